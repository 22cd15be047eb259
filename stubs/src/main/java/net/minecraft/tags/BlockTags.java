// Stand-in for Minecraft 1.20.1 (not the game's code): block tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /** LOGS */
    public static final TagKey<Block> f_13106_ = new TagKey<>(new ResourceLocation("minecraft", "logs"));
    /** MINEABLE_WITH_PICKAXE */
    public static final TagKey<Block> f_144282_ = new TagKey<>(new ResourceLocation("minecraft", "mineable/pickaxe"));
}
