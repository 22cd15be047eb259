// Stand-in for Minecraft 1.20.1 (not the game's code): the server's blocks by position (air
// where unset) and the items that broken blocks dropped.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel implements LevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();
    /** The spawn protection's radius around x = z = 0 (0 for none), as a server sets it. */
    public int spawnProtection;

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** setBlock */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /** removeBlock */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return blocks.remove(pos) != null;
    }

    /** mayInteract: no one may touch a block inside the spawn protection. */
    public boolean m_7966_(Player player, BlockPos pos) {
        // No operator exemption in this stub; a dedicated server lets operators build inside spawn
        // protection.
        return spawnProtection <= 0 || Math.max(Math.abs(pos.x()), Math.abs(pos.z())) > spawnProtection;
    }

    /** getBlockEntity: no block here has one. */
    public BlockEntity m_7702_(BlockPos pos) {
        return null;
    }
}
