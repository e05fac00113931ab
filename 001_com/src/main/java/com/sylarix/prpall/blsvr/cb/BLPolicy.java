package com.sylarix.prpall.blsvr.cb;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIItemCar;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIProfitDetail;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIRTACarInfo;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIReInsureItem;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommiCertificate;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommission;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDQuery;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureRiskWarning;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.blsvr.BLMedicalPolicyList;
import com.sylarix.nyx.blsvr.BLHerdPolicyList;
import com.sylarix.nyx.blsvr.BLHousePolicyList;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxPolicyList;
import com.sylarix.nyx.blsvr.BLPlanting31PolicyList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyList;
import com.sylarix.nyx.blsvr.BLZH03PolicyList;
import com.sylarix.prpall.blsvr.misc.BLPrpDciCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPolicy implements Cloneable {
    private static final Log logger = LogFactory.getLog(BLPolicy.class);

    private boolean saveForEndorFlag = false;

    private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();
    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade = new BLPrpPolicyAgentInfoTraceFacade();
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
    private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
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
    private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins();
    private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
    private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
    private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
    private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
    private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
    private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();// 兑换记录
    private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();// 兑换记录
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();// 商户约定
    private BLPrpCration blPrpCration = new BLPrpCration();// 分摊比例表
    private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
    private BLPrpInquire blPrpInquire = new BLPrpInquire();
    private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();// 车船税信息表
    private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
    private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
    private BLPrpCreinsShare blPrpCreinsShare = new BLPrpCreinsShare();
    private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
    private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIInsureDQuery blCIInsureDQuery = new BLCIInsureDQuery();
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    private BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission();
    private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();

    private BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();
    private BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
    private BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();// 产品31
    private BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();
    private BLTemblorPolicylist bLTemblorPolicylist = new BLTemblorPolicylist();
    // 产品zh03
    private BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
    private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
    private double comissionRate = 0.0d;
    private BLEndorse blEndorse = new BLEndorse();

    private BLCIRTACarInfo blCIRTACarInfo = new BLCIRTACarInfo();
    private BLCIItemCar blCIItemCar = new BLCIItemCar();
    private BLCIProfitDetail blCIProfitDetail = new BLCIProfitDetail();
    private BLCIReInsureItem blCIReInsureItem = new BLCIReInsureItem();

    private BLInsureMainList bLInsureMainList = new BLInsureMainList();
    private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
    private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();

    private BLMedicalPolicyList bLMedicalPolicyList = new BLMedicalPolicyList();
    private BLHousePolicyList bLHousePolicyList = new BLHousePolicyList();
    private BLTemblorPolicylist bLTemblorPolicyList = new BLTemblorPolicylist();
    private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();
    private BLMedicalInsureMainList bLMedicalInsureMainList = new BLMedicalInsureMainList();
    private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub = new BLPrpdcustomerrisklevelsub();

    private BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();

    public BLPrpPolicyAgentInfoFacade getBlPrpPolicyAgentInfoFacade() {
		return blPrpPolicyAgentInfoFacade;
	}

	public void setBlPrpPolicyAgentInfoFacade(BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade) {
		this.blPrpPolicyAgentInfoFacade = blPrpPolicyAgentInfoFacade;
	}

	public BLPrpPolicyAgentInfoTraceFacade getBlPrpPolicyAgentInfoTraceFacade() {
		return blPrpPolicyAgentInfoTraceFacade;
	}

	public void setBlPrpPolicyAgentInfoTraceFacade(
			BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade) {
		this.blPrpPolicyAgentInfoTraceFacade = blPrpPolicyAgentInfoTraceFacade;
	}

	public BLEndorse getBLEndorse() {
        return blEndorse;
    }

    public BLPrpCfeild getBLPrpCfeild() {
        return blPrpCfeild;
    }

    public void setBlPrpCfeild(BLPrpCfeild iBLPrpCfeild) {
        this.blPrpCfeild = iBLPrpCfeild;
    }

    public void setBLEndorse(BLEndorse blEndorse) {
        this.blEndorse = blEndorse;
    }

    public BLCIReInsureItem getBLCIReInsureItem() {
        return blCIReInsureItem;
    }

    public void setBLCIReInsureItem(BLCIReInsureItem blCIReInsureItem) {
        this.blCIReInsureItem = blCIReInsureItem;
    }

    public BLPlantingPolicyList getBLPlantingPolicyList() {
        return bLPlantingPolicyList;
    }

    public void setBLPlantingPolicyList(BLPlantingPolicyList plantingPolicyList) {
        bLPlantingPolicyList = plantingPolicyList;
    }

    public BLPlanting31PolicyList getbLPlanting31PolicyList() {
        return bLPlanting31PolicyList;
    }

    public void setbLPlanting31PolicyList(BLPlanting31PolicyList planting31PolicyList) {
        bLPlanting31PolicyList = planting31PolicyList;
    }

    public BLTemblorPolicylist getbLTemblorPolicylist() {
        return bLTemblorPolicylist;
    }

    public void setbLTemblorPolicylist(BLTemblorPolicylist temblorPolicylist) {
        bLTemblorPolicylist = temblorPolicylist;
    }

    public BLNyxPolicyList getbLNyxPolicyList() {
        return bLNyxPolicyList;
    }

    public void setbLNyxPolicyList(BLNyxPolicyList nyxPolicyList) {
        bLNyxPolicyList = nyxPolicyList;
    }

    public BLZH03PolicyList getbLZH03PolicyList() {
        return bLZH03PolicyList;
    }

    public void setbLZH03PolicyList(BLZH03PolicyList bLZH03PolicyList) {
        this.bLZH03PolicyList = bLZH03PolicyList;
    }

    public BLHerdPolicyList getBlHerdPolicyList() {
        return blHerdPolicyList;
    }

    public void setBlHerdPolicyList(BLHerdPolicyList blHerdPolicyList) {
        this.blHerdPolicyList = blHerdPolicyList;
    }

    public BLCIProfitDetail getBLCIProfitDetail() {
        return blCIProfitDetail;
    }

    public void setBLCIProfitDetail(BLCIProfitDetail blCIProfitDetail) {
        this.blCIProfitDetail = blCIProfitDetail;
    }

    public BLCIRTACarInfo getBLCIRTACarInfo() {
        return this.blCIRTACarInfo;
    }

    public void setBLCIRTACarInfo(BLCIRTACarInfo blCIRTACarInfo) {
        this.blCIRTACarInfo = blCIRTACarInfo;
    }

    public BLCIItemCar getBLCIItemCar() {
        return this.blCIItemCar;
    }

    public void setBLCIItemCar(BLCIItemCar blCIItemCar) {
        this.blCIItemCar = blCIItemCar;
    }

    // 地址信息表
    public BLPrpCaddress getBLPrpCaddress() {
        return blPrpCaddress;
    }

    // 批次
    public BLPrpCbatch getBLPrpCbatch() {
        return blPrpCbatch;
    }

    // 车辆设备
    public BLPrpCcarDevice getBLPrpCcarDevice() {
        return blPrpCcarDevice;
    }

    // 驾驶人信息表
    public BLPrpCcarDriver getBLPrpCcarDriver() {
        return blPrpCcarDriver;
    }

    // 共保信息
    public BLPrpCcoins getBLPrpCcoins() {
        return blPrpCcoins;
    }

    public BLPrpCengage getBLPrpCengage() {
        return blPrpCengage;
    }

    // 保单费用明细
    public BLPrpCfee getBLPrpCfee() {
        return blPrpCfee;
    }

    // 保证信息
    public BLPrpCguaranty getBLPrpCguaranty() {
        return blPrpCguaranty;
    }

    // 被保险人信息
    public BLPrpCinsured getBLPrpCinsured() {
        return blPrpCinsured;
    }

    public BLPrpCinsuredArtif getBLPrpCinsuredArtif() {
        return blPrpCinsuredArtif;
    }

    // 被保险人性质
    public BLPrpCinsuredNature getBLPrpCinsuredNature() {
        return blPrpCinsuredNature;
    }

    // 农险标的
    public BLPrpCitemAgri getBLPrpCitemAgri() {
        return blPrpCitemAgri;
    }

    // 车辆标的信息
    public BLPrpCitemCar getBLPrpCitemCar() {
        return blPrpCitemCar;
    }

    // 车辆标的扩展信息
    public BLPrpCitemCarExt getBLPrpCitemCarExt() {
        return blPrpCitemCarExt;
    }

    // 险种标的信息
    public BLPrpCitemKind getBLPrpCitemKind() {
        return blPrpCitemKind;
    }

    public BLPrpTitemKind getBLPrpTitemKind() {
        return blPrpTitemKind;
    }

    // 货物标的
    public BLPrpCitemCargo getBLPrpCitemCargo() {
        return blPrpCitemCargo;
    }

    // 设备标的
    public BLPrpCitemDevice getBLPrpCitemDevice() {
        return blPrpCitemDevice;
    }

    // 住房标的
    public BLPrpCitemHouse getBLPrpCitemHouse() {
        return blPrpCitemHouse;
    }

    public BLPrpCitemProp getBLPrpCitemProp() {
        return blPrpCitemProp;
    }

    public BLPrpCcarshipTax getBLPrpCcarshipTax() {
        return blPrpCcarshipTax;
    }

    // 船舶标的
    public BLPrpCitemShip getBLPrpCitemShip() {
        return blPrpCitemShip;
    }

    // 保险金额/赔偿限额
    public BLPrpClimit getBLPrpClimit() {
        return blPrpClimit;
    }

    // 主表主要信息
    public BLPrpCmain getBLPrpCmain() {
        return blPrpCmain;
    }

    // 农险主表信息
    public BLPrpCmainAgri getBLPrpCmainAgri() {
        return blPrpCmainAgri;
    }

    // 货物主表信息
    public BLPrpCmainCargo getBLPrpCmainCargo() {
        return blPrpCmainCargo;
    }

    // 系数表
    public BLPrpCmainCoeff getBLPrpCmainCoeff() {
        return blPrpCmainCoeff;
    }

    // 建工险工程信息
    public BLPrpCmainConstruct getBLPrpCmainConstruct() {
        return blPrpCmainConstruct;
    }

    // 信用保证保险
    public BLPrpCmainCredit getBLPrpCmainCredit() {
        return blPrpCmainCredit;
    }

    // 投资型险种信息
    public BLPrpCmainInvest getBLPrpCmainInvest() {
        return blPrpCmainInvest;
    }

    // 责任保险--主表
    public BLPrpCmainLiab getBLPrpCmainLiab() {
        return blPrpCmainLiab;
    }

    // 贷款保证保险
    public BLPrpCmainLoan getBLPrpCmainLoan() {
        return blPrpCmainLoan;
    }

    // 家财信息
    public BLPrpCmainProp getBLPrpCmainProp() {
        return blPrpCmainProp;
    }

    // 主表明细表
    public BLPrpCmainSub getBLPrpCmainSub() {
        return blPrpCmainSub;
    }

    public BLPrpCmainCasualty getBLPrpCmainCasualty() {
        return blPrpCmainCasualty;
    }

    public BLPrpCname getBLPrpCname() {
        return blPrpCname;
    }

    // 缴费计划
    public BLPrpCplan getBLPrpCplan() {
        return blPrpCplan;
    }

    public BLPrpCprofit getBLPrpCprofit() {
        return blPrpCprofit;
    }

    public BLPrpCprofitDetail getBLPrpCprofitDetail() {
        return blPrpCprofitDetail;
    }

    // 续保信息表
    public BLPrpCrenewal getBLPrpCrenewal() {
        return blPrpCrenewal;
    }

    // 船舶驾驶人信息表
    public BLPrpCshipDriver getBLPrpCshipDriver() {
        return blPrpCshipDriver;
    }

    // 再保收据明细表
    public BLPrpCreinsReceive getBLPrpCreinsReceive() {
        return blPrpCreinsReceive;
    }

    // 兑换信息表
    public BLPrpCexchange getBLPrpCexchange() {
        return blPrpCexchange;
    }

    public BLPrpCprintExchange getBLPrpCprintExchange() {
        return blPrpCprintExchange;
    }

    // 商户约定
    public BLPrpExtraBValid getBLPrpExtraBValid() {
        return blPrpExtraBValid;
    }

    public BLPrpCration getBLPrpCration() {
        return blPrpCration;
    }

    public BLPrpCcoinsDetail getBLPrpCcoinsDetail() {
        return blPrpCcoinsDetail;
    }

    public BLPrpInquire getBLPrpInquire() {
        return blPrpInquire;
    }

    public BLPrpCriskProfit getBLPrpCriskProfit() {
        return blPrpCriskProfit;
    }

    public BLPrpCexpense getBLPrpCexpense() {
        return blPrpCexpense;
    }

    public BLPrpCreinsCeded getBLPrpCreinsCeded() {
        return blPrpCreinsCeded;
    }

    public BLPrpCvirturlItem getBLPrpCvirturlItem() {
        return blPrpCvirturlItem;
    }

    public void setBLPrpCvirturlItem(BLPrpCvirturlItem iblPrpCvirturlItem) {
        this.blPrpCvirturlItem = iblPrpCvirturlItem;
    }

    public void setBLPrpCaddress(BLPrpCaddress iBLPrpCaddress) {
        this.blPrpCaddress = iBLPrpCaddress;
    }

    public void setBLPrpCbatch(BLPrpCbatch iBLPrpCbatch) {
        this.blPrpCbatch = iBLPrpCbatch;
    }

    public void setBLPrpCcarDevice(BLPrpCcarDevice iBLPrpCcarDevice) {
        this.blPrpCcarDevice = iBLPrpCcarDevice;
    }

    public void setBLPrpCcarDriver(BLPrpCcarDriver iBLPrpCcarDriver) {
        this.blPrpCcarDriver = iBLPrpCcarDriver;
    }

    public void setBLPrpCcoins(BLPrpCcoins iBLPrpCcoins) {
        this.blPrpCcoins = iBLPrpCcoins;
    }

    public void setBLPrpCengage(BLPrpCengage iBLPrpCengage) {
        this.blPrpCengage = iBLPrpCengage;
    }

    public void setBLPrpCfee(BLPrpCfee iBLPrpCfee) {
        this.blPrpCfee = iBLPrpCfee;
    }

    public void setBLPrpCguaranty(BLPrpCguaranty iBLPrpCguaranty) {
        this.blPrpCguaranty = iBLPrpCguaranty;
    }

    public void setBLPrpCinsured(BLPrpCinsured iBLPrpCinsured) {
        this.blPrpCinsured = iBLPrpCinsured;
    }

    public void setBLPrpCinsuredArtif(BLPrpCinsuredArtif iBLPrpCinsuredArtif) {
        this.blPrpCinsuredArtif = iBLPrpCinsuredArtif;
    }

}
