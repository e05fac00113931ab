/*
 * Builds the data-transfer objects that describe one liability-insurance proposal, reading rows
 * from the proposal tables through the BL query classes. Each public method is independent and can
 * be called in any order. Each one builds a WHERE fragment keyed on the proposal number, with
 * quotes passed through escapeSqlValue, runs the query, and copies columns into a DTO, translating
 * codes into descriptions through the code, currency, item and limit dictionaries. Single-record
 * methods read only the first returned row and return an empty DTO when nothing matches; list
 * methods return one DTO per row, or an empty list. The only state shared between calls is the
 * date parser and the decimal formatter held in fields.
 */
package com.zenralor.insurance.responsibility.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTname;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 责任信息对外数据接口
 */
public class ILogResponsibilityTParPre {
	
	/**
	 * Used by the lawyer and charge-schedule methods, which append " 00:00:00" to a stored date
	 * string before parsing. SimpleDateFormat keeps mutable parse state, so one instance of this
	 * class should serve one thread at a time.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only by dealOutlay to round the handling fee to two decimals: the fee is formatted with
	 * this pattern and parsed back, so 185.175 becomes "185.18" (the default rounding is
	 * half-even) and 0 becomes ".00", which parses back to 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	
	/**
	 * 短期费率类型翻译
	 * @param  strShortRateType   短期费率类型
	 * @return strShortRateTypeCN 短期费率中文描述
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Maps the short-rate flag stored on an item-kind row to its Chinese label: "1" short-rate
		// table, "2" daily proportion, "3" not counted, "4" monthly proportion. Any other value,
		// including an empty string, yields an empty label rather than an error.
		String strShortRateTypeCN = "";
		
		// The flag is the receiver of equals, so a null flag throws NullPointerException here
		// instead of falling through to the empty label.
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		return strShortRateTypeCN;
	}
	
	/**
	 * 转义SQL字符串常量中的单引号
	 * @param  strValue 原始值
	 * @return 转义后的值
	 */
	private String escapeSqlValue(String strValue) {
		// Doubles every single quote so the value can sit inside a quoted SQL literal in the WHERE
		// fragments below; for example O'Neil becomes O''Neil. A null input is returned as null.
		return strValue == null ? null : strValue.replace("'", "''");
	}
	
