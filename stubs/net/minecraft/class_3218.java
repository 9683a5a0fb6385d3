// Stand-in for Minecraft 1.20.1's ServerWorld (class_3218): a flat, open world at y 64 that holds and ticks the entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class class_3218 extends class_1937 implements class_5425 {
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private long timeOfDay;
    private boolean raining;

    public class_3218() {
        super(false);
    }

    @Override
    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        // Always accepted here, and an entity with the same id replaces the stored one. Minecraft
        // refuses a duplicate UUID.
        entities.put(entity.method_5628(), entity);
        return true;
    }

    public Iterable<class_1297> method_27909() {
        return new ArrayList<>(entities.values());
    }

    @Override
    public long method_8532() {
        return timeOfDay;
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    @Override
    public boolean method_8419() {
        return raining;
    }

    /**
     * Durations and thundering are ignored here, and only the rain flag is kept.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
    }

    /** The nearest living entity of a class within range of the given one that passes the test. */
    public <T extends class_1309> T nearest(class_1297 from, Class<T> type, double range, Predicate<? super T> test) {
        T best = null;
        double bestDistance = range * range;
        for (class_1297 e : method_27909()) {
            double d = e.method_5649(from.method_23317(), from.method_23318(), from.method_23321());
            if (e != from && type.isInstance(e) && e.method_5805() && d <= bestDistance && test.test(type.cast(e))) {
                best = type.cast(e);
                bestDistance = d;
            }
        }
        return best;
    }

    public void tick() {
        timeOfDay++;
        for (class_1297 e : method_27909()) {
            if (e.method_5805()) {
                e.method_5773();
            }
        }
        entities.values().removeIf(e -> !e.method_5805());
    }
}
