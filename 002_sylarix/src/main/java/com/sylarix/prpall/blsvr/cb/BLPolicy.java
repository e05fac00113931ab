package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemandPayDetail;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.indiv.ci.blsvr.BLCiendorAnnualTaxType;
import com.sylarix.indiv.ci.blsvr.BLCiendorDerateType;
import com.sylarix.indiv.ci.blsvr.BLCiendorTaxRateType;
import com.sylarix.indiv.ci.blsvr.BLCiendorTaxType;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.prpall.blsvr.misc.BLPRPCBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCDECLARE;
import com.sylarix.prpall.blsvr.misc.BLPRPCDECLAREDETAIL;
import com.sylarix.prpall.blsvr.misc.BLPRPCMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.pg.BLPrpPAccount;
import com.sylarix.prpall.blsvr.xy.BLPRPCLIMITREQUEST;

/**
 * Business object of a policy. It holds the business objects of the
 * policy's related records, with getters and setters for them.
 */
public class BLPolicy implements Cloneable {
	private boolean saveForEndorFlag = false;

	private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
	private BLPrpCriskValuat blPrpCriskValuat = new BLPrpCriskValuat();
	private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
	private BLPrpCommission blPrpCommission = new BLPrpCommission();
	private BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
	private BLPrpCitemKindOrigin blPrpCitemKindOrigin= new BLPrpCitemKindOrigin();
	private BLPrpCfeeOrigin blPrpCfeeOrigin =new BLPrpCfeeOrigin();
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
	private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
	private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
	private BLPrpCengage blPrpCengage = new BLPrpCengage();
	private BLPrpCfee blPrpCfee = new BLPrpCfee();
	private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
	private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
	private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
	private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
	private BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction();
	private BLPrpCcarshipTaxPreDetail blPrpCcarshipTaxPreDetail =  new BLPrpCcarshipTaxPreDetail();
	private BLPrpCtrafficRecord blPrpCtrafficRecord = new BLPrpCtrafficRecord();
	private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
	private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
	private BLPrpCitemPlane blPrpCitemPlane = new BLPrpCitemPlane();
	private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
	private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
	private BLPrpClimit blPrpClimit = new BLPrpClimit();
	private BLPrpCdeductible blPrpCdeductible = new BLPrpCdeductible();
	private BLPrpCmain blPrpCmain = new BLPrpCmain();
	private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
	private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
	private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
	private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
	private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
	private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
	private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
	private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();

	private BLPRPCCARINFO blPrpCcarInfo = new BLPRPCCARINFO();
	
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
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
	private BLPrpCreinsShare blPrpCreinsShare = new BLPrpCreinsShare();
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();
	private BLPrpCAgent blPrpCAgent = new BLPrpCAgent();

	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
		
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIEndorDemandPayDetail blCIEndorDemandPayDetail = new BLCIEndorDemandPayDetail();	
	private BLCIEndorDemandPay blCIEndorDemandPay = new BLCIEndorDemandPay();	
	private BLCIEndorDemand blCIEndorDemand = new BLCIEndorDemand();
	
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();

	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIVehiclePrice blCIVehiclePrice = new BLCIVehiclePrice();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
	
	private BLPrpCitemCredit blPrpCitemCredit = new BLPrpCitemCredit();
	private BLPrpCHandler blPrpCHandler = new BLPrpCHandler();
	
	private BLPrpCmainCargoSub blPrpCmainCargoSub = new BLPrpCmainCargoSub();
	private BLPrpallPolicy blPrpallPolicy = new BLPrpallPolicy();
	private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
	private BLPrpCmainCargoSub prpCmainCargoSub = new BLPrpCmainCargoSub();
	private BLPrpCmainAcci blPrpCmainAcci = new BLPrpCmainAcci();

    private BLPrpCitemAcciDetail blPrpCitemAcciDetail = new BLPrpCitemAcciDetail();
    private BLPrpCitemAcciList blPrpCitemAcciList = new BLPrpCitemAcciList();
    private BLPrpCitemAcciBenefit blPrpCitemAcciBenefit = new BLPrpCitemAcciBenefit();
    private BLPrpCkindDeductible blPrpCkindDeductible = new BLPrpCkindDeductible();

    private BLPrpCkindLimit blPrpCkindLimit = new BLPrpCkindLimit();
    private BLPRPCMAINACCIHOSPITAL blPrpcmainaccihospital=new BLPRPCMAINACCIHOSPITAL();

