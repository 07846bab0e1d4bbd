package top.cyrebex.bowshotorfishrod;

import org.bukkit.Location;

public class KarMath {
    // Straight-line distance in blocks between two locations.
    public static double getDistance(Location from, Location to){
        return Math.hypot(Math.hypot(from.getX() - to.getX(), from.getY() - to.getY()), from.getZ() - to.getZ());
    }
}
