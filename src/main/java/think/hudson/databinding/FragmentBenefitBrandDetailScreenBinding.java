/*
 * Gives typed access to the brand detail screen's views: inflate builds the layout, optionally
 * attaches it, and passes the root to bind, which finds four required child views, among them two
 * logo images, a back image and a WebView. bind returns a binding with those views in final fields
 * or throws, naming the first missing id.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentBenefitBrandDetailScreenBinding implements ViewBinding {
  /**
   * bind fills this with the root cast to ConstraintLayout; a root of another type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitBrandDetailLogo;

  @NonNull
  public final WebView benefitBrandWebview;

  @NonNull
  public final ImageView fragmentBenefitsDetailBack;

  @NonNull
  public final ImageView fragmentBenefitsDetailsLogo;

  private FragmentBenefitBrandDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitBrandDetailLogo, @NonNull WebView benefitBrandWebview,
      @NonNull ImageView fragmentBenefitsDetailBack, @NonNull ImageView fragmentBenefitsDetailsLogo) {
    this.rootView = rootView;
    this.benefitBrandDetailLogo = benefitBrandDetailLogo;
    this.benefitBrandWebview = benefitBrandWebview;
    this.fragmentBenefitsDetailBack = fragmentBenefitsDetailBack;
    this.fragmentBenefitsDetailsLogo = fragmentBenefitsDetailsLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitBrandDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitBrandDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_benefit_brand_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitBrandDetailScreenBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks to the throw, so with
    // benefit_brand_webview missing only that id is reported and the two image ids after it are
    // not looked up.
    missingId: {
      id = R.id.benefit_brand_detail_logo;
      ImageView benefitBrandDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (benefitBrandDetailLogo == null) {
        break missingId;
      }

      id = R.id.benefit_brand_webview;
      WebView benefitBrandWebview = ViewBindings.findChildViewById(rootView, id);
      if (benefitBrandWebview == null) {
        break missingId;
      }

      id = R.id.fragment_benefits_detail_back;
      ImageView fragmentBenefitsDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBenefitsDetailBack == null) {
        break missingId;
      }

      id = R.id.fragment_benefits_details_logo;
      ImageView fragmentBenefitsDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBenefitsDetailsLogo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, which is why every constructor
      // parameter can be marked non-null.
      return new FragmentBenefitBrandDetailScreenBinding((ConstraintLayout) rootView,
          benefitBrandDetailLogo, benefitBrandWebview, fragmentBenefitsDetailBack,
          fragmentBenefitsDetailsLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
