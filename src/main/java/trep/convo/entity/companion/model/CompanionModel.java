package trep.convo.entity.companion.model;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import trep.convo.entity.companion.CompanionAnimation;
import trep.convo.entity.companion.NPCEntity;

/**
 * Humanoid companion model whose part names match the ones CompanionAnimation addresses; it fills
 * the 1.0 x 2.0 hitbox, which is 16 x 32 model units.
 */
public class CompanionModel<T extends NPCEntity> extends class_5597<T> {
    private final class_630 root;
    private final class_630 head;

    public CompanionModel(class_630 root) {
        this.root = root;
        // The root must hold body, torso and head nested this way, as getTexturedModelData builds
        // them, or this lookup fails when the model is built.
        this.head = root.method_32086("body").method_32086("torso").method_32086("head");
    }

    /**
     * Legs stand from the ground (y 24) to the hips (y 12), the torso from the hips to the neck
     * (y 0) and the head 8 units above it; the UVs follow the 64 x 64 player skin layout.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        // The body pivot sits at y 24, the ground in model units; every child pivot below is
        // relative to its parent, so y grows downward.
        class_5610 body = modelData.method_32111().method_32117("body", class_5606.method_32108(), class_5603.method_32090(0.0f, 24.0f, 0.0f));
        // The torso pivot at body y -12 puts it at y 12, and its box runs 12 units up from there
        // to y 0.
        class_5610 torso = body.method_32117("torso", class_5606.method_32108().method_32101(16, 16)
                .method_32097(-4.0f, -12.0f, -2.0f, 8.0f, 12.0f, 4.0f), class_5603.method_32090(0.0f, -12.0f, 0.0f));
        // Head pivot -12 from the torso lands at y 0, the neck; the box runs 8 up, to y -8.
        torso.method_32117("head", class_5606.method_32108().method_32101(0, 0)
                .method_32097(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f), class_5603.method_32090(0.0f, -12.0f, 0.0f));
        // Arms pivot at y 2 and x -5 or 5; with the -3 and -1 offsets their 4-wide boxes span x
        // -8..-4 and 4..8, just outside the torso's -4..4.
        torso.method_32117("rightArm", class_5606.method_32108().method_32101(40, 16)
                .method_32097(-3.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f), class_5603.method_32090(-5.0f, -10.0f, 0.0f));
        torso.method_32117("leftArm", class_5606.method_32108().method_32101(32, 48)
                .method_32097(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f), class_5603.method_32090(5.0f, -10.0f, 0.0f));
        // Legs hang from the body, not the torso, so torso clips never move them; pivot y 12,
        // boxes reach down 12 to y 24.
        body.method_32117("rightLeg", class_5606.method_32108().method_32101(0, 16)
                .method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f), class_5603.method_32090(-2.0f, -12.0f, 0.0f));
        body.method_32117("leftLeg", class_5606.method_32108().method_32101(16, 48)
                .method_32097(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f), class_5603.method_32090(2.0f, -12.0f, 0.0f));
        // The 64 x 64 here must match the texture size, or every UV above is scaled wrong.
        return class_5607.method_32110(modelData, 64, 64);
    }

    /**
     * Every part starts from its rest pose each frame, so the clips below add to that pose and not
     * to the last frame's.
     */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        this.method_32008().method_32088().forEach(class_630::method_41923);
        // Part angles are in radians (the tests read them back with Math.toDegrees), so this
        // factor turns the head angles into radians.
        this.head.field_3675 = headYaw * class_3532.field_29847;
        this.head.field_3654 = headPitch * class_3532.field_29847;

        // Walk is driven by limb swing, not time, so it is still when the entity stands; idle and
        // attack then add on top.
        this.method_48741(CompanionAnimation.WALK, limbAngle, limbDistance, 2.0f, 2.5f);
        this.method_43781(entity.idleAnimationState, CompanionAnimation.IDLE, animationProgress);
        this.method_43781(entity.attackAnimationState, CompanionAnimation.ATTACK, animationProgress);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }
}
