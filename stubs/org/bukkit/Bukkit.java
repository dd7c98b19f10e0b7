// Stands in for Bukkit's server state.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {

    static final List<Player> players = new ArrayList<>();
    static final PluginManager pluginManager = new PluginManager();
    static final ServicesManager servicesManager = new ServicesManager();

    /**
     * Gives the live, changeable list, where Bukkit's online collection cannot be modified.
     */
    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ServicesManager getServicesManager() {
        return servicesManager;
    }
}
