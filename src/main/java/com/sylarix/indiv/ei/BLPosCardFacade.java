/*
 * Handles card-swipe payment messages for card business records. A request's data element becomes
 * a PrpCardSchema, and disposalCard applies it to the stored card and sub-business rows in one
 * transaction. For query types 01, 03 and 99, the pending sub rows are loaded first. When the card
 * state is 00, payment data is then pushed for each sub row, and each sub row is marked by whether
 * a policy number now exists before both tables are written. The response packet only echoes the
 * request with flag 0000. Batch regeneration reruns the type 99 path for card records still
 * without a policy, one transaction per record.
 */
package com.sylarix.indiv.ei;

import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.dbsvr.misc.DBPrpCard;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.sff.blsvr.BLPrpJplanFee;
import com.sylarix.sff.schema.PrpJplanFeeSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.thirdparty.undwrt.impl.PrpallAutoPaymentImpl;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;

import org.jdom.Element;

public class BLPosCardFacade
{
  public BLPosCardFacade()
  {
  }

  /**
   * 返回XML
   * @param operXML OperXML
   * @return String
   * @throws Exception
   */
  public String getResult(OperXML operXML) throws Exception
  {
    Element elemHead = operXML.getElement("HEAD");
    Element elemBODY = operXML.getElement("BODY");

    //获取刷卡交易服务请求的核心参数
    String SVCTYPE = operXML.getElement(elemHead, "SVCTYPE").getValue();
    String SVCNAME = operXML.getElement(elemHead, "SVCNAME").getValue();
    String SVCSEQNO = operXML.getElement(elemHead, "SVCSEQNO").getValue();

    //为构建返回报文提供参数
    String BusinessNo = operXML.getElement(elemBODY, "BusinessNo").getValue(); //业务单号
    String ReQueryType = operXML.getElement(elemBODY, "ReQueryType").getValue(); //重新刷卡标识
    String QueryType = operXML.getElement(elemBODY, "QueryType").getValue(); //请求类型标识
    String Context = operXML.getElement(elemBODY, "Context").getValue(); //交易信息
    String Flag = "0000"; //返回标识码

    String strHead = "";
    String strFoot = "";
    String strBody = "";

    strHead = "<?xml version='1.0' encoding='GB2312'?><PACKET type='RESPONSE' version='1.0'><HEAD>" +
        "<SVCTYPE>" + SVCTYPE + "</SVCTYPE>" + "<SVCNAME>" + SVCNAME + "</SVCNAME>" +
        "<RESPONSECODE>0000</RESPONSECODE><ERRORMESSAGE></ERRORMESSAGE>" +
        "<SVCFLAG>SYN</SVCFLAG>" + "<SVCSEQNO>" + SVCSEQNO + "</SVCSEQNO>" +
        "</HEAD>";
    strBody = "<BODY><BusinessNo>" + BusinessNo + "</BusinessNo>"
        + "<ReQueryType>" + ReQueryType + "</ReQueryType>"
        + "<QueryType>" + QueryType + "</QueryType>"
        + "<Flag>" + Flag + "</Flag>"
        + "<Context>" + Context + "</Context>"
        + "</BODY>"
        + "</PACKET>";
    return strHead + strBody;
  }

  public PrpCardSchema greatePrpCarSchema(Element elemData) throws Exception
  {
    OperXML operXMLType = new OperXML();
    PrpCardSchema schema = new PrpCardSchema();
    // Each named child value is copied onto the matching schema field, for example the request's
    // OldSerialNo goes to setOldserialNo. A new OperXML is made for each call.
    schema.setBusinessNo(operXMLType.getKeyValue(elemData, "BusinessNo"));
    schema.setReQueryType(operXMLType.getKeyValue(elemData, "ReQueryType"));
    schema.setQueryType(operXMLType.getKeyValue(elemData, "QueryType"));
    schema.setCardState(operXMLType.getKeyValue(elemData, "CardState"));
    schema.setUserCode(operXMLType.getKeyValue(elemData, "UserCode"));
    schema.setCardBank(operXMLType.getKeyValue(elemData, "CardBank"));
    schema.setCardNo(operXMLType.getKeyValue(elemData, "CardNo"));
    schema.setBusinessName(operXMLType.getKeyValue(elemData, "BusinessName"));
    schema.setBusinessID(operXMLType.getKeyValue(elemData, "BusinessID"));
    schema.setAcceptNo(operXMLType.getKeyValue(elemData, "AcceptNo"));
    schema.setTerminalNo(operXMLType.getKeyValue(elemData, "TerminalNo"));
    schema.setValidDate(operXMLType.getKeyValue(elemData, "ValidDate"));
    schema.setInvoiceNo(operXMLType.getKeyValue(elemData, "InvoiceNo"));
    schema.setCardSerialNo(operXMLType.getKeyValue(elemData, "CardSerialNo"));
    System.out.println(" =========================== " +  schema.getCardState());
    schema.setSystemNo(operXMLType.getKeyValue(elemData, "SystemNo"));
    schema.setAuthorizationNo(operXMLType.getKeyValue(elemData,"AuthorizationNo"));
    schema.setTradeType(operXMLType.getKeyValue(elemData, "TradeType"));
    schema.setCardPayFee(operXMLType.getKeyValue(elemData, "CardPayFee"));
    schema.setOldserialNo(operXMLType.getKeyValue(elemData, "OldSerialNo"));
    schema.setOperateDate(operXMLType.getKeyValue(elemData, "OperateDate"));
    schema.setOperateTime(operXMLType.getKeyValue(elemData, "OperateTime"));
    schema.setContext(operXMLType.getKeyValue(elemData, "Context"));
    return schema;
  }

