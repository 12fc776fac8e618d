/*
 * Reads the arguments in groups of three as x y z, stands a traveller at each point and asks one
 * PortalTravelAgent, over one shared world, to move it through a portal. When that first call
 * returns false, the agent is asked to create a portal and findAndTeleport is called once more.
 * The world starts with an obsidian floor at y 63. Every group uses the same world and agent, so
 * blocks placed for one group are still there for the next.
 */
import net.minecraft.server.Blocks;
import net.minecraft.server.BlockPosition;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EnumDirection;
import net.minecraft.server.PortalTravelAgent;
import net.minecraft.server.Vec3D;
import net.minecraft.server.WorldServer;

// Does the host's part: sends a traveller through a portal at each x y z given, building one
// first when none is near.
public class PortalExample {

    public static void main(String[] args) {
        WorldServer world = new WorldServer(0L);

        // Covers x and z from -32 to 32 inclusive, which is 65 by 65 or 4225 blocks.
        for (int x = -32; x <= 32; ++x) {
            for (int z = -32; z <= 32; ++z) {
                world.setTypeAndData(new BlockPosition(x, 63, z), Blocks.OBSIDIAN.getBlockData(), 3);
            }
        }
        PortalTravelAgent agent = new PortalTravelAgent(world);

        // Stops when fewer than three arguments remain, so one or two trailing values are skipped;
        // a value that is not a number makes parseDouble throw NumberFormatException and ends the
        // run.
        for (int i = 0; i + 2 < args.length; i += 3) {
            EntityHuman traveller = new EntityHuman();

            traveller.teleportAndSync(Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]), Double.parseDouble(args[i + 2]));
            // Sets what the host would set on entering a portal: half way along the offset, with
            // direction EAST, whose axis is X, matching the motion of 0.1 along x.
            traveller.portalOffset = new Vec3D(0.5D, 0.0D, 0.0D);
            traveller.portalDirection = EnumDirection.EAST;
            traveller.setMot(new Vec3D(0.1D, 0.0D, 0.0D));
            String how = "found";

            if (!agent.findAndTeleport(traveller, 0.0F)) {
                agent.createPortal(traveller);
                // The result of this second call is not checked, so "built" is printed whatever it
                // returns.
                agent.findAndTeleport(traveller, 0.0F);
                how = "built";
            }
            Vec3D mot = traveller.getMot();
            System.out.println(how + " at " + traveller.locX() + " " + traveller.locY() + " " + traveller.locZ()
                    + " yaw " + traveller.yaw + " motion " + mot.x + " " + mot.y + " " + mot.z);
        }
    }
}
