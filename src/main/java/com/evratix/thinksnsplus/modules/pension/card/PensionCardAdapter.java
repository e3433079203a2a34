/*
 * Binds the member card carousel: each PensionCardBean.Member page shows a card image and a level
 * medal chosen from its level. The adapter's holder stores the user's own card details through
 * setCardInfo and a page index through setCurrentLevel. bindData compares that index with each
 * page position to show the full card, a locked card or an already-passed card.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PensionCardAdapter extends BaseBannerAdapter<PensionCardBean.Member> {

    /**
     * Compared with page positions, not with Member levels: the page whose position equals it
     * shows the user's card data.
     */
    private int currentLevel;

    private String cardCode;
    private int myLevel;
    private String date;
    private String name;
    private String cardNumber;
    private String balance;
    private String cardId;
    private String category;

    private Context context;

    public PensionCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the value; pages already bound change only when bindData runs for them again.
     */
    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    /**
     * These values fill the card only on the page at currentLevel. Like setCurrentLevel, this
     * redraws nothing.
     */
    public void setCardInfo(String cardCode, int myLevel, String date, String name, String cardNumber, String balance, String cardId, String category) {
        this.cardCode = cardCode;
        this.myLevel = myLevel;
        this.date = date;
        this.name = name;
        this.cardNumber = cardNumber;
        this.balance = balance;
        this.cardId = cardId;
        this.category = category;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_cart;
    }

    @Override
    public void bindData(BaseViewHolder<PensionCardBean.Member> holder, PensionCardBean.Member data, int position, int pageSize) {
        ImageView ivCard = (ImageView) holder.findViewById(R.id.iv_card);
        View layerInfo = holder.findViewById(R.id.layer_info);
        ImageView ivMedal = (ImageView) holder.findViewById(R.id.iv_medal);
        TextView txtName = (TextView) holder.findViewById(R.id.txt_name);
        TextView txtId = (TextView) holder.findViewById(R.id.txt_id);
        TextView txtBalance = (TextView) holder.findViewById(R.id.txt_balance);
        TextView txtCardCategory = (TextView) holder.findViewById(R.id.txt_card_category);
        TextView txtCardNum = (TextView) holder.findViewById(R.id.txt_card_num);
        TextView txtDate = (TextView) holder.findViewById(R.id.txt_date);

        View layerUnlock = holder.findViewById(R.id.layer_unlock);
        TextView txtCardName = (TextView) holder.findViewById(R.id.txt_card_name);
        TextView txtCardNameDes = (TextView) holder.findViewById(R.id.txt_card_name_des);
        ImageView ivMedalLock = (ImageView) holder.findViewById(R.id.iv_medal_lock);
        TextView txtLevel = (TextView) holder.findViewById(R.id.txt_level);
        TextView txtLevelMy = (TextView) holder.findViewById(R.id.txt_level_my);

        ImageView ivLock = (ImageView) holder.findViewById(R.id.iv_lock);


        // Both medal views get the same 172x126 size on every bind, whichever branch shows them.
        UIUtil.setViewSize(ivMedalLock, 172, 126);
        UIUtil.setViewSize(ivMedal, 172, 126);


        int cardImage = getCardImage(data.getLevel());
        int levelImage = getLevelImage(data.getLevel());


        String name1 = data.getName();
        txtLevel.setText(context.getString(R.string.card_txt_level, data.getLevel()));
        // Each branch sets the visibility of layerInfo, layerUnlock, ivLock and txtLevel, because
        // a recycled page may carry the state of another branch. For example, with currentLevel 1,
        // position 1 shows the data layer, position 2 shows the lock and position 0 shows the
        // unlocked thumbnail.
        if (currentLevel == position) { // 当前等级
            // 显示数据层
            layerInfo.setVisibility(View.VISIBLE);
            layerUnlock.setVisibility(View.GONE);
            ivLock.setVisibility(View.GONE);
            txtName.setText(name);
            txtId.setText(cardId);
            txtBalance.setText(balance);
            txtCardCategory.setText(category);
            txtCardNum.setText(cardNumber);
            txtLevel.setVisibility(View.GONE);
            txtDate.setText(date);

            // The level label on the data layer uses myLevel from setCardInfo, not the page
            // Member's level.
            txtLevelMy.setText(context.getString(R.string.card_txt_level, myLevel));
        } else if (currentLevel < position) { //如果未解锁
            // 显示文字图片层
            layerInfo.setVisibility(View.INVISIBLE);
            // layerInfo goes INVISIBLE rather than GONE, so it keeps its space in the layout while
            // the unlock layer is shown.
            layerUnlock.setVisibility(View.VISIBLE);

            ivLock.setVisibility(View.VISIBLE);
            txtCardName.setText(data.getName());
            txtLevel.setVisibility(View.VISIBLE);
            ivMedalLock.setImageResource(levelImage);

        } else {// 已解锁
            // 显示缩略图
            layerInfo.setVisibility(View.INVISIBLE);
            layerUnlock.setVisibility(View.VISIBLE);
            txtLevel.setVisibility(View.VISIBLE);

            txtCardName.setText(data.getName());
            ivMedalLock.setImageResource(levelImage);
            ivLock.setVisibility(View.GONE);
        }
        ivCard.setImageResource(cardImage);
    }

    /**
     * Levels 2 to 5 map to their own card drawable. Level 1 and any other value, such as 0 or 6,
     * fall through the shared default to card1.
     */
    private int getCardImage(int level) {

        switch (level) {
            case 1:
            default:
                return R.drawable.card1;
            case 2:
                return R.drawable.card2;
            case 3:
                return R.drawable.card3;
            case 4:
                return R.drawable.card4;
            case 5:
                return R.drawable.card5;
        }

    }

    /**
     * Uses the same mapping as getCardImage, but for the medal: out-of-range levels show lv1.
     */
    private int getLevelImage(int level) {

        switch (level) {
            case 1:
            default:
                return R.drawable.lv1;
            case 2:
                return R.drawable.lv2;
            case 3:
                return R.drawable.lv3;
            case 4:
                return R.drawable.lv4;
            case 5:
                return R.drawable.lv5;
        }
    }
}
