package unnamed;

/**
 * The staff list, fed with the raw content of its position.
 */
public class StaffListFragment extends ActionFragment {
}
