/*
 * Binds the terms layout, whose views include a WebView, to typed fields. inflate builds the tree
 * from R.layout.fragment_terms, optionally adds it to a parent and then calls bind. bind fetches
 * six required child views in a fixed order and builds an immutable holder with a ConstraintLayout
 * root. If any view is absent, no holder is created and an exception reports the id of the first
 * one that failed.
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

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentAboutUsLogo;

  @NonNull
  public final ImageView fragmentTermsBack;

  @NonNull
  public final TextView fragmentTermsSubtitle;

  @NonNull
  public final TextView fragmentTermsTitle;

  @NonNull
  public final WebView fragmentTermsWebview;

  @NonNull
  public final ImageView separator1;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentAboutUsLogo, @NonNull ImageView fragmentTermsBack,
      @NonNull TextView fragmentTermsSubtitle, @NonNull TextView fragmentTermsTitle,
      @NonNull WebView fragmentTermsWebview, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentAboutUsLogo = fragmentAboutUsLogo;
    this.fragmentTermsBack = fragmentTermsBack;
    this.fragmentTermsSubtitle = fragmentTermsSubtitle;
    this.fragmentTermsTitle = fragmentTermsTitle;
    this.fragmentTermsWebview = fragmentTermsWebview;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always receives the inflated root itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any null lookup jumps past the return to the throw below. Because the checks stop at the
    // first failure, a layout missing both the title and the separator reports only the title.
    missingId: {
      id = R.id.fragment_about_us_logo;
      ImageView fragmentAboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_terms_back;
      ImageView fragmentTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsBack == null) {
        break missingId;
      }

      id = R.id.fragment_terms_subtitle;
      TextView fragmentTermsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_terms_title;
      TextView fragmentTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_terms_webview;
      WebView fragmentTermsWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsWebview == null) {
        break missingId;
      }

      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // Only reached when all six views were found. The cast of rootView requires a
      // ConstraintLayout root.
      return new FragmentTermsBinding((ConstraintLayout) rootView, fragmentAboutUsLogo,
          fragmentTermsBack, fragmentTermsSubtitle, fragmentTermsTitle, fragmentTermsWebview,
          separator1);
    }
    // Converts the remembered id into its resource name for the exception text. For example, a
    // missing WebView yields a message naming fragment_terms_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
