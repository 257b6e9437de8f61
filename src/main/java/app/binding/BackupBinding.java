/*
 * Gives typed access to the views of the backup layout, so callers skip repeated ID lookups.
 * Callers get an instance from inflate, which builds the view tree and hands its root to bind, or
 * they call bind directly on a tree that is already inflated. bind looks up ten required child
 * views in a fixed order. It either builds the binding or throws with the first ID it could not
 * find. All references are final, so a binding stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BackupBinding {
  private final RelativeLayout rootView;

  public final MaterialTextView txtQuestion;

  public final MaterialTextView txtTitle;

  public final MaterialButton btnCancel;

  public final MaterialButton btnConfirm;

  public final TextInputEditText edtName;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgSrc;

  public final TextInputLayout layName;

  public final LinearLayout linBtn;

  public final RelativeLayout toolbar;

  /**
   * Private, so bind is the only way to create a binding, and every field it receives points to a
   * view that was found.
   */
  private BackupBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView txtQuestion,
      @NonNull MaterialTextView txtTitle, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText edtName,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgSrc,
      @NonNull TextInputLayout layName, @NonNull LinearLayout linBtn,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.txtQuestion = txtQuestion;
    this.txtTitle = txtTitle;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtName = edtName;
    this.imgClose = imgClose;
    this.imgSrc = imgSrc;
    this.layName = layName;
    this.linBtn = linBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout parameters and the root itself is returned; it is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets a failed lookup jump to the error path below and skip the remaining
    // lookups.
    missingId: {
      // findChildViewById searches below rootView, so an ID on the root itself does not count.
      // Field names do not always match IDs: txtQuestion and txtTitle come from backup_txtQuestion
      // and backup_txtTitle.
      id = R.id.backup_txtQuestion;
      MaterialTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.backup_txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_src;
      AppCompatImageView imgSrc = ViewBindings.findChildViewById(rootView, id);
      if (imgSrc == null) {
        break missingId;
      }

      id = R.id.lay_name;
      TextInputLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new BackupBinding((RelativeLayout) rootView, txtQuestion, txtTitle, btnCancel,
          btnConfirm, edtName, imgClose, imgSrc, layName, linBtn, toolbar);
    }
    // Example: if lay_name is absent, the first seven lookups pass, id still holds R.id.lay_name
    // when the block breaks, and getResourceName gives the full package:id/lay_name name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
