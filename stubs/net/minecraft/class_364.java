// Stand-in for the game's GuiEventListener (intermediary name).
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
