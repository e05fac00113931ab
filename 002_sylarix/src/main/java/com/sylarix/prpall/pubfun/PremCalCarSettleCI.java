package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

public class PremCalCarSettleCI {

	/**
	 * 通过投保单标的 车辆信息 BL 类提取 车辆信息 Schema
	 * @param blProposal BLProposal
	 * @return PremPrpItemCarSchema
	 * @throws Exception
	 */
	public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal)
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {
			premPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
			premPrpItemCarSchema.setRiskCode( blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode( blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
			premPrpItemCarSchema.setCarInsuredRelation( blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
			premPrpItemCarSchema.setCarOwner( blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
			premPrpItemCarSchema.setClauseType( blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
			premPrpItemCarSchema.setAgreeDriverFlag( blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
			premPrpItemCarSchema.setNewDeviceFlag( blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());
			premPrpItemCarSchema.setCarPolicyno( blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
			premPrpItemCarSchema.setLicenseNo( blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
			premPrpItemCarSchema.setLicenseColorCode( blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());
			premPrpItemCarSchema.setCarKindCode(TransCodeCI.convertCarKind(
					blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode(),
					blProposal.getBLPrpTmain().getArr(0).getStartDate()));
			premPrpItemCarSchema.setHKFlag( blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
			premPrpItemCarSchema.setHKLicenseNo( blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
			premPrpItemCarSchema.setEngineNo( blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());
			premPrpItemCarSchema.setVINNo( blProposal.getBLPrpTitemCar().getArr(0).getVINNo());
			premPrpItemCarSchema.setFrameNo( blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());
			premPrpItemCarSchema.setRunAreaCode( blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());
			premPrpItemCarSchema.setRunAreaName( blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getRunMiles())));
			premPrpItemCarSchema.setEnrollDate( blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
			premPrpItemCarSchema.setModelCode( blProposal.getBLPrpTitemCar().getArr(0).getModelCode());
			premPrpItemCarSchema.setBrandName( blProposal.getBLPrpTitemCar().getArr(0).getBrandName());
			premPrpItemCarSchema.setCountryNature( blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());
			premPrpItemCarSchema.setCountryCode( blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());
			premPrpItemCarSchema.setUseNatureCode(TransCodeCI
					.convertCarUseNature(blProposal.getBLPrpTitemCar().getArr(
							0).getUseNatureCode()));
			premPrpItemCarSchema.setBusinessClassCode( blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
			if ("M0".equals(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode())) {//摩托车
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale()))*1000);
			} else {
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));	
			}
			premPrpItemCarSchema.setColorCode( blProposal.getBLPrpTitemCar().getArr(0).getColorCode());
			premPrpItemCarSchema.setSafeDevice( blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());
			premPrpItemCarSchema.setParkSite( blProposal.getBLPrpTitemCar().getArr(0).getParkSite());
			premPrpItemCarSchema.setOwnerAddress( blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());
			premPrpItemCarSchema.setOtherNature( blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
			premPrpItemCarSchema.setRateCode( blProposal.getBLPrpTitemCar().getArr(0).getRateCode());		
			premPrpItemCarSchema.setMakeDate( blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());
			premPrpItemCarSchema.setCarUsage( blProposal.getBLPrpTitemCar().getArr(0).getCarUsage());
			premPrpItemCarSchema.setCurrency( blProposal.getBLPrpTitemCar().getArr(0).getCurrency());
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
			premPrpItemCarSchema.setInvoiceNo( blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());
			premPrpItemCarSchema.setCarLoanFlag( blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());
			premPrpItemCarSchema.setInsurerCode( blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());
			premPrpItemCarSchema.setLastInsurer( blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());
			premPrpItemCarSchema.setCarCheckStatus( blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());
			premPrpItemCarSchema.setCarChecker( blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());
			premPrpItemCarSchema.setCarCheckTime( blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
			premPrpItemCarSchema.setRelievingAreaCode( blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero( blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
			premPrpItemCarSchema.setCarDealerCode( blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());
			premPrpItemCarSchema.setCarDealerName( blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());
			premPrpItemCarSchema.setRemark( blProposal.getBLPrpTitemCar().getArr(0).getRemark());
			premPrpItemCarSchema.setFlag( blProposal.getBLPrpTitemCar().getArr(0).getFlag());
			premPrpItemCarSchema.setLViolatedTimes( blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes( blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpItemCarSchema;
	}
	
	/**
	 * 通过保单标的 车辆信息 BL 类提取 车辆信息 Schema
	 * @param blPolicy BLPolicy
	 * @return PremPrpItemCarSchema
	 * @throws Exception
	 */
	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		try {
			premPrpItemCarSchema.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0).getProposalNo());
			premPrpItemCarSchema.setRiskCode( blPolicy.getBLPrpCitemCar().getArr(0).getRiskCode());
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
			premPrpItemCarSchema.setInsuredTypeCode( blPolicy.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
			premPrpItemCarSchema.setCarInsuredRelation( blPolicy.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
			premPrpItemCarSchema.setCarOwner( blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
			premPrpItemCarSchema.setClauseType( blPolicy.getBLPrpCitemCar().getArr(0).getClauseType());
			premPrpItemCarSchema.setAgreeDriverFlag( blPolicy.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
			premPrpItemCarSchema.setNewDeviceFlag( blPolicy.getBLPrpCitemCar().getArr(0).getNewDeviceFlag());
			premPrpItemCarSchema.setCarPolicyno( blPolicy.getBLPrpCitemCar().getArr(0).getCarPolicyno());
			premPrpItemCarSchema.setLicenseNo( blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
			premPrpItemCarSchema.setLicenseColorCode( blPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
			premPrpItemCarSchema.setCarKindCode(TransCodeCI
					.convertCarKind(blPolicy.getBLPrpCitemCar().getArr(0)
							.getCarKindCode(), blPolicy.getBLPrpCmain().getArr(
							0).getStartDate()));
			premPrpItemCarSchema.setHKFlag( blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
			premPrpItemCarSchema.setHKLicenseNo( blPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());
			premPrpItemCarSchema.setEngineNo( blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
			premPrpItemCarSchema.setVINNo( blPolicy.getBLPrpCitemCar().getArr(0).getVINNo());
			premPrpItemCarSchema.setFrameNo( blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo());
			premPrpItemCarSchema.setRunAreaCode( blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());
			premPrpItemCarSchema.setRunAreaName( blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());
			premPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getRunMiles())));
			premPrpItemCarSchema.setEnrollDate( blPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getUseYears())));
			premPrpItemCarSchema.setModelCode( blPolicy.getBLPrpCitemCar().getArr(0).getModelCode());
			premPrpItemCarSchema.setBrandName( blPolicy.getBLPrpCitemCar().getArr(0).getBrandName());
			premPrpItemCarSchema.setCountryNature( blPolicy.getBLPrpCitemCar().getArr(0).getCountryNature());
			premPrpItemCarSchema.setCountryCode( blPolicy.getBLPrpCitemCar().getArr(0).getCountryCode());
			premPrpItemCarSchema.setUseNatureCode(TransCodeCI.convertCarUseNature(blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode()));
			premPrpItemCarSchema.setBusinessClassCode( blPolicy.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getTonCount())));
			if ("M0".equals(blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode())) {//摩托车
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale()))*1000);
			} else {
				premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())));	
			}
			premPrpItemCarSchema.setColorCode( blPolicy.getBLPrpCitemCar().getArr(0).getColorCode());
			premPrpItemCarSchema.setSafeDevice( blPolicy.getBLPrpCitemCar().getArr(0).getSafeDevice());
			premPrpItemCarSchema.setParkSite( blPolicy.getBLPrpCitemCar().getArr(0).getParkSite());
			premPrpItemCarSchema.setOwnerAddress( blPolicy.getBLPrpCitemCar().getArr(0).getOwnerAddress());
			premPrpItemCarSchema.setOtherNature( blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature());
			premPrpItemCarSchema.setRateCode( blPolicy.getBLPrpCitemCar().getArr(0).getRateCode());		
			premPrpItemCarSchema.setMakeDate( blPolicy.getBLPrpCitemCar().getArr(0).getMakeDate());
			premPrpItemCarSchema.setCarUsage( blPolicy.getBLPrpCitemCar().getArr(0).getCarUsage());
			premPrpItemCarSchema.setCurrency( blPolicy.getBLPrpCitemCar().getArr(0).getCurrency());
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getPurchasePrice())));
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getActualValue())));
			premPrpItemCarSchema.setInvoiceNo( blPolicy.getBLPrpCitemCar().getArr(0).getInvoiceNo());
			premPrpItemCarSchema.setCarLoanFlag( blPolicy.getBLPrpCitemCar().getArr(0).getCarLoanFlag());
			premPrpItemCarSchema.setInsurerCode( blPolicy.getBLPrpCitemCar().getArr(0).getInsurerCode());
			premPrpItemCarSchema.setLastInsurer( blPolicy.getBLPrpCitemCar().getArr(0).getLastInsurer());
			premPrpItemCarSchema.setCarCheckStatus( blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckStatus());
			premPrpItemCarSchema.setCarChecker( blPolicy.getBLPrpCitemCar().getArr(0).getCarChecker());
			premPrpItemCarSchema.setCarCheckTime( blPolicy.getBLPrpCitemCar().getArr(0).getCarCheckTime());
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getSpecialTreat())));
			premPrpItemCarSchema.setRelievingAreaCode( blPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero( blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount())));
			premPrpItemCarSchema.setCarDealerCode( blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerCode());
			premPrpItemCarSchema.setCarDealerName( blPolicy.getBLPrpCitemCar().getArr(0).getCarDealerName());
			premPrpItemCarSchema.setRemark( blPolicy.getBLPrpCitemCar().getArr(0).getRemark());
			premPrpItemCarSchema.setFlag( blPolicy.getBLPrpCitemCar().getArr(0).getFlag());
			premPrpItemCarSchema.setLViolatedTimes( blPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());
			premPrpItemCarSchema.setSViolatedTimes( blPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpItemCarSchema;
	}

	/**
	 * 获取座位数
	 * @param iblProposal BLProposal
	 * @return double
	 * @throws Exception
	 */
	public double getTSeatCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblSeatCount = 0;
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")) {
				dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
			}
		}
		return dblSeatCount;
	}
	
	/**
	 * 获取座位数
	 * @param iblPolicy BLPolicy
	 * @return double
	 * @throws Exception
	 */
	public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblSeatCount = 0;
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")) {
				dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
			}
		}
		return dblSeatCount;
	}
	
	/**
	 * 获取主险保费计算结果 或主险基准保费
	 * @param iblProposal BLProposal
	 * @param strOption 主险保费计算结果取 P 主险基准保费取 B
	 * @return double
	 * @throws Exception
	 */
	public double getTPremiumM(BLProposal iblProposal, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumM =0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1")) {

					if (strOption.equals("B"))
						dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
					if (strOption.equals("P"))
						dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
				}
			}
			return dblPremiumM;
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dblPremiumM;
	}
	
	
}
