package trep.convo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Runs each test method again inside the game started through the loader, so that the test sees
 * the game's and the mod's classes as the loader transformed them; the test class's own copy,
 * loaded by JUnit, never runs.
 */
public class InGame implements InvocationInterceptor {
    @Override
    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extensionContext) throws Throwable {
        // The JUnit-loaded copy of the test is skipped; only the loader's copy runs.
        invocation.skip();
        ClassLoader loader = Knot.boot();
        try {
            // The game must be started in the loader before the test class is loaded there, since
            // the test reaches game state on its first line.
            loader.loadClass(Main.class.getName()).getMethod("start").invoke(null);
            Class<?> test = loader.loadClass(context.getTargetClass().getName());
            Method method = test.getDeclaredMethod(context.getExecutable().getName());
            method.setAccessible(true);
            var constructor = test.getDeclaredConstructor();
            constructor.setAccessible(true);
            // Reset through the loader's copy of InGame; this class's statics belong to the JUnit
            // copy and see no game.
            loader.loadClass(InGame.class.getName()).getMethod("reset").invoke(null);
            method.invoke(constructor.newInstance());
        } catch (InvocationTargetException e) {
            // Rethrows the test's own failure so JUnit reports the assertion and not the
            // reflection wrapper.
            throw e.getCause();
        }
    }

    /** Runs console commands as the player types them and returns what the game printed. */
    public static String run(String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush keeps every printed line in the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            for (String command : commands) {
                Main.command(command);
            }
        } finally {
            System.setOut(console);
        }
        // Echoes the captured output to the real console so it still shows in the log.
        console.print(out);
        return out.toString();
    }

    /** Summons an entity from the console and returns its network id. */
    public static int summon(String typeAndPosition) {
        String out = run("summon " + typeAndPosition);
        // Takes the digits after the first '#'; output without '#' or with text after the id
        // throws NumberFormatException.
        return Integer.parseInt(out.substring(out.indexOf('#') + 1).trim());
    }

    /** Right-clicks the entity and waits out the 30-tick zoom until its screen opens. */
    public static String talkTo(int id) {
        return run("use " + id, "tick 31");
    }

    public static class_3218 world() {
        return Main.server.method_30002();
    }

    public static class_3222 player() {
        // Assumes exactly one player, the first in the server's list.
        return Main.server.method_3760().method_14571().get(0);
    }

    public static int fov() {
        return class_310.method_1551().field_1690.method_41808().method_41753();
    }

    /** Leaves the world empty but for the player, with no screen, no zoom and full health. */
    public static void reset() {
        class_310 client = class_310.method_1551();
        for (class_1297 e : Main.server.method_30002().method_27909()) {
            if (!(e instanceof class_1657)) {
                e.method_31472();
            }
        }
        // With no tick delay the 31 ticks run at once; the old value is put back, or 50 if none
        // was set.
        String tickMillis = System.setProperty("game.tickMillis", "0");
        // 31 ticks finish any 30-tick zoom, then esc closes whatever screen opened.
        run("tick 31", "esc", "tick 1");
        System.setProperty("game.tickMillis", tickMillis == null ? "50" : tickMillis);
        // 70 is the field of view the tests expect outside a zoom.
        client.field_1690.method_41808().method_41748(70);
        client.field_1724.method_36456(0);
        client.field_1724.method_36457(0);
        Main.server.method_3760().method_14571().get(0).method_6033(20);
    }
}
