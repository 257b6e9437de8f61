/*
 * Contract whose inject method fills a ReceivedChequeAlarmFragment; the base class's injectOnce
 * calls it on the generated component.
 */
package online.prirarel.notice;

public interface ReceivedChequeAlarmFragmentInjector {
    void inject(ReceivedChequeAlarmFragment fragment);
}
