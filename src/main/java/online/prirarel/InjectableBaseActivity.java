package online.prirarel;

import android.content.Context;

import e8.e_2;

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
						new d.b_2()
						{
							@Override
							public void a(Context context)
							{
								inject();
							}
						}
				);
	}

	@Override
	protected void inject()
	{
		if(!injected)
		{
			injected = true;
			VerificationByPhoneChangePassInjector injector = (VerificationByPhoneChangePassInjector) ((e8.c_2) e_2.a(this)).generatedComponent();
			injector.injectActivity((VerificationByPhoneChangePassActivity) e_2.a(this));
		}
	}
}
