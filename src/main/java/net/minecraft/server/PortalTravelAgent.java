package net.minecraft.server;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

public class PortalTravelAgent {

    private final WorldServer world;
    private final Random random;

    public PortalTravelAgent(WorldServer worldServer) {
        this.world = worldServer;
        // Seeding from the world seed makes the sequence of starting orientations repeat for a
        // given world.
        this.random = new Random(worldServer.getSeed());
    }

    /**
     * Returns false without moving the entity when no existing portal is found near its position.
     */
    public boolean findAndTeleport(Entity entity, float yawOffset) {
        Vec3D portalOffset = entity.getPortalOffset();
        EnumDirection portalDirection = entity.getPortalDirection();

        ShapeDetector.Shape shape = this.a(new BlockPosition(entity), entity.getMot(), portalDirection, portalOffset.x, portalOffset.y, entity instanceof EntityHuman);
        if (shape == null) {
            return false;
        }
        Vec3D position = shape.position;
        Vec3D velocity = shape.velocity;

        entity.setMot(velocity);
        entity.yaw = yawOffset + shape.yaw;
        entity.teleportAndSync(position.x, position.y, position.z);
        return true;
    }

    @Nullable
    public ShapeDetector.Shape a(BlockPosition pos, Vec3D motion, EnumDirection direction, double offsetX, double offsetY, boolean isPlayer) {
        VillagePlace villagePlace = this.world.B();
        // The same radius of 128 is used here and in the search below.
        villagePlace.a(this.world, pos, 128);
        List<VillagePlaceRecord> list = villagePlace.b(type -> type == VillagePlaceType.u, pos, 128, VillagePlace.Occupancy.ANY).collect(Collectors.toList());
        // Picks the record with the smallest first key, and among equal keys the one with the
        // lower Y.
        Optional<VillagePlaceRecord> nearest = list.stream().min(Comparator.comparingDouble((VillagePlaceRecord record) -> record.f().m(pos)).thenComparingInt(record -> record.f().getY()));

        return nearest.map(record -> {
            BlockPosition recordPos = record.f();
            // A radius-3 ticket keeps the target area loaded while the portal shape is read from
            // it.
            this.world.getChunkProvider().addTicket(TicketType.PORTAL, new ChunkCoordIntPair(recordPos), 3, recordPos);
            ShapeDetector.ShapeDetectorCollection shapeDetectorResult = BlockPortal.c((GeneratorAccess) this.world, recordPos);
            return shapeDetectorResult.a(direction, recordPos, offsetY, motion, offsetX);
        }).orElse(null);
    }

