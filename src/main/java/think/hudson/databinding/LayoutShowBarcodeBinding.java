/*
 * Holds typed references to the eleven child views of the barcode-display layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. Both inflate overloads
 * lead into bind, which looks up each child by its resource ID and passes them all to the private
 * constructor in one step. The fields are final and set only in that constructor, so a binding
 * either has every view or is never created. getRoot hands back the root so it can be placed in a
 * window, dialog or parent.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

public final class LayoutShowBarcodeBinding implements ViewBinding {
  /**
   * Private so outside code reaches the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barcodeProgress;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView layoutBarcodeLayout;

  @NonNull
  public final ImageView layoutShowBarcodeCloseBtn;

  @NonNull
  public final CircularImageView layoutShowBarcodeImg;

  @NonNull
  public final TextView layoutShowBarcodeName;

  @NonNull
  public final ImageView layoutShowBarcodeQrCode;

  @NonNull
  public final TextView layoutShowBarcodeSubtitle;

  @NonNull
  public final TextView layoutShowBarcodeText;

  @NonNull
  public final View layoutSpace;

  private LayoutShowBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar barcodeProgress, @NonNull ImageView imageView12,
      @NonNull ImageView imageView3, @NonNull CardView layoutBarcodeLayout,
      @NonNull ImageView layoutShowBarcodeCloseBtn, @NonNull CircularImageView layoutShowBarcodeImg,
      @NonNull TextView layoutShowBarcodeName, @NonNull ImageView layoutShowBarcodeQrCode,
      @NonNull TextView layoutShowBarcodeSubtitle, @NonNull TextView layoutShowBarcodeText,
      @NonNull View layoutSpace) {
    this.rootView = rootView;
    this.barcodeProgress = barcodeProgress;
    this.imageView12 = imageView12;
    this.imageView3 = imageView3;
    this.layoutBarcodeLayout = layoutBarcodeLayout;
    this.layoutShowBarcodeCloseBtn = layoutShowBarcodeCloseBtn;
    this.layoutShowBarcodeImg = layoutShowBarcodeImg;
    this.layoutShowBarcodeName = layoutShowBarcodeName;
    this.layoutShowBarcodeQrCode = layoutShowBarcodeQrCode;
    this.layoutShowBarcodeSubtitle = layoutShowBarcodeSubtitle;
    this.layoutShowBarcodeText = layoutShowBarcodeText;
    this.layoutSpace = layoutSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached,
   * so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutShowBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets the inflater build the root's layout params from
    // parent, while the explicit addView below does the attaching. With attachToRoot true, inflate
    // would return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_show_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView, in the order the fields are declared, and stops at
   * the first child that is not found. For example, if layout_show_barcode_img is absent, the
   * first five lookups succeed and the error names that resource. The cast below needs the root to
   * be a ConstraintLayout, or a ClassCastException is thrown instead.
   */
  @NonNull
  public static LayoutShowBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.barcode_progress;
      ProgressBar barcodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (barcodeProgress == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_barcode_layout;
      CardView layoutBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_show_barcode_close_btn;
      ImageView layoutShowBarcodeCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBarcodeCloseBtn == null) {
        break missingId;
      }

      id = R.id.layout_show_barcode_img;
      CircularImageView layoutShowBarcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBarcodeImg == null) {
        break missingId;
      }

      id = R.id.layout_show_barcode_name;
      TextView layoutShowBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBarcodeName == null) {
        break missingId;
      }

      id = R.id.layout_show_barcode_qr_code;
      ImageView layoutShowBarcodeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBarcodeQrCode == null) {
        break missingId;
      }

      id = R.id.layout_show_barcode_subtitle;
      TextView layoutShowBarcodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBarcodeSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_show_barcode_text;
      TextView layoutShowBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBarcodeText == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      return new LayoutShowBarcodeBinding((ConstraintLayout) rootView, barcodeProgress, imageView12,
          imageView3, layoutBarcodeLayout, layoutShowBarcodeCloseBtn, layoutShowBarcodeImg,
          layoutShowBarcodeName, layoutShowBarcodeQrCode, layoutShowBarcodeSubtitle,
          layoutShowBarcodeText, layoutSpace);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before it
    // searches. getResourceName turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
