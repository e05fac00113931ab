package com.sylarix.prpall.blsvr.pg;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.misc.BLPRPPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPPMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;

/**
 * Holds one business-logic object per endorsement-related table, from the head and main data down
 * to risk units, fees, agents and accounts. Every field is created when this object is built, so a
 * getter returns a usable empty object until a setter replaces it. A getter returns null only
 * after null is passed to the matching setter.
 */
public class  BLEndorse
{
    /**
     * Each field below gets its own new instance per BLEndorse. Two fields share an object only if
     * a caller passes the same one to two setters.
     */
    private BLPrpPaddress blPrpPaddress = new BLPrpPaddress ();     //地址信息
    /**
     * The field spells "PRisk" with a capital R, while its accessors are getBlPrpPriskValuat and
     * setBlPrpPriskValuat, so search by the accessor names when looking for callers.
     */
    private BLPrpPriskValuat blPrpPRiskValuat = new BLPrpPriskValuat ();    //承保风险清单
    private BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver ();       //驾驶员信息
    private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice ();       //车箱、防盗装置投保信息
    private BLPrpPcoins blPrpPcoins = new BLPrpPcoins ();           //共保信息
    private BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail (); //共保机构明细
    private BLPrpPengage blPrpPengage = new BLPrpPengage ();        //特约信息
    private BLPrpPfee blPrpPfee = new BLPrpPfee ();                 //费用计算
    private BLPrpPhead blPrpPhead = new BLPrpPhead ();              //保单抬头(总体信息)
    private BLPrpPinsured blPrpPinsured = new BLPrpPinsured ();     //投保人、被保人信息
    private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif (); //投保人、被保人额外信息
    private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature (); //投保人、被保人性质信息
    private BLPrpPitemAgri blPrpPitemAgri = new BLPrpPitemAgri ();  //农险承保标的明细
    private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar ();     //车辆信息
    private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax (); //车船税下账主表信息
    private BLPrpPcarshipTaxPreDetail blPrpPcarshipTaxPreDetail = new BLPrpPcarshipTaxPreDetail (); //车船税新预留表信息
    private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt ();    //车辆扩展信息
    private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo ();         //货运上扩展信息
    private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice ();    //承保标的的设备明细
    private BLPrpPitemPlane blPrpPitemPlane = new BLPrpPitemPlane ();       //航空行业
    private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse ();       //企财险房屋标的承保明细
    private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp ();  //承保标的其它信息
    private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip ();  //承保船舶标的的明细
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind (); //承保标的险别明细
    private BLPrpPlimit blPrpPlimit = new BLPrpPlimit ();   //限额
    private BLPrpPdeductible blPrpPdeductible = new BLPrpPdeductible (); //免赔
    private BLPrpPmain blPrpPmain = new BLPrpPmain (); //主险数据
    private BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri ();  //农险信息
    private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo ();  //货运险信息
    private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct (); //工程险信息
    private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit ();  //信用保证险
    private BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest ();  //投资险
    private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab ();    //责任险
    /**
     * These two trade-credit holders come from the misc package rather than this one, as do the
     * commission and middle-cost holders further down.
     */
    private BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit = new BLPRPPMAINTRADECREDIT ();   //贸易信用险
    private BLPRPPBUYER blPrpPbuyer = new BLPRPPBUYER ();   //贸易信用险买方
    private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan ();  //贷款险
    /**
     * The field is named blPrpPcarInfo, but its getter keeps the upper-case class name,
     * getBLPRPPCARINFO.
     */
    private BLPRPPCARINFO blPrpPcarInfo = new BLPRPPCARINFO ();     //机动车保证保险
    private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp ();  //企财险
    private BLPrpPname blPrpPname = new BLPrpPname ();              //总公司附加资料表信息
    private BLPrpPplan blPrpPplan = new BLPrpPplan ();              //按方案承保
    private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver (); //船舶驾驶员信息
    private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff ();// 保单系数因子
    private BLPrpPprofit blPrpPprofit = new BLPrpPprofit ();//利润险
    private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail ();//利润险明细
    private BLPrpPtext blPrpPtext = new BLPrpPtext ();              //批改要求信息/延长天数
    private BLPrpPundo blPrpPundo = new BLPrpPundo ();              //赔案注销信息
    private BLPolicy blPolicy = new BLPolicy ();
    private BLPrpCplan blPrpCplan = new BLPrpCplan ();
    private BLPrpExtraBEndorValid blPrpExtraBEndorValid = new BLPrpExtraBEndorValid ();//批改额外校验信息
    private BLPrpPexchange blPrpPexchange = new BLPrpPexchange ();//币别兑换率
    private BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty ();//意外险主险信息
    private BLPrpPprintExchange blPrpPprintExchange = new BLPrpPprintExchange ();//币别兑换率（打印用）
    private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit ();//标的利润险信息
    private BLPrpPdangerItem blPrpPdangerItem = new BLPrpPdangerItem ();//核保危险单位关联表
    private BLPrpPdangerPlan blPrpPdangerPlan = new BLPrpPdangerPlan ();//核保风险区域方案表
    private BLPrpPdangerTot blPrpPdangerTot = new BLPrpPdangerTot ();//核保危险单位关联表汇总表
    private BLPrpPdangerUnit blPrpPdangerUnit = new BLPrpPdangerUnit ();//核保风险单位信息
    private BLPrpPreinsTrial blPrpPreinsTrial = new BLPrpPreinsTrial ();//核保试算信息表
    private BLPrpPexpense blPrpPexpense = new BLPrpPexpense ();//费用信息关联表
    private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded ();//核保分保信息表
    private BLPrpPAgent blPrpPAgent =new BLPrpPAgent();//代理人信息表
    private BLPrpCommission blPrpCommission = new BLPrpCommission();//手续费
    private BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();//中间手续费
    private BLPrpCommissionDetail blPrpCommissionDetail = new BLPrpCommissionDetail();//手续费明细
    private BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();//中间手续费明细
    private BLPrpPbatch blPrpPbatch = new BLPrpPbatch();// 保单批次基本表
    /**
     * The CI holders come from the indiv.ci package. They sit here beside the endorsement tables
     * so one BLEndorse carries both sets.
     */
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();// 案件处理信息表
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();// 批改核保信息表
    private BLCIVehiclePrice blCIVehiclePrice = new BLCIVehiclePrice();// 车型价格信息表（字典表）
    private BLCIEndorDemand blCIEndorDemand = new BLCIEndorDemand();// 批改请求信息表
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();// 承保请求信息_理赔模块表
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();// 承保请求信息_核算模块表
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();// 承保请求信息_渠道模块表
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();// 承保核保信息表
    private BLPrpPitemCredit blPrpPitemCredit = new BLPrpPitemCredit();// 车险信用等级原始表
    private BLPrpPHandler blPrpPHandler = new BLPrpPHandler();// 经办信息实体类
    private BLPrpPmainCargoSub blPrpPmainCargoSub = new BLPrpPmainCargoSub();
    private BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();//省市级管理费比例
    private BLPrpPmainAcci blPrpPmainAcci = new BLPrpPmainAcci();//意外险主险保险详细
    private BLPrpPitemAcciDetail blPrpPitemAcciDetail = new BLPrpPitemAcciDetail();//意外险标的人员明细
    private BLPrpPitemAcciList blPrpPitemAcciList = new BLPrpPitemAcciList();//意外险标的职业信息
    private BLPrpPitemAcciBenefit blPrpPitemAcciBenefit = new BLPrpPitemAcciBenefit();//意外险受益人信息
    private BLPrpPkindDeductible blPrpPkindDeductible = new BLPrpPkindDeductible();//险别免赔
    private BLPrpPkindLimit blPrpPkindLimit = new BLPrpPkindLimit();//险别限额
    private BLPRPPMAINACCIHOSPITAL blPrppmainaccihospital = new BLPRPPMAINACCIHOSPITAL();//意外险医院信息
    /**
     * This field name starts with a lowercase b and a capital L, unlike the other fields. Its
     * accessors are getBLPrpPTrafficRecord and setBLPrpPTrafficRecord.
     */
    private BLPrpPTrafficRecord bLPrpPTrafficRecord = new BLPrpPTrafficRecord();//交通方式方案表
    private BLPrpPAccount blPrpPAccount = new BLPrpPAccount();//账户信息表

