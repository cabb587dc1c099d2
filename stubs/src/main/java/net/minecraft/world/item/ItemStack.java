// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        this.components = new HashMap<>(this.item == null ? Map.of() : this.item.components);
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    /** Adds damage to a damageable stack; at its maximum the stack breaks. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // No Unbreaking or creative-mode check, unlike Minecraft; reaching the maximum only lowers
        // the count.
        Integer max = get(DataComponents.MAX_DAMAGE);
        if (max == null || amount <= 0) {
            return;
        }
        int damage = this.<Integer>get(DataComponents.DAMAGE) + amount;
        set(DataComponents.DAMAGE, damage);
        if (damage >= max) {
            count--;
        }
    }

    public int getDamageValue() {
        Integer damage = get(DataComponents.DAMAGE);
        return damage == null ? 0 : damage;
    }

    @Override
    public String toString() {
        return count + " " + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(getItem()) + (components.equals(item == null ? Map.of() : item.components) ? "" : " " + components);
    }
}
