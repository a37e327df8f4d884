/*
 * Binds the collapsed benefit-category card layout to typed fields. inflate builds the tree from
 * R.layout.item_benefit_category_closed, optionally attaches it and calls bind. bind resolves four
 * child views by id and reuses the CardView root as itemBenefitsCardviewClosed. A binding is
 * returned only when all four lookups succeed. Otherwise an exception names the first missing id.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

public final class ItemBenefitCategoryClosedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemBenefitsArrowDown;

  @NonNull
  public final TextView itemBenefitsBrandsCount;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final CardView itemBenefitsCardviewClosed;

  @NonNull
  public final CircularImageView itemBenefitsLogo;

  @NonNull
  public final TextView itemBenefitsTitle;

  private ItemBenefitCategoryClosedBinding(@NonNull CardView rootView,
      @NonNull ImageView itemBenefitsArrowDown, @NonNull TextView itemBenefitsBrandsCount,
      @NonNull CardView itemBenefitsCardviewClosed, @NonNull CircularImageView itemBenefitsLogo,
      @NonNull TextView itemBenefitsTitle) {
    this.rootView = rootView;
    this.itemBenefitsArrowDown = itemBenefitsArrowDown;
    this.itemBenefitsBrandsCount = itemBenefitsBrandsCount;
    this.itemBenefitsCardviewClosed = itemBenefitsCardviewClosed;
    this.itemBenefitsLogo = itemBenefitsLogo;
    this.itemBenefitsTitle = itemBenefitsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitCategoryClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitCategoryClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_category_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitCategoryClosedBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control jumps past the return to the throw, with id holding that lookup's
    // id.
    missingId: {
      id = R.id.item_benefits_arrow_down;
      ImageView itemBenefitsArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsArrowDown == null) {
        break missingId;
      }

      id = R.id.item_benefits_brands_count;
      TextView itemBenefitsBrandsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsBrandsCount == null) {
        break missingId;
      }

      // The root serves as this field directly, so no lookup or null check happens here. id still
      // holds the brands-count id until the logo lookup replaces it.
      CardView itemBenefitsCardviewClosed = (CardView) rootView;

      id = R.id.item_benefits_logo;
      CircularImageView itemBenefitsLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsLogo == null) {
        break missingId;
      }

      id = R.id.item_benefits_title;
      TextView itemBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a CardView for this cast
      // and the earlier one.
      return new ItemBenefitCategoryClosedBinding((CardView) rootView, itemBenefitsArrowDown,
          itemBenefitsBrandsCount, itemBenefitsCardviewClosed, itemBenefitsLogo, itemBenefitsTitle);
    }
    // Only runs after a break. For example, a missing title reports the resource name of
    // item_benefits_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
