/*
 * Shows cities grouped by first letter and hands the choice to a callback from the caller.
 * StartActivity stores that callback in a static field and then launches the screen. Once the
 * layout has loaded, the screen shows the last chosen city from preferences, sets up the recycler
 * view and requests the city list. The response adds a one-row letter header for each group,
 * followed by one LetterView per city. The static callback is cleared only when the activity is
 * finally destroyed.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.CityListPost;
import com.lc.klyl.deleadapter.LetterView;
import com.lc.klyl.recycler.item.LetterItem;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 选择城市: 按首字母分组列出城市, 点一个城市 (LetterView) 交给回调, 记为最近的城市并关闭
 */
public class CityChooseActivity extends BaseActivity {

    /**
     * Static so that the launcher can set it before the activity exists. It stays null if the
     * screen is opened any way other than StartActivity.
     */
    public static CityCallBack AddressCallBack;

    private CityListPost cityListPost = new CityListPost(new AsyCallBack<CityListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CityListPost.Info info) throws Exception {
            // Adapters are added in the order the response lists them, so groups and cities appear
            // in the server's order. A nonzero code adds nothing.
            if (info.code == 0) {
                for (CityListPost.Group group : info.list) {
                    addList(new LetterTitleView(group.letter));
                    for (LetterItem item : group.list) {
                        addList(new LetterView(CityChooseActivity.this, item));
                    }
                }
            }
        }
    });

    public static void StartActivity(Context context, CityCallBack callBack) {
        AddressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_choose);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("选择城市");
        // An empty preference value shows "无" after the label instead of a city.
        String nearCity = BaseApplication.BasePreferences.readNearCity();
        ((TextView) findViewById(R.id.city_choose_current)).setText("最近选择: " + (TextUtils.isEmpty(nearCity) ? "无" : nearCity));
        initRecyclerview((RecyclerView) findViewById(R.id.city_choose_rec));
        cityListPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation destroys and recreates the activity, so the callback is kept through it and
        // dropped only on a real exit.
        if (!isChangingConfigurations()) AddressCallBack = null;
    }

    public interface CityCallBack {
        void onAddress(String city);
    }

    /**
     * 一组城市前的首字母
     */
    private class LetterTitleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

        /**
         * The letter this header shows, fixed when the adapter is created.
         */
        private String letter;

        LetterTitleView(String letter) {
            this.letter = letter;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city_title, parent, false)) {
            };
        }

        /**
         * The root view of item_city_title must be a TextView, because itemView is cast to one
         * here.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(letter);
        }

        @Override
        public int getItemCount() {
            // Each header adapter shows exactly one row, so one header sits above its group's
            // cities.
            return 1;
        }
    }
}
