/*
 * Handles the taglink command for players. "create" appends a new link entry holding a tag, and
 * "link" adds a numeric NPC ID to the entry whose tag matches, ignoring case. Each successful
 * change is written to the data file at once through the shared store from Main, and wrong or
 * missing arguments print the usage text.
 */
package de.zentavo.betonquestaddon.npckill.Commands;

import de.zentavo.betonquestaddon.npckill.Config.Entries.NpcLinkEntry;
import de.zentavo.betonquestaddon.npckill.Main;

import net.cubespace.Yamler.Config.InvalidConfigurationException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AddLink implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Console and other non-player senders are ignored without a message, and returning true
        // keeps Bukkit from printing its own usage.
        if (!(commandSender instanceof Player)) {
            return true;//if thats not a player...
        }
        Player player = (Player) commandSender;

        if (args.length < 1) {
            return printWrong(player);
        }

        switch (args[0].toLowerCase()) {
            case "create":
                if (args.length != 2) {
                    return printWrong(player);
                }
                // Nothing checks for an existing tag, so creating the same tag twice adds a second
                // entry, and lookups by tag only ever find the first one.
                Main.getInstance().getData().getNpcLinkEntries().add(new NpcLinkEntry(args[1]));
                player.sendMessage("§aTag: §e" + args[1] + "§a was created.");
                saveData();
                break;

            case "link":
                if (args.length != 3) {
                    return printWrong(player);
                }

                NpcLinkEntry entry = Main.getInstance().getData().getEntryByTag(args[1]);
                if (entry != null) {
                    // For example, /taglink link boss 12 adds 12 to the entry tagged boss. The
                    // same ID can be added more than once.
                    entry.getNpcIDList().add(Integer.parseInt(args[2]));
                    player.sendMessage("§aNPC: §e" + args[2] + "§a linked.");
                    saveData();
                } else {
                    player.sendMessage("§cThere is not tag named: §e" + args[1]);
                }
                return true;

            default:
                return printWrong(player);
        }

        return true;
    }

    /**
     * A failed save only prints the stack trace. The change stays in memory, and the player has
     * already been sent the success message.
     */
    private void saveData() {
        try {
            Main.getInstance().getData().save();
        } catch (InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }

    private boolean printWrong(Player player) {
        player.sendMessage(ChatColor.RED + "/taglink create [tagName] - The wanted tag that the player should get.");
        player.sendMessage(ChatColor.RED + "/taglink link [tagName] [npcID] - Link an npc, once this npc is killed the player should get the tag.");
        return true;
    }


}
