// Stand-in for the Bukkit API's Sign state, not the real one: the four lines of a sign.
package org.bukkit.block;

public class Sign extends BlockState {
	private final String[] lines;

	Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
