/*
 * Builds its layout in code. In onViewCreated it attaches the comment list as a child fragment and
 * requests the item through InfoRepository. When the item arrives it is kept in info, and its
 * title, HTML content and comment count are shown. The two comment callbacks then adjust that
 * stored count locally, and onDestroyView cancels the request.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import rx.Subscription;

/**
 * An information item: its title, text and comment count over its comment list (InfoDynamicFragment).
 */
public class InfoDetailFragment extends Fragment {

    public TextView title;
    public TextView content;
    public TextView commentCount;
    /**
     * Null until the request succeeds; the comment counter methods check it before using it.
     */
    public InfoBean info;
    public InfoDynamicFragment comments;
    private Subscription subscription;

    /**
     * The id goes into the arguments bundle, which is kept across recreation, and onViewCreated
     * reads it back.
     */
    public static InfoDetailFragment newInstance(long infoId) {
        InfoDetailFragment fragment = new InfoDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("bundle_info_id", infoId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // Padding and text size use raw values: 24 px on three sides, none at the bottom, and 20
        // sp for the title.
        column.setPadding(24, 24, 24, 0);
        title = new TextView(getContext());
        title.setTextSize(20);
        content = new TextView(getContext());
        commentCount = new TextView(getContext());
        column.addView(title);
        column.addView(content);
        column.addView(commentCount);
        FrameLayout list = new FrameLayout(getContext());
        list.setId(R.id.fragment_container);
        // A height of 0 with weight 1 gives the comment list all the space left under the three
        // text views.
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return column;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long infoId = requireArguments().getLong("bundle_info_id");
        // After recreation the child manager has already restored the list, so it is reused;
        // adding a new one would stack a second list in the container.
        comments = (InfoDynamicFragment) getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (comments == null) {
            comments = InfoDynamicFragment.newInstance(infoId, null);
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, comments).commitNow();
        }
        subscription = new InfoRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .getInfo(infoId, "")
                .subscribe(new BaseSubscribeForV2<InfoBean>() {
                    @Override
                    public void onSuccess(InfoBean data) {
                        info = data;
                        title.setText(data.getTitle());
                        // The content is parsed as HTML, so markup from the server shows as styled
                        // text and not as tags.
                        content.setText(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
                        showCommentCount();
                    }
                });
    }

    private void showCommentCount() {
        // For a count of 5 this shows 5 条评论.
        commentCount.setText(info.getComment_count() + " 条评论");
    }

    /**
     * A comment was sent: one more.
     */
    public void sendDynamicCommentSuccess() {
        if (info == null) {
            return;
        }
        info.setComment_count(info.getComment_count() + 1);
        showCommentCount();
    }

    /**
     * A comment was deleted: one fewer.
     */
    public void deleteDynamicCommentSuccess() {
        if (info == null) {
            return;
        }
        // The count is clamped at zero: with a count of 0, a delete gives max(0, -1) = 0.
        info.setComment_count(Math.max(0, info.getComment_count() - 1));
        showCommentCount();
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled along with the view, so a late response does not write into
        // discarded text views.
        subscription.unsubscribe();
        super.onDestroyView();
    }
}
