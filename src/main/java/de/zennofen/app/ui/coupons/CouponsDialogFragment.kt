package de.zennofen.app.ui.coupons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CouponsDialogFragment.subscribeEventsCollector(owner: LifecycleOwner, fragment: CouponsDialogFragment) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the second call starts only
    // after that.
    owner.repeatOnLifecycle(
        state = Lifecycle.State.CREATED
    ) {
        collectCreatedEvents(fragment)
    }

    owner.repeatOnLifecycle(
        state = Lifecycle.State.DESTROYED
    ) {
        collectDestroyedEvents()
    }
}
