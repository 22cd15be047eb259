package com.evnelio.evnelio.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Smart Miner - Configuração do mod
 */
public class EvneLioConfig {

    public static final EvneLioConfig CONFIG;
    public static final ForgeConfigSpec SPEC;

    static {
        // Builds the instance and its spec together; the values are read through CONFIG only after
        // SPEC has been loaded.
        final Pair<EvneLioConfig, ForgeConfigSpec> pair =
                new ForgeConfigSpec.Builder().configure(EvneLioConfig::new);
        CONFIG = pair.getLeft();
        SPEC   = pair.getRight();
    }

    // ── Opções de configuração ────────────────────────────────────────────────

    /** Durabilidade: 0.0 = nenhum dano, 1.0 = durabilidade normal. Padrão: 0.0 */
    public final ForgeConfigSpec.DoubleValue durabilityMultiplier;

    /** Se true, agachar cancela a mineração em área e minera um só bloco. Padrão: false */
    public final ForgeConfigSpec.BooleanValue requireSneakForSingleBlock;

    // ── Construtor ────────────────────────────────────────────────────────────
    public EvneLioConfig(final ForgeConfigSpec.Builder builder) {
        // All options live under the "evnelio" section; the pop below must match this push.
        builder.push("evnelio");

        requireSneakForSingleBlock = builder
                .comment("If true, sneaking cancels area mining and mines a single block.")
                .define("requireSneakForSingleBlock", false);

        durabilityMultiplier = builder
                .comment("Multiplier for tool durability damage (0.0 = no damage). Default: 0.0")
                .defineInRange("durabilityMultiplier", 0.0, 0.0, 1.0);

        builder.pop();
    }
}
