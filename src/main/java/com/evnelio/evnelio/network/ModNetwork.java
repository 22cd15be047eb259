/*
 * Sets up the single Forge network channel for the mod and binds five message classes to it, each
 * with its encoder, decoder and handler. Each message's numeric id comes from its place in the
 * registration order, so client and server must run register with the same sequence.
 */
package com.evnelio.evnelio.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    /**
     * Client and server each accept a peer only if it reports exactly this version string, so
     * changing it stops builds with different values from connecting.
     */
    private static final String PROTOCOL = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("evnelio", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    /**
     * Next message id: each registration takes the current value and then increments it, so the
     * five messages here get ids 0 through 4.
     */
    private static int id = 0;

    public static void register() {
        CHANNEL.registerMessage(id++, SetMiningModePacket.class,
                SetMiningModePacket::encode,
                SetMiningModePacket::decode,
                SetMiningModePacket::handle
        );
        CHANNEL.registerMessage(id++, ToggleModEnabledPacket.class,
        	    ToggleModEnabledPacket::encode,
        	    ToggleModEnabledPacket::decode,
        	    ToggleModEnabledPacket::handle
        );
        CHANNEL.registerMessage(id++, ToggleModePacket.class,
                ToggleModePacket::encode,
                ToggleModePacket::decode,
                ToggleModePacket::handle
        );
        CHANNEL.registerMessage(id++, ToggleVeinMinerPacket.class,
        	    ToggleVeinMinerPacket::encode,
        	    ToggleVeinMinerPacket::decode,
        	    ToggleVeinMinerPacket::handle
        	);

        CHANNEL.registerMessage(id++, ToggleTreeVeinMinerPacket.class,
        	    ToggleTreeVeinMinerPacket::encode,
        	    ToggleTreeVeinMinerPacket::decode,
        	    ToggleTreeVeinMinerPacket::handle
        );


    }
}
