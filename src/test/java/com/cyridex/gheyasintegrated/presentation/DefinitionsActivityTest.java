/*
 * Drives the definitions hub. A unit is stored through a fresh data-layer instance, then the hub
 * is built and its entries counted. Tapping the third entry must show a dialog listing units, and
 * tapping the first must start the characters screen. The main looper is idled after each step so
 * that work the screen posted has run before the checks.
 */
package com.cyridex.gheyasintegrated.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The definitions hub: its entries, the units entry listing the stored units in a dialog, and an
 * entry opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class DefinitionsActivityTest {

    @Test
    public void theHubListsItsEntriesShowsTheUnitsAndOpensTheCharacters() {
        // newInstance opens the database the hub reads, and the insert's Error text becomes the
        // assertion message, so a failed insert shows its cause.
        BllDataAccess bll = BllDataAccess.newInstance(RuntimeEnvironment.getApplication(), null, null, false);
        Kala_Unit kilo = new Kala_Unit();
        // The dialog below lists one more unit, which the test did not insert, ahead of this one;
        // the new unit is expected second.
        kilo.setCode(2);
        kilo.setName("کیلوگرم");
        assertTrue(bll.Error, bll.insert(kilo));

        DefinitionsActivity screen = Robolectric.buildActivity(DefinitionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hub = screen.findViewById(com.cyridex.shop.R.id.recycler_view);
        // Five entries: position 2 is the units entry and position 0 opens the characters screen,
        // so reordering the hub breaks both taps.
        assertEquals(5, hub.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition needs the list laid out, which setup and the idle above
        // provide; a null holder here means the list was not laid out.
        hub.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog shows the unit names as plain strings in its list adapter, in the order
        // checked below.
        ListView units = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, units.getAdapter().getCount());
        assertEquals("عدد", units.getAdapter().getItem(0));
        assertEquals("کیلوگرم", units.getAdapter().getItem(1));
        ShadowDialog.getLatestDialog().dismiss();

        hub.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started screen is matched by its class name as a string.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.cyridex.gheyasintegrated.presentation.characters.CharactersActivity",
                next.getComponent().getClassName());
    }
}
