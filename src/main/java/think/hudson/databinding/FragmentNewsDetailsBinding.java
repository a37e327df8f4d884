/*
 * Gives typed, final access to the six required views of the fragment_news_details layout, among
 * them a WebView. inflate inflates the layout and passes its root to bind, which checks each id in
 * a fixed order, throws NullPointerException at the first absent one, and casts the root to
 * ConstraintLayout before building the binding.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id fragment_about_us_logo, so this layout must contain a view under that id as
   * well, or bind throws.
   */
  @NonNull
  public final ImageView fragmentAboutUsLogo;

  @NonNull
  public final ImageView fragmentNewsDetailsBack;

  @NonNull
  public final TextView fragmentNewsDetailsSubtitle;

  @NonNull
  public final TextView fragmentNewsDetailsTitle;

  /**
   * Holds the WebView instance itself; content loading and settings are left to the caller.
   */
  @NonNull
  public final WebView fragmentNewsDetailsWebview;

  @NonNull
  public final ImageView separator1;

  /**
   * Private, so bind is the only source of instances; the ImageView and TextView parameters come
   * in same-type pairs, so argument order in bind must match.
   */
  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentAboutUsLogo, @NonNull ImageView fragmentNewsDetailsBack,
      @NonNull TextView fragmentNewsDetailsSubtitle, @NonNull TextView fragmentNewsDetailsTitle,
      @NonNull WebView fragmentNewsDetailsWebview, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentAboutUsLogo = fragmentAboutUsLogo;
    this.fragmentNewsDetailsBack = fragmentNewsDetailsBack;
    this.fragmentNewsDetailsSubtitle = fragmentNewsDetailsSubtitle;
    this.fragmentNewsDetailsTitle = fragmentNewsDetailsTitle;
    this.fragmentNewsDetailsWebview = fragmentNewsDetailsWebview;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than the parent;
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before every lookup, so after a break it names the failed view; with
    // fragment_news_details_back absent, the subtitle, title, webview and separator1 lookups never
    // run.
    missingId: {
      id = R.id.fragment_about_us_logo;
      ImageView fragmentAboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_news_details_back;
      ImageView fragmentNewsDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_news_details_subtitle;
      TextView fragmentNewsDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_news_details_title;
      TextView fragmentNewsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_news_details_webview;
      WebView fragmentNewsDetailsWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailsWebview == null) {
        break missingId;
      }

      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, so a root of another class fails only after all
      // six lookups succeeded.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView, fragmentAboutUsLogo,
          fragmentNewsDetailsBack, fragmentNewsDetailsSubtitle, fragmentNewsDetailsTitle,
          fragmentNewsDetailsWebview, separator1);
    }
    // getResourceName supplies the full id name for the message and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
