// Stand-in for the game's GuiGraphics (intermediary name): it records what it draws, where.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector3f;

/**
 * Nothing is rendered here: each text or texture call only appends a line to drawn, unlike the
 * game's GuiGraphics, which draws it.
 */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 pose = new class_4587();

    public class_4587 method_51448() {
        return pose;
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        method_51433(font, text.getString(), x, y, color, true);
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + at(x, y) + " #" + Integer.toHexString(color) + " " + text);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        drawn.add("texture " + at(x, y) + " " + width + "x" + height + " " + texture);
    }

    private String at(int x, int y) {
        Vector3f point = pose.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        return Math.round(point.x) + "," + Math.round(point.y);
    }
}
