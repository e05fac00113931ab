/*
 * Uploads endorsement records to a remote web service in repeated batches and returns a text
 * summary of the run. autoHisEndorsementUpLoad drives a loop. Each pass reads the async flag from
 * the platform config table and picks a batch: corrected records from findCorrectedInfo when
 * upLoadType is "2", otherwise pending endorsements from findEndorseUploadData. It packs each row
 * into an EndorsementDto and sends the whole batch in one service call. It then saves the response
 * and the upload records through helper singletons. The loop ends only when a query returns no
 * rows.
 */
package com.sylarix.prpallzyservice;

import com.sylarix.aip.webservice.server.AIPWebService;
import com.sylarix.aip.webservice.server.AIPWebServiceImplServiceLocator;
import com.sylarix.aip.webservice.server.ClientInfo;
import com.sylarix.aip.webservice.server.EndorsementDto;
import com.sylarix.aip.webservice.server.EndorsementResponseDto;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.blsvr.cb.BLZCNXPrpallDemand;
import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;
import com.sylarix.prpallzy.query.BLEndorsementInfoQuery;
import com.sylarix.prpallzy.util.BLEndorsementDtoBase;
import com.sylarix.prpallzy.util.BLGetMaxNo;
import com.sylarix.prpallzy.util.EndorsementResponseDtoSave;
import com.sylarix.prpallzy.util.EndorsementUploadInfoSave;
import com.sylarix.prpallzy.util.QueryData;
import com.sylarix.sysframework.common.util.EncryptUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.thoughtworks.xstream.XStream;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Title:
 *批单信息上传业务类
 * </p>
 */
public class BLZYZCNXEndorsementInfoUpload {

	/**
	 * Debug output goes here only when debug logging is enabled; the timing and batch-size traces
	 * go to standard output instead.
	 */
	private static Log logger = LogFactory
			.getLog(BLZYZCNXEndorsementInfoUpload.class);

	/*
	 * 单例模式
	 */
	private static BLZYZCNXEndorsementInfoUpload instance = new BLZYZCNXEndorsementInfoUpload();

	/**
	 * 静态工厂方法，返回此类的唯一实例
	 * 
	 * @return BLZYZCNXEndorsementInfoUpload
	 * @MethodName getInstance
	 */
	public static BLZYZCNXEndorsementInfoUpload getInstance() {
		// The instance is created eagerly when the class loads and has no instance fields, so
		// every caller shares it without shared mutable state.
		return instance;
	}

