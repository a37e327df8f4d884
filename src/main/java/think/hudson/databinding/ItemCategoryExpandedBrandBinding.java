/*
 * Binds the item_category_expanded_brand layout, whose root is a LinearLayout and whose one named
 * child is a TextView. Inflating creates the views and passes the root to bind. bind looks up that
 * TextView by ID and returns a binding only if it is present, otherwise throwing with the view's
 * resource name.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class ItemCategoryExpandedBrandBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, and getRoot returns it without
   * a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitsCategoryExpandedBrand;

  private ItemCategoryExpandedBrandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefitsCategoryExpandedBrand) {
    this.rootView = rootView;
    this.benefitsCategoryExpandedBrand = benefitsCategoryExpandedBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryExpandedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryExpandedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than parent, which bind
    // needs as its search root.
    View root = inflater.inflate(R.layout.item_category_expanded_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryExpandedBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Only one view is required, so a break here can only report
    // R.id.benefits_category_expanded_brand.
    missingId: {
      id = R.id.benefits_category_expanded_brand;
      TextView benefitsCategoryExpandedBrand = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCategoryExpandedBrand == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemCategoryExpandedBrandBinding((LinearLayout) rootView,
          benefitsCategoryExpandedBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
