/*
 * Measures and clears files on disk, with no shared state. getFileOrFilesSize adds up a file or a
 * whole tree through the recursive getSize, then scales the total to the chosen unit and rounds
 * it. deleteAllFiles removes entries depth-first.
 */
package com.welrabex.community.ui.util;

import java.io.File;
import java.math.BigDecimal;

public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of a file or of a directory tree, in the unit sizeType names (1 B, 2 KB, 3 MB, 4 GB), two decimals.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                // For example, 1536 bytes gives 1.5 KB. An unknown sizeType falls to default and
                // returns bytes.
                value = size / 1024d;
                break;
            case SIZETYPE_MB:
                value = size / 1048576d;
                break;
            case SIZETYPE_GB:
                value = size / 1073741824d;
                break;
            default:
                value = size;
        }
        // Rounds half-up to two decimals. For example, 2500000 bytes in MB is 2.384185… and
        // returns 2.38.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static long getSize(File file) {
        // A missing path counts as 0 bytes.
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which then adds 0.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes the files below the directory (or the file itself); true when everything went.
     */
    public static boolean deleteAllFiles(File root) {
        if (root == null || !root.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                // Recursing first empties a subdirectory, so the child.delete that follows can
                // remove it.
                if (child.isDirectory()) {
                    ok &= deleteAllFiles(child);
                }
                ok &= child.delete();
            }
        }
        // A directory root is kept with its contents removed; only a root that is a file is
        // deleted.
        if (root.isFile()) {
            ok &= root.delete();
        }
        return ok;
    }
}
