// Stand-in for Minecraft 1.20.1's EntityModelLoader (class_5599): the vanilla villager layer and the layers registered through Fabric API.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    private final Map<class_5601, class_5607> modelParts = new HashMap<>();

    public class_5599() {
        // Only the villager layer is built in here, unlike Minecraft's full set.
        modelParts.put(class_963.LAYER, class_5607.method_32110(class_620.method_32064(), 64, 64));
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> modelParts.put(layer, provider.createModelData()));
    }

    public class_630 method_32072(class_5601 layer) {
        class_5607 data = modelParts.get(layer);
        if (data == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return data.method_32109();
    }
}
