// Plain stand-in for the JVerification one-tap sign-in service PreLoginListener (cn.jiguang.verifysdk.api, not
// served by any registry): only the members this app calls. No sign-in service is reached.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content);
}
