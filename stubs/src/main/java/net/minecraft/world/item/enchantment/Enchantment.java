// Stand-in for Minecraft 1.20.1 (not the game's code): an enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantment {
    /**
     * Minecraft keeps these arguments; this stub drops them.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    public enum Rarity { RARE }
}
