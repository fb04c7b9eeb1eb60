/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more, and lets
 * the user select entries and cancel their collection. articleListGet fetches a page, and its
 * success callback stores the response in currentInfo and switches refresh and load-more on or
 * off. It then either replaces the adapter list (what 0) or appends to it. The title-bar right
 * button toggles the adapter's delete mode. The adapter reports that mode back through
 * ShopCarCallBack, which shows or hides the bottom bar. The bottom bar's delete action confirms
 * with a dialog and sends collectDeletePost, whose success removes the chosen items from the
 * adapter.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.CollectDeletePost;
import com.lc.klyl.conn.MyCollectArticleListGet;
import com.lc.klyl.deleadapter.BaseCarAdapter;
import com.lc.klyl.deleadapter.ContentView;
import com.lc.klyl.dialog.AffirmDialog;
import com.lc.klyl.entity.CollectArticleListInfo;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.listener.ShopCarCallBack;
import com.lc.klyl.recycler.item.ContentItem;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.CollectionBarBottomView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentActivity extends BaseActivity{

    @BindView(R.id.content_rec)
    MyRecyclerview recyclerview;


    /**
     * Built in onAsyLayoutInit after the bottom-bar callbacks are set; those callbacks read it
     * only when the user taps, so by then it is assigned.
     */
    public ContentView contentAdapter;

    @BindView(R.id.content_alllbar)
    CollectionBarBottomView allBarBottomView;
    @BindView(R.id.content_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_right_name)
    TextView tv_right;

    /**
     * Last successful list response, null until the first one arrives; the paging test in
     * onLoadMore and the guard in onRightClick read its total, current_page and per_page.
     */
    public CollectArticleListInfo currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound here; binding and all setup happen in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_content_collaction);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any @BindView field is touched below, or those fields are still null.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.content));
        setRightName(getResources().getString(R.string.edit));
        allBarBottomView.setBottomText(getResources().getString(R.string.cancel_collect));
        // Registers for UserInfo events handled by onEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        allBarBottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack(){
            @Override
            public void onCheckChange(boolean isCheck) {
                contentAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                /*取消收藏*/
                contentAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack(){
                    @Override
                    public void onSelected(List<GoodItem> selecteds, int deleteType) {
                        // An empty selection only shows a toast; no dialog and no request follow.
                        if(selecteds.size() == 0){
                            ToastUtils.showShort("请选择内容");
                            return;
                        }
                        // Builds two parallel comma lists from the selected ContentItems, e.g.
                        // article ids 5 and 9 with collect ids 12 and 20 give "5,9" and "12,20".
                        String temp = "";
                        String ids = "";
                        for(int i = 0;i < selecteds.size();i ++){
                            temp += ((ContentItem)selecteds.get(i)).article_id + ",";
                            ids += ((ContentItem)selecteds.get(i)).collect_article_id + ",";
                        }
                        // Drops the trailing comma each loop pass leaves, so "5,9," becomes "5,9";
                        // ids is trimmed in step with temp.
                        if(temp.length() > 1){
                            temp = temp.substring(0,temp.length() - 1);
                            ids = ids.substring(0,ids.length() - 1);
                        }
                        // Copies into effectively final locals so the anonymous dialog class can
                        // capture them.
                        String finalTemp = temp;
                        String finalids = ids;
                        new AffirmDialog(context,"您要删除收藏内容？") {
                            @Override
                            public void onAffirm() {
                                Log.e("onAffirm: finalTemp", finalTemp);
                                Log.e("onAffirm: finalids", finalids);
                                collectDeletePost.article_id = finalTemp;
                                collectDeletePost.collect_article_id = finalids;
                                // The selected items go along as the extra argument, so the delete
                                // callback receives them as o and removes exactly those rows.
                                collectDeletePost.execute(context,true,selecteds);
                            }
                        }.show();
                    }
                });
            }
        });
        // Starts empty; the first successful fetch fills it through setList.
        contentAdapter = new ContentView(new ArrayList(),context,getVirtualLayoutManager());
        contentAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onSelectAllChange(boolean selectAll) {
                allBarBottomView.setCheck(selectAll);
            }

            @Override
            public void onDeleteTypeChange(boolean deleteType) {
                // In delete mode the list fills the parent and gets bottom padding equal to the
                // scaled value 99, leaving room for the bar; otherwise it wraps content with no
                // padding.
                allBarBottomView.setVisibility(deleteType ? View.VISIBLE : View.GONE);
                if(deleteType){
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    recyclerview.setPadding(0,0,0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                }else {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                    recyclerview.setPadding(0,0,0,0);
                }
                // The right title text switches between complete and edit only when the current
                // page has entries.
                if(currentInfo.list.size() != 0) {
                    setRightName(deleteType ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
                }

            }
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No further page when nothing is loaded or total <= current_page * per_page, e.g.
                // total 25, page 3, per_page 10 gives 25 <= 30, so the spinners just stop.
                if(currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page){
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }else {
                    articleListGet.page = currentInfo.current_page + 1;
                    // what 1 tells onSuccess to append rather than replace.
                    articleListGet.execute(context,false, 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                articleListGet.page = 1;
                // Refresh restarts at page 1 with what 0, so onSuccess replaces the list.
                articleListGet.execute(context,false,0);
            }
        });

        // Initial load of the first page when the layout is ready.
        articleListGet.page = 1;
        articleListGet.execute();

    }

    private MyCollectArticleListGet articleListGet = new MyCollectArticleListGet(new AsyCallBack<CollectArticleListInfo>(){
        @Override
        public void onSuccess(String toast, int what, CollectArticleListInfo collectArticleListInfo) throws Exception {
            // Only code 0 updates state; any other code leaves the list as it was, and onEnd still
            // stops the spinners.
            if(collectArticleListInfo.code == 0){
                currentInfo = collectArticleListInfo;
                // Load-more stays on while total exceeds current_page * per_page; refresh is
                // disabled when the server reports no items at all.
                smartRefreshLayout.setEnableLoadMore(collectArticleListInfo.total > collectArticleListInfo.current_page * collectArticleListInfo.per_page ? true : false);
                smartRefreshLayout.setEnableRefresh(collectArticleListInfo.total != 0 ? true : false);

                // A replacing load also shows the edit button, but an empty list switches to the
                // empty-state view with an icon and two strings and hides the button again.
                if(what == 0){
                    setList(contentAdapter);
                    contentAdapter.setList(collectArticleListInfo.list);
                    tv_right.setVisibility(View.VISIBLE);
                    if (collectArticleListInfo.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.zhmysc);
                        asyList.list.add(R.string.qggshop);
                        AsyActivityView.nothing(context, MyCollectArticleListGet.class, asyList);
                        tv_right.setVisibility(View.GONE);
                    }
                }else {
                    contentAdapter.addList(collectArticleListInfo.list);
                    tv_right.setVisibility(View.VISIBLE);
                }
                // Called after either branch so the adapter change is shown.
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs for every request outcome, so both indicators stop even after a failed or
            // non-zero response.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onRightClick(View v) {
        // Toggles delete mode only after a response has arrived and the adapter holds at least one
        // item.
        if(currentInfo != null && contentAdapter.getList().size() > 0){
            contentAdapter.deleteType(!contentAdapter.isDeleteType());
        }
    }


    private CollectDeletePost collectDeletePost = new CollectDeletePost(new AsyCallBack<Info>(){
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            // The server message is shown whether or not the delete succeeded.
            ToastUtils.showShort(info.message);
            if(info.code == 0){
                // On success, broadcasts with value 1 and removes the rows passed in as o at
                // execute time.
                setBroad(1);
                contentAdapter.deleteGood((List<GoodItem>) o);
            }
        }
    });

    /**
     * POSTING delivers on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo){
        // State 2 carries a new token; the list is re-fetched with it using the page number last
        // set on the request.
        if(userInfo.state == 2){
            articleListGet.refreshToken(userInfo.token);
            articleListGet.execute(false);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onAsyLayoutInit so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }


}
