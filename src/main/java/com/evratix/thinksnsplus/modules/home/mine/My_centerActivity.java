/*
 * Shows one user's profile page from a single GET request. The request carries the user id from
 * the launching intent, the login token and a page number, and its response fills the header:
 * name, avatar, counts and bio. The same response decides what the action button does: edit,
 * follow or unfollow. It also chooses one of two bodies by the attestation flag: a paged post list
 * backed by footerInfos, or a three-tab pager of fragments. Each resume, pull-to-refresh and
 * successful follow change reloads page 1, while load-more raises page. Requests are tagged with
 * this activity and Rx subscriptions are pooled, so onDestroy cancels both.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.MycenterBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FansListActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowListActivity;
import com.evratix.thinksnsplus.modules.home.mine.adapter.MycenterAdapter;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.StatusbarUtil;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * description : my_centerActivity
 */
public class My_centerActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Set to this in initView, then used to build the layout manager and the list adapter.
     */
    public Context context;
    @BindView(R.id.mycenter_rzicon)
    public ImageView mycenter_rzicon;
    @BindView(R.id.mycenter_renzheng)
    public TextView mycenter_renzheng;
    @BindView(R.id.mycenter_renzhengicon)
    public ImageView mycenter_renzhengicon;
    @BindView(R.id.mycenter_tab)
    public TabLayout mycenter_tab;
    @BindView(R.id.mycenter_gfxq)
    public ViewPager mycenter_gfxq;
    @BindView(R.id.itemnull_re)
    public RelativeLayout itemnull_re;
    @BindView(R.id.mycenter_avtor)
    public UserAvatarView mycenter_avtor;
    @BindView(R.id.mycenter_mravtor)
    public ImageView mycenter_mravtor;
    @BindView(R.id.mycenter_username)
    public TextView mycenter_username;
    @BindView(R.id.mycenter_pinluncount)
    public TextView mycenter_pinluncount;
    @BindView(R.id.mycenter_finscount)
    public TextView mycenter_finscount;
    @BindView(R.id.mycenter_guanzhucount)
    public TextView mycenter_guanzhucount;
    @BindView(R.id.mycenter_bj)
    public TextView mycenter_bj;
    @BindView(R.id.mycenter_jianjie)
    public TextView mycenter_jianjie;
    @BindView(R.id.mycenter_jianjieicon)
    public ImageView mycenter_jianjieicon;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    @BindView(R.id.mycenter_recy)
    public RecyclerView mycenter_recy;
    @BindView(R.id.mycenter_swipe)
    public SmartRefreshLayout mycenter_swipe;
    public MycenterAdapter adapter;
    /**
     * Reset to 1 on each resume and lowered by one when a response not flagged as load-more brings
     * an empty or missing list.
     */
    public int currentPage = 1;
    /**
     * Backing list for the post rows, handed to MycenterAdapter once and then changed in place
     * through clear and addAll, each change followed by notifyDataSetChanged.
     */
    public List<MycenterBean.Mycenter_renfooterInfo> footerInfos = new ArrayList<>();
    public boolean isLoaded = false;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> pageTitles = new ArrayList<>();
    /**
     * Page number sent with each request; a response for page 1 clears the list before adding, and
     * any higher page appends.
     */
    public int page = 1;
    public Unbinder unbinder;
    /**
     * Chosen on each row click, 1 when the item has a non-empty video URL and 2 otherwise, then
     * passed to the detail screen.
     */
    public int pageType = 2;
    /**
     * Read from the "user_id" extra in initView; sent as the request's user_id and used for the
     * fans, follow-list and follow calls.
     */
    public Long userId;
    /**
     * Filled by componentInject during onCreate; follow and cancelFollow call it, so it must be
     * set before the button can be pressed.
     */
    @Inject
    public UserInfoRepository userInfoRepository;
    /**
     * Null until the first addSubscription call, which is why releaseSubscription checks for null.
     */
    public CompositeSubscription compositeSubscription;
    /**
     * Read again from the auth bean on every loadData call; a null token stops the request before
     * it is sent.
     */
    public String token;
    /**
     * Kept from the latest response that had an avatar and copied onto every list item, so rows
     * show this user's avatar; a response without an avatar leaves the earlier value.
     */
    public String avatarUrl;
    public String userName;

    /**
     * Bound by ButterKnife to the back button, the action button and the follow and fans counters;
     * the two lists get page_type 1 or 0 with userId as page_data.
     */
    @OnClick({R.id.mycenter_back, R.id.mycenter_bj,R.id.mycenter_guanzhulist,R.id.mycenter_fanslist})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mycenter_back:
                finish();
                break;
            case R.id.mycenter_fanslist:
                Bundle bundles = new Bundle();
                bundles.putInt("page_type", 0);
                bundles.putLong("page_data", userId);
                Intent intent = new Intent(My_centerActivity.this, FansListActivity.class);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            case R.id.mycenter_guanzhulist:
                Bundle bundle = new Bundle();
                bundle.putInt("page_type", 1);
                bundle.putLong("page_data", userId);
                Intent intent1 = new Intent(My_centerActivity.this, FollowListActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.mycenter_bj:
                // The button's current label picks the action; loadData sets it from is_myself and
                // is_followed, and follow or cancelFollow switch it after success. A label
                // matching none of the three does nothing.
                if (mycenter_bj.getText().equals("编辑资料")) {
                    Intent intent2 = new Intent(My_centerActivity.this, UserInfoActivity.class);
                    // Forwards the arg_auth and arg_ali_bind flags from this screen's own intent,
                    // each false when absent.
                    Intent intent3 = getIntent();
                    if (intent3 != null) {
                        intent2.putExtra("arg_auth", intent3.getBooleanExtra("arg_auth", false));
                        intent2.putExtra("arg_ali_bind", intent3.getBooleanExtra("arg_ali_bind", false));
                    }
                    startActivity(intent2);
                } else if (mycenter_bj.getText().equals("+关注")) {
                    follow();
                } else if(mycenter_bj.getText().equals("已关注")){
                    cancelFollow();
                }
                break;
        }
    }
    /**
     * Builds the Dagger component on top of the application component and injects this activity,
     * which fills userInfoRepository.
     */
    private void componentInject() {
        DaggerMycenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
    /**
     * setContentView has to run before ButterKnife.bind, or the bound views would not exist yet.
     * No data is requested here, because the first load comes from onResume.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_grzybianji);
        StatusbarUtil.initWhiteLight(this);
        unbinder= ButterKnife.bind(this);
        componentInject();
        initView();
    }

    @Override
    public void onDestroy() {
        // Cancels every OkGo request tagged with this activity so no callback touches views after
        // unbind, then releases the Rx subscriptions.
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        releaseSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both counters return to 1 before the reload, so coming back from the edit, list or
        // detail screens always shows page 1 afresh.
        currentPage = 1;
        page = 1;
        loadData(true);
    }

    private void initView() {
        context=this;
        userId = getIntent().getLongExtra("user_id", 0L);//0为默认
        // The three fragments and the three titles are added in matching order; getPageTitle
        // indexes pageTitles with positions bounded by fragments.size(), so both lists must stay
        // the same length.
        Mycenter_gfrzFragment mycenter_gfrzFragment = new Mycenter_gfrzFragment();
        Mycenter_gfrz_wenzhangFragment mycenter_gfrz_wenzhangFragment = new Mycenter_gfrz_wenzhangFragment();
        Mycenter_rz_shipinFragment mycenter_rz_shipinFragment = new Mycenter_rz_shipinFragment();
        fragments.add(mycenter_gfrzFragment);
        fragments.add(mycenter_gfrz_wenzhangFragment);
        fragments.add(mycenter_rz_shipinFragment);
        pageTitles.add("全部");
        pageTitles.add("文章");
        pageTitles.add("视频");
        mycenter_gfxq.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });
        mycenter_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom tab view is created on first use so its text1 label can be bolded
                // when selected and set back to the default typeface when unselected; the layout
                // must contain a view with android.R.id.text1.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView title = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                title.setTextColor(mycenter_tab.getTabTextColors());
                title.setTypeface(Typeface.DEFAULT_BOLD);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView title = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                title.setTypeface(Typeface.DEFAULT);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Creates the tabs from the pager adapter's titles, so the pager adapter must be set
        // first.
        mycenter_tab.setupWithViewPager(mycenter_gfxq);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mycenter_recy.setLayoutManager(linearLayoutManager);
        adapter = new MycenterAdapter(footerInfos, context);
        mycenter_swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops the footer indicator at once, then asks for the next page; since page is
                // above 1, the response appends to the list.
                mycenter_swipe.finishLoadMore(true);
                page++;
                loadData(true);
            }
        });
        mycenter_swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the coming response clear the list before filling it.
                page=1;
                mycenter_swipe.finishRefresh(true);
                loadData(true);
            }
        });
        // Registers the row container as a clickable child, and the listener then checks that the
        // clicked view is that container.
        adapter.addChildClickViewIds(R.id.mycenter_item_re);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.mycenter_item_re)
                {
                    // The click position indexes footerInfos directly, which matches because the
                    // adapter was built on that same list.
                    MycenterBean.Mycenter_renfooterInfo data = footerInfos.get(position);
                    // Items with a video URL open with page type 1. Other items open with page
                    // type 2.
                    if (data.getVideo() != null && !TextUtils.isEmpty(data.getVideo().getUrl())) {
                        //视频
                        pageType = 1;
                    } else {
                        pageType = 2;
                    }
                    Intent intent = new Intent(ReflectionUtils.getActivity(), DynamicNewDetailActivity.class);
                    Bundle bundle = new Bundle();
                    //传递标识id给目标界面
                    bundle.putString("intent_info_id", String.valueOf(data.getId()));
                    bundle.putString("intent_category_id", data.getCategory_id() + "");
                    bundle.putString("intent_auth_id", data.getAuthor_id() + "");
                    bundle.putInt("intent_page_type", pageType);
                    bundle.putString("intent_video_url", data.getVideo() != null ? data.getVideo().getUrl() : null);
                    bundle.putInt("dynamic_detail_data_position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mycenter_recy.setAdapter(adapter);
        UIUtil.setViewSize(mycenter_avtor.getIvAvatar(), 140, 140);
    }


    /**
     * Sends one page request for userId; isLoadMore only decides whether an empty result lowers
     * currentPage. With no auth repository or no token it returns without requesting, and the
     * refresh and load-more indicators are left as they are.
     */
    private void loadData(Boolean isLoadMore) {
        // The first page starts the list afresh when its response arrives; a later one adds to it.
        final int requestPage = page;
        AuthRepository authRepository = AppApplication.getInstance().getAppComponent().getAuthRepository();
        if (authRepository == null) {
            return;
        }
        token = authRepository.getAuthBean().getToken();
        if (token == null) {
            return;
        }
        OkGo.<String>get(Constantes.MY_CENTER_URL)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("user_id", userId, new boolean[0])
                .params("page", page, new boolean[0])
                .execute(new StringCallback() {
                    // Stops both indicators and shows the empty view in error type 1.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mycenter_swipe.finishRefresh();
                        mycenter_swipe.finishLoadMore();
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setErrorType(1);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only status 200 is handled; any other code leaves the screen unchanged.
                        if (response.code() == 200) {
                            String json = response.body();
                            MycenterBean mycenterBean = JSON.parseObject(json, MycenterBean.class);
                            MycenterBean.PersonalInfoBean personalInfo = mycenterBean.getPersonalInfo();
                            int is_myself = personalInfo.getIs_myself();

                            String name = personalInfo.getName();
                            mycenter_username.setText(name + "");
                            userName = name;
                            MycenterBean.PersonalInfoBean.Avatar avatar = personalInfo.getAvatar();
                            // Without an avatar the separate default avatar image is shown instead
                            // of the loaded one.
                            if (avatar != null) {
                                String url = avatar.getUrl();
                                mycenter_mravtor.setVisibility(View.GONE);
                                ImageUtils.loadCircleImageDefault(mycenter_avtor.getIvAvatar(), url, R.mipmap.morentouxiang_man, R.mipmap.morentouxiang_man);
                                avatarUrl = url;
                            } else {
                                mycenter_mravtor.setVisibility(View.VISIBLE);
                            }
                            mycenter_pinluncount.setText(personalInfo.getInfo_count() + "");
                            mycenter_finscount.setText(personalInfo.getFolowers_count() + "");
                            mycenter_guanzhucount.setText(personalInfo.getFollowings_count() + "");
                            // An empty or missing bio shows a placeholder sentence instead.
                            if (TextUtils.isEmpty(personalInfo.getBio())) {
                                mycenter_jianjie.setText("这个人很懒，什么都没留下。");
                            } else {
                                mycenter_jianjie.setText(personalInfo.getBio());
                            }

                            // is_myself 1 means the viewer's own profile and shows the edit label.
                            // With 0, is_followed 0 shows the follow label and any other value
                            // shows the followed label. Any other is_myself value leaves the
                            // button as it was.
                            if (is_myself == 1) {
                                mycenter_bj.setTextColor(ContextCompat.getColor(My_centerActivity.this, R.color.white));
                                mycenter_bj.setBackground(ContextCompat.getDrawable(My_centerActivity.this, R.drawable.bg_myzlyuanj4g));
                                mycenter_bj.setText("编辑资料");
                            } else if (is_myself == 0) {
                                if (personalInfo.getIs_followed() == 0) {
                                    mycenter_bj.setBackground(ContextCompat.getDrawable(My_centerActivity.this, R.drawable.bg_myzlyuanj4g));
                                    mycenter_bj.setText("+关注");
                                    mycenter_bj.setTextColor(ContextCompat.getColor(My_centerActivity.this, R.color.white));
                                } else {
                                    mycenter_bj.setBackground(ContextCompat.getDrawable(My_centerActivity.this, R.drawable.bg_round_stroke_green_4));
                                    mycenter_bj.setText("已关注");
                                    mycenter_bj.setTextColor(ContextCompat.getColor(My_centerActivity.this, R.color.blue_0e));
                                }
                            }
                            int is_attestation = personalInfo.getIs_attestation();
                            // is_attestation 1 selects the post list and hides the attestation
                            // views and the tab pager. Value 2 shows them and hides the refresh
                            // layout, and any other value changes neither body.
                            if (is_attestation == 1) {
                                mycenter_rzicon.setVisibility(View.GONE);
                                mycenter_renzheng.setVisibility(View.GONE);
                                mycenter_renzhengicon.setVisibility(View.GONE);
                                mycenter_gfxq.setVisibility(View.GONE);
                                mycenter_tab.setVisibility(View.GONE);
                                // Only a response to a page-1 request starts the list over; later
                                // pages are appended after it.
                                if (requestPage == 1) {
                                    footerInfos.clear();
                                }
                                List<MycenterBean.Mycenter_renfooterInfo> footerInfo = mycenterBean.getFooterInfo();
                                // The "no items" view stays hidden if this page brought items or
                                // earlier pages did. For example, page 2 empty after a page 1 of
                                // 10 items keeps it hidden, while an empty page 1 first clears the
                                // list and then shows it.
                                if(footerInfo!=null&&footerInfo.size()>0||!footerInfos.isEmpty())
                                {
                                    itemnull_re.setVisibility(View.GONE);
                                }else {
                                    itemnull_re.setVisibility(View.VISIBLE);
                                }
                                if (footerInfo != null) {
                                    for (int i=0;i<footerInfo.size();i++)
                                    {
                                        // Each item gets this profile's name and the stored avatar
                                        // URL before it is added.
                                        footerInfo.get(i).setName(userName);
                                        footerInfo.get(i).setAvtor(avatarUrl);
                                    }
                                }
                                if (footerInfo != null) {
                                    footerInfos.addAll(footerInfo);
                                    emptyView.setVisibility(View.GONE);
                                    // For example, a follow-triggered reload (isLoadMore false)
                                    // with an empty list lowers currentPage from 1 to 0.
                                    if (footerInfo.size() <= 0 && !isLoadMore) {
                                        currentPage--;
                                    }
                                } else {
                                    if (!isLoadMore) {
                                        currentPage--;
                                    }
                                    // A missing list shows error type 3, while an empty list still
                                    // hides the empty view.
                                    emptyView.setErrorType(3);
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                            } else if (is_attestation == 2) {
                                mycenter_rzicon.setVisibility(View.VISIBLE);
                                mycenter_renzheng.setVisibility(View.VISIBLE);
                                mycenter_renzhengicon.setVisibility(View.VISIBLE);
                                mycenter_swipe.setVisibility(View.GONE);
                                mycenter_gfxq.setVisibility(View.VISIBLE);
                                mycenter_tab.setVisibility(View.VISIBLE);
                                // In the attestation body the label shows the attestation name
                                // from the response.
                                mycenter_renzheng.setText(mycenterBean.getPersonalInfo().getAttestation_name());

                            }

                        }
                    }
                });
    }
    private void follow() {
        // On success it shows a toast and sets the followed label, so the next press unfollows. It
        // then reloads page 1 so the fan count and button styling follow the server.
        addSubscription(userInfoRepository
                .puFollowing(userId+"")
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object analysis) {
                        Toast.makeText(My_centerActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        mycenter_bj.setText("已关注");
                        page = 1;
                        loadData(false);
                    }
                }));
    }
    private void cancelFollow() {
        // Mirrors follow: on success it sets the follow label and reloads page 1.
        addSubscription(userInfoRepository
                .deleteFollowing(userId+"")
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object analysis) {
                        Toast.makeText(My_centerActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
                        mycenter_bj.setText("+关注");
                        page = 1;
                        loadData(false);
                    }
                }));
    }

    /**
     * Creates the composite on first use so every follow call's subscription is released together
     * in onDestroy.
     */
    public void addSubscription(Subscription subscription) {
        if (this.compositeSubscription == null) {
            this.compositeSubscription = new CompositeSubscription();
        }
        this.compositeSubscription.add(subscription);
    }
    private void releaseSubscription() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
