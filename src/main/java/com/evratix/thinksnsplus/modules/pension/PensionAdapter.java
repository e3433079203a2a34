/*
 * Renders each PensionBean.Task as one row of a RecyclerView task list, built on the CommonAdapter
 * base class. The convert method reads the task's counts, type and sort code, and computes
 * progress on a 0 to 1000 scale. It then fills in the title, the reward subtitle, the icon, the
 * progress bar and the status label. For the video-ad and information types it also writes the
 * finish flag and remaining count through MMKVUtil on every bind. setTaskIcon picks the icon, and
 * updateProgress hands the bar to animateProgress, which grows it from 0 to its target.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PensionAdapter extends CommonAdapter<PensionBean.Task> {


    /**
     * Task type codes compared against task.getType(). They are not contiguous (28, 46 and 49 sit
     * apart from 2 to 12), so add new codes here and in the setTaskIcon switch together.
     */
    public static final int TYPE_GOLD = 2;
    public static final int TYPE_SIGN = 3;
    public static final int TYPE_ALI_PAY = 4;
    public static final int TYPE_INVITE = 5;
    public static final int TYPE_INVITE_REWARD = 6;
    public static final int TYPE_SIGN_DAILY = 7;
    public static final int TYPE_VIDEO_AD = 8;
    public static final int TYPE_INFORMATION = 9;
    public static final int TYPE_SHARE = 10;
    public static final int TYPE_AD_VIDEO_LIMIT = 11;
    public static final int TYPE_VIDEO = 12;
    public static final int TYPE_VIDEO_KS = 49;
    public static final int TYPE_DATA = 28;
    public static final int TYPE_SIGN_ALT = 46;

    /**
     * Sort codes compared against task.getSort(). convert treats SORT_LIMIT (5) as the
     * limited-time section both for the icon and, through the literal 5, for the subtitle style.
     */
    public static final int SORT_LIMIT = 5;
    public static final int SORT_OTHER = 4;
    public static final int SORT_DEFAULT = 3;



    /**
     * Holds the same list passed to super, and getItemCount reads this field. Reassigning it
     * without also changing the base class's list would make the count and the bound data
     * disagree.
     */
    public ArrayList<PensionBean.Task> items = new ArrayList<>(0);
    public Context context;
    public LayoutInflater inflater;

    public PensionAdapter(Context context, int layoutId, ArrayList<PensionBean.Task> items) {
        super(context, layoutId, items);
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void convert(ViewHolder holder, PensionBean.Task task, PensionBean.Task item, List<Object> payloads) {
        super.convert(holder, task, item, payloads);
        LogQ.d(PensionAdapter.class,"convert 》》》》》》3");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row position rather than task identity, so a reordered list gets the ids
        // of the old positions.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, PensionBean.Task task, int position) {
        if (task == null) return;
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView txt_title = holder.getView(R.id.txt_title);
        TextView txt_subtitle = holder.getView(R.id.txt_subtitle);
        ProgressBar ps_progress = holder.getView(R.id.ps_progress);
        TextView txt_status = holder.getView(R.id.txt_status);
        // Clears the bar left by the previous task on this recycled holder before the animation
        // starts again from 0.
        ps_progress.setProgress(0);
        UIUtil.setViewSize(txt_status, 112, 0);
        String title = task.getName();
        LogQ.d(PensionAdapter.class,"convert >>>>>  title"+title);
        int total = task.getCompleted_num();
        int progressValue = task.getAccomplish_num();
        int mType = task.getType();
        int sort = task.getSort();
        boolean isFinished = false;
        String subTitle;
        if (mType == 2) {
            // Type 2 formats the amount with getMoneyZero and every other type uses
            // getStamp3Digit. Currency type ids 3 and 4 then get the unit string appended.
            subTitle = task.getCurrency_name() + "+" + PayConfig.getMoneyZero(task.getAmount());
        } else {
            subTitle = task.getCurrency_name() + "+" + PayConfig.getStamp3Digit(task.getAmount());
        }
        if (task.getCurrency_type_id() == 4 || task.getCurrency_type_id() == 3) {
            subTitle += context.getString(R.string.unit_money_rmb);
        }
        // progress is scaled to 0..1000
        double p = 1000 * (progressValue * 1.0 / (total * 1.0));
        // Example: 3 of 5 done gives 1000 * 0.6 = 600. A task with is_finish == 1 counts as
        // finished even below 1000, and the next step forces the bar to full.
        if (p == 1000 || task.getIs_finish() == 1) {
            isFinished = true;
        }
        if (isFinished) {
            p = 1000.0;
        }
        Log.d("dddd", "convert >>>>>  progress "+p+" "+title);
        LogQ.d(PensionAdapter.class,"convert >>>>>  progress"+p);
        // Runs on every bind of these types, so the stored values match the last-bound row. The
        // remaining count is total minus done, e.g. 5 - 3 = 2.
        if (mType == PensionAdapter.TYPE_VIDEO_AD) {
            MMKVUtil.setVideoTaskFinish(isFinished);
            MMKVUtil.setVideoTaskRemainCount(total - progressValue);
        } else if (mType == PensionAdapter.TYPE_INFORMATION) {
            //资讯类
            MMKVUtil.setInformationTaskFinish(isFinished);
            MMKVUtil.setInformationTaskCount(total - progressValue);
        }

        if(sort == SORT_LIMIT){
            // For the limited section the sort value 5 is used as the icon key, which matches
            // TYPE_INVITE in setTaskIcon and so shows the invite icon whatever the task type.
            setTaskIcon(iv_avatar,sort);
        }else{
            setTaskIcon(iv_avatar,mType);
        }
        if (mType == TYPE_AD_VIDEO_LIMIT
                || mType == TYPE_VIDEO
                || mType == TYPE_INFORMATION || mType == TYPE_VIDEO_KS
                || mType == TYPE_VIDEO_AD
                || mType == TYPE_SHARE){
            // Countable task types show their progress in the title, e.g. a name followed by
            // "(3/5)".
            txt_title.setText(title + "(" + progressValue + "/" + total + ")");
        }else{
            txt_title.setText(title);
        }

        txt_subtitle.setText(subTitle);
        // The cast truncates, e.g. 666.67 becomes 666.
        updateProgress((int) p, ps_progress, true);

        // TYPE_GOLD is tested before the sort check, so a gold task in the limited section still
        // gets the gold style.
        if (mType == TYPE_GOLD) {
            txt_subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.icon_gold),null,null,null);
            txt_subtitle.setBackgroundResource(R.drawable.bg_pension_rewrad);
            txt_subtitle.setTextColor(context.getResources().getColor(R.color.grenn_f7));
        }
        else if(sort ==5){
            if(mType == 42){
                txt_subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.icon_foodstamp),null,null,null);
                txt_subtitle.setBackgroundResource(R.drawable.bg_pension_rewrad_limit);
                txt_subtitle.setTextColor(context.getResources().getColor(R.color.white));
            }else{
                txt_subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                txt_subtitle.setBackgroundResource(R.drawable.bg_pension_rewrad_limit);
                txt_subtitle.setTextColor(context.getResources().getColor(R.color.white));
            }

        } else {
            txt_subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context,R.mipmap.icon_foodstamp),null,null,null);
            txt_subtitle.setBackgroundResource(R.drawable.bg_pension_rewrad);
            txt_subtitle.setTextColor(context.getResources().getColor(R.color.grenn_f7));
        }

        // Finished rows get the done label and filled style. Unfinished video types ask the user
        // to watch, and the rest show the generic label with the outlined style.
        if (isFinished) {
            txt_status.setText(context.getString(R.string.has_done));
            txt_status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pension_task_color));
            txt_status.setTextColor(ContextCompat.getColor(context, R.color.colorBD));
            txt_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        } else {
            if (mType == TYPE_AD_VIDEO_LIMIT || mType == TYPE_VIDEO || mType == TYPE_VIDEO_KS) {
                txt_status.setText(context.getString(R.string.txt_pension_watch_video));
            } else {
                txt_status.setText(context.getString(R.string.to_complete));
            }
            txt_status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pension_task_color_line));
            txt_status.setTextColor(ContextCompat.getColor(context, R.color.grenn_f7));
            txt_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        }

    }

    /**
     * Maps a type or sort code to an icon resource. Any unmatched code falls to the default icon,
     * so every row gets an image.
     */
    private void setTaskIcon(ImageView iv_avatar, int mType) {
        int resId;
        switch (mType) {
            case PensionAdapter.TYPE_GOLD:
                resId = R.mipmap.icon_auth;
                break;
            case PensionAdapter.TYPE_ALI_PAY:

                resId = R.mipmap.icon_ali_pay;
                break;
            case PensionAdapter.TYPE_SIGN_DAILY:
            case PensionAdapter.TYPE_SIGN_ALT:
            case TYPE_SIGN:
                resId = R.mipmap.icon_sign;
                break;
            case PensionAdapter.TYPE_INVITE_REWARD:
            case PensionAdapter.TYPE_INVITE:
            case PensionAdapter.TYPE_SHARE:
                resId = R.mipmap.icon_invite;
                break;
            case PensionAdapter.TYPE_AD_VIDEO_LIMIT:
            case PensionAdapter.TYPE_VIDEO_AD:
                resId = R.mipmap.icon_ad_video;
                break;
            case PensionAdapter.TYPE_VIDEO:
                resId = R.mipmap.icon_video;
                break;
            case PensionAdapter.TYPE_INFORMATION:
                resId = R.mipmap.icon_like;
                break;
            case PensionAdapter.TYPE_DATA:
                //浏览资料
                resId = R.mipmap.icon_ziliao;
                break;
            case PensionAdapter.TYPE_VIDEO_KS:
                resId = R.mipmap.icon_video_ks;
                break;
            default:
                resId = R.mipmap.icon;
        }

        iv_avatar.setImageResource(resId);
        // Resizes the icon on each bind so recycled views keep one size.
        UIUtil.setViewSize(iv_avatar, 72, 72);

    }

    /**
     * convert always passes isSmooth as true, so rows animate. The immediate path sets the value
     * with no animation.
     */
    private void updateProgress(int progress, ProgressBar ps_progress, boolean isSmooth) {
        LogQ.d(PensionAdapter.class,"convert >>>>>  progress"+progress);
        if (!isSmooth) {
            ps_progress.setProgress(progress);
            return;
        }

        animateProgress(ps_progress, progress);
    }


    /**
     * Starts a new 300 ms animator for each bind, stepping the bar from 0 to the target value.
     */
    private void animateProgress(ProgressBar ps_progress, int progress) {
        ValueAnimator valueAnimator;
        valueAnimator = ValueAnimator.ofInt(0, progress);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            // Frames at or below 0 set the bar to 0, and the null checks skip updates when there
            // is no bar.
            if (ps_progress != null && (int) animation.getAnimatedValue() > 0) {
                ps_progress.setProgress((int) animation.getAnimatedValue());
            } else if (ps_progress != null) {
                ps_progress.setProgress(0);
            }
        });
        valueAnimator.start();
    }


}
