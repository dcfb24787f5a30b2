package ru.sellezo.rublevsky.ui.other;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component hook that injects this fragment's repository fields.
 */
@OriginatingElement(
    topLevelClass = OtherListFragment.class
)
@GeneratedComponent
public interface OtherListFragment_GeneratedInjector {
  void injectOtherListFragment(OtherListFragment fragment);
}
