/*
 * Copies a policy's PrpC record sets into endorsement-level PrpGJ record sets stamped with one
 * endorsement number, and saves, loads and deletes them. Each GJ table has a holder field. The
 * generatePrpGJ methods fill these from a BLPolicyTg, several also overlaying change values from
 * that endorsement's PrpP rows, and generateGJByCCP runs them in one pass. Every save method first
 * calls cancel to delete all GJ rows under the endorsement number of the first main record, then
 * saves each holder that has records. Insured-list holders (herd, planting, medical, house, ZH03)
 * go through separate methods and are left out of the main save.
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
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJfeildSchema;
import com.sylarix.prpall.schema.PrpGJsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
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

/**
 * Builds the endorsement-level (GJ) detail records from the policy's (C) records,
 * one generator method per record type.
 */
public class BLGJPolicyTg implements Cloneable {
	
	/**
	 * saveForEndor sets this to true, and nothing in this class clears it. cancel reads it: while
	 * it is true, the PrpGJmainSub rows are not deleted. So once saveForEndor has run on an
	 * instance, every later cancel on that instance also keeps those rows, including the cancels
	 * made by save and cancel(String).
	 */
	private boolean saveForEndorFlag = false; // 是否为批改保存的标志

	/**
	 * ZH03 list rows built by generateZH03GJPolicyList land here. None of the three save methods
	 * writes this holder. Only saveZH03InsureList does, after deleting old rows through a
	 * BLZH03CpPolicyList.
	 */
	private BLZH03GJPolicyList bLZH03GJPolicyList = new BLZH03GJPolicyList();

	//农业险种P表
	//养殖保险
	private BLHerdGJPolicyList blHerdGJPolicyList = new BLHerdGJPolicyList();
	//种植保险
	private BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
	
	/**
	 * Filled by generatePlant31GJPolicyList and written only by savePlant31PolicyList. The delete
	 * in cancelPlanting31GJPolicyList runs through a separate new instance, so records held here
	 * are not disturbed by it.
	 */
	private BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();
	//团性险P表
	private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
	
	/**
	 * Receives the rows built by generatePrpGJHouseInsureList. saveHouseInsureList writes it on
	 * the caller's pool, while cancelHouseList deletes through this same instance on a pool it
	 * opens itself.
	 */
	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();// 关联到住商的批单信息表
	// P表
	private BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();

	/**
	 * Each holder field has the same name as its type. Inside this class a bare name such as
	 * BLPrpGJbatch therefore means the field, unless a local variable of that name hides it, as
	 * the locals declared in cancel do.
	 */
	private BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();
	
	private BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();

	private BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();

	/**
	 * Coinsurance main rows. generatePrpGJcoins fills it as a plain copy, and cancel deletes the
	 * coinsurance detail rows just before these.
	 */
	private BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();

	private BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();

	private BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
	
   private BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();

	/**
	 * Insured party rows, filled one per policy insured row by generatePrpGJinsured. The save
	 * methods write it right after renewal, ahead of the insured nature and artif holders.
	 */
	private BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();

	private BLPrpGJinsuredArtif BLPrpGJinsuredArtif = new BLPrpGJinsuredArtif();
	
	private BLPrpGJinsuredNature BLPrpGJinsuredNature = new BLPrpGJinsuredNature();	
	
	private BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();
	
	/**
	 * checkPeriod reads the plate number, plate colour code and car kind code of this holder's
	 * first record, so that method needs at least one car record here. generatePrpGJitemCar fills
	 * it with one row per policy car row.
	 */
	private BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();

	private BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();

	private BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();

	private BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();

	private BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();

	/**
	 * Item-kind rows. Besides the full getData, getPrpItemKindData loads only this holder, and
	 * getDataNew loads it together with main and fee. generatePrpGJitemKind overlays change values
	 * matched on item kind number.
	 */
	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();
	
	/**
	 * Spelled with a lower-case k, unlike its type. generatePrpGJitemkindAgri fills it and the
	 * save methods write it. cancel, however, deletes through a local of the type named
	 * BLPrpGJitemKindAgri, which is a separate new instance rather than this field.
	 */
	private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();
	
	private BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();

	private BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();

	/**
	 * Limit rows. generatePrpGJlimit copies the change limit fee from a PrpP limit row only when
	 * grade, number, type and currency all agree.
	 */
	private BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();

	/**
	 * The first record here supplies the endorsement number that save(String, boolean),
	 * save(DbPool) and saveForEndor pass to cancel, so it must hold at least one record before any
	 * save. checkPeriod also compares its first record's start date, end date and proposal number
	 * against other stored policies.
	 */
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

	/**
	 * The only holder whose deletion in cancel depends on saveForEndorFlag. While the flag is
	 * true, its stored rows stay, and saveForEndor saves this holder's records on top of them.
	 */
	private BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();

	private BLPrpGJname BLPrpGJname = new BLPrpGJname();

	/**
	 * Plan rows. generatePrpGJplan fills these and takes only EndorseNo1 from the endorsement's
	 * PrpP plan row with the same serial number.
	 */
	private BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();

	private BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();

	private BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();

	/**
	 * Renewal rows, saved second after main in both save(String, boolean) and save(DbPool), and
	 * also in saveForEndor.
	 */
	private BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();

	private BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();

	/**
	 * Reinsurance-receive rows, copied from the policy without any change overlay.
	 */
	private BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();

	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid(); // 特约校验表prpextrabvalid+major
	
	private BLPrpGJration BLPrpGJration = new BLPrpGJration();//产品免赔对象

	/**
	 * Coinsurance detail rows. generatePrpGJcoinsDetail fills them from the policy and overlays
	 * the endorsement's change amounts, matched on serial number and currency.
	 */
	private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();//共用对象

	private BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();//险别浮动保费

	private BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();//工程险主表扩展信息

	/**
	 * Expense rows. generatePrpGJexpense puts the first PrpP expense row's change performance
	 * values on every one of them.
	 */
	private BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();//受益人费用信息

	/**
	 * Reinsurance-ceded rows. generatePrpGJreinsCeded overlays every row with the first PrpP ceded
	 * row's out endorsement number and change values.
	 */
	private BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();//再保信息

	/**
	 * Car and ship tax rows built by generatePrpGJcarshipTax, with change values overlaid from
	 * PrpP rows of the same serial number. cancel deletes through this field itself, because it
	 * declares no local of this name.
	 */
	private BLPrpGJcarshipTax BLPrpGJcarshipTax = new BLPrpGJcarshipTax();	//国际显示付讫信息车船税扩展表
	
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
	/**
	 * Filled by generatePrpGJsubsidy, which merges change values from the endorsement's PrpP
	 * subsidy rows matched on subsidy code and subsidy type.
	 */
	private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();// 补贴信息初始化
	/**
	 * A plain copy of the policy's PrpCfeild rows with the endorsement number set. No change
	 * overlay is applied.
	 */
	private BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild();	//国际体积货物信息行数
	
	/**
	 * Filled by generatePrpGJRiskFactor, which takes the handler, approver and operator codes and
	 * the input date from the policy's first main record rather than from each factor row. getData
	 * loads it, cancel deletes it, and every save method writes it last but one.
	 */
	private BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();	//①普通的要素子表②个性化的要素子表③基本要素定义表
	/**
	 * Filled by generatePrpGJmedCompenStandard as a one-to-one copy of the policy's rows, with no
	 * change overlay. It is the last holder each save method writes and the last table cancel
	 * deletes.
	 */
	private BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();//主附险的赔付的缺省值
	/**
	 * Returns the live holder rather than a copy, as every getter in this class does.
	 * generateZH03GJPolicyList adds records through it, and saveZH03InsureList reads its size
	 * through it.
	 */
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
	/**
	 * Callers that add records through this getter change exactly what the next save writes,
	 * because the field itself is returned.
	 */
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

	/**
	 * Records added through this getter also decide which endorsement number the next save uses,
	 * because that number is read from this holder's first record.
	 */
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
   /**
    * Replaces the holder outright. Records in the previous holder are not copied across, and later
    * generator calls add to the new one.
    */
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
    
	/**
	 * Replaces the address holder that generatePrpGJaddress fills, the save methods write and
	 * getData loads.
	 */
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

	public void setBLPrpGJitemDevice(BLPrpGJitemDevice iBLPrpGJitemDevice) {
		BLPrpGJitemDevice = iBLPrpGJitemDevice;
	}
	
	public void setBLPrpGJitemHouse(BLPrpGJitemHouse iBLPrpGJitemHouse) {
		BLPrpGJitemHouse = iBLPrpGJitemHouse;
	}

	public void setBLPrpGJitemKind(BLPrpGJitemKind iBLPrpGJitemKind) {
		BLPrpGJitemKind = iBLPrpGJitemKind;
	}

	public void setBLPrpGJitemProp(BLPrpGJitemProp iBLPrpGJitemProp) {
		BLPrpGJitemProp = iBLPrpGJitemProp;
	}

	public void setBLPrpGJitemShip(BLPrpGJitemShip iBLPrpGJitemShip) {
		BLPrpGJitemShip = iBLPrpGJitemShip;
	}

	public void setBLPrpGJlimit(BLPrpGJlimit iBLPrpGJlimit) {
		BLPrpGJlimit = iBLPrpGJlimit;
	}

	/**
	 * Swapping the main holder also changes which endorsement number the next save deletes and
	 * rewrites, since that number comes from the first record of this holder.
	 */
	public void setBLPrpGJmain(BLPrpGJmain iBLPrpGJmain) {		
		BLPrpGJmain = iBLPrpGJmain;
	}

	public void setBLPrpGJmainAgri(BLPrpGJmainAgri iBLPrpGJmainAgri) {
		BLPrpGJmainAgri = iBLPrpGJmainAgri;
	}

	public void setBLPrpGJmainCargo(BLPrpGJmainCargo iBLPrpGJmainCargo) {
		BLPrpGJmainCargo = iBLPrpGJmainCargo;
	}

	public void setBLPrpGJmainCoeff(BLPrpGJmainCoeff iBLPrpGJmainCoeff) {
		BLPrpGJmainCoeff = iBLPrpGJmainCoeff;
	}

	public void setBLPrpGJmainConstruct(
		BLPrpGJmainConstruct iBLPrpGJmainConstruct) {
		BLPrpGJmainConstruct = iBLPrpGJmainConstruct;
	}

	public void setBLPrpGJmainCredit(BLPrpGJmainCredit iBLPrpGJmainCredit) {
		BLPrpGJmainCredit = iBLPrpGJmainCredit;
	}

	public void setBLPrpGJmainInvest(BLPrpGJmainInvest iBLPrpGJmainInvest) {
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

	public void setBLPrpGJprofitDetail(BLPrpGJprofitDetail iBLPrpGJprofitDetail) {
		BLPrpGJprofitDetail = iBLPrpGJprofitDetail;
	}

	public void setBLPrpGJrenewal(BLPrpGJrenewal iBLPrpGJrenewal) {
		BLPrpGJrenewal = iBLPrpGJrenewal;
	}

	public void setBLPrpGJshipDriver(BLPrpGJshipDriver iBLPrpGJshipDriver) {
		BLPrpGJshipDriver = iBLPrpGJshipDriver;
	}

	public void setBLPrpGJreinsReceive(
		BLPrpGJreinsReceive iBLPrpGJreinsReceive) {
			BLPrpGJreinsReceive = iBLPrpGJreinsReceive;
	}

	public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
			blPrpExtraBValid = iBLPrpExtraBValid;
	}
	
	
	
	/**
	 * 设置国际子旅行社信息
	 * @param iBLPrpGJration
	 */
	public void setBLPrpGJration(BLPrpGJration iBLPrpGJration) {	
		BLPrpGJration =  iBLPrpGJration   ;   
	}

	public void setBLPrpGJcoinsDetail(BLPrpGJcoinsDetail iBLPrpGJcoinsDetail) {
		BLPrpGJcoinsDetail = iBLPrpGJcoinsDetail;
	}
	
  	/**
   	* 险别浮动保费保存
   	*/
	public void setBLPrpGJriskProfit(BLPrpGJriskProfit iBLPrpGJriskProfit) {
		BLPrpGJriskProfit = iBLPrpGJriskProfit;
	}

    	/**
   	* 工程险主表扩展信息
   	*/
	public void setBLPrpGJmainCasualty(BLPrpGJmainCasualty iBLPrpGJmainCasualty) {
		BLPrpGJmainCasualty = iBLPrpGJmainCasualty;
	}

    	/**
   	* 受益人费用定义
   	*/
	public void setBLPrpGJexpense(BLPrpGJexpense iBLPrpGJexpense) {
		BLPrpGJexpense = iBLPrpGJexpense;
	}

    	/**
   	* 再保信息
   	*/
	public void serBLPrpGJreinsCeded(BLPrpGJreinsCeded iBLPrpGJreinsCeded) {
		BLPrpGJreinsCeded = iBLPrpGJreinsCeded;
	}

	/**
	 * 国际补贴表
	 * @param iBLPrpGJsubsidy
	 */
	public void serBLPrpGJsubsidy(BLPrpGJsubsidy  iBLPrpGJsubsidy  ) {
		// Replaces the subsidy holder used by generatePrpGJsubsidy, getData and the save methods.
		BLPrpGJsubsidy = iBLPrpGJsubsidy;
	}
	
	/**
	 * 国际体积货物信息行数	
	 * @param iBLPrpGJfeild
	 */
	public void serBLPrpGJfeild(BLPrpGJfeild iBLPrpGJfeild){
		// Replaces the feild holder used by generatePrpGJfeild, getData and the save methods.
		BLPrpGJfeild = iBLPrpGJfeild;
	}

  	/**
   	* 车船税扩展表
   	*/
	public void setBLPrpGJcarshipTax(BLPrpGJcarshipTax iBLPrpGJcarshipTax ) {
		BLPrpGJcarshipTax = iBLPrpGJcarshipTax;
	}

    /**
     * 国际风险因子对象
     */
    public void setBLPrpGJRiskFactor(BLPrpGJRiskFactor iBLPrpGJRiskFactor) {
        BLPrpGJRiskFactor = iBLPrpGJRiskFactor;
    }
    
    /**
     * 人伤理算赔付标准挂接表
     * 
     * @param iBLPrpGJmedCompenStandard
     */
    public void setBLPrpGJmedCompenStandard(BLPrpGJmedCompenStandard iBLPrpGJmedCompenStandard) {
    	BLPrpGJmedCompenStandard = iBLPrpGJmedCompenStandard;
    }

