package ru.sellezo.rublevsky.ui.support;

// Injects the members of SupportFragment.
public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
