// Stands in for Vault's Economy and an economy plugin: balances start at 0.
package net.milkbowl.vault.economy;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Economy extends HashMap<String, Double> {

    public void depositPlayer(Player player, double amount) {
        // Returns nothing; Vault's depositPlayer returns an EconomyResponse.
        merge(player.getName(), amount, Double::sum);
    }

    public double getBalance(Player player) {
        return getOrDefault(player.getName(), 0.0);
    }
}