    /**
     * Getters return the held object itself, not a copy. Changes a caller makes through the
     * returned reference are seen by every later caller of the same getter.
     */
    public BLPrpPTrafficRecord getBLPrpPTrafficRecord () {
        return bLPrpPTrafficRecord;
    }

    /**
     * Setters swap in the caller's object as is. The previous object, and everything it held, is
     * no longer reachable from this BLEndorse.
     */
    public void setBLPrpPTrafficRecord (BLPrpPTrafficRecord prpPTrafficRecord) {
        bLPrpPTrafficRecord = prpPTrafficRecord;
    }

    /**
     * The accessors for this field use the mixed-case "Bl" prefix, unlike the "BL" prefix most
     * accessors here use.
     */
    public BLPRPPMAINACCIHOSPITAL getBlPrppmainaccihospital () {
        return blPrppmainaccihospital;
    }

    public void setBlPrppmainaccihospital (BLPRPPMAINACCIHOSPITAL blPrppmainaccihospital) {
        this.blPrppmainaccihospital = blPrppmainaccihospital;
    }

    public BLPrpPsubsidy getBlPrpPsubsidy() {
		return blPrpPsubsidy;
	}

	public void setBlPrpPsubsidy(BLPrpPsubsidy blPrpPsubsidy) {
		this.blPrpPsubsidy = blPrpPsubsidy;
	}

