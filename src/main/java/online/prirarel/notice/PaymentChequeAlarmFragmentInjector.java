/*
 * Contract whose inject method fills a PaymentChequeAlarmFragment; the base class's injectOnce
 * calls it on the generated component.
 */
package online.prirarel.notice;

public interface PaymentChequeAlarmFragmentInjector {
    void inject(PaymentChequeAlarmFragment fragment);
}
