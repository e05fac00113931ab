package com.sylarix.prpall.blsvr.cb;
import com.sylarix.nyx.blsvr.BLHerdPolicyList;
import com.sylarix.nyx.blsvr.BLHousePolicyList;
import com.sylarix.nyx.blsvr.BLNyxPolicyList;
import com.sylarix.nyx.blsvr.BLPlanting31PolicyList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyList;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONFacade;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONORIGINFacade;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPolicyTg implements Cloneable {

	private boolean saveForEndorFlag = false;

	// 投保人地址信息
	private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();

	// 批处理信息
	private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();

	// 车辆装潢设备投保单
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();

	// 机动车辆驾驶人员
	private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();

	// 共保信息
	private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();

	private BLPrpCengage blPrpCengage = new BLPrpCengage();

	// 收付费信息
	private BLPrpCfee blPrpCfee = new BLPrpCfee();

	// 保证信息
	private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();

	// 被保险人信息
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();

	// 保险标的被保险人分割补充信息表
	private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();

	// 农险标的被保险人三级分割信息表
	private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();

	// 被保险人三级分割信息表
	private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();

	// 农险投保标的子表
	private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();

	// 车辆信息子表
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();

	// 机动车辆投保标的专用子表
	private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();

	// 货运险标的
	private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();

	// 保险机器设备信息表
	private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();

	// 保险房屋信息表
	private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();

	// 投保险别
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

	// 投保标的信息
	private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();

	// 船舶信息子表
	private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();

	// 赔款限制表
	private BLPrpClimit blPrpClimit = new BLPrpClimit();

	// 保险单基本信息主表
	private BLPrpCmain blPrpCmain = new BLPrpCmain();

	// 投保标的特约明细表(农业险使用)
	private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();

	// 货运险保单表
	private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();

	// 车辆交强险费率系统参数子表
	private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();

	// 建安险保单表
	private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();

	// 信用险保单表
	private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();

	// 投资险保单表
	private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();

	// 责任险保单表
	private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();

	// 贷款保单表
	private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();

	// 家财险保单表
	private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();

	// 特约明细表
	private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();

	// 投保标的副表
	private BLPrpCname blPrpCname = new BLPrpCname();

	// 保险方案
	private BLPrpCplan blPrpCplan = new BLPrpCplan();

	// 收益人信息
	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();

	// 收益人险别表
	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();

	private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();

	// 船舶驾驶员信息
	private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();

	// 合约保单信息表
	private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();

	// 再保折算汇率表
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();

	private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();

	private BLPrpCration blPrpCration = new BLPrpCration();

	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();

	// 询价公式
	private BLPrpInquire blPrpInquire = new BLPrpInquire();

	// 车船税补充信息
	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();

	// 意外险保单表
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();

	// 分项险别免赔表
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();

	// 实收费用信息表
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();

	// 分保层次分类信息表
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

	private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();

	// 农险标的子表
	private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
	
	private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();
	
	private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();
	
	public void getData(DbPool dbpool, String iPolicyNo, String[] familyNos)
			throws UserException, Exception {
		String strFamilyNos = null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < familyNos.length; i++) {
			sb.append(Long.parseLong(familyNos[i].trim()));
			if (i < familyNos.length - 1) {
				sb.append(",");
			}
		}
		// 始终包含序号 1
		if (sb.length() > 0) {
			sb.append(",");
		}
		sb.append("1");
		strFamilyNos = sb.toString();
		blPrpCaddress.getData(dbpool, iPolicyNo);
		blPrpCbatch.getData(dbpool, iPolicyNo);
		blPrpCcarDevice.getData(dbpool, iPolicyNo);
		blPrpCcarDriver.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCcoins.getData(dbpool, iPolicyNo);
		blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
		blPrpCengage.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
		blPrpCguaranty.getData(dbpool, iPolicyNo);

 		blPrpCinsured.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND SerialNo in (" + strFamilyNos + ") ");
 		blPrpCinsuredArtif.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND SerialNo in (" + strFamilyNos + ") ");
 		blPrpCinsuredNature.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND SerialNo in (" + strFamilyNos + ") ");

		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemKind.query(dbpool, "PolicyNo='" + quoteLiteral(iPolicyNo)
        + "' AND FamilyNo in (" + strFamilyNos + ") ");
		blPrpCitemKindAgri.getData(dbpool, iPolicyNo);
		blPrpCitemProp.getData(dbpool, iPolicyNo);
		blPrpCitemShip.getData(dbpool, iPolicyNo);
		blPrpClimit.getData(dbpool, iPolicyNo);
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCmainAgri.getData(dbpool, iPolicyNo); 
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCmainCoeff.getData(dbpool, iPolicyNo);
		blPrpCmainConstruct.getData(dbpool, iPolicyNo);
		blPrpCmainCredit.getData(dbpool, iPolicyNo);
		blPrpCmainInvest.getData(dbpool, iPolicyNo);
		blPrpCmainLiab.getData(dbpool, iPolicyNo);
		blPrpCmainLoan.getData(dbpool, iPolicyNo);
		blPrpCmainProp.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCcarshipTax.getData(dbpool, iPolicyNo);

		blPrpCname.getData(dbpool, iPolicyNo);
		blPrpCplan.getData(dbpool, iPolicyNo);
		blPrpCprofit.getData(dbpool, iPolicyNo);
		blPrpCprofitDetail.getData(dbpool, iPolicyNo);
		blPrpCrenewal.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCreinsReceive.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCexchange.getData(dbpool, iPolicyNo);
		blPrpCprintExchange.getData(dbpool, iPolicyNo);
		blPrpCration.getData(dbpool, iPolicyNo);
		blPrpInquire.getData(dbpool, iPolicyNo);
		blPrpCmainCasualty.getData(dbpool, iPolicyNo);
		blPrpCriskProfit.getData(dbpool, iPolicyNo);
		blPrpCexpense.getData(dbpool, iPolicyNo);
		blPrpCreinsCeded.getData(dbpool, iPolicyNo);
		blPrpCsubsidy.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool, iPolicyNo);
	}
	

	public void cancel(DbPool dbpool, String iPolicyNo, String strOption) throws UserException, Exception {
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
		BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
		BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
		BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
		BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		BLPrpCplan blPrpCplan = new BLPrpCplan();
		BLPrpCfee blPrpCfee = new BLPrpCfee();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
		BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
		BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
		BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
		BLPrpClimit blPrpClimit = new BLPrpClimit();
		BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
		BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
		BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
		BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
		BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
		BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
		BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
		BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
		BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
		BLPrpCcarshipTax bLPrpCcarshipTax = new BLPrpCcarshipTax();
		BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
		BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
		BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
		BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
		BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
		BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
		BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
		BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
		BLPrpCration blPrpCration = new BLPrpCration();
		BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
		BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
		BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
		BLPrpInquire blPrpInquire = new BLPrpInquire();
		BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
		BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
		BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
		BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
		BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
		BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
		BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

		BLPRPCCOMMISSIONFacade blPRPCCOMMISSIONFacade = new BLPRPCCOMMISSIONFacade();
		BLPRPCCOMMISSIONORIGINFacade blPRPCCOMMISSIONORIGINFacade = new BLPRPCCOMMISSIONORIGINFacade();
		blPRPCCOMMISSIONFacade.deleteByConditions(" policyNO ='"
				+ quoteLiteral(iPolicyNo.trim()) + "'");
		blPRPCCOMMISSIONORIGINFacade.deleteByConditions(" policyNO ='"
				+ quoteLiteral(iPolicyNo.trim()) + "'");
		
		blPrpCitemKindAgri.cancel(dbpool, iPolicyNo);
		blPrpCsubsidy.cancel(dbpool, iPolicyNo);
		blPrpCfeild.cancel(dbpool, iPolicyNo);
		blPrpCriskProfit.cancel(dbpool, iPolicyNo);
		blPrpCguaranty.cancel(dbpool, iPolicyNo);  
		blPrpCbatch.cancel(dbpool, iPolicyNo);
		blPrpCration.cancel(dbpool, iPolicyNo);
		blPrpCrenewal.cancel(dbpool, iPolicyNo);
		bLPrpCcarshipTax.cancel(dbpool, iPolicyNo);
		blPrpCinsured.cancel(dbpool, iPolicyNo);  
		blPrpCinsuredNature.cancel(dbpool, iPolicyNo);  
		blPrpCinsuredArtif.cancel(dbpool, iPolicyNo);  
		blPrpCaddress.cancel(dbpool, iPolicyNo);
		blPrpCitemCar.cancel(dbpool, iPolicyNo);
		blPrpCitemCarExt.cancel(dbpool, iPolicyNo);  
		blPrpCcarDriver.cancel(dbpool, iPolicyNo);
		blPrpCcarDevice.cancel(dbpool, iPolicyNo);
		blPrpCitemKind.cancel(dbpool, iPolicyNo);
		blPrpCplan.cancel(dbpool, iPolicyNo);
		blPrpCplanCoins.cancel(dbpool, iPolicyNo);
		blPrpCcoinsDetail.cancel(dbpool, iPolicyNo);
		blPrpCcoins.cancel(dbpool, iPolicyNo);  
		blPrpCfee.cancel(dbpool, iPolicyNo);
		blPrpCengage.cancel(dbpool, iPolicyNo);
		blPrpCprofit.cancel(dbpool, iPolicyNo);
		blPrpCprofitDetail.cancel(dbpool, iPolicyNo);
		blPrpCreinsReceive.cancel(dbpool, iPolicyNo);
		blPrpCitemShip.cancel(dbpool, iPolicyNo);  
		blPrpCshipDriver.cancel(dbpool, iPolicyNo);
		blPrpClimit.cancel(dbpool, iPolicyNo);
		blPrpCname.cancel(dbpool, iPolicyNo);
		blPrpCmainProp.cancel(dbpool, iPolicyNo);
		blPrpCmainCargo.cancel(dbpool, iPolicyNo);
		blPrpCitemAgri.cancel(dbpool, iPolicyNo);  
		blPrpCitemCargo.cancel(dbpool, iPolicyNo);  
		blPrpCitemDevice.cancel(dbpool, iPolicyNo);
		blPrpCitemHouse.cancel(dbpool, iPolicyNo);
		blPrpCitemProp.cancel(dbpool, iPolicyNo);  
		blPrpCmainAgri.cancel(dbpool, iPolicyNo);
		blPrpCmainCoeff.cancel(dbpool, iPolicyNo);  
		blPrpCmainConstruct.cancel(dbpool, iPolicyNo);  
		blPrpCmainCredit.cancel(dbpool, iPolicyNo);  
		blPrpCmainInvest.cancel(dbpool, iPolicyNo);  
		blPrpCmainLiab.cancel(dbpool, iPolicyNo);  
		blPrpCmainLoan.cancel(dbpool, iPolicyNo);
		if (!saveForEndorFlag) {
			blPrpCmainSub.cancel(dbpool, iPolicyNo);
		}
		blPrpCexchange.cancel(dbpool, iPolicyNo);
		blPrpCprintExchange.cancel(dbpool, iPolicyNo);
		blPrpInquire.cancel(dbpool, iPolicyNo);
		blPrpCmainCasualty.cancel(dbpool, iPolicyNo);
		blPrpCexpense.cancel(dbpool, iPolicyNo);
		blPrpCreinsCeded.cancel(dbpool, iPolicyNo);
		blPrpCbatch.cancel(dbpool, iPolicyNo);	
		blPrpCRiskFactor.cancel(dbpool, iPolicyNo);	
		blPrpCmedCompenStandard.cancel(dbpool, iPolicyNo);	

		if (strOption.equals("Y")) {
			blPrpCmain.cancel(dbpool, iPolicyNo);
		}
	}

	public void cancelInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();
		blHerdPolicyList.cancel(dbpool, inusreListCode);
	}

	// CA
	public void cancelPlantInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
		bLPlantingPolicyList.cancel(dbpool, inusreListCode);
	}

	// 3.1
	public void cancelPlant31InsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();
		bLPlanting31PolicyList.cancel(dbpool, inusreListCode);
	}

	// DG
	public void cancelNyxInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();
		bLNyxPolicyList.cancel(dbpool, inusreListCode);
	}
	
	// TL
	public void cancelTemblorInsureList(DbPool dbpool, String inusreListCode)
			throws UserException, Exception {
		BLTemblorPolicylist bLTemblorPolicylist = new BLTemblorPolicylist();
		bLTemblorPolicylist.cancel(dbpool, inusreListCode);
	}
	
	//门诊清单表 DF
	public void cancelMedicalInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
		BLHousePolicyList bLHousePolicyList=new BLHousePolicyList();
		bLHousePolicyList.cancel(dbpool, inusreListCode);
	}
	
	//传统农险清单表 该表共用
	public void cancelHouseInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
		BLHousePolicyList bLHousePolicyList = new BLHousePolicyList();
		bLHousePolicyList.cancel(dbpool, inusreListCode);
	}

	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
