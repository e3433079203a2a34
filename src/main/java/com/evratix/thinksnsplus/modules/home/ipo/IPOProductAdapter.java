/*
 * Feeds a grid or list with one cell per IPO product, showing its icon and name. Views are reused
 * through a ViewHolder stored as the view's tag. getView also attaches a click handler that reads
 * the product's status and tips. A status of 1 opens a page through AppBridge using tips as the
 * target; any other status shows tips as a toast. getItemId returns the position, so ids are not
 * stable when the list changes.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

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

public class IPOProductAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The list is stored by reference. Changes made to it elsewhere appear after the grid is
     * redrawn, and getCount reads its size on every call.
     */
    List<IPOBean.Product> products;

    /**
     * Stored by the constructor; getView does not call it.
     */
    OnItemClickListener listener;

    Context context;

    public IPOProductAdapter(List<IPOBean.Product> products, Context context, OnItemClickListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated only when no view can be reused; otherwise the holder saved in
        // the tag supplies the icon and name views without another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_ipo_product, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_app_icon);
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        IPOBean.Product product = products.get(position);

        // Reused cells start a new image load for the current product, so the icon always matches
        // this position.
        Glide.with(context).load(product.getIcon()).into(holder.icon);
        // The icon is resized on every bind, including on reused views.
        UIUtil.setViewSize(holder.icon, 70, 70);
        holder.name.setText(product.getName());

        // status and tips are read now and captured by the listener below, so a click uses the
        // values of the product at bind time.
        int status = product.getStatus();
        String tips = product.getTips();

        // A fresh listener replaces the previous one each time the cell is bound, so a recycled
        // cell never acts on its old product.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 navigates. For example, status 0 or 2 both fall through to the
                // toast branch, which shows the same tips string.
                if (status == 1)//进入指定界面
                    AppBridge.openPage(context, tips);
                else {//弹出提示
                    ToastUtils.showToast(context, tips);
                }
            }
        });
        return convertView;
    }

    /**
     * Its single method takes the position, an OptionBean and a type; this adapter never calls it.
     */
    interface OnItemClickListener {
        void onItemClick(int position, OptionBean termBean, int type);
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
