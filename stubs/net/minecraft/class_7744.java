// Stand-in for the game's HangingSignEditScreen (intermediary name).
package net.minecraft;

public class class_7744 extends class_7743 {
    public class_7744(class_2625 sign) {
        super(sign);
    }

    protected void signBackground(class_332 graphics, class_2680 state) {
        String wood = ((class_2478) state.method_26204()).method_24025().comp_1299();
        graphics.method_25293(new class_2960("minecraft", "textures/gui/hanging_signs/" + wood + ".png"), -40, -40, 80, 80, 0, 0, 16, 16, 16, 16);
    }

    protected void signOffset(class_332 graphics, class_2680 state) {
        graphics.method_51448().method_46416(field_22789 / 2f, 125, 50);
    }
}
