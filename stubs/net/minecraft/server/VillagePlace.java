// A plain stand-in for the game server's VillagePlace: the points of interest read from a world.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class VillagePlace {

    private final List<VillagePlaceRecord> records = new ArrayList<>();

    // Rereads the records: one for each portal block within the radius.
    public void a(WorldServer world, BlockPosition pos, int radius) {
        this.records.clear();
        for (Map.Entry<BlockPosition, IBlockData> entry : world.blocks.entrySet()) {
            if (entry.getValue().getBlock() == Blocks.NETHER_PORTAL && entry.getKey().m(pos) <= (double) radius * radius) {
                this.records.add(new VillagePlaceRecord(entry.getKey(), VillagePlaceType.u));
            }
        }
    }

    public Stream<VillagePlaceRecord> b(Predicate<VillagePlaceType> typeTest, BlockPosition pos, int radius, VillagePlace.Occupancy occupancy) {
        return this.records.stream().filter(record -> typeTest.test(record.type) && record.f().m(pos) <= (double) radius * radius);
    }

    public enum Occupancy {
        ANY
    }
}
