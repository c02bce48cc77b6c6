/*
 * Builds a two-page menu of troll actions aimed at a player name typed into a text box. Each
 * action button sends a TrollPacket with that name and its type string to the server over
 * NetworkHandler.CHANNEL. Two ordered maps pair each button's label translation key with the type
 * it sends. Paging clears all widgets and reruns m_7856_, which rebuilds the box, the three-column
 * grid for the current page, the page navigation and two fixed puppet buttons.
 */
package com.vallaro.trollmod.client;

import com.vallaro.trollmod.network.NetworkHandler;
import com.vallaro.trollmod.network.TrollPacket;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TrollScreen extends Screen {
    private EditBox targetInput;
    /**
     * Only 0 or 1 through changePage; 0 picks page1Buttons and any other value picks page2Buttons.
     */
    private int currentPage = 0;
    /**
     * Zero-based, so 1 means two pages; the label shows LAST_PAGE + 1.
     */
    private final int LAST_PAGE = 1;

    /**
     * Insertion order of these LinkedHashMaps is the grid order, left to right then down; keys are
     * label translation keys and values are the type sent in the packet.
     */
    private final Map<String, String> page1Buttons = new LinkedHashMap<>();
    private final Map<String, String> page2Buttons = new LinkedHashMap<>();

    public TrollScreen() {
        super(Component.m_237115_("gui.trollmod.title"));

        // Seite 1 - Klassische Trolle
        page1Buttons.put("troll.trollmod.smite", "SMITE");
        page1Buttons.put("troll.trollmod.launch", "LAUNCH");
        page1Buttons.put("troll.trollmod.freeze", "FREEZE");
        page1Buttons.put("troll.trollmod.vecna", "VECNA");
        page1Buttons.put("troll.trollmod.upside_down", "UPSIDE_DOWN");
        page1Buttons.put("troll.trollmod.jumpscare", "JUMPSCARE");
        page1Buttons.put("troll.trollmod.anvil", "ANVIL");
        page1Buttons.put("troll.trollmod.cobweb", "COBWEB");
        page1Buttons.put("troll.trollmod.cage", "CAGE");
        page1Buttons.put("troll.trollmod.water_drop", "WATER_DROP");
        page1Buttons.put("troll.trollmod.fire", "FIRE");
        page1Buttons.put("troll.trollmod.potato", "POTATO");

        // Seite 2
        page2Buttons.put("troll.trollmod.fake_creeper", "FAKE_CREEPER");
        page2Buttons.put("troll.trollmod.ghost_steps", "GHOST_STEPS");
        page2Buttons.put("troll.trollmod.hotbar_roulette", "HOTBAR_ROULETTE");
        page2Buttons.put("troll.trollmod.fake_lag", "FAKE_LAG");
        page2Buttons.put("troll.trollmod.ventriloquist", "VENTRILOQUIST");
        page2Buttons.put("troll.trollmod.fov_distortion", "FOV_DISTORTION");
        page2Buttons.put("troll.trollmod.butterfinger", "BUTTERFINGER");
        page2Buttons.put("troll.trollmod.pumpkin", "PUMPKIN");
        page2Buttons.put("troll.trollmod.starve", "STARVE");
        page2Buttons.put("troll.trollmod.random_tp", "RANDOM_TP");
        page2Buttons.put("troll.trollmod.fake_ban", "FAKE_BAN");
        page2Buttons.put("troll.trollmod.zombies", "ZOMBIES");
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        int startY = this.f_96544_ / 2 - 100;

        // m_7856_ runs again on every page change, so the typed name is read from the old box
        // before it is replaced; on the first run the box is null and the new one starts empty.
        String currentName = targetInput != null ? targetInput.m_94155_() : "";
        this.targetInput = new EditBox(this.f_96547_, centerX - 75, startY, 150, 20, Component.m_237115_("gui.trollmod.target"));
        this.targetInput.m_94144_(currentName);
        this.m_142416_(this.targetInput);

        // KONFIGURATION: 3 Spalten
        int buttonWidth = 90;
        int buttonHeight = 20;
        int padding = 5;
        int columns = 3;

        // Startpunkt der Reihe basierend auf columns berechnen
        int rowWidth = (buttonWidth * columns) + (padding * (columns - 1));
        // With these numbers rowWidth is 90*3 + 5*2 = 280, so the grid starts 140 px left of
        // centre and stays centred.
        int gridStartX = centerX - (rowWidth / 2);

        int currentX = gridStartX;
        int currentY = startY + 30;
        int colCount = 0;

        Map<String, String> activeButtons = currentPage == 0 ? page1Buttons : page2Buttons;

        for (Map.Entry<String, String> entry : activeButtons.entrySet()) {
            // Each lambda captures its own entry, so the button sends the type that belongs to its
            // own label.
            this.m_142416_(Button.m_253074_(Component.m_237115_(entry.getKey()), (button) -> {
                sendTroll(entry.getValue());
            }).m_252987_(currentX, currentY, buttonWidth, buttonHeight).m_253136_());

            currentX += buttonWidth + padding;
            colCount++;

            // Sobald wir bei 'columns' (3) angekommen sind, Reset
            if (colCount >= columns) {
                colCount = 0;
                currentX = gridStartX; // Springt zum Startpunkt zurück
                currentY += buttonHeight + padding;
            }
        }

        // Falls die letzte Reihe nicht voll war, trotzdem einen Zeilenumbruch simulieren
        if (colCount > 0) {
            currentY += buttonHeight + padding;
        }

        currentY += 5;

        // Navigation
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.trollmod.back"), (b) -> changePage(-1))
                .m_252987_(centerX - 100, currentY, 80, 20).m_253136_());

        // A button with an empty action and f_93623_ cleared serves only as a page x of y label,
        // here 1 of 2 or 2 of 2.
        Button pageButton = Button.m_253074_(Component.m_237110_("gui.trollmod.page", currentPage + 1, LAST_PAGE + 1), (b) -> {})
                .m_252987_(centerX - 15, currentY, 30, 20).m_253136_();
        pageButton.f_93623_ = false;
        this.m_142416_(pageButton);

        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.trollmod.next"), (b) -> changePage(1))
                .m_252987_(centerX + 20, currentY, 80, 20).m_253136_());

        // Puppet-Buttons
        currentY += 25;
        // The puppet buttons sit below the navigation on every page and send fixed types that are
        // not in either map.
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.trollmod.puppet_start"), (b) -> sendTroll("PUPPET_START"))
                .m_252987_(centerX - 95, currentY, 90, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.trollmod.puppet_stop"), (b) -> sendTroll("PUPPET_STOP"))
                .m_252987_(centerX + 5, currentY, 90, 20).m_253136_());
    }

    private void changePage(int direction) {
        int newPage = currentPage + direction;
        // Steps outside 0..LAST_PAGE are ignored, so back on the first page and next on the last
        // do nothing.
        if (newPage >= 0 && newPage <= LAST_PAGE) {
            currentPage = newPage;
            this.m_169413_();
            this.m_7856_();
        }
    }

    /**
     * targetInput is set by m_7856_, so this works only after the screen is initialised; an empty
     * name sends nothing, and any other text goes to the server unchanged.
     */
    private void sendTroll(String type) {
        String target = targetInput.m_94155_();
        if(!target.isEmpty()) NetworkHandler.CHANNEL.sendToServer(new TrollPacket(target, type));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Paints a mostly opaque black overlay (alpha 0xDD) over the whole screen, then draws the
        // title 20 px above the input box, which starts at height/2 - 100.
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xDD000000);
        graphics.m_280653_(this.f_96547_, Component.m_237115_("gui.trollmod.title"),
                this.f_96543_ / 2, this.f_96544_ / 2 - 120, 0xFF5555);
        // The superclass call comes last so the widgets are drawn on top of the overlay.
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
    }

    /**
     * Returning false keeps this screen from being treated as a pause screen.
     */
    @Override
    public boolean m_7043_() { return false; }
}
