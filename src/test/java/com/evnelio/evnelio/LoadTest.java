/*
 * Checks that one mod load wires up everything the constructor registers: the item and enchantment
 * under the evnelio namespace, the panel key mapping on Y in the mod's own category, the COMMON
 * config spec, and the main channel with its five message classes.
 */
package com.evnelio.evnelio;

import static org.junit.jupiter.api.Assertions.*;

import com.evnelio.evnelio.config.EvneLioConfig;
import com.evnelio.evnelio.enchantment.ExcavatorEnchantment;
import com.evnelio.evnelio.items.MinersCoreItem;
import com.evnelio.evnelio.network.ModNetwork;
import com.evnelio.evnelio.network.SetMiningModePacket;
import com.evnelio.evnelio.network.ToggleModEnabledPacket;
import com.evnelio.evnelio.network.ToggleModePacket;
import com.evnelio.evnelio.network.ToggleTreeVeinMinerPacket;
import com.evnelio.evnelio.network.ToggleVeinMinerPacket;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void loadingTheModRegistersItsItemEnchantmentKeyConfigAndMessages() throws Exception {
        // The registries, key mappings, config and channel read below are all filled by this load.
        ModLoader.load();

        assertInstanceOf(MinersCoreItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("evnelio", "miners_core")));
        assertInstanceOf(ExcavatorEnchantment.class, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("evnelio", "excavator")));

        // orElseThrow fails the test outright when no mapping carries the panel key's name.
        KeyMapping key = Arrays.stream(Minecraft.m_91087_().f_91066_.f_92059_)
                .filter(k -> k.m_90860_().equals("key.evnelio.open_gui")).findFirst().orElseThrow();
        assertEquals("key.categories.evnelio", key.m_90861_());
        assertTrue(key.m_90832_(89, 0)); // Y

        // assertSame, not assertEquals: the loading context must hold the very SPEC instance.
        assertSame(EvneLioConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));

        assertEquals("evnelio:main", ModNetwork.CHANNEL.name.toString());
        // Compared as an ordered list, so registering the same messages in another order fails the
        // test.
        assertEquals(List.of(SetMiningModePacket.class, ToggleModEnabledPacket.class, ToggleModePacket.class,
                ToggleVeinMinerPacket.class, ToggleTreeVeinMinerPacket.class), ModNetwork.CHANNEL.messageTypes());
    }
}
