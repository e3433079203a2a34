/*
 * Builds each screen's view in code around the subclass's body layout and answers the presenter's
 * IBaseView calls. onAttach keeps the activity, onCreateView stacks the status spacer, title bar,
 * body and comment input as the boolean hooks choose, then binds ButterKnife and EventBus;
 * onViewCreated runs initView and then initData. The loading calls pick the dialog or the body
 * cover through needCenterLoadingDialog, and onDestroyView emits on mDestroyView so streams
 * wrapped by bindToLifecycle stop before the views are unbound.
 */
package com.evratix.baseproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.baseproject.widget.InputLimitView;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.trycatch.mysnackbar.Prompt;

import org.simple.eventbus.EventBus;

import android.app.ProgressDialog;

import rx.Observable;
import rx.subjects.PublishSubject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen's fragment: an optional status-bar spacer and title bar above the body layout, a centre
 * loading cover, the presenter link and the message, loading and sticky states its presenter asks for.
 */
public abstract class TSFragment<P> extends Fragment implements IBaseView<P> {

    /**
     * The runtime subclass's simple name, so each screen's logs carry its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set through setPresenter; onDestroy ends it when it is a BasePresenter.
     */
    public P mPresenter;
    protected Activity mActivity;
    protected View mRootView;
    protected View mToolbar;
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    protected View mCenterLoadingView;
    /**
     * Made in every onCreateView, so the sticky message methods work only once the view exists.
     */
    protected TextView mStickyView;
    /**
     * The comment input under the body, where the screen uses one.
     */
    public InputLimitView mIlvComment;
    /**
     * The shade over the body while the comment input shows, where the screen uses one.
     */
    protected View mVShadow;
    protected RxPermissions mRxPermissions;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;
    /**
     * Emits in onDestroyView and ends every stream wrapped by bindToLifecycle. A PublishSubject
     * reaches only current subscribers, so a stream subscribed after that emission is not ended by
     * it.
     */
    private final PublishSubject<Object> mDestroyView = PublishSubject.create();

    /**
     * The layout of the screen's own content.
     */
    public abstract int getBodyLayoutId();

    /**
     * Called from onViewCreated with the built column, after ButterKnife has bound it, so bound
     * fields can be used here.
     */
    public void initView(View rootView) {
    }

    /**
     * Runs right after initView only when autoLoadInitData is true; otherwise nothing in this
     * class calls it.
     */
    public void initData() {
    }

    public boolean showToolbar() {
        return true;
    }

    /**
     * When true the status-bar spacer is left out even if setUseStatusView is true.
     */
    public boolean setUseSatusbar() {
        return false;
    }

    public boolean setUseStatusView() {
        return true;
    }

    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Read both in onCreateView to register and in onDestroyView to unregister, so it must give
     * the same answer each time.
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * Only when true is the cover built; without it, showLoadingView does nothing unless
     * needCenterLoadingDialog is true.
     */
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Whether the centre loading shows as a dialog instead of covering the body.
     */
    public boolean needCenterLoadingDialog() {
        return false;
    }

    public boolean autoLoadInitData() {
        return true;
    }

    /**
     * Whether the screen asks for runtime permissions itself.
     */
    public boolean usePermisson() {
        return false;
    }

    /**
     * Whether the status bar above the screen is grey.
     */
    public boolean setStatusbarGrey() {
        return false;
    }

    public boolean setUseInputCommentView() {
        return false;
    }

    public boolean setUseShadowView() {
        return false;
    }

    /**
     * The shade was tapped.
     */
    public void onShadowViewClick() {
    }

    /**
     * The comment input's send button was tapped.
     */
    public void onSendClick(View v, String text) {
    }

    /**
     * The comment input asks for a user to @.
     */
    public void onAtTrigger() {
    }

