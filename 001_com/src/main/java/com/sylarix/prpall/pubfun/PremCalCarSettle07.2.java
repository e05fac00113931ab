package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle07 {

	/**
     * 日志
     */
    private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);
	
	/**
	 * Builds a premium calculation car schema from the first car item of the proposal, copying
	 * fields one by one and converting numeric text to numbers along the way.
	 */
	public PremPrpItemCarSchema getPrpTitemCarSchema(BLProposal blProposal) throws IndexOutOfBoundsException,NullPointerException,Exception{
		PremPrpItemCarSchema mPremPrpItemCarSchema = new PremPrpItemCarSchema();
	    try{
			// Only the first car item (index 0) is copied. An empty item list makes getArr(0) fail
			// here, and the method then returns a schema with no fields set.
			mPremPrpItemCarSchema.setProposalNo(blProposal.getBLPrpTitemCar().getArr(0).getProposalNo());
			mPremPrpItemCarSchema.setRiskCode(blProposal.getBLPrpTitemCar().getArr(0).getRiskCode());// 商业险险种代码
			// Numeric fields pass through chgStrZero before parsing. Text that is still not an
			// integer, such as "3.0", throws NumberFormatException, which the last catch takes,
			// and every field after it stays unset.
			mPremPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getItemNo())));
			mPremPrpItemCarSchema.setInsuredTypeCode(blProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode());//被保险人类别
			mPremPrpItemCarSchema.setCarInsuredRelation(blProposal.getBLPrpTitemCar().getArr(0).getCarInsuredRelation());
			mPremPrpItemCarSchema.setCarOwner(blProposal.getBLPrpTitemCar().getArr(0).getCarOwner());
			mPremPrpItemCarSchema.setClauseType(blProposal.getBLPrpTitemCar().getArr(0).getClauseType());
			mPremPrpItemCarSchema.setAgreeDriverFlag(blProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag());
			mPremPrpItemCarSchema.setNewDeviceFlag(blProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag());
			mPremPrpItemCarSchema.setCarPolicyno(blProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno());
			mPremPrpItemCarSchema.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());//车牌号码
			mPremPrpItemCarSchema.setLicenseColorCode(blProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode());//车牌颜色代码
