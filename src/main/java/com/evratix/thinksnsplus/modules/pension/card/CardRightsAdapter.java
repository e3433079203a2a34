/*
 * Backs a grid of card rights: each PensionCardBean.Description becomes a row showing its name and
 * an icon picked from its description_id. The owner hands in a list with setDescriptions, which
 * triggers a redraw. getView then reuses row views through a ViewHolder kept in each view's tag.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class CardRightsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty, so getCount is 0 before setDescriptions runs. setDescriptions stores the
     * caller's list itself, and a null list would make getCount throw.
     */
    private List<PensionCardBean.Description> descriptions = new ArrayList<>();

    public CardRightsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setDescriptions(List<PensionCardBean.Description> descriptions) {
        this.descriptions = descriptions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return descriptions.size();
    }

    @Override
    public Object getItem(int position) {
        return descriptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id; no id is taken from the Description.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The child lookups and the 98x98 resize run only when a row is first inflated. Recycled
        // rows get their holder back from the tag and keep that size.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_card_rights, null);
            viewHolder.bgView = (TextView) convertView.findViewById(R.id.iv_bg);
            viewHolder.topImage = (ImageView) convertView.findViewById(R.id.iv_top);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.txt_content);
            UIUtil.setViewSize(viewHolder.topImage,98,98);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PensionCardBean.Description description = descriptions.get(position);
        int description_id = description.getDescription_id();
        String description_name = description.getDescription_name();
        viewHolder.contentView.setText(description_name);

        // Ids 2 to 7 each pick their own icon. Any other id, 1 included, keeps R.mipmap.shenhuo,
        // so id 9 shows the same icon as id 1.
        int imageRes = R.mipmap.shenhuo;
        switch (description_id) {
            case 2:
                imageRes = R.mipmap.gouwu;
                break;
            case 3:
                imageRes = R.mipmap.chuxing;
                break;
            case 4:
                imageRes = R.mipmap.yule;
                break;
            case 5:
                imageRes = R.mipmap.yiliao;
                break;
            case 6:
                imageRes = R.mipmap.gaoling;
                break;
            case 7:
                imageRes = R.mipmap.qidai;
                break;
            default:
                break;
        }
        viewHolder.topImage.setImageResource(imageRes);
        return convertView;
    }

    public class ViewHolder {
        private TextView bgView;
        private ImageView topImage;
        private TextView contentView;
    }
}
