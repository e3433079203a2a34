/*
 * Base row delegate for a feed of NewDynamicBean items. It holds the click listeners and display
 * flags the host screen sets, and works out a usable item width from the screen width. It binds
 * the common name, pinned badge and title views. Subclasses choose their rows by overriding
 * getImageCount and getItemViewLayoutId, which isForViewType and getItemWidth read. Rows with an
 * ad index above -1 are skipped by both convert methods and left to the ad delegate. The class
 * also listens for touches to give focus to the content text, and builds clickable spans for
 * web-link text.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.comment.DynamicListCircleView;
import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 动态列表，item适配
 */

public class NewDynamicListBaseItem implements IItemViewDelegate<NewDynamicBean>, View.OnTouchListener {
    public Context context;
    /**
     * Evaluated per instance, so it holds the runtime subclass name that the full convert writes
     * to the log.
     */
    public final String simpleClassName = getClass().getSimpleName();
    public DynamicListCircleView.OnCircleFollowClickLisenter circleFollowClickListener;
    public OnItemUserFolloClickListener userFollowClickListener;
    public OnImageClickListener imageClickListener;
    public OnUserInfoClickListener userInfoClickListener;
    public TextViewUtils.OnSpanTextClickListener spanTextClickListener;
    public final static int DEFAULT_VALUE = 0;
    public final static int IMAGE_WIDTH = 220;
    public final static int IMAGE_HEIGHT = 150;
    public final static int ITEM_POSITION_FIRST = 0;
    public final static int ITEM_POSITION_SECOND = 1;
    public final static int ITEM_POSITION_THIRD = 2;
    public final static int ITEM_POSITION_FOURTH = 3;
    public final static int ITEM_POSITION_FIFTH = 4;
    public OnMenuItemClickLisitener menuItemClickListener;
    public OnReSendClickListener reSendClickListener;
    public OnReadAllTextClickListener readAllTextClickListener;
    /**
     * The screen's width less the spacing on each side, at most the max image width.
     */
    public int itemWidth;// item 的宽度
    /**
     * 图片容器最大高度
     */
    public int maxImageHeight;
    /**
     * Pixel value of spacing_small; it is taken twice off the screen width for itemWidth and once
     * between each pair of columns in getItemWidth.
     */
    public final int spacing;

    /**
     * 图片顶部是否显示
     */
    public boolean showTopFlag = true;
    /**
     * 图片底部评论是否显示
     */
    public boolean showCommentFlag = true;
    /**
     * 图片顶部标题是否显示
     */
    public boolean showTitleFlag = true;
    /**
     * 图片顶部内容是否显示
     */
    public boolean showContentFlag = true;
    /**
     * 底部关注是否显示
     */
    public boolean showFollowFlag = true;
    /**
     * 顶部头像是否显示
     */
    public boolean showAvatarFlag = true;
    /**
     * 右侧菜单是否显示
     */
    public boolean showMenuFlag = true;
    /***
     * 图片区域是否显示
     */
    public boolean showImageFlag = true;
    /**
     * 图片下方评论区是否显示
     */
    public boolean showBottomFlag = true;

    public boolean compactFlag = false;

    /**
     * 标签是否显示
     */
    public boolean showTagsFlag = true;
    /**
     * 附加信息是否显示
     */
    public boolean showExtrasFlag = true;


    /**
     * Native express ads keyed by an Integer; setAdViewMap swaps in the caller's map object rather
     * than copying entries.
     */
    public HashMap<Integer, TTNativeExpressAd> adViewMap = new HashMap<>();

    public void setUserFollowClickListener(OnItemUserFolloClickListener userFollowClickListener) {
        this.userFollowClickListener = userFollowClickListener;
    }

    public void setShowAvatarFlag(boolean showAvatarFlag) {
        this.showAvatarFlag = showAvatarFlag;
    }

    public void setShowCommentFlag(boolean showCommentFlag) {
        this.showCommentFlag = showCommentFlag;
    }

    public void setShowTitleFlag(boolean showTitleFlag) {
        this.showTitleFlag = showTitleFlag;
    }

    public void setShowFollowFlag(boolean showFollowFlag) {
        this.showFollowFlag = showFollowFlag;
    }

    public void setShowBottomFlag(boolean showBottomFlag) {
        this.showBottomFlag = showBottomFlag;
    }

    public void setShowImageFlag(boolean showImageFlag) {
        this.showImageFlag = showImageFlag;
    }

    /**
     * Returns this so that calls can be chained while the delegate is set up.
     */
    public NewDynamicListBaseItem showMenuFlagChained(boolean showMenuFlag) {
        this.showMenuFlag = showMenuFlag;
        return this;
    }

