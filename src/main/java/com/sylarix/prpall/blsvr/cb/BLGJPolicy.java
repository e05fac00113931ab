/*
 * Turns a policy held in a BLPolicy into endorsement-time GJ records and stores them.
 * generateGJByCCP runs one private generator per block. Each generator walks the matching
 * policy-side collection and copies every row into a new GJ schema stamped with the endorsement
 * number; for fee, coinsurance detail, item kind, limit, main, plan, subsidy and several other
 * blocks it also overlays change values read from the endorsement-side P rows for the same number.
 * The rows collect in the instance fields. save (its own connection and transaction) or
 * saveForEndor (the caller's connection) then writes them, after cancel has deleted whatever GJ
 * rows already exist for that endorsement. The herd, planting, medical, house and ZH03 list
 * helpers use the same copy-and-merge pattern, but each has its own entry point, loader and delete
 * method, and some use other data sources.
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
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.nyx.blsvr.BLZH03CpPolicyList;
import com.sylarix.prpall.dbsvr.pg.DBPrpGJmain;
import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdGJPolicyListSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingGJPolicyListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpGJaddressSchema;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03PPolicyList;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31EndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31GJPolicyListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03GJPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJfeildSchema;
import com.sylarix.prpall.schema.PrpGJsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpGJcarDriverSchema;
import com.sylarix.prpall.schema.PrpGJcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpGJcoinsSchema;
import com.sylarix.prpall.schema.PrpGJengageSchema;
import com.sylarix.prpall.schema.PrpGJfeeSchema;
import com.sylarix.prpall.schema.PrpGJinsuredSchema;
import com.sylarix.prpall.schema.PrpGJitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpGJinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpGJinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpGJitemAgriSchema;
import com.sylarix.prpall.schema.PrpGJitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpGJitemCarExtSchema;
import com.sylarix.prpall.schema.PrpGJitemCargoSchema;
import com.sylarix.prpall.schema.PrpGJitemDeviceSchema;
import com.sylarix.prpall.schema.PrpGJitemHouseSchema;
import com.sylarix.prpall.schema.PrpGJitemPropSchema;
import com.sylarix.prpall.schema.PrpGJitemShipSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPlimit;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpGJitemKindSchema;
import com.sylarix.prpall.schema.PrpGJlimitSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpGJmainAgriSchema;
import com.sylarix.prpall.schema.PrpGJmainSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainInvest;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpGJmainCargoSchema;
import com.sylarix.prpall.schema.PrpGJmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJmainCreditSchema;
import com.sylarix.prpall.schema.PrpGJmainInvestSchema;
import com.sylarix.prpall.schema.PrpGJmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpGJmainCoeffSchema;
import com.sylarix.prpall.schema.PrpGJmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJmainPropSchema;
import com.sylarix.prpall.schema.PrpGJnameSchema;
import com.sylarix.prpall.schema.PrpGJplanSchema;
import com.sylarix.prpall.schema.PrpGJprofitSchema;
import com.sylarix.prpall.schema.PrpGJshipDriverSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPriskProfit;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpGJbatchSchema;
import com.sylarix.prpall.schema.PrpGJcarDeviceSchema;
import com.sylarix.prpall.schema.PrpGJguarantySchema;
import com.sylarix.prpall.schema.PrpGJmainSubSchema;
import com.sylarix.prpall.schema.PrpGJprofitDetailSchema;
import com.sylarix.prpall.schema.PrpGJrationSchema;
import com.sylarix.prpall.schema.PrpGJreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpGJrenewalSchema;
import com.sylarix.prpall.schema.PrpGJriskProfitSchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpPreinsCeded;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpGJcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpGJexpenseSchema;
import com.sylarix.prpall.schema.PrpGJmainCasualtySchema;
import com.sylarix.prpall.schema.PrpGJreinsCededSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJRiskFactorSchema;
import com.sylarix.prpall.schema.PrpGJmedCompenStandardSchema;

// Holds the policy sub-record collections, with getters and setters for them, and
// builds the endorsement-level GJ records from the policy data, merging in the
// endorsement change details where they match.
public class BLGJPolicy implements Cloneable {

    /**
     * saveForEndor sets this to true just before it calls cancel, and only cancel(DbPool, String,
     * String) reads it; while it is true, the mainSub rows for the endorsement are left in place.
     * Nothing in this class sets it back to false, so on an instance that has run saveForEndor,
     * later save or cancel calls also leave mainSub rows alone.
     */
    private boolean saveForEndorFlag = false;//是否要保存调用。
	/**
	 * 地址信息
	 */
	private BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();

	/**
	 * Like every BLPrpGJ collection field, this one starts as an empty collection. save and
	 * saveForEndor write a block only when its getSize() is above zero, so a block that no
	 * generator or setter has filled is skipped. Its stored rows were already deleted by cancel,
	 * so the endorsement ends up with no rows for that block.
	 */
	private BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();
	private BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();
	private BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();
	//共保
	private BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();
	private BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();
	private BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
	//保证保险
	private BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();
	//被保险人列表
	private BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();
	/**
	 * These two fields, along with BLPrpGJname and BLPrpGJcarshipTax, are the instance objects
	 * that cancel(DbPool, String, String) deletes through directly. For every other block, cancel
	 * builds a fresh local object of the same name and deletes through that.
	 */
	private BLPrpGJinsuredArtif BLPrpGJinsuredArtif = new BLPrpGJinsuredArtif();
	private BLPrpGJinsuredNature BLPrpGJinsuredNature = new BLPrpGJinsuredNature();
	private BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();
	private BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();
	private BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();
	//标的货物
	private BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();
	private BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();
	private BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();
	/**
	 * Filled in one of two ways: generatePrpGJitemKind builds it from the policy item kinds and
	 * overlays change amounts from the P item-kind rows, or getDataNew loads it directly together
	 * with the main and fee blocks.
	 */
	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();// 险别信息表
  /**
   * The field name uses a lower-case k (BLPrpGJitemkindAgri) although its type is
   * BLPrpGJitemKindAgri. Its getter and setter follow the field spelling and sit at the end of the
   * class. cancel deletes this block through its own local BLPrpGJitemKindAgri, not through this
   * field.
   */
  private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();	// 险别信息表
	//财产险标的信息表
	private BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();
	//标的船舶
	private BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();
	//责任限额
	private BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();
	//总单
	private BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();
	private BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();
	//货物表
	private BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();
    //涉农险因子信息表
	private BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();
	//建安险信息
	private BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();
	private BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();
	private BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();
	private BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();
	private BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();
	//财产总表
	private BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();
	/**
	 * mainSub is the one block that saveForEndor neither deletes nor inserts. cancel skips it
	 * while saveForEndorFlag is set, and saveForEndor has no save call for it. save treats it like
	 * any other block.
	 */
	private BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();
	//关系人列表
	private BLPrpGJname BLPrpGJname = new BLPrpGJname();
	private BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();
	private BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();
	private BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();
	//续保
	private BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();
	//驾驶人员
	private BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();
	//分入分保
	private BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
	/**
	 * Reachable only through its getter and setter. save, saveForEndor, cancel and the generators
	 * never read or write it.
	 */
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
	private BLPrpGJration BLPrpGJration = new BLPrpGJration();
	//共保明细
	private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();
	private BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();
  private BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();
	private BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();
	private BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();
	/**
	 * Deleted by cancel through this field itself. save writes it after the medical compensation
	 * standards, near the end of its list, while saveForEndor writes it straight after the car
	 * drivers.
	 */
	private BLPrpGJcarshipTax BLPrpGJcarshipTax = new BLPrpGJcarshipTax();
	// CI部分表
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	/**
	 * The six CI collections are only carried for callers. The save, delete and generate methods
	 * of this class never touch them, so whatever a caller puts here is not persisted by this
	 * class.
	 */
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();

	/* 农险补贴表 */
	private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();
	
	/**
	 * Rows come from generatePrpGJfeild. The replacement method for this field is named
	 * serBLPrpGJfeild.
	 */
	private BLPrpGJfeild BLPrpGJfeild=new BLPrpGJfeild();
	
	//牲畜清单
	private BLHerdGJPolicyList blHerdGJPolicyList = new BLHerdGJPolicyList();
	//种植业清单
	private BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
	//种植业31类清单
	private BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();

	/**
	 * Built by generatePrpGJRiskFactor. That generator takes handler, approver, operator and input
	 * date from the policy's first main row rather than from each risk-factor row.
	 */
	private BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();
	
	//医疗险清单
	private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
	//家财险清单业务
	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
	
	//ZH03清单业务
	private BLZH03GJPolicyList bLZH03GJPolicyList = new BLZH03GJPolicyList();
	
	/**
	 * Returns the live ZH03 GJ list, which generateZH03GJPolicyList appends to and
	 * getZH03InsureListData loads into. Its replacement method is setBLZH03GJPolicyList, with a
	 * capital B.
	 */
	public BLZH03GJPolicyList getbLZH03GJPolicyList() {
		return bLZH03GJPolicyList;
	}
	/**
	 * The list getters below return the same objects that the list generators and loaders fill.
	 * save and saveForEndor do not write any of these lists; each list has its own cancel method.
	 */
	public BLHerdGJPolicyList getBLHerdGJPolicyList(){
		return blHerdGJPolicyList;
	}
	public BLPlantingGJPolicyList getBLPlantingGJPolicyList() {
		return bLPlantingGJPolicyList;
	}

	public BLPlanting31GJPolicyList getBLPlanting31GJPolicyList() {
		return bLPlanting31GJPolicyList;
	}
	/**
	 * Holds the medical endorsement-change rows. generatePrpGJMedicalInsureList appends here,
	 * getMedicalInsureListData loads here, and cancelMedicalList deletes through this same object.
	 */
	public BLMedicalCpEndorChgDetail getBLMedicalCpEndorChgDetail(){
		return bLMedicalCpEndorChgDetail;
	}
	/**
	 * House counterpart of the medical holder. generatePrpGJHouseInsureList appends to it,
	 * getHouseInsureListData loads into it, and cancelHouseList deletes through it.
	 */
	public BLHouseCpEndorChgDetail getBLHouseCpEndorChgDetail(){
		return bLHouseCpEndorChgDetail;
	}
	/**
	 * Each getter from here on returns the field itself, not a copy. The generators also add their
	 * rows through these getters. Rows that a caller adds to a returned object are therefore
	 * written by the next save or saveForEndor on this instance.
	 */
	public BLPrpGJaddress getBLPrpGJaddress() {
		return BLPrpGJaddress;
	}
	public BLPrpGJbatch getBLPrpGJbatch() {
		return BLPrpGJbatch;
	}
	public BLPrpGJcarDevice getBLPrpGJcarDevice() {
		return BLPrpGJcarDevice;
	}
	public BLPrpGJcarDriver getBLPrpGJcarDriver() {
		return BLPrpGJcarDriver;
	}
	public BLPrpGJcoins getBLPrpGJcoins() {
		return BLPrpGJcoins;
	}
	public BLPrpGJengage getBLPrpGJengage() {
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
	/**
	 * save and saveForEndor take the endorsement number from element 0 of this collection, so it
	 * needs at least one row before either is called.
	 */
	public BLPrpGJmain getBLPrpGJmain() {
		return BLPrpGJmain;
	}
	public BLPrpGJmainAgri getBLPrpGJmainAgri() {
		return BLPrpGJmainAgri;
	}
	public BLPrpGJmainCargo getBLPrpGJmainCargo() {
		return BLPrpGJmainCargo;
	}
	public BLPrpGJmainCoeff getBLPrpGJmainCoeff() {
		return BLPrpGJmainCoeff;
	}
	public BLPrpGJmainConstruct getBLPrpGJmainConstruct() {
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
	public BLPrpGJmainSub getBLPrpGJmainSub() {
		return BLPrpGJmainSub;
	}
	public BLPrpGJname getBLPrpGJname() {
		return BLPrpGJname;
	}
	public BLPrpGJplan getBLPrpGJplan() {
		return BLPrpGJplan;
	}
	public BLPrpGJprofit getBLPrpGJprofit() {
		return BLPrpGJprofit;
	}
	public BLPrpGJprofitDetail getBLPrpGJprofitDetail() {
		return BLPrpGJprofitDetail;
	}
	public BLPrpGJrenewal getBLPrpGJrenewal() {
		return BLPrpGJrenewal;
	}
	public BLPrpGJshipDriver getBLPrpGJshipDriver() {
		return BLPrpGJshipDriver;
	}
	public BLPrpGJreinsReceive getBLPrpGJreinsReceive() {
		return BLPrpGJreinsReceive;
	}
	public BLPrpExtraBValid getBLPrpExtraBValid() {
		return blPrpExtraBValid;
	}
	public BLPrpGJration getBLPrpGJration() {
		return BLPrpGJration;
	}
	public BLPrpGJcoinsDetail getBLPrpGJcoinsDetail() {
		return BLPrpGJcoinsDetail;
	}
	public BLPrpGJriskProfit getBLPrpGJriskProfit() {
		return BLPrpGJriskProfit;
	}
  public BLPrpGJmainCasualty getBLPrpGJmainCasualty() {
    return BLPrpGJmainCasualty;
  }	
	public BLPrpGJexpense getBLPrpGJexpense() {
		return BLPrpGJexpense;
	}
	public BLPrpGJreinsCeded getBLPrpGJreinsCeded() {
		return BLPrpGJreinsCeded;
	}
	/**
	 * The replacement method for this collection is named serBLPrpGJsubsidy.
	 */
	public BLPrpGJsubsidy getBLPrpGJsubsidy() {
	    return BLPrpGJsubsidy;
	  }

    public BLPrpGJfeild getBLPrpGJfeild() {
      return BLPrpGJfeild;
    }
    
	public BLPrpGJcarshipTax getBLPrpGJcarshipTax() {
		return BLPrpGJcarshipTax;
	}
	public BLPrpGJRiskFactor getBLPrpGJRiskFactor() {
		return BLPrpGJRiskFactor;
	}
	
	/**
	 * Declared among the getters rather than with the other fields, but it is an ordinary instance
	 * field and is initialised at construction like the rest. save and saveForEndor write it, and
	 * cancel deletes this block through a fresh local object.
	 */
	private BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard  = new BLPrpGJmedCompenStandard ();
	public BLPrpGJmedCompenStandard getBLPrpGJmedCompenStandard() {
		return BLPrpGJmedCompenStandard;
	}
	/**
	 * Each setter swaps in the caller's object as it is, and the previous collection and its rows
	 * are no longer held by this instance. Passing null for a block that save or saveForEndor
	 * checks makes the getSize() call there throw NullPointerException.
	 */
	public void setBLZH03GJPolicyList(BLZH03GJPolicyList bLZH03GJPolicyList2) {
		this.bLZH03GJPolicyList = bLZH03GJPolicyList2;
	}
	public void setBLPlantingGJPolicyList(BLPlantingGJPolicyList data){
		this.bLPlantingGJPolicyList  = data;
	}
	public void setBLPlanting31GJPolicyList(BLPlanting31GJPolicyList data){
		this.bLPlanting31GJPolicyList  = data;
	}
	public void setBLMedicalCpEndorChgDetail(BLMedicalCpEndorChgDetail  data){
		this.bLMedicalCpEndorChgDetail = data;
	}
	public void setBLHouseCpEndorChgDetail(BLHouseCpEndorChgDetail data){
		this.bLHouseCpEndorChgDetail = data;
	}
	public void setBLHerdGJPolicyList(BLHerdGJPolicyList data){
		this.blHerdGJPolicyList  = data;
	}
	/**
	 * The parameter has the same name as the field, so the this prefix is what makes the
	 * assignment reach the field. Without it, the parameter would only be assigned to itself.
	 */
	public void setBLPrpGJaddress(BLPrpGJaddress BLPrpGJaddress) {
		this.BLPrpGJaddress = BLPrpGJaddress;
	}

	public void setBLPrpGJbatch(BLPrpGJbatch BLPrpGJbatch) {
		this.BLPrpGJbatch = BLPrpGJbatch;
	}

	public void setBLPrpGJcarDevice(BLPrpGJcarDevice BLPrpGJcarDevice) {
		this.BLPrpGJcarDevice = BLPrpGJcarDevice;
	}

	public void setBLPrpGJcarDriver(BLPrpGJcarDriver BLPrpGJcarDriver) {
		this.BLPrpGJcarDriver = BLPrpGJcarDriver;
	}

	public void setBLPrpGJcoins(BLPrpGJcoins BLPrpGJcoins) {
		this.BLPrpGJcoins = BLPrpGJcoins;
	}

	public void setBLPrpGJengage(BLPrpGJengage BLPrpGJengage) {
		this.BLPrpGJengage = BLPrpGJengage;
	}

	public void setBLPrpGJfee(BLPrpGJfee BLPrpGJfee) {
		this.BLPrpGJfee = BLPrpGJfee;
	}

	public void setBLPrpGJguaranty(BLPrpGJguaranty BLPrpGJguaranty) {
		this.BLPrpGJguaranty = BLPrpGJguaranty;
	}

	public void setBLPrpGJinsured(BLPrpGJinsured BLPrpGJinsured) {
		this.BLPrpGJinsured = BLPrpGJinsured;
	}

	public void setBLPrpGJinsuredArtif(BLPrpGJinsuredArtif BLPrpGJinsuredArtif) {
		this.BLPrpGJinsuredArtif = BLPrpGJinsuredArtif;
	}

	public void setBLPrpGJinsuredNature(
			BLPrpGJinsuredNature BLPrpGJinsuredNature) {
		this.BLPrpGJinsuredNature = BLPrpGJinsuredNature;
	}

	public void setBLPrpGJitemAgri(BLPrpGJitemAgri BLPrpGJitemAgri) {
		this.BLPrpGJitemAgri = BLPrpGJitemAgri;
	}

	public void setBLPrpGJitemCar(BLPrpGJitemCar BLPrpGJitemCar) {
		this.BLPrpGJitemCar = BLPrpGJitemCar;
	}

	public void setBLPrpGJitemCarExt(BLPrpGJitemCarExt BLPrpGJitemCarExt) {
		this.BLPrpGJitemCarExt = BLPrpGJitemCarExt;
	}

	public void setBLPrpGJitemCargo(BLPrpGJitemCargo BLPrpGJitemCargo) {
		this.BLPrpGJitemCargo = BLPrpGJitemCargo;
	}
	

   
    /**
     * From here on, the parameters carry an i prefix, so a plain assignment reaches the field
     * without needing this.
     */
    public void setBLPrpGJitemDevice(
        BLPrpGJitemDevice iBLPrpGJitemDevice) {
        BLPrpGJitemDevice = iBLPrpGJitemDevice;
    }
  

    
    public void setBLPrpGJitemHouse(
        BLPrpGJitemHouse iBLPrpGJitemHouse) {
        BLPrpGJitemHouse = iBLPrpGJitemHouse;
    }

    
    public void setBLPrpGJitemKind(
        BLPrpGJitemKind iBLPrpGJitemKind) {
        BLPrpGJitemKind = iBLPrpGJitemKind;
    }

    
    public void setBLPrpGJitemProp(
        BLPrpGJitemProp iBLPrpGJitemProp) {
        BLPrpGJitemProp = iBLPrpGJitemProp;
    }

    public void setBLPrpGJitemShip(
        BLPrpGJitemShip iBLPrpGJitemShip) {
        BLPrpGJitemShip = iBLPrpGJitemShip;
    }
    
    public void setBLPrpGJlimit(BLPrpGJlimit iBLPrpGJlimit) {
        BLPrpGJlimit = iBLPrpGJlimit;
    }

    
    public void setBLPrpGJmain(BLPrpGJmain iBLPrpGJmain) {
        BLPrpGJmain = iBLPrpGJmain;
    }

    
    public void setBLPrpGJmainAgri(
        BLPrpGJmainAgri iBLPrpGJmainAgri) {
        BLPrpGJmainAgri = iBLPrpGJmainAgri;
    }

    
    public void setBLPrpGJmainCargo(
        BLPrpGJmainCargo iBLPrpGJmainCargo) {
        BLPrpGJmainCargo = iBLPrpGJmainCargo;
    }

    
    public void setBLPrpGJmainCoeff(
        BLPrpGJmainCoeff iBLPrpGJmainCoeff) {
        BLPrpGJmainCoeff = iBLPrpGJmainCoeff;
    }

    
    public void setBLPrpGJmainConstruct(
        BLPrpGJmainConstruct iBLPrpGJmainConstruct) {
        BLPrpGJmainConstruct = iBLPrpGJmainConstruct;
    }

    
    public void setBLPrpGJmainCredit(
        BLPrpGJmainCredit iBLPrpGJmainCredit) {
        BLPrpGJmainCredit = iBLPrpGJmainCredit;
    }

    
    public void setBLPrpGJmainInvest(
        BLPrpGJmainInvest iBLPrpGJmainInvest) {
        BLPrpGJmainInvest = iBLPrpGJmainInvest;
    }

    
    public void setBLPrpGJmainLiab(BLPrpGJmainLiab iBLPrpGJmainLiab) {
        BLPrpGJmainLiab = iBLPrpGJmainLiab;
    }

   
    public void setBLPrpGJmainLoan(BLPrpGJmainLoan iBLPrpGJmainLoan) {
        BLPrpGJmainLoan = iBLPrpGJmainLoan;
    }

    
    public void setBLPrpGJmainProp(BLPrpGJmainProp iBLPrpGJmainProp) {
        BLPrpGJmainProp = iBLPrpGJmainProp;
    }

    
    public void setBLPrpGJmainSub(BLPrpGJmainSub iBLPrpGJmainSub) {
        BLPrpGJmainSub = iBLPrpGJmainSub;
    }
    
    public void setBLPrpGJname(BLPrpGJname iBLPrpGJname) {
        BLPrpGJname = iBLPrpGJname;
    }

    
    public void setBLPrpGJplan(BLPrpGJplan iBLPrpGJplan) {
        BLPrpGJplan = iBLPrpGJplan;
    }

   
    public void setBLPrpGJprofit(BLPrpGJprofit iBLPrpGJprofit) {
        BLPrpGJprofit = iBLPrpGJprofit;
    }

   
    public void setBLPrpGJprofitDetail(
        BLPrpGJprofitDetail iBLPrpGJprofitDetail) {
        BLPrpGJprofitDetail = iBLPrpGJprofitDetail;
    }

    
    public void setBLPrpGJrenewal(BLPrpGJrenewal iBLPrpGJrenewal) {
        BLPrpGJrenewal = iBLPrpGJrenewal;
    }

    
    public void setBLPrpGJshipDriver(
        BLPrpGJshipDriver iBLPrpGJshipDriver) {
        BLPrpGJshipDriver = iBLPrpGJshipDriver;
    }

    public void setBLPrpGJreinsReceive(
        BLPrpGJreinsReceive iBLPrpGJreinsReceive) {
        BLPrpGJreinsReceive = iBLPrpGJreinsReceive;
    }

    /**
     * Replaces the BLPrpExtraBValid holder. That holder is only handed back by getBLPrpExtraBValid
     * and plays no part in saving or deleting.
     */
    public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
        blPrpExtraBValid = iBLPrpExtraBValid;

	}
    
    public void setBLPrpGJration(
        BLPrpGJration iBLPrpGJration) {
        BLPrpGJration = iBLPrpGJration;
    }

    public void setBLPrpGJcoinsDetail(
        BLPrpGJcoinsDetail iBLPrpGJcoinsDetail) {
        BLPrpGJcoinsDetail = iBLPrpGJcoinsDetail;
    }
	
    public void setBLPrpGJriskProfit(
        BLPrpGJriskProfit iBLPrpGJriskProfit) {
    	BLPrpGJriskProfit = iBLPrpGJriskProfit;
    }

    public void setBLPrpGJmainCasualty(BLPrpGJmainCasualty iBLPrpGJmainCasualty) {
		BLPrpGJmainCasualty = iBLPrpGJmainCasualty;
	}

    public void setBLPrpGJexpense(
        BLPrpGJexpense iBLPrpGJexpense) {
    	BLPrpGJexpense = iBLPrpGJexpense;
    }

    /**
     * Replaces the ceded-reinsurance collection. Callers must use this ser-prefixed name; the
     * subsidy and field replacements below use the same spelling.
     */
    public void serBLPrpGJreinsCeded(
        BLPrpGJreinsCeded iBLPrpGJreinsCeded) {
    	BLPrpGJreinsCeded = iBLPrpGJreinsCeded;
    }

    public void serBLPrpGJsubsidy(
        BLPrpGJsubsidy iBLPrpGJsubsidy) {
    	BLPrpGJsubsidy = iBLPrpGJsubsidy;
    }

    public void serBLPrpGJfeild(
        BLPrpGJfeild iBLPrpGJfeild) {
    	BLPrpGJfeild = iBLPrpGJfeild;
    }

    public void setBLPrpGJcarshipTax(
        BLPrpGJcarshipTax iBLPrpGJcarshipTax) {
    	BLPrpGJcarshipTax = iBLPrpGJcarshipTax;
    }

    public void setBLPrpGJRiskFactor(
        BLPrpGJRiskFactor iBLPrpGJRiskFactor) {
    	BLPrpGJRiskFactor = iBLPrpGJRiskFactor;
    }

    public void setBLPrpGJmedCompenStandard(
        BLPrpGJmedCompenStandard iBLPrpGJmedCompenStandard) {
    	BLPrpGJmedCompenStandard = iBLPrpGJmedCompenStandard;
    }

   
	/**
	 * Shortcut for save(iFlag, false). The flag string is passed on unchanged.
	 */
	public void save(String iFlag) throws UserException,Exception{
		save(iFlag,false);
	}

	// Cancels the stored rows of this endorsement, then saves every non-empty block in one transaction
	public void save(String iFlag,boolean iLocal) throws UserException,Exception{

        // Main row 0 must be present before save runs. Its endorsement number is the key for the
        // delete-then-insert below, and every block is written under that one number.
        String strEndorseNo = BLPrpGJmain.getArr(0).getEndorseNo();
        // iFlag is trimmed here, so a null flag throws NullPointerException before any connection
        // is opened.
        iFlag = iFlag.trim();

        // The connection comes from the data source named by the DDCCDATASOURCE configuration
        // property. The finally block closes it whatever the outcome.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        

        try {
            // The delete and the inserts share one transaction. cancel removes every GJ row for
            // the endorsement, including main because the option is Y, and the in-memory blocks
            // are then inserted again. If any insert fails, the rollback below restores the
            // deleted rows, so the stored endorsement is either fully replaced or left as it was.
            dbpool.beginTransaction();
            this.cancel(dbpool,strEndorseNo,"Y");
           
            //PRPGJMAIN
            if (BLPrpGJmain.getSize() > 0)
                BLPrpGJmain.save(dbpool);            
            //PRPGJRENEWAL
            if (BLPrpGJrenewal.getSize() > 0)
                BLPrpGJrenewal.save(dbpool);
            //PRPGJINSURED
            if (BLPrpGJinsured.getSize() > 0)
                BLPrpGJinsured.save(dbpool);
            //PRPGJINSUREDNATURE
            if (BLPrpGJinsuredNature.getSize() > 0)
                BLPrpGJinsuredNature.save(dbpool);
            //PRPGJINSUREDARTIF
            if (BLPrpGJinsuredArtif.getSize() > 0)
                BLPrpGJinsuredArtif.save(dbpool);
            //PRPGJADDRESS
            if (BLPrpGJaddress.getSize() > 0)
                BLPrpGJaddress.save(dbpool);
            // Every remaining block follows the same rule and is written only when it holds at
            // least one row. An empty block ends up with no rows for this endorsement, because
            // cancel has already deleted its old ones.
            if (BLPrpGJbatch.getSize() > 0)
                BLPrpGJbatch.save(dbpool);
            //PRPGJCAR
            if (BLPrpGJitemCar.getSize() > 0)
                BLPrpGJitemCar.save(dbpool);
			//PRPGJCAREXT
			if(BLPrpGJitemCarExt.getSize()>0)
				BLPrpGJitemCarExt.save(dbpool);
            if(BLPrpGJcarDriver.getSize()>0)
                BLPrpGJcarDriver.save(dbpool);
            if(BLPrpGJcarDevice.getSize()>0)
                BLPrpGJcarDevice.save(dbpool);
            //PRPGJCARKIND
            if (BLPrpGJitemKind.getSize() > 0)
                BLPrpGJitemKind.save(dbpool);
            //PRPGJPLAN
            if (BLPrpGJplan.getSize() > 0)
                BLPrpGJplan.save(dbpool);
            //PRPGJFEE
            if (BLPrpGJfee.getSize() > 0)
                BLPrpGJfee.save(dbpool);
            //PRPGJENGAGE
            if (BLPrpGJengage.getSize() > 0)
                BLPrpGJengage.save(dbpool);
            //PRPGJCOINS
            if (BLPrpGJcoins.getSize() > 0)
                BLPrpGJcoins.save(dbpool);
            //PRPGJPROFIT
            if (BLPrpGJprofit.getSize() > 0)
                BLPrpGJprofit.save(dbpool);
            //PRPGJPROFITDETAIL
            if (BLPrpGJprofitDetail.getSize() > 0)
                BLPrpGJprofitDetail.save(dbpool);
            //PRPGJREINSRECEIVE
            if(BLPrpGJreinsReceive.getSize() > 0)
                BLPrpGJreinsReceive.save(dbpool);
            if (BLPrpGJitemShip.getSize() > 0)
                BLPrpGJitemShip.save(dbpool);
            if (BLPrpGJshipDriver.getSize() > 0)
                BLPrpGJshipDriver.save(dbpool);
            
            if (BLPrpGJlimit.getSize() > 0)
                BLPrpGJlimit.save(dbpool);
            if(BLPrpGJname.getSize()>0)
                BLPrpGJname.save(dbpool);
            if(BLPrpGJmainProp.getSize()>0)
                BLPrpGJmainProp.save(dbpool);
            
             if (BLPrpGJmainCargo.getSize() > 0)
                 BLPrpGJmainCargo.save(dbpool);
             if (BLPrpGJitemAgri.getSize() > 0)
                 BLPrpGJitemAgri.save(dbpool);
             if (BLPrpGJitemCargo.getSize() > 0)
                 BLPrpGJitemCargo.save(dbpool);
             if (BLPrpGJitemDevice.getSize() > 0)
                 BLPrpGJitemDevice.save(dbpool);
             if (BLPrpGJitemHouse.getSize() > 0)
                 BLPrpGJitemHouse.save(dbpool);
             if (BLPrpGJitemProp.getSize() > 0)
                 BLPrpGJitemProp.save(dbpool);
             if (BLPrpGJmainAgri.getSize() > 0)
                 BLPrpGJmainAgri.save(dbpool);
             if (BLPrpGJmainCoeff.getSize() > 0)
                 BLPrpGJmainCoeff.save(dbpool);
             if (BLPrpGJmainConstruct.getSize() > 0)
                 BLPrpGJmainConstruct.save(dbpool);
             if (BLPrpGJmainCredit.getSize() > 0)
              BLPrpGJmainCredit.save(dbpool);
             if (BLPrpGJmainInvest.getSize() > 0)
               BLPrpGJmainInvest.save(dbpool);
             if (BLPrpGJmainLiab.getSize() > 0)
               BLPrpGJmainLiab.save(dbpool);
             if (BLPrpGJmainLoan.getSize() > 0)
               BLPrpGJmainLoan.save(dbpool);
             // save writes mainSub whatever saveForEndorFlag says; only cancel and saveForEndor
             // treat mainSub differently.
             if (BLPrpGJmainSub.getSize() > 0)
               BLPrpGJmainSub.save(dbpool);
             if (BLPrpGJration.getSize() > 0)
                 BLPrpGJration.save(dbpool);
             if (BLPrpGJguaranty.getSize() > 0)
                 BLPrpGJguaranty.save(dbpool);
             if (BLPrpGJcoinsDetail.getSize() > 0){
            	 BLPrpGJcoinsDetail.save(dbpool);
             }
             if(BLPrpGJriskProfit.getSize() > 0)
            	 BLPrpGJriskProfit.save(dbpool);
             if(BLPrpGJmainCasualty.getSize() > 0)
                 BLPrpGJmainCasualty.save(dbpool);            
              if(BLPrpGJexpense.getSize()>0){
            	 BLPrpGJexpense.save(dbpool);
             }
              // Writes through the lower-case-k field. This is the only point in save where
              // agricultural item-kind rows are inserted.
              if(BLPrpGJitemkindAgri.getSize()>0)
            	  BLPrpGJitemkindAgri.save(dbpool);
              if(BLPrpGJreinsCeded.getSize()>0){
            	  BLPrpGJreinsCeded.save(dbpool);
              }
              if(BLPrpGJsubsidy.getSize()>0){
             	  BLPrpGJsubsidy.save(dbpool);
              }
              if(BLPrpGJRiskFactor.getSize()>0){
              	  BLPrpGJRiskFactor.save(dbpool);
              }
              if(BLPrpGJmedCompenStandard.getSize()>0){
            	  BLPrpGJmedCompenStandard.save(dbpool);
              }
              // save writes car-ship tax near the end, after the medical compensation standards,
              // whereas saveForEndor writes it straight after the car drivers. When adding a
              // block, keep the two insert lists in step.
              if(BLPrpGJcarshipTax.getSize()>0){
            	  BLPrpGJcarshipTax.save(dbpool);
              }
              if(BLPrpGJfeild.getSize()>0){
            	  BLPrpGJfeild.save(dbpool);
              }

            // Reached only when cancel and every insert have succeeded. The herd, planting,
            // medical, house and ZH03 lists and the CI blocks are not part of this commit.
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            // The trace is printed and the transaction rolled back before the same exception is
            // rethrown, so callers still receive the original failure.
            e.printStackTrace();
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Runs after a commit and also after a rollback, so the pool is released on both
            // paths.
            dbpool.close();
        }
    }
	
	/**
	 * 通过批单号查询牲畜清单
	 * @param endorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getInsureListData(String endorseNo) throws UserException, Exception{
		// Loads the herd GJ list for the given endorsement number into the field returned by
		// getBLHerdGJPolicyList.
		blHerdGJPolicyList.getData(endorseNo);
	}
	
	/**
	 * Unlike the herd and planting-31 loaders, this one is keyed by insure-list code, which is
	 * passed straight to the planting list's getData.
	 */
	public void getPlantInsureListData(String insureListCode) throws UserException, Exception{
		bLPlantingGJPolicyList.getData(insureListCode);
	}
	
	/**
	 * Keyed by endorsement number, like the herd loader, and fills the planting-31 field.
	 */
	public void getPlant31PolicyListData(String endorseNo) throws UserException, Exception{
		bLPlanting31GJPolicyList.getData(endorseNo);
	}
	
	/**
	 * Paged variant. It passes the page number to the medical change-detail loader, with a fixed
	 * 20 as the third argument.
	 */
	public void getMedicalInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
		bLMedicalCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
	}
	
	/**
	 * Paged house variant. It uses the same call shape as the medical one, including the fixed 20.
	 */
	public void getHouseInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
		bLHouseCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
	}
	
	/**
	 * Overload without a page number. It calls getData on the medical holder instead of
	 * getInsureListData.
	 */
	public void getMedicalInsureListData(String insureListCode) throws UserException, Exception{
		bLMedicalCpEndorChgDetail.getData(insureListCode);
	}
	
	public void getHouseInsureListData(String insureListCode) throws UserException, Exception{
		bLHouseCpEndorChgDetail.getData(insureListCode);
	}
	
	/**
	 * Loads the ZH03 GJ list by insure-list code into the field returned by getbLZH03GJPolicyList.
	 */
	public void getZH03InsureListData(String insureListCode) throws UserException, Exception{
		bLZH03GJPolicyList.getData(insureListCode);
	}
	
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption) throws UserException, Exception {
		// Despite the parameter name, save, saveForEndor and cancel(String) pass the endorsement
		// number here. Most blocks are deleted through the freshly built local objects declared
		// here, which shadow the fields of the same names. The rows loaded into this instance
		// therefore do not drive those deletes and remain in memory for the inserts that follow.
		BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();
		BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();
		BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();
		BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();
		BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();
		BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();
		BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();
		BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();
		BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();
		BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();
		BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
		BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();
		BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();
		BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();
		BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
		BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();
		BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();
		BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();
		BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();
		BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();
		BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();
		BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();
		BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();
		BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();
		BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();
		BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();
		BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();
		BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();
		BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();
		BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();
		BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();
		BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();
		BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins()	;
		BLPrpGJration BLPrpGJration = new BLPrpGJration();
		BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();
		BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch() ;	
		BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty() ;	
		BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail() ;	
		BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit() ;	
		BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();
		BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();
		BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();
		BLPrpGJitemKindAgri BLPrpGJitemKindAgri = new BLPrpGJitemKindAgri();
		BLPrpGJexpense BLPrpGJexpense=new BLPrpGJexpense();
		//临分
		BLPrpGJreinsCeded BLPrpGJreinsCeded= new BLPrpGJreinsCeded();
		//补贴
		BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy() ;	
		//田地
		BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild() ;	

		// Guaranty, batch and ration are deleted first, then the other child blocks. Main is
		// deleted near the end, and only when strOption is Y.
		BLPrpGJguaranty.cancel(dbpool, iPolicyNo);
		BLPrpGJbatch.cancel(dbpool, iPolicyNo);
		BLPrpGJration.cancel(dbpool, iPolicyNo);

		BLPrpGJrenewal.cancel(dbpool, iPolicyNo);
		BLPrpGJinsured.cancel(dbpool, iPolicyNo);
		// These two deletes, like name and car-ship tax further down, go through the instance
		// fields instead of locals.
		this.BLPrpGJinsuredNature.cancel(dbpool,iPolicyNo);
		this.BLPrpGJinsuredArtif.cancel(dbpool,iPolicyNo);
		BLPrpGJaddress.cancel(dbpool, iPolicyNo);
		BLPrpGJitemCar.cancel(dbpool, iPolicyNo);
		BLPrpGJitemCarExt.cancel(dbpool, iPolicyNo);
		BLPrpGJcarDriver.cancel(dbpool, iPolicyNo);
		BLPrpGJcarDevice.cancel(dbpool, iPolicyNo);
		// Agricultural item kind, subsidy and field rows are deleted at this point, although save
		// inserts them near the end of its list.
		BLPrpGJitemKindAgri.cancel(dbpool, iPolicyNo);
		BLPrpGJsubsidy.cancel(dbpool, iPolicyNo);
		BLPrpGJfeild.cancel(dbpool, iPolicyNo);
		BLPrpGJitemKind.cancel(dbpool, iPolicyNo);
		BLPrpGJplan.cancel(dbpool, iPolicyNo);
		BLPrpGJcoinsDetail.cancel(dbpool, iPolicyNo);
		BLPrpGJcoins.cancel(dbpool, iPolicyNo);
		BLPrpGJfee.cancel(dbpool, iPolicyNo);
		BLPrpGJengage.cancel(dbpool, iPolicyNo);
		BLPrpGJprofit.cancel(dbpool, iPolicyNo);
		BLPrpGJprofitDetail.cancel(dbpool, iPolicyNo);
		BLPrpGJreinsReceive.cancel(dbpool, iPolicyNo);

		BLPrpGJitemShip.cancel(dbpool, iPolicyNo);
		BLPrpGJshipDriver.cancel(dbpool, iPolicyNo);		
		BLPrpGJlimit.cancel(dbpool, iPolicyNo);
		// No local was declared for name, so this delete uses the instance field.
		BLPrpGJname.cancel(dbpool,iPolicyNo);

		BLPrpGJmainProp.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCargo.cancel(dbpool, iPolicyNo);
		BLPrpGJitemAgri.cancel(dbpool, iPolicyNo);
		BLPrpGJitemCargo.cancel(dbpool, iPolicyNo);
		BLPrpGJitemDevice.cancel(dbpool,iPolicyNo);
		BLPrpGJitemHouse.cancel(dbpool,iPolicyNo);
		BLPrpGJitemProp.cancel(dbpool, iPolicyNo);
		
		BLPrpGJmainAgri.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCoeff.cancel(dbpool, iPolicyNo);
		BLPrpGJmainConstruct.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCredit.cancel(dbpool, iPolicyNo);
		BLPrpGJmainInvest.cancel(dbpool, iPolicyNo);
		BLPrpGJmainLiab.cancel(dbpool, iPolicyNo);
		BLPrpGJmainLoan.cancel(dbpool, iPolicyNo);
		
		// Car-ship tax also has no local and is deleted through the field.
		BLPrpGJcarshipTax.cancel(dbpool, iPolicyNo);
		
		// Skipped while saveForEndorFlag is true, so an endorsement stored through saveForEndor
		// keeps its mainSub rows. Example: save on a fresh instance deletes mainSub; saveForEndor,
		// or a save after it on the same instance, does not.
		if (!this.saveForEndorFlag) {
			BLPrpGJmainSub.cancel(dbpool, iPolicyNo);
		}
		
		BLPrpGJriskProfit.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCasualty.cancel(dbpool, iPolicyNo);
		BLPrpGJexpense.cancel(dbpool, iPolicyNo);
		BLPrpGJreinsCeded.cancel(dbpool, iPolicyNo);
		// The test is an exact, case-sensitive match on Y. A lower-case y or any other value keeps
		// the main rows. A null option throws NullPointerException here, after all the earlier
		// deletes have already run. Every caller in this class passes Y.
		if (strOption.equals("Y")) {
			BLPrpGJmain.cancel(dbpool, iPolicyNo);
		}

		// Risk factors and medical compensation standards are deleted after main, whatever the
		// option.
		BLPrpGJRiskFactor.cancel(dbpool, iPolicyNo);
		BLPrpGJmedCompenStandard.cancel(dbpool, iPolicyNo);
	}
	
	public void cancelPlantInsurList(DbPool dbpool, String endorseNo) throws UserException, Exception {
		// Runs on the caller's pool, so the delete belongs to whatever transaction the caller has
		// open. The fresh local list object means the rows held in the planting field play no
		// part.
		BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
		bLPlantingGJPolicyList.cancel(dbpool, endorseNo);
	}
	
	public void cancelPlanting31GJPolicyList(DbPool dbpool, String endorseNo) throws UserException, Exception {
		// Same pattern as the planting delete, for planting-31 rows keyed by endorsement number.
		BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();
		bLPlanting31GJPolicyList.cancel(dbpool, endorseNo);
	}
	
	public void cancelMedicalInsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception{
		// Calls cancelInsureList on a fresh medical change-detail object, keyed by insure-list
		// code. cancelMedicalList further down instead calls cancel on the field and opens its own
		// connection.
		BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
		bLMedicalCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	}
	
	public void cancelHouseInsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception{
		// House counterpart of the medical list delete. It uses the caller's pool and a fresh
		// object.
		BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
		bLHouseCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	}
	
	// 按清单号注销ZH03清单
	public void cancelZH03InsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception{
		// Deletes through BLZH03CpPolicyList, keyed by insure-list code, rather than through the
		// ZH03 GJ list field that this class fills.
		BLZH03CpPolicyList bLZH03CpPolicyList = new BLZH03CpPolicyList();
		bLZH03CpPolicyList.cancelInsureList(dbpool, inusreListCode);
	}

	public void cancelPlantList(String iInusreListCode) throws Exception {
		// Opens its own connection on NXDADataSource and starts no transaction. If the delete
		// throws, the exception is dropped and the method returns normally, so callers get no sign
		// of a failed delete. Only a failure of open itself reaches them.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			this.bLPlantingGJPolicyList.cancel(dbpool,iInusreListCode);
		} catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}	
	}
	
	public void cancelMedicalList(String iInusreListCode) throws Exception {
		// Same pattern on JKXDataSource for the medical list. No transaction is started, and a
		// failure inside cancel is dropped rather than passed on.
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			this.bLMedicalCpEndorChgDetail.cancel(dbpool,iInusreListCode);
		} catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}
		
	}

    /**
     * 车险契约新单批放信息删除
     *
     * @param iInusreListCode
     * @throws Exception
     */
    public void cancelHouseList(String iInusreListCode) throws Exception {
        // Failure handling matches cancelPlantList: if the delete throws, the exception is dropped
        // and the method returns normally.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");//车险数据源来删除批放信息表
        try {
            bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
            //单独删除事务处理 不须rollback
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    /**
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception {

        // Self-contained delete of every GJ block, main included, for the given endorsement
        // number, inside its own transaction. On failure it rolls back and rethrows the same
        // exception.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo, "Y");

            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw (ex);
        } finally {
            dbpool.close();
        }
    }

    /**
     * Variant of save for callers that own the connection. It never begins, commits or rolls back,
     * so the caller decides whether the deletes and inserts become permanent and must close the
     * pool itself.
     */
    public void saveForEndor(DbPool dbpool) throws UserException, Exception {
        // As in save, main row 0 has to exist; its endorsement number keys both the delete and the
        // inserts.
        String strEndorseNo = BLPrpGJmain.getArr(0).getEndorseNo();
        // Set before cancel so that cancel leaves the mainSub rows in place. Matching this, the
        // list below has no mainSub save, so stored mainSub rows stay unchanged and the in-memory
        // ones are not written.
        saveForEndorFlag = true;
        cancel(dbpool, strEndorseNo, "Y");

        if (BLPrpGJmain.getSize() > 0) {
            BLPrpGJmain.save(dbpool);
        }
        if (BLPrpGJrenewal.getSize() > 0) {
            BLPrpGJrenewal.save(dbpool);
        }
        if (BLPrpGJinsured.getSize() > 0) {
            BLPrpGJinsured.save(dbpool);
        }
        if (BLPrpGJinsuredNature.getSize() > 0) {
            BLPrpGJinsuredNature.save(dbpool);
        }
        if (BLPrpGJinsuredArtif.getSize() > 0) {
            BLPrpGJinsuredArtif.save(dbpool);
        }
        if (BLPrpGJaddress.getSize() > 0) {
            BLPrpGJaddress.save(dbpool);
        }
        if (BLPrpGJbatch.getSize() > 0) {
            BLPrpGJbatch.save(dbpool);
        }
        if (BLPrpGJitemCar.getSize() > 0) {
            BLPrpGJitemCar.save(dbpool);
        }
        if (BLPrpGJitemCarExt.getSize() > 0) {
            BLPrpGJitemCarExt.save(dbpool);
        }
        if (BLPrpGJcarDriver.getSize() > 0) {
            BLPrpGJcarDriver.save(dbpool);
        }
        // Car-ship tax is written here, straight after the car drivers, whereas save writes it
        // near the end.
        if (BLPrpGJcarshipTax.getSize() > 0) {
            BLPrpGJcarshipTax.save(dbpool);
        }
        if (BLPrpGJcarDevice.getSize() > 0) {
            BLPrpGJcarDevice.save(dbpool);
        }
        if (BLPrpGJitemKind.getSize() > 0) {
            BLPrpGJitemKind.save(dbpool);
        }
        if (BLPrpGJplan.getSize() > 0) {
            BLPrpGJplan.save(dbpool);
        }
        if (BLPrpGJfee.getSize() > 0) {
            BLPrpGJfee.save(dbpool);
        }
        if (BLPrpGJengage.getSize() > 0) {
            BLPrpGJengage.save(dbpool);
        }
        if (BLPrpGJprofit.getSize() > 0) {
            BLPrpGJprofit.save(dbpool);
        }
        if (BLPrpGJprofitDetail.getSize() > 0) {
            BLPrpGJprofitDetail.save(dbpool);
        }
        if (BLPrpGJreinsReceive.getSize() > 0) {
            BLPrpGJreinsReceive.save(dbpool);
        }
        if (BLPrpGJitemShip.getSize() > 0) {
            BLPrpGJitemShip.save(dbpool);
        }
        if (BLPrpGJshipDriver.getSize() > 0) {
            BLPrpGJshipDriver.save(dbpool);
        }
        if (BLPrpGJlimit.getSize() > 0) {
            BLPrpGJlimit.save(dbpool);
        }
        if (BLPrpGJname.getSize() > 0) {
            BLPrpGJname.save(dbpool);
        }
        // Coinsurance comes after name here, but after engage in save.
        if (BLPrpGJcoins.getSize() > 0) {
            BLPrpGJcoins.save(dbpool);
        }
        if (BLPrpGJmainProp.getSize() > 0) {
            BLPrpGJmainProp.save(dbpool);
        }
        if (
                BLPrpGJmainCargo.getSize()
                        > 0) {
            BLPrpGJmainCargo.save(dbpool);
        }
        if (BLPrpGJitemAgri.getSize() > 0) {
            BLPrpGJitemAgri.save(dbpool);
        }
        if (BLPrpGJitemCargo.getSize() > 0) {
            BLPrpGJitemCargo.save(dbpool);
        }
        if (BLPrpGJitemDevice.getSize() > 0) {
            BLPrpGJitemDevice.save(dbpool);
        }
        if (BLPrpGJitemHouse.getSize() > 0) {
            BLPrpGJitemHouse.save(dbpool);
        }
        if (BLPrpGJitemProp.getSize() > 0) {
            BLPrpGJitemProp.save(dbpool);
        }

        if (BLPrpGJmainAgri.getSize() > 0) {
            BLPrpGJmainAgri.save(dbpool);
        }
        if (BLPrpGJmainCoeff.getSize() > 0) {
            BLPrpGJmainCoeff.save(dbpool);
        }
        if (BLPrpGJmainConstruct.getSize() > 0) {
            BLPrpGJmainConstruct.save(dbpool);
        }
        if (BLPrpGJmainCredit.getSize() > 0) {
            BLPrpGJmainCredit.save(dbpool);
        }
        if (BLPrpGJmainInvest.getSize() > 0) {
            BLPrpGJmainInvest.save(dbpool);
        }
        if (BLPrpGJmainLiab.getSize() > 0) {
            BLPrpGJmainLiab.save(dbpool);
        }
        if (BLPrpGJmainLoan.getSize() > 0) {
            BLPrpGJmainLoan.save(dbpool);
        }
        if (BLPrpGJcoinsDetail.getSize() > 0) {
            BLPrpGJcoinsDetail.save(dbpool);
        }
        if (BLPrpGJriskProfit.getSize() > 0) {
            BLPrpGJriskProfit.save(dbpool);
        }
        if (BLPrpGJmainCasualty.getSize() > 0) {
            BLPrpGJmainCasualty.save(dbpool);
        }
        if (BLPrpGJexpense.getSize() > 0) {
            BLPrpGJexpense.save(dbpool);
        }
        if (BLPrpGJitemkindAgri.getSize() > 0) {
            BLPrpGJitemkindAgri.save(dbpool);
        }
        if (BLPrpGJreinsCeded.getSize() > 0) {
            BLPrpGJreinsCeded.save(dbpool);
        }
        if (BLPrpGJsubsidy.getSize() > 0) {
            BLPrpGJsubsidy.save(dbpool);
        }
        //风险因子信息（保存）
        if (BLPrpGJRiskFactor.getSize() > 0) {
            BLPrpGJRiskFactor.save(dbpool);
        }
        /* 医疗赔偿标准信息 */
        if (BLPrpGJmedCompenStandard.getSize() > 0) {
            BLPrpGJmedCompenStandard.save(dbpool);
        }
        // Ration, guaranty and field rows come last in this method, while save writes ration and
        // guaranty straight after mainSub.
        if (BLPrpGJration.getSize() > 0) {
            BLPrpGJration.save(dbpool);
        }
        if (BLPrpGJguaranty.getSize() > 0) {
            BLPrpGJguaranty.save(dbpool);
        }
        if (BLPrpGJfeild.getSize() > 0) {
            BLPrpGJfeild.save(dbpool);
        }
    }


    public void calculate() {

    }

    /**
     * 检核保险期间是否有冲突
     *
     * @throws UserException
     * @throws Exception
     */
    public boolean checkPeriod() throws UserException, Exception {

        // Looks for other cover on the same vehicle. It finds item-car rows with this policy's
        // license number, license colour and car kind, loads the main row for each, and reports a
        // clash when the periods overlap and the proposal numbers differ. The result is true on a
        // clash and false otherwise; strMessage is only filled locally.
        String strPrpGJitemCarWherePart = "";//查询itemCar的条件子串
        String strPrpGJmainWherePart = "";//查询main的条件子串
        String strProposalTemp = "";
        String strMessage = "";//返回前台的提示信息

        int intCount = 0; // 索引
        int iCount = 0; // 计数

        // Scratch collections for the lookups. They are separate from the instance fields, so the
        // check leaves this object's own data untouched.
        BLPrpGJitemCar BLPrpGJitemCarTemp = new BLPrpGJitemCar();//对几余的BLPrpGJitemCar对象

        BLPrpGJmain BLPrpGJmainTemp = new BLPrpGJmain();//对几余的BLPrpGJmain对象

        DBPrpGJmain mainData = new DBPrpGJmain();

        // Item-car row 0 and main row 0 must exist. When the license number equals either of the
        // two fixed strings tested here, no lookup runs and the method returns false.
        if (!BLPrpGJitemCar.getArr(0).getLicenseNo().equals("暂未上牌")
                && !BLPrpGJitemCar.getArr(0).getLicenseNo().equals("工地车")) {
            // Every value is put inside quotes with its single quotes doubled. A license number
            // such as AB'1 becomes 'AB''1' and stays one literal in the where-clause.
            try {
                //拼接查询itemCar的条件子串，值中的单引号转义
                strPrpGJitemCarWherePart = "LicenseNo='" + String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'"
                        + "AND LicenseColorCode=" + "'" + String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'" //车牌颜色
                        + "AND CarKindCode=" + "'" + String.valueOf(BLPrpGJitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'"; //车辆类型
                //根据查询子串  查询itemCar
                BLPrpGJitemCarTemp.query(strPrpGJitemCarWherePart, 0);

                // For each item-car hit, main is queried by that row's policy number. Rows whose
                // OthFlag has 1 at character 2, 3 or 4 (substr counts from 1) are left out.
                // Example: OthFlag 0100 is excluded because its second character is 1, while 0000
                // is kept.
                for (intCount = 0; intCount < BLPrpGJitemCarTemp.getSize(); intCount++) {
                    //拼接查询main的条件子串
                    strPrpGJmainWherePart = "PolicyNo = '"
                            + String.valueOf(BLPrpGJitemCarTemp.getArr(intCount).getPolicyNo()).replace("'", "''")
                            + "'"
                            + " AND subStr(PrpGJmain.OthFlag,4,1)!=" + "'1'"
                            + " AND subStr(PrpGJmain.OthFlag,3,1)!=" + "'1'"
                            + " AND subStr(PrpGJmain.OthFlag,2,1)!=" + "'1'";
                    //根据查询子串  查询main
                    BLPrpGJmainTemp.query(strPrpGJmainWherePart);
                    // Overlap test on the first main row returned: the other start is not after
                    // our end, and the other end is not before our start. Example with day
                    // numbers: other 10–20 against ours 15–30 gives 10 ≤ 30 and 20 ≥ 15, which is
                    // a clash. Other 1–14 fails the second test. A record with our own proposal
                    // number never counts.
                    if (
                            BLPrpGJmainTemp.getSize() > 0
                                    && BLPrpGJmainTemp.getArr(0).getStartDate().compareTo(
                                    BLPrpGJmain.getArr(0).getEndDate()) <= 0
                                    && BLPrpGJmainTemp.getArr(0).getEndDate().compareTo(
                                    BLPrpGJmain.getArr(0).getStartDate()) >= 0
                                    && !BLPrpGJmainTemp.getArr(0).getProposalNo().equals(
                                    BLPrpGJmain.getArr(0).getProposalNo())
                    ) {
                        // Each clashing proposal number is appended to the others with nothing
                        // between them.
                        strProposalTemp += BLPrpGJmainTemp.getArr(0).getProposalNo();
                    }
                }
                // Any collected proposal number makes the result true.
                if (strProposalTemp.length() > 0 && strProposalTemp != null) {
                    strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
                    return true;
                }
                return false;
            } catch (Exception e) {
                // The failure is printed and rethrown unchanged.
                e.printStackTrace();
                throw e;
            }
        }
        return false;
    }

    /**
     * 克隆方法
     */
    public Object clone()
            throws CloneNotSupportedException {
        // Object.clone copies the field references. The clone therefore shares every collection
        // object with the original and gets saveForEndorFlag's current value, so rows added
        // through either instance show in both.
        return super.clone();
    }

    /**
     * 取得保单主信息、险别及费用数据
     *
     * @param iPolicyNo
     * @throws UserException
     * @throws Exception
     */
    public void getDataNew(String iPolicyNo) throws UserException, Exception {
        // Opens its own connection on the DDCCDATASOURCE data source and closes it whether or not
        // the load succeeds.
        DbPool dbpool = new DbPool();
        //DDCC数据源
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getDataNew(dbpool, iPolicyNo);
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }

    public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
        // Loads only main, item kind and fee for the given number, using the caller's pool. Every
        // other block keeps whatever it already held.
        BLPrpGJmain.getData(dbpool, iPolicyNo);
        BLPrpGJitemKind.getData(dbpool, iPolicyNo);
        BLPrpGJfee.getData(dbpool, iPolicyNo);
    }

	/*
	 * 保单层：从CCP得到所有业务GJ的记录
	 */
	public void generateGJByCCP(BLPolicy blPolicy, String strEndorseNo)
			throws UserException, Exception {
		// Runs every block generator against the same policy and endorsement number. Main is
		// produced in the middle of the sequence, but no generator reads the GJ main rows; the
		// risk-factor step reads the policy's own first main row instead. The herd, planting-31,
		// medical, house and ZH03 lists are not built here and need their own calls.
		generatePrpGJaddress(blPolicy, strEndorseNo);
		generatePrpGJbatch(blPolicy, strEndorseNo);
		generatePrpGJcarDriver(blPolicy, strEndorseNo);
		generatePrpGJcoins(blPolicy, strEndorseNo);
		generatePrpGJcoinsDetail(blPolicy, strEndorseNo);
		generatePrpGJengage(blPolicy, strEndorseNo);
		generatePrpGJfee(blPolicy, strEndorseNo);
		generatePrpGJinsured(blPolicy, strEndorseNo);
		generatePrpGJinsuredNature(blPolicy, strEndorseNo);
		generatePrpGJinsuredArtif(blPolicy, strEndorseNo);
		generatePrpGJinsuredExt(blPolicy, strEndorseNo);
		generatePrpGJitemAgri(blPolicy, strEndorseNo);
		generatePrpGJitemCar(blPolicy, strEndorseNo);
		generatePrpGJitemCarExt(blPolicy, strEndorseNo);
		generatePrpGJcarshipTax(blPolicy, strEndorseNo);
		generatePrpGJitemCargo(blPolicy, strEndorseNo);
		generatePrpGJitemDevice(blPolicy, strEndorseNo);
		generatePrpGJitemHouse(blPolicy, strEndorseNo);
		generatePrpGJitemProp(blPolicy, strEndorseNo);
		generatePrpGJitemShip(blPolicy, strEndorseNo);
		generatePrpGJitemKind(blPolicy, strEndorseNo);
		generatePrpGJlimit(blPolicy, strEndorseNo);
		generatePrpGJmain(blPolicy, strEndorseNo);
		generatePrpGJmainAgri(blPolicy, strEndorseNo);
		generatePrpGJmainCargo(blPolicy, strEndorseNo);
		generatePrpGJmainConstruct(blPolicy, strEndorseNo);
		generatePrpGJmainCredit(blPolicy, strEndorseNo);
		generatePrpGJmainInvest(blPolicy, strEndorseNo);
		generatePrpGJmainLiab(blPolicy, strEndorseNo);
		generatePrpGJmainLoan(blPolicy, strEndorseNo);
		generatePrpGJmainProp(blPolicy, strEndorseNo);
		generatePrpGJname(blPolicy, strEndorseNo);
		generatePrpGJplan(blPolicy, strEndorseNo);
		generatePrpGJshipDriver(blPolicy, strEndorseNo);
		generatePrpGJmainCoeff(blPolicy, strEndorseNo);
		generatePrpGJprofit(blPolicy, strEndorseNo);
		generatePrpGJprofitDetail(blPolicy, strEndorseNo);
		generatePrpGJration(blPolicy, strEndorseNo);
		generatePrpGJrenewal(blPolicy, strEndorseNo);
		generatePrpGJmainSub(blPolicy, strEndorseNo);
		generatePrpGJcarDevice(blPolicy, strEndorseNo);
		generatePrpGJguaranty(blPolicy, strEndorseNo);
		generatePrpGJreinsReceive(blPolicy, strEndorseNo);
		generatePrpGJriskProfit(blPolicy, strEndorseNo);
		generatePrpGJmainCasualty(blPolicy, strEndorseNo);
		generatePrpGJexpense(blPolicy, strEndorseNo);
		generatePrpGJreinsCeded(blPolicy, strEndorseNo);
		generatePrpGJitemkindAgri(blPolicy, strEndorseNo);
		generatePrpGJsubsidy(blPolicy, strEndorseNo);
		generatePrpGJfeild(blPolicy, strEndorseNo);
		generatePrpGJRiskFactor(blPolicy, strEndorseNo);
		generatePrpGJmedCompenStandard(blPolicy, strEndorseNo);// 赔偿标准

	}

	/*
	 * 标的层：农险养殖清单生成GJ记录
	 */
	public void herdInsureListEvaluateFromCPoGJ(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		// Entry point for the herd list alone. It builds the herd GJ rows and merges in the herd
		// change details for this endorsement.
		generateHerdGJPolicyList(blPolicy, strEndorseNo);
	}

	/*
	 * 标的层：从CC到CP的健康险投保清单
	 */
	public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy)
			throws UserException, Exception {

		// Takes no endorsement number. The medical rows are copied without any change-detail
		// merge.
		generatePrpGJMedicalInsureList(blPolicy);
	}

	/*
	 * 标的层：从CC到CP的房屋投保清单
	 */

	public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy)
			throws UserException, Exception {

		// House counterpart of the medical entry point, also with no endorsement number and no
		// merge.
		generatePrpGJHouseInsureList(blPolicy);
	}
	
	/*
	 * 标的层：31-农险种植清单生成GJ记录
	 */

	public void plant31InsureListEvaluateFromCPToGJ(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {

		// Entry point for planting-31 rows; the change details are looked up by the endorsement
		// number given.
		generatePlant31GJPolicyList(blPolicy, strEndorseNo);
	}

	/*
	 * 标的层：ZH03清单生成GJ记录
	 */
	public void ZH03InsureListEvaluateFromCPToGJ(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {

		// Entry point for ZH03 rows; the endorsement rows used for change amounts are looked up by
		// the number given.
		generateZH03GJPolicyList(blPolicy, strEndorseNo);
	}

	/*
	 * 保单层：地址信息
	 */
	private void generatePrpGJaddress(BLPolicy blPolicy, String strEndorseNo)
			throws UserException, Exception {
		// Copies each policy address row one to one. The endorsement number comes from the
		// argument and everything else from the policy row. No P rows are read, so an empty policy
		// collection yields no address rows.
		int i;
		PrpGJaddressSchema PrpGJaddressSchema1 = null;

		PrpCaddressSchema prpCaddressSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
			PrpGJaddressSchema1 = new PrpGJaddressSchema();
			PrpGJaddressSchema1.setEndorseNo(strEndorseNo);
			PrpGJaddressSchema1.setPolicyNo(prpCaddressSchema.getPolicyNo());
			PrpGJaddressSchema1.setRiskCode(prpCaddressSchema.getRiskCode());
			PrpGJaddressSchema1.setAddressNo(prpCaddressSchema.getAddressNo());
			PrpGJaddressSchema1.setAddressCode(prpCaddressSchema
					.getAddressCode());
			PrpGJaddressSchema1.setAddressName(prpCaddressSchema
					.getAddressName());
			PrpGJaddressSchema1.setFlag(prpCaddressSchema.getFlag());
			PrpGJaddressSchema1.setProjectName(prpCaddressSchema
					.getProjectName());

			this.getBLPrpGJaddress().setArr(PrpGJaddressSchema1);
		}
	}

	/*
	 * 标的层：农险HerdPolicyList清单
	 */
	private void generateHerdGJPolicyList(BLPolicy blPolicy, String strEndorseNo)
			throws UserException, Exception {
		int i;
		HerdGJPolicyListSchema herdGJPolicyListSchema = null;

		HerdPolicyListSchema herdPolicyListSchema = null;

		// The change details for this endorsement are read once, before the loop, and reused for
		// every herd row. Single quotes are doubled so the number stays one literal. A null
		// endorsement number goes through String.valueOf and becomes the text null, giving
		// EndorseNo = 'null'.
		BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();
		blHerdEndorChgDetail.query(" EndorseNo = '"
				+ String.valueOf(strEndorseNo).replace("'", "''") + "' ");

		// This schema is only a placeholder; each pass of the inner loop replaces it with a detail
		// row.
		HerdEndorChgDetailSchema herdEndorChgDetailSchema = new HerdEndorChgDetailSchema();
		// One GJ row is produced per policy herd row, in the same order. Every field is copied
		// first, and change values are added afterwards.
		for (i = 0; i < blPolicy.getBlHerdPolicyList().getSize(); i++) {
			herdPolicyListSchema = blPolicy.getBlHerdPolicyList().getArr(i);
			herdGJPolicyListSchema = new HerdGJPolicyListSchema();

			// 对所有字段赋值
			herdGJPolicyListSchema.setFCode(herdPolicyListSchema.getFCode());
			herdGJPolicyListSchema.setEndorseNo(strEndorseNo);
			herdGJPolicyListSchema.setFName(herdPolicyListSchema.getFName());
			herdGJPolicyListSchema
					.setFIdCard(herdPolicyListSchema.getFIdCard());
			herdGJPolicyListSchema.setBank(herdPolicyListSchema.getBank());
			herdGJPolicyListSchema.setBankCard(herdPolicyListSchema
					.getBankCard());
			herdGJPolicyListSchema.setBreedingAreaCode(herdPolicyListSchema
					.getBreedingAreaCode());
			herdGJPolicyListSchema.setBreedingAreaName(herdPolicyListSchema
					.getBreedingAreaName());
			herdGJPolicyListSchema.setBreedingkind(herdPolicyListSchema
					.getBreedingkind());
			herdGJPolicyListSchema
					.setEarLabel(herdPolicyListSchema.getEarLabel());
			herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema
					.getInsureNumber());
			herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema
					.getSumPremium());
			herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema
					.getInsureNumber());
			herdGJPolicyListSchema.setInusreListCode(herdPolicyListSchema
					.getInusreListCode());
			herdGJPolicyListSchema
					.setKindCode(herdPolicyListSchema.getKindCode());
			herdGJPolicyListSchema.setAmount(herdPolicyListSchema.getAmount());
			herdGJPolicyListSchema
					.setEndDate(herdPolicyListSchema.getEndDate());
			herdGJPolicyListSchema.setStartDate(herdPolicyListSchema
					.getStartDate());
			herdGJPolicyListSchema.setIndexCode(herdPolicyListSchema
					.getIndexCode());
			herdGJPolicyListSchema.setShortRateFlag(herdPolicyListSchema
					.getShortRateFlag());
			herdGJPolicyListSchema.setShortRate(herdPolicyListSchema
					.getShortRate());
			herdGJPolicyListSchema
					.setValidity(herdPolicyListSchema.getValidity());
			herdGJPolicyListSchema.setSumAmount(herdPolicyListSchema
					.getSumAmount());
			herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema
					.getSumPremium());
			herdGJPolicyListSchema.setSpecies(herdPolicyListSchema
					.getSpecies());
			herdGJPolicyListSchema.setRate(herdPolicyListSchema.getRate());
			herdGJPolicyListSchema.setInsurePremium(herdPolicyListSchema
					.getInsurePremium());
			herdGJPolicyListSchema.setCalculateFlag(herdPolicyListSchema
					.getCalculateFlag());
			herdGJPolicyListSchema.setOpCode(herdPolicyListSchema.getOpCode());
			herdGJPolicyListSchema.setOpTime(herdPolicyListSchema.getOpTime());
			herdGJPolicyListSchema.setFlag(herdPolicyListSchema.getFlag());
			// 增减变化：按耳标、农户代码、险别匹配批改明细
			if (blHerdEndorChgDetail != null
					&& blHerdEndorChgDetail.getSize() > 0)
				for (int j = 0; j < blHerdEndorChgDetail.getSize(); j++) {
					// A detail applies only when its ear label, farmer code and kind code are all
					// non-null and equal to the GJ row's. The loop does not stop at a match, so
					// when two details match, the later one's values win. For example, details
					// carrying changed counts 3 and then 5 leave 5.
					herdEndorChgDetailSchema = blHerdEndorChgDetail.getArr(j);
					if (herdEndorChgDetailSchema.getEarLabel() != null
							&& herdEndorChgDetailSchema.getEarLabel().equals(
									herdGJPolicyListSchema.getEarLabel())

							&& herdEndorChgDetailSchema.getFCode() != null
							&& herdEndorChgDetailSchema.getFCode().equals(
									herdGJPolicyListSchema.getFCode())

							&& herdEndorChgDetailSchema.getKindCode() != null
							&& herdEndorChgDetailSchema.getKindCode().equals(
									herdGJPolicyListSchema.getKindCode())) {
						herdGJPolicyListSchema
								.setChgInsureNumber(herdEndorChgDetailSchema
										.getChgInsureNumber());
						herdGJPolicyListSchema
								.setChgSumAmount(herdEndorChgDetailSchema
										.getChgSumAmount());
						herdGJPolicyListSchema
								.setChgSumPremium(herdEndorChgDetailSchema
										.getChgSumPremium());
						// The detail's flag replaces the flag copied from the policy row. Herd
						// rows with no matching detail keep the policy flag and get no change
						// values.
						herdGJPolicyListSchema.setFlag(herdEndorChgDetailSchema
								.getFlag());
					}
				}
			// The row is added whether or not a detail matched.
			this.getBLHerdGJPolicyList().setArr(herdGJPolicyListSchema);
		}
	}

	/*
	 * 标的层：农险种植清单
	 */
	private void generatePrpGJPlantPolicyList(BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i;
		PlantingGJPolicyListSchema plantingGJPolicyListSchema = null;

		PlantingPolicyListSchema plantingPolicyListSchema = null;

		// Same once-only lookup as the herd list: the endorsement number is quoted with single
		// quotes doubled, and a null number becomes the text null.
		BLPlantingEndorChgDetail blPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
		blPlantingEndorChgDetail.query(" EndorseNo = '"
				+ String.valueOf(strEndorseNo).replace("'", "''") + "' ");

		// Placeholder only; it is replaced on each inner pass.
		PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = new PlantingEndorChgDetailSchema();
		for (i = 0; i < blPolicy.getBLPlantingPolicyList().getSize(); i++) {
			plantingPolicyListSchema = blPolicy.getBLPlantingPolicyList()
					.getArr(i);
			plantingGJPolicyListSchema = new PlantingGJPolicyListSchema();

			plantingGJPolicyListSchema
					.setInusreListCode(plantingPolicyListSchema
							.getInusreListCode());
			plantingGJPolicyListSchema.setFCode(plantingPolicyListSchema
					.getFCode());
			plantingGJPolicyListSchema.setEndorseNo(strEndorseNo);
			plantingGJPolicyListSchema.setKindCode(plantingPolicyListSchema
					.getKindCode());
			plantingGJPolicyListSchema.setIndexCode(plantingPolicyListSchema
					.getIndexCode());
			plantingGJPolicyListSchema
					.setPhone(plantingPolicyListSchema.getPhone());
			plantingGJPolicyListSchema
					.setBank(plantingPolicyListSchema.getBank());
			plantingGJPolicyListSchema
					.setZhiBuKa(plantingPolicyListSchema.getZhiBuKa());
			plantingGJPolicyListSchema
					.setFName(plantingPolicyListSchema.getFName());
			plantingGJPolicyListSchema.setFidCard(plantingPolicyListSchema
					.getFidCard());
			plantingGJPolicyListSchema.setClassCode(plantingPolicyListSchema
					.getClassCode());
			plantingGJPolicyListSchema.setRiskCode(plantingPolicyListSchema
					.getRiskCode());
			plantingGJPolicyListSchema
					.setFAreaCode(plantingPolicyListSchema.getFAreaCode());
			plantingGJPolicyListSchema
					.setTaxArea(plantingPolicyListSchema.getTaxArea());
			plantingGJPolicyListSchema.setInsureArea(plantingPolicyListSchema
					.getInsureArea());
			plantingGJPolicyListSchema
					.setAmount(plantingPolicyListSchema.getAmount());
			plantingGJPolicyListSchema.setRate(plantingPolicyListSchema
					.getRate());
			plantingGJPolicyListSchema
					.setShortRateFlag(plantingPolicyListSchema
							.getShortRateFlag());
			plantingGJPolicyListSchema.setShortRate(plantingPolicyListSchema
					.getShortRate());
			plantingGJPolicyListSchema.setSumAmount(plantingPolicyListSchema
					.getSumAmount());
			plantingGJPolicyListSchema.setSumPremium(plantingPolicyListSchema
					.getSumPremium());
			plantingGJPolicyListSchema.setStartDate(plantingPolicyListSchema
					.getStartDate());
			plantingGJPolicyListSchema.setEndDate(plantingPolicyListSchema
					.getEndDate());
			plantingGJPolicyListSchema
					.setCalculateFlag(plantingPolicyListSchema
							.getCalculateFlag());
			plantingGJPolicyListSchema.setOpCode(plantingPolicyListSchema
					.getOpCode());
			plantingGJPolicyListSchema.setOpTime(plantingPolicyListSchema
					.getOpTime());
			plantingGJPolicyListSchema.setValidity(plantingPolicyListSchema
					.getValidity());
			plantingGJPolicyListSchema
					.setRemark(plantingPolicyListSchema.getRemark());
			plantingGJPolicyListSchema.setFPremium(plantingPolicyListSchema
					.getFPremium());
			plantingGJPolicyListSchema.setTeamName(plantingPolicyListSchema
					.getTeamName());
			plantingGJPolicyListSchema
					.setCentralPremium(plantingPolicyListSchema
							.getCentralPremium());
			plantingGJPolicyListSchema
					.setProvincePremium(plantingPolicyListSchema
							.getProvincePremium());
			plantingGJPolicyListSchema.setCityPremium(plantingPolicyListSchema
					.getCityPremium());
			plantingGJPolicyListSchema.setTownPremium(plantingPolicyListSchema
					.getTownPremium());
			plantingGJPolicyListSchema
					.setOtherPremium(plantingPolicyListSchema
							.getOtherPremium());
			plantingGJPolicyListSchema
					.setFieldSource(plantingPolicyListSchema.getFieldSource());
			plantingGJPolicyListSchema.setAtArea(plantingPolicyListSchema
					.getAtArea());
			plantingGJPolicyListSchema
					.setLittleAreaName(plantingPolicyListSchema
							.getLittleAreaName());
			plantingGJPolicyListSchema
					.setWarrant(plantingPolicyListSchema.getWarrant());

			// 增减变化：按险别、农户代码匹配批改明细
			if (blPlantingEndorChgDetail != null
					&& blPlantingEndorChgDetail.getSize() > 0)
				for (int j = 0; j < blPlantingEndorChgDetail.getSize(); j++) {
					// Planting details match on kind code and farmer code alone, checked for null
					// on the GJ side. As with herds, the last matching detail wins and its flag
					// replaces the copied one.
					plantingEndorChgDetailSchema = blPlantingEndorChgDetail
							.getArr(j);
					if (plantingGJPolicyListSchema.getKindCode() != null
							&& plantingGJPolicyListSchema.getKindCode().equals(
									plantingEndorChgDetailSchema.getKindCode())

							&& plantingGJPolicyListSchema.getFCode() != null
							&& plantingGJPolicyListSchema.getFCode().equals(
									plantingEndorChgDetailSchema.getFCode())) {
						plantingGJPolicyListSchema
								.setChgInsureArea(plantingEndorChgDetailSchema
										.getChgInsureArea());
						plantingGJPolicyListSchema
								.setChgSumAmount(plantingEndorChgDetailSchema
										.getChgSumAmount());
						plantingGJPolicyListSchema
								.setChgSumPremium(plantingEndorChgDetailSchema
										.getChgSumPremium());
						plantingGJPolicyListSchema
								.setFlag(plantingEndorChgDetailSchema.getFlag());

					}
				}
			// The row is added even when no detail matched, in which case its change fields stay
			// unset.
			this.getBLPlantingGJPolicyList()
					.setArr(plantingGJPolicyListSchema);
		}
	}

	/*
	 * 保单层：CC到CP的Medical投保清单
	 */
	private void generatePrpGJMedicalInsureList(BLPolicy blPolicy)
			throws UserException, Exception {
		// Builds change-detail rows straight from the policy medical list. No endorsement number
		// is set and no existing change data is merged, so each output row reflects only its
		// policy row.
		int i;
		MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
		MedicalPolicyListSchema medicalPolicyListSchema = null;

		for (i = 0; i < blPolicy.getBLMedicalPolicyList().getSize(); i++) {
			medicalPolicyListSchema = blPolicy.getBLMedicalPolicyList()
					.getArr(i);
			medicalCpEndorChgDetailSchema = new MedicalCpEndorChgDetailSchema();

			medicalCpEndorChgDetailSchema
					.setInusreListCode(medicalPolicyListSchema
							.getInusreListCode());
			medicalCpEndorChgDetailSchema.setKindCode(medicalPolicyListSchema
					.getKindCode());
			medicalCpEndorChgDetailSchema.setIndexCode(medicalPolicyListSchema
					.getIndexCode());
			medicalCpEndorChgDetailSchema
					.setPhone(medicalPolicyListSchema.getPhone());
			medicalCpEndorChgDetailSchema
					.setName(medicalPolicyListSchema.getName());
			medicalCpEndorChgDetailSchema.setIdCard(medicalPolicyListSchema
					.getIdCard());
			medicalCpEndorChgDetailSchema
					.setAge(medicalPolicyListSchema.getAge());
			medicalCpEndorChgDetailSchema.setBscAmount(medicalPolicyListSchema
					.getBscAmount());
			medicalCpEndorChgDetailSchema.setOptAmount(medicalPolicyListSchema
					.getOptAmount());
			medicalCpEndorChgDetailSchema
					.setRate(medicalPolicyListSchema.getRate());
			medicalCpEndorChgDetailSchema
					.setShortRateFlag(medicalPolicyListSchema.getShortRateFlag());
			medicalCpEndorChgDetailSchema.setShortRate(medicalPolicyListSchema
					.getShortRate());
			medicalCpEndorChgDetailSchema.setSumAmount(medicalPolicyListSchema
					.getSumAmount());
			medicalCpEndorChgDetailSchema.setSumPremium(medicalPolicyListSchema
					.getSumPremium());
			medicalCpEndorChgDetailSchema.setStartDate(medicalPolicyListSchema
					.getStartDate());
			medicalCpEndorChgDetailSchema.setEndDate(medicalPolicyListSchema
					.getEndDate());
			medicalCpEndorChgDetailSchema
					.setCalculateFlag(medicalPolicyListSchema
							.getCalculateFlag());
			medicalCpEndorChgDetailSchema.setOpCode(medicalPolicyListSchema
					.getOpCode());
			medicalCpEndorChgDetailSchema.setOpTime(medicalPolicyListSchema
					.getOpTime());
			medicalCpEndorChgDetailSchema.setValidity(medicalPolicyListSchema
					.getValidity());
			medicalCpEndorChgDetailSchema.setReMark(medicalPolicyListSchema
					.getReMark());
			medicalCpEndorChgDetailSchema
					.setSettleFlag(medicalPolicyListSchema.getSettleFlag());
			// Added to the same object that cancelMedicalList and getMedicalInsureListData work
			// on.
			this.getBLMedicalCpEndorChgDetail().setArr(
					medicalCpEndorChgDetailSchema);
		}
	}

	/**
	 * Copies the house policy list rows into the house endorsement change detail list.
	 * 
	 * @param newBlPolicy Current policy object
	 */
	private void generatePrpGJHouseInsureList(BLPolicy newBlPolicy)
			throws UserException, Exception {
		// Copies each house policy row field by field into a change-detail row. Like the medical
		// list, it sets no endorsement number and reads no change details, so zero house rows
		// produce zero output rows.
		int iCounter = 0;
		HousecpendorchgdetailSchema tHousecpendorchgdetailSchema = null;
		HousepolicylistSchema tHousepolicylistSchema = null;
		for (iCounter = 0; iCounter < newBlPolicy.getBLHousePolicyList()
				.getSize(); iCounter++) {
			tHousepolicylistSchema = newBlPolicy.getBLHousePolicyList().getArr(
					iCounter);
			tHousecpendorchgdetailSchema = new HousecpendorchgdetailSchema();
			tHousecpendorchgdetailSchema.setInusrelistcode(tHousepolicylistSchema
					.getInusrelistcode());
			tHousecpendorchgdetailSchema.setKindcode(tHousepolicylistSchema
					.getKindcode());
			tHousecpendorchgdetailSchema.setIndexcode(tHousepolicylistSchema
					.getIndexcode());
			tHousecpendorchgdetailSchema.setName(tHousepolicylistSchema
					.getName());
			tHousecpendorchgdetailSchema.setIdcard(tHousepolicylistSchema
					.getIdcard());
			tHousecpendorchgdetailSchema.setAddress(tHousepolicylistSchema
					.getAddress());
			tHousecpendorchgdetailSchema.setAreacode(tHousepolicylistSchema
					.getAreacode());
			tHousecpendorchgdetailSchema.setRate(tHousepolicylistSchema
					.getRate());

			tHousecpendorchgdetailSchema.setRiskcode(tHousepolicylistSchema
					.getRiskcode());
			tHousecpendorchgdetailSchema.setClasscode(tHousepolicylistSchema
					.getClasscode());
			tHousecpendorchgdetailSchema
					.setShortrateflag(tHousepolicylistSchema.getShortrateflag());
			tHousecpendorchgdetailSchema.setShortrate(tHousepolicylistSchema
					.getShortrate());
			tHousecpendorchgdetailSchema.setSumamount(tHousepolicylistSchema
					.getSumamount());
			tHousecpendorchgdetailSchema.setSumpremium(tHousepolicylistSchema
					.getSumpremium());
			tHousecpendorchgdetailSchema.setFpremium(tHousepolicylistSchema
					.getFpremium());
			tHousecpendorchgdetailSchema
					.setCentralpremium(tHousepolicylistSchema
							.getCentralpremium());
			tHousecpendorchgdetailSchema
					.setProvincepremium(tHousepolicylistSchema
							.getProvincepremium());
			tHousecpendorchgdetailSchema.setCitypremium(tHousepolicylistSchema
					.getCitypremium());
			tHousecpendorchgdetailSchema.setTownpremium(tHousepolicylistSchema
					.getTownpremium());
			tHousecpendorchgdetailSchema.setOtherpremium(tHousepolicylistSchema
					.getOtherpremium());
			tHousecpendorchgdetailSchema.setStartdate(tHousepolicylistSchema
					.getStartdate());
			tHousecpendorchgdetailSchema.setEnddate(tHousepolicylistSchema
					.getEnddate());
			tHousecpendorchgdetailSchema.setOpcode(tHousepolicylistSchema
					.getOpcode());
			tHousecpendorchgdetailSchema.setOptime(tHousepolicylistSchema
					.getOptime());
			tHousecpendorchgdetailSchema
					.setCalculateflag(tHousepolicylistSchema.getCalculateflag());
			tHousecpendorchgdetailSchema.setValidity(tHousepolicylistSchema
					.getValidity());
			tHousecpendorchgdetailSchema.setHukoubu(tHousepolicylistSchema
					.getHukoubu());
			tHousecpendorchgdetailSchema.setFloor(tHousepolicylistSchema
					.getFloor());
			tHousecpendorchgdetailSchema
					.setBuildingnumber(tHousepolicylistSchema
							.getBuildingnumber());
			tHousecpendorchgdetailSchema.setZhuannumber(tHousepolicylistSchema
					.getZhuannumber());
			tHousecpendorchgdetailSchema.setWanumber(tHousepolicylistSchema
					.getWanumber());
			tHousecpendorchgdetailSchema.setKitchennumber(tHousepolicylistSchema
					.getKitchennumber());
			tHousecpendorchgdetailSchema.setOthernumber(tHousepolicylistSchema
					.getOthernumber());
			tHousecpendorchgdetailSchema.setPhone(tHousepolicylistSchema
					.getPhone());
			tHousecpendorchgdetailSchema.setRemark(tHousepolicylistSchema
					.getRemark());
			tHousecpendorchgdetailSchema.setWubaohu(tHousepolicylistSchema
					.getWubaohu());
			tHousecpendorchgdetailSchema.setDibaohu(tHousepolicylistSchema
					.getDibaohu());
			tHousecpendorchgdetailSchema.setPinkunhu(tHousepolicylistSchema
					.getPinkunhu());
			tHousecpendorchgdetailSchema.setYibanhu(tHousepolicylistSchema
					.getYibanhu());
			tHousecpendorchgdetailSchema
					.setIsdanhousegroup(tHousepolicylistSchema
							.getIsdanhousegroup());
			tHousecpendorchgdetailSchema
					.setNotdanhousegroup(tHousepolicylistSchema
							.getNotdanhousegroup());
			tHousecpendorchgdetailSchema
					.setIskeyentitledgroup(tHousepolicylistSchema
							.getIskeyentitledgroup());
			tHousecpendorchgdetailSchema
					.setNotkeyentitledgroup(tHousepolicylistSchema
							.getNotkeyentitledgroup());
			
			// Appended to the house holder that getBLHouseCpEndorChgDetail returns.
			getBLHouseCpEndorChgDetail().setArr(
					tHousecpendorchgdetailSchema);
		}

		return;
	}
	
	/**
	 * Copies the planting31 policy list rows into the planting31 GJ policy list,
	 * taking the changed values from the endorsement change details.
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generatePlant31GJPolicyList(BLPolicy newBlPolicy,String strEndorseNo)
			throws UserException, Exception {
		int iCounter = 0;
		Planting31GJPolicyListSchema tPlanting31GJPolicyListSchema = null;
		Planting31PolicyListSchema tPlanting31PolicyListSchema = null;
		
		// Change details for this endorsement are fetched once. Here a null endorsement number is
		// concatenated directly, which also puts the text null inside the quotes.
		BLPlanting31EndorChgDetail tBLPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();
		// single quotes are doubled so the endorsement number stays a literal
		tBLPlanting31EndorChgDetail.query(" EndorseNo = '"
				+ (strEndorseNo == null ? null : strEndorseNo.replace("'", "''")) + "' ");
		
		// Placeholder only; each inner pass replaces it.
		Planting31EndorChgDetailSchema tPlanting31EndorChgDetailSchema = new Planting31EndorChgDetailSchema();

		for (iCounter = 0; iCounter < newBlPolicy.getbLPlanting31PolicyList().getSize(); iCounter++) {
			tPlanting31PolicyListSchema = newBlPolicy.getbLPlanting31PolicyList()
					.getArr(iCounter);
			tPlanting31GJPolicyListSchema = new Planting31GJPolicyListSchema();

			// The key fields are copied first: list code, endorsement number, farmer code, kind
			// code, item code and index code. The descriptive and premium fields follow.
			tPlanting31GJPolicyListSchema.setInusreListCode(tPlanting31PolicyListSchema.getInusreListCode());
			tPlanting31GJPolicyListSchema.setEndorseNo(strEndorseNo);
			tPlanting31GJPolicyListSchema.setFCode(tPlanting31PolicyListSchema.getFCode());
			tPlanting31GJPolicyListSchema.setKindCode(tPlanting31PolicyListSchema.getKindCode());
			tPlanting31GJPolicyListSchema.setItemCode(tPlanting31PolicyListSchema.getItemCode());
			tPlanting31GJPolicyListSchema.setIndexCode(tPlanting31PolicyListSchema.getIndexCode());

			tPlanting31GJPolicyListSchema.setPhone(tPlanting31PolicyListSchema.getPhone());
			tPlanting31GJPolicyListSchema.setBank(tPlanting31PolicyListSchema.getBank());
			tPlanting31GJPolicyListSchema.setZhiBuKa(tPlanting31PolicyListSchema.getZhiBuKa());
			tPlanting31GJPolicyListSchema.setFName(tPlanting31PolicyListSchema.getFName());
			tPlanting31GJPolicyListSchema.setFidCard(tPlanting31PolicyListSchema.getFidCard());
			tPlanting31GJPolicyListSchema.setClassCode(tPlanting31PolicyListSchema.getClassCode());
			tPlanting31GJPolicyListSchema.setRiskCode(tPlanting31PolicyListSchema.getRiskCode());
			tPlanting31GJPolicyListSchema.setFAreaCode(tPlanting31PolicyListSchema.getFAreaCode());
			tPlanting31GJPolicyListSchema.setTaxArea(tPlanting31PolicyListSchema.getTaxArea());
			tPlanting31GJPolicyListSchema.setInsureArea(tPlanting31PolicyListSchema.getInsureArea());
			tPlanting31GJPolicyListSchema.setAmount(tPlanting31PolicyListSchema.getAmount());
			tPlanting31GJPolicyListSchema.setRate(tPlanting31PolicyListSchema.getRate());
			tPlanting31GJPolicyListSchema.setShortRateFlag(tPlanting31PolicyListSchema.getShortRateFlag());
			tPlanting31GJPolicyListSchema.setShortRate(tPlanting31PolicyListSchema.getShortRate());
			tPlanting31GJPolicyListSchema.setSumAmount(tPlanting31PolicyListSchema.getSumAmount());
			tPlanting31GJPolicyListSchema.setSumPremium(tPlanting31PolicyListSchema.getSumPremium());
			tPlanting31GJPolicyListSchema.setStartDate(tPlanting31PolicyListSchema.getStartDate());
			tPlanting31GJPolicyListSchema.setEndDate(tPlanting31PolicyListSchema.getEndDate());
			tPlanting31GJPolicyListSchema.setCalculateFlag(tPlanting31PolicyListSchema.getCalculateFlag());
			tPlanting31GJPolicyListSchema.setOpCode(tPlanting31PolicyListSchema.getOpCode());
			tPlanting31GJPolicyListSchema.setValidity(tPlanting31PolicyListSchema.getValidity());
			tPlanting31GJPolicyListSchema.setRemark(tPlanting31PolicyListSchema.getRemark());
			tPlanting31GJPolicyListSchema.setFPremium(tPlanting31PolicyListSchema.getFPremium());
			tPlanting31GJPolicyListSchema.setTeamName(tPlanting31PolicyListSchema.getTeamName());
			tPlanting31GJPolicyListSchema.setCentralPremium(tPlanting31PolicyListSchema.getCentralPremium());
			tPlanting31GJPolicyListSchema.setProvincePremium(tPlanting31PolicyListSchema.getProvincePremium());
			tPlanting31GJPolicyListSchema.setCityPremium(tPlanting31PolicyListSchema.getCityPremium());
			tPlanting31GJPolicyListSchema.setTownPremium(tPlanting31PolicyListSchema.getTownPremium());
			tPlanting31GJPolicyListSchema.setOtherPremium(tPlanting31PolicyListSchema.getOtherPremium());
			tPlanting31GJPolicyListSchema.setFieldSource(tPlanting31PolicyListSchema.getFieldSource());
			
			// Planting-31 details match on kind code, farmer ID card number and item code, not on
			// the farmer code used by the planting list. Each key is checked for null on the GJ
			// row only, and the last matching detail wins.
			if(tBLPlanting31EndorChgDetail!=null && tBLPlanting31EndorChgDetail.getSize()>0){
				for(int i=0; i<tBLPlanting31EndorChgDetail.getSize(); i++){
					tPlanting31EndorChgDetailSchema = tBLPlanting31EndorChgDetail.getArr(i);
					if( 
							tPlanting31GJPolicyListSchema.getKindCode()!=null
							&& tPlanting31GJPolicyListSchema.getKindCode().equals(tPlanting31EndorChgDetailSchema.getKindCode())
							
							&& tPlanting31GJPolicyListSchema.getFidCard()!=null
							&& tPlanting31GJPolicyListSchema.getFidCard().equals(tPlanting31EndorChgDetailSchema.getFidCard())
							
							&& tPlanting31GJPolicyListSchema.getItemCode()!=null
							&& tPlanting31GJPolicyListSchema.getItemCode().equals(tPlanting31EndorChgDetailSchema.getItemCode())
							
					){
						
						tPlanting31GJPolicyListSchema.setChgInsureArea(tPlanting31EndorChgDetailSchema.getChgInsureArea());
						tPlanting31GJPolicyListSchema.setChgSumAmount(tPlanting31EndorChgDetailSchema.getChgSumAmount());
						tPlanting31GJPolicyListSchema.setChgSumPremium(tPlanting31EndorChgDetailSchema.getChgSumPremium());
						
						// As in the other planting lists, the detail's flag overrides the flag
						// copied from the policy.
						tPlanting31GJPolicyListSchema.setFlag(tPlanting31EndorChgDetailSchema.getFlag());
					}
				}
			}
			
			// Added whether or not any detail matched.
			getBLPlanting31GJPolicyList().setArr(tPlanting31GJPolicyListSchema);
		}

		return;
	}

	/**
	 * Copies the ZH03 policy list rows into the ZH03 GJ policy list,
	 * taking the changed values from the ZH03 endorsement policy list.
	 * 
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generateZH03GJPolicyList(BLPolicy newBlPolicy,
			String strEndorseNo) throws UserException, Exception {
		int iCounter = 0;
		ZH03GJPolicyListSchema tZH03GJPolicyListSchema = null;
		ZH03PolicyListSchema tZH03PolicyListSchema = null;
		
		// The changed amounts for ZH03 come from BLZH03PPolicyList rows for this endorsement,
		// fetched once and quoted in the same way as the planting lists.
		BLZH03PPolicyList tBLZH03PPolicyList = new BLZH03PPolicyList();
		// single quotes are doubled so the endorsement number stays a literal
		tBLZH03PPolicyList.query(" EndorseNo = '"
				+ (strEndorseNo == null ? null : strEndorseNo.replace("'", "''")) + "' ");
		
		ZH03PPolicyListSchema tZH03PPolicyListSchema = new ZH03PPolicyListSchema();
		
		int iIdCardKong = 0;
		// Rows whose kind code is the empty string are skipped and produce no GJ row. A null kind
		// code is not equal to the empty string, so such a row is processed.
		for (iCounter = 0; iCounter < newBlPolicy.getbLZH03PolicyList()
				.getSize(); iCounter++) {
			tZH03PolicyListSchema = newBlPolicy.getbLZH03PolicyList().getArr(
					iCounter);

			// 如果 险别代码 不空
			if(!"".equals(tZH03PolicyListSchema.getKindCode())){
				// An empty item code is still accepted; the family name is only printed to
				// standard error for diagnosis.
				if("".equals(tZH03PolicyListSchema.getItemCode())){
					System.err.println(" zH03GJPolicyListSchema  = "+tZH03PolicyListSchema.getFamilyName());
				}
				
				tZH03GJPolicyListSchema = new ZH03GJPolicyListSchema();
				tZH03GJPolicyListSchema.setInusreListCode(tZH03PolicyListSchema.getInusreListCode());
				tZH03GJPolicyListSchema.setIndexNo(tZH03PolicyListSchema.getIndexNo());
				tZH03GJPolicyListSchema.setRiskCode(tZH03PolicyListSchema.getRiskCode());
				tZH03GJPolicyListSchema.setKindCode(tZH03PolicyListSchema.getKindCode());
				tZH03GJPolicyListSchema.setFamilyNo(tZH03PolicyListSchema.getFamilyNo());
				tZH03GJPolicyListSchema.setFamilyName(tZH03PolicyListSchema.getFamilyName());
				tZH03GJPolicyListSchema.setFamilySex(tZH03PolicyListSchema.getFamilySex());
				tZH03GJPolicyListSchema.setFamilyFIdCard(tZH03PolicyListSchema.getFamilyFIdCard());
				tZH03GJPolicyListSchema.setName(tZH03PolicyListSchema.getName());
				tZH03GJPolicyListSchema.setAddress(tZH03PolicyListSchema.getAddress());
				tZH03GJPolicyListSchema.setCount(tZH03PolicyListSchema.getCount());
				tZH03GJPolicyListSchema.setUnitAmount(tZH03PolicyListSchema.getUnitAmount());
	
				tZH03GJPolicyListSchema.setSumAmount(tZH03PolicyListSchema.getSumAmount());
				tZH03GJPolicyListSchema.setSumPremium(tZH03PolicyListSchema.getSumPremium());
				tZH03GJPolicyListSchema.setHandlerCode(tZH03PolicyListSchema.getHandlerCode());
				tZH03GJPolicyListSchema.setInputDate(tZH03PolicyListSchema.getInputDate());
				tZH03GJPolicyListSchema.setStartDate(tZH03PolicyListSchema.getStartDate());
				tZH03GJPolicyListSchema.setEndDate(tZH03PolicyListSchema.getEndDate());
				tZH03GJPolicyListSchema.setFlag(tZH03PolicyListSchema.getFlag());
				tZH03GJPolicyListSchema.setRemark(tZH03PolicyListSchema.getRemark());
				tZH03GJPolicyListSchema.setItemCode(tZH03PolicyListSchema.getItemCode());
				tZH03GJPolicyListSchema.setRate(tZH03PolicyListSchema.getRate());
				tZH03GJPolicyListSchema.setFamilyFlag(tZH03PolicyListSchema.getFamilyFlag());
				tZH03GJPolicyListSchema.setPersonNo(tZH03PolicyListSchema.getPersonNo());
				tZH03GJPolicyListSchema.setExportIndex(tZH03PolicyListSchema.getExportIndex());
				
				// ZH03 endorsement rows match on family number and index number. Only the changed
				// sum amount and premium are taken, and, unlike the planting lists, the flag stays
				// as copied from the policy row. Later matches overwrite earlier ones.
				if(tBLZH03PPolicyList!=null && tBLZH03PPolicyList.getSize()>0){
					for(int i=0; i<tBLZH03PPolicyList.getSize(); i++){
						tZH03PPolicyListSchema = tBLZH03PPolicyList.getArr(i);
						if( 
								tZH03GJPolicyListSchema.getFamilyNo()!=null
								&& tZH03GJPolicyListSchema.getFamilyNo().equals(tZH03PPolicyListSchema.getFamilyNo())
								
								&& tZH03GJPolicyListSchema.getIndexNo()!=null
								&& tZH03GJPolicyListSchema.getIndexNo().equals(tZH03PPolicyListSchema.getIndexNo())
								
						){
							
							tZH03GJPolicyListSchema.setChgSumAmount(tZH03PPolicyListSchema.getChgSumAmount());
							tZH03GJPolicyListSchema.setChgSumPremium(tZH03PPolicyListSchema.getChgSumPremium());

						}
					}
				}

	
				// 险别代码 空 的 计数
				if("".equals(tZH03GJPolicyListSchema.getKindCode())){
					iIdCardKong++;
				}

				// Only rows that passed the kind-code test reach the ZH03 GJ list.
				getbLZH03GJPolicyList().setArr(tZH03GJPolicyListSchema);
			}
		}	
		
		return;
	}

	
	/**
	 * Copies the policy subsidy rows into the GJ subsidy list,
	 * taking the changed values from the endorsement subsidy rows.
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generatePrpGJsubsidy(BLPolicy newBlPolicy,String strEndorseNo)
			throws UserException, Exception {
		int iCounter = 0;
		PrpGJsubsidySchema tPrpGJsubsidySchema = null;
		PrpCsubsidySchema tPrpCsubsidySchema = null;
		PrpPsubsidySchema tPrpPsubsidySchema = null;
		
		// The P subsidy rows for this endorsement are fetched once through getData and reused for
		// every policy subsidy row.
		BLPrpPsubsidy tBLPrpPsubsidy = new BLPrpPsubsidy();
		tBLPrpPsubsidy.getData(strEndorseNo);

		for (iCounter = 0; iCounter < newBlPolicy.getBLPrpCsubsidy()
				.getSize(); iCounter++) {
			tPrpCsubsidySchema = newBlPolicy.getBLPrpCsubsidy().getArr(
					iCounter);
			tPrpGJsubsidySchema = new PrpGJsubsidySchema();

			tPrpGJsubsidySchema.setPolicyNo(tPrpCsubsidySchema.getPolicyNo());
			tPrpGJsubsidySchema.setEndorseNo(strEndorseNo);
			
			tPrpGJsubsidySchema.setProposalNo(tPrpCsubsidySchema.getProposalNo());
			tPrpGJsubsidySchema.setContractNo(tPrpCsubsidySchema.getContractNo());
			tPrpGJsubsidySchema.setRiskCode(tPrpCsubsidySchema.getRiskCode());
			tPrpGJsubsidySchema.setClassCode(tPrpCsubsidySchema.getClassCode());
			tPrpGJsubsidySchema.setComCode(tPrpCsubsidySchema.getComCode());
			tPrpGJsubsidySchema.setCurrency(tPrpCsubsidySchema.getCurrency());

			tPrpGJsubsidySchema.setBenchMarkPremium(tPrpCsubsidySchema.getBenchMarkPremium());
			tPrpGJsubsidySchema.setSubsidyCode(tPrpCsubsidySchema.getSubsidyCode());
			tPrpGJsubsidySchema.setSubsidyName(tPrpCsubsidySchema.getSubsidyName());
			tPrpGJsubsidySchema.setSubsidytype(tPrpCsubsidySchema.getSubsidytype());
			tPrpGJsubsidySchema.setSubsidytypeName(tPrpCsubsidySchema.getSubsidytypeName());
			tPrpGJsubsidySchema.setSubsidyDepartment(tPrpCsubsidySchema.getSubsidyDepartment());
			tPrpGJsubsidySchema.setSubsidyRate(tPrpCsubsidySchema.getSubsidyRate());
			tPrpGJsubsidySchema.setSubsidyPremium(tPrpCsubsidySchema.getSubsidyPremium());
			tPrpGJsubsidySchema.setOperationFlag(tPrpCsubsidySchema.getOperationFlag());

			
			
			// A P row applies when its subsidy code and subsidy type are both non-null and equal
			// to the GJ row's. It then supplies the changed benchmark premium, subsidy premium and
			// subsidy rate. Example: GJ code A with type 1 takes its values from P row A/1 but not
			// from A/2.
			if(tBLPrpPsubsidy!=null && tBLPrpPsubsidy.getSize()>0){
				for(int i=0; i<tBLPrpPsubsidy.getSize(); i++){
					tPrpPsubsidySchema = tBLPrpPsubsidy.getArr(i);
					if( 
							tPrpPsubsidySchema.getSubsidyCode()!=null
							&& tPrpPsubsidySchema.getSubsidytype()!=null
							&& tPrpPsubsidySchema.getSubsidyCode().equals(tPrpGJsubsidySchema.getSubsidyCode())
							&& tPrpPsubsidySchema.getSubsidytype().equals(tPrpGJsubsidySchema.getSubsidytype())
							
					){
						
						tPrpGJsubsidySchema.setChgBenchMarkPremium(tPrpPsubsidySchema.getChgBenchMarkPremium());
						tPrpGJsubsidySchema.setChgSubsidyPremium(tPrpPsubsidySchema.getChgSubsidyPremium());
						tPrpGJsubsidySchema.setChgSubsidyRate(tPrpPsubsidySchema.getChgSubsidyRate());
						
					}
				}
			}
			
			// Added whether or not a P row matched.
			getBLPrpGJsubsidy().setArr(tPrpGJsubsidySchema);
		}

		return;
	}

	/**
	 * Copies the fields covered by the policy into the GJ field list.
	 * @param newBlPolicy Current policy object
	 * @param strEndorseNo Endorsement number
	 */
	private void generatePrpGJfeild(BLPolicy newBlPolicy,String strEndorseNo)
			throws UserException, Exception {
		// Straight copy of each field row under the endorsement number. No P rows exist for this
		// block, so the GJ rows mirror the policy.
		int iCounter = 0;
		PrpGJfeildSchema tPrpGJfeildSchema = null;
		PrpCfeildSchema tPrpCfeildSchema = null;

		for (iCounter = 0; iCounter < newBlPolicy.getBLPrpCfeild()
				.getSize(); iCounter++) {
			tPrpCfeildSchema = newBlPolicy.getBLPrpCfeild().getArr(
					iCounter);
			tPrpGJfeildSchema = new PrpGJfeildSchema();

			tPrpGJfeildSchema.setPolicyNo(tPrpCfeildSchema.getPolicyNo());
			tPrpGJfeildSchema.setEndorseNo(strEndorseNo);
			
			tPrpGJfeildSchema.setFeildNo(tPrpCfeildSchema.getFeildNo());
			tPrpGJfeildSchema.setFeildName(tPrpCfeildSchema.getFeildName());
			tPrpGJfeildSchema.setFeildArea(tPrpCfeildSchema.getFeildArea());
			tPrpGJfeildSchema.setRichFlyCode(tPrpCfeildSchema.getRichFlyCode());
			tPrpGJfeildSchema.setRichFlyCName(tPrpCfeildSchema.getRichFlyCName());
			tPrpGJfeildSchema.setOperationFlag(tPrpCfeildSchema.getOperationFlag());
			
			getBLPrpGJfeild().setArr(tPrpGJfeildSchema);
		}

		return;
	}

    private void generatePrpGJitemkindAgri(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        // Straight copy of each agricultural item-kind row, stamped with the endorsement number.
        // No P change values are read for this block.
        int i = 0;
        PrpGJitemKindAgriSchema prpGJitemKindAgriSchema = null;
        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;

        for (i = 0; i < cBlPolicy.getBlPrpCitemKindAgri().getSize(); i++) {
            prpCitemKindAgriSchema = cBlPolicy.getBlPrpCitemKindAgri().getArr(i);
            prpGJitemKindAgriSchema = new PrpGJitemKindAgriSchema();

            prpGJitemKindAgriSchema.setEndorseNo(strEndorseNo);

            prpGJitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.getDepreciationRate());
            prpGJitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.getDiscountType());
            prpGJitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.getGrossQuantity());
            prpGJitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.getItemKindNo());

            prpGJitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.getKindCode());

            prpGJitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.getPolicyNo());

            prpGJitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.getProportion());

            prpGJitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.getRiskCode());

            prpGJitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.getUnitAmount());

            prpGJitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.getUnitCost());

            prpGJitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.getUnitOutput());

            prpGJitemKindAgriSchema.setFlag(prpCitemKindAgriSchema.getFlag());
            prpGJitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());

            prpGJitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
            prpGJitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
            prpGJitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
            prpGJitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
            prpGJitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());
           prpGJitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());

           // Added through the lower-case-k getter, which is the same field that save writes.
           this.getBLPrpGJitemkindAgri().setArr(prpGJitemKindAgriSchema);
        }
    }

    private void generatePrpGJcarDriver(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        // Copies each car driver, carrying the policy number, item number and serial number across
        // unchanged so each GJ row lines up with its policy row.
        int i = 0;
        PrpGJcarDriverSchema prpGJcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;

        for (i = 0; i < cBlPolicy.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverSchema = cBlPolicy.getBLPrpCcarDriver().getArr(i);
            prpGJcarDriverSchema = new PrpGJcarDriverSchema();

            prpGJcarDriverSchema.setEndorseNo(strEndorseNo);
            prpGJcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
            prpGJcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
            prpGJcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
            prpGJcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
            prpGJcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.getDrivingLicenseNo());
            prpGJcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.getChangelessFlag());
            prpGJcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
            prpGJcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.getIdentifyNumber());
            prpGJcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
            prpGJcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
            prpGJcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
            prpGJcarDriverSchema.setDriverAddress(prpCcarDriverSchema.getDriverAddress());
            prpGJcarDriverSchema.setPossessNature(prpCcarDriverSchema.getPossessNature());
            prpGJcarDriverSchema.setBusinessSource(prpCcarDriverSchema.getBusinessSource());
            prpGJcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
            prpGJcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.getAcceptLicenseDate());
            prpGJcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.getReceiveLicenseYear());
            prpGJcarDriverSchema.setDrivingYears(prpCcarDriverSchema.getDrivingYears());
            prpGJcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.getCauseTroubleTimes());
            prpGJcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.getAwardLicenseOrgan());
            prpGJcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.getDrivingCarType());
            prpGJcarDriverSchema.setAppliYearType(prpCcarDriverSchema.getAppliYearType());
            prpGJcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());

            this.getBLPrpGJcarDriver().setArr(prpGJcarDriverSchema);
        }
    }



    private void generatePrpGJcoins(BLPolicy cBlPolicy,String strEndorseNo) throws
        UserException, Exception {
        // Straight copy of the coinsurance rows, with no P merge. The GJ schema is created before
        // its source row is read, which makes no difference to the result.
        PrpCcoinsSchema prpCcoinsSchema = null;

        PrpGJcoinsSchema prpGJcoinsSchema = null;

        int i = 0;

        for (i = 0; i < cBlPolicy.getBLPrpCcoins().getSize(); i++) {
            prpGJcoinsSchema = new PrpGJcoinsSchema();
            prpCcoinsSchema = cBlPolicy.getBLPrpCcoins().getArr(i);

            prpGJcoinsSchema.setEndorseNo(strEndorseNo);
            prpGJcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
            prpGJcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo());
            prpGJcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
            prpGJcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode());
            prpGJcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName());
            prpGJcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType());
            prpGJcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate());
            prpGJcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag());
            prpGJcoinsSchema.setProportionFlag(prpCcoinsSchema.
                                             getProportionFlag());
            prpGJcoinsSchema.setFlag(prpCcoinsSchema.getFlag());

            this.getBLPrpGJcoins().setArr(prpGJcoinsSchema);

        }

    }

    private void generatePrpGJcoinsDetail(BLPolicy cBlPolicy, String strEndorseNo) throws
        UserException, Exception {
        // Coinsurance detail is the one coinsurance block with change values. The P detail rows
        // are fetched once, just below, before the loop.
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;

        PrpGJcoinsDetailSchema prpGJcoinsDetailSchema = null;
        PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
        int i = 0;
        //加载p表

        BLPrpPcoinsDetail blPrppcoinsDetail = new BLPrpPcoinsDetail();

        blPrppcoinsDetail.getData(strEndorseNo);

        for (i = 0; i < cBlPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
            prpGJcoinsDetailSchema = new PrpGJcoinsDetailSchema();
            prpCcoinsDetailSchema = cBlPolicy.getBLPrpCcoinsDetail().getArr(i);

            prpGJcoinsDetailSchema.setEndorseNo(strEndorseNo);
            prpGJcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema.
                                             getPolicyNo());
            prpGJcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema.
                                             getSerialNo());
            prpGJcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema.
                                              getCoinsCode());
            prpGJcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema.
                                              getCoinsName());
            prpGJcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema.
                                             getCurrency());
            prpGJcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema.
                                                getCoinsAmount());
            prpGJcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailSchema.
                                                 getCoinsPremium());
            prpGJcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema.
                                             getAgentFee());
            prpGJcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema.
                                                  getMiddleCostFee());
            prpGJcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema.
                                               getOperateFee());
            prpGJcoinsDetailSchema.setFlag(prpCcoinsDetailSchema.getFlag());
            // Matching uses serial number and currency, with null checks on the policy-side
            // values. Example: a policy row with serial 2 and currency CNY takes the five changed
            // amounts from the P row with serial 2 and CNY, and ignores a P row with serial 2 in
            // USD.
            if (blPrppcoinsDetail != null && blPrppcoinsDetail.getSize() > 0) {
                for (int j = 0; j < blPrppcoinsDetail.getSize(); j++) {
                    prpPcoinsDetailSchema = blPrppcoinsDetail.getArr(j);
                    if (prpCcoinsDetailSchema.getSerialNo() != null &&
                        prpCcoinsDetailSchema.getSerialNo().
                        equals(prpPcoinsDetailSchema.getSerialNo()) &&
                        prpCcoinsDetailSchema.getCurrency() != null &&
                        prpCcoinsDetailSchema.getCurrency().
                        equals(prpPcoinsDetailSchema.getCurrency())) {
                        prpGJcoinsDetailSchema.setChgCoinsAmount(prpPcoinsDetailSchema.getChgCoinsAmount());
                        prpGJcoinsDetailSchema.setChgCoinsPremium(prpPcoinsDetailSchema.getChgCoinsPremium());
                        prpGJcoinsDetailSchema.setChgAgentFee(prpPcoinsDetailSchema.getChgAgentFee());
                        prpGJcoinsDetailSchema.setChgMiddleCostFee(prpPcoinsDetailSchema.getChgMiddleCostFee());
                        prpGJcoinsDetailSchema.setChgOperateFee(prpPcoinsDetailSchema.getChgOperateFee());
                    }
                }
            }

            // Added whether or not a P row matched; unmatched rows keep their change fields unset.
            this.getBLPrpGJcoinsDetail().setArr(prpGJcoinsDetailSchema);

        }

    }

    private void generatePrpGJengage(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        // Straight copy of clause rows, keeping serial and line numbers so that multi-line clauses
        // stay in order.
        int i = 0;
        PrpGJengageSchema prpGJengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;

        for (i = 0; i < cBlPolicy.getBLPrpCengage().getSize(); i++) {
            prpCengageSchema = cBlPolicy.getBLPrpCengage().getArr(i);
            prpGJengageSchema = new PrpGJengageSchema();

            prpGJengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpGJengageSchema.setEndorseNo(strEndorseNo);
            prpGJengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpGJengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpGJengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpGJengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpGJengageSchema.setClauses(prpCengageSchema.getClauses());
            prpGJengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpGJengageSchema.setFlag(prpCengageSchema.getFlag());

            this.getBLPrpGJengage().setArr(prpGJengageSchema);
        }
    }

    private void generatePrpGJfee(BLPolicy cBlPolicy, String strEndorseNo) throws UserException, Exception{
        int i = 0;
        PrpGJfeeSchema prpGJfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;
        PrpPfeeSchema prpPfeeSchema = null;

        // P fee rows for this endorsement are read once and reused for every policy fee row.
        BLPrpPfee blPrpPfee = new BLPrpPfee();
        blPrpPfee.getData(strEndorseNo);

        for (i = 0; i < cBlPolicy.getBLPrpCfee().getSize(); i ++) {
            prpCfeeSchema = cBlPolicy.getBLPrpCfee().getArr(i);
            prpGJfeeSchema = new PrpGJfeeSchema();

            prpGJfeeSchema.setPolicyNo(prpCfeeSchema.getPolicyNo());
            prpGJfeeSchema.setEndorseNo(strEndorseNo);
            prpGJfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode());
            prpGJfeeSchema.setCurrency(prpCfeeSchema.getCurrency());
            prpGJfeeSchema.setAmount(prpCfeeSchema.getAmount());
            prpGJfeeSchema.setPremium(prpCfeeSchema.getPremium());
            prpGJfeeSchema.setFlag(prpCfeeSchema.getFlag());
            prpGJfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1());
            prpGJfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());
            prpGJfeeSchema.setAmount1(prpCfeeSchema.getAmount1());
            prpGJfeeSchema.setPremium1(prpCfeeSchema.getPremium1());
            prpGJfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2());
            prpGJfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());
            prpGJfeeSchema.setAmount2(prpCfeeSchema.getAmount2());
            prpGJfeeSchema.setPremium2(prpCfeeSchema.getPremium2());
            if(blPrpPfee != null && blPrpPfee.getSize() > 0){
                for(int j = 0 ; j < blPrpPfee.getSize(); j++){
                    prpPfeeSchema = blPrpPfee.getArr(j);
                    // Fee rows match on currency alone. The GJ currency is copied from the policy
                    // row and dereferenced here, so a policy fee row with a null currency throws
                    // NullPointerException as soon as any P fee row exists. Null P entries are
                    // skipped.
                    if(prpPfeeSchema != null && prpGJfeeSchema.getCurrency().equals(prpPfeeSchema.getCurrency())){
                        prpGJfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
                        prpGJfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount1());
                        prpGJfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
                        prpGJfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
                        prpGJfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
                        prpGJfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
                    }
                }
            }

            this.getBLPrpGJfee().setArr(prpGJfeeSchema);


        }


    }

    private void generatePrpGJinsured(BLPolicy cBlPolicy,String strEndorseNo) throws UserException, Exception {
        // Straight copy of the insured rows under the endorsement number; no P rows are consulted.
        int i = 0;
        PrpGJinsuredSchema prpGJinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;

        for (i = 0; i < cBlPolicy.getBLPrpCinsured().getSize(); i++) {
            prpCinsuredSchema = cBlPolicy.getBLPrpCinsured().getArr(i);
            prpGJinsuredSchema = new PrpGJinsuredSchema();

            prpGJinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
            prpGJinsuredSchema.setEndorseNo(strEndorseNo);
            prpGJinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
            prpGJinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
            prpGJinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());

            prpGJinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
            prpGJinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
            prpGJinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
            prpGJinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
            prpGJinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
            prpGJinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
            prpGJinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
            prpGJinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
            prpGJinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
            prpGJinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
            prpGJinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
            prpGJinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
            prpGJinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
            prpGJinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
            prpGJinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
            prpGJinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
            prpGJinsuredSchema.setBank(prpCinsuredSchema.getBank());
            prpGJinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
            prpGJinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
            prpGJinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());
            prpGJinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
            prpGJinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
            prpGJinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());
            prpGJinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
            prpGJinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
            prpGJinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
            prpGJinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
            prpGJinsuredSchema.setFlag(prpCinsuredSchema.getFlag());
            prpGJinsuredSchema.setRiskLevel(prpCinsuredSchema.getRiskLevel());

            this.getBLPrpGJinsured().setArr(prpGJinsuredSchema);

        }

    }

	private void generatePrpGJinsuredNature(BLPolicy blPolicy,String strEndorseNo)
			throws UserException, Exception {
		// Straight copy of the natural-person insured details. Each row keeps its policy serial
		// number, which links it to an insured row.
		int i = 0;
		PrpGJinsuredNatureSchema prpGJinsuredNatureSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCinsuredNature().getSize(); i++) {
			prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(i);
			prpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
			prpGJinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
			prpGJinsuredNatureSchema.setEndorseNo(strEndorseNo);
			prpGJinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
			prpGJinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
			prpGJinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
			prpGJinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
			prpGJinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
			prpGJinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
			prpGJinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
			prpGJinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema.getLoacalWorkYears());
			prpGJinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
			prpGJinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema.getTotalWorkYears());
			prpGJinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
			prpGJinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema.getUnitPhoneNumber());
			prpGJinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
			prpGJinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
			prpGJinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
			prpGJinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
			prpGJinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
			prpGJinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema.getOccupationCode());
			prpGJinsuredNatureSchema.setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
			prpGJinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema.getLocalPoliceStation());
			prpGJinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
			prpGJinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());
			prpGJinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema.getSelfMonthIncome());
			prpGJinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureSchema.getFamilyMonthIncome());
			prpGJinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
			prpGJinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
			prpGJinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
			prpGJinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema.getFamilySumQuantity());
			prpGJinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
			prpGJinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
			prpGJinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema.getSpouseBornDate());
			prpGJinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
			prpGJinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
			prpGJinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema.getSpouseJobTitle());
			prpGJinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema.getSpouseUnitPhone());
			prpGJinsuredNatureSchema.setFlag(prpCinsuredNatureSchema.getFlag());
			prpGJinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
			prpGJinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
			prpGJinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureSchema.getChildrenCondition());
			prpGJinsuredNatureSchema.setVehicle(prpCinsuredNatureSchema.getVehicle());
			
			getBLPrpGJinsuredNature().setArr(prpGJinsuredNatureSchema);
		}
	}

	private void generatePrpGJinsuredArtif(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
		// Straight copy of the organisation insured details, keyed by the same serial numbers as
		// the insured rows.
		int i = 0;
		PrpGJinsuredArtifSchema prpGJinsuredArtifSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
			prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().getArr(i);
			prpGJinsuredArtifSchema = new PrpGJinsuredArtifSchema();
			prpGJinsuredArtifSchema.setPolicyNo(prpCinsuredArtifSchema.getPolicyNo());
			prpGJinsuredArtifSchema.setEndorseNo(strEndorseNo);
			prpGJinsuredArtifSchema.setSerialNo(prpCinsuredArtifSchema.getSerialNo());
			prpGJinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifSchema.getInsuredFlag());
			prpGJinsuredArtifSchema.setLeaderName(prpCinsuredArtifSchema.getLeaderName());
			prpGJinsuredArtifSchema.setLeaderID(prpCinsuredArtifSchema.getLeaderID());
			prpGJinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifSchema.getPhoneNumber());
			prpGJinsuredArtifSchema.setPostCode(prpCinsuredArtifSchema.getPostCode());
			prpGJinsuredArtifSchema.setBusinessCode(prpCinsuredArtifSchema.getBusinessCode());
			prpGJinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifSchema.getRevenueRegistNo());
			prpGJinsuredArtifSchema.setCarType(prpCinsuredArtifSchema.getCarType());
			prpGJinsuredArtifSchema.setFlag(prpCinsuredArtifSchema.getFlag());
			
			getBLPrpGJinsuredArtif().setArr(prpGJinsuredArtifSchema);
		}
	}

	private void generatePrpGJinsuredExt(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		
	}

	private void generatePrpGJitemAgri(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
		// Straight copy of the agricultural item rows, including the coordinate range fields.
		int i = 0;
		PrpGJitemAgriSchema prpGJitemAgriSchema = null;
		PrpCitemAgriSchema prpCitemAgriSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCitemAgri().getSize(); i++) {
			prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().getArr(i);
			prpGJitemAgriSchema = new PrpGJitemAgriSchema();
			prpGJitemAgriSchema.setPolicyNo(prpCitemAgriSchema.getPolicyNo());
			prpGJitemAgriSchema.setEndorseNo(strEndorseNo);
			prpGJitemAgriSchema.setRiskCode(prpCitemAgriSchema.getRiskCode());
			prpGJitemAgriSchema.setItemNo(prpCitemAgriSchema.getItemNo());
			prpGJitemAgriSchema.setLongitudeStart(prpCitemAgriSchema.getLongitudeStart());
			prpGJitemAgriSchema.setLongitudeEnd(prpCitemAgriSchema.getLongitudeEnd());
			prpGJitemAgriSchema.setLatitudeStart(prpCitemAgriSchema.getLatitudeStart());
			prpGJitemAgriSchema.setLatitudeEnd(prpCitemAgriSchema.getLatitudeEnd());
			prpGJitemAgriSchema.setUnitCost(prpCitemAgriSchema.getUnitCost());
			prpGJitemAgriSchema.setUnitPrice(prpCitemAgriSchema.getUnitPrice());
			prpGJitemAgriSchema.setUnitProduct(prpCitemAgriSchema.getUnitProduct());
			prpGJitemAgriSchema.setItemAge(prpCitemAgriSchema.getItemAge());
			prpGJitemAgriSchema.setDensity(prpCitemAgriSchema.getDensity());
			prpGJitemAgriSchema.setRemark(prpCitemAgriSchema.getRemark());
			prpGJitemAgriSchema.setFlag(prpCitemAgriSchema.getFlag());
			
			getBLPrpGJitemAgri().setArr(prpGJitemAgriSchema);
		}
	}

	private void generatePrpGJitemCar(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
		// Straight copy of the vehicle rows. The license number, colour code and car kind copied
		// here are the fields that checkPeriod later searches on.
		int i = 0;
		PrpGJitemCarSchema prpGJitemCarSchema = null;
		PrpCitemCarSchema prpCitemCarSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCitemCar().getSize(); i++) {
			prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(i);
			prpGJitemCarSchema = new PrpGJitemCarSchema();
			prpGJitemCarSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
			prpGJitemCarSchema.setEndorseNo(strEndorseNo);
			prpGJitemCarSchema.setRiskCode(prpCitemCarSchema.getRiskCode());
			prpGJitemCarSchema.setItemNo(prpCitemCarSchema.getItemNo());
			prpGJitemCarSchema.setInsuredTypeCode(prpCitemCarSchema.getInsuredTypeCode());
			prpGJitemCarSchema.setCarInsuredRelation(prpCitemCarSchema.getCarInsuredRelation());
			prpGJitemCarSchema.setCarOwner(prpCitemCarSchema.getCarOwner());
			prpGJitemCarSchema.setClauseType(prpCitemCarSchema.getClauseType());
			prpGJitemCarSchema.setAgreeDriverFlag(prpCitemCarSchema.getAgreeDriverFlag());
			prpGJitemCarSchema.setNewDeviceFlag(prpCitemCarSchema.getNewDeviceFlag());
			prpGJitemCarSchema.setCarPolicyno(prpCitemCarSchema.getCarPolicyno());
			prpGJitemCarSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
			prpGJitemCarSchema.setLicenseColorCode(prpCitemCarSchema.getLicenseColorCode());
			prpGJitemCarSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
			prpGJitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
			prpGJitemCarSchema.setHKLicenseNo(prpCitemCarSchema.getHKLicenseNo());
			prpGJitemCarSchema.setEngineNo(prpCitemCarSchema.getEngineNo());
			prpGJitemCarSchema.setVINNo(prpCitemCarSchema.getVINNo());
			prpGJitemCarSchema.setFrameNo(prpCitemCarSchema.getFrameNo());
			prpGJitemCarSchema.setIsRightFrameNo(prpCitemCarSchema.getIsRightFrameNo());
			prpGJitemCarSchema.setRunAreaCode(prpCitemCarSchema.getRunAreaCode());
			prpGJitemCarSchema.setRunAreaName(prpCitemCarSchema.getRunAreaName());
			prpGJitemCarSchema.setRunMiles(prpCitemCarSchema.getRunMiles());
			prpGJitemCarSchema.setEnrollDate(prpCitemCarSchema.getEnrollDate());
			prpGJitemCarSchema.setUseYears(prpCitemCarSchema.getUseYears());
			prpGJitemCarSchema.setModelCode(prpCitemCarSchema.getModelCode());
			prpGJitemCarSchema.setBrandName(prpCitemCarSchema.getBrandName());
			prpGJitemCarSchema.setCountryNature(prpCitemCarSchema.getCountryNature());
			prpGJitemCarSchema.setCountryCode(prpCitemCarSchema.getCountryCode());
			prpGJitemCarSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
			prpGJitemCarSchema.setBusinessClassCode(prpCitemCarSchema.getBusinessClassCode());
			prpGJitemCarSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
			prpGJitemCarSchema.setTonCount(prpCitemCarSchema.getTonCount());
			prpGJitemCarSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
			prpGJitemCarSchema.setColorCode(prpCitemCarSchema.getColorCode());
			prpGJitemCarSchema.setSafeDevice(prpCitemCarSchema.getSafeDevice());
			prpGJitemCarSchema.setParkSite(prpCitemCarSchema.getParkSite());
			prpGJitemCarSchema.setOwnerAddress(prpCitemCarSchema.getOwnerAddress());
			prpGJitemCarSchema.setOtherNature(prpCitemCarSchema.getOtherNature());
			prpGJitemCarSchema.setRateCode(prpCitemCarSchema.getRateCode());
			prpGJitemCarSchema.setMakeDate(prpCitemCarSchema.getMakeDate());
			prpGJitemCarSchema.setCarUsage(prpCitemCarSchema.getCarUsage());
			prpGJitemCarSchema.setCurrency(prpCitemCarSchema.getCurrency());
			prpGJitemCarSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
			prpGJitemCarSchema.setActualValue(prpCitemCarSchema.getActualValue());
			prpGJitemCarSchema.setInvoiceNo(prpCitemCarSchema.getInvoiceNo());
			prpGJitemCarSchema.setCarLoanFlag(prpCitemCarSchema.getCarLoanFlag());
			prpGJitemCarSchema.setInsurerCode(prpCitemCarSchema.getInsurerCode());
			prpGJitemCarSchema.setLastInsurer(prpCitemCarSchema.getLastInsurer());
			prpGJitemCarSchema.setCarCheckStatus(prpCitemCarSchema.getCarCheckStatus());
			prpGJitemCarSchema.setCarChecker(prpCitemCarSchema.getCarChecker());
			prpGJitemCarSchema.setCarCheckTime(prpCitemCarSchema.getCarCheckTime());
			prpGJitemCarSchema.setSpecialTreat(prpCitemCarSchema.getSpecialTreat());
			prpGJitemCarSchema.setRelievingAreaCode(prpCitemCarSchema.getRelievingAreaCode());
			prpGJitemCarSchema.setAddonCount(prpCitemCarSchema.getAddonCount());
			prpGJitemCarSchema.setCarDealerCode(prpCitemCarSchema.getCarDealerCode());
			prpGJitemCarSchema.setCarDealerName(prpCitemCarSchema.getCarDealerName());
			prpGJitemCarSchema.setRemark(prpCitemCarSchema.getRemark());
			prpGJitemCarSchema.setFlag(prpCitemCarSchema.getFlag());
			prpGJitemCarSchema.setCarmodelRecord(prpCitemCarSchema.getCarmodelRecord());
			prpGJitemCarSchema.setMultiRiskRate(prpCitemCarSchema.getMultiRiskRate());
			prpGJitemCarSchema.setLViolatedTimes(prpCitemCarSchema.getLViolatedTimes());
			prpGJitemCarSchema.setSViolatedTimes(prpCitemCarSchema.getSViolatedTimes());
			prpGJitemCarSchema.setLicenseKindCode(prpCitemCarSchema.getLicenseKindCode());
			prpGJitemCarSchema.setStopFlag(prpCitemCarSchema.getStopFlag());
			prpGJitemCarSchema.setInsuranceSignType(prpCitemCarSchema.getInsuranceSignType());
			prpGJitemCarSchema.setInsuranceSignNo(prpCitemCarSchema.getInsuranceSignNo());
			prpGJitemCarSchema.setSpecialCarFlag(prpCitemCarSchema.getSpecialCarFlag());
			prpGJitemCarSchema.setTractorType(prpCitemCarSchema.getTractorType());
			prpGJitemCarSchema.setVehicleOwnerNature(prpCitemCarSchema.getVehicleOwnerNature());
			prpGJitemCarSchema.setOwnerCredentialCode(prpCitemCarSchema.getOwnerCredentialCode());
			prpGJitemCarSchema.setOwnerCredentialNo(prpCitemCarSchema.getOwnerCredentialNo());
			prpGJitemCarSchema.setNewVehicleFlag(prpCitemCarSchema.getNewVehicleFlag());
			prpGJitemCarSchema.setChgOwnerFlag(prpCitemCarSchema.getChgOwnerFlag());
			prpGJitemCarSchema.setTransferDate(prpCitemCarSchema.getTransferDate());
			prpGJitemCarSchema.setLoanVehicleFlag(prpCitemCarSchema.getLoanVehicleFlag());
			
			getBLPrpGJitemCar().setArr(prpGJitemCarSchema);
		}
	}

	private void generatePrpGJitemCarExt(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		// Straight copy of the vehicle extension rows, including damage counts and adjustment
		// values.
		int i = 0;
		PrpGJitemCarExtSchema gjItemCarExt = null;
		PrpCitemCarExtSchema prpCitemCarExtSchema = null;

//		prpCitemCarExt 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemCarExt().getSize(); i++) {
			prpCitemCarExtSchema = blPolicy.getBLPrpCitemCarExt().getArr(i);
			gjItemCarExt = new PrpGJitemCarExtSchema();

			gjItemCarExt.setPolicyNo(prpCitemCarExtSchema.getPolicyNo());
			gjItemCarExt.setEndorseNo(strEndorseNo);
			gjItemCarExt.setRiskCode(prpCitemCarExtSchema.getRiskCode());
			gjItemCarExt.setItemNo(prpCitemCarExtSchema.getItemNo());

			gjItemCarExt.setLastDamagedA(prpCitemCarExtSchema.getLastDamagedA());
			gjItemCarExt.setLastDamagedB(prpCitemCarExtSchema.getLastDamagedB());
			gjItemCarExt.setThisDamagedA(prpCitemCarExtSchema.getThisDamagedA());
			gjItemCarExt.setThisDamagedB(prpCitemCarExtSchema.getThisDamagedB());

			gjItemCarExt.setCarGoodsType(prpCitemCarExtSchema.getCarGoodsType());
			gjItemCarExt.setNoClaimFavorType(prpCitemCarExtSchema.getNoClaimFavorType());
			gjItemCarExt.setFlag(prpCitemCarExtSchema.getFlag());
			gjItemCarExt.setLastDamagedTimes(prpCitemCarExtSchema.getLastDamagedTimes());
			gjItemCarExt.setThisDamagedTimes(prpCitemCarExtSchema.getThisDamagedTimes());
			gjItemCarExt.setDamagedFactorGrade(prpCitemCarExtSchema.getDamagedFactorGrade());
			gjItemCarExt.setCarKindFlag(prpCitemCarExtSchema.getCarKindFlag());
			gjItemCarExt.setImmediateValidFlag(prpCitemCarExtSchema.getImmediateValidFlag());
			gjItemCarExt.setStartDate(prpCitemCarExtSchema.getStartDate());
			gjItemCarExt.setEndDate(prpCitemCarExtSchema.getEndDate());
			gjItemCarExt.setClaimAdjustValue(prpCitemCarExtSchema.getClaimAdjustValue());
			gjItemCarExt.setLoyaltyAdjustValue(prpCitemCarExtSchema.getLoyaltyAdjustValue());
			getBLPrpGJitemCarExt().setArr(gjItemCarExt);
		}
	}

	private void generatePrpGJitemCargo(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		// Straight copy of the cargo item rows, keyed by item and line number.
		int i = 0;
		PrpGJitemCargoSchema gjItemCargo = null;
		PrpCitemCargoSchema prpCitemCargoSchema = null;

//		prpCitemCargo 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemCargo().getSize(); i++) {
			prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().getArr(i);
			gjItemCargo = new PrpGJitemCargoSchema();

			gjItemCargo.setPolicyNo(prpCitemCargoSchema.getPolicyNo());
			gjItemCargo.setEndorseNo(strEndorseNo);
			gjItemCargo.setRiskCode(prpCitemCargoSchema.getRiskCode());
			gjItemCargo.setItemNo(prpCitemCargoSchema.getItemNo());

			gjItemCargo.setLineNo(prpCitemCargoSchema.getLineNo());
			gjItemCargo.setMarks(prpCitemCargoSchema.getMarks());
			gjItemCargo.setQuantity(prpCitemCargoSchema.getQuantity());
			gjItemCargo.setItemDescription(prpCitemCargoSchema.getItemDescription());
			gjItemCargo.setFlag(prpCitemCargoSchema.getFlag());

			getBLPrpGJitemCargo().setArr(gjItemCargo);
		}
	}

	private void generatePrpGJitemDevice(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		// Straight copy of the device item rows; no P change values are read.
		int i = 0;
		PrpGJitemDeviceSchema gjItemDevice = null;
		PrpCitemDeviceSchema prpCitemDeviceSchema = null;

//		prpCitemDevice 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemDevice().getSize(); i++) {
			prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().getArr(i);
			gjItemDevice = new PrpGJitemDeviceSchema();

			gjItemDevice.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
			gjItemDevice.setEndorseNo(strEndorseNo);
			gjItemDevice.setRiskCode(prpCitemDeviceSchema.getRiskCode());
			gjItemDevice.setItemNo(prpCitemDeviceSchema.getItemNo());
			gjItemDevice.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
			gjItemDevice.setModel(prpCitemDeviceSchema.getModel());
			gjItemDevice.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
			gjItemDevice.setMakeYear(prpCitemDeviceSchema.getMakeYear());
			gjItemDevice.setFuelName(prpCitemDeviceSchema.getFuelName());
			gjItemDevice.setPreUseTemperature(prpCitemDeviceSchema.getPreUseTemperature());
			gjItemDevice.setRealUseTemperature(prpCitemDeviceSchema.getRealUseTemperature());
			gjItemDevice.setPreUsePressure(prpCitemDeviceSchema.getPreUsePressure());
			gjItemDevice.setRealUsePressure(prpCitemDeviceSchema.getRealUsePressure());
			gjItemDevice.setCapacity(prpCitemDeviceSchema.getCapacity());
			gjItemDevice.setUseDate(prpCitemDeviceSchema.getUseDate());
			gjItemDevice.setUsage(prpCitemDeviceSchema.getUsage());
			gjItemDevice.setRemark(prpCitemDeviceSchema.getRemark());
			gjItemDevice.setFlag(prpCitemDeviceSchema.getFlag());

			gjItemDevice.setDeviceName(prpCitemDeviceSchema.getDeviceName());
			gjItemDevice.setMakeDate(prpCitemDeviceSchema.getMakeDate());
			gjItemDevice.setHolder(prpCitemDeviceSchema.getHolder());
			gjItemDevice.setPawner(prpCitemDeviceSchema.getPawner());
			gjItemDevice.setEngineNo(prpCitemDeviceSchema.getEngineNo());
			gjItemDevice.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
			gjItemDevice.setFrameNo(prpCitemDeviceSchema.getFrameNo());
			gjItemDevice.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
			gjItemDevice.setGPS(prpCitemDeviceSchema.getGPS());
			gjItemDevice.setDeviceType(prpCitemDeviceSchema.getDeviceType());
			gjItemDevice.setProductType(prpCitemDeviceSchema.getProductType());
			gjItemDevice.setPolicyNumber(prpCitemDeviceSchema.getPolicyNumber());
			gjItemDevice.setPolicyNumberGene(prpCitemDeviceSchema.getPolicyNumberGene());
			gjItemDevice.setPolicyProductGene(prpCitemDeviceSchema.getPolicyProductGene());
			gjItemDevice.setFuelCode(prpCitemDeviceSchema.getFuelCode());
			getBLPrpGJitemDevice().setArr(gjItemDevice);
		}
	}

	private void generatePrpGJitemHouse(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		// Straight copy of the house item rows, including the four boundary fields.
		int i = 0;
		PrpGJitemHouseSchema gjItemHouse = null;
		PrpCitemHouseSchema prpCitemHouseSchema = null;

//		prpCitemHouse 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemHouse().getSize(); i++) {
			prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().getArr(i);
			gjItemHouse = new PrpGJitemHouseSchema();

			gjItemHouse.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
			gjItemHouse.setEndorseNo(strEndorseNo);
			gjItemHouse.setRiskCode(prpCitemHouseSchema.getRiskCode());
			gjItemHouse.setItemNo(prpCitemHouseSchema.getItemNo());

			gjItemHouse.setStructure(prpCitemHouseSchema.getStructure());
			gjItemHouse.setBuildArea(prpCitemHouseSchema.getBuildArea());
			gjItemHouse.setRemark(prpCitemHouseSchema.getRemark());
			gjItemHouse.setFlag(prpCitemHouseSchema.getFlag());

			gjItemHouse.setUnitValue(prpCitemHouseSchema.getUnitValue());
			gjItemHouse.setSumValue(prpCitemHouseSchema.getSumValue());
			gjItemHouse.setBuildTime(prpCitemHouseSchema.getBuildTime());
			gjItemHouse.setUseage(prpCitemHouseSchema.getUseage());
			gjItemHouse.setAddress(prpCitemHouseSchema.getAddress());
			gjItemHouse.setEast(prpCitemHouseSchema.getEast());
			gjItemHouse.setWest(prpCitemHouseSchema.getWest());
			gjItemHouse.setSouth(prpCitemHouseSchema.getSouth());
			gjItemHouse.setNorth(prpCitemHouseSchema.getNorth());
			gjItemHouse.setRoomQuantity(prpCitemHouseSchema.getRoomQuantity());

			getBLPrpGJitemHouse().setArr(gjItemHouse);
		}
	}

	private void generatePrpGJitemProp(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		// Straight copy of the property item rows.
		PrpGJitemPropSchema gjItemProp = null;
		PrpCitemPropSchema prpCitemPropSchema = null;
		int i = 0;

//		prpCitemProp 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemProp().getSize(); i++) {
			prpCitemPropSchema = blPolicy.getBLPrpCitemProp().getArr(i);
			gjItemProp = new PrpGJitemPropSchema();

			gjItemProp.setPolicyNo(prpCitemPropSchema.getPolicyNo());
			gjItemProp.setEndorseNo(strEndorseNo);
			gjItemProp.setRiskCode(prpCitemPropSchema.getRiskCode());
			gjItemProp.setItemNo(prpCitemPropSchema.getItemNo());
			gjItemProp.setRiskGrade(prpCitemPropSchema.getRiskGrade());
			gjItemProp.setRemark(prpCitemPropSchema.getRemark());
			gjItemProp.setFlag(prpCitemPropSchema.getFlag());
			gjItemProp.setGrossProfitMonths(prpCitemPropSchema.getGrossProfitMonths());
			gjItemProp.setWageMonths(prpCitemPropSchema.getWageMonths());
			gjItemProp.setWageHeadWeeks(prpCitemPropSchema.getWageHeadWeeks());

			getBLPrpGJitemProp().setArr(gjItemProp);
		}
	}

	private void generatePrpGJitemShip(
			BLPolicy blPolicy,
			String strEndorseNo) throws UserException, Exception {
		// Straight copy of the ship item rows, grouped as ship details, navigation, insured value
		// and mortgage.
		int i = 0;
		PrpGJitemShipSchema gjItemShip = null;
		PrpCitemShipSchema prpCitemShipSchema = null;

//		prpCitemShip 销转集
		for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
			prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);
			gjItemShip = new PrpGJitemShipSchema();

			gjItemShip.setPolicyNo(prpCitemShipSchema.getPolicyNo());
			gjItemShip.setEndorseNo(strEndorseNo);
			gjItemShip.setRiskCode(prpCitemShipSchema.getRiskCode());
			gjItemShip.setItemNo(prpCitemShipSchema.getItemNo());

