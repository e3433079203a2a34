/*
 * Shows bonus entries from an OpenAllowanceBean in a RecyclerView, one row per BonusList item,
 * with its name, creation time and amount displayed as given. The goldBag flag chosen at
 * construction picks one of two row layouts for every row. Both layouts need the three text views
 * the ViewHolder looks up, or binding fails.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;

import java.util.ArrayList;

public class RedBagAddAdapter extends RecyclerView.Adapter<RedBagAddAdapter.ViewHolder> {

    public ArrayList<OpenAllowanceBean.BonusList> bonusList = new ArrayList<>(2);
    public LayoutInflater inflater;
    public boolean goldBag;

    /**
     * Keeps a reference to the caller's list in place of the empty default, so later edits to that
     * list change what getItemCount and binding see.
     */
    public RedBagAddAdapter(Context context, ArrayList<OpenAllowanceBean.BonusList> bonusList, boolean goldBag) {
        this.bonusList = bonusList;
        this.inflater = LayoutInflater.from(context);
        this.goldBag = goldBag;
    }

    @Override
    public void onBindViewHolder(@NonNull RedBagAddAdapter.ViewHolder holder, int position) {
        OpenAllowanceBean.BonusList bonusBean = bonusList.get(position);
        String item_name = bonusBean.getName();
        String created_at = bonusBean.getCreated_at();
        String amount = bonusBean.getAmount();

        holder.nameText.setText(item_name);
        holder.timeText.setText(created_at);
        holder.moneyText.setText(amount);
    }

    @Override
    public int getItemCount() {
        return bonusList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RedBagAddAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so goldBag fixes the row layout for the adapter's whole lifetime.
        if (goldBag) return new ViewHolder(inflater.inflate(R.layout.item_gold_bag_add, null));
        return new ViewHolder(inflater.inflate(R.layout.item_red_bag_add, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView timeText;
        public TextView moneyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.txt_name);
            timeText = (TextView) itemView.findViewById(R.id.txt_time);
            moneyText = (TextView) itemView.findViewById(R.id.txt_money);
        }
    }
}
