/*
 * Holds the list of tag-to-NPC link entries and stores it through Yamler as data.yml in the plugin
 * folder, with each field name used as a YAML key. Both lookups scan the list in order and return
 * the first match, or null when nothing matches.
 */
package de.zentavo.betonquestaddon.npckill.Config;

import de.zentavo.betonquestaddon.npckill.Config.Entries.NpcLinkEntry;
import de.zentavo.betonquestaddon.npckill.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.citizensnpcs.api.npc.NPC;
import net.cubespace.Yamler.Config.Config;
import net.cubespace.Yamler.Config.ConfigMode;

@Data
@EqualsAndHashCode(callSuper = false)
public class DataStorage extends Config {

    private List<NpcLinkEntry> npcLinkEntries = new ArrayList<>();

    public DataStorage(Main plugin) {
        if (!plugin.getDataFolder().exists()) {
            // If the folder can't be created, the constructor returns before the file and mode are
            // set.
            if (!plugin.getDataFolder().mkdir()) {
                plugin.getLogger().severe("Could not load datafolder.");
                return;
            }
        }

        CONFIG_FILE = new File(plugin.getDataFolder(), "data.yml");
        CONFIG_MODE = ConfigMode.FIELD_IS_KEY;
    }

    /**
     * Returns null when no entry lists the NPC's ID. If several entries do, the tag of the
     * earliest one wins.
     */
    public String getTagByNPC(NPC npc) {
        for (NpcLinkEntry entry : this.npcLinkEntries) {
            if (entry.getNpcIDList().contains(npc.getId())) {
                return entry.getTriggeredTag();
            }
        }
        return null;
    }

    public NpcLinkEntry getEntryByTag(String triggeredTag) {
        for (NpcLinkEntry entry : this.npcLinkEntries) {
            if (entry.getTriggeredTag().equalsIgnoreCase(triggeredTag)) {
                return entry;
            }
        }
        return null;
    }
}
