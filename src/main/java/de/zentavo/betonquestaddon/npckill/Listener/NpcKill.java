/*
 * Credits NPC kills to players. Each hit from a player, or from an arrow shot by an online player,
 * records that player as the NPC's last damager in a static map. When the NPC dies, the recorded
 * player gets, through BetonQuest, the tag of the first entry listing the NPC's ID, and if that
 * entry holds a command, the console runs it.
 */
package de.zentavo.betonquestaddon.npckill.Listener;

import de.zentavo.betonquestaddon.npckill.Config.Entries.NpcLinkEntry;
import de.zentavo.betonquestaddon.npckill.Main;

import java.util.HashMap;

import net.citizensnpcs.api.event.NPCDamageByEntityEvent;
import net.citizensnpcs.api.event.NPCDeathEvent;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import pl.betoncraft.betonquest.BetonQuest;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public class NpcKill implements Listener {

    /**
     * Each new hit overwrites the previous player, so the kill goes to whoever hit last. Hits from
     * other entities leave the entry as it was.
     */
    private static HashMap<NPC, Player> lastDamager = new HashMap<>();

    @EventHandler
    public void onCitizensNPCDeath(NPCDeathEvent event) {
        if (lastDamager.containsKey(event.getNPC())) {
            Player player = lastDamager.get(event.getNPC());
            String playerID = PlayerConverter.getID(player);
            String tag = Main.getInstance().getData().getTagByNPC(event.getNPC());
            if (tag != null) {
                BetonQuest.getInstance().getPlayerData(playerID).addTag(tag);
            }
            // When there is no tag, getEntryByTag receives null and finds no match, so the warning
            // below logs the tag as null.
            NpcLinkEntry linkEntry = Main.getInstance().getData().getEntryByTag(tag);
            if (linkEntry == null) {
                Bukkit.getLogger().warning("No link entry found for tag: " + tag);
                return;
            }

            if (linkEntry.isCommandTrigger()) {
                String commandLine = linkEntry.getTriggeredCommand();
                // For example, the command "give %player% diamond 1" runs as "give abc diamond 1"
                // when the killer is named abc.
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), commandLine.replace("%player%", player.getName()));
            }
        }
    }


    @EventHandler
    public void onCitizensNPCDamage(NPCDamageByEntityEvent event) {
        if(event.getDamager() instanceof Player)
            lastDamager.put(event.getNPC(), (Player) event.getDamager());
        if(event.getDamager() instanceof Arrow) {
            Arrow arrow = (Arrow) event.getDamager();
            if(arrow.getShooter() instanceof Player) {
                Player shooter = (Player) arrow.getShooter();
                if(shooter.isOnline())
                    lastDamager.put(event.getNPC(), shooter);
            }
        }
    }
}
