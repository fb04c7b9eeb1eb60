/*
 * Shows the goods category screen: a header with scan, search and message buttons and a message
 * badge, and a body that is either a two-column grid or a left category list with a right detail
 * pane. onActivityCreated sets up the layout managers and the right pane's DelegateAdapter, then
 * requests the category list. The callback for that request picks one of the two layouts from the
 * response level. In the two-pane layout, picking a left item fills in the request fields and asks
 * for that item's sub-categories, whose callback rebuilds the right pane. The badge is loaded when
 * a token is stored, and login-state events from EventBus refresh or hide it.
 */
package com.lc.klyl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.MessageActivity;
import com.lc.klyl.activity.ScanQRCodeActivity;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.conn.GoodsTypeLeftListGet;
import com.lc.klyl.conn.GoodsTypeTwoThreeListGet;
import com.lc.klyl.conn.MessageTypeNumberPost;
import com.lc.klyl.deleadapter.CLasfyTwoTitleView;
import com.lc.klyl.deleadapter.ClasifyHotAdapter;
import com.lc.klyl.deleadapter.ClassilyLeftAdapter;
import com.lc.klyl.deleadapter.ClssfyHotGlideView;
import com.lc.klyl.deleadapter.ClssfyImageView;
import com.lc.klyl.deleadapter.ClssfyThreeItemView;
import com.lc.klyl.deleadapter.ClssfyThreeTitleView;
import com.lc.klyl.entity.ClassfyFragmentInfo;
import com.lc.klyl.entity.ClassfyOneItem;
import com.lc.klyl.entity.ClassfyRightInfo;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.recycler.item.ClssfyHotBrandItemItem;
import com.lc.klyl.recycler.item.ClssfyImageItem;
import com.lc.klyl.recycler.item.ClssfyThreeItemItem;
import com.lc.klyl.recycler.item.ClssfyThreeTitleItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.ConverUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.utils.PropertyUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassfyFragment extends AppV4Fragment {


    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    /**
     * Grid adapter used when level is "0". It is replaced on every successful category-list
     * response.
     */
    public ClasifyHotAdapter cLassfyOneItemAdapter;

    /**
     * Left-list adapter for the two-pane layout. Its select callback drives the right-pane
     * request.
     */
    public ClassilyLeftAdapter classilyLeftAdapter;

    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;
    @BindView(R.id.title_bar_high9)
    View titleBarHigh9;
    public List<ClassfyOneItem> list = new ArrayList<>();
    @BindView(R.id.classfy_message_number)
    TextView messageNumber;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    public List<ClassfyFragmentInfo> info = new ArrayList<>();

    /**
     * Order matters here. adapter and virtualLayoutManager must exist before any request callback
     * runs, because the sub-category callback writes into adapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh9, PropertyUtils.getNoticeHeight(getContext()));
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        // The right pane gets its own VirtualLayoutManager, separate from the left list's. The
        // DelegateAdapter is built on it, so the two are set together on mRecyclerviewRight.
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        goodsTypeLeftListGet.execute(getContext(), true);
        // With no stored token, the badge is hidden and no count request is sent. A later login
        // event with state 2 sends the request.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(getContext(), false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        ChangeUtils.setViewColor(messageNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so EventBus no longer holds this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    public DelegateAdapter adapter;
    public VirtualLayoutManager virtualLayoutManager;

    /**
     * Search opens with status 0 and an empty name and category id. The message screen opens only
     * from the login callback passed to LoginActivity's check.
     */
    @OnClick({R.id.classfy_qr, R.id.classfy_search, R.id.classfy_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classfy_qr:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.classfy_search:
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", ""));
                break;
            case R.id.classfy_message:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
        }
    }

    /**
     * Latest successful category-list response. The select callback reads its level at click time
     * instead of the value captured when the adapter was built.
     */
    public ClassfyFragmentInfo currentInfo;

    /**
     * The callback receives, as o, the left item passed to execute and inserts it into the list as
     * a title row. Each list element then becomes one delegate adapter, chosen by its class;
     * elements of any other class are skipped. Example: [image, three-title, three-item] becomes
     * image, clicked-item title, three-title, three-item.
     */
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object o, ClassfyRightInfo info) throws Exception {
            if (info.code == 0) {
                // Drops the previous delegates so the pane shows only the newly selected category.
                adapter.clear();
                // The selected category's title goes after the banner image if there is one, otherwise first
                if (!info.list.isEmpty() && info.list.get(0) instanceof ClssfyImageItem) {
                    info.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem) o);
                } else {
                    info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem) o);
                }
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof ClssfyImageItem)
                        adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) info.list.get(i)));
                    else if (info.list.get(i) instanceof ClassfyFragmentInfo.ClassFyOneItem) {
                        adapter.addAdapter(new CLasfyTwoTitleView(getActivity(), (ClassfyFragmentInfo.ClassFyOneItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof ClssfyThreeTitleItem)
                        adapter.addAdapter(new ClssfyThreeTitleView(getActivity(), (ClssfyThreeTitleItem) info.list.get(i)));
                    else if (info.list.get(i) instanceof ClssfyThreeItemItem) {
                        if (info.list.size() == 0)
                            continue;
                        adapter.addAdapter(new ClssfyThreeItemView(getActivity(), (ClssfyThreeItemItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof ClssfyHotBrandItemItem)
                        adapter.addAdapter(new ClssfyHotGlideView(getActivity(), (ClssfyHotBrandItemItem) info.list.get(i)));
                }
                // A single refresh after all delegates are added redraws the right pane once.
                adapter.notifyDataSetChanged();
            }
        }
    });

    /**
     * The parameter has the same name as the field, so the field is written through
     * ClassfyFragment.this.
     */
    private GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int what, final ClassfyFragmentInfo currentInfo) throws Exception {
            if (currentInfo.code == 0) {
                ClassfyFragment.this.currentInfo = currentInfo;
                // Level "0" shows the scroll view with the two-column grid and hides the two-pane
                // layout; any other level does the reverse.
                if (currentInfo.level.equals("0")) {
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(), currentInfo.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                } else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    classilyLeftAdapter = new ClassilyLeftAdapter(getActivity(), currentInfo.classFyOneItems, new ClassilyLeftAdapter.OnItemSeletcCallBack() {
                        @Override
                        public void onItemClick(ClassfyFragmentInfo.ClassFyOneItem classFyOneItem, boolean isSelect) {
                            // The request fields are set before execute. The item itself goes in
                            // as the extra argument and comes back as o in the sub-category
                            // callback.
                            goodsTypeTwoThreeListGet.classify_adv_id = classFyOneItem.adv_id;
                            goodsTypeTwoThreeListGet.parent_id = classFyOneItem.goods_classify_id;
                            goodsTypeTwoThreeListGet.type = ClassfyFragment.this.currentInfo.level;
                            goodsTypeTwoThreeListGet.execute(getContext(), true, classFyOneItem);
                        }
                    });
                    mListView.setAdapter(classilyLeftAdapter);
                    // Selects the first category right away. An empty classFyOneItems list makes
                    // get(0) throw.
                    classilyLeftAdapter.selectItem(currentInfo.classFyOneItems.get(0), true);
                }
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    /**
     * Runs on whichever thread posts the event. State 2 attaches the new token to the count
     * request and sends it, and state 0 hides the badge. Any other state only logs.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("onEvent: ", "classfy" + userInfo.state);
        if (userInfo.state == 2) {
            messageTypeNumberPost.refreshToken(userInfo.token);
            messageTypeNumberPost.execute(getContext(), false);
        } else if (userInfo.state == 0) {
            messageNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the common, express and activity counts and passes the total to MoneyUtils.setmessage;
     * for example, "2", "0" and "3" give 5. If any count is not numeric, parseInt throws and the
     * badge is not updated.
     */
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String s, int i, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common)
                        + Integer.parseInt(info.express)
                        + Integer.parseInt(info.activity));
            }
        }
    });
}