    /**
     * Shows or hides the comment input and the shade.
     */
    public void showCommentView(boolean isShow) {
        // Either view is null when its hook returned false, hence the checks.
        if (mIlvComment != null) {
            mIlvComment.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (mVShadow != null) {
            mVShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public String setCenterTitle() {
        return "";
    }

    /**
     * The title bar's background colour resource.
     */
    public int setToolBarBackgroud() {
        return android.R.color.white;
    }

    /**
     * Tapping the title bar's right text.
     */
    public void setRightClick() {
    }

    /**
     * The title bar's right text and icon; the right item shows when either is set.
     */
    public String setRightTitle() {
        return "";
    }

    public int setRightImg() {
        return 0;
    }

    /**
     * An icon left of the right item, and tapping it; 0 shows none.
     */
    public int setRightLeftImg() {
        return 0;
    }

    public void setRightLeftClick() {
    }

    /**
     * The back item's icon in place of its arrow; 0 keeps the arrow.
     */
    public int setLeftImg() {
        return 0;
    }

    /**
     * Back press for the host: true when the fragment handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity; the cast throws for any other context.
        mActivity = (Activity) context;
        // Otherwise mRxPermissions stays null.
        if (usePermisson()) {
            mRxPermissions = new RxPermissions(mActivity);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The spacer is as tall as the status bar and pushes the title bar below it.
        if (setUseStatusView() && !setUseSatusbar()) {
            column.addView(new View(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(context)));
        }
        if (showToolbar()) {
            // 48 dp in pixels: at density 3.0 the bar is 144 px, and the cast drops any fraction.
            column.addView(createToolbar(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (48 * context.getResources().getDisplayMetrics().density)));
        }
        FrameLayout body = new FrameLayout(context);
        // Inflated with body as parent so the layout's root keeps its XML width and height, then
        // added by hand.
        View content = inflater.inflate(getBodyLayoutId(), body, false);
        body.addView(content);
        // Added after the content so it draws over the top of the body, hidden until
        // showStickyMessage.
        mStickyView = new TextView(context);
        mStickyView.setBackgroundColor(0xFFFFF3CD);
        mStickyView.setTextColor(Color.BLACK);
        mStickyView.setVisibility(View.GONE);
        body.addView(mStickyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (setUseCenterLoading()) {
            FrameLayout cover = new FrameLayout(context);
            cover.setBackgroundColor(Color.WHITE);
            // Clickable so taps while loading stop at the cover instead of reaching the content
            // beneath.
            cover.setClickable(true);
            cover.addView(new ProgressBar(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            cover.setVisibility(View.GONE);
            mCenterLoadingView = cover;
            body.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Added after the cover, so the half-transparent shade draws above everything in the body;
        // a tap on it calls onShadowViewClick.
        if (setUseShadowView()) {
            mVShadow = new View(context);
            mVShadow.setBackgroundColor(0x80000000);
            mVShadow.setVisibility(View.GONE);
            mVShadow.setOnClickListener(v -> onShadowViewClick());
            body.addView(mVShadow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Height 0 with weight 1 gives the body all the height left after the spacer, title bar
        // and comment input.
        column.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The input sits below the body, hidden until showCommentView(true); its send and @ events
        // reach this fragment's hooks.
        if (setUseInputCommentView()) {
            mIlvComment = new InputLimitView(context);
            mIlvComment.setBackgroundColor(Color.WHITE);
            mIlvComment.setVisibility(View.GONE);
            mIlvComment.setOnSendClickListener(this::onSendClick);
            mIlvComment.setOnAtTriggerListener(this::onAtTrigger);
            column.addView(mIlvComment, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mRootView = column;
        // Binding after the whole tree is built lets ButterKnife find the views of the body
        // layout.
        mUnbinder = ButterKnife.bind(this, column);
        if (useEventBus()) {
            // Paired with the unregister in onDestroyView.
            EventBus.getDefault().register(this);
        }
        return column;
    }

    /**
     * The screen sets up its views once they are the fragment's view, then loads.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        if (autoLoadInitData()) {
            initData();
        }
    }

    private View createToolbar(Context context) {
        RelativeLayout bar = new RelativeLayout(context);
        // The hooks below are read once, while the bar is built.
        bar.setBackgroundResource(setToolBarBackgroud());
        // 12 dp of side padding for the left and right items; at density 2.0 that is 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mToolbarLeft = new TextView(context);
        mToolbarLeft.setText("〈");
        mToolbarLeft.setTextSize(20);
        mToolbarLeft.setTextColor(Color.BLACK);
        mToolbarLeft.setGravity(Gravity.CENTER_VERTICAL);
        mToolbarLeft.setPadding(padding, 0, padding, 0);
        mToolbarLeft.setOnClickListener(v -> mActivity.onBackPressed());
        // A non-zero icon clears the arrow text so only the drawable shows at the start side.
        if (setLeftImg() != 0) {
            mToolbarLeft.setText("");
            mToolbarLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(setLeftImg(), 0, 0, 0);
        }
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(mToolbarLeft, left);
        mToolbarCenter = new TextView(context);
        mToolbarCenter.setTextSize(17);
        mToolbarCenter.setTextColor(Color.BLACK);
        mToolbarCenter.setText(setCenterTitle());
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(mToolbarCenter, center);
        mToolbarRight = new TextView(context);
        mToolbarRight.setTextColor(Color.BLACK);
        mToolbarRight.setGravity(Gravity.CENTER_VERTICAL);
        mToolbarRight.setPadding(padding, 0, padding, 0);
        mToolbarRight.setVisibility(View.GONE);
        mToolbarRight.setOnClickListener(v -> setRightClick());
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_END);
        // A generated id lets the extra icon below anchor START_OF this view.
        mToolbarRight.setId(View.generateViewId());
        bar.addView(mToolbarRight, right);
        // With the title "Save" and no icon the text shows; with an empty title and 0 it stays
        // GONE.
        if (!TextUtils.isEmpty(setRightTitle()) || setRightImg() != 0) {
            mToolbarRight.setText(setRightTitle());
            mToolbarRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, setRightImg(), 0);
            mToolbarRight.setVisibility(View.VISIBLE);
        }
        if (setRightLeftImg() != 0) {
            ImageView rightLeft = new ImageView(context);
            rightLeft.setImageResource(setRightLeftImg());
            rightLeft.setOnClickListener(v -> setRightLeftClick());
            RelativeLayout.LayoutParams rightLeftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rightLeftParams.addRule(RelativeLayout.START_OF, mToolbarRight.getId());
            bar.addView(rightLeft, rightLeftParams);
        }
        mToolbar = bar;
        return bar;
    }

    /**
     * Moves the title bar below the status bar.
     */
    public void setToolbarPaddingTopStatusBar() {
        // Acts only after createToolbar has run; addView gave the bar its layout params, so its
        // height grows by the status bar's height while the top padding pushes its items down by
        // the same amount.
        if (mToolbar != null) {
            mToolbar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity), 0, 0);
            mToolbar.getLayoutParams().height += DeviceUtils.getStatuBarHeight(mActivity);
        }
    }

    /**
     * Ends a request's subscription when this fragment's view goes.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Apply with compose(); each stream is cut when mDestroyView emits, so its callbacks stop
        // once the view is gone.
        return observable -> observable.takeUntil(mDestroyView);
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        // Made lazily once and reused; not cancellable, so back or an outside tap cannot close it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(mActivity);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Checks both so it can be called when no dialog was ever made or it is already closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Emits before unbinding so bound streams stop before their callbacks could reach unbound
        // views; closing the dialog here keeps it from staying on screen after the view.
        mDestroyView.onNext(null);
        dismissLoadingDialog();
        super.onDestroyView();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * The presenter's requests that are still on their way end with the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a BasePresenter is told to end; other presenter types are left as they are.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onDestroy();
        }
    }

    /**
     * Covers the body with the centre loading view, where the screen uses one, or shows it as a
     * dialog.
     */
    public void showLoadingView() {
        // The dialog takes precedence over the cover; with neither, nothing shows.
        if (needCenterLoadingDialog()) {
            showLoadingDialog();
        } else if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void closeLoadingView() {
        // Mirrors showLoadingView so the same choice closes what was opened.
        if (needCenterLoadingDialog()) {
            dismissLoadingDialog();
        } else if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        closeLoadingView();
    }

    /**
     * Screens that show the presenter's plain messages override this.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showCenterLoading(String message) {
        // Only the dialog shows the message; the cover has just a spinner.
        if (needCenterLoadingDialog()) {
            showLoadingDialog(message);
        } else {
            showLoadingView();
        }
    }

    @Override
    public void hideCenterLoading() {
        closeLoadingView();
    }

    @Override
    public void showSnackMessage(String message, Prompt prompt) {
        // Every snack form below ends here as a toast of the message.
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnackMessage(message, Prompt.SUCCESS);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnackMessage(message, Prompt.ERROR);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnackMessage(message, Prompt.WARNING);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        showSnackMessage(message, Prompt.WARNING);
    }

    @Override
    public void dismissSnackBar() {
    }

    @Override
    public void showStickyMessage(String message) {
        // mStickyView is made in onCreateView, so these calls need the view already built.
        mStickyView.setText(message);
        mStickyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStickyHtmlMessage(String htmlMessage) {
        // Html.fromHtml turns the markup into styled text, and LinkMovementMethod makes its links
        // tappable.
        mStickyView.setText(android.text.Html.fromHtml(htmlMessage));
        mStickyView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        mStickyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStickyMessage() {
        mStickyView.setVisibility(View.GONE);
    }

    @Override
    public void goTargetActivity(Class<?> targetActivity) {
        // Starts the target with the host activity as context, with no extras.
        startActivity(new Intent(mActivity, targetActivity));
    }

    @Override
    public View getCurrentContentView() {
        // The whole column built in onCreateView, not just the body layout.
        return mRootView;
    }

    @Override
    public void showLoginPop() {
    }

    @Override
    public void showAuditTipPopupWindow(String message) {
        // These popups and payment results show just a toast of their text here.
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showGoldNotEnouphPop(String message, String goldName, String gold) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void rewarding() {
    }

    @Override
    public void rewardSuccess(String desc, int type, int rewardCount, String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void rewardFailed(Long amount, Long modelId, String desc, String data, String string, int targetUserId, int type) {
        ToastUtils.showToast(getContext(), desc);
    }

    @Override
    public void paySuccess() {
    }

    @Override
    public void payFailed(String errMsg) {
        ToastUtils.showToast(getContext(), errMsg);
    }

    @Override
    public Bitmap getWeChatMiniShareImageForCircle(String shareContent, Bitmap shareConverImage, Bitmap miniView, String miniUserName, String miniPath) {
        // Returns the given cover image unchanged; the other arguments are not read here.
        return shareConverImage;
    }

    @Override
    public Bitmap getWeChatMiniShareImageForFeed(Bitmap shareFeed, String miniTitle, String miniPath, byte[] miniByte, String miniUserName, int flag, boolean shareTopic) {
        return shareFeed;
    }

    @Override
    public void getWechatCircleShareImage2(byte[] shareContent, byte[] shareTitle, String shareWebUrl, Bitmap shareConverImage, byte[] shareImageBytes, String miniPath, String webPageUrl, String shareLocalUrl, int imageCount, boolean isTwoImage, OnSourceReadyListener readyListener) {
    }

    @Override
    public void getWechatCircleShareTopicImage(String shareConverUrl, Bitmap shareConverImage, Bitmap shareImageThumb, String shareTitle, String shareWebUrl, byte[] imageByte, String title1, OnSourceReadyListener readyListener) {
    }
}
