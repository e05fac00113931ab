package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.jkx.blsvr.BLMedicalCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdGJPolicyList;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31GJPolicyList;
import com.sylarix.nyx.blsvr.BLPlantingGJPolicyList;
import com.sylarix.nyx.blsvr.BLZH03GJPolicyList;
import com.sylarix.prpall.blsvr.pg.BLPrpGJRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpGJaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpGJguaranty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemShip;
import com.sylarix.prpall.blsvr.pg.BLPrpGJlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmain;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainSub;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJration;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJsubsidy;

// Holds the policy sub-record collections, with getters and setters for them.
public class BLGJPolicy implements Cloneable {

	private boolean saveForEndorFlag = false;
	/**
	 * 地址信息
	 */
	private BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();

	private BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();
	private BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();
	private BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();
	private BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();
	private BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();
	private BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
	private BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();
	private BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();
	private BLPrpGJinsuredArtif BLPrpGJinsuredArtif = new BLPrpGJinsuredArtif();
	private BLPrpGJinsuredNature BLPrpGJinsuredNature = new BLPrpGJinsuredNature();
	private BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();
	private BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();
	private BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();
	private BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();
	private BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();
	private BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();
	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();// 险别信息表
  private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();	// 险别信息表
	private BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();
	private BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();
	private BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();
	private BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();
	private BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();
	private BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();
	private BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();
	private BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();
	private BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();
	private BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();
	private BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();
	private BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();
	private BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();
	private BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();
	private BLPrpGJname BLPrpGJname = new BLPrpGJname();
	private BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();
	private BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();
	private BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();
	private BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();
	private BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();
	private BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
	private BLPrpGJration BLPrpGJration = new BLPrpGJration();
	private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();
	private BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();
  private BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();
	private BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();
	private BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();
	private BLPrpGJcarshipTax BLPrpGJcarshipTax = new BLPrpGJcarshipTax();
	// CI部分表
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();

	/* 农险补贴表 */
	private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();
	
	private BLPrpGJfeild BLPrpGJfeild=new BLPrpGJfeild();
	
	private BLHerdGJPolicyList blHerdGJPolicyList = new BLHerdGJPolicyList();
	private BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
	private BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();

	private BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();
	
	private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
	
	private BLZH03GJPolicyList bLZH03GJPolicyList = new BLZH03GJPolicyList();
	
	public BLZH03GJPolicyList getbLZH03GJPolicyList() {
		return bLZH03GJPolicyList;
	}
	public BLHerdGJPolicyList getBLHerdGJPolicyList(){
		return blHerdGJPolicyList;
	}
	public BLPlantingGJPolicyList getBLPlantingGJPolicyList() {
		return bLPlantingGJPolicyList;
	}

