/*
 * Wraps the item_offline_barcode layout: a ConstraintLayout root with a barcode image, number and
 * tier text views and a separator image, each stored in a public final field. inflate creates the
 * layout and delegates to bind, which resolves every child by id before the constructor runs, so a
 * binding exists only when all four views were found.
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

import think.hudson.R;

public final class ItemOfflineBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityOfflineBarcode;

  @NonNull
  public final TextView activityOfflineNumber;

  @NonNull
  public final TextView activityOfflineTier;

  /**
   * The separator is looked up like any other child, so removing it from the layout makes bind
   * throw even if nothing reads this field.
   */
  @NonNull
  public final ImageView separator1;

  private ItemOfflineBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityOfflineBarcode, @NonNull TextView activityOfflineNumber,
      @NonNull TextView activityOfflineTier, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.activityOfflineBarcode = activityOfflineBarcode;
    this.activityOfflineNumber = activityOfflineNumber;
    this.activityOfflineTier = activityOfflineTier;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_offline_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id an error reports: barcode, number, tier, then
      // separator.
      ImageView activityOfflineBarcode = ViewBindings.findChildViewById(rootView, R.id.activity_offline_barcode);
      if (activityOfflineBarcode == null) {
        id = R.id.activity_offline_barcode;
        break missingId;
      }

      TextView activityOfflineNumber = ViewBindings.findChildViewById(rootView, R.id.activity_offline_number);
      if (activityOfflineNumber == null) {
        id = R.id.activity_offline_number;
        break missingId;
      }

      TextView activityOfflineTier = ViewBindings.findChildViewById(rootView, R.id.activity_offline_tier);
      if (activityOfflineTier == null) {
        id = R.id.activity_offline_tier;
        break missingId;
      }

      ImageView separator1 = ViewBindings.findChildViewById(rootView, R.id.separator1);
      if (separator1 == null) {
        id = R.id.separator1;
        break missingId;
      }

      // A root of another type than ConstraintLayout fails here with ClassCastException, only
      // after all lookups have passed.
      return new ItemOfflineBarcodeBinding((ConstraintLayout) rootView, activityOfflineBarcode,
          activityOfflineNumber, activityOfflineTier, separator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
