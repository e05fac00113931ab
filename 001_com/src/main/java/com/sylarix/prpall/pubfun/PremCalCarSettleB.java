package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {
    private final static Log logger = LogFactory.getLog(PremCalCarSettleB.class);

	public PremPrpItemCarSchema getPrpTitemCarSchema(
			BLProposal iblProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		PremPrpItemCarSchema schema = new PremPrpItemCarSchema();
		try {
			schema.setProposalNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getProposalNo());
			schema.setRiskCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRiskCode());
			schema.setItemNo(Integer.parseInt(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getItemNo())));
			schema.setInsuredTypeCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getInsuredTypeCode());
			schema.setCarInsuredRelation(iblProposal.getBLPrpTitemCar().getArr(
					0).getCarInsuredRelation());
			schema.setCarOwner(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarOwner());
			schema.setClauseType(iblProposal.getBLPrpTitemCar().getArr(0)
					.getClauseType());
			schema.setAgreeDriverFlag(iblProposal.getBLPrpTitemCar().getArr(0)
					.getAgreeDriverFlag());
			schema.setNewDeviceFlag(iblProposal.getBLPrpTitemCar().getArr(0)
					.getNewDeviceFlag());
			schema.setCarPolicyno(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarPolicyno());
			schema.setLicenseNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLicenseNo());
			schema.setLicenseColorCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLicenseColorCode());
			schema.setCarKindCode(TransCodeB.convertCarKind(iblProposal
					.getBLPrpTitemCar().getArr(0).getCarKindCode()));
			schema.setUseNatureCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getUseNatureCode());
			schema.setUseNatureCodeBak(iblProposal.getBLPrpTitemCar().getArr(0)
					.getUseNatureCode());
			schema.setUseNatureCodeOrigin(iblProposal.getBLPrpTitemCar()
					.getArr(0).getUseNatureCode());
			schema.setUseNatureCode(TransCodeB.convertUseNature(schema));
			schema.setHKFlag(iblProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
			schema.setHKLicenseNo(iblProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
			schema.setEngineNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getEngineNo());
			schema.setVINNo(iblProposal.getBLPrpTitemCar().getArr(0).getVINNo());
			schema.setFrameNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getFrameNo());
			schema.setRunAreaCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRunAreaCode());
			schema.setRunAreaName(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRunAreaName());

			// average miles per year of use; zero years counts as one
			schema
					.setRunMiles(Double.parseDouble(ChgData
							.chgStrZero(iblProposal.getBLPrpTitemCar()
									.getArr(0).getRunMiles()))
							/ (Integer.parseInt(
									ChgData.chgStrZero(iblProposal
											.getBLPrpTitemCar().getArr(0)
											.getUseYears())) == 0 ? 1
									: Integer.parseInt(ChgData
											.chgStrZero(iblProposal
													.getBLPrpTitemCar()
													.getArr(0).getUseYears()))));
			schema.setEnrollDate(iblProposal.getBLPrpTitemCar().getArr(0)
					.getEnrollDate());
			schema.setUseYears(Integer.parseInt(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getUseYears())));
			schema.setModelCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getModelCode());
			schema.setBrandName(iblProposal.getBLPrpTitemCar().getArr(0)
					.getBrandName());
			schema.setCountryNature(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCountryNature());
			schema.setCountryCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCountryCode());
			schema.setUseNatureCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getUseNatureCode());
			schema.setBusinessClassCode(iblProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
			schema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getSeatCount())));
			schema.setSeatCountBak(Integer.parseInt(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getSeatCount())));
			schema.setTonCount(Double.parseDouble(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getTonCount())));
			schema.setExhaustScale(Double.parseDouble(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getExhaustScale())));
			schema.setColorCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getColorCode());
			schema.setSafeDevice(iblProposal.getBLPrpTitemCar().getArr(0)
					.getSafeDevice());
			schema.setParkSite(iblProposal.getBLPrpTitemCar().getArr(0)
					.getParkSite());
			schema.setOwnerAddress(iblProposal.getBLPrpTitemCar().getArr(0)
					.getOwnerAddress());
			schema.setOtherNature(iblProposal.getBLPrpTitemCar().getArr(0)
					.getOtherNature());
			schema.setRateCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRateCode());
			schema.setMakeDate(iblProposal.getBLPrpTitemCar().getArr(0)
					.getMakeDate());
			schema.setCarUsage(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarUsage());
			schema.setCurrency(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCurrency());
			schema.setPurchasePrice(Double
					.parseDouble(ChgData.chgStrZero(iblProposal
							.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
			schema.setActualValue(Double.parseDouble(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getActualValue())));
			schema.setInvoiceNo(iblProposal.getBLPrpTitemCar().getArr(0)
					.getInvoiceNo());
			schema.setCarLoanFlag(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarLoanFlag());
			schema.setInsurerCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getInsurerCode());
			schema.setLastInsurer(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLastInsurer());
			schema.setCarCheckStatus(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarCheckStatus());
			schema.setCarChecker(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarChecker());
			schema.setCarCheckTime(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarCheckTime());
			schema.setSpecialTreat(Double.parseDouble(ChgData
					.chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0)
							.getSpecialTreat())));
			schema.setRelievingAreaCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getRelievingAreaCode());
			schema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(iblProposal
					.getBLPrpTitemCar().getArr(0).getAddonCount())));
			schema.setCarDealerCode(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarDealerCode());
			schema.setCarDealerName(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarDealerName());
			schema
					.setRemark(iblProposal.getBLPrpTitemCar().getArr(0)
							.getRemark());
			schema.setFlag(iblProposal.getBLPrpTitemCar().getArr(0).getFlag());
			schema.setPSeatCount(getTSeatCount(iblProposal));
			schema.setLViolatedTimes(iblProposal.getBLPrpTitemCar().getArr(0)
					.getLViolatedTimes());
			schema.setSViolatedTimes(iblProposal.getBLPrpTitemCar().getArr(0)
					.getSViolatedTimes());
			schema.setDriveMileageQuotiety(iblProposal.getBLPrpTitemCar()
					.getArr(0).getDriveMileageQuotiety());
			schema.setCarmodelRecord(iblProposal.getBLPrpTitemCar().getArr(0)
					.getCarmodelRecord());
			schema.setMultiRiskRate(iblProposal.getBLPrpTitemCar().getArr(0)
					.getMultiRiskRate());
			if(schema.getOtherNature().length()>2){
				schema.setAppliyears(schema.getOtherNature().substring(1, 2));
			}
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpTitemCarSchema(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getPrpTitemCarSchema(BLProposal)", e);
		}
		return schema;
	}


}
