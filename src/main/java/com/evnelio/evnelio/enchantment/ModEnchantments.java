/*
 * Registers a single enchantment, EXCAVATOR, in the "evnelio" namespace through a
 * DeferredRegister. ExcavatorEnchantment::new runs only when registration fires, so EXCAVATOR can
 * be read only after ENCHANTMENTS is attached to the mod event bus.
 */
package com.evnelio.evnelio.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Smart Miner - Registo do encantamento Excavator.
 */
public class ModEnchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "evnelio");

    /** Encantamento Excavator */
    public static final RegistryObject<Enchantment> EXCAVATOR =
            ENCHANTMENTS.register("excavator", ExcavatorEnchantment::new);
}
