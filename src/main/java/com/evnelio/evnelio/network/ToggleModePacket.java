/*
 * Encodes to no bytes and decodes to a fresh instance. Its handler moves the sender one step along
 * MiningMode's declaration order, and the move is queued as work on the server thread.
 */
package com.evnelio.evnelio.network;

import com.evnelio.evnelio.events.MiningMode;
import com.evnelio.evnelio.events.PlayerMiningData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client-to-server request to switch to the next mining mode; carries no payload.
 */
public class ToggleModePacket {

    public static void encode(ToggleModePacket msg, FriendlyByteBuf buf) {
    }

    public static ToggleModePacket decode(FriendlyByteBuf buf) {
        return new ToggleModePacket();
    }

    public static void handle(ToggleModePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the change to the main server thread, off the network thread.
        ctx.get().enqueueWork(() -> {
            // getSender is null when the packet did not come from a connected server player; such
            // a packet is then dropped.
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                // After the last mode it wraps back to NORMAL.
                MiningMode[] modes = MiningMode.values();
                MiningMode current = PlayerMiningData.getMiningMode(player);
                // From MODE_30X30X30 (ordinal 5), (5 + 1) % 6 = 0 picks NORMAL.
                PlayerMiningData.setMiningMode(player, modes[(current.ordinal() + 1) % modes.length]);
            }
        });
        // This is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
