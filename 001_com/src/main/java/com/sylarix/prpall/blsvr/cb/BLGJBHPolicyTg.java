package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.jkx.blsvr.BLMedicalCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdCEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31CpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03CpPolicyList;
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

/**
 * Holds the policy data objects and endorsement-detail objects, with their
 * getters and setters.
 */
public class BLGJBHPolicyTg implements Cloneable{

    private boolean saveForEndorFlag = false;

    private BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();
    private BLPrpGJBHbatch BLPrpGJBHbatch = new BLPrpGJBHbatch();
    private BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();
    private BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();
    private BLPrpGJBHcoins BLPrpGJBHcoins = new BLPrpGJBHcoins();
    private BLPrpGJBHengage BLPrpGJBHengage = new BLPrpGJBHengage();
    private BLPrpGJBHfee BLPrpGJBHfee = new BLPrpGJBHfee();
    private BLPrpGJBHguaranty BLPrpGJBHguaranty = new BLPrpGJBHguaranty();
    private BLPrpGJBHinsured BLPrpGJBHinsured = new BLPrpGJBHinsured();
    private BLPrpGJBHinsuredArtif BLPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
    private BLPrpGJBHinsuredNature BLPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
    private BLPrpGJBHitemAgri BLPrpGJBHitemAgri = new BLPrpGJBHitemAgri();
    private BLPrpGJBHitemCar BLPrpGJBHitemCar = new BLPrpGJBHitemCar();
    private BLPrpGJBHitemCarExt BLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
    private BLPrpGJBHitemCargo BLPrpGJBHitemCargo = new BLPrpGJBHitemCargo();
    private BLPrpGJBHitemDevice BLPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
    private BLPrpGJBHitemHouse BLPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
    private BLPrpGJBHitemKind BLPrpGJBHitemKind = new BLPrpGJBHitemKind();
    private BLPrpGJBHitemKindAgri BLPrpGJBHitemkindAgri = new BLPrpGJBHitemKindAgri();
    private BLPrpGJBHitemProp BLPrpGJBHitemProp = new BLPrpGJBHitemProp();
    private BLPrpGJBHitemShip BLPrpGJBHitemShip = new BLPrpGJBHitemShip();
    private BLPrpGJBHlimit BLPrpGJBHlimit = new BLPrpGJBHlimit();
    private BLPrpGJBHmain BLPrpGJBHmain = new BLPrpGJBHmain();
    private BLPrpGJBHmainAgri BLPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
    private BLPrpGJBHmainCargo BLPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
    private BLPrpGJBHmainCoeff BLPrpGJBHmainCoeff = new BLPrpGJBHmainCoeff();
    private BLPrpGJBHmainConstruct BLPrpGJBHmainConstruct = new BLPrpGJBHmainConstruct();
    private BLPrpGJBHmainCredit BLPrpGJBHmainCredit = new BLPrpGJBHmainCredit();
    private BLPrpGJBHmainInvest BLPrpGJBHmainInvest = new BLPrpGJBHmainInvest();
    private BLPrpGJBHmainLiab BLPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
    private BLPrpGJBHmainLoan BLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
    private BLPrpGJBHmainProp BLPrpGJBHmainProp = new BLPrpGJBHmainProp();
    private BLPrpGJBHmainSub BLPrpGJBHmainSub = new BLPrpGJBHmainSub();
    private BLPrpGJBHname BLPrpGJBHname = new BLPrpGJBHname();
    private BLPrpGJBHplan BLPrpGJBHplan = new BLPrpGJBHplan();
    private BLPrpGJBHprofit BLPrpGJBHprofit = new BLPrpGJBHprofit();
    private BLPrpGJBHprofitDetail BLPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
    private BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();
    private BLPrpGJBHshipDriver BLPrpGJBHshipDriver = new BLPrpGJBHshipDriver();
    private BLPrpGJBHreinsReceive BLPrpGJBHreinsReceive = new BLPrpGJBHreinsReceive();
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
    private BLPrpGJBHration BLPrpGJBHration = new BLPrpGJBHration();
    private BLPrpGJBHcoinsDetail BLPrpGJBHcoinsDetail = new BLPrpGJBHcoinsDetail();

