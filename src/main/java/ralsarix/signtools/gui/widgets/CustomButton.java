package ralsarix.signtools.gui.widgets;

import ralsarix.signtools.SignTools;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

/**
 * A sign tool, drawn by GuiHandler; it opens hidden while the tools are hidden.
 */
public class CustomButton extends class_4185 {
    private class_2960 icon;
    private final int iconSize;
    private final int iconOffset;
    private final boolean alwaysShown;

    /**
     * The icon is drawn iconSize wide, iconOffset inside the button. The toggle is alwaysShown, or
     * hidden tools could never come back.
     */
    public CustomButton(int x, int y, int width, int height, int iconSize, int iconOffset, boolean alwaysShown,
                        class_2960 icon, class_2561 label, class_4241 onPress, class_7919 tooltip) {
        super(x, y, width, height, label, onPress);
        this.icon = icon;
        this.iconSize = iconSize;
        this.iconOffset = iconOffset;
        this.alwaysShown = alwaysShown;
        method_47400(tooltip);
        setTools(SignTools.showTools());
    }

    public CustomButton(int x, int y, int width, int height, class_2960 icon, class_2561 label, class_4241 onPress, class_7919 tooltip) {
        // The icon is as wide as the button and drawn at its corner. A button taller than it is
        // wide still gets a square icon of its width.
        this(x, y, width, height, width, 0, false, icon, label, onPress, tooltip);
    }

    // The callers show no use for the two flags.
    public CustomButton(int x, int y, int width, int height, class_2561 label, class_4241 onPress, boolean flagA, boolean flagB) {
        // With no icon and no tooltip, rendering draws the plain button.
        this(x, y, width, height, 0, 0, false, null, label, onPress, null);
    }

    public void setTools(boolean show) {
        field_22764 = alwaysShown || show;
    }

    public void setIcon(class_2960 icon) {
        this.icon = icon;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The icon is drawn after the button itself, so it sits on top, and hidden buttons skip
        // it. For example, a button at 261,37 with offset 2 and size 12 puts a 12x12 icon at
        // 263,39.
        if (field_22764 && icon != null) {
            context.method_25293(icon, method_46426() + iconOffset, method_46427() + iconOffset, iconSize, iconSize, 0, 0, 16, 16, 16, 16);
        }
    }
}
