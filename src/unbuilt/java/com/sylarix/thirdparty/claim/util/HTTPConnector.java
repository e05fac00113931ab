package com.sylarix.thirdparty.claim.util;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 连接自动理赔平台
 */
public class HTTPConnector {
  public HTTPConnector() {
  }

  /**
   * 报案调度请求
   * @throws UserException
   * @throws Exception
   */
  public int request(String iData, String iResultDesc) throws
      UserException,
      Exception {

    // 读配置文件
    String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
    String strURI = SysConfig.getProperty("REGIST_URI");

    String strURL = "http://" + strHost + strURI;

    System.out.println("调度 URL=" + strURL);

    // Two string arguments go to this wrapper and three go to the URL-taking overload below.
    int resultCode = request(strURL, iData, iResultDesc);

    return resultCode;
  }

  /**
   * 自动理赔立案请求
   * @throws UserException
   * @throws Exception
   */
  public int claimRequest(String iData, String iResultDesc) throws
      UserException,
      Exception {

    // 读配置文件
    String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
    String strURI = SysConfig.getProperty("CLAIM_URI");

    String strURL = "http://" + strHost + strURI;

    System.out.println("立案 CLAIM_URI==" + strURL);

    int resultCode = request(strURL, iData, iResultDesc);

    return resultCode;
  }

  /**
   * 自动理赔自动结案请求
   */
  public int EndCaseRequest(String iData, String iResultDesc) throws
      UserException,
      Exception {

    // 读配置文件
    String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
    String strURI = SysConfig.getProperty("ENDCASE_URI");

    String strURL = "http://" + strHost + strURI;

    System.out.println("结案 ENDCASE_URI=" + strURL);

    int resultCode = request(strURL, iData, iResultDesc);

    return resultCode;
  }

  /**
   * 理赔请求
   */
  public int request(String iURL, String iData, String iResultDesc) throws
      UserException,
      Exception {

    BufferedOutputStream output = null;
    DataInputStream input = null;

    int resultCode = 0;
    String resultDesc = "";

    try {
      System.out.println("HTTPConnector 连接 begin");

      URL uploadServlet = new URL(iURL);
      URLConnection servletConnection = uploadServlet.openConnection();
      // Turning on output makes the HTTP connection send a request body, so the call becomes a
      // POST.
      servletConnection.setDoOutput(true);

      // 输出数据信息server
      output = new BufferedOutputStream(servletConnection.getOutputStream());

      // getBytes uses the platform default charset, so the receiver has to decode with the same
      // one.
      output.write(iData.getBytes());

      // The body is closed before the response is requested, which completes the request.
      output.close();

      // 从数据流里读入信息
      try {

        // This throws when the server answers with an HTTP error status or sends no reply. The
        // error is logged and rethrown.
        input = new DataInputStream(servletConnection.getInputStream());
      } catch (Exception e) {
        System.out.println("发送立案信息XML后，易保没有返回串或返回串为空，请与易保联系！");
        e.printStackTrace();
        throw e;
      }

      // The reply must begin with a 4-byte big-endian int, followed by a length-prefixed modified
      // UTF-8 string. A shorter reply raises EOFException.
      resultCode = input.readInt();
      resultDesc = input.readUTF();
      iResultDesc = resultDesc;

      System.out.println("resultCode=" + resultCode);
      System.out.println("resultDesc=" + resultDesc);

      input.close();
      System.out.println("HTTPConnector 连接 end");
    } catch (Exception ioex) {

      ioex.printStackTrace();
      throw ioex;
    }

    return resultCode;

  }

  /**
   * 估损请求
   */
  public int guSunRequest(String[] iArrData, StringBuffer iSbResultDesc) throws
      UserException,
      Exception {

    // 读配置文件
    String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
    String strURI = SysConfig.getProperty("LOSS_URI");

    String strURL = "http://" + strHost + strURI;

    // The array needs at least a company id and a report id. A shorter array raises UserException
    // with code -3001.
    if (iArrData.length < 2)
    {
    	 throw new com.sylarix.utility.error.UserException(-3001,0,"HTTPConnector.guSunRequest","参数iData长度小于2，请检查!"); 
    }
   
    // trim drops stray spaces from the configured URL before the query is added. For example,
    // {"01","R9"} gives ...?company_id=01&report_id=R9.
    strURL = strURL.trim() + "?company_id="+iArrData[0] + "&report_id="+iArrData[1];
  	
    System.out.println("估损 LOSS_URI=" + strURL);

    int resultCode = guSunRequest(strURL, iSbResultDesc);

    return resultCode;
  }

