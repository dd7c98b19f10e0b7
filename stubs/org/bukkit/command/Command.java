// Stands in for Bukkit's Command, as a plugin.yml command run through its executor.
package org.bukkit.command;

import java.util.List;

public class Command {

    CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        // A server sends the command's usage when it fails.
        if (executor == null || !executor.onCommand(sender, this, label, args)) {
            sender.sendMessage("/" + label);
        }
    }

    public List<String> tabComplete(CommandSender sender, String label, String[] args) {
        // Null here; Bukkit then suggests online player names.
        return executor instanceof TabCompleter ? ((TabCompleter) executor).onTabComplete(sender, this, label, args) : null;
    }
}