//船舶信息
			gjItemShip.setRiskKind(prpCitemShipSchema.getRiskKind());
			gjItemShip.setFleetNo(prpCitemShipSchema.getFleetNo());
			gjItemShip.setShipCode(prpCitemShipSchema.getShipCode());
			gjItemShip.setShipCName(prpCitemShipSchema.getShipCName());
			gjItemShip.setShipEName(prpCitemShipSchema.getShipEName());
			gjItemShip.setOldShipName(prpCitemShipSchema.getOldShipName());
			gjItemShip.setShipOwner(prpCitemShipSchema.getShipOwner());
			gjItemShip.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
			gjItemShip.setAssociate(prpCitemShipSchema.getAssociate());
			gjItemShip.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
			gjItemShip.setCountryCode(prpCitemShipSchema.getCountryCode());
			gjItemShip.setMakeFactory(prpCitemShipSchema.getMakeFactory());
			gjItemShip.setMakeDock(prpCitemShipSchema.getMakeDock());
			gjItemShip.setShipWayType(prpCitemShipSchema.getShipWayType());
			gjItemShip.setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
			gjItemShip.setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
			gjItemShip.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
			gjItemShip.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
			gjItemShip.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
			gjItemShip.setStepHull(prpCitemShipSchema.getStepHull());
			gjItemShip.setOldStepHull(prpCitemShipSchema.getOldStepHull());
			gjItemShip.setShipFlag(prpCitemShipSchema.getShipFlag());
			gjItemShip.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
			gjItemShip.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
			gjItemShip.setShipUsage(prpCitemShipSchema.getShipUsage());
			gjItemShip.setShipStruct(prpCitemShipSchema.getShipStruct());
			gjItemShip.setRegistrySite(prpCitemShipSchema.getRegistrySite());
			gjItemShip.setTonCount(prpCitemShipSchema.getTonCount());
			gjItemShip.setNetTonCount(prpCitemShipSchema.getNetTonCount());
			gjItemShip.setHorsePower(prpCitemShipSchema.getHorsePower());
			gjItemShip.setPowerUnit(prpCitemShipSchema.getPowerUnit());
			gjItemShip.setSeatCount(prpCitemShipSchema.getSeatCount());
			gjItemShip.setLoadTon(prpCitemShipSchema.getLoadTon());
			gjItemShip.setShipLength(prpCitemShipSchema.getShipLength());
			gjItemShip.setShipWidth(prpCitemShipSchema.getShipWidth());
			gjItemShip.setShipDepth(prpCitemShipSchema.getShipDepth());
			gjItemShip.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
			gjItemShip.setTrySailArea(prpCitemShipSchema.getTrySailArea());
			gjItemShip.setShipPort(prpCitemShipSchema.getShipPort());
			gjItemShip.setLaunchDate(prpCitemShipSchema.getLaunchDate());

