/*
 * Wraps an inflated bottom-sheet layout and gives typed, final references to its seven id-tagged
 * child views and to its root ConstraintLayout. Both inflate overloads end in bind, and bind can
 * also be called directly on a view tree that already exists. bind looks the children up by id in
 * a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * Only when every lookup succeeds does it build the instance through the private constructor.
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

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

/**
 *
 * @see BarcodeBottomSheetBinding is a generated class whose function is to bind
 * the layout and its views that correspond to the "barcode_bottom_sheet.xml".
 * The code below corresponds exactly to the identifiers and ids of each view.
 */
public final class BarcodeBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView barcodeBottomSheetBarcode;
  @NonNull
  public final TextView barcodeBottomSheetBarcodeDescr;
  @NonNull
  public final CircularImageView barcodeBottomSheetImage;
  @NonNull
  public final TextView barcodeBottomSheetName;
  @NonNull
  public final TextView barcodeBottomSheetScheme;
  @NonNull
  public final ConstraintLayout barcodeBottomSheetTopLayout;
  @NonNull
  public final ImageView barcodeBottomSheetTopStroke;

  /**
   * Private, so instances come only from bind, after each reference has been checked to be
   * non-null.
   */
  private BarcodeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcodeBottomSheetBarcode, @NonNull TextView barcodeBottomSheetBarcodeDescr,
      @NonNull CircularImageView barcodeBottomSheetImage, @NonNull TextView barcodeBottomSheetName,
      @NonNull TextView barcodeBottomSheetScheme,
      @NonNull ConstraintLayout barcodeBottomSheetTopLayout,
      @NonNull ImageView barcodeBottomSheetTopStroke) {
    this.rootView = rootView;
    this.barcodeBottomSheetBarcode = barcodeBottomSheetBarcode;
    this.barcodeBottomSheetBarcodeDescr = barcodeBottomSheetBarcodeDescr;
    this.barcodeBottomSheetImage = barcodeBottomSheetImage;
    this.barcodeBottomSheetName = barcodeBottomSheetName;
    this.barcodeBottomSheetScheme = barcodeBottomSheetScheme;
    this.barcodeBottomSheetTopLayout = barcodeBottomSheetTopLayout;
    this.barcodeBottomSheetTopStroke = barcodeBottomSheetTopStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // parameters are generated from it, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.barcode_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. For example, if the barcode image is present but the description text view is
    // missing, id equals R.id.barcode_bottom_sheet_barcode_descr when the break runs, and that
    // name is reported.
    missingId: {
      id = R.id.barcode_bottom_sheet_barcode;
      ImageView barcodeBottomSheetBarcode = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBottomSheetBarcode == null) {
        break missingId;
      }

      id = R.id.barcode_bottom_sheet_barcode_descr;
      TextView barcodeBottomSheetBarcodeDescr = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBottomSheetBarcodeDescr == null) {
        break missingId;
      }

      id = R.id.barcode_bottom_sheet_image;
      CircularImageView barcodeBottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBottomSheetImage == null) {
        break missingId;
      }

      id = R.id.barcode_bottom_sheet_name;
      TextView barcodeBottomSheetName = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBottomSheetName == null) {
        break missingId;
      }

      id = R.id.barcode_bottom_sheet_scheme;
      TextView barcodeBottomSheetScheme = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBottomSheetScheme == null) {
        break missingId;
      }

      id = R.id.barcode_bottom_sheet_top_layout;
      ConstraintLayout barcodeBottomSheetTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBottomSheetTopLayout == null) {
        break missingId;
      }

      id = R.id.barcode_bottom_sheet_top_stroke;
      ImageView barcodeBottomSheetTopStroke = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBottomSheetTopStroke == null) {
        break missingId;
      }

      // The root is cast only after all seven child lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new BarcodeBottomSheetBinding((ConstraintLayout) rootView, barcodeBottomSheetBarcode,
          barcodeBottomSheetBarcodeDescr, barcodeBottomSheetImage, barcodeBottomSheetName,
          barcodeBottomSheetScheme, barcodeBottomSheetTopLayout, barcodeBottomSheetTopStroke);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
