package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCarExt;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCarExtSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.utility.error.UserException;

/**
 * Copies vehicle and vehicle-extension records from the policy data into GJBH schema records
 * for an endorsement.
 */
public class BLGJBHPolicyTg implements Cloneable {

    /**
     * 由保单车辆信息生成批改车辆信息
     * @param prpCitemCarSchema
     * @param strEndorseNo 批单号
     * @param flag 状态标志
     * @return
     */
    private PrpGJBHitemCarSchema setPrpGJBHitemCarSchema(PrpCitemCarSchema prpCitemCarSchema,
                                                         String strEndorseNo, String flag) {
        PrpGJBHitemCarSchema prpGJBHitemCarSchema = new PrpGJBHitemCarSchema();
        prpGJBHitemCarSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
        prpGJBHitemCarSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemCarSchema.setRiskCode(prpCitemCarSchema.getRiskCode());
        prpGJBHitemCarSchema.setItemNo(prpCitemCarSchema.getItemNo());
        prpGJBHitemCarSchema.setInsuredTypeCode(prpCitemCarSchema.getInsuredTypeCode());
        prpGJBHitemCarSchema.setCarInsuredRelation(prpCitemCarSchema.getCarInsuredRelation());
        prpGJBHitemCarSchema.setCarOwner(prpCitemCarSchema.getCarOwner());
        prpGJBHitemCarSchema.setClauseType(prpCitemCarSchema.getClauseType());
        prpGJBHitemCarSchema.setAgreeDriverFlag(prpCitemCarSchema.getAgreeDriverFlag());
        prpGJBHitemCarSchema.setNewDeviceFlag(prpCitemCarSchema.getNewDeviceFlag());
        prpGJBHitemCarSchema.setCarPolicyno(prpCitemCarSchema.getCarPolicyno());
        prpGJBHitemCarSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
        prpGJBHitemCarSchema.setLicenseColorCode(prpCitemCarSchema.getLicenseColorCode());
        prpGJBHitemCarSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
        prpGJBHitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
        prpGJBHitemCarSchema.setHKLicenseNo(prpCitemCarSchema.getHKLicenseNo());
        prpGJBHitemCarSchema.setEngineNo(prpCitemCarSchema.getEngineNo());
        prpGJBHitemCarSchema.setVINNo(prpCitemCarSchema.getVINNo());
        prpGJBHitemCarSchema.setFrameNo(prpCitemCarSchema.getFrameNo());
        prpGJBHitemCarSchema.setIsRightFrameNo(prpCitemCarSchema.getIsRightFrameNo());
        prpGJBHitemCarSchema.setRunAreaCode(prpCitemCarSchema.getRunAreaCode());
        prpGJBHitemCarSchema.setRunAreaName(prpCitemCarSchema.getRunAreaName());
        prpGJBHitemCarSchema.setRunMiles(prpCitemCarSchema.getRunMiles());
        prpGJBHitemCarSchema.setEnrollDate(prpCitemCarSchema.getEnrollDate());
        prpGJBHitemCarSchema.setUseYears(prpCitemCarSchema.getUseYears());
        prpGJBHitemCarSchema.setModelCode(prpCitemCarSchema.getModelCode());
        prpGJBHitemCarSchema.setBrandName(prpCitemCarSchema.getBrandName());
        prpGJBHitemCarSchema.setCountryNature(prpCitemCarSchema.getCountryNature());
        prpGJBHitemCarSchema.setCountryCode(prpCitemCarSchema.getCountryCode());
        prpGJBHitemCarSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
        prpGJBHitemCarSchema.setBusinessClassCode(prpCitemCarSchema.getBusinessClassCode());
        prpGJBHitemCarSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
        prpGJBHitemCarSchema.setTonCount(prpCitemCarSchema.getTonCount());
        prpGJBHitemCarSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
        prpGJBHitemCarSchema.setColorCode(prpCitemCarSchema.getColorCode());
        prpGJBHitemCarSchema.setSafeDevice(prpCitemCarSchema.getSafeDevice());
        prpGJBHitemCarSchema.setParkSite(prpCitemCarSchema.getParkSite());
        prpGJBHitemCarSchema.setOwnerAddress(prpCitemCarSchema.getOwnerAddress());
        prpGJBHitemCarSchema.setOtherNature(prpCitemCarSchema.getOtherNature());
        prpGJBHitemCarSchema.setRateCode(prpCitemCarSchema.getRateCode());
        prpGJBHitemCarSchema.setMakeDate(prpCitemCarSchema.getMakeDate());
        prpGJBHitemCarSchema.setCarUsage(prpCitemCarSchema.getCarUsage());
        prpGJBHitemCarSchema.setCurrency(prpCitemCarSchema.getCurrency());
        prpGJBHitemCarSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
        prpGJBHitemCarSchema.setActualValue(prpCitemCarSchema.getActualValue());
        prpGJBHitemCarSchema.setInvoiceNo(prpCitemCarSchema.getInvoiceNo());
        prpGJBHitemCarSchema.setCarLoanFlag(prpCitemCarSchema.getCarLoanFlag());
        prpGJBHitemCarSchema.setInsurerCode(prpCitemCarSchema.getInsurerCode());
        prpGJBHitemCarSchema.setLastInsurer(prpCitemCarSchema.getLastInsurer());
        prpGJBHitemCarSchema.setCarCheckStatus(prpCitemCarSchema.getCarCheckStatus());
        prpGJBHitemCarSchema.setCarChecker(prpCitemCarSchema.getCarChecker());
        prpGJBHitemCarSchema.setCarCheckTime(prpCitemCarSchema.getCarCheckTime());
        prpGJBHitemCarSchema.setSpecialTreat(prpCitemCarSchema.getSpecialTreat());
        prpGJBHitemCarSchema.setRelievingAreaCode(prpCitemCarSchema.getRelievingAreaCode());
        prpGJBHitemCarSchema.setAddonCount(prpCitemCarSchema.getAddonCount());
        prpGJBHitemCarSchema.setCarDealerCode(prpCitemCarSchema.getCarDealerCode());
        prpGJBHitemCarSchema.setCarDealerName(prpCitemCarSchema.getCarDealerName());
        prpGJBHitemCarSchema.setRemark(prpCitemCarSchema.getRemark());
        prpGJBHitemCarSchema.setFlag(prpCitemCarSchema.getFlag());
        prpGJBHitemCarSchema.setCarmodelRecord(prpCitemCarSchema.getCarmodelRecord());
        prpGJBHitemCarSchema.setMultiRiskRate(prpCitemCarSchema.getMultiRiskRate());
        prpGJBHitemCarSchema.setLViolatedTimes(prpCitemCarSchema.getLViolatedTimes());
        prpGJBHitemCarSchema.setSViolatedTimes(prpCitemCarSchema.getSViolatedTimes());
        prpGJBHitemCarSchema.setLicenseKindCode(prpCitemCarSchema.getLicenseKindCode());
        prpGJBHitemCarSchema.setStopFlag(prpCitemCarSchema.getStopFlag());
        prpGJBHitemCarSchema.setInsuranceSignType(prpCitemCarSchema.getInsuranceSignType());
        prpGJBHitemCarSchema.setInsuranceSignNo(prpCitemCarSchema.getInsuranceSignNo());
        prpGJBHitemCarSchema.setSpecialCarFlag(prpCitemCarSchema.getSpecialCarFlag());
        prpGJBHitemCarSchema.setTractorType(prpCitemCarSchema.getTractorType());
        prpGJBHitemCarSchema.setVehicleOwnerNature(prpCitemCarSchema.getVehicleOwnerNature());
        prpGJBHitemCarSchema.setOwnerCredentialCode(prpCitemCarSchema.getOwnerCredentialCode());
        prpGJBHitemCarSchema.setOwnerCredentialNo(prpCitemCarSchema.getOwnerCredentialNo());
        prpGJBHitemCarSchema.setNewVehicleFlag(prpCitemCarSchema.getNewVehicleFlag());
        prpGJBHitemCarSchema.setChgOwnerFlag(prpCitemCarSchema.getChgOwnerFlag());
        prpGJBHitemCarSchema.setTransferDate(prpCitemCarSchema.getTransferDate());
        prpGJBHitemCarSchema.setLoanVehicleFlag(prpCitemCarSchema.getLoanVehicleFlag());

        if (prpCitemCarSchema.getFlag() != null && prpCitemCarSchema.getFlag().length() > 1)
            prpGJBHitemCarSchema.setFlag(flag + prpCitemCarSchema.getFlag().substring(1, prpCitemCarSchema.getFlag().length()));
        else
            prpGJBHitemCarSchema.setFlag(flag);
        return prpGJBHitemCarSchema;
    }

