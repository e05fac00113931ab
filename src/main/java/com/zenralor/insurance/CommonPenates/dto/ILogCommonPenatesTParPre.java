/*
 * Builds the data objects for one proposal from its stored records: addresses, applicant, insured,
 * subject items, currency, payment schedule, special agreements, outlay and subsidies. Each public
 * method takes a proposal number and builds a WHERE-clause string with single quotes doubled by
 * escapeSqlLiteral. It then runs that clause through a BL query object and copies each returned
 * row into a new DTO, translating codes to Chinese labels where needed. The methods share no state
 * other than the two formatter fields, so they can be called in any order. dealOutlay passes part
 * of its work to ILogCommonPenatesGParPre.dealsales.
 */
package com.zenralor.insurance.CommonPenates.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTsubsidy;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ILogCommonPenatesTParPre {
	
	/**
	 * Used only by dealChargeScheduleEOForService to parse plan dates. Callers append " 00:00:00"
	 * to a yyyy-MM-dd value so that the result is the start of that day. The field is shared by
	 * every call on the same instance.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used by dealOutlay to round a fee to two decimals by formatting it and parsing it back. For
	 * example, 123.456 formats as "123.46", and 0 formats as ".00", which parses back to 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");
	
	/**
	 * 通过短期费率表类型获取中文名称
	 *
	 * @param strShortRateType 费率表类型
	 * @return 中文名称
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Codes other than "1" to "4" map to an empty string. The code must be non-null, because
		// equals is called on it directly.
		String strShortRateTypeCN = "";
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
	 *
	 * @param strValue 条件值
	 * @return 转义后的条件值
	 */
	private String escapeSqlLiteral(String strValue) {
		// Doubles each single quote so the value stays inside the quoted literal of the WHERE
		// clause, so O'Brien becomes O''Brien. A null input returns null, and string concatenation
		// then writes the text "null" into the clause.
		return strValue == null ? null : strValue.replace("'", "''");
	}
	
	// 处理投保地址信息
	public List<InsureAssetsAddressDTO> dealInsureAssetsAddress(String strProposalNo) throws Exception {
		// 定义一个投保地址集合，用来存储投保地址
		List<InsureAssetsAddressDTO> listInsureAssetsAddress = new ArrayList<InsureAssetsAddressDTO>();
		
		// 初始化投保地址BL类
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
		
		// 初始化投保地址查询条件
		String strPrpTaddressCon = "";
		// 拼写投保地址查询条件
		strPrpTaddressCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "'";
		// 根据投保单号查询投保地址
		blPrpTaddress.query(strPrpTaddressCon);
		// 按照获取的投保地址数量循环组装投保地址
		for (int i = 0; i < blPrpTaddress.getSize(); i++) {
			// 初始化一个投保地址VO
			InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
			
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			// The freshly created schema is replaced at once by row i of the query result. Only
			// the fetched row's values reach the DTO.
			prpTaddressSchema = blPrpTaddress.getArr(i);
			// 投保地址序号
			insureAssetsAddressDto.setNumber(prpTaddressSchema.getAddressNo());
			//地址邮政编码
			insureAssetsAddressDto.setPostCode(prpTaddressSchema.getAddressCode());
			// 投保地址
			insureAssetsAddressDto.setAddress(prpTaddressSchema.getAddressName());
			// 将投保地址VO装入投保地址集合
			listInsureAssetsAddress.add(insureAssetsAddressDto);
		}
		// Rows keep the order the query returns them in. If the proposal has no address rows, the
		// result is an empty list, not null.
		return listInsureAssetsAddress;
	}
	
	// 处理投保人信息
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo) throws Exception {
		// 初始化代码翻译BL类
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 初始化投保人VO
		ApplicantDTO applicantDto = new ApplicantDTO();
		// 初始化关系人BL类
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		// 初始化客户等级处理类
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		// 初始化客户风险等级
		String strRiskLevel = "";
		
		// 初始化关系人查询条件
		String strPrpTinsuredCon = "";
		// 拼写获取投保人的查询条件
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' AND INSUREDFLAG = '2' ";
		// 查询关系人
		blPrpTinsured.query(strPrpTinsuredCon);
		
		// 如果查询到投保人
		if (blPrpTinsured.getSize() > 0) {
			// 初始化投保人Schema
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			// 获取投保人Schema
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 投保人代码
			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			// 投保人名称
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			// 投保人类型代码
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());
			// 投保人类型中文
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			// 投保人证件类型代码
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			// 投保人证件类型中文
			applicantDto.setIdentifyTypeCN(
					blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			// 投保人证件号
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			// 使用语言文字代码
			applicantDto.setAppliLanguage(prpTinsuredSchema.getLanguage());
			// 使用语言文字中文
			applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpTinsuredSchema.getLanguage(), true));
			// 投保人地址
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			// 开户行
			applicantDto.setOpenBank(prpTinsuredSchema.getBank());
			// 账号
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount());
			// 联系人
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			// 联系地址
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			// 邮编
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			// 联系电话
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			// 客户手机
			applicantDto.setInsuredMobile(prpTinsuredSchema.getMobile());

			// 获取风险等级
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			
			// 投保人风险等级
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			// 投保人风险等级中文
			applicantDto.setAppliInsuredRiskLevelCN(
					blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		// Only the first row with INSUREDFLAG '2' is used. If there is no such row, the caller
		// gets a DTO with no fields set rather than null. The risk level is looked up by the
		// applicant's code and then translated through the RiskLevel code table.
		return applicantDto;
	}
	
	// 处理被保人信息
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		// 初始化被保人VO
		InsuredDTO insuredDto = new InsuredDTO();
		// 初始化代码翻译BL类
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 初始化关系人BL类
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		// 初始化客户等级处理类
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		// 初始化客户风险等级
		String strRiskLevel = "";
		
		// 初始化关系人查询条件
		String strPrpTinsuredCon = "";
		// 拼写获取被保人的查询条件
		strPrpTinsuredCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' AND INSUREDFLAG = '1' ";
		// 查询关系人
		blPrpTinsured.query(strPrpTinsuredCon);
		
		// 如果查询到被保人
		if (blPrpTinsured.getSize() > 0) {
			// 初始化被保人Schema
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			// 获取被保人Schema
			prpTinsuredSchema = blPrpTinsured.getArr(0);
			// 被保人代码
			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			// 被保人名称
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			// 被保人类型代码
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType());
			// 被保人类型中文
			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true));
			// 被保人标识
			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag", prpTinsuredSchema.getInsuredFlag(), true));
			// 使用语言文字代码
			insuredDto.setInsuredLanguage(prpTinsuredSchema.getLanguage());
			// 使用语言文字中文
			insuredDto.setInsuredLanguageCN(blPrpDcode.translateCode("Language", prpTinsuredSchema.getLanguage(), true));
			// 证件类型
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			// 证件号
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			// 地址
			insuredDto.setIdentifyAddress(prpTinsuredSchema.getInsuredAddress());
			// 开户行
			insuredDto.setOpenBank(prpTinsuredSchema.getBank());
			// 账号
			insuredDto.setAccountNumber(prpTinsuredSchema.getAccount());
			// 联系人
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			// 联系地址
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			// 邮编
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			// 联系电话
			insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());
			// 客户手机
			insuredDto.setInsuredMobile(prpTinsuredSchema.getMobile());

			// 获取风险等级
			strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			// 被保人风险等级
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			// 被保人风险等级中文
			insuredDto.setInsuredRiskLevelCN(
					blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
		}
		
		// Mirrors dealApplicant but selects INSUREDFLAG '1'. Only the first insured row is used,
		// and if none exists an empty DTO is returned.
		return insuredDto;
	}
	
	// 处理标的信息
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode) throws Exception {
		// 定义一个标的集合
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		// 初始化币别BL类
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		// 初始化标的BL类
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		// 初始化特约条款BL类
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		// 初始化标的翻译BL类
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		
		// 初始化标的查询条件
		String strPrpTitemKindCon = "";
		// 初始化特约查询条件
		String strPrpTengageCon = "";
		
		// 拼写标的查询条件
		strPrpTitemKindCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "'";
		// 查询标的
		blPrpTitemKind.query(strPrpTitemKindCon);
		// 按照获取的标的数量循环组装标的
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			// Schema标的
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			// 初始化一个标的VO
			PlansDTO plansDto = new PlansDTO();
			// Each item-kind row of the proposal becomes one PlansDTO, in query order.
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			// 标的编号
			plansDto.setObjectNumber(prpTitemKindSchema.getItemKindNo());
			// 标的类型
			plansDto.setObjectType(prpTitemKindSchema.getItemCode());
			// 标的类型中文
			plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode, prpTitemKindSchema.getItemCode(), true));
			// 标的项目
			plansDto.setObjectProject(prpTitemKindSchema.getItemDetailName());
			// 投保地址序号
			plansDto.setAddressSerialNumber(prpTitemKindSchema.getAddressNo());
			// 币别代码
			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency());
			// 币别中文
			plansDto.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpTitemKindSchema.getCurrency(), true));
			
			// 获取保额
			if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
				// The amount goes to a different DTO field depending on the risk code: "0305" sets
				// the proposal amount and "0309" sets the insured amount. For any other risk code
				// the amount is not copied at all. A non-numeric amount string makes parseDouble
				// throw NumberFormatException.
				if ("0305".equals(strRiskCode)) {
					// 投保金额
					plansDto.setPoposalAmounts(Double.parseDouble(prpTitemKindSchema.getAmount()));
				}
				// For "0309", the same parsed amount is stored through setInsured instead.
				if ("0309".equals(strRiskCode)) {
					// 投保金额
					plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount()));
				}
			}
			
			// 获取费率
			if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
				// 保险费率
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate()));
			}
			// 获取金额
			if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
				// 保险费
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium()));
			}
			
			// The agreement query is rebuilt and run again for every item kind. For "0305" it
			// fetches the TX004 clause lines in LINENO order. Every plan of a "0305" proposal
			// therefore gets the same deductible text.
			if ("0305".equals(strRiskCode)) {
				// 免赔说明所在的特约
				strPrpTengageCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' " + "AND CLAUSECODE = 'TX004' " + "ORDER BY LINENO ";
			}else if ("0309".equals(strRiskCode)) {
				// The condition 1 = 0 matches no rows, so the query comes back empty and the
				// deductible description ends up as an empty string.
				strPrpTengageCon = " 1 = 0 ";
			} else {
				strPrpTengageCon = " 1 = 0 ";
			}
			// 查询特约
			blPrpTengage.query(strPrpTengageCon);
			
			
			// The loop starts at index 1, so the first clause line is left out of the text. With
			// three lines, only lines two and three are joined, with no separator between them.
			// With one line or none, the text is empty.
			StringBuffer sbClause = new StringBuffer();
			// 从第二行起拼接免赔说明
			for (int j = 1; j < blPrpTengage.getSize(); j++) {
				// getClauses of each remaining line is appended in LINENO order.
				sbClause.append(blPrpTengage.getArr(j).getClauses());
			}
			// 免赔说明
			plansDto.setAvoidPayDescribe(sbClause.toString());
			
			
			// 短期费率方式代码
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());
			// 短期费率方式中文
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
			
			// 获取短期费率比例
			if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
				// 短期费率比例
				plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema.getShortRate()));
			}
			
			// Only "0309" proposals get the clause name, the unit amount as the compensation
			// limit, and the insured quantity.
			if ("0309".equals(strRiskCode)) {
				// 保险条款
				plansDto.setKindCode(prpTitemKindSchema.getKindName());
				// 赔偿限额
				plansDto.setInsureLevel(prpTitemKindSchema.getUnitAmount());
				// 承保数量
				if (prpTitemKindSchema.getQuantity() != null && !"".equals(prpTitemKindSchema.getQuantity())) {
					// The quantity is parsed as a double and then truncated toward zero by the
					// cast, so "3.7" becomes 3.
					plansDto.setInsureNumber((int)Double.parseDouble(prpTitemKindSchema.getQuantity()));
				}
			}
			// 标的代码
			plansDto.setArticleCode(prpTitemKindSchema.getKindCode());
			// 标的名称
			plansDto.setArticleName(prpTitemKindSchema.getKindName());
			
			// 将标的VO装入标的集合
			listPlans.add(plansDto);
		}
		// The list holds one entry per item-kind row and is empty when the proposal has none.
		return listPlans;
	}
	
	// 处理币别信息
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo) throws Exception {
		// 初始化币别VO
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		// 初始化费用清单BL类
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		// 初始化币别BL类
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		// 初始化费用清单查询条件
		String strPrpTfeeCon = "";
		// 拼写费用清单查询条件
		strPrpTfeeCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "'";
		// 根据查询条件查询费用清单
		blPrpTfee.query(strPrpTfeeCon);
		
		// 如果费用清单查询到内容
		if (blPrpTfee.getSize() > 0) {
			// 初始化费用清单
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			// 获取费用清单
			prpTfeeSchema = blPrpTfee.getArr(0);
			// 资金单位
			currencyTypeDto.setSumCurrency(prpTfeeSchema.getCurrency2());
			
			// 为汇率赋值前对其进行判断
			if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
				// 汇率
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}
			
			// 为保额赋值前对其进行判断
			if (prpTfeeSchema.getAmount() != null && !"".equals(prpTfeeSchema.getAmount())) {
				// 保险金额
				currencyTypeDto.setInsured(Double.parseDouble(prpTfeeSchema.getAmount()));
			}
			
			// 为保费赋值前对其进行判断
			if (prpTfeeSchema.getPremium() != null && !"".equals(prpTfeeSchema.getPremium())) {
				// Each numeric field is parsed only when it is non-null and non-empty. Otherwise
				// the DTO keeps its default value for that field.
				currencyTypeDto.setPremium(Double.parseDouble(prpTfeeSchema.getPremium()));
			}
			
			// 收付费货价单位
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());
			// 原货价单位
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());
		}
		// Only the first fee row is read. When no fee row exists, an empty DTO is returned.
		return currencyTypeDto;
	}
	
	// 处理收费流水信息接口
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(String strProposalNo, String strPayTimes) throws Exception {
		// 初始化一个VO集合
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		// 初始化币别BL类
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		// 初始化收费流水BL类
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		
		// 初始化收费流水查询条件
		String strPrpTplanCon = "";
		// 拼写收费流水查询条件
		strPrpTplanCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' ORDER BY SERIALNO ";
		// 查询收费流水
		blPrpTplan.query(strPrpTplanCon);
		
		// 按照查询到的收费流水数量开始循环组装信息
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			// 初始化一个实体类
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			// 初始化一个数据库实体类
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			
			// 将数据库对象装入实体类
			prpTplanSchema = blPrpTplan.getArr(i);
			// 第N次缴费
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			
			// 为起始日期赋值前对其进行判断
			if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
				// 起始日期
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpTplanSchema.getPlanStartDate() + " 00:00:00"));
			}
			
			// 为到期日期赋值前对其进行判断
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
				// 到期日期
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpTplanSchema.getPlanDate() + " 00:00:00"));
			}
			
			// 币别代码
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());
			// 币别中文
			chargeScheduleEOForServiceDto
					.setCurrencyTypeCN(blPrpDcurrency.translateCode(prpTplanSchema.getCurrency(), true));
			// Both amounts default to 0, so a missing value counts as zero in the paid-amount
			// calculation. For example, plan fee 1000 with delinquent fee 250 gives a paid amount
			// of 750, and with no delinquent fee it gives 1000.
			double douDelinquentFee = 0d;
			double douPlanFee = 0d;
			
			// 获取缴费金额
			if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
				// The payable amount is set only when a plan fee exists. If the plan fee is
				// missing but the delinquent fee is 250, the paid amount becomes -250 while the
				// payable amount stays unset.
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				// 应交金额
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}
			
			// 获取欠费金额
			if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
				// The delinquent fee is used only in the subtraction below and is not stored on
				// the DTO.
				douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
			}
			
			// 已交金额 = 应交金额 - 欠费金额
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
			
			// 分期次数
			chargeScheduleEOForServiceDto.setPayNumber(Integer.parseInt(strPayTimes));
			
			// 将实体类赋值给集合
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}
		
		// Entries follow SERIALNO order. Every entry carries the same instalment count, parsed
		// from strPayTimes. That parse runs only when at least one plan row exists, and it throws
		// NumberFormatException if strPayTimes is not an integer.
		return listChargeScheduleEOForService;
	}
	
	
	// 处理特别约定信息
	public List<SpecialConventionDTO> dealSpecialConvention(String strRiskCode, String strProposalNo)
			throws Exception {
		// 初始化特别约定集合
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		// 初始化特约BL类
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		// 初始化条款BL类
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		
		
		// 初始化特约查询条件
		String strPrpTengageCon = "";
		// 初始化条款查询条件
		String strPrpDclauseCon = "";
		
		// 初始化条款代码
		String strClauseCode = "";
		// 初始化特约序号
		String strSerialno = "1";
		// 条款名称
		String strClauseName = "";
		// 特别约定条款
		String strText = "";
		
		// 拼写查询条件
		strPrpTengageCon = " (" + "CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' " + "OR CLAUSECODE LIKE 'S%' " + "OR CLAUSECODE LIKE 'G%'" + ") AND "
				+ "PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "' " + "AND CLAUSECODE " + "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' "
				+ "AND CLAUSECODE <> 'TX002' " + "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' " + "ORDER BY SERIALNO, LINENO";
		// 查询特约
		blPrpTengage.query(strPrpTengageCon);

		// The query keeps clause codes starting with T, L, S or G, but excludes codes beginning
		// LF001 and TX001 to TX004, which are handled elsewhere such as TX004 in dealPlans. Rows
		// are sorted by SERIALNO and then LINENO, so the lines of one agreement are adjacent. The
		// tracker is seeded with the first row's SERIALNO so that the first row does not count as
		// a group change. When there are no rows, the loop never runs and an empty list is
		// returned.
		strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
		// 按行循环，同一SERIALNO的各行合并为一条特约

		for (int i = 0, j = 1; i < blPrpTengage.getSize(); i++) {
			// 当查询到SERIALNO不同的时候
			if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {
				// 初始化一个特别约定VO
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				// 初始化一个Schema
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				// 更新当前特约序号
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				// 获取上一条特约Schema
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				// 特约条款编号
				specialConventionDto.setSpecialTermNumber(String.valueOf(j));

				// 条款代码
				strClauseCode = prpTengageSchema.getClauseCode();
				// 特约条款代码
				specialConventionDto.setSpecialTermCode(strClauseCode);

				// 拼写查询条件
				strPrpDclauseCon = " CLAUSECODE = '" + escapeSqlLiteral(strClauseCode) + "' ";

				// 查询条款
				blPrpDclause.query(strPrpDclauseCon);

				// 如果条款查询到内容
				if (blPrpDclause.getSize() > 0) {
					// The clause name is taken from the first clause-table row matching the code
					// of the group's last line.
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约条款名称
				specialConventionDto.setSpecialTermName(strClauseName);
				// 特约条款内容
				specialConventionDto.setSpecialTermContent(strText);
				// 将VO装入集合
				listSpecialConvention.add(specialConventionDto);
				// The text is cleared before row i's clause is appended below, so row i becomes
				// the first line of the new group. For example, with serials A, A, B: at i=2 the A
				// group is emitted with both A lines, then the text restarts with the B line.
				strText = "";
				// This adds exactly one to j, so agreement numbers run 1, 2, 3 and so on across
				// the emitted groups.
				j = ++j;
			}

			// Every row's clause text is appended to the current group, including the row that
			// just started a new group.
			strText += blPrpTengage.getArr(i).getClauses();

			// A group is normally emitted only when the next SERIALNO differs, so the last row has
			// to flush the final group here. In the A, A, B example, this emits the single-line B
			// group as agreement 2, using row i for its code.
			if (i == blPrpTengage.getSize() - 1) {
				// 初始化一个特别约定VO
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				// 初始化一个Schema
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				// 获取特约Schema
				prpTengageSchema = blPrpTengage.getArr(i);
				// 特约条款编号
				specialConventionDto.setSpecialTermNumber(String.valueOf(j));

				// 条款代码
				strClauseCode = prpTengageSchema.getClauseCode();
				// 特约条款代码
				specialConventionDto.setSpecialTermCode(strClauseCode);

				// 拼写查询条件
				strPrpDclauseCon = " CLAUSECODE = '" + escapeSqlLiteral(strClauseCode) + "' ";

				// 查询条款
				blPrpDclause.query(strPrpDclauseCon);

				// 如果条款查询到内容
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}
				// 特约条款名称
				specialConventionDto.setSpecialTermName(strClauseName);
				// 特约条款内容	
				specialConventionDto.setSpecialTermContent(strText);
				// 将VO装入集合
				listSpecialConvention.add(specialConventionDto);
			}
		}
		// The list holds one entry per distinct SERIALNO, numbered from 1 in query order.
		return listSpecialConvention;
	}
	
	
	// 处理支出信息
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode) throws Exception {
		// 初始化支出VO
		OutlayDTO outlayDto = new OutlayDTO();
		
		// 初始化投保单主表类
		DBPrpTmain dbPrpTmain = new DBPrpTmain();

		// Used only to compute the attributed performance amount from the handler code.
		ILogCommonPenatesGParPre iLogCommonPenatesGParPre = new ILogCommonPenatesGParPre();
		// 初始化费用和比例
		double douFee = 0d;
		double douRate = 0d;
		// Fills dbPrpTmain with the main proposal record, which the getters below then read.
		dbPrpTmain.getInfo(strProposalNo);
		
		// 获取比例
		if (dbPrpTmain.getDisRate() != null && !"".equals(dbPrpTmain.getDisRate())) {
			// The discount rate is a percentage. If it is missing, it stays 0 and the fee becomes
			// 0.
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		// 计算费用
		if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
			// The handling fee is the total premium times the rate, divided by 100. For example,
			// 2000 × 15 / 100 = 300.
			douFee = (Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate) / 100;
		}
		
		// Rounds the fee to two decimals through the df field, so 300.125 becomes "300.12" or
		// "300.13" depending on the rounding mode.
		douFee = Double.parseDouble(df.format(douFee));
		// 手续费比例
		outlayDto.setHandlingChargeRatio(douRate);
		// 手续费金额
		outlayDto.setHandlingChargeAmounts(douFee);
		// 获取业绩比例
		if (dbPrpTmain.getBasePerformanceRate() != null && !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			// The encouragement rate is added only when the base rate exists. If it is missing, it
			// counts as 0.
			double douEncourageRate = 0d;
			if (dbPrpTmain.getEncouragePerformanceRate() != null
					&& !"".equals(dbPrpTmain.getEncouragePerformanceRate())) {
				douEncourageRate = Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate());
			}
			// The ratio is the base rate plus the encouragement rate, so 10 and 5 give 15. When
			// the base rate is missing, the ratio is not set.
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())
					+ douEncourageRate);
		}
		// 按经办人获取归属业绩
		outlayDto.setAttributeAAmounts(iLogCommonPenatesGParPre.dealsales(dbPrpTmain.getHandlerCode()));
		
		// The attributed amount is always requested, whether or not any rates were present.
		return outlayDto;
	}
	
	// 处理补贴信息
	public List<SubsidyDTO> dealSubsidy(String strProposalNo) throws Exception {
		// 定义一个补贴集合
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();
		// 初始化补贴BL类
		BLPrpTsubsidy blPrpTsubsidy = new BLPrpTsubsidy();
		
		// 初始化补贴查询条件
		String strPrpTsubsidyCon = "";
		// 拼写补贴查询条件
		strPrpTsubsidyCon = " PROPOSALNO = '" + escapeSqlLiteral(strProposalNo) + "'";
		// 查询补贴
		blPrpTsubsidy.query(strPrpTsubsidyCon);
		
		// 按照获取的补贴数量循环组装补贴
		for (int i = 0; i < blPrpTsubsidy.getSize(); i++) {
			// Schema补贴
			PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
			// 初始化一个补贴VO
			SubsidyDTO subsidyDto = new SubsidyDTO();
			// Each subsidy row becomes one SubsidyDTO, in query order.
			prpTsubsidySchema = blPrpTsubsidy.getArr(i);
			
			// 补贴类型
			if ("03".equals(prpTsubsidySchema.getSubsidyCode())) {
				// Subsidy codes "03" to "07" map to types RS3 to RS7 with their Chinese labels.
				// Any other code leaves both the type and its label unset.
				subsidyDto.setSubsidyType("RS3");
				subsidyDto.setSubsidyTypeCN("中央财政");
			} else if ("04".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS4");
				subsidyDto.setSubsidyTypeCN("省级财政");
			} else if ("05".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS5");
				subsidyDto.setSubsidyTypeCN("地市财政");
			} else if ("06".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS6");
				subsidyDto.setSubsidyTypeCN("其他来源");
			} else if ("07".equals(prpTsubsidySchema.getSubsidyCode())) {
				subsidyDto.setSubsidyType("RS7");
				subsidyDto.setSubsidyTypeCN("县(区)财政");
			}
			
			// 补贴方式
			subsidyDto.setSubsidyWay(prpTsubsidySchema.getSubsidytype());
			// The subsidy method code is copied as stored, but a Chinese label is set only for
			// "01", "02" and "03".
			if ("01".equals(prpTsubsidySchema.getSubsidytype())) {
				subsidyDto.setSubsidyWayCN("比例补贴");
			} else if ("02".equals(prpTsubsidySchema.getSubsidytype())) {
				subsidyDto.setSubsidyWayCN("非比例补贴");
			} else if ("03".equals(prpTsubsidySchema.getSubsidytype())) {
				subsidyDto.setSubsidyWayCN("补发补贴");
			}
			
			// 补贴单位
			subsidyDto.setSubsidyUnit(prpTsubsidySchema.getSubsidyDepartment());
			
			// 补贴比例
			if (prpTsubsidySchema.getSubsidyRate() != null && !"".equals(prpTsubsidySchema.getSubsidyRate())) {
				// The rate and the amount are each parsed only when present, so one can be set
				// without the other.
				subsidyDto.setSubsidyRatio(Double.parseDouble(prpTsubsidySchema.getSubsidyRate()));
			}
			
			// 补贴金额
			if (prpTsubsidySchema.getSubsidyPremium() != null && !"".equals(prpTsubsidySchema.getSubsidyPremium())) {
				subsidyDto.setSubsidyAmounts(Double.parseDouble(prpTsubsidySchema.getSubsidyPremium()));
			}
			
			// 将补贴VO装入补贴集合
			listSubsidy.add(subsidyDto);
		}
		// The result is an empty list when the proposal has no subsidy rows.
		return listSubsidy;
	}
}
