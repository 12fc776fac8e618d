// A plain stand-in for the game server's VillagePlaceRecord: one point of interest.
package net.minecraft.server;

public class VillagePlaceRecord {

    private final BlockPosition pos;
    final VillagePlaceType type;

    public VillagePlaceRecord(BlockPosition pos, VillagePlaceType type) {
        this.pos = pos;
        this.type = type;
    }

    public BlockPosition f() {
        return this.pos;
    }
}
