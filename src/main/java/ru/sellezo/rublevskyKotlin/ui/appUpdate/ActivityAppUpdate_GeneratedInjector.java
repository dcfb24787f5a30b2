/*
 * Declares one method that accepts an ActivityAppUpdate and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.appUpdate;

public interface ActivityAppUpdate_GeneratedInjector {
  void injectActivityAppUpdate(ActivityAppUpdate activityAppUpdate);
}
