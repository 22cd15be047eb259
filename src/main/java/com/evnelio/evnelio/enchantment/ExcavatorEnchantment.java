package com.evnelio.evnelio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Smart Miner - Encantamento Excavator, para ferramentas de escavar na mão principal.
 */
public class ExcavatorEnchantment extends Enchantment {
    /**
     * Applies to digging tools and counts only in the main hand. RARE sets how often it is
     * offered.
     */
    public ExcavatorEnchantment() {
        super(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }
}
