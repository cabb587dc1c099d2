package net.soldato.config;

/** Feature toggles, read from config/soldato/features.json. */
public class FeaturesConfig {
    public boolean glyphs = true;
    public boolean runestones = true;
}
