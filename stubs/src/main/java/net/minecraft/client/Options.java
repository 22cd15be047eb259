// Stand-in for Minecraft 1.20.1 (not the game's code): the client options: its key mappings.
package net.minecraft.client;

public class Options {
    public KeyMapping[] f_92059_ = new KeyMapping[0];
}
