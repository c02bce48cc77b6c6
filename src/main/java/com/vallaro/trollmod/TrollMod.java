/*
 * Mod entry class, built by the loader; building it registers the network channel.
 */
package com.vallaro.trollmod;

import com.vallaro.trollmod.network.NetworkHandler;

import net.minecraftforge.fml.common.Mod;

@Mod("trollmod")
public class TrollMod {
    public TrollMod() {
        NetworkHandler.register();
    }
}
