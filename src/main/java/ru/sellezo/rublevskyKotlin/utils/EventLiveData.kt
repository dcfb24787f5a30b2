package ru.sellezo.rublevskyKotlin.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set or posted reaches an observer once, and is not
 * delivered again when a new view observes it later (after a rotation or a return from the back
 * stack).
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    // postValue ends here too, on the main thread.
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
