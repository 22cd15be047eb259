// Stand-in for Forge 47 (not Forge's code): where a key mapping applies.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
    IN_GAME
}
