/*
 * Vendor login callback: one method for success, one for failure.
 */
package unnamed;

public interface VivoLoginListener {
    void onSuccess();

    void onFailure();
}
