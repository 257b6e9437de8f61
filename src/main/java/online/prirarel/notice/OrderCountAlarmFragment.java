/*
 * Lists product order-count alarms. After the view is created, loadOrderCounts sends a new
 * FilterParamModel through apiService. A non-null reply goes to showOrderCounts, which toggles the
 * empty-state layout against the RecyclerView and binds a ProductOrderCountAdapter over the
 * returned list.
 */
package online.prirarel.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notice.alarm.ProductOrderCountAdapter;

import app.api.ApiCallback;
import app.api.GeneralApi;

import app.binding.OrderCountAlarmBinding;

import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

import online.cyvevan.notice.ProductOrderCountAlarmModel;
import online.cyvevan.shop.FilterParamModel;

public class OrderCountAlarmFragment extends OrderCountAlarmFragmentBase
{
	//fields
	GeneralApi apiService;
	private OrderCountAlarmBinding binding;
	/**
	 * Host activity, set in onCreate; used as the layout manager's context.
	 */
	private AlarmMainActivity alarmMainActivity;
	//methods
	private void showOrderCounts ( List< ProductOrderCountAlarmModel > productOrderCountList )
	{
		// One of the pair is always visible: zero items show linEmptyList and hide recycler, while
		// five items hide linEmptyList and show five rows.
		binding.linEmptyList.setVisibility ( productOrderCountList.size () > 0 ? View.GONE : View.VISIBLE );
		binding.recycler.setVisibility ( productOrderCountList.size () > 0 ? View.VISIBLE : View.GONE );

		// Each response installs a new layout manager and adapter, replacing any set by an earlier
		// call.
		binding.recycler.setLayoutManager ( new LinearLayoutManager ( alarmMainActivity ) );
		ProductOrderCountAdapter productOrderCountAdapter = new ProductOrderCountAdapter ( productOrderCountList );
		binding.recycler.setAdapter( productOrderCountAdapter );
	}
	/**
	 * apiService must already be assigned when onViewCreated calls this; enqueue returns at once
	 * and the rows appear later from onResponse.
	 */
	private void loadOrderCounts ()
	{


		ApiCallback< List< ProductOrderCountAlarmModel > > alarmsCallback = new ApiCallback<>()
		{
			@Override
			public void onResponse ( Call< List< ProductOrderCountAlarmModel > > call , final Response< List< ProductOrderCountAlarmModel > > response )
			{
				// showOrderCounts calls size() on this list, so a null body is skipped.
				List< ProductOrderCountAlarmModel > productOrderCountList = response.body ();
				if ( productOrderCountList == null )
				{
					return;
				}
				showOrderCounts ( productOrderCountList );
			}
			@Override
			public void onError ( Call< List< ProductOrderCountAlarmModel > > call , Throwable t )
			{
			}
		};
		// No filter fields are set, so the request carries the model's default values.
		FilterParamModel paramModel = new FilterParamModel ();
		apiService.getProductOrderCountAlarms ( paramModel ).enqueue ( alarmsCallback );
	}
	@Override
	public View onCreateView ( LayoutInflater inflater ,
		ViewGroup container , Bundle savedInstanceState)
	{
		binding = OrderCountAlarmBinding.inflate(inflater, container, false);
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
		loadOrderCounts ();
	}
}
