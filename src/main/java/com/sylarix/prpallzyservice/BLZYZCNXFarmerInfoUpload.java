/*
 * Uploads the farmer household lists of insured policies to an external agricultural insurance
 * platform's web service, in batches. autoHisFarmerUpLoad loops over batches. Each pass gets up to
 * count items: newly underwritten policies from findFarmerUploadData, or correction requests from
 * findCorrectedInfo when requestType is "2". It builds a FarmerDto per policy, sends them in one
 * call and passes the response to two save helpers. A policy with no farmer data gets a flag-0 row
 * and an error log row. A failed send gets a flag-2 row for each policy in the batch.
 */
package com.sylarix.prpallzyservice;

import com.sylarix.aip.webservice.server.AIPWebService;
import com.sylarix.aip.webservice.server.AIPWebServiceImplServiceLocator;
import com.sylarix.aip.webservice.server.ClientInfo;
import com.sylarix.aip.webservice.server.FarmerDto;
import com.sylarix.aip.webservice.server.FarmerResponseDto;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.blsvr.cb.BLZCNXPolicyUpLoadLog;
import com.sylarix.prpall.blsvr.cb.BLZCNXPrpallDemand;
import com.sylarix.prpall.schema.ZCNXPolicyUpLoadLogSchema;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.prpallzy.query.BLPolicyMainInfoQuery;
import com.sylarix.prpallzy.util.BLFarmerDtoBase;
import com.sylarix.prpallzy.util.BLGetMaxNo;
import com.sylarix.prpallzy.util.FarmerResponseDtoSave;
import com.sylarix.prpallzy.util.FarmerUploadInfoSave;
import com.sylarix.prpallzy.util.QueryData;
import com.sylarix.sysframework.common.util.EncryptUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.thoughtworks.xstream.XStream;

import java.sql.ResultSet;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

//智云平台分户清单信息上传
public class BLZYZCNXFarmerInfoUpload {
	private static Log logger = LogFactory.getLog(BLZYZCNXFarmerInfoUpload.class);

	/**
	 * Eagerly created shared instance; the private constructor leaves getInstance as the only way
	 * in.
	 */
	private static BLZYZCNXFarmerInfoUpload instance = new BLZYZCNXFarmerInfoUpload();
	
