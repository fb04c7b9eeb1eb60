/*
 * Shows up to four picture-upload slots backed by a shared list of ButtonVideoItem, where an item
 * with an empty path is an add slot and any other item is a chosen picture. Tapping an add slot
 * starts MultiImageSelectorActivity for a result with request code 200, so the hosting activity
 * has to handle the result and update the list. Tapping delete on a picture removes it from the
 * list, may append a blank add slot, and refreshes the whole section.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.ButtonVideoItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 图片上传的视图
 */
public class PictureAdapter extends DelegateAdapter.Adapter<PictureAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Caller's list, held by reference and changed in place by the delete handler.
     */
    private List<ButtonVideoItem> wntjItem;
    public PictureAdapter(Activity activity, List<ButtonVideoItem> wntjItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem=wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public   ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(activity).inflate(R.layout.home_phone_upload,parent,false)));
    }

    @Override
    public void onBindViewHolder( PictureAdapter.ViewHolder holder, int position) {
        final ButtonVideoItem model= wntjItem.get(position);
        // An empty path marks the add slot, which shows the picker prompt instead of an image.
        if (TextUtils.isEmpty(model.path)){
            holder.nophone.setVisibility(View.VISIBLE);
            holder.yesphone.setVisibility(View.GONE);



            holder.nophone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class) ;
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA,true);// 是否显示照相按钮
                    // Allows 4 minus the current list size to be picked; the list size includes
                    // the blank slot, so [picture, blank] allows 2.
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT,4-wntjItem.size());// 最大选择数目
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,MultiImageSelectorActivity.MODE_MULTI);// 多选模式
                    // The selection comes back to the activity's onActivityResult with request
                    // code 200, not to this adapter.
                    activity.startActivityForResult(intent,200);
                }
            });

        }else{
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.VISIBLE);
            // Loads the picture at model.path into the image view through GlideLoader.
            GlideLoader.getInstance().get(activity,model.path,holder.image);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove(Object) removes the first element equal to model.
                    wntjItem.remove(model);
                    // If two items remain and the second is a picture, a blank add slot is
                    // appended: deleting c from [a, b, c] gives [a, b, blank], but deleting a from
                    // [a, b, blank] gives [b, blank] with nothing added.
                    if (wntjItem.size()==2&&(!TextUtils.isEmpty(wntjItem.get(1).path))){
                        wntjItem.add(new ButtonVideoItem());
                    }
                    // A full refresh is used because removal shifts the positions of every later
                    // item.
                    PictureAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // Caps the visible rows at four, so a list of 5 shows only its first 4 items.
        return wntjItem.size()<=4?wntjItem.size():4;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.upload_phone_nophone)
        ViewGroup nophone;
        @BindView(R.id.upload_phone_yesphone)
        ViewGroup yesphone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures every field is set before onBindViewHolder uses
            // it.
            ButterKnife.bind(this,itemView);
        }
    }
}
