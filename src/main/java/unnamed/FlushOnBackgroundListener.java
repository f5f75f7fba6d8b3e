/*
 * After a session change, flushes the request on a shared pool thread unless the request is
 * disabled, has no config, has enterBackground off, or its extras set enter_background_not_send.
 */
package unnamed;

public final class FlushOnBackgroundListener implements EventHub.Listener {
    @Override
    public void onSessionChanged(final EventRequest request) {
        ThreadPools.executor.execute(new Runnable() {
            @Override
            public void run() {
                SendConfig config = request.isDisabled() ? null : request.state.config;
                boolean dontSend = config == null || !config.enterBackground || config.extras.getBoolean("enter_background_not_send", false);
                if (!dontSend)
                    request.flush();
            }
        });
    }
}
