// STAND-IN for the in-app billing client of the Kotlin program (billing is not rebuilt): it
// connects to no store. start() tells the callback that no purchase stands (unpaid) and
// purchase() never completes, so the free quota stays in force.
package billing;

import android.content.Context;

public class BillingHelper {

    /** Whether the client may connect at all. */
    public static class Config {
        public boolean enabled;
    }

    public interface Callback {
        void onReady(boolean purchased);
    }

    public final Config config = new Config();

    public BillingHelper(Context context) {
    }

    public void start(Callback callback) {
        callback.onReady(false);
    }

    public boolean purchase() {
        return false;
    }
}