	/**
	 * 投保人信息
	 * @param strRiskCode    险别代码
	 * @param strProposalNo  投保单号
	 * @throws Exception
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
		
		// Reads the applicant (policy holder) of the proposal, which is the PrpTinsured row
		// flagged INSUREDFLAG = '2'. If the query returns no row, the DTO comes back with no
		// fields set. The risk-code parameter takes no part in the lookup.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		
		// 查询PrpTinsured信息
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '")
								.append(escapeSqlValue(strProposalNo))
								.append("' AND INSUREDFLAG = '2' ")
								.toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		// Only the first matching row is used; any further rows with the same flag are ignored.
		if(blPrpTinsured.getSize() > 0) {
			// 定义object
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			// 赋值object
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());		                 // 投保人代码
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());		                 // 投保人名称
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());		                 // 投保人类别
			// Each translateCode call looks up the raw code in the named code type ("InsuredType",
			// "IdentifyType", "Language", "RiskLevel") and stores the description next to the raw
			// value, so the DTO carries both.
			applicantDto.setAppliTypeCN(blPrpDcode
															.translateCode("InsuredType" , 
																				                     prpTinsuredSchema.getInsuredType() , 
																				                     true));                                                     // 投保人类别描述
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());                   // 投保人证件类型
			applicantDto.setIdentifyTypeCN(blPrpDcode
			                                      .translateCode("IdentifyType" , 
			                                                                       prpTinsuredSchema.getIdentifyType() , 
			                                                                      true));       // 投保人证件类型描述
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); 	             // 投保人证件号码
			applicantDto.setAppliLanguage(prpTinsuredSchema.getLanguage());                      // 投保人使用语言
			applicantDto.setAppliLanguageCN(blPrpDcode
			                                            .translateCode("Language" ,                
			                                                                       prpTinsuredSchema.getLanguage() , 
			                                                                       true));        // 投保人使用语言描述
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());	                 // 投保人地址
			applicantDto.setAccountBank(prpTinsuredSchema.getBank());		                         // 投保人银行账户
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount());		                 // 投保人银行账号
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());		                 // 投保人联系人
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());		                 // 投保人联系地址
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());		                 // 投保人联系邮编
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());		             // 投保人联系电话
			                                                                                      // 投保人风险等级(参考)
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode()); 
			// The risk level is not stored on the proposal; it is fetched from the customer level
			// trace by the applicant's customer code, stored as-is, and then translated through
			// the "RiskLevel" code type.
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode
			                                                     .translateCode("RiskLevel" , 
			                                                                       strRiskLevel , 
			                                                                      true));
		}
		
		return applicantDto;
	}
	
	/**
	 * 被保人信息
	 * @param strProposalNo 投保单号
	 * @throws Exception
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {

		// Reads the insured party of the proposal, which is the PrpTinsured row flagged
		// INSUREDFLAG = '1'. Apart from the flag, the mapping mirrors dealApplicant. An empty
		// result gives a DTO with no fields set.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpTinsuredCon = "";
		
		// 查询PrpTinsured信息
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '")
								.append(escapeSqlValue(strProposalNo))
								.append("' AND INSUREDFLAG = '1' ")
								.toString();
		blPrpTinsured.query(strPrpTinsuredCon);
		if(blPrpTinsured.getSize() > 0) {
			// 定义object
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			// 赋值object
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());		                            // 被保险人代码
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());		                            // 被保险人名称
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType());		                            // 被保险人类别
			insuredDto.setInsuredTypeCN(blPrpDcode
			                                      .translateCode("InsuredType" , 
			                                                                       prpTinsuredSchema.getInsuredType() ,
			                                                                       true));      // 被保险人类别描述
			                                                                                                                                            
			// Only the translated description of the insured flag is stored here; the raw flag
			// value itself is not copied into the DTO.
			insuredDto.setInsuredFlag(blPrpDcode
			                                     .translateCode("InsuredFlag" , 
		                                                                         prpTinsuredSchema.getInsuredFlag() , 
		                                                                         true));        // 被保险人标志描述 
			insuredDto.setAppliLanguage(prpTinsuredSchema.getLanguage());                                   // 被保险人使用语言
			insuredDto.setAppliLanguageCN(blPrpDcode
			                                            .translateCode("Language" ,
			                                                                       prpTinsuredSchema.getLanguage() ,
			                                                                       true));        // 被保险人使用语言描述
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());                                // 被保险人证件类型
			insuredDto.setIdentifyTypeCN(blPrpDcode
			                                       .translateCode("IdentifyType" ,
			                                                                     prpTinsuredSchema.getIdentifyType() ,
			                                                                     true)); // 被保险人证件类型描述
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());                            // 被保险人证件号码
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());		                      // 被保险人地址
			insuredDto.setAccountBank(prpTinsuredSchema.getBank());		                                    // 被保险人银行账户
			insuredDto.setAccountNumber(prpTinsuredSchema.getAccount());		                                // 被保险人银行账号
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName());		                                // 被保险人联系人
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());	                              // 被保险人联系地址
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());	
			                                // 被保险人联系邮编	                                    
			insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());		                        // 被保险人联系电话
			                         // 被保险人风险等级(参考)                               
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode()); 
		  // Same two-step lookup as for the applicant: the risk level comes from the customer
		  // level trace by insured code and is then translated through "RiskLevel".
		  insuredDto.setInsuredRiskLevel(strRiskLevel);
		  insuredDto.setInsuredRiskLevelCN(blPrpDcode
		                                                .translateCode("RiskLevel" , 
		                                                                   strRiskLevel , 
		                                                                   true));
		}
		
		return insuredDto;
	}
	
	/**
	 * 责任地点信息
	 * @param strProposalNo 投保单号
	 * @throws Exception
	 */
	public ResponsibilityPlaceDTO dealResponsibilityPlace(String strProposalNo) throws Exception {
		
		// Reads the first PrpTaddress row of the proposal as the place of liability. An empty
		// result gives a DTO with no address set.
		ResponsibilityPlaceDTO responsibilityPlaceDto = new ResponsibilityPlaceDTO();
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
		String strPrpTaddressCon = "";
		
		// 查询PrpTaddress信息
		strPrpTaddressCon = new StringBuilder(" PROPOSALNO = '")
								.append(escapeSqlValue(strProposalNo))
								.append("'")
								.toString();
		blPrpTaddress.query(strPrpTaddressCon);
		if(blPrpTaddress.getSize() > 0) {
			// 定义object
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			// 赋值object
			prpTaddressSchema = blPrpTaddress.getArr(0);
			
			// The DTO's post-code field receives the address code column, and the address field
			// receives the address name.
			responsibilityPlaceDto.setPostCode(prpTaddressSchema.getAddressCode());                     // 地点代码
			responsibilityPlaceDto.setAddress(prpTaddressSchema.getAddressName());		                    // 地点名称
		}		
		
		return responsibilityPlaceDto;
	}
	
