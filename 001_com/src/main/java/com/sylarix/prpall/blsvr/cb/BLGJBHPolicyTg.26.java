package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpPguaranty;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpGJBHbatchSchema;
import com.sylarix.prpall.schema.PrpGJBHcarDeviceSchema;
import com.sylarix.prpall.schema.PrpGJBHguarantySchema;
import com.sylarix.prpall.schema.PrpGJBHmainSubSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPguarantySchema;
import com.sylarix.utility.error.UserException;

/**
 * 保单管理附属信息的更改。
 */
public class BLGJBHPolicyTg implements Cloneable {

    /**
     * 根据保批改批单号为分保保单赋主保保单号。
     * <p>Function: generatePrpGJBHmainSub</p>
     *
     * @param blPolicy   主保保单细节数据集
     * @param strEndorseNo 保批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHmainSub(BLPolicyTg blPolicy, String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PrpGJBHmainSubSchema prpGJBHmainSubSchema = null;
        PrpCmainSubSchema prpCmainSubSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++) {
            prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
            prpGJBHmainSubSchema = new PrpGJBHmainSubSchema();
            prpGJBHmainSubSchema.setPolicyNo(prpCmainSubSchema.getPolicyNo());
            prpGJBHmainSubSchema.setMainPolicyNo(prpCmainSubSchema
                    .getMainPolicyNo());
            prpGJBHmainSubSchema.setEndorseNo(strEndorseNo);
            prpGJBHmainSubSchema.setFlag(prpCmainSubSchema.getFlag());
            this.getBLPrpGJBHmainSub().setArr(prpGJBHmainSubSchema);
        }
    }

    /**
     * 生成单证表信息的更改数据。 <p>Function:
     * generatePrpGJBHbatch</p>
     *
     * @param blOldPolicy 批改前保单的数据集
     * @param blNewPolicy 批改后保单的数据集
     * @param strEndorseNo  保单的批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHbatch(BLPolicyTg blOldPolicy,
                                      BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
            Exception {
        int i = 0;
        PrpGJBHbatchSchema prpGJBHbatchSchema = null;
        PrpCbatchSchema prpOldbatchSchema = null;
        PrpCbatchSchema prpNewbatchSchema = null;
        PrpPbatchSchema prpPbatchSchema = null;
        BLPrpPbatch blPrpPbatch = new BLPrpPbatch();
        BLPrpCbatch blPrpNewbatch = new BLPrpCbatch();
        BLPrpCbatch blPrpOldbatch = new BLPrpCbatch();

        blPrpPbatch.getData(strEndorseNo);
        blPrpNewbatch = blNewPolicy.getBLPrpCbatch();
        blPrpOldbatch = blOldPolicy.getBLPrpCbatch();

        if (blPrpPbatch != null && blPrpPbatch.getSize() > 0) {
            String flag = "";
            for (i = 0; i < blPrpPbatch.getSize(); i++) {
                prpPbatchSchema = blPrpPbatch.getArr(i);
                flag = prpPbatchSchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewbatch != null
                        && blPrpNewbatch.getSize() > 0) {
                    for (int j = 0; j < blPrpNewbatch.getSize(); j++) {
                        prpNewbatchSchema = blPrpNewbatch.getArr(j);
                        if (prpNewbatchSchema.getSerialNo() != null && prpNewbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpNewbatchSchema, strEndorseNo, flag.substring(0, 1));
                            if (prpGJBHbatchSchema.getFlag() == null || prpGJBHbatchSchema.getFlag().length() < 1) {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1));
                            } else {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1) + prpGJBHbatchSchema.getFlag().substring(1, prpGJBHbatchSchema.getFlag().length()));
                            }
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldbatch != null
                        && blPrpOldbatch.getSize() > 0) {
                    // B、D标志取批改前保单中的记录
                    for (int j = 0; j < blPrpOldbatch.getSize(); j++) {
                        prpOldbatchSchema = blPrpOldbatch.getArr(j);
                        if (prpOldbatchSchema.getSerialNo() != null && prpOldbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpOldbatchSchema, strEndorseNo, flag.substring(0, 1));
                            if (prpGJBHbatchSchema.getFlag() == null || prpGJBHbatchSchema.getFlag().length() < 1) {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1));
                            } else {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1) + prpGJBHbatchSchema.getFlag().substring(1, prpGJBHbatchSchema.getFlag().length()));
                            }
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                } else if (flag != null && flag.startsWith("U") && blPrpNewbatch != null && blPrpNewbatch.getSize() > 0
                        && blPrpOldbatch != null && blPrpOldbatch.getSize() > 0) {
                    // 记录批改后保单中的对应记录
                    for (int j = 0; j < blPrpNewbatch.getSize(); j++) {
                        prpNewbatchSchema = blPrpNewbatch.getArr(j);
                        if (prpNewbatchSchema.getSerialNo() != null && prpNewbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpNewbatchSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                    // 记录批改前保单中的对应记录，标志为u
                    for (int j = 0; j < blPrpOldbatch.getSize(); j++) {
                        prpOldbatchSchema = blPrpOldbatch.getArr(j);
                        if (prpOldbatchSchema.getSerialNo() != null && prpOldbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpOldbatchSchema, strEndorseNo, "u");
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHbatch "
                                    + "endorseNo is " + strEndorseNo
                                    + " and flag is " + flag + " is Wrong!!");
                }
            }
        }
    }

    /**
     * 将指定的单证信息表的映像信息填充到单证信息更改表的schema中。 <p>Function: setPrpGJBHbatchSchema</p>
     *
     * @param prpCbatchSchema 单证信息表的映像信息
     * @param strEndorseNo      保单的批改批单号
     * @param flag            标志的首位
     * @return 单证信息更改对应表的schema信息
     */

