// Stand-in for the jspSmartUpload component (not served by any registry): the uploaded files of a request.
package com.jspsmart.upload;

import java.util.ArrayList;
import java.util.List;

/**
 * The file parts of an uploaded request, in the order they came.
 */
public class Files {
	private final List<File> files = new ArrayList<File>();

	void add(File file) {
		files.add(file);
	}

	public File getFile(int index) {
		return files.get(index);
	}
}
