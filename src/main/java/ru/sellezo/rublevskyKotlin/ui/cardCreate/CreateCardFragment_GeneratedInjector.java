/*
 * Declares one method that accepts a CreateCardFragment and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate;

public interface CreateCardFragment_GeneratedInjector {
  void injectCreateCardFragment(CreateCardFragment createCardFragment);
}
