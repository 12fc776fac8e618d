// A plain stand-in for the game server's Vec3D: three doubles that never change.
package net.minecraft.server;

public class Vec3D {

    public final double x;
    public final double y;
    public final double z;

    public Vec3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
