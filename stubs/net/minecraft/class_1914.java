// Stand-in for Minecraft 1.20.1's TradeOffer (class_1914).
package net.minecraft;

public class class_1914 {
    private final class_1799 buyItem;
    private final class_1799 sellItem;

    public class_1914(class_1799 buyItem, class_1799 sellItem) {
        this.buyItem = buyItem;
        this.sellItem = sellItem;
    }
}
