/*
 * Hosts the home screen: a tab strip over a swipeable pager of pages, a drop-down grid menu for
 * jumping to a page, a search bar, a browsing-footprint entry and a network-error panel. findViews
 * stores most views in static fields, so the static handleBackKey, reloadGoods and getters reach
 * them without an instance, and onDestroyView clears them again. IndexHomePresenter, created in
 * initPresenter, loads the tabs, grid menu and today panel and reads views back through HomeView.
 * toggleMenu opens or closes the menu with its animations and updates menuState and isMenuOpen.
 */
package com.selrira.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.aapush.bean.IntentDataBean;
import com.selrira.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.selrira.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.selrira.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.selrira.shoppingguide.ui.widget.HackyViewPager;
import com.selrira.shoppingguide.ui.widget.MyGridView;
import com.selrira.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.selrira.shoppingguide.util.analytics.Analytics;
import com.selrira.shoppingguide.util.common.DensityUtil;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.intent.NetSettingsIntent;

/**
 * @desc 首页模块
 */
public class IndexHomeFragment extends BaseChildFragment implements
        View.OnClickListener, HomeView {

    @Bind(R.id.u3)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.a7a)
    TextView tvTitleSearchDesc;
    @Bind(R.id.u0)
    LinearLayout linearTitleFoot;// 浏览足迹入口
    @Bind(R.id.ub)
    LinearLayout linearTodayDeploy;// 首页类目选择布局
    @Bind(R.id.a06)
    FrameLayout tab;// tab 选项卡容器
    @Bind(R.id.tt)
    LinearLayout linearTab;
    @Bind(R.id.tv)
    LinearLayout linear_tab_pick;
    @Bind(R.id.a8e)
    TextView tv_tab_pick;
    @Bind(R.id.qe)
    LinearLayout linearErrorReload;// 网络错误页面
    @Bind(R.id.a4g)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.b0)
    Button btnErrorReload;// 重新加载
    @Bind(R.id.ob)
    LinearLayout linearFloatClose;
    @Bind(R.id.fv)
    ImageView imageFloatContent;
    @Bind(R.id.a9t)
    View viewCutLineIndicator;
    /**
     * Inflated into tab by initViews; unlike the static views below, it is not cleared in
     * onDestroyView.
     */
    private CustomTabLayout tabLayout;
    /**
     * Public and static, like the views below, so static methods and other classes reach the
     * current pager without a fragment reference; findViews sets it and onDestroyView nulls it.
     */
    public static HackyViewPager viewPager;
    /**
     * Public static flag that this class only ever clears, in onDestroyView.
     */
    public static boolean sIsLoaded = false;
    /**
     * Shown while the grid menu is open; its visibility is what handleBackKey and
     * toggleMenu(false) test.
     */
    private static LinearLayout linearCoverLayer;// 覆盖层
    private static View viewCover;// 覆盖层
    private static RelativeLayout relativeGridPanel;
    private static LinearLayout linearBottomBar;
    private static LinearLayout linearFloatMenu;
    private static View viewFloatMask;
    private static LinearLayout linearTabMenu;
    private static LinearLayout linearFilterPanel;
    /**
     * The today-deploy click reads it to choose open or close; initViews starts it at 0,
     * toggleMenu(true) sets 1, and toggleMenu(false) resets it to 0 only when the cover layer was
     * showing.
     */
    private static int menuState;// 导航菜单状态0：关闭 1：开启
    /**
     * Set on every toggleMenu call, so it reads false after any close request even when the cover
     * was already hidden and menuState was left unchanged.
     */
    public static boolean isMenuOpen = false;// 导航菜单是否开启了
    private static ImageView imageArrow;
    /**
     * Replaced on each open and close; the today-deploy click loads it before the first
     * toggleMenu(true), which calls reset on it.
     */
    private static Animation animationRotate;// 箭头动画
    private static Animation animationGridIn;// 菜单动画
    private static Animation animationFade;
    private static TextView tvMenuToggle;// 切换菜单文字
    private static MyGridView gridMenu;// 九宫格菜单
    private static TextView tvTodayDesc;
    private static TextView tvFloatTitle;
    /**
     * Created by initPresenter and nulled in onDestroy; the static reloadGoods uses it, so it must
     * be called between those two points.
     */
    private static IndexHomePresenter presenter;// 表现层

    /**
     * 切换选项卡
     */
    private void switchTab(int index) {
        // Closes the grid menu before moving the pager; true asks for a smooth scroll, unlike the
        // jump in onNewIntent.
        toggleMenu(false);
        viewPager.setCurrentItem(index, true);
    }


    /**
     * Receives true from onVisible and false from onInvisible, each only when a listener is set.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    private VisibilityListener visibilityListener;

    /**
     * 处理按键：返回键在菜单开启时关闭菜单
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Returns true only for the back key while the cover layer is shown, after closing the
        // menu; back with the menu closed gives false, as does any other key, leaving the event to
        // the caller.
        boolean isProcessed = keyCode == KeyEvent.KEYCODE_BACK;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearCoverLayer.isShown()) {
                toggleMenu(false);
            } else {
                isProcessed = false;
            }
        }
        return isProcessed;
    }


    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearFloatClose() {
        return linearFloatClose;
    }

    @Override
    public View getViewCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view; binding afterwards fills the @Bind fields
        // from it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.log("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getTvTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        // The intent is acted on only when it carries INTENT_FROM_TYPE and a non-null intentBean;
        // the type then chooses the action, and any type other than 6 or 13 is ignored.
        String from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + from_type);
        if (from_type != null) {
            if (intentBean != null) {
                int type = intentBean.getType();
                if (type == 6) {// 打开指定 url
                    String url = intentBean.getUrl();
                    toggleMenu(false);
                    presenter.openUrl(url);
                } else if (type == 13) {// 切换到第一页并交给其处理
                    // Jumps to page 0 without animation, then forwards the same intent to what the
                    // presenter returns for tab 0.
                    viewPager.setCurrentItem(0, false);
                    presenter.getTab(0).onNewIntent(intent);
                }
            }
        }
    }


    @Override
    protected void onFirstShow() {
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports a page start with an empty page name; onDestroyView reports one with "-1".
        Analytics.onPageStart(getActivity(), "");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // isPrepared comes from the base class; the end log is written only once it is set.
        if (isPrepared) {
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    /**
     * 进入设置页面
     */
    public void bindNetSettingClick() {
        // The net-error panel's link opens network settings through NetSettingsIntent with the
        // fragment's context.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingsIntent.start(getContext());
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Needs findViews and initPresenter to have run, since it uses viewPager, the static views and
     * presenter. The tab layout is inflated and configured before loadTabs, so getTabLayout
     * already returns it when the tabs load; the footprint and search entries share this
     * fragment's onClick, while the other views get their own listeners.
     */
    @Override
    protected void initViews() {
        // 导航菜单初始化
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.h6, tab,
                false));

        tabLayout = (CustomTabLayout) tab.findViewById(R.id.cm);
        tabLayout.setTextSizes(14.0F, 14.0F);
        tabLayout.setScrollOffset(-DensityUtil.dpToPx(28.0));
        presenter.refresh();
        // （调用类目tab） 加载导航菜单--视图
        presenter.loadTabs();
        // （调用今日上新tab）请求今日上新数据
        presenter.loadTodayPanel();
        // 事件
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        // The menu starts closed, so the first today-deploy click opens it.
        menuState = 0;
        // MARK 非筛选面板关闭事件
        viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(false);
            }
        });
        // MARK 此层拦截 次下 筛选面板点击穿透
        linearCoverLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(false);
            }
        });
        // 今日上新 筛选项 收展开控制
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches need this fresh rotate animation, because toggleMenu calls reset
                // on it; the grid is rebuilt by initGridMenu on every open.
                animationRotate = AnimationUtils.loadAnimation(activity,
                        R.anim.a6);
                imageArrow.setAnimation(animationRotate);
                if (menuState == 0) {// 关闭 --> 开启
                    // 每次加载 都初始化菜单
                    initGridMenu();
                    toggleMenu(true);
                } else if (menuState == 1) {// 开启 --> 关闭
                    toggleMenu(false);
                    viewPager.setFocusable(false);
                }
            }
        });

        // viewpager 页面切换监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the featured page reached through linear_tab_pick, so its label takes
                // one colour there and the other colour on any other page.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.bo));
                } else {
                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.al));
                }
            }
        });
        // 精选 tab 回到第一页
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start, matching the switch to the first page.
                tabLayout.scrollTo(0, 0);
                switchTab(0);
            }
        });
        bindNetSettingClick();
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 布局返回值
        rootView = inflater.inflate(R.layout.bu, container,
                false);
        // 关联布局
        viewPager = (HackyViewPager) rootView.findViewById(R.id.a_e);
        linearCoverLayer = (LinearLayout) rootView.findViewById(R.id.n0);
        imageArrow = (ImageView) rootView.findViewById(R.id.i8);
        gridMenu = (MyGridView) rootView.findViewById(R.id.f7);
        tvMenuToggle = (TextView) rootView.findViewById(R.id.a8l);
        viewCover = rootView.findViewById(R.id.a_1);
        tvTodayDesc = (TextView) rootView.findViewById(R.id.a2p);
        tvFloatTitle = (TextView) rootView.findViewById(R.id.a2q);
        linearTabMenu = (LinearLayout) rootView.findViewById(R.id.o_);
        linearFilterPanel = (LinearLayout) rootView.findViewById(R.id.oa);
        relativeGridPanel = (RelativeLayout) rootView.findViewById(R.id.x1);
        linearBottomBar = (LinearLayout) rootView.findViewById(R.id.u4);
        linearFloatMenu = (LinearLayout) rootView.findViewById(R.id.d5);
        viewFloatMask = rootView.findViewById(R.id.a9s);
    }


    @Override
    public void initPresenter() {
        // Passing this gives the presenter the HomeView accessors of this fragment.
        presenter = new IndexHomePresenter(this);
    }

    @Override
    public Fragment getSupportFragment() {
        return IndexHomeFragment.this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }


    /**
     * 刷新首页数据
     */
    public static void reloadGoods() {
        // Static entry point: refreshes through the shared presenter field, which holds the
        // presenter of the most recently initialised fragment.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the @Bind fields, then nulls the static views so the shared statics hold no
        // views of the destroyed layout; tabLayout is not cleared here, and presenter is cleared
        // in onDestroy.
        ButterKnife.unbind(this);// 注销
        // 释放静态持有的视图
        viewPager = null;
        linearCoverLayer = linearBottomBar = linearFloatMenu = linearTabMenu = linearFilterPanel = null;
        viewCover = viewFloatMask = null;
        relativeGridPanel = null;
        imageArrow = null;
        tvMenuToggle = tvTodayDesc = tvFloatTitle = null;
        gridMenu = null;
        Analytics.onPageStart(getContext(), "-1");
        sIsLoaded = false;
        LogUtil.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }


    /**
     * 九宫格点击事件
     */
    private void initGridMenu() {
        // 九宫格 按钮加载
        presenter.loadGridMenu();
        // item 点击事件
        gridMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The item position is used directly as the pager page, so grid items must follow the
            // tab order; for example, tapping the third item switches to page 2 and hides the grid
            // panel.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switchTab(position);
                relativeGridPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * @param title 存入参数 "tag"
     * @return 实例化
     */
    public static IndexHomeFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", title);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 开启或关闭导航菜单
     */
    private static void toggleMenu(boolean show) {
        // Both branches call reset on animationRotate before replacing it, so it must already have
        // been loaded by the today-deploy click.
        isMenuOpen = show;
        if (show) {
            animationRotate.reset();
            animationRotate = AnimationUtils.loadAnimation(activity,
                    R.anim.a6);
            imageArrow.startAnimation(animationRotate);
            linearCoverLayer.setVisibility(View.VISIBLE);
            animationGridIn = AnimationUtils.loadAnimation(activity,
                    R.anim.a3);
            gridMenu.startAnimation(animationGridIn);
            tvMenuToggle.setVisibility(View.VISIBLE);
            menuState = 1;
            relativeGridPanel.setVisibility(View.GONE);
            linearFloatMenu.setVisibility(View.GONE);
        } else {
            // A close request with the cover already hidden changes nothing but isMenuOpen, so
            // close calls from search, footprint or tab switches leave the views untouched.
            if (linearCoverLayer.isShown()) {
                linearFloatMenu.setVisibility(View.VISIBLE);
                animationRotate.reset();
                animationRotate = AnimationUtils.loadAnimation(activity,
                        R.anim.a8);
                imageArrow.startAnimation(animationRotate);
                animationGridIn = AnimationUtils.loadAnimation(activity,
                        R.anim.a2);
                gridMenu.startAnimation(animationGridIn);
                animationFade = AnimationUtils.loadAnimation(activity,
                        R.anim.a0);
                // The cover is hidden only when the slide-out ends, so the grid stays visible
                // while it animates; the toggle text disappears as the slide-out starts.
                animationGridIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvMenuToggle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewCover.setClickable(true);
                        linearCoverLayer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // menuState is set at once, before the animation ends, so a tap on the deploy bar
                // during the slide-out takes the open branch.
                menuState = 0;
            }
        }
    }

    @Override
    public MyGridView getGridMenu() {
        return gridMenu;
    }

    @Override
    public LinearLayout getFloatMenuLayout() {
        return linearFloatMenu;
    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }


    @Override
    public void onClick(View v) {
        // Only the footprint entry and the search bar are registered with this listener in
        // initViews; other ids fall through.
        switch (v.getId()) {
            case R.id.u0:
                // 进入浏览足迹页
                openBrowseGoods();
                break;
            case R.id.u3:
                onSearchBarClick();
                break;
            default:
                break;
        }
    }

    /**
     * 点击搜索栏
     */
    private void onSearchBarClick() {
        // Closes the menu first, as the other entry points do, then lets the presenter handle the
        // search click.
        toggleMenu(false);
        presenter.onSearchClick();
    }

    /**
     * 打开浏览足迹
     */
    private void openBrowseGoods() {
        toggleMenu(false);
        Intent intent = new Intent(getActivity(),
                BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    /**
     * These static getters return the views from the last findViews, or null after onDestroyView.
     */
    public static View getViewFloatMask() {
        return viewFloatMask;
    }

    public static LinearLayout getLinearFloatMenu() {
        return linearFloatMenu;
    }

    public static RelativeLayout getRelativeGridPanel() {
        return relativeGridPanel;
    }

    public static LinearLayout getLinearTabMenu() {
        return linearTabMenu;
    }

    public static TextView getTvTodayDesc() {
        return tvTodayDesc;
    }

    public static TextView getTvFloatTitle() {
        return tvFloatTitle;
    }

    public static LinearLayout getLinearFilterPanel() {
        return linearFilterPanel;
    }

}
