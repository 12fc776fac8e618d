// A plain stand-in for the game server's BlockPortal: the portal block and the reading of its shape.
package net.minecraft.server;

public class BlockPortal extends Block {

    public static final IBlockState<EnumDirection.EnumAxis> AXIS = new IBlockState<>();

    BlockPortal() {
        super(new Material(false));
    }

    // Walks from a portal block down and then back along its axis to the corner, and counts the
    // portal's width along the axis and its height.
    public static ShapeDetector.ShapeDetectorCollection c(GeneratorAccess world, BlockPosition pos) {
        EnumDirection.EnumAxis axis = world.getType(pos).get(BlockPortal.AXIS);
        int stepX = axis == EnumDirection.EnumAxis.X ? 1 : 0;
        int stepZ = 1 - stepX;
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();

        while (isPortal(world, x, y - 1, z)) {
            --y;
        }
        while (isPortal(world, x - stepX, y, z - stepZ)) {
            x -= stepX;
            z -= stepZ;
        }
        int width = 1;
        int height = 1;

        while (isPortal(world, x + width * stepX, y, z + width * stepZ)) {
            ++width;
        }
        while (isPortal(world, x, y + height, z)) {
            ++height;
        }
        return new ShapeDetector.ShapeDetectorCollection(new BlockPosition(x, y, z), axis, width, height);
    }

    private static boolean isPortal(GeneratorAccess world, int x, int y, int z) {
        return world.getType(new BlockPosition(x, y, z)).getBlock() == Blocks.NETHER_PORTAL;
    }
}
