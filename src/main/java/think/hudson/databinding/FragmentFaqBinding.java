/*
 * Binds the fragment_faq layout, giving typed access to its back and logo images, a RecyclerView,
 * title and subtitle text, and a separator image. The inflate overloads create the view tree and
 * hand it to bind. bind finds the six children by id in a fixed order and builds the object only
 * when none is missing. getRoot returns the outer ConstraintLayout to display.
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

public final class FragmentFaqBinding implements ViewBinding {
  /**
   * Private, and exposed only by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentFaqBack;

  @NonNull
  public final ImageView fragmentFaqLogo;

  @NonNull
  public final RecyclerView fragmentFaqRecycler;

  @NonNull
  public final TextView fragmentFaqSubtitle;

  @NonNull
  public final TextView fragmentFaqTitle;

  @NonNull
  public final ImageView separator1;

  /**
   * Only bind calls this, and only with non-null views, so all six public fields are always set.
   */
  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentFaqBack, @NonNull ImageView fragmentFaqLogo,
      @NonNull RecyclerView fragmentFaqRecycler, @NonNull TextView fragmentFaqSubtitle,
      @NonNull TextView fragmentFaqTitle, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentFaqBack = fragmentFaqBack;
    this.fragmentFaqLogo = fragmentFaqLogo;
    this.fragmentFaqRecycler = fragmentFaqRecycler;
    this.fragmentFaqSubtitle = fragmentFaqSubtitle;
    this.fragmentFaqTitle = fragmentFaqTitle;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, while
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A null lookup breaks out of this block past the constructor, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.fragment_faq_back;
      ImageView fragmentFaqBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaqBack == null) {
        break missingId;
      }

      id = R.id.fragment_faq_logo;
      ImageView fragmentFaqLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaqLogo == null) {
        break missingId;
      }

      id = R.id.fragment_faq_recycler;
      RecyclerView fragmentFaqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaqRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_faq_subtitle;
      TextView fragmentFaqSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaqSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_faq_title;
      TextView fragmentFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaqTitle == null) {
        break missingId;
      }

      // The separator is looked up by the unprefixed id separator1.
      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // Runs only when all six views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentFaqBinding((ConstraintLayout) rootView, fragmentFaqBack, fragmentFaqLogo,
          fragmentFaqRecycler, fragmentFaqSubtitle, fragmentFaqTitle, separator1);
    }
    // For example, if fragment_faq_recycler is the first missing view, the message ends with a
    // name of the form package:id/fragment_faq_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
