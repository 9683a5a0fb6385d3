// Stand-in for Minecraft 1.20.1's ModelPart (class_630): a named tree of parts with pivot, rotation and scale.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Vector3f;

/**
 * Holds no visibility flags and cannot render, unlike Minecraft's model part.
 */
public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public float field_37938 = 1.0f;
    public float field_37939 = 1.0f;
    public float field_37940 = 1.0f;
    /** Each cuboid as x, y, z, size x, y, z, texture u, v. */
    final List<float[]> field_3663;
    final Map<String, class_630> field_3661;
    private class_5603 field_37941 = class_5603.field_27701;

    public class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean method_41919(String name) {
        return field_3661.containsKey(name);
    }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), field_3661.values().stream().flatMap(class_630::method_32088));
    }

    public void method_32085(class_5603 transform) {
        field_3657 = transform.field_27702;
        field_3656 = transform.field_27703;
        field_3655 = transform.field_27704;
        field_3654 = transform.field_27705;
        field_3675 = transform.field_27706;
        field_3674 = transform.field_27707;
    }

    public void method_41918(class_5603 transform) {
        this.field_37941 = transform;
    }

    public void method_41923() {
        method_32085(field_37941);
        field_37938 = 1.0f;
        field_37939 = 1.0f;
        field_37940 = 1.0f;
    }

    public void method_41922(Vector3f rotation) {
        field_3654 += rotation.x();
        field_3675 += rotation.y();
        field_3674 += rotation.z();
    }

    public void method_41920(Vector3f translation) {
        field_3657 += translation.x();
        field_3656 += translation.y();
        field_3655 += translation.z();
    }
}
