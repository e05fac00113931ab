/*
 * Sends an HTTP POST to a URL and returns the whole response body as bytes. The main method uses
 * it to call two fixed JSP paths on a host given as the first argument, first one path and then
 * the other.
 */
package com.sylarix.anarep.blsvr;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;


public class ServletConnector
{

  public ServletConnector()
  {
  }

  public byte[] request(String iURL, String iData) throws Exception
  {
    PrintStream output = null;
    BufferedInputStream input = null;
    byte[] buffer = new byte[1024];
    int count = 0;
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

    URL url = new URL(iURL);
    // The cast holds for http URLs, which is the only scheme main builds.
    HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();

    urlConn.setRequestMethod("POST");
    urlConn.setDoOutput(true);
    urlConn.setDoInput(true);

    // PrintStream encodes the body with the platform default charset. Closing the stream finishes
    // the request body before the response is read.
    output = new PrintStream(urlConn.getOutputStream());
    output.print(iData);
    output.flush();
    output.close();

    input = new BufferedInputStream(urlConn.getInputStream());
    // read returns -1 at end of stream, which ends the loop; each pass appends up to 1024 bytes.
    while ((count = input.read(buffer)) > 0)
    {
      byteOut.write(buffer, 0, count);
    }
    input.close();

    urlConn.disconnect();
    return byteOut.toByteArray();

  }

  public static void main(String[] args) throws Exception
  {
    String strData = "";
    ServletConnector servlet = new ServletConnector();

    String strYJURL = "/accountweb/common/other/preparedata/prepareYJData.jsp";
    String strGLURL = "/accountweb/common/other/preparedata/prepareGreyListData.jsp";

    // With no argument or an empty one, main prints a prompt for the address and port and sends
    // nothing.
    if (args.length == 0 || args[0].equals(""))
    {
      System.out.println("请输入IP地址和端口号！");
    }
    else
    {
      // args[0] is taken as host or host:port and prefixed to each path.
      strGLURL = "http://" + args[0] + strGLURL;
      strYJURL = "http://" + args[0] + strYJURL;

      // Both requests send an empty body, and their returned bytes are discarded.
      servlet.request(strYJURL, strData);
      servlet.request(strGLURL, strData);
    }

  }
}
