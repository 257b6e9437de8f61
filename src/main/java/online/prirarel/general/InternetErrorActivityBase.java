/*
 * Gives InternetErrorActivity its Hilt component and injects it once. The constructor registers a
 * context-available listener, so inject runs when the activity's context becomes available during
 * onCreate. inject then asks generatedComponent for the component, which componentManager builds
 * lazily and caches, and hands the activity to injectInternetErrorActivity.
 */
package online.prirarel.general;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for InternetErrorActivity
abstract class InternetErrorActivityBase extends AppCompatActivity implements GeneratedComponentManager
{
	/**
	 * Volatile so that the unlocked null test in componentManager sees a fully built manager from
	 * any thread.
	 */
	private volatile ActivityComponentManager componentManagerInstance;
	private final Object componentLock = new Object ();
	private boolean injected = false;

	InternetErrorActivityBase ()
	{
		_initHiltInternal ();
	}

	private void _initHiltInternal ()
	{
		this.addOnContextAvailableListener ( new OnContextAvailableListener ()
											 {
												 @Override
												 public void onContextAvailable ( Context context )
												 {inject ();}
											 } );
	}

	/**
	 * Double-checked locking: only a caller that still finds the field null while holding
	 * componentLock creates the manager, and later calls return the cached one without locking.
	 */
	public final ActivityComponentManager componentManager ()
	{
		if ( componentManagerInstance == null )
		{
			synchronized ( componentLock )
			{
				if ( componentManagerInstance == null )
				{componentManagerInstance = createComponentManager ();}
			}
		}
		return componentManagerInstance;
	}

	protected ActivityComponentManager createComponentManager ()
	{
		return new ActivityComponentManager ( this );
	}

	@Override
	public final Object generatedComponent ()
	{return componentManager ().generatedComponent ();}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory ()
	{return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory( this , super.getDefaultViewModelProviderFactory () );}

	protected void inject ()
	{
		if ( !injected )
		{
			injected = true; 
			( ( InternetErrorActivityInjector ) generatedComponent () ).injectInternetErrorActivity ( ( InternetErrorActivity ) UnsafeCasts.unsafeCast ( this ) );
		}
	}
}
