/*
 * Client side of the conversation flow: each of three packets carries an entity id, which is
 * resolved in the client world on the client thread and starts a zoom toward that entity. tickZoom
 * runs at the end of each client tick, easing the FOV from the captured value down to 0.745 of it
 * over 30 ticks while turning the player toward the entity's eyes, then opens the screen matching
 * the entity's type. Static fields hold the zoom state shared by these steps; zoomOut restores the
 * FOV and clears the target, so the next start captures a fresh FOV. Renderers are registered here
 * too, and ConvoNetworking's screen flags are pointed at the screens.
 */
package trep.convo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1604;
import net.minecraft.class_1646;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import trep.convo.entity.companion.NPCEntity;
import trep.convo.entity.companion.model.CompanionModel;
import trep.convo.entity.companion.model.CompanionRenderer;
import trep.convo.entity.companion.model.ModModelLayer;
import trep.convo.entity.screen.CompanionConversationScreen;
import trep.convo.entity.screen.PillagerConversationScreen;
import trep.convo.entity.screen.VillagerConversationScreen;
import trep.convo.entity.villager.CustomVillagerRenderer;

public class ConvoClient implements ClientModInitializer {
	private static boolean isZoomed = false;
	private static float originalFov;
	private static class_1646 targetVillager;
	private static int zoomTicks = 0;
	private static final int ZOOM_DURATION = 30;
	private static final float ZOOM_FACTOR = 0.745f;

	/**
	 * Entity being zoomed at; it stays set after the screen opens and is cleared only by zoomOut.
	 */
	private static class_1297 targetEntity;

	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(class_1299.field_6077, CustomVillagerRenderer::new);
		ConvoNetworking.villagerScreenOpen = () -> VillagerConversationScreen.inScreen;
		ConvoNetworking.pillagerScreenOpen = () -> PillagerConversationScreen.inScreen;

		ClientPlayNetworking.registerGlobalReceiver(ConvoNetworking.OPEN_CONVERSATION_SCREEN, (client, handler, buf, responseSender) -> {
			// The id is read in the handler itself, before the buffer is released, and the world
			// lookup is handed to the client thread with execute; the instanceof check drops ids
			// that resolve to no entity or to another type.
			int entityId = buf.readInt();
			client.execute(() -> {
				if (client.field_1687 != null) {
					class_1297 entity = client.field_1687.method_8469(entityId);
					if (entity instanceof class_1646) {
						startZoomForEntity(client, entity);
					}
				}
			});
		});

		ClientPlayNetworking.registerGlobalReceiver(ConvoNetworking.OPEN_PILLAGER_CONVERSATION_SCREEN, (client, handler, buf, responseSender) -> {
			int pillagerId = buf.readInt();
			client.execute(() -> {
				if (client.field_1687 != null) {
					class_1297 entity = client.field_1687.method_8469(pillagerId);
					if (entity instanceof class_1604) {
						startZoomForEntity(client, entity);
					}
				}
			});
		});

		ClientPlayNetworking.registerGlobalReceiver(ConvoNetworking.OPEN_COMPANION_CONVERSATION_SCREEN, (client, handler, buf, responseSender) -> {
			int companionId = buf.readInt();
			client.execute(() -> {
				if (client.field_1687 != null) {
					class_1297 entity = client.field_1687.method_8469(companionId);
					if (entity instanceof NPCEntity) {
						startZoomForEntity(client, entity);
					}
				}
			});
		});

		EntityRendererRegistry.register(Convo.COMPANION, CompanionRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(ModModelLayer.COMPANION, CompanionModel::getTexturedModelData);

		ClientTickEvents.END_CLIENT_TICK.register(this::tickZoom);
	}

	private void startZoom(class_310 client) {
		originalFov = client.field_1690.method_41808().method_41753();
		isZoomed = true;
		zoomTicks = 0;
	}

	private void startZoomForEntity(class_310 client, class_1297 targetEntity) {
		// A start while an earlier zoom or its screen still narrows the FOV keeps the FOV captured
		// first, which zoomOut restores.
		if (ConvoClient.targetEntity == null) {
			originalFov = client.field_1690.method_41808().method_41753();
		}
		isZoomed = true;
		zoomTicks = 0;
		ConvoClient.targetEntity = targetEntity;
	}

	private void tickZoom(class_310 client) {
		if (isZoomed) {
			if (zoomTicks < ZOOM_DURATION) {
				// Example: with an FOV of 70 the target is 52.15; at tick 15 progress is 0.5,
				// eased to 0.5, giving 61.075, stored as 61. The last easing tick is 29 (eased
				// about 0.998, FOV 52), so the eased value never reaches 1 and the FOV stays there
				// while the screen is open.
				float progress = (float) zoomTicks / ZOOM_DURATION;
				float easeProgress = easeInOutQuad(progress);

				float newFov = class_3532.method_16439(easeProgress, originalFov, originalFov * ZOOM_FACTOR);
				client.field_1690.method_41808().method_41748((int) newFov);

				if (targetEntity != null) {
					class_243 playerPos = client.field_1724.method_33571();
					class_243 entityPos = targetEntity.method_33571();
					// Aims eye to eye; the game's pitch grows downward, so the normalized vector
					// gives asin(-y) as pitch in radians.
					class_243 direction = entityPos.method_1020(playerPos).method_1029();

					// Yaw comes from atan2(-x, z): a target straight along +x gives -90, one along
					// +z gives 0. Each tick interpolates from the current angle by the eased
					// fraction, so tick 0 leaves the view unchanged.
					float targetYaw = (float) Math.toDegrees(Math.atan2(-direction.field_1352, direction.field_1350));
					float targetPitch = (float) Math.toDegrees(Math.asin(-direction.field_1351));

					client.field_1724.method_36456(class_3532.method_17821(easeProgress, client.field_1724.method_36454(), targetYaw));
					client.field_1724.method_36457(class_3532.method_17821(easeProgress, client.field_1724.method_36455(), targetPitch));
				}

				zoomTicks++;
			} else {
				// Reached on tick 30; isZoomed is cleared so the screen opens once, while
				// targetEntity is kept.
				if (targetEntity instanceof class_1646) {
					client.method_1507(new VillagerConversationScreen((class_1646) targetEntity));
				} else if (targetEntity instanceof class_1604) {
					client.method_1507(new PillagerConversationScreen((class_1604) targetEntity));
				} else if (targetEntity instanceof NPCEntity) {
					client.method_1507(new CompanionConversationScreen((NPCEntity) targetEntity));
				}
				isZoomed = false;
			}
		}
	}

	private float easeInOutQuad(float t) {
		// Quadratic ease in and out: 0.25 maps to 0.125, 0.5 to 0.5, 0.75 to 0.875.
		return t < 0.5f ? 2 * t * t : 1 - (float)Math.pow(-2 * t + 2, 2) / 2;
	}

	public static void zoomOut(class_310 client) {
		client.field_1690.method_41808().method_41748((int) originalFov);
		isZoomed = false;
		targetEntity = null;
		zoomTicks = 0;
	}

	public static boolean isZoomed() {
		return isZoomed;
	}
}
