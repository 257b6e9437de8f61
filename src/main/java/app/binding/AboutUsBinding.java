/*
 * Holds typed references to the views of the about_us layout, so callers can reach them without
 * repeated ID lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * child by ID and calls the private constructor only when all of them are found, so an instance
 * never holds a null view. If a child is missing, bind throws and names the first missing ID. The
 * root itself is kept privately and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class AboutUsBinding {
  /**
   * Every public field below is final and is assigned once in the constructor from the views bind
   * found. Because bind never constructs the object with a missing view, none of these fields is
   * null.
   */
  @NonNull
  public final MaterialTextView aboutCompanyLabel;

  @NonNull
  public final MaterialTextView aboutCompanyText;

  @NonNull
  public final MaterialTextView aboutNameText;

  @NonNull
  public final MaterialTextView aboutVersionLabel;

  @NonNull
  public final MaterialTextView aboutWebsiteLabel;

  @NonNull
  public final AppCompatImageView aparatImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayoutCompat blogLayout;

  @NonNull
  public final MaterialTextView blogAddText;

  @NonNull
  public final MaterialTextView blogTitleText;

  @NonNull
  public final AppCompatImageView facebookImage;

  @NonNull
  public final AppCompatImageView instagramImage;

  @NonNull
  public final AppCompatImageView linkedinImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final LinearLayoutCompat socialMediaLayout;

  @NonNull
  public final AppCompatImageView telegramImage;

  @NonNull
  public final AppCompatImageView twitterImage;

  @NonNull
  public final MaterialTextView versionText;

  @NonNull
  public final MaterialTextView websiteText;

  /**
   * The root that was inflated or supplied, after bind casts it to LinearLayoutCompat. It is
   * private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Arguments are stored by position, and many share a type, so the call in bind must list them in
   * exactly this order. Swapping two MaterialTextView arguments would still compile but would put
   * each view in the other's field.
   */
  private AboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView aboutCompanyLabel, @NonNull MaterialTextView aboutVersionLabel,
      @NonNull MaterialTextView aboutWebsiteLabel, @NonNull MaterialTextView aboutCompanyText,
      @NonNull MaterialTextView aboutNameText, @NonNull AppCompatEditText passwordEdit,
      @NonNull AppCompatImageView aparatImage, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView facebookImage, @NonNull AppCompatImageView instagramImage,
      @NonNull AppCompatImageView linkedinImage, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatImageView telegramImage, @NonNull AppCompatImageView twitterImage,
      @NonNull LinearLayoutCompat blogLayout, @NonNull LinearLayoutCompat socialMediaLayout,
      @NonNull MaterialTextView blogAddText, @NonNull MaterialTextView blogTitleText,
      @NonNull MaterialTextView versionText, @NonNull MaterialTextView websiteText) {
    this.rootView = rootView;
    this.aboutCompanyLabel = aboutCompanyLabel;
    this.aboutVersionLabel = aboutVersionLabel;
    this.aboutWebsiteLabel = aboutWebsiteLabel;
    this.aboutCompanyText = aboutCompanyText;
    this.aboutNameText = aboutNameText;
    this.passwordEdit = passwordEdit;
    this.aparatImage = aparatImage;
    this.backImage = backImage;
    this.facebookImage = facebookImage;
    this.instagramImage = instagramImage;
    this.linkedinImage = linkedinImage;
    this.logoImage = logoImage;
    this.telegramImage = telegramImage;
    this.twitterImage = twitterImage;
    this.blogLayout = blogLayout;
    this.socialMediaLayout = socialMediaLayout;
    this.blogAddText = blogAddText;
    this.blogTitleText = blogTitleText;
    this.versionText = versionText;
    this.websiteText = websiteText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so it can build layout
    // params for the root, and any attaching is done by hand just below. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, root is left added to parent.
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the ID just tried. The lookups run in order of ID name, so if both img_logo and
    // txt_version are missing, the message names img_logo.
    missingId: {
      id = R.id.about_lblCompany;
      MaterialTextView aboutCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyLabel == null) {
        break missingId;
      }

      id = R.id.about_lblVersion;
      MaterialTextView aboutVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionLabel == null) {
        break missingId;
      }

      id = R.id.about_lblWebsite;
      MaterialTextView aboutWebsiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutWebsiteLabel == null) {
        break missingId;
      }

      id = R.id.about_txtCompany;
      MaterialTextView aboutCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyText == null) {
        break missingId;
      }

      id = R.id.about_txtName;
      MaterialTextView aboutNameText = ViewBindings.findChildViewById(rootView, id);
      if (aboutNameText == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      AppCompatEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.img_aparat;
      AppCompatImageView aparatImage = ViewBindings.findChildViewById(rootView, id);
      if (aparatImage == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      AppCompatImageView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      AppCompatImageView instagramImage = ViewBindings.findChildViewById(rootView, id);
      if (instagramImage == null) {
        break missingId;
      }

      id = R.id.img_linkedin;
      AppCompatImageView linkedinImage = ViewBindings.findChildViewById(rootView, id);
      if (linkedinImage == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.img_telegram;
      AppCompatImageView telegramImage = ViewBindings.findChildViewById(rootView, id);
      if (telegramImage == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      AppCompatImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      id = R.id.lin_blog;
      LinearLayoutCompat blogLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogLayout == null) {
        break missingId;
      }

      id = R.id.lin_social_media;
      LinearLayoutCompat socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLayout == null) {
        break missingId;
      }

      id = R.id.txt_blog_add;
      MaterialTextView blogAddText = ViewBindings.findChildViewById(rootView, id);
      if (blogAddText == null) {
        break missingId;
      }

      id = R.id.txt_blog_title;
      MaterialTextView blogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blogTitleText == null) {
        break missingId;
      }

      id = R.id.txt_version;
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.txt_website;
      MaterialTextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new AboutUsBinding((LinearLayoutCompat) rootView, aboutCompanyLabel, aboutVersionLabel,
          aboutWebsiteLabel, aboutCompanyText, aboutNameText, passwordEdit, aparatImage, backImage,
          facebookImage, instagramImage, linkedinImage, logoImage, telegramImage, twitterImage,
          blogLayout, socialMediaLayout, blogAddText, blogTitleText, versionText, websiteText);
    }
    // This local variable reuses the label's name, which Java allows because labels are kept apart
    // from variables. getResourceName turns the numeric ID into its full package:type/entry name
    // for the message, such as one ending in id/edt_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
