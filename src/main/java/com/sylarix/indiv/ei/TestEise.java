/*
 * Sends a fixed XML request packet by HTTP POST and returns the reply body as one string.
 * getInstance hands out the single instance held in a static field, while main builds its own
 * instance and calls request with empty arguments. request ignores both arguments and always
 * writes the packet from getXML, so every call sends the same two records. A failed connection and
 * an empty reply become UserException, and every exception is printed and rethrown.
 */
package com.sylarix.indiv.ei;

import com.sylarix.sysframework.exceptionlog.UserException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class TestEise {
  /**
   * Created when the class loads; getInstance returns this object, and the private constructor
   * stops other classes from making more.
   */
  private static TestEise  ebaoProxy = new TestEise();

  /**
   * 禁用构造器
   */
  private TestEise() {

  }
  public static void main(String[] args) throws Exception {
    TestEise t= new TestEise();
    t.request("","");
  }

  /**
   * 取得TestEise的共享实例
   * @return TestEise的共享实例
   */
  public static TestEise getInstance() {
    return ebaoProxy;
  }

  /**
   * 向核心系统发送测试报文（getXML()的内容）并读取返回结果
   * @param requestXML 未使用
   * @param strComCode 未使用
   * @return 核心系统返回的XML文本字符串
   */
  public String request(String requestXML, String strComCode) throws
      Exception {
    StringBuffer buffer = new StringBuffer();
    String strMessage = "";
    String strURL = "";
    InputStream inputStream = null;
    OutputStream outputStream = null;
    BufferedReader reader = null;
    OutputStreamWriter writer = null;
    URL url = null;
    HttpURLConnection connection = null;
    // The target address is fixed here, so every call goes to the same host, port and path
    // whatever the arguments are.
    strURL = "http://" + "localhost:7001"
    + "/prpall/EiesServer";

      try {
        url = new URL(strURL);
        connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true);
        // Output must be enabled before connect, or getOutputStream below throws
        // ProtocolException; input is enabled so the reply can be read on the same connection.
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setAllowUserInteraction(true);
        try {
          // Any connect failure is replaced by UserException -98/-2003, which then passes through
          // the outer catch to the caller.
          connection.connect();
        }
        catch (Exception ex) {
          throw new UserException(-98, -2003, "PolicyValidDecode.decode()", "核心系统连接失败！");
        }
        outputStream = connection.getOutputStream();
        writer = new OutputStreamWriter(outputStream);
        writer.write(getXML());
        writer.flush();
        // Closing the writer ends the request body; getInputStream then waits for the reply and
        // throws IOException for an HTTP error status.
        writer.close();
        inputStream = connection.getInputStream();
        reader = new BufferedReader(new InputStreamReader(inputStream));
        // readLine drops line terminators, so lines are joined with no separator: a reply of lines
        // "a" and "b" becomes "ab".
        while ( (strMessage = reader.readLine()) != null) {
          buffer.append(strMessage);
        }
        // An empty reply, or one made only of empty lines, leaves the buffer empty and is reported
        // as UserException -98/-2004.
        if (buffer.length() < 1) {
          throw new UserException(-98, -2004, "PolicyValidDecode.decode()", "核心系统数据失败！");
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
        throw ex;
      }
      finally {
        // Closing the BufferedReader also closes the InputStreamReader and connection stream it
        // wraps.
        if(reader!=null){
         reader.close();
        }
      }
      return buffer.toString();
    }


      /**
       * Builds the packet as one string: a HEAD with service type, code, name, flag, sequence
       * number and credentials, and a BODY holding an insuresheet-set of two insuresheet-record
       * entries; the tabs inside the literals are sent as whitespace.
       */
      private String getXML() {
          return "<?xml version=\"1.0\" encoding=\"GB2312\"?>" +
                  "<PACKET type=\"REQUEST\" version=\"1.0\">" +
                  "	<HEAD>" +
                  "		<SVCTYPE>SYN_POLICY_AGENT</SVCTYPE>" +
                  "		<SVCCODE>20100</SVCCODE>" +
                  "		<SVCNAME>Policy_Aviation_Save</SVCNAME>" +
                  "		<SVCFLAG>SYN</SVCFLAG>" +
                  "		<SVCSEQNO>290010</SVCSEQNO>" +
                  "		<USER>BFJC</USER>" +
                  "		<PASSWORD>PASSWORD_PLACEHOLDER</PASSWORD>" +
                  "	</HEAD>" +
                  "	<BODY>" +
                  "		<insuresheet-set>" +
                  "			<insuresheet-record>" +
                  "				<comcode>11000031</comcode>" +
                  "				<handler1code>1100003101</handler1code>" +
                  "				<busiessnature>0</busiessnature>" +
                  "				<agentcode>1111</agentcode>" +
                  "				<agreementno>1234</agreementno>" +
                  "				<arguesolution>0001</arguesolution>" +
                  "				<arbitboardname>北京市</arbitboardname>" +
                  "				<valiORerrORretFlag>0</valiORerrORretFlag>" +
                  "				<snumber>XX0607A20060025815</snumber>" +
                  "				<icardid>000000190001010001</icardid>" +
                  "				<iname>张三</iname>" +
                  "				<ptime>2006-04-10 20:28:00.0</ptime>" +
                  "				<insertdate>2006-04-10 20:28:00.0</insertdate>" +
                  "				<riskcode>2714</riskcode>" +
                  "				<validdate>1</validdate>" +
                  "				<ifee>20</ifee>" +
                  "				<iamount>40</iamount>" +
                  "				<numfenshu>1</numfenshu>" +
                  "				<fnumber>HU7233</fnumber>" +
                  "				<fdate>2006-04-10 00:00:00.0</fdate>" +
                  "				<returnflight>null</returnflight>" +
                  "				<returndate>null</returndate>" +
                  "				<bname></bname>" +
                  "				<btype>5</btype>" +
                  "				<baddress></baddress>" +
                  "				<bpostcode></bpostcode>" +
                  "				<btel></btel>" +
                  "				<serialnum>19141</serialnum>" +
                  "			</insuresheet-record>" +
                  "			<insuresheet-record>" +
                  "				<comcode>33000031</comcode>" +
                  "				<handler1code>1100003101</handler1code>" +
                  "				<busiessnature>0</busiessnature>" +
                  "				<agentcode>1111</agentcode>" +
                  "				<agreementno>1234</agreementno>" +
                  "				<arguesolution>0001</arguesolution>" +
                  "				<arbitboardname>北京市</arbitboardname>" +
                  "				<valiORerrORretFlag>0</valiORerrORretFlag>" +
                  "				<snumber>XX0607A20060025816</snumber>" +
                  "				<icardid>000000190001010002</icardid>" +
                  "				<iname>李四</iname>" +
                  "				<ptime>2006-04-10 20:29:00.0</ptime>" +
                  "				<insertdate>2006-04-10 20:29:00.0</insertdate>" +
                  "				<riskcode>2715</riskcode>" +
                  "				<validdate>3</validdate>" +
                  "				<ifee>20</ifee>" +
                  "				<iamount>40</iamount>" +
                  "				<numfenshu>1</numfenshu>" +
                  "				<fnumber>CA4106</fnumber>" +
                  "				<fdate>2006-04-10 00:00:00.0</fdate>" +
                  "				<returnflight>null</returnflight>" +
                  "				<returndate>null</returndate>" +
                  "				<bname></bname>" +
                  "				<btype>5</btype>" +
                  "				<baddress></baddress>" +
                  "				<bpostcode></bpostcode>" +
                  "				<btel></btel>" +
                  "				<serialnum>19142</serialnum>" +
                  "			</insuresheet-record>" +
                  "		</insuresheet-set>" +
                  "	</BODY></PACKET>";
    }

}
