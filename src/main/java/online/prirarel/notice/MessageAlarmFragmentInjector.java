/*
 * Cast target for the component in MessageAlarmFragmentBase.inject, which calls it once per
 * fragment.
 */
package online.prirarel.notice;

public interface MessageAlarmFragmentInjector
{
	void injectMessageAlarmFragment ( MessageAlarmFragment fragment );
}
