// The host's part: it loads and plays the mod as the README says.
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.lwjgl.glfw.GLFW;

public class TrollExample {
    public static void main(String[] args) throws Exception {
        // Loading the mods comes before the server and players exist.
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer admin = server.addPlayer("Admin", 2);
        ServerPlayer steve = server.addPlayer("Steve", 0);
        // m_91087_ returns only the instance set by Minecraft.start; before that has run it is
        // null.
        Minecraft client = Minecraft.m_91087_();
        client.f_91074_ = new LocalPlayer(admin);
        // Pressing U only counts a click on each key mapping bound to U. The client tick that
        // follows posts the tick events that can act on it and set client.screen.
        client.pressKey(GLFW.GLFW_KEY_U);
        client.tick();
        var screen = client.screen;
        // The first argument is typed into every edit box as the target's name. The remaining
        // arguments are button labels.
        if (args.length > 0) screen.type(args[0]);
        // Math.min keeps the range valid when no arguments are given: copyOfRange(args, 0, 0) is
        // empty. With {"Steve", "troll.trollmod.smite"} it becomes copyOfRange(args, 1, 2).
        for (String label : Arrays.copyOfRange(args, Math.min(1, args.length), args.length)) {
            var button = screen.find(label);
            if (button == null) System.out.println("No button is labelled " + label);
            else {
                // Clicks the button's centre; for example x 73, width 90, y 50, height 20 gives
                // 118, 60.
                screen.click(button.x + button.width / 2, button.y + button.height / 2);
                server.tick();
            }
        }
        // Twenty more ticks let timed effects run before the state is printed.
        for (int i = 0; i < 20; i++) server.tick();

        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println("The screen draws:\n  " + String.join("\n  ", graphics.lines));
        System.out.println("Admin's chat: " + admin.chat.stream().map(Component::getString).toList());
        // A null reason means Steve was never disconnected, which prints "no".
        Component reason = steve.f_8906_.disconnectReason;
        System.out.printf("Steve:%n  level: %s%n  position: %.1f %.1f %.1f%n  effects: %s%n  seconds on fire: %d%n"
                + "  head: %s%n  food: %d%n  invisible: %s%n  forced pose: %s%n  size: %s, eyes at %s%n  chat: %s%n"
                + "  sounds heard: %s%n  disconnected: %s%n", steve.level.m_46472_(), steve.x, steve.y, steve.z,
                steve.effects.values(), steve.fireSeconds, steve.m_6844_(EquipmentSlot.HEAD), steve.food.foodLevel,
                steve.invisible, steve.forcedPose, steve.size, steve.eyeHeight,
                steve.chat.stream().map(Component::getString).toList(), steve.sounds,
                reason == null ? "no" : reason.getString());
        for (var level : server.levels.values()) {
            System.out.println("Level " + level.m_46472_() + ":");
            level.blocks.forEach((pos, state) -> System.out.println("  block " + pos + " " + state));
            level.entities.forEach(entity -> System.out.println("  entity " + entity));
            level.sounds.forEach(sound -> System.out.println("  sound " + sound));
            level.particles.forEach(particle -> System.out.println("  particles " + particle));
        }
    }
}