	public BLPlanting31GJPolicyList getBLPlanting31GJPolicyList() {
		return bLPlanting31GJPolicyList;
	}
	public BLMedicalCpEndorChgDetail getBLMedicalCpEndorChgDetail(){
		return bLMedicalCpEndorChgDetail;
	}
	public BLHouseCpEndorChgDetail getBLHouseCpEndorChgDetail(){
		return bLHouseCpEndorChgDetail;
	}
	public BLPrpGJaddress getBLPrpGJaddress() {
		return BLPrpGJaddress;
	}
	public BLPrpGJbatch getBLPrpGJbatch() {
		return BLPrpGJbatch;
	}
	public BLPrpGJcarDevice getBLPrpGJcarDevice() {
		return BLPrpGJcarDevice;
	}
	public BLPrpGJcarDriver getBLPrpGJcarDriver() {
		return BLPrpGJcarDriver;
	}
	public BLPrpGJcoins getBLPrpGJcoins() {
		return BLPrpGJcoins;
	}
	public BLPrpGJengage getBLPrpGJengage() {
		return BLPrpGJengage;
	}
	public BLPrpGJfee getBLPrpGJfee() {
		return BLPrpGJfee;
	}
	public BLPrpGJguaranty getBLPrpGJguaranty() {
		return BLPrpGJguaranty;
	}
	public BLPrpGJinsured getBLPrpGJinsured() {
		return BLPrpGJinsured;
	}
	public BLPrpGJinsuredArtif getBLPrpGJinsuredArtif() {
		return BLPrpGJinsuredArtif;
	}
	public BLPrpGJinsuredNature getBLPrpGJinsuredNature() {
		return BLPrpGJinsuredNature;
	}
	public BLPrpGJitemAgri getBLPrpGJitemAgri() {
		return BLPrpGJitemAgri;
	}
	public BLPrpGJitemCar getBLPrpGJitemCar() {
		return BLPrpGJitemCar;
	}
	public BLPrpGJitemCarExt getBLPrpGJitemCarExt() {
		return BLPrpGJitemCarExt;
	}
	public BLPrpGJitemCargo getBLPrpGJitemCargo() {
		return BLPrpGJitemCargo;
	}
	public BLPrpGJitemDevice getBLPrpGJitemDevice() {
		return BLPrpGJitemDevice;
	}
	public BLPrpGJitemHouse getBLPrpGJitemHouse() {
		return BLPrpGJitemHouse;
	}
	public BLPrpGJitemKind getBLPrpGJitemKind() {
		return BLPrpGJitemKind;
	}
	public BLPrpGJitemProp getBLPrpGJitemProp() {
		return BLPrpGJitemProp;
	}
	public BLPrpGJitemShip getBLPrpGJitemShip() {
		return BLPrpGJitemShip;
	}
	public BLPrpGJlimit getBLPrpGJlimit() {
		return BLPrpGJlimit;
	}
	public BLPrpGJmain getBLPrpGJmain() {
		return BLPrpGJmain;
	}
	public BLPrpGJmainAgri getBLPrpGJmainAgri() {
		return BLPrpGJmainAgri;
	}
	public BLPrpGJmainCargo getBLPrpGJmainCargo() {
		return BLPrpGJmainCargo;
	}
	public BLPrpGJmainCoeff getBLPrpGJmainCoeff() {
		return BLPrpGJmainCoeff;
	}
	public BLPrpGJmainConstruct getBLPrpGJmainConstruct() {
		return BLPrpGJmainConstruct;
	}
	public BLPrpGJmainCredit getBLPrpGJmainCredit() {
		return BLPrpGJmainCredit;
	}
	public BLPrpGJmainInvest getBLPrpGJmainInvest() {
		return BLPrpGJmainInvest;
	}
	public BLPrpGJmainLiab getBLPrpGJmainLiab() {
		return BLPrpGJmainLiab;
	}
	public BLPrpGJmainLoan getBLPrpGJmainLoan() {
		return BLPrpGJmainLoan;
	}
	public BLPrpGJmainProp getBLPrpGJmainProp() {
		return BLPrpGJmainProp;
	}
	public BLPrpGJmainSub getBLPrpGJmainSub() {
		return BLPrpGJmainSub;
	}
	public BLPrpGJname getBLPrpGJname() {
		return BLPrpGJname;
	}
	public BLPrpGJplan getBLPrpGJplan() {
		return BLPrpGJplan;
	}
	public BLPrpGJprofit getBLPrpGJprofit() {
		return BLPrpGJprofit;
	}
	public BLPrpGJprofitDetail getBLPrpGJprofitDetail() {
		return BLPrpGJprofitDetail;
	}
	public BLPrpGJrenewal getBLPrpGJrenewal() {
		return BLPrpGJrenewal;
	}
	public BLPrpGJshipDriver getBLPrpGJshipDriver() {
		return BLPrpGJshipDriver;
	}
	public BLPrpGJreinsReceive getBLPrpGJreinsReceive() {
		return BLPrpGJreinsReceive;
	}
	public BLPrpExtraBValid getBLPrpExtraBValid() {
		return blPrpExtraBValid;
	}
	public BLPrpGJration getBLPrpGJration() {
		return BLPrpGJration;
	}
	public BLPrpGJcoinsDetail getBLPrpGJcoinsDetail() {
		return BLPrpGJcoinsDetail;
	}
	public BLPrpGJriskProfit getBLPrpGJriskProfit() {
		return BLPrpGJriskProfit;
	}
  public BLPrpGJmainCasualty getBLPrpGJmainCasualty() {
    return BLPrpGJmainCasualty;
  }	
	public BLPrpGJexpense getBLPrpGJexpense() {
		return BLPrpGJexpense;
	}
	public BLPrpGJreinsCeded getBLPrpGJreinsCeded() {
		return BLPrpGJreinsCeded;
	}
	public BLPrpGJsubsidy getBLPrpGJsubsidy() {
	    return BLPrpGJsubsidy;
	  }

