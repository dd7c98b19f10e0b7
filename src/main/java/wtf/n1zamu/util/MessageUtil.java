/*
 * Sends message lines from config to a player, translating ampersand colour codes. The victim
 * variant also fills in the target's name and block coordinates.
 */
package wtf.n1zamu.util;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class MessageUtil {

    public void sendMessage(Player player, List<String> text) {
        for(String line : text) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
        }
    }

    public void sendVictimMessage(Player player, Player victim, List<String> text, Location location) {
        for(String line : text) {
            // Coordinates are cast to int, which truncates toward zero, so x = -12.7 shows as -12,
            // not -13.
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', line)
                    .replace("%xCord%", String.valueOf((int) location.getX()))
                    .replace("%yCord%", String.valueOf((int) location.getY()))
                    .replace("%zCord%", String.valueOf((int) location.getZ()))
                    .replace("%victim%", victim.getName()));
        }
    }
}
