/*
 * RecyclerView adapter over a mixed list of objects, where each distinct runtime class gets its
 * own view type. getItemViewType records each class in types the first time it appears and returns
 * its index. onCreateViewHolder maps that index back to the class for the subclass's
 * onCreateHolder, and onBindViewHolder hands the raw item to the holder's load. getItem reads the
 * class argument of a GetItemCallBack subclass and filters the items by that type.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器: 一个列表里放不同种类的项, 每种项 (按类) 一种行, 由子类的 onCreateHolder 给出
 */
public abstract class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.ViewHolder> {

    protected Context context;
    private List<Object> list = new ArrayList<>();
    /**
     * Classes in first-seen order, where a class's index is its view type; the list is never
     * cleared, so indexes survive setList.
     */
    private List<Class<?>> types = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** 一种项的行 */
    protected abstract ViewHolder onCreateHolder(ViewGroup parent, Class<?> type);

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public void setList(List<?> list) {
        this.list.clear();
        // Copies the elements, so later changes to the caller's list do not reach the adapter
        // until setList runs again.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /** 按回调的类型参数取项: 带位置时给这类项里的第 position 个, 否则给这类项的全部 */
    @SuppressWarnings("unchecked")
    public <T> void getItem(GetItemCallBack<T> callBack) {
        // Needs callBack to be a direct subclass with a concrete class argument, e.g. new
        // GetItemCallBack<GoodItem>(0) {...}; a raw subclass has no ParameterizedType superclass
        // and this cast throws.
        Class<?> type = (Class<?>) ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        List<T> items = new ArrayList<>();
        for (Object item : list) {
            // isInstance also matches subclasses, so asking for Item returns GoodItem entries too.
            if (type.isInstance(item)) {
                items.add((T) item);
            }
        }
        // The default position of -1 delivers the whole filtered list. With three matches,
        // position 1 gives the second match, and position 3 calls neither callback.
        if (callBack.position < 0) {
            callBack.onItemList(items);
        } else if (callBack.position < items.size()) {
            callBack.onItem(items.get(callBack.position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Registers the class lazily, so types.get(viewType) in onCreateViewHolder only sees
        // indexes already returned here.
        Class<?> type = list.get(position).getClass();
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, types.get(viewType));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder must suit the item's class, which onCreateHolder was given, or the raw call
        // to load fails with a cast error.
        holder.load(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void load(int position, T item);
    }

    public static abstract class GetItemCallBack<T> {
        /**
         * -1 means no position was given.
         */
        private int position = -1;

        public GetItemCallBack() {
        }

        public GetItemCallBack(int position) {
            this.position = position;
        }

        public void onItem(T item) {
        }

        public void onItemList(List<T> list) {
        }
    }
}
