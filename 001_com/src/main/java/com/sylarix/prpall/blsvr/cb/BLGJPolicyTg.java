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

public class BLGJPolicyTg implements Cloneable {
	
	private boolean saveForEndorFlag = false;

	private BLZH03GJPolicyList bLZH03GJPolicyList = new BLZH03GJPolicyList();

	//农业险种P表
	//养殖保险
	private BLHerdGJPolicyList blHerdGJPolicyList = new BLHerdGJPolicyList();
	//种植保险
	private BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
	
	private BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();
	//团性险P表
	private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
	
	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
	// P表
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

	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();
	
	private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();
	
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
	
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
	private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();
	private BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild();
	
	private BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();	//①普通的要素子表②个性化的要素子表③基本要素定义表
	private BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();//主附险的赔付的缺省值
	public BLZH03GJPolicyList getbLZH03GJPolicyList() {
		return bLZH03GJPolicyList;
	}
	//农业险种P表
	//养殖保险
	public BLHerdGJPolicyList getBLHerdGJPolicyList() {
		return blHerdGJPolicyList;
	}
	//种植保险
	public BLPlantingGJPolicyList getBLPlantingGJPolicyList() {
		return bLPlantingGJPolicyList;
	}
	
	public BLPlanting31GJPolicyList getBLPlanting31GJPolicyList() {
		return bLPlanting31GJPolicyList;
	}
	//团性险P表
	public BLMedicalCpEndorChgDetail getBLMedicalCpEndorChgDetail() {
		return bLMedicalCpEndorChgDetail;
	}
	
	public BLHouseCpEndorChgDetail getBLHouseCpEndorChgDetail() {
		return bLHouseCpEndorChgDetail;
	}
	public BLPrpGJaddress getBLPrpGJaddress() {
		return BLPrpGJaddress;
	}

	public BLPrpGJbatch getBLPrpGJbatch() {
		return BLPrpGJbatch;
	}
    public BLPrpGJcarDevice getBLPrpGJcarDevice(){      	
		return BLPrpGJcarDevice;
    }
	  
    public BLPrpGJcarDriver getBLPrpGJcarDriver(){      	
		return BLPrpGJcarDriver;
    }
	  
    public BLPrpGJcoins getBLPrpGJcoins(){      	
		return BLPrpGJcoins;
    }
    
