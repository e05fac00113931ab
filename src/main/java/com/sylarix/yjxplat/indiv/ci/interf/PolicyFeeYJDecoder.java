/*
 * Reads a fee-upload response packet and records fee-upload outcomes in the database. decode fills
 * a PropReturnInfo from the HEAD fields RESPONSE_CODE, REQUEST_TYPE and ERROR_MESSAGE. Only when
 * the response code is "1" does it go on to the BODY and take FEE_SEQUENCE_NO from SUCCESS_INFO as
 * the sequence number. saveCIHealInsureDemand and saveCIHealInsureUploadLog each open their own
 * connection from the DDCCDATASOURCE property. Each runs its writes in one transaction that is
 * rolled back on failure, after which the exception is rethrown. Query conditions are built by
 * concatenation after the values pass through escapeSql.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthEndorDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthFeeDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthUploadLog;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthFeeDemandSchema;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthUploadLogSchema;
import com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyFeeYJDecoder
{
  public PolicyFeeYJDecoder()
  {
  }
  
  /**
   * The packet is parsed into a DOM before anything is read. The result always carries the head
   * fields, and it carries a sequence number only when the response code is "1".
   */
  public PropReturnInfo decode(String strXMLPacket, String PolicyNo, String EndorseNo, String FeeId ) throws Exception
  {
      PropReturnInfo propReturnInfo = new PropReturnInfo();
      String FeeNumber = "";

      Document document = ConversionDocument.createW3CDocument(strXMLPacket);

      //解析报文头
      processHead(propReturnInfo, XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
      //解析正文
      if (propReturnInfo.getFlag().equals("1")) {
        // For any other response code the body is skipped, so the sequence number keeps whatever
        // value PropReturnInfo starts with. processBody also stores the returned value on
        // propReturnInfo.
        FeeNumber = processBody(propReturnInfo, XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));       
      }
      
      return propReturnInfo;
  }

  /**
   * Copies the three head values onto the passed object and returns that same object, so callers
   * may ignore the return value.
   */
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

  /**
   * Finds SUCCESS_INFO by tag name under BODY, stores the extracted fee sequence number on the
   * result and also returns it.
   */
  protected String processBody(PropReturnInfo propReturnInfo, Node nodeBody) throws Exception
  {
      String FeeSequenceNo = "";
      FeeSequenceNo = processCustomerNo(XMLUtils.getChildNodeByTagName(nodeBody, "SUCCESS_INFO"));
      propReturnInfo.setSequenceNo(FeeSequenceNo);
      return FeeSequenceNo;
  }

  protected String processCustomerNo(Node nodeCustomerInfo) throws Exception
  {

      return XMLUtils.getChildNodeValue(nodeCustomerInfo, "FEE_SEQUENCE_NO");
  }

  /**
   * Both lookups run before the connection is opened, and their row counts then decide which
   * writes happen inside the transaction.
   */
  public void saveCIHealInsureDemand(String FeeNumber, String PolicyNo, String EndorseNo, String FeeId , String ErrorMessage) throws Exception
  {
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
      blCIHealthDemand.query("policyno = '"+escapeSql(PolicyNo)+"'");
      
      BLCIHealthEndorDemand blCIHealthEndorDemand = new BLCIHealthEndorDemand();
      blCIHealthEndorDemand.query("endorseNo = '"+escapeSql(EndorseNo)+"'");
      
      BLCIHealthFeeDemand blCIHealthFeeDemand = new BLCIHealthFeeDemand();
      CIHealthFeeDemandSchema ciHealthFeeDemandSchema = new CIHealthFeeDemandSchema();
      ciHealthFeeDemandSchema.setPolicyNo(PolicyNo);
      ciHealthFeeDemandSchema.setEndorseNo(EndorseNo);
      ciHealthFeeDemandSchema.setFeeId(FeeId);
      ciHealthFeeDemandSchema.setUploadDate(df.format(new Date()));
      ciHealthFeeDemandSchema.setFeeSequenceNo(FeeNumber);
      ciHealthFeeDemandSchema.setErrorMessage(ErrorMessage);
      blCIHealthFeeDemand.setArr(ciHealthFeeDemandSchema);
      
      DbPool dbpool = new DbPool();
      try
      {
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        dbpool.beginTransaction();
        // An endorsement match takes precedence: if any endorsement demand row exists, only the
        // new fee row is saved. If there is none but a policy demand row exists, the first policy
        // row also gets the fee sequence number before the fee row is saved. With neither, nothing
        // is written and the empty transaction is still committed.
        if(blCIHealthEndorDemand.getSize() > 0)
        {
        	blCIHealthFeeDemand.save(dbpool);
        }
        else if(blCIHealthDemand.getSize() > 0)
        {
        	blCIHealthDemand.getArr(0).setFeeSequenceNo(FeeNumber);
        	blCIHealthDemand.update(dbpool);
        	blCIHealthFeeDemand.save(dbpool);      	
        }
        dbpool.commitTransaction();
        dbpool.close();
      }
      catch (Exception ex)
      {
    	//对表操作回滚
        dbpool.rollbackTransaction();
        ex.printStackTrace();
        // The original exception is rethrown after the rollback, and the finally block still
        // closes the connection.
        throw ex;
      }
      finally
      {
    	//关闭数据库连接
        dbpool.close();
      }
  }
  
  /**
   * 投保-人保健康上传数据保存日志
   * @param propReturnInfo
   * @throws Exception 
   * @throws UserException 
   */
  public void saveCIHealInsureUploadLog(PropReturnInfo propReturnInfo) throws UserException, Exception{
	  
	  	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	  	CIHealthUploadLogSchema schema = new CIHealthUploadLogSchema();
	  	BLCIHealthUploadLog  blCIHealthUploadLog = new BLCIHealthUploadLog();
	  	BLCIHealthUploadLog  blCIHealthUploadLogCurNo = new BLCIHealthUploadLog();
	  	
	  	blCIHealthUploadLogCurNo.query(" policyNo = '"+escapeSql(propReturnInfo.getPolicyNo())+"' and EndorseNo = '"+escapeSql(propReturnInfo.getEndorseNo())+"'");
	  	
	  	schema.setPolicyNo(propReturnInfo.getPolicyNo());
	  	schema.setEndorseNo(propReturnInfo.getEndorseNo());
	  	// The serial number is one more than the count of log rows already stored for the same
	  	// policy and endorsement numbers; for example, two earlier rows give "3". The count is
	  	// read before the insert's transaction begins.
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
	  	   throw ex;
	  		   		   
	  	}finally{
	  		//关闭数据库连接
	  		dbpool.close();
	  	}
  }

  //转义查询条件中的单引号
  private static String escapeSql(String value)
  {
      // Doubles each single quote, so a'b becomes a''b inside the quoted condition. A null value
      // is returned unchanged and appears as the text null when concatenated.
      return value == null ? null : value.replace("'", "''");
  }
}
