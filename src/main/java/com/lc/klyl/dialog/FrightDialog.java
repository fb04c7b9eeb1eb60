/*
 * Four-level region picker for province, city, area and street, each with its own list and tab.
 * load() sends the level and parent id through the shared ProvineCityPost; its success callback
 * fills that level's adapter, marks the item whose name equals the name passed along, records it
 * in chosen and shows that level. When an address was passed in, each match loads the next level
 * with the matched id and the next stored name, so the dialog walks down by itself. Tapping an
 * item clears deeper choices and loads the next level. Tapping a street reports all four choices
 * and closes.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.conn.ProvineCityPost;
import com.lc.klyl.deleadapter.ExpressAddressAdapter;
import com.lc.klyl.entity.Address;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 选择省、市、区、街道 (四级, 数据来自 address/linkage). 传入已有地址时按名称依次选中;
 * 选完街道后回调 GetAddress 并关闭.
 */
public class FrightDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Lists, tabs, adapters and chosen all use index level - 1: 0 is province and 3 is street.
     */
    private MyRecyclerview[] lists = new MyRecyclerview[4];
    private LinearLayout[] tabs = new LinearLayout[4];
    private ExpressAddressAdapter[] adapters = new ExpressAddressAdapter[4];
    /** 每一级选中的一项 */
    private ExpressAddressItem[] chosen = new ExpressAddressItem[4];
    /** 已有地址的省、市、区、街道, 没有时为 null */
    private String[] names;
    private GetAddress getAddress;

    /**
     * One post object serves every level; the response's info.type tells the callback which level
     * it filled.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object selected, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                ExpressAddressItem match = null;
                for (ExpressAddressItem item : info.list) {
                    // Only the first item whose name equals selected is marked. After a user tap
                    // selected is null, so nothing is marked and match stays null.
                    item.isChoose = match == null && selected != null && selected.equals(item.name);
                    if (item.isChoose) {
                        match = item;
                    }
                }
                adapters[info.type - 1].setList(info.list);
                chosen[info.type - 1] = match;
                showLevel(info.type);
                //有记录地址进来根据之前的地址匹配, 继续取下一级
                if (match != null && info.type < 4) {
                    // names is indexed like the levels, so names[info.type] is the name for the
                    // next level. For example, a province match (type 1) loads level 2 with the
                    // province id and names[1], the stored city. names is non-null here because
                    // match can only be set when a stored name was passed in. A name with no match
                    // ends the chain at that level.
                    load(info.type + 1, match.id, names[info.type]);
                }
            }
        }
    });

    /**
     * Views and adapters are set up here rather than in onCreate, so the first request starts as
     * soon as the dialog is constructed.
     */
    public FrightDialog(Context context, Address address, GetAddress getAddress) {
        super(context);
        setContentView(R.layout.dialog_good_frite);
        this.getAddress = getAddress;
        if (address != null) {
            names = new String[]{address.province, address.city, address.area, address.street};
        }
        ((TextView) findViewById(R.id.psz)).setText(context.getResources().getString(R.string.szdq2));
        findViewById(R.id.good_fright_close).setOnClickListener(this);
        int[] listIds = {R.id.good_fright_provincelist, R.id.good_fright_citylist, R.id.good_fright_arealist, R.id.good_fright_streetlist};
        int[] tabIds = {R.id.good_fright_express_province, R.id.good_fright_express_city, R.id.good_fright_express_area, R.id.good_fright_express_street};
        for (int i = 0; i < 4; i++) {
            // Copied into a final local so each adapter's click listener reports its own level (1
            // to 4).
            final int level = i + 1;
            lists[i] = (MyRecyclerview) findViewById(listIds[i]);
            lists[i].setLayoutManager(new VirtualLayoutManager(context));
            adapters[i] = new ExpressAddressAdapter(context, new ArrayList<ExpressAddressItem>(), new ExpressAddressAdapter.AddressItemClick() {
                @Override
                public void onItemClick(ExpressAddressItem item) {
                    choose(level, item);
                }
            });
            lists[i].setAdapter(adapters[i]);
            tabs[i] = (LinearLayout) findViewById(tabIds[i]);
            tabs[i].setOnClickListener(this);
        }
        // The top level is requested with parent id "0". The stored province name is passed only
        // when an address was given.
        load(1, "0", names == null ? null : names[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 取第 type 级的列表; selected 是要按名称选中的一项
     */
    private void load(int type, String parentId, String selected) {
        // These fields are overwritten on every call, so the post always carries the most recent
        // level and parent.
        provineCityPost.type = type;
        provineCityPost.parent_id = parentId;
        // selected travels through execute and comes back as the callback's Object argument.
        provineCityPost.execute(getContext(), true, type, selected);
    }

    /**
     * Choosing at one level drops every deeper choice, so a new province can't keep an old city.
     * The next list appears only when its response arrives and the callback calls showLevel.
     */
    private void choose(int level, ExpressAddressItem item) {
        chosen[level - 1] = item;
        for (int i = level; i < 4; i++) {
            chosen[i] = null;
        }
        if (level < 4) {
            load(level + 1, item.id, null);
        } else {
            // Street is the last level: the tabs are refreshed, the four choices are reported and
            // the dialog is closed, with no further request.
            showLevel(level);
            if (getAddress != null) {
                getAddress.getAddress(chosen[0], chosen[1], chosen[2], chosen[3]);
            }
            dismiss();
        }
    }

    /**
     * 显示第 level 级的列表; 标签显示到这一级, 已选的显示名称, 当前这一级用主色
     */
    private void showLevel(int level) {
        // Example: for level 2, only the city list is visible and tabs 0 and 1 are shown. Tab 0
        // shows the chosen province name, and tab 1 is highlighted with "请选择" until a city is
        // picked.
        for (int i = 0; i < 4; i++) {
            lists[i].setVisibility(i == level - 1 ? View.VISIBLE : View.GONE);
            tabs[i].setVisibility(i < level ? View.VISIBLE : View.GONE);
            // Each tab holds a label as child 0 and an indicator view as child 1.
            TextView textView = (TextView) tabs[i].getChildAt(0);
            textView.setText(chosen[i] == null ? "请选择" : chosen[i].name);
            if (i == level - 1) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(tabs[i].getChildAt(1));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.s20));
                tabs[i].getChildAt(1).setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tab tap only switches to that level's existing list; nothing is reloaded and no choice
        // is cleared.
        if (v.getId() == R.id.good_fright_close) {
            dismiss();
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (v == tabs[i]) {
                showLevel(i + 1);
            }
        }
    }

    public interface GetAddress {
        void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street);
    }
}