    public BLPrpGJengage getBLPrpGJengage(){      	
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

	public BLPrpGJmain getBLPrpGJmain(){      	
		return BLPrpGJmain;
    }
	public BLPrpGJmainAgri getBLPrpGJmainAgri(){      	
		return BLPrpGJmainAgri;
    }
	public BLPrpGJmainCargo getBLPrpGJmainCargo(){      	
		return BLPrpGJmainCargo;
    }
	  
    public BLPrpGJmainCoeff getBLPrpGJmainCoeff(){      	
		return BLPrpGJmainCoeff;
    }
    public BLPrpGJmainConstruct getBLPrpGJmainConstruct(){      	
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

	public BLPrpGJmainSub getBLPrpGJmainSub(){      	
			return BLPrpGJmainSub;
    }
    public BLPrpGJname getBLPrpGJname(){      	
			return BLPrpGJname;
    }
    
    public BLPrpGJplan getBLPrpGJplan(){      	
			return BLPrpGJplan;
    }
    
    public BLPrpGJprofit getBLPrpGJprofit(){      	
			return BLPrpGJprofit;
    }
    
   public BLPrpGJprofitDetail getBLPrpGJprofitDetail(){      	
			return BLPrpGJprofitDetail;
    }
   
   public BLPrpGJrenewal getBLPrpGJrenewal(){      	
			return BLPrpGJrenewal;
    }
    
   public BLPrpGJshipDriver getBLPrpGJshipDriver(){      	
			return BLPrpGJshipDriver;
    }
   
   public BLPrpGJreinsReceive getBLPrpGJreinsReceive(){      	
			return BLPrpGJreinsReceive;
    }
   public BLPrpExtraBValid getBLPrpExtraBValid(){
	   return blPrpExtraBValid;
   }

   public BLPrpGJration getBLPrpGJration(){
		return BLPrpGJration;
   }

   public BLPrpGJcoinsDetail getBLPrpGJcoinsDetail(){
		return BLPrpGJcoinsDetail;
   }
   
   public BLPrpGJriskProfit getBLPrpGJriskProfit(){      	
			return BLPrpGJriskProfit;
   }
  
   public BLPrpGJmainCasualty getBLPrpGJmainCasualty(){      	
			return BLPrpGJmainCasualty;
   }

   public BLPrpGJexpense getBLPrpGJexpense(){      	
			return BLPrpGJexpense;
   }
   
   public BLPrpGJreinsCeded getBLPrpGJreinsCeded(){
		return BLPrpGJreinsCeded;
   }

   public BLPrpGJsubsidy getBLPrpGJsubsidy(){
		return BLPrpGJsubsidy;
   }
   
   public BLPrpGJfeild getBLPrpGJfeild(){
		return BLPrpGJfeild;
  }
   public BLPrpGJcarshipTax getBLPrpGJcarshipTax(){
	   return BLPrpGJcarshipTax;
   }
   
   public BLPrpGJRiskFactor getBLPrpGJRiskFactor() {
	   return BLPrpGJRiskFactor;
   }
   
   public BLPrpGJmedCompenStandard getBLPrpGJmedCompenStandard() {
	   return BLPrpGJmedCompenStandard;
   }
   public void setBLZH03GJPolicyList(BLZH03GJPolicyList iBLZH03GJPolicyList) {
		this.bLZH03GJPolicyList = iBLZH03GJPolicyList;
	}
	//农业险种P表
	//种植保险
	public void setBLPlantingGJPolicyList(BLPlantingGJPolicyList iBLPlantingGJPolicyList) {
		this.bLPlantingGJPolicyList = iBLPlantingGJPolicyList;
	}
	
	public void setBLPlanting31GJPolicyList(BLPlanting31GJPolicyList iBLPlanting31GJPolicyList) {
		this.bLPlanting31GJPolicyList = iBLPlanting31GJPolicyList;
	}
	//团性险P表
	public void setBLMedicalCpEndorChgDetail(BLMedicalCpEndorChgDetail iBLMedicalCpEndorChgDetail) {
		this.bLMedicalCpEndorChgDetail = iBLMedicalCpEndorChgDetail;
	}
	
	public void setBLHouseCpEndorChgDetail(BLHouseCpEndorChgDetail iBLHouseCpEndorChgDetail) {
		this.bLHouseCpEndorChgDetail = iBLHouseCpEndorChgDetail;
	}
	//养殖保险
    public void setBLHerdGJPolicyList(BLHerdGJPolicyList iBLHerdGJPolicyList) {
		this.blHerdGJPolicyList = iBLHerdGJPolicyList;
	}
    
	public void setBLPrpGJaddress(BLPrpGJaddress iBLPrpGJaddress) {
		this.BLPrpGJaddress = iBLPrpGJaddress;
	}

	public void setBLPrpGJbatch(BLPrpGJbatch iBLPrpGJbatch) {
		this.BLPrpGJbatch = iBLPrpGJbatch;
	}
    public void setBLPrpGJcarDevice(BLPrpGJcarDevice iBLPrpGJcarDevice){      	
		this.BLPrpGJcarDevice = iBLPrpGJcarDevice;
    }
	  
    public void setBLPrpGJcarDriver(BLPrpGJcarDriver iBLPrpGJcarDriver){      	
		this.BLPrpGJcarDriver = iBLPrpGJcarDriver;
    }
	  
    public void setBLPrpGJcoins(BLPrpGJcoins iBLPrpGJcoins){      	
		this.BLPrpGJcoins = iBLPrpGJcoins;
    }
  
    public void setBLPrpGJengage(BLPrpGJengage iBLPrpGJengage){      	
		this.BLPrpGJengage = iBLPrpGJengage;
    }
    
    public void setBLPrpGJfee(BLPrpGJfee iBLPrpGJfee) {
        this.BLPrpGJfee = iBLPrpGJfee;
    }
    
	public void setBLPrpGJguaranty(BLPrpGJguaranty iBLPrpGJguaranty) {
			this.BLPrpGJguaranty = iBLPrpGJguaranty;
	}
	
	public void setBLPrpGJinsured(BLPrpGJinsured iBLPrpGJinsured) {
		this.BLPrpGJinsured = iBLPrpGJinsured;
	}
	public void setBLPrpGJinsuredArtif(BLPrpGJinsuredArtif iBLPrpGJinsuredArtif) {
		this.BLPrpGJinsuredArtif = iBLPrpGJinsuredArtif;
	}
	public void setBLPrpGJinsuredNature(BLPrpGJinsuredNature iBLPrpGJinsuredNature) {
			this.BLPrpGJinsuredNature = iBLPrpGJinsuredNature;
	}	
	public void setBLPrpGJitemAgri(BLPrpGJitemAgri iBLPrpGJitemAgri) {
		this.BLPrpGJitemAgri = iBLPrpGJitemAgri;
	}
	public void setBLPrpGJitemCar(BLPrpGJitemCar iBLPrpGJitemCar) {
			this.BLPrpGJitemCar = iBLPrpGJitemCar;
	}

    public void setBLPrpGJitemCarExt(BLPrpGJitemCarExt iBLPrpGJitemCarExt) {
            this.BLPrpGJitemCarExt = iBLPrpGJitemCarExt;
    }

    public void setBLPrpGJitemCargo(BLPrpGJitemCargo iBLPrpGJitemCargo) {
            this.BLPrpGJitemCargo = iBLPrpGJitemCargo;
    }

}
