// Stand-in for the host's class.
package net.minecraft.client;

public class KeyMapping {
    public final int keyCode;
    public int clicks;

    /**
     * The name and category are dropped here, unlike the real class, which keeps both.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
