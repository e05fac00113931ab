/*
 * Handles the platform's reply to a policy cancellation request. decode parses the XML and passes
 * HEAD to processHead, which throws with the reply's ERROR_MESSAGE unless RESPONSE_CODE is "1". On
 * success it looks up the policy's CIInsureValid record by the endorsement's policy number. It
 * then saves one CIEndorValid row that joins that record's valid and demand numbers with the
 * endorsement's head and main data. The reply's BODY is never read. A private helper can also
 * rewrite the second character of CIInsureValid.Flag for the same policy.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 车险平台通知保单注销
 */

public class PolicyCancelOtherDecoder {

  public PolicyCancelOtherDecoder() {
  }

  public void decode(DbPool dbPool, BLEndorse blendorse, String strXml)
      throws Exception {
    Document doc = ConversionDocument.createW3CDocument(strXml);
    processHead(dbPool, blendorse,
                XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"));
  }

  protected void processHead(DbPool dbPool, BLEndorse blendorse, Node nodeHead) throws
      Exception {
    String strResponseCode = XMLUtils.getChildNodeValue(nodeHead,
        "RESPONSE_CODE");
    if (!strResponseCode.equals("1")) {
      String strErrorMessage = XMLUtils.getChildNodeValue(nodeHead,
          "ERROR_MESSAGE");
      // The thrown message is the fixed cancellation-failure prefix followed directly by the
      // platform's text, with no separator.
      throw new Exception("保单注销请求数据失败" + strErrorMessage);
    }
    //获得保单确认书编码
    //取保单确认书编码
    BLCIInsureValid bLCIInsureValid = new BLCIInsureValid();
    // Quotes in the policy number are doubled before it goes into the WHERE clause. getArr(0)
    // below reads the first match, so the code relies on at least one CIInsureValid row existing
    // for the policy.
    bLCIInsureValid.query("  policyno ='" +
                          escapeSqlLiteral(blendorse.getBLPrpPhead().getArr(0).getPolicyNo()) +
                          "'  ");

    String ConfirmValidNo = bLCIInsureValid.getArr(0).getValidNo();

    CIEndorValidSchema tCIEndorValidSchema = new CIEndorValidSchema();
    BLCIEndorValid tBlCIEndorValid = new BLCIEndorValid();
    tCIEndorValidSchema.setPolicyNo(blendorse.getBLPrpPhead().getArr(0).
                                    getPolicyNo());
    //保单批单号
    tCIEndorValidSchema.setEndorseNo(blendorse.getBLPrpPmain().getArr(0).
                                     getEndorseNo());
    //设置补退费
    tCIEndorValidSchema.setChgPremium(blendorse.getBLPrpPmain().getArr(0).
                                      getChgPremium());
    //设置需求编码
    tCIEndorValidSchema.setDemandNo(bLCIInsureValid.getArr(0).getDemandNo());
    tCIEndorValidSchema.setEndorseReasonCode( ""); //批改原因编码
    tCIEndorValidSchema.setEndorseReasonDesc( "保单注销"); //批改原因描述
    tCIEndorValidSchema.setErrorMessage( ""); //错误提示信息
    tCIEndorValidSchema.setFlag("19"); //新车险平台标志
    tCIEndorValidSchema.setPolicyValidNo( ConfirmValidNo); //保单确认书编号
    tCIEndorValidSchema.setPtext( "保单注销"); //批改编号说明
    tCIEndorValidSchema.setValidStatus( "1"); //ValidStatus将投保确认的状态放到批改中
    // The confirmation time is the endorsement head's ValidDate, not the time this reply was
    // received.
    tCIEndorValidSchema.setValidTime( blendorse.getBLPrpPhead().getArr(0).getValidDate()); //批改确认时间
    tBlCIEndorValid.setArr(tCIEndorValidSchema);

    // Saved with the passed DbPool when one is given, so this write is part of the caller's transaction.
    if (dbPool != null) {
      tBlCIEndorValid.save(dbPool);
    }
    else {
      tBlCIEndorValid.save();
    }
  }

  /**
   * 更改保单注销标记
   * @param dbPool 链接
   * @param blendorse 全局变量
   * @param cancelFlag
   */
  private void updateCIInsureValid(DbPool dbPool, BLEndorse blendorse,
                                   int cancelFlag) throws Exception {
    // The digit written is the inverse of the argument: 1 writes '0', and any other value writes
    // '1'. SUBSTR keeps only the first character, so a Flag of "00" becomes "01" when cancelFlag
    // is 0.
    if (cancelFlag == 1) {
      cancelFlag = 0;
    }
    else {
      cancelFlag = 1;
    }
    String strUpdateSQL =
        " UPDATE CIInsureValid "
        + "SET Flag = SUBSTR(Flag,1,1)||'" + cancelFlag + "'"
        + " WHERE PolicyNo = '" + escapeSqlLiteral(blendorse.getBLPrpPmain().getArr(0).getPolicyNo()) +
        "'";
    if (dbPool != null) {
      dbPool.update(strUpdateSQL);
    }
    else {
      // Without a caller's pool, the update runs in its own transaction on the DDCCDATASOURCE data
      // source. On failure it is rolled back and the stack trace printed, and the method then
      // returns without rethrowing.
      DbPool dbPoolTmp = new DbPool();
      try {
        dbPoolTmp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        dbPoolTmp.beginTransaction();
        dbPoolTmp.update(strUpdateSQL);
        dbPoolTmp.commitTransaction();
      }
      catch (Exception e) {
        dbPoolTmp.rollbackTransaction();
        e.printStackTrace();
      }
      finally {
        dbPoolTmp.close();
      }
    }
  }

  /**
   * Doubles each single quote so the value stays inside a SQL string literal: a'b becomes a''b. A
   * null value is returned as null.
   */
  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }

}
