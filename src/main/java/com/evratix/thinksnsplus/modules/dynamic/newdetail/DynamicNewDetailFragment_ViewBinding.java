/*
 * Connects the detail fragment's fields to views in its inflated layout and later releases them.
 * The constructor looks up every field by resource id inside the given source view. The
 * required-view helpers throw if an id is absent, and the typed variant also casts, so a layout
 * change that drops or retypes one of these views fails at binding time rather than later. unbind
 * clears the fragment's fields and the stored target; it may run only once per binding, is marked
 * for the UI thread, and overrides must call super.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class DynamicNewDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind uses it as the guard and then clears it.
   */
  public DynamicNewDetailFragment target;

  @UiThread
  public DynamicNewDetailFragment_ViewBinding(DynamicNewDetailFragment target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView with no cast; the quoted text names the field in the
    // exception message when the id is missing.
    target.layerContent = Utils.findRequiredView(source, R.id.layer_content, "field 'layerContent'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layer_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.layerRefreshComment = Utils.findRequiredViewAsType(source, R.id.layer_refresh_comment, "field 'layerRefreshComment'", SmartRefreshLayout.class);
    target.layerShareContent = Utils.findRequiredView(source, R.id.layer_share_content, "field 'layerShareContent'");
    // There are two parallel sets of top bar, back button, title, label, avatar, title text and
    // follow button, one plain and one prefixed with Video, and both are always bound, whichever
    // layout the post uses.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layerVideoTopBar = Utils.findRequiredView(source, R.id.layer_video_top_bar, "field 'layerVideoTopBar'");
    target.ivVideoBack = Utils.findRequiredViewAsType(source, R.id.iv_video_back, "field 'ivVideoBack'", ImageView.class);
    // Content containers for the separate post layouts are all bound here as well; which one is
    // visible is not decided in this class.
    target.layerTxtImg = Utils.findRequiredView(source, R.id.layer_txt_img, "field 'layerTxtImg'");
    target.layerVideo = Utils.findRequiredView(source, R.id.layer_video, "field 'layerVideo'");
    target.layerBio = Utils.findRequiredView(source, R.id.layer_bio, "field 'layerBio'");
    target.txtBioTitle = Utils.findRequiredViewAsType(source, R.id.txt_bio_title, "field 'txtBioTitle'", TextView.class);
    target.txtBioContent = Utils.findRequiredViewAsType(source, R.id.txt_bio_content, "field 'txtBioContent'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.layerTxt = Utils.findRequiredView(source, R.id.layer_txt, "field 'layerTxt'");
    // jz_video must be a JzvdStd view in the layout; a view of another type makes the cast throw.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.txtPageTitle = Utils.findRequiredViewAsType(source, R.id.txt_page_title, "field 'txtPageTitle'", TextView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
    // Field names differ from ids in places, as with userAvatarView from iv_avatar; the id is what
    // must exist in the layout.
    target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'userAvatarView'", UserAvatarView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txtSubTitle'", TextView.class);
    target.txtPageVideoTitle = Utils.findRequiredViewAsType(source, R.id.txt_video_page_title, "field 'txtPageVideoTitle'", TextView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.txtVideoLabel = Utils.findRequiredViewAsType(source, R.id.txt_video_label, "field 'txtVideoLabel'", TextView.class);
    target.userVideoAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_video_avatar, "field 'userVideoAvatarView'", UserAvatarView.class);
    target.layerVideoTxt = Utils.findRequiredView(source, R.id.layer_video_txt, "field 'layerVideoTxt'");
    target.txtVideoTitle = Utils.findRequiredViewAsType(source, R.id.txt_video_title, "field 'txtVideoTitle'", TextView.class);
    target.txtVideoSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_video_sub_title, "field 'txtVideoSubTitle'", TextView.class);
    target.txtVideoFollow = Utils.findRequiredViewAsType(source, R.id.txt_video_follow, "field 'txtVideoFollow'", TextView.class);
    target.layerRecommend = Utils.findRequiredView(source, R.id.layer_recommend, "field 'layerRecommend'");
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", RecyclerView.class);
    target.layerAd = Utils.findRequiredViewAsType(source, R.id.layer_ad, "field 'layerAd'", RelativeLayout.class);
    // recyclerComment is taken from recycler_property_list, so renaming that id in the layout
    // breaks this lookup.
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_property_list, "field 'recyclerComment'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    // The cast target is TextView, so the et_comment view may be a TextView or any subclass of it.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target before clearing the field so the nulling below still reaches the fragment;
    // a second unbind finds null and throws.
    DynamicNewDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding the old view hierarchy after
    // unbinding; any later access to these fields sees null.
    target.layerContent = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.layerRefreshComment = null;
    target.layerShareContent = null;
    target.layerTopBar = null;
    target.ivBack = null;
    target.layerVideoTopBar = null;
    target.ivVideoBack = null;
    target.layerTxtImg = null;
    target.layerVideo = null;
    target.layerBio = null;
    target.txtBioTitle = null;
    target.txtBioContent = null;
    target.webContent = null;
    target.layerTxt = null;
    target.jzvdStd = null;
    target.txtPageTitle = null;
    target.txtLabel = null;
    target.userAvatarView = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.txtPageVideoTitle = null;
    target.txtFollow = null;
    target.txtVideoLabel = null;
    target.userVideoAvatarView = null;
    target.layerVideoTxt = null;
    target.txtVideoTitle = null;
    target.txtVideoSubTitle = null;
    target.txtVideoFollow = null;
    target.layerRecommend = null;
    target.recyclerRecommend = null;
    target.layerAd = null;
    target.recyclerComment = null;
    target.ivEmpty = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.ivComment = null;
    target.etComment = null;
  }
}
