// Stand-in for Minecraft 1.20.1 (not the game's code): a level.
package net.minecraft.world.level;

public interface LevelAccessor {
}
