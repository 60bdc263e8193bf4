// Stand-in for the BetonQuest plug-in.
package pl.betoncraft.betonquest;

import java.util.HashMap;
import java.util.Map;

import pl.betoncraft.betonquest.database.PlayerData;

public class BetonQuest {

    private static final BetonQuest instance = new BetonQuest();
    private final Map<String, PlayerData> playerData = new HashMap<>();

    public static BetonQuest getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        // Always true here; the real plug-in reports its state.
        return true;
    }

    public PlayerData getPlayerData(String playerID) {
        return this.playerData.computeIfAbsent(playerID, id -> new PlayerData());
    }
}
