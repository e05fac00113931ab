/*
 * Posts a request string over HTTP to the industry platform servlet and returns the raw response
 * body. The one-argument request builds the URL from configuration and hands off to the
 * two-argument form. That form connects, writes the body, checks the status and reads the reply. A
 * failed connect, a failed status lookup or a non-200 status is logged and rethrown as a
 * UserException with code -2 and a contact-the-administrator message. The string constants are
 * single-character business type codes, and main builds a sample record whose leading character is
 * "0", the value of TBCX.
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServletConnector {

    private static final Log logger = LogFactory.getLog(ServletConnector.class);

    //TBCX--投保接口之车型查询;TBQR--投报接口之投保确认
    public static final String TBCX = "0";
    public static final String TBQR = "1";
    //PGCX--默认评估价格,PGQR--评估价格
    public static final String PGCX = "2";
    public static final String PGQR = "3";
    //TPGCX--特约评估价格之查询,TPGQR--特约评估价格之确认,PGZX --终止评估,SJSC--数据删除
    public static final String TPGCX = "4";
    public static final String TPGQR = "5";
    public static final String PGZX ="6";
    public static final String SJSC = "7";
    //CDCX--承包投保之查询，HCDCX－－核保承包投保之查询，CDQR--承保投保之确认，HCDQR--核保承包投保之确认
    public static final String CDCX = "A";
    public static final String HCDCX = "B";
    public static final String CDQR = "C";
    public static final String HCDQR = "D";
    /**
     * 调用ServletConnector,完成投保车型查询
     * @param iData 输入的请求数据
     * @return 返回的回执数据
     * @throws UserException（将错误的异常返回给前台）
     * @throws Exception
     */
    public byte[] request(String iData) throws UserException,Exception{
        String strHost = SysConst.getProperty("CARB_HOST");
        String strURI  = SysConst.getProperty("CARB_URI");
        // Host and URI are joined with nothing between them, so the CARB_URI property must carry
        // its own leading slash.
        String strURL  = "http://" + strHost + strURI;
        return request(strURL, iData);
    }


      /**
       * 调用ServletConnector,完成投保车型查询
       * @param iURL Servlet访问地址
       * @param iData 输入的请求数据
       * @return 返回的回执数据
       * @throws UserException
       * @throws Exception
       */
      public byte[] request(String iURL, String iData)
                             throws UserException, Exception {
          PrintStream output = null;
          BufferedInputStream input = null;
          // The reply is copied in 1024-byte chunks into byteOut, which grows as needed, so a
          // reply of any length is returned whole.
          byte[] buffer = new byte[1024];
          int count = 0;
          ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

          // 初始化 HTTP connection
          URL url = new URL(iURL);
          HttpURLConnection urlConn = (HttpURLConnection)url.openConnection();
          int intResponseCode = 200;
          // POST with output enabled is needed before getOutputStream can send the body, and input
          // enabled lets the reply be read afterwards.
          urlConn.setRequestMethod("POST");
          urlConn.setDoOutput(true);
          urlConn.setDoInput(true);

          // 连接同业平台
          try{
            urlConn.connect();
          }catch(IOException ioex){
            // 与同业平台连接失败
            logger.error("request(String, String)", ioex);
            // Only the UserException reaches the caller, so the front end can show its message;
            // the IOException itself goes only to the log.
            throw new UserException(-2, 0, "ServletConnector.request",
                                "连接同业平台失败,请与系统管理员联系!");
          }

          // 发送请求数据到设定的URL
          output = new PrintStream(urlConn.getOutputStream());
          // PrintStream encodes iData with the platform default charset, so non-ASCII characters
          // reach the servlet in the JVM's default encoding.
          output.print(iData);
          output.flush();
          // Closing the stream completes the request body before the status is asked for.
          output.close();

          // 与同业平台交互
          try{
            // Any exception here becomes a UserException, not only an IOException.
            intResponseCode = urlConn.getResponseCode();
          }catch(Exception e){
            // 同业平台出现异常
            logger.error("request(String, String)", e);
            throw new UserException(-2, 0, "ServletConnector.request",
                              "同业平台出现异常,请与系统管理员联系!");
          }

          // Only exactly 200 counts as success; for example, a 204 or a 302 is logged with its
          // code and message and then rethrown.
          if(intResponseCode != 200){
            // 与同业平台交互未正常返回
            logger.error("request(String, String) - request " + urlConn.getURL() +
                         " fail. response: code=" + intResponseCode +
                         ", message=" + urlConn.getResponseMessage(), null);
            throw new UserException(-2, 0, "ServletConnector.request",
                              "同业平台出现异常,请与系统管理员联系!");
          }
          
          //与同业平台交互正常返回
          input = new BufferedInputStream(urlConn.getInputStream());
          // read returns -1 at end of stream; each pass writes only the count bytes actually
          // filled in buffer.
          while ((count = input.read(buffer)) != -1) {
              byteOut.write(buffer, 0, count);
          }
          input.close();
          urlConn.disconnect();
          new String(byteOut.toByteArray());
          //返回处理
          return byteOut.toByteArray();
      }

      /**
       * Builds one sample request by hand and sends it through the two-argument request.
       */
      public static void main(String[] args) throws Exception{
        //业务类型
        String type = "0";
        // Each field is padded with trailing spaces to a fixed width and the fields are joined
        // with no separators, so field order and padding make up the record layout.
        String username = "test_user                     ";
        String password = "password                      ";
        String carno =      "沪B14398       ";
        String carnotype =  "02";
        String cartype =    "02";
        String carusetype =    "1";
        String fdjh =    "                                                  ";
        String amount = "100000         ";
        String startdate="20040210    ";
        String enddate="20050209    ";
        String strData = type + username + password + carno + carnotype +
                         cartype + carusetype + fdjh + amount +
                         startdate + enddate;
        ServletConnector servlet = new ServletConnector();
        String strURL = "http://203.0.113.38/circauto/servlet/com.ebao.circauto.businessinterface.InterfaceConnectServlet";
        // The URL is passed in directly, so the CARB_HOST and CARB_URI properties play no part
        // here.
        byte[] bytes = servlet.request(strURL, strData);
        // The reply bytes are decoded with the platform default charset.
        String strBack = new String(bytes);
     }



 }
