/*
 * Gives OrderCountAlarmFragment its Hilt component, its injected fields and a context tied to the
 * fragment. Either onAttach overload builds the context wrapper around the host context, then
 * injects through the lazily created FragmentComponentManager. getContext and onGetLayoutInflater
 * return wrappers bound to this fragment, so views inflated with them can reach its component. The
 * base extends Fragment directly.
 */
package online.prirarel.notice;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for OrderCountAlarmFragment
abstract class OrderCountAlarmFragmentBase extends Fragment implements GeneratedComponentManager
{
	/**
	 * Volatile so the unlocked null test in componentManager never sees a half-built manager
	 * created on another thread.
	 */
	private volatile FragmentComponentManager componentManagerInstance;
	private final Object componentLock = new Object ();
	private boolean injected = false;
	/**
	 * Built once from super.getContext() and this fragment, then reused by p().
	 */
	private ContextWrapper contextWrapper;
	/**
	 * Holds the FragmentGetContextFix flag read when the wrapper was built; while true, getContext
	 * returns the wrapper even after super.getContext() has become null.
	 */
	private boolean isHiltContext;

	OrderCountAlarmFragmentBase ()
	{
		super ();
	}

	/**
	 * Lets a subclass hand Fragment a layout id for its default onCreateView.
	 */
	OrderCountAlarmFragmentBase ( int contentLayoutId )
	{
		super ( contentLayoutId );
	}
	/**
	 * Only a caller that still finds the field null under componentLock creates the manager; every
	 * later call returns the cached instance.
	 */
	public final FragmentComponentManager componentManager ()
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

	protected FragmentComponentManager createComponentManager ()
	{
		return new FragmentComponentManager ( this );
	}

	protected void inject ()
	{
		if ( !injected )
		{
			// Set before injecting, so calls from both onAttach overloads inject only once.
			injected =  true;
			((OrderCountAlarmFragmentInjector)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent ()
	{return componentManager ().generatedComponent ();}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory ()
	{return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory( this , super.getDefaultViewModelProviderFactory () );}

	@Override
	public void onAttach ( Activity activity )
	{
		super.onAttach ( activity );
		ContextWrapper wrapper = contextWrapper;
		// Throws IllegalStateException when an existing wrapper belongs to another activity, so a
		// fragment reattached to a new activity fails here; the first attach, with no wrapper,
		// passes.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
						"onAttach called multiple times with different Context! ".concat(
								"Hilt Fragments should not be retained."));

		ensureContextWrapper ();
		inject ();
	}

	@Override
	public void onAttach ( Context context )
	{
		super.onAttach ( context );

		ensureContextWrapper ();
		inject ();
	}
	@Override
	public Context getContext()
	{
		// Returns null only while super.getContext() is null and no Hilt context was recorded; otherwise
		// returns the wrapper, creating it if needed.
		if ( super.getContext() == null && !isHiltContext )
		{return null;}
		ensureContextWrapper ();
		return contextWrapper;
	}
	private void ensureContextWrapper ()
	{
		if ( contextWrapper == null )
		{
			// Created once per fragment instance and kept across later attaches, which the
			// onAttach(Activity) check relies on.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled ( super.getContext() );
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater ( android.os.Bundle savedInstanceState)
	{
		LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
		// The clone keeps the inflater's settings but takes a context wrapper bound to this
		// fragment.
		return inf.cloneInContext(FragmentComponentManager.createContextWrapper(inf, this));
	}
}
