/*
 * Carries a target and troll type as two strings; on receipt it queues TrollLogic.executeTroll
 * with the sender.
 */
package com.vallaro.trollmod.network;

import com.vallaro.trollmod.logic.TrollLogic;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class TrollPacket {
    public final String target;
    public final String trollType;

    public TrollPacket(String target, String trollType) {
        this.target = target;
        this.trollType = trollType;
    }

    public static void encode(TrollPacket msg, FriendlyByteBuf buf) {
        // Field order must match decode: target first, then trollType.
        buf.m_130070_(msg.target);
        buf.m_130070_(msg.trollType);
    }

    public static TrollPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the first string read becomes target.
        return new TrollPacket(buf.m_130277_(), buf.m_130277_());
    }

    public static void handle(TrollPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Queued work runs on the main game thread.
        ctx.get().enqueueWork(() -> {
            TrollLogic.executeTroll(ctx.get().getSender(), msg.target, msg.trollType);
        });
        ctx.get().setPacketHandled(true);
    }
}
