/*
 * Binds a list of IPO products to list rows, each showing the product's icon and name. getView
 * reuses a row and its ViewHolder when the list hands back a recycled view. Otherwise it inflates
 * item_ipo_product and caches the found views in the row's tag. Tapping a row either opens a page
 * or shows a toast, chosen by the product's status.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.IPOBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.utils.AppBridge;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.List;

public class MyShareHoldIPOProductAdapter extends BaseAdapter {

    /**
     * The list is held by reference rather than copied, and getCount and getView read it live, so
     * positions must stay within its current size.
     */
    public List<IPOBean.Product> products;
    public Context context;
    public final LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;

    public MyShareHoldIPOProductAdapter(List<IPOBean.Product> products, Context context, OnItemClickListener onItemClickListener) {
        this.products = products;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than a fixed product
        // identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        //如果缓存convertView为空，则需要创建View
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_ipo_product, null);
            holder.icon = view.findViewById(R.id.iv_app_icon);
            holder.name = view.findViewById(R.id.txt_name);
            view.setTag(holder);
        } else {
            // A recycled row carries the ViewHolder stored by the branch above, so this cast
            // relies on the row having been built by this adapter.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        final IPOBean.Product product = products.get(position);
        Glide.with(context).load(product.getIcon()).into(holder.icon);
        UIUtil.setViewSize(holder.icon, 70, 70);
        holder.name.setText(product.getName());

        // Status and tips are captured per bind. A recycled row gets a new listener each time, so
        // it never keeps the previous product's action.
        final int status = product.getStatus();
        final String tips = product.getTips();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 treats tips as the page to open. Any other status, such as 0 or 2,
                // shows the same tips string as a toast.
                if (status == 1) {
                    AppBridge.openPage(context, tips);
                } else {
                    ToastUtils.showToast(context, tips);
                }
            }
        });
        return view;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView name;
    }

    /**
     * item里面有多个控件可以点击
     */
    public interface OnItemClickListener {
        void onItemClick(int position, OptionBean optionBean, int viewType);
    }
}
