// Stand-in for the host's class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public int x, y, width, height;
    public final Component message;
    public boolean f_93623_ = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /**
     * Draws only the centred label, where the real widget also draws its background.
     */
    public void render(GuiGraphics graphics) {
        graphics.m_280653_(null, message, x + width / 2, y + height / 2, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }

    public boolean contains(int px, int py) { return px >= x && px < x + width && py >= y && py < y + height; }

    public void onClick() {}
}