  /**
   * 估损请求
   */
  public int guSunRequest(String iURL, StringBuffer iSbResultDesc) throws
      UserException,
      Exception {

    InputStream input = null;

    int resultCode = 0;

    try {
      System.out.println("HTTPConnector 连接 begin");

      URL uploadServlet = new URL(iURL);
      URLConnection servletConnection = uploadServlet.openConnection();
      
      // 从数据流里读入信息
      input = servletConnection.getInputStream();
      ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			byte[] data = null;
			byte[] b = new byte[1024];
			int read = 0;
			// Reads in 1024-byte chunks until read returns -1 at end of stream, collecting the
			// whole body in memory.
			while((read = input.read(b)) > 0){
				byteOut.write(b, 0, read);
			}
			data = byteOut.toByteArray();
			// The bytes are decoded with the platform default charset.
			String dataString = new String(data);
			// The code is the text between a leading "<!--" and the first "-->", so "<!--0--><?xml
			// ...>" yields "0". A reply without "-->" makes indexOf return -1, and substring then
			// throws.
			String flagString = dataString.substring("<!--".length(),dataString.indexOf("-->"));
			byteOut.close();
      input.close();
     
      // Non-numeric code text throws NumberFormatException, which is caught, logged and rethrown.
      resultCode = Integer.parseInt(flagString);
      // Only codes 0 and -100001 append the body from the first "<?" onward. For other codes the
      // buffer is left as passed, and it is always appended to, never cleared.
      if (resultCode==0 || resultCode==-100001){
    	  iSbResultDesc.append(dataString.substring(dataString.indexOf("<?")));
      }
      
      System.out.println("resultCode=" + resultCode);
      System.out.println("resultDesc=" + iSbResultDesc.toString());

      System.out.println("HTTPConnector 连接 end");
    } catch (Exception ioex) {

      ioex.printStackTrace();
      throw ioex;
    }

    return resultCode;
  }

  /**
   * 核损请求
   */
  public int checkLossRequest(String[] iArrData, StringBuffer iSbResultDesc) throws
      UserException,
      Exception {

    // 读配置文件
	String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
	String strURI = SysConfig.getProperty("CHECKLOSS_URI");
	
	String strURL = "http://" + strHost + strURI;

    if (iArrData.length < 2)
    {
    	 throw new com.sylarix.utility.error.UserException(-3001,0,"HTTPConnector.guSunRequest","参数iData长度小于2，请检查!"); 
    }
   
    strURL = strURL.trim() + "?company_id="+iArrData[0] + "&report_id="+iArrData[1];
  	
    System.out.println("核损 ebaoURL=" + strURL);

    // Check-loss reuses the loss-estimate GET with a different URI key, so the same reply format
    // and codes apply.
    int resultCode = guSunRequest(strURL, iSbResultDesc);

    return resultCode;
  }

  /**
   * 影像获取请求
   * @throws UserException
   * @throws Exception
   */
  public byte[] imageRequest(String iData) throws
      UserException,
      Exception {

    // 读配置文件
    String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
    String strURI = SysConfig.getProperty("IMAGE_URI");

  
    String strURL = "http://" + strHost + strURI;
    // The attach_id value is taken from iData and appended to the configured URL.
    strURL = strURL.trim() + "?attach_id="+iData;

    System.out.println("ebaoURL=" + strURL);

    byte[] nResltBytes = imageRequest(strURL, iData);
    

    return nResltBytes;
  }

  /**
   * 影像获取请求
   */
  public byte[] imageRequest(String iURL, String iData) throws
      UserException,
      Exception {

    
    InputStream input = null;

    int resultCode = 0;
    byte[] data = null;

    try {
      System.out.println("HTTPConnector 连接 begin");

      URL uploadServlet = new URL(iURL);
      URLConnection servletConnection = uploadServlet.openConnection();
      

      // 从数据流里读入信息
      input = servletConnection.getInputStream();
      ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int read = 0;
			// The whole image is gathered in memory before being returned. An empty response
			// yields a zero-length array.
			while((read = input.read(b)) > 0){
				byteOut.write(b, 0, read);
			}
			data = byteOut.toByteArray();
     
      byteOut.close();
      input.close();
      
      System.out.println("HTTPConnector 连接 end");
    } catch (Exception ioex) {

      ioex.printStackTrace();
      throw ioex;
    }

    return data;
  }

  /**
   * Posts a sample string through the three-argument request and prints the returned code.
   */
  public static void main(String[] args) throws Exception {
    String strData = "测试用串";
    HTTPConnector httpConnector = new HTTPConnector();

    String strURL = "http://203.0.113.23:9001/DataServlet";

    String iResultDesc = "";
    int bytes = httpConnector.request(strURL, strData, iResultDesc);
    String strResultDesc = new String(bytes + "");
    System.out.println(bytes);

  }

}
