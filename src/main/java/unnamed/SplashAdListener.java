package unnamed;

/**
 * What a splash ad tells its caller.
 */
public interface SplashAdListener {
    void onClose();

    void onLoadFail();

    void onLoadSucc();

    void onShowFail();

    void onSkip();

    void onTimeout();

    default void onShow() {
    }

    default void onClick() {
    }
}
