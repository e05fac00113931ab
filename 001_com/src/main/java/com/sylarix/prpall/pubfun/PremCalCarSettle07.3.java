package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads policy, proposal and endorsement item data into premium-calculation inputs. Some methods
 * catch and log errors and return partial results or 0; the others throw to the caller.
 */
public class PremCalCarSettle07 {

	private static final Log logger = LogFactory
			.getLog(PremCalCarSettle07.class);// 日志对象

	/**
	 * getPrpCitemCarSchema， 根据BLPolicy给Schema赋值
	 * 
	 * @param blPolicy
	 *            保单内容
	 * @return 车辆信息Schema
	 * @throws Exception
	 */

	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		// Every field reads row 0 of the car items, so only the first car item is ever mapped. If
		// any getter or parse fails, the error is logged and the schema is returned with only the
		// fields set before that point.
		try {

			premPrpItemCarSchema
					.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getProposalNo());
			premPrpItemCarSchema
					.setRiskCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getRiskCode());
			// chgStrZero is applied before each numeric parse so that an empty item number parses
			// as 0 rather than failing.
			premPrpItemCarSchema
					.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
			premPrpItemCarSchema.setCarInsuredRelation(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
			premPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarOwner());
			premPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar()
					.getArr(0).getClauseType());
			premPrpItemCarSchema.setAgreeDriverFlag(blPolicy
					.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
			premPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getNewDeviceFlag());
			premPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarPolicyno());
			premPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLicenseNo());
			premPrpItemCarSchema.setLicenseColorCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
			// 险种不在0501,0520,0530,0505中时转换车辆种类代码
			if ("0501,0520,0530,0505".indexOf(blPolicy.getBLPrpCmain()
					.getArr(0).getRiskCode()) < 0) {
				// The risk code is found with indexOf against a comma-joined list, so any
				// substring of that list also counts as a match and keeps the car kind code
				// unconverted. An empty risk code gives index 0 and also counts as a match.
				premPrpItemCarSchema.setCarKindCode(TransCode
						.convertCarKindCode(blPolicy.getBLPrpCitemCar()
								.getArr(0).getCarKindCode()));
			} else {
				premPrpItemCarSchema.setCarKindCode(blPolicy
						.getBLPrpCitemCar().getArr(0).getCarKindCode());
			}
			premPrpItemCarSchema
					.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
			premPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getHKLicenseNo());
			premPrpItemCarSchema
					.setEngineNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getEngineNo());
			premPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar().getArr(0)
					.getVINNo());
			premPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getFrameNo());
			premPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRunAreaCode());
			premPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRunAreaName());
			// 行驶里程按使用年限折算为年均里程,使用年限为0时按1计
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blPolicy
					.getBLPrpCitemCar().getArr(0).getRunMiles()))
					/ (Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())) == 0 ? 1
							: Integer.parseInt(ChgData.chgStrZero(blPolicy
									.getBLPrpCitemCar().getArr(0).getUseYears()))));
			// Worked example: run miles "60000" with use years "3" gives 20000. Use years "0" or
			// empty divides by 1, so the raw mileage is kept.
			premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEnrollDate());
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getUseYears())));
			premPrpItemCarSchema
					.setModelCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getModelCode());
			premPrpItemCarSchema
					.setBrandName(blPolicy.getBLPrpCitemCar().getArr(0)
							.getBrandName());
			premPrpItemCarSchema.setCountryNature(blPolicy
					.getBLPrpCitemCar().getArr(0).getCountryNature());
			premPrpItemCarSchema
					.setCountryCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCountryCode());
			premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getUseNatureCode());
			premPrpItemCarSchema.setBusinessClassCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));
			// The backup seat count is filled from the same source field as the seat count, so
			// both start out equal.
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getTonCount())));
			premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getExhaustScale())));
			premPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getColorCode());
			premPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSafeDevice());
			premPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar()
					.getArr(0).getParkSite());
			premPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOwnerAddress());
			premPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOtherNature());
			premPrpItemCarSchema
					.setRateCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getRateCode());
			premPrpItemCarSchema
					.setMakeDate(blPolicy.getBLPrpCitemCar().getArr(0)
							.getMakeDate());
			premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarUsage());
			premPrpItemCarSchema
					.setCurrency(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCurrency());
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getPurchasePrice())));
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getActualValue())));
			premPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInvoiceNo());
			premPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarLoanFlag());
			premPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsurerCode());
			premPrpItemCarSchema
					.setLastInsurer(blPolicy.getBLPrpCitemCar().getArr(0)
							.getLastInsurer());
			premPrpItemCarSchema.setCarCheckStatus(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarCheckStatus());
			premPrpItemCarSchema.setCarChecker(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarChecker());
			premPrpItemCarSchema.setCarCheckTime(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarCheckTime());
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSpecialTreat())));
			premPrpItemCarSchema.setRelievingAreaCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getAddonCount())));
			premPrpItemCarSchema.setCarDealerCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarDealerCode());
			premPrpItemCarSchema.setCarDealerName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarDealerName());
			premPrpItemCarSchema
					.setRemark(blPolicy.getBLPrpCitemCar().getArr(0).getRemark());
			premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar().getArr(0)
					.getFlag());
			//把实际保单座位数带出来
			premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy));
			// Seat total from the policy's D1 items, leaving out items whose flag starts with B.
			// This is not the same as the car item's seat count.
			premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSViolatedTimes());
			premPrpItemCarSchema.setMultiRiskRate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMultiRiskRate());
			premPrpItemCarSchema.setDriveMileageQuotiety(blPolicy.getBLPrpCitemCar()
					.getArr(0).getDriveMileageQuotiety());
			premPrpItemCarSchema.setCarmodelRecord(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarmodelRecord());
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", e);
		}
		return premPrpItemCarSchema;

	}

	/**
	 * getTSeatCount 获取投保单座位数
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @return 座位数
	 * @throws Exception
	 */

	public double getTSeatCount(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Sums the quantity of every D1 item on the proposal. No flag filter is applied here,
		// unlike getCSeatCount. No D1 items gives 0. Errors propagate to the caller.
		double dblSeatCount = 0;

		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
					.equals("D1"))
				dblSeatCount += Double
						.parseDouble(ChgData.chgStrZero(iblProposal
								.getBLPrpTitemKind().getArr(i).getQuantity()));

		}
		return dblSeatCount;
	}

	/**
	 * getCSeatCount 获取保单座位数
	 * 
	 * @param iblPolicy
	 *            保单内容
	 * @return 座位数
	 * @throws Exception
	 */

	public double getCSeatCount(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		double dblSeatCount = 0;

		// Each D1 item is counted unless its flag starts with B. An empty flag is counted. A null
		// flag throws.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
					"D1"))
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
						|| !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B"))
					dblSeatCount += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind()
									.getArr(i).getQuantity()));

		}
		return dblSeatCount;
	}

	/**
	 * getTPremiumM 获取投保单主险保费
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @param strOption
	 *            费用(P-实收标保费,B-基准保费)
	 * @return 主险保费
	 * @throws Exception
	 */

	public double getTPremiumM(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		double dblPremiumM = 0;
		try {

			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// The fifth character of the flag marks a main-risk item. There is no length check
				// here, so a flag shorter than 5 throws. The catch then logs the error and returns
				// the sum accumulated so far.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// The benchmark premium is parsed without chgStrZero, so an empty value throws
					// and ends the loop with a partial sum.
					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					// The B and P branches are independent tests. Any other option value adds
					// nothing and returns 0.
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));

				}
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumM(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumM(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumM(BLProposal, String)", e);

		}
		return dblPremiumM;

	}

	/**
	 * getCPremiumM 获取保单主险保费
	 * 
	 * @param iblPolicy
	 *            保单内容
	 * @param strOption
	 *            费用(P-实收标保费,B-基准保费)
	 * @return 主险保费
	 * @throws Exception
	 */

	public double getCPremiumM(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		double dblPremiumM = 0;
		// Items count when their fifth flag character is 1 and the flag does not start with B. The
		// length check before substring avoids an index error on short flags. The later empty-flag
		// test cannot be true once length is greater than 4.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1"))
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
						.length() == 0
						|| !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B")) {
					// Both premium fields go through chgStrZero, so an empty field adds 0. No
					// catch is present, so other errors reach the caller.
					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblPolicy.getBLPrpCitemKind()
										.getArr(i).getBenchMarkPremium()));
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblPolicy.getBLPrpCitemKind()
										.getArr(i).getPremium()));

				}
		}
		return dblPremiumM;

	}

	/**
	 * getPPremiumM 获取批单主险保费
	 * 
	 * @param iblEndorse
	 *            批单内容
	 * @param strOption
	 *            费用(P-实收标保费,B-基准保费)
	 * @return 主险保费
	 * @throws Exception
	 */

	public double getPPremiumM(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		double dblPremiumM = 0;

		// Same filter as getCPremiumM, applied to endorsement items. Values are summed as found,
		// including negative endorsement amounts.
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1"))
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
						.length() == 0
						|| !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B")) {
					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblEndorse.getBLPrpPitemKind()
										.getArr(i).getBenchMarkPremium()));
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblEndorse.getBLPrpPitemKind()
										.getArr(i).getPremium()));
				}
		}
		return dblPremiumM;

	}

	/**
	 * getTPremiumA 获取投保单险别A的基准保费合计
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @return 险别A基准保费
	 * @throws Exception
	 */

	public double getTPremiumA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		double dblPremiumA = 0;
		try {

			// Sums the benchmark premium of kind A items. The value is parsed without chgStrZero,
			// so an empty value is logged and the sum up to that item is returned.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A"))
					dblPremiumA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i)
							.getBenchMarkPremium());
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumA(BLProposal)", e);

		}
		return dblPremiumA;

	}

	/**
	 * getCPremiumA 获取保单险别A的基准保费合计
	 * 
	 * @param iblPolicy
	 *            保单内容
	 * @return 险别A基准保费
	 * @throws Exception
	 */

	public double getCPremiumA(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		double dblPremiumA = 0;
		try {

			// Policy version of getTPremiumA. Unlike the policy seat and main-premium sums, there
			// is no B-flag exclusion here.
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A"))
					dblPremiumA += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumA(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumA(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumA(BLPolicy)", e);

		}
		return dblPremiumA;

	}

	/**
	 * getTAmountA 获取投保单险别A的保额合计
	 * 
	 * @param iblProposal
	 *            投保单内容
	 * @return 险别A保额
	 * @throws Exception
	 */

	public double getTAmountA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		double dblAmountA = 0;
		try {

			// Sums the amount of kind A items on the proposal. A parse failure is logged, and the
			// partial sum is returned.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A"))
					dblAmountA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getAmount());
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTAmountA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTAmountA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTAmountA(BLProposal)", e);

		}
		return dblAmountA;

	}

}
