// Stand-in for Minecraft 1.20.1's AnimationState (class_7094): whether a clip runs and for how long, in milliseconds.
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
    private static final long field_37417 = Long.MAX_VALUE;
    private long field_37418 = field_37417;
    private long field_39112;

    public void method_41322(int age) {
        field_37418 = age * 1000L / 20L;
        field_39112 = 0;
    }

    public void method_41324(int age) {
        if (!method_41327()) {
            method_41322(age);
        }
    }

    public void method_41325() {
        field_37418 = field_37417;
    }

    public boolean method_41327() {
        return field_37418 != field_37417;
    }

    public void method_41323(Consumer<class_7094> consumer) {
        if (method_41327()) {
            consumer.accept(this);
        }
    }

    /** Advances the running time to the given age in ticks, scaled by the speed. */
    public void method_43686(float animationProgress, float speedMultiplier) {
        if (method_41327()) {
            long now = (long) (animationProgress * 1000.0f / 20.0f);
            field_39112 += (long) ((now - field_37418) * speedMultiplier);
            field_37418 = now;
        }
    }

    public long method_43687() {
        return field_39112;
    }
}
