// Stand-in for Bukkit's Projectile.
package org.bukkit.entity;

public class Projectile extends Entity {
    public Entity shooter;

    public Entity getShooter() { return shooter; }
}
