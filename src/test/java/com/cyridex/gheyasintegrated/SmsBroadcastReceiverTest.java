/*
 * Checks the SMS code receiver under Robolectric. The package manager must resolve the retrieval
 * action to this receiver, as the manifest declares it. The test hosts the code fragment in a bare
 * activity, wires a hand-made receiver to it through a view model, and calls onReceive directly
 * with intents built by sms().
 */
package com.cyridex.gheyasintegrated;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import otp.OtpFragment;
import otp.OtpViewModel;

/**
 * The SMS code receiver, registered for SmsRetriever's broadcast: a retrieved SMS handed to it puts
 * its first five-digit run into the code field of the SMS code screen; other statuses, and a text
 * with no five digits in a row, leave the field as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class SmsBroadcastReceiverTest {

    /**
     * Builds the broadcast the receiver expects: the retrieval action, with the status code and
     * the message text in one extras bundle. Both keys are always set, so each call varies only
     * their values.
     */
    private static Intent sms(int status, String text) {
        Bundle extras = new Bundle();
        extras.putInt(SmsRetriever.EXTRA_STATUS, status);
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, text);
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
    }

    @Test
    public void aRetrievedSmsFillsTheCodeFieldWithItsFirstFiveDigits() {
        // Resolving the action reads the manifest as Robolectric merged it. The first match must
        // be this receiver, so another receiver declared earlier for the same action would fail
        // the check.
        List<ResolveInfo> registered = RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION), 0);
        assertEquals(SmsBroadcastReceiver.class.getName(), registered.get(0).activityInfo.name);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtpFragment fragment = new OtpFragment();
        // commitNow attaches the fragment synchronously, so its binding exists before the first
        // broadcast arrives.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The receiver is created by hand, not by the system, so its view model is set before any
        // onReceive call.
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        receiver.setViewModel(new OtpViewModel(fragment));

        // ERROR and TIMEOUT are ignored even though their texts hold five digits. The SUCCESS text
        // has digit runs of 2, 2 and 4, none long enough, so the field stays empty.
        receiver.onReceive(host, sms(CommonStatusCodes.ERROR, "Your code is 11111"));
        receiver.onReceive(host, sms(CommonStatusCodes.TIMEOUT, "Your code is 22222"));
        receiver.onReceive(host, sms(CommonStatusCodes.SUCCESS, "Code 12-34, call 0912 soon"));
        assertEquals("", fragment.binding.otpField.getCode());

        // Of the runs 48 and 5739201, only the seven-digit run is long enough, and only its first
        // five digits, 57392, are taken.
        receiver.onReceive(host, sms(CommonStatusCodes.SUCCESS, "Abra: 48 is not it, your code is 5739201."));
        assertEquals("57392", fragment.binding.otpField.getCode());
    }
}
