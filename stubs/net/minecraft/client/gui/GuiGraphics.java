// Stand-in for the host's class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Writes each draw call down as a line of text. */
public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        lines.add(String.format("text \"%s\" centred at %d,%d #%06X", text.getString(), x, y, color));
    }
}
