/*
 * Looks up a position's URL and group in two lists passed from the intent; a position past either
 * list's end throws.
 */
package unnamed;

import java.util.List;

/**
 * The URL and the group of each menu position, from two parallel lists.
 */
public class Repository {

    private List<String> urls;
    private List<String> groups;

    public Repository(List<String> urls, List<String> groups) {
        this.urls = urls;
        this.groups = groups;
    }

    public String getUrl(int position) {
        return urls.get(position);
    }

    public String getGroup(int position) {
        return groups.get(position);
    }
}
