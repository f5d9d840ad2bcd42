package unnamed;

/**
 * The app's configuration; the adapter only holds it.
 */
public class AppConfig {
}
