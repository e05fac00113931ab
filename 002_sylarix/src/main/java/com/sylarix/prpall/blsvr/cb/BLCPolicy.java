package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.prpall.blsvr.misc.BLPRPCPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCPMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.xy.BLPRPCPLIMITREQUEST;

public class BLCPolicy implements Cloneable
{
    private boolean saveForEndorFlag = false;
    private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
    private BLPrpCPriskValuat blPrpCPriskValuat = new BLPrpCPriskValuat();
    private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
    private BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
    private BLPrpCPcarDriver blPrpCPcarDriver = new BLPrpCPcarDriver();
    private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
    private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
    private BLPrpCPguaranty blPrpCPguaranty = new BLPrpCPguaranty();
    private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
    private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
    private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
    private BLPrpCPitemAgri blPrpCPitemAgri = new BLPrpCPitemAgri();
    private BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
    private BLPrpCPcarshipTax blPrpCPcarshipTax = new BLPrpCPcarshipTax();
    private BLPrpCPcarshipTaxPreDetail blPrpCPcarshipTaxPreDetail = new BLPrpCPcarshipTaxPreDetail();
    private BLPrpCPitemCarExt blPrpCPitemCarExt = new BLPrpCPitemCarExt();
    private BLPrpCPitemCargo blPrpCPitemCargo = new BLPrpCPitemCargo();
    private BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
    private BLPrpCPitemPlane blPrpCPitemPlane = new BLPrpCPitemPlane();
    private BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();
    private BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
    private BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp();
    private BLPrpCPitemShip blPrpCPitemShip = new BLPrpCPitemShip();
    private BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
    private BLPrpCPdeductible blPrpCPdeductible = new BLPrpCPdeductible();
    private BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
    private BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
    private BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
    private BLPrpCPmainCoeff blPrpCPmainCoeff = new BLPrpCPmainCoeff();
    private BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
    private BLPrpCPmainCredit blPrpCPmainCredit = new BLPrpCPmainCredit();
    private BLPrpCPmainInvest blPrpCPmainInvest = new BLPrpCPmainInvest();
    private BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
    private BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
    private BLPRPCPCARINFO blPrpCPcarInfo = new BLPRPCPCARINFO();
    private BLPrpCPmainProp blPrpCPmainProp = new BLPrpCPmainProp();
    private BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub();
    private BLPrpCPname blPrpCPname = new BLPrpCPname();
    private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
    private BLPrpCPprofit blPrpCPprofit = new BLPrpCPprofit();
    private BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
    private BLPrpCPrenewal blPrpCPrenewal = new BLPrpCPrenewal();
    private BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
    private BLPrpCPreinsReceive blPrpCPreinsReceive = new BLPrpCPreinsReceive();
    private BLPrpCPexchange blPrpCPexchange = new BLPrpCPexchange();
    private BLPrpCPprintExchange blPrpCPprintExchange = new BLPrpCPprintExchange();
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
    private BLPrpCPration blPrpCPration = new BLPrpCPration();
    private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();
    private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
    private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
    private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
    private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
    private BLPrpCPAgent blPrpCPAgent = new BLPrpCPAgent();
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    private BLPrpCPmainCargoSub blPrpCPmainCargoSub = new BLPrpCPmainCargoSub();
    private BLPrpallPolicy blPrpallPolicy = new BLPrpallPolicy();
    private BLPrpCPitemCredit blPrpCPitemCredit = new BLPrpCPitemCredit();
    private BLPrpCPHandler blPrpCPHandler = new BLPrpCPHandler();
    private BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
    private BLPrpCPmainAcci blPrpCPmainAcci = new BLPrpCPmainAcci();
    private BLPrpCPitemAcciDetail blPrpCPitemAcciDetail = new BLPrpCPitemAcciDetail();
    private BLPrpCPkindLimit blPrpCPkindLimit = new BLPrpCPkindLimit();
    private BLPrpCPkindDeductible blPrpCPkindDeductible = new BLPrpCPkindDeductible();
    private BLPrpCPitemAcciList blPrpCPitemAcciList = new BLPrpCPitemAcciList();
    private BLPrpCPitemAcciBenefit blPrpCPitemAcciBenefit = new BLPrpCPitemAcciBenefit();
    private BLPRPCPMAINACCIHOSPITAL blPrpcpmainaccihospital = new BLPRPCPMAINACCIHOSPITAL();
    private BLPRPCPLIMITREQUEST blPRPCPLIMITREQUEST = new BLPRPCPLIMITREQUEST();
    private BLPrpCPTrafficRecord bLPrpCPTrafficRecord = new BLPrpCPTrafficRecord();
    private BLPRPCPMAINTRADECREDIT blPrpCPMaintradecredit = new BLPRPCPMAINTRADECREDIT();
    private BLPRPCPBUYER blPrpCPBuyer = new BLPRPCPBUYER();
    private BLPrpInquire blPrpInquire = new BLPrpInquire();

