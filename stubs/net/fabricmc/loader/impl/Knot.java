// Stand-in for Fabric Loader: reads fabric.mod.json from the class path, applies the mods' mixins
// through Mixin, loads the game and the mods through a transforming class loader and hands out
// their entrypoints.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot extends ClassLoader {
    /** Classes that are never transformed: the JDK's, Mixin's, ASM's, this loader's and the test runner's. */
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.asm.", "net.fabricmc.loader.impl.", "org.junit.", "org.opentest4j.", "org.apiguardian."};
    /** Set when the game is started for data generation only. */
    public static final String DATAGEN_PROPERTY = "fabric-api.datagen";
    public static final List<String> MOD_IDS = new ArrayList<>();
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static Knot instance;
    private static IMixinTransformer transformer;

    static {
        registerAsParallelCapable();
    }

    private Knot(ClassLoader parent) {
        super("knot", parent);
    }

    public static void main(String[] args) throws Throwable {
        try {
            boot().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Sets up Mixin and the class loader once per JVM and returns the loader. */
    public static synchronized ClassLoader boot() throws IOException {
        if (instance != null) {
            return instance;
        }
        instance = new Knot(Knot.class.getClassLoader());
        MixinBootstrap.init();
        // Always the client side here; Fabric Loader takes the side from how the game was started.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(instance.getParent().getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                MODS.add(mod);
                MOD_IDS.add(mod.get("id").getAsString());
                if (mod.has("mixins")) {
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        // Each entry must be a string here; Fabric Loader also accepts objects
                        // naming a config and its environment.
                        Mixins.addConfiguration(config.getAsString());
                    }
                }
            }
        }
        // Mixin applies nothing until the environment reaches the default phase.
        transformer = MixinServiceKnot.start();
        return instance;
    }

    /** Instantiates, through the game's class loader, every entrypoint of the given kind. */
    public static List<Object> entrypoints(String key) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : MODS) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all != null && all.has(key)) {
                for (JsonElement name : all.getAsJsonArray(key)) {
                    // Only a class with a public no-argument constructor works here; Fabric Loader
                    // also accepts object entries and Class::member references.
                    entrypoints.add(instance.loadClass(name.getAsString()).getConstructor().newInstance());
                }
            }
        }
        return entrypoints;
    }

    static ClassLoader loader() {
        return instance;
    }

    static byte[] bytes(String name) throws IOException {
        try (InputStream in = instance.getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return super.loadClass(name, resolve);
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] b;
                try {
                    b = bytes(name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (b == null) {
                    throw new ClassNotFoundException(name);
                }
                b = transformer.transformClassBytes(name, name, b);
                c = defineClass(name, b, 0, b.length);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }
}
