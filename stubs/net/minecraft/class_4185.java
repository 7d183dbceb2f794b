// Stand-in for the game's Button (intermediary name).
package net.minecraft;

/**
 * Rendering only records the button as a line in the graphics' drawn list.
 */
public class class_4185 implements class_364 {
    private final int x;
    private final int y;
    protected final int field_22758;
    protected final int field_22759;
    private final class_4241 onPress;
    private class_2561 message;
    public class_7919 tooltip;
    public boolean field_22764 = true;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
        this.onPress = onPress;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            graphics.drawn.add("button " + x + "," + y + " " + field_22758 + "x" + field_22759 + " " + message.getString());
        }
    }

    /**
     * Any mouse button presses it here, and no click sound plays, unlike the game's Button, which
     * answers only the left button.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22764 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759) {
            onPress.onPress(this);
            return true;
        }
        return false;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
