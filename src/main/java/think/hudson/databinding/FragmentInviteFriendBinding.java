/*
 * Binds one inflated fragment_invite_friend layout, whose root must be a ConstraintLayout, to four
 * typed child-view fields. Both inflate methods end in bind, which looks up each id in order and
 * throws NullPointerException naming the first one absent.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentInviteFriendBack;

  @NonNull
  public final TextView fragmentInviteFriendCode;

  @NonNull
  public final Button fragmentInviteFriendInviteBtn;

  @NonNull
  public final ImageView fragmentInviteFriendLogo;

  /**
   * Private: bind is the only caller and passes views it has already null-checked, so no field is
   * ever null.
   */
  private FragmentInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentInviteFriendBack, @NonNull TextView fragmentInviteFriendCode,
      @NonNull Button fragmentInviteFriendInviteBtn, @NonNull ImageView fragmentInviteFriendLogo) {
    this.rootView = rootView;
    this.fragmentInviteFriendBack = fragmentInviteFriendBack;
    this.fragmentInviteFriendCode = fragmentInviteFriendCode;
    this.fragmentInviteFriendInviteBtn = fragmentInviteFriendInviteBtn;
    this.fragmentInviteFriendLogo = fragmentInviteFriendLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of the parent. Attaching, when
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's id. For example, a layout lacking
    // only the invite button passes the first two lookups, sets id to
    // R.id.fragment_invite_friend_invite_btn, and the throw names that resource.
    missingId: {
      id = R.id.fragment_invite_friend_back;
      ImageView fragmentInviteFriendBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendBack == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friend_code;
      TextView fragmentInviteFriendCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendCode == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friend_invite_btn;
      Button fragmentInviteFriendInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendInviteBtn == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friend_logo;
      ImageView fragmentInviteFriendLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendLogo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new FragmentInviteFriendBinding((ConstraintLayout) rootView,
          fragmentInviteFriendBack, fragmentInviteFriendCode, fragmentInviteFriendInviteBtn,
          fragmentInviteFriendLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
