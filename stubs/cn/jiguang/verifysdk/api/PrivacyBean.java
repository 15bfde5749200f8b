// Plain stand-in for the JVerification one-tap sign-in service PrivacyBean (cn.jiguang.verifysdk.api, not
// served by any registry): only the members this app calls. No sign-in service is reached.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
