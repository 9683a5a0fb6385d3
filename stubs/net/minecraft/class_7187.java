// Stand-in for Minecraft 1.20.1's AnimationHelper (class_7187): samples a clip at a time and applies it to the model's parts.
package net.minecraft;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

public class class_7187 {
    public static void method_41827(class_5597<?> model, class_7184 animation, long runningTime, float scale, Vector3f tempVec) {
        float seconds = method_41826(animation, runningTime);
        for (Map.Entry<String, List<class_7179>> bone : animation.boneAnimations().entrySet()) {
            model.method_41909(bone.getKey()).ifPresent(part -> bone.getValue().forEach(transformation -> {
                class_7186[] keyframes = transformation.keyframes();
                int start = 0;
                while (start + 1 < keyframes.length && keyframes[start + 1].timestamp() <= seconds) {
                    start++;
                }
                int end = Math.min(keyframes.length - 1, start + 1);
                float delta = end == start ? 0.0f
                        : Math.max(0.0f, Math.min(1.0f, (seconds - keyframes[start].timestamp()) / (keyframes[end].timestamp() - keyframes[start].timestamp())));
                keyframes[end].interpolation().apply(tempVec, delta, keyframes, start, end, scale);
                transformation.target().apply(part, tempVec);
            }));
        }
    }

    /** The clip time in seconds; a looping clip wraps at its length. */
    public static float method_41826(class_7184 animation, long runningTime) {
        // The remainder is taken on whole milliseconds, unlike Minecraft, which takes it on the
        // float seconds.
        float millis = animation.looping() ? runningTime % (long) (animation.lengthInSeconds() * 1000.0f) : runningTime;
        return millis / 1000.0f;
    }

    public static Vector3f method_41823(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f method_41829(float x, float y, float z) {
        return new Vector3f(x * (float) (Math.PI / 180.0), y * (float) (Math.PI / 180.0), z * (float) (Math.PI / 180.0));
    }
}
