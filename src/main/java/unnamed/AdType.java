package unnamed;

public enum AdType {
    SPLASH("splash", "开屏"),
    REWARDED_VIDEO("rewarded_video", "激励视频");

    private final String key;
    private final String value;

    AdType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Part of the stored setting keys for this type.
     */
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
