/*
 * Reuses CarListPost's parsing unchanged and adds an identification field, read from the stored
 * UUID as each instance is built.
 */
package com.lc.klyl.conn;

import com.lc.klyl.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

//未登录: 本机的购物车列表, 回复与已登录的相同
@HttpInlet("login_cart/index")
public class CarListNoLoginPost extends CarListPost {
    public String identification = BaseApplication.BasePreferences.readUUID(); // 用户标识

    public CarListNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
