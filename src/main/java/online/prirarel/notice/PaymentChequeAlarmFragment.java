/*
 * Lists outgoing cheque alarms. After the view is created, loadChequeOut sends a new
 * FilterParamModel through apiService with a callback built around the host activity. A non-null
 * reply goes to showChequeOut, which switches between the empty-state layout and the RecyclerView
 * and binds a ChequeOutAdapter over the list.
 */
package online.prirarel.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notice.alarm.ChequeOutAdapter;

import app.api.ApiCallback;
import app.api.GeneralApi;

import app.binding.PaymentChequeAlarmBinding;

import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

import online.cyvevan.notice.ChequeOutAlarmModel;
import online.cyvevan.shop.FilterParamModel;

public class PaymentChequeAlarmFragment extends PaymentChequeAlarmFragmentBase
{
	//fields
	GeneralApi apiService;
	private PaymentChequeAlarmBinding binding;
	/**
	 * Host activity, set in onCreate; passed to the callback and to the layout manager.
	 */
	private AlarmMainActivity alarmMainActivity;
	//methods
	private void showChequeOut ( List< ChequeOutAlarmModel > chequeOutAlarms )
	{
		// Zero alarms show linEmptyList and hide recycler; any positive count, such as two, does
		// the reverse and shows two rows.
		binding.linEmptyList.setVisibility ( chequeOutAlarms.size () > 0 ? View.GONE : View.VISIBLE );
		binding.recycler.setVisibility ( chequeOutAlarms.size () > 0 ? View.VISIBLE : View.GONE );

		ChequeOutAdapter adapter = new ChequeOutAdapter ( chequeOutAlarms );
		// Each call replaces the layout manager and adapter, so a later response fully supersedes
		// an earlier one.
		binding.recycler.setLayoutManager ( new LinearLayoutManager ( alarmMainActivity ) );
		binding.recycler.setAdapter( adapter );

	}
	/**
	 * apiService must be set before onViewCreated runs this; the result arrives later through
	 * onResponse.
	 */
	private void loadChequeOut ()
	{

		// alarmMainActivity was set in onCreate, which runs before onViewCreated, so the callback
		// receives the host rather than null.
		ApiCallback< List< ChequeOutAlarmModel > > alarmsCallback = new ApiCallback<>( alarmMainActivity )
		{
			@Override
			public void onResponse ( Call< List< ChequeOutAlarmModel > > call , final Response< List< ChequeOutAlarmModel > > response )
			{
				// showChequeOut calls size() on this list, so a null body is skipped.
				List< ChequeOutAlarmModel > chequeOutAlarms = response.body ();
				if ( chequeOutAlarms == null )
					return;
				showChequeOut ( chequeOutAlarms );
			}
			@Override
			public void onError ( Call< List< ChequeOutAlarmModel > > call , Throwable t )
			{
			}
		};

		// No filter fields are set, so the request carries the model's default values.
		FilterParamModel paramModel = new FilterParamModel ();
		apiService.getChequeOutAlarms ( paramModel ).enqueue ( alarmsCallback );
	}
	@Override
	public View onCreateView ( 
					 LayoutInflater inflater , 
												  ViewGroup container , Bundle savedInstanceState)
	{
		binding = PaymentChequeAlarmBinding.inflate(inflater, container, false);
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
		loadChequeOut ();
	}
}
