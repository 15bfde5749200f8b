// Plain stand-in for the JVerification one-tap sign-in service JVerifyUIClickCallback (cn.jiguang.verifysdk.api, not
// served by any registry): only the members this app calls. No sign-in service is reached.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
