/*
 * Completes a contract when a player is killed by the hunter who was assigned that exact player.
 * The hunter gets the kill message, the entry is removed, and the configured money amount is
 * deposited through Vault.
 */
package wtf.n1zamu.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import wtf.n1zamu.NContracts;
import wtf.n1zamu.command.ContractCommand;
import wtf.n1zamu.hook.VaultHook;
import wtf.n1zamu.util.MessageUtil;

public class ContractListener implements Listener {

    MessageUtil messageUtil = new MessageUtil();

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        if (e.getEntity().getKiller() == null) {
            return;
        }
        Player killer = e.getEntity().getKiller();

        if (!ContractCommand.playerMap.containsKey(killer)) {
            return;
        }
        if (e.getEntity() != ContractCommand.playerMap.get(killer)) {
            return;
        }
        // The message reads the target from the map, so it must run before the remove on the next
        // line.
        messageUtil.sendVictimMessage(killer, ContractCommand.playerMap.get(killer), NContracts.getPlugin(NContracts.class).getConfig().getStringList("killMessage"), ContractCommand.playerMap.get(killer).getLocation());
        ContractCommand.playerMap.remove(killer);
        VaultHook.getEconomy().depositPlayer(killer, NContracts.getPlugin(NContracts.class).getConfig().getInt("money"));
    }
}
