/*
 * One link: a tag to grant, an optional console command, and the Citizens NPC IDs that trigger
 * them.
 */
package de.zentavo.betonquestaddon.npckill.Config.Entries;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import net.cubespace.Yamler.Config.Config;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class NpcLinkEntry extends Config {

    /**
     * Marker meaning no command is set. isCommandTrigger compares case-insensitively, so "null"
     * also counts as no command.
     */
    private final String nullStr = "NULL";
    private List<Integer> npcIDList;
    private String aTriggeredTag;
    private String aTriggeredCommand;

    public NpcLinkEntry(String triggeredTag) {
        this.aTriggeredTag = triggeredTag;
        this.aTriggeredCommand = nullStr;
        this.npcIDList = new ArrayList<>();
    }

    /**
     * Other classes read the tag and the command through these two getters.
     */
    public String getTriggeredTag() {
        return this.aTriggeredTag;
    }

    public String getTriggeredCommand() {
        return this.aTriggeredCommand;
    }

    public boolean isCommandTrigger() {
        return !this.aTriggeredCommand.equalsIgnoreCase(nullStr);
    }
}
