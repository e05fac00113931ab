/*
 * Sends an XML string by HTTP POST to a configured URL and returns the response body as text,
 * encoding the request and decoding the reply as GBK. The target is held in requestUrl, set either
 * directly or by the two-argument send, which looks it up under a code key. send(String) opens the
 * connection, applies the POST settings through setProperty, writes and flushes the request, reads
 * the whole response, then closes everything. On failure it stores a short code in errorType and
 * throws a new Exception carrying that code's text, so callers can read getErrorType afterwards.
 */
package com.sylarix.prpalljq.util;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.ErrorType;
import com.sylarix.bz.common.XmlHandler;
import com.sylarix.bz.log.BZLogger;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpServletClientJQ {
	/**
	 * Written only by send on failure: "C01" for a malformed URL, "C02" for an I/O failure, "00"
	 * for anything else; a later success does not clear it, so it keeps the last failure's code.
	 */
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
	
	public String send(String strXml ,String comCode)throws Exception{
		// Replaces any URL given earlier through setRequestUrl, so the configured value for
		// comCode always wins on this path.
		requestUrl = BZAppConfig.getProperty(comCode, "URL");
		return send(strXml);
	}
	
	public String send(String strXml)throws Exception {
		URL url = null;
		HttpURLConnection conn = null;
		InputStream in = null;
		BufferedWriter buffOut = null;
		try{
			url = new URL(getRequestUrl());
			conn = (HttpURLConnection) url.openConnection();
			// The method and doOutput must be set before getOutputStream connects the connection,
			// because HttpURLConnection rejects those changes once it is connected.
			setProperty(conn);
			buffOut = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "GBK"));
			buffOut.write(strXml);
			buffOut.flush();
			BZLogger.printData(strXml);
			in = conn.getInputStream();
			
			// The whole body is buffered as raw bytes and decoded only once at the end, so a
			// multi-byte GBK character split across two 1024-byte reads still decodes intact.
			byte [] b = new byte[1024];
			ByteArrayOutputStream buff = new ByteArrayOutputStream();
			int len = 0;
			while((len = in.read(b, 0 , 1024)) > -1 ){
				buff.write(b, 0 , len);
			}
			BZLogger.printData(buff.toString("GBK"));		
			return buff.toString("GBK");
		}catch (MalformedURLException e) {
			setErrorType("C01");   	
			BZLogger.error(e);
			e.printStackTrace();
			throw new Exception(ErrorType.getErrorText("C01"));
		} catch (IOException e) {
			setErrorType("C02");
			BZLogger.error(e);
			e.printStackTrace();
			throw new Exception(ErrorType.getErrorText("C02"));
		} catch (Exception e){
			setErrorType("00");
			BZLogger.error(e);
			e.printStackTrace();
			throw new Exception(ErrorType.getErrorText("00"));
		} finally {
			// Runs on success and failure alike; a close error is logged and swallowed, so it does
			// not replace the returned text or the exception already thrown.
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
	
     public void setProperty(HttpURLConnection conn)throws ProtocolException{   	 
    	 // These are JVM-wide system properties in milliseconds (60 s connect, 30 s read), so
    	 // setting them affects the whole process, not just this connection.
    	 System.setProperty("sun.net.client.defaultConnectTimeout", "60000");
    	 System.setProperty("sun.net.client.defaultReadTimeout", "30000");
    	 conn.setDoInput(true);
         conn.setDoOutput(true);
         conn.setUseCaches(false);
         conn.setRequestMethod("POST");
    	 conn.setRequestProperty("Content-Type", "text/xml;charset=gbk");
     } 
	/**
	 * Manual run that loads a sample file from disk and posts it to the URL configured under "34".
	 */
	public static void main(String[] args) throws Exception{
		HttpServletClientJQ client = new HttpServletClientJQ();
		XmlHandler xmlHandler = new  XmlHandler();
		String url = BZAppConfig.getProperty("34", "URL");
		client.setRequestUrl(url);
		client.send(xmlHandler.loadFile("E:\\Test\\01.xml"));
	}
}
