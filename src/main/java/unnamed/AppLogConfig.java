package unnamed;

/**
 * What an AppLog instance is initialised with: app id, channel, storage name and collector URL.
 */
public final class AppLogConfig {
    private final String appId;
    private final String channel;
    private String storageName;
    private String serverUrl;

    public AppLogConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    /**
     * The collector URL the events are posted to.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
