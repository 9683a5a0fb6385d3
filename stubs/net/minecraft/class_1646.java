// Stand-in for Minecraft 1.20.1's VillagerEntity (class_1646): a villager with one offer; a right-click begins a trade.
package net.minecraft;

public class class_1646 extends class_1314 {
    private final class_1916 offers = new class_1916();

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
        offers.add(new class_1914(new class_1799(class_1802.field_8687), new class_1799(class_1802.field_8102)));
    }

    public class_1916 method_8264() {
        return offers;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (offers.isEmpty()) {
            return super.method_5992(player, hand);
        }
        if (!method_37908().field_9236) {
            method_19191(player);
        }
        return class_1269.field_5812;
    }

    /** Shows the player the trade screen; the game sends the offers to the client for it. */
    private void method_19191(class_1657 customer) {
        class_310 client = class_310.method_1551();
        // Unlike the game, this opens the screen directly and sends no offers.
        client.execute(() -> client.method_1507(new class_492(method_5477())));
    }
}
