/*
 * Checks that keys built from a URL and from its string agree in equality, hash and digest, while
 * different headers or a different address make keys differ. It also checks that getSafeStringUrl
 * leaves characters a URL may hold unchanged and that toUrl percent-encodes a space.
 */
package app.clean.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlKeyTest {
    /**
     * Feeds the key into a fresh SHA-256 digest, so equal results show that both keys wrote the
     * same bytes.
     */
    private static byte[] digest(UrlKey key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(digest);
        return digest.digest();
    }

    @Test
    public void keysOfTheSameUrlAndOptionsAreEqual() throws Exception {
        String address = "https://example.com/a?b=c";
        UrlKey fromUrl = new UrlKey(new URL(address));
        UrlKey fromString = new UrlKey(address);
        assertEquals(fromUrl, fromString);
        assertEquals(fromUrl.hashCode(), fromString.hashCode());
        assertArrayEquals(digest(fromUrl), digest(fromString));

        Options headers = new Options(Collections.singletonMap("Authorization", "x"));
        // A header makes these Options differ from DEFAULT, so the options are expected to take
        // part in key equality.
        assertNotEquals(fromUrl, new UrlKey(address, headers));
        assertNotEquals(fromUrl, new UrlKey(address + "d"));
        // A plain string with the same address is not equal to a key.
        assertFalse(fromUrl.equals(address));
    }

    @Test
    public void safeUrlEncodesOnlyWhatAUrlMayNotHold() throws Exception {
        String kept = "http://h/@#&=*+-_.,:!?()/~'%;$";
        assertEquals(kept, new UrlKey(kept).getSafeStringUrl());
        assertEquals(new URL("http://h/a%20b"), new UrlKey("http://h/a b").toUrl());
        // An empty address is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new UrlKey(""));
    }
}
