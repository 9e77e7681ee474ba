// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Text: a translation key, literal text appended to it and an optional colour. Without
// translations loaded, its string is the key followed by what was appended.
public class class_2561 {
    private final String key;
    private final StringBuilder appended = new StringBuilder();
    private class_124 formatting;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public class_2561 method_27693(String text) {
        this.appended.append(text);
        return this;
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String toString() {
        return this.key + this.appended;
    }
}
