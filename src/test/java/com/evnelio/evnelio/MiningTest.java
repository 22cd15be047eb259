/*
 * Tests block breaking on the server side. Each test fills boxes in a ServerLevel, sets the
 * player's mode directly and breaks ORIGIN, then counts level.drops. The tests cover cube and
 * stair shapes, air and unbreakable blocks, cancelled BreakEvents and spawn protection, tool
 * requirements, sneaking and the mod switch. They also cover vein and tree-vein mining, tool wear
 * and the mode-cycling packet. JUnit creates a new instance per test, so each gets its own level
 * and player; the static config values changed here are reset after each test.
 */
package com.evnelio.evnelio;

import static org.junit.jupiter.api.Assertions.*;

import com.evnelio.evnelio.config.EvneLioConfig;
import com.evnelio.evnelio.events.MiningMode;
import com.evnelio.evnelio.events.PlayerMiningData;
import com.evnelio.evnelio.network.ModNetwork;
import com.evnelio.evnelio.network.ToggleModePacket;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MiningTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private final Block stone = new Block(1.5f);
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level, UUID.randomUUID());

    @BeforeEach
    void setUp() throws Exception {
        ModLoader.load();
    }

    @AfterEach
    void resetConfig() {
        // The config is static and shared between tests, so both options go back to the values the
        // other tests assume: no sneak rule and no extra wear.
        EvneLioConfig.CONFIG.requireSneakForSingleBlock.set(false);
        EvneLioConfig.CONFIG.durabilityMultiplier.set(0.0);
    }

    /** Fills the box between two corners with a block. */
    private void fill(Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
        // Both corners are inclusive and each lower coordinate must not exceed its upper one, or
        // nothing is placed.
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++) level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }

    private boolean gone(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60795_();
    }

    /** Breaks ORIGIN in the mode and returns how many blocks dropped. */
    private int breakIn(MiningMode mode) {
        // Cleared first, so the returned size counts only this break's drops.
        level.drops.clear();
        PlayerMiningData.setMiningMode(player, mode);
        player.destroyBlock(ORIGIN);
        return level.drops.size();
    }

    @Test
    void cubeBreaksItsBlocksSkippingAirAndUnbreakable() {
        fill(stone, -2, -2, -2, 2, 2, 2);
        Block bedrock = new Block(-1);
        fill(bedrock, 1, 0, 0, 1, 0, 0);
        level.m_7471_(new BlockPos(0, 1, 0), false);

        // 27 cube positions, less the air at (0, 1, 0) and the bedrock at (1, 0, 0), give 25
        // drops.
        assertEquals(27 - 2, breakIn(MiningMode.MODE_3X3X3));
        assertTrue(gone(-1, -1, -1) && gone(1, 1, 1));
        assertSame(bedrock, level.m_8055_(new BlockPos(1, 0, 0)).m_60734_());
        // (2, 0, 0) lies just outside the cube, so it stays.
        assertFalse(gone(2, 0, 0));
    }

    @Test
    void protectedBlocksStay() {
        fill(stone, -4, -1, -1, 2, 1, 1);
        // The listener stays on the shared EVENT_BUS after the test; the level identity check
        // keeps it from cancelling breaks in other tests' levels.
        MinecraftForge.EVENT_BUS.addListener(BlockEvent.BreakEvent.class, event -> {
            if (event.getLevel() == level && event.getPos().x() > 0) event.setCanceled(true); // another mod's claim
        });
        // The cube spans x = -1 to 1; the 9 blocks at x = 1 are cancelled, leaving 18 drops.
        assertEquals(18, breakIn(MiningMode.MODE_3X3X3));
        assertFalse(gone(1, 0, 0) || gone(1, 1, 1));

        level.spawnProtection = 2;
        level.drops.clear();
        // The cube around (-3, 0, 0) spans x = -4 to -2; with spawnProtection at 2 the 9 blocks at
        // x = -2 stay, again leaving 18 drops.
        player.destroyBlock(new BlockPos(-3, 0, 0));
        assertEquals(18, level.drops.size());
        assertFalse(gone(-2, 0, 0) || gone(-2, 1, 1));
    }

    @Test
    void extraBlocksDropOnlyForTheRightTool() {
        Block deepslate = new Block(3.0f, BlockTags.f_144282_);
        deepslate.requiresTool = true;
        fill(deepslate, -1, -1, -1, 1, 1, 1);
        // Without the right tool, blocks that require one still break but drop nothing.
        assertEquals(0, breakIn(MiningMode.MODE_3X3X3)); // bare hand
        assertTrue(gone(1, 1, 1));

        Item pickaxe = new Item(new Item.Properties());
        // The tool's mineable tag matches the block's tag, so every one of the 27 blocks now
        // drops.
        pickaxe.mineable = BlockTags.f_144282_;
        player.mainHand = new ItemStack(pickaxe);
        fill(deepslate, -1, -1, -1, 1, 1, 1);
        assertEquals(27, breakIn(MiningMode.MODE_3X3X3));
    }

    @Test
    void stairsGoUpAndDownAheadOfThePlayer() {
        fill(stone, -2, -12, -12, 2, 20, 2);
        // Step k (1 to 10) is k ahead, 3 wide and k tall: up, from k - 1 above the origin upward, on a floor
        // left standing; down, from k - 1 below the origin back to its height.
        assertEquals(1 + 3 * 55, breakIn(MiningMode.MODE_3X1_UP));
        // Step 10 is at z = -10 and spans y = 9 to 18; step 2 is at z = -2 and spans y = 1 to 2.
        // Ahead of the player is -z here.
        assertTrue(gone(-1, 9, -10) && gone(1, 18, -10) && gone(0, 1, -2) && gone(0, 2, -2));
        // These stay: the block under step 10, the floor and the block above step 2, x = 2 outside
        // the 3-block width, and blocks behind the origin.
        assertFalse(gone(0, 8, -10) || gone(0, 0, -2) || gone(0, 3, -2) || gone(2, 1, -2) || gone(0, 0, 1));

        fill(stone, -2, -12, -12, 2, 20, 2);
        assertEquals(1 + 3 * 55, breakIn(MiningMode.MODE_3X1_DOWN));
        // Going down, step 10 spans y = -9 to 0 and step 2 spans y = -1 to 0.
        assertTrue(gone(-1, -9, -10) && gone(0, 0, -2) && gone(0, -1, -2));
        // (0, -2, -2) lies below step 2, and step 1 covers only y = 0, so (0, 1, -1) stays.
        assertFalse(gone(0, -2, -2) || gone(0, 1, -1));
    }

    @Test
    void normalModeModOffAndSneakingMineOneBlock() {
        fill(stone, -1, -1, -1, 1, 1, 1);
        assertEquals(1, breakIn(MiningMode.NORMAL));

        fill(stone, -1, -1, -1, 1, 1, 1);
        PlayerMiningData.setModEnabled(player, false);
        assertEquals(1, breakIn(MiningMode.MODE_3X3X3));
        // The mod is switched back on so the next part tests sneaking alone.
        PlayerMiningData.setModEnabled(player, true);

        fill(stone, -1, -1, -1, 1, 1, 1);
        player.sneaking = true;
        EvneLioConfig.CONFIG.requireSneakForSingleBlock.set(true);
        assertEquals(1, breakIn(MiningMode.MODE_3X3X3));
        EvneLioConfig.CONFIG.requireSneakForSingleBlock.set(false);
        // The same sneaking player gets the full cube once the sneak option is off.
        assertEquals(27, breakIn(MiningMode.MODE_3X3X3));
    }

    @Test
    void veinAndTreeVeinMinerBreakTheConnectedBlocksOfTheirKind() {
        Block ore = new Block(3.0f, Tags.Blocks.ORES);
        // A separate Block with the same ore tag, used to check that a vein joins only the same
        // block.
        Block otherOre = new Block(3.0f, Tags.Blocks.ORES);
        fill(ore, 0, 0, 0, 0, 0, 2);
        // (1, 1, 3) touches (0, 0, 2) only diagonally.
        fill(ore, 1, 1, 3, 1, 1, 3); // touching diagonally
        fill(otherOre, -1, 0, 0, -1, 0, 0);
        assertEquals(1, breakIn(MiningMode.NORMAL)); // flag off

        // Only the origin is refilled; the rest of the vein is still there from the flag-off
        // break.
        fill(ore, 0, 0, 0, 0, 0, 0);
        PlayerMiningData.setVeinMinerEnabled(player, true);
        // The origin, (0, 0, 1), (0, 0, 2) and the diagonal (1, 1, 3) make 4; the other ore next
        // to the origin stays.
        assertEquals(4, breakIn(MiningMode.NORMAL));
        assertFalse(gone(-1, 0, 0));

        fill(ore, 0, 0, 0, 0, 0, 99); // a longer vein stops at the cap
        // A line of 100 ores yields only 64 drops, even with the 3x3x3 mode set.
        assertEquals(64, breakIn(MiningMode.MODE_3X3X3));

        Block log = new Block(2.0f, BlockTags.f_13106_);
        Block otherLog = new Block(2.0f, BlockTags.f_13106_);
        fill(log, 0, 0, 0, 0, 5, 0);
        fill(otherLog, 1, 0, 0, 1, 5, 0);
        PlayerMiningData.setTreeVeinMinerEnabled(player, true);
        // Only the broken log's own column of 6 falls; the neighbouring column of the other log
        // stays.
        assertEquals(6, breakIn(MiningMode.NORMAL));
    }

    @Test
    void extraBlocksWearTheToolByTheMultiplier() {
        ItemStack pickaxe = new ItemStack(new Item(new Item.Properties().m_41503_(100)));
        player.mainHand = pickaxe;
        fill(stone, -1, -1, -1, 1, 1, 1);
        breakIn(MiningMode.MODE_3X3X3);
        // The multiplier reset to 0.0 after each test means the extra blocks cost no durability.
        assertEquals(0, pickaxe.m_41773_());

        EvneLioConfig.CONFIG.durabilityMultiplier.set(1.0);
        fill(stone, -1, -1, -1, 1, 1, 1);
        breakIn(MiningMode.MODE_3X3X3);
        // At 1.0 each of the 26 extra blocks costs one point; the origin's own break adds none
        // here.
        assertEquals(26, pickaxe.m_41773_());

        ItemStack worn = new ItemStack(new Item(new Item.Properties().m_41503_(10)));
        player.mainHand = worn;
        fill(stone, -1, -1, -1, 1, 1, 1);
        breakIn(MiningMode.MODE_3X3X3);
        // 26 points of wear on a tool of durability 10 use it up, leaving a stack count of 0.
        assertEquals(0, worn.m_41613_());
    }

    @Test
    void toggleModePacketSwitchesToTheNextModeAndWraps() {
        // sendToServer delivers the packet to the player stored in mc.serverPlayer.
        Minecraft.m_91087_().serverPlayer = player;
        ModNetwork.CHANNEL.sendToServer(new ToggleModePacket());
        // A fresh player starts in NORMAL, so one toggle gives MODE_3X1_UP.
        assertEquals(MiningMode.MODE_3X1_UP, PlayerMiningData.getMiningMode(player));

        PlayerMiningData.setMiningMode(player, MiningMode.MODE_30X30X30);
        ModNetwork.CHANNEL.sendToServer(new ToggleModePacket());
        assertEquals(MiningMode.NORMAL, PlayerMiningData.getMiningMode(player));
    }
}
