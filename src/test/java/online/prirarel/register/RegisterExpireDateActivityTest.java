/*
 * Checks what the credit screen shows from two sources: the lock serial stored in AppSettings, and
 * the login details in the static StaticManagerCloud.loginInfoModel. The intent decides which date
 * and message appear. With HaveCredit set, the date and the days left come from the login model.
 * With only ExpireDate handed in and an empty login model, that date is shown with the expired
 * message.
 */
package online.prirarel.register;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;


import com.cyridex.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.model.AppSettings;
import online.cyvevan.general.LoginInfoModel;
import online.ixdavik.StaticManagerCloud;

/**
 * The credit screen: the lock serial of the chosen company, the credit date the login gave (or
 * the one handed in), and a message that counts the days left while there is credit.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterExpireDateActivityTest {

    @Before
    public void setUp() {
        // The serial is written before each activity is built, because the screen reads it from
        // settings when it starts.
        new AppSettings(RuntimeEnvironment.getApplication()).setLockSerial("CX100245");
    }

    private static String text(RegisterExpireDateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withCreditCountsTheDaysLeft() {
        LoginInfoModel login = new LoginInfoModel();
        login.setExpireDateLocal("1403/05/01");
        login.setRemainedExpireDays(5);
        // The screen reads the login from this static field, so the field is replaced before
        // setup. It is not reset afterwards; the next test sets its own.
        StaticManagerCloud.loginInfoModel = login;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterExpireDateActivity.class);
        intent.putExtra("HaveCredit", true);

        RegisterExpireDateActivity activity = Robolectric.buildActivity(RegisterExpireDateActivity.class, intent).setup().get();

        assertEquals("CX100245", text(activity, R.id.activity_register_expire_date_lock_serial_txt));
        assertEquals("1403/05/01", text(activity, R.id.activity_register_expire_date_credit_date_txt));
        // The expected message is the credit_will_expire text, then 5, then two spaces, then the
        // credit_remained text, exactly as the screen joins them.
        assertEquals(activity.getString(R.string.credit_will_expire) + 5 + "  " + activity.getString(R.string.credit_remained),
                text(activity, R.id.activity_register_expire_date_expire_dec_txt));
    }

    @Test
    public void expiredAtLoginShowsTheDateHandedInAndTheExpiredMessage() {
        // A fresh model holds no credit date, so the only date available is the one put in the
        // intent.
        StaticManagerCloud.loginInfoModel = new LoginInfoModel();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterExpireDateActivity.class);
        intent.putExtra("ExpireDate", "1402/12/29");

        RegisterExpireDateActivity activity = Robolectric.buildActivity(RegisterExpireDateActivity.class, intent).setup().get();

        assertEquals("1402/12/29", text(activity, R.id.activity_register_expire_date_credit_date_txt));
        // Without HaveCredit, the expired message takes the place of the day count.
        assertEquals(activity.getString(R.string.credit_expired), text(activity, R.id.activity_register_expire_date_expire_dec_txt));
    }
}
