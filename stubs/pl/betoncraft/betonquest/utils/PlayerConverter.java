// Stand-in for BetonQuest's PlayerConverter.
package pl.betoncraft.betonquest.utils;

import org.bukkit.entity.Player;

public class PlayerConverter {

    public static String getID(Player player) {
        return player.getName();
    }
}
