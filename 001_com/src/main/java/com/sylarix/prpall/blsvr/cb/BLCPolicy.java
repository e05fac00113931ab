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
import com.sylarix.nyx.blsvr.BLNyxCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31CpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03CpPolicyList;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.temblor.blsvr.misc.BLTemblorCPEndorChgDetail;

public class BLCPolicy implements Cloneable{

    /**
     * 批改保存时该变量为true
     */
    private boolean saveForEndorFlag = false;
	//人寿代理人相关信息
	private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade=new BLPrpPolicyAgentInfoFacade();
	private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade=new BLPrpPolicyAgentInfoTraceFacade();
	//险种地址信息
    private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
    //批量执行方式
    private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
    //车险保单设备关联表
    private BLPrpCPcarDevice blPrpCPcarDevice  = new BLPrpCPcarDevice();
    //车险保险保障对应驾驶员表
    private BLPrpCPcarDriver blPrpCPcarDriver  = new BLPrpCPcarDriver();
    private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
    private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
    //保证信息
    private BLPrpCPguaranty blPrpCPguaranty = new BLPrpCPguaranty();
    //被保险人信息
    private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
    //被保险人清单
    private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
    //国标分类表 投保人性质代码
    private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
    //农险投保项目表
    private BLPrpCPitemAgri blPrpCPitemAgri = new BLPrpCPitemAgri();
    //车险投保车辆(保险标的)表
    private BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
        //个人车险辆表
    private BLPrpCPitemCarExt blPrpCPitemCarExt = new BLPrpCPitemCarExt();

    //货物险投保项目表
    private BLPrpCPitemCargo blPrpCPitemCargo = new BLPrpCPitemCargo();

    //投保项目对应设备信息
    private BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
    //投保房屋信息
    private BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();
    //投保险别（投保标的）
    private BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();

    //农险投保险(标的)
    private BLPrpCPitemKindAgri blPrpCPitemkindAgri = new BLPrpCPitemKindAgri();
    //投保标的扩展信息表
    private BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp();
    //船舶险投保项目表
    private BLPrpCPitemShip blPrpCPitemShip = new BLPrpCPitemShip();
    private BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
    private BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
    private BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
    private BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
    private BLPrpCPmainCoeff blPrpCPmainCoeff = new BLPrpCPmainCoeff();
    private BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
    private BLPrpCPmainCredit blPrpCPmainCredit = new BLPrpCPmainCredit();
    private BLPrpCPmainInvest blPrpCPmainInvest = new BLPrpCPmainInvest();
    private BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
    private BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
    private BLPrpCPmainProp blPrpCPmainProp = new BLPrpCPmainProp();
    private BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub();
    private BLPrpCPname blPrpCPname = new BLPrpCPname();
    private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
    private BLPrpCPplanCoins blPrpCPplanCoins = new BLPrpCPplanCoins();
    private BLPrpCPprofit blPrpCPprofit = new BLPrpCPprofit();
    private BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
    private BLPrpCPrenewal blPrpCPrenewal = new BLPrpCPrenewal();
    private BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
    private BLPrpCPreinsReceive blPrpCPreinsReceive = new BLPrpCPreinsReceive();

    /**
     * 交强险关联表
     */
    private BLPrpCPexchange blPrpCPexchange = new BLPrpCPexchange();
    
    /**
     * 交强险关联表
     */
    private BLPrpCPprintExchange blPrpCPprintExchange = new BLPrpCPprintExchange();

    /**
     * 特约险种表
     */
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
    
    private BLPrpCPration blPrpCPration = new BLPrpCPration();
    private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();
    private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
    
    private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();

    private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();

    private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();

    private BLPrpCPcarshipTax blPrpCPcarshipTax = new BLPrpCPcarshipTax();
    /**
     * 理赔立案表
     */
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();

    /**
     * 批改中间表
     */
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();

    /**
     * 理赔赔付标的表
     */
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();

    /**
     * 理赔赔付险别表
     */
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();

    /**
     * 理赔赔付主表
     */
    private BLCIInsureDemand    blCIInsureDemand = new BLCIInsureDemand();

    /**
     * 理赔险别中间表
     */
    private BLCIInsureValid     blCIInsureValid = new BLCIInsureValid();
    /**
     * 政府补贴
     */
    private BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
    /**
     * 查勘信息
     */
    private BLPrpCPfeild blPrpCPfeild = new BLPrpCPfeild();
    
