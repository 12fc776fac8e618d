// A plain stand-in for the game server's MathHelper: the two helpers the agent calls.
package net.minecraft.server;

public class MathHelper {

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
