/*
 * Parses replies the same way as AddCarPost and adds an identification field, read from the stored
 * UUID once as each instance is created.
 */
package com.lc.klyl.conn;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 未登录: 加入本机购物车 (按设备标识)
 */
@HttpInlet("login_cart/add")
public class AddCarNoLoginPost extends AddCarPost {
    public String identification = BaseApplication.BasePreferences.readUUID(); // 用户标识

    public AddCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
