/*
 * Declares the single method through which a MainFragment receives its dependencies.
 */
package ru.sellezo.rublevsky.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment target);
}
