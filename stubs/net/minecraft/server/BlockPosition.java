// A plain stand-in for the game server's BlockPosition: a block's integer coordinates.
package net.minecraft.server;

public class BlockPosition {

    int x;
    int y;
    int z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPosition(Entity entity) {
        this(MathHelper.floor(entity.locX()), MathHelper.floor(entity.locY()), MathHelper.floor(entity.locZ()));
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    // Returns the squared distance to the other position.
    public double m(BlockPosition other) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;

        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BlockPosition)) {
            return false;
        }
        BlockPosition other = (BlockPosition) object;

        return this.x == other.x && this.y == other.y && this.z == other.z;
    }

    @Override
    public int hashCode() {
        return (this.x * 31 + this.y) * 31 + this.z;
    }

    public static class MutableBlockPosition extends BlockPosition {

        public MutableBlockPosition() {
            super(0, 0, 0);
        }

        public BlockPosition.MutableBlockPosition d(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
