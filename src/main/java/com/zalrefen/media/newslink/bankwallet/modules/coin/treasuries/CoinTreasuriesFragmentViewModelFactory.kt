/*
 * Acts as a zero-argument function that yields a ViewModelProvider.Factory, so callers can defer
 * choosing the factory until it is first needed.
 */
package com.zalrefen.media.newslink.bankwallet.modules.coin.treasuries

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Uses the owner's default factory when it has one, otherwise the fragment's.
class CoinTreasuriesFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner at invoke time, not at construction.
        val owner = ownerDelegate.value
        // A null from the cast sends the elvis to the fragment's factory.
        return (if ((owner is HasDefaultViewModelProviderFactory)) owner else null)
                ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
