// Stand-in for Forge 47 (not Forge's code): the config types.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
