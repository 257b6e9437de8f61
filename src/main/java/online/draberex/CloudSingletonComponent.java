/*
 * Abstract application-level component type that declares no members. It gathers the
 * FragmentGetContextFix and retained-component-builder entry points, ApplicationInjector, and
 * flags.ContextFixFlag.FlagSetProvider.
 */
package online.draberex;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class CloudSingletonComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector, flags.ContextFixFlag.FlagSetProvider{


}
