// A plain stand-in for the game server's ChunkProviderServer: every chunk is loaded, so tickets are only kept.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class ChunkProviderServer {

    private final List<ChunkCoordIntPair> ticketChunks = new ArrayList<>();

    public <T> void addTicket(TicketType<T> type, ChunkCoordIntPair pos, int level, T value) {
        this.ticketChunks.add(pos);
    }
}
