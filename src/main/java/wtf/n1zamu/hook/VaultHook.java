/*
 * Loads the Vault economy provider into a static field that getEconomy reads; setupEconomy returns
 * false when none is registered.
 */
package wtf.n1zamu.hook;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.Bukkit;

public class VaultHook {

    static Economy economy;

    public boolean setupEconomy() {
        economy = Bukkit.getServicesManager().load(Economy.class);
        return economy != null;
    }

    public static Economy getEconomy() {
        return economy;
    }
}
