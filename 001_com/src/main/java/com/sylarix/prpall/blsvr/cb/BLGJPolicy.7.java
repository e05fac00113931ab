package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpGJcarDriverSchema;
import com.sylarix.prpall.schema.PrpGJcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpGJcoinsSchema;
import com.sylarix.prpall.schema.PrpGJengageSchema;
import com.sylarix.prpall.schema.PrpGJfeeSchema;
import com.sylarix.prpall.schema.PrpGJinsuredSchema;
import com.sylarix.prpall.schema.PrpGJitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable{

    private void generatePrpGJitemkindAgri(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJitemKindAgriSchema prpGJitemKindAgriSchema = null;
        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;

        for (i = 0; i < cBlPolicy.getBlPrpCitemKindAgri().getSize(); i++) {
            prpCitemKindAgriSchema = cBlPolicy.getBlPrpCitemKindAgri().getArr(i);
            prpGJitemKindAgriSchema = new PrpGJitemKindAgriSchema();

            prpGJitemKindAgriSchema.setEndorseNo(strEndorseNo);

            prpGJitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.getDepreciationRate());
            prpGJitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.getDiscountType());
            prpGJitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.getGrossQuantity());
            prpGJitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.getItemKindNo());

            prpGJitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.getKindCode());

            prpGJitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.getPolicyNo());

            prpGJitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.getProportion());

            prpGJitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.getRiskCode());

            prpGJitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.getUnitAmount());

            prpGJitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.getUnitCost());

            prpGJitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.getUnitOutput());

            prpGJitemKindAgriSchema.setFlag(prpCitemKindAgriSchema.getFlag());
            prpGJitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());

            prpGJitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
            prpGJitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
            prpGJitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
            prpGJitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
            prpGJitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());
           prpGJitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());

           this.getBLPrpGJitemkindAgri().setArr(prpGJitemKindAgriSchema);
        }
    }

    private void generatePrpGJcarDriver(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJcarDriverSchema prpGJcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;

        for (i = 0; i < cBlPolicy.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverSchema = cBlPolicy.getBLPrpCcarDriver().getArr(i);
            prpGJcarDriverSchema = new PrpGJcarDriverSchema();

            prpGJcarDriverSchema.setEndorseNo(strEndorseNo);
            prpGJcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
            prpGJcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
            prpGJcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
            prpGJcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
            prpGJcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.getDrivingLicenseNo());
            prpGJcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.getChangelessFlag());
            prpGJcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
            prpGJcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.getIdentifyNumber());
            prpGJcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
            prpGJcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
            prpGJcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
            prpGJcarDriverSchema.setDriverAddress(prpCcarDriverSchema.getDriverAddress());
            prpGJcarDriverSchema.setPossessNature(prpCcarDriverSchema.getPossessNature());
            prpGJcarDriverSchema.setBusinessSource(prpCcarDriverSchema.getBusinessSource());
            prpGJcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
            prpGJcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.getAcceptLicenseDate());
            prpGJcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.getReceiveLicenseYear());
            prpGJcarDriverSchema.setDrivingYears(prpCcarDriverSchema.getDrivingYears());
            prpGJcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.getCauseTroubleTimes());
            prpGJcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.getAwardLicenseOrgan());
            prpGJcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.getDrivingCarType());
            prpGJcarDriverSchema.setAppliYearType(prpCcarDriverSchema.getAppliYearType());
            prpGJcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());

            this.getBLPrpGJcarDriver().setArr(prpGJcarDriverSchema);
        }
    }



    private void generatePrpGJcoins(BLPolicy cBlPolicy,String strEndorseNo) throws
        UserException, Exception {
        PrpCcoinsSchema prpCcoinsSchema = null;

        PrpGJcoinsSchema prpGJcoinsSchema = null;

        int i = 0;

        for (i = 0; i < cBlPolicy.getBLPrpCcoins().getSize(); i++) {
            prpGJcoinsSchema = new PrpGJcoinsSchema();
            prpCcoinsSchema = cBlPolicy.getBLPrpCcoins().getArr(i);

            prpGJcoinsSchema.setEndorseNo(strEndorseNo);
            prpGJcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
            prpGJcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo());
            prpGJcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
            prpGJcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode());
            prpGJcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName());
            prpGJcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType());
            prpGJcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate());
            prpGJcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag());
            prpGJcoinsSchema.setProportionFlag(prpCcoinsSchema.
                                             getProportionFlag());
            prpGJcoinsSchema.setFlag(prpCcoinsSchema.getFlag());

            this.getBLPrpGJcoins().setArr(prpGJcoinsSchema);

        }

    }

    private void generatePrpGJcoinsDetail(BLPolicy cBlPolicy, String strEndorseNo) throws
        UserException, Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;

        PrpGJcoinsDetailSchema prpGJcoinsDetailSchema = null;
        PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
        int i = 0;
        //加载p表

        BLPrpPcoinsDetail blPrppcoinsDetail = new BLPrpPcoinsDetail();

        blPrppcoinsDetail.getData(strEndorseNo);

        for (i = 0; i < cBlPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
            prpGJcoinsDetailSchema = new PrpGJcoinsDetailSchema();
            prpCcoinsDetailSchema = cBlPolicy.getBLPrpCcoinsDetail().getArr(i);

            prpGJcoinsDetailSchema.setEndorseNo(strEndorseNo);
            prpGJcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema.
                                             getPolicyNo());
            prpGJcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema.
                                             getSerialNo());
            prpGJcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema.
                                              getCoinsCode());
            prpGJcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema.
                                              getCoinsName());
            prpGJcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema.
                                             getCurrency());
            prpGJcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema.
                                                getCoinsAmount());
            prpGJcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailSchema.
                                                 getCoinsPremium());
            prpGJcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema.
                                             getAgentFee());
            prpGJcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema.
                                                  getMiddleCostFee());
            prpGJcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema.
                                               getOperateFee());
            prpGJcoinsDetailSchema.setFlag(prpCcoinsDetailSchema.getFlag());
            if (blPrppcoinsDetail != null && blPrppcoinsDetail.getSize() > 0) {
                for (int j = 0; j < blPrppcoinsDetail.getSize(); j++) {
                    prpPcoinsDetailSchema = blPrppcoinsDetail.getArr(j);
                    if (prpCcoinsDetailSchema.getSerialNo() != null &&
                        prpCcoinsDetailSchema.getSerialNo().
                        equals(prpPcoinsDetailSchema.getSerialNo()) &&
                        prpCcoinsDetailSchema.getCurrency() != null &&
                        prpCcoinsDetailSchema.getCurrency().
                        equals(prpPcoinsDetailSchema.getCurrency())) {
                        prpGJcoinsDetailSchema.setChgCoinsAmount(prpPcoinsDetailSchema.getChgCoinsAmount());
                        prpGJcoinsDetailSchema.setChgCoinsPremium(prpPcoinsDetailSchema.getChgCoinsPremium());
                        prpGJcoinsDetailSchema.setChgAgentFee(prpPcoinsDetailSchema.getChgAgentFee());
                        prpGJcoinsDetailSchema.setChgMiddleCostFee(prpPcoinsDetailSchema.getChgMiddleCostFee());
                        prpGJcoinsDetailSchema.setChgOperateFee(prpPcoinsDetailSchema.getChgOperateFee());
                    }
                }
            }

            this.getBLPrpGJcoinsDetail().setArr(prpGJcoinsDetailSchema);

        }

    }

    private void generatePrpGJengage(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJengageSchema prpGJengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;

        for (i = 0; i < cBlPolicy.getBLPrpCengage().getSize(); i++) {
            prpCengageSchema = cBlPolicy.getBLPrpCengage().getArr(i);
            prpGJengageSchema = new PrpGJengageSchema();

            prpGJengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpGJengageSchema.setEndorseNo(strEndorseNo);
            prpGJengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpGJengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpGJengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpGJengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpGJengageSchema.setClauses(prpCengageSchema.getClauses());
            prpGJengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpGJengageSchema.setFlag(prpCengageSchema.getFlag());

            this.getBLPrpGJengage().setArr(prpGJengageSchema);
        }
    }

    private void generatePrpGJfee(BLPolicy cBlPolicy, String strEndorseNo) throws UserException, Exception{
        int i = 0;
        PrpGJfeeSchema prpGJfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;
        PrpPfeeSchema prpPfeeSchema = null;

        BLPrpPfee blPrpPfee = new BLPrpPfee();
        blPrpPfee.getData(strEndorseNo);

        for (i = 0; i < cBlPolicy.getBLPrpCfee().getSize(); i ++) {
            prpCfeeSchema = cBlPolicy.getBLPrpCfee().getArr(i);
            prpGJfeeSchema = new PrpGJfeeSchema();

            prpGJfeeSchema.setPolicyNo(prpCfeeSchema.getPolicyNo());
            prpGJfeeSchema.setEndorseNo(strEndorseNo);
            prpGJfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode());
            prpGJfeeSchema.setCurrency(prpCfeeSchema.getCurrency());
            prpGJfeeSchema.setAmount(prpCfeeSchema.getAmount());
            prpGJfeeSchema.setPremium(prpCfeeSchema.getPremium());
            prpGJfeeSchema.setFlag(prpCfeeSchema.getFlag());
            prpGJfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1());
            prpGJfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());
            prpGJfeeSchema.setAmount1(prpCfeeSchema.getAmount1());
            prpGJfeeSchema.setPremium1(prpCfeeSchema.getPremium1());
            prpGJfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2());
            prpGJfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());
            prpGJfeeSchema.setAmount2(prpCfeeSchema.getAmount2());
            prpGJfeeSchema.setPremium2(prpCfeeSchema.getPremium2());
            if(blPrpPfee != null && blPrpPfee.getSize() > 0){
                for(int j = 0 ; j < blPrpPfee.getSize(); j++){
                    prpPfeeSchema = blPrpPfee.getArr(j);
                    if(prpPfeeSchema != null && prpGJfeeSchema.getCurrency().equals(prpPfeeSchema.getCurrency())){
                        prpGJfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
                        prpGJfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount1());
                        prpGJfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
                        prpGJfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
                        prpGJfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
                        prpGJfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
                    }
                }
            }

            this.getBLPrpGJfee().setArr(prpGJfeeSchema);


        }


    }

    private void generatePrpGJinsured(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJinsuredSchema prpGJinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;

        for (i = 0; i < cBlPolicy.getBLPrpCinsured().getSize(); i++) {
            prpCinsuredSchema = cBlPolicy.getBLPrpCinsured().getArr(i);
            prpGJinsuredSchema = new PrpGJinsuredSchema();

            prpGJinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
            prpGJinsuredSchema.setEndorseNo(strEndorseNo);
            prpGJinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
            prpGJinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
            prpGJinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());

            prpGJinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
            prpGJinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
            prpGJinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
            prpGJinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
            prpGJinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
            prpGJinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
            prpGJinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
            prpGJinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
            prpGJinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
            prpGJinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
            prpGJinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
            prpGJinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
            prpGJinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
            prpGJinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
            prpGJinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
            prpGJinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
            prpGJinsuredSchema.setBank(prpCinsuredSchema.getBank());
            prpGJinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
            prpGJinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
            prpGJinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());
            prpGJinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
            prpGJinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
            prpGJinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());
            prpGJinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
            prpGJinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
            prpGJinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
            prpGJinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
            prpGJinsuredSchema.setFlag(prpCinsuredSchema.getFlag());
            prpGJinsuredSchema.setRiskLevel(prpCinsuredSchema.getRiskLevel());

            this.getBLPrpGJinsured().setArr(prpGJinsuredSchema);

        }

    }

}
