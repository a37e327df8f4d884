/*
 * Wraps the item_benefits_category_expanded layout so callers reach its seven named views through
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. Once built, a binding only holds these
 * references and exposes the root through getRoot; it keeps no other state.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

/**
 * The constructor is private and only bind calls it after checking each lookup for null, so every
 * field refers to a view that was present when the binding was made.
 */
public final class ItemBenefitsCategoryExpandedBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts it to FrameLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemBenefitsArrowDown;

  @NonNull
  public final TextView itemBenefitsBrandsCount;

  @NonNull
  public final CardView itemBenefitsCategoryExpandedCardview;

  @NonNull
  public final ConstraintLayout itemBenefitsCategoryExpandedConstraintTop;

  @NonNull
  public final LinearLayout itemBenefitsCategoryExpandedLinearLayout;

  @NonNull
  public final CircularImageView itemBenefitsLogo;

  @NonNull
  public final TextView itemBenefitsTitle;

  /**
   * Stores the references exactly as bind passes them; no lookup or check happens here.
   */
  private ItemBenefitsCategoryExpandedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemBenefitsArrowDown, @NonNull TextView itemBenefitsBrandsCount,
      @NonNull CardView itemBenefitsCategoryExpandedCardview,
      @NonNull ConstraintLayout itemBenefitsCategoryExpandedConstraintTop,
      @NonNull LinearLayout itemBenefitsCategoryExpandedLinearLayout,
      @NonNull CircularImageView itemBenefitsLogo, @NonNull TextView itemBenefitsTitle) {
    this.rootView = rootView;
    this.itemBenefitsArrowDown = itemBenefitsArrowDown;
    this.itemBenefitsBrandsCount = itemBenefitsBrandsCount;
    this.itemBenefitsCategoryExpandedCardview = itemBenefitsCategoryExpandedCardview;
    this.itemBenefitsCategoryExpandedConstraintTop = itemBenefitsCategoryExpandedConstraintTop;
    this.itemBenefitsCategoryExpandedLinearLayout = itemBenefitsCategoryExpandedLinearLayout;
    this.itemBenefitsLogo = itemBenefitsLogo;
    this.itemBenefitsTitle = itemBenefitsTitle;
  }

  /**
   * Returns the same view that bind received, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsCategoryExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsCategoryExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for it. Because attachToRoot is
    // false, inflate returns the layout's own root rather than parent, and that root is the view
    // bind searches.
    View root = inflater.inflate(R.layout.item_benefits_category_expanded, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsCategoryExpandedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id still
    // holds the ID that came back null. Reaching the return inside means all seven views were
    // found.
    missingId: {
      id = R.id.item_benefits_arrow_down;
      // findChildViewById searches the views under rootView and yields null when none has this ID.
      // The result is cast to ImageView on assignment, so a view of another type with this ID
      // throws ClassCastException.
      ImageView itemBenefitsArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsArrowDown == null) {
        break missingId;
      }

      id = R.id.item_benefits_brands_count;
      TextView itemBenefitsBrandsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsBrandsCount == null) {
        break missingId;
      }

      id = R.id.item_benefits_category_expanded_cardview;
      CardView itemBenefitsCategoryExpandedCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsCategoryExpandedCardview == null) {
        break missingId;
      }

      id = R.id.item_benefits_category_expanded_constraint_top;
      ConstraintLayout itemBenefitsCategoryExpandedConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsCategoryExpandedConstraintTop == null) {
        break missingId;
      }

      id = R.id.item_benefits_category_expanded_linear_layout;
      LinearLayout itemBenefitsCategoryExpandedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitsCategoryExpandedLinearLayout == null) {
        break missingId;
      }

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

      // The two TextView arguments, brands count and title, share a type. Swapping them would
      // still compile but bind each field to the wrong view, so the order must follow the
      // constructor.
      return new ItemBenefitsCategoryExpandedBinding((FrameLayout) rootView,
          itemBenefitsArrowDown, itemBenefitsBrandsCount, itemBenefitsCategoryExpandedCardview,
          itemBenefitsCategoryExpandedConstraintTop, itemBenefitsCategoryExpandedLinearLayout,
          itemBenefitsLogo, itemBenefitsTitle);
    }
    // Example: if the arrow and brands count are found but the card view is not, id is
    // R.id.item_benefits_category_expanded_cardview here. getResourceName turns it into a name of
    // the form package:id/item_benefits_category_expanded_cardview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
