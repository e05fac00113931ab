package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {

	private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);

	// 获取车辆要素
	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {
			premPrpItemCarSchema
					.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getProposalNo());
			premPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRiskCode());
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsuredTypeCode());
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
			premPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLicenseColorCode());
			premPrpItemCarSchema.setCarKindCode(TransCodeB
					.convertCarKind((blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarKindCode())));

			premPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(
					0).getHKFlag());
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
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getRunMiles()))
					/ ((Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())) == 0) ? 1
							: Integer.parseInt(ChgData.chgStrZero(blPolicy
									.getBLPrpCitemCar().getArr(0).getUseYears()))));

			premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEnrollDate());
			premPrpItemCarSchema
					.setUseYears(Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())));
			premPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getModelCode());
			premPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getBrandName());
			premPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryNature());
			premPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryCode());
			premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getUseNatureCode());
			premPrpItemCarSchema.setUseNatureCodeBak(blPolicy
					.getBLPrpCitemCar().getArr(0).getUseNatureCode());
			premPrpItemCarSchema.setUseNatureCodeOrigin(blPolicy
					.getBLPrpCitemCar().getArr(0).getUseNatureCode());

			premPrpItemCarSchema.setUseNatureCode(TransCodeB
					.convertUseNature(premPrpItemCarSchema));

			premPrpItemCarSchema.setBusinessClassCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getBusinessClassCode());

			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));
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
			premPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRateCode());

			premPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMakeDate());
			premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarUsage());
			premPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCurrency());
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
			premPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLastInsurer());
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
			premPrpItemCarSchema
					.setCarDealerCode(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarDealerCode());
			premPrpItemCarSchema
					.setCarDealerName(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarDealerName());
			premPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar().getArr(
					0).getRemark());
			premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar().getArr(0)
					.getFlag());
			premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy));
			premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSViolatedTimes());
			premPrpItemCarSchema.setMultiRiskRate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMultiRiskRate());
			premPrpItemCarSchema.setDriveMileageQuotiety(blPolicy
					.getBLPrpCitemCar().getArr(0).getDriveMileageQuotiety());
			premPrpItemCarSchema.setCarmodelRecord(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarmodelRecord());
			// OtherNature的第2位作为Appliyears
			if (premPrpItemCarSchema.getOtherNature().length() > 2) {
				premPrpItemCarSchema.setAppliyears(premPrpItemCarSchema
						.getOtherNature().substring(1, 2));
			}

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", e);
		}
		return premPrpItemCarSchema;
	}

	// 获取投保单D1险别的座位数（人数）合计
	public double getTSeatCount(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblSeatCount = 0d;
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
					"D1")) {
				dblSeatCount += Double.parseDouble(ChgData
						.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i)
								.getQuantity()));
			}
		}
		return dblSeatCount;
	}

	// 获取保单D1险别的座位数（人数）合计，标志以B开头的险别除外
	public double getCSeatCount(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblSeatCount = 0d;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
					"D1") && (
					((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) || (!iblPolicy
							.getBLPrpCitemKind().getArr(i).getFlag().substring(
									0, 1).equals("B"))))) {
				dblSeatCount += Double.parseDouble(ChgData
						.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
								.getQuantity()));
			}
		}
		return dblSeatCount;
	}

	// 获取投保单不计免赔险别的基准保险费(B)或保险费(P)合计
	public double getTPremiumM(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumM = 0d;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {// 只计算不计免赔的部分
					if (strOption.equals("B")) {
						dblPremiumM += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
					}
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

	// 获取保单不计免赔险别的基准保险费(B)或保险费(P)合计
	public double getCPremiumM(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumM = 0d;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (
			// 判断不计免赔
			(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4)
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1")) &&
					// 排除标志以B开头的险别
					(((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))))) {
				if (strOption.equals("B")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getPremium()));
				}
			}
		}
		return dblPremiumM;
	}

	// 获取批单不计免赔险别的基准保险费(B)或保险费(P)合计
	public double getPPremiumM(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumM = 0d;
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (
			// 判断不计免赔
			(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4)
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1")) &&
					// 排除标志以B开头的险别
					(((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0) || (!iblEndorse
							.getBLPrpPitemKind().getArr(i).getFlag().substring(
									0, 1).equals("B"))))) {
				if (strOption.equals("B")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumM += Double.parseDouble(ChgData
							.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(
									i).getPremium()));
				}
			}
		}
		return dblPremiumM;
	}

	// 获取投保单A险别的基准保险费合计
	public double getTPremiumA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumA = 0d;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					dblPremiumA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i)
							.getBenchMarkPremium());
				}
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

	// 获取保单A险别的基准保险费合计
	public double getCPremiumA(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumA = 0d;
		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A")) {
					dblPremiumA += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
				}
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

	// 获取投保单A险别的保险金额合计
	public double getTAmountA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblAmountA = 0d;

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					dblAmountA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getAmount());
				}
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
