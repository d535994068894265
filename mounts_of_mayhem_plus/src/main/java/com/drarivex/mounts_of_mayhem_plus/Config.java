package com.drarivex.mounts_of_mayhem_plus;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The mod's COMMON config. It holds no options yet; the lang file names only its screen title and
 * section.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Options must be defined on BUILDER above this line; build() freezes the spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
