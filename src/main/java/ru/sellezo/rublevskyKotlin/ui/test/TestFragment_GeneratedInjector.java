/*
 * Declares the hook a Dagger component implements to inject TestFragment's members.
 */
package ru.sellezo.rublevskyKotlin.ui.test;

public interface TestFragment_GeneratedInjector {
  void injectTestFragment(TestFragment testFragment);
}