    private BLPRPCLIMITREQUEST blPRPCLIMITREQUEST = new BLPRPCLIMITREQUEST();
    private BLPrpPAccount blPrpPAccount = new BLPrpPAccount();
    private BLCiendorTaxType blCiendorTaxType = new BLCiendorTaxType();
    private BLCiendorAnnualTaxType blCiendorAnnualTaxType = new BLCiendorAnnualTaxType();
    private BLCiendorDerateType blCiendorDerateType = new BLCiendorDerateType();
    private BLCiendorTaxRateType blCiendorTaxRateType = new BLCiendorTaxRateType();

	public BLCiendorAnnualTaxType getBlCiendorAnnualTaxType() {
		return blCiendorAnnualTaxType;
	}

	public void setBlCiendorAnnualTaxType(
			BLCiendorAnnualTaxType blCiendorAnnualTaxType) {
		this.blCiendorAnnualTaxType = blCiendorAnnualTaxType;
	}

	public BLCiendorDerateType getBlCiendorDerateType() {
		return blCiendorDerateType;
	}

	public void setBlCiendorDerateType(BLCiendorDerateType blCiendorDerateType) {
		this.blCiendorDerateType = blCiendorDerateType;
	}

	public BLCiendorTaxRateType getBlCiendorTaxRateType() {
		return blCiendorTaxRateType;
	}

	public void setBlCiendorTaxRateType(BLCiendorTaxRateType blCiendorTaxRateType) {
		this.blCiendorTaxRateType = blCiendorTaxRateType;
	}

	public BLCiendorTaxType getBlCiendorTaxType() {
		return blCiendorTaxType;
	}

	public void setBlCiendorTaxType(BLCiendorTaxType blCiendorTaxType) {
		this.blCiendorTaxType = blCiendorTaxType;
	}

	public BLPrpPAccount getBlPrpPAccount() {
		return blPrpPAccount;
	}

	public void setBlPrpPAccount(BLPrpPAccount blPrpPAccount) {
		this.blPrpPAccount = blPrpPAccount;
	}

	public BLPRPCLIMITREQUEST getBlPRPCLIMITREQUEST() {
		return blPRPCLIMITREQUEST;
	}

    private BLPRPCDECLARE blPrpCdeclare = new BLPRPCDECLARE();

    private BLPRPCDECLAREDETAIL blPrpCdeclareDetail=new BLPRPCDECLAREDETAIL();

	public BLPRPCDECLARE getBlPrpCdeclare() {
		return blPrpCdeclare;
	}

	public void setBlPrpCdeclare(BLPRPCDECLARE blPrpCdeclare) {
		this.blPrpCdeclare = blPrpCdeclare;
	}

	public BLPRPCDECLAREDETAIL getBlPrpCdeclareDetail() {
		return blPrpCdeclareDetail;
	}

	public void setBlPrpCdeclareDetail(BLPRPCDECLAREDETAIL blPrpCdeclareDetail) {
		this.blPrpCdeclareDetail = blPrpCdeclareDetail;
	}

	private BLPRPCMAINTRADECREDIT blPrpcmaintradecredit = new BLPRPCMAINTRADECREDIT();
	private BLPRPCBUYER blPrpcbuyer = new BLPRPCBUYER();

  	public void setBlPRPCLIMITREQUEST(BLPRPCLIMITREQUEST blPRPCLIMITREQUEST) {
		this.blPRPCLIMITREQUEST = blPRPCLIMITREQUEST;
	}


	public BLPRPCMAINTRADECREDIT getBLPRPCMAINTRADECREDIT(){
		return this.blPrpcmaintradecredit;
	}
	public BLPRPCBUYER getBLPRPCBUYER(){
		return this.blPrpcbuyer;
	}

	public BLPRPCMAINACCIHOSPITAL getBlPrpcmainaccihospital() {
		return blPrpcmainaccihospital;
	}

	public void setBlPrpcmainaccihospital(
			BLPRPCMAINACCIHOSPITAL blPrpcmainaccihospital) {
		this.blPrpcmainaccihospital = blPrpcmainaccihospital;
	}

	/**
	  * @methodName: getPrpCmainCargoSub
	  * @description: 获得结果集对象属性的getter方法
	  * @return
	  * @see BLPrpCmainCargoSub
	*/
	public BLPrpCmainCargoSub getPrpCmainCargoSub() {
		return blPrpCmainCargoSub;
	}


