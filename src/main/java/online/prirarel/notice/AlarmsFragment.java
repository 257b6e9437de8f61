/*
 * Fragment that inflates its layout binding, keeps its host AlarmMainActivity from onCreate, and
 * once the view exists runs initViews and then loadData.
 */
package online.prirarel.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.FragmentAlarmsBinding;

public class AlarmsFragment extends Fragment
{
	//fields
	private FragmentAlarmsBinding binding;
	/**
	 * Set in onCreate from getActivity(); the cast throws ClassCastException if another activity hosts this
	 * fragment.
	 */
	private AlarmMainActivity alarmMainActivity;
	//methods
	private void loadData ()
	{

	}

	private void initViews ()
	{

	}

	@Override
	public View onCreateView (
			LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState)
	{
		// attachToParent is false because the fragment manager adds the returned root to container
		// itself; attaching it here as well would give the view two parents.
		binding = FragmentAlarmsBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );

		alarmMainActivity = (AlarmMainActivity)getActivity();
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated ( view , savedInstanceState );

		initViews();
		loadData();
	}
}
