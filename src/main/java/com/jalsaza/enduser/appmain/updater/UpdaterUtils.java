/*
 * Helpers for checking a downloaded update. calculateMD5 hashes a stream into a 32-digit hex
 * string, and checkMD5 hashes the file behind a descriptor and compares the result with the
 * expected checksum, ignoring case. getDirectory returns the app's external files directory.
 */
package com.jalsaza.enduser.appmain.updater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.jalsaza.enduser.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class UpdaterUtils {

    private static final String TAG = "UpdaterUtils";


    /**
     * Never throws: if hashing fails or gives null, the problem is logged and the method returns
     * false.
     */
    @SuppressLint("DefaultLocale")
    public static boolean checkMD5(String computedDigest, ParcelFileDescriptor mFileDescriptor){
        // Check the MD5
        String digest = null;
        boolean valid=false;

        // Calculate the digest
        try {
            digest = calculateMD5(new FileInputStream(mFileDescriptor.getFileDescriptor()));
            if (digest == null) {
                Logger.d(TAG, "calculatedDigest null");
            }else{
                Logger.d(TAG, "Calculated digest          : "+digest);
                Logger.d(TAG, "Provided digest            : "+computedDigest);
                Logger.d(TAG, "Calculated digest uppercase: "+digest.toUpperCase());
                Logger.d(TAG, "Provided digest   uppercase: "+computedDigest.toUpperCase());
                // The comparison ignores case, so a lowercase computed digest matches an uppercase
                // provided one.
                valid = digest.equalsIgnoreCase(computedDigest);
            }
        }catch(Exception e) {
            Logger.e(TAG, "Exception on closing MD5 input stream", e, true);
        }
        return valid;
    }



    @SuppressLint("DefaultLocale")
    public static String calculateMD5(InputStream updateFile) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");

        byte[] buffer = new byte[8192];
        int read;
        try {
            // Reads in 8 KB chunks until read returns 0 or -1, so the whole file is never held in
            // memory.
            while ((read = updateFile.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // Signum 1 keeps the value non-negative, but toString(16) drops leading zeros: a
            // digest whose first byte is 0x0f gives only 31 digits.
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } finally {
            // The stream is closed here even when reading throws; a failure while closing is only
            // logged.
            try {
                if (updateFile != null) {
                    updateFile.close();
                }
            } catch(Exception e) {
                Logger.e(TAG, "Exception on closing MD5 input stream", e, true);
            }
        }
    }

    public static File getDirectory(Context context) {

        return context.getExternalFilesDir(null);
    }
}
