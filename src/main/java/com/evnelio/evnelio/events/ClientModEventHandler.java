package com.evnelio.evnelio.events;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Smart Miner - Handler de eventos do módulo CLIENT (Forge MOD bus).
 * Regista as keybindings no barramento correcto.
 */
@Mod.EventBusSubscriber(modid = "evnelio", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEventHandler {

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Key mappings must be registered through this event on the MOD bus, and only on the
        // client side.
        event.register(EvneLioKeyBindings.OPEN_GUI);
    }
}
