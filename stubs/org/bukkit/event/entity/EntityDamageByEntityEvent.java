// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    /**
     * Set directly, where Bukkit's event takes the damager in its constructor.
     */
    public Entity damager;

    public Entity getDamager() { return damager; }
}
