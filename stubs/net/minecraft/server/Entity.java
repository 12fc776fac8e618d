// A plain stand-in for the game server's Entity: a position, a motion and a yaw.
package net.minecraft.server;

public class Entity {

    public float yaw;
    // The host sets these when the entity enters a portal.
    public Vec3D portalOffset = new Vec3D(0.0D, 0.0D, 0.0D);
    public EnumDirection portalDirection = EnumDirection.NORTH;
    private double locX;
    private double locY;
    private double locZ;
    private Vec3D mot = new Vec3D(0.0D, 0.0D, 0.0D);

    public Vec3D getPortalOffset() {
        return this.portalOffset;
    }

    public EnumDirection getPortalDirection() {
        return this.portalDirection;
    }

    public double locX() {
        return this.locX;
    }

    public double locY() {
        return this.locY;
    }

    public double locZ() {
        return this.locZ;
    }

    public Vec3D getMot() {
        return this.mot;
    }

    public void setMot(Vec3D mot) {
        this.mot = mot;
    }

    public void teleportAndSync(double x, double y, double z) {
        this.locX = x;
        this.locY = y;
        this.locZ = z;
    }
}
