// A plain stand-in for the game server's GeneratorAccess: a world whose blocks can be read.
package net.minecraft.server;

public interface GeneratorAccess {

    IBlockData getType(BlockPosition pos);
}