    public BLPrpPdangerItem getBLPrpPdangerItem() {
        return this.blPrpPdangerItem;
    }
    
    public BLPrpPdangerPlan getBLPrpPdangerPlan() {
        return this.blPrpPdangerPlan;
    }

    public BLPrpPdangerTot getBLPrpPdangerTot() {
        return this.blPrpPdangerTot;
    }

    public BLPrpPdangerUnit getBLPrpPdangerUnit() {
        return this.blPrpPdangerUnit;
    }
    
    public BLPrpPreinsTrial getBLPrpPreinsTrial() {
        return this.blPrpPreinsTrial;
    }
    
    public BLPrpPaddress getBLPrpPaddress () {
        return blPrpPaddress;
    }
    /**
     * The getter uses the lowercase-R spelling, while the field it returns is blPrpPRiskValuat.
     */
    public BLPrpPriskValuat getBlPrpPriskValuat() {
        return blPrpPRiskValuat;
    }

    public BLPrpPcarDriver getBLPrpPcarDriver () {
        return blPrpPcarDriver;
    }

    public BLPrpPcarDevice getBLPrpPcarDevice () {
        return blPrpPcarDevice;
    }

    public BLPrpPcoins getBLPrpPcoins () {
        return blPrpPcoins;
    }

    public BLPrpPcoinsDetail getBLPrpPcoinsDetail () {
        return blPrpPcoinsDetail;
    }

    public BLPrpPengage getBLPrpPengage () {
        return blPrpPengage;
    }

    public BLPrpPfee getBLPrpPfee () {
        return blPrpPfee;
    }

    public BLPrpPhead getBLPrpPhead () {
        return blPrpPhead;
    }

    public BLPrpPinsured getBLPrpPinsured () {
        return blPrpPinsured;
    }

    public BLPrpPinsuredArtif getBLPrpPinsuredArtif () {
        return blPrpPinsuredArtif;
    }

    public BLPrpPinsuredNature getBLPrpPinsuredNature () {
        return blPrpPinsuredNature;
    }

    public BLPrpPitemAgri getBLPrpPitemAgri () {
        return blPrpPitemAgri;
    }

    public BLPrpPitemCar getBLPrpPitemCar () {
        return blPrpPitemCar;
    }

    public BLPrpPcarshipTax getBLPrpPcarshipTax () {
        return blPrpPcarshipTax;
    }

    public BLPrpPcarshipTaxPreDetail getBLPrpPcarshipTaxPreDetail () {
        return blPrpPcarshipTaxPreDetail;
    }

    public BLPrpPitemCarExt getBLPrpPitemCarExt () {
        return blPrpPitemCarExt;
    }

    public BLPrpPitemCargo getBLPrpPitemCargo () {
        return blPrpPitemCargo;
    }

    public BLPrpPitemDevice getBLPrpPitemDevice () {
        return blPrpPitemDevice;
    }

    public BLPrpPitemPlane getBLPrpPitemPlane () {
        return blPrpPitemPlane;
    }

    public BLPrpPitemHouse getBLPrpPitemHouse () {
        return blPrpPitemHouse;
    }

    public BLPrpPitemProp getBLPrpPitemProp () {
        return blPrpPitemProp;
    }

    public BLPrpPitemShip getBLPrpPitemShip () {
        return blPrpPitemShip;
    }

    public BLPrpPitemKind getBLPrpPitemKind () {
        return blPrpPitemKind;
    }

    public BLPrpPlimit getBLPrpPlimit () {
        return blPrpPlimit;
    }

    public BLPrpPdeductible getBLPrpPdeductible () {
        return blPrpPdeductible;
    }

