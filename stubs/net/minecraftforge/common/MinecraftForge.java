// Stand-in for the host's class.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
    /** Made anew each time the host loads the mods. */
    public static EventBus EVENT_BUS = new EventBus();
}
