/*
 * Uploads policy records to a remote web service in repeated batches until the query returns
 * nothing or an upload fails. autoHisPolicyUpLoad chooses its source by requestType: "2" reads
 * pending correction rows through findCorrectedInfo, and any other value reads policies
 * underwritten in a date range through findPolicyUploadData. Each batch is packaged into one
 * PolicyDto array and sent with a ClientInfo header in a single uploadPolicyInfo call. The two
 * save helpers then store the response. The outer loop ends only on an empty result or a failure,
 * so each later query must stop returning rows that were already sent.
 */
package com.sylarix.prpallzyservice;

import com.sylarix.aip.webservice.server.AIPWebService;
import com.sylarix.aip.webservice.server.AIPWebServiceImplServiceLocator;
import com.sylarix.aip.webservice.server.ClientInfo;
import com.sylarix.aip.webservice.server.PolicyDto;
import com.sylarix.aip.webservice.server.PolicyResponseDto;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpallzy.query.BLPolicyMainInfoQuery;
import com.sylarix.prpallzy.util.BLGetMaxNo;
import com.sylarix.prpallzy.util.BLPolicyDtoBase;
import com.sylarix.prpallzy.util.PolicyResponseDtoSave;
import com.sylarix.prpallzy.util.PolicyUploadInfoSave;
import com.sylarix.prpallzy.util.QueryData;
import com.sylarix.sysframework.common.util.EncryptUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLZYZCNXPolicyInfoUpload
{

    private static Log logger = LogFactory
                                      .getLog(BLZYZCNXPolicyInfoUpload.class);
    /**
     * Eagerly created singleton; the constructor is private, so getInstance is the only way to
     * obtain it.
     */
    private static BLZYZCNXPolicyInfoUpload instance = new BLZYZCNXPolicyInfoUpload();

    /**
	 * 默认构造子
	 */
    private BLZYZCNXPolicyInfoUpload()
    {
    }

    public static BLZYZCNXPolicyInfoUpload getInstance()
    {
        return instance;
    }


    /**
     * Returns a message with the run's start and end time. For correction requests a label is
     * added on each pass. startTime and endTime matter only for non-correction requests, and count
     * caps the rows in each batch. The async flag is read once from the Policy_AsyncFlag rule and
     * reused for every batch.
     */
    public String autoHisPolicyUpLoad(String startTime,String endTime,String dataType,int count,String requestType) throws Exception
    {
    	Date date = new Date();
    	String async = "";
    	UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","Policy_AsyncFlag", 1);
        async =utiPlatConfigRuleDto.getRule();
    	String msg="";
    	boolean bool=true;
    	// Each pass uploads one batch. The loop exits through the break on an empty result, or
    	// when the catch below clears bool.
    	while(bool){	 
    	String riskCode = AppConfig.get("sysconst.RISKCODE");
    	BLPolicyMainInfoQuery blPolicyMainInfoQuery = new BLPolicyMainInfoQuery();
    	PolicyResponseDto policyResponseDto = new PolicyResponseDto();	    	 	   	
    	Collection dataCollection = new ArrayList();
    	String policyNo="";
    	String batchNo ="";
    	UploadData uploadData=null;
    	// requestType "2" means correction: rows come back as QueryData from CORRECTREQUEST_TEMP.
    	// Otherwise they come back as UploadData holding a policyno from prpcmain.
    	if(requestType.equals("2"))
    	{
    		dataCollection=findCorrectedInfo(count);
    		msg+="修正请求：";
    	}else
    	{	
    		dataCollection = findPolicyUploadData(startTime,endTime,riskCode,count);	
    	}
    	// Both finder methods return an empty list instead of throwing on query errors, so a
    	// database failure also ends the run here, just like having no data.
    	if(dataCollection==null||dataCollection.size()==0)
    	{
    		break;
    	}
	    	int listSize =dataCollection.size();
	        PolicyDto[] policyDtoList = new PolicyDto[listSize];
	        int index=0;//序列号
	        String batchNo1 = "";
	    	Iterator iter = dataCollection.iterator(); 	   
	    	while (iter.hasNext()) 
	    	{ 
	    		if(requestType.equals("2"))
	    		{
	    			QueryData queryData = new QueryData();
		    		queryData = (QueryData)(iter.next());
		    		batchNo1 =queryData.getBatchNo();
		    		policyNo=queryData.getBusinessNo();
	    		}else
	    		{
	    			uploadData = (UploadData) iter.next();
	    			// The stored policyno is replaced by getPolicyNumber of the policy main record
	    			// before packaging. The correction path uses businessno directly.
	    			policyNo= blPolicyMainInfoQuery.findByPrimaryKey(uploadData.getPolicyNo()).getPolicyNumber();
	    		}	    			
	    	
	    	
	            BLPolicyDtoBase blPolicyDtoBase = new BLPolicyDtoBase();	          
	            policyDtoList[index]=blPolicyDtoBase.packagePolicyDto(policyNo);

	            // The upload waits until index reaches listSize, so the whole batch goes in one
	            // call and a batch number is drawn only once per batch. With count 50 and 50 rows,
	            // packaging runs 50 times and the upload runs once.
	            index++;
	            //上传时，首先查找是否是修正请求，1、不是则批次号递增；2、是修正请求判断批次号上传；
	            if(index==listSize)
	            {
	            	try
		            { 
		            	BLGetMaxNo blGetMaxNo = new BLGetMaxNo();	            	
			            // A correction batch number is a fresh number and the stored batch number
			            // joined by a slash, e.g. N/B. batchNo1 comes from the last correction row
			            // read in this batch.
			            if(requestType.equals("2"))
			            {
			            	//业务流水号/修正请求批次号
			            	batchNo=blGetMaxNo.getMaxNo(AppConfig.get("sysconst.COMCODE"))+"/"+batchNo1;
			            }else
			            {
			            	batchNo=blGetMaxNo.getMaxNo(AppConfig.get("sysconst.COMCODE"));
			            }
			        	//客户信息
			        	ClientInfo clientInfo = new ClientInfo();
			        	clientInfo.setInsuranceCompanyCode(AppConfig.get("sysconst.COMCODE"));
			        	clientInfo.setUser(AppConfig.get("sysconst.USER"));
			        	// The password is sent as its MD5 hash.
			        	clientInfo.setPassword(EncryptUtils.md5(AppConfig.get("sysconst.PASSWORD")));
			        	clientInfo.setRequestType(requestType);
			        	clientInfo.setAsync(async);
			        	// Equals the number of rows in this batch, because every slot was filled
			        	// before this point.
			        	clientInfo.setListSize(policyDtoList.length);    
			        	clientInfo.setBatchNo(batchNo);
			        	clientInfo.setDataType(dataType);
			        	
				        AIPWebServiceImplServiceLocator service = new AIPWebServiceImplServiceLocator();
			            AIPWebService facade = service.getAIPWebServiceImplPort();
			            policyResponseDto = facade.uploadPolicyInfo(clientInfo, policyDtoList);
			            
			
				        //错误码9202或9008时视为上传失败
				        if(policyResponseDto.getErrorCode().equals("9202")||policyResponseDto.getErrorCode().equals("9008"))
				        {
				        	// Thrown only to reach the catch below, which stops the whole run.
				        	// Neither save helper runs for such a response.
				        	throw new Exception("上传条数超过限制！");		        	
				        }
				        else
				        {
				           	//保存上传信息
				        	PolicyUploadInfoSave.getInstance().savePolicyUploadInfo(policyResponseDto,policyDtoList,requestType);
				        	//保存上传回执信息
				        	PolicyResponseDtoSave.getInstance().savePolicyResponse(policyResponseDto,listSize,date);
				        }       	
			        }
		            catch (Exception e)
		            { 	            	
						e.printStackTrace();
						// Clearing bool and then breaking ends both loops: the break leaves the
						// iterator loop, and the outer while then sees false. uploadData is set
						// only on the non-correction path, so the log falls back to policyNo.
						bool=false;//失败时跳出循环
		                if (logger.isDebugEnabled()){
		                logger.debug("农险平台定时任务上传失败(保单信息上传)！保单号："+(uploadData!=null?uploadData.getPolicyNo():policyNo));
		                }
		                break;
		            }	            
	            }
	    	}
	   
    	}
    	// start is taken from the moment the method began, so the message spans all batches of the
    	// run.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		String start=sdf.format(date);
		String end=sdf.format(new Date());
		System.out.println("开始时间："+start);
		System.out.println("结束时间："+end);
    	msg=msg+"开始时间："+start+"</br>";
    	msg=msg+"结束时间："+end;
    	
    	return msg;
    }

 
        
    
    /**
     * Row holder for findPolicyUploadData results; it carries only the policyno column.
     */
    private class UploadData
    {
	    private String policyNo = "";
	
	    public UploadData()
	    {
	    }
	
	
	    public String getPolicyNo()
	    {
	        return this.policyNo;
	    }
	    public void setPolicyNo(String policyNo)
	    {
	        this.policyNo = policyNo;
	    }
	}
    /**
	* 查找核保完成日期在指定区间内、尚未上传的保单
	* @param startTime
	* @param endTime
	* @param riskCode 逗号分隔的险种代码
	* @param count 最多返回条数
	* @return
	* @throws Exception
	*/ 
	public Collection findPolicyUploadData(String startTime, String endTime, String riskCode,int count) throws Exception{    
	    // Builds a quoted IN list: riskCode "A,B" becomes 'A','B' once the trailing comma is cut.
	    // An empty riskCode still yields one entry, ''.
	    String[] arrRiskCode=riskCode.split(",");
		String strRiskCode="";
		for(int i=0;i<arrRiskCode.length;i++){
			strRiskCode+="\'"+arrRiskCode[i]+"\',";
		}
		strRiskCode=strRiskCode.substring(0, strRiskCode.length()-1);
		String strWhere = "";
		StringBuffer sbSql = new StringBuffer(200);
		//查询保单信息
		sbSql
		  .append("Select prpcmain.policyno From prpcmain ");
		sbSql
		  	.append(" where prpcmain.riskcode in("+strRiskCode+") ");
		// Uses ANSI DATE literals, so startTime and endTime must be in YYYY-MM-DD form.
		// escapeSqlLiteral doubles any quotes in them.
		sbSql
		  	.append("  and prpcmain.underwriteenddate between Date '"+escapeSqlLiteral(startTime)+"' and Date '"+escapeSqlLiteral(endTime)+"'");
		sbSql
		  	.append("  and prpcmain.underwriteflag in ('1','3')                   ");
		// The two NOT EXISTS clauses skip any policy that already has a ZCNXPRPALLDEMAND row with
		// policyuploadflag 1 or 0. Only policies with neither kind of row are returned.
		sbSql
		  	.append(" and  Not exists(                            ");
		sbSql
		  	.append("       Select 1 From ZCNXPRPALLDEMAND  ");
		sbSql
	  		.append("        Where ZCNXPRPALLDEMAND.policyNo=prpcmain.policyNo ");
		sbSql
	  		.append("         And ZCNXPRPALLDEMAND.policyuploadflag='1' )  ");
		sbSql
	  		.append("  And not exists (select 0 from ZCNXPRPALLDEMAND ");
		sbSql
	  		.append("     Where ZCNXPRPALLDEMAND.policyNo=prpcmain.policyNo  ");
		sbSql
	  		.append("         And ZCNXPRPALLDEMAND.policyuploadflag ='0' )");
		// Oracle ROWNUM caps the result at count rows; a count of 0 returns nothing.
		sbSql
  			.append("         And  ROWNUM <="+count+"  ");
		
		strWhere = sbSql.toString();
		if(logger.isDebugEnabled()){
			logger.debug(strWhere);
		}
		
		DBManager dbManager = new DBManager();
		ResultSet rs = null;		
		ArrayList resultList = new ArrayList();
		try {
		dbManager.open(AppConfig.get("sysconst.DBJNDI"));
		
		rs = dbManager.executeQuery(strWhere);
		while (rs.next()) {
		UploadData uploadData = new UploadData();
		uploadData.setPolicyNo(dbManager.getString(rs,1));
		resultList.add(uploadData);
		}
		return resultList;		
		} catch (Exception e) {
			e.printStackTrace();
		return resultList;
		} finally{
		if(rs!=null){
		rs.close();
		}
		dbManager.close();
		}
	}
    
    /**
	* 请求方式：2；查找修正请求内容，进行上传
	* @param count 最多返回条数
	* @return
	* @throws Exception
	*/ 
	public Collection findCorrectedInfo(int count) throws Exception{    
	    
	    ArrayList resultList = new ArrayList();
	    String strWhere = "";
		StringBuffer sbSql = new StringBuffer(200);
		// Pending policy corrections are CORRECTREQUEST_TEMP rows with businessType P and a null
		// flag.
		sbSql.append(" select batchno,businessno from CORRECTREQUEST_TEMP  ");
		sbSql.append("  where  businessType ='P' ");
		sbSql.append("    and  flag  is null ");
		sbSql.append(" and ROWNUM <="+count+" ");
		
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		strWhere = sbSql.toString();
	
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			
			rs = dbManager.executeQuery(strWhere);
			while (rs.next()) {
				QueryData queryData = new QueryData();
				queryData.setBatchNo(dbManager.getString(rs,1));
				queryData.setBusinessNo(dbManager.getString(rs,2));
				resultList.add(queryData);
			}
			return resultList;
		} catch (Exception e) {
			e.printStackTrace();
			return resultList;
		} finally{
			if(rs!=null){
				rs.close();
			}
			dbManager.close();
		}

	}

	//转义SQL字符串字面量中的单引号
	private static String escapeSqlLiteral(String value)
	{
		// Doubles each single quote, e.g. O'B becomes O''B. null is returned unchanged.
		return value==null?null:value.replace("'", "''");
	}

}
