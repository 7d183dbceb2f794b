// Stand-in for the game's AbstractSignEditScreen (intermediary name).
package net.minecraft;

public abstract class class_7743 extends class_437 {
    private final class_2625 sign;
    private final String[] messages = new String[4];

    protected class_7743(class_2625 sign) {
        super(class_2561.method_43470("Edit Sign Message"));
        this.sign = sign;
        class_8242 text = sign.method_49843(sign.method_49834(class_310.method_1551().field_1724));
        for (int i = 0; i < 4; i++) {
            messages[i] = text.method_49859(i, false).getString();
        }
    }

    /** The lines as the screen holds them; the game has no such getter, the example reads them here. */
    public String[] lines() {
        return messages;
    }
}
