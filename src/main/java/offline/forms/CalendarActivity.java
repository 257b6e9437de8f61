/*
 * Activity that shows the activity_calendar layout and holds a MaterialDatePicker field created
 * along with the activity.
 */
package offline.forms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyridex.shop.R;
import com.google.android.material.datepicker.MaterialDatePicker;

public class CalendarActivity extends AppCompatActivity {

    MaterialDatePicker dateRangePicker = new MaterialDatePicker();

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
    }
}
