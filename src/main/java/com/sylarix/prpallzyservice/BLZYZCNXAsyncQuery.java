/*
 * Asks the upload platform for the processing result of earlier batches whose upload logged error
 * code 9010 or 9012. zongQueryAsync picks the themes to run from the theme type. Each
 * find*BatchNoData method pulls up to listSize distinct batch numbers from that theme's upload
 * log, skipping any batch that already has a flag '1' row in AgriAsyncMainInfo. queryAsync then
 * sends one web-service query per batch and hands each response to AsyncResponseSave. Messages
 * from every step are joined with HTML line breaks.
 */
package com.sylarix.prpallzyservice;

import com.sylarix.aip.webservice.server.AIPWebService;
import com.sylarix.aip.webservice.server.AIPWebServiceImplServiceLocator;
import com.sylarix.aip.webservice.server.AsyncDto;
import com.sylarix.aip.webservice.server.AsyncResponseDto;
import com.sylarix.aip.webservice.server.ClientInfo;
import com.sylarix.prpallzy.util.AsyncResponseSave;
import com.sylarix.prpallzy.util.BLGetMaxNo;
import com.sylarix.prpallzy.util.QueryData;
import com.sylarix.sysframework.common.util.EncryptUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BLZYZCNXAsyncQuery {

	/**
	 * 查询返回批次上传状态
	 * @param themeType 查询类型
	 * @param startDate 批次起期
	 * @param endDate   批次止期
	 * @param listSize  一次查询数量
	 */
	public String zongQueryAsync(String themeType,String startDate, String endDate, int listSize) {
		//返回信息
		String msg = "";
		// These empty lists are replaced by the finder results before they are used.
		Collection cDataInfo = new ArrayList();
		Collection cDataInfo1 = new ArrayList();
		Collection cDataInfo2 = new ArrayList();
		//保单
		if (themeType.equals("00")|| themeType.equals("01")){
			cDataInfo = findPolicyBatchNoData(startDate, endDate, listSize);
			msg+=queryAsync(cDataInfo,"prpall") + "</br>";
		}
		//理赔
		if (themeType.equals("00")|| themeType.equals("02")){
			cDataInfo1 = findClaimBatchNoData(startDate, endDate, listSize);
			msg+=queryAsync(cDataInfo1,"claim") + "</br>";
		}	
		//费用
		if (themeType.equals("00")|| themeType.equals("03")){
			cDataInfo2 = findPaymentBatchNoData(startDate, endDate, listSize);
			msg+=queryAsync(cDataInfo2,"payment") + "</br>";
		}
		return msg;
	}

	/**
	 * 查询返回批次上传状态
	 */
	public String queryAsync(Collection cDataInfo,String theme) {
		//返回信息
		String msg = "";
		try{
			if(cDataInfo!= null && cDataInfo.size() >0){
				AsyncResponseDto asyncResponseDto = new AsyncResponseDto();
				Iterator iter = cDataInfo.iterator();  
				//循环查询
				while(iter.hasNext()){
					QueryData queryData = new QueryData();
					queryData = (QueryData) iter.next();  
					//新建webservice所需请求参数
					AsyncDto[] asyncDtoList =new AsyncDto[1];
					AsyncDto asyncDto = new AsyncDto();
					asyncDto.setQueryBatchNo(queryData.getBatchNo());
					//开始位置
					asyncDto.setStartIndex("");
					//结束位置
					asyncDto.setEndIndex("");
					asyncDtoList[0]=asyncDto;
					//客户信息
					ClientInfo clientInfo = new ClientInfo();
					BLGetMaxNo blGetMaxNo = new BLGetMaxNo();
					String comCode = AppConfig.get("sysconst.COMCODE");
					// A new request batch number is drawn for every call, separate from the batch
					// number being queried.
					String batchNo = blGetMaxNo.getMaxNo(comCode);
					
					clientInfo.setBatchNo(batchNo);
					clientInfo.setInsuranceCompanyCode(comCode);
					//用户名
					clientInfo.setUser(AppConfig.get("sysconst.USER"));
					//密码，加密传输
					clientInfo.setPassword(EncryptUtils.md5(AppConfig.get("sysconst.PASSWORD")));
					
					clientInfo.setRequestType(AppConfig.get("sysconst.REQUESTTYPE"));
					// Fixed header values: async "0", list size 1 to match the one-element request
					// array, and data type "2".
					clientInfo.setAsync("0");
					clientInfo.setListSize(1);
					clientInfo.setDataType("2");
					
					//Web服务
					AIPWebServiceImplServiceLocator service = new AIPWebServiceImplServiceLocator();
					AIPWebService facade = service.getAIPWebServiceImplPort();
					asyncResponseDto = facade.queryAsyncInfo(clientInfo, asyncDtoList);
					
					//保存返回处理信息并记录日志信息
					AsyncResponseSave saveAsyncResponse = new AsyncResponseSave();
					// The summary row is saved before the detail rows; both use the queried batch
					// number, not the new request number.
					saveAsyncResponse.saveMainInfo(asyncResponseDto, theme, queryData.getBatchNo());
					//详细信息保存
					saveAsyncResponse.saveInfos(asyncResponseDto,queryData.getBatchNo());
					
					// A null error description is appended as the text "null".
					msg += asyncResponseDto.getErrorDesc()+ "</br>";
				}
			}else{
				return theme + "所有批次已处理!";
			}
			msg +=theme + "查询结束！";
		}catch (Exception e){
			e.printStackTrace();
		}
		return msg;
    }
	
	/**
	 * 查询返回批次数据（保单）
	 * @param startDate 批次起期
	 * @param endDate   批次止期
	 * @param listSize  一次查询数量
	 */
	public Collection findPolicyBatchNoData(String startDate, String endDate,
			int listSize) {
		Collection c = new ArrayList();
		String strWhere = "";
		String fromDate;
		String toDate;
		try{
			// Dates go through strict parsing first, so only normalised yyyy-MM-dd text is spliced
			// into the SQL.
			fromDate = formatDate(startDate);
			toDate = formatDate(endDate);
		}catch (Exception e){
			e.printStackTrace();
			return c;
		}
		StringBuffer tSB =new StringBuffer(200);
		//查询某一时间段内上传返回错误且尚未查询成功的批次
		tSB.append("select distinct batchno from zcnxpolicyuploadlog ");
		tSB.append("  where errorcode in ('9010','9012') ");
		// The range runs from 00:00:00 on the first day to 23:59:59 on the last day, both
		// inclusive.
		tSB.append("   and uploaddate between to_date('"+fromDate+" 00:00:00', 'yyyy-mm-dd hh24:mi:ss')");
		tSB.append("   and to_date('"+toDate+" 23:59:59', 'yyyy-mm-dd hh24:mi:ss')");
		tSB.append("  and  Not exists(                            ");
		tSB.append("       Select 1 From AgriAsyncMainInfo  ");
		tSB.append("        Where AgriAsyncMainInfo.batchNo=zcnxpolicyuploadlog.batchNo ");
		tSB.append("         And AgriAsyncMainInfo.flag= '1' )  ");
		// ROWNUM sits in the same WHERE clause as DISTINCT, so Oracle caps the rows before
		// duplicates are removed, and fewer than listSize batches can come back.
		tSB.append(" And  ROWNUM <="+listSize+"  ");
		
		DBManager dbManager = new DBManager();
     	ResultSet resultSet = null;
     	strWhere = tSB.toString();
     	try{
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			resultSet=dbManager.executeQuery(strWhere);
			while (resultSet.next()){
				//数据存储
				QueryData queryData = new QueryData();
				String strBatchNo=dbManager.getString(resultSet, 1);
				queryData.setBatchNo(strBatchNo);
				c.add(queryData);
			}
			resultSet.close();
			dbManager.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return c;
	}
	
	/**
	 * 查询返回批次数据（理赔）
	 * @param startDate 批次起期
	 * @param endDate   批次止期
	 * @param listSize  一次查询数量
	 */
	public Collection findClaimBatchNoData(String startDate, String endDate,
			int listSize){
		Collection c = new ArrayList();
		String strWhere = "";
		
		String fromDate;
		String toDate;
		try{
			fromDate = formatDate(startDate);
			toDate = formatDate(endDate);
		}catch (Exception e){
			e.printStackTrace();
			return c;
		}
		StringBuffer tSB =new StringBuffer(200);
		//查询某一时间段内上传返回错误且尚未查询成功的批次
		tSB.append("select distinct batchno from AgriClaimUploadLog  ");
		tSB.append("  where errorcode in ('9010','9012') ");
		tSB.append("   and uploaddate between to_date('"+fromDate+" 00:00:00', 'yyyy-mm-dd hh24:mi:ss')");
		tSB.append("   and to_date('"+toDate+" 23:59:59', 'yyyy-mm-dd hh24:mi:ss')");
		tSB.append("  and  Not exists(                            ");
		tSB.append("       Select 1 From AgriAsyncMainInfo  ");
		tSB.append("        Where AgriAsyncMainInfo.batchNo=AgriClaimUploadLog.batchNo ");
		tSB.append("         And  AgriAsyncMainInfo.flag= '1' )  ");
		tSB.append("  And  ROWNUM <="+listSize+"  ");
				
		DBManager dbManager = new DBManager();
     	ResultSet resultSet = null;
     	strWhere = tSB.toString();
		try{
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			resultSet=dbManager.executeQuery(strWhere);
			while (resultSet.next()){
				//数据存储
				QueryData queryData = new QueryData();
				String strBatchNo=dbManager.getString(resultSet, 1);
				queryData.setBatchNo(strBatchNo);
				c.add(queryData);
			}
			resultSet.close();
			dbManager.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return c;
	}
	
	/**
	 * 查询返回批次数据（费用）
	 * @param startDate 批次起期
	 * @param endDate   批次止期
	 * @param listSize  一次查询数量
	 */
	public Collection findPaymentBatchNoData(String startDate, String endDate,
			int listSize){
		Collection c = new ArrayList();
		String strWhere = "";
		
		String fromDate;
		String toDate;
		try{
			fromDate = formatDate(startDate);
			toDate = formatDate(endDate);
		}catch (Exception e){
			e.printStackTrace();
			return c;
		}
		StringBuffer tSB =new StringBuffer(200);
		//查询某一时间段内上传返回错误且尚未查询成功的批次
		tSB.append("select distinct batchno from paymentUploadPTLog ");
		tSB.append("  where errorcode in ('9010','9012') ");
		// Filters on inputdate, while the policy and claim lookups filter on uploaddate.
		tSB.append("   and inputdate between to_date('"+fromDate+" 00:00:00', 'yyyy-mm-dd hh24:mi:ss')");
		tSB.append("   and to_date('"+toDate+" 23:59:59', 'yyyy-mm-dd hh24:mi:ss')");
		tSB.append(" and  Not exists(                            ");
		tSB.append("       Select 1 From AgriAsyncMainInfo  ");
		tSB.append("        Where AgriAsyncMainInfo.batchNo=paymentUploadPTLog.batchNo ");
		tSB.append("         And AgriAsyncMainInfo.flag= '1' )  ");
		tSB.append("  And  ROWNUM <="+listSize+"  ");
		
		DBManager dbManager = new DBManager();
     	ResultSet resultSet = null;
     	strWhere = tSB.toString();
		try{
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			resultSet=dbManager.executeQuery(strWhere);
			while (resultSet.next()){
				//数据存储
				QueryData queryData = new QueryData();
				String strBatchNo=dbManager.getString(resultSet, 1);
				queryData.setBatchNo(strBatchNo);
				c.add(queryData);
			}
			dbManager.close();
		}catch (Exception e){
			e.printStackTrace();
		}
		return c;
	}

	/**
	 * Parses strictly as yyyy-MM-dd and formats the result back. A single-digit month or day comes
	 * out zero-padded, trailing text after the date is dropped, and an impossible day such as the
	 * 30th of February throws ParseException instead of rolling over. A null argument also throws.
	 */
	private static String formatDate(String date) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		sdf.setLenient(false);
		return sdf.format(sdf.parse(date));
	}
}
