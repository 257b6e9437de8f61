/*
 * Drives the person screens end to end under Robolectric, against the database that
 * KotlinProgramTestSetup.reset returns. CharacterDefineActivity saves people, CharactersActivity
 * lists and searches them, and CharacterDetailActivity shows one person's invoices. Each test
 * calls reset first, and calls settle after every step that starts loading, before reading any
 * view. The helpers link the screens: definePerson runs the define screen on the intent the list
 * started and hands back the saved code, current finds the fragment the navigation host shows, and
 * shown forces a RecyclerView to lay out so its rows can be read as text. The saved code then goes
 * into raw SQL invoice rows and into the intent that opens the detail screen.
 */
package com.cyridex.gheyasintegrated.presentation.characters;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.presentation.characters.detailsScreen.CharacterDetailActivity;
import com.cyridex.shop.R;
import com.cyridex.shop.databinding.ActivityCharacterDetailNewBinding;
import com.cyridex.shop.databinding.CharacterInvoicesFragmentBinding;
import com.cyridex.shop.databinding.FragmentNewCharacterBinding;
import com.cyridex.shop.databinding.FragmentSearchCharacterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import characterdetail.CharacterInvoicesPage;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class CharacterScreensTest {

    /**
     * Builds and starts the define screen on the given intent, types the name and mobile, saves,
     * and returns the tarafHId extra of its result, or 0 when that extra is absent. Each call
     * builds a new activity, so one started intent can serve for several people in a row.
     */
    private static int definePerson(Intent opened, String name, String mobile) {
        CharacterDefineActivity screen = Robolectric.buildActivity(CharacterDefineActivity.class, opened).setup().get();
        screen.binding.nameInput.setText(name);
        screen.binding.mobileInput.setText(mobile);
        screen.binding.save.performClick();
        // A screen that stays open means the save was refused, as in the nameless case below, so
        // there would be no result to read.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent().getIntExtra("tarafHId", 0);
    }

    /**
     * Returns the text of each laid-out row in order. Every child must be a TextView, or the cast
     * fails.
     */
    private static List<String> shown(RecyclerView list) {
        // With no item animator, rows are placed as soon as layout runs instead of being animated
        // in.
        list.setItemAnimator(null);
        // The list is measured and laid out by hand so that its children exist. Only rows that fit
        // in the 1000 by 2000 box become children, so rows of a long list beyond that are not
        // returned.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    /**
     * Returns the data binding attached to the fragment's root view. This helper and searchBinding
     * differ only in the binding type the result is assigned to.
     */
    private static FragmentNewCharacterBinding latestBinding(Fragment f) {
        return DataBindingUtil.getBinding(f.requireView());
    }

    private static FragmentSearchCharacterBinding searchBinding(Fragment f) {
        return DataBindingUtil.getBinding(f.requireView());
    }

    /**
     * Returns the fragment that the navigation host in R.id.container shows now, which is its
     * child manager's primary navigation fragment. It changes after the list button is clicked, so
     * callers read it again after each switch.
     */
    private static Fragment current(CharactersActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void twoCustomersAreDefinedListedFoundAndOneShowsItsInvoices() throws Exception {
        // The returned database access is kept for the raw invoice inserts further down.
        BllDataAccess bll = reset();
        CharactersActivity persons = Robolectric.buildActivity(CharactersActivity.class).setup().get();
        settle();
        // The persons screen opens on NewCharacterFragment; the cast fails if another fragment is
        // shown first.
        NewCharacterFragment latest = (NewCharacterFragment) current(persons);
        latestBinding(latest).addButton.performClick();
        // The add button starts the define screen. That one started intent is reused to define
        // both people.
        Intent define = shadowOf(persons).getNextStartedActivity();
        int sara = definePerson(define, "Sara Ahmadi", "09120000001");
        definePerson(define, "Reza Karimi", "09120000002");
        // A result of 0 would mean the define screen returned no tarafHId; the check requires a
        // code above 3.
        assertTrue(sara > 3);

        // Back on the list, the newest first; the search finds one by its number.
        latestBinding(latest).dayButton.performClick();
        settle();
        // Each row reads as name, two spaces, mobile. Reza, saved second, comes first, and subList
        // ignores any further rows already in the database.
        assertEquals(List.of("Reza Karimi  09120000002", "Sara Ahmadi  09120000001"),
                shown(latestBinding(latest).recyclerView).subList(0, 2));
        latestBinding(latest).listButton.performClick();
        settle();
        SearchCharacterFragment search = (SearchCharacterFragment) current(persons);
        // Setting the text does not search by itself; the end-icon click below starts the search.
        // The text 0001 matches Sara's mobile and not Reza's.
        searchBinding(search).searchInput.setText("0001");
        searchBinding(search).searchBar.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        settle();
        // Reads the paging adapter's current items directly, without laying out any rows.
        List<TarafH> found = search.adapter.snapshot().getItems();
        assertEquals(1, found.size());
        assertEquals("Sara Ahmadi", found.get(0).getName());

        // Two saved sale invoices of Sara and one of Reza: Sara's page shows hers.
        Object[][] invoices = {{1, sara, 2, "1404/09/01", 5000}, {2, sara, 2, "1404/09/02", 7000}, {3, sara + 1, 2, "1404/09/03", 9000}};
        // Adds one Kala row, code 1, which every RizFactor line below refers to.
        bll.getWritableDatabase().execSQL("INSERT INTO Kala (Code, Name) VALUES (1, 'Tea')");
        // Each array row holds code, party, State, DateF and sum. The code also fills ID and the
        // line's Factor_No, and the sum is the SumMablagh of the invoice's single line.
        for (Object[] f : invoices) {
            bll.getWritableDatabase().execSQL("INSERT INTO Factor (Code, Code_Tarafh, State, StateSanad, SalMali, ID, DateF) VALUES (?, ?, ?, 1, 1404, ?, ?)",
                    new Object[]{f[0], f[1], f[2], f[0], f[3]});
            bll.getWritableDatabase().execSQL("INSERT INTO RizFactor (Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, SalMali, SumMablagh) VALUES (?, 1, 1, 1, 1, 1404, ?)",
                    new Object[]{f[0], f[4]});
        }
        // The found row, as the list binds it, opens the person.
        characterlist.PersonHolder row = search.adapter.onCreateViewHolder(searchBinding(search).recyclerView, 0);
        search.adapter.onBindViewHolder(row, 0);
        row.getText().performClick();
        Intent detail = shadowOf(persons).getNextStartedActivity();
        // The detail screen opens with Sara's code.
        assertEquals(sara, detail.getIntExtra("tarafHId", 0));
        CharacterDetailActivity screen = Robolectric.buildActivity(CharacterDetailActivity.class, detail).setup().get();
        settle();
        // The activity's layout is the first child of the content frame, and its binding is read
        // from there.
        ActivityCharacterDetailNewBinding b = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Sara Ahmadi", b.nameText.getText().toString());
        b.nextMonthButton.performClick();
        settle();
        CharacterInvoicesPage page = null;
        // Finds the invoices page by its type among the activity's fragments; if several match,
        // the last one is kept.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CharacterInvoicesPage) page = (CharacterInvoicesPage) f;
        }
        assertNotNull(page);
        CharacterInvoicesFragmentBinding pb = page.binding;
        // Only Sara's two invoices are listed, newest first. The totals line counts 2 and adds
        // 5000 + 7000 = 12000, so Reza's 9000 is left out.
        assertEquals(List.of("فاکتور فروش 2  1404/09/02  7000", "فاکتور فروش 1  1404/09/01  5000"), shown(pb.recyclerView));
        assertEquals("فاکتور فروش: 2 / 12000", pb.totalsText.getText().toString());
    }

    @Test
    public void aNameTypedAndSearchedAtOnceListsThatPersonWhoseRowOpensThem() throws Exception {
        reset();
        CharactersActivity persons = Robolectric.buildActivity(CharactersActivity.class).setup().get();
        settle();
        NewCharacterFragment latest = (NewCharacterFragment) current(persons);
        latestBinding(latest).addButton.performClick();
        Intent define = shadowOf(persons).getNextStartedActivity();
        int sara = definePerson(define, "Sara Ahmadi", "09120000001");
        definePerson(define, "Reza Karimi", "09120000002");
        latestBinding(latest).listButton.performClick();
        settle();
        SearchCharacterFragment search = (SearchCharacterFragment) current(persons);
        RecyclerView list = searchBinding(search).recyclerView;
        // Lays the list out once before any text is typed.
        shown(list);
        // Appends one character at a time, so each keystroke reaches the input separately, unlike
        // a single setText.
        for (char c : "Sara Ahmadi".toCharArray()) searchBinding(search).searchInput.append(String.valueOf(c));
        searchBinding(search).searchBar.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        settle();
        // After the search only Sara's row remains, because Reza's name does not match.
        assertEquals(List.of("Sara Ahmadi  09120000001"), shown(list));
        // Clicking the laid-out row itself starts the detail screen with Sara's code.
        list.getChildAt(0).performClick();
        assertEquals(sara, shadowOf(persons).getNextStartedActivity().getIntExtra("tarafHId", 0));
    }

    @Test
    public void aPersonWithoutANameIsNotSaved() {
        BllDataAccess bll = reset();
        // Counts all TarafH rows with the same select used after the attempt, so any inserted row
        // would show up as a difference.
        int before = bll.select(TarafH.class, null, "", null).size();
        CharacterDefineActivity screen = Robolectric.buildActivity(CharacterDefineActivity.class).setup().get();
        screen.binding.mobileInput.setText("09120000003");
        screen.binding.save.performClick();
        // The error is set on the chooseContactfill field, and the screen stays open.
        assertNotNull(screen.binding.chooseContactfill.getError());
        assertFalse(screen.isFinishing());
        assertEquals(before, bll.select(TarafH.class, null, "", null).size());
    }

    @Test
    public void theTakePhotoButtonOpensTheCameraAndItsPhotoBecomesThePersonsPicture() throws Exception {
        reset();
        // The camera permission is granted beforehand, so the take-photo click starts the camera
        // intent and not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CharacterDefineActivity screen = Robolectric.buildActivity(CharacterDefineActivity.class).setup().get();
        screen.binding.buttonTakePhoto.performClick();
        // Runs the work posted to the main thread, so the started camera activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertNotNull(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen names in EXTRA_OUTPUT the Uri where it expects the photo, and the test writes
        // the image there.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);

        // The camera is a device: the test writes the photo where the screen asked for it.
        try (OutputStream out = screen.getContentResolver().openOutputStream(photo)) {
            // Any decodable image works here: 8 by 8 pixels, saved as JPEG at quality 90.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns RESULT_OK with no data, as a camera given EXTRA_OUTPUT does, so the screen has
        // to read the photo from the Uri.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        // After the result, the view model's character carries a thumbnail.
        assertNotNull(screen.getViewModel().getCharacter().getValue().getPicThumb());
    }
}
