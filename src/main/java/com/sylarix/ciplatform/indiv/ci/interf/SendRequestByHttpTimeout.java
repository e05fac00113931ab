package com.sylarix.ciplatform.indiv.ci.interf;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 以 HTTP POST 把请求报文 (GBK 编码的 XML) 发往平台地址, 连接和读取都限时, 返回平台的回复报文。
 */
public class SendRequestByHttpTimeout {

	/**
	 * Posts the request to the address and returns the reply as text; a timeout (milliseconds) or an HTTP
	 * status other than 200 is an exception.
	 */
	public String sendRequest(String strRequest, String strUrl, int timeout) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(strUrl).openConnection();
		try {
			// Each limit applies separately, the read limit to every wait for data, so a call can
			// take longer than timeout in total. A timeout of 0 means no limit.
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			// The charset named here must match the GBK bytes written below.
			connection.setRequestProperty("Content-Type", "text/xml; charset=GBK");
			OutputStream out = connection.getOutputStream();
			out.write(strRequest.getBytes("GBK"));
			out.close();
			// This call sends the request and waits for the status. Any status other than 200,
			// other 2xx included, throws before the body is read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + connection.getResponseCode() + " from " + strUrl);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
				reply.write(buffer, 0, n);
			}
			in.close();
			// The whole reply is held in memory and decoded as GBK.
			return new String(reply.toByteArray(), "GBK");
		} finally {
			// Disconnecting in finally frees the connection also after a timeout or an error
			// status.
			connection.disconnect();
		}
	}
}
