/*
 * Declares the method Hilt calls to inject AboutFragment's dependencies.
 */
package ru.sellezo.rublevskyKotlin.ui.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
