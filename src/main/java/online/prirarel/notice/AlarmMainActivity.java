/*
 * Hosts tabbed alarm pages. onCreate inflates the layout binding, then setupTabs attaches an
 * AlarmPagerAdapter to the pager and a TabLayoutMediator that labels each tab from a string
 * resource by its position. The close icon goes back and the help icon calls the inherited
 * getHelpList; setupTabs reads binding, so it must run after inflation.
 */
package online.prirarel.notice;

import android.os.Bundle;
import android.view.View;

import app.notice.alarm.AlarmPagerAdapter;

import app.binding.ActivityAlarmMainBinding;

import com.cyridex.shop.R;
import com.google.android.material.tabs.TabLayoutMediator;

import online.draberex.BaseActivity;

public class AlarmMainActivity extends BaseActivity
{
	//fields
	private ActivityAlarmMainBinding binding;
	//methods
	private void setupTabs ()
	{
		// Indexed by tab position in the mediator, so the adapter must supply at most four pages;
		// a page at position 4 would read past the array.
		final String[] titles = new String[] {
											  getString ( R.string.receive_cheque ) ,
											  getString ( R.string.pay_cheque_alarm ) ,
											  getString ( R.string.order_count_alarm ) ,
											  getString ( R.string.cyridex_notification )
											  };

		AlarmPagerAdapter adapter = new AlarmPagerAdapter ( getSupportFragmentManager () , getLifecycle () );
		binding.pager.setAdapter ( adapter );

		new TabLayoutMediator ( binding.alarmTabs , binding.pager ,
								( tab, position ) -> tab.setText ( titles[ position ] )
		).attach ();

		binding.closeImage.setOnClickListener (this::onBackClicked);
		binding.helpImage.setOnClickListener (this::onHelpClicked);
	}
	private void onBackClicked ( View view ) {onBackPressed ();}
	
	private void onHelpClicked ( View view ) {getHelpList ();}

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		binding = ActivityAlarmMainBinding.inflate ( getLayoutInflater () );
		setContentView ( binding.getRoot () );

		setupTabs ();
	}
}
