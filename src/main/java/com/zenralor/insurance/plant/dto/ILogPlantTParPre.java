/*
 * Reads the stored rows of one proposal through the BL query objects and copies them into transfer
 * objects: applicant, insured, addresses, subsidies, plans, currency, charge schedule, special
 * clauses, outlay and frequency data. Each public method builds a SQL where-condition around the
 * proposal number and passes every value it inserts through escapeSqlLiteral. It then runs query
 * and reads the rows by index with getArr. Methods share no state except the two format fields:
 * sdf parses date strings padded to midnight, and dealOutlay rounds with df. Numeric text is
 * parsed only when it is non-null and non-empty, so a missing value leaves the DTO field at its
 * default, while non-numeric text throws NumberFormatException out of the method.
 */
package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLInsuranceList;
import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKindAgri;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTsubsidy;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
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
 * The public methods are independent of each other; a caller may invoke any subset in any order,
 * since each one creates its own query objects and returns a fresh DTO or list.
 */
public class ILogPlantTParPre {
	/**
	 * Every date column is read as a bare date and padded with " 00:00:00" before parsing, so it
	 * matches this pattern. The instance is shared by all calls on this object, and
	 * SimpleDateFormat keeps mutable state, so one instance should not parse from several threads
	 * at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * The pattern keeps at most two decimals, and it prints ".00" for zero, which
	 * Double.parseDouble still reads back as 0.0. For example, 185.5 formats as "185.50".
	 */
	private DecimalFormat df = new DecimalFormat("###.00");

	/**
	 * Maps the short-rate flag "1" to "4" to its fixed Chinese label, and returns an empty string
	 * for any other value. The argument must be non-null, because equals is called on it directly.
	 */
	private String getShortRateTypeCN(String strShortRateType) {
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
	 * Doubles each single quote so that the value stays inside the quoted literal of the
	 * condition. For example, O'Neil becomes O''Neil. A null value passes through as null, and the
	 * caller's append then writes the text "null".
	 */
	private String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Reads the applicant, which is the insured row with flag '2', and returns an empty
	 * ApplicantDTO when the proposal has no such row.
	 */
	public ApplicantDTO dealApplicant(String strRiskCode, String strProposalNo)
			throws Exception {
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";
		String strPrpTinsuredCon = "";

		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("' AND INSUREDFLAG = '2' ")
				.toString();

		blPrpTinsured.query(strPrpTinsuredCon);
		// Only the first matching row is used; any further rows with flag '2' are ignored.
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			applicantDto.setAppliCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliName(prpTinsuredSchema.getInsuredName());
			applicantDto.setAppliType(prpTinsuredSchema.getInsuredType());
			// The raw codes are stored alongside their translated labels, and each label comes
			// from the code table selected by the first argument of translateCode.
			applicantDto.setAppliTypeCN(blPrpDcode.translateCode("InsuredType",
					prpTinsuredSchema.getInsuredType(), true));
			applicantDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode(
					"IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			applicantDto
					.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			applicantDto.setAppliAddress(prpTinsuredSchema.getInsuredAddress());
			applicantDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			applicantDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			applicantDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			applicantDto.setLinkerPhoneNumber(prpTinsuredSchema
					.getPhoneNumber());

			// The risk level is not part of the insured row; it is looked up separately by
			// customer code and then translated through the RiskLevel code table.
			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
			applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode(
					"RiskLevel", strRiskLevel, true));

		}

		return applicantDto;
	}

