// Stand-in for the jspSmartUpload component (not served by any registry): parses multipart/form-data with commons-fileupload.
package com.jspsmart.upload;

import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;

/**
 * Reads the files and the form fields of a multipart/form-data request: initialize, then upload,
 * then getFiles and getRequest.
 */
public class SmartUpload {
	private ServletConfig config;
	private HttpServletRequest request;
	private final Files files = new Files();
	private final Request fields = new Request();

	public void initialize(ServletConfig config, HttpServletRequest request, HttpServletResponse response)
			throws ServletException {
		this.config = config;
		this.request = request;
	}

	/**
	 * Parses the request: each file part becomes a File of getFiles, each field a parameter of
	 * getRequest.
	 */
	public void upload() throws ServletException {
		String encoding = request.getCharacterEncoding() == null ? "UTF-8" : request.getCharacterEncoding();
		List items;
		try {
			items = new DiskFileUpload().parseRequest(request, 1024 * 1024, -1,
					System.getProperty("java.io.tmpdir"));
		} catch (FileUploadException e) {
			throw new ServletException(e.getMessage(), e);
		}
		for (Iterator it = items.iterator(); it.hasNext();) {
			FileItem item = (FileItem) it.next();
			if (item.isFormField()) {
				try {
					fields.add(item.getFieldName(), item.getString(encoding));
				} catch (java.io.UnsupportedEncodingException e) {
					throw new ServletException(e.getMessage(), e);
				}
			} else {
				files.add(new File(item, config == null ? null : config.getServletContext()));
			}
		}
	}

	public Files getFiles() {
		return files;
	}

	public Request getRequest() {
		return fields;
	}
}
