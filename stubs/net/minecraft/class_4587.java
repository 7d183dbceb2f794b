// Stand-in for the game's PoseStack (intermediary name), on JOML's matrix stack.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;

/**
 * JOML's stack holds 16 matrices, so more than 15 nested pushes overflow it, whereas the game's
 * PoseStack has no fixed depth.
 */
public class class_4587 {
    private final Matrix4fStack matrix = new Matrix4fStack(16);

    public void method_22903() {
        matrix.pushMatrix();
    }

    public void method_22909() {
        matrix.popMatrix();
    }

    public void method_46416(float x, float y, float z) {
        matrix.translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        matrix.scale(x, y, z);
    }

    public class_4665 method_23760() {
        return new class_4665(matrix);
    }

    public record class_4665(Matrix4f method_23761) {
    }
}
