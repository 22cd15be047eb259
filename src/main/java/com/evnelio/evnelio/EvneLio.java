/*
 * Mod entry point: on construction it attaches the item and enchantment deferred registers to the
 * mod event bus, registers the COMMON config spec, then sets up the network channel.
 */
package com.evnelio.evnelio;

import com.evnelio.evnelio.config.EvneLioConfig;
import com.evnelio.evnelio.enchantment.ModEnchantments;
import com.evnelio.evnelio.items.ModItems;
import com.evnelio.evnelio.network.ModNetwork;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Smart Miner - Classe principal do mod.
 * Regista itens, encantamentos, configuração e a rede.
 */
@Mod("evnelio")
public class EvneLio {

    public EvneLio() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The deferred registers must be attached to the mod bus before registry events fire; the
        // constructor runs early enough for that.
        ModItems.ITEMS.register(modEventBus);
        ModEnchantments.ENCHANTMENTS.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, EvneLioConfig.SPEC);

        ModNetwork.register();
    }
}