    public BLPrpPmain getBLPrpPmain () {
        return blPrpPmain;
    }

    public BLPrpPmainAgri getBLPrpPmainAgri () {
        return blPrpPmainAgri;
    }

    public BLPrpPmainCargo getBLPrpPmainCargo () {
        return blPrpPmainCargo;
    }

    public BLPrpPmainConstruct getBLPrpPmainConstruct () {
        return blPrpPmainConstruct;
    }

    public BLPrpPmainCredit getBLPrpPmainCredit () {
        return blPrpPmainCredit;
    }
    public BLPrpPmainInvest getBLPrpPmainInvest () {
        return blPrpPmainInvest;
    }

    public BLPrpPmainLiab getBLPrpPmainLiab () {
        return blPrpPmainLiab;
    }

    /**
     * The getter uses the "Bl" prefix and mixed case, while the returned class name stays upper
     * case.
     */
    public BLPRPPMAINTRADECREDIT getBlPrpPmainTradeCredit () {
        return blPrpPmainTradeCredit;
    }

    /**
     * This returns the field blPrpPbuyer. The getter capitalises the B in Buyer, so a name search
     * on "Pbuyer" finds only the field.
     */
    public BLPRPPBUYER getBlPrpPBuyer () {
        return blPrpPbuyer;
    }

    public BLPrpPmainLoan getBLPrpPmainLoan () {
        return blPrpPmainLoan;
    }

    /**
     * The getter takes the class name in upper case, while the field it returns is blPrpPcarInfo.
     */
    public BLPRPPCARINFO getBLPRPPCARINFO () {
        return blPrpPcarInfo;
    }

    public BLPrpPmainProp getBLPrpPmainProp () {
        return blPrpPmainProp;
    }

    public BLPrpPname getBLPrpPname () {
        return blPrpPname;
    }
    public BLPrpPplan getBLPrpPplan () {
        return blPrpPplan;
    }

    public BLPrpPshipDriver getBLPrpPshipDriver () {
        return blPrpPshipDriver;
    }

    public BLPrpPmainCoeff getBLPrpPmainCoeff () {
        return blPrpPmainCoeff;
    }

    public BLPrpPprofit getBLPrpPprofit () {
        return blPrpPprofit ;
    }

    public BLPrpPprofitDetail getBLPrpPprofitDetail () {
        return blPrpPprofitDetail ;
    }
    public BLPrpPtext getBLPrpPtext () {
        return blPrpPtext;
    }

    public BLPrpPundo getBLPrpPundo () {
        return blPrpPundo;
    }

    public BLPrpExtraBEndorValid getBLPrpExtraBEndorValid () {
        return blPrpExtraBEndorValid;
    }

    public BLPrpPexchange getBLPrpPexchange () {
        return blPrpPexchange;
    }
    public BLPrpPmainCasualty getBLPrpPmainCasualty () {
        return blPrpPmainCasualty;
    }
    public BLPrpPprintExchange getBLPrpPprintExchange () {
        return blPrpPprintExchange;
    }
    
    public BLPrpPriskProfit getBLPrpPriskProfit () {
        return blPrpPriskProfit;
    }
    
    public BLPrpPexpense getBLPrpPexpense() {
        return blPrpPexpense;
    }
    
    public BLPrpPreinsCeded getBLPrpPreinsCeded() {
        return blPrpPreinsCeded;
    }
    
    public BLPrpPAgent getBLPrpPAgent(){
		return this.blPrpPAgent;
	}
    
    public BLPrpCommission getBLPrpCommission(){
		return this.blPrpCommission;
	}
    
    public BLPrpMiddleCost getBLPrpMiddleCost(){
		return this.blPrpMiddleCost;
	}
    
    public BLPrpCommissionDetail getBLPrpCommissionDetail(){
		return this.blPrpCommissionDetail;
	}
    
