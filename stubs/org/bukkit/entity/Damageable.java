// Stand-in for Bukkit's Damageable.
package org.bukkit.entity;

/**
 * A class here, where Bukkit's Damageable is an interface.
 */
public class Damageable extends Entity {
    public double health, maxHealth;

    public double getHealth() { return health; }
    public double getMaxHealth() { return maxHealth; }
}
