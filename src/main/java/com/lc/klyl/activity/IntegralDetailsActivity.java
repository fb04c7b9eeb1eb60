/*
 * Shows a paged list of integral records with three filter tabs (all, income, expenditure),
 * pull-to-refresh and load-more. A single IntegralDetailsPost carries the filter type and page
 * number. Every tab tap, refresh or load-more changes those fields and executes it again. The
 * shared callback uses type_id to choose between replacing the list (0) and appending to it (1).
 * currentInfo keeps the last successful response so onLoadMore can work out the next page. The
 * views are bound in onAsyLayoutInit before the first request, because the callback writes to
 * them.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.IntegralDetailsPost;
import com.lc.klyl.deleadapter.InteDetailsAdapter;
import com.lc.klyl.entity.IntegralDetailBean;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class IntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_details_all)
    TextView all;
    @BindView(R.id.integral_details_income)
    TextView income;
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private InteDetailsAdapter integralAdapter;
    public int type = 0;

    /**
     * Replaced by each successful response; onLoadMore reads its result paging fields to decide
     * whether another page exists.
     */
    public IntegralDetailBean currentInfo=new IntegralDetailBean();

    /**
     * Initial load, refresh, load-more and tab changes all use this one object, so page and type
     * are set on it just before each execute.
     */
    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type_id, final IntegralDetailBean info) throws Exception {
           if(info.code==0 ){
               currentInfo=info;
               // More pages exist while total exceeds the records already paged: total 25, page 2,
               // per_page 10 gives 25 > 20, so load-more stays on; after page 3, 25 > 30 is false
               // and it turns off.
               smartRefreshLayout.setEnableLoadMore(info.result.total >(info.result.current_page*info.result.per_page));
               // Pull-to-refresh is switched off while the current filter has no records at all.
               smartRefreshLayout.setEnableRefresh(info.result.total !=0);
               if(type_id==0){
                   // Type id 0 (refresh or tab change) builds a fresh adapter, so results from the
                   // earlier filter are dropped; the field keeps the adapter for later appends.
                   setList(integralAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this,info.result.data));
                   // An empty first page shows the shared empty-state view, with the record image
                   // and the no-record text, instead of a blank list.
                   if(integralAdapter.info.size()==0){
                       AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                       asyList.comeType="1";
                       asyList.list.add(R.mipmap.dhjl_no);
                       asyList.list.add(R.string.no_recoverd);
                       AsyActivityView.nothing(context,IntegralDetailsPost.class,asyList);
                   }
               }else{
                   // Any other type id is a load-more page and is appended to the existing
                   // adapter's data.
                   integralAdapter.info.addAll(info.result.data);
                   integralAdapter.notifyDataSetChanged();
               }
               notifyDate();
           }
        }

        @Override
        public void onEnd(String toast, int type_id) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_details);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.jfxq));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Applies the same rule as onSuccess to the last response. When it fails, both
                // indicators are closed at once, because no request will end them.
                if(currentInfo!=null && currentInfo.result.total > currentInfo.result.current_page*currentInfo.result.per_page){
                    integralDetailsPost.page=currentInfo.result.current_page+1;
                    integralDetailsPost.execute(context,false,1);
                }else{
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1 with type id 0 and keeps the current filter.
                integralDetailsPost.page=1;
                integralDetailsPost.execute(context,false,0);
            }
        });
        // The all filter is stored as an empty type. The TextUtil.isNull check in onClick relies
        // on this to ignore a repeat tap on the tab already selected.
        integralDetailsPost.type="";
        integralDetailsPost.execute(context, true);
        // The all tab starts as the selected one, matching the empty type above; the other two
        // tabs get the ChangeUtils text color and a stroke of 1.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income, 1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure, 1);



    }

    @OnClick({R.id.integral_details_all, R.id.integral_details_income, R.id.integral_details_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.integral_details_all:
                // Each branch returns early when its filter is already active, so tapping the
                // selected tab sends no new request.
                if (TextUtil.isNull(integralDetailsPost.type)) {
                    return;
                }
                integralDetailsPost.type="";
                // A new filter must start at page 1 and execute with type id 0, so its results
                // replace the previous filter's list instead of extending it.
                integralDetailsPost.page = 1;
                all.setTextColor(getResources().getColor(R.color.white));
                all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                income.setTextColor(getResources().getColor(R.color.main_color));
                income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                expenditure.setTextColor(getResources().getColor(R.color.main_color));
                expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                integralDetailsPost.execute(context,true,0);
                ChangeUtils.setViewColor(all);
                ChangeUtils.setTextColor(income);
                ChangeUtils.setstroke(income, 1);
                ChangeUtils.setTextColor(expenditure);
                ChangeUtils.setstroke(expenditure, 1);
                break;
            case R.id.integral_details_income:
                if (integralDetailsPost.type.equals("0")) {
                    return;
                }
                // The income filter is requested as type "0".
                integralDetailsPost.type="0";
                integralDetailsPost.page = 1;
                all.setTextColor(getResources().getColor(R.color.main_color));
                all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                income.setTextColor(getResources().getColor(R.color.white));
                income.setBackgroundResource(R.drawable.shape_e7);
                expenditure.setTextColor(getResources().getColor(R.color.main_color));
                expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                integralDetailsPost.execute(context,true,0);
                ChangeUtils.setViewColor(income);
                ChangeUtils.setTextColor(all);
                ChangeUtils.setstroke(all, 1);
                ChangeUtils.setTextColor(expenditure);
                ChangeUtils.setstroke(expenditure, 1);
                break;
            case R.id.integral_details_expenditure:
                if (integralDetailsPost.type.equals("1")) {
                    return;
                }
                // The expenditure filter is requested as type "1".
                integralDetailsPost.type="1";
                integralDetailsPost.page = 1;
                income.setTextColor(getResources().getColor(R.color.white));
                all.setTextColor(getResources().getColor(R.color.main_color));
                all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                income.setTextColor(getResources().getColor(R.color.main_color));
                income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                expenditure.setTextColor(getResources().getColor(R.color.white));
                expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                integralDetailsPost.execute(context,true,0);
                ChangeUtils.setViewColor(expenditure);
                ChangeUtils.setTextColor(all);
                ChangeUtils.setstroke(all, 1);
                ChangeUtils.setTextColor(income);
                ChangeUtils.setstroke(income, 1);
                break;
        }
    }
}
