package unnamed;

/**
 * Loads data for the pages; the adapter only holds it and hands it on.
 */
public class DataLoader {
}
