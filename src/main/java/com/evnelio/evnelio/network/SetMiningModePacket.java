/*
 * Carries one MiningMode over the network, and the handler stores it for the player who sent it.
 */
package com.evnelio.evnelio.network;

import com.evnelio.evnelio.events.MiningMode;
import com.evnelio.evnelio.events.PlayerMiningData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SetMiningModePacket {
    private final MiningMode mode;

    public SetMiningModePacket(MiningMode mode) {
        this.mode = mode;
    }

    public static void encode(SetMiningModePacket packet, FriendlyByteBuf buf) {
        buf.m_130068_(packet.mode);
    }

    public static SetMiningModePacket decode(FriendlyByteBuf buf) {
        // Reads back the value that encode wrote, using MiningMode.class as the type.
        return new SetMiningModePacket(buf.m_130066_(MiningMode.class));
    }

    public static void handle(SetMiningModePacket packet, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued to run later on the main thread, not on the network thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // getSender is null when no player sent the packet, and then the mode is dropped.
            if (player != null) {
                PlayerMiningData.setMiningMode(player, packet.mode);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
