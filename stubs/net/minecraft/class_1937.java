// Stand-in for Minecraft 1.20.1's World (class_1937).
package net.minecraft;

public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public abstract class_1297 method_8469(int id);

    public abstract boolean method_8649(class_1297 entity);

    public abstract long method_8532();

    public abstract boolean method_8419();

    /** The game's difficulty setting. */
    public class_1267 difficulty = class_1267.field_5802;

    /**
     * Difficulty is a plain field here, not read from level properties.
     */
    public class_1267 method_8407() {
        return difficulty;
    }
}
