// Plain stand-in for the JShare sign-in service AuthListener (cn.jiguang.share.android.api) (not served by any registry): only the
// members this app calls. No sign-in service is reached.
package cn.jiguang.share.android.api;

import cn.jiguang.share.android.model.BaseResponseInfo;

public abstract class AuthListener {

    public abstract void onComplete(Platform platform, int action, BaseResponseInfo data);

    public abstract void onError(Platform platform, int action, int errorCode, Throwable error);

    public abstract void onCancel(Platform platform, int action);
}
