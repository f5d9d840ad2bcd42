package unnamed;

/**
 * Tracks what the user opens; the adapter only holds it.
 */
public class Tracker {
}
