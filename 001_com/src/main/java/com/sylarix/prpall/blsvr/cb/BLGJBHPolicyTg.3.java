package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHguaranty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemShip;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmain;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainSub;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHration;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHsubsidy;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {
	//保单信息
	private BLPrpGJBHmain BLPrpGJBHmain = new BLPrpGJBHmain();
	private BLPrpGJBHbatch BLPrpGJBHbatch = new BLPrpGJBHbatch();
	//续保信息
	private BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();
	private BLPrpGJBHinsured BLPrpGJBHinsured = new BLPrpGJBHinsured();
	private BLPrpGJBHinsuredNature BLPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
	private BLPrpGJBHinsuredArtif BLPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();

	private BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();
	//车辆险 车辆信息
	private BLPrpGJBHitemCar BLPrpGJBHitemCar = new BLPrpGJBHitemCar();
	//车辆附加信息
	private BLPrpGJBHitemCarExt BLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
	private BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();
	private BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();
	//险别信息
	private BLPrpGJBHitemKind BLPrpGJBHitemKind = new BLPrpGJBHitemKind();
	private BLPrpGJBHplan BLPrpGJBHplan = new BLPrpGJBHplan();
	private BLPrpGJBHfee BLPrpGJBHfee = new BLPrpGJBHfee();
	private BLPrpGJBHengage BLPrpGJBHengage = new BLPrpGJBHengage();
	//共保信息
	private BLPrpGJBHcoins BLPrpGJBHcoins = new BLPrpGJBHcoins();
	//险别利润信息
	private BLPrpGJBHprofit BLPrpGJBHprofit = new BLPrpGJBHprofit();
	//险别利润详细项
	private BLPrpGJBHprofitDetail BLPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
	//再保接收
	private BLPrpGJBHreinsReceive BLPrpGJBHreinsReceive = new BLPrpGJBHreinsReceive();
	//船舶信息
	private BLPrpGJBHitemShip BLPrpGJBHitemShip = new BLPrpGJBHitemShip();
	//船舶人员信息
	private BLPrpGJBHshipDriver BLPrpGJBHshipDriver = new BLPrpGJBHshipDriver();
	//各险别赔偿限额
	private BLPrpGJBHlimit BLPrpGJBHlimit = new BLPrpGJBHlimit();

	private BLPrpGJBHname BLPrpGJBHname = new BLPrpGJBHname();
	private BLPrpGJBHmainProp BLPrpGJBHmainProp = new BLPrpGJBHmainProp();
	//货运附表
	private BLPrpGJBHmainCargo BLPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
	private BLPrpGJBHitemAgri BLPrpGJBHitemAgri = new BLPrpGJBHitemAgri();
	// 货运险物质信息
	private BLPrpGJBHitemCargo BLPrpGJBHitemCargo = new BLPrpGJBHitemCargo();
	//设备险表
	private BLPrpGJBHitemDevice 	BLPrpGJBHitemDevice = new BLPrpGJBHitemDevice(); 	
	//房屋信息表
	private BLPrpGJBHitemHouse BLPrpGJBHitemHouse =new BLPrpGJBHitemHouse();  	
	//财产险表
	private BLPrpGJBHitemProp BLPrpGJBHitemProp = new BLPrpGJBHitemProp();
	//农险主表
	private BLPrpGJBHmainAgri BLPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
	private BLPrpGJBHmainCoeff BLPrpGJBHmainCoeff = new BLPrpGJBHmainCoeff();
	private BLPrpGJBHmainConstruct BLPrpGJBHmainConstruct = new BLPrpGJBHmainConstruct();
	//信保表 
	private BLPrpGJBHmainCredit BLPrpGJBHmainCredit = new BLPrpGJBHmainCredit();
	private BLPrpGJBHmainInvest BLPrpGJBHmainInvest = new BLPrpGJBHmainInvest();
	//责任保险
	private BLPrpGJBHmainLiab BLPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
	private BLPrpGJBHmainLoan BLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
	private BLPrpGJBHmainSub BLPrpGJBHmainSub = new BLPrpGJBHmainSub();
	//农险险别
	private BLPrpGJBHitemKindAgri BLPrpGJBHitemkindAgri = new BLPrpGJBHitemKindAgri();
	private BLPrpGJBHration BLPrpGJBHration = new BLPrpGJBHration();
	private BLPrpGJBHguaranty BLPrpGJBHguaranty = new BLPrpGJBHguaranty();
	private BLPrpGJBHcoinsDetail BLPrpGJBHcoinsDetail = new BLPrpGJBHcoinsDetail();
	private BLPrpGJBHriskProfit BLPrpGJBHriskProfit = new BLPrpGJBHriskProfit();

	public void save(DbPool dbpool) throws UserException, Exception {
	      String strEndorseNo = BLPrpGJBHmain.getArr(0).getEndorseNo();
	      //先删除
	      cancel(dbpool, strEndorseNo, "Y");
		if(this.BLPrpGJBHmain.getSize()>0){
		BLPrpGJBHmain.save(dbpool);
		}
		if(this.BLPrpGJBHrenewal.getSize()>0){
		BLPrpGJBHrenewal.save(dbpool);
		}
		if(this.BLPrpGJBHinsured.getSize()>0){
		BLPrpGJBHinsured.save(dbpool);
		}
		if(this.BLPrpGJBHinsuredNature.getSize()>0){
		BLPrpGJBHinsuredNature.save(dbpool);
		}
		if(this.BLPrpGJBHinsuredArtif.getSize()>0){
		BLPrpGJBHinsuredArtif.save(dbpool);
		}
		if(this.BLPrpGJBHaddress.getSize()>0){
		BLPrpGJBHaddress.save(dbpool);
		}
		if(this.BLPrpGJBHitemCar.getSize()>0){
		BLPrpGJBHitemCar.save(dbpool);
		}
		if(this.BLPrpGJBHitemCarExt.getSize()>0){
		BLPrpGJBHitemCarExt.save(dbpool);
		}
		if(this.BLPrpGJBHcarDriver.getSize()>0){
		BLPrpGJBHcarDriver.save(dbpool);
		}
		if(this.BLPrpGJBHcarDevice.getSize()>0){
		BLPrpGJBHcarDevice.save(dbpool);
		}
		if(this.BLPrpGJBHitemKind.getSize()>0){
		BLPrpGJBHitemKind.save(dbpool);
		}
		if(this.BLPrpGJBHplan.getSize()>0){
		BLPrpGJBHplan.save(dbpool);
		}
		if(this.BLPrpGJBHfee.getSize()>0){
		BLPrpGJBHfee.save(dbpool);
		}
		if(this.BLPrpGJBHengage.getSize()>0){
		BLPrpGJBHengage.save(dbpool);
		}
		if(this.BLPrpGJBHcoins.getSize()>0){
		BLPrpGJBHcoins.save(dbpool);
		}
		if(this.BLPrpGJBHprofit.getSize()>0){
		BLPrpGJBHprofit.save(dbpool);
		}
		if(this.BLPrpGJBHprofitDetail.getSize()>0){
		BLPrpGJBHprofitDetail.save(dbpool);
		}
		if(this.BLPrpGJBHreinsReceive.getSize()>0){
		BLPrpGJBHreinsReceive.save(dbpool);
		}
		if(this.BLPrpGJBHitemShip.getSize()>0){
		BLPrpGJBHitemShip.save(dbpool);
		}
		if(this.BLPrpGJBHshipDriver.getSize()>0){
		BLPrpGJBHshipDriver.save(dbpool);
		}
		if(this.BLPrpGJBHlimit.getSize()>0){
		BLPrpGJBHlimit.save(dbpool);
		}
		if (this.BLPrpGJBHname.getSize() > 0) {
			BLPrpGJBHname.save(dbpool);
		}
		if(this.BLPrpGJBHmainProp.getSize()>0){
			BLPrpGJBHmainProp.save(dbpool);
		}
		if(this.BLPrpGJBHmainCargo.getSize()>0){
			BLPrpGJBHmainCargo.save(dbpool);
		}
		if (this.BLPrpGJBHitemAgri.getSize() > 0) {
			BLPrpGJBHitemAgri.save(dbpool);
		}
		if (this.BLPrpGJBHitemCargo.getSize() > 0) {
			BLPrpGJBHitemCargo.save(dbpool);
		}
		if (this.BLPrpGJBHitemDevice.getSize() > 0) {
			BLPrpGJBHitemDevice.save(dbpool);
		}
		if (this.BLPrpGJBHitemHouse.getSize() > 0) {
			BLPrpGJBHitemHouse.save(dbpool);
		}
		if (this.BLPrpGJBHitemProp.getSize() > 0) {
			BLPrpGJBHitemProp.save(dbpool);
		}
		if (this.BLPrpGJBHmainAgri.getSize() > 0) {
			BLPrpGJBHmainAgri.save(dbpool);
		}
		if (this.BLPrpGJBHmainCoeff.getSize() > 0) {
			BLPrpGJBHmainCoeff.save(dbpool);
		}
		if (this.BLPrpGJBHmainConstruct.getSize() > 0) {
			BLPrpGJBHmainConstruct.save(dbpool);
		}
		if (this.BLPrpGJBHmainCredit.getSize() > 0) {
			BLPrpGJBHmainCredit.save(dbpool);
		}
		if (this.BLPrpGJBHmainInvest.getSize() > 0) {
			BLPrpGJBHmainInvest.save(dbpool);
		}
		if (this.BLPrpGJBHmainLiab.getSize() > 0) {
			BLPrpGJBHmainLiab.save(dbpool);
		}
		if (this.BLPrpGJBHmainLoan.getSize() > 0) {
			BLPrpGJBHmainLoan.save(dbpool);
		}
		if (this.BLPrpGJBHmainSub.getSize() > 0) {
			BLPrpGJBHmainSub.save(dbpool);
		}
		if (this.BLPrpGJBHitemkindAgri.getSize() > 0) {
			BLPrpGJBHitemkindAgri.save(dbpool);
		}
		if (this.BLPrpGJBHration.getSize() > 0) {
			BLPrpGJBHration.save();
		}
		if (this.BLPrpGJBHguaranty.getSize() > 0) {
			BLPrpGJBHguaranty.save();
		}
		if (this.BLPrpGJBHcoinsDetail.getSize() > 0) {
			BLPrpGJBHcoinsDetail.save(dbpool);
		}
		if (this.BLPrpGJBHriskProfit.getSize() > 0) {
			BLPrpGJBHriskProfit.save(dbpool);
		}
		if (this.BLPrpGJBHmainCasualty.getSize() > 0) {
			BLPrpGJBHmainCasualty.save(dbpool);
		}
		if (this.BLPrpGJBHexpense.getSize() > 0) {
			BLPrpGJBHexpense.save(dbpool);
		}
		// 分出业务保存
		if (this.BLPrpGJBHreinsCeded.getSize() > 0) {
			BLPrpGJBHreinsCeded.save(dbpool);
		}
		if(this.BLPrpGJBHbatch.getSize()>0){
			BLPrpGJBHbatch.save(dbpool);
		}
		if (this.BLPrpGJBHsubsidy.getSize() > 0) {
			BLPrpGJBHsubsidy.save(dbpool);
		}
		if (this.BLPrpGJBHfeild.getSize() > 0) {
			BLPrpGJBHfeild.save(dbpool);
		}
		if (this.BLPrpGJBHcarshipTax.getSize() > 0) {
			BLPrpGJBHcarshipTax.save(dbpool);
		}
//      风险系数表保存
		if (this.BLPrpGJBHRiskFactor.getSize() > 0) {
			BLPrpGJBHRiskFactor.save(dbpool);
		}
//      理赔补偿标准表保存
		if (this.BLPrpGJBHmedCompenStandard.getSize() > 0) {
			BLPrpGJBHmedCompenStandard.save(dbpool);
		}
	}
	
	public void saveInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLHerdCEndorChgDetail().getSize()>0){
			for (int i = 0; i < this.getBLHerdCEndorChgDetail().getSize(); i++) {
				this.cancelInsurList(dbpool,inusreListCode);
			}
		}
		if(this.blHerdCEndorChgDetail.getSize()>0){
			blHerdCEndorChgDetail.save(dbpool);
		}
	}
	
	public void savePlantInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLPlantingCpEndorChgDetail().getSize()>0){
			
			this.cancelPlantInsurList(dbpool,inusreListCode);
		}
		if(this.bLPlantingCpEndorChgDetail.getSize()>0){
			bLPlantingCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void savePlant31InsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLPlanting31CpEndorChgDetail().getSize()>0){
			
			this.cancelPlant31InsurList(dbpool,inusreListCode);
		}
		if(this.bLPlanting31CpEndorChgDetail.getSize()>0){
			bLPlanting31CpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveMedicalInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLMedicalCpEndorChgDetail().getSize()>0){
			
			this.cancelMedicalInsurList(dbpool,inusreListCode);
		}
		if(this.bLMedicalCpEndorChgDetail.getSize()>0){
			bLMedicalCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveHouseInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLHouseCpEndorChgDetail().getSize()>0){
			this.cancelHouseInsurList(dbpool,inusreListCode);
		}
		if(this.bLHouseCpEndorChgDetail.getSize()>0){
			bLHouseCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveZH03InsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getbLZH03CpPolicyList().getSize()>0){
			
			this.cancelZH03InsurList(dbpool,inusreListCode);
		}
		if(this.bLZH03CpPolicyList.getSize()>0){
			bLZH03CpPolicyList.save(dbpool);
		}
	}
	
	public void getData(String iPolicyNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
		this.getData(dbpool, iPolicyNo);
		}catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}
	}
}
