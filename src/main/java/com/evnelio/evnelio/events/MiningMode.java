package com.evnelio.evnelio.events;

/**
 * Smart Miner - Modos de mineração (a ordem é a das linhas do painel).
 */
public enum MiningMode {
    /**
     * NORMAL is the fallback wherever a player has no entry. The handler breaks nothing extra for
     * it.
     */
    NORMAL("Normal"),
    MODE_3X1_UP("Escada 3x1 (subir)"),
    MODE_3X1_DOWN("Escada 3x1 (descer)"),
    MODE_3X3X3("3x3x3"),
    MODE_9X9X9("9x9x9"),
    MODE_30X30X30("30x30x30");

    private final String displayName;

    MiningMode(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
