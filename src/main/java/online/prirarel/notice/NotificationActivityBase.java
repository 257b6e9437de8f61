/*
 * Injects NotificationActivity once through the NotificationActivityInjector cast from this
 * activity's generatedComponent. The listener registered in the constructor runs inject when the
 * context becomes available during onCreate.
 */
package online.prirarel.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

// Hilt injection base for NotificationActivity
abstract class NotificationActivityBase extends BaseActivity
{
	/**
	 * Once true, further inject calls return without using the component, so a repeated context
	 * dispatch injects nothing twice.
	 */
	private boolean injected = false;

	NotificationActivityBase ()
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

	@Override
	protected void inject ()
	{
		if ( !injected )
		{
			// The component is read from the object returned by UnsafeCasts.unsafeCast(this), cast to GeneratedComponentManager.
			injected = true; 
			( ( NotificationActivityInjector ) ( ( GeneratedComponentManager ) UnsafeCasts.unsafeCast(this)).generatedComponent () ).inject ( UnsafeCasts.unsafeCast(this));
		}
	}
}
