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
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmain;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.client.NyxEffctiveAmoutSaveClient;
import com.sylarix.client.dto.NyxEffectiveAmountDto;
import com.sylarix.client.dto.RequestNyxEffectiveAmountDto;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetailAgri;
import com.sylarix.nyx.blsvr.BLInsureMainListAgri;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetailAgri;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetailAgri;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetailAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainTg;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.HashMap;
import java.util.Map;
import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.schema.HerdCEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.PlantingCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPaddress;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpGJBHaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJBHsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpPfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKindAgri;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHcarDriverSchema;
import com.sylarix.prpall.schema.PrpGJBHfeildSchema;
import com.sylarix.prpall.schema.PrpGJBHitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpGJBHcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpGJBHcoinsSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPengage;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsured;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpGJBHengageSchema;
import com.sylarix.prpall.schema.PrpGJBHfeeSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredNature;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCar;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpGJBHitemAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemAgriSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCarExt;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemHouse;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCargoSchema;
import com.sylarix.prpall.schema.PrpGJBHitemDeviceSchema;
import com.sylarix.prpall.schema.PrpGJBHitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemShip;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpGJBHitemPropSchema;
import com.sylarix.prpall.schema.PrpGJBHitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPlimit;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpGJBHitemKindSchema;
import com.sylarix.prpall.schema.PrpGJBHlimitSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpGJBHmainAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHmainSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainConstruct;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCargoSchema;
import com.sylarix.prpall.schema.PrpGJBHmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLiab;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCreditSchema;
import com.sylarix.prpall.schema.PrpGJBHmainInvestSchema;
import com.sylarix.prpall.schema.PrpGJBHmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainCreditSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpPname;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpGJBHmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJBHmainPropSchema;
import com.sylarix.prpall.schema.PrpGJBHnameSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPshipDriver;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCoeffSchema;
import com.sylarix.prpall.schema.PrpGJBHplanSchema;
import com.sylarix.prpall.schema.PrpGJBHshipDriverSchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpGJBHprofitDetailSchema;
import com.sylarix.prpall.schema.PrpGJBHprofitSchema;
import com.sylarix.prpall.schema.PrpGJBHrationSchema;
import com.sylarix.prpall.schema.PrpGJBHrenewalSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpPguaranty;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpGJBHbatchSchema;
import com.sylarix.prpall.schema.PrpGJBHcarDeviceSchema;
import com.sylarix.prpall.schema.PrpGJBHguarantySchema;
import com.sylarix.prpall.schema.PrpGJBHmainSubSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPguarantySchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpPriskProfit;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCasualtySchema;
import com.sylarix.prpall.schema.PrpGJBHreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpGJBHriskProfitSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.prpall.blsvr.pg.BLPrpPexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpPreinsCeded;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpGJBHexpenseSchema;
import com.sylarix.prpall.schema.PrpGJBHreinsCededSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpGJBHRiskFactorSchema;
import com.sylarix.prpall.schema.PrpGJBHcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPmedCompenStandard;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJBHmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;

/**
 * Holds the policy data objects and endorsement-detail objects, with their
 * getters and setters, and builds the endorsement-level GJBH records from the
 * policy data of an old and a new version.
 * 保单管理附属信息的更改。
 */
public class BLGJBHPolicyTg implements Cloneable{

	// saveForEndor 调用时置为 true
    private boolean saveForEndorFlag = false;

    private BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();
    private BLPrpGJBHbatch BLPrpGJBHbatch = new BLPrpGJBHbatch();
    private BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();
    private BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();
	//共保信息
    private BLPrpGJBHcoins BLPrpGJBHcoins = new BLPrpGJBHcoins();
    private BLPrpGJBHengage BLPrpGJBHengage = new BLPrpGJBHengage();
    private BLPrpGJBHfee BLPrpGJBHfee = new BLPrpGJBHfee();
    private BLPrpGJBHguaranty BLPrpGJBHguaranty = new BLPrpGJBHguaranty();
    private BLPrpGJBHinsured BLPrpGJBHinsured = new BLPrpGJBHinsured();
    private BLPrpGJBHinsuredArtif BLPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
    private BLPrpGJBHinsuredNature BLPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
    private BLPrpGJBHitemAgri BLPrpGJBHitemAgri = new BLPrpGJBHitemAgri();
	//车辆险 车辆信息
    private BLPrpGJBHitemCar BLPrpGJBHitemCar = new BLPrpGJBHitemCar();
	//车辆附加信息
    private BLPrpGJBHitemCarExt BLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
	// 货运险物质信息
    private BLPrpGJBHitemCargo BLPrpGJBHitemCargo = new BLPrpGJBHitemCargo();
	//设备险表
    private BLPrpGJBHitemDevice BLPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
	//房屋信息表
    private BLPrpGJBHitemHouse BLPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
	//险别信息
    private BLPrpGJBHitemKind BLPrpGJBHitemKind = new BLPrpGJBHitemKind();
	//农险险别
    private BLPrpGJBHitemKindAgri BLPrpGJBHitemkindAgri = new BLPrpGJBHitemKindAgri();
	//财产险表
    private BLPrpGJBHitemProp BLPrpGJBHitemProp = new BLPrpGJBHitemProp();
	//船舶信息
    private BLPrpGJBHitemShip BLPrpGJBHitemShip = new BLPrpGJBHitemShip();
	//各险别赔偿限额
    private BLPrpGJBHlimit BLPrpGJBHlimit = new BLPrpGJBHlimit();
	//保单信息
    private BLPrpGJBHmain BLPrpGJBHmain = new BLPrpGJBHmain();
	//农险主表
    private BLPrpGJBHmainAgri BLPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
	//货运附表
    private BLPrpGJBHmainCargo BLPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
    private BLPrpGJBHmainCoeff BLPrpGJBHmainCoeff = new BLPrpGJBHmainCoeff();
    private BLPrpGJBHmainConstruct BLPrpGJBHmainConstruct = new BLPrpGJBHmainConstruct();
	//信保表 
    private BLPrpGJBHmainCredit BLPrpGJBHmainCredit = new BLPrpGJBHmainCredit();
    private BLPrpGJBHmainInvest BLPrpGJBHmainInvest = new BLPrpGJBHmainInvest();
	//责任保险
    private BLPrpGJBHmainLiab BLPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
    private BLPrpGJBHmainLoan BLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
    private BLPrpGJBHmainProp BLPrpGJBHmainProp = new BLPrpGJBHmainProp();
    private BLPrpGJBHmainSub BLPrpGJBHmainSub = new BLPrpGJBHmainSub();
    private BLPrpGJBHname BLPrpGJBHname = new BLPrpGJBHname();
    private BLPrpGJBHplan BLPrpGJBHplan = new BLPrpGJBHplan();
	//险别利润信息
    private BLPrpGJBHprofit BLPrpGJBHprofit = new BLPrpGJBHprofit();
	//险别利润详细项
    private BLPrpGJBHprofitDetail BLPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
	//续保信息
    private BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();
	//船舶人员信息
    private BLPrpGJBHshipDriver BLPrpGJBHshipDriver = new BLPrpGJBHshipDriver();
	//再保接收
    private BLPrpGJBHreinsReceive BLPrpGJBHreinsReceive = new BLPrpGJBHreinsReceive();
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
    private BLPrpGJBHration BLPrpGJBHration = new BLPrpGJBHration();
    private BLPrpGJBHcoinsDetail BLPrpGJBHcoinsDetail = new BLPrpGJBHcoinsDetail();

    private BLPrpGJBHriskProfit BLPrpGJBHriskProfit = new BLPrpGJBHriskProfit();
    private BLPrpGJBHmainCasualty BLPrpGJBHmainCasualty = new BLPrpGJBHmainCasualty();
    private BLPrpGJBHexpense BLPrpGJBHexpense = new BLPrpGJBHexpense();
    private BLPrpGJBHreinsCeded BLPrpGJBHreinsCeded = new BLPrpGJBHreinsCeded();

    private BLPrpGJBHcarshipTax BLPrpGJBHcarshipTax = new BLPrpGJBHcarshipTax();

	 //登记赔款
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	 //批改登记
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	//报案
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	//理赔登记
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	//立案
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	//批改登记（核赔）
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    private BLPrpGJBHsubsidy BLPrpGJBHsubsidy = new BLPrpGJBHsubsidy();
    private BLPrpGJBHfeild BLPrpGJBHfeild = new BLPrpGJBHfeild();
    private BLHerdCEndorChgDetail blHerdCEndorChgDetail = new BLHerdCEndorChgDetail();
	private BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail = new BLPlantingCpEndorChgDetail();// 种植险附表
    private BLPlanting31CpEndorChgDetail bLPlanting31CpEndorChgDetail = new BLPlanting31CpEndorChgDetail();
	private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();// 医疗附表
	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();// 房屋附表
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

	/**
	 * 方法名: save
	 * <p/>
	 * 参数:@param iFlag
	 * 参数:@param iLocal
	 * 参数:@throws Exception 设定文件
	 * <p/>
	 * 返回值: void 返回类型
	 * <p/>
	 * 功能: 撤销该批单号原有数据后，在同一事务中保存各非空数据集；出错时回滚 <br>
	 */
	public void save( String iFlag,  boolean iLocal ) throws UserException, Exception {
		String strEndorseNo = BLPrpGJBHmain.getArr(0).getEndorseNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,strEndorseNo,"Y");
		   
			if (this.BLPrpGJBHmain.getSize() > 0)
				this.BLPrpGJBHmain.save(dbpool);

			if (this.BLPrpGJBHrenewal.getSize() > 0)
				this.BLPrpGJBHrenewal.save(dbpool);

			if (this.BLPrpGJBHinsured.getSize() > 0)
				this.BLPrpGJBHinsured.save(dbpool);

			if (this.BLPrpGJBHinsuredNature.getSize() > 0)
				this.BLPrpGJBHinsuredNature.save(dbpool);

			if (this.BLPrpGJBHinsuredArtif.getSize() > 0)
				this.BLPrpGJBHinsuredArtif.save(dbpool);

			if (this.BLPrpGJBHaddress.getSize() > 0)
				this.BLPrpGJBHaddress.save(dbpool);

			if (this.BLPrpGJBHbatch.getSize() > 0)
				this.BLPrpGJBHbatch.save(dbpool);

			if (this.BLPrpGJBHitemCar.getSize() > 0)
				this.BLPrpGJBHitemCar.save(dbpool);

			if (this.BLPrpGJBHitemCarExt.getSize() > 0)
				this.BLPrpGJBHitemCarExt.save(dbpool);

			if (this.BLPrpGJBHcarDriver.getSize() > 0)
				this.BLPrpGJBHcarDriver.save(dbpool);

			if (this.BLPrpGJBHcarDevice.getSize() > 0)
				this.BLPrpGJBHcarDevice.save(dbpool);

			if (this.BLPrpGJBHitemKind.getSize() > 0)
				this.BLPrpGJBHitemKind.save(dbpool);

			if (this.BLPrpGJBHplan.getSize() > 0)
				this.BLPrpGJBHplan.save(dbpool);

			if (this.BLPrpGJBHfee.getSize() > 0)
				this.BLPrpGJBHfee.save(dbpool);

			if (this.BLPrpGJBHengage.getSize() > 0)
				this.BLPrpGJBHengage.save(dbpool);

			if (this.BLPrpGJBHcoins.getSize() > 0)
				this.BLPrpGJBHcoins.save(dbpool);

			if (this.BLPrpGJBHprofit.getSize() > 0)
				this.BLPrpGJBHprofit.save(dbpool);

			if (this.BLPrpGJBHprofitDetail.getSize() > 0)
				this.BLPrpGJBHprofitDetail.save(dbpool);

			if (this.BLPrpGJBHreinsReceive.getSize() > 0)
				this.BLPrpGJBHreinsReceive.save(dbpool);

			if (this.BLPrpGJBHitemShip.getSize() > 0)
				this.BLPrpGJBHitemShip.save(dbpool);

			if (this.BLPrpGJBHshipDriver.getSize() > 0)
				this.BLPrpGJBHshipDriver.save(dbpool);

			if (this.BLPrpGJBHlimit.getSize() > 0)
				this.BLPrpGJBHlimit.save(dbpool);

			if (this.BLPrpGJBHname.getSize() > 0)
				this.BLPrpGJBHname.save(dbpool);

			if (this.BLPrpGJBHmainProp.getSize() > 0)
				this.BLPrpGJBHmainProp.save(dbpool);

			if (this.BLPrpGJBHmainCargo.getSize() > 0)
				this.BLPrpGJBHmainCargo.save(dbpool);

			if (this.BLPrpGJBHitemAgri.getSize() > 0)
				this.BLPrpGJBHitemAgri.save(dbpool);

			if (this.BLPrpGJBHitemCargo.getSize() > 0)
				this.BLPrpGJBHitemCargo.save(dbpool);

			if (this.BLPrpGJBHitemDevice.getSize() > 0)
				this.BLPrpGJBHitemDevice.save(dbpool);

			if (this.BLPrpGJBHitemHouse.getSize() > 0)
				this.BLPrpGJBHitemHouse.save(dbpool);

			if (this.BLPrpGJBHitemProp.getSize() > 0)
				this.BLPrpGJBHitemProp.save(dbpool);

			if (this.BLPrpGJBHmainAgri.getSize() > 0)
				this.BLPrpGJBHmainAgri.save(dbpool);

			if (this.BLPrpGJBHmainCoeff.getSize() > 0)
				this.BLPrpGJBHmainCoeff.save(dbpool);

			if (this.BLPrpGJBHmainConstruct.getSize() > 0)
				this.BLPrpGJBHmainConstruct.save(dbpool);

			if (this.BLPrpGJBHmainCredit.getSize() > 0)
				this.BLPrpGJBHmainCredit.save(dbpool);

			if (this.BLPrpGJBHmainInvest.getSize() > 0)
				this.BLPrpGJBHmainInvest.save(dbpool);

			if (this.BLPrpGJBHmainLiab.getSize() > 0)
				this.BLPrpGJBHmainLiab.save(dbpool);

			if (this.BLPrpGJBHmainLoan.getSize() > 0)
				this.BLPrpGJBHmainLoan.save(dbpool);

			if (this.BLPrpGJBHmainSub.getSize() > 0)
				this.BLPrpGJBHmainSub.save(dbpool);

			if (this.BLPrpGJBHration.getSize() > 0)
				this.BLPrpGJBHration.save(dbpool);

			if (this.BLPrpGJBHguaranty.getSize() > 0)
				this.BLPrpGJBHguaranty.save(dbpool);

			if (this.BLPrpGJBHcoinsDetail.getSize() > 0)
				this.BLPrpGJBHcoinsDetail.save(dbpool);

			if (this.BLPrpGJBHriskProfit.getSize() > 0)
				this.BLPrpGJBHriskProfit.save(dbpool);
			if (this.BLPrpGJBHmainCasualty.getSize() > 0)
				this.BLPrpGJBHmainCasualty.save(dbpool);
			if (this.BLPrpGJBHexpense.getSize() > 0)
				this.BLPrpGJBHexpense.save(dbpool);
			if(this.BLPrpGJBHitemkindAgri.getSize() > 0)
				this.BLPrpGJBHitemkindAgri.save(dbpool);
			//分保
			if(this.BLPrpGJBHreinsCeded.getSize() > 0)
				this.BLPrpGJBHreinsCeded.save(dbpool);
			
			if(this.BLPrpGJBHsubsidy.getSize() > 0)
				this.BLPrpGJBHsubsidy.save(dbpool);
			if(this.BLPrpGJBHRiskFactor.getSize() > 0)
				this.BLPrpGJBHRiskFactor.save(dbpool);
			if(this.BLPrpGJBHmedCompenStandard.getSize() > 0)
				this.BLPrpGJBHmedCompenStandard.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			dbpool.rollbackTransaction();
			return;
		} finally {
			dbpool.close();
		}
	}

	public void save(DbPool dbpool) throws UserException, Exception {
	      String strEndorseNo = BLPrpGJBHmain.getArr(0).getEndorseNo();
	      //先删除
	      cancel(dbpool, strEndorseNo, "Y");
		if(this.BLPrpGJBHmain.getSize()>0){
		BLPrpGJBHmain.save(dbpool);
		}
		if(this.BLPrpGJBHrenewal.getSize()>0){
		BLPrpGJBHrenewal.save(dbpool);
		}
		if(this.BLPrpGJBHinsured.getSize()>0){
		BLPrpGJBHinsured.save(dbpool);
		}
		if(this.BLPrpGJBHinsuredNature.getSize()>0){
		BLPrpGJBHinsuredNature.save(dbpool);
		}
		if(this.BLPrpGJBHinsuredArtif.getSize()>0){
		BLPrpGJBHinsuredArtif.save(dbpool);
		}
		if(this.BLPrpGJBHaddress.getSize()>0){
		BLPrpGJBHaddress.save(dbpool);
		}
		if(this.BLPrpGJBHitemCar.getSize()>0){
		BLPrpGJBHitemCar.save(dbpool);
		}
		if(this.BLPrpGJBHitemCarExt.getSize()>0){
		BLPrpGJBHitemCarExt.save(dbpool);
		}
		if(this.BLPrpGJBHcarDriver.getSize()>0){
		BLPrpGJBHcarDriver.save(dbpool);
		}
		if(this.BLPrpGJBHcarDevice.getSize()>0){
		BLPrpGJBHcarDevice.save(dbpool);
		}
		if(this.BLPrpGJBHitemKind.getSize()>0){
		BLPrpGJBHitemKind.save(dbpool);
		}
		if(this.BLPrpGJBHplan.getSize()>0){
		BLPrpGJBHplan.save(dbpool);
		}
		if(this.BLPrpGJBHfee.getSize()>0){
		BLPrpGJBHfee.save(dbpool);
		}
		if(this.BLPrpGJBHengage.getSize()>0){
		BLPrpGJBHengage.save(dbpool);
		}
		if(this.BLPrpGJBHcoins.getSize()>0){
		BLPrpGJBHcoins.save(dbpool);
		}
		if(this.BLPrpGJBHprofit.getSize()>0){
		BLPrpGJBHprofit.save(dbpool);
		}
		if(this.BLPrpGJBHprofitDetail.getSize()>0){
		BLPrpGJBHprofitDetail.save(dbpool);
		}
		if(this.BLPrpGJBHreinsReceive.getSize()>0){
		BLPrpGJBHreinsReceive.save(dbpool);
		}
		if(this.BLPrpGJBHitemShip.getSize()>0){
		BLPrpGJBHitemShip.save(dbpool);
		}
		if(this.BLPrpGJBHshipDriver.getSize()>0){
		BLPrpGJBHshipDriver.save(dbpool);
		}
		if(this.BLPrpGJBHlimit.getSize()>0){
		BLPrpGJBHlimit.save(dbpool);
		}
		if (this.BLPrpGJBHname.getSize() > 0) {
			BLPrpGJBHname.save(dbpool);
		}
		if(this.BLPrpGJBHmainProp.getSize()>0){
			BLPrpGJBHmainProp.save(dbpool);
		}
		if(this.BLPrpGJBHmainCargo.getSize()>0){
			BLPrpGJBHmainCargo.save(dbpool);
		}
		if (this.BLPrpGJBHitemAgri.getSize() > 0) {
			BLPrpGJBHitemAgri.save(dbpool);
		}
		if (this.BLPrpGJBHitemCargo.getSize() > 0) {
			BLPrpGJBHitemCargo.save(dbpool);
		}
		if (this.BLPrpGJBHitemDevice.getSize() > 0) {
			BLPrpGJBHitemDevice.save(dbpool);
		}
		if (this.BLPrpGJBHitemHouse.getSize() > 0) {
			BLPrpGJBHitemHouse.save(dbpool);
		}
		if (this.BLPrpGJBHitemProp.getSize() > 0) {
			BLPrpGJBHitemProp.save(dbpool);
		}
		if (this.BLPrpGJBHmainAgri.getSize() > 0) {
			BLPrpGJBHmainAgri.save(dbpool);
		}
		if (this.BLPrpGJBHmainCoeff.getSize() > 0) {
			BLPrpGJBHmainCoeff.save(dbpool);
		}
		if (this.BLPrpGJBHmainConstruct.getSize() > 0) {
			BLPrpGJBHmainConstruct.save(dbpool);
		}
		if (this.BLPrpGJBHmainCredit.getSize() > 0) {
			BLPrpGJBHmainCredit.save(dbpool);
		}
		if (this.BLPrpGJBHmainInvest.getSize() > 0) {
			BLPrpGJBHmainInvest.save(dbpool);
		}
		if (this.BLPrpGJBHmainLiab.getSize() > 0) {
			BLPrpGJBHmainLiab.save(dbpool);
		}
		if (this.BLPrpGJBHmainLoan.getSize() > 0) {
			BLPrpGJBHmainLoan.save(dbpool);
		}
		if (this.BLPrpGJBHmainSub.getSize() > 0) {
			BLPrpGJBHmainSub.save(dbpool);
		}
		if (this.BLPrpGJBHitemkindAgri.getSize() > 0) {
			BLPrpGJBHitemkindAgri.save(dbpool);
		}
		if (this.BLPrpGJBHration.getSize() > 0) {
			BLPrpGJBHration.save();
		}
		if (this.BLPrpGJBHguaranty.getSize() > 0) {
			BLPrpGJBHguaranty.save();
		}
		if (this.BLPrpGJBHcoinsDetail.getSize() > 0) {
			BLPrpGJBHcoinsDetail.save(dbpool);
		}
		if (this.BLPrpGJBHriskProfit.getSize() > 0) {
			BLPrpGJBHriskProfit.save(dbpool);
		}
		if (this.BLPrpGJBHmainCasualty.getSize() > 0) {
			BLPrpGJBHmainCasualty.save(dbpool);
		}
		if (this.BLPrpGJBHexpense.getSize() > 0) {
			BLPrpGJBHexpense.save(dbpool);
		}
		// 分出业务保存
		if (this.BLPrpGJBHreinsCeded.getSize() > 0) {
			BLPrpGJBHreinsCeded.save(dbpool);
		}
		if(this.BLPrpGJBHbatch.getSize()>0){
			BLPrpGJBHbatch.save(dbpool);
		}
		if (this.BLPrpGJBHsubsidy.getSize() > 0) {
			BLPrpGJBHsubsidy.save(dbpool);
		}
		if (this.BLPrpGJBHfeild.getSize() > 0) {
			BLPrpGJBHfeild.save(dbpool);
		}
		if (this.BLPrpGJBHcarshipTax.getSize() > 0) {
			BLPrpGJBHcarshipTax.save(dbpool);
		}
//      风险系数表保存
		if (this.BLPrpGJBHRiskFactor.getSize() > 0) {
			BLPrpGJBHRiskFactor.save(dbpool);
		}
//      理赔补偿标准表保存
		if (this.BLPrpGJBHmedCompenStandard.getSize() > 0) {
			BLPrpGJBHmedCompenStandard.save(dbpool);
		}
	}
	
	public void saveInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLHerdCEndorChgDetail().getSize()>0){
			for (int i = 0; i < this.getBLHerdCEndorChgDetail().getSize(); i++) {
				this.cancelInsurList(dbpool,inusreListCode);
			}
		}
		if(this.blHerdCEndorChgDetail.getSize()>0){
			blHerdCEndorChgDetail.save(dbpool);
		}
	}
	
	public void savePlantInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLPlantingCpEndorChgDetail().getSize()>0){
			
			this.cancelPlantInsurList(dbpool,inusreListCode);
		}
		if(this.bLPlantingCpEndorChgDetail.getSize()>0){
			bLPlantingCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void savePlant31InsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLPlanting31CpEndorChgDetail().getSize()>0){
			
			this.cancelPlant31InsurList(dbpool,inusreListCode);
		}
		if(this.bLPlanting31CpEndorChgDetail.getSize()>0){
			bLPlanting31CpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveMedicalInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLMedicalCpEndorChgDetail().getSize()>0){
			
			this.cancelMedicalInsurList(dbpool,inusreListCode);
		}
		if(this.bLMedicalCpEndorChgDetail.getSize()>0){
			bLMedicalCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveHouseInsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getBLHouseCpEndorChgDetail().getSize()>0){
			this.cancelHouseInsurList(dbpool,inusreListCode);
		}
		if(this.bLHouseCpEndorChgDetail.getSize()>0){
			bLHouseCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveZH03InsureList(DbPool dbpool, String inusreListCode) throws UserException, Exception {
		if(this.getbLZH03CpPolicyList().getSize()>0){
			
			this.cancelZH03InsurList(dbpool,inusreListCode);
		}
		if(this.bLZH03CpPolicyList.getSize()>0){
			bLZH03CpPolicyList.save(dbpool);
		}
	}
	
	public void getData(String iPolicyNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
		this.getData(dbpool, iPolicyNo);
		}catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
		this.BLPrpGJBHaddress.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHbatch.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHcarDevice.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHcarDriver.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHcoins.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHcoinsDetail.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHengage.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHexpense.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHreinsCeded.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHfee.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHguaranty.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHinsured.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHinsuredArtif.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHinsuredNature.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemAgri.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemCar.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemCarExt.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemCargo.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemDevice.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemHouse.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemKind.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemProp.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemShip.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHlimit.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmain.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainAgri.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainCargo.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainCasualty.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainCoeff.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainConstruct.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainCredit.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainInvest.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainLiab.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainLoan.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainProp.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmainSub.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHname.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHplan.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHprofit.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHprofitDetail.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHrenewal.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHshipDriver.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHration.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHreinsReceive.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHriskProfit.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHitemkindAgri.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHsubsidy.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHfeild.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHcarshipTax.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHRiskFactor.getData(dbpool, iPolicyNo);
		this.BLPrpGJBHmedCompenStandard.getData(dbpool, iPolicyNo);
	}

	//按保单号删除各子表数据，strOption为Y时同时删除主表
	public void cancel(DbPool dbpool, String iPolicyNo,String strOption)
			throws UserException, Exception {
		BLPrpGJBHmain BLPrpGJBHmain = new BLPrpGJBHmain();
		BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();
		BLPrpGJBHinsured BLPrpGJBHinsured = new BLPrpGJBHinsured();
		BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();

		BLPrpGJBHitemCar BLPrpGJBHitemCar = new BLPrpGJBHitemCar();
		BLPrpGJBHitemCarExt BLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
		BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();
		BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();

		BLPrpGJBHitemKind BLPrpGJBHitemKind = new BLPrpGJBHitemKind();
		BLPrpGJBHplan bLplan = new BLPrpGJBHplan();
		BLPrpGJBHfee bLfee = new BLPrpGJBHfee();
		BLPrpGJBHengage bLengage = new BLPrpGJBHengage();
		BLPrpGJBHprofit bLprofit = new BLPrpGJBHprofit();
		BLPrpGJBHprofitDetail bLprofitDetail = new BLPrpGJBHprofitDetail();

		BLPrpGJBHreinsReceive bLreinsReceive = new BLPrpGJBHreinsReceive();
		BLPrpGJBHitemShip bLItemShip = new BLPrpGJBHitemShip();
		BLPrpGJBHshipDriver bLshipDriver = new BLPrpGJBHshipDriver();
		BLPrpGJBHlimit bLlimit = new BLPrpGJBHlimit();
		BLPrpGJBHmainProp BLPrpGJBHmainProp = new BLPrpGJBHmainProp();
		BLPrpGJBHmainCargo bLmainCargo = new BLPrpGJBHmainCargo();
		BLPrpGJBHitemAgri bLItemAgri = new BLPrpGJBHitemAgri();
		BLPrpGJBHitemCargo bLItemCargo = new BLPrpGJBHitemCargo();
		BLPrpGJBHitemDevice bLItemDevice = new BLPrpGJBHitemDevice();
		BLPrpGJBHitemHouse bLItemHouse = new BLPrpGJBHitemHouse();
		BLPrpGJBHitemProp BLPrpGJBHitemProp = new BLPrpGJBHitemProp();
		BLPrpGJBHmainAgri bLMainAgri = new BLPrpGJBHmainAgri();
		BLPrpGJBHmainCoeff bLMainCoeff = new BLPrpGJBHmainCoeff();

		BLPrpGJBHmainConstruct bLMainConstruct = new BLPrpGJBHmainConstruct();
		BLPrpGJBHmainCredit bLMainCredit = new BLPrpGJBHmainCredit();
		BLPrpGJBHmainInvest bLMainInvest = new BLPrpGJBHmainInvest();
		BLPrpGJBHmainLiab bLMainLiab = new BLPrpGJBHmainLiab();
		BLPrpGJBHmainLoan bLMainLoan = new BLPrpGJBHmainLoan();
		BLPrpGJBHcoins bLCoins = new BLPrpGJBHcoins();
		BLPrpGJBHration bLRation = new BLPrpGJBHration();
		BLPrpGJBHmainSub bLMainSub = new BLPrpGJBHmainSub();
		BLPrpGJBHbatch bLbatch = new BLPrpGJBHbatch();
		BLPrpGJBHguaranty bLguaranty = new BLPrpGJBHguaranty();
		BLPrpGJBHcoinsDetail bLcoinsDetail = new BLPrpGJBHcoinsDetail();
		BLPrpGJBHriskProfit bLriskProfit = new BLPrpGJBHriskProfit();
		BLPrpGJBHmainCasualty bLMainCasualty = new BLPrpGJBHmainCasualty();
		BLPrpGJBHRiskFactor bLRiskFactor = new BLPrpGJBHRiskFactor();
		BLPrpGJBHmedCompenStandard bLMedCompenStandard = new BLPrpGJBHmedCompenStandard();
		BLPrpGJBHitemKindAgri bLItemKindAgri = new BLPrpGJBHitemKindAgri();
		BLPrpGJBHexpense bLExpense = new BLPrpGJBHexpense();
		BLPrpGJBHreinsCeded bLReinsCeded = new BLPrpGJBHreinsCeded();
		BLPrpGJBHsubsidy bLSubsidy = new BLPrpGJBHsubsidy();
    	BLPrpGJBHfeild bLFeild = new BLPrpGJBHfeild();

		bLguaranty.cancel(dbpool, iPolicyNo);
		bLbatch.cancel(dbpool, iPolicyNo);
		bLRation.cancel(dbpool, iPolicyNo);
		BLPrpGJBHrenewal.cancel(dbpool, iPolicyNo);
		BLPrpGJBHinsured.cancel(dbpool, iPolicyNo);
		BLPrpGJBHinsuredNature.cancel(dbpool, iPolicyNo);
		BLPrpGJBHinsuredArtif.cancel(dbpool, iPolicyNo);
		BLPrpGJBHaddress.cancel(dbpool, iPolicyNo);
		BLPrpGJBHitemCar.cancel(dbpool, iPolicyNo);
		BLPrpGJBHitemCarExt.cancel(dbpool, iPolicyNo);
		BLPrpGJBHcarDriver.cancel(dbpool, iPolicyNo);
		BLPrpGJBHcarDevice.cancel(dbpool, iPolicyNo);
		bLItemKindAgri.cancel(dbpool,iPolicyNo);
		bLSubsidy.cancel(dbpool,iPolicyNo);
		bLFeild.cancel(dbpool,iPolicyNo);
		BLPrpGJBHitemKind.cancel(dbpool, iPolicyNo);
		bLplan.cancel(dbpool, iPolicyNo);
		bLcoinsDetail.cancel(dbpool, iPolicyNo);
		bLCoins.cancel(dbpool, iPolicyNo);
		bLfee.cancel(dbpool, iPolicyNo);
		bLengage.cancel(dbpool, iPolicyNo);
		bLprofit.cancel(dbpool, iPolicyNo);
		bLprofitDetail.cancel(dbpool, iPolicyNo);
		bLreinsReceive.cancel(dbpool, iPolicyNo);
		bLItemShip.cancel(dbpool, iPolicyNo);
		bLshipDriver.cancel(dbpool, iPolicyNo);
		bLlimit.cancel(dbpool, iPolicyNo);
		BLPrpGJBHname.cancel(dbpool, iPolicyNo);
		BLPrpGJBHmainProp.cancel(dbpool, iPolicyNo);

		bLmainCargo.cancel(dbpool, iPolicyNo);
		bLItemAgri.cancel(dbpool, iPolicyNo);
		bLItemCargo.cancel(dbpool, iPolicyNo);
		bLItemDevice.cancel(dbpool, iPolicyNo);
		bLItemHouse.cancel(dbpool, iPolicyNo);
		BLPrpGJBHitemProp.cancel(dbpool, iPolicyNo);

		bLMainAgri.cancel(dbpool, iPolicyNo);
		bLMainCoeff.cancel(dbpool, iPolicyNo);
		bLMainConstruct.cancel(dbpool, iPolicyNo);
		bLMainCredit.cancel(dbpool, iPolicyNo);
		bLMainInvest.cancel(dbpool, iPolicyNo);
		bLMainLiab.cancel(dbpool, iPolicyNo);
		bLMainLoan.cancel(dbpool, iPolicyNo);

		BLPrpGJBHcarshipTax.cancel(dbpool, iPolicyNo);
		
		if(!saveForEndorFlag)
		{
			bLMainSub.cancel(dbpool, iPolicyNo);		
		}

		bLriskProfit.cancel(dbpool, iPolicyNo);
		bLMainCasualty.cancel(dbpool, iPolicyNo);
		bLExpense.cancel(dbpool, iPolicyNo);
		bLReinsCeded.cancel(dbpool,iPolicyNo);
		if(strOption.equals("Y")) BLPrpGJBHmain.cancel(dbpool, iPolicyNo);
		bLRiskFactor.cancel(dbpool, iPolicyNo);
		bLMedCompenStandard.cancel(dbpool, iPolicyNo);
		
	}

	 //清单的数据处理
	 public void cancelInsurList(DbPool dbpool, String inusreListCode,String earLabel)  throws UserException,Exception{	

		 BLHerdCEndorChgDetail blHerdCEndorChgDetail = new BLHerdCEndorChgDetail(); 	    
		 blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode, earLabel);
	}

	   /**
	    * 取消耕牛清单
	    * @param iInusreListCode
	    * @throws Exception
	    */
		 //清单的数据处理
		 public void cancelherdList(String iInusreListCode)  throws Exception{
		     DbPool dbpool = new DbPool();
		     dbpool.open("NXDADataSource");			 
		 try{		
	    	blHerdCEndorChgDetail.cancelInsureList(dbpool, iInusreListCode);
		 }catch(Exception e){
			 dbpool.close();
			 return;
		 }finally{
			 dbpool.close();			 
		 }	
	}

		 //清单的数据处理
		 public void cancelInsurList(DbPool dbpool, String inusreListCode)  throws UserException,Exception{	

			 BLHerdCEndorChgDetail blHerdCEndorChgDetail = new BLHerdCEndorChgDetail(); 	    
		    blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
		}

        /**
         * 种植险清单取消
         * @param dbpool
         * @param inusreListCode
         * @throws UserException
         * @throws Exception
         */
		 public void cancelPlantInsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			 BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail = new BLPlantingCpEndorChgDetail();
			 bLPlantingCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }
		 
		/**
		 * 种植险(31)清单取消
		 * @param dbpool
		 * @param inusreListCode
		 * @throws UserException
		 * @throws Exception
		 */
		 public void cancelPlant31InsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			 BLPlanting31CpEndorChgDetail bLPlanting31CpEndorChgDetail = new  BLPlanting31CpEndorChgDetail();
			 bLPlanting31CpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }
		 
        /**
         * 医疗清单取消
         * @param dbpool
         * @param inusreListCode
         * @throws UserException
         * @throws Exception
         */
		 public void cancelMedicalInsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			 BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
			 bLMedicalCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }

		 /**
	         * 农房
	        */
		 public void cancelHouseInsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail =new BLHouseCpEndorChgDetail();
    	 	bLHouseCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }

	/**
	 * 根据清单号注销 ZH03 投保清单
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelZH03InsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception
	{
		BLZH03CpPolicyList bLZH03CpPolicyList = new BLZH03CpPolicyList();
		bLZH03CpPolicyList.cancelInsureList(dbpool, inusreListCode);
	}

	/**
	 * 根据清单号删除种植险附表数据，出错时不抛出异常
	 * 
	 * @param iInusreListCode 清单号
	 * @throws Exception
	 */
	public void cancelPlantList(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			bLPlantingCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 根据清单号删除医疗附表数据，出错时不抛出异常
	 * 
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void cancelMedicalList(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try
		{
			bLMedicalCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 根据清单号删除房屋附表数据，出错时不抛出异常
	 * 
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void cancelHouseList(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 在事务中按保单号删除保单数据
	 * 
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void cancel(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo, "Y");
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 先按批单号删除，再保存所有非空的表
	 * 
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveForEndor(DbPool dbpool) throws UserException, Exception
	{
		String strEndorseNo = BLPrpGJBHmain.getArr(0).getEndorseNo();

		saveForEndorFlag = true;

		// 保存前先根据批单号删除相关表
		cancel(dbpool, strEndorseNo, "Y");

		if (BLPrpGJBHmain.getSize() > 0)
		{
			BLPrpGJBHmain.save(dbpool);
		}
		if (BLPrpGJBHrenewal.getSize() > 0)
		{
			BLPrpGJBHrenewal.save(dbpool);
		}
		if (BLPrpGJBHinsured.getSize() > 0)
		{
			BLPrpGJBHinsured.save(dbpool);
		}
		if (BLPrpGJBHinsuredNature.getSize() > 0)
		{
			BLPrpGJBHinsuredNature.save(dbpool);
		}
		if (BLPrpGJBHinsuredArtif.getSize() > 0)
		{
			BLPrpGJBHinsuredArtif.save(dbpool);
		}
		if (BLPrpGJBHaddress.getSize() > 0)
		{
			BLPrpGJBHaddress.save(dbpool);
		}
		if (BLPrpGJBHbatch.getSize() > 0)
		{
			BLPrpGJBHbatch.save(dbpool);
		}
		if (BLPrpGJBHitemCar.getSize() > 0)
		{
			BLPrpGJBHitemCar.save(dbpool);
		}
		if (BLPrpGJBHitemCarExt.getSize() > 0)
		{
			BLPrpGJBHitemCarExt.save(dbpool);
		}
		if (BLPrpGJBHcarDriver.getSize() > 0)
		{
			BLPrpGJBHcarDriver.save(dbpool);
		}
		if (BLPrpGJBHcarshipTax.getSize() > 0)
		{
			BLPrpGJBHcarshipTax.save(dbpool);
		}
		if (BLPrpGJBHcarDevice.getSize() > 0)
		{
			BLPrpGJBHcarDevice.save(dbpool);
		}
		if (BLPrpGJBHitemKind.getSize() > 0)
		{
			BLPrpGJBHitemKind.save(dbpool);
		}
		if (BLPrpGJBHplan.getSize() > 0)
		{
			BLPrpGJBHplan.save(dbpool);
		}
		if (BLPrpGJBHfee.getSize() > 0)
		{
			BLPrpGJBHfee.save(dbpool);
		}
		if (BLPrpGJBHengage.getSize() > 0)
		{
			BLPrpGJBHengage.save(dbpool);
		}
		if (BLPrpGJBHprofit.getSize() > 0)
		{
			BLPrpGJBHprofit.save(dbpool);
		}
		if (BLPrpGJBHprofitDetail.getSize() > 0)
		{
			BLPrpGJBHprofitDetail.save(dbpool);
		}
		if (BLPrpGJBHreinsReceive.getSize() > 0)
		{
			BLPrpGJBHreinsReceive.save(dbpool);
		}
		if (BLPrpGJBHitemShip.getSize() > 0)
		{
			BLPrpGJBHitemShip.save(dbpool);
		}
		if (BLPrpGJBHshipDriver.getSize() > 0)
		{
			BLPrpGJBHshipDriver.save(dbpool);
		}
		if (BLPrpGJBHlimit.getSize() > 0)
		{
			BLPrpGJBHlimit.save(dbpool);
		}
		if (BLPrpGJBHname.getSize() > 0)
		{
			BLPrpGJBHname.save(dbpool);
		}
		if (BLPrpGJBHcoins.getSize() > 0)
		{
			BLPrpGJBHcoins.save(dbpool);
		}
		if (BLPrpGJBHmainProp.getSize() > 0)
		{
			BLPrpGJBHmainProp.save(dbpool);
		}
		if (BLPrpGJBHmainCargo.getSize() > 0)
		{
			BLPrpGJBHmainCargo.save(dbpool);
		}
		if (BLPrpGJBHitemAgri.getSize() > 0)
		{
			BLPrpGJBHitemAgri.save(dbpool);
		}
		if (BLPrpGJBHitemCargo.getSize() > 0)
		{
			BLPrpGJBHitemCargo.save(dbpool);
		}
		if (BLPrpGJBHitemDevice.getSize() > 0)
		{
			BLPrpGJBHitemDevice.save(dbpool);
		}
		if (BLPrpGJBHitemHouse.getSize() > 0)
		{
			BLPrpGJBHitemHouse.save(dbpool);
		}
		if (BLPrpGJBHitemProp.getSize() > 0)
		{
			BLPrpGJBHitemProp.save(dbpool);
		}
		if (BLPrpGJBHmainAgri.getSize() > 0)
		{
			BLPrpGJBHmainAgri.save(dbpool);
		}
		if (BLPrpGJBHmainCoeff.getSize() > 0)
		{
			BLPrpGJBHmainCoeff.save(dbpool);
		}
		if (BLPrpGJBHmainConstruct.getSize() > 0)
		{
			BLPrpGJBHmainConstruct.save(dbpool);
		}
		if (BLPrpGJBHmainCredit.getSize() > 0)
		{
			BLPrpGJBHmainCredit.save(dbpool);
		}
		if (BLPrpGJBHmainInvest.getSize() > 0)
		{
			BLPrpGJBHmainInvest.save(dbpool);
		}
		if (BLPrpGJBHmainLiab.getSize() > 0)
		{
			BLPrpGJBHmainLiab.save(dbpool);
		}
		if (BLPrpGJBHmainLoan.getSize() > 0)
		{
			BLPrpGJBHmainLoan.save(dbpool);
		}
		if (BLPrpGJBHcoinsDetail.getSize() > 0)
		{
			BLPrpGJBHcoinsDetail.save(dbpool);
		}
		if (BLPrpGJBHriskProfit.getSize() > 0)
		{
			BLPrpGJBHriskProfit.save(dbpool);
		}
		if (BLPrpGJBHmainCasualty.getSize() > 0)
		{
			BLPrpGJBHmainCasualty.save(dbpool);
		}
		if (BLPrpGJBHexpense.getSize() > 0)
		{
			BLPrpGJBHexpense.save(dbpool);
		}
		if (BLPrpGJBHitemkindAgri.getSize() > 0)
		{
			BLPrpGJBHitemkindAgri.save(dbpool);
		}
		if (BLPrpGJBHreinsCeded.getSize() > 0)
		{
			BLPrpGJBHreinsCeded.save(dbpool);
		}

		if (BLPrpGJBHsubsidy.getSize() > 0)
		{
			BLPrpGJBHsubsidy.save(dbpool);
		}

		if (BLPrpGJBHRiskFactor.getSize() > 0)
		{
			BLPrpGJBHRiskFactor.save(dbpool);
		}

		if (BLPrpGJBHmedCompenStandard.getSize() > 0)
		{
			BLPrpGJBHmedCompenStandard.save(dbpool);
		}
	}

	/**
	 * 空实现，不做任何计算
	 */
	public void calculate()
	{
	}

	/**
	 * 校验同一车辆是否存在保期重叠的其他保单
	 * 
	 * @return 存在保期重复时为 true
	 * @throws UserException
	 * @throws Exception
	 */
	public boolean checkPeriod() throws UserException, Exception
	{
		String strPrpGJBHitemCarWherePart = "";
		String strPrpGJBHmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";

		int intCount = 0;
		int iCount = 0;

		BLPrpGJBHitemCar BLPrpGJBHitemCarTemp = new BLPrpGJBHitemCar();
		BLPrpGJBHmain BLPrpGJBHmainTemp = new BLPrpGJBHmain();
		DBPrpGJBHmain DBPrpGJBHMainTemp = new DBPrpGJBHmain();
		if (BLPrpGJBHitemCar.getArr(0).getLicenseNo().equals("\u6682\u672a\u4e0a\u724c") || BLPrpGJBHitemCar.getArr(0).getLicenseNo().equals("\u5de5\u5730\u8f66"))
		{
			return false;
		}
		try
		{
			// 单引号转义，防止拼接进查询条件时被注入
			strPrpGJBHitemCarWherePart = "LicenseNo='" + String.valueOf(BLPrpGJBHitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'" + "AND LicenseColorCode=" + "'" + String.valueOf(BLPrpGJBHitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'" + "AND CarKindCode=" + "'" + String.valueOf(BLPrpGJBHitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'";
			BLPrpGJBHitemCarTemp.query(strPrpGJBHitemCarWherePart, 0);
			for (intCount = 0; intCount < BLPrpGJBHitemCarTemp.getSize(); intCount++)
			{
				strPrpGJBHmainWherePart = "PolicyNo = '" + BLPrpGJBHitemCarTemp.getArr(intCount).getPolicyNo() + "'" + " AND subStr(PrpGJBHmain.OthFlag,4,1)!=" + "'1'" + " AND subStr(PrpGJBHmain.OthFlag,3,1)!=" + "'1'" + " AND subStr(PrpGJBHmain.OthFlag,2,1)!=" + "'1'";
				BLPrpGJBHmainTemp.query(strPrpGJBHmainWherePart);
				if (BLPrpGJBHmainTemp.getSize() > 0)
				{
					if (BLPrpGJBHmainTemp.getArr(0).getStartDate().compareTo(BLPrpGJBHmain.getArr(0).getEndDate()) <= 0 && BLPrpGJBHmainTemp.getArr(0).getEndDate().compareTo(BLPrpGJBHmain.getArr(0).getStartDate()) >= 0)
					{
						if (!BLPrpGJBHmainTemp.getArr(0).getProposalNo().equals(BLPrpGJBHmain.getArr(0).getProposalNo()))
						{
							strProposalTemp = strProposalTemp + BLPrpGJBHmainTemp.getArr(0).getProposalNo();
						}
					}
				}
			}
	
			if (strProposalTemp.length() > 0 && strProposalTemp != null)
			{
				strMessage = "\u672c\u8f66\u4e0e\u4ee5\u4e0b\u6295\u4fdd\u5355\u53f7\u5b58\u5728\u4fdd\u671f\u91cd\u590d:" + strProposalTemp;
				return true;
			}
			else
			{
				return false;
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public void getDataNew(String iPolicyNo) throws UserException, Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			getDataNew(dbpool, iPolicyNo);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException, Exception
	{
		BLPrpGJBHmain.getData(dbpool, iPolicyNo);
		BLPrpGJBHitemKind.getData(dbpool, iPolicyNo);
		BLPrpGJBHfee.getData(dbpool, iPolicyNo);
	}

    // 依次生成批改的各项GJBH信息，再按配置的中支险类保存有效保额
    public void generateGJBHByCCP(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
            throws UserException, Exception {
        generatePrpGJBHaddress(blOldPolicy, blNewPolicy, strEndorseNo);
        // 判断是否为中支业务
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        // 查询配置表 判断哪些大类是中支大类
        String tgywriskRule = blUtiPlatConfigRuleFacade.findByPrimaryKey("newagriprpall", "TGYWRISK", 1).getRule();
        generatePrpGJBHbatch(blOldPolicy, blNewPolicy, strEndorseNo);//批单信息
        generatePrpGJBHcarDriver(blOldPolicy, blNewPolicy, strEndorseNo);//机动车附加驾驶人
        generatePrpGJBHcoins(blOldPolicy, blNewPolicy, strEndorseNo);//共保按公司分摊信息
        generatePrpGJBHcoinsDetail(blOldPolicy, blNewPolicy, strEndorseNo);//共保险别分摊信息
        generatePrpGJBHengage(blOldPolicy, blNewPolicy, strEndorseNo);// 固定从业信息
        generatePrpGJBHfee(blOldPolicy, blNewPolicy, strEndorseNo); // 出单机构费用信息
        generatePrpGJBHinsured(blOldPolicy, blNewPolicy, strEndorseNo); // 投保人相关信息
        generatePrpGJBHinsuredNature(blOldPolicy, blNewPolicy, strEndorseNo); // 客户企业本质补充信息
        generatePrpGJBHinsuredArtif(blOldPolicy, blNewPolicy, strEndorseNo);//客户人员补充信息
        generatePrpGJBHinsuredExt(blOldPolicy, blNewPolicy, strEndorseNo);//客户扩展信息
        generatePrpGJBHitemAgri(blOldPolicy, blNewPolicy, strEndorseNo);//农业险标的信息
        generatePrpGJBHitemCar(blOldPolicy, blNewPolicy, strEndorseNo);//车辆标的信息
        generatePrpGJBHitemCarExt(blOldPolicy, blNewPolicy, strEndorseNo);//车辆标的扩展信息
        generatePrpGJBHcarshipTax(blOldPolicy, blNewPolicy, strEndorseNo);//机动车车船税信息
        generatePrpGJBHitemCargo(blOldPolicy, blNewPolicy, strEndorseNo);// 货运标的基本信息
        generatePrpGJBHitemDevice(blOldPolicy, blNewPolicy, strEndorseNo);// 标的设备补充信息
        generatePrpGJBHitemHouse(blOldPolicy, blNewPolicy, strEndorseNo);// 房屋标的信息
        generatePrpGJBHitemProp(blOldPolicy, blNewPolicy, strEndorseNo);// 标的财产明细
        generatePrpGJBHitemShip(blOldPolicy, blNewPolicy, strEndorseNo);// 船舶标的基本信息
        generatePrpGJBHitemKind(blOldPolicy, blNewPolicy, strEndorseNo);// 标的明细表
        generatePrpGJBHlimit(blOldPolicy, blNewPolicy, strEndorseNo);// 险别赔偿限额表
        generatePrpGJBHmain(blOldPolicy, blNewPolicy, strEndorseNo);// 保单信息
        generatePrpGJBHmainAgri(blOldPolicy, blNewPolicy, strEndorseNo);// 农险保单补充信息
        generatePrpGJBHmainCargo(blOldPolicy, blNewPolicy, strEndorseNo);// 货运保单补充信息
        generatePrpGJBHmainConstruct(blOldPolicy, blNewPolicy, strEndorseNo);// 承包工程保单补充项
        generatePrpGJBHmainCredit(blOldPolicy, blNewPolicy, strEndorseNo);// 信用保证保险保单补充
        generatePrpGJBHmainInvest(blOldPolicy, blNewPolicy, strEndorseNo);// 投连投资保险保单补充项
        generatePrpGJBHmainLiab(blOldPolicy, blNewPolicy, strEndorseNo);// 责任保险保单补充项
        generatePrpGJBHmainLoan(blOldPolicy, blNewPolicy, strEndorseNo);//贷款保证保险保单补充表
        generatePrpGJBHmainProp(blOldPolicy, blNewPolicy, strEndorseNo);// 财产保险保单补充项
        generatePrpGJBHname(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHplan(blOldPolicy, blNewPolicy, strEndorseNo);// 计划信息
        generatePrpGJBHshipDriver(blOldPolicy, blNewPolicy, strEndorseNo);// 船舶附加驾驶人
        generatePrpGJBHmainCoeff(blOldPolicy, blNewPolicy, strEndorseNo);// 系数信息
        generatePrpGJBHprofit(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHprofitDetail(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHrenewal(blNewPolicy, strEndorseNo);//续保信息
        generatePrpGJBHmainSub(blNewPolicy, strEndorseNo);//保单补充信息
        generatePrpGJBHcarDevice(blOldPolicy, blNewPolicy, strEndorseNo);//车辆特约信息
        generatePrpGJBHguaranty(blOldPolicy, blNewPolicy, strEndorseNo);//担保信息
        generatePrpGJBHreinsReceive(blNewPolicy, strEndorseNo);//再保收入费用
        generatePrpGJBHriskProfit(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHmainCasualty(blOldPolicy, blNewPolicy, strEndorseNo);//意外险险种
        generatePrpGJBHexpense(blOldPolicy, blNewPolicy, strEndorseNo);
        generatePrpGJBHreinsCeded(blOldPolicy, blNewPolicy, strEndorseNo);//生成再保业务分摊表
        //农险标的
        generatePrpGJBHitemkindAgri(blOldPolicy, blNewPolicy, strEndorseNo);
        //农险标的补贴
        generatePrpGJBHsubsidy(blOldPolicy, blNewPolicy, strEndorseNo);
        //农险农户土地信息表
        generatePrpGJBHfeild(blOldPolicy, blNewPolicy, strEndorseNo);
        //生成影响因子
        generatePrpGJBHRiskFactor(strEndorseNo);
        generatePrpGJBHmedCompenStandard(blOldPolicy, blNewPolicy, strEndorseNo);
        //中支险类按中支方式保存有效保额
        if (tgywriskRule.contains(strEndorseNo.substring(1, 5))) {
            ToSaveEffAmountByEndorTg(blNewPolicy, strEndorseNo);
        } else {
            //总公司
            ToSaveEffAmountByEndor(blNewPolicy, strEndorseNo);
        }

    }

	private static String escapeSql(String value){
		return value == null ? null : value.replace("'", "''");
	}

	private void ToSaveEffAmountByEndorTg(BLPolicyTg blPolicy,String strBusinessNoTg)throws Exception ,UserException,ParseException{
		String strPolicyNoTg=blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		//农险保单需要将数据插入有效保额表
		DBPrpCPmainTg blPrpCPmainTg = new DBPrpCPmainTg();
	    blPrpCPmainTg.getInfo(strPolicyNoTg);
	    if("agri".equals(blPrpCPmainTg.getSystemFlag())){
	    	List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<NyxEffectiveAmountDto>();
	        
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	    	//01.若KIND_CODE,ITEM_CODE 在农险附加险实体表有数据，且dstrubrt_Rate有数据，插入或修改是走每次赔付，否则走按新增保额赔付
	    	DBPrpCPitemKindTg blPrpCPitemKindTg1= new DBPrpCPitemKindTg();
	        Vector<PrpCPitemKindSchema> vectorb =blPrpCPitemKindTg1.findByConditions(" select * from PrpCPitemKindTg  where  PolicyNo='"+escapeSql(strPolicyNoTg)+"'");
	        //定义按新增保额的查询陈述句
	        StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
	        StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");
	        //定义每次赔付的查询陈述句
	        StringBuffer kindCodeSqlTimes = new StringBuffer(" and kindCode in( ");
	        StringBuffer itemCodeSqlTimes = new StringBuffer(" and itemCode in( ");
	        List<PrpCPitemKindSchema> prpCPitemKindSchemaListAll = new ArrayList<PrpCPitemKindSchema>();
	        for(int i=0;i<vectorb.size();i++){
	        	if("Y".equals(vectorb.get(i).getCalculateFlag())){
	        		prpCPitemKindSchemaListAll.add(vectorb.get(i));
	        	}
	        }
	        String ItemKindNo="";
	        List<String> kindCodeListTimes = new ArrayList<String>();
	        List<String> itemCodeListTimes = new ArrayList<String>();
	        DBPrpCPitemKindAgriTg blPrpCPitemKindAgriTg = new DBPrpCPitemKindAgriTg();
	        List<PrpCPitemKindAgriSchema> prpCPitemKindAgriSchemasListTimes= new ArrayList<PrpCPitemKindAgriSchema>();
	        List<PrpCPitemKindSchema> prpCPitemKindSchemaListNew = new ArrayList<PrpCPitemKindSchema>();
	        List<String> kindCodeList = new ArrayList<String>();
	        List<String> itemCodeList = new ArrayList<String>();
	        Vector<PrpCPitemKindAgriSchema> agrivector = blPrpCPitemKindAgriTg.findByConditions(" select * from PrpCPitemKindAgriTg  where  PolicyNo='"+escapeSql(strPolicyNoTg)+"'");
	        for(int j=0;j<prpCPitemKindSchemaListAll.size();j++){
	        	for(int i=0;i<agrivector.size();i++){
	        		if(prpCPitemKindSchemaListAll.get(j).getItemKindNo().equals(agrivector.get(i).getItemKindNo())
							&&agrivector.get(i).getStartDate()!=null&&agrivector.get(i).getEndDate()!=null
							&&agrivector.get(i).getDistributingRate()!=null&&agrivector.get(i).getTimesAmount()!=null&&!"0".equals(agrivector.get(i).getTimes())){
	        			ItemKindNo = prpCPitemKindSchemaListAll.get(j).getItemKindNo();
						kindCodeListTimes.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getKindCode()));
						itemCodeListTimes.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getItemCode()));
						prpCPitemKindAgriSchemasListTimes.add(agrivector.get(i));
					}
	        	}
	        }
	        for(int j=0;j<prpCPitemKindSchemaListAll.size();j++){
	        	for(int i=0;i<agrivector.size();i++){
					if(!ItemKindNo.equals(agrivector.get(i).getItemKindNo())&&agrivector.get(i).getItemKindNo().equals(prpCPitemKindSchemaListAll.get(j).getItemKindNo())	&&"0".equals(agrivector.get(i).getTimes())){
						kindCodeList.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getKindCode()));
						itemCodeList.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getItemCode()));
						prpCPitemKindSchemaListNew.add(prpCPitemKindSchemaListAll.get(j));
					}
	        	}
	        }
	        if(kindCodeList.size()>0){
	        	//拼接按新增保额的险别和标的条件，每1000个分为一组
	        	for(int i=0;i<kindCodeList.size();i++){
					if(i<1000){
						if(i==kindCodeList.size()-1||i==999){
							kindCodeSql.append("'"+kindCodeList.get(i)+"'");
							itemCodeSql.append("'"+itemCodeList.get(i)+"'");
							
						}else{
							kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
							itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
							
						}
					}else if (i==1000){
						if(i==kindCodeList.size()-1){
							kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'");
							itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'");
							
						}else{
							kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'"+",");
							itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'"+",");
							
						}
					}else{
						if(i==kindCodeList.size()-1){
							kindCodeSql.append(" '"+kindCodeList.get(i)+"'");
							itemCodeSql.append(" '"+itemCodeList.get(i)+"'");
							
						}else{
							kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
							itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
							
						}
					}
	        	}
	        	if(kindCodeList.size()>0){
	  
	        		kindCodeSql.append(" )");
	        		itemCodeSql.append(" )");
	     
	        		}
	        	}
	        	if(kindCodeListTimes.size()>0){
	        		for(int i=0;i<kindCodeListTimes.size();i++){
 					if(i<1000){
 						if(i==kindCodeListTimes.size()-1||i==999){
 							kindCodeSqlTimes.append("'"+kindCodeListTimes.get(i)+"'");
 							itemCodeSqlTimes.append("'"+itemCodeListTimes.get(i)+"'");
 							
 						}else{
 							kindCodeSqlTimes.append("'"+kindCodeListTimes.get(i)+"'"+",");
 							itemCodeSqlTimes.append("'"+itemCodeListTimes.get(i)+"'"+",");
 							
 						}
 					}else if (i==1000){
 						if(i==kindCodeListTimes.size()-1){
 							kindCodeSqlTimes.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'");
 							itemCodeSqlTimes.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'");
 							
 						}else{
 							kindCodeSqlTimes.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'"+",");
 							itemCodeSqlTimes.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'"+",");
 							
 						}
 					}else{
 						if(i==kindCodeListTimes.size()-1){
 							kindCodeSqlTimes.append(" '"+kindCodeListTimes.get(i)+"'");
 							itemCodeSqlTimes.append(" '"+itemCodeListTimes.get(i)+"'");
 							
 						}else{
 							kindCodeSqlTimes.append("'"+kindCodeListTimes.get(i)+"'"+",");
 							itemCodeSqlTimes.append("'"+itemCodeListTimes.get(i)+"'"+",");
 							
 						}
 					}
 	        	}
 	        	if(kindCodeListTimes.size()>0){
 	        		kindCodeSqlTimes.append(" )");
 	        		itemCodeSqlTimes.append(" )");
 	        	}
 	        }
	        DBPrpCPmainAgriTg blPrpCPmainAgriTg = new DBPrpCPmainAgriTg();
			Vector<PrpCPmainAgriSchema> 
			vectorPmainAgri=blPrpCPmainAgriTg.findByConditions(" select * from PrpCPmainAgriTg  where  PolicyNo='"+escapeSql(strPolicyNoTg)+"'");
			BLInsureMainListAgri blInsureMainListAgri = new BLInsureMainListAgri();
			String sql =" inusreListCode like '" +escapeSql(vectorPmainAgri.get(0).getRelationListNo()) + "'";
			blInsureMainListAgri.query(sql);
				//定义按新增保额和每次赔付的获取中间表
			BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgriTimes = new BLPlanting31EndorChgDetailAgri();
			BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgri = new BLPlanting31EndorChgDetailAgri();
			BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgriTimes = new BLPlantingEndorChgDetailAgri();
			BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgri = new BLPlantingEndorChgDetailAgri();
			BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgriTimes = new BLNyxEndorChgDetailAgri();
			BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgri = new BLNyxEndorChgDetailAgri();
			BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgriTimes = new BLHerdEndorChgDetailAgri();
			BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgri = new BLHerdEndorChgDetailAgri();
			
	        if(blInsureMainListAgri.getSize()>0){
	        	//种组保险中间表
	        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
	        		blPlanting31EndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
		        				+ kindCodeSqlTimes.toString()+ itemCodeSqlTimes.toString());
	        	}
	    	  
	        	if(prpCPitemKindSchemaListNew.size()>0) 
	        		blPlanting31EndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
	        				+ kindCodeSql.toString()+ itemCodeSql.toString());
				//种组保险有一个中间表产生有效保额，就不继续该中间表了	
				if(blPlanting31EndorChgDetailAgri.getSize()<=0&&blPlanting31EndorChgDetailAgriTimes.getSize()<=0){
					
					//种组保险中间表
		        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
		        		blPlantingEndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
			        				+ kindCodeSqlTimes.toString() +itemCodeSqlTimes.toString());
		        	}
		    	  
		        	if(prpCPitemKindSchemaListNew.size()>0) 
		        		blPlantingEndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
		        				+ kindCodeSql.toString()+ itemCodeSql.toString());
					//种组保险有一个中间表产生有效保额，就不继续该中间表了	
					if(blPlantingEndorChgDetailAgri.getSize()<=0&&blPlantingEndorChgDetailAgriTimes.getSize()<=0){
						//种组保险中间表
			        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
			        		blNyxEndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())
			        				+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"'" + kindCodeSqlTimes.toString() +itemCodeSqlTimes.toString());
			        	}
			    	  
			        	if(prpCPitemKindSchemaListNew.size()>0) 
			        		blNyxEndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())
			        				+"'" + kindCodeSql.toString() + itemCodeSql.toString());
						//种组保险有一个中间表产生有效保额，就不继续该中间表了	
						if(blNyxEndorChgDetailAgri.getSize()<=0&&blNyxEndorChgDetailAgriTimes.getSize()<=0){
							
							//种组保险中间表
				        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
				        		blHerdEndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())
				        				+"' " + kindCodeSqlTimes.toString()+itemCodeSqlTimes.toString());
				        	}
				    	  
				        	if(prpCPitemKindSchemaListNew.size()>0) 
				        		blHerdEndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+
				        				"' " +kindCodeSql.toString()+ itemCodeSql.toString());
							//种组保险有一个中间表产生有效保额，就不继续该中间表了	
							if(blHerdEndorChgDetailAgri.getSize()>0||blHerdEndorChgDetailAgriTimes.getSize()>0){
								//按每次赔付的
								if(prpCPitemKindAgriSchemasListTimes.size()>0){
						    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
						    			for(int i=0;i<blHerdEndorChgDetailAgriTimes.getSize();i++){
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
										nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
										nyxEffectiveAmountDto.setRiskCode(blPrpCPmainTg.getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgriTimes.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgriTimes.getArr(i).getItemCode());
										nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgriTimes.getArr(i).getChgSumAmount()));
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(0.0);
										nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgriTimes.getArr(i).getFCode());
										nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
										nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
										//按每次赔付的直接处理
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
						    			}
						    		}
						    	}
						    	if(prpCPitemKindSchemaListNew.size()>0){
						    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
										for (int i=0;i<blHerdEndorChgDetailAgri.getSize();i++){
											if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blHerdEndorChgDetailAgri.getArr(i).getKindCode())
													&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blHerdEndorChgDetailAgri.getArr(i).getItemCode())){
												NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
												nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
												nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
												nyxEffectiveAmountDto.setRiskCode(blPrpCPmainTg.getRiskCode());
												nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgri.getArr(i).getKindCode());
												nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgri.getArr(i).getItemCode());
												nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgri.getArr(i).getChgSumAmount()));
												nyxEffectiveAmountDto.setSerialNo(0);
												nyxEffectiveAmountDto.setAmount(0.0);
												nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgri.getArr(i).getFCode());
												nyxEffectiveAmountDto.setFlag(0);
												nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
												nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
												nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
											}
										}
						    		}
						    	}
							}
						}else{
							//按每次赔付的
							if(prpCPitemKindAgriSchemasListTimes.size()>0){
					    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
					    			for(int i=0;i<blNyxEndorChgDetailAgriTimes.getSize();i++){
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
									nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
									nyxEffectiveAmountDto.setRiskCode(blNyxEndorChgDetailAgriTimes.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blNyxEndorChgDetailAgriTimes.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blNyxEndorChgDetailAgriTimes.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(blNyxEndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(0.0);
									nyxEffectiveAmountDto.setfCode(blNyxEndorChgDetailAgriTimes.getArr(i).getFcode());
									nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
									nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
									nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
					    			}
					    		}
					    	}
							//按新增保额的
					    	if(prpCPitemKindSchemaListNew.size()>0){
					    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
									for (int i=0;i<blNyxEndorChgDetailAgri.getSize();i++){
										if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blNyxEndorChgDetailAgri.getArr(i).getKindCode())
												&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blNyxEndorChgDetailAgri.getArr(i).getItemCode())){
											NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
											nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
											nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
											nyxEffectiveAmountDto.setRiskCode(blNyxEndorChgDetailAgri.getArr(i).getRiskCode());
											nyxEffectiveAmountDto.setKindCode(blNyxEndorChgDetailAgri.getArr(i).getKindCode());
											nyxEffectiveAmountDto.setItemCode(blNyxEndorChgDetailAgri.getArr(i).getItemCode());
											nyxEffectiveAmountDto.setChgAmount(blNyxEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
											nyxEffectiveAmountDto.setSerialNo(0);
											nyxEffectiveAmountDto.setAmount(0.0);
											nyxEffectiveAmountDto.setfCode(blNyxEndorChgDetailAgri.getArr(i).getFcode());
											nyxEffectiveAmountDto.setFlag(0);
											nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
											nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
											nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
										}
									}
					    		}
					    	}
						}
					}else{
						//按每次赔付的
						if(prpCPitemKindAgriSchemasListTimes.size()>0){
				    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
				    			for(int i=0;i<blPlantingEndorChgDetailAgriTimes.getSize();i++){
								NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
								nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
								nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
								nyxEffectiveAmountDto.setRiskCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getRiskCode());
								nyxEffectiveAmountDto.setKindCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getKindCode());
								nyxEffectiveAmountDto.setItemCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getItemCode());
								nyxEffectiveAmountDto.setChgAmount(blPlantingEndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
								nyxEffectiveAmountDto.setSerialNo(0);
								nyxEffectiveAmountDto.setAmount(0.0);
								nyxEffectiveAmountDto.setfCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getFCode());
								nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
								nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
								nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
								nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
				    			}
				    		}
				    	}
						//按新增保额的
				    	if(prpCPitemKindSchemaListNew.size()>0){
				    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
								for (int i=0;i<blPlantingEndorChgDetailAgri.getSize();i++){
									if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getKindCode())
											&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getItemCode())){
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
										nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
										nyxEffectiveAmountDto.setRiskCode(blPlantingEndorChgDetailAgri.getArr(i).getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blPlantingEndorChgDetailAgri.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blPlantingEndorChgDetailAgri.getArr(i).getItemCode());
										if(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount()==null){
											nyxEffectiveAmountDto.setChgAmount(0.0);
										}else{
											nyxEffectiveAmountDto.setChgAmount(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
										}
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(0.0);
										nyxEffectiveAmountDto.setfCode(blPlantingEndorChgDetailAgri.getArr(i).getFCode());
										nyxEffectiveAmountDto.setFlag(0);
										nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}
				    		}
				    	}
						
					}
						
				}else{
					//按每次赔付的
					if(prpCPitemKindAgriSchemasListTimes.size()>0){
			    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
			    			for(int i=0;i<blPlanting31EndorChgDetailAgriTimes.getSize();i++){
							NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
							nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
							nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
							nyxEffectiveAmountDto.setRiskCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getRiskCode());
							nyxEffectiveAmountDto.setKindCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getKindCode());
							nyxEffectiveAmountDto.setItemCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getItemCode());
							nyxEffectiveAmountDto.setChgAmount(blPlanting31EndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
							nyxEffectiveAmountDto.setSerialNo(0);
							nyxEffectiveAmountDto.setAmount(0.0);
							nyxEffectiveAmountDto.setfCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getFCode());
							nyxEffectiveAmountDto.setFlag(Integer.parseInt(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
							nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
							nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
							//按每次赔付的直接处理
							nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
			    			}
			    		}
			    	}
					//按新增保额的
			    	if(prpCPitemKindSchemaListNew.size()>0){
			    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
							for (int i=0;i<blPlanting31EndorChgDetailAgri.getSize();i++){
								if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode())
										&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode())){
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
									nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
									nyxEffectiveAmountDto.setRiskCode(blPlanting31EndorChgDetailAgri.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(blPlanting31EndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(0.0);
									nyxEffectiveAmountDto.setfCode(blPlanting31EndorChgDetailAgri.getArr(i).getFCode());
									nyxEffectiveAmountDto.setFlag(0);
									nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
									nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
								}
							}
			    		}
			    	}
					
				}
	        }
        	//插入有效保额表
        	if(nyxEffectiveAmountDtoList.size()>0){
        		RequestNyxEffectiveAmountDto requestNyxEffectiveAmountDto = new RequestNyxEffectiveAmountDto();
        		requestNyxEffectiveAmountDto.setNyxEffectiveAmountDtoList(nyxEffectiveAmountDtoList);
        		BLPrpPmain blPrpPmain = new BLPrpPmain();
        		blPrpPmain.getData(strBusinessNoTg);
        		if(Double.valueOf(blPrpPmain.getArr(0).getSumAmount())>Double.valueOf(blPrpCPmainTg.getSumAmount())){
        			requestNyxEffectiveAmountDto.setJudgeFlag("2");//批单有效保额存在减少按归属金额存储
				}else{
					requestNyxEffectiveAmountDto.setJudgeFlag("1");//批单有效保额不存在减少按归属金额存储
				}
				NyxEffctiveAmoutSaveClient nyxEffctiveAmoutSaveClient = new NyxEffctiveAmoutSaveClient();
				String status = nyxEffctiveAmoutSaveClient.modifyNyxEffctiveAmout(requestNyxEffectiveAmountDto);
				if ("9999".equals(status)){
					throw new Exception("有效保额表保存失败！");
				}
        	}
	    }
	}

    /**
     * Gathers effective-amount records for an endorsement on an agricultural
     * policy and sends them to the effective-amount save service.
     */
    private void ToSaveEffAmountByEndor(BLPolicyTg blPolicy, String businessNo) throws Exception, UserException, ParseException {
          String strPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
        BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
        blPrpCPmain.getData(strPolicyNo);
        if("agri".equals(blPrpCPmain.getArr(0).getSystemFlag())) {
            //险种为3129时，先处理清单数据
            if(("3129".equals(blPrpCPmain.getArr(0).getRiskCode()))) {
                cMmanfieldlistToC(blPrpCPmain.getArr(0).getPolicyNo(), blPrpCPmain.getArr(0).getUnderWriteCode(),"E");
            }
            List<com.sylarix.client.dto.NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<com.sylarix.client.dto.NyxEffectiveAmountDto>();
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
            blPrpCPitemKind.getData(strPolicyNo);
            StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
            StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");
            StringBuffer kindCodeTimesSql = new StringBuffer(" and kindCode in( ");
            StringBuffer itemCodeTimesSql = new StringBuffer(" and itemCode in( ");
            List<PrpCPitemKindSchema>  prpCPitemKindSchemas = new ArrayList<PrpCPitemKindSchema>();
            for(int i=0;i<blPrpCPitemKind.getSize();i++){
                if("Y".equals(blPrpCPitemKind.getArr(i).getCalculateFlag())){
                    prpCPitemKindSchemas.add(blPrpCPitemKind.getArr(i));
                }
            }
            String ItemKindNo = "";
            List<String> kindCodeList = new ArrayList<String>();
            List<String> itemCodeList = new ArrayList<String>();
            List<String> kindCodeListTimes = new ArrayList<String>();
            List<String> itemCodeListTimes = new ArrayList<String>();
            BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
            List<PrpCPitemKindAgriSchema> prpCPitemKindAgriSchemasListTimes = new ArrayList<PrpCPitemKindAgriSchema>();
            List<PrpCPitemKindSchema> prpCPitemKindSchemaList2 = new ArrayList<PrpCPitemKindSchema>();
            blPrpCPitemKindAgri.getData(strPolicyNo);
            for(int j=0;j<prpCPitemKindSchemas.size();j++){
                for(int i=0;i<blPrpCPitemKindAgri.getSize();i++){
                    if(prpCPitemKindSchemas.get(j).getItemKindNo().equals(blPrpCPitemKindAgri.getArr(i).getItemKindNo()) && blPrpCPitemKindAgri.getArr(i).getStartDate()!=null && blPrpCPitemKindAgri.getArr(i).getEndDate()!=null && blPrpCPitemKindAgri.getArr(i).getDistributingRate()!=null && blPrpCPitemKindAgri.getArr(i).getTimesAmount()!=null && !("0".equals(blPrpCPitemKindAgri.getArr(i).getTimes()))){
                        ItemKindNo = prpCPitemKindSchemas.get(j).getItemKindNo();
                        kindCodeListTimes.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getKindCode()));
                        itemCodeListTimes.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getItemCode()));
                        prpCPitemKindAgriSchemasListTimes.add(blPrpCPitemKindAgri.getArr(i));
                    }
                }
            }
            for(int j=0;j<prpCPitemKindSchemas.size();j++){
                for(int i=0;i<blPrpCPitemKindAgri.getSize();i++){
                    if(!(ItemKindNo.equals(blPrpCPitemKindAgri.getArr(i).getItemKindNo())) && blPrpCPitemKindAgri.getArr(i).getItemKindNo().equals(prpCPitemKindSchemas.get(j).getItemKindNo()) && "0".equals(blPrpCPitemKindAgri.getArr(i).getTimes())){
                        kindCodeList.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getKindCode()));
                        itemCodeList.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getItemCode()));
                        prpCPitemKindSchemaList2.add(prpCPitemKindSchemas.get(j));
                    }
                }
            }

            //code lists longer than 1000 continue in a second IN clause joined by OR
            if(kindCodeList.size()>0) {
                for(int i=0;i<kindCodeList.size();i++){
                    if(i<1000){
                        if(i!=kindCodeList.size()-1 && i!=999){
                            kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
                            itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
                        } else {
                            kindCodeSql.append("'"+kindCodeList.get(i)+"'");
                            itemCodeSql.append("'"+itemCodeList.get(i)+"'");
                        }
                    } else {
                        if(i==1000){
                            if(i==kindCodeList.size()-1){
                                kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'");
                                itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'");
                            } else {
                                kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'"+",");
                                itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'"+",");
                            }
                        } else {
                            if(i==kindCodeList.size()-1){
                                kindCodeSql.append(" '"+kindCodeList.get(i)+"'");
                                itemCodeSql.append(" '"+itemCodeList.get(i)+"'");
                            } else {
                                kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
                                itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
                            }
                        }
                    }
                }
                if(kindCodeList.size()>0){
                    kindCodeSql.append(" )");
                    itemCodeSql.append(" )");
                }
            }

            if(kindCodeListTimes.size()>0) {
                for(int i=0;i<kindCodeListTimes.size();i++){
                    if(i<1000){
                        if(i!=kindCodeListTimes.size()-1 && i!=999){
                            kindCodeTimesSql.append("'"+kindCodeListTimes.get(i)+"'"+",");
                            itemCodeTimesSql.append("'"+itemCodeListTimes.get(i)+"'"+",");
                        } else {
                            kindCodeTimesSql.append("'"+kindCodeListTimes.get(i)+"'");
                            itemCodeTimesSql.append("'"+itemCodeListTimes.get(i)+"'");
                        }
                    } else {
                        if(i==1000){
                            if(i==kindCodeListTimes.size()-1){
                                kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'");
                            } else {
                                kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'"+",");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'"+",");
                            }
                        } else {
                            if(i==kindCodeListTimes.size()-1){
                                kindCodeTimesSql.append(" '"+kindCodeListTimes.get(i)+"'");
                                itemCodeTimesSql.append(" '"+itemCodeListTimes.get(i)+"'");
                            } else {
                                kindCodeTimesSql.append("'"+kindCodeListTimes.get(i)+"'"+",");
                                itemCodeTimesSql.append("'"+itemCodeListTimes.get(i)+"'"+",");
                            }
                        }
                    }
                }
                if(kindCodeListTimes.size()>0){
                    kindCodeTimesSql.append(" )");
                    itemCodeTimesSql.append(" )");
                }
            }
            BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
            blPrpCPmainAgri.getData(strPolicyNo);
            BLInsureMainListAgri blInsureMainList = new BLInsureMainListAgri();
            String strSql = " inusreListCode like '"+quoteSqlValue(blPrpCPmainAgri.getArr(0).getRelationListNo())+"'";
            blInsureMainList.query(strSql);
            BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgriTimes = new BLPlanting31EndorChgDetailAgri();
            BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgri = new BLPlanting31EndorChgDetailAgri();
            BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgriTimes = new BLPlantingEndorChgDetailAgri();
            BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgri = new BLPlantingEndorChgDetailAgri();
            BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgriTimes = new BLNyxEndorChgDetailAgri();
            BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgri = new BLNyxEndorChgDetailAgri();
            BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgriTimes = new BLHerdEndorChgDetailAgri();
            BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgri = new BLHerdEndorChgDetailAgri();

            if(blInsureMainList.getSize()>0){
                String listCodeValue = quoteSqlValue(blInsureMainList.getArr(0).getInusreListCode());
                String riskCodeValue = quoteSqlValue(blPrpCPmain.getArr(0).getRiskCode());
                if(prpCPitemKindAgriSchemasListTimes.size()>0) {
                    blPlanting31EndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                }
                if(prpCPitemKindSchemaList2.size()>0){
                    blPlanting31EndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeSql.toString() +itemCodeSql.toString(),0);
                }

                if(blPlanting31EndorChgDetailAgri.getSize()>0 || blPlanting31EndorChgDetailAgriTimes.getSize()>0) {
                    if(prpCPitemKindAgriSchemasListTimes.size()>0){
                        for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                            for(int i=0;i<blPlanting31EndorChgDetailAgriTimes.getSize();i++){
                                com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                nyxEffectiveAmountDto.setRiskCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getRiskCode());
                                nyxEffectiveAmountDto.setKindCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getKindCode());
                                nyxEffectiveAmountDto.setItemCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getItemCode());
                                nyxEffectiveAmountDto.setChgAmount(blPlanting31EndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
                                nyxEffectiveAmountDto.setSerialNo(0);
                                nyxEffectiveAmountDto.setAmount(0.0);
                                nyxEffectiveAmountDto.setfCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getFCode());
                                nyxEffectiveAmountDto.setFlag(Integer.parseInt(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
                                nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
                                nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
                                nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                            }
                        }
                    }
                    if(prpCPitemKindSchemaList2.size()>0){
                        for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                            for(int i=0;i<blPlanting31EndorChgDetailAgri.getSize();i++){
                                if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode())){
                                    com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                    nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                    nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                    nyxEffectiveAmountDto.setRiskCode(blPlanting31EndorChgDetailAgri.getArr(i).getRiskCode());
                                    nyxEffectiveAmountDto.setKindCode(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode());
                                    nyxEffectiveAmountDto.setItemCode(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode());
                                    nyxEffectiveAmountDto.setChgAmount(blPlanting31EndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
                                    nyxEffectiveAmountDto.setSerialNo(0);
                                    nyxEffectiveAmountDto.setAmount(0.0);
                                    nyxEffectiveAmountDto.setfCode(blPlanting31EndorChgDetailAgri.getArr(i).getFCode());
                                    nyxEffectiveAmountDto.setFlag(0);
                                    nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                    nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));
                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                }
                            }
                        }
                    }
                } else {
                    if(prpCPitemKindAgriSchemasListTimes.size()>0){
                        blPlantingEndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                    }
                    if(prpCPitemKindSchemaList2.size()>0){
                        blPlantingEndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeSql.toString()+itemCodeSql.toString() ,0);
                    }
                    if(blPlantingEndorChgDetailAgri.getSize()>0 || blPlantingEndorChgDetailAgriTimes.getSize()>0) {
                        if(prpCPitemKindAgriSchemasListTimes.size()>0){
                            for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                                for(int i=0;i<blPlantingEndorChgDetailAgriTimes.getSize();i++){
                                    com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                    nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                    nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                    nyxEffectiveAmountDto.setRiskCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getRiskCode());
                                    nyxEffectiveAmountDto.setKindCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getKindCode());
                                    nyxEffectiveAmountDto.setItemCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getItemCode());
                                    nyxEffectiveAmountDto.setChgAmount(blPlantingEndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
                                    nyxEffectiveAmountDto.setSerialNo(0);
                                    nyxEffectiveAmountDto.setAmount(0.0);
                                    nyxEffectiveAmountDto.setfCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getFCode());
                                    nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
                                    nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
                                    nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                }
                            }
                        }
                        if(prpCPitemKindSchemaList2.size()>0){
                            for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                                for(int i=0;i<blPlantingEndorChgDetailAgri.getSize();i++){
                                    if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getItemCode())){
                                        com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                        nyxEffectiveAmountDto.setRiskCode(blPlantingEndorChgDetailAgri.getArr(i).getRiskCode());
                                        nyxEffectiveAmountDto.setKindCode(blPlantingEndorChgDetailAgri.getArr(i).getKindCode());
                                        nyxEffectiveAmountDto.setItemCode(blPlantingEndorChgDetailAgri.getArr(i).getItemCode());
                                        if(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount() == null){
                                            nyxEffectiveAmountDto.setChgAmount(0d);
                                        } else {
                                            nyxEffectiveAmountDto.setChgAmount(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
                                        }
                                        nyxEffectiveAmountDto.setSerialNo(0);
                                        nyxEffectiveAmountDto.setAmount(0.0);
                                        nyxEffectiveAmountDto.setfCode(blPlantingEndorChgDetailAgri.getArr(i).getFCode());
                                        nyxEffectiveAmountDto.setFlag(0);
                                        nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                        nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));
                                        nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                    }
                                }
                            }
                        }
                    } else {
                        if(prpCPitemKindAgriSchemasListTimes.size()>0){
                            blNyxEndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue + "' and riskCode='"+riskCodeValue + "'" +kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                        }
                        if(prpCPitemKindSchemaList2.size()>0){
                            blNyxEndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue + "' and riskCode='"+riskCodeValue + "'" +kindCodeSql.toString() +itemCodeSql.toString(),0);
                        }
                        if(blNyxEndorChgDetailAgri.getSize()>0 || blNyxEndorChgDetailAgriTimes.getSize()>0) {
                            if(prpCPitemKindAgriSchemasListTimes.size()>0){
                                for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                                    for(int i=0;i<blNyxEndorChgDetailAgriTimes.getSize();i++){
                                        com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                        nyxEffectiveAmountDto.setRiskCode(blNyxEndorChgDetailAgriTimes.getArr(i).getRiskCode());
                                        nyxEffectiveAmountDto.setKindCode(blNyxEndorChgDetailAgriTimes.getArr(i).getKindCode());
                                        nyxEffectiveAmountDto.setItemCode(blNyxEndorChgDetailAgriTimes.getArr(i).getItemCode());
                                        nyxEffectiveAmountDto.setChgAmount(blNyxEndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
                                        nyxEffectiveAmountDto.setSerialNo(0);
                                        nyxEffectiveAmountDto.setAmount(0.0);
                                        nyxEffectiveAmountDto.setfCode(blNyxEndorChgDetailAgriTimes.getArr(i).getFcode());
                                        nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
                                        nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
                                        nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
                                        nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                    }
                                }
                            }
                            if(prpCPitemKindSchemaList2.size()>0){
                                for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                                    for(int i=0;i<blNyxEndorChgDetailAgri.getSize();i++){
                                        if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blNyxEndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blNyxEndorChgDetailAgri.getArr(i).getItemCode())){
                                            com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                            nyxEffectiveAmountDto.setRiskCode(blNyxEndorChgDetailAgri.getArr(i).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blNyxEndorChgDetailAgri.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blNyxEndorChgDetailAgri.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(blNyxEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(0.0);
                                            nyxEffectiveAmountDto.setfCode(blNyxEndorChgDetailAgri.getArr(i).getFcode());
                                            nyxEffectiveAmountDto.setFlag(0);
                                            nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                            nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                            }
                        } else {
                            if(prpCPitemKindAgriSchemasListTimes.size()>0){
                                blHerdEndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue + "' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                            }
                            if(prpCPitemKindSchemaList2.size()>0){
                                blHerdEndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue + "' "+kindCodeSql.toString()+itemCodeSql.toString(),0);
                            }
                            if(blHerdEndorChgDetailAgri.getSize()>0 || blHerdEndorChgDetailAgriTimes.getSize()>0) {
                                if(prpCPitemKindAgriSchemasListTimes.size()>0){
                                    for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                                        for(int i=0;i<blHerdEndorChgDetailAgriTimes.getSize();i++){
                                            com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                            nyxEffectiveAmountDto.setRiskCode(blPrpCPmain.getArr(0).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgriTimes.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgriTimes.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgriTimes.getArr(i).getChgSumAmount()));
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(0.0);
                                            nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgriTimes.getArr(i).getFCode());
                                            nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
                                            nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
                                            nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                                if(prpCPitemKindSchemaList2.size()>0){
                                    Map<String, com.sylarix.client.dto.NyxEffectiveAmountDto> map = new HashMap<>();
                                    for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                                        for(int i=0;i<blHerdEndorChgDetailAgri.getSize();i++){
                                            if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blHerdEndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blHerdEndorChgDetailAgri.getArr(i).getItemCode())){
                                                com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                                nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                                nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                                nyxEffectiveAmountDto.setRiskCode(blPrpCPmain.getArr(0).getRiskCode());
                                                nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgri.getArr(i).getKindCode());
                                                nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgri.getArr(i).getItemCode());
                                                nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgri.getArr(i).getChgSumAmount()));
                                                nyxEffectiveAmountDto.setSerialNo(0);
                                                nyxEffectiveAmountDto.setAmount(0.0);
                                                nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgri.getArr(i).getFCode());
                                                nyxEffectiveAmountDto.setFlag(0);
                                                nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                                nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));

                                                if(map.containsKey(nyxEffectiveAmountDto.getfCode())){
                                                    Double effectiveAmount = map.get(nyxEffectiveAmountDto.getfCode()).getChgAmount();
                                                    map.get(nyxEffectiveAmountDto.getfCode()).setAmount(effectiveAmount + Double.valueOf(blHerdEndorChgDetailAgri.getArr(i).getChgSumAmount()));
                                                } else {
                                                    map.put(nyxEffectiveAmountDto.getfCode(),nyxEffectiveAmountDto);
                                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                                }  }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
                if(nyxEffectiveAmountDtoList.size()>0){
                    RequestNyxEffectiveAmountDto requestNyxEffectiveAmountDto=new RequestNyxEffectiveAmountDto();
                    requestNyxEffectiveAmountDto.setNyxEffectiveAmountDtoList(nyxEffectiveAmountDtoList);
                    BLPrpPmain blPrpPmain=new BLPrpPmain();
                    blPrpPmain.getData(businessNo);
                    if(Double.valueOf(blPrpPmain.getArr(0).getSumAmount())>Double.valueOf(blPrpCPmain.getArr(0).getSumAmount())){
                        requestNyxEffectiveAmountDto.setJudgeFlag("2");
                    }
                    else {
                        requestNyxEffectiveAmountDto.setJudgeFlag("1");
                    }
                    String status=new NyxEffctiveAmoutSaveClient().modifyNyxEffctiveAmout(requestNyxEffectiveAmountDto);
                    if ("9999".equals(status)) {
                        throw new Exception("有效保额表保存失败！");
                    }
                }
            }
    }

    /**
     * Doubles single quotes so the value stays a single SQL string literal.
     */
    private static String quoteSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

	/**
	 * 将草莓组合险连带被保险人清单转至C表
	 * 
	 * @param iBussinessNo
	 *            投保单号（P）或保单号
	 * @param userCode
	 *            操作员代码
	 * @param strMode
	 *            "P"时按投保单号从cmtmanfieldlist取数，否则按保单号从cmcpmanfieldlist取数
	 * @return 固定返回false
	 * @throws Exception 
	 */
	public boolean cMmanfieldlistToC(String iBussinessNo, String userCode, String strMode) throws Exception {
		DbPool dbpool = new DbPool();
		String strWhere = "";
		dbpool.open("TxnlistDataSource");

		// 向C表中插入数据
		try {
			dbpool.beginTransaction();
			if ("P".equals(strMode)) {
				strWhere = " insert into cmcmanfieldlist c "
						+ " (c.insurelistcode, "
						+ " c.fCode, "
						+ " c.itemCode, "
						+ " c.idCard, "
						+ " c.kindCode, "
						+ " c.idType, "
						+ " c.name, "
						+ " c.sex, "
						+ " c.relation, "
						+ " c.industryCategory, "
						+ " c.sumAmount, "
						+ " c.sumPremium, "
						+ " c.rate, "
						+ " c.fPremium, "
						+ " c.centralPremium, "
						+ " c.provincePremium, "
						+ " c.cityPremium, "
						+ " c.townPremium, "
						+ " c.otherPremium, "
						+ " c.createdBy , "
						+ " c.createdTime, "
						+ " c.updatedBy , "
						+ " c.updatedTime "
						+ " ) "
						+ " select t.insureListCode, "
						+ " t.fCode, "
						+ " t.itemCode, "
						+ " t.idCard, "
						+ " t.kindCode, "
						+ " t.idType, "
						+ " t.name, "
						+ " t.sex, "
						+ " t.relation, "
						+ " t.industryCategory, "
						+ " t.sumAmount, "
						+ " t.sumPremium, "
						+ " t.rate, "
						+ " t.fPremium, "
						+ " t.centralPremium, "
						+ " t.provincePremium, "
						+ " t.cityPremium, "
						+ " t.townPremium, "
						+ " t.otherPremium, "
						+ " ?, "
						+ " sysdate, "
						+ " ?, "
						+ " sysdate "
						+ " from cmtmanfieldlist t "
						+ " where t.insurelistcode in (select p.inusrelistcode "
						+ "  from insuremainlist p "
						+ " where p.proposalno = ?) ";
			} else {
				strWhere = " insert into cmcmanfieldlist c "
						+ " (c.insurelistcode, "
						+ " c.fCode, "
						+ " c.itemCode, "
						+ " c.idCard, "
						+ " c.kindCode, "
						+ " c.idType, "
						+ " c.name, "
						+ " c.sex, "
						+ " c.relation, "
						+ " c.industryCategory, "
						+ " c.sumAmount, "
						+ " c.sumPremium, "
						+ " c.rate, "
						+ " c.fPremium, "
						+ " c.centralPremium, "
						+ " c.provincePremium, "
						+ " c.cityPremium, "
						+ " c.townPremium, "
						+ " c.otherPremium, "
						+ " c.createdBy , "
						+ " c.createdTime, "
						+ " c.updatedBy , "
						+ " c.updatedTime "
						+ " ) "
						+ " select t.insureListCode, "
						+ " t.fCode, "
						+ " t.itemCode, "
						+ " t.idCard, "
						+ " t.kindCode, "
						+ " t.idType, "
						+ " t.name, "
						+ " t.sex, "
						+ " t.relation, "
						+ " t.industryCategory, "
						+ " t.sumAmount, "
						+ " t.sumPremium, "
						+ " t.rate, "
						+ " t.fPremium, "
						+ " t.centralPremium, "
						+ " t.provincePremium, "
						+ " t.cityPremium, "
						+ " t.townPremium, "
						+ " t.otherPremium, "
						+ " ?, "
						+ " sysdate, "
						+ " ?, "
						+ " sysdate "
						+ " from cmcpmanfieldlist t "
						+ " where t.insurelistcode in (select p.inusrelistcode "
						+ "  from insuremainlist p "
						+ " where p.policyNo = ?) ";
			}
			// 绑定参数：创建人、更新人、业务号
			dbpool.prepareInnerStatement(strWhere);
			dbpool.setString(1, userCode);
			dbpool.setString(2, userCode);
			dbpool.setString(3, iBussinessNo);
			dbpool.executePreparedUpdate();
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception eSql) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw new Exception("3129草莓组合险连带被保险人清单转C失败！");
		} finally {
			dbpool.close();
		}
		return false;
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void insureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void plantInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHPlantInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHMedicalInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHHouseInsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void plant31InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generatePrpGJBHPlant31InsureList(blPolicy);
	}

	/**
	 * 分户险种清单
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	public void ZH03InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
		generateZH03CpPolicyList(blPolicy);
	}

	/**
	 * 生成长险地址信息。
	 * @throws Exception 
	 */
	private void generatePrpGJBHaddress(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
			throws UserException, Exception {
		int i = 0;
		int j = 0;
		PrpGJBHaddressSchema prpGJBHaddressSchema = null;
		PrpCaddressSchema prpOldaddressSchema = null;
		PrpCaddressSchema prpNewaddressSchema = null;
		PrpPaddressSchema prpPaddressSchema = null;
		BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
		BLPrpCaddress blPrpNewaddress = new BLPrpCaddress();
		BLPrpCaddress blPrpOldaddress = new BLPrpCaddress();
		blPrpPaddress.getData(strEndorseNo);
		blPrpNewaddress = blNewPolicy.getBLPrpCaddress();
		blPrpOldaddress = blOldPolicy.getBLPrpCaddress();
		if (blPrpPaddress != null && blPrpPaddress.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPaddress.getSize(); i++) {
				prpPaddressSchema = blPrpPaddress.getArr(i);
				flag = prpPaddressSchema.getFlag();
				if (flag != null && flag.startsWith("I") && blPrpNewaddress != null && blPrpNewaddress.getSize() > 0) {
					for (j = 0; j < blPrpNewaddress.getSize(); j++) {
						prpNewaddressSchema = blPrpNewaddress.getArr(j);
						if (prpNewaddressSchema.getAddressNo() != null
								&& prpNewaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpNewaddressSchema, strEndorseNo,
									flag.substring(0, 1));
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
				} else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldaddress != null
						&& blPrpOldaddress.getSize() > 0) {
					for (j = 0; j < blPrpOldaddress.getSize(); j++) {
						prpOldaddressSchema = blPrpOldaddress.getArr(j);
						if (prpOldaddressSchema.getAddressNo() != null
								&& prpOldaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpOldaddressSchema, strEndorseNo, flag
									.substring(0, 1));
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
				} else if (flag != null && flag.startsWith("U") && blPrpNewaddress != null
						&& blPrpNewaddress.getSize() > 0 && blPrpOldaddress != null && blPrpOldaddress.getSize() > 0) {
					for (j = 0; j < blPrpNewaddress.getSize(); j++) {
						prpNewaddressSchema = blPrpNewaddress.getArr(j);
						if (prpNewaddressSchema.getAddressNo() != null
								&& prpNewaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpNewaddressSchema, strEndorseNo, flag
									.substring(0, 1));
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
					for (j = 0; j < blPrpOldaddress.getSize(); j++) {
						prpOldaddressSchema = blPrpOldaddress.getArr(j);
						if (prpOldaddressSchema.getAddressNo() != null
								&& prpOldaddressSchema.getAddressNo().equals(prpPaddressSchema.getAddressNo())) {
							prpGJBHaddressSchema = setPrpGJBHaddressSchema(prpOldaddressSchema, strEndorseNo, "u");
							this.getBLPrpGJBHaddress().setArr(prpGJBHaddressSchema);
						}
					}
				} else {
					throw new Exception("BLGJBHPolicy function generatePrpGJBHbatch endorseNo is " + strEndorseNo
							+ " and flag is " + flag + " is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHaddressSchema setPrpGJBHaddressSchema(PrpCaddressSchema prpCaddressSchema, String strEndorseNo,
			String flag) {
		PrpGJBHaddressSchema prpGJBHaddressSchema = new PrpGJBHaddressSchema();
		prpGJBHaddressSchema.setPolicyNo(prpCaddressSchema.getPolicyNo());
		prpGJBHaddressSchema.setEndorseNo(strEndorseNo);
		prpGJBHaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
		prpGJBHaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
		prpGJBHaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
		prpGJBHaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
		prpGJBHaddressSchema.setFlag(prpCaddressSchema.getFlag());
		prpGJBHaddressSchema.setProjectName(prpCaddressSchema.getProjectName());
		if (prpCaddressSchema.getFlag() != null && prpCaddressSchema.getFlag().length() >= 1) {
			prpGJBHaddressSchema.setFlag(flag
					+ prpCaddressSchema.getFlag().substring(1, prpCaddressSchema.getFlag().length()));
		} else {
			prpGJBHaddressSchema.setFlag(flag);
		}
		return prpGJBHaddressSchema;
	}

	/**
	 * 生成团单被保险人信息
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	private void generatePrpGJBHInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		HerdCEndorChgDetailSchema herdCEndorChgDetailSchema = null;
		HerdPolicyListSchema herdPolicyListSchema = null;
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
			this.getBLHerdCEndorChgDetail().setArr(herdCEndorChgDetailSchema);
		}
	}

	/**
	 * 生成保险人信息
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	private void generatePrpGJBHPlantInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PlantingCpEndorChgDetailSchema plantingCpEndorChgDetailSchema = null;
		PlantingPolicyListSchema plantingPolicyListSchema = null;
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
			plantingCpEndorChgDetailSchema.setCentralPremium(plantingPolicyListSchema.getCentralPremium());
			plantingCpEndorChgDetailSchema.setProvincePremium(plantingPolicyListSchema.getProvincePremium());
			plantingCpEndorChgDetailSchema.setCityPremium(plantingPolicyListSchema.getCityPremium());
			plantingCpEndorChgDetailSchema.setTownPremium(plantingPolicyListSchema.getTownPremium());
			plantingCpEndorChgDetailSchema.setOtherPremium(plantingPolicyListSchema.getOtherPremium());
			plantingCpEndorChgDetailSchema.setFieldSource(plantingPolicyListSchema.getFieldSource());
			plantingCpEndorChgDetailSchema.setAtArea(plantingPolicyListSchema.getAtArea());
			plantingCpEndorChgDetailSchema.setLittleAreaName(plantingPolicyListSchema.getLittleAreaName());
			plantingCpEndorChgDetailSchema.setWarrant(plantingPolicyListSchema.getWarrant());
			this.getBLPlantingCpEndorChgDetail().setArr(plantingCpEndorChgDetailSchema);
		}
	}

	/**
	 * 生成保险人信息
	 * 
	 * @param blPolicy
	 *            保单主定义
	 * @throws Exception 
	 */
	private void generatePrpGJBHMedicalInsureList(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
		MedicalPolicyListSchema medicalPolicyListSchema = null;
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
			this.getBLMedicalCpEndorChgDetail().setArr(medicalCpEndorChgDetailSchema);
		}
	}
	
	/**
     * 增加农房保险险种
     *
     */
    private void generatePrpGJBHHouseInsureList(BLPolicy tBLPolicy) throws UserException, Exception
    {
    	int i = 0;
    	HousecpendorchgdetailSchema houseCpEndorChgDetailSchema = null;
    	HousepolicylistSchema housepolicylistSchema = null;
    	for (i = 0; i < tBLPolicy.getBLHousePolicyList().getSize(); i++)
    	{
    		housepolicylistSchema = tBLPolicy.getBLHousePolicyList().getArr(i);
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
            houseCpEndorChgDetailSchema.setWubaohu(housepolicylistSchema.getWubaohu());
            houseCpEndorChgDetailSchema.setDibaohu(housepolicylistSchema.getDibaohu());
            houseCpEndorChgDetailSchema.setPinkunhu(housepolicylistSchema.getPinkunhu());
            houseCpEndorChgDetailSchema.setYibanhu(housepolicylistSchema.getYibanhu());
            houseCpEndorChgDetailSchema.setIsdanhousegroup(housepolicylistSchema.getIsdanhousegroup());
            houseCpEndorChgDetailSchema.setNotdanhousegroup(housepolicylistSchema.getNotdanhousegroup());
            houseCpEndorChgDetailSchema.setIskeyentitledgroup(housepolicylistSchema.getIskeyentitledgroup());
            houseCpEndorChgDetailSchema.setNotkeyentitledgroup(housepolicylistSchema.getNotkeyentitledgroup());
            houseCpEndorChgDetailSchema.setPhone(housepolicylistSchema.getPhone());
            houseCpEndorChgDetailSchema.setRemark(housepolicylistSchema.getRemark());

    		
            getBLHouseCpEndorChgDetail().setArr(houseCpEndorChgDetailSchema);
    	}
    }

    /**
     * 增加种植险险种
     *
     */
    private void generatePrpGJBHPlant31InsureList(BLPolicy tBLPolicy) throws UserException, Exception
    {
    	int i = 0;
    	Planting31CpEndorChgDetailSchema planting31CpEndorChgDetailSchema = null;
    	Planting31PolicyListSchema planting31PolicyListSchema = null;
        for (i = 0; i < tBLPolicy.getbLPlanting31PolicyList().getSize(); i ++)
        {
        	planting31PolicyListSchema = tBLPolicy.getbLPlanting31PolicyList().getArr(i);
        	planting31CpEndorChgDetailSchema = new Planting31CpEndorChgDetailSchema();

        	planting31CpEndorChgDetailSchema.setInusreListCode(planting31PolicyListSchema.getInusreListCode());
        	planting31CpEndorChgDetailSchema.setFCode(planting31PolicyListSchema.getFCode());
        	planting31CpEndorChgDetailSchema.setKindCode(planting31PolicyListSchema.getKindCode());
        	planting31CpEndorChgDetailSchema.setItemCode(planting31PolicyListSchema.getItemCode());
        	planting31CpEndorChgDetailSchema.setIndexCode(planting31PolicyListSchema.getIndexCode());
    		planting31CpEndorChgDetailSchema.setPhone(planting31PolicyListSchema.getPhone());
    		planting31CpEndorChgDetailSchema.setBank(planting31PolicyListSchema.getBank());
    		planting31CpEndorChgDetailSchema.setZhiBuKa(planting31PolicyListSchema.getZhiBuKa());
    		planting31CpEndorChgDetailSchema.setFName(planting31PolicyListSchema.getFName());
    		planting31CpEndorChgDetailSchema.setFidCard(planting31PolicyListSchema.getFidCard());
    		planting31CpEndorChgDetailSchema.setClassCode(planting31PolicyListSchema.getClassCode());
    		planting31CpEndorChgDetailSchema.setRiskCode(planting31PolicyListSchema.getRiskCode());
    		planting31CpEndorChgDetailSchema.setFAreaCode(planting31PolicyListSchema.getFAreaCode());

    		planting31CpEndorChgDetailSchema.setTaxArea(planting31PolicyListSchema.getTaxArea());
    		planting31CpEndorChgDetailSchema.setInsureArea(planting31PolicyListSchema.getInsureArea());
            
    		planting31CpEndorChgDetailSchema.setAmount(planting31PolicyListSchema.getAmount());
    		planting31CpEndorChgDetailSchema.setRate(planting31PolicyListSchema.getRate());
    		planting31CpEndorChgDetailSchema.setShortRateFlag(planting31PolicyListSchema.getShortRateFlag());
    		planting31CpEndorChgDetailSchema.setShortRate(planting31PolicyListSchema.getShortRate());
    		planting31CpEndorChgDetailSchema.setSumAmount(planting31PolicyListSchema.getSumAmount());
    		planting31CpEndorChgDetailSchema.setSumPremium(planting31PolicyListSchema.getSumPremium());
    		planting31CpEndorChgDetailSchema.setStartDate(planting31PolicyListSchema.getStartDate());
    		planting31CpEndorChgDetailSchema.setEndDate(planting31PolicyListSchema.getEndDate());
    		planting31CpEndorChgDetailSchema.setCalculateFlag(planting31PolicyListSchema.getCalculateFlag());
    		planting31CpEndorChgDetailSchema.setOpCode(planting31PolicyListSchema.getOpCode());
    		planting31CpEndorChgDetailSchema.setValidity(planting31PolicyListSchema.getValidity());
    		planting31CpEndorChgDetailSchema.setRemark(planting31PolicyListSchema.getRemark());

    		planting31CpEndorChgDetailSchema.setFPremium(planting31PolicyListSchema.getFPremium());
    		planting31CpEndorChgDetailSchema.setTeamName(planting31PolicyListSchema.getTeamName());
    		planting31CpEndorChgDetailSchema.setCentralPremium(planting31PolicyListSchema.getCentralPremium());
    		planting31CpEndorChgDetailSchema.setProvincePremium(planting31PolicyListSchema.getProvincePremium());
    		planting31CpEndorChgDetailSchema.setCityPremium(planting31PolicyListSchema.getCityPremium());    
    		planting31CpEndorChgDetailSchema.setTownPremium(planting31PolicyListSchema.getTownPremium());    
    		planting31CpEndorChgDetailSchema.setOtherPremium(planting31PolicyListSchema.getOtherPremium());    

    		planting31CpEndorChgDetailSchema.setFieldSource(planting31PolicyListSchema.getFieldSource());
    		
            
    		getBLPlanting31CpEndorChgDetail().setArr(planting31CpEndorChgDetailSchema);
        }
    }

    /**
     * 增加人身险险种
     *
     */
    private void generateZH03CpPolicyList(BLPolicy tBLPolicy) throws UserException, Exception
    {
    	int i = 0;
    	ZH03CpPolicyListSchema zH03CpPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        int jj = 0;
        for (i = 0; i < tBLPolicy.getbLZH03PolicyList().getSize(); i ++)
        {
        	zH03PolicyListSchema = tBLPolicy.getbLZH03PolicyList().getArr(i);
        	if (! "".equals(zH03PolicyListSchema.getKindCode()) )
        	{
            	if ("".equals(zH03PolicyListSchema.getItemCode()) )
            	{
            		System.err.println(" zH03PolicyListSchema  = " + zH03PolicyListSchema.getFamilyName());
            	}
            	zH03CpPolicyListSchema =  new ZH03CpPolicyListSchema();
            	zH03CpPolicyListSchema.setInusreListCode(zH03PolicyListSchema.getInusreListCode());
            	zH03CpPolicyListSchema.setIndexNo(zH03PolicyListSchema.getIndexNo());
            	zH03CpPolicyListSchema.setRiskCode(zH03PolicyListSchema.getRiskCode());
            	zH03CpPolicyListSchema.setKindCode(zH03PolicyListSchema.getKindCode());
            	zH03CpPolicyListSchema.setFamilyNo(zH03PolicyListSchema.getFamilyNo());
            	zH03CpPolicyListSchema.setFamilyName(zH03PolicyListSchema.getFamilyName());
            	zH03CpPolicyListSchema.setFamilySex(zH03PolicyListSchema.getFamilySex());
            	zH03CpPolicyListSchema.setFamilyFIdCard(zH03PolicyListSchema.getFamilyFIdCard());
            	zH03CpPolicyListSchema.setName(zH03PolicyListSchema.getName());
            	zH03CpPolicyListSchema.setAddress(zH03PolicyListSchema.getAddress());
            	zH03CpPolicyListSchema.setCount(zH03PolicyListSchema.getCount());
            	zH03CpPolicyListSchema.setUnitAmount(zH03PolicyListSchema.getUnitAmount());
            	zH03CpPolicyListSchema.setSumAmount(zH03PolicyListSchema.getSumAmount());
            	zH03CpPolicyListSchema.setSumPremium(zH03PolicyListSchema.getSumPremium());
            	zH03CpPolicyListSchema.setHandlerCode(zH03PolicyListSchema.getHandlerCode());
            	zH03CpPolicyListSchema.setInputDate(zH03PolicyListSchema.getInputDate());
            	zH03CpPolicyListSchema.setStartDate(zH03PolicyListSchema.getStartDate());
            	zH03CpPolicyListSchema.setEndDate(zH03PolicyListSchema.getEndDate());
            	zH03CpPolicyListSchema.setFlag(zH03PolicyListSchema.getFlag());
            	zH03CpPolicyListSchema.setRemark(zH03PolicyListSchema.getRemark());
            	zH03CpPolicyListSchema.setItemCode(zH03PolicyListSchema.getItemCode());
            	zH03CpPolicyListSchema.setRate(zH03PolicyListSchema.getRate());
            	zH03CpPolicyListSchema.setFamilyFlag(zH03PolicyListSchema.getFamilyFlag());  
            	zH03CpPolicyListSchema.setPersonNo(zH03PolicyListSchema.getPersonNo());  
            	zH03CpPolicyListSchema.setExportIndex(zH03PolicyListSchema.getExportIndex());
            	
            	if ("".equals(zH03CpPolicyListSchema.getKindCode()) )
            	{
            		jj ++;
            	}
            	getbLZH03CpPolicyList().setArr(zH03CpPolicyListSchema);
        	}
        }
        System.err.println("jj  == " + jj);
    }

    /**
     * 将两张保单的Prpcsubsidy的记录保存到PrpGJBHsubsidy中
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws UserException, Exception
     */
    private void generatePrpGJBHsubsidy(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception
    {
        int nIndex = 0;
        PrpGJBHsubsidySchema prpGJBHsubsidySchema = null;
        PrpCsubsidySchema prpOldsubsidySchema = null;
        PrpCsubsidySchema prpNewsubsidySchema = null;
        PrpPsubsidySchema prpPsubsidySchema = null;
        BLPrpPsubsidy blPrpPsubsidy = new BLPrpPsubsidy();
        BLPrpCsubsidy blPrpNewsubsidy = new BLPrpCsubsidy();
        BLPrpCsubsidy blPrpOldsubsidy = new BLPrpCsubsidy();
        blPrpPsubsidy.getData(strEndorseNo);
        blPrpNewsubsidy = blNewPolicy.getBLPrpCsubsidy();
        blPrpOldsubsidy = blOldPolicy.getBLPrpCsubsidy();
        if (blPrpPsubsidy != null && blPrpPsubsidy.getSize() > 0)
        {
            String flag = "";
            for (nIndex = 0; nIndex < blPrpPsubsidy.getSize(); nIndex++)
            {
                prpPsubsidySchema = blPrpPsubsidy.getArr(nIndex);
                flag = prpPsubsidySchema.getOperationFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewsubsidy != null && blPrpNewsubsidy.getSize() > 0)
                {
                    for (int i = 0; i < blPrpNewsubsidy.getSize(); i++)
                    {
                        prpNewsubsidySchema = blPrpNewsubsidy.getArr(i);
                        if (prpNewsubsidySchema.getSubsidyCode() != null && prpNewsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpNewsubsidySchema.getSubsidytype() != null && prpNewsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = setPrpGJBHsubsidySchema(prpNewsubsidySchema,strEndorseNo,flag.substring(0,1),false);//false代表正数
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                }
                else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
                        && blPrpOldsubsidy != null && blPrpOldsubsidy.getSize() > 0)
                {
                    for (int i = 0; i < blPrpOldsubsidy.getSize(); i++)
                    {
                        prpOldsubsidySchema = blPrpOldsubsidy.getArr(i);
                        if (prpOldsubsidySchema.getSubsidyCode() != null && prpOldsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpOldsubsidySchema.getSubsidytype() != null && prpOldsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = setPrpGJBHsubsidySchema(prpOldsubsidySchema,strEndorseNo,flag.substring(0,1),true);//true代表负数
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                }
                else if (flag != null && flag.startsWith("U") && blPrpNewsubsidy != null && blPrpNewsubsidy.getSize() > 0
                        && blPrpOldsubsidy != null && blPrpOldsubsidy.getSize() > 0)
                {
                    for (int i = 0; i < blPrpNewsubsidy.getSize(); i++)
                    {
                        prpNewsubsidySchema = blPrpNewsubsidy.getArr(i);
                        if (prpNewsubsidySchema.getSubsidyCode() != null && prpNewsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpNewsubsidySchema.getSubsidytype() != null && prpNewsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = setPrpGJBHsubsidySchema(prpNewsubsidySchema,strEndorseNo,flag.substring(0,1),false);
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                    for (int i = 0; i < blPrpOldsubsidy.getSize(); i++)
                    {
                        prpOldsubsidySchema = blPrpOldsubsidy.getArr(i);
                        if (prpOldsubsidySchema.getSubsidyCode() != null && prpOldsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode())
                                && prpOldsubsidySchema.getSubsidytype() != null && prpOldsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()))
                        {
                            prpGJBHsubsidySchema = setPrpGJBHsubsidySchema(prpOldsubsidySchema,strEndorseNo,"u",true);
                            getBLPrpGJBHsubsidy().setArr(prpGJBHsubsidySchema);
                        }
                    }
                }
                else
                {

                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHsubsidy endorseNo is " + strEndorseNo + " and flag is "
                                    + flag + " is Wrong!!");
                }
            }
        }
    }

         /*
            设置PrpGJBHsubsidySchema Schema
             */
            private PrpGJBHsubsidySchema setPrpGJBHsubsidySchema(
                PrpCsubsidySchema prpCsubsidySchema,String strEndorseNo,String flag,boolean negativeNumber)
            {
                PrpGJBHsubsidySchema prpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
                prpGJBHsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
                prpGJBHsubsidySchema.setEndorseNo(strEndorseNo);
                prpGJBHsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                prpGJBHsubsidySchema.setContractNo(prpCsubsidySchema.getContractNo());
                prpGJBHsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
                prpGJBHsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
                prpGJBHsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
                prpGJBHsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
                prpGJBHsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
                prpGJBHsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
                prpGJBHsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
                prpGJBHsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
                prpGJBHsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
                prpGJBHsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
                prpGJBHsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
                prpGJBHsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
                if(prpCsubsidySchema.getOperationFlag()!=null
                    &&prpCsubsidySchema.getOperationFlag().length()>1){
                prpGJBHsubsidySchema.setOperationFlag(flag
                +prpCsubsidySchema.getOperationFlag().substring(1,prpCsubsidySchema.getOperationFlag().length()));
                }else{
                prpGJBHsubsidySchema.setOperationFlag(flag);
                }
                if(negativeNumber){
                    prpGJBHsubsidySchema.setChgBenchMarkPremium(String.valueOf(0-getDoubleByString(prpCsubsidySchema.getBenchMarkPremium())));
                    prpGJBHsubsidySchema.setChgSubsidyPremium(String.valueOf(0-getDoubleByString(prpCsubsidySchema.getSubsidyPremium())));
                    prpGJBHsubsidySchema.setChgSubsidyRate(String.valueOf(0-getDoubleByString(prpCsubsidySchema.getSubsidyRate())));
                }else{
                    prpGJBHsubsidySchema.setChgBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
                    prpGJBHsubsidySchema.setChgSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
                    prpGJBHsubsidySchema.setChgSubsidyRate(prpCsubsidySchema.getSubsidyRate());
                }
                return prpGJBHsubsidySchema;
            }
            
            private void generatePrpGJBHfeild(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
            throws UserException,Exception{
                int i = 0 ;
                PrpGJBHfeildSchema prpGJBHfeildSchema = null;
                PrpCfeildSchema prpOldfeildSchema = null;
                PrpCfeildSchema prpNewfeildSchema = null;
                PrpPfeildSchema prpPfeildSchema = null;
                BLPrpPfeild blPrpPfeild = new BLPrpPfeild();
                BLPrpCfeild blPrpNewfeild = new BLPrpCfeild();
                BLPrpCfeild blPrpOldfeild = new BLPrpCfeild();
                blPrpPfeild.getData(strEndorseNo);
                blPrpNewfeild = blNewPolicy.getBLPrpCfeild();
                blPrpOldfeild = blOldPolicy.getBLPrpCfeild();
                if(blPrpPfeild!=null&&blPrpPfeild.getSize()>0){
                    String flag = "";
                    for(i = 0 ;i<blPrpPfeild.getSize();i++){
                        prpPfeildSchema = blPrpPfeild.getArr(i);
                        flag = prpPfeildSchema.getOperationFlag();
                        if(flag==null||!flag.startsWith("I")||blPrpNewfeild==null||blPrpNewfeild.getSize()<=0){
                            if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
                            &&blPrpOldfeild!=null&&blPrpOldfeild.getSize()>0){
                                for(int j = 0;j<blPrpOldfeild.getSize();j++){
                                   prpOldfeildSchema = blPrpOldfeild.getArr(j);
                                   if(prpOldfeildSchema.getFeildNo()!=null
                                   &&prpOldfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                       prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpOldfeildSchema,
                                       strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                                   }
                                }
                            }else if(flag!=null&&flag.startsWith("U")
                                &&blPrpNewfeild!=null&&blPrpNewfeild.getSize()>0
                                &&blPrpOldfeild!=null&&blPrpOldfeild.getSize()>0){
                                
                                for(int j = 0;j<blPrpNewfeild.getSize();j++){
                                   prpNewfeildSchema = blPrpNewfeild.getArr(j);
                                   if(prpNewfeildSchema.getFeildNo()!=null
                                   &&prpNewfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                       
                                       prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpNewfeildSchema,
                                                               strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                                   }
                                }
                                for(int j = 0;j<blPrpOldfeild.getSize();j++){
                                   prpOldfeildSchema = blPrpOldfeild.getArr(j);
                                   if(prpOldfeildSchema.getFeildNo()!=null
                                   &&prpOldfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                       
                                       prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpOldfeildSchema,
                                                               strEndorseNo,"u");
                                       this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                                   }
                                }
                            }else{
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHfeild "
                                +"endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                            }
                        }else{
                            for(int j = 0;j<blPrpNewfeild.getSize();j++){
                               prpNewfeildSchema = blPrpNewfeild.getArr(j);
                               if(prpNewfeildSchema.getFeildNo()!=null
                               &&prpNewfeildSchema.getFeildNo().equals(prpPfeildSchema.getFeildNo())){
                                   
                                   prpGJBHfeildSchema = this.setPrpGJBHfeildSchema(prpNewfeildSchema,
                                                           strEndorseNo,flag.substring(0,1));
                                   this.getBLPrpGJBHfeild().setArr(prpGJBHfeildSchema);
                               }
                            }
                        }
                    }
                }
                
            }
            
            
            /*
                设置PrpGJBHfeildSchema Schema
             */
            private PrpGJBHfeildSchema setPrpGJBHfeildSchema(PrpCfeildSchema prpCfeildSchema,
                String strEndorseNo,String flag){
                PrpGJBHfeildSchema prpGJBHfeildSchema = new PrpGJBHfeildSchema();
                prpGJBHfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
                prpGJBHfeildSchema.setEndorseNo(strEndorseNo);
                prpGJBHfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
                prpGJBHfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
                prpGJBHfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
                prpGJBHfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
                prpGJBHfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
                if(prpCfeildSchema.getOperationFlag()!=null
                &&prpCfeildSchema.getOperationFlag().length()>1){
                    prpGJBHfeildSchema.setOperationFlag(flag
                    +prpCfeildSchema.getOperationFlag().substring(1,prpCfeildSchema.getOperationFlag().length()));
                }else{
                    prpGJBHfeildSchema.setOperationFlag(flag);
                }
                return prpGJBHfeildSchema;
            }
            
            private void generatePrpGJBHitemkindAgri(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
            throws UserException,Exception{
                int i = 0 ;
                PrpGJBHitemKindAgriSchema prpGJBHitemKindAgriSchema = null;
                PrpCitemKindAgriSchema prpOlditemKindAgriSchema = null;
                PrpCitemKindAgriSchema prpNewitemKindAgriSchema = null;
                PrpPitemKindAgriSchema prpPitemKindAgriSchema = null;
                BLPrpPitemKindAgri blPrpPitemKindAgri = new BLPrpPitemKindAgri();
                BLPrpCitemKindAgri blPrpNewitemKindAgri = new BLPrpCitemKindAgri();
                BLPrpCitemKindAgri blPrpOlditemKindAgri = new BLPrpCitemKindAgri();
                blPrpPitemKindAgri.getData(strEndorseNo);
                blPrpNewitemKindAgri = blNewPolicy.getBlPrpCitemKindAgri();
                blPrpOlditemKindAgri = blOldPolicy.getBlPrpCitemKindAgri();
                if(blPrpPitemKindAgri!=null&&blPrpPitemKindAgri.getSize()>0){
                    String flag = "";
                    for(i = 0 ;i<blPrpPitemKindAgri.getSize();i++){
                        prpPitemKindAgriSchema = blPrpPitemKindAgri.getArr(i);
                        flag = prpPitemKindAgriSchema.getFlag();
                        if(flag!=null&&flag.startsWith("I")
                        &&blPrpNewitemKindAgri!=null&&blPrpNewitemKindAgri.getSize()>0){
                            prpNewitemKindAgriSchema = blPrpNewitemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpNewitemKindAgriSchema,strEndorseNo,
                                                    flag.substring(0,1));
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                        }else if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
                        &&blPrpOlditemKindAgri!=null&&blPrpOlditemKindAgri.getSize()>0){
                            prpOlditemKindAgriSchema=blPrpOlditemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpOlditemKindAgriSchema,strEndorseNo,
                                                                flag.substring(0,1));
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                        }else if(flag!=null&&flag.startsWith("U")
                        &&blPrpNewitemKindAgri!=null&&blPrpNewitemKindAgri.getSize()>0
                        &&blPrpOlditemKindAgri!=null&&blPrpOlditemKindAgri.getSize()>0){
                            prpNewitemKindAgriSchema = blPrpNewitemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpNewitemKindAgriSchema,strEndorseNo,
                                                    flag.substring(0,1));
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                            prpOlditemKindAgriSchema = blPrpOlditemKindAgri.getArr(0);
                            prpGJBHitemKindAgriSchema = this.setPrpGJBHitemKindAgriSchema(prpOlditemKindAgriSchema,strEndorseNo,
                                                                        "u");
                            this.getBLPrpGJBHitemkindAgri().setArr(prpGJBHitemKindAgriSchema);
                        }else{
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemKindAgri "
                            +"endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                        }
                    }
                }
            }
            
            /*
                设置PrpGJBHitemkindAgriSchema Schema
             */
            private PrpGJBHitemKindAgriSchema setPrpGJBHitemKindAgriSchema(
                PrpCitemKindAgriSchema prpCitemKindAgriSchema,
                String strEndorseNo,String flag){
                PrpGJBHitemKindAgriSchema prpGJBHitemKindAgriSchema = new PrpGJBHitemKindAgriSchema();
                prpGJBHitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.getDepreciationRate());
                prpGJBHitemKindAgriSchema.setEndorseNo(strEndorseNo);
                prpGJBHitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.getDiscountType());
                prpGJBHitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.getGrossQuantity());
                prpGJBHitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.getItemKindNo());
                prpGJBHitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.getKindCode());
                prpGJBHitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.getPolicyNo());
                prpGJBHitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.getProportion());
                prpGJBHitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.getRiskCode());
                prpGJBHitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.getUnitAmount());
                prpGJBHitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.getUnitCost());
                prpGJBHitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.getUnitOutput());
                prpGJBHitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());
                
                prpGJBHitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
                prpGJBHitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
                prpGJBHitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
                prpGJBHitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
                prpGJBHitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());
                prpGJBHitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());
                if(prpCitemKindAgriSchema.getFlag()!=null
                &&prpCitemKindAgriSchema.getFlag().length()>1){
                    prpGJBHitemKindAgriSchema.setFlag(flag
                    +prpCitemKindAgriSchema.getFlag().substring(1,prpCitemKindAgriSchema.getFlag().length()));
                }else{
                    prpGJBHitemKindAgriSchema.setFlag(flag);
                }
                return prpGJBHitemKindAgriSchema;
            }
            
            private void generatePrpGJBHcarDriver(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
            throws UserException,Exception{
                int i = 0 ;
                PrpGJBHcarDriverSchema prpGJBHcarDriverSchema = null;
                PrpCcarDriverSchema prpOldcarDriverSchema = null;
                PrpCcarDriverSchema prpNewcarDriverSchema = null;
                PrpPcarDriverSchema prpPcarDriverSchema = null;
                BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();
                BLPrpCcarDriver blPrpNewcarDriver = new BLPrpCcarDriver();
                BLPrpCcarDriver blPrpOldcarDriver = new BLPrpCcarDriver();
                blPrpPcarDriver.getData(strEndorseNo);
                blPrpNewcarDriver = blNewPolicy.getBLPrpCcarDriver();
                blPrpOldcarDriver = blOldPolicy.getBLPrpCcarDriver();
                if(blPrpPcarDriver!=null&&blPrpPcarDriver.getSize()>0){
                    String flag = "";
                    for(i = 0 ;i<blPrpPcarDriver.getSize();i++){
                        prpPcarDriverSchema = blPrpPcarDriver.getArr(i);
                        flag = prpPcarDriverSchema.getFlag();
                        if(flag==null||!flag.startsWith("I")||blPrpNewcarDriver==null||blPrpNewcarDriver.getSize()<=0){
                            if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
                            &&blPrpOldcarDriver!=null&&blPrpOldcarDriver.getSize()>0){
                                for(int j = 0;j<blPrpOldcarDriver.getSize();j++){
                                   prpOldcarDriverSchema = blPrpOldcarDriver.getArr(j);
                                   if(prpOldcarDriverSchema.getSerialNo()!=null
                                   &&prpOldcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                       prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpOldcarDriverSchema,
                                       strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                   }
                                }
                            }else if(flag!=null&&flag.startsWith("U")
                                &&blPrpNewcarDriver!=null&&blPrpNewcarDriver.getSize()>0
                                &&blPrpOldcarDriver!=null&&blPrpOldcarDriver.getSize()>0){
                                
                                for(int j = 0;j<blPrpNewcarDriver.getSize();j++){
                                   prpNewcarDriverSchema = blPrpNewcarDriver.getArr(j);
                                   if(prpNewcarDriverSchema.getSerialNo()!=null
                                   &&prpNewcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                       
                                       prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpNewcarDriverSchema,
                                                               strEndorseNo,flag.substring(0,1));
                                       this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                   }
                                }
                                for(int j = 0;j<blPrpOldcarDriver.getSize();j++){
                                   prpOldcarDriverSchema = blPrpOldcarDriver.getArr(j);
                                   if(prpOldcarDriverSchema.getSerialNo()!=null
                                   &&prpOldcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                       prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpOldcarDriverSchema,
                                                               strEndorseNo,"u");
                                       this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                   }
                                }
                            }else{
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHcarDriver "
                                +"endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                            }
                        }else{
                            for(int j = 0;j<blPrpNewcarDriver.getSize();j++){
                                prpNewcarDriverSchema = blPrpNewcarDriver.getArr(j);
                                if(prpNewcarDriverSchema.getSerialNo()!=null
                                &&prpNewcarDriverSchema.getSerialNo().equals(prpPcarDriverSchema.getSerialNo())){
                                    
                                    prpGJBHcarDriverSchema = this.setPrpGJBHcarDriverSchema(prpNewcarDriverSchema,
                                                            strEndorseNo,flag.substring(0,1));
                                    this.getBLPrpGJBHcarDriver().setArr(prpGJBHcarDriverSchema);
                                }
                             }
                        }
                    }
                }
                
            }

	/**
     * set a PrpGJBHcarDriverSchema from a PrpCcarDriverSchema
     * @param prpCcarDriverSchema,strEndorseNo,flag
     * @return PrpGJBHcarDriverSchema
     */
	private PrpGJBHcarDriverSchema setPrpGJBHcarDriverSchema(PrpCcarDriverSchema prpCcarDriverSchema,String strEndorseNo,String flag){
		PrpGJBHcarDriverSchema prpGJBHcarDriverSchema = new PrpGJBHcarDriverSchema();
		
		prpGJBHcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
		prpGJBHcarDriverSchema.setEndorseNo(strEndorseNo);
		prpGJBHcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
		prpGJBHcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
		prpGJBHcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
		prpGJBHcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.getDrivingLicenseNo());
		prpGJBHcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.getChangelessFlag());
		prpGJBHcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
		prpGJBHcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.getIdentifyNumber());
		prpGJBHcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
		prpGJBHcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
		prpGJBHcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
		prpGJBHcarDriverSchema.setDriverAddress(prpCcarDriverSchema.getDriverAddress());
		prpGJBHcarDriverSchema.setPossessNature(prpCcarDriverSchema.getPossessNature());
		prpGJBHcarDriverSchema.setBusinessSource(prpCcarDriverSchema.getBusinessSource());
		prpGJBHcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
		prpGJBHcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.getAcceptLicenseDate());
		prpGJBHcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.getReceiveLicenseYear());
		prpGJBHcarDriverSchema.setDrivingYears(prpCcarDriverSchema.getDrivingYears());
		prpGJBHcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.getCauseTroubleTimes());
		prpGJBHcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.getAwardLicenseOrgan());
		prpGJBHcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.getDrivingCarType());
		prpGJBHcarDriverSchema.setAppliYearType(prpCcarDriverSchema.getAppliYearType());
		if(prpCcarDriverSchema.getFlag()!=null&&prpCcarDriverSchema.getFlag().length()>1){
			prpGJBHcarDriverSchema.setFlag(flag+prpCcarDriverSchema.getFlag().substring(1, prpCcarDriverSchema.getFlag().length()));
		}else{
			prpGJBHcarDriverSchema.setFlag(flag);
		}
		
		return prpGJBHcarDriverSchema;
	}

	/**
	 * generate PrpGJBHcoins Datas
	 * 
	 * @param BLPolicyTg blOldPolicy
	 * @param BLPolicyTg blNewPolicy
	 * @param String strEndorseNo
	 * @return void
	 */
	private void generatePrpGJBHcoins(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,String strEndorseNo)
			throws UserException, Exception {

		int i = 0;
		PrpGJBHcoinsSchema prpGJBHcoinsSchema = null;
		PrpCcoinsSchema prpOldcoinsSchema = null;
		PrpCcoinsSchema prpNewcoinsSchema = null;
		PrpPcoinsSchema prpPcoinsSchema = null;
		BLPrpPcoins blPrpPcoins = new BLPrpPcoins();
		BLPrpCcoins blPrpNewcoins = new BLPrpCcoins();
		BLPrpCcoins blPrpOldcoins = new BLPrpCcoins();
		blPrpPcoins.getData(strEndorseNo);
		
		blPrpNewcoins = blNewPolicy.getBLPrpCcoins();
		blPrpOldcoins = blOldPolicy.getBLPrpCcoins();

		if (null != blPrpPcoins && blPrpPcoins.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPcoins.getSize(); i++) {
				prpPcoinsSchema = blPrpPcoins.getArr(i);
				flag = prpPcoinsSchema.getFlag();
				if(flag!=null&&flag.startsWith("I")&&null != blPrpNewcoins && blPrpNewcoins.getSize() > 0){//add
					for(int j=0;j<blPrpNewcoins.getSize();j++){
						prpNewcoinsSchema = blPrpNewcoins.getArr(j);
						if(prpNewcoinsSchema.getSerialNo()!=null&&prpNewcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpNewcoinsSchema,strEndorseNo,flag.substring(0, 1));
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
				}else if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))&&null != blPrpOldcoins && blPrpOldcoins.getSize() > 0){//cut
					for(int j=0;j<blPrpOldcoins.getSize();j++){
						prpOldcoinsSchema = blPrpOldcoins.getArr(j);
						if(prpOldcoinsSchema.getSerialNo()!=null&&prpOldcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpOldcoinsSchema,strEndorseNo,flag.substring(0, 1));
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
				}else if(flag!=null&&flag.startsWith("U")&&null != blPrpNewcoins && blPrpNewcoins.getSize() > 0 
						&& null != blPrpOldcoins && blPrpOldcoins.getSize() > 0){//change
					for(int j=0;j<blPrpNewcoins.getSize();j++){
						prpNewcoinsSchema = blPrpNewcoins.getArr(j);
						if(prpNewcoinsSchema.getSerialNo()!=null&&prpNewcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpNewcoinsSchema,strEndorseNo,flag.substring(0, 1));
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
					for(int j=0;j<blPrpOldcoins.getSize();j++){
						prpOldcoinsSchema = blPrpOldcoins.getArr(j);
						if(prpOldcoinsSchema.getSerialNo()!=null&&prpOldcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpOldcoinsSchema,strEndorseNo,"u");
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
					
				}else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHcoins endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
					
			}
    	}    
			
	}

    /**
     * Set PrpGJBHcoins Data and return a PrpGJBHcoinsSchema
     * 
     * @param PrpCcoinsSchema prpCcoinsSchema
     * @return PrpGJBHcoinsSchema
     */
	private PrpGJBHcoinsSchema setPrpGJBHcoinsSchema(PrpCcoinsSchema prpCcoinsSchema,String strEndorseNo,String flag) {
		PrpGJBHcoinsSchema prpGJBHcoinsSchema = new PrpGJBHcoinsSchema();

		prpGJBHcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
		prpGJBHcoinsSchema.setEndorseNo(strEndorseNo);
		prpGJBHcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo());
		prpGJBHcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
		prpGJBHcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode());
		prpGJBHcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName());
		prpGJBHcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType());
		prpGJBHcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate());
		prpGJBHcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag());
		prpGJBHcoinsSchema.setProportionFlag(prpCcoinsSchema.getProportionFlag());
		if(prpCcoinsSchema.getFlag()!=null&&prpCcoinsSchema.getFlag().length()>1){
			prpGJBHcoinsSchema.setFlag(flag+prpCcoinsSchema.getFlag().substring(1, prpCcoinsSchema.getFlag().length()));
		}else{
			prpGJBHcoinsSchema.setFlag(flag);
		}
		
		return prpGJBHcoinsSchema;
	}
	
	/**
	 * generate PrpGJBHcoinsDetail Datas
	 * 
	 * @param BLPolicyTg blOldPolicy
	 * @param BLPolicyTg blNewPolicy
	 * @param String strEndorseNo
	 * @return void
	 */
	private void generatePrpGJBHcoinsDetail(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,String strEndorseNo)
			throws UserException, Exception {

		int i = 0;
		PrpGJBHcoinsDetailSchema prpGJBHcoinsDetailSchema = null;
		PrpCcoinsDetailSchema prpOldcoinsDetailSchema = null;
		PrpCcoinsDetailSchema prpNewcoinsDetailSchema = null;
		PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
		BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
		BLPrpCcoinsDetail blPrpNewcoinsDetail = new BLPrpCcoinsDetail();
		BLPrpCcoinsDetail blPrpOldcoinsDetail = new BLPrpCcoinsDetail();
		blPrpPcoinsDetail.getData(strEndorseNo);
		
		blPrpNewcoinsDetail = blNewPolicy.getBLPrpCcoinsDetail();
		blPrpOldcoinsDetail = blOldPolicy.getBLPrpCcoinsDetail();

		if (null != blPrpPcoinsDetail && blPrpPcoinsDetail.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPcoinsDetail.getSize(); i++) {
				prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
				flag = prpPcoinsDetailSchema.getFlag();
				if(flag!=null&&flag.startsWith("I")&&null != blPrpNewcoinsDetail && blPrpNewcoinsDetail.getSize() > 0){//add
					for(int j=0;j<blPrpNewcoinsDetail.getSize();j++){
						prpNewcoinsDetailSchema = blPrpNewcoinsDetail.getArr(j);
						if(prpNewcoinsDetailSchema.getSerialNo()!=null&&prpNewcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpNewcoinsDetailSchema,strEndorseNo,flag.substring(0, 1));
							prpGJBHcoinsDetailSchema.setChgAgentFee(prpNewcoinsDetailSchema.getAgentFee());
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(prpNewcoinsDetailSchema.getCoinsAmount());
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(prpNewcoinsDetailSchema.getCoinsPremium());
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(prpNewcoinsDetailSchema.getMiddleCostFee());
							prpGJBHcoinsDetailSchema.setChgOperateFee(prpNewcoinsDetailSchema.getOperateFee());
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
				}else if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))&&null != blPrpOldcoinsDetail && blPrpOldcoinsDetail.getSize() > 0){//cut
					for(int j=0;j<blPrpOldcoinsDetail.getSize();j++){
						prpOldcoinsDetailSchema = blPrpOldcoinsDetail.getArr(j);
						if(prpOldcoinsDetailSchema.getSerialNo()!=null&&prpOldcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpOldcoinsDetailSchema,strEndorseNo,flag.substring(0, 1));
							
							prpGJBHcoinsDetailSchema.setChgAgentFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getAgentFee())));
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsAmount())));
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsPremium())));
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getMiddleCostFee())));
							prpGJBHcoinsDetailSchema.setChgOperateFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getOperateFee())));
							
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
				}else if(flag!=null&&flag.startsWith("U")&&null != blPrpNewcoinsDetail && blPrpNewcoinsDetail.getSize() > 0 
						&& null != blPrpOldcoinsDetail && blPrpOldcoinsDetail.getSize() > 0){//change
					for(int j=0;j<blPrpNewcoinsDetail.getSize();j++){
						prpNewcoinsDetailSchema = blPrpNewcoinsDetail.getArr(j);
						if(prpNewcoinsDetailSchema.getSerialNo()!=null&&prpNewcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpNewcoinsDetailSchema,strEndorseNo,flag.substring(0, 1));
							prpGJBHcoinsDetailSchema.setChgAgentFee(prpNewcoinsDetailSchema.getAgentFee());
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(prpNewcoinsDetailSchema.getCoinsAmount());
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(prpNewcoinsDetailSchema.getCoinsPremium());
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(prpNewcoinsDetailSchema.getMiddleCostFee());
							prpGJBHcoinsDetailSchema.setChgOperateFee(prpNewcoinsDetailSchema.getOperateFee());
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
					for(int j=0;j<blPrpOldcoinsDetail.getSize();j++){
						prpOldcoinsDetailSchema = blPrpOldcoinsDetail.getArr(j);
						if(prpOldcoinsDetailSchema.getSerialNo()!=null&&prpOldcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpOldcoinsDetailSchema,strEndorseNo,"u");
							prpGJBHcoinsDetailSchema.setChgAgentFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getAgentFee())));
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsAmount())));
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsPremium())));
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getMiddleCostFee())));
							prpGJBHcoinsDetailSchema.setChgOperateFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getOperateFee())));
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
					
				}else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHcoinsDetail endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
					
			}
    	}    
			
	}

    /**
     * Set PrpGJBHcoinsDetail Data and return a PrpGJBHcoinsDetailSchema
     * 
     * @param PrpCcoinsDetailSchema prpCcoinsDetailSchema
     * @return PrpGJBHcoinsDetailSchema
     */
	private PrpGJBHcoinsDetailSchema setPrpGJBHcoinsDetailSchema(PrpCcoinsDetailSchema prpCcoinsDetailSchema,String strEndorseNo,String flag) {
		PrpGJBHcoinsDetailSchema prpGJBHcoinsDetailSchema = new PrpGJBHcoinsDetailSchema();

		prpGJBHcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema.getPolicyNo());
		prpGJBHcoinsDetailSchema.setEndorseNo(strEndorseNo);
		prpGJBHcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema.getSerialNo());
		prpGJBHcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema.getCoinsCode());
		prpGJBHcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema.getCoinsName());
		prpGJBHcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema.getCurrency());
		prpGJBHcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema.getCoinsAmount());
		prpGJBHcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailSchema.getCoinsPremium());
		prpGJBHcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema.getAgentFee());
		prpGJBHcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema.getMiddleCostFee());
		prpGJBHcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema.getOperateFee());
		if(prpCcoinsDetailSchema.getFlag()!=null&&prpCcoinsDetailSchema.getFlag().length()>1){
			prpGJBHcoinsDetailSchema.setFlag(flag+prpCcoinsDetailSchema.getFlag().substring(1, prpCcoinsDetailSchema.getFlag().length()));
		}else{
			prpGJBHcoinsDetailSchema.setFlag(flag);
		}
		
		return prpGJBHcoinsDetailSchema;
	}

private void generatePrpGJBHengage(BLPolicyTg inBLPolicyOld, BLPolicyTg inBLPolicyNew, String strEndorseNo)
	throws UserException,Exception {
		
		    int  i,j=0;
			String flag="";			
			PrpGJBHengageSchema schArr = null;
			PrpCengageSchema prpCengageSchema1= null;
			PrpCengageSchema prpCengageSchema2= null;
			PrpPengageSchema schArr1= null;
			
			BLPrpPengage blPrpPengage= new BLPrpPengage();
			BLPrpCengage blPrpEngage1= new BLPrpCengage();
			BLPrpCengage blPrpEngage2= new BLPrpCengage();			
			
						
			blPrpPengage.getData(strEndorseNo);
			blPrpEngage1 = inBLPolicyNew.getBLPrpCengage();
			blPrpEngage2 = inBLPolicyOld.getBLPrpCengage();
			
			if(blPrpPengage!=null&&blPrpPengage.getSize()>0){
		
				for(i=0;i<blPrpPengage.getSize();i++){
					schArr1=blPrpPengage.getArr(i);
					flag=schArr1.getFlag();
		
					if (flag!=null&&flag.startsWith("I")&&blPrpEngage1!=null&&blPrpEngage1.getSize()>0){	
						for(j=0;j<blPrpEngage1.getSize();j++){
							prpCengageSchema2=blPrpEngage1.getArr(j);
							if (prpCengageSchema2.getSerialNo()!=null
								&&prpCengageSchema2.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema2.getLineNo()!=null
								&&prpCengageSchema2.getLineNo().equals(schArr1.getLineNo())
								){
									schArr = setPrpGJBHengageSchema(prpCengageSchema2,strEndorseNo,flag.substring(0,1));
									this.getBLPrpGJBHengage().setArr(schArr);
								}
						}															
					}else if (flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
						&&blPrpEngage2!=null&&blPrpEngage2.getSize()>0){			
										
						for(j=0;j<blPrpEngage2.getSize();j++){
							prpCengageSchema1=blPrpEngage2.getArr(j);
							if(prpCengageSchema1.getSerialNo()!=null
								&&prpCengageSchema1.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema1.getLineNo()!=null
								&&prpCengageSchema1.getLineNo().equals(schArr1.getLineNo())
								){
									schArr = setPrpGJBHengageSchema(prpCengageSchema1,strEndorseNo,flag.substring(0,1));
									this.getBLPrpGJBHengage().setArr(schArr);	
								}
						}	

					}else if (flag!=null&&flag.startsWith("U")&&blPrpEngage1!=null&&blPrpEngage1.getSize()>0
						&&blPrpEngage2!=null&&blPrpEngage2.getSize()>0){

						for(j=0;j<blPrpEngage1.getSize();j++){
							prpCengageSchema2=blPrpEngage1.getArr(j);
							if (prpCengageSchema2.getSerialNo() != null
								&&prpCengageSchema2.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema2.getLineNo()!=null
								&&prpCengageSchema2.getLineNo().equals(schArr1.getLineNo())
								){	
									schArr = setPrpGJBHengageSchema(prpCengageSchema2,strEndorseNo,flag.substring(0,1));
									this.getBLPrpGJBHengage().setArr(schArr);
								}	
						}
						for(int k=0;k<blPrpEngage2.getSize();k++){											
							prpCengageSchema1=blPrpEngage2.getArr(k);
							if(prpCengageSchema1.getSerialNo() != null
								&&prpCengageSchema1.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema1.getLineNo()!=null
								&&prpCengageSchema1.getLineNo().equals(schArr1.getLineNo())
								){
									schArr = setPrpGJBHengageSchema(prpCengageSchema1,strEndorseNo,"u");
									this.getBLPrpGJBHengage().setArr(schArr);	
								}
						}

					}else{
						throw new Exception("BLGJBHPolicy function generatePrpGJBHbatch endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
					}	
				}		
			}
	}

	
	private PrpGJBHengageSchema setPrpGJBHengageSchema(PrpCengageSchema prpCengageSchema,String strEndorseNo, String flag){
		PrpGJBHengageSchema prpGJBHengageSchema=new PrpGJBHengageSchema();
		prpGJBHengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
		prpGJBHengageSchema.setEndorseNo(strEndorseNo);
		prpGJBHengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
		prpGJBHengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
		prpGJBHengageSchema.setLineNo(prpCengageSchema.getLineNo());
		prpGJBHengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
		prpGJBHengageSchema.setClauses(prpCengageSchema.getClauses());
		prpGJBHengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
		prpGJBHengageSchema.setFlag(prpCengageSchema.getFlag());
		if(prpCengageSchema.getFlag()!=null&&prpCengageSchema.getFlag().length()>=1){
			prpGJBHengageSchema.setFlag(flag + prpCengageSchema.getFlag().substring(1,prpCengageSchema.getFlag().length()));
		}else{
			prpGJBHengageSchema.setFlag(flag);
		}
		return prpGJBHengageSchema;
	}

	private void generatePrpGJBHfee(BLPolicyTg inBLPolicyOld, BLPolicyTg inBLPolicyNew, String strEndorseNo) throws UserException,Exception {

			int i,j=0;
			String flag="";
			PrpGJBHfeeSchema schArr = null;
			PrpCfeeSchema prpCfeeSchema1= null;
			PrpCfeeSchema prpCfeeSchema2= null;
			PrpPfeeSchema schArr1= null;

			BLPrpPfee blPrpPfee= new BLPrpPfee();
			BLPrpCfee blPrpFee1= new BLPrpCfee();
			BLPrpCfee blPrpFee2= new BLPrpCfee();			
			
						
			blPrpPfee.getData(strEndorseNo);
			blPrpFee1 = inBLPolicyNew.getBLPrpCfee();
			blPrpFee2 = inBLPolicyOld.getBLPrpCfee();
			
			if(blPrpPfee!=null&&blPrpPfee.getSize()>0){

				for(i=0;i<blPrpPfee.getSize();i++){
					schArr1=blPrpPfee.getArr(i);
					flag=schArr1.getFlag();

					if (flag!=null&&flag.startsWith("I")&&blPrpFee1!=null&&blPrpFee1.getSize()>0){
						for(j=0;j<blPrpFee1.getSize();j++){
							prpCfeeSchema2=blPrpFee1.getArr(j);
							if (prpCfeeSchema2.getCurrency()!=null&&prpCfeeSchema2.getCurrency().equals(schArr1.getCurrency())){
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema2,strEndorseNo,flag.substring(0,1));
								schArr.setChgAmount(prpCfeeSchema2.getAmount());
								schArr.setChgAmount1(prpCfeeSchema2.getAmount1());
								schArr.setChgAmount2(prpCfeeSchema2.getAmount2());
								schArr.setChgPremium(prpCfeeSchema2.getPremium());
								schArr.setChgPremium1(prpCfeeSchema2.getPremium1());
								schArr.setChgPremium2(prpCfeeSchema2.getPremium2());
								this.getBLPrpGJBHfee().setArr(schArr);
							}
						}
					}else if (flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
						&&blPrpFee2!=null&&blPrpFee2.getSize()>0){

						for(j=0;j<blPrpFee2.getSize();j++){
							prpCfeeSchema1=blPrpFee2.getArr(j);
							if (prpCfeeSchema1.getCurrency()!=null&&prpCfeeSchema1.getCurrency().equals(schArr1.getCurrency())){
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema1,strEndorseNo,flag.substring(0,1));
								schArr.setChgAmount(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount())));
								schArr.setChgAmount1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount1())));
								schArr.setChgAmount2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount2())));
								schArr.setChgPremium(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium())));
								schArr.setChgPremium1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium1())));
								schArr.setChgPremium2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium2())));
								this.getBLPrpGJBHfee().setArr(schArr);
							}
						}

					}else if (flag!=null&&flag.startsWith("U")&&blPrpFee1!=null&&blPrpFee1.getSize()>0
						&&blPrpFee2!=null&&blPrpFee2.getSize()>0){
						for(j=0;j<blPrpFee1.getSize();j++){
							prpCfeeSchema2=blPrpFee1.getArr(j);
							if (prpCfeeSchema2.getCurrency()!=null&&prpCfeeSchema2.getCurrency().equals(schArr1.getCurrency())){	
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema2,strEndorseNo,flag.substring(0,1));
								schArr.setChgAmount(prpCfeeSchema2.getAmount());
								schArr.setChgAmount1(prpCfeeSchema2.getAmount1());
								schArr.setChgAmount2(prpCfeeSchema2.getAmount2());
								schArr.setChgPremium(prpCfeeSchema2.getPremium());
								schArr.setChgPremium1(prpCfeeSchema2.getPremium1());
								schArr.setChgPremium2(prpCfeeSchema2.getPremium2());
								this.getBLPrpGJBHfee().setArr(schArr);
							}	
						}
						for(int k=0;k<blPrpFee2.getSize();k++){	
							prpCfeeSchema1=blPrpFee2.getArr(k);
							if (prpCfeeSchema1.getCurrency()!=null&&prpCfeeSchema1.getCurrency().equals(schArr1.getCurrency())){
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema1,strEndorseNo,"u");
								schArr.setChgAmount(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount())));
								schArr.setChgAmount1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount1())));
								schArr.setChgAmount2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount2())));
								schArr.setChgPremium(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium())));
								schArr.setChgPremium1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium1())));
								schArr.setChgPremium2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium2())));
								this.getBLPrpGJBHfee().setArr(schArr);	
							}	
						}
					}else{
						throw new Exception("BLGJBHPolicy function generatePrpGJBHfee endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
					}		
				} 	
			}
	}

	private PrpGJBHfeeSchema setPrpGJBHfeeSchema(PrpCfeeSchema prpCfeeSchema, String strEndorseNo, String flag) {
		PrpGJBHfeeSchema prpGJBHfeeSchema=new PrpGJBHfeeSchema();
		prpGJBHfeeSchema.setPolicyNo(prpCfeeSchema.getPolicyNo());
		prpGJBHfeeSchema.setEndorseNo(strEndorseNo);
		prpGJBHfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode());
		prpGJBHfeeSchema.setCurrency(prpCfeeSchema.getCurrency());
		prpGJBHfeeSchema.setAmount(prpCfeeSchema.getAmount());
		prpGJBHfeeSchema.setPremium(prpCfeeSchema.getPremium());
		prpGJBHfeeSchema.setFlag(prpCfeeSchema.getFlag());
		prpGJBHfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1());
		prpGJBHfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());
		prpGJBHfeeSchema.setAmount1(prpCfeeSchema.getAmount1());
		prpGJBHfeeSchema.setPremium1(prpCfeeSchema.getPremium1());
		prpGJBHfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2());
		prpGJBHfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());
		prpGJBHfeeSchema.setAmount2(prpCfeeSchema.getAmount2());
		prpGJBHfeeSchema.setPremium2(prpCfeeSchema.getPremium2());
		if(prpCfeeSchema.getFlag()!=null&&prpCfeeSchema.getFlag().length()>=1){
			prpGJBHfeeSchema.setFlag(flag + prpCfeeSchema.getFlag().substring(1,prpCfeeSchema.getFlag().length()));
		}else{
			prpGJBHfeeSchema.setFlag(flag);
		}
		return prpGJBHfeeSchema;
	}

	private void generatePrpGJBHinsured(BLPolicyTg inBLPolicyOld, BLPolicyTg inBLPolicyNew, String strEndorseNo)
	throws UserException,Exception {
		    int  i,j=0;
			String flag="";
			
			PrpGJBHinsuredSchema schArr = null;
			PrpCinsuredSchema prpCinsuredSchema1= null;
			PrpCinsuredSchema prpCinsuredSchema2= null;
			PrpPinsuredSchema prpPinsureSchema1= null;
			
			BLPrpPinsured blPrpPInsured= new BLPrpPinsured();
			BLPrpCinsured blPrpInsured1= new BLPrpCinsured();
			BLPrpCinsured blPrpInsured2= new BLPrpCinsured();			
			
						
			blPrpPInsured.getData(strEndorseNo);
			blPrpInsured1 = inBLPolicyNew.getBLPrpCinsured();
			blPrpInsured2 = inBLPolicyOld.getBLPrpCinsured();
			
			if(blPrpPInsured!=null&&blPrpPInsured.getSize()>0){		
				for(i=0;i<blPrpPInsured.getSize();i++){
					prpPinsureSchema1=blPrpPInsured.getArr(i);
					flag=prpPinsureSchema1.getFlag();
					flag=getDefaultFlag(prpPinsureSchema1.getRiskCode(),flag,"");
					
					if (flag!=null&&flag.startsWith("I")&&blPrpInsured1!=null&&blPrpInsured1.getSize()>0){
						for(j=0;j<blPrpInsured1.getSize();j++){
							prpCinsuredSchema2=blPrpInsured1.getArr(j);
							if (prpCinsuredSchema2.getSerialNo()!=null&&prpCinsuredSchema2.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema2,strEndorseNo,flag.substring(0,1));
								this.getBLPrpGJBHinsured().setArr(schArr);
							}
						}
													
					}else if (flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
						&&blPrpInsured2!=null&&blPrpInsured2.getSize()>0){

						for(j=0;j<blPrpInsured2.getSize();j++){
							prpCinsuredSchema1=blPrpInsured2.getArr(j);
							if (prpCinsuredSchema1.getSerialNo()!=null&&prpCinsuredSchema1.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema1,strEndorseNo,flag.substring(0,1));
								this.getBLPrpGJBHinsured().setArr(schArr);
							}
						}

					}else if (flag!=null&&flag.startsWith("U")&&blPrpInsured1!=null&&blPrpInsured1.getSize()>0
						&&blPrpInsured2!=null&&blPrpInsured2.getSize()>0){
						for(j=0;j<blPrpInsured1.getSize();j++){
							prpCinsuredSchema2=blPrpInsured1.getArr(j);
							if (prpCinsuredSchema2.getSerialNo()!=null&&prpCinsuredSchema2.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){			
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema2,strEndorseNo,flag.substring(0,1));
								this.getBLPrpGJBHinsured().setArr(schArr);
							}	
						}
						for(int k=0;k<blPrpInsured2.getSize();k++){	
							prpCinsuredSchema1=blPrpInsured2.getArr(k);
							if (prpCinsuredSchema1.getSerialNo()!=null&&prpCinsuredSchema1.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema1,strEndorseNo,"u");
								this.getBLPrpGJBHinsured().setArr(schArr);	
							}
						}
					}else{
						throw new Exception("BLGJBHPolicy function generatePrpGJBHinsured endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
					}	
				}		
			}
	}

  // 创建保险人-插入的时候赋值
  private PrpGJBHinsuredSchema setPrpGJBHinsuredSchema(
      PrpCinsuredSchema prpCinsuredSchema, String strEndorseNo, String flag) {
    PrpGJBHinsuredSchema prpGJBHinsuredSchema = new PrpGJBHinsuredSchema();
    // a)PolicyNo
    prpGJBHinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
    // b)EndorseNo
    prpGJBHinsuredSchema.setEndorseNo(strEndorseNo);
    // c)RiskCode
    prpGJBHinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
    // d)SerialNo
    prpGJBHinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
    // e)Language
    prpGJBHinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());
    // f)InsuredType
    prpGJBHinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
    // h)InsuredCode
    prpGJBHinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
    // i)InsuredName
    prpGJBHinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
    // j)InsuredAddress
    prpGJBHinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
    // k)InsuredNature
    prpGJBHinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
    // l)InsuredFlag
    prpGJBHinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
    // m)InsuredIdentity
    prpGJBHinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
    // n)RelateSerialNo
    prpGJBHinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
    // o)IdentifyType
    prpGJBHinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
    // p)IdentifyNumber
    prpGJBHinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
    // q)CreditLevel
    prpGJBHinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
    // r)PossessNature
    prpGJBHinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
    // s)BusinessSource
    prpGJBHinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
    // t)BusinessSort
    prpGJBHinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
    // u)OccupationCode
    prpGJBHinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
    // v)EducationCode
    prpGJBHinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
    // w)Bank
    prpGJBHinsuredSchema.setBank(prpCinsuredSchema.getBank());
    // x)AccountName
    prpGJBHinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
    // y)Account
    prpGJBHinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
    // z)LinkerName
    prpGJBHinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());
    // a0)PostAddress
    prpGJBHinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
    // a1)PostCode
    prpGJBHinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
    // a2)PhoneNumber
    prpGJBHinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());
    // a3)Mobile
    prpGJBHinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
    // a4)Email
    prpGJBHinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
    // a5)BenefitRate
    prpGJBHinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
    // a6)BenefitFlag
    prpGJBHinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
    // a7)Flag
    prpGJBHinsuredSchema.setFlag(prpCinsuredSchema.getFlag());
    // a3)riskLevel
    prpGJBHinsuredSchema.setRiskLevel(prpCinsuredSchema.getRiskLevel());
    if (prpCinsuredSchema.getFlag() != null && prpCinsuredSchema.getFlag().length() >= 1) {
      prpGJBHinsuredSchema.setFlag(flag
          + prpCinsuredSchema.getFlag().substring(1, prpCinsuredSchema.getFlag().length()));
    }
    else {
      // 5)Flag
      prpGJBHinsuredSchema.setFlag(flag);
    }

    return prpGJBHinsuredSchema;
  }

  private void generatePrpGJBHinsuredNature(BLPolicyTg blOldPolicy,
      BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
    int i = 0;
    PrpGJBHinsuredNatureSchema prpGJBHinsuredNatureSchema = null;
    // 保险人基本信息
    PrpCinsuredNatureSchema prpOldinsuredNatureSchema = null;
    PrpCinsuredNatureSchema prpNewinsuredNatureSchema = null;
    PrpPinsuredNatureSchema prpPinsuredNatureSchema = null;
    BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
    BLPrpCinsuredNature blPrpNewinsuredNature = new BLPrpCinsuredNature();
    BLPrpCinsuredNature blPrpOldinsuredNature = new BLPrpCinsuredNature();
    blPrpPinsuredNature.getData(strEndorseNo);

    blPrpNewinsuredNature = blNewPolicy.getBLPrpCinsuredNature();
    blPrpOldinsuredNature = blOldPolicy.getBLPrpCinsuredNature();
    if (blPrpPinsuredNature != null && blPrpPinsuredNature.getSize() > 0) {
      String flag = "";
      for (i = 0; i < blPrpPinsuredNature.getSize(); i++) {
        prpPinsuredNatureSchema = blPrpPinsuredNature.getArr(i);
        flag = prpPinsuredNatureSchema.getFlag();
        if (flag != null && flag.startsWith("I")
            && blPrpNewinsuredNature != null && blPrpNewinsuredNature.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredNature.getSize(); j++) {
            prpNewinsuredNatureSchema = blPrpNewinsuredNature.getArr(j);
            if (prpNewinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredNatureSchema.getSerialNo()
                .equals(prpPinsuredNatureSchema.getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpNewinsuredNatureSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
        }
        else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
            && blPrpOldinsuredNature != null && blPrpOldinsuredNature.getSize() > 0) {
          for (int j = 0; j < blPrpOldinsuredNature.getSize(); j++) {
            prpOldinsuredNatureSchema = blPrpOldinsuredNature.getArr(j);
            if (prpOldinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredNatureSchema.getSerialNo().equals(prpPinsuredNatureSchema
                .getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpOldinsuredNatureSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
        }
        else if (flag != null && flag.startsWith("U")
            && blPrpNewinsuredNature != null && blPrpNewinsuredNature.getSize() > 0
            && blPrpOldinsuredNature != null && blPrpOldinsuredNature.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredNature.getSize(); j++) {
            prpNewinsuredNatureSchema = blPrpNewinsuredNature.getArr(j);
            if (prpNewinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredNatureSchema.getSerialNo()
                .equals(prpPinsuredNatureSchema.getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpNewinsuredNatureSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
          for (int j = 0; j < blPrpOldinsuredNature.getSize(); j++) {
            prpOldinsuredNatureSchema = blPrpOldinsuredNature.getArr(j);
            if (prpOldinsuredNatureSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredNatureSchema.getSerialNo().equals(prpPinsuredNatureSchema
                .getSerialNo())) {
              prpGJBHinsuredNatureSchema = setPrpGJBHinsuredNatureSchema(
                  prpOldinsuredNatureSchema, strEndorseNo, "u");
              this.getBLPrpGJBHinsuredNature().setArr(prpGJBHinsuredNatureSchema);
            }
          }
        }
        else {
          // raise Exception
          throw new Exception("BLGJBHPolicy function generatePrpGJBHinsuredNature"
              + " endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
        }
      }
    }

  }

  private PrpGJBHinsuredNatureSchema setPrpGJBHinsuredNatureSchema(
      PrpCinsuredNatureSchema prpCinsuredNatureSchema, String strEndorseNo, String flag) {

    PrpGJBHinsuredNatureSchema prpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
    // a)PolicyNo
    prpGJBHinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
    // b)EndorseNo
    prpGJBHinsuredNatureSchema.setEndorseNo(strEndorseNo);
    // c)SerialNo
    prpGJBHinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
    // d)InsuredFlag
    prpGJBHinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
    // e)Sex
    prpGJBHinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
    // f)Age
    prpGJBHinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
    // g)Birthday
    prpGJBHinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
    // h)Health
    prpGJBHinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
    // i)JobTitle
    prpGJBHinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
    // j)LoacalWorkYears
    prpGJBHinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema.getLoacalWorkYears());
    // k)Education
    prpGJBHinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
    // l)TotalWorkYears
    prpGJBHinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema.getTotalWorkYears());
    // m)Unit
    prpGJBHinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
    // n)UnitPhoneNumber
    prpGJBHinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema.getUnitPhoneNumber());
    // o)UnitAddress
    prpGJBHinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
    // p)UnitPostCode
    prpGJBHinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
    // q)UnitType
    prpGJBHinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
    // r)DutyLevel
    prpGJBHinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
    // s)DutyType
    prpGJBHinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
    // t)OccupationCode
    prpGJBHinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema.getOccupationCode());
    // u)HouseProperty
    prpGJBHinsuredNatureSchema.setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
    // v)LocalPoliceStation
    prpGJBHinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema
        .getLocalPoliceStation());
    // w)RoomAddress
    prpGJBHinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
    // x)RoomPostCode
    prpGJBHinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());
    // y)SelfMonthIncome
    prpGJBHinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema.getSelfMonthIncome());
    // z)FamilyMonthIncome
    prpGJBHinsuredNatureSchema
        .setFamilyMonthIncome(prpCinsuredNatureSchema.getFamilyMonthIncome());
    // yy)IncomeSource
    prpGJBHinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
    // 1)RoomPhone
    prpGJBHinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
    // 2)Mobile
    prpGJBHinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
    // 3)FamilySumQuantity
    prpGJBHinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema.getFamilySumQuantity());
    // 4)Marriage
    prpGJBHinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
    // 5)SpouseName
    prpGJBHinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
    // 6)SpouseBornDate
    prpGJBHinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema.getSpouseBornDate());
    // 7)SpouseID
    prpGJBHinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
    // 8)SpouseUnit
    prpGJBHinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
    // 9)SpouseJobTitle
    prpGJBHinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema.getSpouseJobTitle());
    // 10)SpouseUnitPhone
    prpGJBHinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema.getSpouseUnitPhone());
    // 11)Flag
    prpGJBHinsuredNatureSchema.setFlag(prpCinsuredNatureSchema.getFlag());
    // 14)Stature
    prpGJBHinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
    // 15)Weight
    prpGJBHinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
    // 16)ChildrenCondition
    prpGJBHinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureSchema.getChildrenCondition());
    // 17)Vehicle
    prpGJBHinsuredNatureSchema.setVehicle(prpCinsuredNatureSchema.getVehicle());
    if (prpCinsuredNatureSchema.getFlag() != null && prpCinsuredNatureSchema.getFlag().length() >= 1) {
      prpGJBHinsuredNatureSchema.setFlag(flag
          + prpCinsuredNatureSchema.getFlag().substring(1,
                  prpCinsuredNatureSchema.getFlag().length()));
    }
    else {
      // 11)Flag
      prpGJBHinsuredNatureSchema.setFlag(flag);
    }
    return prpGJBHinsuredNatureSchema;
  }

  private void generatePrpGJBHinsuredArtif(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
      String strEndorseNo) throws UserException, Exception {
    int i = 0;
    PrpGJBHinsuredArtifSchema prpGJBHinsuredArtifSchema = null;
    // 保险人基本信息
    PrpCinsuredArtifSchema prpOldinsuredArtifSchema = null;
    PrpCinsuredArtifSchema prpNewinsuredArtifSchema = null;
    PrpPinsuredArtifSchema prpPinsuredArtifSchema = null;
    BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
    BLPrpCinsuredArtif blPrpNewinsuredArtif = new BLPrpCinsuredArtif();
    BLPrpCinsuredArtif blPrpOldinsuredArtif = new BLPrpCinsuredArtif();
    blPrpPinsuredArtif.getData(strEndorseNo);

    blPrpNewinsuredArtif = blNewPolicy.getBLPrpCinsuredArtif();
    blPrpOldinsuredArtif = blOldPolicy.getBLPrpCinsuredArtif();
    if (blPrpPinsuredArtif != null && blPrpPinsuredArtif.getSize() > 0) {
      String flag = "";
      for (i = 0; i < blPrpPinsuredArtif.getSize(); i++) {
        prpPinsuredArtifSchema = blPrpPinsuredArtif.getArr(i);
        flag = prpPinsuredArtifSchema.getFlag();
        if (flag != null && flag.startsWith("I")
            && blPrpNewinsuredArtif != null && blPrpNewinsuredArtif.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredArtif.getSize(); j++) {
            prpNewinsuredArtifSchema = blPrpNewinsuredArtif.getArr(j);
            if (prpNewinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredArtifSchema.getSerialNo().equals(
                prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpNewinsuredArtifSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
        }
        else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
            && blPrpOldinsuredArtif != null && blPrpOldinsuredArtif.getSize() > 0) {
          for (int j = 0; j < blPrpOldinsuredArtif.getSize(); j++) {
            prpOldinsuredArtifSchema = blPrpOldinsuredArtif.getArr(j);
            if (prpOldinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredArtifSchema.getSerialNo()
                .equals(prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpOldinsuredArtifSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
        }
        else if (flag != null && flag.startsWith("U")
            && blPrpNewinsuredArtif != null && blPrpNewinsuredArtif.getSize() > 0
            && blPrpOldinsuredArtif != null && blPrpOldinsuredArtif.getSize() > 0) {
          for (int j = 0; j < blPrpNewinsuredArtif.getSize(); j++) {
            prpNewinsuredArtifSchema = blPrpNewinsuredArtif.getArr(j);
            if (prpNewinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpNewinsuredArtifSchema.getSerialNo().equals(
                prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpNewinsuredArtifSchema, strEndorseNo, flag.substring(0, 1));
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
          for (int j = 0; j < blPrpOldinsuredArtif.getSize(); j++) {
            prpOldinsuredArtifSchema = blPrpOldinsuredArtif.getArr(j);
            if (prpOldinsuredArtifSchema.getSerialNo() == null)
              continue;
            if (prpOldinsuredArtifSchema.getSerialNo().equals(
                prpPinsuredArtifSchema.getSerialNo())) {
              prpGJBHinsuredArtifSchema = setPrpGJBHinsuredArtifSchema(
                  prpOldinsuredArtifSchema, strEndorseNo, "u");
              this.getBLPrpGJBHinsuredArtif().setArr(prpGJBHinsuredArtifSchema);
            }
          }
        }
        else {
          // raise Exception
          throw new Exception("BLGJBHPolicy function generatePrpGJBHinsuredArtif"
              + " endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
        }
      }
    }
  }

	/**
	 * 赋值法人被保险人信息，FLAG第一位替换为传入的标志，赋完值后将对象传出
	 * 
	 * @param inSchema
	 * @param strEndorseNo
	 * @param strFlag
	 * @return PrpGJBHinsuredArtifSchema
	 */
	private PrpGJBHinsuredArtifSchema setPrpGJBHinsuredArtifSchema(
			PrpCinsuredArtifSchema inSchema, String strEndorseNo,
			String strFlag) {
		PrpGJBHinsuredArtifSchema outSchema = new PrpGJBHinsuredArtifSchema();
		// 被保人
		outSchema.setPolicyNo(inSchema.getPolicyNo());
		outSchema.setEndorseNo(strEndorseNo);
		outSchema.setSerialNo(inSchema.getSerialNo());
		outSchema.setInsuredFlag(inSchema.getInsuredFlag());
		outSchema.setLeaderName(inSchema.getLeaderName());
		outSchema.setLeaderID(inSchema.getLeaderID());
		outSchema.setPhoneNumber(inSchema.getPhoneNumber());
		outSchema.setPostCode(inSchema.getPostCode());
		outSchema.setBusinessCode(inSchema.getBusinessCode());
		outSchema.setRevenueRegistNo(inSchema.getRevenueRegistNo());
		outSchema.setCarType(inSchema.getCarType());
		outSchema.setFlag(inSchema.getFlag());
		if (inSchema.getFlag() != null && inSchema.getFlag().length() > 1) {
			outSchema.setFlag(strFlag
					+ inSchema.getFlag().substring(1, inSchema.getFlag().length()));
		} else {
			outSchema.setFlag(strFlag);
		}
		
		return outSchema;
	}
	
	private void generatePrpGJBHinsuredExt(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
	}
	
	/**
	 * 格式化农险标的明细数据，按照不同的FLAG取对象对明细数据进行处理 。
	 * 
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws Exception
	 */
	private void generatePrpGJBHitemAgri(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		// FLAG的第一位用来区分新增(I)、删除(B/D)、修改(U)
		int i = 0;
		PrpGJBHitemAgriSchema prpGJBHitemAgriSchema = null;
		PrpCitemAgriSchema prpOlditemAgriSchema = null;
		PrpCitemAgriSchema prpNewitemAgriSchema = null;
		PrpPitemAgriSchema prpPitemAgriSchema = null;
		// 批单标的信息
		BLPrpPitemAgri blPrpPitemAgri = new BLPrpPitemAgri();
		// 新保保单标的
		BLPrpCitemAgri blPrpNewitemAgri = new BLPrpCitemAgri();
		// 旧保保单标的
		BLPrpCitemAgri blPrpOlditemAgri = new BLPrpCitemAgri();

		blPrpPitemAgri.getData(strEndorseNo);
		// 赋值新保保单标的
		blPrpNewitemAgri = blNewPolicy.getBLPrpCitemAgri();
		// 赋值旧保保单标的
		blPrpOlditemAgri = blOldPolicy.getBLPrpCitemAgri();
		// 当传入的批单号无效时方法结束
		if (blPrpPitemAgri == null || blPrpPitemAgri.getSize() <= 0) {
			return;
		}

		String flag = "";
		for (i = 0; i < blPrpPitemAgri.getSize(); i++) {
			prpPitemAgriSchema = blPrpPitemAgri.getArr(i);
			flag = prpPitemAgriSchema.getFlag();
			if (flag != null && flag.startsWith("I") // 新增标的
					&& blPrpNewitemAgri != null && blPrpNewitemAgri.getSize() > 0) {
				for (int j = 0; j < blPrpNewitemAgri.getSize(); j++) {
					prpNewitemAgriSchema = blPrpNewitemAgri.getArr(j);
					if (prpNewitemAgriSchema.getItemNo() != null
							&& prpNewitemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(
								prpNewitemAgriSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
			} else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) // 删除标的
					&& blPrpOlditemAgri != null && blPrpOlditemAgri.getSize() > 0) {
				for (int j = 0; j < blPrpOlditemAgri.getSize(); j++) {
					prpOlditemAgriSchema = blPrpOlditemAgri.getArr(j);
					// 旧保
					if (prpOlditemAgriSchema.getItemNo() != null
							&& prpOlditemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(prpOlditemAgriSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
			} else if (flag != null && flag.startsWith("U") // 修改
					&& blPrpNewitemAgri != null && blPrpNewitemAgri.getSize() > 0 && blPrpOlditemAgri != null
					&& blPrpOlditemAgri.getSize() > 0) {
				// 新保
				for (int j = 0; j < blPrpNewitemAgri.getSize(); j++) {
					prpNewitemAgriSchema = blPrpNewitemAgri.getArr(j);
					if (prpNewitemAgriSchema.getItemNo()!=null && prpNewitemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(prpNewitemAgriSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
				// 旧保
				for (int j = 0; j < blPrpOlditemAgri.getSize(); j++) {
					prpOlditemAgriSchema = blPrpOlditemAgri.getArr(j);
					if (prpOlditemAgriSchema.getItemNo() != null
							&& prpOlditemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(prpOlditemAgriSchema, strEndorseNo, "u");
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHitemAgri endorseNo is "
					+ strEndorseNo + " and flag is "+flag+" is Wrong!!");
			}
		}
	}

	/**
	 * 赋值农险标的信息，FLAG第一位替换为传入的标志，赋完值后将对象传出
	 * 
	 * @param inSchema
	 * @param strEndorseNo
	 * @param strFlag
	 * @return PrpGJBHitemAgriSchema
	 */
	private PrpGJBHitemAgriSchema setPrpGJBHitemAgriSchema(
			PrpCitemAgriSchema inSchema, String strEndorseNo,
			String strFlag) {
		PrpGJBHitemAgriSchema outSchema = new PrpGJBHitemAgriSchema();
		// 标的
		outSchema.setPolicyNo(inSchema.getPolicyNo());
		outSchema.setEndorseNo(strEndorseNo);
		outSchema.setRiskCode(inSchema.getRiskCode());
		outSchema.setItemNo(inSchema.getItemNo());
		outSchema.setLongitudeStart(inSchema.getLongitudeStart());
		outSchema.setLongitudeEnd(inSchema.getLongitudeEnd());
		outSchema.setLatitudeStart(inSchema.getLatitudeStart());
		outSchema.setLatitudeEnd(inSchema.getLatitudeEnd());
		outSchema.setUnitCost(inSchema.getUnitCost());
		outSchema.setUnitPrice(inSchema.getUnitPrice());
		outSchema.setUnitProduct(inSchema.getUnitProduct());
		outSchema.setItemAge(inSchema.getItemAge());
		outSchema.setDensity(inSchema.getDensity());
		outSchema.setRemark(inSchema.getRemark());
		outSchema.setFlag(inSchema.getFlag());
		if (inSchema.getFlag() != null && inSchema.getFlag().length() > 1) {
			outSchema.setFlag(strFlag
					+ inSchema.getFlag().substring(1, inSchema.getFlag().length()));
		} else {
			outSchema.setFlag(strFlag);
		}
		
		return outSchema;
	}

	/**
	 * 格式化车辆标的明细数据，按照不同的FLAG取对象对明细数据进行处理 。
	 * 
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws Exception
	 */
	private void generatePrpGJBHitemCar(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		// FLAG的第一位用来区分新增(I)、删除(B/D)、修改(U)
		int i = 0;
		PrpGJBHitemCarSchema prpGJBHitemCarSchema = null;
		PrpCitemCarSchema prpOlditemCarSchema = null;
		PrpCitemCarSchema prpNewitemCarSchema = null;
		PrpPitemCarSchema prpPitemCarSchema = null;
		// 批单标的信息
		BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
		// 新保保单标的
		BLPrpCitemCar blPrpNewitemCar = new BLPrpCitemCar();
		// 旧保保单标的
		BLPrpCitemCar blPrpOlditemCar = new BLPrpCitemCar();

		blPrpPitemCar.getData(strEndorseNo);
		// 赋值新保保单标的
		blPrpNewitemCar = blNewPolicy.getBLPrpCitemCar();
		// 赋值旧保保单标的
		blPrpOlditemCar = blOldPolicy.getBLPrpCitemCar();
		// 当传入的批单号无效时方法结束
		if (blPrpPitemCar == null || blPrpPitemCar.getSize() <= 0) {
			return;
		}

		String flag = "";
		for (i = 0; i < blPrpPitemCar.getSize(); i++) {
			prpPitemCarSchema = blPrpPitemCar.getArr(i);
			flag = prpPitemCarSchema.getFlag();
			if (flag != null && flag.startsWith("I") // 新增标的
					&& blPrpNewitemCar != null && blPrpNewitemCar.getSize() > 0) {
				for (int j = 0; j < blPrpNewitemCar.getSize(); j++) {
					prpNewitemCarSchema = blPrpNewitemCar.getArr(j);
					if (prpNewitemCarSchema.getItemNo() != null
							&& prpNewitemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(
								prpNewitemCarSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
			} else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) // 删除标的
					&& blPrpOlditemCar != null && blPrpOlditemCar.getSize() > 0) {
				for (int j = 0; j < blPrpOlditemCar.getSize(); j++) {
					prpOlditemCarSchema = blPrpOlditemCar.getArr(j);
					// 旧保
					if (prpOlditemCarSchema.getItemNo() != null
							&& prpOlditemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(prpOlditemCarSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
			} else if (flag != null && flag.startsWith("U") // 修改
					&& blPrpNewitemCar != null && blPrpNewitemCar.getSize() > 0 && blPrpOlditemCar != null
					&& blPrpOlditemCar.getSize() > 0) {
				// 新保
				for (int j = 0; j < blPrpNewitemCar.getSize(); j++) {
					prpNewitemCarSchema = blPrpNewitemCar.getArr(j);
					if (prpNewitemCarSchema.getItemNo()!=null && prpNewitemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(prpNewitemCarSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
				// 旧保
				for (int j = 0; j < blPrpOlditemCar.getSize(); j++) {
					prpOlditemCarSchema = blPrpOlditemCar.getArr(j);
					if (prpOlditemCarSchema.getItemNo() != null
							&& prpOlditemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(prpOlditemCarSchema, strEndorseNo, "u");
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHitemCar endorseNo is "
					+ strEndorseNo + " and flag is "+flag+" is Wrong!!");
			}
		}
	}

    /**
     * 由保单车辆信息生成批改车辆信息
     * @param prpCitemCarSchema
     * @param strEndorseNo 批单号
     * @param flag 状态标志
     * @return
     */
    private PrpGJBHitemCarSchema setPrpGJBHitemCarSchema(PrpCitemCarSchema prpCitemCarSchema,
                                                         String strEndorseNo, String flag) {
        PrpGJBHitemCarSchema prpGJBHitemCarSchema = new PrpGJBHitemCarSchema();
        prpGJBHitemCarSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
        prpGJBHitemCarSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemCarSchema.setRiskCode(prpCitemCarSchema.getRiskCode());
        prpGJBHitemCarSchema.setItemNo(prpCitemCarSchema.getItemNo());
        prpGJBHitemCarSchema.setInsuredTypeCode(prpCitemCarSchema.getInsuredTypeCode());
        prpGJBHitemCarSchema.setCarInsuredRelation(prpCitemCarSchema.getCarInsuredRelation());
        prpGJBHitemCarSchema.setCarOwner(prpCitemCarSchema.getCarOwner());
        prpGJBHitemCarSchema.setClauseType(prpCitemCarSchema.getClauseType());
        prpGJBHitemCarSchema.setAgreeDriverFlag(prpCitemCarSchema.getAgreeDriverFlag());
        prpGJBHitemCarSchema.setNewDeviceFlag(prpCitemCarSchema.getNewDeviceFlag());
        prpGJBHitemCarSchema.setCarPolicyno(prpCitemCarSchema.getCarPolicyno());
        prpGJBHitemCarSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
        prpGJBHitemCarSchema.setLicenseColorCode(prpCitemCarSchema.getLicenseColorCode());
        prpGJBHitemCarSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
        prpGJBHitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
        prpGJBHitemCarSchema.setHKLicenseNo(prpCitemCarSchema.getHKLicenseNo());
        prpGJBHitemCarSchema.setEngineNo(prpCitemCarSchema.getEngineNo());
        prpGJBHitemCarSchema.setVINNo(prpCitemCarSchema.getVINNo());
        prpGJBHitemCarSchema.setFrameNo(prpCitemCarSchema.getFrameNo());
        prpGJBHitemCarSchema.setIsRightFrameNo(prpCitemCarSchema.getIsRightFrameNo());
        prpGJBHitemCarSchema.setRunAreaCode(prpCitemCarSchema.getRunAreaCode());
        prpGJBHitemCarSchema.setRunAreaName(prpCitemCarSchema.getRunAreaName());
        prpGJBHitemCarSchema.setRunMiles(prpCitemCarSchema.getRunMiles());
        prpGJBHitemCarSchema.setEnrollDate(prpCitemCarSchema.getEnrollDate());
        prpGJBHitemCarSchema.setUseYears(prpCitemCarSchema.getUseYears());
        prpGJBHitemCarSchema.setModelCode(prpCitemCarSchema.getModelCode());
        prpGJBHitemCarSchema.setBrandName(prpCitemCarSchema.getBrandName());
        prpGJBHitemCarSchema.setCountryNature(prpCitemCarSchema.getCountryNature());
        prpGJBHitemCarSchema.setCountryCode(prpCitemCarSchema.getCountryCode());
        prpGJBHitemCarSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
        prpGJBHitemCarSchema.setBusinessClassCode(prpCitemCarSchema.getBusinessClassCode());
        prpGJBHitemCarSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
        prpGJBHitemCarSchema.setTonCount(prpCitemCarSchema.getTonCount());
        prpGJBHitemCarSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
        prpGJBHitemCarSchema.setColorCode(prpCitemCarSchema.getColorCode());
        prpGJBHitemCarSchema.setSafeDevice(prpCitemCarSchema.getSafeDevice());
        prpGJBHitemCarSchema.setParkSite(prpCitemCarSchema.getParkSite());
        prpGJBHitemCarSchema.setOwnerAddress(prpCitemCarSchema.getOwnerAddress());
        prpGJBHitemCarSchema.setOtherNature(prpCitemCarSchema.getOtherNature());
        prpGJBHitemCarSchema.setRateCode(prpCitemCarSchema.getRateCode());
        prpGJBHitemCarSchema.setMakeDate(prpCitemCarSchema.getMakeDate());
        prpGJBHitemCarSchema.setCarUsage(prpCitemCarSchema.getCarUsage());
        prpGJBHitemCarSchema.setCurrency(prpCitemCarSchema.getCurrency());
        prpGJBHitemCarSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
        prpGJBHitemCarSchema.setActualValue(prpCitemCarSchema.getActualValue());
        prpGJBHitemCarSchema.setInvoiceNo(prpCitemCarSchema.getInvoiceNo());
        prpGJBHitemCarSchema.setCarLoanFlag(prpCitemCarSchema.getCarLoanFlag());
        prpGJBHitemCarSchema.setInsurerCode(prpCitemCarSchema.getInsurerCode());
        prpGJBHitemCarSchema.setLastInsurer(prpCitemCarSchema.getLastInsurer());
        prpGJBHitemCarSchema.setCarCheckStatus(prpCitemCarSchema.getCarCheckStatus());
        prpGJBHitemCarSchema.setCarChecker(prpCitemCarSchema.getCarChecker());
        prpGJBHitemCarSchema.setCarCheckTime(prpCitemCarSchema.getCarCheckTime());
        prpGJBHitemCarSchema.setSpecialTreat(prpCitemCarSchema.getSpecialTreat());
        prpGJBHitemCarSchema.setRelievingAreaCode(prpCitemCarSchema.getRelievingAreaCode());
        prpGJBHitemCarSchema.setAddonCount(prpCitemCarSchema.getAddonCount());
        prpGJBHitemCarSchema.setCarDealerCode(prpCitemCarSchema.getCarDealerCode());
        prpGJBHitemCarSchema.setCarDealerName(prpCitemCarSchema.getCarDealerName());
        prpGJBHitemCarSchema.setRemark(prpCitemCarSchema.getRemark());
        prpGJBHitemCarSchema.setFlag(prpCitemCarSchema.getFlag());
        prpGJBHitemCarSchema.setCarmodelRecord(prpCitemCarSchema.getCarmodelRecord());
        prpGJBHitemCarSchema.setMultiRiskRate(prpCitemCarSchema.getMultiRiskRate());
        prpGJBHitemCarSchema.setLViolatedTimes(prpCitemCarSchema.getLViolatedTimes());
        prpGJBHitemCarSchema.setSViolatedTimes(prpCitemCarSchema.getSViolatedTimes());
        prpGJBHitemCarSchema.setLicenseKindCode(prpCitemCarSchema.getLicenseKindCode());
        prpGJBHitemCarSchema.setStopFlag(prpCitemCarSchema.getStopFlag());
        prpGJBHitemCarSchema.setInsuranceSignType(prpCitemCarSchema.getInsuranceSignType());
        prpGJBHitemCarSchema.setInsuranceSignNo(prpCitemCarSchema.getInsuranceSignNo());
        prpGJBHitemCarSchema.setSpecialCarFlag(prpCitemCarSchema.getSpecialCarFlag());
        prpGJBHitemCarSchema.setTractorType(prpCitemCarSchema.getTractorType());
        prpGJBHitemCarSchema.setVehicleOwnerNature(prpCitemCarSchema.getVehicleOwnerNature());
        prpGJBHitemCarSchema.setOwnerCredentialCode(prpCitemCarSchema.getOwnerCredentialCode());
        prpGJBHitemCarSchema.setOwnerCredentialNo(prpCitemCarSchema.getOwnerCredentialNo());
        prpGJBHitemCarSchema.setNewVehicleFlag(prpCitemCarSchema.getNewVehicleFlag());
        prpGJBHitemCarSchema.setChgOwnerFlag(prpCitemCarSchema.getChgOwnerFlag());
        prpGJBHitemCarSchema.setTransferDate(prpCitemCarSchema.getTransferDate());
        prpGJBHitemCarSchema.setLoanVehicleFlag(prpCitemCarSchema.getLoanVehicleFlag());

        if (prpCitemCarSchema.getFlag() != null && prpCitemCarSchema.getFlag().length() > 1)
            prpGJBHitemCarSchema.setFlag(flag + prpCitemCarSchema.getFlag().substring(1, prpCitemCarSchema.getFlag().length()));
        else
            prpGJBHitemCarSchema.setFlag(flag);
        return prpGJBHitemCarSchema;
    }

    /**
     * 车辆额外信息表
     * @param blOldPolicy 旧保单
     * @param blNewPolicy 新保单
     * @param strEndorseNo 批单号
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJBHitemCarExt(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                           String strEndorseNo) throws UserException, Exception {
        int i = 0;
        PrpGJBHitemCarExtSchema prpGJBHitemCarExtSchema = null;
        PrpCitemCarExtSchema prpOlditemCarExtSchema = null;
        PrpCitemCarExtSchema prpNewitemCarExtSchema = null;
        PrpPitemCarExtSchema prpPitemCarExtSchema = null;
        BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
        BLPrpCitemCarExt blPrpNewitemCarExt = new BLPrpCitemCarExt();
        BLPrpCitemCarExt blPrpOlditemCarExt = new BLPrpCitemCarExt();
        // 取得批单的车辆附加信息
        blPrpPitemCarExt.getData(strEndorseNo);
        // 取得新保单车辆附加信息表
        blPrpNewitemCarExt = blNewPolicy.getBLPrpCitemCarExt();
        // 取得老保单车辆附加信息表
        blPrpOlditemCarExt = blOldPolicy.getBLPrpCitemCarExt();
        if (blPrpPitemCarExt == null || blPrpPitemCarExt.getSize() <= 0)
            return;
        String flag = "";
        for (i = 0; i < blPrpPitemCarExt.getSize(); i++) {
            prpPitemCarExtSchema = blPrpPitemCarExt.getArr(i);
            flag = prpPitemCarExtSchema.getFlag();
            // 加入项
            if (flag != null && flag.startsWith("I") && blPrpNewitemCarExt != null && blPrpNewitemCarExt.getSize() > 0) {
                for (int j = 0; j < blPrpNewitemCarExt.getSize(); j++) {
                    prpNewitemCarExtSchema = blPrpNewitemCarExt.getArr(j);
                    if (prpNewitemCarExtSchema.getItemNo() != null
                        && prpNewitemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpNewitemCarExtSchema, strEndorseNo,flag.substring(0, 1));
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
            } else
            // 更正或删除项
            if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOlditemCarExt != null && blPrpOlditemCarExt.getSize() > 0) {
                for (int j = 0; j < blPrpOlditemCarExt.getSize(); j++) {
                    prpOlditemCarExtSchema = blPrpOlditemCarExt.getArr(j);
                    if (prpOlditemCarExtSchema.getItemNo() != null
                        && prpOlditemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpOlditemCarExtSchema, strEndorseNo,flag.substring(0, 1));
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
            } else
            // 更改项
            if (flag != null && flag.startsWith("U") && blPrpNewitemCarExt != null && blPrpNewitemCarExt.getSize() > 0 && blPrpOlditemCarExt != null && blPrpOlditemCarExt.getSize() > 0) {
                for (int j = 0; j < blPrpNewitemCarExt.getSize(); j++) {
                    prpNewitemCarExtSchema = blPrpNewitemCarExt.getArr(j);
                    if (prpNewitemCarExtSchema.getItemNo() != null
                        && prpNewitemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpNewitemCarExtSchema,
                                strEndorseNo, flag.substring(0, 1));
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
                for (int j = 0; j < blPrpOlditemCarExt.getSize(); j++) {
                    prpOlditemCarExtSchema = blPrpOlditemCarExt.getArr(j);
                    if (prpOlditemCarExtSchema.getItemNo() != null
                        && prpOlditemCarExtSchema.getItemNo().equals(prpPitemCarExtSchema.getItemNo())) {
                        prpGJBHitemCarExtSchema = setPrpGJBHitemCarExtSchema(prpOlditemCarExtSchema, strEndorseNo,
                                "u");
                        getBLPrpGJBHitemCarExt().setArr(prpGJBHitemCarExtSchema);
                    }
                }
            } else
                throw new Exception(
                                    "BLGJBHPolicy function generatePrpGJBHitemCarExt endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
        }
    }

    /**
     * 由保单车辆额外信息生成批改车辆额外信息
     * @param prpCitemCarExtSchema
     * @param strEndorseNo
     * @param flag 状态标志
     * @return
     */
    private PrpGJBHitemCarExtSchema setPrpGJBHitemCarExtSchema(PrpCitemCarExtSchema prpCitemCarExtSchema,
                                                               String strEndorseNo,String flag) {
        PrpGJBHitemCarExtSchema prpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
        prpGJBHitemCarExtSchema.setPolicyNo(prpCitemCarExtSchema.getPolicyNo());
        prpGJBHitemCarExtSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemCarExtSchema.setRiskCode(prpCitemCarExtSchema.getRiskCode());
        prpGJBHitemCarExtSchema.setItemNo(prpCitemCarExtSchema.getItemNo());
        prpGJBHitemCarExtSchema.setLastDamagedA(prpCitemCarExtSchema.getLastDamagedA());
        prpGJBHitemCarExtSchema.setLastDamagedB(prpCitemCarExtSchema.getLastDamagedB());
        prpGJBHitemCarExtSchema.setThisDamagedA(prpCitemCarExtSchema.getThisDamagedA());
        prpGJBHitemCarExtSchema.setThisDamagedB(prpCitemCarExtSchema.getThisDamagedB());
        prpGJBHitemCarExtSchema.setCarGoodsType(prpCitemCarExtSchema.getCarGoodsType());
        prpGJBHitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtSchema.getNoClaimFavorType());
        prpGJBHitemCarExtSchema.setFlag(prpCitemCarExtSchema.getFlag());
        prpGJBHitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtSchema.getLastDamagedTimes());
        prpGJBHitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtSchema.getThisDamagedTimes());
        prpGJBHitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtSchema.getDamagedFactorGrade());
        prpGJBHitemCarExtSchema.setCarKindFlag(prpCitemCarExtSchema.getCarKindFlag());
        prpGJBHitemCarExtSchema.setImmediateValidFlag(prpCitemCarExtSchema.getImmediateValidFlag());
        prpGJBHitemCarExtSchema.setStartDate(prpCitemCarExtSchema.getStartDate());
        prpGJBHitemCarExtSchema.setEndDate(prpCitemCarExtSchema.getEndDate());
        prpGJBHitemCarExtSchema.setClaimAdjustValue(prpCitemCarExtSchema.getClaimAdjustValue());
        prpGJBHitemCarExtSchema.setLoyaltyAdjustValue(prpCitemCarExtSchema.getLoyaltyAdjustValue());

        if (prpCitemCarExtSchema.getFlag() != null && prpCitemCarExtSchema.getFlag().length() > 1)
            prpGJBHitemCarExtSchema.setFlag(flag + prpCitemCarExtSchema.getFlag().substring(1, prpCitemCarExtSchema.getFlag().length()));
        else
            prpGJBHitemCarExtSchema.setFlag(flag);
        return prpGJBHitemCarExtSchema;
    }

    /**
     * 按批单的批改标志生成货物明细：
     * I 取新保单数据，B/D 取原保单数据，U 新旧数据都取（原数据标志为 u）
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws java.lang.Exception
     * @throws UserException
     */
    private void generatePrpGJBHitemCargo(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                          String strEndorseNo) throws UserException, Exception {

        int i = 0, j = 0;
        PrpGJBHitemCargoSchema prpGJBHitemCargoSchema = null;
        PrpCitemCargoSchema prpOlditemCargoSchema = null;
        PrpCitemCargoSchema prpNewitemCargoSchema = null;
        PrpPitemCargoSchema prpPitemCargoSchema = null;
        BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
        BLPrpCitemCargo blPrpNewitemCargo = new BLPrpCitemCargo();
        BLPrpCitemCargo blPrpOlditemCargo = new BLPrpCitemCargo();

        //按批单号取批改数据
        blPrpPitemCargo.getData(strEndorseNo);
        blPrpNewitemCargo = blNewPolicy.getBLPrpCitemCargo();
        blPrpOlditemCargo = blOldPolicy.getBLPrpCitemCargo();
        if(blPrpPitemCargo != null && blPrpPitemCargo.getSize() > 0) {
            String flag = "";
            for(i=0; i<blPrpPitemCargo.getSize(); i++) {
                prpPitemCargoSchema = blPrpPitemCargo.getArr(i);
                flag = prpPitemCargoSchema.getFlag();

                if(flag == null || !flag.startsWith("I") || blPrpNewitemCargo == null ||
                        blPrpNewitemCargo.getSize() <= 0) {
                    if(flag == null || (!flag.startsWith("B") && !flag.startsWith("D")) || blPrpOlditemCargo == null ||
                            blPrpOlditemCargo.getSize() <= 0) {

                        if( flag != null && flag.startsWith("U")) {
                            if(blPrpNewitemCargo == null || blPrpNewitemCargo.getSize() <= 0 ||
                                    blPrpOlditemCargo == null || blPrpOlditemCargo.getSize() <= 0) {
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHitemCargo endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                            }
                            for(j=0; j<blPrpNewitemCargo.getSize(); j++) {
                                prpNewitemCargoSchema = blPrpNewitemCargo.getArr(j);
                                if(prpNewitemCargoSchema.getItemNo() == null ||
                                        !prpNewitemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                        prpNewitemCargoSchema.getLineNo() == null ||
                                        !prpNewitemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                                    continue;
                                }

                                prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpNewitemCargoSchema, strEndorseNo, flag.substring(0,1));
                                getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                            }
                            for(j=0; j<blPrpOlditemCargo.getSize(); j++) {
                                prpOlditemCargoSchema = blPrpOlditemCargo.getArr(j);
                                if(prpOlditemCargoSchema.getItemNo() == null ||
                                        !prpOlditemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                        prpOlditemCargoSchema.getLineNo() == null ||
                                        !prpOlditemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                                    continue;
                                }
                                prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpOlditemCargoSchema, strEndorseNo, "u");
                                getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                            }
                        } else {
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemCargo endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                        }

                    }
                    else {
                        for(j=0; j<blPrpOlditemCargo.getSize(); j++) {
                            prpOlditemCargoSchema = blPrpOlditemCargo.getArr(j);
                            if(prpOlditemCargoSchema.getItemNo() == null ||
                                    !prpOlditemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                    prpOlditemCargoSchema.getLineNo() == null ||
                                    !prpOlditemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                                continue;
                            }

                            prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpOlditemCargoSchema, strEndorseNo, flag.substring(0,1));
                            getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                        }
                    }
                }
                else {
                    for(j=0; j<blPrpNewitemCargo.getSize(); j++) {
                        prpNewitemCargoSchema = blPrpNewitemCargo.getArr(j);
                        if(prpNewitemCargoSchema.getItemNo() == null ||
                                !prpNewitemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                prpNewitemCargoSchema.getLineNo() == null ||
                                !prpNewitemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                            continue;
                        }

                        prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpNewitemCargoSchema, strEndorseNo, flag.substring(0,1));
                        getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                    }
                }
            }
        }
    }



    private PrpGJBHitemCargoSchema setPrpGJBHitemCargoSchema(
            PrpCitemCargoSchema prpCitemCargoSchema, String strEndorseNo, String flag) {

        PrpGJBHitemCargoSchema prpGJBHitemCargoSchema = new PrpGJBHitemCargoSchema();

        prpGJBHitemCargoSchema.setPolicyNo(prpCitemCargoSchema.getPolicyNo());
        prpGJBHitemCargoSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemCargoSchema.setRiskCode(prpCitemCargoSchema.getRiskCode());
        prpGJBHitemCargoSchema.setItemNo(prpCitemCargoSchema.getItemNo());
        prpGJBHitemCargoSchema.setLineNo(prpCitemCargoSchema.getLineNo());

        prpGJBHitemCargoSchema.setMarks(prpCitemCargoSchema.getMarks());
        prpGJBHitemCargoSchema.setQuantity(prpCitemCargoSchema.getQuantity());
        prpGJBHitemCargoSchema.setItemDescription(prpCitemCargoSchema.getItemDescription());

        prpGJBHitemCargoSchema.setFlag(prpCitemCargoSchema.getFlag());

        //标志首位替换为批改标志，其余位保留
        if(prpCitemCargoSchema.getFlag() != null && prpCitemCargoSchema.getFlag().length() > 1) {
            prpGJBHitemCargoSchema.setFlag(flag+prpGJBHitemCargoSchema.getFlag().substring(1,prpCitemCargoSchema.getFlag().length()));
        } else {
            prpGJBHitemCargoSchema.setFlag(flag);
        }

        return prpGJBHitemCargoSchema;
    }


    /**
     * 按批单的批改标志生成设备明细：
     * I 取新保单数据，B/D 取原保单数据，U 新旧数据都取（原数据标志为 u）
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws java.lang.Exception
     * @throws UserException
     */
    private void generatePrpGJBHitemDevice(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                           String strEndorseNo) throws UserException, Exception {

        int i = 0, j = 0;
        PrpGJBHitemDeviceSchema prpGJBHitemDeviceSchema = null;
        PrpCitemDeviceSchema prpOlditemDeviceSchema = null;
        PrpCitemDeviceSchema prpNewitemDeviceSchema = null;
        PrpPitemDeviceSchema prpPitemDeviceSchema = null;
        BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
        BLPrpCitemDevice blPrpNewitemDevice = new BLPrpCitemDevice();
        BLPrpCitemDevice blPrpOlditemDevice = new BLPrpCitemDevice();

        //按批单号取批改数据
        blPrpPitemDevice.getData(strEndorseNo);
        blPrpNewitemDevice = blNewPolicy.getBLPrpCitemDevice();
        blPrpOlditemDevice = blOldPolicy.getBLPrpCitemDevice();
        if(blPrpPitemDevice != null && blPrpPitemDevice.getSize() > 0) {
            String flag = "";
            for(i=0; i<blPrpPitemDevice.getSize(); i++) {
                prpPitemDeviceSchema = blPrpPitemDevice.getArr(i);
                flag = prpPitemDeviceSchema.getFlag();

                if(flag == null || !flag.startsWith("I") || blPrpNewitemDevice == null ||
                        blPrpNewitemDevice.getSize() <= 0) {
                    if(flag == null || (!flag.startsWith("B") && !flag.startsWith("D")) ||
                            blPrpOlditemDevice == null || blPrpOlditemDevice.getSize() <= 0) {

                        if( flag != null && flag.startsWith("U")) {
                            if(blPrpNewitemDevice == null || blPrpNewitemDevice.getSize() <= 0 ||
                                    blPrpOlditemDevice == null || blPrpOlditemDevice.getSize() <= 0) {
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHitemDevice endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                            }

                            for(j=0; j<blPrpNewitemDevice.getSize(); j++) {
                                prpNewitemDeviceSchema = blPrpNewitemDevice.getArr(j);
                                if(prpNewitemDeviceSchema.getItemNo() == null ||
                                        !prpNewitemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                                    continue;
                                }

                                prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpNewitemDeviceSchema,
                                        strEndorseNo, flag.substring(0,1));
                                getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                            }
                            for(j=0; j<blPrpOlditemDevice.getSize(); j++) {
                                prpOlditemDeviceSchema = blPrpOlditemDevice.getArr(j);
                                if(prpOlditemDeviceSchema.getItemNo() == null ||
                                        !prpOlditemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                                    continue;
                                }
                                prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpOlditemDeviceSchema,
                                        strEndorseNo, "u");
                                getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                            }
                        } else {
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemDevice endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                        }
                    }
                    else {
                        for(j=0; j<blPrpOlditemDevice.getSize(); j++) {
                            prpOlditemDeviceSchema = blPrpOlditemDevice.getArr(j);
                            if(prpOlditemDeviceSchema.getItemNo() == null ||
                                    !prpOlditemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                                continue;
                            }

                            prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpOlditemDeviceSchema, strEndorseNo, flag.substring(0,1));
                            getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                        }
                    }
                }
                else {
                    for(j=0; j<blPrpNewitemDevice.getSize(); j++) {
                        prpNewitemDeviceSchema = blPrpNewitemDevice.getArr(j);
                        if(prpNewitemDeviceSchema.getItemNo() == null ||
                                !prpNewitemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                            continue;
                        }

                        prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpNewitemDeviceSchema, strEndorseNo, flag.substring(0,1));
                        getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                    }
                }
            }
        }
    }


    private PrpGJBHitemDeviceSchema setPrpGJBHitemDeviceSchema(
            PrpCitemDeviceSchema prpCitemDeviceSchema, String strEndorseNo, String flag) {

        PrpGJBHitemDeviceSchema prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();

        prpGJBHitemDeviceSchema.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
        prpGJBHitemDeviceSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemDeviceSchema.setRiskCode(prpCitemDeviceSchema.getRiskCode());
        prpGJBHitemDeviceSchema.setItemNo(prpCitemDeviceSchema.getItemNo());

        prpGJBHitemDeviceSchema.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
        prpGJBHitemDeviceSchema.setModel(prpCitemDeviceSchema.getModel());
        prpGJBHitemDeviceSchema.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
        prpGJBHitemDeviceSchema.setMakeYear(prpCitemDeviceSchema.getMakeYear());
        prpGJBHitemDeviceSchema.setFuelName(prpCitemDeviceSchema.getFuelName());
        prpGJBHitemDeviceSchema.setPreUseTemperature(prpCitemDeviceSchema.getPreUseTemperature());
        prpGJBHitemDeviceSchema.setRealUseTemperature(prpCitemDeviceSchema.getRealUseTemperature());
        prpGJBHitemDeviceSchema.setPreUsePressure(prpCitemDeviceSchema.getPreUsePressure());
        prpGJBHitemDeviceSchema.setRealUsePressure(prpCitemDeviceSchema.getRealUsePressure());
        prpGJBHitemDeviceSchema.setCapacity(prpCitemDeviceSchema.getCapacity());
        prpGJBHitemDeviceSchema.setUseDate(prpCitemDeviceSchema.getUseDate());
        prpGJBHitemDeviceSchema.setUsage(prpCitemDeviceSchema.getUsage());
        prpGJBHitemDeviceSchema.setRemark(prpCitemDeviceSchema.getRemark());
        prpGJBHitemDeviceSchema.setFlag(prpCitemDeviceSchema.getFlag());

        prpGJBHitemDeviceSchema.setDeviceName(prpCitemDeviceSchema.getDeviceName());
        prpGJBHitemDeviceSchema.setMakeDate(prpCitemDeviceSchema.getMakeDate());
        prpGJBHitemDeviceSchema.setHolder(prpCitemDeviceSchema.getHolder());
        prpGJBHitemDeviceSchema.setPawner(prpCitemDeviceSchema.getPawner());
        prpGJBHitemDeviceSchema.setEngineNo(prpCitemDeviceSchema.getEngineNo());
        prpGJBHitemDeviceSchema.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
        prpGJBHitemDeviceSchema.setFrameNo(prpCitemDeviceSchema.getFrameNo());
        prpGJBHitemDeviceSchema.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
        prpGJBHitemDeviceSchema.setGPS(prpCitemDeviceSchema.getGPS());
        prpGJBHitemDeviceSchema.setDeviceType(prpCitemDeviceSchema.getDeviceType());
        prpGJBHitemDeviceSchema.setProductType(prpCitemDeviceSchema.getProductType());

        prpGJBHitemDeviceSchema.setPolicyNumber(prpCitemDeviceSchema.getPolicyNumber());
        prpGJBHitemDeviceSchema.setPolicyNumberGene(prpCitemDeviceSchema.getPolicyNumberGene());
        prpGJBHitemDeviceSchema.setPolicyProductGene(prpCitemDeviceSchema.getPolicyProductGene());

        //标志首位替换为批改标志，其余位保留
        if(prpCitemDeviceSchema.getFlag() != null && prpCitemDeviceSchema.getFlag().length() > 1) {
            prpGJBHitemDeviceSchema.setFlag(flag+prpCitemDeviceSchema.getFlag().substring(1,prpCitemDeviceSchema.getFlag().length()));
        } else {
            prpGJBHitemDeviceSchema.setFlag(flag);
        }

        return prpGJBHitemDeviceSchema;
    }


    /**
     * 按批单的批改标志生成房屋明细：
     * I 取新保单数据，B/D 取原保单数据，U 新旧数据都取（原数据标志为 u）
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws java.lang.Exception
     * @throws UserException
     */
    private void generatePrpGJBHitemHouse(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                          String strEndorseNo) throws UserException, Exception {

        int i = 0, j = 0;
        PrpGJBHitemHouseSchema prpGJBHitemHouseSchema = null;
        PrpCitemHouseSchema prpOlditemHouseSchema = null;
        PrpCitemHouseSchema prpNewitemHouseSchema = null;
        PrpPitemHouseSchema prpPitemHouseSchema = null;
        BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
        BLPrpCitemHouse blPrpNewitemHouse = new BLPrpCitemHouse();
        BLPrpCitemHouse blPrpOlditemHouse = new BLPrpCitemHouse();

        //按批单号取批改数据
        blPrpPitemHouse.getData(strEndorseNo);
        blPrpNewitemHouse = blNewPolicy.getBLPrpCitemHouse();
        blPrpOlditemHouse = blOldPolicy.getBLPrpCitemHouse();
        if(blPrpPitemHouse != null && blPrpPitemHouse.getSize() > 0) {
            String flag = "";
            for(i=0; i<blPrpPitemHouse.getSize(); i++) {
                prpPitemHouseSchema = blPrpPitemHouse.getArr(i);
                flag = prpPitemHouseSchema.getFlag();

                if(flag == null || !flag.startsWith("I") || blPrpNewitemHouse == null ||
                        blPrpNewitemHouse.getSize() <= 0) {
                    if(flag == null || (!flag.startsWith("B") && !flag.startsWith("D")) || blPrpOlditemHouse == null ||
                            blPrpOlditemHouse.getSize() <= 0) {

                        if( flag != null && flag.startsWith("U")) {
                            if(blPrpNewitemHouse == null || blPrpNewitemHouse.getSize() <= 0 ||
                                    blPrpOlditemHouse == null || blPrpOlditemHouse.getSize() <= 0) {
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHitemHouse endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                            }
                            for(j=0; j<blPrpNewitemHouse.getSize(); j++) {
                                prpNewitemHouseSchema = blPrpNewitemHouse.getArr(j);
                                if(prpNewitemHouseSchema.getItemNo() == null ||
                                        !prpNewitemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                                    continue;
                                }

                                prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpNewitemHouseSchema,
                                        strEndorseNo, flag.substring(0,1));
                                getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                            }
                            for(j=0; j<blPrpOlditemHouse.getSize(); j++) {
                                prpOlditemHouseSchema = blPrpOlditemHouse.getArr(j);
                                if(prpOlditemHouseSchema.getItemNo() == null ||
                                        !prpOlditemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                                    continue;
                                }

                                prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpOlditemHouseSchema,
                                        strEndorseNo, "u");
                                getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                            }
                        } else {
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemHouse endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                        }
                    }
                    else {
                        for(j=0; j<blPrpOlditemHouse.getSize(); j++) {
                            prpOlditemHouseSchema = blPrpOlditemHouse.getArr(j);
                            if(prpOlditemHouseSchema.getItemNo() == null ||
                                    !prpOlditemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                                continue;
                            }

                            prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpOlditemHouseSchema, strEndorseNo, flag.substring(0,1));
                            getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                        }
                    }
                }
                else {
                    for(j=0; j<blPrpNewitemHouse.getSize(); j++) {
                        prpNewitemHouseSchema = blPrpNewitemHouse.getArr(j);
                        if(prpNewitemHouseSchema.getItemNo() == null ||
                                !prpNewitemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                            continue;
                        }

                        prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpNewitemHouseSchema, strEndorseNo, flag.substring(0,1));
                        getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                    }
                }
            }
        }
    }

	/** 政策变更 - 通过原标的履历账表生成批改标的履历账表对象
     */
    private PrpGJBHitemHouseSchema setPrpGJBHitemHouseSchema(PrpCitemHouseSchema prpCitemHouseSchema,
    		String strEndorseNo,String flag){
		PrpGJBHitemHouseSchema prpGJBHitemHouseSchema = new PrpGJBHitemHouseSchema();
		prpGJBHitemHouseSchema.setPolicyNo(prpCitemHouseSchema.getPolicyNo());
		prpGJBHitemHouseSchema.setEndorseNo(strEndorseNo);
		prpGJBHitemHouseSchema.setRiskCode(prpCitemHouseSchema.getRiskCode());
		prpGJBHitemHouseSchema.setItemNo(prpCitemHouseSchema.getItemNo());
		prpGJBHitemHouseSchema.setStructure(prpCitemHouseSchema.getStructure());
		prpGJBHitemHouseSchema.setBuildArea(prpCitemHouseSchema.getBuildArea());
		prpGJBHitemHouseSchema.setRemark(prpCitemHouseSchema.getRemark());
		prpGJBHitemHouseSchema.setFlag(prpCitemHouseSchema.getFlag());
		prpGJBHitemHouseSchema.setUnitValue(prpCitemHouseSchema.getUnitValue());
		prpGJBHitemHouseSchema.setSumValue(prpCitemHouseSchema.getSumValue());
		prpGJBHitemHouseSchema.setBuildTime(prpCitemHouseSchema.getBuildTime());
		prpGJBHitemHouseSchema.setUseage(prpCitemHouseSchema.getUseage());
		prpGJBHitemHouseSchema.setAddress(prpCitemHouseSchema.getAddress());
		prpGJBHitemHouseSchema.setEast(prpCitemHouseSchema.getEast());
		prpGJBHitemHouseSchema.setWest(prpCitemHouseSchema.getWest());
		prpGJBHitemHouseSchema.setSouth(prpCitemHouseSchema.getSouth());
		prpGJBHitemHouseSchema.setNorth(prpCitemHouseSchema.getNorth());
		
		prpGJBHitemHouseSchema.setRoomQuantity(prpCitemHouseSchema.getRoomQuantity());
		
		if(prpCitemHouseSchema.getFlag()!=null&&prpCitemHouseSchema.getFlag().length()>1)
		{
			prpGJBHitemHouseSchema.setFlag(flag+prpCitemHouseSchema.getFlag()
					.substring(1,prpCitemHouseSchema.getFlag().length()));
		}
		else
		{
			prpGJBHitemHouseSchema.setFlag(flag);
		}
		return prpGJBHitemHouseSchema;
	}

    /**
	 * 取值并放入ArrayList对象中
	 * 调用setPrpGJBHitemPropSchema ,getBLPrpGJBHitemProp
	 *批改账表
	 */
	private void generatePrpGJBHitemProp(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy,String strEndorseNo) throws UserException,Exception
	{
		int i=0;
		PrpGJBHitemPropSchema prpGJBHitemPropSchema=null;
		PrpCitemPropSchema prpOlditemPropSchema = null;
		PrpCitemPropSchema prpNewitemPropSchema = null;
		PrpPitemPropSchema prpPitemPropSchema = null;
		
		BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
		BLPrpCitemProp blPrpNewitemProp = new BLPrpCitemProp();
		BLPrpCitemProp blPrpOlditemProp = new BLPrpCitemProp();
		//批改项目对象
		blPrpPitemProp.getData(strEndorseNo);
		//新保单项目对象
		blPrpNewitemProp = blNewPolicy.getBLPrpCitemProp();
		
		blPrpOlditemProp = blOldPolicy.getBLPrpCitemProp();
		
		if(blPrpPitemProp != null && blPrpPitemProp.getSize() > 0 )
		{
			String flag = "";//通过批改标的项目flag 获得旧标的新标
			for(i = 0 ; i < blPrpPitemProp.getSize(); i++)
			{
				prpPitemPropSchema = blPrpPitemProp.getArr(i);
				flag = prpPitemPropSchema.getFlag();
				if(flag!= null && flag.startsWith("I") && blPrpNewitemProp != null && blPrpNewitemProp.getSize() > 0)//新增标的
				{
					for(int j = 0 ; j < blPrpNewitemProp.getSize() ; j++)
					{
						prpNewitemPropSchema = blPrpNewitemProp.getArr(j);
						if(prpNewitemPropSchema.getItemNo() != null && prpNewitemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpNewitemPropSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
					
				}
				else if(flag != null && (flag.startsWith("B") || flag.startsWith("D"))&& blPrpOlditemProp != null && blPrpOlditemProp.getSize() > 0)
				{//批改之前的值
					for(int j = 0 ; j < blPrpOlditemProp.getSize() ; j++)
					{
						prpOlditemPropSchema = blPrpOlditemProp.getArr(j);
						if(prpOlditemPropSchema.getItemNo() != null && prpOlditemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpOlditemPropSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
				}
				else if(flag != null && flag.startsWith("U") && blPrpNewitemProp  != null && blPrpNewitemProp.getSize() > 0 &&blPrpOlditemProp != null && blPrpOlditemProp.getSize() > 0)
				{
					for(int j = 0 ; j < blPrpNewitemProp.getSize() ; j++)
					{//批改之后的值
						prpNewitemPropSchema = blPrpNewitemProp.getArr(j);
						if(prpNewitemPropSchema.getItemNo() != null && prpNewitemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpNewitemPropSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
					for(int j = 0 ; j < blPrpOlditemProp.getSize() ; j++)
					{//批改之前的值
						prpOlditemPropSchema = blPrpOlditemProp.getArr(j);
						if(prpOlditemPropSchema.getItemNo() != null && prpOlditemPropSchema.getItemNo().equals(prpPitemPropSchema.getItemNo()))
						{
							prpGJBHitemPropSchema =	setPrpGJBHitemPropSchema(prpOlditemPropSchema,strEndorseNo,"u");
							getBLPrpGJBHitemProp().setArr(prpGJBHitemPropSchema);
						}
					}
				}
				else
				{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHitemProp endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}

	/**
	 * 由保单标的生成批改账表标的，flag 首位替换为传入的批改标志
	 */
	private PrpGJBHitemPropSchema setPrpGJBHitemPropSchema(PrpCitemPropSchema prpCitemPropSchema,
			String strEndorseNo,String flag)
	{
		PrpGJBHitemPropSchema prpGJBHitemPropSchema = new PrpGJBHitemPropSchema();
		prpGJBHitemPropSchema.setPolicyNo(prpCitemPropSchema.getPolicyNo());
		prpGJBHitemPropSchema.setEndorseNo(strEndorseNo);
		prpGJBHitemPropSchema.setRiskCode(prpCitemPropSchema.getRiskCode());
		prpGJBHitemPropSchema.setItemNo(prpCitemPropSchema.getItemNo());
		prpGJBHitemPropSchema.setRiskGrade(prpCitemPropSchema.getRiskGrade());
		
		
		prpGJBHitemPropSchema.setRemark(prpCitemPropSchema.getRemark());
		prpGJBHitemPropSchema.setFlag(prpCitemPropSchema.getFlag());
		
		
		prpGJBHitemPropSchema.setGrossProfitMonths(prpCitemPropSchema.getGrossProfitMonths());
		prpGJBHitemPropSchema.setWageMonths(prpCitemPropSchema.getWageMonths());
		prpGJBHitemPropSchema.setWageHeadWeeks(prpCitemPropSchema.getWageHeadWeeks());
		
		if(prpCitemPropSchema.getFlag()!=null&&prpCitemPropSchema.getFlag().length()>1)
		{
			prpGJBHitemPropSchema.setFlag(flag+prpCitemPropSchema.getFlag()
					.substring(1,prpCitemPropSchema.getFlag().length()));
		}
		else
		{
			prpGJBHitemPropSchema.setFlag(flag);
		}
		return prpGJBHitemPropSchema;
	}
	
	/**
	 * 取值并放入ArrayList对象中
	 * 调用setPrpGJBHitemShipSchema ,getBLPrpGJBHitemShip
	 *批改账表
	 */
	private void generatePrpGJBHitemShip(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy,String strEndorseNo) throws UserException,Exception
	{
		int i=0;
		PrpGJBHitemShipSchema prpGJBHitemShipSchema=null;
		PrpCitemShipSchema  prpOlditemShipSchema = null;
		PrpCitemShipSchema  prpNewitemShipSchema = null;
		
		PrpPitemShipSchema  prpPitemShipSchema = null;
		
		BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
		BLPrpCitemShip blPrpNewitemShip = new BLPrpCitemShip();
		BLPrpCitemShip blPrpOlditemShip = new BLPrpCitemShip();
		//批改项目对象
		blPrpPitemShip.getData(strEndorseNo);
		//新保单项目对象
		blPrpNewitemShip = blNewPolicy.getBLPrpCitemShip();
		
		blPrpOlditemShip = blOldPolicy.getBLPrpCitemShip();
		
		if(blPrpPitemShip != null && blPrpPitemShip.getSize() > 0 )
		{
			String flag = "";//通过批改标的项目flag 获得旧标的新标
			for(i = 0 ; i < blPrpPitemShip.getSize(); i++)
			{
				prpPitemShipSchema = blPrpPitemShip.getArr(i);
				flag = prpPitemShipSchema.getFlag();
				if(flag!= null && flag.startsWith("I") && blPrpNewitemShip != null && blPrpNewitemShip.getSize() > 0)//新增标的
				{
					for(int j = 0 ; j < blPrpNewitemShip.getSize() ; j++)
					{
						prpNewitemShipSchema = blPrpNewitemShip.getArr(j);
						if(prpNewitemShipSchema.getItemNo() != null && prpNewitemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpNewitemShipSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
					
				}
				else if(flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOlditemShip != null && blPrpOlditemShip.getSize() > 0)
				{//批改之前的值
					for(int j = 0 ; j < blPrpOlditemShip.getSize() ; j++)
					{
						prpOlditemShipSchema = blPrpOlditemShip.getArr(j);
						if(prpOlditemShipSchema.getItemNo() != null && prpOlditemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpOlditemShipSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
				}
				else if(flag != null && flag.startsWith("U") && blPrpNewitemShip  != null && blPrpNewitemShip.getSize() > 0 &&blPrpOlditemShip != null && blPrpOlditemShip.getSize() > 0)
				{
					for(int j = 0 ; j < blPrpNewitemShip.getSize() ; j++)
					{//批改之后的值
						prpNewitemShipSchema = blPrpNewitemShip.getArr(j);
						if(prpNewitemShipSchema.getItemNo() != null && prpNewitemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpNewitemShipSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
					for(int j = 0 ; j < blPrpOlditemShip.getSize() ; j++)
					{//批改之前的值
						prpOlditemShipSchema = blPrpOlditemShip.getArr(j);
						if(prpOlditemShipSchema.getItemNo() != null && prpOlditemShipSchema.getItemNo().equals(prpPitemShipSchema.getItemNo()))
						{
							prpGJBHitemShipSchema =	setPrpGJBHitemShipSchema(prpOlditemShipSchema,strEndorseNo,"u");
							getBLPrpGJBHitemShip().setArr(prpGJBHitemShipSchema);
						}
					}
				}
				else
				{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHitemShip endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}

	/**
	 * 由保单船舶标的生成批改账表标的，flag 首位替换为传入的批改标志
	 */
	private PrpGJBHitemShipSchema setPrpGJBHitemShipSchema(PrpCitemShipSchema prpCitemShipSchema,
			String strEndorseNo,String flag)
	{
		PrpGJBHitemShipSchema prpGJBHitemShipSchema = new PrpGJBHitemShipSchema();
		prpGJBHitemShipSchema.setPolicyNo(prpCitemShipSchema.getPolicyNo());
		prpGJBHitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
		prpGJBHitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
		prpGJBHitemShipSchema.setEndorseNo(strEndorseNo);
		prpGJBHitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
		prpGJBHitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
		prpGJBHitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
		prpGJBHitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
		prpGJBHitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
		prpGJBHitemShipSchema.setOldShipName(prpCitemShipSchema.getOldShipName());
		prpGJBHitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
		prpGJBHitemShipSchema.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
		prpGJBHitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
		prpGJBHitemShipSchema.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
		prpGJBHitemShipSchema.setCountryCode(prpCitemShipSchema.getCountryCode());
		prpGJBHitemShipSchema.setMakeFactory(prpCitemShipSchema.getMakeFactory());
		prpGJBHitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
		prpGJBHitemShipSchema.setShipWayType(prpCitemShipSchema.getShipWayType());
		prpGJBHitemShipSchema.setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
		prpGJBHitemShipSchema.setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
		prpGJBHitemShipSchema.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
		prpGJBHitemShipSchema.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
		prpGJBHitemShipSchema.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
		prpGJBHitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
		prpGJBHitemShipSchema.setOldStepHull(prpCitemShipSchema.getOldStepHull());
		prpGJBHitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
		prpGJBHitemShipSchema.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
		prpGJBHitemShipSchema.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
		prpGJBHitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
		prpGJBHitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
		prpGJBHitemShipSchema.setRegistrySite(prpCitemShipSchema.getRegistrySite());
		prpGJBHitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
		prpGJBHitemShipSchema.setNetTonCount(prpCitemShipSchema.getNetTonCount());
		prpGJBHitemShipSchema.setHorsePower(prpCitemShipSchema.getHorsePower());
		prpGJBHitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
		prpGJBHitemShipSchema.setSeatCount(prpCitemShipSchema.getSeatCount());
		prpGJBHitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
		prpGJBHitemShipSchema.setShipLength(prpCitemShipSchema.getShipLength());
		prpGJBHitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
		prpGJBHitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
		prpGJBHitemShipSchema.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
		prpGJBHitemShipSchema.setTrySailArea(prpCitemShipSchema.getTrySailArea());
		prpGJBHitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
		prpGJBHitemShipSchema.setLaunchDate(prpCitemShipSchema.getLaunchDate());
		prpGJBHitemShipSchema.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
		prpGJBHitemShipSchema.setSailAreaName(prpCitemShipSchema.getSailAreaName());
		prpGJBHitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
		prpGJBHitemShipSchema.setSailModeCode(prpCitemShipSchema.getSailModeCode());
		prpGJBHitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
		prpGJBHitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
		prpGJBHitemShipSchema.setIncrementRate(prpCitemShipSchema.getIncrementRate());
		prpGJBHitemShipSchema.setIncrementValue(prpCitemShipSchema.getIncrementValue());
		
		prpGJBHitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
		prpGJBHitemShipSchema.setSuspendStartDate(prpCitemShipSchema.getSuspendStartDate());
		prpGJBHitemShipSchema.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());
		prpGJBHitemShipSchema.setMortgageName(prpCitemShipSchema.getMortgageName());
		prpGJBHitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
		prpGJBHitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
		prpGJBHitemShipSchema.setOldShipEName(prpCitemShipSchema.getOldShipEName());
		prpGJBHitemShipSchema.setShipOperator(prpCitemShipSchema.getShipOperator());
		prpGJBHitemShipSchema.setShipManager(prpCitemShipSchema.getShipManager());
		prpGJBHitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
		prpGJBHitemShipSchema.setRebuildCountryCode(prpCitemShipSchema.getRebuildCountryCode());
		prpGJBHitemShipSchema.setRebuildArea(prpCitemShipSchema.getRebuildArea());
		prpGJBHitemShipSchema.setRebuildFactory(prpCitemShipSchema.getRebuildFactory());
		prpGJBHitemShipSchema.setRebuildStartDate(prpCitemShipSchema.getRebuildStartDate());
		prpGJBHitemShipSchema.setMachineModel(prpCitemShipSchema.getMachineModel());
		prpGJBHitemShipSchema.setProductDate(prpCitemShipSchema.getProductDate());
		prpGJBHitemShipSchema.setMachineQuantity(prpCitemShipSchema.getMachineQuantity());
		if(prpCitemShipSchema.getFlag()!=null&&prpCitemShipSchema.getFlag().length()>1)
		{
			prpGJBHitemShipSchema.setFlag(flag+prpCitemShipSchema.getFlag()
					.substring(1,prpCitemShipSchema.getFlag().length()));
		}
		else
		{
			prpGJBHitemShipSchema.setFlag(flag);
		}
		return prpGJBHitemShipSchema;
	}

	//----------------------------------------
	// 保险险别生成
	//----------------------------------------
	private void generatePrpGJBHitemKind(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)throws UserException,Exception{
	//  险别险种的生成
		int i =0;
		PrpGJBHitemKindSchema prpGJBHitemKindSchema =null;
		PrpCitemKindSchema prpOlditemKindSchema =null;
		PrpCitemKindSchema prpNewitemKindSchema =null;
		PrpPitemKindSchema prpPitemKindSchema =null;
		BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
		BLPrpCitemKind blPrpNewitemKind = new BLPrpCitemKind();
		BLPrpCitemKind blPrpOlditemKind = new BLPrpCitemKind();

		blPrpPitemKind.getData(strEndorseNo);
		blPrpNewitemKind = blNewPolicy.getBLPrpCitemKind();
		blPrpOlditemKind = blOldPolicy.getBLPrpCitemKind();
		if (blPrpPitemKind!=null && blPrpPitemKind.getSize()>0) {
			String flag ="";
			for (i=0;i<blPrpPitemKind.getSize();i++){
				prpPitemKindSchema = blPrpPitemKind.getArr(i);
				flag =prpPitemKindSchema.getFlag();
	//      flag = I取新保单的险别，B、D取旧保单的险别并将变化量取负数，U取新保单的险别并取旧保单的险别（旗标为u，变化量取负数），其余情况报错
				if (flag!=null && flag.startsWith("I") && blPrpNewitemKind!=null && blPrpNewitemKind.getSize()>0){ //flag = I
					for (int j=0;j<blPrpNewitemKind.getSize();j++) {
						prpNewitemKindSchema= blPrpNewitemKind.getArr(j);
						if (prpNewitemKindSchema.getItemKindNo()!=null && prpNewitemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema = setPrpGJBHitemKindSchema(prpNewitemKindSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}				
				}
				else if (flag!=null && (flag.startsWith("B")||flag.startsWith("D"))&& blPrpOlditemKind!=null && blPrpOlditemKind.getSize()>0){//flag = B||D
					for (int j=0;j<blPrpOlditemKind.getSize();j++) {
						prpOlditemKindSchema= blPrpOlditemKind.getArr(j);
						if (prpOlditemKindSchema.getItemKindNo()!=null && prpOlditemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema=setPrpGJBHitemKindSchema(prpOlditemKindSchema,strEndorseNo,flag.substring(0,1),true); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}
				}
				else if (flag!=null && flag.startsWith("U") && blPrpNewitemKind!=null && blPrpNewitemKind.getSize()>0 && blPrpOlditemKind!=null && blPrpOlditemKind.getSize()>0){//flag = U
					for (int j=0;j<blPrpNewitemKind.getSize();j++) {
						prpNewitemKindSchema= blPrpNewitemKind.getArr(j);
						if (prpNewitemKindSchema.getItemKindNo()!=null && prpNewitemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema = setPrpGJBHitemKindSchema(prpNewitemKindSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}
					for (int j=0;j<blPrpOlditemKind.getSize();j++) {
						prpOlditemKindSchema= blPrpOlditemKind.getArr(j);
						if (prpOlditemKindSchema.getItemKindNo()!=null && prpOlditemKindSchema.getItemKindNo().equals(prpPitemKindSchema.getItemKindNo())){
							prpGJBHitemKindSchema=setPrpGJBHitemKindSchema(prpOlditemKindSchema,strEndorseNo,"u",true);
							getBLPrpGJBHitemKind().setArr(prpGJBHitemKindSchema);
						}
					}	
				}
				else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHitemKind endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHitemKindSchema setPrpGJBHitemKindSchema(PrpCitemKindSchema prpCitemKindSchema,String strEndorseNo,String flag,boolean booleanValue){
		PrpGJBHitemKindSchema prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
		prpGJBHitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo()); //保单号码
		prpGJBHitemKindSchema.setEndorseNo(strEndorseNo); //批单号码
		prpGJBHitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode()); //产品代码
		prpGJBHitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo()); //险别序号
		prpGJBHitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo()); //险别归属项目序号
		prpGJBHitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName()); //险别归属项目名称
		prpGJBHitemKindSchema.setRationType(prpCitemKindSchema.getRationType()); //案件分摊方式
		prpGJBHitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode()); //险别代码
		prpGJBHitemKindSchema.setKindName(prpCitemKindSchema.getKindName()); //险别名称
		prpGJBHitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo()); //标的序号
		prpGJBHitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode()); //标的代码
		prpGJBHitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName()); //标的名称
		prpGJBHitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode()); //基本责任代码
		prpGJBHitemKindSchema.setModeName(prpCitemKindSchema.getModeName()); //基本责任名称
		prpGJBHitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate()); //保障起期
		prpGJBHitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour()); //保障起期时
		prpGJBHitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate()); //保障终止期
		prpGJBHitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour()); //保障止期时
		prpGJBHitemKindSchema.setModel(prpCitemKindSchema.getModel()); //车型
		prpGJBHitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate()); //购车年月
		prpGJBHitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo()); //标的地址序号
		prpGJBHitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag()); //计算标志
		prpGJBHitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency()); //币种
		prpGJBHitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount()); //单位保额
		prpGJBHitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity()); //数量
		prpGJBHitemKindSchema.setUnit(prpCitemKindSchema.getUnit()); //单位（Quantity）
		prpGJBHitemKindSchema.setValue(prpCitemKindSchema.getValue()); //标的市值
		prpGJBHitemKindSchema.setAmount(prpCitemKindSchema.getAmount()); //保额
		prpGJBHitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod()); //费率期间
		prpGJBHitemKindSchema.setRate(prpCitemKindSchema.getRate()); //费率
		prpGJBHitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag()); //短期费率标记
		prpGJBHitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate()); //短期费率
		prpGJBHitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium()); //基准保费
		prpGJBHitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium()); //基准纯风险保费
		prpGJBHitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount()); //折扣率
		prpGJBHitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate()); //调整率
		prpGJBHitemKindSchema.setPremium(prpCitemKindSchema.getPremium()); //保费
		prpGJBHitemKindSchema.setTriggerPoint(prpCitemKindSchema.getTriggerPoint()); //止损点
		prpGJBHitemKindSchema.setTotalLossRatio(prpCitemKindSchema.getTotalLossRatio()); //总损失比例
		prpGJBHitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate()); //免赔率
		prpGJBHitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible()); //免赔额
		prpGJBHitemKindSchema.setFlag(prpCitemKindSchema.getFlag()); //旗标
		prpGJBHitemKindSchema.setRegionRate(prpCitemKindSchema.getRegionRate()); //地域费率系数
		prpGJBHitemKindSchema.setDrinkRate(prpCitemKindSchema.getDrinkRate()); //酒驾费率系数
		prpGJBHitemKindSchema.setDrunkRate(prpCitemKindSchema.getDrunkRate()); //醉驾费率系数
		prpGJBHitemKindSchema.setUnitDayAmountSub(prpCitemKindSchema.getUnitDayAmountSub()); //减额结构——日补偿额比例
		prpGJBHitemKindSchema.setDaySub(prpCitemKindSchema.getDaySub()); //减额结构——日数
		prpGJBHitemKindSchema.setCattleType(prpCitemKindSchema.getCattleType()); //牲畜种类
		prpGJBHitemKindSchema.setUnitPersonLimitAmount(prpCitemKindSchema.getUnitPersonLimitAmount());//个人限额
		prpGJBHitemKindSchema.setUnitPersonAmount(prpCitemKindSchema.getUnitPersonAmount()); //每人保额
		prpGJBHitemKindSchema.setPersonType(prpCitemKindSchema.getPersonType());//人员类别
		prpGJBHitemKindSchema.setLawSuitAmount(prpCitemKindSchema.getLawSuitAmount());//诉讼费用
		prpGJBHitemKindSchema.setBedNum(prpCitemKindSchema.getBedNum()); //床位数
		prpGJBHitemKindSchema.setBedPremium(prpCitemKindSchema.getBedPremium()); //床位保费
		prpGJBHitemKindSchema.setHospitalPremium(prpCitemKindSchema.getHospitalPremium()); //住院保费
		prpGJBHitemKindSchema.setKindWorkerNum(prpCitemKindSchema.getKindWorkerNum()); //护工数
		prpGJBHitemKindSchema.setKindWorkerPremium(prpCitemKindSchema.getKindWorkerPremium()); //护工保费
		prpGJBHitemKindSchema.setClinicNum(prpCitemKindSchema.getClinicNum()); //门诊数
		prpGJBHitemKindSchema.setClinicPremium(prpCitemKindSchema.getClinicPremium()); //门诊保费
		prpGJBHitemKindSchema.setNClinicNum(prpCitemKindSchema.getNClinicNum()); //急门诊数
		prpGJBHitemKindSchema.setNClinicPremium(prpCitemKindSchema.getNClinicPremium()); //急门诊保费
		prpGJBHitemKindSchema.setRoomNum(prpCitemKindSchema.getRoomNum()); //检查/诊疗室数
		prpGJBHitemKindSchema.setRoomPremium(prpCitemKindSchema.getRoomPremium()); //检查/诊疗室保费
		prpGJBHitemKindSchema.setNurseNum(prpCitemKindSchema.getNurseNum()); //护士数
		prpGJBHitemKindSchema.setNursePremium(prpCitemKindSchema.getNursePremium()); //护士保费
		prpGJBHitemKindSchema.setWorkerPremium(prpCitemKindSchema.getWorkerPremium()); //护工保费
		prpGJBHitemKindSchema.setWorkerNum(prpCitemKindSchema.getWorkerNum()); //护工人数
		prpGJBHitemKindSchema.setQuantityNewBorn(prpCitemKindSchema.getQuantityNewBorn());//新生儿人数
		prpGJBHitemKindSchema.setChargeNewBornFlag(prpCitemKindSchema.getChargeNewBornFlag());//新生儿收费标志
		prpGJBHitemKindSchema.setUnitPremium(prpCitemKindSchema.getUnitPremium());//单位保费
		prpGJBHitemKindSchema.setOperationNum(prpCitemKindSchema.getOperationNum()); //手术次数
		prpGJBHitemKindSchema.setOperationpremium(prpCitemKindSchema.getOperationpremium()); //手术费用保费
		prpGJBHitemKindSchema.setMedicalRate(prpCitemKindSchema.getMedicalRate()); //检查/诊断系数
		prpGJBHitemKindSchema.setPostRate(prpCitemKindSchema.getPostRate()); //后遗症系数
		if (prpCitemKindSchema.getFlag()!=null && prpCitemKindSchema.getFlag().length()>1){
			prpGJBHitemKindSchema.setFlag(flag+prpCitemKindSchema.getFlag().substring(1,prpCitemKindSchema.getFlag().length()));
		}
		else {
			prpGJBHitemKindSchema.setFlag(flag);
		}
		if(booleanValue){
			prpGJBHitemKindSchema.setChgAmount(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getAmount()))); //保额
			prpGJBHitemKindSchema.setChgPremium(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getPremium()))); //保费
			prpGJBHitemKindSchema.setChgQuantity(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getQuantity())));//数量
			prpGJBHitemKindSchema.setChgUnitPremium(String.valueOf((double)0-getDoubleByString(prpCitemKindSchema.getUnitPremium())));//单位保费
		}
		else{
			prpGJBHitemKindSchema.setChgAmount(prpCitemKindSchema.getAmount()); //保额
			prpGJBHitemKindSchema.setChgPremium(prpCitemKindSchema.getPremium()); //保费
			prpGJBHitemKindSchema.setChgQuantity(prpCitemKindSchema.getQuantity());//数量
			prpGJBHitemKindSchema.setChgUnitPremium(prpCitemKindSchema.getUnitPremium());//单位保费
		}
		return prpGJBHitemKindSchema;
	}

	//--------------------------------------------------
	// 责任限额生成
	//--------------------------------------------------
	private void generatePrpGJBHlimit(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)throws UserException,Exception{
	//  责任限额的生成
		int i =0;
		PrpGJBHlimitSchema prpGJBHlimitSchema =null;
		PrpClimitSchema prpOldlimitSchema =null;
		PrpClimitSchema prpNewlimitSchema =null;
		PrpPlimitSchema prpPlimitSchema =null;
		BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
		BLPrpClimit blPrpNewlimit = new BLPrpClimit();
		BLPrpClimit blPrpOldlimit = new BLPrpClimit();

		blPrpPlimit.getData(strEndorseNo);
		blPrpNewlimit = blNewPolicy.getBLPrpClimit();
		blPrpOldlimit = blOldPolicy.getBLPrpClimit();
		if (blPrpPlimit!=null && blPrpPlimit.getSize()>0) {
			String flag ="";
			for (i=0;i<blPrpPlimit.getSize();i++){
				prpPlimitSchema = blPrpPlimit.getArr(i);
				flag =prpPlimitSchema.getFlag();
	//      flag = I取新保单的责任限额，B、D取旧保单的责任限额并将变化量取负数，U取新保单的责任限额并取旧保单的责任限额（旗标为u，变化量取负数），其余情况报错
				if (flag!=null && flag.startsWith("I") && blPrpNewlimit!=null && blPrpNewlimit.getSize()>0){ //flag = I
					for (int j=0;j<blPrpNewlimit.getSize();j++) {
						prpNewlimitSchema= blPrpNewlimit.getArr(j);
						if (prpNewlimitSchema.getLimitNo()!=null && prpNewlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpNewlimitSchema.getLimitType()!=null && prpNewlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpNewlimitSchema.getCurrency()!=null && prpNewlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema = setPrpGJBHlimitSchema(prpNewlimitSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}				
				}
				else if (flag!=null && (flag.startsWith("B")||flag.startsWith("D"))&& blPrpOldlimit!=null && blPrpOldlimit.getSize()>0){//flag = B||D
					for (int j=0;j<blPrpOldlimit.getSize();j++) {
						prpOldlimitSchema= blPrpOldlimit.getArr(j);
						if (prpOldlimitSchema.getLimitNo()!=null && prpOldlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpOldlimitSchema.getLimitType()!=null && prpOldlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpOldlimitSchema.getCurrency()!=null && prpOldlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema= setPrpGJBHlimitSchema(prpOldlimitSchema,strEndorseNo,flag.substring(0,1),true); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}
				}
				else if (flag!=null && flag.startsWith("U") && blPrpNewlimit!=null && blPrpNewlimit.getSize()>0 && blPrpOldlimit!=null && blPrpOldlimit.getSize()>0){//flag = U
					for (int j=0;j<blPrpNewlimit.getSize();j++) {
						prpNewlimitSchema= blPrpNewlimit.getArr(j);
						if (prpNewlimitSchema.getLimitNo()!=null && prpNewlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpNewlimitSchema.getLimitType()!=null && prpNewlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpNewlimitSchema.getCurrency()!=null && prpNewlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema = setPrpGJBHlimitSchema(prpNewlimitSchema,strEndorseNo,flag.substring(0,1),false); //判断是否是负数，如果是，则flag取前面，后面将变成负数
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}
					for (int j=0;j<blPrpOldlimit.getSize();j++) {
						prpOldlimitSchema= blPrpOldlimit.getArr(j);
						if (prpOldlimitSchema.getLimitNo()!=null && prpOldlimitSchema.getLimitNo().equals(prpPlimitSchema.getLimitNo()) && prpOldlimitSchema.getLimitType()!=null && prpOldlimitSchema.getLimitType().equals(prpPlimitSchema.getLimitType()) && prpOldlimitSchema.getCurrency()!=null && prpOldlimitSchema.getCurrency().equals(prpPlimitSchema.getCurrency())){
							prpGJBHlimitSchema = setPrpGJBHlimitSchema(prpOldlimitSchema,strEndorseNo,"u",true);
							getBLPrpGJBHlimit().setArr(prpGJBHlimitSchema);
						}
					}	
				}
				else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHlimit endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHlimitSchema setPrpGJBHlimitSchema(PrpClimitSchema prpClimitSchema,String strEndorseNo, String flag,boolean booleanValue){
		PrpGJBHlimitSchema prpGJBHlimitSchema = new PrpGJBHlimitSchema();
		prpGJBHlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo()); //保单号码
		prpGJBHlimitSchema.setEndorseNo(strEndorseNo); //批单号码
		prpGJBHlimitSchema.setRiskCode(prpClimitSchema.getRiskCode()); //产品代码
		prpGJBHlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade()); //责任限额等级
		prpGJBHlimitSchema.setLimitNo(prpClimitSchema.getLimitNo()); //责任限额序号
		prpGJBHlimitSchema.setLimitType(prpClimitSchema.getLimitType()); //责任限额代码
		prpGJBHlimitSchema.setCurrency(prpClimitSchema.getCurrency()); //币种
		prpGJBHlimitSchema.setLimitFee(prpClimitSchema.getLimitFee()); //责任限额
		prpGJBHlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag()); //是否计算标志
		prpGJBHlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag()); //限额标志
		prpGJBHlimitSchema.setFlag(prpClimitSchema.getFlag()); //旗标
		if (prpClimitSchema.getFlag()!=null && prpClimitSchema.getFlag().length()>1){
			prpGJBHlimitSchema.setFlag(flag+prpClimitSchema.getFlag().substring(1,prpClimitSchema.getFlag().length()));
		}
		else{
			prpGJBHlimitSchema.setFlag(flag);
		}
		if(booleanValue){
			prpGJBHlimitSchema.setChgLimitFee(String.valueOf((double)0-getDoubleByString(prpClimitSchema.getLimitFee()))); //责任限额
		}
		else {
			prpGJBHlimitSchema.setChgLimitFee(prpClimitSchema.getLimitFee()); //责任限额
		}
		return prpGJBHlimitSchema;
	}

    /**
     * 根据保单获得BLPrpGJBHmain
     *
     * @param blOldPolicy  原保单
     * @param blNewPolicy  新保单
     * @param strEndorseNo 批单号
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJBHmain(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PrpGJBHmainSchema prpGJBHmainSchema = null;
        PrpCmainSchema prpOldmainSchema = null;
        PrpCmainSchema prpNewmainSchema = null;
        PrpPmainSchema prpPmainSchema = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        BLPrpCmain blPrpNewmain = new BLPrpCmain();
        BLPrpCmain blPrpOldmain = new BLPrpCmain();

        blPrpPmain.getData(strEndorseNo);
        blPrpNewmain = blNewPolicy.getBLPrpCmain();
        blPrpOldmain = blOldPolicy.getBLPrpCmain();

        if (blPrpPmain == null || blPrpPmain.getSize() <= 0) {
            return;
        }
        String flag = "";
        try {
            for (i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                flag = prpPmainSchema.getFlag();
                if ((blPrpOldmain == null || blPrpOldmain.getSize() <= 0)
                        || (blPrpNewmain != null && blPrpNewmain.getSize() != 0)) {
                    if ((blPrpNewmain == null || blPrpNewmain.getSize() <= 0)
                            || (blPrpOldmain == null || blPrpOldmain.getSize() <= 0)) {
                        throw new Exception("BLGJBHPolicy function generatePrpGJBHmain endorseNo is " + strEndorseNo
                                + " and flag is " + flag + " is Wrong!!");
                    } else {
                        prpNewmainSchema = blPrpNewmain.getArr(0);
                        prpGJBHmainSchema = setPrpGJBHmainSchema(prpNewmainSchema, strEndorseNo, "U", false);
                        getBLPrpGJBHmain().setArr(prpGJBHmainSchema);

                        prpOldmainSchema = blPrpOldmain.getArr(0);
                        prpGJBHmainSchema = setPrpGJBHmainSchema(prpOldmainSchema, strEndorseNo, "u", true);
                        getBLPrpGJBHmain().setArr(prpGJBHmainSchema);
                    }
                } else {
                    prpOldmainSchema = blPrpOldmain.getArr(0);
                    prpGJBHmainSchema = setPrpGJBHmainSchema(prpOldmainSchema, strEndorseNo, "B", true);
                    getBLPrpGJBHmain().setArr(prpGJBHmainSchema);
                }

            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据主信息生成PrpGJBHmainSchema
     *
     * @param prpCmainSchema 主信息Schema
     * @param strEndorseNo   批单号
     * @param flag           旧新
     * @param negativeNumber 变化量是否取负数
     * @return PrpGJBHmainSchema
     */
    private PrpGJBHmainSchema setPrpGJBHmainSchema(PrpCmainSchema prpCmainSchema, String strEndorseNo, String flag,
                                                   boolean negativeNumber) {
        PrpGJBHmainSchema prpGJBHmainSchema = new PrpGJBHmainSchema();

        prpGJBHmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
        prpGJBHmainSchema.setEndorseNo(strEndorseNo);
        prpGJBHmainSchema.setClassCode(prpCmainSchema.getClassCode());
        prpGJBHmainSchema.setRiskCode(prpCmainSchema.getRiskCode());
        prpGJBHmainSchema.setProposalNo(prpCmainSchema.getProposalNo());
        prpGJBHmainSchema.setContractNo(prpCmainSchema.getContractNo());
        prpGJBHmainSchema.setPolicySort(prpCmainSchema.getPolicySort());
        prpGJBHmainSchema.setPrintNo(prpCmainSchema.getPrintNo());
        prpGJBHmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());
        prpGJBHmainSchema.setLanguage(prpCmainSchema.getLanguage());
        prpGJBHmainSchema.setPolicyType(prpCmainSchema.getPolicyType());
        prpGJBHmainSchema.setAppliCode(prpCmainSchema.getAppliCode());
        prpGJBHmainSchema.setAppliName(prpCmainSchema.getAppliName());
        prpGJBHmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());
        prpGJBHmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
        prpGJBHmainSchema.setInsuredName(prpCmainSchema.getInsuredName());
        prpGJBHmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());
        prpGJBHmainSchema.setOperateDate(prpCmainSchema.getOperateDate());
        prpGJBHmainSchema.setStartDate(prpCmainSchema.getStartDate());
        prpGJBHmainSchema.setStartHour(prpCmainSchema.getStartHour());
        prpGJBHmainSchema.setEndDate(prpCmainSchema.getEndDate());
        prpGJBHmainSchema.setEndHour(prpCmainSchema.getEndHour());
        prpGJBHmainSchema.setPureRate(prpCmainSchema.getPureRate());
        prpGJBHmainSchema.setDisRate(prpCmainSchema.getDisRate());
        prpGJBHmainSchema.setDiscount(prpCmainSchema.getDiscount());
        prpGJBHmainSchema.setCurrency(prpCmainSchema.getCurrency());
        prpGJBHmainSchema.setSumValue(prpCmainSchema.getSumValue());
        prpGJBHmainSchema.setSumAmount(prpCmainSchema.getSumAmount());
        prpGJBHmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());
        prpGJBHmainSchema.setSumPremium(prpCmainSchema.getSumPremium());
        prpGJBHmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());
        prpGJBHmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());
        prpGJBHmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());
        prpGJBHmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());
        prpGJBHmainSchema.setAutoTransRenewFlag(prpCmainSchema.getAutoTransRenewFlag());
        prpGJBHmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());
        prpGJBHmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());
        prpGJBHmainSchema.setPayTimes(prpCmainSchema.getPayTimes());
        prpGJBHmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
        prpGJBHmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());
        prpGJBHmainSchema.setMakeCom(prpCmainSchema.getMakeCom());
        prpGJBHmainSchema.setOperateSite(prpCmainSchema.getOperateSite());
        prpGJBHmainSchema.setComCode(prpCmainSchema.getComCode());
        prpGJBHmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
        prpGJBHmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
        prpGJBHmainSchema.setApproverCode(prpCmainSchema.getApproverCode());
        prpGJBHmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
        prpGJBHmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());
        prpGJBHmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
        prpGJBHmainSchema.setInputDate(prpCmainSchema.getInputDate());
        prpGJBHmainSchema.setInputHour(prpCmainSchema.getInputHour());
        prpGJBHmainSchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());
        prpGJBHmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());
        prpGJBHmainSchema.setAgentCode(prpCmainSchema.getAgentCode());
        prpGJBHmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
        prpGJBHmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());
        prpGJBHmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());
        prpGJBHmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());
        prpGJBHmainSchema.setOthFlag(prpCmainSchema.getOthFlag());
        prpGJBHmainSchema.setFlag(prpCmainSchema.getFlag());
        prpGJBHmainSchema.setDisRate1(prpCmainSchema.getDisRate1());
        prpGJBHmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
        prpGJBHmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());
        prpGJBHmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());
        prpGJBHmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());
        prpGJBHmainSchema.setSignDate(prpCmainSchema.getSignDate());
        prpGJBHmainSchema.setShareHolderFlag(prpCmainSchema.getShareHolderFlag());
        prpGJBHmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());
        prpGJBHmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());
        prpGJBHmainSchema.setRemark(prpCmainSchema.getRemark());
        prpGJBHmainSchema.setPayMode(prpCmainSchema.getPayMode());
        prpGJBHmainSchema.setVisaCode(prpCmainSchema.getVisaCode());
        prpGJBHmainSchema.setBusinessType(prpCmainSchema.getBusinessType());
        prpGJBHmainSchema.setBusinessType1(prpCmainSchema.getBusinessType1());
        prpGJBHmainSchema.setUnitCode(prpCmainSchema.getUnitCode());
        prpGJBHmainSchema.setStatQuantity(String.valueOf(prpCmainSchema.getStatQuantity()));
        prpGJBHmainSchema.setStatUnitCode(prpCmainSchema.getStatUnitCode());
        prpGJBHmainSchema.setSumInsured(String.valueOf(prpCmainSchema.getSumInsured()));
        prpGJBHmainSchema.setArticleType(prpCmainSchema.getArticleType());
        prpGJBHmainSchema.setBusinessProvince(prpCmainSchema.getBusinessProvince());
        prpGJBHmainSchema.setBusinessTown(prpCmainSchema.getBusinessTown());
        prpGJBHmainSchema.setBusinessCounty(prpCmainSchema.getBusinessCounty());
        prpGJBHmainSchema.setBusinessAreaName(prpCmainSchema.getBusinessAreaName());
        prpGJBHmainSchema.setStartMinute(prpCmainSchema.getStartMinute());
        prpGJBHmainSchema.setEndMinute(prpCmainSchema.getEndMinute());
        prpGJBHmainSchema.setLimitAmount(prpCmainSchema.getLimitAmount());
        prpGJBHmainSchema.setThirdKnow(prpCmainSchema.getThirdKnow());
        prpGJBHmainSchema.setNCarPerPflag(prpCmainSchema.getNCarPerPflag());
        prpGJBHmainSchema.setAgentRemark(prpCmainSchema.getAgentRemark());

        prpGJBHmainSchema.setRichFlyAreasCode(prpCmainSchema.getRichFlyAreasCode());
        prpGJBHmainSchema.setRichFlyAreasCName(prpCmainSchema.getRichFlyAreasCName());
        prpGJBHmainSchema.setRichFlyCode(prpCmainSchema.getRichFlyCode());
        prpGJBHmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());
        prpGJBHmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());

        prpGJBHmainSchema.setGroupNo(prpCmainSchema.getGroupNo());
        prpGJBHmainSchema.setGroupFlag(prpCmainSchema.getGroupFlag());
        prpGJBHmainSchema.setBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());
        prpGJBHmainSchema.setEncouragePerformanceRate(prpCmainSchema.getEncouragePerformanceRate());
        prpGJBHmainSchema.setSumRate(prpCmainSchema.getSumRate());
        prpGJBHmainSchema.setStandardRate(prpCmainSchema.getStandardRate());

        prpGJBHmainSchema.setAgriFlag(prpCmainSchema.getAgriFlag());
        prpGJBHmainSchema.setVersionNo(prpCmainSchema.getVersionNo());
        prpGJBHmainSchema.setBigMedicalType(prpCmainSchema.getBigMedicalType());
        prpGJBHmainSchema.setEarningsRate(prpCmainSchema.getEarningsRate());
        prpGJBHmainSchema.setInsuredListType(prpCmainSchema.getInsuredListType());
        if (prpCmainSchema.getFlag() != null && prpCmainSchema.getFlag().length() > 1) {
            prpGJBHmainSchema.setFlag(
                    flag + prpCmainSchema.getFlag().substring(1, prpCmainSchema.getFlag().length()));
        } else {
            prpGJBHmainSchema.setFlag(flag);
        }

        if (negativeNumber) {
            prpGJBHmainSchema.setChgAmount(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumAmount())));
            prpGJBHmainSchema.setChgBasePerformanceRate(
                    String.valueOf(0 - getDoubleByString(prpCmainSchema.getBasePerformanceRate())));
            prpGJBHmainSchema.setChgInsured(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumInsured())));
            prpGJBHmainSchema.setChgLimitAmount(String.valueOf(0 - getDoubleByString(prpCmainSchema.getLimitAmount())));
            prpGJBHmainSchema.setChgPremium(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumPremium())));
            prpGJBHmainSchema.setChgQuantity(String.valueOf(0 - getLongByString(prpCmainSchema.getSumQuantity())));
            prpGJBHmainSchema.setChgStatQuantity(String.valueOf(0 - getDoubleByString(prpCmainSchema.getStatQuantity())));
            prpGJBHmainSchema.setChgSubPrem(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumSubPrem())));

        } else {

            prpGJBHmainSchema.setChgAmount(prpCmainSchema.getSumAmount());
            prpGJBHmainSchema.setChgBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());
            prpGJBHmainSchema.setChgInsured(prpCmainSchema.getSumInsured());
            prpGJBHmainSchema.setChgLimitAmount(prpCmainSchema.getLimitAmount());
            prpGJBHmainSchema.setChgPremium(prpCmainSchema.getSumPremium());
            prpGJBHmainSchema.setChgQuantity(prpCmainSchema.getSumQuantity());
            prpGJBHmainSchema.setChgStatQuantity(prpCmainSchema.getStatQuantity());
            prpGJBHmainSchema.setChgSubPrem(prpCmainSchema.getSumSubPrem());
        }

        return prpGJBHmainSchema;
    }

    /**
     * 根据保单获得BLPrpGJBHmainAgri
     *
     * @param blOldPolicy  原保单
     * @param blNewPolicy  新保单
     * @param strEndorseNo 批单号
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJBHmainAgri(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PrpGJBHmainAgriSchema prpGJBHmainAgriSchema = null;
        PrpCmainAgriSchema prpOldmainAgriSchema = null;
        PrpCmainAgriSchema prpNewmainAgriSchema = null;
        PrpPmainAgriSchema prpPmainAgriSchema = null;
        BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
        BLPrpCmainAgri blPrpNewmainAgri = new BLPrpCmainAgri();
        BLPrpCmainAgri blPrpOldmainAgri = new BLPrpCmainAgri();

        blPrpPmainAgri.getData(strEndorseNo);
        blPrpNewmainAgri = blNewPolicy.getBLPrpCmainAgri();
        blPrpOldmainAgri = blOldPolicy.getBLPrpCmainAgri();

        if (blPrpPmainAgri == null || blPrpPmainAgri.getSize() <= 0) {
            return;
        }
        String flag = "";
        try {
            for (i = 0; i < blPrpPmainAgri.getSize(); i++) {
                prpPmainAgriSchema = blPrpPmainAgri.getArr(i);
                flag = prpPmainAgriSchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewmainAgri != null && blPrpNewmainAgri.getSize() > 0) {
                    prpNewmainAgriSchema = blPrpNewmainAgri.getArr(0);
                    prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpNewmainAgriSchema, strEndorseNo, flag.substring(0, 1), false);
                    getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);
                } else if ((blPrpOldmainAgri != null && blPrpOldmainAgri.getSize() > 0)
                        && (blPrpNewmainAgri == null || blPrpNewmainAgri.getSize() == 0)) {
                    prpOldmainAgriSchema = blPrpOldmainAgri.getArr(0);
                    prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpOldmainAgriSchema, strEndorseNo, "B", true);
                    getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);
                } else {
                    if ((blPrpNewmainAgri == null || blPrpNewmainAgri.getSize() <= 0)
                            || (blPrpOldmainAgri == null || blPrpOldmainAgri.getSize() <= 0)) {
                        throw new Exception(
                                "BLGJBHPolicy function generatePrpGJBHmainAgri endorseNo is " + strEndorseNo
                                        + " and flag is " + flag + " is Wrong!!");
                    } else {
                        prpNewmainAgriSchema = blPrpNewmainAgri.getArr(0);
                        prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpNewmainAgriSchema, strEndorseNo, "U", false);
                        getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);

                        prpOldmainAgriSchema = blPrpOldmainAgri.getArr(0);
                        prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpOldmainAgriSchema, strEndorseNo, "u", true);
                        getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);
                    }
                }

            }
        } catch (Exception e) {
            throw e;
        }
    }

	private PrpGJBHmainAgriSchema setPrpGJBHmainAgriSchema(PrpCmainAgriSchema prpCmainAgriSchema, String strEndorseNo, String flag, boolean negativeNumber) {
		PrpGJBHmainAgriSchema prpGJBHmainAgriSchema = new PrpGJBHmainAgriSchema();
		prpGJBHmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());
		prpGJBHmainAgriSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());
		prpGJBHmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());
		prpGJBHmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());
		prpGJBHmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());
		prpGJBHmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());
		prpGJBHmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());
		prpGJBHmainAgriSchema.setObserveEndDate(prpCmainAgriSchema.getObserveEndDate());
		prpGJBHmainAgriSchema.setObserveEndHour(prpCmainAgriSchema.getObserveEndHour());
		prpGJBHmainAgriSchema.setDeptName(prpCmainAgriSchema.getDeptName());
		prpGJBHmainAgriSchema.setDeptAddress(prpCmainAgriSchema.getDeptAddress());
		prpGJBHmainAgriSchema.setAreaflag(prpCmainAgriSchema.getAreaflag());
		prpGJBHmainAgriSchema.setObservePeriod(prpCmainAgriSchema.getObservePeriod());
		prpGJBHmainAgriSchema.setObserveStartDate(prpCmainAgriSchema.getObserveStartDate());
		prpGJBHmainAgriSchema.setObserveStartHour(prpCmainAgriSchema.getObserveStartHour());
		prpGJBHmainAgriSchema.setValueRate(prpCmainAgriSchema.getValueRate());
		prpGJBHmainAgriSchema.setSelfPremium(prpCmainAgriSchema.getSelfPremium());
		prpGJBHmainAgriSchema.setRaiseType(prpCmainAgriSchema.getRaiseType());
		prpGJBHmainAgriSchema.setRelationListNo(prpCmainAgriSchema.getRelationListNo());
		prpGJBHmainAgriSchema.setRelationListNoRemark(prpCmainAgriSchema.getRelationListNoRemark());
		// the first character of the flag is replaced by the endorsement flag
		if (prpCmainAgriSchema.getFlag() != null && prpCmainAgriSchema.getFlag().length() > 1) {
			prpGJBHmainAgriSchema.setFlag(flag + prpCmainAgriSchema.getFlag().substring(1, prpCmainAgriSchema.getFlag().length()));
		} else {
			prpGJBHmainAgriSchema.setFlag(flag);
		}
		if (negativeNumber) {
			prpGJBHmainAgriSchema.setChgSelfPremium(String.valueOf(0.0 - getDoubleByString(prpCmainAgriSchema.getSelfPremium())));
		} else {
			prpGJBHmainAgriSchema.setChgSelfPremium(prpCmainAgriSchema.getSelfPremium());
		}

		return prpGJBHmainAgriSchema;
	}

	private PrpGJBHmainCargoSchema setPrpGJBHmainCargoSchema(PrpCmainCargoSchema prpCmainCargoSchema, String strEndorseNo, String flag) {
		PrpGJBHmainCargoSchema prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
		prpGJBHmainCargoSchema.setPolicyNo(prpCmainCargoSchema.getPolicyNo());
		prpGJBHmainCargoSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainCargoSchema.setRiskCode(prpCmainCargoSchema.getRiskCode());
		prpGJBHmainCargoSchema.setConveyDateDesc(prpCmainCargoSchema.getConveyDateDesc());
		prpGJBHmainCargoSchema.setPriceCondition(prpCmainCargoSchema.getPriceCondition());
		prpGJBHmainCargoSchema.setLadingNo(prpCmainCargoSchema.getLadingNo());
		prpGJBHmainCargoSchema.setInvoiceNo(prpCmainCargoSchema.getInvoiceNo());
		prpGJBHmainCargoSchema.setInvoiceCurrency(prpCmainCargoSchema.getInvoiceCurrency());
		prpGJBHmainCargoSchema.setInvoiceAmount(prpCmainCargoSchema.getInvoiceAmount());
		prpGJBHmainCargoSchema.setPlusRate(prpCmainCargoSchema.getPlusRate());
		prpGJBHmainCargoSchema.setCreditNo(prpCmainCargoSchema.getCreditNo());
		prpGJBHmainCargoSchema.setShipNoteNo(prpCmainCargoSchema.getShipNoteNo());
		prpGJBHmainCargoSchema.setBargainNo(prpCmainCargoSchema.getBargainNo());
		prpGJBHmainCargoSchema.setConveyance(prpCmainCargoSchema.getConveyance());
		prpGJBHmainCargoSchema.setBLName(prpCmainCargoSchema.getBLName());
		prpGJBHmainCargoSchema.setCarryBillNo(prpCmainCargoSchema.getCarryBillNo());
		prpGJBHmainCargoSchema.setTransferConveyance(prpCmainCargoSchema.getTransferConveyance());
		prpGJBHmainCargoSchema.setBLNo(prpCmainCargoSchema.getBLNo());
		prpGJBHmainCargoSchema.setVoyageNo(prpCmainCargoSchema.getVoyageNo());
		prpGJBHmainCargoSchema.setPreserveInfo(prpCmainCargoSchema.getPreserveInfo());
		prpGJBHmainCargoSchema.setTonCount(prpCmainCargoSchema.getTonCount());
		prpGJBHmainCargoSchema.setStartSiteCode(prpCmainCargoSchema.getStartSiteCode());
		prpGJBHmainCargoSchema.setStartSiteName(prpCmainCargoSchema.getStartSiteName());
		prpGJBHmainCargoSchema.setViaSiteCode(prpCmainCargoSchema.getViaSiteCode());
		prpGJBHmainCargoSchema.setViaSiteName(prpCmainCargoSchema.getViaSiteName());
		prpGJBHmainCargoSchema.setReshipSiteName(prpCmainCargoSchema.getReshipSiteName());
		prpGJBHmainCargoSchema.setEndSiteCode(prpCmainCargoSchema.getEndSiteCode());
		prpGJBHmainCargoSchema.setEndSiteName(prpCmainCargoSchema.getEndSiteName());
		prpGJBHmainCargoSchema.setEndDetailName(prpCmainCargoSchema.getEndDetailName());
		prpGJBHmainCargoSchema.setCheckAgentCode(prpCmainCargoSchema.getCheckAgentCode());
		prpGJBHmainCargoSchema.setClaimSite(prpCmainCargoSchema.getClaimSite());
		prpGJBHmainCargoSchema.setTransferBank(prpCmainCargoSchema.getTransferBank());
		prpGJBHmainCargoSchema.setOriginalCount(prpCmainCargoSchema.getOriginalCount());
		prpGJBHmainCargoSchema.setRemark(prpCmainCargoSchema.getRemark());
		prpGJBHmainCargoSchema.setRiskKind(prpCmainCargoSchema.getRiskKind());
		prpGJBHmainCargoSchema.setFlag(prpCmainCargoSchema.getFlag());
		prpGJBHmainCargoSchema.setCargoTypeRate(prpCmainCargoSchema.getCargoTypeRate());
		prpGJBHmainCargoSchema.setPackTypeRate(prpCmainCargoSchema.getPackTypeRate());
		prpGJBHmainCargoSchema.setDeckGoodsRate(prpCmainCargoSchema.getDeckGoodsRate());
		prpGJBHmainCargoSchema.setScaleTypeRate(prpCmainCargoSchema.getScaleTypeRate());
		prpGJBHmainCargoSchema.setShippingTypeRate(prpCmainCargoSchema.getShippingTypeRate());
		prpGJBHmainCargoSchema.setInternalAreaRate(prpCmainCargoSchema.getInternalAreaRate());
		prpGJBHmainCargoSchema.setTransportTypeRate(prpCmainCargoSchema.getTransportTypeRate());
		prpGJBHmainCargoSchema.setFreightTypeRate(prpCmainCargoSchema.getFreightTypeRate());
		prpGJBHmainCargoSchema.setExpectLossRate1(prpCmainCargoSchema.getExpectLossRate1());
		prpGJBHmainCargoSchema.setSpecialRiskRate(prpCmainCargoSchema.getSpecialRiskRate());
		prpGJBHmainCargoSchema.setCargoTypeValue(prpCmainCargoSchema.getCargoTypeValue());
		prpGJBHmainCargoSchema.setPackTypeValue(prpCmainCargoSchema.getPackTypeValue());
		prpGJBHmainCargoSchema.setDeckGoodsValue(prpCmainCargoSchema.getDeckGoodsValue());
		prpGJBHmainCargoSchema.setScaleTypeValue(prpCmainCargoSchema.getScaleTypeValue());
		prpGJBHmainCargoSchema.setShippingTypeValue(prpCmainCargoSchema.getShippingTypeValue());
		prpGJBHmainCargoSchema.setInternalAreaValue(prpCmainCargoSchema.getInternalAreaValue());
		prpGJBHmainCargoSchema.setTransportTypeValue(prpCmainCargoSchema.getTransportTypeValue());
		prpGJBHmainCargoSchema.setFreightTypeValue(prpCmainCargoSchema.getFreightTypeValue());
		prpGJBHmainCargoSchema.setExpectLossValue(prpCmainCargoSchema.getExpectLossValue());
		if (prpCmainCargoSchema.getFlag() != null && prpCmainCargoSchema.getFlag().length() > 1) {
			prpGJBHmainCargoSchema.setFlag(flag + prpCmainCargoSchema.getFlag().substring(1, prpCmainCargoSchema.getFlag().length()));
		} else {
			prpGJBHmainCargoSchema.setFlag(flag);
		}
		return prpGJBHmainCargoSchema;
	}

	private PrpGJBHmainConstructSchema setPrpGJBHmainConstructSchema(PrpCmainConstructSchema prpCmainConstructSchema, String strEndorseNo,
	                                                                 String flag) {
		PrpGJBHmainConstructSchema prpGJBHmainConstructSchema = new PrpGJBHmainConstructSchema();
		prpGJBHmainConstructSchema.setPolicyNo(prpCmainConstructSchema.getPolicyNo());
		prpGJBHmainConstructSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainConstructSchema.setRiskCode(prpCmainConstructSchema.getRiskCode());
		prpGJBHmainConstructSchema.setConstructName(prpCmainConstructSchema.getConstructName());
		prpGJBHmainConstructSchema.setConstructType(prpCmainConstructSchema.getConstructType());
		prpGJBHmainConstructSchema.setConstructAddress(prpCmainConstructSchema.getConstructAddress());
		prpGJBHmainConstructSchema.setConstructStruct(prpCmainConstructSchema.getConstructStruct());
		prpGJBHmainConstructSchema.setConstructAge(prpCmainConstructSchema.getConstructAge());
		prpGJBHmainConstructSchema.setQuakeGrade(prpCmainConstructSchema.getQuakeGrade());
		prpGJBHmainConstructSchema.setRiskKind(prpCmainConstructSchema.getRiskKind());
		prpGJBHmainConstructSchema.setPurpose(prpCmainConstructSchema.getPurpose());
		prpGJBHmainConstructSchema.setQuantity(prpCmainConstructSchema.getQuantity());
		prpGJBHmainConstructSchema.setTestStartDate(prpCmainConstructSchema.getTestStartDate());
		prpGJBHmainConstructSchema.setTestEndDate(prpCmainConstructSchema.getTestEndDate());
		prpGJBHmainConstructSchema.setTestPeriod(prpCmainConstructSchema.getTestPeriod());
		prpGJBHmainConstructSchema.setSetDate(prpCmainConstructSchema.getSetDate());
		prpGJBHmainConstructSchema.setStartFixDate(prpCmainConstructSchema.getStartFixDate());
		prpGJBHmainConstructSchema.setEndFixDate(prpCmainConstructSchema.getEndFixDate());
		prpGJBHmainConstructSchema.setStartAddDate(prpCmainConstructSchema.getStartAddDate());
		prpGJBHmainConstructSchema.setEndAddDate(prpCmainConstructSchema.getEndAddDate());
		prpGJBHmainConstructSchema.setAddAssureMonth(prpCmainConstructSchema.getAddAssureMonth());
		prpGJBHmainConstructSchema.setPremiumPerSquare(prpCmainConstructSchema.getPremiumPerSquare());
		prpGJBHmainConstructSchema.setRemark(prpCmainConstructSchema.getRemark());
		prpGJBHmainConstructSchema.setFlag(prpCmainConstructSchema.getFlag());
		if (prpCmainConstructSchema.getFlag() != null && prpCmainConstructSchema.getFlag().length() >= 1) {
			prpGJBHmainConstructSchema
					.setFlag(flag + prpCmainConstructSchema.getFlag().substring(1, prpCmainConstructSchema.getFlag().length()));
		} else {
			prpGJBHmainConstructSchema.setFlag(flag);
		}
		return prpGJBHmainConstructSchema;
	}

	private void generatePrpGJBHmainCargo(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJBHmainCargoSchema prpGJBHmainCargoSchema = null;
		PrpCmainCargoSchema prpOldmainCargoSchema = null;
		PrpCmainCargoSchema prpNewmainCargoSchema = null;

		PrpPmainCargoSchema prpPmainCargoSchema = null;

		BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
		BLPrpCmainCargo blPrpNewmainCargo = new BLPrpCmainCargo();
		BLPrpCmainCargo blPrpOldmainCargo = new BLPrpCmainCargo();

		blPrpPmainCargo.getData(strEndorseNo);
		blPrpNewmainCargo = blNewPolicy.getBLPrpCmainCargo();
		blPrpOldmainCargo = blOldPolicy.getBLPrpCmainCargo();

		if (blPrpPmainCargo != null && blPrpPmainCargo.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPmainCargo.getSize(); i++) {
				prpPmainCargoSchema = blPrpPmainCargo.getArr(i);
				flag = prpPmainCargoSchema.getFlag();

				if (flag != null && flag.startsWith("I") && blPrpNewmainCargo != null && blPrpNewmainCargo.getSize() > 0) {
					prpNewmainCargoSchema = blPrpNewmainCargo.getArr(0);
					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpNewmainCargoSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);
				}

				else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldmainCargo != null
						        && blPrpOldmainCargo.getSize() > 0) {
					prpOldmainCargoSchema = blPrpOldmainCargo.getArr(0);

					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpOldmainCargoSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);
				} else if (flag != null && flag.startsWith("U") && blPrpNewmainCargo != null && blPrpNewmainCargo.getSize() > 0
						        && blPrpOldmainCargo != null && blPrpOldmainCargo.getSize() > 0) {
					// an update records the new state with the endorsement flag and the old state with "u"
					prpNewmainCargoSchema = blPrpNewmainCargo.getArr(0);
					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpNewmainCargoSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);

					prpOldmainCargoSchema = blPrpOldmainCargo.getArr(0);
					prpGJBHmainCargoSchema = setPrpGJBHmainCargoSchema(prpOldmainCargoSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainCargo().setArr(prpGJBHmainCargoSchema);
				} else {
					throw new Exception("BLGJBHPolicy function generatePrpGJBHmainCargo endorseNo is " + strEndorseNo + " and flag is " + flag
							        + " is Wrong!!");
				}

			}
		}

	}

	private void generatePrpGJBHmainConstruct(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJBHmainConstructSchema prpGJBHmainConstructSchema = null;
		PrpCmainConstructSchema prpOldmainConstructSchema = null;
		PrpCmainConstructSchema prpNewmainConstructSchema = null;
		PrpPmainConstructSchema prpPmainConstructSchema = null;
		BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
		BLPrpCmainConstruct blPrpNewmainConstruct = new BLPrpCmainConstruct();
		BLPrpCmainConstruct blPrpOldmainConstruct = new BLPrpCmainConstruct();
		blPrpPmainConstruct.getData(strEndorseNo);
		blPrpNewmainConstruct = blNewPolicy.getBLPrpCmainConstruct();
		blPrpOldmainConstruct = blOldPolicy.getBLPrpCmainConstruct();

		if (blPrpPmainConstruct != null && blPrpPmainConstruct.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPmainConstruct.getSize(); i++) {
				prpPmainConstructSchema = blPrpPmainConstruct.getArr(i);
				flag = prpPmainConstructSchema.getFlag();

				if (flag != null && flag.startsWith("I") && blPrpNewmainConstruct != null && blPrpNewmainConstruct.getSize() > 0) {
					prpNewmainConstructSchema = blPrpNewmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpNewmainConstructSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);
				}

				else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldmainConstruct != null
						        && blPrpOldmainConstruct.getSize() > 0) {
					prpOldmainConstructSchema = blPrpOldmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpOldmainConstructSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);
				} else if (flag != null && flag.startsWith("U") && blPrpNewmainConstruct != null && blPrpNewmainConstruct.getSize() > 0
						        && blPrpOldmainConstruct != null && blPrpOldmainConstruct.getSize() > 0) {
					prpNewmainConstructSchema = blPrpNewmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpNewmainConstructSchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);

					prpOldmainConstructSchema = blPrpOldmainConstruct.getArr(0);
					prpGJBHmainConstructSchema = setPrpGJBHmainConstructSchema(prpOldmainConstructSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainConstruct().setArr(prpGJBHmainConstructSchema);
				} else {
					throw new Exception("BLGJBHPolicy function generatePrpGJBHmainConstruct endorseNo is " + strEndorseNo + " and flag is " + flag
							        + " is Wrong!!");
				}
			}
		}
	}

	private void generatePrpGJBHmainCredit(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainCreditSchema prpGJBHmainCreditSchema = null;
		PrpCmainCreditSchema prpOldmainCreditSchema = null;
		PrpCmainCreditSchema prpNewmainCreditSchema = null;
		PrpPmainCreditSchema prpPmainCreditSchema = null;
		BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit();
		BLPrpCmainCredit blPrpNewmainCredit = new BLPrpCmainCredit();
		BLPrpCmainCredit blPrpOldmainCredit = new BLPrpCmainCredit();

		blPrpPmainCredit.getData(strEndorseNo);
		blPrpNewmainCredit = blNewPolicy.getBLPrpCmainCredit();
		blPrpOldmainCredit = blOldPolicy.getBLPrpCmainCredit();
		if ((blPrpPmainCredit != null) && (blPrpPmainCredit.getSize() > 0)) {
			String flag = "";
			for (i = 0; i < blPrpPmainCredit.getSize(); i++) {
				prpPmainCreditSchema = blPrpPmainCredit.getArr(i);

				flag = prpPmainCreditSchema.getFlag();
				if ((flag != null) && flag.startsWith("I")
						&& (blPrpNewmainCredit != null)
						&& (blPrpNewmainCredit.getSize() > 0)) {
					prpNewmainCreditSchema = blPrpNewmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpNewmainCreditSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);
				} else if ((flag != null)
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& (blPrpOldmainCredit != null)
						&& (blPrpOldmainCredit.getSize() > 0)) {
					prpOldmainCreditSchema = blPrpOldmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpOldmainCreditSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);
				} else {
					if ((flag == null)
							|| !flag.startsWith("U")
							|| (blPrpNewmainCredit == null)
							|| (blPrpNewmainCredit.getSize() <= 0)
							|| (blPrpOldmainCredit == null)
							|| (blPrpOldmainCredit.getSize() <= 0))
						throw new Exception(
								"BLGJBHPolicy function generatePrpGJBHmainCredit endorseNo is "
										+ strEndorseNo + " and flag is " + flag
										+ " is Wrong!!");
					prpNewmainCreditSchema = blPrpNewmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpNewmainCreditSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);

					prpOldmainCreditSchema = blPrpOldmainCredit.getArr(0);
					prpGJBHmainCreditSchema = setPrpGJBHmainCreditSchema(
							prpOldmainCreditSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainCredit()
							.setArr(prpGJBHmainCreditSchema);
				}
			}
		}
	}

	private PrpGJBHmainCreditSchema setPrpGJBHmainCreditSchema(
			PrpCmainCreditSchema prpCmainCreditSchema, String strEndorseNo,
			String flag) {
		PrpGJBHmainCreditSchema prpGJBHmainCreditSchema = new PrpGJBHmainCreditSchema();
		prpGJBHmainCreditSchema.setPolicyNo(prpCmainCreditSchema.getPolicyNo());
		prpGJBHmainCreditSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainCreditSchema.setRiskCode(prpCmainCreditSchema.getRiskCode());
		prpGJBHmainCreditSchema.setCreditCardType(prpCmainCreditSchema
				.getCreditCardType());
		prpGJBHmainCreditSchema.setCreditCardName(prpCmainCreditSchema
				.getCreditCardName());
		prpGJBHmainCreditSchema.setCreditCardNo(prpCmainCreditSchema
				.getCreditCardNo());
		prpGJBHmainCreditSchema.setCurrency(prpCmainCreditSchema.getCurrency());
		prpGJBHmainCreditSchema.setBankName(prpCmainCreditSchema.getBankName());
		prpGJBHmainCreditSchema.setUseArea(prpCmainCreditSchema.getUseArea());
		prpGJBHmainCreditSchema.setRemark(prpCmainCreditSchema.getRemark());
		prpGJBHmainCreditSchema.setFlag(prpCmainCreditSchema.getFlag());

		if ((prpCmainCreditSchema.getFlag() != null)
				&& (prpCmainCreditSchema.getFlag().length() >= 1))
			prpGJBHmainCreditSchema.setFlag((new StringBuilder(String
					.valueOf(flag))).append(
					prpCmainCreditSchema.getFlag().substring(1,
							prpCmainCreditSchema.getFlag().length()))
					.toString());
		else
			prpGJBHmainCreditSchema.setFlag(flag);
		return prpGJBHmainCreditSchema;
	}

	private void generatePrpGJBHmainInvest(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainInvestSchema prpGJBHmainInvestSchema = null;
		PrpCmainInvestSchema prpOldmainInvestSchema = null;
		PrpCmainInvestSchema prpNewmainInvestSchema = null;
		PrpPmainInvestSchema prpPmainInvestSchema = null;
		BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
		BLPrpCmainInvest blPrpNewmainInvest = new BLPrpCmainInvest();
		BLPrpCmainInvest blPrpOldmainInvest = new BLPrpCmainInvest();

		blPrpPmainInvest.getData(strEndorseNo);
		blPrpNewmainInvest = blNewPolicy.getBLPrpCmainInvest();
		blPrpOldmainInvest = blOldPolicy.getBLPrpCmainInvest();
		if ((blPrpPmainInvest != null) && (blPrpPmainInvest.getSize() > 0)) {
			String flag = "";
			for (i = 0; i < blPrpPmainInvest.getSize(); i++) {
				prpPmainInvestSchema = blPrpPmainInvest.getArr(i);

				flag = prpPmainInvestSchema.getFlag();
				if ((flag != null) && flag.startsWith("I")
						&& (blPrpNewmainInvest != null)
						&& (blPrpNewmainInvest.getSize() > 0)) {
					prpNewmainInvestSchema = blPrpNewmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpNewmainInvestSchema, strEndorseNo, flag
									.substring(0, 1), false);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);
				} else if ((flag != null)
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& (blPrpOldmainInvest != null)
						&& (blPrpOldmainInvest.getSize() > 0)) {
					prpOldmainInvestSchema = blPrpOldmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpOldmainInvestSchema, strEndorseNo, flag
									.substring(0, 1), true);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);
				} else {
					if ((flag == null)
							|| !flag.startsWith("U")
							|| (blPrpNewmainInvest == null)
							|| (blPrpNewmainInvest.getSize() <= 0)
							|| (blPrpOldmainInvest == null)
							|| (blPrpOldmainInvest.getSize() <= 0))
						throw new Exception(
								"BLGJBHPolicy function generatePrpGJBHmainInvest endorseNo is "
										+ strEndorseNo + " and flag is " + flag
										+ " is Wrong!!");
					prpNewmainInvestSchema = blPrpNewmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpNewmainInvestSchema, strEndorseNo, flag
									.substring(0, 1), false);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);

					prpOldmainInvestSchema = blPrpOldmainInvest.getArr(0);
					prpGJBHmainInvestSchema = setPrpGJBHmainInvestSchema(
							prpOldmainInvestSchema, strEndorseNo, "u", true);
					this.getBLPrpGJBHmainInvest()
							.setArr(prpGJBHmainInvestSchema);
				}
			}
		}
	}

	private PrpGJBHmainInvestSchema setPrpGJBHmainInvestSchema(
			PrpCmainInvestSchema prpCmainInvestSchema, String strEndorseNo,
			String flag, boolean negativeNumber) {
		PrpGJBHmainInvestSchema prpGJBHmainInvestSchema = new PrpGJBHmainInvestSchema();
		prpGJBHmainInvestSchema.setPolicyNo(prpCmainInvestSchema.getPolicyNo());
		prpGJBHmainInvestSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainInvestSchema.setRiskCode(prpCmainInvestSchema.getRiskCode());
		prpGJBHmainInvestSchema.setInvestYear(prpCmainInvestSchema
				.getInvestYear());
		prpGJBHmainInvestSchema.setCurrency(prpCmainInvestSchema.getCurrency());
		prpGJBHmainInvestSchema.setUnitInvestment(prpCmainInvestSchema
				.getUnitInvestment());
		prpGJBHmainInvestSchema
				.setQuantity(prpCmainInvestSchema.getQuantity());
		prpGJBHmainInvestSchema.setInvestment(prpCmainInvestSchema
				.getInvestment());
		prpGJBHmainInvestSchema.setInterestRate(prpCmainInvestSchema
				.getInterestRate());
		prpGJBHmainInvestSchema.setInterest(prpCmainInvestSchema.getInterest());
		prpGJBHmainInvestSchema.setBackAmount(prpCmainInvestSchema
				.getBackAmount());
		prpGJBHmainInvestSchema.setFlag(prpCmainInvestSchema.getFlag());

		if ((prpCmainInvestSchema.getFlag() != null)
				&& (prpCmainInvestSchema.getFlag().length() >= 1))
			prpGJBHmainInvestSchema.setFlag((new StringBuilder(String
					.valueOf(flag))).append(
					prpCmainInvestSchema.getFlag().substring(1,
							prpCmainInvestSchema.getFlag().length()))
					.toString());
		else
			prpGJBHmainInvestSchema.setFlag(flag);

		// Amounts taken from the old policy are recorded as negative changes
		if (negativeNumber) {
			prpGJBHmainInvestSchema.setChgBackAmount((new StringBuilder(
					String.valueOf(0.0D - getDoubleByString(prpCmainInvestSchema
							.getBackAmount())))).toString());
			prpGJBHmainInvestSchema.setChgInvestment((new StringBuilder(
					String.valueOf(0.0D - getDoubleByString(prpCmainInvestSchema
							.getInvestment())))).toString());
			prpGJBHmainInvestSchema.setChgQuantity((new StringBuilder(String
					.valueOf(0.0D - getDoubleByString(prpCmainInvestSchema
							.getQuantity())))).toString());
		} else {
			prpGJBHmainInvestSchema.setChgBackAmount(prpCmainInvestSchema
					.getBackAmount());
			prpGJBHmainInvestSchema.setChgInvestment(prpCmainInvestSchema
					.getInvestment());
			prpGJBHmainInvestSchema.setChgQuantity(prpCmainInvestSchema
					.getQuantity());
		}

		return prpGJBHmainInvestSchema;
	}

	private void generatePrpGJBHmainLiab(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainLiabSchema prpGJBHmainLiabSchema = null;
		PrpCmainLiabSchema prpOldmainLiabSchema = null;
		PrpCmainLiabSchema prpNewmainLiabSchema = null;
		PrpPmainLiabSchema prpPmainLiabSchema = null;
		BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
		BLPrpCmainLiab blPrpNewmainLiab = new BLPrpCmainLiab();
		BLPrpCmainLiab blPrpOldmainLiab = new BLPrpCmainLiab();

		blPrpPmainLiab.getData(strEndorseNo);
		blPrpNewmainLiab = blNewPolicy.getBLPrpCmainLiab();
		blPrpOldmainLiab = blOldPolicy.getBLPrpCmainLiab();
		if ((blPrpPmainLiab != null) && (blPrpPmainLiab.getSize() > 0)) {
			String flag = "";
			for (i = 0; i < blPrpPmainLiab.getSize(); i++) {
				prpPmainLiabSchema = blPrpPmainLiab.getArr(i);

				flag = prpPmainLiabSchema.getFlag();
				if ((flag != null) && flag.startsWith("I")
						&& (blPrpNewmainLiab != null)
						&& (blPrpNewmainLiab.getSize() > 0)) {
					prpNewmainLiabSchema = blPrpNewmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpNewmainLiabSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);
				} else if ((flag != null)
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& (blPrpOldmainLiab != null)
						&& (blPrpOldmainLiab.getSize() > 0)) {
					prpOldmainLiabSchema = blPrpOldmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpOldmainLiabSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);
				} else {
					if ((flag == null)
							|| !flag.startsWith("U")
							|| (blPrpNewmainLiab == null)
							|| (blPrpNewmainLiab.getSize() <= 0)
							|| (blPrpOldmainLiab == null)
							|| (blPrpOldmainLiab.getSize() <= 0))
						throw new Exception(
								"BLGJBHPolicy function generatePrpGJBHmainLiab endorseNo is "
										+ strEndorseNo + " and flag is " + flag
										+ " is Wrong!!");
					prpNewmainLiabSchema = blPrpNewmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpNewmainLiabSchema, strEndorseNo, flag
									.substring(0, 1));
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);

					prpOldmainLiabSchema = blPrpOldmainLiab.getArr(0);
					prpGJBHmainLiabSchema = setPrpGJBHmainLiabSchema(
							prpOldmainLiabSchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainLiab().setArr(prpGJBHmainLiabSchema);
				}
			}
		}
	}

	private PrpGJBHmainLiabSchema setPrpGJBHmainLiabSchema(
			PrpCmainLiabSchema prpCmainLiabSchema, String strEndorseNo,
			String flag) {
		PrpGJBHmainLiabSchema prpGJBHmainLiabSchema = new PrpGJBHmainLiabSchema();
		prpGJBHmainLiabSchema.setPolicyNo(prpCmainLiabSchema.getPolicyNo());
		prpGJBHmainLiabSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainLiabSchema.setRiskCode(prpCmainLiabSchema.getRiskCode());
		prpGJBHmainLiabSchema
				.setCertificateNo(prpCmainLiabSchema.getCertificateNo());
		prpGJBHmainLiabSchema.setCertificateDate(prpCmainLiabSchema
				.getCertificateDate());
		prpGJBHmainLiabSchema.setCertificateDepart(prpCmainLiabSchema
				.getCertificateDepart());
		prpGJBHmainLiabSchema.setPracticeDate(prpCmainLiabSchema
				.getPracticeDate());
		prpGJBHmainLiabSchema.setBusinessCode(prpCmainLiabSchema
				.getBusinessCode());
		prpGJBHmainLiabSchema.setBusinessDetail(prpCmainLiabSchema
				.getBusinessDetail());
		prpGJBHmainLiabSchema.setBusinessSite(prpCmainLiabSchema.getBusinessSite());
		prpGJBHmainLiabSchema.setInsureArea(prpCmainLiabSchema.getInsureArea());
		prpGJBHmainLiabSchema.setSaleArea(prpCmainLiabSchema.getSaleArea());
		prpGJBHmainLiabSchema.setOfficeType(prpCmainLiabSchema.getOfficeType());
		prpGJBHmainLiabSchema.setOfficeGrade(prpCmainLiabSchema
				.getOfficeGrade());
		prpGJBHmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema
				.getBkWardStartDate());
		prpGJBHmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema
				.getBkWardEndDate());
		prpGJBHmainLiabSchema.setStaffCount(prpCmainLiabSchema.getStaffCount());
		prpGJBHmainLiabSchema
				.setPreTurnOver(prpCmainLiabSchema.getPreTurnOver());
		prpGJBHmainLiabSchema.setNowTurnOver(prpCmainLiabSchema
				.getNowTurnOver());
		prpGJBHmainLiabSchema.setElectricPower(prpCmainLiabSchema.getElectricPower());
		prpGJBHmainLiabSchema.setRemark(prpCmainLiabSchema.getRemark());
		prpGJBHmainLiabSchema.setRiskKind(prpCmainLiabSchema.getRiskKind());
		prpGJBHmainLiabSchema.setFlag(prpCmainLiabSchema.getFlag());

		prpGJBHmainLiabSchema.setBusinessSource(prpCmainLiabSchema
				.getBusinessSource());
		prpGJBHmainLiabSchema.setLimitedStaffCount(prpCmainLiabSchema
				.getLimitedStaffCount());
		prpGJBHmainLiabSchema.setPersonLimitRate(prpCmainLiabSchema
				.getPersonLimitRate());
		prpGJBHmainLiabSchema.setMedicalLimitRate(prpCmainLiabSchema
				.getMedicalLimitRate());
		prpGJBHmainLiabSchema
				.setReduceRate(prpCmainLiabSchema.getReduceRate());
		prpGJBHmainLiabSchema.setGoveRate(prpCmainLiabSchema.getGoveRate());
		prpGJBHmainLiabSchema.setReneRate(prpCmainLiabSchema.getReneRate());

		if ((prpCmainLiabSchema.getFlag() != null)
				&& (prpCmainLiabSchema.getFlag().length() >= 1))
			prpGJBHmainLiabSchema.setFlag((new StringBuilder(String
					.valueOf(flag))).append(
					prpCmainLiabSchema.getFlag().substring(1,
							prpCmainLiabSchema.getFlag().length())).toString());
		else
			prpGJBHmainLiabSchema.setFlag(flag);
		return prpGJBHmainLiabSchema;
	}

	/**
	 * 
	 * Description: This module is to generate prpmain extension 历史表.贷款
	 * 
	 * @param blOldPolicy
	 *            旧业务数据
	 * @param blNewPolicy
	 *            新业务数据
	 * @throws UserException
	 */
	private void generatePrpGJBHmainLoan(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)throws UserException,Exception{
		int i = 0;
		PrpGJBHmainLoanSchema prpGJBHmainLoanSchema = null;
		PrpCmainLoanSchema prpOldmainLoanSchema = null;
		PrpCmainLoanSchema prpNewmainLoanSchema = null;
		PrpPmainLoanSchema prpPmainLoanSchema = null;

		// 将pmain中的已有信息取出来
		BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
		BLPrpCmainLoan blPrpNewmainLoan = new BLPrpCmainLoan();
		BLPrpCmainLoan blPrpOldmainLoan = new BLPrpCmainLoan();
		
		blPrpPmainLoan.getData(strEndorseNo);
		blPrpNewmainLoan = blNewPolicy.getBLPrpCmainLoan();
		blPrpOldmainLoan = blOldPolicy.getBLPrpCmainLoan();
		
		if(blPrpPmainLoan == null || blPrpPmainLoan.getSize() <= 0)
			return;

		String flag = "";
		for(i = 0 ; i < blPrpPmainLoan.getSize() ; i++){
			prpPmainLoanSchema = blPrpPmainLoan.getArr(i);
			
			flag = prpPmainLoanSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					&& blPrpNewmainLoan != null && blPrpNewmainLoan.getSize() >0){
				prpNewmainLoanSchema = blPrpNewmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpNewmainLoanSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);
			}
			else if(flag != null && (flag.startsWith("B")||flag.startsWith("D")) 
					&& blPrpOldmainLoan != null && blPrpOldmainLoan.getSize() >0){
				prpOldmainLoanSchema = blPrpOldmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpOldmainLoanSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewmainLoan != null && blPrpNewmainLoan.getSize() >0 
					&& blPrpOldmainLoan != null && blPrpOldmainLoan.getSize() >0){
				prpNewmainLoanSchema = blPrpNewmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpNewmainLoanSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);
				
				prpOldmainLoanSchema = blPrpOldmainLoan.getArr(0);
				prpGJBHmainLoanSchema = setPrpGJBHmainLoanSchema(prpOldmainLoanSchema,strEndorseNo,"u");
				getBLPrpGJBHmainLoan().setArr(prpGJBHmainLoanSchema);

			}
			else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHmainLoan endorseNo is "+strEndorseNo+" and flag is " +flag+" is Wrong!!") ;
			}
		}
	}
	
	private PrpGJBHmainLoanSchema setPrpGJBHmainLoanSchema(PrpCmainLoanSchema prpCmainLoanSchema,String strEndorseNo,String flag){
		PrpGJBHmainLoanSchema prpGJBHmainLoanSchema = new PrpGJBHmainLoanSchema();

		prpGJBHmainLoanSchema.setPolicyNo(prpCmainLoanSchema.getPolicyNo());
		prpGJBHmainLoanSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainLoanSchema.setRiskCode(prpCmainLoanSchema.getRiskCode());
		prpGJBHmainLoanSchema.setRiskKind(prpCmainLoanSchema.getRiskKind());
		prpGJBHmainLoanSchema.setGuaranteeType(prpCmainLoanSchema.getGuaranteeType());
		prpGJBHmainLoanSchema.setGuaranteeName(prpCmainLoanSchema.getGuaranteeName());
		prpGJBHmainLoanSchema.setMortgageNo(prpCmainLoanSchema.getMortgageNo());
		prpGJBHmainLoanSchema.setWarrantorCode(prpCmainLoanSchema.getWarrantorCode());
		prpGJBHmainLoanSchema.setWarrantorName(prpCmainLoanSchema.getWarrantorName());
		prpGJBHmainLoanSchema.setLoanNo1(prpCmainLoanSchema.getLoanNo1());
		prpGJBHmainLoanSchema.setLoanNo2(prpCmainLoanSchema.getLoanNo2());
		prpGJBHmainLoanSchema.setInstallmentFlag(prpCmainLoanSchema.getInstallmentFlag());
		prpGJBHmainLoanSchema.setDeliverDate(prpCmainLoanSchema.getDeliverDate());
		prpGJBHmainLoanSchema.setLoanContractNo(prpCmainLoanSchema.getLoanContractNo());
		prpGJBHmainLoanSchema.setLoanWay(prpCmainLoanSchema.getLoanWay());
		prpGJBHmainLoanSchema.setLoanNature(prpCmainLoanSchema.getLoanNature());
		prpGJBHmainLoanSchema.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode());
		prpGJBHmainLoanSchema.setLoanBankName(prpCmainLoanSchema.getLoanBankName());
		prpGJBHmainLoanSchema.setLoanUsage(prpCmainLoanSchema.getLoanUsage());
		prpGJBHmainLoanSchema.setLoanStartDate(prpCmainLoanSchema.getLoanStartDate());
		prpGJBHmainLoanSchema.setLoanEndDate(prpCmainLoanSchema.getLoanEndDate());
		prpGJBHmainLoanSchema.setLoanYear(prpCmainLoanSchema.getLoanYear());
		prpGJBHmainLoanSchema.setPlanAmount(prpCmainLoanSchema.getPlanAmount());
		prpGJBHmainLoanSchema.setFirstRate(prpCmainLoanSchema.getFirstRate());
		prpGJBHmainLoanSchema.setFirstPaid(prpCmainLoanSchema.getFirstPaid());
		prpGJBHmainLoanSchema.setCurrency(prpCmainLoanSchema.getCurrency());
		prpGJBHmainLoanSchema.setLoanAmount(prpCmainLoanSchema.getLoanAmount());
		prpGJBHmainLoanSchema.setLoanRate(prpCmainLoanSchema.getLoanRate());
		prpGJBHmainLoanSchema.setRepaidType(prpCmainLoanSchema.getRepaidType());
		prpGJBHmainLoanSchema.setPaidTimes(prpCmainLoanSchema.getPaidTimes());
		prpGJBHmainLoanSchema.setPerRepaidAmount(prpCmainLoanSchema.getPerRepaidAmount());
		prpGJBHmainLoanSchema.setRemark(prpCmainLoanSchema.getRemark());
		prpGJBHmainLoanSchema.setFlag(prpCmainLoanSchema.getFlag());
		prpGJBHmainLoanSchema.setWarrantorAddress(prpCmainLoanSchema.getWarrantorAddress());
		prpGJBHmainLoanSchema.setLoanAddress(prpCmainLoanSchema.getLoanAddress());
		prpGJBHmainLoanSchema.setLoanInterest(prpCmainLoanSchema.getLoanInterest());
		prpGJBHmainLoanSchema.setInitialCreditorName(prpCmainLoanSchema.getInitialCreditorName());
		prpGJBHmainLoanSchema.setContactAddress(prpCmainLoanSchema.getContactAddress());
		prpGJBHmainLoanSchema.setLinkMan(prpCmainLoanSchema.getLinkMan());
		prpGJBHmainLoanSchema.setContactNumber(prpCmainLoanSchema.getContactNumber());
		prpGJBHmainLoanSchema.setAccReceiveAmount(prpCmainLoanSchema.getAccReceiveAmount());
		prpGJBHmainLoanSchema.setRepurchaseDate(prpCmainLoanSchema.getRepurchaseDate());
		prpGJBHmainLoanSchema.setBondAmount(prpCmainLoanSchema.getBondAmount());
		prpGJBHmainLoanSchema.setEffectiveProperty(prpCmainLoanSchema.getEffectiveProperty());
		// the first character of the flag is replaced by the given change flag
		if(prpCmainLoanSchema.getFlag() != null && prpCmainLoanSchema.getFlag().length()>=1)
			prpGJBHmainLoanSchema.setFlag(flag+prpCmainLoanSchema.getFlag().substring(1,prpCmainLoanSchema.getFlag().length()));
		else
			prpGJBHmainLoanSchema.setFlag(flag);

		return prpGJBHmainLoanSchema;
	}
	
	/**
	 * 
	 * Description: This module is to generate prpmain extension 历史表.承保标的
	 * 
	 * @param blOldPolicy
	 *            旧业务数据
	 * @param blNewPolicy
	 *            新业务数据
	 * @throws UserException
	 */
	private void generatePrpGJBHmainProp(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)throws UserException,Exception{
		int i = 0;
		PrpGJBHmainPropSchema prpGJBHmainPropSchema = null;
		PrpCmainPropSchema prpOldmainPropSchema = null;
		PrpCmainPropSchema prpNewmainPropSchema = null;
		PrpPmainPropSchema prpPmainPropSchema = null;

		// 将pmain中的已有信息取出来
		BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();
		BLPrpCmainProp blPrpNewmainProp = new BLPrpCmainProp();
		BLPrpCmainProp blPrpOldmainProp = new BLPrpCmainProp();
		
		blPrpPmainProp.getData(strEndorseNo);
		blPrpNewmainProp = blNewPolicy.getBLPrpCmainProp();
		blPrpOldmainProp = blOldPolicy.getBLPrpCmainProp();
		
		if(blPrpPmainProp == null || blPrpPmainProp.getSize() <= 0)
			return;

		String flag = "";
		for(i = 0 ; i < blPrpPmainProp.getSize() ; i++){
			prpPmainPropSchema = blPrpPmainProp.getArr(i);
			
			flag = prpPmainPropSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					&& blPrpNewmainProp != null && blPrpNewmainProp.getSize() >0){
				prpNewmainPropSchema = blPrpNewmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpNewmainPropSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);
			}
			else if(flag != null && (flag.startsWith("B")||flag.startsWith("D")) 
					&& blPrpOldmainProp != null && blPrpOldmainProp.getSize() >0){
				prpOldmainPropSchema = blPrpOldmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpOldmainPropSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewmainProp != null && blPrpNewmainProp.getSize() >0 
					&& blPrpOldmainProp != null && blPrpOldmainProp.getSize() >0){
				prpNewmainPropSchema = blPrpNewmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpNewmainPropSchema,strEndorseNo,flag.substring(0,1));
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);
				
				prpOldmainPropSchema = blPrpOldmainProp.getArr(0);
				prpGJBHmainPropSchema = setPrpGJBHmainPropSchema(prpOldmainPropSchema,strEndorseNo,"u");
				getBLPrpGJBHmainProp().setArr(prpGJBHmainPropSchema);

			}
			else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHmainProp endorseNo is "+strEndorseNo+" and flag is " +flag+" is Wrong!!") ;
			}
		}		
	}
	
	private PrpGJBHmainPropSchema setPrpGJBHmainPropSchema(PrpCmainPropSchema prpCmainPropSchema, String strEndorseNo, String flag){
		PrpGJBHmainPropSchema prpGJBHmainPropSchema = new PrpGJBHmainPropSchema();

		prpGJBHmainPropSchema.setPolicyNo(prpCmainPropSchema.getPolicyNo());
		prpGJBHmainPropSchema.setEndorseNo(strEndorseNo);
		prpGJBHmainPropSchema.setRiskCode(prpCmainPropSchema.getRiskCode());
		prpGJBHmainPropSchema.setPossessNature(prpCmainPropSchema.getPossessNature());
		prpGJBHmainPropSchema.setBusinessSource(prpCmainPropSchema.getBusinessSource());
		prpGJBHmainPropSchema.setBusinessSort(prpCmainPropSchema.getBusinessSort());
		prpGJBHmainPropSchema.setBusinessCode(prpCmainPropSchema.getBusinessCode());
		prpGJBHmainPropSchema.setBusinessDetail(prpCmainPropSchema.getBusinessDetail());
		prpGJBHmainPropSchema.setBusinessSite(prpCmainPropSchema.getBusinessSite());
		prpGJBHmainPropSchema.setInsureArea(prpCmainPropSchema.getInsureArea());
		prpGJBHmainPropSchema.setStructure(prpCmainPropSchema.getStructure());
		prpGJBHmainPropSchema.setBuildArea(prpCmainPropSchema.getBuildArea());
		prpGJBHmainPropSchema.setHouseCertificate(prpCmainPropSchema.getHouseCertificate());
		prpGJBHmainPropSchema.setRiskKind(prpCmainPropSchema.getRiskKind());
		prpGJBHmainPropSchema.setQuakeFlag(prpCmainPropSchema.getQuakeFlag());
		prpGJBHmainPropSchema.setRemark(prpCmainPropSchema.getRemark());
		prpGJBHmainPropSchema.setFlag(prpCmainPropSchema.getFlag());
		// the first character of the flag is replaced by the given change flag
		if(prpCmainPropSchema.getFlag() != null && prpCmainPropSchema.getFlag().length()>=1)
			prpGJBHmainPropSchema.setFlag(flag+prpCmainPropSchema.getFlag().substring(1,prpCmainPropSchema.getFlag().length()));
		else
			prpGJBHmainPropSchema.setFlag(flag);

		return prpGJBHmainPropSchema;
	}
	
	
	/**
	 * 
	 * Description: This module is to generate prpmain extension 历史表.pname
	 * 
	 * @param blOldPolicy
	 *            旧业务数据
	 * @param blNewPolicy
	 *            新业务数据
	 * @throws UserException
	 */
	private void generatePrpGJBHname(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)throws UserException,Exception{
		int i = 0;
		PrpGJBHnameSchema prpGJBHnameSchema = null;
		PrpCnameSchema prpOldnameSchema = null;
		PrpCnameSchema prpNewnameSchema = null;
		PrpPnameSchema prpPnameSchema = null;

		// 将pmain中的已有信息取出来
		BLPrpPname blPrpPname = new BLPrpPname();
		BLPrpCname blPrpNewname = new BLPrpCname();
		BLPrpCname blPrpOldname = new BLPrpCname();
		
		blPrpPname.getData(strEndorseNo);
		blPrpNewname = blNewPolicy.getBLPrpCname();
		blPrpOldname = blOldPolicy.getBLPrpCname();
		
		if(blPrpPname == null || blPrpPname.getSize() <= 0)
			return;

		String flag = "";
		for(i = 0 ; i < blPrpPname.getSize() ; i++){
			prpPnameSchema = blPrpPname.getArr(i);
			
			flag = prpPnameSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					&& blPrpNewname != null && blPrpNewname.getSize() >0){
				for(int j = 0 ; j < blPrpNewname.getSize() ; j++){
					prpNewnameSchema = blPrpNewname.getArr(j);
					
					if(prpNewnameSchema.getSerialNo() != null && prpNewnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpNewnameSchema,strEndorseNo,flag.substring(0,1));
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);						
					}
				}
			}
			else if(flag != null && (flag.startsWith("B")||flag.startsWith("D")) 
					&& blPrpOldname != null && blPrpOldname.getSize() >0){
				for(int j = 0 ; j < blPrpOldname.getSize() ; j++){
					prpOldnameSchema = blPrpOldname.getArr(j);

					if(prpOldnameSchema.getSerialNo() != null && prpOldnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpOldnameSchema,strEndorseNo,flag.substring(0,1));
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);
					}
				}
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewname != null && blPrpNewname.getSize() >0 
					&& blPrpOldname != null && blPrpOldname.getSize() >0){
				for(int j = 0 ; j < blPrpNewname.getSize() ; j++){
					prpNewnameSchema = blPrpNewname.getArr(j);
					
					if(prpNewnameSchema.getSerialNo() != null && prpNewnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpNewnameSchema,strEndorseNo,flag.substring(0,1));
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);						
					}
				}
				
				for(int j = 0 ; j < blPrpOldname.getSize() ; j++){
					prpOldnameSchema = blPrpOldname.getArr(j);
					
					if(prpOldnameSchema.getSerialNo() != null && prpOldnameSchema.getSerialNo().equals(prpPnameSchema.getSerialNo())){
						prpGJBHnameSchema = setPrpGJBHnameSchema(prpOldnameSchema,strEndorseNo,"u");
						getBLPrpGJBHname().setArr(prpGJBHnameSchema);						
					}
				}
			}
			else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHname endorseNo is "+strEndorseNo+" and flag is " +flag+" is Wrong!!") ;
			}
		}		
	}

	/**
	 * <p>Description: . create info of a endorsement</p>
	 * @param prpCnameSchema
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * PrpGJBHnameSchema
	 */
	private PrpGJBHnameSchema setPrpGJBHnameSchema(PrpCnameSchema prpCnameSchema,String strEndorseNo,String flag) {

		PrpGJBHnameSchema prpGJBHnameSchema = new PrpGJBHnameSchema() ;

		prpGJBHnameSchema.setPolicyNo(prpCnameSchema.getPolicyNo())  ;
		prpGJBHnameSchema.setEndorseNo(strEndorseNo)  ;
		prpGJBHnameSchema.setRiskCode(prpCnameSchema.getRiskCode())  ;
		prpGJBHnameSchema.setSerialNo(prpCnameSchema.getSerialNo())  ;
		prpGJBHnameSchema.setEmployeeCode(prpCnameSchema.getEmployeeCode())  ;
		prpGJBHnameSchema.setEmployeeName(prpCnameSchema.getEmployeeName())  ;
		prpGJBHnameSchema.setSex(prpCnameSchema.getSex())  ;
		prpGJBHnameSchema.setAge(prpCnameSchema.getAge())  ;
		prpGJBHnameSchema.setHealth(prpCnameSchema.getHealth())  ;
		prpGJBHnameSchema.setKindCode(prpCnameSchema.getKindCode())  ;
		prpGJBHnameSchema.setKindName(prpCnameSchema.getKindName())  ;
		prpGJBHnameSchema.setItemCode(prpCnameSchema.getItemCode())  ;
		prpGJBHnameSchema.setItemDetailName(prpCnameSchema.getItemDetailName())  ;
		prpGJBHnameSchema.setJobCode(prpCnameSchema.getJobCode())  ;
		prpGJBHnameSchema.setJobName(prpCnameSchema.getJobName())  ;
		prpGJBHnameSchema.setIdentifyNumber(prpCnameSchema.getIdentifyNumber())  ;
		prpGJBHnameSchema.setJobUnit(prpCnameSchema.getJobUnit())  ;
		prpGJBHnameSchema.setCurrency(prpCnameSchema.getCurrency())  ;
		prpGJBHnameSchema.setMonthWage(prpCnameSchema.getMonthWage())  ;
		prpGJBHnameSchema.setCurrency1(prpCnameSchema.getCurrency1())  ;
		prpGJBHnameSchema.setSumLimit(prpCnameSchema.getSumLimit())  ;
		prpGJBHnameSchema.setStartDate(prpCnameSchema.getStartDate())  ;
		prpGJBHnameSchema.setStartHour(prpCnameSchema.getStartHour())  ;
		prpGJBHnameSchema.setEndDate(prpCnameSchema.getEndDate())  ;
		prpGJBHnameSchema.setEndHour(prpCnameSchema.getEndHour())  ;
		prpGJBHnameSchema.setFlag(prpCnameSchema.getFlag())  ;
		if(prpCnameSchema.getFlag() != null && prpCnameSchema.getFlag().length() >=1){
			prpGJBHnameSchema.setFlag(flag+prpCnameSchema.getFlag().substring(1,prpCnameSchema.getFlag().length())) ;
		}else{
			prpGJBHnameSchema.setFlag(flag);
		}

	    return prpGJBHnameSchema;
	}


	/**
	 * <p>Description: . create payPlan records of a endorsement from the old or new policy, chosen by the flag of each endorse plan</p>
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 * void
	 */
	private void generatePrpGJBHplan(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
																throws UserException, Exception{
		int i = 0;
		PrpGJBHplanSchema prpGJBHplanSchema = null;
		PrpCplanSchema prpOldplanSchema = null;
		PrpCplanSchema prpNewplanSchema = null;
		PrpPplanSchema prpPplanSchema = null;

        BLPrpPplan blPrpPplan = new BLPrpPplan() ;
        BLPrpCplan blPrpNewplan = new BLPrpCplan() ;
        BLPrpCplan blPrpOldplan = new BLPrpCplan() ;



		blPrpPplan.getData(strEndorseNo);
		blPrpNewplan = blNewPolicy.getBLPrpCplan();
		blPrpOldplan = blOldPolicy.getBLPrpCplan();
		if (blPrpPplan != null && blPrpPplan.getSize()>0 ) {
			String flag = "";
			for (i=0;i<blPrpPplan.getSize();i++) {
				prpPplanSchema = blPrpPplan.getArr(i);
				flag = prpPplanSchema.getFlag();
				if (flag == null || !flag.startsWith("I") ||
				      blPrpNewplan == null || blPrpNewplan.getSize() <= 0 ) {
				   if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) &&
				      blPrpOldplan != null && blPrpOldplan.getSize() > 0 ) {
					   for (int j=0;j<blPrpOldplan.getSize();j++) {
						prpOldplanSchema = blPrpOldplan.getArr(j);
						    if (prpOldplanSchema.getSerialNo()!= null &&
						       prpOldplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
							prpGJBHplanSchema = setPrpGJBHplanSchema(prpOldplanSchema,strEndorseNo,flag.substring(0,1));
							prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
							   getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
					     }
				     }
				   } else if (flag != null && flag.startsWith("U") &&
						   		blPrpNewplan != null && blPrpNewplan.getSize() > 0 &&
						   		blPrpOldplan != null && blPrpOldplan.getSize() > 0 ) {
						    for (int j=0;j<blPrpNewplan.getSize();j++) {
						    	prpNewplanSchema = blPrpNewplan.getArr(j);
						    	if (prpNewplanSchema.getSerialNo()!= null &&
						    		prpNewplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
						    		prpGJBHplanSchema = setPrpGJBHplanSchema(prpNewplanSchema,strEndorseNo,flag.substring(0,1));
						    		prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
						    		   getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
						    	}
						    }
						    for (int j=0;j<blPrpOldplan.getSize();j++) {
						    	prpOldplanSchema = blPrpOldplan.getArr(j);
						    	if (prpOldplanSchema.getSerialNo()!= null &&
						    		prpOldplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
						    		prpGJBHplanSchema = setPrpGJBHplanSchema(prpOldplanSchema,strEndorseNo,"u");
						    		prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
						    		   getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
						    	}
						    }
				   } else {
					   throw new Exception("BLGJBHPolicy function generatePrpGJBHplan endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				   }
				} else {
					for (int j=0;j<blPrpNewplan.getSize();j++) {
						prpNewplanSchema = blPrpNewplan.getArr(j);
						if (prpNewplanSchema.getSerialNo()!= null &&
							prpNewplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
							prpGJBHplanSchema = setPrpGJBHplanSchema(prpNewplanSchema,strEndorseNo,flag.substring(0,1));
							prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
							getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
						}
					}
				}
			}
		}

	}


	/**
	 * <p>Description: . create payPlanInfo of a endorsement</p>
	 * @param prpCplanSchema
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * PrpGJBHplanSchema
	 */
	private PrpGJBHplanSchema setPrpGJBHplanSchema(PrpCplanSchema prpCplanSchema,String strEndorseNo,String flag) {

		PrpGJBHplanSchema prpGJBHplanSchema = new PrpGJBHplanSchema() ;
		prpGJBHplanSchema.setPolicyNo(prpCplanSchema.getPolicyNo())  ;
		prpGJBHplanSchema.setEndorseNo(strEndorseNo)  ;
		prpGJBHplanSchema.setSerialNo(prpCplanSchema.getSerialNo())  ;
		prpGJBHplanSchema.setPayNo(prpCplanSchema.getPayNo())  ;
		prpGJBHplanSchema.setPayReason(prpCplanSchema.getPayReason())  ;
		prpGJBHplanSchema.setPlanDate(prpCplanSchema.getPlanDate())  ;
		prpGJBHplanSchema.setPlanRate(prpCplanSchema.getPlanRate())  ;
		prpGJBHplanSchema.setCurrency(prpCplanSchema.getCurrency())  ;
		prpGJBHplanSchema.setPlanFee(prpCplanSchema.getPlanFee())  ;
		prpGJBHplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee())  ;
		prpGJBHplanSchema.setFlag(prpCplanSchema.getFlag())  ;
		prpGJBHplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate())  ;

		if(prpCplanSchema.getFlag() != null && prpCplanSchema.getFlag().length() >=1){
			prpGJBHplanSchema.setFlag(flag+prpCplanSchema.getFlag().substring(1,prpCplanSchema.getFlag().length())) ;
		}else{
			prpGJBHplanSchema.setFlag(flag);
		}

	    return prpGJBHplanSchema;
	}

	/**
	 * <p>Description: . create driver records of a endorsement from the old or new policy, chosen by the flag of each endorse driver</p>
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 * void
	 */
	private void generatePrpGJBHshipDriver(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
	                                    throws UserException, Exception{
		int i = 0;
		PrpGJBHshipDriverSchema prpGJBHshipDriverSchema = null;
		PrpCshipDriverSchema prpOldshipDriverSchema = null;
		PrpCshipDriverSchema prpNewshipDriverSchema = null;
		PrpPshipDriverSchema prpPshipDriverSchema = null;

        BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver() ;
        BLPrpCshipDriver blPrpNewshipDriver = new BLPrpCshipDriver() ;
        BLPrpCshipDriver blPrpOldshipDriver = new BLPrpCshipDriver() ;



		blPrpPshipDriver.getData(strEndorseNo);
		blPrpNewshipDriver = blNewPolicy.getBLPrpCshipDriver();
		blPrpOldshipDriver = blOldPolicy.getBLPrpCshipDriver();
		if (blPrpPshipDriver != null && blPrpPshipDriver.getSize()>0) {
			String flag = "";
			for (i=0;i<blPrpPshipDriver.getSize();i++) {
				prpPshipDriverSchema = blPrpPshipDriver.getArr(i);
				flag = prpPshipDriverSchema.getFlag();
				if (flag == null || !flag.startsWith("I") ||
				      blPrpNewshipDriver == null || blPrpNewshipDriver.getSize() <= 0 ) {
				   if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) &&
				      blPrpOldshipDriver != null && blPrpOldshipDriver.getSize() > 0 ) {
					   for (int j=0;j<blPrpOldshipDriver.getSize();j++) {
						prpOldshipDriverSchema = blPrpOldshipDriver.getArr(j);
						    if (prpOldshipDriverSchema.getSerialNo()!= null &&
						       prpOldshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
							prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpOldshipDriverSchema,strEndorseNo,flag.substring(0,1));
							   getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
					     }
				    }
				  } else if (flag != null && flag.startsWith("U") &&
				  		blPrpNewshipDriver != null && blPrpNewshipDriver.getSize() > 0 &&
				  		blPrpOldshipDriver != null && blPrpOldshipDriver.getSize() > 0 ) {
				  			  for (int j=0;j<blPrpNewshipDriver.getSize();j++) {
				  				  prpNewshipDriverSchema = blPrpNewshipDriver.getArr(j);
				  				  if (prpNewshipDriverSchema.getSerialNo() != null &&
				  					  prpNewshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
				  					  prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpNewshipDriverSchema,strEndorseNo,flag.substring(0,1));
				  					  getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
				  				  }
				  			  }
				  			  for (int j=0;j<blPrpOldshipDriver.getSize();j++) {
				  				  prpOldshipDriverSchema = blPrpOldshipDriver.getArr(j);
				  				  if (prpOldshipDriverSchema.getSerialNo() != null &&
				  					  prpOldshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
				  					  prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpOldshipDriverSchema,strEndorseNo,"u");
				  					  getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
				  				  }
				  			  }
				  }else {
				     throw new Exception("BLGJBHPolicy function generatePrpGJBHshipDriver endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				   }
				} else {
					for (int j=0;j<blPrpNewshipDriver.getSize();j++) {
						prpNewshipDriverSchema = blPrpNewshipDriver.getArr(j);
						if (prpNewshipDriverSchema.getSerialNo() != null &&
							prpNewshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
							prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpNewshipDriverSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
						}
					}
				}
		   }
		}

    }

	/**
	 * <p>Description: . create driverInfo of a endorsement</p>
	 * @param prpCshipDriverSchema
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * PrpGJBHshipDriverSchema
	 */
	private PrpGJBHshipDriverSchema setPrpGJBHshipDriverSchema(PrpCshipDriverSchema prpCshipDriverSchema,String strEndorseNo,String flag) {

		PrpGJBHshipDriverSchema prpGJBHshipDriverSchema = new PrpGJBHshipDriverSchema() ;
		prpGJBHshipDriverSchema.setPolicyNo(prpCshipDriverSchema.getPolicyNo())  ;
		prpGJBHshipDriverSchema.setEndorseNo(strEndorseNo)  ;
		prpGJBHshipDriverSchema.setRiskCode(prpCshipDriverSchema.getRiskCode())  ;
		prpGJBHshipDriverSchema.setItemNo(prpCshipDriverSchema.getItemNo())  ;
		prpGJBHshipDriverSchema.setSerialNo(prpCshipDriverSchema.getSerialNo())  ;
		prpGJBHshipDriverSchema.setDriverName(prpCshipDriverSchema.getDriverName())  ;
		prpGJBHshipDriverSchema.setDriverSex(prpCshipDriverSchema.getDriverSex())  ;
		prpGJBHshipDriverSchema.setDriverTypeCode(prpCshipDriverSchema.getDriverTypeCode())  ;
		prpGJBHshipDriverSchema.setBirthday(prpCshipDriverSchema.getBirthday())  ;
		prpGJBHshipDriverSchema.setDriverGrade(prpCshipDriverSchema.getDriverGrade())  ;
		prpGJBHshipDriverSchema.setDriverSeaRoute(prpCshipDriverSchema.getDriverSeaRoute())  ;
		prpGJBHshipDriverSchema.setDrivingLicenseNo(prpCshipDriverSchema.getDrivingLicenseNo())  ;
		prpGJBHshipDriverSchema.setReceiveLicenseDate(prpCshipDriverSchema.getReceiveLicenseDate())  ;
		prpGJBHshipDriverSchema.setDrivingShipType(prpCshipDriverSchema.getDrivingShipType())  ;
		prpGJBHshipDriverSchema.setDrivingYear(prpCshipDriverSchema.getDrivingYear())  ;
		prpGJBHshipDriverSchema.setChangelessFlag(prpCshipDriverSchema.getChangelessFlag())  ;
		prpGJBHshipDriverSchema.setFlag(prpCshipDriverSchema.getFlag())  ;
		prpGJBHshipDriverSchema.setQuantity(prpCshipDriverSchema.getQuantity())  ;
		prpGJBHshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverSchema.getSeniorDriverOrigin())  ;
		prpGJBHshipDriverSchema.setMinorDriverOrigin(prpCshipDriverSchema.getMinorDriverOrigin())  ;
		if(prpCshipDriverSchema.getFlag() != null && prpCshipDriverSchema.getFlag().length() >=1){
			prpGJBHshipDriverSchema.setFlag(flag+prpCshipDriverSchema.getFlag().substring(1,prpCshipDriverSchema.getFlag().length())) ;
		}else{
			prpGJBHshipDriverSchema.setFlag(flag);
		}
	    return prpGJBHshipDriverSchema;
	}

	/**
	 * <p>Description: . create mainCoeff records of a endorsement from the first mainCoeff of the old or new policy, chosen by the flag</p>
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 * void
	 */
	private void generatePrpGJBHmainCoeff(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
	                                    throws UserException, Exception{
		int i = 0;
		PrpGJBHmainCoeffSchema prpGJBHmainCoeffSchema = null;
		PrpCmainCoeffSchema prpOldmainCoeffSchema = null;
		PrpCmainCoeffSchema prpNewmainCoeffSchema = null;
		PrpPmainCoeffSchema prpPmainCoeffSchema = null;

        BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff() ;
        BLPrpCmainCoeff blPrpNewmainCoeff = new BLPrpCmainCoeff() ;
        BLPrpCmainCoeff blPrpOldmainCoeff = new BLPrpCmainCoeff() ;

        blPrpPmainCoeff.getData(strEndorseNo);
		blPrpNewmainCoeff = blNewPolicy.getBLPrpCmainCoeff();
		blPrpOldmainCoeff = blOldPolicy.getBLPrpCmainCoeff();
		if (blPrpPmainCoeff != null && blPrpPmainCoeff.getSize()>0) {
			String flag = "";
			for (i=0;i<blPrpPmainCoeff.getSize();i++) {
				prpPmainCoeffSchema = blPrpPmainCoeff.getArr(i);
				flag = prpPmainCoeffSchema.getFlag();
				if (flag != null && flag.startsWith("I") &&
				      blPrpNewmainCoeff != null && blPrpNewmainCoeff.getSize() > 0 ) {
	   					prpNewmainCoeffSchema = blPrpNewmainCoeff.getArr(0);
					    prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpNewmainCoeffSchema,strEndorseNo,flag.substring(0,1));
					    getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);
				  } else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) &&
				      blPrpOldmainCoeff != null && blPrpOldmainCoeff.getSize() > 0 ) {
							prpOldmainCoeffSchema = blPrpOldmainCoeff.getArr(0);
							prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpOldmainCoeffSchema,strEndorseNo,flag.substring(0,1));
							   getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);
				   } else if (flag != null && flag.startsWith("U") &&
				   		blPrpNewmainCoeff != null && blPrpNewmainCoeff.getSize() > 0 &&
				   		blPrpOldmainCoeff != null && blPrpOldmainCoeff.getSize() > 0 ) {
				   				prpNewmainCoeffSchema = blPrpNewmainCoeff.getArr(0);
				   				prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpNewmainCoeffSchema,strEndorseNo,flag.substring(0,1));
				   				getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);

				   				prpOldmainCoeffSchema = blPrpOldmainCoeff.getArr(0);
				   				prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpOldmainCoeffSchema,strEndorseNo,"u");
				   				getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);
				   }else {
				      throw new Exception("BLGJBHPolicy function generatePrpGJBHmainCoeff endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				   }
		   }
		}

    }



    private PrpGJBHmainCoeffSchema setPrpGJBHmainCoeffSchema(PrpCmainCoeffSchema prpCmainCoeffSchema,String strEndorseNo,String flag ) {
        PrpGJBHmainCoeffSchema prpGJBHmainCoeffSchema = new PrpGJBHmainCoeffSchema();
        prpGJBHmainCoeffSchema.setPolicyNo(prpCmainCoeffSchema.getPolicyNo());       //保单号
        prpGJBHmainCoeffSchema.setEndorseNo(strEndorseNo);                            //批单号
        prpGJBHmainCoeffSchema.setRiskCode(prpCmainCoeffSchema.getRiskCode());       //险种代码
        prpGJBHmainCoeffSchema.setCoefficient1(prpCmainCoeffSchema.getCoefficient1());      //系数一
        prpGJBHmainCoeffSchema.setCoefficient2(prpCmainCoeffSchema.getCoefficient2());      //系数二
        prpGJBHmainCoeffSchema.setCoefficient3(prpCmainCoeffSchema.getCoefficient3());
        prpGJBHmainCoeffSchema.setCoefficient4(prpCmainCoeffSchema.getCoefficient4());     //系数四
        prpGJBHmainCoeffSchema.setCoefficient5(prpCmainCoeffSchema.getCoefficient5());
        prpGJBHmainCoeffSchema.setCoefficient6(prpCmainCoeffSchema.getCoefficient6());
        prpGJBHmainCoeffSchema.setRemark(prpCmainCoeffSchema.getRemark());                //备注       
        if(prpCmainCoeffSchema.getFlag()!=null&&prpCmainCoeffSchema.getFlag().length()>1){
		prpGJBHmainCoeffSchema.setFlag(flag+prpCmainCoeffSchema.getFlag().substring(1,prpCmainCoeffSchema.getFlag().length()));		
        }else{
        	prpGJBHmainCoeffSchema.setFlag(flag); 
        }                                       //数据生成标志    
        return prpGJBHmainCoeffSchema;
    }


    /**
     * 函数功能：保费提成信息处理<br>
     * 函数逻辑：
     * 1.按批改标志从新旧保单生成保费提成信息部分
     * <p>
     * 输入项目1：[批改前保单类] BLPolicyTg blOldPolicy
     * 输入项目2：[批改后保单类] BLPolicyTg blNewPolicy
     * 输入项目3：[当前批单号] String strEndorseNo
     * 函数输出： 无<br>
     */
    private void generatePrpGJBHprofit(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy, String strEndorseNo)
        throws UserException, Exception {
        int i=0;
        PrpGJBHprofitSchema prpGJBHprofitSchema=null;
        PrpCprofitSchema prpOldprofitSchema=null;
        PrpCprofitSchema prpNewprofitSchema = null;
        PrpPprofitSchema prpPprofitSchema = null;
        BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
        BLPrpCprofit blPrpNewprofit = new BLPrpCprofit();
        BLPrpCprofit blPrpOldprofit = new BLPrpCprofit();
        blPrpPprofit.getData(strEndorseNo);
        blPrpNewprofit= blNewPolicy.getBLPrpCprofit();
        blPrpOldprofit= blOldPolicy.getBLPrpCprofit();     
        if(blPrpPprofit!= null&&blPrpPprofit.getSize()>0){
           String flag="";
            for(i=0;i<blPrpPprofit.getSize();i++){
                prpPprofitSchema=blPrpPprofit.getArr(i);
                flag=prpPprofitSchema.getFlag();
                if(flag!= null&&flag.startsWith("I")&&blPrpNewprofit!= null&&blPrpNewprofit.getSize()>0){
                    //数据为新增部分
                    for(int j=0;j<blPrpNewprofit.getSize();j++){
                        prpNewprofitSchema=blPrpNewprofit.getArr(j);
                         if(prpNewprofitSchema.getProfitType()!= null&&prpNewprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                    && prpNewprofitSchema.getItemKindNo() != null
                                    && prpNewprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpNewprofitSchema,strEndorseNo,flag.substring(0,1));
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                         
                }else if(flag!= null&&(flag.startsWith("B")||flag.startsWith("D"))&&blPrpOldprofit!= null&&blPrpOldprofit.getSize()>0){
                    //数据为备份部分
                    for(int j=0;j<blPrpOldprofit.getSize();j++){
                        prpOldprofitSchema=blPrpOldprofit.getArr(j);
                        if(prpOldprofitSchema.getProfitType()!= null&&prpOldprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                    && prpOldprofitSchema.getItemKindNo() != null
                                    && prpOldprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpOldprofitSchema,strEndorseNo,flag.substring(0,1));
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                }else if(flag!= null&&flag.startsWith("U")&&blPrpNewprofit!= null&&blPrpNewprofit.getSize()>0
                    &&blPrpOldprofit!= null&&blPrpOldprofit.getSize()>0){
                    //数据为被更新了的数据
                    for(int j=0;j<blPrpNewprofit.getSize();j++){
                        prpNewprofitSchema=blPrpNewprofit.getArr(j);
                        if(prpNewprofitSchema.getProfitType()!= null&&prpNewprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                && prpNewprofitSchema.getItemKindNo() != null
                                && prpNewprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpNewprofitSchema,strEndorseNo,flag.substring(0,1));
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                    for(int j=0;j<blPrpOldprofit.getSize();j++){
                        prpOldprofitSchema=blPrpOldprofit.getArr(j);
                        if(prpOldprofitSchema.getProfitType()!= null&&prpOldprofitSchema.getProfitType().equals(prpPprofitSchema.getProfitType())
                                && prpOldprofitSchema.getItemKindNo() != null
                                && prpOldprofitSchema.getItemKindNo().equals(prpPprofitSchema.getItemKindNo())){
                            prpGJBHprofitSchema=setPrpGJBHprofitSchema(prpOldprofitSchema,strEndorseNo,"u");
                            this.getBLPrpGJBHprofit().setArr(prpGJBHprofitSchema);
                        }
                    }
                }else{
                    throw  new Exception("BLGJBHPolicy function generatePrpGJBHprofit endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                }
            }
        }
    }


    private PrpGJBHprofitSchema setPrpGJBHprofitSchema(PrpCprofitSchema prpCprofitSchema,String strEndorseNo,String flag) {
        PrpGJBHprofitSchema prpGJBHprofitSchema = new PrpGJBHprofitSchema();
        prpGJBHprofitSchema.setPolicyNo(prpCprofitSchema.getPolicyNo());          //保单号
        prpGJBHprofitSchema.setEndorseNo(strEndorseNo);                           //批单号
        prpGJBHprofitSchema.setRiskCode(prpCprofitSchema.getRiskCode());          //险种代码
        prpGJBHprofitSchema.setProfitType(prpCprofitSchema.getProfitType());      //提成类型
        prpGJBHprofitSchema.setItemKindNo(prpCprofitSchema.getItemKindNo());      //标的序号
        prpGJBHprofitSchema.setKindCode(prpCprofitSchema.getKindCode());          //险别代码
        prpGJBHprofitSchema.setCurrency(prpCprofitSchema.getCurrency());          //币别
        prpGJBHprofitSchema.setDiscount(prpCprofitSchema.getDiscount());          //折扣
        prpGJBHprofitSchema.setTotalProfit(prpCprofitSchema.getTotalProfit());    //总提成
        prpGJBHprofitSchema.setMinusFlag(prpCprofitSchema.getMinusFlag());        //负值标志
        prpGJBHprofitSchema.setHandlerCode(prpCprofitSchema.getHandlerCode());    //经办人代码
        prpGJBHprofitSchema.setApproverCode(prpCprofitSchema.getApproverCode());  //审批人代码
        prpGJBHprofitSchema.setOperatorCode(prpCprofitSchema.getOperatorCode());  //操作员
        prpGJBHprofitSchema.setInputDate(prpCprofitSchema.getInputDate());        //入机日期
        prpGJBHprofitSchema.setFlag(prpCprofitSchema.getFlag());                 //数据生成标志
		if(prpCprofitSchema.getFlag()!=null&&prpCprofitSchema.getFlag().length()>=1){
		 prpGJBHprofitSchema.setFlag(flag+prpCprofitSchema.getFlag().substring(1,prpCprofitSchema.getFlag().length()));
		}else{
		 prpGJBHprofitSchema.setFlag(flag);
        }
        return prpGJBHprofitSchema;
    }


    /**
     * 函数功能：保费提成明细信息处理<br>
     * 函数逻辑：
     * 1.按批改标志从新旧保单生成保费提成明细信息部分
     * <p>
     * 输入项目1：[批改前保单类] BLPolicyTg blOldPolicy
     * 输入项目2：[批改后保单类] BLPolicyTg blNewPolicy
     * 输入项目3：[当前批单号] String strEndorseNo
     * 函数输出： 无<br>
     */
    private void generatePrpGJBHprofitDetail(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy, String strEndorseNo)
        throws UserException, Exception {
        int i=0;
         PrpGJBHprofitDetailSchema prpGJBHprofitDetailSchema=null;
         PrpCprofitDetailSchema prpOldprofitDetailSchema=null;
         PrpCprofitDetailSchema prpNewprofitDetailSchema = null;
         PrpPprofitDetailSchema prpPprofitDetailSchema = null;
         BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
         BLPrpCprofitDetail blPrpNewprofitDetail = new BLPrpCprofitDetail();
         BLPrpCprofitDetail blPrpOldprofitDetail = new BLPrpCprofitDetail();
         blPrpPprofitDetail.getData(strEndorseNo);
         blPrpNewprofitDetail= blNewPolicy.getBLPrpCprofitDetail();
         blPrpOldprofitDetail= blOldPolicy.getBLPrpCprofitDetail();     
         if(blPrpPprofitDetail!= null&&blPrpPprofitDetail.getSize()>0){
            String flag="";
             for(i=0;i<blPrpPprofitDetail.getSize();i++){
                 prpPprofitDetailSchema=blPrpPprofitDetail.getArr(i);
                 flag=prpPprofitDetailSchema.getFlag();
                 if(flag!= null&&flag.startsWith("I")&&blPrpNewprofitDetail!= null&&blPrpNewprofitDetail.getSize()>0){
                     //数据为新增部分
                     for(int j=0;j<blPrpNewprofitDetail.getSize();j++){
                         prpNewprofitDetailSchema=blPrpNewprofitDetail.getArr(j);
                          if(prpNewprofitDetailSchema.getSerialNo()!= null&&prpNewprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                              &&prpNewprofitDetailSchema.getProfitType()!= null&&prpNewprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                     && prpNewprofitDetailSchema.getItemKindNo() != null
                                     && prpNewprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                      && prpNewprofitDetailSchema.getProfitCode() != null
                                       && prpNewprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpNewprofitDetailSchema,strEndorseNo,flag.substring(0,1));
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                          
                 }else if(flag!= null&&(flag.startsWith("B")||flag.startsWith("D"))&&blPrpOldprofitDetail!= null&&blPrpOldprofitDetail.getSize()>0){
                     //数据为备份部分
                     for(int j=0;j<blPrpOldprofitDetail.getSize();j++){
                         prpOldprofitDetailSchema=blPrpOldprofitDetail.getArr(j);
                         if(prpOldprofitDetailSchema.getSerialNo()!= null&&prpOldprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                                  &&prpOldprofitDetailSchema.getProfitType()!= null&&prpOldprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                     && prpOldprofitDetailSchema.getItemKindNo() != null
                                     && prpOldprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                      && prpOldprofitDetailSchema.getProfitCode() != null
                                       && prpOldprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpOldprofitDetailSchema,strEndorseNo,flag.substring(0,1));
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                 }else if(flag!= null&&flag.startsWith("U")&&blPrpNewprofitDetail!= null&&blPrpNewprofitDetail.getSize()>0
                     &&blPrpOldprofitDetail!= null&&blPrpOldprofitDetail.getSize()>0){
                     //数据为被更新了的数据
                     for(int j=0;j<blPrpNewprofitDetail.getSize();j++){
                         prpNewprofitDetailSchema=blPrpNewprofitDetail.getArr(j);
                          if(prpNewprofitDetailSchema.getSerialNo()!= null&&prpNewprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                              &&prpNewprofitDetailSchema.getProfitType()!= null&&prpNewprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                      && prpNewprofitDetailSchema.getItemKindNo() != null
                                      && prpNewprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                       && prpNewprofitDetailSchema.getProfitCode() != null
                                        && prpNewprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpNewprofitDetailSchema,strEndorseNo,flag.substring(0,1));
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                     for(int j=0;j<blPrpOldprofitDetail.getSize();j++){
                         prpOldprofitDetailSchema=blPrpOldprofitDetail.getArr(j);
                          if(prpOldprofitDetailSchema.getSerialNo()!= null&&prpOldprofitDetailSchema.getSerialNo().equals(prpPprofitDetailSchema.getSerialNo())
                               &&prpOldprofitDetailSchema.getProfitType()!= null&&prpOldprofitDetailSchema.getProfitType().equals(prpPprofitDetailSchema.getProfitType())
                                      && prpOldprofitDetailSchema.getItemKindNo() != null
                                      && prpOldprofitDetailSchema.getItemKindNo().equals(prpPprofitDetailSchema.getItemKindNo())
                                       && prpOldprofitDetailSchema.getProfitCode() != null
                                        && prpOldprofitDetailSchema.getProfitCode().equals(prpPprofitDetailSchema.getProfitCode())){
                             prpGJBHprofitDetailSchema=setPrpGJBHprofitDetailSchema(prpOldprofitDetailSchema,strEndorseNo,"u");
                             this.getBLPrpGJBHprofitDetail().setArr(prpGJBHprofitDetailSchema);
                         }
                     }
                 }else{
                     throw  new Exception("BLGJBHPolicy function generatePrpGJBHprofitDetail endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                 }
             }
         }
    }


    private PrpGJBHprofitDetailSchema setPrpGJBHprofitDetailSchema(PrpCprofitDetailSchema prpCprofitDetailSchema,String strEndorseNo,String flag) {
        PrpGJBHprofitDetailSchema prpGJBHprofitDetailSchema = new PrpGJBHprofitDetailSchema();
        prpGJBHprofitDetailSchema.setPolicyNo(prpCprofitDetailSchema.getPolicyNo());//保单号
        prpGJBHprofitDetailSchema.setEndorseNo(strEndorseNo);//批单号
        prpGJBHprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());//险种代码                  
        prpGJBHprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());//提成类型
        prpGJBHprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());//提成期间
        prpGJBHprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());//标的序号
        prpGJBHprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());//险别代码
        prpGJBHprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());//险别名称
        prpGJBHprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());//提成代码
        prpGJBHprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());//提成名称
        prpGJBHprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());//序号
        prpGJBHprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());//条件
        prpGJBHprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());//字段值
        prpGJBHprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());//提成比例
        prpGJBHprofitDetailSchema.setChooseFlag(prpCprofitDetailSchema.getChooseFlag());//选择标志
        prpGJBHprofitDetailSchema.setFlag(prpCprofitDetailSchema.getFlag());  
		if(prpCprofitDetailSchema.getFlag()!=null&&prpCprofitDetailSchema.getFlag().length()>=1){
		 prpGJBHprofitDetailSchema.setFlag(flag+prpCprofitDetailSchema.getFlag().substring(1,prpCprofitDetailSchema.getFlag().length()));
		}else{
		 prpGJBHprofitDetailSchema.setFlag(flag);
        }       //数据生成标志
        return prpGJBHprofitDetailSchema;
    }

    /**
        * 函数功能：分摊信息处理，当前不生成任何记录<br>
        * 输入项目1：[批改前保单类] BLPolicy blOldPolicy
        * 输入项目2：[批改后保单类] BLPolicy blNewPolicy
        * 输入项目3：[当前批单号] String strEndorseNo
        * 函数输出： 无<br>
        */
       private void generatePrpGJBHration(BLPolicy blOldPolicy,BLPolicy blNewPolicy, String strEndorseNo)
           throws UserException, Exception {
       }


       private PrpGJBHrationSchema setPrpGJBHrationSchema(PrpCrationSchema prpCrationSchema,String strEndorseNo,String flag) {
           PrpGJBHrationSchema prpGJBHrationSchema = new PrpGJBHrationSchema();
           prpGJBHrationSchema.setPolicyNo(prpCrationSchema.getPolicyNo());   //保单号
           prpGJBHrationSchema.setEndorseNo(strEndorseNo);                    //批单号
           prpGJBHrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());//家庭序号
           prpGJBHrationSchema.setFamilyName(prpCrationSchema.getFamilyName());              //家庭名称
           prpGJBHrationSchema.setRationType(prpCrationSchema.getRationType());              //分摊类型
           prpGJBHrationSchema.setCurrency(prpCrationSchema.getCurrency());              //币别
           prpGJBHrationSchema.setAmount(prpCrationSchema.getAmount());              //保额
           prpGJBHrationSchema.setInvest(prpCrationSchema.getInvest());      //投资金额
           prpGJBHrationSchema.setPremium(prpCrationSchema.getPremium());              //保费
           return prpGJBHrationSchema;
       }


    /**
      * 函数功能：续保信息处理<br>
      * 函数逻辑：
      * 1.生成保单续保信息部分
      * <p>
      * 输入项目1：[进行复制的保单类] BLPolicyTg blPolicy
      * 输入项目2：[当前批单号] String strEndorseNo
      * 函数输出： 无<br>
      */
     private void generatePrpGJBHrenewal(BLPolicyTg blPolicy, String strEndorseNo)
         throws UserException, Exception {
         int i=0;
         PrpGJBHrenewalSchema PrpGJBHrenewalSchema1=null;
         PrpCrenewalSchema prpCrenewalSchema=null;
         for(i=0;i<blPolicy.getBLPrpCrenewal().getSize();i++){
             prpCrenewalSchema=blPolicy.getBLPrpCrenewal().getArr(i);
             PrpGJBHrenewalSchema1 = new PrpGJBHrenewalSchema();
             PrpGJBHrenewalSchema1.setPolicyNo(prpCrenewalSchema.getPolicyNo());
             PrpGJBHrenewalSchema1.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
             PrpGJBHrenewalSchema1.setEndorseNo(strEndorseNo);
             PrpGJBHrenewalSchema1.setFlag(prpCrenewalSchema.getFlag());//数据生成标志
             this.getBLPrpGJBHrenewal().setArr(PrpGJBHrenewalSchema1);
         }
     }

    /**
     * 根据保批改批单号为分保保单赋主保保单号。
     * <p>Function: generatePrpGJBHmainSub</p>
     *
     * @param blPolicy   主保保单细节数据集
     * @param strEndorseNo 保批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHmainSub(BLPolicyTg blPolicy, String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PrpGJBHmainSubSchema prpGJBHmainSubSchema = null;
        PrpCmainSubSchema prpCmainSubSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++) {
            prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
            prpGJBHmainSubSchema = new PrpGJBHmainSubSchema();
            prpGJBHmainSubSchema.setPolicyNo(prpCmainSubSchema.getPolicyNo());
            prpGJBHmainSubSchema.setMainPolicyNo(prpCmainSubSchema
                    .getMainPolicyNo());
            prpGJBHmainSubSchema.setEndorseNo(strEndorseNo);
            prpGJBHmainSubSchema.setFlag(prpCmainSubSchema.getFlag());
            this.getBLPrpGJBHmainSub().setArr(prpGJBHmainSubSchema);
        }
    }

    /**
     * 生成单证表信息的更改数据。 <p>Function:
     * generatePrpGJBHbatch</p>
     *
     * @param blOldPolicy 批改前保单的数据集
     * @param blNewPolicy 批改后保单的数据集
     * @param strEndorseNo  保单的批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHbatch(BLPolicyTg blOldPolicy,
                                      BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
            Exception {
        int i = 0;
        PrpGJBHbatchSchema prpGJBHbatchSchema = null;
        PrpCbatchSchema prpOldbatchSchema = null;
        PrpCbatchSchema prpNewbatchSchema = null;
        PrpPbatchSchema prpPbatchSchema = null;
        BLPrpPbatch blPrpPbatch = new BLPrpPbatch();
        BLPrpCbatch blPrpNewbatch = new BLPrpCbatch();
        BLPrpCbatch blPrpOldbatch = new BLPrpCbatch();

        blPrpPbatch.getData(strEndorseNo);
        blPrpNewbatch = blNewPolicy.getBLPrpCbatch();
        blPrpOldbatch = blOldPolicy.getBLPrpCbatch();

        if (blPrpPbatch != null && blPrpPbatch.getSize() > 0) {
            String flag = "";
            for (i = 0; i < blPrpPbatch.getSize(); i++) {
                prpPbatchSchema = blPrpPbatch.getArr(i);
                flag = prpPbatchSchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewbatch != null
                        && blPrpNewbatch.getSize() > 0) {
                    for (int j = 0; j < blPrpNewbatch.getSize(); j++) {
                        prpNewbatchSchema = blPrpNewbatch.getArr(j);
                        if (prpNewbatchSchema.getSerialNo() != null && prpNewbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpNewbatchSchema, strEndorseNo, flag.substring(0, 1));
                            if (prpGJBHbatchSchema.getFlag() == null || prpGJBHbatchSchema.getFlag().length() < 1) {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1));
                            } else {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1) + prpGJBHbatchSchema.getFlag().substring(1, prpGJBHbatchSchema.getFlag().length()));
                            }
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldbatch != null
                        && blPrpOldbatch.getSize() > 0) {
                    // B、D标志取批改前保单中的记录
                    for (int j = 0; j < blPrpOldbatch.getSize(); j++) {
                        prpOldbatchSchema = blPrpOldbatch.getArr(j);
                        if (prpOldbatchSchema.getSerialNo() != null && prpOldbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpOldbatchSchema, strEndorseNo, flag.substring(0, 1));
                            if (prpGJBHbatchSchema.getFlag() == null || prpGJBHbatchSchema.getFlag().length() < 1) {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1));
                            } else {
                                prpGJBHbatchSchema.setFlag(flag.substring(0, 1) + prpGJBHbatchSchema.getFlag().substring(1, prpGJBHbatchSchema.getFlag().length()));
                            }
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                } else if (flag != null && flag.startsWith("U") && blPrpNewbatch != null && blPrpNewbatch.getSize() > 0
                        && blPrpOldbatch != null && blPrpOldbatch.getSize() > 0) {
                    // 记录批改后保单中的对应记录
                    for (int j = 0; j < blPrpNewbatch.getSize(); j++) {
                        prpNewbatchSchema = blPrpNewbatch.getArr(j);
                        if (prpNewbatchSchema.getSerialNo() != null && prpNewbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpNewbatchSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                    // 记录批改前保单中的对应记录，标志为u
                    for (int j = 0; j < blPrpOldbatch.getSize(); j++) {
                        prpOldbatchSchema = blPrpOldbatch.getArr(j);
                        if (prpOldbatchSchema.getSerialNo() != null && prpOldbatchSchema.getSerialNo().equals(prpPbatchSchema.getSerialNo())) {
                            prpGJBHbatchSchema = setPrpGJBHbatchSchema(prpOldbatchSchema, strEndorseNo, "u");
                            this.getBLPrpGJBHbatch().setArr(prpGJBHbatchSchema);
                        }
                    }
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHbatch "
                                    + "endorseNo is " + strEndorseNo
                                    + " and flag is " + flag + " is Wrong!!");
                }
            }
        }
    }

    /**
     * 将指定的单证信息表的映像信息填充到单证信息更改表的schema中。 <p>Function: setPrpGJBHbatchSchema</p>
     *
     * @param prpCbatchSchema 单证信息表的映像信息
     * @param strEndorseNo      保单的批改批单号
     * @param flag            标志的首位
     * @return 单证信息更改对应表的schema信息
     */

    private PrpGJBHbatchSchema setPrpGJBHbatchSchema(
            PrpCbatchSchema prpCbatchSchema, String strEndorseNo, String flag) {
        PrpGJBHbatchSchema prpGJBHbatchSchema = new PrpGJBHbatchSchema();
        prpGJBHbatchSchema.setPolicyNo(prpCbatchSchema.getPolicyNo());
        prpGJBHbatchSchema.setEndorseNo(strEndorseNo);
        prpGJBHbatchSchema.setRiskCode(prpCbatchSchema.getRiskCode());
        prpGJBHbatchSchema.setSerialNo(prpCbatchSchema.getSerialNo());
        prpGJBHbatchSchema.setVisaCode(prpCbatchSchema.getVisaCode());
        prpGJBHbatchSchema.setBillStartNo(prpCbatchSchema.getBillStartNo());
        prpGJBHbatchSchema.setBillEndNo(prpCbatchSchema.getBillEndNo());
        prpGJBHbatchSchema.setBillCount(prpCbatchSchema.getBillCount());
        prpGJBHbatchSchema.setVisaStatus(prpCbatchSchema.getVisaStatus());
        prpGJBHbatchSchema.setCurrency(prpCbatchSchema.getCurrency());
        prpGJBHbatchSchema.setSumAmount(prpCbatchSchema.getSumAmount());
        prpGJBHbatchSchema.setSumPremium(prpCbatchSchema.getSumPremium());
        if (prpCbatchSchema.getFlag() != null && prpCbatchSchema.getFlag().length() > 1) {
            prpGJBHbatchSchema.setFlag(flag + prpCbatchSchema.getFlag().substring(1, prpCbatchSchema.getFlag().length()));
        } else {
            prpGJBHbatchSchema.setFlag(flag);
        }
        return prpGJBHbatchSchema;
    }

    /**
     * 更改车辆改装险信息。 <p>Function:
     * generatePrpGJBHcarDevice</p>
     *
     * @param blOldPolicy 批改前保单的数据集
     * @param blNewPolicy 批改后保单的数据集
     * @param strEndorseNo  保单的批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHcarDevice(BLPolicyTg blOldPolicy,
                                          BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
            Exception {
        int i = 0;
        PrpGJBHcarDeviceSchema prpGJBHcarDeviceSchema = null;
        PrpCcarDeviceSchema prpOldcarDeviceSchema = null;
        PrpCcarDeviceSchema prpNewcarDeviceSchema = null;
        PrpPcarDeviceSchema prpPcarDeviceSchema = null;
        BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();
        BLPrpCcarDevice blPrpNewcarDevice = new BLPrpCcarDevice();
        BLPrpCcarDevice blPrpOldcarDevice = new BLPrpCcarDevice();

        blPrpPcarDevice.getData(strEndorseNo);
        blPrpNewcarDevice = blNewPolicy.getBLPrpCcarDevice();
        blPrpOldcarDevice = blOldPolicy.getBLPrpCcarDevice();

        if (blPrpPcarDevice != null && blPrpPcarDevice.getSize() > 0) {
            String flag = "";
            for (i = 0; i < blPrpPcarDevice.getSize(); i++) {
                prpPcarDeviceSchema = blPrpPcarDevice.getArr(i);
                flag = prpPcarDeviceSchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewcarDevice != null
                        && blPrpNewcarDevice.getSize() > 0) {
                    for (int j = 0; j < blPrpNewcarDevice.getSize(); j++) {
                        prpNewcarDeviceSchema = blPrpNewcarDevice.getArr(j);
                        if (prpNewcarDeviceSchema.getSerialNo() != null && prpNewcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpNewcarDeviceSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldcarDevice != null
                        && blPrpOldcarDevice.getSize() > 0) {
                    // B、D标志取批改前保单中的记录
                    for (int j = 0; j < blPrpOldcarDevice.getSize(); j++) {
                        prpOldcarDeviceSchema = blPrpOldcarDevice.getArr(j);
                        if (prpOldcarDeviceSchema.getSerialNo() != null && prpOldcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpOldcarDeviceSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                } else if (flag != null && flag.startsWith("U") && blPrpNewcarDevice != null && blPrpNewcarDevice.getSize() > 0
                        && blPrpOldcarDevice != null && blPrpOldcarDevice.getSize() > 0) {
                    // 记录批改后保单中的对应记录
                    for (int j = 0; j < blPrpNewcarDevice.getSize(); j++) {
                        prpNewcarDeviceSchema = blPrpNewcarDevice.getArr(j);
                        if (prpNewcarDeviceSchema.getSerialNo() != null && prpNewcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpNewcarDeviceSchema, strEndorseNo, flag.substring(0, 1));
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                    // 记录批改前保单中的对应记录，标志为u
                    for (int j = 0; j < blPrpOldcarDevice.getSize(); j++) {
                        prpOldcarDeviceSchema = blPrpOldcarDevice.getArr(j);
                        if (prpOldcarDeviceSchema.getSerialNo() != null && prpOldcarDeviceSchema.getSerialNo().equals(prpPcarDeviceSchema.getSerialNo())) {
                            prpGJBHcarDeviceSchema = setPrpGJBHcarDeviceSchema(prpOldcarDeviceSchema, strEndorseNo, "u");
                            this.getBLPrpGJBHcarDevice().setArr(prpGJBHcarDeviceSchema);
                        }
                    }
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHcarDevice "
                                    + "endorseNo is " + strEndorseNo
                                    + " and flag is " + flag + " is Wrong!!");
                }
            }
        }
    }

    /**
     * 将车辆改装险信息填充到车辆改装险信息更改表的schema中。 <p>Function:
     * setPrpGJBHcarDeviceSchema</p>
     *
     * @param prpCcarDeviceSchema 车辆改装险信息
     * @param strEndorseNo         保单的批改批单号
     * @param flag                标志的首位
     * @return 车辆改装险信息更改的schema的映像信息
     */

    private PrpGJBHcarDeviceSchema setPrpGJBHcarDeviceSchema(
            PrpCcarDeviceSchema prpCcarDeviceSchema, String strEndorseNo, String flag) {
        PrpGJBHcarDeviceSchema prpGJBHcarDeviceSchema = new PrpGJBHcarDeviceSchema();
        prpGJBHcarDeviceSchema.setPolicyNo(prpCcarDeviceSchema.getPolicyNo());
        prpGJBHcarDeviceSchema.setEndorseNo(strEndorseNo);
        prpGJBHcarDeviceSchema.setRiskCode(prpCcarDeviceSchema.getRiskCode());
        prpGJBHcarDeviceSchema.setItemNo(prpCcarDeviceSchema.getItemNo());
        prpGJBHcarDeviceSchema.setSerialNo(prpCcarDeviceSchema.getSerialNo());
        prpGJBHcarDeviceSchema.setDeviceName(prpCcarDeviceSchema
                .getDeviceName());
        prpGJBHcarDeviceSchema.setCurrency(prpCcarDeviceSchema.getCurrency());
        prpGJBHcarDeviceSchema.setQuantity(prpCcarDeviceSchema.getQuantity());
        prpGJBHcarDeviceSchema.setPurchasePrice(prpCcarDeviceSchema
                .getPurchasePrice());
        prpGJBHcarDeviceSchema.setActualValue(prpCcarDeviceSchema
                .getActualValue());
        prpGJBHcarDeviceSchema.setBuyDate(prpCcarDeviceSchema.getBuyDate());
        prpGJBHcarDeviceSchema.setRemark(prpCcarDeviceSchema.getRemark());
        prpGJBHcarDeviceSchema.setFlag(prpCcarDeviceSchema.getFlag());
        if (prpCcarDeviceSchema.getFlag() == null || prpCcarDeviceSchema.getFlag().length() < 1) {
            prpGJBHcarDeviceSchema.setFlag(flag);
        } else {
            prpGJBHcarDeviceSchema.setFlag(flag + prpCcarDeviceSchema.getFlag().substring(1, prpCcarDeviceSchema.getFlag().length()));
        }
        return prpGJBHcarDeviceSchema;
    }

    /**
     * 针对保批改批单更改保证信息表。 <p>Function:
     * generatePrpGJBHguaranty</p>
     *
     * @param blOldPolicy 批改前保单的数据集
     * @param blNewPolicy 批改后保单的数据集
     * @param strEndorseNo  保单的批改批单号
     * @throws UserException          用户异常
     * @throws Exception              一般异常
     */

    private void generatePrpGJBHguaranty(BLPolicyTg blOldPolicy,
                                         BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
            Exception {
        int i = 0;
        PrpGJBHguarantySchema prpGJBHguarantySchema = null;
        PrpCguarantySchema prpOldguarantySchema = null;
        PrpCguarantySchema prpNewguarantySchema = null;
        PrpPguarantySchema prpPguarantySchema = null;
        BLPrpPguaranty blPrpPguaranty = new BLPrpPguaranty();

        BLPrpCguaranty blPrpNewguaranty = new BLPrpCguaranty();
        BLPrpCguaranty blPrpOldguaranty = new BLPrpCguaranty();

        blPrpPguaranty.getData(strEndorseNo);
        blPrpNewguaranty = blNewPolicy.getBLPrpCguaranty();
        blPrpOldguaranty = blOldPolicy.getBLPrpCguaranty();

        if (blPrpPguaranty != null && blPrpPguaranty.getSize() > 0) {
            String flag = "";
            for (i = 0; i < blPrpPguaranty.getSize(); i++) {
                prpPguarantySchema = blPrpPguaranty.getArr(i);
                flag = prpPguarantySchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewguaranty != null
                        && blPrpNewguaranty.getSize() > 0) {
                    for (int j = 0; j < blPrpNewguaranty.getSize(); j++) {
                        prpNewguarantySchema = blPrpNewguaranty.getArr(j);
                        if (prpNewguarantySchema.getSerialNo() != null && prpNewguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpNewguarantySchema, strEndorseNo, flag.substring(0, 1));
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D")) && blPrpOldguaranty != null
                        && blPrpOldguaranty.getSize() > 0) {
                    // B、D标志取批改前保单中的记录
                    for (int j = 0; j < blPrpOldguaranty.getSize(); j++) {
                        prpOldguarantySchema = blPrpOldguaranty.getArr(j);
                        if (prpOldguarantySchema.getSerialNo() != null && prpOldguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpOldguarantySchema, strEndorseNo, flag.substring(0, 1));
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                } else if (flag != null && flag.startsWith("U")
                        && blPrpNewguaranty != null && blPrpNewguaranty.getSize() > 0 && blPrpOldguaranty != null
                        && blPrpOldguaranty.getSize() > 0) {
                    // 记录批改后保单中的对应记录
                    for (int j = 0; j < blPrpNewguaranty.getSize(); j++) {
                        prpNewguarantySchema = blPrpNewguaranty.getArr(j);
                        if (prpNewguarantySchema.getSerialNo() != null && prpNewguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpNewguarantySchema, strEndorseNo, flag.substring(0, 1));
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                    // 记录批改前保单中的对应记录，标志为u
                    for (int j = 0; j < blPrpOldguaranty.getSize(); j++) {
                        prpOldguarantySchema = blPrpOldguaranty.getArr(j);
                        if (prpOldguarantySchema.getSerialNo() != null && prpOldguarantySchema.getSerialNo().equals(prpPguarantySchema.getSerialNo())) {
                            prpGJBHguarantySchema = setPrpGJBHguarantySchema(prpOldguarantySchema, strEndorseNo, "u");
                            prpGJBHguarantySchema.setProposalNo(prpPguarantySchema.getProposalNo());
                            this.getBLPrpGJBHguaranty().setArr(prpGJBHguarantySchema);
                        }
                    }
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHguaranty "
                                    + "endorseNo is " + strEndorseNo
                                    + " and flag is " + flag + " is Wrong!!");
                }
            }
        }
    }


	/**
	 * 生成<GJBH>相关的Schema
	 */

	private PrpGJBHguarantySchema setPrpGJBHguarantySchema(
			PrpCguarantySchema prpCguarantySchema, String strEndorseNo,
			String flag) {
		PrpGJBHguarantySchema prpGJBHguarantySchema = new PrpGJBHguarantySchema();

		prpGJBHguarantySchema.setPolicyNo(prpCguarantySchema.getPolicyNo());
		prpGJBHguarantySchema.setEndorseNo(strEndorseNo);
		prpGJBHguarantySchema.setSerialNo(prpCguarantySchema.getSerialNo());
		prpGJBHguarantySchema.setRiskCode(prpCguarantySchema.getRiskCode());
		prpGJBHguarantySchema.setGuaranteeType(prpCguarantySchema
				.getGuaranteeType());
		prpGJBHguarantySchema.setInpawnType(prpCguarantySchema.getInpawnType());
		prpGJBHguarantySchema.setMortgageNo(prpCguarantySchema.getMortgageNo());
		prpGJBHguarantySchema
				.setObligeeType(prpCguarantySchema.getObligeeType());
		prpGJBHguarantySchema.setWarrantorName(prpCguarantySchema
				.getWarrantorName());
		prpGJBHguarantySchema.setGuarantyObligee(prpCguarantySchema
				.getGuarantyObligee());
		prpGJBHguarantySchema.setGuarantyName(prpCguarantySchema
				.getGuarantyName());
		prpGJBHguarantySchema.setModel(prpCguarantySchema.getModel());
		prpGJBHguarantySchema.setUnit(prpCguarantySchema.getUnit());
		prpGJBHguarantySchema.setQuantity(prpCguarantySchema.getQuantity());
		prpGJBHguarantySchema.setPossessor(prpCguarantySchema.getPossessor());
		prpGJBHguarantySchema.setGuarantyAddress(prpCguarantySchema
				.getGuarantyAddress());
		prpGJBHguarantySchema.setGuarantyKeeper(prpCguarantySchema
				.getGuarantyKeeper());
		prpGJBHguarantySchema
				.setPropCertifNo(prpCguarantySchema.getPropCertifNo());
		prpGJBHguarantySchema.setGuarantyAssessment(prpCguarantySchema
				.getGuarantyAssessment());
		prpGJBHguarantySchema.setOtherRating(prpCguarantySchema
				.getOtherRating());
		prpGJBHguarantySchema.setInpawnQuality(prpCguarantySchema
				.getInpawnQuality());
		prpGJBHguarantySchema.setOriginalValue(prpCguarantySchema
				.getOriginalValue());
		prpGJBHguarantySchema.setNetValue(prpCguarantySchema.getNetValue());
		prpGJBHguarantySchema.setValuator(prpCguarantySchema.getValuator());
		prpGJBHguarantySchema.setRightValidPeriod(prpCguarantySchema
				.getRightValidPeriod());
		prpGJBHguarantySchema
				.setEncashDate(prpCguarantySchema.getEncashDate());

		prpGJBHguarantySchema.setFlag(prpCguarantySchema.getFlag());
		if (prpCguarantySchema.getFlag() == null
				|| prpCguarantySchema.getFlag().length() < 1) {
			prpGJBHguarantySchema.setFlag(flag);
		} else {
			prpGJBHguarantySchema.setFlag(flag
					+ prpCguarantySchema.getFlag()
							.substring(1, prpCguarantySchema.getFlag().length()));
		}
		return prpGJBHguarantySchema;
	}

	/**
	 * <GJBH>-<REINSRECEIVE>
	 */
	private void generatePrpGJBHreinsReceive(BLPolicyTg blPolicy,
			String strEndorseNo) throws UserException, Exception {
		int i = 0;
		PrpGJBHreinsReceiveSchema PrpGJBHreinsReceiveSchema1 = null;
		PrpCreinsReceiveSchema prpCreinsReceiveSchema = null;

		for (i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++) {
			prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().getArr(i);

			PrpGJBHreinsReceiveSchema1 = new PrpGJBHreinsReceiveSchema();
			PrpGJBHreinsReceiveSchema1.setPolicyNo(prpCreinsReceiveSchema
					.getPolicyNo());
			PrpGJBHreinsReceiveSchema1.setEndorseNo(strEndorseNo);
			PrpGJBHreinsReceiveSchema1.setRiskCode(prpCreinsReceiveSchema
					.getRiskCode());
			PrpGJBHreinsReceiveSchema1.setSerialNo(prpCreinsReceiveSchema
					.getSerialNo());
			PrpGJBHreinsReceiveSchema1.setReinsCode(prpCreinsReceiveSchema
					.getReinsCode());
			PrpGJBHreinsReceiveSchema1.setReinsName(prpCreinsReceiveSchema
					.getReinsName());
			PrpGJBHreinsReceiveSchema1
					.setFinalReinsCode(prpCreinsReceiveSchema
							.getFinalReinsCode());
			PrpGJBHreinsReceiveSchema1
					.setFinalReinsName(prpCreinsReceiveSchema
							.getFinalReinsName());
			PrpGJBHreinsReceiveSchema1.setPayCode(prpCreinsReceiveSchema
					.getPayCode());
			PrpGJBHreinsReceiveSchema1.setPayName(prpCreinsReceiveSchema
					.getPayName());
			PrpGJBHreinsReceiveSchema1.setShareRate(prpCreinsReceiveSchema
					.getShareRate());
			PrpGJBHreinsReceiveSchema1.setCommRate(prpCreinsReceiveSchema
					.getCommRate());
			PrpGJBHreinsReceiveSchema1.setTaxRate(prpCreinsReceiveSchema
					.getTaxRate());
			PrpGJBHreinsReceiveSchema1.setOthRate(prpCreinsReceiveSchema
					.getOthRate());
			PrpGJBHreinsReceiveSchema1.setFlag(prpCreinsReceiveSchema.getFlag());
			this.getBLPrpGJBHreinsReceive().setArr(PrpGJBHreinsReceiveSchema1);
		}
	}

	/**
	 * <GJBH>-<RISKPROFIT>
	 */
	private void generatePrpGJBHriskProfit(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHriskProfitSchema prpGJBHriskProfitSchema = null;
		PrpCriskProfitSchema prpOldriskProfitSchema = null;
		PrpCriskProfitSchema prpNewriskProfitSchema = null;
		PrpPriskProfitSchema prpPriskProfitSchema = null;
		BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
		BLPrpCriskProfit blPrpNewriskProfit = new BLPrpCriskProfit();
		BLPrpCriskProfit blPrpOldriskProfit = new BLPrpCriskProfit();

		blPrpPriskProfit.getData(strEndorseNo);
		blPrpNewriskProfit = blNewPolicy.getBLPrpCriskProfit();
		blPrpOldriskProfit = blOldPolicy.getBLPrpCriskProfit();
		if (blPrpPriskProfit == null || blPrpPriskProfit.getSize() <= 0)
			;
		else {
			String flag = "";
			for (i = 0; i < blPrpPriskProfit.getSize(); i++) {
				prpPriskProfitSchema = blPrpPriskProfit.getArr(i);
				flag = prpPriskProfitSchema.getFlag();
				if (flag != null && flag.startsWith("I")
						&& blPrpNewriskProfit != null
						&& blPrpNewriskProfit.getSize() > 0) {
					for (int j = 0; j < blPrpNewriskProfit.getSize(); j++) {
						prpNewriskProfitSchema = blPrpNewriskProfit.getArr(j);
						if (prpNewriskProfitSchema.getSerialNo() != null
								&& prpNewriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpNewriskProfitSchema, strEndorseNo,
									flag.substring(0, 1), false);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
				} else if (flag != null
						&& (flag.startsWith("B") || flag.startsWith("D"))
						&& blPrpOldriskProfit != null
						&& blPrpOldriskProfit.getSize() > 0) {
					for (int j = 0; j < blPrpOldriskProfit.getSize(); j++) {
						prpOldriskProfitSchema = blPrpOldriskProfit.getArr(j);
						if (prpOldriskProfitSchema.getSerialNo() != null
								&& prpOldriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpOldriskProfitSchema, strEndorseNo,
									flag.substring(0, 1), true);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
				} else if (flag != null && flag.startsWith("U")
						&& blPrpNewriskProfit != null
						&& blPrpNewriskProfit.getSize() > 0
						&& blPrpOldriskProfit != null
						&& blPrpOldriskProfit.getSize() > 0) {
					for (int j = 0; j < blPrpNewriskProfit.getSize(); j++) {
						prpNewriskProfitSchema = blPrpNewriskProfit.getArr(j);
						if (prpNewriskProfitSchema.getSerialNo() != null
								&& prpNewriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpNewriskProfitSchema, strEndorseNo,
									flag.substring(0, 1), false);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
					for (int j = 0; j < blPrpOldriskProfit.getSize(); j++) {
						prpOldriskProfitSchema = blPrpOldriskProfit.getArr(j);
						if (prpOldriskProfitSchema.getSerialNo() != null
								&& prpOldriskProfitSchema
										.getSerialNo()
										.equals(
												prpPriskProfitSchema
														.getSerialNo())) {
							prpGJBHriskProfitSchema = setPrpGJBHriskProfitSchema(
									prpOldriskProfitSchema, strEndorseNo,
									"u", true);
							this.getBLPrpGJBHriskProfit().setArr(
									prpGJBHriskProfitSchema);
						}
					}
				} else {
					throw new Exception(
							"BLGJBHPolicy function generatePrpGJBHriskProfit endorseNo is "
									+ strEndorseNo + " and flag is " + flag
									+ " is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHriskProfitSchema setPrpGJBHriskProfitSchema(
			PrpCriskProfitSchema prpCriskProfitSchema, String strEndorseNo,
			String flag, boolean negativeNumber) {
		PrpGJBHriskProfitSchema prpGJBHriskProfitSchema = new PrpGJBHriskProfitSchema();
		prpGJBHriskProfitSchema.setAmount(prpCriskProfitSchema.getAmount());
		prpGJBHriskProfitSchema.setCurrency(prpCriskProfitSchema.getCurrency());
		prpGJBHriskProfitSchema.setFlag(prpCriskProfitSchema.getFlag());
		prpGJBHriskProfitSchema.setGrade(prpCriskProfitSchema.getGrade());
		prpGJBHriskProfitSchema.setGradeDesc(prpCriskProfitSchema
				.getGradeDesc());
		prpGJBHriskProfitSchema.setItemCode(prpCriskProfitSchema.getItemCode());
		prpGJBHriskProfitSchema.setKindCode(prpCriskProfitSchema.getKindCode());
		prpGJBHriskProfitSchema.setPolicyNo(prpCriskProfitSchema.getPolicyNo());
		prpGJBHriskProfitSchema.setEndorseNo(strEndorseNo);
		prpGJBHriskProfitSchema.setPremium(prpCriskProfitSchema.getPremium());
		prpGJBHriskProfitSchema.setQuantity(prpCriskProfitSchema.getQuantity());
		prpGJBHriskProfitSchema.setRemark(prpCriskProfitSchema.getRemark());
		prpGJBHriskProfitSchema.setRiskCode(prpCriskProfitSchema.getRiskCode());
		prpGJBHriskProfitSchema.setSerialNo(prpCriskProfitSchema.getSerialNo());
		prpGJBHriskProfitSchema.setUnitAmount(prpCriskProfitSchema
				.getUnitAmount());

		if (prpCriskProfitSchema.getFlag() == null
				|| prpCriskProfitSchema.getFlag().length() < 1) {
			prpGJBHriskProfitSchema.setFlag(flag);
		} else {
			prpGJBHriskProfitSchema.setFlag(flag
					+ prpCriskProfitSchema.getFlag()
							.substring(1,
									prpCriskProfitSchema.getFlag().length()));
		}
		if (negativeNumber) {
			prpGJBHriskProfitSchema.setChgAmount(String
					.valueOf(0.0 - getDoubleByString(prpCriskProfitSchema
							.getAmount())));
			prpGJBHriskProfitSchema.setChgPremium(String
					.valueOf(0.0 - getDoubleByString(prpCriskProfitSchema
							.getPremium())));
			prpGJBHriskProfitSchema.setChgQuantity(String
					.valueOf(0.0 - getDoubleByString(prpCriskProfitSchema
							.getQuantity())));
		} else {
			prpGJBHriskProfitSchema.setChgAmount(prpCriskProfitSchema
					.getAmount());
			prpGJBHriskProfitSchema.setChgPremium(prpCriskProfitSchema
					.getPremium());
			prpGJBHriskProfitSchema.setChgQuantity(prpCriskProfitSchema
					.getQuantity());
		}
		return prpGJBHriskProfitSchema;
	}

	/**
	 * <GJBH>-<MAINCASUALTY>
	 */
	private void generatePrpGJBHmainCasualty(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException,
			Exception {
		int i = 0;
		PrpGJBHmainCasualtySchema prpGJBHmainCasualtySchema = null;
		PrpCmainCasualtySchema prpOldmainCasualtySchema = null;
		PrpCmainCasualtySchema prpNewmainCasualtySchema = null;
		PrpPmainCasualtySchema prpPmainCasualtySchema = null;
		BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
		BLPrpCmainCasualty blPrpNewmainCasualty = new BLPrpCmainCasualty();
		BLPrpCmainCasualty blPrpOldmainCasualty = new BLPrpCmainCasualty();

		blPrpPmainCasualty.getData(strEndorseNo);
		blPrpNewmainCasualty = blNewPolicy.getBLPrpCmainCasualty();

		blPrpOldmainCasualty = blOldPolicy.getBLPrpCmainCasualty();
		if (blPrpPmainCasualty == null || blPrpPmainCasualty.getSize() <= 0)
			;
		else {
			String flag = "";
			for (i = 0; i < blPrpPmainCasualty.getSize(); i++) {

				prpPmainCasualtySchema = blPrpPmainCasualty.getArr(i);
				flag = prpPmainCasualtySchema.getFlag();
				if (flag != null && flag.startsWith("I")
						&& blPrpNewmainCasualty != null
						&& blPrpNewmainCasualty.getSize() > 0) {
					prpNewmainCasualtySchema = blPrpNewmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpNewmainCasualtySchema, strEndorseNo, flag.substring(0, 1));
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
				} else if (blPrpOldmainCasualty != null
						&& blPrpOldmainCasualty.getSize() > 0
						&& (blPrpNewmainCasualty == null || blPrpNewmainCasualty
								.getSize() == 0)) {
					prpOldmainCasualtySchema = blPrpOldmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpOldmainCasualtySchema, strEndorseNo, "B");
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
				} else if (blPrpNewmainCasualty != null
						&& blPrpNewmainCasualty.getSize() > 0
						&& blPrpOldmainCasualty != null
						&& blPrpOldmainCasualty.getSize() > 0) {
					prpNewmainCasualtySchema = blPrpNewmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpNewmainCasualtySchema, strEndorseNo, "U");
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
					prpOldmainCasualtySchema = blPrpOldmainCasualty.getArr(0);
					prpGJBHmainCasualtySchema = setPrpGJBHmainCasualtySchema(
							prpOldmainCasualtySchema, strEndorseNo, "u");
					this.getBLPrpGJBHmainCasualty().setArr(
							prpGJBHmainCasualtySchema);
				} else {
					throw new Exception(
							"BLGJBHPolicy function generatePrpGJBHmainCasualty endorseNo is "
									+ strEndorseNo + " and flag is " + flag
									+ " is Wrong!!");
				}
			}
		}
	}

	private PrpGJBHmainCasualtySchema setPrpGJBHmainCasualtySchema(
			PrpCmainCasualtySchema prpCmainCasualtySchema, String strEndorseNo,
			String flag) {
		PrpGJBHmainCasualtySchema prpGJBHmainCasualtySchema = new PrpGJBHmainCasualtySchema();
		prpGJBHmainCasualtySchema
				.setPolicyNo(prpCmainCasualtySchema.getPolicyNo());
		prpGJBHmainCasualtySchema.setEndorseNo(strEndorseNo);
		prpGJBHmainCasualtySchema
				.setRiskCode(prpCmainCasualtySchema.getRiskCode());
		prpGJBHmainCasualtySchema
				.setUnitCount(prpCmainCasualtySchema.getUnitCount());
		prpGJBHmainCasualtySchema
				.setMainInsuredCount(prpCmainCasualtySchema
						.getMainInsuredCount());
		prpGJBHmainCasualtySchema.setSubInsuredCount(prpCmainCasualtySchema
				.getSubInsuredCount());
		prpGJBHmainCasualtySchema.setBusinessGrade(prpCmainCasualtySchema
				.getBusinessGrade());
		prpGJBHmainCasualtySchema.setBusinessGradeDesc(prpCmainCasualtySchema
				.getBusinessGradeDesc());
		prpGJBHmainCasualtySchema
				.setOfficeType(prpCmainCasualtySchema.getOfficeType());

		prpGJBHmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCmainCasualtySchema.getFlag()));

		prpGJBHmainCasualtySchema
				.setRemark(prpCmainCasualtySchema.getRemark());
		prpGJBHmainCasualtySchema.setTravelEnd(prpCmainCasualtySchema
				.getTravelEnd());
		prpGJBHmainCasualtySchema.setTravelGroupNo(prpCmainCasualtySchema
				.getTravelGroupNo());
		prpGJBHmainCasualtySchema.setPolicyMode(prpCmainCasualtySchema
				.getPolicyMode());
		prpGJBHmainCasualtySchema.setFlight(prpCmainCasualtySchema.getFlight());
		prpGJBHmainCasualtySchema
				.setAirLine(prpCmainCasualtySchema.getAirLine());
		prpGJBHmainCasualtySchema
				.setOutSet(prpCmainCasualtySchema.getOutSet());
		prpGJBHmainCasualtySchema
				.setDestination(prpCmainCasualtySchema.getDestination());

		if (prpCmainCasualtySchema.getFlag() != null) {
			prpGJBHmainCasualtySchema.setFlag(flag
					+ prpCmainCasualtySchema.getFlag());
		} else {
			prpGJBHmainCasualtySchema.setFlag(flag);
		}
		return prpGJBHmainCasualtySchema;
	}

    private void generatePrpGJBHexpense(BLPolicyTg blOldPolicyTg,
            BLPolicyTg blNewPolicyTg, String strEndorseNo) throws UserException,
            Exception {
        int k = 0;

        PrpGJBHexpenseSchema gHexpenseSchema = null;
        PrpCexpenseSchema oldCexpenseSchema = null;
        PrpCexpenseSchema newCexpenseSchema = null;
        PrpPexpenseSchema pexpenseSchema = null;

        BLPrpPexpense pexpense = new BLPrpPexpense();
        BLPrpCexpense newCexpense = new BLPrpCexpense();
        BLPrpCexpense oldCexpense = new BLPrpCexpense();

        pexpense.getData(strEndorseNo);

        newCexpense = blNewPolicyTg.getBLPrpCexpense();
        oldCexpense = blOldPolicyTg.getBLPrpCexpense();

        if (pexpense != null && pexpense.getSize() > 0) {
            String flag = "";
            for (k = 0; k < pexpense.getSize(); k++) {
                pexpenseSchema = pexpense.getArr(k);
                flag = pexpenseSchema.getFlag();
                if (flag != null && flag.startsWith("I") && newCexpense != null
                        && newCexpense.getSize() > 0) {
                    newCexpenseSchema = newCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(newCexpenseSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D"))
                        && oldCexpense != null && oldCexpense.getSize() > 0) {
                    oldCexpenseSchema = oldCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(oldCexpenseSchema,
                            strEndorseNo, flag.substring(0, 1), true);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                } else if (flag != null && flag.startsWith("U")
                        && newCexpense != null && newCexpense.getSize() > 0
                        && oldCexpense != null && oldCexpense.getSize() > 0) {
                    // an update stores the new record and a negated copy of the old one
                    newCexpenseSchema = newCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(newCexpenseSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                    oldCexpenseSchema = oldCexpense.getArr(0);
                    gHexpenseSchema = setPrpGJBHexpenseSchema(oldCexpenseSchema,
                            strEndorseNo, "u", true);
                    this.getBLPrpGJBHexpense().setArr(gHexpenseSchema);
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHexpense endorseNo is "
                                    + strEndorseNo + " and flag is " + flag
                                    + " is Wrong!!");
                }

            }

        }

    }

    private PrpGJBHexpenseSchema setPrpGJBHexpenseSchema(
            PrpCexpenseSchema cexpenseSchema, String strEndorseNo,
            String flag, boolean sign) {
        PrpGJBHexpenseSchema gHexpenseSchema = new PrpGJBHexpenseSchema();

        gHexpenseSchema.setPolicyNo(cexpenseSchema.getPolicyNo());
        gHexpenseSchema.setEndorseNo(strEndorseNo);
        gHexpenseSchema.setRiskCode(cexpenseSchema.getRiskCode());
        gHexpenseSchema.setManageFeeRate(cexpenseSchema.getManageFeeRate());
        gHexpenseSchema
                .setMaxManageFeeRate(cexpenseSchema.getMaxManageFeeRate());
        gHexpenseSchema.setSalvationRate(cexpenseSchema.getSalvationRate());
        gHexpenseSchema.setSalvationFee(cexpenseSchema.getSalvationFee());
        gHexpenseSchema.setCurrency(cexpenseSchema.getCurrency());
        gHexpenseSchema.setFlag(cexpenseSchema.getFlag());
        gHexpenseSchema.setBasePerformanceRate(cexpenseSchema
                .getBasePerformanceRate());
        gHexpenseSchema
                .setBasePerformance(cexpenseSchema.getBasePerformance());
        gHexpenseSchema.setEncouragePerformanceRate(cexpenseSchema
                .getEncouragePerformanceRate());
        gHexpenseSchema.setEncouragePerformance(cexpenseSchema
                .getEncouragePerformance());
        if (cexpenseSchema.getFlag() != null
                && cexpenseSchema.getFlag().length() >= 1) {
            gHexpenseSchema.setFlag(flag
                    + cexpenseSchema.getFlag().substring(1,
                            cexpenseSchema.getFlag().length()));
        } else {
            gHexpenseSchema.setFlag(flag);
        }
        if (sign) {
            gHexpenseSchema
                    .setChgBasePerformance(String.valueOf(0.0 - getDoubleByString(cexpenseSchema
                            .getBasePerformance())));
            gHexpenseSchema
                    .setChgEncouragePerformance(String.valueOf(0.0 - getDoubleByString(cexpenseSchema
                            .getEncouragePerformance())));
        } else {
            gHexpenseSchema.setChgBasePerformance(cexpenseSchema
                    .getBasePerformance());
            gHexpenseSchema.setChgEncouragePerformance(cexpenseSchema
                    .getEncouragePerformance());
        }
        return gHexpenseSchema;
    }

    private void generatePrpGJBHreinsCeded(BLPolicyTg blOldPolicyTg,
            BLPolicyTg blNewPolicyTg, String strEndorseNo) throws UserException,
            Exception {

        int k = 0;

        PrpGJBHreinsCededSchema gHreinsCededSchema = null;
        PrpCreinsCededSchema oldCreinsCededSchema = null;
        PrpCreinsCededSchema newCreinsCededSchema = null;
        PrpPreinsCededSchema preinsCededSchema = null;

        BLPrpPreinsCeded preinsCeded = new BLPrpPreinsCeded();
        BLPrpCreinsCeded newCreinsCeded = new BLPrpCreinsCeded();
        BLPrpCreinsCeded oldCreinsCeded = new BLPrpCreinsCeded();

        preinsCeded.getData(strEndorseNo);

        newCreinsCeded = blNewPolicyTg.getBLPrpCreinsCeded();
        oldCreinsCeded = blOldPolicyTg.getBLPrpCreinsCeded();

        if (preinsCeded != null && preinsCeded.getSize() > 0) {
            String flag = "";
            for (k = 0; k < preinsCeded.getSize(); k++) {
                preinsCededSchema = preinsCeded.getArr(k);
                flag = preinsCededSchema.getFlag();
                if (flag != null && flag.startsWith("I") && newCreinsCeded != null
                        && newCreinsCeded.getSize() > 0) {
                    newCreinsCededSchema = newCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(newCreinsCededSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                } else if (flag != null
                        && (flag.startsWith("B") || flag.startsWith("D"))
                        && oldCreinsCeded != null && oldCreinsCeded.getSize() > 0) {
                    oldCreinsCededSchema = oldCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(oldCreinsCededSchema,
                            strEndorseNo, flag.substring(0, 1), true);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                } else if (flag != null && flag.startsWith("U")
                        && newCreinsCeded != null && newCreinsCeded.getSize() > 0
                        && oldCreinsCeded != null && oldCreinsCeded.getSize() > 0) {
                    // an update stores the new record and a negated copy of the old one
                    newCreinsCededSchema = newCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(newCreinsCededSchema,
                            strEndorseNo, flag.substring(0, 1), false);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                    oldCreinsCededSchema = oldCreinsCeded.getArr(0);
                    gHreinsCededSchema = setPrpGJBHreinsCededSchema(oldCreinsCededSchema,
                            strEndorseNo, "u", true);
                    this.getBLPrpGJBHreinsCeded().setArr(gHreinsCededSchema);
                } else {
                    throw new Exception(
                            "BLGJBHPolicy function generatePrpGJBHreinsCeded endorseNo is "
                                    + strEndorseNo + " and flag is " + flag
                                    + " is Wrong!!");
                }

            }

        }

    }

    private PrpGJBHreinsCededSchema setPrpGJBHreinsCededSchema(
            PrpCreinsCededSchema creinsCededSchema, String strEndorseNo,
            String flag, boolean sign) {
        PrpGJBHreinsCededSchema gHreinsCededSchema = new PrpGJBHreinsCededSchema();

        gHreinsCededSchema.setPolicyNo(creinsCededSchema.getPolicyNo());
        gHreinsCededSchema.setEndorseNo(strEndorseNo);
        gHreinsCededSchema.setRiskCode(creinsCededSchema.getRiskCode());
        gHreinsCededSchema.setOutPolicyNo(creinsCededSchema.getOutPolicyNo());
        gHreinsCededSchema.setOriStartDate(creinsCededSchema.getOriStartDate());
        gHreinsCededSchema.setOriEndDate(creinsCededSchema.getOriEndDate());
        gHreinsCededSchema.setOutReinsCode(creinsCededSchema.getOutReinsCode());
        gHreinsCededSchema.setOutShareRate(creinsCededSchema.getOutShareRate());
        gHreinsCededSchema.setOriOutReinsCode(creinsCededSchema
                .getOriOutReinsCode());
        gHreinsCededSchema.setBrokerCode(creinsCededSchema.getBrokerCode());
        gHreinsCededSchema
                .setChiefReinsCode(creinsCededSchema.getChiefReinsCode());
        gHreinsCededSchema.setCreditFlag(creinsCededSchema.getCreditFlag());
        gHreinsCededSchema.setExchangeFlag(creinsCededSchema.getExchangeFlag());
        gHreinsCededSchema.setEXLFlag(creinsCededSchema.getEXLFlag());
        gHreinsCededSchema.setReinsMode(creinsCededSchema.getReinsMode());
        gHreinsCededSchema.setOfferedLine(creinsCededSchema.getOfferedLine());
        gHreinsCededSchema.setSignedLine(creinsCededSchema.getSignedLine());
        gHreinsCededSchema.setOriCurrency(creinsCededSchema.getOriCurrency());
        gHreinsCededSchema.setOriAmount(creinsCededSchema.getOriAmount());
        gHreinsCededSchema.setOriPremium(creinsCededSchema.getOriPremium());
        gHreinsCededSchema.setReinsLiabBase(creinsCededSchema
                .getReinsLiabBase());
        gHreinsCededSchema.setPMLRate(creinsCededSchema.getPMLRate());
        gHreinsCededSchema.setPMLAmount(creinsCededSchema.getPMLAmount());
        gHreinsCededSchema.setNetFlag(creinsCededSchema.getNetFlag());
        gHreinsCededSchema.setCommOfferedLine(creinsCededSchema
                .getCommOfferedLine());
        gHreinsCededSchema.setCommSignedLine(creinsCededSchema
                .getCommSignedLine());
        gHreinsCededSchema
                .setBrokerageRate(creinsCededSchema.getBrokerageRate());
        gHreinsCededSchema.setTaxRate(creinsCededSchema.getTaxRate());
        gHreinsCededSchema.setOthRate(creinsCededSchema.getOthRate());
        gHreinsCededSchema.setDrawingRate(creinsCededSchema.getDrawingRate());
        gHreinsCededSchema.setInterestRate(creinsCededSchema.getInterestRate());
        gHreinsCededSchema.setReturnCycle(creinsCededSchema.getReturnCycle());
        gHreinsCededSchema.setCoSumClaim(creinsCededSchema.getCoSumClaim());
        gHreinsCededSchema.setTransferFlag(creinsCededSchema.getTransferFlag());
        gHreinsCededSchema.setDICDesc(creinsCededSchema.getDICDesc());
        gHreinsCededSchema
                .setOutLinkerName(creinsCededSchema.getOutLinkerName());
        gHreinsCededSchema.setReinsCededType(creinsCededSchema
                .getReinsCededType());
        gHreinsCededSchema.setFlag(creinsCededSchema.getFlag());
        gHreinsCededSchema.setTax(getDoubleByString(creinsCededSchema.getTax()));
        gHreinsCededSchema.setCommission(creinsCededSchema.getCommission());
        gHreinsCededSchema.setBalance(creinsCededSchema.getBalance());
        if (creinsCededSchema.getFlag() != null
                && creinsCededSchema.getFlag().length() >= 1) {
            gHreinsCededSchema.setFlag(flag
                    + creinsCededSchema.getFlag().substring(1,
                            creinsCededSchema.getFlag().length()));
        } else {
            gHreinsCededSchema.setFlag(flag);
        }
        if (sign) {
            gHreinsCededSchema
                    .setChgAmount(String.valueOf(0.0 - getDoubleByString(creinsCededSchema
                            .getOriAmount())));
            gHreinsCededSchema.setChgBalance(String.valueOf(0.0 - creinsCededSchema
                    .getBalance()));
            gHreinsCededSchema.setChgCommission(String.valueOf(0.0 - creinsCededSchema
                    .getCommission()));
            gHreinsCededSchema
                    .setChgPremium(String.valueOf(0.0 - getDoubleByString(creinsCededSchema
                            .getOriPremium())));
            gHreinsCededSchema.setChgTax(String.valueOf(0.0 - getDoubleByString(creinsCededSchema
                    .getTax())));
        } else {
            gHreinsCededSchema
                    .setChgAmount(creinsCededSchema.getOriAmount());
            gHreinsCededSchema.setChgBalance(String.valueOf(creinsCededSchema.getBalance()));
            gHreinsCededSchema.setChgCommission(String.valueOf(creinsCededSchema
                    .getCommission()));
            gHreinsCededSchema
                    .setChgPremium(creinsCededSchema.getOriPremium());
            gHreinsCededSchema.setChgTax(String.valueOf(creinsCededSchema
                    .getTax()));
        }
        return gHreinsCededSchema;
    }

		//车船税调整
	private void generatePrpGJBHcarshipTax(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
	throws UserException,Exception{
	int i = 0;
	int j = 0;
	PrpGJBHcarshipTaxSchema prpGJBHcarshipTaxSchema = null;
	PrpCcarshipTaxSchema prpOldcarshipTaxSchema = null;
	PrpCcarshipTaxSchema prpNewcarshipTaxSchema = null;
	PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
	BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
	BLPrpCcarshipTax blPrpNewcarshipTax = new BLPrpCcarshipTax();
	BLPrpCcarshipTax blPrpOldcarshipTax = new BLPrpCcarshipTax();
	//获取保单表数据
	blPrpPcarshipTax.getData(strEndorseNo);
	blPrpNewcarshipTax =  blNewPolicy.getBLPrpCcarshipTax();
	blPrpOldcarshipTax = blOldPolicy.getBLPrpCcarshipTax();
	if(blPrpPcarshipTax != null && blPrpPcarshipTax.getSize() > 0){
		String flag = "";
		for(i= 0;i < blPrpPcarshipTax.getSize();i++){
			prpPcarshipTaxSchema = blPrpPcarshipTax.getArr(i);
			flag = prpPcarshipTaxSchema.getFlag();
			if(flag != null && flag.startsWith("I") 
					 && blPrpNewcarshipTax != null && blPrpNewcarshipTax.getSize() > 0){
				for(j = 0;j < blPrpNewcarshipTax.getSize();j++){
					prpNewcarshipTaxSchema = blPrpNewcarshipTax.getArr(j);
					if(prpNewcarshipTaxSchema.getSerialNo() != null 
							&& prpNewcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo()))
					{
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpNewcarshipTaxSchema,strEndorseNo,flag.substring(0,1));
						prpGJBHcarshipTaxSchema.setChgLateFee(prpNewcarshipTaxSchema.getLateFee());
						prpGJBHcarshipTaxSchema.setChgPreviousPay(prpNewcarshipTaxSchema.getPreviousPay());
						prpGJBHcarshipTaxSchema.setChgSumPayTax(prpNewcarshipTaxSchema.getSumPayTax());
						prpGJBHcarshipTaxSchema.setChgTaxActual(prpNewcarshipTaxSchema.getTaxActual());
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
					}
				}
			}
			else if(flag != null && (flag.startsWith("B") || flag.startsWith("D")) 
					 && blPrpOldcarshipTax != null && blPrpOldcarshipTax.getSize() > 0){
				for(j = 0;j < blPrpOldcarshipTax.getSize();j++){
					prpOldcarshipTaxSchema = blPrpOldcarshipTax.getArr(j);
					if(prpOldcarshipTaxSchema.getSerialNo() != null 
							&& prpOldcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpOldcarshipTaxSchema,strEndorseNo,flag.substring(0,1));
						prpGJBHcarshipTaxSchema.setChgLateFee(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getLateFee())));
						prpGJBHcarshipTaxSchema.setChgPreviousPay(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getPreviousPay())));
						prpGJBHcarshipTaxSchema.setChgSumPayTax(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getSumPayTax())));
						prpGJBHcarshipTaxSchema.setChgTaxActual(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getTaxActual())));
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
					}
				}
			}
			else if(flag != null && flag.startsWith("U") 
					&& blPrpNewcarshipTax != null && blPrpNewcarshipTax.getSize() > 0
					&& blPrpOldcarshipTax != null && blPrpOldcarshipTax.getSize() > 0){
				for(j = 0;j < blPrpNewcarshipTax.getSize();j++){
					prpNewcarshipTaxSchema = blPrpNewcarshipTax.getArr(j);
					if(prpNewcarshipTaxSchema.getSerialNo() != null 
							&& prpNewcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpNewcarshipTaxSchema,strEndorseNo,flag.substring(0,1));
						prpGJBHcarshipTaxSchema.setChgLateFee(prpNewcarshipTaxSchema.getLateFee());
						prpGJBHcarshipTaxSchema.setChgPreviousPay(prpNewcarshipTaxSchema.getPreviousPay());
						prpGJBHcarshipTaxSchema.setChgSumPayTax(prpNewcarshipTaxSchema.getSumPayTax());
						prpGJBHcarshipTaxSchema.setChgTaxActual(prpNewcarshipTaxSchema.getTaxActual());
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
						
					}
				}
				for(j = 0;j < blPrpOldcarshipTax.getSize();j++){
					prpOldcarshipTaxSchema = blPrpOldcarshipTax.getArr(j);
					if(prpOldcarshipTaxSchema.getSerialNo() != null 
							&& prpOldcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJBHcarshipTaxSchema = setPrpGJBHcarshipTaxSchema(prpOldcarshipTaxSchema,strEndorseNo,"u");
						prpGJBHcarshipTaxSchema.setChgLateFee(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getLateFee())));
						prpGJBHcarshipTaxSchema.setChgPreviousPay(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getPreviousPay())));
						prpGJBHcarshipTaxSchema.setChgSumPayTax(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getSumPayTax())));
						prpGJBHcarshipTaxSchema.setChgTaxActual(String.valueOf(0 - getDoubleByString(prpOldcarshipTaxSchema.getTaxActual())));
						getBLPrpGJBHcarshipTax().setArr(prpGJBHcarshipTaxSchema);
						
					}
				}
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHcarshipTax endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
			}
		}
	}
}

	//车船税调整数据转化
	private PrpGJBHcarshipTaxSchema setPrpGJBHcarshipTaxSchema(PrpCcarshipTaxSchema prpCcarshipTaxSchema,String strEndorseNo,String flag){

		PrpGJBHcarshipTaxSchema prpGJBHcarshipTaxSchema = new PrpGJBHcarshipTaxSchema();
		prpGJBHcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
		prpGJBHcarshipTaxSchema.setEndorseNo(strEndorseNo);
		prpGJBHcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema.getSerialNo());
		prpGJBHcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema.getRiskCode());
		prpGJBHcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema.getAreaCode());
		prpGJBHcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema.getLicenseNo());
		prpGJBHcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchema.getLicenseType());
		prpGJBHcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchema.getCarKindCode());
		prpGJBHcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchema.getTaxItemCode());
		prpGJBHcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchema.getTaxItemName());
		prpGJBHcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema.getTaxItemDetailCode());
		prpGJBHcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema.getTaxItemDetailName());
		prpGJBHcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema.getBaseTaxation());
		prpGJBHcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxSchema.getTaxpayerCode());
		prpGJBHcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxSchema.getTaxpayerName());
		prpGJBHcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchema.getIdentifyNumber());
		prpGJBHcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxSchema.getTaxpayerIdentifier());
		prpGJBHcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchema.getTaxRelifFlag());  
		prpGJBHcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchema.getRelifReason());
		prpGJBHcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchema.getFreeRate());
		prpGJBHcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema.getFreeRateText());
		prpGJBHcarshipTaxSchema.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
		prpGJBHcarshipTaxSchema.setTaxComName(prpCcarshipTaxSchema.getTaxComName());
		prpGJBHcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchema.getPaidFreeCertificate());
		prpGJBHcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema.getTaxUnit());
		prpGJBHcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema.getTaxUnitText());
		prpGJBHcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema.getCompleteKerbMass());
		prpGJBHcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxSchema.getCompleteSeatCount());
		prpGJBHcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxSchema.getCompleteExHaustScale());
		prpGJBHcarshipTaxSchema.setCalculateMode(prpCcarshipTaxSchema.getCalculateMode());
		prpGJBHcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxSchema.getCalculateFlag());
		prpGJBHcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema.getPayLastYear());
		prpGJBHcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchema.getHisPolicyEndDate());
		prpGJBHcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema.getTaxDue());
		prpGJBHcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema.getTaxActual());
		prpGJBHcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema.getTaxRelief());
		prpGJBHcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchema.getPayStartDate());
		prpGJBHcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema.getPayEndDate());
		prpGJBHcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchema.getPreviousPay());
		prpGJBHcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema.getLateFee());
		prpGJBHcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchema.getLateFeeStartDate());
		prpGJBHcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchema.getLateFeeEndDate());
		prpGJBHcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema.getSumPayTax());
		prpGJBHcarshipTaxSchema.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());
		prpGJBHcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema.getPayTaxTimes());
		prpGJBHcarshipTaxSchema.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());
		prpGJBHcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());
		prpGJBHcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());
		prpGJBHcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchema.getExtendNum1());
		prpGJBHcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchema.getExtendNum2());
		prpGJBHcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchema.getExtendDate1());
		prpGJBHcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchema.getExtendDate2());
		prpGJBHcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());
		prpGJBHcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema.getFuelUse());
		prpGJBHcarshipTaxSchema.setBShape(prpCcarshipTaxSchema.getBShape());
		prpGJBHcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema.getBGrade());
		if(prpCcarshipTaxSchema.getFlag() != null && prpCcarshipTaxSchema.getFlag().length() > 1)
			prpGJBHcarshipTaxSchema.setFlag(flag+prpCcarshipTaxSchema.getFlag().substring(1,prpCcarshipTaxSchema.getFlag().length()));
		else
			prpGJBHcarshipTaxSchema.setFlag(flag);
		return prpGJBHcarshipTaxSchema;
	}
	
	//特约费率转化
	private void generatePrpGJBHRiskFactor(String strEndorseNo)
	throws UserException,Exception{
	int i = 0;
	PrpGJBHRiskFactorSchema prpGJBHRiskFactorSchema = null;
	PrpPRiskFactorSchema prpPRiskFactorSchema = null;
	BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();
	blPrpPRiskFactor.getData(strEndorseNo);
	if(blPrpPRiskFactor != null && blPrpPRiskFactor.getSize() > 0){
		String flag = "";
		for(i = 0;i < blPrpPRiskFactor.getSize();i++){
			prpPRiskFactorSchema = blPrpPRiskFactor.getArr(i);
			flag = prpPRiskFactorSchema.getFlag();
			if(flag != null && flag.startsWith("I")){
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,true,flag.substring(0,1));
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
			}
			else if(flag != null && (flag.startsWith("B") || flag.startsWith("D"))){
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,false,flag.substring(0,1));
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
			}
			else if(flag != null && flag.startsWith("U")){
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,true,flag.substring(0,1));
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
				prpGJBHRiskFactorSchema = setPrpGJBHRiskFactorSchema(prpPRiskFactorSchema,false,"u");
				getBLPrpGJBHRiskFactor().setArr(prpGJBHRiskFactorSchema);
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHRiskFactor endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
			}
		}
	}
}

	//特约费率数据转换
	private PrpGJBHRiskFactorSchema setPrpGJBHRiskFactorSchema(PrpPRiskFactorSchema prpPRiskFactorSchema,boolean isNew,String flag){
		PrpGJBHRiskFactorSchema prpGJBHRiskFactorSchema = new PrpGJBHRiskFactorSchema();
		prpGJBHRiskFactorSchema.setPolicyNo(prpPRiskFactorSchema.getPolicyNo());
		prpGJBHRiskFactorSchema.setEndorseNo(prpPRiskFactorSchema.getEndorseNo());
		prpGJBHRiskFactorSchema.setRiskCode(prpPRiskFactorSchema.getRiskCode());
		prpGJBHRiskFactorSchema.setItemKindNo(prpPRiskFactorSchema.getItemKindNo());
		prpGJBHRiskFactorSchema.setKindCode(prpPRiskFactorSchema.getKindCode());
		prpGJBHRiskFactorSchema.setCurrency(prpPRiskFactorSchema.getCurrency());
		prpGJBHRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscount());
		prpGJBHRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfit());
		prpGJBHRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlag());
		prpGJBHRiskFactorSchema.setHandlerCode(prpPRiskFactorSchema.getHandlerCode());
		prpGJBHRiskFactorSchema.setApproverCode(prpPRiskFactorSchema.getApproverCode());
		prpGJBHRiskFactorSchema.setOperatorCode(prpPRiskFactorSchema.getOperatorCode());
		prpGJBHRiskFactorSchema.setInputDate(prpPRiskFactorSchema.getInputDate());
		prpGJBHRiskFactorSchema.setRemark(prpPRiskFactorSchema.getRemark());
		if(prpPRiskFactorSchema.getFlag() != null && prpPRiskFactorSchema.getFlag().length() > 1)
			prpGJBHRiskFactorSchema.setFlag(flag+prpPRiskFactorSchema.getFlag().substring(1,prpPRiskFactorSchema.getFlag().length()));
		else
			prpGJBHRiskFactorSchema.setFlag(flag);
		if(isNew){
			prpGJBHRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKeyNew());
			prpGJBHRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorTypeNew());
			prpGJBHRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCodeNew());
			prpGJBHRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscountNew());
			prpGJBHRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfitNew());
			prpGJBHRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlagNew());
			
		}else{
			prpGJBHRiskFactorSchema.setRiskFactorKey(prpPRiskFactorSchema.getRiskFactorKey());
			prpGJBHRiskFactorSchema.setRiskFactorType(prpPRiskFactorSchema.getRiskFactorType());
			prpGJBHRiskFactorSchema.setRiskFactorCode(prpPRiskFactorSchema.getRiskFactorCode());
			prpGJBHRiskFactorSchema.setDiscount(prpPRiskFactorSchema.getDiscount());
			prpGJBHRiskFactorSchema.setTotalProfit(prpPRiskFactorSchema.getTotalProfit());
			prpGJBHRiskFactorSchema.setMinusFlag(prpPRiskFactorSchema.getMinusFlag());
		}
		return prpGJBHRiskFactorSchema;
	}

	
	  
	   //生成团个短期医疗保险备份表
	    private void generatePrpGJBHmedCompenStandard(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
			int i = 0, j = 0;
			PrpGJBHmedCompenStandardSchema prpGJBHmedCompenStandardSchema = null;
			PrpCmedCompenStandardSchema prpOldmedCompenStandardSchema = null;
			PrpCmedCompenStandardSchema prpNewmedCompenStandardSchema = null;
			PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = null;
			BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();
			BLPrpCmedCompenStandard blPrpNewmedCompenStandard = new BLPrpCmedCompenStandard();
			BLPrpCmedCompenStandard blPrpOldmedCompenStandard = new BLPrpCmedCompenStandard();
			
			blPrpPmedCompenStandard.getData(strEndorseNo);
			blPrpNewmedCompenStandard = blNewPolicy.getBLPrpCmedCompenStandard();
			blPrpOldmedCompenStandard = blOldPolicy.getBLPrpCmedCompenStandard();
			if(blPrpPmedCompenStandard != null && blPrpPmedCompenStandard.getSize() > 0) {
				String flag = "";
				for(i=0; i < blPrpPmedCompenStandard.getSize(); i++) {
					prpPmedCompenStandardSchema = blPrpPmedCompenStandard.getArr(i);
                        flag = prpPmedCompenStandardSchema.getFlag();
                        //case 1:新标识为加--这种情况按现标识加到备份表中
                        if (flag != null && flag.startsWith("I")
                        		&& blPrpNewmedCompenStandard != null && blPrpNewmedCompenStandard.getSize() > 0) {
                               for(j = 0; j < blPrpNewmedCompenStandard.getSize(); j++ ) {
                            	   prpNewmedCompenStandardSchema = blPrpNewmedCompenStandard.getArr(j);
                            	   if(prpNewmedCompenStandardSchema.getAmountFee() != null && prpNewmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee()) ) {
                            		   prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpNewmedCompenStandardSchema, strEndorseNo, flag.substring(0,1));
                            		   getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
                            	   }
                               }
                        //case 2:新标识为B或D时,按原记录加到备份表中
                        }else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
                        		&& blPrpOldmedCompenStandard != null && blPrpOldmedCompenStandard.getSize() > 0) {
                                //这里取原记录,标识用新标识首位
                                for (j = 0; j < blPrpOldmedCompenStandard.getSize(); j++) {
                                	prpOldmedCompenStandardSchema = blPrpOldmedCompenStandard.getArr(j);
                                    if (prpOldmedCompenStandardSchema.getAmountFee() != null
                                        && prpOldmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee())) {
                                    	prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpOldmedCompenStandardSchema, strEndorseNo, flag.substring(0,1));
                                        getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
                                    }
                                }
                        //case 3:新标识为U时,新记录按新标识加到备份表中,再把以前的记录标识加上u记录到备份表中
                        }else if (flag != null && flag.startsWith("U")
                        		&& blPrpNewmedCompenStandard != null && blPrpNewmedCompenStandard.getSize() > 0 
                            		&& blPrpOldmedCompenStandard != null && blPrpOldmedCompenStandard.getSize() > 0) {
                            	for(j = 0; j < blPrpNewmedCompenStandard.getSize(); j++) {
                            		prpNewmedCompenStandardSchema = blPrpNewmedCompenStandard.getArr(j);
                                    if (prpNewmedCompenStandardSchema.getAmountFee() != null
                                        && prpNewmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee())) {
                                        prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpNewmedCompenStandardSchema, strEndorseNo, flag.substring(0,1));
                                        getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
                                    }
                                }
                                for(j = 0; j < blPrpOldmedCompenStandard.getSize(); j++) {
                                	prpOldmedCompenStandardSchema = blPrpOldmedCompenStandard.getArr(j);
                                    if(prpOldmedCompenStandardSchema.getAmountFee() != null &&  prpOldmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee())) {
	                                   	prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpOldmedCompenStandardSchema, strEndorseNo,"u");
				                    	getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
				                    }
	                            }
                        }else {
                        	throw new Exception("BLGJBHPolicy function generatePrpGJBHmedCompenStandard endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                        }
                    
				  }
				}
			}
	  
	 
		//由保单医疗赔偿标准记录生成备份表记录
		private PrpGJBHmedCompenStandardSchema setPrpGJBHmedCompenStandardSchema(PrpCmedCompenStandardSchema prpCmedCompenStandardSchema, String strEndorseNo, String flag) {
			PrpGJBHmedCompenStandardSchema prpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
			
			prpGJBHmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
			prpGJBHmedCompenStandardSchema.setEndorseNo(strEndorseNo);
			prpGJBHmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
			prpGJBHmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
			prpGJBHmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
			prpGJBHmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
			prpGJBHmedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema.getFlag());
			
			if(prpCmedCompenStandardSchema.getFlag() != null && prpCmedCompenStandardSchema.getFlag().length() >= 1) {
				//用新标识替换原标识的首位
				prpGJBHmedCompenStandardSchema.setFlag(flag + prpCmedCompenStandardSchema.getFlag().substring(1,prpCmedCompenStandardSchema.getFlag().length()));
			}else {
				prpGJBHmedCompenStandardSchema.setFlag(flag);
			}
			return prpGJBHmedCompenStandardSchema;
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
	
	public BLPrpGJBHitemKindAgri getBLPrpGJBHitemkindAgri() {
		return BLPrpGJBHitemkindAgri;
	}

	public void setBLPrpGJBHitemkindAgri(BLPrpGJBHitemKindAgri bLPrpGJBHitemkindAgri) {
		BLPrpGJBHitemkindAgri = bLPrpGJBHitemkindAgri;
	}

	/**
	 * 如果String为null或"",返回0;反之返回对应的double
	 * @param str
	 * @return
	 */	
	public double getDoubleByString(String str){
		double result=0d;		
		if(str!=null && !"".equals(str)) {
			result=Double.parseDouble(str);
		}
		return result;
	}	
	
	/**
	 * 如果String为null或"",返回0;反之返回对应的long
	 * @param str
	 * @return
	 */
	public Long getLongByString(String str){
		long result=0;
		if(str!=null && !"".equals(str)) {
			result=Long.parseLong(str);
		}		
		return result;
	}
	
	/**
	 * 对指定险种在原标识开头加上标识默认值
	 * @param flag 原标识
	 * @param strRiskCode 险种代码
	 * @param strDefaultValue 标识默认值
	 */
	public String getDefaultFlag(String strRiskCode, String flag, String strDefaultValue) {
		if("ZH03".indexOf(strRiskCode) > -1 && flag != null && !"".equals(flag)) {
			if(!flag.startsWith("B") || !flag.startsWith("I") || !flag.startsWith("D") || !flag.startsWith("U")) {
				//新增标识在原标识开头
				return strDefaultValue + flag;
			}
		}
		return flag;
	}

}
