/*
 * Binds the item_brand layout. inflate builds the view tree and hands its root to bind, which
 * looks up the category text, logo image and title text by ID in that order and stores them in
 * final fields. If any lookup fails, bind throws instead of returning a binding, so a caller
 * holding an ItemBrandBinding can use all three fields without null checks.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class ItemBrandBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the item_brand layout must have one at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemBrandCategory;

  @NonNull
  public final ImageView itemBrandLogo;

  @NonNull
  public final TextView itemBrandTitle;

  private ItemBrandBinding(@NonNull FrameLayout rootView, @NonNull TextView itemBrandCategory,
      @NonNull ImageView itemBrandLogo, @NonNull TextView itemBrandTitle) {
    this.rootView = rootView;
    this.itemBrandCategory = itemBrandCategory;
    this.itemBrandLogo = itemBrandLogo;
    this.itemBrandTitle = itemBrandTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, which bind then searches.
    // Attachment, if asked for, happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.item_brand_category;
      TextView itemBrandCategory = ViewBindings.findChildViewById(rootView, id);
      // A null here stops the search at the first view; logo and title are not looked up.
      if (itemBrandCategory == null) {
        break missingId;
      }

      id = R.id.item_brand_logo;
      ImageView itemBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandLogo == null) {
        break missingId;
      }

      id = R.id.item_brand_title;
      TextView itemBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandTitle == null) {
        break missingId;
      }

      // itemBrandCategory and itemBrandTitle are both TextViews, so their order here must follow
      // the constructor or they would be silently swapped.
      return new ItemBrandBinding((FrameLayout) rootView, itemBrandCategory, itemBrandLogo,
          itemBrandTitle);
    }
    // Example: the category is found but the logo is missing. That leaves id as
    // R.id.item_brand_logo, so the message ends in a name of the form package:id/item_brand_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
