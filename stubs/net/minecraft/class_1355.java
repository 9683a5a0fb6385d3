// Stand-in for Minecraft 1.20.1's GoalSelector (class_1355): starts goals by priority when their controls are free, ticks and stops them.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void method_6280(class_1352 goal) {
        goals.removeIf(e -> {
            if (e.goal == goal && e.running) {
                e.goal.method_6270();
            }
            return e.goal == goal;
        });
    }

    /**
     * Checks for new goals on every call; vanilla mobs do so only every other tick, and skip goals
     * whose controls are disabled.
     */
    public void method_6275() {
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running && !e.goal.method_6266()) {
                e.running = false;
                e.goal.method_6270();
            }
        }
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running || !goals.contains(e) || !e.goal.method_6264()) {
                continue;
            }
            List<Entry> holders = goals.stream().filter(o -> o.running && o != e
                    && o.goal.method_6271().stream().anyMatch(e.goal.method_6271()::contains)).toList();
            if (holders.stream().allMatch(o -> o.priority > e.priority)) {
                for (Entry o : holders) {
                    o.running = false;
                    o.goal.method_6270();
                }
                e.running = true;
                e.goal.method_6269();
            }
        }
        for (Entry e : new ArrayList<>(goals)) {
            if (e.running) {
                e.goal.method_6268();
            }
        }
    }
}
