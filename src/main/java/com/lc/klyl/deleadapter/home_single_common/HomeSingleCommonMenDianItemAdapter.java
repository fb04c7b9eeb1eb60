/*
 * Feeds a vlayout DelegateAdapter section with one row per store item. Each row shows an image
 * through GlideLoader, a title, the city joined to the address, a location button and a phone
 * button. The location button calls BaseApplication.isNavigationApk with a map app's package. If
 * that returns true, it fires an app route URI. Otherwise it builds a web navigation URL from the
 * stored current coordinates and opens it in WebActivity. Refreash replaces the backing list and
 * redraws every row.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.entity.MenDianItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.net.URISyntaxException;
import java.util.List;

public class HomeSingleCommonMenDianItemAdapter extends DelegateAdapter.Adapter<HomeSingleCommonMenDianItemAdapter.ViewHolder> {

    /**
     * Holds the store items read by index in every bind and click handler, and is replaced by
     * Refreash. It must not be null, because getItemCount calls size on it.
     */
    private List<MenDianItem> mList;
    private Context mContext;
    /**
     * One helper per adapter, returned from onCreateLayoutHelper, so this section's rows are laid
     * out by a LinearLayoutHelper.
     */
    private final LinearLayoutHelper helper;
    /**
     * Used only for the installed-app check. Inflating views and starting activities go through
     * mContext.
     */
    private Activity activity;
    public HomeSingleCommonMenDianItemAdapter(Activity activity,Context mContext, List<MenDianItem> mList) {
        this.mContext=mContext;
        this.activity=activity;
        helper=new LinearLayoutHelper();
        this.mList=mList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attach false because the RecyclerView attaches rows itself. The inflated
        // group is passed through ScaleScreenHelperFactory's loadViewGroup before the holder binds
        // its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup( (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_item_layout_mendian, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideLoader.getInstance().get(mList.get(position).file,holder.iv);
        holder.tvTitle.setText(mList.get(position).title);
        // The city and address are concatenated with no separator. For example, city "A" and
        // address "B 1" display as "AB 1".
        holder.addrTv.setText(mList.get(position).city+mList.get(position).address);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Each bind sets new listeners, replacing the old ones. Each listener reads the item at
        // the position passed to this bind.
        holder.locTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uriString="";
                if (BaseApplication.isNavigationApk(activity,"com.autonavi.minimap")) {
                    Intent intent = null;
                    try {
                        // Intent.getIntent parses the URI string. The start coordinates are left
                        // empty, the destination is the item's lat and lng, and the address is
                        // URI-encoded. A malformed string throws URISyntaxException, which is
                        // printed, and nothing opens.
                        intent = Intent.getIntent("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=我的位置&" +
                                "did=BGVIS2&dlat="+mList.get(position).lat+"&dlon="+mList.get(position).lng+
                                "&dname="+
                                Uri.encode(mList.get(position).address)+"&dev=0&t=0");
                        mContext.startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }else {
                    // The web fallback lists longitude before latitude for both points, the
                    // reverse of the dlat/dlon order above. The start point comes from
                    // BasePreferences, and the destination address is URI-encoded.
                    uriString ="http://uri.amap.com/navigation?" +
                            "from=" + BaseApplication.BasePreferences.readLng()+","+BaseApplication.BasePreferences.readLat()+","+BaseApplication.BasePreferences.readDistrict()+ //起点坐标 起点名称
                            "&to=" +mList.get(position).lng+","+mList.get(position).lat+","+Uri.encode(mList.get(position).address)+//终点坐标 终点地址
                            "&mode=walk" +
                            "&policy=0" +
                            "&src=mypage" +
                            "&coordinate=gaode" +
                            "&callnative=0";
                    // WebActivity receives the built URL in the "file" extra and an empty
                    // "goods_name".
                    mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("goods_name","").putExtra("file",uriString));
                }
            }
        });

        holder.telTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. FLAG_ACTIVITY_NEW_TASK lets mContext start it even if it is not an
                // Activity.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mList.get(position).phone));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(callIntent);
            }
        });


    }

    /**
     * Stores the given list reference as is and redraws every row.
     */
    public void Refreash(List<MenDianItem> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses type 11, which differs from the 99 and 2 returned by the other section
        // adapters here, so RecyclerView never hands one section's holder to another.
        return 11;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView addrTv;
        @BindView(R.id.loc_tv)
        TextView locTv;
        @BindView(R.id.tel_tv)
        TextView telTv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
