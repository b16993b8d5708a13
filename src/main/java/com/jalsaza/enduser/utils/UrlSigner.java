package com.jalsaza.enduser.utils;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UrlSigner {
    /**
     * Static, so constructing any UrlSigner replaces the key that every doSignature call reads.
     */
    private static byte[] key;

    /**
     * Returns only the signature over path and query. Any failure, such as a malformed URL or key,
     * is rethrown unchecked.
     */
    public static String signature(String url, String secret) {
        try {
            URL urlPojo = new URL(url);
            return new UrlSigner(secret).doSignature(urlPojo.getPath(), urlPojo.getQuery());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private UrlSigner(String keyString) throws IOException {
        // Convert the key from 'web safe' base 64 to binary
        keyString = keyString.replace('-', '+').replace('_', '/');
        key = Base64.decode(keyString, Base64.DEFAULT);
    }


    // Builds the path and query with the signature appended
    private String signRequest(String path, String query) throws NoSuchAlgorithmException,
            InvalidKeyException, UnsupportedEncodingException,
            URISyntaxException {
        // Builds path?query&signature=…; the signature covers path and query but not the signature
        // parameter itself.
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append("?");
        sb.append(query);

        sb.append("&signature=");
        sb.append(doSignature(path, query));
        return sb.toString();
    }

    private String doSignature(String path, String query) throws NoSuchAlgorithmException,
            InvalidKeyException, UnsupportedEncodingException,
            URISyntaxException {
        StringBuilder b = new StringBuilder();
        b.append(path);
        b.append("?");
        // A URL without a query gives null, which StringBuilder appends as the text "null".
        b.append(query);


        SecretKeySpec sha1Key = new SecretKeySpec(key, "HmacSHA1");

        // Get an hmac_sha1 Mac instance and initialize with the signing key
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(sha1Key);

        // Compute the hmac on input data bytes
        byte[] rawHmac = mac.doFinal(b.toString().getBytes());

        // Convert the raw bytes to a base 64 string which is comaptible with
        // the web, specifically URLs
        String sig = Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        // Switches to the same URL-safe alphabet the constructor reverses; '=' padding is kept.
        return sig.replace('+', '-').replace('/', '_');
    }

}
