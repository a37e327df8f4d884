/*
 * Binds the item_news layout, a FrameLayout root holding a circular picture plus title and
 * subtitle text views, into one object with a final field per view. inflate builds the layout and
 * passes its root to bind; bind alone can wrap a view inflated elsewhere.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularImageView itemNewsPic;

  @NonNull
  public final TextView itemNewsSubtitle;

  @NonNull
  public final TextView itemNewsTitle;

  private ItemNewsBinding(@NonNull FrameLayout rootView, @NonNull CircularImageView itemNewsPic,
      @NonNull TextView itemNewsSubtitle, @NonNull TextView itemNewsTitle) {
    this.rootView = rootView;
    this.itemNewsPic = itemNewsPic;
    this.itemNewsSubtitle = itemNewsSubtitle;
    this.itemNewsTitle = itemNewsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the picture and the title reports the picture's
      // id.
      CircularImageView itemNewsPic = ViewBindings.findChildViewById(rootView, R.id.item_news_pic);
      if (itemNewsPic == null) {
        id = R.id.item_news_pic;
        break missingId;
      }

      TextView itemNewsSubtitle = ViewBindings.findChildViewById(rootView, R.id.item_news_subtitle);
      if (itemNewsSubtitle == null) {
        id = R.id.item_news_subtitle;
        break missingId;
      }

      TextView itemNewsTitle = ViewBindings.findChildViewById(rootView, R.id.item_news_title);
      if (itemNewsTitle == null) {
        id = R.id.item_news_title;
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new ItemNewsBinding((FrameLayout) rootView, itemNewsPic, itemNewsSubtitle,
          itemNewsTitle);
    }
    // The message uses the resource name rather than the raw integer id, so it names the missing
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
