// Stand-in for Minecraft 1.20.1's TradeOfferList (class_1916).
package net.minecraft;

public class class_1916 extends java.util.ArrayList<class_1914> {
}