    private PrpGJBHbatchSchema setPrpGJBHbatchSchema(
            PrpCbatchSchema prpCbatchSchema, String strEndorseNo, String flag) {
        PrpGJBHbatchSchema prpGJBHbatchSchema = new PrpGJBHbatchSchema();
        prpGJBHbatchSchema.setPolicyNo(prpCbatchSchema.getPolicyNo());
        prpGJBHbatchSchema.setEndorseNo(strEndorseNo);
        prpGJBHbatchSchema.setRiskCode(prpCbatchSchema.getRiskCode());
        prpGJBHbatchSchema.setSerialNo(prpCbatchSchema.getSerialNo());
        prpGJBHbatchSchema.setVisaCode(prpCbatchSchema.getVisaCode());
        prpGJBHbatchSchema.setBillStartNo(prpCbatchSchema.getBillStartNo());
        prpGJBHbatchSchema.setBillEndNo(prpCbatchSchema.getBillEndNo());
        prpGJBHbatchSchema.setBillCount(prpCbatchSchema.getBillCount());
        prpGJBHbatchSchema.setVisaStatus(prpCbatchSchema.getVisaStatus());
        prpGJBHbatchSchema.setCurrency(prpCbatchSchema.getCurrency());
        prpGJBHbatchSchema.setSumAmount(prpCbatchSchema.getSumAmount());
        prpGJBHbatchSchema.setSumPremium(prpCbatchSchema.getSumPremium());
        if (prpCbatchSchema.getFlag() != null && prpCbatchSchema.getFlag().length() > 1) {
            prpGJBHbatchSchema.setFlag(flag + prpCbatchSchema.getFlag().substring(1, prpCbatchSchema.getFlag().length()));
        } else {
            prpGJBHbatchSchema.setFlag(flag);
        }
        return prpGJBHbatchSchema;
    }

