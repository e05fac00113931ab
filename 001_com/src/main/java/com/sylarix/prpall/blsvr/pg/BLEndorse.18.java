package com.sylarix.prpall.blsvr.pg;

import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
    private static final Log logger = LogFactory.getLog(BLEndorse.class);

	/**填写车辆信息
	 */
	private void generatePrpPitemCar(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception{
		int i = 0;
		int intOld = 0;
		PrpPitemCarSchema prpPitemCarSchema = null;
		PrpCitemCarSchema prpCitemCarOldSchema = null;
		PrpCitemCarSchema prpCitemCarNewSchema = null; 
		if(iPolicyNew.getBLPrpCitemCar().getSize() < iPolicyOld.getBLPrpCitemCar().getSize()){
			logger.error("generatePrpPitemCar(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemCar: new.size<old.size !!!",
					null); 
			return;
		}
		for(i=0; i<iPolicyNew.getBLPrpCitemCar().getSize(); i++){
			prpCitemCarNewSchema = iPolicyNew.getBLPrpCitemCar().getArr(i);
			// 新增车辆（标志以I开头）没有对应的旧记录，直接取新记录
			if(prpCitemCarNewSchema.getFlag().length()>0 && prpCitemCarNewSchema.getFlag().charAt(0)=='I'){
				prpCitemCarOldSchema = prpCitemCarNewSchema;
			}else{
				prpCitemCarOldSchema = iPolicyOld.getBLPrpCitemCar().getArr(intOld);
				intOld++;
			}
			
			prpPitemCarSchema = new PrpPitemCarSchema();
			
			// Line 1
			prpPitemCarSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			
			// Line 2
			prpPitemCarSchema.setPolicyNo(prpCitemCarOldSchema.getPolicyNo()); 			// 保单号 
			prpPitemCarSchema.setRiskCode(prpCitemCarOldSchema.getRiskCode());			// 险种代码
			prpPitemCarSchema.setItemNo(prpCitemCarOldSchema.getItemNo());				// 序号
			prpPitemCarSchema.setInsuredTypeCode(prpCitemCarOldSchema.getInsuredTypeCode());	// 类型代码
			prpPitemCarSchema.setCarInsuredRelation(prpCitemCarOldSchema.getCarInsuredRelation());// 投被保人关系
			prpPitemCarSchema.setCarOwner(prpCitemCarOldSchema.getCarOwner());			// 车主
			prpPitemCarSchema.setClauseType(prpCitemCarOldSchema.getClauseType());		// 条款类型
			prpPitemCarSchema.setAgreeDriverFlag(prpCitemCarOldSchema.getAgreeDriverFlag());	// 是否约定驾驶员
			prpPitemCarSchema.setNewDeviceFlag(prpCitemCarOldSchema.getNewDeviceFlag());		// 新加装设备标志
			prpPitemCarSchema.setCarPolicyno(prpCitemCarOldSchema.getCarPolicyno()); 	//车辆编号 
			
			
			// Line 3	
			prpPitemCarSchema.setLicenseNo(prpCitemCarOldSchema.getLicenseNo());			// 车牌号码
			prpPitemCarSchema.setLicenseKindCode(prpCitemCarOldSchema.getLicenseKindCode());		// 号牌种类
			prpPitemCarSchema.setLicenseColorCode(prpCitemCarOldSchema.getLicenseColorCode());	// 号牌底色
			prpPitemCarSchema.setCarKindCode(prpCitemCarOldSchema.getCarKindCode());		// 车辆种类
			prpPitemCarSchema.setHKFlag(prpCitemCarOldSchema.getHKFlag());			// 是否香港车
			prpPitemCarSchema.setHKLicenseNo(prpCitemCarOldSchema.getHKLicenseNo());		// 香港车牌号		
			
			// Line 4	
			prpPitemCarSchema.setEngineNo(prpCitemCarOldSchema.getEngineNo());			// 发动机号码
			prpPitemCarSchema.setVINNo(prpCitemCarOldSchema.getVINNo());			// 车辆识别代码
			prpPitemCarSchema.setFrameNo(prpCitemCarOldSchema.getFrameNo());			// 车架号
			prpPitemCarSchema.setIsRightFrameNo(prpCitemCarOldSchema.getIsRightFrameNo());		// 车架号是否准确
			
			
			// Line 5	
			prpPitemCarSchema.setRunAreaCode(prpCitemCarOldSchema.getRunAreaCode());		// 行驶区域
			prpPitemCarSchema.setRunAreaName(prpCitemCarOldSchema.getRunAreaName());		// 行驶区域名称
			prpPitemCarSchema.setRunMiles(prpCitemCarOldSchema.getRunMiles());			// 年行驶里程
			prpPitemCarSchema.setEnrollDate(prpCitemCarOldSchema.getEnrollDate());		// 初次登记日期
			prpPitemCarSchema.setUseYears(prpCitemCarOldSchema.getUseYears());			// 使用年限
			prpPitemCarSchema.setModelCode(prpCitemCarOldSchema.getModelCode());			// 厂牌/型号
			prpPitemCarSchema.setBrandName(prpCitemCarOldSchema.getBrandName());			// 品牌名称
			prpPitemCarSchema.setCountryNature(prpCitemCarOldSchema.getCountryNature()); 	// 国产/进口
			prpPitemCarSchema.setCountryCode(prpCitemCarOldSchema.getCountryCode()); 		// 国籍
			prpPitemCarSchema.setUseNatureCode(prpCitemCarOldSchema.getUseNatureCode());	// 使用性质代码
			prpPitemCarSchema.setBusinessClassCode(prpCitemCarOldSchema.getBusinessClassCode());	// 业务性质代码
			prpPitemCarSchema.setSeatCount(prpCitemCarOldSchema.getSeatCount());			// 核定载客数
			prpPitemCarSchema.setTonCount(prpCitemCarOldSchema.getTonCount());			// 吨位数
			prpPitemCarSchema.setExhaustScale(prpCitemCarOldSchema.getExhaustScale());		// 排量
			prpPitemCarSchema.setColorCode(prpCitemCarOldSchema.getColorCode());			// 车身颜色
	

			// Line 7	
			prpPitemCarSchema.setSafeDevice(prpCitemCarOldSchema.getSafeDevice());		// 安全装置
			prpPitemCarSchema.setParkSite(prpCitemCarOldSchema.getParkSite());			// 停车地点
			prpPitemCarSchema.setOwnerAddress(prpCitemCarOldSchema.getOwnerAddress());		// 车主地址
			prpPitemCarSchema.setOtherNature(prpCitemCarOldSchema.getOtherNature());
			
			
			// Line 8			
			prpPitemCarSchema.setRateCode(prpCitemCarOldSchema.getRateCode());			// 费率代码
			prpPitemCarSchema.setMakeDate(prpCitemCarOldSchema.getMakeDate());			// 制造日期
			prpPitemCarSchema.setCarUsage(prpCitemCarOldSchema.getCarUsage());			// 车辆实际用途


			// Line 9
			prpPitemCarSchema.setCurrency(prpCitemCarOldSchema.getCurrency());			// 币别
			prpPitemCarSchema.setPurchasePrice(prpCitemCarOldSchema.getPurchasePrice());		// 新车购置价
			prpPitemCarSchema.setActualValue(prpCitemCarOldSchema.getActualValue());		// 实际价值
			prpPitemCarSchema.setInvoiceNo(prpCitemCarOldSchema.getInvoiceNo());			// 发票号


			// Line 10	
			prpPitemCarSchema.setCarLoanFlag(prpCitemCarOldSchema.getCarLoanFlag());
			prpPitemCarSchema.setInsurerCode(prpCitemCarOldSchema.getInsurerCode());		// 保险公司代码
			prpPitemCarSchema.setLastInsurer(prpCitemCarOldSchema.getLastInsurer());		// 前保险公司
			prpPitemCarSchema.setCarCheckStatus(prpCitemCarOldSchema.getCarCheckStatus());	// 验车标识
			prpPitemCarSchema.setCarChecker(prpCitemCarOldSchema.getCarChecker());		// 验车人
			prpPitemCarSchema.setCarCheckTime(prpCitemCarOldSchema.getCarCheckTime());		// 验车日期
			

			// Line 11	
			prpPitemCarSchema.setSpecialTreat(prpCitemCarOldSchema.getSpecialTreat());		// 特约情况
			prpPitemCarSchema.setRelievingAreaCode(prpCitemCarOldSchema.getRelievingAreaCode());	//  放行区域
			prpPitemCarSchema.setAddonCount(prpCitemCarOldSchema.getAddonCount());		// 加保次数
			prpPitemCarSchema.setCarDealerCode(prpCitemCarOldSchema.getCarDealerCode());		// 车商代码
			prpPitemCarSchema.setCarDealerName(prpCitemCarOldSchema.getCarDealerName());		// 车商名称
			prpPitemCarSchema.setRemark(prpCitemCarOldSchema.getRemark());						// 备注

			prpPitemCarSchema.setCarmodelRecord(prpCitemCarOldSchema.getCarmodelRecord());
			prpPitemCarSchema.setFlag(prpCitemCarNewSchema.getFlag());
			prpPitemCarSchema.setMultiRiskRate(prpCitemCarOldSchema.getMultiRiskRate());
			prpPitemCarSchema.setLViolatedTimes(prpCitemCarNewSchema.getLViolatedTimes());
			prpPitemCarSchema.setSViolatedTimes(prpCitemCarNewSchema.getSViolatedTimes());
			prpPitemCarSchema.setLicenseKindCode(prpCitemCarNewSchema.getLicenseKindCode());
			prpPitemCarSchema.setStopFlag(prpCitemCarNewSchema.getStopFlag());
			
			prpPitemCarSchema.setInsuranceSignType(prpCitemCarOldSchema.getInsuranceSignType()); 		// 交强险标志类型
			prpPitemCarSchema.setInsuranceSignNo(prpCitemCarOldSchema.getInsuranceSignNo());         	// 交强险标志编码
			prpPitemCarSchema.setSpecialCarFlag(prpCitemCarOldSchema.getSpecialCarFlag());         		// 特殊车辆标志
			
			prpPitemCarSchema.setVehicleOwnerNature(prpCitemCarOldSchema.getVehicleOwnerNature());	//	车辆所有人性质
			prpPitemCarSchema.setOwnerCredentialCode(prpCitemCarOldSchema.getOwnerCredentialCode());	//	车辆所有人证件类型
			prpPitemCarSchema.setOwnerCredentialNo(prpCitemCarOldSchema.getOwnerCredentialNo());	//	车辆所有人证件号码
			
			prpPitemCarSchema.setNewVehicleFlag(prpCitemCarOldSchema.getNewVehicleFlag());	// 是否新车
			prpPitemCarSchema.setChgOwnerFlag(prpCitemCarOldSchema.getChgOwnerFlag());	// 是否更换车主
			prpPitemCarSchema.setTransferDate(prpCitemCarOldSchema.getTransferDate());	// 转让日期
			prpPitemCarSchema.setLoanVehicleFlag(prpCitemCarOldSchema.getLoanVehicleFlag());	// 是否融资租赁车辆
			
			getBLPrpPitemCar().setArr(prpPitemCarSchema);
		}
	}
	
	/**生成批改生效信息
	 */
	private void generateCIEndorValid(BLPolicy iPolicyNew) throws UserException, Exception{
		int i = 0;
		CIEndorValidSchema ciEndorValidSchema = null;
		for(i = 0; i<iPolicyNew.getBLCIEndorValid().getSize(); i++){
			ciEndorValidSchema = iPolicyNew.getBLCIEndorValid().getArr(i);
			ciEndorValidSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			ciEndorValidSchema.setValidStatus("0");
			getBLCIEndorValid().setArr(ciEndorValidSchema);
		}	
	}
		
	/**填写车辆扩展信息
	 */
	private void generatePrpPitemCarExt(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception{
		int i = 0;
		int intOld = 0;
		PrpPitemCarExtSchema prpPitemCarExtSchema = null;
		PrpCitemCarExtSchema prpCitemCarExtOldSchema = null;
		PrpCitemCarExtSchema prpCitemCarExtNewSchema = null;
		if(iPolicyNew.getBLPrpCitemCarExt().getSize() < iPolicyOld.getBLPrpCitemCarExt().getSize()){
			logger.error("generatePrpPitemCarExt(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemCarExt: new.size<old.size !!!",
					null); 
			return;
		}
		for(i = 0; i<iPolicyNew.getBLPrpCitemCarExt().getSize(); i++){
			prpCitemCarExtNewSchema = iPolicyNew.getBLPrpCitemCarExt().getArr(i);
			if(prpCitemCarExtNewSchema.getFlag().length()>0 && prpCitemCarExtNewSchema.getFlag().charAt(0) == 'I'){
				prpCitemCarExtOldSchema = prpCitemCarExtNewSchema;
			}else{
				prpCitemCarExtOldSchema = iPolicyOld.getBLPrpCitemCarExt().getArr(intOld);
				intOld++;
			}
			
			prpPitemCarExtSchema = new PrpPitemCarExtSchema();
			// Line 1			
			prpPitemCarExtSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			
			// Line 2			
			prpPitemCarExtSchema.setPolicyNo(prpCitemCarExtOldSchema.getPolicyNo());
			prpPitemCarExtSchema.setRiskCode(prpCitemCarExtOldSchema.getRiskCode());
			prpPitemCarExtSchema.setItemNo(prpCitemCarExtOldSchema.getItemNo());
			prpPitemCarExtSchema.setLastDamagedA(prpCitemCarExtOldSchema.getLastDamagedA());
			prpPitemCarExtSchema.setLastDamagedB(prpCitemCarExtOldSchema.getLastDamagedB());
			prpPitemCarExtSchema.setThisDamagedA(prpCitemCarExtOldSchema.getThisDamagedA());
			prpPitemCarExtSchema.setThisDamagedB(prpCitemCarExtOldSchema.getThisDamagedB());						
			prpPitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtOldSchema.getNoClaimFavorType());
			prpPitemCarExtSchema.setCarGoodsType(prpCitemCarExtOldSchema.getCarGoodsType());
			prpPitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtOldSchema.getLastDamagedTimes());
			prpPitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtOldSchema.getThisDamagedTimes());
			prpPitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtOldSchema.getDamagedFactorGrade());
			prpPitemCarExtSchema.setFlag(prpCitemCarExtNewSchema.getFlag());
			prpPitemCarExtSchema.setCarKindFlag(prpCitemCarExtOldSchema.getCarKindFlag());
			prpPitemCarExtSchema.setImmediateValidFlag(prpCitemCarExtOldSchema.getImmediateValidFlag());
			prpPitemCarExtSchema.setStartDate(prpCitemCarExtOldSchema.getStartDate());
			prpPitemCarExtSchema.setEndDate(prpCitemCarExtOldSchema.getEndDate());
			prpPitemCarExtSchema.setClaimAdjustValue(prpCitemCarExtOldSchema.getClaimAdjustValue());
			prpPitemCarExtSchema.setLoyaltyAdjustValue(prpCitemCarExtOldSchema.getLoyaltyAdjustValue());															
								
			getBLPrpPitemCarExt().setArr(prpPitemCarExtSchema);
		}
	}

}
