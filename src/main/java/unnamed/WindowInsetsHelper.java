/*
 * Passes the type mask and flag to the builder's setVisible and returns its result.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsHelper {
	public static WindowInsets.Builder setInsetsVisible(WindowInsets.Builder builder, int types, boolean visible) {
		return builder.setVisible(types, visible);
	}
}
