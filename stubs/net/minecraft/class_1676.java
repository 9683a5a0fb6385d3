// Stand-in for Minecraft 1.20.1's ProjectileEntity (class_1676): its owner, and the velocity it is shot with.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** Aims along the given direction at the given speed, spread by the divergence. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        // A new Random each shot, not the entity's own as in the game.
        java.util.Random random = new java.util.Random();
        direction = direction.method_1019(new class_243(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).method_1021(0.0075 * divergence));
        method_18799(direction.method_1021(speed));
    }

    @Override
    protected void method_5693() {
    }
}
