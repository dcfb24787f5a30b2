/*
 * Declares the method Hilt's fragment component calls to inject dependencies into
 * ProfileEditFragment, installed in FragmentComponent and linked to that fragment class by
 * @OriginatingElement.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.profileEdit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
