/*
 * Binds the lower half of the card carousel: each Member page lists its rights in a grid through a
 * fresh CardRightsAdapter, shows a grade avatar for its level, and shows or hides an upgrade-task
 * panel. setProgressInfo supplies the user's level and progress before pages bind. A tap on the
 * task panel is forwarded to the OnUpdateProgressClickListener given at construction.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.EaseExpandGridView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PensionCardBottomAdapter extends BaseBannerAdapter<PensionCardBean.Member> {

    private Context context;
    private int currentLevel;
    private int progress;
    private int maxLevel;

    /**
     * Called with no arguments when the upgrade-task panel of any page is tapped.
     */
    public interface OnUpdateProgressClickListener{
        void onClick();
    }

    private OnUpdateProgressClickListener clickListener;


    public PensionCardBottomAdapter(Context context, OnUpdateProgressClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Only stores the values; pages read them on their next bindData.
     */
    public void setProgressInfo(int currentLevel,int progress,int maxLevel){
        this.currentLevel = currentLevel;
        this.progress = progress;
        this.maxLevel = maxLevel;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_bottom;
    }

    @Override
    public void bindData(BaseViewHolder<PensionCardBean.Member> holder, PensionCardBean.Member data, int position, int pageSize) {
        EaseExpandGridView gvRights = (EaseExpandGridView) holder.findViewById(R.id.grid_rights);
        View layerTaskProgress = holder.findViewById(R.id.layer_task_progress);
        View layerAvatar = holder.findViewById(R.id.layer_avatar);
        ImageView ivAvatar = (ImageView) holder.findViewById(R.id.iv_avatar);
        TextView txtTitle = (TextView) holder.findViewById(R.id.txt_title);
        TextView txtSubtitle = (TextView) holder.findViewById(R.id.txt_subtitle);
        ProgressBar psProgress = (ProgressBar) holder.findViewById(R.id.ps_progress);
        TextView txtActiveProgress = (TextView) holder.findViewById(R.id.txt_status);

        // A new CardRightsAdapter is created on every bind, so a recycled page never shows another
        // page's rights list.
        CardRightsAdapter cardRightsAdapter = new CardRightsAdapter(context);
        gvRights.setAdapter(cardRightsAdapter);
        cardRightsAdapter.setDescriptions(data.getDescription());

        UIUtil.setViewSize(layerAvatar, 110, 110);
        ivAvatar.setImageResource(getGradeImage(data.getLevel()));

        // Runs on every bind and resets the status text and click listener, even when the panel is
        // about to be hidden.
        bindUpgradeAction(txtSubtitle, ivAvatar, txtActiveProgress,layerTaskProgress);

        // Unlike PensionCardAdapter, this compares the level with pageSize and with the Member's
        // level, not with the position. With five pages, currentLevel 5 hides the panel
        // everywhere. currentLevel 2 shows the activation title on the level 3 to 5 pages and the
        // progress bar on the level 1 and 2 pages.
        if (currentLevel == pageSize) { // 隐藏升级任务
            layerTaskProgress.setVisibility(View.GONE);
        } else if (currentLevel < data.getLevel() ){ //如果未解锁  显示激活
            layerTaskProgress.setVisibility(View.VISIBLE);
            psProgress.setVisibility(View.GONE);
            txtTitle.setText(context.getString(R.string.title_card_active_for_update,data.getRemain_day_num()));
            txtSubtitle.setText("");
        } else {// 已解锁  正在升级 显示进度
            layerTaskProgress.setVisibility(View.VISIBLE);
            psProgress.setVisibility(View.VISIBLE);
            updateProgress(txtTitle, psProgress, progress, data.getRemain_day_num());
            txtSubtitle.setText(context.getString(R.string.title_card_active_upgrade,data.getRemain_day_num()));
        }
    }


    private void bindUpgradeAction(TextView title, ImageView avatar, TextView status, View progress) {
        status.setText(context.getString(R.string.to_upgrade));
        progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener turns the tap into a no-op.
                if (clickListener != null){
                    clickListener.onClick();
                }
            }
        });
    }

    /**
     * 更新数据
     *  @param txtTitle        标题
     * @param progress     进度条
     * @param activeProgress 有效天数
     */
    private void updateProgress(TextView txtTitle, ProgressBar progress, final int activeProgress, int allDay) {
        txtTitle.setText(context.getString(R.string.title_card_active_progress, activeProgress));
        // The two factors of 100 cancel, so percent is activeProgress/allDay, and both branches
        // below scale it to 0..100. For example, 15 of 30 days gives 0.5, then 50. With allDay 0
        // the division gives Infinity, or NaN if activeProgress is also 0, which the int cast
        // turns into Integer.MAX_VALUE or 0.
        double percent = activeProgress * 100.0 / (allDay * 100.0);
        if (percent == 1.0) {
            percent = percent * 100;
        } else {
            percent = percent * 100;
        }
        int finalPercent = (int) percent;
        applyProgress(finalPercent, progress, true);
    }

    /**
     * 给进度条赋值
     *  @param percent  进度
     * @param progress 进度条
     * @param isUpdate 是否刷新
     */
    private void applyProgress(int percent, ProgressBar progress, boolean isUpdate) {
        // The only caller passes true, so the bar is animated from 0.
        if (isUpdate) {
            animateProgress(progress, percent);
        } else {
            progress.setProgress(percent);
        }
    }

    private void animateProgress(ProgressBar progress, int percent) {
        // Counts from 0 to percent over 300 ms, writing each value to the bar.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percent).setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            if (progress != null) {
                // Frames with value 0 are skipped, so the bar keeps its earlier progress until the
                // first nonzero frame. With percent 0 it is never written at all.
                if ((int) animation.getAnimatedValue() != 0) {
                    progress.setProgress((int) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Levels 2 to 5 get their own grade drawable; level 1 and any other value fall to grade1.
     */
    private int getGradeImage(int level) {
        switch (level) {
            case 1:
            default:
                return R.drawable.grade1;
            case 2:
                return R.drawable.grade2;
            case 3:
                return R.drawable.grade3;
            case 4:
                return R.drawable.grade4;
            case 5:
                return R.drawable.grade5;
        }
    }
}
