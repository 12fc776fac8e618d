// A plain stand-in for the game server's IBlockState: a property key of a block state.
package net.minecraft.server;

public class IBlockState<T> {
}
