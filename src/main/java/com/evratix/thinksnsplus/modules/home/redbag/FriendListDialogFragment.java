/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a friend list and an
 * invite button. onCreateView inflates the layout and wires the clicks, onViewCreated places a
 * FriendFragment into its container, and onStart sizes and positions the window before the dialog
 * appears. Tapping the root view or outside the dialog closes it.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.friend.FriendFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import org.jetbrains.annotations.NotNull;

public class FriendListDialogFragment extends DialogFragment {

    public TextView inviteButton;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_friend_list, null);
        inviteButton = (TextView) inflate.findViewById(R.id.btn_invite);
        // Opens the invite screen but leaves this dialog open behind it.
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FriendListDialogFragment.this.getContext(), InviteMainActivity.class);
                startActivity(intent);
            }
        });
        // Taps on the root view itself dismiss the dialog.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return inflate;
    }

    @Override
    public void onStart() {
        // The window attributes are set before super.onStart(), which shows the dialog, so it
        // first appears full width, pinned to the bottom, with a height of
        // UIUtil.getRealSize(800).
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) UIUtil.getRealSize(800.0F);
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        super.onStart();
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // commitAllowingStateLoss lets the replacement go through even after state has been saved,
        // instead of throwing, at the cost of the transaction not being restored.
        getChildFragmentManager().beginTransaction().replace(R.id.layer_content, FriendFragment.newInstance(1, 2)).commitAllowingStateLoss();
        getDialog().setCanceledOnTouchOutside(true);
    }
}
