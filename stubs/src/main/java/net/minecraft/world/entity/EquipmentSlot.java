// Stand-in for Minecraft 1.20.1 (not the game's code): where an item is held or worn.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND
}
