package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds the premium calculation car schema from a proposal's item car record.
 */
public class PremCalCarSettleA {
	
	private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);
    
    /**
     * Although the signature declares these exceptions, none reaches the caller: each is logged
     * and the schema is returned anyway, holding only the fields set before the failure. Callers
     * cannot tell a partly filled schema from a complete one.
     */
    public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpItemCarSchema tItemCarSchema = new PremPrpItemCarSchema();
        try {
            // Every field comes from the first item car record only; any other records on the
            // proposal are ignored.
            tItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
            tItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());
            // Numeric fields go through ChgData.chgStrZero before parsing. A text that still is
            // not a number throws NumberFormatException, which the general catch below logs.
            tItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
            tItemCarSchema.setInsuredTypeCode(blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());
            tItemCarSchema.setCarInsuredRelation(blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
            tItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
            tItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
            tItemCarSchema.setAgreeDriverFlag(blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
            tItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());
            tItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
            tItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
            tItemCarSchema.setLicenseColorCode(blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());
            // The list is matched with String.indexOf, so any substring of it counts as a match,
            // not only whole codes: "05" or "0520,0530" would also take this branch, and an empty
            // risk code always matches. Only these risk codes get their car kind code passed
            // through TransCodeA.convertCarKind; every other risk code keeps the raw value.
            if ("0501,0520,0530,0505,0568".indexOf(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode())>=0)
            {                	            
            	tItemCarSchema.setCarKindCode(TransCodeA.convertCarKind(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()));
            }
            else
            {
                tItemCarSchema.setCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode());
            }
            tItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());
            tItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());
            tItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());
            tItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar().getArr(0).getVINNo());
            tItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());
            tItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());
            tItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());
            
            // yearly mileage: total miles divided by years of use (at least 1)
            tItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getRunMiles()))/(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears()))==0?1:Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears()))));
            
            tItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());
            // This re-parses the same use years text as the mileage calculation above, so both
            // fields rest on one source value.
            tItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));
            if (logger.isDebugEnabled()) {
				logger.debug("getPrpTitemCarSchema(BLProposal) - ***********  "+"UseYears"+" *******************=="+blProposal.getBLPrpTitemCar().getArr(0).getUseYears());
			}
            tItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar().getArr(0).getModelCode());
            tItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar().getArr(0).getBrandName());
            tItemCarSchema.setCountryNature(blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());
            tItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());
            tItemCarSchema.setUseNatureCode(blProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode());
            tItemCarSchema.setBusinessClassCode(blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());
            tItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            // The backup seat count is taken from the same source as the seat count, so both start
            // out equal.
            tItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));
            tItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));
            tItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));
            tItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar().getArr(0).getColorCode());
            tItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());
            tItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar().getArr(0).getParkSite());
            tItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());
            tItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
            tItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar().getArr(0).getRateCode());
            tItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());
            tItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar().getArr(0).getCarUsage());
            tItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar().getArr(0).getCurrency());
            tItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice())));
            tItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));
            tItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());
            tItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());
            tItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());
            tItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());
            tItemCarSchema.setCarCheckStatus(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());
            tItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());
            tItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());
            tItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));
            tItemCarSchema.setRelievingAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
            tItemCarSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())));
            tItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());
            tItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());
            tItemCarSchema.setRemark(blProposal.getBLPrpTitemCar().getArr(0).getRemark());
            tItemCarSchema.setFlag(blProposal.getBLPrpTitemCar().getArr(0).getFlag());
            // The passenger seat count comes from getTSeatCount on this class rather than straight
            // from the record, and it is set after the other seat fields.
            tItemCarSchema.setPSeatCount(getTSeatCount(blProposal));
            tItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
            tItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());
            tItemCarSchema.setDriveMileageQuotiety(blProposal.getBLPrpTitemCar().getArr(0).getDriveMileageQuotiety());
            tItemCarSchema.setCarmodelRecord(blProposal.getBLPrpTitemCar().getArr(0).getCarmodelRecord());
            tItemCarSchema.setMultiRiskRate(blProposal.getBLPrpTitemCar().getArr(0).getMultiRiskRate());
        }
        catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
		}
		catch (NullPointerException npe) {
			logger.error("getPrpTitemCarSchema(BLProposal)", npe);
		}
        catch (Exception e) {
			// Any other failure, including a number parse error, ends field copying at the failing
			// line. The fields already set are kept.
			logger.error("getPrpTitemCarSchema(BLProposal)", e);
		}
        return tItemCarSchema;
    }
}
