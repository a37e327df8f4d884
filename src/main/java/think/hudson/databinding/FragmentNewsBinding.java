/*
 * Gives typed, final access to the six required views of the fragment_news layout, including a
 * RecyclerView. inflate inflates the layout and hands the root to bind; bind checks every id in a
 * fixed order, throws at the first absent one, and casts the root to ConstraintLayout.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentNewsBack;

  @NonNull
  public final ImageView fragmentNewsLogo;

  /**
   * Only the RecyclerView instance is bound here; its adapter and layout manager are set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView fragmentNewsRecycler;

  @NonNull
  public final TextView fragmentNewsSubtitle;

  @NonNull
  public final TextView fragmentNewsTitle;

  @NonNull
  public final ImageView separator1;

  /**
   * Private, so only bind constructs it; the three ImageView parameters share a type, so their
   * order here and in bind must agree.
   */
  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentNewsBack, @NonNull ImageView fragmentNewsLogo,
      @NonNull RecyclerView fragmentNewsRecycler, @NonNull TextView fragmentNewsSubtitle,
      @NonNull TextView fragmentNewsTitle, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentNewsBack = fragmentNewsBack;
    this.fragmentNewsLogo = fragmentNewsLogo;
    this.fragmentNewsRecycler = fragmentNewsRecycler;
    this.fragmentNewsSubtitle = fragmentNewsSubtitle;
    this.fragmentNewsTitle = fragmentNewsTitle;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is what bind receives; parent
    // still shapes the root's layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view; if
    // fragment_news_logo is absent, the recycler, titles and separator1 are not looked up.
    missingId: {
      id = R.id.fragment_news_back;
      ImageView fragmentNewsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsBack == null) {
        break missingId;
      }

      id = R.id.fragment_news_logo;
      ImageView fragmentNewsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_news_recycler;
      RecyclerView fragmentNewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_news_subtitle;
      TextView fragmentNewsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_news_title;
      TextView fragmentNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsTitle == null) {
        break missingId;
      }

      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six views were found.
      return new FragmentNewsBinding((ConstraintLayout) rootView, fragmentNewsBack, fragmentNewsLogo,
          fragmentNewsRecycler, fragmentNewsSubtitle, fragmentNewsTitle, separator1);
    }
    // Converts the failing id to its full resource name for the message; an unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
