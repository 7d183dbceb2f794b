// Stand-in for the game's Screen (intermediary name); GuiMixin targets init and render.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789;
    private final class_2561 title;
    private final List<class_364> children = new ArrayList<>();

    public class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 method_25440() {
        return title;
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    /** Opens the screen at that size, as the client does. */
    public void method_25423(class_310 client, int width, int height) {
        // Height and client are dropped here; the game's screen keeps both.
        field_22789 = width;
        children.clear();
        init();
    }

    protected void init() {
    }

    public void render(class_332 graphics, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }
}
