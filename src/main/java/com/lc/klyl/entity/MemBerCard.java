/*
 * Holds member card text: nickname, mark, pay state, usable money, rank name, card number and
 * growth value.
 */
package com.lc.klyl.entity;

public class MemBerCard {

    public String nickname;
    public String mark;
    public String pay_state;
    public String usable_money;
    public String rank_name;
    public String card_number;
    public String growth_value;
}
