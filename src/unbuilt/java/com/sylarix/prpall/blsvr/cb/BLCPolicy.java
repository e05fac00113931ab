/*
 * Holds one policy's CP-side records as a set of per-table helper objects, and moves that data
 * between the database, a BLPolicy and itself. Reading goes through getData, which asks many
 * helpers to load rows for one policy number over a shared DbPool. Writing goes through save,
 * save(DbPool) or saveForEndor: each first calls cancel to delete the policy's stored rows, then
 * saves every helper that holds rows, so the delete must precede the inserts on the same pool.
 * evaluateFromCToCP and the list variants fill the helpers by copying each BLPolicy record field
 * by field into a new CP record. PolicyCal totals item-kind sums onto the main row, and
 * checkPeriod looks for other policies on the same vehicle whose periods overlap.
 */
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
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacadeBase;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.schema.HerdCEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.nyx.schema.NyxCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.temblor.schema.TemblorCPEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;

/**
 * Every helper field below is created along with the object, so a new BLCPolicy starts with empty
 * tables rather than null ones. The setters can swap in helpers filled elsewhere, and whatever a
 * field holds at save time is what gets written. Nothing here is synchronized, and the helpers and
 * saveForEndorFlag keep their state between calls on the same instance, so each instance carries
 * the state of one policy operation.
 */
public class BLCPolicy implements Cloneable{

    /**
     * 批改保存时该变量为true
     */
    private boolean saveForEndorFlag = false;
	//人寿代理人相关信息
	private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade=new BLPrpPolicyAgentInfoFacade();
	/**
	 * Trace records that go with the agent data. getData fills this helper through getData1, using
	 * the same policy number it passes to the agent facade just above.
	 */
	private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade=new BLPrpPolicyAgentInfoTraceFacade();
	//险种地址信息
    private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
    //批量执行方式
    private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
    //车险保单设备关联表
    private BLPrpCPcarDevice blPrpCPcarDevice  = new BLPrpCPcarDevice();
    //车险保险保障对应驾驶员表
    private BLPrpCPcarDriver blPrpCPcarDriver  = new BLPrpCPcarDriver();
    /**
     * Coinsurance rows. cancel deletes the stored rows through a local helper of the same type.
     * Each save path inserts these rows only when the helper reports a positive size.
     */
    private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
    /**
     * Engage rows. generatePrpCPengage copies them one for one from the C side, keeping their
     * serial and line numbers, and the save paths write them after the fee rows.
     */
    private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    /**
     * Fee rows, one per currency entry. PolicyCal treats more than one fee row as a multi-currency
     * policy and converts every item kind to CNY. With zero or one row it adds the raw amounts in
     * the item kinds' own currency.
     */
    private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
    //保证信息
    private BLPrpCPguaranty blPrpCPguaranty = new BLPrpCPguaranty();
    //被保险人信息
    private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
    
    
	/**
	 * 健康险
	 */
	private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
	/**
	 * 健康险被保人其他属性
	 */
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
    /**
     * Limit rows. generatePrpCPlimit fills them with grade, number, type, currency, fee and flags
     * for each source row.
     */
    private BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
    /**
     * Main policy rows. Row 0 anchors most of the class: save, save(DbPool) and saveForEndor read
     * its policy number, checkPeriod reads its dates and proposal number, and PolicyCal rewrites
     * its sums. It must therefore hold at least one row before any of those methods is called.
     */
    private BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
    private BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
    private BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
    /**
     * Coefficient rows. getData, cancel and all three save paths handle them, and
     * evaluateFromCToCP fills them through generatePrpCPmainCoeff.
     */
    private BLPrpCPmainCoeff blPrpCPmainCoeff = new BLPrpCPmainCoeff();
    private BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
    private BLPrpCPmainCredit blPrpCPmainCredit = new BLPrpCPmainCredit();
    private BLPrpCPmainInvest blPrpCPmainInvest = new BLPrpCPmainInvest();
    private BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
    private BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
    private BLPrpCPmainProp blPrpCPmainProp = new BLPrpCPmainProp();
    /**
     * Sub rows of the main record. cancel skips their delete when saveForEndorFlag is true, and
     * saveForEndor does not save them, so an endorsement save neither removes the stored rows nor
     * writes these.
     */
    private BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub();
    private BLPrpCPname blPrpCPname = new BLPrpCPname();
    /**
     * Plan rows. These are saved straight after the item kinds in every save path.
     */
    private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
    /**
     * Plan coinsurance rows. They are replaced through the setBLPrpCPplan overload that takes a
     * BLPrpCPplanCoins argument.
     */
    private BLPrpCPplanCoins blPrpCPplanCoins = new BLPrpCPplanCoins();
    private BLPrpCPprofit blPrpCPprofit = new BLPrpCPprofit();
    private BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
    /**
     * Renewal rows. These are written right after the main row in every save path.
     */
    private BLPrpCPrenewal blPrpCPrenewal = new BLPrpCPrenewal();
    private BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
    /**
     * Reinsurance receive rows, copied by generatePrpCPreinsReceive with share, commission, tax
     * and other rates.
     */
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
    
    /**
     * Ration rows. cancel deletes them among the first tables, and every save path writes them
     * when present.
     */
    private BLPrpCPration blPrpCPration = new BLPrpCPration();
    
    /**
     * cancel deletes these detail rows immediately before it deletes the coinsurance rows
     * themselves.
     */
    private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail(); //共保明细信息
    
    //分保利润费用表PrpCPriskProfit
    private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
    
    /**
     * Filled by generatePrpCPmainCasualty, which passes the source flag through ChgData.chgStrZero
     * before storing it.
     */
    private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();//团体保费信息
    
    //分保费用明细表PrpCPexpense
    private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
    
    //分保分出业务Y_PrpCPreinsCeded
    private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
   
	//代理车船使用税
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
	
	//保单关联终端设备绑定信息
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

	/**
	 * Returns the live facade, not a copy. generatePrpPolicyAgentInfo appends the copied rows to
	 * it, and save writes it before any other table.
	 */
	public BLPrpPolicyAgentInfoFacade getBlPrpPolicyAgentInfoFacade() {
		return blPrpPolicyAgentInfoFacade;
	}

	/**
	 * Swaps only the reference. The rows held by the old facade are no longer reachable from this
	 * object, and save then writes only what the new facade contains.
	 */
	public void setBlPrpPolicyAgentInfoFacade(
			BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade) {
		this.blPrpPolicyAgentInfoFacade = blPrpPolicyAgentInfoFacade;
	}

	/**
	 * Trace facade that getData fills. No save path in this class writes it.
	 */
	public BLPrpPolicyAgentInfoTraceFacade getBlPrpPolicyAgentInfoTraceFacade() {
		return blPrpPolicyAgentInfoTraceFacade;
	}

	public void setBlPrpPolicyAgentInfoTraceFacade(
			BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade) {
		this.blPrpPolicyAgentInfoTraceFacade = blPrpPolicyAgentInfoTraceFacade;
	}

	/**
	 * Getter for the ZH03 list helper, with a lower-case b in its name. saveZH03InsureList calls
	 * it to decide whether to clear the stored list rows before saving.
	 */
	public BLZH03CpPolicyList getbLZH03CpPolicyList() {
		return bLZH03CpPolicyList;
	}


    /**
     * Herd change-detail helper. saveInsureList, getInsureListData and cancelherdList all work
     * through this same field.
     */
    public BLHerdCEndorChgDetail getBLHerdCEndorChgDetail() {
        return blHerdCEndorChgDetail;
    }
       /**
        * Planting change-detail helper. savePlantInsureList, getPlantInsureListData and
        * cancelPlantList use it.
        */
       public BLPlantingCpEndorChgDetail getBLPlantingCpEndorChgDetail() {
        return bLPlantingCpEndorChgDetail;
    }  
       /**
        * Planting-31 change-detail helper. generatePrpCPPlant31InsureList fills it, and
        * savePlant31InsureList saves it.
        */
       public BLPlanting31CpEndorChgDetail getBLPlanting31CpEndorChgDetail() {
           return bLPlanting31CpEndorChgDetail;
       }
       /**
        * Nyx change-detail helper. generatePrpCPNyxInsureList appends to it, and
        * saveNyxInsureList, both getNyxInsureListData overloads and cancelNyxList use it.
        */
       public BLNyxCpEndorChgDetail getBLNyxCpEndorChgDetail() {
           return bLNyxCpEndorChgDetail;
       }
        /**
         * Earthquake change-detail helper. It is filled by generatePrpCPTemblorInsureList and
         * saved by saveTemblorInsureList.
         */
        public BLTemblorCPEndorChgDetail getBLTemblorCPEndorChgDetail() {
           return bLTemblorCPEndorChgDetail;
       }
      /**
       * Medical change-detail helper. getMedicalInsureListData reads into it, either paged or
       * whole.
       */
      public BLMedicalCpEndorChgDetail getBLMedicalCpEndorChgDetail() {
           return bLMedicalCpEndorChgDetail;
       }
      /**
       * House change-detail helper. getHouseInsureListData fills it from the list code, either
       * paged or whole.
       */
      public BLHouseCpEndorChgDetail getBLHouseCpEndorChgDetail() {
        return bLHouseCpEndorChgDetail;
    }
       /**
        * Address helper. generatePrpCPaddress appends copied addresses to the object returned
        * here.
        */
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

    /**
     * PolicyCal calls this getter to count fee rows for its currency decision.
     */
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

    /**
     * checkPeriod reads row 0 of this helper for the licence number, licence colour code and car
     * kind code.
     */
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

    /**
     * PolicyCal walks every row returned here. getPrpItemKindData and getDataNew refresh it from
     * the database.
     */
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

    /**
     * Returns the live main helper, so edits made through it, such as PolicyCal's sum updates, are
     * what save later writes.
     */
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

    /**
     * Stores the given helper. A later saveZH03InsureList then writes its rows instead of the ones
     * built by generateZH03CpPolicyList.
     */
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

    /**
     * The setters from here on only swap a reference. The previous helper and its rows are no
     * longer reachable from this object once replaced.
     */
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

    
    
	/**
	 * @param iBLPrpCPitemDevice The blPrpCPitemDevice to set.
	 */
	public void setBLPrpCPitemDevice(BLPrpCPitemDevice iBLPrpCPitemDevice) {
		this.blPrpCPitemDevice = iBLPrpCPitemDevice;
	}

	 

	/**
	 * @param iBLPrpCPitemHouse The blPrpCPitemHouse to set.
	 */
	public void setBLPrpCPitemHouse(BLPrpCPitemHouse iBLPrpCPitemHouse) {
		this.blPrpCPitemHouse = iBLPrpCPitemHouse;
	}

	/**
	 * @param iBLPrpCPitemKind The blPrpCPitemKind to set.
	 */
	public void setBLPrpCPitemKind(BLPrpCPitemKind iBLPrpCPitemKind) {
		this.blPrpCPitemKind = iBLPrpCPitemKind;
	}

	/**
	 * @param iBLPrpCPitemProp The blPrpCPitemProp to set.
	 */
	public void setBLPrpCPitemProp(BLPrpCPitemProp iBLPrpCPitemProp) {
		this.blPrpCPitemProp = iBLPrpCPitemProp;
	}

	/**
	 * @param iBLPrpCPitemShip The blPrpCPitemShip to set.
	 */
	public void setBLPrpCPitemShip(BLPrpCPitemShip iBLPrpCPitemShip) {
		this.blPrpCPitemShip = iBLPrpCPitemShip;
	}

	/**
	 * @param iBLPrpCPlimit The blPrpCPlimit to set.
	 */
	public void setBLPrpCPlimit(BLPrpCPlimit iBLPrpCPlimit) {
		this.blPrpCPlimit = iBLPrpCPlimit;
	}

	/**
	 * @param iBLPrpCPmain The blPrpCPmain to set.
	 */
	public void setBLPrpCPmain(BLPrpCPmain iBLPrpCPmain) {
		// Replacing the main helper also changes which policy number save and cancel use, since
		// both read row 0 of this field.
		this.blPrpCPmain = iBLPrpCPmain;
	}

	/**
	 * @param iBLPrpCPmainAgri The blPrpCPmainAgri to set.
	 */
	public void setBLPrpCPmainAgri(BLPrpCPmainAgri iBLPrpCPmainAgri) {
		this.blPrpCPmainAgri = iBLPrpCPmainAgri;
	}

	/**
	 * @param iBLPrpCPmainCargo The blPrpCPmainCargo to set.
	 */
	public void setBLPrpCPmainCargo(BLPrpCPmainCargo iBLPrpCPmainCargo) {
		this.blPrpCPmainCargo = iBLPrpCPmainCargo;
	}

	/**
	 * @param iBLPrpCPmainCoeff The blPrpCPmainCoeff to set.
	 */
	public void setBLPrpCPmainCoeff(BLPrpCPmainCoeff iBLPrpCPmainCoeff) {
		this.blPrpCPmainCoeff = iBLPrpCPmainCoeff;
	}

	/**
	 * @param iBLPrpCPmainConstruct The blPrpCPmainConstruct to set.
	 */
	public void setBLPrpCPmainConstruct(BLPrpCPmainConstruct iBLPrpCPmainConstruct) {
		this.blPrpCPmainConstruct = iBLPrpCPmainConstruct;
	}

	/**
	 * @param iBLPrpCPmainCredit The blPrpCPmainCredit to set.
	 */
	public void setBLPrpCPmainCredit(BLPrpCPmainCredit iBLPrpCPmainCredit) {
		this.blPrpCPmainCredit = iBLPrpCPmainCredit;
	}

	/**
	 * @param iBLPrpCPmainInvest The blPrpCPmainInvest to set.
	 */
	public void setBLPrpCPmainInvest(BLPrpCPmainInvest iBLPrpCPmainInvest) {
		this.blPrpCPmainInvest = iBLPrpCPmainInvest;
	}

	/**
	 * @param iBLPrpCPmainLiab The blPrpCPmainLiab to set.
	 */
	public void setBLPrpCPmainLiab(BLPrpCPmainLiab iBLPrpCPmainLiab) {
		this.blPrpCPmainLiab = iBLPrpCPmainLiab;
	}

	/**
	 * @param iBLPrpCPmainLoan The blPrpCPmainLoan to set.
	 */
	public void setBLPrpCPmainLoan(BLPrpCPmainLoan iBLPrpCPmainLoan) {
		this.blPrpCPmainLoan = iBLPrpCPmainLoan;
	}

	/**
	 * @param iBLPrpCPmainProp The blPrpCPmainProp to set.
	 */
	public void setBLPrpCPmainProp(BLPrpCPmainProp iBLPrpCPmainProp) {
		this.blPrpCPmainProp = iBLPrpCPmainProp;
	}

	/**
	 * @param iBLPrpCPmainSub The blPrpCPmainSub to set.
	 */
	public void setBLPrpCPmainSub(BLPrpCPmainSub iBLPrpCPmainSub) {
		this.blPrpCPmainSub = iBLPrpCPmainSub;
	}

	/**
	 * @param iBLPrpCPname The blPrpCPname to set.
	 */
	public void setBLPrpCPname(BLPrpCPname iBLPrpCPname) {
		this.blPrpCPname = iBLPrpCPname;
	}

	/**
	 * @param iBLPrpCPplan The blPrpCPplan to set.
	 */
	public void setBLPrpCPplan(BLPrpCPplan iBLPrpCPplan) {
		this.blPrpCPplan = iBLPrpCPplan;
	}
	
	/**
	 * @param iBLPrpCPplanCoins The blPrpCPplanCoins to set.
	 */
	public void setBLPrpCPplan(BLPrpCPplanCoins iBLPrpCPplanCoins) {
		this.blPrpCPplanCoins = iBLPrpCPplanCoins;
	}

	/**
	 * @param iBLPrpCPprofit The blPrpCPprofit to set.
	 */
	public void setBLPrpCPprofit(BLPrpCPprofit iBLPrpCPprofit) {
		this.blPrpCPprofit = iBLPrpCPprofit;
	}

	/**
	 * @param iBLPrpCPprofitDetail The blPrpCPprofitDetail to set.
	 */
	public void setBLPrpCPprofitDetail(BLPrpCPprofitDetail iBLPrpCPprofitDetail) {
		this.blPrpCPprofitDetail = iBLPrpCPprofitDetail;
	}

	/**
	 * @param iBLPrpCPrenewal The blPrpCPrenewal to set.
	 */
	public void setBLPrpCPrenewal(BLPrpCPrenewal iBLPrpCPrenewal) {
		this.blPrpCPrenewal = iBLPrpCPrenewal;
	}

	/**
	 * @param iBLPrpCPshipDriver The blPrpCPshipDriver to set.
	 */
	public void setBLPrpCPshipDriver(BLPrpCPshipDriver iBLPrpCPshipDriver) {
		this.blPrpCPshipDriver = iBLPrpCPshipDriver;
	}

	/**
	 * @param iBLPrpCPreinsReceive The blPrpCPreinsReceive to set.
	 */
	public void setBLPrpCPreinsReceive(BLPrpCPreinsReceive iBLPrpCPreinsReceive) {
		this.blPrpCPreinsReceive = iBLPrpCPreinsReceive;
	}

