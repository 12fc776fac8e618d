// A plain stand-in for the game server's Block: a material and a default state.
package net.minecraft.server;

import java.util.HashMap;

public class Block {

    final Material material;
    private final IBlockData blockData;

    public Block(Material material) {
        this.material = material;
        this.blockData = new IBlockData(this, new HashMap<>());
    }

    public IBlockData getBlockData() {
        return this.blockData;
    }
}
