package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.utility.string.ChgData;

/**
 * 承保保费试算-车险
 */
public class PremCalCarSettle {


    /**
     * 取投保数据，并放到试算数据类中
     * @param iblProposal 投保单对象
     * @return PremPrpItemCarSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     */
    public PremPrpItemCarSchema  getPrpTitemCarSchema(BLProposal iblProposal) throws IndexOutOfBoundsException,NullPointerException,
            Exception {
        PremPrpItemCarSchema mPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            PrpTitemCarSchema mPrpTitemCarSchema = iblProposal.getBLPrpTitemCar().getArr(0);
            // 标志位 香港车标志
            mPremPrpItemCarSchema.setHKFlag(mPrpTitemCarSchema.getHKFlag());
            // 投保单号码
            mPremPrpItemCarSchema.setProposalNo(mPrpTitemCarSchema.getProposalNo());
            // 险种代码
            mPremPrpItemCarSchema.setRiskCode(mPrpTitemCarSchema.getRiskCode());
            // 序号
            mPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(mPrpTitemCarSchema.getItemNo())));
            // 被保险人类别代码
            mPremPrpItemCarSchema.setInsuredTypeCode(mPrpTitemCarSchema.getInsuredTypeCode());
            // 车辆与被保险人关系
            mPremPrpItemCarSchema.setCarInsuredRelation(mPrpTitemCarSchema.getCarInsuredRelation());
            // 车主
            mPremPrpItemCarSchema.setCarOwner(mPrpTitemCarSchema.getCarOwner());
            // 条款代码
            mPremPrpItemCarSchema.setClauseType(mPrpTitemCarSchema.getClauseType());
            // 指定驾驶员标志
            mPremPrpItemCarSchema.setAgreeDriverFlag(mPrpTitemCarSchema.getAgreeDriverFlag());
            // 是否新增设备
            mPremPrpItemCarSchema.setNewDeviceFlag(mPrpTitemCarSchema.getNewDeviceFlag());
            // 车辆保单号
            mPremPrpItemCarSchema.setCarPolicyno(mPrpTitemCarSchema.getCarPolicyno());
            // 车牌号码
            mPremPrpItemCarSchema.setLicenseNo(mPrpTitemCarSchema.getLicenseNo());
            // 车牌颜色代码
            mPremPrpItemCarSchema.setLicenseColorCode(mPrpTitemCarSchema.getLicenseColorCode());
            // 车损险责任标志-点责任
            mPremPrpItemCarSchema.setCarLossTypeFlag(mPrpTitemCarSchema.getCarLossTypeFlag());
            // 车类型代码
            mPremPrpItemCarSchema.setCarKindCode(TransCode.convertCarKindCode(mPrpTitemCarSchema.getCarKindCode(),iblProposal.getBLPrpTmain().getArr(0).getStartDate()));
            // 标志位 香港车标志
            mPremPrpItemCarSchema.setHKFlag(mPrpTitemCarSchema.getHKFlag());
            // 香港车牌号码
            mPremPrpItemCarSchema.setHKLicenseNo(mPrpTitemCarSchema.getHKLicenseNo());
            // 发动机号
            mPremPrpItemCarSchema.setEngineNo(mPrpTitemCarSchema.getEngineNo());
            // 车辆识别代码（VIN码）
            mPremPrpItemCarSchema.setVINNo(mPrpTitemCarSchema.getVINNo());
            // 车架号
            mPremPrpItemCarSchema.setFrameNo(mPrpTitemCarSchema.getFrameNo());
            // 行驶区域代码
            mPremPrpItemCarSchema.setRunAreaCode(mPrpTitemCarSchema.getRunAreaCode());
            // 行驶区国别
            mPremPrpItemCarSchema.setRunAreaName(mPrpTitemCarSchema.getRunAreaName());
            // 行驶公里数 以年平均行驶数为主
            mPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData
                       .chgStrZero(mPrpTitemCarSchema.getRunMiles())) /(Integer.parseInt(ChgData.chgStrZero(mPrpTitemCarSchema.getUseYears()))==0 ?1 :Integer.parseInt(ChgData
                    .chgStrZero(iblProposal.getBLPrpTitemCar().getArr(0).getUseYears()))));
            // 初次登记日期
            mPremPrpItemCarSchema.setEnrollDate(mPrpTitemCarSchema.getEnrollDate());
            // 已使用年限
            mPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
                    .chgStrZero(mPrpTitemCarSchema.getUseYears())));
            // 厂牌型号
            mPremPrpItemCarSchema.setModelCode(mPrpTitemCarSchema.getModelCode());
            // 厂牌品牌名称
            mPremPrpItemCarSchema.setBrandName(mPrpTitemCarSchema.getBrandName());
            // 国产/进口标志
            mPremPrpItemCarSchema.setCountryNature(mPrpTitemCarSchema.getCountryNature());
            // 进口国别代码
            mPremPrpItemCarSchema.setCountryCode(mPrpTitemCarSchema.getCountryCode());
            // 使用性质代码
            mPremPrpItemCarSchema.setUseNatureCode(mPrpTitemCarSchema.getUseNatureCode());
            // 营业性质代码
            mPremPrpItemCarSchema.setBusinessClassCode(mPrpTitemCarSchema.getBusinessClassCode());
            // 座位数
            mPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
                    .chgStrZero(mPrpTitemCarSchema.getSeatCount())));
            // 备份投保座位数
            mPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
                    .chgStrZero(mPrpTitemCarSchema.getSeatCount())));
            // 吨位（吨）
            mPremPrpItemCarSchema.setTonCount(Double
                    .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                            .getTonCount())));
            // 车损险责任标志-点责任
            mPremPrpItemCarSchema.setCarLossTypeFlag(mPrpTitemCarSchema.getCarLossTypeFlag());
            // 排气量（升）--摩托车都以cc为单位
            if ("M0".equals(mPrpTitemCarSchema.getCarKindCode())) {
                mPremPrpItemCarSchema.setExhaustScale(Double
                       .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                           .getExhaustScale()))*1000);
            }
            else{
                mPremPrpItemCarSchema.setExhaustScale(Double
                       .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                           .getExhaustScale())));
            }
            // 颜色
            mPremPrpItemCarSchema.setColorCode(mPrpTitemCarSchema.getColorCode());
            // 安全设备配置
            mPremPrpItemCarSchema.setSafeDevice(mPrpTitemCarSchema.getSafeDevice());
            // 停放地点类型
            mPremPrpItemCarSchema.setParkSite(mPrpTitemCarSchema.getParkSite());
            // 车主住址
            mPremPrpItemCarSchema.setOwnerAddress(mPrpTitemCarSchema
                    .getOwnerAddress());
            // 改装情况
            mPremPrpItemCarSchema.setOtherNature(mPrpTitemCarSchema
                    .getOtherNature());
            // 费率分级
            mPremPrpItemCarSchema.setRateCode(mPrpTitemCarSchema.getRateCode());
            // 制造日期
            mPremPrpItemCarSchema.setMakeDate(mPrpTitemCarSchema.getMakeDate());
           // 车辆用途
            mPremPrpItemCarSchema.setCarUsage(mPrpTitemCarSchema.getCarUsage());
            // 币别
            mPremPrpItemCarSchema.setCurrency(mPrpTitemCarSchema.getCurrency());
            // 新车购置价-原币
            mPremPrpItemCarSchema.setPurchasePrice(Double
                    .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                            .getPurchasePrice())));
            // 实际价值-原币
            mPremPrpItemCarSchema.setActualValue(Double
                    .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                            .getActualValue())));
            // 发票号
            mPremPrpItemCarSchema.setInvoiceNo(mPrpTitemCarSchema.getInvoiceNo());
            // 是否贷款车
            mPremPrpItemCarSchema.setCarLoanFlag(mPrpTitemCarSchema.getCarLoanFlag());
            // 承保公司机构代码
            mPremPrpItemCarSchema.setInsurerCode(mPrpTitemCarSchema.getInsurerCode());
            // 上年保险公司
            mPremPrpItemCarSchema.setLastInsurer(mPrpTitemCarSchema.getLastInsurer());
            // 车辆安检状态
            mPremPrpItemCarSchema.setCarCheckStatus(mPrpTitemCarSchema.getCarCheckStatus());
            // 车辆安检人
            mPremPrpItemCarSchema.setCarChecker(mPrpTitemCarSchema.getCarChecker());
            // 车辆安检时间
            mPremPrpItemCarSchema.setCarCheckTime(mPrpTitemCarSchema.getCarCheckTime());
            // 特殊优惠比例
            mPremPrpItemCarSchema.setSpecialTreat(Double
                    .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                            .getSpecialTreat())));
            // 减免区域代码
            mPremPrpItemCarSchema.setRelievingAreaCode(mPrpTitemCarSchema.getRelievingAreaCode());
            // 车辆附加险保险金额合计
            mPremPrpItemCarSchema.setAddonCount(Double
                    .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                            .getAddonCount())));

            // 厂商代码
            mPremPrpItemCarSchema.setCarDealerCode(mPrpTitemCarSchema.getCarDealerCode());
            // 厂商名称
            mPremPrpItemCarSchema.setCarDealerName(mPrpTitemCarSchema.getCarDealerName());
            // 备注
            mPremPrpItemCarSchema.setRemark(mPrpTitemCarSchema.getRemark());
            // 标记
            mPremPrpItemCarSchema.setFlag(mPrpTitemCarSchema.getFlag());
            // 核定载人数
            mPremPrpItemCarSchema.setPSeatCount(getTSeatCount(iblProposal));
            // 投保前违章次数
            mPremPrpItemCarSchema.setLViolatedTimes(mPrpTitemCarSchema.getLViolatedTimes());
            // 投保前行政处罚次数
            mPremPrpItemCarSchema.setSViolatedTimes(mPrpTitemCarSchema.getSViolatedTimes());
            // 标志位 香港车标志
            mPremPrpItemCarSchema.setHKFlag(mPrpTitemCarSchema.getHKFlag());
            // 车损险责任标志
            mPremPrpItemCarSchema.setCarLossTypeFlag(mPrpTitemCarSchema.getCarLossTypeFlag());
            // 号牌种类代码
            mPremPrpItemCarSchema.setLicenseKindCode(iblProposal.getBLPrpTitemCar().getArr(0).getLicenseKindCode());
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPremPrpItemCarSchema;
    }

    /**
     * 取保单数据，并放到试算数据类中
     * @param mBLPolicy 保单对象
     * @return PremPrpItemCarSchema
     */
    public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy mBLPolicy)
                    throws IndexOutOfBoundsException, NullPointerException,
                    Exception {
        PremPrpItemCarSchema mPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            PrpCitemCarSchema mPrpCitemCarSchema = mBLPolicy .getBLPrpCitemCar().getArr(0);
            // 投保单号码
            mPremPrpItemCarSchema.setProposalNo(mPrpCitemCarSchema.getProposalNo());
            // 险种代码
            mPremPrpItemCarSchema.setRiskCode(mPrpCitemCarSchema.getRiskCode());
            // 序号
            mPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(mPrpCitemCarSchema.getItemNo())));
            // 被保险人类别代码
            mPremPrpItemCarSchema.setInsuredTypeCode(mPrpCitemCarSchema.getInsuredTypeCode());
            // 车辆与被保险人关系
            mPremPrpItemCarSchema.setCarInsuredRelation(mPrpCitemCarSchema.getCarInsuredRelation());
            // 车主
            mPremPrpItemCarSchema.setCarOwner(mPrpCitemCarSchema.getCarOwner());
            // 条款代码
            mPremPrpItemCarSchema.setClauseType(mPrpCitemCarSchema.getClauseType());
            // 指定驾驶员标志
            mPremPrpItemCarSchema.setAgreeDriverFlag(mPrpCitemCarSchema.getAgreeDriverFlag());
            // 是否新增设备
            mPremPrpItemCarSchema.setNewDeviceFlag(mPrpCitemCarSchema.getNewDeviceFlag());
            // 车辆保单号
            mPremPrpItemCarSchema.setCarPolicyno(mPrpCitemCarSchema.getCarPolicyno());
            // 车牌号码
            mPremPrpItemCarSchema.setLicenseNo(mPrpCitemCarSchema.getLicenseNo());
            // 车牌颜色代码
            mPremPrpItemCarSchema.setLicenseColorCode(mPrpCitemCarSchema.getLicenseColorCode());
            // 车类型代码
            mPremPrpItemCarSchema.setCarKindCode(TransCode.convertCarKindCode(mPrpCitemCarSchema.getCarKindCode(),mBLPolicy.getBLPrpCmain().getArr(0).getStartDate()));
            // 标志位 香港车标志
            mPremPrpItemCarSchema.setHKFlag(mPrpCitemCarSchema.getHKFlag());
            // 香港车牌号码
            mPremPrpItemCarSchema.setHKLicenseNo(mPrpCitemCarSchema.getHKLicenseNo());
            // 发动机号
            mPremPrpItemCarSchema.setEngineNo(mPrpCitemCarSchema.getEngineNo());
            // 车辆识别代码（VIN码）
            mPremPrpItemCarSchema.setVINNo(mPrpCitemCarSchema.getVINNo());
            // 车架号
            mPremPrpItemCarSchema.setFrameNo(mPrpCitemCarSchema.getFrameNo());
            // 行驶区域代码
            mPremPrpItemCarSchema.setRunAreaCode(mPrpCitemCarSchema.getRunAreaCode());
            // 行驶区国别
            mPremPrpItemCarSchema.setRunAreaName(mPrpCitemCarSchema.getRunAreaName());
            // 行驶公里数 以年平均行驶数为主
            mPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema.getRunMiles())) /
                          (Integer.parseInt(ChgData.chgStrZero(mPrpCitemCarSchema.getUseYears()))==0 ? 1:Integer.parseInt(ChgData
                         .chgStrZero(mPrpCitemCarSchema.getUseYears()))));
            // 初次登记日期
            mPremPrpItemCarSchema.setEnrollDate(mPrpCitemCarSchema.getEnrollDate());
            // 已使用年限
            mPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
                    .chgStrZero(mPrpCitemCarSchema.getUseYears())));
            // 厂牌型号
            mPremPrpItemCarSchema.setModelCode(mPrpCitemCarSchema.getModelCode());
            // 厂牌品牌名称
            mPremPrpItemCarSchema.setBrandName(mPrpCitemCarSchema.getBrandName());
            // 国产/进口标志
            mPremPrpItemCarSchema.setCountryNature(mPrpCitemCarSchema.getCountryNature());
            // 进口国别代码
            mPremPrpItemCarSchema.setCountryCode(mPrpCitemCarSchema.getCountryCode());
            // 使用性质代码
            mPremPrpItemCarSchema.setUseNatureCode(mPrpCitemCarSchema.getUseNatureCode());
            // 营业性质代码
            mPremPrpItemCarSchema.setBusinessClassCode(mPrpCitemCarSchema.getBusinessClassCode());
            // 座位数
            mPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
                    .chgStrZero(mPrpCitemCarSchema.getSeatCount())));
            // 备份投保座位数
            mPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
                    .chgStrZero(mPrpCitemCarSchema.getSeatCount())));
            // 吨位（吨）
            mPremPrpItemCarSchema.setTonCount(Double
                    .parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema
                            .getTonCount())));
            // 排气量（升）--摩托车都以cc为单位
            if ("M0".equals(mPrpCitemCarSchema.getCarKindCode())) {
                mPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema.getExhaustScale())) * 1000L);
            }
            else{
                mPremPrpItemCarSchema.setExhaustScale(Double
                 .parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema
                   .getExhaustScale())));
            }
            // 颜色
            mPremPrpItemCarSchema.setColorCode(mPrpCitemCarSchema.getColorCode());
            // 安全设备配置
            mPremPrpItemCarSchema.setSafeDevice(mPrpCitemCarSchema.getSafeDevice());
            // 停放地点类型
            mPremPrpItemCarSchema.setParkSite(mPrpCitemCarSchema.getParkSite());
            // 车主住址
            mPremPrpItemCarSchema.setOwnerAddress(mPrpCitemCarSchema
                    .getOwnerAddress());
            // 改装情况
            mPremPrpItemCarSchema.setOtherNature(mPrpCitemCarSchema
                    .getOtherNature());
            // 费率分级
            mPremPrpItemCarSchema.setRateCode(mPrpCitemCarSchema.getRateCode());
            // 制造日期
            mPremPrpItemCarSchema.setMakeDate(mPrpCitemCarSchema.getMakeDate());
            // 车辆用途
            mPremPrpItemCarSchema.setCarUsage(mPrpCitemCarSchema.getCarUsage());
            // 币别
            mPremPrpItemCarSchema.setCurrency(mPrpCitemCarSchema.getCurrency());
            // 新车购置价-原币
            mPremPrpItemCarSchema.setPurchasePrice(Double
                    .parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema
                            .getPurchasePrice())));
            // 实际价值-原币
            mPremPrpItemCarSchema.setActualValue(Double
                    .parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema
                            .getActualValue())));
            // 发票号
            mPremPrpItemCarSchema.setInvoiceNo(mPrpCitemCarSchema.getInvoiceNo());
            // 是否贷款车
            mPremPrpItemCarSchema.setCarLoanFlag(mPrpCitemCarSchema.getCarLoanFlag());
            // 承保公司机构代码
            mPremPrpItemCarSchema.setInsurerCode(mPrpCitemCarSchema.getInsurerCode());
            // 上年保险公司
            mPremPrpItemCarSchema.setLastInsurer(mPrpCitemCarSchema.getLastInsurer());
            // 车辆安检状态
            mPremPrpItemCarSchema.setCarCheckStatus(mPrpCitemCarSchema.getCarCheckStatus());
            // 车辆安检人
            mPremPrpItemCarSchema.setCarChecker(mPrpCitemCarSchema.getCarChecker());
            // 车辆安检时间
            mPremPrpItemCarSchema.setCarCheckTime(mPrpCitemCarSchema.getCarCheckTime());
            // 特殊优惠比例
            mPremPrpItemCarSchema.setSpecialTreat(Double
                    .parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema
                            .getSpecialTreat())));
            // 减免区域代码
            mPremPrpItemCarSchema.setRelievingAreaCode(mPrpCitemCarSchema.getRelievingAreaCode());
            // 车辆附加险保险金额合计
            mPremPrpItemCarSchema.setAddonCount(Double
                    .parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema
                            .getAddonCount())));
            // 厂商代码
            mPremPrpItemCarSchema.setCarDealerCode(mPrpCitemCarSchema.getCarDealerCode());
            // 厂商名称
            mPremPrpItemCarSchema.setCarDealerName(mPrpCitemCarSchema.getCarDealerName());
            // 备注
            mPremPrpItemCarSchema.setRemark(mPrpCitemCarSchema.getRemark());
            // 标记
            mPremPrpItemCarSchema.setFlag(mPrpCitemCarSchema.getFlag());
            // 核定载人数
            mPremPrpItemCarSchema.setPSeatCount(getCSeatCount(mBLPolicy));
            // 投保前违章次数
            mPremPrpItemCarSchema.setLViolatedTimes(mPrpCitemCarSchema.getLViolatedTimes());
            // 投保前行政处罚次数
            mPremPrpItemCarSchema.setSViolatedTimes(mPrpCitemCarSchema.getSViolatedTimes());
            // 车损险责任标志
            mPremPrpItemCarSchema.setCarLossTypeFlag(mPrpCitemCarSchema.getCarLossTypeFlag());
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPremPrpItemCarSchema;
    }
}
