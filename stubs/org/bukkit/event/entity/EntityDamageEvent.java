// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
    /**
     * Only two causes, where Bukkit's enum has many more.
     */
    public enum DamageCause { PROJECTILE, FALL }

    public Entity entity;
    public DamageCause cause;
    public double finalDamage;

    public Entity getEntity() { return entity; }
    public DamageCause getCause() { return cause; }
    public double getFinalDamage() { return finalDamage; }
}
