/*
 * Every field is public text that callers can set directly; getters return it unchanged.
 */
package com.norriria.proxy;

/** Stand-in for the host's role, which the host fills. */
public class ProxyRole {
    public String serverid, servername, rolelevel, partyname, viplevel, rolename, rolebalance,
            roleid, rolepower, partyid, profession, professionid;

    public String getServerid() { return serverid; }
    public String getServername() { return servername; }
    public String getRolelevel() { return rolelevel; }
    public String getPartyname() { return partyname; }
    public String getViplevel() { return viplevel; }
    public String getRolename() { return rolename; }
    public String getRolebalance() { return rolebalance; }
    public String getRoleid() { return roleid; }
    public String getRolepower() { return rolepower; }
    public String getPartyid() { return partyid; }
    public String getProfession() { return profession; }
    public String getProfessionid() { return professionid; }
}
