/*
 * Binds the send receipt layout. inflate builds the view tree from the layout resource, and bind
 * fetches ten child views by id under a ConstraintLayout root, passing them with the root to the
 * private constructor. One of them is typed as the project's OutletsSpinner, so the layout must
 * declare that class, or a subclass, for that id. Lookups run in a fixed order and stop at the
 * first null result, which is reported by resource name in a NullPointerException. On success,
 * every final field holds a view.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;
import think.hudson.ui.main_activity.screen_send_receipt.OutletsSpinner;

/**
 * Holds one inflated instance of the layout. Each call to inflate builds a separate view tree and
 * a separate binding.
 */
public final class FragmentSendReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSendReceiptBack;

  /**
   * bind assigns the looked-up view to this project type, so any other class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final OutletsSpinner fragmentSendReceiptDetailsBrandSelection;

  @NonNull
  public final ImageView fragmentSendReceiptDetailsBrandSelectionImage;

  @NonNull
  public final EditText fragmentSendReceiptDetailsNote;

  @NonNull
  public final Button fragmentSendReceiptDetailsSend;

  @NonNull
  public final ImageView fragmentSendReceiptLogo;

  @NonNull
  public final TextView fragmentSendReceiptSubtitle;

  @NonNull
  public final TextView fragmentSendReceiptTitle;

  @NonNull
  public final ImageView qweqweasd;

  @NonNull
  public final ImageView separator1;

  /**
   * Stores references in the order bind passes them. Adding a view means keeping a field, a
   * parameter here, and a lookup in bind in step.
   */
  private FragmentSendReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSendReceiptBack,
      @NonNull OutletsSpinner fragmentSendReceiptDetailsBrandSelection,
      @NonNull ImageView fragmentSendReceiptDetailsBrandSelectionImage,
      @NonNull EditText fragmentSendReceiptDetailsNote,
      @NonNull Button fragmentSendReceiptDetailsSend, @NonNull ImageView fragmentSendReceiptLogo,
      @NonNull TextView fragmentSendReceiptSubtitle, @NonNull TextView fragmentSendReceiptTitle,
      @NonNull ImageView qweqweasd, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentSendReceiptBack = fragmentSendReceiptBack;
    this.fragmentSendReceiptDetailsBrandSelection = fragmentSendReceiptDetailsBrandSelection;
    this.fragmentSendReceiptDetailsBrandSelectionImage = fragmentSendReceiptDetailsBrandSelectionImage;
    this.fragmentSendReceiptDetailsNote = fragmentSendReceiptDetailsNote;
    this.fragmentSendReceiptDetailsSend = fragmentSendReceiptDetailsSend;
    this.fragmentSendReceiptLogo = fragmentSendReceiptLogo;
    this.fragmentSendReceiptSubtitle = fragmentSendReceiptSubtitle;
    this.fragmentSendReceiptTitle = fragmentSendReceiptTitle;
    this.qweqweasd = qweqweasd;
    this.separator1 = separator1;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static FragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create params matching that
    // parent while leaving the view unattached until the explicit step below.
    View root = inflater.inflate(R.layout.fragment_send_receipt, parent, false);
    // parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after addView, so a failed bind can leave the new root
    // attached to parent.
    return bind(root);
  }

  /**
   * Each lookup updates id first, so the id that failed is still in id when control jumps past the
   * block.
   */
  @NonNull
  public static FragmentSendReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.fragment_send_receipt_back;
      ImageView fragmentSendReceiptBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptBack == null) {
        break missingId;
      }

      id = R.id.fragment_send_receipt_details_brand_selection;
      // A null result breaks out like the other lookups, while a view of an unrelated class throws
      // at this typed assignment.
      OutletsSpinner fragmentSendReceiptDetailsBrandSelection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptDetailsBrandSelection == null) {
        break missingId;
      }

      id = R.id.fragment_send_receipt_details_brand_selection_image;
      ImageView fragmentSendReceiptDetailsBrandSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptDetailsBrandSelectionImage == null) {
        break missingId;
      }

      id = R.id.fragment_send_receipt_details_note;
      EditText fragmentSendReceiptDetailsNote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptDetailsNote == null) {
        break missingId;
      }

      id = R.id.fragment_send_receipt_details_send;
      Button fragmentSendReceiptDetailsSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptDetailsSend == null) {
        break missingId;
      }

      id = R.id.fragment_send_receipt_logo;
      ImageView fragmentSendReceiptLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptLogo == null) {
        break missingId;
      }

      id = R.id.fragment_send_receipt_subtitle;
      TextView fragmentSendReceiptSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_send_receipt_title;
      TextView fragmentSendReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendReceiptTitle == null) {
        break missingId;
      }

      id = R.id.qweqweasd;
      ImageView qweqweasd = ViewBindings.findChildViewById(rootView, id);
      if (qweqweasd == null) {
        break missingId;
      }

      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast then throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSendReceiptBinding((ConstraintLayout) rootView, fragmentSendReceiptBack,
          fragmentSendReceiptDetailsBrandSelection, fragmentSendReceiptDetailsBrandSelectionImage,
          fragmentSendReceiptDetailsNote, fragmentSendReceiptDetailsSend, fragmentSendReceiptLogo,
          fragmentSendReceiptSubtitle, fragmentSendReceiptTitle, qweqweasd, separator1);
    }
    // id is the first absent view in lookup order. For example, if only separator1 is absent, nine
    // lookups succeed, id holds R.id.separator1, and the message ends in id/separator1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from returning null, which its @NonNull return and the inflate
    // callers rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