    public BLPrpInquire getBLPrpInquire() {
        return blPrpInquire;
    }

    public void setBLPrpInquire(BLPrpInquire blPrpInquire) {
        this.blPrpInquire = blPrpInquire;
    }

    public BLPRPCPLIMITREQUEST getBlPRPCPLIMITREQUEST() {
        return blPRPCPLIMITREQUEST;
    }

    public void setBlPRPCPLIMITREQUEST(BLPRPCPLIMITREQUEST blPRPCPLIMITREQUEST) {
        this.blPRPCPLIMITREQUEST = blPRPCPLIMITREQUEST;
    }

    public BLPRPCPMAINACCIHOSPITAL getBlPrpcpmainaccihospital() {
        return blPrpcpmainaccihospital;
    }

    public void setBlPrpcpmainaccihospital(BLPRPCPMAINACCIHOSPITAL blPrpcpmainaccihospital) {
        this.blPrpcpmainaccihospital = blPrpcpmainaccihospital;
    }

    public BLPrpCPitemCredit getBlPrpCPitemCredit() {
        return blPrpCPitemCredit;
    }

    public void setBlPrpCPitemCredit(BLPrpCPitemCredit blPrpCPitemCredit) {
        this.blPrpCPitemCredit = blPrpCPitemCredit;
    }

    public BLPrpCPHandler getBLPrpCPHandler() {
        return blPrpCPHandler;
    }

    public void setBLPrpCPHandler(BLPrpCPHandler blPrpCPHandler) {
        this.blPrpCPHandler = blPrpCPHandler;
    }

    public BLPrpCPaddress getBLPrpCPaddress() {
        return blPrpCPaddress;
    }

    public BLPrpCPriskValuat getBlPrpCPriskValuat() {
        return blPrpCPriskValuat;
    }

    public BLPrpCPbatch getBLPrpCPbatch() {
        return blPrpCPbatch;
    }

    public BLPrpCPcarDevice getBLPrpCPcarDevice() {
        return blPrpCPcarDevice;
    }

    public BLPrpCPcarDriver getBLPrpCPcarDriver() {
        return blPrpCPcarDriver;
    }

    public BLPrpCPcoins getBLPrpCPcoins() {
        return blPrpCPcoins;
    }

    public BLPrpCPengage getBLPrpCPengage() {
        return blPrpCPengage;
    }

    public BLPrpCPfee getBLPrpCPfee() {
        return blPrpCPfee;
    }

    public BLPrpCPguaranty getBLPrpCPguaranty() {
        return blPrpCPguaranty;
    }

    public BLPrpCPinsured getBLPrpCPinsured() {
        return blPrpCPinsured;
    }

    public BLPrpCPinsuredArtif getBLPrpCPinsuredArtif() {
        return blPrpCPinsuredArtif;
    }

    public BLPrpCPinsuredNature getBLPrpCPinsuredNature() {
        return blPrpCPinsuredNature;
    }

    public BLPrpCPitemAgri getBLPrpCPitemAgri() {
        return blPrpCPitemAgri;
    }

    public BLPrpCPitemCar getBLPrpCPitemCar() {
        return blPrpCPitemCar;
    }

    public BLPrpCPcarshipTax getBLPrpCPcarshipTax() {
        return blPrpCPcarshipTax;
    }

    public BLPrpCPcarshipTaxPreDetail getBLPrpCPcarshipTaxPreDetail() {
        return blPrpCPcarshipTaxPreDetail;
    }

    public BLPrpCPitemCarExt getBLPrpCPitemCarExt() {
        return blPrpCPitemCarExt;
    }

    public BLPrpCPitemCargo getBLPrpCPitemCargo() {
        return blPrpCPitemCargo;
    }

    public BLPrpCPitemDevice getBLPrpCPitemDevice() {
        return blPrpCPitemDevice;
    }

    public BLPrpCPitemPlane getBLPrpCPitemPlane() {
        return blPrpCPitemPlane;
    }

    public BLPrpCPitemHouse getBLPrpCPitemHouse() {
        return blPrpCPitemHouse;
    }

    public BLPrpCPitemKind getBLPrpCPitemKind() {
        return blPrpCPitemKind;
    }

    public BLPrpCPitemProp getBLPrpCPitemProp() {
        return blPrpCPitemProp;
    }

    public BLPrpCPitemShip getBLPrpCPitemShip() {
        return blPrpCPitemShip;
    }

    public BLPrpCPlimit getBLPrpCPlimit() {
        return blPrpCPlimit;
    }

    public BLPrpCPdeductible getBLPrpCPdeductible() {
        return blPrpCPdeductible;
    }

    public BLPrpCPmain getBLPrpCPmain() {
        return blPrpCPmain;
    }

