package unnamed;

/**
 * Listens to the items of a page; the adapter only holds it and hands it on.
 */
public class ItemListener {
}