	/**
	 * 保存保单信息，使用默认参数
	 * 
	 * @param iFlag 保存标志
	 * @throws UserException
	 * @see com.sylarix.prpall.blsvr.cb.BLGJPolicyTg#save(String iFlag,boolean iLocal)
	 */
	public void save(String iFlag) throws UserException, Exception {
		// Delegates to the two-argument form with iLocal false. The whole delete and save
		// therefore runs inside that method's own transaction.
		this.save(iFlag, false);
	}

	
	/**
	 * 先删除该批单号下的旧数据，再在同一事务中保存所有非空的数据对象。
	 * 出错时回滚并向外抛出异常。
	 * 
	 * @param iFlag 保存标志
	 * @param iLocal 保存位置标志
	 * @throws UserException,Exception
	 */
	public void save(String iFlag, boolean iLocal) throws UserException, Exception {
		// Read before the pool opens. BLPrpGJmain must already hold a record, and that record's
		// endorsement number is the key cancel deletes under, whatever endorsement numbers the
		// other holders' records carry.
		String strEndorseNo = BLPrpGJmain.getArr(0).getEndorseNo(); //批单号
	   
		// Trimming dereferences iFlag, so a null flag fails here, before any connection is opened.
		iFlag = iFlag.trim();
		
		DbPool dbpool;
		dbpool = new DbPool();
		// The data source name comes from SysConfig under the key DDCCDATASOURCE. The open call
		// sits outside the try block, so an exception from it reaches the caller without the
		// rollback or close that follow.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务处理,保存所有相关表数据。
			dbpool.beginTransaction();

			// Option Y removes the main rows as well. Together with the saves below, this call
			// replaces every GJ row under this endorsement number with the current holders'
			// contents. It runs inside the same transaction, so a later failure restores the
			// deleted rows on rollback.
			cancel(dbpool, strEndorseNo, "Y");

			//保存保单信息
			if(BLPrpGJmain.getSize() > 0)
			BLPrpGJmain.save(dbpool);
			if(BLPrpGJrenewal.getSize() > 0)
			BLPrpGJrenewal.save(dbpool);
			if(BLPrpGJinsured.getSize() > 0)
			BLPrpGJinsured.save(dbpool);
			if(BLPrpGJinsuredNature.getSize() > 0)
			BLPrpGJinsuredNature.save(dbpool);
			if(BLPrpGJinsuredArtif.getSize() > 0)
			BLPrpGJinsuredArtif.save(dbpool);
			if(BLPrpGJaddress.getSize() > 0)
			BLPrpGJaddress.save(dbpool);
			// This method writes batch rows right after addresses, whereas save(DbPool) writes
			// them near the end. Both orders follow the single cancel above.
			if(BLPrpGJbatch.getSize() > 0)
			BLPrpGJbatch.save(dbpool);
			if(BLPrpGJitemCar.getSize() > 0)
			BLPrpGJitemCar.save(dbpool);
			if(BLPrpGJitemCarExt.getSize() > 0)
				BLPrpGJitemCarExt.save(dbpool);
			if(BLPrpGJcarDriver.getSize() > 0)
			BLPrpGJcarDriver.save(dbpool);
			if(BLPrpGJcarDevice.getSize() > 0)
			BLPrpGJcarDevice.save(dbpool);
			if(BLPrpGJitemKind.getSize() > 0)
			BLPrpGJitemKind.save(dbpool);
			if(BLPrpGJplan.getSize() > 0)
		    BLPrpGJplan.save(dbpool);
			if(BLPrpGJfee.getSize() > 0)
		    BLPrpGJfee.save(dbpool);
			if(BLPrpGJengage.getSize() > 0)
		    BLPrpGJengage.save(dbpool);
			if(BLPrpGJcoins.getSize() > 0)
		    BLPrpGJcoins.save(dbpool);
			if(BLPrpGJprofit.getSize() > 0)
		    BLPrpGJprofit.save(dbpool);
			if(BLPrpGJprofitDetail.getSize() > 0)
			BLPrpGJprofitDetail.save(dbpool);
			if(BLPrpGJreinsReceive.getSize() > 0)
			BLPrpGJreinsReceive.save(dbpool); //分保信息
			if(BLPrpGJitemShip.getSize() > 0)
			BLPrpGJitemShip.save(dbpool);//标的船舶
			if(BLPrpGJshipDriver.getSize() > 0)
			BLPrpGJshipDriver.save(dbpool);
			if(BLPrpGJlimit.getSize() > 0)
			BLPrpGJlimit.save(dbpool);
		    if(BLPrpGJname.getSize() > 0)
		    BLPrpGJname.save(dbpool);
			if(BLPrpGJmainProp.getSize() > 0)//财产险主表
			BLPrpGJmainProp.save(dbpool);
			if(BLPrpGJmainCargo.getSize() > 0) //货物运输工具信息表
			BLPrpGJmainCargo.save(dbpool);
			if(BLPrpGJitemAgri.getSize() > 0)
			BLPrpGJitemAgri.save(dbpool);
			if(BLPrpGJitemCargo.getSize() > 0) //货物明细信息
			BLPrpGJitemCargo.save(dbpool);
			if(BLPrpGJitemDevice.getSize() > 0)
			BLPrpGJitemDevice.save(dbpool);
			if(BLPrpGJitemHouse.getSize() > 0)
			BLPrpGJitemHouse.save(dbpool);
			if(BLPrpGJitemProp.getSize() > 0)
			BLPrpGJitemProp.save(dbpool);
			if(BLPrpGJmainAgri.getSize() > 0)
			BLPrpGJmainAgri.save(dbpool);
			if(BLPrpGJmainCoeff.getSize() > 0)
			BLPrpGJmainCoeff.save(dbpool);
			if(BLPrpGJmainConstruct.getSize() > 0)
			BLPrpGJmainConstruct.save(dbpool);
			if(BLPrpGJmainCredit.getSize() > 0)
			BLPrpGJmainCredit.save(dbpool);
			if(BLPrpGJmainInvest.getSize() > 0)
			BLPrpGJmainInvest.save(dbpool);
			if(BLPrpGJmainLiab.getSize() > 0)
			BLPrpGJmainLiab.save(dbpool);
			if(BLPrpGJmainLoan.getSize() > 0)
			BLPrpGJmainLoan.save(dbpool);
			if(BLPrpGJmainSub.getSize() > 0)
			BLPrpGJmainSub.save(dbpool);
			
			if(BLPrpGJration.getSize() > 0) //子旅行社
				BLPrpGJration.save(dbpool);
			
			if(BLPrpGJguaranty.getSize() > 0) //保证保险 被保证人,申请人，履约责任
				BLPrpGJguaranty.save(dbpool);
			
			if(BLPrpGJcoinsDetail.getSize() > 0) //共保信息
				BLPrpGJcoinsDetail.save(dbpool);
			
			if(BLPrpGJriskProfit.getSize() > 0) //险别浮动保费
				BLPrpGJriskProfit.save(dbpool);
			
			if (BLPrpGJmainCasualty.getSize() > 0) //工程险主表扩展信息
				BLPrpGJmainCasualty.save(dbpool);
			
			if (BLPrpGJexpense.getSize() > 0) //受益人费用信息
				BLPrpGJexpense.save(dbpool);

			// The agricultural item-kind holder is written here, after expenses. save(DbPool)
			// writes it earlier, right after the main-sub holder.
			if (BLPrpGJitemkindAgri.getSize() > 0) //农业险标的数据
				BLPrpGJitemkindAgri.save(dbpool);

			if (BLPrpGJreinsCeded.getSize() > 0) //再保信息
				BLPrpGJreinsCeded.save(dbpool);

			if (BLPrpGJsubsidy.getSize() > 0) //国际补助信息表
				BLPrpGJsubsidy.save(dbpool);

			if (BLPrpGJfeild.getSize() > 0)
				BLPrpGJfeild.save(dbpool);

			if (BLPrpGJcarshipTax.getSize() > 0)
				BLPrpGJcarshipTax.save(dbpool);

            if (BLPrpGJRiskFactor.getSize() > 0) {
                BLPrpGJRiskFactor.save(dbpool);
            }
            
            // 人伤赔付挂接表
            if (BLPrpGJmedCompenStandard.getSize() > 0) {
            	BLPrpGJmedCompenStandard.save(dbpool);
            }
			
			//提交事务处理。
			dbpool.commitTransaction();

		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception from cancel or from a holder's save lands here. Rollback undoes the
			// deletes and any inserts already made in this transaction, and the original exception
			// is rethrown unchanged.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			// Runs on success and failure alike, so the pool is released after either commit or
			// rollback.
			dbpool.close();

		}

	}
	
	
	/**
	 * Performs the same delete-then-save as save(String, boolean), but on the caller's pool and
	 * with no transaction handling of its own. The caller decides when to begin, commit or roll
	 * back, including after an exception part way through.
	 */
	public void save(DbPool dbpool) 
			throws UserException, Exception 
	{
		
		// As in the other save methods, the first main record must exist, and its endorsement
		// number is the key for cancel.
		String strEndorseNo=this.BLPrpGJmain.getArr(0).getEndorseNo();
		// clear the existing rows of this endorsement before saving the current ones
		cancel(dbpool,strEndorseNo,"Y");

		// Holders are saved in nearly the same order as in save(String, boolean). The differences
		// are that itemkindAgri comes right after mainSub and batch comes after reinsCeded.
		if (this.BLPrpGJmain.getSize() > 0) {
			this.BLPrpGJmain.save(dbpool);
		}		
		if (this.BLPrpGJrenewal.getSize() > 0) {
			this.BLPrpGJrenewal.save(dbpool);
		}		
		if (this.BLPrpGJinsured.getSize() > 0) {
			this.BLPrpGJinsured.save(dbpool);
		}		
		if (this.BLPrpGJinsuredNature.getSize() > 0) {
			this.BLPrpGJinsuredNature.save(dbpool);
		}		
		if (this.BLPrpGJinsuredArtif.getSize() > 0) {
			this.BLPrpGJinsuredArtif.save(dbpool);
		}		
		if (this.BLPrpGJaddress.getSize() > 0) {
			this.BLPrpGJaddress.save(dbpool);
		}		
		if (this.BLPrpGJitemCar.getSize() > 0) {
			this.BLPrpGJitemCar.save(dbpool);
		}
		if (this.BLPrpGJitemCarExt.getSize() > 0) {
			this.BLPrpGJitemCarExt.save(dbpool);
		}
		if (this.BLPrpGJcarDriver.getSize() > 0) {
			this.BLPrpGJcarDriver.save(dbpool);
		}	
		if (this.BLPrpGJcarDevice.getSize() > 0) {
			this.BLPrpGJcarDevice.save(dbpool);
		}		
		if (this.BLPrpGJitemKind.getSize() > 0) {
			this.BLPrpGJitemKind.save(dbpool);
		}		
		if (this.BLPrpGJplan.getSize() > 0) {
			this.BLPrpGJplan.save(dbpool);
		}		
		if (this.BLPrpGJfee.getSize() > 0) {
			this.BLPrpGJfee.save(dbpool);
		}
		if (this.BLPrpGJengage.getSize() > 0) {
			this.BLPrpGJengage.save(dbpool);
		}
		if (this.BLPrpGJcoins.getSize() > 0) {
			this.BLPrpGJcoins.save(dbpool);
		}
		if (this.BLPrpGJprofit.getSize() > 0) {
			this.BLPrpGJprofit.save(dbpool);
		}
		if (this.BLPrpGJprofitDetail.getSize() > 0) {
			this.BLPrpGJprofitDetail.save(dbpool);
		}
		if (this.BLPrpGJreinsReceive.getSize() > 0) {
			this.BLPrpGJreinsReceive.save(dbpool);
		}
		if (this.BLPrpGJitemShip.getSize() > 0) {
			this.BLPrpGJitemShip.save(dbpool);
		}
		if (this.BLPrpGJshipDriver.getSize() > 0) {
			this.BLPrpGJshipDriver.save(dbpool);
		}
		if (this.BLPrpGJlimit.getSize() > 0) {
			this.BLPrpGJlimit.save(dbpool);
		}
		if (this.BLPrpGJname.getSize() > 0) {			
			this.BLPrpGJname.save(dbpool);
		}
		if (this.BLPrpGJmainProp.getSize() > 0) {
			this.BLPrpGJmainProp.save(dbpool);
		}
		if (this.BLPrpGJmainCargo.getSize() > 0) {
			this.BLPrpGJmainCargo.save(dbpool);
		}
		if (this.BLPrpGJitemAgri.getSize() > 0) {
			this.BLPrpGJitemAgri.save(dbpool);
		}
		if (this.BLPrpGJitemCargo.getSize() > 0) {
			this.BLPrpGJitemCargo.save(dbpool);
		}
		if (this.BLPrpGJitemDevice.getSize() > 0) {
			this.BLPrpGJitemDevice.save(dbpool);
		}
		if (this.BLPrpGJitemHouse.getSize() > 0) {
			this.BLPrpGJitemHouse.save(dbpool);
		}
		if (this.BLPrpGJitemProp.getSize() > 0) {
			this.BLPrpGJitemProp.save(dbpool);
		}
		if (this.BLPrpGJmainAgri.getSize() > 0) {
			this.BLPrpGJmainAgri.save(dbpool);
		}
		if (this.BLPrpGJmainCoeff.getSize() > 0) {
			this.BLPrpGJmainCoeff.save(dbpool);
		}
		if (this.BLPrpGJmainConstruct.getSize() > 0) {
			this.BLPrpGJmainConstruct.save(dbpool);
		}
		if (this.BLPrpGJmainCredit.getSize() > 0) {
			this.BLPrpGJmainCredit.save(dbpool);
		}
		if (this.BLPrpGJmainInvest.getSize() > 0) {
			this.BLPrpGJmainInvest.save(dbpool);
		}
		if (this.BLPrpGJmainLiab.getSize() > 0) {
			this.BLPrpGJmainLiab.save(dbpool);
		}
		if (this.BLPrpGJmainLoan.getSize() > 0) {
			this.BLPrpGJmainLoan.save(dbpool);
		}
		if (this.BLPrpGJmainSub.getSize() > 0) {
			this.BLPrpGJmainSub.save(dbpool);
		}
		// Written directly after the main-sub holder here, earlier than in save(String, boolean).
		if (this.BLPrpGJitemkindAgri.getSize() > 0) {
			this.BLPrpGJitemkindAgri.save(dbpool);
		}
		if (this.BLPrpGJration.getSize() > 0) {
			this.BLPrpGJration.save(dbpool);
		}
		if (this.BLPrpGJguaranty.getSize() > 0) {
			this.BLPrpGJguaranty.save(dbpool);
		}
		if (this.BLPrpGJcoinsDetail.getSize() > 0) {
			this.BLPrpGJcoinsDetail.save(dbpool);
		}
		if (this.BLPrpGJriskProfit.getSize() > 0) {
			this.BLPrpGJriskProfit.save(dbpool);
		}
		if (this.BLPrpGJmainCasualty.getSize() > 0) {
			this.BLPrpGJmainCasualty.save(dbpool);
		}
		if (this.BLPrpGJexpense.getSize() > 0) {
			this.BLPrpGJexpense.save(dbpool);
		}
		if (this.BLPrpGJreinsCeded.getSize() > 0) {
			this.BLPrpGJreinsCeded.save(dbpool);
		}
		// Batch rows are written here, after the reinsurance-ceded rows, rather than after
		// addresses.
		if (this.BLPrpGJbatch.getSize() > 0) {
			this.BLPrpGJbatch.save(dbpool);
		}
		if (this.BLPrpGJsubsidy.getSize() > 0) {
			this.BLPrpGJsubsidy.save(dbpool);
		}
		if (this.BLPrpGJfeild.getSize() > 0) {
			this.BLPrpGJfeild.save(dbpool);
		}
		if (this.BLPrpGJcarshipTax.getSize() > 0) {
			this.BLPrpGJcarshipTax.save(dbpool);
		}
		if (this.BLPrpGJRiskFactor.getSize() > 0) {
			this.BLPrpGJRiskFactor.save(dbpool);
		}
		if (this.BLPrpGJmedCompenStandard.getSize() > 0) {
			this.BLPrpGJmedCompenStandard.save(dbpool);
		}
	}

	/**
	 * 保存投保农险信息表
	 * @param dbpool
	 * @param endorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void savePlantInsureList(DbPool dbpool,String endorseNo) throws UserException, Exception {
		// The getter returns this same field, so both checks read one size. With zero records
		// neither the delete nor the save runs, which leaves any rows already stored under
		// endorseNo in place.
		if (this.getBLPlantingGJPolicyList().getSize() > 0) {
			// The delete uses a fresh holder instance, so the records about to be saved from the
			// field are not touched.
			cancelPlantInsurList(dbpool,endorseNo);
		}
		if (this.bLPlantingGJPolicyList.getSize() > 0) {
			this.bLPlantingGJPolicyList.save(dbpool);
		}
	}
	
	public void savePlant31PolicyList(DbPool dbpool,String endorseNo) throws UserException, Exception {
		// Follows the savePlantInsureList pattern: old rows under endorseNo are deleted only when
		// there are new ones to write, and the delete runs through a separate instance.
		if (this.getBLPlanting31GJPolicyList().getSize() > 0) {
			cancelPlanting31GJPolicyList(dbpool,endorseNo);
		}
		if (this.bLPlanting31GJPolicyList.getSize() > 0) {
			this.bLPlanting31GJPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 保存医疗险清单
	 * @param dbpool
	 * @param inusreListCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveMedicalInsureList(DbPool dbpool,String inusreListCode) throws UserException, Exception {
		// The key handed to the delete is a list code rather than an endorsement number. The
		// delete runs through cancelInsureList on a new BLMedicalCpEndorChgDetail.
		if (this.getBLMedicalCpEndorChgDetail().getSize() > 0) {
			cancelMedicalInsurList(dbpool,inusreListCode);
		}
		if (this.bLMedicalCpEndorChgDetail.getSize() > 0) {
			this.bLMedicalCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveHouseInsureList(DbPool dbpool,String inusreListCode) throws UserException, Exception {
		// House-list counterpart of saveMedicalInsureList. It deletes by list code through a new
		// instance, then saves the field holder, and skips both steps when the holder is empty.
		if (this.getBLHouseCpEndorChgDetail().getSize() > 0) {
			cancelHouseInsurList(dbpool,inusreListCode);
		}
		if (this.bLHouseCpEndorChgDetail.getSize() > 0) {
			this.bLHouseCpEndorChgDetail.save(dbpool);
		}
	}
	
	/**
	 * 保存ZH03清单
	 * @param dbpool
	 * @param inusreListCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveZH03InsureList(DbPool dbpool,String inusreListCode) throws UserException, Exception {
		// The delete goes through BLZH03CpPolicyList.cancelInsureList, a different class from the
		// BLZH03GJPolicyList holder saved on the next lines.
		if (this.getbLZH03GJPolicyList().getSize() > 0) {
			cancelZH03InsurList(dbpool,inusreListCode);
		}
		if (this.bLZH03GJPolicyList.getSize() > 0) {
			this.bLZH03GJPolicyList.save(dbpool);
		}
	}
	
	/**
	 * Opens a pool from the DDCCDATASOURCE setting, fills every table holder through the
	 * two-argument form, and closes the pool whether or not loading succeeds. No transaction is
	 * begun, since nothing is written.
	 */
	public void getData(String iPolicyNo) 
			throws UserException, Exception 
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool,iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	

	/**
	 * Calls getData with the same key on each table holder in turn, on the given pool. The
	 * insured-list holders are not loaded here, and an exception from any holder stops the
	 * remaining loads.
	 */
	public void getData(DbPool dbpool,String iPolicyNo) 
			throws UserException, Exception 
	{
		this.BLPrpGJaddress.getData(dbpool,iPolicyNo);
		this.BLPrpGJbatch.getData(dbpool,iPolicyNo);
		this.BLPrpGJcarDevice.getData(dbpool,iPolicyNo); 
		this.BLPrpGJcarDriver.getData(dbpool,iPolicyNo);
		this.BLPrpGJcoins.getData(dbpool,iPolicyNo);
		this.BLPrpGJcoinsDetail.getData(dbpool,iPolicyNo);
		this.BLPrpGJengage.getData(dbpool,iPolicyNo);
		this.BLPrpGJexpense.getData(dbpool,iPolicyNo);
		this.BLPrpGJreinsCeded.getData(dbpool,iPolicyNo);
		this.BLPrpGJfee.getData(dbpool,iPolicyNo);
		this.BLPrpGJguaranty.getData(dbpool,iPolicyNo);
		this.BLPrpGJinsured.getData(dbpool,iPolicyNo);
		this.BLPrpGJinsuredArtif.getData(dbpool,iPolicyNo);
		this.BLPrpGJinsuredNature.getData(dbpool,iPolicyNo);
		this.BLPrpGJitemAgri.getData(dbpool,iPolicyNo);		
		this.BLPrpGJitemCar.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemCarExt.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemCargo.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemDevice.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemHouse.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemKind.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemProp.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemShip.getData(dbpool, iPolicyNo);
		this.BLPrpGJlimit.getData(dbpool, iPolicyNo);
		this.BLPrpGJmain.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainAgri.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCargo.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCasualty.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCoeff.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainConstruct.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCredit.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainInvest.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainLiab.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainLoan.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainProp.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainSub.getData(dbpool, iPolicyNo);
		this.BLPrpGJname.getData(dbpool, iPolicyNo);
		this.BLPrpGJplan.getData(dbpool, iPolicyNo);
		this.BLPrpGJprofit.getData(dbpool, iPolicyNo);
		this.BLPrpGJprofitDetail.getData(dbpool, iPolicyNo);
		this.BLPrpGJrenewal.getData(dbpool, iPolicyNo);
		this.BLPrpGJshipDriver.getData(dbpool, iPolicyNo);
		this.BLPrpGJration.getData(dbpool, iPolicyNo);
		this.BLPrpGJreinsReceive.getData(dbpool, iPolicyNo);
		this.BLPrpGJriskProfit.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemkindAgri.getData(dbpool,iPolicyNo);
		this.BLPrpGJsubsidy.getData(dbpool,iPolicyNo);
		this.BLPrpGJfeild.getData(dbpool,iPolicyNo);
		this.BLPrpGJcarshipTax.getData(dbpool,iPolicyNo);
		this.BLPrpGJRiskFactor.getData(dbpool,iPolicyNo);
		this.BLPrpGJmedCompenStandard.getData(dbpool,iPolicyNo);
	}
	
	/**
	 * Loads only the item-kind holder on its own DDCCDATASOURCE pool and closes the pool whatever
	 * the outcome.
	 */
	public void getPrpItemKindData(String iPolicyNo) 
			throws UserException, Exception 
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getPrpItemKindData(dbpool,iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Other holders keep whatever they held before; only the item-kind holder is filled.
	 */
	public void getPrpItemKindData(DbPool dbpool,String iPolicyNo) 
			throws UserException, Exception 
	{		
		this.BLPrpGJitemKind.getData(dbpool, iPolicyNo);
	}

    /**
     * 获取养殖险清单
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void getInsureListData(String endorseNo) throws UserException,Exception{
        // Uses the herd holder's one-argument getData, so no pool from this class is involved. The
        // key is an endorsement number.
        this.blHerdGJPolicyList.getData(endorseNo);
    }

    /**
     * 获取种植险清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getPlantInsureListData(String insureListCode) throws UserException,Exception{
        // Loads planting list rows keyed by list code through the holder's one-argument getData,
        // with no pool from this class.
        this.bLPlantingGJPolicyList.getData(insureListCode);
    }

    /**
     * 获取31号种植险清单
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void getPlant31PolicyListData(String endorseNo) throws UserException,Exception{
        // The key here is an endorsement number, unlike the planting list above, which is keyed by
        // list code.
        this.bLPlanting31GJPolicyList.getData(endorseNo);
    }

    /**
     *  获取医疗险清单分页信息（每页20条）
     * @param insureListCode
     * @param strPageNum
     * @throws UserException
     * @throws Exception
     */
    public void getMedicalInsureListData(String insureListCode,int strPageNum) throws UserException,Exception{
        // The page size is fixed at 20 here, so callers choose only the page number passed in
        // strPageNum.
        this.bLMedicalCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
    }

    /**
     * 获取住房保险清单分页信息（每页20条）
     * @param insureListCode
     * @param strPageNum
     * @throws UserException
     * @throws Exception
     */
    public void getHouseInsureListData(String insureListCode,int strPageNum) throws UserException,Exception{
        // Uses the same fixed page size of 20 as the medical list.
        this.bLHouseCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
    }

    /**
     * 获取医疗险清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getMedicalInsureListData(String insureListCode) throws UserException,Exception{
        // Unpaged form: the holder's getData receives only the list code.
        this.bLMedicalCpEndorChgDetail.getData(insureListCode);
    }

    /**
     * 获取住房保险清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getHouseInsureListData(String insureListCode) throws UserException,Exception{
        this.bLHouseCpEndorChgDetail.getData(insureListCode);
    }

    /**
     * 获取ZH03清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getZH03InsureListData(String insureListCode) throws UserException,Exception{
        // Loads ZH03 GJ list rows by list code into the field holder that saveZH03InsureList
        // writes.
        this.bLZH03GJPolicyList.getData(insureListCode);
    }

    /**
     * 注销保单
     * @param dbpool
     * @param iPolicyNo 保单号
     * @param strOption 为"Y"时同时注销保单主表
     * @throws UserException
     * @throws Exception
     */
    public void cancel(DbPool dbpool,String iPolicyNo,String strOption) throws UserException,Exception
    {
        // These locals hide the fields of the same names, so the holders filled for saving keep
        // their records while the deletes run. The insured nature, insured artif, name and
        // car-ship tax tables have no local here and go through the fields.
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
        BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();
        BLPrpGJration BLPrpGJration = new BLPrpGJration();
        BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();
        BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();
        BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();
        BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();
        BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();
        BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();
        BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();
        BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();

        // Named with a capital K, so this is a new instance and not the field BLPrpGJitemkindAgri.
        BLPrpGJitemKindAgri BLPrpGJitemKindAgri = new BLPrpGJitemKindAgri();
        BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();
        BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();
        BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();
        BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild();

        // Deletions start with guaranty, batch and ration, and end with the main, risk factor and
        // compensation standard tables. Each call is independent, and a failure skips all later
        // ones.
        BLPrpGJguaranty.cancel(dbpool,iPolicyNo); //担保信息表
        BLPrpGJbatch.cancel(dbpool,iPolicyNo);    //集体信息表
        BLPrpGJration.cancel(dbpool,iPolicyNo);
        BLPrpGJrenewal.cancel(dbpool,iPolicyNo); //续保信息表

        BLPrpGJinsured.cancel(dbpool,iPolicyNo);  //被保险人表
        // No local of this name is declared, so this call is the field holder's cancel.
        BLPrpGJinsuredNature.cancel(dbpool,iPolicyNo); //被保险人性质
        BLPrpGJinsuredArtif.cancel(dbpool,iPolicyNo);
        BLPrpGJaddress.cancel(dbpool,iPolicyNo);  //地址信息表

        BLPrpGJitemCar.cancel(dbpool,iPolicyNo);  //车辆标的表

        BLPrpGJitemCarExt.cancel(dbpool,iPolicyNo);  //车辆扩展
        BLPrpGJcarDriver.cancel(dbpool,iPolicyNo);  //车辆驾驶员
        BLPrpGJcarDevice.cancel(dbpool,iPolicyNo);  //车辆设备
        BLPrpGJitemKindAgri.cancel(dbpool,iPolicyNo);//农险险种表

        BLPrpGJsubsidy.cancel(dbpool,iPolicyNo); //保费补贴表
        BLPrpGJfeild.cancel(dbpool,iPolicyNo); //农险信息表

        BLPrpGJitemKind.cancel(dbpool,iPolicyNo); //险种信息表
        BLPrpGJplan.cancel(dbpool,iPolicyNo); //险种计划表
        BLPrpGJcoinsDetail.cancel(dbpool,iPolicyNo);//共保明细表
        BLPrpGJcoins.cancel(dbpool,iPolicyNo); //共保主表
        BLPrpGJfee.cancel(dbpool,iPolicyNo); //费用信息表
        BLPrpGJengage.cancel(dbpool,iPolicyNo); //特约信息表
        BLPrpGJprofit.cancel(dbpool,iPolicyNo); //盈亏奖罚表
        BLPrpGJprofitDetail.cancel(dbpool,iPolicyNo); //盈亏奖罚明细表
        BLPrpGJreinsReceive.cancel(dbpool,iPolicyNo); //分入表
        BLPrpGJitemShip.cancel(dbpool,iPolicyNo); //船舶标的表
        BLPrpGJshipDriver.cancel(dbpool,iPolicyNo); //船舶驾驶员
        BLPrpGJlimit.cancel(dbpool,iPolicyNo); //责任限额表
        // Resolves to the field, since cancel declares no local named BLPrpGJname.
        BLPrpGJname.cancel(dbpool,iPolicyNo);
        BLPrpGJmainProp.cancel(dbpool,iPolicyNo); //企财险主表
        BLPrpGJmainCargo.cancel(dbpool,iPolicyNo); //货运险主表
        BLPrpGJitemAgri.cancel(dbpool,iPolicyNo); //农险标的表
        BLPrpGJitemCargo.cancel(dbpool,iPolicyNo); //货物运输表
        BLPrpGJitemDevice.cancel(dbpool,iPolicyNo); //设备标的表
        BLPrpGJitemHouse.cancel(dbpool,iPolicyNo); //房屋标的表
        BLPrpGJitemProp.cancel(dbpool,iPolicyNo); //企财险标的表
        BLPrpGJmainAgri.cancel(dbpool,iPolicyNo); //农险保单表
        BLPrpGJmainCoeff.cancel(dbpool,iPolicyNo); //主表系数
        BLPrpGJmainConstruct.cancel(dbpool,iPolicyNo); //工程险主表
        BLPrpGJmainCredit.cancel(dbpool,iPolicyNo); //信用险主表
        BLPrpGJmainInvest.cancel(dbpool,iPolicyNo);
        BLPrpGJmainLiab.cancel(dbpool,iPolicyNo); //责任险主表
        BLPrpGJmainLoan.cancel(dbpool,iPolicyNo); //贷款险主表

        // Resolves to the field as well; no local of this name is declared above.
        BLPrpGJcarshipTax.cancel(dbpool,iPolicyNo); //车船税表

        // 为批改保存时保留附属主表
        if(!this.saveForEndorFlag)
        {
            BLPrpGJmainSub.cancel(dbpool,iPolicyNo);
        }


        BLPrpGJriskProfit.cancel(dbpool,iPolicyNo);
        BLPrpGJmainCasualty.cancel(dbpool,iPolicyNo); //意外险主表
        BLPrpGJexpense.cancel(dbpool,iPolicyNo); //手续费表
        BLPrpGJreinsCeded.cancel(dbpool,iPolicyNo); //分出表
        // The comparison is exact and case-sensitive: only Y deletes the main rows, and any other
        // text keeps them. A null option throws NullPointerException after all the deletes above
        // have already run.
        if (strOption.equals("Y")){
            BLPrpGJmain.cancel(dbpool,iPolicyNo); //保单主表
        }
        // Risk factor and compensation standard rows are deleted whatever the option.
        BLPrpGJRiskFactor.cancel(dbpool,iPolicyNo);
        BLPrpGJmedCompenStandard.cancel(dbpool,iPolicyNo);   //医疗赔款标准表
    }


    /**
     * 根据批单号删除种植险保单清单表中所有数据
     * @param dbpool
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void cancelPlantInsurList(DbPool dbpool,String endorseNo) throws UserException,Exception{
        // Uses a fresh instance, so the field holder's records survive for the save that
        // savePlantInsureList runs next.
        BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
        bLPlantingGJPolicyList.cancel(dbpool,endorseNo);
    }

    /**
     * 根据批单号删除31号种植险清单表中所有数据
     * @param dbpool
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void cancelPlanting31GJPolicyList(DbPool dbpool,String endorseNo) throws UserException,Exception{
        // Uses a fresh instance, as in cancelPlantInsurList, with the delete keyed by endorsement
        // number.
        BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();
        bLPlanting31GJPolicyList.cancel(dbpool,endorseNo);
    }

    /**
     * 删除医疗险清单
     * @param dbpool
     * @param inusreListCode
     * @throws UserException
     * @throws Exception
     */
    public void cancelMedicalInsurList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
        // Deletes by list code through cancelInsureList on a new instance, leaving the field
        // holder untouched.
        BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
        bLMedicalCpEndorChgDetail.cancelInsureList(dbpool,inusreListCode);
    }

    /**
     * 删除住房保险清单
     * @param dbpool
     * @param inusreListCode
     * @throws UserException
     * @throws Exception
     */
    public void cancelHouseInsurList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
        // Deletes house list rows by list code through cancelInsureList on a new instance, leaving
        // the field holder untouched.
        BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
        bLHouseCpEndorChgDetail.cancelInsureList(dbpool,inusreListCode);
    }

    /**
     * 删除ZH03清单
     * @param dbpool
     * @param inusreListCode
     * @throws UserException
     * @throws Exception
     */
    public void cancelZH03InsurList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
        // The delete goes through BLZH03CpPolicyList, not through the GJ list holder that
        // saveZH03InsureList then writes.
        BLZH03CpPolicyList bLZH03CpPolicyList = new BLZH03CpPolicyList();
        bLZH03CpPolicyList.cancelInsureList(dbpool,inusreListCode);
    }

    /**
     * 通过清单code删除种植险数据
     * @param iInusreListCode
     * @throws Exception
     */
    public void cancelPlantList(String iInusreListCode) throws Exception{

        // Opens its own pool on the literal data source name NXDADataSource rather than the
        // configured DDCCDATASOURCE. It deletes through the field holder rather than a fresh one,
        // and no transaction is begun.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            this.bLPlantingGJPolicyList.cancel(dbpool, iInusreListCode);
        }
        catch(Exception e){
            dbpool.close();
            // The exception is rethrown after closing, so the caller sees the original failure.
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 通过清单code删除医疗险数据
     * @param iInusreListCode
     * @throws Exception
     */
    public void cancelMedicalList(String iInusreListCode) throws Exception{
        // Uses the literal data source JKXDataSource and the field holder's cancel method, keyed
        // by list code, rather than the cancelInsureList that cancelMedicalInsurList uses.
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try
        {
            this.bLMedicalCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        }
        catch(Exception e){
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

	public void cancelHouseList(String iInusreListCode) throws Exception {

		// Opens NXDADataSource like cancelPlantList, but a failure is not passed on: the catch
		// closes the pool and returns. The caller therefore sees a normal return whether or not
		// the delete worked.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		} catch (Exception e) {
			dbpool.close();
			return;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(String iPolicyNo) throws Exception {
		// A standalone full delete for one key, main rows included, inside a transaction on a
		// DDCCDATASOURCE pool. It commits on success, and rolls back and rethrows on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo, "Y");
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 批改保存：先删除批单号下原有数据，再将各表中的数据逐一保存
	 */
	public void saveForEndor(DbPool dbpool) throws UserException, Exception {
		// Delete-then-save on the caller's pool, with no transaction of its own. Like the other
		// save methods, it needs a first main record, whose endorsement number keys the delete.
		String strEndorseNo = BLPrpGJmain.getArr(0).getEndorseNo();
		// Set before cancel runs, which is what makes cancel keep the main-sub rows. Nothing here
		// sets it back, so it stays true for this instance.
		saveForEndorFlag = true;
		// 先删除原先纪录

		cancel(dbpool, strEndorseNo, "Y");

		// 保单表如果有数据新增
		if (BLPrpGJmain.getSize() > 0) {
			// Holders are written in this method's own order, which differs from the other save
			// methods: car-ship tax follows the car drivers, coinsurance follows the name rows,
			// and guaranty and ration come near the end.
			BLPrpGJmain.save(dbpool);
		}
		// 续保信息
		if (BLPrpGJrenewal.getSize() > 0) {
			BLPrpGJrenewal.save(dbpool);
		}
		// New 被保人副表
		if (BLPrpGJinsured.getSize() > 0) {
			BLPrpGJinsured.save(dbpool);
		}
		// 被保人性质
		if (BLPrpGJinsuredNature.getSize() > 0) {
			BLPrpGJinsuredNature.save(dbpool);
		}
		// 被保人成份
		if (BLPrpGJinsuredArtif.getSize() > 0) {
			BLPrpGJinsuredArtif.save(dbpool);
		}
		// New 地址子表
		if (BLPrpGJaddress.getSize() > 0) {
			BLPrpGJaddress.save(dbpool);
		}
		// New 批量被保人
		if (BLPrpGJbatch.getSize() > 0) {
			BLPrpGJbatch.save(dbpool);
		}
		// 车辆单独信息
		if (BLPrpGJitemCar.getSize() > 0) {

			BLPrpGJitemCar.save(dbpool);
		}
		// New 车辆明细信息
		if (BLPrpGJitemCarExt.getSize() > 0) {
			BLPrpGJitemCarExt.save(dbpool);
		}
		// New 允许驾车人
		if (BLPrpGJcarDriver.getSize() > 0) {
			BLPrpGJcarDriver.save(dbpool);
		}
		// New 车船税表
		if (BLPrpGJcarshipTax.getSize() > 0) {
			// Car-ship tax rows are written here, right after car drivers, instead of near the end
			// as in save(String, boolean) and save(DbPool).
			BLPrpGJcarshipTax.save(dbpool);
		}
		// New 车上辅助设备表
		if (BLPrpGJcarDevice.getSize() > 0) {
			BLPrpGJcarDevice.save(dbpool);
		}
		// 险种
		if (BLPrpGJitemKind.getSize() > 0) {
			BLPrpGJitemKind.save(dbpool);
		}
		// New 计划赔付信息表 （依赖险种）
		if (BLPrpGJplan.getSize() > 0) {
			BLPrpGJplan.save(dbpool);
		}
		// New 费用表
		if (BLPrpGJfee.getSize() > 0) {
			BLPrpGJfee.save(dbpool);
		}
		// New 特别约定表
		if (BLPrpGJengage.getSize() > 0) {
			BLPrpGJengage.save(dbpool);
		}

		// New 利润主信息表
		if (BLPrpGJprofit.getSize() > 0) {
			BLPrpGJprofit.save(dbpool);
		}
		// New 利润细信息表
		if (BLPrpGJprofitDetail.getSize() > 0) {
			BLPrpGJprofitDetail.save(dbpool);
		}
		// New 分保临分业务表
		if (BLPrpGJreinsReceive.getSize() > 0) {
			BLPrpGJreinsReceive.save(dbpool);
		}
		// 船舶
		if (BLPrpGJitemShip.getSize() > 0) {
			BLPrpGJitemShip.save(dbpool);
		}
		// 船舶 驾驶人
		if (BLPrpGJshipDriver.getSize() > 0) {
			BLPrpGJshipDriver.save(dbpool);
		}
		// 限额表
		if (BLPrpGJlimit.getSize() > 0) {
			BLPrpGJlimit.save(dbpool);
		}
		// New 险种名及其他名表
		if (BLPrpGJname.getSize() > 0) {
			BLPrpGJname.save(dbpool);
		}
		// 共保明细
		if (BLPrpGJcoins.getSize() > 0) {
			// Coinsurance rows come after the name rows here, later than in the other save
			// methods.
			BLPrpGJcoins.save(dbpool);
		}
		// New 明细表财产主表
		if (BLPrpGJmainProp.getSize() > 0) {
			BLPrpGJmainProp.save(dbpool);
		}
		// New 物流主表
		if (BLPrpGJmainCargo.getSize() > 0) {
			BLPrpGJmainCargo.save(dbpool);
		}
		// New 农险标的信息表
		if (BLPrpGJitemAgri.getSize() > 0) {
			BLPrpGJitemAgri.save(dbpool);
		}
		// New 物流细表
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
		// 农险主表
		if (BLPrpGJmainAgri.getSize() > 0) {
			BLPrpGJmainAgri.save(dbpool);
		}
		// New 浮动系数表
		if (BLPrpGJmainCoeff.getSize() > 0) {
			BLPrpGJmainCoeff.save(dbpool);
		}
		// New 工程主表
		if (BLPrpGJmainConstruct.getSize() > 0) {
			BLPrpGJmainConstruct.save(dbpool);
		}
		// New 信用主表
		if (BLPrpGJmainCredit.getSize() > 0) {
			BLPrpGJmainCredit.save(dbpool);
		}
		// New 投资主表
		if (BLPrpGJmainInvest.getSize() > 0) {
			BLPrpGJmainInvest.save(dbpool);
		}
		// New 责任主表
		if (BLPrpGJmainLiab.getSize() > 0) {
			BLPrpGJmainLiab.save(dbpool);
		}
		// New 贷款主表
		if (BLPrpGJmainLoan.getSize() > 0) {
			BLPrpGJmainLoan.save(dbpool);
		}
		// New 共保明细表
		if (BLPrpGJcoinsDetail.getSize() > 0) {
			BLPrpGJcoinsDetail.save(dbpool);
		}
		// New 风险利润表
		if (BLPrpGJriskProfit.getSize() > 0) {
			BLPrpGJriskProfit.save(dbpool);
		}
		// 分项工伤险保额
		if (BLPrpGJmainCasualty.getSize() > 0) {
			BLPrpGJmainCasualty.save(dbpool);
		}
		// 费用子表
		if (BLPrpGJexpense.getSize() > 0) {
			BLPrpGJexpense.save(dbpool);
		}
		// 农业险明细表
		if (BLPrpGJitemkindAgri.getSize() > 0) {
			BLPrpGJitemkindAgri.save(dbpool);
		}
		// 分保明细
		if (BLPrpGJreinsCeded.getSize() > 0) {
			BLPrpGJreinsCeded.save(dbpool);
		}
		// 补贴细表保存
		if (BLPrpGJsubsidy.getSize() > 0) {
			BLPrpGJsubsidy.save(dbpool);
		}
		if (BLPrpGJguaranty.getSize() > 0) {
			// Guaranty and ration rows are written near the end here, after the subsidy rows,
			// whereas the other save methods write them right after the main-sub rows.
			BLPrpGJguaranty.save(dbpool);
		}
		if (BLPrpGJration.getSize() > 0) {
			BLPrpGJration.save(dbpool);
		}
		if (BLPrpGJfeild.getSize() > 0) {
			BLPrpGJfeild.save(dbpool);
		}
		// 风险管理信息表的保存
		if (BLPrpGJRiskFactor.getSize() > 0) {
			BLPrpGJRiskFactor.save(dbpool);
		}
		if (BLPrpGJmedCompenStandard.getSize() > 0) {
			BLPrpGJmedCompenStandard.save(dbpool);
		}

	}

	/**
	 * Has an empty body; calling it changes no state.
	 */
	public void calculate() {

	}

	/**
	 * 校验本车是否与其他投保单存在保期重复
	 * 
	 * @return 存在保期重复时返回true
	 */
	@SuppressWarnings("unused")
	public boolean checkPeriod() throws UserException, Exception {
		// Returns true when a stored car record with the same plate number, plate colour code and
		// car kind code belongs to a main record that OthFlag does not exclude, whose period
		// overlaps this one and whose proposal number differs. It needs a first record in both
		// BLPrpGJitemCar and BLPrpGJmain.
		String strPrpGJitemCarWherePart = "";
		String strPrpGJmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0;
		int iCount = 0;
		// Temporary holders for the lookups, so the car and main holders being checked keep their
		// records.
		BLPrpGJitemCar BLPrpGJitemCarTemp = new BLPrpGJitemCar();
		BLPrpGJmain BLPrpGJmainTemp = new BLPrpGJmain();

		DBPrpGJmain dbPrpDMainTemp = new DBPrpGJmain();
		// These two plate values skip the check entirely and return false without querying.
		if (BLPrpGJitemCar.getArr(0).getLicenseNo().equals("暂未上牌")
				|| BLPrpGJitemCar.getArr(0).getLicenseNo().equals("工地车")) {
			// 暂未上牌、工地车不校验保期
			return false;
		}
		try {
			// 根据车牌号等信息到车辆信息表取出PolicyNo（值中的单引号转义）
			strPrpGJitemCarWherePart = "LicenseNo='"
					+ String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'"
					+ "AND LicenseColorCode=" + "'"
					+ String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'"
					+ "AND CarKindCode=" + "'"
					+ String.valueOf(BLPrpGJitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'";
			// Finds every stored car record with the same three values. The overlap check then
			// runs once per record found.
			BLPrpGJitemCarTemp.query(strPrpGJitemCarWherePart, 0);
			// 根据PolicyNo到主表取出有效的单证信息
			for (intCount = 0; intCount < BLPrpGJitemCarTemp.getSize(); intCount++) {
				// OthFlag is tested at characters 2, 3 and 4, with substr counting from 1. A value
				// such as 0100 is excluded because character 2 is 1, while 1000 passes because
				// only character 1 is set.
				strPrpGJmainWherePart = "PolicyNo = '"
						+ String.valueOf(BLPrpGJitemCarTemp.getArr(intCount).getPolicyNo()).replace("'", "''")
						+ "'" + " AND subStr(PrpGJmain.OthFlag,4,1)!=" + "'1'"
						+ " AND subStr(PrpGJmain.OthFlag,3,1)!=" + "'1'"
						+ " AND subStr(PrpGJmain.OthFlag,2,1)!=" + "'1'";
				// The same temporary holder is reused for each lookup, and only its first record
				// is examined.
				BLPrpGJmainTemp.query(strPrpGJmainWherePart);
				// Two periods overlap when the other starts on or before this one's end and ends
				// on or after this one's start. If this period runs from day 10 to day 40, another
				// from day 40 to day 70 overlaps (40 <= 40 and 70 >= 10), while one ending on day
				// 9 does not. A record with this very proposal number is never counted.
				if (BLPrpGJmainTemp.getSize() > 0
						&& BLPrpGJmainTemp.getArr(0).getStartDate()
								.compareTo(
										BLPrpGJmain.getArr(0).getEndDate()) <= 0
						&& BLPrpGJmainTemp.getArr(0).getEndDate().compareTo(
								BLPrpGJmain.getArr(0).getStartDate()) >= 0
						&& !BLPrpGJmainTemp.getArr(0).getProposalNo().equals(
								BLPrpGJmain.getArr(0).getProposalNo())) {
					// Proposal numbers are joined with no separator: matches P1 then P2 give P1P2.
					strProposalTemp += (BLPrpGJmainTemp.getArr(0)
							.getProposalNo());
				}
			}
			// True as soon as at least one overlapping proposal number was collected, otherwise
			// false.
			if (strProposalTemp.length() > 0 && strProposalTemp != null) {
				strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			// Prints the stack trace and rethrows, so query failures reach the caller unchanged.
			e.printStackTrace();
			throw e;

		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow copy. The clone shares every holder object with the
		// original, so records added through either are seen by both, while saveForEndorFlag is
		// copied as a value.
		return super.clone();
	}

	public void getDataNew(String iPolicyNo) throws UserException, Exception {
		// Opens a DDCCDATASOURCE pool, fills the reduced set of holders through the two-argument
		// form, and closes the pool whatever happens.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getDataNew(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getDataNew(DbPool dbpool, String iPolicyNo)
			throws UserException, Exception {

		// A lighter load than getData: only the main, item kind and fee holders are filled, and
		// the rest keep what they held.
		BLPrpGJmain.getData(dbpool, iPolicyNo);
		BLPrpGJitemKind.getData(dbpool, iPolicyNo);
		BLPrpGJfee.getData(dbpool, iPolicyNo);
	}

    /** 从车与非车产品保单传导抄单
     * @param blPolicy BLPolicy
     * @param strEndorseNo String
     * @throws UserException
     * @throws Exception
     */
    public void generateGJByCCP(BLPolicyTg blPolicy, String strEndorseNo)
            throws UserException, Exception {
        //PrpGJAddress
        generatePrpGJaddress(blPolicy, strEndorseNo);
        //PrpGJBatch
        generatePrpGJbatch(blPolicy, strEndorseNo);
        //车的驾驶员信息
        generatePrpGJcarDriver(blPolicy, strEndorseNo);
        //共保信息
        generatePrpGJcoins(blPolicy, strEndorseNo);
        //共保信息明细
        generatePrpGJcoinsDetail(blPolicy, strEndorseNo);
        //特约
        generatePrpGJengage(blPolicy, strEndorseNo);
        //PrpGJFee
        generatePrpGJfee(blPolicy, strEndorseNo);
        //PrpGJInsured
        generatePrpGJinsured(blPolicy, strEndorseNo);
        //PrpGJInsuredNature
        generatePrpGJinsuredNature(blPolicy, strEndorseNo);
        //PrpGJInsuredArtif
        generatePrpGJinsuredArtif(blPolicy, strEndorseNo);
        //PrpGJInsuredExt
        generatePrpGJinsuredExt(blPolicy, strEndorseNo);
        //农险标的信息
        generatePrpGJitemAgri(blPolicy, strEndorseNo);
        //机动车标的
        generatePrpGJitemCar(blPolicy, strEndorseNo);
        //机动车标的附加表
        generatePrpGJitemCarExt(blPolicy, strEndorseNo);
        //车船税
        generatePrpGJcarshipTax(blPolicy, strEndorseNo);
        //PrpGJItemCargo
        generatePrpGJitemCargo(blPolicy, strEndorseNo);
        //PrpGJItemDevice
        generatePrpGJitemDevice(blPolicy, strEndorseNo);
        //PrpGJItemHouse
        generatePrpGJitemHouse(blPolicy, strEndorseNo);
        //PrpGJItemProp
        generatePrpGJitemProp(blPolicy, strEndorseNo);
        //PrpGJItemShip
        generatePrpGJitemShip(blPolicy, strEndorseNo);
        //标的险别信息
        generatePrpGJitemKind(blPolicy, strEndorseNo);
        //责任限额
        generatePrpGJlimit(blPolicy, strEndorseNo);
        //主信息
        generatePrpGJmain(blPolicy, strEndorseNo);
        //农险主附加
        generatePrpGJmainAgri(blPolicy, strEndorseNo);
        //货运主险附加
        generatePrpGJmainCargo(blPolicy, strEndorseNo);
        //工程主附加
        generatePrpGJmainConstruct(blPolicy, strEndorseNo);
        //信用主附加
        generatePrpGJmainCredit(blPolicy, strEndorseNo);
        //投资主险附加
        generatePrpGJmainInvest(blPolicy, strEndorseNo);
        //责任主险附加
        generatePrpGJmainLiab(blPolicy, strEndorseNo);
        //PrpGJMainLoan
        generatePrpGJmainLoan(blPolicy, strEndorseNo);
        //财产主险信息
        generatePrpGJmainProp(blPolicy, strEndorseNo);
        //关系人
        generatePrpGJname(blPolicy, strEndorseNo);
        //PrpGJPlan
        generatePrpGJplan(blPolicy, strEndorseNo);
        //船的司机
        generatePrpGJshipDriver(blPolicy, strEndorseNo);
        //主险系数表
        generatePrpGJmainCoeff(blPolicy, strEndorseNo);

        //PrpGJProfit
        generatePrpGJprofit(blPolicy, strEndorseNo);
        //PrpGJProfitDetail
        generatePrpGJprofitDetail(blPolicy, strEndorseNo);
        //PrpGJRation
        generatePrpGJration(blPolicy, strEndorseNo);
        //PrpGJRenewal
        generatePrpGJrenewal(blPolicy, strEndorseNo);
        //PrpGJMainSub
        generatePrpGJmainSub(blPolicy, strEndorseNo);
        //机动车车上设备
        generatePrpGJcarDevice(blPolicy, strEndorseNo);
        //PrpGJGuaranty
        generatePrpGJguaranty(blPolicy, strEndorseNo);
        //分入信息
        generatePrpGJreinsReceive(blPolicy, strEndorseNo);
        //PrpGJRiskProfit
        generatePrpGJriskProfit(blPolicy, strEndorseNo);
        //PrpGJMainCasualty
        generatePrpGJmainCasualty(blPolicy, strEndorseNo);

        //PrpGJExpense
        generatePrpGJexpense(blPolicy, strEndorseNo);
        //PrpGJReinsCeded
        generatePrpGJreinsCeded(blPolicy, strEndorseNo);
        //PrpGJItemKindAgri
        generatePrpGJitemkindAgri(blPolicy, strEndorseNo);
        //PrpGJSubsidy
        generatePrpGJsubsidy(blPolicy, strEndorseNo);
        //PrpGJFeild
        generatePrpGJfeild(blPolicy, strEndorseNo);
        //PrpGJRiskFactor
        generatePrpGJRiskFactor(blPolicy, strEndorseNo);
        // The last of the generators. Each one reads only blPolicy and, for some tables, this
        // endorsement's PrpP rows, and none reads another GJ holder. The order of these calls
        // therefore does not change what is built.
        generatePrpGJmedCompenStandard(blPolicy, strEndorseNo);
    }

    /** 从农险养殖保单传导到畜牧险GJ清单
     * @param blPolicy BLPolicy
     * @param strEndorseNo String 批单号
     * @throws UserException
     * @throws Exception
     */
    public void herdInsureListEvaluateFromCPoGJ(BLPolicy blPolicy,
                                                String strEndorseNo)
            throws UserException, Exception {
        //养殖险
        generateHerdGJPolicyList(blPolicy, strEndorseNo);

    }

    /** 从医疗险保单清单生成批改变化明细
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy)
            throws UserException, Exception {
        // No endorsement number is passed, so the medical rows carry only what the policy's list
        // rows hold, and no change data is looked up.
        generatePrpGJMedicalInsureList(blPolicy);
    }

    /**
     * 从房屋清单生成GJ房屋清单
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy)
            throws UserException, Exception {

        // Works like the medical path: rows are built from the policy's house list with no
        // endorsement number and no change lookup.
        generatePrpGJHouseInsureList(blPolicy);

    }


    /**  从农险31种植险复制InsureList信息到GJ清单
     */
    public void plant31InsureListEvaluateFromCPToGJ(BLPolicy blPolicy, String strEndorseNo)
            throws UserException, Exception {
        //种植险

        generatePlant31GJPolicyList(blPolicy, strEndorseNo);
    }

    /**  复制ZH03清单信息到GJ清单
     */

    public void ZH03InsureListEvaluateFromCPToGJ(BLPolicy blPolicy, String strEndorseNo)
            throws UserException, Exception {
        // Builds the ZH03 GJ rows for strEndorseNo, merging change amounts from that endorsement's
        // P list rows.
        generateZH03GJPolicyList(blPolicy, strEndorseNo);
    }


    /** PrpCaddress->PrpGJaddress
     * @param blPolicy BLPolicy
     * @param strEndorseNo String
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJaddress(BLPolicyTg blPolicy, String strEndorseNo)
            throws UserException, Exception {
        // Produces one GJ address per policy address, in the policy's order. Addresses take no
        // change data from PrpP rows.
        int i = 0;
        PrpGJaddressSchema PrpGJaddressSchema1 = null;
        PrpCaddressSchema prpCaddressSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
            prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
            PrpGJaddressSchema1 = new PrpGJaddressSchema();
            // The endorsement number is the only value not taken from the policy row.
            PrpGJaddressSchema1.setEndorseNo(strEndorseNo);
            PrpGJaddressSchema1.setPolicyNo(prpCaddressSchema.getPolicyNo());
            PrpGJaddressSchema1.setRiskCode(prpCaddressSchema.getRiskCode());
            // AddressNo is copied unchanged. The item-kind rows carry an AddressNo too, so
            // whatever link the policy had between them survives in the GJ sets.
            PrpGJaddressSchema1.setAddressNo(prpCaddressSchema.getAddressNo());
            PrpGJaddressSchema1.setAddressCode(prpCaddressSchema.getAddressCode());
            PrpGJaddressSchema1.setAddressName(prpCaddressSchema.getAddressName());
            PrpGJaddressSchema1.setFlag(prpCaddressSchema.getFlag());
            PrpGJaddressSchema1.setProjectName(prpCaddressSchema.getProjectName());
            getBLPrpGJaddress().setArr(PrpGJaddressSchema1);
        }
    }


   /**HerdPolicyListSchema -> HerdGJPolicyList
    * @param blPolicy BLPolicy
    * @param strEndorseNo String
    * @throws UserException
    * @throws Exception
    */
   private void generateHerdGJPolicyList(BLPolicy blPolicy,String strEndorseNo)
           throws UserException, Exception {
       int i = 0;
       HerdGJPolicyListSchema herdGJPolicyListSchema = null;
       HerdPolicyListSchema herdPolicyListSchema = null;
       // Change rows for this endorsement are read once before the loop, and every list row is
       // matched against that same set.
       BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();
      // quotes in the endorse number are doubled so they stay inside the SQL literal
      blHerdEndorChgDetail.query(" EndorseNo = '"+String.valueOf(strEndorseNo).replace("'", "''")+"' " );
      HerdEndorChgDetailSchema herdEndorChgDetailSchema = new HerdEndorChgDetailSchema();

       // Source rows come from a BLPolicy herd list, not from a BLPolicyTg as in the table
       // generators.
       for (i = 0; i < blPolicy.getBlHerdPolicyList().getSize(); i++) {
           herdPolicyListSchema = blPolicy.getBlHerdPolicyList().getArr(i);
           herdGJPolicyListSchema = new HerdGJPolicyListSchema();
           herdGJPolicyListSchema.setFCode(herdPolicyListSchema.getFCode());
           herdGJPolicyListSchema.setEndorseNo(strEndorseNo);
           herdGJPolicyListSchema.setFName(herdPolicyListSchema.getFName());
           herdGJPolicyListSchema.setFIdCard(herdPolicyListSchema.getFIdCard());
           herdGJPolicyListSchema.setBank(herdPolicyListSchema.getBank());
           herdGJPolicyListSchema.setBankCard(herdPolicyListSchema.getBankCard());
           herdGJPolicyListSchema.setBreedingAreaCode(herdPolicyListSchema.
                   getBreedingAreaCode());
           herdGJPolicyListSchema.setBreedingAreaName(herdPolicyListSchema.
                   getBreedingAreaName());
           herdGJPolicyListSchema.setBreedingkind(herdPolicyListSchema.
                   getBreedingkind());
           herdGJPolicyListSchema.setEarLabel(herdPolicyListSchema.getEarLabel());
           herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema.
                   getInsureNumber());
           herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
           herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema.getInsureNumber());
           herdGJPolicyListSchema.setInusreListCode(herdPolicyListSchema.getInusreListCode());
           herdGJPolicyListSchema.setKindCode(herdPolicyListSchema.getKindCode());
           herdGJPolicyListSchema.setAmount(herdPolicyListSchema.getAmount());
           herdGJPolicyListSchema.setEndDate(herdPolicyListSchema.getEndDate());
           herdGJPolicyListSchema.setStartDate(herdPolicyListSchema.getStartDate());
           herdGJPolicyListSchema.setIndexCode(herdPolicyListSchema.getIndexCode());
           herdGJPolicyListSchema.setShortRateFlag(herdPolicyListSchema.getShortRateFlag());
           herdGJPolicyListSchema.setShortRate(herdPolicyListSchema.getShortRate());
           herdGJPolicyListSchema.setValidity(herdPolicyListSchema.getValidity());
           herdGJPolicyListSchema.setSumAmount(herdPolicyListSchema.getSumAmount());
           herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
           herdGJPolicyListSchema.setSpecies(herdPolicyListSchema.getSpecies());
           herdGJPolicyListSchema.setRate(herdPolicyListSchema.getRate());
           herdGJPolicyListSchema.setInsurePremium(herdPolicyListSchema.getInsurePremium());
           herdGJPolicyListSchema.setCalculateFlag(herdPolicyListSchema.getCalculateFlag());
           herdGJPolicyListSchema.setOpCode(herdPolicyListSchema.getOpCode());
           herdGJPolicyListSchema.setOpTime(herdPolicyListSchema.getOpTime());
           herdGJPolicyListSchema.setFlag(herdPolicyListSchema.getFlag());

           // A list row takes its change count, change sum amount, change premium and flag from a
           // change row with equal ear label, FCode and kind code. A null on the change side never
           // matches, and when several rows match, the last one in query order wins.
           if(blHerdEndorChgDetail !=null && blHerdEndorChgDetail.getSize()>0){
               for (int j = 0; j < blHerdEndorChgDetail.getSize(); j++) {
                   herdEndorChgDetailSchema = blHerdEndorChgDetail.getArr(j);
                   if(herdEndorChgDetailSchema.getEarLabel() !=null && herdEndorChgDetailSchema.getEarLabel().equals(herdGJPolicyListSchema.getEarLabel())
                   && herdEndorChgDetailSchema.getFCode() !=null && herdEndorChgDetailSchema.getFCode().equals(herdGJPolicyListSchema.getFCode())
                   && herdEndorChgDetailSchema.getKindCode() !=null && herdEndorChgDetailSchema.getKindCode().equals(herdGJPolicyListSchema.getKindCode())){
                       herdGJPolicyListSchema.setChgInsureNumber(herdEndorChgDetailSchema.getChgInsureNumber());
                       herdGJPolicyListSchema.setChgSumAmount(herdEndorChgDetailSchema.getChgSumAmount());
                       herdGJPolicyListSchema.setChgSumPremium(herdEndorChgDetailSchema.getChgSumPremium());
                       // The change row's flag overwrites the flag copied from the list row a few
                       // lines above.
                       herdGJPolicyListSchema.setFlag(herdEndorChgDetailSchema.getFlag());
                   }
               }
           }
           // Rows with no matching change row keep the list row's flag and get no change values.
           getBLHerdGJPolicyList().setArr(herdGJPolicyListSchema);
       }
   }

    /**
     * PlantingPolicyListSchema转PlantingGJPolicyListSchema
     *
     * @param blPolicy
     * @param strEndorseNo
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJPlantPolicyList(BLPolicy blPolicy,String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PlantingGJPolicyListSchema plantingGJPolicyListSchema = null;
        PlantingPolicyListSchema plantingPolicyListSchema = null;
        // Planting change rows for this endorsement are read once, before the loop over the
        // policy's planting list.
        BLPlantingEndorChgDetail blPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
        // quotes in the endorse number are doubled so they stay inside the SQL literal
        blPlantingEndorChgDetail.query(" EndorseNo = '"+String.valueOf(strEndorseNo).replace("'", "''")+"' " );
        PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = new PlantingEndorChgDetailSchema();
        for (i = 0; i < blPolicy.getBLPlantingPolicyList().getSize(); i++) {
            plantingPolicyListSchema = blPolicy.getBLPlantingPolicyList().getArr(i);
            plantingGJPolicyListSchema = new PlantingGJPolicyListSchema();
            plantingGJPolicyListSchema.setInusreListCode(plantingPolicyListSchema.getInusreListCode());
            plantingGJPolicyListSchema.setFCode(plantingPolicyListSchema.getFCode());
            plantingGJPolicyListSchema.setEndorseNo(strEndorseNo);
            plantingGJPolicyListSchema.setKindCode(plantingPolicyListSchema.getKindCode());
            plantingGJPolicyListSchema.setIndexCode(plantingPolicyListSchema.getIndexCode());
            plantingGJPolicyListSchema.setPhone(plantingPolicyListSchema.getPhone());
            plantingGJPolicyListSchema.setBank(plantingPolicyListSchema.getBank());
            plantingGJPolicyListSchema.setZhiBuKa(plantingPolicyListSchema.getZhiBuKa());
            plantingGJPolicyListSchema.setFName(plantingPolicyListSchema.getFName());
            plantingGJPolicyListSchema.setFidCard(plantingPolicyListSchema.getFidCard());
            plantingGJPolicyListSchema.setClassCode(plantingPolicyListSchema.getClassCode());
            plantingGJPolicyListSchema.setRiskCode(plantingPolicyListSchema.getRiskCode());
            plantingGJPolicyListSchema.setFAreaCode(plantingPolicyListSchema.getFAreaCode());
            plantingGJPolicyListSchema.setTaxArea(plantingPolicyListSchema.getTaxArea());
            plantingGJPolicyListSchema.setInsureArea(plantingPolicyListSchema.getInsureArea());
            plantingGJPolicyListSchema.setAmount(plantingPolicyListSchema.getAmount());
            plantingGJPolicyListSchema.setRate(plantingPolicyListSchema.getRate());
            plantingGJPolicyListSchema.setShortRateFlag(plantingPolicyListSchema.getShortRateFlag());
            plantingGJPolicyListSchema.setShortRate(plantingPolicyListSchema.getShortRate());
            plantingGJPolicyListSchema.setSumAmount(plantingPolicyListSchema.getSumAmount());
            plantingGJPolicyListSchema.setSumPremium(plantingPolicyListSchema.getSumPremium());
            plantingGJPolicyListSchema.setStartDate(plantingPolicyListSchema.getStartDate());
            plantingGJPolicyListSchema.setEndDate(plantingPolicyListSchema.getEndDate());
            plantingGJPolicyListSchema.setCalculateFlag(plantingPolicyListSchema.getCalculateFlag());
            plantingGJPolicyListSchema.setOpCode(plantingPolicyListSchema.getOpCode());
            plantingGJPolicyListSchema.setOpTime(plantingPolicyListSchema.getOpTime());
            plantingGJPolicyListSchema.setValidity(plantingPolicyListSchema.getValidity());
            plantingGJPolicyListSchema.setRemark(plantingPolicyListSchema.getRemark());
            plantingGJPolicyListSchema.setFPremium(plantingPolicyListSchema.getFPremium());
            plantingGJPolicyListSchema.setTeamName(plantingPolicyListSchema.getTeamName());
            plantingGJPolicyListSchema.setCentralPremium(plantingPolicyListSchema.getCentralPremium());
            plantingGJPolicyListSchema.setProvincePremium(plantingPolicyListSchema.getProvincePremium());
            plantingGJPolicyListSchema.setCityPremium(plantingPolicyListSchema.getCityPremium());
            plantingGJPolicyListSchema.setTownPremium(plantingPolicyListSchema.getTownPremium());
            plantingGJPolicyListSchema.setOtherPremium(plantingPolicyListSchema.getOtherPremium());
            plantingGJPolicyListSchema.setFieldSource(plantingPolicyListSchema.getFieldSource());
            plantingGJPolicyListSchema.setAtArea(plantingPolicyListSchema.getAtArea());
            plantingGJPolicyListSchema.setLittleAreaName(plantingPolicyListSchema.getLittleAreaName());
            plantingGJPolicyListSchema.setWarrant(plantingPolicyListSchema.getWarrant());
            // A list row takes the change values and flag of a change row with the same kind code
            // and FCode. The GJ side is null-checked, and a null on the change side simply fails
            // equals. With several matches, the last one wins.
            if (blPlantingEndorChgDetail != null && blPlantingEndorChgDetail.getSize() > 0) {
                for (int j = 0; j < blPlantingEndorChgDetail.getSize(); j++) {
                    plantingEndorChgDetailSchema = blPlantingEndorChgDetail.getArr(j);
                    if (plantingGJPolicyListSchema.getKindCode()!=null && plantingGJPolicyListSchema.getKindCode().equals(plantingEndorChgDetailSchema.getKindCode())
                            && plantingGJPolicyListSchema.getFCode()!=null && plantingGJPolicyListSchema.getFCode().equals(plantingEndorChgDetailSchema.getFCode())) {
                        plantingGJPolicyListSchema.setChgInsureArea(plantingEndorChgDetailSchema.getChgInsureArea());
                        plantingGJPolicyListSchema.setChgSumAmount(plantingEndorChgDetailSchema.getChgSumAmount());
                        plantingGJPolicyListSchema.setChgSumPremium(plantingEndorChgDetailSchema.getChgSumPremium());
                        plantingGJPolicyListSchema.setFlag(plantingEndorChgDetailSchema.getFlag());

                    }
                }
            }
            // Every policy planting row produces one GJ row, whether or not a change row matched.
            getBLPlantingGJPolicyList().setArr(plantingGJPolicyListSchema);
        }
    }


   /**MedicalPolicyListSchema -> MedicalCpEndorChgDetail
    * @param blPolicy BLPolicy
    * @throws UserException
    * @throws Exception
    */
   private void generatePrpGJMedicalInsureList(BLPolicy blPolicy)
           throws UserException, Exception {
       int i = 0;
       MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
       MedicalPolicyListSchema medicalPolicyListSchema = null;
       // Produces one change-detail row per policy medical list row, copied field by field. No
       // endorsement number and no change data are set here.
       for (i = 0; i < blPolicy.getBLMedicalPolicyList().getSize(); i++) {
           medicalPolicyListSchema = blPolicy.getBLMedicalPolicyList().getArr(i);
           medicalCpEndorChgDetailSchema = new MedicalCpEndorChgDetailSchema();

           medicalCpEndorChgDetailSchema.setInusreListCode(medicalPolicyListSchema.getInusreListCode());
           medicalCpEndorChgDetailSchema.setKindCode(medicalPolicyListSchema.
                   getKindCode());
           medicalCpEndorChgDetailSchema.setIndexCode(medicalPolicyListSchema.
                   getIndexCode());
           medicalCpEndorChgDetailSchema.setPhone(medicalPolicyListSchema.
                   getPhone());

           medicalCpEndorChgDetailSchema.setName(medicalPolicyListSchema.
                   getName());
           medicalCpEndorChgDetailSchema.setIdCard(medicalPolicyListSchema.
                   getIdCard());
           medicalCpEndorChgDetailSchema.setAge(medicalPolicyListSchema.
                   getAge());
           medicalCpEndorChgDetailSchema.setBscAmount(medicalPolicyListSchema.
                   getBscAmount());

           medicalCpEndorChgDetailSchema.setOptAmount(medicalPolicyListSchema.
                   getOptAmount());
           medicalCpEndorChgDetailSchema.setRate(medicalPolicyListSchema.getRate());
           medicalCpEndorChgDetailSchema.setShortRateFlag(medicalPolicyListSchema.
                   getShortRateFlag());
           medicalCpEndorChgDetailSchema.setShortRate(medicalPolicyListSchema.
                   getShortRate());
           medicalCpEndorChgDetailSchema.setSumAmount(medicalPolicyListSchema.
                   getSumAmount());
           medicalCpEndorChgDetailSchema.setSumPremium(medicalPolicyListSchema.
                   getSumPremium());
           medicalCpEndorChgDetailSchema.setStartDate(medicalPolicyListSchema.
                   getStartDate());
           medicalCpEndorChgDetailSchema.setEndDate(medicalPolicyListSchema.
                   getEndDate());

           medicalCpEndorChgDetailSchema.setCalculateFlag(medicalPolicyListSchema.
                   getCalculateFlag());
           medicalCpEndorChgDetailSchema.setOpCode(medicalPolicyListSchema.
                   getOpCode());
           medicalCpEndorChgDetailSchema.setOpTime(medicalPolicyListSchema.
                   getOpTime());
           medicalCpEndorChgDetailSchema.setValidity(medicalPolicyListSchema.
                   getValidity());

           medicalCpEndorChgDetailSchema.setReMark(medicalPolicyListSchema.
                   getReMark());
           medicalCpEndorChgDetailSchema.setSettleFlag(medicalPolicyListSchema.
                   getSettleFlag());
           // Added through the getter, which hands back the same holder saveMedicalInsureList
           // writes.
           getBLMedicalCpEndorChgDetail().setArr(medicalCpEndorChgDetailSchema);
       }
   }

    private void generatePrpGJHouseInsureList(BLPolicy blPolicy) throws UserException, Exception {
        int i = 0;
        HousecpendorchgdetailSchema houseCpEndorChgDetailSchema = null;
        HousepolicylistSchema housepolicylistSchema = null;
        // Produces one house change-detail row per policy house list row. Fields are copied one to
        // one, with no endorsement number and no change lookup.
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

            houseCpEndorChgDetailSchema.setWubaohu(housepolicylistSchema.getWubaohu());
            houseCpEndorChgDetailSchema.setDibaohu(housepolicylistSchema.getDibaohu());
            houseCpEndorChgDetailSchema.setPinkunhu(housepolicylistSchema.getPinkunhu());
            houseCpEndorChgDetailSchema.setYibanhu(housepolicylistSchema.getYibanhu());
            houseCpEndorChgDetailSchema.setIsdanhousegroup(housepolicylistSchema.getIsdanhousegroup());
            houseCpEndorChgDetailSchema.setNotdanhousegroup(housepolicylistSchema.getNotdanhousegroup());
            houseCpEndorChgDetailSchema.setIskeyentitledgroup(housepolicylistSchema.getIskeyentitledgroup());
            houseCpEndorChgDetailSchema.setNotkeyentitledgroup(housepolicylistSchema.getNotkeyentitledgroup());

            // Added through the getter, which hands back the same holder saveHouseInsureList
            // writes.
            this.getBLHouseCpEndorChgDetail().setArr(houseCpEndorChgDetailSchema);
        }
    }
    
    private void generatePlant31GJPolicyList(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        Planting31GJPolicyListSchema planting31GJPolicyListSchema = null;
        Planting31PolicyListSchema planting31PolicyListSchema = null;
        // Change rows for the endorsement are read once before the loop. Quotes in the endorsement
        // number are doubled so it stays inside the SQL literal.
        BLPlanting31EndorChgDetail blPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();
        blPlanting31EndorChgDetail.query(" EndorseNo = '" + String.valueOf(strEndorseNo).replace("'", "''") + "' ");
        // 对保单中每个险别进行取值
        Planting31EndorChgDetailSchema planting31EndorChgDetailSchema = new Planting31EndorChgDetailSchema();

        // Produces one GJ row per row of the policy's Planting31 list.
        for (i = 0; i < blPolicy.getbLPlanting31PolicyList().getSize(); i++) {
            planting31PolicyListSchema = blPolicy.getbLPlanting31PolicyList().getArr(i);
            planting31GJPolicyListSchema = new Planting31GJPolicyListSchema();
            planting31GJPolicyListSchema.setInusreListCode(planting31PolicyListSchema.getInusreListCode());
            planting31GJPolicyListSchema.setEndorseNo(strEndorseNo);
            planting31GJPolicyListSchema.setFCode(planting31PolicyListSchema.getFCode());
            planting31GJPolicyListSchema.setKindCode(planting31PolicyListSchema.getKindCode());
            planting31GJPolicyListSchema.setItemCode(planting31PolicyListSchema.getItemCode());
            planting31GJPolicyListSchema.setIndexCode(planting31PolicyListSchema.getIndexCode());
            planting31GJPolicyListSchema.setPhone(planting31PolicyListSchema.getPhone());
            planting31GJPolicyListSchema.setBank(planting31PolicyListSchema.getBank());
            planting31GJPolicyListSchema.setZhiBuKa(planting31PolicyListSchema.getZhiBuKa());
            planting31GJPolicyListSchema.setFName(planting31PolicyListSchema.getFName());
            planting31GJPolicyListSchema.setFidCard(planting31PolicyListSchema.getFidCard());
            planting31GJPolicyListSchema.setClassCode(planting31PolicyListSchema.getClassCode());
            planting31GJPolicyListSchema.setRiskCode(planting31PolicyListSchema.getRiskCode());
            planting31GJPolicyListSchema.setFAreaCode(planting31PolicyListSchema.getFAreaCode());
            planting31GJPolicyListSchema.setTaxArea(planting31PolicyListSchema.getTaxArea());
            planting31GJPolicyListSchema.setInsureArea(planting31PolicyListSchema.getInsureArea());
            planting31GJPolicyListSchema.setAmount(planting31PolicyListSchema.getAmount());
            planting31GJPolicyListSchema.setRate(planting31PolicyListSchema.getRate());
            planting31GJPolicyListSchema.setShortRateFlag(planting31PolicyListSchema.getShortRateFlag());
            planting31GJPolicyListSchema.setShortRate(planting31PolicyListSchema.getShortRate());
            planting31GJPolicyListSchema.setSumAmount(planting31PolicyListSchema.getSumAmount());
            planting31GJPolicyListSchema.setSumPremium(planting31PolicyListSchema.getSumPremium());
            planting31GJPolicyListSchema.setStartDate(planting31PolicyListSchema.getStartDate());
            planting31GJPolicyListSchema.setEndDate(planting31PolicyListSchema.getEndDate());
            planting31GJPolicyListSchema.setCalculateFlag(planting31PolicyListSchema.getCalculateFlag());
            planting31GJPolicyListSchema.setOpCode(planting31PolicyListSchema.getOpCode());
            planting31GJPolicyListSchema.setValidity(planting31PolicyListSchema.getValidity());
            planting31GJPolicyListSchema.setRemark(planting31PolicyListSchema.getRemark());
            planting31GJPolicyListSchema.setFPremium(planting31PolicyListSchema.getFPremium());
            planting31GJPolicyListSchema.setTeamName(planting31PolicyListSchema.getTeamName());
            planting31GJPolicyListSchema.setCentralPremium(planting31PolicyListSchema.getCentralPremium());
            planting31GJPolicyListSchema.setProvincePremium(planting31PolicyListSchema.getProvincePremium());
            planting31GJPolicyListSchema.setCityPremium(planting31PolicyListSchema.getCityPremium());
            planting31GJPolicyListSchema.setTownPremium(planting31PolicyListSchema.getTownPremium());
            planting31GJPolicyListSchema.setOtherPremium(planting31PolicyListSchema.getOtherPremium());
            planting31GJPolicyListSchema.setFieldSource(planting31PolicyListSchema.getFieldSource());
         // 批改任务轨迹中又此险别再进行取值
            if (blPlanting31EndorChgDetail != null && blPlanting31EndorChgDetail.getSize() > 0) {
                for(int j=0; j<blPlanting31EndorChgDetail.getSize(); j++) {
                    planting31EndorChgDetailSchema = blPlanting31EndorChgDetail.getArr(j);
                    
                    // Matched on three keys (kind code, FidCard and item code), each null-checked
                    // on the GJ side. The last matching change row's values stay.
                    if(planting31GJPolicyListSchema.getKindCode() != null && planting31GJPolicyListSchema.getKindCode().equals(planting31EndorChgDetailSchema.getKindCode())
                            && planting31GJPolicyListSchema.getFidCard() != null && planting31GJPolicyListSchema.getFidCard().equals(planting31EndorChgDetailSchema.getFidCard())
                            && planting31GJPolicyListSchema.getItemCode() != null && planting31GJPolicyListSchema.getItemCode().equals(planting31EndorChgDetailSchema.getItemCode())) {
                        
                        planting31GJPolicyListSchema.setChgInsureArea(planting31EndorChgDetailSchema.getChgInsureArea()); // 批改承保面积
                        planting31GJPolicyListSchema.setChgSumAmount(planting31EndorChgDetailSchema.getChgSumAmount()); // 批改保险金额
                        planting31GJPolicyListSchema.setChgSumPremium(planting31EndorChgDetailSchema.getChgSumPremium()); // 批改保险费
                        planting31GJPolicyListSchema.setFlag(planting31EndorChgDetailSchema.getFlag()); // OP标记
                    }
                    
                }
            }
            // Every policy row yields one GJ row, matched or not.
            this.getBLPlanting31GJPolicyList().setArr(planting31GJPolicyListSchema);
        }
    }

    private void generateZH03GJPolicyList(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0; 
        ZH03GJPolicyListSchema zH03GJPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        // The endorsement's ZH03 P list rows are read once. They supply only the change sum amount
        // and the change premium.
        BLZH03PPolicyList blZH03PPolicyList = new BLZH03PPolicyList();
        // Quotes in the endorsement number are doubled so it stays inside the SQL literal.
        blZH03PPolicyList.query(" EndorseNo = '" + String.valueOf(strEndorseNo).replace("'", "''") +"' ");
        // 对保单中每个险别进行取值
        ZH03PPolicyListSchema zH03PPolicyListSchema = new ZH03PPolicyListSchema();
        int j = 0;

        for (i = 0; i < blPolicy.getbLZH03PolicyList().getSize(); i++) {
            zH03PolicyListSchema = blPolicy.getbLZH03PolicyList().getArr(i);
              // Rows whose kind code is the empty string are dropped. A null kind code is not
              // equal to the empty string and so is kept.
              if (!"".equals(zH03PolicyListSchema.getKindCode())) {
                  // An empty item code is only reported on standard error with the family name;
                  // the row is still copied.
                  if ("".equals(zH03PolicyListSchema.getItemCode()) )
                  {
                      System.err.println(" zH03GJPolicyListSchema  = "+ zH03PolicyListSchema.getFamilyName());
                  }
                  zH03GJPolicyListSchema = new ZH03GJPolicyListSchema();
                  zH03GJPolicyListSchema.setInusreListCode(zH03PolicyListSchema.getInusreListCode());
                  zH03GJPolicyListSchema.setIndexNo(zH03PolicyListSchema.getIndexNo());
                  zH03GJPolicyListSchema.setRiskCode(zH03PolicyListSchema.getRiskCode());
                  zH03GJPolicyListSchema.setKindCode(zH03PolicyListSchema.getKindCode());
                  zH03GJPolicyListSchema.setFamilyNo(zH03PolicyListSchema.getFamilyNo());
                  zH03GJPolicyListSchema.setFamilyName(zH03PolicyListSchema.getFamilyName());
                  zH03GJPolicyListSchema.setFamilySex(zH03PolicyListSchema.getFamilySex());
                  zH03GJPolicyListSchema.setFamilyFIdCard(zH03PolicyListSchema.getFamilyFIdCard());
                  zH03GJPolicyListSchema.setName(zH03PolicyListSchema.getName());
                  zH03GJPolicyListSchema.setAddress(zH03PolicyListSchema.getAddress());
                  zH03GJPolicyListSchema.setCount(zH03PolicyListSchema.getCount());
                  zH03GJPolicyListSchema.setUnitAmount(zH03PolicyListSchema.getUnitAmount());
                  zH03GJPolicyListSchema.setSumAmount(zH03PolicyListSchema.getSumAmount());
                  zH03GJPolicyListSchema.setSumPremium(zH03PolicyListSchema.getSumPremium());
                  zH03GJPolicyListSchema.setHandlerCode(zH03PolicyListSchema.getHandlerCode());
                  zH03GJPolicyListSchema.setInputDate(zH03PolicyListSchema.getInputDate());
                  zH03GJPolicyListSchema.setStartDate(zH03PolicyListSchema.getStartDate());
                  zH03GJPolicyListSchema.setEndDate(zH03PolicyListSchema.getEndDate());
                  zH03GJPolicyListSchema.setFlag(zH03PolicyListSchema.getFlag());
                  zH03GJPolicyListSchema.setRemark(zH03PolicyListSchema.getRemark());
                  zH03GJPolicyListSchema.setItemCode(zH03PolicyListSchema.getItemCode());
                  zH03GJPolicyListSchema.setRate(zH03PolicyListSchema.getRate());
                  zH03GJPolicyListSchema.setFamilyFlag(zH03PolicyListSchema.getFamilyFlag());
                  zH03GJPolicyListSchema.setPersonNo(zH03PolicyListSchema.getPersonNo());
                  zH03GJPolicyListSchema.setExportIndex(zH03PolicyListSchema.getExportIndex());
                  
                  if (blZH03PPolicyList != null && blZH03PPolicyList.getSize() > 0) {
                      for(int m=0; m<blZH03PPolicyList.getSize(); m++) {
                          zH03PPolicyListSchema = blZH03PPolicyList.getArr(m);
                          
                          // Matched on family number and index number, both null-checked on the GJ
                          // side. When several P rows match, the last one's values stay.
                          if(zH03GJPolicyListSchema.getFamilyNo() != null && zH03GJPolicyListSchema.getFamilyNo().equals(zH03PPolicyListSchema.getFamilyNo()) 
                                  && zH03GJPolicyListSchema.getIndexNo() != null && zH03GJPolicyListSchema.getIndexNo().equals(zH03PPolicyListSchema.getIndexNo())) {
                              
                              zH03GJPolicyListSchema.setChgSumAmount(zH03PPolicyListSchema.getChgSumAmount()); // 批改保险金额
                              zH03GJPolicyListSchema.setChgSumPremium(zH03PPolicyListSchema.getChgSumPremium()); // 批改保险费
                          }
                          
                      }
                  }
                  if ("".equals(zH03GJPolicyListSchema.getKindCode())) {
                      j++;
                  }
                  // Only rows that passed the kind-code check reach the holder, so the GJ list can
                  // be shorter than the policy list.
                  this.getbLZH03GJPolicyList().setArr(zH03GJPolicyListSchema);
              }
        }
    }

    private void generatePrpGJsubsidy(BLPolicyTg blPolicy ,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJsubsidySchema prpGJsubsidySchema = null;
        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpPsubsidySchema prpPsubsidySchema = null;
        // Loads this endorsement's P subsidy rows once, for the matching below.
        BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
        blPrpPsubsidy.getData(strEndorseNo);
        
        // Produces one GJ subsidy row per policy subsidy row.
        for (i = 0; i < blPolicy.getBLPrpCsubsidy().getSize(); i++) {
            prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().getArr(i);
            prpGJsubsidySchema = new PrpGJsubsidySchema();
            
            prpGJsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
            prpGJsubsidySchema.setEndorseNo(strEndorseNo);
            prpGJsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
            prpGJsubsidySchema.setContractNo(prpCsubsidySchema.getContractNo());
            prpGJsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
            prpGJsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
            prpGJsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
            prpGJsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
            prpGJsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
            prpGJsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
            prpGJsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
            prpGJsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
            prpGJsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
            prpGJsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
            prpGJsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
            prpGJsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
            prpGJsubsidySchema.setOperationFlag(prpCsubsidySchema.getOperationFlag());
            
            if(blPrpPsubsidy != null && blPrpPsubsidy.getSize() > 0) {
                for(int j=0;j<blPrpPsubsidy.getSize(); j++) {
                    prpPsubsidySchema = blPrpPsubsidy.getArr(j);

                    // Matched on subsidy code and subsidy type, with nulls on the P side skipped.
                    // The last matching P row's change benchmark premium, change subsidy premium
                    // and change rate stay.
                    if (prpPsubsidySchema.getSubsidyCode() != null
                            && prpPsubsidySchema.getSubsidytype() != null
                            && prpPsubsidySchema.getSubsidyCode().equals(
                                    prpGJsubsidySchema.getSubsidyCode())
                            && prpPsubsidySchema.getSubsidytype().equals(
                                    prpGJsubsidySchema.getSubsidytype())) {
                        prpGJsubsidySchema.setChgBenchMarkPremium(prpPsubsidySchema
                                .getChgBenchMarkPremium());
                        prpGJsubsidySchema.setChgSubsidyPremium(prpPsubsidySchema
                                .getChgSubsidyPremium());
                        prpGJsubsidySchema.setChgSubsidyRate(prpPsubsidySchema
                                .getChgSubsidyRate());
                    }
                }
            }
            this.getBLPrpGJsubsidy().setArr(prpGJsubsidySchema);
        }
    }

    private void generatePrpGJfeild(BLPolicyTg blPolicy ,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJfeildSchema prpGJfeildSchema = null;
        PrpCfeildSchema prpCfeildSchema = null;
        
        // Produces one GJ row per policy feild row with the endorsement number set. No PrpP data
        // is read.
        for (i = 0; i < blPolicy.getBLPrpCfeild().getSize(); i++) {
            prpCfeildSchema = blPolicy.getBLPrpCfeild().getArr(i);
            prpGJfeildSchema = new PrpGJfeildSchema();
            
            prpGJfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
            prpGJfeildSchema.setEndorseNo(strEndorseNo);
            prpGJfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
            prpGJfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
            prpGJfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
            prpGJfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
            prpGJfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
            prpGJfeildSchema.setOperationFlag(prpCfeildSchema.getOperationFlag());
            
            this.getBLPrpGJfeild().setArr(prpGJfeildSchema);
        }
    }

    private void generatePrpGJitemkindAgri(BLPolicyTg cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJitemKindAgriSchema prpGJitemKindAgriSchema = null;
        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;

        // Produces one GJ row per policy item-kind agri row. All values except the endorsement
        // number come from the policy row, with no change overlay.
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

           this.getBLPrpGJitemkindAgri().setArr(prpGJitemKindAgriSchema);
        }
    }

    private void generatePrpGJcarDriver(BLPolicyTg cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJcarDriverSchema prpGJcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;

        // Produces one GJ driver per policy driver, keeping the copied item and serial numbers. No
        // change data is read.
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



    private void generatePrpGJcoins(BLPolicyTg cBlPolicy,String strEndorseNo) throws
        UserException, Exception {
        PrpCcoinsSchema prpCcoinsSchema = null;

        PrpGJcoinsSchema prpGJcoinsSchema = null;

        int i = 0;

        // Produces one GJ coinsurance row per policy row. Unlike the coinsurance detail generator,
        // it consults no PrpP rows.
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

    private void generatePrpGJcoinsDetail(BLPolicyTg cBlPolicy, String strEndorseNo) throws
        UserException, Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;

        PrpGJcoinsDetailSchema prpGJcoinsDetailSchema = null;
        PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
        int i = 0;
        //加载p表

        BLPrpPcoinsDetail blPrppcoinsDetail = new BLPrpPcoinsDetail();

        // This endorsement's P coinsurance detail rows are loaded once before the loop.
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
            if (blPrppcoinsDetail != null && blPrppcoinsDetail.getSize() > 0) {
                for (int j = 0; j < blPrppcoinsDetail.getSize(); j++) {
                    prpPcoinsDetailSchema = blPrppcoinsDetail.getArr(j);
                    // Matching uses the policy row's serial number and currency, which equal the
                    // GJ row's since they were just copied. The last matching P row's five change
                    // amounts stay.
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

            this.getBLPrpGJcoinsDetail().setArr(prpGJcoinsDetailSchema);

        }

    }

    private void generatePrpGJengage(BLPolicyTg cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJengageSchema prpGJengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;

        // Produces one GJ row per policy engage row, keeping serial and line numbers as in the
        // policy.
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

    private void generatePrpGJfee(BLPolicyTg cBlPolicy, String strEndorseNo) throws UserException, Exception{
        int i = 0;
        PrpGJfeeSchema prpGJfeeSchema = null;
        PrpCfeeSchema prpCfeeSchema = null;
        PrpPfeeSchema prpPfeeSchema = null;

        BLPrpPfee blPrpPfee = new BLPrpPfee();
        // The endorsement's P fee rows are loaded once before the loop.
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
                    // Matched on currency alone, so the copied Currency must not be null, since
                    // equals is called on it; a null P row is skipped. For example, with P rows in
                    // currencies A and B, a GJ row in currency B takes B's six change values.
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

    private void generatePrpGJinsured(BLPolicyTg cBlPolicy,String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJinsuredSchema prpGJinsuredSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;

        // Produces one GJ insured row per policy insured row, with no change data.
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
            // RelateSerialNo is copied as stored, so any link between insured rows by serial
            // number is preserved.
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

    /**
     * -- 保人资料：按保单层 [blPolicy] 的 PrpCinsuredNature 逐条生成 PrpGJinsuredNature
     *
     * @业务逻辑 参数->[blPolicy](保单层业务对象BLPolicyTg)、[strEndorseNo]批单号
     */

    private void generatePrpGJinsuredNature(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        // Each policy insured-nature row becomes one GJ row; only the endorsement number is new.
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

    /**
     * -- 保人附加资料：按保单层 [blPolicy] 的 PrpCinsuredArtif 逐条生成 PrpGJinsuredArtif
     *
     * @业务逻辑 参数->[blPolicy](保单层业务对象BLPolicyTg)、[strEndorseNo]批单号
     */

    private void generatePrpGJinsuredArtif(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJinsuredArtifSchema prpGJinsuredArtifSchema = null;
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
        // Produces one GJ row per policy insured-artif row, copied field by field.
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

    /**
     * -- 保人其他信息：不生成任何记录
     */

    private void generatePrpGJinsuredExt(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

    }


    /**
     * -- 标的农作物信息：按保单层 [blPolicy] 的 PrpCitemAgri 逐条生成 PrpGJitemAgri
     *
     * @业务逻辑 参数->[blPolicy](保单层业务对象BLPolicyTg)、[strEndorseNo]批单号
     */

    private void generatePrpGJitemAgri(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJitemAgriSchema prpGJitemAgriSchema = null;
        PrpCitemAgriSchema prpCitemAgriSchema = null;
        // Produces one GJ row per policy agricultural item row, including the longitude and
        // latitude bounds. No change data is read.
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

    /**
     * -- 保险车辆信息：按保单层 [blPolicy] 的 PrpCitemCar 逐条生成 PrpGJitemCar
     *
     * @业务逻辑 参数->[blPolicy](保单层业务对象BLPolicyTg)、[strEndorseNo]批单号
     */

    private void generatePrpGJitemCar(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJitemCarSchema prpGJitemCarSchema = null;
        PrpCitemCarSchema prpCitemCarSchema = null;
        // Produces one GJ car row per policy car row. checkPeriod later reads the plate values
        // from this holder's first record.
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

	/**
	 * 生成车辆扩展信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemCarExt(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemCarExtSchema prpGJitemCarExt = null;
		PrpCitemCarExtSchema prpCitemCarExtSchema = null;
		// Produces one GJ car extension row per policy row, covering damage counts, adjustment
		// values and dates. No PrpP rows are consulted.
		for (i = 0; i < blPolicy.getBLPrpCitemCarExt().getSize(); i++) {
			prpCitemCarExtSchema = blPolicy
					.getBLPrpCitemCarExt().getArr(i);
			prpGJitemCarExt = new PrpGJitemCarExtSchema();

			prpGJitemCarExt.setPolicyNo(prpCitemCarExtSchema.getPolicyNo());
			prpGJitemCarExt.setEndorseNo(strEndorseNo);
			prpGJitemCarExt.setRiskCode(prpCitemCarExtSchema.getRiskCode());
			prpGJitemCarExt.setItemNo(prpCitemCarExtSchema.getItemNo());
			prpGJitemCarExt.setLastDamagedA(prpCitemCarExtSchema
					.getLastDamagedA());
			prpGJitemCarExt.setLastDamagedB(prpCitemCarExtSchema
					.getLastDamagedB());
			prpGJitemCarExt.setThisDamagedA(prpCitemCarExtSchema
					.getThisDamagedA());
			prpGJitemCarExt.setThisDamagedB(prpCitemCarExtSchema
					.getThisDamagedB());
			prpGJitemCarExt.setCarGoodsType(prpCitemCarExtSchema
					.getCarGoodsType());
			prpGJitemCarExt.setNoClaimFavorType(prpCitemCarExtSchema
					.getNoClaimFavorType());
			prpGJitemCarExt.setFlag(prpCitemCarExtSchema.getFlag());
			prpGJitemCarExt.setLastDamagedTimes(prpCitemCarExtSchema
					.getLastDamagedTimes());
			prpGJitemCarExt.setThisDamagedTimes(prpCitemCarExtSchema
					.getThisDamagedTimes());
			prpGJitemCarExt.setDamagedFactorGrade(prpCitemCarExtSchema
					.getDamagedFactorGrade());
			prpGJitemCarExt.setCarKindFlag(prpCitemCarExtSchema
					.getCarKindFlag());
			prpGJitemCarExt.setImmediateValidFlag(prpCitemCarExtSchema
					.getImmediateValidFlag());
			prpGJitemCarExt.setStartDate(prpCitemCarExtSchema.getStartDate());
			prpGJitemCarExt.setEndDate(prpCitemCarExtSchema.getEndDate());
			prpGJitemCarExt.setClaimAdjustValue(prpCitemCarExtSchema
					.getClaimAdjustValue());
			prpGJitemCarExt.setLoyaltyAdjustValue(prpCitemCarExtSchema
					.getLoyaltyAdjustValue());

			this.getBLPrpGJitemCarExt().setArr(prpGJitemCarExt);
		}
	}

	/**
	 * 生成承保货物信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */

	private void generatePrpGJitemCargo(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemCargoSchema prpGJitemCargo = null;
		PrpCitemCargoSchema prpCitemCargoSchema = null;

		// Produces one GJ cargo item row per policy row, keeping line numbers as in the policy.
		for (i = 0; i < blPolicy.getBLPrpCitemCargo().getSize(); i++) {
			prpCitemCargoSchema = blPolicy
					.getBLPrpCitemCargo().getArr(i);
			prpGJitemCargo = new PrpGJitemCargoSchema();

			prpGJitemCargo.setPolicyNo(prpCitemCargoSchema.getPolicyNo());
			prpGJitemCargo.setEndorseNo(strEndorseNo);
			prpGJitemCargo.setRiskCode(prpCitemCargoSchema.getRiskCode());
			prpGJitemCargo.setItemNo(prpCitemCargoSchema.getItemNo());
			prpGJitemCargo.setLineNo(prpCitemCargoSchema.getLineNo());
			prpGJitemCargo.setMarks(prpCitemCargoSchema.getMarks());
			prpGJitemCargo.setQuantity(prpCitemCargoSchema.getQuantity());
			prpGJitemCargo.setItemDescription(prpCitemCargoSchema
					.getItemDescription());
			prpGJitemCargo.setFlag(prpCitemCargoSchema.getFlag());

			this.getBLPrpGJitemCargo().setArr(prpGJitemCargo);
		}
	}

	/**
	 * 生成承保设备信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */

	private void generatePrpGJitemDevice(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemDeviceSchema prpGJitemDevice = null;
		PrpCitemDeviceSchema prpCitemDeviceSchema = null;

		// Produces one GJ device row per policy device row, copied field by field without change
		// data.
		for (i = 0; i < blPolicy.getBLPrpCitemDevice().getSize(); i++) {
			prpCitemDeviceSchema = blPolicy
					.getBLPrpCitemDevice().getArr(i);
			prpGJitemDevice = new PrpGJitemDeviceSchema();
			prpGJitemDevice.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
			prpGJitemDevice.setEndorseNo(strEndorseNo);
			prpGJitemDevice.setRiskCode(prpCitemDeviceSchema.getRiskCode());
			prpGJitemDevice.setItemNo(prpCitemDeviceSchema.getItemNo());
			prpGJitemDevice.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
			prpGJitemDevice.setModel(prpCitemDeviceSchema.getModel());
			prpGJitemDevice.setMakeFactory(prpCitemDeviceSchema
					.getMakeFactory());
			prpGJitemDevice.setMakeYear(prpCitemDeviceSchema.getMakeYear());
			prpGJitemDevice.setFuelName(prpCitemDeviceSchema.getFuelName());
			prpGJitemDevice.setPreUseTemperature(prpCitemDeviceSchema
					.getPreUseTemperature());
			prpGJitemDevice.setRealUseTemperature(prpCitemDeviceSchema
					.getRealUseTemperature());
			prpGJitemDevice.setPreUsePressure(prpCitemDeviceSchema
					.getPreUsePressure());
			prpGJitemDevice.setRealUsePressure(prpCitemDeviceSchema
					.getRealUsePressure());
			prpGJitemDevice.setCapacity(prpCitemDeviceSchema.getCapacity());
			prpGJitemDevice.setUseDate(prpCitemDeviceSchema.getUseDate());
			prpGJitemDevice.setUsage(prpCitemDeviceSchema.getUsage());

			prpGJitemDevice.setRemark(prpCitemDeviceSchema.getRemark());
			prpGJitemDevice.setFlag(prpCitemDeviceSchema.getFlag());
			prpGJitemDevice.setDeviceName(prpCitemDeviceSchema.getDeviceName());
			prpGJitemDevice.setMakeDate(prpCitemDeviceSchema.getMakeDate());
			prpGJitemDevice.setHolder(prpCitemDeviceSchema.getHolder());
			prpGJitemDevice.setPawner(prpCitemDeviceSchema.getPawner());
			prpGJitemDevice.setEngineNo(prpCitemDeviceSchema.getEngineNo());
			prpGJitemDevice.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
			prpGJitemDevice.setFrameNo(prpCitemDeviceSchema.getFrameNo());
			prpGJitemDevice.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
			prpGJitemDevice.setGPS(prpCitemDeviceSchema.getGPS());
			prpGJitemDevice.setDeviceType(prpCitemDeviceSchema.getDeviceType());
			prpGJitemDevice.setProductType(prpCitemDeviceSchema
					.getProductType());
			prpGJitemDevice.setPolicyNumber(prpCitemDeviceSchema
					.getPolicyNumber());
			prpGJitemDevice.setPolicyNumberGene(prpCitemDeviceSchema
					.getPolicyNumberGene());
			prpGJitemDevice.setPolicyProductGene(prpCitemDeviceSchema
					.getPolicyProductGene());
			prpGJitemDevice.setFuelCode(prpCitemDeviceSchema.getFuelCode());
			this.getBLPrpGJitemDevice().setArr(prpGJitemDevice);
		}
	}

	/**
	 * 生成承保房屋信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemHouse(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemHouseSchema prpGJitemHouse = null;
		PrpCitemHouseSchema prpCitemHouseSchema = null;

		// Produces one GJ house item row per policy row, including the four boundary fields and
		// room quantity.
		for (i = 0; i < blPolicy.getBLPrpCitemHouse().getSize(); i++) {
			prpCitemHouseSchema = blPolicy
					.getBLPrpCitemHouse().getArr(i);
			prpGJitemHouse = new PrpGJitemHouseSchema();
			prpGJitemHouse.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
			prpGJitemHouse.setEndorseNo(strEndorseNo);
			prpGJitemHouse.setRiskCode(prpCitemHouseSchema.getRiskCode());
			prpGJitemHouse.setItemNo(prpCitemHouseSchema.getItemNo());
			prpGJitemHouse.setStructure(prpCitemHouseSchema.getStructure());
			prpGJitemHouse.setBuildArea(prpCitemHouseSchema.getBuildArea());
			prpGJitemHouse.setRemark(prpCitemHouseSchema.getRemark());
			prpGJitemHouse.setFlag(prpCitemHouseSchema.getFlag());
			prpGJitemHouse.setUnitValue(prpCitemHouseSchema.getUnitValue());
			prpGJitemHouse.setSumValue(prpCitemHouseSchema.getSumValue());
			prpGJitemHouse.setBuildTime(prpCitemHouseSchema.getBuildTime());
			prpGJitemHouse.setUseage(prpCitemHouseSchema.getUseage());
			prpGJitemHouse.setAddress(prpCitemHouseSchema.getAddress());
			prpGJitemHouse.setEast(prpCitemHouseSchema.getEast());
			prpGJitemHouse.setWest(prpCitemHouseSchema.getWest());
			prpGJitemHouse.setSouth(prpCitemHouseSchema.getSouth());
			prpGJitemHouse.setNorth(prpCitemHouseSchema.getNorth());
			prpGJitemHouse.setRoomQuantity(prpCitemHouseSchema
					.getRoomQuantity());
			this.getBLPrpGJitemHouse().setArr(prpGJitemHouse);
		}
	}

	/**
	 * 生成承保财产信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemProp(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		PrpGJitemPropSchema prpGJitemProp = null;
		PrpCitemPropSchema prpCitemPropSchema = null;

		int i = 0;
		// Produces one GJ property item row per policy row, with no change overlay.
		for (i = 0; i < blPolicy.getBLPrpCitemProp().getSize(); i++) {
			prpCitemPropSchema = blPolicy
					.getBLPrpCitemProp().getArr(i);
			prpGJitemProp = new PrpGJitemPropSchema();
			prpGJitemProp.setPolicyNo(prpCitemPropSchema.getPolicyNo());
			prpGJitemProp.setEndorseNo(strEndorseNo);
			prpGJitemProp.setRiskCode(prpCitemPropSchema.getRiskCode());
			prpGJitemProp.setItemNo(prpCitemPropSchema.getItemNo());
			prpGJitemProp.setRiskGrade(prpCitemPropSchema.getRiskGrade());
			prpGJitemProp.setRemark(prpCitemPropSchema.getRemark());
			prpGJitemProp.setFlag(prpCitemPropSchema.getFlag());
			prpGJitemProp.setGrossProfitMonths(prpCitemPropSchema
					.getGrossProfitMonths());
			prpGJitemProp.setWageMonths(prpCitemPropSchema.getWageMonths());
			prpGJitemProp.setWageHeadWeeks(prpCitemPropSchema
					.getWageHeadWeeks());

			this.getBLPrpGJitemProp().setArr(prpGJitemProp);
		}
	}

	/**
	 * 生成承保船舶信息
	 * 
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJitemShip(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJitemShipSchema prpGJitemShip = null;
		PrpCitemShipSchema prpCitemShipSchema = null;

		// Produces one GJ ship row per policy ship row, copying every listed ship attribute
		// unchanged.
		for (i = 0; i < blPolicy.getBLPrpCitemShip().getSize(); i++) {
			prpCitemShipSchema = blPolicy
					.getBLPrpCitemShip().getArr(i);
			prpGJitemShip = new PrpGJitemShipSchema();
			prpGJitemShip.setPolicyNo(prpCitemShipSchema.getPolicyNo());
			prpGJitemShip.setEndorseNo(strEndorseNo);
			prpGJitemShip.setRiskCode(prpCitemShipSchema.getRiskCode());
			prpGJitemShip.setItemNo(prpCitemShipSchema.getItemNo());
			prpGJitemShip.setRiskKind(prpCitemShipSchema.getRiskKind());
			prpGJitemShip.setFleetNo(prpCitemShipSchema.getFleetNo());
			prpGJitemShip.setShipCode(prpCitemShipSchema.getShipCode());
			prpGJitemShip.setShipCName(prpCitemShipSchema.getShipCName());
			prpGJitemShip.setShipEName(prpCitemShipSchema.getShipEName());
			prpGJitemShip.setOldShipName(prpCitemShipSchema.getOldShipName());
			prpGJitemShip.setShipOwner(prpCitemShipSchema.getShipOwner());
			prpGJitemShip.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
			prpGJitemShip.setAssociate(prpCitemShipSchema.getAssociate());
			prpGJitemShip.setMakeYearMonth(prpCitemShipSchema
					.getMakeYearMonth());
			prpGJitemShip.setCountryCode(prpCitemShipSchema.getCountryCode());
			prpGJitemShip.setMakeFactory(prpCitemShipSchema.getMakeFactory());
			prpGJitemShip.setMakeDock(prpCitemShipSchema.getMakeDock());
			prpGJitemShip
					.setShipWayType(prpCitemShipSchema.getShipWayType());
			prpGJitemShip.setApplyCriterion(prpCitemShipSchema
					.getApplyCriterion());
			prpGJitemShip.setMakeContractNo(prpCitemShipSchema
					.getMakeContractNo());
			prpGJitemShip.setMakeStartDate(prpCitemShipSchema
					.getMakeStartDate());
			prpGJitemShip.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
			prpGJitemShip.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
			prpGJitemShip.setStepHull(prpCitemShipSchema.getStepHull());
			prpGJitemShip.setOldStepHull(prpCitemShipSchema.getOldStepHull());
			prpGJitemShip.setShipFlag(prpCitemShipSchema.getShipFlag());
			prpGJitemShip.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
			prpGJitemShip
					.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
			prpGJitemShip.setShipUsage(prpCitemShipSchema.getShipUsage());
			prpGJitemShip.setShipStruct(prpCitemShipSchema.getShipStruct());
			prpGJitemShip.setRegistrySite(prpCitemShipSchema.getRegistrySite());
			prpGJitemShip.setTonCount(prpCitemShipSchema.getTonCount());
			prpGJitemShip.setNetTonCount(prpCitemShipSchema.getNetTonCount());
			prpGJitemShip.setHorsePower(prpCitemShipSchema.getHorsePower());
			prpGJitemShip.setPowerUnit(prpCitemShipSchema.getPowerUnit());
			prpGJitemShip.setSeatCount(prpCitemShipSchema.getSeatCount());
			prpGJitemShip.setLoadTon(prpCitemShipSchema.getLoadTon());
			prpGJitemShip.setShipLength(prpCitemShipSchema.getShipLength());
			prpGJitemShip.setShipWidth(prpCitemShipSchema.getShipWidth());
			prpGJitemShip.setShipDepth(prpCitemShipSchema.getShipDepth());
			prpGJitemShip.setTrySailPeriod(prpCitemShipSchema
					.getTrySailPeriod());
			prpGJitemShip.setTrySailArea(prpCitemShipSchema.getTrySailArea());
			prpGJitemShip.setShipPort(prpCitemShipSchema.getShipPort());
			prpGJitemShip.setLaunchDate(prpCitemShipSchema.getLaunchDate());
			prpGJitemShip.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
			prpGJitemShip.setSailAreaName(prpCitemShipSchema.getSailAreaName());
			prpGJitemShip.setSailScope(prpCitemShipSchema.getSailScope());
			prpGJitemShip.setSailModeCode(prpCitemShipSchema.getSailModeCode());
			prpGJitemShip.setVoyage(prpCitemShipSchema.getVoyage());
			prpGJitemShip.setShipValue(prpCitemShipSchema.getShipValue());
			prpGJitemShip.setIncrementRate(prpCitemShipSchema
					.getIncrementRate());
			prpGJitemShip.setIncrementValue(prpCitemShipSchema
					.getIncrementValue());
			prpGJitemShip.setCurrency(prpCitemShipSchema.getCurrency());
			prpGJitemShip.setSuspendStartDate(prpCitemShipSchema
					.getSuspendStartDate());
			prpGJitemShip.setSuspendEndDate(prpCitemShipSchema
					.getSuspendEndDate());
			prpGJitemShip.setMortgageName(prpCitemShipSchema.getMortgageName());
			prpGJitemShip.setRemark(prpCitemShipSchema.getRemark());
			prpGJitemShip.setFlag(prpCitemShipSchema.getFlag());
			prpGJitemShip.setOldShipEName(prpCitemShipSchema.getOldShipEName());
			prpGJitemShip.setShipOperator(prpCitemShipSchema.getShipOperator());
			prpGJitemShip.setShipManager(prpCitemShipSchema.getShipManager());
			prpGJitemShip.setMakeArea(prpCitemShipSchema.getMakeArea());
			prpGJitemShip.setRebuildCountryCode(prpCitemShipSchema
					.getRebuildCountryCode());
			prpGJitemShip.setRebuildArea(prpCitemShipSchema.getRebuildArea());
			prpGJitemShip.setRebuildFactory(prpCitemShipSchema
					.getRebuildFactory());
			prpGJitemShip.setRebuildStartDate(prpCitemShipSchema
					.getRebuildStartDate());
			prpGJitemShip.setMachineModel(prpCitemShipSchema.getMachineModel());
			prpGJitemShip.setProductDate(prpCitemShipSchema.getProductDate());
			prpGJitemShip.setMachineQuantity(prpCitemShipSchema
					.getMachineQuantity());
			this.getBLPrpGJitemShip().setArr(prpGJitemShip);
		}
	}

    private void generatePrpGJitemKind(BLPolicyTg blPolicy,String strEndorseNo) throws UserException,Exception{

        //从保单获取险别明细的内容
        int i = 0;
        // 生成PrpGJitemKind时的临时变量
        PrpGJitemKindSchema prpGJitemKindSchema = null;

        PrpCitemKindSchema prpCitemKindSchema = null;

        PrpPitemKindSchema prpPitemKindSchema = null;

        // The endorsement's P item-kind rows are loaded once before the loop.
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        blPrpPitemKind.getData(strEndorseNo);
        // Produces one GJ item-kind row per policy item-kind row, carrying over rate, premium and
        // the medical, staffing and bed fields unchanged.
        for(i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++)
        {
            prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
            prpGJitemKindSchema = new PrpGJitemKindSchema();

            prpGJitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
            prpGJitemKindSchema.setEndorseNo(strEndorseNo);
            prpGJitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
            // The copied item kind number is the key the P overlay below matches on.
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

            if(blPrpPitemKind != null && blPrpPitemKind.getSize() > 0){
                for(int j = 0; j < blPrpPitemKind.getSize(); j++){
                    prpPitemKindSchema = blPrpPitemKind.getArr(j);
                    // Matched on item kind number alone. The last matching P row sets change
                    // amount, change premium, change quantity and change unit premium, and
                    // unmatched rows get no change values.
                    if(prpPitemKindSchema.getItemKindNo() != null && prpPitemKindSchema.getItemKindNo().equals(prpGJitemKindSchema.getItemKindNo())){
                        prpGJitemKindSchema.setChgAmount(prpPitemKindSchema.getChgAmount());
                        prpGJitemKindSchema.setChgPremium(prpPitemKindSchema.getChgPremium());
                        prpGJitemKindSchema.setChgQuantity(prpPitemKindSchema.getChgQuantity());
                        prpGJitemKindSchema.setChgUnitPremium(prpPitemKindSchema.getChgUnitPremium());
                    }
                }
            }
            this.getBLPrpGJitemKind().setArr(prpGJitemKindSchema);
        }
    }

    private void generatePrpGJlimit(BLPolicyTg blPolicy,String strEndorseNo) throws UserException,Exception {
        PrpClimitSchema prpClimitSchema = null;
        PrpGJlimitSchema prpGJlimitSchema = null;

        PrpPlimitSchema prpPlimitSchema = null;
        BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
        // The endorsement's P limit rows are loaded once before the loop.
        blPrpPlimit.getData(strEndorseNo);
        int i = 0;
        for(i=0; i<blPolicy.getBLPrpClimit().getSize(); i++) {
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

            if(blPrpPlimit != null && blPrpPlimit.getSize() > 0){
                for(int j = 0; j < blPrpPlimit.getSize(); j++){
                    prpPlimitSchema = blPrpPlimit.getArr(j);
                    // A P limit row matches only when limit grade, limit number, limit type and
                    // currency are all non-null on its side and all equal. Its change limit fee is
                    // then copied, with the last match winning.
                    if(prpPlimitSchema.getLimitGrade() != null && prpPlimitSchema.getLimitNo() != null
                    && prpPlimitSchema.getLimitType() != null && prpPlimitSchema.getCurrency() != null && prpPlimitSchema.getLimitGrade().equals(prpGJlimitSchema.getLimitGrade())
                    && prpPlimitSchema.getLimitNo().equals(prpGJlimitSchema.getLimitNo()) && prpPlimitSchema.getLimitType().equals(prpGJlimitSchema.getLimitType())
                    && prpPlimitSchema.getCurrency().equals(prpGJlimitSchema.getCurrency())){
                        prpGJlimitSchema.setChgLimitFee(prpPlimitSchema.getChgLimitFee());
                    }
                }
            }
            getBLPrpGJlimit().setArr(prpGJlimitSchema);
        }
    }

	/**
	 * 方法：generatePrpGJmain
	 * 说明：由保单主表数据和批单主表数据生成主表PrpGJmain
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJmain(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception{
		int i = 0;
		PrpGJmainSchema prpGJmainSchema = null;
		PrpCmainSchema prpCmainSchema = null;
		PrpPmainSchema prpPmainSchema = null;
		BLPrpPmain blPrpPmain = new BLPrpPmain(); //当前批单号对应的批单主表数据
		// Loaded once; only its first row is used below.
		blPrpPmain.getData(strEndorseNo);
		
		// Produces one GJ main row per policy main row.
		for(i = 0;i < blPolicy.getBLPrpCmain().getSize();i++){
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			prpGJmainSchema = new PrpGJmainSchema();
			prpGJmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());					//保单号
			prpGJmainSchema.setEndorseNo(strEndorseNo);									//批单号
			prpGJmainSchema.setClassCode(prpCmainSchema.getClassCode());				//险类代码
			prpGJmainSchema.setRiskCode(prpCmainSchema.getRiskCode());					//险种代码
			prpGJmainSchema.setProposalNo(prpCmainSchema.getProposalNo());				//投保单号
			prpGJmainSchema.setContractNo(prpCmainSchema.getContractNo());				//合同号
			prpGJmainSchema.setPolicySort(prpCmainSchema.getPolicySort());				//保单分类
			prpGJmainSchema.setPrintNo(prpCmainSchema.getPrintNo());					//印刷号
			prpGJmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());		//业务性质
			prpGJmainSchema.setLanguage(prpCmainSchema.getLanguage());					//语种
			prpGJmainSchema.setPolicyType(prpCmainSchema.getPolicyType());				//保单类型
			prpGJmainSchema.setAppliCode(prpCmainSchema.getAppliCode());				//投保人代码
			prpGJmainSchema.setAppliName(prpCmainSchema.getAppliName());				//投保人名称
			prpGJmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());			//投保人地址
			prpGJmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());			//被保人代码
			prpGJmainSchema.setInsuredName(prpCmainSchema.getInsuredName());			//被保人名称
			prpGJmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());		//被保人地址
			prpGJmainSchema.setOperateDate(prpCmainSchema.getOperateDate());			//保单操作日期
			prpGJmainSchema.setStartDate(prpCmainSchema.getStartDate());				//起保日期
			prpGJmainSchema.setStartHour(prpCmainSchema.getStartHour());				//起保时间
			prpGJmainSchema.setEndDate(prpCmainSchema.getEndDate());					//终保日期
			prpGJmainSchema.setEndHour(prpCmainSchema.getEndHour());					//终保时间
			prpGJmainSchema.setPureRate(prpCmainSchema.getPureRate());					//纯费率
			prpGJmainSchema.setDisRate(prpCmainSchema.getDisRate());					//费率折扣
			prpGJmainSchema.setDiscount(prpCmainSchema.getDiscount());					//整单折扣
			prpGJmainSchema.setCurrency(prpCmainSchema.getCurrency());					//币种
			prpGJmainSchema.setSumValue(prpCmainSchema.getSumValue());					//保额/限额
			
			prpGJmainSchema.setSumAmount(prpCmainSchema.getSumAmount());				//总保额
			prpGJmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());			//总折扣金额
			prpGJmainSchema.setSumPremium(prpCmainSchema.getSumPremium());				//总保费
			prpGJmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());				//分摊保费
			
			prpGJmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());			//总份数
			prpGJmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());		    //法律地位
			prpGJmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());		    //法律效力范围
			prpGJmainSchema.setAutoTransRenewFlag(prpCmainSchema.getAutoTransRenewFlag());  //自动续转标志
			prpGJmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());		//争议解决方式
			prpGJmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());		//仲裁委员会名称
			prpGJmainSchema.setPayTimes(prpCmainSchema.getPayTimes());					//付费次数
			prpGJmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());			//累计批改次数
			prpGJmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());				//累计赔付次数
			prpGJmainSchema.setMakeCom(prpCmainSchema.getMakeCom());					//出具保单机构代码
			prpGJmainSchema.setOperateSite(prpCmainSchema.getOperateSite());			//出单网点
			prpGJmainSchema.setComCode(prpCmainSchema.getComCode());					//归属机构代码
			prpGJmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());			//经办人工号
			prpGJmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());			//业务员工号
			prpGJmainSchema.setApproverCode(prpCmainSchema.getApproverCode());			//复核人工号
			prpGJmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());		//核保人工号
			prpGJmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());		//核保人
			prpGJmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());			//操作员
			prpGJmainSchema.setInputDate(prpCmainSchema.getInputDate());				//录单日期
			prpGJmainSchema.setInputHour(prpCmainSchema.getInputHour());				//录单时间
			prpGJmainSchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());  //核保完成日期
			prpGJmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());			//统计年月
			prpGJmainSchema.setAgentCode(prpCmainSchema.getAgentCode());				//代理人代码
			prpGJmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());			    //共保标志
			prpGJmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());			    //分保标志
			prpGJmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());			    //统括保单标志
			prpGJmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());	    //核保标识
			prpGJmainSchema.setOthFlag(prpCmainSchema.getOthFlag());					//其他标志
			prpGJmainSchema.setFlag(prpCmainSchema.getFlag());							//标志
			prpGJmainSchema.setDisRate1(prpCmainSchema.getDisRate1());					//整单费率折扣
			prpGJmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());			//业务类型标志 
			prpGJmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());			//修改人工号
			prpGJmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());				//修改日期
			prpGJmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());				//修改时间
			prpGJmainSchema.setSignDate(prpCmainSchema.getSignDate());					//签单日期
			prpGJmainSchema.setShareHolderFlag(prpCmainSchema.getShareHolderFlag());	//股东标志
			prpGJmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());			//协议号
			prpGJmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());				//询价单号
			prpGJmainSchema.setRemark(prpCmainSchema.getRemark());						//备注
			prpGJmainSchema.setPayMode(prpCmainSchema.getPayMode());					//付款方式
			prpGJmainSchema.setVisaCode(prpCmainSchema.getVisaCode());					//防伪码
			prpGJmainSchema.setBusinessType(prpCmainSchema.getBusinessType());		    //业务类型
			prpGJmainSchema.setBusinessType1(prpCmainSchema.getBusinessType1());        //转保车业务类型
			prpGJmainSchema.setUnitCode(prpCmainSchema.getUnitCode());					//单位代码
			// Statistics quantity and sum insured are turned into text with String.valueOf before
			// being set, unlike the other fields, which pass through as they are.
			prpGJmainSchema.setStatQuantity(String.valueOf(prpCmainSchema.getStatQuantity()));	//统计用件数
			prpGJmainSchema.setStatUnitCode(prpCmainSchema.getStatUnitCode());			//统计单位代码
			prpGJmainSchema.setSumInsured(String.valueOf(prpCmainSchema.getSumInsured()));	//Ljs数量
			prpGJmainSchema.setArticleType(prpCmainSchema.getArticleType());		    //物品类型
			prpGJmainSchema.setBusinessProvince(prpCmainSchema.getBusinessProvince());  //出单省份
			prpGJmainSchema.setBusinessTown(prpCmainSchema.getBusinessTown());			//出单城市
			prpGJmainSchema.setBusinessCounty(prpCmainSchema.getBusinessCounty());		//出单县
			prpGJmainSchema.setBusinessAreaName(prpCmainSchema.getBusinessAreaName());	//出单区域名称
			prpGJmainSchema.setStartMinute(prpCmainSchema.getStartMinute());		    //起保分钟
			prpGJmainSchema.setEndMinute(prpCmainSchema.getEndMinute());				//终保分钟
			prpGJmainSchema.setLimitAmount(prpCmainSchema.getLimitAmount());		    //赔偿限额
			prpGJmainSchema.setThirdKnow(prpCmainSchema.getThirdKnow());		   		//第三方知情标志
			prpGJmainSchema.setNCarPerPflag(prpCmainSchema.getNCarPerPflag());		    //交强险责任独立标识
			prpGJmainSchema.setAgentRemark(prpCmainSchema.getAgentRemark());		    //代理备注
			prpGJmainSchema.setRichFlyAreasCode(prpCmainSchema.getRichFlyAreasCode());  //丰飞险地区名称代码
			prpGJmainSchema.setRichFlyAreasCName(prpCmainSchema.getRichFlyAreasCName()); //丰飞险地区名称中文
			prpGJmainSchema.setRichFlyCode(prpCmainSchema.getRichFlyCode());			//飞机机型名称代码
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());			//飞机机型名称汉字
			prpGJmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());			//飞机机型名称
			prpGJmainSchema.setGroupNo(prpCmainSchema.getGroupNo());					//团单关联号
			prpGJmainSchema.setGroupFlag(prpCmainSchema.getGroupFlag());				//分单组团标志
			prpGJmainSchema.setBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());			//基本业绩比率
			prpGJmainSchema.setEncouragePerformanceRate(prpCmainSchema.getEncouragePerformanceRate());	//激励业绩比率
			prpGJmainSchema.setSumRate(prpCmainSchema.getSumRate());									//汇总区域业务提成
			prpGJmainSchema.setStandardRate(prpCmainSchema.getStandardRate());							//手续费标准费率
			prpGJmainSchema.setAgriFlag(prpCmainSchema.getAgriFlag());
			prpGJmainSchema.setVersionNo(prpCmainSchema.getVersionNo());                                //责任版本号
			prpGJmainSchema.setBigMedicalType(prpCmainSchema.getBigMedicalType());                      //附加大病特约类型
			prpGJmainSchema.setEarningsRate(prpCmainSchema.getEarningsRate());							//实际佣金系数
			
			// The first P main row's change totals and insured list type go onto every GJ main
			// row. Further P main rows are not read.
			if(blPrpPmain != null && blPrpPmain.getSize() > 0){
				prpPmainSchema = blPrpPmain.getArr(0);
				prpGJmainSchema.setChgAmount(prpPmainSchema.getChgAmount());							//保额变化
				prpGJmainSchema.setChgBasePerformanceRate(prpPmainSchema.getChgBasePerformanceRate());	//基本业绩比率批改金额
				prpGJmainSchema.setChgInsured(prpPmainSchema.getChgInsured());							//Ljs变化数量
				prpGJmainSchema.setChgLimitAmount(prpPmainSchema.getChgLimitAmount());					//赔偿限额变化
				prpGJmainSchema.setChgPremium(prpPmainSchema.getChgPremium());							//总保费变化
				prpGJmainSchema.setChgQuantity(prpPmainSchema.getChgQuantity());						//批改总份数
				prpGJmainSchema.setChgStatQuantity(prpPmainSchema.getChgStatQuantity());				//批改总件数
				prpGJmainSchema.setChgSubPrem(prpPmainSchema.getChgSubPrem());							//分摊保费变化
				prpGJmainSchema.setInsuredListType(prpPmainSchema.getInsuredListType());				//批改清单类型
			}
			
			this.getBLPrpGJmain().setArr(prpGJmainSchema);
		}
	}

	/**
	 * 方法：generatePrpGJmainAgri
	 * 说明：由保单农险主表数据和批单农险主表数据生成PrpGJmainAgri
	 * @param blPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpGJmainAgri(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception{
		int i = 0;
		PrpGJmainAgriSchema prpGJmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriSchema = null;
		PrpPmainAgriSchema prpPmainAgriSchema = null;
		BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri(); //当前批单号对应的批单农险主表数据
		// Loaded once; only its first row is used below.
		blPrpPmainAgri.getData(strEndorseNo);
		
		for(i = 0;i < blPolicy.getBLPrpCmainAgri().getSize();i++){
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().getArr(i);
			prpGJmainAgriSchema = new PrpGJmainAgriSchema();
			
			prpGJmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());		   			//保单号
			prpGJmainAgriSchema.setEndorseNo(strEndorseNo);						   			//批单号
			prpGJmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());		   			//险种代码
			prpGJmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());				//饲养日期
			prpGJmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());				//饲养地点
			prpGJmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());			    //投保区域
			prpGJmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());						//备注
			prpGJmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());							//标志
			prpGJmainAgriSchema.setObserveEndDate(prpCmainAgriSchema.getObserveEndDate());		//保险标的观察终止期
			prpGJmainAgriSchema.setObserveEndHour(prpCmainAgriSchema.getObserveEndHour());		//保险标的观察终止期小时
			prpGJmainAgriSchema.setDeptName(prpCmainAgriSchema.getDeptName());					//畜牧站名称
			prpGJmainAgriSchema.setDeptAddress(prpCmainAgriSchema.getDeptAddress());			//畜牧机构地址
			prpGJmainAgriSchema.setAreaflag(prpCmainAgriSchema.getAreaflag());			    	//同管辖区集中标识
			prpGJmainAgriSchema.setObservePeriod(prpCmainAgriSchema.getObservePeriod());		//观察期限
			prpGJmainAgriSchema.setObserveStartDate(prpCmainAgriSchema.getObserveStartDate());	//保险标的观察起始期
			prpGJmainAgriSchema.setObserveStartHour(prpCmainAgriSchema.getObserveStartHour());  //保险标的观察起始期小时
			prpGJmainAgriSchema.setValueRate(prpCmainAgriSchema.getValueRate());			 	//保险价值浮动比例
			prpGJmainAgriSchema.setSelfPremium(prpCmainAgriSchema.getSelfPremium());			//自缴保费
			prpGJmainAgriSchema.setRaiseType(prpCmainAgriSchema.getRaiseType());			 	//饲养方式
			prpGJmainAgriSchema.setRelationListNo(prpCmainAgriSchema.getRelationListNo());		//明细清单号
			prpGJmainAgriSchema.setRelationListNoRemark(prpCmainAgriSchema.getRelationListNoRemark());  //明细清单号备注
			
			// The first P row's change self premium is set on every GJ agricultural main row.
			if(blPrpPmainAgri != null && blPrpPmainAgri.getSize() > 0){
				prpPmainAgriSchema = blPrpPmainAgri.getArr(0);
				prpGJmainAgriSchema.setChgSelfPremium(prpPmainAgriSchema.getChgSelfPremium());		//自缴保费变化
			}
			
			this.getBLPrpGJmainAgri().setArr(prpGJmainAgriSchema);
		}
	}

    /**
     * 生成货运相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainCargo(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainCargoSchema prpGJmainCargoSchema = null;

        PrpCmainCargoSchema prpCmainCargoSchema = null;

        // Produces one GJ row per policy cargo main row, rate and value factors included. No PrpP
        // rows are read.
        for (i = 0; i < blPolicy.getBLPrpCmainCargo().getSize(); i++) {

            prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().getArr(i);

            prpGJmainCargoSchema = new PrpGJmainCargoSchema();
            prpGJmainCargoSchema.setPolicyNo(prpCmainCargoSchema.getPolicyNo());
            prpGJmainCargoSchema.setEndorseNo(strEndorseNo);
            prpGJmainCargoSchema.setRiskCode(prpCmainCargoSchema.getRiskCode());
            prpGJmainCargoSchema.setConveyDateDesc(prpCmainCargoSchema.getConveyDateDesc());
            prpGJmainCargoSchema.setPriceCondition(prpCmainCargoSchema.getPriceCondition());
            prpGJmainCargoSchema.setLadingNo(prpCmainCargoSchema.getLadingNo());
            prpGJmainCargoSchema.setInvoiceNo(prpCmainCargoSchema.getInvoiceNo());
            prpGJmainCargoSchema.setInvoiceCurrency(prpCmainCargoSchema.getInvoiceCurrency());
            prpGJmainCargoSchema.setInvoiceAmount(prpCmainCargoSchema.getInvoiceAmount());
            prpGJmainCargoSchema.setPlusRate(prpCmainCargoSchema.getPlusRate());
            prpGJmainCargoSchema.setCreditNo(prpCmainCargoSchema.getCreditNo());
            prpGJmainCargoSchema.setShipNoteNo(prpCmainCargoSchema.getShipNoteNo());
            prpGJmainCargoSchema.setBargainNo(prpCmainCargoSchema.getBargainNo());
            prpGJmainCargoSchema.setConveyance(prpCmainCargoSchema.getConveyance());
            prpGJmainCargoSchema.setBLName(prpCmainCargoSchema.getBLName());
            prpGJmainCargoSchema.setCarryBillNo(prpCmainCargoSchema.getCarryBillNo());
            prpGJmainCargoSchema.setTransferConveyance(prpCmainCargoSchema.getTransferConveyance());
            prpGJmainCargoSchema.setBLNo(prpCmainCargoSchema.getBLNo());
            prpGJmainCargoSchema.setVoyageNo(prpCmainCargoSchema.getVoyageNo());
            prpGJmainCargoSchema.setPreserveInfo(prpCmainCargoSchema.getPreserveInfo());
            prpGJmainCargoSchema.setTonCount(prpCmainCargoSchema.getTonCount());
            prpGJmainCargoSchema.setStartSiteCode(prpCmainCargoSchema.getStartSiteCode());
            prpGJmainCargoSchema.setStartSiteName(prpCmainCargoSchema.getStartSiteName());
            prpGJmainCargoSchema.setViaSiteCode(prpCmainCargoSchema.getViaSiteCode());
            prpGJmainCargoSchema.setViaSiteName(prpCmainCargoSchema.getViaSiteName());
            prpGJmainCargoSchema.setReshipSiteName(prpCmainCargoSchema.getReshipSiteName());
            prpGJmainCargoSchema.setEndSiteCode(prpCmainCargoSchema.getEndSiteCode());
            prpGJmainCargoSchema.setEndSiteName(prpCmainCargoSchema.getEndSiteName());
            prpGJmainCargoSchema.setEndDetailName(prpCmainCargoSchema.getEndDetailName());
            prpGJmainCargoSchema.setCheckAgentCode(prpCmainCargoSchema.getCheckAgentCode());
            prpGJmainCargoSchema.setClaimSite(prpCmainCargoSchema.getClaimSite());
            prpGJmainCargoSchema.setTransferBank(prpCmainCargoSchema.getTransferBank());
            prpGJmainCargoSchema.setOriginalCount(prpCmainCargoSchema.getOriginalCount());
            prpGJmainCargoSchema.setRemark(prpCmainCargoSchema.getRemark());
            prpGJmainCargoSchema.setRiskKind(prpCmainCargoSchema.getRiskKind());
            prpGJmainCargoSchema.setFlag(prpCmainCargoSchema.getFlag());

            prpGJmainCargoSchema.setCargoTypeRate(prpCmainCargoSchema.getCargoTypeRate());
            prpGJmainCargoSchema.setPackTypeRate(prpCmainCargoSchema.getPackTypeRate());
            prpGJmainCargoSchema.setDeckGoodsRate(prpCmainCargoSchema.getDeckGoodsRate());
            prpGJmainCargoSchema.setScaleTypeRate(prpCmainCargoSchema.getScaleTypeRate());
            prpGJmainCargoSchema.setShippingTypeRate(prpCmainCargoSchema.getShippingTypeRate());
            prpGJmainCargoSchema.setInternalAreaRate(prpCmainCargoSchema.getInternalAreaRate());
            prpGJmainCargoSchema.setTransportTypeRate(prpCmainCargoSchema.getTransportTypeRate());
            prpGJmainCargoSchema.setFreightTypeRate(prpCmainCargoSchema.getFreightTypeRate());
            prpGJmainCargoSchema.setExpectLossRate1(prpCmainCargoSchema.getExpectLossRate1());
            prpGJmainCargoSchema.setSpecialRiskRate(prpCmainCargoSchema.getSpecialRiskRate());

            prpGJmainCargoSchema.setCargoTypeValue(prpCmainCargoSchema.getCargoTypeValue());
            prpGJmainCargoSchema.setPackTypeValue(prpCmainCargoSchema.getPackTypeValue());
            prpGJmainCargoSchema.setDeckGoodsValue(prpCmainCargoSchema.getDeckGoodsValue());
            prpGJmainCargoSchema.setScaleTypeValue(prpCmainCargoSchema.getScaleTypeValue());
            prpGJmainCargoSchema.setShippingTypeValue(prpCmainCargoSchema.getShippingTypeValue());
            prpGJmainCargoSchema.setInternalAreaValue(prpCmainCargoSchema.getInternalAreaValue());
            prpGJmainCargoSchema.setTransportTypeValue(prpCmainCargoSchema.getTransportTypeValue());
            prpGJmainCargoSchema.setFreightTypeValue(prpCmainCargoSchema.getFreightTypeValue());
            prpGJmainCargoSchema.setExpectLossValue(prpCmainCargoSchema.getExpectLossValue());

            this.getBLPrpGJmainCargo().setArr(prpGJmainCargoSchema);
        }
    }

    /**
     * 生成工程相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainConstruct(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainConstructSchema prpGJmainConstructSchema = null;

        PrpCmainConstructSchema prpCmainConstructSchema = null;

        // Produces one GJ construction main row per policy row, including test, fix and add
        // periods, with no change overlay.
        for (i = 0; i < blPolicy.getBLPrpCmainConstruct().getSize(); i++) {

            prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().getArr(i);

            prpGJmainConstructSchema = new PrpGJmainConstructSchema();
            prpGJmainConstructSchema.setPolicyNo(prpCmainConstructSchema.getPolicyNo());
            prpGJmainConstructSchema.setEndorseNo(strEndorseNo);
            prpGJmainConstructSchema.setRiskCode(prpCmainConstructSchema.getRiskCode());
            prpGJmainConstructSchema.setConstructName(prpCmainConstructSchema.getConstructName());
            prpGJmainConstructSchema.setConstructType(prpCmainConstructSchema.getConstructType());
            prpGJmainConstructSchema.setConstructAddress(prpCmainConstructSchema.getConstructAddress());
            prpGJmainConstructSchema.setConstructStruct(prpCmainConstructSchema.getConstructStruct());
            prpGJmainConstructSchema.setConstructAge(prpCmainConstructSchema.getConstructAge());
            prpGJmainConstructSchema.setQuakeGrade(prpCmainConstructSchema.getQuakeGrade());
            prpGJmainConstructSchema.setRiskKind(prpCmainConstructSchema.getRiskKind());
            prpGJmainConstructSchema.setPurpose(prpCmainConstructSchema.getPurpose());
            prpGJmainConstructSchema.setQuantity(prpCmainConstructSchema.getQuantity());
            prpGJmainConstructSchema.setTestStartDate(prpCmainConstructSchema.getTestStartDate());
            prpGJmainConstructSchema.setTestEndDate(prpCmainConstructSchema.getTestEndDate());
            prpGJmainConstructSchema.setTestPeriod(prpCmainConstructSchema.getTestPeriod());
            prpGJmainConstructSchema.setSetDate(prpCmainConstructSchema.getSetDate());
            prpGJmainConstructSchema.setStartFixDate(prpCmainConstructSchema.getStartFixDate());
            prpGJmainConstructSchema.setEndFixDate(prpCmainConstructSchema.getEndFixDate());
            prpGJmainConstructSchema.setStartAddDate(prpCmainConstructSchema.getStartAddDate());
            prpGJmainConstructSchema.setEndAddDate(prpCmainConstructSchema.getEndAddDate());
            prpGJmainConstructSchema.setAddAssureMonth(prpCmainConstructSchema.getAddAssureMonth());
            prpGJmainConstructSchema.setPremiumPerSquare(prpCmainConstructSchema.getPremiumPerSquare());
            prpGJmainConstructSchema.setRemark(prpCmainConstructSchema.getRemark());
            prpGJmainConstructSchema.setFlag(prpCmainConstructSchema.getFlag());

            this.getBLPrpGJmainConstruct().setArr(prpGJmainConstructSchema);
        }
    }

    /**
     * 生成信用卡相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainCredit(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainCreditSchema prpGJmainCreditSchema = null;

        PrpCmainCreditSchema prpCmainCreditSchema = null;

        // Produces one GJ credit main row per policy row, copied without change data.
        for (i = 0; i < blPolicy.getBLPrpCmainCredit().getSize(); i++) {

            prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().getArr(i);

            prpGJmainCreditSchema = new PrpGJmainCreditSchema();
            prpGJmainCreditSchema.setPolicyNo(prpCmainCreditSchema.getPolicyNo());
            prpGJmainCreditSchema.setEndorseNo(strEndorseNo);
            prpGJmainCreditSchema.setRiskCode(prpCmainCreditSchema.getRiskCode());
            prpGJmainCreditSchema.setCreditCardType(prpCmainCreditSchema.getCreditCardType());
            prpGJmainCreditSchema.setCreditCardName(prpCmainCreditSchema.getCreditCardName());
            prpGJmainCreditSchema.setCreditCardNo(prpCmainCreditSchema.getCreditCardNo());
            prpGJmainCreditSchema.setCurrency(prpCmainCreditSchema.getCurrency());
            prpGJmainCreditSchema.setBankName(prpCmainCreditSchema.getBankName());
            prpGJmainCreditSchema.setUseArea(prpCmainCreditSchema.getUseArea());
            prpGJmainCreditSchema.setRemark(prpCmainCreditSchema.getRemark());
            prpGJmainCreditSchema.setFlag(prpCmainCreditSchema.getFlag());

            this.getBLPrpGJmainCredit().setArr(prpGJmainCreditSchema);
        }
    }

    /**
     * 生成保额投资相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainInvest(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainInvestSchema prpGJmainInvestSchema = null;

        PrpCmainInvestSchema prpCmainInvestSchema = null;

        PrpPmainInvestSchema prpPmainInvestSchema = null;

        BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
        blPrpPmainInvest.getData(strEndorseNo);// 按批单号查找PrpPmainInvest

        // Produces one GJ invest row per policy invest row.
        for (i = 0; i < blPolicy.getBLPrpCmainInvest().getSize(); i++) {

            prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().getArr(i);

            prpGJmainInvestSchema = new PrpGJmainInvestSchema();
            prpGJmainInvestSchema.setPolicyNo(prpCmainInvestSchema.getPolicyNo());
            prpGJmainInvestSchema.setEndorseNo(strEndorseNo);
            prpGJmainInvestSchema.setRiskCode(prpCmainInvestSchema.getRiskCode());
            prpGJmainInvestSchema.setInvestYear(prpCmainInvestSchema.getInvestYear());
            prpGJmainInvestSchema.setCurrency(prpCmainInvestSchema.getCurrency());
            prpGJmainInvestSchema.setUnitInvestment(prpCmainInvestSchema.getUnitInvestment());
            prpGJmainInvestSchema.setQuantity(prpCmainInvestSchema.getQuantity());
            prpGJmainInvestSchema.setInvestment(prpCmainInvestSchema.getInvestment());
            prpGJmainInvestSchema.setInterestRate(prpCmainInvestSchema.getInterestRate());
            prpGJmainInvestSchema.setInterest(prpCmainInvestSchema.getInterest());
            prpGJmainInvestSchema.setBackAmount(prpCmainInvestSchema.getBackAmount());
            prpGJmainInvestSchema.setFlag(prpCmainInvestSchema.getFlag());

            // The first P invest row's change back amount, change investment and change quantity
            // go onto every GJ invest row.
            if (blPrpPmainInvest != null && blPrpPmainInvest.getSize() > 0) {
                prpPmainInvestSchema = blPrpPmainInvest.getArr(0);
                prpGJmainInvestSchema.setChgBackAmount(prpPmainInvestSchema.getChgBackAmount());
                prpGJmainInvestSchema.setChgInvestment(prpPmainInvestSchema.getChgInvestment());
                prpGJmainInvestSchema.setChgQuantity(prpPmainInvestSchema.getChgQuantity());
            }
            this.getBLPrpGJmainInvest().setArr(prpGJmainInvestSchema);
        }
    }

    /**
     * 
     * 生成责任限额相关 void
     * 
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJmainLiab(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        PrpGJmainLiabSchema prpGJmainLiabSchema = null;

        PrpCmainLiabSchema prpCmainLiabSchema = null;

        int i = 0;

        // Produces one GJ liability main row per policy row, rates and staff counts included. No
        // PrpP rows are read.
        for (i = 0; i < blPolicy.getBLPrpCmainLiab().getSize(); i++) {

            prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().getArr(i);

            prpGJmainLiabSchema = new PrpGJmainLiabSchema();
            prpGJmainLiabSchema.setPolicyNo(prpCmainLiabSchema.getPolicyNo());
            prpGJmainLiabSchema.setEndorseNo(strEndorseNo);
            prpGJmainLiabSchema.setRiskCode(prpCmainLiabSchema.getRiskCode());
            prpGJmainLiabSchema.setCertificateNo(prpCmainLiabSchema.getCertificateNo());
            prpGJmainLiabSchema.setCertificateDate(prpCmainLiabSchema.getCertificateDate());
            prpGJmainLiabSchema.setCertificateDepart(prpCmainLiabSchema.getCertificateDepart());
            prpGJmainLiabSchema.setPracticeDate(prpCmainLiabSchema.getPracticeDate());
            prpGJmainLiabSchema.setBusinessCode(prpCmainLiabSchema.getBusinessCode());
            prpGJmainLiabSchema.setBusinessDetail(prpCmainLiabSchema.getBusinessDetail());
            prpGJmainLiabSchema.setBusinessSite(prpCmainLiabSchema.getBusinessSite());
            prpGJmainLiabSchema.setInsureArea(prpCmainLiabSchema.getInsureArea());
            prpGJmainLiabSchema.setSaleArea(prpCmainLiabSchema.getSaleArea());
            prpGJmainLiabSchema.setOfficeType(prpCmainLiabSchema.getOfficeType());
            prpGJmainLiabSchema.setOfficeGrade(prpCmainLiabSchema.getOfficeGrade());
            prpGJmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema.getBkWardStartDate());
            prpGJmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema.getBkWardEndDate());
            prpGJmainLiabSchema.setStaffCount(prpCmainLiabSchema.getStaffCount());
            prpGJmainLiabSchema.setPreTurnOver(prpCmainLiabSchema.getPreTurnOver());
            prpGJmainLiabSchema.setNowTurnOver(prpCmainLiabSchema.getNowTurnOver());
            prpGJmainLiabSchema.setElectricPower(prpCmainLiabSchema.getElectricPower());
            prpGJmainLiabSchema.setRemark(prpCmainLiabSchema.getRemark());
            prpGJmainLiabSchema.setRiskKind(prpCmainLiabSchema.getRiskKind());
            prpGJmainLiabSchema.setFlag(prpCmainLiabSchema.getFlag());

            prpGJmainLiabSchema.setBusinessSource(prpCmainLiabSchema.getBusinessSource());
            prpGJmainLiabSchema.setLimitedStaffCount(prpCmainLiabSchema.getLimitedStaffCount());
            prpGJmainLiabSchema.setPersonLimitRate(prpCmainLiabSchema.getPersonLimitRate());
            prpGJmainLiabSchema.setMedicalLimitRate(prpCmainLiabSchema.getMedicalLimitRate());
            prpGJmainLiabSchema.setReduceRate(prpCmainLiabSchema.getReduceRate());
            prpGJmainLiabSchema.setGoveRate(prpCmainLiabSchema.getGoveRate());
            prpGJmainLiabSchema.setReneRate(prpCmainLiabSchema.getReneRate());
            prpGJmainLiabSchema.setTransportAreaCode(prpCmainLiabSchema.getTransportAreaCode());

            this.getBLPrpGJmainLiab().setArr(prpGJmainLiabSchema);
        }
    }

    private void generatePrpGJmainLoan(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJmainLoanSchema prpGJmainLoan = null;
        PrpCmainLoanSchema prpCmainLoanSchema = null;
        // Produces one GJ loan main row per policy row, copying every loan field listed with no
        // change overlay.
        for (i = 0; i < blPolicy.getBLPrpCmainLoan().getSize(); i++) {
            prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().getArr(i);
            prpGJmainLoan = new PrpGJmainLoanSchema();
            prpGJmainLoan.setPolicyNo(prpCmainLoanSchema.getPolicyNo());
            prpGJmainLoan.setEndorseNo(strEndorseNo);
            prpGJmainLoan.setRiskCode(prpCmainLoanSchema.getRiskCode());
            prpGJmainLoan.setRiskKind(prpCmainLoanSchema.getRiskKind());
            prpGJmainLoan.setGuaranteeType(prpCmainLoanSchema.getGuaranteeType());
            prpGJmainLoan.setGuaranteeName(prpCmainLoanSchema.getGuaranteeName());
            prpGJmainLoan.setMortgageNo(prpCmainLoanSchema.getMortgageNo());
            prpGJmainLoan.setWarrantorCode(prpCmainLoanSchema.getWarrantorCode());
            prpGJmainLoan.setWarrantorName(prpCmainLoanSchema.getWarrantorName());
            prpGJmainLoan.setLoanNo1(prpCmainLoanSchema.getLoanNo1());
            prpGJmainLoan.setLoanNo2(prpCmainLoanSchema.getLoanNo2());
            prpGJmainLoan.setInstallmentFlag(prpCmainLoanSchema.getInstallmentFlag());
            prpGJmainLoan.setDeliverDate(prpCmainLoanSchema.getDeliverDate());
            prpGJmainLoan.setLoanContractNo(prpCmainLoanSchema.getLoanContractNo());
            prpGJmainLoan.setLoanWay(prpCmainLoanSchema.getLoanWay());
            prpGJmainLoan.setLoanNature(prpCmainLoanSchema.getLoanNature());
            prpGJmainLoan.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode());
            prpGJmainLoan.setLoanBankName(prpCmainLoanSchema.getLoanBankName());
            prpGJmainLoan.setLoanUsage(prpCmainLoanSchema.getLoanUsage());
            prpGJmainLoan.setLoanStartDate(prpCmainLoanSchema.getLoanStartDate());
            prpGJmainLoan.setLoanEndDate(prpCmainLoanSchema.getLoanEndDate());
            prpGJmainLoan.setLoanYear(prpCmainLoanSchema.getLoanYear());
            prpGJmainLoan.setPlanAmount(prpCmainLoanSchema.getPlanAmount());
            prpGJmainLoan.setFirstRate(prpCmainLoanSchema.getFirstRate());
            prpGJmainLoan.setFirstPaid(prpCmainLoanSchema.getFirstPaid());
            prpGJmainLoan.setCurrency(prpCmainLoanSchema.getCurrency());
            prpGJmainLoan.setLoanAmount(prpCmainLoanSchema.getLoanAmount());
            prpGJmainLoan.setLoanRate(prpCmainLoanSchema.getLoanRate());
            prpGJmainLoan.setRepaidType(prpCmainLoanSchema.getRepaidType());
            prpGJmainLoan.setPaidTimes(prpCmainLoanSchema.getPaidTimes());
            prpGJmainLoan.setPerRepaidAmount(prpCmainLoanSchema.getPerRepaidAmount());
            prpGJmainLoan.setRemark(prpCmainLoanSchema.getRemark());
            prpGJmainLoan.setFlag(prpCmainLoanSchema.getFlag());
            prpGJmainLoan.setWarrantorAddress(prpCmainLoanSchema.getWarrantorAddress());
            prpGJmainLoan.setLoanAddress(prpCmainLoanSchema.getLoanAddress());
            prpGJmainLoan.setLoanInterest(prpCmainLoanSchema.getLoanInterest());
            prpGJmainLoan.setInitialCreditorName(prpCmainLoanSchema.getInitialCreditorName());
            prpGJmainLoan.setContactAddress(prpCmainLoanSchema.getContactAddress());
            prpGJmainLoan.setLinkMan(prpCmainLoanSchema.getLinkMan());
            prpGJmainLoan.setContactNumber(prpCmainLoanSchema.getContactNumber());
            prpGJmainLoan.setAccReceiveAmount(prpCmainLoanSchema.getAccReceiveAmount());
            prpGJmainLoan.setRepurchaseDate(prpCmainLoanSchema.getRepurchaseDate());
            prpGJmainLoan.setBondAmount(prpCmainLoanSchema.getBondAmount());
            prpGJmainLoan.setEffectiveProperty(prpCmainLoanSchema.getEffectiveProperty());

            getBLPrpGJmainLoan().setArr(prpGJmainLoan);

        }
    }

    private void generatePrpGJmainProp(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJmainPropSchema prpGJmainProp = null;
        PrpCmainPropSchema prpCmainPropSchema = null;
        // Produces one GJ property main row per policy row, without change data.
        for (i = 0; i < blPolicy.getBLPrpCmainProp().getSize(); i++) {
            prpCmainPropSchema = blPolicy.getBLPrpCmainProp().getArr(i);
            prpGJmainProp = new PrpGJmainPropSchema();
            prpGJmainProp.setPolicyNo(prpCmainPropSchema.getPolicyNo());
            prpGJmainProp.setEndorseNo(strEndorseNo);
            prpGJmainProp.setRiskCode(prpCmainPropSchema.getRiskCode());
            prpGJmainProp.setPossessNature(prpCmainPropSchema.getPossessNature());
            prpGJmainProp.setBusinessSource(prpCmainPropSchema.getBusinessSource());
            prpGJmainProp.setBusinessSort(prpCmainPropSchema.getBusinessSort());
            prpGJmainProp.setBusinessCode(prpCmainPropSchema.getBusinessCode());
            prpGJmainProp.setBusinessDetail(prpCmainPropSchema.getBusinessDetail());
            prpGJmainProp.setBusinessSite(prpCmainPropSchema.getBusinessSite());
            prpGJmainProp.setInsureArea(prpCmainPropSchema.getInsureArea());
            prpGJmainProp.setStructure(prpCmainPropSchema.getStructure());
            prpGJmainProp.setBuildArea(prpCmainPropSchema.getBuildArea());
            prpGJmainProp.setHouseCertificate(prpCmainPropSchema.getHouseCertificate());
            prpGJmainProp.setRiskKind(prpCmainPropSchema.getRiskKind());
            prpGJmainProp.setQuakeFlag(prpCmainPropSchema.getQuakeFlag());
            prpGJmainProp.setRemark(prpCmainPropSchema.getRemark());
            prpGJmainProp.setFlag(prpCmainPropSchema.getFlag());
            getBLPrpGJmainProp().setArr(prpGJmainProp);

        }
    }

    private void generatePrpGJname(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJnameSchema prpGJname = null;
        PrpCnameSchema prpCnameSchema = null;
        // Produces one GJ name row per policy name row, keeping serial number, kind and item codes
        // as in the policy.
        for (i = 0; i < blPolicy.getBLPrpCname().getSize(); i++) {
            prpCnameSchema = blPolicy.getBLPrpCname().getArr(i);
            prpGJname = new PrpGJnameSchema();
            prpGJname.setPolicyNo(prpCnameSchema.getPolicyNo());
            prpGJname.setEndorseNo(strEndorseNo);
            prpGJname.setRiskCode(prpCnameSchema.getRiskCode());
            prpGJname.setSerialNo(prpCnameSchema.getSerialNo());
            prpGJname.setEmployeeCode(prpCnameSchema.getEmployeeCode());
            prpGJname.setEmployeeName(prpCnameSchema.getEmployeeName());
            prpGJname.setSex(prpCnameSchema.getSex());
            prpGJname.setAge(prpCnameSchema.getAge());
            prpGJname.setHealth(prpCnameSchema.getHealth());
            prpGJname.setKindCode(prpCnameSchema.getKindCode());
            prpGJname.setKindName(prpCnameSchema.getKindName());
            prpGJname.setItemCode(prpCnameSchema.getItemCode());
            prpGJname.setItemDetailName(prpCnameSchema.getItemDetailName());
            prpGJname.setJobCode(prpCnameSchema.getJobCode());
            prpGJname.setJobName(prpCnameSchema.getJobName());
            prpGJname.setIdentifyNumber(prpCnameSchema.getIdentifyNumber());
            prpGJname.setJobUnit(prpCnameSchema.getJobUnit());
            prpGJname.setCurrency(prpCnameSchema.getCurrency());
            prpGJname.setMonthWage(prpCnameSchema.getMonthWage());
            prpGJname.setCurrency1(prpCnameSchema.getCurrency1());
            prpGJname.setSumLimit(prpCnameSchema.getSumLimit());
            prpGJname.setStartDate(prpCnameSchema.getStartDate());
            prpGJname.setStartHour(prpCnameSchema.getStartHour());
            prpGJname.setEndDate(prpCnameSchema.getEndDate());
            prpGJname.setEndHour(prpCnameSchema.getEndHour());
            prpGJname.setFlag(prpCnameSchema.getFlag());
            getBLPrpGJname().setArr(prpGJname);

        }
    }

    private void generatePrpGJplan(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0, j = 0;
        PrpGJplanSchema prpGJplan = null;
        PrpCplanSchema prpCplanSchema = null;
        PrpPplanSchema prpPplanSchema = null;

        BLPrpPplan blPrpPplan = new BLPrpPplan();
        // The endorsement's P plan rows are loaded once. They supply only EndorseNo1.
        blPrpPplan.getData(strEndorseNo);
        for (i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
            prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
            prpGJplan = new PrpGJplanSchema();
            prpGJplan.setPolicyNo(prpCplanSchema.getPolicyNo());
            prpGJplan.setEndorseNo(strEndorseNo);
            prpGJplan.setSerialNo(prpCplanSchema.getSerialNo());
            prpGJplan.setPayNo(prpCplanSchema.getPayNo());
            prpGJplan.setPayReason(prpCplanSchema.getPayReason());
            prpGJplan.setPlanDate(prpCplanSchema.getPlanDate());
            prpGJplan.setPlanRate(prpCplanSchema.getPlanRate());
            prpGJplan.setCurrency(prpCplanSchema.getCurrency());
            prpGJplan.setPlanFee(prpCplanSchema.getPlanFee());
            prpGJplan.setDelinquentFee(prpCplanSchema.getDelinquentFee());
            prpGJplan.setFlag(prpCplanSchema.getFlag());
            prpGJplan.setPlanStartDate(prpCplanSchema.getPlanStartDate());
            // take EndorseNo1 from the endorsement plan with the same serial number
            if (blPrpPplan != null && blPrpPplan.getSize() > 0) {
                for (j = 0; j < blPrpPplan.getSize(); j++) {
                    prpPplanSchema = blPrpPplan.getArr(j);
                    // With several P rows of the same serial number, the last one's EndorseNo1
                    // stays. A null serial number on the P side never matches.
                    if (prpPplanSchema.getSerialNo() != null &&
                        prpPplanSchema.getSerialNo().equals(prpGJplan.getSerialNo())) {
                        prpGJplan.setEndorseNo1(prpPplanSchema.getEndorseNo1());
                    }
                }
            }
            getBLPrpGJplan().setArr(prpGJplan);
        }
    }

    private void generatePrpGJshipDriver(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJshipDriverSchema prpGJshipDriver = null;
        PrpCshipDriverSchema prpCshipDriverSchema = null;
        // Produces one GJ ship driver per policy ship driver, with no change data.
        for (i = 0; i < blPolicy.getBLPrpCshipDriver().getSize(); i++) {
            prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().getArr(i);
            prpGJshipDriver = new PrpGJshipDriverSchema();
            prpGJshipDriver.setPolicyNo(prpCshipDriverSchema.getPolicyNo());
            prpGJshipDriver.setEndorseNo(strEndorseNo);
            prpGJshipDriver.setRiskCode(prpCshipDriverSchema.getRiskCode());
            prpGJshipDriver.setItemNo(prpCshipDriverSchema.getItemNo());
            prpGJshipDriver.setSerialNo(prpCshipDriverSchema.getSerialNo());
            prpGJshipDriver.setDriverName(prpCshipDriverSchema.getDriverName());
            prpGJshipDriver.setDriverSex(prpCshipDriverSchema.getDriverSex());
            prpGJshipDriver.setDriverTypeCode(prpCshipDriverSchema.getDriverTypeCode());
            prpGJshipDriver.setBirthday(prpCshipDriverSchema.getBirthday());
            prpGJshipDriver.setDriverGrade(prpCshipDriverSchema.getDriverGrade());
            prpGJshipDriver.setDriverSeaRoute(prpCshipDriverSchema.getDriverSeaRoute());
            prpGJshipDriver.setDrivingLicenseNo(prpCshipDriverSchema.getDrivingLicenseNo());
            prpGJshipDriver.setReceiveLicenseDate(prpCshipDriverSchema.getReceiveLicenseDate());
            prpGJshipDriver.setDrivingShipType(prpCshipDriverSchema.getDrivingShipType());
            prpGJshipDriver.setDrivingYear(prpCshipDriverSchema.getDrivingYear());
            prpGJshipDriver.setChangelessFlag(prpCshipDriverSchema.getChangelessFlag());
            prpGJshipDriver.setFlag(prpCshipDriverSchema.getFlag());
            prpGJshipDriver.setQuantity(prpCshipDriverSchema.getQuantity());
            prpGJshipDriver.setSeniorDriverOrigin(prpCshipDriverSchema.getSeniorDriverOrigin());
            prpGJshipDriver.setMinorDriverOrigin(prpCshipDriverSchema.getMinorDriverOrigin());
            getBLPrpGJshipDriver().setArr(prpGJshipDriver);

        }
    }

    private void generatePrpGJmainCoeff(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJmainCoeffSchema prpGJmainCoeff = null;
        PrpCmainCoeffSchema prpCmainCoeffSchema = null;
        // Produces one GJ coefficient row per policy row, all six coefficients copied as they are.
        for (i = 0; i < blPolicy.getBLPrpCmainCoeff().getSize(); i++) {
            prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().getArr(i);
            prpGJmainCoeff = new PrpGJmainCoeffSchema();
            prpGJmainCoeff.setPolicyNo(prpCmainCoeffSchema.getPolicyNo());
            prpGJmainCoeff.setEndorseNo(strEndorseNo);
            prpGJmainCoeff.setRiskCode(prpCmainCoeffSchema.getRiskCode());
            prpGJmainCoeff.setCoefficient1(prpCmainCoeffSchema.getCoefficient1());
            prpGJmainCoeff.setCoefficient2(prpCmainCoeffSchema.getCoefficient2());
            prpGJmainCoeff.setCoefficient3(prpCmainCoeffSchema.getCoefficient3());
            prpGJmainCoeff.setCoefficient4(prpCmainCoeffSchema.getCoefficient4());
            prpGJmainCoeff.setCoefficient5(prpCmainCoeffSchema.getCoefficient5());
            prpGJmainCoeff.setCoefficient6(prpCmainCoeffSchema.getCoefficient6());
            prpGJmainCoeff.setRemark(prpCmainCoeffSchema.getRemark());
            prpGJmainCoeff.setFlag(prpCmainCoeffSchema.getFlag());
            getBLPrpGJmainCoeff().setArr(prpGJmainCoeff);

        }
    }

    private void generatePrpGJprofit(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJprofitSchema prpGJprofit = null;
        PrpCprofitSchema prpCprofitSchema = null;
        // Produces one GJ profit row per policy profit row, with no change overlay.
        for (i = 0; i < blPolicy.getBLPrpCprofit().getSize(); i++) {
            prpCprofitSchema = blPolicy.getBLPrpCprofit().getArr(i);
            prpGJprofit = new PrpGJprofitSchema();
            prpGJprofit.setPolicyNo(prpCprofitSchema.getPolicyNo());
            prpGJprofit.setEndorseNo(strEndorseNo);
            prpGJprofit.setRiskCode(prpCprofitSchema.getRiskCode());
            prpGJprofit.setProfitType(prpCprofitSchema.getProfitType());
            prpGJprofit.setItemKindNo(prpCprofitSchema.getItemKindNo());
            prpGJprofit.setKindCode(prpCprofitSchema.getKindCode());
            prpGJprofit.setCurrency(prpCprofitSchema.getCurrency());
            prpGJprofit.setDiscount(prpCprofitSchema.getDiscount());
            prpGJprofit.setTotalProfit(prpCprofitSchema.getTotalProfit());
            prpGJprofit.setMinusFlag(prpCprofitSchema.getMinusFlag());
            prpGJprofit.setHandlerCode(prpCprofitSchema.getHandlerCode());
            prpGJprofit.setApproverCode(prpCprofitSchema.getApproverCode());
            prpGJprofit.setOperatorCode(prpCprofitSchema.getOperatorCode());
            prpGJprofit.setInputDate(prpCprofitSchema.getInputDate());
            prpGJprofit.setFlag(prpCprofitSchema.getFlag());
            getBLPrpGJprofit().setArr(prpGJprofit);

        }
    }

    /**
     * <p>收益明细信息（利润）</p>
     * <p>从保单信息信息(暂存)中取利润收益明细信息展开为利润收益明细信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJprofitDetail(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //利润收益明细信息（利润）
        PrpGJprofitDetailSchema prpGJprofitDetailSchema = null;
        //暂存利润收益明细信息（利润）
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        // Produces one GJ profit detail row per policy row, including condition, field value and
        // chosen flag.
        for(i = 0; i < blPolicy.getBLPrpCprofitDetail().getSize(); i++){
            prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().getArr(i);
            prpGJprofitDetailSchema = new PrpGJprofitDetailSchema();
      
            prpGJprofitDetailSchema.setPolicyNo(prpCprofitDetailSchema.getPolicyNo());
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
            getBLPrpGJprofitDetail().setArr(prpGJprofitDetailSchema);
        }
      
    }
  
    /**
     * <p>家庭自动成立信息</p>
     * <p>从保单信息信息(暂存)中取家庭自动成立信息展开为家庭自动成立信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJration(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //家庭自动成立信息
        PrpGJrationSchema prpGJrationSchema = null;
        //暂存家庭自动成立信息
        PrpCrationSchema prpCrationSchema = null;
        // Produces one GJ ration row per policy ration row.
        for(i = 0; i < blPolicy.getBLPrpCration().getSize(); i++){
            prpCrationSchema = blPolicy.getBLPrpCration().getArr(i);
            prpGJrationSchema = new PrpGJrationSchema();
      
            prpGJrationSchema.setPolicyNo(prpCrationSchema.getPolicyNo());
            prpGJrationSchema.setEndorseNo(strEndorseNo);
            prpGJrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());
            prpGJrationSchema.setFamilyName(prpCrationSchema.getFamilyName());
            prpGJrationSchema.setRationType(prpCrationSchema.getRationType());
            prpGJrationSchema.setCurrency(prpCrationSchema.getCurrency());
            prpGJrationSchema.setAmount(prpCrationSchema.getAmount());
            prpGJrationSchema.setInvest(prpCrationSchema.getInvest());
            prpGJrationSchema.setPremium(prpCrationSchema.getPremium());
            getBLPrpGJration().setArr(prpGJrationSchema);
        }
      
    }
  
    /**
     * <p>续保要素表</p>
     * <p>从保单信息信息(暂存)中取续保要素表展开为续保要素表(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJrenewal(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //续保要素表
        PrpGJrenewalSchema prpGJrenewalSchema = null;
        //暂存续保要素表
        PrpCrenewalSchema prpCrenewalSchema = null;
        // Produces one GJ renewal row per policy row, carrying the old policy number.
        for(i = 0; i < blPolicy.getBLPrpCrenewal().getSize(); i++){
            prpCrenewalSchema = blPolicy.getBLPrpCrenewal().getArr(i);
            prpGJrenewalSchema = new PrpGJrenewalSchema();
      
            prpGJrenewalSchema.setPolicyNo(prpCrenewalSchema.getPolicyNo());
            prpGJrenewalSchema.setEndorseNo(strEndorseNo);
            prpGJrenewalSchema.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
            prpGJrenewalSchema.setFlag(prpCrenewalSchema.getFlag());
            getBLPrpGJrenewal().setArr(prpGJrenewalSchema);
        }
      
    }
  
    /**
     * <p>主子保单要素表</p>
     * <p>从保单信息信息(暂存)中取主子保单要素表展开为主子保单要素表(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJmainSub(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //主子保单要素表
        PrpGJmainSubSchema prpGJmainSubSchema = null;
        //暂存主子保单要素表
        PrpCmainSubSchema prpCmainSubSchema = null;
        // These rows are the ones cancel keeps while saveForEndorFlag is true.
        for(i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++){
            prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
            prpGJmainSubSchema = new PrpGJmainSubSchema();
      
            prpGJmainSubSchema.setPolicyNo(prpCmainSubSchema.getPolicyNo());
            prpGJmainSubSchema.setEndorseNo(strEndorseNo);
            prpGJmainSubSchema.setMainPolicyNo(prpCmainSubSchema.getMainPolicyNo());
            prpGJmainSubSchema.setFlag(prpCmainSubSchema.getFlag());
            getBLPrpGJmainSub().setArr(prpGJmainSubSchema);
        }
      
    }
  
    /**
     * <p>一揽字号信息</p>
     * <p>从保单信息信息(暂存)中取一揽字号信息展开为一揽字号信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJbatch(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //一揽字号信息
        PrpGJbatchSchema prpGJbatchSchema = null;
        //暂存一揽字号信息
        PrpCbatchSchema prpCbatchSchema = null;
        // Produces one GJ batch row per policy batch row, bill range and counts included.
        for(i = 0; i < blPolicy.getBLPrpCbatch().getSize(); i++){
            prpCbatchSchema = blPolicy.getBLPrpCbatch().getArr(i);
            prpGJbatchSchema = new PrpGJbatchSchema();
      
            prpGJbatchSchema.setEndorseNo(strEndorseNo);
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
            getBLPrpGJbatch().setArr(prpGJbatchSchema);
        }
      
    }
  
    /**
     * <p>车上货物表</p>
     * <p>从保单信息信息(暂存)中取车上货物表展开为车上货物表(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJcarDevice(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //车上货物表
        PrpGJcarDeviceSchema prpGJcarDeviceSchema = null;
        //暂存车上货物表
        PrpCcarDeviceSchema prpCcarDeviceSchema = null;
        // Produces one GJ car device row per policy row, with no change data.
        for(i = 0; i < blPolicy.getBLPrpCcarDevice().getSize(); i++){
            prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().getArr(i);
            prpGJcarDeviceSchema = new PrpGJcarDeviceSchema();
      
            prpGJcarDeviceSchema.setPolicyNo(prpCcarDeviceSchema.getPolicyNo());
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
            getBLPrpGJcarDevice().setArr(prpGJcarDeviceSchema);
        }
      
    }
  
    /**
     * <p>保证信息</p>
     * <p>从保单信息信息(暂存)中取保证信息展开为保证信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJguaranty(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //保证信息
        PrpGJguarantySchema prpGJguarantySchema = null;
        //暂存保证信息
        PrpCguarantySchema prpCguarantySchema = null;
        // Produces one GJ guaranty row per policy row, copying the proposal number along with the
        // guaranty details.
        for(i = 0; i < blPolicy.getBLPrpCguaranty().getSize(); i++){
            prpCguarantySchema = blPolicy.getBLPrpCguaranty().getArr(i);
            prpGJguarantySchema = new PrpGJguarantySchema();
      
            prpGJguarantySchema.setPolicyNo(prpCguarantySchema.getPolicyNo());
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
            getBLPrpGJguaranty().setArr(prpGJguarantySchema);
        }
      
    }
  
    /**
     * <p>再保应收选项</p>
     * <p>从保单信息信息(暂存)中取再保应收选项展开为再保应收选项(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJreinsReceive(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //再保应收选项
        PrpGJreinsReceiveSchema prpGJreinsReceiveSchema = null;
        //暂存再保应收选项
        PrpCreinsReceiveSchema prpCreinsReceiveSchema = null;
        // Produces one GJ reinsurance-receive row per policy row, rates copied as they are.
        for(i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++){
            prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().getArr(i);
            prpGJreinsReceiveSchema = new PrpGJreinsReceiveSchema();
      
            prpGJreinsReceiveSchema.setPolicyNo(prpCreinsReceiveSchema.getPolicyNo());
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
            getBLPrpGJreinsReceive().setArr(prpGJreinsReceiveSchema);
        }
      
    }
  
    /**
     * <p>标的利润信息</p>
     * <p>从保单信息信息(暂存)中取标的利润信息展开为标的利润信息(正式)</p>
     * @param strEndorseNo 批单号码
     * @throws UserException 业务异常
     * @throws Exception 系统异常
     */
    private void generatePrpGJriskProfit(BLPolicyTg blPolicy,String strEndorseNo) throws UserException, Exception {
        //循环索引
        int i =0 ;
        //标的利润信息
        PrpGJriskProfitSchema prpGJriskProfitSchema = null;
        //暂存标的利润信息
        PrpCriskProfitSchema prpCriskProfitSchema = null;
        //批改标的利润信息
        PrpPriskProfitSchema prpPriskProfitSchema = null;
        BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
        // The endorsement's P risk profit rows are loaded once before the loop.
        blPrpPriskProfit.getData(strEndorseNo);
        for(i = 0; i < blPolicy.getBLPrpCriskProfit().getSize(); i++){
            prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().getArr(i);
            prpGJriskProfitSchema = new PrpGJriskProfitSchema();
      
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
            if(blPrpPriskProfit!= null&&blPrpPriskProfit.getSize()>0){
            	for (int j=0;j<blPrpPriskProfit.getSize();j++){
            		prpPriskProfitSchema = blPrpPriskProfit.getArr(j);
            		
            		// Matched on serial number. The last matching P row's change amount, change
            		// premium and change quantity stay.
            		if(prpPriskProfitSchema.getSerialNo()!= null && prpPriskProfitSchema.getSerialNo().equals(prpGJriskProfitSchema.getSerialNo())){
            			prpGJriskProfitSchema.setChgAmount(prpPriskProfitSchema.getChgAmount());
                        prpGJriskProfitSchema.setChgPremium(prpPriskProfitSchema.getChgPremium());
                        prpGJriskProfitSchema.setChgQuantity(prpPriskProfitSchema.getChgQuantity());
            		}
            		
            	}
            }
            getBLPrpGJriskProfit().setArr(prpGJriskProfitSchema);
        }
      
    }

	private void generatePrpGJmainCasualty(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		PrpCmainCasualtySchema prpCmainCasualtySchema = null;
		PrpGJmainCasualtySchema prpGJmainCasualtySchema = null;

		for (int i = 0; i < blPolicy.getBLPrpCmainCasualty().getSize(); i++) {
			prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().getArr(i);
			prpGJmainCasualtySchema = new PrpGJmainCasualtySchema();
			prpGJmainCasualtySchema.setPolicyNo(prpCmainCasualtySchema
					.getPolicyNo());
			prpGJmainCasualtySchema.setEndorseNo(strEndorseNo);
			prpGJmainCasualtySchema.setRiskCode(prpCmainCasualtySchema
					.getRiskCode());
			prpGJmainCasualtySchema.setUnitCount(prpCmainCasualtySchema
					.getUnitCount());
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
			// The flag is the one field not copied as is: it first passes through
			// ChgData.chgStrZero.
			prpGJmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCmainCasualtySchema.getFlag()));
			prpGJmainCasualtySchema.setRemark(prpCmainCasualtySchema
					.getRemark());
			prpGJmainCasualtySchema.setTravelEnd(prpCmainCasualtySchema.getTravelEnd());
			prpGJmainCasualtySchema.setTravelGroupNo(prpCmainCasualtySchema.getTravelGroupNo());
			prpGJmainCasualtySchema.setPolicyMode(prpCmainCasualtySchema.getPolicyMode());
			prpGJmainCasualtySchema.setFlight(prpCmainCasualtySchema.getFlight());
			prpGJmainCasualtySchema.setAirLine(prpCmainCasualtySchema.getAirLine());
			prpGJmainCasualtySchema.setOutSet(prpCmainCasualtySchema.getOutSet());
			prpGJmainCasualtySchema.setDestination(prpCmainCasualtySchema.getDestination());
			getBLPrpGJmainCasualty().setArr(prpGJmainCasualtySchema);
		}
	}

	private void generatePrpGJexpense(BLPolicyTg blPolicy, String strEndorseNo)
			throws UserException, Exception {
		PrpCexpenseSchema prpCexpenseSchema = null;
		PrpGJexpenseSchema prpGJexpenseSchema = null;
		PrpPexpenseSchema prpPexpenseSchema = null;
		BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
		// Loaded once; only its first row is used below.
		blPrpPexpense.getData(strEndorseNo);

		for (int i = 0; i < blPolicy.getBLPrpCexpense().getSize(); i++) {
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
			prpGJexpenseSchema.setSalvationFee(prpCexpenseSchema
					.getSalvationFee());
			prpGJexpenseSchema.setCurrency(prpCexpenseSchema.getCurrency());
			prpGJexpenseSchema.setFlag(prpCexpenseSchema.getFlag());
			prpGJexpenseSchema.setBasePerformanceRate(prpCexpenseSchema.getBasePerformanceRate());
			prpGJexpenseSchema.setBasePerformance(prpCexpenseSchema.getBasePerformance());
			prpGJexpenseSchema.setEncouragePerformanceRate(prpCexpenseSchema.getEncouragePerformanceRate());
			prpGJexpenseSchema.setEncouragePerformance(prpCexpenseSchema.getEncouragePerformance());
			// The first P row's change base performance and change encourage performance go onto
			// every GJ expense row.
			if(blPrpPexpense != null && blPrpPexpense.getSize() > 0){
				prpPexpenseSchema = blPrpPexpense.getArr(0);
				prpGJexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());
				prpGJexpenseSchema.setChgEncouragePerformance(prpPexpenseSchema.getChgEncouragePerformance());
			}
			
			getBLPrpGJexpense().setArr(prpGJexpenseSchema);
		}
	}

	private void generatePrpGJreinsCeded(BLPolicyTg blPolicy, String strEndorseNo)
			throws UserException, Exception {
		PrpCreinsCededSchema prpCreinsCededSchema = null;
		PrpGJreinsCededSchema prpGJreinsCededSchema = null;
		PrpPreinsCededSchema prpPreinsCededSchema = null;
		BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded();
		// Loaded once; only its first row is used below.
		blPrpPreinsCeded.getData(strEndorseNo);
		
		for (int i = 0; i < blPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededSchema = blPolicy.getBLPrpCreinsCeded().getArr(i);
			prpGJreinsCededSchema = new PrpGJreinsCededSchema();
			prpGJreinsCededSchema.setPolicyNo(prpCreinsCededSchema
					.getPolicyNo());
			prpGJreinsCededSchema.setEndorseNo(strEndorseNo);
			prpGJreinsCededSchema.setRiskCode(prpCreinsCededSchema
					.getRiskCode());
			prpGJreinsCededSchema.setOutPolicyNo(prpCreinsCededSchema
					.getOutPolicyNo());
			prpGJreinsCededSchema.setOriStartDate(prpCreinsCededSchema
					.getOriStartDate());
			prpGJreinsCededSchema
					.setOriEndDate(prpCreinsCededSchema.getOriEndDate());
			prpGJreinsCededSchema.setOutReinsCode(prpCreinsCededSchema
					.getOutReinsCode());
			prpGJreinsCededSchema.setOutShareRate(prpCreinsCededSchema
					.getOutShareRate());
			prpGJreinsCededSchema.setOriOutReinsCode(prpCreinsCededSchema
					.getOriOutReinsCode());
			prpGJreinsCededSchema
					.setBrokerCode(prpCreinsCededSchema.getBrokerCode());
			prpGJreinsCededSchema.setChiefReinsCode(prpCreinsCededSchema
					.getChiefReinsCode());
			prpGJreinsCededSchema.setCreditFlag(prpCreinsCededSchema
					.getCreditFlag());
			prpGJreinsCededSchema.setExchangeFlag(prpCreinsCededSchema
					.getExchangeFlag());
			prpGJreinsCededSchema.setEXLFlag(prpCreinsCededSchema.getEXLFlag());
			prpGJreinsCededSchema.setReinsMode(prpCreinsCededSchema
					.getReinsMode());
			prpGJreinsCededSchema.setOfferedLine(prpCreinsCededSchema
					.getOfferedLine());
			prpGJreinsCededSchema.setSignedLine(prpCreinsCededSchema
					.getSignedLine());
			prpGJreinsCededSchema.setOriCurrency(prpCreinsCededSchema
					.getOriCurrency());
			prpGJreinsCededSchema
					.setOriAmount(prpCreinsCededSchema.getOriAmount());
			prpGJreinsCededSchema.setOriPremium(prpCreinsCededSchema
					.getOriPremium());
			prpGJreinsCededSchema.setReinsLiabBase(prpCreinsCededSchema
					.getReinsLiabBase());
			prpGJreinsCededSchema
					.setPMLRate(prpCreinsCededSchema.getPMLRate());
			prpGJreinsCededSchema.setPMLAmount(prpCreinsCededSchema
					.getPMLAmount());
			prpGJreinsCededSchema
					.setNetFlag(prpCreinsCededSchema.getNetFlag());
			prpGJreinsCededSchema.setCommOfferedLine(prpCreinsCededSchema
					.getCommOfferedLine());
			prpGJreinsCededSchema.setCommSignedLine(prpCreinsCededSchema
					.getCommSignedLine());
			prpGJreinsCededSchema.setBrokerageRate(prpCreinsCededSchema
					.getBrokerageRate());
			prpGJreinsCededSchema
					.setTaxRate(prpCreinsCededSchema.getTaxRate());
			prpGJreinsCededSchema.setOthRate(prpCreinsCededSchema.getOthRate());
			prpGJreinsCededSchema.setDrawingRate(prpCreinsCededSchema
					.getDrawingRate());
			prpGJreinsCededSchema.setInterestRate(prpCreinsCededSchema
					.getInterestRate());
			prpGJreinsCededSchema.setReturnCycle(prpCreinsCededSchema
					.getReturnCycle());
			prpGJreinsCededSchema
					.setCoSumClaim(prpCreinsCededSchema.getCoSumClaim());
			prpGJreinsCededSchema.setTransferFlag(prpCreinsCededSchema
					.getTransferFlag());
			prpGJreinsCededSchema
					.setDICDesc(prpCreinsCededSchema.getDICDesc());
			prpGJreinsCededSchema.setOutLinkerName(prpCreinsCededSchema.getOutLinkerName());
			prpGJreinsCededSchema.setReinsCededType(prpCreinsCededSchema.getReinsCededType());
			prpGJreinsCededSchema.setFlag(prpCreinsCededSchema.getFlag());
			prpGJreinsCededSchema.setTax(prpCreinsCededSchema.getTax());
			prpGJreinsCededSchema.setCommission(prpCreinsCededSchema.getCommission());
			prpGJreinsCededSchema.setBalance(prpCreinsCededSchema.getBalance());

			// The first P ceded row's out endorsement number and change values are set on every GJ
			// ceded row.
			if(blPrpPreinsCeded != null && blPrpPreinsCeded.getSize() > 0){
				prpPreinsCededSchema = blPrpPreinsCeded.getArr(0);
				prpGJreinsCededSchema.setOutEndorseNo(prpPreinsCededSchema.getOutEndorseNo());
				// The change amount and change premium come from the P row's ChgOriAmount and
				// ChgOriPremium getters, which are named differently on each side.
				prpGJreinsCededSchema.setChgAmount(prpPreinsCededSchema.getChgOriAmount());
				prpGJreinsCededSchema.setChgBalance(prpPreinsCededSchema.getChgBalance());
				prpGJreinsCededSchema.setChgCommission(prpPreinsCededSchema.getChgCommission());
				prpGJreinsCededSchema.setChgPremium(prpPreinsCededSchema.getChgOriPremium());
				prpGJreinsCededSchema.setChgTax(prpPreinsCededSchema.getChgTax());
			}
			getBLPrpGJreinsCeded().setArr(prpGJreinsCededSchema);
		}
	}

	private void generatePrpGJcarshipTax(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		PrpGJcarshipTaxSchema prpGJcarshipTaxSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
		//新增变动后的车船税信息
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		// The endorsement's P tax rows are loaded once before the loop.
		blPrpPcarshipTax.getData(strEndorseNo);

		for (int i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
			prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(i);
			prpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
			prpGJcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema
					.getPolicyNo());
			prpGJcarshipTaxSchema.setEndorseNo(strEndorseNo);
			prpGJcarshipTaxSchema
					.setSerialNo(prpCcarshipTaxSchema.getSerialNo());
			prpGJcarshipTaxSchema
					.setRiskCode(prpCcarshipTaxSchema.getRiskCode());
			prpGJcarshipTaxSchema
					.setAreaCode(prpCcarshipTaxSchema.getAreaCode());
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
			prpGJcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema.getTaxUnit());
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
			prpGJcarshipTaxSchema
					.setTaxRelief(prpCcarshipTaxSchema.getTaxRelief());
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
			prpGJcarshipTaxSchema.setLeviedDate(prpCcarshipTaxSchema
					.getLeviedDate());
			prpGJcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema
					.getPayTaxTimes());
			prpGJcarshipTaxSchema.setFinalFlag(prpCcarshipTaxSchema
					.getFinalFlag());
			prpGJcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchema
					.getExtendChar1());
			prpGJcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchema
					.getExtendChar2());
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
			prpGJcarshipTaxSchema.setBShape(prpCcarshipTaxSchema.getBShape());
			prpGJcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema.getBGrade());
			if(blPrpPcarshipTax != null && blPrpPcarshipTax.getSize() > 0){
				for(int j = 0; j < blPrpPcarshipTax.getSize(); j++){
					prpPcarshipTaxSchema = blPrpPcarshipTax.getArr(j);
					//序号一致的为同一条车船税记录
					if(prpGJcarshipTaxSchema.getSerialNo() != null 
							&& prpGJcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						// The last P row with the same serial number supplies the four change
						// values.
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
      * generatePrpGJRiskFactor
      * @param blPolicy BLPolicyTg
      */
	private void generatePrpGJRiskFactor(BLPolicyTg blPolicy,String strEndorseNo)throws UserException,Exception{
		PrpCRiskFactorSchema prpCRiskFactorSchema = null;
		PrpGJRiskFactorSchema gjRiskFactorSchema = null;
		// Read before the loop, whether or not there are risk factor rows, so the policy must
		// carry a main record here. Its handler, approver and operator codes and input date go
		// onto every GJ risk factor row.
		PrpCmainSchema mainSchema = blPolicy.getBLPrpCmain().getArr(0);
		int i = 0;
		// Produces one GJ row per policy risk factor row.
		for (i = 0 ; i < blPolicy.getBLPrpCRiskFactor().getSize() ; i++) {
			gjRiskFactorSchema = new PrpGJRiskFactorSchema();
			prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().getArr(i);
			gjRiskFactorSchema.setPolicyNo(prpCRiskFactorSchema.getPolicyNo());
			gjRiskFactorSchema.setEndorseNo(strEndorseNo);
			gjRiskFactorSchema.setRiskCode(prpCRiskFactorSchema.getRiskCode());
			gjRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchema.getRiskFactorType());
			gjRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchema.getRiskFactorCode());
			gjRiskFactorSchema.setItemKindNo(prpCRiskFactorSchema.getItemKindNo());
			gjRiskFactorSchema.setKindCode(prpCRiskFactorSchema.getKindCode());
			gjRiskFactorSchema.setCurrency(prpCRiskFactorSchema.getCurrency());
			gjRiskFactorSchema.setDiscount(prpCRiskFactorSchema.getDiscount());
			gjRiskFactorSchema.setTotalProfit(prpCRiskFactorSchema.getTotalProfit());
			gjRiskFactorSchema.setMinusFlag(prpCRiskFactorSchema.getMinusFlag());
			// These four values come from the main record, not from the factor row.
			gjRiskFactorSchema.setHandlerCode(mainSchema.getHandlerCode());
			gjRiskFactorSchema.setApproverCode(mainSchema.getApproverCode());
			gjRiskFactorSchema.setOperatorCode(mainSchema.getOperatorCode());
			gjRiskFactorSchema.setInputDate(mainSchema.getInputDate());
			gjRiskFactorSchema.setFlag(prpCRiskFactorSchema.getFlag());
			gjRiskFactorSchema.setRemark(prpCRiskFactorSchema.getRemark());
			gjRiskFactorSchema.setRiskFactorKey(prpCRiskFactorSchema.getRiskFactorKey());
			this.getBLPrpGJRiskFactor().setArr(gjRiskFactorSchema);
		}
	}

	/**
	  * generatePrpGJmedCompenStandard
	  * @param blPolicy BLPolicyTg
	  */
		private void generatePrpGJmedCompenStandard(BLPolicyTg blPolicy,String strEndorseNo)throws UserException,Exception{
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
		PrpGJmedCompenStandardSchema gjMedCompenStandardSchema = null;
		int i = 0;
		// Produces one GJ row per policy compensation standard row. Only the endorsement number is
		// new, and no PrpP rows are read.
		for (i = 0 ; i < blPolicy.getBLPrpCmedCompenStandard().getSize() ; i++) {
			gjMedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
			prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard().getArr(i);
			gjMedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
			gjMedCompenStandardSchema.setEndorseNo(strEndorseNo);
			gjMedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
			gjMedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
			gjMedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
			gjMedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
			gjMedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema.getFlag());
			this.getBLPrpGJmedCompenStandard().setArr(gjMedCompenStandardSchema);
		}
	}

	  public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}

	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}

	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}

	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}

	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}

	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}

	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}

	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}

	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}

	/**
	 * Accessor for the agricultural item-kind holder that the generator fills and the save methods
	 * write. cancel deletes through its own instance instead.
	 */
	public BLPrpGJitemKindAgri getBLPrpGJitemkindAgri() {
		return BLPrpGJitemkindAgri;
	}

	public void setBLPrpGJitemkindAgri(BLPrpGJitemKindAgri bLPrpGJitemkindAgri) {
		BLPrpGJitemkindAgri = bLPrpGJitemkindAgri;
	}

	/**
	 * 将 string 值转为double
	 * @param s 字符串
	 * @return double值, null或空串返回0
	 */
	public double getDoubleByString(String s) {
		// Starts at 0.00, so null and the empty string both yield 0.
		double dd=0.00;
		if(s!=null && !"".equals(s)){
			// Any other value goes to Double.parseDouble: 12.5 returns 12.5, while non-numeric
			// text or a string of only spaces throws NumberFormatException.
			dd = Double.parseDouble(s);
		}
		
		return dd;
	}

}
