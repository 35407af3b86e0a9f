// Stand-in for Vault's Permission service, not the real one: the plugin only looks it up.
package net.milkbowl.vault.permission;

public abstract class Permission {
}
