/*
 * Lists received cheque alarms. After the view is created, loadChequeIn sends a new
 * FilterParamModel through apiService with a callback built around the host activity. A non-null
 * reply goes to showChequeIn, which chooses between the empty-state layout and the RecyclerView
 * and binds a ChequeInAdapter over the list.
 */
package online.prirarel.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notice.alarm.ChequeInAdapter;

import app.api.ApiCallback;
import app.api.GeneralApi;

import app.binding.ReceivedChequeAlarmBinding;

import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

import online.cyvevan.notice.ChequeInAlarmModel;
import online.cyvevan.shop.FilterParamModel;

public class ReceivedChequeAlarmFragment extends ReceivedChequeAlarmFragmentBase
{
	//fields
	GeneralApi apiService;
	private ReceivedChequeAlarmBinding binding;
	/**
	 * Host activity, set in onCreate; passed to the callback and to the layout manager.
	 */
	private AlarmMainActivity alarmMainActivity;
	//methods
	private void showChequeIn ( List< ChequeInAlarmModel > chequeInAlarms )
	{
		// Zero alarms show emptyListLin and hide recyclerView; a count of four hides emptyListLin
		// and shows four rows.
		binding.emptyListLin.setVisibility ( chequeInAlarms.size () > 0 ? View.GONE : View.VISIBLE );
		binding.recyclerView.setVisibility ( chequeInAlarms.size () > 0 ? View.VISIBLE : View.GONE );

		ChequeInAdapter adapter = new ChequeInAdapter ( chequeInAlarms );
		// Every response installs a new layout manager and adapter, replacing any from an earlier
		// call.
		binding.recyclerView.setLayoutManager ( new LinearLayoutManager ( alarmMainActivity ) );
		binding.recyclerView.setAdapter( adapter );
	}
	/**
	 * apiService must be assigned before onViewCreated calls this; enqueue returns immediately and
	 * rows appear later from onResponse.
	 */
	private void loadChequeIn ()
	{

		// onCreate has already stored alarmMainActivity by the time onViewCreated runs, so the
		// callback gets the host, not null.
		ApiCallback< List< ChequeInAlarmModel > > alarmsCallback = new ApiCallback<>( alarmMainActivity )
		{
			@Override
			public void onResponse ( Call< List< ChequeInAlarmModel > > call , final Response< List< ChequeInAlarmModel > > response )
			{
				// showChequeIn calls size() on this list, so a null body is skipped.
				List< ChequeInAlarmModel > chequeInAlarms = response.body ();
				if ( chequeInAlarms == null )
					return;
				showChequeIn ( chequeInAlarms );
			}
			@Override
			public void onError ( Call< List< ChequeInAlarmModel > > call , Throwable t )
			{
			}
		};

		// No filter fields are set, so the server receives the model's default values.
		FilterParamModel paramModel = new FilterParamModel ();
		apiService.getChequeInAlarms ( paramModel ).enqueue ( alarmsCallback );
	}
	@Override
	public View onCreateView ( 
		LayoutInflater inflater , 
		ViewGroup container , Bundle savedInstanceState)
	{
		binding = ReceivedChequeAlarmBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}
	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		alarmMainActivity = (AlarmMainActivity)getActivity();
	}
	@Override
	public void onViewCreated ( View view , Bundle savedInstanceState)
	{
		super.onViewCreated ( view , savedInstanceState );
		// The response uses binding, so onCreateView must have set it before any reply arrives.
		loadChequeIn ();
	}
}
