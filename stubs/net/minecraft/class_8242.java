// Stand-in for the game's SignText (intermediary name): four lines, filtered or not; setters return a new one.
package net.minecraft;

public final class class_8242 {
    private final class_2561[] messages;
    private final class_2561[] filtered;

    public class_8242(String... lines) {
        this(new class_2561[4], new class_2561[4]);
        for (int i = 0; i < 4; i++) {
            messages[i] = filtered[i] = class_2561.method_43470(i < lines.length ? lines[i] : "");
        }
    }

    private class_8242(class_2561[] messages, class_2561[] filtered) {
        this.messages = messages;
        this.filtered = filtered;
    }

    public class_2561 method_49859(int line, boolean filtered) {
        return (filtered ? this.filtered : messages)[line];
    }

    public class_8242 method_49857(int line, class_2561 text) {
        return method_49858(line, text, text);
    }

    public class_8242 method_49858(int line, class_2561 text, class_2561 filteredText) {
        class_8242 changed = new class_8242(messages.clone(), filtered.clone());
        changed.messages[line] = text;
        changed.filtered[line] = filteredText;
        return changed;
    }

    /**
     * The colour is fixed here: each call builds the same value, where the game's SignText returns
     * the colour stored with the text.
     */
    public class_1767 method_49872() {
        return new class_1767(0);
    }
}
