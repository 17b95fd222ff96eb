/*
 * A cache key that can feed itself into a MessageDigest.
 */
package app.clean.ui;

import java.security.MessageDigest;

public interface Key {
    void updateDigest(MessageDigest messageDigest);
}
