/*
 * Binds the layout_reward_checkout_pickup layout, rooted in a LinearLayout, to nine public view
 * fields. inflate creates the tree and passes its root to bind. bind looks up each id below that
 * root in field order and builds the instance only if none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class LayoutRewardCheckoutPickupBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView11;

  /**
   * Another binding has an imageView12 field typed as View. Each bind searches only below its own
   * root, so here the shared id resolves to this layout's view, which must be an ImageView.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView layoutRewardCheckoutPickupCollection;

  /**
   * The three separators are ImageView fields, so the views under their ids must be ImageViews for
   * the casts in bind to succeed.
   */
  @NonNull
  public final ImageView separator2;

  @NonNull
  public final ImageView separator3;

  @NonNull
  public final ImageView separator4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, after all nine lookups return views.
   */
  private LayoutRewardCheckoutPickupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull TextView layoutRewardCheckoutPickupCollection, @NonNull ImageView separator2,
      @NonNull ImageView separator3, @NonNull ImageView separator4, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.layoutRewardCheckoutPickupCollection = layoutRewardCheckoutPickupCollection;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): a detached root with no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutRewardCheckoutPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static LayoutRewardCheckoutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the new root itself, not parent, so bind gets the LinearLayout it
    // casts.
    View root = inflater.inflate(R.layout.layout_reward_checkout_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardCheckoutPickupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // If imageView11 is present but imageView12 is not, id is left at R.id.imageView12 when the
    // break runs, and that is the name resolved below.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.layout_reward_checkout_pickup_collection;
      TextView layoutRewardCheckoutPickupCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardCheckoutPickupCollection == null) {
        break missingId;
      }

      id = R.id.separator2;
      ImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      ImageView separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      ImageView separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all lookups succeed, so a missing view is
      // reported ahead of a wrong root type.
      return new LayoutRewardCheckoutPickupBinding((LinearLayout) rootView, imageView11, imageView12,
          imageView13, layoutRewardCheckoutPickupCollection, separator2, separator3, separator4,
          textView8, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
