// Stand-in for Forge's Mixin launch (ModLauncher's Mixin plugin): a Java agent that boots Mixin, adds the configs the
// class path's manifests name under MixinConfigs, and passes each class through Mixin's transformer as it loads.
package net.minecraftforge.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Manifest;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    /** Classes Mixin has no business with, and those it runs on itself. */
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "net/minecraftforge/fml/loading/mixin/"};
    private static final Set<String> APPLIED = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final String MERGED = "Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;";
    private static final List<String> CONFIGS = new ArrayList<>();
    private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);
    private static IMixinTransformer transformer;

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        CONFIGS.addAll(manifestConfigs());
        CONFIGS.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((AgentMixinService) MixinService.getService()).transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return redefined == null ? MixinAgent.transform(loader, name, bytes) : null;
            }
        });
    }

    /** The configs named under MixinConfigs in every manifest on the class path. */
    static List<String> manifestConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                for (String name : names == null ? new String[0] : names.split(",")) {
                    if (!name.isBlank() && !configs.contains(name.trim())) {
                        configs.add(name.trim());
                    }
                }
            }
        }
        return configs;
    }

    private static byte[] transform(ClassLoader loader, String name, byte[] bytes) {
        if (loader == null || name == null || TRANSFORMING.get()) {
            return null;
        }
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) {
                return null;
            }
        }
        TRANSFORMING.set(true);
        try {
            String className = name.replace('/', '.');
            byte[] out = transformer.transformClassBytes(className, className, bytes);
            if (out != bytes) {
                recordApplied(out);
            }
            return out;
        } catch (Throwable t) {
            // The JVM would drop this silently and load the class as it is.
            System.err.println("[MixinAgent] " + name + " was loaded without its mixins:");
            t.printStackTrace();
            return null;
        } finally {
            TRANSFORMING.set(false);
        }
    }

    /** Mixin marks each member it merges into a target with the mixin it came from. */
    private static void recordApplied(byte[] transformed) {
        ClassNode node = new ClassNode();
        new ClassReader(transformed).accept(node, ClassReader.SKIP_CODE);
        for (MethodNode method : node.methods) {
            for (List<AnnotationNode> annotations : Arrays.asList(method.visibleAnnotations, method.invisibleAnnotations)) {
                for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
                    if (annotation.desc.equals(MERGED)) {
                        APPLIED.add((String) annotation.values.get(annotation.values.indexOf("mixin") + 1));
                    }
                }
            }
        }
    }

    /** The mixins applied so far, in the order their targets loaded. */
    public static List<String> appliedMixins() {
        synchronized (APPLIED) {
            return List.copyOf(APPLIED);
        }
    }

    /** Loads every target of every config without initialising it, so that each mixin applies; then the applied list. */
    public static List<String> applyAll() {
        for (String config : CONFIGS) {
            // Mixin keeps each config it made under its name; create answers that one.
            for (String target : Config.create(config, MixinEnvironment.getDefaultEnvironment()).getConfig().getTargets()) {
                try {
                    Class.forName(target.replace('/', '.'), false, ClassLoader.getSystemClassLoader());
                } catch (ClassNotFoundException | LinkageError absent) {
                    // A mod the patch targets may be missing; its mixins are then left out.
                }
            }
        }
        return appliedMixins();
    }
}
