// Stand-in for the Bukkit API's BlockState, not the real one: a snapshot of a block.
package org.bukkit.block;

public class BlockState {
}
