/*
 * Builds and shows the app's modal dialogs as static helpers. Each dialog method creates a fresh
 * Dialog with the shared dialog style, fills its views from the arguments, wires click handlers
 * and calls show last. Every dialog disables back and outside-touch cancelling, so its own close
 * or action buttons are the way out, unless the caller dismisses a returned Dialog. Actions go
 * back to the caller through OnActionListener or OnAdClickListener, and the contact dialog's copy
 * buttons go through copyTxt. The two sign-in dialogs draw progress from a SignBean, and
 * showSignDialog waits until layout has measured its stamp rows before it draws and animates the
 * connecting line.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jakewharton.rxbinding.view.RxView;
import com.mpt.android.stv.Slice;
import com.mpt.android.stv.SpannableTextView;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.widget.RoundLineView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Holds only static methods and the TAG constant, with no shared state. Each call builds a new
 * Dialog, so calling a method twice shows two separate dialogs.
 */
public class DialogUtil {

    /**
     * Log tag used by the layout callback in showSignDialog; the other log lines go through LogQ
     * with a class argument instead.
     */
    public static final String TAG = "DialogUtil";

    /**
     * 复制
     */
    public static void copyTxt(final Context context, String key, String value) {
        // Puts value on the clipboard as plain text, with key as the clip label, then shows the
        // copy-success toast. When the clipboard service is unavailable, nothing is copied and no
        // toast appears.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clip = ClipData.newPlainText(key, value);
            clipboardManager.setPrimaryClip(clip);
            ToastUtils.showToast(context, context.getString(R.string.copy_success));
        }
    }

    /**
     * 活动弹窗
     */
    public static void showActPop(Context context, String draw_icon, String action, String content, OnActionListener onActionListener) {
        // Promo popup whose image Fresco loads from draw_icon. Tapping the image fires the
        // callback, closes the dialog and then navigates; the close icon only dismisses.
        LogQ.d(HomeFragment.class, "showActPop [actPopInfo] " + action);

        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_act_pop);
        // Back and outside taps are both disabled, so the close icon and the image tap are the
        // only ways this popup goes away.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        SimpleDraweeView drawPop = dialog.findViewById(R.id.draw_view_pop);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        // Sized through UIUtils, which takes the context as its first argument, unlike the
        // UIUtil.setViewSize calls in the other dialogs.
        UIUtils.setViewSize(context, drawPop, 580, 640);

        // 设置图片监听, 播放 GIF 动画
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                if (animatable != null) {
                    animatable.start();
                }
            }
        };
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(draw_icon)
                .setControllerListener(controllerListener)
                .build();
        drawPop.setController(controller);

        // One listener serves both the image and the close icon and switches on the clicked view
        // id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.draw_view_pop:
                        // The callback runs before dismissal and navigation, so it still sees the
                        // dialog on screen.
                        if (onActionListener != null) {
                            onActionListener.onClick();
                        }
                        dialog.dismiss();
                        // Non-empty content wins: it opens CustomWEBActivity with the web_content
                        // and web_title extras, and action is ignored. Empty or null content hands
                        // action to AppBridge.openPage instead.
                        if (!TextUtils.isEmpty(content)) {
                            Intent intent = new Intent(context, CustomWEBActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_content", content);
                            bundle.putString("web_title", context.getString(R.string.title_web_notice));
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            AppBridge.openPage(context, action);
                        }
                        break;

                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                }
            }
        };

        drawPop.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
        dialog.show();
    }

    /**
     * 联系方式
     */
    public static Dialog showContactDialog(Context context, String wechat, String qq) {
        // Shows the two contact values, each with its own copy button. Returns the showing Dialog
        // so the caller can dismiss it, since back and outside taps are disabled.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_contact);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtWechatTitle = dialog.findViewById(R.id.txt_wechat_title);
        TextView txtWechatContent = dialog.findViewById(R.id.txt_wechat_content);
        TextView txtQqTitle = dialog.findViewById(R.id.txt_qq_title);
        TextView txtQqContent = dialog.findViewById(R.id.txt_qq_content);
        TextView txtWechatCopy = dialog.findViewById(R.id.txt_wechat_copy);
        TextView txtQqCopy = dialog.findViewById(R.id.txt_qq_copy);
        TextView txtCancel = dialog.findViewById(R.id.txt_cancel);

        txtWechatContent.setText(wechat);
        txtQqContent.setText(qq);

        // Dismissal comes before the copy, so the success toast from copyTxt appears after the
        // dialog has closed.
        txtWechatCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The labels wechat_num and qq_num only tag the ClipData; the text copied is the
                // raw value passed in.
                copyTxt(context, "wechat_num", wechat);
            }
        });
        txtQqCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                copyTxt(context, "qq_num", qq);
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 额度提示
     */
    public static void showExtraLimitDialog(Context context, String content, String tip, OnActionListener onActionListener) {
        // Inflated with a null parent, so the root's layout attributes from XML are not applied;
        // the UIUtil.setViewSize call below sets the root size instead.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_extra_limit, null);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(rootView, 520, 510);

        TextView txtContent = rootView.findViewById(R.id.txt_content);
        TextView txtTip = rootView.findViewById(R.id.txt_tip);
        TextView txtGet = rootView.findViewById(R.id.txt_get);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);

        txtContent.setText(content);
        txtTip.setText(tip);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The get button closes the dialog first, then reports through the callback; with a null
        // listener it only closes.
        txtGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * 结果弹窗
     */
    public static void showExtraResultDialog(Context context, String winAmount, String tip) {
        // Display-only result popup: winAmount and tip are set as text, and the close icon is the
        // only control.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_extra_result, null);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(rootView, 455, 546);
        View llContent = rootView.findViewById(R.id.layer_content);
        TextView txtWin = rootView.findViewById(R.id.txt_value);
        TextView txtTip = rootView.findViewById(R.id.txt_tip);

        txtWin.setText(winAmount);
        txtTip.setText(tip);

        // The inner content layer gets its own size after the root has been sized.
        UIUtil.setViewSize(llContent, 455, 441);

        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 提示弹窗
     */
    public static Dialog showExtraTipDialog(Context context, String content, OnActionListener onActionListener) {
        // Confirm-style dialog returned to the caller. The sure button only fires the callback and
        // leaves the dialog open, so closing it after confirming is done through the returned
        // Dialog.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_extra_tip, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(contentView, 580, 0);

        // Looked up through the dialog rather than through contentView. Both reach the same tree
        // once setContentView has run, which is why these lookups must follow it.
        TextView txtContent = dialog.findViewById(R.id.txt_content);
        TextView txtCancel = dialog.findViewById(R.id.txt_cancel);
        TextView txtSure = dialog.findViewById(R.id.txt_sure);

        txtContent.setText(content);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the cancel button, this path never dismisses, so a null listener makes
                // the sure button do nothing.
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 普通红包
     */
    public static void showNormal(Context context, String amount, String friendAdd, String tip, OnActionListener onActionListener) {
        // Shows an amount with its currency unit, a friend-add line and a tip. The watch-video
        // button fires the callback without dismissing, and only the close icon closes the dialog.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_normal_red_bag, null);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final ImageView ivBg = rootView.findViewById(R.id.iv_bg);
        SpannableTextView txtTitle = rootView.findViewById(R.id.txt_title);
        TextView txtFriendAdd = rootView.findViewById(R.id.txt_friend_add);
        TextView txtTip = rootView.findViewById(R.id.txt_tip);
        TextView txtVideo = rootView.findViewById(R.id.txt_watch_video);

        ImageView ivClose = rootView.findViewById(R.id.iv_close);

        // reset clears any earlier slices, then two slices are appended in order: the amount at
        // sp_33, then the currency unit string at sp_15, both in red_cb. display is called after
        // both are added.
        txtTitle.reset();
        txtTitle.addSlice(new Slice
                .Builder(amount)
                .textSize(context.getResources().getDimensionPixelSize(R.dimen.sp_33))
                .textColor(ContextCompat.getColor(context, R.color.red_cb))
                .style(1)
                .build());
        txtTitle.addSlice(new Slice
                .Builder(context.getString(R.string.unit_money_rmb))
                .textSize(context.getResources().getDimensionPixelSize(R.dimen.sp_15))
                .textColor(ContextCompat.getColor(context, R.color.red_cb))
                .build());
        txtTitle.display();

        txtFriendAdd.setText(friendAdd);
        txtTip.setText(tip);

        UIUtil.setViewSize(ivBg, 536, 658);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * 红包签到
     */
    public static void showRedBagSignDialog(Context context, SignBean signBean, OnAdClickListener onAdClickListener) {
        // Seven-day sign-in grid. Each list entry is matched to the day slot with the same day
        // number, signed slots show their amount, and only the close icon dismisses.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_red_bag_sign, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final ImageView ivBg = contentView.findViewById(R.id.iv_bg);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        UIUtil.setViewSize(ivBg, 716, 934);
        TextView txtWatch = contentView.findViewById(R.id.txt_watch);

        ImageView ivDay1 = contentView.findViewById(R.id.iv_day1);
        TextView txtDay1Value = contentView.findViewById(R.id.txt_day1_value);
        TextView txtDay1 = contentView.findViewById(R.id.txt_day1);

        ImageView ivDay2 = contentView.findViewById(R.id.iv_day2);
        TextView txtDay2Value = contentView.findViewById(R.id.txt_day2_value);
        TextView txtDay2 = contentView.findViewById(R.id.txt_day2);

        ImageView ivDay3 = contentView.findViewById(R.id.iv_day3);
        TextView txtDay3Value = contentView.findViewById(R.id.txt_day3_value);
        TextView txtDay3 = contentView.findViewById(R.id.txt_day3);

        ImageView ivDay4 = contentView.findViewById(R.id.iv_day4);
        TextView txtDay4Value = contentView.findViewById(R.id.txt_day4_value);
        TextView txtDay4 = contentView.findViewById(R.id.txt_day4);

        ImageView ivDay5 = contentView.findViewById(R.id.iv_day5);
        TextView txtDay5Value = contentView.findViewById(R.id.txt_day5_value);
        TextView txtDay5 = contentView.findViewById(R.id.txt_day5);

        ImageView ivDay6 = contentView.findViewById(R.id.iv_day6);
        TextView txtDay6Value = contentView.findViewById(R.id.txt_day6_value);
        TextView txtDay6 = contentView.findViewById(R.id.txt_day6);

        ImageView ivDay7 = contentView.findViewById(R.id.iv_day7);
        TextView txtDay7Value = contentView.findViewById(R.id.txt_day7_value);
        TextView txtDay7 = contentView.findViewById(R.id.txt_day7);

        // Shared listener that switches on the clicked id: close dismisses, and watch shows a
        // fixed toast while the dialog stays open.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    case R.id.txt_watch:
                        ToastUtils.showToast(context, "暂无广告");
                        break;
                }
            }
        };

        ivDay1.setOnClickListener(onClickListener);
        txtDay1.setOnClickListener(onClickListener);

        ivDay2.setOnClickListener(onClickListener);
        txtDay2.setOnClickListener(onClickListener);

        ivDay3.setOnClickListener(onClickListener);
        txtDay3.setOnClickListener(onClickListener);

        ivDay4.setOnClickListener(onClickListener);
        txtDay4.setOnClickListener(onClickListener);

        ivDay5.setOnClickListener(onClickListener);
        txtDay5.setOnClickListener(onClickListener);

        ivDay6.setOnClickListener(onClickListener);
        txtDay6.setOnClickListener(onClickListener);

        ivDay7.setOnClickListener(onClickListener);
        txtDay7.setOnClickListener(onClickListener);

        txtWatch.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
        // signDay is the highest day counted as signed: every entry with day <= signDay is drawn
        // as signed.
        int signDay = signBean.getSign_day();
        signBean.getIs_sign();
        signBean.getIs_view();
        ArrayList<SignBean.SignInfo> signInfoList = signBean.getList();
        // A null or empty list skips all styling, leaving every slot as the layout draws it.
        if (signInfoList != null && signInfoList.size() > 0) {
            int size = signInfoList.size();
            int redColor = ContextCompat.getColor(context, R.color.red_fe);
            int blackColor = ContextCompat.getColor(context, R.color.black_44);
            for (int i = 0; i < size; i++) {
                SignBean.SignInfo signInfo = signInfoList.get(i);
                int day = signInfo.getDay();
                String dayStr = String.valueOf(day);
                // The formatted amount is computed for every entry but written only into signed
                // slots.
                String value = PayConfig.getMoney2Digit(signInfo.getValue());
                // Example: with signDay 3, days 1 to 3 get the first red-bag icon, the signed
                // label, red text and their amount, while days 4 to 7 get the formatted day label
                // in black. Entries whose day lies outside 1 to 7 match no slot and change
                // nothing.
                if (signDay >= day) {
                    if (day == 1) {
                        ivDay1.setImageResource(R.drawable.qiandao_hongbao01);
                        txtDay1.setText(R.string.dialog_signed);
                        txtDay1.setTextColor(redColor);
                        txtDay1Value.setText(value);
                    } else if (day == 2) {
                        ivDay2.setImageResource(R.drawable.qiandao_hongbao01);
                        txtDay2.setText(R.string.dialog_signed);
                        txtDay2.setTextColor(redColor);
                        txtDay2Value.setText(value);
                    } else if (day == 3) {
                        ivDay3.setImageResource(R.drawable.qiandao_hongbao01);
                        txtDay3.setText(R.string.dialog_signed);
                        txtDay3.setTextColor(redColor);
                        txtDay3Value.setText(value);
                    } else if (day == 4) {
                        ivDay4.setImageResource(R.drawable.qiandao_hongbao01);
                        txtDay4.setText(R.string.dialog_signed);
                        txtDay4.setTextColor(redColor);
                        txtDay4Value.setText(value);
                    } else if (day == 5) {
                        ivDay5.setImageResource(R.drawable.qiandao_hongbao01);
                        txtDay5.setText(R.string.dialog_signed);
                        txtDay5.setTextColor(redColor);
                        txtDay5Value.setText(value);
                    } else if (day == 6) {
                        ivDay6.setImageResource(R.drawable.qiandao_hongbao01);
                        txtDay6.setText(R.string.dialog_signed);
                        txtDay6.setTextColor(redColor);
                        txtDay6Value.setText(value);
                    } else if (day == 7) {
                        ivDay7.setImageResource(R.drawable.qiandao_hongbao01);
                        txtDay7.setText(R.string.dialog_signed);
                        txtDay7.setTextColor(redColor);
                        txtDay7Value.setText(value);
                    }
                } else {
                    if (day == 1) {
                        ivDay1.setImageResource(R.drawable.qiandao_hongbao02);
                        txtDay1.setText(context.getString(R.string.dialog_signed_day, dayStr));
                        txtDay1.setTextColor(blackColor);
                    } else if (day == 2) {
                        ivDay2.setImageResource(R.drawable.qiandao_hongbao02);
                        txtDay2.setText(context.getString(R.string.dialog_signed_day, dayStr));
                        txtDay2.setTextColor(blackColor);
                    } else if (day == 3) {
                        ivDay3.setImageResource(R.drawable.qiandao_hongbao02);
                        txtDay3.setText(context.getString(R.string.dialog_signed_day, dayStr));
                        txtDay3.setTextColor(blackColor);
                    } else if (day == 4) {
                        ivDay4.setImageResource(R.drawable.qiandao_hongbao02);
                        txtDay4.setText(context.getString(R.string.dialog_signed_day, dayStr));
                        txtDay4.setTextColor(blackColor);
                    } else if (day == 5) {
                        ivDay5.setImageResource(R.drawable.qiandao_hongbao02);
                        txtDay5.setText(context.getString(R.string.dialog_signed_day, dayStr));
                        txtDay5.setTextColor(blackColor);
                    } else if (day == 6) {
                        ivDay6.setImageResource(R.drawable.qiandao_hongbao02);
                        txtDay6.setText(context.getString(R.string.dialog_signed_day, dayStr));
                        txtDay6.setTextColor(blackColor);
                    } else if (day == 7) {
                        // The seventh slot uses its own unsigned icon, unlike days 1 to 6.
                        ivDay7.setImageResource(R.drawable.qiandao_hongbao03);
                        txtDay7.setText(context.getString(R.string.dialog_signed_day, dayStr));
                        txtDay7.setTextColor(blackColor);
                    }
                }
            }
        }
        dialog.show();
    }

    /**
     * 黄金红包
     */
    public static void showSeniorGoldRedBag(Context context, String title, OnActionListener onActionListener) {
        // Gold variant. The open icon and the watch-video text fire the same callback and leave
        // the dialog showing, so the close icon is the only way to dismiss it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_senior_gold_red_bag, null);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final ImageView ivBg = rootView.findViewById(R.id.iv_bg);
        rootView.findViewById(R.id.layer_title);
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        ImageView ivOpen = rootView.findViewById(R.id.iv_open);
        TextView txtVideo = rootView.findViewById(R.id.txt_watch_video);

        ImageView ivClose = rootView.findViewById(R.id.iv_close);

        // The background and the open icon are sized before the title text is set and the
        // listeners are wired.
        UIUtil.setViewSize(ivBg, 536, 658);
        UIUtil.setViewSize(ivOpen, 162, 162);

        txtTitle.setText(title);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });
        txtVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * 尊贵红包
     */
    public static void showSeniorRegBag(Context context, String title, OnActionListener onActionListener) {
        // Same flow as showSeniorGoldRedBag on a different layout: open and watch-video share one
        // callback without dismissing, and close dismisses.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_senior_red_bag, null);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        final ImageView ivBg = rootView.findViewById(R.id.iv_bg);
        rootView.findViewById(R.id.layer_title);
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        ImageView ivOpen = rootView.findViewById(R.id.iv_open);
        TextView txtVideo = rootView.findViewById(R.id.txt_watch_video);

        ImageView ivClose = rootView.findViewById(R.id.iv_close);

        UIUtil.setViewSize(ivBg, 536, 658);
        UIUtil.setViewSize(ivOpen, 162, 162);

        txtTitle.setText(title);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });
        txtVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * 分享
     */
    public static Dialog showShareDialog(Context context, Bitmap shareCode, OnActionListener actionListener) {
        // Share preview that shows shareCode as its image. Returns the Dialog so the caller can
        // close it as well.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        UIUtil.setViewSize(contentView, 604, 1128);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        FilterImageView ivShareContent = dialog.findViewById(R.id.iv_share_content);
        TextView txtSaveShare = dialog.findViewById(R.id.txt_save_share);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtSaveShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the save button does nothing, not even dismiss; otherwise
                // the dialog closes before the callback runs.
                if (actionListener != null) {
                    dialog.dismiss();
                    actionListener.onClick();
                }
            }
        });

        // The bitmap is set once, just before show; the dialog shows whatever shareCode holds at
        // this point.
        ivShareContent.setImageBitmap(shareCode);

        dialog.show();
        return dialog;
    }

    /**
     * 每日签到弹窗
     */
    public static void showSignDialog(Context context, SignBean signBean, OnAdClickListener listener) {
        // Ten-stamp sign-in progress. Stamps 0 to 5 fill the first row left to right, and stamps 9
        // down to 6 fill the second row in reverse. Each stamp row has a matching day-label row,
        // and a RoundLineView traces from the first stamp to the current day once layout is known.
        // The list must hold at least ten entries because get(i) reaches index 9; a null list or
        // fewer entries throws before the dialog shows.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_sign);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View llDialog = dialog.findViewById(R.id.layer_dialog);
        final ImageView ivBg = dialog.findViewById(R.id.iv_sign_bg);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtWatch = dialog.findViewById(R.id.txt_watch);
        View llContent = dialog.findViewById(R.id.layer_content);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        final RoundLineView roundLineView = dialog.findViewById(R.id.round_line_view);
        LinearLayout llSign1 = dialog.findViewById(R.id.layer_sign_1);
        final LinearLayout llSign1Sub = dialog.findViewById(R.id.layer_sign_1_sub);
        final LinearLayout llSign2 = dialog.findViewById(R.id.layer_sign_2);
        final LinearLayout llSign2Sub = dialog.findViewById(R.id.layer_sign_2_sub);

        UIUtil.setViewSize(llDialog, 672, 930);
        UIUtil.setViewSize(ivBg, 672, 806);

        UIUtil.setViewSize(txtWatch, 519, 73);
        UIUtil.setViewSize(llContent, 461, 0);

        UIUtil.setViewSize(llSign1, 431, 0);
        UIUtil.setViewSize(llSign1Sub, 431, 0);

        UIUtil.setViewSize(llSign2, 431, 0);
        UIUtil.setViewSize(llSign2Sub, 431, 0);

        // Start and end coordinates of the progress line, filled inside the layout callback.
        int[] locationLineStart = new int[2];
        final int[] locationLineEnd = new int[2];

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view;
        ImageView ivStamp;
        ImageView ivDot;
        TextView txtStamp;
        TextView txtDay;
        // One-element arrays let the anonymous layout listener read values the loops set later.
        // Captured locals must be effectively final and cannot be reassigned.
        final View[] viewStampStart = new View[1];
        final View[] viewDy = new View[1];
        final View[] viewStampEnd = new View[1];
        final boolean[] isLightRight = new boolean[1];
        int signDay = signBean.getSign_day();
        ArrayList<SignBean.SignInfo> signInfoList = signBean.getList();
        // Six stamps go in the first row; indices from size up to 9 go in the second.
        int size = 6;

        for (int i = 0; i < size; i++) {
            view = layoutInflater.inflate(R.layout.item_dialog_sign_stamp, null);
            ivStamp = view.findViewById(R.id.iv_stamp);
            txtStamp = view.findViewById(R.id.txt_stamp);
            ivDot = view.findViewById(R.id.iv_dot);
            SignBean.SignInfo signInfo = signInfoList.get(i);

            // Each stamp shows its entry value formatted by getStamp3Digit.
            txtStamp.setText(PayConfig.getStamp3Digit(signInfo.getValue()));
            // currency_type_id 3 selects the money stamp images, and any other id selects the
            // fruit images. Reached days (signDay >= day) get yellow text and the selected dot;
            // the rest get black text and the plain dot.
            if (signInfo.getCurrency_type_id() == 3) {
                if (signDay >= signInfo.getDay()) {
                    ivStamp.setImageResource(R.mipmap.qiandao_money_y);
                    txtStamp.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
                    ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot_selected);
                } else {
                    ivStamp.setImageResource(R.mipmap.qiandao_money_b);
                    txtStamp.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                    ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot);
                }
            } else {
                if (signDay >= signInfo.getDay()) {
                    ivStamp.setImageResource(R.mipmap.qiandao_fruit_red);
                    txtStamp.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
                    ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot_selected);
                } else {
                    ivStamp.setImageResource(R.mipmap.qiandao_fruit_black);
                    txtStamp.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                    ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot);
                }
            }
            // Zero width with weight 1 splits the row evenly among its stamps.
            LinearLayout.LayoutParams llParams = new LinearLayout
                    .LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParams.weight = 1;

            llSign1.addView(view,llParams);
            // The first stamp anchors the start of the line.
            if (i == 0) {
                viewStampStart[0] = view;
            }
            // In the first row, the line end is the stamp whose day equals signDay exactly. Its
            // dot is kept too, so the dot height can be measured later.
            if (signDay == signInfo.getDay()) {
                viewDy[0] = ivDot;
                viewStampEnd[0] = view;
            }
        }

        // Day labels for the first row use the same indices 0 to 5 and turn yellow once reached.
        for (int i = 0; i < size; i++) {
            view = layoutInflater.inflate(R.layout.item_dialog_sign_day, null);
            txtDay = (TextView) view;
            SignBean.SignInfo signInfo = signInfoList.get(i);
            txtDay.setText(context.getString(R.string.unit_day, String.valueOf(signInfo.getDay())));
            if (signDay >= signInfo.getDay()) {
                txtDay.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            } else {
                txtDay.setTextColor(ContextCompat.getColor(context, R.color.black_33));
            }
            LinearLayout.LayoutParams llParams = new LinearLayout
                    .LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParams.weight = 1;

            llSign1Sub.addView(view, llParams);
        }

        // false keeps the line within the first row; it turns true only when the end is found in
        // the second row.
        isLightRight[0] = false;
        // 逆序
        for (int i = 9; i >= size; i--) {
            // i runs from 9 down to 6 and each stamp is appended in turn, so index 9 sits leftmost
            // in the second row and index 6 rightmost.
            LogQ.d(DialogUtil.class, "showSignDialog i = " + i);
            view = layoutInflater.inflate(R.layout.item_dialog_sign_stamp, null);
            ivStamp = view.findViewById(R.id.iv_stamp);
            txtStamp = view.findViewById(R.id.txt_stamp);
            ivDot = view.findViewById(R.id.iv_dot);
            SignBean.SignInfo signInfo = signInfoList.get(i);

            txtStamp.setText(PayConfig.getStamp3Digit(signInfo.getValue()));
            if (signDay >= signInfo.getDay()) {
                if (signInfo.getCurrency_type_id() == 3) {
                    ivStamp.setImageResource(R.mipmap.qiandao_money_y);
                } else {
                    ivStamp.setImageResource(R.mipmap.qiandao_fruit_red);
                }
                txtStamp.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
                ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot_selected);
            } else {
                if (signInfo.getCurrency_type_id() == 3) {
                    ivStamp.setImageResource(R.mipmap.qiandao_money_b);
                } else {
                    ivStamp.setImageResource(R.mipmap.qiandao_fruit_black);
                }
                txtStamp.setTextColor(ContextCompat.getColor(context, R.color.black_33));
                ivDot.setBackgroundResource(R.drawable.bg_dialog_sign_dot);
            }
            LinearLayout.LayoutParams llParams = new LinearLayout
                    .LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParams.weight = 1;

            llSign2.addView(view, llParams);
            // Applies only when the first row found no exact match: the first second-row stamp
            // visited with day <= signDay becomes the end. Example with days 1 to 10 in order and
            // signDay 8: the first row has no match, index 9 (day 10) and index 8 (day 9) are
            // skipped, and index 7 (day 8) is taken, setting isLightRight to true.
            if (signDay >= signInfo.getDay() && viewStampEnd[0] == null) {
                int day = signInfo.getDay();
                LogQ.d(DialogUtil.class, "showSignDialog" + signDay + ", signIfno day = " + day);
                viewDy[0] = ivDot;
                viewStampEnd[0] = view;
                isLightRight[0] = true;
            }
        }

        // 逆序第二排
        for (int i = 9; i >= size; i--) {
            // Labels for the second row use the same reversed order as its stamps, index 9 first.
            view = layoutInflater.inflate(R.layout.item_dialog_sign_day, null);
            txtDay = (TextView) view;
            SignBean.SignInfo signInfo = signInfoList.get(i);
            txtDay.setText(context.getString(R.string.unit_day, String.valueOf(signInfo.getDay())));
            if (signDay >= signInfo.getDay()) {
                txtDay.setTextColor(ContextCompat.getColor(context, R.color.yellow_f7));
            } else {
                txtDay.setTextColor(ContextCompat.getColor(context, R.color.black_33));
            }
            LinearLayout.LayoutParams llParams = new LinearLayout
                    .LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            llParams.weight = 1;

            llSign2Sub.addView(view, llParams);
        }

        // Positions and heights are zero until layout runs, so the path is computed in a global
        // layout callback. The listener is removed first, so later layout passes do not run it
        // again.
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // When no end stamp was found (for example signDay 0 with days starting at 1),
                // viewDy stays null and no line is drawn or animated.
                if (viewDy[0] == null) {
                    return;
                }
                // Start point: the left edge of the first stamp, raised above its bottom by one
                // and a half dot heights. With a bottom of 200 and a dot height of 20, that gives
                // 200 - 30 = 170.
                int dyHeight = viewDy[0].getHeight();
                int lineStartX = viewStampStart[0].getLeft();
                int lineStartY = viewStampStart[0].getBottom() - dyHeight * 3 / 2;
                locationLineStart[0] = lineStartX;
                locationLineStart[1] = lineStartY;

                // bgHeight adds the second stamp row's height to the first label row's height, and
                // bgToLine subtracts the dot height and 30. With 200, 40 and a dot of 20, that
                // gives bgHeight 240 and bgToLine 240 - 20 - 30 = 190.
                int bgHeight = llSign2.getHeight() + llSign1Sub.getHeight();
                int bgToLine = bgHeight - dyHeight - 30;
                Log.d(TAG, "onGlobalLayout: bgHeight = " + bgHeight + ", startY = " + lineStartY);

                // A first-row end uses the right edge of the matched stamp at the start's height.
                // A second-row end uses the stamp's left edge, with its bottom pushed down by the
                // label row's height.
                int lineEndX = isLightRight[0] ? viewStampEnd[0].getLeft() : viewStampEnd[0].getRight();
                int lineEndY = isLightRight[0] ? viewStampEnd[0].getBottom() + llSign1Sub.getHeight() : lineStartY;
                locationLineEnd[0] = lineEndX;
                locationLineEnd[1] = lineEndY;

                roundLineView.setStrokeWidth(30);
                // 消除圆角矫正值
                int bgWidth = llSign1.getWidth();
                // Both ends move up by 15, half of the 30 stroke width set above. In the
                // second-row case the end also moves down by bgToLine and the width grows by 15.
                // Continuing the example, a start of 170 becomes 155, and a second-row end with
                // bottom 200 becomes 200 + 40 - 15 + 190 = 415.
                locationLineStart[1] -= 15;
                locationLineEnd[1] -= 15;
                if (isLightRight[0]) {
                    bgWidth += 15;
                    locationLineEnd[1] += bgToLine;
                }
                // In the example the background height becomes 240 - 15 + 190 = 415; it is passed
                // to setBgPath together with the first row's width.
                bgHeight -= 15;
                bgHeight += bgToLine;
                roundLineView.setWidth(bgWidth);
                roundLineView.setBgPath(locationLineStart[0], locationLineStart[1],
                        bgHeight, llSign1.getWidth());
                roundLineView.setPath(locationLineStart[0], locationLineStart[1],
                        locationLineEnd[0], locationLineEnd[1],
                        llSign1.getWidth());
                // The animation starts only here, after both paths are set, and once per dialog
                // because the listener has already removed itself.
                roundLineView.startAnim();
            }
        });

        // The title combines tomorrow's reward, formatted by getStamp3Digit, with the currency
        // name from the bean.
        txtTitle.setText(context.getString(R.string.dialog_sign_title,
                PayConfig.getStamp3Digit(signBean.getTomorrow_reward()), signBean.getCurrency_name()));
        // is_view 1 disables the watch button. A disabled view delivers no clicks, so the Rx
        // subscription below does not fire for it.
        if (signBean.getIs_view() == 1) {
            txtWatch.setEnabled(false);
        } else {
            txtWatch.setEnabled(true);
        }

        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap does not repeat dismiss and onClickAd. Errors are only printed.
        RxView.clicks(txtWatch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClickAd();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Single no-argument callback that the action dialogs call from their main buttons; whether
     * the dialog is dismissed first depends on the method.
     */
    public interface OnActionListener {
        void onClick();
    }

    /**
     * Callback for the watch button of showSignDialog, called after that dialog has been
     * dismissed.
     */
    public interface OnAdClickListener {
        void onClickAd();
    }
}
