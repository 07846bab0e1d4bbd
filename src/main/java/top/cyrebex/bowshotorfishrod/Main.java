/*
 * Tells players how much health their target has left after a fishing-rod hook or arrow hit, and
 * rewrites death messages for projectile kills. onEnable registers this object as the event
 * listener and sets the accuracy field, which every handler passes to NumberFormat as the maximum
 * number of fraction digits. Each handler fills a config template through chained replace calls:
 * it first turns '&' into the section sign, then substitutes the bracketed placeholders.
 */
package top.cyrebex.bowshotorfishrod;

import java.text.NumberFormat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Caps the fraction digits of every formatted number and is kept within 1..7. A config value
     * outside that range, such as 9, falls back to 1.
     */
    int accuracy = 1;
    public void onEnable(){
        getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&lLoaded Plugin [BowShotOrFishRod]"));
        // Without this registration, none of the @EventHandler methods below would be called.
        Bukkit.getPluginManager().registerEvents(this, this);
        // The value is read here, before saveDefaultConfig and reloadConfig run below.
        accuracy = this.getConfig().getInt("Accuracy");
        if(accuracy > 7 || accuracy < 1){accuracy = 1; getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cWrong Accuracy")
        );}
        saveDefaultConfig();
        reloadConfig();
    }
    @EventHandler
    public void onEntityDamageEntity(EntityDamageByEntityEvent event){
        Entity targetEntity;
        Player shooter;
        if(event.getDamager() instanceof FishHook) {
            FishHook hook = (FishHook) event.getDamager();
            if(hook.getShooter() instanceof Player){
                shooter = (Player)hook.getShooter();
                // A hook landing on an entity without health is ignored, since the message needs
                // the target's health.
                if(!(event.getEntity() instanceof Damageable)) return;
                Damageable target = (Damageable) event.getEntity();
                if(target instanceof Player) {
                    Player targetPlayer = (Player) target;
                    double targetPlayer_Health = target.getHealth();
                    double targetPlayer_MaxHealth = target.getMaxHealth();
                    // Max health becomes text through string concatenation rather than nf, so 20
                    // shows as 20.0 whatever the accuracy is.
                    String targetPlayer_MaxHP = targetPlayer_MaxHealth + "";
                    Double damage = event.getFinalDamage();
                    if (!target.isDead()) {
                        // The damage event fires before damage is applied, so this is the health
                        // expected after the hit. Health 20 and final damage 6.5 give 13.5,
                        // printed as 13.5 with accuracy 1.
                        Double realHealth = targetPlayer_Health - damage;
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setMaximumFractionDigits(accuracy);
                        // intValue truncates, so the shooter is told only when at least one whole
                        // health point remains. A result of 0.8 truncates to 0 and sends nothing,
                        // which also covers killing blows.
                        if (realHealth.intValue() > 0) {
                            // "&" is swapped before the display name is inserted, so the name's
                            // own codes stay as they are.
                            shooter.sendMessage(getConfig().getString("FishRodMessage").replace("&", "§").replace("[Target_Health]", nf.format(realHealth)
                            ).replace("[Target_MaxHealth]", targetPlayer_MaxHP).replace("[<3]", "❤").replace("[Target_Player]", targetPlayer.getDisplayName()));
                        }
                    }
                }
            }

    }
        // A damager is either a hook or an arrow, so each event sends at most one of the two
        // messages.
        if(event.getDamager() instanceof Arrow) {
            targetEntity = event.getEntity();
            if (!(targetEntity instanceof Player)) {
                return;
            }
            Player targetPlayer = (Player)targetEntity;
            double targetPlayer_Health = targetPlayer.getHealth();
            String targetPlayer_MaxHealth = ((Player) targetEntity).getMaxHealth() + "";
            Arrow arrow = (Arrow) event.getDamager();
            if (arrow.getShooter() instanceof Player) {
                shooter = (Player) arrow.getShooter();
                if(targetEntity instanceof Player){
                    Double damage = event.getFinalDamage();
                    // Distance is taken between shooter and target when the hit lands. It is
                    // formatted with the same nf as health for [Block_Distance].
                    double distance = KarMath.getDistance(shooter.getLocation(), targetPlayer.getLocation());
                    if (!targetEntity.isDead()) {
                        Double realHealth = targetPlayer_Health - damage;
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setMaximumFractionDigits(accuracy);
                        if (realHealth.intValue() > 0) {
                            // [Bow_Damage] shows the final damage after modifiers, not the arrow's
                            // raw damage.
                            shooter.sendMessage(getConfig().getString("BowMessage").replace("&", "§").replace("[Target_Health]", nf.format(realHealth)
                            ).replace("[Target_MaxHealth]", targetPlayer_MaxHealth).replace("[<3]", "❤").replace("[Block_Distance]", nf.format(distance)).replace("[Target_Health]", nf.format(realHealth)
                            ).replace("[Target_Player]", targetPlayer.getDisplayName()).replace("[Bow_Damage]", nf.format(event.getFinalDamage())));
                        }
                    }
                }
            }
        }

    }
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event){
        Player p = event.getEntity();
        EntityDamageEvent ede = p.getLastDamageCause();
        // getLastDamageCause can return null, so the cause is null-guarded before the comparison
        // below.
        EntityDamageEvent.DamageCause dc = ede == null ? null : ede.getCause();
        // Only projectile deaths with a player credited as killer get the custom message. All
        // other deaths keep the message the server already set.
        if(dc == EntityDamageEvent.DamageCause.PROJECTILE && p.getKiller() != null) {
            Player killer = p.getKiller();
            double distance = KarMath.getDistance(p.getLocation(), killer.getLocation());
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(accuracy);
            // [Killer_Health] is the killer's current health, not the victim's.
            double health = killer.getHealth();
            event.setDeathMessage(getConfig().getString("DeathMessage").replace("&", "§").replace("[Killer_Health]", nf.format(health)
             ).replace("[<3]", "❤").replace("[Block_Distance]", nf.format(distance)).replace("[Death_Player]", p.getDisplayName()).replace("[Killer_Player]", killer.getDisplayName()));
        }
    }
}
