// Stand-in for Minecraft 1.20.1's PatrolEntity (class_3732).
package net.minecraft;

public abstract class class_3732 extends class_1314 {
    private boolean patrolLeader;

    protected class_3732(class_1299<? extends class_3732> type, class_1937 world) {
        super(type, world);
    }

    public void method_16217(boolean patrolLeader) {
        this.patrolLeader = patrolLeader;
    }

    public boolean method_16219() {
        return patrolLeader;
    }
}
