/*
 * Records the platform's reply to a product filing upload and, for request type "2", also pushes
 * the reply code onto the matching temporary correction record. saveProductUploadInfo first builds
 * one demand row from the response batch number, the product code and an upload flag, then inserts
 * it. A failed insert is only logged, so the second step still runs. The second step looks up the
 * product's risk code and updates the correction entry of business type "T" with the top-level
 * response code.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.aip.webservice.server.ProductResponseDto;
import com.sylarix.aip.webservice.server.ProductResultInfo;
import com.sylarix.prpall.blsvr.cb.BLZCNXPrpallDemand;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.prpallzy.bl.facade.BLCorrectRequest_TempFacade;
import com.sylarix.prpallzy.dto.domain.CorrectRequest_TempDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;

public class ProductUploadInfoSave {
	/**
	 * Eagerly created shared instance; the class has no instance fields, so calls through it carry
	 * no state between them.
	 */
	private static ProductUploadInfoSave instance =new ProductUploadInfoSave();
	public static ProductUploadInfoSave getInstance(){
		return instance;
	}
	
	//保存条款备案数据上传返回信息，并修改条款备案所需信息的上传状态
	public void saveProductUploadInfo(ProductResponseDto productResponseDto,String productCode, String requestType)throws UserException, Exception{
		//返回信息
		ProductResultInfo[]pris = new ProductResultInfo[1];
		pris = productResponseDto.getProductResultInfoList();
		
		ZCNXPrpallDemandSchema zCNXPrpallDemandSchema= new ZCNXPrpallDemandSchema();
		zCNXPrpallDemandSchema.setBatchNo(productResponseDto.getBatchNo());
		String code = productResponseDto.getResponseCode();
		// The top-level response code is the default flag and is kept only when the response has
		// no per-item result list.
		zCNXPrpallDemandSchema.setProductUploadFlag(code);
		if(productResponseDto.getProductResultInfoList()!=null){
			// Only the first result entry is read; its policy number and code stand for the whole
			// upload.
			ProductResultInfo productResultInfo = pris[0];
			String policyNo = productResultInfo.getPolicyNumber();
			zCNXPrpallDemandSchema.setPolicyNo(policyNo);
			

			String rescode = productResultInfo.getResponseCode();
			// Item code "1" gives flag "1"; any other value, for example "3", gives "0",
			// overriding the top-level code set above.
			if(rescode.equals("1")){
				
				zCNXPrpallDemandSchema.setProductUploadFlag("1");
			}else{
				zCNXPrpallDemandSchema.setProductUploadFlag("0");
			}
			
		}
		zCNXPrpallDemandSchema.setProductCode(productCode);
		
		//数据存储
        BLZCNXPrpallDemand blPrpallDemand = new BLZCNXPrpallDemand(); 
        try {
        	blPrpallDemand.insert(zCNXPrpallDemandSchema);
		} catch (Exception e) {
			System.err.println("条款备案信息数据上传存储异常！");
			e.printStackTrace();
		}
		
		//如果传送类型为停售则修改停售表的标记
		if(requestType.equals("2")){
			String responseCode = productResponseDto.getResponseCode();
			
			CorrectRequest_TempDto tempDto = new CorrectRequest_TempDto();
	     	DBManager dbManager = new DBManager();
	     	// Single quotes in the product code are doubled, so a code like AB'C becomes AB''C
	     	// inside the literal.
	     	String strWhere = " select riskcode from prpproduct where productCode = '"+quoteLiteral(productCode)+"'";
	     	ResultSet resultSet = null;
	     	try{
				dbManager.open(AppConfig.get("sysconst.DBJNDI"));
				resultSet=dbManager.executeQuery(strWhere);
				// If no product row matches, riskCode stays empty and the update still runs with
				// an empty business number.
				String riskCode = "";
				if (resultSet.next()){
					riskCode = dbManager.getString(resultSet, 1);
				}
				tempDto.setBusinessNo(riskCode);//险种代码
				tempDto.setBusinessType("T");
				// Unlike the demand row, the flag stored here is the top-level response code, not
				// the per-item code.
				tempDto.setFlag(responseCode);
				BLCorrectRequest_TempFacade facade = new BLCorrectRequest_TempFacade();
				//更新停售表标记
				facade.update(tempDto);
	     	}catch (Exception e){
				e.printStackTrace();
			}finally{
				// The finally block releases the result set and connection even when the query or
				// update throws; such an exception is only logged.
				if(resultSet!=null ){
					resultSet.close();
				}
				dbManager.close();
			}
		}
	}

	/**
	 * Makes a value fit inside a single-quoted SQL literal by doubling each apostrophe; a null
	 * value becomes the text null through String.valueOf.
	 */
	private static String quoteLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}
	
}