    /**
     * 畜牧险批改信息
     */
    private BLHerdCEndorChgDetail blHerdCEndorChgDetail=new BLHerdCEndorChgDetail();
    
    /**
     * 种植险批改信息
     */
    private BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail=new BLPlantingCpEndorChgDetail();
    
    /**
     * 31种植险批改信息
     */
    private BLPlanting31CpEndorChgDetail bLPlanting31CpEndorChgDetail=new BLPlanting31CpEndorChgDetail();
    
    /**
     * 地震险批改信息
     */
    private BLTemblorCPEndorChgDetail bLTemblorCPEndorChgDetail=new BLTemblorCPEndorChgDetail();
          
    /**
      * 农业  农业保险之家批改要素信息
      */
     private BLNyxCpEndorChgDetail bLNyxCpEndorChgDetail=new BLNyxCpEndorChgDetail();
     
     /**
      * 医疗险批改信息
      */
     private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail=new BLMedicalCpEndorChgDetail();
     
     /**
      * 家财险批改信息
      */
     private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail=new BLHouseCpEndorChgDetail();
     
     /**
      * 家财险批单清单
      */
     private BLZH03CpPolicyList bLZH03CpPolicyList=new BLZH03CpPolicyList();
     
     /**
      * 险种因子,主险下因子信息
      */
     private BLPrpCPRiskFactor blPrpCPRiskFactor=new BLPrpCPRiskFactor();
     /**
      * 医疗赔偿标准
      */
     private BLPrpCPmedCompenStandard blPrpCPmedCompenStandard=new BLPrpCPmedCompenStandard();

	public BLPrpPolicyAgentInfoFacade getBlPrpPolicyAgentInfoFacade() {
		return blPrpPolicyAgentInfoFacade;
	}

	public void setBlPrpPolicyAgentInfoFacade(
			BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade) {
		this.blPrpPolicyAgentInfoFacade = blPrpPolicyAgentInfoFacade;
	}

	public BLPrpPolicyAgentInfoTraceFacade getBlPrpPolicyAgentInfoTraceFacade() {
		return blPrpPolicyAgentInfoTraceFacade;
	}

