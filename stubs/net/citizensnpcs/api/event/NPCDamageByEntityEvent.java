// Stand-in for Citizens' NPCDamageByEntityEvent.
package net.citizensnpcs.api.event;

import net.citizensnpcs.api.npc.NPC;

public record NPCDamageByEntityEvent(NPC getNPC, Object getDamager) {
}
