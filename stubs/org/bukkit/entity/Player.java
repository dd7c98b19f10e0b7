// Stands in for Bukkit's Player: messages go to standard output.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    final String name;
    Location location;
    Player killer;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    /**
     * Prints "[name] message" to standard output rather than sending chat.
     */
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
