// A plain stand-in for the game server's IBlockData: a block with values for its properties.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class IBlockData {

    private final Block block;
    private final Map<IBlockState<?>, Object> values;

    IBlockData(Block block, Map<IBlockState<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return this.block;
    }

    public Material getMaterial() {
        return this.block.material;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(IBlockState<T> state) {
        return (T) this.values.get(state);
    }

    // Returns a new state, so the block's default state stays as it is.
    public <T> IBlockData set(IBlockState<T> state, T value) {
        Map<IBlockState<?>, Object> values = new HashMap<>(this.values);

        values.put(state, value);
        return new IBlockData(this.block, values);
    }
}
