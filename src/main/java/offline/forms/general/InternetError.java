/*
 * Screen shown when there is no network. Its retry handler checks connectivity again and finishes
 * with RESULT_OK only once a connection exists; otherwise it shows a toast and stays open. Back
 * finishes it without setting a result, so a caller waiting for a result receives RESULT_CANCELED.
 */
package offline.forms.general;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cyridex.shop.R;

import offline.controls.BaseActivity2;

import app.shop.AppUtils;

public class InternetError extends BaseActivity2
{
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_error);
        // Slides this screen in from the right; onBackPressed plays the reverse transition.
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
    }

    public void try_Click(View v) {
        if (!AppUtils.isNetworkConnected()) {
            Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        } else {

            // RESULT_OK lets an activity started for result tell a successful retry apart from a
            // back press.
            setResult(RESULT_OK);
            finish();
        }
    }
}
