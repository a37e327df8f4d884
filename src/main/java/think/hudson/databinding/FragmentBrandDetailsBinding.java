/*
 * Gives typed access to the brand details screen's views: inflate builds the layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds six required children by id, among
 * them two text views, two images, a FrameLayout and a RecyclerView, and returns a binding holding
 * them in final fields, or throws with the name of the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentBrandDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind supplies it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandDetailsText;

  @NonNull
  public final TextView brandDetailsTitle;

  @NonNull
  public final ImageView fragmentBrandDetailsBack;

  @NonNull
  public final FrameLayout fragmentBrandDetailsOutletsLayout;

  @NonNull
  public final ImageView fragmentBrandsDetailsLogo;

  @NonNull
  public final RecyclerView fragmentBrandsDetailsRecyclerShops;

  /**
   * Private, so bind is the only way to build one, and it passes only views it found.
   */
  private FragmentBrandDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandDetailsText, @NonNull TextView brandDetailsTitle,
      @NonNull ImageView fragmentBrandDetailsBack,
      @NonNull FrameLayout fragmentBrandDetailsOutletsLayout,
      @NonNull ImageView fragmentBrandsDetailsLogo,
      @NonNull RecyclerView fragmentBrandsDetailsRecyclerShops) {
    this.rootView = rootView;
    this.brandDetailsText = brandDetailsText;
    this.brandDetailsTitle = brandDetailsTitle;
    this.fragmentBrandDetailsBack = fragmentBrandDetailsBack;
    this.fragmentBrandDetailsOutletsLayout = fragmentBrandDetailsOutletsLayout;
    this.fragmentBrandsDetailsLogo = fragmentBrandsDetailsLogo;
    this.fragmentBrandsDetailsRecyclerShops = fragmentBrandsDetailsRecyclerShops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the new view tree is neither parented nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself; parent, when given, only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_brand_details, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandDetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The block is left either by the return at its end or by a break after a failed lookup.
    // Example: if brand_details_title is absent, id holds that id at the break, the four lookups
    // after it are skipped, and the exception below names brand_details_title.
    missingId: {
      id = R.id.brand_details_text;
      TextView brandDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsText == null) {
        break missingId;
      }

      id = R.id.brand_details_title;
      TextView brandDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_brand_details_back;
      ImageView fragmentBrandDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrandDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_brand_details_outlets_layout;
      FrameLayout fragmentBrandDetailsOutletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrandDetailsOutletsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_brands_details_logo;
      ImageView fragmentBrandsDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrandsDetailsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_brands_details_recycler_shops;
      RecyclerView fragmentBrandsDetailsRecyclerShops = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrandsDetailsRecyclerShops == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // six children were found.
      return new FragmentBrandDetailsBinding((ConstraintLayout) rootView, brandDetailsText,
          brandDetailsTitle, fragmentBrandDetailsBack, fragmentBrandDetailsOutletsLayout,
          fragmentBrandsDetailsLogo, fragmentBrandsDetailsRecyclerShops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
