package com.evnelio.evnelio.events;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

/**
 * Smart Miner - KeyMapping do mod.
 *
 * O registo é feito em ClientModEventHandler, via RegisterKeyMappingsEvent
 * no barramento MOD do lado CLIENT.
 */
public class EvneLioKeyBindings {

    /** Tecla Y - abre o painel de modos de mineração */
    public static final KeyMapping OPEN_GUI = new KeyMapping(
        "key.evnelio.open_gui",
        KeyConflictContext.IN_GAME,
        InputConstants.Type.KEYSYM,
        89, // GLFW_KEY_Y
        "key.categories.evnelio"
    );
}
