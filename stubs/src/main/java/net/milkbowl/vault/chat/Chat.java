// Stand-in for Vault's Chat service, not the real one: the plugin only names the type.
package net.milkbowl.vault.chat;

public abstract class Chat {
}