	/**
	  * @methodName: setPrpCmainCargoSub
	  * @description: 设置结果集对象属性的setter方法
	  * @param iBLPrpCmainCargoSub
	  * @return void
	  * @see BLPrpCmainCargoSub
	*/
	public void setPrpCmainCargoSub(BLPrpCmainCargoSub iBLPrpCmainCargoSub) {
		blPrpCmainCargoSub = iBLPrpCmainCargoSub;
	}

	public BLPrpCaddress getBLPrpCaddress(){
		return this.blPrpCaddress;
	}

	public BLPrpCriskValuat getBlPrpCriskValuat(){
		return this.blPrpCriskValuat;
	}
	
	public BLPrpCbatch getBLPrpCbatch(){
		return this.blPrpCbatch;
	}

	
	public BLPrpCcarDevice getBLPrpCcarDevice(){
		return this.blPrpCcarDevice;
	}

	
	public BLPrpCitemPlane getBLPrpCitemPlane(){
		return this.blPrpCitemPlane;
	}
	

	public BLPrpCcarDriver getBLPrpCcarDriver(){
		return this.blPrpCcarDriver;
	}

	
	public BLPrpCcoins getBLPrpCcoins(){
		return this.blPrpCcoins;
	}

	
	public BLPrpCengage getBLPrpCengage(){
		return this.blPrpCengage;
	}

	
	public BLPrpCfee getBLPrpCfee(){
		return this.blPrpCfee;
	}

	
	public BLPrpCguaranty getBLPrpCguaranty(){
		return this.blPrpCguaranty;
	}

	
	public BLPrpCinsured getBLPrpCinsured(){
		return this.blPrpCinsured;
	}

	
	public BLPrpCinsuredArtif getBLPrpCinsuredArtif(){
		return this.blPrpCinsuredArtif;
	}

	
	public BLPrpCinsuredNature getBLPrpCinsuredNature(){
		return this.blPrpCinsuredNature;
	}

	
	public BLPrpCitemAgri getBLPrpCitemAgri(){
		return this.blPrpCitemAgri;
	}

	
	public BLPrpCitemCar getBLPrpCitemCar(){
		return this.blPrpCitemCar;
	}

	
	public BLPrpCitemCarExt getBLPrpCitemCarExt(){
		return this.blPrpCitemCarExt;
	}

	
	public BLPrpCtrafficRecord getBLPrpCtrafficRecord(){
		return this.blPrpCtrafficRecord;
	}

	
	public BLPrpCitemCargo getBLPrpCitemCargo(){
		return this.blPrpCitemCargo;
	}

	
	public BLPrpCitemDevice getBLPrpCitemDevice(){
		return this.blPrpCitemDevice;
	}
	public BLPrpCcarshipTax getBLPrpCcarshipTax(){
		return this.blPrpCcarshipTax;
	}

	
	public BLPrpCcarshipTaxPreDetail getBLPrpCcarshipTaxPreDetail(){
		return this.blPrpCcarshipTaxPreDetail;
	}
	
