package unnamed;

/**
 * Picks the ad unit id to request for an ad type.
 */
public final class AdConfig {
    private static final AdConfig instance = new AdConfig();

    public static AdConfig getInstance() {
        return instance;
    }

    /**
     * The unit id AppSettings holds for the type, else the splash id the build ships with. The
     * name only describes the placement.
     */
    public String getAdUnitId(AdType type, String name) {
        String unitId = AppSettings.getInstance().getAdUnitIdForType(type);
        if (StringUtil.isEmpty(unitId)) {
            unitId = AppSettings.getInstance().getPangleSplashAdUnitId();
        }
        return unitId;
    }
}
