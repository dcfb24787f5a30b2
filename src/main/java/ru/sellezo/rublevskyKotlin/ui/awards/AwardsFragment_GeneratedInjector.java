/*
 * Declares one method that accepts an AwardsFragment and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.awards;

public interface AwardsFragment_GeneratedInjector {
  void injectAwardsFragment(AwardsFragment awardsFragment);
}
