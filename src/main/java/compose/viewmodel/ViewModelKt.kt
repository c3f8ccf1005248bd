/*
 * Returns a ViewModel of the requested class from a ViewModelStoreOwner, taking the owner from
 * LocalViewModelStoreOwner and the creation extras from the owner's defaults when they are not
 * passed. The instance lives in the owner's ViewModelStore, so repeated calls with the same class
 * and key return the same object.
 */
package compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Composable
public fun <VM : ViewModel> viewModel(modelClass: Class<VM>,
        viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key: String? = null, factory: ViewModelProvider.Factory? = null,
        extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty): VM {
    return viewModelStoreOwner.createViewModel(modelClass, key, factory, extras)
}

private fun <VM : ViewModel> ViewModelStoreOwner.createViewModel(javaClass: Class<VM>, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras): VM {
    // The factory is chosen in this order: the one passed in, then the owner's default factory,
    // then the provider's own default when the owner offers neither.
    val provider = if (factory != null) {
        ViewModelProvider(viewModelStore, factory, extras)
    } else if (this is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
    } else {
        ViewModelProvider(this)
    }
    return if (key != null) provider.get(key, javaClass) else provider.get(javaClass)
}
