/*
 * Gives typed access to the four child views of the item_two_line_main_setting layout. inflate
 * builds the layout under an optional parent and hands its root to bind. bind looks up each child
 * by id and throws if one is missing; otherwise it wraps them with the root cast to
 * LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class TwoLineSettingItemBinding {
    private final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView imgTitle;

    @NonNull
    public final LinearLayoutCompat linMain;

    @NonNull
    public final MaterialTextView txtInfo;

    @NonNull
    public final MaterialTextView txtTitle;

    private TwoLineSettingItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView imgTitle,
            @NonNull LinearLayoutCompat linMain, @NonNull MaterialTextView txtInfo,
            @NonNull MaterialTextView txtTitle) {
        this.root = root;
        this.imgTitle = imgTitle;
        this.linMain = linMain;
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Can be called on an already inflated view, not only from inflate; the view must be a
     * LinearLayoutCompat whose children carry all four ids.
     */
    @NonNull
    public static TwoLineSettingItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // The first missing id in the order below is the one reported, and later ids are not
        // searched.
        missingId: {
            id = R.id.img_title;
            AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, R.id.img_title);
            if (imgTitle == null) {
                break missingId;
            }

            id = R.id.lin_main;
            LinearLayoutCompat linMain = ViewBindings.findChildViewById(rootView, R.id.lin_main);
            if (linMain == null) {
                break missingId;
            }

            id = R.id.txt_info;
            MaterialTextView txtInfo = ViewBindings.findChildViewById(rootView, R.id.txt_info);
            if (txtInfo == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even
            // after all four lookups succeed.
            return new TwoLineSettingItemBinding((LinearLayoutCompat) rootView, imgTitle, linMain, txtInfo, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoLineSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // There is no one-argument inflate here, so callers always pass the parent. It supplies
        // layout params while attachToRoot stays false, so that bind receives the item's own root.
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_two_line_main_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
