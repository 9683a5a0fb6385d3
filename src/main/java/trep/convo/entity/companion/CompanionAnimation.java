/*
 * Defines ten keyframed animations for a model whose parts are named body, torso, head, rightArm,
 * leftArm, rightLeg and leftLeg. All ten are built once in the static initializer when the class
 * loads, then shared through final static fields. Each definition follows the same builder chain:
 * a length in seconds, an optional looping call, one track per part registration, and a final
 * build call. Each track lists keyframes as a time in seconds, a vector from either the rotation
 * helper (degrees per axis) or the translation helper, and one interpolation constant that every
 * keyframe here uses. Six animations loop and four play once.
 */
package trep.convo.entity.companion;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds the animations only as public static constants, with no instance state or methods, so
 * these fields are the class's whole interface. Their values exist only after the static block
 * below has run, and the JVM runs it before any field is first read.
 */
public class CompanionAnimation {
	/**
	 * Looping 3.40-second idle that rotates only torso, head and both arms about X. Body and legs
	 * get no track, so they stay wherever the model otherwise puts them.
	 */
	public static final class_7184 IDLE;
	/**
	 * Looping 3.375-second idle that drives all seven parts. It holds the arms in one fixed pose
	 * while the other parts rise and fall once per loop.
	 */
	public static final class_7184 IDLE1;
	/**
	 * Looping 3.375-second idle built around a held pose: a constant body offset, fixed legs, and
	 * small swings on torso, head and arms.
	 */
	public static final class_7184 IDLE2;
	/**
	 * Looping 3.375-second idle with IDLE2's key timing but leaning the other way. Torso Z is 5
	 * instead of -5 and head Z is -10 instead of 10.
	 */
	public static final class_7184 IDLE3;
	/**
	 * Looping 1.6-second gait that moves only the four limbs, each about X.
	 */
	public static final class_7184 WALK;
	/**
	 * Looping 1.36-second gait that, unlike WALK, also bobs the body and twists torso and head.
	 */
	public static final class_7184 RUN;
	/**
	 * One-shot 2-second gesture on torso, head and arms that starts and ends at zero rotation.
	 */
	public static final class_7184 TALK;
	/**
	 * One-shot 0.6-second flinch of torso, head and arms that starts and ends at zero rotation.
	 */
	public static final class_7184 HURT;
	/**
	 * One-shot 0.92-second swing whose first and last poses are both away from zero.
	 */
	public static final class_7184 ATTACK;
	/**
	 * One-shot 3.12-second collapse and the only animation that registers two tracks on the same
	 * part, on both body and torso.
	 */
	public static final class_7184 DEATH;

