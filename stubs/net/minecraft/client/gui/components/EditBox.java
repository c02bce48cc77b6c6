// Stand-in for the host's class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

    public String m_94155_() { return value; }

    /**
     * Stores any text, where the real box cuts it to its maximum length, 32 by default.
     */
    public void m_94144_(String value) { this.value = value; }

    @Override
    public void render(GuiGraphics graphics) { graphics.m_280653_(null, Component.m_237113_(value), x + width / 2, y + height / 2, 0xE0E0E0); }
}
