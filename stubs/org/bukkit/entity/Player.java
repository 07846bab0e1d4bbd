// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;

public class Player extends Damageable {
    public String displayName;
    public Player killer;
    public EntityDamageEvent lastDamageCause;

    /**
     * Bukkit's Player is an interface with no constructor.
     */
    public Player(String displayName, Location location) {
        this.displayName = displayName;
        this.location = location;
    }

    public String getDisplayName() { return displayName; }
    public Player getKiller() { return killer; }
    public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }
}
