// Stand-in for Minecraft 1.20.1's ClientWorld (class_638): in the one-process game it looks entities up in the server world.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_3218 serverWorld;

    public class_638(class_3218 serverWorld) {
        super(true);
        this.serverWorld = serverWorld;
    }

    @Override
    public class_1297 method_8469(int id) {
        return serverWorld.method_8469(id);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        return false;
    }

    public Iterable<class_1297> method_18112() {
        return serverWorld.method_27909();
    }

    @Override
    public long method_8532() {
        return serverWorld.method_8532();
    }

    @Override
    public boolean method_8419() {
        return serverWorld.method_8419();
    }
}