    public BLPrpMiddleCostDetail getBLPrpMiddleCostDetail(){
		return this.blPrpMiddleCostDetail;
	}
    public BLPrpPbatch getBLPrpPbatch() {
        return blPrpPbatch;
    }
    /**
     * The setters below replace the held object with no null check. Storing null makes the
     * matching getter return null, and any earlier object stops being reachable from this holder.
     */
    public void setBLPrpPdangerItem(BLPrpPdangerItem iBLPrpPdangerItem) {
        this.blPrpPdangerItem = iBLPrpPdangerItem;
    }
    public void setBLPrpPdangerPlan(BLPrpPdangerPlan iBLPrpPdangerPlan) {
        this.blPrpPdangerPlan = iBLPrpPdangerPlan;
    }
    public void setBLPrpPdangerTot(BLPrpPdangerTot iBLPrpPdangerTot) {
        this.blPrpPdangerTot = iBLPrpPdangerTot;
    }
    public void setBLPrpPdangerUnit(BLPrpPdangerUnit iBLPrpPdangerUnit) {
        this.blPrpPdangerUnit = iBLPrpPdangerUnit;
    }
    public void setBLPrpPreinsTrial(BLPrpPreinsTrial iBLPrpPreinsTrial) {
        this.blPrpPreinsTrial = iBLPrpPreinsTrial;
    }
    public void setBLPrpPaddress (BLPrpPaddress iBLPrpPaddress) {
        this.blPrpPaddress = iBLPrpPaddress;
    }
    /**
     * The parameter shares the field's capital-R spelling, so "this." is what makes the assignment
     * reach the field.
     */
    public void setBlPrpPriskValuat(BLPrpPriskValuat blPrpPRiskValuat) {
        this.blPrpPRiskValuat = blPrpPRiskValuat;
    }
    public void setBLPrpPcarDriver (BLPrpPcarDriver iBLPrpPcarDriver) {
        this.blPrpPcarDriver = iBLPrpPcarDriver;
    }
    public void setBLPrpPcarDevice (BLPrpPcarDevice iBLPrpPcarDevice) {
        this.blPrpPcarDevice = iBLPrpPcarDevice;
    }
    public void setBLPrpPcoins (BLPrpPcoins iBLPrpPcoins) {
        this.blPrpPcoins = iBLPrpPcoins;
    }
    public void setBLPrpPcoinsDetail (BLPrpPcoinsDetail iBLPrpPcoinsDetail) {
        this.blPrpPcoinsDetail = iBLPrpPcoinsDetail;
    }
    public void setBLPrpPengage (BLPrpPengage iBLPrpPengage) {
        this.blPrpPengage = iBLPrpPengage;
    }
    public void setBLPrpPfee (BLPrpPfee iBLPrpPfee) {
        this.blPrpPfee = iBLPrpPfee;
    }
    public void setBLPrpPhead (BLPrpPhead iBLPrpPhead) {
        this.blPrpPhead = iBLPrpPhead;
    }
    public void setBLPrpPinsured (BLPrpPinsured iBLPrpPinsured) {
        this.blPrpPinsured = iBLPrpPinsured;
    }
    public void setBLPrpPinsuredArtif (BLPrpPinsuredArtif iBLPrpPinsuredArtif) {
        this.blPrpPinsuredArtif = iBLPrpPinsuredArtif;
    }
    public void setBLPrpPinsuredNature (BLPrpPinsuredNature iBLPrpPinsuredNature) {
        this.blPrpPinsuredNature = iBLPrpPinsuredNature;
    }
    public void setBLPrpPitemAgri (BLPrpPitemAgri iBLPrpPitemAgri) {
        this.blPrpPitemAgri = iBLPrpPitemAgri;
    }
    public void setBLPrpPitemCar (BLPrpPitemCar iBLPrpPitemCar) {
        this.blPrpPitemCar = iBLPrpPitemCar;
    }
    public void setBLPrpPcarshipTax(BLPrpPcarshipTax iBLPrpPcarshipTax) {
        this.blPrpPcarshipTax = iBLPrpPcarshipTax;
    }
    public void setBLPrpPcarshipTaxPreDetail(BLPrpPcarshipTaxPreDetail iBLPrpPcarshipTaxPreDetail) {
        this.blPrpPcarshipTaxPreDetail = iBLPrpPcarshipTaxPreDetail;
    }
    public void setBLPrpPitemCarExt (BLPrpPitemCarExt iBLPrpPitemCarExt) {
        this.blPrpPitemCarExt = iBLPrpPitemCarExt;
    }
    public void setBLPrpPitemCargo (BLPrpPitemCargo iBLPrpPitemCargo) {
        this.blPrpPitemCargo = iBLPrpPitemCargo;
    }
    public void setBLPrpPitemDevice (BLPrpPitemDevice iBLPrpPitemDevice) {
        this.blPrpPitemDevice = iBLPrpPitemDevice;
    }
    public void setBLPrpPitemPlane (BLPrpPitemPlane iBLPrpPitemPlane) {
        this.blPrpPitemPlane = iBLPrpPitemPlane;
    }
}