    /**
     * 更改车辆改装险信息。 <p>Function:
     * generatePrpGJBHcarDevice</p>
     *
     * @param blOldPolicy 批改前保单的数据集
     * @param blNewPolicy 批改后保单的数据集
     * @param strEndorseNo  保单的批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHcarDevice(BLPolicyTg blOldPolicy,
                                          BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
            Exception {
        int i = 0;
        PrpGJBHcarDeviceSchema prpGJBHcarDeviceSchema = null;
        PrpCcarDeviceSchema prpOldcarDeviceSchema = null;
        PrpCcarDeviceSchema prpNewcarDeviceSchema = null;
        PrpPcarDeviceSchema prpPcarDeviceSchema = null;
        BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();
        BLPrpCcarDevice blPrpNewcarDevice = new BLPrpCcarDevice();
        BLPrpCcarDevice blPrpOldcarDevice = new BLPrpCcarDevice();

        blPrpPcarDevice.getData(strEndorseNo);
        blPrpNewcarDevice = blNewPolicy.getBLPrpCcarDevice();
        blPrpOldcarDevice = blOldPolicy.getBLPrpCcarDevice();

        if (blPrpPcarDevice != null && blPrpPcarDevice.getSize() > 0) {
            String flag = "";
            for (i = 0; i < blPrpPcarDevice.getSize(); i++) {
                prpPcarDeviceSchema = blPrpPcarDevice.getArr(i);
                flag = prpPcarDeviceSchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewcarDevice != null
                        && blPrpNewcarDevice.getSize() > 0) {
                    for (int j = 0; j < blPrpNewcarDevice.getSize(); j++) {
                        prpNewcarDeviceSchema = blPrpNewcarDevice.getArr(j);
                        if (prpNewcarDeviceSchema.getSerialNo() != null && prpNewcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpNewcarDeviceSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldcarDevice != null
                        && blPrpOldcarDevice.getSize() > 0) {
                    // B、D标志取批改前保单中的记录
                    for (int j = 0; j < blPrpOldcarDevice.getSize(); j++) {
                        prpOldcarDeviceSchema = blPrpOldcarDevice.getArr(j);
                        if (prpOldcarDeviceSchema.getSerialNo() != null && prpOldcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpOldcarDeviceSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                } else if (flag != null && flag.startsWith("U") && blPrpNewcarDevice != null && blPrpNewcarDevice.getSize() > 0
                        && blPrpOldcarDevice != null && blPrpOldcarDevice.getSize() > 0) {
                    // 记录批改后保单中的对应记录
                    for (int j = 0; j < blPrpNewcarDevice.getSize(); j++) {
                        prpNewcarDeviceSchema = blPrpNewcarDevice.getArr(j);
                        if (prpNewcarDeviceSchema.getSerialNo() != null && prpNewcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpNewcarDeviceSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                    // 记录批改前保单中的对应记录，标志为u
                    for (int j = 0; j < blPrpOldcarDevice.getSize(); j++) {
                        prpOldcarDeviceSchema = blPrpOldcarDevice.getArr(j);
                        if (prpOldcarDeviceSchema.getSerialNo() != null && prpOldcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpOldcarDeviceSchema, strEndorseNo, "u");
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHcarDevice "
                                    + "endorseNo is " + strEndorseNo
                                    + " and flag is " + flag + " is Wrong!!");
                }
            }
        }
    }

    /**
     * 将车辆改装险信息填充到车辆改装险信息更改表的schema中。 <p>Function:
     * setPrpGJBHcarDeviceSchema</p>
     *
     * @param prpCcarDeviceSchema 车辆改装险信息
     * @param strEndorseNo         保单的批改批单号
     * @param flag                标志的首位
     * @return 车辆改装险信息更改的schema的映像信息
     */

    private PrpGJBHcarDeviceSchema setPrpGJBHcarDeviceSchema(
            PrpCcarDeviceSchema prpCcarDeviceSchema, String strEndorseNo, String flag) {
        PrpGJBHcarDeviceSchema prpGJBHcarDeviceSchema = new PrpGJBHcarDeviceSchema();
        prpGJBHcarDeviceSchema.setPolicyNo(prpCcarDeviceSchema.getPolicyNo());
        prpGJBHcarDeviceSchema.setEndorseNo(strEndorseNo);
        prpGJBHcarDeviceSchema.setRiskCode(prpCcarDeviceSchema.getRiskCode());
        prpGJBHcarDeviceSchema.setItemNo(prpCcarDeviceSchema.getItemNo());
        prpGJBHcarDeviceSchema.setSerialNo(prpCcarDeviceSchema.getSerialNo());
        prpGJBHcarDeviceSchema.setDeviceName(prpCcarDeviceSchema
                .getDeviceName());
        prpGJBHcarDeviceSchema.setCurrency(prpCcarDeviceSchema.getCurrency());
        prpGJBHcarDeviceSchema.setQuantity(prpCcarDeviceSchema.getQuantity());
        prpGJBHcarDeviceSchema.setPurchasePrice(prpCcarDeviceSchema
                .getPurchasePrice());
        prpGJBHcarDeviceSchema.setActualValue(prpCcarDeviceSchema
                .getActualValue());
        prpGJBHcarDeviceSchema.setBuyDate(prpCcarDeviceSchema.getBuyDate());
        prpGJBHcarDeviceSchema.setRemark(prpCcarDeviceSchema.getRemark());
        prpGJBHcarDeviceSchema.setFlag(prpCcarDeviceSchema.getFlag());
        if (prpCcarDeviceSchema.getFlag() == null || prpCcarDeviceSchema.getFlag().length() < 1) {
            prpGJBHcarDeviceSchema.setFlag(flag);
        } else {
            prpGJBHcarDeviceSchema.setFlag(flag + prpCcarDeviceSchema.getFlag().substring(1, prpCcarDeviceSchema.getFlag().length()));
        }
        return prpGJBHcarDeviceSchema;
    }

