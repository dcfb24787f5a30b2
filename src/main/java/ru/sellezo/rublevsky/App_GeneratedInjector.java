/*
 * Interface that Hilt's generated component uses to inject dependencies into App.
 */
package ru.sellezo.rublevsky;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
