// Stand-in for Minecraft 1.20.1 (not the game's code): the horizontal directions, clockwise.
package net.minecraft.core;

public enum Direction {
    NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

    final int x;
    final int z;

    Direction(int x, int z) {
        this.x = x;
        this.z = z;
    }

    /** getClockWise */
    public Direction m_122427_() {
        return values()[(ordinal() + 1) % 4];
    }
}
