/*
 * Server-side entry point: registers the companion entity type and its default attributes, then
 * hooks entity use so that a server player using a villager or pillager is sent a packet that
 * starts the client's zoom into a conversation screen. Both callbacks run for each use of an
 * entity, and each checks the entity's type and the matching screen flag in ConvoNetworking before
 * sending.
 */
package trep.convo;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1604;
import net.minecraft.class_1646;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import trep.convo.entity.companion.NPCEntity;
import trep.convo.entity.pillager.RandomPillagerEvent;

public class Convo implements ModInitializer {
	public static final String MOD_ID = "convo";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Registered when the class loads, before onInitialize runs; the 1.0 by 2.0 size is the
	 * entity's width and height.
	 */
	public static final class_1299<NPCEntity> COMPANION = class_2378.method_10230(
			class_7923.field_41177,
			new class_2960(MOD_ID, "companion"),
			FabricEntityTypeBuilder.create(class_1311.field_6294, NPCEntity::new)
					.dimensions(class_4048.method_18385(1.0f, 2.0f)).build()
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Convo mod initialized!");

		FabricDefaultAttributeRegistry.register(COMPANION, NPCEntity.createNPCAttributes());

		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// Acts only on the logical server (field_9236 false); on an integrated server the flag
			// checked next reads the local client's screen, so a second use while that screen is
			// open falls through to field_5811.
			if (entity instanceof class_1646 && !world.field_9236) {
				if (player instanceof class_3222 && !ConvoNetworking.villagerScreenOpen.getAsBoolean()) {
					ConvoNetworking.openConversationScreen((class_3222) player, (class_1646) entity);
					LOGGER.info("Opening conversation screen for player " + player.method_5477().getString());
					return class_1269.field_5812;
				}
			}
			return class_1269.field_5811;
		});

		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (entity instanceof class_1604 && !world.field_9236) {
				if (player instanceof class_3222 && !ConvoNetworking.pillagerScreenOpen.getAsBoolean()) {
					ConvoNetworking.openPillagerConversationScreen((class_3222) player, (class_1604) entity);
					return class_1269.field_5812;
				}
			}
			return class_1269.field_5811;
		});

		RandomPillagerEvent.init();
	}
}
