package unnamed;

/**
 * An A/B experiment, one per name, held by an AppLog instance.
 */
public final class Experiment {
}
