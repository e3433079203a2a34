/*
 * Shows the user's withdrawal records in a list built in code, loading them from the pension
 * repository one page at a time. The first page loads in onCreate and each later page when the
 * list reaches its bottom. Every page is appended to one list that the adapter reads. Two flags
 * gate loadPage so that only one request runs at a time and none runs after an empty page.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's withdrawals, newest first, a page at a time.
 */
public class ExtraRecordActivity extends TitledActivity {

    private final List<ExtraRecordBean> records = new ArrayList<>();
    private PensionRepository repository;
    /**
     * Number of the next page to ask for. It advances only after a success, so a failed page is
     * asked for again with the same number.
     */
    private int page = 1;
    private boolean loading;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.txt_btn_with_draw_record);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.recycler_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<ExtraRecordBean> adapter = new CommonAdapter<ExtraRecordBean>(this, R.layout.item_rewad, records) {
            @Override
            public void convert(ViewHolder holder, ExtraRecordBean record, int position) {
                holder.setText(R.id.txt_name, record.getStatus());
                holder.setText(R.id.txt_date, record.getCreated_at());
                // The amount arrives as a string; it is parsed to a double and formatted by
                // PayConfig before it fills the unit_money text.
                holder.setText(R.id.txt_value, getString(R.string.unit_money, PayConfig.getMoney3Digit(Double.parseDouble(record.getAmount()))));
            }
        };
        list.setAdapter(adapter);
        setContentView(list);
        repository = new PensionRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        // The next page loads when the list is scrolled to its end, until a page comes back empty.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, and that
                // stays true for every scroll event at the bottom. The loading flag keeps these
                // repeats from starting extra requests.
                if (!view.canScrollVertically(1)) {
                    loadPage(adapter);
                }
            }
        });
        loadPage(adapter);
    }

    private void loadPage(RecyclerView.Adapter<?> adapter) {
        if (loading || ended) {
            return;
        }
        loading = true;
        repository.getRecordList(page).subscribe(new BaseSubscribeForV2<List<ExtraRecordBean>>() {
            @Override
            public void onSuccess(List<ExtraRecordBean> data) {
                records.addAll(data);
                adapter.notifyDataSetChanged();
                // An empty page ends paging for the life of this activity: once ended is true,
                // loadPage returns early and never reaches this line again.
                ended = data.isEmpty();
                page++;
                loading = false;
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // Clearing the flag lets the next scroll to the bottom retry the same page number.
                loading = false;
            }
        });
    }
}
