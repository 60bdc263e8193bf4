// Stand-in for Citizens' NPCDeathEvent.
package net.citizensnpcs.api.event;

import net.citizensnpcs.api.npc.NPC;

public record NPCDeathEvent(NPC getNPC) {
}