    private BLPrpGJBHriskProfit BLPrpGJBHriskProfit = new BLPrpGJBHriskProfit();
    private BLPrpGJBHmainCasualty BLPrpGJBHmainCasualty = new BLPrpGJBHmainCasualty();
    private BLPrpGJBHexpense BLPrpGJBHexpense = new BLPrpGJBHexpense();
    private BLPrpGJBHreinsCeded BLPrpGJBHreinsCeded = new BLPrpGJBHreinsCeded();

    private BLPrpGJBHcarshipTax BLPrpGJBHcarshipTax = new BLPrpGJBHcarshipTax();

    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    private BLPrpGJBHsubsidy BLPrpGJBHsubsidy = new BLPrpGJBHsubsidy();
    private BLPrpGJBHfeild BLPrpGJBHfeild = new BLPrpGJBHfeild();
    private BLHerdCEndorChgDetail blHerdCEndorChgDetail = new BLHerdCEndorChgDetail();
    private BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail = new BLPlantingCpEndorChgDetail();
    private BLPlanting31CpEndorChgDetail bLPlanting31CpEndorChgDetail = new BLPlanting31CpEndorChgDetail();
    private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
    private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
    private BLZH03CpPolicyList bLZH03CpPolicyList = new BLZH03CpPolicyList();

    private BLPrpGJBHRiskFactor BLPrpGJBHRiskFactor = new BLPrpGJBHRiskFactor();
    private BLPrpGJBHmedCompenStandard BLPrpGJBHmedCompenStandard = new BLPrpGJBHmedCompenStandard();
    public BLZH03CpPolicyList getbLZH03CpPolicyList() {
		return bLZH03CpPolicyList;
	}


	public BLHerdCEndorChgDetail getBLHerdCEndorChgDetail() {
        return blHerdCEndorChgDetail;
    }

    public BLPlantingCpEndorChgDetail getBLPlantingCpEndorChgDetail() {
        return bLPlantingCpEndorChgDetail;
    }
    public BLPlanting31CpEndorChgDetail getBLPlanting31CpEndorChgDetail() {
        return bLPlanting31CpEndorChgDetail;
    }
    
    public BLMedicalCpEndorChgDetail getBLMedicalCpEndorChgDetail() {
        return bLMedicalCpEndorChgDetail;
    }

    public BLHouseCpEndorChgDetail getBLHouseCpEndorChgDetail() {
        return bLHouseCpEndorChgDetail;
    }

    public BLPrpGJBHaddress getBLPrpGJBHaddress() {
        return BLPrpGJBHaddress;
    }

    public BLPrpGJBHbatch getBLPrpGJBHbatch() {
        return BLPrpGJBHbatch;
    }

    public BLPrpGJBHcarDevice getBLPrpGJBHcarDevice() {
        return BLPrpGJBHcarDevice;
    }

    public BLPrpGJBHcarDriver getBLPrpGJBHcarDriver() {
        return BLPrpGJBHcarDriver;
    }

    public BLPrpGJBHcoins getBLPrpGJBHcoins() {
        return BLPrpGJBHcoins;
    }

    public BLPrpGJBHengage getBLPrpGJBHengage() {
        return BLPrpGJBHengage;
    }

    public BLPrpGJBHfee getBLPrpGJBHfee() {
        return BLPrpGJBHfee;
    }

    public BLPrpGJBHguaranty getBLPrpGJBHguaranty() {
        return BLPrpGJBHguaranty;
    }

    public BLPrpGJBHinsured getBLPrpGJBHinsured() {
        return BLPrpGJBHinsured;
    }

