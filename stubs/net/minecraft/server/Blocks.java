// A plain stand-in for the game server's Blocks: the three blocks the agent uses.
package net.minecraft.server;

public class Blocks {

    public static final Block AIR = new Block(new Material(false));
    public static final Block OBSIDIAN = new Block(new Material(true));
    public static final Block NETHER_PORTAL = new BlockPortal();
}
