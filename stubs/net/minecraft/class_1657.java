// Stand-in for the game's Player (intermediary name).
package net.minecraft;

public class class_1657 {
    /** Whether the player stands before the front of the signs. */
    public boolean facingFront = true;
}
