/*
 * Declares one method that accepts a SelfPickDataDialog and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs;

public interface SelfPickDataDialog_GeneratedInjector {
  void injectSelfPickDataDialog(SelfPickDataDialog selfPickDataDialog);
}
