/*
 * Declares the hook a Dagger component implements to inject QrDialog's members.
 */
package ru.sellezo.rublevskyKotlin.ui.qr;

public interface QrDialog_GeneratedInjector {
  void injectQrDialog(QrDialog qrDialog);
}