  /**
   * 业务处理
   * @param prpCardSchema PrpCardSchema
   * @return void
   * @throws Exception
   */
  public void disposalCard(PrpCardSchema prpCardSchema) throws Exception
  {
    // The query type picks the work. 01, 03 and 99 run the same arrange, generate and update
    // sequence, while 02, 04 and 05 only commit an empty transaction.
    String strQueryType = prpCardSchema.getQueryType();
    String strReQueryType = prpCardSchema.getReQueryType();
    String strBusinessNo = prpCardSchema.getBusinessNo();
    DbPool dbpool = new DbPool(); //数据库连接

    // The pool is opened before the try, so only work after a successful open is rolled back and
    // closed below.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();

      if (strQueryType.equals("01"))
      { //接受刷卡信息
        // arrangeBLPrpCrad throws when no card row has this business number, and that goes to the
        // outer catch, which rolls back and rethrows.
        BLPrpCardSub blPrpCardSub = arrangeBLPrpCrad(prpCardSchema);
        try
        {
          // Exceptions from greatePolicy are printed and swallowed so the finally below still
          // runs. Only a failure inside the finally reaches the outer rollback.
          greatePolicy(prpCardSchema, blPrpCardSub);
          DBPrpCard dbPrpCard = new DBPrpCard();
          dbPrpCard.setSchema(prpCardSchema);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          // This runs even when policy generation failed, so card state and policy type are
          // written either way, and they are committed: the policy type shows the failure.
          updatePolicyType(prpCardSchema, blPrpCardSub);
          DBPrpCard dbPrpCard = new DBPrpCard();
          dbPrpCard.setSchema(prpCardSchema);
          dbPrpCard.update(dbpool);
          blPrpCardSub.update(dbpool);
        }
      }
      else if (strQueryType.equals("02"))
      { //询问交易状态
      }
      else if (strQueryType.equals("03"))
      { //短信补充交易信息
        // A supplementary entry is refused when any card row with this business number already has
        // a card state. The early return writes nothing, but the outer finally still closes the
        // pool. Quotes are doubled so the number stays inside the SQL literal, for example A'1
        // becomes A''1.
        String strCheckSQL = "BUSINESSNO = '" + String.valueOf(prpCardSchema.getBusinessNo()).replace("'", "''")
            + "' AND CARDSTATE IS NOT NULL";
        BLPrpCard blPrpCard = new BLPrpCard();
        blPrpCard.query(strCheckSQL);
        if (blPrpCard.getSize() > 0)
        {
          System.out.println("已经存储过数据不能进行补登　：　" + prpCardSchema.getBusinessNo());
          return;
        }
        BLPrpCardSub blPrpCardSub = arrangeBLPrpCrad(prpCardSchema);
        try
        {
          greatePolicy(prpCardSchema, blPrpCardSub);
          DBPrpCard dbPrpCard = new DBPrpCard();
          dbPrpCard.setSchema(prpCardSchema);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          updatePolicyType(prpCardSchema, blPrpCardSub);
          DBPrpCard dbPrpCard = new DBPrpCard();
          dbPrpCard.setSchema(prpCardSchema);
          dbPrpCard.update(dbpool);
          blPrpCardSub.update(dbpool);
        }
      }
      else if (strQueryType.equals("04"))
      { //拨打客户电话

      }
      else if (strQueryType.equals("05"))
      { //挂断通话

      }
      else if (strQueryType.equals("99"))
      { //补报自动刷卡平台信息
        // Unlike 03 there is no card-state check here, which lets reGenerateBusiness rerun rows
        // whose card state is already 00.
        BLPrpCardSub blPrpCardSub = arrangeBLPrpCrad(prpCardSchema);

        try
        {
          greatePolicy(prpCardSchema, blPrpCardSub);
          DBPrpCard dbPrpCard = new DBPrpCard();
          dbPrpCard.setSchema(prpCardSchema);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          updatePolicyType(prpCardSchema, blPrpCardSub);
          DBPrpCard dbPrpCard = new DBPrpCard();
          dbPrpCard.setSchema(prpCardSchema);
          dbPrpCard.update(dbpool);
          blPrpCardSub.update(dbpool);
        }
      }
      // The commit covers the card and sub-row updates from whichever branch ran. Any exception
      // after beginTransaction is rolled back and rethrown to the caller.
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 整理刷卡业务的子业务信息
   * @param prpCardSchema PrpCardSchema
   * @return BLPrpCardSub
   * @throws Exception
   */
  private BLPrpCardSub arrangeBLPrpCrad(PrpCardSchema prpCardSchema) throws Exception
  {
    String strBusinesNo = prpCardSchema.getBusinessNo();
    BLPrpCard blPrpCard = new BLPrpCard();
    // Loads the stored card rows by business number. The first row supplies business count, plan
    // currency, plan fee and com code, which replace whatever the request carried.
    blPrpCard.getData(strBusinesNo);
    //如果没有这个业务号则报错
    if (blPrpCard == null || blPrpCard.getSize() == 0)
    {
      throw new Exception("无此业务号");
    }
    PrpCardSchema oldPrpCardSchema = blPrpCard.getArr(0);
    //将当前时间置为更新日期
    String strCdateTime = new DateTime(DateTime.current(), 16).toString();
    prpCardSchema.setLastOperateDate(strCdateTime);
    //业务金额等信息取原有记录的
    prpCardSchema.setBusinessCount(oldPrpCardSchema.getBusinessCount());
    prpCardSchema.setPlanCurrency(oldPrpCardSchema.getPlanCurrency());
    prpCardSchema.setPlanfee(oldPrpCardSchema.getPlanfee());
    prpCardSchema.setComCode(oldPrpCardSchema.getComCode());
    // Only sub rows with policy type 0 or null are picked, so rows already marked 1 by an earlier
    // run are left out of later generation and updates. Ordering by branch code sets the order in
    // which greatePolicy sends them.
    String strWhere = " BUSINESSNO = '" + String.valueOf(strBusinesNo).replace("'", "''") +
        "' AND (POLICYTYPE = '0' OR POLICYTYPE IS NULL) ORDER BY BRANCHCODE";
    BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
    blPrpCardSub.query(strWhere);
    for (int i = 0; i < blPrpCardSub.getSize(); i++)
    {
      blPrpCardSub.getArr(i).setReQueryType(prpCardSchema.getReQueryType());
      blPrpCardSub.getArr(i).setQueryType(prpCardSchema.getQueryType());
      blPrpCardSub.getArr(i).setCardState(prpCardSchema.getCardState());
      blPrpCardSub.getArr(i).setLastOperateDate(strCdateTime);
    }
    return blPrpCardSub;
  }

  /**
   * 只有CardState为00时才生成保单。
   * 对于业务信息的特殊处理：生成保单并将业务信息立即转帐。
   * @param prpCardSchema PrpCardSchema
   * @param blPrpCardSub BLPrpCardSub
   */
  private void greatePolicy(PrpCardSchema prpCardSchema,
                            BLPrpCardSub blPrpCardSub) throws Exception
  {
    // A null card state throws NullPointerException here. Any state other than 00 leaves the sub
    // rows untouched.
    if (!prpCardSchema.getCardState().equals("00"))
    {
      return; //非00状态不生成保单
    }
    BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
    String strBranchCode = "";
    String strTemp = "";
    ArrayList arrPremium = new ArrayList();
    PrpallAutoPaymentImpl prpallAutoPayment = new PrpallAutoPaymentImpl();
    // Proposal data is sent once for the whole business number before the loop over sub rows.
    prpallAutoPayment.sendSHProposalData(prpCardSchema.getBusinessNo());
    for (int i = 0; i < blPrpCardSub.getSize(); i++)
    {
      String certino = "";
      strTemp = strBranchCode;
      PrpCardSubSchema prpCardSubSchema = blPrpCardSub.getArr(i);
      PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();
      prpJplanFeeSchema.setCertiNo(prpCardSubSchema.getCertiNo());
      prpJplanFeeSchema.setCertiType(prpCardSubSchema.getCertiType());
      prpJplanFeeSchema.setSerialNo(prpCardSubSchema.getSerialNo());
      prpJplanFeeSchema.setPayRefReason(prpCardSubSchema.getPayRefReason());
      prpJplanFeeSchema.setCurrency1(prpCardSubSchema.getPlanCurrency());
      System.err.println("prpCardSubSchema.getPlanCurrency()??------"+prpCardSubSchema.getPlanCurrency());
      prpJplanFeeSchema.setPlanFee(prpCardSubSchema.getPlanfee());
      prpJplanFeeSchema.setPayRefCode(prpCardSchema.getUserCode());
      prpJplanFeeSchema.setBranchCode(prpCardSubSchema.getBranchCode());
      prpJplanFeeSchema.setJFeeFlag(prpCardSubSchema.getFalg());
      blPrpJplanFee.setArr(prpJplanFeeSchema);
      // The sub row is marked 1 before its send succeeds. updatePolicyType later resets every sub
      // row from the looked-up policy number, so this mark does not decide the stored value.
      prpCardSubSchema.setPolicyType("1"); //成功
      //对于保单信息的特殊处理
      certino = prpCardSubSchema.getCertiNo();
      strBranchCode = prpCardSubSchema.getBranchCode();

      try
      {
        PrpallAutoPaymentImpl prpallAutoPaymentImpl = new
            PrpallAutoPaymentImpl();
        // The first failing send ends the loop, so later sub rows in branch-code order are not
        // sent in this call.
        prpallAutoPaymentImpl.sendDataJF(certino);
      }
      catch (Exception e)
      { //保单生成过程中出现错误
        String exceptionContext = "";
        // The message comes from getErrorMessage on either UserException type, otherwise from
        // getLocalizedMessage. It is kept on the card schema as exception context, which
        // disposalCard then writes with the card row.
        if (e instanceof UserException)
        {
          UserException sysUserException = (UserException) e;
          exceptionContext = sysUserException.getErrorMessage();
        }
        else if (e instanceof com.sylarix.utility.error.UserException)
        {
          com.sylarix.utility.error.UserException sysErrorUserException =
              (com.sylarix.utility.error.UserException) e;
          exceptionContext = sysErrorUserException.getErrorMessage();
        }
        else
          exceptionContext = e.getLocalizedMessage();
        prpCardSchema.setExceptionContext(exceptionContext);
        //重置
        blPrpJplanFee = new BLPrpJplanFee();
        throw new Exception("保单生成中存在错误" + exceptionContext);
      }
    }
  }

  /**
   * 把刷卡以后散户的转帐的时间更新到jf
   * @param dbpool DbPool
   * @param prpCardSchema PrpCardSchema
   * @param blPrpCardSub BLPrpCardSub
   * @throws Exception
   */
  private void updateJfTime(DbPool dbpool, PrpCardSchema prpCardSchema,
                            BLPrpCardSub blPrpCardSub) throws Exception
  {
    // Returns without updating when either the operate date or the operate time is null or empty.
    // This way TO_DATE always gets both parts, joined by a space to fit the YYYY-MM-DD HH24:MI:SS
    // mask.
    if ( (prpCardSchema.getOperateDate() == null) ||
        prpCardSchema.getOperateDate().equals(""))
    {
      return;
    }
    if ( (prpCardSchema.getOperateTime() == null) ||
        prpCardSchema.getOperateTime().equals(""))
    {
      return;
    }
    String strSQL = "UPDATE PRPJFTIME SET PAYREFTIME = TO_DATE('"
        + String.valueOf(prpCardSchema.getOperateDate()).replace("'", "''") + " "
        + String.valueOf(prpCardSchema.getOperateTime()).replace("'", "''")
        + "','YYYY-MM-DD HH24:MI:SS') WHERE 1=1 ";
    PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema();
    // Each sub row adds one AND-joined condition on its certificate number and certificate type,
    // with quotes doubled.
    for (int i = 0; i < blPrpCardSub.getSize(); i++)
    {
      prpCardSubSchema = blPrpCardSub.getArr(i);
      strSQL += " AND (BUSINESSNO = '"
          + String.valueOf(prpCardSubSchema.getCertiNo()).replace("'", "''")
          + "' AND CERTITYPE = '"
          + String.valueOf(prpCardSubSchema.getCertiType()).replace("'", "''")
          + "')";
    }

    dbpool.update(strSQL);
  }

  /**
   * 判断是否已经全部生成成功
   * @param prpCardSchema PrpCardSchema
   * @param blPrpCardSub BLPrpCardSub
   * @throws Exception
   */
  private void updatePolicyType(PrpCardSchema prpCardSchema,
                                BLPrpCardSub blPrpCardSub) throws Exception
  {
    // Only cards in state 00 are reassessed. For other states the policy types keep what they
    // held.
    if(!prpCardSchema.getCardState().equals("00"))
    return;
    String strPolicyNo = "";
    String strAllPolicType = "1";
    PrpCardSubSchema prpCardSubSchema = null;
    // The overall type starts at 1, falls to 0 at the first sub row without a policy number, and
    // stays 0. Sub rows found, missing and found give types 1, 0 and 1, with card type 0. With no
    // pending sub rows the card type stays 1.
    for (int i = 0; i < blPrpCardSub.getSize(); i++)
    {
      prpCardSubSchema = blPrpCardSub.getArr(i);
      strPolicyNo = blPrpCardSub.queryPolicyNoByCertiNo(prpCardSubSchema.
          getCertiType(), prpCardSubSchema.getCertiNo());
      System.out.println(" ================= " +  strAllPolicType);
      if (!strPolicyNo.equals(""))
      {
        prpCardSubSchema.setPolicyNo(strPolicyNo);
        prpCardSubSchema.setPolicyType("1");
        if(!strAllPolicType.equals("0"))
          strAllPolicType = "1";
      }
      else{
        prpCardSubSchema.setPolicyType("0");
        strAllPolicType = "0";
      }
    }
    prpCardSchema.setPolicyType(strAllPolicType);
    System.out.println("1 是否都成功的标志====================== " + prpCardSchema.getPolicyType());
  }

  /**
   * 补生成保单
   * @param arrBizNo String[]
   * @return String
   * @throws Exception
   */
  public String reGenerateBusiness(String[] arrBizNo) throws Exception
  {
    // A null array returns an empty message without any query.
    if (arrBizNo == null)
    {
      return "";
    }
    String strMessage = "";
    BLPrpCard blPrpCard = new BLPrpCard();
    String strWhere = " (";
    // Builds an OR list of quote-doubled business numbers, for example {X1, X2} gives ((BUSINESSNO
    // = 'X1') OR (BUSINESSNO = 'X2')). The list is then limited to rows in card state 00 whose
    // policy type is 0 or null.
    for (int i = 0; i < arrBizNo.length; i++)
    {
      strWhere += "(BUSINESSNO = '" + String.valueOf(arrBizNo[i]).replace("'", "''") + "')";
      if (i < arrBizNo.length - 1)
      {
        strWhere += " OR ";
      }
    }
    strWhere += ") AND CARDSTATE = '00' AND (POLICYTYPE = '0' OR POLICYTYPE IS NULL)";
    blPrpCard.query(strWhere);
    System.out.println("开始批量补保单＊＊＊＊＊＊");
    for (int i = 0; i < blPrpCard.getSize(); i++)
    {
      // Type 99 sends disposalCard down the branch without the 03 duplicate check. Each call opens
      // its own pool and transaction, so a failure rolls back only that record.
      blPrpCard.getArr(i).setQueryType("99");
      System.out.println("开始补保单＊＊＊＊＊＊" + blPrpCard.getArr(i).getBusinessNo());
      try
      {
        disposalCard(blPrpCard.getArr(i));
        // When disposalCard does not throw, success is judged by the policy type that
        // updatePolicyType set on this same schema.
        if(blPrpCard.getArr(i).getPolicyType() == null || !blPrpCard.getArr(i).getPolicyType().equals("1")){
          strMessage += " 生成　：" + blPrpCard.getArr(i).getBusinessNo() +
              "　刷卡业务号的保单失败<br>";
        }
        else {
            strMessage += " 生成　：" + blPrpCard.getArr(i).getBusinessNo() +
              "　刷卡业务号的保单成功<br>";
        }

      }
      catch (Exception e)
      {
        // An exception, for example when no card row is found, is reported as a failure line and
        // the loop moves on to the next record.
        e.printStackTrace();
        strMessage += " 生成　：" + blPrpCard.getArr(i).getBusinessNo() +
            "　刷卡业务号的保单失败<br>";
      }
      System.out.println("结束补保单＊＊＊＊＊＊" + blPrpCard.getArr(i).getBusinessNo());
    }
    System.out.println("结束批量补保单＊＊＊＊＊＊");

    // The message has one success or failure line, ending in <br>, for each matched card. Business
    // numbers with no matching row add nothing.
    return strMessage;
  }
}
