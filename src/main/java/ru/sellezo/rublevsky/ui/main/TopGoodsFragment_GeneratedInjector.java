/*
 * Declares the single hook that injects dependencies into a TopGoodsFragment.
 */
package ru.sellezo.rublevsky.ui.main;

public interface TopGoodsFragment_GeneratedInjector {
  void injectTopGoodsFragment(TopGoodsFragment topGoodsFragment);
}
