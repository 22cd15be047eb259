/*
 * Lets a client switch ordinary vein mining on or off for itself. The boolean travels as one byte
 * and, once on the server thread, is stored through PlayerMiningData for the player who sent it.
 */
package com.evnelio.evnelio.network;

import com.evnelio.evnelio.events.PlayerMiningData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ToggleVeinMinerPacket {
    private final boolean enabled;

    public ToggleVeinMinerPacket(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Writes only the flag, and decode must read it back as the same type, or the two sides will
     * disagree about the packet contents.
     */
    public static void encode(ToggleVeinMinerPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.enabled);
    }

    public static ToggleVeinMinerPacket decode(FriendlyByteBuf buf) {
        return new ToggleVeinMinerPacket(buf.readBoolean());
    }

    public static void handle(ToggleVeinMinerPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                PlayerMiningData.setVeinMinerEnabled(player, msg.enabled);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
