/*
 * Shows the help center as a vlayout linear list of categories. Each row holds the category title
 * and a nested vertical RecyclerView of its articles. Every nested list shares the
 * RecycledViewPool passed in, and the inner ArticleAdapter reports the article layout id as its
 * view type. Tapping an article starts WebActivity1 with the article title and a page address
 * built from the article id.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.WebActivity1;
import com.lc.klyl.entity.HelpCenterList;

import java.util.List;

/**
 * 帮助中心: 每个分类一行, 下面是它的文章, 点文章打开文章页
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {

    private Context context;
    private List<HelpCenterList.ResultBean> list;
    /**
     * Given to the nested article list of every holder this adapter creates.
     */
    private RecyclerView.RecycledViewPool viewPool;

    public HelpCenterAdapter(Context context, List<HelpCenterList.ResultBean> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false));
        // The layout manager and pool are set once, when the holder is created, because the nested
        // list keeps them while the holder is recycled.
        holder.articles.setLayoutManager(new LinearLayoutManager(context));
        holder.articles.setRecycledViewPool(viewPool);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HelpCenterList.ResultBean bean = list.get(position);
        holder.title.setText(bean.title);
        // A fresh inner adapter is set on every bind, so a recycled row shows this category's
        // articles and not the previous ones.
        holder.articles.setAdapter(new ArticleAdapter(bean.article));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView articles;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_center_item_title);
            articles = itemView.findViewById(R.id.help_center_item_articles);
        }
    }

    /**
     * A non-static inner class, so it can use the outer context to inflate rows and start the web
     * screen.
     */
    private class ArticleAdapter extends RecyclerView.Adapter<ArticleHolder> {

        private List<HelpCenterList.ResultBean.ArticleBean> articles;

        ArticleAdapter(List<HelpCenterList.ResultBean.ArticleBean> articles) {
            this.articles = articles;
        }

        @Override
        public int getItemViewType(int position) {
            // 与外层列表共用缓存池, 用布局 id 作类型, 不与外层的类型相撞
            return R.layout.item_help_article;
        }

        @Override
        public ArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_help_article, parent, false));
        }

        @Override
        public void onBindViewHolder(ArticleHolder holder, int position) {
            final HelpCenterList.ResultBean.ArticleBean article = articles.get(position);
            holder.title.setText(article.title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title goes under the extra key goods_name and the page address under
                    // file, with article_id appended as the last query value.
                    context.startActivity(new Intent(context, WebActivity1.class).putExtra("goods_name", article.title)
                            .putExtra("file", "http://www.app-host.example/v2.0/html/article_view?article_id=" + article.article_id));
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty article list gives a nested list with no rows; a null list throws
            // NullPointerException here.
            return articles.size();
        }
    }

    static class ArticleHolder extends RecyclerView.ViewHolder {
        TextView title;

        ArticleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_article_title);
        }
    }
}
