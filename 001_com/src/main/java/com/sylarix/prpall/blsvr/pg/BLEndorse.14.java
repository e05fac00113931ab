package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {

    private static final Log logger = LogFactory.getLog(BLEndorse.class);

    private void generatePrpPcarDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPcarDriverSchema prpPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverOldSchema = null;
        PrpCcarDriverSchema prpCcarDriverNewSchema = null;

        if (iPolicyNew.getBLPrpCcarDriver().getSize() < iPolicyOld.getBLPrpCcarDriver().getSize()) {
            logger.error("generatePrpPcarDriver(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcarDriver: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverNewSchema = iPolicyNew.getBLPrpCcarDriver().getArr(i);

            if (prpCcarDriverNewSchema.getFlag().length() > 0 && prpCcarDriverNewSchema.getFlag().charAt(0) == 'I') {
                prpCcarDriverOldSchema = prpCcarDriverNewSchema;
            } else {
                prpCcarDriverOldSchema = iPolicyOld.getBLPrpCcarDriver().getArr(intOld);
                intOld++;
            }

            prpPcarDriverSchema = new PrpPcarDriverSchema();
            prpPcarDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcarDriverSchema.setPolicyNo(prpCcarDriverOldSchema.getPolicyNo());
            prpPcarDriverSchema.setRiskCode(prpCcarDriverOldSchema.getRiskCode());
            prpPcarDriverSchema.setItemNo(prpCcarDriverOldSchema.getItemNo());
            prpPcarDriverSchema.setSerialNo(prpCcarDriverOldSchema.getSerialNo());
            prpPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverOldSchema.getDrivingLicenseNo());

            prpPcarDriverSchema.setChangelessFlag(prpCcarDriverOldSchema.getChangelessFlag());
            prpPcarDriverSchema.setDriverName(prpCcarDriverOldSchema.getDriverName());
            prpPcarDriverSchema.setIdentifyNumber(prpCcarDriverOldSchema.getIdentifyNumber());
            prpPcarDriverSchema.setSex(prpCcarDriverOldSchema.getSex());
            prpPcarDriverSchema.setAge(prpCcarDriverOldSchema.getAge());
            prpPcarDriverSchema.setMarriage(prpCcarDriverOldSchema.getMarriage());
            prpPcarDriverSchema.setDriverAddress(prpCcarDriverOldSchema.getDriverAddress());
            prpPcarDriverSchema.setPossessNature(prpCcarDriverOldSchema.getPossessNature());
            prpPcarDriverSchema.setBusinessSource(prpCcarDriverOldSchema.getBusinessSource());
            prpPcarDriverSchema.setPeccancy(prpCcarDriverOldSchema.getPeccancy());
            prpPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverOldSchema.getAcceptLicenseDate());
            prpPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverOldSchema.getReceiveLicenseYear());
            prpPcarDriverSchema.setDrivingYears(prpCcarDriverOldSchema.getDrivingYears());
            prpPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverOldSchema.getCauseTroubleTimes());
            prpPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverOldSchema.getAwardLicenseOrgan());
            prpPcarDriverSchema.setDrivingCarType(prpCcarDriverOldSchema.getDrivingCarType());
            prpPcarDriverSchema.setAppliYearType(prpCcarDriverOldSchema.getAppliYearType());
            prpPcarDriverSchema.setFlag(prpCcarDriverNewSchema.getFlag());

            getBLPrpPcarDriver().setArr(prpPcarDriverSchema);
        }
    }

    private void generatePrpPcarDevice(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i = 0;
        int intOld = 0;
        PrpPcarDeviceSchema prpPcarDeviceSchema = null;
        PrpCcarDeviceSchema prpCcarDeviceOldSchema = null;
        PrpCcarDeviceSchema prpCcarDeviceNewSchema = null;

        if (iPolicyNew.getBLPrpCcarDevice().getSize() < iPolicyOld.getBLPrpCcarDevice().getSize()) {
            logger.error("generatePrpPcarDevice(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcarDevice: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcarDevice().getSize(); i++) {
            prpCcarDeviceNewSchema = iPolicyNew.getBLPrpCcarDevice().getArr(i);

            if (prpCcarDeviceNewSchema.getFlag().length() > 0 && prpCcarDeviceNewSchema.getFlag().charAt(0) == 'I') {
                prpCcarDeviceOldSchema = prpCcarDeviceNewSchema;
            } else {
                prpCcarDeviceOldSchema = iPolicyOld.getBLPrpCcarDevice().getArr(intOld);
                intOld++;
            }

            prpPcarDeviceSchema = new PrpPcarDeviceSchema();
            prpPcarDeviceSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcarDeviceSchema.setPolicyNo(prpCcarDeviceOldSchema.getPolicyNo());
            prpPcarDeviceSchema.setRiskCode(prpCcarDeviceOldSchema.getRiskCode());
            prpPcarDeviceSchema.setItemNo(prpCcarDeviceOldSchema.getItemNo());
            prpPcarDeviceSchema.setSerialNo(prpCcarDeviceOldSchema.getSerialNo());

            prpPcarDeviceSchema.setDeviceName(prpCcarDeviceOldSchema.getDeviceName());
            prpPcarDeviceSchema.setCurrency(prpCcarDeviceOldSchema.getCurrency());
            prpPcarDeviceSchema.setQuantity(prpCcarDeviceOldSchema.getQuantity());
            prpPcarDeviceSchema.setPurchasePrice(prpCcarDeviceOldSchema.getPurchasePrice());
            prpPcarDeviceSchema.setActualValue(prpCcarDeviceOldSchema.getActualValue());
            prpPcarDeviceSchema.setRemark(prpCcarDeviceOldSchema.getRemark());
            prpPcarDeviceSchema.setFlag(prpCcarDeviceOldSchema.getFlag());
            prpPcarDeviceSchema.setBuyDate(prpCcarDeviceOldSchema.getBuyDate());

            getBLPrpPcarDevice().setArr(prpPcarDeviceSchema);
        }
    }

    private void generatePrpPcoins(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpCcoinsSchema prpCcoinsOldSchema = null;
        PrpCcoinsSchema prpCcoinsNewSchema = null;
        PrpPcoinsSchema prpPcoinsSchema = null;
        int intOld = 0;
        int i = 0;

        if (iPolicyNew.getBLPrpCcoins().getSize() < iPolicyOld.getBLPrpCcoins().getSize()) {
            logger.error("generatePrpPcoins(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcoins: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcoins().getSize(); i++) {
            prpCcoinsNewSchema = iPolicyNew.getBLPrpCcoins().getArr(i);

            if (prpCcoinsNewSchema.getFlag().length() > 0 && prpCcoinsNewSchema.getFlag().charAt(0) == 'I') {
                prpCcoinsOldSchema = prpCcoinsNewSchema;
            } else {
                prpCcoinsOldSchema = iPolicyOld.getBLPrpCcoins().getArr(intOld);
                intOld++;
            }

            prpPcoinsSchema = new PrpPcoinsSchema();
            prpPcoinsSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcoinsSchema.setPolicyNo(prpCcoinsOldSchema.getPolicyNo());
            prpPcoinsSchema.setSerialNo(prpCcoinsOldSchema.getSerialNo());

            prpPcoinsSchema.setMainPolicyNo(prpCcoinsOldSchema.getMainPolicyNo());
            prpPcoinsSchema.setCoinsCode(prpCcoinsOldSchema.getCoinsCode());
            prpPcoinsSchema.setCoinsName(prpCcoinsOldSchema.getCoinsName());
            prpPcoinsSchema.setCoinsType(prpCcoinsOldSchema.getCoinsType());
            prpPcoinsSchema.setChiefFlag(prpCcoinsNewSchema.getChiefFlag());
            prpPcoinsSchema.setCoinsRate(prpCcoinsOldSchema.getCoinsRate());
            prpPcoinsSchema.setProportionFlag(prpCcoinsNewSchema.getProportionFlag());
            prpPcoinsSchema.setCoinsTreatyNo(prpCcoinsNewSchema.getCoinsTreatyNo());
            prpPcoinsSchema.setFlag(prpCcoinsNewSchema.getFlag());

            if (prpCcoinsNewSchema.getFlag().length() > 0) {
                if (prpPcoinsSchema.getFlag().charAt(0) == 'I') {
                    prpPcoinsSchema.setChgCoinsRate(prpCcoinsNewSchema.getCoinsRate());
                } else {
                    double dbCoinsRateOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsOldSchema.getCoinsRate())), 4);
                    double dbCoinsRateNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsNewSchema.getCoinsRate())), 4);
                    prpPcoinsSchema.setChgCoinsRate(String.valueOf(Str.round(dbCoinsRateNew - dbCoinsRateOld, 4)));
                }
            }

            getBLPrpPcoins().setArr(prpPcoinsSchema);
        }
    }

    private void generatePrpPcoinsDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailOldSchema = null;
        PrpCcoinsDetailSchema prpCcoinsDetailNewSchema = null;
        PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
        double dbCoinsAmountOld = 0;
        double dbCoinsPremiumOld = 0;
        double dbAgentFeeOld = 0;
        double dbMiddleCostFeeOld = 0;
        double dbOperateFeeOld = 0;
        double dbCoinsAmountNew = 0;
        double dbCoinsPremiumNew = 0;
        double dbAgentFeeNew = 0;
        double dbMiddleCostFeeNew = 0;
        double dbOperateFeeNew = 0;
        int intOld = 0;
        int i = 0;

        if (iPolicyNew.getBLPrpCcoinsDetail().getSize() < iPolicyOld.getBLPrpCcoinsDetail().getSize()) {
            logger.error("generatePrpPcoinsDetail(BLPolicy, BLPolicy) - BLEndorse.generatePrpPcoinsDetail: new.size<old.size !!!",
                    null);
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCcoinsDetail().getSize(); i++) {
            prpCcoinsDetailNewSchema = iPolicyNew.getBLPrpCcoinsDetail().getArr(i);

            if (prpCcoinsDetailNewSchema.getFlag().length() > 0 && prpCcoinsDetailNewSchema.getFlag().charAt(0) == 'I') {
                prpCcoinsDetailOldSchema = prpCcoinsDetailNewSchema;
            } else {
                prpCcoinsDetailOldSchema = iPolicyOld.getBLPrpCcoinsDetail().getArr(intOld);
                intOld++;
            }

            prpCcoinsDetailNewSchema.setAgentNoTaxPremium(prpCcoinsDetailOldSchema.getAgentNoTaxPremium());
            prpCcoinsDetailNewSchema.setAgentTaxFee(prpCcoinsDetailOldSchema.getAgentTaxFee());
            prpCcoinsDetailNewSchema.setOperateNoTaxPremium(prpCcoinsDetailOldSchema.getOperateNoTaxPremium());
            prpCcoinsDetailNewSchema.setOperateTaxFee(prpCcoinsDetailOldSchema.getOperateTaxFee());
            prpCcoinsDetailNewSchema.setCoinsNoTaxPremium(prpCcoinsDetailOldSchema.getCoinsNoTaxPremium());
            prpCcoinsDetailNewSchema.setCoinsTaxfee(prpCcoinsDetailOldSchema.getCoinsTaxfee());

            prpPcoinsDetailSchema = new PrpPcoinsDetailSchema();
            prpPcoinsDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailOldSchema.getPolicyNo());
            prpPcoinsDetailSchema.setSerialNo(prpCcoinsDetailOldSchema.getSerialNo());
            prpPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailOldSchema.getCoinsCode());
            prpPcoinsDetailSchema.setCoinsName(prpCcoinsDetailOldSchema.getCoinsName());
            prpPcoinsDetailSchema.setCurrency(prpCcoinsDetailOldSchema.getCurrency());
            prpPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailOldSchema.getCoinsAmount());
            prpPcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailOldSchema.getCoinsPremium());
            prpPcoinsDetailSchema.setAgentFee(prpCcoinsDetailOldSchema.getAgentFee());
            prpPcoinsDetailSchema.setOperateFee(prpCcoinsDetailOldSchema.getOperateFee());
            prpPcoinsDetailSchema.setFlag(prpCcoinsDetailNewSchema.getFlag());

            prpPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailOldSchema.getMiddleCostFee());
            prpPcoinsDetailSchema.setAgentNoTaxPremium(prpCcoinsDetailOldSchema.getAgentNoTaxPremium());
            prpPcoinsDetailSchema.setAgentTaxFee(prpCcoinsDetailOldSchema.getAgentTaxFee());
            prpPcoinsDetailSchema.setOperateNoTaxPremium(prpCcoinsDetailOldSchema.getOperateNoTaxPremium());
            prpPcoinsDetailSchema.setOperateTaxFee(prpCcoinsDetailOldSchema.getOperateTaxFee());
            prpPcoinsDetailSchema.setCoinsNoTaxPremium(prpCcoinsDetailOldSchema.getCoinsNoTaxPremium());
            prpPcoinsDetailSchema.setCoinsTaxfee(prpCcoinsDetailOldSchema.getCoinsTaxfee());

            if (prpCcoinsDetailNewSchema.getFlag().length() > 0) {
                if (prpPcoinsDetailSchema.getFlag().charAt(0) == 'I') {
                    prpPcoinsDetailSchema.setChgCoinsAmount(prpCcoinsDetailNewSchema.getCoinsAmount());
                    prpPcoinsDetailSchema.setChgCoinsPremium(prpCcoinsDetailNewSchema.getCoinsPremium());
                    prpPcoinsDetailSchema.setChgAgentFee(prpCcoinsDetailNewSchema.getAgentFee());
                    prpPcoinsDetailSchema.setChgMiddleCostFee(prpCcoinsDetailNewSchema.getMiddleCostFee());
                    prpPcoinsDetailSchema.setChgOperateFee(prpCcoinsDetailNewSchema.getOperateFee());
                } else {
                    dbCoinsAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getCoinsAmount())), 2);
                    dbCoinsPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getCoinsPremium())), 2);
                    dbAgentFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getAgentFee())), 2);
                    dbMiddleCostFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getMiddleCostFee())), 2);
                    dbOperateFeeOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailOldSchema.getOperateFee())), 2);

                    dbCoinsAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getCoinsAmount())), 2);
                    dbCoinsPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getCoinsPremium())), 2);
                    dbAgentFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getAgentFee())), 2);
                    dbMiddleCostFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getMiddleCostFee())), 2);
                    dbOperateFeeNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCcoinsDetailNewSchema.getOperateFee())), 2);

                    prpPcoinsDetailSchema.setChgCoinsAmount(String.valueOf(Str.round(dbCoinsAmountNew - dbCoinsAmountOld, 2)));
                    prpPcoinsDetailSchema.setChgCoinsPremium(String.valueOf(Str.round(dbCoinsPremiumNew - dbCoinsPremiumOld, 2)));
                    prpPcoinsDetailSchema.setChgAgentFee(String.valueOf(Str.round(dbAgentFeeNew - dbAgentFeeOld, 2)));
                    prpPcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(Str.round(dbMiddleCostFeeNew - dbMiddleCostFeeOld, 2)));
                    prpPcoinsDetailSchema.setChgOperateFee(String.valueOf(Str.round(dbOperateFeeNew - dbOperateFeeOld, 2)));
                }
            }

            getBLPrpPcoinsDetail().setArr(prpPcoinsDetailSchema);
        }
    }

    /**
     * 对新保单中分组后的特约数据根据标记进行处理，如：新增等
     */
    private void generatePrpPengage(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        PrpCengageSchema[] arrCengageSchema = iPolicyNew.getBLPrpCengage().ungroup();
        //删除新保单中的所有数据
        int engagecounter = iPolicyNew.getBLPrpCengage().getSize();
        for (int j = 0; j < engagecounter; j++) {
            iPolicyNew.getBLPrpCengage().remove(0);
        }
        //重新将分离的数据插入到新保单中
        for (int j = 0; j < arrCengageSchema.length; j++) {
            iPolicyNew.getBLPrpCengage().setArr(arrCengageSchema[j]);
        }

        //对新保单中的数据进行分组
        Map newEngagesGroup = getGroupedEngages(iPolicyNew);

        //对原保单中的数据进行分组
        Map oldEngagesGroup = getGroupedEngages(iPolicyOld);

        //循环新保单数据进行插入数据
        Iterator iter = newEngagesGroup.keySet().iterator();
        while (iter.hasNext()) {
            String serialNo = (String) iter.next();
            List newEngagesList = (List) newEngagesGroup.get(serialNo);
            if (newEngagesList == null || newEngagesList.size() == 0) {
                throw new RuntimeException("No engage in group[" + serialNo + "]");
            }


            //获取分组的Flag
            String flag = ((PrpCengageSchema) newEngagesList.get(0)).getFlag();
            if (flag.length() > 0 && 'I' == flag.charAt(0)) {
                //如果是新增数据，直接将数据插入到保全数据中
                addPEngage(flag, newEngagesList);
            } else {
                //否则，去匹配原保单是否有该分组，如果有则插入保全数据,否则不插入
                List oldEngagesList = (List) oldEngagesGroup.get(serialNo);
                if (oldEngagesList != null) {
                    addPEngage(flag, oldEngagesList);
                }
            }
        }

    }

    private void addPEngage(String flag, List newEngagesList) throws Exception {
        //生成批改特约数据
        for (int j = 0; j < newEngagesList.size(); j++) {
            PrpCengageSchema prpCengageSchema = (PrpCengageSchema) newEngagesList.get(j);
            PrpPengageSchema prpPengageSchema = new PrpPengageSchema();
            prpPengageSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpPengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpPengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpPengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpPengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpPengageSchema.setClauses(prpCengageSchema.getClauses());
            prpPengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpPengageSchema.setFlag(flag);

            getBLPrpPengage().setArr(prpPengageSchema);
        }
    }
}
