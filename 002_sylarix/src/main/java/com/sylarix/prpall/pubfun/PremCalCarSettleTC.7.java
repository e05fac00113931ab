package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

/**
 * Builds car driver and car item extension schemas from policy and proposal
 * data, and sums premium or looks up mode code values for the B, A and M kinds
 * of proposals, policies and endorsements.
 */
public class PremCalCarSettleTC {

	/**
	 * Get policy Car Driver Schema
	 * 
	 * @param blPolicy
	 * @return PremPrpcarDriverSchema
	 * @throws Exception
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

		try {
			// Every field is read from the first driver row only; any further rows are ignored.
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getRiskCode());
			// Item and serial numbers are passed through chgStrZero before they are set.
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(0).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(0).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blPolicy
					.getBLPrpCcarDriver().getArr(0).getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy
					.getBLPrpCcarDriver().getArr(0).getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(
					0).getSex());
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(
					0).getAge());
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blPolicy
					.getBLPrpCcarDriver().getArr(0).getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blPolicy
					.getBLPrpCcarDriver().getArr(0).getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy
					.getBLPrpCcarDriver().getArr(0).getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy
					.getBLPrpCcarDriver().getArr(0).getReceiveLicenseYear());
			premPrpcarDriverSchema.setDrivingYears(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDrivingYears());
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy
					.getBLPrpCcarDriver().getArr(0).getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy
					.getBLPrpCcarDriver().getArr(0).getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blPolicy
					.getBLPrpCcarDriver().getArr(0).getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blPolicy
					.getBLPrpCcarDriver().getArr(0).getAppliYearType());
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver()
					.getArr(0).getFlag());

		} catch (IndexOutOfBoundsException iobe) {
			// The exception is printed and swallowed, so the caller gets a schema filled up to the
			// field that failed, never an exception. An empty driver list yields an empty schema.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * Get Proposal Car Items Extend Schema
	 * 
	 * @param blProposal
	 * @return PremPrpItemCarExtSchema
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(
			BLProposal blProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		try {
			// Only the first row of the proposal car extension list is copied.
			premPrpItemCarExtSchema.setProposalNo(blProposal
					.getBLPrpTitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blProposal
					.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blProposal
					.getBLPrpTitemCarExt().getArr(0).getDamagedFactorGrade());

		} catch (IndexOutOfBoundsException iobe) {
			// A missing row or a null value is printed and swallowed; the schema comes back partly
			// filled.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpItemCarExtSchema;
	}

	/**
	 * Get Policy Items Car Extend Schema
	 * 
	 * @param blPolicy
	 * @return PremPrpItemCarExtSchema
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		try {
			// Only the first row of the policy car extension list is copied.
			premPrpItemCarExtSchema.setPolicyNo(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getDamagedFactorGrade());

		} catch (IndexOutOfBoundsException iobe) {
			// Failures are printed and swallowed here too, so an empty list yields an empty
			// schema.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpItemCarExtSchema;
	}

	/**
	 * Caculate Proposal B Premium Amount
	 * 
	 * @param iblProposal
	 * @return double
	 * @throws Exception
	 */

