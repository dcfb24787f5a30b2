/*
 * Declares the hook through which Hilt injects a CreateNewCardFragment.
 */
package ru.sellezo.rublevsky.ui.create_new_card;

public interface CreateNewCardFragment_GeneratedInjector {
  void injectCreateNewCardFragment(CreateNewCardFragment createNewCardFragment);
}
