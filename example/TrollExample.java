// The host's part: loads the mod on the client, starts a server with Admin and Steve, opens the
// Troll screen with U, types the first argument as the name, presses a button for each further
// argument (its label or translation key) and prints what the screen draws and what came of it.
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class TrollExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer admin = server.addPlayer("Admin", 2);
        ServerPlayer steve = server.addPlayer("Steve", 0);
        Minecraft client = Minecraft.m_91087_();
        client.f_91074_ = new LocalPlayer(admin);
        client.pressKey(85);
        client.tick();
        Screen screen = client.screen;
        if (args.length > 0) screen.type(args[0]);
        for (String label : Arrays.copyOfRange(args, Math.min(1, args.length), args.length)) {
            AbstractWidget button = screen.find(label);
            if (button == null) {
                System.out.println("No button is labelled " + label);
                continue;
            }
            screen.click(button.x + button.width / 2, button.y + button.height / 2);
            server.tick();
        }
        for (int i = 0; i < 20; i++) server.tick();

        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println("The screen draws:");
        graphics.lines.forEach(line -> print("", line));
        System.out.println("Admin's chat:");
        admin.chat.forEach(message -> print("", message.getString()));
        System.out.println("Steve:");
        print("level: ", steve.level.m_46472_());
        print("position: ", String.format("%.1f %.1f %.1f", steve.x, steve.y, steve.z));
        print("effects: ", steve.effects.values());
        print("seconds on fire: ", steve.fireSeconds);
        print("head: ", steve.m_6844_(EquipmentSlot.HEAD));
        print("food: ", steve.food.foodLevel);
        print("invisible: ", steve.invisible);
        print("forced pose: ", steve.forcedPose);
        print("size: ", steve.size + ", eyes at " + steve.eyeHeight);
        print("chat: ", steve.chat.stream().map(Component::getString).toList());
        print("sounds heard: ", steve.sounds);
        Component reason = steve.f_8906_.disconnectReason;
        print("disconnected: ", reason == null ? "no" : reason.getString());
        for (ServerLevel level : server.levels.values()) {
            System.out.println("Level " + level.m_46472_() + ":");
            level.blocks.forEach((pos, state) -> print("block ", pos + " " + state));
            level.entities.forEach(entity -> print("entity ", entity));
            level.sounds.forEach(sound -> print("sound ", sound));
            level.particles.forEach(particle -> print("particles ", particle));
        }
    }

    private static void print(String name, Object value) { System.out.println("  " + name + value); }
}