    /**
     * Returns this for chaining, like showMenuFlagChained.
     */
    public NewDynamicListBaseItem showTopFlagChained(boolean showTopFlag) {
        this.showTopFlag = showTopFlag;
        return this;
    }


    public void setShowTagsFlag(boolean showTagsFlag) {
        this.showTagsFlag = showTagsFlag;
    }

    public void setShowExtrasFlag(boolean showExtrasFlag) {
        this.showExtrasFlag = showExtrasFlag;
    }

    public void setCompactFlag(boolean compactFlag) {
        this.compactFlag = compactFlag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the tv_content view reacts, and only on ACTION_DOWN, where it asks for focus.
        if (v.getId() == R.id.tv_content) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.requestFocus();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own click and scroll handling
        // still runs.
        return false;
    }

    /**
     * The base value 0 makes the division in getItemWidth throw, so the base class always reports
     * a width of 0; subclasses return their real column count.
     */
    public int getColumnCount() {
        return 0;
    }


    /**
     * With 0, the base delegate matches dynamics whose image list exists but is empty.
     */
    public int getImageCount() {
        return 0;
    }

    /**
     * Example: a 1080 px screen with 20 px spacing gives 1080 - 40 = 1040, which is then cut to
     * the max image width if that dimension is smaller.
     */
    public NewDynamicListBaseItem(Context context) {
        this.context = context;
        spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        int maxImageWidth = context.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_width);
        itemWidth = DeviceUtils.getScreenWidth(context) - 2 * spacing;
        itemWidth = Math.min(itemWidth, maxImageWidth);
    }

    public void setCircleFollowClickListener(DynamicListCircleView
                                                     .OnCircleFollowClickLisenter circleFollowClickListener) {
        this.circleFollowClickListener = circleFollowClickListener;
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setAdViewMap(HashMap<Integer, TTNativeExpressAd> adViewMap) {
        this.adViewMap = adViewMap;
    }

    public void setUserInfoClickListener(OnUserInfoClickListener userInfoClickListener) {
        this.userInfoClickListener = userInfoClickListener;
    }

    public void setMenuItemClickListener(OnMenuItemClickLisitener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public void setReSendClickListener(OnReSendClickListener reSendClickListener) {
        this.reSendClickListener = reSendClickListener;
    }

    public void setReadAllTextClickListener(OnReadAllTextClickListener readAllTextClickListener) {
        this.readAllTextClickListener = readAllTextClickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_zero_image;
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamic, int position) {
        // The count is capped at 3, so a dynamic with five images matches a delegate whose
        // getImageCount returns 3.
        int count = dynamic.getImages() == null ? 0 : (dynamic.getImages().size() > 3 ? 3 : dynamic
                .getImages().size());
        // A null image list never matches, and an ad index of -1 or below is required so that ad
        // rows fall to the ad delegate.
        return dynamic.getImages() != null && count == getImageCount() && dynamic.getAdIndex() <= -1;
    }


    @Override
    public void convert(ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean lastT, int position, int
            itemCounts, List<Object> payloads) {
        // Ad rows are left untouched here, whatever the payloads hold.
        if (dynamicBean.getAdIndex() > -1) {
            return;
        }
        try {
            LogQ.d(NewDynamicListBaseItem.class, "convert is empty = " + payloads.isEmpty());
            // An empty payload list means a full bind; the REFRESH_CIRCLE_FOLLOW payload redraws
            // only the extra section, and any other payload changes nothing.
            if (payloads.isEmpty()) {
                convert(holder, dynamicBean, lastT, position, itemCounts);
            } else if (payloads.contains(IITSListView.REFRESH_CIRCLE_FOLLOW)) {
                bindExtra(dynamicBean, holder);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void convert(ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean
            lastT, int position, int itemCounts) {
        // Ad rows return before any view is looked up, so an ad layout lacking these ids is never
        // touched.
        if (dynamicBean.getAdIndex() > -1) {
            return;
        }
        LogQ.d(NewDynamicListBaseItem.class, "convert [holder, dynamicBean, lastT, position, itemCounts] " + simpleClassName);

        TextView tv_top = holder.getTextView(R.id.tv_top);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_comment = holder.getTextView(R.id.tv_comment);

        bindName(holder, dynamicBean);

        boolean top = dynamicBean.getIs_top() == 1;
        // The pinned badge is shown only when is_top equals 1; any other value hides it, which
        // also resets recycled rows.
        if (top) {
            tv_top.setVisibility(View.VISIBLE);
        } else {
            tv_top.setVisibility(View.GONE);
        }

        tv_title.setText(dynamicBean.getTitle());
        // The comment view is hidden on every full bind.
        tv_comment.setVisibility(View.GONE);

        TextUtils.isEmpty(dynamicBean.getTitle());
    }

    private void bindName(ViewHolder holder, NewDynamicBean dynamicBean) {
        // name
        holder.setText(R.id.tv_name, dynamicBean.getName());
        // The name view gets the same throttled click handling as other content views.
        bindContentClick(holder.getView(R.id.tv_name), dynamicBean);
    }

    private boolean isLongContent(String content) {
        // Null or empty content is never long.
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // Any line break makes content long, even when it is short; otherwise it must pass 90
        // characters, so 90 is not long and 91 is.
        if (content.contains("\r") || content.contains("\n")) {
            return true;
        }

        if (content.length() > 90) {
            return true;
        } else {
            return false;
        }
    }

    private void bindContentClick(View view, NewDynamicBean dynamicBean) {
        // Only the first click in each one-second window reaches the subscriber, and stream errors
        // are printed instead of being thrown.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                }, Throwable::printStackTrace);
    }

    public void loadImage(ViewHolder holder, AppCompatImageView imageView, NewDynamicBean dynamicDetailBean,
                          int position, int viewCount) {
        // The view is sized to 224 by IMAGE_HEIGHT before the empty check, so it keeps that size
        // even when there is nothing to load.
        UIUtil.setViewSize(imageView, 224, IMAGE_HEIGHT);
        if (dynamicDetailBean.getImages() == null || dynamicDetailBean.getImages().size() <= 0) {

            return;
        }
        // position indexes the image list and must be below its size, or get throws.
        String thumImgUrl = dynamicDetailBean.getImages().get(position).getUrl();
        Glide.with(imageView.getContext()).load(thumImgUrl)
                .placeholder(R.drawable.shape_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_img_fail)
                .into(imageView);
    }

    private void bindExtra(NewDynamicBean dynamicBean, ViewHolder holder) {

    }

    /**
     * 获取当前 item 的宽
     */
    public int getItemWidth(int extra) {
        int width = 0;
        try {
            // Example: itemWidth 1000, spacing 10 and three columns give (1000 - 2 * 10) / 3 =
            // 326, so an extra of 2 returns 652; a column count of 0 throws, which is caught and
            // gives 0.
            width = (itemWidth - (getColumnCount() - 1) * spacing) / getColumnCount();
            return width * extra;
        } catch (Exception e) {
            LogUtils.d("获取当前 item 的宽 = 0");
        }
        return 0;
    }

    /**
     * 是否为长图
     */
    public boolean isLongImage(int imageWidth, int imageHeight) {
        // Passes the judgement to ImageUtils.isLongImage unchanged.
        return ImageUtils.isLongImage(imageWidth, imageHeight);
    }

    public void setSpanTextClickListener(TextViewUtils.OnSpanTextClickListener spanTextClickListener) {
        this.spanTextClickListener = spanTextClickListener;
    }

    public List<Link> buildLinks(NewDynamicBean dynamicDetailBean, String content) {
        // The list stays empty unless the content holds the literal web-link phrase; null content
        // throws on contains.
        List<Link> links = new ArrayList<>();

        if (content.contains("网页链接")) {
            // The single Link covers each match of that phrase, in green with no underline, and is
            // tagged as a NET_SITE span in its metadata.
            Link linkDTalk = new Link("网页链接")
                    .setTextColor(ContextCompat.getColor(context, R.color.green_0e))
                    .setLinkMetadata(LinkMetadata.builder()
                            .putSerializableObj("zhiyi.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                            .build())
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(context, R.color.general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((text, linkMetadata) -> {
                        // A click opens CustomWEBActivity with the matched span text.
                        CustomWEBActivity.start(context, text);
                    })
                    .setOnLongClickListener((text, linkMetadata) -> {
                    }).setUnderlined(false);

            links.add(linkDTalk);
        }

        return links;
    }

    public void setShowContentFlag(boolean showContentFlag) {
        this.showContentFlag = showContentFlag;
    }

    /**
     * Callback for a follow click on the row's user, given the row position and its bean.
     */
    public interface OnItemUserFolloClickListener {
        void onUserFollowClick(int pisition, NewDynamicBean baseListBean);
    }

    /**
     * Callback for a tap on an image, given the holder, the bean and the image position.
     */
    public interface OnImageClickListener {
        void onImageClick(ViewHolder holder, NewDynamicBean baseListBean, int position);
    }

    /**
     * Callback for a menu entry, given the clicked view, a view type and the row position.
     */
    public interface OnMenuItemClickLisitener {
        void onMenuItemClick(View v, int viewtype, int currentPosition);
    }

    /**
     * Callback for expanding the full text of a row.
     */
    public interface OnReadAllTextClickListener {
        void onReadAllTextClick(int currentPosition, ViewHolder holder);
    }


    /**
     * Callback for sending a row's content again, given the row position.
     */
    public interface OnReSendClickListener {
        void onReSendClick(int currentPosition);
    }
}
