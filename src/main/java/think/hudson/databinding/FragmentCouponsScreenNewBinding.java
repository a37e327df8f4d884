/*
 * Binds the fragment_coupons_screen_new layout to typed fields, so callers reach its eight named
 * child views without doing their own lookups. Both inflate overloads inflate the layout and pass
 * the result to bind. bind finds each child by id and only builds the object, through the private
 * constructor, once every lookup has succeeded. Callers that already have an inflated view can
 * call bind directly. After that the instance holds fixed references, and getRoot returns the
 * outer ConstraintLayout that the screen displays.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentCouponsScreenNewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentCouponsBack;

  @NonNull
  public final TextView fragmentCouponsButtonActive;

  @NonNull
  public final TextView fragmentCouponsButtonExpired;

  @NonNull
  public final LinearLayout fragmentCouponsButtonsGroup;

  @NonNull
  public final ConstraintLayout fragmentCouponsNoCoupons;

  @NonNull
  public final TextView fragmentCouponsNoCouponsText;

  @NonNull
  public final RecyclerView fragmentCouponsRecycler;

  @NonNull
  public final NestedScrollView fragmentCouponsScrollLayout;

  /**
   * Private, so bind is the only way in, and bind passes views only after confirming none is null;
   * that keeps every public field non-null.
   */
  private FragmentCouponsScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentCouponsBack, @NonNull TextView fragmentCouponsButtonActive,
      @NonNull TextView fragmentCouponsButtonExpired,
      @NonNull LinearLayout fragmentCouponsButtonsGroup,
      @NonNull ConstraintLayout fragmentCouponsNoCoupons,
      @NonNull TextView fragmentCouponsNoCouponsText, @NonNull RecyclerView fragmentCouponsRecycler,
      @NonNull NestedScrollView fragmentCouponsScrollLayout) {
    this.rootView = rootView;
    this.fragmentCouponsBack = fragmentCouponsBack;
    this.fragmentCouponsButtonActive = fragmentCouponsButtonActive;
    this.fragmentCouponsButtonExpired = fragmentCouponsButtonExpired;
    this.fragmentCouponsButtonsGroup = fragmentCouponsButtonsGroup;
    this.fragmentCouponsNoCoupons = fragmentCouponsNoCoupons;
    this.fragmentCouponsNoCouponsText = fragmentCouponsNoCouponsText;
    this.fragmentCouponsRecycler = fragmentCouponsRecycler;
    this.fragmentCouponsScrollLayout = fragmentCouponsScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until some code
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout parameters
    // from the parent. It still returns the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_coupons_screen_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsScreenNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.fragment_coupons_back;
      ImageView fragmentCouponsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsBack == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_button_active;
      TextView fragmentCouponsButtonActive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsButtonActive == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_button_expired;
      TextView fragmentCouponsButtonExpired = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsButtonExpired == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_buttons_group;
      LinearLayout fragmentCouponsButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsButtonsGroup == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_no_coupons;
      ConstraintLayout fragmentCouponsNoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsNoCoupons == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_no_coupons_text;
      TextView fragmentCouponsNoCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsNoCouponsText == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_recycler;
      RecyclerView fragmentCouponsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_scroll_layout;
      NestedScrollView fragmentCouponsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsScrollLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCouponsScreenNewBinding((ConstraintLayout) rootView, fragmentCouponsBack,
          fragmentCouponsButtonActive, fragmentCouponsButtonExpired, fragmentCouponsButtonsGroup,
          fragmentCouponsNoCoupons, fragmentCouponsNoCouponsText, fragmentCouponsRecycler,
          fragmentCouponsScrollLayout);
    }
    // Turns the failing id into its resource name. For example, if the back image is found but
    // fragment_coupons_button_active is not, the message ends with a name of the form
    // package:id/fragment_coupons_button_active.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
