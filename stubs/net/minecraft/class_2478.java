// Stand-in for the game's SignBlock (intermediary name).
package net.minecraft;

public class class_2478 extends class_2248 {
    private final class_4719 type;

    public class_2478(class_4719 type) {
        this.type = type;
    }

    public class_4719 method_24025() {
        return type;
    }
}
