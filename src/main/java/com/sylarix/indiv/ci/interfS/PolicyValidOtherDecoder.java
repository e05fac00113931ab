/*
 * Handles the platform's reply to an insurance confirmation, with one path for a policy (decode)
 * and a parallel one for a proposal (decodeVirtual). Each path parses the XML and checks HEAD's
 * RESPONSE_CODE, throwing with ERROR_MESSAGE unless it is "1". It then reads CONFIRM_SEQUENCE_NO
 * and REINSURE_FLAG from BODY/BASE_PART into a new CIInsureValidSchema, which it stores on the
 * business object. Finally it saves that record and points the matching CIInsureDemand row at the
 * policy number, or at the proposal number plus a remark on the virtual path. Both writes use the
 * caller's DbPool when given, or else one local transaction. Two helpers reformat compact digit
 * strings into dashed date and colon-separated time text.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 更新投保确认书
 */

public class PolicyValidOtherDecoder {
  public PolicyValidOtherDecoder() {
  }

  public void decode(DbPool dbPool, BLPolicy blPolicy, String strXml) throws Exception {
    Document doc = ConversionDocument.createW3CDocument(strXml);

    // 需要更新投保确认标记
    int intFlag = 1;
    // processHead either throws with the platform's error text or returns 1; the initial value 1
    // above is always overwritten.
    intFlag = processHead(XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"));
    if (intFlag == 1) {
      // processBody must run before saveCIInsureValid, because the save reads the schema that
      // processBasePart stores on blPolicy.
      processBody(blPolicy, XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY"));
      saveCIInsureValid(dbPool, blPolicy);
    }
    else {
      throw new UserException(
          -98,
          -2002,
          "PolicyValidDecode.decode()", "交强投保确认与平台交互失败！");
    }
  }

  protected int processHead(Node nodeHead) throws Exception {
    int intFlag = 1;
    String strResponseCode = XMLUtils.getChildNodeValue(nodeHead, "RESPONSE_CODE");
    if (!strResponseCode.equals("1")) {
      intFlag = 0;
      String strErrorMessage = XMLUtils.getChildNodeValue(nodeHead, "ERROR_MESSAGE");
      // Only this policy path prints the error before throwing; processHeadVirtual throws
      // silently.
      System.out.println("errorMessage = " + strErrorMessage);
      throw new Exception(strErrorMessage);
    }
    return intFlag;
  }

  /**
   * 处理返回报文中的BODY
   * @param blPolicy Policy对象
   */
  protected void processBody(BLPolicy blPolicy, Node nodeBody) throws Exception {
    processBasePart(blPolicy,
                    XMLUtils.getChildNodeByTagName(nodeBody, "BASE_PART"));
  }

  /**
   * 得到确认书号、reinsureFlag、以及投保确认时间
   * @param blPolicy Policy对象
   */
  protected void processBasePart(BLPolicy blPolicy,
                                 Node nodeBasePart) throws Exception {
    String strConfirmSequenceNo = XMLUtils.getChildNodeValue(nodeBasePart,
        "CONFIRM_SEQUENCE_NO");
    // ValidTime is the current time when the reply is decoded, not a value taken from the reply.
    DateTime timValidTime = new DateTime(DateTime.current(), 16);
    String strReinsureFlag = XMLUtils.getChildNodeValue(nodeBasePart,
        "REINSURE_FLAG");

    // 赋值给Schema,再set给Policy对象
    CIInsureValidSchema CIInsureValidSchema = new CIInsureValidSchema();
    CIInsureValidSchema.setValidNo(strConfirmSequenceNo);
    CIInsureValidSchema.setReinsureFlag(strReinsureFlag);
    // The demand number links this record to the CIInsureDemand row that saveCIInsureValid later
    // updates with the policy number.
    CIInsureValidSchema.setDemandNo(blPolicy.getBLCIInsureDemand().getArr(0).getDemandNo());
    CIInsureValidSchema.setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
    CIInsureValidSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    CIInsureValidSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
    CIInsureValidSchema.setValidTime(timValidTime.toString());
    // New confirmation records start with Flag "0". The cancellation decoder's flag helper keeps
    // this first character and appends one digit, e.g. "0" becomes "01".
    CIInsureValidSchema.setFlag("0");

    blPolicy.getBLCIInsureValid().setArr(CIInsureValidSchema);
  }

  /**
   * 保存投保确认书信息
   * 事务管理
   * @param dbPool DbPool对象
   * @param blPolicy Policy 对象
   */
  private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy) throws Exception {
    BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
    // The UPDATE is built before saving, from the first CIInsureValid schema's demand number, with
    // quotes in both values doubled.
    String strUpdateSQL =
        " UPDATE CIInsureDemand "
        + "SET PolicyNo = '" + escapeSqlLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
        + "'"
        + " WHERE DemandNo = '" + escapeSqlLiteral(blCIInsureValid.getArr(0).getDemandNo())
        + "'";
    // With a caller's pool, both writes go through it and nothing here begins, commits or rolls
    // back; transaction control stays with the caller.
    if (dbPool != null) {
      blCIInsureValid.save(dbPool);
      dbPool.update(strUpdateSQL);
    }
    else {
      // Without one, both writes commit or roll back together, and an error is rethrown after
      // the rollback.
      DbPool dbPoolTmp = new DbPool();
      try {
        dbPoolTmp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        dbPoolTmp.beginTransaction();
        blCIInsureValid.save(dbPoolTmp);
        dbPoolTmp.update(strUpdateSQL);
        dbPoolTmp.commitTransaction();
      }
      catch (Exception e) {
        dbPoolTmp.rollbackTransaction();
        e.printStackTrace();
        throw e;
      }
      finally {
        dbPoolTmp.close();
      }
    }
  }

  /**
   * 虚拟投保确认与平台交互
   * @param dbPool
   * @param blProposal
   * @param strXml
   * @throws Exception
   */
  public void decodeVirtual(DbPool dbPool, BLProposal blProposal, String strXml) throws Exception {
    Document doc = ConversionDocument.createW3CDocument(strXml);

    // 需要更新投保确认标记
    int intFlag = 1;
    // processHeadVirtual either throws or returns 1, so only a successful reply reaches the body
    // processing and the save.
    intFlag = processHeadVirtual(XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"));
    if (intFlag == 1) {
      processBodyVirtual(blProposal, XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY"));
      saveCIInsureValidVirtual(dbPool, blProposal);
    }
    else {
      throw new UserException(
          -98,
          -2002,
          "PolicyValidDecode.decode()", "交强投保确认与平台交互失败！");
    }
  }

  protected int processHeadVirtual(Node nodeHead) throws Exception {
    int intFlag = 1;
    String strResponseCode = XMLUtils.getChildNodeValue(nodeHead, "RESPONSE_CODE");
    if (!strResponseCode.equals("1")) {
      intFlag = 0;
      String strErrorMessage = XMLUtils.getChildNodeValue(nodeHead, "ERROR_MESSAGE");
      throw new Exception(strErrorMessage);
    }
    return intFlag;
  }

  /**
   * 处理返回报文中的BODY
   * @param blProposal Proposal对象
   */
  protected void processBodyVirtual(BLProposal blProposal, Node nodeBody) throws Exception {
    processBasePartVirtual(blProposal,
                    XMLUtils.getChildNodeByTagName(nodeBody, "BASE_PART"));
  }

  /**
   * 得到确认书号、reinsureFlag、以及投保确认时间
   * @param blProposal Proposal对象
   */
  protected void processBasePartVirtual(BLProposal blProposal,
                                 Node nodeBasePart) throws Exception {
    String strConfirmSequenceNo = XMLUtils.getChildNodeValue(nodeBasePart,
        "CONFIRM_SEQUENCE_NO");
    DateTime timValidTime = new DateTime(DateTime.current(), 16);
    String strReinsureFlag = XMLUtils.getChildNodeValue(nodeBasePart,
        "REINSURE_FLAG");

    // 赋值给Schema,再set给Proposal对象
    CIInsureValidSchema CIInsureValidSchema = new CIInsureValidSchema();
    CIInsureValidSchema.setValidNo(strConfirmSequenceNo);
    CIInsureValidSchema.setReinsureFlag(strReinsureFlag);
    CIInsureValidSchema.setDemandNo(blProposal.getBLCIInsureDemand().getArr(0).getDemandNo());
    CIInsureValidSchema.setProposalNo(blProposal.getBLPrpTmain().getArr(0).getProposalNo());
    // The proposal path takes every key from PrpTmain instead of PrpCmain; otherwise it fills the
    // same fields as processBasePart.
    CIInsureValidSchema.setPolicyNo(blProposal.getBLPrpTmain().getArr(0).getPolicyNo());
    CIInsureValidSchema.setComCode(blProposal.getBLPrpTmain().getArr(0).getComCode());
    CIInsureValidSchema.setValidTime(timValidTime.toString());
    CIInsureValidSchema.setFlag("0");

    blProposal.getBLCIInsureValid().setArr(CIInsureValidSchema);
  }

  /**
   * 保存投保确认书信息
   * 事务管理
   * @param dbPool DbPool对象
   * @param blProposal Proposal 对象
   */
  private void saveCIInsureValidVirtual(DbPool dbPool, BLProposal blProposal) throws Exception {
    BLCIInsureValid blCIInsureValid = blProposal.getBLCIInsureValid();
    String strUpdateSQL =
        " UPDATE CIInsureDemand "
        + "SET PolicyNo = '" + escapeSqlLiteral(blProposal.getBLPrpTmain().getArr(0).getProposalNo())
        + "', remark = '虚拟投保确认'"
        + " WHERE DemandNo = '" + escapeSqlLiteral(blCIInsureValid.getArr(0).getDemandNo())
        + "'";
    if (dbPool != null) {
      blCIInsureValid.save(dbPool);
      dbPool.update(strUpdateSQL);
    }
    else {
      DbPool dbPoolTmp = new DbPool();
      try {
        dbPoolTmp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        dbPoolTmp.beginTransaction();
        blCIInsureValid.save(dbPoolTmp);
        dbPoolTmp.update(strUpdateSQL);
        dbPoolTmp.commitTransaction();
      }
      catch (Exception e) {
        dbPoolTmp.rollbackTransaction();
        e.printStackTrace();
        throw e;
      }
      finally {
        dbPoolTmp.close();
      }
    }
  }


  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }


  private String correctDate(String strDate) {
    // The first eight characters are split as year, month and day, with no check that they are
    // digits. For example "12345678" returns "1234-56-78", and a string of seven characters throws
    // IllegalArgumentException.
    if (strDate.length() < 8) {
      throw new IllegalArgumentException(strDate + "的日期格式不对，必须为大于8位的纯数字的字符串");
    }
    return strDate.substring(0, 4) + "-"
        + strDate.substring(4, 6) + "-" + strDate.substring(6, 8);
  }


  private String correctDateTime(String strDateTime) {
    // Hour, minute and second are appended only when the string is long enough for each. For
    // example "12345678901234" gives "1234-56-78 90:12:34", ten characters give "1234-56-78 90",
    // and nine characters give only the date part.
    String strCorrectDateTime = correctDate(strDateTime);
    if (strDateTime.length() >= 10) {
      strCorrectDateTime += " " + strDateTime.substring(8, 10);
    }
    if (strDateTime.length() >= 12) {
      strCorrectDateTime += ":" + strDateTime.substring(10, 12);
    }
    if (strDateTime.length() >= 14) {
      strCorrectDateTime += ":" + strDateTime.substring(12, 14);
    }
    return strCorrectDateTime;
  }
}
