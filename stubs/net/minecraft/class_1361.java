// Stand-in for Minecraft 1.20.1's LookAtEntityGoal (class_1361): looks for a while at the nearest entity of a class within range.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Starts whenever something is in range; the real goal starts only with a 2% chance per
        // check by default.
        target = ((class_3218) mob.method_37908()).nearest(mob, targetType, range, e -> true);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target.method_5805() && lookTime > 0 && mob.method_5649(target.method_23317(), target.method_23318(), target.method_23321()) <= range * range;
    }

    @Override
    public void method_6269() {
        lookTime = 40 + mob.method_6051().method_43048(40);
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(target, 10.0f, 10.0f);
        lookTime--;
    }
}
