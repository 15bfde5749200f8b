// Plain stand-in for the JVerification one-tap sign-in service VerifyListener (cn.jiguang.verifysdk.api, not
// served by any registry): only the members this app calls. No sign-in service is reached.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