	public void setBlPrpPolicyAgentInfoTraceFacade(
			BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade) {
		this.blPrpPolicyAgentInfoTraceFacade = blPrpPolicyAgentInfoTraceFacade;
	}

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
       public BLNyxCpEndorChgDetail getBLNyxCpEndorChgDetail() {
           return bLNyxCpEndorChgDetail;
       }
        public BLTemblorCPEndorChgDetail getBLTemblorCPEndorChgDetail() {
           return bLTemblorCPEndorChgDetail;
       }
      public BLMedicalCpEndorChgDetail getBLMedicalCpEndorChgDetail() {
           return bLMedicalCpEndorChgDetail;
       }
      public BLHouseCpEndorChgDetail getBLHouseCpEndorChgDetail() {
        return bLHouseCpEndorChgDetail;
    }
       public BLPrpCPaddress getBLPrpCPaddress() {
        return blPrpCPaddress;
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

        public BLPrpCPitemCarExt getBLPrpCPitemCarExt() {
        return blPrpCPitemCarExt;
    }

    public BLPrpCPitemCargo getBLPrpCPitemCargo() {
        return blPrpCPitemCargo;
    }

    public BLPrpCPitemDevice getBLPrpCPitemDevice() {
        return blPrpCPitemDevice;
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

    public BLPrpCPplanCoins getBLPrpCPplanCoins() {
        return blPrpCPplanCoins;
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

    public BLPrpCPreinsReceive getBLPrpCPreinsReceive(){
        return blPrpCPreinsReceive;
    }
    
    public BLPrpCPexchange getBLPrpCPexchange(){
        return blPrpCPexchange;
    }
    
    public BLPrpCPprintExchange getBLPrpCPprintExchange(){
        return blPrpCPprintExchange;
    }

    public BLPrpExtraBValid getBLPrpExtraBValid() {
            return blPrpExtraBValid;
    }

    public BLPrpCPration getBLPrpCPration(){
    	return blPrpCPration;
    }
    
    public BLPrpCPcoinsDetail getBLPrpCPcoinsDetail(){
    	return blPrpCPcoinsDetail;
    }
    public BLPrpCPriskProfit getBLPrpCPriskProfit(){
    	return blPrpCPriskProfit;
    }
    
    public BLPrpCPmainCasualty getBLPrpCPmainCasualty(){
        return blPrpCPmainCasualty;
    }

    public BLPrpCPexpense getBLPrpCPexpense(){
        return blPrpCPexpense;
    }

    public BLPrpCPreinsCeded getBLPrpCPreinsCeded(){
        return blPrpCPreinsCeded;
    }
    public BLPrpCPsubsidy getBLPrpCPsubsidy(){
        return blPrpCPsubsidy;
    }
    public BLPrpCPfeild getBLPrpCPfeild(){
        return blPrpCPfeild;
    }

    public BLPrpCPcarshipTax getBLPrpCPcarshipTax(){
        return blPrpCPcarshipTax;
    }
    
    
    public BLPrpCPRiskFactor getBLPrpCPRiskFactor() {
		return blPrpCPRiskFactor;
	}
    
    public BLPrpCPmedCompenStandard getBLPrpCPmedCompenStandard() {
    	return blPrpCPmedCompenStandard;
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

    public void setBLNyxCpEndorChgDetail(BLNyxCpEndorChgDetail iBLNyxCpEndorChgDetail) {
        this.bLNyxCpEndorChgDetail = iBLNyxCpEndorChgDetail;
    }

    public void setBLTemblorCpEndorChgDetail(BLTemblorCPEndorChgDetail iBLTemblorCPEndorChgDetail) {
        this.bLTemblorCPEndorChgDetail = iBLTemblorCPEndorChgDetail;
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

    public void setBLPrpCPaddress(BLPrpCPaddress iBLPrpCPaddress) {
        this.blPrpCPaddress = iBLPrpCPaddress;
    }

    public void setBLPrpCPbatch(BLPrpCPbatch iBLPrpCPbatch) {
        this.blPrpCPbatch = iBLPrpCPbatch;
    }

    public void setBLPrpCPcarDevice(BLPrpCPcarDevice iBLPrpCPcarDevice) {
        this.blPrpCPcarDevice = iBLPrpCPcarDevice;
    }

    public void setBLPrpCPcarDriver(BLPrpCPcarDriver iBLPrpCPcarDriver) {
        this.blPrpCPcarDriver = iBLPrpCPcarDriver;
    }

    public void setBLPrpCPcoins(BLPrpCPcoins iBLPrpCPcoins) {
        this.blPrpCPcoins = iBLPrpCPcoins;
    }

    public void setBLPrpCPengage(BLPrpCPengage iBLPrpCPengage) {
        this.blPrpCPengage = iBLPrpCPengage;
    }

    public void setBLPrpCPfee(BLPrpCPfee iBLPrpCPfee) {
        this.blPrpCPfee = iBLPrpCPfee;
    }

    public void setBLPrpCPguaranty(BLPrpCPguaranty iBLPrpCPguaranty) {
        this.blPrpCPguaranty = iBLPrpCPguaranty;
    }

    public void setBLPrpCPinsured(BLPrpCPinsured iBLPrpCPinsured) {
        this.blPrpCPinsured = iBLPrpCPinsured;
    }

    public void setBLPrpCPinsuredArtif(BLPrpCPinsuredArtif iBLPrpCPinsuredArtif) {
        this.blPrpCPinsuredArtif = iBLPrpCPinsuredArtif;
    }

    public void setBLPrpCPinsuredNature(BLPrpCPinsuredNature
        iBLPrpCPinsuredNature) {
        this.blPrpCPinsuredNature = iBLPrpCPinsuredNature;
    }

    public void setBLPrpCPitemAgri(BLPrpCPitemAgri iBLPrpCPitemAgri) {
        this.blPrpCPitemAgri = iBLPrpCPitemAgri;
    }

    public void setBLPrpCPitemCar(BLPrpCPitemCar iBLPrpCPitemCar) {
        this.blPrpCPitemCar = iBLPrpCPitemCar;
    }

    public void setBLPrpCPitemCarExt(BLPrpCPitemCarExt iBLPrpCPitemCarExt) {
        this.blPrpCPitemCarExt = iBLPrpCPitemCarExt;
    }

    public void setBLPrpCPitemCargo(BLPrpCPitemCargo iBLPrpCPitemCargo) {
        this.blPrpCPitemCargo = iBLPrpCPitemCargo;
    }

}
