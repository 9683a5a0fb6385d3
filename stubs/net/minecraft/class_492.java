// Stand-in for Minecraft 1.20.1's MerchantScreen (class_492): the villager's trade screen.
package net.minecraft;

public class class_492 extends class_437 {
    /**
     * Takes only a title, unlike Minecraft's, which also takes the trade handler.
     */
    public class_492(class_2561 title) {
        super(title);
    }
}
