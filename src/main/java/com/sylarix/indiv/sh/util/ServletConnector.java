/*
 * Sends a text payload to a remote platform by HTTP POST and returns the whole response body as
 * bytes. The one-argument request builds the URL from the CARB_HOST and CARB_URI properties and
 * passes it to the two-argument form. That form connects, writes the payload, checks for status
 * 200 and reads the body in 1024-byte chunks. A failure to connect, a failure while reading the
 * status, or any status other than 200 becomes a UserException with code -2 and a message for the
 * user.
 */
package com.sylarix.indiv.sh.util;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The transaction type constants are one-character codes; main puts such a code first in the
 * payload, and the 0 it uses is the value of TBCX.
 */
public class ServletConnector {

	// 同业平台交易类型代码
	public static final String TBCX = "0";
	public static final String TBQR = "1";
	public static final String PGCX = "2";
	public static final String PGQR = "3";
	public static final String TPGCX = "4";
	public static final String TPGQR = "5";
	public static final String PGZX = "6";
	public static final String SJSC = "7";
	public static final String CDCX = "A";
	public static final String HCDCX = "B";
	public static final String CDQR = "C";
	public static final String HCDQR = "D";

	public byte[] request(String iData) throws UserException, Exception {
		String strHost = SysConst.getProperty("CARB_HOST");
		String strURI = SysConst.getProperty("CARB_URI");
		// Host and URI are joined with no separator, so CARB_URI must begin with a slash.
		String strURL = "http://" + strHost + strURI;
		return request(strURL, iData);
	}

	public byte[] request(String iURL, String iData) throws UserException,
			Exception {
		PrintStream output = null;
		BufferedInputStream input = null;
		byte[] buffer = new byte[1024];
		int count = 0;
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		URL url = new URL(iURL);
		HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		int intResponseCode = 200;
		// configure the connection for us
		urlConn.setRequestMethod("POST");
		urlConn.setDoOutput(true);
		urlConn.setDoInput(true);
		// connect to the servlet
		try {
			urlConn.connect();
		} catch (IOException ioex) {
			ioex.printStackTrace();
			throw new UserException(-2, 0, "ServletConnector.request","连接同业平台失败,请与系统管理员联系!");
		}
		// send the document
		output = new PrintStream(urlConn.getOutputStream());
		output.print(iData);
		output.flush();
		output.close();
		// the request carries user credentials, so only its length is logged
		System.out.println("请求:" + (iData == null ? 0 : iData.length()));
		// see if we got it right
		try {
			// getResponseCode waits for the reply, and any exception it throws, not only an
			// IOException, is reported as a platform error.
			intResponseCode = urlConn.getResponseCode();
		} catch (Exception e) {
			e.printStackTrace();
			throw new UserException(-2, 0, "ServletConnector.request","同业平台出现异常,请与系统管理员联系!");
		}
		// Only 200 counts as success; any other status, including other 2xx codes, is logged with
		// its message and then rejected.
		if (intResponseCode != HttpURLConnection.HTTP_OK) {
			System.err
					.println("request " + urlConn.getURL()
							+ " fail. response: code=" + intResponseCode
							+ ", message=" + urlConn.getResponseMessage());
			throw new UserException(-2, 0, "ServletConnector.request","同业平台出现异常,请与系统管理员联系!");
		} else {
			input = new BufferedInputStream(urlConn.getInputStream());
			// copy from the input stream to the output stream
			while ((count = input.read(buffer)) != -1) {
				byteOut.write(buffer, 0, count);
			}
		}
		// release the input stream and the connection
		input.close();
		urlConn.disconnect();
		// The decoded text is built only for the log line; callers get the raw bytes from a second
		// toByteArray call and decode them themselves, as main does.
		String strMsg = new String(byteOut.toByteArray());
		System.out.println("返回:" + strMsg);
		return byteOut.toByteArray();
	}

	/**
	 * This is a manual trial. Each field is padded with spaces to a fixed width and the pieces are
	 * joined in a fixed order, so changing one width shifts the position of every later field in
	 * the payload.
	 */
	public static void main(String[] args) throws Exception {
		String type = "0"; // 交易类型
		String username = "test_user                     ";// 用户名
		String password = "PASSWORD                      ";// 密码
		String carno = "沪A00000       ";// 车牌号
		String carnotype = "02"; // 号牌种类
		String cartype = "02"; // 车辆类型
		String carusetype = "1";// 使用性质
		String fdjh = "                                                  "; // 发动机号
		String amount = "100000         ";// 保险金额
		String startdate = "20040210    ";// 起保日期
		String enddate = "20050209    ";// 终止日期
		String strData = type + username + password + carno + carnotype
				+ cartype + carusetype + fdjh + amount + startdate + enddate;

		ServletConnector servlet = new ServletConnector();
		String strURL = "http://203.0.113.38/circauto/servlet/com.ebao.circauto.businessinterface.InterfaceConnectServlet";
		byte[] bytes = servlet.request(strURL, strData);
		String strMsg = new String(bytes);
		System.out.println(strMsg);
	}
}
