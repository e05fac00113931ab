package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCPAgentSchema;
import com.sylarix.prpall.schema.PrpCPHandlerSchema;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPitemCreditSchema;
import com.sylarix.prpall.schema.PrpCPriskValuatSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {

    /**
     * 负责生成补贴信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPsubsidy(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPsubsidySchema prpCPsubsidySchema = null;
        PrpCsubsidySchema prpCsubsidySchema = null;
        for (i = 0; i < blPolicy.getBlPrpCsubsidy().getSize(); i++) {
            prpCsubsidySchema = blPolicy.getBlPrpCsubsidy().getArr(i);
            prpCPsubsidySchema = new PrpCPsubsidySchema();
            prpCPsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
            prpCPsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
            prpCPsubsidySchema.setSerialNo(prpCsubsidySchema.getSerialNo());
            prpCPsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
            prpCPsubsidySchema
                    .setSubsidySort(prpCsubsidySchema.getSubsidySort());
            prpCPsubsidySchema.setSubsidySortName(prpCsubsidySchema
                    .getSubsidySortName());
            prpCPsubsidySchema
                    .setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
            prpCPsubsidySchema.setSubsidyPremium(prpCsubsidySchema
                    .getSubsidyPremium());
            prpCPsubsidySchema.setRemark(prpCsubsidySchema.getRemark());
            prpCPsubsidySchema.setFlag(prpCsubsidySchema.getFlag());
            this.getBlPrpCPsubsidy().setArr(prpCPsubsidySchema);
        }
    }

    /**
     * 负责生成信用卡信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPitemCredit(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPitemCreditSchema prpCPitemCreditSchema = null;
        PrpCitemCreditSchema prpCitemCreditSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCitemCredit().getSize(); i++) {
            prpCitemCreditSchema = blPolicy.getBLPrpCitemCredit().getArr(i);
            prpCPitemCreditSchema = new PrpCPitemCreditSchema();
            prpCPitemCreditSchema.setPolicyNo(prpCitemCreditSchema
                    .getPolicyno());// 保单号码
            prpCPitemCreditSchema.setRiskCode(prpCitemCreditSchema
                    .getRiskCode());// 险种代码
            prpCPitemCreditSchema.setBankName(prpCitemCreditSchema
                    .getBankName());// 发卡行名称
            prpCPitemCreditSchema.setCreditCardName(prpCitemCreditSchema
                    .getCreditCardName());// 持卡人姓名
            prpCPitemCreditSchema.setCreditCardNo(prpCitemCreditSchema
                    .getCreditCardNo());// 信用卡号码
            prpCPitemCreditSchema.setCreditCardType(prpCitemCreditSchema
                    .getCreditCardType());// 信用卡种类
            prpCPitemCreditSchema.setCreditLine(prpCitemCreditSchema
                    .getCreditLine());// 授信额度
            prpCPitemCreditSchema
                    .setCurrency((prpCitemCreditSchema.getCurrency()));// 授信额度币别
            prpCPitemCreditSchema.setExpirationDate(prpCitemCreditSchema
                    .getExpirationDate());// 失效期
            prpCPitemCreditSchema.setLimitFee(prpCitemCreditSchema
                    .getLimitFee());
            prpCPitemCreditSchema.setQuantity(prpCitemCreditSchema
                    .getQuantity());
            prpCPitemCreditSchema.setRelInsured(prpCitemCreditSchema
                    .getRelInsured());// 关系人代码
            prpCPitemCreditSchema.setItemNo(prpCitemCreditSchema.getItemNo());
            prpCPitemCreditSchema.setRemark(prpCitemCreditSchema.getRemark());
            prpCPitemCreditSchema.setFlag(prpCitemCreditSchema.getFlag());
            this.getBlPrpCPitemCredit().setArr(prpCPitemCreditSchema);
        }
    }

    /**
     * 生成委托信息
     *
     */
    private void generatePrpCPHandler(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPHandlerSchema prpCPHandlerSchema = null;
        PrpCHandlerSchema prpCHandlerSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCHandler().getSize(); i++) {
            prpCHandlerSchema = blPolicy.getBLPrpCHandler().getArr(i);
            prpCPHandlerSchema = new PrpCPHandlerSchema();
            prpCPHandlerSchema.setPolicyNo(prpCHandlerSchema.getPolicyNo());// 保单号
            prpCPHandlerSchema.setComCode(prpCHandlerSchema.getComCode());// 归属机构
            prpCPHandlerSchema.setComName(prpCHandlerSchema.getComName());// 机构名称
            prpCPHandlerSchema
                    .setHandlerCode(prpCHandlerSchema.getHandlerCode());// 委托代码
            prpCPHandlerSchema
                    .setHandlerName(prpCHandlerSchema.getHandlerName());// 受托人名称
            prpCPHandlerSchema.setPerforPercentage(prpCHandlerSchema
                    .getPerforPercentage());// 履约比例
            prpCPHandlerSchema.setRemark(prpCHandlerSchema.getRemark());// 备注
            prpCPHandlerSchema.setFlag(prpCHandlerSchema.getFlag());// 状态
            this.getBLPrpCPHandler().setArr(prpCPHandlerSchema);
        }
    }

    /**
     * 生成代理人信息
     *
     */
    private void generatePrpCPAgent(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPAgentSchema prpCPAgentSchema = null;
        PrpCAgentSchema prpCAgentSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCAgent().getSize(); i++) {
            prpCAgentSchema = blPolicy.getBLPrpCAgent().getArr(i);
            prpCPAgentSchema = new PrpCPAgentSchema();
            prpCPAgentSchema.setPolicyNo(prpCAgentSchema.getPolicyNo());// 保单号码
            prpCPAgentSchema.setAgentCode(prpCAgentSchema.getAgentCode());// 代理人代码
            prpCPAgentSchema.setAgentName(prpCAgentSchema.getAgentName());// 代理人姓名
            prpCPAgentSchema.setCommissionAmount(prpCAgentSchema
                    .getCommissionAmount());// 佣金金额
            prpCPAgentSchema.setCommissionPercent(prpCAgentSchema
                    .getCommissionPercent());// 佣金比例
            prpCPAgentSchema.setCurrency(prpCAgentSchema.getCurrency());// 币别
            prpCPAgentSchema.setCommissionType(prpCAgentSchema
                    .getCommissionType());// 佣金类型
            prpCPAgentSchema.setFlag(prpCAgentSchema.getFlag());
            this.getBLPrpCPAgent().setArr(prpCPAgentSchema);
        }
    }

    /**
     * 负责生成评估信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPriskValuat(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPriskValuatSchema PrpCPRiskValuatSchema = null;
        PrpCriskValuatSchema PrpCRiskValuatSchema = null;
        for (i = 0; i < blPolicy.getBlPrpCriskValuat().getSize(); i++) {
            PrpCRiskValuatSchema = blPolicy.getBlPrpCriskValuat().getArr(i);
            PrpCPRiskValuatSchema = new PrpCPriskValuatSchema();
            PrpCPRiskValuatSchema.setPolicyNo(PrpCRiskValuatSchema
                    .getPolicyNo());// 保单号
            PrpCPRiskValuatSchema.setRiskCode(PrpCRiskValuatSchema
                    .getRiskCode());// 险种代码
            PrpCPRiskValuatSchema.setRiskValuatCode(PrpCRiskValuatSchema
                    .getRiskValuatCode());// 评估项代码
            PrpCPRiskValuatSchema.setRiskValuatValue(PrpCRiskValuatSchema
                    .getRiskValuatValue());// 评估项值
            PrpCPRiskValuatSchema.setSerialNo(PrpCRiskValuatSchema
                    .getSerialNo());// 序号
            PrpCPRiskValuatSchema.setValuatDesc(PrpCRiskValuatSchema
                    .getValuatDesc());// 评估项描述
            PrpCPRiskValuatSchema.setRemark(PrpCRiskValuatSchema.getRemark());// 备注
            PrpCPRiskValuatSchema.setFlag(PrpCRiskValuatSchema.getFlag());// 状态
            this.getBlPrpCPriskValuat().setArr(PrpCPRiskValuatSchema);
        }
    }

    /**
     * 负责生成地址数据表
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPaddress(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPaddressSchema prpCPaddressSchema = null;
        PrpCaddressSchema prpCaddressSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
            prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
            prpCPaddressSchema = new PrpCPaddressSchema();
            prpCPaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
            prpCPaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
            prpCPaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
            prpCPaddressSchema
                    .setAddressCode(prpCaddressSchema.getAddressCode());
            prpCPaddressSchema
                    .setAddressName(prpCaddressSchema.getAddressName());
            prpCPaddressSchema.setFlag(prpCaddressSchema.getFlag());
            prpCPaddressSchema.setProjectName(prpCaddressSchema
                    .getProjectName());
            prpCPaddressSchema.setPostCode(prpCaddressSchema.getPostCode());
            this.getBLPrpCPaddress().setArr(prpCPaddressSchema);
        }
    }

    /**
     * 负责生成驾驶员数据
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPcarDriver(BLPolicy blPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCPcarDriverSchema prpCPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(i);
            prpCPcarDriverSchema = new PrpCPcarDriverSchema();
            prpCPcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());// 保单号码
            prpCPcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());// 险种代码
            prpCPcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());// 标的序号
            prpCPcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());// 驾驶员序号
            prpCPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema
                    .getDrivingLicenseNo());// 驾驶证号码
            prpCPcarDriverSchema.setChangelessFlag(prpCcarDriverSchema
                    .getChangelessFlag());// 冻结标志
            prpCPcarDriverSchema.setDriverName(prpCcarDriverSchema
                    .getDriverName());// 驾驶人姓名
            prpCPcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema
                    .getIdentifyNumber());// 证件号码
            prpCPcarDriverSchema.setSex(prpCcarDriverSchema.getSex());// 性别
            prpCPcarDriverSchema.setAge(prpCcarDriverSchema.getAge());// 年龄
            prpCPcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());// 婚姻状态
            prpCPcarDriverSchema.setDriverAddress(prpCcarDriverSchema
                    .getDriverAddress());// 居住地址
            prpCPcarDriverSchema.setPossessNature(prpCcarDriverSchema
                    .getPossessNature());// 所有性质
            prpCPcarDriverSchema.setBusinessSource(prpCcarDriverSchema
                    .getBusinessSource());// 业务来源
            prpCPcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());// 累计违章次数
            prpCPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema
                    .getAcceptLicenseDate());// 持本驾驶证时间
            prpCPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema
                    .getReceiveLicenseYear());// 领证年份
            prpCPcarDriverSchema.setDrivingYears(prpCcarDriverSchema
                    .getDrivingYears());// 驾龄
            prpCPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema
                    .getCauseTroubleTimes());// 肇事次数
            prpCPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema
                    .getAwardLicenseOrgan());// 发证机关
            prpCPcarDriverSchema.setDrivingCarType(prpCcarDriverSchema
                    .getDrivingCarType());// 准驾车型
            prpCPcarDriverSchema.setAppliYearType(prpCcarDriverSchema
                    .getAppliYearType());// 使用年度
            prpCPcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
            this.getBLPrpCPcarDriver().setArr(prpCPcarDriverSchema);
        }
    }

    /**
     * 共保信息
     *
     */
    private void generatePrpCPcoins(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCcoinsSchema prpCcoinsSchema = null;
        PrpCPcoinsSchema prpCPcoinsSchema = null;
        int i = 0;
        for (i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
            prpCPcoinsSchema = new PrpCPcoinsSchema();
            prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
            prpCPcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
            prpCPcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo()); // 序列号
            prpCPcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo()); // 主共保单号
            prpCPcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode()); // 共保人代码
            prpCPcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName()); // 共保人名称
            prpCPcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType()); // 共保人类型
            prpCPcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate()); // 共保人出单比例
            prpCPcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag()); // 出单人标志
            prpCPcoinsSchema.setProportionFlag(prpCcoinsSchema
                    .getProportionFlag());
            prpCPcoinsSchema.setFlag(prpCcoinsSchema.getFlag());
            prpCPcoinsSchema.setReinsCiFlag(prpCcoinsSchema.getReinsCiFlag());
            prpCPcoinsSchema.setCoinsFlag(prpCcoinsSchema.getCoinsFlag());
            this.getBLPrpCPcoins().setArr(prpCPcoinsSchema);
        }
    }

    /**
     * 共保明细信息
     *
     */
    private void generatePrpCPcoinsDetail(BLPolicy blPolicy)
            throws UserException, Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = null;
        int i = 0;
        for (i = 0; i < blPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
            prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
            prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
            prpCPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema
                    .getPolicyNo());
            prpCPcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema
                    .getSerialNo()); // 序列号
            prpCPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema
                    .getCoinsCode()); // 共保人代码
            prpCPcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema
                    .getCoinsName()); // 共保人名称
            prpCPcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema
                    .getCurrency()); // 币别
            prpCPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema
                    .getCoinsAmount()); // 共保人保额
            prpCPcoinsDetailSchema
                    .setCoinsPremium(prpCcoinsDetailSchema.getCoinsPremium()); // 共保人保费
            prpCPcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema
                    .getAgentFee()); // 首席代理费
            prpCPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema
                    .getMiddleCostFee()); // 中间人费用
            prpCPcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema
                    .getOperateFee()); // 经营管理费
            prpCPcoinsDetailSchema.setFlag(prpCcoinsDetailSchema.getFlag());
            this.getBLPrpCPcoinsDetail().setArr(prpCPcoinsDetailSchema);
        }
    }

    /**
     * 负责生成告知
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPengage(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPengageSchema prpCPengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCengage().getSize(); i++) {
            prpCengageSchema = blPolicy.getBLPrpCengage().getArr(i);
            prpCPengageSchema = new PrpCPengageSchema();
            prpCPengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpCPengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpCPengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpCPengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpCPengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpCPengageSchema.setClauseCodeType(prpCengageSchema
                    .getClauseCodeType());
            prpCPengageSchema.setClauses(prpCengageSchema.getClauses());
            prpCPengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpCPengageSchema.setFlag(prpCengageSchema.getFlag());
            prpCPengageSchema.setTitleName(prpCengageSchema.getTitleName());
            this.getBLPrpCPengage().setArr(prpCPengageSchema);
        }
    }

    /**
     * 负责生成保额保费信息
     * @param blPolicy (Object)，
     * @exception UserException
     * @exception Exception
     */
    private void generatePrpCPfee(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPfeeSchema prpCPfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCfee().getSize(); i++) {
            prpCfeeSchema = blPolicy.getBLPrpCfee().getArr(i);
            prpCPfeeSchema = new PrpCPfeeSchema();
            prpCPfeeSchema.setPolicyNo(prpCfeeSchema.getPolicyNo()); // 保单号码
            prpCPfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode()); // 险种代码
            prpCPfeeSchema.setCurrency(prpCfeeSchema.getCurrency()); // 币别
            prpCPfeeSchema.setAmount(prpCfeeSchema.getAmount()); // 保额
            prpCPfeeSchema.setPremium(prpCfeeSchema.getPremium()); // 保费
            prpCPfeeSchema.setFlag(prpCfeeSchema.getFlag());
            prpCPfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1()); // 币别
            prpCPfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());// 参考汇率
            prpCPfeeSchema.setAmount1(prpCfeeSchema.getAmount1()); // 保额
            prpCPfeeSchema.setPremium1(prpCfeeSchema.getPremium1()); // 保费
            prpCPfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2()); // 币别
            prpCPfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());// 参考汇率
            prpCPfeeSchema.setAmount2(prpCfeeSchema.getAmount2()); // 保额
            prpCPfeeSchema.setPremium2(prpCfeeSchema.getPremium2()); // 保费
            this.getBLPrpCPfee().setArr(prpCPfeeSchema);
        }
    }
}
