/*
 * Single-method contract for injecting dependencies into an OrderCountAlarmFragment.
 */
package online.prirarel.notice;

public interface OrderCountAlarmFragmentInjector {
    void inject(OrderCountAlarmFragment fragment);
}
