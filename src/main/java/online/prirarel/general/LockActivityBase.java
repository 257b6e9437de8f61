package online.prirarel.general;

import android.content.Context;

import d.b_2;

import e8.c_2;
import e8.e_2;

import online.draberex.BaseActivity;

// Hilt injection base for LockActivity
abstract class LockActivityBase extends BaseActivity
{
	/**
	 * Keeps injection to a single run, even if the context listener calls inject() again.
	 */
	private boolean injected = false;

	LockActivityBase ()
	{
		_initHiltInternal ();
	}

	private void _initHiltInternal ()
	{
		this.addOnContextAvailableListener ( new b_2 ()
											 {
												 @Override
												 public void a ( Context context )
												 {inject ();}
											 } );
	}

	@Override
	protected void inject ()
	{
		if ( !injected )
		{
			// The component is read from the object returned by e_2.a(this), cast to c_2.
			injected = true; 
			( ( LockActivityInjector ) ( ( c_2 ) e_2.a ( this ) ).generatedComponent () ).injectLockActivity ( ( LockActivity ) e_2.a ( this ) );
		}
	}
}
