/*
 * Gives the city column of the province, city and area picker by passing its activity and list
 * unchanged to CityProvinceView.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;

import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.recycler.view.CityProvinceView;

import java.util.List;

/**
 * 选择省市区的城市一列, 与省一列相同
 */
public class CityView extends CityProvinceView {

    public CityView(Activity activity, List<ExpressAddressItem> list) {
        super(activity, list);
    }
}
