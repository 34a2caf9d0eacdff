/*
 * Builds the mod's COMMON config spec once in a static initializer. Common's constructor defines
 * four values on one builder, SPEC is built afterwards, and other code reads the values through
 * COMMON.
 */
package com.example.teammanagement.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's COMMON config.
 */
public class TeamConfig {
    public static final Common COMMON;
    public static final ForgeConfigSpec SPEC;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // This must run before build(), because values defined after the spec is built would not
        // be part of SPEC.
        COMMON = new Common(builder);
        SPEC = builder.build();
    }

    public static class Common {
        public final ForgeConfigSpec.BooleanValue realLeaderMode;
        public final ForgeConfigSpec.BooleanValue edgeReportEnabled;
        public final ForgeConfigSpec.IntValue edgeReportCooldownTicks;
        public final ForgeConfigSpec.DoubleValue edgeReportArrivalRadius;

        Common(ForgeConfigSpec.Builder builder) {
            realLeaderMode = builder.comment("Teams are led by a real player")
                    .define("realLeaderMode", true);
            edgeReportEnabled = builder.comment("Edge mobs report threats to their leader")
                    .define("edgeReportEnabled", true);
            edgeReportCooldownTicks = builder.comment("Ticks between an edge mob's reports (0: no wait)")
                    .defineInRange("edgeReportCooldownTicks", 100, 0, Integer.MAX_VALUE);
            edgeReportArrivalRadius = builder.comment("Blocks from the leader at which an edge mob reports")
                    .defineInRange("edgeReportArrivalRadius", 3.0, 0.0, Double.MAX_VALUE);
        }
    }
}
