// Stand-in for Bukkit's JavaPlugin, described by plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

    public void onEnable() {
    }

    public String getName() {
        return (String) this.description.get("name");
    }

    public File getDataFolder() {
        return new File("plugins", getName());
    }

    public Logger getLogger() {
        return Logger.getLogger(getName());
    }

    public Server getServer() {
        // A new record on each call, unlike Bukkit, which returns the one running server.
        return new Server(Bukkit.getPluginManager());
    }

    public Command getCommand(String name) {
        Map<?, ?> commands = (Map<?, ?>) this.description.get("commands");
        return commands.containsKey(name) ? Bukkit.getPluginCommand(name) : null;
    }
}