	public double getTPremiumB(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// The sum starts at 0, so an empty kind list returns 0.
		double dblPremiumB = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {

				// Rows with kind code "B" or "B1" both count here; the comparison is exact, so a
				// code with surrounding spaces is not matched.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("B")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B1")) {
					// strOption "B" adds the benchmark premium and "P" adds the premium; any other
					// option leaves the sum at 0. For example, two matching rows with premiums
					// "100.5" and "200" give 300.5 under "P".
					if (strOption.equals("B")) {
						// The benchmark premium is parsed without chgStrZero, so a value that does
						// not parse throws and the catch returns the partial sum.
						dblPremiumB += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumB += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
					}
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			// Exceptions from any row end the loop; the premium summed up to that row is returned.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dblPremiumB;
	}

	/**
	 * Caculate Policy B Premium Amount
	 * 
	 * @param iblPolicy
	 * @return double
	 * @throws Exception
	 */
	public double getCPremiumB(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// No try block here: a null field or a parse failure propagates to the caller instead of
		// returning a partial sum.
		double dblPremiumB = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// Kind codes are trimmed before comparing, so "B " also matches. A row whose flag
			// starts with "B" is left out, while an empty flag still counts; the length check
			// comes first so substring(0, 1) is never called on an empty flag.
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim()
					.equals("B") ||
					iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim()
					.equals("B1")
					)
					&& ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblPolicy
							.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				// Both values go through chgStrZero before parsing; this method has no catch, so a
				// parse failure reaches the caller.
				if (strOption.equals("B")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy
							.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy
							.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * Caculate Endorse B Premium Amount
	 * 
	 * @param iblEndorse
	 * @return double
	 * @throws Exception
	 */
	public double getPPremiumB(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Same filter as the policy version but without trimming: "B" or "B1", and a flag that
			// is empty or does not start with "B".
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
				|| iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1"))
					&& ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				if (strOption.equals("B")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse
							.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse
							.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * Get Policy B Mode Code
	 * 
	 * @param iblPolicy
	 * @return String
	 * @throws Exception
	 */
	public String getCModeCodeB(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strModeCodeB = "";
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// Only kind code "B" is matched here, not "B1". When several rows match, the last one
			// in list order wins; with no match the result stays the empty string.
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim()
					.equals("B")
					&& ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblPolicy
							.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				// The mode code is passed through chgStrZero, the same as the numeric fields.
				strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind()
						.getArr(i).getModeCode());
			}
		}
		return strModeCodeB;
	}

	/**
	 * Get Endorse B Mode Code
	 * 
	 * @param iblEndorse
	 * @return String
	 * @throws Exception
	 */
	public String getPModeCodeB(BLEndorse iblEndorse)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strModeCodeB = "";
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Unlike the policy version, the kind code is compared untrimmed. The last matching
			// row wins, and the result is empty when nothing matches.
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals(
					"B")
					&& ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(0, 1).equals("B")))) {
				strModeCodeB = ChgData.chgStrZero(iblEndorse
						.getBLPrpPitemKind().getArr(i).getModeCode());
			}
		}

		return strModeCodeB;
	}

	/**
	 * Caculate Proposal A or M Premium Amount
	 * 
	 * @param iblProposal
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getTPremiumMA(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Only kind code "A" rows are summed, whatever iKindCode is; iKindCode only decides
		// whether the M gate applies.
		double dblPremiumA = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				/*
				 * 车上人员责任险(M)是否投保的判断
				 */
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")
						|| !iKindCode.equals("M")) {
					if (iblProposal.getBLPrpTitemKind().getArr(i)
							.getKindCode().equals("A")) {
						// For "B", the benchmark premium is parsed as it is; for "P", the premium
						// goes through chgStrZero first.
						if (strOption.equals("B")) {
							dblPremiumA += Double.parseDouble(iblProposal
									.getBLPrpTitemKind().getArr(i)
									.getBenchMarkPremium());
						}
						if (strOption.equals("P")) {
							dblPremiumA += Double.parseDouble(ChgData
									.chgStrZero(iblProposal.getBLPrpTitemKind()
											.getArr(i).getPremium()));
						}
					}
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			// The partial sum up to the failing row is returned rather than the exception.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dblPremiumA;
	}

	/**
	 * Caculate Policy A or M Premium Amount
	 * 
	 * @param iblPolicy
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// The sum starts at 0 and is returned unchanged when no row passes all three checks.
		double dblPremiumA = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			/*
			 * 车上人员责任险(M)是否投保的判断
			 */
			if (((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
					.substring(4, 5).equals("1")))
					|| !iKindCode.equals("M")) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
						"A")) {
					// Besides the M gate, a row whose flag starts with "B" is skipped; an empty
					// flag passes.
					if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0)
							|| (!iblPolicy.getBLPrpCitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {
						if (strOption.equals("B")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
						}
					}
				}
			}
		}
		return dblPremiumA;
	}

	/**
	 * Caculate Endorse A OR M Premium Amount
	 * 
	 * @param iblEndorse
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Exceptions are not caught in this method and reach the caller.
		double dblPremiumA = 0;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			/*
			 * 如果是车上人员责任险(M)，检查是否投保了。如果没有投保，则不计算。
			 */
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag().substring(
									4, 5).equals("1"))
					|| !iKindCode.equals("M")) {
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
						.equals("A")) {
					if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0)
							|| (!iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
									.substring(0, 1).equals("B"))) {
						if (strOption.equals("B")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumA += Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
						}
					}
				}
			}
		}
		return dblPremiumA;
	}

	/**
	 * Caculate Proposal Premium B Amount
	 * 
	 * @param iblProposal
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getTPremiumMB(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Only kind code "B" rows are summed, whatever iKindCode is.
		double dblPremiumB = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				/*
				 * 车上人员责任险(M)是否投保的判断
				 */
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
								.substring(4, 5).equals("1")
								|| !iKindCode.equals("M")) {
					if (iblProposal.getBLPrpTitemKind().getArr(i)
									.getKindCode().equals("B")) {
						if (strOption.equals("B")) {
							dblPremiumB += Double.parseDouble(iblProposal
									.getBLPrpTitemKind().getArr(i)
									.getBenchMarkPremium());
						}
						if (strOption.equals("P")) {
							dblPremiumB += Double.parseDouble(ChgData
									.chgStrZero(iblProposal.getBLPrpTitemKind()
											.getArr(i).getPremium()));
						}
					}
				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			// As in the other proposal methods, a failure is printed and the sum reached so far is
			// returned.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dblPremiumB;
	}

	/**
	 * Caculate Policy Premium B Amount
	 * 
	 * @param iblPolicy
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// This method propagates exceptions; the proposal version swallows them.
		double dblPremiumB = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			/*
			 * 如果是车上人员责任险 检查是否投保了?如果没有投保？则不计算
			 */
			if (((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
					.substring(4, 5).equals("1"))
					|| !iKindCode.equals("M")) ) {
						if (iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().equals("B")) {
							if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
									.length() == 0)
									|| (!iblPolicy
											.getBLPrpCitemKind().getArr(i)
											.getFlag().substring(0, 1).equals("B"))) {
								if (strOption.equals("B")) {
									dblPremiumB += Double.parseDouble(ChgData
											.chgStrZero(iblPolicy
													.getBLPrpCitemKind().getArr(i)
													.getBenchMarkPremium()));
								}
								if (strOption.equals("P")) {
									dblPremiumB += Double.parseDouble(ChgData
											.chgStrZero(iblPolicy
													.getBLPrpCitemKind().getArr(i)
													.getPremium()));
								}
							}
						}			
					}
				}
		return dblPremiumB;
	}

	/**
	 * Caculate Endorse Of Premium B
	 * 
	 * @param iblEndorse
	 * @param iKindCode
	 * @return double
	 * @throws Exception
	 */
	public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// The sum starts at 0, and any option other than "B" or "P" keeps it there.
		double dblPremiumB = 0;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// Same rule as the policy version: the M gate needs a flag longer than four characters
			// with "1" in the fifth position, and only kind code "B" rows whose flag does not
			// start with "B" are summed.
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag().substring(
									4, 5).equals("1"))
					|| !iKindCode.equals("M")) {
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
						.equals("B")) {
					if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0)
							|| (!iblEndorse.getBLPrpPitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {
						if (strOption.equals("B")) {
							dblPremiumB += Double
									.parseDouble(ChgData.chgStrZero(iblEndorse
											.getBLPrpPitemKind().getArr(i)
											.getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
						}
					}
				}
			}
		}
		return dblPremiumB;
	}

}
