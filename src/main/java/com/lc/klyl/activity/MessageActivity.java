/*
 * Shows the message center: a three-tab bar over a paged, pull-to-refresh list. Each tab sets the
 * request's type code and reloads page 1. Replies with what 0 build a fresh adapter view for that
 * type, and other replies append to the existing one. currentInfo holds the paging data of the
 * last good reply and drives load-more. The first tab comes from a status extra or, without it,
 * from a jumpKey inside the extraMap JSON extra.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.MessageListPost;
import com.lc.klyl.deleadapter.MessageDiscountView;
import com.lc.klyl.deleadapter.MessageLogisticsView;
import com.lc.klyl.deleadapter.MessageNoticeView;
import com.lc.klyl.recycler.item.MessageListItem;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.MyRecyclerview;
import com.lc.klyl.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 消息中心
public class MessageActivity extends BaseActivity {

    @BindView(R.id.message_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.message_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.message_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Tab labels in display order; the index given to initTab is a position in this list.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewAsy(R.layout.activity_message);
    }

    /**
     * Paging data of the last reply with code 0; null until then.
     */
    public MessageListItem currentInfo;

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message)); // 初始化导航条
        list.add("交易通知");
        list.add("通知");
        list.add("优惠");

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading more stops once the loaded pages cover the total. With total 25, page 2
                // and per_page 10, 25 > 20, so page 3 is requested; a total of 20 would stop. With
                // no reply yet it also just stops.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    messageListPost.page = currentInfo.current_page + 1;
                    // what 1 marks the reply as a follow-on page to append; refresh uses 0 to
                    // rebuild.
                    messageListPost.execute(context, false, 1);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                messageListPost.page = 1;
                messageListPost.execute(context, false, 0);
            }
        });

        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {

            @Override
            public void onClick1() {
                //物流 1
                messageListPost.page = 1;
                messageListPost.type = "1";
                messageListPost.execute(true);
            }

            @Override
            public void onClick2() {
                //通知 0
                messageListPost.page = 1;
                messageListPost.type = "0";
                messageListPost.execute(true);
            }

            @Override
            public void onClick3() {
                //优惠 2
                messageListPost.page = 1;
                messageListPost.type = "2";
                messageListPost.execute(true);
            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });

        // A status extra picks the tab: "0" selects the third, "1" the second, and anything else
        // the first.
        String status=getIntent().getStringExtra("status");
     if (status!=null){
         if (status.equals("0")) {
             mCouponTab.initTab(list, 2);
         }else if (status.equals("1")){
             mCouponTab.initTab(list, 1);
         }else {
             mCouponTab.initTab(list, 0);
         }
     }else {
         // Without status, the jumpKey in the extraMap JSON picks the tab. Other keys leave
         // initTab uncalled, and a parse failure is only logged.
         String extraMap = getIntent().getStringExtra("extraMap");
         JSONObject json;

         try {
             json = new JSONObject(extraMap);
             String value = json.optString("jumpKey");
             switch (value) {
                 case "userMsgList#0": // 通知
                     mCouponTab.initTab(list, 1);
                     break;
                 case "userMsgList#1": // 优惠通知
                     mCouponTab.initTab(list, 2);
                     break;
                 case "userMsgList#2": // 交易通知
                     mCouponTab.initTab(list, 0);
                     break;
                 default:
                     break;
             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
     }
    }

    /**
     * Adapter views for each message type, replaced on a fresh load and appended to on later
     * pages.
     */
    public MessageDiscountView discountView;
    public MessageNoticeView noticeView;
    public MessageLogisticsView logisticsView;

    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListItem>() {
        @Override
        public void onSuccess(String toast, int what, MessageListItem item) throws Exception {
            // Replies with a nonzero code change nothing here; onEnd still closes the indicators.
            if (item.code == 0) {
                currentInfo = item;
                // Load-more stays on only while pages remain. Refresh is turned off for an empty
                // total, and setEmpty turns it back on when the new page has items.
                smartRefreshLayout.setEnableLoadMore(item.total > (item.current_page * item.per_page));
                smartRefreshLayout.setEnableRefresh(item.total != 0);
                if (what == 0) {
                    // The branch follows the type currently set on the request object.
                    if (messageListPost.type.equals("1")) {
                        logisticsView = new MessageLogisticsView(MessageActivity.this, item.logisticsItems);
                        setList(logisticsView);
                        setEmpty(item.logisticsItems);
                    } else if (messageListPost.type.equals("0")) {
                        noticeView = new MessageNoticeView(MessageActivity.this, item.noticeItems);
                        setList(noticeView);
                        setEmpty(item.noticeItems);
                    } else {
                        discountView = new MessageDiscountView(MessageActivity.this, item.discountItems);
                        setList(discountView);
                        setEmpty(item.discountItems);
                    }
                } else {
                    // Appending uses the view created by the earlier what 0 reply for that type.
                    if (messageListPost.type.equals("1")) {
                        logisticsView.logisticsItems.addAll(item.logisticsItems);
                        logisticsView.notifyDataSetChanged();
                    } else if (messageListPost.type.equals("0")) {
                        noticeView.messageNoticeItems.addAll(item.noticeItems);
                        noticeView.notifyDataSetChanged();
                    } else {
                        discountView.messageDiscountItems.addAll(item.discountItems);
                        discountView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Shows the no-messages placeholder with its image and text when the page is empty; otherwise
     * it re-enables pull-to-refresh.
     */
    private void setEmpty(List items) {
        if (items.size() == 0) {
            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
            asyList.comeType = "1";
            asyList.list.add(R.mipmap.message_no);
            asyList.list.add(R.string.nzsmy);
            AsyActivityView.nothing(context, MessageListPost.class, asyList);
        } else {
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void onBack(View v) {
        super.onBack(v);
        setBroad(1);
    }

}
