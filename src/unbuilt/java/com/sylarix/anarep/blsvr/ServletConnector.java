/*
 * Sends HTTP POST requests and collects the whole response body. main uses it to trigger two
 * server-side preparation pages on a host given on the command line.
 */
package com.sylarix.anarep.blsvr;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServletConnector {
  private static final Log logger = LogFactory.getLog(ServletConnector.class);

  public ServletConnector() {
  }

  /**
   * 发送请求
   * 
   * @param iURL
   * @param iData
   * @return byte[]
   */
  public byte[] request(String iURL, String iData) throws Exception {
    PrintStream out = null;
    BufferedInputStream bufIn = null;
    byte[] inData = new byte[1024];
    int iCount = 0;
    ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
    URL url = new URL(iURL);
    // Output is enabled before getOutputStream is called, and the body is fully written and closed
    // before the response is read.
    HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
    urlConn.setRequestMethod("POST");
    urlConn.setDoOutput(true);
    urlConn.setDoInput(true);

    out = new PrintStream(urlConn.getOutputStream());
    out.print(iData);
    out.flush();
    out.close();

    bufIn = new BufferedInputStream(urlConn.getInputStream());
    // Reads in 1024-byte chunks until read returns -1 at the end of the stream; a 3000-byte body
    // takes reads of 1024, 1024 and 952.
    while ((iCount = bufIn.read(inData)) > 0) {
      byteArrayOut.write(inData, 0, iCount);
    }
    bufIn.close();
    urlConn.disconnect();
    return byteArrayOut.toByteArray();
  }

  public static void main(String[] args) throws Exception {
    String iData = "";
    ServletConnector servlet = new ServletConnector();
    String strYJURL = "/accountweb/common/other/preparedata/prepareYJData.jsp";
    String strGLURL = "/accountweb/common/other/preparedata/prepareGreyListData.jsp";
    if (args.length == 0 || args[0].equals("")) {
      if (logger.isDebugEnabled()) {
        logger.debug("main(String[]) - 请输入IP地址和端口号！"); //$NON-NLS-1$
      }
    } else {
      String targetURL = "http://" + args[0];
      strGLURL = "http://" + args[0] + strGLURL;
      strYJURL = "http://" + args[0] + strYJURL;
      servlet.request(strYJURL, iData);
      servlet.request(strGLURL, iData);
    }
  }
}
