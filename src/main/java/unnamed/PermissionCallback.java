/*
 * Receives a permission request's outcome as separate granted and refused lists.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionCallback {
    void onGranted(@NonNull List<String> perms, boolean allGranted);

    void onDenied(@NonNull List<String> perms, boolean alwaysDenied);
}
