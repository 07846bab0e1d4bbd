// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.StandInServer;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public StandInServer getServer() { return new StandInServer(); }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        // Reads either the saved file or the bundled one, unlike Bukkit, which also sets the
        // bundled file as defaults for missing keys.
        try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
