// Stand-in for Minecraft 1.20.1's EntityType (class_1299): the vanilla types the mod and the console use, creating and spawning.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, 0.6f, 1.95f);
    public static final class_1299<class_1604> field_6105 = register("pillager", class_1604::new, 0.6f, 1.95f);
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1667::new, 0.5f, 0.5f);
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6f, 1.8f);
    private final class_4049<T> factory;
    public final class_4048 field_18070;

    /**
     * spawnGroup is dropped here, unlike the real type, which keeps it.
     */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.field_18070 = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(factory, class_1311.field_6294, class_4048.method_18385(width, height)));
    }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    public class_2561 method_5897() {
        return class_2561.method_43471(method_5882());
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public T method_47821(class_3218 world, class_2338 pos, class_3730 spawnReason) {
        return spawn(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, spawnReason);
    }

    /** Creates the entity at a point, lets a mob initialize itself and adds it to the world. */
    public T spawn(class_3218 world, double x, double y, double z, class_3730 spawnReason) {
        // Yaw stays unchanged here, while the real spawn picks a random yaw and can return null
        // when creation fails.
        T entity = method_5883(world);
        entity.method_5814(x, y, z);
        if (entity instanceof class_1308 mob) {
            mob.method_5943(world, new class_1266(), spawnReason, null, null);
        }
        world.method_8649(entity);
        return entity;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
