/*
 * Builds a case-closing XML message for the claim found by its case number, posts it through
 * HTTPConnector, and records the outcome in third-party status rows within one transaction.
 * getEndcaseData fills the instance fields (claim row, registration record, paid totals per
 * licence plate, compensation rows) and getXMLData renders them, so the two must run in that order
 * on the same instance, as getSendData does. sendData wraps this in open and begin, marks the
 * injected status rows with the result, and runs cancel and save before committing. A
 * UserException commits the failure status and is rethrown; other exceptions roll back.
 */
package com.sylarix.thirdparty.claim.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.lp.BLPrpLthirdPartyStatus;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpLthirdPartyStatusSchema;
import com.sylarix.thirdparty.claim.util.DateTime;
import com.sylarix.thirdparty.claim.util.HTTPConnector;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;

public class EndCaseRequest {
  
	/*** 报案 */
	private DBPrpLregist dbPrpLregist=new DBPrpLregist();
    
	/*** 赔款书表 */
	private BLPrpLloss blPrpLloss=new BLPrpLloss(); 
	
    /*** 赔偿表 */
	private BLPrpLcompensate blPrpLcompensate=new BLPrpLcompensate(); 
	
	/*** 立案 */
	private PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

	/*** 向第三方发送模块通讯表 */
	private BLPrpLthirdPartyStatus blPrpLthirdPartyStatus=new BLPrpLthirdPartyStatus();

	/**
	 * sendData writes into getArr(0) of this collection on both its success and UserException
	 * paths, so it must hold at least one row before the call.
	 */
	public void setBLPrpLthirdPartyStatus(BLPrpLthirdPartyStatus iBLPrpLthirdPartyStatus) {
		this.blPrpLthirdPartyStatus=iBLPrpLthirdPartyStatus;
	}

