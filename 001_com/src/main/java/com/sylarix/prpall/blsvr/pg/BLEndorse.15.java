package com.sylarix.prpall.blsvr.pg;
import com.sylarix.jkx.blsvr.BLMedicalEndorHead;
import com.sylarix.nyx.blsvr.BLHerdEndorHead;
import com.sylarix.nyx.blsvr.BLHouseEndorHead;
import com.sylarix.nyx.blsvr.BLNyxEndorHead;
import com.sylarix.nyx.blsvr.BLPlantingEndorHead;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorHead;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
    private static final Log logger = LogFactory.getLog(BLEndorse.class);

    private BLPrpPhead blPrpPhead = new BLPrpPhead();
    private BLHerdEndorHead blHerdEndorHead = new BLHerdEndorHead();
    private BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();
    private BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();
    private BLTemblorEndorHead bLTemblorEndorHead = new BLTemblorEndorHead();//地震
    private BLMedicalEndorHead bLMedicalEndorHead = new BLMedicalEndorHead();//医疗险
    private BLHouseEndorHead bLHouseEndorHead = new BLHouseEndorHead();// 家财险

    /**
     * 将保单的特约信息按序号(serialNo)分组
     * @param policy
     * @return 以序号为key、特约记录列表为值的Map
     */
    private Map getGroupedEngages(BLPolicy policy) throws Exception {
        // 按序号分组的特约map
        Map engagesGroupBySerialNo = new HashMap();
        // 同一序号的特约列表
        List prpCengageSchemaList = null;
        // 遍历保单下的特约集合
        for (int i = 0; i < policy.getBLPrpCengage().getSize(); i++) {
            PrpCengageSchema prpCengageSchema = policy.getBLPrpCengage().getArr(i);
            String serialNo = prpCengageSchema.getSerialNo();
            if (!engagesGroupBySerialNo.containsKey(serialNo)) {
                prpCengageSchemaList = new ArrayList();
                //以序号为关键字key,以arraylist为值存入map
                engagesGroupBySerialNo.put(serialNo, prpCengageSchemaList);
            } else {
                prpCengageSchemaList = (ArrayList) engagesGroupBySerialNo.get(serialNo);
            }
            prpCengageSchemaList.add(prpCengageSchema);
        }
        return engagesGroupBySerialNo;
    }

    /**
     * 生成保单变更后的保费信息
     * @param Policy参数 iPolicyOld: 原保单Policy iPolicyNew: 变更后的保单Policy
     *
     */
    private void generatePrpPfee(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        PrpPfeeSchema prpPfeeSchema = null;
        PrpCfeeSchema prpCfeeOldSchema = null;
        PrpCfeeSchema prpCfeeNewSchema = null;
        double dbAmountOld = 0, dbPremiumOld = 0, dbAmountNew = 0, dbPremiumNew = 0, dbChgAmount = 0, dbChgPremium = 0;
        double dbChgAmount1 = 0, dbChgPremium1 = 0, dbChgAmount2 = 0, dbChgPremium2 = 0;
        int intOld = 0, icurr = 0;
        int i = 0;
        if (iPolicyNew.getBLPrpCfee().getSize() < iPolicyOld.getBLPrpCfee().getSize()) {
            logger.error("generatePrpPfee(BLPolicy, BLPolicy) - BLEndorse.generatePrpPfee: new.size<old.size !!!", null);

            return;
        }
        for (i = 0; i < iPolicyNew.getBLPrpCfee().getSize(); i++) {
            prpCfeeNewSchema = iPolicyNew.getBLPrpCfee().getArr(i);
            // flag首位为'I'的保费记录,变化量取其自身金额
            if (prpCfeeNewSchema.getFlag().length() > 0 && prpCfeeNewSchema.getFlag().charAt(0) == 'I') {
                prpCfeeOldSchema = prpCfeeNewSchema;
                // 为空则按0转换
                dbChgAmount = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount())), 2);
                dbChgPremium = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium())), 2);
                dbChgAmount1 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount1())), 2);
                dbChgPremium1 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium1())), 2);
                dbChgAmount2 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount2())), 2);
                dbChgPremium2 = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium2())), 2);
            } else {
                // 在原保单中查找同币别的保费记录
                icurr = iPolicyOld.getBLPrpCfee().search(prpCfeeNewSchema.getCurrency());
                // 原保单存在该币别
                if (icurr > -1) {
                    prpCfeeOldSchema = iPolicyOld.getBLPrpCfee().getArr(icurr);

                    dbAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getAmount())), 2);
                    dbPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getPremium())), 2);

                    dbAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount())), 2);
                    dbPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium())), 4);

                    dbChgAmount = Str.round((dbAmountNew - dbAmountOld), 2);
                    dbChgPremium = Str.round((dbPremiumNew - dbPremiumOld), 4);

                    dbAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getAmount1())), 2);
                    dbPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getPremium1())), 2);

                    dbAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount1())), 2);
                    dbPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium1())), 4);

                    dbChgAmount1 = Str.round((dbAmountNew - dbAmountOld), 2);
                    dbChgPremium1 = Str.round((dbPremiumNew - dbPremiumOld), 4);

                    dbAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getAmount2())), 2);
                    dbPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeOldSchema.getPremium2())), 2);

                    dbAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getAmount2())), 2);
                    dbPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeNewSchema.getPremium2())), 4);

                    dbChgAmount2 = Str.round((dbAmountNew - dbAmountOld), 2);
                    dbChgPremium2 = Str.round((dbPremiumNew - dbPremiumOld), 4);

                }    // 原保单无该币别时变化量为0
                else {
                    dbChgAmount = 0.00;
                    dbChgPremium = 0.00;
                    dbChgAmount1 = 0.00;
                    dbChgPremium1 = 0.00;
                    dbChgAmount2 = 0.00;
                    dbChgPremium2 = 0.00;
                }
            }

            prpCfeeNewSchema.setNoTaxPremium(prpCfeeOldSchema.getNoTaxPremium());
            prpCfeeNewSchema.setNoTaxPremium1(prpCfeeOldSchema.getNoTaxPremium1());
            prpCfeeNewSchema.setNoTaxPremium2(prpCfeeOldSchema.getNoTaxPremium2());
            prpCfeeNewSchema.setTaxFee(prpCfeeOldSchema.getTaxFee());
            prpCfeeNewSchema.setTaxFee1(prpCfeeOldSchema.getTaxFee1());
            prpCfeeNewSchema.setTaxFee2(prpCfeeOldSchema.getTaxFee2());

            prpPfeeSchema = new PrpPfeeSchema();
            prpPfeeSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPfeeSchema.setPolicyNo(prpCfeeOldSchema.getPolicyNo());
            prpPfeeSchema.setRiskCode(prpCfeeOldSchema.getRiskCode());

            prpPfeeSchema.setCurrency(prpCfeeOldSchema.getCurrency());
            prpPfeeSchema.setAmount(prpCfeeOldSchema.getAmount());
            prpPfeeSchema.setPremium(prpCfeeOldSchema.getPremium());

            prpPfeeSchema.setCurrency1(prpCfeeOldSchema.getCurrency1());
            prpPfeeSchema.setExchangeRate1(prpCfeeOldSchema.getExchangeRate1());
            prpPfeeSchema.setAmount1(prpCfeeOldSchema.getAmount1());
            prpPfeeSchema.setPremium1(prpCfeeOldSchema.getPremium1());

            prpPfeeSchema.setCurrency2(prpCfeeOldSchema.getCurrency2());
            prpPfeeSchema.setExchangeRate2(prpCfeeOldSchema.getExchangeRate2());
            prpPfeeSchema.setAmount2(prpCfeeOldSchema.getAmount2());
            prpPfeeSchema.setPremium2(prpCfeeOldSchema.getPremium2());

            prpPfeeSchema.setFlag(prpCfeeNewSchema.getFlag());
            prpPfeeSchema.setChgAmount(String.valueOf(Str.round(dbChgAmount, 2)));
            prpPfeeSchema.setChgPremium(String.valueOf(Str.round(dbChgPremium, 2)));
            prpPfeeSchema.setChgAmount1(String.valueOf(Str.round(dbChgAmount1, 2)));
            prpPfeeSchema.setChgPremium1(String.valueOf(Str.round(dbChgPremium1, 2)));
            prpPfeeSchema.setChgAmount2(String.valueOf(Str.round(dbChgAmount2, 2)));
            prpPfeeSchema.setChgPremium2(String.valueOf(Str.round(dbChgPremium2, 2)));


            prpPfeeSchema.setNoTaxPremium(prpCfeeOldSchema.getNoTaxPremium());
            prpPfeeSchema.setNoTaxPremium1(prpCfeeOldSchema.getNoTaxPremium1());
            prpPfeeSchema.setNoTaxPremium2(prpCfeeOldSchema.getNoTaxPremium2());
            prpPfeeSchema.setTaxFee(prpCfeeOldSchema.getTaxFee());
            prpPfeeSchema.setTaxFee1(prpCfeeOldSchema.getTaxFee1());
            prpPfeeSchema.setTaxFee2(prpCfeeOldSchema.getTaxFee2());

            getBLPrpPfee().setArr(prpPfeeSchema);
        }
    }

    /**
     * 生成批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generatePrpPhead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        blPrpPhead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        blPrpPhead.getArr(0).setPrintNo("");
        blPrpPhead.getArr(0).setClassCode(blPolicyNew.getBLPrpCmain().getArr(0).getClassCode());
        blPrpPhead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
        blPrpPhead.getArr(0).setEndorseTimes(blPolicyOld.getBLPrpCmain().getArr(0).getEndorseTimes());
        blPrpPhead.getArr(0).setInsuredCode(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredCode());
        blPrpPhead.getArr(0).setInsuredName(blPolicyNew.getBLPrpCmain().getArr(0).getInsuredName());
        blPrpPhead.getArr(0).setLanguage(blPolicyNew.getBLPrpCmain().getArr(0).getLanguage());
        blPrpPhead.getArr(0).setPolicyType(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyType());
        blPrpPhead.getArr(0).setHandlerCode(blPolicyNew.getBLPrpCmain().getArr(0).getHandlerCode());
        blPrpPhead.getArr(0).setHandler1Code(blPolicyNew.getBLPrpCmain().getArr(0).getHandler1Code());
        blPrpPhead.getArr(0).setApproverCode(blPolicyNew.getBLPrpCmain().getArr(0).getApproverCode());
        blPrpPhead.getArr(0).setVersionNo(blPolicyNew.getBLPrpCmain().getArr(0).getVersionNo());
        blPrpPhead.getArr(0).setUnderWriteCode("");
        blPrpPhead.getArr(0).setUnderWriteName("");
        blPrpPhead.getArr(0).setComCode(blPolicyNew.getBLPrpCmain().getArr(0).getComCode());

        blPrpPhead.getArr(0).setAgentCode(blPolicyNew.getBLPrpCmain().getArr(0).getAgentCode());
        blPrpPhead.getArr(0).setStatisticsYM(blPolicyNew.getBLPrpCmain().getArr(0).getStatisticsYM());
        blPrpPhead.getArr(0).setUnderWriteEndDate("");
        blPrpPhead.getArr(0).setUnderwritestartdate("");
        blPrpPhead.getArr(0).setUnderWriteFlag("0");
        blPrpPhead.getArr(0).setFlag("");

    }

    /**
     * 生成牲畜批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateHerdEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        blHerdEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        blHerdEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /**
     * 生成种植批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generatePlantingEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLPlantingEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLPlantingEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }


    /**
     * 生成Nyx批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateNyxEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLNyxEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLNyxEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /**
     * 生成地震批改头信息
     * @param Policy参数 blPolicyOld: 原保单Policy blPolicyNew: 变更后的保单Policy
     *
     */
    private void generateTemblorEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLTemblorEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLTemblorEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /*医疗险的批改处理*/
    private void generateMedicalEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLMedicalEndorHead.getArr(0).setPolicyNo(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLMedicalEndorHead.getArr(0).setRiskCode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }

    /*家财险的批改处理*/
    private void generateHouseEndorHead(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        bLHouseEndorHead.getArr(0).setPolicyno(blPolicyNew.getBLPrpCmain().getArr(0).getPolicyNo());
        bLHouseEndorHead.getArr(0).setRiskcode(blPolicyNew.getBLPrpCmain().getArr(0).getRiskCode());
    }
}
