// Stand-in for Minecraft 1.20.1's Difficulty (class_1267): PEACEFUL and NORMAL.
package net.minecraft;

public enum class_1267 {
    field_5801(0),
    field_5802(2);

    private final int id;

    class_1267(int id) {
        this.id = id;
    }

    public int method_5461() {
        return id;
    }
}
