// Stand-in for Minecraft 1.20.1 (not the game's code): a block's state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return block;
    }

    /** isAir */
    public boolean m_60795_() {
        // Minecraft also counts cave air and void air; here only this block does.
        return block == Blocks.f_50016_;
    }

    /** getDestroySpeed: the hardness, -1 for unbreakable. */
    public float m_60800_(LevelAccessor level, BlockPos pos) {
        return block.hardness;
    }

    /** is(tag) */
    public boolean m_204336_(TagKey<Block> tag) {
        return block.tags.contains(tag);
    }
}
