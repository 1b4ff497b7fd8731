/*
 * The amount is kept as text and count as an int; nothing is checked or converted.
 */
package com.sum.lihuo.domain;

/** Stand-in for the Wsdk SDK's order: keeps what is set, for pay(). */
public class PayInfor {
    public String amount, cpOrderID, extrasParams, gameRoleBalance, goodsdesc, goodsID, goodsName,
            partyName, roleId, roleName, serverId, serverName, userLevel, vipLevel, sign;
    public int count;

    public void setAmount(String amount) { this.amount = amount; }
    public void setCount(int count) { this.count = count; }
    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
    public void setGameRoleBalance(String gameRoleBalance) { this.gameRoleBalance = gameRoleBalance; }
    public void setGoodsdesc(String goodsdesc) { this.goodsdesc = goodsdesc; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setUserLevel(String userLevel) { this.userLevel = userLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public void setSign(String sign) { this.sign = sign; }
}
