package com.vallaro.trollmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ModDimensions {
    // Der Schlüssel für die Dimension selbst
    public static final ResourceKey<Level> UPSIDE_DOWN_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("trollmod", "upside_down"));

    // Der Schlüssel für den Dimensions-Typ (Regeln wie Zeit, Licht, Nebel)
    public static final ResourceKey<DimensionType> UPSIDE_DOWN_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("trollmod", "upside_down_type"));
}
