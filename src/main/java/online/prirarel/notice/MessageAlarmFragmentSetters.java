/*
 * Static writer that stores a GeneralApi, null included, into a MessageAlarmFragment's apiService
 * field.
 */
package online.prirarel.notice;

import app.api.GeneralApi;

public final class MessageAlarmFragmentSetters
{
	public static void setApiService ( MessageAlarmFragment instance , GeneralApi apiService )
	{instance.apiService = apiService;}
}
