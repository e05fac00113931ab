/*
 * Turns one policy's rows into the DTOs of an electronic policy document: addresses, applicant,
 * insured, main and additional cover lines, currency, payment plan, special terms, cost figures
 * and per-kind premium changes. Each public method takes a policy number and a flag, reads the
 * PrpC* tables through their BL/DB helper objects when the flag is "before" and the PrpCP* tables
 * when it is "end", and returns an empty DTO or list for any other flag. Query conditions are
 * WHERE fragments built by concatenation, with policy and endorsement numbers passed through
 * escapeSqlLiteral first. The methods are independent and need no call order; the only state they
 * share is the date formatter sdf and the two-decimal formatter df held by the instance.
 */
package com.zenralor.insurance.businessProperty.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemProp;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemProp;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:为ilog规则引擎组装电子保单各栏目数据。
 *
 * 各方法的flag：before 读取保单表(PrpC*)，end 读取保全表(PrpCP*)。
 */
public class ILogBusinessPropertyEParPre {

	/**
	 *  日期格式化
	 */
	private SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * 数字格式化,小数点后保留二位
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * 计算方式
	 * @param strShortRateType --> 1：短期费率表 2：日比例 3：不计 4：月比例
	 * @return
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Starts as the empty string, so any code other than "1" to "4" (for example "5" or "")
		// maps to "". A null argument throws NullPointerException, because equals is called on the
		// argument itself.
		String strShortRateTypeCN = "";
		// Plain chain of string comparisons on the code; e.g. "2" stops at the second test and
		// gives "日比例", while "4" falls through three tests to "月比例".
		if (strShortRateType.equals("1")) {
			strShortRateTypeCN = "短期费率表";
		} else if (strShortRateType.equals("2")) {
			strShortRateTypeCN = "日比例";
		} else if (strShortRateType.equals("3")) {
			strShortRateTypeCN = "不计";
		} else if (strShortRateType.equals("4")) {
			strShortRateTypeCN = "月比例";
		}
		// Called by dealEMainInsure for each main-cover row, with the row's short-rate flag, to
		// fill the Chinese text next to the raw code.
		return strShortRateTypeCN;
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 * @param value --> 拼入单引号内的取值
	 * @return 转义后的取值
	 */
	private String escapeSqlLiteral(String value) {
		// Doubles every single quote so the value can sit between the quotes of a SQL string
		// literal: "AB'1" becomes "AB''1", which the database reads back as AB'1. A null value
		// stays null, and string concatenation then writes the word null into the condition.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - 被保险人(标的)存放地址
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return 被保险人(标的)存放地址明细栏
	 * @throws Exception
	 */
	public List<InsuredAssetsReposeAddressDTO> dealEInsuredAssetsReposeAddress(String strBusinessNo, String flag) throws Exception{
		/** 被保险人(标的)存放地址明细栏 集合 */
		List<InsuredAssetsReposeAddressDTO> listInsuredAssetsReposeAddress = new ArrayList<InsuredAssetsReposeAddressDTO>();
		/** 地址表 */
		BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
		/** 地址表(保全) */
		BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
		/** 数据库查询条件 */
		String strPrpAddressCon = "";

		// Only "before" and "end" are handled; both branches use the same POLICYNO condition and
		// differ only in the table helper that runs it.
		if("before".equals(flag)){
			// 承保与新保
			strPrpAddressCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' ";
			// 通过保单号查询地址信息表
			blPrpCaddress.query(strPrpAddressCon);
			/** 遍历地址信息列表 */
			for(int i = 0; i < blPrpCaddress.getSize(); i++){
				// 被保险人(标的)存放地址明细栏DTO
				InsuredAssetsReposeAddressDTO insuredAssetsReposeAddressDto = new InsuredAssetsReposeAddressDTO();
				/** 地址表 */
				PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
				// 从地址信息列表中获取地址信息
				prpCaddressSchema = blPrpCaddress.getArr(i);

				// The row's address code goes into the postal code field and its address name into
				// the address field, one DTO per address row.
				insuredAssetsReposeAddressDto.setPostalcode(prpCaddressSchema.getAddressCode());// 邮政编码

				insuredAssetsReposeAddressDto.setAddress(prpCaddressSchema.getAddressName());// 地址

				// 把被保险人(标的)存放地址明细栏DTO子元素组装进被保险人(标的)存放地址明细栏DTO集合中
				listInsuredAssetsReposeAddress.add(insuredAssetsReposeAddressDto);
			}

			// Holds one entry per row the query returned, in the order the helper returns them; no
			// sort is requested, so the order depends on the database. No rows gives an empty
			// list.
			return listInsuredAssetsReposeAddress;
		} else if ("end".equals(flag)) {
			// 保全
			strPrpAddressCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' ";
			// 通过保单号查询地址信息表
			blPrpCPaddress.query(strPrpAddressCon);
			/** 遍历地址信息列表 */
			for (int i = 0; i < blPrpCPaddress.getSize(); i++) {
				// 被保险人(标的)存放地址明细栏DTO
				InsuredAssetsReposeAddressDTO insuredAssetsReposeAddressDto = new InsuredAssetsReposeAddressDTO();
				/** 地址表(保全) */
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				// 从地址信息列表中获取地址信息
				prpCPaddressSchema = blPrpCPaddress.getArr(i);

				// Same mapping as the before branch, read from the PrpCP address rows.
				insuredAssetsReposeAddressDto.setPostalcode(prpCPaddressSchema.getAddressCode());// 邮政编码

				insuredAssetsReposeAddressDto.setAddress(prpCPaddressSchema.getAddressName());// 地址

				// 把被保险人(标的)存放地址明细栏DTO子元素组装进被保险人(标的)存放地址明细栏DTO集合中
				listInsuredAssetsReposeAddress.add(insuredAssetsReposeAddressDto);
			}

			return listInsuredAssetsReposeAddress;
		}

		// Reached only when the flag is neither "before" nor "end"; the list is still empty here.
		return listInsuredAssetsReposeAddress;
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - 投保人信息
	 * @param strRiskCode --> 险种代码 PrpCMain.riskCode
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return 投保人信息
	 * @throws Exception
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception{
		// 代码表
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		// 投保人信息
		ApplicantDTO applicantDto = new ApplicantDTO();
		/** 客户信息维护_客户等级信息跟踪 */
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		/** 风险等级 */
		String strRiskLevel = "";
		/** 数据库查询条件 */
		String strPrpInsuredCon = "";

		// The same ApplicantDTO is returned for every flag; for an unknown flag, or when no
		// matching row exists, all of its fields stay at their defaults.
		if ("before".equals(flag)) {
			// 承保与新保
			/** 保险人标的表 */
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// 投保人的INSUREDFLAG为2
			strPrpInsuredCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			// The condition adds INSUREDFLAG = '2', so only applicant rows for this policy are
			// loaded into the helper.
			blPrpCinsured.query(strPrpInsuredCon);

			/** 保险人标的表 */
			PrpCinsuredSchema prpCinsuredSchema;
			// Only the first matching row is used; any further applicant rows for the same policy
			// are ignored.
			if(blPrpCinsured.getSize() > 0){
				prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);

				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());// 投保人代码
				applicantDto.setAppliName(prpCinsuredSchema.getInsuredName());// 投保人名称
				applicantDto.setAppliKind(prpCinsuredSchema.getInsuredType());// 投保人性质(代码)
				// Each code field is stored twice, once raw and once turned into text by
				// translateCode with the code-table name ("InsuredType", "IdentifyType",
				// "Language", "RiskLevel") and the code.
				applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));// 投保人性质(中文)
				applicantDto.setAppliIdentifyType(prpCinsuredSchema.getIdentifyType());// 证件类型(代码)
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));// 证件类型（中文）
				applicantDto.setAppliIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());// 证件号号码
				applicantDto.setAppliLanguageType(prpCinsuredSchema.getLanguage());// 语言类型(代码)
				applicantDto.setAppliLanguageTypeCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));// 语言类型(中文)
				applicantDto.setAppliAddress(prpCinsuredSchema.getInsuredAddress());// 地址
				applicantDto.setAppliOpenBank(prpCinsuredSchema.getBank());// 开户行
				applicantDto.setAppliAccount(prpCinsuredSchema.getAccount());// 账号
				applicantDto.setLinkerName(prpCinsuredSchema.getLinkerName());// 联系人名称
				applicantDto.setLinkerAddress(prpCinsuredSchema.getPostAddress());// 联系地址
				applicantDto.setLinkerPostCode(prpCinsuredSchema.getPostCode());// 邮政编码
				applicantDto.setLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());// 电话号码
				applicantDto.setLinkerMobile(prpCinsuredSchema.getMobile());// 移动电话
				// The risk level is not a column of the insured row: it is fetched from the
				// customer level trace by the applicant's insured code, then stored raw and
				// translated below.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliRiskLevel(strRiskLevel);// 风险等级(代码)
				applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));// 风险等级(中文)
			}
		} else if ("end".equals(flag)) {
			// 保全
			/** 保险人标的表 */
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			// 投保人的INSUREDFLAG为2
			strPrpInsuredCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND INSUREDFLAG = '2' ";
			// Same INSUREDFLAG = '2' filter, run against the PrpCP insured rows.
			blPrpCPinsured.query(strPrpInsuredCon);

			/** 保险人标的表 */
			PrpCPinsuredSchema prpCPinsuredSchema;
			// As in the before branch, only row 0 is mapped and a missing row leaves the DTO
			// empty.
			if(blPrpCPinsured.getSize() > 0){
				prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);

				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());// 投保人代码
				applicantDto.setAppliName(prpCPinsuredSchema.getInsuredName());// 投保人名称
				applicantDto.setAppliKind(prpCPinsuredSchema.getInsuredType());// 投保人性质(代码)
				applicantDto.setAppliKindCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));// 投保人性质(中文)
				applicantDto.setAppliIdentifyType(prpCPinsuredSchema.getIdentifyType());// 证件类型(代码)
				applicantDto.setAppliIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));// 证件类型（中文）
				applicantDto.setAppliIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());// 证件号号码
				applicantDto.setAppliLanguageType(prpCPinsuredSchema.getLanguage());// 语言类型(代码)
				applicantDto.setAppliLanguageTypeCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));// 语言类型(中文)
				applicantDto.setAppliAddress(prpCPinsuredSchema.getInsuredAddress());// 地址
				applicantDto.setAppliOpenBank(prpCPinsuredSchema.getBank());// 开户行
				applicantDto.setAppliAccount(prpCPinsuredSchema.getAccount());// 账号
				applicantDto.setLinkerName(prpCPinsuredSchema.getLinkerName());// 联系人名称
				applicantDto.setLinkerAddress(prpCPinsuredSchema.getPostAddress());// 联系地址
				applicantDto.setLinkerPostCode(prpCPinsuredSchema.getPostCode());// 邮政编码
				applicantDto.setLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());// 电话号码
				applicantDto.setLinkerMobile(prpCPinsuredSchema.getMobile());// 移动电话
				// Risk level again comes from the customer level trace keyed by the insured code,
				// not from the PrpCP row.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliRiskLevel(strRiskLevel);// 风险等级(代码)
				applicantDto.setAppliRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));// 风险等级(中文)
			}
		}

		// Shared exit for all three flag cases; the DTO is never null.
		return applicantDto;
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - 被保险人信息
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return 被保险人信息
	 * @throws Exception
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception{
		/** 被保险人信息 */
		InsuredDTO insuredDto = new InsuredDTO();
		// 代码表
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		/** 客户信息维护_客户等级信息跟踪 */
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		/** 风险等级 */
		String strRiskLevel = "";
		/** 数据库查询条件 */
		String strPrpInsuredCon = "";

		// Same shape as dealEApplicant but selects INSUREDFLAG = '1', the insured party rather
		// than the applicant.
		if ("before".equals(flag)) {
			// 承保与新保
			/** 保险人标的表 */
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// 被保险人的INSUREDFLAG为1
			strPrpInsuredCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			// Loads the insured rows of this policy; only the first is used below.
			blPrpCinsured.query(strPrpInsuredCon);

			/** 保险人标的表 */
			PrpCinsuredSchema prpCinsuredSchema;
			if(blPrpCinsured.getSize() > 0){
				prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr(0);

				insuredDto.setInsuredCode(prpCinsuredSchema.getInsuredCode());// 被保险人代码
				insuredDto.setInsuredName(prpCinsuredSchema.getInsuredName());// 被保险人名称
				insuredDto.setInsuredKind(prpCinsuredSchema.getInsuredType());// 被保险人类型(代码)
				insuredDto.setInsuredKindCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));// 被保险人类型(中文)
				// Only the translated text of InsuredFlag is stored, not the raw flag; since the
				// query fixed the flag to '1', this text is the same for every policy.
				insuredDto.setInsuredIdentification(blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));// 被保险人标志（中文）
				insuredDto.setInsuredLanguageType(prpCinsuredSchema.getLanguage());// 语言类型(代码)
				insuredDto.setInsuredLanguageTypeCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));// 语言类型(中文)
				insuredDto.setInsuredIdentifyType(prpCinsuredSchema.getIdentifyType());// 证件类型(代码)
				insuredDto.setInsuredIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));// 证件类型(中文)
				insuredDto.setInsuredIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());// 证件号码
				insuredDto.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());// 被保险人地址
				insuredDto.setInsuredOpenBank(prpCinsuredSchema.getBank());// 开户行
				insuredDto.setInsuredAccount(prpCinsuredSchema.getAccount());// 账号
				insuredDto.setInsuredLinkerName(prpCinsuredSchema.getLinkerName());// 联系人名称
				insuredDto.setInsuredLinkerAddress(prpCinsuredSchema.getPostAddress());// 联系地址
				insuredDto.setInsuredLinkerPostCode(prpCinsuredSchema.getPostCode());// 邮政编码
				insuredDto.setInsuredLinkerPhoneNumber(prpCinsuredSchema.getPhoneNumber());// 电话号码
				insuredDto.setInsuredLinkerMobilNumber(prpCinsuredSchema.getMobile());// 移动电话
				// Risk level is looked up by insured code in the customer level trace and then
				// translated through the "RiskLevel" code table.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);// 风险等级(代码)
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));// 风险等级(中文)
			}
		} else if ("end".equals(flag)) {
			// 保全
			/** 保险人标的表 */
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			// 被保险人的INSUREDFLAG为1
			strPrpInsuredCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND INSUREDFLAG = '1' ";
			// Same INSUREDFLAG = '1' filter against the PrpCP insured rows.
			blPrpCPinsured.query(strPrpInsuredCon);

			/** 保险人标的表 */
			PrpCPinsuredSchema prpCPinsuredSchema;
			if(blPrpCPinsured.getSize() > 0){
				prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);

				insuredDto.setInsuredCode(prpCPinsuredSchema.getInsuredCode());// 被保险人代码
				insuredDto.setInsuredName(prpCPinsuredSchema.getInsuredName());// 被保险人名称
				insuredDto.setInsuredKind(prpCPinsuredSchema.getInsuredType());// 被保险人类型(代码)
				insuredDto.setInsuredKindCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));// 被保险人类型(中文)
				// As in the before branch, the insured flag is stored only as translated text.
				insuredDto.setInsuredIdentification(blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true));// 被保险人标志（中文）
				insuredDto.setInsuredLanguageType(prpCPinsuredSchema.getLanguage());// 语言类型(代码)
				insuredDto.setInsuredLanguageTypeCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));// 语言类型(中文)
				insuredDto.setInsuredIdentifyType(prpCPinsuredSchema.getIdentifyType());// 证件类型(代码)
				insuredDto.setInsuredIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));// 证件类型(中文)
				insuredDto.setInsuredIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());// 证件号码
				insuredDto.setInsuredAddress(prpCPinsuredSchema.getInsuredAddress());// 被保险人地址
				insuredDto.setInsuredOpenBank(prpCPinsuredSchema.getBank());// 开户行
				insuredDto.setInsuredAccount(prpCPinsuredSchema.getAccount());// 账号
				insuredDto.setInsuredLinkerName(prpCPinsuredSchema.getLinkerName());// 联系人名称
				insuredDto.setInsuredLinkerAddress(prpCPinsuredSchema.getPostAddress());// 联系地址
				insuredDto.setInsuredLinkerPostCode(prpCPinsuredSchema.getPostCode());// 邮政编码
				insuredDto.setInsuredLinkerPhoneNumber(prpCPinsuredSchema.getPhoneNumber());// 电话号码
				insuredDto.setInsuredLinkerMobilNumber(prpCPinsuredSchema.getMobile());// 移动电话
				// The PrpCP branch also reads the risk level from the customer level trace, so
				// both flags share one source for it.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel(strRiskLevel);// 风险等级(代码)
				insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));// 风险等级(中文)
			}
		}

		// An empty InsuredDTO is returned when the flag is unknown or no insured row exists.
		return insuredDto;
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - 主险信息 - S1
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param strRiskCode --> 险种代码 PrpCMain.riskCode
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return 主险信息
	 * @throws Exception
	 */
	public List<MainInsureDTO> dealEMainInsure(String strBusinessNo, String strRiskCode, String flag) throws Exception{
		/** 主险信息 */
		List<MainInsureDTO> listMainInsure = new ArrayList<MainInsureDTO>();
		/** 币别 */
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		/** 标的代码表 */
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		/** 险别代码表 */
		DBPrpDkind dbPrpDkind = new DBPrpDkind();

		// These locals are declared once outside the loops, so itemDetailName and strItemNameMain
		// keep the last row's values between iterations; each use reassigns them first.
		String itemDetailName = "";
		String strItemNameMain = "";
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpItemPropCon = "";
		String strPrpLimitCon = "";
		String strPrpItemDeviceCon = "";

		// Both branches walk every item-kind row of the policy and classify each through the kind
		// code table before filling either the main-cover or the additional-cover fields of one
		// DTO.
		if ("before".equals(flag)) {
			// 承保与新保

			/** 赔偿限额表 */
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			/** 特约内容表*/
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			/** 险别明细表*/
			BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
			/** 标的险别明细表*/
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			/** 标的物品明细表*/
			BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
			// 通过保单号查询标的险别明细表(业务险别)
			strPrpItemKindCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			// No ORDER BY is given, so the DTOs follow the order the helper returns the rows in.
			blPrpCitemKind.query(strPrpItemKindCon);

			/** 标的险别明细表 */
			PrpCitemKindSchema prpCitemKindSchema;
			// One MainInsureDTO is created and added for every item-kind row, whatever the
			// classification below decides.
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				prpCitemKindSchema = new PrpCitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				// Stays "" when the kind's calculate flag is shorter than three characters or its
				// third character is neither '1' nor '2'; such a row still yields a DTO, with none
				// of its fields set.
				String strFlag ="";
				// 100:未找到数据
				int intResult = 0;
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// Loads the kind definition for this risk code into dbPrpDkind; the calculate flag
				// read below comes from whatever record this call or the fallback loaded.
				intResult = dbPrpDkind.getInfo(strRiskCode, prpCitemKindSchema.getKindCode());
				// A result of 100 means the kind is not defined under this risk code, so the
				// lookup is retried under the shared code "PUB".
				if(intResult == 100){// 本险种下未找到对应险别
					// 按通用项目查找险别代码
					intResult = dbPrpDkind.getInfo("PUB", prpCitemKindSchema.getKindCode());
				}
				// 计算标志第3位区分主险与附加险
				if((dbPrpDkind.getCalculateFlag().length() >= 3) && dbPrpDkind.getCalculateFlag().charAt(2) == '1'){// S1:主险（可多个）
					// "|0-境内投保 | 1-固定计算类型（F-固定费率,C-固定保费） | 2-险种划分（1-主，2-附）"
					strFlag = "1";
				} else if((dbPrpDkind.getCalculateFlag().length() >= 3) && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){// S2:附加险（可多个）
					// Character index 2 of the calculate flag decides the branch: for a flag of
					// "0F1" it is '1' and the row is main cover, for "0C2" it is '2' and the row
					// is additional cover.
					strFlag = "2";
				}

				// Main cover: the risk-code-specific blocks below run only for their own risk
				// code; the common mapping after them runs for every main row.
				if("1".equals(strFlag)){// S1:主险
					mainInsureDto.setSignSerialNumber(prpCitemKindSchema.getItemKindNo());// 标的序列号
					// 主险信息 - 机器设备
					if("0105".equals(strRiskCode)){
						// For risk code 0105 the detail name is taken to end with the item name
						// plus one separator character in front of it.
						itemDetailName = prpCitemKindSchema.getItemDetailName();
						strItemNameMain = blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true);
						// Strips that tail: with detail "XY100/Lathe" (11 chars) and item name
						// "Lathe" (5 chars), substring(0, 11 - 5 - 1) gives "XY100". When the
						// detail is not longer than the item name the field is left unset.
						if(itemDetailName.length()-strItemNameMain.length() > 0){
							mainInsureDto.setSignNameAndType(itemDetailName.substring(0, itemDetailName.length()-strItemNameMain.length() - 1));// 标的名称型号 = 标的明细名称去掉标的名称及其前一个分隔符
						}

						mainInsureDto.setMachineTypeCN(strItemNameMain);// 机器类型 （中文）A
						mainInsureDto.setMachineType(prpCitemKindSchema.getItemCode());// 机器类型 （代码）B

						/** 标的物品明细表 */
						PrpCitemDeviceSchema prpCitemDeviceSchema;
						// 通过保单号和序号查询标的物品明细表(标的物品)
						strPrpItemDeviceCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND ITEMNO = " + prpCitemKindSchema.getItemNo();
						// Device rows are matched by policy and the row's ITEMNO; only the first
						// matching device is mapped.
						blPrpCitemDevice.query(strPrpItemDeviceCon);
						if(blPrpCitemDevice.getSize() > 0){
							prpCitemDeviceSchema = new PrpCitemDeviceSchema();
							prpCitemDeviceSchema = blPrpCitemDevice.getArr(0);

							mainInsureDto.setMachineName(prpCitemDeviceSchema.getDeviceName());// 机器名称
							mainInsureDto.setMachineParticularType(prpCitemDeviceSchema.getModel());// 机号规格型号

							if(null != prpCitemDeviceSchema.getMakeDate() && !"".equals(prpCitemDeviceSchema.getMakeDate())){
								// The stored date has no time part, so " 00:00:00" is appended to
								// fit the "yyyy-MM-dd hh:mm:ss" pattern; a date string that does
								// not parse throws ParseException out of the method.
								mainInsureDto.setMachineParticularDate(sdf.parse(prpCitemDeviceSchema.getMakeDate() + " 00:00:00"));// 机号制造日期
							}

							mainInsureDto.setMachineParticular(prpCitemDeviceSchema.getRemark());// 机器详情
						}
						// Quantity is kept as a string in the row and parsed here; a non-numeric
						// value throws NumberFormatException, while null or "" leaves the field
						// unset.
						if(null != prpCitemKindSchema.getQuantity() && !"".equals(prpCitemKindSchema.getQuantity())){
							mainInsureDto.setMachineParticularNum(Double.parseDouble(prpCitemKindSchema.getQuantity()));// 机器数量
						}
					}

					// 主险信息 - 年保费费率与毛利
					if("0106".equals(strRiskCode)){
						// For risk code 0106 the item-kind rate is also copied into the yearly
						// premium rate field.
						if(null != prpCitemKindSchema.getRate() && !"".equals(prpCitemKindSchema.getRate())){
							mainInsureDto.setYearPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));// 年保费费率{采用“标的险别明细表”中的［费率］字段}
						}
						/** 险别明细表 */
						PrpCitemPropSchema prpCItemPropSchema;
						// 通过保单号查询险别明细表
						strPrpItemPropCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
						// The item-prop query uses only the policy number, so every main row of
						// the policy gets the gross-profit months of the same first item-prop row.
						blPrpCitemProp.query(strPrpItemPropCon);
						if(blPrpCitemProp.getSize()>0){
							prpCItemPropSchema = new PrpCitemPropSchema();
							prpCItemPropSchema = blPrpCitemProp.getArr(0);

							mainInsureDto.setGross(prpCItemPropSchema.getGrossProfitMonths());// 毛利
						}
					}

					// 主险信息 - 固定保费
					if("0109".equals(strRiskCode)){
						// For risk code 0109 the fixed premium comes from the row's base premium;
						// a missing value leaves it unset.
						if(null != prpCitemKindSchema.getBasePremium() && !"".equals(prpCitemKindSchema.getBasePremium())){
							// 固定保费{采用“标的险别明细表”中的［基本保费(BASEPREMIUM)］字段}
							mainInsureDto.setFixedPremium(Double.parseDouble(prpCitemKindSchema.getBasePremium()));
						}
					}

					// The kind name fills the main clause name here and is also written to the
					// duty name further down.
					mainInsureDto.setProvisionMainName(prpCitemKindSchema.getKindName());// 主要条款名称 C = 标的险别明细表 险别名称

					// All numeric columns below follow one rule: null or "" leaves the DTO field
					// unset, anything else goes through Double.parseDouble and throws on
					// non-numeric text.
					if(null != prpCitemKindSchema.getDeductibleRate() && !"".equals(prpCitemKindSchema.getDeductibleRate())){
						mainInsureDto.setAvoidPayRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));// 免赔率
					}
					if(null != prpCitemKindSchema.getDeductible() && !"".equals(prpCitemKindSchema.getDeductible())){
						mainInsureDto.setAvoidPayNumber(Double.parseDouble(prpCitemKindSchema.getDeductible()));// 免赔额
					}
					// The raw short-rate flag is stored, and getShortRateTypeCN on the next line
					// turns it into text; that call needs a non-null flag.
					mainInsureDto.setShortTermPremiumRateType(prpCitemKindSchema.getShortRateFlag());// 计算方式(代码) D = 标的险别明细表 1：短期费率表 2：日比例 3：不计 4：月比例
					mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));// 计算方式(中文) D
					if(null != prpCitemKindSchema.getShortRate() && !"".equals(prpCitemKindSchema.getShortRate())){
						mainInsureDto.setShortTermRatio(Double.parseDouble(prpCitemKindSchema.getShortRate()));// 计算比例 E = 标的险别明细表 短期调整比例
					}
					mainInsureDto.setInsuredType(prpCitemKindSchema.getModeCode());// 保险类型(代码) F = 标的险别明细表 投保方式代码
					// trim() is called on the mode name, so a main row must carry a non-null mode
					// name or this line throws NullPointerException.
					mainInsureDto.setInsuredTypeCN(prpCitemKindSchema.getModeName().trim());// 保险类型(中文) F = 标的险别明细表 投保方式名称
					mainInsureDto.setCoinType(prpCitemKindSchema.getCurrency());// 币别(代码) = 标的险别明细表 币别 G
					// The currency code is turned into its name through the currency table.
					mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true));// 币别(中文) G
					if(null != prpCitemKindSchema.getAmount() && !"".equals(prpCitemKindSchema.getAmount())){
						// The same amount fills two fields, Insured and MainInsured, from one
						// column value.
						mainInsureDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));// 保险额H 或 限额M = 标的险别明细表 保额
						mainInsureDto.setMainInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));// 保额 H = 标的险别明细表 保额
					}
					if(null != prpCitemKindSchema.getRate() && !"".equals(prpCitemKindSchema.getRate())){
						mainInsureDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));// 费率I = 标的险别明细表 费率
					}
					if(null != prpCitemKindSchema.getPremium() && !"".equals(prpCitemKindSchema.getPremium())){
						// Premium is likewise written to both Premium and MainPremium.
						mainInsureDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));// 保费 J/K = 标的险别明细表 保费
						mainInsureDto.setMainPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));// 保费 J = 标的险别明细表 保费
					}

					// 主险信息 - 补充协议/特约
					if("0101".equals(strRiskCode) || "0102".equals(strRiskCode) || "0104".equals(strRiskCode) || "0105".equals(strRiskCode) || "0106".equals(strRiskCode)){
						// Risk codes 0101, 0102, 0104, 0105 and 0106 read the TX001 engagement
						// rows; 0109 reads TX004 rows; both are ordered by LINENO.
						strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) +"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					} else if("0109".equals(strRiskCode)){
						strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) +"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
					} else {
						// Any other risk code gets the always-false condition 1 = 0, so the query
						// returns no rows and the text built below is "".
						strPrpEngageCon = " 1 = 0 ";
					}
					// The engagement helper is shared by all rows of the loop; each query replaces
					// what the previous one loaded.
					blPrpCengage.query(strPrpEngageCon);

					// 从第二行开始拼接特约内容
					StringBuffer sbClause = new StringBuffer();
					// Starts at index 1 so the first row by LINENO is left out; with three rows,
					// rows 1 and 2 are joined with no separator, and with one row the result is
					// "".
					for(int j = 1; j < blPrpCengage.getSize(); j++){
						sbClause.append(blPrpCengage.getArr(j).getClauses());
					}
					// 免赔说明 E/P
					mainInsureDto.setAvoidPayExplain(sbClause.toString());
					// Item code is stored raw and, on the next line, translated through the item
					// table for this risk code.
					mainInsureDto.setSignType(prpCitemKindSchema.getItemCode());// 标的种类(代码)O =  标的险别明细表 标的代码
					mainInsureDto.setSignTypeCN(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));// 标的种类(中文)O =  标的险别明细表 标的名称 
					mainInsureDto.setSignItem(prpCitemKindSchema.getItemDetailName());// 标的名称R = 标的险别明细表 标的明细名称
					// Address number links this cover line to an entry of the address list built
					// by dealEInsuredAssetsReposeAddress.
					mainInsureDto.setAddresSerialNumber(prpCitemKindSchema.getAddressNo());// 地址编号 L = 标的险别明细表 地址代码
					mainInsureDto.setInsuranceTypeDuty(prpCitemKindSchema.getKindCode());// 险种责任（代码）N = 标的险别明细表 险别代码 
					mainInsureDto.setInsuranceTypeDutyCN(prpCitemKindSchema.getKindName());// 险种责任（中文）N = 标的险别明细表 险别名称 
				}

				// Additional cover: fills only the Append* fields of the DTO, so a row never
				// carries both main and additional values.
				if("2".equals(strFlag)){// S2:附加险
					mainInsureDto.setAppendSignSerialNumber(prpCitemKindSchema.getItemKindNo());// 标的序列号
					mainInsureDto.setAppendProvisionCode(prpCitemKindSchema.getKindCode());// 附加条款代码 = 标的险别明细表 险别代码 
					mainInsureDto.setAppendProvisionName(prpCitemKindSchema.getKindName());// 附加条款名称 = 标的险别明细表 险别名称 

					// Only the raw currency code is stored for additional cover; no currency name
					// is looked up.
					mainInsureDto.setAppendCoinType(prpCitemKindSchema.getCurrency());// 币别(代码) C = 标的险别明细表 币别
					if(null != prpCitemKindSchema.getAmount() && !"".equals(prpCitemKindSchema.getAmount())){
						mainInsureDto.setAppendInsuredOrPayLimit(Double.parseDouble(prpCitemKindSchema.getAmount()));// 限额/保险额 D = 标的险别明细表 保额
					}
					if("0106".equals(strRiskCode)){
						if(null != prpCitemKindSchema.getDeductibleRate() && !"".equals(prpCitemKindSchema.getDeductibleRate())){
							// For risk code 0106 the additional yearly premium rate is taken from
							// the deductible rate column, so it equals the AppendAvoidPayRate set
							// further down.
							mainInsureDto.setAppendYearPremiumRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));// 年保费费率 = 标的险别明细表 免赔率(DEDUCTIBLERATE)
						}
					}
					if("0109".equals(strRiskCode)){
						/** 赔偿限额表 */
						PrpClimitSchema prpClimitSchema;
						// 通过保单号和序号查询赔偿限额表
						strPrpLimitCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND LIMITNO = " + prpCitemKindSchema.getItemKindNo(); 
						blPrpClimit.query(strPrpLimitCon);
						// Each limit row sets the field for its type; if two rows share a type,
						// the later one overwrites the earlier. Rows with an empty fee are
						// skipped.
						for(int j = 0; j < blPrpClimit.getSize(); j++){
							prpClimitSchema = new PrpClimitSchema();
							prpClimitSchema = blPrpClimit.getArr(j);
							if(null != prpClimitSchema.getLimitFee() && !"".equals(prpClimitSchema.getLimitFee())){
								// Type "01" is the per-accident payout limit, "03" the
								// per-accident deductible limit and "04" the cumulative limit;
								// "02" and any other type set nothing.
								if("01".equals(prpClimitSchema.getLimitType())){
									mainInsureDto.setAppendOneTimeAccidentPayLimt(Double.parseDouble(prpClimitSchema.getLimitFee()));// 一次事故赔偿限额
								} else if ("02".equals(prpClimitSchema.getLimitType())) {
									// 限额类型02不取值
								} else if ("03".equals(prpClimitSchema.getLimitType())) {
									mainInsureDto.setAppendOneTimeAccidentAvoidPayLimt(Double.parseDouble(prpClimitSchema.getLimitFee()));// 一次事故免赔限额
								} else if ("04".equals(prpClimitSchema.getLimitType())) {
									mainInsureDto.setAppendSummationPayLimt(Double.parseDouble(prpClimitSchema.getLimitFee()));// 累计赔偿限额
								}	
							}
						}
					}

					// For risk code 0124 the deductible explanation is built from TX004 rows,
					// again skipping the first line.
					if("0124".equals(strRiskCode)){
						strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
						blPrpCengage.query(strPrpEngageCon);
						StringBuffer sbClause = new StringBuffer();
						// Same joining rule as the main-cover text: rows from index 1 onward,
						// concatenated with no separator.
						for(int j = 1; j < blPrpCengage.getSize(); j++){
							sbClause.append(blPrpCengage.getArr(j).getClauses());
						}
						// 免赔说明(中文[C])
						mainInsureDto.setAppendAvoidPayExplain(sbClause.toString());
					}

					// Deductible, short-rate, rate and premium fields repeat the main-cover
					// parsing rule, written to their Append* counterparts.
					if(null != prpCitemKindSchema.getDeductibleRate() && !"".equals(prpCitemKindSchema.getDeductibleRate())){
						mainInsureDto.setAppendAvoidPayRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));// 免赔率(中文[C])
					}
					if(null != prpCitemKindSchema.getDeductible() && !"".equals(prpCitemKindSchema.getDeductible())){
						mainInsureDto.setAppendAvoidPayNumber(Double.parseDouble(prpCitemKindSchema.getDeductible()));// 免赔额(中文[C])
					}
					// Only the raw short-rate flag is kept here; unlike main cover, no Chinese
					// text is derived for additional rows.
					mainInsureDto.setAppendShortTermPremiumRateType(prpCitemKindSchema.getShortRateFlag());// 计算方式(中文[C])
					if(null != prpCitemKindSchema.getShortRate() && !"".equals(prpCitemKindSchema.getShortRate())){
						mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpCitemKindSchema.getShortRate()));// 计算比例(中文[C])
					}
					if(null != prpCitemKindSchema.getRate() && !"".equals(prpCitemKindSchema.getRate())){
						mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));// 费率(中文[C])
					}
					if(null != prpCitemKindSchema.getPremium() && !"".equals(prpCitemKindSchema.getPremium())){
						mainInsureDto.setAppendPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));// 保费(中文[C])
					}

					// 附加条款内容(中文[C])
					strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) +"' AND CLAUSECODE LIKE '%" + prpCitemKindSchema.getKindCode() + "' ORDER BY LINENO ";
					// Clause rows are matched with LIKE '%' plus the kind code, i.e. any clause
					// code ending in this row's kind code; the first matched line is skipped when
					// joining, as elsewhere.
					blPrpCengage.query(strPrpEngageCon);
					StringBuffer sbClause = new StringBuffer();
					for(int j = 1; j < blPrpCengage.getSize(); j++){
						sbClause.append(blPrpCengage.getArr(j).getClauses());
					}

					// Runs for every additional row regardless of risk code, replacing whatever
					// the engagement helper held from earlier queries.
					mainInsureDto.setAppendProvisionContent(sbClause.toString());
				}

				// 上面的所有if循环都组装进主险信息DTO中
				listMainInsure.add(mainInsureDto);
			}

			// Holds one DTO per item-kind row, including unclassified ones, in query order.
			return listMainInsure;
		} else if ("end".equals(flag)) {
			// 保全


			/** 赔偿限额表(保全) */
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
			/** 特约内容表*/
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			/** 险别明细表*/
			BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp();
			/** 标的险别明细表*/
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			/** 标的物品明细表*/
			BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();

			// 通过保单号查询标的险别明细表(业务险别)
			strPrpItemKindCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			// From here the PrpCP branch repeats the before branch step for step against the PrpCP
			// item-kind, device, prop, limit and engagement tables.
			blPrpCPitemKind.query(strPrpItemKindCon);

			/** 标的险别明细表 */
			PrpCPitemKindSchema prpCPitemKindSchema;
			// Again one DTO per PrpCP item-kind row, appended whatever the classification.
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				prpCPitemKindSchema = new PrpCPitemKindSchema();
				MainInsureDTO mainInsureDto = new MainInsureDTO();
				String strFlag ="";
				// 100:未找到数据
				int intResult = 0;
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Kind lookup under this risk code, with the same "PUB" fallback on result 100.
				intResult = dbPrpDkind.getInfo(strRiskCode, prpCPitemKindSchema.getKindCode());
				if(intResult == 100){// 本险种下未找到对应险别
					// 按通用项目查找险别代码
					intResult = dbPrpDkind.getInfo("PUB", prpCPitemKindSchema.getKindCode());
				}
				// 计算标志第3位区分主险与附加险
				if((dbPrpDkind.getCalculateFlag().length() >= 3) && dbPrpDkind.getCalculateFlag().charAt(2) == '1'){// S1:主险（可多个）
					// "|0-境内投保 | 1-固定计算类型（F-固定费率,C-固定保费） | 2-险种划分（1-主，2-附）"
					strFlag = "1";
				} else if((dbPrpDkind.getCalculateFlag().length() >= 3) && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){// S2:附加险（可多个）
					// Same rule: the third character of the calculate flag, '1' for main and '2'
					// for additional cover.
					strFlag = "2";
				}

				if("1".equals(strFlag)){// S1:主险
					mainInsureDto.setSignSerialNumber(prpCPitemKindSchema.getItemKindNo());// 标的序列号
					// 主险信息 - 机器设备
					if("0105".equals(strRiskCode)){
						itemDetailName = prpCPitemKindSchema.getItemDetailName();
						strItemNameMain = blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true);
						// Same tail-stripping of the item name and its separator as in the before
						// branch, e.g. "XY100/Lathe" minus "/Lathe" gives "XY100".
						if(itemDetailName.length()-strItemNameMain.length() > 0){
							mainInsureDto.setSignNameAndType(itemDetailName.substring(0, itemDetailName.length()-strItemNameMain.length() - 1));// 标的名称型号 = 标的明细名称去掉标的名称及其前一个分隔符
						}

						mainInsureDto.setMachineTypeCN(strItemNameMain);// 机器类型 （中文）A
						mainInsureDto.setMachineType(prpCPitemKindSchema.getItemCode());// 机器类型 （代码）B

						/** 标的物品明细表 */
						PrpCPitemDeviceSchema prpCPitemDeviceSchema;
						// 通过保单号和序号查询标的物品明细表(标的物品)
						strPrpItemDeviceCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND ITEMNO = " + prpCPitemKindSchema.getItemNo();
						// First PrpCP device row for this ITEMNO supplies the machine fields.
						blPrpCPitemDevice.query(strPrpItemDeviceCon);
						if(blPrpCPitemDevice.getSize() > 0){
							prpCPitemDeviceSchema = new PrpCPitemDeviceSchema();
							prpCPitemDeviceSchema = blPrpCPitemDevice.getArr(0);

							mainInsureDto.setMachineName(prpCPitemDeviceSchema.getDeviceName());// 机器名称

							mainInsureDto.setMachineParticularType(prpCPitemDeviceSchema.getModel());// 机号规格型号
							if(null != prpCPitemDeviceSchema.getMakeDate() && !"".equals(prpCPitemDeviceSchema.getMakeDate())){
								// Date string padded with " 00:00:00" before parsing; a bad date
								// throws ParseException.
								mainInsureDto.setMachineParticularDate(sdf.parse(prpCPitemDeviceSchema.getMakeDate() + " 00:00:00"));// 机号制造日期
							}

							mainInsureDto.setMachineParticular(prpCPitemDeviceSchema.getRemark());// 机器详情
						}
						if(null != prpCPitemKindSchema.getQuantity() && !"".equals(prpCPitemKindSchema.getQuantity())){
							mainInsureDto.setMachineParticularNum(Double.parseDouble(prpCPitemKindSchema.getQuantity()));// 机器数量
						}
					}

					// 主险信息 - 年保费费率与毛利
					if("0106".equals(strRiskCode)){
						if(null != prpCPitemKindSchema.getRate() && !"".equals(prpCPitemKindSchema.getRate())){
							mainInsureDto.setYearPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));// 年保费费率{采用“标的险别明细表”中的［费率］字段}
						}
						/** 险别明细表 */
						PrpCPitemPropSchema prpCPitemPropSchema;
						// 通过保单号查询险别明细表
						strPrpItemPropCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
						// Query by policy only, so each main row takes the first PrpCP item-prop
						// row's gross-profit months.
						blPrpCPitemProp.query(strPrpItemPropCon);
						if(blPrpCPitemProp.getSize()>0){
							prpCPitemPropSchema = new PrpCPitemPropSchema();
							prpCPitemPropSchema = blPrpCPitemProp.getArr(0);

							mainInsureDto.setGross(prpCPitemPropSchema.getGrossProfitMonths());// 毛利
						}
					}

					// 主险信息 - 固定保费
					if("0109".equals(strRiskCode)){
						// Fixed premium for risk code 0109 from the base premium column.
						if(null != prpCPitemKindSchema.getBasePremium() && !"".equals(prpCPitemKindSchema.getBasePremium())){
							// 固定保费{采用“标的险别明细表”中的［基本保费(BASEPREMIUM)］字段}
							mainInsureDto.setFixedPremium(Double.parseDouble(prpCPitemKindSchema.getBasePremium()));
						}
					}

					mainInsureDto.setProvisionMainName(prpCPitemKindSchema.getKindName());// 主要条款名称 C = 标的险别明细表 险别名称

					if(null != prpCPitemKindSchema.getDeductibleRate() && !"".equals(prpCPitemKindSchema.getDeductibleRate())){
						mainInsureDto.setAvoidPayRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));// 免赔率
					}
					if(null != prpCPitemKindSchema.getDeductible() && !"".equals(prpCPitemKindSchema.getDeductible())){
						mainInsureDto.setAvoidPayNumber(Double.parseDouble(prpCPitemKindSchema.getDeductible()));// 免赔额
					}
					mainInsureDto.setShortTermPremiumRateType(prpCPitemKindSchema.getShortRateFlag());// 计算方式(代码) D = 标的险别明细表 1：短期费率表 2：日比例 3：不计 4：月比例
					mainInsureDto.setShortTermPremiumRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));// 计算方式(中文) D
					if(null != prpCPitemKindSchema.getShortRate() && !"".equals(prpCPitemKindSchema.getShortRate())){
						mainInsureDto.setShortTermRatio(Double.parseDouble(prpCPitemKindSchema.getShortRate()));// 计算比例 E = 标的险别明细表 短期调整比例
					}
					mainInsureDto.setInsuredType(prpCPitemKindSchema.getModeCode());// 保险类型(代码) F = 标的险别明细表 投保方式代码
					// Needs a non-null mode name because of trim(), as in the before branch.
					mainInsureDto.setInsuredTypeCN(prpCPitemKindSchema.getModeName().trim());// 保险类型(中文) F = 标的险别明细表 投保方式名称
					mainInsureDto.setCoinType(prpCPitemKindSchema.getCurrency());// 币别(代码) = 标的险别明细表 币别 G
					mainInsureDto.setCoinTypeCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true));// 币别(中文) G
					if(null != prpCPitemKindSchema.getAmount() && !"".equals(prpCPitemKindSchema.getAmount())){
						mainInsureDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));// 保险额H 或 限额M = 标的险别明细表 保额
						mainInsureDto.setMainInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));// 保额 H = 标的险别明细表 保额
					}
					if(null != prpCPitemKindSchema.getRate() && !"".equals(prpCPitemKindSchema.getRate())){
						mainInsureDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));// 费率I = 标的险别明细表 费率
					}
					if(null != prpCPitemKindSchema.getPremium() && !"".equals(prpCPitemKindSchema.getPremium())){
						mainInsureDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));// 保费 J/K = 标的险别明细表 保费
						mainInsureDto.setMainPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));// 保费 J = 标的险别明细表 保费
					}

					// 主险信息 - 补充协议/特约
					if("0101".equals(strRiskCode) || "0102".equals(strRiskCode) || "0104".equals(strRiskCode) || "0105".equals(strRiskCode) || "0106".equals(strRiskCode)){
						// TX001 for the listed risk codes, TX004 for 0109, no rows for the rest,
						// as in the before branch.
						strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) +"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					} else if("0109".equals(strRiskCode)){
						strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) +"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
					} else {
						strPrpEngageCon = " 1 = 0 ";
					}
					blPrpCPengage.query(strPrpEngageCon);

					// 从第二行开始拼接特约内容
					StringBuffer sbClause = new StringBuffer();
					// Skips index 0 and joins the remaining lines with no separator.
					for(int j = 1; j < blPrpCPengage.getSize(); j++){
						sbClause.append(blPrpCPengage.getArr(j).getClauses());
					}
					// 免赔说明 E/P
					mainInsureDto.setAvoidPayExplain(sbClause.toString());
					mainInsureDto.setSignType(prpCPitemKindSchema.getItemCode());// 标的种类(代码)O =  标的险别明细表 标的代码
					mainInsureDto.setSignTypeCN(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));// 标的种类(中文)O =  标的险别明细表 标的名称
					mainInsureDto.setSignItem(prpCPitemKindSchema.getItemDetailName());// 标的名称R = 标的险别明细表 标的明细名称
					mainInsureDto.setAddresSerialNumber(prpCPitemKindSchema.getAddressNo());// 地址编号 L = 标的险别明细表 地址代码
					mainInsureDto.setInsuranceTypeDuty(prpCPitemKindSchema.getKindCode());// 险种责任（代码）N = 标的险别明细表 险别代码 
					mainInsureDto.setInsuranceTypeDutyCN(prpCPitemKindSchema.getKindName());// 险种责任（中文）N = 标的险别明细表 险别名称
				}

				if("2".equals(strFlag)){// S2:附加险
					mainInsureDto.setAppendSignSerialNumber(prpCPitemKindSchema.getItemKindNo());// 标的序列号
					mainInsureDto.setAppendProvisionCode(prpCPitemKindSchema.getKindCode());// 附加条款代码 = 标的险别明细表 险别代码 
					mainInsureDto.setAppendProvisionName(prpCPitemKindSchema.getKindName());// 附加条款名称 = 标的险别明细表 险别名称 

					mainInsureDto.setAppendCoinType(prpCPitemKindSchema.getCurrency());// 币别(代码) C = 标的险别明细表 币别
					if(null != prpCPitemKindSchema.getAmount() && !"".equals(prpCPitemKindSchema.getAmount())){
						mainInsureDto.setAppendInsuredOrPayLimit(Double.parseDouble(prpCPitemKindSchema.getAmount()));// 限额/保险额 D = 标的险别明细表 保额
					}
					if("0106".equals(strRiskCode)){
						if(null != prpCPitemKindSchema.getDeductibleRate() && !"".equals(prpCPitemKindSchema.getDeductibleRate())){
							// For 0106 the additional yearly premium rate again reads the
							// deductible rate column.
							mainInsureDto.setAppendYearPremiumRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));// 年保费费率 = 标的险别明细表 免赔率(DEDUCTIBLERATE)
						}
					}
					if("0109".equals(strRiskCode)){
						/** 赔偿限额表 */
						PrpCPlimitSchema prpCPlimitSchema;
						// 通过保单号和序号查询赔偿限额表
						strPrpLimitCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND LIMITNO = " + prpCPitemKindSchema.getItemKindNo(); 
						// Limit rows matched by LIMITNO equal to the item-kind number; later rows
						// of the same type overwrite earlier ones.
						blPrpCPlimit.query(strPrpLimitCon);
						for(int j = 0; j < blPrpCPlimit.getSize(); j++){
							prpCPlimitSchema = new PrpCPlimitSchema();
							prpCPlimitSchema = blPrpCPlimit.getArr(j);
							if(null != prpCPlimitSchema.getLimitFee() && !"".equals(prpCPlimitSchema.getLimitFee())){
								// Types "01", "03" and "04" map to the three limit fields; "02"
								// and others are ignored.
								if("01".equals(prpCPlimitSchema.getLimitType())){
									mainInsureDto.setAppendOneTimeAccidentPayLimt(Double.parseDouble(prpCPlimitSchema.getLimitFee()));// 一次事故赔偿限额
								} else if ("02".equals(prpCPlimitSchema.getLimitType())) {
									// 限额类型02不取值
								} else if ("03".equals(prpCPlimitSchema.getLimitType())) {
									mainInsureDto.setAppendOneTimeAccidentAvoidPayLimt(Double.parseDouble(prpCPlimitSchema.getLimitFee()));// 一次事故免赔限额
								} else if ("04".equals(prpCPlimitSchema.getLimitType())) {
									mainInsureDto.setAppendSummationPayLimt(Double.parseDouble(prpCPlimitSchema.getLimitFee()));// 累计赔偿限额
								}	
							}
						}
					}

					if("0124".equals(strRiskCode)){
						// TX004 text for risk code 0124, first line skipped.
						strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
						blPrpCPengage.query(strPrpEngageCon);
						StringBuffer sbClause = new StringBuffer();
						for(int j = 1; j < blPrpCPengage.getSize(); j++){
							sbClause.append(blPrpCPengage.getArr(j).getClauses());
						}
						// 免赔说明(中文[C])
						mainInsureDto.setAppendAvoidPayExplain(sbClause.toString());
					}

					if(null != prpCPitemKindSchema.getDeductibleRate() && !"".equals(prpCPitemKindSchema.getDeductibleRate())){
						mainInsureDto.setAppendAvoidPayRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));// 免赔率(中文[C])
					}
					if(null != prpCPitemKindSchema.getDeductible() && !"".equals(prpCPitemKindSchema.getDeductible())){
						mainInsureDto.setAppendAvoidPayNumber(Double.parseDouble(prpCPitemKindSchema.getDeductible()));// 免赔额(中文[C])
					}
					mainInsureDto.setAppendShortTermPremiumRateType(prpCPitemKindSchema.getShortRateFlag());// 计算方式(中文[C])
					if(null != prpCPitemKindSchema.getShortRate() && !"".equals(prpCPitemKindSchema.getShortRate())){
						mainInsureDto.setAppendShortTermRatio(Double.parseDouble(prpCPitemKindSchema.getShortRate()));// 计算比例(中文[C])
					}
					if(null != prpCPitemKindSchema.getRate() && !"".equals(prpCPitemKindSchema.getRate())){
						mainInsureDto.setAppendPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));// 费率(中文[C])
					}
					if(null != prpCPitemKindSchema.getPremium() && !"".equals(prpCPitemKindSchema.getPremium())){
						mainInsureDto.setAppendPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));// 保费(中文[C])
					}

					// 附加条款内容(中文[C])
					strPrpEngageCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) +"' AND CLAUSECODE LIKE '%" + prpCPitemKindSchema.getKindCode() + "' ORDER BY LINENO ";
					// Clause codes ending in this row's kind code, joined from the second line on.
					blPrpCPengage.query(strPrpEngageCon);
					StringBuffer sbClause = new StringBuffer();
					for(int j = 1; j < blPrpCPengage.getSize(); j++){
						sbClause.append(blPrpCPengage.getArr(j).getClauses());
					}

					mainInsureDto.setAppendProvisionContent(sbClause.toString());
				}

				// 上面的所有if循环都组装进主险信息DTO中
				listMainInsure.add(mainInsureDto);
			}

			// One DTO per PrpCP item-kind row, in query order.
			return listMainInsure;
		}

		// Only reached for an unknown flag; the list is empty.
		return listMainInsure;
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - 币种信息
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return 币种信息
	 * @throws Exception
	 */
	public CoinTypeInfoDTO dealECoinTypeInfo(String strBusinessNo ,String flag) throws Exception{
		/** 币种信息 */
		CoinTypeInfoDTO coinTypeInfoDto = new CoinTypeInfoDTO();
		/** 币别 */
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		/** 数据库查询条件 */
		String strPrpFeeCon = "";

		// Only the first fee row of the policy is mapped; with no fee row, or an unknown flag, the
		// DTO keeps its defaults.
		if ("before".equals(flag)) {
			// 承保与新保
			/** 交费表 */
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			// 通过保单号查询交费表
			strPrpFeeCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			blPrpCfee.query(strPrpFeeCon);

			/** 交费表*/
			PrpCfeeSchema prpCfeeSchema;
			if(blPrpCfee.getSize() > 0){
				prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);

				// Three currency columns map to three roles: Currency is the original currency,
				// Currency2 the collected currency (also translated to a name) and Currency1 the
				// paying currency.
				coinTypeInfoDto.setOriginalCoin(prpCfeeSchema.getCurrency());// 原币币别代码
				coinTypeInfoDto.setCollectCoinCode(prpCfeeSchema.getCurrency2());// 收取保费币别代码
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));// 收取保费币别名称
				coinTypeInfoDto.setPayCoinType(prpCfeeSchema.getCurrency1());// 交付保费币别代码
				// The exchange rate is ExchangeRate2, paired with Currency2; null or "" leaves it
				// unset and non-numeric text throws.
				if(null != prpCfeeSchema.getExchangeRate2() && !"".equals(prpCfeeSchema.getExchangeRate2())){
					coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));// 汇率
				}
			}
		} else if ("end".equals(flag)) {
			// 保全
			/** 交费表*/
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			// 通过保单号查询交费表
			strPrpFeeCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			// Same mapping against the first PrpCP fee row.
			blPrpCPfee.query(strPrpFeeCon);

			/** 交费表*/
			PrpCPfeeSchema prpCPfeeSchema;
			if(blPrpCPfee.getSize() > 0){
				prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);

				coinTypeInfoDto.setOriginalCoin(prpCPfeeSchema.getCurrency());// 原币币别代码
				coinTypeInfoDto.setCollectCoinCode(prpCPfeeSchema.getCurrency2());// 收取保费币别代码
				coinTypeInfoDto.setCollectCoinName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));// 收取保费币别名称
				coinTypeInfoDto.setPayCoinType(prpCPfeeSchema.getCurrency1());// 交付保费币别代码
				if(null != prpCPfeeSchema.getExchangeRate2() && !"".equals(prpCPfeeSchema.getExchangeRate2())){
					coinTypeInfoDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));// 汇率
				}
			}
		}

		// Never null; fields stay unset when no fee row is found.
		return coinTypeInfoDto;
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - <br>收费计划
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param strPayTimes --> 总期数
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo, String strPayTimes,String flag) throws Exception {
		// One DTO per plan row; both branches set the same fields and differ only in the table
		// read.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		/** 币别 */
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		/** 数据库查询条件 */
		String strPrpPlanCon = "";

		// Plan rows come back ordered by SERIALNO, so the list follows the installment order.
		if ("before".equals(flag)) {
			// 承保与新保
			/** 分期付款计划表*/
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// 通过保单号查询分期付款计划表
			strPrpPlanCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' ORDER BY SERIALNO ";
			blPrpCplan.query(strPrpPlanCon);

			/** 分期付款计划表 */
			PrpCplanSchema prpCplanSchema;
			for(int i = 0; i < blPrpCplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);

				// The PAYNO column is stored as the payment sequence of this installment.
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());// 交费顺序 S2

				if(null != prpCplanSchema.getPlanStartDate() && !"".equals(prpCplanSchema.getPlanStartDate())){
					// Plan dates carry no time part, so " 00:00:00" is appended to fit sdf; an
					// unparseable date throws ParseException.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCplanSchema.getPlanStartDate() + " 00:00:00"));// 交费开始时间
				}
				if(null != prpCplanSchema.getPlanDate() && !"".equals(prpCplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(prpCplanSchema.getPlanDate() + " 00:00:00"));// 交费结束时间
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());// 币别
				// Both amounts default to 0, so a missing plan fee or delinquent fee counts as
				// zero in the subtraction below.
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				if(null != prpCplanSchema.getPlanFee() && !"".equals(prpCplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee()); 
					// Payable amount is set only when a plan fee exists; the paid amount is always
					// set.
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);// 应付金额
				}
				if(null != prpCplanSchema.getDelinquentFee() && !"".equals(prpCplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				// Paid is plan minus delinquent: plan 1000 with 300 delinquent gives 700; with no
				// plan fee and 300 delinquent it gives -300.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);// 已付金额
				// The total installment count comes from the caller, not from the table, and is
				// parsed for every row; non-numeric text throws NumberFormatException.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));// 总期数

				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}

			return listChargeScheduleEOForService;
		} else if ("end".equals(flag)) {
			// 保全
			/** 分期付款计划表 */
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			// 通过保单号查询分期付款计划表
			strPrpPlanCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' ORDER BY SERIALNO ";
			// PrpCP plan rows, again ordered by SERIALNO.
			blPrpCPplan.query(strPrpPlanCon);

			/** 分期付款计划表*/
			PrpCPplanSchema prpCPplanSchema;
			for(int i = 0; i < blPrpCPplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);

				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());// 交费顺序 S2

				if(null != prpCPplanSchema.getPlanStartDate() && !"".equals(prpCPplanSchema.getPlanStartDate())){
					// Same date padding and parsing as the before branch.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCPplanSchema.getPlanStartDate() + " 00:00:00"));// 交费开始时间
				}
				if(null != prpCPplanSchema.getPlanDate() && !"".equals(prpCPplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTime(sdf.parse(prpCPplanSchema.getPlanDate() + " 00:00:00"));// 交费结束时间
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());// 币别
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				if(null != prpCPplanSchema.getPlanFee() && !"".equals(prpCPplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee()); 
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);// 应付金额
				}
				if(null != prpCPplanSchema.getDelinquentFee() && !"".equals(prpCPplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				// Same rule: plan fee minus delinquent fee, each taken as 0 when missing.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);// 已付金额
				// Same caller-supplied total on every row.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));// 总期数

				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}

			return listChargeScheduleEOForService;
		}

		// Empty list for an unknown flag.
		return listChargeScheduleEOForService;
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - 特约事项栏
	 * @param strRiskCode --> 险种代码 PrpCMain.riskCode
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return 特约事项栏
	 * @throws Exception
	 */
	public List<SpecialTermItemListDTO> dealESpecialTermItem(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		/** 特约事项栏 */
		List<SpecialTermItemListDTO> listSpecialTermItem = new ArrayList<SpecialTermItemListDTO>();
		/** 特约代码表 */
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		/** 数据库查询条件 */
		String strPrpEngageCon = "";
		// These locals carry state across loop iterations: strText collects the lines of the
		// current clause, strSerialno holds the serial of the clause being collected, and
		// strClauseName keeps the last name found.
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// Replaced by the first row's serial before the loop; "1" is used only when no rows came
		// back.
		String strSerialno = "1";// 释义：特约流水号
		String strClauseName = "";
		String strText = "";

		if ("before".equals(flag)) {
			// 承保与新保
			/** 特约内容表*/
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// 通过保单号查询特约内容表
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND CLAUSECODE "
			+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
			+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			// Clause codes starting with T, L, S or G are kept, except those starting with LF001
			// and the four TX001 to TX004 codes; sorting by SERIALNO then LINENO keeps all lines
			// of one clause together and in order.
			blPrpCengage.query(strPrpEngageCon);
			// 特约流水号
			strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0).getSerialNo() : "1";

			/** 特约内容表 */
			PrpCengageSchema prpCengageSchema;
			SpecialTermItemListDTO specialTermItemListDto;
			// Running number given to each clause as it is emitted, starting at 1.
			int j = 1;
			// Groups consecutive rows by serial number and emits one DTO per group; no rows gives
			// an empty list.
			for(int i = 0; i < blPrpCengage.getSize(); i++){
				// 流水号变化时输出上一条特约
				if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)){
					// A change of serial means the previous group is complete, so its DTO is built
					// before the current row is added to the text.
					specialTermItemListDto = new SpecialTermItemListDTO();
					prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The finished group's code is read from row i - 1, its last line, since row i
					// already belongs to the next group.
					prpCengageSchema = blPrpCengage.getArr(i - 1);

					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));// 序号
					strClauseCode = prpCengageSchema.getClauseCode() ;
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约代码
					// Looks up the clause name by code; when nothing is found, strClauseName keeps
					// the name from the previous clause, or "" for the first.
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					// strText still holds only the finished group's lines here, because the
					// current row is appended after this block.
					specialTermItemListDto.setSpecialTermText(strText);// 特约文本

					listSpecialTermItem.add(specialTermItemListDto);

					// Clearing the text and advancing the number prepare for the group that row i
					// starts.
					strText = "";
					j++;
				}

				// Appended after the flush, so row i opens the new group. With serials A, A, B:
				// i=1 gives text a1a2, i=2 emits #1 with a1a2, then the text becomes b1.
				strText += blPrpCengage.getArr(i).getClauses();

				// 输出最后一条特约
				if(i == (blPrpCengage.getSize()-1)){
					// The last row has no successor to trigger the flush, so the final group is
					// emitted here; continuing the trace, i=2 is last and emits #2 with b1. A
					// single row gives one DTO.
					specialTermItemListDto = new SpecialTermItemListDTO();
					prpCengageSchema = new PrpCengageSchema();
					prpCengageSchema = blPrpCengage.getArr(i);

					// Uses the current j, which was already advanced if this same row also closed
					// the previous group.
					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));// 序号
					strClauseCode = prpCengageSchema.getClauseCode() ;
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约代码
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					// Same name lookup with the same fallback to the previously found name.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					specialTermItemListDto.setSpecialTermText(strText);// 特约文本

					listSpecialTermItem.add(specialTermItemListDto);
				}
			}

			// One DTO per distinct serial, numbered in query order.
			return listSpecialTermItem;
		} else if ("end".equals(flag)) {
			// 保全
			/** 特约内容表*/
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			// 通过保单号查询特约内容表
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "' AND CLAUSECODE "
			+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
			+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			// Same filter and SERIALNO, LINENO ordering, against the PrpCP engagement rows.
			blPrpCPengage.query(strPrpEngageCon);

			// 特约流水号
			strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0).getSerialNo() : "1";

			/** 特约内容表 */
			PrpCPengageSchema prpCPengageSchema;
			SpecialTermItemListDTO specialTermItemListDto;
			int j = 1;
			// Same grouping by serial change, with a final flush on the last row.
			for(int i = 0; i < blPrpCPengage.getSize(); i++){
				// 流水号变化时输出上一条特约
				if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)){
					specialTermItemListDto = new SpecialTermItemListDTO();
					prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// Previous row again supplies the code of the group being closed.
					prpCPengageSchema = blPrpCPengage.getArr(i - 1);

					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));// 序号
					strClauseCode = prpCPengageSchema.getClauseCode() ;
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约代码
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					// Clause names come from the shared clause code table in both branches.
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					specialTermItemListDto.setSpecialTermText(strText);// 特约文本

					listSpecialTermItem.add(specialTermItemListDto);

					strText = "";
					j++;
				}

				// The row joins the current group's text after any flush, as in the before branch.
				strText += blPrpCPengage.getArr(i).getClauses();

				// 输出最后一条特约
				if(i == (blPrpCPengage.getSize()-1)){
					// Final group emitted on the last row.
					specialTermItemListDto = new SpecialTermItemListDTO();
					prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);

					specialTermItemListDto.setSerialNo(Long.parseLong(j + ""));// 序号
					strClauseCode = prpCPengageSchema.getClauseCode() ;
					specialTermItemListDto.setSpecialTermCode(strClauseCode);// 特约代码
					strPrpDclauseCon = " CLAUSECODE = '" + strClauseCode + "' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}

					specialTermItemListDto.setSpecialTermName(strClauseName);// 特约名称
					specialTermItemListDto.setSpecialTermText(strText);// 特约文本

					listSpecialTermItem.add(specialTermItemListDto);
				}
			}

			// One DTO per serial group of PrpCP rows.
			return listSpecialTermItem;
		}

		// Empty list for an unknown flag.
		return listSpecialTermItem;
	}

	/**
	 * 通过保单号处理电子保单投保单出单 - 业务成本信息
	 * @param strBusinessNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param strRiskCode --> 险种代码 PrpCMain.RiskCode
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * 
	 * @return 业务成本信息
	 * @throws Exception
	 */
	public CostInfoDTO dealECostInfo(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		/** 业务成本信息 */
		CostInfoDTO costInfoDto = new CostInfoDTO();

		// The reserve A amount is computed by this helper from the handler code; both branches
		// call it.
		ILogBusinessPropertyGParPre iLogBusinessPropertyGParPre = new ILogBusinessPropertyGParPre();

		// Both start at 0, so a missing rate or premium leads to a fee of 0.
		double douFee = 0;
		double douRate = 0;

		// getInfo loads the main policy row by policy number; its result is not checked, so every
		// value below comes from whatever that load leaves in the object.
		if ("before".equals(flag)) {
			// 新保与承保
			/** 保单信息表 */
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// 通过保单号查询保单信息主表
			dbPrpCmain.getInfo(strBusinessNo);

			/** 手续费比例 */
			if(null != dbPrpCmain.getDisRate() && !"".equals(dbPrpCmain.getDisRate())){
				// DisRate is read as a percentage; null or "" leaves the rate at 0.
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			}
			if(null != dbPrpCmain.getSumPremium() && !"".equals(dbPrpCmain.getSumPremium())){
				// Fee is premium times rate over 100: a total premium of 10000 at rate 15 gives
				// 10000 × 15 / 100 = 1500.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium()) * douRate / 100;// （总保费×手续费比例）/100.0 
			}
			// Rounds through df's "###.00" pattern: 1234.567 formats as "1234.57" and parses back
			// to 1234.57; 0 formats as ".00", which parses to 0.0.
			douFee = Double.parseDouble(df.format(douFee));// 保留2位小数

			// The ratio is stored unrounded, as read from the policy row.
			costInfoDto.setProcedureOrManagerRatio(douRate);// 手续费比例/管理费比例 = 保单信息主表的手续费比例
			costInfoDto.setProcedureOrManagerAmounts(douFee);// 手续费金额=（总保费×手续费比例）/100.0  S3
			// The reserve A ratio is the sum of the base and incentive performance rates, e.g. 2 +
			// 3 = 5. Only the base rate is checked, so when it is present the incentive rate must
			// also be numeric text.
			if(null != dbPrpCmain.getBasePerformanceRate() && !"".equals(dbPrpCmain.getBasePerformanceRate())){
				costInfoDto.setReserveARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));// 准备金A比例 = 保单信息主表的基本绩效奖励比例与激励绩效奖励比例的总和
			}
			// 准备金A的金额按经办人计算
			costInfoDto.setReserveAAmounts(iLogBusinessPropertyGParPre.dealsales(dbPrpCmain.getHandlerCode()));
		} else if ("end".equals(flag)) {
			// 保全
			/** 保单信息表 */
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// 通过保单号查询保单信息主表
			dbPrpCPmain.getInfo(strBusinessNo);

			/** 手续费比例 */
			if(null != dbPrpCPmain.getDisRate() && !"".equals(dbPrpCPmain.getDisRate())){
				// Same percentage rate read from the PrpCP main row.
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			}
			if(null != dbPrpCPmain.getSumPremium() && !"".equals(dbPrpCPmain.getSumPremium())){
				// Same formula on the PrpCP total premium: premium × rate / 100.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douRate / 100;// （总保费×手续费比例）/100.0 
			}
			// Same rounding through df to two decimals.
			douFee = Double.parseDouble(df.format(douFee));// 保留2位小数

			costInfoDto.setProcedureOrManagerRatio(douRate);// 手续费比例/管理费比例 = 保单信息主表的手续费比例
			costInfoDto.setProcedureOrManagerAmounts(douFee);// 手续费金额=（总保费×手续费比例）/100.0  S3
			if(null != dbPrpCPmain.getBasePerformanceRate() && !"".equals(dbPrpCPmain.getBasePerformanceRate())){
				// Same sum of base and incentive rates, with only the base rate checked first.
				costInfoDto.setReserveARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate()) + Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));// 准备金A比例 = 保单信息主表的基本绩效奖励比例与激励绩效奖励比例的总和
			}
			// 准备金A的金额按经办人计算
			costInfoDto.setReserveAAmounts(iLogBusinessPropertyGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}

		// For an unknown flag, every field of the returned DTO is left unset.
		return costInfoDto;
	}

	/**
	 * 通过保单号和批单号处理各险别抵减付保费栏 - S8
	 * @param strPolicyNo --> 保单号 PrpCMain.policyNo /PrpCPmain.policyNo
	 * @param strEndorseNo --> 批单号 PrpCPmain.endorseNo
	 * @param flag -->操作标志：（before-ParPre ; end-ParEnd）
	 * @return 各险别抵减付保费栏
	 * @throws Exception
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag) throws Exception {
		/** 各险别抵减付保费栏 */
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();

		// Before: each item-kind row is copied as is; no endorsement data is involved and
		// strEndorseNo is not used.
		if("before".equals(flag)){
			// 新保与承保
			/** 标的险别明细表 */
			BLPrpCitemKind blPrpCitemKind= new BLPrpCitemKind();
			/** 数据库查询条件 */
			String strPrpCitemKindCon = "";

			// 通过保单号查询标的险别明细表(业务险别)
			strPrpCitemKindCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ORDER BY ITEMKINDNO ";
			// Ordered by ITEMKINDNO so the list follows the item-kind numbering.
			blPrpCitemKind.query(strPrpCitemKindCon);

			/** 标的险别明细表 */
			PrpCitemKindSchema prpCitemKindSchema;
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				/** 各险别抵减付保费栏 */
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();

				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);

				// Policy number, kind code and name are copied directly; the numeric fields below
				// follow the usual null-or-empty check before parsing.
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());// 保单号（S8）
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());// 险别代码
				repealPlansDto.setKindName(prpCitemKindSchema.getKindName());// 险别名称
				if(null != prpCitemKindSchema.getAmount() && !"".equals(prpCitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));// 保险额（S8）
				}
				if(null != prpCitemKindSchema.getRate() && !"".equals(prpCitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));//费率（S8）
				}
				if(null != prpCitemKindSchema.getShortRate() && !"".equals(prpCitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));// 短期费率（S8）
				}
				if(null != prpCitemKindSchema.getPremium() && !"".equals(prpCitemKindSchema.getPremium())){
					// In this branch the row's own premium goes into Premium; the end branch puts
					// the current premium into ExpensePremium instead.
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));// 保费（S8）
				}

				listRepealPlans.add(repealPlansDto);
			}

			// One DTO per item-kind row of the policy.
			return listRepealPlans;
		} else if ("end".equals(flag)){
			// 保全
			/** 标的险别明细表(保全) */
			BLPrpCPitemKind blPrpCPitemKind= new BLPrpCPitemKind();
			/** 批改险别明细表 */
			BLPrpPitemKind blPrpPitemKind= new BLPrpPitemKind();
			/** 数据库查询条件 */
			String strPrpCPitemKindCon = "";
			/** 数据库查询条件 */
			String strPrpPitemKindCon = "";

			// 通过保单号查询标的险别明细表(业务险别)
			strPrpCPitemKindCon = " POLICYNO = '" + escapeSqlLiteral(strPolicyNo) + "' ORDER BY ITEMKINDNO ";
			// 通过批单号查询批改险别明细表
			strPrpPitemKindCon = " ENDORSENO = '" + escapeSqlLiteral(strEndorseNo) + "' ORDER BY ITEMKINDNO ";
			// Both queries sort by ITEMKINDNO so that, when the two lists line up, row i of each
			// describes the same kind.
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);

			/** 标的险别明细表(保全) */
			PrpCPitemKindSchema prpCPitemKindSchema;
			/** 批改险别明细表 */
			PrpPitemKindSchema prpPitemKindSchema;
			// The PrpCP rows drive the loop; endorsement rows beyond their count are never
			// visited.
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				/** 各险别抵减付保费栏 */
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();

				prpCPitemKindSchema = new PrpCPitemKindSchema();
				// Used as is when the endorsement list is shorter than the PrpCP list, so rows
				// past its end are compared against this blank schema.
				prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Pairs row i of both lists by position only; whether they match is decided by the
				// kind code test below.
				if(i < blPrpPitemKind.getSize()){
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}

				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());// 保单号（S8）
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());// 险别代码
				repealPlansDto.setKindName(prpCPitemKindSchema.getKindName());// 险别名称
				if(null != prpCPitemKindSchema.getAmount() && !"".equals(prpCPitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));// 保险额（S8）
				}
				if(null != prpCPitemKindSchema.getRate() && !"".equals(prpCPitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));//费率（S8）
				}
				if(null != prpCPitemKindSchema.getShortRate() && !"".equals(prpCPitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));// 短期费率（S8）
				}
				if(null != prpCPitemKindSchema.getPremium() && !"".equals(prpCPitemKindSchema.getPremium())){
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));// 当前保费G
				}

				// 同序号险别代码一致时直接取批改保费，否则按险别代码查找
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					// Matching kind codes at the same position: premium and change premium are
					// taken straight from the paired endorsement row. The kind code of the PrpCP
					// row must be non-null for this comparison.
					if(null != prpPitemKindSchema.getPremium() && !"".equals(prpPitemKindSchema.getPremium())){
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));// 保费H
					}
					if(null != prpPitemKindSchema.getChgPremium() && !"".equals(prpPitemKindSchema.getChgPremium())){
						// ChgPremium is the amount by which the endorsement changed this kind's
						// premium.
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));// 批改保费I  
					}
				} else {
					/** 批改险别明细表 */
					BLPrpPitemKind blPrpPitemKindIn= new BLPrpPitemKind();
					/** 数据库查询条件 */
					String strPrpPitemKindInCon = "";

					// 通过批单号和险别代码查询批改险别明细表
					strPrpPitemKindInCon = " ENDORSENO = '" + escapeSqlLiteral(strEndorseNo) + "' AND KINDCODE = '" + escapeSqlLiteral(prpCPitemKindSchema.getKindCode()) + "' ";
					// Positions did not line up, so the endorsement row is searched by endorsement
					// number and this row's kind code; only the first hit is used.
					blPrpPitemKindIn.query(strPrpPitemKindInCon);

					// No endorsement row for this kind leaves Premium and ReturnPremium unset,
					// while ExpensePremium is still filled from the PrpCP row.
					if(blPrpPitemKindIn.getSize() > 0){
						prpPitemKindSchema = new PrpPitemKindSchema();
						prpPitemKindSchema = blPrpPitemKindIn.getArr(0);

						if(null != prpPitemKindSchema.getPremium() && !"".equals(prpPitemKindSchema.getPremium())){
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));// 保费H
						}
						if(null != prpPitemKindSchema.getChgPremium() && !"".equals(prpPitemKindSchema.getChgPremium())){
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));// 批改保费I
						}
					}
				}

				// Every PrpCP row yields one DTO, whether or not an endorsement row was found for
				// it.
				listRepealPlans.add(repealPlansDto);
			}

			// List length equals the number of PrpCP item-kind rows, in ITEMKINDNO order.
			return listRepealPlans;
		}

		// Reached only for an unknown flag; the list is empty.
		return listRepealPlans;
	}
}
