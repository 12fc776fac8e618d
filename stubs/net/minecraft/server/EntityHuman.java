// A plain stand-in for the game server's EntityHuman: the player.
package net.minecraft.server;

public class EntityHuman extends Entity {
}
