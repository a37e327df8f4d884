/*
 * Binds item_spinner_receipt_spinner_title, a layout made of a lone TextView, exposing it both
 * through getRoot and as outletText. Creation goes through inflate, which delegates to bind; bind
 * rejects a null view and casts the rest.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import think.hudson.R;

public final class ItemSpinnerReceiptSpinnerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView outletText;

  private ItemSpinnerReceiptSpinnerTitleBinding(@NonNull TextView rootView,
      @NonNull TextView outletText) {
    this.rootView = rootView;
    this.outletText = outletText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerReceiptSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the TextView is created with no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerReceiptSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_receipt_spinner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerReceiptSpinnerTitleBinding bind(@NonNull View rootView) {
    // Explicit null check, since the parameter annotation does not stop a null at run time; the
    // exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView outletText = (TextView) rootView;

    return new ItemSpinnerReceiptSpinnerTitleBinding((TextView) rootView, outletText);
  }
}
