/*
 * Builds the XML request for a policy withdrawal, declared GB2312. It has the same
 * PACKET/HEAD/BODY structure and request type as the 11 encoder, but the cancel list comes from
 * the policy's item kinds. encode passes one buffer down the add methods, which append in nesting
 * order. BASE_PART takes the confirmation number from CIInsureValid and the effective date from
 * the endorsement's first head row. CANCEL_LIST gets one entry per item kind whose premium change
 * is zero or negative.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.util.Vector;

/**
 * @Title            承保退保请求（客户端 -> 平台）
 * @Description      客户端 -> 平台
 */
public class PolicyWithDrawQuery31Encoder {

  public PolicyWithDrawQuery31Encoder() {
  }

  /**
  * @param blEndorse
  * @param blPolicy 保单信息
  * @param cancelReason 退保原因
  * @return PolicyWithDrawQueryEncoder转换退保查询的请求数据格式
  */
 public String encode(BLEndorse blEndorse ,BLPolicy blPolicy, String cancelReason)
		  throws Exception {
      // 4000 is only an initial capacity.
      StringBuffer buf = new StringBuffer(4000);
    addXMLHead(buf);
    addPacket(buf, blEndorse , blPolicy , cancelReason);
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
   * @param blEndorse
   * @param blPolicy    保单信息
   * @param cancelReason 退保原因
   */
  protected void addPacket(StringBuffer buf, BLEndorse blEndorse ,BLPolicy blPolicy ,String cancelReason)
		  throws Exception {
    buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
    // HEAD comes from the endorsement, and BODY draws on both the endorsement and the policy.
    addHead(buf, blEndorse);
    addBody(buf, blEndorse, blPolicy , cancelReason);
    buf.append("</PACKET>");
  }

  /**
   * @param buf 添加PACKET中的HEAD的XML GB2312报文
   * @param blEndorse  保单信息
   */
  protected void addHead(StringBuffer buf, BLEndorse blEndorse) throws Exception {
      String strComCode = blEndorse.getBLPrpPhead().getArr(0).getMakeCom();
      buf.append("<HEAD>");
      PubTools.addNode(buf, "REQUEST_TYPE", "13");
      PubTools.addLoginInfor(buf,strComCode);
      buf.append("</HEAD>");
  }

  /**
   * @param buf 添加PACKET中的BODY的XML GB2312
   * @param blEndorse
   * @param blPolicy  保单信息
   * @param cancelReason 退保原因
   */
  protected void addBody(StringBuffer buf, BLEndorse blEndorse, BLPolicy blPolicy ,String cancelReason) throws Exception {
    buf.append("<BODY>");
    addBasePart(buf, blEndorse , cancelReason);
    // The cancel list is built from the policy's item kinds, not from the endorsement.
    addCancelList( buf , blPolicy , cancelReason);
    buf.append("</BODY>");
  }

  /**
   * @param buf 添加BODY中的BASE_PART的XML GB2312报文
   * @param blEndorse  保单信息
   * @param cancelReason 退保原因
   */
  protected void addBasePart(StringBuffer buf, BLEndorse blEndorse , String cancelReason) throws Exception {
	  String validDate = "";
      BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
      // Single quotes in the policy number are doubled before quoting; the first matching record's
      // ValidNo is sent.
      blCIInsureValid.query("  policyno ='"+sqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo())+"'  ");
      String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();
	  String temp = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
	  // Characters 0-3, 5-6 and 8-9 form "yyyyMMdd" from a "yyyy-MM-dd" value. A value under 10
	  // characters throws.
	  validDate = temp.substring(0,4)+temp.substring(5,7)+temp.substring(8,10);
      buf.append("<BASE_PART>");
	  // Unlike the 11 encoder, the tag is CANCEL_QUERY_NO and no RESTRIC_FLAG is sent.
	  PubTools.addNode(buf,"CANCEL_QUERY_NO","");
	  PubTools.addNode(buf,"CONFIRM_SEQUENCE_NO",ConfirmValidNo);
	  PubTools.addNode(buf,"CANCEL_REASON",cancelReason);
	  PubTools.addNode(buf,"EFFECTIVE_TIME",validDate);
      buf.append("</BASE_PART>");
  }


