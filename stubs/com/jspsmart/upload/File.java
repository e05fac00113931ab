// Stand-in for the jspSmartUpload component (not served by any registry): one uploaded file.
package com.jspsmart.upload;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.commons.fileupload.FileItem;

/**
 * One file part of an uploaded request: its name on the client and its content, which saveAs
 * writes to a file.
 */
public class File {
	/** saveAs option: a path in the web application. */
	public static final int SAVEAS_VIRTUAL = 1;
	/** saveAs option: a path of the file system. */
	public static final int SAVEAS_PHYSICAL = 2;

	private final FileItem item;
	private final ServletContext context;

	File(FileItem item, ServletContext context) {
		this.item = item;
		this.context = context;
	}

	/** The name of the file on the client, without its folders. */
	public String getFileName() {
		String name = item.getName() == null ? "" : item.getName();
		return name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
	}

	/**
	 * Writes the content to path, a path in the web application (SAVEAS_VIRTUAL) or of the file
	 * system.
	 */
	public void saveAs(String path, int option) throws ServletException {
		String target = option == SAVEAS_VIRTUAL && context != null ? context.getRealPath(path) : path;
		try {
			item.write(new java.io.File(target));
		} catch (Exception e) {
			throw new ServletException("cannot save the uploaded file to " + target, e);
		}
	}
}
