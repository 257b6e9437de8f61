/*
 * Shows message alarms in a list. After the view is created, loadMessages sends a request with a
 * new FilterParamModel through apiService. When a non-null list comes back, showMessages switches
 * between the empty-state layout and the RecyclerView and installs a fresh adapter over that list.
 */
package online.prirarel.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notice.alarm.MessageAlarmAdapter;

import app.api.ApiCallback;
import app.api.GeneralApi;

import app.binding.NotificMessageBinding;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.general.AlarmModel;
import online.cyvevan.general.NoticeModel;
import online.cyvevan.notice.CyridexMessageAlarmModel;
import online.cyvevan.shop.FilterParamModel;

public class MessageAlarmFragment extends MessageAlarmFragmentBase
{
	//fields
	GeneralApi apiService;
	private NotificMessageBinding binding;
	/**
	 * Host activity, set in onCreate; used as the layout manager's context.
	 */
	private AlarmMainActivity alarmMainActivity;
	private List< NoticeModel > noticeList = new ArrayList<>();
	private List< AlarmModel > alarmList = new ArrayList<>();
	//methods
	private void showMessages ( List< CyridexMessageAlarmModel > messageAlarms )
	{
		// Exactly one of the two views ends up visible: an empty list shows emptyListLayout and
		// hides the recycler, while, say, three items hide the empty layout and show three rows.
		binding.emptyListLayout.setVisibility ( messageAlarms.size () > 0 ? View.GONE : View.VISIBLE );
		binding.recyclerView.setVisibility ( messageAlarms.size () > 0 ? View.VISIBLE : View.GONE );
		MessageAlarmAdapter adapter = new MessageAlarmAdapter ( messageAlarms );
		// A new layout manager and adapter are set on every call, replacing whatever an earlier
		// response installed.
		binding.recyclerView.setLayoutManager ( new LinearLayoutManager ( alarmMainActivity ) );
		binding.recyclerView.setAdapter( adapter );

	}
	/**
	 * apiService must be assigned, for example through MessageAlarmFragmentSetters, before
	 * onViewCreated calls this; enqueue returns at once and the list appears later from
	 * onResponse.
	 */
	private void loadMessages ()
	{

		ApiCallback< List< CyridexMessageAlarmModel > > callback = new ApiCallback<>()
		{
			@Override
			public void onResponse ( Call< List< CyridexMessageAlarmModel > > call ,
					final Response< List< CyridexMessageAlarmModel > > response )
			{
				// showMessages calls size() on this list, so a null body is skipped.
				List< CyridexMessageAlarmModel > messageAlarms = response.body ();
				if ( messageAlarms == null )
					return;
				showMessages ( messageAlarms );
			}
			@Override
			public void onError ( Call< List< CyridexMessageAlarmModel > > call , Throwable t )
			{
			}
		};

		// No filter fields are set here, so the request carries the model's default values.
		FilterParamModel paramModel = new FilterParamModel ();
		apiService.getMessageAlarms ( paramModel ).enqueue ( callback );
	}
	@Override
	public View onCreateView ( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState)
	{
		binding = NotificMessageBinding.inflate(inflater, container, false);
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
		super.onViewCreated(view, savedInstanceState);
		// The response uses binding, so onCreateView must have set it before any reply arrives.
		loadMessages();
	}
	@Override
	public void onActivityCreated ( Bundle savedInstanceState )
	{
		super.onActivityCreated ( savedInstanceState );
	}
}
