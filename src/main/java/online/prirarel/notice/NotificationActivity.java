/*
 * Inflates its layout binding, then reads two serializable lists, notices and alarms, from the
 * launching intent into public fields.
 */
package online.prirarel.notice;

import android.os.Bundle;

import app.api.GeneralApi;

import app.binding.FragmentNoticeBinding;

import java.util.List;

import online.cyvevan.general.AlarmModel;
import online.cyvevan.general.NoticeModel;

public class NotificationActivity extends NotificationActivityBase
{
	//fields
	GeneralApi apiService;
	private FragmentNoticeBinding binding;
	public List< NoticeModel > notices;
	public List< AlarmModel > alarms;
	//methods
	private void readExtras ()
	{
		// The intent must carry extras, since getExtras() returns null otherwise; a missing key
		// only leaves the matching field null.
		notices = ( List< NoticeModel > ) getIntent ().getExtras ().getSerializable ( "modelNoticeList" );
		alarms = ( List< AlarmModel > ) getIntent ().getExtras ().getSerializable ( "modelAlarmList" );
	}

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		binding = FragmentNoticeBinding.inflate ( getLayoutInflater ());

		setContentView ( binding.getRoot () );

		readExtras ();
	}
}
