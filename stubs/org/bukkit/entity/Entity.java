// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * A class here, where Bukkit's Entity is an interface.
 */
public class Entity extends CommandSender {
    public Location location;
    public boolean dead;

    public Location getLocation() { return location; }
    public boolean isDead() { return dead; }
}