	/**
	 * 历史单证上传
	 * 
	 * @param startTime
	 *            开始时间
	 * @param endDate
	 *            结束时间
	 * @param dataType
	 *            数据类型
	 * @param count
	 *            每批查询的最大条数
	 * @param upLoadType
	 *            请求类型，2为更正数据上传
	 * @return 上传结果描述
	 * @throws Exception
	 */
	public String autoHisEndorsementUpLoad(String startTime, String endDate,String dataType,
			int count, String upLoadType) throws Exception {
		// Marks the run start; it is stored with every batch's response and used as the start time
		// in the returned summary.
		Date date = new Date();
		String async = "";
		UtiPlatConfigRuleDto utiPlatConfigRuleDto1 = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blPlatFacade = new BLUtiPlatConfigRuleFacade();
		utiPlatConfigRuleDto1 = blPlatFacade.findByPrimaryKey("prpall",
				"XmlSize", 1);/*
							 * 平台表中获取字段 XmlSize，上传 xml 的最大大小
							 */
		int maxXmlSize = Integer.parseInt(utiPlatConfigRuleDto1.getRule());
		String ErrorDesc = "";
		String BatchNo = "";
		boolean flag = true;
		while (flag) {
			UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
			utiPlatConfigRuleDto = blPlatFacade.findByPrimaryKey("prpall",
					"Endorse_AsyncFlag", 1);/*
											 * 平台表中获取字段 Endorse_AsyncFlag
											 * 批单上传是异步还是同步的标志，异步为1
											 */
			async = utiPlatConfigRuleDto.getRule();
			// A comma-separated list of risk codes, which findEndorseUploadData turns into an SQL
			// IN list.
			String riskCode = AppConfig.get("sysconst.RISKCODE");
			String policyNo = "";
			UploadData uploadData = null;
			Collection collection = new ArrayList();
			BLEndorsementDtoBase blEndorsementDtoBase = new BLEndorsementDtoBase();
			EndorsementResponseDto endorsementResponseDto = new EndorsementResponseDto();
			if (upLoadType.equals("2")) {
				collection = findCorrectedInfo(count);
			} else {
				collection = findEndorseUploadData(startTime, endDate,riskCode,count);
			}
			// An empty or null batch is the only exit from the while loop.
			if (collection != null && collection.size() != 0) {
				BLGetMaxNo blgetMaxNO = new BLGetMaxNo();
				// A new base batch number is fetched per pass; corrected uploads then extend it
				// with each row's own batch number.
				BatchNo = blgetMaxNO.getMaxNo(AppConfig
						.get("sysconst.COMCODE"));
				EndorsementDto[] endorsementDtoList = new EndorsementDto[collection
						.size()];
				int index = 0;
				String businessNo = "";
				for (Iterator itr = collection.iterator(); itr.hasNext();) {
					if (upLoadType.equals("2")) {
						QueryData  queryData = new QueryData();
						queryData = (QueryData) itr.next();
						businessNo = queryData.getBatchNo();
						// The batch number grows with every corrected row, for example base "B001"
						// with rows "X1" and "X2" gives "B001/X1/X2", and this combined value is
						// sent and saved.
						BatchNo = BatchNo + "/" + businessNo;
						// The businessno column of the correction table holds the endorsement
						// number that is looked up and packaged.
						String endorseNo = queryData.getBusinessNo();
						uploadData = new UploadData();
						uploadData.setEndorseNo(endorseNo);
						BLEndorsementInfoQuery blEndorsementInfoQuery = new BLEndorsementInfoQuery();
						policyNo = blEndorsementInfoQuery
								.findByPrimaryKey(endorseNo).getPolicyNumber();
					} else {
						uploadData = (UploadData) itr.next();
						BLEndorsementInfoQuery blEndorsementInfoQuery = new BLEndorsementInfoQuery();
						policyNo = blEndorsementInfoQuery
								.findByPrimaryKey(uploadData.getEndorseNo()).getPolicyNumber();
					}
					// The policy number is needed by packageEndorsementDto, so each endorsement
					// costs one lookup query before packaging.
					endorsementDtoList[index] = blEndorsementDtoBase
							.packageEndorsementDto(policyNo, uploadData
									.getEndorseNo());
					index++;
					/* 全部批单组装完成后一次上传 */
					if (index == collection.size()) {
						try {
							ClientInfo clientInfo = new ClientInfo();
							clientInfo.setInsuranceCompanyCode(AppConfig
									.get("sysconst.COMCODE"));
							clientInfo.setUser(AppConfig.get("sysconst.USER"));
							clientInfo
									.setPassword(EncryptUtils.md5(AppConfig
											.get("sysconst.PASSWORD")));
							// The request type is passed through unchanged, so "2" tells the
							// service that the records are corrections.
							clientInfo.setRequestType(upLoadType);
							clientInfo.setAsync(async);
							clientInfo
									.setListSize(endorsementDtoList.length);
							clientInfo.setBatchNo(BatchNo);
							clientInfo.setDataType(dataType);

							XStream xstreamClient = new XStream();
							String serverRequest = xstreamClient
									.toXML(endorsementDtoList);
							String stringObject = xstreamClient
									.toXML(clientInfo);
							
							// Uses the platform default charset. Both the endorsement XML and the
							// client info XML count toward the limit.
							int Len = serverRequest.getBytes().length+stringObject.getBytes().length;
							System.out.println(uploadData.getEndorseNo()+"---"+Len);
							// At or above the configured size the upload is forced to asynchronous
							// mode, for example with a limit of 500000 and 520000 bytes of XML.
							if(Len>=maxXmlSize){
								async="1";
								clientInfo.setAsync(("1"));
							}
							AIPWebServiceImplServiceLocator serviceLocator = new AIPWebServiceImplServiceLocator();/*
																												 * 调用对方提供
																												 * webservice
																												 */
							AIPWebService aipWebService = serviceLocator
									.getAIPWebServiceImplPort();
							/* 上传批单信息 */
							SimpleDateFormat f = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");
							String start = f.format(new java.util.Date());
							 // Rebinds the response that is read after the loop; if the call
							 // throws, the empty DTO created at the start of the pass stays in
							 // place.
							 endorsementResponseDto = aipWebService
									.uploadEndorsementInfo(clientInfo,
											endorsementDtoList);
							String end = f.format(new java.util.Date());
							System.out.println("开始时间1111111111："+ start);
							System.out.println("结束时间2222222222：" + end);
							/* 保存上传返回数据 */
							EndorsementResponseDtoSave.getInstance()
									.saveEndorsementResponseDto(
											endorsementResponseDto, BatchNo,
											endorsementDtoList,
											endorsementDtoList.length, date);
							/* 保存批单上传信息 */
							EndorsementUploadInfoSave.getInstance()
									.saveEndorsementUploadInfo(
											endorsementResponseDto, BatchNo,
											endorsementDtoList,upLoadType);
						} catch (Exception ex) {
							// Every endorsement of a failed upload is recorded with flag "2".
							// findEndorseUploadData skips flag "2" rows, so these endorsements
							// are not retried by later passes and the loop can end.
							ex.printStackTrace();
							// Iterates the original batch rather than the DTO array, so rows of
							// either type are recorded, including any whose packaging succeeded.
							for (Iterator failed = collection.iterator(); failed.hasNext();) {
								Object row = failed.next();
								// Correction rows keep the endorsement number in businessNo, while
								// regular rows keep it in endorseNo.
								String failedNo = row instanceof UploadData ? ((UploadData) row)
										.getEndorseNo() : ((QueryData) row).getBusinessNo();
								System.err.println("批单号===" + failedNo);
								ZCNXPrpallDemandSchema zcnxPrpallDemandSchema =new ZCNXPrpallDemandSchema();
								BLZCNXPrpallDemand blPrpallDemand =new BLZCNXPrpallDemand();
								zcnxPrpallDemandSchema.setBatchNo(BatchNo);
								zcnxPrpallDemandSchema.setEndorseNo(failedNo);
								zcnxPrpallDemandSchema.setEndorseUploadFlag("2");
							    blPrpallDemand.insert(zcnxPrpallDemandSchema);
								if (logger.isDebugEnabled())
									logger
											.debug("农险平台定时任务上传失败(批单信息上传)！批单号："
													+ failedNo);
							}
						}
						// Leaves the for loop after the single upload attempt, whether it
						// succeeded or failed.
						break;
					}
				}
				// Error descriptions from each pass are joined with HTML line breaks.
				ErrorDesc = ErrorDesc + endorsementResponseDto.getErrorDesc()+ "</br>";
			} else {
				break;
			}
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String start = sdf.format(date);

		String end = sdf.format(new Date());
		System.out.println("开始时间："+ start);
		System.out.println("结束时间："+ end);
		// The summary ends with the run start and end times, so a run that finds no rows still
		// returns the two time lines.
		ErrorDesc = ErrorDesc + "开始时间："+ start+ "</br>";
		ErrorDesc = ErrorDesc + "结束时间："+ end;
		return ErrorDesc;
	}

	/**
	 * 
	 * 查询需要上传的批单信息
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 * @param condition 险种代码，逗号分隔
	 * @param recordStart 最大查询条数
	 * @return  Collection
	 */

	public Collection findEndorseUploadData(String startDate,String endDate, String condition,int recordStart)throws Exception {
		// Builds a quoted IN list with embedded quotes doubled, for example "3101,3102" becomes
		// '3101','3102'. The substring call then drops the trailing comma.
		String [] riskCodes =condition.split(",");
		String riskcode="";
		for (int i = 0; i < riskCodes.length; i++) {
			riskcode=riskcode.concat("'").concat(escapeLiteral(riskCodes[i])).concat("',");
		}
		riskcode=riskcode.substring(0, riskcode.length()-1);
		
		String strWhere = "";
		StringBuffer sbSQL = new StringBuffer(100);
		sbSQL.append("Select prpphead.endorseno From prpphead  ");
		sbSQL.append("where prpphead.riskcode in(").append(riskcode).append(") ");
		// Both dates go into ANSI DATE literals, so they must be in yyyy-MM-dd form. BETWEEN
		// includes both end dates.
		sbSQL.append(" and prpphead.underwriteenddate BETWEEN DATE '").append(escapeLiteral(startDate)).append("' AND DATE '").append(escapeLiteral(endDate)).append("'  ");
		sbSQL.append("  and prpphead.underwriteflag in ('1','3')                   ");
		sbSQL.append("  And exists                                                 ");
		sbSQL.append("(select 1 from prpcmainorigin                                ");
		sbSQL.append("      where prpcmainorigin.policyno = prpphead.policyno      ");
		// Only endorsements whose policy has an origin record underwritten on or after 2013-01-01
		// qualify.
		sbSQL.append("          and  prpcmainorigin.underwriteenddate >= DATE '2013-01-01')  ");
		// 排除 ZCNXPRPALLDEMAND 中上传标志为 1、2、0 的批单
		sbSQL.append("  And Not exists(                            ");
		sbSQL.append("       Select 1 From ZCNXPRPALLDEMAND  ");
		sbSQL.append("        Where ZCNXPRPALLDEMAND.endorseno=prpphead.endorseno ");
		sbSQL.append("         And ZCNXPRPALLDEMAND.endorseuploadflag='1' ) ");
		sbSQL.append("  And Not exists(                            ");
		sbSQL.append("       Select 2 From ZCNXPRPALLDEMAND  ");
		sbSQL.append("        Where ZCNXPRPALLDEMAND.endorseno=prpphead.endorseno ");
		sbSQL.append("         And ZCNXPRPALLDEMAND.endorseuploadflag='2' ) ");
		sbSQL.append("  And not exists (select 0 from ZCNXPRPALLDEMAND ");
		sbSQL.append("     Where ZCNXPRPALLDEMAND.endorseno=prpphead.endorseno  ");
		sbSQL.append("         And ZCNXPRPALLDEMAND.endorseuploadflag ='0' )");
		// ROWNUM caps the batch at recordStart rows. It is applied before any ordering, so which
		// rows come first is left to the database.
		sbSQL.append("         And  ROWNUM <=").append(recordStart).append("  ");
		strWhere = sbSQL.toString();
		if (logger.isDebugEnabled())
			logger.debug(strWhere);
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		ArrayList uploadDataCollection = new ArrayList();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			rs = dbManager.executeQuery(strWhere);
			while (rs.next()) {
				UploadData uploadData = new UploadData();
				uploadData.setEndorseNo(dbManager.getString(rs, 1));
				uploadDataCollection.add(uploadData);
			}
		} catch (Exception ex) {
			// Query errors are rethrown to the caller, unlike in findCorrectedInfo; the finally
			// block still closes the result set and connection.
			throw ex;
		} finally {
			if (rs != null)
				rs.close();
			dbManager.close();
		}
		return uploadDataCollection;
	}