	/**
	 * 交通工具基本信息
	 * @param strProposalNo 投保单号
	 * @param strRiskCode   险别代码 
	 * @return listTransportTool 
	 * @throws Exception
	 */
	public List<TransportToolDTO> dealTransportTool(String strProposalNo, String strRiskCode) throws Exception {
		
		// Builds one transport-tool DTO per PrpTitemDevice row of the proposal, in the order the
		// query returns them. The device columns are reused for vehicle data: device number is the
		// plate, model is the brand type, make-factory is the engine number, device name is the
		// frame number, usage is the seat type and fuel name is the road grade.
		List<TransportToolDTO> listTransportTool = new ArrayList<TransportToolDTO>();
		BLPrpTitemDevice blPrpTitemDevice = new BLPrpTitemDevice();
		String strPrpTitemDeviceCon = "";
		
		// 查询PrpTitemDevice信息
		strPrpTitemDeviceCon = new StringBuilder(" PROPOSALNO = '")
								.append(escapeSqlValue(strProposalNo))
								.append("'")
								.toString();
		blPrpTitemDevice.query(strPrpTitemDeviceCon);
		for (int i = 0; i < blPrpTitemDevice.getSize(); i++) {
			// 定义object
			PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
			TransportToolDTO transportToolDto = new TransportToolDTO();
			// 赋值object
			prpTitemDeviceSchema = blPrpTitemDevice.getArr(i);
			
			transportToolDto.setLicenseTagNum(prpTitemDeviceSchema.getDeviceNo());           // 牌照号码
			transportToolDto.setBrandType(prpTitemDeviceSchema.getModel());		             // 厂牌车型
			transportToolDto.setEngineCode(prpTitemDeviceSchema.getMakeFactory());	         // 发动机号
			transportToolDto.setFrameCode(prpTitemDeviceSchema.getDeviceName());	           // 车架号
			transportToolDto.setSeatType(prpTitemDeviceSchema.getUsage());		               // 座位类型
			// The approved load is kept in the pre-use-temperature column as a decimal string. It
			// is parsed as a double and truncated to int, so "12.7" becomes 12. A null or empty
			// value leaves the load unset, and any other non-numeric text throws
			// NumberFormatException.
			if (prpTitemDeviceSchema.getPreUseTemperature() != null && !"".equals(prpTitemDeviceSchema.getPreUseTemperature())) {
				transportToolDto.setCheckBusload((int) Double.parseDouble( // 核定载质量
						                                             prpTitemDeviceSchema.getPreUseTemperature()));     
			}
			transportToolDto.setRoadGrade(prpTitemDeviceSchema.getFuelName());		           // 道路等级
			
			listTransportTool.add(transportToolDto);
		}
		
		return listTransportTool;
	}
	
	/**
	 * 律师执业信息
	 * @param strProposalNo 投保单号
	 * @param strRiskCode   险别代码
	 * @return listRegisterVocationLawyer
	 * @throws Exception
	 */
	public List<RegisterVocationLawyerDTO> dealRegisterVocationLawyer(String strProposalNo, String strRiskCode) throws Exception {
		
		// Builds one lawyer-practice DTO per PrpTname row of the proposal. Employee name becomes
		// the lawyer name, job unit becomes the certificate code and job name becomes the business
		// role.
		List<RegisterVocationLawyerDTO> listRegisterVocationLawyer = new ArrayList<RegisterVocationLawyerDTO>();
		BLPrpTname BlPrpTname = new BLPrpTname();
		String strPrpTnameCon = "";
		
		// 查询PrpTname信息
		strPrpTnameCon = new StringBuilder(" PROPOSALNO = '")
								 .append(escapeSqlValue(strProposalNo))
								 .append("'")
								 .toString();
		BlPrpTname.query(strPrpTnameCon);
		for (int i = 0; i < BlPrpTname.getSize(); i++) {
			// 定义object
			PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
			RegisterVocationLawyerDTO registerVocationLawyerDto = new RegisterVocationLawyerDTO();
			// 赋值object
			prpTnameSchema = BlPrpTname.getArr(i);
			
  		registerVocationLawyerDto.setLawyerName(prpTnameSchema.getEmployeeName());	// 律师姓名
  		registerVocationLawyerDto.setLawCertificateCode(prpTnameSchema.getJobUnit());	// 执业证书代码
  		
  		// The stored start and end dates are treated as date-only strings: " 00:00:00" is appended
  		// and the result is parsed with sdf. The start date becomes the certificate date, and the
  		// end date becomes the date the lawyer joined the firm. A null or empty date leaves the
  		// field unset, and an unparseable one throws ParseException.
  		if (prpTnameSchema.getStartDate() != null && !"".equals(prpTnameSchema.getStartDate())) {
  			registerVocationLawyerDto.setObtainCertificateTime(sdf
									 						 .parse(new StringBuilder(String.valueOf(prpTnameSchema.getStartDate()))
															 		.append(" 00:00:00")
															 		.toString()));                               // 取证时间
  		}
  		if (prpTnameSchema.getEndDate() != null && !"".equals(prpTnameSchema.getEndDate())) {
  			registerVocationLawyerDto.setJoinTime(sdf
												  			.parse(new StringBuilder(String.valueOf(prpTnameSchema.getEndDate()))
												  			.append(" 00:00:00")
												  			.toString()));                                           // 入所时间
  		}
  		registerVocationLawyerDto.setDevoteBusiness(prpTnameSchema.getJobName());	// 服务业务职能
 
			listRegisterVocationLawyer.add(registerVocationLawyerDto);
		}
		
		return listRegisterVocationLawyer;
	}
	
