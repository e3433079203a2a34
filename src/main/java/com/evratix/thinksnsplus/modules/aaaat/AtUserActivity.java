/*
 * Shows the signed-in user's followings by name in a plain ListView and returns the tapped one to
 * the calling fragment. The users list and the adapter are filled together in onSuccess, so a
 * row's position indexes the matching UserInfoBean. The subscription is kept so it can be
 * cancelled in onDestroy.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Picks a user to @ in a comment from the users the signed-in user follows; the pick comes back under
 * "at_user" with result code 3000.
 */
public class AtUserActivity extends AppCompatActivity {

    /**
     * Used both as the request code in startAtUserActivity and as the result code in setResult, so
     * the caller must compare resultCode with 3000, not with RESULT_OK.
     */
    public static final int REQUEST_AT_USER = 3000;
    public static final String KEY_AT_USER = "at_user";

    private final List<UserInfoBean> users = new ArrayList<>();
    private Subscription subscription;

    public static void startAtUserActivity(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), AtUserActivity.class), REQUEST_AT_USER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The Intent extra needs a Parcelable, so the UserInfoBean is passed through a cast
            // that holds only if it implements Parcelable.
            setResult(REQUEST_AT_USER, new Intent().putExtra(KEY_AT_USER, (Parcelable) users.get(position)));
            finish();
        });
        subscription = AppApplication.AppComponentHolder.getAppComponent().userInfoRepository().getFollowings()
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        // users and the adapter receive the same items in the same order, which
                        // keeps a tapped position pointing at the right user.
                        users.addAll(data);
                        for (UserInfoBean user : data) {
                            adapter.add(user.getName());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(AtUserActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callback cannot write into a destroyed activity's
        // adapter.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
