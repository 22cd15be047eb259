// Stand-in for Minecraft 1.20.1 (not the game's code): a player on the server, in its level.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    private final ServerLevel level;

    public ServerPlayer(ServerLevel level, UUID uuid) {
        super(uuid);
        this.level = level;
    }

    /**
     * The player breaks a block, as the game's ServerPlayerGameMode.destroyBlock does: BreakEvent on
     * the Forge bus, then, unless it was canceled, the block drops (for the right tool) and is removed.
     */
    public boolean destroyBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // No tool wear in this stub; the game's destroyBlock also damages the held tool.
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this))) return false;
        if (m_36298_(state)) state.m_60734_().m_6240_(level, this, pos, state, level.m_7702_(pos), m_21205_());
        return level.m_7471_(pos, false);
    }
}
