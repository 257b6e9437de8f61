/*
 * Abstract ViewModel-scope component type with no members, combining ViewModelComponent with the
 * HiltViewModelFactory entry point.
 */
package online.draberex;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CloudViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {


}
