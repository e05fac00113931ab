package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPlimit;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpGJitemKindSchema;
import com.sylarix.prpall.schema.PrpGJlimitSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds the GJ item-kind and GJ limit records for an endorsement from the
 * policy's current item-kind and limit data, and copies over the matching
 * charge values from the endorsement's pg records.
 */
public class BLGJPolicyTg implements Cloneable
{

    private void generatePrpGJitemKind(BLPolicyTg blPolicy,String strEndorseNo) throws UserException,Exception{

        //从保单获取险别明细的内容
        int i = 0;
        // 生成PrpGJitemKind时的临时变量
        PrpGJitemKindSchema prpGJitemKindSchema = null;

        PrpCitemKindSchema prpCitemKindSchema = null;

        PrpPitemKindSchema prpPitemKindSchema = null;

        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        blPrpPitemKind.getData(strEndorseNo);
        for(i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
            prpGJitemKindSchema = new PrpGJitemKindSchema();

            prpGJitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
            prpGJitemKindSchema.setEndorseNo(strEndorseNo);
            prpGJitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
            prpGJitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
            prpGJitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
            prpGJitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
            prpGJitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
            prpGJitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
            prpGJitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
            prpGJitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
            prpGJitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
            prpGJitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
            prpGJitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
            prpGJitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
            prpGJitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
            prpGJitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
            prpGJitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
            prpGJitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
            prpGJitemKindSchema.setModel(prpCitemKindSchema.getModel());
            prpGJitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
            prpGJitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
            prpGJitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            prpGJitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
            prpGJitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
            prpGJitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
            prpGJitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
            prpGJitemKindSchema.setValue(prpCitemKindSchema.getValue());
            prpGJitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
            prpGJitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
            prpGJitemKindSchema.setRate(prpCitemKindSchema.getRate());
            prpGJitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
            prpGJitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
            prpGJitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium());
            prpGJitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium());
            prpGJitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
            prpGJitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
            prpGJitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
            prpGJitemKindSchema.setTriggerPoint(prpCitemKindSchema.getTriggerPoint());
            prpGJitemKindSchema.setTotalLossRatio(prpCitemKindSchema.getTotalLossRatio());
            prpGJitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate());
            prpGJitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
            prpGJitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
            prpGJitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate());
            prpGJitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate());
            prpGJitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate());
            prpGJitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema.getUnitDayAmountSub());
            prpGJitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub());
            prpGJitemKindSchema.setCattleType(prpCitemKindSchema.getCattleType());
            prpGJitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema.getUnitPersonLimitAmount());
            prpGJitemKindSchema.setUnitPersonAmount(prpCitemKindSchema.getUnitPersonAmount());
            prpGJitemKindSchema.setPersonType(prpCitemKindSchema.getPersonType());
            prpGJitemKindSchema.setLawSuitAmount(prpCitemKindSchema.getLawSuitAmount());
            prpGJitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum());
            prpGJitemKindSchema.setBedPremium(prpCitemKindSchema.getBedPremium());
            prpGJitemKindSchema.setHospitalPremium(prpCitemKindSchema.getHospitalPremium());
            prpGJitemKindSchema.setKindWorkerNum(prpCitemKindSchema.getKindWorkerNum());
            prpGJitemKindSchema.setKindWorkerPremium(prpCitemKindSchema.getKindWorkerPremium());
            prpGJitemKindSchema.setClinicNum(prpCitemKindSchema.getClinicNum());
            prpGJitemKindSchema.setClinicPremium(prpCitemKindSchema.getClinicPremium());
            prpGJitemKindSchema.setNClinicNum(prpCitemKindSchema.getNClinicNum());
            prpGJitemKindSchema.setNClinicPremium(prpCitemKindSchema.getNClinicPremium());
            prpGJitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum());
            prpGJitemKindSchema.setRoomPremium(prpCitemKindSchema.getRoomPremium());
            prpGJitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum());
            prpGJitemKindSchema.setNursePremium(prpCitemKindSchema.getNursePremium());
            prpGJitemKindSchema.setWorkerPremium(prpCitemKindSchema.getWorkerPremium());
            prpGJitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum());

            prpGJitemKindSchema.setQuantityNewBorn(prpCitemKindSchema.getQuantityNewBorn());
            prpGJitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema.getChargeNewBornFlag());
            prpGJitemKindSchema.setUnitPremium(prpCitemKindSchema.getUnitPremium());
            prpGJitemKindSchema.setOperationNum(prpCitemKindSchema.getOperationNum());
            prpGJitemKindSchema.setOperationpremium(prpCitemKindSchema.getOperationpremium());
            prpGJitemKindSchema.setMedicalRate(prpCitemKindSchema.getMedicalRate());
            prpGJitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate());

            if(blPrpPitemKind != null && blPrpPitemKind.getSize() > 0){
                for(int j = 0; j < blPrpPitemKind.getSize(); j++){
                    prpPitemKindSchema = blPrpPitemKind.getArr(j);
                    if(prpPitemKindSchema.getItemKindNo() != null && prpPitemKindSchema.getItemKindNo().equals(prpGJitemKindSchema.getItemKindNo())){
                        prpGJitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
                        prpGJitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
                        prpGJitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
                        prpGJitemKindSchema.setChgUnitPremium(prpPitemKindSchema.getChgUnitPremium());
                    }
                }
            }
            this.getBLPrpGJitemKind().setArr(prpGJitemKindSchema);
        }
    }
    private void generatePrpGJlimit(BLPolicyTg blPolicy,String strEndorseNo) throws UserException,Exception {
        PrpClimitSchema prpClimitSchema = null;
        PrpGJlimitSchema prpGJlimitSchema = null;

        PrpPlimitSchema prpPlimitSchema = null;
        BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
        blPrpPlimit.getData(strEndorseNo);
        int i = 0;
        for(i=0; i<blPolicy.getBLPrpClimit().getSize(); i++) {
            prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);

            prpGJlimitSchema = new PrpGJlimitSchema();
            prpGJlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
            prpGJlimitSchema.setEndorseNo(strEndorseNo);
            prpGJlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());

            prpGJlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
            prpGJlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
            prpGJlimitSchema.setLimitType(prpClimitSchema.getLimitType());
            prpGJlimitSchema.setCurrency(prpClimitSchema.getCurrency());
            prpGJlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
            prpGJlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
            prpGJlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
            prpGJlimitSchema.setFlag(prpClimitSchema.getFlag());

            if(blPrpPlimit != null && blPrpPlimit.getSize() > 0){
                for(int j = 0; j < blPrpPlimit.getSize(); j++){
                    prpPlimitSchema = blPrpPlimit.getArr(j);
                    if(prpPlimitSchema.getLimitGrade() != null && prpPlimitSchema.getLimitNo() != null
                    && prpPlimitSchema.getLimitType() != null && prpPlimitSchema.getCurrency() != null && prpPlimitSchema.getLimitGrade().equals(prpGJlimitSchema.getLimitGrade())
                    && prpPlimitSchema.getLimitNo().equals(prpGJlimitSchema.getLimitNo()) && prpPlimitSchema.getLimitType().equals(prpGJlimitSchema.getLimitType())
                    && prpPlimitSchema.getCurrency().equals(prpGJlimitSchema.getCurrency())){
                        prpGJlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
                    }
                }
            }
            getBLPrpGJlimit().setArr(prpGJlimitSchema);
        }
    }
}
