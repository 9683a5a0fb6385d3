// Stand-in for Minecraft 1.20.1's ActiveTargetGoal (class_1400): targets the nearest entity of a class that the mob may target.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private class_1309 target;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        super(mob);
        // Ignores checkVisibility, which in Minecraft demands sight.
        this.targetClass = targetClass;
    }

    @Override
    public boolean method_6264() {
        target = ((class_3218) mob.method_37908()).nearest(mob, targetClass, mob.method_26825(class_5134.field_23717), mob::method_18395);
        return target != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(target);
    }
}
