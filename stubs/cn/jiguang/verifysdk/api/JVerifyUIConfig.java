// Plain stand-in for the JVerification one-tap sign-in service JVerifyUIConfig (cn.jiguang.verifysdk.api,
// not served by any registry): only the members this app calls. The builder keeps the auth-page
// settings; there is no auth page to show them on.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects auth-page settings through a chained Builder into a config that only holds them;
 * nothing in this stub reads the settings back or draws a page.
 */
public class JVerifyUIConfig {

    private final Builder settings;

    private JVerifyUIConfig(Builder settings) {
        this.settings = settings;
    }

    public static class Builder {
        private int sloganTextColor;
        private int sloganOffsetY;
        private int logoOffsetY;
        private String logoImgPath;
        private int numFieldOffsetY;
        private int numberColor;
        private boolean privacyState;
        private boolean navTransparent;
        private String navReturnImgPath;
        private String checkedImgPath;
        private String uncheckedImgPath;
        private String logBtnImgPath;
        private int logBtnTextColor;
        private String logBtnText;
        private int logBtnOffsetY;
        private int logBtnWidth;
        private int logBtnHeight;
        private List<PrivacyBean> privacyBeans;
        private int privacyBaseColor;
        private int privacyLinkColor;
        private String privacyTextStart;
        private String privacyTextEnd;
        private boolean privacyCheckboxHidden;
        private boolean privacyTextCenterGravity;
        private int privacyTextSize;
        private int privacyOffsetY;
        private boolean statusBarHidden;
        private final List<View> customViews = new ArrayList<>();
        private final List<View> navControlViews = new ArrayList<>();

        public Builder setSloganTextColor(int color) { sloganTextColor = color; return this; }

        public Builder setSloganOffsetY(int y) { sloganOffsetY = y; return this; }

        public Builder setLogoOffsetY(int y) { logoOffsetY = y; return this; }

        public Builder setLogoImgPath(String path) { logoImgPath = path; return this; }

        public Builder setNumFieldOffsetY(int y) { numFieldOffsetY = y; return this; }

        public Builder setNumberColor(int color) { numberColor = color; return this; }

        public Builder setPrivacyState(boolean state) { privacyState = state; return this; }

        public Builder setNavTransparent(boolean transparent) { navTransparent = transparent; return this; }

        public Builder setNavReturnImgPath(String path) { navReturnImgPath = path; return this; }

        public Builder setCheckedImgPath(String path) { checkedImgPath = path; return this; }

        public Builder setUncheckedImgPath(String path) { uncheckedImgPath = path; return this; }

        public Builder setLogBtnImgPath(String path) { logBtnImgPath = path; return this; }

        public Builder setLogBtnTextColor(int color) { logBtnTextColor = color; return this; }

        public Builder setLogBtnText(String text) { logBtnText = text; return this; }

        public Builder setLogBtnOffsetY(int y) { logBtnOffsetY = y; return this; }

        public Builder setLogBtnWidth(int width) { logBtnWidth = width; return this; }

        public Builder setLogBtnHeight(int height) { logBtnHeight = height; return this; }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { privacyBeans = beans; return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            privacyBaseColor = baseColor;
            privacyLinkColor = linkColor;
            return this;
        }

        public Builder setPrivacyText(String start, String end) {
            privacyTextStart = start;
            privacyTextEnd = end;
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) { privacyCheckboxHidden = hidden; return this; }

        public Builder setPrivacyTextCenterGravity(boolean center) { privacyTextCenterGravity = center; return this; }

        public Builder setPrivacyTextSize(int size) { privacyTextSize = size; return this; }

        public Builder setPrivacyOffsetY(int y) { privacyOffsetY = y; return this; }

        public Builder setStatusBarHidden(boolean hidden) { statusBarHidden = hidden; return this; }

        /**
         * The finishFlag and click callback are dropped here, so no click on the view ever reaches
         * the callback, unlike the real service, which calls it when the view is tapped.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        /**
         * The callback is dropped in this stub; only the view is kept.
         */
        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            navControlViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
