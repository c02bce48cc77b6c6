// Stand-in for the host's class.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int f_96543_, f_96544_;
    public Font f_96547_;
    public final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {}

    public void init(Font font, int width, int height) {
        f_96547_ = font;
        f_96543_ = width;
        f_96544_ = height;
        m_169413_();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void m_169413_() { widgets.clear(); }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) { widgets.forEach(w -> w.render(graphics)); }

    public boolean m_7043_() { return true; }

    public void click(int x, int y) {
        // Stops at the first widget under the point, even an inactive one; the real screen passes
        // the click on to the next widget.
        widgets.stream().filter(w -> w.contains(x, y)).findFirst().filter(w -> w.f_93623_).ifPresent(AbstractWidget::onClick);
    }

    public void type(String text) {
        for (AbstractWidget w : widgets) if (w instanceof EditBox box) box.m_94144_(box.m_94155_() + text);
    }

    public AbstractWidget find(String label) {
        return widgets.stream().filter(w -> label.equals(w.message.text) || label.equals(w.message.getString())).findFirst().orElse(null);
    }
}
