/*
 * Receives an XML business message over HTTP GET or POST, saves its records and answers with a
 * small XML result. doGet reads the whole body, decodes it with the encoding its XML declaration
 * names, and hands the text to doTransData. doTransData reads TransType, opens one connection and
 * transaction, and dispatches to doSaveJpayRec, doSaveJrefRec or doSaveReins. It then stores the
 * raw message with doSavePrpAccountRec and commits. Payment records also reduce the policy's
 * instalment arrears through doSavePlan. Success replies carry Flag true; failures roll back and
 * reply with Flag false and the exception text.
 */
package com.sylarix.prpall.interf;

import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * 接收交费、退费、再保等业务报文，按业务类型保存数据并返回处理结果
 */
public class UFDataExchange extends HttpServlet
{
  /**
   * Compared with the TransType element text in doTransData using String.equals, so matching is
   * exact and case-sensitive.
   */
  String iBody_JpayRec = "JpayRec"; // 交费数据类型
  String iBody_JrefRec = "JrefRec"; // 退费数据类型
  /**
   * Has no save routine of its own: doTransData sends these messages through doSaveJrefRec, the
   * same path as refunds.
   */
  String iBody_DisRate = "DisRate";
  String iBody_Reins = "Reins"; // 再保数据类型

  public UFDataExchange()
  {
  }

  public void init() throws ServletException
  {
  }

