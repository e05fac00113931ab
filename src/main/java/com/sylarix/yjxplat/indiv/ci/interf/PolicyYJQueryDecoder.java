/*
 * Reads the response to a policy or underwriting request and stores what it returns. decode copies
 * the HEAD fields into a PropReturnInfo. Only when RESPONSE_CODE is "1" does it process the BODY.
 * processUnderwrit takes the policy number from the given BLPolicy, chooses the sequence-number
 * tag by request type, and turns each RISK_INFO of each CUSTOMER_INFO into a customer-valid row.
 * saveRequestLog then writes the health demand record and those rows on the DbPool passed to
 * decode, and the caller handles opening, transaction and closing. saveCIHealthUploadLog is static
 * and opens its own connection.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCICustomerValid;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthUploadLog;
import com.sylarix.yjxplat.indiv.ci.schema.CICustomerValidSchema;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthDemandSchema;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthUploadLogSchema;
import com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyYJQueryDecoder
{
  public PolicyYJQueryDecoder()
  {
  }
  
  /**
   * blPolicy must already hold at least one main record, because the body step reads getArr(0)
   * from it.
   */
  public PropReturnInfo decode(DbPool dbPool, BLPolicy blPolicy, String strXMLPacket) throws Exception
  {
      PropReturnInfo propReturnInfo = new PropReturnInfo();

      Document document = ConversionDocument.createW3CDocument(strXMLPacket);

      //解析报文头
      propReturnInfo = processHead(propReturnInfo, XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
      //解析正文
      if (propReturnInfo.getFlag().equals("1")) {
    	  // For any other response code nothing is written to the pool, and only the head values
    	  // come back.
    	  processBody(dbPool, propReturnInfo, blPolicy, XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
      }
      
      return propReturnInfo;
  }

  protected PropReturnInfo processHead(PropReturnInfo propReturnInfo, Node nodeHead) throws Exception
  {
      String responseFlag = XMLUtils.getChildNodeValue(nodeHead, "RESPONSE_CODE");
      String RequestType = XMLUtils.getChildNodeValue(nodeHead,"REQUEST_TYPE");
      String ErrorMessage = XMLUtils.getChildNodeValue(nodeHead, "ERROR_MESSAGE");

      propReturnInfo.setRequestType(RequestType);
      propReturnInfo.setFlag(responseFlag);
      propReturnInfo.setErrorMessage(ErrorMessage);
      
      return propReturnInfo;
  }

  protected void processBody(DbPool dbPool, PropReturnInfo propReturnInfo, BLPolicy blPolicy, Node nodeBody) throws Exception
  {
	  // This collection is filled during parsing and saved afterwards, so parsing must finish
	  // before saveRequestLog runs.
	  BLCICustomerValid blCICustomerValid = new BLCICustomerValid();
      processUnderwrit(propReturnInfo, blPolicy, blCICustomerValid, XMLUtils.getChildNodeByTagName(nodeBody, "SUCCESS_INFO"));
      
      saveRequestLog(dbPool, propReturnInfo, blCICustomerValid);
  }

  protected void processUnderwrit(PropReturnInfo propReturnInfo, BLPolicy blPolicy, BLCICustomerValid blCICustomerValid, Node nodeCustomerInfo) throws Exception
  {

      String strPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
	  propReturnInfo.setPolicyNo(strPolicyNo);
      // U01 responses carry UNDERWRIT_SEQUENCE_NO; every other request type reads
      // POLICY_SEQUENCE_NO instead.
      if (propReturnInfo.getRequestType().equals("U01")) {
          String strUnderwritNumber = XMLUtils.getChildNodeValue(nodeCustomerInfo, "UNDERWRIT_SEQUENCE_NO");
          propReturnInfo.setSequenceNo(strUnderwritNumber);
      } else {
          String strPolicySequenceNo = XMLUtils.getChildNodeValue(nodeCustomerInfo, "POLICY_SEQUENCE_NO");
          propReturnInfo.setSequenceNo(strPolicySequenceNo);
      }

      // Without INSURED_LIST the collection stays empty. Each CUSTOMER_INFO's number is read from
      // the CUTOMER_SEQUENCE_NO tag, and its 1-based position is passed along.
      if(XMLUtils.getChildNodeByTagName(nodeCustomerInfo, "INSURED_LIST") != null){
	      Node[] nodeCustomerModel = XMLUtils.getChildNodesByTagName(XMLUtils.getChildNodeByTagName(nodeCustomerInfo, "INSURED_LIST"),"CUSTOMER_INFO");
	      for (int i = 0; i < nodeCustomerModel.length; i++) {
	          String CustomerNo = XMLUtils.getChildNodeValue(nodeCustomerModel[i], "CUTOMER_SEQUENCE_NO");
	          processCustomerModel(blCICustomerValid, CustomerNo, nodeCustomerModel[i], i+1);
	      }
      }	      
  }
  
  
  /**
   * 选择权益回传信息所处函数
   * @param blCICustomerValid
   * @param CustomerNo
   * @param nodeCustomerModel
   * @param SerialNo
   * @throws Exception 
   */
  protected  void processCustomerModel(BLCICustomerValid blCICustomerValid, String CustomerNo, Node nodeCustomerModel, int SerialNo) throws Exception{

	  //遍历险种缴费信息标签，获取受益额度
	  if(XMLUtils.getChildNodeByTagName(nodeCustomerModel, "RISK_LIST") != null){
		  Node[] nodeRiskInfo = XMLUtils.getChildNodesByTagName(XMLUtils.getChildNodeByTagName(nodeCustomerModel, "RISK_LIST"),"RISK_INFO");
		  for(int i = 0; i < nodeRiskInfo.length; i++){
			  // Serial numbers come from the risk's position, not the SerialNo argument, and
			  // restart at 1 for each customer. A customer with two risks yields "1" and "2", and
			  // the next customer starts at "1" again, so rows differ by customer number.
			  int riskSerialNo = i + 1;
			  
			  String StartDate = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "START_TIME");
			  String EndDate = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "END_TIME");
			  String AllLifeInsured = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "ALL_LIFE_SUM_INSURED");
			  String AllAccidentInsured = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "ALL_ACCIDENT_SUM_INSURED");
			  String AllHealthInsured = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "ALL_HEALTH_SUM_INSURED");
			  String AllOldInsured = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "ALL_OLD_SUM_INSURED");
			  String AllOtherInsured = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "ALL_OTHER_SUM_INSURED");
			  String AllHospitalAllowance = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "ALL_HOSPITAL_ALLOWANCE");
			  String AllClaimAmount = XMLUtils.getChildNodeValue(nodeRiskInfo[i], "ALL_CLAIM_AMOUNT");
			    			  
			  CICustomerValidSchema ciCustomerValidSchema = new CICustomerValidSchema();
			  ciCustomerValidSchema.setCustomerNo(CustomerNo);
			  ciCustomerValidSchema.setSerialNo(riskSerialNo + "");
			  ciCustomerValidSchema.setStartDate(StartDate);
			  ciCustomerValidSchema.setEndDate(EndDate);
			  ciCustomerValidSchema.setAllLifeInsured(AllLifeInsured);
			  ciCustomerValidSchema.setAllAccidentInsured(AllAccidentInsured);
			  ciCustomerValidSchema.setAllHealthInsured(AllHealthInsured);	
			  ciCustomerValidSchema.setAllOldInsured(AllOldInsured);
			  ciCustomerValidSchema.setAllOtherInsured(AllOtherInsured);
			  ciCustomerValidSchema.setAllHospitalAllowance(AllHospitalAllowance);
			  ciCustomerValidSchema.setAllClaimAmount(AllClaimAmount);
			  
			  // Every risk of every customer goes into the same shared collection, which
			  // saveRequestLog saves as one batch.
			  blCICustomerValid.setArr(ciCustomerValidSchema);
		  }
	  }
          
      		  			  
  }
  
  /**
   * Writes on the caller's pool without beginning or committing a transaction itself.
   */
  protected  void saveRequestLog(DbPool dbPool, PropReturnInfo propReturnInfo, BLCICustomerValid blCICustomerValid)throws Exception{
	  
	  	String policyNo = propReturnInfo.getPolicyNo();
	  	BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
	  	// This new schema is used only on the insert path; the update loop reassigns the variable
	  	// to each existing row.
	  	CIHealthDemandSchema schema = new CIHealthDemandSchema();
	  	blCIHealthDemand.query(" policyno = '"+escapeSql(policyNo)+"'");
	  	// If demand rows exist for the policy, each is changed in place: U01 sets the underwriting
	  	// sequence, N01 sets the policy sequence, and other types set neither. Every row gets
	  	// async flag "0". Otherwise one new row is inserted following the same choices.
	  	// processUnderwrit gives non-U01 types the POLICY_SEQUENCE_NO value, but only N01 stores
	  	// it here.
	  	if(0 < blCIHealthDemand.getSize()){
	  		for(int i=0; i<blCIHealthDemand.getSize(); i++){
	  			schema = blCIHealthDemand.getArr(i);
	  			
	  			if(propReturnInfo.getRequestType().equals("U01")){
	  				schema.setUnderWritSequenceNo(propReturnInfo.getSequenceNo());
	  			}else if(propReturnInfo.getRequestType().equals("N01")){
	  				schema.setPolicySequenceNo(propReturnInfo.getSequenceNo());
	  			}
	  				
	  			schema.setAsyncFlag("0");
	  		}
	  		blCIHealthDemand.update(dbPool);
	  	}else{  		
	  		schema.setPolicyNo(policyNo);
	  		if(propReturnInfo.getRequestType().equals("U01")){
	  			schema.setUnderWritSequenceNo(propReturnInfo.getSequenceNo());
	  		}else if(propReturnInfo.getRequestType().equals("N01")){
	  			schema.setPolicySequenceNo(propReturnInfo.getSequenceNo());
	  		}
	  		
	  		schema.setAsyncFlag("0");	  		
	  		blCIHealthDemand.setArr(schema);
	  		blCIHealthDemand.save(dbPool);
	  	}
	  	
	  	// Customer-valid rows are saved on either path, after the demand write.
	  	blCICustomerValid.save(dbPool);
	}
  
  
  /**
   * 核保核赔 上传记录人保日志LOG
   * @param propReturnInfo
   */
  public static void saveCIHealthUploadLog(PropReturnInfo propReturnInfo) throws UserException, Exception{
			  
  		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	  	CIHealthUploadLogSchema schema = new CIHealthUploadLogSchema();
	  	BLCIHealthUploadLog  blCIHealthUploadLog = new BLCIHealthUploadLog();
	  	BLCIHealthUploadLog  blCIHealthUploadLogCurNo = new BLCIHealthUploadLog();
	  	
	  	// The serial number is the count of log rows already stored for this policy and
	  	// endorsement plus one. The insert runs on its own connection and transaction, separate
	  	// from any pool used by decode.
	  	blCIHealthUploadLogCurNo.query(" policyNo = '"+escapeSql(propReturnInfo.getPolicyNo())+"' and EndorseNo = '"+escapeSql(propReturnInfo.getEndorseNo())+"'");
	  	
	  	schema.setPolicyNo(propReturnInfo.getPolicyNo());
	  	schema.setEndorseNo(propReturnInfo.getEndorseNo());
	  	schema.setSerialNo((blCIHealthUploadLogCurNo.getSize() + 1) + "");
	  	schema.setUploadType(propReturnInfo.getRequestType());
	  	schema.setUploadDate(df.format(new Date()));
	  	schema.setErrorMessage(propReturnInfo.getErrorMessage());
	  	schema.setFlag(propReturnInfo.getFlag());
	  	schema.setSequenceNo(propReturnInfo.getSequenceNo());
	  	blCIHealthUploadLog.setArr(schema);
	  	
	  	//链接数据库连接池
	  	DbPool dbpool=new DbPool();
		 
	  	try{
	  		//打开数据库连接
	  		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			
	  		//对表进行新增操作
			dbpool.beginTransaction();
			blCIHealthUploadLog.save(dbpool);
			dbpool.commitTransaction();
			
			//关闭数据库连接
			dbpool.close();
			
	  	}catch(Exception ex){

		   //对表操作回滚
	  	   dbpool.rollbackTransaction();
	  	   //关闭数据库连接
	  	   dbpool.close();
	  	   // After the rollback the original exception propagates, and finally closes the
	  	   // connection again.
	  	   throw ex;
	  		   		   
	  	}finally{
	  		//关闭数据库连接
	  		dbpool.close();
	  	}
  }

  //转义查询条件中的单引号
  private static String escapeSql(String value)
  {
      // Doubles single quotes for the quoted conditions built above; null passes through and
      // concatenates as the text null.
      return value == null ? null : value.replace("'", "''");
  }
}