	private BLZYZCNXFarmerInfoUpload() {
		
	}
	public static BLZYZCNXFarmerInfoUpload getInstance(){
		return instance;
	}
	/**
	 * 农险平台定时任上传（分户清单信息上传）
	 * @param startTime
	 * @param endTime
	 * @param dataType
	 * @param count
	 * @param requestType
	 * @return
	 * @throws Exception
	 */
	public String autoHisFarmerUpLoad(String startTime,String endTime,String dataType,int count,String requestType) throws Exception{
		// Start moment of the whole run, formatted into the returned summary at the end.
		Date dtm = new Date();
		String AsyncRule = "";//异步上传标记
		// 根据xml大小判断异步还是同步上传
		UtiPlatConfigRuleDto utiPlatConfigRuleDto1 =new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade=new BLUtiPlatConfigRuleFacade();
		// Read once before the loop as a byte threshold; a rule that is not an integer throws
		// NumberFormatException out of the method.
		utiPlatConfigRuleDto1 = blUtiPlatConfigRuleFacade
				.findByPrimaryKey("prpall", "XmlSize", 1);
		// 从配置表中获取xml大小
		int xmlSize = Integer.parseInt(utiPlatConfigRuleDto1.getRule());
		String errorDesc = "";
		String strBatchNo = "";
		boolean isSucc = true;
		// isSucc is never set to false, so the loop ends only at the break on an empty query
		// result or when an exception escapes.
		while(isSucc){
			UtiPlatConfigRuleDto utiPlatConfigRuleDto =new UtiPlatConfigRuleDto();
			// Re-read on every pass, so a batch forced to async by its size does not carry that
			// setting into the next batch.
			utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade
					.findByPrimaryKey("prpall", "Farmer_AsyncFlag", 1);
			AsyncRule = utiPlatConfigRuleDto.getRule();

			String strRiskCode = AppConfig.get("sysconst.RISKCODE");
			Collection cols = new ArrayList();
			FarmerResponseDto farmerResponseDto = new FarmerResponseDto();

			String strPolicyNo ="";  
			UploadData uploadData = null;
			BLFarmerDtoBase blFarmerDtoBase = new BLFarmerDtoBase();
			// "2" selects correction requests; any other value uploads newly underwritten
			// policies, and a null requestType throws here.
			if (requestType.equals("2")) {
				cols = findCorrectedInfo(count);
			} else {
				// 取承保后的数据
				cols = findFarmerUploadData(startTime, endTime,strRiskCode, count);
			}
			// The normal exit: no more rows to upload.
			if (cols == null || cols.size() == 0) {
				break;
			}

			BLGetMaxNo blGetMaxNo = new BLGetMaxNo();
			// A fresh batch number is taken for every pass.
			strBatchNo = blGetMaxNo.getMaxNo(AppConfig.get("sysconst.COMCODE")); // 流水号
			String strBatchNo1 = "";
			ArrayList farmerDtoList = new ArrayList();
			ArrayList policyNoList = new ArrayList();
			FarmerDto farmerDto = null;
			Iterator iter = cols.iterator();
			while (iter.hasNext()) {
				if (requestType.equals("2")) {
					QueryData queryData = new QueryData();
					queryData = (QueryData) iter.next();
					strBatchNo1 = queryData.getBatchNo();
					// Each correction row's own batch number is appended, so base B with rows R1
					// and R2 becomes "B/R1/R2". Rows handled earlier in the pass are logged under
					// the shorter value.
					strBatchNo = strBatchNo + "/" + strBatchNo1;
					strPolicyNo = queryData.getBusinessNo();
				} else {
					uploadData = (UploadData) iter.next();
					BLPolicyMainInfoQuery blPolicyMainInfoQuery = new BLPolicyMainInfoQuery();
					// The stored policy number is mapped to the number the platform expects before
					// the farmer data is packaged.
					strPolicyNo = blPolicyMainInfoQuery.findByPrimaryKey(uploadData.getPolicyNo()).getPolicyNumber();
				}

				farmerDto = new FarmerDto();
				farmerDto = blFarmerDtoBase.packageFarmerDto(strPolicyNo);
				 // No farmer data: the policy is recorded with flag 0 and an error log row with
				 // code 2222. Both writes only print their failures, and the policy is left out of
				 // the batch. The flag-0 row keeps findFarmerUploadData from selecting it again.
				 if (farmerDto == null) {
					ZCNXPrpallDemandSchema farmerUploadInfoSchema = new ZCNXPrpallDemandSchema();
					farmerUploadInfoSchema.setBatchNo(strBatchNo);
					farmerUploadInfoSchema.setPolicyNo(strPolicyNo);
					farmerUploadInfoSchema.setFarmerUploadFlag("0");
					try{
					   BLZCNXPrpallDemand blPrpallDemand = new BLZCNXPrpallDemand();
					   blPrpallDemand.insert(farmerUploadInfoSchema);					   
				   }catch(Exception e){
					 e.printStackTrace();
				   }
					ZCNXPolicyUpLoadLogSchema arr = new ZCNXPolicyUpLoadLogSchema();
					arr.setBatchNo(strBatchNo);
					arr.setPolicyNo(strPolicyNo);
					arr.setErrCode("2222");
					arr.setErrDesc("分户清单信息为空！");

					try{
						BLZCNXPolicyUpLoadLog bLoadLog= new BLZCNXPolicyUpLoadLog();
						bLoadLog.setArr(arr);
						bLoadLog.save();
					}catch(Exception e){
						e.printStackTrace(); 
					}  			   
				   continue;
				 } 
				// The two lists grow together, so index k of policyNoList names the policy of
				// index k of farmerDtoList.
				farmerDtoList.add(farmerDto);
				policyNoList.add(strPolicyNo);
			}
			// If every policy in the pass lacked data, nothing is sent and farmerResponseDto stays
			// the empty object created for this pass.
			if (farmerDtoList.size() > 0) {
				try{
				FarmerDto[] farmerDtoArray = (FarmerDto[]) farmerDtoList.toArray(new FarmerDto[farmerDtoList.size()]);
				ClientInfo clientInfo = new ClientInfo();
				clientInfo.setInsuranceCompanyCode(AppConfig.get("sysconst.COMCODE"));
				clientInfo.setUser(AppConfig.get("sysconst.USER"));
				// The configured password is sent as its MD5 hash.
				clientInfo.setPassword(EncryptUtils.md5(AppConfig.get("sysconst.PASSWORD")));
				clientInfo.setRequestType(requestType);
				clientInfo.setAsync(AsyncRule);
				clientInfo.setListSize(farmerDtoList.size());
				clientInfo.setBatchNo(strBatchNo);
				clientInfo.setDataType(dataType);
				
				XStream xstream = new XStream();
				String dtoStr =xstream.toXML(farmerDtoList);
				String info1 =xstream.toXML(clientInfo);
				// Size is the byte length, in the default charset, of both objects serialised by
				// XStream. With xmlSize 500000, a 300000-byte list and a 210000-byte header total
				// 510000, which forces async mode "1".
				int i=dtoStr.getBytes().length  +info1.getBytes().length;
				System.out.println(strPolicyNo + "---" + i);
				if(i>=xmlSize){
					AsyncRule="1";// 如果xml大小达到配置值，则异步方式上传（1 异步）
					clientInfo.setAsync(AsyncRule);
				}
				AIPWebServiceImplServiceLocator locator = new AIPWebServiceImplServiceLocator();
				AIPWebService service = locator.getAIPWebServiceImplPort();
				SimpleDateFormat sdfTemp1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String mydateTemp1 = sdfTemp1.format(new Date());
				System.out.println("开始时间1111111111："+mydateTemp1);
				// One web service call carries the whole batch together with the client header.
				farmerResponseDto = service.uploadFarmerInfo(clientInfo, farmerDtoArray);
				
				String mydateTemp2 = sdfTemp1.format(new Date());
				System.out.println("结束时间2222222222："+mydateTemp2);
				
				// The response is stored once for the batch and then per policy; a failure in
				// either helper falls into the catch below like a failed call.
				FarmerResponseDtoSave.getInstance().saveFarmerResponseDto(farmerResponseDto, strBatchNo, farmerDto,farmerDtoList.size());
				FarmerUploadInfoSave.getInstance().saveFarmerUploadInfo(farmerResponseDto, strBatchNo, farmerDtoList,requestType);
				}catch (Exception e) {
				  e.printStackTrace();
				  // 修改上传时没有uploadData，改用业务号
				  String logPolicyNo = uploadData != null ? uploadData.getPolicyNo() : strPolicyNo;
				  System.err.println("保单号==="+logPolicyNo); 
				  BLZCNXPrpallDemand blPrpallDemand = new BLZCNXPrpallDemand();
				  // One failure row, with flag 2, is written for each policy sent in the batch.
				  // If this insert throws, the exception leaves the method.
				  for (int k = 0; k < policyNoList.size(); k++) {
				  ZCNXPrpallDemandSchema farmerUploadInfoSchema = new ZCNXPrpallDemandSchema();
				  farmerUploadInfoSchema.setBatchNo(strBatchNo);
				  farmerUploadInfoSchema.setPolicyNo((String) policyNoList.get(k));
				  farmerUploadInfoSchema.setFarmerUploadFlag("2");
				  blPrpallDemand.insert(farmerUploadInfoSchema);
				  }
				  if(logger.isDebugEnabled()){
					  logger.debug("农险平台定时任务上传失败(分户清单信息上传)！保单号："+logPolicyNo); 
					}
				}
			}
			
		 // Each pass adds the platform's error text plus an HTML line break, so the result reads
		 // as one line per batch.
		 errorDesc = errorDesc+farmerResponseDto.getErrorDesc() +"</br>" ;
		}
		SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String startDate=sdfTemp.format(dtm) ;
		String endDate=sdfTemp.format(new Date());
		System.out.println("开始时间："+startDate);
		System.out.println("结束时间："+endDate);
		// The summary always ends with the run's start and end times, even when no batch was
		// found.
		errorDesc = errorDesc +"开始时间："+startDate+"</br>" ;
		errorDesc = errorDesc +"结束时间："+endDate ;
		
		return errorDesc;
	}
	
	
	/**
	 * 获取农险平台定时任上传数据
	 * 
	 * @param StartTime
	 * @param EndTime
	 * @param RiskCode
	 * @param count
	 * @return
	 * @throws Exception
	 */
	public Collection findFarmerUploadData(String StartTime, String EndTime, String RiskCode,int count) throws Exception {
		// Turns a comma list into a quoted SQL list, so "A,B" becomes "'A','B'". The trailing
		// comma is cut off after the loop.
		String[] str = RiskCode.split(",");
		String riskCode = "";
		for (int i = 0; i < str.length; i++) {
			riskCode = riskCode + "'" + str[i] + "'" + ",";
		}
		riskCode = riskCode.substring(0, riskCode.length() - 1);

		String sql = "";
		StringBuffer sqlBuffer = new StringBuffer(200);

		sqlBuffer.append("Select prpcmain.policyno From prpcmain ");
		sqlBuffer.append(" where prpcmain.riskcode in(" + riskCode + ") ");
		// Both bounds are checked by toDateLiteral before they are put into the SQL text; BETWEEN
		// includes both ends.
		sqlBuffer.append("  and prpcmain.underwriteenddate between Date '" + toDateLiteral(StartTime) + "' and Date '" + toDateLiteral(EndTime) + "'");
		sqlBuffer.append("  and prpcmain.underwriteflag in ('1','3')                   ");
		// These three subqueries skip any policy that already has a ZCNXPRPALLDEMAND row with flag
		// 1, 2 or 0. Successive passes therefore move on to new policies.
		sqlBuffer.append(" and  Not exists(                            ");
		sqlBuffer.append("       Select 1 From ZCNXPRPALLDEMAND  ");
		sqlBuffer.append("        Where ZCNXPRPALLDEMAND.policyNo=prpcmain.policyNo ");
		sqlBuffer.append("         And ZCNXPRPALLDEMAND.Farmeruploadflag='1' )  ");
		
		sqlBuffer.append(" and  Not exists(                            ");
		sqlBuffer.append("       Select 2 From ZCNXPRPALLDEMAND  ");
		sqlBuffer.append("        Where ZCNXPRPALLDEMAND.policyNo=prpcmain.policyNo ");
		sqlBuffer.append("         And ZCNXPRPALLDEMAND.Farmeruploadflag='2' )  ");
		
		sqlBuffer.append("  And not exists (select 0 from ZCNXPRPALLDEMAND ");
		sqlBuffer.append("     Where ZCNXPRPALLDEMAND.policyNo=prpcmain.policyNo  ");
		sqlBuffer.append("         And ZCNXPRPALLDEMAND.Farmeruploadflag ='0' )");
		// ROWNUM caps each batch at count rows. With count 0 no row is returned, and the caller
		// stops on its first pass.
		sqlBuffer.append("         And  ROWNUM <=" + count + "  ");

		sql = sqlBuffer.toString();
		if (logger.isDebugEnabled()) {
			logger.debug(sql);
		}
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		ArrayList dataList = new ArrayList();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			rs = dbManager.executeQuery(sql);
			while (rs.next()) {
				UploadData uploadData = new UploadData();
				uploadData.setPolicyNo(dbManager.getString(rs, 1));
				dataList.add(uploadData);
			}
			return dataList;
		} catch (Exception e) {
			// Query errors are passed on to the caller; finally still closes the result set and
			// the connection.
			throw e;
		} finally {
			if (rs != null)
				rs.close();

			dbManager.close();
		}
	}

	/**
	 * Accepts only a strict yyyy-MM-dd value. Leniency is off, so an impossible day such as a 30th
	 * of February is refused. The position check fails on anything left over, such as a time part.
	 * Null is treated as "" and fails. The value is returned re-formatted from the parsed date.
	 */
	private static String toDateLiteral(String value) throws ParseException {
		String text = value == null ? "" : value.trim();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		format.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date date = format.parse(text, pos);
		if (date == null || pos.getIndex() != text.length()) {
			throw new ParseException("Unparseable date: " + value, pos.getIndex());
		}
		return format.format(date);
	}

	/**
	 * Holds one stored policy number per row from findFarmerUploadData; it starts as "" until set.
	 */
	private class UploadData {
		// 保单号
		private String policyNo = "";

		public UploadData() {

		}

		public String getPolicyNo() {
			return policyNo;
		}

		public void setPolicyNo(String policyNo) {
			this.policyNo = policyNo;
		}

	}
	
	
	/**
	 * 获取农险平台修改上传数据
	 * 
	 * @param count
	 * @return
	 * @throws Exception
	 */

	public Collection findCorrectedInfo(int count) throws Exception {
		// Picks correction requests of business type F whose flag is still null.
		ArrayList dataList = new ArrayList();
		String sql = "";
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append(" select batchno,businessno from CORRECTREQUEST_TEMP  ");
		sqlBuffer.append("  where  businessType ='F' ");
		sqlBuffer.append("    and  flag  is null ");
		// The same ROWNUM cap as the upload query limits a pass to count rows.
		sqlBuffer.append(" and ROWNUM <="+ count +" ");
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		sql = sqlBuffer.toString();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			rs = dbManager.executeQuery(sql);
			while (rs.next()) {
				QueryData data = new QueryData();
				data.setBatchNo(dbManager.getString(rs, 1));
				data.setBusinessNo(dbManager.getString(rs, 2));
				dataList.add(data);
			}
			return dataList;
		} catch (Exception e) {
			// Unlike findFarmerUploadData, a failure here is only printed, and the rows read so
			// far are returned. An empty list ends the caller's loop.
			e.printStackTrace();
			return dataList;
		} finally {
			if (rs != null)
				rs.close();
			dbManager.close();
		}
	}

}
