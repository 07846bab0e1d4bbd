// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, enables it, plays one event.
package org.bukkit;

import java.io.File;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public CommandSender getConsoleSender() { return new CommandSender(); }

    // Args: arrow|fish <health> <damage> <distance>, or death <cause> <killer health> <distance>.
    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        Bukkit.pluginManager = new PluginManager();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File("plugins", description.get("name"));
        // Only onEnable runs, while a Bukkit server calls onLoad on each plug-in first.
        plugin.onEnable();

        Player shooter = new Player("Shooter", new Location(0, 64, 0));
        Player target = new Player("Target", new Location(Double.parseDouble(args[3]), 64, 0));
        target.maxHealth = 20;
        Projectile projectile = args[0].equals("fish") ? new FishHook() : new Arrow();
        projectile.shooter = shooter;
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent();
        hit.damager = projectile;
        hit.entity = target;
        if (args[0].equals("death")) {
            hit.cause = DamageCause.valueOf(args[1]);
            shooter.health = Double.parseDouble(args[2]);
            target.killer = shooter;
            target.lastDamageCause = hit;
            PlayerDeathEvent death = new PlayerDeathEvent();
            death.entity = target;
            death.deathMessage = "Target died";
            Bukkit.pluginManager.callEvent(death);
            System.out.println(death.deathMessage);
        } else {
            hit.cause = DamageCause.PROJECTILE;
            target.health = Double.parseDouble(args[1]);
            hit.finalDamage = Double.parseDouble(args[2]);
            // Nothing lowers the target's health afterwards, unlike a server, which applies the
            // damage once listeners have run.
            Bukkit.pluginManager.callEvent(hit);
        }
    }
}