	public BLPrpCitemHouse getBLPrpCitemHouse(){
		return this.blPrpCitemHouse;
	}

	
	public BLPrpCitemKind getBLPrpCitemKind(){
		return this.blPrpCitemKind;
	}

	
	public BLPrpCitemProp getBLPrpCitemProp(){
		return this.blPrpCitemProp;
	}

	
	public BLPrpCitemShip getBLPrpCitemShip(){
		return this.blPrpCitemShip;
	}

	
	public BLPrpClimit getBLPrpClimit(){
		return this.blPrpClimit;
	}

	
	public BLPrpCdeductible getBLPrpCdeductible(){
		return this.blPrpCdeductible;
	}

	
	public BLPrpCmain getBLPrpCmain(){
		return this.blPrpCmain;
	}

	
	public BLPrpCmainAgri getBLPrpCmainAgri(){
		return this.blPrpCmainAgri;
	}

	
	public BLPrpCmainCargo getBLPrpCmainCargo(){
		return this.blPrpCmainCargo;
	}

	
	public BLPrpCmainCoeff getBLPrpCmainCoeff(){
		return this.blPrpCmainCoeff;
	}

	
	public BLPrpCmainConstruct getBLPrpCmainConstruct(){
		return this.blPrpCmainConstruct;
	}

	
	public BLPrpCmainCredit getBLPrpCmainCredit(){
		return this.blPrpCmainCredit;
	}

	
	public BLPrpCmainInvest getBLPrpCmainInvest(){
		return this.blPrpCmainInvest;
	}

	
	public BLPrpCmainLiab getBLPrpCmainLiab(){
		return this.blPrpCmainLiab;
	}

	
	public BLPrpCmainLoan getBLPrpCmainLoan(){
		return this.blPrpCmainLoan;
	}

	
	public BLPRPCCARINFO getBLPRPCCARINFO(){
		return this.blPrpCcarInfo;
	}

	
	public BLPrpCmainProp getBLPrpCmainProp(){
		return this.blPrpCmainProp;
	}

	
	public BLPrpCmainSub getBLPrpCmainSub(){
		return this.blPrpCmainSub;
	}

	
	public BLPrpCname getBLPrpCname(){
		return this.blPrpCname;
	}

	
	public BLPrpCplan getBLPrpCplan(){
		return this.blPrpCplan;
	}

	
	public BLPrpCprofit getBLPrpCprofit(){
		return this.blPrpCprofit;
	}

	
	public BLPrpCprofitDetail getBLPrpCprofitDetail() {
		return this.blPrpCprofitDetail;
	}

	
	public BLPrpCrenewal getBLPrpCrenewal(){
		return this.blPrpCrenewal;
	}

	
	public BLPrpCshipDriver getBLPrpCshipDriver(){
		return this.blPrpCshipDriver;
	}

	
	public BLPrpCreinsReceive getBLPrpCreinsReceive(){
		return this.blPrpCreinsReceive;
	}

	
	public BLPrpCexchange getBLPrpCexchange(){
		return this.blPrpCexchange;
	}

	
	public BLPrpCprintExchange getBLPrpCprintExchange(){
		return this.blPrpCprintExchange;
	}

	
	public BLPrpCmainOrigin getBLPrpCmainOrigin(){
		return this.blPrpCmainOrigin;
	}
	
	
	public BLPrpCitemKindOrigin getBLPrpCitemKindOrigin(){
		return this.blPrpCitemKindOrigin;
	}
	

	public BLPrpCfeeOrigin getBLPrpCfeeOrigin(){
		return this.blPrpCfeeOrigin;
	}
	
	
	public BLPrpExtraBValid getBLPrpExtraBValid(){
		return this.blPrpExtraBValid;
	}
	public BLPrpCration getBLPrpCration(){
		return this.blPrpCration;
	}

	
	public BLPrpCcoinsDetail getBLPrpCcoinsDetail(){
		return this.blPrpCcoinsDetail;
	}
	
	public BLPrpInquire getBLPrpInquire(){
		return this.blPrpInquire;
	}

	
	public BLPrpCmainCasualty getBLPrpCmainCasualty(){
		return this.blPrpCmainCasualty;
	}

	
	public BLPrpCriskProfit getBLPrpCriskProfit(){
		return this.blPrpCriskProfit;
	}
	
	public BLPrpCexpense getBLPrpCexpense(){
		return this.blPrpCexpense;
	}

	public BLPrpCreinsCeded getBLPrpCreinsCeded(){
		return this.blPrpCreinsCeded;
	}
	
	public BLPrpCAgent getBLPrpCAgent(){
		return this.blPrpCAgent;
	}
	
	public BLPrpCommission getBLPrpCommission() {
		return this.blPrpCommission;
	}
	
	public BLPrpallPolicy getBLPrpallPolicy()	{
	    return this.blPrpallPolicy;
	}
	
	public void setBLPrpCaddress( BLPrpCaddress iBLPrpCaddress ){
		this.blPrpCaddress = iBLPrpCaddress;
	}

	public void setBlPrpCriskValuat( BLPrpCriskValuat blPrpCRiskValuat ){
		this.blPrpCriskValuat = blPrpCRiskValuat;
	}

	public void setBLPrpCbatch( BLPrpCbatch iBLPrpCbatch ){
		this.blPrpCbatch = iBLPrpCbatch;
	}

	
	public void setBLPrpCcarDevice( BLPrpCcarDevice iBLPrpCcarDevice ){
		this.blPrpCcarDevice = iBLPrpCcarDevice;
	}

	
	public void setBLPrpCitemPlane( BLPrpCitemPlane iBLPrpCitemPlane ){
		this.blPrpCitemPlane = iBLPrpCitemPlane;
	}
	
}
