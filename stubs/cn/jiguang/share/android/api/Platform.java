// Plain stand-in for the JShare sign-in service Platform (cn.jiguang.share.android.api) (not served by any registry): only the
// members this app calls. No sign-in service is reached.
package cn.jiguang.share.android.api;

public class Platform {

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Platform{" + name + "}";
    }
}
