// Stand-in for the Minecraft server: enables the plug-in, then plays lines from standard input.
import de.zentavo.betonquestaddon.npckill.Main;

import java.io.File;
import java.util.Scanner;

import net.citizensnpcs.api.event.NPCDamageByEntityEvent;
import net.citizensnpcs.api.event.NPCDeathEvent;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;

import pl.betoncraft.betonquest.BetonQuest;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public class StandInServer {

    public static void main(String[] args) {
        new File("plugins").mkdir();
        new Main().onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine().trim();
            String[] words = line.split(" +");
            Player player = new Player(words[0]);
            try {
                if (words[0].equals("kill")) {
                    Bukkit.getPluginManager().callEvent(new NPCDeathEvent(new NPC(Integer.parseInt(words[1]))));
                } else if (words[1].startsWith("/")) {
                    Bukkit.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
                } else if (words[1].equals("tags")) {
                    System.out.println(words[0] + "'s tags: " + BetonQuest.getInstance().getPlayerData(PlayerConverter.getID(player)).getTags());
                } else if (words[1].matches("hit|shoot")) {
                    NPC npc = new NPC(Integer.parseInt(words[2]));
                    Bukkit.getPluginManager().callEvent(new NPCDamageByEntityEvent(npc, words[1].equals("hit") ? player : new Arrow(player)));
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }
}
