/*
 * Declares one method that accepts a SelfPickChooseDialog and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs;

public interface SelfPickChooseDialog_GeneratedInjector {
  void injectSelfPickChooseDialog(SelfPickChooseDialog selfPickChooseDialog);
}
