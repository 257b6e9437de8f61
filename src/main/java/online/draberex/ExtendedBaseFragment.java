package online.draberex;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import flags.a_2;

/**
 * Implements ApplicationInjector, the type InjectableApplication casts its component to before
 * injecting.
 */
public abstract class ExtendedBaseFragment implements a_2.a_3, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector{


}
