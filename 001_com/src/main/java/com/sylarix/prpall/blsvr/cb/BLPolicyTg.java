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
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPolicyTg implements Cloneable {
	private static final Log logger = LogFactory.getLog(BLPolicy.class);

	private boolean saveForEndorFlag = false;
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
	private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins(); // 二结共保
	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
	private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
	private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
	private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
	private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
	private BLPrpCration blPrpCration = new BLPrpCration();//费率调整
	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
	private BLPrpInquire blPrpInquire = new BLPrpInquire();
	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax(); // 车船税单证
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
	private BLPrpCreinsShare blPrpCreinsShare = new BLPrpCreinsShare();
	//计算费用的基础表
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

	//------已报未决报案信息业务对象------
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	//------批改信息业务对象-----
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	//------以往险担保险人信息业务对象------
	private BLCIInsureDQuery blCIInsureDQuery = new BLCIInsureDQuery();
	//------赔案历史信息业务对象------
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
//------赔款历史信息业务对象------
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	//------风险警示信息业务对象------
	private BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
	//------投保人信息业务对象------
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	//------代理人信息
	private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission();
	//------代理人资格证信息
	private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();
	//------保单信息业务对象------
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid(); //强制险---保单信息
	private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();
	private BLHerdPolicyList blHerdPolicyList= new  BLHerdPolicyList();
	private BLPlantingPolicyList bLPlantingPolicyList = new BLPlantingPolicyList();
	private BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();
	private BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();
	private BLTemblorPolicylist bLTemblorPolicylist = new BLTemblorPolicylist();
	private BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
	private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();//补贴金额  补贴比例
	private  double comissionRate=0.0;
	private BLEndorse blEndorse = new BLEndorse();
	private BLCIRTACarInfo blCIRTACarInfo = new BLCIRTACarInfo();
	private BLCIItemCar blCIItemCar = new BLCIItemCar();
    private BLCIProfitDetail blCIProfitDetail =new BLCIProfitDetail();
    private BLCIReInsureItem blCIReInsureItem = new BLCIReInsureItem();
    
	//------个人险财产险主表信息------CRM
	private BLInsureMainList bLInsureMainList = new BLInsureMainList();
	private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
	private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();
	//------健康险主表信息------CRM
	private BLMedicalPolicyList bLMedicalPolicyList = new BLMedicalPolicyList();
//农险
	private BLHousePolicyList bLHousePolicyList = new BLHousePolicyList();
	private BLTemblorPolicylist bLTemblorPolicyList = new BLTemblorPolicylist();
	
	private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();//医疗保险条款特约责任
	private BLMedicalInsureMainList bLMedicalInsureMainList = new BLMedicalInsureMainList();//显示主被保人
	private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub=new BLPrpdcustomerrisklevelsub();//客户信息子节点
	
	private BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
	
	public BLEndorse getBLEndorse() {
		return blEndorse;
	}

	public BLPrpCfeild getBLPrpCfeild() {
		return blPrpCfeild;
	}

	public void setBlPrpCfeild(BLPrpCfeild blPrpCfeild) {
		this.blPrpCfeild = blPrpCfeild;
	}

	public void setBLEndorse(BLEndorse blEndorse) {
		this.blEndorse = blEndorse;
	}

	public BLCIReInsureItem getBLCIReInsureItem() {
		return blCIReInsureItem;
	}

	public void setBLCIReInsureItem(BLCIReInsureItem itemInfo) {
		this.blCIReInsureItem = itemInfo;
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

	public void setbLPlanting31PolicyList(
			BLPlanting31PolicyList planting31PolicyList) {
		bLPlanting31PolicyList = planting31PolicyList;
	}

	public BLTemblorPolicylist getbLTemblorPolicylist() {
		return bLTemblorPolicylist;
	}

	public void setbLTemblorPolicylist(BLTemblorPolicylist temblorPolicy) {
		bLTemblorPolicylist = temblorPolicy;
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
		return blCIRTACarInfo;
	}

	public void setBLCIRTACarInfo(BLCIRTACarInfo blCIRTACarInfo) {
		this.blCIRTACarInfo = blCIRTACarInfo;
	}

	public BLCIItemCar getBLCIItemCar() {
		return blCIItemCar;
	}

	public void setBLCIItemCar(BLCIItemCar blCIItemCar) {
		this.blCIItemCar = blCIItemCar;
	}

	public BLPrpCaddress getBLPrpCaddress() {
    	return blPrpCaddress;
    }

    public BLPrpCbatch getBLPrpCbatch() {
    	return blPrpCbatch;
    }

    public BLPrpCcarDevice getBLPrpCcarDevice() {
    	return blPrpCcarDevice;
    }

    public BLPrpCcarDriver getBLPrpCcarDriver() {
    	return blPrpCcarDriver;
    }

    public BLPrpCcoins getBLPrpCcoins() {
    	return blPrpCcoins;
    }

    public BLPrpCengage getBLPrpCengage() {
    	return blPrpCengage;
    }

    public BLPrpCfee getBLPrpCfee() {
    	return blPrpCfee;
    }

    public BLPrpCguaranty getBLPrpCguaranty() {
    	return blPrpCguaranty;
    }

    public BLPrpCinsured getBLPrpCinsured() {
    	return blPrpCinsured;
    }
    
    public BLPrpCinsuredArtif getBLPrpCinsuredArtif(){
		return blPrpCinsuredArtif;
	}

    public BLPrpCinsuredNature getBLPrpCinsuredNature() {
    	return blPrpCinsuredNature;
    }

    public BLPrpCitemAgri getBLPrpCitemAgri() {
    	return blPrpCitemAgri;
    }

    public BLPrpCitemCar getBLPrpCitemCar() {
    	return blPrpCitemCar;
    }

    public BLPrpCitemCarExt getBLPrpCitemCarExt() {
    	return blPrpCitemCarExt;
    }

    public BLPrpCitemCargo getBLPrpCitemCargo() {
    	return blPrpCitemCargo;
    }

    public BLPrpCitemDevice getBLPrpCitemDevice() {
    	return blPrpCitemDevice;
    }

    public BLPrpCitemHouse getBLPrpCitemHouse() {
    	return blPrpCitemHouse;
    }

    public BLPrpCitemKind getBLPrpCitemKind() {
    	return blPrpCitemKind;
    }

    public BLPrpTitemKind getBLPrpTitemKind() {
    	return blPrpTitemKind;
    }

    public BLPrpCitemProp getBLPrpCitemProp() {
    	return blPrpCitemProp;
    }

    //车船税
    public BLPrpCcarshipTax getBLPrpCcarshipTax() {
    	return blPrpCcarshipTax;
    }

    public BLPrpCitemShip getBLPrpCitemShip() {
    	return blPrpCitemShip;
    }

    public BLPrpClimit getBLPrpClimit() {
    	return blPrpClimit;
    }

    public BLPrpCmain getBLPrpCmain() {
    	return blPrpCmain;
    }

    public BLPrpCmainAgri getBLPrpCmainAgri() {
    	return blPrpCmainAgri;
    }

    public BLPrpCmainCargo getBLPrpCmainCargo() {
    	return blPrpCmainCargo;
    }

    public BLPrpCmainCoeff getBLPrpCmainCoeff() {
    	return blPrpCmainCoeff;
    }

    public BLPrpCmainConstruct getBLPrpCmainConstruct() {
    	return blPrpCmainConstruct;
    }

    public BLPrpCmainCredit getBLPrpCmainCredit() {
    	return blPrpCmainCredit;
    }

    public BLPrpCmainInvest getBLPrpCmainInvest() {
    	return blPrpCmainInvest;
    }

    public BLPrpCmainLiab getBLPrpCmainLiab() {
    	return blPrpCmainLiab;
    }

    public BLPrpCmainLoan getBLPrpCmainLoan() {
    	return blPrpCmainLoan;
    }

    public BLPrpCmainProp getBLPrpCmainProp() {
    	return blPrpCmainProp;
    }

    public BLPrpCmainSub getBLPrpCmainSub() {
    	return blPrpCmainSub;
    }

    public BLPrpCname getBLPrpCname() {
    	return blPrpCname;
    }

    public BLPrpCplan getBLPrpCplan() {
    	return blPrpCplan;
    }

    public BLPrpCprofit getBLPrpCprofit() {
    	return blPrpCprofit;
    }

    public BLPrpCprofitDetail getBLPrpCprofitDetail() {
    	return blPrpCprofitDetail;
    }

    public BLPrpCrenewal getBLPrpCrenewal() {
    	return blPrpCrenewal;
    }

    public BLPrpCshipDriver getBLPrpCshipDriver() {
    	return blPrpCshipDriver;
    }

    public BLPrpCreinsReceive getBLPrpCreinsReceive() {
    	return blPrpCreinsReceive;
    }

    public BLPrpCexchange getBLPrpCexchange() {
    	return blPrpCexchange;
    }

    public BLPrpCprintExchange getBLPrpCprintExchange() {
    	return blPrpCprintExchange;
    }

    // 准承保信息
    public BLPrpExtraBValid getBLPrpExtraBValid() {
    	return blPrpExtraBValid;
    }

    //费率调整
    public BLPrpCration getBLPrpCration() {
    	return blPrpCration;
    }

    public BLPrpCcoinsDetail getBLPrpCcoinsDetail() {
    	return blPrpCcoinsDetail;
    }

    public BLPrpInquire getBLPrpInquire() {
    	return blPrpInquire;
    }

    public BLPrpCmainCasualty getBLPrpCmainCasualty(){
    	return blPrpCmainCasualty;
    }
    
    public BLPrpCriskProfit getBLPrpCriskProfit(){
    	return blPrpCriskProfit;
    }
    
    public BLPrpCexpense getBLPrpCexpense(){
    	return blPrpCexpense;
    }
    
    public BLPrpCreinsCeded getBLPrpCreinsCeded(){
    	return blPrpCreinsCeded;
    }


		public BLPrpCvirturlItem getBLPrpCvirturlItem() {
			return blPrpCvirturlItem;
		}

		public void setBLPrpCvirturlItem(BLPrpCvirturlItem blPrpCvirturlItem) {
			this.blPrpCvirturlItem = blPrpCvirturlItem;
		}

    public void setBLPrpCaddress(BLPrpCaddress blPrpCaddress) {
		this.blPrpCaddress = blPrpCaddress;
	}

	public void setBLPrpCbatch(BLPrpCbatch blPrpCbatch) {
		this.blPrpCbatch = blPrpCbatch;
	}

	public void setBLPrpCcarDevice(BLPrpCcarDevice blPrpCcarDevice) {
		this.blPrpCcarDevice = blPrpCcarDevice;
	}

	public void setBLPrpCcarDriver(BLPrpCcarDriver blPrpCcarDriver) {
		this.blPrpCcarDriver = blPrpCcarDriver;
	}

	public void setBLPrpCcoins(BLPrpCcoins blPrpCcoins) {
		this.blPrpCcoins = blPrpCcoins;
	}

	public void setBLPrpCengage(BLPrpCengage blPrpCengage) {
		this.blPrpCengage = blPrpCengage;
	}

	public void setBLPrpCfee(BLPrpCfee blPrpCfee) {
		this.blPrpCfee = blPrpCfee;
	}

	public void setBLPrpCguaranty(BLPrpCguaranty blPrpCguaranty) {
		this.blPrpCguaranty = blPrpCguaranty;
	}

	public void setBLPrpCinsured(BLPrpCinsured blPrpCinsured) {
		this.blPrpCinsured = blPrpCinsured;
	}
	
	public void setBLPrpCinsuredArtif(BLPrpCinsuredArtif blPrpCinsuredArtif) {
		this.blPrpCinsuredArtif = blPrpCinsuredArtif;
	}

	public void setBLPrpCinsuredNature(BLPrpCinsuredNature blPrpCinsuredNature) {
		this.blPrpCinsuredNature = blPrpCinsuredNature;
	}

	public void setBLPrpCitemAgri(BLPrpCitemAgri blPrpCitemAgri) {
		this.blPrpCitemAgri = blPrpCitemAgri;
	}

	public void setBLPrpCitemCar(BLPrpCitemCar blPrpCitemCar) {
		this.blPrpCitemCar = blPrpCitemCar;
	}

	public void setBLPrpCitemCarExt(BLPrpCitemCarExt blPrpCitemCarExt) {
		this.blPrpCitemCarExt = blPrpCitemCarExt;
	}

	public void setBLPrpCitemCargo(BLPrpCitemCargo blPrpCitemCargo) {
		this.blPrpCitemCargo = blPrpCitemCargo;
	}

	public void setBLPrpCitemDevice(BLPrpCitemDevice blPrpCitemDevice) {
		this.blPrpCitemDevice = blPrpCitemDevice;
	}
}
