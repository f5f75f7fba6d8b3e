package unnamed;

import java.util.List;

public final class PermissionHelper {
    /**
     * Tells the user which permissions were refused, and where to grant those refused for good.
     */
    public static void handleDenied(PermissionCallback callback, List<String> perms, boolean alwaysDenied) {
        ToastUtil.show("未授予权限: " + perms + (alwaysDenied ? "，请在系统设置中开启" : ""));
    }
}
