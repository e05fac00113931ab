package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle07 {

	private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);
	
	/*
	 *根据驾驶员性别、驾龄和年龄计算对应的费率序号
	 */
	public double getValue(String sex, String driverYears, String ages) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		double fieldValue = 0.0;
		int line = 0;
		int col = 0;
		int maxcol = 0;

		// Only the exact string "1" selects the first block of 15; any other sex code, including
		// empty, uses the offset 15. A null sex throws here, before any parsing.
		if (sex.equals("1")) {
			fieldValue = 0;
		} else {
			fieldValue = 15;
		}
		// Driving years split into rows at 1 and 3, inclusive upper bounds: 1 gives row 1, 3 gives
		// row 2, 3.5 gives row 3. A non-numeric or null value throws from parseDouble and is not
		// caught in this method.
		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) > 1 && Double.parseDouble(driverYears) <= 3)
			line = 2;
		if (Double.parseDouble(driverYears) > 3)
			line = 3;
		// Age bands are lower-inclusive: 25 gives column 2, 30 gives column 3, 50 and above give
		// column 5. A NaN age matches no branch, leaving col 0.
		if (Double.parseDouble(ages) < 25)
			col = 1;
		if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30)
			col = 2;
		if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40)
			col = 3;
		if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50)
			col = 4;
		if (Double.parseDouble(ages) >= 50)
			col = 5;
		maxcol = 5;
		// Index into a 3-row by 5-column rate table, offset by 15 for the second sex. Example: sex
		// "2", driverYears "2", ages "35" gives line 2, col 3, so (2-1)*5 + 3 + 15 = 23. Results
		// run 1..15 for sex "1" and 16..30 otherwise.
		fieldValue = (line - 1) * maxcol + col + fieldValue;

		return fieldValue;
	}

	/*
	 *从投保单获得驾驶员费率影响因子信息
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		// The driver index comes from getTDriverOrder; every field below reads that same entry, so
		// the copy is all from one driver row.
		int order = getTDriverOrder(blProposal); // 获得下标

		// Failures are logged and swallowed, so a bad index or missing driver list returns a
		// partly or wholly empty schema rather than throwing.
		try {
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver().getArr(order).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver().getArr(order).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver().getArr(order).getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blProposal.getBLPrpTcarDriver().getArr(order).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blProposal.getBLPrpTcarDriver().getArr(order).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blProposal.getBLPrpTcarDriver().getArr(order).getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(order).getSex());
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(order).getAge());
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver().getArr(order).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blProposal.getBLPrpTcarDriver().getArr(order).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blProposal.getBLPrpTcarDriver().getArr(order).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blProposal.getBLPrpTcarDriver().getArr(order).getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blProposal.getBLPrpTcarDriver().getArr(order).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blProposal.getBLPrpTcarDriver().getArr(order).getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal.getBLPrpTcarDriver().getArr(order).getReceiveLicenseYear());
			premPrpcarDriverSchema.setDrivingYears(blProposal.getBLPrpTcarDriver().getArr(order).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal.getBLPrpTcarDriver().getArr(order).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal.getBLPrpTcarDriver().getArr(order).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blProposal.getBLPrpTcarDriver().getArr(order).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blProposal.getBLPrpTcarDriver().getArr(order).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(order).getFlag());
			premPrpcarDriverSchema.setCount(blProposal.getBLPrpTcarDriver().getArr(order).getCount());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTcarDriverSchema(BLProposal)", e);
		}
		return premPrpcarDriverSchema;
	}

	/*
	 *从保单获得驾驶员费率影响因子信息
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		// Same copy as the proposal version, but the count field is not copied, and the policy
		// number is filled from the row's proposal number getter.
		int order = getCDriverOrder(blPolicy);
		try {
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver().getArr(order).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver().getArr(order).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blPolicy.getBLPrpCcarDriver().getArr(order).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver().getArr(order).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy.getBLPrpCcarDriver().getArr(order).getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(order).getSex());
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(order).getAge());
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver().getArr(order).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blPolicy.getBLPrpCcarDriver().getArr(order).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blPolicy.getBLPrpCcarDriver().getArr(order).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blPolicy.getBLPrpCcarDriver().getArr(order).getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver().getArr(order).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy.getBLPrpCcarDriver().getArr(order).getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy.getBLPrpCcarDriver().getArr(order).getReceiveLicenseYear());
			premPrpcarDriverSchema.setDrivingYears(blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy.getBLPrpCcarDriver().getArr(order).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy.getBLPrpCcarDriver().getArr(order).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blPolicy.getBLPrpCcarDriver().getArr(order).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(order).getFlag());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCcarDriverSchema(BLPolicy)", e);
		}
		return premPrpcarDriverSchema;
	}

	/*
	 *获得车辆商业险费率影响因子信息
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		// Only the first vehicle extension row (index 0) is used; an empty list is logged and an
		// empty schema is returned.
		try {
			premPrpItemCarExtSchema.setProposalNo(blProposal.getBLPrpTitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blProposal.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTitemCarExtSchema(BLProposal)", e);
		}

		return premPrpItemCarExtSchema;
	}

	/*
	 *获得车辆商业险费率影响因子信息
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		// The policy number is taken from the row's proposal number getter, as in the proposal
		// version, and only row 0 is read.
		try {
			premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarExtSchema(BLPolicy)", e);
		}

		return premPrpItemCarExtSchema;
	}

	/*
	 *合计B险(B、B1)的基准保费(B)或保费(P)
	 */
	public double getTPremiumB(BLProposal iblProposal, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		double dblPremiumB = 0.0; // 初始化

		// Option "B" sums benchmark premiums, "P" sums premiums; any other option leaves the total
		// at 0. Kind codes are compared untrimmed here, unlike the policy version.
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
						|| iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")) {
					// The benchmark premium is parsed without chgStrZero, so an empty value
					// throws; the catch below then returns the partial sum accumulated so far.
					if (strOption.equals("B"))
						dblPremiumB += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					if (strOption.equals("P"))
						dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i)
								.getPremium()));
				}
			}
			return dblPremiumB;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumB(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumB(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumB(BLProposal, String)", e);
		}
		return dblPremiumB;
	}

	/*
	 *合计B险(B、B1)的基准保费(B)或保费(P),跳过标志以B开头的险别
	 */
	public double getCPremiumB(BLPolicy iblPolicy, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		double dblPremiumB = 0.0;

		// No try block here, so a null kind code, null flag or unparsable amount propagates to the
		// caller.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B") || iblPolicy.getBLPrpCitemKind().getArr(i)
					.getKindCode().trim().equals("B1"))
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i)
							.getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium()));
				if (strOption.equals("P"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
	}

	/*
	 *合计B险(B、B1)的基准保费(B)或保费(P),跳过标志以B开头的险别
	 */
	public double getPPremiumB(BLEndorse iblEndorse, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		double dblPremiumB = 0.0;

		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Same filter as the policy version, but kind codes are compared without trimming, so
			// "B " is not counted here.
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B") || iblEndorse.getBLPrpPitemKind().getArr(i)
					.getKindCode().equals("B1"))
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i)
							.getBenchMarkPremium()));
				if (strOption.equals("P"))
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
			}
		}
		return dblPremiumB;
	}

	/*
	 *得modeCodeB
	 */
	public String getCModeCodeB(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strModeCodeB = "";

		// The loop does not stop at a match, so if several B rows pass the filter the last one's
		// mode code is returned. With no match the result is an empty string.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i)
							.getFlag().substring(0, 1).equals("B"))) {
				// chgStrZero is applied to the mode code before it is returned.
				strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

	/*
	 *得modeCodeB
	 */
	public String getPModeCodeB(BLEndorse iblEndorse) throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strModeCodeB = "";

		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Unlike the policy version, the kind code is not trimmed before comparison.
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

}
