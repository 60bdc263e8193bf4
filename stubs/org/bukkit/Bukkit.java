// Stand-in for the Bukkit API of the Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final Map<String, Command> commands = new HashMap<>();
    private static final CommandSender console = message -> System.out.println(message);

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Command getPluginCommand(String name) {
        // Unknown names get a new command without an executor here; Bukkit returns null.
        return commands.computeIfAbsent(name, n -> new Command());
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = commands.get(words[0]);
        if (command == null) {
            // Commands that no plug-in registered are only printed here, never run.
            console.sendMessage("Server ran: " + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
