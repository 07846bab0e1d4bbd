// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(InputStream in) {
        values = new Yaml().load(in);
    }

    public int getInt(String path) {
        return values.get(path) instanceof Number ? ((Number) values.get(path)).intValue() : 0;
    }

    public String getString(String path) {
        // Throws for a non-string value, unlike Bukkit, which returns its text.
        return (String) values.get(path);
    }
}
