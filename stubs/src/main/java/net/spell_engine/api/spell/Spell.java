// Stand-in for Spell Engine's Spell, as read from a spell data file.
package net.spell_engine.api.spell;

import java.util.List;

public class Spell {
    public List<Impact> impacts = List.of();

    public static class Impact {
        public Action action;

        public static class Action {
            public boolean applyToCaster;
            public StatusEffect statusEffect;
        }

        /** Duration in seconds; the amplifier grows by amplifierPowerMultiplier per point of spell power. */
        public static class StatusEffect {
            public String effectId;
            public float duration;
            public int amplifier;
            public float amplifierPowerMultiplier;
        }
    }
}
