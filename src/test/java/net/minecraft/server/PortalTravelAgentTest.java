/*
 * Tests PortalTravelAgent against the stub world. Each world starts empty or with an obsidian
 * floor at y 63. createPortal is called for a traveller at 0.5 64 0.5, and assertPortal then scans
 * around the origin for six framed portal blocks at the expected height. The findAndTeleport tests
 * first build portals with createPortal on the same agent. They then check the traveller's new
 * position and yaw, or that the traveller is left as it was when no portal is close enough.
 */
package net.minecraft.server;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PortalTravelAgentTest {

    @Test
    public void createPortalBuildsOnTheNearestFloor() {
        WorldServer world = worldWithFloor(-4, 4, -4, 4);

        assertTrue(new PortalTravelAgent(world).createPortal(travellerAt(0.5D, 64.0D, 0.5D)));
        // The floor's top is y 63, so the lowest portal blocks are expected one above it, at 64.
        assertPortal(world, 64);
    }

    @Test
    public void createPortalBuildsAPlatformWhenNothingFits() {
        WorldServer world = new WorldServer(0L);

        assertTrue(new PortalTravelAgent(world).createPortal(travellerAt(0.5D, 64.0D, 0.5D)));
        // With no floor anywhere a portal is still expected, its lowest blocks at y 70.
        assertPortal(world, 70);
    }

    @Test
    public void createPortalStandsOnALedgeThatOnlyTheSecondSearchFits() {
        // Seed 0 makes the second search try the orientation along Z first.
        WorldServer world = worldWithFloor(0, 0, -1, 2);

        // The floor is a single strip at x 0 from z -1 to 2, four blocks; the return value is not
        // asserted here, only the portal found.
        new PortalTravelAgent(world).createPortal(travellerAt(0.5D, 64.0D, 0.5D));
        assertPortal(world, 64);
    }

    @Test
    public void findAndTeleportMovesIntoTheNearerPortal() {
        // The floor runs from x -4 to 44, so both portals, near x 0 and x 40, have obsidian under
        // them.
        WorldServer world = worldWithFloor(-4, 44, -4, 4);
        PortalTravelAgent agent = new PortalTravelAgent(world);
        agent.createPortal(travellerAt(0.5D, 64.0D, 0.5D));
        agent.createPortal(travellerAt(40.5D, 64.0D, 0.5D));
        // At x 30.5 the traveller is about 30 blocks from the first portal and about 10 from the
        // second, so the assertions expect the one near x 40.
        EntityHuman traveller = travellerAt(30.5D, 64.0D, 0.5D);
        // Entering along the other axis than the portal's turns the traveller.
        boolean alongX = world.getType(new BlockPosition(40, 64, 0)).get(BlockPortal.AXIS) == EnumDirection.EnumAxis.X;
        // If the portal at 40 64 0 lies along X, NORTH (axis Z) is the other axis, otherwise EAST
        // (axis X) is.
        traveller.portalDirection = alongX ? EnumDirection.NORTH : EnumDirection.EAST;

        assertTrue(agent.findAndTeleport(traveller, 10.0F));
        assertEquals(40.5D, traveller.locX(), 1.5D);
        assertEquals(64.0D, traveller.locY(), 0.0D);
        assertEquals(0.5D, traveller.locZ(), 1.5D);
        // 100 equals the 10 passed in plus the 90 degrees that the stub ShapeDetectorCollection.a
        // gives when the entry axis differs from the portal's.
        assertEquals(100.0F, traveller.yaw, 0.0F);
    }

    @Test
    public void findAndTeleportLeavesTheTravellerWhenNoPortalIsNear() {
        WorldServer world = new WorldServer(0L);
        PortalTravelAgent agent = new PortalTravelAgent(world);
        agent.createPortal(travellerAt(0.5D, 64.0D, 0.5D));
        // The only portal is about 200 blocks away and there is no floor; the asserts expect x
        // unchanged exactly and yaw still at its default of 0.
        EntityHuman traveller = travellerAt(200.5D, 64.0D, 0.5D);

        assertFalse(agent.findAndTeleport(traveller, 10.0F));
        assertEquals(200.5D, traveller.locX(), 0.0D);
        assertEquals(0.0F, traveller.yaw, 0.0F);
    }

    /**
     * Both bounds are inclusive, for example -4 to 4 gives 9 by 9 blocks.
     */
    private static WorldServer worldWithFloor(int minX, int maxX, int minZ, int maxZ) {
        WorldServer world = new WorldServer(0L);

        for (int x = minX; x <= maxX; ++x) {
            for (int z = minZ; z <= maxZ; ++z) {
                world.setTypeAndData(new BlockPosition(x, 63, z), Blocks.OBSIDIAN.getBlockData(), 3);
            }
        }
        return world;
    }

    private static EntityHuman travellerAt(double x, double y, double z) {
        EntityHuman traveller = new EntityHuman();

        traveller.teleportAndSync(x, y, z);
        return traveller;
    }

    // Checks that six portal blocks stand within 3 columns of the origin at y to y + 2, each closed
    // by portal or obsidian along the axis it names, above and below.
    private static void assertPortal(WorldServer world, int y) {
        int count = 0;

        for (int x = -3; x <= 3; ++x) {
            for (int z = -3; z <= 3; ++z) {
                for (int height = y; height <= y + 2; ++height) {
                    IBlockData data = world.getType(new BlockPosition(x, height, z));

                    if (data.getBlock() == Blocks.NETHER_PORTAL) {
                        // For a portal along X the side neighbours are x - 1 and x + 1; along Z,
                        // stepX is 0 and they are z - 1 and z + 1.
                        int stepX = data.get(BlockPortal.AXIS) == EnumDirection.EnumAxis.X ? 1 : 0;

                        ++count;
                        for (int side = -1; side <= 1; side += 2) {
                            assertFramed(world, x + side * stepX, height, z + side * (1 - stepX));
                            // Checking below the lowest layer means the row under the portal must
                            // be obsidian or portal.
                            assertFramed(world, x, height + side, z);
                        }
                    }
                }
            }
        }
        // Only blocks from y to y + 2 within 3 columns are counted, so extra portal blocks outside
        // that box do not change the count.
        assertEquals(6, count);
    }

    private static void assertFramed(WorldServer world, int x, int y, int z) {
        Block block = world.getType(new BlockPosition(x, y, z)).getBlock();

        // Air or any other block fails, so an open side anywhere around a portal block fails the
        // test.
        assertTrue(block == Blocks.NETHER_PORTAL || block == Blocks.OBSIDIAN);
    }
}
