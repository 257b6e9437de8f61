package com.cyridex.gheyasintegrated.presentation;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.opened;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Gn_CompanyInfo;
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;
import com.cyridex.gheyasintegrated.presentation.main.LandingActivity;
import com.cyridex.shop.databinding.SignupActivityNewBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class SignUpActivityTest {

    private SignupActivityNewBinding fill(SignUpActivity screen, String name, String mobile, String business)
            throws Exception {
        SignupActivityNewBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.userNameEdit.setText(name);
        binding.mobileEdit.setText(mobile);
        binding.businessNameEdit.setText(business);
        binding.signInButton.performClick();
        settle();
        return binding;
    }

    @Test
    public void signingUpStoresTheUserAndTheBusinessAndOpensLanding() throws Exception {
        BllDataAccess bll = reset();
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        fill(screen, "Sara Ahmadi", "09120000000", "Sara's shop");
        List<LUsers> users = bll.select(LUsers.class, null, "UserCode = 0", null);
        assertEquals(1, users.size());
        assertEquals("Sara Ahmadi", users.get(0).getUserName());
        assertEquals("09120000000", users.get(0).getUserTelNo());
        assertEquals("Sara's shop", bll.select(Gn_CompanyInfo.class, null, "", null).get(0).getName());
        assertEquals(LandingActivity.class.getName(), opened(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyMobileNumberIsMarkedAndNothingIsStored() throws Exception {
        BllDataAccess bll = reset();
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        SignupActivityNewBinding binding = fill(screen, "Sara Ahmadi", " ", "Sara's shop");
        assertNotNull(binding.mobileLayout.getError());
        assertNull(binding.userNameLayout.getError());
        assertEquals(0, bll.getCount(LUsers.tablename, ""));
        assertNull(opened(screen));
    }
}
