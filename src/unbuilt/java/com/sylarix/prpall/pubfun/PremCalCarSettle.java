/*
 * Converts proposal (BLProposal), policy (BLPolicy) and endorsement (BLEndorse) objects into the
 * flat Prem* schemas used for motor premium trial calculation, and derives counts, flags and
 * premium totals from their kind-item lists. Extractor methods copy the first car, car-ship-tax,
 * insured or car-ext record, or one kind item looked up by number, parsing string fields into
 * numbers on the way. getCalValue and SZgetCalValue then merge the main, car, kind-item and
 * insured schemas into a PremCalValueSchema by mapping codes to integer categories and banding
 * prices, amounts, seats and tonnage. Methods named with T read proposal lists, C read policy
 * lists and P read endorsement lists, and most C and P totals skip kind items whose flag starts
 * with "B". The class has no fields, so calls share no state; SZgetCalValue compares its dblABflag
 * argument against the 1 and 2 that getTABFlag and getCABFlag return.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.schema.PremPrpCarShipSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import org.apache.commons.lang.StringUtils;
import com.sylarix.prpall.schema.PrpTitemKindSchema;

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
        // The result is created before the try block so that a caller always gets an object back:
        // if any step below throws, the fields set before the failure keep their copied values and
        // every later field stays at the schema's default.
        PremPrpItemCarSchema mPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            // Only the first car record of the proposal is read; any further records are ignored.
            // Most fields are copied as strings, while item number, seat count, tonnage, prices,
            // special treat and addon count go through ChgData.chgStrZero and then a parse into
            // int or double. The car kind code is not copied raw but passed through
            // TransCode.convertCarKindCode together with the main record's start date. Run miles
            // become a yearly figure by dividing by the use years, with zero years treated as one,
            // so 60000 over 3 years gives 20000 and 60000 over 0 years stays 60000. PSeatCount
            // comes from getTSeatCount, the summed D1 quantities.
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
                // The "M0" test is made on the raw car kind code, not on the converted code stored
                // above, and multiplies the parsed exhaust scale by 1000, so a stored "0.15"
                // becomes 150.0.
                mPremPrpItemCarSchema.setExhaustScale(Double
                       .parseDouble(ChgData.chgStrZero(mPrpTitemCarSchema
                           .getExhaustScale()))*1000);
            }
            else{
                // Every other car kind keeps the exhaust scale exactly as parsed.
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
            // All three handlers only print the stack trace and fall through to the return, so a
            // failure is never reported to the caller other than through the console output.
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned in all cases, complete or partly filled; callers that need to detect failure
        // have to inspect the fields themselves.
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
        // Same construction as the proposal variant, but the source is the policy's first car
        // record and the start date for car kind conversion comes from the policy main record.
        PremPrpItemCarSchema mPremPrpItemCarSchema = new PremPrpItemCarSchema();
        try {
            // Only index 0 of the policy car list is used. The field handling mirrors
            // getPrpTitemCarSchema: numeric fields pass through ChgData.chgStrZero before parsing,
            // run miles are divided by use years with zero treated as one (for example 45000 miles
            // over 5 years gives 9000), PSeatCount comes from getCSeatCount so D1 items flagged
            // "B" are left out, and the car kind code is converted through
            // TransCode.convertCarKindCode.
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
                // The long literal 1000L is widened to double in the multiplication, so the result
                // is the same as multiplying by 1000; a raw "M0" car with "0.125" gets 125.0.
                mPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(mPrpCitemCarSchema.getExhaustScale())) * 1000L);
            }
            else{
                // Car kinds other than the raw "M0" keep the parsed exhaust scale unchanged.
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
            // As in the proposal variant, failures are printed and swallowed; the schema built so
            // far is still returned below.
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned schema may be partial if any getter, getArr call or number parse failed
        // above.
        return mPremPrpItemCarSchema;
    }

	/*
	 * Builds a PremPrpCarShipSchema from the first vehicle record and the first vehicle and
	 * vessel tax record of the proposal, converting string fields to numbers where needed.
	 */
	public PremPrpCarShipSchema getPrpTCarShipSchema(BLProposal BLProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// The local variable shares its name with its class, which is legal Java; inside this
		// method PremPrpCarShipSchema refers to the variable whenever it is used as a value.
		PremPrpCarShipSchema PremPrpCarShipSchema = new PremPrpCarShipSchema();
		try {
			// Every field in the first block is read from index 0 of the proposal's car list by
			// re-fetching it each time; unlike getPrpTitemCarSchema, the car kind code is copied
			// raw without TransCode conversion.
			PremPrpCarShipSchema.setProposalNo(BLProposal.getBLPrpTitemCar().getArr(0).getProposalNo()); // 投保单号
			PremPrpCarShipSchema.setRiskCode(BLProposal.getBLPrpTitemCar().getArr(0).getRiskCode()); // 险种代码
			// The item number is passed through ChgData.chgStrZero and then Integer.parseInt; a
			// value that is not an integer string raises NumberFormatException, which the last
			// catch block prints before returning the partial schema.
			PremPrpCarShipSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
					.getItemNo()))); // 保险项目号
			PremPrpCarShipSchema.setInsuredTypeCode(BLProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode()); // 被保险人类型
			PremPrpCarShipSchema.setCarInsuredRelation(BLProposal.getBLPrpTitemCar().getArr(0)
					.getCarInsuredRelation()); // 被保险人与车主关系
			PremPrpCarShipSchema.setCarOwner(BLProposal.getBLPrpTitemCar().getArr(0).getCarOwner()); // 车主
			PremPrpCarShipSchema.setClauseType(BLProposal.getBLPrpTitemCar().getArr(0).getClauseType()); // 条款类型
			PremPrpCarShipSchema.setAgreeDriverFlag(BLProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag()); // 指定驾驶人标志
			PremPrpCarShipSchema.setNewDeviceFlag(BLProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag()); // 新增设备标志
			PremPrpCarShipSchema.setCarPolicyno(BLProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno()); // 保单号
			PremPrpCarShipSchema.setLicenseNo(BLProposal.getBLPrpTitemCar().getArr(0).getLicenseNo()); // 号牌号码
			PremPrpCarShipSchema.setLicenseColorCode(BLProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode()); // 号牌底色
			PremPrpCarShipSchema.setCarKindCode(BLProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()); // 车辆种类
			PremPrpCarShipSchema.setHKFlag(BLProposal.getBLPrpTitemCar().getArr(0).getHKFlag()); // 港澳标志
			PremPrpCarShipSchema.setHKLicenseNo(BLProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo()); // 港澳车牌号
			PremPrpCarShipSchema.setEngineNo(BLProposal.getBLPrpTitemCar().getArr(0).getEngineNo()); // 发动机号码
			PremPrpCarShipSchema.setVINNo(BLProposal.getBLPrpTitemCar().getArr(0).getVINNo()); // VIN码
			PremPrpCarShipSchema.setFrameNo(BLProposal.getBLPrpTitemCar().getArr(0).getFrameNo()); // 车架号
			PremPrpCarShipSchema.setRunAreaCode(BLProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode()); // 行驶区域代码
			PremPrpCarShipSchema.setRunAreaName(BLProposal.getBLPrpTitemCar().getArr(0).getRunAreaName()); // 行驶区域名称
			// Run miles are turned into a yearly average by dividing by use years, with zero use
			// years replaced by one to avoid dividing by zero; 30000 miles and 2 years give
			// 15000.0, and 30000 with 0 years stays 30000.0.
			PremPrpCarShipSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getRunMiles()))
					/ (Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0).getUseYears())) == 0 ? 1
							: Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
									.getUseYears())))); // 年行驶公里数
			PremPrpCarShipSchema.setEnrollDate(BLProposal.getBLPrpTitemCar().getArr(0).getEnrollDate()); // 车辆初登日期
			// Use years are parsed the same way as in the divisor above, so both come from the
			// same source string.
			PremPrpCarShipSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
					.getUseYears()))); // 车辆使用年限
			PremPrpCarShipSchema.setModelCode(BLProposal.getBLPrpTitemCar().getArr(0).getModelCode()); // 车辆型号代码
			PremPrpCarShipSchema.setBrandName(BLProposal.getBLPrpTitemCar().getArr(0).getBrandName()); // 厂牌名称
			PremPrpCarShipSchema.setCountryNature(BLProposal.getBLPrpTitemCar().getArr(0).getCountryNature()); // 国产/进口车标志
			PremPrpCarShipSchema.setCountryCode(BLProposal.getBLPrpTitemCar().getArr(0).getCountryCode()); // 进口国
			PremPrpCarShipSchema.setUseNatureCode(BLProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode()); // 使用性质代码
			PremPrpCarShipSchema.setBusinessClassCode(BLProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode()); // 业务类别代码
			// Seat count and its backup copy on the next line come from the same source field, so
			// they start equal.
			PremPrpCarShipSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSeatCount()))); // 核定载客
			PremPrpCarShipSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSeatCount()))); // 核定载客
			PremPrpCarShipSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getTonCount()))); // 核定吨位
			// Motor-cycle handling matches the other extractors: only the raw code "M0" gets its
			// exhaust scale multiplied by 1000, so "0.25" becomes 250.0.
			if ("M0".equals(BLProposal.getBLPrpTitemCar().getArr(0).getCarKindCode())) {
				PremPrpCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(BLProposal
						.getBLPrpTitemCar().getArr(0).getExhaustScale())) * 1000); // 排气量/功率
			} else {
				// Any other car kind, including codes that start with M but are not exactly "M0",
				// keeps the parsed value.
				PremPrpCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(BLProposal
						.getBLPrpTitemCar().getArr(0).getExhaustScale()))); // 排气量/功率
			}

			PremPrpCarShipSchema.setColorCode(BLProposal.getBLPrpTitemCar().getArr(0).getColorCode()); // 车身颜色
			PremPrpCarShipSchema.setSafeDevice(BLProposal.getBLPrpTitemCar().getArr(0).getSafeDevice()); // 安全设备
			PremPrpCarShipSchema.setParkSite(BLProposal.getBLPrpTitemCar().getArr(0).getParkSite()); // 停放地点
			PremPrpCarShipSchema.setOwnerAddress(BLProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress()); // 车主地址
			PremPrpCarShipSchema.setOtherNature(BLProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
			PremPrpCarShipSchema.setRateCode(BLProposal.getBLPrpTitemCar().getArr(0).getRateCode()); // 费率代码
			PremPrpCarShipSchema.setMakeDate(BLProposal.getBLPrpTitemCar().getArr(0).getMakeDate()); // 车辆出厂日期
			PremPrpCarShipSchema.setCarUsage(BLProposal.getBLPrpTitemCar().getArr(0).getCarUsage()); // 汽车用途
			PremPrpCarShipSchema.setCurrency(BLProposal.getBLPrpTitemCar().getArr(0).getCurrency()); // 币种
			PremPrpCarShipSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getPurchasePrice()))); // 购置价
			PremPrpCarShipSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getActualValue()))); // 实际价值
			PremPrpCarShipSchema.setInvoiceNo(BLProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo()); // 发票号
			PremPrpCarShipSchema.setCarLoanFlag(BLProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag()); // 车贷情况
			PremPrpCarShipSchema.setInsurerCode(BLProposal.getBLPrpTitemCar().getArr(0).getInsurerCode()); // 投保公司
			PremPrpCarShipSchema.setLastInsurer(BLProposal.getBLPrpTitemCar().getArr(0).getLastInsurer()); // 上年投保公司
			PremPrpCarShipSchema.setCarCheckStatus(BLProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus()); // 车辆检查状态
			PremPrpCarShipSchema.setCarChecker(BLProposal.getBLPrpTitemCar().getArr(0).getCarChecker()); // 车辆检验员
			PremPrpCarShipSchema.setCarCheckTime(BLProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime()); // 车辆检验时间
			PremPrpCarShipSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSpecialTreat())));
			PremPrpCarShipSchema.setRelievingAreaCode(BLProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
			PremPrpCarShipSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getAddonCount())));
			PremPrpCarShipSchema.setCarDealerCode(BLProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode()); // 交易车商代码
			PremPrpCarShipSchema.setCarDealerName(BLProposal.getBLPrpTitemCar().getArr(0).getCarDealerName()); // 交易车商名称
			PremPrpCarShipSchema.setRemark(BLProposal.getBLPrpTitemCar().getArr(0).getRemark()); // 备注
			PremPrpCarShipSchema.setFlag(BLProposal.getBLPrpTitemCar().getArr(0).getFlag()); // 标志
			PremPrpCarShipSchema.setLViolatedTimes(BLProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
			PremPrpCarShipSchema.setSViolatedTimes(BLProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());

			// From here on the fields come from index 0 of the proposal's car-ship-tax list, so
			// the proposal must hold at least one tax record as well as one car record or the
			// method stops at this point.
			PremPrpCarShipSchema.setAreaCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getAreaCode());
			PremPrpCarShipSchema.setComCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getComCode());
			// This overwrites the license number copied from the car record earlier, so the tax
			// record's value is the one that ends up in the schema.
			PremPrpCarShipSchema.setLicenseNo(BLProposal.getBLPrpTcarshipTax().getArr(0).getLicenseNo());
			PremPrpCarShipSchema.setLicenseType(BLProposal.getBLPrpTcarshipTax().getArr(0).getLicenseType());
			PremPrpCarShipSchema.setCarKindJG(BLProposal.getBLPrpTcarshipTax().getArr(0).getCarKindJG());
			PremPrpCarShipSchema.setTaxItemCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemCode());
			PremPrpCarShipSchema.setTaxItemName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemName());
			PremPrpCarShipSchema.setTaxItemDetailCode(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxItemDetailCode());
			PremPrpCarShipSchema.setTaxItemDetailName(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxItemDetailName());
			PremPrpCarShipSchema.setBaseTaxAtion(BLProposal.getBLPrpTcarshipTax().getArr(0).getBaseTaxAtion());
			PremPrpCarShipSchema.setTaxPayerCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxPayerCode());
			PremPrpCarShipSchema.setTaxPayerName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxPayerName());
			PremPrpCarShipSchema.setIdentifyNumber(BLProposal.getBLPrpTcarshipTax().getArr(0).getIdentifyNumber());
			PremPrpCarShipSchema.setTaxPayerIdentifier(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxPayerIdentifier());
			PremPrpCarShipSchema.setTaxRelifFlag(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxRelifFlag());
			PremPrpCarShipSchema.setRelifReason(BLProposal.getBLPrpTcarshipTax().getArr(0).getRelifReason());
			PremPrpCarShipSchema.setFreeRate(BLProposal.getBLPrpTcarshipTax().getArr(0).getFreeRate());
			PremPrpCarShipSchema.setFreeRateText(BLProposal.getBLPrpTcarshipTax().getArr(0).getFreeRateText());
			PremPrpCarShipSchema.setTaxComCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxComCode());
			PremPrpCarShipSchema.setTaxComName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxComName());
			PremPrpCarShipSchema.setRegisterArea(BLProposal.getBLPrpTcarshipTax().getArr(0).getRegisterArea());
			PremPrpCarShipSchema.setPaidFreeCertificate(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getPaidFreeCertificate());
			PremPrpCarShipSchema.setTaxUnit(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxUnit());
			PremPrpCarShipSchema.setTaxUnitText(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxUnitText());
			PremPrpCarShipSchema.setAllMass(BLProposal.getBLPrpTcarshipTax().getArr(0).getAllMass());
			PremPrpCarShipSchema.setCompleteKerbMass(BLProposal.getBLPrpTcarshipTax().getArr(0).getCompleteKerbMass());
			PremPrpCarShipSchema.setCalculateMode(BLProposal.getBLPrpTcarshipTax().getArr(0).getCalculateMode());
			PremPrpCarShipSchema.setFunType(BLProposal.getBLPrpTcarshipTax().getArr(0).getFunType());
			PremPrpCarShipSchema.setPayLastYear(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayLastYear());
			PremPrpCarShipSchema.setHisPolicyEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getHisPolicyEndDate());
			PremPrpCarShipSchema.setTaxDue(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxDue());
			PremPrpCarShipSchema.setTaxActual(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxActual());
			PremPrpCarShipSchema.setTaxRelief(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxRelief());
			PremPrpCarShipSchema.setPayThisYear(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayThisYear());
			PremPrpCarShipSchema.setPayStartDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayStartDate());
			PremPrpCarShipSchema.setPayEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayEndDate());
			PremPrpCarShipSchema.setPreviousPay(BLProposal.getBLPrpTcarshipTax().getArr(0).getPreviousPay());
			PremPrpCarShipSchema.setLateFee(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFee());
			PremPrpCarShipSchema.setLateFeeStartDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFeeStartDate());
			PremPrpCarShipSchema.setLateFeeEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFeeEndDate());
			PremPrpCarShipSchema.setSumPayTax(BLProposal.getBLPrpTcarshipTax().getArr(0).getSumPayTax());
			PremPrpCarShipSchema.setCommissionRate(BLProposal.getBLPrpTcarshipTax().getArr(0).getCommissionRate());
			PremPrpCarShipSchema.setCommissionTax(BLProposal.getBLPrpTcarshipTax().getArr(0).getCommissionTax());
			PremPrpCarShipSchema.setLeviedDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLeviedDate());
			PremPrpCarShipSchema.setPayTaxTimes(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayTaxTimes());
			PremPrpCarShipSchema.setFinalFlag(BLProposal.getBLPrpTcarshipTax().getArr(0).getFinalFlag());
			PremPrpCarShipSchema.setClosingDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getClosingDate());
			PremPrpCarShipSchema.setExtendChar1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendChar1());
			PremPrpCarShipSchema.setExtendChar2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendChar2());
			PremPrpCarShipSchema.setExtendNum1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendNum1());
			PremPrpCarShipSchema.setExtendNum2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendNum2());
			PremPrpCarShipSchema.setExtendDate1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendDate1());
			PremPrpCarShipSchema.setExtendDate2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendDate2());

		} catch (IndexOutOfBoundsException iobe) {
			// Printing replaces propagation here as in the other extractors; a missing tax record
			// leaves every tax field unset while the car fields above stay filled.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned whether or not the copy completed.
		return PremPrpCarShipSchema;
	}

    /**
     * Policy counterpart of getPrpTCarShipSchema: it fills a PremPrpCarShipSchema from index 0 of
     * the policy car list and then index 0 of the policy car-ship-tax list, with the same numeric
     * parsing, the same use-years division and the same "M0" exhaust scaling.
     */
    public PremPrpCarShipSchema getPrpCCarShipSchema(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        // Declared and created in two steps, but the effect is the same as a single initialised
        // declaration; the object exists before the try so it can always be returned.
        PremPrpCarShipSchema oPrpCCarShipSchema;

        oPrpCCarShipSchema = new PremPrpCarShipSchema();

        try
        {
            // Each setter re-reads getArr(0) from the policy car list; if that list is empty the
            // first call fails and no field is set.
            oPrpCCarShipSchema.setProposalNo(iblPolicy.getBLPrpCitemCar().getArr(0).getProposalNo());
            oPrpCCarShipSchema.setRiskCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRiskCode());
            oPrpCCarShipSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getItemNo())));
            oPrpCCarShipSchema.setInsuredTypeCode(iblPolicy.getBLPrpCitemCar().getArr(0).getInsuredTypeCode());
            oPrpCCarShipSchema.setCarInsuredRelation(iblPolicy.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());
            oPrpCCarShipSchema.setCarOwner(iblPolicy.getBLPrpCitemCar().getArr(0).getCarOwner());
            oPrpCCarShipSchema.setClauseType(iblPolicy.getBLPrpCitemCar().getArr(0).getClauseType());
            oPrpCCarShipSchema.setAgreeDriverFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getAgreeDriverFlag());
            oPrpCCarShipSchema.setNewDeviceFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getNewDeviceFlag());
            oPrpCCarShipSchema.setCarPolicyno(iblPolicy.getBLPrpCitemCar().getArr(0).getCarPolicyno());
            oPrpCCarShipSchema.setLicenseNo(iblPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo());
            oPrpCCarShipSchema.setLicenseColorCode(iblPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());
            // The car kind code is stored as found on the policy, without the TransCode conversion
            // that getPrpCitemCarSchema applies.
            oPrpCCarShipSchema.setCarKindCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
            oPrpCCarShipSchema.setHKFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());
            oPrpCCarShipSchema.setHKLicenseNo(iblPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());
            oPrpCCarShipSchema.setEngineNo(iblPolicy.getBLPrpCitemCar().getArr(0).getEngineNo());
            oPrpCCarShipSchema.setVINNo(iblPolicy.getBLPrpCitemCar().getArr(0).getVINNo());
            oPrpCCarShipSchema.setFrameNo(iblPolicy.getBLPrpCitemCar().getArr(0).getFrameNo());
            oPrpCCarShipSchema.setRunAreaCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());
            oPrpCCarShipSchema.setRunAreaName(iblPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());
            // Yearly run miles: total run miles divided by use years, with a use-years value of
            // zero replaced by one; 24000 and 4 years give 6000.0.
            oPrpCCarShipSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getRunMiles()))/(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))==0?1:Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears()))));
            oPrpCCarShipSchema.setEnrollDate(iblPolicy.getBLPrpCitemCar().getArr(0).getEnrollDate());
            oPrpCCarShipSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getUseYears())));
            oPrpCCarShipSchema.setModelCode(iblPolicy.getBLPrpCitemCar().getArr(0).getModelCode());
            oPrpCCarShipSchema.setBrandName(iblPolicy.getBLPrpCitemCar().getArr(0).getBrandName());
            oPrpCCarShipSchema.setCountryNature(iblPolicy.getBLPrpCitemCar().getArr(0).getCountryNature());
            oPrpCCarShipSchema.setCountryCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCountryCode());
            oPrpCCarShipSchema.setUseNatureCode(iblPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode());
            oPrpCCarShipSchema.setBusinessClassCode(iblPolicy.getBLPrpCitemCar().getArr(0).getBusinessClassCode());
            oPrpCCarShipSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            oPrpCCarShipSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSeatCount())));
            oPrpCCarShipSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getTonCount())));
            // Only the exact raw code "M0" multiplies the exhaust scale by 1000.
            if("M0".equals(iblPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode())){
            	oPrpCCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())) * 1000);
            }else{
            	oPrpCCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale())));
            }
            
            oPrpCCarShipSchema.setColorCode(iblPolicy.getBLPrpCitemCar().getArr(0).getColorCode());
            oPrpCCarShipSchema.setSafeDevice(iblPolicy.getBLPrpCitemCar().getArr(0).getSafeDevice());
            oPrpCCarShipSchema.setParkSite(iblPolicy.getBLPrpCitemCar().getArr(0).getParkSite());
            oPrpCCarShipSchema.setOwnerAddress(iblPolicy.getBLPrpCitemCar().getArr(0).getOwnerAddress());
            oPrpCCarShipSchema.setOtherNature(iblPolicy.getBLPrpCitemCar().getArr(0).getOtherNature());
            oPrpCCarShipSchema.setRateCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRateCode());
            oPrpCCarShipSchema.setMakeDate(iblPolicy.getBLPrpCitemCar().getArr(0).getMakeDate());
            oPrpCCarShipSchema.setCarUsage(iblPolicy.getBLPrpCitemCar().getArr(0).getCarUsage());
            oPrpCCarShipSchema.setCurrency(iblPolicy.getBLPrpCitemCar().getArr(0).getCurrency());
            oPrpCCarShipSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getPurchasePrice())));
            oPrpCCarShipSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getActualValue())));
            oPrpCCarShipSchema.setInvoiceNo(iblPolicy.getBLPrpCitemCar().getArr(0).getInvoiceNo());
            oPrpCCarShipSchema.setCarLoanFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getCarLoanFlag());
            oPrpCCarShipSchema.setInsurerCode(iblPolicy.getBLPrpCitemCar().getArr(0).getInsurerCode());
            oPrpCCarShipSchema.setLastInsurer(iblPolicy.getBLPrpCitemCar().getArr(0).getLastInsurer());
            oPrpCCarShipSchema.setCarCheckStatus(iblPolicy.getBLPrpCitemCar().getArr(0).getCarCheckStatus());
            oPrpCCarShipSchema.setCarChecker(iblPolicy.getBLPrpCitemCar().getArr(0).getCarChecker());
            oPrpCCarShipSchema.setCarCheckTime(iblPolicy.getBLPrpCitemCar().getArr(0).getCarCheckTime());
            oPrpCCarShipSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getSpecialTreat())));
            oPrpCCarShipSchema.setRelievingAreaCode(iblPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());
            oPrpCCarShipSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemCar().getArr(0).getAddonCount())));
            oPrpCCarShipSchema.setCarDealerCode(iblPolicy.getBLPrpCitemCar().getArr(0).getCarDealerCode());
            oPrpCCarShipSchema.setCarDealerName(iblPolicy.getBLPrpCitemCar().getArr(0).getCarDealerName());
            oPrpCCarShipSchema.setRemark(iblPolicy.getBLPrpCitemCar().getArr(0).getRemark());
            oPrpCCarShipSchema.setFlag(iblPolicy.getBLPrpCitemCar().getArr(0).getFlag());
            oPrpCCarShipSchema.setLViolatedTimes(iblPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());
            oPrpCCarShipSchema.setSViolatedTimes(iblPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());
            // Tax fields begin here and need index 0 of the policy car-ship-tax list; if it is
            // absent the car fields above are kept and the tax fields stay unset.
            oPrpCCarShipSchema.setAreaCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getAreaCode());
            oPrpCCarShipSchema.setComCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getComCode());
            // Replaces the license number taken from the car record, so the tax record decides the
            // final value.
            oPrpCCarShipSchema.setLicenseNo(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLicenseNo());
            oPrpCCarShipSchema.setLicenseType(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLicenseType());
            oPrpCCarShipSchema.setCarKindJG(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCarKindJG());
            oPrpCCarShipSchema.setTaxItemCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemCode());
            oPrpCCarShipSchema.setTaxItemName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemName());
            oPrpCCarShipSchema.setTaxItemDetailCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailCode());
            oPrpCCarShipSchema.setTaxItemDetailName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxItemDetailName());
            oPrpCCarShipSchema.setBaseTaxAtion(iblPolicy.getBLPrpCcarshipTax().getArr(0).getBaseTaxAtion());
            oPrpCCarShipSchema.setTaxPayerCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerCode());
            oPrpCCarShipSchema.setTaxPayerName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerName());
            oPrpCCarShipSchema.setIdentifyNumber(iblPolicy.getBLPrpCcarshipTax().getArr(0).getIdentifyNumber());
            oPrpCCarShipSchema.setTaxPayerIdentifier(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxPayerIdentifier());
            oPrpCCarShipSchema.setTaxRelifFlag(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelifFlag());
            oPrpCCarShipSchema.setRelifReason(iblPolicy.getBLPrpCcarshipTax().getArr(0).getRelifReason());
            oPrpCCarShipSchema.setFreeRate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFreeRate());
            oPrpCCarShipSchema.setFreeRateText(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFreeRateText());
            oPrpCCarShipSchema.setTaxComCode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComCode());
            oPrpCCarShipSchema.setTaxComName(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxComName());
            oPrpCCarShipSchema.setRegisterArea(iblPolicy.getBLPrpCcarshipTax().getArr(0).getRegisterArea());
            oPrpCCarShipSchema.setPaidFreeCertificate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPaidFreeCertificate());
            oPrpCCarShipSchema.setTaxUnit(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnit());
            oPrpCCarShipSchema.setTaxUnitText(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxUnitText());
            oPrpCCarShipSchema.setAllMass(iblPolicy.getBLPrpCcarshipTax().getArr(0).getAllMass());
            oPrpCCarShipSchema.setCompleteKerbMass(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCompleteKerbMass());
            oPrpCCarShipSchema.setCalculateMode(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCalculateMode());
            oPrpCCarShipSchema.setFunType(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFunType());
            oPrpCCarShipSchema.setPayLastYear(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayLastYear());
            oPrpCCarShipSchema.setHisPolicyEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getHisPolicyEndDate());
            oPrpCCarShipSchema.setTaxDue(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxDue());
            oPrpCCarShipSchema.setTaxActual(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxActual());
            oPrpCCarShipSchema.setTaxRelief(iblPolicy.getBLPrpCcarshipTax().getArr(0).getTaxRelief());
            oPrpCCarShipSchema.setPayThisYear(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayThisYear());
            oPrpCCarShipSchema.setPayStartDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayStartDate());
            oPrpCCarShipSchema.setPayEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayEndDate());
            oPrpCCarShipSchema.setPreviousPay(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPreviousPay());
            oPrpCCarShipSchema.setLateFee(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFee());
            oPrpCCarShipSchema.setLateFeeStartDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFeeStartDate());
            oPrpCCarShipSchema.setLateFeeEndDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLateFeeEndDate());
            oPrpCCarShipSchema.setSumPayTax(iblPolicy.getBLPrpCcarshipTax().getArr(0).getSumPayTax());
            oPrpCCarShipSchema.setCommissionRate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCommissionRate());
            oPrpCCarShipSchema.setCommissionTax(iblPolicy.getBLPrpCcarshipTax().getArr(0).getCommissionTax());
            oPrpCCarShipSchema.setLeviedDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getLeviedDate());
            oPrpCCarShipSchema.setPayTaxTimes(iblPolicy.getBLPrpCcarshipTax().getArr(0).getPayTaxTimes());
            oPrpCCarShipSchema.setFinalFlag(iblPolicy.getBLPrpCcarshipTax().getArr(0).getFinalFlag());
            oPrpCCarShipSchema.setClosingDate(iblPolicy.getBLPrpCcarshipTax().getArr(0).getClosingDate());
            oPrpCCarShipSchema.setExtendChar1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendChar1());
            oPrpCCarShipSchema.setExtendChar2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendChar2());
            oPrpCCarShipSchema.setExtendNum1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendNum1());
            oPrpCCarShipSchema.setExtendNum2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendNum2());
            oPrpCCarShipSchema.setExtendDate1(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendDate1());
            oPrpCCarShipSchema.setExtendDate2(iblPolicy.getBLPrpCcarshipTax().getArr(0).getExtendDate2());
        }
        catch(IndexOutOfBoundsException iobe)
        {
            // Failures are printed, not rethrown, although the signature declares them.
            iobe.printStackTrace();
        }
        catch(NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        // Returned in every case, possibly only partly filled.
        return oPrpCCarShipSchema;
    }


    /**
     * Sums the quantity of every proposal kind item whose code is "D1"; two D1 items with
     * quantities "1" and "4" give 5.0, and no D1 item gives 0.0.
     */
    public double getTSeatCount(BLProposal iblProposal) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblSeatCount = 0;

        // There is no try block, so a null kind code or an unparsable quantity propagates to the
        // caller instead of being printed.
        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1"))
            {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getQuantity()));
            }
        }


        return dblSeatCount;
    }

    /**
     * Policy version of getTSeatCount: sums D1 quantities but leaves out items whose flag begins
     * with "B".
     */
    public double getCSeatCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblSeatCount = 0;

        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            // The flag test keeps an item when its flag is empty or its first character is not
            // "B"; with D1 items flagged "" (quantity 1) and "B1" (quantity 4) the result is 1.0.
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                dblSeatCount += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getQuantity()));
            }
        }


        return dblSeatCount;
    }


    /**
     * Sums either benchmark premiums ("B") or premiums ("P") over proposal kind items whose flag
     * has "1" at its fifth character; any other option string adds nothing and yields 0.0.
     */
    public double getTPremiumM(BLProposal iblProposal,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblPremiumM = 0;

        try
        {
        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            // The length check comes first so that substring(4,5) is only taken on flags of at
            // least five characters; an item flagged "0000100" qualifies, "0000" does not.
            if(iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length()>4 && iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
            {
                // Benchmark premiums are parsed without ChgData.chgStrZero, so a value that
                // Double.parseDouble rejects ends the loop through the catch blocks.
                if(strOption.equals("B")) dblPremiumM += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                if(strOption.equals("P")) dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
            }
        }


        // Returning from inside the try means the later return is reached only after an exception.
        return dblPremiumM;
        }
        catch(IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch(NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        // After a failure this returns the sum of the items processed before the failing one, not
        // zero.
        return dblPremiumM;
    }

    /**
     * Policy version of getTPremiumM with an extra rule: items whose flag starts with "B" are
     * skipped. No try block, so parse errors propagate.
     */
    public double getCPremiumM(BLPolicy iblPolicy,String strOption) throws IndexOutOfBoundsException,NullPointerException,Exception
    {

        double dblPremiumM = 0;

        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            // Three conditions must hold: flag longer than four characters, fifth character "1",
            // and first character not "B". For flags "00001" and "B0001" with benchmark premiums
            // 100 and 50, option "B" gives 100.0.
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4,5).equals("1") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")))
            {
                if(strOption.equals("B")) dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                if(strOption.equals("P")) dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
            }
        }


        return dblPremiumM;
    }

    /*
     * Calculation helpers for car settlement: premiums, amounts, kind counts, driver
     * counts, flags and peccancy ratings, computed from proposal, policy and
     * endorsement data.
     */

    /**
     * 功能: 计算批单中标志位第5位为1的险别保费
     * 参数: strOption->B：基准保费; P：保费
     */
    public double getPPremiumM(BLEndorse iblEndorse,String strOption) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // Endorsement version of getPPremiumM's siblings: sums over endorsement kind items with
        // the same fifth-character and "B"-prefix rules as getCPremiumM.
        double dblPremiumM = 0;   //模型保费
        for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
        {
          // The outer length test guarantees the fifth character exists before it is read.
          if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4)
          {
            if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
            {
                // Items whose flag begins with "B" are left out of the total.
                if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||
                    !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                {
                    // Option "B" adds benchmark premium, "P" adds premium; any other option leaves
                    // the total at zero.
                    if(strOption.equals("B"))
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                    if(strOption.equals("P"))
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
          }          
        }
        // No try block in this method, so a malformed number is thrown to the caller.
        return dblPremiumM;
    }

    /**
     * 功能: 计算车损险基准保费
     */
    public double getTPremiumA(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // Sums the benchmark premium of every proposal kind item with code "A"; with none it
        // returns 0.0.
        double dblPremiumA = 0;         //车损保费
        try{
            for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
            {
                // Every A item counts, with no flag filter; benchmark premiums are parsed
                // directly, so an empty value throws NumberFormatException and is caught below.
                if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
                    dblPremiumA = dblPremiumA +Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
            }
            return dblPremiumA;
        }catch (IndexOutOfBoundsException iobe){
            iobe.printStackTrace();
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after an exception, in which case the partial sum is returned.
        return dblPremiumA;
    }


    /**
     * Policy version of getTPremiumA; unlike getCPremiumAB it does not skip items flagged "B", so
     * every A item's benchmark premium is summed.
     */
    public double getCPremiumA(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblPremiumA = 0.0;         //既有车损保费
        try {
                for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
                {
                     if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
                         dblPremiumA = dblPremiumA+ Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
                }
                return dblPremiumA;
            }catch (IndexOutOfBoundsException iobe){
                iobe.printStackTrace();
            }catch (NullPointerException npe){
                npe.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
       // After a caught exception the sum so far is returned.
       return dblPremiumA;
    }


    /**
     * Sums the insured amount of every proposal A item, parsing each amount directly; 80000 and
     * 20000 give 100000.0.
     */
    public double getTAmountA(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAmountA = 0;         //车损保额
        try{
            for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
            {
                if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
                    dblAmountA = dblAmountA + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
            }
            return dblAmountA;
        }catch (IndexOutOfBoundsException iobe){
            iobe.printStackTrace();
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dblAmountA;
    }


    /**
     * Policy version of getTAmountA with the same rules: all A items, no flag filter, partial sum
     * on failure.
     */
    public double getCAmountA(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAmountA = 0.0;         //既有车损保额
        try {
                for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
                {
                     if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
                         dblAmountA = dblAmountA + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
                }
                return dblAmountA;
            }catch (IndexOutOfBoundsException iobe){
                iobe.printStackTrace();
            }catch (NullPointerException npe){
                npe.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
       return dblAmountA;
    }

    /**
     * 功能: 按险项序号获取原险项元素
     */
    public PrpCitemKindSchema getOldItemKind( BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // When no item matches, the freshly created empty schema is returned rather than null, so
        // callers never receive null from this method.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i=0;i<iPrpCitemKindOld.getSize();i++)
        {
           // Matches on item-kind number as a string and stops at the first match, so with
           // duplicate numbers the earliest item wins.
           if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo))
           {
              prpCitemKindOldSchema =  iPrpCitemKindOld.getArr(i);
              break;
           }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * 功能: 按险别代码获取原险项元素
     * 参数: iStrItemKindNo,iKindCode
     */
    public PrpCitemKindSchema getOldItemKind( BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo, String iKindCode) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // This overload matches on kind code; the first item whose code equals iKindCode is
        // returned, or an empty schema when none does.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i=0;i<iPrpCitemKindOld.getSize();i++)
        {
           if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode))
           {
              prpCitemKindOldSchema =  iPrpCitemKindOld.getArr(i);
              break;
           }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * Counts every proposal driver record, including any flagged "D"; getCdriverCount filters them
     * out on the policy side.
     */
    public int getTdriverCount(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        int dbldriverCount = 0;         //车明细表中司机人数
        dbldriverCount=iblProposal.getBLPrpTcarDriver().getSize();
        return dbldriverCount;
    }

    /**
     * Counts policy drivers whose flag is empty or does not begin with "D"; flags "", "D1" and "X"
     * give 2.
     */
    public int getCdriverCount(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        int dbldriverCount = 0;         //既有车明细表中司机人数
        for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
            // The length()>0 test in the second half is already implied once the first half fails,
            // so the condition reads as: empty flag, or first character not "D".
            if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() ==
                0 ||
                iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()
                > 0
                &&
                !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,
                    1).equals("D"))
                dbldriverCount++;

        }
        return dbldriverCount;
    }



    /**
     * Encodes which of kinds A and B the proposal covers: both gives 1.0, B only gives 2.0, and A
     * only or neither gives 0.0.
     */
    public double getTABFlag(
        BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException,
        java.lang.NullPointerException, Exception {
        double dblABflag = 0.0; //标志
        // Position 0 marks an A item and position 1 a B item; repeated items just set the same
        // position again.
        StringBuffer sbFlag = new StringBuffer("00"); //标志号
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                "A"))
                sbFlag.replace(0, 1, "1");
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                "B"))
                sbFlag.replace(1, 2, "1");
        }
        String strFlag = new String(sbFlag);

        // The two-character mark is compared as a string; "10" (A only) and "00" fall into the
        // final else.
        if (strFlag.equals("11"))
            dblABflag = 1.0;
        else if (strFlag.equals("01"))
            dblABflag = 2.0;
        else
            dblABflag = 0.0;
        return dblABflag;
    }

    /**
     * Policy version of getTABFlag; items flagged with a leading "B" do not set either mark, so a
     * policy whose only A item is flagged "B1" is treated as having no A.
     */
    public double getCABFlag(
        BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException,
        java.lang.NullPointerException, Exception {
        double dblABflag = 0.0; //标志
        StringBuffer sbFlag = new StringBuffer("00"); //标志号
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {

            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")&&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")   //标志位首位为B的险别不计入
               ))
                sbFlag.replace(0, 1, "1");
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                "B") &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")   //标志位首位为B的险别不计入
               ))
                sbFlag.replace(1, 2, "1");
        }
        String strFlag = new String(sbFlag);

        // Same mapping as the proposal version: "11" gives 1.0, "01" gives 2.0, anything else 0.0.
        if (strFlag.equals("11"))
            dblABflag = 1.0;
        else if (strFlag.equals("01"))
            dblABflag = 2.0;
        else
            dblABflag = 0.0;
        return dblABflag;
    }






    /**
     * 1--A小于G，或只投保G
     * 0--其他
     * 功能: 获取AG标志位的标志
     */
    public double getTAGFlag(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // Returns 1.0 when kind G is present with a larger amount than kind A, or when G is
        // present without A; otherwise 0.0.
        double dblAGflag = 0.0;         //标志
        double dbAmountA = 0.0;         //车损险金额
        double dbAmountG = 0.0;         //附加司机乘客险金额
        // Two-character mark: position 0 for A, position 1 for G.
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
            {
                sgFlag.replace(0,1,"1");
                // With several A items the last one's amount is kept, not the sum; amounts are
                // parsed directly and an unparsable value is thrown to the caller since there is
                // no try block.
                dbAmountA = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
            }
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G"))
            {
                sgFlag.replace(1,2,"1");
                dbAmountG = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
            }
        }
        String strFlag = new String(sgFlag);

        // Trace: A 80000 and G 100000 give "11" with 80000 < 100000, so 1.0; G alone gives "01"
        // and 1.0; A 120000 with G 100000 gives 0.0.
        if((strFlag.equals("11")&&dbAmountA<dbAmountG)||strFlag.equals("01"))
            dblAGflag = 1.0;
        else
            dblAGflag = 0.0;
        return dblAGflag;
    }

    /**
     * Policy version of getTAGFlag with identical logic and no "B"-flag filter; the last A and
     * last G amounts decide.
     */
    public double getCAGFlag(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAGflag = 0.0;         //标志
        double dbAmountA = 0.0;         //车损险金额
        double dbAmountG = 0.0;         //附加司机乘客险金额
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
            {
                sgFlag.replace(0,1,"1");
                dbAmountA = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
            }
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G"))
            {
                sgFlag.replace(1,2,"1");
                dbAmountG = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
            }
        }
        String strFlag = new String(sgFlag);
        if((strFlag.equals("11")&&dbAmountA<dbAmountG)||strFlag.equals("01"))
            dblAGflag = 1.0;
        else
            dblAGflag = 0.0;
        return dblAGflag;
    }


    /**
     * 功能: 获取投保附加险的条数
     */
    public double getTaddiCount(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // Counts proposal kind items that are not one of the listed base codes; for kinds A, B, G
        // and X the count is 2.0.
        double dblAddiCount = 0.0;         //投保附加险个数
        double dbld1Count = 0.0;

        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            // Excluded codes are A, B, D1, M1, G1, B0 and M; everything else, including D2, D3 and
            // G, counts as additional.
            if(!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M"))
            {
                dblAddiCount ++;
            }
        }
        // dbld1Count is never changed from 0.0, so this addition leaves the count unchanged.
        dblAddiCount = dblAddiCount +dbld1Count;
        return dblAddiCount;
    }

    public double getCaddiCount(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // Policy version of getTaddiCount that also skips items flagged with a leading "B".
        double dblAddiCount = 0.0;         //既有车附加险个数
        double dbld1Count = 0.0;

        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            if(!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")
                    && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                        !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                    1).equals("B")))
            {
                dblAddiCount ++;
            }
        }
        dblAddiCount = dblAddiCount + dbld1Count;
        return dblAddiCount;
    }

    /**
     * 功能: 违章数取最大值
     * 返回值: 违章系数档次
     */
    public double getTpeccancy(BLProposal blProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // Takes the larger of the first driver's peccancy and the first car record's AddonCount,
        // then maps it to a level; if both are zero or negative the level is 1.0.
        double dblPeccancy = 0.0;         //违章数
        double carPeccancy = 0.0;         //违章数
        // Only the first driver record is read, and only when the driver list is not empty.
        if(blProposal.getBLPrpTcarDriver().getSize()>0)
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        // A proposal without a car record fails here, and since there is no try block the
        // exception reaches the caller.
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
        if(carPeccancy>0||dblPeccancy>0)
        {
            if(carPeccancy>dblPeccancy)
                dblPeccancy = carPeccancy;
            // Trace of the bands: a maximum of 2 becomes 0.0, 4 becomes 4.0, 7 becomes 6.0, and
            // zero on both sides gives 1.0 through the else below.
            if(dblPeccancy>0&&dblPeccancy<=2)
                dblPeccancy = 0.0;
            else if(dblPeccancy>3&&dblPeccancy<=5)
                dblPeccancy = 4.0;
            else if(dblPeccancy>5)
                dblPeccancy = 6.0;
        }
        else
            dblPeccancy = 1.0;
        return dblPeccancy;
    }

    /**
     * 功能: 违章数取最大值
     * 返回值: 违章系数档次
     */
    public double getCpeccancy(BLPolicy blPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        // Policy version of getTpeccancy; the first driver is ignored when its flag begins with
        // "D", leaving only the car record's AddonCount.
        double dblPeccancy = 0.0;         //违章数
        double carPeccancy = 0.0;         //违章数
        // Only driver index 0 is considered, so a non-deleted driver at a later index is never
        // read even when the first one is flagged "D".
        if(blPolicy.getBLPrpCcarDriver().getSize()>0&&
           (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() ==0 ||
            !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D")))
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
        if(carPeccancy>0||dblPeccancy>0)
        {
            if(carPeccancy>dblPeccancy)
                dblPeccancy = carPeccancy;
            // Same banding as the proposal version: 1 to 2 become 0.0, above 3 up to 5 become 4.0,
            // above 5 become 6.0.
            if(dblPeccancy>0&&dblPeccancy<=2)
                dblPeccancy = 0.0;
            else if(dblPeccancy>3&&dblPeccancy<=5)
                dblPeccancy = 4.0;
            else if(dblPeccancy>5)
                dblPeccancy = 6.0;
        }
        else
            dblPeccancy = 1.0;
        return dblPeccancy;
    }

	//根据传进的险别信息提取出计算用到的项别信息
	public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal,int ItemKindNo)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// search is called with the item-kind number as a string and its result is used directly
		// as the array index for every read below.
		int intArrNo = 0;

		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();

		try {
			// If search returns an index that getArr rejects, the exception is caught below and an
			// empty schema is returned.
			intArrNo = blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
			//赋值
			premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).getRiskCode());
			premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getProposalNo());
			premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getItemKindNo())));
			premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getFamilyNo())));
			premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getFamilyName());
			premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getKindCode());
			premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getKindName());
			premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getItemNo())));
			premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getItemCode());
			premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getItemDetailName());
			premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getModeCode());
			premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getModeName());
			premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getStartDate());
			premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getStartHour())));
			premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getEndDate());
			premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getEndHour())));
			premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getModel());
			premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getBuyDate());
			premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getAddressNo())));
			premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getCalculateFlag());
			premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getCurrency());
			premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getUnitAmount())));
			premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getQuantity())));
			premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getUnit());
			premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getValue())));
			premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getAmount())));
			premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getRate())));
			premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getRatePeriod())));
			premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getShortRateFlag());
			premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getShortRate())));
			premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getBasePremium())));
			premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getBenchMarkPremium())));
			premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getDiscount())));
			premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getAdjustRate())));
			premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getPremium())));
			premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getDeductibleRate())));
			premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(
										intArrNo).getDeductible())));
			premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(
							intArrNo).getFlag());
			// Change quantity, amount and premium are reset to zero because this builds a snapshot
			// of the existing item, not a change.
			premPrpItemKindSchema.setChgQuantity(0.00);
			premPrpItemKindSchema.setChgAmount(0.00);
			premPrpItemKindSchema.setChgPremium(0.00);
			
			// For kinds W and BM the B item's benchmark premium and mode code are also attached,
			// since those calculations depend on kind B.
			if((blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W"))
			||(blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")))		{
				for(int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++){
					// The loop does not stop at the first match, so with several B items the last
					// one's values are kept.
					if(blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B"))
					{
						premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium())));
						premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(i).getModeCode()));
					}
				
				}
			}
			
			
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned even when filling stopped early; numeric fields not reached keep the schema
		// defaults.
		return premPrpItemKindSchema;
	}
	
	//根据传进的险别信息提取出计算用到的项别信息
		public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy,int ItemKindNo)
				throws IndexOutOfBoundsException, NullPointerException, Exception {
			// Policy version of getPrpTitemKindSchema, reading the policy kind list through the
			// same search-by-number lookup and the same field conversions.
			int intArrNo = 0;

			PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();

			try {
				// The index from search is reused for every field, so all values come from one
				// item.
				intArrNo = blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));
				//赋值
				premPrpItemKindSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getRiskCode());
				premPrpItemKindSchema.setProposalNo(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getProposalNo());
				premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getItemKindNo())));
				premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getFamilyNo())));
				premPrpItemKindSchema.setFamilyName(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getFamilyName());
				premPrpItemKindSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getKindCode());
				premPrpItemKindSchema.setKindName(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getKindName());
				premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getItemNo())));
				premPrpItemKindSchema.setItemCode(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getItemCode());
				premPrpItemKindSchema.setItemDetailName(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getItemDetailName());
				premPrpItemKindSchema.setModeCode(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getModeCode());
				premPrpItemKindSchema.setModeName(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getModeName());
				premPrpItemKindSchema.setStartDate(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getStartDate());
				premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getStartHour())));
				premPrpItemKindSchema.setEndDate(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getEndDate());
				premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getEndHour())));
				premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getModel());
				premPrpItemKindSchema.setBuyDate(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getBuyDate());
				premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getAddressNo())));
				premPrpItemKindSchema.setCalculateFlag(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getCalculateFlag());
				premPrpItemKindSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getCurrency());
				premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getUnitAmount())));
				premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getQuantity())));
				premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getUnit());
				premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getValue())));
				premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getAmount())));
				premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getRate())));
				premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getRatePeriod())));
				premPrpItemKindSchema.setShortrateFlag(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getShortRateFlag());
				premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getShortRate())));
				premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getBasePremium())));
				premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getBenchMarkPremium())));
				premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getDiscount())));
				premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getAdjustRate())));
				premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getPremium())));
				premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getDeductibleRate())));
				premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(
											intArrNo).getDeductible())));
				premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(
								intArrNo).getFlag());
				// As for proposals, change fields start at zero.
				premPrpItemKindSchema.setChgQuantity(0.00);
				premPrpItemKindSchema.setChgAmount(0.00);
				premPrpItemKindSchema.setChgPremium(0.00);
				
				// W and BM items also carry the last B item's benchmark premium and mode code.
				if((blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W"))
						||(blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM")))		{
							for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
								if(blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B"))
								{
									premPrpItemKindSchema.setPremiumB(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium())));
									premPrpItemKindSchema.setModeCodeB(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getModeCode()));
								}
							
							}
						}
				
				
			} catch (IndexOutOfBoundsException iobe) {
				iobe.printStackTrace();
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// May be partly filled if an exception occurred.
			return premPrpItemKindSchema;
		}


	//根据传进的被保人信息提取计算用到的被保人信息
	public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Copies four classification fields from the first insured record only; any other insured
		// records are ignored.
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();

		try {
			// If the insured list is empty the first getter fails and none of the four fields is
			// set.
			premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().getArr(0).getInsuredFlag());
			premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().getArr(0).getInsuredNature());
			premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().getArr(0).getBusinessSort());
			premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().getArr(0).getInsuredType());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpInsuredSchema;
	}
	
	//根据传进的被保人信息提取计算用到的被保人信息
		public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy)
				throws IndexOutOfBoundsException, NullPointerException, Exception {

			// Policy version, reading the first insured record of the policy.
			PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();

			try {
				premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().getArr(0).getInsuredFlag());
				premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().getArr(0).getInsuredNature());
				premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().getArr(0).getBusinessSort());
				premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().getArr(0).getInsuredType());
			} catch (IndexOutOfBoundsException iobe) {
				iobe.printStackTrace();
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return premPrpInsuredSchema;
		}

	//得到进行计算所要的信息
	public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,String AreaGroup) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		// premCalValueSchema starts as an empty object so that an exception before getCalValueUsed
		// still leaves something to return.
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();

		try {
			//赋值
			premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
			
			// Clause type "F11" is tagged as version "2000" and every other clause type as "2002";
			// getCalValueUsed turns these into 1 and 2.
			if (premCalValueSrcSchema.getClauseType().equals("F11")) {
				premCalValueSrcSchema.setClauseVer("2000");
			} else {
				premCalValueSrcSchema.setClauseVer("2002");
			}
			premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
			premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
			premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
			premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.getUseNatureCode());
			premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
			premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
			premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
			premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
			premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
			premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
			premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
			premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
			premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.getPurchasePrice());
			// For kind Q the item's own value replaces the car's purchase price, and
			// getCalValueUsed later keeps that figure undivided.
			if(premPrpItemKindSchema.getKindCode().trim().equals("Q")){
				premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
			}
			premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
			// The start date passed on is the main record's operate date, not the policy start
			// date.
			premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());

			// All code mapping and banding happens in getCalValueUsed; this method only gathers
			// the inputs.
			premCalValueSchema = getCalValueUsed(premCalValueSrcSchema,AreaGroup);
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premCalValueSchema;
	}

	/**
	 * Turns raw codes and figures into calculation categories: area group, kind, use nature, car
	 * kind, insured type, business sort, then bounded seats, tonnage, exhaust, use years, mode
	 * code, purchase price and amount.
	 */
	private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema premCalValueSrcSchema, String AreaGroup)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		// Trimmed before the try block, so a null AreaGroup throws NullPointerException out of
		// this method; getCalValue catches it.
		AreaGroup = AreaGroup.trim();
		String AreaGroupKind = "";
		try {
			premCalValueSchema.setClauseType(premCalValueSrcSchema
					.getClauseType());

			//条款版本：2000为1，其余为2
			if (premCalValueSrcSchema.getClauseVer().equals("2000")) {
				premCalValueSchema.setClauseVer(1);
			} else {
				premCalValueSchema.setClauseVer(2);
			}

			// Motor cycles (car code starting "M") and low-speed cars (starting "J") take their A
			// and B area letters from positions 18 and 19 instead of the general per-kind
			// positions.
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals(
					"M")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B"))) {
				// AreaGroup must be long enough for the position read; N1 needs at least 26
				// characters. A shorter string throws StringIndexOutOfBoundsException, caught
				// below, leaving only clause fields set.
				AreaGroupKind = AreaGroup.substring(18, 19);
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals(
					"J")
					&& (premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema
							.getKindCode().equals("B"))) {
				AreaGroupKind = AreaGroup.substring(19, 20);
			} else if (premCalValueSrcSchema.getKindCode().equals("A")||premCalValueSrcSchema.getKindCode().equals("Q")) {

				// Kinds A and Q share position 0; each following kind reads its own fixed
				// position, for example D1 reads position 2 and N1 position 25.
				AreaGroupKind = AreaGroup.substring(0, 1);
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				AreaGroupKind = AreaGroup.substring(1, 2);
			} else if (premCalValueSrcSchema.getKindCode().equals("D1")) {
				AreaGroupKind = AreaGroup.substring(2, 3);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				AreaGroupKind = AreaGroup.substring(3, 4);
			} else if (premCalValueSrcSchema.getKindCode().equals("D3")) {
				AreaGroupKind = AreaGroup.substring(4, 5);
			} else if (premCalValueSrcSchema.getKindCode().equals("E")) {
				AreaGroupKind = AreaGroup.substring(5, 6);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				AreaGroupKind = AreaGroup.substring(6, 7);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				AreaGroupKind = AreaGroup.substring(7, 8);
			} else if (premCalValueSrcSchema.getKindCode().equals("H")) {
				AreaGroupKind = AreaGroup.substring(8, 9);
			} else if (premCalValueSrcSchema.getKindCode().equals("J")) {
				AreaGroupKind = AreaGroup.substring(9, 10);
			} else if (premCalValueSrcSchema.getKindCode().equals("K1")) {
				AreaGroupKind = AreaGroup.substring(10, 11);
			} else if (premCalValueSrcSchema.getKindCode().equals("K2")) {
				AreaGroupKind = AreaGroup.substring(11, 12);
			} else if (premCalValueSrcSchema.getKindCode().equals("L")) {
				AreaGroupKind = AreaGroup.substring(12, 13);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				AreaGroupKind = AreaGroup.substring(13, 14);
			} else if (premCalValueSrcSchema.getKindCode().equals("T")) {
				AreaGroupKind = AreaGroup.substring(14, 15);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				AreaGroupKind = AreaGroup.substring(15, 16);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				AreaGroupKind = AreaGroup.substring(16, 17);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				AreaGroupKind = AreaGroup.substring(17, 18);
			} else if (premCalValueSrcSchema.getKindCode().equals("R")) {
				AreaGroupKind = AreaGroup.substring(20, 21);
			} else if (premCalValueSrcSchema.getKindCode().equals("S")) {
				AreaGroupKind = AreaGroup.substring(21, 22);
			} else if (premCalValueSrcSchema.getKindCode().equals("U")) {
				AreaGroupKind = AreaGroup.substring(22, 23);
			} else if (premCalValueSrcSchema.getKindCode().equals("V")) {
				AreaGroupKind = AreaGroup.substring(23, 24);
			} else if (premCalValueSrcSchema.getKindCode().equals("M1")) {
				AreaGroupKind = AreaGroup.substring(24, 25);
			} else if (premCalValueSrcSchema.getKindCode().equals("N1")) {
				AreaGroupKind = AreaGroup.substring(25, 26);
			}

			// A kind not listed above leaves the letter empty and defaults to "D".
			if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
				AreaGroupKind = "D";
			}
			//F21条款的A险（摩托车、低速车除外）统一按C类地区计算
			if (premCalValueSrcSchema.getClauseType().equals("F21")
					&& premCalValueSrcSchema.getKindCode().equals("A")
					&& !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")
					&& !premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")) {
				// Clause F21 kind A, except on cars whose code starts with M or J, is forced to
				// area "C" whatever the string holds; kind A on car "H1" under F21 always gets
				// group 3.
				AreaGroupKind = "C";
			}
			//地区类别的转换
			if (AreaGroupKind.equals("A")) {
				// Letters map to A→1, B→2, C→3, D→4, Z→5, E→6, F→7; any other letter also gives 4.
				premCalValueSchema.setAreaGroup(1);
			} else if (AreaGroupKind.equals("B")) {
				premCalValueSchema.setAreaGroup(2);
			} else if (AreaGroupKind.equals("C")) {
				premCalValueSchema.setAreaGroup(3);
			} else if (AreaGroupKind.equals("D")) {
				premCalValueSchema.setAreaGroup(4);
			} else if (AreaGroupKind.equals("E")) {
				premCalValueSchema.setAreaGroup(6);
			} else if (AreaGroupKind.equals("F")) {
				premCalValueSchema.setAreaGroup(7);
			} else if (AreaGroupKind.equals("Z")) {
				premCalValueSchema.setAreaGroup(5);
			} else
				premCalValueSchema.setAreaGroup(4);
			premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
			// This chain handles kinds up to Q; kinds R, V, S, U, M1 and N1 are set by the
			// separate ifs that follow, and any other kind, such as D3, leaves KindCode at its
			// default.
			if (premCalValueSrcSchema.getKindCode().equals("A"))
				premCalValueSchema.setKindCode(1);//机动车辆损失保险
			else if (premCalValueSrcSchema.getKindCode().equals("B"))
				premCalValueSchema.setKindCode(2);//第三者责任保险
			else if (premCalValueSrcSchema.getKindCode().equals("G"))
				premCalValueSchema.setKindCode(3);//盗抢车辆损失保险
			else if (premCalValueSrcSchema.getKindCode().equals("D1"))
				premCalValueSchema.setKindCode(4); //车上人员责任保险（驾驶员）
			else if (premCalValueSrcSchema.getKindCode().equals("D2"))
				premCalValueSchema.setKindCode(5);//车上人员责任保险（乘客）
			else if (premCalValueSrcSchema.getKindCode().equals("F"))
				premCalValueSchema.setKindCode(6);//不计免赔率险
			else if (premCalValueSrcSchema.getKindCode().equals("M"))
				premCalValueSchema.setKindCode(7);//无过失责任险
			else if (premCalValueSrcSchema.getKindCode().equals("W"))
				premCalValueSchema.setKindCode(8);//修理期间费用补偿险
			else if (premCalValueSrcSchema.getKindCode().equals("T"))
				premCalValueSchema.setKindCode(9);//玻璃单独破碎险
			else if (premCalValueSrcSchema.getKindCode().equals("E"))
				premCalValueSchema.setKindCode(10);//第三者责任特约险
			else if (premCalValueSrcSchema.getKindCode().equals("J"))
				premCalValueSchema.setKindCode(11);//机动车辆盗抢特约险
			else if (premCalValueSrcSchema.getKindCode().equals("H"))
				premCalValueSchema.setKindCode(12);//车上人员责任特约险
			else if (premCalValueSrcSchema.getKindCode().equals("Z"))
				premCalValueSchema.setKindCode(13);//自燃损失特约险
			else if (premCalValueSrcSchema.getKindCode().equals("X"))
				premCalValueSchema.setKindCode(14);//发动机、变速器及涉水修理特约险
			else if (premCalValueSrcSchema.getKindCode().equals("L"))
				premCalValueSchema.setKindCode(15);//精神损害抚慰金责任附加保险
			else if (premCalValueSrcSchema.getKindCode().equals("K1"))
				premCalValueSchema.setKindCode(16);//指定修理特约险
			else if (premCalValueSrcSchema.getKindCode().equals("K2"))
				premCalValueSchema.setKindCode(17);//指定专修特约险

			else if (premCalValueSrcSchema.getKindCode().equals("Q"))
				premCalValueSchema.setKindCode(28);//分项险的计算编码

			// These tests are independent ifs, but each code is distinct, so at most one of them
			// assigns.
			if (premCalValueSrcSchema.getKindCode().equals("R"))
				premCalValueSchema.setKindCode(24);//精神损害抚慰金责任保险

			if (premCalValueSrcSchema.getKindCode().equals("V"))
				premCalValueSchema.setKindCode(27);//精神损害抚慰金责任特约保险

			if (premCalValueSrcSchema.getKindCode().equals("S"))
				premCalValueSchema.setKindCode(25); //医保外医疗费用责任特约保险

			if (premCalValueSrcSchema.getKindCode().equals("U"))
				premCalValueSchema.setKindCode(26);//车上货物责任特约保险
			if (premCalValueSrcSchema.getKindCode().equals("M1"))
				premCalValueSchema.setKindCode(29);//机动车损失保险无法找到第三方特约险
			if (premCalValueSrcSchema.getKindCode().equals("N1"))
				premCalValueSchema.setKindCode(30);//指定修理厂特约险无法找到第三方特约险


			premCalValueSchema.setItemKindNo(premCalValueSrcSchema
					.getItemKindNo());

			// Use nature codes 85 to 91 map to categories 1 to 7, with 87 and 88 both giving 5;
			// any other code leaves the default.
			if (premCalValueSrcSchema.getUseNatureCode().equals("85") ) //非营用
				premCalValueSchema.setUseNatureCode(1);//非营业用车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("84") ) //营业
				premCalValueSchema.setUseNatureCode(2);//营业用车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("86"))//特种车
				premCalValueSchema.setUseNatureCode(3);//特种车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("89"))//客运
				premCalValueSchema.setUseNatureCode(4);//客运
			else if (premCalValueSrcSchema.getUseNatureCode().equals("87"))//货运
				premCalValueSchema.setUseNatureCode(5);//货运
			else if (premCalValueSrcSchema.getUseNatureCode().equals("90"))
				premCalValueSchema.setUseNatureCode(6);//摩托车
			else if (premCalValueSrcSchema.getUseNatureCode().equals("88"))
				premCalValueSchema.setUseNatureCode(5);//货运
			else if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
				premCalValueSchema.setUseNatureCode(7); //教练车

			//新车种类代码的转换
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T")) {
				// Within codes starting "T", T0 to T9 and TT give 6, TP and TQ give 2, and all
				// other T codes give 7.
				if (premCalValueSrcSchema.getCarKindCode().equals("T1")
						|| premCalValueSrcSchema.getCarKindCode().equals("T2")
						|| premCalValueSrcSchema.getCarKindCode().equals("T3")
						|| premCalValueSrcSchema.getCarKindCode().equals("T4")
						|| premCalValueSrcSchema.getCarKindCode().equals("T5")
						|| premCalValueSrcSchema.getCarKindCode().equals("T6")
						|| premCalValueSrcSchema.getCarKindCode().equals("T7")
						|| premCalValueSrcSchema.getCarKindCode().equals("T8")
						|| premCalValueSrcSchema.getCarKindCode().equals("T9")
						|| premCalValueSrcSchema.getCarKindCode().equals("T0")
						|| premCalValueSrcSchema.getCarKindCode().equals("TT"))
					premCalValueSchema.setCarKindCode(6);//拖车

				else if (premCalValueSrcSchema.getCarKindCode().equals("TP")
						|| premCalValueSrcSchema.getCarKindCode().equals("TQ"))
					premCalValueSchema.setCarKindCode(2);//拖挂
				else
					premCalValueSchema.setCarKindCode(7);//特种车
			} else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("A"))
				premCalValueSchema.setCarKindCode(1);//客车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))
				premCalValueSchema.setCarKindCode(2);//货车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("L"))
				premCalValueSchema.setCarKindCode(3);//挂车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
				premCalValueSchema.setCarKindCode(4);//摩托车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
				premCalValueSchema.setCarKindCode(5);//低速车
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))
				premCalValueSchema.setCarKindCode(2);
			else if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
				premCalValueSchema.setCarKindCode(2);//货车

			// Only insured types "1" and "2" are mapped; anything else keeps the default.
			if (premCalValueSrcSchema.getInsuredType().equals("1"))
				premCalValueSchema.setInsuredType(1);//个人
			else if (premCalValueSrcSchema.getInsuredType().equals("2"))
				premCalValueSchema.setInsuredType(2);//企业

			// The listed codes give 1; every other code, listed in the second group or not, gives
			// 2, so the second test decides nothing.
			if (premCalValueSrcSchema.getBusinessSort().equals("16")
					|| premCalValueSrcSchema.getBusinessSort().equals("61")
					|| premCalValueSrcSchema.getBusinessSort().equals("62")
					|| premCalValueSrcSchema.getBusinessSort().equals("48")
					|| premCalValueSrcSchema.getBusinessSort().equals("15")
					|| premCalValueSrcSchema.getBusinessSort().equals("PA")
					|| premCalValueSrcSchema.getBusinessSort().equals("PB")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZY"))
				premCalValueSchema.setBusinessSort(1);//农用车
			else if (premCalValueSrcSchema.getBusinessSort().equals("57")
					|| premCalValueSrcSchema.getBusinessSort().equals("58")
					|| premCalValueSrcSchema.getBusinessSort().equals("59")
					|| premCalValueSrcSchema.getBusinessSort().equals("60")
					|| premCalValueSrcSchema.getBusinessSort().equals("99")
					|| premCalValueSrcSchema.getBusinessSort().equals("")
					|| premCalValueSrcSchema.getBusinessSort().equals("PC")
					|| premCalValueSrcSchema.getBusinessSort().equals("PD")
					|| premCalValueSrcSchema.getBusinessSort().equals("PE")
					|| premCalValueSrcSchema.getBusinessSort().equals("ZZ"))
				premCalValueSchema.setBusinessSort(2);//非农用车
			else
				premCalValueSchema.setBusinessSort(2);//非农用车

			//预处理
			premCalValueSchema.setSeatCount(premCalValueSrcSchema
					.getSeatCount());

			// 对座位数进行预处理
			if (premCalValueSrcSchema.getKindCode().equals("A") )  //车损险
			{
				// Large vehicles in the A kind: price under 200000 and at least 36 seats, on car
				// code "A0" with use nature 86 to 90, are rated as 20 seats.
				if ((premCalValueSrcSchema.getPurchasePrice() < 200000)
						&& (premCalValueSrcSchema.getSeatCount() >= 36)) {
					if (premCalValueSrcSchema.getCarKindCode().equals("A0")
							&& (premCalValueSrcSchema.getUseNatureCode()
									.equals("86")
									|| premCalValueSrcSchema.getUseNatureCode()
											.equals("87")
									|| premCalValueSrcSchema.getUseNatureCode()
											.equals("88")
									|| premCalValueSrcSchema.getUseNatureCode()
											.equals("89") || premCalValueSrcSchema
									.getUseNatureCode().equals("90"))) {
						premCalValueSchema.setSeatCount(20);
					}
				}
			}

			// Kinds F and G, and kinds A and B with use nature 84, cap seats at 20; a 45-seat car
			// with kind G is rated at 20.
			if (premCalValueSrcSchema.getKindCode().equals("F")|| premCalValueSrcSchema.getKindCode().equals("G")|| (premCalValueSrcSchema.getKindCode().equals("B") &&
			        premCalValueSrcSchema.getUseNatureCode().equals("84"))||(premCalValueSrcSchema.getKindCode().equals("A")
			       &&premCalValueSrcSchema.getUseNatureCode().equals("84"))){

				// This reads the original seat count, so it applies independently of the A0 rule
				// above.
				if (premCalValueSrcSchema.getSeatCount() > 20) {
					premCalValueSchema.setSeatCount(20);
				}
			}

			premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());

			// 对吨位数进行预处理
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				// For kind B on cars whose code starts with "G" tonnage is fixed at 1900.
				if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")) {
					premCalValueSchema.setTonCount(1900);
				}
			}

			premCalValueSchema.setExhaustScale(premCalValueSrcSchema
					.getExhaustScale());

			// 对排量进行预处理
			if ( premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M")) {
				premCalValueSchema
						.setExhaustScale(premCalValueSrcSchema.getExhaustScale() * 1000);
			}

			premCalValueSchema.setUseYears(premCalValueSrcSchema.getUseYears());

			// 使用年限超过7年的按7年计算
			if ((((premCalValueSrcSchema.getKindCode().equals("A") || premCalValueSrcSchema.getKindCode().equals("B"))&& (premCalValueSrcSchema.getUseNatureCode().equals("86") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("87") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("88") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("89") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("90") ||
			        premCalValueSrcSchema.getUseNatureCode().equals("91")) &&
			        !premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("T"))|| (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))||(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))||(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G"))||((premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("L"))&& !premCalValueSrcSchema.getUseNatureCode().equals("85"))) && premCalValueSrcSchema.getUseYears() >7) {
				premCalValueSchema.setUseYears(7);
			}

			// Empty or null mode codes leave ModeCode at the default.
			if (premCalValueSrcSchema.getModeCode() != null
					&& premCalValueSrcSchema.getModeCode().length() != 0) {
				// Kind S maps mode "1", "2", "3" to 5, 6, 7; other kinds look only at the first
				// character, "1" to 1 and "2" to 2.
				if (premCalValueSrcSchema.getKindCode().equals("S")) {

					if (premCalValueSrcSchema.getModeCode().equals("1")) {
						premCalValueSchema.setModeCode(5);
					}
					if (premCalValueSrcSchema.getModeCode().equals("2")) {
						premCalValueSchema.setModeCode(6);
					}
					if (premCalValueSrcSchema.getModeCode().equals("3")) {
						premCalValueSchema.setModeCode(7);
					}
				} else {
					if (premCalValueSrcSchema.getModeCode().substring(0, 1)
							.equals("1")) {
						premCalValueSchema.setModeCode(1);//无立即约定驾驶
					} else if (premCalValueSrcSchema.getModeCode().substring(0,
							1).equals("2")) {
						premCalValueSchema.setModeCode(2);//有立即约定驾驶
					}
				}
			}
			//购置价落在各档界限下方50元以内时，再减去50元
			if (premCalValueSrcSchema.getPurchasePrice() >= 49950
					&& premCalValueSrcSchema.getPurchasePrice() < 50000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 99950
					&& premCalValueSrcSchema.getPurchasePrice() < 100000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 149950
					&& premCalValueSrcSchema.getPurchasePrice() < 150000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 199950
					&& premCalValueSrcSchema.getPurchasePrice() < 200000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 299950
					&& premCalValueSrcSchema.getPurchasePrice() < 300000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 499950
					&& premCalValueSrcSchema.getPurchasePrice() < 500000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 999950
					&& premCalValueSrcSchema.getPurchasePrice() < 1000000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 1499950
					&& premCalValueSrcSchema.getPurchasePrice() < 1500000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 1999950
					&& premCalValueSrcSchema.getPurchasePrice() < 2000000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 2499950
					&& premCalValueSrcSchema.getPurchasePrice() < 2500000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			} else if (premCalValueSrcSchema.getPurchasePrice() >= 49999950
					&& premCalValueSrcSchema.getPurchasePrice() < 50000000) {
				premCalValueSrcSchema.setPurchasePrice(premCalValueSrcSchema
						.getPurchasePrice() - 50);
			}

			//对新车购置价格进行预处理（以万元计）
			premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
					.getPurchasePrice() / 10000);
			// 购置价超过50万的按50万计（36座以上特种、客货运车的A险除外）
			if (((	premCalValueSrcSchema.getKindCode().equals("L") 
			        ||	premCalValueSrcSchema.getKindCode().equals("A")) && premCalValueSrcSchema.getPurchasePrice() >500000)
                    && ((premCalValueSrcSchema.getKindCode().equals("A")&&(premCalValueSrcSchema.getUseNatureCode().equals("86")
                           || premCalValueSrcSchema.getUseNatureCode().equals("87")
                           ||premCalValueSrcSchema.getUseNatureCode().equals("88")
                           ||premCalValueSrcSchema.getUseNatureCode().equals("89")
                           ||premCalValueSrcSchema.getUseNatureCode().equals("90")))
                        && premCalValueSrcSchema.getSeatCount() >= 36) == false) {
				premCalValueSchema.setPurchasePrice(50.0);
			}
			// 货车、拖挂、非营业外的挂车等的车损险按5、15、30万分档取购置价

				if (premCalValueSrcSchema.getKindCode().equals("A") &&(((premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("H"))||( premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("N"))
			        ||(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("G")) || (premCalValueSrcSchema.getCarKindCode().equals("TP")) ||(premCalValueSrcSchema.getCarKindCode().equals("TQ")) ||
			        ((premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("L")&& (!premCalValueSrcSchema.getUseNatureCode().equals("85"))))) ||
			        ((premCalValueSrcSchema.getCarKindCode().trim().equals("L0")&&( premCalValueSrcSchema.getUseNatureCode().equals("85"))&&(premCalValueSrcSchema.getTonCount()>750))))){

					if (premCalValueSrcSchema.getPurchasePrice() < 50000) {
						premCalValueSchema.setPurchasePrice(1);
					} else if (premCalValueSrcSchema.getPurchasePrice() >= 50000
							&& premCalValueSrcSchema.getPurchasePrice() < 150000) {
						premCalValueSchema.setPurchasePrice(5);
					} else if (premCalValueSrcSchema.getPurchasePrice() >= 150000
							&& premCalValueSrcSchema.getPurchasePrice() < 300000) {
						premCalValueSchema.setPurchasePrice(15);
					} else if (premCalValueSrcSchema.getPurchasePrice() >= 300000) {
						premCalValueSchema.setPurchasePrice(30);
					}
				}
		

			// Q险种的购置价不作换算
			if (premCalValueSrcSchema.getKindCode().equals("Q")) {
					// For kind Q the source price, already the item value and possibly lowered by
					// 50, is kept without dividing by ten thousand; a value of 8000 stays 8000.0.
					premCalValueSchema.setPurchasePrice(premCalValueSrcSchema
							.getPurchasePrice());
				}

			//对赔偿限额进行预处理
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount() / 10000);
			if (premCalValueSchema.getAmount() > 100) {
				premCalValueSchema.setAmount(100);
			}
			// Low-speed cars on kind A replace the amount by fixed bands; 9000 falls in 8000 to
			// 10000 and gives 0.8, 30000 gives 2.5.
			if (premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J")&& premCalValueSrcSchema.getKindCode().equals("A")) {

					//车损险
					if (premCalValueSrcSchema.getAmount() < 5000) {
						premCalValueSchema.setAmount(0.2);
					} else if (premCalValueSrcSchema.getAmount() >= 5000

							&& premCalValueSrcSchema.getAmount() < 8000) {
						premCalValueSchema.setAmount(0.5);

					} else if (premCalValueSrcSchema.getAmount() >= 8000

							&& premCalValueSrcSchema.getAmount() < 10000) {
						premCalValueSchema.setAmount(0.8);

					} else if (premCalValueSrcSchema.getAmount() >= 10000

							&& premCalValueSrcSchema.getAmount() < 15000) {
						premCalValueSchema.setAmount(1);

					} else if (premCalValueSrcSchema.getAmount() >= 15000

							&& premCalValueSrcSchema.getAmount() < 25000) {
						premCalValueSchema.setAmount(1.5);

					} else if (premCalValueSrcSchema.getAmount() >= 25000) {
						premCalValueSchema.setAmount(2.5);

					}
				}

				//第三者责任险
				if (( premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("J"))
						&& premCalValueSrcSchema.getKindCode().equals("B") ||
						(premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
						&& premCalValueSrcSchema.getKindCode().equals("B")) {
					if (premCalValueSrcSchema.getAmount() >= 20000 &&
						premCalValueSrcSchema.getAmount() < 50000) {
						premCalValueSchema.setAmount(2);
					} else if (premCalValueSrcSchema.getAmount() >= 50000&&
						premCalValueSrcSchema.getAmount()< 100000) {
						premCalValueSchema.setAmount(5);
					} else if (premCalValueSrcSchema.getAmount() >= 100000&&
						premCalValueSrcSchema.getAmount() < 200000) {
						premCalValueSchema.setAmount(10);
					} else if(premCalValueSrcSchema.getAmount() > 200000){
						premCalValueSchema.setAmount(20);
					}
				}

			 // Motor cycles on kind A use their own bands with 12000 as a boundary; 13000 gives
			 // 1.2 and 21000 gives 2.
			 if ((premCalValueSrcSchema.getCarKindCode().substring(0,1).equals("M"))
					&& premCalValueSrcSchema.getKindCode().equals("A")) {
				//车损险
				if (premCalValueSrcSchema.getAmount() < 5000) {
					premCalValueSchema.setAmount(0.2);

				} else if (premCalValueSrcSchema.getAmount() >= 5000
						&& premCalValueSrcSchema.getAmount() < 8000) {
					premCalValueSchema.setAmount(0.5);

				} else if (premCalValueSrcSchema.getAmount() >= 8000
						&& premCalValueSrcSchema.getAmount() < 12000) {
					premCalValueSchema.setAmount(0.8);

				} else if (premCalValueSrcSchema.getAmount() >= 12000
						&& premCalValueSrcSchema.getAmount() < 15000) {

					premCalValueSchema.setAmount(1.2);

				} else if (premCalValueSrcSchema.getAmount() >= 15000
						&& premCalValueSrcSchema.getAmount() < 20000) {

					premCalValueSchema.setAmount(1.5);

				} else if (premCalValueSrcSchema.getAmount() >= 20000
						&& premCalValueSrcSchema.getAmount() < 25000) {
					premCalValueSchema.setAmount(2);

				} else if (premCalValueSrcSchema.getAmount() >=  25000) {
					premCalValueSchema.setAmount(2.5);

				}
			}
			 

			// Start date is copied last, so any exception above leaves it unset.
			premCalValueSchema.setStartDate(premCalValueSrcSchema
					.getStartDate());
		} catch (IndexOutOfBoundsException iobe) {
			// A string too short for the substring calls above lands here, since
			// StringIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned whether complete or not; fields not reached keep their defaults.
		return premCalValueSchema;
	}

    /**
     * Variant of getCalValue whose categories come from SZgetCalValueUsed; it takes the A/B flag
     * instead of an area-group string, and does not substitute the item value for the purchase
     * price on kind Q.
     */
    public PremCalValueSchema SZgetCalValue(PremPrpMainSchema premPrpMainSchema,
                                            PremPrpItemCarSchema premPrpItemCarSchema,
                                            PremPrpItemKindSchema premPrpItemKindSchema,
                                            PremPrpInsuredSchema premPrpInsuredSchema,
                                            double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
                   Exception
    {
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = new
                PremCalValueSrcSchema();
        try
        {
            premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.
                                                getClauseType());
            // Here clause type "F19", not "F11", is the one tagged as version "2000".
            if (premCalValueSrcSchema.getClauseType().equals("F19"))
            {
                premCalValueSrcSchema.setClauseVer("2000");
            }
            else
            {
                premCalValueSrcSchema.setClauseVer("2002");
            }
            premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.
                                              getRiskCode());
            premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.
                                              getKindCode());
            premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.
                                                getItemKindNo());
            premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.
                    getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.
                                                 getCarKindCode());
            premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.
                                                 getInsuredType());
            premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.
                                                  getBusinessSort());
            premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.
                                               getSeatCount());
            premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale((premPrpItemCarSchema.
                    getExhaustScale()));
            premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
            premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
            premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.
                    getPurchasePrice());
            premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
            premCalValueSrcSchema.setStartDate(premPrpMainSchema.
                                               getOperateDate());
            // dblABflag is passed through to decide the mode code of kinds D3 and D4.
            premCalValueSchema = SZgetCalValueUsed(premCalValueSrcSchema,
                    dblABflag);
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return premCalValueSchema;
    }

    private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema
            premCalValueSrcSchema, double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
                   Exception
    {
        // AreaGroupKind is declared but this variant always sets area group 0 below.
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        String AreaGroupKind = "";
        try
        {
            premCalValueSchema.setClauseType(premCalValueSrcSchema.
                                             getClauseType());
            if (premCalValueSrcSchema.getClauseVer().equals("2000"))
            {
                premCalValueSchema.setClauseVer(1);
            }
            else
            {
                premCalValueSchema.setClauseVer(2);
            }
            // No area lookup happens in this variant; every result gets area group 0.
            premCalValueSchema.setAreaGroup(0);
            premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
            // This variant uses its own kind numbering: A 1, B 2, D3 3, D4 4, D2 5, F 6, G 7, M 8,
            // W 9, X 10, Z 11, PA 20, PC 21, PE 22, PZ 23, V0 24; other codes keep the default.
            if (premCalValueSrcSchema.getKindCode().equals("A"))
            {
                premCalValueSchema.setKindCode(1);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("B"))
            {
                premCalValueSchema.setKindCode(2);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D3"))
            {
                premCalValueSchema.setKindCode(3);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D4"))
            {
                premCalValueSchema.setKindCode(4);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D2"))
            {
                premCalValueSchema.setKindCode(5);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("F"))
            {
                premCalValueSchema.setKindCode(6);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                premCalValueSchema.setKindCode(7);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("M"))
            {
                premCalValueSchema.setKindCode(8);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("W"))
            {
                premCalValueSchema.setKindCode(9);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("X"))
            {
                premCalValueSchema.setKindCode(10);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("Z"))
            {
                premCalValueSchema.setKindCode(11);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PA"))
            {
                premCalValueSchema.setKindCode(20);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PC"))
            {
                premCalValueSchema.setKindCode(21);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PE"))
            {
                premCalValueSchema.setKindCode(22);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PZ"))
            {
                premCalValueSchema.setKindCode(23);
            }
            else if (premCalValueSrcSchema.getKindCode().equals(
                    "V0"))
            {
                premCalValueSchema.setKindCode(24);
            }
            premCalValueSchema.setItemKindNo(premCalValueSrcSchema.
                                             getItemKindNo());
            // Kind A distinguishes four use natures (83→1, 92→2, 91→3, 93→4); all other kinds
            // collapse to 1 for 83 and 2 for anything else.
            if (premCalValueSrcSchema.getKindCode().equals("A"))
            {
                if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
                {
                    premCalValueSchema.setUseNatureCode(1);
                }
                if (premCalValueSrcSchema.getUseNatureCode().equals("92"))
                {
                    premCalValueSchema.setUseNatureCode(2);
                }
                if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
                {
                    premCalValueSchema.setUseNatureCode(3);
                }
                if (premCalValueSrcSchema.getUseNatureCode().equals("93"))
                {
                    premCalValueSchema.setUseNatureCode(4);
                }
            }
            else
            {
                if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
                {
                    premCalValueSchema.setUseNatureCode(1);
                }
                else
                {
                    premCalValueSchema.setUseNatureCode(2);
                }
            }
            // These are independent ifs on the first character, then TP/TQ and other T codes, so
            // the last matching test wins; "TP" ends as 5 and "H1" as 2.
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("A"))
            {
                premCalValueSchema.setCarKindCode(1);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H"))
            {
                premCalValueSchema.setCarKindCode(2);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N"))
            {
                premCalValueSchema.setCarKindCode(2);
            }

            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M"))
            {
                premCalValueSchema.setCarKindCode(3);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J"))
            {
                premCalValueSchema.setCarKindCode(4);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G"))
            {
                premCalValueSchema.setCarKindCode(7);
            }
            if (premCalValueSrcSchema.getCarKindCode().equals("TP") ||
                premCalValueSrcSchema.getCarKindCode().equals("TQ"))
            {
                premCalValueSchema.setCarKindCode(5);
            }
            else
            {
                if (premCalValueSrcSchema.getCarKindCode().substring(0, 1). equals("T"))
                {
                    premCalValueSchema.setCarKindCode(6);
                }
            }
            // For kind A every car except "M0" and codes starting "J" is reset to category 1, so
            // an "H1" truck on kind A ends as 1.
            if (premCalValueSrcSchema.getKindCode().equals("A")&& ! premCalValueSrcSchema.getCarKindCode().equals("M0") && (premCalValueSrcSchema.getCarKindCode().charAt(0)!='J') )
            {
                premCalValueSchema.setCarKindCode(1);
            }
            if (premCalValueSrcSchema.getInsuredType().equals("1"))
            {
                premCalValueSchema.setInsuredType(1);
            }
            else if (premCalValueSrcSchema.getInsuredType().equals("2"))
            {
                premCalValueSchema.setInsuredType(2);
            }
            // Empty business sort gives 3, "16" gives 1, and any other code gives 0.
            if (premCalValueSrcSchema.getBusinessSort().length() == 0)
            {
                premCalValueSchema.setBusinessSort(3);
            }
            else if (premCalValueSrcSchema.getBusinessSort().equals("16"))
            {
                premCalValueSchema.setBusinessSort(1);
            }
            else
            {
                premCalValueSchema.setBusinessSort(0);
            }
            premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
            // Kind G seats: 1 to 14 become 0, 15 or more become 20, and 0 stays 0; 30 seats give
            // 20.
            if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                if (premCalValueSrcSchema.getSeatCount() < 15 &&
                    premCalValueSrcSchema.getSeatCount() > 0)
                {
                    premCalValueSchema.setSeatCount(0);
                }
                if (premCalValueSrcSchema.getSeatCount() >= 15)
                {
                    premCalValueSchema.setSeatCount(20);
                }
            }
            // Kind D4 uses a threshold of 20: 1 to 19 become 0 and 20 or more become 20.
            if (premCalValueSrcSchema.getKindCode().equals("D4"))
            {
                if (premCalValueSrcSchema.getSeatCount() < 20 &&
                    premCalValueSrcSchema.getSeatCount() > 0)
                {
                    premCalValueSchema.setSeatCount(0);
                }
                if (premCalValueSrcSchema.getSeatCount() >= 20)
                {
                    premCalValueSchema.setSeatCount(20);
                }
            }
            premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
            // Kind B tonnage bands: above 0 and below 2 becomes 0, 2 up to 10 becomes 2000, 10 or
            // more becomes 10000; 5 tons gives 2000.
            if (premCalValueSrcSchema.getKindCode().equals("B"))
            {
                if (premCalValueSrcSchema.getTonCount() < 2 &&
                    premCalValueSrcSchema.getTonCount() >
                    0)
                {
                    premCalValueSchema.setTonCount(0.000);
                }
                if (premCalValueSrcSchema.getTonCount() >= 2 &&
                    premCalValueSrcSchema.getTonCount() < 10)
                {
                    premCalValueSchema.setTonCount(2000);
                }
                if (premCalValueSrcSchema.getTonCount() >= 10)
                {
                    premCalValueSchema.setTonCount(10000);
                }
            }
            // Runs after the banding, so a kind B car whose code starts "N" always ends with
            // tonnage 0 whatever its weight.
            if (premCalValueSrcSchema.getKindCode().equals("B"))
            {
                if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).
                    equals("N"))
                {
                    premCalValueSchema.setTonCount(0.000);
                }
            }
          // Kind G tonnage uses a 1.6 boundary: below it (but above 0) becomes 0, at or above it
          // becomes 2000.
          if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                if (premCalValueSrcSchema.getTonCount() < 1.6 &&
                    premCalValueSrcSchema.getTonCount() >
                    0)
                {
                    premCalValueSchema.setTonCount(0.000);
                }
                if (premCalValueSrcSchema.getTonCount() >= 1.6)
                {
                    premCalValueSchema.setTonCount(2000);
                }
            }
            if (premCalValueSrcSchema.getKindCode().equals("D3") ||
                premCalValueSrcSchema.getKindCode().equals("D4"))
            {
                // A/B flag 1 (both A and B present) gives mode 2 and flag 2 (B only) gives mode 1;
                // flag 0 leaves the default.
                if (dblABflag == 1)
                {
                    premCalValueSchema.setModeCode(2);
                }
                else if (dblABflag == 2)
                {
                    premCalValueSchema.setModeCode(1);
                }
            }
           if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                // Kind G reads the first character of its mode code, A to D mapping to 1 to 4; an
                // empty mode code throws here and the catch below returns the partial schema.
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "A"))
                {
                    premCalValueSchema.setModeCode(1);
                }
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "B"))
                {
                    premCalValueSchema.setModeCode(2);
                }
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "C"))
                {
                    premCalValueSchema.setModeCode(3);
                }
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "D"))
                {
                    premCalValueSchema.setModeCode(4);
                }
            }
            // Purchase price and amount are divided by ten thousand with none of the banding used
            // by getCalValueUsed; only the amount is capped at 100.
            premCalValueSchema.setPurchasePrice((premCalValueSrcSchema.
                    getPurchasePrice()) / 10000);
            premCalValueSchema.setAmount((premCalValueSrcSchema.getAmount()) /
                                         10000);
            if (premCalValueSchema.getAmount() > 100)
            {
                premCalValueSchema.setAmount(100);
            }
            premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return premCalValueSchema;

    }

    /**
     * Sums benchmark premiums of every proposal kind item except PC, PZ and PE; items A 300, B 200
     * and PC 50 give 500.0.
     */
    public double getTPremiumspe(BLProposal iblProposal) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremium = 0.0D;
        try
        {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                // Benchmark premiums are parsed directly; an unparsable value stops the loop and
                // the partial sum is returned after the catch.
                if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("PC") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("PZ") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("PE"))
                {
                    dblPremium +=
                            Double.
                            parseDouble(iblProposal.getBLPrpTitemKind().
                                        getArr(i).getBenchMarkPremium());
                }
            }
            return dblPremium;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremium;
    }

    /**
     * Policy version of getTPremiumspe with an option, without any flag filter.
     */
    public double getCPremiumspe(BLPolicy iblPolicy, String strOption) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremium = 0.0D;
        try
        {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++)
            {
                if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE"))
                {
                    // Option "B" adds benchmark premiums; any other option, not just "P", adds
                    // premiums.
                    if (strOption.equals("B"))
                    {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.
                                                   getBLPrpCitemKind().getArr(i).
                                                   getBenchMarkPremium());
                    }
                    else
                    {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.
                                                   getBLPrpCitemKind().getArr(i).
                                                   getPremium());
                    }
                }
            }
            return dblPremium;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremium;
    }

    /**
     * Adds the benchmark premiums of kinds A and B only; A 300 and B 200 give 500.0.
     */
    public double getTPremiumAB(BLProposal iblProposal) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremiumAB = 0.0D;
        try
        {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") ||
                    iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("B"))
                {
                    dblPremiumAB +=
                            Double.
                            parseDouble(iblProposal.getBLPrpTitemKind().
                                        getArr(i).getBenchMarkPremium());
                }
            }
            return dblPremiumAB;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremiumAB;
    }

    /**
     * Policy version of getTPremiumAB; A and B items flagged with a leading "B" are excluded.
     */
    public double getCPremiumAB(BLPolicy iblPolicy) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremiumAB = 0.0D;
        try
        {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++)
            {
                if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                     equals("A") ||
                     iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                     equals("B")) &&
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                     !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
                                     0,
                                     1).equals("B")))
                {
                    dblPremiumAB +=
                            Double.
                            parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                                        getBenchMarkPremium());
                }
            }
            return dblPremiumAB;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremiumAB;
    }

    /**
     * Computes a grid index from sex, driving years and age: three driving-year rows by five age
     * columns, offset by 15 for any sex code other than "1".
     */
    public double getValue(String sex, String driverYears, String ages)
            throws
            IndexOutOfBoundsException, NullPointerException, Exception
    {
        double fieldValue = 0.0;
        int line = 0;
        int col = 0;
        int maxcol = 0;
        // Sex "1" starts at 0; every other value, including an empty string, starts at 15.
        if (sex.equals("1"))
        {
            fieldValue = 0;
        }
        else
        {
            fieldValue = 15;
        }
        // Rows: up to 1 year is 1, over 1 up to 3 is 2, over 3 is 3; non-numeric strings throw
        // NumberFormatException to the caller.
        if (Double.parseDouble(driverYears) <= 1)
        {
            line = 1;
        }

        if (Double.parseDouble(driverYears) > 1 &&
            Double.parseDouble(driverYears) <= 3)
        {
            line = 2;
        }
        if (Double.parseDouble(driverYears) > 3)
        {
            line = 3;
        }

        // Columns: under 25, 25 to 29, 30 to 39, 40 to 49, 50 and over give 1 to 5.
        if (Double.parseDouble(ages) < 25)
        {
            col = 1;
        }
        if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30)
        {
            col = 2;
        }
        if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40)
        {
            col = 3;
        }
        if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50)
        {
            col = 4;
        }
        if (Double.parseDouble(ages) >= 50)
        {
            col = 5;
        }
        maxcol = 5;
        // Trace: sex "1", 2 years, age 35 gives (2-1)*5+3+0 = 8; sex "2", 0.5 years, age 52 gives
        // 0*5+5+15 = 20.
        fieldValue = (line - 1) * maxcol + col + fieldValue;

        return fieldValue;
    }
	/**
	 * 从投保单信息获得主要驾驶员信息
	 * 
	 * @param blProposal
	 * @return PremPrpcarDriverSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Picks the proposal driver whose age, sex and driving-years coefficients multiply to the
		// largest value and copies that driver's fields.
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		try {
			// These coefficients start at 0, so a driver with an age, sex or driving-years value
			// outside the tables above yields a product of 0 and cannot be picked over anyone
			// else.
			double coefficient_age = 0; // 年龄系数
			double coefficient_sex = 0; // 性别系数
			double coefficient_drivingYears = 0; // 驾龄系数
			double coefficient_sum = 0; // 每一个主要驾驶员的系数乘积
			double coefficient_sum_bak = 0; // 保留主要驾驶员中系数最大值
			int driver_index = 0; // 系数值最大的主要驾驶员数组下标

			PrpTcarDriverSchema prpTcarDriverSchema = null;
			// The null test sits in the loop condition, so a null driver list simply skips the
			// loop; driver_index then stays 0 and the getArr(0) call below fails and is caught.
			for (int i = 0;
					blProposal.getBLPrpTcarDriver() != null
							&& i < blProposal.getBLPrpTcarDriver().getSize();
					i++) {
				prpTcarDriverSchema = blProposal.getBLPrpTcarDriver().getArr(i);

				// Only a flag exactly equal to "D" excludes a driver here, whereas getCdriverCount
				// excludes any flag starting with "D".
				if (!"D".equals(prpTcarDriverSchema.getFlag())) { // 不等于“D”
					// 系数表规定：
					// 1.年龄小于25岁的系数为1.05;
					// 2.大于等于25岁、小于30岁系数为1.0;
					// 3.大于等于30岁、小于40岁的为0.95
					// 4.大于等于40岁、小于60岁系数为1.0
					// 5.大于等60岁，系数为1.05。
					if (StringUtils.isNotEmpty(prpTcarDriverSchema.getAge())) {
						// Age is parsed as a double, so "24.5" counts as under 25 and gets 1.05.
						if (Double.parseDouble(prpTcarDriverSchema.getAge()) < 25) {
							coefficient_age = 1.05;
						} else if (25 <= Double.parseDouble(prpTcarDriverSchema.getAge())
								&& Double.parseDouble(prpTcarDriverSchema.getAge()) < 30) {
							coefficient_age = 1;
						} else if (30 <= Double.parseDouble(prpTcarDriverSchema.getAge())
								&& Double.parseDouble(prpTcarDriverSchema.getAge()) < 40) {
							coefficient_age = 0.95;
						} else if (40 <= Double.parseDouble(prpTcarDriverSchema.getAge())
								&& Double.parseDouble(prpTcarDriverSchema.getAge()) < 60) {
							coefficient_age = 1;
						} else if (Double.parseDouble(prpTcarDriverSchema.getAge()) >= 60) {
							coefficient_age = 1.05;
						}
					}

					// 系数：
					// 1.驾龄小于1年系数为1.05；
					// 2.驾龄大于等于1年，小于3年系数为1.02；
					// 3.驾龄大于等于3年系数为1.0
					if (StringUtils.isNotEmpty(prpTcarDriverSchema.getDrivingYears())) {
						if (Double.parseDouble(prpTcarDriverSchema.getDrivingYears()) < 1) {
							coefficient_drivingYears = 1.05;
						} else if (1 <= Double.parseDouble(prpTcarDriverSchema
								.getDrivingYears())
								&& Double.parseDouble(prpTcarDriverSchema
										.getDrivingYears()) < 3) {
							coefficient_drivingYears = 1.02;
						} else if (3 <= Double.parseDouble(prpTcarDriverSchema
								.getDrivingYears())) {
							coefficient_drivingYears = 1;
						}
					}

					// 系数：
					// 1.’男’系数为1.0；
					// 2.’女’系数为0.95；
					if (StringUtils.isNotEmpty(prpTcarDriverSchema.getSex())) {
						if ("1".equals(prpTcarDriverSchema.getSex())) {
							coefficient_sex = 1;
						} else if ("2".equals(prpTcarDriverSchema.getSex())) {
							coefficient_sex = 0.95;
						}
					}

					// 每一个驾驶员的年龄、性别、驾龄系数相乘得到主要驾驶员系数
					coefficient_sum = coefficient_age * coefficient_sex
							* coefficient_drivingYears;
					// Strict comparison keeps the earlier driver on ties. Trace: age 35, sex "2",
					// 2 years gives 0.95*0.95*1.02 = 0.92055; age 22, sex "1", 0.5 years gives
					// 1.05*1*1.05 = 1.1025, which wins.
					if (coefficient_sum > coefficient_sum_bak) {
						driver_index = i;
						coefficient_sum_bak = coefficient_sum;
					}

				}
			}
			// All fields are copied from the chosen driver; if no driver scored above 0, index 0
			// is used even when that driver is flagged "D".
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getSex());
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getAge());
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getReceiveLicenseYear());
			// Exactly "0" driving years is stored as "0.1"; any other text, including "0.0", is
			// copied unchanged. A null value throws here and leaves the remaining fields unset.
			if (blProposal.getBLPrpTcarDriver().getArr(driver_index)
					.getDrivingYears().equals("0")) {
				premPrpcarDriverSchema.setDrivingYears("0.1");
			} else {
				premPrpcarDriverSchema.setDrivingYears(blProposal
						.getBLPrpTcarDriver().getArr(driver_index)
						.getDrivingYears());
			}
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getAppliYearType());
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getFlag());
		} catch (IndexOutOfBoundsException iobe) {
			// Failures are printed and the schema filled so far is returned.
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 从保单信息获得主要驾驶员信息
	 * 
	 * @param blPolicy
	 * @return PremPrpcarDriverSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy version of getPrpTcarDriverSchema with the same coefficient tables and the same
		// largest-product selection over the policy driver list.
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		try {
			double coefficient_age = 0; // 年龄系数
			double coefficient_sex = 0; // 性别系数
			double coefficient_drivingYears = 0; // 驾龄系数
			double coefficient_sum = 0; // 每一个主要驾驶员的系数乘积
			double coefficient_sum_bak = 0; // 保留主要驾驶员中系数最大值
			int driver_index = 0; // 系数值最大的主要驾驶员数组下标

			PrpCcarDriverSchema prpCcarDriverSchema = null;
			for (int i = 0;
					blPolicy.getBLPrpCcarDriver() != null
							&& i < blPolicy.getBLPrpCcarDriver().getSize();
					i++) {
				prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(i);

				// Drivers flagged exactly "D" are skipped; all others are scored.
				if (!"D".equals(prpCcarDriverSchema.getFlag())) { // 不等于“D”
					// 系数表规定：
					// 1.年龄小于25岁的系数为1.05;
					// 2.大于等于25岁、小于30岁系数为1.0;
					// 3.大于等于30岁、小于40岁的为0.95
					// 4.大于等于40岁、小于60岁系数为1.0
					// 5.大于等60岁，系数为1.05。
					if (StringUtils.isNotEmpty(prpCcarDriverSchema.getAge())) {
						if (Double.parseDouble(prpCcarDriverSchema.getAge()) < 25) {
							coefficient_age = 1.05;
						} else if (25 <= Double.parseDouble(prpCcarDriverSchema.getAge())
								&& Double.parseDouble(prpCcarDriverSchema.getAge()) < 30) {
							coefficient_age = 1;
						} else if (30 <= Double.parseDouble(prpCcarDriverSchema.getAge())
								&& Double.parseDouble(prpCcarDriverSchema.getAge()) < 40) {
							coefficient_age = 0.95;
						} else if (40 <= Double.parseDouble(prpCcarDriverSchema.getAge())
								&& Double.parseDouble(prpCcarDriverSchema.getAge()) < 60) {
							coefficient_age = 1;
						} else if (Double.parseDouble(prpCcarDriverSchema.getAge()) >= 60) {
							coefficient_age = 1.05;
						}
					}

					// 系数：
					// 1.驾龄小于1年系数为1.05；
					// 2.驾龄大于等于1年，小于3年系数为1.02；
					// 3.驾龄大于等于3年系数为1.0
					if (StringUtils.isNotEmpty(prpCcarDriverSchema
							.getDrivingYears())) {
						if (Double
								.parseDouble(prpCcarDriverSchema.getDrivingYears()) < 1) {
							coefficient_drivingYears = 1.05;
						} else if (1 <= Double
								.parseDouble(prpCcarDriverSchema
										.getDrivingYears())
								&& Double
										.parseDouble(prpCcarDriverSchema
												.getDrivingYears()) < 3) {
							coefficient_drivingYears = 1.02;
						} else if (3 <= Double
								.parseDouble(prpCcarDriverSchema
										.getDrivingYears())) {
							coefficient_drivingYears = 1;
						}
					}

					// 系数：
					// 1.’男’系数为1.0；
					// 2.’女’系数为0.95；
					if (StringUtils.isNotEmpty(prpCcarDriverSchema.getSex())) {
						if ("1".equals(prpCcarDriverSchema.getSex())) {
							coefficient_sex = 1;
						} else if ("2".equals(prpCcarDriverSchema.getSex())) {
							coefficient_sex = 0.95;
						}
					}

					// 每一个驾驶员的年龄、性别、驾龄系数相乘得到主要驾驶员系数
					coefficient_sum = coefficient_age * coefficient_sex
							* coefficient_drivingYears;
					// Strictly greater, so among equal products the first driver stays chosen.
					if (coefficient_sum > coefficient_sum_bak) {
						driver_index = i;
						coefficient_sum_bak = coefficient_sum;
					}

				}
			}
			// Fields are copied from the chosen index; with an empty list the getArr call fails
			// and the catch returns an empty schema.
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getSex());
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getAge());
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getReceiveLicenseYear());
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getAppliYearType());
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getFlag());
			// Driving years are set last here; "0" becomes "0.1", other values are copied
			// unchanged.
			if (blPolicy.getBLPrpCcarDriver().getArr(driver_index)
					.getDrivingYears().equals("0")) {
				premPrpcarDriverSchema.setDrivingYears("0.1");
			} else {
				premPrpcarDriverSchema.setDrivingYears(blPolicy
						.getBLPrpCcarDriver().getArr(driver_index)
						.getDrivingYears());
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 从投保单信息获得机动车辆明细表
	 * 
	 * @param blProposal
	 * @return PremPrpItemCarExtSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Copies the first proposal car-ext record's rating fields: goods type, no-claim favour
		// type, damage grade and the damage counts.
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		try {
			premPrpItemCarExtSchema.setProposalNo(blProposal
					.getBLPrpTitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blProposal
					.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			// The item number passes through ChgData.chgStrZero but stays a string, unlike the car
			// schema where it is parsed to int.
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blProposal
					.getBLPrpTitemCarExt().getArr(0).getDamagedFactorGrade());
			premPrpItemCarExtSchema.setLastDamagedA(blProposal
					.getBLPrpTitemCarExt().getArr(0).getLastDamagedA());
			premPrpItemCarExtSchema.setLastDamagedB(blProposal
					.getBLPrpTitemCarExt().getArr(0).getLastDamagedB());
			premPrpItemCarExtSchema.setThisDamagedA(blProposal
					.getBLPrpTitemCarExt().getArr(0).getThisDamagedA());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return premPrpItemCarExtSchema;
	}

	/**
	 * 从保单信息获得机动车辆明细表
	 * 
	 * @param blPolicy
	 * @return PremPrpItemCarExtSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy version, reading the first record of the policy car-ext list into the same
		// schema.
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		try {
			premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt()
					.getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt()
					.getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getDamagedFactorGrade());
			premPrpItemCarExtSchema.setLastDamagedA(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getLastDamagedA());
			premPrpItemCarExtSchema.setLastDamagedB(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getLastDamagedB());
			premPrpItemCarExtSchema.setThisDamagedA(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getThisDamagedA());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return premPrpItemCarExtSchema;
	}

	/**
	 * 投保单计算B险的保险费
	 * 
	 * @param iblProposal
	 * @param strOption "B" 取基准保费，"P" 取保费
	 * @return double B险保费合计
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getTPremiumB(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Sums kinds B and B1 on the proposal: option "B" adds benchmark premiums, "P" adds
		// premiums, anything else returns 0.0.
		double dblPremiumB = 0.0;

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("B")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B1")) {
					if (strOption.equals("B")) {
						// Benchmark premiums are parsed without ChgData.chgStrZero, while premiums
						// below go through it first.
						dblPremiumB += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumB += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
					}
				}
			}
			return dblPremiumB;
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only after an exception; returns the total of the items handled before it.
		return dblPremiumB;
	}

	/**
	 * 保单计算B险的保险费，标志以"B"开头的险别不计入
	 * 
	 * @param iblPolicy
	 * @param strOption "B" 取基准保费，"P" 取保费
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getCPremiumB(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// No try block: a null kind code or flag on any policy item propagates to the caller.
		double dblPremiumB = 0.0;

		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// Kind codes are trimmed before comparing, so "B " matches; items whose flag starts
			// with "B" are left out.
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
					.trim().equals("B") || iblPolicy.getBLPrpCitemKind()
					.getArr(i).getKindCode().trim().equals("B1"))
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					dblPremiumB += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumB += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

    /*
     * Totals premiums and reads mode codes for basic and additional kind items taken from
     * policy, endorsement and proposal data, and checks whether an old kind item list
     * contains an "O" kind.
     */

    /**
     * 过程：获取该次批改中（该保单所有险别）基本保费合计
     * @param strOption B取基准保费，P取保费
     * @return 基本保费合计
     * @throws Exception
     */
    public double getPPremiumB(BLEndorse iblEndorse, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Endorsement version of getCPremiumB; kinds B and B1 are summed unless the flag begins
        // with "B".
        double dblPremiumB = 0;

        //只取险别不包含flag中label为有B（基本险汇总）标识的
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {

            // Kind codes are compared without trimming here, unlike getCPremiumB.
            if (((iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))
                || (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1")))
                &&
            ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0)
                || (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B") == false))
            ) {
                if (strOption.equals("B")) {
                    dblPremiumB += Double.parseDouble(
                        ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }

                if (strOption.equals("P")) {
                    dblPremiumB += Double.parseDouble(
                        ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }

        return dblPremiumB;
    }

    /**
     * 过程：获取该保单的基本险的费率标识
     * @return 费率标识
     * @throws Exception
     */
    public String getCModeCodeB(BLPolicy iblPolicy)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Returns the mode code of the last unflagged B item on the policy, or an empty string
        // when there is none.
        String strModeCodeB = "";

        //过程：获取该保单的基本险的费率标识
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
              && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()==0
                || iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B") == false)
              ) {
                // Each match overwrites the previous one, so with two B items the later one's mode
                // code wins.
                strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
            }
        }

        return strModeCodeB;
    }

    /**
     * 获取该次批改中基本险的费率标识
     * @return 费率标识
     * @throws Exception
     */
    public String getPModeCodeB(BLEndorse iblEndorse)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Endorsement counterpart of getCModeCodeB, with the same last-match rule and empty-string
        // result when no B item qualifies.
        String strModeCodeB = "";
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
              && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0
                || iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B") == false)
              ) {
                strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
            }
        }

        return strModeCodeB;
    }

    /**
     * 过程：获取该保单中（该保单所有险别）附加险保费合计
     * @return 附加险保费合计
     * @throws Exception
     */
    public double getTPremiumMA(BLProposal iblProposal, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Sums kind A premiums on the proposal; when iKindCode is "M" only items with "1" at the
        // flag's fifth character count.
        double dblPremiumA = 0;

        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            	// Holding the item in a local avoids repeating the list lookup for every field.
            	PrpTitemKindSchema prpTItemKindSchema = iblProposal.getBLPrpTitemKind().getArr(i);

            	// The substring runs before the iKindCode test, so every item's flag must have at
            	// least five characters; a shorter one throws and the sum so far is returned.
            	if ("1".equals(prpTItemKindSchema.getFlag().substring(4, 5)) || 
                    "M".equals(iKindCode) == false) {
                	
            		// Within the qualifying items only kind A contributes; option "B" uses
            		// benchmark premium and "P" premium.
            		if ( "A".equals(prpTItemKindSchema.getKindCode())) {
                        if (strOption.equals("B")) {
                            dblPremiumA += Double.parseDouble(prpTItemKindSchema.getBenchMarkPremium());
                        }

                        if (strOption.equals("P")) {
                            dblPremiumA += Double.parseDouble(
                                ChgData.chgStrZero( prpTItemKindSchema.getPremium()));
                        }
                    }
            	}
            }
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dblPremiumA;
    }

    public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy version of getTPremiumMA; the fifth character is only read on flags longer than
        // four, and A items flagged with a leading "B" are skipped.
        double dblPremiumA = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            // With iKindCode other than "M" every A item qualifies regardless of its flag; with
            // "M" the flag must be over four characters with "1" in fifth place.
            if ( (( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4)
                    && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).
                        equals("1")))
                  || (iKindCode.equals("M") == false))
                &&
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))) {
                if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).
                                               getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumA;
    }

    public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Endorsement version of getCPremiumMA with the same qualifying rules and no try block.
        double dblPremiumA = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            if (( ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4)
                    && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).
                        equals("1")))
                  || (iKindCode.equals("M") == false))
                &&
                    (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("A"))) {

                if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).
                                               getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumA += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumA;
    }

    /**
     * 过程：获取该保单中（该保单所有险别）基本险的险别汇总（B）
     * @return
     * @throws Exception
     */
    public double getTPremiumMB(BLProposal iblProposal, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Sums kind B premiums on the proposal, restricted to fifth-character "1" items when
        // iKindCode is "M".
        double dblPremiumB = 0;

        try {
            // As in getTPremiumMA, each flag must have at least five characters, because
            // substring(4,5) is evaluated before the iKindCode test.
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {

                //如果是本次不参与的险种则跳过
                if (( (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(4, 5).equals("1")) ||
                      (iKindCode.equals("M") == false)) &&
                    (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                     equals("B"))) {
                    if (strOption.equals("B")) {
                        dblPremiumB
                            += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
                    }

                    if (strOption.equals("P")) {
                        dblPremiumB
                            += Double.parseDouble(
                                ChgData.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i).getPremium()));
                    }
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dblPremiumB;
    }

    public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy version of getTPremiumMB; it reads the fifth flag character only on flags longer
        // than four and skips items flagged with a leading "B".
        double dblPremiumB = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            //如果是本次不参与的险种则跳过
            if (( ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4)
                   && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).
                       equals("1"))) ||
                 (iKindCode.equals("M") == false)) &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B"))) {

                // An empty flag passes this test, but such an item only gets here when iKindCode
                // is not "M".
                if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).
                                               getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumB;
    }

    public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode, String strOption)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Endorsement version of getCPremiumMB with the same rules.
        double dblPremiumB = 0;

        //只取险别不包含flag中label为有B标识的
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            //如果是本次不参与的险种则跳过
            if (( ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4)
                   && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).
                       equals("1"))) ||
                 (iKindCode.equals("M") == false)) &&
                (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B"))) {

                if ( (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0) ||
                    (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).
                     equals("B") == false)) {
                    if (strOption.equals("B")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                    }

                    if (strOption.equals("P")) {
                        dblPremiumB += Double.parseDouble(
                            ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                    }
                }
            }
        }

        return dblPremiumB;
    }

    /**
     * 判断险别列表中是否含有O险别
     * @return 含有O险别时为true
     * @throws Exception
     */
    public boolean getHasO(BLPrpCitemKind iPrpCitemKindOld) 
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Returns true at the first kind code equal to "O" and false for an empty list or no
        // match; a null kind code throws to the caller.
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            if (iPrpCitemKindOld.getArr(i).getKindCode().equals("O")) {
                return true;
            }
        }

        return false;
    }
}
