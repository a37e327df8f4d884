/*
 * Gives typed access to the benefits screen's views: inflate builds the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up six required children by id, in order,
 * including a recycler, two text views and three images, and either returns a binding that keeps
 * them in final fields or throws, naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentBenefitsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentBenefitsBack;

  @NonNull
  public final ImageView fragmentBenefitsLogo;

  @NonNull
  public final RecyclerView fragmentBenefitsRecycler;

  @NonNull
  public final TextView fragmentTermsSubtitle;

  @NonNull
  public final TextView fragmentTermsTitle;

  @NonNull
  public final ImageView separator1;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentBenefitsBack, @NonNull ImageView fragmentBenefitsLogo,
      @NonNull RecyclerView fragmentBenefitsRecycler, @NonNull TextView fragmentTermsSubtitle,
      @NonNull TextView fragmentTermsTitle, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentBenefitsBack = fragmentBenefitsBack;
    this.fragmentBenefitsLogo = fragmentBenefitsLogo;
    this.fragmentBenefitsRecycler = fragmentBenefitsRecycler;
    this.fragmentTermsSubtitle = fragmentTermsSubtitle;
    this.fragmentTermsTitle = fragmentTermsTitle;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters since attachToRoot is false; attaching
    // happens below so bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Six lookups share one exit: a null from any of them breaks here with id set to that lookup's
    // id. If fragment_terms_subtitle and separator1 were both absent, only fragment_terms_subtitle
    // would be named, because the break happens before separator1 is searched.
    missingId: {
      id = R.id.fragment_benefits_back;
      ImageView fragmentBenefitsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBenefitsBack == null) {
        break missingId;
      }

      id = R.id.fragment_benefits_logo;
      ImageView fragmentBenefitsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBenefitsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_benefits_recycler;
      RecyclerView fragmentBenefitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBenefitsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_terms_subtitle;
      TextView fragmentTermsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_terms_title;
      TextView fragmentTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsTitle == null) {
        break missingId;
      }

      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      return new FragmentBenefitsBinding((ConstraintLayout) rootView, fragmentBenefitsBack,
          fragmentBenefitsLogo, fragmentBenefitsRecycler, fragmentTermsSubtitle, fragmentTermsTitle,
          separator1);
    }
    // The message joins the fixed prefix with the full resource name of the id left by the last
    // attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
