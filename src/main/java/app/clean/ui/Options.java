/*
 * Request options of a UrlKey: the headers sent with the URL. Two Options with equal headers are
 * equal. DEFAULT has none.
 */
package app.clean.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Options {
    public static final Options DEFAULT = new Options(Collections.emptyMap());

    public final Map<String, String> headers;

    public Options(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Options && headers.equals(((Options) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }
}
