// Stand-in for the game's Lighting (intermediary name): no renderer here, so it does nothing.
package net.minecraft;

public class class_308 {
    public static void method_24210() {
    }

    public static void method_24211() {
    }
}
