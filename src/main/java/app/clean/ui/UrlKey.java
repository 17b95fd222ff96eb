/*
 * Cache key that holds either a URL or a URL string, always together with Options. The
 * one-argument constructors use Options.DEFAULT. URL conversion, digest updates, equality, hashing
 * and the string form are all native. The cachedString, cachedBytes, cachedUrl and cachedHash
 * fields are the only mutable state.
 */
package app.clean.ui;

import android.net.Uri;

import androidx.annotation.Nullable;

import io.github.milk.ProtobufUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

/** A {@link Key} built from a {@link URL} or a URL string. */
public class UrlKey implements Key {
    /**
     * Null exactly when the key was built from a string. In that case stringUrl is set, and the
     * URL constructors do the reverse.
     */
    @Nullable
    public final URL url;
    @Nullable
    public final String stringUrl;
    public final Options options;

    @Nullable
    public String cachedString;
    /**
     * Volatile, so once one thread writes this array reference, later reads on other threads see
     * it.
     */
    @Nullable
    public volatile byte[] cachedBytes;
    @Nullable
    public URL cachedUrl;

    public int cachedHash;

    static {
        ProtobufUtils.classesInit1(253);
    }

    public UrlKey(URL url) {
        this(url, Options.DEFAULT);
    }

    public UrlKey(String url) {
        this(url, Options.DEFAULT);
    }

    public UrlKey(URL url, Options options) {
        Preconditions.checkNotNull(url);
        this.url = url;
        // Assigned null explicitly because Java requires every final field to be set in each
        // constructor.
        this.stringUrl = null;
        Preconditions.checkNotNull(options);
        this.options = options;
    }

    public UrlKey(String url, Options options) {
        this.url = null;
        Preconditions.checkNotEmpty(url);
        this.stringUrl = url;
        Preconditions.checkNotNull(options);
        this.options = options;
    }

    public Map<String, String> getHeaders() {
        return options.headers;
    }

    public URL toUrl() throws MalformedURLException {
        return getSafeUrl();
    }

    public final String getSafeStringUrl() {
        if (cachedString == null) {
            cachedString = Uri.encode(getCacheKey(), "@#&=*+-_.,:!?()/~'%;$");
        }
        return cachedString;
    }

    public final URL getSafeUrl() throws MalformedURLException {
        if (cachedUrl == null) {
            cachedUrl = new URL(getSafeStringUrl());
        }
        return cachedUrl;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    public String getCacheKey() {
        return stringUrl != null ? stringUrl : url.toString();
    }

    public final byte[] getCacheKeyBytes() {
        if (cachedBytes == null) {
            cachedBytes = getCacheKey().getBytes(StandardCharsets.UTF_8);
        }
        return cachedBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UrlKey) {
            UrlKey other = (UrlKey) o;
            return getCacheKey().equals(other.getCacheKey()) && options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = 31 * getCacheKey().hashCode() + options.hashCode();
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        return getCacheKey();
    }
}
