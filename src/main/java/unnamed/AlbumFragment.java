package unnamed;

/**
 * The album page, loaded from the server.
 */
public class AlbumFragment extends ActionFragment {
}