	/**
	 * Doubles single quotes so values can sit inside SQL string literals, for example O'Neil
	 * becomes O''Neil; null is returned as null.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replaceAll("'", "''");
	}

	/**
	 * Holds only an endorsement number for a row returned by findEndorseUploadData. As a
	 * non-static inner class, each instance is tied to the outer singleton.
	 */
	private class UploadData {
		/**
		 * Defaults to an empty string, so an unset row never holds null.
		 */
		private String endorseNo = "";

		public UploadData() {

		}

		public String getEndorseNo() {
			return endorseNo;
		}

		public void setEndorseNo(String endorseNo) {
			this.endorseNo = endorseNo;
		}
	}
	
	
	
	/**
	 * 查询待上传的更正批单信息
	 * @param recordStart 最大查询条数
	 * @return Collection
	 * @throws Exception 
	 */
	public Collection findCorrectedInfo(int recordStart) throws Exception {
		// Rows collected before a failure stay in this list.
		ArrayList arr = new ArrayList();
		String strWhere = "";
		StringBuffer sbSQL = new StringBuffer(200);
		sbSQL.append(" select batchno,businessno from CORRECTREQUEST_TEMP  ");
		sbSQL.append("  where  businessType ='E' ");
		// Only rows with no flag yet are picked up as pending corrections.
		sbSQL.append("    and  flag  is null ");
		// Caps the batch at recordStart rows, the same way as the regular query.
		sbSQL.append(" and ROWNUM <=").append(recordStart).append(" ");
		DBManager dbManager = new DBManager();
		ResultSet rs = null;
		strWhere = sbSQL.toString();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			rs = dbManager.executeQuery(strWhere);
			while (rs.next()) {
				QueryData queryData = new QueryData();
				queryData.setBatchNo(dbManager.getString(rs, 1));
				queryData.setBusinessNo(dbManager.getString(rs, 2));
				arr.add(queryData);
			}
		} catch (Exception ex) {
			// Errors are printed and swallowed. The caller then gets the rows read so far, and an
			// empty list ends its loop.
			ex.printStackTrace();
			return arr;
		} finally {
			if (rs != null)
				rs.close();
			// Runs even on the early return in the catch block, so the connection is always
			// released.
			dbManager.close();
		}
		return arr;
	}
	
	
}