    public BLPrpGJBHinsuredArtif getBLPrpGJBHinsuredArtif() {
        return BLPrpGJBHinsuredArtif;
    }

    public BLPrpGJBHinsuredNature getBLPrpGJBHinsuredNature() {
        return BLPrpGJBHinsuredNature;
    }

    public BLPrpGJBHitemAgri getBLPrpGJBHitemAgri() {
        return BLPrpGJBHitemAgri;
    }

    public BLPrpGJBHitemCar getBLPrpGJBHitemCar() {
        return BLPrpGJBHitemCar;
    }

    public BLPrpGJBHitemCarExt getBLPrpGJBHitemCarExt() {
        return BLPrpGJBHitemCarExt;
    }

    public BLPrpGJBHitemCargo getBLPrpGJBHitemCargo() {
        return BLPrpGJBHitemCargo;
    }

    public BLPrpGJBHitemDevice getBLPrpGJBHitemDevice() {
        return BLPrpGJBHitemDevice;
    }

    public BLPrpGJBHitemHouse getBLPrpGJBHitemHouse() {
        return BLPrpGJBHitemHouse;
    }

    public BLPrpGJBHitemKind getBLPrpGJBHitemKind() {
        return BLPrpGJBHitemKind;
    }

    public BLPrpGJBHitemProp getBLPrpGJBHitemProp() {
        return BLPrpGJBHitemProp;
    }

    public BLPrpGJBHitemShip getBLPrpGJBHitemShip() {
        return BLPrpGJBHitemShip;
    }

    public BLPrpGJBHlimit getBLPrpGJBHlimit() {
        return BLPrpGJBHlimit;
    }

    public BLPrpGJBHmain getBLPrpGJBHmain() {
        return BLPrpGJBHmain;
    }

    public BLPrpGJBHmainAgri getBLPrpGJBHmainAgri() {
        return BLPrpGJBHmainAgri;
    }

    public BLPrpGJBHmainCargo getBLPrpGJBHmainCargo() {
        return BLPrpGJBHmainCargo;
    }

    public BLPrpGJBHmainCoeff getBLPrpGJBHmainCoeff() {
        return BLPrpGJBHmainCoeff;
    }

    public BLPrpGJBHmainConstruct getBLPrpGJBHmainConstruct() {
        return BLPrpGJBHmainConstruct;
    }

    public BLPrpGJBHmainCredit getBLPrpGJBHmainCredit() {
        return BLPrpGJBHmainCredit;
    }

    public BLPrpGJBHmainInvest getBLPrpGJBHmainInvest() {
        return BLPrpGJBHmainInvest;
    }

    public BLPrpGJBHmainLiab getBLPrpGJBHmainLiab() {
        return BLPrpGJBHmainLiab;
    }

    public BLPrpGJBHmainLoan getBLPrpGJBHmainLoan() {
        return BLPrpGJBHmainLoan;
    }

    public BLPrpGJBHmainProp getBLPrpGJBHmainProp() {
        return BLPrpGJBHmainProp;
    }

    public BLPrpGJBHmainSub getBLPrpGJBHmainSub() {
        return BLPrpGJBHmainSub;
    }

    public BLPrpGJBHname getBLPrpGJBHname() {
        return BLPrpGJBHname;
    }

    public BLPrpGJBHplan getBLPrpGJBHplan() {
        return BLPrpGJBHplan;
    }

    public BLPrpGJBHprofit getBLPrpGJBHprofit() {
        return BLPrpGJBHprofit;
    }

    public BLPrpGJBHprofitDetail getBLPrpGJBHprofitDetail() {
        return BLPrpGJBHprofitDetail;
    }

    public BLPrpGJBHrenewal getBLPrpGJBHrenewal() {
        return BLPrpGJBHrenewal;
    }

    public BLPrpGJBHshipDriver getBLPrpGJBHshipDriver() {
        return BLPrpGJBHshipDriver;
    }

