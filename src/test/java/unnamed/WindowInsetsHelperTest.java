/*
 * Checks that setInsetsVisible sets visibility on a WindowInsets.Builder and returns the builder
 * for building. The second call starts from a builder copied from the first result, showing that a
 * hidden type can be made visible again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelperTest {
    @Test
    public void setsVisibilityOnTheBuilder() {
        WindowInsets insets = WindowInsetsHelper.setInsetsVisible(new WindowInsets.Builder(),
                WindowInsets.Type.statusBars(), false).build();
        assertFalse(insets.isVisible(WindowInsets.Type.statusBars()));
        insets = WindowInsetsHelper.setInsetsVisible(new WindowInsets.Builder(insets),
                WindowInsets.Type.statusBars(), true).build();
        assertTrue(insets.isVisible(WindowInsets.Type.statusBars()));
    }
}
