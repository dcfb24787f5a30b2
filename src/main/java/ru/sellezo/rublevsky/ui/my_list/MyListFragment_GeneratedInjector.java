/*
 * Declares the injection entry point that fills a MyListFragment.
 */
package ru.sellezo.rublevsky.ui.my_list;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
