// A plain stand-in for the game server's ChunkCoordIntPair: the chunk that holds a block.
package net.minecraft.server;

public class ChunkCoordIntPair {

    public final int x;
    public final int z;

    public ChunkCoordIntPair(BlockPosition pos) {
        this.x = pos.getX() >> 4;
        this.z = pos.getZ() >> 4;
    }
}
