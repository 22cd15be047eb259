// Stand-in for Forge 47 (not Forge's code): what the game does at start for the
// Java mods on the class path, once per JVM: reads the mod ids from META-INF/mods.toml, constructs each
// @Mod class with its own mod event bus, registers its @Mod.EventBusSubscriber classes (client side
// included) on the bus they name, then fires the registration events on the mod bus.
package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path file = Paths.get(toml.toURI());
            Path root = file.getParent().getParent();
            List<Class<?>> classes;
            try (Stream<Path> paths = Files.walk(root)) {
                classes = paths.map(p -> root.relativize(p).toString())
                        .filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                        .map(name -> load(name, loader))
                        .collect(Collectors.toList());
            }
            // Only the [[mods]] tables name this file's mods; [[dependencies]] name other ones.
            for (String table : Files.readString(file).split("\\[\\[")) {
                Matcher modId = MOD_ID.matcher(table);
                if (table.startsWith("mods]]") && modId.find()) loadMod(modId.group(1), classes);
            }
        }
    }

    private static void loadMod(String modId, List<Class<?>> classes) throws Exception {
        IEventBus modEventBus = new IEventBus();
        FMLJavaModLoadingContext.active = new FMLJavaModLoadingContext(modEventBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Forge fires RegisterEvent for every registry; only these two fire here.
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ENCHANTMENTS));
        modEventBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_));
    }

    private static Class<?> load(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
