/*
 * Declares the hook a Dagger component implements to inject RegSmsFragment's members.
 */
package ru.sellezo.rublevskyKotlin.ui.reg.sms;

public interface RegSmsFragment_GeneratedInjector {
  void injectRegSmsFragment(RegSmsFragment regSmsFragment);
}
