// Stand-in for the game's KeyMapping (intermediary name); press() stands for a key press.
package net.minecraft;

public class class_304 {
    private final String name;
    private int clicks;

    public class_304(String name, int key, String category) {
        // Key and category are ignored here.
        this.name = name;
    }

    public String method_1431() {
        return name;
    }

    public void press() {
        clicks++;
    }

    public boolean method_1436() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }
}
