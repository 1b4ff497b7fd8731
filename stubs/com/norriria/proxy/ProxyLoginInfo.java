/*
 * toString gives uid and ext joined by one space.
 */
package com.norriria.proxy;

/** Stand-in for the host's login result. */
public class ProxyLoginInfo {
    private String uid;
    private String ext;

    public void setUid(String uid) { this.uid = uid; }
    public void setExt(String ext) { this.ext = ext; }

    @Override
    public String toString() {
        return uid + " " + ext;
    }
}