    /**
     * 针对保批改批单更改保证信息表。 <p>Function:
     * generatePrpGJBHguaranty</p>
     *
     * @param blOldPolicy 批改前保单的数据集
     * @param blNewPolicy 批改后保单的数据集
     * @param strEndorseNo  保单的批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHguaranty(BLPolicyTg blOldPolicy,
                                         BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
            Exception {
        int i = 0;
        PrpGJBHguarantySchema prpGJBHguarantySchema = null;
        PrpCguarantySchema prpOldguarantySchema = null;
        PrpCguarantySchema prpNewguarantySchema = null;
        PrpPguarantySchema prpPguarantySchema = null;
        BLPrpPguaranty blPrpPguaranty = new BLPrpPguaranty();

        BLPrpCguaranty blPrpNewguaranty = new BLPrpCguaranty();
        BLPrpCguaranty blPrpOldguaranty = new BLPrpCguaranty();

        blPrpPguaranty.getData(strEndorseNo);
        blPrpNewguaranty = blNewPolicy.getBLPrpCguaranty();
        blPrpOldguaranty = blOldPolicy.getBLPrpCguaranty();

        if (blPrpPguaranty != null && blPrpPguaranty.getSize() > 0) {
            String flag = "";
            for (i = 0; i < blPrpPguaranty.getSize(); i++) {
                prpPguarantySchema = blPrpPguaranty.getArr(i);
                flag = prpPguarantySchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewguaranty != null
                        && blPrpNewguaranty.getSize() > 0) {
                    for (int j = 0; j < blPrpNewguaranty.getSize(); j++) {
                        prpNewguarantySchema = blPrpNewguaranty.getArr(j);
                        if (prpNewguarantySchema.getSerialNo() != null && prpNewguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpNewguarantySchema, strEndorseNo, flag.substring(0, 1));
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldguaranty != null
                        && blPrpOldguaranty.getSize() > 0) {
                    // B、D标志取批改前保单中的记录
                    for (int j = 0; j < blPrpOldguaranty.getSize(); j++) {
                        prpOldguarantySchema = blPrpOldguaranty.getArr(j);
                        if (prpOldguarantySchema.getSerialNo() != null && prpOldguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpOldguarantySchema, strEndorseNo, flag.substring(0, 1));
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                } else if (flag != null && flag.startsWith("U")
                        && blPrpNewguaranty != null && blPrpNewguaranty.getSize() > 0 && blPrpOldguaranty != null
                        && blPrpOldguaranty.getSize() > 0) {
                    // 记录批改后保单中的对应记录
                    for (int j = 0; j < blPrpNewguaranty.getSize(); j++) {
                        prpNewguarantySchema = blPrpNewguaranty.getArr(j);
                        if (prpNewguarantySchema.getSerialNo() != null && prpNewguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpNewguarantySchema, strEndorseNo, flag.substring(0, 1));
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                    // 记录批改前保单中的对应记录，标志为u
                    for (int j = 0; j < blPrpOldguaranty.getSize(); j++) {
                        prpOldguarantySchema = blPrpOldguaranty.getArr(j);
                        if (prpOldguarantySchema.getSerialNo() != null && prpOldguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpOldguarantySchema, strEndorseNo, "u");
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHguaranty "
                                    + "endorseNo is " + strEndorseNo
                                    + " and flag is " + flag + " is Wrong!!");
                }
            }
        }
    }

}
