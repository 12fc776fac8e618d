// A plain stand-in for the game server's VillagePlaceType: a kind of point of interest.
package net.minecraft.server;

public class VillagePlaceType {

    // The kind that a portal block is.
    public static final VillagePlaceType u = new VillagePlaceType();
}
