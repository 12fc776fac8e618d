// A plain stand-in for the game server's Material: whether a portal may stand on it.
package net.minecraft.server;

public class Material {

    private final boolean buildable;

    public Material(boolean buildable) {
        this.buildable = buildable;
    }

    public boolean isBuildable() {
        return this.buildable;
    }
}