    public BLPrpCPmainAgri getBLPrpCPmainAgri() {
        return blPrpCPmainAgri;
    }

    public BLPrpCPmainCargo getBLPrpCPmainCargo() {
        return blPrpCPmainCargo;
    }

    public BLPrpCPmainCoeff getBLPrpCPmainCoeff() {
        return blPrpCPmainCoeff;
    }

    public BLPrpCPmainConstruct getBLPrpCPmainConstruct() {
        return blPrpCPmainConstruct;
    }

    public BLPrpCPmainCredit getBLPrpCPmainCredit() {
        return blPrpCPmainCredit;
    }

    public BLPrpCPmainInvest getBLPrpCPmainInvest() {
        return blPrpCPmainInvest;
    }

    public BLPrpCPmainLiab getBLPrpCPmainLiab() {
        return blPrpCPmainLiab;
    }

    public BLPrpCPmainLoan getBLPrpCPmainLoan() {
        return blPrpCPmainLoan;
    }

    public BLPRPCPCARINFO getBLPRPCPCARINFO() {
        return blPrpCPcarInfo;
    }

    public BLPrpCPmainProp getBLPrpCPmainProp() {
        return blPrpCPmainProp;
    }

    public BLPrpCPmainSub getBLPrpCPmainSub() {
        return blPrpCPmainSub;
    }

    public BLPrpCPname getBLPrpCPname() {
        return blPrpCPname;
    }

    public BLPrpCPplan getBLPrpCPplan() {
        return blPrpCPplan;
    }

	public BLPRPCPMAINTRADECREDIT getBLPRPCPMAINTRADECREDIT() {
		return blPrpCPMaintradecredit;
	}
	
	public BLPRPCPBUYER getBLPRPCPBUYER() {
		return blPrpCPBuyer;
	}

    public BLPrpCPprofit getBLPrpCPprofit() {
        return blPrpCPprofit;
    }

    public BLPrpCPprofitDetail getBLPrpCPprofitDetail() {
        return blPrpCPprofitDetail;
    }

    public BLPrpCPrenewal getBLPrpCPrenewal() {
        return blPrpCPrenewal;
    }

    public BLPrpCPshipDriver getBLPrpCPshipDriver() {
        return blPrpCPshipDriver;
    }

    public BLPrpCPreinsReceive getBLPrpCPreinsReceive() {
        return blPrpCPreinsReceive;
    }

    public BLPrpCPexchange getBLPrpCPexchange() {
        return blPrpCPexchange;
    }

    public BLPrpCPprintExchange getBLPrpCPprintExchange() {
        return blPrpCPprintExchange;
    }

    public BLPrpExtraBValid getBLPrpExtraBValid() {
        return blPrpExtraBValid;
    }

    public BLPrpCPration getBLPrpCPration() {
        return blPrpCPration;
    }

    public BLPrpCPcoinsDetail getBLPrpCPcoinsDetail() {
        return blPrpCPcoinsDetail;
    }

    public BLPrpCPriskProfit getBLPrpCPriskProfit() {
        return blPrpCPriskProfit;
    }

    public BLPrpCPmainCasualty getBLPrpCPmainCasualty() {
        return blPrpCPmainCasualty;
    }

    public BLPrpCPexpense getBLPrpCPexpense() {
        return blPrpCPexpense;
    }

    public BLPrpCPreinsCeded getBLPrpCPreinsCeded() {
        return blPrpCPreinsCeded;
    }

    public BLPrpCPAgent getBLPrpCPAgent() {
        return blPrpCPAgent;
    }

    public BLPrpallPolicy getBLPrpallPolicy() {
        return blPrpallPolicy;
    }

    public void setBLPrpCPaddress(BLPrpCPaddress iBLPrpCPaddress) {
        blPrpCPaddress = iBLPrpCPaddress;
    }

    public void setBlPrpCPriskValuat(BLPrpCPriskValuat blPrpCPRiskValuat) {
        this.blPrpCPriskValuat = blPrpCPRiskValuat;
    }

    public void setBLPrpCPbatch(BLPrpCPbatch iBLPrpCPbatch) {
        blPrpCPbatch = iBLPrpCPbatch;
    }

    public void setBLPrpCPcarDevice(BLPrpCPcarDevice iBLPrpCPcarDevice) {
        blPrpCPcarDevice = iBLPrpCPcarDevice;
    }

    public void setBLPrpCPcarDriver(BLPrpCPcarDriver iBLPrpCPcarDriver) {
        blPrpCPcarDriver = iBLPrpCPcarDriver;
    }

    public void setBLPrpCPcoins(BLPrpCPcoins iBLPrpCPcoins) {
        blPrpCPcoins = iBLPrpCPcoins;
    }

    public void setBLPrpCPengage(BLPrpCPengage iBLPrpCPengage) {
        blPrpCPengage = iBLPrpCPengage;
    }

