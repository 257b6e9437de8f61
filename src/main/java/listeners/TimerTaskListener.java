/*
 * There are two abstract methods, so it cannot be a lambda; an implementation handles both start
 * and end.
 */
package listeners;

/** Start and end of a timed show (BaseActivity.timerSet). */
public interface TimerTaskListener {
    void onStart();

    void onFinish();
}
