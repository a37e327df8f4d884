/*
 * Binds the item_faq layout, a ConstraintLayout root holding the TextViews itemFaqAnswer and
 * itemFaqQuestion and the ImageViews itemFaqArrowDown and itemFaqArrowLeft. inflate creates the
 * views and passes the root to bind, which finds the four by ID and builds the binding only when
 * every one exists. If one is absent, bind stops at it and throws a NullPointerException carrying
 * its resource name. The binding keeps only these final references and the root returned by
 * getRoot.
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

public final class ItemFaqBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the item_faq layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFaqAnswer;

  @NonNull
  public final ImageView itemFaqArrowDown;

  @NonNull
  public final ImageView itemFaqArrowLeft;

  @NonNull
  public final TextView itemFaqQuestion;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemFaqAnswer,
      @NonNull ImageView itemFaqArrowDown, @NonNull ImageView itemFaqArrowLeft,
      @NonNull TextView itemFaqQuestion) {
    this.rootView = rootView;
    this.itemFaqAnswer = itemFaqAnswer;
    this.itemFaqArrowDown = itemFaqArrowDown;
    this.itemFaqArrowLeft = itemFaqArrowLeft;
    this.itemFaqQuestion = itemFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root for bind to search. parent,
    // when given, only supplies layout parameters until addView below attaches the root.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The lookup order item_faq_answer, item_faq_arrow_down, item_faq_arrow_left,
    // item_faq_question decides which ID an error names. Example: with both arrow views missing,
    // id is R.id.item_faq_arrow_down when the block breaks.
    missingId: {
      id = R.id.item_faq_answer;
      TextView itemFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqAnswer == null) {
        break missingId;
      }

      id = R.id.item_faq_arrow_down;
      // The result is cast to ImageView on assignment, so another view type under this ID throws
      // ClassCastException instead of counting as missing.
      ImageView itemFaqArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqArrowDown == null) {
        break missingId;
      }

      id = R.id.item_faq_arrow_left;
      ImageView itemFaqArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqArrowLeft == null) {
        break missingId;
      }

      id = R.id.item_faq_question;
      TextView itemFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestion == null) {
        break missingId;
      }

      // The two ImageViews and the two TextViews each share a type, so swapping within a pair
      // would still compile; the order must match the constructor.
      return new ItemFaqBinding((ConstraintLayout) rootView, itemFaqAnswer, itemFaqArrowDown,
          itemFaqArrowLeft, itemFaqQuestion);
    }
    // Example: when only the question view is absent, the message has the form Missing required
    // view with ID: package:id/item_faq_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
