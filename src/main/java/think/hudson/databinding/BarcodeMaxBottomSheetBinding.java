/*
 * Binds the larger barcode sheet layout: a root ConstraintLayout holding eight id-tagged children,
 * one of which is a Lottie animation view. Callers get an instance either from inflate, which
 * inflates the layout resource and then delegates, or from bind, which works on a view tree the
 * caller already has. bind checks the children in the order they are declared and gives up at the
 * first absent id with a NullPointerException that carries that id's resource name. The fields are
 * final and assigned once in the private constructor, so a binding always refers to the same tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

/**
 *
 * @see BarcodeMaxBottomSheetBinding is a generated class whose function is to bind
 * the layout and its views that correspond to the "barcode_max_bottom_sheet.xml".
 * The code below corresponds exactly to the identifiers and ids of each view.
 */

public final class BarcodeMaxBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting bind's argument, so this layout's top-level
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView barcodeMaxBottomSheetAnim;

  @NonNull
  public final ImageView barcodeMaxBottomSheetBack;

  @NonNull
  public final ImageView barcodeMaxBottomSheetBarcode;

  @NonNull
  public final TextView barcodeMaxBottomSheetDescr;

  @NonNull
  public final CircularImageView barcodeMaxBottomSheetImage;

  @NonNull
  public final TextView barcodeMaxBottomSheetName;

  @NonNull
  public final TextView barcodeMaxBottomSheetNumber;

  @NonNull
  public final TextView barcodeMaxBottomSheetScheme;

  /**
   * The parameter order here must match the argument order of the single call in bind, because
   * several neighbouring parameters share the same type.
   */
  private BarcodeMaxBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView barcodeMaxBottomSheetAnim,
      @NonNull ImageView barcodeMaxBottomSheetBack,
      @NonNull ImageView barcodeMaxBottomSheetBarcode,
      @NonNull TextView barcodeMaxBottomSheetDescr,
      @NonNull CircularImageView barcodeMaxBottomSheetImage,
      @NonNull TextView barcodeMaxBottomSheetName, @NonNull TextView barcodeMaxBottomSheetNumber,
      @NonNull TextView barcodeMaxBottomSheetScheme) {
    this.rootView = rootView;
    this.barcodeMaxBottomSheetAnim = barcodeMaxBottomSheetAnim;
    this.barcodeMaxBottomSheetBack = barcodeMaxBottomSheetBack;
    this.barcodeMaxBottomSheetBarcode = barcodeMaxBottomSheetBarcode;
    this.barcodeMaxBottomSheetDescr = barcodeMaxBottomSheetDescr;
    this.barcodeMaxBottomSheetImage = barcodeMaxBottomSheetImage;
    this.barcodeMaxBottomSheetName = barcodeMaxBottomSheetName;
    this.barcodeMaxBottomSheetNumber = barcodeMaxBottomSheetNumber;
    this.barcodeMaxBottomSheetScheme = barcodeMaxBottomSheetScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeMaxBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container; attaching the result is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeMaxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Inflating with false and calling addView
    // separately keeps bind working on the layout's own root rather than on the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.barcode_max_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeMaxBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the return at the end of this block means all eight children were found. Any null
    // result jumps past it to the exception. For example, if the animation view is missing, the
    // very first check breaks out with id set to R.id.barcode_max_bottom_sheet_anim, and none of
    // the later ids are examined.
    missingId: {
      id = R.id.barcode_max_bottom_sheet_anim;
      LottieAnimationView barcodeMaxBottomSheetAnim = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetAnim == null) {
        break missingId;
      }

      id = R.id.barcode_max_bottom_sheet_back;
      ImageView barcodeMaxBottomSheetBack = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetBack == null) {
        break missingId;
      }

      id = R.id.barcode_max_bottom_sheet_barcode;
      ImageView barcodeMaxBottomSheetBarcode = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetBarcode == null) {
        break missingId;
      }

      id = R.id.barcode_max_bottom_sheet_descr;
      TextView barcodeMaxBottomSheetDescr = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetDescr == null) {
        break missingId;
      }

      id = R.id.barcode_max_bottom_sheet_image;
      CircularImageView barcodeMaxBottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetImage == null) {
        break missingId;
      }

      id = R.id.barcode_max_bottom_sheet_name;
      TextView barcodeMaxBottomSheetName = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetName == null) {
        break missingId;
      }

      id = R.id.barcode_max_bottom_sheet_number;
      TextView barcodeMaxBottomSheetNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetNumber == null) {
        break missingId;
      }

      id = R.id.barcode_max_bottom_sheet_scheme;
      TextView barcodeMaxBottomSheetScheme = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxBottomSheetScheme == null) {
        break missingId;
      }

      // The cast is applied only here, after every child has been found.
      return new BarcodeMaxBottomSheetBinding((ConstraintLayout) rootView,
          barcodeMaxBottomSheetAnim, barcodeMaxBottomSheetBack, barcodeMaxBottomSheetBarcode,
          barcodeMaxBottomSheetDescr, barcodeMaxBottomSheetImage, barcodeMaxBottomSheetName,
          barcodeMaxBottomSheetNumber, barcodeMaxBottomSheetScheme);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
