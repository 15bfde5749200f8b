// Plain stand-in for the JShare sign-in service Wechat (cn.jiguang.share.wechat) (not served by any registry): only the
// members this app calls. No sign-in service is reached.
package cn.jiguang.share.wechat;

public final class Wechat {

    public static final String Name = "Wechat";

    private Wechat() {
    }
}
