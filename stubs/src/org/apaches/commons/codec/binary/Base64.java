/* Replacement of the Base64 the app names under org.apaches: hands on to commons-codec's. */
package org.apaches.commons.codec.binary;

public class Base64 {
    public static byte[] encodeBase64URLSafe(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64URLSafe(data);
    }

    public static byte[] decodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(data);
    }
}
