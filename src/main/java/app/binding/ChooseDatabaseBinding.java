/*
 * Binds the choose-database screen. inflate builds the layout's view tree, optionally adds it to a
 * parent, and passes it to bind, which fetches the submit text, help image, recycler and count
 * text by id through ViewFinder. Lookups run in a fixed order and stop at the first missing view,
 * which is reported by resource name in a NullPointerException; otherwise all four final
 * references are non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class ChooseDatabaseBinding {
    private final LinearLayout rootView;

    public final MaterialTextView submitButton;

    public final AppCompatImageView helpImage;

    public final RecyclerView databaseRecycler;

    public final MaterialTextView databaseCountText;

    private ChooseDatabaseBinding(LinearLayout rootView, MaterialTextView submitButton,
            AppCompatImageView helpImage, RecyclerView databaseRecycler,
            MaterialTextView databaseCountText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.helpImage = helpImage;
        this.databaseRecycler = databaseRecycler;
        this.databaseCountText = databaseCountText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChooseDatabaseBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the returned root has no parent and no parent-generated
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ChooseDatabaseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_database, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseDatabaseBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_txt_submit;
            MaterialTextView btnTxtSubmit = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (btnTxtSubmit == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView imgHelp = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.recycler_choose_database;
            RecyclerView recyclerChooseDatabase = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerChooseDatabase == null) {
                break missingId;
            }

            id = R.id.txt_database_count;
            MaterialTextView txtDatabaseCount = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (txtDatabaseCount == null) {
                break missingId;
            }

            // The root must be a plain LinearLayout; this cast and the cast at each lookup throw
            // ClassCastException when the layout's element types differ from the field types.
            return new ChooseDatabaseBinding((LinearLayout) rootView, btnTxtSubmit, imgHelp,
                    recyclerChooseDatabase, txtDatabaseCount);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a missing recycler yields a message ending in id/recycler_choose_database.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
