package com.vallaro.trollmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vallaro.trollmod.client.ClientEvents;
import com.vallaro.trollmod.network.NetworkHandler;
import com.vallaro.trollmod.network.TrollPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class LoadingTest extends ModTest {
    @Test
    void theClientGetsTheUKeyAndAPacketReachesTheServerFromTheLocalPlayer() {
        assertEquals(List.of(ClientEvents.ModBusEvents.TROLL_KEY), client.keys);
        assertEquals(85, client.keys.get(0).keyCode);
        NetworkHandler.CHANNEL.sendToServer(new TrollPacket("Steve", "HOTBAR_ROULETTE"));
        assertEquals(List.of("Steve hat jetzt Hotbar Roulette!"), chat(admin));
    }

    @Test
    void aDedicatedServerRegistersNoKey() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        List<KeyMapping> keys = new ArrayList<>();
        ModLoader.modBus.post(new RegisterKeyMappingsEvent(keys));
        assertEquals(List.of(), keys);
    }
}
