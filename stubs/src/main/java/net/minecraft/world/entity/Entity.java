// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    /**
     * Fixed position; nothing here moves the entity.
     */
    private final Vec3 position = new Vec3(0, 64, 0);
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return position;
    }

    public Component getName() {
        return customName != null ? customName : type.getDescription();
    }

    public void setCustomName(Component name) {
        this.customName = name;
    }

    public DamageSources damageSources() {
        // Minecraft returns the level's shared instance instead.
        return new DamageSources();
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }
}
