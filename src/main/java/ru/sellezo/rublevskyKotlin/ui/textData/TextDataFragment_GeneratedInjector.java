/*
 * Declares the hook through which a TextDataFragment instance receives its injected dependencies.
 */
package ru.sellezo.rublevskyKotlin.ui.textData;

public interface TextDataFragment_GeneratedInjector {
  void injectTextDataFragment(TextDataFragment textDataFragment);
}
