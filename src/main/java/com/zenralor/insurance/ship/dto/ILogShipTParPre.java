/*
 * Reads the stored records of one proposal through table-access objects and copies them into
 * transfer objects: applicant, insured, ship, addresses, coverage plans, currency, payment
 * schedule, special clauses and commission. Each public method builds its own WHERE condition from
 * the proposal number, with single quotes doubled by escapeSql, runs the query and maps the
 * returned schema rows into a new DTO or list. Codes are turned into Chinese display names through
 * the code and currency lookup objects. Numeric text is parsed only when it is non-null and
 * non-empty, so a missing value leaves the DTO default. The methods share no state beyond the two
 * formatter fields and need no call order.
 */
package com.zenralor.insurance.ship.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemShip;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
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

public class ILogShipTParPre {

	/**
	 * Only dealChargeScheduleEOForService uses this formatter, after appending " 00:00:00" to each
	 * plan date, so the stored date text must begin in yyyy-MM-dd form or parse throws
	 * ParseException.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * dealOutlay formats and then re-parses with this pattern to round the commission to two
	 * decimals, e.g. 1234.567 becomes "1234.57" and then 1234.57; 0.0 formats as ".00", which
	 * still parses back to 0.0.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * 转义SQL条件中的单引号
	 * @param value String
	 * @return String
	 */
	private String escapeSql(String value) {
		// Doubling each quote keeps the value inside the quoted SQL literal, e.g. O'Neil becomes
		// O''Neil; a null input returns null, which the callers' StringBuilder.append then writes
		// as the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 短期费率类型的中文显示
	 * @param strShortRateType String
	 * @return String
	 */
	private String getShortRateTypeCN(String strShortRateType) {
		// Any code other than "1" to "4" yields the empty string; a null code throws
		// NullPointerException at the first equals call, and that exception reaches dealPlans.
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
	 * @param strRiskCode String
	 * @param strProposalNo String
	 * @return ApplicantDTO
	 * @throws Exception
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo)
			throws Exception {

		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";

		String strPrpTinsuredCon = "";

		// Rows with INSUREDFLAG '2' feed the applicant DTO, while dealInsured reads rows with flag
		// '1' through a nearly identical mapping.
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				.append("' AND INSUREDFLAG = '2' ").toString();
		blPrpTinsured.query(strPrpTinsuredCon);

		// 给相应的字段赋值
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			// Only the first matching row is used; when the query finds nothing, the caller gets
			// an empty ApplicantDTO with every field at its default.
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode()); // 投保人代码
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName()); // 投保人名称
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType()); // 投保人类型
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType", prpTinsuredSchema.getInsuredType(), true)); // 投保人类型中文
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType()); // 证件类型代码
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpTinsuredSchema.getIdentifyType(), true)); // 证件类型中文
			applicantDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber()); // 证件号码
			applicantDto.setAppliLanguage(prpTinsuredSchema.getLanguage()); // 投保人语言类型代码
			applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpTinsuredSchema.getLanguage(), true)); // 投保人语言类型中文
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress()); // 投保人地址
			applicantDto.setAccountBank(prpTinsuredSchema.getBank()); // 开户银行
			applicantDto.setAccountNumber(prpTinsuredSchema.getAccount()); // 账号
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());

			// 投保人风险等级
			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			// The risk level is looked up by the applicant's insured code in the customer level
			// trace table, and its Chinese name is then translated from the "RiskLevel" code list.
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel); // 投保人风险等级
			applicantDto
					.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
							"RiskLevel", strRiskLevel, true)); // 投保人风险等级中文
		}
		return applicantDto;
	}

	/**
	 * @param strProposalNo String
	 * @return InsuredDTO
	 * @throws Exception
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {

		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";

		String strPrpTinsuredCon = "";

		// Same query shape as dealApplicant but with flag '1'; again only the first row is mapped,
		// and an empty InsuredDTO comes back when none exists.
		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				.append("' AND INSUREDFLAG = '1' ").toString();
		blPrpTinsured.query(strPrpTinsuredCon);

		// 给相应的字段赋值
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType());
			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode(
					"InsuredType", prpTinsuredSchema.getInsuredType(), true));
			// Unlike the other code fields, InsuredFlag receives only the translated name, so the
			// DTO never holds the raw flag code.
			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag",
					prpTinsuredSchema.getInsuredFlag(), true));
			insuredDto.setAppliLanguage(prpTinsuredSchema.getLanguage());
			insuredDto.setAppliLanguageCN(blPrpDcode.translateCode("Language",
					prpTinsuredSchema.getLanguage(), true));
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode(
					"IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
			insuredDto.setAccountBank(prpTinsuredSchema.getBank());
			insuredDto.setAccountNumber(prpTinsuredSchema.getAccount());
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			insuredDto.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());

			// 被保险人风险等级
			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			// The risk level comes from the same lookup by insured code as in dealApplicant,
			// keeping the code and its translated name side by side.
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
					"RiskLevel", strRiskLevel, true)); // 被保险人风险等级中文
		}

		return insuredDto;
	}

	/**
	 * @param strProposalNo String
	 * @return ShipDTO
	 * @throws Exception
	 */
	public ShipDTO dealShip(String strProposalNo) throws Exception {

		ShipDTO shipDto = new ShipDTO();
		BLPrpTitemShip blPrpTitemShip = new BLPrpTitemShip();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTengage blPrpTengage = new BLPrpTengage();

		String strPrpTitemShipCon = "";
		String strPrpTengageCon = "";
		StringBuffer strBuffer = new StringBuffer();

		// Only the first item-ship row for the proposal is mapped; its ItemNo is also used below
		// to pick this ship's sailing-area clauses.
		strPrpTitemShipCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				.append("'").toString();
		blPrpTitemShip.query(strPrpTitemShipCon);

		// 给相应的字段赋值
		if (blPrpTitemShip.getSize() > 0) {
			PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
			prpTitemShipSchema = blPrpTitemShip.getArr(0);

			shipDto.setShipName(prpTitemShipSchema.getShipCName()); // 船名
			shipDto.setShipOnceName(prpTitemShipSchema.getOldShipName()); // 曾用名
			shipDto.setShipOwer(prpTitemShipSchema.getShipOwner()); // 船舶所有人
			shipDto.setShipRegisterNum(prpTitemShipSchema.getMakeContractNo()); // 船舶登记号
			shipDto.setBuildCountryCode(prpTitemShipSchema.getCountryCode()); // 建造国籍
			shipDto.setBuildCountryCN(blPrpDcode.translateCode("CountryCode", prpTitemShipSchema.getCountryCode(), true)); // 建造国籍中文
			shipDto.setBuildPlace(prpTitemShipSchema.getMakeArea()); // 建造地点
			shipDto.setManufacturer(prpTitemShipSchema.getMakeFactory()); // 制造商
			shipDto.setMakingYear(prpTitemShipSchema.getMakeYearMonth()); // 建造年份日期
			shipDto.setShipKind(prpTitemShipSchema.getShipTypeCode()); // 船种代码
			shipDto.setShipKindCN(blPrpDcode.translateCode("ShipTypeCode", prpTitemShipSchema.getShipTypeCode(), true)); // 船种代码中文
			shipDto.setShipUse(prpTitemShipSchema.getShipUsage()); // 船舶用途
			shipDto.setShipStructure(prpTitemShipSchema.getShipStruct()); // 船舶构造代码
			shipDto.setShipStructureCN(blPrpDcode.translateCode("ShipStruct", prpTitemShipSchema.getShipStruct(), true)); // 船舶构造中文
			shipDto.setShipPort(prpTitemShipSchema.getShipPort()); // 船籍港
			shipDto.setShipFlag(prpTitemShipSchema.getShipFlag()); // 船旗
			shipDto.setShipGrade(prpTitemShipSchema.getStepHull()); // 船级
			// Each numeric field is parsed only when present, but text that is present and not
			// numeric throws NumberFormatException out of the method.
			if (prpTitemShipSchema.getTonCount() != null && !"".equals(prpTitemShipSchema.getTonCount())) {
				shipDto.setSumTon(Double.parseDouble(prpTitemShipSchema.getTonCount())); // 总吨位
			}
			if (prpTitemShipSchema.getNetTonCount() != null && !"".equals(prpTitemShipSchema.getNetTonCount())) {
				shipDto.setHorsepower(Double.parseDouble(prpTitemShipSchema.getNetTonCount())); // 马力/功率
			}
			if (prpTitemShipSchema.getSeatCount() != null && !"".equals(prpTitemShipSchema.getSeatCount())) {
				// Seat count is parsed as a double and truncated toward zero, so "12.0" and "12.9"
				// both become 12.
				shipDto.setPlaces((int) Double.parseDouble(prpTitemShipSchema.getSeatCount())); // 座位/座位数
			}
			if (prpTitemShipSchema.getShipLength() != null && !"".equals(prpTitemShipSchema.getShipLength())) {
				shipDto.setShipSumlength(Double.parseDouble(prpTitemShipSchema.getShipLength())); // 船总长度
			}
			if (prpTitemShipSchema.getShipDepth() != null && !"".equals(prpTitemShipSchema.getShipDepth())) {
				shipDto.setShipDepth(Double.parseDouble(prpTitemShipSchema.getShipDepth())); // 船深度
			}
			if (prpTitemShipSchema.getShipWidth() != null && !"".equals(prpTitemShipSchema.getShipWidth())) {
				shipDto.setShipWidth(Double.parseDouble(prpTitemShipSchema.getShipWidth())); // 船宽度
			}
			if (prpTitemShipSchema.getHorsePower() != null && !"".equals(prpTitemShipSchema.getHorsePower())) {
				shipDto.setMainFramePower(Double.parseDouble(prpTitemShipSchema.getHorsePower())); // 主机功率
			}
			if (prpTitemShipSchema.getLoadTon() != null && !"".equals(prpTitemShipSchema.getLoadTon())) {
				shipDto.setLoad(Double.parseDouble(prpTitemShipSchema.getLoadTon())); // 载重
			}
			// The sail area code and name are copied as stored, with no code-list translation.
			shipDto.setSailingAreaType(prpTitemShipSchema.getSailAreaCode());
			shipDto.setSailingAreaTypeCN(prpTitemShipSchema.getSailAreaName());

			// Ordering by SERIALNO then LINENO keeps each clause's text fragments in sequence, so
			// appending them rebuilds the full wording.
			strPrpTengageCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
					.append("' ORDER BY SERIALNO, LINENO").toString();
			blPrpTengage.query(strPrpTengageCon);

			for (int i = 0; i < blPrpTengage.getSize(); i++) {
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);

				// A row qualifies when its code starts with "LF001" and its next three digits
				// equal the ship's item number, e.g. code "LF001002" with ItemNo "2" matches
				// because 002 parses to 2; rows whose TitleFlag is "0" are skipped. charAt(0) runs
				// before the length test, so an empty clause code throws, while codes shorter than
				// eight characters are passed over.
				if (prpTengageSchema.getClauseCode().charAt(0) == 'L'
						&& prpTengageSchema.getClauseCode().length() >= 8
						&& prpTengageSchema.getClauseCode().substring(0, 5).equals("LF001")
						&& Integer.parseInt(prpTengageSchema.getClauseCode().substring(5, 8)) == Integer
								.parseInt(prpTitemShipSchema.getItemNo())
						&& !prpTengageSchema.getTitleFlag().equals("0")) {
					strBuffer.append(prpTengageSchema.getClauses());
				}
			}
			// The concrete sailing area is the ship's sail scope followed by all qualifying clause
			// text; String.valueOf turns a null scope into the text "null".
			shipDto.setConcreteSailingArea(new StringBuilder(String.valueOf(prpTitemShipSchema.getSailScope()))
					.append(strBuffer.toString()).toString());
		}
		return shipDto;
	}

	/**
	 * @param strProposalNo String
	 * @return List<InsuredAddressDTO>
	 * @throws Exception
	 */
	public List<InsuredAddressDTO> dealInsuredAddress(String strProposalNo)
			throws Exception {

		List<InsuredAddressDTO> listInsuredAddress = new ArrayList<InsuredAddressDTO>();

		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();

		String strPrpTaddressCon = "";
		strPrpTaddressCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				.append("'").toString();
		blPrpTaddress.query(strPrpTaddressCon);

		// One DTO is built per address row in query order; the address code goes into postCode.
		// With no rows, an empty list is returned.
		for (int i = 0; i < blPrpTaddress.getSize(); i++) {
			InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			prpTaddressSchema = blPrpTaddress.getArr(i);

			insuredAddressDto.setPostCode(prpTaddressSchema.getAddressCode());
			insuredAddressDto.setAddress(prpTaddressSchema.getAddressName());

			listInsuredAddress.add(insuredAddressDto);
		}
		return listInsuredAddress;
	}

	/**
	 * @param strProposalNo String
	 * @param strRiskCode String
	 * @return List<PlansDTO>
	 * @throws Exception
	 */
	public List<PlansDTO> dealPlans(String strProposalNo, String strRiskCode)
			throws Exception {

		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();

		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		// Each item-kind row of the proposal becomes one PlansDTO, in the order the query returns
		// them, since no ORDER BY is given.
		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				.append("'").toString();
		blPrpTitemKind.query(strPrpTitemKindCon);

		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();

			prpTitemKindSchema = blPrpTitemKind.getArr(i);

			plansDto.setKindName(prpTitemKindSchema.getKindName());
			plansDto.setKindCode(prpTitemKindSchema.getKindCode());
			if (prpTitemKindSchema.getValue() != null && !"".equals(prpTitemKindSchema.getValue())) {
        plansDto.setInsuredValue(Double.parseDouble(prpTitemKindSchema.getValue())); // 分项保险价值
      }
			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency());
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());
			// The flag is passed to getShortRateTypeCN, so a null flag throws there, and an
			// unknown flag gives an empty display name.
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema.getShortRateFlag()));
			// The amount is kept both as text in insuredAmounts and, when non-empty, as a parsed
			// number in insured.
			plansDto.setInsuredAmounts(prpTitemKindSchema.getAmount());
			if (prpTitemKindSchema.getAmount() != null && !"".equals(prpTitemKindSchema.getAmount())) {
        plansDto.setInsured(Double.parseDouble(prpTitemKindSchema.getAmount())); // 保险金额/分项限额
      }
			if (prpTitemKindSchema.getPremium() != null && !"".equals(prpTitemKindSchema.getPremium())) {
        plansDto.setPremium(Double.parseDouble(prpTitemKindSchema.getPremium())); // 保险费/纯保费
      }
			if (prpTitemKindSchema.getShortRate() != null && !"".equals(prpTitemKindSchema.getShortRate())) {
        plansDto.setShortTermRate(Double.parseDouble(prpTitemKindSchema.getShortRate())); // 短期费率
      }
			if (prpTitemKindSchema.getDeductibleRate() != null
					&& !"".equals(prpTitemKindSchema.getDeductibleRate())) {
        plansDto.setAvoidPayRate(Double.parseDouble(prpTitemKindSchema.getDeductibleRate())); // 免赔率
      }
			if (prpTitemKindSchema.getDeductible() != null && !"".equals(prpTitemKindSchema.getDeductible())) {
        plansDto.setAvoidPayAmounts(Double.parseDouble(prpTitemKindSchema.getDeductible())); // 免赔额
      }
			if (prpTitemKindSchema.getRate() != null && !"".equals(prpTitemKindSchema.getRate())) {
        plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema.getRate())); // 保险费率
      }
			if (prpTitemKindSchema.getBasePremium() != null && !"".equals(prpTitemKindSchema.getBasePremium())) {
        plansDto.setBasicPremium(Double.parseDouble(prpTitemKindSchema.getBasePremium())); // 基准船舶保险费
      }

			listPlans.add(plansDto);
		}
		return listPlans;
	}

	/**
	 * @param strProposalNo String
	 * @return CurrencyTypeDTO
	 * @throws Exception
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo)
			throws Exception {

		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpTfeeCon = "";
		
		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				.append("'").toString();
		blPrpTfee.query(strPrpTfeeCon);

		// 给接口对象的相应字段赋值
		if (blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);

			// 为currencyTypeDto赋值
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());
			// Only the first fee row is read: Currency2 becomes the sum currency with its
			// translated name, Currency1 the pay currency, and Currency the original currency.
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpTfeeSchema.getCurrency2(), true));
			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());
			if (prpTfeeSchema.getExchangeRate2() != null && !"".equals(prpTfeeSchema.getExchangeRate2())) {
        // ExchangeRate2 is the rate copied here; without a fee row the whole DTO keeps its
        // defaults.
        currencyTypeDto.setExchangeRate(Double.parseDouble(prpTfeeSchema.getExchangeRate2()));
      }
		}
		return currencyTypeDto;
	}

	/**
	 * @param strProposalNo String
	 * @param strPayTimes String
	 * @return List<ChargeScheduleEOForServiceDTO>
	 * @throws Exception
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(
			String strProposalNo, String strPayTimes) throws Exception {

		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();

		String strPrpTplanCon = "";
		
		// Ordering by SERIALNO keeps the installments in sequence, and each plan row yields one
		// schedule entry.
		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '").append(escapeSql(strProposalNo))
				.append("' ORDER BY SERIALNO ").toString();
		blPrpTplan.query(strPrpTplanCon);

		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(i);
			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			if (prpTplanSchema.getPlanStartDate() != null && !"".equals(prpTplanSchema.getPlanStartDate())) {
        // Stored dates hold only the day, so midnight is appended to fit the formatter, e.g.
        // "2020-03-01" becomes "2020-03-01 00:00:00".
        chargeScheduleEOForServiceDto.setStartTime(sdf.parse(new StringBuilder(String.valueOf(prpTplanSchema.getPlanStartDate())).append(" 00:00:00").toString()));
      }
			if (prpTplanSchema.getPlanDate() != null && !"".equals(prpTplanSchema.getPlanDate())) {
        chargeScheduleEOForServiceDto.setEndTime(sdf.parse(new StringBuilder(String.valueOf(prpTplanSchema.getPlanDate())).append(" 00:00:00").toString()));
      }
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema.getCurrency());

			// 应交保费
			double douDelinquentFee = 0.0;
			double douPlanFee = 0.0;

			// The paid amount is the plan fee minus the delinquent fee, e.g. 1000 - 250 = 750. A
			// missing plan fee counts as 0 and leaves payableAmounts unset, so a stored delinquent
			// fee then gives a negative paid amount.
			if (prpTplanSchema.getPlanFee() != null && !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
			}

			if (prpTplanSchema.getDelinquentFee() != null && !"".equals(prpTplanSchema.getDelinquentFee())) {
        douDelinquentFee = Double.parseDouble(prpTplanSchema.getDelinquentFee());
      }
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);
			// strPayTimes is parsed anew on each row and gives every entry the same count; null or
			// non-numeric text throws NumberFormatException. With no plan rows it is never parsed.
			chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}

		return listChargeScheduleEOForService;
	}

	/**
	 * @param strRiskCode String
	 * @param strProposalNo String
	 * @return List<SpecialShipDTO>
	 * @throws Exception
	 */
	public List<SpecialShipDTO> dealSpecialShip(String strRiskCode,
			String strProposalNo) throws Exception {

		List<SpecialShipDTO> listSpecialShip = new ArrayList<SpecialShipDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();

		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";

		// The query selects clause codes starting with T, L, S or G, except the LF001 sailing-area
		// clauses that dealShip consumes and the four TX codes. It orders by serial and line so
		// that each clause's rows are contiguous.
		strPrpTengageCon = new StringBuilder(" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '")
				.append(escapeSql(strProposalNo)).append("' AND CLAUSECODE ")
				.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
				.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO").toString();
		blPrpTengage.query(strPrpTengageCon);
		// Starting from the first row's serial stops the first row from triggering a flush; the
		// "1" default only applies when no rows exist, and then the loop does not run.
		strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0).getSerialNo() : "1";
		for (int i = 0; i < blPrpTengage.getSize(); i++) {
			// A change of serial closes the previous group: its code is taken from its last row (i
			// - 1) and its text is everything accumulated since the last flush.
			if (!blPrpTengage.getArr(i).getSerialNo().equals(strSerialno)) {

				SpecialShipDTO specialShipDto = new SpecialShipDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				strClauseCode = prpTengageSchema.getClauseCode(); // 特约代码
				specialShipDto.setSpecialTermCode(strClauseCode);
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSql(strClauseCode))
						.append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
          // strClauseName is not reset between groups, so a code with no dictionary row reuses the
          // name found for the previous group, or "" for the first group.
          strClauseName = blPrpDclause.getArr(0).getClauseName(); // 特约名称
        }
				specialShipDto.setSpecialTermName(strClauseName);
				specialShipDto.setSpecialTermContent(strText); // 特约条款内容
				listSpecialShip.add(specialShipDto);
				strText = "";
			}
			// The current row's text is appended after any flush, so it starts the new group
			// rather than ending the old one.
			strText = new StringBuilder(String.valueOf(strText)).append(blPrpTengage.getArr(i).getClauses()).toString();
			// The last row always closes the final group. Trace with serials 1,1,2 and texts
			// A,B,C: rows 0 and 1 build "AB", row 2 emits group 1 with "AB", then starts "C" and
			// emits it as group 2.
			if (i == blPrpTengage.getSize() - 1) {
				SpecialShipDTO specialShipDto = new SpecialShipDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);
				strClauseCode = prpTengageSchema.getClauseCode(); // 特约代码
				specialShipDto.setSpecialTermCode(strClauseCode);
				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '").append(escapeSql(strClauseCode))
						.append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
          strClauseName = blPrpDclause.getArr(0).getClauseName(); // 特约名称
        }
				specialShipDto.setSpecialTermName(strClauseName);
				specialShipDto.setSpecialTermContent(strText); // 特约条款内容
				listSpecialShip.add(specialShipDto);
			}
		}
		return listSpecialShip;
	}

	/**
	 * @param strProposalNo String
	 * @param strRiskCode String
	 * @return OutlayDTO
	 * @throws Exception
	 */
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode)
			throws Exception {

		OutlayDTO outlayDto = new OutlayDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogShipGParPre iLogShipGParPre = new ILogShipGParPre();

		double douFee = 0.0;
		double douRate = 0.0;

		// The main proposal row is loaded by proposal number; the rate, premium, performance rates
		// and handler code below all come from it.
		dbPrpTmain.getInfo(strProposalNo);
		if(dbPrpTmain.getDisRate()!=null&&!"".equals(dbPrpTmain.getDisRate()))
		{
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}
		if(dbPrpTmain.getSumPremium()!=null&&!"".equals(dbPrpTmain.getSumPremium()))
		{
			// Commission is the total premium times the percentage rate, e.g. 20000 × 15 / 100 =
			// 3000.0; a missing rate leaves it 0, and a missing premium leaves it 0 too.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate / 100;
		}
		
		douFee = Double.parseDouble(df.format(douFee));
		outlayDto.setHandlingChargeRatio(douRate); // 代理手续费率
		outlayDto.setHandlingChargeAmounts(douFee); // 代理手续费金额
		if(dbPrpTmain.getBasePerformanceRate()!=null&&!"".equals(dbPrpTmain.getBasePerformanceRate()))
		{
			// The A ratio is the base plus the encouragement performance rate. Only the base rate
			// is checked, so a null or empty encouragement rate throws NumberFormatException or
			// NullPointerException here.
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain.getBasePerformanceRate())
					+ Double.parseDouble(dbPrpTmain.getEncouragePerformanceRate())) ; // 归属A业绩比例
		}
		
		// The A amount comes from ILogShipGParPre.dealsales, called with the handler code of the
		// main proposal row.
		outlayDto.setAttributeAAmounts(iLogShipGParPre.dealsales(dbPrpTmain.getHandlerCode())); // 归属A业绩金额
		return outlayDto;
	}
}
