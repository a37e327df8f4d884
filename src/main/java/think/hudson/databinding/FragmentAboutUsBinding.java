/*
 * Binds the about-us fragment layout, exposing its root ConstraintLayout and nineteen id-tagged
 * children: images, text views and two LinearLayout rows. inflate builds the view tree from the
 * layout resource and hands it to bind. bind is also usable directly on a tree inflated elsewhere.
 * bind performs nineteen id lookups in declaration order and exits the labeled block at the first
 * miss, turning that id into a resource name for the thrown NullPointerException. When all of the
 * lookups succeed, the results pass in the same order through the private constructor into final
 * public fields.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

/**
 *
 * @see FragmentAboutUsBinding is a generated class whose function is to bind
 * the layout and its views that correspond to the "fragment_about_us.xml".
 * The code below corresponds exactly to the identifiers and ids of each view.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast requires the root of this layout to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentAboutUsBack;

  @NonNull
  public final TextView fragmentAboutUsDescription;

  @NonNull
  public final LinearLayout fragmentAboutUsEmail;

  @NonNull
  public final TextView fragmentAboutUsLocation;

  @NonNull
  public final ImageView fragmentAboutUsLogo;

  @NonNull
  public final LinearLayout fragmentAboutUsPhone;

  @NonNull
  public final TextView fragmentAboutUsPrivacy;

  @NonNull
  public final TextView fragmentAboutUsTerms;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView screenAboutUsBuildOn;

  @NonNull
  public final TextView screenAboutUsVersionNumber;

  @NonNull
  public final ImageView separator1;

  @NonNull
  public final ImageView separator2;

  @NonNull
  public final ImageView separator3;

  @NonNull
  public final ImageView separator4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so the only way to get an instance is through bind. The argument list in bind must
   * keep this exact order, since many adjacent parameters share the ImageView or TextView type and
   * a swap would still compile.
   */
  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentAboutUsBack, @NonNull TextView fragmentAboutUsDescription,
      @NonNull LinearLayout fragmentAboutUsEmail, @NonNull TextView fragmentAboutUsLocation,
      @NonNull ImageView fragmentAboutUsLogo, @NonNull LinearLayout fragmentAboutUsPhone,
      @NonNull TextView fragmentAboutUsPrivacy, @NonNull TextView fragmentAboutUsTerms,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView screenAboutUsBuildOn,
      @NonNull TextView screenAboutUsVersionNumber, @NonNull ImageView separator1,
      @NonNull ImageView separator2, @NonNull ImageView separator3, @NonNull ImageView separator4,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.fragmentAboutUsBack = fragmentAboutUsBack;
    this.fragmentAboutUsDescription = fragmentAboutUsDescription;
    this.fragmentAboutUsEmail = fragmentAboutUsEmail;
    this.fragmentAboutUsLocation = fragmentAboutUsLocation;
    this.fragmentAboutUsLogo = fragmentAboutUsLogo;
    this.fragmentAboutUsPhone = fragmentAboutUsPhone;
    this.fragmentAboutUsPrivacy = fragmentAboutUsPrivacy;
    this.fragmentAboutUsTerms = fragmentAboutUsTerms;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.screenAboutUsBuildOn = screenAboutUsBuildOn;
    this.screenAboutUsVersionNumber = screenAboutUsVersionNumber;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a root that has no container layout parameters. The
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root,
    // which bind needs. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id in id before searching, so a break from any check leaves id
    // naming the view that was not found. For example, if only the phone row is absent, the checks
    // for back, description, email, location and logo pass, and the break runs with id equal to
    // R.id.fragment_about_us_phone.
    missingId: {
      id = R.id.fragment_about_us_back;
      ImageView fragmentAboutUsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsBack == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_description;
      TextView fragmentAboutUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsDescription == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_email;
      LinearLayout fragmentAboutUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsEmail == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_location;
      TextView fragmentAboutUsLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsLocation == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_logo;
      ImageView fragmentAboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_phone;
      LinearLayout fragmentAboutUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsPhone == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_privacy;
      TextView fragmentAboutUsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsPrivacy == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_terms;
      TextView fragmentAboutUsTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsTerms == null) {
        break missingId;
      }

      // These three lookups use the ids exactly as named in the layout; each one is required just
      // like the rest.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.screen_about_us_build_on;
      ImageView screenAboutUsBuildOn = ViewBindings.findChildViewById(rootView, id);
      if (screenAboutUsBuildOn == null) {
        break missingId;
      }

      id = R.id.screen_about_us_version_number;
      TextView screenAboutUsVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (screenAboutUsVersionNumber == null) {
        break missingId;
      }

      // R.id values are app-wide constants, so separator1 has the same numeric id here as in other
      // layouts that use that name. The lookup is limited to this rootView's tree, so another
      // layout's view cannot be returned.
      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      ImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      ImageView separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      ImageView separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups returned non-null. The root cast happens here, after
      // the children have been checked.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, fragmentAboutUsBack,
          fragmentAboutUsDescription, fragmentAboutUsEmail, fragmentAboutUsLocation,
          fragmentAboutUsLogo, fragmentAboutUsPhone, fragmentAboutUsPrivacy, fragmentAboutUsTerms,
          imageView11, imageView12, imageView13, screenAboutUsBuildOn, screenAboutUsVersionNumber,
          separator1, separator2, separator3, separator4, textView8, textView9);
    }
    // Reports only the first missing id, even if later views are also absent, because the lookups
    // stop at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
