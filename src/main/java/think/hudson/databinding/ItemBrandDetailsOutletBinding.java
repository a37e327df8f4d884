/*
 * Binds the item_brand_details_outlet layout to three typed fields: address text, image and name
 * text. The three-argument inflate creates the views, optionally adds the root to a parent, and
 * calls bind. bind finds each view by ID under the root, in the order address, image, name, and
 * returns a binding only when all three exist. A failed lookup ends bind with a
 * NullPointerException carrying that view's resource name, and the root stays reachable through
 * getRoot as a FrameLayout.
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

public final class ItemBrandDetailsOutletBinding implements ViewBinding {
  /**
   * bind casts the inflated root to FrameLayout, so this layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemBrandDetailsOutletAddress;

  @NonNull
  public final ImageView itemBrandDetailsOutletImg;

  @NonNull
  public final TextView itemBrandDetailsOutletName;

  /**
   * Called only from bind once all three lookups are non-null.
   */
  private ItemBrandDetailsOutletBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemBrandDetailsOutletAddress, @NonNull ImageView itemBrandDetailsOutletImg,
      @NonNull TextView itemBrandDetailsOutletName) {
    this.rootView = rootView;
    this.itemBrandDetailsOutletAddress = itemBrandDetailsOutletAddress;
    this.itemBrandDetailsOutletImg = itemBrandDetailsOutletImg;
    this.itemBrandDetailsOutletName = itemBrandDetailsOutletName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailsOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailsOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout parameters. The root comes back detached and
    // is added below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_brand_details_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailsOutletBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id always holds the last ID tried, so on a break it names the view that was missing.
    missingId: {
      id = R.id.item_brand_details_outlet_address;
      TextView itemBrandDetailsOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandDetailsOutletAddress == null) {
        break missingId;
      }

      id = R.id.item_brand_details_outlet_img;
      ImageView itemBrandDetailsOutletImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandDetailsOutletImg == null) {
        break missingId;
      }

      id = R.id.item_brand_details_outlet_name;
      TextView itemBrandDetailsOutletName = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandDetailsOutletName == null) {
        break missingId;
      }

      // Address and name are both TextViews; keeping this argument order in line with the
      // constructor keeps each field on its own view.
      return new ItemBrandDetailsOutletBinding((FrameLayout) rootView,
          itemBrandDetailsOutletAddress, itemBrandDetailsOutletImg, itemBrandDetailsOutletName);
    }
    // Example: for a missing image view, id is R.id.item_brand_details_outlet_img and the message
    // ends with a name of the form package:id/item_brand_details_outlet_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
