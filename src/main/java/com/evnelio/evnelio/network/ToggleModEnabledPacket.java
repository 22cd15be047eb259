/*
 * Carries one boolean from client to server that turns the whole mod on or off for the player who
 * sent it. The flag travels as a single byte and is stored through PlayerMiningData on the server
 * thread.
 */
package com.evnelio.evnelio.network;

import com.evnelio.evnelio.events.PlayerMiningData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ToggleModEnabledPacket {
    private final boolean enabled;

    public ToggleModEnabledPacket(boolean enabled) {
        this.enabled = enabled;
    }

    public static void encode(ToggleModEnabledPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.enabled);
    }

    public static ToggleModEnabledPacket decode(FriendlyByteBuf buf) {
        return new ToggleModEnabledPacket(buf.readBoolean());
    }

    public static void handle(ToggleModEnabledPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The handler runs on a network thread, so the state change is queued onto the main game
        // thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                PlayerMiningData.setModEnabled(player, msg.enabled);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
