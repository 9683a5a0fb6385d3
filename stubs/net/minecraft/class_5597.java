// Stand-in for Minecraft 1.20.1's SinglePartEntityModel (class_5597): finds parts by name and plays animations on them.
package net.minecraft;

import java.util.Optional;

import org.joml.Vector3f;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    private static final Vector3f field_39195 = new Vector3f();

    public abstract class_630 method_32008();

    public Optional<class_630> method_41909(String name) {
        // A channel named root finds nothing here, unlike Minecraft, which gives the root part.
        return method_32008().method_32088().filter(part -> part.method_41919(name)).findFirst().map(part -> part.method_32086(name));
    }

    protected void method_43781(class_7094 animationState, class_7184 animation, float animationProgress) {
        method_43782(animationState, animation, animationProgress, 1.0f);
    }

    protected void method_43782(class_7094 animationState, class_7184 animation, float animationProgress, float speedMultiplier) {
        animationState.method_43686(animationProgress, speedMultiplier);
        animationState.method_41323(state -> class_7187.method_41827(this, animation, state.method_43687(), 1.0f, field_39195));
    }

    /** Plays a clip by the limbs' swing: its time follows the limb position, its strength the limb speed. */
    protected void method_48741(class_7184 animation, float limbAngle, float limbDistance, float limbAngleScale, float limbDistanceScale) {
        long runningTime = (long) (limbAngle * 50.0f * limbAngleScale);
        float scale = Math.min(limbDistance * limbDistanceScale, 1.0f);
        class_7187.method_41827(this, animation, runningTime, scale, field_39195);
    }
}
