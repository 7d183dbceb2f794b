// Stand-in for the game's client (intermediary name): its font and player.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    /**
     * Never null here; the game's is null outside a world.
     */
    public class_1657 field_1724 = new class_1657();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
