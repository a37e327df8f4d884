/*
 * Wraps one inflated alerts_sreen_alerts_list_item row, with typed fields for its card, the card's
 * inner layout, a logo and three text views. bind looks up the six views in a fixed order and
 * returns a binding only if every one is present. Otherwise it throws, naming the first absent id.
 * The root is a FrameLayout, so getRoot returns that type and bind casts to it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

/**
 * Holds the views of R.layout.alerts_sreen_alerts_list_item, one row of the alert and coupon lists.
 */
public final class AlertsSreenAlertsListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView alertItemCard;

  @NonNull
  public final ConstraintLayout alertItemCardLayout;

  @NonNull
  public final ImageView alertItemLogo;

  @NonNull
  public final TextView alertItemSubtitle;

  @NonNull
  public final TextView alertItemText;

  @NonNull
  public final TextView alertItemTitle;

  private AlertsSreenAlertsListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView alertItemCard, @NonNull ConstraintLayout alertItemCardLayout,
      @NonNull ImageView alertItemLogo, @NonNull TextView alertItemSubtitle,
      @NonNull TextView alertItemText, @NonNull TextView alertItemTitle) {
    this.rootView = rootView;
    this.alertItemCard = alertItemCard;
    this.alertItemCardLayout = alertItemCardLayout;
    this.alertItemLogo = alertItemLogo;
    this.alertItemSubtitle = alertItemSubtitle;
    this.alertItemText = alertItemText;
    this.alertItemTitle = alertItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsSreenAlertsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsSreenAlertsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps attachment under the caller's control.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alerts_sreen_alerts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsSreenAlertsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, card layout, logo, subtitle, text, title. If both the logo and the title
    // were absent, the exception would name alert_item_logo, because the first miss stops the
    // search.
    missingId: {
      id = R.id.alert_item_card;
      CardView alertItemCard = ViewBindings.findChildViewById(rootView, id);
      if (alertItemCard == null) {
        break missingId;
      }

      id = R.id.alert_item_card_layout;
      ConstraintLayout alertItemCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertItemCardLayout == null) {
        break missingId;
      }

      id = R.id.alert_item_logo;
      ImageView alertItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (alertItemLogo == null) {
        break missingId;
      }

      id = R.id.alert_item_subtitle;
      TextView alertItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (alertItemSubtitle == null) {
        break missingId;
      }

      id = R.id.alert_item_text;
      TextView alertItemText = ViewBindings.findChildViewById(rootView, id);
      if (alertItemText == null) {
        break missingId;
      }

      id = R.id.alert_item_title;
      TextView alertItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertItemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new AlertsSreenAlertsListItemBinding((FrameLayout) rootView, alertItemCard,
          alertItemCardLayout, alertItemLogo, alertItemSubtitle, alertItemText, alertItemTitle);
    }
    // getResourceName gives the full package:type/entry form. A missing view is reported by
    // throwing a NullPointerException, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
