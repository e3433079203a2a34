/*
 * Binds each RewardBean to a row showing a name, its created_at time and a value column. The
 * adapter gets the fragment's own list instance and the fragment's fromPage as displayType, so
 * edits to that list show after notifyDataSetChanged. The value column shows the amount with its
 * mark for amount and feed lists, and the bean's text otherwise.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class RewardAdapter extends CommonAdapter<RewardBean> {


    public Context context;
    public ArrayList<RewardBean> rewards;
    public int displayType;

    public RewardAdapter (Context context, int layoutId, ArrayList<RewardBean> datas, int displayType) {
        super (context, layoutId, datas);
        this.context = context;
        this.rewards = datas;
        this.displayType = displayType;
    }

    @Override
    public void convert (ViewHolder holder, RewardBean reward, int position) {
        TextView userName = holder.getTextView (R.id.txt_name);
        TextView rewardTime = holder.getTextView (R.id.txt_date);
        TextView rewardValue = holder.getTextView (R.id.txt_value);
        // Falls back to getName when reward_name is null or empty.
        String name = reward.getReward_name ();
        if (TextUtils.isEmpty (name)) {
            name = reward.getName ();
        }
        userName.setText (name);
        rewardTime.setText (reward.getCreated_at ());
        // 金额类列表显示带正负号的金额，其余显示文本
        if (displayType == RewardFragment.TYPE_AMOUNT||displayType == RewardFragment.SOURCE_FEED) {
            String count = reward.getAmount ();
            reward.getSymbol ();
            String mark = reward.getMark ();
            // A non-empty mark is put in front of the amount, e.g. mark "+" and amount "10" give
            // "+10"; with no mark the bare amount shows.
            if (!TextUtils.isEmpty (mark)) {
                count = mark + count;
            }
            rewardValue.setText (count);
        } else {
            rewardValue.setText (reward.getText ());
        }

    }

    @Override
    public long getItemId (int position) {
        return position;
    }

    @Override
    public int getItemCount () {
        return rewards.size ();
    }
}