	/**
	 * Doubles single quotes for use inside a single-quoted SQL literal, e.g. A'B becomes A''B; a
	 * null value becomes the text "null".
	 */
	private static String escapeQuotes(String value) {
		return String.valueOf(value).replace("'", "''");
	}
	/**
	 * 获取立案信息
	 * @param dbpool
	 * @param iEndCaseNo
	 */
	private void getEndcaseData(DbPool dbpool, String iEndCaseNo) throws UserException, Exception{	  
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		BLPrpLcompensate blPrpLcompensate=new BLPrpLcompensate();
		String strWherePart = "";
		try{
			
			// The claim is looked up by case number, not claim number; when several rows match,
			// only the first is used.
			strWherePart = " CaseNo='" + escapeQuotes(iEndCaseNo.trim()) + "'";
			blPrpLclaim.query(dbpool, strWherePart, 0);
			if(blPrpLclaim.getSize() <= 0){
				throw new UserException(-3001, 0, "ClaimRequest.getClaimData", "没有此赔案号："
						+ iEndCaseNo + "或没有立案信息！");
			}else{
				prpLclaimSchema= blPrpLclaim.getArr(0);
				// The registration record supplies the company code and report id to getXMLData.
				dbPrpLregist.getInfo(dbpool,prpLclaimSchema.getRegistNo().trim());//查询报案表
		/********************获取各个车牌车主的赔付信息**start***************************************************************************************/				
				strWherePart = " SELECT LicenseNo,SUM(SumRealPay) as SumRealPay FROM PrpLloss " +
					                     "WHERE CompensateNo IN (SELECT CompensateNo from PrpLcompensate where ClaimNo= '"+ escapeQuotes(prpLclaimSchema.getClaimNo().trim()) + "')" +
					                     " Group by LicenseNo";
				PrpLlossSchema prpLlossSchema=null;
			    ResultSet resultSet = dbpool.query(strWherePart);
			    while(resultSet.next()) {
			    	prpLlossSchema=new PrpLlossSchema();
			    	prpLlossSchema.setLicenseNo(resultSet.getString("LicenseNo"));
			    	prpLlossSchema.setSumRealPay(resultSet.getString("SumRealPay"));
			    	//将其加入到blPrpLloss中
			    	blPrpLloss.setArr(prpLlossSchema);			       
			    }
			    resultSet.close();//关闭resultSet
		 /********************获取各个车牌车主的赔付信息**end***************************************************************************************/		   
		  /********************获取结案信息**start********************************************************************************************/			    			   
			  strWherePart = "  ClaimNo='" + escapeQuotes(prpLclaimSchema.getClaimNo().trim()) + "'";
			  // "this." targets the field rather than the local variable of the same name declared
			  // at the top of the method.
			  this.blPrpLcompensate.query(dbpool, strWherePart, 0);
		  /********************获取结案信息**end********************************************************************************************/		      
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
	public String getXMLData()throws UserException, Exception {
		String xmlData = "";
		String strOption=""; //处理状态
		String strRemark=""; //备注缺省为空	
		double dbsumPaid=0;
		int i=0;
		double sumRealpay=0;
		String strLicenseNo1="";//公共变量 上一个车牌
		String strLicenseNo2=""; //下一个车牌
		DateTime.setDateDelimiter("-");
		try {		   		

			DateTime currTime = new DateTime(DateTime.current().toString(),16);
			xmlData = "<?xml version='1.0' encoding='GB2312'?>";
			xmlData += "<carcase for='DATACHANGE' version='1.2'>";
			xmlData += "<head>";
			xmlData += "<creator>示例公司 业务组</creator>";
			xmlData += "<create_time>" + currTime.toString()
					+ "</create_time>";
			xmlData += "</head>";
			xmlData += "<body>";      
			xmlData += "<company_id>" + dbPrpLregist.getMakeCom() + "</company_id>";

			xmlData += "<indemnity_info>";				
			xmlData += "<report_id>" + dbPrpLregist.getRegistNo() + "</report_id>";
			xmlData += "<claim_id>" + prpLclaimSchema.getCaseNo() + "</claim_id>";
			//处理状态：案件类型为0或1时为2，否则为1
			if(prpLclaimSchema.getCaseType().trim().equals("0") || prpLclaimSchema.getCaseType().trim().equals("1")){
				strOption="2";
			}else{
				strOption="1";
			}
			xmlData += "<claim_opinion>" + strOption + "</claim_opinion>";
			//循环汇总赔付金额
			if(blPrpLloss.getSize() !=0){
				for( i = 0; i < blPrpLloss.getSize(); i++){
					if(!(blPrpLloss.getArr(i).getSumRealPay().trim().equals(""))){
						dbsumPaid +=Double.parseDouble(blPrpLloss.getArr(i).getSumRealPay().trim());
					}
					
				}
			}else{
				dbsumPaid=0d;
			}						
					
			// Concatenating a double writes Java's default form, so 180 appears as "180.0" and an
			// empty list as "0.0".
			xmlData += "<claim_amount>" + dbsumPaid+ "</claim_amount>";
			// The end-case date gets a fixed midnight time, and the same text is used for both
			// claim_start_time and claim_end_time.
			String strEndCaseTime = new DateTime(prpLclaimSchema.getEndCaseDate(),13).toString();
			strEndCaseTime = strEndCaseTime.trim() + " 00:00:00";
			xmlData += "<claim_start_time>" + strEndCaseTime + "</claim_start_time>";//开始时间
			xmlData += "<claim_end_time>" + strEndCaseTime + "</claim_end_time>";//结束时间
			
			xmlData += "<claimer_id>" + prpLclaimSchema.getEndCaserCode() + "</claimer_id>";
			// strRemark is never assigned in this method, so claim_remark is always an empty
			// element.
			xmlData += "<claim_remark>"+strRemark.trim()+"</claim_remark>";	
			//增加 车牌列表
			xmlData += "<object_list>";
			// One object_info is written per plate, with its total copied as the database returned
			// it. When no plates exist, a single placeholder with an empty name and 0 keeps
			// object_list non-empty.
			if(blPrpLloss.getSize() !=0){
				for( i = 0; i < blPrpLloss.getSize(); i++){				
					xmlData += "<object_info>";				
					xmlData += "<object_name>" + blPrpLloss.getArr(i).getLicenseNo().trim()+ "</object_name>";
					xmlData += "<claim_sum>" + blPrpLloss.getArr(i).getSumRealPay().trim() + "</claim_sum>";
					xmlData += "</object_info>";					
				}
			}else{
				xmlData += "<object_info>";				
				xmlData += "<object_name>" + "</object_name>";
				xmlData += "<claim_sum>" + 0 + "</claim_sum>";
				xmlData += "</object_info>";	
			}
			
			xmlData += "</object_list>";
		    //end 增加 车牌列表		
			xmlData += "</indemnity_info>";
			xmlData += "</body>";
			xmlData += "</carcase>";
			return xmlData;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
     * 根据传入的参数组织EndCaseRequest，并调用易保接口函数发送报文
     * 
     * @param dbpool
     *            数据库连接
     * @param iEndCaseNo
     *            赔案号
     * @param iResultDesc
     *            结果描述
     * @return int 返回结果编码
     */
	public int getSendData(DbPool dbpool, String iEndCaseNo, String iResultDesc)
			throws UserException, Exception {
		// 实例化第三方接口
		HTTPConnector httpConnector = new HTTPConnector();
		// Holds HTTPConnector's result code; sendData treats 0 as success.
		int returnMesg = 0;
		try {
			// 获得请求数据
			getEndcaseData(dbpool, iEndCaseNo);
			// 组织xml数据
			String xmlData = getXMLData();
			// 发送报文
			returnMesg = httpConnector.EndCaseRequest(xmlData, iResultDesc);
			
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
	 * 结案 信息发送， 将相应的对象属性相应，由于是返回多个数据所以使用集合
	 * 
	 * @param iEndCaseNo
	 *            赔案号
	 * @throws UserException
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public int sendData(String iEndCaseNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
  	   DBPrpLclaim dbPrpLclaim=new DBPrpLclaim();
							
  	   String resultDesc="";
  	   int resultCode=0; //易保交互传出结果编码
		try{
			
			// The data source comes from the DDCCDATASOURCE system property; every query and the
			// status write share this transaction.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    	dbpool.beginTransaction();
  	    
		    //生成xml报文并发送
 	        resultCode=getSendData(dbpool, iEndCaseNo, resultDesc);

 	        //把返回结果写入第三方通信表
 	        if(resultCode==0){
 	           // On success only the first row gets flag "1" and type "1"; error fields are
 	           // cleared for every row below.
 	           blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("1");//成功
 	           blPrpLthirdPartyStatus.getArr(0).setAlternateType("1");
 	           
 	        }else{
 	           blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("0");//失败
 	          blPrpLthirdPartyStatus.getArr(0).setAlternateType("1");
 	           if(resultDesc==null){
 	              resultDesc="";
 	           }
 	           // A non-zero code is stored as text, e.g. -2 becomes "-2".
 	           blPrpLthirdPartyStatus.getArr(0).setErrorNo(resultCode+"");//错误码
 	         
		        // Kept within the length of the database column: a 150-character description keeps
		        // only its first 120 characters.
		        if (resultDesc.length() > 120) {//如果长度超过 数据库字段的长度 则 截取
		        	  resultDesc = resultDesc.substring(0, 120) ; 					            
				   }
 	           blPrpLthirdPartyStatus.getArr(0).setErrorMessage(resultDesc);//错误描述
 	           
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
		    
		  //将新的状态数据加入数据库接口转输表，并更新原有状态为1(已修改)
		  blPrpLthirdPartyStatus.cancel(dbpool, iEndCaseNo, 1);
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
	       //将新的状态数据加入数据库接口转输表，并更新原有状态为1(已修改)
			blPrpLthirdPartyStatus.cancel(dbpool, iEndCaseNo, 1);
			if(blPrpLthirdPartyStatus.getSize() >0	){
			   blPrpLthirdPartyStatus.save(dbpool);//保存
			}
			// Commits so the failure status persists even though the send failed, then rethrows
			// the original exception.
			dbpool.commitTransaction();//提交事务
		  	    
		   throw usere; 
		}
    	 //非业务异常处理开始
    	 catch(Exception e)
    	 {
			// Rolls back every write made in this transaction before rethrowing.
			dbpool.rollbackTransaction();
    		 e.printStackTrace();   	       
    		 throw e;
    	 }
    	 //非业务异常处理结束
    	 finally
    	 {
    	
    		 // Closes the pool on every path, whether the method returns, commits, rolls back or
    		 // rethrows.
    		 dbpool.close();
    		 
    	 }
		// Reached only when the try block completes; the value is HTTPConnector's result code, 0
		// on success.
		return resultCode;
	}
	

}