  /**
   * @param buf 添加BODY中的CANCEL_LIST的XML GB2312报文
   * @param blPolicy 保单信息
   */
  protected void addCancelList(StringBuffer buf, BLPolicy blPolicy , String cancelReason) throws Exception {
	  String coverageType ="";
	  String coverageCode = "";
	  String comCoverageCode = "";
	  String busiCancelPremium = "";
	  String tempCoverageType = "";
	  System.err.println("blEndorse.getBLPrpPitemKind().getSize()==="+blPolicy.getBLPrpCitemKind().getSize());
	  // coverageType and coverageCode are declared outside the loop, so a kind code that matches
	  // no branch that assigns them reuses the previous item's values, or "" for the first item.
	  for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
		  busiCancelPremium = blPolicy.getBLPrpCitemKind().getArr(i).getChgPremium();
		  // The premium text goes through ChgData.chgStrZero, Double.parseDouble and Str.round
		  // with 2 places. The rounded value is used both for the filter and for the text that is
		  // sent.
		  double chgPremium = Double.parseDouble(ChgData.chgStrZero(busiCancelPremium));
		  double dbchgPremium = Str.round(chgPremium,2);
		  busiCancelPremium = ""+dbchgPremium;
		  System.out.println("here11111111111"+busiCancelPremium);
		  tempCoverageType = blPolicy.getBLPrpCitemKind().getArr(i).getKindCode();

		  // Kind code mapping: A gives 3/C03, B gives 2/B03, G gives 3/D03, D11 or D12 gives
		  // 3/E03, and BZ gives 1/A02.
		  if(tempCoverageType.equals("A")){
			   coverageType = "3";
			   coverageCode = "C03";
		  }else if(tempCoverageType.equals("B")){
			   coverageType = "2";
			   coverageCode ="B03";
		  }else if(tempCoverageType.equals("G")){
			   coverageType = "3";
			   coverageCode = "D03";
		  }else if(tempCoverageType.equals("D11") || tempCoverageType.equals("D12")){
			  coverageType = "3";
			  coverageCode = "E03";
		  }else if(tempCoverageType.equals("BZ")){
			  coverageType = "1";
			  coverageCode = "A02";
		  }else{
			   // indexOf checks for a substring, so codes such as "D1" or "," match here and keep
			   // the carried-over values. Any other unmatched code becomes 9/F03.
			   if("A,B,G,D11,D12".indexOf(tempCoverageType) > -1){
				   //包含在列表中的代码不做处理
			   }else{
				   coverageType = "9";
				   coverageCode = "F03";
			   }
	
		  }
        // The company coverage code is always the raw kind code.
        comCoverageCode = tempCoverageType;
        // An item with a rounded change above zero is omitted. If every item is above zero, BODY
        // has no CANCEL_LIST at all.
        if(dbchgPremium <=0.0){
        //只上传变化保费不大于0的险种
        buf.append("<CANCEL_LIST>");
		  PubTools.addNode(buf,"COVERAGE_TYPE",coverageType);
		    PubTools.addNode(buf,"COVERAGE_CODE",coverageCode);
		    PubTools.addNode(buf,"COM_COVERAGE_CODE",comCoverageCode);
		    PubTools.addNode(buf,"BUSI_CANCEL_PREMIUM",busiCancelPremium);
        buf.append("</CANCEL_LIST>");
        }
	  }
  }


  /**
   * 将字符串中的单引号转义为SQL字符串常量中的形式
   */
  private static String sqlLiteral(String value) {
      return value == null ? null : value.replaceAll("'", "''");
  }

  /**
   * 获取保单所对应的投保确认码
   * @param blEndorse
   * @throws Exception
   */
  private void getCIInsureValid(BLEndorse blEndorse) throws Exception {
      DbPool dbPool = new DbPool();
      try {
          // The lookup runs inside a transaction on DDCCDATASOURCE, and finally always closes the
          // connection.
          dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          dbPool.beginTransaction();

          // 查询投保确认码
          String sqlWhere = " Select * from CIInsureValid WHERE PolicyNo = '"
                 + sqlLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()) + "'";

          DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
          Vector vector = dbCIInsureValid.findByConditions(dbPool,sqlWhere);
          // The UserException raised here is caught below, so the method returns normally and
          // leaves the endorsement's BLCIInsureValid unchanged.
          if(vector.size() == 0){
              String sError = "该单未与平台交互，不能获取该单的投保确认码！";
              throw new UserException( -98, -2,
                        "PolicyWithDrawQueryEncoder.getCIInsureValid方法出错",
                        sError);
          }
          CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema) vector.
                  get(0);

          // 设置到批改信息中
          BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
          blCIInsureValid.setArr(cIInsureValidSchema);
          blEndorse.setBLCIInsureValid(blCIInsureValid);
          dbPool.commitTransaction();
      } catch (Exception e) {
          // Rolls back and prints the error without rethrowing it.
          dbPool.rollbackTransaction();
          e.printStackTrace();
      } finally {
          dbPool.close();
      }

  }


}
