// Stand-in for Minecraft 1.20.1 (not the game's code): a player, with the facing, sneaking and
// main-hand item that a test or the example sets.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Player {
    private final UUID uuid;
    public Direction facing = Direction.NORTH;
    public boolean sneaking;
    public ItemStack mainHand = ItemStack.f_41583_;

    public Player(UUID uuid) {
        this.uuid = uuid;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** isShiftKeyDown */
    public boolean m_6047_() {
        return sneaking;
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return mainHand;
    }

    /** hasCorrectToolForDrops */
    public boolean m_36298_(BlockState state) {
        return !state.m_60734_().requiresTool || mainHand.m_41735_(state);
    }

    /** getDirection */
    public Direction m_6350_() {
        return facing;
    }
}
