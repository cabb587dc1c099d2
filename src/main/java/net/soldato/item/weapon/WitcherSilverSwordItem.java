package net.soldato.item.weapon;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5134;
import net.soldato.WitcherClassMod;
import net.soldato.config.TweaksConfig;
import net.soldato.damage.SilverDamageSource;
import net.soldato.util.tags.WitcherEntityTags;

public class WitcherSilverSwordItem extends WitcherSword {

    public WitcherSilverSwordItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1299<?> type = target.method_5864();
        if (type.method_20210(WitcherEntityTags.SILVER_VULNERABLE)) {
            float attack = (float) attacker.method_45325(class_5134.field_23721);
            target.method_5643(
                    new SilverDamageSource(target.method_48923().method_48831().method_48793()),
                    attack * ((TweaksConfig) WitcherClassMod.tweaksConfig.value).silver_swords_silver_damage_attack_damage_multiplier
            );
        }
        stack.method_7970(1, attacker, class_1304.field_6173);
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("item.soldato.silver_witcher_swords.description_1").method_27692(class_124.field_1075));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.soldato.shift_down"));
        }
        super.method_7851(stack, context, tooltip, type);
    }
}
