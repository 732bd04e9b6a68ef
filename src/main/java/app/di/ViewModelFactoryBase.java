/*
 * Abstract type joining the Hilt view model factory entry point with the view model component; it
 * declares nothing itself.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.components.ViewModelComponent {
}
