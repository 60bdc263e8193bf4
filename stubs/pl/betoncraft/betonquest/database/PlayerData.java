// Stand-in for BetonQuest's PlayerData.
package pl.betoncraft.betonquest.database;

import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerData {

    private final Set<String> tags = new LinkedHashSet<>();

    public void addTag(String tag) {
        // Kept in memory only, never saved.
        this.tags.add(tag);
    }

    public Set<String> getTags() {
        return this.tags;
    }
}
