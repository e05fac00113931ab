/*
 * Uploads product (clause filing) records to the same remote web service, one product per call, in
 * a single pass. autoHisProductUpLoad takes rows either from pending correction requests
 * (requestType "2", via findCorrectedInfo) or from products of the configured risk codes that have
 * no upload record yet (findProductUploadData). Each row is packaged into a one-element ProductDto
 * array and sent with a ClientInfo header. The two save helpers store the response. A failed item
 * is logged and skipped, and the response descriptions of successful items are collected into the
 * returned message.
 */
package com.sylarix.prpallzyservice;

import com.sylarix.aip.webservice.server.AIPWebService;
import com.sylarix.aip.webservice.server.AIPWebServiceImplServiceLocator;
import com.sylarix.aip.webservice.server.ClientInfo;
import com.sylarix.aip.webservice.server.ProductDto;
import com.sylarix.aip.webservice.server.ProductResponseDto;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpallzy.query.BLPolicyMainInfoQuery;
import com.sylarix.prpallzy.util.BLGetMaxNo;
import com.sylarix.prpallzy.util.BLProductDtoBase;
import com.sylarix.prpallzy.util.ProductResponseDtoSave;
import com.sylarix.prpallzy.util.ProductUploadInfoSave;
import com.sylarix.prpallzy.util.QueryData;
import com.sylarix.sysframework.common.util.EncryptUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLZYZCNXProductInfoUpload
{

    private static Log logger = LogFactory.getLog(BLZYZCNXProductInfoUpload.class);
    /**
     * Eagerly created singleton; the constructor is private, so getInstance is the only way to
     * obtain it.
     */
    private static BLZYZCNXProductInfoUpload instance = new BLZYZCNXProductInfoUpload();

    /**
	 * 默认构造子
	 */
    private BLZYZCNXProductInfoUpload()
    {
    }

    public static BLZYZCNXProductInfoUpload getInstance()
    {
        return instance;
    }


    /**
     * Returns the error description of each successful upload followed by the start and end times.
     * When there is nothing to upload it returns a fixed notice instead.
     */
    public String autoHisProductUpLoad(String startTime,String endTime,String dataType,int count,String requestType) throws UserException  ,Exception
    {
    	Date date = new Date();
    	String async = "";
    	UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        // The async flag comes from the Product_AsyncFlag rule, which is separate from the policy
        // upload's rule.
        utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","Product_AsyncFlag", 1);
        async =utiPlatConfigRuleDto.getRule();
    	String msg="";
    	String riskCode = AppConfig.get("sysconst.RISKCODE");
    	UploadData uploadData=null;
    	ProductResponseDto productResponseDto = new ProductResponseDto();	    	 	   	
    	Collection dataCollection = new ArrayList();
    	String batchNo ="";
    	if(requestType.equals("2"))
    	{
    		dataCollection=findCorrectedInfo(count);
    	}else
    	{	
    		dataCollection = findProductUploadData(startTime,endTime,riskCode,count);	
    		//生成批次号
        	BLGetMaxNo blGetMaxNo = new BLGetMaxNo();	            	
            // Drawn once before the loop, so every product uploaded in a non-correction call
            // carries the same batch number.
            batchNo=blGetMaxNo.getMaxNo(AppConfig.get("sysconst.COMCODE"));
    	}
    	int listSize =dataCollection.size();
    	
    	// Checked after both paths. An empty result returns early with a fixed notice that holds
    	// no time range.
    	if(listSize==0)
    	{
    		return "条款备案信息已上传！";
    	}
        // One slot is reused for every item, so each call sends exactly one product and
        // ClientInfo's listSize is always 1.
        ProductDto[] productDtoList = new ProductDto[1];//为1时一次插入一个条款
        
    	Iterator iter = dataCollection.iterator(); 	   
    	while (iter.hasNext()) 
    	{ 
    		if(requestType.equals("2"))
    		{
    			QueryData queryData = new QueryData();
	    		queryData = (QueryData)(iter.next());
	    		String batchNo1 =queryData.getBatchNo();
	    		
	    		//业务流水号/修正请求批次号
            	BLGetMaxNo blGetMaxNo = new BLGetMaxNo();	
	            // Each correction item gets its own batch number: a fresh number, a slash, then
	            // the stored batch number, e.g. N/B.
	            batchNo=blGetMaxNo.getMaxNo(AppConfig.get("sysconst.COMCODE"))+"/"+batchNo1;
	    		
	    		// For product corrections, businessno holds the risk code that is passed to
	    		// packageProductDto.
	    		String riskcode=queryData.getBusinessNo();
	            BLProductDtoBase blProductDtoBase = new BLProductDtoBase();	          
	            productDtoList[0]=blProductDtoBase.packageProductDto(riskcode);
    		}else
    		{

    			uploadData = (UploadData) iter.next();
    			BLPolicyMainInfoQuery blPolicyMainInfoQuery = new BLPolicyMainInfoQuery();	    			
	            BLProductDtoBase blProductDtoBase = new BLProductDtoBase();	          
	            productDtoList[0]=blProductDtoBase.packageProductDto(uploadData.getRiskCode());
			}	 	
    	
            // Each item has its own try, so a failure on one product is logged and the loop moves
            // on to the next one.
            try
            { 	            		            	
	        	//客户信息
	        	ClientInfo clientInfo = new ClientInfo();
	        	clientInfo.setInsuranceCompanyCode(AppConfig.get("sysconst.COMCODE"));
	        	clientInfo.setUser(AppConfig.get("sysconst.USER"));
	        	clientInfo.setPassword(EncryptUtils.md5(AppConfig.get("sysconst.PASSWORD")));
	        	clientInfo.setRequestType(requestType);
	        	clientInfo.setAsync(async);
	        	clientInfo.setListSize(productDtoList.length);    
	        	clientInfo.setBatchNo(batchNo);
	        	clientInfo.setDataType(dataType);
	        	
		        AIPWebServiceImplServiceLocator service = new AIPWebServiceImplServiceLocator();
	            AIPWebService facade = service.getAIPWebServiceImplPort();
	            productResponseDto = facade.uploadProductInfo(clientInfo, productDtoList);
	            
	           	ProductDto productDto = productDtoList[0];
		       	// The save key is the product code of the first product info entry in the packaged
		       	// DTO. If that entry cannot be read, the saves are skipped through the catch.
		       	String productCode = productDto.getProductInfoList(0).getProductCode();
	           	//保存上传信息
		       	ProductUploadInfoSave.getInstance().saveProductUploadInfo(productResponseDto,productCode,requestType);
	        	//保存上传回执信息
		       	ProductResponseDtoSave.getInstance().saveProductResponse(productResponseDto,productCode);
		       	
		       	// Only items whose upload and both saves succeed add their response description to
		       	// the message.
		       	msg+=productResponseDto.getErrorDesc()+"</br>";
	       	
            }
            catch (Exception e)
            { 	            	
				e.printStackTrace();
                if (logger.isDebugEnabled()){
                // uploadData is never set on the correction path, so the logged risk code is empty
                // there.
                logger.debug("农险平台定时任务上传失败(条款备案信息上传)！险种号："+(uploadData!=null?uploadData.getRiskCode():""));
                }
            }	            
	            
	    	
    	}
    	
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
     * Row holder for findProductUploadData results; it carries only the riskcode column.
     */
    private class UploadData
    {
	    private String riskCode = "";
	

	    public UploadData()
	    {
	    }
	
	
	    public String getRiskCode()
	    {
	        return this.riskCode;
	    }
	    public void setRiskCode(String riskCode)
	    {
	        this.riskCode = riskCode;
	    }
	}
    /**
	* 查找尚未上传条款备案信息的险种
	* @param startDate
	* @param endDate
	* @param riskCode 逗号分隔的险种代码
	* @param count 最多返回条数
	* @return
	*/ 
	public Collection findProductUploadData(String startDate, String endDate, String riskCode,int count) throws Exception{    
	    // Builds a quoted IN list the same way as the policy upload: "A,B" becomes 'A','B' once
	    // the trailing comma is cut.
	    String[] arrRiskCode=riskCode.split(",");
		String strRiskCode="";
		for(int i=0;i<arrRiskCode.length;i++){
			strRiskCode+="\'"+arrRiskCode[i]+"\',";
		}
		strRiskCode=strRiskCode.substring(0, strRiskCode.length()-1);
		String strWhere = "";
		StringBuffer sbSql = new StringBuffer(100);
		//查询待上传的险种
		sbSql.append("Select prpproduct.riskcode From prpproduct ");
		sbSql.append(" where prpproduct.riskcode in("+strRiskCode+") ");
		// Excludes products that already have a ZCNXPRPALLDEMAND row matched by productcode with
		// productuploadflag 1 or 0. The selected column is riskcode, not productcode.
		sbSql.append("    And Not exists(                   ");
	  	sbSql.append("       Select 1 From ZCNXPRPALLDEMAND      ");
	  	sbSql.append(" \t   Where ZCNXPRPALLDEMAND.productcode=prpproduct.productcode ");
		sbSql.append("         And ZCNXPRPALLDEMAND.productuploadflag='1' )");
		sbSql.append("  And not exists (select 0 from ZCNXPRPALLDEMAND ");
		sbSql.append("     Where ZCNXPRPALLDEMAND.productcode=prpproduct.productcode  ");
		sbSql.append("         And ZCNXPRPALLDEMAND.productuploadflag ='0' )");
		// Oracle ROWNUM caps the result at count rows.
		sbSql.append("         And  ROWNUM <="+count+"  ");
		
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
		uploadData.setRiskCode(dbManager.getString(rs, 1));
		resultList.add(uploadData);
		}
		return resultList;		
		} catch (Exception e) {
		// Unlike the correction finder, this method rethrows query errors after the finally has
		// closed the result set and connection. autoHisProductUpLoad then ends without a message.
		throw e;
		} finally{
		if(rs!=null){
		rs.close();
		}
		dbManager.close();
		}
	}


	/**
	* 请求方式：2；查找条款的修正请求内容
	* @param count 最多返回条数
	* @return
	* @throws Exception
	*/ 
	public Collection findCorrectedInfo(int count) throws Exception{    
	    
	    ArrayList resultList = new ArrayList();
	    String strWhere = "";
		StringBuffer sbSql = new StringBuffer(200);
		sbSql.append(" select batchno,businessno from CORRECTREQUEST_TEMP  ");
		// Pending product corrections are CORRECTREQUEST_TEMP rows with businessType T and a null
		// flag.
		sbSql.append("  where  businessType ='T' ");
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

}
