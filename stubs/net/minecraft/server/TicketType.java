// A plain stand-in for the game server's TicketType: why a chunk is kept loaded.
package net.minecraft.server;

public class TicketType<T> {

    public static final TicketType<BlockPosition> PORTAL = new TicketType<>();
}
