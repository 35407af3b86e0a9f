// Stand-in for the Bukkit API's ConsoleCommandSender, not the real one: prints what it is sent and keeps it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {
	private final List<String> messages = new ArrayList<>();

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("CONSOLE> " + message.replaceAll("§.", ""));
	}

	public List<String> getMessages() {
		return messages;
	}
}
