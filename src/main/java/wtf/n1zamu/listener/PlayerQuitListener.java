package wtf.n1zamu.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import wtf.n1zamu.NContracts;
import wtf.n1zamu.command.ContractCommand;
import wtf.n1zamu.util.MapUtil;
import wtf.n1zamu.util.MessageUtil;

public class PlayerQuitListener implements Listener {

    MessageUtil messageUtil = new MessageUtil();
    MapUtil mapUtil = new MapUtil();

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player quittingPlayer = e.getPlayer();

        // A quick check before the linear search for the key.
        if (!ContractCommand.playerMap.containsValue(quittingPlayer)) {
            return;
        }

        Player hunter = mapUtil.getKeyByValue(ContractCommand.playerMap, quittingPlayer);
        if (hunter == null) {
            return;
        }
        // Each hunter is told the victim left, and the contract is dropped with no reward. A hunter
        // who quits keeps their own entry here.
        messageUtil.sendVictimMessage(hunter, quittingPlayer, NContracts.getPlugin(NContracts.class).getConfig().getStringList("victimLeave"), quittingPlayer.getLocation());
        ContractCommand.playerMap.remove(hunter);
        onQuit(e);
    }
}
