// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {
    public Player entity;
    /**
     * Bukkit also offers getDeathMessage; here the field is read directly.
     */
    public String deathMessage;

    public Player getEntity() { return entity; }
    public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
