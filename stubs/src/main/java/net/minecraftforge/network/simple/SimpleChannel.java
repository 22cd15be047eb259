// Stand-in for Forge 47 (not Forge's code): a channel whose messages go
// through bytes: sendToServer writes the message's registration id and its encoding into a
// FriendlyByteBuf, and the server side reads the id back, decodes the message and runs its handler
// with the connection's server player as the sender.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    private final List<Message<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                              Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.add(new Message<>(index, type, encoder, decoder, handler));
    }

    /** The registered message types, in registration order. */
    public List<Class<?>> messageTypes() {
        return messages.stream().<Class<?>>map(Message::type).toList();
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> sent = (Message<M>) messages.stream().filter(m -> m.type() == message.getClass()).findFirst().orElseThrow();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(sent.index());
        sent.encoder().accept(message, buf);

        // Unlike Forge, the handler runs at once on the calling thread, before sendToServer
        // returns.
        int index = buf.readUnsignedByte();
        receive(messages.stream().filter(m -> m.index() == index).findFirst().orElseThrow(), buf,
                Minecraft.m_91087_().serverPlayer);
    }

    private <M> void receive(Message<M> message, FriendlyByteBuf buf, ServerPlayer sender) {
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        message.handler().accept(message.decoder().apply(buf), () -> context);
    }
}
