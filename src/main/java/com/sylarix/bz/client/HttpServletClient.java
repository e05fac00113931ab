/*
 * Posts an XML string by HTTP POST as GBK bytes and returns the response body as one string. The
 * target URL is either set directly with setRequestUrl or looked up from BZAppConfig by a code in
 * send(strXml, comCode), which then delegates to send(strXml). send applies setProperty to the
 * connection, writes and logs the request, then reads and logs the reply. On failure it stores an
 * ErrorType code in errorType and throws a new Exception carrying only that code's text; errorText
 * is left untouched.
 */
package com.sylarix.bz.client;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.ErrorType;
import com.sylarix.bz.common.XmlHandler;
import com.sylarix.bz.log.BZLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpServletClient {
	private String errorType;
	private String errorText;
	private String requestUrl;

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public String send(String strXml, String comCode) throws Exception {
		// Overwrites any URL set earlier with setRequestUrl; the value is read from BZAppConfig
		// for comCode under the "URL" property.
		requestUrl = BZAppConfig.getProperty(comCode, "URL");
		return send(strXml);
	}

	public String send(String strXml) throws Exception {
		URL url = null;
		HttpURLConnection conn = null;
		InputStream in = null;
		BufferedWriter buffOut = null;
		try {
			url = new URL(this.getRequestUrl());
			conn = (HttpURLConnection) url.openConnection();

			setProperty(conn);

			BufferedReader reader = null;
			// The body is encoded as GBK to match the charset that setProperty declares in
			// Content-Type.
			buffOut = new BufferedWriter(new OutputStreamWriter(conn
					.getOutputStream(), "GBK"));
			buffOut.write(strXml);
			buffOut.flush();
			BZLogger.printData(strXml);
			in = conn.getInputStream();
			// The reply is decoded with the platform default charset, not GBK.
			reader = new BufferedReader(new InputStreamReader(in));
			byte[] b = new byte[1024];
			StringBuffer buff = new StringBuffer();
			int len = 0;
			String stringmessage="";
			// readLine drops line terminators, so a reply "<A>\n<B>" is returned as "<A><B>".
			while((stringmessage=reader.readLine())!=null){
				buff.append(stringmessage);
			}

			BZLogger.printData(buff.toString());
			return buff.toString();
		} catch (MalformedURLException e) {
			setErrorType(ErrorType.URL_ERROR);
			BZLogger.error(e);
			e.printStackTrace();
			throw new Exception(ErrorType.getErrorText(ErrorType.URL_ERROR));
		} catch (IOException e) {
			setErrorType(ErrorType.IO_ERROR);
			BZLogger.error(e);
			e.printStackTrace();
			throw new Exception(ErrorType.getErrorText(ErrorType.IO_ERROR));
		} catch (Exception e) {
			setErrorType(ErrorType.COMMON_ERROR);
			BZLogger.error(e);
			e.printStackTrace();
			throw new Exception(ErrorType.getErrorText(ErrorType.COMMON_ERROR));
		} finally {
			try {
				if (buffOut != null) {
					buffOut.close();
				}
				if (in != null) {
					in.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				BZLogger.error(e);
				e.printStackTrace();
			}
		}
	}

	public void setProperty(HttpURLConnection conn) throws ProtocolException {
		// These are JVM-wide settings in milliseconds: 60000 for connecting and 30000 for reading.
		System.setProperty("sun.net.client.defaultConnectTimeout", "60000");
		System.setProperty("sun.net.client.defaultReadTimeout", "30000");
		conn.setDoInput(true);
		// Output must be enabled before send calls getOutputStream.
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "text/xml;charset=gbk");
	}

	/**
	 * Manual run: sends a local file to the URL configured for code "34".
	 */
	public static void main(String[] args) throws Exception {
		HttpServletClient client = new HttpServletClient();
		XmlHandler xmlHandler = new XmlHandler();
		String url = BZAppConfig.getProperty("34", "URL");
		client.setRequestUrl(url);
		client.send(xmlHandler.loadFile("E:\\Test\\01.xml"));
	}
}
