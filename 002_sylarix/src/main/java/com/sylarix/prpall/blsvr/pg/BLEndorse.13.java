package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPdeductibleSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * Builds endorsement rows by comparing a policy's old and new data.
 */
public class BLEndorse {
    /**
     * 生成批单分项赔付限额表
     * 
     * @param blPolicyOld 保险单旧数据
     * @param blPolicyNew 保险单新数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpPlimit(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        // 分项保险金额 旧
        PrpClimitSchema prpClimitOldSchema = null;
        // 分项保险金额 新
        PrpClimitSchema prpClimitNewSchema = null;
        // 批单分项保险金额
        PrpPlimitSchema prpPlimitSchema = null;
        // 数据状态
        String strFlag = "";
        // 保险金额
        double dblLimitFeeOld = 0d, dblLimitFeeNew = 0d, dblChgLimitFee = 0d;
        // 中间变量
        int intCurr = 0;
        // 中间变量
        int i, j = 0;

        // 旧的多, 报错
        if (blPolicyNew.getBLPrpClimit().getSize() < blPolicyOld.getBLPrpClimit().getSize()) {
            System.err.println("BLEndorse.generatePrpPlimit: new.size<old.size !!!");
            return;
        }
        // Each new row gives at most one endorsement row, and unmatched rows outside class "07"
        // give none.
        for (i = 0; i < blPolicyNew.getBLPrpClimit().getSize(); i++) {
            prpClimitNewSchema = blPolicyNew.getBLPrpClimit().getArr(i);
            // 新增
            if (prpClimitNewSchema.getFlag().length() > 0 && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) {
                // An inserted row has no old counterpart, so the new record stands in as the
                // source of the copied fields, and its whole amount counts as the change.
                prpClimitOldSchema = prpClimitNewSchema;
            } else {
                // Old rows are matched first by limit number, type and currency. If that fails,
                // they are matched by grade, number and type.
                intCurr = blPolicyOld.getBLPrpClimit().search(prpClimitNewSchema.getLimitNo(), prpClimitNewSchema.getLimitType(), prpClimitNewSchema.getCurrency()); // 定位条件
                if (intCurr < 0) {
                    intCurr = blPolicyOld.getBLPrpClimit().searchOne(prpClimitNewSchema.getLimitGrade(), prpClimitNewSchema.getLimitNo(), prpClimitNewSchema.getLimitType());
                }
                if (intCurr < 0) {
                    System.err.println("BLEndorse.generatePrpPlimit==========2831，第二次search仍然没有找到数据");
                    // 类别07按顺序取旧数据，其他类别跳过
                    if (blPolicyNew.getBLPrpCmain().getArr(0).getClassCode().equals("07")) {
                        prpClimitOldSchema = blPolicyOld.getBLPrpClimit().getArr(j);
                        j++;
                    } else {
                        continue;
                    }
                } else {
                    prpClimitOldSchema = blPolicyOld.getBLPrpClimit().getArr(intCurr); // 获取旧数据
                }
            }

            prpPlimitSchema = new PrpPlimitSchema();
            // Every row takes its endorsement number from the first header row, so the header must
            // hold at least one row.
            prpPlimitSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo()); // 批单号
            prpPlimitSchema.setPolicyNo(prpClimitOldSchema.getPolicyNo()); // 保险单号码
            prpPlimitSchema.setRiskCode(prpClimitOldSchema.getRiskCode()); // 险别代码
            prpPlimitSchema.setLimitGrade(prpClimitOldSchema.getLimitGrade()); // 限额等次
            prpPlimitSchema.setLimitNo(prpClimitOldSchema.getLimitNo()); // 限额序号
            prpPlimitSchema.setLimitType(prpClimitOldSchema.getLimitType()); // 限额类别
            prpPlimitSchema.setCurrency(prpClimitOldSchema.getCurrency()); // 币别
            prpPlimitSchema.setLimitFee(prpClimitOldSchema.getLimitFee()); // 分项赔付限额金额
            prpPlimitSchema.setCalculateFlag(prpClimitOldSchema.getCalculateFlag());
            prpPlimitSchema.setLimitFlag(prpClimitOldSchema.getLimitFlag());

            // The data status is copied whole from the new record. The deductible method builds
            // its flag differently.
            prpPlimitSchema.setFlag(prpClimitNewSchema.getFlag()); // 数据状态
            if (prpClimitNewSchema.getFlag().length() > 0 && prpClimitNewSchema.getFlag().substring(0, 1).equals("I")) {
                // 字符串转换为double
                dblChgLimitFee = Double.parseDouble(ChgData.chgStrZero(prpClimitNewSchema.getLimitFee()));
            } else {
                dblLimitFeeNew = Double.parseDouble(ChgData.chgStrZero(prpClimitNewSchema.getLimitFee()));
                dblLimitFeeOld = Double.parseDouble(ChgData.chgStrZero(prpClimitOldSchema.getLimitFee()));
                // The change is new minus old. For example, 50000 new and 30000 old give 20000,
                // and a cut gives a negative value.
                dblChgLimitFee = dblLimitFeeNew - dblLimitFeeOld; // 赔付限额变化金额
            }
            // The change is stored as the double's string form, for example "20000.0".
            prpPlimitSchema.setChgLimitFee(String.valueOf(dblChgLimitFee));

            getBLPrpPlimit().setArr(prpPlimitSchema);
        } /*
           * end for
           */
    }

    /**
     * 生成 批单免赔额表
     * 
     * @param blPolicyOld 保险单旧数据
     * @param blPolicyNew 保险单新数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpPdeductible(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        // 免赔额 旧
        PrpCdeductibleSchema prpCdeductibleOldSchema = null;
        // 免赔额 新
        PrpCdeductibleSchema prpCdeductibleNewSchema = null;
        // 批单免赔额
        PrpPdeductibleSchema prpPdeductibleSchema = null;
        // 数据状态
        String strFlag = "";
        // 免赔额
        double dblDeductibleOld = 0d, dblDeductibleNew = 0d, dblChgDeductible = 0d;
        // 中间变量
        int intCurr = 0;
        int i;

        // 旧的多, 报错
        if (blPolicyNew.getBLPrpCdeductible().getSize() < blPolicyOld.getBLPrpCdeductible().getSize()) {
            System.err.println("BLEndorse.generatePrpPdeductible: new.size<old.size !!!");
            return;
        }

        for (i = 0; i < blPolicyNew.getBLPrpCdeductible().getSize(); i++) {
            prpCdeductibleNewSchema = blPolicyNew.getBLPrpCdeductible().getArr(i);

            // 新增
            if (prpCdeductibleNewSchema.getFlag().length() > 0 && prpCdeductibleNewSchema.getFlag().substring(0, 1).equals("I")) {
                prpCdeductibleOldSchema = prpCdeductibleNewSchema;
            } else {
                intCurr = blPolicyOld.getBLPrpCdeductible().search(prpCdeductibleNewSchema.getDeductibleNo()); // 定位条件
                if (intCurr < 0) {
                    intCurr = blPolicyOld.getBLPrpCdeductible().search(prpCdeductibleNewSchema.getDeductibleNo()); // 定位条件
                }

                if (intCurr >= 0) {
                    prpCdeductibleOldSchema = blPolicyOld.getBLPrpCdeductible().getArr(intCurr); // 获取旧数据
                }
            }

            prpPdeductibleSchema = new PrpPdeductibleSchema();
            prpPdeductibleSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo()); // 批单号
            prpPdeductibleSchema.setPolicyNo(prpCdeductibleOldSchema.getPolicyNo()); // 保险单号码
            prpPdeductibleSchema.setRiskCode(prpCdeductibleOldSchema.getRiskCode()); // 险别代码
            prpPdeductibleSchema.setDeductibleNo(prpCdeductibleOldSchema.getDeductibleNo()); // 赔偿限额序号
            prpPdeductibleSchema.setDeductiblePeriodCode(prpCdeductibleOldSchema.getDeductiblePeriodCode()); // 赔偿限额时段代码
            prpPdeductibleSchema.setDeductiblePeriodName(prpCdeductibleOldSchema.getDeductiblePeriodName()); // 赔偿限额时段名称
            prpPdeductibleSchema.setItemCode(prpCdeductibleOldSchema.getItemCode()); // 赔偿限额项目代码
            prpPdeductibleSchema.setItemDetailName(prpCdeductibleOldSchema.getItemDetailName()); // 赔偿限额详细项目名称
            prpPdeductibleSchema.setDamageCode(prpCdeductibleOldSchema.getDamageCode()); // 损失程度代码
            prpPdeductibleSchema.setDamageName(prpCdeductibleOldSchema.getDamageName()); // 损失程度名称
            prpPdeductibleSchema.setCurrency(prpCdeductibleOldSchema.getCurrency()); // 币别
            prpPdeductibleSchema.setDeductible(prpCdeductibleOldSchema.getDeductible()); // 免赔额
            prpPdeductibleSchema.setRemark(prpCdeductibleOldSchema.getRemark()); // 备注
            // 数据状态
            strFlag = prpCdeductibleOldSchema.getFlag();
            // The stored flag joins the first character of the new record's flag with the old flag
            // minus its first character. For example, an old flag "U5" and a new flag "D" give
            // "D5". An empty new flag puts a space in front instead.
            if (strFlag.length() > 0) {
                strFlag = strFlag.substring(1);
            }
            if (prpCdeductibleNewSchema.getFlag().length() > 0) {
                strFlag = prpCdeductibleNewSchema.getFlag().charAt(0) + strFlag;
            } else {
                strFlag = " " + strFlag;
            }
            prpPdeductibleSchema.setFlag(strFlag);
            if (prpCdeductibleNewSchema.getFlag().length() > 0 && prpCdeductibleNewSchema.getFlag().substring(0, 1).equals("I")) {
                dblChgDeductible = Double.parseDouble(ChgData.chgStrZero(prpCdeductibleNewSchema.getDeductible())); // 字符串转换为double
            } else {
                dblDeductibleNew = Double.parseDouble(ChgData.chgStrZero(prpCdeductibleNewSchema.getDeductible()));
                dblDeductibleOld = Double.parseDouble(ChgData.chgStrZero(prpCdeductibleOldSchema.getDeductible()));
                dblChgDeductible = dblDeductibleNew - dblDeductibleOld; // 免赔额变化金额
            }

            getBLPrpPdeductible().setArr(prpPdeductibleSchema);
        }

    }

}