	static {
		// Torso and head move in opposite phase. Torso X goes -1 → 1 → -1 degrees at 0, 1.84 and
		// 3.40 s, while head X goes 1 → -1 → 1, so the head counters the torso tilt. Both arms
		// rise from 0 to -1 and back on the same schedule. Every track's last key equals its first
		// and sits exactly at the 3.40 length, so the loop wraps without a jump. Changing the
		// length without moving those end keys would leave a gap or a snap at the wrap.
		IDLE = class_7184.class_7185.method_41818(3.40F)
			.method_41817()
                    .method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-1F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.84F, class_7187.method_41829(1F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.40F, class_7187.method_41829(-1F, 0F, 0F), class_7179.class_7181.field_37885)}))
                    .method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(1F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.84F, class_7187.method_41829(-1F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.40F, class_7187.method_41829(1F, 0F, 0F), class_7179.class_7181.field_37885)}))
                    .method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.84F, class_7187.method_41829(-1F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.40F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
                    .method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.84F, class_7187.method_41829(-1F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.40F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
                    .method_41821();
		// Each arm has a single keyframe at 0, so it holds one fixed three-axis pose for the whole
		// loop. Every other track peaks at 1.8333 s and returns by 3.375 s. For example, head X
		// goes 5 → 7 → 5, and right leg X goes -2.5 → -7.5 → -2.5 while its Y and Z stay at -7.5
		// and -5. Body translation moves 0.25 on Y at mid-loop. The translation helper negates Y,
		// so the sign written here is the opposite of the part's own axis.
		IDLE1 = class_7184.class_7185.method_41818(3.375F)
			.method_41817()
			.method_41820("body", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{new class_7186(0.00F, class_7187.method_41823(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41823(0F, -0.25F, 0F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41823(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(-4F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-5F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(7F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(5F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(12.5F, 50F, -37.5F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(42.5F, -67.5F, 7.5F), class_7179.class_7181.field_37885)}))
			.method_41820("rightLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-2.5F, -7.5F, -5F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(-7.5F, -7.5F, -5F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-2.5F, -7.5F, -5F), class_7179.class_7181.field_37885)}))
			.method_41820("leftLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-5F, 0F, 5F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(-10F, 0F, 5F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-5F, 0F, 5F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// Body translation is -1 on X at both 0 and 3.375 s, so it is a fixed offset for the whole
		// loop. Each leg likewise has two equal keys, so it holds its angle. The motion that
		// remains is a slight sway around the held pose: torso X goes 0 → 2.5 → 0 and head X 0 → 5
		// → 0 at 1.8333 s. Each arm drifts 2.5 degrees on Z, the right arm 0 → 2.5 → 0 and the
		// left 15 → 12.5 → 15.
		IDLE2 = class_7184.class_7185.method_41818(3.375F)
			.method_41817()
			.method_41820("body", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{new class_7186(0.00F, class_7187.method_41823(-1F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41823(-1F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, -5F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(2.5F, 0F, -5F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(0F, 0F, -5F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 10F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(5F, 0F, 10F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(0F, 0F, 10F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-17.5F, 80F, 0F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(-17.5F, 80F, 2.5F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-17.5F, 80F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-42.5F, -47.5F, 15F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(-42.5F, -47.5F, 12.5F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-42.5F, -47.5F, 15F), class_7179.class_7181.field_37885)}))
			.method_41820("rightLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(12.5F, 0F, -10F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(12.5F, 0F, -10F), class_7179.class_7181.field_37885)}))
			.method_41820("leftLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-12.5F, 0F, -15F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-12.5F, 0F, -15F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// Body translation has three equal keys at X 3, so it is a constant offset. Both legs are
		// held by two equal keys each. Torso X goes 0 → 1 → 0 and head X 0 → 5 → 0 at 1.8333 s.
		// The right arm's three keys are identical, so it never moves. Only the left arm changes,
		// its Z going 15 → 12.5 → 15 while X and Y stay fixed.
		IDLE3 = class_7184.class_7185.method_41818(3.375F)
			.method_41817()
			.method_41820("body", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{new class_7186(0.00F, class_7187.method_41823(3F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41823(3F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41823(3F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 5F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(1F, 0F, 5F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(0F, 0F, 5F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, -10F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(5F, 0F, -10F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(0F, 0F, -10F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-40F, 60F, -15F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(-40F, 60F, -15F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-40F, 60F, -15F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-17.5F, -42.5F, 15F), class_7179.class_7181.field_37885), new class_7186(1.8333F, class_7187.method_41829(-17.5F, -42.5F, 12.5F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-17.5F, -42.5F, 15F), class_7179.class_7181.field_37885)}))
			.method_41820("rightLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-12.5F, 0F, 15F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(-12.5F, 0F, 15F), class_7179.class_7181.field_37885)}))
			.method_41820("leftLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(12.5F, 0F, 10F), class_7179.class_7181.field_37885), new class_7186(3.375F, class_7187.method_41829(12.5F, 0F, 10F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// Keys fall every 0.4 s and alternate between -45 and 45 degrees on X, giving a 0.8 s
		// stride that repeats twice per 1.6 s loop. Right arm and left leg start at -45, while
		// left arm and right leg start at 45, so each arm swings opposite its same-side leg. At
		// 0.4 s every sign flips, for example right arm -45 → 45. Changing the length means
		// rescaling all five keys in each of the four tracks, or the loop will no longer close on
		// its first key.
		WALK = class_7184.class_7185.method_41818(1.6F)
			.method_41817()
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.4F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.2F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.6F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.4F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.2F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.6F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("rightLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.4F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.2F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.6F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("leftLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.4F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.2F, class_7187.method_41829(45F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.6F, class_7187.method_41829(-45F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// Body translation bobs between -1.5 and -0.75 twice per loop, hitting -1.5 at 0, 0.68 and
		// 1.36 s, so there is one bob per half cycle. Torso Y twists 10 → -10 → 10 while head Y
		// goes -10 → 10 → -10, so the head turns against the torso. The left leg runs the right
		// leg's cycle shifted by 0.68 s: right reads -47.5 at 0.68 s, the left leg's value at 0,
		// and both read 30 half a loop apart. The left leg has no key at 0.92 s, so it
		// interpolates directly from 12.5 at 0.68 s to -60 at 1.12 s.
		RUN = class_7184.class_7185.method_41818(1.36F)
			.method_41817()
			.method_41820("body", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{new class_7186(0.00F, class_7187.method_41823(0F, -1.5F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41823(0F, -0.75F, 0F), class_7179.class_7181.field_37885), new class_7186(0.44F, class_7187.method_41823(0F, -0.75F, 0F), class_7179.class_7181.field_37885), new class_7186(0.68F, class_7187.method_41823(0F, -1.5F, 0F), class_7179.class_7181.field_37885), new class_7186(0.92F, class_7187.method_41823(0F, -0.75F, 0F), class_7179.class_7181.field_37885), new class_7186(1.12F, class_7187.method_41823(0F, -0.75F, 0F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41823(0F, -1.5F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(22.5F, 10F, 2.5F), class_7179.class_7181.field_37885), new class_7186(0.68F, class_7187.method_41829(22.5F, -10F, -2.5F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41829(22.5F, 10F, 2.5F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-20F, -10F, 0F), class_7179.class_7181.field_37885), new class_7186(0.68F, class_7187.method_41829(-20F, 10F, -2.5F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41829(-20F, -10F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-30F, 10F, -30F), class_7179.class_7181.field_37885), new class_7186(0.68F, class_7187.method_41829(25F, 2.5F, -15F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41829(-30F, 10F, -30F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(52.5F, -7.5F, 5F), class_7179.class_7181.field_37885), new class_7186(0.68F, class_7187.method_41829(-25F, -12.5F, 22.5F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41829(52.5F, -7.5F, 5F), class_7179.class_7181.field_37885)}))
			.method_41820("rightLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(12.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(-47.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.44F, class_7187.method_41829(-60F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.68F, class_7187.method_41829(-47.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.92F, class_7187.method_41829(-17.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.12F, class_7187.method_41829(30F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41829(12.5F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("leftLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-47.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(-17.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.44F, class_7187.method_41829(30F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.68F, class_7187.method_41829(12.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.12F, class_7187.method_41829(-60F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41829(-47.5F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// There is no looping call, so it plays once over 2.00 s. Every track begins and ends at
		// zero rotation, which returns these parts to rest at the end. The tracks carry different
		// key counts and times, so the parts move out of step. The head has seven keys, its last
		// before the end at 1.4583 s. The torso has five and settles from 0.9583 s. The left arm
		// lifts to X -22.5 and Z 25 by 0.4167 s and keeps moving until 1.3333 s.
		TALK = class_7184.class_7185.method_41818(2.00F)
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.2083F, class_7187.method_41829(2.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.4167F, class_7187.method_41829(-2.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.9583F, class_7187.method_41829(-2.5F, 2.5F, 0F), class_7179.class_7181.field_37885), new class_7186(2.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.2083F, class_7187.method_41829(10F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.4167F, class_7187.method_41829(-2.5F, 0F, 2.5F), class_7179.class_7181.field_37885), new class_7186(0.75F, class_7187.method_41829(5F, 0F, 2.5F), class_7179.class_7181.field_37885), new class_7186(1.0417F, class_7187.method_41829(-2.5F, -2.5F, 0F), class_7179.class_7181.field_37885), new class_7186(1.4583F, class_7187.method_41829(2.5F, 0F, -5F), class_7179.class_7181.field_37885), new class_7186(2.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.2083F, class_7187.method_41829(5F, -12.5F, -7.5F), class_7179.class_7181.field_37885), new class_7186(0.4167F, class_7187.method_41829(5F, -12.5F, -12.5F), class_7179.class_7181.field_37885), new class_7186(1.3333F, class_7187.method_41829(5F, -12.5F, -7.5F), class_7179.class_7181.field_37885), new class_7186(2.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.2083F, class_7187.method_41829(-7.5F, -5F, 20F), class_7179.class_7181.field_37885), new class_7186(0.4167F, class_7187.method_41829(-22.5F, -5F, 25F), class_7179.class_7181.field_37885), new class_7186(0.7917F, class_7187.method_41829(-10F, -5F, 25F), class_7179.class_7181.field_37885), new class_7186(1.3333F, class_7187.method_41829(-22.5F, -5F, 12.5F), class_7179.class_7181.field_37885), new class_7186(2.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// There is no looping call, so it plays once over 0.6 s. Each part reaches its flinch pose
		// at 0.16 s and holds it to 0.28 s, because those two keys are equal, then returns to zero
		// at 0.56 s. Nothing is keyed in the last 0.04 s, so the zero pose from the final key
		// stays in place until the end. The arms open in opposite Z directions, right to -10 and
		// left to 7.5 degrees. The torso also tips X -7.5 and the head X and Z -5.
		HURT = class_7184.class_7185.method_41818(0.6F)
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.16F, class_7187.method_41829(-7.5F, -2.5F, -2.5F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(-7.5F, -2.5F, -2.5F), class_7179.class_7181.field_37885), new class_7186(0.56F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.16F, class_7187.method_41829(-5F, 0F, -5F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(-5F, 0F, -5F), class_7179.class_7181.field_37885), new class_7186(0.56F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.16F, class_7187.method_41829(0F, 0F, -10F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(0F, 0F, -10F), class_7179.class_7181.field_37885), new class_7186(0.56F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.16F, class_7187.method_41829(0F, 0F, 7.5F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(0F, 0F, 7.5F), class_7179.class_7181.field_37885), new class_7186(0.56F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// There is no looping call, and no track starts or ends at zero, so the first key places
		// each part straight into a wind-up pose. Over 0, 0.28 and 0.92 s, torso Y goes 20 → -15 →
		// -22.5 while head Y goes -15 → 20 → 25, so the head turns against the torso. The left arm
		// carries the swing. Its X goes 35 → -85 → -100 and its Z rises from 47.5 to 77.5, and
		// most of that change happens in the first 0.28 s.
		ATTACK = class_7184.class_7185.method_41818(0.92F)
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-7.5F, 20F, 2.5F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(5F, -15F, 2.5F), class_7179.class_7181.field_37885), new class_7186(0.92F, class_7187.method_41829(5F, -22.5F, 2.5F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, -15F, -2.5F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(0F, 20F, -2.5F), class_7179.class_7181.field_37885), new class_7186(0.92F, class_7187.method_41829(0F, 25F, -2.5F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(-5F, 17.5F, -30F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(30F, 17.5F, -22.5F), class_7179.class_7181.field_37885), new class_7186(0.92F, class_7187.method_41829(25F, 17.5F, -22.5F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(35F, 2.5F, 47.5F), class_7179.class_7181.field_37885), new class_7186(0.28F, class_7187.method_41829(-85F, -37.5F, 77.5F), class_7179.class_7181.field_37885), new class_7186(0.92F, class_7187.method_41829(-100F, -60F, 77.5F), class_7179.class_7181.field_37885)}))
			.method_41821();
		// Body and torso each get a rotation track and a translation track under the same name,
		// and the builder adds both under that name. Body rotation's first key is at 0.24 s, but
		// its first two keys are zero, so the body pitches forward only between 1.48 and 2.36 s,
		// reaching 80 degrees on X. Body translation meanwhile reaches Y -4 and Z -7 by 0.48 s and
		// holds until 1.48 s. The torso translation track is a single zero key. Most tracks end
		// with two equal keys at 2.36 and 3.12 s, so the final pose stays still; torso rotation
		// simply stops at 2.36.
		DEATH = class_7184.class_7185.method_41818(3.12F)
			.method_41820("body", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.24F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.48F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41829(80F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("body", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{new class_7186(0.00F, class_7187.method_41823(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41823(0F, -1F, -5F), class_7179.class_7181.field_37885), new class_7186(0.48F, class_7187.method_41823(0F, -4F, -7F), class_7179.class_7181.field_37885), new class_7186(1.48F, class_7187.method_41823(0F, -4F, -7F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41823(0F, 1F, -7F), class_7179.class_7181.field_37885), new class_7186(3.12F, class_7187.method_41823(0F, 1F, -7F), class_7179.class_7181.field_37885)}))
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(-17.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.48F, class_7187.method_41829(-15F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(10F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.36F, class_7187.method_41829(10F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.8F, class_7187.method_41829(-5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41829(12.5F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("torso", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{new class_7186(0.00F, class_7187.method_41823(0F, 0F, 0F), class_7179.class_7181.field_37885)}))
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.48F, class_7187.method_41829(-27.5F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(30F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.28F, class_7187.method_41829(30F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(1.8F, class_7187.method_41829(-24.73F, 0F, 3.23F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41829(-22.5F, 0F, 7.5F), class_7179.class_7181.field_37885), new class_7186(3.12F, class_7187.method_41829(-22.5F, 0F, 7.5F), class_7179.class_7181.field_37885)}))
			.method_41820("rightArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(17.5F, 0F, -22.5F), class_7179.class_7181.field_37885), new class_7186(0.48F, class_7187.method_41829(17.5F, 0F, -27.5F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(-17.5F, 2.5F, 2.5F), class_7179.class_7181.field_37885), new class_7186(1.48F, class_7187.method_41829(-17.5F, 2.5F, 2.5F), class_7179.class_7181.field_37885), new class_7186(1.8F, class_7187.method_41829(0.04F, 5F, -9.31F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41829(0F, 2.5F, -7.5F), class_7179.class_7181.field_37885), new class_7186(3.12F, class_7187.method_41829(0F, 2.5F, -7.5F), class_7179.class_7181.field_37885)}))
			.method_41820("leftArm", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(22.5F, 0F, 17.5F), class_7179.class_7181.field_37885), new class_7186(0.48F, class_7187.method_41829(22.5F, 0F, 25F), class_7179.class_7181.field_37885), new class_7186(0.8F, class_7187.method_41829(-12.5F, 0F, -5F), class_7179.class_7181.field_37885), new class_7186(1.48F, class_7187.method_41829(-12.5F, 0F, -5F), class_7179.class_7181.field_37885), new class_7186(1.8F, class_7187.method_41829(-3.19F, 0F, 15.38F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41829(-2.5F, 0F, 7.5F), class_7179.class_7181.field_37885), new class_7186(3.12F, class_7187.method_41829(-2.5F, 0F, 7.5F), class_7179.class_7181.field_37885)}))
			.method_41820("rightLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(10F, 0F, -2.5F), class_7179.class_7181.field_37885), new class_7186(0.48F, class_7187.method_41829(-7.5F, 0F, -2.5F), class_7179.class_7181.field_37885), new class_7186(1.48F, class_7187.method_41829(-7.5F, 0F, -2.5F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41829(0F, 0F, -7.5F), class_7179.class_7181.field_37885), new class_7186(3.12F, class_7187.method_41829(0F, 0F, -7.5F), class_7179.class_7181.field_37885)}))
			.method_41820("leftLeg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.00F, class_7187.method_41829(0F, 0F, 0F), class_7179.class_7181.field_37885), new class_7186(0.24F, class_7187.method_41829(10F, 0F, 5F), class_7179.class_7181.field_37885), new class_7186(0.48F, class_7187.method_41829(2.5F, 0F, 5F), class_7179.class_7181.field_37885), new class_7186(1.48F, class_7187.method_41829(2.5F, 0F, 5F), class_7179.class_7181.field_37885), new class_7186(2.36F, class_7187.method_41829(2.5F, 0F, 12.5F), class_7179.class_7181.field_37885), new class_7186(3.12F, class_7187.method_41829(2.5F, 0F, 12.5F), class_7179.class_7181.field_37885)}))
			.method_41821();
	}
}
