// Stand-in for the Bukkit API's SignChangeEvent, not the real one: a player finishing a sign, with lines the handlers may change.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * This stub cannot be cancelled, unlike Bukkit's SignChangeEvent.
 */
public class SignChangeEvent {
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines.clone();
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public String[] getLines() {
		return lines;
	}
}
