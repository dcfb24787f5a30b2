package ru.sellezo.rublevsky.ui.splash;

// Injects the members of SplashFragment.
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
