// Stand-in for Minecraft 1.20.1 (not the game's code): a block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /** offset */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    /** relative */
    public BlockPos m_5484_(Direction direction, int distance) {
        return m_7918_(direction.x * distance, 0, direction.z * distance);
    }

    /** above */
    public BlockPos m_6630_(int distance) {
        return m_7918_(0, distance, 0);
    }
}
