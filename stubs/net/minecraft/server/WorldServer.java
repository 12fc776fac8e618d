// A plain stand-in for the game server's WorldServer: blocks held in a map, air where it has none.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class WorldServer implements GeneratorAccess {

    // Keyed by immutable copies, since callers keep changing one mutable position.
    final Map<BlockPosition, IBlockData> blocks = new HashMap<>();
    private final long seed;
    private final VillagePlace villagePlace = new VillagePlace();
    private final ChunkProviderServer chunkProvider = new ChunkProviderServer();

    public WorldServer(long seed) {
        this.seed = seed;
    }

    public long getSeed() {
        return this.seed;
    }

    public int getHeight() {
        return 256;
    }

    public VillagePlace B() {
        return this.villagePlace;
    }

    public ChunkProviderServer getChunkProvider() {
        return this.chunkProvider;
    }

    @Override
    public IBlockData getType(BlockPosition pos) {
        IBlockData data = this.blocks.get(pos);

        return data == null ? Blocks.AIR.getBlockData() : data;
    }

    public boolean isEmpty(BlockPosition pos) {
        return this.getType(pos).getBlock() == Blocks.AIR;
    }

    /**
     * Flags are ignored in this stub; the game's world uses them to choose neighbour updates and
     * client notifications.
     */
    public void setTypeAndData(BlockPosition pos, IBlockData data, int flags) {
        BlockPosition key = new BlockPosition(pos.getX(), pos.getY(), pos.getZ());

        if (data.getBlock() == Blocks.AIR) {
            this.blocks.remove(key);
        } else {
            this.blocks.put(key, data);
        }
    }

    public void setTypeUpdate(BlockPosition pos, IBlockData data) {
        this.setTypeAndData(pos, data, 3);
    }
}
