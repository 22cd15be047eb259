package com.evnelio.evnelio.events;

import com.evnelio.evnelio.config.EvneLioConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Smart Miner - Manipulador central de eventos.
 * Intercepta BreakEvent para mineração em área.
 */
@Mod.EventBusSubscriber(modid = "evnelio")
public class MiningEventHandler {

    /** Máximo de blocos partidos de uma vez pelo Vein Miner e pelo Tree Vein Miner. */
    private static final int VEIN_LIMIT = 64;

    /** Verdadeiro enquanto o BreakEvent de um bloco extra corre: esse evento não minera em área. */
    private static boolean checkingExtraBlock = false;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The nested BreakEvent posted for each extra block comes back into this handler. This
        // flag makes that pass return at once, so an extra block never starts area mining of its
        // own.
        if (checkingExtraBlock) return;
        Player player = event.getPlayer();
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        // --- Verificar se o mod está ativo para este jogador ---
        if (!PlayerMiningData.isModEnabled(player)) return;

        MiningMode mode = PlayerMiningData.getMiningMode(player);

        // --- Verificar se o jogador está a agachar (cancela mineração em área) ---
        boolean sneaking = player.m_6047_(); // isShiftKeyDown
        // With the config option off, sneaking changes nothing.
        if (EvneLioConfig.CONFIG.requireSneakForSingleBlock.get() && sneaking) {
            // Permitir mineração normal com shift
            return; // deixar mineração normal acontecer (apenas um bloco)
        }

        // --- Obter bloco original ---
        BlockPos originPos = event.getPos();
        ItemStack tool = player.m_21205_();
        BlockState originState = event.getState();

        Direction facing = getHorizontalFacing(player);
        List<BlockPos> toBreak = new ArrayList<>();

        // --- Vein Miner (minérios) e Tree Vein Miner (troncos) vêm antes do modo, mesmo em NORMAL ---
        if ((PlayerMiningData.isVeinMinerEnabled(player) && originState.m_204336_(Tags.Blocks.ORES))
                || (PlayerMiningData.isTreeVeinMinerEnabled(player) && originState.m_204336_(BlockTags.f_13106_))) {
            buildVeinBlocks(toBreak, level, originPos, originState.m_60734_());
        } else switch (mode) {
            case MODE_3X1_UP   -> buildStairBlocks(toBreak, originPos, facing, true, 10);
            case MODE_3X1_DOWN -> buildStairBlocks(toBreak, originPos, facing, false, 10);
            case MODE_9X9X9   -> buildCubeBlocks(toBreak, originPos, 4);
            case MODE_3X3X3    -> buildCubeBlocks(toBreak, originPos, 1);
            case MODE_30X30X30 -> buildCubeBlocks(toBreak, originPos, 14);
            // NORMAL with no vein match leaves the break to Forge alone and costs the tool nothing
            // extra.
            default -> { return; }
        }

        // --- Minerar os blocos extra (o bloco original fica para o Forge) ---
        int broken = 0;
        for (BlockPos pos : toBreak) {
            // The origin is in every list. It is left to the event that started this.
            if (pos.equals(originPos)) continue;
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_()) continue; // ar
            if (state.m_60800_(level, pos) < 0) continue; // bedrock etc.

            // Proteção do spawn e mods de proteção (BreakEvent cancelado)
            checkingExtraBlock = true;
            // The flag is set around the post and cleared after it. post returns true when a
            // listener cancels, and that counts as denied.
            boolean denied = !level.m_7966_(player, pos) || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
            checkingExtraBlock = false;
            if (denied) continue;

            // Simular mineração (respeitando Fortune e Silk Touch da ferramenta)
            Block block = state.m_60734_();
            if (serverPlayer.m_36298_(state)) block.m_6240_(level, serverPlayer, pos, state, level.m_7702_(pos), tool); // só com a ferramenta certa
            level.m_7471_(pos, false); // remover sem dropar drops duplicados via setBlock
            broken++;
        }

        // --- Desgaste da ferramenta pelos blocos extra ---
        int damage = (int) Math.round(broken * EvneLioConfig.CONFIG.durabilityMultiplier.get());
        if (damage > 0) {
            tool.m_41622_(damage, serverPlayer, p -> {});
        }
    }

    /**
     * Veio: blocos iguais ligados ao original (incluindo diagonais), até VEIN_LIMIT blocos.
     */
    private static void buildVeinBlocks(List<BlockPos> list, ServerLevel level, BlockPos origin, Block block) {
        // This is breadth-first by index, so the list is both the queue and the visited set. The
        // origin counts toward VEIN_LIMIT, so at most 63 other blocks are added. Matching is by
        // Block, so any state of the same block joins.
        list.add(origin);
        for (int i = 0; i < list.size(); i++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        // All 26 neighbours are checked. The (0,0,0) offset is already in the
                        // list.
                        BlockPos next = list.get(i).m_7918_(dx, dy, dz);
                        if (list.size() < VEIN_LIMIT && !list.contains(next) && level.m_8055_(next).m_60734_() == block) {
                            list.add(next);
                        }
                    }
                }
            }
        }
    }

    /**
     * Escada 3x1 subindo/descendo em 10 passos, inclinada.
     */
    private static void buildStairBlocks(List<BlockPos> list, BlockPos origin, Direction facing, boolean goingUp, int steps) {
        // Each step i adds a row of three plus three blocks for each of the i levels above it, so
        // 10 steps give 30 + 135 = 165 positions. The first step is one block ahead of the origin.
        Direction right = facing.m_122427_(); // perpendicular horizontal

        for (int i = 0; i < steps; i++) {
            int yOff = goingUp ? i : -i;
            // Camada central, ao longo do eixo facing
            BlockPos center = origin.m_5484_(facing, i + 1).m_6630_(yOff);
            list.add(center);
            // Esquerda e direita
            list.add(center.m_5484_(right, 1));
            list.add(center.m_5484_(right, -1));

            // Remover blocos acima de cada degrau para formar a escada 3x1 (o chão fica para subir)
            if (i > 0) {
                for (int j = 0; j < i; j++) {
                    list.add(center.m_6630_(j + 1));
                    list.add(center.m_5484_(right, 1).m_6630_(j + 1));
                    list.add(center.m_5484_(right, -1).m_6630_(j + 1));
                }
            }
        }
    }

    /**
     * Cubo centrado no bloco clicado.
     * radius=1 → 3x3x3, radius=4 → 9x9x9, radius=14 → 29x29x29
     */
    private static void buildCubeBlocks(List<BlockPos> list, BlockPos center, int radius) {
        // Radius r gives (2r + 1)^3 positions including the centre, for example 729 for radius 4
        // and 24389 for radius 14.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    list.add(center.m_7918_(dx, dy, dz));
                }
            }
        }
    }

    private static Direction getHorizontalFacing(Player player) {
        return player.m_6350_(); // direção do olhar horizontal
    }
}
