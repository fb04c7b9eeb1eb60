/*
 * Shows the user's shipping addresses. AddressListPost fetches them into one adapter inside the
 * base vlayout list, and an empty hint is shown when the result has no items. Clicking a row hands
 * the address to the static addressCallBack and closes the page when StartActivity supplied a
 * callback; otherwise the click opens EditAddressActivity. The edit button always opens the
 * editor. The page registers on EventBus in onAsyLayoutInit and refetches the list whenever an
 * AddressResult arrives.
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
import com.lc.klyl.R;
import com.lc.klyl.conn.AddressListPost;
import com.lc.klyl.entity.Address;
import com.lc.klyl.eventbus.AddressResult;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表. 带回调打开时点一行就把这个地址交给回调并关闭; 否则点一行去编辑.
 * fromOrder 交给编辑页: 下单时新增或修改地址保存后, 连同本页一起关闭.
 */
public class AddressActivity extends BaseActivity {

    /**
     * This is static so it carries the callback from StartActivity into the new activity instance.
     * Only one callback is held at a time, and a second StartActivity replaces the first.
     */
    public static AddressCallBack addressCallBack;

    private boolean fromOrder;
    private TextView empty;
    private AddressAdapter adapter = new AddressAdapter();

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, AddressListPost.Info info) throws Exception {
            // A non-zero code leaves the current list and the empty hint as they were.
            if (info.code == 0) {
                // The adapter takes the result list itself; it is not copied.
                adapter.list = info.result;
                adapter.notifyDataSetChanged();
                empty.setVisibility(info.result.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    });

    public static void StartActivity(Context context, boolean fromOrder, AddressCallBack callBack) {
        // This is set before startActivity, so the callback is already in place when rows are
        // bound and clicked.
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("收货地址");
        EventBus.getDefault().register(this);
        // Read once here and passed on to every editor this page opens.
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
        empty = (TextView) findViewById(R.id.address_empty);
        initRecyclerview((RecyclerView) findViewById(R.id.address_rec));
        // The adapter is added once. Later fetches only replace its list and notify it.
        addList(adapter);
        View add = findViewById(R.id.address_add);
        ChangeUtils.setViewColor(add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, EditAddressActivity.class).putExtra("fromOrder", fromOrder));
            }
        });
        addressListPost.execute(context, true);
    }

    /**
     * 编辑页保存或删除后重新获取列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressResult addressResult) {
        // ThreadMode.MAIN delivers the event on the UI thread, whichever thread posted it.
        addressListPost.execute(false);
    }

    private void edit(Address address) {
        startActivity(new Intent(context, EditAddressActivity.class).putExtra("address", address).putExtra("fromOrder", fromOrder));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a rotation the callback is kept for the recreated page. Only a real close clears it,
        // so an old caller is not called back later.
        if (!isChangingConfigurations()) addressCallBack = null;
        EventBus.getDefault().unregister(this);
    }

    public interface AddressCallBack {
        void onAddress(Address address);
    }

    private class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {

        List<Address> list = new ArrayList<>();

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_address, parent, false)));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Address item = list.get(position);
            holder.name.setText(item.name + "  " + item.phone);
            // When street is null or empty it adds nothing. The other parts are joined with no
            // separator: province A, city B, area C, location D and address E give ABCDE.
            holder.address.setText(item.province + item.city + item.area + (TextUtils.isEmpty(item.street) ? "" : item.street) + item.location_address + item.address);
            // Only the string "1" marks the default address. Any other value, null included, hides
            // the tag.
            holder.isDefault.setVisibility("1".equals(item.is_default) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In picking mode the address is returned and the page closes. The static
                    // callback stays set until onDestroy clears it.
                    if (addressCallBack != null) {
                        addressCallBack.onAddress(item);
                        finish();
                    } else {
                        edit(item);
                    }
                }
            });
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView address;
            TextView isDefault;
            TextView edit;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.item_address_name);
                address = itemView.findViewById(R.id.item_address_address);
                isDefault = itemView.findViewById(R.id.item_address_default);
                edit = itemView.findViewById(R.id.item_address_edit);
            }
        }
    }
}
