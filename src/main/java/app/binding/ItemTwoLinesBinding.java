/*
 * Gives typed access to the views of the define_item_two_lines layout, a row with an icon, a more
 * icon, a switch and four text views. inflate builds the row and hands its root to bind. bind
 * finds each required child, treats the root itself as the container and only then calls the
 * private constructor, so every field of a returned binding is non-null. A missing child ends bind
 * with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTwoLinesBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final LinearLayoutCompat linIcon;

  /**
   * Same object as the root view, not a separate child, so getRoot and container return one
   * instance.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final MaterialTextView txtCode;

  @NonNull
  public final MaterialTextView txtId;

  @NonNull
  public final MaterialTextView txtName;

  @NonNull
  public final MaterialTextView txtSlash;

  private ItemTwoLinesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgMore,
      @NonNull LinearLayoutCompat linIcon, @NonNull LinearLayoutCompat container,
      @NonNull SwitchCompat switchItem, @NonNull MaterialTextView txtCode,
      @NonNull MaterialTextView txtId, @NonNull MaterialTextView txtName,
      @NonNull MaterialTextView txtSlash) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgMore = imgMore;
    this.linIcon = linIcon;
    this.container = container;
    this.switchItem = switchItem;
    this.txtCode = txtCode;
    this.txtId = txtId;
    this.txtName = txtName;
    this.txtSlash = txtSlash;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so callers must pass the parent and attach flag; inflating
   * with false and adding manually keeps the returned view the row's own root, and parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.define_item_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoLinesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lin_icon;
      LinearLayoutCompat linIcon = ViewBindings.findChildViewById(rootView, R.id.lin_icon);
      if (linIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be reported missing; id is left
      // at R.id.lin_icon here, and a root that is not a LinearLayoutCompat throws
      // ClassCastException at this cast before the remaining lookups run.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.switch_item;
      SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, R.id.switch_item);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.txt_code;
      MaterialTextView txtCode = ViewBindings.findChildViewById(rootView, R.id.txt_code);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_id;
      MaterialTextView txtId = ViewBindings.findChildViewById(rootView, R.id.txt_id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_name;
      MaterialTextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_slash;
      MaterialTextView txtSlash = ViewBindings.findChildViewById(rootView, R.id.txt_slash);
      if (txtSlash == null) {
        break missingId;
      }

      return new ItemTwoLinesBinding((LinearLayoutCompat) rootView, imgIcon, imgMore, linIcon,
          container, switchItem, txtCode, txtId, txtName, txtSlash);
    }
    // Reached only through a break; id then holds the first id absent in lookup order, turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
