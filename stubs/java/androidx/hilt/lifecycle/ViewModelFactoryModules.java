package androidx.hilt.lifecycle;

/**
 * Stand-in for the modules of the early androidx.hilt:hilt-lifecycle-viewmodel (not served in the
 * version the generated component names). App_HiltComponents lists these two classes in its
 * modules; the hand-written component in the tree provides view-model factories itself, so they
 * hold nothing.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    /** Listed in the activity component's modules. */
    public abstract static class ActivityModule {
    }

    /** Listed in the fragment component's modules. */
    public abstract static class FragmentModule {
    }
}
