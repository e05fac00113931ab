/*
 * Builds the withdrawal-query request that the client sends to the platform, as one XML string
 * declared GB2312. encode creates a single buffer and passes it down through addXMLHead,
 * addPacket, addHead, addBody, addBasePart and addCancelList, each of which appends in turn, so
 * the tags nest correctly only if that call order is kept. Policy number, issuing company and
 * effective date come from the first row of the endorsement's head data. The confirmation sequence
 * number comes from the CIInsureValid records for that policy. getCIInsureValid is a separate
 * transactional lookup that attaches that record to the endorsement.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * @Title            退保查询请求（客户端 -> 平台）
 * @Description      客户端 -> 平台
 */
public class PolicyWithDrawQuery11Encoder {

  public PolicyWithDrawQuery11Encoder() {
  }

  /**
  *
  * @param blEndorse
  * @param cancelReason 退保原因
  * @return PolicyWithDrawQueryEncoder转换退保查询的请求数据格式
  */
  public String encode(BLEndorse blEndorse, String cancelReason) throws Exception {
      // 4000 is only the starting capacity; the buffer grows if the message is longer.
      StringBuffer buf = new StringBuffer(4000);
    addXMLHead(buf);
    addPacket(buf, blEndorse,cancelReason);
      return buf.toString();
  }

  /**
   * @param buf 添加XML的头定义文字
   */
  protected void addXMLHead(StringBuffer buf) {
    buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
  }

  /**
   * @param buf 添加PACKET节点的XML GB2312报文
   * @param blEndorse 保单信息
   */
  protected void addPacket(StringBuffer buf, BLEndorse blEndorse,String cancelReason)
		  throws Exception {
    // HEAD must be appended before BODY, because each method only appends to the shared buffer.
    buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
    addHead(buf, blEndorse);
    addBody(buf, blEndorse,cancelReason);
    buf.append("</PACKET>");
  }

  /**
   * @param buf 添加PACKET中的HEAD的XML GB2312报文
   * @param blEndorse 保单信息
   */
  protected void addHead(StringBuffer buf, BLEndorse blEndorse) throws Exception {
      // Uses the first head row's issuing company, which addLoginInfor turns into the login part
      // of HEAD.
      String strComCode = blEndorse.getBLPrpPhead().getArr(0).getMakeCom();
      buf.append("<HEAD>");
      // Request type "13" is also used by PolicyWithDrawQuery31Encoder for its request.
      PubTools.addNode(buf, "REQUEST_TYPE", "13");
      PubTools.addLoginInfor(buf,strComCode);
      buf.append("</HEAD>");
  }

  /**
   * @param buf 添加PACKET中的BODY的XML GB2312
   * @param blEndorse 保单信息
   */
  protected void addBody(StringBuffer buf, BLEndorse blEndorse,String cancelReason) throws Exception {
    buf.append("<BODY>");
    addBasePart(buf, blEndorse,cancelReason);
    addCancelList(buf, blEndorse);
    buf.append("</BODY>");
  }

  /**
   * @param buf 添加BODY中的BASE_PART的XML GB2312报文
   * @param blEndorse 保单信息
   */
  protected void addBasePart(StringBuffer buf, BLEndorse blEndorse,String cancelReason) throws Exception {
	  String validDate = "";
	  String strRestricType = "";

      BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
      // Single quotes in the policy number are doubled by sqlLiteral before being placed in the
      // quoted condition; the first matching record supplies ValidNo.
      blCIInsureValid.query("  policyno ='"+sqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo())+"'  ");
      String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();
	  String temp = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
	  // Keeps characters 0-3, 5-6 and 8-9, so a "yyyy-MM-dd..." value becomes "yyyyMMdd". A value
	  // shorter than 10 characters throws StringIndexOutOfBoundsException.
	  validDate = temp.substring(0,4)+temp.substring(5,7)+temp.substring(8,10);
	  // The restriction flag stays empty when there is no car extension row. Otherwise
	  // LastDamagedTimes "4" maps to "04", "7" maps to "07", and any other value, including null,
	  // maps to "".
	  if(blEndorse.getBLPrpPitemCarExt().getSize()>0){
		  strRestricType = blEndorse.getBLPrpPitemCarExt().getArr(0).getLastDamagedTimes();
		  if("4".equals(strRestricType)){
			  strRestricType = "04";
		  } else if("7".equals(strRestricType)){
			  strRestricType = "07";
		  } else{
			  strRestricType = "";
		  }
	  }

