package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPlimit;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpGJBHitemKindSchema;
import com.sylarix.prpall.schema.PrpGJBHlimitSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable{
	//----------------------------------------
	// 保险险别生成
	//----------------------------------------
	private void generatePrpGJBHitemKind(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)throws UserException,Exception{
	//  险别险种的生成
		int i =0;
		PrpGJBHitemKindSchema prpGJBHitemKindSchema =null;
		PrpCitemKindSchema prpOlditemKindSchema =null;
		PrpCitemKindSchema prpNewitemKindSchema =null;
		PrpPitemKindSchema prpPitemKindSchema =null;
		BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
		BLPrpCitemKind blPrpNewitemKind = new BLPrpCitemKind();
		BLPrpCitemKind blPrpOlditemKind = new BLPrpCitemKind();

		blPrpPitemKind.getData(strEndorseNo);
		blPrpNewitemKind = blNewPolicy.getBLPrpCitemKind();
		blPrpOlditemKind = blOldPolicy.getBLPrpCitemKind();
		if (blPrpPitemKind!=null && blPrpPitemKind.getSize()>0) {
			String flag ="";
			for (i=0;i<blPrpPitemKind.getSize();i++){
				prpPitemKindSchema = blPrpPitemKind.getArr(i);
				flag =prpPitemKindSchema.getFlag();
	//      flag = I取新保单的险别，B、D取旧保单的险别并将变化量取负数，U取新保单的险别并取旧保单的险别（旗标为u，变化量取负数），其余情况报错
				if (flag!=null && flag.startsWith("I") && blPrpNewitemKind!=null && blPrpNewitemKind.getSize()>0){ //flag = I
					for (int j=0;j<blPrpNewitemKind.getSize();j++) {
						prpNewitemKindSchema= blPrpNewitemKind.getArr(j);
						if (prpNewitemKindSchema.getItemKindNo()!=null && prpNewitemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema = setPrpGJBHitemKindSchema(prpNewitemKindSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}				
				}
				else if (flag!=null && (flag.startsWith("B")||flag.startsWith("D"))&& blPrpOlditemKind!=null && blPrpOlditemKind.getSize()>0){//flag = B||D
					for (int j=0;j<blPrpOlditemKind.getSize();j++) {
						prpOlditemKindSchema= blPrpOlditemKind.getArr(j);
						if (prpOlditemKindSchema.getItemKindNo()!=null && prpOlditemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema=setPrpGJBHitemKindSchema(prpOlditemKindSchema,strEndorseNo,flag.substring(0,1),true); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}
				}
				else if (flag!=null && flag.startsWith("U") && blPrpNewitemKind!=null && blPrpNewitemKind.getSize()>0 && blPrpOlditemKind!=null && blPrpOlditemKind.getSize()>0){//flag = U
					for (int j=0;j<blPrpNewitemKind.getSize();j++) {
						prpNewitemKindSchema= blPrpNewitemKind.getArr(j);
						if (prpNewitemKindSchema.getItemKindNo()!=null && prpNewitemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema = setPrpGJBHitemKindSchema(prpNewitemKindSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}
					for (int j=0;j<blPrpOlditemKind.getSize();j++) {
						prpOlditemKindSchema= blPrpOlditemKind.getArr(j);
						if (prpOlditemKindSchema.getItemKindNo()!=null && prpOlditemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema=setPrpGJBHitemKindSchema(prpOlditemKindSchema,strEndorseNo,"u",true);
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}	
				}
				else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHitemKind endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHitemKindSchema setPrpGJBHitemKindSchema(PrpCitemKindSchema prpCitemKindSchema,String strEndorseNo,String flag,boolean booleanValue){
		PrpGJBHitemKindSchema prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
		prpGJBHitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo()); //保单号码
		prpGJBHitemKindSchema.setEndorseNo(strEndorseNo); //批单号码
		prpGJBHitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode()); //产品代码
		prpGJBHitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo()); //险别序号
		prpGJBHitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo()); //险别归属项目序号
		prpGJBHitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName()); //险别归属项目名称
		prpGJBHitemKindSchema.setRationType(prpCitemKindSchema.getRationType()); //案件分摊方式
		prpGJBHitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode()); //险别代码
		prpGJBHitemKindSchema.setKindName(prpCitemKindSchema.getKindName()); //险别名称
		prpGJBHitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo()); //标的序号
		prpGJBHitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode()); //标的代码
		prpGJBHitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName()); //标的名称
		prpGJBHitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode()); //基本责任代码
		prpGJBHitemKindSchema.setModeName(prpCitemKindSchema.getModeName()); //基本责任名称
		prpGJBHitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate()); //保障起期
		prpGJBHitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour()); //保障起期时
		prpGJBHitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate()); //保障终止期
		prpGJBHitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour()); //保障止期时
		prpGJBHitemKindSchema.setModel(prpCitemKindSchema.getModel()); //车型
		prpGJBHitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate()); //购车年月
		prpGJBHitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo()); //标的地址序号
		prpGJBHitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag()); //计算标志
		prpGJBHitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency()); //币种
		prpGJBHitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount()); //单位保额
		prpGJBHitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity()); //数量
		prpGJBHitemKindSchema.setUnit(prpCitemKindSchema.getUnit()); //单位（Quantity）
		prpGJBHitemKindSchema.setValue(prpCitemKindSchema.getValue()); //标的市值
		prpGJBHitemKindSchema.setAmount(prpCitemKindSchema.getAmount()); //保额
		prpGJBHitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod()); //费率期间
		prpGJBHitemKindSchema.setRate(prpCitemKindSchema.getRate()); //费率
		prpGJBHitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag()); //短期费率标记
		prpGJBHitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate()); //短期费率
		prpGJBHitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium()); //基准保费
		prpGJBHitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium()); //基准纯风险保费
		prpGJBHitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount()); //折扣率
		prpGJBHitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate()); //调整率
		prpGJBHitemKindSchema.setPremium(prpCitemKindSchema.getPremium()); //保费
		prpGJBHitemKindSchema.setTriggerPoint(prpCitemKindSchema.getTriggerPoint()); //止损点
		prpGJBHitemKindSchema.setTotalLossRatio(prpCitemKindSchema.getTotalLossRatio()); //总损失比例
		prpGJBHitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate()); //免赔率
		prpGJBHitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible()); //免赔额
		prpGJBHitemKindSchema.setFlag(prpCitemKindSchema.getFlag()); //旗标
		prpGJBHitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate()); //地域费率系数
		prpGJBHitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate()); //酒驾费率系数
		prpGJBHitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate()); //醉驾费率系数
		prpGJBHitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema.getUnitDayAmountSub()); //减额结构——日补偿额比例
		prpGJBHitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub()); //减额结构——日数
		prpGJBHitemKindSchema.setCattleType(prpCitemKindSchema.getCattleType()); //牲畜种类
		prpGJBHitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema.getUnitPersonLimitAmount());//个人限额
		prpGJBHitemKindSchema.setUnitPersonAmount(prpCitemKindSchema.getUnitPersonAmount()); //每人保额
		prpGJBHitemKindSchema.setPersonType(prpCitemKindSchema.getPersonType());//人员类别
		prpGJBHitemKindSchema.setLawSuitAmount(prpCitemKindSchema.getLawSuitAmount());//诉讼费用
		prpGJBHitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum()); //床位数
		prpGJBHitemKindSchema.setBedPremium(prpCitemKindSchema.getBedPremium()); //床位保费
		prpGJBHitemKindSchema.setHospitalPremium(prpCitemKindSchema.getHospitalPremium()); //住院保费
		prpGJBHitemKindSchema.setKindWorkerNum(prpCitemKindSchema.getKindWorkerNum()); //护工数
		prpGJBHitemKindSchema.setKindWorkerPremium(prpCitemKindSchema.getKindWorkerPremium()); //护工保费
		prpGJBHitemKindSchema.setClinicNum(prpCitemKindSchema.getClinicNum()); //门诊数
		prpGJBHitemKindSchema.setClinicPremium(prpCitemKindSchema.getClinicPremium()); //门诊保费
		prpGJBHitemKindSchema.setNClinicNum(prpCitemKindSchema.getNClinicNum()); //急门诊数
		prpGJBHitemKindSchema.setNClinicPremium(prpCitemKindSchema.getNClinicPremium()); //急门诊保费
		prpGJBHitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum()); //检查/诊疗室数
		prpGJBHitemKindSchema.setRoomPremium(prpCitemKindSchema.getRoomPremium()); //检查/诊疗室保费
		prpGJBHitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum()); //护士数
		prpGJBHitemKindSchema.setNursePremium(prpCitemKindSchema.getNursePremium()); //护士保费
		prpGJBHitemKindSchema.setWorkerPremium(prpCitemKindSchema.getWorkerPremium()); //护工保费
		prpGJBHitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum()); //护工人数
		prpGJBHitemKindSchema.setQuantityNewBorn(prpCitemKindSchema.getQuantityNewBorn());//新生儿人数
		prpGJBHitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema.getChargeNewBornFlag());//新生儿收费标志
		prpGJBHitemKindSchema.setUnitPremium(prpCitemKindSchema.getUnitPremium());//单位保费
		prpGJBHitemKindSchema.setOperationNum(prpCitemKindSchema.getOperationNum()); //手术次数
		prpGJBHitemKindSchema.setOperationpremium(prpCitemKindSchema.getOperationpremium()); //手术费用保费
		prpGJBHitemKindSchema.setMedicalRate(prpCitemKindSchema.getMedicalRate()); //检查/诊断系数
		prpGJBHitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate()); //后遗症系数
		if (prpCitemKindSchema.getFlag()!=null && prpCitemKindSchema.getFlag().length()>1){
			prpGJBHitemKindSchema.setFlag(flag+prpCitemKindSchema.getFlag().substring(1,prpCitemKindSchema.getFlag().length()));
		}
		else {
			prpGJBHitemKindSchema.setFlag(flag);
		}
		if(booleanValue){
			prpGJBHitemKindSchema.setChgAmount(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getAmount()))); //保额
			prpGJBHitemKindSchema.setChgPremium(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getPremium()))); //保费
			prpGJBHitemKindSchema.setChgQuantity(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getQuantity())));//数量
			prpGJBHitemKindSchema.setChgUnitPremium(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getUnitPremium())));//单位保费
		}
		else{
			prpGJBHitemKindSchema.setChgAmount(prpCitemKindSchema.getAmount()); //保额
			prpGJBHitemKindSchema.setChgPremium(prpCitemKindSchema.getPremium()); //保费
			prpGJBHitemKindSchema.setChgQuantity(prpCitemKindSchema.getQuantity());//数量
			prpGJBHitemKindSchema.setChgUnitPremium(prpCitemKindSchema.getUnitPremium());//单位保费
		}
		return prpGJBHitemKindSchema;
	}
	//--------------------------------------------------
	// 责任限额生成
	//--------------------------------------------------
	private void generatePrpGJBHlimit(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)throws UserException,Exception{
	//  责任限额的生成
		int i =0;
		PrpGJBHlimitSchema prpGJBHlimitSchema =null;
		PrpClimitSchema prpOldlimitSchema =null;
		PrpClimitSchema prpNewlimitSchema =null;
		PrpPlimitSchema prpPlimitSchema =null;
		BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
		BLPrpClimit blPrpNewlimit = new BLPrpClimit();
		BLPrpClimit blPrpOldlimit = new BLPrpClimit();

		blPrpPlimit.getData(strEndorseNo);
		blPrpNewlimit = blNewPolicy.getBLPrpClimit();
		blPrpOldlimit = blOldPolicy.getBLPrpClimit();
		if (blPrpPlimit!=null && blPrpPlimit.getSize()>0) {
			String flag ="";
			for (i=0;i<blPrpPlimit.getSize();i++){
				prpPlimitSchema = blPrpPlimit.getArr(i);
				flag =prpPlimitSchema.getFlag();
	//      flag = I取新保单的责任限额，B、D取旧保单的责任限额并将变化量取负数，U取新保单的责任限额并取旧保单的责任限额（旗标为u，变化量取负数），其余情况报错
				if (flag!=null && flag.startsWith("I") && blPrpNewlimit!=null && blPrpNewlimit.getSize()>0){ //flag = I
					for (int j=0;j<blPrpNewlimit.getSize();j++) {
						prpNewlimitSchema= blPrpNewlimit.getArr(j);
						if (prpNewlimitSchema.getLimitNo()!=null && prpNewlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpNewlimitSchema.getLimitType()!=null && prpNewlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpNewlimitSchema.getCurrency()!=null && prpNewlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema = setPrpGJBHlimitSchema(prpNewlimitSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}				
				}
				else if (flag!=null && (flag.startsWith("B")||flag.startsWith("D"))&& blPrpOldlimit!=null && blPrpOldlimit.getSize()>0){//flag = B||D
					for (int j=0;j<blPrpOldlimit.getSize();j++) {
						prpOldlimitSchema= blPrpOldlimit.getArr(j);
						if (prpOldlimitSchema.getLimitNo()!=null && prpOldlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpOldlimitSchema.getLimitType()!=null && prpOldlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpOldlimitSchema.getCurrency()!=null && prpOldlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema= setPrpGJBHlimitSchema(prpOldlimitSchema,strEndorseNo,flag.substring(0,1),true); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}
				}
				else if (flag!=null && flag.startsWith("U") && blPrpNewlimit!=null && blPrpNewlimit.getSize()>0 && blPrpOldlimit!=null && blPrpOldlimit.getSize()>0){//flag = U
					for (int j=0;j<blPrpNewlimit.getSize();j++) {
						prpNewlimitSchema= blPrpNewlimit.getArr(j);
						if (prpNewlimitSchema.getLimitNo()!=null && prpNewlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpNewlimitSchema.getLimitType()!=null && prpNewlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpNewlimitSchema.getCurrency()!=null && prpNewlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema = setPrpGJBHlimitSchema(prpNewlimitSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}
					for (int j=0;j<blPrpOldlimit.getSize();j++) {
						prpOldlimitSchema= blPrpOldlimit.getArr(j);
						if (prpOldlimitSchema.getLimitNo()!=null && prpOldlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpOldlimitSchema.getLimitType()!=null && prpOldlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpOldlimitSchema.getCurrency()!=null && prpOldlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema = setPrpGJBHlimitSchema(prpOldlimitSchema,strEndorseNo,"u",true);
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}	
				}
				else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHlimit endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHlimitSchema setPrpGJBHlimitSchema(PrpClimitSchema prpClimitSchema,String strEndorseNo, String flag,boolean booleanValue){
		PrpGJBHlimitSchema prpGJBHlimitSchema = new PrpGJBHlimitSchema();
		prpGJBHlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo()); //保单号码
		prpGJBHlimitSchema.setEndorseNo(strEndorseNo); //批单号码
		prpGJBHlimitSchema.setRiskCode(prpClimitSchema.getRiskCode()); //产品代码
		prpGJBHlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade()); //责任限额等级
		prpGJBHlimitSchema.setLimitNo(prpClimitSchema.getLimitNo()); //责任限额序号
		prpGJBHlimitSchema.setLimitType(prpClimitSchema.getLimitType()); //责任限额代码
		prpGJBHlimitSchema.setCurrency(prpClimitSchema.getCurrency()); //币种
		prpGJBHlimitSchema.setLimitFee(prpClimitSchema.getLimitFee()); //责任限额
		prpGJBHlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag()); //是否计算标志
		prpGJBHlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag()); //限额标志
		prpGJBHlimitSchema.setFlag(prpClimitSchema.getFlag()); //旗标
		if (prpClimitSchema.getFlag()!=null && prpClimitSchema.getFlag().length()>1){
			prpGJBHlimitSchema.setFlag(flag+prpClimitSchema.getFlag().substring(1,prpClimitSchema.getFlag().length()));
		}
		else{
			prpGJBHlimitSchema.setFlag(flag);
		}
		if(booleanValue){
			prpGJBHlimitSchema.setChgLimitFee(String.valueOf((double)0-getDoubleByString(prpClimitSchema.getLimitFee()))); //责任限额
		}
		else {
			prpGJBHlimitSchema.setChgLimitFee(prpClimitSchema.getLimitFee()); //责任限额
		}
		return prpGJBHlimitSchema;
	}
	
}
