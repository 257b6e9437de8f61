/*
 * Runs the user detail and edit screens against one stored user. setUp stores it under code 0,
 * stored() reads it back, and openDetail() builds the detail screen and idles the looper so its
 * fields are filled. The first test goes through detail, edit, save and a fresh detail; the second
 * saves an empty name, then deletes from the detail page.
 */
package com.cyridex.gheyasintegrated.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The program's user: its page shows the stored user, the edit screen changes it, and the page
 * shows the change; a user without a name is not saved; deleting removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class UserScreensTest {

    /**
     * Set in setUp before every test and shared by the helpers.
     */
    private BllDataAccess bll;

    @Before
    public void setUp() {
        // Each test starts with the same user, inserted through a new data-layer instance; a
        // failed insert stops the test with the Error text as its message.
        bll = BllDataAccess.newInstance(RuntimeEnvironment.getApplication(), null, null, false);
        LUsers user = new LUsers();
        user.setUserCode(0);
        user.setUserName("Sara");
        user.setUserTelNo("09121234567");
        assertTrue(bll.Error, bll.insert(user));
    }

    private List<LUsers> stored() {
        // Saves and deletes are judged by this query on code 0.
        return bll.select(LUsers.class, null, "UserCode = 0", null);
    }

    private static UserDetailActivity openDetail() {
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // Idling runs the work the screen posted during setup, so its text views are filled when
        // the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void theUserIsEditedAndItsPageShowsTheChange() {
        UserDetailActivity detail = openDetail();
        assertEquals("Sara", detail.binding.userNameText.getText().toString());
        assertEquals("09121234567", detail.binding.userTelText.getText().toString());

        detail.binding.editButton.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserEditActivity.class.getName(), next.getComponent().getClassName());
        // The edit screen is built from the intent the detail screen started, so it receives
        // whatever extras that screen passed.
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sara", edit.binding.userNameInput.getText().toString());
        edit.binding.userNameInput.setText("Sara Ahmadi");
        edit.binding.userTelInput.setText("09351112233");
        edit.binding.saveButton.performClick();
        assertTrue(edit.isFinishing());

        // One row with code 0 remains, so the save changed the existing row rather than adding
        // one.
        assertEquals(1, stored().size());
        // A new detail screen is built to show the change was stored, not only held in the old
        // screen's views.
        UserDetailActivity again = openDetail();
        assertEquals("Sara Ahmadi", again.binding.userNameText.getText().toString());
        assertEquals("09351112233", again.binding.userTelText.getText().toString());
    }

    @Test
    public void aUserWithoutNameIsNotSavedAndDeletingRemovesTheUser() {
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.binding.userNameInput.setText("");
        edit.binding.saveButton.performClick();
        // An empty name keeps the edit screen open and leaves the stored name unchanged.
        assertFalse(edit.isFinishing());
        assertEquals("Sara", stored().get(0).getUserName());

        UserDetailActivity detail = openDetail();
        // Deleting closes the detail screen and removes the row.
        detail.binding.deleteButton.performClick();
        assertTrue(detail.isFinishing());
        assertTrue(stored().isEmpty());
    }
}
