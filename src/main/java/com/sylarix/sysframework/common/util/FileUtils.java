package com.sylarix.sysframework.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers of the framework.
 */
public class FileUtils {
	private FileUtils() {
	}

	/**
	 * Deletes a file if it exists; true if it is gone afterwards.
	 */
	public static boolean deleteFile(File file) {
		// A missing file counts as deleted; delete() returns false when the file stays, such as a
		// non-empty directory.
		return !file.exists() || file.delete();
	}

	/**
	 * The file name of a path, without its directories ("/" and "\" both separate).
	 */
	public static String getShortFileName(String path) {
		// lastIndexOf gives -1 without a separator, so the whole path comes back; "a/b\c.txt"
		// gives "c.txt".
		int index = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return path.substring(index + 1);
	}

	/**
	 * A file of its own for a class: the class's full name with the given suffix, in the
	 * temporary directory, the same file at every call and across restarts.
	 */
	public static File getUniqueFile(Class clazz, String suffix) {
		// Nothing is created here; two callers with the same class and suffix get the same file.
		return new File(System.getProperty("java.io.tmpdir"), clazz.getName() + suffix);
	}

	/**
	 * Writes the text into the file (UTF-8), replacing what it held.
	 */
	public static void write(String content, File file) throws IOException {
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The whole text of the file (UTF-8).
	 */
	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
