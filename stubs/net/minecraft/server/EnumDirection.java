// A plain stand-in for the game server's EnumDirection: the four horizontal directions.
package net.minecraft.server;

public enum EnumDirection {

    NORTH(EnumDirection.EnumAxis.Z), SOUTH(EnumDirection.EnumAxis.Z), WEST(EnumDirection.EnumAxis.X), EAST(EnumDirection.EnumAxis.X);

    private final EnumDirection.EnumAxis axis;

    EnumDirection(EnumDirection.EnumAxis axis) {
        this.axis = axis;
    }

    public EnumDirection.EnumAxis getAxis() {
        return this.axis;
    }

    public enum EnumAxis {
        X, Y, Z
    }
}