    public boolean createPortal(Entity entity) {
        // Gives a square of 33 by 33 columns centred on the entity's block.
        int searchRadius = 16;
        double bestDistanceSq = -1.0D;
        int originBlockX = MathHelper.floor(entity.locX());
        int originBlockY = MathHelper.floor(entity.locY());
        int originBlockZ = MathHelper.floor(entity.locZ());
        int blockX = originBlockX;
        int blockY = originBlockY;
        int blockZ = originBlockZ;
        int bestOrientation = 0;
        // The start orientation is random. Only a strictly closer spot replaces the best one, so
        // at equal distance the first orientation tried wins.
        int startOrientation = this.random.nextInt(4);
        BlockPosition.MutableBlockPosition searchPos = new BlockPosition.MutableBlockPosition();

        // Look for the closest spot where a portal with its frame fits, trying every orientation
        for (int currentX = originBlockX - searchRadius; currentX <= originBlockX + searchRadius; ++currentX) {
            double distX = currentX + 0.5D - entity.locX();

            for (int currentZ = originBlockZ - searchRadius; currentZ <= originBlockZ + searchRadius; ++currentZ) {
                double distZ = currentZ + 0.5D - entity.locZ();

                // Scans each column from the top down.
                for (int y = this.world.getHeight() - 1; y >= 0; --y) {
                    if (this.world.isEmpty(searchPos.d(currentX, y, currentZ))) {
                        // Drops to the lowest block of this air run, so y sits directly above a
                        // non-empty block or at 0.
                        while (y > 0 && this.world.isEmpty(searchPos.d(currentX, y - 1, currentZ))) {
                            --y;
                        }

                        orientations:
                        for (int orientation = startOrientation; orientation < startOrientation + 4; ++orientation) {
                            // Orientation 0 gives step (0,1), 1 gives (1,0), 2 gives (0,-1) and 3
                            // gives (-1,0). Width runs along the step and depth runs across it.
                            int dist = orientation % 2;
                            int dist2 = 1 - dist;

                            if (orientation % 4 >= 2) {
                                dist = -dist;
                                dist2 = -dist2;
                            }

                            // Checks 3 deep by 4 wide by 5 high: one floor layer plus four layers
                            // of air.
                            for (int depth = 0; depth < 3; ++depth) {
                                for (int width = 0; width < 4; ++width) {
                                    for (int height = -1; height < 4; ++height) {
                                        int checkX = currentX + (width - 1) * dist + depth * dist2;
                                        int checkY = y + height;
                                        int checkZ = currentZ + (width - 1) * dist2 - depth * dist;

                                        searchPos.d(checkX, checkY, checkZ);
                                        // The floor must be solid and the space above it empty
                                        if (height < 0 && !this.world.getType(searchPos).getMaterial().isBuildable() || height >= 0 && !this.world.isEmpty(searchPos)) {
                                            break orientations;
                                        }
                                    }
                                }
                            }

                            double distY = y + 0.5D - entity.locY();
                            double squaredResult = distX * distX + distY * distY + distZ * distZ;

                            if (bestDistanceSq < 0.0D || squaredResult < bestDistanceSq) {
                                bestDistanceSq = squaredResult;
                                blockX = currentX;
                                blockY = y;
                                blockZ = currentZ;
                                bestOrientation = orientation % 4;
                            }
                        }
                    }
                }
            }
        }

        // This fallback runs only when nothing was found. It checks a single 4-wide layer and only
        // the two positive orientations.
        if (bestDistanceSq < 0.0D) {

            for (int currentX = originBlockX - searchRadius; currentX <= originBlockX + searchRadius; ++currentX) {
                double distX = currentX + 0.5D - entity.locX();

                for (int currentZ = originBlockZ - searchRadius; currentZ <= originBlockZ + searchRadius; ++currentZ) {
                    double distZ = currentZ + 0.5D - entity.locZ();

                    for (int eveny2 = this.world.getHeight() - 1; eveny2 >= 0; --eveny2) {
                        if (this.world.isEmpty(searchPos.d(currentX, eveny2, currentZ))) {
                            while (eveny2 > 0 && this.world.isEmpty(searchPos.d(currentX, eveny2 - 1, currentZ))) {
                                --eveny2;
                            }

                            orientations:
                            for (int orientation = startOrientation; orientation < startOrientation + 2; ++orientation) {
                                int stepX = orientation % 2;
                                int stepZ = 1 - stepX;

                                for (int width = 0; width < 4; ++width) {
                                    for (int height = -1; height < 4; ++height) {
                                        int x5 = currentX + (width - 1) * stepX;
                                        int y5 = eveny2 + height;
                                        int z5 = currentZ + (width - 1) * stepZ;

                                        searchPos.d(x5, y5, z5);
                                        if (height < 0 && !this.world.getType(searchPos).getMaterial().isBuildable() || height >= 0 && !this.world.isEmpty(searchPos)) {
                                            break orientations;
                                        }
                                    }
                                }

                                double distY = eveny2 + 0.5D - entity.locY();
                                double squaredResult2 = distX * distX + distY * distY + distZ * distZ;

                                if (bestDistanceSq < 0.0D || squaredResult2 < bestDistanceSq) {
                                    bestDistanceSq = squaredResult2;
                                    blockX = currentX;
                                    blockY = eveny2;
                                    blockZ = currentZ;
                                    // Stored modulo 2, so a fallback result never flips the step
                                    // sign below.
                                    bestOrientation = orientation % 2;
                                }
                            }
                        }
                    }
                }
            }
        }

        final int x = blockX;
        int y = blockY;
        final int z = blockZ;
        int dist = bestOrientation % 2;
        int dist2 = 1 - dist;

        if (bestOrientation % 4 >= 2) {
            dist = -dist;
            dist2 = -dist2;
        }

        // If both searches failed, blockX and blockZ are still the entity's own block.
        if (bestDistanceSq < 0.0D) {
            // No spot found: build a platform with room above it
            blockY = MathHelper.clamp(blockY, 70, this.world.getHeight() - 10);
            y = blockY;

            // Lays a 3-deep by 2-wide obsidian floor and clears three layers of air above it.
            for (int depth = -1; depth <= 1; ++depth) {
                for (int width = 1; width < 3; ++width) {
                    for (int height = -1; height < 3; ++height) {
                        int posX = x + (width - 1) * dist + depth * dist2;
                        int posY = y + height;
                        int posZ = z + (width - 1) * dist2 - depth * dist;
                        boolean flag = height < 0;

                        searchPos.d(posX, posY, posZ);
                        this.world.setTypeUpdate(searchPos, flag ? Blocks.OBSIDIAN.getBlockData() : Blocks.AIR.getBlockData());
                    }
                }
            }
        }

        // Builds the border of a 4-wide by 5-high rectangle: 20 positions minus the 2 by 3
        // interior gives 14 obsidian blocks.
        for (int width = -1; width < 3; ++width) {
            for (int height = -1; height < 4; ++height) {
                if (width == -1 || width == 2 || height == -1 || height == 3) {
                    searchPos.d(x + width * dist, y + height, z + width * dist2);
                    this.world.setTypeAndData(searchPos, Blocks.OBSIDIAN.getBlockData(), 3);
                }
            }
        }

        // When dist is 0 the frame runs along Z, so the portal axis must be Z to match it.
        IBlockData iblockdata = Blocks.NETHER_PORTAL.getBlockData().set(BlockPortal.AXIS, dist == 0 ? EnumDirection.EnumAxis.Z : EnumDirection.EnumAxis.X);

        // Fills the 2 by 3 interior left open by the frame.
        for (int width = 0; width < 2; ++width) {
            for (int height = 0; height < 3; ++height) {
                searchPos.d(x + width * dist, y + height, z + width * dist2);
                this.world.setTypeAndData(searchPos, iblockdata, 18);
            }
        }

        // Always reports success, because a platform is built when no spot fits.
        return true;
    }
}
