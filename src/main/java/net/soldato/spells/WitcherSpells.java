/*
 * Declares the spells class, which holds no fields or methods.
 */
package net.soldato.spells;

public class WitcherSpells {
}
