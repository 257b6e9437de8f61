/*
 * Test helpers that drive treasury screens under Robolectric without a user or the system. binding
 * finds the data binding of a started screen, and the two pick overloads simulate a choice in a
 * drop-down or a list. follow and returnResult replay the activity start and the result hand-off
 * that the system would perform, and storeParty writes a TarafH row through BllDataAccess. follow
 * and returnResult both call settle afterwards, so queued main-looper work has run before the test
 * asserts.
 */
package com.cyridex.gheyasintegrated.presentation.treasury;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;

import org.robolectric.Robolectric;

/** What the treasury's tests share: a screen's binding, picks in its drop-downs, and a stored party. */
final class TreasuryTestSetup {
    private TreasuryTestSetup() {
    }

    /**
     * The first child of the content frame is the root inflated from the layout, so the binding is
     * looked up there. DataBindingUtil gives null when the screen set no bound layout.
     */
    static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Picks the entry [text] of a drop-down as a tap on it would. */
    static void pick(AutoCompleteTextView field, String text) {
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (text.equals(field.getAdapter().getItem(i))) {
                field.setText(text, false);
                // The item-click listener expects the AdapterView it came from, so a new ListView
                // sharing the field's adapter serves as the popup list.
                ListView popup = new ListView(field.getContext());
                popup.setAdapter(field.getAdapter());
                field.getOnItemClickListener().onItemClick(popup, null, i, i);
                return;
            }
        }
        // Reached only when no adapter item equals text, for example an entry that is spelt
        // differently.
        throw new AssertionError("no entry " + text);
    }

    static void pick(AdapterView<?> list, int position) {
        // The row view is passed as null, so a listener that reads the clicked view gets null.
        list.performItemClick(null, position, position);
    }

    /** Starts the screen the given one asked for, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity consumes the recorded intent, so a second follow for the same
        // start fails here.
        if (next == null || !screen.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("opened " + (next == null ? null : next.getComponent()));
        T started = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return started;
    }

    /** Hands the result [done] finished with back to [to], as the system would. */
    static void returnResult(Activity to, Activity done) throws Exception {
        // The request is only peeked, so it stays recorded, and the result is matched to the next
        // request the screen made for a result.
        Intent request = shadowOf(to).peekNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    static TarafH storeParty(BllDataAccess bll, int code, String name) {
        TarafH party = new TarafH();
        party.setCode(code);
        party.setName(name);
        // insert reports failure by returning false, and the message left in bll.Error becomes the
        // assertion text.
        if (!bll.insert(party)) throw new AssertionError(bll.Error);
        return party;
    }
}
