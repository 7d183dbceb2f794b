// Stand-in for the game's SignEditScreen (intermediary name): standing and wall signs.
package net.minecraft;

public class class_498 extends class_7743 {
    public class_498(class_2625 sign) {
        super(sign);
    }

    // Each sign screen paints its sign and moves it into place; GuiHandler takes the first of the two
    // by name as the painter and the second as the offset.
    protected void signBackground(class_332 graphics, class_2680 state) {
        String wood = ((class_2478) state.method_26204()).method_24025().comp_1299();
        graphics.method_25293(new class_2960("minecraft", "textures/entity/signs/" + wood + ".png"), -48, -24, 96, 48, 2, 2, 24, 12, 64, 32);
    }

    protected void signOffset(class_332 graphics, class_2680 state) {
        graphics.method_51448().method_46416(field_22789 / 2f, state.method_26204() instanceof class_2551 ? 125 : 90, 50);
    }
}
