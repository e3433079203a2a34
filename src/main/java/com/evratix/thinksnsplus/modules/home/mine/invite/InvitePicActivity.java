/*
 * Builds the poster layout in code as a centred column with the QR image above the code text, then
 * requests the invite QR data from PensionRepository once in onCreate. On success the text gets
 * the invite code and the image gets a QR bitmap of the returned url. On failure a toast shows the
 * server's message. The subscription is kept so that onDestroy can cancel it.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import rx.Subscription;

/**
 * The invite poster: the signed-in user's invite code, and its link as a QR code to scan.
 */
public class InvitePicActivity extends TitledActivity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_invite_poster);
        LinearLayout poster = new LinearLayout(this);
        poster.setOrientation(LinearLayout.VERTICAL);
        poster.setGravity(Gravity.CENTER);
        ImageView qrCode = new ImageView(this);
        TextView code = new TextView(this);
        code.setGravity(Gravity.CENTER);
        poster.addView(qrCode);
        poster.addView(code);
        setContentView(poster);
        subscription = new PensionRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .getInviteQrInfo()
                .subscribe(new BaseSubscribeForV2<InviteQrBean>() {
                    @Override
                    public void onSuccess(InviteQrBean data) {
                        code.setText(data.invite_code);
                        // The code fits the screen with room for the invite code under it.
                        android.util.DisplayMetrics screen = getResources().getDisplayMetrics();
                        // Multiplying before dividing keeps precision: a 1079 px short side gives
                        // 1079*3/5 = 647, while dividing first would give 215*3 = 645.
                        int size = Math.min(screen.widthPixels, screen.heightPixels) * 3 / 5;
                        qrCode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(data.url, size, Color.BLACK));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Inside onFailure, code is the int parameter and shadows the TextView of
                        // the same name, so the view can't be reached by that name here.
                        ToastUtils.showToast(InvitePicActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late response from writing to the views of a finished activity.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