    /**
     * 车辆额外信息表
     * @param blOldPolicy 旧保单
     * @param blNewPolicy 新保单
     * @param strEndorseNo 批单号
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJBHitemCarExt(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                           String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJBHitemCarExtSchema prpGJBHitemCarExtSchema = null;
        PrpCitemCarExtSchema prpOlditemCarExtSchema = null;
        PrpCitemCarExtSchema prpNewitemCarExtSchema = null;
        PrpPitemCarExtSchema prpPitemCarExtSchema = null;
        BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
        BLPrpCitemCarExt blPrpNewitemCarExt = new BLPrpCitemCarExt();
        BLPrpCitemCarExt blPrpOlditemCarExt = new BLPrpCitemCarExt();
        // 取得批单的车辆附加信息
        blPrpPitemCarExt.getData(strEndorseNo);
        // 取得新保单车辆附加信息表
        blPrpNewitemCarExt = blNewPolicy.getBLPrpCitemCarExt();
        // 取得老保单车辆附加信息表
        blPrpOlditemCarExt = blOldPolicy.getBLPrpCitemCarExt();
        if (blPrpPitemCarExt == null || blPrpPitemCarExt.getSize() <= 0)
            return;
        String flag = "";
        for (i = 0; i < blPrpPitemCarExt.getSize(); i++) {
            prpPitemCarExtSchema = blPrpPitemCarExt.getArr(i);
            flag = prpPitemCarExtSchema.getFlag();
            // 加入项
            if (flag != null && flag.startsWith("I") && blPrpNewitemCarExt != null && blPrpNewitemCarExt.getSize() > 0) {
                for (int j = 0; j < blPrpNewitemCarExt.getSize(); j++) {
                    prpNewitemCarExtSchema = blPrpNewitemCarExt.getArr(j);
                    if (prpNewitemCarExtSchema.getItemNo() != null
                        && prpNewitemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpNewitemCarExtSchema, strEndorseNo,flag.substring(0, 1));
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
            } else
            // 更正或删除项
            if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOlditemCarExt != null && blPrpOlditemCarExt.getSize() > 0) {
                for (int j = 0; j < blPrpOlditemCarExt.getSize(); j++) {
                    prpOlditemCarExtSchema = blPrpOlditemCarExt.getArr(j);
                    if (prpOlditemCarExtSchema.getItemNo() != null
                        && prpOlditemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpOlditemCarExtSchema, strEndorseNo,flag.substring(0, 1));
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
            } else
            // 更改项
            if (flag != null && flag.startsWith("U") && blPrpNewitemCarExt != null && blPrpNewitemCarExt.getSize() > 0 && blPrpOlditemCarExt != null && blPrpOlditemCarExt.getSize() > 0) {
                for (int j = 0; j < blPrpNewitemCarExt.getSize(); j++) {
                    prpNewitemCarExtSchema = blPrpNewitemCarExt.getArr(j);
                    if (prpNewitemCarExtSchema.getItemNo() != null
                        && prpNewitemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpNewitemCarExtSchema,
                                strEndorseNo, flag.substring(0, 1));
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
                for (int j = 0; j < blPrpOlditemCarExt.getSize(); j++) {
                    prpOlditemCarExtSchema = blPrpOlditemCarExt.getArr(j);
                    if (prpOlditemCarExtSchema.getItemNo() != null
                        && prpOlditemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpOlditemCarExtSchema, strEndorseNo,
                                "u");
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
            } else
                throw new Exception(
                                    "BLGJBHPolicy function generatePrpGJBHitemCarExt endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
        }
    }

    /**
     * 由保单车辆额外信息生成批改车辆额外信息
     * @param prpCitemCarExtSchema
     * @param strEndorseNo
     * @param flag 状态标志
     * @return
     */
    private PrpGJBHitemCarExtSchema setPrpGJBHitemCarExtSchema(PrpCitemCarExtSchema prpCitemCarExtSchema,
                                                               String strEndorseNo,String flag) {
        PrpGJBHitemCarExtSchema prpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
        prpGJBHitemCarExtSchema.setPolicyNo(prpCitemCarExtSchema.getPolicyNo());
        prpGJBHitemCarExtSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemCarExtSchema.setRiskCode(prpCitemCarExtSchema.getRiskCode());
        prpGJBHitemCarExtSchema.setItemNo(prpCitemCarExtSchema.getItemNo());
        prpGJBHitemCarExtSchema.setLastDamagedA(prpCitemCarExtSchema.getLastDamagedA());
        prpGJBHitemCarExtSchema.setLastDamagedB(prpCitemCarExtSchema.getLastDamagedB());
        prpGJBHitemCarExtSchema.setThisDamagedA(prpCitemCarExtSchema.getThisDamagedA());
        prpGJBHitemCarExtSchema.setThisDamagedB(prpCitemCarExtSchema.getThisDamagedB());
        prpGJBHitemCarExtSchema.setCarGoodsType(prpCitemCarExtSchema.getCarGoodsType());
        prpGJBHitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtSchema.getNoClaimFavorType());
        prpGJBHitemCarExtSchema.setFlag(prpCitemCarExtSchema.getFlag());
        prpGJBHitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtSchema.getLastDamagedTimes());
        prpGJBHitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtSchema.getThisDamagedTimes());
        prpGJBHitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtSchema.getDamagedFactorGrade());
        prpGJBHitemCarExtSchema.setCarKindFlag(prpCitemCarExtSchema.getCarKindFlag());
        prpGJBHitemCarExtSchema.setImmediateValidFlag(prpCitemCarExtSchema.getImmediateValidFlag());
        prpGJBHitemCarExtSchema.setStartDate(prpCitemCarExtSchema.getStartDate());
        prpGJBHitemCarExtSchema.setEndDate(prpCitemCarExtSchema.getEndDate());
        prpGJBHitemCarExtSchema.setClaimAdjustValue(prpCitemCarExtSchema.getClaimAdjustValue());
        prpGJBHitemCarExtSchema.setLoyaltyAdjustValue(prpCitemCarExtSchema.getLoyaltyAdjustValue());

        if (prpCitemCarExtSchema.getFlag() != null && prpCitemCarExtSchema.getFlag().length() > 1)
            prpGJBHitemCarExtSchema.setFlag(flag + prpCitemCarExtSchema.getFlag().substring(1, prpCitemCarExtSchema.getFlag().length()));
        else
            prpGJBHitemCarExtSchema.setFlag(flag);
        return prpGJBHitemCarExtSchema;
    }
}
