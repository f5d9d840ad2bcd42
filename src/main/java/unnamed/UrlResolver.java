package unnamed;

import java.net.URI;

/**
 * Resolves a URL against the server's base URL: a path gets the server's host, an absolute URL
 * stays as it is.
 */
public class UrlResolver {

    private String baseUrl;

    public UrlResolver(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String resolve(String url) {
        return URI.create(baseUrl).resolve(url).toString();
    }
}