	/**
	 * @param iBLPrpExtraBValid The blPrpExtraBValid to set.
	 */
	public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
		this.blPrpExtraBValid = iBLPrpExtraBValid;
	}



	/**
	 * Stores the ration helper that every save path writes when it holds rows.
	 */
	public void setBLPrpCPration(BLPrpCPration iBLPrpCPration) {
		blPrpCPration = iBLPrpCPration;
	}



	/**
	 * @param iblPrpCPexchange exchange
	 */
	public void setBLPrpCPexchange(BLPrpCPexchange iblPrpCPexchange){
		blPrpCPexchange = iblPrpCPexchange;
	}
	
	/**
	 * @param iblPrpCPprintExchange printExchange
	 */
	public void setBLPrpCPprintExchange(BLPrpCPprintExchange iblPrpCPprintExchange){
		blPrpCPprintExchange = iblPrpCPprintExchange;
	}



	public void setBLPrpCPcoinsDetail(
			BLPrpCPcoinsDetail iBLPrpCPcoinsDetail) {
		this.blPrpCPcoinsDetail = iBLPrpCPcoinsDetail;
	}



	public void setBLPrpCPriskProfit(BLPrpCPriskProfit iBLPrpCPriskProfit) {
		this.blPrpCPriskProfit = iBLPrpCPriskProfit;
	} 



	public void setBLPrpCPmainCasualty(BLPrpCPmainCasualty iBLPrpCPmainCasualty) {
		this.blPrpCPmainCasualty = iBLPrpCPmainCasualty;
	}



	public void setBLPrpCPexpense(BLPrpCPexpense iBLPrpCPexpense) {
		this.blPrpCPexpense = iBLPrpCPexpense;
	}



	/**
	 * Stores the ceded reinsurance helper used by save, save(DbPool), saveForEndor and getData.
	 */
	public void serBLPrpCPreinsCeded(BLPrpCPreinsCeded iBLPrpCPreinsCeded) {
		this.blPrpCPreinsCeded = iBLPrpCPreinsCeded;
	}
	
	/**
	 * Stores the subsidy helper that the save paths and cancel work with.
	 */
	public void serBLPrpCPsubsidy(BLPrpCPsubsidy iBLPrpCPsubsidy) {
		this.blPrpCPsubsidy = iBLPrpCPsubsidy;
	}
	
	/**
	 * Stores the helper for the terminal device binding rows; generatePrpCPfeild appends to
	 * whichever helper is held here.
	 */
	public void serBLPrpCPfeild(BLPrpCPfeild iBLPrpCPfeild) {
		this.blPrpCPfeild = iBLPrpCPfeild;
	}



	public void setBLPrpCPcarshipTax(BLPrpCPcarshipTax iBLPrpCPcarshipTax) {
		this.blPrpCPcarshipTax = iBLPrpCPcarshipTax;
	}
	
	/**
	 * Stores the risk factor helper. Every save path writes it near the end, and cancel deletes it
	 * after the main row.
	 */
	public void setBLPrpCPRiskFactor(BLPrpCPRiskFactor iBLPrpCPRiskFactor) {
		this.blPrpCPRiskFactor = iBLPrpCPRiskFactor;
	}
	
	/**
	 * Stores the medical compensation standard helper, which is deleted last in cancel.
	 */
	public void setBLPrpCPmedCompenStandard(BLPrpCPmedCompenStandard iBLPrpCPmedCompenStandard) {
		this.blPrpCPmedCompenStandard = iBLPrpCPmedCompenStandard;
	}
	
    

	/**
	 * 保存全部数据
	 * 
	 * @param iFlag
	 * @exception Exception
	 */
	public void save(String iFlag) throws UserException, Exception {
		// Delegates with false as the second argument. The connection, transaction and
		// delete-then-insert rules are those of save(String, boolean).
		save(iFlag, false);
	}

	/**
	 * 保存全部数据
	 * 
	 * @param iFlag
	 * @param iLocal
	 * @exception Exception
	 */

	public void save(String iFlag, boolean iLocal) throws UserException, Exception {
		// Reads the policy number from main row 0 before any connection exists. An empty main
		// helper therefore fails here with nothing to close, and the number read here is what
		// cancel deletes by.
		String strpolicyNo = blPrpCPmain.getArr(0).getPolicyNo();
		// A null iFlag throws here, also before the pool is opened.
		iFlag = iFlag.trim();
		// Each call builds its own pool, so this save never shares a transaction with the caller's
		// work.
		DbPool dbPool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE configuration property rather than a
		// literal.
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// One transaction covers the delete and every insert, so a failure in any helper
			// leaves the stored policy as it was before.
			dbPool.beginTransaction();
			// Option "Y" deletes every stored row of the policy, the main row included. The saves
			// below then replace what was stored before rather than add to it.
			cancel(dbPool, strpolicyNo, "Y");
			// Agent info goes first. Each later block writes a table only when its helper reports
			// rows, so empty tables end up deleted and not rewritten.
			if (blPrpPolicyAgentInfoFacade.getSize() > 0) {
				blPrpPolicyAgentInfoFacade.save(dbPool);
			}
			// The main row is written straight after the agent data and before any child table.
			if (blPrpCPmain.getSize() > 0) {
				blPrpCPmain.save(dbPool);
			}
			if (blPrpCPrenewal.getSize() > 0) {
				blPrpCPrenewal.save(dbPool);
			}
			if (blPrpCPinsured.getSize() > 0) {
				blPrpCPinsured.save(dbPool);
			}
			if (blPrpCPinsuredNature.getSize() > 0) {
				blPrpCPinsuredNature.save(dbPool);
			}
			if (blPrpCPinsuredArtif.getSize() > 0) {
				blPrpCPinsuredArtif.save(dbPool);
			}
			if (blPrpCPaddress.getSize() > 0) {
				blPrpCPaddress.save(dbPool);
			}
			if (blPrpCPbatch.getSize() > 0) {
				blPrpCPbatch.save(dbPool);
			}
			// Car item rows are followed by car extension, driver and device rows, in that order.
			if (blPrpCPitemCar.getSize() > 0) {
				blPrpCPitemCar.save(dbPool);
			}
			if (blPrpCPitemCarExt.getSize() > 0) {
				blPrpCPitemCarExt.save(dbPool);
			}
			if (blPrpCPcarDriver.getSize() > 0) {
				blPrpCPcarDriver.save(dbPool);
			}
			if (blPrpCPcarDevice.getSize() > 0) {
				blPrpCPcarDevice.save(dbPool);
			}
			// Item kinds are written before the plan, plan coinsurance and fee rows.
			if (blPrpCPitemKind.getSize() > 0) {
				blPrpCPitemKind.save(dbPool);
			}
			if (blPrpCPplan.getSize() > 0) {
				blPrpCPplan.save(dbPool);
			}
			if (blPrpCPplanCoins.getSize() > 0) {
				blPrpCPplanCoins.save(dbPool);
			}
			if (blPrpCPfee.getSize() > 0) {
				blPrpCPfee.save(dbPool);
			}
			if (blPrpCPengage.getSize() > 0) {
				blPrpCPengage.save(dbPool);
			}
			if (blPrpCPcoins.getSize() > 0) {
				blPrpCPcoins.save(dbPool);
			}
			if (blPrpCPprofit.getSize() > 0) {
				blPrpCPprofit.save(dbPool);
			}
			if (blPrpCPprofitDetail.getSize() > 0) {
				blPrpCPprofitDetail.save(dbPool);
			}
			if (blPrpCPreinsReceive.getSize() > 0) {
				blPrpCPreinsReceive.save(dbPool);
			}
			if (blPrpCPitemShip.getSize() > 0) {
				blPrpCPitemShip.save(dbPool);
			}
			if (blPrpCPshipDriver.getSize() > 0) {
				blPrpCPshipDriver.save(dbPool);
			}
			if (blPrpCPlimit.getSize() > 0) {
				blPrpCPlimit.save(dbPool);
			}
			if (blPrpCPname.getSize() > 0) {
				blPrpCPname.save(dbPool);
			}
			if (blPrpCPmainProp.getSize() > 0) {
				blPrpCPmainProp.save(dbPool);
			}
			if (blPrpCPmainCargo.getSize() > 0) {
				blPrpCPmainCargo.save(dbPool);
			}
			if (blPrpCPitemAgri.getSize() > 0){
				blPrpCPitemAgri.save(dbPool);
			}
			if (blPrpCPitemCargo.getSize() > 0){
				blPrpCPitemCargo.save(dbPool);
			}
			if (blPrpCPitemDevice.getSize() > 0){
				blPrpCPitemDevice.save(dbPool);
			}
			if (blPrpCPitemHouse.getSize() > 0){
				blPrpCPitemHouse.save(dbPool);
			}
			if (blPrpCPitemProp.getSize() > 0){
				blPrpCPitemProp.save(dbPool);
			}
			if (blPrpCPmainAgri.getSize() > 0){
				blPrpCPmainAgri.save(dbPool);
			}
			if (blPrpCPmainCoeff.getSize() > 0){
				blPrpCPmainCoeff.save(dbPool);
			}
			if (blPrpCPmainConstruct.getSize() > 0){
				blPrpCPmainConstruct.save(dbPool);
			}
			if (blPrpCPmainCredit.getSize() > 0){
				blPrpCPmainCredit.save(dbPool);
			}
			if (blPrpCPmainInvest.getSize() > 0){
				blPrpCPmainInvest.save(dbPool);
			}
			if (blPrpCPmainLiab.getSize() > 0){
				blPrpCPmainLiab.save(dbPool);
			}
			if (blPrpCPmainLoan.getSize() > 0){
				blPrpCPmainLoan.save(dbPool);
			}
			if (blPrpCPmainSub.getSize() > 0){
				blPrpCPmainSub.save(dbPool);
			}
			if (blPrpCPexchange.getSize() > 0){
				blPrpCPexchange.save(dbPool);
			}
			if (blPrpCPprintExchange.getSize() > 0){
				blPrpCPprintExchange.save(dbPool);
			}
			// Special risk rows are not saved like the others. setPolicyNo is called on them with
			// this pool and the policy number read above.
			if (blPrpExtraBValid.getSize() > 0) {
				blPrpExtraBValid.setPolicyNo(dbPool, strpolicyNo);
			}
	  		if (blPrpCPration.getSize() > 0) {
	  			blPrpCPration.save(dbPool);
	  		}
	  		if (blPrpCPguaranty.getSize() > 0) {
	  			blPrpCPguaranty.save(dbPool);
	  		}
	  		
	  		if (blPrpCPcoinsDetail.getSize() > 0) {
				blPrpCPcoinsDetail.save(dbPool);
			}
	  		
	  		if (blPrpCPriskProfit.getSize() > 0) {
	  			blPrpCPriskProfit.save(dbPool);
			}
	  		
	  		if (blPrpCPmainCasualty.getSize() > 0) {
	  			blPrpCPmainCasualty.save(dbPool);
			}
	  		if (blPrpCPexpense.getSize() > 0) {
	  			blPrpCPexpense.save(dbPool);
			}
	  		
	  		// Agricultural item-kind rows are written late on this path, after the expense rows.
	  		if (blPrpCPitemkindAgri.getSize() > 0) {
	  			blPrpCPitemkindAgri.save(dbPool);
			}
	  		
	  		if (blPrpCPreinsCeded.getSize() > 0) {
	  			blPrpCPreinsCeded.save(dbPool);
			}
	  		if (blPrpCPsubsidy.getSize() > 0) {
	  			blPrpCPsubsidy.save(dbPool);
			}
	  		
	  		if (blPrpCPRiskFactor.getSize() > 0) {
	  			blPrpCPRiskFactor.save(dbPool);
			}
	  		
	  		if (blPrpCPmedCompenStandard.getSize() > 0) {
	  			blPrpCPmedCompenStandard.save(dbPool);
			}
	  		if (blPrpCPfeild.getSize() > 0) {
	  			blPrpCPfeild.save(dbPool);
			}
	  		if (blPrpCPcarshipTax.getSize() > 0) {
	  			blPrpCPcarshipTax.save(dbPool);
			}
   	  		
   	  		 // Commits only after every helper has saved without throwing.
   	  		 dbPool.commitTransaction();
   	  		 
		} catch (Exception e) {
			// The stack trace is printed before the rollback, so the failure is logged even if the
			// rollback itself throws.
			e.printStackTrace();
			// Rolls back the delete from cancel together with any inserts already made.
			dbPool.rollbackTransaction();
			// Rethrows the original exception, so the caller sees the cause and not the rollback.
			throw e;
		} finally {
			// Closes the pool on success and on failure alike.
			dbPool.close();
		}
	}

  //先删除保单的旧数据，再保存各子表中有记录的部分
  public void save(DbPool dbpool) throws UserException,Exception{
    // The caller owns the pool and its transaction: this overload never begins, commits or rolls
    // back. Main row 0 must exist, as in the other save.
    String strpolicyno = blPrpCPmain.getArr(0).getPolicyNo();
    // Same full delete as the transactional save, including the main row. It must run before the
    // inserts so that they replace what was stored.
    cancel(dbpool,strpolicyno,"Y");
    // Agent info is again written before the main row.
    if(blPrpPolicyAgentInfoFacade.getSize()>0){
      blPrpPolicyAgentInfoFacade.save(dbpool);
    }
    // From here the tables follow mostly the same order as the transactional save.
    if(blPrpCPmain.getSize()>0){
      blPrpCPmain.save(dbpool);
    }
    if(blPrpCPrenewal.getSize()>0){
      blPrpCPrenewal.save(dbpool);
    }
    if(blPrpCPinsured.getSize()>0){
      blPrpCPinsured.save(dbpool);
    }
    if(blPrpCPinsuredNature.getSize()>0){
      blPrpCPinsuredNature.save(dbpool);
    }
    if(blPrpCPinsuredArtif.getSize()>0){
      blPrpCPinsuredArtif.save(dbpool);
    }
    if(blPrpCPaddress.getSize()>0){
      blPrpCPaddress.save(dbpool);
    }
    if(blPrpCPitemCar.getSize()>0){
      blPrpCPitemCar.save(dbpool);
    }
    if(blPrpCPitemCarExt.getSize()>0){
      blPrpCPitemCarExt.save(dbpool);
    }
    if(blPrpCPcarDriver.getSize()>0){
      blPrpCPcarDriver.save(dbpool);
    }
    if(blPrpCPcarDevice.getSize()>0){
      blPrpCPcarDevice.save(dbpool);
    }
    if(blPrpCPitemKind.getSize()>0){
      blPrpCPitemKind.save(dbpool);
    }
    if(blPrpCPplan.getSize()>0){
      blPrpCPplan.save(dbpool);
    }
    if(blPrpCPplanCoins.getSize()>0){
      blPrpCPplanCoins.save(dbpool);
    }
    if(blPrpCPfee.getSize()>0){
      blPrpCPfee.save(dbpool);
    }
    if(blPrpCPengage.getSize()>0){
      blPrpCPengage.save(dbpool);
    }
    if(blPrpCPcoins.getSize()>0){
      blPrpCPcoins.save(dbpool);
    }
    if(blPrpCPprofit.getSize()>0){
      blPrpCPprofit.save(dbpool);
    }
    if(blPrpCPprofitDetail.getSize()>0){
      blPrpCPprofitDetail.save(dbpool);
    }
    if(blPrpCPreinsReceive.getSize()>0){
      blPrpCPreinsReceive.save(dbpool);
    }
    if(blPrpCPitemShip.getSize()>0){
      blPrpCPitemShip.save(dbpool);
    }
    if(blPrpCPshipDriver.getSize()>0){
      blPrpCPshipDriver.save(dbpool);
    }
    if(blPrpCPlimit.getSize()>0){
      blPrpCPlimit.save(dbpool);
    }
    if(blPrpCPname.getSize()>0){
      blPrpCPname.save(dbpool);
    }
    if(blPrpCPmainProp.getSize()>0){
      blPrpCPmainProp.save(dbpool);
    }
    if(blPrpCPmainCargo.getSize()>0){
      blPrpCPmainCargo.save(dbpool);
    }
    if(blPrpCPitemAgri.getSize()>0){
      blPrpCPitemAgri.save(dbpool);
    }
    if(blPrpCPitemCargo.getSize()>0){
      blPrpCPitemCargo.save(dbpool);
    }
    if(blPrpCPitemDevice.getSize()>0){
      blPrpCPitemDevice.save(dbpool);
    }
    if(blPrpCPitemHouse.getSize()>0){
      blPrpCPitemHouse.save(dbpool);
    }
    if(blPrpCPitemProp.getSize()>0){
      blPrpCPitemProp.save(dbpool);
    }
    if(blPrpCPmainAgri.getSize()>0){
      blPrpCPmainAgri.save(dbpool);
    }
    if(blPrpCPmainCoeff.getSize()>0){
      blPrpCPmainCoeff.save(dbpool);
    }
    if(blPrpCPmainConstruct.getSize()>0){
      blPrpCPmainConstruct.save(dbpool);
    }
    if(blPrpCPmainCredit.getSize()>0){
      blPrpCPmainCredit.save(dbpool);
    }
    if(blPrpCPmainInvest.getSize()>0){
      blPrpCPmainInvest.save(dbpool);
    }
    if(blPrpCPmainLiab.getSize()>0){
      blPrpCPmainLiab.save(dbpool);
    }
    if(blPrpCPmainLoan.getSize()>0){
      blPrpCPmainLoan.save(dbpool);
    }
    if(blPrpCPmainSub.getSize()>0){
      blPrpCPmainSub.save(dbpool);
    }
    // On this path the agricultural item kinds are written right after the sub rows of the main
    // record.
    if(blPrpCPitemkindAgri.getSize()>0){
      blPrpCPitemkindAgri.save(dbpool);
    }
    if(blPrpCPexchange.getSize()>0){
      blPrpCPexchange.save(dbpool);
    }
    if(blPrpCPprintExchange.getSize()>0){
      blPrpCPprintExchange.save(dbpool);
    }
    if(blPrpCPration.getSize()>0){
      blPrpCPration.save(dbpool);
    }
    if(blPrpCPguaranty.getSize()>0){
      blPrpCPguaranty.save(dbpool);
    }
    if(blPrpCPcoinsDetail.getSize()>0){
      blPrpCPcoinsDetail.save(dbpool);
    }
    if(blPrpCPriskProfit.getSize()>0){
      blPrpCPriskProfit.save(dbpool);
    }
    if(blPrpCPmainCasualty.getSize()>0){
      blPrpCPmainCasualty.save(dbpool);
    }
    if(blPrpCPexpense.getSize()>0){
      blPrpCPexpense.save(dbpool);
    }
    if(blPrpCPreinsCeded.getSize()>0){
      blPrpCPreinsCeded.save(dbpool);
    }
    // Batch rows come near the end on this path, unlike the transactional save, which writes them
    // after the address rows.
    if(blPrpCPbatch.getSize()>0){
      blPrpCPbatch.save(dbpool);
    }
    if(blPrpCPsubsidy.getSize()>0){
      blPrpCPsubsidy.save(dbpool);
    }
    if(blPrpCPfeild.getSize()>0){
      blPrpCPfeild.save(dbpool);
    }
    if(blPrpCPcarshipTax.getSize()>0){
      blPrpCPcarshipTax.save(dbpool);
    }
    if(blPrpCPRiskFactor.getSize()>0){
      blPrpCPRiskFactor.save(dbpool);
    }
    // The medical compensation standard rows are the last table written.
    if(blPrpCPmedCompenStandard.getSize()>0){
      blPrpCPmedCompenStandard.save(dbpool);
    }
  }

  //主要用于业务中的清单保存
  public void saveInsureList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
      //直接为游离状态或存在旧数据 得先删除再保存
          if(getBLHerdCEndorChgDetail().getSize()>0){
            // Old herd list rows for inusreListCode are removed through cancelInsurList, which
            // builds its own helper. The rows held here are then saved on the same pool.
            for(int i=0;i<getBLHerdCEndorChgDetail().getSize();i++){
            	cancelInsurList(dbpool,inusreListCode);
            }
          }
          // Saves the herd change-detail rows held in memory. The caller's pool carries the
          // transaction, if any.
          if(blHerdCEndorChgDetail.getSize()>0){
        	  blHerdCEndorChgDetail.save(dbpool);
          }
  }
  
  //主要用于业务中的种植险清单保存
  public void savePlantInsureList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
	  //直接为游离状态或存在旧数据 得先删除再保存
          if(getBLPlantingCpEndorChgDetail().getSize()>0){
        	// Deletes through a fresh planting helper, so the rows about to be saved stay in this
        	// object's field.
        	cancelPlantInsurList(dbpool,inusreListCode);
          }
          // Writes the planting rows held here after the old rows for the code are gone. When the
          // helper is empty, nothing is deleted or written.
          if(bLPlantingCpEndorChgDetail.getSize()>0){
              bLPlantingCpEndorChgDetail.save(dbpool);
          }
  } 
  
  //主要用于业务中的生猪险清单保存
  public void savePlant31InsureList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
	  // 直接为游离状态或存在旧数据 得先删除再保存
          if(getBLPlanting31CpEndorChgDetail().getSize()>0){
        	  // Same delete-then-save pattern for the planting-31 list, keyed by the list code.
        	  cancelPlant31InsurList(dbpool,inusreListCode);
          }
          // Saves the planting-31 rows copied in by plant31InsureListEvaluateFromCToCP or set
          // through the setter.
          if(bLPlanting31CpEndorChgDetail.getSize()>0){
        	  bLPlanting31CpEndorChgDetail.save(dbpool);
          }
  } 
  
  // 主要用于业务中的农险清单保存
  public void saveNyxInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
	if (getBLNyxCpEndorChgDetail().getSize() > 0) {
		// Clears the stored Nyx list rows for the code only when there is something to write in
		// their place.
		cancelNyxInsurList(dbpool, inusreListCode);
	}
	// Writes the Nyx change-detail rows on the caller's pool.
	if (bLNyxCpEndorChgDetail.getSize() > 0) {
		bLNyxCpEndorChgDetail.save(dbpool);
	}
  }

  // 主要用于业务中的地震险清单保存
  public void saveTemblorInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getBLTemblorCPEndorChgDetail().getSize() > 0) {
		// Earthquake list rows for the code are deleted only when this object holds replacement
		// rows.
		cancelTemblorInsurList(dbpool, inusreListCode);
	}
    // Saves the earthquake rows held in the field.
    if (bLTemblorCPEndorChgDetail.getSize() > 0) {
		bLTemblorCPEndorChgDetail.save(dbpool);
	}
  }
  
  
  // 主要用于业务中的团体意外险清单保存 BLMedicalCpEndorChgDetail
  public void saveMedicalInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getBLMedicalCpEndorChgDetail().getSize() > 0) {
		// Removes the medical list rows for the code through a fresh helper before saving.
		cancelMedicalInsurList(dbpool, inusreListCode);
	}
    // Saves the medical change-detail rows held here.
    if (bLMedicalCpEndorChgDetail.getSize() > 0) {
		bLMedicalCpEndorChgDetail.save(dbpool);
	}
  }
  
  // 主要用于业务中的工程险（雇主责任险）清单保存 BLHouseCpEndorChgDetail
  public void saveHouseInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getBLHouseCpEndorChgDetail().getSize() > 0) {
		// House list rows for the code are deleted first, on the same pool as the save below.
		cancelHouseInsurList(dbpool, inusreListCode);
	}
    // Writes the house change-detail rows.
    if (bLHouseCpEndorChgDetail.getSize() > 0) {
		bLHouseCpEndorChgDetail.save(dbpool);
	}
  }

  // 主要用于业务中的联合准备金清单保存
  public void saveZH03InsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getbLZH03CpPolicyList().getSize() > 0) {
		// ZH03 rows for the code are removed only when this object has rows to save.
		cancelZH03InsurList(dbpool, inusreListCode);
	}
    // Saves the ZH03 rows, which generateZH03CpPolicyList fills only from source rows that have a
    // kind code.
    if (bLZH03CpPolicyList.getSize() > 0) {
		bLZH03CpPolicyList.save(dbpool);
	}
  }
  
  /**
   * Opens its own pool for the read and closes it whether loading succeeds or fails. Rows are
   * loaded into this object's helpers, and nothing is returned.
   */
  public void getData(String iPolicyNo) throws UserException, Exception{
    DbPool dbpool = new DbPool();
    // Uses the same configured data source as save and cancel.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // All tables are read over this single pool.
      getData(dbpool,iPolicyNo);
    }
    catch (Exception ex1) {
      dbpool.close();
      // The exception is rethrown unchanged after the pool is closed.
      throw ex1;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Loads the policy's rows into each listed helper from the caller's pool. The list change-detail
   * helpers, the special risk helper and the two exchange helpers are not read here.
   */
  public void getData(DbPool dbpool,String iPolicyNo) throws UserException, Exception{

	// Agent data and its trace use getData1 instead of getData.
	blPrpPolicyAgentInfoFacade.getData1(dbpool, iPolicyNo);
	blPrpPolicyAgentInfoTraceFacade.getData1(dbpool, iPolicyNo);
    blPrpCPaddress.getData(dbpool,iPolicyNo);
    blPrpCPbatch.getData(dbpool,iPolicyNo);
    blPrpCPcarDevice.getData(dbpool,iPolicyNo);
    blPrpCPcarDriver.getData(dbpool,iPolicyNo);
    blPrpCPcoins.getData(dbpool,iPolicyNo);
    blPrpCPcoinsDetail.getData(dbpool,iPolicyNo);
    blPrpCPengage.getData(dbpool,iPolicyNo);
    blPrpCPexpense.getData(dbpool,iPolicyNo);
    blPrpCPreinsCeded.getData(dbpool,iPolicyNo);
    blPrpCPfee.getData(dbpool,iPolicyNo);
    blPrpCPguaranty.getData(dbpool,iPolicyNo);
    blPrpCPinsured.getData(dbpool,iPolicyNo);
    blPrpCPinsuredArtif.getData(dbpool,iPolicyNo);
    blPrpCPinsuredNature.getData(dbpool,iPolicyNo);
    blPrpCPitemAgri.getData(dbpool,iPolicyNo);
    blPrpCPitemCar.getData(dbpool,iPolicyNo);
    blPrpCPitemCarExt.getData(dbpool,iPolicyNo);
    blPrpCPitemCargo.getData(dbpool,iPolicyNo);
    blPrpCPitemDevice.getData(dbpool,iPolicyNo);
    blPrpCPitemHouse.getData(dbpool,iPolicyNo);
    blPrpCPitemKind.getData(dbpool,iPolicyNo);
    blPrpCPitemProp.getData(dbpool,iPolicyNo);
    blPrpCPitemShip.getData(dbpool,iPolicyNo);
    blPrpCPlimit.getData(dbpool,iPolicyNo);
    // The main row is read along with the others; nothing in this sequence depends on an earlier
    // read.
    blPrpCPmain.getData(dbpool,iPolicyNo);
    blPrpCPmainAgri.getData(dbpool,iPolicyNo);
    blPrpCPmainCargo.getData(dbpool,iPolicyNo);
    blPrpCPmainCasualty.getData(dbpool,iPolicyNo);
    blPrpCPmainCoeff.getData(dbpool,iPolicyNo);
    blPrpCPmainConstruct.getData(dbpool,iPolicyNo);
    blPrpCPmainCredit.getData(dbpool,iPolicyNo);
    blPrpCPmainInvest.getData(dbpool,iPolicyNo);
    blPrpCPmainLiab.getData(dbpool,iPolicyNo);
    blPrpCPmainLoan.getData(dbpool,iPolicyNo);
    blPrpCPmainProp.getData(dbpool,iPolicyNo);
    blPrpCPmainSub.getData(dbpool,iPolicyNo);
    blPrpCPname.getData(dbpool,iPolicyNo);
    blPrpCPplan.getData(dbpool,iPolicyNo);
    blPrpCPplanCoins.getData(dbpool,iPolicyNo);
    blPrpCPprofit.getData(dbpool,iPolicyNo);
    blPrpCPprofitDetail.getData(dbpool,iPolicyNo);
    blPrpCPrenewal.getData(dbpool,iPolicyNo);
    blPrpCPshipDriver.getData(dbpool,iPolicyNo);
    blPrpCPration.getData(dbpool,iPolicyNo);
    blPrpCPreinsReceive.getData(dbpool,iPolicyNo);
    blPrpCPriskProfit.getData(dbpool, iPolicyNo);
    blPrpCPitemkindAgri.getData(dbpool, iPolicyNo);
    blPrpCPsubsidy.getData(dbpool, iPolicyNo);
    blPrpCPfeild.getData(dbpool, iPolicyNo);
    blPrpCPcarshipTax.getData(dbpool, iPolicyNo);
    blPrpCPRiskFactor.getData(dbpool, iPolicyNo);
    // The medical compensation standard rows are the last ones read.
    blPrpCPmedCompenStandard.getData(dbpool, iPolicyNo);
    
  }
  
  /**
   * Refreshes only the item-kind rows, on a pool it opens and closes itself.
   */
  public void getPrpItemKindData(String iPolicyNo) throws UserException, Exception{
  	    DbPool dbpool = new DbPool();
  	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	    try{
  	      getPrpItemKindData(dbpool,iPolicyNo);
  	    }
  	    catch (Exception ex1) {
  	      dbpool.close();
  	      throw ex1;
  	    }
  	    finally {
  	      dbpool.close();
  	    }

  	  }

  	  /**
  	   * Caller-pool variant; it touches only the item-kind helper.
  	   */
  	  public void getPrpItemKindData(DbPool dbpool,String iPolicyNo) throws UserException, Exception{
  	    blPrpCPitemKind.getData(dbpool,iPolicyNo);
  	  }
 
  /**
   * Loads one page of the herd list with a fixed page size of 20; strPageNum selects the page.
   */
  public void getInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
	  blHerdCEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
  }

  /**
   * Loads the whole herd list for the code, without paging.
   */
  public void getInsureListData(String insureListCode) throws UserException, Exception{
	  blHerdCEndorChgDetail.getInsureListData(insureListCode);
  }
  
  /**
   * Paged planting list read, again with 20 rows per page.
   */
  public void getPlantInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
	  bLPlantingCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
  }
  
  /**
   * Unpaged planting read; it calls getData on the list code rather than getInsureListData.
   */
  public void getPlantInsureListData(String insureListCode) throws UserException, Exception{
	  bLPlantingCpEndorChgDetail.getData(insureListCode);
  }
  
  /**
   * Loads all planting-31 rows for the list code.
   */
  public void getPlant31InsureListData(String insureListCode) throws UserException, Exception{
	  bLPlanting31CpEndorChgDetail.getData(insureListCode);
  }
  
  /**
   * Loads all Nyx list rows for the code.
   */
  public void getNyxInsureListData(String insureListCode) throws UserException, Exception{
	  bLNyxCpEndorChgDetail.getData(insureListCode);
  }
  
  /**
   * Paged Nyx read, 20 rows per page.
   */
  public void getNyxInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
	  bLNyxCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
  }
  
  /**
   * Loads all earthquake list rows for the code; there is no paged variant.
   */
  public void getTemblorInsureListData(String insureListCode) throws UserException, Exception{
	  bLTemblorCPEndorChgDetail.getData(insureListCode);
  }
    
	/**
	 * Paged medical read, 20 rows per page.
	 */
	public void getMedicalInsureListData(String insureListCode, int strPageNum)
	throws UserException, Exception {
        bLMedicalCpEndorChgDetail.getInsureListData(insureListCode, strPageNum, 20);
	}
    
	/**
	 * Paged house read, 20 rows per page.
	 */
	public void getHouseInsureListData(String insureListCode, int strPageNum)
	throws UserException, Exception {
        bLHouseCpEndorChgDetail.getInsureListData(insureListCode, strPageNum, 20);
	}
    
	/**
	 * Unpaged medical read through getData.
	 */
	public void getMedicalInsureListData(String insureListCode)
	throws UserException, Exception {
        bLMedicalCpEndorChgDetail.getData(insureListCode);
	}
    
	/**
	 * Unpaged house read through getData.
	 */
	public void getHouseInsureListData(String insureListCode)
	throws UserException, Exception {
        bLHouseCpEndorChgDetail.getData(insureListCode);
	}
    
	/**
	 * Loads all ZH03 rows for the list code.
	 */
	public void getZH03InsureListData(String insureListCode)
	throws UserException, Exception {
        bLZH03CpPolicyList.getData(insureListCode);
	}
    
    /**
     * Deletes the policy's stored rows on the caller's pool, table by table. strOption "Y" also
     * deletes the main row. saveForEndorFlag decides whether the sub rows of the main record are
     * kept.
     */
    public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
            throws UserException, Exception {
        // 定义操作类
        BLPrpPolicyAgentInfoFacadeBase blPrpPolicyAgentInfoFacadeBase=new BLPrpPolicyAgentInfoFacadeBase();
        // Deletes run through these fresh local helpers, which shadow the fields, so the rows held
        // in this object for saving stay untouched.
        BLPrpCPmain blPrpCPmain=new BLPrpCPmain();
        BLPrpCPrenewal blPrpCPrenewal=new BLPrpCPrenewal();
        BLPrpCPinsured blPrpCPinsured=new BLPrpCPinsured();
        BLPrpCPaddress blPrpCPaddress=new BLPrpCPaddress();
        BLPrpCPitemCar blPrpCPitemCar=new BLPrpCPitemCar();
        BLPrpCPitemCarExt blPrpCPitemCarExt=new BLPrpCPitemCarExt();
        BLPrpCPcarDriver blPrpCPcarDriver=new BLPrpCPcarDriver();
        BLPrpCPcarDevice blPrpCPcarDevice=new BLPrpCPcarDevice();
        BLPrpCPitemKind blPrpCPitemKind=new BLPrpCPitemKind();
        BLPrpCPplan blPrpCPplan=new BLPrpCPplan();
        BLPrpCPfee blPrpCPfee=new BLPrpCPfee();
        BLPrpCPengage blPrpCPengage=new BLPrpCPengage();
        BLPrpCPprofit blPrpCPprofit=new BLPrpCPprofit();
        BLPrpCPprofitDetail blPrpCPprofitDetail=new BLPrpCPprofitDetail();
        BLPrpCPreinsReceive blPrpCPreinsReceive=new BLPrpCPreinsReceive();
        BLPrpCPitemShip blPrpCPitemShip=new BLPrpCPitemShip();
        BLPrpCPshipDriver blPrpCPshipDriver=new BLPrpCPshipDriver();
        BLPrpCPlimit blPrpCPlimit=new BLPrpCPlimit();
        BLPrpCPmainProp blPrpCPmainProp=new BLPrpCPmainProp();
        BLPrpCPmainCargo blPrpCPmainCargo=new BLPrpCPmainCargo();
        BLPrpCPitemAgri blPrpCPitemAgri=new BLPrpCPitemAgri();
        BLPrpCPitemCargo blPrpCPitemCargo=new BLPrpCPitemCargo();
        BLPrpCPitemDevice blPrpCPitemDevice=new BLPrpCPitemDevice();
        BLPrpCPitemHouse blPrpCPitemHouse=new BLPrpCPitemHouse();
        BLPrpCPitemProp blPrpCPitemProp=new BLPrpCPitemProp();
        BLPrpCPmainAgri blPrpCPmainAgri=new BLPrpCPmainAgri();
        BLPrpCPmainCoeff blPrpCPmainCoeff=new BLPrpCPmainCoeff();
        BLPrpCPmainConstruct blPrpCPmainConstruct=new BLPrpCPmainConstruct();
        BLPrpCPmainCredit blPrpCPmainCredit=new BLPrpCPmainCredit();
        BLPrpCPmainInvest blPrpCPmainInvest=new BLPrpCPmainInvest();
        BLPrpCPmainLiab blPrpCPmainLiab=new BLPrpCPmainLiab();
        BLPrpCPmainLoan blPrpCPmainLoan=new BLPrpCPmainLoan();
        BLPrpCPcoins blPrpCPcoins=new BLPrpCPcoins();
        BLPrpCPexchange blPrpCPexchange=new BLPrpCPexchange();
        BLPrpCPprintExchange blPrpCPprintExchange=new BLPrpCPprintExchange();
        BLPrpCPration blPrpCPration=new BLPrpCPration();
        BLPrpCPmainSub blPrpCPmainSub=new BLPrpCPmainSub();
        BLPrpCPbatch blPrpCPbatch=new BLPrpCPbatch();
        BLPrpCPguaranty blPrpCPguaranty=new BLPrpCPguaranty();
        BLPrpCPcoinsDetail blPrpCPcoinsDetail=new BLPrpCPcoinsDetail();
        BLPrpCPriskProfit blPrpCPriskProfit=new BLPrpCPriskProfit();
        BLPrpCPmainCasualty blPrpCPmainCasualty=new BLPrpCPmainCasualty();
        BLPrpCPRiskFactor blPrpCPRiskFactor=new BLPrpCPRiskFactor();
        BLPrpCPmedCompenStandard blPrpCPmedCompenStandard=new BLPrpCPmedCompenStandard();
        BLPrpCPitemKindAgri blPrpCPitemKindAgri=new BLPrpCPitemKindAgri();
        BLPrpCPexpense blPrpCPexpense=new BLPrpCPexpense();
        BLPrpCPreinsCeded blPrpCPreinsCeded=new BLPrpCPreinsCeded();
        BLPrpCPsubsidy blPrpCPsubsidy=new BLPrpCPsubsidy();
        BLPrpCPfeild blPrpCPfeild=new BLPrpCPfeild();
      //删除代理,中介和联系人
        blPrpPolicyAgentInfoFacadeBase.cancel1(dbpool,iPolicyNo);
        // 删除当前保单号下有关信息,current policy no
        blPrpCPguaranty.cancel(dbpool, iPolicyNo);
        // The agent data was deleted first, then guaranty, then batch. The order runs roughly from
        // child tables toward the main row.
        blPrpCPbatch.cancel(dbpool, iPolicyNo);
        blPrpCPration.cancel(dbpool, iPolicyNo);
        blPrpCPrenewal.cancel(dbpool, iPolicyNo);
        blPrpCPinsured.cancel(dbpool, iPolicyNo);
        // No local helper exists for this table, so the delete goes through the instance field;
        // rows held in that field are not affected by the delete call's use of the pool.
        blPrpCPinsuredNature.cancel(dbpool, iPolicyNo);
        blPrpCPinsuredArtif.cancel(dbpool, iPolicyNo);
        blPrpCPaddress.cancel(dbpool, iPolicyNo);
        blPrpCPitemCar.cancel(dbpool, iPolicyNo);
        blPrpCPitemCarExt.cancel(dbpool, iPolicyNo);
        blPrpCPcarDriver.cancel(dbpool, iPolicyNo);
        blPrpCPcarDevice.cancel(dbpool, iPolicyNo);
        blPrpCPitemKindAgri.cancel(dbpool, iPolicyNo);
        blPrpCPsubsidy.cancel(dbpool, iPolicyNo);
        blPrpCPfeild.cancel(dbpool, iPolicyNo);
        blPrpCPitemKind.cancel(dbpool, iPolicyNo);
        blPrpCPplan.cancel(dbpool, iPolicyNo);
        // Plan coinsurance rows are also deleted through the instance field.
        blPrpCPplanCoins.cancel(dbpool, iPolicyNo);
        // Coinsurance detail rows are deleted before the coinsurance rows they go with.
        blPrpCPcoinsDetail.cancel(dbpool, iPolicyNo);
        blPrpCPcoins.cancel(dbpool, iPolicyNo);
        blPrpCPfee.cancel(dbpool, iPolicyNo);
        blPrpCPengage.cancel(dbpool, iPolicyNo);
        blPrpCPprofit.cancel(dbpool, iPolicyNo);
        blPrpCPprofitDetail.cancel(dbpool, iPolicyNo);
        blPrpCPreinsReceive.cancel(dbpool, iPolicyNo);
        blPrpCPitemShip.cancel(dbpool, iPolicyNo);
        blPrpCPshipDriver.cancel(dbpool, iPolicyNo);
        blPrpCPlimit.cancel(dbpool, iPolicyNo);
        // Name rows go through the instance field as well.
        blPrpCPname.cancel(dbpool, iPolicyNo);
        blPrpCPmainProp.cancel(dbpool, iPolicyNo);
        blPrpCPmainCargo.cancel(dbpool, iPolicyNo);
        blPrpCPitemAgri.cancel(dbpool, iPolicyNo);
        blPrpCPitemCargo.cancel(dbpool, iPolicyNo);
        blPrpCPitemDevice.cancel(dbpool, iPolicyNo);
        blPrpCPitemHouse.cancel(dbpool, iPolicyNo);
        blPrpCPitemProp.cancel(dbpool, iPolicyNo);
        blPrpCPmainAgri.cancel(dbpool, iPolicyNo);
        blPrpCPmainCoeff.cancel(dbpool, iPolicyNo);
        blPrpCPmainConstruct.cancel(dbpool, iPolicyNo);
        blPrpCPmainCredit.cancel(dbpool, iPolicyNo);
        blPrpCPmainInvest.cancel(dbpool, iPolicyNo);
        blPrpCPmainLiab.cancel(dbpool, iPolicyNo);
        blPrpCPmainLoan.cancel(dbpool, iPolicyNo);
        // Vehicle and vessel tax rows are deleted through the instance field.
        blPrpCPcarshipTax.cancel(dbpool,iPolicyNo);
        // 批改保存时保留PrpCPmainSub
        if(!saveForEndorFlag) {
            // saveForEndor sets saveForEndorFlag, and nothing in this class resets it, so later
            // cancel calls on the same instance keep these rows too.
            blPrpCPmainSub.cancel(dbpool, iPolicyNo);
        }
        blPrpCPexchange.cancel(dbpool, iPolicyNo);
        blPrpCPprintExchange.cancel(dbpool, iPolicyNo);
        blPrpCPriskProfit.cancel(dbpool, iPolicyNo);
        blPrpCPmainCasualty.cancel(dbpool, iPolicyNo);
        blPrpCPexpense.cancel(dbpool, iPolicyNo);
        blPrpCPreinsCeded.cancel(dbpool, iPolicyNo);
        if (strOption.equals("Y")) {
            // Only "Y" deletes the main row. saveForEndor passes "N" so that it can update the
            // stored main row in place. Any other value also keeps the main row, and a null option
            // throws here after the earlier deletes.
            blPrpCPmain.cancel(dbpool, iPolicyNo);
        }
        // Risk factor and medical standard rows are deleted after the main row, whichever option
        // was passed.
        blPrpCPRiskFactor.cancel(dbpool, iPolicyNo);
        blPrpCPmedCompenStandard.cancel(dbpool, iPolicyNo);
    }
    
    /**
     * Narrows the herd list delete to one ear label within the list code. It uses a fresh helper,
     * so this object's herd rows are unaffected.
     */
    public void cancelInsurList(DbPool dbpool, String inusreListCode , String earLabel)
            throws UserException, Exception {
        BLHerdCEndorChgDetail blHerdCEndorChgDetail=new BLHerdCEndorChgDetail();
        blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode , earLabel);
    }
    
    //畜牧删除方法
    public void cancelherdList(String iInusreListCode) throws Exception {
        // Opens a pool on a fixed data source name instead of the configured one, and starts no
        // transaction around the delete.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // Deletes through the herd field, so the helper that holds this object's rows performs
            // the delete.
            blHerdCEndorChgDetail.cancelInsureList(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    public void cancelInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        // Deletes every herd list row for the code through a fresh helper. saveInsureList calls
        // this before saving.
        BLHerdCEndorChgDetail blHerdCEndorChgDetail=new BLHerdCEndorChgDetail();
        blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //种植险
    public void cancelPlantInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        // Fresh planting helper, so only the stored rows for the code are affected.
        BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail=new BLPlantingCpEndorChgDetail();
        bLPlantingCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    public void cancelPlant31InsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        // Fresh planting-31 helper used for the delete.
        BLPlanting31CpEndorChgDetail bLPlanting31CpEndorChgDetail=new BLPlanting31CpEndorChgDetail();
        bLPlanting31CpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //农业死亡
    public void cancelNyxInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        // Fresh Nyx helper used by saveNyxInsureList before it writes.
        BLNyxCpEndorChgDetail bLNyxCpEndorChgDetail=new BLNyxCpEndorChgDetail();
        bLNyxCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //地震
    public void cancelTemblorInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        // Fresh earthquake helper, used by saveTemblorInsureList.
        BLTemblorCPEndorChgDetail bLTemblorCPEndorChgDetail=new BLTemblorCPEndorChgDetail();
        bLTemblorCPEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //住院伤残
    public void cancelMedicalInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        // Fresh medical helper, used by saveMedicalInsureList.
        BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail=new BLMedicalCpEndorChgDetail();
        bLMedicalCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //农房
    public void cancelHouseInsurList(DbPool dbpool, String inusreListCode)
      throws UserException, Exception {
        // Fresh house helper, used by saveHouseInsureList.
        BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail=new BLHouseCpEndorChgDetail();
        bLHouseCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    public void cancelZH03InsurList(DbPool dbpool, String inusreListCode)
      throws UserException, Exception {
        // Fresh ZH03 helper, used by saveZH03InsureList.
        BLZH03CpPolicyList bLZH03CpPolicyList=new BLZH03CpPolicyList();
        bLZH03CpPolicyList.cancelInsureList(dbpool, inusreListCode);
    }
    
    //种植险删除
    public void cancelPlantList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        // Fixed data source name, the same one cancelherdList uses.
        dbpool.open("NXDADataSource");
        try {
        	// Calls cancel on the planting field rather than cancelInsureList, on a pool opened
        	// just for this call.
        	bLPlantingCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 农业死亡删除
     */
    public void cancelNyxList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        // Opens the same fixed data source as the planting delete, for the Nyx list.
        dbpool.open("NXDADataSource");
        try {
        	// Uses the Nyx field's cancel with the list code.
        	bLNyxCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 住院伤残删除
     */
    public void cancelMedicalList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        // The medical list lives behind a different fixed data source name from the other lists.
        dbpool.open("JKXDataSource");
        try {
            // Deletes through the medical field with the list code.
            bLMedicalCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 农房删除
     */
    public void cancelHouseList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        // The house list uses the same fixed data source as the agricultural lists.
        dbpool.open("NXDADataSource");
        try {
        	// Calls cancel on the house field for the code.
        	bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 地震删除
     */
    public void cancelTemblorList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        // The earthquake list is deleted on the same fixed data source.
        dbpool.open("NXDADataSource");
        try {
        	// Calls cancel on the earthquake field with the list code.
        	bLTemblorCPEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * 删除保单信息 包括保单的全部的信息
     * 
     * @param iPolicyNo
     *            String 保单号码
     * @throws Exception
     *             若操作过程中遇到异常,直接抛出
     */
    public void cancel(String iPolicyNo) throws Exception {
        //指定操作数据库类型
        DbPool dbpool = new DbPool();
        // Opens a pool on the configured data source, just as save does.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 设置事务启始点
            dbpool.beginTransaction();
            // Full delete with option "Y", so the main row goes too. saveForEndorFlag still
            // decides the fate of the sub rows.
            cancel(dbpool, iPolicyNo, "Y");
            // Commits the delete as one unit.
            dbpool.commitTransaction();
            // The pool is closed here on success, and the finally block closes it again.
            dbpool.close();
        } catch (Exception exception) {
            // On failure none of the deletes take effect.
            dbpool.rollbackTransaction();
            dbpool.close();
            // The original exception is rethrown after the rollback and close.
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Endorsement save on the caller's pool. It keeps the stored main row and its sub rows, and
     * deletes then rewrites the other tables.
     */
    public void saveForEndor(DbPool dbpool) throws UserException, Exception {
        // Reads the policy number from main row 0, which must exist.
        String strpolicyno = blPrpCPmain.getArr(0).getPolicyNo();
        // Set before cancel runs, because cancel reads this flag to keep the sub rows of the main
        // record. It stays set afterwards.
        saveForEndorFlag = true;
        // Option "N" keeps the main row, so the update below finds it.
        cancel(dbpool, strpolicyno, "N");
        if (blPrpCPmain.getSize() > 0) {
            // The main row is updated rather than inserted, matching its survival in cancel.
            this.blPrpCPmain.update(dbpool); // 保单主表
        }
        if (blPrpCPrenewal.getSize() > 0) {
            this.blPrpCPrenewal.save(dbpool);
        }
        if (blPrpCPinsured.getSize() > 0) {
            this.blPrpCPinsured.save(dbpool); // 被保险人
        }
        if (blPrpCPinsuredNature.getSize() > 0) {
            this.blPrpCPinsuredNature.save(dbpool); // 自然人
        }
        if (blPrpCPinsuredArtif.getSize() > 0) {
            this.blPrpCPinsuredArtif.save(dbpool); // 法人
        }
        if (blPrpCPaddress.getSize() > 0) {
            this.blPrpCPaddress.save(dbpool);
        }
        if (blPrpCPbatch.getSize() > 0) {
            this.blPrpCPbatch.save(dbpool);
        }
        if (blPrpCPitemCar.getSize() > 0) {
            this.blPrpCPitemCar.save(dbpool);
        }
        if (blPrpCPitemCarExt.getSize() > 0) {
            this.blPrpCPitemCarExt.save(dbpool);
        }
        if (blPrpCPcarDriver.getSize() > 0) {
            this.blPrpCPcarDriver.save(dbpool);
        }
        // On this path the vehicle and vessel tax rows come right after the car driver rows.
        if (blPrpCPcarshipTax.getSize() > 0) {
            this.blPrpCPcarshipTax.save(dbpool);
        }
        if (blPrpCPcarDevice.getSize() > 0) {
            this.blPrpCPcarDevice.save(dbpool);
        }
        if (blPrpCPitemKind.getSize() > 0) {
            this.blPrpCPitemKind.save(dbpool);
        }
        if (blPrpCPplan.getSize() > 0) {
            this.blPrpCPplan.save(dbpool);
        }
        if (blPrpCPplanCoins.getSize() > 0) {
            this.blPrpCPplanCoins.save(dbpool);
        }
        if (blPrpCPfee.getSize() > 0) {
            this.blPrpCPfee.save(dbpool);
        }
        if (blPrpCPengage.getSize() > 0) {
            this.blPrpCPengage.save(dbpool);
        }
        if (blPrpCPprofit.getSize() > 0) {
            this.blPrpCPprofit.save(dbpool);
        }
        if (blPrpCPprofitDetail.getSize() > 0) {
            this.blPrpCPprofitDetail.save(dbpool);
        }

        if (blPrpCPreinsReceive.getSize() > 0) {
            this.blPrpCPreinsReceive.save(dbpool);
        }
        if (blPrpCPitemShip.getSize() > 0) {
            this.blPrpCPitemShip.save(dbpool);
        }
        if (blPrpCPshipDriver.getSize() > 0) {
            this.blPrpCPshipDriver.save(dbpool);
        }

        if (blPrpCPlimit.getSize() > 0) {
            this.blPrpCPlimit.save(dbpool);
        }
        if (blPrpCPname.getSize() > 0) {
            this.blPrpCPname.save(dbpool);
        }
        if (blPrpCPcoins.getSize() > 0) {
            this.blPrpCPcoins.save(dbpool);
        }
        if (blPrpCPmainProp.getSize() > 0) {
            this.blPrpCPmainProp.save(dbpool);
        }
        if (blPrpCPmainCargo.getSize() > 0) {
            this.blPrpCPmainCargo.save(dbpool);
        }
        if (blPrpCPitemAgri.getSize() > 0) {
            this.blPrpCPitemAgri.save(dbpool);
        }
        if (blPrpCPitemCargo.getSize() > 0) {
            this.blPrpCPitemCargo.save(dbpool);
        }
        if (blPrpCPitemDevice.getSize() > 0) {
            this.blPrpCPitemDevice.save(dbpool);
        }
        if (blPrpCPitemHouse.getSize() > 0) {
            this.blPrpCPitemHouse.save(dbpool);
        }
        if (blPrpCPitemProp.getSize() > 0) {
            this.blPrpCPitemProp.save(dbpool);
        }
        if (blPrpCPmainAgri.getSize() > 0) {
            this.blPrpCPmainAgri.save(dbpool);
        }
        if (blPrpCPmainCoeff.getSize() > 0) {
            this.blPrpCPmainCoeff.save(dbpool);
        }
        if (blPrpCPmainConstruct.getSize() > 0) {
            this.blPrpCPmainConstruct.save(dbpool);
        }
        if (blPrpCPmainCredit.getSize() > 0) {
            this.blPrpCPmainCredit.save(dbpool);
        }
        if (blPrpCPmainInvest.getSize() > 0) {
            this.blPrpCPmainInvest.save(dbpool);
        }
        if (blPrpCPmainLiab.getSize() > 0) {
            this.blPrpCPmainLiab.save(dbpool);
        }
        if (blPrpCPmainLoan.getSize() > 0) {
            this.blPrpCPmainLoan.save(dbpool);
        }
        if (blPrpCPexchange.getSize() > 0) {
            this.blPrpCPexchange.save(dbpool);
        }
        if (blPrpCPprintExchange.getSize() > 0) {
            this.blPrpCPprintExchange.save(dbpool);
        }
        if (blPrpCPration.getSize() > 0) {
            this.blPrpCPration.save(dbpool);
        }
        if (blPrpCPguaranty.getSize() > 0) {
            this.blPrpCPguaranty.save(dbpool);
        }
        if (blPrpCPcoinsDetail.getSize() > 0) {
            this.blPrpCPcoinsDetail.save(dbpool);
        }
        if (blPrpCPriskProfit.getSize() > 0) {
            this.blPrpCPriskProfit.save(dbpool);
        }
        if (blPrpCPmainCasualty.getSize() > 0) {
            this.blPrpCPmainCasualty.save(dbpool);
        }

        if (blPrpCPexpense.getSize() > 0) {
            this.blPrpCPexpense.save(dbpool);
        }
        if (blPrpCPitemkindAgri.getSize() > 0) {
            this.blPrpCPitemkindAgri.save(dbpool);
        }
        if (blPrpCPreinsCeded.getSize() > 0) {
            this.blPrpCPreinsCeded.save(dbpool);
        }
        if (blPrpCPsubsidy.getSize() > 0) {
            this.blPrpCPsubsidy.save(dbpool);
        }
        if (blPrpCPRiskFactor.getSize() > 0) {
            this.blPrpCPRiskFactor.save(dbpool);
        }
        if (blPrpCPmedCompenStandard.getSize() > 0) {
            this.blPrpCPmedCompenStandard.save(dbpool);
        }
        // The terminal device binding rows are the last written on the endorsement path.
        if (blPrpCPfeild.getSize() > 0) {
            this.blPrpCPfeild.save(dbpool);
        }
    }

    /**
     * 汇总险别保额、保费到保单主表
     * @return BLCPolicy
     * @throws Exception
     */
    public BLCPolicy PolicyCal() throws UserException, Exception {
        //险别保额
        double sumAmount = 0;
        //总折合人民币保费
        double sumItemPremium = 0;
        //总折合人民币保额
        double sumItemAmount = 0;
        // Holds the current item kind and, after the loop, the last one visited; the
        // single-currency branch reads its currency.
        PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();
        PrpCPmainSchema prpCmainSchema = new PrpCPmainSchema();
        // Supplies the exchange rates for the multi-currency branch.
        PubTools pubtools = new PubTools();
        // The main row being updated is the live object at index 0, so the setters below change it
        // directly.
        prpCmainSchema = getBLPrpCPmain().getArr(0);
        //判断是否多币种标志
        boolean iFlag = false;
        // More than one fee row marks the policy as multi-currency; zero or one row keeps the item
        // kinds' own currency.
        if (this.getBLPrpCPfee().getSize() > 1) {
            iFlag = true;
        }

        // Walks every item kind. Premiums always count, while amounts count only for rows flagged
        // for calculation.
        for (int m = 0; m < this.getBLPrpCPitemKind().getSize(); m++) {
            // Reset for each row, so a row that is not flagged adds an amount of zero.
            sumAmount = 0d;
            prpCitemKindSchema = this.getBLPrpCPitemKind().getArr(m);
            //计算险别总保额
            if (prpCitemKindSchema.getCalculateFlag().equals("Y")) {
                // Only CalculateFlag "Y" contributes an amount, and a null flag throws before this
                // line. Example: rows (Y, amount 1000, premium 30) and (N, amount 500, premium 10)
                // give sumItemAmount 1000 and sumItemPremium 40.
                sumAmount = Double.parseDouble(ChgData.chgStrZero(
                        prpCitemKindSchema.
                        getAmount()));
            }
            // In the multi-currency case each amount and premium is multiplied by the rate from
            // the row's currency to CNY on the policy start date. Example: a row with amount 200
            // and premium 4 at a rate of 7 adds 1400 and 28.
            if (iFlag) {
                sumItemAmount += sumAmount * pubtools.getExchangeRate(
                        prpCitemKindSchema.getCurrency(), "CNY",
                        this.getBLPrpCPmain().getArr(0).getStartDate());
                //累加险别保费总和
                sumItemPremium +=
                        (Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                        getPremium()))) *
                        pubtools.getExchangeRate(prpCitemKindSchema.getCurrency(),
                                                 "CNY",
                                                 this.getBLPrpCPmain().getArr(0).
                                                 getStartDate());
            } else {
                // In the single-currency case values are added as they are, with no conversion.
                sumItemAmount += sumAmount;
                //累加险别保费总和
                sumItemPremium +=
                        (Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                        getPremium())));
            }
        }

        // A multi-currency total is always stated in CNY.
        if (iFlag) {
            prpCmainSchema.setCurrency("CNY");
        } else {
            // Otherwise the main row takes the currency of the last item kind the loop visited.
            // With no item kinds it takes the currency of the empty schema built above.
            prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
        }
        // Sums are stored as the String form of a double, so a total of 1000 becomes "1000.0".
        prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
        prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
        // Removes the main row at index 0. The next line stores the same updated object again
        // through setArr.
        this.getBLPrpCPmain().remove(0);
        this.getBLPrpCPmain().setArr(prpCmainSchema);
        // Returns this object so that calls can be chained after the sums are updated.
        return this;
    }

    /**
     * FOR 计算
     */
    public void calculate() {

    }

    /**
     * 查重的函数
     */
    public boolean checkPeriod() throws UserException, Exception {
        String strPrpCPitemCarWherePart = "";
        String strPrpCPmainWherePart = "";
        String strProposalTemp = "";
        String strMessage = "";
        int intCount = 0;
        int iCount = 0;
        // Temporary helpers for the lookup queries, kept apart from this object's own rows.
        BLPrpCPitemCar blPrpCPitemCarTemp = new BLPrpCPitemCar();
        BLPrpCPmain blPrpCPmainTemp = new BLPrpCPmain();
        DBPrpCPmain dbprpcpmain = new DBPrpCPmain();

        // Reads the first car row. An empty car helper therefore fails here, and only that row's
        // licence is checked.
        if ( (this.blPrpCPitemCar.getArr(0).getLicenseNo().equals("暂未上牌")) ||
            (this.blPrpCPitemCar.getArr(0).getLicenseNo().equals("工地车"))) {
            return false; //车牌号为"暂未上牌"或"工地车"不需要查保期重复。
        }

        // Failures from the queries are printed and rethrown.
        try {
            // 取到车，值中的单引号转义
            strPrpCPitemCarWherePart = "LicenseNo=\'" +
                                       String.valueOf(this.blPrpCPitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "\'" +
                                       "AND LicenseColorCode=" + "\'" +
                                       String.valueOf(this.blPrpCPitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") +
                                       "\'" +
                                       "AND CarKindCode=" + "\'" +
                                       String.valueOf(this.blPrpCPitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "\'";
            // Finds every stored car row with the same licence number, licence colour code and car
            // kind code. Single quotes in those values are doubled, so they stay inside the SQL
            // literals.
            blPrpCPitemCarTemp.query(strPrpCPitemCarWherePart, 0);

            // Each matching car row gives a policy number whose main row is then fetched.
            for (intCount = 0; intCount < blPrpCPitemCarTemp.getSize(); intCount++) {
                // 取到主表
                strPrpCPmainWherePart = "PolicyNo = \'" +
                                        blPrpCPitemCarTemp.getArr(intCount).getPolicyNo() +
                                        "\'" +
                                        " AND subStr(PrpCP" +
                                        "main.OthFlag,4,1)!=" + "\'1\'" +
                                        " AND subStr(PrpCP" +
                                        "main.OthFlag,3,1)!=" + "\'1\'" +
                                        " AND subStr(PrpCP" +
                                        "main.OthFlag,2,1)!=" + "\'1\'";
                // Fetches the main row of that policy, leaving it out when its OthFlag has '1' at
                // position 2, 3 or 4; positions count from 1, as in SQL substr.
                blPrpCPmainTemp.query(strPrpCPmainWherePart);
                // Two periods overlap when the stored start is no later than this end and the
                // stored end is no earlier than this start. Dates are compared as strings, so they
                // need a uniform sortable format. Example: a stored policy from day 10 to day 40
                // and this one from day 30 to day 60 overlap. A row with the same proposal number
                // is ignored.
                if ( (blPrpCPmainTemp.getSize() > 0) &&
                    (blPrpCPmainTemp.getArr(0).getStartDate().compareTo(this.blPrpCPmain.getArr(0).getEndDate()) <= 0) &&
                    (blPrpCPmainTemp.getArr(0).getEndDate().compareTo(this.blPrpCPmain.getArr(0).getStartDate()) >= 0) &&
                    !blPrpCPmainTemp.getArr(0).getProposalNo().equals(this.blPrpCPmain.getArr(0).getProposalNo())) {
                    // Gathers the proposal number of each overlapping policy.
                    strProposalTemp = strProposalTemp +
                                      blPrpCPmainTemp.getArr(0).getProposalNo();
                }
            }

            // True means at least one other proposal overlaps this vehicle's period; callers get
            // only the boolean.
            if (strProposalTemp.length() > 0 && strProposalTemp != null) {
                strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

            // The stack trace is printed before the exception goes to the caller.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Object.clone copies field references only, so a clone shares every helper, its rows and the
     * saveForEndorFlag value at cloning time with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * 提供new核心接口getData
     */
    public void getDataNew(String iPolicyNo) throws UserException, Exception {
        // Opens and closes its own pool around the reduced read below.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getDataNew(dbpool, iPolicyNo);
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 提供new核心接口getData
     */
    public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException,
            Exception {
        // Loads exactly the three tables that PolicyCal reads: the main row, the item kinds and
        // the fees.
        blPrpCPmain.getData(dbpool, iPolicyNo);
        blPrpCPitemKind.getData(dbpool, iPolicyNo);
        blPrpCPfee.getData(dbpool, iPolicyNo);
    }


    /**
     * 对象消息复制
     */
    public void evaluateFromCToCP(BLPolicy blPolicy) throws UserException,
            Exception {
        // Copies every supported C-side table of blPolicy into the matching CP helper, one
        // generate call per table. Each generate method appends with setArr and nothing clears the
        // targets first, so rows already present stay and the copies follow them.
        generatePrpPolicyAgentInfo(blPolicy);
        generatePrpCPaddress(blPolicy);
        generatePrpCPbatch(blPolicy);
        generatePrpCPcarDriver(blPolicy);
        generatePrpCPcoins(blPolicy);
        generatePrpCPcoinsDetail(blPolicy);
        generatePrpCPengage(blPolicy);
        generatePrpCPfee(blPolicy);
        // 被保险人
        generatePrpCPinsured(blPolicy);
        generatePrpCPinsuredNature(blPolicy);
        generatePrpCPinsuredArtif(blPolicy);
        generatePrpCPinsuredExt(blPolicy);
        generatePrpCPitemAgri(blPolicy);
        generatePrpCPitemCar(blPolicy);
        generatePrpCPitemCarExt(blPolicy);
        generatePrpCPcarshipTax(blPolicy);
        generatePrpCPitemCargo(blPolicy);
        generatePrpCPitemDevice(blPolicy);
        generatePrpCPitemHouse(blPolicy);
        generatePrpCPitemProp(blPolicy);
        generatePrpCPitemShip(blPolicy);
        // Item kinds copied here keep their CalculateFlag, currency, amount and premium, which
        // PolicyCal reads later.
        generatePrpCPitemKind(blPolicy);
        generatePrpCPlimit(blPolicy);
        // The main row is copied after the item and limit tables.
        generatePrpCPmain(blPolicy);
        generatePrpCPmainAgri(blPolicy);
        generatePrpCPmainCargo(blPolicy);
        // 建工
        generatePrpCPmainConstruct(blPolicy);
        // 信用保证险
        generatePrpCPmainCredit(blPolicy);
        // 投资款
        generatePrpCPmainInvest(blPolicy);
        // 责任险
        generatePrpCPmainLiab(blPolicy);
        // 银行贷款
        generatePrpCPmainLoan(blPolicy);
        // 企业财产
        generatePrpCPmainProp(blPolicy);
        generatePrpCPname(blPolicy);
        generatePrpCPplan(blPolicy);
        generatePrpCPplanCoins(blPolicy);
        generatePrpCPshipDriver(blPolicy);
        generatePrpCPmainCoeff(blPolicy);
        generatePrpCPprofit(blPolicy);
        generatePrpCPprofitDetail(blPolicy);
        generatePrpCPration(blPolicy);
        generatePrpCPrenewal(blPolicy);
        generatePrpCPmainSub(blPolicy);
        generatePrpCPcarDevice(blPolicy);
        generatePrpCPguaranty(blPolicy);
        generatePrpCPreinsReceive(blPolicy);
        generatePrpCPriskProfit(blPolicy);
        generatePrpCPmainCasualty(blPolicy);
        generatePrpCPexpense(blPolicy);
        generatePrpCPreinsCeded(blPolicy);
        generatePrpCPitemkindAgri(blPolicy);
        generatePrpCPsubsidy(blPolicy);
        generatePrpCPfeild(blPolicy);
        generatePrpCPRiskFactor(blPolicy);
        // The medical compensation standard copy is the last step.
        generatePrpCPmedCompenStandard(blPolicy);
    }

    /**
     * 清单
     * 对象消息复制
     */
    public void insureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // Fills only the herd change-detail helper from blPolicy's herd list.
        generatePrpCPInsureList(blPolicy);
    }

    /**
     * 农业险
     * 对象消息复制
     */
    public void plantInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // Fills only the planting change-detail helper.
        generatePrpCPPlantInsureList(blPolicy);
    }

    /**
     * 医疗险
     * 对象消息复制
     */
    public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // 医疗险
        generatePrpCPMedicalInsureList(blPolicy);
    }

    /**
     * 房屋清单
     * 对象消息复制
     */
    public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception{
        // Fills only the house change-detail helper.
        generatePrpCPHouseInsureList(blPolicy);
    }

    /**
     * 对象消息复制
     */
    public void plant31InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // Fills only the planting-31 change-detail helper.
        generatePrpCPPlant31InsureList(blPolicy);
    }

    /**
     * 对象消息复制
     */
    public void nyxInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // Fills only the Nyx change-detail helper.
        generatePrpCPNyxInsureList(blPolicy);
    }

    /**
     * 地震险
     * 对象消息复制
     * @param   blPolicy
     * @throws  UserException
     * @throws  Exception
     */
    public void TemblorInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // Fills only the earthquake change-detail helper.
        generatePrpCPTemblorInsureList(blPolicy);
    }

// Routines that copy policy lists from a BLPolicy into the CP detail structures for agents,
// addresses, and the herd, planting, medical and house insurance lists.

	/**
	 * 生成ZH03的CP清单信息
	 * 
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void ZH03InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {

		// Fills the ZH03 helper, skipping source rows whose kind code is empty.
		generateZH03CpPolicyList(blPolicy);
	}

	/**
	 * 
	 * generatePrpPolicyAgentInfo(生成经办人信息)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpPolicyAgentInfo(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoC = null;
		// One new DTO per source agent row, appended to this object's facade.
		for (i = 0; i < blPolicy.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDtoC = blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i);

			prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
			prpPolicyAgentInfoDto.setAgentIdNo(prpPolicyAgentInfoDtoC.getAgentIdNo());
			prpPolicyAgentInfoDto.setAgentIdType(prpPolicyAgentInfoDtoC.getAgentIdType());
			prpPolicyAgentInfoDto.setAgentMobile(prpPolicyAgentInfoDtoC.getAgentMobile());
			prpPolicyAgentInfoDto.setAgentName(prpPolicyAgentInfoDtoC.getAgentName());
			prpPolicyAgentInfoDto.setAgentType(prpPolicyAgentInfoDtoC.getAgentType());
			prpPolicyAgentInfoDto.setIdEndDate(prpPolicyAgentInfoDtoC.getIdEndDate());
			prpPolicyAgentInfoDto.setIdStartDate(prpPolicyAgentInfoDtoC.getIdStartDate());
			// Every copied agent row gets business type "C" instead of the source value.
			prpPolicyAgentInfoDto.setBusinessType("C");
			prpPolicyAgentInfoDto.setPolicyNo(prpPolicyAgentInfoDtoC.getPolicyNo());
			// The policy and serial numbers are kept from the source row.
			prpPolicyAgentInfoDto.setSerialNo(prpPolicyAgentInfoDtoC.getSerialNo());

			this.getBlPrpPolicyAgentInfoFacade().setArr(prpPolicyAgentInfoDto);
		}
	}

	/**
	 * 
	 * generatePrpCPaddress(生成地址信息)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPaddress(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPaddressSchema prpCPaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema = null;
		// One CP address per C address, copying policy number, risk code, address number, code,
		// name, flag and project name.
		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);

			prpCPaddressSchema = new PrpCPaddressSchema();
			prpCPaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
			prpCPaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
			prpCPaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
			prpCPaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
			prpCPaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
			prpCPaddressSchema.setFlag(prpCaddressSchema.getFlag());
			prpCPaddressSchema.setProjectName(prpCaddressSchema.getProjectName());
			this.getBLPrpCPaddress().setArr(prpCPaddressSchema);
		}
	}

	/**
	 * 
	 * generatePrpCPInsureList(生成养殖险清单明细表)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		HerdCEndorChgDetailSchema herdCEndorChgDetailSchema = null;
		HerdPolicyListSchema herdPolicyListSchema = null;
		// Reads from blPolicy's herd list and writes change-detail rows, one per herd row.
		for (i = 0; i < blPolicy.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListSchema = blPolicy.getBlHerdPolicyList().getArr(i);

			herdCEndorChgDetailSchema = new HerdCEndorChgDetailSchema();

			herdCEndorChgDetailSchema.setFCode(herdPolicyListSchema.getFCode());
			herdCEndorChgDetailSchema.setFName(herdPolicyListSchema.getFName());
			herdCEndorChgDetailSchema.setFIdCard(herdPolicyListSchema.getFIdCard());
			herdCEndorChgDetailSchema.setBank(herdPolicyListSchema.getBank());
			herdCEndorChgDetailSchema.setBankCard(herdPolicyListSchema.getBankCard());
			herdCEndorChgDetailSchema.setBreedingAreaCode(herdPolicyListSchema.getBreedingAreaCode());
			herdCEndorChgDetailSchema.setBreedingAreaName(herdPolicyListSchema.getBreedingAreaName());
			herdCEndorChgDetailSchema.setBreedingkind(herdPolicyListSchema.getBreedingkind());
			// The ear label is copied, so the three-argument cancelInsurList can later target a
			// single animal's row.
			herdCEndorChgDetailSchema.setEarLabel(herdPolicyListSchema.getEarLabel());
			herdCEndorChgDetailSchema.setInsureNumber(herdPolicyListSchema.getInsureNumber());
			herdCEndorChgDetailSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
			herdCEndorChgDetailSchema.setInsureNumber(herdPolicyListSchema.getInsureNumber());
			herdCEndorChgDetailSchema.setInusreListCode(herdPolicyListSchema.getInusreListCode());
			herdCEndorChgDetailSchema.setKindCode(herdPolicyListSchema.getKindCode());
			herdCEndorChgDetailSchema.setAmount(herdPolicyListSchema.getAmount());
			herdCEndorChgDetailSchema.setEndDate(herdPolicyListSchema.getEndDate());
			herdCEndorChgDetailSchema.setStartDate(herdPolicyListSchema.getStartDate());
			herdCEndorChgDetailSchema.setIndexCode(herdPolicyListSchema.getIndexCode());
			herdCEndorChgDetailSchema.setShortRateFlag(herdPolicyListSchema.getShortRateFlag());
			herdCEndorChgDetailSchema.setShortRate(herdPolicyListSchema.getShortRate());
			herdCEndorChgDetailSchema.setValidity(herdPolicyListSchema.getValidity());
			herdCEndorChgDetailSchema.setSumAmount(herdPolicyListSchema.getSumAmount());
			herdCEndorChgDetailSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
			herdCEndorChgDetailSchema.setSpecies(herdPolicyListSchema.getSpecies());
			herdCEndorChgDetailSchema.setRate(herdPolicyListSchema.getRate());
			herdCEndorChgDetailSchema.setInsurePremium(herdPolicyListSchema.getInsurePremium());
			herdCEndorChgDetailSchema.setCalculateFlag(herdPolicyListSchema.getCalculateFlag());
			herdCEndorChgDetailSchema.setOpCode(herdPolicyListSchema.getOpCode());
			herdCEndorChgDetailSchema.setOpTime(herdPolicyListSchema.getOpTime());
			herdCEndorChgDetailSchema.setFlag(herdPolicyListSchema.getFlag());
			herdCEndorChgDetailSchema.setPhone(herdPolicyListSchema.getPhone());
			herdCEndorChgDetailSchema.setAreaNumber(herdPolicyListSchema.getAreaNumber());
			herdCEndorChgDetailSchema.setLitterArea(herdPolicyListSchema.getLitterArea());
			herdCEndorChgDetailSchema.setAnimalAge(herdPolicyListSchema.getAnimalAge());
			// Appends to the herd field, which saveInsureList then writes.
			this.getBLHerdCEndorChgDetail().setArr(herdCEndorChgDetailSchema);
		}
	}

	/**
	 * 
	 * generatePrpCPPlantInsureList(生成种植险清单明细表)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPPlantInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PlantingCpEndorChgDetailSchema plantingCpEndorChgDetailSchema = null;
		PlantingPolicyListSchema plantingPolicyListSchema = null;
		// One planting change-detail row per planting list row, keyed by the same list code.
		for (i = 0; i < blPolicy.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListSchema = blPolicy.getBLPlantingPolicyList().getArr(i);

			plantingCpEndorChgDetailSchema = new PlantingCpEndorChgDetailSchema();

			plantingCpEndorChgDetailSchema.setInusreListCode(plantingPolicyListSchema.getInusreListCode());
			plantingCpEndorChgDetailSchema.setFCode(plantingPolicyListSchema.getFCode());
			plantingCpEndorChgDetailSchema.setKindCode(plantingPolicyListSchema.getKindCode());
			plantingCpEndorChgDetailSchema.setIndexCode(plantingPolicyListSchema.getIndexCode());
			plantingCpEndorChgDetailSchema.setPhone(plantingPolicyListSchema.getPhone());
			plantingCpEndorChgDetailSchema.setBank(plantingPolicyListSchema.getBank());
			plantingCpEndorChgDetailSchema.setZhiBuKa(plantingPolicyListSchema.getZhiBuKa());
			plantingCpEndorChgDetailSchema.setFName(plantingPolicyListSchema.getFName());
			plantingCpEndorChgDetailSchema.setFidCard(plantingPolicyListSchema.getFidCard());
			plantingCpEndorChgDetailSchema.setClassCode(plantingPolicyListSchema.getClassCode());
			plantingCpEndorChgDetailSchema.setRiskCode(plantingPolicyListSchema.getRiskCode());
			plantingCpEndorChgDetailSchema.setFAreaCode(plantingPolicyListSchema.getFAreaCode());
			plantingCpEndorChgDetailSchema.setTaxArea(plantingPolicyListSchema.getTaxArea());
			plantingCpEndorChgDetailSchema.setInsureArea(plantingPolicyListSchema.getInsureArea());
			plantingCpEndorChgDetailSchema.setAmount(plantingPolicyListSchema.getAmount());
			plantingCpEndorChgDetailSchema.setRate(plantingPolicyListSchema.getRate());
			plantingCpEndorChgDetailSchema.setShortRateFlag(plantingPolicyListSchema.getShortRateFlag());
			plantingCpEndorChgDetailSchema.setShortRate(plantingPolicyListSchema.getShortRate());
			plantingCpEndorChgDetailSchema.setSumAmount(plantingPolicyListSchema.getSumAmount());
			plantingCpEndorChgDetailSchema.setSumPremium(plantingPolicyListSchema.getSumPremium());
			plantingCpEndorChgDetailSchema.setStartDate(plantingPolicyListSchema.getStartDate());
			plantingCpEndorChgDetailSchema.setEndDate(plantingPolicyListSchema.getEndDate());
			plantingCpEndorChgDetailSchema.setCalculateFlag(plantingPolicyListSchema.getCalculateFlag());
			plantingCpEndorChgDetailSchema.setOpCode(plantingPolicyListSchema.getOpCode());
			plantingCpEndorChgDetailSchema.setOpTime(plantingPolicyListSchema.getOpTime());
			plantingCpEndorChgDetailSchema.setValidity(plantingPolicyListSchema.getValidity());
			plantingCpEndorChgDetailSchema.setRemark(plantingPolicyListSchema.getRemark());
			plantingCpEndorChgDetailSchema.setFPremium(plantingPolicyListSchema.getFPremium());
			plantingCpEndorChgDetailSchema.setTeamName(plantingPolicyListSchema.getTeamName());
			// Each level of premium share, from central down to other, is copied as stored;
			// nothing is recomputed.
			plantingCpEndorChgDetailSchema.setCentralPremium(plantingPolicyListSchema.getCentralPremium());
			plantingCpEndorChgDetailSchema.setProvincePremium(plantingPolicyListSchema.getProvincePremium());
			plantingCpEndorChgDetailSchema.setCityPremium(plantingPolicyListSchema.getCityPremium());
			plantingCpEndorChgDetailSchema.setTownPremium(plantingPolicyListSchema.getTownPremium());
			plantingCpEndorChgDetailSchema.setOtherPremium(plantingPolicyListSchema.getOtherPremium());
			plantingCpEndorChgDetailSchema.setFieldSource(plantingPolicyListSchema.getFieldSource());
			plantingCpEndorChgDetailSchema.setAtArea(plantingPolicyListSchema.getAtArea());
			plantingCpEndorChgDetailSchema.setLittleAreaName(plantingPolicyListSchema.getLittleAreaName());
			plantingCpEndorChgDetailSchema.setWarrant(plantingPolicyListSchema.getWarrant());
			plantingCpEndorChgDetailSchema.setWoodlandArea(plantingPolicyListSchema.getWoodlandArea());
			// Appended to the planting field that savePlantInsureList writes.
			this.getBLPlantingCpEndorChgDetail().setArr(plantingCpEndorChgDetailSchema);
		}
	}

	/**
	 * 
	 * generatePrpCPMedicalInsureList(医疗险保单清单信息)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPMedicalInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
		MedicalPolicyListSchema medicalPolicyListSchema = null;
		// One medical change-detail row per medical list row.
		for (i = 0; i < blPolicy.getBLMedicalPolicyList().getSize(); i++) {
			medicalPolicyListSchema = blPolicy.getBLMedicalPolicyList().getArr(i);

			medicalCpEndorChgDetailSchema = new MedicalCpEndorChgDetailSchema();

			medicalCpEndorChgDetailSchema.setInusreListCode(medicalPolicyListSchema.getInusreListCode());
			medicalCpEndorChgDetailSchema.setKindCode(medicalPolicyListSchema.getKindCode());
			medicalCpEndorChgDetailSchema.setIndexCode(medicalPolicyListSchema.getIndexCode());
			medicalCpEndorChgDetailSchema.setPhone(medicalPolicyListSchema.getPhone());
			medicalCpEndorChgDetailSchema.setName(medicalPolicyListSchema.getName());
			medicalCpEndorChgDetailSchema.setIdCard(medicalPolicyListSchema.getIdCard());
			medicalCpEndorChgDetailSchema.setAge(medicalPolicyListSchema.getAge());
			// The basic and optional amounts are copied separately, along with the rate and
			// short-rate fields.
			medicalCpEndorChgDetailSchema.setBscAmount(medicalPolicyListSchema.getBscAmount());
			medicalCpEndorChgDetailSchema.setOptAmount(medicalPolicyListSchema.getOptAmount());
			medicalCpEndorChgDetailSchema.setRate(medicalPolicyListSchema.getRate());
			medicalCpEndorChgDetailSchema.setShortRateFlag(medicalPolicyListSchema.getShortRateFlag());
			medicalCpEndorChgDetailSchema.setShortRate(medicalPolicyListSchema.getShortRate());
			medicalCpEndorChgDetailSchema.setSumAmount(medicalPolicyListSchema.getSumAmount());
			medicalCpEndorChgDetailSchema.setSumPremium(medicalPolicyListSchema.getSumPremium());
			medicalCpEndorChgDetailSchema.setStartDate(medicalPolicyListSchema.getStartDate());
			medicalCpEndorChgDetailSchema.setEndDate(medicalPolicyListSchema.getEndDate());
			medicalCpEndorChgDetailSchema.setCalculateFlag(medicalPolicyListSchema.getCalculateFlag());
			medicalCpEndorChgDetailSchema.setOpCode(medicalPolicyListSchema.getOpCode());
			medicalCpEndorChgDetailSchema.setOpTime(medicalPolicyListSchema.getOpTime());
			medicalCpEndorChgDetailSchema.setValidity(medicalPolicyListSchema.getValidity());
			medicalCpEndorChgDetailSchema.setReMark(medicalPolicyListSchema.getReMark());
			medicalCpEndorChgDetailSchema.setSettleFlag(medicalPolicyListSchema.getSettleFlag());
			// Appended to the medical field that saveMedicalInsureList writes.
			this.getBLMedicalCpEndorChgDetail().setArr(medicalCpEndorChgDetailSchema);
		}
	}

	/**
	 * 
	 * generatePrpCPHouseInsureList(生成农房险保单清单表)<br/>
	 *
	 * @param blPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCPHouseInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		HousecpendorchgdetailSchema houseCpEndorChgDetailSchema = null;
		HousepolicylistSchema housepolicylistSchema = null;
		// One house change-detail row per house list row. The house schemas use all-lower-case
		// accessor names.
		for (i = 0; i < blPolicy.getBLHousePolicyList().getSize(); i++) {
			housepolicylistSchema = blPolicy.getBLHousePolicyList().getArr(i);

			houseCpEndorChgDetailSchema = new HousecpendorchgdetailSchema();
			houseCpEndorChgDetailSchema.setInusrelistcode(housepolicylistSchema.getInusrelistcode());
			houseCpEndorChgDetailSchema.setKindcode(housepolicylistSchema.getKindcode());
			houseCpEndorChgDetailSchema.setIndexcode(housepolicylistSchema.getIndexcode());
			houseCpEndorChgDetailSchema.setName(housepolicylistSchema.getName());
			houseCpEndorChgDetailSchema.setIdcard(housepolicylistSchema.getIdcard());
			houseCpEndorChgDetailSchema.setAddress(housepolicylistSchema.getAddress());
			houseCpEndorChgDetailSchema.setAreacode(housepolicylistSchema.getAreacode());
			houseCpEndorChgDetailSchema.setRate(housepolicylistSchema.getRate());
			houseCpEndorChgDetailSchema.setRiskcode(housepolicylistSchema.getRiskcode());
			houseCpEndorChgDetailSchema.setClasscode(housepolicylistSchema.getClasscode());
			houseCpEndorChgDetailSchema.setShortrateflag(housepolicylistSchema.getShortrateflag());
			houseCpEndorChgDetailSchema.setShortrate(housepolicylistSchema.getShortrate());
			houseCpEndorChgDetailSchema.setSumamount(housepolicylistSchema.getSumamount());
			houseCpEndorChgDetailSchema.setSumpremium(housepolicylistSchema.getSumpremium());
			houseCpEndorChgDetailSchema.setFpremium(housepolicylistSchema.getFpremium());
			houseCpEndorChgDetailSchema.setCentralpremium(housepolicylistSchema.getCentralpremium());
			houseCpEndorChgDetailSchema.setProvincepremium(housepolicylistSchema.getProvincepremium());
			houseCpEndorChgDetailSchema.setCitypremium(housepolicylistSchema.getCitypremium());
			houseCpEndorChgDetailSchema.setTownpremium(housepolicylistSchema.getTownpremium());
			houseCpEndorChgDetailSchema.setOtherpremium(housepolicylistSchema.getOtherpremium());
			houseCpEndorChgDetailSchema.setStartdate(housepolicylistSchema.getStartdate());
			houseCpEndorChgDetailSchema.setEnddate(housepolicylistSchema.getEnddate());
			houseCpEndorChgDetailSchema.setOpcode(housepolicylistSchema.getOpcode());
			houseCpEndorChgDetailSchema.setOptime(housepolicylistSchema.getOptime());
			houseCpEndorChgDetailSchema.setCalculateflag(housepolicylistSchema.getCalculateflag());
			houseCpEndorChgDetailSchema.setValidity(housepolicylistSchema.getValidity());
			houseCpEndorChgDetailSchema.setHukoubu(housepolicylistSchema.getHukoubu());
			houseCpEndorChgDetailSchema.setFloor(housepolicylistSchema.getFloor());
			houseCpEndorChgDetailSchema.setBuildingnumber(housepolicylistSchema.getBuildingnumber());
			houseCpEndorChgDetailSchema.setZhuannumber(housepolicylistSchema.getZhuannumber());
			houseCpEndorChgDetailSchema.setWanumber(housepolicylistSchema.getWanumber());
			houseCpEndorChgDetailSchema.setKitchennumber(housepolicylistSchema.getKitchennumber());
			houseCpEndorChgDetailSchema.setOthernumber(housepolicylistSchema.getOthernumber());
			houseCpEndorChgDetailSchema.setPhone(housepolicylistSchema.getPhone());
			houseCpEndorChgDetailSchema.setRemark(housepolicylistSchema.getRemark());
			// The household category flags are copied one for one.
			houseCpEndorChgDetailSchema.setWubaohu(housepolicylistSchema.getWubaohu());
			houseCpEndorChgDetailSchema.setDibaohu(housepolicylistSchema.getDibaohu());
			houseCpEndorChgDetailSchema.setPinkunhu(housepolicylistSchema.getPinkunhu());
			houseCpEndorChgDetailSchema.setYibanhu(housepolicylistSchema.getYibanhu());
			houseCpEndorChgDetailSchema.setIsdanhousegroup(housepolicylistSchema.getIsdanhousegroup());
			houseCpEndorChgDetailSchema.setNotdanhousegroup(housepolicylistSchema.getNotdanhousegroup());
			houseCpEndorChgDetailSchema.setIskeyentitledgroup(housepolicylistSchema.getIskeyentitledgroup());
			houseCpEndorChgDetailSchema.setNotkeyentitledgroup(housepolicylistSchema.getNotkeyentitledgroup());

			// Appended to the house field that saveHouseInsureList writes.
			this.getBLHouseCpEndorChgDetail().setArr(houseCpEndorChgDetailSchema);
		}
	}

    /**
     * 生成险种31清单数据
     *
     * @throws Exception
     */
    private void generatePrpCPPlant31InsureList(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        Planting31CpEndorChgDetailSchema planting31CPEndorChgDetailSchema = null;
        Planting31PolicyListSchema planting31PolicyListSchema = null;

        // One planting-31 change-detail row per source row. Unlike the plain planting copy, the
        // item code is carried too.
        for (i = 0; i < blPolicy.getbLPlanting31PolicyList().getSize(); i++) {
            planting31PolicyListSchema = blPolicy.getbLPlanting31PolicyList().getArr(i);
            planting31CPEndorChgDetailSchema = new Planting31CpEndorChgDetailSchema();
            planting31CPEndorChgDetailSchema.setInusreListCode(planting31PolicyListSchema.getInusreListCode());
            planting31CPEndorChgDetailSchema.setFCode(planting31PolicyListSchema.getFCode());
            planting31CPEndorChgDetailSchema.setKindCode(planting31PolicyListSchema.getKindCode());
            planting31CPEndorChgDetailSchema.setItemCode(planting31PolicyListSchema.getItemCode());
            planting31CPEndorChgDetailSchema.setIndexCode(planting31PolicyListSchema.getIndexCode());
            planting31CPEndorChgDetailSchema.setPhone(planting31PolicyListSchema.getPhone());
            planting31CPEndorChgDetailSchema.setBank(planting31PolicyListSchema.getBank());
            planting31CPEndorChgDetailSchema.setZhiBuKa(planting31PolicyListSchema.getZhiBuKa());
            planting31CPEndorChgDetailSchema.setFName(planting31PolicyListSchema.getFName());
            planting31CPEndorChgDetailSchema.setFidCard(planting31PolicyListSchema.getFidCard());
            planting31CPEndorChgDetailSchema.setClassCode(planting31PolicyListSchema.getClassCode());
            planting31CPEndorChgDetailSchema.setRiskCode(planting31PolicyListSchema.getRiskCode());
            planting31CPEndorChgDetailSchema.setFAreaCode(planting31PolicyListSchema.getFAreaCode());
            planting31CPEndorChgDetailSchema.setTaxArea(planting31PolicyListSchema.getTaxArea());
            planting31CPEndorChgDetailSchema.setInsureArea(planting31PolicyListSchema.getInsureArea());
            planting31CPEndorChgDetailSchema.setAmount(planting31PolicyListSchema.getAmount());
            planting31CPEndorChgDetailSchema.setRate(planting31PolicyListSchema.getRate());
            planting31CPEndorChgDetailSchema.setShortRateFlag(planting31PolicyListSchema.getShortRateFlag());
            planting31CPEndorChgDetailSchema.setShortRate(planting31PolicyListSchema.getShortRate());
            planting31CPEndorChgDetailSchema.setSumAmount(planting31PolicyListSchema.getSumAmount());
            planting31CPEndorChgDetailSchema.setSumPremium(planting31PolicyListSchema.getSumPremium());
            planting31CPEndorChgDetailSchema.setStartDate(planting31PolicyListSchema.getStartDate());
            planting31CPEndorChgDetailSchema.setEndDate(planting31PolicyListSchema.getEndDate());
            planting31CPEndorChgDetailSchema.setCalculateFlag(planting31PolicyListSchema.getCalculateFlag());
            planting31CPEndorChgDetailSchema.setOpCode(planting31PolicyListSchema.getOpCode());
            // Validity is copied, while the operation time is not among the fields set here.
            planting31CPEndorChgDetailSchema.setValidity(planting31PolicyListSchema.getValidity());
            planting31CPEndorChgDetailSchema.setRemark(planting31PolicyListSchema.getRemark());
            planting31CPEndorChgDetailSchema.setFPremium(planting31PolicyListSchema.getFPremium());
            planting31CPEndorChgDetailSchema.setTeamName(planting31PolicyListSchema.getTeamName());
            planting31CPEndorChgDetailSchema.setCentralPremium(planting31PolicyListSchema.getCentralPremium());
            planting31CPEndorChgDetailSchema.setProvincePremium(planting31PolicyListSchema.getProvincePremium());
            planting31CPEndorChgDetailSchema.setCityPremium(planting31PolicyListSchema.getCityPremium());
            planting31CPEndorChgDetailSchema.setTownPremium(planting31PolicyListSchema.getTownPremium());
            planting31CPEndorChgDetailSchema.setOtherPremium(planting31PolicyListSchema.getOtherPremium());
            planting31CPEndorChgDetailSchema.setFieldSource(planting31PolicyListSchema.getFieldSource());
            // 纳入集合
            this.getBLPlanting31CpEndorChgDetail().setArr(planting31CPEndorChgDetailSchema);
        }
    }


    /**
     * 生成Nyx清单数据
     *
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPNyxInsureList(BLPolicy blPolicy) throws UserException, Exception {
        // Builds Nyx change-detail rows from blPolicy's Nyx list, one per row.
        int i = 0;
        NyxCpEndorChgDetailSchema nyxCPEndorChgDetailSchema = null;
        NyxPolicyListSchema nyxPolicyListSchema = null;
        for (i = 0; i < blPolicy.getbLNyxPolicyList().getSize(); i++) {
            nyxPolicyListSchema = blPolicy.getbLNyxPolicyList().getArr(i);
            nyxCPEndorChgDetailSchema = new NyxCpEndorChgDetailSchema();
            nyxCPEndorChgDetailSchema.setInusreListCode(nyxPolicyListSchema.getInusreListCode());
            nyxCPEndorChgDetailSchema.setBusinessNo(nyxPolicyListSchema.getBusinessNo());
            nyxCPEndorChgDetailSchema.setKindCode(nyxPolicyListSchema.getKindCode());
            nyxCPEndorChgDetailSchema.setItemCode(nyxPolicyListSchema.getItemCode());
            nyxCPEndorChgDetailSchema.setIndexCode(nyxPolicyListSchema.getIndexCode());
            nyxCPEndorChgDetailSchema.setFcode(nyxPolicyListSchema.getFcode());
            nyxCPEndorChgDetailSchema.setFname(nyxPolicyListSchema.getFname());
            nyxCPEndorChgDetailSchema.setZhiBuKa(nyxPolicyListSchema.getZhiBuKa());
            nyxCPEndorChgDetailSchema.setPhone(nyxPolicyListSchema.getPhone());
            nyxCPEndorChgDetailSchema.setBank(nyxPolicyListSchema.getBank());
            nyxCPEndorChgDetailSchema.setBankCard(nyxPolicyListSchema.getBankCard());
            nyxCPEndorChgDetailSchema.setInsureNumber(nyxPolicyListSchema.getInsureNumber());
            nyxCPEndorChgDetailSchema.setBreedingAreaCode(nyxPolicyListSchema.getBreedingAreaCode());
            nyxCPEndorChgDetailSchema.setSpecies(nyxPolicyListSchema.getSpecies());
            nyxCPEndorChgDetailSchema.setBreedingKind(nyxPolicyListSchema.getBreedingKind());
            nyxCPEndorChgDetailSchema.setBreedingNumber(nyxPolicyListSchema.getBreedingNumber());
            nyxCPEndorChgDetailSchema.setBreedingAreaName(nyxPolicyListSchema.getBreedingAreaName());
            nyxCPEndorChgDetailSchema.setSettleNumber(nyxPolicyListSchema.getSettleNumber());
            nyxCPEndorChgDetailSchema.setClassCode(nyxPolicyListSchema.getClassCode());
            nyxCPEndorChgDetailSchema.setRiskCode(nyxPolicyListSchema.getRiskCode());
            nyxCPEndorChgDetailSchema.setFareaCode(nyxPolicyListSchema.getFareaCode());
            nyxCPEndorChgDetailSchema.setTaxArea(nyxPolicyListSchema.getTaxArea());
            nyxCPEndorChgDetailSchema.setInsureArea(nyxPolicyListSchema.getInsureArea());
            nyxCPEndorChgDetailSchema.setAmount(nyxPolicyListSchema.getAmount());
            nyxCPEndorChgDetailSchema.setRate(nyxPolicyListSchema.getRate());
            nyxCPEndorChgDetailSchema.setShortRateFlag(nyxPolicyListSchema.getShortRateFlag());
            nyxCPEndorChgDetailSchema.setShortRate(nyxPolicyListSchema.getShortRate());
            nyxCPEndorChgDetailSchema.setSumAmount(nyxPolicyListSchema.getSumAmount());
            nyxCPEndorChgDetailSchema.setSumPremium(nyxPolicyListSchema.getSumPremium());
            nyxCPEndorChgDetailSchema.setStartDate(nyxPolicyListSchema.getStartDate());
            nyxCPEndorChgDetailSchema.setEndDate(nyxPolicyListSchema.getEndDate());
            nyxCPEndorChgDetailSchema.setStartTime(nyxPolicyListSchema.getStartTime());
            nyxCPEndorChgDetailSchema.setEndTime(nyxPolicyListSchema.getEndTime());
            nyxCPEndorChgDetailSchema.setCalculateFlag(nyxPolicyListSchema.getCalculateFlag());
            nyxCPEndorChgDetailSchema.setOpCode(nyxPolicyListSchema.getOpCode());
            nyxCPEndorChgDetailSchema.setValidity(nyxPolicyListSchema.getValidity());
            nyxCPEndorChgDetailSchema.setRemark(nyxPolicyListSchema.getRemark());
            nyxCPEndorChgDetailSchema.setFpremium(nyxPolicyListSchema.getFpremium());
            nyxCPEndorChgDetailSchema.setTeamName(nyxPolicyListSchema.getTeamName());
            nyxCPEndorChgDetailSchema.setCentralPremium(nyxPolicyListSchema.getCentralPremium());
            nyxCPEndorChgDetailSchema.setProvincePremium(nyxPolicyListSchema.getProvincePremium());
            nyxCPEndorChgDetailSchema.setCityPremium(nyxPolicyListSchema.getCityPremium());
            nyxCPEndorChgDetailSchema.setTownPremium(nyxPolicyListSchema.getTownPremium());
            nyxCPEndorChgDetailSchema.setOtherPremium(nyxPolicyListSchema.getOtherPremium());
            nyxCPEndorChgDetailSchema.setAreaNumber(nyxPolicyListSchema.getAreaNumber());
            nyxCPEndorChgDetailSchema.setFieldSource(nyxPolicyListSchema.getFieldSource());
            nyxCPEndorChgDetailSchema.setLitterArea(nyxPolicyListSchema.getLitterArea());
            nyxCPEndorChgDetailSchema.setAtArea(nyxPolicyListSchema.getAtArea());
            nyxCPEndorChgDetailSchema.setMulchDate(nyxPolicyListSchema.getMulchDate());
            nyxCPEndorChgDetailSchema.setMulchType(nyxPolicyListSchema.getMulchType());
            // The warrant field uses an all-capitals accessor on both schemas.
            nyxCPEndorChgDetailSchema.setWARRANT(nyxPolicyListSchema.getWARRANT());
            nyxCPEndorChgDetailSchema.setTemp1(nyxPolicyListSchema.getTemp1());
            nyxCPEndorChgDetailSchema.setTemp2(nyxPolicyListSchema.getTemp2());
            nyxCPEndorChgDetailSchema.setTemp3(nyxPolicyListSchema.getTemp3());
            nyxCPEndorChgDetailSchema.setTemp4(nyxPolicyListSchema.getTemp4());
            nyxCPEndorChgDetailSchema.setTemp5(nyxPolicyListSchema.getTemp5());
            // The ID card field is set last, after the five temp fields.
            nyxCPEndorChgDetailSchema.setFIdCard(nyxPolicyListSchema.getFIdCard());
            this.getBLNyxCpEndorChgDetail().setArr(nyxCPEndorChgDetailSchema);// 纳入集合
            // Writes the farmer name and farmer premium of each copied row to standard error.
            System.err.println("写chg表schema----" + nyxCPEndorChgDetailSchema.getFname() + "----" + nyxCPEndorChgDetailSchema.getFpremium());
        }
    }

    /**
     * 生成地震清单数据
     *
     * @throws Exception
     */
    private void generatePrpCPTemblorInsureList(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        TemblorCPEndorChgDetailSchema temblorCPEndorChgDetailSchema = null;
        TemblorPolicylistSchema temblorPolicylistSchema = null;
        // One earthquake change-detail row per earthquake list row, including the location,
        // building and ID fields.
        for (i = 0; i < blPolicy.getbLTemblorPolicylist().getSize(); i++) {
            temblorPolicylistSchema = blPolicy.getbLTemblorPolicylist().getArr(i);
            temblorCPEndorChgDetailSchema = new TemblorCPEndorChgDetailSchema();
            temblorCPEndorChgDetailSchema.setInusrelistCode(temblorPolicylistSchema.getInusrelistCode());
            temblorCPEndorChgDetailSchema.setBusinessNo(temblorPolicylistSchema.getBusinessNo());
            temblorCPEndorChgDetailSchema.setKindCode(temblorPolicylistSchema.getKindCode());
            temblorCPEndorChgDetailSchema.setItemCode(temblorPolicylistSchema.getItemCode());
            temblorCPEndorChgDetailSchema.setIndexCode(temblorPolicylistSchema.getIndexCode());
            temblorCPEndorChgDetailSchema.setCountryCode(temblorPolicylistSchema.getCountryCode());
            temblorCPEndorChgDetailSchema.setCityCode(temblorPolicylistSchema.getCityCode());
            temblorCPEndorChgDetailSchema.setAddress(temblorPolicylistSchema.getAddress());
            temblorCPEndorChgDetailSchema.setZipCode(temblorPolicylistSchema.getZipCode());
            temblorCPEndorChgDetailSchema.setLongitude(temblorPolicylistSchema.getLongitude());
            temblorCPEndorChgDetailSchema.setLatitude(temblorPolicylistSchema.getLatitude());
            temblorCPEndorChgDetailSchema.setItemType(temblorPolicylistSchema.getItemType());
            temblorCPEndorChgDetailSchema.setBuilding(temblorPolicylistSchema.getBuilding());
            temblorCPEndorChgDetailSchema.setFloor(temblorPolicylistSchema.getFloor());
            temblorCPEndorChgDetailSchema.setArchitecture(temblorPolicylistSchema.getArchitecture());
            temblorCPEndorChgDetailSchema.setRemark(temblorPolicylistSchema.getRemark());
            temblorCPEndorChgDetailSchema.setArea(temblorPolicylistSchema.getArea());
            temblorCPEndorChgDetailSchema.setBuildTime(temblorPolicylistSchema.getBuildTime());
            temblorCPEndorChgDetailSchema.setRepair(temblorPolicylistSchema.getRepair());
            temblorCPEndorChgDetailSchema.setRepairTime(temblorPolicylistSchema.getRepairTime());
            temblorCPEndorChgDetailSchema.setPropcertType(temblorPolicylistSchema.getPropcertType());
            temblorCPEndorChgDetailSchema.setPropcertNo(temblorPolicylistSchema.getPropcertNo());
            temblorCPEndorChgDetailSchema.setClassCode(temblorPolicylistSchema.getClassCode());
            temblorCPEndorChgDetailSchema.setRiskCode(temblorPolicylistSchema.getRiskCode());
            temblorCPEndorChgDetailSchema.setAmount(temblorPolicylistSchema.getAmount());
            temblorCPEndorChgDetailSchema.setRate(temblorPolicylistSchema.getRate());
            temblorCPEndorChgDetailSchema.setPremium(temblorPolicylistSchema.getPremium());
            temblorCPEndorChgDetailSchema.setShortrateFlag(temblorPolicylistSchema.getShortrateFlag());
            temblorCPEndorChgDetailSchema.setShortRate(temblorPolicylistSchema.getShortRate());
            temblorCPEndorChgDetailSchema.setSumAmount(temblorPolicylistSchema.getSumAmount());
            temblorCPEndorChgDetailSchema.setSumPremium(temblorPolicylistSchema.getSumPremium());
            temblorCPEndorChgDetailSchema.setStartDate(temblorPolicylistSchema.getStartDate());
            temblorCPEndorChgDetailSchema.setEndDate(temblorPolicylistSchema.getEndDate());
            temblorCPEndorChgDetailSchema.setStartTime(temblorPolicylistSchema.getStartTime());
            temblorCPEndorChgDetailSchema.setEndTime(temblorPolicylistSchema.getEndTime());
            temblorCPEndorChgDetailSchema.setCalculateFlag(temblorPolicylistSchema.getCalculateFlag());
            temblorCPEndorChgDetailSchema.setOpcode(temblorPolicylistSchema.getOpcode());
            temblorCPEndorChgDetailSchema.setValidity(temblorPolicylistSchema.getValidity());
            temblorCPEndorChgDetailSchema.setFPremium(temblorPolicylistSchema.getFPremium());
            temblorCPEndorChgDetailSchema.setCentralPremium(temblorPolicylistSchema.getCentralPremium());
            temblorCPEndorChgDetailSchema.setProvincePremium(temblorPolicylistSchema.getProvincePremium());
            temblorCPEndorChgDetailSchema.setCityPremium(temblorPolicylistSchema.getCityPremium());
            temblorCPEndorChgDetailSchema.setTownPremium(temblorPolicylistSchema.getTownPremium());
            temblorCPEndorChgDetailSchema.setOtherPremium(temblorPolicylistSchema.getOtherPremium());
            temblorCPEndorChgDetailSchema.setTemp1(temblorPolicylistSchema.getTemp1());
            temblorCPEndorChgDetailSchema.setTemp2(temblorPolicylistSchema.getTemp2());
            temblorCPEndorChgDetailSchema.setTemp3(temblorPolicylistSchema.getTemp3());
            temblorCPEndorChgDetailSchema.setTemp4(temblorPolicylistSchema.getTemp4());
            temblorCPEndorChgDetailSchema.setTemp5(temblorPolicylistSchema.getTemp5());
            temblorCPEndorChgDetailSchema.setIdcard(temblorPolicylistSchema.getIdcard());
            temblorCPEndorChgDetailSchema.setCardType(temblorPolicylistSchema.getCardType());
            temblorCPEndorChgDetailSchema.setName(temblorPolicylistSchema.getName());
            // Both rate adjustment values are copied unchanged.
            temblorCPEndorChgDetailSchema.setRateAdjust1(temblorPolicylistSchema.getRateAdjust1());
            temblorCPEndorChgDetailSchema.setRateAdjust2(temblorPolicylistSchema.getRateAdjust2());
            // 纳入集合
            this.getBLTemblorCPEndorChgDetail().setArr(temblorCPEndorChgDetailSchema);
        }
    }

// Copies policy detail records from a BLPolicy into the matching "CP" record lists.

    /**
     * 生成ZH03CpPolicyList
     * @param blPolicy BLPolicy 保存有投保人和被保险人信件息
     * @throws UserException
     * @throws Exception
     */
    private void generateZH03CpPolicyList(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        ZH03CpPolicyListSchema zH03CpPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        int j = 0;
        // Walks every ZH03 source row, but copies only those whose kind code is not the empty
        // string. A null kind code is not equal to "" and so is copied.
        for (i = 0; i < blPolicy.getbLZH03PolicyList().getSize(); i++) {
            zH03PolicyListSchema = blPolicy.getbLZH03PolicyList().getArr(i);
            if(!"".equals(zH03PolicyListSchema.getKindCode())){
	            if("".equals(zH03PolicyListSchema.getItemCode())){
	                // When the item code is empty, the family name is written to standard error;
	                // the row is still copied.
	                System.err.println(" zH03PolicyListSchema  = " + zH03PolicyListSchema.getFamilyName());
	            }
	            zH03CpPolicyListSchema = new ZH03CpPolicyListSchema();
	            zH03CpPolicyListSchema.setInusreListCode(zH03PolicyListSchema.
	                    getInusreListCode());
	            zH03CpPolicyListSchema.setIndexNo(zH03PolicyListSchema.getIndexNo());
	            zH03CpPolicyListSchema.setRiskCode(zH03PolicyListSchema.getRiskCode());
	            zH03CpPolicyListSchema.setKindCode(zH03PolicyListSchema.getKindCode());
	            zH03CpPolicyListSchema.setFamilyNo(zH03PolicyListSchema.getFamilyNo());
	            zH03CpPolicyListSchema.setFamilyName(zH03PolicyListSchema.
	                    getFamilyName());
	            zH03CpPolicyListSchema.setFamilySex(zH03PolicyListSchema.getFamilySex());
	            zH03CpPolicyListSchema.setFamilyFIdCard(zH03PolicyListSchema.
	                    getFamilyFIdCard());
	            zH03CpPolicyListSchema.setName(zH03PolicyListSchema.getName());
	            zH03CpPolicyListSchema.setAddress(zH03PolicyListSchema.getAddress());
	            zH03CpPolicyListSchema.setCount(zH03PolicyListSchema.getCount());
	            zH03CpPolicyListSchema.setUnitAmount(zH03PolicyListSchema.
	                    getUnitAmount());
	            zH03CpPolicyListSchema.setSumAmount( zH03PolicyListSchema.getSumAmount());
	            zH03CpPolicyListSchema.setSumPremium(zH03PolicyListSchema.getSumPremium());
	            zH03CpPolicyListSchema.setHandlerCode(zH03PolicyListSchema.
	                    getHandlerCode());
	            zH03CpPolicyListSchema.setInputDate(zH03PolicyListSchema.getInputDate());
	            zH03CpPolicyListSchema.setStartDate(zH03PolicyListSchema.getStartDate());
	            zH03CpPolicyListSchema.setEndDate(zH03PolicyListSchema.getEndDate());
	            zH03CpPolicyListSchema.setFlag(zH03PolicyListSchema.getFlag());
	            zH03CpPolicyListSchema.setRemark(zH03PolicyListSchema.getRemark());
	            // The item code, rate and family flag follow the amount fields.
	            zH03CpPolicyListSchema.setItemCode(zH03PolicyListSchema.getItemCode());
	            zH03CpPolicyListSchema.setRate(zH03PolicyListSchema.getRate());
	            zH03CpPolicyListSchema.setFamilyFlag(zH03PolicyListSchema.getFamilyFlag());
	            zH03CpPolicyListSchema.setPersonNo(zH03PolicyListSchema.getPersonNo());
	            zH03CpPolicyListSchema.setExportIndex(zH03PolicyListSchema.getExportIndex());
	            if("".equals(zH03CpPolicyListSchema.getKindCode())){
	            	j++;
	            }
	            // only records with a kind code are added
	            this.getbLZH03CpPolicyList().setArr(zH03CpPolicyListSchema);
            }
        }
        // Writes the counter to standard error after the loop.
        System.err.println("jj  == " + j);
    }

    /**
     * 生成PrpCPsubsidy的个数，这个都是CP的方式
     * @param blPolicy BLPolicy 保单影像
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPsubsidy(BLPolicy blPolicy) throws UserException,
			Exception {
		int i = 0;
		PrpCPsubsidySchema prpCPsubsidySchema = null;
		PrpCsubsidySchema prpCsubsidySchema = null;
		// One CP subsidy row per C subsidy row, keeping the benchmark premium and the subsidy rate
		// and premium.
		for (i = 0; i < blPolicy.getBLPrpCsubsidy().getSize(); i++) {
			prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().getArr(i);
			
			prpCPsubsidySchema = new PrpCPsubsidySchema();
			prpCPsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
			prpCPsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
			prpCPsubsidySchema.setContractNo(prpCsubsidySchema.getContractNo());
			prpCPsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
			prpCPsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
			prpCPsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
			prpCPsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
			prpCPsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
			prpCPsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
			prpCPsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
			prpCPsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
			prpCPsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
			prpCPsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
			prpCPsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
			prpCPsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
			prpCPsubsidySchema.setOperationFlag(prpCsubsidySchema.getOperationFlag());
			
			this.getBLPrpCPsubsidy().setArr(prpCPsubsidySchema);
		}

	}

    /**
     * 生成 PrpCPfeild 的个数
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPfeild(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPfeildSchema prpCPfeildSchema = null;
        PrpCfeildSchema prpCfeildSchema = null;
        // One CP row per terminal device binding row, including its operation flag.
        for (i = 0; i < blPolicy.getBLPrpCfeild().getSize(); i++) {
            prpCfeildSchema = blPolicy.getBLPrpCfeild().getArr(i);
            prpCPfeildSchema = new PrpCPfeildSchema();
            prpCPfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
            prpCPfeildSchema.setProposalNo(prpCfeildSchema.getProposalNo());
            prpCPfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
            prpCPfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
            prpCPfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
            prpCPfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
            prpCPfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
            prpCPfeildSchema.setOperationFlag(prpCfeildSchema.getOperationFlag());
            this.getBLPrpCPfeild().setArr(prpCPfeildSchema);

        }
    }

    /**
     * 生成PrpCPitemKindAgri
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPitemkindAgri(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
        // Reads blPolicy's agricultural item kinds and appends a copy of each to this object's
        // helper.
        for (i = 0; i < blPolicy.getBlPrpCitemKindAgri().getSize(); i++) {
            prpCitemKindAgriSchema = blPolicy.getBlPrpCitemKindAgri().getArr(i);
            prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();

            prpCPitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.
                    getDepreciationRate());
            prpCPitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.
                                                    getDiscountType());
            prpCPitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.
                    getGrossQuantity());
            prpCPitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.
                                                  getItemKindNo());
            prpCPitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.
                                                getKindCode());
            prpCPitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.
                                                getPolicyNo());
            prpCPitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.
                                                  getProportion());
            prpCPitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.
                                                getRiskCode());
            prpCPitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.
                    getUnitAmount());
            prpCPitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.
                                                getUnitCost());
            prpCPitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.
                    getUnitOutput());
            prpCPitemKindAgriSchema.setFlag(prpCitemKindAgriSchema.getFlag());
            prpCPitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());
            prpCPitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
            
            prpCPitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
            prpCPitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
            prpCPitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
            prpCPitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());
            prpCPitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());
            
            // Appends through getBlPrpCPitemkindAgri, the getter with a lower-case b defined at
            // the end of the class.
            this.getBlPrpCPitemkindAgri().setArr(prpCPitemKindAgriSchema);

        }
    }

    private void generatePrpCPcarDriver(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPcarDriverSchema prpCPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;
        // One CP driver row per C driver row, keyed by policy number, item number and serial
        // number.
        for (i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(i);
            prpCPcarDriverSchema = new PrpCPcarDriverSchema();

            prpCPcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
            prpCPcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
            prpCPcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
            prpCPcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
            prpCPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.
                    getDrivingLicenseNo());
            prpCPcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.
                    getChangelessFlag());
            prpCPcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
            prpCPcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.
                    getIdentifyNumber());
            prpCPcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
            prpCPcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
            prpCPcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
            prpCPcarDriverSchema.setDriverAddress(prpCcarDriverSchema.
                                                  getDriverAddress());
            prpCPcarDriverSchema.setPossessNature(prpCcarDriverSchema.
                                                  getPossessNature());
            prpCPcarDriverSchema.setBusinessSource(prpCcarDriverSchema.
                    getBusinessSource());
            prpCPcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
            prpCPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.
                    getAcceptLicenseDate());
            prpCPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.
                    getReceiveLicenseYear());
            prpCPcarDriverSchema.setDrivingYears(prpCcarDriverSchema.
                                                 getDrivingYears());
            prpCPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.
                    getCauseTroubleTimes());
            prpCPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.
                    getAwardLicenseOrgan());
            prpCPcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.
                                                   getDrivingCarType());
            prpCPcarDriverSchema.setAppliYearType(prpCcarDriverSchema.
                                                  getAppliYearType());
            prpCPcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
            this.getBLPrpCPcarDriver().setArr(prpCPcarDriverSchema);
        }
    }

    /**
     * 生成PrpCPcoins
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPcoins(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCcoinsSchema prpCcoinsSchema = null;
        PrpCPcoinsSchema prpCPcoinsSchema = null;
        int i = 0;
        // One CP coinsurance row per source row. The main policy number and the chief flag are
        // kept.
        for (i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
            prpCPcoinsSchema = new PrpCPcoinsSchema();
            prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
            prpCPcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
            prpCPcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo());
            prpCPcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
            prpCPcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode());
            prpCPcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName());
            prpCPcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType());
            prpCPcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate());
            prpCPcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag());
            prpCPcoinsSchema.setProportionFlag(prpCcoinsSchema.
                                               getProportionFlag());
            prpCPcoinsSchema.setCoinsTreatyNo(prpCcoinsSchema.getCoinsTreatyNo());
            prpCPcoinsSchema.setFlag(prpCcoinsSchema.getFlag());
            this.getBLPrpCPcoins().setArr(prpCPcoinsSchema);
        }

    }

    /**
     * 生成PrpCPcoinsDetail
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPcoinsDetail(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = null;
        int i = 0;
        // One CP coinsurance detail row per source row.
        for (i = 0; i < blPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
            prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
            prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
            prpCPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema.getPolicyNo());
            prpCPcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema.getSerialNo());
            prpCPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema.
                                                getCoinsCode());
            prpCPcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema.
                                                getCoinsName());
            prpCPcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema.getCurrency());
            prpCPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema.
                                                  getCoinsAmount());
            prpCPcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailSchema.
                    getCoinsPremium());
            prpCPcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema.getAgentFee());
            prpCPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema.
                    getMiddleCostFee());
            prpCPcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema.
                                                 getOperateFee());
            prpCPcoinsDetailSchema.setFlag(prpCcoinsDetailSchema.getFlag());

            // The tax-split fields come after the flag: agent and operation premiums before tax
            // and their tax fees, plus the coinsurer premium before tax and its tax fee.
            prpCPcoinsDetailSchema.setAgentNoTaxPremium(prpCcoinsDetailSchema.getAgentNoTaxPremium());
            prpCPcoinsDetailSchema.setAgentTaxFee(prpCcoinsDetailSchema.getAgentTaxFee());
            prpCPcoinsDetailSchema.setOperateNoTaxPremium(prpCcoinsDetailSchema.getOperateNoTaxPremium());
            prpCPcoinsDetailSchema.setOperateTaxFee(prpCcoinsDetailSchema.getOperateTaxFee());
            prpCPcoinsDetailSchema.setOperateTaxRate(prpCcoinsDetailSchema.getOperateTaxRate());
            prpCPcoinsDetailSchema.setCoinsNoTaxPremium(prpCcoinsDetailSchema.getCoinsNoTaxPremium());
            prpCPcoinsDetailSchema.setCoinsTaxfee(prpCcoinsDetailSchema.getCoinsTaxfee());
            this.getBLPrpCPcoinsDetail().setArr(prpCPcoinsDetailSchema);
        }
    }

    /**
     * 生成PrpCPengage
     * @param blPolicy blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPengage(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPengageSchema prpCPengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;
        // One CP engage row per source row, with clause code, clause text and title flag.
        for (i = 0; i < blPolicy.getBLPrpCengage().getSize(); i++) {
            prpCengageSchema = blPolicy.getBLPrpCengage().getArr(i);
            prpCPengageSchema = new PrpCPengageSchema();
            prpCPengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpCPengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpCPengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpCPengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpCPengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpCPengageSchema.setClauses(prpCengageSchema.getClauses());
            prpCPengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpCPengageSchema.setFlag(prpCengageSchema.getFlag());
            this.getBLPrpCPengage().setArr(prpCPengageSchema);

        }
    }

	/*********
	 * 说明：生成P表的保费数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPfee(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i=0;
		PrpCPfeeSchema arr1 = null;
		PrpCfeeSchema arr2 = null;
		
		// One CP fee row per source fee row. PolicyCal later counts these rows to decide whether
		// to convert to CNY.
		for (i = 0; i < mainPolicy.getBLPrpCfee().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCfee().getArr(i);
			arr1 = new PrpCPfeeSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setRiskCode(arr2.getRiskCode());
			arr1.setCurrency(arr2.getCurrency());
			arr1.setAmount(arr2.getAmount());
			arr1.setPremium(arr2.getPremium());
			arr1.setFlag(arr2.getFlag());
			// Both secondary currency slots are copied with their own exchange rates, amounts and
			// premiums.
			arr1.setCurrency1(arr2.getCurrency1());
			arr1.setExchangeRate1(arr2.getExchangeRate1());
			arr1.setAmount1(arr2.getAmount1());
			arr1.setPremium1(arr2.getPremium1());
			arr1.setCurrency2(arr2.getCurrency2());
			arr1.setExchangeRate2(arr2.getExchangeRate2());
			arr1.setAmount2(arr2.getAmount2());
			arr1.setPremium2(arr2.getPremium2());
			arr1.setNoTaxPremium(arr2.getNoTaxPremium());
			arr1.setNoTaxPremium1(arr2.getNoTaxPremium1());
			arr1.setNoTaxPremium2(arr2.getNoTaxPremium2());
			arr1.setTaxFee(arr2.getTaxFee());
			arr1.setTaxFee1(arr2.getTaxFee1());
			arr1.setTaxFee2(arr2.getTaxFee2());
			
			this.getBLPrpCPfee().setArr(arr1);
		}
	}
	
	/*********
	 * 说明：生成P表的投保人数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsured(BLPolicy mainPolicy) throws
	UserException, Exception {

		int i=0;
		PrpCPinsuredSchema arr1 = null;
		PrpCinsuredSchema arr2 = null;
		// One CP insured row per source row, with identity, contact, bank and business fields.
		for (i = 0; i < mainPolicy.getBLPrpCinsured().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCinsured().getArr(i);
			arr1 = new PrpCPinsuredSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setRiskCode(arr2.getRiskCode());
			arr1.setSerialNo(arr2.getSerialNo());
			arr1.setLanguage(arr2.getLanguage());
			arr1.setInsuredType(arr2.getInsuredType());
			arr1.setInsuredCode(arr2.getInsuredCode());
			arr1.setInsuredName(arr2.getInsuredName());
			arr1.setInsuredAddress(arr2.getInsuredAddress());
			arr1.setInsuredNature(arr2.getInsuredNature());
			arr1.setInsuredFlag(arr2.getInsuredFlag());
			arr1.setInsuredIdentity(arr2.getInsuredIdentity());
			arr1.setRelateSerialNo(arr2.getRelateSerialNo());
			arr1.setIdentifyType(arr2.getIdentifyType());
			arr1.setIdentifyNumber(arr2.getIdentifyNumber());
			arr1.setCreditLevel(arr2.getCreditLevel());
			arr1.setPossessNature(arr2.getPossessNature());
			arr1.setBusinessSource(arr2.getBusinessSource());
			arr1.setBusinessSort(arr2.getBusinessSort());
			arr1.setOccupationCode(arr2.getOccupationCode());
			arr1.setEducationCode(arr2.getEducationCode());
			arr1.setBank(arr2.getBank());
			arr1.setAccountName(arr2.getAccountName());
			arr1.setAccount(arr2.getAccount());
			arr1.setLinkerName(arr2.getLinkerName());
			arr1.setPostAddress(arr2.getPostAddress());
			arr1.setPostCode(arr2.getPostCode());
			arr1.setPhoneNumber(arr2.getPhoneNumber());
			arr1.setMobile(arr2.getMobile());
			arr1.setEmail(arr2.getEmail());
			arr1.setBenefitRate(arr2.getBenefitRate());
			arr1.setBenefitFlag(arr2.getBenefitFlag());
			arr1.setFlag(arr2.getFlag());
			arr1.setRiskLevel(arr2.getRiskLevel());
			arr1.setIscareclaim(arr2.getIscareclaim());
			arr1.setCashfocus(arr2.getCashfocus());
			arr1.setValidperiod3(arr2.getValidperiod3());
			arr1.setJobtitle(arr2.getJobtitle());
			arr1.setNationality(arr2.getNationality());
			arr1.setBusinesscode(arr2.getBusinesscode());
			arr1.setRevenueregistno(arr2.getRevenueregistno());
			arr1.setBusinessvalidperiod(arr2.getBusinessvalidperiod());
			arr1.setRevenueregistvalidperiod(arr2.getRevenueregistvalidperiod());
			arr1.setOthercodeno(arr2.getOthercodeno());
			arr1.setOthercodevalidperiod(arr2.getOthercodevalidperiod());
			arr1.setSex(arr2.getSex());
			arr1.setCustomerSequenceNo(arr2.getCustomerSequenceNo());
			arr1.setIHGCode(arr2.getIHGCode());
			arr1.setResidence(arr2.getResidence());
			arr1.setManagement(arr2.getManagement());
			arr1.setOccupation(arr2.getOccupation());
			// The relation to the applicant is the last field copied.
			arr1.setApplyrealation(arr2.getApplyrealation());
			this.getBLPrpCPinsured().setArr(arr1);
		}
	}

	/*********
	 * 说明：生成P表的投保人拓展数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsuredNature(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i=0;
		PrpCPinsuredNatureSchema arr1 = null;
		PrpCinsuredNatureSchema arr2 = null;
		// One CP row per source nature row, with personal, unit, income and spouse fields.
		for (i = 0; i < mainPolicy.getBLPrpCinsuredNature().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCinsuredNature().getArr(i);
			arr1 = new PrpCPinsuredNatureSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setSerialNo(arr2.getSerialNo());
			arr1.setInsuredFlag(arr2.getInsuredFlag());
			arr1.setSex(arr2.getSex());
			arr1.setAge(arr2.getAge());
			arr1.setBirthday(arr2.getBirthday());
			arr1.setHealth(arr2.getHealth());
			arr1.setJobTitle(arr2.getJobTitle());
			arr1.setLoacalWorkYears(arr2.getLoacalWorkYears());
			arr1.setEducation(arr2.getEducation());
			arr1.setTotalWorkYears(arr2.getTotalWorkYears());
			arr1.setUnit(arr2.getUnit());
			arr1.setUnitPhoneNumber(arr2.getUnitPhoneNumber());
			arr1.setUnitAddress(arr2.getUnitAddress());
			arr1.setUnitPostCode(arr2.getUnitPostCode());
			arr1.setUnitType(arr2.getUnitType());
			arr1.setDutyLevel(arr2.getDutyLevel());
			arr1.setDutyType(arr2.getDutyType());
			arr1.setOccupationCode(arr2.getOccupationCode());
			arr1.setHouseProperty(arr2.getHouseProperty());
			arr1.setLocalPoliceStation(arr2.getLocalPoliceStation());
			arr1.setRoomAddress(arr2.getRoomAddress());
			arr1.setRoomPostCode(arr2.getRoomPostCode());
			arr1.setSelfMonthIncome(arr2.getSelfMonthIncome());
			arr1.setFamilyMonthIncome(arr2.getFamilyMonthIncome());
			arr1.setIncomeSource(arr2.getIncomeSource());
			arr1.setRoomPhone(arr2.getRoomPhone());
			arr1.setMobile(arr2.getMobile());
			arr1.setFamilySumQuantity(arr2.getFamilySumQuantity());
			arr1.setMarriage(arr2.getMarriage());
			arr1.setSpouseName(arr2.getSpouseName());
			arr1.setSpouseBornDate(arr2.getSpouseBornDate());
			arr1.setSpouseID(arr2.getSpouseID());
			arr1.setSpouseUnit(arr2.getSpouseUnit());
			arr1.setSpouseJobTitle(arr2.getSpouseJobTitle());
			arr1.setSpouseUnitPhone(arr2.getSpouseUnitPhone());
			arr1.setFlag(arr2.getFlag());
			arr1.setStature(arr2.getStature());
			arr1.setWeight(arr2.getWeight());
			arr1.setChildrenCondition(arr2.getChildrenCondition());
			arr1.setVehicle(arr2.getVehicle());

			this.getBLPrpCPinsuredNature().setArr(arr1);
		}
	}

	/*********
	 * 说明：生成P表的投保人拓展数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsuredArtif(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i =0;
		PrpCPinsuredArtifSchema arr1 = null;
		PrpCinsuredArtifSchema arr2 = null;
		// One CP row per source artif row, with leader, business code and tax registration number.
		for (i = 0; i < mainPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCinsuredArtif().getArr(i);
			arr1 = new PrpCPinsuredArtifSchema();
			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setSerialNo(arr2.getSerialNo());
			arr1.setInsuredFlag(arr2.getInsuredFlag());
			arr1.setLeaderName(arr2.getLeaderName());
			arr1.setLeaderID(arr2.getLeaderID());
			arr1.setPhoneNumber(arr2.getPhoneNumber());
			arr1.setPostCode(arr2.getPostCode());
			arr1.setBusinessCode(arr2.getBusinessCode());
			arr1.setRevenueRegistNo(arr2.getRevenueRegistNo());
			arr1.setCarType(arr2.getCarType());
			arr1.setFlag(arr2.getFlag());
			this.getBLPrpCPinsuredArtif().setArr(arr1);
		}
	}

	/*********
	 * 说明：投保人拓展数据，目前不做处理
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPinsuredExt(BLPolicy policy) throws UserException,
	Exception {
	}

	/*********
	 * 说明：生成P表的种植险附表数据
	 * 传入：传入的保单
	 * 输出：无
	 *******/
	private void generatePrpCPitemAgri(BLPolicy mainPolicy) throws
	UserException, Exception {
		int i=0;
		PrpCPitemAgriSchema arr1 = null;
		PrpCitemAgriSchema arr2 = null;
		// One CP agricultural item row per source row, including the longitude and latitude
		// ranges.
		for ( i = 0; i < mainPolicy.getBLPrpCitemAgri().getSize(); i++) {
			arr2 = mainPolicy.getBLPrpCitemAgri().getArr(i);
			arr1 = new PrpCPitemAgriSchema();

			arr1.setPolicyNo(arr2.getPolicyNo());
			arr1.setRiskCode(arr2.getRiskCode());
			arr1.setItemNo(arr2.getItemNo());
			arr1.setLongitudeStart(arr2.getLongitudeStart());
			arr1.setLongitudeEnd(arr2.getLongitudeEnd());
			arr1.setLatitudeStart(arr2.getLatitudeStart());
			arr1.setLatitudeEnd(arr2.getLatitudeEnd());
			arr1.setUnitCost(arr2.getUnitCost());
			arr1.setUnitPrice(arr2.getUnitPrice());
			arr1.setUnitProduct(arr2.getUnitProduct());
			arr1.setItemAge(arr2.getItemAge());
			arr1.setDensity(arr2.getDensity());
			arr1.setRemark(arr2.getRemark());
			arr1.setFlag(arr2.getFlag());
			this.getBLPrpCPitemAgri().setArr(arr1);

		}
	}

    private void generatePrpCPitemShip(BLPolicy blPolicy)
	throws UserException, Exception {

	int i = 0;
	PrpCPitemShipSchema prpCPitemShipSchema = null;
	PrpCitemShipSchema prpCitemShipSchema = null;

	// One CP ship item row per source ship row. Every listed field is copied unchanged.
	for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
		prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);

		prpCPitemShipSchema = new PrpCPitemShipSchema();

		prpCPitemShipSchema.setPolicyNo(prpCitemShipSchema.getPolicyNo());
		prpCPitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
		prpCPitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
		prpCPitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
		prpCPitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
		prpCPitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
		prpCPitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
		prpCPitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
		prpCPitemShipSchema.setOldShipName(prpCitemShipSchema
				.getOldShipName());
		prpCPitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
		prpCPitemShipSchema.setOldShipOwner(prpCitemShipSchema
				.getOldShipOwner());
		prpCPitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
		prpCPitemShipSchema.setMakeYearMonth(prpCitemShipSchema
				.getMakeYearMonth());
		prpCPitemShipSchema
				.setCountryCode(prpCitemShipSchema.getCountryCode());
		prpCPitemShipSchema.setMakeFactory(prpCitemShipSchema
				.getMakeFactory());
		prpCPitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
		prpCPitemShipSchema
				.setShipWayType(prpCitemShipSchema.getShipWayType());
		prpCPitemShipSchema.setApplyCriterion(prpCitemShipSchema
				.getApplyCriterion());
		prpCPitemShipSchema.setMakeContractNo(prpCitemShipSchema
				.getMakeContractNo());
		prpCPitemShipSchema.setMakeStartDate(prpCitemShipSchema
				.getMakeStartDate());
		prpCPitemShipSchema
				.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
		prpCPitemShipSchema.setPreBuildCyc(prpCitemShipSchema
				.getPreBuildCyc());
		prpCPitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
		prpCPitemShipSchema.setOldStepHull(prpCitemShipSchema
				.getOldStepHull());
		prpCPitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
		prpCPitemShipSchema.setShipTypeCode(prpCitemShipSchema
				.getShipTypeCode());
		prpCPitemShipSchema.setUseNatureCode(prpCitemShipSchema
				.getUseNatureCode());
		prpCPitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
		prpCPitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
		prpCPitemShipSchema.setRegistrySite(prpCitemShipSchema
				.getRegistrySite());
		prpCPitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
		prpCPitemShipSchema
				.setNetTonCount(prpCitemShipSchema.getNetTonCount());
		prpCPitemShipSchema.setHorsePower(prpCitemShipSchema
				.getHorsePower());
		prpCPitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
		prpCPitemShipSchema
				.setSeatCount(prpCitemShipSchema.getSeatCount());
		prpCPitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
		prpCPitemShipSchema.setShipLength(prpCitemShipSchema
				.getShipLength());
		prpCPitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
		prpCPitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
		prpCPitemShipSchema.setTrySailPeriod(prpCitemShipSchema
				.getTrySailPeriod());
		prpCPitemShipSchema.setTrySailArea(prpCitemShipSchema
				.getTrySailArea());
		prpCPitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
		prpCPitemShipSchema
				.setLaunchDate(prpCitemShipSchema.getLaunchDate());
		prpCPitemShipSchema.setSailAreaCode(prpCitemShipSchema
				.getSailAreaCode());
		prpCPitemShipSchema.setSailAreaName(prpCitemShipSchema
				.getSailAreaName());
		prpCPitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
		prpCPitemShipSchema.setSailModeCode(prpCitemShipSchema
				.getSailModeCode());
		prpCPitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
		prpCPitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
		prpCPitemShipSchema.setIncrementRate(prpCitemShipSchema
				.getIncrementRate());
		prpCPitemShipSchema.setIncrementValue(prpCitemShipSchema
				.getIncrementValue());
		prpCPitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
		prpCPitemShipSchema.setSuspendStartDate(prpCitemShipSchema
				.getSuspendStartDate());
		prpCPitemShipSchema.setSuspendEndDate(prpCitemShipSchema
				.getSuspendEndDate());
		prpCPitemShipSchema.setMortgageName(prpCitemShipSchema
				.getMortgageName());
		prpCPitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
		prpCPitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
		prpCPitemShipSchema.setOldShipEName(prpCitemShipSchema
				.getOldShipEName());
		prpCPitemShipSchema.setShipOperator(prpCitemShipSchema
				.getShipOperator());

		prpCPitemShipSchema.setShipManager(prpCitemShipSchema
				.getShipManager());
		prpCPitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
		prpCPitemShipSchema.setRebuildCountryCode(prpCitemShipSchema
				.getRebuildCountryCode());
		prpCPitemShipSchema.setRebuildArea(prpCitemShipSchema
				.getRebuildArea());
		prpCPitemShipSchema.setRebuildFactory(prpCitemShipSchema
				.getRebuildFactory());
		prpCPitemShipSchema.setRebuildStartDate(prpCitemShipSchema
				.getRebuildStartDate());
		prpCPitemShipSchema.setMachineModel(prpCitemShipSchema
				.getMachineModel());
		prpCPitemShipSchema.setProductDate(prpCitemShipSchema
				.getProductDate());
		prpCPitemShipSchema.setMachineQuantity(prpCitemShipSchema
				.getMachineQuantity());

		// Each ship row is appended as soon as it is filled.
		this.getBLPrpCPitemShip().setArr(prpCPitemShipSchema);
	}

    }

    private void generatePrpCPitemKind(BLPolicy blPolicy)
	throws UserException, Exception {

	int i = 0;
	PrpCPitemKindSchema prpCPitemKindSchema = null;
	PrpCitemKindSchema prpCitemKindSchema = null;

	// One CP item kind per source item kind. The CalculateFlag, currency, amount and premium
	// copied here feed PolicyCal.
	for (i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
		prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);

		prpCPitemKindSchema = new PrpCPitemKindSchema();

		prpCPitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCPitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCPitemKindSchema.setItemKindNo(prpCitemKindSchema
				.getItemKindNo());
		prpCPitemKindSchema
				.setFamilyNo(prpCitemKindSchema.getFamilyNo());
		prpCPitemKindSchema.setFamilyName(prpCitemKindSchema
				.getFamilyName());
		prpCPitemKindSchema.setRationType(prpCitemKindSchema
				.getRationType());
		prpCPitemKindSchema
				.setKindCode(prpCitemKindSchema.getKindCode());
		prpCPitemKindSchema
				.setKindName(prpCitemKindSchema.getKindName());
		prpCPitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
		prpCPitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
		prpCPitemKindSchema.setItemDetailName(prpCitemKindSchema
				.getItemDetailName());
		prpCPitemKindSchema
				.setModeCode(prpCitemKindSchema.getModeCode());
		prpCPitemKindSchema
				.setModeName(prpCitemKindSchema.getModeName());
		prpCPitemKindSchema.setStartDate(prpCitemKindSchema
				.getStartDate());
		prpCPitemKindSchema.setStartHour(prpCitemKindSchema
				.getStartHour());
		prpCPitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
		prpCPitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
		prpCPitemKindSchema.setModel(prpCitemKindSchema.getModel());
		prpCPitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
		prpCPitemKindSchema.setAddressNo(prpCitemKindSchema
				.getAddressNo());
		// PolicyCal counts a row's amount only when this flag is "Y".
		prpCPitemKindSchema.setCalculateFlag(prpCitemKindSchema
				.getCalculateFlag());
		prpCPitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
		prpCPitemKindSchema.setUnitAmount(prpCitemKindSchema
				.getUnitAmount());
		prpCPitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
		prpCPitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
		prpCPitemKindSchema.setValue(prpCitemKindSchema.getValue());
		prpCPitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
		prpCPitemKindSchema.setRatePeriod(prpCitemKindSchema
				.getRatePeriod());
		prpCPitemKindSchema.setRate(prpCitemKindSchema.getRate());
		prpCPitemKindSchema.setShortRateFlag(prpCitemKindSchema
				.getShortRateFlag());
		prpCPitemKindSchema.setShortRate(prpCitemKindSchema
				.getShortRate());
		prpCPitemKindSchema.setBasePremium(prpCitemKindSchema
				.getBasePremium());
		prpCPitemKindSchema.setBenchMarkPremium(prpCitemKindSchema
				.getBenchMarkPremium());
		prpCPitemKindSchema
				.setDiscount(prpCitemKindSchema.getDiscount());
		prpCPitemKindSchema.setAdjustRate(prpCitemKindSchema
				.getAdjustRate());
		// Premium is copied unchanged; PolicyCal adds it whatever the flag.
		prpCPitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
		prpCPitemKindSchema.setTriggerPoint(prpCitemKindSchema
				.getTriggerPoint());
		prpCPitemKindSchema.setTotalLossRatio(prpCitemKindSchema
				.getTotalLossRatio());
		prpCPitemKindSchema.setDeductibleRate(prpCitemKindSchema
				.getDeductibleRate());
		prpCPitemKindSchema
				.setDeductible(prpCitemKindSchema.getDeductible());
		prpCPitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
		prpCPitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate());
		prpCPitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate());
		prpCPitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate());
		prpCPitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema
				.getUnitDayAmountSub());
		prpCPitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub());
		prpCPitemKindSchema.setCattleType(prpCitemKindSchema
				.getCattleType());
		prpCPitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema
				.getUnitPersonLimitAmount());
		prpCPitemKindSchema.setUnitPersonAmount(prpCitemKindSchema
				.getUnitPersonAmount());
		prpCPitemKindSchema.setPersonType(prpCitemKindSchema
				.getPersonType());
		prpCPitemKindSchema.setLawSuitAmount(prpCitemKindSchema
				.getLawSuitAmount());

		prpCPitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum());
		prpCPitemKindSchema.setBedPremium(prpCitemKindSchema
				.getBedPremium());
		prpCPitemKindSchema.setHospitalPremium(prpCitemKindSchema
				.getHospitalPremium());
		prpCPitemKindSchema.setKindWorkerNum(prpCitemKindSchema
				.getKindWorkerNum());
		prpCPitemKindSchema.setKindWorkerPremium(prpCitemKindSchema
				.getKindWorkerPremium());
		prpCPitemKindSchema.setClinicNum(prpCitemKindSchema
				.getClinicNum());
		prpCPitemKindSchema.setClinicPremium(prpCitemKindSchema
				.getClinicPremium());
		prpCPitemKindSchema.setNClinicNum(prpCitemKindSchema
				.getNClinicNum());
		prpCPitemKindSchema.setNClinicPremium(prpCitemKindSchema
				.getNClinicPremium());
		prpCPitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum());
		prpCPitemKindSchema.setRoomPremium(prpCitemKindSchema
				.getRoomPremium());
		prpCPitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum());
		prpCPitemKindSchema.setNursePremium(prpCitemKindSchema
				.getNursePremium());
		prpCPitemKindSchema.setWorkerPremium(prpCitemKindSchema
				.getWorkerPremium());

		prpCPitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum());
		prpCPitemKindSchema.setQuantityNewBorn(prpCitemKindSchema
				.getQuantityNewBorn());
		prpCPitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema
				.getChargeNewBornFlag());
		prpCPitemKindSchema.setUnitPremium(prpCitemKindSchema
				.getUnitPremium());

		prpCPitemKindSchema.setOperationNum(prpCitemKindSchema
				.getOperationNum());
		prpCPitemKindSchema.setOperationpremium(prpCitemKindSchema
				.getOperationpremium());
		prpCPitemKindSchema.setMedicalRate(prpCitemKindSchema
				.getMedicalRate());
		prpCPitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate());
		// The tax fields follow the premium before tax: tax flag, tax rate and tax fee.
		prpCPitemKindSchema.setNoTaxPremium(prpCitemKindSchema
				.getNoTaxPremium());

		prpCPitemKindSchema.setTaxFlag(prpCitemKindSchema.getTaxFlag());
		prpCPitemKindSchema.setTaxRate(prpCitemKindSchema.getTaxRate());
		prpCPitemKindSchema.setTaxFee(prpCitemKindSchema.getTaxFee());

		prpCPitemKindSchema.setPremiumCalMethod(prpCitemKindSchema
				.getPremiumCalMethod());
		prpCPitemKindSchema.setForestUse(prpCitemKindSchema.getForestUse());
		prpCPitemKindSchema.setREMARK(prpCitemKindSchema.getREMARK());
		// Appended to the item-kind helper that PolicyCal and the save paths read.
		this.getBLPrpCPitemKind().setArr(prpCPitemKindSchema);
	}

    }

    private void generatePrpCPlimit(BLPolicy blPolicy)
	throws UserException, Exception {

	PrpClimitSchema prpClimitSchema = null;
	PrpCPlimitSchema prpCPlimitSchema = null;
	int i = 0;

	// One CP limit row per source limit row.
	for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
		prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);

		prpCPlimitSchema = new PrpCPlimitSchema();
		prpCPlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
		prpCPlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
		prpCPlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
		prpCPlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
		prpCPlimitSchema.setLimitType(prpClimitSchema.getLimitType());
		prpCPlimitSchema.setCurrency(prpClimitSchema.getCurrency());
		prpCPlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
		prpCPlimitSchema.setCalculateFlag(prpClimitSchema
				.getCalculateFlag());
		prpCPlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
		prpCPlimitSchema.setFlag(prpClimitSchema.getFlag());
		this.getBLPrpCPlimit().setArr(prpCPlimitSchema);

	}
    }

    /**
     * 根据保单的PrpCmainConstruct记录逐条生成PrpCPmainConstruct记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainConstruct(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainConstructSchema prpcPmainConstructSchema = null;
        PrpCmainConstructSchema prpcmainConstructSchema = null;
        // One CP construction row per source row, read through getBLPrpCmainConstruct.
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainConstruct().getSize();
             i++) {
            prpcmainConstructSchema = (PrpCmainConstructSchema) (((BLPolicy) policy)
                    .
                    getBLPrpCmainConstruct().getArr(i));
            prpcPmainConstructSchema = new PrpCPmainConstructSchema();

            prpcPmainConstructSchema.setPolicyNo(prpcmainConstructSchema
                    .getPolicyNo());
            prpcPmainConstructSchema.setRiskCode(prpcmainConstructSchema
                    .getRiskCode());
            prpcPmainConstructSchema.setConstructName(prpcmainConstructSchema
                    .getConstructName());
            prpcPmainConstructSchema.setConstructType(prpcmainConstructSchema
                    .getConstructType());
            prpcPmainConstructSchema.setConstructAddress(prpcmainConstructSchema
                    .getConstructAddress());
            prpcPmainConstructSchema.setConstructStruct(prpcmainConstructSchema
                    .getConstructStruct());
            prpcPmainConstructSchema.setConstructAge(prpcmainConstructSchema
                    .getConstructAge());
            prpcPmainConstructSchema.setQuakeGrade(prpcmainConstructSchema
                    .getQuakeGrade());
            prpcPmainConstructSchema.setRiskKind(prpcmainConstructSchema
                    .getRiskKind());
            prpcPmainConstructSchema.setPurpose(prpcmainConstructSchema
                    .getPurpose());
            prpcPmainConstructSchema.setQuantity(prpcmainConstructSchema
                    .getQuantity());
            prpcPmainConstructSchema.setTestStartDate(prpcmainConstructSchema
                    .getTestStartDate());
            prpcPmainConstructSchema.setTestEndDate(prpcmainConstructSchema
                    .getTestEndDate());
            prpcPmainConstructSchema.setTestPeriod(prpcmainConstructSchema
                    .getTestPeriod());
            prpcPmainConstructSchema.setSetDate(prpcmainConstructSchema
                    .getSetDate());
            prpcPmainConstructSchema.setStartFixDate(prpcmainConstructSchema
                    .getStartFixDate());
            prpcPmainConstructSchema.setEndFixDate(prpcmainConstructSchema
                    .getEndFixDate());
            prpcPmainConstructSchema.setStartAddDate(prpcmainConstructSchema
                    .getStartAddDate());
            prpcPmainConstructSchema.setEndAddDate(prpcmainConstructSchema
                    .getEndAddDate());
            prpcPmainConstructSchema.setAddAssureMonth(prpcmainConstructSchema
                    .getAddAssureMonth());
            prpcPmainConstructSchema
                    .setPremiumPerSquare(prpcmainConstructSchema
                            .getPremiumPerSquare());
            prpcPmainConstructSchema.setRemark(prpcmainConstructSchema
                    .getRemark());
            prpcPmainConstructSchema.setFlag(prpcmainConstructSchema.getFlag());

            // Appended through this object's own getter.
            getBLPrpCPmainConstruct().setArr(prpcPmainConstructSchema);

        }
    }

    /**
     * 根据保单的PrpCmainCredit记录逐条生成PrpCPmainCredit记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainCredit(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainCreditSchema prpcPmainCreditSchema = null;
        PrpCmainCreditSchema prpcmainCreditSchema = null;
        // One CP credit row per source credit row.
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainCredit().getSize();
             i++) {
            prpcmainCreditSchema = (PrpCmainCreditSchema) (((BLPolicy) policy)
                    .
                    getBLPrpCmainCredit().getArr(i));
            prpcPmainCreditSchema = new
                    PrpCPmainCreditSchema();

            prpcPmainCreditSchema
                    .setPolicyNo(prpcmainCreditSchema.getPolicyNo());
            prpcPmainCreditSchema.setRiskCode(prpcmainCreditSchema
                    .getRiskCode());
            prpcPmainCreditSchema.setCreditCardType(prpcmainCreditSchema
                    .getCreditCardType());
            prpcPmainCreditSchema
                    .setCreditCardName(prpcmainCreditSchema
                            .getCreditCardName());
            prpcPmainCreditSchema.setCreditCardNo(prpcmainCreditSchema
                    .getCreditCardNo());
            prpcPmainCreditSchema.setCurrency(prpcmainCreditSchema
                    .getCurrency());
            prpcPmainCreditSchema.setBankName(prpcmainCreditSchema
                    .getBankName());
            prpcPmainCreditSchema.setUseArea(prpcmainCreditSchema
                    .getUseArea());
            prpcPmainCreditSchema.setRemark(prpcmainCreditSchema
                    .getRemark());
            prpcPmainCreditSchema.setFlag(prpcmainCreditSchema.getFlag());

            getBLPrpCPmainCredit().setArr(prpcPmainCreditSchema);

        }
    }

    /**
     * 根据保单的PrpCmainInvest记录逐条生成PrpCPmainInvest记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainInvest(BLPolicy policy)
            throws UserException, Exception {

        int i = 0;
        PrpCPmainInvestSchema prpcPmainInvestSchema = null;
        PrpCmainInvestSchema prpcmainInvestSchema = null;
        // One CP invest row per source invest row, with the amount, interest and back amount
        // copied as stored.
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainInvest().getSize();
             i++) {
            prpcmainInvestSchema = (PrpCmainInvestSchema) (((BLPolicy) policy)
                    .
                    getBLPrpCmainInvest().getArr(i));
            prpcPmainInvestSchema = new
                    PrpCPmainInvestSchema();

            prpcPmainInvestSchema.setPolicyNo(prpcmainInvestSchema.
                    getPolicyNo());
            prpcPmainInvestSchema.setRiskCode(prpcmainInvestSchema
                    .getRiskCode());
            prpcPmainInvestSchema.setInvestYear(prpcmainInvestSchema
                    .getInvestYear());
            prpcPmainInvestSchema
                    .setCurrency(prpcmainInvestSchema.getCurrency());
            prpcPmainInvestSchema
                    .setUnitInvestment(prpcmainInvestSchema
                            .getUnitInvestment());
            prpcPmainInvestSchema
                    .setQuantity(prpcmainInvestSchema.getQuantity());
            prpcPmainInvestSchema.setInvestment(prpcmainInvestSchema
                    .getInvestment());
            prpcPmainInvestSchema.setInterestRate(prpcmainInvestSchema
                    .getInterestRate());
            prpcPmainInvestSchema.setInterest(prpcmainInvestSchema
                    .getInterest());
            prpcPmainInvestSchema.setBackAmount(prpcmainInvestSchema
                    .getBackAmount());
            prpcPmainInvestSchema.setFlag(prpcmainInvestSchema.getFlag());

            getBLPrpCPmainInvest().setArr(prpcPmainInvestSchema);

        }
    }

    /**
     * 根据保单的PrpCmainLiab记录逐条生成PrpCPmainLiab记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainLiab(BLPolicy policy)
            throws UserException, Exception {
        PrpCPmainLiabSchema prpcPmainLiabSchema = null;
        PrpCmainLiabSchema prpcmainLiabSchema = null;
        int i = 0;
        // One CP liability row per source liability row, including the limit and rate fields.
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainLiab().getSize();
             i++) {
            prpcmainLiabSchema = (PrpCmainLiabSchema) (((BLPolicy) policy).
                                                       getBLPrpCmainLiab()
                                                       .getArr(i));
            prpcPmainLiabSchema = new PrpCPmainLiabSchema();

            prpcPmainLiabSchema.setPolicyNo(prpcmainLiabSchema.getPolicyNo());
            prpcPmainLiabSchema.setRiskCode(prpcmainLiabSchema.getRiskCode());
            prpcPmainLiabSchema.setCertificateNo(prpcmainLiabSchema
                                                 .getCertificateNo());
            prpcPmainLiabSchema.setCertificateDate(prpcmainLiabSchema
                    .getCertificateDate());
            prpcPmainLiabSchema.setCertificateDepart(prpcmainLiabSchema
                    .getCertificateDepart());
            prpcPmainLiabSchema.setPracticeDate(prpcmainLiabSchema
                                                .getPracticeDate());
            prpcPmainLiabSchema.setBusinessCode(prpcmainLiabSchema
                                                .getBusinessCode());
            prpcPmainLiabSchema.setBusinessDetail(prpcmainLiabSchema
                                                  .getBusinessDetail());
            prpcPmainLiabSchema.setBusinessSite(prpcmainLiabSchema
                                                .getBusinessSite());
            prpcPmainLiabSchema.setInsureArea(prpcmainLiabSchema
                                              .getInsureArea());
            prpcPmainLiabSchema.setSaleArea(prpcmainLiabSchema.getSaleArea());
            prpcPmainLiabSchema.setOfficeType(prpcmainLiabSchema
                                              .getOfficeType());
            prpcPmainLiabSchema.setOfficeGrade(prpcmainLiabSchema
                                               .getOfficeGrade());
            prpcPmainLiabSchema.setBkWardStartDate(prpcmainLiabSchema
                    .getBkWardStartDate());
            prpcPmainLiabSchema.setClaimFlag(prpcmainLiabSchema.getClaimFlag());
            prpcPmainLiabSchema.setBkWardEndDate(prpcmainLiabSchema
                    .getBkWardEndDate());
            prpcPmainLiabSchema.setStaffCount(prpcmainLiabSchema
                                              .getStaffCount());
            prpcPmainLiabSchema.setPreTurnOver(prpcmainLiabSchema
                                               .getPreTurnOver());
            prpcPmainLiabSchema.setNowTurnOver(prpcmainLiabSchema
                                               .getNowTurnOver());
            prpcPmainLiabSchema.setElectricPower(prpcmainLiabSchema
                                                 .getElectricPower());
            prpcPmainLiabSchema.setRemark(prpcmainLiabSchema.getRemark());
            prpcPmainLiabSchema.setRiskKind(prpcmainLiabSchema.getRiskKind());
            prpcPmainLiabSchema.setFlag(prpcmainLiabSchema.getFlag());

            prpcPmainLiabSchema
                    .setBusinessSource(prpcmainLiabSchema.getBusinessSource());
            prpcPmainLiabSchema
                    .setLimitedStaffCount(prpcmainLiabSchema.getLimitedStaffCount());
            prpcPmainLiabSchema
                    .setPersonLimitRate(prpcmainLiabSchema.getPersonLimitRate());
            prpcPmainLiabSchema
                    .setMedicalLimitRate(prpcmainLiabSchema.getMedicalLimitRate());
            prpcPmainLiabSchema
                    .setReduceRate(prpcmainLiabSchema.getReduceRate());
            prpcPmainLiabSchema
                    .setGoveRate(prpcmainLiabSchema.getGoveRate());
            prpcPmainLiabSchema
                    .setReneRate(prpcmainLiabSchema.getReneRate());
            prpcPmainLiabSchema
                    .setTransportAreaCode(prpcmainLiabSchema.getTransportAreaCode());

            getBLPrpCPmainLiab().setArr(prpcPmainLiabSchema);

        }
    }

    /**
     * 根据保单的PrpCmainLoan记录逐条生成PrpCPmainLoan记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainLoan(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainLoanSchema prpcPmainLoanSchema = null;
        PrpCmainLoanSchema prpcmainLoanSchema = null;
        // One CP loan row per source loan row. It covers the guarantor, loan, repayment and
        // creditor contact fields.
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainLoan().getSize();
             i++) {
            prpcmainLoanSchema = (PrpCmainLoanSchema) (((BLPolicy) policy).
                                                       getBLPrpCmainLoan()
                    .getArr(i));
            prpcPmainLoanSchema = new PrpCPmainLoanSchema();

            prpcPmainLoanSchema.setPolicyNo(prpcmainLoanSchema.getPolicyNo());
            prpcPmainLoanSchema.setRiskCode(prpcmainLoanSchema.getRiskCode());
            prpcPmainLoanSchema.setRiskKind(prpcmainLoanSchema.getRiskKind());
            prpcPmainLoanSchema.setGuaranteeType(prpcmainLoanSchema.
                                                 getGuaranteeType());
            prpcPmainLoanSchema.setGuaranteeName(prpcmainLoanSchema.
                                                 getGuaranteeName());
            prpcPmainLoanSchema.setMortgageNo(prpcmainLoanSchema.getMortgageNo());
            prpcPmainLoanSchema.setWarrantorCode(prpcmainLoanSchema.
                                                 getWarrantorCode());
            prpcPmainLoanSchema.setWarrantorName(prpcmainLoanSchema.
                                                 getWarrantorName());
            prpcPmainLoanSchema.setLoanNo1(prpcmainLoanSchema.getLoanNo1());
            prpcPmainLoanSchema.setLoanNo2(prpcmainLoanSchema.getLoanNo2());
            prpcPmainLoanSchema.setInstallmentFlag(prpcmainLoanSchema.
                    getInstallmentFlag());
            prpcPmainLoanSchema.setDeliverDate(prpcmainLoanSchema.
                                               getDeliverDate());
            prpcPmainLoanSchema.setLoanContractNo(prpcmainLoanSchema.
                    getLoanContractNo());
            prpcPmainLoanSchema.setLoanWay(prpcmainLoanSchema.getLoanWay());
            prpcPmainLoanSchema.setLoanNature(prpcmainLoanSchema.getLoanNature());
            prpcPmainLoanSchema.setLoanBankCode(prpcmainLoanSchema.
                                                getLoanBankCode());
            prpcPmainLoanSchema.setLoanBankName(prpcmainLoanSchema.
                                                getLoanBankName());
            prpcPmainLoanSchema.setLoanUsage(prpcmainLoanSchema.getLoanUsage());
            prpcPmainLoanSchema.setLoanStartDate(prpcmainLoanSchema.
                                                 getLoanStartDate());
            prpcPmainLoanSchema.setLoanEndDate(prpcmainLoanSchema.
                                               getLoanEndDate());
            prpcPmainLoanSchema.setLoanYear(prpcmainLoanSchema.getLoanYear());
            prpcPmainLoanSchema.setPlanAmount(prpcmainLoanSchema.
                                              getPlanAmount());
            prpcPmainLoanSchema.setFirstRate(prpcmainLoanSchema.getFirstRate());
            prpcPmainLoanSchema.setFirstPaid(prpcmainLoanSchema.getFirstPaid());
            prpcPmainLoanSchema.setCurrency(prpcmainLoanSchema.getCurrency());
            prpcPmainLoanSchema
                    .setLoanAmount(prpcmainLoanSchema.getLoanAmount());
            prpcPmainLoanSchema.setLoanRate(prpcmainLoanSchema.getLoanRate());
            prpcPmainLoanSchema
                    .setRepaidType(prpcmainLoanSchema.getRepaidType());
            prpcPmainLoanSchema
                    .setPaidTimes(prpcmainLoanSchema.getPaidTimes());
            prpcPmainLoanSchema.setPerRepaidAmount(prpcmainLoanSchema.
                                                   getPerRepaidAmount());
            prpcPmainLoanSchema.setRemark(prpcmainLoanSchema
                                          .getRemark());
            prpcPmainLoanSchema.setFlag(prpcmainLoanSchema.getFlag());
            prpcPmainLoanSchema.setWarrantorAddress(prpcmainLoanSchema.getWarrantorAddress());
            prpcPmainLoanSchema.setLoanAddress(prpcmainLoanSchema.getLoanAddress());
            prpcPmainLoanSchema.setLoanInterest(prpcmainLoanSchema.getLoanInterest());
            prpcPmainLoanSchema.setInitialCreditorName(prpcmainLoanSchema.getInitialCreditorName());
            prpcPmainLoanSchema.setContactAddress(prpcmainLoanSchema.getContactAddress());
            prpcPmainLoanSchema.setLinkMan(prpcmainLoanSchema.getLinkMan());
            prpcPmainLoanSchema.setContactNumber(prpcmainLoanSchema.getContactNumber());
            prpcPmainLoanSchema.setAccReceiveAmount(prpcmainLoanSchema.getAccReceiveAmount());
            prpcPmainLoanSchema.setRepurchaseDate(prpcmainLoanSchema.getRepurchaseDate());
            prpcPmainLoanSchema.setBondAmount(prpcmainLoanSchema.getBondAmount());
            prpcPmainLoanSchema.setEffectiveProperty(prpcmainLoanSchema.getEffectiveProperty());

            getBLPrpCPmainLoan().setArr(prpcPmainLoanSchema);

        }
    }

    /**
     * 根据保单的PrpCmainProp记录逐条生成PrpCPmainProp记录。
     *
     * @param policy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainProp(BLPolicy policy)
            throws UserException, Exception {
        int i = 0;
        PrpCPmainPropSchema prpcPmainPropSchema = null;
        PrpCmainPropSchema prpcmainPropSchema = null;
        // One CP property row per source property row, including location, building and repair
        // details.
        for (i = 0; i < ((BLPolicy) policy).getBLPrpCmainProp().getSize();
             i++) {
            prpcmainPropSchema = (PrpCmainPropSchema) (((BLPolicy) policy).
                                                       getBLPrpCmainProp()
                                                       .getArr(i));
            prpcPmainPropSchema = new
                    PrpCPmainPropSchema();

            prpcPmainPropSchema.setPolicyNo(prpcmainPropSchema.getPolicyNo());
            prpcPmainPropSchema.setRiskCode(prpcmainPropSchema.getRiskCode());
            prpcPmainPropSchema.setPossessNature(prpcmainPropSchema.
                    getPossessNature());
            prpcPmainPropSchema.setBusinessSource(prpcmainPropSchema.
                    getBusinessSource());
            prpcPmainPropSchema.setBusinessSort(prpcmainPropSchema.
                    getBusinessSort());
            prpcPmainPropSchema.setBusinessCode(prpcmainPropSchema.
                    getBusinessCode());
            prpcPmainPropSchema.setBusinessDetail(prpcmainPropSchema.
                    getBusinessDetail());
            prpcPmainPropSchema.setBusinessSite(prpcmainPropSchema.
                    getBusinessSite());
            prpcPmainPropSchema.setInsureArea(prpcmainPropSchema.getInsureArea());
            prpcPmainPropSchema.setStructure(prpcmainPropSchema.getStructure());
            prpcPmainPropSchema.setBuildArea(prpcmainPropSchema.getBuildArea());
            prpcPmainPropSchema.setHouseCertificate(prpcmainPropSchema.getHouseCertificate());
            prpcPmainPropSchema.setRiskKind(prpcmainPropSchema.getRiskKind());
            prpcPmainPropSchema.setQuakeFlag(prpcmainPropSchema.getQuakeFlag());
            prpcPmainPropSchema.setProvince(prpcmainPropSchema.getProvince());
            prpcPmainPropSchema.setCity(prpcmainPropSchema.getCity());
            prpcPmainPropSchema.setCounty(prpcmainPropSchema.getCounty());
            prpcPmainPropSchema.setOtherAdd(prpcmainPropSchema.getOtherAdd());
            prpcPmainPropSchema.setLongitude(prpcmainPropSchema.getLongitude());
            prpcPmainPropSchema.setLatitude(prpcmainPropSchema.getLatitude());
            prpcPmainPropSchema.setBuilding(prpcmainPropSchema.getBuilding());
            prpcPmainPropSchema.setFloor(prpcmainPropSchema.getFloor());
            prpcPmainPropSchema.setArea(prpcmainPropSchema.getArea());
            prpcPmainPropSchema.setBuildTime(prpcmainPropSchema.getBuildTime());
            prpcPmainPropSchema.setArchitecture(prpcmainPropSchema.
                    getArchitecture());
            prpcPmainPropSchema.setArchremark(prpcmainPropSchema
                    .getArchremark());
            prpcPmainPropSchema.setItemType(prpcmainPropSchema
                    .getItemType());
            prpcPmainPropSchema.setRepair(prpcmainPropSchema
                    .getRepair());
            prpcPmainPropSchema.setRepairTime(prpcmainPropSchema.getRepairTime());
            prpcPmainPropSchema.setRemark(prpcmainPropSchema
                    .getRemark());
            prpcPmainPropSchema.setFlag(prpcmainPropSchema.getFlag());
            getBLPrpCPmainProp().setArr(prpcPmainPropSchema);

        }
    }

	private void generatePrpCPcarDevice(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPcarDeviceSchema tPrpCPcarDeviceSchema = null;
        PrpCcarDeviceSchema tPrpCcarDeviceSchema = null;
        // One CP car device row per source device row.
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCcarDevice().getSize(); iCount++) {
            tPrpCcarDeviceSchema = pBLPolicy.getBLPrpCcarDevice()
                    .getArr(iCount);
            tPrpCPcarDeviceSchema = new PrpCPcarDeviceSchema();
            tPrpCPcarDeviceSchema.setPolicyNo(tPrpCcarDeviceSchema
                    .getPolicyNo());
            tPrpCPcarDeviceSchema.setRiskCode(tPrpCcarDeviceSchema
                    .getRiskCode());
            tPrpCPcarDeviceSchema.setItemNo(tPrpCcarDeviceSchema.getItemNo());
            tPrpCPcarDeviceSchema
                    .setSerialNo(tPrpCcarDeviceSchema.getSerialNo());
            tPrpCPcarDeviceSchema.setDeviceName(tPrpCcarDeviceSchema
                    .getDeviceName());
            tPrpCPcarDeviceSchema.setCurrency(tPrpCcarDeviceSchema
                    .getCurrency());
            tPrpCPcarDeviceSchema
                    .setQuantity(tPrpCcarDeviceSchema.getQuantity());
            tPrpCPcarDeviceSchema.setPurchasePrice(tPrpCcarDeviceSchema
                    .getPurchasePrice());
            tPrpCPcarDeviceSchema.setActualValue(tPrpCcarDeviceSchema
                    .getActualValue());
            tPrpCPcarDeviceSchema.setBuyDate(tPrpCcarDeviceSchema.getBuyDate());
            tPrpCPcarDeviceSchema.setRemark(tPrpCcarDeviceSchema.getRemark());
            tPrpCPcarDeviceSchema.setFlag(tPrpCcarDeviceSchema.getFlag());
            this.getBLPrpCPcarDevice().setArr(tPrpCPcarDeviceSchema);
        }
    }

    private void generatePrpCPguaranty(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPguarantySchema tPrpCPguarantySchema = null;
        PrpCguarantySchema tPrpCguarantySchema = null;
        // One CP guaranty row per source guaranty row, with collateral, valuation and validity
        // fields.
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCguaranty().getSize(); iCount++) {
            tPrpCguarantySchema = pBLPolicy.getBLPrpCguaranty().getArr(iCount);
            tPrpCPguarantySchema = new PrpCPguarantySchema();
            tPrpCPguarantySchema.setPolicyNo(tPrpCguarantySchema.getPolicyNo());
            tPrpCPguarantySchema
                    .setSerialNo(tPrpCguarantySchema.getSerialNo());
            tPrpCPguarantySchema
                    .setRiskCode(tPrpCguarantySchema.getRiskCode());
            tPrpCPguarantySchema.setGuaranteeType(tPrpCguarantySchema
                    .getGuaranteeType());
            tPrpCPguarantySchema.setInpawnType(tPrpCguarantySchema
                    .getInpawnType());
            tPrpCPguarantySchema.setMortgageNo(tPrpCguarantySchema
                    .getMortgageNo());
            tPrpCPguarantySchema.setObligeeType(tPrpCguarantySchema
                    .getObligeeType());
            tPrpCPguarantySchema.setWarrantorName(tPrpCguarantySchema
                    .getWarrantorName());
            tPrpCPguarantySchema.setGuarantyObligee(tPrpCguarantySchema
                    .getGuarantyObligee());
            tPrpCPguarantySchema.setGuarantyName(tPrpCguarantySchema
                    .getGuarantyName());
            tPrpCPguarantySchema.setModel(tPrpCguarantySchema.getModel());
            tPrpCPguarantySchema.setUnit(tPrpCguarantySchema.getUnit());
            tPrpCPguarantySchema.setQuantity(tPrpCguarantySchema.getQuantity());
            tPrpCPguarantySchema.setPossessor(tPrpCguarantySchema
                    .getPossessor());
            tPrpCPguarantySchema.setGuarantyAddress(tPrpCguarantySchema
                    .getGuarantyAddress());
            tPrpCPguarantySchema.setGuarantyKeeper(tPrpCguarantySchema
                    .getGuarantyKeeper());
            tPrpCPguarantySchema.setPropCertifNo(tPrpCguarantySchema
                    .getPropCertifNo());
            tPrpCPguarantySchema.setGuarantyAssessment(tPrpCguarantySchema
                    .getGuarantyAssessment());
            tPrpCPguarantySchema.setOtherRating(tPrpCguarantySchema
                    .getOtherRating());
            tPrpCPguarantySchema.setInpawnQuality(tPrpCguarantySchema
                    .getInpawnQuality());
            tPrpCPguarantySchema.setOriginalValue(tPrpCguarantySchema
                    .getOriginalValue());
            tPrpCPguarantySchema.setNetValue(tPrpCguarantySchema.getNetValue());
            tPrpCPguarantySchema.setValuator(tPrpCguarantySchema.getValuator());
            tPrpCPguarantySchema.setRightValidPeriod(tPrpCguarantySchema
                    .getRightValidPeriod());
            tPrpCPguarantySchema.setEncashDate(tPrpCguarantySchema
                    .getEncashDate());
            tPrpCPguarantySchema.setFlag(tPrpCguarantySchema.getFlag());
            this.getBLPrpCPguaranty().setArr(tPrpCPguarantySchema);
        }
    }

    private void generatePrpCPreinsReceive(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPreinsReceiveSchema tPrpCPreinsReceiveSchema = null;
        PrpCreinsReceiveSchema tPrpCreinsReceiveSchema = null;
        // One CP reinsurance receive row per source row.
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCreinsReceive().getSize(); iCount++) {
            tPrpCreinsReceiveSchema = pBLPolicy.getBLPrpCreinsReceive()
                    .getArr(iCount);
            tPrpCPreinsReceiveSchema = new PrpCPreinsReceiveSchema();
            tPrpCPreinsReceiveSchema.setPolicyNo(tPrpCreinsReceiveSchema
                    .getPolicyNo());
            tPrpCPreinsReceiveSchema.setRiskCode(tPrpCreinsReceiveSchema
                    .getRiskCode());
            tPrpCPreinsReceiveSchema.setSerialNo(tPrpCreinsReceiveSchema
                    .getSerialNo());
            tPrpCPreinsReceiveSchema.setReinsCode(tPrpCreinsReceiveSchema
                    .getReinsCode());
            tPrpCPreinsReceiveSchema.setReinsName(tPrpCreinsReceiveSchema
                    .getReinsName());
            tPrpCPreinsReceiveSchema.setFinalReinsCode(tPrpCreinsReceiveSchema
                    .getFinalReinsCode());
            tPrpCPreinsReceiveSchema.setFinalReinsName(tPrpCreinsReceiveSchema
                    .getFinalReinsName());
            tPrpCPreinsReceiveSchema.setPayCode(tPrpCreinsReceiveSchema
                    .getPayCode());
            tPrpCPreinsReceiveSchema.setPayName(tPrpCreinsReceiveSchema
                    .getPayName());
            tPrpCPreinsReceiveSchema.setShareRate(tPrpCreinsReceiveSchema
                    .getShareRate());
            tPrpCPreinsReceiveSchema.setCommRate(tPrpCreinsReceiveSchema
                    .getCommRate());
            tPrpCPreinsReceiveSchema.setTaxRate(tPrpCreinsReceiveSchema
                    .getTaxRate());
            tPrpCPreinsReceiveSchema
                    .setOthRate(tPrpCreinsReceiveSchema.getOthRate());
            tPrpCPreinsReceiveSchema.setFlag(tPrpCreinsReceiveSchema.getFlag());
            this.getBLPrpCPreinsReceive().setArr(tPrpCPreinsReceiveSchema);
        }
    }
	
	private void generatePrpCPexchange(BLPolicy pBLPolicy) 
		throws UserException,Exception{
		int iCount=0;
		PrpCPexchangeSchema tPrpCPexchangeSchema = new PrpCPexchangeSchema();
		PrpCexchangeSchema tPrpCexchangeSchema = null;

		// Copies each exchange row's currencies, rate, flag, amount and premium into a new CP row.
		for (iCount = 0; iCount < pBLPolicy.getBLPrpCexchange().getSize();
			 iCount++) {
			tPrpCexchangeSchema = pBLPolicy.getBLPrpCexchange().getArr(iCount);
			tPrpCPexchangeSchema = new PrpCPexchangeSchema();
			tPrpCPexchangeSchema.setPolicyNo(tPrpCexchangeSchema.getPolicyNo());
			tPrpCPexchangeSchema.setCurrency(tPrpCexchangeSchema.getCurrency());
			tPrpCPexchangeSchema.setCurrency2(tPrpCexchangeSchema.getCurrency2());
			tPrpCPexchangeSchema.setExchangeRate(tPrpCexchangeSchema.
												 getExchangeRate());
			tPrpCPexchangeSchema.setFlag(tPrpCexchangeSchema.getFlag());
			tPrpCPexchangeSchema.setAmount(tPrpCexchangeSchema.getAmount());
			tPrpCPexchangeSchema.setPremium(tPrpCexchangeSchema.getPremium());
			this.getBLPrpCPexchange().setArr(tPrpCPexchangeSchema);
		}
	}
	
	private void generatePrpCPprintExchange(BLPolicy pBLPolicy) 
		throws UserException,Exception{
		int iCount=0;
		PrpCPprintExchangeSchema tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
		PrpCprintExchangeSchema tPrpCprintExchangeSchema = null;
		String strPolicyNo = "";
		
		// no print exchange rows loaded yet: fetch them by the policy number
		if(pBLPolicy.getBLPrpCprintExchange().getSize() < 1) {
			strPolicyNo = pBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
			pBLPolicy.getBLPrpCprintExchange().getData(strPolicyNo);
		}

		// Then one CP row is made per print exchange row, whether loaded above or already present.
		for (iCount = 0; iCount < pBLPolicy.getBLPrpCprintExchange().getSize();
			 iCount++) {
			tPrpCprintExchangeSchema = pBLPolicy.getBLPrpCprintExchange().getArr(
				iCount);
			tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
			tPrpCPprintExchangeSchema.setPolicyNo(tPrpCprintExchangeSchema.
												  getPolicyNo());
			tPrpCPprintExchangeSchema.setCurrency(tPrpCprintExchangeSchema.
												  getCurrency());
			tPrpCPprintExchangeSchema.setCurrencyPrint(tPrpCprintExchangeSchema.
				getCurrencyPrint());
			tPrpCPprintExchangeSchema.setExchangeRate(tPrpCprintExchangeSchema.
				getExchangeRate());
			tPrpCPprintExchangeSchema.setFlag(tPrpCprintExchangeSchema.getFlag());
			this.getBLPrpCPprintExchange().setArr(tPrpCPprintExchangeSchema);
		}
	}
	
	private void generatePrpCPriskProfit(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCPriskProfitSchema tPrpCPriskProfitSchema = null;
        PrpCriskProfitSchema tPrpCriskProfitSchema = null;
        // One CP risk profit row per source row.
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCriskProfit().getSize(); iCount++) {
            tPrpCriskProfitSchema = pBLPolicy.getBLPrpCriskProfit().getArr(
                    iCount);
            tPrpCPriskProfitSchema = new PrpCPriskProfitSchema();
            tPrpCPriskProfitSchema.setAmount(tPrpCriskProfitSchema.getAmount());
            tPrpCPriskProfitSchema.setCurrency(tPrpCriskProfitSchema
                    .getCurrency());
            tPrpCPriskProfitSchema.setFlag(tPrpCriskProfitSchema.getFlag());
            tPrpCPriskProfitSchema.setGrade(tPrpCriskProfitSchema.getGrade());
            tPrpCPriskProfitSchema.setGradeDesc(tPrpCriskProfitSchema
                    .getGradeDesc());
            tPrpCPriskProfitSchema
                    .setItemCode(tPrpCriskProfitSchema.getItemCode());
            tPrpCPriskProfitSchema
                    .setKindCode(tPrpCriskProfitSchema.getKindCode());
            tPrpCPriskProfitSchema.setPolicyNo(tPrpCriskProfitSchema
                    .getPolicyNo());
            tPrpCPriskProfitSchema.setPremium(tPrpCriskProfitSchema
                    .getPremium());
            tPrpCPriskProfitSchema.setQuantity(tPrpCriskProfitSchema
                    .getQuantity());
            tPrpCPriskProfitSchema.setRemark(tPrpCriskProfitSchema.getRemark());
            tPrpCPriskProfitSchema.setRiskCode(tPrpCriskProfitSchema
                    .getRiskCode());
            tPrpCPriskProfitSchema.setSerialNo(tPrpCriskProfitSchema
                    .getSerialNo());
            tPrpCPriskProfitSchema.setUnitAmount(tPrpCriskProfitSchema
                    .getUnitAmount());
            this.getBLPrpCPriskProfit().setArr(tPrpCPriskProfitSchema);
        }
    }

    private void generatePrpCPmainCasualty(BLPolicy pBLPolicy)
            throws UserException, Exception {
        int iCount = 0;
        PrpCmainCasualtySchema tPrpCmainCasualtySchema = null;
        PrpCPmainCasualtySchema tPrpCPmainCasualtySchema = null;
        // One CP casualty row per source casualty row.
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCmainCasualty().getSize(); iCount++) {
            tPrpCmainCasualtySchema = pBLPolicy.getBLPrpCmainCasualty()
                    .getArr(iCount);
            tPrpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
            tPrpCPmainCasualtySchema.setPolicyNo(tPrpCmainCasualtySchema
                    .getPolicyNo());
            tPrpCPmainCasualtySchema.setRiskCode(tPrpCmainCasualtySchema
                    .getRiskCode());
            tPrpCPmainCasualtySchema.setUnitCount(tPrpCmainCasualtySchema
                    .getUnitCount());
            tPrpCPmainCasualtySchema.setMainInsuredCount(tPrpCmainCasualtySchema
                    .getMainInsuredCount());
            tPrpCPmainCasualtySchema.setSubInsuredCount(tPrpCmainCasualtySchema
                    .getSubInsuredCount());
            tPrpCPmainCasualtySchema.setBusinessGrade(tPrpCmainCasualtySchema
                    .getBusinessGrade());
            tPrpCPmainCasualtySchema
                    .setBusinessGradeDesc(tPrpCmainCasualtySchema
                            .getBusinessGradeDesc());
            tPrpCPmainCasualtySchema.setOfficeType(tPrpCmainCasualtySchema
                    .getOfficeType());
            // Only the flag goes through ChgData.chgStrZero; the other fields are copied as they
            // are.
            tPrpCPmainCasualtySchema.setFlag(ChgData
                    .chgStrZero(tPrpCmainCasualtySchema.getFlag()));
            tPrpCPmainCasualtySchema.setRemark(tPrpCmainCasualtySchema
                    .getRemark());
            tPrpCPmainCasualtySchema.setTravelEnd(tPrpCmainCasualtySchema
                    .getTravelEnd());
            tPrpCPmainCasualtySchema.setTravelGroupNo(tPrpCmainCasualtySchema
                    .getTravelGroupNo());
            tPrpCPmainCasualtySchema.setPolicyMode(tPrpCmainCasualtySchema
                    .getPolicyMode());
            tPrpCPmainCasualtySchema.setFlight(tPrpCmainCasualtySchema
                    .getFlight());
            tPrpCPmainCasualtySchema.setAirLine(tPrpCmainCasualtySchema
                    .getAirLine());
            tPrpCPmainCasualtySchema
                    .setOutSet(tPrpCmainCasualtySchema.getOutSet());
            tPrpCPmainCasualtySchema.setDestination(tPrpCmainCasualtySchema
                    .getDestination());
            this.getBLPrpCPmainCasualty().setArr(tPrpCPmainCasualtySchema);
        }
    }

    private void generatePrpCPexpense(BLPolicy pBLPolicy) throws UserException,
            Exception {
        PrpCexpenseSchema tPrpCexpenseSchema = null;
        PrpCPexpenseSchema tPrpCPexpenseSchema = null;
        int iCount = 0;
        // One CP expense row per source expense row, including the performance and tax fields.
        for (iCount = 0; iCount < pBLPolicy.getBLPrpCexpense().getSize(); iCount++) {
            tPrpCexpenseSchema = pBLPolicy.getBLPrpCexpense().getArr(iCount);
            tPrpCPexpenseSchema = new PrpCPexpenseSchema();
            tPrpCPexpenseSchema.setPolicyNo(tPrpCexpenseSchema.getPolicyNo());
            tPrpCPexpenseSchema.setRiskCode(tPrpCexpenseSchema.getRiskCode());
            tPrpCPexpenseSchema.setManageFeeRate(tPrpCexpenseSchema
                    .getManageFeeRate());
            tPrpCPexpenseSchema.setMaxManageFeeRate(tPrpCexpenseSchema
                    .getMaxManageFeeRate());
            tPrpCPexpenseSchema.setSalvationRate(tPrpCexpenseSchema
                    .getSalvationRate());
            tPrpCPexpenseSchema.setSalvationFee(tPrpCexpenseSchema
                    .getSalvationFee());
            tPrpCPexpenseSchema.setCurrency(tPrpCexpenseSchema.getCurrency());
            tPrpCPexpenseSchema.setFlag(tPrpCexpenseSchema.getFlag());
            tPrpCPexpenseSchema.setBasePerformanceRate(tPrpCexpenseSchema
                    .getBasePerformanceRate());
            tPrpCPexpenseSchema.setBasePerformance(tPrpCexpenseSchema
                    .getBasePerformance());
            tPrpCPexpenseSchema.setEncouragePerformanceRate(tPrpCexpenseSchema
                    .getEncouragePerformanceRate());
            tPrpCPexpenseSchema.setEncouragePerformance(tPrpCexpenseSchema
                    .getEncouragePerformance());
            tPrpCPexpenseSchema.setNoTaxFee(tPrpCexpenseSchema.getNoTaxFee());
            tPrpCPexpenseSchema.setTaxRate(tPrpCexpenseSchema.getTaxRate());
            tPrpCPexpenseSchema.setTaxFee(tPrpCexpenseSchema.getTaxFee());
            this.getBLPrpCPexpense().setArr(tPrpCPexpenseSchema);
        }
    }

/**
 * Copies the reinsurance, car ship tax, risk factor and medical compensation
 * standard records from a policy into this object's own collections, and
 * provides accessors for the case, endorsement and insurance demand helpers.
 */
	
	/**
	 * 分保分出信息
	 */
	private void generatePrpCPreinsCeded(BLPolicy blPolicy) throws UserException, Exception {
		PrpCreinsCededSchema prpCreinsCededSchema = null;
		PrpCPreinsCededSchema prpCPreinsCededSchema = null;

		int i = 0;
		// One CP ceded row per source ceded reinsurance row, with shares, lines, rates and
		// amounts.
		for (i = 0; i < blPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededSchema = blPolicy.getBLPrpCreinsCeded().getArr(i);
			prpCPreinsCededSchema = new PrpCPreinsCededSchema();

			prpCPreinsCededSchema.setPolicyNo(prpCreinsCededSchema.getPolicyNo());
			prpCPreinsCededSchema.setRiskCode(prpCreinsCededSchema.getRiskCode());	
			prpCPreinsCededSchema.setOutPolicyNo(prpCreinsCededSchema.getOutPolicyNo());
			prpCPreinsCededSchema.setOriStartDate(prpCreinsCededSchema.getOriStartDate());
			prpCPreinsCededSchema.setOriEndDate(prpCreinsCededSchema.getOriEndDate());
			prpCPreinsCededSchema.setOutReinsCode(prpCreinsCededSchema.getOutReinsCode());
			prpCPreinsCededSchema.setOutShareRate(prpCreinsCededSchema.getOutShareRate());	
			prpCPreinsCededSchema.setOriOutReinsCode(prpCreinsCededSchema.getOriOutReinsCode());
			prpCPreinsCededSchema.setBrokerCode(prpCreinsCededSchema.getBrokerCode());
			prpCPreinsCededSchema.setChiefReinsCode(prpCreinsCededSchema.getChiefReinsCode());	
			prpCPreinsCededSchema.setCreditFlag(prpCreinsCededSchema.getCreditFlag());
			prpCPreinsCededSchema.setExchangeFlag(prpCreinsCededSchema.getExchangeFlag());
			prpCPreinsCededSchema.setEXLFlag(prpCreinsCededSchema.getEXLFlag());
			prpCPreinsCededSchema.setReinsMode(prpCreinsCededSchema.getReinsMode());	
			prpCPreinsCededSchema.setOfferedLine(prpCreinsCededSchema.getOfferedLine());
			prpCPreinsCededSchema.setSignedLine(prpCreinsCededSchema.getSignedLine());
			prpCPreinsCededSchema.setOriCurrency(prpCreinsCededSchema.getOriCurrency());
			prpCPreinsCededSchema.setOriAmount(prpCreinsCededSchema.getOriAmount());
			prpCPreinsCededSchema.setOriPremium(prpCreinsCededSchema.getOriPremium());		
			prpCPreinsCededSchema.setReinsLiabBase(prpCreinsCededSchema.getReinsLiabBase());
			prpCPreinsCededSchema.setPMLRate(prpCreinsCededSchema.getPMLRate());
			prpCPreinsCededSchema.setPMLAmount(prpCreinsCededSchema.getPMLAmount());	
			prpCPreinsCededSchema.setNetFlag(prpCreinsCededSchema.getNetFlag());
			prpCPreinsCededSchema.setCommOfferedLine(prpCreinsCededSchema.getCommOfferedLine());
			prpCPreinsCededSchema.setCommSignedLine(prpCreinsCededSchema.getCommSignedLine());
			prpCPreinsCededSchema.setBrokerageRate(prpCreinsCededSchema.getBrokerageRate());
			prpCPreinsCededSchema.setTaxRate(prpCreinsCededSchema.getTaxRate());
			prpCPreinsCededSchema.setOthRate(prpCreinsCededSchema.getOthRate());		
			prpCPreinsCededSchema.setDrawingRate(prpCreinsCededSchema.getDrawingRate());
			prpCPreinsCededSchema.setInterestRate(prpCreinsCededSchema.getInterestRate());
			prpCPreinsCededSchema.setReturnCycle(prpCreinsCededSchema.getReturnCycle());
			prpCPreinsCededSchema.setCoSumClaim(prpCreinsCededSchema.getCoSumClaim());
			prpCPreinsCededSchema.setTransferFlag(prpCreinsCededSchema.getTransferFlag());
			prpCPreinsCededSchema.setDICDesc(prpCreinsCededSchema.getDICDesc());
			prpCPreinsCededSchema.setOutLinkerName(prpCreinsCededSchema.getOutLinkerName());
			prpCPreinsCededSchema.setReinsCededType(prpCreinsCededSchema.getReinsCededType());	
			prpCPreinsCededSchema.setFlag(prpCreinsCededSchema.getFlag());
			prpCPreinsCededSchema.setTax(prpCreinsCededSchema.getTax());
			prpCPreinsCededSchema.setCommission(prpCreinsCededSchema.getCommission());
			prpCPreinsCededSchema.setBalance(prpCreinsCededSchema.getBalance());
			getBLPrpCPreinsCeded().setArr(prpCPreinsCededSchema);
		}
	}

	/**
	 * 车船税信息
	 */
	private void generatePrpCPcarshipTax(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		// One CP vehicle and vessel tax row per source row, with the tax due, relief, late fee and
		// extension fields.
		for (i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
			prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(i);
			prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();

			prpCPcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
			prpCPcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema.getSerialNo());
			prpCPcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema.getRiskCode());	
			prpCPcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema.getAreaCode());
			prpCPcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema.getLicenseNo());
			prpCPcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchema.getLicenseType());
			prpCPcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchema.getCarKindCode());	
			prpCPcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchema.getTaxItemCode());
			prpCPcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchema.getTaxItemName());
			prpCPcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema.getTaxItemDetailCode());
			prpCPcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema.getTaxItemDetailName());
			prpCPcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema.getBaseTaxation());	
			prpCPcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxSchema.getTaxpayerCode());
			prpCPcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxSchema.getTaxpayerName());
			prpCPcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchema.getIdentifyNumber());		
			prpCPcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxSchema.getTaxpayerIdentifier());
			prpCPcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchema.getTaxRelifFlag());
			prpCPcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchema.getRelifReason());
			prpCPcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchema.getFreeRate());	
			prpCPcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema.getFreeRateText());
			prpCPcarshipTaxSchema.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
			prpCPcarshipTaxSchema.setTaxComName(prpCcarshipTaxSchema.getTaxComName());	
			prpCPcarshipTaxSchema.setFuelType(prpCcarshipTaxSchema.getFuelType());
			prpCPcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchema.getPaidFreeCertificate());
			prpCPcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema.getTaxUnit());
			prpCPcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema.getTaxUnitText());	
			prpCPcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema.getCompleteKerbMass());
			prpCPcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxSchema.getCompleteSeatCount());
			prpCPcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxSchema.getCompleteExHaustScale());		
			prpCPcarshipTaxSchema.setCalculateMode(prpCcarshipTaxSchema.getCalculateMode());
			prpCPcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxSchema.getCalculateFlag());
			prpCPcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema.getPayLastYear());
			prpCPcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchema.getHisPolicyEndDate());
			prpCPcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema.getTaxDue());		
			prpCPcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema.getTaxActual());
			prpCPcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema.getTaxRelief());
			prpCPcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchema.getPayStartDate());
			prpCPcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema.getPayEndDate());
			prpCPcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchema.getPreviousPay());		
			prpCPcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema.getLateFee());
			prpCPcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchema.getLateFeeStartDate());
			prpCPcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchema.getLateFeeEndDate());
			prpCPcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema.getSumPayTax());
			prpCPcarshipTaxSchema.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());		
			prpCPcarshipTaxSchema.setVehicleStyle(prpCcarshipTaxSchema.getVehicleStyle());
			prpCPcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema.getPayTaxTimes());
			prpCPcarshipTaxSchema.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());
			prpCPcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());
			prpCPcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());		
			prpCPcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchema.getExtendNum1());
			prpCPcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchema.getExtendNum2());
			prpCPcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchema.getExtendDate1());
			prpCPcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchema.getExtendDate2());
			prpCPcarshipTaxSchema.setTotalAmount(prpCcarshipTaxSchema.getTotalAmount());	
			prpCPcarshipTaxSchema.setUnitRate(prpCcarshipTaxSchema.getUnitRate());
			prpCPcarshipTaxSchema.setAnnualTaxAmount(prpCcarshipTaxSchema.getAnnualTaxAmount());
			prpCPcarshipTaxSchema.setOverDueYear(prpCcarshipTaxSchema.getOverDueYear());
			prpCPcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxSchema.getDeductionDueType());
			prpCPcarshipTaxSchema.setExceedDate(prpCcarshipTaxSchema.getExceedDate());
			prpCPcarshipTaxSchema.setExceedDaysCount(prpCcarshipTaxSchema.getExceedDaysCount());		
			prpCPcarshipTaxSchema.setAnnualTaxDue(prpCcarshipTaxSchema.getAnnualTaxDue());
			prpCPcarshipTaxSchema.setSumTaxDefault(prpCcarshipTaxSchema.getSumTaxDefault());
			prpCPcarshipTaxSchema.setUnitRate(prpCcarshipTaxSchema.getUnitRate());
			prpCPcarshipTaxSchema.setTaxPrintNo(prpCcarshipTaxSchema.getTaxPrintNo());
			prpCPcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());
			prpCPcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema.getFuelUse());
			prpCPcarshipTaxSchema.setBShape(prpCcarshipTaxSchema.getBShape());
			prpCPcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema.getBGrade());														
			
			getBLPrpCPcarshipTax().setArr(prpCPcarshipTaxSchema);
		}
	}

	/**
	 * 风险系数
	 */
	private void generatePrpCPRiskFactor(BLPolicy blPolicy) throws UserException, Exception {		
		PrpCRiskFactorSchema prpCRiskFactorSchema = null;
		PrpCPRiskFactorSchema prpCPRiskFactorSchema = null;
		// Reads blPolicy's main row 0 before the loop, so a main row must exist even when there
		// are no risk factors.
		PrpCmainSchema prpCPMainSchema = blPolicy.getBLPrpCmain().getArr(0);
		
		int i = 0;
		for(i = 0;i < blPolicy.getBLPrpCRiskFactor().getSize();i++){
			prpCPRiskFactorSchema = new PrpCPRiskFactorSchema();
			prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().getArr(i);
			
		    prpCPRiskFactorSchema.setPolicyNo(prpCRiskFactorSchema.getPolicyNo());
		    prpCPRiskFactorSchema.setRiskCode(prpCRiskFactorSchema.getRiskCode());
		    prpCPRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchema.getRiskFactorType());
		    prpCPRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchema.getRiskFactorCode());
		    prpCPRiskFactorSchema.setItemKindNo(prpCRiskFactorSchema.getItemKindNo());
		    prpCPRiskFactorSchema.setKindCode(prpCRiskFactorSchema.getKindCode());
		    prpCPRiskFactorSchema.setCurrency(prpCRiskFactorSchema.getCurrency());
		    prpCPRiskFactorSchema.setDiscount(prpCRiskFactorSchema.getDiscount());
		    prpCPRiskFactorSchema.setTotalProfit(prpCRiskFactorSchema.getTotalProfit());
		    prpCPRiskFactorSchema.setMinusFlag(prpCRiskFactorSchema.getMinusFlag());
		    // The handler, approver and operator codes and the input date come from that main row,
		    // not from the factor row.
		    prpCPRiskFactorSchema.setHandlerCode(prpCPMainSchema.getHandlerCode());
		    prpCPRiskFactorSchema.setApproverCode(prpCPMainSchema.getApproverCode());
		    prpCPRiskFactorSchema.setOperatorCode(prpCPMainSchema.getOperatorCode());
		    prpCPRiskFactorSchema.setInputDate(prpCPMainSchema.getInputDate());
		    prpCPRiskFactorSchema.setFlag(prpCRiskFactorSchema.getFlag());
		    prpCPRiskFactorSchema.setRemark(prpCRiskFactorSchema.getRemark());
		    prpCPRiskFactorSchema.setRiskFactorKey(prpCRiskFactorSchema.getRiskFactorKey());
		    
		    getBLPrpCPRiskFactor().setArr(prpCPRiskFactorSchema);
		    
		}			
	}

	/**
	 * 医疗补偿标准
	 */
	private void generatePrpCPmedCompenStandard(BLPolicy blPolicy) throws UserException, Exception {	
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
		PrpCPmedCompenStandardSchema prpCPmedCompenStandardSchema = null;
		
		// One CP medical compensation standard row per source row, with amount, rates and flag.
		for(int i = 0;i < blPolicy.getBLPrpCmedCompenStandard().getSize();i++){
			prpCPmedCompenStandardSchema = new PrpCPmedCompenStandardSchema();
			prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard().getArr(i); 
		    prpCPmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
		    prpCPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
		    prpCPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
		    prpCPmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
		    prpCPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
		    prpCPmedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema.getFlag());		    		    
		    
			getBLPrpCPmedCompenStandard().setArr(prpCPmedCompenStandardSchema);
		}			
	}
	
	/**
	 * The claim-related CI helpers are only held for callers. No save, cancel or getData step in
	 * this class reads or writes them.
	 */
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}

	/**
	 * Swaps the case demand helper reference.
	 */
	public void setBLCICaseDemand(BLCICaseDemand cDemand) {
		blCICaseDemand = cDemand;
	}

	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}

	public void setBLCIEndorValid(BLCIEndorValid eValid) {
		blCIEndorValid = eValid;
	}
	
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}

	public void setBLCIInsureDemand(BLCIInsureDemand iDemand) {
		blCIInsureDemand = iDemand;
	}

	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss iDemLoss) {
		blCIInsureDemandLoss = iDemLoss;
	}

	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay iDemPay) {
		blCIInsureDemandPay = iDemPay;
	}

	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid iValid) {
		blCIInsureValid = iValid;
	}

	/**
	 * Getter with a lower-case b for the agricultural item-kind helper; generatePrpCPitemkindAgri
	 * appends through it.
	 */
	public BLPrpCPitemKindAgri getBlPrpCPitemkindAgri() {
		return blPrpCPitemkindAgri;
	}

	/**
	 * Swaps the agricultural item-kind helper. The save paths then write the rows of the new
	 * helper.
	 */
	public void setBlPrpCPitemkindAgri(BLPrpCPitemKindAgri blPrpCPitemkindAgri) {
		this.blPrpCPitemkindAgri = blPrpCPitemkindAgri;
	}
}
