// Stand-in for Minecraft 1.20.1 (not the game's code): the game's air block.
package net.minecraft.world.level.block;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block(0);
}
