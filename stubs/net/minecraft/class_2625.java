// Stand-in for the game's SignBlockEntity (intermediary name): a front and a back text.
package net.minecraft;

public class class_2625 {
    private final class_2680 state;
    private class_8242 front = new class_8242();
    private class_8242 back = new class_8242();

    public class_2625(class_2680 state) {
        this.state = state;
    }

    public class_2680 method_11010() {
        return state;
    }

    public class_8242 method_49843(boolean front) {
        return front ? this.front : back;
    }

    /**
     * Read from a flag; the game works it out from the player's position.
     */
    public boolean method_49834(class_1657 player) {
        return player.facingFront;
    }

    public void method_49840(class_8242 text, boolean front) {
        if (front) {
            this.front = text;
        } else {
            back = text;
        }
    }

    public class_8242 method_49853() {
        return front;
    }

    public int method_45469() {
        return 10;
    }
}
