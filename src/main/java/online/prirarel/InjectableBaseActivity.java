/*
 * Injection base for VerificationByPhoneChangePassActivity. The constructor registers a
 * context-available listener. When the context arrives, inject() casts this activity to the
 * generated component manager and asks its VerificationByPhoneChangePassInjector to fill the
 * activity's fields.
 */
package online.prirarel;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class InjectableBaseActivity extends BaseActivity
{

	private boolean injected = false;

	InjectableBaseActivity()
	{
		_initHiltInternal();
	}

	private void _initHiltInternal()
	{
		addOnContextAvailableListener
				(
						new OnContextAvailableListener()
						{
							@Override
							public void onContextAvailable(Context context)
							{
								inject();
							}
						}
				);
	}

	@Override
	protected void inject()
	{
		// The flag makes injection run once, even if inject() is reached more than once.
		if(!injected)
		{
			injected = true;
			VerificationByPhoneChangePassInjector injector = (VerificationByPhoneChangePassInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
			injector.injectActivity((VerificationByPhoneChangePassActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
