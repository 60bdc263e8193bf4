// Stand-in for a Bukkit player: named, online, its messages printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {

    public boolean isOnline() {
        return true;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + getName + "] " + message);
    }
}
