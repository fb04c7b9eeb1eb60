/*
 * EventBus payload carrying the newly chosen Address for the confirm order screen.
 */
package com.lc.klyl.eventbus;

import com.lc.klyl.entity.Address;

/**
 * 确认订单换了收货地址, 按新地址重新确认
 */
public class ConfirmOrderChange {
    public Address address;

    public ConfirmOrderChange(Address address) {
        this.address = address;
    }
}
