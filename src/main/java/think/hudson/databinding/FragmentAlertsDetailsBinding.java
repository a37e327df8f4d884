/*
 * Binds the alert-details fragment layout, a ConstraintLayout root with six id-tagged children,
 * one of them a RoundedImageView. inflate produces the view tree from the layout resource and
 * always finishes in bind. bind fetches the children by id in declaration order and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the binding through the
 * private constructor, and the final public fields then stay fixed to that tree.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;

import think.hudson.R;

/**
 *
 * @see FragmentAlertsDetailsBinding is a generated class whose function is to bind
 * the layout and its views that correspond to the "fragment_alerts_details.xml".
 * The code below corresponds exactly to the identifiers and ids of each view.
 */

public final class FragmentAlertsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, so a non-ConstraintLayout root
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentAlertDetailsBack;

  @NonNull
  public final RoundedImageView fragmentAlertDetailsLogo;

  @NonNull
  public final TextView fragmentAlertDetailsSubtitle;

  @NonNull
  public final TextView fragmentAlertDetailsText;

  @NonNull
  public final TextView fragmentAlertDetailsTitle;

  @NonNull
  public final ImageView separator1;

  /**
   * Called only from bind, once all six references are known to be non-null. Its parameter order
   * matches that call.
   */
  private FragmentAlertsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentAlertDetailsBack,
      @NonNull RoundedImageView fragmentAlertDetailsLogo,
      @NonNull TextView fragmentAlertDetailsSubtitle, @NonNull TextView fragmentAlertDetailsText,
      @NonNull TextView fragmentAlertDetailsTitle, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentAlertDetailsBack = fragmentAlertDetailsBack;
    this.fragmentAlertDetailsLogo = fragmentAlertDetailsLogo;
    this.fragmentAlertDetailsSubtitle = fragmentAlertDetailsSubtitle;
    this.fragmentAlertDetailsText = fragmentAlertDetailsText;
    this.fragmentAlertDetailsTitle = fragmentAlertDetailsTitle;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root. When requested,
    // the parent is attached below.
    View root = inflater.inflate(R.layout.fragment_alerts_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that lookup's id. For example, when back and
    // logo are found but the subtitle is not, id holds R.id.fragment_alert_details_subtitle when
    // the exception message is built.
    missingId: {
      id = R.id.fragment_alert_details_back;
      ImageView fragmentAlertDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_alert_details_logo;
      RoundedImageView fragmentAlertDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_alert_details_subtitle;
      TextView fragmentAlertDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_alert_details_text;
      TextView fragmentAlertDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsText == null) {
        break missingId;
      }

      id = R.id.fragment_alert_details_title;
      TextView fragmentAlertDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsTitle == null) {
        break missingId;
      }

      // This id name is shared with the about-us layout, and both refer to the same app-wide R.id
      // constant. The search is confined to this rootView, so the two layouts do not interfere.
      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast is applied here.
      return new FragmentAlertsDetailsBinding((ConstraintLayout) rootView, fragmentAlertDetailsBack,
          fragmentAlertDetailsLogo, fragmentAlertDetailsSubtitle, fragmentAlertDetailsText,
          fragmentAlertDetailsTitle, separator1);
    }
    // The resource name replaces the raw integer id in the message, and only the first missing
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
