/*
 * Builds a registration XML message for one claim, posts it through HTTPConnector, and records the
 * outcome in third-party status rows, all within one database transaction. sendData opens the pool
 * and transaction, loads the claim by claim number, and calls getSendData. getSendData fills the
 * instance fields through getClaimData and then renders them with getXMLData, so getXMLData relies
 * on getClaimData having run first on the same instance. The status collection injected through
 * setBLPrpLthirdPartyStatus is marked with the result, then cancel and save run before commit. A
 * UserException still commits the failure status and is rethrown; any other exception rolls back.
 */
package com.sylarix.thirdparty.claim.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLltext;
import com.sylarix.prpall.blsvr.lp.BLPrpLthirdPartyStatus;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLthirdPartyStatusSchema;
import com.sylarix.thirdparty.claim.util.DateTime;
import com.sylarix.thirdparty.claim.util.HTTPConnector;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class ClaimRequest {
  
	/*** 报案 */
	private DBPrpLregist dbPrpLregist=new DBPrpLregist();

	/*** 查勘错误信息表 */
	private BLPrpLltext blPrpLltext = new BLPrpLltext(); 

	/*** 立案 */
	private PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

	/*** 向第三方发送模块通讯表 */
	private BLPrpLthirdPartyStatus blPrpLthirdPartyStatus=new BLPrpLthirdPartyStatus();

	/**
	 * sendData writes into getArr(0) of this collection on both its success and UserException
	 * paths, so the collection passed in must already hold at least one row.
	 */
	public void setBLPrpLthirdPartyStatus(BLPrpLthirdPartyStatus iBLPrpLthirdPartyStatus) {
		this.blPrpLthirdPartyStatus=iBLPrpLthirdPartyStatus;
	}

	/**
	 * Doubles each single quote so the value can sit inside a single-quoted SQL literal, e.g. A'B
	 * becomes A''B; String.valueOf turns null into the text "null" instead of throwing.
	 */
	private static String escapeQuotes(String value) {
		return String.valueOf(value).replace("'", "''");
	}
	/**
	 * 获取立案信息
	 * @param dbpool
	 * @param iRegistNo
	 */
	private void getClaimData(DbPool dbpool, String iRegistNo) throws UserException, Exception{	  
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strWherePart = "";
		try{
			strWherePart = " RegistNo='" + escapeQuotes(iRegistNo.trim()) + "'";
			blPrpLclaim.query(dbpool, strWherePart, 0);
			if(blPrpLclaim.getSize() <= 0){
				// Reported as a UserException (-3001) so that sendData takes its business-error
				// path, which stores a failed status and commits.
				throw new UserException(-3001, 0, "ClaimRequest.getClaimData", "没有报案号："
						+ iRegistNo + ",或此报案号还没有立案!");
			}else{
				prpLclaimSchema= blPrpLclaim.getArr(0);
				// Loads the registration record into the field; getXMLData reads the company code
				// from it.
				dbPrpLregist.getInfo(dbpool,iRegistNo);//查询报案表		
				// Only text rows of type '09' for this claim are loaded; getXMLData joins them
				// into the remark.
				strWherePart = "ClaimNo='" + escapeQuotes(prpLclaimSchema.getClaimNo()) + "' And TextType='09'";
				blPrpLltext.query(dbpool, strWherePart, 0);
			}		
		}
		catch(UserException ue){
			throw ue;	    
		}
		catch(Exception e){
			throw e;	    
		}	  

	}
    /**
     * 生成XML报文格式
     * @throws Exception
     */
	public String getXMLData() throws UserException, Exception {
		String xmlData = "";
		String strOption="";
		String strRemark="";	   
		// Set through a static call before any DateTime is built, so the dates below use '-' as
		// their delimiter.
		DateTime.setDateDelimiter("-");
		try {		   		

			DateTime currTime = new DateTime(DateTime.current().toString(),
					16);
			xmlData = "<?xml version='1.0' encoding='GB2312'?>";
			xmlData += "<carcase for='DATACHANGE' version='1.2'>";
			xmlData += "<head>";
			xmlData += "<creator>示例公司 业务组</creator>";
			xmlData += "<create_time>" + currTime.toString()
					+ "</create_time>";
			xmlData += "</head>";
			xmlData += "<body>";      
			xmlData += "<company_id>" + dbPrpLregist.getMakeCom() + "</company_id>";

			xmlData += "<register_info>";
			xmlData += "<report_id>" + prpLclaimSchema.getRegistNo() + "</report_id>";
			xmlData += "<case_id>" + prpLclaimSchema.getClaimNo() + "</case_id>";	
			
			//处理状态：案件类型为0或1时为2，否则为1
			if(prpLclaimSchema.getCaseType().trim().equals("0") || prpLclaimSchema.getCaseType().trim().equals("1")){
				strOption="2";
			}else{
				strOption="1";
			}
			xmlData += "<opinion>" + strOption + "</opinion>";

			String strReportTime = new DateTime(prpLclaimSchema.getInputDate(),13).toString();
			// The date text gets a fixed midnight time, e.g. D becomes "D 00:00:00", and the same
			// value is used for both start and end.
			strReportTime = strReportTime.trim() + " 00:00:00";
			xmlData += "<start_time>" + strReportTime + "</start_time>";//开始时间
			xmlData += "<end_time>" + strReportTime + "</end_time>";//结束时间			
			// Wrapped in an XML comment, so the receiver gets no register_user element, only the
			// comment text.
			xmlData += "<!--<register_user>" + prpLclaimSchema.getOperatorCode() + 
			                "</register_user>-->";
			//查勘错误信息表的备注汇总
		    for(int i = 0; i < blPrpLltext.getSize(); i++) {
				if(!(blPrpLltext.getArr(i).getContext().trim().equals("")) ) {
					strRemark += " " + blPrpLltext.getArr(i).getContext().trim(); 
				}				
			}
			
			xmlData += "<!--<remark>"+strRemark.trim()+"</remark>-->";	
			xmlData += "</register_info>";
			xmlData += "</body>";
			xmlData += "</carcase>";
			return xmlData;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
     * 根据传入的参数组织ClaimRequest，并调用易保接口函数发送报文
     * 
     * @param dbpool
     *            数据库连接
     * @param iRegistNo
     *            报案号
     * @param iResultDesc
     *            结果描述
     * @return int 返回结果编码
     */
	public int getSendData(DbPool dbpool, String iRegistNo, String iResultDesc)
			throws UserException, Exception {
		// 实例化第三方接口
		HTTPConnector httpConnector = new HTTPConnector();
		// Holds HTTPConnector's result code; sendData treats 0 as success and any other value as
		// failure.
		int returnMesg = 0;
		try {
			// 获得请求数据
			getClaimData(dbpool, iRegistNo);
			// 组织xml数据
			String xmlData = getXMLData();
			// 发送报文
			returnMesg = httpConnector.claimRequest(xmlData, iResultDesc);
			return returnMesg;
		} catch (UserException usere) {
			usere.printStackTrace();
			throw usere;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 立案 信息发送， 将相应的对象属性相应，由于是返回多个数据所以使用集合
	 * 
	 * @param iClaimNo
	 *            立案号
	 * @throws UserException
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public int sendData(String iClaimNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
  	   DBPrpLclaim dbPrpLclaim=new DBPrpLclaim();
							
  	   String resultDesc="";
  	   String strWherePart="";
  	   int resultCode=0; //易保交互传出结果编码
		try{
			
			// The data source name comes from the DDCCDATASOURCE system property; every read and
			// write below uses this one transaction.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    	dbpool.beginTransaction();
			
 	        //根据立案号查询立案信息
	        dbPrpLclaim.getInfo(dbpool, iClaimNo);

		    //生成xml报文并发送
 	        resultCode=getSendData(dbpool, dbPrpLclaim.getRegistNo(), resultDesc);

 	        //把返回结果写入第三方通信表
 	        if(resultCode==0){
 	           // On success only the first status row gets flag "1" and type "1"; error fields are
 	           // cleared for all rows further down.
 	           blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("1");//成功
 	           blPrpLthirdPartyStatus.getArr(0).setAlternateType("1");
 	           
 	        }else{
 	           blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("0");//失败
 	           blPrpLthirdPartyStatus.getArr(0).setAlternateType("1");
 	           if(resultDesc==null){
 	              resultDesc="";
 	           }
 	           // A non-zero result is stored as text, e.g. code -2 becomes "-2".
 	           blPrpLthirdPartyStatus.getArr(0).setErrorNo(resultCode+"");//错误码
 	          
 	        }	    
	      //发送成功时清空错误信息
		  if(blPrpLthirdPartyStatus.getSize() > 0 && resultCode==0){
		     PrpLthirdPartyStatusSchema prpLthirdPartyStatusSchema =null;
		     
		     for(int i=0;i<blPrpLthirdPartyStatus.getSize();i++){
		        prpLthirdPartyStatusSchema=blPrpLthirdPartyStatus.getArr(i);
		        prpLthirdPartyStatusSchema.setErrorNo(""); //错误代码设置为空
		        prpLthirdPartyStatusSchema.setErrorMessage("");
		     }
		  }
		  /************校验是否在此之前已经成功发送过start******************/	
		    BLPrpLthirdPartyStatus blPrpLthirdPartyStatusTmp = new BLPrpLthirdPartyStatus();
		    strWherePart = "BusinessNo='" + escapeQuotes(dbPrpLclaim.getClaimNo()) + "' And BusinessType='Claim'";
			strWherePart += " And SerialNo='1' And AlternateFlag='1'" ;				
			blPrpLthirdPartyStatusTmp.query(dbpool, strWherePart, 0);		
			if(blPrpLthirdPartyStatusTmp.getSize() >0	){
				throw new Exception("该立案信息已经向易保成功发送过，不需要重新发送！");	
			}	
		/************校验是否在此之前已经成功发送过end******************/
 	        	    
		  //将新的状态数据加入数据库接口转输表，并更新原有状态为1(已修改)
		  blPrpLthirdPartyStatus.cancel(dbpool, iClaimNo, 1);
		  blPrpLthirdPartyStatus.save(dbpool);//保存		  
		  
		  dbpool.commitTransaction();//提交事务
	
		}
		//业务异常处理开始
		catch(UserException usere){
			usere.printStackTrace();
			      
		    // On a business error the first row is marked failed with error number "0" and the
		    // exception's message.
		    blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("0");//失败
		    blPrpLthirdPartyStatus.getArr(0).setErrorNo("0");//错误码
		    blPrpLthirdPartyStatus.getArr(0).setErrorMessage(String.valueOf(usere.getErrorMessage()));//错误描述
		    
		    BLPrpLthirdPartyStatus blPrpLthirdPartyStatusTmp = new BLPrpLthirdPartyStatus();
		    strWherePart = "BusinessNo='" + escapeQuotes(dbPrpLclaim.getClaimNo()) + "' And BusinessType='Claim'";
			strWherePart += " And SerialNo='1' And AlternateFlag='1'" ;				
			blPrpLthirdPartyStatusTmp.query(dbpool, strWherePart, 0);		
			if(blPrpLthirdPartyStatusTmp.getSize() >0	){
				// An exception thrown inside this catch is not handled by the sibling catch below,
				// so neither commit nor rollback runs; only finally closes the pool.
				throw new Exception("该立案信息已经向易保成功发送过，不需要重新发送！");	
			}
		    
	       //将新的状态数据加入数据库接口转输表，并更新原有状态为1(已修改)
			blPrpLthirdPartyStatus.cancel(dbpool, iClaimNo, 1);
			if(blPrpLthirdPartyStatus.getSize() >0	){
			   blPrpLthirdPartyStatus.save(dbpool);//保存
			}
			// Commits even though the send failed so the failure status persists, then rethrows
			// the original exception.
			dbpool.commitTransaction();//提交事务
		  	    
			throw usere;
		}
		//业务异常处理结束
    	 //非业务异常处理开始
    	catch(Exception e) {
    		e.printStackTrace();
			// Handles database and other non-business errors, including the duplicate-send
			// exception raised inside the try, by discarding every write in the transaction.
			dbpool.rollbackTransaction();
    		throw e;
    	}
    	//非业务异常处理结束
    	finally {
			// Closes the pool on every path, including after a commit, a rollback or a rethrow.
			dbpool.close();
		}
		return resultCode;
	}
	

}