    public BLPrpGJfeild getBLPrpGJfeild() {
      return BLPrpGJfeild;
    }
    
	public BLPrpGJcarshipTax getBLPrpGJcarshipTax() {
		return BLPrpGJcarshipTax;
	}
	public BLPrpGJRiskFactor getBLPrpGJRiskFactor() {
		return BLPrpGJRiskFactor;
	}
	
	private BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard  = new BLPrpGJmedCompenStandard ();
	public BLPrpGJmedCompenStandard getBLPrpGJmedCompenStandard() {
		return BLPrpGJmedCompenStandard;
	}
	public void setBLZH03GJPolicyList(BLZH03GJPolicyList bLZH03GJPolicyList2) {
		this.bLZH03GJPolicyList = bLZH03GJPolicyList2;
	}
	public void setBLPlantingGJPolicyList(BLPlantingGJPolicyList data){
		this.bLPlantingGJPolicyList  = data;
	}
	public void setBLPlanting31GJPolicyList(BLPlanting31GJPolicyList data){
		this.bLPlanting31GJPolicyList  = data;
	}
	public void setBLMedicalCpEndorChgDetail(BLMedicalCpEndorChgDetail  data){
		this.bLMedicalCpEndorChgDetail = data;
	}
	public void setBLHouseCpEndorChgDetail(BLHouseCpEndorChgDetail data){
		this.bLHouseCpEndorChgDetail = data;
	}
	public void setBLHerdGJPolicyList(BLHerdGJPolicyList data){
		this.blHerdGJPolicyList  = data;
	}
	public void setBLPrpGJaddress(BLPrpGJaddress BLPrpGJaddress) {
		this.BLPrpGJaddress = BLPrpGJaddress;
	}

	public void setBLPrpGJbatch(BLPrpGJbatch BLPrpGJbatch) {
		this.BLPrpGJbatch = BLPrpGJbatch;
	}

	public void setBLPrpGJcarDevice(BLPrpGJcarDevice BLPrpGJcarDevice) {
		this.BLPrpGJcarDevice = BLPrpGJcarDevice;
	}

	public void setBLPrpGJcarDriver(BLPrpGJcarDriver BLPrpGJcarDriver) {
		this.BLPrpGJcarDriver = BLPrpGJcarDriver;
	}

	public void setBLPrpGJcoins(BLPrpGJcoins BLPrpGJcoins) {
		this.BLPrpGJcoins = BLPrpGJcoins;
	}

	public void setBLPrpGJengage(BLPrpGJengage BLPrpGJengage) {
		this.BLPrpGJengage = BLPrpGJengage;
	}

	public void setBLPrpGJfee(BLPrpGJfee BLPrpGJfee) {
		this.BLPrpGJfee = BLPrpGJfee;
	}

	public void setBLPrpGJguaranty(BLPrpGJguaranty BLPrpGJguaranty) {
		this.BLPrpGJguaranty = BLPrpGJguaranty;
	}

	public void setBLPrpGJinsured(BLPrpGJinsured BLPrpGJinsured) {
		this.BLPrpGJinsured = BLPrpGJinsured;
	}

	public void setBLPrpGJinsuredArtif(BLPrpGJinsuredArtif BLPrpGJinsuredArtif) {
		this.BLPrpGJinsuredArtif = BLPrpGJinsuredArtif;
	}

	public void setBLPrpGJinsuredNature(
			BLPrpGJinsuredNature BLPrpGJinsuredNature) {
		this.BLPrpGJinsuredNature = BLPrpGJinsuredNature;
	}

	public void setBLPrpGJitemAgri(BLPrpGJitemAgri BLPrpGJitemAgri) {
		this.BLPrpGJitemAgri = BLPrpGJitemAgri;
	}

	public void setBLPrpGJitemCar(BLPrpGJitemCar BLPrpGJitemCar) {
		this.BLPrpGJitemCar = BLPrpGJitemCar;
	}

	public void setBLPrpGJitemCarExt(BLPrpGJitemCarExt BLPrpGJitemCarExt) {
		this.BLPrpGJitemCarExt = BLPrpGJitemCarExt;
	}

	public void setBLPrpGJitemCargo(BLPrpGJitemCargo BLPrpGJitemCargo) {
		this.BLPrpGJitemCargo = BLPrpGJitemCargo;
	}
}
