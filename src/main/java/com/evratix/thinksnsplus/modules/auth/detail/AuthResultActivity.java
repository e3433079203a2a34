/*
 * Lays out two TextViews in code and fills them from getAuthInfo with the verified real name and
 * ID card, each formatted into its string resource. The request is made on creation with a
 * repository built from the app component's ServiceManager. Only a success updates the views;
 * failures are left to BaseSubscribeForV2's own handling.
 */
package com.evratix.thinksnsplus.modules.auth.detail;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

/**
 * The user's verified real name and ID card.
 */
public class AuthResultActivity extends TitledActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_auth);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setId(R.id.txt_name);
        TextView idCard = new TextView(this);
        idCard.setId(R.id.txt_id);
        column.addView(name);
        column.addView(idCard);
        setContentView(column);
        new NewAuthRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager()).getAuthInfo()
                .subscribe(new BaseSubscribeForV2<AuthInfoBean>() {
                    @Override
                    public void onSuccess(AuthInfoBean info) {
                        // info's fields are inserted as format arguments into the string
                        // resources, so the label text lives in resources.
                        name.setText(getString(R.string.txt_auth_name, info.getReal_name()));
                        idCard.setText(getString(R.string.txt_auth_id_card, info.getId_card()));
                    }
                });
    }
}
