/*
 * Binds reward notifications into a RecyclerView list row. Each row shows the reward name and
 * amount, the sender's avatar and name, and a thumbnail or text excerpt of the rewarded item. Each
 * bind in convert fills the row, replaces a missing sender with a deleted-user placeholder, and
 * wires throttled clicks. Clicks on the content text and the container are forwarded to the row
 * itself. The row click either opens the feed detail screen or, when both topic and feed are gone,
 * shows a description popup that is built once and then reused.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.klinker.android.link_builder.NetUrlHandleBean;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.DefaultUserInfoConfig;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageRewardAdapter extends CommonAdapter<UserNoticeBean> {

    /**
     * Taken from the application component in the constructor and used only for the row thumbnail;
     * the gift icon and avatar go through Glide and ImageUtils.
     */
    public ImageLoader imageLoader;
    /**
     * Created on the first popup request and kept, so later requests rebuild from this instance
     * instead of starting over.
     */
    public ActionPopupWindow actionPopupWindow;

    public MessageRewardAdapter(Context context, List<UserNoticeBean> list) {
        super(context, R.layout.item_notify_message_list, list);
        imageLoader = AppApplication.AppComponentHolder.getAppComponent().imageLoader();
    }


    /**
     * The first call builds the full popup: title, cancel button that hides it, outside touch,
     * focus and 0.8 background alpha. That call casts mContext to Activity, so the adapter must be
     * created with an Activity context. Later calls copy the existing popup through newBuilder and
     * swap only the description string.
     */
    private void showDescriptionPopup(int content) {
        if (actionPopupWindow != null) {
            actionPopupWindow = actionPopupWindow.newBuilder().desStr(mContext.getString(content)).build();
            actionPopupWindow.show();
        } else {
            actionPopupWindow = ActionPopupWindow.builder().item1Str(mContext.getString(R.string.instructions))
                    .desStr(mContext.getString(content))
                    .bottomStr(mContext.getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with((Activity) mContext)
                    .bottomClickListener(() -> actionPopupWindow.hide())
                    .build();
            actionPopupWindow.show();
        }
    }

    @Override
    public void convert(ViewHolder holder, UserNoticeBean data, int position) {
        // The shared item layout has a review label that reward rows never use, so it is hidden on
        // every bind.
        holder.setVisible(R.id.tv_review, View.GONE);
        String rewardPoint = data.getData().getLog().getName();
        String rewardAmount = mContext.getString(R.string.reward_amount, "" + data.getData().getLog().getNumbers());
        // Two tab characters separate the reward name from the formatted amount; the amount
        // substring is what createAmountLinks later matches to colour it.
        String msgContent = rewardPoint + "\t\t" + rewardAmount;
        holder.setVisible(R.id.iv_gift_icon, View.VISIBLE);
        // The icon URL is resized to a square of msg_gift_icon_size on both sides. The
        // ico_msg_reward_gift drawable is shown when the load fails.
        Glide.with(getContext())
                .load(data.getData().getLog().getIcon() != null ? ImageUtils.getImageResizeUrl(data.getData().getLog().getIcon().getVendor(),
                        data.getData().getLog().getIcon().getUrl(),
                        holder.getConvertView().getResources().getDimensionPixelOffset(R.dimen.msg_gift_icon_size),
                        holder.getConvertView().getResources().getDimensionPixelOffset(R.dimen.msg_gift_icon_size),
                        100) : ""
                )
                .error(R.mipmap.ico_msg_reward_gift)
                .into(holder.getImageViwe(R.id.iv_gift_icon));
        ((TextView) holder.getView(R.id.tv_content)).setTextColor(ContextCompat.getColor(getContext(), R.color.important_for_content));
        holder.setText(R.id.tv_content, msgContent);
        List<Link> rewardAmountLinks = createAmountLinks(holder, rewardAmount);
        // createAmountLinks always returns exactly one link, so this branch is always taken.
        if (!rewardAmountLinks.isEmpty()) {
            ConvertUtils.stringLinkConvert((TextView) holder.getView(R.id.tv_content), rewardAmountLinks);
        }
        // This must run before getRewardTitle, which reads the sender's name without a null check.
        // The bean itself is modified, so later binds and click handlers see the placeholder with
        // id -1, which openUserCenter ignores.
        if (data.getData().getSender() == null) {
            // 该账号已被注销
            data.getData().setSender(DefaultUserInfoConfig.getDefaultDeletedUserInfo(getContext().getApplicationContext(), -1L));
        }
        ImageUtils.loadCircleUserHeadPic(data.getData().getSender(), (UserAvatarView) holder.getView(R.id.iv_headpic));
        // The thumbnail source is chosen in priority order: topic logo, then the first feed image,
        // then the video cover. For example, a feed with two images and a video uses the first
        // image, yet the video icon still shows, because that check only looks at whether the feed
        // has a video.
        String imageUrl = "";
        if (data.getData().getTopic() != null) {// 圈子内容
            imageUrl = data.getData().getTopic().getLogo().getUrl();
        } else if (data.getData().getFeed() != null && data.getData().getFeed().getImages() != null && !data.getData().getFeed().getImages().isEmpty()) {// 动态帖子缩略图
            imageUrl = data.getData().getFeed().getImages().get(0).getUrl();
        } else if (data.getData().getFeed() != null && data.getData().getFeed().getVideo() != null) {// 视频帖子
            imageUrl = ImageUtils.getImageResizeUrl(data.getData().getFeed().getVideo().getCover().getVendor(),
                    data.getData().getFeed().getVideo().getCover().getUrl(),
                    0, 0, 100);
        }
        // A thumbnail and the detail text are mutually exclusive in the row; the text view only
        // appears when no URL was found.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.setVisible(R.id.tv_deatil, View.GONE);
            holder.setVisible(R.id.iv_image, View.VISIBLE);
            if (data.getData().getFeed() != null && data.getData().getFeed().getVideo() != null) {
                holder.setVisible(R.id.iv_video_icon, View.VISIBLE);
                imageLoader.loadImage(getContext(), GlideImageConfig.builder()
                        .url(imageUrl)
                        .imagerView((ImageView) holder.getView(R.id.iv_image))
                        .errorPic(R.drawable.shape_default_image_themcolor)
                        .build());
            } else {
                holder.setVisible(R.id.iv_video_icon, View.GONE);
                imageLoader.loadImage(getContext(), GlideImageConfig.builder()
                        .url(imageUrl)
                        .imagerView((ImageView) holder.getView(R.id.iv_image))
                        .build());
            }

        } else {
            holder.setVisible(R.id.tv_deatil, View.VISIBLE);
            holder.setVisible(R.id.iv_image, View.GONE);

        }


        // A notice with neither topic nor feed is treated as pointing at removed content; the row
        // click uses the same test.
        boolean isDeleted = false;
        if (data.getData().getTopic() == null && data.getData().getFeed() == null) {// 资源被删除
            isDeleted = true;
        }
        if (isDeleted) {
            // The detail view is already visible here, because a deleted notice never yields an
            // image URL.
            holder.setText(R.id.tv_deatil, mContext.getString(R.string.resource_deleted));
        } else {
            TextView detailView = holder.getView(R.id.tv_deatil);
            if (data.getData().getFeed() != null) {
                detailView.setText(data.getData().getFeed().getFeed_content());
                // Feed text is set even when a thumbnail wins, but stays hidden in that case.
                detailView.setVisibility(TextUtils.isEmpty(imageUrl) ? View.VISIBLE : View.GONE);
            } else {
                // A topic notice with a logo never shows the detail text.
                holder.setVisible(R.id.tv_deatil, View.GONE);
            }
        }


        holder.setTextColorRes(R.id.tv_name, R.color.normal_for_assist_text);
        // The title format depends only on whether a topic is present: circle wording for topics,
        // dynamic wording otherwise.
        holder.setText(R.id.tv_name, getRewardTitle(data));
        List<Link> links = createSenderLinks(holder, data);
        if (!links.isEmpty()) {
            ConvertUtils.stringLinkConvert((TextView) holder.getView(R.id.tv_name), links);
        }
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.getCreated_at()));

        // throttleFirst drops further taps within one second of the first, so a double tap opens
        // only one screen.
        RxView.clicks(holder.getView(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openUserCenter(data.getData().getSender()));

        // Content and container taps are re-issued as a click on the row view, so the row
        // subscription below is the single place that decides the destination.
        RxView.clicks(holder.getView(R.id.tv_content)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> holder.getConvertView().performClick());
        RxView.clicks(holder.getView(R.id.ff_container)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> holder.getConvertView().performClick());
        RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // This repeats the deletion test at bind time on the captured bean, not the
                    // earlier isDeleted local.
                    if (data.getData().getTopic() == null && data.getData().getFeed() == null) {
                        showDescriptionPopup(R.string.review_content_deleted);
                    } else {
                        openSourceDetail(data, position);
                    }
                });


    }

    /**
     * Reads data.getData() before checking it for null, so callers must guarantee a non-null
     * sender, as convert does.
     */
    private String getRewardTitle(UserNoticeBean data) {
        return data.getData() != null && data.getData().getTopic() != null ?
                getContext().getResources().getString(R.string.reward_format_cricle,
                        data.getData().getSender().getName()) :
                getContext().getResources().getString(R.string.reward_format_dynamic,
                        data.getData().getSender().getName());
    }

    /**
     * Returns an empty list when there is no sender, and the caller then skips link conversion.
     * The link matches the sender name inside the title text, colours it, hides the pressed
     * highlight with a transparent colour, and opens the sender's profile on tap.
     */
    private List<Link> createSenderLinks(ViewHolder holder, UserNoticeBean data) {
        List<Link> links = new ArrayList<>();
        if (data.getData() != null && data.getData().getSender() != null) {
            Link link = new Link(data.getData().getSender().getName());
            link.setTextColor(ContextCompat.getColor(holder.getConvertView().getContext(), R.color.important_for_content))
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(holder.getConvertView().getContext(), R.color.transparent))
                    .setUnderlined(false)
                    .setOnClickListener((clickedText, linkMetadata) -> {
                        // 打开个人中心
                        openUserCenter(data.getData().getSender());
                    });
            links.add(link);
        }
        return links;
    }

    /**
     * The amount link has no click listener. It only recolours the matched amount text in the
     * theme colour and suppresses the highlight with alpha 0.
     */
    private List<Link> createAmountLinks(ViewHolder holder, String rewardAmount) {
        List<Link> links = new ArrayList<>();
        Link link = new Link(rewardAmount);
        link.setHighlightAlpha(0f)
                .setTextColor(ContextCompat.getColor(holder.getConvertView().getContext(), R.color.themeColor))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(holder.getConvertView().getContext(), R.color.themeColor))
                .setUnderlined(false);
        links.add(link);

        return links;
    }


    /**
     * 打开个人中心
     */
    private void openUserCenter(UserInfoBean userInfoBean) {
        // A deleted sender (the placeholder, id -1) has no page.
        if (userInfoBean.getUser_id() < 0) {
            // Returns without navigating for placeholder senders, whose id is -1.
            return;
        }
        mContext.startActivity(new Intent(mContext, My_centerActivity.class).putExtra("user_id", userInfoBean.getUser_id()));
    }

    /**
     * 打开动态详情
     *
     * @param userNoticeBean 通知实体
     * @param position       实体所在列表位置
     */
    private void openSourceDetail(UserNoticeBean userNoticeBean, int position) {
        // Only notices with a feed and no topic navigate. A topic notice passes the deletion check
        // in the row click but then does nothing here.
        if (userNoticeBean == null || userNoticeBean.getData() == null) {
            return;
        }

        Bundle data = new Bundle();
        if (userNoticeBean.getData().getTopic() == null && userNoticeBean.getData().getFeed() != null) {// 动态帖子
            data.putString("intent_info_id", String.valueOf(userNoticeBean.getData().getFeed().getId()));
            // The ids are sent as strings, and the category id is passed through as-is.
            data.putString("intent_auth_id", String.valueOf(userNoticeBean.getData().getFeed().user_id));
            data.putString("intent_category_id", userNoticeBean.getData().getFeed().category_id);
            data.putInt("intent_page_type", 2);
            Intent intent = new Intent(mContext, DynamicNewDetailActivity.class);
            intent.putExtras(data);
            mContext.startActivity(intent);
        }
    }

    /**
     * json解析 网页链接
     *
     * @param item 动态实体
     */
    public List<Link> createWebLinks(DynamicDetailBean item, String title) {
        List<Link> webLinks = new ArrayList<>();
        // A link is made only when the title contains this exact marker text; otherwise the
        // returned list is empty.
        if (title.contains("\u7f51\u9875\u94fe\u63a5")) {
            Link webLink = new Link("\u7f51\u9875\u94fe\u63a5");
            // The metadata carries the feed's content wrapped as a NetUrlHandleBean, tagged with
            // the NET_SITE span type, under the two keys given here.
            webLink.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setLinkMetadata(LinkMetadata.builder()
                                    .putSerializableObj("zhiyi.common.metadata.content", new NetUrlHandleBean(item.getFeed_content()))
                                    .putSerializableObj("zhiyi.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                                    .build()
                    )
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(mContext, R.color.general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((clickedText, linkMetadata) -> {
                        // The clicked text, which is the matched marker itself, is what gets
                        // passed to the web activity.
                        CustomWEBActivity.startToWEBActivity(mContext, clickedText);
                    })
                    .setOnLongClickListener((clickedText, linkMetadata) -> {

                    })
                    .setUnderlined(false);
            webLinks.add(webLink);
        }
        return webLinks;
    }

}
