// Stand-in for Forge 47 (not Forge's code): the context a packet handler runs in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {

    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        /** The work runs on the server side, which here is this thread. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** Nothing here warns of an unhandled packet, so the mark is not kept. */
        public void setPacketHandled(boolean handled) {
        }
    }
}
