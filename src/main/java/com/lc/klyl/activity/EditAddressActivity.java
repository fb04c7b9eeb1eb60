/*
 * Edits one saved delivery address: the screen is filled from the Address passed in the intent,
 * and the user can change it before the update request is sent, or delete it. The form's values
 * are held in a single UpdataAddressPost, which is seeded on init and then changed by the contact
 * picker, the region dialog, the EventBus location event and the final validation. A successful
 * update or delete posts an AddressResult and closes the screen. The class registers on EventBus
 * during layout init and unregisters in onDestroy, so the location event is only received while
 * the screen exists.
 */
package com.lc.klyl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.DeleteAddressPost;
import com.lc.klyl.conn.UpdataAddressPost;
import com.lc.klyl.dialog.DeleteAddressDialog;
import com.lc.klyl.dialog.FrightDialog;
import com.lc.klyl.entity.Address;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.AddressResult;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.PhoneUtils;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.AddressVisibleView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {
    @BindView(R.id.editadd_ll_name)
    EditText mEditaddLlName;
    @BindView(R.id.editadd_ll_phone)
    EditText mEditaddLlPhone;
    @BindView(R.id.editadd_ll_lxr)
    LinearLayout mEditaddLlLxr;
    @BindView(R.id.editadd_ll_area)
    LinearLayout mEditaddLlArea;
    @BindView(R.id.editadd_ll_xxdz)
    LinearLayout mEditaddLlXxdz;
    @BindView(R.id.editadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.editadd_tv_add)
    TextView mEditaddTvAdd;
    @BindView(R.id.editadd_tv_areaname)
    TextView mEditaddTvAreaname;
    @BindView(R.id.editadd_tv_xxdz)
    TextView mEditaddTvXxdz;
    @BindView(R.id.editadd_ll_mph)
    EditText mph;
    /**
     * Built lazily on the first region tap and then reused, so later taps reopen the same dialog
     * with its previous selection.
     */
    private FrightDialog frightDialog;
    /**
     * Read from the intent extra "fromOrder", which defaults to false; when true, a successful
     * save also closes the AddressActivity on the stack.
     */
    private boolean fromOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_edit_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.edit_add));
        setRightName(getResources().getString(R.string.delete));
        EventBus.getDefault().register(this);
        // When the extra is absent, the form starts empty, and member_address_id, lat and lng stay
        // unset on the request.
        address = (Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            // Every field is copied onto the request as well as into its view, so a save that only
            // changes some inputs still sends the original values for the rest.
            updataAddressPost.name = address.name;
            mEditaddLlName.setText(updataAddressPost.name);

            updataAddressPost.phone = address.phone;
            mEditaddLlPhone.setText(updataAddressPost.phone);

            updataAddressPost.province = address.province;
            updataAddressPost.city =address.city;
            updataAddressPost.area =address.area;
            updataAddressPost.street =address.street;
            // The four parts are joined with two spaces; an empty street leaves trailing spaces,
            // which the later trim() checks drop, e.g. "P  C  A  " becomes "P  C  A".
            mEditaddTvAreaname.setText(address.province + "  " + address.city + "  " + address.area + "  " + address.street);

            updataAddressPost.location_address =address.location_address;
            mEditaddTvXxdz.setText(address.location_address);
            updataAddressPost.address =address.address;
            mph.setText(address.address);

            updataAddressPost.is_default =address.is_default;
            // Concatenating with "" turns lat and lng into the strings the request fields hold.
            updataAddressPost.lat = address.lat + "";
            updataAddressPost.lng = address.lng + "";
            updataAddressPost.member_address_id =address.member_address_id;

            // The default toggle is on only when is_default is exactly the string "1"; on save, it
            // is turned back into "1" or "0".
            mEditaddLlSzmr.setCheck(address.is_default.equals("1"));
        }
        ChangeUtils.setViewColor(mEditaddTvAdd);
        fromOrder = getIntent().getBooleanExtra("fromOrder",false);
    }


    /**
     * The title bar's right button, labelled delete, asks for confirmation before deleting.
     */
    @Override
    public void onRightClick(View view) {
        new DeleteAddressDialog(context, getResources().getString(R.string.nkyxz), getResources().getString(R.string.cancel), getResources().getString(R.string.delete_address)) {
            @Override
            public void onDelete() {
                // The id is copied at confirmation time, so it is the id loaded from the intent.
                deleteAddressPost.member_address_id = updataAddressPost.member_address_id;
                deleteAddressPost.execute(EditAddressActivity.this.context,true);
                dismiss();
            }
        }.show();
    }

    @OnClick({R.id.editadd_ll_lxr, R.id.editadd_ll_area, R.id.editadd_ll_xxdz, R.id.editadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editadd_ll_lxr:
                // The contact picker starts only after both contact permissions are granted;
                // request code 1 is the only activity result this screen starts.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }
                });
                break;
            case R.id.editadd_ll_area:
                if(frightDialog==null) {
                    // The callback writes the chosen names onto the request and into the region
                    // label, but it does not touch the detailed location or the coordinates.
                    frightDialog = new FrightDialog(context, address,new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            updataAddressPost.province = province.name;
                            updataAddressPost.city = city.name;
                            updataAddressPost.area = area.name;
                            // A street whose name equals this literal is stored as an empty
                            // string, so no street part is sent.
                            updataAddressPost.street = "暂不选择".equals(street.name) ? "": street.name;
                            mEditaddTvAreaname.setText(updataAddressPost.province + "  " + updataAddressPost.city + "  " + updataAddressPost.area + "  " + updataAddressPost.street);
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.editadd_ll_xxdz:
                // With no region chosen yet, the search screen gets the address kept in the app
                // preferences; otherwise it gets the displayed region text.
                if (TextUtils.isEmpty(mEditaddTvAreaname.getText().toString().trim())){
                    startActivity(new Intent(context, SearchAddressActivity.class ).putExtra("address", BaseApplication.BasePreferences.readAddress()));
                }else{
                    startActivity(new Intent(context, SearchAddressActivity.class ).putExtra("address", mEditaddTvAreaname.getText().toString().trim()));
                }
                break;
            case R.id.editadd_tv_add:
                // The checks run in order (name, phone, region, location, house number) and the
                // first failure returns before anything is sent. Province, city, area and street
                // are not read back from the label; they come from init or the region dialog.
                if (TextUtil.isNull(mEditaddLlName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditaddLlName.getHint());
                    return;
                }
                updataAddressPost.name = mEditaddLlName.getText().toString().trim();

                // When checkPhone fails, this method returns without showing its own toast.
                if (PhoneUtils.checkPhone(mEditaddLlPhone.getText().toString().trim())) {
                    updataAddressPost.phone = mEditaddLlPhone.getText().toString().trim();
                } else return;

                if (TextUtil.isNull(mEditaddTvAreaname.getText().toString().trim())) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }

                if (TextUtil.isNull(mEditaddTvXxdz.getText().toString().trim())) {
                    ToastUtils.showShort("请选择详细地址");
                    return;
                }
                updataAddressPost.location_address =mEditaddTvXxdz.getText().toString().trim();
                if (TextUtil.isNull(mph.getText().toString().trim())) {
                    ToastUtils.showShort(mph.getHint());
                    return;
                }
                updataAddressPost.address =mph.getText().toString().trim();

                updataAddressPost.is_default = mEditaddLlSzmr.isCheck()?"1":"0";
                // The request is sent only after every check has passed; the result arrives in the
                // callback on updataAddressPost.
                updataAddressPost.execute(context,true);
                break;
        }
    }

    /**
     * EventBus delivers an Address here after registration; only location_address, lat and lng are
     * taken from it, and the region fields stay unchanged.
     */
    @Subscribe
    public void MainPo(Address address) {
        Log.e("MainPo: ", address.location_address);
        Log.e("MainPo: ", address.lat + "");
        Log.e("MainPo: ", address.lng + "");
        updataAddressPost.location_address = address.location_address;
        mEditaddTvXxdz.setText(address.location_address);
        updataAddressPost.lat = address.lat + "";
        updataAddressPost.lng = address.lng + "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled as a contact pick: the first row of the returned contact gives
        // the display name and _ID.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();
            String num = null;
            // The loop keeps overwriting num, so the last matching row wins after PhoneUtils
            // formatting; with no rows, num stays null and the phone field is set from null.
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + " = " + contactId, null, null);
            while (phone.moveToNext()) {
                num = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim();
                num = PhoneUtils.formatPhoneNum(num);
            }
            phone.close();
            mEditaddLlName.setText(username);
            mEditaddLlPhone.setText(num);
        }
    }


    /**
     * The callback refers to its own field to read member_address_id; this works because it runs
     * only after construction has finished.
     */
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // code 0 counts as success; for any other code, only the message toast is shown and
            // the screen stays open.
            if (info.code == 0) {
                Address address = new Address();
                // Listeners get an Address that carries only the edited id.
                address.member_address_id = updataAddressPost.member_address_id;
                EventBus.getDefault().post(new AddressResult(0,address));
                if (fromOrder){
                    ActivityStack.finishActivity(AddressActivity.class);
                }
                finish();
            }
        }
    });
    private Address address;
    /**
     * On success, it posts an AddressResult wrapping a blank Address and closes; the toast shows
     * the server message either way.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, new Address()));
                finish();
            }
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit, so events stop being delivered to this
        // destroyed instance.
        EventBus.getDefault().unregister(this);
    }
}
