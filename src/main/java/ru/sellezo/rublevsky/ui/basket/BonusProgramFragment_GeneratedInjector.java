/*
 * Hilt entry point whose one method injects a BonusProgramFragment.
 */
package ru.sellezo.rublevsky.ui.basket;

public interface BonusProgramFragment_GeneratedInjector {
  void injectBonusProgramFragment(BonusProgramFragment bonusProgramFragment);
}
