package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
    private static final Log logger = LogFactory.getLog(BLEndorse.class);

    public void adjustChgPremium(BLPolicy iPolicyNew) throws UserException,
            Exception {
        int i = 0;
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        double chgPremiumItemkind = 0;// 计算所有批改险别的
        double chgPremium = 0;// 计算总的批改保费
        double AllPremium = 0;// 记录总的保费
        double EveryPremium = 0;// 记录总的每个险别的保费之和
        double LastPremium = 0;// 记录最后险别

        double SumPremiumOld = 0d;
        double SumPremiumOldPlus = Double
                .parseDouble(getBLPrpPmain().getArr(0).getChgPremium());
        // 1.调整估费的保费
        for (i = 0; i < getBLPrpPmain().getSize(); i++) {
            SumPremiumOld = Str.round(
                    Str.round(
                            Double.parseDouble(iPolicyNew.getBLPrpCmain()
                                    .getArr(i).getSumPremium()), 2)
                            - Double.parseDouble(getBLPrpPmain().getArr(0)
                                    .getSumPremium()), 2);
            getBLPrpPmain().getArr(i).setChgPremium(
                    String.valueOf(SumPremiumOld));

        }
        chgPremium = Str.round(
                Double.parseDouble(getBLPrpPmain().getArr(0).getChgPremium()),
                2);
        // 2.调批改主表保费后 调 批改附加险保费表中的保费
        for (i = 0; i < getBLPrpPfee().getSize(); i++) {
            SumPremiumOld = Str.round(
                    Str.round(
                            Double.parseDouble(iPolicyNew.getBLPrpCmain()
                                    .getArr(i).getSumPremium()), 2)
                            - Double.parseDouble(getBLPrpPmain().getArr(0)
                                    .getSumPremium()), 2);
            getBLPrpPfee().getArr(i).setChgPremium(
                    String.valueOf(SumPremiumOld));
            getBLPrpPfee().getArr(i).setChgPremium1(
                    String.valueOf(SumPremiumOld));
            getBLPrpPfee().getArr(i).setChgPremium2(
                    String.valueOf(SumPremiumOld));
        }

        // 3.保单主表和附加险表的保费保留两位小数
        for (i = 0; i < iPolicyNew.getBLPrpCmain().getSize(); i++) {
            iPolicyNew.getBLPrpCmain().getArr(i).setSumPremium(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCmain().getArr(i).getSumPremium()), 2)));
            AllPremium = Str.round(Double.parseDouble(iPolicyNew.getBLPrpCmain()
                    .getArr(i).getSumPremium()), 2);
        }
        for (i = 0; i < iPolicyNew.getBLPrpCfee().getSize(); i++) {
            iPolicyNew.getBLPrpCfee().getArr(i).setPremium(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCfee().getArr(i).getPremium()), 2)));
            iPolicyNew.getBLPrpCfee().getArr(i).setPremium1(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCfee().getArr(i).getPremium1()), 2)));
            iPolicyNew.getBLPrpCfee().getArr(i).setPremium2(
                    String.valueOf(Str.round(Double.parseDouble(iPolicyNew
                            .getBLPrpCfee().getArr(i).getPremium2()), 2)));
        }

        // 4.为批改险别表和新增险别赋值
        for (i = 0; i < getBLPrpPitemKind().getSize(); i++) {
            prpPitemKindSchema = getBLPrpPitemKind().getArr(i);
            prpPitemKindSchema.setChgPremium(String.valueOf(Str.round(Double
                    .parseDouble(prpPitemKindSchema.getChgPremium()), 2)));
            chgPremiumItemkind += Double.parseDouble(prpPitemKindSchema
                    .getChgPremium());
            if (i == getBLPrpPitemKind().getSize() - 1) {
                // 最后一个险别的调正保费=总的险别调正保费-除去最后一个险别其他的险别的调正保费
                if (Str.round(Math.abs(chgPremium - chgPremiumItemkind), 4) >= 0.01) {
                    prpPitemKindSchema
                            .setChgPremium(String.valueOf(Str.round(
                                    Double.parseDouble(prpPitemKindSchema
                                            .getChgPremium())
                                            + chgPremium
                                            - chgPremiumItemkind, 2)));
                }// 将最后一个险别的保费确定下来lastPremium=总的保费-除最后一个险别的保费和
                LastPremium = Str.round(AllPremium - EveryPremium, 2);
            }
            // 遍历所有险别，将每个险别的保费加和，准备计算最后一个险别的保费
            for (int j = 0; j < iPolicyNew.getBLPrpCitemKind().getSize(); j++) {
                prpCitemKindSchema = iPolicyNew.getBLPrpCitemKind().getArr(j);
                if (prpPitemKindSchema.getItemKindNo().equals(
                        prpCitemKindSchema.getItemKindNo())) {
                    prpCitemKindSchema.setPremium(String.valueOf(Str.round(
                            Double.parseDouble(prpPitemKindSchema.getPremium())
                                    + Double.parseDouble(prpPitemKindSchema
                                            .getChgPremium()), 2)));
                    EveryPremium += Str.round(
                            Double.parseDouble(prpPitemKindSchema.getPremium())
                                    + Double.parseDouble(prpPitemKindSchema
                                            .getChgPremium()), 2);
                }
                // 给最后一个险别赋值
                if (j == iPolicyNew.getBLPrpCitemKind().getSize() - 1
                        && prpPitemKindSchema.getItemKindNo().equals(
                                prpCitemKindSchema.getItemKindNo())) {
                    prpCitemKindSchema.setPremium(String.valueOf(LastPremium));
                }
            }
        }
        this.webAfterCal(iPolicyNew);
    }

    /**
     * <p>
     * Title: 基于批改前新的条款，计算免赔额信息表 <br>
     * Description: 每条记录 + 批改单号 限额编码 限额类型 币种 限额值 计算方式 限额标志 变动的保额 条款类型 <br>
     *
     * @param blPolicyOld
     *            BLPolicy 批改前的保单
     * @param blPolicyNew
     *            BLPolicy 批改后的保单
     *
     */
    private void generatePrpPlimit(BLPolicy blPolicyOld, BLPolicy blPolicyNew)
            throws UserException, Exception {

        PrpClimitSchema prpClimitOldSchema = null;
        PrpClimitSchema prpClimitNewSchema = null;

        PrpPlimitSchema prpPlimitSchema = null;

        String strFlag = "";

        double dblLimitFeeOld = 0;
        double dblLimitFeeNew = 0;
        double dblChgLimitFee = 0;
        int intCurr = 0;

        int i = 0;

        if (blPolicyNew.getBLPrpClimit().getSize() < blPolicyOld
                .getBLPrpClimit().getSize()) {
            logger
                    .error(
                            "generatePrpPlimit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPlimit: new.size<old.size !!!",
                            null); //$NON-NLS-1$
            return;
        }
        for (i = 0; i < blPolicyNew.getBLPrpClimit().getSize(); i++) {
            prpClimitNewSchema = blPolicyNew
                    .getBLPrpClimit().getArr(i);

            if (prpClimitNewSchema.getFlag().length() > 0
                    && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) { //$NON-NLS-1$
                prpClimitOldSchema = prpClimitNewSchema;
            } else {
                // 首先进行第一次search
                intCurr = blPolicyOld.getBLPrpClimit().search(
                        prpClimitNewSchema.getLimitNo(),
                        prpClimitNewSchema.getLimitType(),
                        prpClimitNewSchema.getCurrency());
                // 结果是负值，进行第二次search
                if (intCurr < 0) {
                    intCurr = blPolicyOld.getBLPrpClimit().searchOne(
                            prpClimitNewSchema.getLimitGrade(),
                            prpClimitNewSchema.getLimitNo(),
                            prpClimitNewSchema.getLimitType());
                }

                if (intCurr < 0) {
                    logger
                            .error(
                                    "generatePrpPlimit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPlimit==========2831，第二次search仍然没有找到数据", null); //$NON-NLS-1$
                } else {
                    prpClimitOldSchema = blPolicyOld
                            .getBLPrpClimit().getArr(intCurr);
                }
            }

            prpPlimitSchema = new PrpPlimitSchema();

            // 批改单号
            prpPlimitSchema.setEndorseNo(getBLPrpPhead().getArr(0)
                    .getEndorseNo());

            // 保单号
            prpPlimitSchema.setPolicyNo(prpClimitOldSchema.getPolicyNo());

            // 条款代码
            prpPlimitSchema.setRiskCode(prpClimitOldSchema.getRiskCode());

            // 费率归属标志 -- 0: --条款;1--系统
            prpPlimitSchema.setLimitGrade(prpClimitOldSchema.getLimitGrade());

            // 限额编码 -- 对某种特定限额的编码
            prpPlimitSchema.setLimitNo(prpClimitOldSchema.getLimitNo());

            // 限额类型 -- 赔付限额类型(A,B)
            prpPlimitSchema.setLimitType(prpClimitOldSchema.getLimitType());

            // 币种
            prpPlimitSchema.setCurrency(prpClimitOldSchema.getCurrency());

            // 限额值 --限额编码、限额类型和币种一定时，确定一个限额值
            prpPlimitSchema.setLimitFee(prpClimitOldSchema.getLimitFee());

            // 计算方式--1:加费0:费率
            prpPlimitSchema.setCalculateFlag(prpClimitOldSchema
                    .getCalculateFlag());

            // 限额标志(0A,0B,AA,AB)
            // A:在限额内,B:不在限额内
            // 0:原有的,A:新续保的,1：退保的,2：批改的
            prpPlimitSchema.setLimitFlag(prpClimitOldSchema.getLimitFlag());

            prpPlimitSchema.setFlag(prpClimitNewSchema.getFlag());

            // 变动保额
            if (prpClimitNewSchema.getFlag().length() > 0
                    && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) { //$NON-NLS-1$
                dblChgLimitFee = Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpClimitNewSchema.getLimitFee())), 2);
            } else {
                dblLimitFeeNew = Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpClimitNewSchema.getLimitFee())), 2);
                dblLimitFeeOld = Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpClimitOldSchema.getLimitFee())), 2);

                dblChgLimitFee = Str.round(dblLimitFeeNew - dblLimitFeeOld, 2);
            }

            // 变动保额
            prpPlimitSchema.setChgLimitFee(String.valueOf(dblChgLimitFee));

            getBLPrpPlimit().setArr(prpPlimitSchema);
        }
    }

}