	/**
	 * 险别方案数据
	 * @param strProposalNo 投保单号
	 * @param strRiskCode   险别代码
	 * @return listPlans
	 * @throws Exception
	 */
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode) throws Exception {
		
		// Builds one plan DTO per PrpTitemKind row. For each row it combines fields from the
		// proposal main record, the item-kind row, the clause text in PrpTengage and the limits in
		// PrpTlimit. Several risk codes change which fields are filled: 1502 adds bed and hospital
		// figures; 1516 and 1542 skip the main-record limit; 1501, 1516 and 1542 get a deductible
		// text.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		
		// 查询PrpTitemKind信息
		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '")
								.append(escapeSqlValue(strProposalNo))
								.append("'")
								.toString();
		// All item-kind rows are loaded once up front. The loop below then issues two engage
		// queries and one limit query per row.
		blPrpTitemKind.query(strPrpTitemKindCon);
		
		// 查询PrpTmain信息
		blPrpTmain.getData(strProposalNo);
		// The main record is fetched once and reused for every plan. If no row is found, the
		// freshly created empty schema stays in place.
		if(blPrpTmain.getSize() > 0) {
			prpTmainSchema = blPrpTmain.getArr(0);
		}
		
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			// 定义object
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();
			// 赋值object
			if (prpTmainSchema!= null && prpTmainSchema.getLimitAmount() != null && !"1516".equals(strRiskCode)
					&& !"1542".equals(strRiskCode)) {
				// The per-accident liability limit comes from the main record, so every plan of
				// the proposal receives the same value. It is skipped for risk codes 1516 and
				// 1542.
				plansDto.setPerAccidentBlameLimit(Double.parseDouble(				// 每次事故责任限额(万元)
						                                               prpTmainSchema.getLimitAmount()));      
			}
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			
			plansDto.setObjectSerialNumber(prpTitemKindSchema.getItemKindNo());    // 标的序号
			plansDto.setAddressSerialNumber(prpTitemKindSchema.getAddressNo());	   // 地址序号
			plansDto.setSellAreaCode(prpTitemKindSchema.getAddressNo());		       // 销售区域代码
			// One rate column feeds five DTO fields (premium rate, applied rate, main-plan ratio,
			// annual rate and insured payment rate). Each field gets the same parsed value, for
			// example "3.5" sets all five to 3.5.
			if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
				plansDto.setPremiumRate(Double.parseDouble(                          // 保费费率(‰)
						                                           prpTitemKindSchema.getRate()));
				plansDto.setApplyPremiumRate(Double.parseDouble(                     // 适用的保费费率(%)
						                                                prpTitemKindSchema.getRate()));
				plansDto.setHostPlanPremiumRatio(Double.parseDouble(                 // 主方案保费比例(%)
						                                                    prpTitemKindSchema.getRate()));
				plansDto.setYearPremiumRate(Double.parseDouble(                      // 年费率
						                                               prpTitemKindSchema.getRate()));
				plansDto.setInsuerdPremiumRate(Double.parseDouble(                   // 被保险人的缴费费率
						                                                  prpTitemKindSchema.getRate()));
			}
			// Likewise, one premium column is copied into four premium fields. A null or empty
			// premium leaves all four unset.
			if (prpTitemKindSchema.getPremium() != null&& !"".equals(prpTitemKindSchema.getPremium())) {
				plansDto.setPremium(Double.parseDouble(                              // 保费(元)
						                                       prpTitemKindSchema.getPremium()));
				plansDto.setSubjoinPlanPremium(Double.parseDouble(                   // 从方案保费金额
						                                                  prpTitemKindSchema.getPremium()));
				plansDto.setBeforehandPremium(Double.parseDouble(                    // 预收保费（万元）
						                                                 prpTitemKindSchema.getPremium()));
				plansDto.setSumPremium(Double.parseDouble(                           // 各种方案总保费(元)
						                                          prpTitemKindSchema.getPremium()));
			}
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());	   // 短期费率方式(1短期费率表|2日比例|3不计|4月比例)
			// The description is derived from the flag through getShortRateTypeCN. A flag outside
			// 1–4 gives an empty description, and a null flag throws.
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(                      // 短期费率方式描述
					                                               prpTitemKindSchema.getShortRateFlag()));
			if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
				plansDto.setShortFactor(Double.parseDouble(                          // 短期调整系数
						                                           prpTitemKindSchema.getShortRate()));
			}
			plansDto.setCurrencyCode(prpTitemKindSchema.getCurrency());		           // 币种编码
			// The currency name is looked up from the item's currency code through the currency
			// dictionary.
			plansDto.setCurrencyName(blPrpDcurrency.translateCode(                   // 币种名称
					                                                  prpTitemKindSchema.getCurrency(), true));	
			plansDto.setClauseCode(prpTitemKindSchema.getKindCode());	               // 条款代码
			plansDto.setClauseName(prpTitemKindSchema.getKindName());		             // 条款名称
			plansDto.setBlameProject(prpTitemKindSchema.getKindName());		           // 责任项目
			plansDto.setProjectType(prpTitemKindSchema.getItemCode());		           // 项目类型
			// Item codes are scoped by risk, so the translation needs the risk code together with
			// the item code. The item code also fills the insured-duty field, and the detail name
			// fills both the duty description and the project name.
			plansDto.setProjectTypeCN(blPrpDitem.translateCode(                      // 项目类型描述
					                                               strRiskCode, prpTitemKindSchema.getItemCode(), true));
			plansDto.setInsuredDuty(prpTitemKindSchema.getItemCode());		           // 被保险岗位
			plansDto.setInsuredDutyCN(prpTitemKindSchema.getItemDetailName());         // 被保险岗位描述
			plansDto.setProjectName(prpTitemKindSchema.getItemDetailName());		     // 项目名称
			plansDto.setProjectStandardType(prpTitemKindSchema.getModel());		       // 项目标准类型
			plansDto.setWorkSort(prpTitemKindSchema.getModeCode());		               // 工作类型
			plansDto.setWorkSortCN(blPrpDcode
					                              .translateCode("ModeCode" , 
					                            		                          prpTitemKindSchema.getModeCode() , 
					                            		                          true));      // 工作类型描述
			plansDto.setDefiniteWork(prpTitemKindSchema.getModeName());		           // 确定工作
			// Only risk code 1502 carries bed count, per-bed premium, hospital premium, occupation
			// type and the total per-accident compensation limit.
			if ("1502".equals(strRiskCode)) {
				if (prpTitemKindSchema.getBedNum() != null && !"".equals(prpTitemKindSchema.getBedNum())) {
					// The bed count is parsed as a double and truncated, so "20.0" gives 20.
					plansDto.setSickbedSum((int)Double.parseDouble(
							                              prpTitemKindSchema.getBedNum()));        // 病床数/个
				}
				if (prpTitemKindSchema.getBedPremium() != null && !"".equals(prpTitemKindSchema.getBedPremium())) {
					plansDto.setPerBedPremium(Double.parseDouble(
							                              prpTitemKindSchema.getBedPremium()));    // 每张病床保费
				}
				if (prpTitemKindSchema.getHospitalPremium() != null && !"".equals(prpTitemKindSchema.getHospitalPremium())) {
					plansDto.setMedicalOrganPremium(Double.parseDouble(
							                              prpTitemKindSchema.getHospitalPremium()));// 医疗机构保费
				}
				if ("1".equals(prpTitemKindSchema.getModeCode())) {
					plansDto.setInsuredType("统扯");                       	// 职业类型
				} else if ("1".equals(prpTitemKindSchema.getModeCode())) {
					plansDto.setInsuredType("按岗位类别");	
				}
				if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
				  plansDto.setPerAccidentPayLimitSum(Double.parseDouble( // 每次事故赔偿限额总和
						                                     prpTitemKindSchema.getAmount()));
				}
			}
			// One quantity column fills five integer counts (sum, person count, insured seats,
			// extra lines, insured vehicles), each truncated from its double value, for example
			// "15" gives 15 in all five.
			if (prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) { 
				plansDto.setSum((int) Double.parseDouble(                            // 数量
						                                         prpTitemKindSchema.getQuantity()));
				plansDto.setPersonNum((int) Double.parseDouble(                      // 人数
						                                               prpTitemKindSchema.getQuantity()));
				plansDto.setInsuredSeatSum((int) Double.parseDouble(                 // 被保险的座位总数
						                                                    prpTitemKindSchema.getQuantity()));
				plansDto.setExpandReport((int) Double.parseDouble(                   // 加行数量
						                                                  prpTitemKindSchema.getQuantity()));
				plansDto.setInsuredVehicleSum((int) Double.parseDouble(              // 同时并报被保险车辆总数
						                                                       prpTitemKindSchema.getQuantity()));
			}
			// The adjustment rate, unit amount and base premium below are copied only when they
			// are present, with the same null-or-empty guard used throughout.
			if (prpTitemKindSchema.getAdjustRate() != null && !"".equals(prpTitemKindSchema.getAdjustRate())) {
				plansDto.setRiskAdjustFactor(Double.parseDouble(                     // 风险调整系数
						                                                prpTitemKindSchema.getAdjustRate()));
			}
			if (prpTitemKindSchema.getUnitAmount() != null && !"".equals(prpTitemKindSchema.getUnitAmount())) {
				plansDto.setPredictSellLimit(Double.parseDouble(                     // 预计销售额限额(万元)
						                                                prpTitemKindSchema.getUnitAmount()));
			}
			if (prpTitemKindSchema.getBasePremium() != null && !"".equals(prpTitemKindSchema.getBasePremium())) {
				plansDto.setLowestPremium(Double.parseDouble(                        // 最低保费(元)
						                                             prpTitemKindSchema.getBasePremium()));
			}
			
			// 查询PrpTengage(条款内容)信息
			strPrpTengageCon = new StringBuilder(" PROPOSALNO = '")
									 .append(escapeSqlValue(strProposalNo))
			             .append("' AND CLAUSECODE LIKE '%")
			             .append(escapeSqlValue(prpTitemKindSchema.getKindCode()))
			             .append("' ORDER BY LINENO ")
			             .toString();		
			// The clause query matches CLAUSECODE LIKE '%<kind code>', that is, codes that end
			// with this item's kind code, ordered by line number. The text of the returned rows is
			// concatenated into the clause content. The same blPrpTengage object is re-queried for
			// the deductible text just below, so this result must be read before that query runs.
			blPrpTengage.query(strPrpTengageCon);       
			StringBuffer sbClause = new StringBuffer(); 
			for (int j = 1; j < blPrpTengage.getSize(); j++) {
				sbClause.append(blPrpTengage.getArr(j).getClauses());		  
			}		 
			plansDto.setClauseContent(sbClause.toString());                          // 条款内容
			
			// The deductible description comes from clause TX004 and is only looked up for risk
			// codes 1501, 1516 and 1542.
			if ("1501".equals(strRiskCode) || "1516".equals(strRiskCode) || "1542".equals(strRiskCode)) {
				strPrpTengageCon = new StringBuilder(" PROPOSALNO = '")
										 .append(escapeSqlValue(strProposalNo))
										 .append("' AND CLAUSECODE = 'TX004' ORDER BY LINENO ")
										 .toString();
			} else {
				// The always-false condition makes the query return no rows, so other risks get an
				// empty deductible description without a separate branch.
				strPrpTengageCon = " 1 = 0 ";                     
			}
			blPrpTengage.query(strPrpTengageCon);
			StringBuffer sbMPClause = new StringBuffer();
			for (int j = 1; j < blPrpTengage.getSize(); j++) {
				sbMPClause.append(blPrpTengage.getArr(j).getClauses());		  
			}
			plansDto.setAvoidPayDescribe(sbMPClause.toString());                     // 免赔说明
			
			// 查询PrpTlimit信息
			strPrpTlimitCon = new StringBuilder(" PROPOSALNO = '")
									.append(escapeSqlValue(strProposalNo))
			            .append("' AND  LIMITNO = ")
			            .append(prpTitemKindSchema.getItemKindNo())
			            .toString();
			// Limits are matched to the plan by LIMITNO equal to this item's kind number, so each
			// plan only sees its own limit rows.
			blPrpTlimit.query(strPrpTlimitCon);
			for (int k=0; k < blPrpTlimit.getSize(); k++) {
				// 定义object
				PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
				// 赋值object
				prpTlimitSchema = blPrpTlimit.getArr(k);
				
				// The limit-type description is overwritten for every limit row, so when a plan
				// has several limits the description of the last row remains.
				plansDto.setLimitType(blPrpDlimit.translateCode(strRiskCode, prpTlimitSchema.getLimitType(), true));	
				
				// Each limit row is routed by its type code, and its fee is parsed and copied into
				// the matching field or fields. Rows with a null or empty fee are skipped, and
				// type codes not listed here set nothing. For example, a type "01" row with fee
				// "50" sets the per-accident limit, the per-accident rate limit, the limit sum,
				// the total limit and the liability limit all to 50.0. Two rows of the same type
				// leave the later row's value.
				if ("04".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setTotalCompensateLimit(Double.parseDouble(             // 累计赔偿限额（元）                         
							                                    prpTlimitSchema.getLimitFee()));
					plansDto.setPerStudentPayLimit(Double.parseDouble(               // 每个受益人赔偿限额(元)
							                                              prpTlimitSchema.getLimitFee()));	
				} else if ("01".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPerAccidentPayLimit(Double.parseDouble(              // 每次事故赔偿限额
							                                       prpTlimitSchema.getLimitFee()));
					plansDto.setPerAccidentPayRateLimit(Double.parseDouble(          // 每次事故赔偿限额比例
							                            		                         prpTlimitSchema.getLimitFee()));
					plansDto.setBlameLimitSum(Double.parseDouble(                    // 责任限额和（万元）
							                                         prpTlimitSchema.getLimitFee()));
					plansDto.setTotalBlameLimit(Double.parseDouble(                  // 总责任限额（万元）
						                                               prpTlimitSchema.getLimitFee()));
					plansDto.setBlameLimit(Double.parseDouble(                       // 责任限额（万元）
							                                          prpTlimitSchema.getLimitFee()));
				} else if ("03".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPerAccidentPropertyLimit(Double.parseDouble(         // 每次事故财产损失赔偿限额（万元）
							                                                prpTlimitSchema.getLimitFee()));
						
				} else if ("07".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPerAccidentPersonLimit(Double.parseDouble(           // 每次事故人员伤亡赔偿限额（万元）
							                                              prpTlimitSchema.getLimitFee()));
				} else if ("02".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPerCompensateLimit(Double.parseDouble(               // 每人人身伤亡赔偿限额（元）
							                                          prpTlimitSchema.getLimitFee()));
					plansDto.setPerAccidentCasualtiesBlameLimit(Double.parseDouble(  // 每次事故人员伤亡责任限额（元）
							                                                       prpTlimitSchema.getLimitFee()));
				} else if("05".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
 					plansDto.setPerCasualtiesBlameLimit(Double.parseDouble(          // 每人人身伤亡责任限额
 						                                                       prpTlimitSchema.getLimitFee()));
					plansDto.setPerVehicleEveryTurnPayLimit(Double.parseDouble(      // 每车每一车次赔偿限额（元）
						                                                           prpTlimitSchema.getLimitFee()));
				} else if("06".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPerVehicleTotalCompensateLimit(Double.parseDouble(   // 每车累计赔偿限额（元）
							                                                          prpTlimitSchema.getLimitFee()));
				} else if ("08".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPersonEveryTurnPayLimit(Double.parseDouble(          // 每人每一车次赔偿限额（元）
							                                                   prpTlimitSchema.getLimitFee()));
				} else if ("46".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null 
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					// Type "46" fills the per-claim limit and type "26" fills the per-liability
					// limit; both fields are documented in US dollars.
					plansDto.setPerClaimLimit(Double.parseDouble(                    // 每次索赔限额（美元）               
							                                         prpTlimitSchema.getLimitFee()));
				} else if ("26".equals(prpTlimitSchema.getLimitType()) && prpTlimitSchema.getLimitFee() != null
						&& !"".equals(prpTlimitSchema.getLimitFee())) {
					plansDto.setPerBlameLimit(Double.parseDouble(                    // 每次责任限额（美元）             
							                                         prpTlimitSchema.getLimitFee()));
				}
			}
						
			listPlans.add(plansDto);
		}
		
		return listPlans;
	}

	/**
	 * 保单原始币种数据
	 * @param strProposalNo 投保单号
	 * @return currencyTypeDto
	 * @throws Exception
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception {
		
		// Reads the first PrpTfee row of the proposal for its currencies and exchange rate. If no
		// fee row exists, the DTO is returned empty.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee BlPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";
		
		// 查询PrpTfee信息
		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '")
								.append(escapeSqlValue(strProposalNo))
								.append("'")
								.toString();
		BlPrpTfee.query(strPrpTfeeCon);
		
		if(BlPrpTfee.getSize() > 0) {
			// 定义object
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			// 赋值object
			prpTfeeSchema = BlPrpTfee.getArr(0);
			
			// Currency2 is treated as the premium currency and is the only one translated to a
			// name. Currency1 is the payment currency and the plain currency column is the
			// original currency.
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());    // 保费币种
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(     // 保费币种名称
					                                               prpTfeeSchema.getCurrency2(), true));		
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());	       // 缴费币种
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());    // 原币种
			// The exchange rate is taken from the second exchange-rate column, matching currency2.
			// A null or empty value leaves it unset.
			if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
			  currencyTypeDto.setExchangeRate(Double.parseDouble(                // 汇率
			  		                                    prpTfeeSchema.getExchangeRate2()));
			}
		}
		
		return currencyTypeDto;
	}
	
	/**
	 * 出账费用
	 * @param strProposalNo 投保单号
	 * @return outlayDto
	 * @throws Exception
	 */
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode) throws Exception {
		
		// Computes handling fee and performance figures from the proposal main record, loaded by
		// proposal number through getInfo. The salesperson's performance amount is delegated to
		// dealsales of the group-level helper, using the main record's handler code. The risk-code
		// parameter takes no part in the calculation.
		OutlayDTO outlayDto = new OutlayDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogResponsibilityGParPre iLogResponsibilityGParPre = new ILogResponsibilityGParPre();
		double douFee = 0;
		double douRate = 0;
		
		dbPrpTmain.getInfo(strProposalNo);
		if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
		  // A null or empty discount rate leaves douRate at 0, which in turn makes the fee 0.
		  douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			// The discount rate is a percentage, so fee = sum premium × rate / 100. For example, a
			// premium of 12345 at 15 gives 1851.75, and 1000 at 12.345 gives 123.45.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
		}
		// Rounds the fee to two decimals through the shared formatter before it is stored.
		douFee = Double.parseDouble(df.format(douFee));
		outlayDto.setHandlingChargeRatio(douRate);                                   // 业务折扣比例
		outlayDto.setHandlingChargeAmounts(douFee);                                  // 手续费金额
		
		// 业务员绩效比例
		if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
		  // The salesperson performance ratio is copied from the base performance rate only when
		  // that rate is present.
		  outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate()));
		}
		// 业务员业绩
		outlayDto.setAttributeAAmounts(iLogResponsibilityGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		
		return outlayDto;
	}
	
	/**
	 * 收费计划信息-服务
	 * @param strProposalNo 投保单号
	 * @param strPayTimes   分期缴费次数
	 * @return listChargeScheduleEOForService
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes) throws Exception {
		
		// Builds one charge-schedule DTO per PrpTplan installment, ordered by serial number. The
		// caller-supplied installment count is stamped onto every entry.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();		
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		String strPrpTplanCon = "";

		// 查询PrpTplan信息
		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '")
								.append(escapeSqlValue(strProposalNo))
								.append("' ORDER BY SERIALNO ")
								.toString();
		blPrpTplan.query(strPrpTplanCon);
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			// 定义对象
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			// 赋值object
			prpTplanSchema = blPrpTplan.getArr(i);
			
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());  // 分期缴费次数
			// The plan start date and plan date are date-only strings. Each gets " 00:00:00"
			// appended before parsing and becomes the installment's start and end time.
			if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
				chargeScheduleEOForServiceDto.setStartTime(sdf
						                                              .parse(new StringBuilder(String.valueOf(prpTplanSchema.getPlanStartDate()))
						                                              		.append(" 00:00:00")
						                                              		.toString()));   // 起始时间
			}
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto.setEndTime(sdf
						                                            .parse(new StringBuilder(String.valueOf(prpTplanSchema.getPlanDate()))
						                                            		.append(" 00:00:00")
						                                            		.toString()));      // 结束时间
			}			
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());         // 币种
			
			double douDelinquentFee = 0;
			double douPlanFee = 0;
			// The payable amount is set only when a plan fee is present; otherwise it stays unset
			// while douPlanFee remains 0 for the paid calculation below.
			if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
			  chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);       // 应缴金额
			}
			if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}
			// The paid amount is the planned fee minus the amount still outstanding. For example,
			// a plan fee of 1000 with 250 delinquent gives 750, and a fully paid installment with
			// 0 delinquent gives 1000.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);	// 已缴金额
			// strPayTimes is parsed on every row, so a null or non-numeric value throws
			// NumberFormatException on the first installment and no list is returned.
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));                                        // 缴费次数
			
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}		
		
		return listChargeScheduleEOForService;
	}
	
	/**
	 * 特别约定
	 * @param strRiskCode    险别代码
	 * @param strProposalNo  投保单号
	 * @return listSpecialResponsibility
	 * @throws Exception
	 */
	public List<SpecialResponsibilityDTO> dealSpecialResponsibility(String strRiskCode, String strProposalNo) throws Exception {
		
		// Groups special-agreement clause lines into one DTO per clause serial number. The text of
		// all lines with the same serial is concatenated, and each group is named from the clause
		// dictionary. An empty query result gives an empty list.
		List<SpecialResponsibilityDTO> listSpecialResponsibility = new ArrayList<SpecialResponsibilityDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName= "";
		String strText = "";
		
		// 查询PrpTengage(特殊责任信息)信息
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '")
								 .append(escapeSqlValue(strProposalNo))
			               .append("' AND CLAUSECODE ")
			               .append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
			               .append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO")
			               .toString();
		// Only clause codes starting with T, L, S or G are selected. Codes starting with LF001 and
		// the four codes TX001 to TX004 are excluded, since TX004 is read separately as deductible
		// text. Ordering by serial then line number keeps each clause's lines together and in
		// sequence, which the grouping below depends on.
		blPrpTengage.query(strPrpTengageCon);
		// Seeding the current serial with the first row's serial prevents the first row from being
		// treated as the end of a previous group.
		strSerialno = blPrpTengage.getSize() >0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
		for(int i = 0; i < blPrpTengage.getSize(); i++) {
			// A change of serial number means the previous group has ended. That group is emitted
			// before the current row's text is added, so the current row starts the next group.
			if(!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
			  // 定义object
				SpecialResponsibilityDTO specialResponsibilityDto = new SpecialResponsibilityDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// 赋值object
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				// Row i-1 is the last line of the finished group, so its clause code names that
				// group.
				strClauseCode = prpTengageSchema.getClauseCode();	
				
				specialResponsibilityDto.setSpecialTermCode(strClauseCode);        // 特别约定代码
		    // 查询PrpDclause(条款信息)信息
		  	strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
		  							     .append(escapeSqlValue(strClauseCode))
		  							     .append("' ")
		  							     .toString();
		  	// The clause name is looked up in PrpDclause by exact clause code, and the first
		  	// returned row is used.
		  	blPrpDclause.query(strPrpDclauseCon);
		  	if(blPrpDclause.getSize() > 0) {
		  		strClauseName = blPrpDclause.getArr(0).getClauseName();
		  	}
				
				specialResponsibilityDto.setSpecialTermName(strClauseName);        // 特别约定名称
				specialResponsibilityDto.setSpecialTermContent(strText);           // 特别约定内容
				listSpecialResponsibility.add(specialResponsibilityDto);
				// The text is cleared only after the finished group has been stored, so the
				// current row's lines start a fresh buffer.
				strText="";
			}
			// The current row's text is always appended, whether or not a new group just began.
			strText = new StringBuilder(String.valueOf(strText))
					      .append(blPrpTengage.getArr(i).getClauses())
					      .toString();
			// The last row has no following serial change, so its group is emitted here. For
			// example, rows with serials 1, 1, 2 and texts A, B, C give two DTOs: ("AB", code of
			// row 1) when row 2 arrives, and ("C", code of row 2) at the end. A single row gives
			// exactly one DTO.
			if(i == blPrpTengage.getSize() - 1) {
				// 定义object
				SpecialResponsibilityDTO specialResponsibilityDto = new SpecialResponsibilityDTO();
        PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
  			// 赋值object
  			prpTengageSchema = blPrpTengage.getArr(i);
  			strClauseCode = prpTengageSchema.getClauseCode();	
				
				specialResponsibilityDto.setSpecialTermCode(strClauseCode);        // 特别约定代码
				// 查询PrpDclause(条款信息)信息
		  	strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
		  							     .append(escapeSqlValue(strClauseCode))
		  							     .append("' ")
		  							     .toString();
		  	blPrpDclause.query(strPrpDclauseCon);
		  	if(blPrpDclause.getSize() > 0) {
		  		strClauseName = blPrpDclause.getArr(0).getClauseName();
		  	}
				specialResponsibilityDto.setSpecialTermName(strClauseName);        // 特别约定名称
				specialResponsibilityDto.setSpecialTermContent(strText);           // 特别约定内容
				listSpecialResponsibility.add(specialResponsibilityDto);
			}
		}
		
		return listSpecialResponsibility;
	}
	
}