    public void setBLPrpCPfee(BLPrpCPfee iBLPrpCPfee) {
        blPrpCPfee = iBLPrpCPfee;
    }

    public void setBLPrpCPguaranty(BLPrpCPguaranty iBLPrpCPguaranty) {
        blPrpCPguaranty = iBLPrpCPguaranty;
    }

    public void setBLPrpCPinsured(BLPrpCPinsured iBLPrpCPinsured) {
        blPrpCPinsured = iBLPrpCPinsured;
    }

    public void setBLPrpCPinsuredArtif(BLPrpCPinsuredArtif iBLPrpCPinsuredArtif) {
        blPrpCPinsuredArtif = iBLPrpCPinsuredArtif;
    }

    public void setBLPrpCPinsuredNature(BLPrpCPinsuredNature iBLPrpCPinsuredNature) {
        blPrpCPinsuredNature = iBLPrpCPinsuredNature;
    }

    public void setBLPrpCPitemAgri(BLPrpCPitemAgri iBLPrpCPitemAgri) {
        blPrpCPitemAgri = iBLPrpCPitemAgri;
    }

    public void setBLPrpCPitemCar(BLPrpCPitemCar iBLPrpCPitemCar) {
        blPrpCPitemCar = iBLPrpCPitemCar;
    }

    public void setBLPrpCPcarshipTax(BLPrpCPcarshipTax iBLPrpCPcarshipTax) {
        blPrpCPcarshipTax = iBLPrpCPcarshipTax;
    }

    public void setBLPrpCPcarshipTaxPreDetail(BLPrpCPcarshipTaxPreDetail iBLPrpCPcarshipTaxPreDetail) {
        blPrpCPcarshipTaxPreDetail = iBLPrpCPcarshipTaxPreDetail;
    }

    public void setBLPrpCPitemCarExt(BLPrpCPitemCarExt iBLPrpCPitemCarExt) {
        blPrpCPitemCarExt = iBLPrpCPitemCarExt;
    }

    public void setBLPrpCPitemCargo(BLPrpCPitemCargo iBLPrpCPitemCargo) {
        blPrpCPitemCargo = iBLPrpCPitemCargo;
    }

    public void setBLPrpCPitemDevice(BLPrpCPitemDevice iBLPrpCPitemDevice) {
        blPrpCPitemDevice = iBLPrpCPitemDevice;
    }

    public void setBLPrpCPitemPlane(BLPrpCPitemPlane iBLPrpCPitemPlane) {
        blPrpCPitemPlane = iBLPrpCPitemPlane;
    }

    public void setBLPrpCPitemHouse(BLPrpCPitemHouse iBLPrpCPitemHouse) {
        blPrpCPitemHouse = iBLPrpCPitemHouse;
    }

    public void setBLPrpCPitemKind(BLPrpCPitemKind iBLPrpCPitemKind) {
        blPrpCPitemKind = iBLPrpCPitemKind;
    }

    public void setBLPrpCPitemProp(BLPrpCPitemProp iBLPrpCPitemProp) {
        blPrpCPitemProp = iBLPrpCPitemProp;
    }

    public void setBLPrpCPitemShip(BLPrpCPitemShip iBLPrpCPitemShip) {
        blPrpCPitemShip = iBLPrpCPitemShip;
    }

    public void setBLPrpCPlimit(BLPrpCPlimit iBLPrpCPlimit) {
        blPrpCPlimit = iBLPrpCPlimit;
    }

    public void setBLPrpCPdeductible(BLPrpCPdeductible iBLPrpCPdeductible) {
        blPrpCPdeductible = iBLPrpCPdeductible;
    }

    public void setBLPrpCPmain(BLPrpCPmain iBLPrpCPmain) {
        blPrpCPmain = iBLPrpCPmain;
    }

    public void setBLPrpCPmainAgri(BLPrpCPmainAgri iBLPrpCPmainAgri) {
        blPrpCPmainAgri = iBLPrpCPmainAgri;
    }

    public void setBLPrpCPmainCargo(BLPrpCPmainCargo iBLPrpCPmainCargo) {
        blPrpCPmainCargo = iBLPrpCPmainCargo;
    }

    public void setBLPrpCPmainCoeff(BLPrpCPmainCoeff iBLPrpCPmainCoeff) {
        blPrpCPmainCoeff = iBLPrpCPmainCoeff;
    }

    public void setBLPrpCPmainConstruct(BLPrpCPmainConstruct iBLPrpCPmainConstruct) {
        blPrpCPmainConstruct = iBLPrpCPmainConstruct;
    }

    public void setBLPrpCPmainCredit(BLPrpCPmainCredit iBLPrpCPmainCredit) {
        blPrpCPmainCredit = iBLPrpCPmainCredit;
    }

}
