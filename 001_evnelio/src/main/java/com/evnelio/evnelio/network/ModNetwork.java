/*
 * Creates the mod's one network channel and registers three packet types on it, each with its
 * encode, decode and handle functions. A peer is accepted only if its reported protocol equals
 * PROTOCOL.
 */
package com.evnelio.evnelio.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("evnelio", "main"),
            () -> PROTOCOL,
            clientVersion -> PROTOCOL.equals(clientVersion),
            serverVersion -> PROTOCOL.equals(serverVersion)
    );

    /**
     * Next message id. register hands out 0, 1 and 2 in call order, so reordering the calls
     * changes the id each packet gets.
     */
    private static int id = 0;

    public static void register() {
        CHANNEL.registerMessage(id++, SetMiningModePacket.class,
                SetMiningModePacket::encode, SetMiningModePacket::decode, SetMiningModePacket::handle);

        CHANNEL.registerMessage(id++, ToggleModEnabledPacket.class,
                ToggleModEnabledPacket::encode, ToggleModEnabledPacket::decode, ToggleModEnabledPacket::handle);

        CHANNEL.registerMessage(id++, ToggleModePacket.class,
                ToggleModePacket::encode, ToggleModePacket::decode, ToggleModePacket::handle);
    }
}
