/*
 * Every field is public text, set through its setter or directly, and none is checked.
 */
package com.sum.lihuo.domain;

/** Stand-in for the Wsdk SDK's role info: keeps what is set, for setRoleInfo(). */
public class RoleInfo {
    public String friendlist, gameRoleBalance, gameRoleGender, gameRolePower, partyId, partyName,
            partyRoleName, roleName, partyRoleId, roleCreateTime, profession, professionId,
            roleLevel, roleId, serverId, serverName, vipLevel;

    public void setFriendlist(String friendlist) { this.friendlist = friendlist; }
    public void setGameRoleBalance(String gameRoleBalance) { this.gameRoleBalance = gameRoleBalance; }
    public void setGameRoleGender(String gameRoleGender) { this.gameRoleGender = gameRoleGender; }
    public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setPartyRoleId(String partyRoleId) { this.partyRoleId = partyRoleId; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setProfession(String profession) { this.profession = profession; }
    public void setProfessionId(String professionId) { this.professionId = professionId; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
}
