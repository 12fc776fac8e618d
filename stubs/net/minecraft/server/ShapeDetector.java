// A plain stand-in for the game server's ShapeDetector: a portal's shape and the exit through it.
package net.minecraft.server;

public class ShapeDetector {

    public static class Shape {

        public final Vec3D position;
        public final Vec3D velocity;
        public final int yaw;

        public Shape(Vec3D position, Vec3D velocity, int yaw) {
            this.position = position;
            this.velocity = velocity;
            this.yaw = yaw;
        }
    }

    public static class ShapeDetectorCollection {

        private final BlockPosition corner;
        private final EnumDirection.EnumAxis axis;
        private final int width;
        private final int height;

        public ShapeDetectorCollection(BlockPosition corner, EnumDirection.EnumAxis axis, int width, int height) {
            this.corner = corner;
            this.axis = axis;
            this.width = width;
            this.height = height;
        }

        // The offsets are fractions of the portal's width and height. A traveller who entered
        // along the other axis is turned by 90 degrees, and its motion with it.
        public ShapeDetector.Shape a(EnumDirection direction, BlockPosition pos, double offsetY, Vec3D motion, double offsetX) {
            double along = offsetX * this.width;
            double y = this.corner.getY() + offsetY * this.height;
            Vec3D position = this.axis == EnumDirection.EnumAxis.X
                    ? new Vec3D(this.corner.getX() + along, y, pos.getZ() + 0.5D)
                    : new Vec3D(pos.getX() + 0.5D, y, this.corner.getZ() + along);

            if (direction.getAxis() == this.axis) {
                return new ShapeDetector.Shape(position, motion, 0);
            }
            return new ShapeDetector.Shape(position, new Vec3D(-motion.z, motion.y, motion.x), 90);
        }
    }
}
