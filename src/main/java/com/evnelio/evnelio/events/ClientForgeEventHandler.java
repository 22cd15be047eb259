package com.evnelio.evnelio.events;

import com.evnelio.evnelio.client.MiningModeScreen;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Smart Miner - Handler de eventos do módulo CLIENT (Forge bus).
 * A tecla do painel (Y) abre o MiningModeScreen, ou fecha-o se já estiver aberto;
 * o ESC fecha-o pelo próprio Screen.
 */
@Mod.EventBusSubscriber(modid = "evnelio", value = Dist.CLIENT)
public class ClientForgeEventHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (event.getAction() != 1) return; // GLFW_PRESS
        if (!EvneLioKeyBindings.OPEN_GUI.m_90832_(event.getKey(), event.getScanCode())) return;

        Minecraft mc = Minecraft.m_91087_();
        // The panel opens only when no screen is shown. The key closes it only when it is the
        // current screen, and any other screen is left as it is.
        if (mc.f_91080_ == null) {
            mc.m_91152_(new MiningModeScreen());
        } else if (mc.f_91080_ instanceof MiningModeScreen) {
            mc.m_91152_(null);
        }
    }
}
