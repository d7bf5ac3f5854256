// Stand-in for Forge's mod loader on the client: finds the mods on the class path through their
// META-INF/mods.toml and @Mod class, constructs them, registers their @Mod.EventBusSubscriber
// classes, posts the loading events, builds the creative tabs and reports what it loaded.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.mixin.MixinAgent;
import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    /** Each loaded mod's id, with its event bus, in load order. */
    public final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    public final Map<String, Object> mods = new LinkedHashMap<>();
    public final List<Pack> packs = new ArrayList<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new LinkedHashMap<>();
    public final Map<Block, BlockColor> blockColors = new LinkedHashMap<>();
    public final Map<CreativeModeTab, List<ItemStack>> tabContents = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Launcher launcher = launch(args);
        int data = List.of(args).indexOf("--data");
        if (data >= 0) {
            DataRun.run(launcher.modBuses, Path.of(args[data + 1]));
        } else {
            System.out.print(launcher.report());
        }
    }

    /** Loads the mods as the client does; --without-modernlife leaves the Modern Life stand-in out. */
    public static Launcher launch(String... args) throws Exception {
        Launcher launcher = new Launcher();
        launcher.load(!List.of(args).contains("--without-modernlife"));
        return launcher;
    }

    private void load(boolean withModernLife) throws Exception {
        Bootstrap.bootStrap();
        Map<String, Path> roots = new LinkedHashMap<>();
        for (URL toml : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path root = rootOf(toml);
            for (String modId : modIds(toml)) {
                if (withModernLife || !modId.equals("modernlife")) {
                    roots.put(modId, root);
                }
            }
        }
        Map<String, IModFile> files = new LinkedHashMap<>();
        roots.forEach((modId, root) -> files.put(modId, names -> root.resolve(String.join("/", names))));
        ModList.set(new ModList(files));

        Map<String, String> modClasses = new LinkedHashMap<>();
        Map<String, List<AnnotationNode>> subscribers = new LinkedHashMap<>();
        for (Path root : new java.util.LinkedHashSet<>(roots.values())) {
            scan(root, modClasses, subscribers);
        }
        for (String modId : roots.keySet()) {
            IEventBus bus = new EventBus();
            modBuses.put(modId, bus);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
            String modClass = modClasses.get(modId);
            if (modClass == null) {
                throw new IllegalStateException("No @Mod class for " + modId);
            }
            mods.put(modId, Class.forName(modClass).getConstructor().newInstance());
            for (Map.Entry<String, List<AnnotationNode>> subscriber : subscribers.entrySet()) {
                Map<String, Object> values = values(subscriber.getValue().get(0));
                List<?> sides = (List<?>) values.getOrDefault("value", List.of((Object) new String[]{"", "CLIENT"}));
                boolean client = sides.stream().anyMatch(side -> ((String[]) side)[1].equals("CLIENT"));
                // A subscriber that names no modid is never registered here, whereas Forge falls
                // back to the mod declared in the subscriber's own file.
                if (modId.equals(values.get("modid")) && client) {
                    boolean modBus = "MOD".equals(((String[]) values.getOrDefault("bus", new String[]{"", "FORGE"}))[1]);
                    (modBus ? bus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.getKey()));
                }
            }
        }
        FMLJavaModLoadingContext.set(null);

        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            postToMods(new RegisterEvent(registry));
        }
        postToMods(new FMLCommonSetupEvent());
        postToMods(new FMLClientSetupEvent());
        EntityRenderersEvent.RegisterRenderers renderersEvent = postToMods(new EntityRenderersEvent.RegisterRenderers());
        // Forge makes these renderers on each resource reload, with a context holding the game's
        // renderers; here each is made once, at load, from a context built with no arguments.
        renderersEvent.getBlockEntityRenderers().forEach((type, provider) ->
                renderers.put(type, provider.create(new BlockEntityRendererProvider.Context())));
        blockColors.putAll(postToMods(new RegisterColorHandlersEvent.Block()).getBlockColors());
        // Only the client resource pass is posted; Forge also posts this event for server data
        // packs.
        AddPackFindersEvent packFinders = postToMods(new AddPackFindersEvent(PackType.CLIENT_RESOURCES));
        packFinders.getSources().forEach(source -> source.loadPacks(packs::add));
        // Forge fills a tab's contents when the game needs them, such as when the creative screen
        // opens; here every tab is built once, at load.
        ForgeRegistries.CREATIVE_MODE_TABS.getEntries().forEach(tab -> tabContents.put(tab.getValue(), tab.getValue().buildContents()));
    }

    /** Posts the event on every mod bus, then runs the setup work the mods queued. */
    private <E extends Event> E postToMods(E event) {
        // One event object goes to every mod bus in load order, whereas Forge gives each mod its
        // own instance and dispatches setup events in parallel.
        modBuses.values().forEach(bus -> bus.post(event));
        if (event instanceof ParallelDispatchEvent setup) {
            setup.runQueuedWork();
        }
        return event;
    }

    private static Path rootOf(URL toml) throws Exception {
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) {
            String jar = uri.toString().substring(0, uri.toString().indexOf("!/"));
            try {
                return FileSystems.newFileSystem(URI.create(jar + "!/"), Map.of()).getPath("/");
            } catch (java.nio.file.FileSystemAlreadyExistsException e) {
                return FileSystems.getFileSystem(URI.create(jar + "!/")).getPath("/");
            }
        }
        return Path.of(uri).getParent().getParent();
    }

    /** The modId of each [[mods]] table, not those of its dependencies. */
    private static List<String> modIds(URL toml) throws IOException {
        List<String> ids = new ArrayList<>();
        String table = "";
        try (InputStream in = toml.openStream()) {
            // Only double-quoted modId lines under an exact [[mods]] header are read, whereas
            // Forge parses the file as TOML, so a single-quoted id or a header with inner spaces
            // is missed here.
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                Matcher id = MOD_ID.matcher(line);
                if (line.trim().startsWith("[")) {
                    table = line.trim();
                } else if (table.equals("[[mods]]") && id.find()) {
                    ids.add(id.group(1));
                }
            }
        }
        return ids;
    }

    /** Reads each class file's annotations without loading the class, as Forge's scanner does. */
    private static void scan(Path root, Map<String, String> modClasses, Map<String, List<AnnotationNode>> subscribers) throws IOException {
        try (Stream<Path> classes = Files.walk(root)) {
            for (Path file : (Iterable<Path>) classes.filter(p -> p.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    String name = Type.getObjectType(node.name).getClassName();
                    if (annotation.desc.equals(MOD)) {
                        modClasses.put((String) values(annotation).get("value"), name);
                    } else if (annotation.desc.equals(SUBSCRIBER)) {
                        subscribers.put(name, List.of(annotation));
                    }
                }
            }
        }
    }

    private static Map<String, Object> values(AnnotationNode annotation) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
        }
        return values;
    }

    public String report() {
        StringBuilder out = new StringBuilder();
        out.append("Mods loaded:\n");
        mods.forEach((id, mod) -> out.append("  ").append(id).append(" (").append(mod.getClass().getName()).append(")\n"));
        out.append("Blocks:\n");
        ForgeRegistries.BLOCKS.getEntries().forEach(e -> out.append("  ").append(e.getKey()).append('\n'));
        out.append("Items:\n");
        ForgeRegistries.ITEMS.getEntries().forEach(e -> out.append("  ").append(e.getKey()).append('\n'));
        out.append("Block entity types:\n");
        ForgeRegistries.BLOCK_ENTITY_TYPES.getEntries().forEach(e -> out.append("  ").append(e.getKey())
                .append(" valid for ").append(e.getValue().getValidBlocks().stream().map(ForgeRegistries.BLOCKS::getKey).toList()).append('\n'));
        out.append("Creative tabs:\n");
        tabContents.forEach((tab, stacks) -> {
            out.append("  ").append(ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab)).append(": title ").append(tab.getDisplayName().getKey())
                    .append(", icon ").append(tab.getIconItem().m_41720_()).append('\n');
            stacks.forEach(stack -> out.append("    ").append(stack).append('\n'));
        });
        out.append("Packs found:\n");
        packs.forEach(pack -> out.append("  ").append(pack.getId()).append(": title ").append(pack.getTitle().getKey())
                .append(", position ").append(pack.getDefaultPosition()).append('\n'));
        out.append("Block entity renderers:\n");
        renderers.forEach((type, renderer) -> out.append("  ").append(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type))
                .append(" -> ").append(renderer.getClass().getName()).append('\n'));
        out.append("Block colour handlers:\n");
        blockColors.forEach((block, color) -> out.append("  ").append(ForgeRegistries.BLOCKS.getKey(block)).append('\n'));
        out.append("Mixins applied:\n");
        // Without Modern Life its classes are not meant to load, so only what has loaded is listed.
        (ModList.get().isLoaded("modernlife") ? MixinAgent.applyAll() : MixinAgent.appliedMixins())
                .forEach(mixin -> out.append("  ").append(mixin).append('\n'));
        out.append("Game bus listeners:\n");
        MinecraftForge.EVENT_BUS.getRegistered().forEach(target -> out.append("  ")
                .append(target instanceof Class<?> c ? c.getName() : target.getClass().getName()).append('\n'));
        return out.toString();
    }
}
