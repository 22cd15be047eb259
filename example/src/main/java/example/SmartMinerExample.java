/*
 * Runs the mod end to end against the game classes it is built against. It loads the mod and
 * prints what got registered: the item, the enchantment, each key mapping, the COMMON config and
 * the channel's message classes. It then gives the one Minecraft instance a client player and a
 * separate server player. Y opens the panel, which is painted into a PNG, and clicks on it reach
 * the server player only through packets. Last, it breaks blocks in a small stone world in 3x3x3
 * mode, then with Vein Miner on, printing how many blocks went and how many drops fell.
 */
package example;

import com.evnelio.evnelio.config.EvneLioConfig;
import com.evnelio.evnelio.events.MiningMode;
import com.evnelio.evnelio.events.PlayerMiningData;
import com.evnelio.evnelio.network.ModNetwork;

import java.io.File;
import java.awt.image.BufferedImage;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the game's part through the stand-in in stubs/: loads the mod, opens its panel with Y,
 * picks a mode and mines in a small world.
 */
public class SmartMinerExample {
    /**
     * 89 is the GLFW key code of Y, the key the mod's panel mapping is bound to; LoadTest checks
     * the same code.
     */
    private static final int KEY_Y = 89;

    public static void main(String[] args) throws Exception {
        ModLoader.load();
        ResourceLocation item = new ResourceLocation("evnelio", "miners_core");
        ResourceLocation enchantment = new ResourceLocation("evnelio", "excavator");
        System.out.println("item " + item + ": " + ForgeRegistries.ITEMS.getValue(item).getClass().getSimpleName());
        System.out.println("enchantment " + enchantment + ": " + ForgeRegistries.ENCHANTMENTS.getValue(enchantment).getClass().getSimpleName());
        Minecraft mc = Minecraft.m_91087_();
        // The stubbed KeyMapping matches on the key code alone, so the scan code 0 passed here
        // plays no part.
        for (KeyMapping key : mc.f_91066_.f_92059_) {
            System.out.println("key mapping " + key.m_90860_() + " (" + key.m_90861_() + ") on Y: " + key.m_90832_(KEY_Y, 0));
        }
        // Compared by identity, so this prints true only if the very SPEC object was handed to the
        // loading context.
        System.out.println("COMMON config registered: " + (ModLoadingContext.get().configs.get(ModConfig.Type.COMMON) == EvneLioConfig.SPEC));
        System.out.println("channel " + ModNetwork.CHANNEL.name + ": " + ModNetwork.CHANNEL.messageTypes().stream()
                .map(Class::getSimpleName).collect(Collectors.joining(", ")));

        // The client and the server each hold their own player; only packets join them.
        ServerLevel level = new ServerLevel();
        // Packets the panel sends land on mc.serverPlayer, while the panel reads the client Player
        // in f_91074_; the two random UUIDs keep their per-player entries apart.
        ServerPlayer serverPlayer = new ServerPlayer(level, UUID.randomUUID());
        mc.serverPlayer = serverPlayer;
        mc.f_91074_ = new Player(UUID.randomUUID());

        // With no screen open, the key is not taken by a screen, so InputEvent.Key reaches the
        // mod's client handler, which opens MiningModeScreen.
        mc.keyPress(KEY_Y, 0);
        BufferedImage image = new BufferedImage(Minecraft.WIDTH, Minecraft.HEIGHT, BufferedImage.TYPE_INT_ARGB);
        // The mouse is passed as (0, 0), away from the centred panel, so no row is painted as
        // hovered.
        mc.f_91080_.m_88315_(new GuiGraphics(image), 0, 0, 0);
        ImageIO.write(image, "png", new File("target/mining-panel.png"));
        System.out.println("Y opened " + mc.f_91080_.getClass().getSimpleName() + ", saved as target/mining-panel.png");

        // Where a user clicks: the panel is centred, its rows 24 pixels apart below a 38-pixel title.
        int modes = MiningMode.values().length;
        // With 6 modes the panel is 38 + 144 + 76 + 10 = 268 pixels tall, so (360 - 268) / 2 + 38
        // gives rowsTop = 84.
        int rowsTop = (Minecraft.HEIGHT - (38 + modes * 24 + 76 + 10)) / 2 + 38;
        // MODE_3X3X3 has ordinal 3, so the click lands at (320, 84 + 72 + 10 = 166), 10 pixels
        // into that row.
        mc.f_91080_.m_6375_(Minecraft.WIDTH / 2, rowsTop + MiningMode.MODE_3X3X3.ordinal() * 24 + 10, 0);
        System.out.println("clicked " + MiningMode.MODE_3X3X3.getDisplayName() + "; the server player's mode: "
                + PlayerMiningData.getMiningMode(serverPlayer));

        // A 5x5x5 stone world with a bedrock block and an air gap inside.
        Block stone = new Block(1.5f);
        // Fills all 125 positions from -2 to 2 on each axis with stone.
        for (int x = -2; x <= 2; x++)
            for (int y = -2; y <= 2; y++)
                for (int z = -2; z <= 2; z++) level.m_7731_(new BlockPos(x, y, z), stone.m_49966_(), 3);
        // A hardness of -1 makes this block unbreakable, so the cube break skips it.
        level.m_7731_(new BlockPos(1, 0, 0), new Block(-1).m_49966_(), 3);
        level.m_7471_(new BlockPos(0, 1, 0), false);
        // 124 blocks: the 125 filled positions less the air gap at (0, 1, 0).
        int before = count(level);
        // The 27 cube positions around the origin, less the air gap and the bedrock, leave 25 to
        // break; MiningTest asserts the same 25 drops.
        serverPlayer.destroyBlock(new BlockPos(0, 0, 0));
        System.out.println("3x3x3 break: " + (before - count(level)) + " blocks went, " + level.drops.size() + " drops fell");

        Block ore = new Block(3.0f, Tags.Blocks.ORES);
        // Five ores along y = -2; the one at x = 0 is moved to z = -1, so it touches its
        // neighbours only diagonally.
        for (int x = -2; x <= 2; x++) level.m_7731_(new BlockPos(x, -2, x == 0 ? -1 : -2), ore.m_49966_(), 3);
        // modes * 24 + 4 skips past the mode rows to the first toggle, and the extra 24 reaches
        // the second toggle, Vein Miner (84 + 144 + 4 + 24 + 10 = 266). The mode stays 3x3x3 from
        // the earlier click.
        mc.f_91080_.m_6375_(Minecraft.WIDTH / 2, rowsTop + modes * 24 + 4 + 24 + 10, 0);
        // Drops from the first break are cleared, so the printed count covers only this break.
        level.drops.clear();
        before = count(level);
        serverPlayer.destroyBlock(new BlockPos(-2, -2, -2));
        System.out.println("Vein Miner " + (PlayerMiningData.isVeinMinerEnabled(serverPlayer) ? "on" : "off") + ", one ore of a vein of 5 broken: "
                + (before - count(level)) + " blocks went, " + level.drops.size() + " drops fell");
    }

    /**
     * Counts the positions in the 5x5x5 box that are not air, so before minus after is the number
     * of blocks a break removed.
     */
    private static int count(ServerLevel level) {
        int blocks = 0;
        for (int x = -2; x <= 2; x++)
            for (int y = -2; y <= 2; y++)
                for (int z = -2; z <= 2; z++) if (!level.m_8055_(new BlockPos(x, y, z)).m_60795_()) blocks++;
        return blocks;
    }
}
