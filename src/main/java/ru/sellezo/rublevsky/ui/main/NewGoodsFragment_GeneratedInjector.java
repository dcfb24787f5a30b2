/*
 * Declares the one method used to inject dependencies into a NewGoodsFragment.
 */
package ru.sellezo.rublevsky.ui.main;

public interface NewGoodsFragment_GeneratedInjector {
  void injectNewGoodsFragment(NewGoodsFragment target);
}
