/*
 * Shows a connection-error screen whose retry handler returns RESULT_OK only once the network is
 * back. While offline, a retry shows a toast and leaves the screen open. Back only finishes, so
 * the caller gets the default canceled result.
 */
package online.prirarel.general;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyridex.shop.R;

import javax.inject.Inject;

import app.settings.model.AppSettings;
import app.settings.model.AppUtils;
import app.shop.PrefStore;

public class InternetErrorActivity extends InternetErrorActivityBase {
    @Inject
    AppSettings settings;
    @Inject
    PrefStore prefStore;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_error);

        TextView errorText = findViewById(R.id.internet_error_text2);
        TextView tryText = findViewById(R.id.internet_error_try);
    }

    /**
     * Public with a View parameter, matching a click handler named in the layout.
     */
    public void try_Click(View view) {
        // The connection check uses the base context rather than the activity.
        if (!AppUtils.getInstance().isNetworkConnected(getBaseContext())) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }
}
