// Stand-in for Minecraft 1.20.1 (not the game's code): a block's extra data.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
