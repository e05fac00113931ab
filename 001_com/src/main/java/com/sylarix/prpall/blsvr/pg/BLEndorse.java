package com.sylarix.prpall.blsvr.pg;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpDciCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLEndorse {

  private BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
  private BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();
  private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();
  private BLPrpPcoins blPrpPcoins = new BLPrpPcoins();
  private BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
  private BLPrpPengage blPrpPengage = new BLPrpPengage();
  private BLPrpPfee blPrpPfee = new BLPrpPfee();
  private BLPrpPhead blPrpPhead = new BLPrpPhead();
  private BLPrpPinsured blPrpPinsured = new BLPrpPinsured();
  private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
  private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
  private BLPrpPitemAgri blPrpPitemAgri = new BLPrpPitemAgri();
  private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
  private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
  private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
  private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
  private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
  private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
  private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
  private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
  private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
  private BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
  private BLPrpPmain blPrpPmain = new BLPrpPmain();
  private BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
  private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
  private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
  private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit();
  private BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
  private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
  private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff();
  private BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
  private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
  private BLPrpPtext blPrpPtext = new BLPrpPtext();
  private BLPrpPundo blPrpPundo = new BLPrpPundo();
  private BLPrpCplan blPrpCplan = new BLPrpCplan();
  private BLPrpExtraBEndorValid blPrpExtraBEndorValid = new BLPrpExtraBEndorValid();
  private BLPrpPexchange blPrpPexchange = new BLPrpPexchange();
  private BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
  private BLPrpPprintExchange blPrpPprintExchange = new BLPrpPprintExchange();
  private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
  private BLPrpPdangerItem blPrpPdangerItem = new BLPrpPdangerItem();
  private BLPrpPdangerPlan blPrpPdangerPlan = new BLPrpPdangerPlan();
  private BLPrpPdangerTot blPrpPdangerTot = new BLPrpPdangerTot();
  private BLPrpPdangerUnit blPrpPdangerUnit = new BLPrpPdangerUnit();
  private BLPrpPreinsTrial blPrpPreinsTrial = new BLPrpPreinsTrial();
  private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
  private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded();
  private BLPrpCommission blPrpCommission = new BLPrpCommission();
  private BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();
  private BLPrpCommissionDetail blPrpCommissionDetail = new BLPrpCommissionDetail();
  private BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();
  private BLPrpPbatch blPrpPbatch = new BLPrpPbatch();
  private BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
  private BLPrpPfeild blPrpPfeild = new BLPrpPfeild();

  public BLPrpPmainCoeff getBLPrpPmainCoeff(){
  	return blPrpPmainCoeff;
  }
  public BLPrpPprofit getBLPrpPprofit(){
  	return blPrpPprofit;
  }
  public BLPrpPprofitDetail getBLPrpPprofitDetail(){
  	return blPrpPprofitDetail;
  }
  public BLPrpPtext getBLPrpPtext(){
  	return blPrpPtext;
  }
  public BLPrpPundo getBLPrpPundo(){
  	return blPrpPundo;
  }
  public BLPrpPcarshipTax getBLPrpPcarshipTax(){
    return blPrpPcarshipTax;
  }
  public BLPrpExtraBEndorValid getBLPrpExtraBEndorValid(){
    return blPrpExtraBEndorValid;
  }

  public BLPrpPexchange getBLPrpPexchange(){
  	return blPrpPexchange;
  }
  public BLPrpPmainCasualty getBLPrpPmainCasualty(){
  	return blPrpPmainCasualty;
  }
  public BLPrpPprintExchange getBLPrpPprintExchange(){
  	return blPrpPprintExchange;
  }
  public BLPrpPriskProfit getBLPrpPriskProfit(){
  	return blPrpPriskProfit;
  }
  public BLPrpPexpense getBLPrpPexpense(){
  	return blPrpPexpense;
  }
  public BLPrpPreinsCeded getBLPrpPreinsCeded(){
  	return blPrpPreinsCeded;
  }
  public BLPrpCommission getBLPrpCommission(){
  	return blPrpCommission;
  }
  public BLPrpMiddleCost getBLPrpMiddleCost(){
  	return blPrpMiddleCost;
  }
  public BLPrpCommissionDetail getBLPrpCommissionDetail(){
  	return blPrpCommissionDetail;
  }
  public BLPrpMiddleCostDetail getBLPrpMiddleCostDetail(){
  	return blPrpMiddleCostDetail;
  }
  public BLPrpPbatch getBLPrpPbatch(){
  	return blPrpPbatch;
  }
  public BLPrpPsubsidy getBLPrpPsubsidy(){
  	return blPrpPsubsidy;
  }
  public BLPrpPfeild getBLPrpPfeild(){
  	return blPrpPfeild;
  }
  public BLPrpCplan getBLPrpCplan(){
  	return blPrpCplan;
  }
  public void setBLPrpPdangerItem(BLPrpPdangerItem iBLPrpPdangerItem){
  	blPrpPdangerItem = iBLPrpPdangerItem;
  }
  public void setBLPrpPdangerPlan(BLPrpPdangerPlan iBLPrpPdangerPlan){
  	blPrpPdangerPlan = iBLPrpPdangerPlan;
  }
  public void setBLPrpPdangerTot(BLPrpPdangerTot iBLPrpPdangerTot){
  	blPrpPdangerTot = iBLPrpPdangerTot;
  }
  public void setBLPrpPdangerUnit(BLPrpPdangerUnit iBLPrpPdangerUnit){
  	blPrpPdangerUnit = iBLPrpPdangerUnit;
  }
  public void setBLPrpPreinsTrial(BLPrpPreinsTrial iBLPrpPreinsTrial){
  	blPrpPreinsTrial = iBLPrpPreinsTrial;
  }

  public void setBLPrpPcarshipTax(BLPrpPcarshipTax iBLPrpPcarshipTax){
    blPrpPcarshipTax = iBLPrpPcarshipTax;
  }

  public void setBLPrpPaddress(BLPrpPaddress iBLPrpPaddress) {
    blPrpPaddress = iBLPrpPaddress;
  }

  public void setBLPrpPcarDriver(BLPrpPcarDriver iBLPrpPcarDriver) {
    blPrpPcarDriver = iBLPrpPcarDriver;
  }

  public void setBLPrpPcarDevice(BLPrpPcarDevice iBLPrpPcarDevice){
    blPrpPcarDevice = iBLPrpPcarDevice;
  }

  public void setBLPrpPcoins(BLPrpPcoins iBLPrpPcoins) {
    blPrpPcoins = iBLPrpPcoins;
  }

  public void setBLPrpPcoinsDetail(BLPrpPcoinsDetail iBLPrpPcoinsDetail){
    blPrpPcoinsDetail = iBLPrpPcoinsDetail;
  }

  public void setBLPrpPengage(BLPrpPengage iBLPrpPengage){
    blPrpPengage = iBLPrpPengage;
  }

  public void setBLPrpPfee(BLPrpPfee iBLPrpPfee){
    blPrpPfee = iBLPrpPfee;
  }

  public void setBLPrpPhead(BLPrpPhead iBLPrpPhead){
    blPrpPhead = iBLPrpPhead;
  }

  public void setBLPrpPinsured(BLPrpPinsured iBLPrpPinsured){
    blPrpPinsured = iBLPrpPinsured;
  }

  public void setBLPrpPinsuredArtif(BLPrpPinsuredArtif iBLPrpPinsuredArtif){
  	blPrpPinsuredArtif = iBLPrpPinsuredArtif;
  }

  public void setBLPrpPinsuredNature(BLPrpPinsuredNature iBLPrpPinsuredNature){
  	blPrpPinsuredNature = iBLPrpPinsuredNature;
  }
  public void setBLPrpPitemAgri(BLPrpPitemAgri iBLPrpPitemAgri){
    blPrpPitemAgri = iBLPrpPitemAgri;
  }

  public void setBLPrpPitemCar(BLPrpPitemCar iBLPrpPitemCar){
    blPrpPitemCar = iBLPrpPitemCar;
  }

  public void setBLPrpPitemCarExt(BLPrpPitemCarExt iBLPrpPitemCarExt) {
    blPrpPitemCarExt = iBLPrpPitemCarExt;
  }


  public void setBLPrpPitemCargo(BLPrpPitemCargo iBLPrpPitemCargo) {
    blPrpPitemCargo = iBLPrpPitemCargo;
  }

  public void setBLPrpPitemDevice(BLPrpPitemDevice iBLPrpPitemDevice){
    blPrpPitemDevice = iBLPrpPitemDevice;
  }

  public void setBLPrpPitemHouse(BLPrpPitemHouse iBLPrpPitemHouse){
    blPrpPitemHouse = iBLPrpPitemHouse;
  }

  public void setBLPrpPitemProp(BLPrpPitemProp iBLPrpPitemProp){
    blPrpPitemProp = iBLPrpPitemProp;
  }

  public void setBLPrpPitemShip(BLPrpPitemShip iBLPrpPitemShip) {
    blPrpPitemShip = iBLPrpPitemShip;
  }

  public void setBLPrpPitemKind(BLPrpPitemKind iBLPrpPitemKind) {
    blPrpPitemKind = iBLPrpPitemKind;
  }

  public void setBLPrpPlimit(BLPrpPlimit iBLPrpPlimit) {
    blPrpPlimit = iBLPrpPlimit;
  }

  public void setBLPrpPmain(BLPrpPmain iBLPrpPmain) {
    blPrpPmain = iBLPrpPmain;
  }

  public void setBLPrpPmainAgri(BLPrpPmainAgri iBLPrpPmainAgri) {
    blPrpPmainAgri = iBLPrpPmainAgri;
  }

  public void setBLPrpPmainCargo(BLPrpPmainCargo iBLPrpPmainCargo) {
    blPrpPmainCargo = iBLPrpPmainCargo;
  }

  public void setBLPrpPmainConstruct(BLPrpPmainConstruct iBLPrpPmainConstruct) {
    blPrpPmainConstruct = iBLPrpPmainConstruct;
  }

  public void setBLPrpPmainCredit(BLPrpPmainCredit iBLPrpPmainCredit){
    blPrpPmainCredit = iBLPrpPmainCredit;
  }

  public void setBLPrpPmainInvest(BLPrpPmainInvest iBLPrpPmainInvest){
    blPrpPmainInvest = iBLPrpPmainInvest;
  }

  public void setBLPrpPmainLiab(BLPrpPmainLiab iBLPrpPmainLiab){
    blPrpPmainLiab = iBLPrpPmainLiab;
  }

  
  public void setBLPrpPmainLoan(BLPrpPmainLoan iBLPrpPmainLoan){
	  blPrpPmainLoan = iBLPrpPmainLoan;
  }
  
  public void setBLPrpPmainProp(BLPrpPmainProp iBLPrpPmainProp) {
    blPrpPmainProp = iBLPrpPmainProp;
  }

  public void setBLPrpPname(BLPrpPname iBLPrpPname) {
    blPrpPname = iBLPrpPname;
  }

  public void setBLPrpPplan(BLPrpPplan iBLPrpPplan){
    blPrpPplan = iBLPrpPplan;
  }

 
  public void setBLPrpPshipDriver(BLPrpPshipDriver iBLPrpPshipDriver){
    blPrpPshipDriver = iBLPrpPshipDriver;
  }

  public void setBLPrpPmainCoeff(BLPrpPmainCoeff iBLPrpPmainCoeff){
    this.blPrpPmainCoeff = iBLPrpPmainCoeff;
  }

  public void setBLPrpPprofit(BLPrpPprofit iBLPrpPprofit){
    this.blPrpPprofit = iBLPrpPprofit;
  }

  public void setBLPrpPprofitDetail(BLPrpPprofitDetail iBLPrpPprofitDetail){
    this.blPrpPprofitDetail = iBLPrpPprofitDetail;
  }

  public void setBLPrpPtext(BLPrpPtext iBLPrpPtext){
	  this.blPrpPtext = iBLPrpPtext;
  }

  public void setBLPrpPundo(BLPrpPundo iBLPrpPundo){
	  this.blPrpPundo = iBLPrpPundo;
  }
  public void setBLPrpExtraBEndorValid(BLPrpExtraBEndorValid iBLPrpExtraBEndorValid) {
	  this.blPrpExtraBEndorValid = iBLPrpExtraBEndorValid;
  }
  public void setBLPrpPexchange(BLPrpPexchange iBLPrpPexchange){
	  this.blPrpPexchange = iBLPrpPexchange;
  }
  public void setBLPrpPmainCasualty(BLPrpPmainCasualty iBLPrpPmainCasualty){
	  this.blPrpPmainCasualty = iBLPrpPmainCasualty;
  }

  public void setBLPrpPprintExchange(BLPrpPprintExchange iBLPrpPprintExchange){
	  this.blPrpPprintExchange = iBLPrpPprintExchange;
  }
  public void setBLPrpPriskProfit(BLPrpPriskProfit iBLPrpPriskProfit){
	  this.blPrpPriskProfit = iBLPrpPriskProfit;
  }
  public void setBLPrpPexpense(BLPrpPexpense iBLPrpPexpense){
	  this.blPrpPexpense = iBLPrpPexpense;
  }
  public void setBLPrpPreinsCeded(BLPrpPreinsCeded iBLPrpPreinsCeded){
	  this.blPrpPreinsCeded = iBLPrpPreinsCeded;
  }
  public void setBLPrpCommission(BLPrpCommission iBLPrpCommission){
	  this.blPrpCommission = iBLPrpCommission;
  }
  public void setBLPrpCommissionDetail(BLPrpCommissionDetail iBLPrpCommissionDetail){
	  this.blPrpCommissionDetail = iBLPrpCommissionDetail;
  }
  public void setBLPrpMiddleCostDetail(BLPrpMiddleCostDetail iBLPrpMiddleCostDetail){
	  this.blPrpMiddleCostDetail = iBLPrpMiddleCostDetail;
  }
  public void setBLPrpMiddleCost(BLPrpMiddleCost iBLPrpMiddleCost){
	  this.blPrpMiddleCost = iBLPrpMiddleCost;
  }
  public void setBLPrpPbatch(BLPrpPbatch iBLPrpPbatch){
	  this.blPrpPbatch = iBLPrpPbatch;
  }
  public void setBLPrpPsubsidy(BLPrpPsubsidy iBLPrpPsubsidy){
	  this.blPrpPsubsidy = iBLPrpPsubsidy;
  }
  public void setBLPrpPfeild(BLPrpPfeild iBLPrpPfeild){
	  this.blPrpPfeild = iBLPrpPfeild;
  }
  public void setBLPrpCplan(BLPrpCplan iBLPrpCplan){
	  this.blPrpCplan = iBLPrpCplan;
  }
  
  
	/**
	 * @return the blCICaseDemand
	 */
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}
	

	/**
	 * @param blCICaseDemand the blCICaseDemand to set
	 */
	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}
	

	/**
	 * @return the blCIEndorValid
	 */
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}
	

	/**
	 * @param blCIEndorValid the blCIEndorValid to set
	 */
	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}
	

	/**
	 * @return the bLPrpDciCommission
	 */
	public BLPrpDciCommission getBLPrpDciCommission() {
		return bLPrpDciCommission;
	}
	

	/**
	 * @param prpDciCommission the bLPrpDciCommission to set
	 */
	public void setBLPrpDciCommission(BLPrpDciCommission prpDciCommission) {
		bLPrpDciCommission = prpDciCommission;
	}
	

	/**
	 * @return the blCIInsureDemand
	 */
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}
	

	/**
	 * @param blCIInsureDemand the blCIInsureDemand to set
	 */
	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}
	

	/**
	 * @return the blCIInsureDemandLoss
	 */
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}
	

	/**
	 * @param blCIInsureDemandLoss the blCIInsureDemandLoss to set
	 */
	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}
	

	/**
	 * @return the blCIInsureDemandPay
	 */
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}
	

	/**
	 * @param blCIInsureDemandPay the blCIInsureDemandPay to set
	 */
	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}
	
	/**
	 * @return the blCIInsureValid
	 */
	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}
	

	/**
	 * @param blCIInsureValid the blCIInsureValid to set
	 */
	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}
	
	/**
	 * @return the blPrpPitemKindAgri
	 */
	public BLPrpPitemKindAgri getBlPrpPitemKindAgri() {
		return blPrpPitemKindAgri;
	}
	
	/**
	 * @param blPrpPitemKindAgri the blPrpPitemKindAgri to set
	 */
	public void setBlPrpPitemKindAgri(BLPrpPitemKindAgri blPrpPitemKindAgri) {
		this.blPrpPitemKindAgri = blPrpPitemKindAgri;
	}
	
	public BLPrpPunpaidFavour getBLPrpPunpaidFavour() {
		return blPrpPunpaidFavour;
	}
	public void setBLPrpPunpaidFavour(BLPrpPunpaidFavour blPrpPunpaidFavour) {
		this.blPrpPunpaidFavour = blPrpPunpaidFavour;
	}

	/**
	 * @return the blPrpPRiskFactor
	 */
	public BLPrpPRiskFactor getBLPrpPRiskFactor() {
		return blPrpPRiskFactor;
	}
	/**
	 * @param blPrpPRiskFactor the blPrpPRiskFactor to set
	 */
	public void setBLPrpPRiskFactor(BLPrpPRiskFactor blPrpPRiskFactor) {
		this.blPrpPRiskFactor = blPrpPRiskFactor;
	}

	/**
	 * @return the blPrpPmedCompenStandard
	 */
	public BLPrpPmedCompenStandard getBLPrpPmedCompenStandard() {
		return blPrpPmedCompenStandard;
	}
	
	/**
	 * @param blPrpPmedCompenStandard the blPrpPmedCompenStandard to set
	 */
	public void setBLPrpPmedCompenStandard(
			BLPrpPmedCompenStandard blPrpPmedCompenStandard) {
		this.blPrpPmedCompenStandard = blPrpPmedCompenStandard;
	}

	/**
   * 主要用于UI层根据EndorseNo取得所有相关批单数据
   * <br>算法：连接池不在get数据里拿
   * @param iEndorseNo
   * @throws UserException
   * @throws Exception
   */
  public void getData(String iEndorseNo) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData( dbpool, iEndorseNo);
    } catch (Exception e) {
      dbpool.close();
      return;
    } finally {
      dbpool.close();
    }
  }
  
  public void getPrpItemKindData(String iEndorseNo)
	throws UserException, Exception {
DbPool dbpool = new DbPool();
dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
try {
  this.getPrpItemKindData(dbpool, iEndorseNo);
} catch (Exception e) {
  dbpool.close();
  return;
} finally {
  dbpool.close();
}
  }
  
   /**
   * 主要用于UI层根据EndorseNo取得所有相关批单数据
   * <br>算法：连接池不在get数据里拿
   * @param iEndorseNo
   * @throws UserException
   * @throws Exception
   */
  public void getInsureListData(String iEndorseNo) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open("NXDADataSource");
    try {
      getInsureListData(dbpool, iEndorseNo);
    } catch (Exception e) {
      dbpool.close();
      return;
    } finally {
      dbpool.close();
    }
  }

  public void getInsureListData(String conditions,int strPageNum,int pageCount) throws UserException, Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open("NXDADataSource");
  	try {
  		getInsureListData(dbpool, conditions,strPageNum,20);
  	} catch (Exception e) {
  		dbpool.close();
  		return;
  	} finally {
  		dbpool.close();
  	}
  }
  /**
   * 主要用于业务侧所要批单列表
   * @param dbpool
   * @param conditions
   * @param strPageNum
   * @param pageCount
   * @throws UserException
   * @throws Exception
   */
  public void getInsureListData(DbPool dbpool, String conditions,int strPageNum,int pageCount) throws UserException, Exception {
  	blHerdEndorChgDetail.query(dbpool,conditions,strPageNum,pageCount);
  }
  
}
