package com.lc.klyl.fragment;

import com.lc.klyl.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

/**
 * 领券中心: 去领取
 */
public class GetCouponGetFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_get;
    }
}