//			判断如果是摩托车险特殊处理
			if("0501,0520,0530,0505".indexOf(blProposal.getBLPrpTmain().getArr(0).getRiskCode())<0){
				mPremPrpItemCarSchema.setCarKindCode(
						TransCode.convertCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()));//核心车型代码
			}else{
				mPremPrpItemCarSchema.setCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode());//核心车型代码
			}

			mPremPrpItemCarSchema.setHKFlag(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag());//是否港权车
			mPremPrpItemCarSchema.setHKLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo());//香港车牌号码
			mPremPrpItemCarSchema.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());//发动机号码
			mPremPrpItemCarSchema.setVINNo(blProposal.getBLPrpTitemCar().getArr(0).getVINNo());// 车辆识别号
			mPremPrpItemCarSchema.setFrameNo(blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());//车架号码
			mPremPrpItemCarSchema.setRunAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode());//行驶区域代码
			mPremPrpItemCarSchema.setRunAreaName(blProposal.getBLPrpTitemCar().getArr(0).getRunAreaName());//行驶区域中文名称
			// Annual mileage is RunMiles divided by UseYears, and a zero or blank UseYears divides
			// by 1 instead, e.g. 60000 miles over 3 years gives 20000.0, while 15000 miles with
			// UseYears 0 stays 15000.0.
			mPremPrpItemCarSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getRunMiles()))/(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears()))==0?1:Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())))); // 年行驶里程
			mPremPrpItemCarSchema.setEnrollDate(blProposal.getBLPrpTitemCar().getArr(0).getEnrollDate());//初次登记日期
			// UseYears is parsed again here with the same rule, so a blank value is stored as 0
			// even though the mileage above was divided by 1.
			mPremPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getUseYears())));//使用年限
			mPremPrpItemCarSchema.setModelCode(blProposal.getBLPrpTitemCar().getArr(0).getModelCode());//厂牌型号
			mPremPrpItemCarSchema.setBrandName(blProposal.getBLPrpTitemCar().getArr(0).getBrandName());//中文厂牌名称
			mPremPrpItemCarSchema.setCountryNature(blProposal.getBLPrpTitemCar().getArr(0).getCountryNature());//国产/进口
			mPremPrpItemCarSchema.setCountryCode(blProposal.getBLPrpTitemCar().getArr(0).getCountryCode());//车型国别代码
			mPremPrpItemCarSchema.setUseNatureCode(blProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode());//使用性质代码
			mPremPrpItemCarSchema.setBusinessClassCode(blProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode());//营业性质代码
			mPremPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount())));//座位数
			// The seat count is stored twice, so the second copy stays as read from the item even
			// if the first is changed later.
			mPremPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSeatCount()))); // 放一份座位数备用
			mPremPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getTonCount())));//整备质量
			mPremPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getExhaustScale())));//排气量/功率
			mPremPrpItemCarSchema.setColorCode(blProposal.getBLPrpTitemCar().getArr(0).getColorCode());//车身颜色代码
			mPremPrpItemCarSchema.setSafeDevice(blProposal.getBLPrpTitemCar().getArr(0).getSafeDevice());//安全装置
			mPremPrpItemCarSchema.setParkSite(blProposal.getBLPrpTitemCar().getArr(0).getParkSite());//停车位置
			mPremPrpItemCarSchema.setOwnerAddress(blProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress());//车主营业单位或家庭详地址(到门牌号)
			mPremPrpItemCarSchema.setOtherNature(blProposal.getBLPrpTitemCar().getArr(0).getOtherNature());//其他(特种车号牌及国徽等情况)
			mPremPrpItemCarSchema.setRateCode(blProposal.getBLPrpTitemCar().getArr(0).getRateCode());//费率版本号
			mPremPrpItemCarSchema.setMakeDate(blProposal.getBLPrpTitemCar().getArr(0).getMakeDate());//制造年月

			mPremPrpItemCarSchema.setCarUsage(blProposal.getBLPrpTitemCar().getArr(0).getCarUsage()); //车辆用途
			mPremPrpItemCarSchema.setCurrency(blProposal.getBLPrpTitemCar().getArr(0).getCurrency()); //币种
			mPremPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getPurchasePrice()))); //车辆新车购置价
			mPremPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getActualValue())));//车辆实际价值
			mPremPrpItemCarSchema.setInvoiceNo(blProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo());//发票号(完税证明号)
			mPremPrpItemCarSchema.setCarLoanFlag(blProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag());//是否车贷车
			mPremPrpItemCarSchema.setInsurerCode(blProposal.getBLPrpTitemCar().getArr(0).getInsurerCode());//投保次数级别
			mPremPrpItemCarSchema.setLastInsurer(blProposal.getBLPrpTitemCar().getArr(0).getLastInsurer());// 上年投保公司
			mPremPrpItemCarSchema.setCarCheckStatus(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus());//验车状态
			mPremPrpItemCarSchema.setCarChecker(blProposal.getBLPrpTitemCar().getArr(0).getCarChecker());//验车人员
			mPremPrpItemCarSchema.setCarCheckTime(blProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime());//验车时间
			mPremPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getSpecialTreat())));//行驶区域系数
			mPremPrpItemCarSchema.setRelievingAreaCode(blProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
			mPremPrpItemCarSchema.setAddonCount((Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount())))); //附加费用合计
			mPremPrpItemCarSchema.setCarDealerCode(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode());//车辆4s店或指定维修站代码
			mPremPrpItemCarSchema.setCarDealerName(blProposal.getBLPrpTitemCar().getArr(0).getCarDealerName());//车辆4s店或指定维修站名称
			mPremPrpItemCarSchema.setRemark(blProposal.getBLPrpTitemCar().getArr(0).getRemark());//备注
			mPremPrpItemCarSchema.setFlag(blProposal.getBLPrpTitemCar().getArr(0).getFlag());//填写标志
			// PSeatCount comes from getTSeatCount over the whole proposal and not from the car
			// item's own SeatCount.
			mPremPrpItemCarSchema.setPSeatCount(getTSeatCount(blProposal));//座位数
			mPremPrpItemCarSchema.setLViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes()); //重大交通违章次数
			mPremPrpItemCarSchema.setSViolatedTimes(blProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes()); //轻微交通违章次数
			mPremPrpItemCarSchema.setDriveMileageQuotiety(blProposal.getBLPrpTitemCar().getArr(0).getDriveMileageQuotiety()); //行驶里程系数
			mPremPrpItemCarSchema.setCarmodelRecord(blProposal.getBLPrpTitemCar().getArr(0).getCarmodelRecord()); //车型备注
			mPremPrpItemCarSchema.setMultiRiskRate(blProposal.getBLPrpTitemCar().getArr(0).getMultiRiskRate()); //多险种费率
		}catch(IndexOutOfBoundsException iobe){
			// Each failure is logged and swallowed, so the caller still gets a schema, filled only
			// up to the field that failed. Every later field keeps its default, and the declared
			// exceptions are never thrown from this method.
			logger.error("getPrpTitemCarSchema(BLProposal)", iobe);
		}catch(NullPointerException npe){
			logger.error("getPrpTitemCarSchema(BLProposal)", npe);
		}catch(Exception e){
			logger.error("getPrpTitemCarSchema(BLProposal)", e);
	    }
	    return mPremPrpItemCarSchema;
	}
}