	/**
	 * Same flow as dealApplicant, but for the insured row with flag '1'. It also carries the
	 * insured flag and the relation to the applicant.
	 */
	public InsuredDTO dealInsured(String strProposalNo) throws Exception {
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();

		String strRiskLevel = "";
		String strPrpTinsuredCon = "";

		strPrpTinsuredCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("' AND INSUREDFLAG = '1' ")
				.toString();

		blPrpTinsured.query(strPrpTinsuredCon);
		if (blPrpTinsured.getSize() > 0) {
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema = blPrpTinsured.getArr(0);

			insuredDto.setInsuredCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredName(prpTinsuredSchema.getInsuredName());
			insuredDto.setInsuredType(prpTinsuredSchema.getInsuredType());
			insuredDto.setInsuredTypeCN(blPrpDcode.translateCode(
					"InsuredType", prpTinsuredSchema.getInsuredType(), true));
			// The InsuredFlag field receives the translated label rather than the raw code, unlike
			// the type and identify fields, which keep both.
			insuredDto.setInsuredFlag(blPrpDcode.translateCode("InsuredFlag",
					prpTinsuredSchema.getInsuredFlag(), true));
			insuredDto.setIdentifyType(prpTinsuredSchema.getIdentifyType());
			insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode(
					"IdentifyType", prpTinsuredSchema.getIdentifyType(), true));
			insuredDto.setIdentifyNumber(prpTinsuredSchema.getIdentifyNumber());
			insuredDto.setInsuredAddress(prpTinsuredSchema.getInsuredAddress());
			insuredDto.setLinkerName(prpTinsuredSchema.getLinkerName());
			insuredDto
					.setWithApplicantRelation(prpTinsuredSchema
							.getInsuredIdentity());
			insuredDto.setWithApplicantRelationCN(blPrpDcode.translateCode(
					"InsuredIdentity", prpTinsuredSchema.getInsuredIdentity(),
					true));
			insuredDto.setLinkerAddress(prpTinsuredSchema.getPostAddress());
			insuredDto.setLinkerPostCode(prpTinsuredSchema.getPostCode());
			insuredDto
					.setLinkerPhoneNumber(prpTinsuredSchema.getPhoneNumber());

			strRiskLevel = dbPrpDcustomLevelTrace
					.findRiskLevelByCode(prpTinsuredSchema.getInsuredCode());
			insuredDto.setInsuredRiskLevel(strRiskLevel);
			insuredDto.setInsuredRiskLevelCN(blPrpDcode.translateCode(
					"RiskLevel", strRiskLevel, true));

		}

