// Stand-in for Minecraft 1.20.1's Language (class_2477): the en_us.json files of the game and of every mod on the class path.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.loader.impl.Knot;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    /**
     * On first call, this loads en_us.json for minecraft and then for each mod id, with later keys
     * overriding earlier ones. The game instead sets its language when resources load.
     */
    public static class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            List<String> namespaces = new ArrayList<>(Knot.MOD_IDS);
            namespaces.add(0, "minecraft");
            try {
                for (String namespace : namespaces) {
                    for (URL url : Collections.list(class_2477.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            instance.translations.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return instance;
    }

    public String method_48307(String key) {
        return translations.getOrDefault(key, key);
    }
}
