package com.sylarix.prpall.blsvr.cb;

import com.sylarix.nyx.blsvr.BLHerdPolicyList;
import com.sylarix.nyx.blsvr.BLHousePolicyList;
import com.sylarix.nyx.blsvr.BLNyxPolicyList;
import com.sylarix.nyx.blsvr.BLPlanting31PolicyList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyList;
import com.sylarix.nyx.blsvr.BLZH03PolicyList;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONFacade;
import com.sylarix.prpall.bl.facade.BLPRPCCOMMISSIONORIGINFacade;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {
	private boolean saveForEndorFlag = false;
	private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
	private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
	private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
	private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
	private BLPrpCengage blPrpCengage = new BLPrpCengage();
	private BLPrpCfee blPrpCfee = new BLPrpCfee();
	private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
	private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
	private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
	private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
	private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
	private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
	private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
	private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
	private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
	private BLPrpClimit blPrpClimit = new BLPrpClimit();
	private BLPrpCmain blPrpCmain = new BLPrpCmain();
	private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
	private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
	private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
	private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
	private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
	private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
	private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
	private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
	private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
	private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
	private BLPrpCname blPrpCname = new BLPrpCname();
	private BLPrpCplan blPrpCplan = new BLPrpCplan();
	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
	private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
	private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
	private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
	private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
	private BLPrpCration blPrpCration = new BLPrpCration();
	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
	private BLPrpInquire blPrpInquire = new BLPrpInquire();
	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();
	private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
	private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
	private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();
	private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();

	public void getData(DbPool dbpool, String iPolicyNo, String[] familyNos)
	throws UserException, Exception {
		// 拼出分户号列表，并总是带上1
		StringBuffer buffer=new StringBuffer();
		for (int i = 0; i < familyNos.length; i++) {
			buffer.append(Integer.parseInt(familyNos[i].trim()));

			if (i < familyNos.length - 1) {
				buffer.append(",");
			}
		}
		if (buffer.length() > 0) {
			buffer.append(",");
		}
		buffer.append("1");
		String quotedPolicyNo = quoteSqlLiteral(iPolicyNo);
		blPrpCaddress.getData(dbpool, iPolicyNo);
		blPrpCbatch.getData(dbpool, iPolicyNo);
		blPrpCcarDevice.getData(dbpool, iPolicyNo);
		blPrpCcarDriver.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool,iPolicyNo);
		blPrpCcoins.getData(dbpool, iPolicyNo);
		blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
		blPrpCengage.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
		blPrpCguaranty.getData(dbpool, iPolicyNo);
		blPrpCinsured.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND SerialNo in (" + buffer.toString() + ") ");
		blPrpCinsuredArtif.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND SerialNo in (" + buffer.toString() + ") ");
		blPrpCinsuredNature.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND SerialNo in (" + buffer.toString() + ") ");
		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemKind.query(dbpool, "PolicyNo='" + quotedPolicyNo
				+ "' AND FamilyNo in (" + buffer.toString() + ") ");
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
		blPrpCration.getData(dbpool,iPolicyNo);
		blPrpInquire.getData(dbpool,iPolicyNo);
		blPrpCmainCasualty.getData(dbpool,iPolicyNo);
		blPrpCriskProfit.getData(dbpool,iPolicyNo);
		blPrpCexpense.getData(dbpool,iPolicyNo);
		blPrpCreinsCeded.getData(dbpool, iPolicyNo);
		blPrpCsubsidy.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool,iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
	}

	/**
	 * 删除保单
	 * @param iPolicyNo String 保单单号
	 * @param strOption String 是否删除主表
	 * (Y: 删除， N：不需删除)
	 */
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
	throws UserException, Exception {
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
		BLPrpCguaranty blPrpCguaranty=new BLPrpCguaranty();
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
        BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();
        blPRPCCOMMISSIONFacade.deleteByConditions(" policyNO ='"+quoteSqlLiteral(iPolicyNo.trim())+"'");
        blPRPCCOMMISSIONORIGINFacade.deleteByConditions(" policyNO ='"+quoteSqlLiteral(iPolicyNo.trim())+"'");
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
		blPrpCplanCoins.cancel(dbpool,iPolicyNo);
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
		if (!(saveForEndorFlag))
			blPrpCmainSub.cancel(dbpool, iPolicyNo);
		blPrpCexchange.cancel(dbpool, iPolicyNo);
		blPrpCprintExchange.cancel(dbpool, iPolicyNo);
		blPrpInquire.cancel(dbpool,iPolicyNo);
		blPrpCmainCasualty.cancel(dbpool,iPolicyNo);
		blPrpCexpense.cancel(dbpool, iPolicyNo);
		blPrpCreinsCeded.cancel(dbpool, iPolicyNo);
		blPrpCbatch.cancel(dbpool, iPolicyNo);
		blPrpCRiskFactor.cancel(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.cancel(dbpool, iPolicyNo);
        blPrpPolicyAgentInfoFacade.cancel1(dbpool,iPolicyNo);
		if (strOption.equals("Y")) {
			blPrpCmain.cancel(dbpool, iPolicyNo);
		}
	}
	
	public void cancelInsureList(DbPool dbpool, String inusreListCode)
	throws UserException, Exception {
		BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();
		blHerdPolicyList.cancel(dbpool, inusreListCode);
	}

	public void cancelPlantInsureList(DbPool dbpool, String inusreListCode)
	throws UserException, Exception {
		BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
		bLPlantingPolicyList.cancel(dbpool, inusreListCode);
	}

	public void cancelPlant31InsureList(DbPool dbpool, String inusreListCode)
	throws UserException, Exception {
		BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();
		bLPlanting31PolicyList.cancel(dbpool, inusreListCode);
	}
	public void cancelNyxInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		BLNyxPolicyList bLNyxPolicyList=new BLNyxPolicyList();
		bLNyxPolicyList.cancel(dbpool,inusreListCode);
	}
	public void cancelTemblorInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		BLTemblorPolicylist bLTemblorPolicylist=new BLTemblorPolicylist();
		bLTemblorPolicylist.cancel(dbpool,inusreListCode);
	}
	public void cancelMedicalInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		BLHousePolicyList bLHousePolicyList=new BLHousePolicyList();
		bLHousePolicyList.cancel(dbpool,inusreListCode);
	}
	public void cancelHouseInsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		BLHousePolicyList bLHousePolicyList=new BLHousePolicyList();
		bLHousePolicyList.cancel(dbpool,inusreListCode);
	}
	public void cancelZH03InsureList(DbPool dbpool,String inusreListCode)throws UserException , Exception {
		BLZH03PolicyList bLZH03PolicyList=new BLZH03PolicyList();
		bLZH03PolicyList.cancel(dbpool,inusreListCode);
	}

	private static String quoteSqlLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
}
