package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.blsvr.BLMedicalPolicyList;
import com.sylarix.nyx.blsvr.BLHousePolicyList;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPolicyTg implements Cloneable{

	private static final Log logger = LogFactory.getLog(BLPolicy.class);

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

	private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();

	private BLPrpCitemKind blPrpCitemKind = new com.sylarix.prpall.blsvr.cb.BLPrpCitemKind();

	private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

	private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();

	private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();

	private BLPrpClimit blPrpClimit = new com.sylarix.prpall.blsvr.cb.BLPrpClimit();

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

	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();

	private BLPrpCration blPrpCration = new BLPrpCration();

	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();

	private BLPrpInquire blPrpInquire = new BLPrpInquire();

	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();

	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();

	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();

	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();

	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

	private double comissionRate = 0;
	
	private BLInsureMainList bLInsureMainList = new BLInsureMainList();
	
	private BLMedicalPolicyList bLMedicalPolicyList=new BLMedicalPolicyList();
	
	private BLHousePolicyList bLHousePolicyList=new BLHousePolicyList();

	private BLTemblorPolicylist bLTemblorPolicyList = new BLTemblorPolicylist();

	private BLMedicalInsureMainList bLMedicalInsureMainList = new BLMedicalInsureMainList();


	public void setBLPrpCitemHouse(BLPrpCitemHouse iBLPrpCitemHouse) {
		blPrpCitemHouse = iBLPrpCitemHouse;
	}

	public void setBLPrpCitemKind(BLPrpCitemKind iBLPrpCitemKind) {
		blPrpCitemKind = iBLPrpCitemKind;
	}

	public void setBLPrpTitemKind(BLPrpTitemKind iBLPrpTitemKind) {
		blPrpTitemKind = iBLPrpTitemKind;
	}

	public void setBLPrpCcarshipTax(BLPrpCcarshipTax iBLPrpCcarshipTax) {
		blPrpCcarshipTax = iBLPrpCcarshipTax;
	}

	public void setBLPrpCitemProp(BLPrpCitemProp iBLPrpCitemProp) {
		blPrpCitemProp = iBLPrpCitemProp;
	}

	public void setBLPrpCitemShip(BLPrpCitemShip iBLPrpCitemShip) {
		blPrpCitemShip = iBLPrpCitemShip;
	}

	public void setBLPrpClimit(BLPrpClimit iBLPrpClimit) {
		blPrpClimit = iBLPrpClimit;
	}

	public void setBLPrpCmain(BLPrpCmain iBLPrpCmain) {
		blPrpCmain = iBLPrpCmain;
	}

	public void setBLPrpCmainAgri(BLPrpCmainAgri iBLPrpCmainAgri) {
		blPrpCmainAgri = iBLPrpCmainAgri;
	}

	public void setBLPrpCmainCargo(BLPrpCmainCargo iBLPrpCmainCargo) {
		blPrpCmainCargo = iBLPrpCmainCargo;
	}

	public void setBLPrpCmainCoeff(BLPrpCmainCoeff iBLPrpCmainCoeff) {
		blPrpCmainCoeff = iBLPrpCmainCoeff;
	}

	public void setBLPrpCmainConstruct(BLPrpCmainConstruct iBLPrpCmainConstruct) {
		blPrpCmainConstruct = iBLPrpCmainConstruct;
	}

	public void setBLPrpCmainCredit(BLPrpCmainCredit iBLPrpCmainCredit) {
		blPrpCmainCredit = iBLPrpCmainCredit;
	}

	public void setBLPrpCmainInvest(BLPrpCmainInvest iBLPrpCmainInvest) {
		blPrpCmainInvest = iBLPrpCmainInvest;
	}

	public void setBLPrpCmainLiab(BLPrpCmainLiab iBLPrpCmainLiab) {
		blPrpCmainLiab = iBLPrpCmainLiab;
	}

	public void setBLPrpCmainLoan(BLPrpCmainLoan iBLPrpCmainLoan) {
		blPrpCmainLoan = iBLPrpCmainLoan;
	}

	public void setBLPrpCmainProp(BLPrpCmainProp iBLPrpCmainProp) {
		blPrpCmainProp = iBLPrpCmainProp;
	}

	public void setBLPrpCmainSub(BLPrpCmainSub iBLPrpCmainSub) {
		blPrpCmainSub = iBLPrpCmainSub;
	}

	public void setBLPrpCname(BLPrpCname iBLPrpCname) {
		blPrpCname = iBLPrpCname;
	}

	public void setBLPrpCplan(BLPrpCplan iBLPrpCplan) {
		blPrpCplan = iBLPrpCplan;
	}

	public void setBLPrpCprofit(BLPrpCprofit iBLPrpCprofit) {
		blPrpCprofit = iBLPrpCprofit;
	}

	public void setBLPrpCprofitDetail(BLPrpCprofitDetail iBLPrpCprofitDetail) {
		blPrpCprofitDetail = iBLPrpCprofitDetail;
	}

	public void setBLPrpCrenewal(BLPrpCrenewal iBLPrpCrenewal) {
		blPrpCrenewal = iBLPrpCrenewal;
	}

	public void setBLPrpCshipDriver(BLPrpCshipDriver iBLPrpCshipDriver) {
		blPrpCshipDriver = iBLPrpCshipDriver;
	}

	public void setBLPrpCreinsReceive(BLPrpCreinsReceive iBLPrpCreinsReceive) {
		blPrpCreinsReceive = iBLPrpCreinsReceive;
	}

	public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
		blPrpExtraBValid = iBLPrpExtraBValid;
	}

	public void setBLPrpCration(BLPrpCration iBLPrpCration) {
		blPrpCration = iBLPrpCration;
	}

	public void setBLPrpCexchange(BLPrpCexchange iBLPrpCexchange) {
		blPrpCexchange = iBLPrpCexchange;
	}

	public void setBLPrpCcoinsDetail(BLPrpCcoinsDetail iBLPrpCcoinsDetail) {
		blPrpCcoinsDetail = iBLPrpCcoinsDetail;
	}

	public void setBLPrpInquire(BLPrpInquire iBLPrpInquire) {
		blPrpInquire = iBLPrpInquire;
	}

	public void setBLPrpCmainCasualty(BLPrpCmainCasualty iBLPrpCmainCasualty) {
		blPrpCmainCasualty = iBLPrpCmainCasualty;
	}

	public void setBLPrpCriskProfit(BLPrpCriskProfit iBLPrpCriskProfit) {
		blPrpCriskProfit = iBLPrpCriskProfit;
	}

	public void setBLPrpCprintExchange(BLPrpCprintExchange iBLPrpCprintExchange) {
		blPrpCprintExchange = iBLPrpCprintExchange;
	}

	public void setBLPrpCexpense(BLPrpCexpense iBLPrpCexpense) {
		blPrpCexpense = iBLPrpCexpense;
	}

	public void setBLPrpCreinsCeded(BLPrpCreinsCeded iBLPrpCreinsCeded) {
		blPrpCreinsCeded = iBLPrpCreinsCeded;
	}

	public double getComissionRate() {
		return comissionRate;
	}

	public void setComissionRate(double iComissionRate) {
		this.comissionRate = iComissionRate;
	}

	public BLInsureMainList getBLInsureMainList(){		
		return bLInsureMainList;
	}
	
	public void setBLInsureMainList(BLInsureMainList iBLInsureMainList){
		bLInsureMainList = iBLInsureMainList;
	}

	public BLMedicalPolicyList getBLMedicalPolicyList(){
		return bLMedicalPolicyList;
	}

	public void setBLMedicalPolicyList(BLMedicalPolicyList iBLMedicalPolicyList){
		
		bLMedicalPolicyList=iBLMedicalPolicyList;
		
	}
	
	public BLMedicalInsureMainList getBLMedicalInsureMainList(){
		return bLMedicalInsureMainList;
	}

	public void setBLMedicalInsureMainList(BLMedicalInsureMainList iBLMedicalInsureMainList){
		
		bLMedicalInsureMainList=iBLMedicalInsureMainList;
		
	}
	
	public BLHousePolicyList getBLHousePolicyList(){
		return bLHousePolicyList;
	}
	
	public void setBLHousePolicyList(BLHousePolicyList iBLHousePolicyList){
		bLHousePolicyList=iBLHousePolicyList;
	}

	public BLTemblorPolicylist getBLTemblorPolicyList(){
		return bLTemblorPolicyList;
	}

	public void setBLTemblorPolicyList(BLTemblorPolicylist iBLTemblorPolicyList){
		bLTemblorPolicyList=iBLTemblorPolicyList;
	}
	
	public void save(String iFlag) throws UserException, Exception {
 		this.save(iFlag,false);
	}
	
	/**
	 * Saves this policy in its own transaction; errors are logged and rolled back.
	 * @param iFlag
	 * @param iLocal
	 */
	public void save(String iFlag,boolean iLocal) throws UserException, Exception {
		
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			this.logger.error("save(String, boolean)", exception);
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
	}
	
	public void save(BLPolicyTg blPolicy ,String iFlag) throws UserException, Exception {

		this.save(blPolicy,iFlag,false);
	}
	
	/**
	 * Saves this policy and the given one in one transaction; errors are logged and rolled back.
	 * @param blPolicy second policy to save
	 * @param iFlag
	 */
	public void save(BLPolicyTg blPolicy,String iFlag,boolean iLocal) throws UserException, Exception {
		
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			
			dbpool.beginTransaction();
			save(dbpool,blPolicy,iFlag,iLocal);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			this.logger.error("save(BLPolicy, String, boolean)", exception);
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
	}

	public void save(DbPool dbPool,BLPolicyTg blPolicy,String iFlag,boolean iLocal) throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		save(dbPool);
		blPolicy.save(dbPool);
	}
	
	public void save( DbPool dbpool) throws UserException, Exception {
		String strPolicyNo=blPrpCmain.getArr(0).getPolicyNo();
		// remove the stored records of this policy before writing them again
		cancel(dbpool, strPolicyNo,"Y");
		if (this.blPrpCmain.getSize()>0) {
			blPrpCmain.save(dbpool);
		}
		if (this.blPrpCrenewal.getSize()>0) {
			blPrpCrenewal.save(dbpool);
		}
		if (this.blPrpCinsured.getSize()>0) {
			blPrpCinsured.save(dbpool);
		}
		if (this.blPrpCinsuredNature.getSize()>0) {
			blPrpCinsuredNature.save(dbpool);
		}
		if (this.blPrpCinsuredArtif.getSize()>0) {
			blPrpCinsuredArtif.save(dbpool);
		}
		if (this.blPrpCaddress.getSize()>0) {
			blPrpCaddress.save(dbpool);
		}
		if (this.blPrpCmainProp.getSize()>0) {
			blPrpCmainProp.save(dbpool);
		}
		if (this.blPrpCmainCargo.getSize()>0) {
			blPrpCmainCargo.save(dbpool);
		}
		if (this.blPrpCcarshipTax.getSize()>0) {
			blPrpCcarshipTax.save(dbpool);
		}
		if (this.blPrpCmainAgri.getSize()>0) {
			blPrpCmainAgri.save(dbpool);
		}
		if (this.blPrpCmainConstruct.getSize()>0) {
			blPrpCmainConstruct.save(dbpool);
		}
		if (this.blPrpCmainCredit.getSize()>0) {
			blPrpCmainCredit.save(dbpool);
		}
		if (this.blPrpCmainInvest.getSize()>0) {
			blPrpCmainInvest.save(dbpool);
		}
		if (this.blPrpCmainLiab.getSize()>0) {
			blPrpCmainLiab.save(dbpool);
		}
		if (this.blPrpCmainLoan.getSize()>0) {
			blPrpCmainLoan.save(dbpool);
		}
		if (this.blPrpCmainCoeff.getSize()>0) {
			blPrpCmainCoeff.save(dbpool);
		}
		if (this.blPrpCmainCasualty.getSize()>0) {
			blPrpCmainCasualty.save(dbpool);
		}
		if (this.blPrpCriskProfit.getSize()>0) {
			blPrpCriskProfit.save(dbpool);
		}
		if (this.blPrpCmainSub.getSize()>0) {
			blPrpCmainSub.save(dbpool);
		}
		if (this.blPrpCitemAgri.getSize()>0) {
			blPrpCitemAgri.save(dbpool);
		}
		if (this.blPrpCitemCargo.getSize()>0) {
			blPrpCitemCargo.save(dbpool);
		}
		if (this.blPrpCitemDevice.getSize()>0) {
			blPrpCitemDevice.save(dbpool);
		}
		if (this.blPrpCitemHouse.getSize()>0) {
			blPrpCitemHouse.save(dbpool);
		}
		if (this.blPrpCitemProp.getSize()>0) {
			blPrpCitemProp.save(dbpool);
		}
		if (this.blPrpCitemShip.getSize()>0) {
			blPrpCitemShip.save(dbpool);
		}
		if (this.blPrpCshipDriver.getSize()>0) {
			blPrpCshipDriver.save(dbpool);
		}
		if (this.blPrpCitemCar.getSize()>0) {
			blPrpCitemCar.save(dbpool);
		}
		if (this.blPrpCitemCarExt.getSize()>0) {
			blPrpCitemCarExt.save(dbpool);
		}
		if (this.blPrpCcarDriver.getSize()>0) {
			blPrpCcarDriver.save(dbpool);
		}
		if (this.blPrpCcarDevice.getSize()>0) {
			blPrpCcarDevice.save(dbpool);
		}
		if (this.blPrpCitemKind.getSize()>0) {
			blPrpCitemKind.save(dbpool);
		}
		if (this.blPrpTitemKind.getSize()>0) {
			blPrpTitemKind.save(dbpool);
		}
		if (this.blPrpCitemKindAgri.getSize()>0) {
			blPrpCitemKindAgri.save(dbpool);
		}
		if (this.blPrpCplan.getSize()>0) {
			blPrpCplan.save(dbpool);
		}
		if (this.blPrpCplanCoins.getSize()>0) {
			blPrpCplanCoins.save(dbpool);
		}
		if (this.blPrpCfee.getSize()>0) {
			blPrpCfee.save(dbpool);
		}
		if (this.blPrpCengage.getSize()>0) {
			blPrpCengage.save(dbpool);
		}
		if (this.blPrpCcoins.getSize()>0) {
			blPrpCcoins.save(dbpool);
		}
		if (this.blPrpCcoinsDetail.getSize()>0) {
			blPrpCcoinsDetail.save(dbpool);
		}
		if (this.blPrpCprofit.getSize()>0) {
			blPrpCprofit.save(dbpool);
		}
		if (this.blPrpCprofitDetail.getSize()>0) {
			blPrpCprofitDetail.save(dbpool);
		}
		if (this.blPrpCreinsReceive.getSize()>0) {
			blPrpCreinsReceive.save(dbpool);
		}
		if (this.blPrpClimit.getSize()>0) {
			blPrpClimit.save(dbpool);
		}
		if (this.blPrpCname.getSize()>0) {
			blPrpCname.save(dbpool);
		}
		if (this.blPrpExtraBValid.getSize()>0) {
			blPrpExtraBValid.setPolicyNo(dbpool, strPolicyNo);
		}
		// saved without the shared connection
		if( this.blPrpCration.getSize()>0){
			this.blPrpCration.save();
		}
		if( this.blPrpCguaranty.getSize()>0){
			this.blPrpCguaranty.save();
		}
		
		if(this.blPrpInquire.getSize()>0){
			blPrpInquire.save(dbpool);
		}
		if(this.blPrpCexpense.getSize()>0){
			this.blPrpCexpense.save(dbpool);
		}
		if(this.blPrpCreinsCeded.getSize()>0){
			this.blPrpCreinsCeded.save(dbpool);
		}
		if(this.blPrpCbatch.getSize()>0){
			this.blPrpCbatch.save(dbpool);
		}
		if(this.blPrpCsubsidy.getSize()>0){
			this.blPrpCsubsidy.save(dbpool);
		}
		if(this.blPrpCfeild.getSize()>0){
			this.blPrpCfeild.save(dbpool);
		}
		if (this.blPrpCRiskFactor.getSize()>0) {
			blPrpCRiskFactor.save(dbpool);
		}
		if (this.blPrpCmedCompenStandard.getSize()>0) {
			blPrpCmedCompenStandard.save(dbpool);
		}
		if (this.blPrpdcustomerrisklevelsub.getSize()>0) {
			blPrpdcustomerrisklevelsub.save(dbpool);
		}
	}

	public void getData(String iPolicyNo) throws UserException, Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iPolicyNo);
		} catch (Exception exception1) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}
	
	
}
