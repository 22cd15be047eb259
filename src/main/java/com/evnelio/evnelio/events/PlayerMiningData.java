/*
 * Keeps each player's mining settings in four static maps keyed by the UUID from m_20148_. When a
 * player has no entry, the getters fall back to defaults: NORMAL mode, mod enabled, and both vein
 * miners off. Entries are written only through the setters and toggleModEnabled.
 */
package com.evnelio.evnelio.events;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

/**
 * Smart Miner - Gestão de estado por jogador (modo de mineração + ativação do mod).
 */
public class PlayerMiningData {

    /**
     * The maps are static and shared by every caller in the process, and a missing key means the
     * default rather than false or null.
     */
    private static final Map<UUID, MiningMode> miningModes = new HashMap<>();
    private static final Map<UUID, Boolean> modEnabled = new HashMap<>();
    private static final Map<UUID, Boolean> veinMinerEnabled = new HashMap<>();
    private static final Map<UUID, Boolean> treeVeinMinerEnabled = new HashMap<>();

    public static MiningMode getMiningMode(Player player) {
        return miningModes.getOrDefault(player.m_20148_(), MiningMode.NORMAL);
    }

    public static void setMiningMode(Player player, MiningMode mode) {
        miningModes.put(player.m_20148_(), mode);
    }

    public static boolean isModEnabled(Player player) {
        return modEnabled.getOrDefault(player.m_20148_(), true); // ativo por padrão
    }

    public static void setModEnabled(Player player, boolean enabled) {
        modEnabled.put(player.m_20148_(), enabled);
    }

    public static void toggleModEnabled(Player player) {
        // Reads through isModEnabled, so a player with no entry counts as enabled and the first
        // toggle stores false.
        modEnabled.put(player.m_20148_(), !isModEnabled(player));
    }

    public static boolean isVeinMinerEnabled(Player player) {
        return veinMinerEnabled.getOrDefault(player.m_20148_(), false); // desativado por padrão
    }

    public static void setVeinMinerEnabled(Player player, boolean enabled) {
        veinMinerEnabled.put(player.m_20148_(), enabled);
    }

    public static boolean isTreeVeinMinerEnabled(Player player) {
        return treeVeinMinerEnabled.getOrDefault(player.m_20148_(), false); // desativado por padrão
    }

    public static void setTreeVeinMinerEnabled(Player player, boolean enabled) {
        treeVeinMinerEnabled.put(player.m_20148_(), enabled);
    }
}
