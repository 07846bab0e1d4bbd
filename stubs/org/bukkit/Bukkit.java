// Stand-in for the Bukkit class.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
    public static PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() { return pluginManager; }
}
