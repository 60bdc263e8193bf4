/*
 * Entry point of the plugin. onEnable loads the YAML data store, reports whether BetonQuest and
 * Citizens are present, then registers the NPC kill listener and the taglink command. The static
 * instance lets the listener and the command reach the shared data store.
 */
package de.zentavo.betonquestaddon.npckill;

import de.zentavo.betonquestaddon.npckill.Commands.AddLink;
import de.zentavo.betonquestaddon.npckill.Config.DataStorage;
import de.zentavo.betonquestaddon.npckill.Listener.NpcKill;

import net.cubespace.Yamler.Config.InvalidConfigurationException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import pl.betoncraft.betonquest.BetonQuest;

public class Main extends JavaPlugin {

    private static Main instance;
    private DataStorage data;

    @Override
    public void onEnable() {
        instance = this;
        this.data = new DataStorage(this);
        try {
            // If loading data.yml fails, onEnable stops here, so neither the listener nor the
            // command is registered.
            this.data.init();
        } catch (InvalidConfigurationException e) {
            e.printStackTrace();
            return;
        }
        // check if we have betonQuest plugin...
        if (BetonQuest.getInstance().isEnabled()) {
            Bukkit.getConsoleSender().sendMessage("§7[§a"+getName()+"§7] BetonQuest found!");
        }
        // check if we have citizens plugin...
        if (!Bukkit.getPluginManager().isPluginEnabled("Citizens")) {
            // A missing Citizens only triggers this message, and setup continues.
            Bukkit.getConsoleSender().sendMessage("§7[§a"+getName()+"§7] Citizens is missing!");
        }
        //register commands and events
        this.getServer().getPluginManager().registerEvents(new NpcKill(), this);
        this.getCommand("taglink").setExecutor(new AddLink());
    }

    public static Main getInstance() {
        return instance;
    }

    public DataStorage getData() {
        return data;
    }
}
