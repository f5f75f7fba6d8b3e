package unnamed;

import vendor.VendorAccount;

public final class VivoSdkProvider {
    /**
     * The vendor login when a vivo app id is set, else null.
     */
    public static VivoSdk getVivoSdk() {
        String appId = AppSettings.getInstance().getVivoAppId();
        return StringUtil.isEmpty(appId) ? null : new VendorAccount(appId);
    }
}
