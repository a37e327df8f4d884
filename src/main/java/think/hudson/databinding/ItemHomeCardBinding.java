/*
 * Holds typed references to the views of the item_home_card layout: a CardView root, one content
 * view and three text views for a scheme's name, type and value. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or from bind directly on a view
 * inflated elsewhere. bind looks each child up by id once, so the fields reflect the tree as it
 * was when bound.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class ItemHomeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View itemHomeCardContentCard;

  @NonNull
  public final TextView itemHomeCardContentCardSchemeName;

  @NonNull
  public final TextView itemHomeCardContentCardSchemeType;

  @NonNull
  public final TextView itemHomeCardContentCardSchemeValue;

  private ItemHomeCardBinding(@NonNull CardView rootView,
      @NonNull View itemHomeCardContentCard,
      @NonNull TextView itemHomeCardContentCardSchemeName,
      @NonNull TextView itemHomeCardContentCardSchemeType,
      @NonNull TextView itemHomeCardContentCardSchemeValue) {
    this.rootView = rootView;
    this.itemHomeCardContentCard = itemHomeCardContentCard;
    this.itemHomeCardContentCardSchemeName = itemHomeCardContentCardSchemeName;
    this.itemHomeCardContentCardSchemeType = itemHomeCardContentCardSchemeType;
    this.itemHomeCardContentCardSchemeValue = itemHomeCardContentCardSchemeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout parameters for the root.
    // Attachment is done by hand below, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both the content card and the name view are missing, the
      // error names the content card, because the first failed check breaks out.
      View itemHomeCardContentCard = ViewBindings.findChildViewById(rootView, R.id.item_home_card_content_card);
      if (itemHomeCardContentCard == null) {
        id = R.id.item_home_card_content_card;
        break missingId;
      }

      TextView itemHomeCardContentCardSchemeName = ViewBindings.findChildViewById(rootView, R.id.item_home_card_content_card_scheme_name);
      if (itemHomeCardContentCardSchemeName == null) {
        id = R.id.item_home_card_content_card_scheme_name;
        break missingId;
      }

      TextView itemHomeCardContentCardSchemeType = ViewBindings.findChildViewById(rootView, R.id.item_home_card_content_card_scheme_type);
      if (itemHomeCardContentCardSchemeType == null) {
        id = R.id.item_home_card_content_card_scheme_type;
        break missingId;
      }

      TextView itemHomeCardContentCardSchemeValue = ViewBindings.findChildViewById(rootView, R.id.item_home_card_content_card_scheme_value);
      if (itemHomeCardContentCardSchemeValue == null) {
        id = R.id.item_home_card_content_card_scheme_value;
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new ItemHomeCardBinding((CardView) rootView, itemHomeCardContentCard,
          itemHomeCardContentCardSchemeName, itemHomeCardContentCardSchemeType,
          itemHomeCardContentCardSchemeValue);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
