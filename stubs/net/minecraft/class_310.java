// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310): the client's tasks, screen, options and renderers.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.main.Main;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_1041 window = new class_1041();
    private final class_1060 textureManager = new class_1060();
    private final class_918 itemRenderer = new class_918();
    private final class_776 blockRenderManager = new class_776();
    private final class_3300 resourceManager = new class_3300() {
    };
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private class_5599 entityModelLoader;
    private class_898 entityRenderDispatcher;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Queues a task for the client thread; it runs at the start of the next client tick. */
    @Override
    public void execute(Runnable task) {
        // The task is always queued, even on the client thread, where Minecraft runs it at once.
        tasks.add(task);
    }

    /**
     * A null screen stays null here, while Minecraft shows the title screen when no world is
     * loaded.
     */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        Main.print("Screen: " + (screen == null ? "none" : screen.method_25440().getString()));
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }

    /**
     * Only the end-of-tick event fires, so start-of-tick listeners never run here.
     */
    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Loads the entity models and builds the entity renderers, as the game does with its resources. */
    public void reload() {
        entityModelLoader = new class_5599();
        entityRenderDispatcher = new class_898();
        entityRenderDispatcher.reload(new class_5617.class_5618(entityRenderDispatcher, itemRenderer, blockRenderManager,
                entityRenderDispatcher.method_43336(), resourceManager, entityModelLoader, field_1772));
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1060 method_1531() {
        return textureManager;
    }
}
