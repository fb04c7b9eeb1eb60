/*
 * Bottom-anchored dialog that lists DaDaExpressPost city delivery entries in a vertical
 * RecyclerView through a DadaProvinceView adapter. It closes from its close text or from a touch
 * outside. The list is fixed when the dialog is built, and the adapter stays reachable through a
 * public field.
 */
package com.lc.klyl.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.conn.DaDaExpressPost;
import com.lc.klyl.deleadapter.DadaProvinceView;

import java.util.List;

public class CityOrderDialog extends BaseDialog implements View.OnClickListener{

    public RecyclerView recyclerView;
    public TextView complete;
    public DadaProvinceView adapter;
    public CityOrderDialog(Activity activity,List<DaDaExpressPost.CityExpressItem> list){
        super(activity);
        setContentView(R.layout.city_order);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView=(RecyclerView)findViewById(R.id.city_order_rec);
        complete=(TextView)findViewById(R.id.city_order_close);
        complete.setOnClickListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new DadaProvinceView(activity,list);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // Only the close view registers this listener, so the switch has a single case.
        switch (v.getId()){
            case R.id.city_order_close:
                dismiss();
                break;
        }

    }
}
