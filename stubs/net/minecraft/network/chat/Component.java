// Stand-in for the host's class.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
    public static final Map<String, String> LANG = new HashMap<>();

    public final String text;
    public final Object[] args;
    public final List<ChatFormatting> style = new ArrayList<>();

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component m_237113_(String text) { return new Component(text, null); }

    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    /**
     * Formats pile up in a list, where in the real style a later colour replaces an earlier one.
     */
    public Component m_130940_(ChatFormatting format) { style.add(format); return this; }

    public Component m_130944_(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }

    public String getString() { return args == null ? text : String.format(LANG.getOrDefault(text, text), args); }
}
