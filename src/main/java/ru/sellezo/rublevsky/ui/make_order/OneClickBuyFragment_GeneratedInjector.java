/*
 * Declares the entry point that fills an OneClickBuyFragment's injected fields.
 */
package ru.sellezo.rublevsky.ui.make_order;

public interface OneClickBuyFragment_GeneratedInjector {
  void injectOneClickBuyFragment(OneClickBuyFragment oneClickBuyFragment);
}
