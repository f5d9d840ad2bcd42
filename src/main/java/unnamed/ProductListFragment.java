package unnamed;

/**
 * The product list, fed with the raw content of its position.
 */
public class ProductListFragment extends ActionFragment {
}
