/*
 * Carries a single boolean telling the server whether tree vein mining is on for the player who
 * sent it. Encode and decode mirror each other, with one byte in each direction.
 */
package com.evnelio.evnelio.network;

import com.evnelio.evnelio.events.PlayerMiningData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ToggleTreeVeinMinerPacket {
    private final boolean enabled;

    public ToggleTreeVeinMinerPacket(boolean enabled) {
        this.enabled = enabled;
    }

    public static void encode(ToggleTreeVeinMinerPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.enabled);
    }

    public static ToggleTreeVeinMinerPacket decode(FriendlyByteBuf buf) {
        return new ToggleTreeVeinMinerPacket(buf.readBoolean());
    }

    public static void handle(ToggleTreeVeinMinerPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The sender is null when the packet arrives on a client, so only delivery to the
            // server changes anything.
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                PlayerMiningData.setTreeVeinMinerEnabled(player, msg.enabled);
            }
        });
        // Marks the packet as handled at once; the queued work still runs later on the main
        // thread.
        ctx.get().setPacketHandled(true);
    }
}
