/*
 * Builds the XML request text for a whole-policy surrender (withdrawal) sent to the platform.
 * encode writes the XML declaration, then a PACKET with a HEAD and a BODY. HEAD holds a fixed
 * REQUEST_TYPE plus login data for the endorsement's making company. BODY/BASE_PART holds an empty
 * cancel query number, the policy's confirmation sequence number from CIInsureValid, the caller's
 * reason and a compact effective time. The reply to this request is parsed by
 * PolicyWithDrawQueryOtherDecoder. A private helper can also load the policy's CIInsureValid row
 * onto the endorsement.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class PolicyWithDrawQueryOtherEncoder {
  public PolicyWithDrawQueryOtherEncoder() {
  }

  public String encode(BLEndorse blEndorse, String withDrawReason) throws Exception {
    // 4000 is only the starting capacity; the buffer grows if the request is longer.
    StringBuffer buf = new StringBuffer(4000);
    addXMLHead(buf);
    addPacket(buf, blEndorse, withDrawReason);
    return buf.toString();
  }

  protected void addXMLHead(StringBuffer buf) {
    // The declaration only names GB2312; encode returns a Java String, and the actual byte
    // encoding depends on whoever sends it.
    buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
  }

  /**
   * 报文封装
   * @param buf StringBuffer对象
   * @param blEndorse Endorse对象
   * @throws Exception
   */
  protected void addPacket(StringBuffer buf,
                           BLEndorse blEndorse, String withDrawReason) throws Exception {
    // This writes the opening tag <PACKET type="REQUEST" version="1.0" >, which is closed after
    // the body.
    buf.append("<PACKET type=" + "\"" + "REQUEST" + "\"" + " version=" + "\"" +
               "1.0" + "\"" + " >"); // 根节点
    addHead(buf, blEndorse);
    addBody(buf, blEndorse, withDrawReason);
    buf.append("</PACKET>");
  }

  /**
   * 报文封装
   * @param buf StringBuffer对象
   * @param blEndorse Endorse对象
   * @throws Exception
   */
  protected void addHead(StringBuffer buf,
                         BLEndorse blEndorse) throws Exception {
    String strComCode = blEndorse.getBLPrpPhead().getArr(0).getMakeCom(); //取得机构信息
    buf.append("<HEAD>");
    PubTools.addNode(buf, "REQUEST_TYPE", "13"); //请求类型
    // The login nodes come from PubTools.addLoginInfor, keyed by the head's MakeCom code.
    PubTools.addLoginInfor(buf, strComCode);
    buf.append("</HEAD>");
  }

  /**
   * 封装Body
   * @param buf StringBuffer对象
   * @param blEndorse Endorse对象
   * @throws Exception
   */
  protected void addBody(StringBuffer buf,
                         BLEndorse blEndorse, String withDrawReason) throws Exception {
    buf.append("<BODY>");
    addBasePart(buf, blEndorse, withDrawReason);
    buf.append("</BODY>");
  }

  /**
   * 封装BasePart
   * @param buf StringBuffer对象
   * @param blEndorse Endorse对象
   * @throws Exception
   */
  protected void addBasePart(StringBuffer buf,
                             BLEndorse blEndorse, String withDrawReason) throws Exception {
    String ConfirmValidNo = "";
    String validDate = "";

    //根据保单号查找保单确认书编码
    BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    blCIInsureValid.query("  policyno ='" +
                          escapeSqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()) +
                          "'  ");
    // The first CIInsureValid row for the policy supplies CONFIRM_SEQUENCE_NO, so at least one row
    // must exist.
    ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();

    String temp = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
    // Separators are assumed at index 4 and 7 of ValidDate, and "00" is appended. For example
    // "1234-56-78" becomes "1234567800". A string shorter than ten characters throws
    // StringIndexOutOfBoundsException.
    temp = temp.substring(0, 4) + temp.substring(5, 7) + temp.substring(8, 10) +
        "00";
    validDate = temp;

    buf.append("<BASE_PART>");
    // The element name is written as CANCEL_QUEY_NO, and its value is always empty.
    PubTools.addNode(buf, "CANCEL_QUEY_NO", ""); // 注销需求编码
    PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", ConfirmValidNo);
    PubTools.addNode(buf, "CANCEL_REASON", withDrawReason); //全单退保原因描述
    PubTools.addNode(buf, "EFFECTIVE_TIME",validDate); //生效日期
    buf.append("</BASE_PART>");
  }

  /**
   * 根据policyNo得到保单确认码，并赋值给blEndorse
   * @param blEndorse
   * @throws Exception
   */
  private void getCIInsureValid(BLEndorse blEndorse) throws Exception {
    DbPool dbPool = new DbPool(); // 打开数据库连接,事务管理
    try {
      dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbPool.beginTransaction();
      String strSqlWhere =
          " Select * from CIInsureValid "
          + "WHERE PolicyNo = '" + escapeSqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()) + "'";
      // findByConditions receives a full SELECT statement here, not just a condition. The first
      // row is wrapped in a new BLCIInsureValid that replaces the endorsement's current one. When
      // no row is found, a UserException is raised.
      DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
      Vector vet = dbCIInsureValid.findByConditions(dbPool, strSqlWhere);
      if (vet.size() == 0) {
        throw new UserException(-98, -2,
                                "PolicyWithDrawQueryEncoder.getCIInsureValid方法出错",
                                "该单未与平台交互，不能获取该单的投保确认码！");
      }
      CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema)vet.get(0);
      BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
      blCIInsureValid.setArr(cIInsureValidSchema);
      blEndorse.setBLCIInsureValid(blCIInsureValid);
      dbPool.commitTransaction();
    }
    catch (Exception e) {
      dbPool.rollbackTransaction();
      e.printStackTrace();
    }
    finally {
      dbPool.close();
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
