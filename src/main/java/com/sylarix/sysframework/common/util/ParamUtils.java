package com.sylarix.sysframework.common.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadBase;

/**
 * The parameters of a request, for plain forms and for file uploads alike. For a multipart
 * request every uploaded file is saved in the repository directory, and the value of its field
 * is the path of the saved file ("" where no file was chosen).
 */
public class ParamUtils {
	private final HttpServletRequest request;

	/** Values of a multipart request by field name; null for a plain request. */
	private Map multipartParams;

	private String repository;

	/**
	 * Reads the request's parameters; for an upload, saves its files.
	 *
	 * @throws ServletException when the upload cannot be read or a file cannot be saved
	 */
	public ParamUtils(HttpServletRequest request) throws ServletException {
		this.request = request;
		if (FileUploadBase.isMultipartContent(request)) {
			try {
				parseMultipart();
			} catch (Exception e) {
				throw new ServletException("Cannot read the uploaded request", e);
			}
		}
	}

	private void parseMultipart() throws Exception {
		File dir = new File(System.getProperty("java.io.tmpdir"), "upload");
		dir.mkdirs();
		repository = dir.getAbsolutePath();
		String encoding = request.getCharacterEncoding();
		DiskFileUpload upload = new DiskFileUpload();
		upload.setRepositoryPath(repository);
		if (encoding != null) {
			upload.setHeaderEncoding(encoding);
		}
		multipartParams = new HashMap();
		for (Iterator it = upload.parseRequest(request).iterator(); it.hasNext();) {
			FileItem item = (FileItem) it.next();
			String value;
			if (item.isFormField()) {
				value = encoding == null ? item.getString() : item.getString(encoding);
			} else if (item.getName() == null || item.getName().trim().length() == 0) {
				value = "";
			} else {
				String name = item.getName().replace('\\', '/');
				name = name.substring(name.lastIndexOf('/') + 1);
				File file = File.createTempFile("upload", "_" + name, dir);
				item.write(file);
				value = file.getAbsolutePath();
			}
			List values = (List) multipartParams.get(item.getFieldName());
			if (values == null) {
				values = new ArrayList();
				multipartParams.put(item.getFieldName(), values);
			}
			values.add(value);
		}
	}

	/**
	 * The directory the uploaded files of this request were saved in (null for a plain request).
	 */
	public String getRepository() {
		return repository;
	}

	/**
	 * Whether a file lies in the repository directory, i.e. was uploaded with this request (false for
	 * a plain request, which has none). Canonical paths stop ".." segments or links from leading out.
	 */
	public boolean isInRepository(File file) throws IOException {
		if (repository == null) {
			return false;
		}
		String base = new File(repository).getCanonicalPath();
		// The trailing separator keeps a sibling directory with the same name prefix from passing.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * The (first) value of a parameter, or null if the request has none.
	 */
	public String getParameter(String name) {
		if (multipartParams == null) {
			return request.getParameter(name);
		}
		List values = (List) multipartParams.get(name);
		return values == null ? null : (String) values.get(0);
	}

	/**
	 * All values of a parameter, or null if the request has none.
	 */
	public String[] getParameterValues(String name) {
		if (multipartParams == null) {
			return request.getParameterValues(name);
		}
		List values = (List) multipartParams.get(name);
		return values == null ? null : (String[]) values.toArray(new String[values.size()]);
	}

	/**
	 * A parameter as an int; defaultValue when it is missing, empty or not a number.
	 */
	public int getIntParameter(String name, int defaultValue) {
		String value = getParameter(name);
		try {
			return value == null ? defaultValue : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * A parameter as a double; defaultValue when it is missing, empty or not a number.
	 */
	public double getDoubleParameter(String name, double defaultValue) {
		String value = getParameter(name);
		try {
			return value == null ? defaultValue : Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
