// Stand-in for the game's WallSignBlock (intermediary name).
package net.minecraft;

public class class_2551 extends class_2478 {
    public class_2551(class_4719 type) {
        super(type);
    }
}