      buf.append("<BASE_PART>");
	  // The query number is sent empty, under the tag name CANCEL_QUEY_NO exactly as written.
	  PubTools.addNode(buf,"CANCEL_QUEY_NO","");
	  PubTools.addNode(buf,"CONFIRM_SEQUENCE_NO",ConfirmValidNo);
	  PubTools.addNode(buf,"CANCEL_REASON",cancelReason);
	  PubTools.addNode(buf,"EFFECTIVE_TIME",validDate);
	  PubTools.addNode(buf,"RESTRIC_FLAG",strRestricType);
      buf.append("</BASE_PART>");
  }

  /**
   * 获取保单所对应的投保确认码
   * @param blEndorse
   * @throws Exception
   */
  private void getCIInsureValid(BLEndorse blEndorse) throws Exception {
      DbPool dbPool = new DbPool();
      try {
          // Opens the DDCCDATASOURCE connection and starts a transaction around the read. finally
          // closes the connection on every path.
          dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          dbPool.beginTransaction();

          // 查询投保确认码
          String sqlWhere = " Select * from CIInsureValid WHERE PolicyNo = '"
                 + sqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()) + "'";

          DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
          Vector vector = dbCIInsureValid.findByConditions(dbPool,sqlWhere);
          // With no CIInsureValid row the UserException is raised, but the catch below absorbs it.
          // The caller then returns normally and the endorsement keeps its previous
          // BLCIInsureValid.
          if(vector.size() == 0){
              String sError = "该单未与平台交互，不能获取该单的投保确认码！";
              throw new UserException( -98, -2,
                        "PolicyWithDrawQueryEncoder.getCIInsureValid方法出错",
                        sError);
          }
          // Only the first matching row is used when several exist.
          CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema) vector.
                  get(0);

          // 设置到批改信息中
          BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
          blCIInsureValid.setArr(cIInsureValidSchema);
          blEndorse.setBLCIInsureValid(blCIInsureValid);
          dbPool.commitTransaction();
      } catch (Exception e) {
          dbPool.rollbackTransaction();
          e.printStackTrace();
      } finally {
          dbPool.close();
      }
  }


  /**
   * 将字符串中的单引号转义为SQL字符串常量中的形式
   */
  private static String sqlLiteral(String value) {
      // Doubles each single quote so the value can sit inside a quoted SQL string, for example O'K
      // becomes O''K. null passes through as null.
      return value == null ? null : value.replaceAll("'", "''");
  }

  /**
   * @param buf 添加BODY中的CANCEL_LIST的XML GB2312报文
   * @param blEndorse 保单信息
   */
  protected void addCancelList(StringBuffer buf, BLEndorse blEndorse) throws Exception {
	  // The cancel list holds one fixed entry (type "1", code "A02", company code "0507") with an
	  // empty premium, whatever the endorsement holds.
	  String strCOVERAGE_TYPE = "";
	  String strCOVERAGE_CODE = "";
	  String strCOM_COVERAGE_CODE = "";
	  String strAMEND_AMOUNT = "";
	  strCOVERAGE_TYPE = "1";
	  strCOVERAGE_CODE = "A02";
	  strCOM_COVERAGE_CODE = "0507";

      buf.append("<CANCEL_LIST>");
	  PubTools.addNode(buf,"COVERAGE_TYPE",strCOVERAGE_TYPE);
	  PubTools.addNode(buf,"COVERAGE_CODE",strCOVERAGE_CODE);
	  PubTools.addNode(buf,"COM_COVERAGE_CODE",strCOM_COVERAGE_CODE);
	  PubTools.addNode(buf,"BUSI_CANCEL_PREMIUM",strAMEND_AMOUNT);
      buf.append("</CANCEL_LIST>");

  }


}
