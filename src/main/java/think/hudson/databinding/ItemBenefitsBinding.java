/*
 * Wraps the item_benefits layout, whose root is a FrameLayout, without exposing any child views.
 * inflate builds the tree and optionally attaches it to a parent. bind then only checks the root
 * for null and casts it.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import think.hudson.R;

public final class ItemBenefitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemBenefitsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is rejected explicitly rather than failing at a
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a FrameLayout.
    return new ItemBenefitsBinding((FrameLayout) rootView);
  }
}
