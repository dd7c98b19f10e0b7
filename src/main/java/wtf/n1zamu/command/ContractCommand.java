/*
 * Handles the contract command, which gives a player a randomly drawn online target and reports
 * that target's name and coordinates using message lists from config. Assignments live in the
 * static playerMap, keyed by hunter with the target as value. This class only adds entries; the
 * death listener pays out and removes them, and the quit listener removes entries whose target
 * leaves. Tab completion offers the same two subcommands to every player sender.
 */
package wtf.n1zamu.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.checkerframework.checker.nullness.qual.NonNull;

import wtf.n1zamu.NContracts;
import wtf.n1zamu.util.MessageUtil;

public class ContractCommand implements CommandExecutor, TabCompleter {

    /**
     * Allows one contract per hunter, since the get branch refuses a second while an entry exists.
     * Keys and values are live Player objects, and the death listener compares the target by
     * reference.
     */
    public static HashMap<Player, Player> playerMap = new HashMap<>();

    MessageUtil messageUtil = new MessageUtil();

    @Override
    public boolean onCommand(@NonNull CommandSender commandSender, @NonNull Command command, @NonNull String label, @NonNull String[] args) {
        if (commandSender instanceof Player) {
            // Needs at least two online players. With only the sender online, the command returns
            // false before any argument is read.
            if (!(Bukkit.getOnlinePlayers().toArray().length > 1)) {
                return false;
            }
            Player player = (Player) commandSender;
            if (args.length == 0) {
                messageUtil.sendMessage(player, NContracts.getPlugin(NContracts.class).getConfig().getStringList("usage"));
            } else if (args.length == 1) {
                switch (args[0]) {
                    case "get":
                        if (playerMap.containsKey(player)) {
                            messageUtil.sendMessage(player, NContracts.getPlugin(NContracts.class).getConfig().getStringList("hasContract"));
                            return false;
                        }
                        Player[] onlinePlayers = Bukkit.getOnlinePlayers().toArray(new Player[0]);
                        // The draw includes the sender. With three players online there is a one
                        // in three chance of drawing oneself; then nothing is stored and the
                        // player must run get again.
                        Player randomPlayer = onlinePlayers[new Random().nextInt(onlinePlayers.length)];
                        if (player == randomPlayer) {
                            return false;
                        }
                        playerMap.put(player, randomPlayer);
                        messageUtil.sendVictimMessage(player, randomPlayer, NContracts.getPlugin(NContracts.class).getConfig().getStringList("offer"), randomPlayer.getLocation());
                        break;
                    case "info":
                        if (playerMap.containsKey(player)) {
                            Player victim = playerMap.get(player);
                            messageUtil.sendVictimMessage(player, victim, NContracts.getPlugin(NContracts.class).getConfig().getStringList("info"), victim.getLocation());
                        }
                        break;
                }
            } else {
                messageUtil.sendMessage(player, NContracts.getPlugin(NContracts.class).getConfig().getStringList("usage"));
            }
            return true;
        }
        return false;
    }

    @Override
    public List<String> onTabComplete(@NonNull CommandSender commandSender, @NonNull Command command, @NonNull String label, String[] args) {
        if (commandSender instanceof Player) {
            List<String> completes = new ArrayList<>();
            completes.add("get");
            completes.add("info");
            return completes;
        }
        return null;
    }
}
