// Plain stand-in for the JShare sign-in service BaseResponseInfo (cn.jiguang.share.android.model) (not served by any registry): only the
// members this app calls. No sign-in service is reached.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {

    private final String originData;

    public BaseResponseInfo(String originData) {
        this.originData = originData;
    }

    public String getOriginData() {
        return originData;
    }
}
