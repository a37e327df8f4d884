/*
 * Gives typed access to the six views of the transaction item layout, whose root is a FrameLayout:
 * a logo plus title, subtitle, description, money and points texts. inflate builds the layout and
 * passes its root to bind. bind looks each child up by id in a fixed order, throws naming the
 * first one absent, and otherwise builds a holder whose final fields and getRoot expose those
 * views.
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

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView transactionItemDescription;

  @NonNull
  public final CircularImageView transactionItemLogo;

  @NonNull
  public final TextView transactionItemMoney;

  @NonNull
  public final TextView transactionItemPoints;

  @NonNull
  public final TextView transactionItemSubtitle;

  @NonNull
  public final TextView transactionItemTitle;

  /**
   * Five of the six view arguments are TextViews in positional order, so swapping two still
   * compiles but binds the wrong text to a field; the order must match the call in bind.
   */
  private TransactionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView transactionItemDescription,
      @NonNull CircularImageView transactionItemLogo, @NonNull TextView transactionItemMoney,
      @NonNull TextView transactionItemPoints, @NonNull TextView transactionItemSubtitle,
      @NonNull TextView transactionItemTitle) {
    this.rootView = rootView;
    this.transactionItemDescription = transactionItemDescription;
    this.transactionItemLogo = transactionItemLogo;
    this.transactionItemMoney = transactionItemMoney;
    this.transactionItemPoints = transactionItemPoints;
    this.transactionItemSubtitle = transactionItemSubtitle;
    this.transactionItemTitle = transactionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the item root that bind needs. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order description, logo, money, points, subtitle, title, and the first
   * absent one is reported: with both money and title missing, the message names
   * transaction_item_money, checked third, not the title, checked sixth.
   */
  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.transaction_item_description;
      TextView transactionItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemDescription == null) {
        break missingId;
      }

      id = R.id.transaction_item_logo;
      // A view under this id that is not a CircularImageView is found but fails the implicit cast
      // on this line.
      CircularImageView transactionItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemLogo == null) {
        break missingId;
      }

      id = R.id.transaction_item_money;
      TextView transactionItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemMoney == null) {
        break missingId;
      }

      id = R.id.transaction_item_points;
      TextView transactionItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemPoints == null) {
        break missingId;
      }

      id = R.id.transaction_item_subtitle;
      TextView transactionItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemSubtitle == null) {
        break missingId;
      }

      id = R.id.transaction_item_title;
      TextView transactionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed, so a root of another type
      // ends in ClassCastException, not the missing-view message.
      return new TransactionItemBinding((FrameLayout) rootView, transactionItemDescription,
          transactionItemLogo, transactionItemMoney, transactionItemPoints, transactionItemSubtitle,
          transactionItemTitle);
    }
    // getResourceName turns the failed integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