  public void doGet(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
  {


    String strReturn = "";
    DataInputStream input = null;
    BufferedOutputStream output = null;

    try
    {
      // 读入数据
      input = new DataInputStream(request.getInputStream());
      // The whole body is buffered in memory, 1024 bytes per read, because the charset can only be
      // chosen after the XML declaration has been seen.
      ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
      byte[] data = (byte[]) null;
      byte[] b = new byte[1024];
      int read = 0;
      while ( (read = input.read(b)) > 0)
      {
        byteOut.write(b, 0, read);
      }
      data = byteOut.toByteArray();
      input.close();
      // This first decode uses the platform default charset, only so the regex below can find the
      // ASCII XML declaration.
      String strData = new String(data);
      // 报文声明了编码（如GB2312）时按声明的编码读取
      Matcher encoding = Pattern.compile("^<\\?xml[^>]*encoding=[\"']([\\w.:-]+)[\"']").matcher(strData);
      if (encoding.find())
      {
        strData = new String(data, encoding.group(1));
      }
      System.out.println("\n----------接收数据完毕！！！-------------\n ");

      // doTransData rethrows after rolling back on any failure, so the success reply below is
      // written only once every save has committed.
      doTransData(response, strData); //处理交易业务类型

      output = new BufferedOutputStream(response.getOutputStream());
      // The TransType element of the reply holds fixed placeholder text, not the type that was
      // received.
      strReturn =
          "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
          + "<Result>" + "<TransType>业务类型</TransType>" + "<Flag>"
          + "true" + "</Flag>" + "<Error>"
          + "" + "</Error>" + "</Result>";
      output.write(strReturn.getBytes());
      output.close();
    }
    catch (Exception e)
    {
      // Any exception from reading, decoding or doTransData ends here, and the reply carries the
      // exception's toString in Error.
      output = new BufferedOutputStream(response.getOutputStream());
      strReturn =
          "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
          + "<Result>" + "<TransType>业务类型</TransType>" + "<Flag>"
          + "false" + "</Flag>" + "<Error>"
          + e.toString() + "</Error>" + "</Result>";
      output.write(strReturn.getBytes());
      output.close();
    }
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
  {
    // POST requests take exactly the same path as GET.
    doGet(request, response);
  }

  public void destroy()
  {
  }

  //-------------------------------------------------------------------------
  // 方法参数说明：iData 接收的报文数据
  // 方法功能说明：根据报文的TransType判断数据类型，进行相应的保存。
  //-------------------------------------------------------------------------
  public void doTransData(HttpServletResponse response, String iData) throws
      Exception
  {
    OperXML operXMLType = new OperXML();
    System.out.println("开始解析数据类型！");
    DbPool dbpool = new DbPool();
    BufferedOutputStream output = null;
    String strReturn = "";
    try
    {
      // The message is parsed here only to dispatch; each save routine parses it again on its own.
      operXMLType.parserFromXMLString(iData);
      Element eType = operXMLType.getElement("TransType");
      String strBody = eType.getValue();
      System.out.println("TransType____:" + strBody);

      // The data source name comes from the DDCCDATASOURCE configuration key. Every insert and
      // update for one message shares this connection and transaction.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();

      // Each branch writes the business rows first and then the raw message, all inside one
      // transaction, so they commit or roll back together.
      if (strBody.equals(iBody_JpayRec))   // < !JpayRec >   收费数据类型
      {
        doSaveJpayRec(response, dbpool, iData);
        //保存接收XML格式的数据
       doSavePrpAccountRec(dbpool, iData);
      }
      else if (strBody.equals(iBody_JrefRec) || strBody.equals(iBody_DisRate)) //< !JrefRec >   退费数据类型
      {
        doSaveJrefRec(response, dbpool, iData);
        doSavePrpAccountRec(dbpool, iData);
      }
      else if (strBody.equals(iBody_Reins))   // < !Reins >  再保数据类型
      {
        System.out.println("接收为再保数据！");
        doSaveReins(response, dbpool, iData);
        //保存接收XML格式的数据
        doSavePrpAccountRec(dbpool, iData);

      }
      else
      {
        // An unknown type fails before any write, and the catch below rolls back the still empty
        // transaction.
        throw new Exception("不明确的业务类型数据！请与系统管理员联系！");
      }
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (SQLException exception)
    {
      // An SQLException is rethrown unchanged after rollback and an error reply. The general catch
      // below does the same and also prints the stack trace.
      dbpool.rollbackTransaction();
      dbpool.close();
      output = new BufferedOutputStream(response.getOutputStream());
      strReturn =
          "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
          + "<Result>" + "<TransType>业务类型</TransType>" + "<Flag>"
          + "false" + "</Flag>" + "<Error>"
          + exception.toString() + "</Error>" + "</Result>";
      output.write(strReturn.getBytes());
      output.close();
      throw exception;
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      ex.printStackTrace();
      output = new BufferedOutputStream(response.getOutputStream());
      strReturn =
          "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
          + "<Result>" + "<TransType>业务类型</TransType>" + "<Flag>"
          + "false" + "</Flag>" + "<Error>"
          + ex.toString() + "</Error>" + "</Result>";
      output.write(strReturn.getBytes());
      output.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  //-------------------------------------------------------------------------
  // 方法参数说明：iData 接收的报文数据
  // 方法功能说明：保存交费数据
  //-------------------------------------------------------------------------
  public void doSaveJpayRec(HttpServletResponse response, DbPool dbpool,
                            String iData) throws Exception
  {
    OperXML operXML = new OperXML();
    DBPrpCmain dbPrpCmain = null;
    // One BLPrpJpayRec gathers every record in the message. Rows reach the database only at save
    // after the loop, so a failure on any item saves none of these records.
    BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
    PrpJpayRecSchema prpJRecSchema = new PrpJpayRecSchema();
    int i = 0;
    try
    {
      System.out.println("开始解析收费数据！");
      // The TransType text, read again from the message, is passed with the message to
      // getChildrenElement to get the record elements.
      List KeyList = operXML.getChildrenElement(iData, getTransType(iData));
      Element item = null;
      System.out.println("业务数据size____:" + KeyList.size());
      // An empty list means the body did not match its declared type.
      if (KeyList.size() < 1)
      {
        throw new Exception("数据类型不匹配！");
      }

      for (i = 0; i < KeyList.size(); i++)
      {
        item = (Element) KeyList.get(i);
        dbPrpCmain = new DBPrpCmain();
        // Loads the stored policy, so the applicant, approver, handler and operator codes come
        // from the database, not from the message.
        dbPrpCmain.getInfo(operXML.getKeyValue(item, "PolicyNo"));
        System.out.println("item_____ReceiptNo:" +
                           operXML.getKeyValue(item, "ReceiptNo"));
        System.out.println("item_____CertiType:" +
                           operXML.getKeyValue(item, "CertiType"));
        // The risk code is the characters at indexes 9 to 11 of the trimmed policy number. A
        // policy number shorter than 12 characters throws StringIndexOutOfBoundsException and
        // fails the whole message.
        prpJRecSchema.setRiskCode(operXML.getKeyValue(item, "PolicyNo").trim().
                                  substring(9, 12));
        prpJRecSchema.setReceiptNo(operXML.getKeyValue(item, "ReceiptNo"));
        prpJRecSchema.setContractNo(operXML.getKeyValue(item, "ContractNo"));
        prpJRecSchema.setPolicyNo(operXML.getKeyValue(item, "PolicyNo"));
        prpJRecSchema.setCertiType(operXML.getKeyValue(item, "CertiType"));
        prpJRecSchema.setCertiNo(operXML.getKeyValue(item, "CertiNo"));
        prpJRecSchema.setAppliCode(dbPrpCmain.getAppliCode());
        prpJRecSchema.setAppliName(dbPrpCmain.getAppliName());
        prpJRecSchema.setSerialNo(operXML.getKeyValue(item, "SerialNo"));
        prpJRecSchema.setPayReason(operXML.getKeyValue(item, "PayReason"));
        prpJRecSchema.setCurrency1(operXML.getKeyValue(item, "Currency1"));
        prpJRecSchema.setPayFee(operXML.getKeyValue(item, "PayFee"));
        prpJRecSchema.setPayDate(operXML.getKeyValue(item, "PayDate"));
        prpJRecSchema.setReceiptName(operXML.getKeyValue(item, "ReceiptName"));
        // PayWay is not stored as received; it first passes through doTransPayWay.
        prpJRecSchema.setPayWay(doTransPayWay(operXML.getKeyValue(item,
            "PayWay")));
        prpJRecSchema.setCurrency2(operXML.getKeyValue(item, "Currency2"));
        prpJRecSchema.setExchangeRate(operXML.getKeyValue(item, "ExchangeRate"));
        prpJRecSchema.setRealPayFee(operXML.getKeyValue(item, "RealPayFee"));
        prpJRecSchema.setRealPayDate(operXML.getKeyValue(item, "RealPayDate"));
        prpJRecSchema.setTransFlag(operXML.getKeyValue(item, "TransFlag"));
        prpJRecSchema.setTransDate(operXML.getKeyValue(item, "TransDate"));
        prpJRecSchema.setTransTime(operXML.getKeyValue(item, "TransTime"));
        prpJRecSchema.setComCode(operXML.getKeyValue(item, "ComCode"));
        prpJRecSchema.setMakeCom(operXML.getKeyValue(item, "MakeCom"));
        prpJRecSchema.setAgentCode(operXML.getKeyValue(item, "AgentCode"));
        prpJRecSchema.setApproverCode(dbPrpCmain.getApproverCode());
        prpJRecSchema.setHandler1Code(operXML.getKeyValue(item, "Handler1Code"));
        prpJRecSchema.setHandlerCode(dbPrpCmain.getHandlerCode());
        prpJRecSchema.setOperatorCode(dbPrpCmain.getOperatorCode());
        prpJRecSchema.setInputDate(operXML.getKeyValue(item, "InputDate"));
        prpJRecSchema.setInputTime(operXML.getKeyValue(item, "InputTime"));
        prpJRecSchema.setFlag(operXML.getKeyValue(item, "Flag"));

        // After the record is queued, its PayFee is applied to the policy's arrears in Currency1
        // through doSavePlan. That method writes at once on the shared connection, so its updates
        // fall under the same rollback.
        blPrpJpayRec.setArr(prpJRecSchema);
        //冲减分期缴费计划欠费
        doSavePlan(response, dbpool, operXML.getKeyValue(item, "PolicyNo"),
                   operXML.getKeyValue(item, "Currency1"),
                   operXML.getKeyValue(item, "PayFee"));
      }
      // Writes every queued record through the shared pool, then clears the list.
      blPrpJpayRec.save(dbpool);
      blPrpJpayRec.initArr();
      System.out.println("----------JpayRec 数据解析完毕！------------");
    }
    catch (Exception e)
    {
      // Writes a JpayRec error reply before rethrowing, so doTransData still rolls back the
      // transaction.
      BufferedOutputStream output = new BufferedOutputStream(response.
          getOutputStream());
      String strReturn =
          "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
          + "<Result>" + "<TransType>JpayRec</TransType>" + "<Flag>"
          + "false" + "</Flag>" + "<Error>"
          + e.toString() + "</Error>" + "</Result>";
      output.write(strReturn.getBytes());
      output.close();
      e.printStackTrace();
      throw e;
    }
  }

  //-------------------------------------------------------------------------
  // 方法参数说明：iData 接收的报文数据
  // 方法功能说明：保存退费数据
  //-------------------------------------------------------------------------
  public void doSaveJrefRec(HttpServletResponse response, DbPool dbpool,
                            String iData) throws Exception
  {
    OperXML operXML = new OperXML();
    DBPrpCmain dbPrpCmain = null;
    // Fills a refund schema with the same field mapping as doSaveJpayRec, but refunds leave the
    // instalment plans untouched.
    BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
    PrpJrefRecSchema prpJRecSchema = new PrpJrefRecSchema();
    int i = 0;
    try
    {
      System.out.println("开始解析收费数据！");
      List KeyList = operXML.getChildrenElement(iData, getTransType(iData));
      Element item = null;
      System.out.println("业务数据size____:" + KeyList.size());
      if (KeyList.size() < 1)
      {
        throw new Exception("数据类型不匹配！");
      }

      for (i = 0; i < KeyList.size(); i++)
      {
        item = (Element) KeyList.get(i);
        dbPrpCmain = new DBPrpCmain();
        dbPrpCmain.getInfo(operXML.getKeyValue(item, "PolicyNo"));
        System.out.println("item_____ReceiptNo:" +
                           operXML.getKeyValue(item, "ReceiptNo"));
        System.out.println("item_____CertiType:" +
                           operXML.getKeyValue(item, "CertiType"));
        // Same risk code extraction as for payments: indexes 9 to 11 of the trimmed policy number.
        prpJRecSchema.setRiskCode(operXML.getKeyValue(item, "PolicyNo").trim().
                                  substring(9, 12));
        prpJRecSchema.setReceiptNo(operXML.getKeyValue(item, "ReceiptNo"));
        prpJRecSchema.setContractNo(operXML.getKeyValue(item, "ContractNo"));
        prpJRecSchema.setPolicyNo(operXML.getKeyValue(item, "PolicyNo"));
        prpJRecSchema.setCertiType(operXML.getKeyValue(item, "CertiType"));
        prpJRecSchema.setCertiNo(operXML.getKeyValue(item, "CertiNo"));
        prpJRecSchema.setAppliCode(dbPrpCmain.getAppliCode());
        prpJRecSchema.setAppliName(dbPrpCmain.getAppliName());
        prpJRecSchema.setSerialNo(operXML.getKeyValue(item, "SerialNo"));
        prpJRecSchema.setPayReason(operXML.getKeyValue(item, "PayReason"));
        prpJRecSchema.setCurrency1(operXML.getKeyValue(item, "Currency1"));
        prpJRecSchema.setPayFee(operXML.getKeyValue(item, "PayFee"));
        prpJRecSchema.setPayDate(operXML.getKeyValue(item, "PayDate"));
        prpJRecSchema.setReceiptName(operXML.getKeyValue(item, "ReceiptName"));
        prpJRecSchema.setPayWay(doTransPayWay(operXML.getKeyValue(item,
            "PayWay")));
        prpJRecSchema.setCurrency2(operXML.getKeyValue(item, "Currency2"));
        prpJRecSchema.setExchangeRate(operXML.getKeyValue(item, "ExchangeRate"));
        prpJRecSchema.setRealPayFee(operXML.getKeyValue(item, "RealPayFee"));
        prpJRecSchema.setRealPayDate(operXML.getKeyValue(item, "RealPayDate"));
        prpJRecSchema.setTransFlag(operXML.getKeyValue(item, "TransFlag"));
        prpJRecSchema.setTransDate(operXML.getKeyValue(item, "TransDate"));
        prpJRecSchema.setTransTime(operXML.getKeyValue(item, "TransTime"));
        prpJRecSchema.setComCode(operXML.getKeyValue(item, "ComCode"));
        prpJRecSchema.setMakeCom(operXML.getKeyValue(item, "MakeCom"));
        prpJRecSchema.setAgentCode(operXML.getKeyValue(item, "AgentCode"));
        prpJRecSchema.setApproverCode(dbPrpCmain.getApproverCode());
        prpJRecSchema.setHandler1Code(operXML.getKeyValue(item, "Handler1Code"));
        prpJRecSchema.setHandlerCode(dbPrpCmain.getHandlerCode());
        prpJRecSchema.setOperatorCode(dbPrpCmain.getOperatorCode());
        prpJRecSchema.setInputDate(operXML.getKeyValue(item, "InputDate"));
        prpJRecSchema.setInputTime(operXML.getKeyValue(item, "InputTime"));
        prpJRecSchema.setFlag(operXML.getKeyValue(item, "Flag"));

        blPrpJrefRec.setArr(prpJRecSchema);
      }
      // Nothing is written until this point, so an error on any item leaves no refund rows from
      // this message.
      blPrpJrefRec.save(dbpool);
      blPrpJrefRec.initArr();
      System.out.println("----------JrefRec 数据解析完毕！------------");
    }
    catch (Exception e)
    {
      // DisRate messages also fail through here, and their reply still names JrefRec.
      BufferedOutputStream output = new BufferedOutputStream(response.
          getOutputStream());
      String strReturn =
          "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
          + "<Result>" + "<TransType>JrefRec</TransType>" + "<Flag>"
          + "false" + "</Flag>" + "<Error>"
          + e.toString() + "</Error>" + "</Result>";
      output.write(strReturn.getBytes());
      output.close();
      e.printStackTrace();
      throw e;
    }
  }

  //-------------------------------------------------------------------------
  // 方法参数说明：iData 接收的报文数据
  // 方法功能说明：保存再保数据
  //-------------------------------------------------------------------------
  public void doSaveReins(HttpServletResponse response, DbPool dbpool,
                          String iData) throws Exception
  {
    OperXML operXML = new OperXML();
    int i = 0;
    try
    {
      System.out.println("开始解析再保数据！");
      List KeyList = operXML.getChildrenElement(iData, getTransType(iData));
      Element item = null;
      System.out.println("业务数据size____:" + KeyList.size());
      if (KeyList.size() < 1)
      {
        throw new Exception("数据类型不匹配！");
      }
      // Each record is inserted at once rather than batched; if a later one fails, the earlier
      // inserts rely on the rollback in doTransData.
      for (i = 0; i < KeyList.size(); i++)
      {
        item = (Element) KeyList.get(i);
        // Columns are filled by position from differently named fields: AccType goes to
        // SettleType, CertifyNo to Bank, AccPeriod to Addr, ReinsCode to PayCode, AccNo to
        // VoucherCode, ItemCode to OperatorCode and PaidAmount to SettleValue. Every value is
        // inserted as quoted text after escapeSql.
        String strSQL =
            " Insert Into FJSettle( SettleNo, SettleType, Bank, Addr,"
            +
            " PayCode, VoucherCode, Currency, OperatorCode, SettleValue, OperatedTime)"
            + " values(" + "'" + escapeSql(operXML.getKeyValue(item, "SettleNo")) +
            "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "AccType")) + "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "CertifyNo")) + "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "AccPeriod")) + "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "ReinsCode")) + "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "AccNo")) + "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "Currency")) + "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "ItemCode")) + "'" + "," + "'" +
            escapeSql(operXML.getKeyValue(item, "PaidAmount")) + "'" +
            "," + "'" + escapeSql(operXML.getKeyValue(item, "OperatedTime")) + "'" +
            ")";
        dbpool.insert(strSQL);
      }

      System.out.println("----------Reins 数据解析完毕！------------");
    }
    catch (Exception e)
    {
      // Writes a Reins error reply before rethrowing, so doTransData still rolls back.
      BufferedOutputStream output = new BufferedOutputStream(response.
          getOutputStream());
      String strReturn =
          "<?xml version=\"1.0\" encoding=\"GB2312\" standalone=\"yes\" ?>"
          + "<Result>" + "<TransType>Reins</TransType>" + "<Flag>"
          + "false" + "</Flag>" + "<Error>"
          + e.toString() + "</Error>" + "</Result>";
      output.write(strReturn.getBytes());
      output.close();
      e.printStackTrace();
      throw e;
    }
  }

  //-------------------------------------------------------------------------
  // 方法参数说明：iData 接收的报文数据、dbpool 数据库连接池
  // 方法功能说明：保存客户端传来的原始报文
  //-------------------------------------------------------------------------
  public void doSavePrpAccountRec(DbPool dbpool, String iData) throws Exception
  {
    // Stores the full message text with its quotes doubled, an Id taken from the seq_PrpAccountRec
    // sequence, and the current time formatted as yyyy-MM-dd HH:mm:ss.
    String strSQL =
        " Insert Into PrpAccountRec( Id, XmlData, TransDate) values"
        + "(seq_PrpAccountRec.nextval," + "'" + escapeSql(iData) +
        "'" + "," + "'" + new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm:ss") +
        "'" + ")";
    dbpool.insert(strSQL);
  }

  //-------------------------------------------------------------------------
  // 方法参数说明：dbpool 数据库连接池 strPolicyNo 保单号 strCurrency1 币种
  // strDelinquentFee 本次收费金额
  // 方法功能说明：按本次收费金额依次冲减分期缴费计划中的欠费
  //-------------------------------------------------------------------------
  public void doSavePlan(HttpServletResponse response, DbPool dbpool,
                         String strPolicyNo, String strCurrency1,
                         String strDelinquentFee) throws Exception
  {
    String strSQL = "";
    // PayFee must parse as a double, or NumberFormatException fails the message. dblDelinquentFee1
    // holds the amount still to apply, and dblDelinquentFee holds each period's intermediate
    // result.
    double dblDelinquentFee = Double.parseDouble(strDelinquentFee);
    double dblDelinquentFee1 = dblDelinquentFee;
    int i = 0;
    BLPrpCplan blPrpCplan = new BLPrpCplan();
    // Plans are read in SerialNo order, so the earliest periods are reduced first.
    blPrpCplan.query("PolicyNo = '" + escapeSql(strPolicyNo) +
                     "' ORDER BY SerialNo");
    for (i = 0; i < blPrpCplan.getSize(); i++)
    {
      System.out.println("new:" + dblDelinquentFee1);
      System.out.println("old:" +
                         blPrpCplan.getArr(i).
                         getDelinquentFee());
      //币种相同且尚有未冲减的收费时处理该期
      if (blPrpCplan.getArr(i).getCurrency().equals(strCurrency1) &&
          dblDelinquentFee1 > 0)
      {
        // Example: a payment of 300, where period 1 owes 100 and period 2 owes 500. Period 1:
        // 300-100=200 is above 0, so period 1 is set to 0 and 200 carries on. Period 2: 200-500 is
        // not above 0, so period 2 is set to 500-200=300 and the method returns.
        dblDelinquentFee = dblDelinquentFee1 -
            Double.
            parseDouble(blPrpCplan.getArr(i).getDelinquentFee());
        if (dblDelinquentFee > 0) //收费大于该期欠费：该期欠费清零，余额继续冲减下一期
        {
          dblDelinquentFee1 = dblDelinquentFee;
          dblDelinquentFee = 0;
          // dblDelinquentFee was just reset, so this update writes 0 for the period, as a quoted
          // string.
          strSQL =
              " Update PrpCplan Set DelinquentFee = " + "'" +
              dblDelinquentFee
              + "'" + " Where PolicyNo = " + "'" + escapeSql(strPolicyNo) + "'" +
              " And SerialNo = " + "'" +
              blPrpCplan.getArr(i).getSerialNo() + "'";
          dbpool.update(strSQL);
          System.out.println(
              "-=============-cplan 数据保存完毕！-==============-");

        }
        else //收费扣减完毕
        {
          // An exact payoff also lands here: paying 100 against 100 owed gives 0, so the period is
          // set to 0 and processing stops. Periods in another currency are skipped without change.
          dblDelinquentFee =
              Double.parseDouble(blPrpCplan.getArr(i).getDelinquentFee()) -
              dblDelinquentFee1;
          strSQL =
              " Update PrpCplan Set DelinquentFee = " + "'" +
              dblDelinquentFee
              + "'" + " Where PolicyNo = " + "'" + escapeSql(strPolicyNo) + "'" +
              " And SerialNo = " + "'" +
              blPrpCplan.getArr(i).getSerialNo() + "'";
          dbpool.update(strSQL);
          return;
        }
      }
    }
  }

  //-------------------------------------------------------------------------
  // 方法功能说明：转化缴费方式
  // 参数说明：strPayWayCode 缴费方式代码
  //-------------------------------------------------------------------------
  public String doTransPayWay(String strPayWayCode)
  {
    String strPayWay = "";
    // An empty code stays empty, and every non-empty code maps to the same fixed text whatever its
    // value. A null code throws NullPointerException from equals.
    if (strPayWayCode.equals(""))
    {
      strPayWay = "";
    }
    else
    {
      strPayWay = "无";
    }
    return strPayWay;
  }

  // 转义SQL字符串常量中的单引号
  private static String escapeSql(String value)
  {
    // A null value is passed back unchanged.
    if (value == null)
    {
      return null;
    }
    // Doubling single quotes keeps a value inside its SQL string literal; for example, it's
    // becomes it''s.
    return value.replace("'", "''");
  }

  // 从报文中读取业务类型
  private static String getTransType(String iData) throws Exception
  {
    // Parses the message afresh on each call, separately from the parse in doTransData.
    OperXML operXMLType = new OperXML();
    operXMLType.parserFromXMLString(iData);
    return operXMLType.getElement("TransType").getValue();
  }

}
