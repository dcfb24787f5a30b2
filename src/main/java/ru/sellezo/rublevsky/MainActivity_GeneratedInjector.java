/*
 * Declares the one method a generated dependency component implements to inject a MainActivity.
 */
package ru.sellezo.rublevsky;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
