/*
 * Holds the views of the item_redeem_gift layout: a FrameLayout root with a rounded picture and
 * five text views for points, title, two subtitles and one more label. A caller inflates through
 * inflate or wraps an existing root with bind; in both paths bind searches the root's descendants
 * for six ids in a fixed order and builds the binding only if every one is present.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;

import think.hudson.R;

public final class ItemRedeemGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemRedeemPic;

  @NonNull
  public final TextView itemRedeemPoints;

  @NonNull
  public final TextView itemRedeemSubtitle;

  @NonNull
  public final TextView itemRedeemSubtitleExp;

  @NonNull
  public final TextView itemRedeemTitle;

  /**
   * Bound under the layout id textView10 and required like the other views, so bind fails without
   * it.
   */
  @NonNull
  public final TextView textView10;

  private ItemRedeemGiftBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemRedeemPic, @NonNull TextView itemRedeemPoints,
      @NonNull TextView itemRedeemSubtitle, @NonNull TextView itemRedeemSubtitleExp,
      @NonNull TextView itemRedeemTitle, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.itemRedeemPic = itemRedeemPic;
    this.itemRedeemPoints = itemRedeemPoints;
    this.itemRedeemSubtitle = itemRedeemSubtitle;
    this.itemRedeemSubtitleExp = itemRedeemSubtitleExp;
    this.itemRedeemTitle = itemRedeemTitle;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so bind below always gets the
    // FrameLayout root; a given parent is used for layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.item_redeem_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup is checked before the next starts, so with several views missing only the
      // first in this order (pic, points, subtitle, subtitle_exp, title, textView10) is reported.
      RoundedImageView itemRedeemPic = ViewBindings.findChildViewById(rootView, R.id.item_redeem_pic);
      if (itemRedeemPic == null) {
        id = R.id.item_redeem_pic;
        break missingId;
      }

      TextView itemRedeemPoints = ViewBindings.findChildViewById(rootView, R.id.item_redeem_points);
      if (itemRedeemPoints == null) {
        id = R.id.item_redeem_points;
        break missingId;
      }

      TextView itemRedeemSubtitle = ViewBindings.findChildViewById(rootView, R.id.item_redeem_subtitle);
      if (itemRedeemSubtitle == null) {
        id = R.id.item_redeem_subtitle;
        break missingId;
      }

      TextView itemRedeemSubtitleExp = ViewBindings.findChildViewById(rootView, R.id.item_redeem_subtitle_exp);
      if (itemRedeemSubtitleExp == null) {
        id = R.id.item_redeem_subtitle_exp;
        break missingId;
      }

      TextView itemRedeemTitle = ViewBindings.findChildViewById(rootView, R.id.item_redeem_title);
      if (itemRedeemTitle == null) {
        id = R.id.item_redeem_title;
        break missingId;
      }

      TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
      if (textView10 == null) {
        id = R.id.textView10;
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException instead
      // of the missing-view error.
      return new ItemRedeemGiftBinding((FrameLayout) rootView, itemRedeemPic, itemRedeemPoints,
          itemRedeemSubtitle, itemRedeemSubtitleExp, itemRedeemTitle, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
