package cn.beldelix;

import java.io.File;

public class IOUtils {

    /**
     * Makes the folder and any missing parents; a null path is ignored.
     */
    public static boolean createFolder(String path) {
        if (path == null) {
            return false;
        }
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delFileOrFolder(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delFileOrFolder(child);
            }
        }
        return file.delete();
    }
}