		return insuredDto;
	}

	/**
	 * Returns one CultivationPlaceDTO per address row of the proposal, in the order the query
	 * returns them. It returns an empty list when there are none.
	 */
	public List<CultivationPlaceDTO> dealCultivationPlace(String strProposalNo)
			throws Exception {
		List<CultivationPlaceDTO> listCultivationPlace = new ArrayList<CultivationPlaceDTO>();

		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();

		String strPrpTaddressCon = "";

		strPrpTaddressCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("'").toString();

		blPrpTaddress.query(strPrpTaddressCon);
		for (int i = 0; i < blPrpTaddress.getSize(); i++) {
			CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();

			prpTaddressSchema = blPrpTaddress.getArr(i);

			// The address code column fills the DTO's postCode field.
			cultivationPlaceDto.setPostCode(prpTaddressSchema.getAddressCode());
			cultivationPlaceDto.setAddress(prpTaddressSchema.getAddressName());

			listCultivationPlace.add(cultivationPlaceDto);
		}

		return listCultivationPlace;
	}

	/**
	 * Uses the same address query as dealCultivationPlace but keeps only the first row; with no
	 * rows, the DTO's fields stay unset.
	 */
	public InsureAssetsAddressDTO dealInsureAssetsAddress(String strProposalNo)
			throws Exception {
		InsureAssetsAddressDTO insureAssetsAddressDto = new InsureAssetsAddressDTO();
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();

		String strPrpTaddressCon = "";

		strPrpTaddressCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("'").toString();

		blPrpTaddress.query(strPrpTaddressCon);
		if (blPrpTaddress.getSize() > 0) {
			PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
			prpTaddressSchema = blPrpTaddress.getArr(0);

			insureAssetsAddressDto.setPostCode(prpTaddressSchema
					.getAddressCode());
			insureAssetsAddressDto
					.setAddress(prpTaddressSchema.getAddressName());
		}

		return insureAssetsAddressDto;
	}

	/**
	 * Builds one SubsidyDTO per subsidy row, translating the source code and the method code into
	 * DTO codes and labels.
	 */
	public List<SubsidyDTO> dealSubsidy(String strProposalNo) throws Exception {
		List<SubsidyDTO> listSubsidy = new ArrayList<SubsidyDTO>();

		BLPrpTsubsidy blPrpTsubsidy = new BLPrpTsubsidy();

		String strPrpTsubsidyCon = "";

		strPrpTsubsidyCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("'").toString();

		blPrpTsubsidy.query(strPrpTsubsidyCon);
		for (int i = 0; i < blPrpTsubsidy.getSize(); i++) {
			PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
			SubsidyDTO subsidyDto = new SubsidyDTO();

			prpTsubsidySchema = blPrpTsubsidy.getArr(i);

			// Source codes "03" to "07" map to "RS3" to "RS7", each with a fixed label. Any other
			// code leaves both the type and its label unset on the DTO.
			if (("03".equals(prpTsubsidySchema.getSubsidyCode()))) {
				subsidyDto.setSubsidyType("RS3");
				subsidyDto.setSubsidyTypeCN("中央财政");
			} else if (("04".equals(prpTsubsidySchema.getSubsidyCode()))) {
				subsidyDto.setSubsidyType("RS4");
				subsidyDto.setSubsidyTypeCN("省级财政");
			} else if (("05".equals(prpTsubsidySchema.getSubsidyCode()))) {
				subsidyDto.setSubsidyType("RS5");
				subsidyDto.setSubsidyTypeCN("地市财政");
			} else if (("06".equals(prpTsubsidySchema.getSubsidyCode()))) {
				subsidyDto.setSubsidyType("RS6");
				subsidyDto.setSubsidyTypeCN("其他来源");
			} else if (("07".equals(prpTsubsidySchema.getSubsidyCode()))) {
				subsidyDto.setSubsidyType("RS7");
				subsidyDto.setSubsidyTypeCN("县(区)财政");
			}

			// The raw method code is always copied, but a label is set only for "01", "02" and
			// "03".
			subsidyDto.setSubsidyWay(prpTsubsidySchema.getSubsidytype());
			if (("01".equals(prpTsubsidySchema.getSubsidytype()))) {
				subsidyDto.setSubsidyWayCN("比例补贴");
			} else if (("02".equals(prpTsubsidySchema.getSubsidytype()))) {
				subsidyDto.setSubsidyWayCN("非比例补贴");
			} else if (("03".equals(prpTsubsidySchema.getSubsidytype()))) {
				subsidyDto.setSubsidyWayCN("补发补贴");
			}

			subsidyDto.setSubsidyUnit(prpTsubsidySchema.getSubsidyDepartment());

			// The rate and the amount stay unset when their columns are empty.
			if (prpTsubsidySchema.getSubsidyRate() != null
					&& !"".equals(prpTsubsidySchema.getSubsidyRate())) {
				subsidyDto.setSubsidyRatio(Double.parseDouble(prpTsubsidySchema
						.getSubsidyRate()));
			}

			if (prpTsubsidySchema.getSubsidyPremium() != null
					&& !"".equals(prpTsubsidySchema.getSubsidyPremium())) {
				subsidyDto.setSubsidyAmounts(Double
						.parseDouble(prpTsubsidySchema.getSubsidyPremium()));
			}

			listSubsidy.add(subsidyDto);
		}

		return listSubsidy;
	}

	/**
	 * Builds one PlansDTO per item-kind row of the proposal. It merges in the matching
	 * agricultural detail row and clause text chosen by risk code.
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
		BLInsuranceList blInsuranceList = new BLInsuranceList();
		BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();

		String strPrpTitemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		String strPrpTitemKindAgriCon = "";
		String strInsuranceListCon = "";

		strPrpTitemKindCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("'").toString();

		blPrpTitemKind.query(strPrpTitemKindCon);
		for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
			PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			PlansDTO plansDto = new PlansDTO();

			prpTitemKindSchema = blPrpTitemKind.getArr(i);

			plansDto.setKindCode(prpTitemKindSchema.getKindCode());
			plansDto.setKindName(prpTitemKindSchema.getKindName());
			plansDto.setObjectProject(prpTitemKindSchema.getModel());
			plansDto.setObjectType(prpTitemKindSchema.getItemDetailName());
			// The item label is translated within the risk code, so the same item code can yield
			// different labels under different risk codes.
			plansDto.setObjectTypeCN(blPrpDitem.translateCode(strRiskCode,
					prpTitemKindSchema.getItemCode(), true));
			plansDto.setAddressSerialNumber(prpTitemKindSchema.getAddressNo());
			plansDto.setCurrencyType(prpTitemKindSchema.getCurrency());
			plansDto.setShortTermRateMode(prpTitemKindSchema.getShortRateFlag());
			plansDto.setShortTermRateModeCN(getShortRateTypeCN(prpTitemKindSchema
					.getShortRateFlag()));

			if (prpTitemKindSchema.getShortRate() != null
					&& !"".equals(prpTitemKindSchema.getShortRate())) {
				plansDto.setShortTermRate(Double
						.parseDouble(prpTitemKindSchema.getShortRate()));
			}

			if (prpTitemKindSchema.getDeductibleRate() != null
					&& !"".equals(prpTitemKindSchema.getDeductibleRate())) {
				plansDto.setPerAccidentAvoidPayRate(Double
						.parseDouble(prpTitemKindSchema.getDeductibleRate()));
			}

			if (prpTitemKindSchema.getTriggerPoint() != null
					&& !"".equals(prpTitemKindSchema.getTriggerPoint())) {
				plansDto.setPayPoint(Double.parseDouble(prpTitemKindSchema
						.getTriggerPoint()));
			}

			if (prpTitemKindSchema.getTotalLossRatio() != null
					&& !"".equals(prpTitemKindSchema.getTotalLossRatio())) {
				plansDto.setAllLoseProportion(Double
						.parseDouble(prpTitemKindSchema.getTotalLossRatio()));
			}

			if (prpTitemKindSchema.getUnitAmount() != null
					&& !"".equals(prpTitemKindSchema.getUnitAmount())) {
				plansDto.setUnitedrPoposalAmounts(Double
						.parseDouble(prpTitemKindSchema.getUnitAmount()));
			}

			// The agricultural detail row is matched on proposal, item-kind number and kind code.
			// This ties it to this particular item-kind row and not just to the proposal.
			strPrpTitemKindAgriCon = new StringBuilder(" PROPOSALNO = '")
					.append(escapeSqlLiteral(strProposalNo)).append("' AND ITEMKINDNO = ")
					.append("'").append(escapeSqlLiteral(prpTitemKindSchema.getItemKindNo()))
					.append("' ").append("AND KINDCODE = ").append("'")
					.append(escapeSqlLiteral(prpTitemKindSchema.getKindCode())).append("'")
					.toString();

			blPrpTitemKindAgri.query(strPrpTitemKindAgriCon);
			// Only the first matching detail row is read. When none exists, the area, price and
			// cost fields of this plan stay at their defaults.
			if (blPrpTitemKindAgri.getSize() > 0) {
				PrpTitemKindAgriSchema prpTitemKindAgriSchema = new PrpTitemKindAgriSchema();
				prpTitemKindAgriSchema = blPrpTitemKindAgri.getArr(0);

				if (prpTitemKindAgriSchema.getGrossQuantity() != null
						&& !"".equals(prpTitemKindAgriSchema.getGrossQuantity())) {
					plansDto.setInsureArea(Double.parseDouble(prpTitemKindAgriSchema
							.getGrossQuantity()));
				}

				if (prpTitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpTitemKindAgriSchema.getTimesAmount())) {
					plansDto.setConventionUnitPrice(Double
							.parseDouble(prpTitemKindAgriSchema.getTimesAmount()));
				}

				if (prpTitemKindAgriSchema.getUnitOutput() != null
						&& !"".equals(prpTitemKindAgriSchema.getUnitOutput())) {
					// The unit output column feeds two DTO fields, density and tobacco quantity,
					// with the same parsed number.
					plansDto.setDensity(Double.parseDouble(prpTitemKindAgriSchema
							.getUnitOutput()));

					plansDto.setTobaccoQuantity(Double
							.parseDouble(prpTitemKindAgriSchema.getUnitOutput()));
				}

				if (prpTitemKindAgriSchema.getDepreciationRate() != null
						&& !"".equals(prpTitemKindAgriSchema
								.getDepreciationRate())) {
					plansDto.setTreeAge(Double.parseDouble(prpTitemKindAgriSchema
							.getDepreciationRate()));
				}

				if (prpTitemKindAgriSchema.getUnitCost() != null
						&& !"".equals(prpTitemKindAgriSchema.getUnitCost())) {
					plansDto.setUnitProductionCost(Double
							.parseDouble(prpTitemKindAgriSchema.getUnitCost()));

					// The unit cost column is likewise written to both the unit production cost
					// and the proposal amounts.
					plansDto.setProposalAmounts(Double
							.parseDouble(prpTitemKindAgriSchema.getUnitCost()));
				}

				if (prpTitemKindAgriSchema.getInsureArea() != null
						&& !"".equals(prpTitemKindAgriSchema.getInsureArea())) {
					plansDto.setTobaccoEffectiveNumber(Double
							.parseDouble(prpTitemKindAgriSchema.getInsureArea()));
				}

				if (prpTitemKindAgriSchema.getProportion() != null
						&& !"".equals(prpTitemKindAgriSchema.getProportion())) {
					plansDto.setProposalDiscount(Double
							.parseDouble(prpTitemKindAgriSchema.getProportion()));
				}

			}

			// These three come from the item-kind row itself and are set whether or not a detail
			// row was found.
			if (prpTitemKindSchema.getAmount() != null
					&& !"".equals(prpTitemKindSchema.getAmount())) {
				plansDto.setInsured(Double.parseDouble(prpTitemKindSchema
						.getAmount()));
			}
			if (prpTitemKindSchema.getRate() != null
					&& !"".equals(prpTitemKindSchema.getRate())) {
				plansDto.setPremiumRate(Double.parseDouble(prpTitemKindSchema
						.getRate()));
			}
			if (prpTitemKindSchema.getPremium() != null
					&& !"".equals(prpTitemKindSchema.getPremium())) {
				plansDto.setPremium(Double.parseDouble(prpTitemKindSchema
						.getPremium()));
			}
			plansDto.setValueInsureDesignation(prpTitemKindSchema.getModeName());

			// The clause query depends only on the proposal and the risk code, so every item kind
			// of one proposal gets the same joined text. For risk codes in this list, the TX001
			// clause rows are read. Outside the list, 3105, 3129 and 3130 read TX004 instead. Any
			// other code uses the condition "1 = 0", which matches no row and leaves the text
			// empty.
			if (!("3101".equals(strRiskCode)) && !("3102".equals(strRiskCode))
					&& !("3107".equals(strRiskCode))
					&& !("3108".equals(strRiskCode))
					&& !("3114".equals(strRiskCode))
					&& !("3122".equals(strRiskCode))
					&& !("3124".equals(strRiskCode))
					&& !("3125".equals(strRiskCode))
					&& !("3126".equals(strRiskCode))
					&& !("3127".equals(strRiskCode))
					&& !("3131".equals(strRiskCode))
					&& !("3132".equals(strRiskCode))
					&& !("3133".equals(strRiskCode))
					&& !("3134".equals(strRiskCode))
					&& !("3137".equals(strRiskCode))
					&& !("3138".equals(strRiskCode))
					&& !("3139".equals(strRiskCode))
					&& !("3141".equals(strRiskCode))
					&& !("3142".equals(strRiskCode))
					&& !("3143".equals(strRiskCode))
					&& !("3144".equals(strRiskCode))
					&& !("3145".equals(strRiskCode))
					&& !("3146".equals(strRiskCode))
					&& !("3171".equals(strRiskCode))
					&& !("3186".equals(strRiskCode))
					&& !("3151".equals(strRiskCode))
					&& !("3152".equals(strRiskCode))
					&& !("3153".equals(strRiskCode))
					&& !("3154".equals(strRiskCode))
					&& !("3155".equals(strRiskCode))
					&& !("3156".equals(strRiskCode))
					&& !("3187".equals(strRiskCode))
					&& !("3172".equals(strRiskCode))
					&& !("3193".equals(strRiskCode))
					&& !("3194".equals(strRiskCode))
					&& !("3167".equals(strRiskCode))
					&& !("3140".equals(strRiskCode))) {
				if (("3105".equals(strRiskCode)) || ("3129".equals(strRiskCode))
						|| ("3130".equals(strRiskCode))) {
					strPrpTengageCon = new StringBuilder(" PROPOSALNO = '")
							.append(escapeSqlLiteral(strProposalNo))
							.append("' AND CLAUSECODE = 'TX004' ")
							.append("ORDER BY LINENO ").toString();
				} else {
					strPrpTengageCon = " 1 = 0 ";
				}
			} else {
				strPrpTengageCon = new StringBuilder(" PROPOSALNO = '")
						.append(escapeSqlLiteral(strProposalNo))
						.append("' AND CLAUSECODE = 'TX001' ")
						.append("ORDER BY LINENO ").toString();
			}

			// The query runs again for each item kind even though its condition does not change
			// inside the loop.
			blPrpTengage.query(strPrpTengageCon);
			StringBuffer sbClause = new StringBuffer();
			// Joining starts at index 1, so the first row of the LINENO-ordered result is not
			// included in the text. With rows "a", "b", "c", the joined text is "bc".
			for (int j = 1; j < blPrpTengage.getSize(); j++) {
				sbClause.append(blPrpTengage.getArr(j).getClauses());
			}

			// The joined clause text goes to the avoid-pay description for this first group. It
			// goes to the absolute avoid-pay percent for the second group. Codes in neither group
			// get neither field set.
			if (("3102".equals(strRiskCode)) || ("3105".equals(strRiskCode))
					|| ("3129".equals(strRiskCode))
					|| ("3130".equals(strRiskCode))
					|| ("3134".equals(strRiskCode))
					|| ("3141".equals(strRiskCode))
					|| ("3140".equals(strRiskCode))) {
				// Traced examples: "3105" is outside the long list, so it reads TX004, and the
				// text lands here. "3134" is inside the list, so it reads TX001 and also lands
				// here.
				plansDto.setAvoidPayDescribe(sbClause.toString());
			} else if (("3101".equals(strRiskCode))
					|| ("3107".equals(strRiskCode))
					|| ("3108".equals(strRiskCode))
					|| ("3114".equals(strRiskCode))
					|| ("3122".equals(strRiskCode))
					|| ("3124".equals(strRiskCode))
					|| ("3125".equals(strRiskCode))
					|| ("3126".equals(strRiskCode))
					|| ("3127".equals(strRiskCode))
					|| ("3131".equals(strRiskCode))
					|| ("3132".equals(strRiskCode))
					|| ("3133".equals(strRiskCode))
					|| ("3137".equals(strRiskCode))
					|| ("3138".equals(strRiskCode))
					|| ("3139".equals(strRiskCode))
					|| ("3142".equals(strRiskCode))
					|| ("3143".equals(strRiskCode))
					|| ("3144".equals(strRiskCode))
					|| ("3145".equals(strRiskCode))
					|| ("3146".equals(strRiskCode))
					|| ("3171".equals(strRiskCode))
					|| ("3186".equals(strRiskCode))
					|| ("3151".equals(strRiskCode))
					|| ("3152".equals(strRiskCode))
					|| ("3153".equals(strRiskCode))
					|| ("3154".equals(strRiskCode))
					|| ("3155".equals(strRiskCode))
					|| ("3156".equals(strRiskCode))
					|| ("3187".equals(strRiskCode))
					|| ("3172".equals(strRiskCode))
					|| ("3193".equals(strRiskCode))
					|| ("3194".equals(strRiskCode))
					|| ("3167".equals(strRiskCode))) {
				// For example, "3101" is inside the list, so its TX001 text lands in this field.
				plansDto.setAbsolutelyAvoidPayPercent(sbClause.toString());
			}

			listPlans.add(plansDto);
		}

		return listPlans;
	}

	/**
	 * Reads the first fee row of the proposal into a CurrencyTypeDTO; with no fee row, the DTO is
	 * returned unset.
	 */
	public CurrencyTypeDTO dealCurrencyType(String strProposalNo)
			throws Exception {
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		String strPrpTfeeCon = "";

		strPrpTfeeCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("'").toString();

		blPrpTfee.query(strPrpTfeeCon);
		if (blPrpTfee.getSize() > 0) {
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema = blPrpTfee.getArr(0);

			// The currency field suffixed 2 supplies the sum currency, together with its name from
			// the currency table. The unsuffixed field supplies the original currency, and the
			// field suffixed 1 supplies the payment currency.
			currencyTypeDto.setSumCurrencyCode(prpTfeeSchema.getCurrency2());
			currencyTypeDto.setSumCurrencyName(blPrpDcurrency
					.translateCode(prpTfeeSchema.getCurrency2(), true));

			if (prpTfeeSchema.getExchangeRate2() != null
					&& !"".equals(prpTfeeSchema.getExchangeRate2())) {
				currencyTypeDto.setExchangeRate(Double
						.parseDouble(prpTfeeSchema.getExchangeRate2()));
			}

			currencyTypeDto.setPayCurrency(prpTfeeSchema.getCurrency1());
			currencyTypeDto.setOriginalCurrency(prpTfeeSchema.getCurrency());

		}

		return currencyTypeDto;
	}

	/**
	 * Builds one schedule entry per payment plan row, ordered by SERIALNO. strPayTimes is copied
	 * as the total count into each entry.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealChargeScheduleEOForService(
			String strProposalNo, String strPayTimes) throws Exception {
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpTplan blPrpTplan = new BLPrpTplan();

		String strPrpTplanCon = "";

		strPrpTplanCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("'").append(" ORDER BY SERIALNO ").toString();

		blPrpTplan.query(strPrpTplanCon);
		for (int i = 0; i < blPrpTplan.getSize(); i++) {
			ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();

			prpTplanSchema = blPrpTplan.getArr(i);

			chargeScheduleEOForServiceDto.setPayTimes(prpTplanSchema.getPayNo());
			// The plan columns hold date-only text. The midnight suffix lets sdf parse it, and
			// malformed text throws ParseException out of the method.
			if (prpTplanSchema.getPlanStartDate() != null
					&& !"".equals(prpTplanSchema.getPlanStartDate())) {
				chargeScheduleEOForServiceDto.setStartTime(sdf
						.parse(new StringBuilder(prpTplanSchema
								.getPlanStartDate()).append(" 00:00:00")
								.toString()));
			}
			if (prpTplanSchema.getPlanDate() != null
					&& !"".equals(prpTplanSchema.getPlanDate())) {
				chargeScheduleEOForServiceDto.setEndTime(sdf
						.parse(new StringBuilder(prpTplanSchema.getPlanDate())
								.append(" 00:00:00").toString()));
			}
			chargeScheduleEOForServiceDto.setCurrencyType(prpTplanSchema
					.getCurrency());

			// Both fees default to 0, so a missing column counts as zero in the subtraction below.
			double douDelinquentFee = 0.0;
			double douPlanFee = 0.0;
			if (prpTplanSchema.getPlanFee() != null
					&& !"".equals(prpTplanSchema.getPlanFee())) {
				douPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee());
				chargeScheduleEOForServiceDto
						.setPayableAmounts(douPlanFee);
			}

			if (prpTplanSchema.getDelinquentFee() != null
					&& !"".equals(prpTplanSchema.getDelinquentFee())) {
				douDelinquentFee = Double.parseDouble(prpTplanSchema
						.getDelinquentFee());
			}

			// The paid amount is derived as plan fee minus the outstanding fee. For example, 1000
			// - 250 gives 750. A row with no plan fee but 200 outstanding gives -200, and its
			// payable amount stays unset.
			chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee
					- douDelinquentFee);

			// The count is parsed again for every row, and it is the same value for all of them.
			// It must be numeric whenever the proposal has plan rows, but it is never parsed when
			// there are none.
			chargeScheduleEOForServiceDto.setPaycounts(Integer
					.parseInt(strPayTimes));

			listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
		}

		return listChargeScheduleEOForService;

	}

	/**
	 * Groups the proposal's special clause lines into one SpecialConventionDTO per clause serial
	 * number.
	 */
	public List<SpecialConventionDTO> dealSpecialConvention(
			String strRiskCode, String strProposalNo) throws Exception {
		List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		BLPrpDclause blPrpDclause = new BLPrpDclause();

		String strPrpTengageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		String strSerialno = "1";
		String strClauseName = "";
		String strText = "";

		// The condition selects clause codes that start with T, L, S or G. It drops LF001-prefixed
		// codes and TX001 to TX004, the four handled by dealPlans. Ordering by SERIALNO and then
		// LINENO keeps the lines of one clause adjacent and in sequence.
		strPrpTengageCon = new StringBuilder(
				" (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("' AND CLAUSECODE ")
				.append("NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
				.append("AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
				.append("ORDER BY SERIALNO, LINENO").toString();

		blPrpTengage.query(strPrpTengageCon);
		// The first row's serial number seeds the current group, so the first iteration does not
		// close an empty group.
		strSerialno = blPrpTengage.getSize() > 0 ? blPrpTengage.getArr(0)
				.getSerialNo() : "1";
		int j = 1;
		for (int i = 0; i < blPrpTengage.getSize(); i++) {

			// A change of serial number closes the group that ended at row i-1. For serial numbers
			// 1, 1, 2 with texts "a", "b", "c", the row at i=2 emits a DTO with content "ab" and
			// the code from row 1. The text is then reset, and "c" starts the next group.
			if (!(blPrpTengage.getArr(i).getSerialNo().equals(strSerialno))) {
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();

				strSerialno = blPrpTengage.getArr(i).getSerialNo();
				prpTengageSchema = blPrpTengage.getArr(i - 1);
				// The term code finally stored is the clause code, because the following set call
				// replaces this counter value.
				specialConventionDto
						.setSpecialTermCode(new StringBuilder("").append(j)
								.toString());
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);

				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
						.append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				// When the clause table has no row for the code, strClauseName keeps the name from
				// the previous group, which is empty for the first group.
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}

				specialConventionDto.setSpecialTermName(strClauseName);
				specialConventionDto.setSpecialTermContent(strText);
				listSpecialConvention.add(specialConventionDto);
				strText = "";
				j++;
			}
			// The current line is appended after any group has been closed, so it always belongs
			// to the group that has just begun.
			strText = new StringBuilder().append(strText)
					.append(blPrpTengage.getArr(i).getClauses()).toString();
			// The last row closes the final group, which would otherwise never be emitted because
			// no later row changes the serial number. With a single row, the closing check at the
			// top is skipped and this branch emits that row alone.
			if (i == blPrpTengage.getSize() - 1) {
				SpecialConventionDTO specialConventionDto = new SpecialConventionDTO();
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				prpTengageSchema = blPrpTengage.getArr(i);

				specialConventionDto
						.setSpecialTermCode(new StringBuilder("").append(j)
								.toString());
				strClauseCode = prpTengageSchema.getClauseCode();
				specialConventionDto.setSpecialTermCode(strClauseCode);

				strPrpDclauseCon = new StringBuilder(" CLAUSECODE = '")
						.append(escapeSqlLiteral(strClauseCode)).append("' ").toString();
				blPrpDclause.query(strPrpDclauseCon);
				if (blPrpDclause.getSize() > 0) {
					strClauseName = blPrpDclause.getArr(0).getClauseName();
				}

				specialConventionDto.setSpecialTermName(strClauseName);
				specialConventionDto.setSpecialTermContent(strText);
				listSpecialConvention.add(specialConventionDto);
			}

		}

		return listSpecialConvention;

	}

	/**
	 * Loads the proposal's main row and derives the handling charge from the total premium and the
	 * discount rate.
	 */
	public OutlayDTO dealOutlay(String strProposalNo, String strRiskCode)
			throws Exception {
		OutlayDTO outlayDto = new OutlayDTO();
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		ILogPlantGParPre iLogPlantGParPre = new ILogPlantGParPre();

		double douFee = 0.0;
		double douRate = 0.0;

		dbPrpTmain.getInfo(strProposalNo);

		// A missing rate stays at 0, so the fee also comes out as 0 through df and reads back as
		// 0.0.
		if (dbPrpTmain.getDisRate() != null
				&& !"".equals(dbPrpTmain.getDisRate())) {
			douRate = Double.parseDouble(dbPrpTmain.getDisRate());
		}

		if (dbPrpTmain.getSumPremium() != null
				&& !"".equals(dbPrpTmain.getSumPremium())) {
			// The rate is a percentage. For example, a premium of 2000 at a rate of 12.5 gives
			// 2000 * 12.5 / 100 = 250, which becomes "250.00" and then 250.0.
			douFee = Double.parseDouble(dbPrpTmain.getSumPremium()) * douRate
					/ 100;
		}

		// Rounding through df limits the fee to two decimals before it is stored.
		douFee = Double.parseDouble(df.format(douFee));

		outlayDto.setHandlingChargeRatio(douRate);
		outlayDto.setHandlingChargeAmounts(douFee);

		// Only the base rate is checked here. The encourage rate is parsed directly, so it must
		// hold a number whenever the base rate is present, or else NumberFormatException is
		// thrown.
		if (dbPrpTmain.getBasePerformanceRate() != null
				&& !"".equals(dbPrpTmain.getBasePerformanceRate())) {
			outlayDto.setAttributeARatio(Double.parseDouble(dbPrpTmain
					.getBasePerformanceRate())
					+ Double.parseDouble(dbPrpTmain
							.getEncouragePerformanceRate()));
		}

		// The amount comes from ILogPlantGParPre.dealsales, keyed by the proposal's handler code.
		// It is set even when the rate fields above are empty.
		outlayDto.setAttributeAAmounts(iLogPlantGParPre.dealsales(dbPrpTmain
				.getHandlerCode()));

		return outlayDto;

	}

	/**
	 * Returns one FrequencyInfoDTO per agricultural detail row of the proposal, without the kind
	 * filter that dealPlans applies.
	 */
	public List<FrequencyInfoDTO> dealFrequencyInfo(String strRiskCode,
			String strProposalNo) throws Exception {
		List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
		BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();

		String strPrpTitemKindAgriCon = "";

		strPrpTitemKindAgriCon = new StringBuilder(" PROPOSALNO = '")
				.append(escapeSqlLiteral(strProposalNo)).append("'").toString();

		blPrpTitemKindAgri.query(strPrpTitemKindAgriCon);
		for (int i = 0; i < blPrpTitemKindAgri.getSize(); i++) {
			FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();

			PrpTitemKindAgriSchema prpTitemKindAgriSchema = new PrpTitemKindAgriSchema();
			prpTitemKindAgriSchema = blPrpTitemKindAgri.getArr(i);

			// Each column is copied only when present, and dates use the same midnight padding as
			// the charge schedule.
			if (prpTitemKindAgriSchema.getTimes() != null
					&& !"".equals(prpTitemKindAgriSchema.getTimes())) {
				frequencyInfoDto.setFrequency(Double
						.parseDouble(prpTitemKindAgriSchema.getTimes()));
			}

			if (prpTitemKindAgriSchema.getStartDate() != null
					&& !"".equals(prpTitemKindAgriSchema.getStartDate())) {
				frequencyInfoDto.setBeginDate(sdf
						.parse(new StringBuilder(prpTitemKindAgriSchema
								.getStartDate()).append(" 00:00:00")
								.toString()));
			}

			if (prpTitemKindAgriSchema.getEndDate() != null
					&& !"".equals(prpTitemKindAgriSchema.getEndDate())) {
				frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder(
						prpTitemKindAgriSchema.getEndDate())
						.append(" 00:00:00").toString()));
			}

			if (prpTitemKindAgriSchema.getDistributingRate() != null
					&& !"".equals(prpTitemKindAgriSchema.getDistributingRate())) {
				frequencyInfoDto.setInsureFiguredistributionProportion(Double
						.parseDouble(prpTitemKindAgriSchema
								.getDistributingRate()));
			}

			// The times amount is the same column that dealPlans reads into the convention unit
			// price.
			if (prpTitemKindAgriSchema.getTimesAmount() != null
					&& !"".equals(prpTitemKindAgriSchema.getTimesAmount())) {
				frequencyInfoDto.setFrequencyInsureFigure(Double
						.parseDouble(prpTitemKindAgriSchema.getTimesAmount()));
			}

			listFrequencyInfo.add(frequencyInfoDto);
		}

		return listFrequencyInfo;

	}
}