//航行范围及模式
			gjItemShip.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
			gjItemShip.setSailAreaName(prpCitemShipSchema.getSailAreaName());
			gjItemShip.setSailScope(prpCitemShipSchema.getSailScope());
			gjItemShip.setSailModeCode(prpCitemShipSchema.getSailModeCode());
			gjItemShip.setVoyage(prpCitemShipSchema.getVoyage());

//保险金额及保险费率
			gjItemShip.setShipValue(prpCitemShipSchema.getShipValue());
			gjItemShip.setIncrementRate(prpCitemShipSchema.getIncrementRate());
			gjItemShip.setIncrementValue(prpCitemShipSchema.getIncrementValue());
			gjItemShip.setCurrency(prpCitemShipSchema.getCurrency());
			gjItemShip.setSuspendStartDate(prpCitemShipSchema.getSuspendStartDate());
			gjItemShip.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());

//抵押信息及备注
			gjItemShip.setMortgageName(prpCitemShipSchema.getMortgageName());
			gjItemShip.setRemark(prpCitemShipSchema.getRemark());
			gjItemShip.setFlag(prpCitemShipSchema.getFlag());

			gjItemShip.setOldShipEName(prpCitemShipSchema.getOldShipEName());
			gjItemShip.setShipOperator(prpCitemShipSchema.getShipOperator());
			gjItemShip.setShipManager(prpCitemShipSchema.getShipManager());
			gjItemShip.setMakeArea(prpCitemShipSchema.getMakeArea());
			gjItemShip.setRebuildCountryCode(prpCitemShipSchema.getRebuildCountryCode());
			gjItemShip.setRebuildArea(prpCitemShipSchema.getRebuildArea());
			gjItemShip.setRebuildFactory(prpCitemShipSchema.getRebuildFactory());

			gjItemShip.setRebuildStartDate(prpCitemShipSchema.getRebuildStartDate());
			gjItemShip.setMachineModel(prpCitemShipSchema.getMachineModel());
			gjItemShip.setProductDate(prpCitemShipSchema.getProductDate());
			gjItemShip.setMachineQuantity(prpCitemShipSchema.getMachineQuantity());

			getBLPrpGJitemShip().setArr(gjItemShip);
		}
	}

	/**
	 * 注意:要根据调整产生prpgitemkind
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemKind(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
		int i=0;
		PrpGJitemKindSchema prpGJitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;
		PrpPitemKindSchema prpPitemKindSchema = null;//加费 批改历史
		
		// P item-kind rows for this endorsement are fetched once for all policy item kinds.
		BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();//加费 批改历史
		blPrpPitemKind.getData(strEndorseNo);

		for (i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
			prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
			prpGJitemKindSchema = new PrpGJitemKindSchema();

			prpGJitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
			prpGJitemKindSchema.setEndorseNo(strEndorseNo);
			prpGJitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
			prpGJitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
			prpGJitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
			prpGJitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
			prpGJitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
			prpGJitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
			prpGJitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
			prpGJitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
			prpGJitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
			prpGJitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
			prpGJitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
			prpGJitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
			prpGJitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
			prpGJitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
			prpGJitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
			prpGJitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
			prpGJitemKindSchema.setModel(prpCitemKindSchema.getModel());
			prpGJitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
			prpGJitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
			prpGJitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
			prpGJitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
			prpGJitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
			prpGJitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
			prpGJitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
			prpGJitemKindSchema.setValue(prpCitemKindSchema.getValue());
			prpGJitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
			prpGJitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
			prpGJitemKindSchema.setRate(prpCitemKindSchema.getRate());
			prpGJitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
			prpGJitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
			prpGJitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium());
			prpGJitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium());
			prpGJitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
			prpGJitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
			prpGJitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
			prpGJitemKindSchema.setTriggerPoint(prpCitemKindSchema.getTriggerPoint());
			prpGJitemKindSchema.setTotalLossRatio(prpCitemKindSchema.getTotalLossRatio());
			prpGJitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate());
			prpGJitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
			prpGJitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
			prpGJitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate());
			prpGJitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate());
			prpGJitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate());
			prpGJitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema.getUnitDayAmountSub());
			prpGJitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub());
			prpGJitemKindSchema.setCattleType(prpCitemKindSchema.getCattleType());
			prpGJitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema.getUnitPersonLimitAmount());
			prpGJitemKindSchema.setUnitPersonAmount(prpCitemKindSchema.getUnitPersonAmount());
			prpGJitemKindSchema.setPersonType(prpCitemKindSchema.getPersonType());
			prpGJitemKindSchema.setLawSuitAmount(prpCitemKindSchema.getLawSuitAmount());

			prpGJitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum());
			prpGJitemKindSchema.setBedPremium(prpCitemKindSchema.getBedPremium());
			prpGJitemKindSchema.setHospitalPremium(prpCitemKindSchema.getHospitalPremium());

			prpGJitemKindSchema.setKindWorkerNum(prpCitemKindSchema.getKindWorkerNum());
			prpGJitemKindSchema.setKindWorkerPremium(prpCitemKindSchema.getKindWorkerPremium());
			prpGJitemKindSchema.setClinicNum(prpCitemKindSchema.getClinicNum());
			prpGJitemKindSchema.setClinicPremium(prpCitemKindSchema.getClinicPremium());
			prpGJitemKindSchema.setNClinicNum(prpCitemKindSchema.getNClinicNum());
			prpGJitemKindSchema.setNClinicPremium(prpCitemKindSchema.getNClinicPremium());
			prpGJitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum());
			prpGJitemKindSchema.setRoomPremium(prpCitemKindSchema.getRoomPremium());
			prpGJitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum());
			prpGJitemKindSchema.setNursePremium(prpCitemKindSchema.getNursePremium());
			prpGJitemKindSchema.setWorkerPremium(prpCitemKindSchema.getWorkerPremium());
			prpGJitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum());
			prpGJitemKindSchema.setQuantityNewBorn(prpCitemKindSchema.getQuantityNewBorn());
			prpGJitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema.getChargeNewBornFlag());
			prpGJitemKindSchema.setUnitPremium(prpCitemKindSchema.getUnitPremium());

			prpGJitemKindSchema.setOperationNum(prpCitemKindSchema.getOperationNum());
			prpGJitemKindSchema.setOperationpremium(prpCitemKindSchema.getOperationpremium());			

			prpGJitemKindSchema.setMedicalRate(prpCitemKindSchema.getMedicalRate());
			prpGJitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate());
			
			//加费  批改历史
			if(blPrpPitemKind != null && blPrpPitemKind.getSize() > 0){
				for(int j=0;j<blPrpPitemKind.getSize();j++){
					prpPitemKindSchema = blPrpPitemKind.getArr(j);
					// The match is on item-kind number alone, which must be non-null on the P
					// side. A match supplies the changed amount, premium, quantity and unit
					// premium. Example: GJ item kind 3 takes them from P item kind 3 and is
					// unaffected by P rows 1 and 2.
					if(prpPitemKindSchema.getItemKindNo() != null && 
							prpPitemKindSchema.getItemKindNo().equals(prpGJitemKindSchema.getItemKindNo())){
						prpGJitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
						prpGJitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
						prpGJitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
						prpGJitemKindSchema.setChgUnitPremium(prpPitemKindSchema.getChgUnitPremium());
					}
				}
			}
			// Added whether or not a P row matched.
			getBLPrpGJitemKind().setArr(prpGJitemKindSchema);
		}
	}
	
	/**
	 * Builds the endorsement-level limit records from the policy's limits.
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJlimit(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {

		PrpClimitSchema prpClimitSchema = null;
		PrpGJlimitSchema prpGJlimitSchema = null;
		
		PrpPlimitSchema prpPlimitSchema = null;//加费 批改历史
		// P limit rows are fetched once for the endorsement.
		BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
		blPrpPlimit.getData(strEndorseNo);
		
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
			prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
			prpGJlimitSchema = new PrpGJlimitSchema();
			prpGJlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
			prpGJlimitSchema.setEndorseNo(strEndorseNo);
			prpGJlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
			prpGJlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
			prpGJlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
			prpGJlimitSchema.setLimitType(prpClimitSchema.getLimitType());
			prpGJlimitSchema.setCurrency(prpClimitSchema.getCurrency());
			prpGJlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
			prpGJlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
			prpGJlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
			prpGJlimitSchema.setFlag(prpClimitSchema.getFlag());
			
			//加费  批改历史
			if(blPrpPlimit != null && blPrpPlimit.getSize() > 0){
				for(int j=0;j<blPrpPlimit.getSize();j++){
					prpPlimitSchema = blPrpPlimit.getArr(j);
					// A P row applies only when its limit grade, number, type and currency are all
					// non-null and equal to the GJ row's; it then supplies the changed limit fee.
					// Example: a GJ row with grade 1, number 2, type A and CNY matches only a P
					// row with all four of those; a P row that differs in currency alone is
					// ignored.
					if(prpPlimitSchema.getLimitGrade() != null && prpPlimitSchema.getLimitNo() != null &&
							prpPlimitSchema.getLimitType() != null && prpPlimitSchema.getCurrency() != null){
					if(prpPlimitSchema.getLimitGrade().equals(prpGJlimitSchema.getLimitGrade()) && 
							prpPlimitSchema.getLimitNo().equals(prpGJlimitSchema.getLimitNo()) &&
							prpPlimitSchema.getLimitType().equals(prpGJlimitSchema.getLimitType()) &&
							prpPlimitSchema.getCurrency().equals(prpGJlimitSchema.getCurrency())){
						prpGJlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
					}
					}
				}
			}
			
			getBLPrpGJlimit().setArr(prpGJlimitSchema);
		}
	}

	private void generatePrpGJmain(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJmainSchema prpGJmainSchema = null;
		PrpCmainSchema prpCmainSchema = null;
		PrpPmainSchema prpPmainSchema = null;
		// P main rows are fetched once, and only the first one is used.
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		blPrpPmain.getData(strEndorseNo);

		for (i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			prpGJmainSchema = new PrpGJmainSchema();
			prpGJmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
			prpGJmainSchema.setEndorseNo(strEndorseNo);
			prpGJmainSchema.setClassCode(prpCmainSchema.getClassCode());
			prpGJmainSchema.setRiskCode(prpCmainSchema.getRiskCode());
			prpGJmainSchema.setProposalNo(prpCmainSchema.getProposalNo());
			prpGJmainSchema.setContractNo(prpCmainSchema.getContractNo());
			prpGJmainSchema.setPolicySort(prpCmainSchema.getPolicySort());
			prpGJmainSchema.setPrintNo(prpCmainSchema.getPrintNo());
			prpGJmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());
			prpGJmainSchema.setLanguage(prpCmainSchema.getLanguage());
			prpGJmainSchema.setPolicyType(prpCmainSchema.getPolicyType());
			prpGJmainSchema.setAppliCode(prpCmainSchema.getAppliCode());
			prpGJmainSchema.setAppliName(prpCmainSchema.getAppliName());
			prpGJmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());
			prpGJmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
			prpGJmainSchema.setInsuredName(prpCmainSchema.getInsuredName());
			prpGJmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());
			prpGJmainSchema.setOperateDate(prpCmainSchema.getOperateDate());
			prpGJmainSchema.setStartDate(prpCmainSchema.getStartDate());
			prpGJmainSchema.setStartHour(prpCmainSchema.getStartHour());
			prpGJmainSchema.setEndDate(prpCmainSchema.getEndDate());
			prpGJmainSchema.setEndHour(prpCmainSchema.getEndHour());
			prpGJmainSchema.setPureRate(prpCmainSchema.getPureRate());
			prpGJmainSchema.setDisRate(prpCmainSchema.getDisRate());
			prpGJmainSchema.setDiscount(prpCmainSchema.getDiscount());
			prpGJmainSchema.setCurrency(prpCmainSchema.getCurrency());
			prpGJmainSchema.setSumValue(prpCmainSchema.getSumValue());
			prpGJmainSchema.setSumAmount(prpCmainSchema.getSumAmount());
			prpGJmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());
			prpGJmainSchema.setSumPremium(prpCmainSchema.getSumPremium());
			prpGJmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());
			prpGJmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());
			prpGJmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());
			prpGJmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());
			prpGJmainSchema.setAutoTransRenewFlag(prpCmainSchema.getAutoTransRenewFlag());
			prpGJmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());
			prpGJmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());
			prpGJmainSchema.setPayTimes(prpCmainSchema.getPayTimes());
			prpGJmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
			prpGJmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());
			prpGJmainSchema.setMakeCom(prpCmainSchema.getMakeCom());
			prpGJmainSchema.setOperateSite(prpCmainSchema.getOperateSite());
			prpGJmainSchema.setComCode(prpCmainSchema.getComCode());
			prpGJmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
			prpGJmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
			prpGJmainSchema.setApproverCode(prpCmainSchema.getApproverCode());
			prpGJmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
			prpGJmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());
			prpGJmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
			prpGJmainSchema.setInputDate(prpCmainSchema.getInputDate());
			prpGJmainSchema.setInputHour(prpCmainSchema.getInputHour());
			prpGJmainSchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());
			prpGJmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());
			prpGJmainSchema.setAgentCode(prpCmainSchema.getAgentCode());
			prpGJmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
			prpGJmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());
			prpGJmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());
			prpGJmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());
			prpGJmainSchema.setOthFlag(prpCmainSchema.getOthFlag());
			prpGJmainSchema.setFlag(prpCmainSchema.getFlag());
			prpGJmainSchema.setDisRate1(prpCmainSchema.getDisRate1());
			prpGJmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
			prpGJmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());
			prpGJmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());
			prpGJmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());
			prpGJmainSchema.setSignDate(prpCmainSchema.getSignDate());
			prpGJmainSchema.setShareHolderFlag(prpCmainSchema.getShareHolderFlag());
			prpGJmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());
			prpGJmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());
			prpGJmainSchema.setRemark(prpCmainSchema.getRemark());
			prpGJmainSchema.setPayMode(prpCmainSchema.getPayMode());
			prpGJmainSchema.setVisaCode(prpCmainSchema.getVisaCode());
			prpGJmainSchema.setBusinessType(prpCmainSchema.getBusinessType());
			prpGJmainSchema.setBusinessType1(prpCmainSchema.getBusinessType1());
			prpGJmainSchema.setUnitCode(prpCmainSchema.getUnitCode());
			// StatQuantity and SumInsured are passed to the GJ setters as text produced by
			// String.valueOf.
			prpGJmainSchema.setStatQuantity(String.valueOf(prpCmainSchema.getStatQuantity()));
			prpGJmainSchema.setStatUnitCode(prpCmainSchema.getStatUnitCode());
			prpGJmainSchema.setSumInsured(String.valueOf(prpCmainSchema.getSumInsured()));
			prpGJmainSchema.setArticleType(prpCmainSchema.getArticleType());
			prpGJmainSchema.setBusinessProvince(prpCmainSchema.getBusinessProvince());
			prpGJmainSchema.setBusinessTown(prpCmainSchema.getBusinessTown());
			prpGJmainSchema.setBusinessCounty(prpCmainSchema.getBusinessCounty());
			prpGJmainSchema.setBusinessAreaName(prpCmainSchema.getBusinessAreaName());
			prpGJmainSchema.setStartMinute(prpCmainSchema.getStartMinute());
			prpGJmainSchema.setEndMinute(prpCmainSchema.getEndMinute());
			prpGJmainSchema.setLimitAmount(prpCmainSchema.getLimitAmount());
			prpGJmainSchema.setThirdKnow(prpCmainSchema.getThirdKnow());
			prpGJmainSchema.setNCarPerPflag(prpCmainSchema.getNCarPerPflag());
			prpGJmainSchema.setAgentRemark(prpCmainSchema.getAgentRemark());
			prpGJmainSchema.setRichFlyAreasCode(prpCmainSchema.getRichFlyAreasCode());
			prpGJmainSchema.setRichFlyAreasCName(prpCmainSchema.getRichFlyAreasCName());
			prpGJmainSchema.setRichFlyCode(prpCmainSchema.getRichFlyCode());
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());
			prpGJmainSchema.setGroupNo(prpCmainSchema.getGroupNo());
			prpGJmainSchema.setGroupFlag(prpCmainSchema.getGroupFlag());
			prpGJmainSchema.setBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());
			prpGJmainSchema.setEncouragePerformanceRate(prpCmainSchema.getEncouragePerformanceRate());
			prpGJmainSchema.setSumRate(prpCmainSchema.getSumRate());
			prpGJmainSchema.setStandardRate(prpCmainSchema.getStandardRate());
			prpGJmainSchema.setAgriFlag(prpCmainSchema.getAgriFlag());
			prpGJmainSchema.setVersionNo(prpCmainSchema.getVersionNo());
			prpGJmainSchema.setBigMedicalType(prpCmainSchema.getBigMedicalType());
			prpGJmainSchema.setEarningsRate(prpCmainSchema.getEarningsRate());
			// The change values come from P main row 0 and are applied to every GJ main row
			// without comparing any key. With no P rows, the GJ main keeps its change fields
			// unset.
			if (blPrpPmain != null && blPrpPmain.getSize() > 0) {
				prpPmainSchema = blPrpPmain.getArr(0);
				prpGJmainSchema.setChgAmount(prpPmainSchema.getChgAmount());
				prpGJmainSchema.setChgBasePerformanceRate(prpPmainSchema.getChgBasePerformanceRate());
				prpGJmainSchema.setChgInsured(prpPmainSchema.getChgInsured());
				prpGJmainSchema.setChgLimitAmount(prpPmainSchema.getChgLimitAmount());
				prpGJmainSchema.setChgPremium(prpPmainSchema.getChgPremium());
				prpGJmainSchema.setChgQuantity(prpPmainSchema.getChgQuantity());
				prpGJmainSchema.setChgStatQuantity(prpPmainSchema.getChgStatQuantity());
				prpGJmainSchema.setChgSubPrem(prpPmainSchema.getChgSubPrem());
				prpGJmainSchema.setInsuredListType(prpPmainSchema.getInsuredListType());
			}
			getBLPrpGJmain().setArr(prpGJmainSchema);
		}
	}

	private void generatePrpGJmainAgri(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJmainAgriSchema prpGJmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriSchema = null;
		PrpPmainAgriSchema prpPmainAgriSchema = null;

		// P main-agri rows are read once for the endorsement.
		BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
		blPrpPmainAgri.getData(strEndorseNo);

		for (i = 0; i < blPolicy.getBLPrpCmainAgri().getSize(); i++) {
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().getArr(i);
			prpGJmainAgriSchema = new PrpGJmainAgriSchema();
			prpGJmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());
			prpGJmainAgriSchema.setEndorseNo(strEndorseNo);
			prpGJmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());
			prpGJmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());
			prpGJmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());
			prpGJmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());
			prpGJmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());
			prpGJmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());
			prpGJmainAgriSchema.setObserveEndDate(prpCmainAgriSchema.getObserveEndDate());
			prpGJmainAgriSchema.setObserveEndHour(prpCmainAgriSchema.getObserveEndHour());
			prpGJmainAgriSchema.setDeptName(prpCmainAgriSchema.getDeptName());
			prpGJmainAgriSchema.setDeptAddress(prpCmainAgriSchema.getDeptAddress());
			prpGJmainAgriSchema.setAreaflag(prpCmainAgriSchema.getAreaflag());
			prpGJmainAgriSchema.setObservePeriod(prpCmainAgriSchema.getObservePeriod());
			prpGJmainAgriSchema.setObserveStartDate(prpCmainAgriSchema.getObserveStartDate());
			prpGJmainAgriSchema.setObserveStartHour(prpCmainAgriSchema.getObserveStartHour());
			prpGJmainAgriSchema.setValueRate(prpCmainAgriSchema.getValueRate());
			prpGJmainAgriSchema.setSelfPremium(prpCmainAgriSchema.getSelfPremium());
			prpGJmainAgriSchema.setRaiseType(prpCmainAgriSchema.getRaiseType());
			prpGJmainAgriSchema.setRelationListNo(prpCmainAgriSchema.getRelationListNo());
			prpGJmainAgriSchema.setRelationListNoRemark(prpCmainAgriSchema.getRelationListNoRemark());
			// Only the changed self premium is taken, from P main-agri row 0, again without
			// matching any key.
			if (blPrpPmainAgri != null && blPrpPmainAgri.getSize() > 0) {
				prpPmainAgriSchema = blPrpPmainAgri.getArr(0);
				prpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());
			}

			getBLPrpGJmainAgri().setArr(prpGJmainAgriSchema);
		}
	}

    /* 货物运输险 */
    private void generatePrpGJmainCargo(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        // Straight copy of the cargo-transport main rows, including every rate and value factor.
        int i       = 0;
        PrpGJmainCargoSchema  PrpGJmainCargoSchema = null;
        PrpCmainCargoSchema   prpCmainCargoSchema = null;

        for ( i = 0; i < blPolicy.getBLPrpCmainCargo().getSize();i++ ) {
        	prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().getArr(i);
            PrpGJmainCargoSchema = new PrpGJmainCargoSchema();
            /** 保单号 */
            PrpGJmainCargoSchema.setPolicyNo( prpCmainCargoSchema.getPolicyNo() );
            PrpGJmainCargoSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
            PrpGJmainCargoSchema.setRiskCode( prpCmainCargoSchema.getRiskCode() );
            /** 运输时间说明 */
            PrpGJmainCargoSchema.setConveyDateDesc( prpCmainCargoSchema.getConveyDateDesc() );
            /** 成交条件 */
            PrpGJmainCargoSchema.setPriceCondition( prpCmainCargoSchema.getPriceCondition() );
            /** 提单号 */
            PrpGJmainCargoSchema.setLadingNo( prpCmainCargoSchema.getLadingNo() );
            /** 发票号 */
            PrpGJmainCargoSchema.setInvoiceNo( prpCmainCargoSchema.getInvoiceNo() );
            /** 发票货币单位 */
            PrpGJmainCargoSchema.setInvoiceCurrency( prpCmainCargoSchema.getInvoiceCurrency() );
            /** 发票金额 */
            PrpGJmainCargoSchema.setInvoiceAmount( prpCmainCargoSchema.getInvoiceAmount() );
            /** 超出比 */
            PrpGJmainCargoSchema.setPlusRate( prpCmainCargoSchema.getPlusRate() );
            /** 信用证号 */
            PrpGJmainCargoSchema.setCreditNo( prpCmainCargoSchema.getCreditNo() );
            /** 装货单号 */
            PrpGJmainCargoSchema.setShipNoteNo( prpCmainCargoSchema.getShipNoteNo() );
            /** 合同号 */
            PrpGJmainCargoSchema.setBargainNo( prpCmainCargoSchema.getBargainNo() );
            /** 运输工具 */
            PrpGJmainCargoSchema.setConveyance( prpCmainCargoSchema.getConveyance() );
            /** 船公司 */
            PrpGJmainCargoSchema.setBLName( prpCmainCargoSchema.getBLName() );
            /** 联运提单号 */
            PrpGJmainCargoSchema.setCarryBillNo( prpCmainCargoSchema.getCarryBillNo() );
            /** 转运工具 */
            PrpGJmainCargoSchema.setTransferConveyance( prpCmainCargoSchema.getTransferConveyance() );
            /** 提单号 */
            PrpGJmainCargoSchema.setBLNo( prpCmainCargoSchema.getBLNo() );
            /** 航次号 */
            PrpGJmainCargoSchema.setVoyageNo( prpCmainCargoSchema.getVoyageNo() );
            /** 保存信息 */
            PrpGJmainCargoSchema.setPreserveInfo( prpCmainCargoSchema.getPreserveInfo() );
            /** 载货吨数 */
            PrpGJmainCargoSchema.setTonCount( prpCmainCargoSchema.getTonCount() );
            /** 起运站编码 */
            PrpGJmainCargoSchema.setStartSiteCode( prpCmainCargoSchema.getStartSiteCode() );
            /** 起运站名称 */
            PrpGJmainCargoSchema.setStartSiteName( prpCmainCargoSchema.getStartSiteName() );
            /** 途经站编码 */
            PrpGJmainCargoSchema.setViaSiteCode( prpCmainCargoSchema.getViaSiteCode() );
            /** 途经站名称 */
            PrpGJmainCargoSchema.setViaSiteName( prpCmainCargoSchema.getViaSiteName() );
            /** 转运站名称 */
            PrpGJmainCargoSchema.setReshipSiteName( prpCmainCargoSchema.getReshipSiteName() );
            /** 目的站编码 */
            PrpGJmainCargoSchema.setEndSiteCode( prpCmainCargoSchema.getEndSiteCode() );
            /** 目的站名称 */
            PrpGJmainCargoSchema.setEndSiteName( prpCmainCargoSchema.getEndSiteName() );
            /** 目的站描述 */
            PrpGJmainCargoSchema.setEndDetailName( prpCmainCargoSchema.getEndDetailName() );
            /** 检验代理人代码 */
            PrpGJmainCargoSchema.setCheckAgentCode( prpCmainCargoSchema.getCheckAgentCode() );
            /** 索赔地点 */
            PrpGJmainCargoSchema.setClaimSite( prpCmainCargoSchema.getClaimSite() );
            /** 转运银行 */
            PrpGJmainCargoSchema.setTransferBank( prpCmainCargoSchema.getTransferBank() );
            /** 正本份数 */
            PrpGJmainCargoSchema.setOriginalCount( prpCmainCargoSchema.getOriginalCount() );
            /** 备注 */
            PrpGJmainCargoSchema.setRemark( prpCmainCargoSchema.getRemark() );
            /** 险种大类 */
            PrpGJmainCargoSchema.setRiskKind( prpCmainCargoSchema.getRiskKind() );
            PrpGJmainCargoSchema.setFlag( prpCmainCargoSchema.getFlag() );

            PrpGJmainCargoSchema.setCargoTypeRate( prpCmainCargoSchema.getCargoTypeRate() );
            PrpGJmainCargoSchema.setPackTypeRate( prpCmainCargoSchema.getPackTypeRate() );
            PrpGJmainCargoSchema.setDeckGoodsRate( prpCmainCargoSchema.getDeckGoodsRate() );
            PrpGJmainCargoSchema.setScaleTypeRate( prpCmainCargoSchema.getScaleTypeRate() );
            PrpGJmainCargoSchema.setShippingTypeRate( prpCmainCargoSchema.getShippingTypeRate() );
            PrpGJmainCargoSchema.setInternalAreaRate( prpCmainCargoSchema.getInternalAreaRate() );
            PrpGJmainCargoSchema.setTransportTypeRate( prpCmainCargoSchema.getTransportTypeRate() );
            PrpGJmainCargoSchema.setFreightTypeRate( prpCmainCargoSchema.getFreightTypeRate() );
            PrpGJmainCargoSchema.setExpectLossRate1( prpCmainCargoSchema.getExpectLossRate1() );
            PrpGJmainCargoSchema.setSpecialRiskRate( prpCmainCargoSchema.getSpecialRiskRate() );
            PrpGJmainCargoSchema.setCargoTypeValue( prpCmainCargoSchema.getCargoTypeValue() );
            PrpGJmainCargoSchema.setPackTypeValue( prpCmainCargoSchema.getPackTypeValue() );
            PrpGJmainCargoSchema.setDeckGoodsValue( prpCmainCargoSchema.getDeckGoodsValue() );
            PrpGJmainCargoSchema.setScaleTypeValue( prpCmainCargoSchema.getScaleTypeValue() );
            PrpGJmainCargoSchema.setShippingTypeValue( prpCmainCargoSchema.getShippingTypeValue() );
            PrpGJmainCargoSchema.setInternalAreaValue( prpCmainCargoSchema.getInternalAreaValue() );
            PrpGJmainCargoSchema.setTransportTypeValue( prpCmainCargoSchema.getTransportTypeValue() );
            PrpGJmainCargoSchema.setFreightTypeValue( prpCmainCargoSchema.getFreightTypeValue() );
            PrpGJmainCargoSchema.setExpectLossValue( prpCmainCargoSchema.getExpectLossValue() );
            
            this.getBLPrpGJmainCargo().setArr( PrpGJmainCargoSchema );
        }
    }

    /* 工程险 */
    private void generatePrpGJmainConstruct(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        // Straight copy of the construction main rows.
        int i       = 0;
        PrpGJmainConstructSchema  PrpGJmainConstructSchema = null;
        PrpCmainConstructSchema   prpCmainConstructSchema = null;

        for ( i = 0; i < blPolicy.getBLPrpCmainConstruct().getSize();i++ ) {
        	prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().getArr(i);
            PrpGJmainConstructSchema = new PrpGJmainConstructSchema();
            /** 保单号 */
            PrpGJmainConstructSchema.setPolicyNo( prpCmainConstructSchema.getPolicyNo() );
            PrpGJmainConstructSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
            PrpGJmainConstructSchema.setRiskCode( prpCmainConstructSchema.getRiskCode() );
            /** 工程名称 */
            PrpGJmainConstructSchema.setConstructName( prpCmainConstructSchema.getConstructName() );
            /** 工程类型 */
            PrpGJmainConstructSchema.setConstructType( prpCmainConstructSchema.getConstructType() );
            /** 工程地址 */
            PrpGJmainConstructSchema.setConstructAddress( prpCmainConstructSchema.getConstructAddress() );
            /** 工程结构 */
            PrpGJmainConstructSchema.setConstructStruct( prpCmainConstructSchema.getConstructStruct() );
            /** 工程总年龄 */
            PrpGJmainConstructSchema.setConstructAge( prpCmainConstructSchema.getConstructAge() );
            /** 抗震设防烈度 */
            PrpGJmainConstructSchema.setQuakeGrade( prpCmainConstructSchema.getQuakeGrade() );
            /** 险种大类 */
            PrpGJmainConstructSchema.setRiskKind( prpCmainConstructSchema.getRiskKind() );
            /** 用途 */
            PrpGJmainConstructSchema.setPurpose( prpCmainConstructSchema.getPurpose() );
            /** 工程量 */
            PrpGJmainConstructSchema.setQuantity( prpCmainConstructSchema.getQuantity() );
            /** 试车开始日期 */
            PrpGJmainConstructSchema.setTestStartDate( prpCmainConstructSchema.getTestStartDate() );
            /** 试车结束日期 */
            PrpGJmainConstructSchema.setTestEndDate( prpCmainConstructSchema.getTestEndDate() );
            /** 试车期限 */
            PrpGJmainConstructSchema.setTestPeriod( prpCmainConstructSchema.getTestPeriod() );
            /** 预计安装日期 */
            PrpGJmainConstructSchema.setSetDate( prpCmainConstructSchema.getSetDate() );
            /** 工期开始日期 */
            PrpGJmainConstructSchema.setStartFixDate( prpCmainConstructSchema.getStartFixDate() );
            /** 工期终止日期 */
            PrpGJmainConstructSchema.setEndFixDate( prpCmainConstructSchema.getEndFixDate() );
            /** 以后年度计划施工开始日期 */
            PrpGJmainConstructSchema.setStartAddDate( prpCmainConstructSchema.getStartAddDate() );
            /** 以后年度计划施工终止日期 */
            PrpGJmainConstructSchema.setEndAddDate( prpCmainConstructSchema.getEndAddDate() );
            PrpGJmainConstructSchema.setAddAssureMonth( prpCmainConstructSchema.getAddAssureMonth() );
            /** 每平方米保险费 */
            PrpGJmainConstructSchema.setPremiumPerSquare( prpCmainConstructSchema.getPremiumPerSquare() );
            /** 备注 */
            PrpGJmainConstructSchema.setRemark( prpCmainConstructSchema.getRemark() );
            PrpGJmainConstructSchema.setFlag( prpCmainConstructSchema.getFlag() );

            this.getBLPrpGJmainConstruct().setArr( PrpGJmainConstructSchema );
        }

    }

    /* 信用卡险 */
    private void generatePrpGJmainCredit(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        // Straight copy of the credit-card main rows.
        int i       = 0;
        PrpGJmainCreditSchema  PrpGJmainCreditSchema = null;
        PrpCmainCreditSchema   prpCmainCreditSchema = null;

        for ( i = 0; i < blPolicy.getBLPrpCmainCredit().getSize();i++ ) {
        	prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().getArr(i);
            PrpGJmainCreditSchema = new PrpGJmainCreditSchema();
            /** 保单号 */
            PrpGJmainCreditSchema.setPolicyNo( prpCmainCreditSchema.getPolicyNo() );
            PrpGJmainCreditSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
            PrpGJmainCreditSchema.setRiskCode( prpCmainCreditSchema.getRiskCode() );
            /** 信用卡类型代码 */
            PrpGJmainCreditSchema.setCreditCardType( prpCmainCreditSchema.getCreditCardType() );
            /** 信用卡名称 */
            PrpGJmainCreditSchema.setCreditCardName( prpCmainCreditSchema.getCreditCardName() );
            /** 信用卡号码 */
            PrpGJmainCreditSchema.setCreditCardNo( prpCmainCreditSchema.getCreditCardNo() );
            /** 币种 */
            PrpGJmainCreditSchema.setCurrency( prpCmainCreditSchema.getCurrency() );
            /** 发卡银行 */
            PrpGJmainCreditSchema.setBankName( prpCmainCreditSchema.getBankName() );
            /** 使用区域 */
            PrpGJmainCreditSchema.setUseArea( prpCmainCreditSchema.getUseArea() );
            /** 备注 */
            PrpGJmainCreditSchema.setRemark( prpCmainCreditSchema.getRemark() );
            PrpGJmainCreditSchema.setFlag( prpCmainCreditSchema.getFlag() );
            
            this.getBLPrpGJmainCredit().setArr( PrpGJmainCreditSchema );
        }
    }

    /* 投资险 */
    private void generatePrpGJmainInvest(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i       = 0;
        PrpGJmainInvestSchema  PrpGJmainInvestSchema = null;
        PrpCmainInvestSchema   prpCmainInvestSchema = null;
        PrpPmainInvestSchema    prpPmainInvestSchema = null;
        // P investment rows are read once for the endorsement.
        BLPrpPmainInvest blPrpPmainInvest=new BLPrpPmainInvest();
        blPrpPmainInvest.getData(strEndorseNo);

        for ( i = 0; i < blPolicy.getBLPrpCmainInvest().getSize();i++ ) {
        	prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().getArr(i);
            PrpGJmainInvestSchema = new PrpGJmainInvestSchema();
            /** 保单号 */
        	PrpGJmainInvestSchema.setPolicyNo( prpCmainInvestSchema.getPolicyNo() );
        	PrpGJmainInvestSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
        	PrpGJmainInvestSchema.setRiskCode( prpCmainInvestSchema.getRiskCode() );
            /** 投资年度 */
        	PrpGJmainInvestSchema.setInvestYear( prpCmainInvestSchema.getInvestYear() );
            /** 货币 */
        	PrpGJmainInvestSchema.setCurrency( prpCmainInvestSchema.getCurrency() );
            /** 单位投资额 */
        	PrpGJmainInvestSchema.setUnitInvestment( prpCmainInvestSchema.getUnitInvestment() );
            /** 数量 */
        	PrpGJmainInvestSchema.setQuantity( prpCmainInvestSchema.getQuantity() );
            /** 投资额 */
        	PrpGJmainInvestSchema.setInvestment( prpCmainInvestSchema.getInvestment() );
            /** 收益率 */
        	PrpGJmainInvestSchema.setInterestRate( prpCmainInvestSchema.getInterestRate() );
            /** 收益 */
        	PrpGJmainInvestSchema.setInterest( prpCmainInvestSchema.getInterest() );
            /** 返还金额 */
        	PrpGJmainInvestSchema.setBackAmount( prpCmainInvestSchema.getBackAmount() );
        	PrpGJmainInvestSchema.setFlag( prpCmainInvestSchema.getFlag() );

            // 变化量取自批单的第一条投资信息
            if(blPrpPmainInvest!=null && blPrpPmainInvest.getSize()>0){
            	prpPmainInvestSchema = blPrpPmainInvest.getArr(0);
            	PrpGJmainInvestSchema.setChgBackAmount(prpPmainInvestSchema.getChgBackAmount());
            	PrpGJmainInvestSchema.setChgInvestment(prpPmainInvestSchema.getChgInvestment());
            	PrpGJmainInvestSchema.setChgQuantity(prpPmainInvestSchema.getChgQuantity());
            }
            
            this.getBLPrpGJmainInvest().setArr( PrpGJmainInvestSchema );
        }
    }

    /* 其他责任险 */
    private void generatePrpGJmainLiab(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        // Straight copy of the liability main rows, including the rate factors added at the end of
        // the block.
        PrpGJmainLiabSchema  PrpGJmainLiabSchema = null;
        PrpCmainLiabSchema   prpCmainLiabSchema = null;
        int i=0;
        for (i=0; i < blPolicy.getBLPrpCmainLiab().getSize(); i++) {
        	prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().getArr(i);
        	PrpGJmainLiabSchema = new PrpGJmainLiabSchema();

        	/** 保单号 */
        	PrpGJmainLiabSchema.setPolicyNo(prpCmainLiabSchema.getPolicyNo());
        	PrpGJmainLiabSchema.setEndorseNo(strEndorseNo);
        	/** 险种代码 */
        	PrpGJmainLiabSchema.setRiskCode(prpCmainLiabSchema.getRiskCode());
        	/** 证书号 */
        	PrpGJmainLiabSchema.setCertificateNo(prpCmainLiabSchema.getCertificateNo());
        	/** 核发日期 */
        	PrpGJmainLiabSchema.setCertificateDate(prpCmainLiabSchema.getCertificateDate());
        	/** 核发单位 */
        	PrpGJmainLiabSchema.setCertificateDepart(prpCmainLiabSchema.getCertificateDepart());
        	/** 执照注册日期 */
        	PrpGJmainLiabSchema.setPracticeDate(prpCmainLiabSchema.getPracticeDate());
        	/** 营业范围代码 */
        	PrpGJmainLiabSchema.setBusinessCode(prpCmainLiabSchema.getBusinessCode());
        	/** 被保险人从事的经营范围 */
        	PrpGJmainLiabSchema.setBusinessDetail(prpCmainLiabSchema.getBusinessDetail());
        	/** 经营地点代码 */
        	PrpGJmainLiabSchema.setBusinessSite(prpCmainLiabSchema.getBusinessSite());
        	/** 承保区域 */
        	PrpGJmainLiabSchema.setInsureArea(prpCmainLiabSchema.getInsureArea());
        	/** 销售范围 */
        	PrpGJmainLiabSchema.setSaleArea(prpCmainLiabSchema.getSaleArea());
        	/** 事务所性质 */
        	PrpGJmainLiabSchema.setOfficeType(prpCmainLiabSchema.getOfficeType());
        	/** 事务所等级 */
        	PrpGJmainLiabSchema.setOfficeGrade(prpCmainLiabSchema.getOfficeGrade());
        	/** 追溯期起始日期 */
        	PrpGJmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema.getBkWardStartDate());
        	/** 追溯期终止日期 */
        	PrpGJmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema.getBkWardEndDate());
        	/** 工作人员数量 */
        	PrpGJmainLiabSchema.setStaffCount(prpCmainLiabSchema.getStaffCount());
        	/** 投保时上年度营业额 */
        	PrpGJmainLiabSchema.setPreTurnOver(prpCmainLiabSchema.getPreTurnOver());
        	/** 投保时本年度累计营业额 */
        	PrpGJmainLiabSchema.setNowTurnOver(prpCmainLiabSchema.getNowTurnOver());
        	/** 安装电功率 */
        	PrpGJmainLiabSchema.setElectricPower(prpCmainLiabSchema.getElectricPower());
        	/** 备注 */
        	PrpGJmainLiabSchema.setRemark(prpCmainLiabSchema.getRemark());
        	/** 险种大类 */
        	PrpGJmainLiabSchema.setRiskKind(prpCmainLiabSchema.getRiskKind());
        	PrpGJmainLiabSchema.setFlag(prpCmainLiabSchema.getFlag());
            /** 业务来源 **/
        	PrpGJmainLiabSchema.setBusinessSource(prpCmainLiabSchema.getBusinessSource());
        	PrpGJmainLiabSchema.setLimitedStaffCount(prpCmainLiabSchema.getLimitedStaffCount());
            /** 人员限制费率 **/
        	PrpGJmainLiabSchema.setPersonLimitRate(prpCmainLiabSchema.getPersonLimitRate());
            /** 医疗赔偿限制费率 **/
        	PrpGJmainLiabSchema.setMedicalLimitRate(prpCmainLiabSchema.getMedicalLimitRate());
            /** 减费 **/
        	PrpGJmainLiabSchema.setReduceRate(prpCmainLiabSchema.getReduceRate());
        	PrpGJmainLiabSchema.setGoveRate(prpCmainLiabSchema.getGoveRate());
            /** 续保费率 **/
        	PrpGJmainLiabSchema.setReneRate(prpCmainLiabSchema.getReneRate());
            /** 运输区域代码 **/
        	PrpGJmainLiabSchema.setTransportAreaCode(prpCmainLiabSchema.getTransportAreaCode());
        	this.getBLPrpGJmainLiab().setArr(PrpGJmainLiabSchema);
        }
    
    }    

    
    /**
     * prpGJmainLoan
     */
    private  void generatePrpGJmainLoan(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        // Straight copy of the loan main rows, from guarantee fields through to repurchase and
        // bond fields.
        int i=0;
        PrpGJmainLoanSchema l_PrpGJmainLoanBean = null;
        PrpCmainLoanSchema l_PrpCmainLoanBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCmainLoan().getSize() ; i++){
            l_PrpCmainLoanBean = blPolicy.getBLPrpCmainLoan().getArr(i);
            
            l_PrpGJmainLoanBean = new PrpGJmainLoanSchema();
            
            l_PrpGJmainLoanBean.setPolicyNo(l_PrpCmainLoanBean.getPolicyNo());
            l_PrpGJmainLoanBean.setEndorseNo(strEndorseNo);
            l_PrpGJmainLoanBean.setRiskCode(l_PrpCmainLoanBean.getRiskCode());
            l_PrpGJmainLoanBean.setRiskKind(l_PrpCmainLoanBean.getRiskKind());
            l_PrpGJmainLoanBean.setGuaranteeType(l_PrpCmainLoanBean.getGuaranteeType());
            l_PrpGJmainLoanBean.setGuaranteeName(l_PrpCmainLoanBean.getGuaranteeName());
            l_PrpGJmainLoanBean.setMortgageNo(l_PrpCmainLoanBean.getMortgageNo());
            l_PrpGJmainLoanBean.setWarrantorCode(l_PrpCmainLoanBean.getWarrantorCode());
            l_PrpGJmainLoanBean.setWarrantorName(l_PrpCmainLoanBean.getWarrantorName());
            l_PrpGJmainLoanBean.setLoanNo1(l_PrpCmainLoanBean.getLoanNo1());
            l_PrpGJmainLoanBean.setLoanNo2(l_PrpCmainLoanBean.getLoanNo2());
            l_PrpGJmainLoanBean.setInstallmentFlag(l_PrpCmainLoanBean.getInstallmentFlag());
            l_PrpGJmainLoanBean.setDeliverDate(l_PrpCmainLoanBean.getDeliverDate());
            l_PrpGJmainLoanBean.setLoanContractNo(l_PrpCmainLoanBean.getLoanContractNo());
            l_PrpGJmainLoanBean.setLoanWay(l_PrpCmainLoanBean.getLoanWay());
            l_PrpGJmainLoanBean.setLoanNature(l_PrpCmainLoanBean.getLoanNature());
            l_PrpGJmainLoanBean.setLoanBankCode(l_PrpCmainLoanBean.getLoanBankCode());
            l_PrpGJmainLoanBean.setLoanBankName(l_PrpCmainLoanBean.getLoanBankName());
            l_PrpGJmainLoanBean.setLoanUsage(l_PrpCmainLoanBean.getLoanUsage());
            l_PrpGJmainLoanBean.setLoanStartDate(l_PrpCmainLoanBean.getLoanStartDate());
            l_PrpGJmainLoanBean.setLoanEndDate(l_PrpCmainLoanBean.getLoanEndDate());
            l_PrpGJmainLoanBean.setLoanYear(l_PrpCmainLoanBean.getLoanYear());
            l_PrpGJmainLoanBean.setPlanAmount(l_PrpCmainLoanBean.getPlanAmount());
            l_PrpGJmainLoanBean.setFirstRate(l_PrpCmainLoanBean.getFirstRate());
            l_PrpGJmainLoanBean.setFirstPaid(l_PrpCmainLoanBean.getFirstPaid());
            l_PrpGJmainLoanBean.setCurrency(l_PrpCmainLoanBean.getCurrency());
            l_PrpGJmainLoanBean.setLoanAmount(l_PrpCmainLoanBean.getLoanAmount());
            l_PrpGJmainLoanBean.setLoanRate(l_PrpCmainLoanBean.getLoanRate());
            l_PrpGJmainLoanBean.setRepaidType(l_PrpCmainLoanBean.getRepaidType());
            l_PrpGJmainLoanBean.setPaidTimes(l_PrpCmainLoanBean.getPaidTimes());
            l_PrpGJmainLoanBean.setPerRepaidAmount(l_PrpCmainLoanBean.getPerRepaidAmount());
            l_PrpGJmainLoanBean.setRemark(l_PrpCmainLoanBean.getRemark());
            l_PrpGJmainLoanBean.setFlag(l_PrpCmainLoanBean.getFlag());
            l_PrpGJmainLoanBean.setWarrantorAddress(l_PrpCmainLoanBean.getWarrantorAddress());
            l_PrpGJmainLoanBean.setLoanAddress(l_PrpCmainLoanBean.getLoanAddress());
            l_PrpGJmainLoanBean.setLoanInterest(l_PrpCmainLoanBean.getLoanInterest());
            l_PrpGJmainLoanBean.setInitialCreditorName(l_PrpCmainLoanBean.getInitialCreditorName());
            l_PrpGJmainLoanBean.setContactAddress(l_PrpCmainLoanBean.getContactAddress());
            l_PrpGJmainLoanBean.setLinkMan(l_PrpCmainLoanBean.getLinkMan());
            l_PrpGJmainLoanBean.setContactNumber(l_PrpCmainLoanBean.getContactNumber());
            l_PrpGJmainLoanBean.setAccReceiveAmount(l_PrpCmainLoanBean.getAccReceiveAmount());
            l_PrpGJmainLoanBean.setRepurchaseDate(l_PrpCmainLoanBean.getRepurchaseDate());
            l_PrpGJmainLoanBean.setBondAmount(l_PrpCmainLoanBean.getBondAmount());
            l_PrpGJmainLoanBean.setEffectiveProperty(l_PrpCmainLoanBean.getEffectiveProperty());
            getBLPrpGJmainLoan().setArr(l_PrpGJmainLoanBean);
        }
    }

    /**
     * prpGJmainProp
     */
    private  void generatePrpGJmainProp(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        // Straight copy of the property main rows.
        int i=0;
        PrpGJmainPropSchema l_PrpGJmainPropBean = null;
        PrpCmainPropSchema l_PrpCmainPropBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCmainProp().getSize() ; i++){
            l_PrpCmainPropBean = blPolicy.getBLPrpCmainProp().getArr(i);
            
            l_PrpGJmainPropBean = new PrpGJmainPropSchema();
            
            l_PrpGJmainPropBean.setPolicyNo(l_PrpCmainPropBean.getPolicyNo());
            l_PrpGJmainPropBean.setEndorseNo(strEndorseNo);
            l_PrpGJmainPropBean.setRiskCode(l_PrpCmainPropBean.getRiskCode());
            l_PrpGJmainPropBean.setPossessNature(l_PrpCmainPropBean.getPossessNature());
            l_PrpGJmainPropBean.setBusinessSource(l_PrpCmainPropBean.getBusinessSource());
            l_PrpGJmainPropBean.setBusinessSort(l_PrpCmainPropBean.getBusinessSort());
            l_PrpGJmainPropBean.setBusinessCode(l_PrpCmainPropBean.getBusinessCode());
            l_PrpGJmainPropBean.setBusinessDetail(l_PrpCmainPropBean.getBusinessDetail());
            l_PrpGJmainPropBean.setBusinessSite(l_PrpCmainPropBean.getBusinessSite());
            l_PrpGJmainPropBean.setInsureArea(l_PrpCmainPropBean.getInsureArea());
            l_PrpGJmainPropBean.setStructure(l_PrpCmainPropBean.getStructure());
            l_PrpGJmainPropBean.setBuildArea(l_PrpCmainPropBean.getBuildArea());
            l_PrpGJmainPropBean.setHouseCertificate(l_PrpCmainPropBean.getHouseCertificate());
            l_PrpGJmainPropBean.setRiskKind(l_PrpCmainPropBean.getRiskKind());
            l_PrpGJmainPropBean.setQuakeFlag(l_PrpCmainPropBean.getQuakeFlag());
            l_PrpGJmainPropBean.setRemark(l_PrpCmainPropBean.getRemark());
            l_PrpGJmainPropBean.setFlag(l_PrpCmainPropBean.getFlag());
            getBLPrpGJmainProp().setArr(l_PrpGJmainPropBean);
        }
    }

    /**
     * prpGJname
     */
    private  void generatePrpGJname(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        // Straight copy of the named-person rows. cancel deletes this block through the instance
        // field.
        int i=0;
        PrpGJnameSchema l_PrpGJnameBean = null;
        PrpCnameSchema l_PrpCnameBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCname().getSize() ; i++){
            l_PrpCnameBean = blPolicy.getBLPrpCname().getArr(i);
            
            l_PrpGJnameBean = new PrpGJnameSchema();
            
            l_PrpGJnameBean.setPolicyNo(l_PrpCnameBean.getPolicyNo());
            l_PrpGJnameBean.setEndorseNo(strEndorseNo);
            l_PrpGJnameBean.setRiskCode(l_PrpCnameBean.getRiskCode());
            l_PrpGJnameBean.setSerialNo(l_PrpCnameBean.getSerialNo());
            l_PrpGJnameBean.setEmployeeCode(l_PrpCnameBean.getEmployeeCode());
            l_PrpGJnameBean.setEmployeeName(l_PrpCnameBean.getEmployeeName());
            l_PrpGJnameBean.setSex(l_PrpCnameBean.getSex());
            l_PrpGJnameBean.setAge(l_PrpCnameBean.getAge());
            l_PrpGJnameBean.setHealth(l_PrpCnameBean.getHealth());
            l_PrpGJnameBean.setKindCode(l_PrpCnameBean.getKindCode());
            l_PrpGJnameBean.setKindName(l_PrpCnameBean.getKindName());
            l_PrpGJnameBean.setItemCode(l_PrpCnameBean.getItemCode());
            l_PrpGJnameBean.setItemDetailName(l_PrpCnameBean.getItemDetailName());
            l_PrpGJnameBean.setJobCode(l_PrpCnameBean.getJobCode());
            l_PrpGJnameBean.setJobName(l_PrpCnameBean.getJobName());
            l_PrpGJnameBean.setIdentifyNumber(l_PrpCnameBean.getIdentifyNumber());
            l_PrpGJnameBean.setJobUnit(l_PrpCnameBean.getJobUnit());
            l_PrpGJnameBean.setCurrency(l_PrpCnameBean.getCurrency());
            l_PrpGJnameBean.setMonthWage(l_PrpCnameBean.getMonthWage());
            l_PrpGJnameBean.setCurrency1(l_PrpCnameBean.getCurrency1());
            l_PrpGJnameBean.setSumLimit(l_PrpCnameBean.getSumLimit());
            l_PrpGJnameBean.setStartDate(l_PrpCnameBean.getStartDate());
            l_PrpGJnameBean.setStartHour(l_PrpCnameBean.getStartHour());
            l_PrpGJnameBean.setEndDate(l_PrpCnameBean.getEndDate());
            l_PrpGJnameBean.setEndHour(l_PrpCnameBean.getEndHour());
            l_PrpGJnameBean.setFlag(l_PrpCnameBean.getFlag());
            getBLPrpGJname().setArr(l_PrpGJnameBean);
        }
    }

    /**
     * prpGJplan
     */
    private  void generatePrpGJplan(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJplanSchema l_PrpGJplanBean = null;
        PrpCplanSchema l_PrpCplanBean = null;
        PrpPplanSchema l_PrpPplanBean = null;
        // P plan rows are read once for the endorsement.
        BLPrpPplan blPrpPplan = new BLPrpPplan();

	blPrpPplan.getData(strEndorseNo);
        

        for(i = 0 ; i < blPolicy.getBLPrpCplan().getSize() ; i++){
            l_PrpCplanBean = blPolicy.getBLPrpCplan().getArr(i);
            
            l_PrpGJplanBean = new PrpGJplanSchema();
            
            l_PrpGJplanBean.setPolicyNo(l_PrpCplanBean.getPolicyNo());
            l_PrpGJplanBean.setEndorseNo(strEndorseNo);
            l_PrpGJplanBean.setSerialNo(l_PrpCplanBean.getSerialNo());
            l_PrpGJplanBean.setPayNo(l_PrpCplanBean.getPayNo());
            l_PrpGJplanBean.setPayReason(l_PrpCplanBean.getPayReason());
            l_PrpGJplanBean.setPlanDate(l_PrpCplanBean.getPlanDate());
            l_PrpGJplanBean.setPlanRate(l_PrpCplanBean.getPlanRate());
            l_PrpGJplanBean.setCurrency(l_PrpCplanBean.getCurrency());
            l_PrpGJplanBean.setPlanFee(l_PrpCplanBean.getPlanFee());
            l_PrpGJplanBean.setDelinquentFee(l_PrpCplanBean.getDelinquentFee());
            l_PrpGJplanBean.setFlag(l_PrpCplanBean.getFlag());
            l_PrpGJplanBean.setPlanStartDate(l_PrpCplanBean.getPlanStartDate());

	    // A P plan row with the same serial number supplies EndorseNo1 only; plan amounts are not
	    // merged. If several P rows match, the last one wins.
	    if(blPrpPplan!=null && blPrpPplan.getSize()>0){
	
		for(int j=0;j<blPrpPplan.getSize();j++){
		
			l_PrpPplanBean = blPrpPplan.getArr(j);
			if(l_PrpPplanBean.getSerialNo()!=null && l_PrpPplanBean.getSerialNo().equals(l_PrpGJplanBean.getSerialNo()))
				l_PrpGJplanBean.setEndorseNo1(l_PrpPplanBean.getEndorseNo1());

		}
	    }




           

            // Added whether or not a P plan row matched.
            getBLPrpGJplan().setArr(l_PrpGJplanBean);
        }
    }

    /**
     * prpGJshipDriver
     */
    private  void generatePrpGJshipDriver(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        // Straight copy of the ship crew rows.
        int i=0;
        PrpGJshipDriverSchema l_PrpGJshipDriverBean = null;
        PrpCshipDriverSchema l_PrpCshipDriverBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCshipDriver().getSize() ; i++){
            l_PrpCshipDriverBean = blPolicy.getBLPrpCshipDriver().getArr(i);
            
            l_PrpGJshipDriverBean = new PrpGJshipDriverSchema();
            
            l_PrpGJshipDriverBean.setPolicyNo(l_PrpCshipDriverBean.getPolicyNo());
            l_PrpGJshipDriverBean.setEndorseNo(strEndorseNo);
            l_PrpGJshipDriverBean.setRiskCode(l_PrpCshipDriverBean.getRiskCode());
            l_PrpGJshipDriverBean.setItemNo(l_PrpCshipDriverBean.getItemNo());
            l_PrpGJshipDriverBean.setSerialNo(l_PrpCshipDriverBean.getSerialNo());
            l_PrpGJshipDriverBean.setDriverName(l_PrpCshipDriverBean.getDriverName());
            l_PrpGJshipDriverBean.setDriverSex(l_PrpCshipDriverBean.getDriverSex());
            l_PrpGJshipDriverBean.setDriverTypeCode(l_PrpCshipDriverBean.getDriverTypeCode());
            l_PrpGJshipDriverBean.setBirthday(l_PrpCshipDriverBean.getBirthday());
            l_PrpGJshipDriverBean.setDriverGrade(l_PrpCshipDriverBean.getDriverGrade());
            l_PrpGJshipDriverBean.setDriverSeaRoute(l_PrpCshipDriverBean.getDriverSeaRoute());
            l_PrpGJshipDriverBean.setDrivingLicenseNo(l_PrpCshipDriverBean.getDrivingLicenseNo());
            l_PrpGJshipDriverBean.setReceiveLicenseDate(l_PrpCshipDriverBean.getReceiveLicenseDate());
            l_PrpGJshipDriverBean.setDrivingShipType(l_PrpCshipDriverBean.getDrivingShipType());
            l_PrpGJshipDriverBean.setDrivingYear(l_PrpCshipDriverBean.getDrivingYear());
            l_PrpGJshipDriverBean.setChangelessFlag(l_PrpCshipDriverBean.getChangelessFlag());
            l_PrpGJshipDriverBean.setFlag(l_PrpCshipDriverBean.getFlag());
            l_PrpGJshipDriverBean.setQuantity(l_PrpCshipDriverBean.getQuantity());
            l_PrpGJshipDriverBean.setSeniorDriverOrigin(l_PrpCshipDriverBean.getSeniorDriverOrigin());
            l_PrpGJshipDriverBean.setMinorDriverOrigin(l_PrpCshipDriverBean.getMinorDriverOrigin());
            getBLPrpGJshipDriver().setArr(l_PrpGJshipDriverBean);
        }
    }

    /**
     * prpGJmainCoeff
     */
    private  void generatePrpGJmainCoeff(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        // Straight copy of the six coefficients and their remark.
        int i=0;
        PrpGJmainCoeffSchema l_PrpGJmainCoeffBean = null;
        PrpCmainCoeffSchema l_PrpCmainCoeffBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCmainCoeff().getSize() ; i++){
            l_PrpCmainCoeffBean = blPolicy.getBLPrpCmainCoeff().getArr(i);
            
            l_PrpGJmainCoeffBean = new PrpGJmainCoeffSchema();
            
            l_PrpGJmainCoeffBean.setPolicyNo(l_PrpCmainCoeffBean.getPolicyNo());
            l_PrpGJmainCoeffBean.setEndorseNo(strEndorseNo);
            l_PrpGJmainCoeffBean.setRiskCode(l_PrpCmainCoeffBean.getRiskCode());
            l_PrpGJmainCoeffBean.setCoefficient1(l_PrpCmainCoeffBean.getCoefficient1());
            l_PrpGJmainCoeffBean.setCoefficient2(l_PrpCmainCoeffBean.getCoefficient2());
            l_PrpGJmainCoeffBean.setCoefficient3(l_PrpCmainCoeffBean.getCoefficient3());
            l_PrpGJmainCoeffBean.setCoefficient4(l_PrpCmainCoeffBean.getCoefficient4());
            l_PrpGJmainCoeffBean.setCoefficient5(l_PrpCmainCoeffBean.getCoefficient5());
            l_PrpGJmainCoeffBean.setCoefficient6(l_PrpCmainCoeffBean.getCoefficient6());
            l_PrpGJmainCoeffBean.setRemark(l_PrpCmainCoeffBean.getRemark());
            l_PrpGJmainCoeffBean.setFlag(l_PrpCmainCoeffBean.getFlag());
            getBLPrpGJmainCoeff().setArr(l_PrpGJmainCoeffBean);
        }
    }

    /**
     * prpGJprofit
     */
    private  void generatePrpGJprofit(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        // Straight copy of the profit rows, keyed by item-kind number and profit type.
        int i=0;
        PrpGJprofitSchema l_PrpGJprofitBean = null;
        PrpCprofitSchema l_PrpCprofitBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCprofit().getSize() ; i++){
            l_PrpCprofitBean = blPolicy.getBLPrpCprofit().getArr(i);
            
            l_PrpGJprofitBean = new PrpGJprofitSchema();
            
            l_PrpGJprofitBean.setPolicyNo(l_PrpCprofitBean.getPolicyNo());
            l_PrpGJprofitBean.setEndorseNo(strEndorseNo);
            l_PrpGJprofitBean.setRiskCode(l_PrpCprofitBean.getRiskCode());
            l_PrpGJprofitBean.setProfitType(l_PrpCprofitBean.getProfitType());
            l_PrpGJprofitBean.setItemKindNo(l_PrpCprofitBean.getItemKindNo());
            l_PrpGJprofitBean.setKindCode(l_PrpCprofitBean.getKindCode());
            l_PrpGJprofitBean.setCurrency(l_PrpCprofitBean.getCurrency());
            l_PrpGJprofitBean.setDiscount(l_PrpCprofitBean.getDiscount());
            l_PrpGJprofitBean.setTotalProfit(l_PrpCprofitBean.getTotalProfit());
            l_PrpGJprofitBean.setMinusFlag(l_PrpCprofitBean.getMinusFlag());
            l_PrpGJprofitBean.setHandlerCode(l_PrpCprofitBean.getHandlerCode());
            l_PrpGJprofitBean.setApproverCode(l_PrpCprofitBean.getApproverCode());
            l_PrpGJprofitBean.setOperatorCode(l_PrpCprofitBean.getOperatorCode());
            l_PrpGJprofitBean.setInputDate(l_PrpCprofitBean.getInputDate());
            l_PrpGJprofitBean.setFlag(l_PrpCprofitBean.getFlag());
            getBLPrpGJprofit().setArr(l_PrpGJprofitBean);
        }
    }

  /**
   * 生成GJprofitDetail
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJprofitDetail(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJprofitDetailSchema prpGJprofitDetailSchema = null;
    // 循环中临时记录
    PrpCprofitDetailSchema prpCprofitDetailSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCprofitDetail().getSize(); i++) {
      // 原始数据
      prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().getArr(i);
      // 创建新的数据
      prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
      // 循环赋值
      prpGJprofitDetailSchema.setPolicyNo(prpCprofitDetailSchema.getPolicyNo());
      // Endorsement number is stamped here; every other field below comes from the policy profit
      // detail.
      prpGJprofitDetailSchema.setEndorseNo(strEndorseNo);
      prpGJprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());
      prpGJprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());
      prpGJprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());
      prpGJprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());
      prpGJprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());
      prpGJprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());
      prpGJprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());
      prpGJprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());
      prpGJprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());
      prpGJprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());
      prpGJprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());
      prpGJprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());
      prpGJprofitDetailSchema.setChooseFlag(prpCprofitDetailSchema.getChooseFlag());
      prpGJprofitDetailSchema.setFlag(prpCprofitDetailSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJprofitDetail().setArr(prpGJprofitDetailSchema);
    }
  }

  /**
   * 生成GJration
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJration(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJrationSchema prpGJrationSchema = null;
    // 循环中临时记录
    PrpCrationSchema prpCrationSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCration().getSize(); i++) {
      // 原始数据
      prpCrationSchema = blPolicy.getBLPrpCration().getArr(i);
      // 创建新的数据
      prpGJrationSchema = new PrpGJrationSchema();
      // 循环赋值
      prpGJrationSchema.setPolicyNo(prpCrationSchema.getPolicyNo());
      // Ration rows carry family number, amount, invest and premium across unchanged.
      prpGJrationSchema.setEndorseNo(strEndorseNo);
      prpGJrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());
      prpGJrationSchema.setFamilyName(prpCrationSchema.getFamilyName());
      prpGJrationSchema.setRationType(prpCrationSchema.getRationType());
      prpGJrationSchema.setCurrency(prpCrationSchema.getCurrency());
      prpGJrationSchema.setAmount(prpCrationSchema.getAmount());
      prpGJrationSchema.setInvest(prpCrationSchema.getInvest());
      prpGJrationSchema.setPremium(prpCrationSchema.getPremium());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJration().setArr(prpGJrationSchema);
    }
  }

  /**
   * 生成GJrenewal
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJrenewal(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJrenewalSchema prpGJrenewalSchema = null;
    // 循环中临时记录
    PrpCrenewalSchema prpCrenewalSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCrenewal().getSize(); i++) {
      // 原始数据
      prpCrenewalSchema = blPolicy.getBLPrpCrenewal().getArr(i);
      // 创建新的数据
      prpGJrenewalSchema = new PrpGJrenewalSchema();
      // 循环赋值
      prpGJrenewalSchema.setPolicyNo(prpCrenewalSchema.getPolicyNo());
      // Renewal rows keep the link to the previous policy number.
      prpGJrenewalSchema.setEndorseNo(strEndorseNo);
      prpGJrenewalSchema.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
      prpGJrenewalSchema.setFlag(prpCrenewalSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJrenewal().setArr(prpGJrenewalSchema);
    }
  }

  /**
   * 生成GJmainSub
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJmainSub(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJmainSubSchema prpGJmainSubSchema = null;
    // 循环中临时记录
    PrpCmainSubSchema prpCmainSubSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++) {
      // 原始数据
      prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
      // 创建新的数据
      prpGJmainSubSchema = new PrpGJmainSubSchema();
      // 循环赋值
      prpGJmainSubSchema.setPolicyNo(prpCmainSubSchema.getPolicyNo());
      // These rows are written by save but not by saveForEndor, which also keeps the stored
      // mainSub rows.
      prpGJmainSubSchema.setEndorseNo(strEndorseNo);
      prpGJmainSubSchema.setMainPolicyNo(prpCmainSubSchema.getMainPolicyNo());
      prpGJmainSubSchema.setFlag(prpCmainSubSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJmainSub().setArr(prpGJmainSubSchema);
    }
  }

  /**
   * 生成GJbatch
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJbatch(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJbatchSchema prpGJbatchSchema = null;
    // 循环中临时记录
    PrpCbatchSchema prpCbatchSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCbatch().getSize(); i++) {
      // 原始数据
      prpCbatchSchema = blPolicy.getBLPrpCbatch().getArr(i);
      // 创建新的数据
      prpGJbatchSchema = new PrpGJbatchSchema();
      // 循环赋值
      prpGJbatchSchema.setEndorseNo(strEndorseNo);
      // Straight copy of the batch rows with their bill number range and totals.
      prpGJbatchSchema.setPolicyNo(prpCbatchSchema.getPolicyNo());
      prpGJbatchSchema.setRiskCode(prpCbatchSchema.getRiskCode());
      prpGJbatchSchema.setSerialNo(prpCbatchSchema.getSerialNo());
      prpGJbatchSchema.setVisaCode(prpCbatchSchema.getVisaCode());
      prpGJbatchSchema.setBillStartNo(prpCbatchSchema.getBillStartNo());
      prpGJbatchSchema.setBillEndNo(prpCbatchSchema.getBillEndNo());
      prpGJbatchSchema.setBillCount(prpCbatchSchema.getBillCount());
      prpGJbatchSchema.setVisaStatus(prpCbatchSchema.getVisaStatus());
      prpGJbatchSchema.setCurrency(prpCbatchSchema.getCurrency());
      prpGJbatchSchema.setSumAmount(prpCbatchSchema.getSumAmount());
      prpGJbatchSchema.setSumPremium(prpCbatchSchema.getSumPremium());
      prpGJbatchSchema.setFlag(prpCbatchSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJbatch().setArr(prpGJbatchSchema);
    }
  }

  /**
   * 生成GJcarDevice
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJcarDevice(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJcarDeviceSchema prpGJcarDeviceSchema = null;
    // 循环中临时记录
    PrpCcarDeviceSchema prpCcarDeviceSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCcarDevice().getSize(); i++) {
      // 原始数据
      prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().getArr(i);
      // 创建新的数据
      prpGJcarDeviceSchema = new PrpGJcarDeviceSchema();
      // 循环赋值
      prpGJcarDeviceSchema.setPolicyNo(prpCcarDeviceSchema.getPolicyNo());
      // Straight copy of the car device rows.
      prpGJcarDeviceSchema.setEndorseNo(strEndorseNo);
      prpGJcarDeviceSchema.setRiskCode(prpCcarDeviceSchema.getRiskCode());
      prpGJcarDeviceSchema.setItemNo(prpCcarDeviceSchema.getItemNo());
      prpGJcarDeviceSchema.setSerialNo(prpCcarDeviceSchema.getSerialNo());
      prpGJcarDeviceSchema.setDeviceName(prpCcarDeviceSchema.getDeviceName());
      prpGJcarDeviceSchema.setCurrency(prpCcarDeviceSchema.getCurrency());
      prpGJcarDeviceSchema.setQuantity(prpCcarDeviceSchema.getQuantity());
      prpGJcarDeviceSchema.setPurchasePrice(prpCcarDeviceSchema.getPurchasePrice());
      prpGJcarDeviceSchema.setActualValue(prpCcarDeviceSchema.getActualValue());
      prpGJcarDeviceSchema.setBuyDate(prpCcarDeviceSchema.getBuyDate());
      prpGJcarDeviceSchema.setRemark(prpCcarDeviceSchema.getRemark());
      prpGJcarDeviceSchema.setFlag(prpCcarDeviceSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJcarDevice().setArr(prpGJcarDeviceSchema);
    }
  }

  /**
   * 生成GJguaranty
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJguaranty(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJguarantySchema prpGJguarantySchema = null;
    // 循环中临时记录
    PrpCguarantySchema prpCguarantySchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCguaranty().getSize(); i++) {
      // 原始数据
      prpCguarantySchema = blPolicy.getBLPrpCguaranty().getArr(i);
      // 创建新的数据
      prpGJguarantySchema = new PrpGJguarantySchema();
      // 循环赋值
      prpGJguarantySchema.setPolicyNo(prpCguarantySchema.getPolicyNo());
      // Straight copy of the guaranty rows, which also keep the proposal number.
      prpGJguarantySchema.setEndorseNo(strEndorseNo);
      prpGJguarantySchema.setProposalNo(prpCguarantySchema.getProposalNo());
      prpGJguarantySchema.setSerialNo(prpCguarantySchema.getSerialNo());
      prpGJguarantySchema.setRiskCode(prpCguarantySchema.getRiskCode());
      prpGJguarantySchema.setGuaranteeType(prpCguarantySchema.getGuaranteeType());
      prpGJguarantySchema.setInpawnType(prpCguarantySchema.getInpawnType());
      prpGJguarantySchema.setMortgageNo(prpCguarantySchema.getMortgageNo());
      prpGJguarantySchema.setObligeeType(prpCguarantySchema.getObligeeType());
      prpGJguarantySchema.setWarrantorName(prpCguarantySchema.getWarrantorName());
      prpGJguarantySchema.setGuarantyObligee(prpCguarantySchema.getGuarantyObligee());
      prpGJguarantySchema.setGuarantyName(prpCguarantySchema.getGuarantyName());
      prpGJguarantySchema.setModel(prpCguarantySchema.getModel());
      prpGJguarantySchema.setUnit(prpCguarantySchema.getUnit());
      prpGJguarantySchema.setQuantity(prpCguarantySchema.getQuantity());
      prpGJguarantySchema.setPossessor(prpCguarantySchema.getPossessor());
      prpGJguarantySchema.setGuarantyAddress(prpCguarantySchema.getGuarantyAddress());
      prpGJguarantySchema.setGuarantyKeeper(prpCguarantySchema.getGuarantyKeeper());
      prpGJguarantySchema.setPropCertifNo(prpCguarantySchema.getPropCertifNo());
      prpGJguarantySchema.setGuarantyAssessment(prpCguarantySchema.getGuarantyAssessment());
      prpGJguarantySchema.setOtherRating(prpCguarantySchema.getOtherRating());
      prpGJguarantySchema.setInpawnQuality(prpCguarantySchema.getInpawnQuality());
      prpGJguarantySchema.setOriginalValue(prpCguarantySchema.getOriginalValue());
      prpGJguarantySchema.setNetValue(prpCguarantySchema.getNetValue());
      prpGJguarantySchema.setValuator(prpCguarantySchema.getValuator());
      prpGJguarantySchema.setRightValidPeriod(prpCguarantySchema.getRightValidPeriod());
      prpGJguarantySchema.setEncashDate(prpCguarantySchema.getEncashDate());
      prpGJguarantySchema.setFlag(prpCguarantySchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJguaranty().setArr(prpGJguarantySchema);
    }
  }

  /**
   * 生成GJreinsReceive
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJreinsReceive(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJreinsReceiveSchema prpGJreinsReceiveSchema = null;
    // 循环中临时记录
    PrpCreinsReceiveSchema prpCreinsReceiveSchema = null;

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++) {
      // 原始数据
      prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().getArr(i);
      // 创建新的数据
      prpGJreinsReceiveSchema = new PrpGJreinsReceiveSchema();
      // 循环赋值
      prpGJreinsReceiveSchema.setPolicyNo(prpCreinsReceiveSchema.getPolicyNo());
      // Straight copy of the inward reinsurance rows and their rates.
      prpGJreinsReceiveSchema.setEndorseNo(strEndorseNo);
      prpGJreinsReceiveSchema.setRiskCode(prpCreinsReceiveSchema.getRiskCode());
      prpGJreinsReceiveSchema.setSerialNo(prpCreinsReceiveSchema.getSerialNo());
      prpGJreinsReceiveSchema.setReinsCode(prpCreinsReceiveSchema.getReinsCode());
      prpGJreinsReceiveSchema.setReinsName(prpCreinsReceiveSchema.getReinsName());
      prpGJreinsReceiveSchema.setFinalReinsCode(prpCreinsReceiveSchema.getFinalReinsCode());
      prpGJreinsReceiveSchema.setFinalReinsName(prpCreinsReceiveSchema.getFinalReinsName());
      prpGJreinsReceiveSchema.setPayCode(prpCreinsReceiveSchema.getPayCode());
      prpGJreinsReceiveSchema.setPayName(prpCreinsReceiveSchema.getPayName());
      prpGJreinsReceiveSchema.setShareRate(prpCreinsReceiveSchema.getShareRate());
      prpGJreinsReceiveSchema.setCommRate(prpCreinsReceiveSchema.getCommRate());
      prpGJreinsReceiveSchema.setTaxRate(prpCreinsReceiveSchema.getTaxRate());
      prpGJreinsReceiveSchema.setOthRate(prpCreinsReceiveSchema.getOthRate());
      prpGJreinsReceiveSchema.setFlag(prpCreinsReceiveSchema.getFlag());

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJreinsReceive().setArr(prpGJreinsReceiveSchema);
    }
  }

  /**
   * 生成GJriskProfit
   * 
   * @param blPolicy
   * @param strEndorseNo
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpGJriskProfit(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {

    // for循环变量
    int i = 0;
    // 循环中临时记录
    PrpGJriskProfitSchema prpGJriskProfitSchema = null;
    // 循环中临时记录
    PrpCriskProfitSchema prpCriskProfitSchema = null;
    // 循环中临时记录
    PrpPriskProfitSchema prpPriskProfitSchema = null;

    // 查询P表
    BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
    // P risk-profit rows are fetched once for the endorsement.
    blPrpPriskProfit.getData(strEndorseNo);

    // 将数据都移到GJ表中
    for (i = 0; i < blPolicy.getBLPrpCriskProfit().getSize(); i++) {
      // 原始数据
      prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().getArr(i);
      // 创建新的数据
      prpGJriskProfitSchema = new PrpGJriskProfitSchema();
      // 循环赋值
      prpGJriskProfitSchema.setAmount(prpCriskProfitSchema.getAmount());
      prpGJriskProfitSchema.setEndorseNo(strEndorseNo);
      prpGJriskProfitSchema.setCurrency(prpCriskProfitSchema.getCurrency());
      prpGJriskProfitSchema.setFlag(prpCriskProfitSchema.getFlag());
      prpGJriskProfitSchema.setGrade(prpCriskProfitSchema.getGrade());
      prpGJriskProfitSchema.setGradeDesc(prpCriskProfitSchema.getGradeDesc());
      prpGJriskProfitSchema.setItemCode(prpCriskProfitSchema.getItemCode());
      prpGJriskProfitSchema.setKindCode(prpCriskProfitSchema.getKindCode());
      prpGJriskProfitSchema.setPolicyNo(prpCriskProfitSchema.getPolicyNo());
      prpGJriskProfitSchema.setPremium(prpCriskProfitSchema.getPremium());
      prpGJriskProfitSchema.setQuantity(prpCriskProfitSchema.getQuantity());
      prpGJriskProfitSchema.setRemark(prpCriskProfitSchema.getRemark());
      prpGJriskProfitSchema.setRiskCode(prpCriskProfitSchema.getRiskCode());
      prpGJriskProfitSchema.setSerialNo(prpCriskProfitSchema.getSerialNo());
      prpGJriskProfitSchema.setUnitAmount(prpCriskProfitSchema.getUnitAmount());

      // 按序号从P表取变化量
      if ((blPrpPriskProfit != null) && (blPrpPriskProfit.getSize() > 0)) {
        // Matching is on serial number, with a null check on the P side; a match supplies the
        // changed amount, premium and quantity.
        for (int j = 0; j < blPrpPriskProfit.getSize(); j++) {
          prpPriskProfitSchema = blPrpPriskProfit.getArr(j);
          if ((prpPriskProfitSchema.getSerialNo() != null)
              && prpPriskProfitSchema.getSerialNo().equals(prpGJriskProfitSchema.getSerialNo())) {
            prpGJriskProfitSchema.setChgAmount(prpPriskProfitSchema.getChgAmount());
            prpGJriskProfitSchema.setChgPremium(prpPriskProfitSchema.getChgPremium());
            prpGJriskProfitSchema.setChgQuantity(prpPriskProfitSchema.getChgQuantity());
          }
        }
      }

      // 将新生成的GJ表数据加入集合
      this.getBLPrpGJriskProfit().setArr(prpGJriskProfitSchema);

    }
  }

  private void generatePrpGJmainCasualty(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
    // Straight copy of the casualty main rows, except for the flag handled below.
    int i = 0;
    PrpCmainCasualtySchema prpCmainCasualtySchema = null;
    PrpGJmainCasualtySchema prpGJmainCasualtySchema = null;

    for (i = 0; i < blPolicy.getBLPrpCmainCasualty().getSize(); i++) {
      prpCmainCasualtySchema =
          blPolicy.getBLPrpCmainCasualty().getArr(i);
      prpGJmainCasualtySchema =
          new PrpGJmainCasualtySchema();
      prpGJmainCasualtySchema.setPolicyNo(prpCmainCasualtySchema.getPolicyNo());
      prpGJmainCasualtySchema.setEndorseNo(strEndorseNo);
      prpGJmainCasualtySchema.setRiskCode(prpCmainCasualtySchema.getRiskCode());
      prpGJmainCasualtySchema.setUnitCount(prpCmainCasualtySchema.getUnitCount());
      prpGJmainCasualtySchema.setMainInsuredCount(prpCmainCasualtySchema
          .getMainInsuredCount());
      prpGJmainCasualtySchema.setSubInsuredCount(prpCmainCasualtySchema
          .getSubInsuredCount());
      prpGJmainCasualtySchema.setBusinessGrade(prpCmainCasualtySchema
          .getBusinessGrade());
      prpGJmainCasualtySchema.setBusinessGradeDesc(prpCmainCasualtySchema
          .getBusinessGradeDesc());
      prpGJmainCasualtySchema.setOfficeType(prpCmainCasualtySchema
          .getOfficeType());
      // The flag passes through ChgData.chgStrZero before being stored; every other casualty field
      // is copied unchanged.
      prpGJmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCmainCasualtySchema
    		  .getFlag()));
      prpGJmainCasualtySchema.setRemark(prpCmainCasualtySchema.getRemark());
      prpGJmainCasualtySchema.setTravelEnd(prpCmainCasualtySchema.getTravelEnd());
      prpGJmainCasualtySchema.setTravelGroupNo(prpCmainCasualtySchema
          .getTravelGroupNo());
      prpGJmainCasualtySchema.setPolicyMode(prpCmainCasualtySchema.getPolicyMode());
      prpGJmainCasualtySchema.setFlight(prpCmainCasualtySchema.getFlight());
      prpGJmainCasualtySchema.setAirLine(prpCmainCasualtySchema.getAirLine());
      prpGJmainCasualtySchema.setOutSet(prpCmainCasualtySchema.getOutSet());
      prpGJmainCasualtySchema.setDestination(prpCmainCasualtySchema.getDestination());
      getBLPrpGJmainCasualty().setArr(prpGJmainCasualtySchema);
    }
  }

  private void generatePrpGJexpense(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
	  PrpCexpenseSchema prpCexpenseSchema = null;
	  PrpGJexpenseSchema prpGJexpenseSchema = null;
	  PrpPexpenseSchema prpPexpenseSchema=null;
  // P expense rows are fetched once.
  BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
  blPrpPexpense.getData(strEndorseNo);
  int i = 0;
  for (i = 0; i < blPolicy.getBLPrpCexpense().getSize(); i++) {
	  prpCexpenseSchema = blPolicy.getBLPrpCexpense().getArr(i);
      prpGJexpenseSchema = new PrpGJexpenseSchema();
      prpGJexpenseSchema.setPolicyNo(prpCexpenseSchema.getPolicyNo());
      prpGJexpenseSchema.setEndorseNo(strEndorseNo);
      prpGJexpenseSchema.setRiskCode(prpCexpenseSchema.getRiskCode());
      prpGJexpenseSchema.setManageFeeRate(prpCexpenseSchema
          .getManageFeeRate());
      prpGJexpenseSchema.setMaxManageFeeRate(prpCexpenseSchema
          .getMaxManageFeeRate());
      prpGJexpenseSchema.setSalvationRate(prpCexpenseSchema
          .getSalvationRate());
      prpGJexpenseSchema.setSalvationFee(prpCexpenseSchema.getSalvationFee());
      prpGJexpenseSchema.setCurrency(prpCexpenseSchema.getCurrency());
      prpGJexpenseSchema.setFlag(prpCexpenseSchema.getFlag());
      prpGJexpenseSchema.setBasePerformanceRate(prpCexpenseSchema.getBasePerformanceRate());
      prpGJexpenseSchema.setBasePerformance(prpCexpenseSchema.getBasePerformance());
      prpGJexpenseSchema.setEncouragePerformanceRate(prpCexpenseSchema.getEncouragePerformanceRate());
      prpGJexpenseSchema.setEncouragePerformance(prpCexpenseSchema.getEncouragePerformance());
      // Only P expense row 0 is used, with no key comparison, and it supplies the two changed
      // performance amounts.
      if(blPrpPexpense != null && blPrpPexpense.getSize()>0)
      {
	    prpPexpenseSchema = blPrpPexpense.getArr(0);
	    prpGJexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());
	    prpGJexpenseSchema.setChgEncouragePerformance(prpPexpenseSchema.getChgEncouragePerformance());
      }
      getBLPrpGJexpense().setArr(prpGJexpenseSchema);
    }
  }

	private void generatePrpGJreinsCeded(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
	    PrpCreinsCededSchema prpCreinsCededSchema = null;
	    PrpGJreinsCededSchema prpGJreinsCededSchema = null;
	    PrpPreinsCededSchema prpPreinsCededSchema = null;
		// P ceded-reinsurance rows are fetched once.
		BLPrpPreinsCeded  blPrpPreinsCeded = new BLPrpPreinsCeded();
		blPrpPreinsCeded.getData(strEndorseNo);
	    int i = 0;

	    for (i = 0; i < blPolicy.getBLPrpCreinsCeded().getSize(); i++) {
	    	prpCreinsCededSchema =
	            blPolicy.getBLPrpCreinsCeded().getArr(i);
	    	prpGJreinsCededSchema =
	            new PrpGJreinsCededSchema();
	    	prpGJreinsCededSchema.setPolicyNo(prpCreinsCededSchema.getPolicyNo());
	    	prpGJreinsCededSchema.setEndorseNo(strEndorseNo);
	    	prpGJreinsCededSchema.setRiskCode(prpCreinsCededSchema.getRiskCode());
	    	prpGJreinsCededSchema.setOutPolicyNo(prpCreinsCededSchema.getOutPolicyNo());
	    	prpGJreinsCededSchema.setOriStartDate(prpCreinsCededSchema.getOriStartDate());
	    	prpGJreinsCededSchema.setOriEndDate(prpCreinsCededSchema.getOriEndDate());
	    	prpGJreinsCededSchema.setOutReinsCode(prpCreinsCededSchema.getOutReinsCode());
	    	prpGJreinsCededSchema.setOutShareRate(prpCreinsCededSchema.getOutShareRate());
	    	prpGJreinsCededSchema.setOriOutReinsCode(prpCreinsCededSchema.getOriOutReinsCode());
	    	prpGJreinsCededSchema.setBrokerCode(prpCreinsCededSchema.getBrokerCode());
	    	prpGJreinsCededSchema.setChiefReinsCode(prpCreinsCededSchema.getChiefReinsCode());
	    	prpGJreinsCededSchema.setCreditFlag(prpCreinsCededSchema.getCreditFlag());
	    	prpGJreinsCededSchema.setExchangeFlag(prpCreinsCededSchema.getExchangeFlag());
	    	prpGJreinsCededSchema.setEXLFlag(prpCreinsCededSchema.getEXLFlag());
	    	prpGJreinsCededSchema.setReinsMode(prpCreinsCededSchema.getReinsMode());
	    	prpGJreinsCededSchema.setOfferedLine(prpCreinsCededSchema.getOfferedLine());
	    	prpGJreinsCededSchema.setSignedLine(prpCreinsCededSchema.getSignedLine());
	    	prpGJreinsCededSchema.setOriCurrency(prpCreinsCededSchema.getOriCurrency());
	    	prpGJreinsCededSchema.setOriAmount(prpCreinsCededSchema.getOriAmount());
	    	prpGJreinsCededSchema.setOriPremium(prpCreinsCededSchema.getOriPremium());
	    	prpGJreinsCededSchema.setReinsLiabBase(prpCreinsCededSchema.getReinsLiabBase());
	    	prpGJreinsCededSchema.setPMLRate(prpCreinsCededSchema.getPMLRate());
	    	prpGJreinsCededSchema.setPMLAmount(prpCreinsCededSchema.getPMLAmount());
	    	prpGJreinsCededSchema.setNetFlag(prpCreinsCededSchema.getNetFlag());
	    	prpGJreinsCededSchema.setCommOfferedLine(prpCreinsCededSchema.getCommOfferedLine());
	    	prpGJreinsCededSchema.setCommSignedLine(prpCreinsCededSchema.getCommSignedLine());
	    	prpGJreinsCededSchema.setBrokerageRate(prpCreinsCededSchema.getBrokerageRate());
	    	prpGJreinsCededSchema.setTaxRate(prpCreinsCededSchema.getTaxRate());
	    	prpGJreinsCededSchema.setOthRate(prpCreinsCededSchema.getOthRate());
	    	prpGJreinsCededSchema.setDrawingRate(prpCreinsCededSchema.getDrawingRate());
	    	prpGJreinsCededSchema.setInterestRate(prpCreinsCededSchema.getInterestRate());
	    	prpGJreinsCededSchema.setReturnCycle(prpCreinsCededSchema.getReturnCycle());
	    	prpGJreinsCededSchema.setCoSumClaim(prpCreinsCededSchema.getCoSumClaim());
	    	prpGJreinsCededSchema.setTransferFlag(prpCreinsCededSchema.getTransferFlag());
	    	prpGJreinsCededSchema.setDICDesc(prpCreinsCededSchema.getDICDesc());
	    	prpGJreinsCededSchema.setOutLinkerName(prpCreinsCededSchema.getOutLinkerName());
	    	prpGJreinsCededSchema.setReinsCededType(prpCreinsCededSchema.getReinsCededType());
	    	prpGJreinsCededSchema.setFlag(prpCreinsCededSchema.getFlag());
	    	prpGJreinsCededSchema.setTax(prpCreinsCededSchema.getTax());
	    	prpGJreinsCededSchema.setCommission(prpCreinsCededSchema.getCommission());
	    	prpGJreinsCededSchema.setBalance(prpCreinsCededSchema.getBalance());
	    	// P row 0 is applied to every ceded row without key matching. The GJ change amount and
	    	// premium are read from the P row's ChgOriAmount and ChgOriPremium, unlike the other
	    	// change fields, which keep the same names on both sides.
	    	if(blPrpPreinsCeded != null && blPrpPreinsCeded.getSize() > 0)
		      {
			    prpPreinsCededSchema = blPrpPreinsCeded.getArr(0);
			    prpGJreinsCededSchema.setOutEndorseNo(prpPreinsCededSchema.getOutEndorseNo());
			    prpGJreinsCededSchema.setChgAmount(prpPreinsCededSchema.getChgOriAmount());
			    prpGJreinsCededSchema.setChgBalance(prpPreinsCededSchema.getChgBalance());
			    prpGJreinsCededSchema.setChgCommission(prpPreinsCededSchema.getChgCommission());
			    prpGJreinsCededSchema.setChgPremium(prpPreinsCededSchema.getChgOriPremium());
			    prpGJreinsCededSchema.setChgTax(prpPreinsCededSchema.getChgTax());
			      }
	        getBLPrpGJreinsCeded().setArr(prpGJreinsCededSchema);
	      }
	  }

	private void generatePrpGJcarshipTax(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;

		PrpGJcarshipTaxSchema prpGJcarshipTaxSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
		// P car-ship tax rows are fetched once.
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		blPrpPcarshipTax.getData(strEndorseNo);

		for (i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
			prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(i);
			prpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
			prpGJcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema
					.getPolicyNo());
			prpGJcarshipTaxSchema.setEndorseNo(strEndorseNo);
			prpGJcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema
					.getSerialNo());
			prpGJcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema
					.getRiskCode());
			prpGJcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema
					.getAreaCode());
			prpGJcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema
					.getLicenseNo());
			prpGJcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchema
					.getLicenseType());
			prpGJcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchema
					.getCarKindCode());
			prpGJcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchema
					.getTaxItemCode());
			prpGJcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchema
					.getTaxItemName());
			prpGJcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema
					.getTaxItemDetailCode());
			prpGJcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema
					.getTaxItemDetailName());
			prpGJcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema
					.getBaseTaxation());
			prpGJcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxSchema
					.getTaxpayerCode());
			prpGJcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxSchema
					.getTaxpayerName());
			prpGJcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchema
					.getIdentifyNumber());
			prpGJcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxSchema
					.getTaxpayerIdentifier());
			prpGJcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchema
					.getTaxRelifFlag());
			prpGJcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchema
					.getRelifReason());
			prpGJcarshipTaxSchema
					.setFreeRate(prpCcarshipTaxSchema.getFreeRate());
			prpGJcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema
					.getFreeRateText());
			prpGJcarshipTaxSchema
					.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
			prpGJcarshipTaxSchema
					.setTaxComName(prpCcarshipTaxSchema.getTaxComName());
			prpGJcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchema
					.getPaidFreeCertificate());
			prpGJcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema
					.getTaxUnit());
			prpGJcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema
					.getTaxUnitText());
			prpGJcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema
					.getCompleteKerbMass());
			prpGJcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxSchema
					.getCompleteSeatCount());
			prpGJcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxSchema
					.getCompleteExHaustScale());
			prpGJcarshipTaxSchema.setCalculateMode(prpCcarshipTaxSchema
					.getCalculateMode());
			prpGJcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxSchema
					.getCalculateFlag());
			prpGJcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema
					.getPayLastYear());
			prpGJcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchema
					.getHisPolicyEndDate());
			prpGJcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema.getTaxDue());
			prpGJcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema
					.getTaxActual());
			prpGJcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema
					.getTaxRelief());
			prpGJcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchema
					.getPayStartDate());
			prpGJcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema
					.getPayEndDate());
			prpGJcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchema
					.getPreviousPay());
			prpGJcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema.getLateFee());
			prpGJcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchema
					.getLateFeeStartDate());
			prpGJcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchema
					.getLateFeeEndDate());
			prpGJcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema
					.getSumPayTax());
			prpGJcarshipTaxSchema
					.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());
			prpGJcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema
					.getPayTaxTimes());
			prpGJcarshipTaxSchema
					.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());
			prpGJcarshipTaxSchema
					.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());
			prpGJcarshipTaxSchema
					.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());
			prpGJcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchema
					.getExtendNum1());
			prpGJcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchema
					.getExtendNum2());
			prpGJcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchema
					.getExtendDate1());
			prpGJcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchema
					.getExtendDate2());
			prpGJcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());
			prpGJcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema.getFuelUse());
			prpGJcarshipTaxSchema.setBShape(prpCcarshipTaxSchema
					.getBShape());
			prpGJcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema
					.getBGrade());
			// Matching is on serial number, null-checked on the GJ side. A match supplies the
			// changed late fee, previous payment, total tax and actual tax.
			if(blPrpPcarshipTax != null && blPrpPcarshipTax.getSize()>0){
				for(int j=0;j<blPrpPcarshipTax.getSize();j++){
					prpPcarshipTaxSchema = blPrpPcarshipTax.getArr(j);
					if(prpGJcarshipTaxSchema.getSerialNo()!=null
							&&prpGJcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
						prpGJcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
						prpGJcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
						prpGJcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					}
				}
			}
			getBLPrpGJcarshipTax().setArr(prpGJcarshipTaxSchema);
		}

	}


  /**
   * 个单 生成批单风险因子表
   * 
   * @param blPolicy,strEndorseNo
   */
  private void generatePrpGJRiskFactor(BLPolicy blPolicy, String strEndorseNo)
      throws UserException, Exception {

    PrpCRiskFactorSchema prpCRiskFactorSchema = null;
    PrpGJRiskFactorSchema prpGJRiskFactorSchema = null;
    // Policy main row 0 is fetched before the loop, so it must exist even when the policy has no
    // risk-factor rows.
    PrpCmainSchema PrpGJMainSchema = blPolicy.getBLPrpCmain().getArr(0);

    for (int i = 0; i < blPolicy.getBLPrpCRiskFactor().getSize(); i++) {
      prpGJRiskFactorSchema = new PrpGJRiskFactorSchema();
      prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().getArr(i);

      prpGJRiskFactorSchema.setPolicyNo(prpCRiskFactorSchema.getPolicyNo());
      prpGJRiskFactorSchema.setEndorseNo(strEndorseNo);

      prpGJRiskFactorSchema.setRiskCode(prpCRiskFactorSchema.getRiskCode());
      prpGJRiskFactorSchema
          .setRiskFactorType(prpCRiskFactorSchema.getRiskFactorType());
      prpGJRiskFactorSchema
          .setRiskFactorCode(prpCRiskFactorSchema.getRiskFactorCode());
      prpGJRiskFactorSchema.setItemKindNo(prpCRiskFactorSchema.getItemKindNo());

      prpGJRiskFactorSchema.setKindCode(prpCRiskFactorSchema.getKindCode());

      prpGJRiskFactorSchema.setCurrency(prpCRiskFactorSchema.getCurrency());
      prpGJRiskFactorSchema.setDiscount(prpCRiskFactorSchema.getDiscount());
      prpGJRiskFactorSchema.setTotalProfit(prpCRiskFactorSchema
          .getTotalProfit());
      prpGJRiskFactorSchema.setMinusFlag(prpCRiskFactorSchema.getMinusFlag());

      // Handler, approver, operator and input date come from that main row rather than from the
      // risk-factor row, so every GJ risk factor shares these four values.
      prpGJRiskFactorSchema.setHandlerCode(PrpGJMainSchema.getHandlerCode());
      prpGJRiskFactorSchema.setApproverCode(PrpGJMainSchema.getApproverCode());
      prpGJRiskFactorSchema.setOperatorCode(PrpGJMainSchema.getOperatorCode());
      prpGJRiskFactorSchema.setInputDate(PrpGJMainSchema.getInputDate());

      prpGJRiskFactorSchema.setFlag(prpCRiskFactorSchema.getFlag());
      prpGJRiskFactorSchema.setRemark(prpCRiskFactorSchema.getRemark());
      prpGJRiskFactorSchema
          .setRiskFactorKey(prpCRiskFactorSchema.getRiskFactorKey());

      this.getBLPrpGJRiskFactor().setArr(prpGJRiskFactorSchema);

    }
  }

  /**
   * 生成批单医保对应表
   * 
   * @param blPolicy,strEndorseNo
   */
  private void generatePrpGJmedCompenStandard(BLPolicy blPolicy,
      String strEndorseNo) throws UserException, Exception {

    PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
    PrpGJmedCompenStandardSchema prpGJmedCompenStandardSchema = null;

    // Straight copy of the medical compensation standard rows, keyed by serial number.
    for (int i = 0; i < blPolicy.getBLPrpCmedCompenStandard().getSize(); i++) {
      prpGJmedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
      prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard()
          .getArr(i);

      prpGJmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema
          .getPolicyNo());
      prpGJmedCompenStandardSchema.setEndorseNo(strEndorseNo);
      prpGJmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema
          .getSerialNo());
      prpGJmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema
          .getAmountFee());
      prpGJmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema
          .getProRate());
      prpGJmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema
          .getOutProRate());
      prpGJmedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema
          .getFlag());

      this.getBLPrpGJmedCompenStandard().setArr(prpGJmedCompenStandardSchema);
    }
  }

  /**
   * getBLCICaseDemand
   * 
   * @return BLCICaseDemand
   */
  public BLCICaseDemand getBLCICaseDemand() {
    // The CI getters and setters below only hold objects for callers; nothing else in this class
    // uses them.
    return blCICaseDemand;
  }

  /**
   * setBLCICaseDemand
   * 
   * @param blCICaseDemand
   *            BLCICaseDemand
   */
  public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
    this.blCICaseDemand = blCICaseDemand;
  }

  /**
   * getBLCIEndorValid
   * 
   * @return BLCIEndorValid
   */
  public BLCIEndorValid getBLCIEndorValid() {
    return blCIEndorValid;
  }

  /**
   * setBLCIEndorValid
   * 
   * @param blCIEndorValid
   *            BLCIEndorValid
   */
  public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
    this.blCIEndorValid = blCIEndorValid;
  }

  /**
   * getBLCIInsureDemand
   * 
   * @return BLCIInsureDemand
   */
  public BLCIInsureDemand getBLCIInsureDemand() {
    return blCIInsureDemand;
  }

  /**
   * setBLCIInsureDemand
   * 
   * @param blCIInsureDemand
   *            BLCIInsureDemand
   */
  public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
    this.blCIInsureDemand = blCIInsureDemand;
  }

  /**
   * getBLCIInsureDemandLoss
   * 
   * @return BLCIInsureDemandLoss
   */
  public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
    return blCIInsureDemandLoss;
  }

  /**
   * setBLCIInsureDemandLoss
   * 
   * @param blCIInsureDemandLoss
   *            BLCIInsureDemandLoss
   */
  public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
    this.blCIInsureDemandLoss = blCIInsureDemandLoss;
  }

  /**
   * getBLCIInsureDemandPay
   * 
   * @return BLCIInsureDemandPay
   */
  public BLCIInsureDemandPay getBLCIInsureDemandPay() {
    return blCIInsureDemandPay;
  }

  /**
   * setBLCIInsureDemandPay
   * 
   * @param blCIInsureDemandPay
   *            BLCIInsureDemandPay
   */
  public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
    this.blCIInsureDemandPay = blCIInsureDemandPay;
  }

  /**
   * getBLCIInsureValid
   * 
   * @return BLCIInsureValid
   */
  public BLCIInsureValid getBLCIInsureValid() {
    return blCIInsureValid;
  }

  /**
   * setBLCIInsureValid
   * 
   * @param blCIInsureValid
   *            BLCIInsureValid
   */
  public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
    this.blCIInsureValid = blCIInsureValid;
  }

  /**
   * getBLPrpGJitemkindAgri
   * 
   * @return BLPrpGJitemKindAgri
   */
  public BLPrpGJitemKindAgri getBLPrpGJitemkindAgri() {
    // Returns the lower-case-k agricultural item-kind collection that generatePrpGJitemkindAgri
    // fills and save writes.
    return BLPrpGJitemkindAgri;
  }

  /**
   * setBLPrpGJitemkindAgri
   * 
   * @param BLPrpGJitemkindAgri
   *            BLPrpGJitemKindAgri
   */
  public void setBLPrpGJitemkindAgri(BLPrpGJitemKindAgri BLPrpGJitemkindAgri) {
    this.BLPrpGJitemkindAgri = BLPrpGJitemkindAgri;
  }
  
  
  /**
   * 字符串转变double型数据
   * 
   * @param str
   * @return double
   */
  public double getDoubleByString(String str) { // 字符串转变double型数据
    // Null and the empty string both give 0.0. Any other text goes to Double.parseDouble: 12.5
    // gives 12.5, surrounding blanks are ignored, and text such as abc, or only blanks, throws
    // NumberFormatException.
    double result = 0.0d;
    if (str != null && !"".equals(str)) {
      result = Double.parseDouble(str);
    }
    return result;
  }
}
