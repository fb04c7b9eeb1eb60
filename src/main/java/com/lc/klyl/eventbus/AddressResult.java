package com.lc.klyl.eventbus;

import com.lc.klyl.entity.Address;

/**
 * 收货地址保存或删除后通知地址列表: type 0 重新获取列表, address 带着改动的地址 id
 */
public class AddressResult {

    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
