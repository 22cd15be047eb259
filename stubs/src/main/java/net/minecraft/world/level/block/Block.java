// Stand-in for Minecraft 1.20.1 (not the game's code): a block, made with its hardness (-1
// for unbreakable) and the tags it is in; it drops an item of its own.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final float hardness;
    public final Set<TagKey<Block>> tags;
    /** requiresCorrectToolForDrops, as a test sets it. */
    public boolean requiresTool;
    private final Item item = new Item(new Item.Properties());
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(float hardness, TagKey<Block>... tags) {
        this.hardness = hardness;
        this.tags = Set.of(tags);
    }

    /** defaultBlockState */
    public BlockState m_49966_() {
        return defaultState;
    }

    /** playerDestroy: the block's item goes among the level's drops. */
    public void m_6240_(ServerLevel level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // Unlike Minecraft, there is no loot table, tool check, stat or exhaustion here: the block
        // always drops one of its own item.
        level.drops.add(new ItemStack(item));
    }
}
