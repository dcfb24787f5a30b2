/*
 * Gives the update activity its dependency-injection component and injects the activity's fields
 * once. The injection runs from a context-available listener that the constructor registers. The
 * component manager is built lazily. That same manager backs both injection and the view-model
 * factory, so the activity, its fields and its view models all draw on one component.
 */
package ru.sellezo.rublevskyKotlin.ui.appUpdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import ru.sellezo.rublevskyKotlin.ui.base.BaseActivity;

/**
 * Hand-written Hilt base of {@link ActivityAppUpdate} (no annotation processor runs in this build):
 * gives the activity its Hilt component, injects it as soon as its context is available (before
 * onCreate) and supplies the Hilt view-model factory.
 */
public abstract class Hilt_ActivityAppUpdate extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager cannot see a manager that is
     * only partly constructed by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Per instance. A recreated activity is a new object with its own false flag, so it gets
     * injected again.
     */
    private boolean injected = false;

    public Hilt_ActivityAppUpdate() {
        super();
        // Registered in the constructor so the listener is in place before the context is
        // delivered. Fields are therefore set before subclass lifecycle code reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // inner check stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call. A repeated context callback returns at
            // once, and an injection that throws is not retried.
            injected = true;
            ((ActivityAppUpdate_GeneratedInjector) generatedComponent()).injectActivityAppUpdate(UnsafeCasts.<ActivityAppUpdate>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory. View models the component knows are built through it, and any
        // others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
