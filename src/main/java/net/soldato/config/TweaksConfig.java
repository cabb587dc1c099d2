package net.soldato.config;

/** Balance values, read from config/soldato/tweaks.json. */
public class TweaksConfig {
    public float silver_swords_silver_damage_attack_damage_multiplier = 0.5F;
}
