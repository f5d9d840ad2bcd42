package unnamed;

/**
 * The QR code page.
 */
public class QrFragment extends ActionFragment {
}
