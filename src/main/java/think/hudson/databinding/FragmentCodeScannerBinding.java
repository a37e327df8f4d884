/*
 * Gives typed access to the code scanner screen's views: inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind, which finds the DecoratedBarcodeView, a title
 * text, a back image and a Guideline by id. A binding is returned only when all four exist;
 * otherwise bind throws with the first missing id's name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import think.hudson.R;

public final class FragmentCodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView fragmentScannerItself;

  @NonNull
  public final TextView fragmentScannerTitle;

  @NonNull
  public final ImageView fragmentscannersBack;

  /**
   * The Guideline is looked up like any other child, so the layout must give it this id or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  private FragmentCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView fragmentScannerItself, @NonNull TextView fragmentScannerTitle,
      @NonNull ImageView fragmentscannersBack, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.fragmentScannerItself = fragmentScannerItself;
    this.fragmentScannerTitle = fragmentScannerTitle;
    this.fragmentscannersBack = fragmentscannersBack;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; when attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeScannerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: if fragment_scanner_title is absent, the break leaves id at
    // that value, so it is the name reported and the back image and guideline are never searched.
    missingId: {
      id = R.id.fragment_scanner_itself;
      DecoratedBarcodeView fragmentScannerItself = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScannerItself == null) {
        break missingId;
      }

      id = R.id.fragment_scanner_title;
      TextView fragmentScannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScannerTitle == null) {
        break missingId;
      }

      id = R.id.fragmentscanners_back;
      ImageView fragmentscannersBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentscannersBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCodeScannerBinding((ConstraintLayout) rootView, fragmentScannerItself,
          fragmentScannerTitle, fragmentscannersBack, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