    public BLPrpGJBHreinsReceive getBLPrpGJBHreinsReceive() {
        return BLPrpGJBHreinsReceive;
    }

    public BLPrpExtraBValid getBLPrpExtraBValid() {
        return blPrpExtraBValid;
    }

    public BLPrpGJBHration getBLPrpGJBHration() {
        return BLPrpGJBHration;
    }

    public BLPrpGJBHcoinsDetail getBLPrpGJBHcoinsDetail() {
        return BLPrpGJBHcoinsDetail;
    }

    public BLPrpGJBHriskProfit getBLPrpGJBHriskProfit() {
        return BLPrpGJBHriskProfit;
    }

    public BLPrpGJBHmainCasualty getBLPrpGJBHmainCasualty() {
        return BLPrpGJBHmainCasualty;
    }

    public BLPrpGJBHexpense getBLPrpGJBHexpense() {
        return BLPrpGJBHexpense;
    }

    public BLPrpGJBHreinsCeded getBLPrpGJBHreinsCeded() {
        return BLPrpGJBHreinsCeded;
    }

    public BLPrpGJBHsubsidy getBLPrpGJBHsubsidy() {
        return BLPrpGJBHsubsidy;
    }

    public BLPrpGJBHfeild getBLPrpGJBHfeild() {
        return BLPrpGJBHfeild;
    }

    public BLPrpGJBHcarshipTax getBLPrpGJBHcarshipTax() {
        return BLPrpGJBHcarshipTax;
    }

    public BLPrpGJBHRiskFactor getBLPrpGJBHRiskFactor() {
        return BLPrpGJBHRiskFactor;
    }

    public BLPrpGJBHmedCompenStandard getBLPrpGJBHmedCompenStandard() {
        return BLPrpGJBHmedCompenStandard;
    }
    
    public void setBLZH03CpPolicyList(BLZH03CpPolicyList iBLZH03CpPolicyList) {
        this.bLZH03CpPolicyList = iBLZH03CpPolicyList;
    }
    public void setBLPlantingCpEndorChgDetail(BLPlantingCpEndorChgDetail iBLPlantingCpEndorChgDetail) {
        this.bLPlantingCpEndorChgDetail = iBLPlantingCpEndorChgDetail;
    }
    
    public void setBLPlanting31CpEndorChgDetail(BLPlanting31CpEndorChgDetail iBLPlanting31CpEndorChgDetail) {
        this.bLPlanting31CpEndorChgDetail = iBLPlanting31CpEndorChgDetail;
    }

    public void setBLMedicalCpEndorChgDetail(BLMedicalCpEndorChgDetail iBLMedicalCpEndorChgDetail) {
        this.bLMedicalCpEndorChgDetail = iBLMedicalCpEndorChgDetail;
    }

    public void setBLHouseCpEndorChgDetail(BLHouseCpEndorChgDetail iBLHouseCpEndorChgDetail) {
        this.bLHouseCpEndorChgDetail = iBLHouseCpEndorChgDetail;
    }

    public void setBLHerdCEndorChgDetail(BLHerdCEndorChgDetail iBLHerdCEndorChgDetail) {
        this.blHerdCEndorChgDetail = iBLHerdCEndorChgDetail;
    }

    public void setBLPrpGJBHaddress(BLPrpGJBHaddress iBLPrpGJBHaddress) {
        this.BLPrpGJBHaddress = iBLPrpGJBHaddress;
    }

    public void setBLPrpGJBHbatch(BLPrpGJBHbatch iBLPrpGJBHbatch) {
        this.BLPrpGJBHbatch = iBLPrpGJBHbatch;
    }

    public void setBLPrpGJBHcarDevice(BLPrpGJBHcarDevice iBLPrpGJBHcarDevice) {
        this.BLPrpGJBHcarDevice = iBLPrpGJBHcarDevice;
    }

}
