// Stands in for a Minecraft server: it loads the plugin and acts out the lines of standard input.
package example;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {

    static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        start(!Arrays.asList(args).contains("no-economy"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            handle(in.nextLine());
        }
        plugin.onDisable();
    }

    /**
     * Unlike a server, start may run again in one process: it empties the online players and
     * registered listeners and registers a fresh Economy with no balances.
     */
    public static void start(boolean withEconomy) throws Exception {
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getPluginManager().clear();
        Bukkit.getServicesManager().put(Economy.class, withEconomy ? new Economy() : null);
        Map<String, String> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void handle(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        Player player = find(words[1]);
        switch (words[0]) {
            case "join":
                Bukkit.getOnlinePlayers().add(new Player(words[1], location(words)));
                break;
            case "move":
                player.teleport(location(words));
                break;
            case "cmd":
                plugin.getCommand(words[2]).execute(player, words[2], Arrays.copyOfRange(words, 3, words.length));
                break;
            case "tab":
                System.out.println(plugin.getCommand(words[2]).tabComplete(player, words[2], Arrays.copyOfRange(words, 3, words.length)));
                break;
            case "kill":
                player.setKiller(words.length > 2 ? find(words[2]) : null);
                Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(player));
                break;
            case "quit":
                Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
                Bukkit.getOnlinePlayers().remove(player);
                break;
            case "balance":
                System.out.println(words[1] + " has " + Bukkit.getServicesManager().load(Economy.class).getBalance(player));
        }
    }

    static Player find(String name) {
        return Bukkit.getOnlinePlayers().stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
    }

    static Location location(String[] words) {
        return new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
    }
}
