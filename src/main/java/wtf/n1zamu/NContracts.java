/*
 * Starts the contract plugin by hooking the Vault economy first. Only if that succeeds does it
 * write the default config, bind the contract command and register the death and quit listeners.
 */
package wtf.n1zamu;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import wtf.n1zamu.command.ContractCommand;
import wtf.n1zamu.hook.VaultHook;
import wtf.n1zamu.listener.ContractListener;
import wtf.n1zamu.listener.PlayerQuitListener;

public final class NContracts extends JavaPlugin {

    VaultHook vaultHook = new VaultHook();

    @Override
    public void onEnable() {
        // On failure onEnable returns early, so no default config is written, the command has no
        // executor and neither listener is registered.
        if (!vaultHook.setupEconomy()) {
            return;
        }
        getLogger().info("=====NContracts loaded successfully=====");
        saveDefaultConfig();
        getCommand("contract").setExecutor(new ContractCommand());
        Bukkit.getPluginManager().registerEvents(new ContractListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), this);
    }

    @Override
    public void onDisable() {
        getLogger().info("=====NContracts unloaded successfully=====");
    }
}
