// Stands in for Bukkit's JavaPlugin: it reads plugin.yml and keeps config.yml in plugins/NAME/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    static JavaPlugin plugin;
    final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    final Map<String, Command> commands = new HashMap<>();
    final File configFile = new File("plugins/" + description.get("name"), "config.yml");
    FileConfiguration config;

    public JavaPlugin() {
        plugin = this;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return Logger.getLogger((String) description.get("name"));
    }

    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                config = new Yaml().loadAs(new FileInputStream(configFile), FileConfiguration.class);
            }
            return config;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> plugin) {
        // Returns the last plugin constructed, cast to the class, whereas Bukkit finds the plugin
        // that loaded the given class.
        return plugin.cast(JavaPlugin.plugin);
    }
}
