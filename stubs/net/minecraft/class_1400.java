// Stand-in for Minecraft 1.20.1's ActiveTargetGoal (class_1400): targets the nearest entity of a class that the mob may target.
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private class_1309 target;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        target = ((class_3218) mob.method_37908()).nearest(mob, targetClass, mob.method_26825(class_5134.field_23717), mob::method_18395);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 current = mob.method_5968();
        double range = mob.method_26825(class_5134.field_23717);
        return current != null && current.method_5805() && mob.method_18395(current)
                && mob.method_5649(current.method_23317(), current.method_23318(), current.method_23321()) <= range * range;
    }

    @Override
    public void method_6269() {
        mob.method_5980(target);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
