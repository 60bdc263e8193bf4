// Stand-in for a Citizens NPC: one per id.
package net.citizensnpcs.api.npc;

public record NPC(int getId) {
}
