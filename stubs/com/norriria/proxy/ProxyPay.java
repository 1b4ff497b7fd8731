/*
 * All fields are public, so callers can set them without the getters.
 */
package com.norriria.proxy;

/** Stand-in for the host's order, which the host fills. */
public class ProxyPay {
    public int order_amount, gamecount;
    public String goods_desc, goods_id, goods_name, fx_order_id, extrasParams, sign;

    public int getOrder_amount() { return order_amount; }
    public String getGoods_desc() { return goods_desc; }
    public String getGoods_id() { return goods_id; }
    public String getGoods_name() { return goods_name; }
    public int getGamecount() { return gamecount; }
    public String getFx_order_id() { return fx_order_id; }
    public String getExtrasParams() { return extrasParams; }
    public String getSign() { return sign; }
}
