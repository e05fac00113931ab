/*
 * Keeps one in-memory holder per proposal table and moves them to and from the database as a unit,
 * keyed by the proposal number in row 0 of the main holder. The save overloads check an I/U/R
 * flag, cancel the stored rows on "U", and write the holders in a fixed order. Depending on risk
 * code, company platform code and UtiPower, they also rewrite the motor platform rows and call a
 * remote certificate service. Overloads without a DbPool open DDCCDATASOURCE and own the
 * transaction, while the others run on the caller's pool. The getData family loads the holders in
 * full or filtered by family numbers, and cancel deletes them. ProposalCal, checkPeriod and check
 * work on the loaded rows, convert builds a new proposal from a policy, and every SQL text built
 * here quotes its values through escapeSql.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIItemCar;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIProfitDetail;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIRTACarInfo;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIReInsureItem;
import com.sylarix.daaplatform.client.CIJQInsureClient;
import com.sylarix.daaplatform.client.CISYInsureClient;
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
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCbatch;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoinsDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCfeild;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCarExt;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemHouse;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemProp;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemShip;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCoeff;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCredit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainInvest;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainProp;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.blsvr.cb.BLPrpCname;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCrenewal;
import com.sylarix.prpall.blsvr.cb.BLPrpCriskProfit;
import com.sylarix.prpall.blsvr.cb.BLPrpCshipDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpdcustomerrisklevelsub;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.misc.BLTMotorcade;
import com.sylarix.prpall.blsvr.misc.BLPRPTBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPTMAINTRADECREDIT;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.prpall.schema.PrpTriskProfitSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.prpalljqservice.CIJQInsureService;
import com.sylarix.prpallsyservice.CISYInsureService;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.indiv.ci.blsvr.BLCITaxDeclareQurey;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.indiv.ci.blsvr.BLCiinsureAnnualTaxType;
import com.sylarix.indiv.ci.blsvr.BLCiinsureDerateType;
import com.sylarix.indiv.ci.blsvr.BLCiinsureTaxRateType;
import com.sylarix.indiv.ci.blsvr.BLCiinsureTaxType;
import com.sylarix.prpall.blsvr.cb.BLPrpJLog;

/**
 * Aggregate for one proposal: holds one business object per proposal table and loads, saves or
 * cancels them together under a single proposal number, plus the motor-insurance platform records
 * tied to it.
 */
public class BLProposal {
	/**
	 * Shared by all instances. The save overloads, saveHugeItemKindData and getMaxInsuredSerialNo
	 * log errors with it before rolling back or rethrowing. save(String, boolean) also logs two
	 * holder sizes at debug level, guarded by isDebugEnabled.
	 */
	private static final Log logger = LogFactory.getLog(BLProposal.class);
    /**
     * Every holder field starts as an empty instance, so a fresh BLProposal can be filled by
     * getData, by convert or through setters. A setter replaces the instance outright, and save,
     * getData and cancel then act on the replacement rather than on the one created here.
     */
    private BLPrpTaddress             blPrpTaddress             = new BLPrpTaddress();

    private BLPrpInquire              blPrpInquire              = new BLPrpInquire();

    private BLPrpTmainCasualty        blPrpTmainCasualty        = new BLPrpTmainCasualty();

    private BLPrpTbatch               blPrpTbatch               = new BLPrpTbatch();

    private BLPrpTcarDevice           blPrpTcarDevice           = new BLPrpTcarDevice();

    private BLPrpTcarDriver           blPrpTcarDriver           = new BLPrpTcarDriver();

    private BLPrpTcoins               blPrpTcoins               = new BLPrpTcoins();

    private BLPrpTengage              blPrpTengage              = new BLPrpTengage();

    private BLPrpTfee                 blPrpTfee                 = new BLPrpTfee();

    private BLPrpTguaranty            blPrpTguaranty            = new BLPrpTguaranty();

    private BLPrpTinsured             blPrpTinsured             = new BLPrpTinsured();

    private BLPrpTitemAgri            blPrpTitemAgri            = new BLPrpTitemAgri();

    private BLPrpTitemCar             blPrpTitemCar             = new BLPrpTitemCar();

    private BLPrpTitemCarExt          blPrpTitemCarExt          = new BLPrpTitemCarExt();

    private BLPrpTitemCargo           blPrpTitemCargo           = new BLPrpTitemCargo();

    private BLPrpTitemDevice          blPrpTitemDevice          = new BLPrpTitemDevice();

    private BLPrpTitemHouse           blPrpTitemHouse           = new BLPrpTitemHouse();

    private BLPrpTitemProp            blPrpTitemProp            = new BLPrpTitemProp();

    private BLPrpTitemShip            blPrpTitemShip            = new BLPrpTitemShip();

    private BLPrpTitemKind            blPrpTitemKind            = new BLPrpTitemKind();

    private BLPrpTlimit               blPrpTlimit               = new BLPrpTlimit();

    private BLPrpTmain                blPrpTmain                = new BLPrpTmain();

    private BLPrpTmainAgri            blPrpTmainAgri            = new BLPrpTmainAgri();

    private BLPrpTmainCargo           blPrpTmainCargo           = new BLPrpTmainCargo();

    private BLPrpTmainConstruct       blPrpTmainConstruct       = new BLPrpTmainConstruct();

    private BLPrpTmainCredit          blPrpTmainCredit          = new BLPrpTmainCredit();

    private BLPrpTmainInvest          blPrpTmainInvest          = new BLPrpTmainInvest();

    private BLPrpTmainLiab            blPrpTmainLiab            = new BLPrpTmainLiab();

    private BLPrpTmainLoan            blPrpTmainLoan            = new BLPrpTmainLoan();

    private BLPrpTmainProp            blPrpTmainProp            = new BLPrpTmainProp();

    private BLPrpTmainCoeff           blPrpTmainCoeff           = new BLPrpTmainCoeff();

    private BLPrpTmainSub             blPrpTmainSub             = new BLPrpTmainSub();

    private BLPrpTprofit              blPrpTprofit              = new BLPrpTprofit();

    private BLPrpTprofitDetail        blPrpTprofitDetail        = new BLPrpTprofitDetail();

    private BLPrpTname                blPrpTname                = new BLPrpTname();

    private BLPrpTplan                blPrpTplan                = new BLPrpTplan();
    
    private BLPrpTplanCoins           blPrpTplanCoins           = new BLPrpTplanCoins();

    private BLPrpTrenewal             blPrpTrenewal             = new BLPrpTrenewal();

    private BLPrpTcarshipTax          blPrpTcarshipTax          = new BLPrpTcarshipTax();

    private BLPrpTshipDriver          blPrpTshipDriver          = new BLPrpTshipDriver();

    private BLPrpTinsuredArtif        blPrpTinsuredArtif        = new BLPrpTinsuredArtif();

    private BLPrpTinsuredNature       blPrpTinsuredNature       = new BLPrpTinsuredNature();

    private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade   = new BLPrpPolicyAgentInfoFacade();
    
    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade   = new BLPrpPolicyAgentInfoTraceFacade();
    
    /**
     * The four danger holders, the reinsurance trial holder and the reinsurance share holder below
     * are reached only by cancel among the bulk operations. No save or getData overload here
     * writes or loads them, so a "U" save removes their stored rows for this proposal and does not
     * put them back.
     */
    private BLPrpTdangerItem          blPrpTdangerItem          = new BLPrpTdangerItem();

    private BLPrpTdangerPlan          blPrpTdangerPlan          = new BLPrpTdangerPlan();

    private BLPrpTdangerTot           blPrpTdangerTot           = new BLPrpTdangerTot();

    private BLPrpTdangerUnit          blPrpTdangerUnit          = new BLPrpTdangerUnit();

    private BLPrpTreinsTrial          blPrpTreinsTrial          = new BLPrpTreinsTrial();

    private BLPrpTreinsReceive        blPrpTreinsReceive        = new BLPrpTreinsReceive();

    private BLPrpTexchange            blPrpTexchange            = new BLPrpTexchange();

    private BLPrpTprintExchange       blPrpTprintExchange       = new BLPrpTprintExchange();

    /**
     * Handled differently from the other holders. Save passes it only the proposal number through
     * setProposalNo, the loaders fill it with getDataByPropoalNo, and cancel clears it with
     * cancelProposalNo instead of a plain cancel.
     */
    private BLPrpExtraBValid          blPrpExtraBValid          = new BLPrpExtraBValid();

    private BLTMotorcade            blTMotorcade            = new BLTMotorcade();

    private BLPrpTcoinsDetail         blPrpTcoinsDetail         = new BLPrpTcoinsDetail();

    private BLPrpTriskProfit          blPrpTriskProfit          = new BLPrpTriskProfit();
    
    private BLPrpTreinsShare          blPrpTreinsShare          = new BLPrpTreinsShare();

    private BLPrpTexpense             blPrpTexpense             = new BLPrpTexpense();

    private BLPrpTreinsCeded          blPrpTreinsCeded          = new BLPrpTreinsCeded();

    private BLCICaseDemand            blCICaseDemand            = new BLCICaseDemand();

    private BLCIEndorValid            blCIEndorValid            = new BLCIEndorValid();

    private BLCIInsureDemandLoss      blCIInsureDemandLoss      = new BLCIInsureDemandLoss();

    private BLCIInsureDemandPay       blCIInsureDemandPay       = new BLCIInsureDemandPay();

    /**
     * Read in three places. The full getData loads it, both save overloads write it after
     * deleteAllConnection, and save(DbPool, String, boolean) takes the demand number of its row 0
     * for the remote certificate update.
     */
    private BLCIInsureDemand          blCIInsureDemand          = new BLCIInsureDemand();

    private BLCIInsureDQuery          blCIInsureDQuery          = new BLCIInsureDQuery();
    
    private BLCIInsureCommission      bLCIInsureCommission      = new BLCIInsureCommission();
    
    private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();

    private BLCIInsureRiskWarning	blCIInsureRiskWarning = new BLCIInsureRiskWarning();

    private BLCIInsureValid           blCIInsureValid           = new BLCIInsureValid();

    private BLPrpTitemKindAgri        blPrpTitemKindAgri        = new BLPrpTitemKindAgri();
    
    private BLPrpTsubsidy             blPrpTsubsidy             = new BLPrpTsubsidy();
    
    private BLPrpTfeild               blPrpTfeild               = new BLPrpTfeild();

    private BLCIRTACarInfo blCIRTACarInfo = new BLCIRTACarInfo();
    
    private BLCIItemCar blCIItemCar = new BLCIItemCar();
    
    private BLCIProfitDetail blCIProfitDetail = new BLCIProfitDetail();
    
    private BLCIReInsureItem blCIReInsureItem = new BLCIReInsureItem();

    private BLPrpTRiskFactor blPrpTRiskFactor=new BLPrpTRiskFactor();
	
    private BLPrpTmedCompenStandard blPrpTmedCompenStandard=new BLPrpTmedCompenStandard();
    
    /**
     * None of the getData overloads load this holder. Only save(String, boolean) writes it, and
     * only for risk code "0587", where a "U" flag first cancels its stored rows.
     */
    private BLPrpTmainTractorSub blPrpTmainTractorSub = new BLPrpTmainTractorSub();
    
    /**
     * Saved when non-empty by both save overloads, loaded by all three loaders that take a DbPool,
     * and cancelled as the last step of cancel(DbPool, String).
     */
    private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub = new BLPrpdcustomerrisklevelsub();
	
	
	
    public BLPrpPolicyAgentInfoFacade getBlPrpPolicyAgentInfoFacade() {
		return blPrpPolicyAgentInfoFacade;
	}

	/**
	 * save(String, boolean) writes this facade first, before the main row, and cancel(DbPool,
	 * String) removes it first with cancel2. The full getData loads it, while save(DbPool, String,
	 * boolean) and the family-filtered loaders leave it out.
	 */
	public void setBlPrpPolicyAgentInfoFacade(
			BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade) {
		this.blPrpPolicyAgentInfoFacade = blPrpPolicyAgentInfoFacade;
	}

	public BLPrpPolicyAgentInfoTraceFacade getBlPrpPolicyAgentInfoTraceFacade() {
			return blPrpPolicyAgentInfoTraceFacade;
	}

	/**
	 * The trace facade follows the same pattern. It is saved second in save(String, boolean),
	 * cleared with cancel1 at the start of cancel(DbPool, String), and loaded only by the full
	 * getData.
	 */
	public void setBlPrpPolicyAgentInfoTraceFacade(
			BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade) {
			this.blPrpPolicyAgentInfoTraceFacade = blPrpPolicyAgentInfoTraceFacade;
	}

	public BLCIReInsureItem getBLCIReInsureItem() {
		return blCIReInsureItem;
	}

	public void setBLCIReInsureItem(BLCIReInsureItem blCIReInsureItem) {
		this.blCIReInsureItem = blCIReInsureItem;
	}

	public BLCIProfitDetail getBLCIProfitDetail() {
		return blCIProfitDetail;
	}

	/**
	 * Profit-detail rows are written only inside the "0506" platform blocks of the two save
	 * overloads, never in the general UtiPower block. No loader in this class fills this holder.
	 */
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

	/**
	 * Item-car platform rows are written only by the "0506" block of save(String, boolean), and
	 * only when isAnhuiDaaPlatformComCode is false for the company's platform code. save(DbPool,
	 * String, boolean) does not write them.
	 */
	public void setBLCIItemCar(BLCIItemCar blCIItemCar) {
		this.blCIItemCar = blCIItemCar;
	}

    public BLPrpTdangerItem getBLPrpTdangerItem() {
        return this.blPrpTdangerItem;
    }

    public BLPrpTdangerPlan getBLPrpTdangerPlan() {
        return this.blPrpTdangerPlan;
    }

    public BLPrpTdangerTot getBLPrpTdangerTot() {
        return this.blPrpTdangerTot;
    }

    public BLPrpTdangerUnit getBLPrpTdangerUnit() {
        return this.blPrpTdangerUnit;
    }

    public BLPrpTreinsTrial getBLPrpTreinsTrial() {
        return this.blPrpTreinsTrial;
    }

    public BLPrpTaddress getBLPrpTaddress() {
        return this.blPrpTaddress;
    }

    public BLPrpTmainCasualty getBLPrpTmainCasualty() {
        return this.blPrpTmainCasualty;
    }

    public BLPrpInquire getBLPrpInquire() {
        return this.blPrpInquire;
    }

    public BLPrpTbatch getBLPrpTbatch() {
        return this.blPrpTbatch;
    }

    public BLPrpTcarDevice getBLPrpTcarDevice() {
        return this.blPrpTcarDevice;
    }

    public BLPrpTcarDriver getBLPrpTcarDriver() {
        return this.blPrpTcarDriver;
    }

    public BLPrpTcoins getBLPrpTcoins() {
        return this.blPrpTcoins;
    }

    public BLPrpTengage getBLPrpTengage() {
        return this.blPrpTengage;
    }

    /**
     * ProposalCal reads only the size of this holder. With two or more fee rows it treats the
     * proposal as mixed-currency, converts each item kind to CNY and sets the main currency to
     * "CNY".
     */
    public BLPrpTfee getBLPrpTfee() {
        return this.blPrpTfee;
    }

    public BLPrpTguaranty getBLPrpTguaranty() {
        return this.blPrpTguaranty;
    }

    /**
     * The family-filtered loaders fill this holder only with the selected serial numbers plus
     * serial 1. getDataE also adds persons whose RelateSerialNo is in the list.
     * saveHugeItemKindData saves whatever this holder contains after its deletes.
     */
    public BLPrpTinsured getBLPrpTinsured() {
        return this.blPrpTinsured;
    }

    public BLPrpTitemAgri getBLPrpTitemAgri() {
        return this.blPrpTitemAgri;
    }

    /**
     * Row 0 feeds the plate, colour and car-kind lookup in checkPeriod and the engine, frame or
     * VIN, clause type and risk code match in check. It also supplies the car kind in the UtiPower
     * test of save(String, boolean) and the sequence number sent with the certificate updates.
     */
    public BLPrpTitemCar getBLPrpTitemCar() {
        return this.blPrpTitemCar;
    }

    public BLPrpTitemCarExt getBLPrpTitemCarExt() {
        return this.blPrpTitemCarExt;
    }

    public BLPrpTitemCargo getBLPrpTitemCargo() {
        return this.blPrpTitemCargo;
    }

    public BLPrpTitemDevice getBLPrpTitemDevice() {
        return this.blPrpTitemDevice;
    }

    public BLPrpTitemHouse getBLPrpTitemHouse() {
        return this.blPrpTitemHouse;
    }

    public BLPrpTitemProp getBLPrpTitemProp() {
        return this.blPrpTitemProp;
    }

    public BLPrpTitemShip getBLPrpTitemShip() {
        return this.blPrpTitemShip;
    }

    /**
     * ProposalCal iterates over every row here. After a family-filtered load, only the selected
     * families plus family 1 are present, so its sums then cover just those families.
     */
    public BLPrpTitemKind getBLPrpTitemKind() {
        return this.blPrpTitemKind;
    }
    
    public BLPrpTcarshipTax getBLPrpTcarshipTax() {
        return this.blPrpTcarshipTax;
    }
    
    public BLPrpTlimit getBLPrpTlimit() {
        return this.blPrpTlimit;
    }

    /**
     * A caller that fills a proposal by hand must put the main row at index 0. The save overloads,
     * ProposalCal, checkPeriod, check and saveHugeItemKindData read the proposal number, risk
     * code, company code, dates and flags from index 0 only.
     */
    public BLPrpTmain getBLPrpTmain() {
        return this.blPrpTmain;
    }

    public BLPrpTmainAgri getBLPrpTmainAgri() {
        return this.blPrpTmainAgri;
    }

    public BLPrpTmainCargo getBLPrpTmainCargo() {
        return this.blPrpTmainCargo;
    }

    public BLPrpTmainConstruct getBLPrpTmainConstruct() {
        return this.blPrpTmainConstruct;
    }

    public BLPrpTmainCredit getBLPrpTmainCredit() {
        return this.blPrpTmainCredit;
    }

    public BLPrpTmainInvest getBLPrpTmainInvest() {
        return this.blPrpTmainInvest;
    }

    public BLPrpTmainLiab getBLPrpTmainLiab() {
        return this.blPrpTmainLiab;
    }

    public BLPrpTmainLoan getBLPrpTmainLoan() {
        return this.blPrpTmainLoan;
    }

    public BLPrpTmainProp getBLPrpTmainProp() {
        return this.blPrpTmainProp;
    }

    public BLPrpTmainCoeff getBLPrpTmainCoeff() {
        return this.blPrpTmainCoeff;
    }

    public BLPrpTmainSub getBLPrpTmainSub() {
        return this.blPrpTmainSub;
    }

    public BLPrpTprofit getBLPrpTprofit() {
        return this.blPrpTprofit;
    }

    public BLPrpTprofitDetail getBLPrpTprofitDetail() {
        return this.blPrpTprofitDetail;
    }

    public BLPrpTname getBLPrpTname() {
        return this.blPrpTname;
    }

    public BLPrpTplan getBLPrpTplan() {
        return this.blPrpTplan;
    }

    public BLPrpTrenewal getBLPrpTrenewal() {
        return this.blPrpTrenewal;
    }

    public BLPrpTshipDriver getBLPrpTshipDriver() {
        return this.blPrpTshipDriver;
    }

    public BLPrpTinsuredArtif getBLPrpTinsuredArtif() {
        return this.blPrpTinsuredArtif;
    }

    public BLPrpTinsuredNature getBLPrpTinsuredNature() {
        return this.blPrpTinsuredNature;
    }

    public BLPrpTreinsReceive getBLPrpTreinsReceive() {
        return this.blPrpTreinsReceive;
    }

    public BLPrpTexchange getBLPrpTexchange() {
        return this.blPrpTexchange;
    }

    public BLPrpTprintExchange getBLPrpTprintExchange() {
        return this.blPrpTprintExchange;
    }

    public BLPrpExtraBValid getBLPrpExtraBValid() {
        return this.blPrpExtraBValid;
    }
    
    public BLTMotorcade getBLTMotorcade() {
        return this.blTMotorcade;
    }
    
    public BLPrpTcoinsDetail getBLPrpTcoinsDetail(){
    	return this.blPrpTcoinsDetail;
    }

    public BLPrpTriskProfit getBLPrpTriskProfit(){
    	return this.blPrpTriskProfit;
    }
    
    public BLPrpTexpense getBLPrpTexpense(){
    	return this.blPrpTexpense;
    }

    public BLPrpTreinsCeded getBLPrpTreinsCeded(){
    	return this.blPrpTreinsCeded;
    }
    
    public BLPrpTfeild getBLPrpTfeild(){
    	return this.blPrpTfeild;
    }
    
    public void setBLPrpTdangerItem(final BLPrpTdangerItem iBLPrpTdangerItem) {
        this.blPrpTdangerItem = iBLPrpTdangerItem;
    }

    public void setBLPrpTdangerPlan(final BLPrpTdangerPlan iBLPrpTdangerPlan) {
        this.blPrpTdangerPlan = iBLPrpTdangerPlan;
    }

    public void setBLPrpTdangerTot(final BLPrpTdangerTot iBLPrpTdangerTot) {
        this.blPrpTdangerTot = iBLPrpTdangerTot;
    }

    public void setBLPrpTdangerUnit(final BLPrpTdangerUnit iBLPrpTdangerUnit) {
        this.blPrpTdangerUnit = iBLPrpTdangerUnit;
    }

    public void setBLPrpTreinsTrial(final BLPrpTreinsTrial iBLPrpTreinsTrial) {
        this.blPrpTreinsTrial = iBLPrpTreinsTrial;
    }

    public void setBLPrpTaddress(final BLPrpTaddress iBLPrpTaddress) {
        this.blPrpTaddress = iBLPrpTaddress;
    }

    public void setBLPrpInquire(final BLPrpInquire iBLPrpInquire) {
        this.blPrpInquire = iBLPrpInquire;
    }

    public void setBLPrpTmainCasualty(final BLPrpTmainCasualty iBLPrpTmainCasualty) {
        this.blPrpTmainCasualty = iBLPrpTmainCasualty;
    }

    public void setBLPrpTbatch(final BLPrpTbatch iBLPrpTbatch) {
        this.blPrpTbatch = iBLPrpTbatch;
    }

    public void setBLPrpTcarDevice(final BLPrpTcarDevice iBLPrpTcarDevice) {
        this.blPrpTcarDevice = iBLPrpTcarDevice;
    }

    public void setBLPrpTcarDriver(final BLPrpTcarDriver iBLPrpTcarDriver) {
        this.blPrpTcarDriver = iBLPrpTcarDriver;
    }

    public void setBLPrpTcoins(final BLPrpTcoins iBLPrpTcoins) {
        this.blPrpTcoins = iBLPrpTcoins;
    }
    
    public void setBLPrpTcarshipTax(final BLPrpTcarshipTax iBLPrpTcarshipTax) {
        this.blPrpTcarshipTax = iBLPrpTcarshipTax;
    }

    public void setBLPrpTengage(final BLPrpTengage iBLPrpTengage) {
        this.blPrpTengage = iBLPrpTengage;
    }

    public void setBLPrpTfee(final BLPrpTfee iBLPrpTfee) {
        this.blPrpTfee = iBLPrpTfee;
    }

    public void setBLPrpTguaranty(final BLPrpTguaranty iBLPrpTguaranty) {
        this.blPrpTguaranty = iBLPrpTguaranty;
    }

    public void setBLPrpTinsured(final BLPrpTinsured iBLPrpTinsured) {
        this.blPrpTinsured = iBLPrpTinsured;
    }

    public void setBLPrpTitemAgri(final BLPrpTitemAgri iBLPrpTitemAgri) {
        this.blPrpTitemAgri = iBLPrpTitemAgri;
    }

    public void setBLPrpTitemCar(final BLPrpTitemCar iBLPrpTitemCar) {
        this.blPrpTitemCar = iBLPrpTitemCar;
    }

    public void setBLPrpTitemCarExt(final BLPrpTitemCarExt iBLPrpTitemCarExt) {
        this.blPrpTitemCarExt = iBLPrpTitemCarExt;
    }

    public void setBLPrpTitemCargo(final BLPrpTitemCargo iBLPrpTitemCargo) {
        this.blPrpTitemCargo = iBLPrpTitemCargo;
    }

    public void setBLPrpTitemDevice(final BLPrpTitemDevice iBLPrpTitemDevice) {
        this.blPrpTitemDevice = iBLPrpTitemDevice;
    }

    public void setBLPrpTitemHouse(final BLPrpTitemHouse iBLPrpTitemHouse) {
        this.blPrpTitemHouse = iBLPrpTitemHouse;
    }

    public void setBLPrpTitemProp(final BLPrpTitemProp iBLPrpTitemProp) {
        this.blPrpTitemProp = iBLPrpTitemProp;
    }

    public void setBLPrpTitemShip(final BLPrpTitemShip iBLPrpTitemShip) {
        this.blPrpTitemShip = iBLPrpTitemShip;
    }

    public void setBLPrpTitemKind(final BLPrpTitemKind iBLPrpTitemKind) {
        this.blPrpTitemKind = iBLPrpTitemKind;
    }

    public void setBLPrpTlimit(final BLPrpTlimit iBLPrpTlimit) {
        this.blPrpTlimit = iBLPrpTlimit;
    }

    /**
     * Replacing the main holder changes the row from which every save takes its proposal number
     * for "U" cancels and platform deletes, and from which the remote certificate updates take the
     * proposal number they send.
     */
    public void setBLPrpTmain(final BLPrpTmain iBLPrpTmain) {
        this.blPrpTmain = iBLPrpTmain;
    }

    public void setBLPrpTmainAgri(final BLPrpTmainAgri iBLPrpTmainAgri) {
        this.blPrpTmainAgri = iBLPrpTmainAgri;
    }

    public void setBLPrpTmainCargo(final BLPrpTmainCargo iBLPrpTmainCargo) {
        this.blPrpTmainCargo = iBLPrpTmainCargo;
    }

    public void setBLPrpTmainConstruct(final BLPrpTmainConstruct iBLPrpTmainConstruct) {
        this.blPrpTmainConstruct = iBLPrpTmainConstruct;
    }

    public void setBLPrpTmainCredit(final BLPrpTmainCredit iBLPrpTmainCredit) {
        this.blPrpTmainCredit = iBLPrpTmainCredit;
    }

    public void setBLPrpTmainInvest(final BLPrpTmainInvest iBLPrpTmainInvest) {
        this.blPrpTmainInvest = iBLPrpTmainInvest;
    }

    public void setBLPrpTmainLiab(final BLPrpTmainLiab iBLPrpTmainLiab) {
        this.blPrpTmainLiab = iBLPrpTmainLiab;
    }

    public void setBLPrpTmainLoan(final BLPrpTmainLoan iBLPrpTmainLoan) {
        this.blPrpTmainLoan = iBLPrpTmainLoan;
    }

    public void setBLPrpTmainProp(final BLPrpTmainProp iBLPrpTmainProp) {
        this.blPrpTmainProp = iBLPrpTmainProp;
    }

    public void setBLPrpTmainCoeff(final BLPrpTmainCoeff iBLPrpTmainCoeff) {
        this.blPrpTmainCoeff = iBLPrpTmainCoeff;
    }

    public void setBLPrpTmainSub(final BLPrpTmainSub iBLPrpTmainSub) {
        this.blPrpTmainSub = iBLPrpTmainSub;
    }

    public void setBLPrpTprofit(final BLPrpTprofit iBLPrpTprofit) {
        this.blPrpTprofit = iBLPrpTprofit;
    }

    public void setBLPrpTprofitDetail(final BLPrpTprofitDetail iBLPrpTprofitDetail) {
        this.blPrpTprofitDetail = iBLPrpTprofitDetail;
    }

    public void setBLPrpTname(final BLPrpTname iBLPrpTname) {
        this.blPrpTname = iBLPrpTname;
    }

    public void setBLPrpTplan(final BLPrpTplan iBLPrpTplan) {
        this.blPrpTplan = iBLPrpTplan;
    }

    public void setBLPrpTrenewal(final BLPrpTrenewal iBLPrpTrenewal) {
        this.blPrpTrenewal = iBLPrpTrenewal;
    }

    public void setBLPrpTshipDriver(final BLPrpTshipDriver iBLPrpTshipDriver) {
        this.blPrpTshipDriver = iBLPrpTshipDriver;
    }

    public void setBLPrpTinsuredArtif(final BLPrpTinsuredArtif iBLPrpTinsuredArtif) {
        this.blPrpTinsuredArtif = iBLPrpTinsuredArtif;
    }

    public void setBLPrpTinsuredNature(final BLPrpTinsuredNature iBLPrpTinsuredNature) {
        this.blPrpTinsuredNature = iBLPrpTinsuredNature;
    }

    public void setBLPrpTreinsReceive(final BLPrpTreinsReceive iBLPrpTreinsReceive) {
        this.blPrpTreinsReceive = iBLPrpTreinsReceive;
    }

    public void setBLPrpTexchange(final BLPrpTexchange iBLPrpTexchange) {
        this.blPrpTexchange = iBLPrpTexchange;
    }

    public void setBLPrpTprintExchange(final BLPrpTprintExchange iBLPrpTprintExchange) {
        this.blPrpTprintExchange = iBLPrpTprintExchange;
    }

    public void setBLPrpExtraBValid(final BLPrpExtraBValid iBLPrpExtraBValid) {
        this.blPrpExtraBValid = iBLPrpExtraBValid;
    }
    
    public void setBLTMotorcade(final BLTMotorcade iBLTMotorcade) {
        this.blTMotorcade = iBLTMotorcade;
    }
    
    public void setBLPrpTcoinsDetail(final BLPrpTcoinsDetail iBLPrpTcoinsDetail) {
        this.blPrpTcoinsDetail = iBLPrpTcoinsDetail;
    }
    
    public void setBLPrpTriskProfit(final BLPrpTriskProfit iBLPrpTriskProfit) {
        this.blPrpTriskProfit = iBLPrpTriskProfit;
    }
    
    public void setBLPrpTexpense(final BLPrpTexpense iBLPrpTexpense) {
        this.blPrpTexpense = iBLPrpTexpense;
    }
    
    public void setBLPrpTreinsCeded(final BLPrpTreinsCeded iBLPrpTreinsCeded) {
        this.blPrpTreinsCeded = iBLPrpTreinsCeded;
    }
    
    public void setBLPrpTfeild(final BLPrpTfeild iBLPrpTfeild) {
        this.blPrpTfeild = iBLPrpTfeild;
    }
    
    /**
     * Saves every table in one transaction on the DDCCDATASOURCE pool. Flag "I" inserts, "U" first
     * cancels the stored proposal and then re-inserts, "R" inserts like "I". When iLocal is true,
     * nothing is written after the flag check.
     */
    public void save(final String iFlag, final boolean iLocal) throws UserException,
            SQLException, Exception {
        // The proposal number is read before the flag is checked, so row 0 of the main table must
        // already be filled in, even when the flag is invalid.
        String strProposalNo = this.blPrpTmain.getArr(0).getProposalNo();

        // A null flag throws NullPointerException here, before the flag check. Padding is
        // stripped, so " U " is accepted and treated exactly like "U" in every comparison below.
        String temp = iFlag.trim();

        // I-insert 新增 U-update 撤销 R-restore 复原
        if (!(temp.equals("I") || temp.equals("U") || temp.equals("R"))) {
            // Thrown before any pool is opened, so an invalid flag leaves the database untouched
            // whatever iLocal is.
            throw new UserException(-98, -1005, "BLProposal.Save", "投保单保存标志无效");
        }

        if (!iLocal) {
            DbPool dbpool = new DbPool();
			// The pool is named by the DDCCDATASOURCE setting, read on each call. Every method of
			// this class that opens its own pool uses the same key, so saves, loads, cancels and
			// the overlap check all reach the same data source.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            try {
                dbpool.beginTransaction();
                // Cancel runs inside the same transaction as the re-insert. If any later save
                // fails, the rollback restores the old rows instead of leaving the proposal
                // deleted.
                if (temp.equals("U")) {
                    this.cancel(dbpool, strProposalNo);
                }
                
                // These tables are saved without a size check, so their save methods must cope
                // with an empty list. Only the later, guarded tables are skipped when empty.
                this.blPrpPolicyAgentInfoFacade.save(dbpool);
                this.blPrpPolicyAgentInfoTraceFacade.save(dbpool);
                // The main row is written before every detail holder. On "U" this follows cancel,
                // which removes the old main row only after its detail tables, so the new main row
                // is inserted into a proposal number that no longer has stored rows.
                this.blPrpTmain.save(dbpool);
                this.blPrpTrenewal.save(dbpool);
                this.blPrpTinsured.save(dbpool);
                this.blPrpTinsuredNature.save(dbpool);
                this.blPrpTinsuredArtif.save(dbpool);
                this.blPrpTaddress.save(dbpool);
                this.blPrpInquire.save(dbpool);
                this.blPrpTmainCasualty.save(dbpool);
                this.blPrpTitemCar.save(dbpool);
                this.blPrpTitemCarExt.save(dbpool);
                this.blPrpTcarDriver.save(dbpool);
                this.blPrpTcarDevice.save(dbpool);
                this.blPrpTitemKind.save(dbpool);
                if(logger.isDebugEnabled()){
                	// Logs only the car-ship-tax row count. The isDebugEnabled guard keeps the
                	// string concatenation from running at other log levels.
                	logger.debug("save(String, boolean) - ====devuser not not jiaoqingxian====="+this.blPrpTcarshipTax.getSize());
                }
                this.blPrpTplan.save(dbpool);
                this.blPrpTplanCoins.save(dbpool);
                this.blPrpTfee.save(dbpool);
                this.blPrpTcarshipTax.save(dbpool);
                blPrpTcarshipTaxPreDetail.save(dbpool);
                // The pre-detail and traffic-record holders have no size guard, so their save
                // methods are called even when the proposal carries no car-ship-tax rows.
                blPrpTtrafficRecord.save(dbpool);
                this.blPrpTengage.save(dbpool);
                this.blPrpTcoins.save(dbpool);
                this.blPrpTcoinsDetail.save(dbpool);
                this.blPrpTprofit.save(dbpool);
                this.blPrpTprofitDetail.save(dbpool);
                this.blPrpTreinsReceive.save(dbpool);
                if (this.blPrpTitemShip.getSize() > 0) {
                    this.blPrpTitemShip.save(dbpool);
                }
                if (this.blPrpTshipDriver.getSize() > 0) {
                    this.blPrpTshipDriver.save(dbpool);
                }
                if (this.blPrpTlimit.getSize() > 0) {
                    this.blPrpTlimit.save(dbpool);
                }
                // The log holder, and the car-info holder on the next line, are saved only when
                // they hold rows. cancel(DbPool, String) clears both without any size check.
                if(blPrpJLog.getSize()>0){
                	blPrpJLog.save(dbpool);
                }
                if(blPrpTcarInfo.getSize()>0) blPrpTcarInfo.save(dbpool);
                if (this.blPrpTmainProp.getSize() > 0) {
                    this.blPrpTmainProp.save(dbpool);
                }
                if (this.blPrpTmainCargo.getSize() > 0) {
                    this.blPrpTmainCargo.save(dbpool);
                }
                if (this.blPrpTmainCargoSub.getSize() > 0) {
                    this.blPrpTmainCargoSub.save(dbpool);
                }
                if (this.blPrpTitemAgri.getSize() > 0) {
                    this.blPrpTitemAgri.save(dbpool);
                }
                if (this.blPrpTitemCargo.getSize() > 0) {
                    this.blPrpTitemCargo.save(dbpool);
                }
                if (this.blPrpTitemDevice.getSize() > 0) {
                    this.blPrpTitemDevice.save(dbpool);
                }
                if (this.blPrpTitemHouse.getSize() > 0) {
                    this.blPrpTitemHouse.save(dbpool);
                }
                if (this.blPrpTitemProp.getSize() > 0) {
                    this.blPrpTitemProp.save(dbpool);
                }
                if (this.blPrpTmainAgri.getSize() > 0) {
                    this.blPrpTmainAgri.save(dbpool);
                }
                if (this.blPrpTname.getSize() > 0) {
                    this.blPrpTname.save(dbpool);
                }
                if (this.blPrpTmainCoeff.getSize() > 0) {
                    this.blPrpTmainCoeff.save(dbpool);
                }
                if (this.blPrpTmainConstruct.getSize() > 0) {
                    this.blPrpTmainConstruct.save(dbpool);
                }
                if (this.blPrpTmainCredit.getSize() > 0) {
                    this.blPrpTmainCredit.save(dbpool);
                }
                if (this.blPrpTmainInvest.getSize() > 0) {
                    this.blPrpTmainInvest.save(dbpool);
                }
                if (this.blPrpTmainLiab.getSize() > 0) {
                    this.blPrpTmainLiab.save(dbpool);
                }
                if (this.blPrpTmainLoan.getSize() > 0) {
                    this.blPrpTmainLoan.save(dbpool);
                }
                if (this.blPrpTmainSub.getSize() > 0) {
                    this.blPrpTmainSub.save(dbpool);
                }
                if (this.blPrpTexchange.getSize() > 0) {
                    this.blPrpTexchange.save(dbpool);
                }
                if (this.blPrpTprintExchange.getSize() > 0) {
                    this.blPrpTprintExchange.save(dbpool);
                }
                if (this.blPrpTitemKindAgri.getSize() > 0) {
                    this.blPrpTitemKindAgri.save(dbpool);
                }
                if (logger.isDebugEnabled()) {
                	logger.debug("save(String, boolean) - this.blPrpExtraBValid.getSize()=="+this.blPrpExtraBValid.getSize());
				}
                if (this.blPrpExtraBValid.getSize() > 0) {
                	// Only the proposal number is handed to setProposalNo. This save never calls
                	// save on the holder's own rows.
                	this.blPrpExtraBValid.setProposalNo(dbpool, this.blPrpTmain.getArr(0).getProposalNo());
                }
                
                // UtiPower's check takes the risk code, the company code and, in this overload,
                // the first car row's car kind. Because && short-circuits, the getSize test in
                // front stops getArr(0) from being reached on an empty car holder.
                UtiPower utiPower = new UtiPower();
                // The platform records are written only when the proposal has at least one car row
                // and UtiPower accepts the risk code, company code and car kind of that first car
                // row.
                if (this.blPrpTitemCar.getSize() > 0 && utiPower.checkCIInsureByBZApp(blPrpTmain.getArr(0).getRiskCode(), blPrpTmain.getArr(0).getComCode(), blPrpTitemCar.getArr(0).getCarKindCode())) {
                	//车险信息
                	this.blCIInsureDemand.deleteAllConnection(dbpool,blPrpTmain.getArr(0).getProposalNo());
                    // deleteAllConnection runs before any size check. If every platform holder is
                    // empty, the stored platform rows for this proposal are still removed and
                    // nothing is written in their place.
                    if (this.blCIInsureDemand.getSize() > 0) {
                        this.blCIInsureDemand.save(dbpool);
                    }
                    if (this.blCIInsureDemandLoss.getSize() > 0) {
                        this.blCIInsureDemandLoss.save(dbpool);
                    }
                    if (this.blCIInsureDemandPay.getSize() > 0) {
                        this.blCIInsureDemandPay.save(dbpool);
                    }
                    if (this.blCIInsureRiskWarning.getSize() > 0) {
                    	this.blCIInsureRiskWarning.save(dbpool);
                    }
                    if (this.bLCIInsureCommission.getSize() > 0) {
                    	this.bLCIInsureCommission.save(dbpool);
                    }
                    if (this.bLCIInsureCommiCertificate.getSize() > 0 ) {
                    	this.bLCIInsureCommiCertificate.save(dbpool);
                    }
                    
                    boolean daaFlag = false;
                    // daaFlag is derived in two steps. The company code of main row 0 is first
                    // mapped to a platform company code by getDaaPlatformComCode, and that code is
                    // then tested by isAnhuiDaaPlatformComCode.
                    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    				String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpTmain.getArr(0).getComCode());
    				daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);
                    // The certificate number is pushed to the remote service only when
                    // isAnhuiDaaPlatformComCode is false for the company's platform code. It uses
                    // the first car row's sequence number, and the remote call is not part of the
                    // database transaction, so a later rollback does not undo it.
                    if(!daaFlag){
                        CIJQInsureService service = CIJQInsureClient.getInstance();
                        // The call sends the proposal number and the first car row's sequence
                        // number. If it throws, the catch below rolls back all database work done
                        // so far in this save, including the cancel of a "U" flag.
                        service.updateCertiNo(this.blPrpTmain.getArr(0).getProposalNo(),this.blPrpTitemCar.getArr(0).getSequenceNo(), "1");
                    }
                    
                }
                // Risk code "0506" gets its own platform save, separate from the check above, so a
                // proposal can pass through both blocks. Each block deletes the linked rows before
                // writing its own.
                if (this.blPrpTmain.getArr(0).getRiskCode().equals("0506")) {
                    // daaFlag is recomputed here because the variable of the block above is scoped
                    // to that block. Both derive it the same way from the main row's company code.
                    boolean daaFlag = false;
                    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
                    String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpTmain.getArr(0).getComCode());
    				daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);

                    if(!daaFlag){
                    	// When the UtiPower block has already run, this deletes the rows it just
                    	// wrote and saves them again. This time it also writes profit-detail and
                    	// item-car rows, and it saves pay rows before loss rows.
                    	this.blCIInsureDemand.deleteAllConnection(dbpool,blPrpTmain.getArr(0).getProposalNo());
                        if (this.blCIInsureDemand.getSize() > 0) {
                            this.blCIInsureDemand.save(dbpool);
                        }
                        if (this.blCIProfitDetail.getSize() > 0) {
                            this.blCIProfitDetail.save(dbpool);
                        }
                        if (this.blCIInsureDemandPay.getSize() > 0) {
                            this.blCIInsureDemandPay.save(dbpool);
                        }
                        if (this.blCIInsureDemandLoss.getSize() > 0) {
                            this.blCIInsureDemandLoss.save(dbpool);
                        }
                        if (this.blCIInsureRiskWarning.getSize() > 0) {
                        	this.blCIInsureRiskWarning.save(dbpool);
                        }
                        if (this.bLCIInsureCommission.getSize() > 0) {
                        	this.bLCIInsureCommission.save(dbpool);
                        }
                        if (this.bLCIInsureCommiCertificate.getSize() > 0 ) {
                        	this.bLCIInsureCommiCertificate.save(dbpool);
                        }
                        if(this.blCIItemCar.getSize() > 0){
    						this.blCIItemCar.save(dbpool);
    					}
                    }
                    // This reads the first car row without a size check, so a "0506" proposal must
                    // carry at least one car row.
                    if(!daaFlag){
                        CISYInsureService service = CISYInsureClient.getInstance();
                        // This uses the CISY client, not the CIJQ client above. An exception from
                        // it is caught below and rolls back the database work, but a CIJQ update
                        // that was already sent is not undone by that rollback.
                        service.updateCertiNo(this.blPrpTmain.getArr(0).getProposalNo(),this.blPrpTitemCar.getArr(0).getSequenceNo(), "1");
                    }
                }
                // Risk code "0587" keeps its tractor sub-table outside the general cancel. On "U"
                // it is cancelled here, just before being saved again.
                if (this.blPrpTmain.getArr(0).getRiskCode().equals("0587")) {
                	if (temp.equals("U")) {
                        this.blPrpTmainTractorSub.cancel(dbpool, strProposalNo);
                    }
                	if (this.blPrpTmainTractorSub.getSize() > 0) {
                		this.blPrpTmainTractorSub.save(dbpool);
                    }
                }
                // From here on, the guarded holders are written for every risk code and only after
                // the platform blocks. A failure in a platform save or remote call above therefore
                // means none of them are written.
                if(this.blPrpTriskProfit.getSize() > 0){
                	this.blPrpTriskProfit.save(dbpool);
                }
                if(this.blPrpTexpense.getSize() > 0){
                	this.blPrpTexpense.save(dbpool);
                }
                if(this.blPrpTreinsCeded.getSize() > 0){
                	this.blPrpTreinsCeded.save(dbpool);
                }
                if(this.blPrpTbatch.getSize() > 0){
					this.blPrpTbatch.save(dbpool);
				}
                if(this.blPrpTsubsidy.getSize() > 0){
                	this.blPrpTsubsidy.save(dbpool);
                }
                if(this.blPrpTfeild.getSize() > 0){
                	this.blPrpTfeild.save(dbpool);
                }
                if(this.blPrpTRiskFactor.getSize() > 0){
                	this.blPrpTRiskFactor.save(dbpool);
                }
                if(this.blPrpTmedCompenStandard.getSize() > 0){
                	this.blPrpTmedCompenStandard.save(dbpool);
                }
                
                if(this.blPrpdcustomerrisklevelsub.getSize()>0){
                	this.blPrpdcustomerrisklevelsub.save(dbpool);
                }
                // The risk-valuation and trade-credit holders are saved with no size check, unlike
                // the guarded holders around them, so their save methods are reached even when
                // empty.
                blPrpTriskValuat.save(dbpool);
                blPrptmaintradecredit.save(dbpool);
                if(blPrpTbuyer.getSize()>0) blPrpTbuyer.save(dbpool);
                if(blPrpTdeductible.getSize()>0) blPrpTdeductible.save(dbpool);
                if(blPrpTitemPlane.getSize()>0) blPrpTitemPlane.save(dbpool);
                if(blPrpTitemCredit.getSize()>0) blPrpTitemCredit.save(dbpool);
                if(blPrpTHandler.getSize()>0) blPrpTHandler.save(dbpool);
    		    if(blPrpTmainAcci.getSize() >0)           blPrpTmainAcci.save(dbpool);
    		    if(blPrpTitemAcciDetail.getSize() >0)   blPrpTitemAcciDetail.save(dbpool);
    		    if(blPrpTkindDeductible.getSize() >0)  blPrpTkindDeductible.save(dbpool);
    		    if(blPrpTkindLimit.getSize() >0)   blPrpTkindLimit.save(dbpool);
    		    if(blPrptmainaccihospital.getSize() >0)   blPrptmainaccihospital.save(dbpool);
                
                // Commit happens only after every table has been written. Any exception is logged,
                // rolled back and rethrown, and the pool is closed in every case.
                dbpool.commitTransaction();
            } catch (Exception e) {
            	logger.error("save(String, boolean)", e);
                dbpool.rollbackTransaction();

                throw e;
            } finally {
                // close runs after commit or rollback, and also when the rollback itself throws.
                dbpool.close();
            }
        }
    }

    /**
     * Opens one transaction and saves the companion proposal blProposalCI and then this proposal
     * through the DbPool overload, so both commit or roll back together. When iLocal is true,
     * nothing is written.
     */
    public void save(final BLProposal blProposalCI, final String iFlag,
    		final boolean iLocal) throws UserException, SQLException, Exception {
        // The value is read and discarded. The DbPool overloads each read the proposal number
        // again from their own main holder.
        this.blPrpTmain.getArr(0).getProposalNo();

        String temp = iFlag.trim();

        // I-insert 新增 U-update 撤销 R-restore 复原
        if (!(temp.equals("I") || temp.equals("U") || temp.equals("R"))) {
            // The flag is checked here before the pool opens, and again by both nested DbPool
            // overloads on the trimmed value.
            throw new UserException(-98, -1005, "BLProposal.Save", "投保单保存标志无效");
        }

        if (!iLocal) {
            DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            try {
                dbpool.beginTransaction();

                // iLocal is always false at this point because of the check above. The DbPool
                // overloads receive it, but save(DbPool, String, boolean) never reads it.
                save(dbpool, blProposalCI, temp, iLocal);
                dbpool.commitTransaction();
            } catch (Exception e) {
            	logger.error("save(BLProposal, String, boolean)", e);
                dbpool.rollbackTransaction();

                throw e;
            } finally {
                dbpool.close();
            }
        }
    }
    /**
     * Saves on a caller-owned pool. There is no begin, commit or close here: the caller controls
     * the transaction. The table list mostly matches save(String, boolean), but the agent-info
     * facades are not saved and blPrpExtraBValid only has its proposal number set.
     */
    public void save(DbPool dbpool,final String iFlag, final boolean iLocal) throws UserException,SQLException, Exception {
        // Read before the flag check and reused for the "U" cancel. The platform calls below read
        // the number again from row 0.
        String strProposalNo = this.blPrpTmain.getArr(0).getProposalNo();

        String temp = iFlag.trim();
        // I-insert 新增 U-update 撤销 R-restore 复原
        if (!(temp.equals("I") || temp.equals("U") || temp.equals("R"))) {
        	throw new UserException(-98, -1005,
					"BLProposal.Save", "投保单保存标志无效");
        }
        // The cancel and all inserts run on the caller's pool. Only the caller's commit or
        // rollback decides whether the delete of the old rows becomes permanent.
        if (temp.equals("U")) {
        	this.cancel(dbpool, strProposalNo);
        }
        this.blPrpTmain.save(dbpool);
        
        this.blPrpTrenewal.save(dbpool);
        this.blPrpTinsured.save(dbpool);
        this.blPrpTinsuredNature.save(dbpool);
        this.blPrpTinsuredArtif.save(dbpool);
        this.blPrpTaddress.save(dbpool);
        this.blPrpInquire.save(dbpool);
        this.blPrpTmainCasualty.save(dbpool);
        this.blPrpTitemCar.save(dbpool);
        this.blPrpTitemCarExt.save(dbpool);
        this.blPrpTcarDriver.save(dbpool);
        this.blPrpTcarDevice.save(dbpool);
        this.blPrpTitemKind.save(dbpool);
        this.blPrpTplan.save(dbpool);
        this.blPrpTplanCoins.save(dbpool);
        this.blPrpTcarshipTax.save(dbpool);
        blPrpTcarshipTaxPreDetail.save(dbpool);
        blPrpTtrafficRecord.save(dbpool);
        // Here fee rows are saved after the car-ship-tax, pre-detail and traffic-record holders,
        // while save(String, boolean) saves fees before them. Both run inside the same
        // transaction.
        this.blPrpTfee.save(dbpool);
        this.blPrpTengage.save(dbpool);
        this.blPrpTcoins.save(dbpool);
        this.blPrpTcoinsDetail.save(dbpool);
        this.blPrpTprofit.save(dbpool);
        this.blPrpTprofitDetail.save(dbpool);
        this.blPrpTreinsReceive.save(dbpool);
        if (this.blPrpTitemShip.getSize() > 0) {
            this.blPrpTitemShip.save(dbpool);
        }
        if (this.blPrpTshipDriver.getSize() > 0) {
            this.blPrpTshipDriver.save(dbpool);
        }
        if (this.blPrpTlimit.getSize() > 0) {
            this.blPrpTlimit.save(dbpool);
        }
        if(blPrpJLog.getSize()>0){
        	blPrpJLog.save(dbpool);
        }
        if(blPrpTcarInfo.getSize()>0) blPrpTcarInfo.save(dbpool);
        if (this.blPrpTmainProp.getSize() > 0) {
            this.blPrpTmainProp.save(dbpool);
        }
        if (this.blPrpTmainCargo.getSize() > 0) {
            this.blPrpTmainCargo.save(dbpool);
        }
        if (this.blPrpTmainCargoSub.getSize() > 0) {
            this.blPrpTmainCargoSub.save(dbpool);
        }
        if (this.blPrpTitemAgri.getSize() > 0) {
            this.blPrpTitemAgri.save(dbpool);
        }
        if (this.blPrpTitemCargo.getSize() > 0) {
            this.blPrpTitemCargo.save(dbpool);
        }
        if (this.blPrpTitemDevice.getSize() > 0) {
            this.blPrpTitemDevice.save(dbpool);
        }
        if (this.blPrpTitemHouse.getSize() > 0) {
            this.blPrpTitemHouse.save(dbpool);
        }
        if (this.blPrpTitemProp.getSize() > 0) {
            this.blPrpTitemProp.save(dbpool);
        }
        if (this.blPrpTmainAgri.getSize() > 0) {
            this.blPrpTmainAgri.save(dbpool);
        }
        if (this.blPrpTname.getSize() > 0) {
            this.blPrpTname.save(dbpool);
        }
        if (this.blPrpTmainCoeff.getSize() > 0) {
            this.blPrpTmainCoeff.save(dbpool);
        }
        if (this.blPrpTmainConstruct.getSize() > 0) {
            this.blPrpTmainConstruct.save(dbpool);
        }
        if (this.blPrpTmainCredit.getSize() > 0) {
            this.blPrpTmainCredit.save(dbpool);
        }
        if (this.blPrpTmainInvest.getSize() > 0) {
            this.blPrpTmainInvest.save(dbpool);
        }
        if (this.blPrpTmainLiab.getSize() > 0) {
            this.blPrpTmainLiab.save(dbpool);
        }
        if (this.blPrpTmainLoan.getSize() > 0) {
            this.blPrpTmainLoan.save(dbpool);
        }
        if (this.blPrpTmainSub.getSize() > 0) {
            this.blPrpTmainSub.save(dbpool);
        }
        if (this.blPrpTexchange.getSize() > 0) {
            this.blPrpTexchange.save(dbpool);
        }
        if (this.blPrpTprintExchange.getSize() > 0) {
        	this.blPrpTprintExchange.save(dbpool);
        }
        if (this.blPrpTitemKindAgri.getSize() > 0) {
        	this.blPrpTitemKindAgri.save(dbpool);
        }
        
        if (this.blPrpExtraBValid.getSize() > 0) {
        	// As in save(String, boolean), only the proposal number is passed, and the holder's
        	// own rows are not saved.
        	this.blPrpExtraBValid.setProposalNo(dbpool, this.blPrpTmain.getArr(0).getProposalNo());
        }
        
        // A null ECC flag becomes "" so the equals("E") tests below cannot throw. Flag "E"
        // suppresses the remote certificate update and the "0506" platform rewrite.
        String eccFlag = this.blPrpTmain.getArr(0).getEccFlag();
        if(eccFlag == null){
			eccFlag = "";
        }
        
        UtiPower  utiPower = new UtiPower();
        // Unlike save(String, boolean), this check does not use a car kind. The certificate update
        // here takes the demand number from the first demand row, so a platform save needs at
        // least one demand row whenever the remote update runs.
        if (utiPower.checkCIInsureByBZApp(blPrpTmain.getArr(0).getRiskCode(), blPrpTmain.getArr(0).getComCode())) {
        	//车险信息
        	this.blCIInsureDemand.deleteAllConnection(dbpool,blPrpTmain.getArr(0).getProposalNo());
        	// The delete precedes the size checks here too. With empty platform holders, the
        	// stored platform rows are removed and not replaced. This block also saves the
        	// risk-warning holder without passing dbpool.
        	if (this.blCIInsureDemand.getSize() > 0) {
        		this.blCIInsureDemand.save(dbpool);
        	}
        	if (this.blCIInsureDemandLoss.getSize() > 0) {
        		this.blCIInsureDemandLoss.save(dbpool);
        	}
        	if (this.blCIInsureDemandPay.getSize() > 0) {
        		this.blCIInsureDemandPay.save(dbpool);
        	}
        	if (this.blCIInsureRiskWarning.getSize() > 0) {
        		this.blCIInsureRiskWarning.save();
        	}
        	if (this.bLCIInsureCommission.getSize() > 0) {
        		this.bLCIInsureCommission.save(dbpool);
        	}
        	if (this.bLCIInsureCommiCertificate.getSize() > 0 ) {
        		this.bLCIInsureCommiCertificate.save(dbpool);
        	}
        	
        	boolean daaFlag = false;
        	BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        	String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpTmain.getArr(0).getComCode());
			// Same two-step derivation as in save(String, boolean). The company code is mapped to
			// a platform code, and isAnhuiDaaPlatformComCode is applied to that code.
			daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);
        	if(!daaFlag && !eccFlag.equals("E")){
        		CIJQInsureService service = CIJQInsureClient.getInstance();
        		// This path sends the first demand row's demand number, while save(String,
        		// boolean) sends the first car row's sequence number to the same updateCertiNo
        		// call.
        		service.updateCertiNo(this.blPrpTmain.getArr(0).getProposalNo(),this.blCIInsureDemand.getArr(0).getDemandNo(), "1");
        	}
        }
        if (this.blPrpTmain.getArr(0).getRiskCode().equals("0506")) {
        	boolean daaFlag = false;
        	BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        	String daaPlatformComCode = blPrpDcompany.getDaaPlatformComCode(blPrpTmain.getArr(0).getComCode());
			daaFlag = blPrpDcompany.isAnhuiDaaPlatformComCode(daaPlatformComCode);
        	// ECC flag "E" skips only this platform rewrite. The CISY certificate update below
        	// still runs whenever daaFlag is false, whatever the ECC flag.
        	if(!daaFlag && !eccFlag.equals("E")){
        		// This block writes demand, loss, profit-detail and pay rows only. Unlike the
        		// matching block in save(String, boolean), it does not write risk-warning,
        		// commission, certificate or item-car rows after the delete.
        		this.blCIInsureDemand.deleteAllConnection(dbpool,blPrpTmain.getArr(0).getProposalNo());
        		if (this.blCIInsureDemand.getSize() > 0) {
        			this.blCIInsureDemand.save(dbpool);
        		}
        		if (this.blCIInsureDemandLoss.getSize() > 0) {
        			this.blCIInsureDemandLoss.save(dbpool);
        		}
        		if (this.blCIProfitDetail.getSize() > 0) {
        			this.blCIProfitDetail.save(dbpool);
        		}
        		if (this.blCIInsureDemandPay.getSize() > 0) {
        			this.blCIInsureDemandPay.save(dbpool);
        		}
        	}
        	if(!daaFlag){
        		CISYInsureService service = CISYInsureClient.getInstance();
        		// It reads the first car row without a size check, as in save(String, boolean), so
        		// a "0506" proposal saved on this path needs a car row whenever daaFlag is false.
        		service.updateCertiNo(this.blPrpTmain.getArr(0).getProposalNo(),this.blPrpTitemCar.getArr(0).getSequenceNo(), "1");
        	}
        }
        
        // Tractor sub rows are not cancelled or saved on this path for any risk code. Only
        // save(String, boolean) handles them.
        if(this.blPrpTriskProfit.getSize() > 0){
        	this.blPrpTriskProfit.save(dbpool);
        }
        if(this.blPrpTexpense.getSize() > 0){
        	this.blPrpTexpense.save(dbpool);
        }
        if(this.blPrpTreinsCeded.getSize() > 0){
        	this.blPrpTreinsCeded.save(dbpool);
        }
        
        if(this.blPrpTbatch.getSize() > 0){
        	this.blPrpTbatch.save(dbpool);
        }
        if(this.blPrpTsubsidy.getSize() > 0){
        	this.blPrpTsubsidy.save(dbpool);
        }
        if(this.blPrpTfeild.getSize() > 0){
        	this.blPrpTfeild.save(dbpool);
        }
        
        if(this.blPrpTRiskFactor.getSize() > 0){
        	this.blPrpTRiskFactor.save(dbpool);
        }
        
        if(this.blPrpTmedCompenStandard.getSize() > 0){
        	this.blPrpTmedCompenStandard.save(dbpool);
        }
        
        if(this.blPrpdcustomerrisklevelsub.getSize() > 0){
        	this.blPrpdcustomerrisklevelsub.save(dbpool);
        }
        // Unguarded, as in save(String, boolean). The risk-valuation and trade-credit holders are
        // saved even when empty.
        blPrpTriskValuat.save(dbpool);
        blPrptmaintradecredit.save(dbpool);
        if(blPrpTbuyer.getSize()>0) blPrpTbuyer.save(dbpool);
        if(blPrpTdeductible.getSize()>0) blPrpTdeductible.save(dbpool);
        if(blPrpTitemPlane.getSize()>0) blPrpTitemPlane.save(dbpool);
        if(blPrpTitemCredit.getSize()>0) blPrpTitemCredit.save(dbpool);
        if(blPrpTHandler.getSize()>0) blPrpTHandler.save(dbpool);
	    if(blPrpTmainAcci.getSize() >0)           blPrpTmainAcci.save(dbpool);
	    if(blPrpTitemAcciDetail.getSize() >0)   blPrpTitemAcciDetail.save(dbpool);
	    if(blPrpTkindDeductible.getSize() >0)  blPrpTkindDeductible.save(dbpool);
	    if(blPrpTkindLimit.getSize() >0)   blPrpTkindLimit.save(dbpool);
	    if(blPrptmainaccihospital.getSize() >0)   blPrptmainaccihospital.save(dbpool);
        
    }

    /**
     * The companion proposal is saved before this one on the same pool. Each one validates the
     * flag and, on "U", cancels its own stored rows first.
     */
    public void save(DbPool dbpool, final BLProposal blProposalCI, final String iFlag,final boolean iLocal) throws UserException,SQLException, Exception {
        this.blPrpTmain.getArr(0).getProposalNo();

        String temp = iFlag.trim();

        // I-insert 新增 U-update 撤销 R-restore 复原
        if (!(temp.equals("I") || temp.equals("U") || temp.equals("R"))) {
        	throw new UserException(-98, -1005,
					"BLProposal.Save", "投保单保存标志无效");
        }
        // The companion is written first. If it throws, this proposal is not written at all, and
        // the caller's rollback covers whatever the companion had already written.
        blProposalCI.save(dbpool, temp, iLocal);
        
        // This proposal's own "U" cancel runs only after the companion has been written. Each of
        // the two reads its proposal number from its own main row 0.
        this.save(dbpool, temp, iLocal);
    }
    public void save(final BLProposal blProposalCI, final String iFlag)
			throws UserException, Exception {
		// Delegates with iLocal false, so this always opens a pool and writes both proposals in
		// one transaction.
		this.save(blProposalCI, iFlag, false);
	}

	/**
	 * Cancels the whole proposal in its own transaction. On failure it rolls back and rethrows,
	 * and it always closes the pool.
	 */
	public void cancel(final String iProposalNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iProposalNo);

			dbpool.commitTransaction();
		} catch (Exception ex) {

			// Unlike the save paths, no log entry is written before the rollback. The exception
			// reaches the caller unchanged.
			dbpool.rollbackTransaction();

			throw ex;
			
		} finally {
			dbpool.close();
		}
	}

	public void save(final String iFlag) throws UserException,
			Exception {
        // Delegates with iLocal false, so the call always opens its own pool and commits or rolls
        // back on its own.
        this.save(iFlag, false);
    }

    /**
     * Loads everything for the proposal. Any exception is passed on to the caller. The pool is
     * closed in the catch and again in finally.
     */
    public void getData(final String iProposalNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool, iProposalNo);
        } catch (Exception ex) {
            dbpool.close();

            throw ex;
        } finally {
			dbpool.close();
		}
    }
    
    /**
     * Loads only the insured persons and item kinds of the given family numbers. Like
     * getData(String), it passes errors on to the caller.
     */
    public void getData(final String iProposalNo,String[] familyNos) throws UserException, Exception {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		// familyNos must not be null, because the DbPool overload reads its length before any
    		// query runs. An empty array still loads family and serial number 1.
    		this.getData(dbpool, iProposalNo,familyNos);
    	} catch (Exception ex) {
    		dbpool.close();
    		
    		throw ex;
    	} finally {
    		dbpool.close();
    	}
    }
    
    /**
     * Same as getData(String, String[]), but uses the wider insured selection of the DbPool
     * overload of getDataE, and it swallows errors.
     */
    public void getDataE(final String iProposalNo,String[] familyNos) throws UserException, Exception {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
    		// Any exception ends the call without a signal to the caller. The holders loaded
    		// before the failing query keep their rows, and the later ones keep whatever they held
    		// before.
    		this.getDataE(dbpool, iProposalNo,familyNos);
    	} catch (Exception ex) {
    		dbpool.close();
    		
    		return;
    	} finally {
    		dbpool.close();
    	}
    }
    
    /**
     * 个个单独表获取
     * @param dbpool
     * @param iProposalNo
     * @param familyNos
     * @throws UserException
     * @throws Exception
     */
 public void getData(final DbPool dbpool,final String iProposalNo,String[] familyNos)throws UserException, Exception {
    	
    	// Builds a quoted IN list that always ends with '1'. For example, {"2","3"} gives
    	// '2','3','1', and an empty array gives '1'. Family or serial number 1 is therefore always
    	// loaded.
    	StringBuffer familyNoBuffer = new StringBuffer();
    	for(int i=0; i<familyNos.length; i++){
    		// Each family number is quoted and escaped on its own. Example: a value 2'A becomes
    		// '2''A', so it cannot end the literal early.
    		familyNoBuffer.append("'").append(escapeSql(familyNos[i])).append("'");
    		if(i<familyNos.length-1){
    			familyNoBuffer.append(",");
    		}
    	}
    	if(familyNoBuffer.length()>0){
    		familyNoBuffer.append(",");
    	}
    	familyNoBuffer.append("'1'");
    	this.blPrpTmain.getData(dbpool,iProposalNo);
    	this.blPrpTrenewal.getData(dbpool,iProposalNo);
    	this.blPrpTfee.getData(dbpool,iProposalNo);
    	this.blPrpTitemCar.getData(dbpool,iProposalNo);
    	this.blPrpTcarshipTax.getData(dbpool,iProposalNo);
        // The car-ship-tax pre-detail and traffic-record holders load here but not in getDataE.
        blPrpTcarshipTaxPreDetail.getData(dbpool, iProposalNo);
        blPrpTtrafficRecord.getData(dbpool, iProposalNo);
    	this.blPrpTitemCarExt.getData(dbpool,iProposalNo);
    	this.blPrpTcarDriver.getData(dbpool,iProposalNo);
    	this.blPrpTcarDevice.getData(dbpool,iProposalNo);
    	// Item kinds are filtered by family number, while insured persons, natures and artifs are
    	// filtered by serial number; both use the same list. All other tables load in full.
    	this.blPrpTitemKind.query(dbpool, "ProposalNo='" + escapeSql(iProposalNo) + "' AND familyno in (" + familyNoBuffer.toString() + ") ");
    	// The same IN list drives the family filter on item kinds and the serial filter on insured
    	// tables. Family number 1 and serial number 1 are therefore loaded together with the
    	// chosen ones.
    	this.blPrpTinsured.query(dbpool, "ProposalNo='" + escapeSql(iProposalNo) + "' AND serialno in (" + familyNoBuffer.toString() + ") ");
    	this.blPrpTinsuredNature.query(dbpool, "ProposalNo='" + escapeSql(iProposalNo) + "' AND serialno in (" + familyNoBuffer.toString() + ") ");
    	this.blPrpTinsuredArtif.query(dbpool, "ProposalNo='" + escapeSql(iProposalNo) + "' AND serialno in (" + familyNoBuffer.toString() + ") ");
    	this.blPrpTaddress.getData(dbpool,iProposalNo);
    	this.blPrpInquire.getData(dbpool,iProposalNo);
    	this.blPrpTmainCasualty.getData(dbpool,iProposalNo);
    	this.blPrpTengage.getData(dbpool,iProposalNo);
    	this.blPrpTplan.getData(dbpool,iProposalNo);
    	this.blPrpTcoins.getData(dbpool,iProposalNo);
    	this.blPrpTcoinsDetail.getData(dbpool,iProposalNo);
    	this.blPrpTprofit.getData(dbpool,iProposalNo);
    	this.blPrpTprofitDetail.getData(dbpool,iProposalNo);
    	this.blPrpTlimit.getData(dbpool,iProposalNo);
    	this.blPrpTreinsReceive.getData(dbpool,iProposalNo);
    	this.blPrpTitemShip.getData(dbpool,iProposalNo);
    	this.blPrpTshipDriver.getData(dbpool,iProposalNo);
    	this.blPrpTmainProp.getData(dbpool,iProposalNo);
    	this.blPrpTmainCargo.getData(dbpool,iProposalNo);
    	// The cargo sub holder loads in this filtered loader but not in getDataE or in the full
    	// getData(DbPool, String).
    	this.blPrpTmainCargoSub.getData(dbpool,iProposalNo);
    	this.blPrpTitemAgri.getData(dbpool,iProposalNo);
    	this.blPrpTitemCargo.getData(dbpool,iProposalNo);
    	this.blPrpTitemDevice.getData(dbpool,iProposalNo);
    	this.blPrpTitemHouse.getData(dbpool,iProposalNo);
    	this.blPrpTitemProp.getData(dbpool,iProposalNo);
    	this.blPrpTmainAgri.getData(dbpool,iProposalNo);
    	this.blPrpTname.getData(dbpool,iProposalNo);
    	this.blPrpTmainCoeff.getData(dbpool,iProposalNo);
    	this.blPrpTmainConstruct.getData(dbpool,iProposalNo);
    	this.blPrpTmainCredit.getData(dbpool,iProposalNo);
    	this.blPrpTmainInvest.getData(dbpool,iProposalNo);
    	this.blPrpTmainLiab.getData(dbpool,iProposalNo);
    	this.blPrpTmainLoan.getData(dbpool,iProposalNo);
        // The car-info holder loads here and in the full loader, but not in getDataE.
        blPrpTcarInfo.getData(dbpool, iProposalNo);
    	this.blPrpTmainAgri.getData(dbpool,iProposalNo);
    	this.blPrpTmainSub.getData(dbpool,iProposalNo);
    	this.blPrpTitemKindAgri.getData(dbpool,iProposalNo);
    	this.blPrpExtraBValid.getDataByPropoalNo(dbpool,iProposalNo);
    	this.blPrpTexchange.getData(dbpool,iProposalNo);
    	this.blPrpTprintExchange.getData(dbpool,iProposalNo);
    	this.blPrpTriskProfit.getData(dbpool,iProposalNo);
    	this.blPrpTexpense.getData(dbpool,iProposalNo);
    	this.blPrpTreinsCeded.getData(dbpool,iProposalNo);
    	this.blPrpTbatch.getData(dbpool,iProposalNo);
    	this.blPrpTsubsidy.getData(dbpool,iProposalNo);
    	this.blPrpTfeild.getData(dbpool,iProposalNo);
    	this.blPrpTRiskFactor.getData(dbpool,iProposalNo);
    	this.blPrpTmedCompenStandard.getData(dbpool,iProposalNo);
    	this.blPrpdcustomerrisklevelsub.getData(dbpool,iProposalNo);
        // These trailing holders load in full. getDataE stops before them, so after getDataE they
        // keep whatever rows they held before the call.
        blPrpTriskValuat.getData(dbpool, iProposalNo);
        blPrpTbuyer.getData(dbpool, iProposalNo);
        blPrpTdeductible.getData(dbpool, iProposalNo);
        blPrptmaintradecredit.getData(dbpool, iProposalNo);
        blPrpTitemPlane.getData(dbpool, iProposalNo);
        blPrpTitemCredit.getData(dbpool, iProposalNo);
        blPrpTHandler.getData(dbpool, iProposalNo);
        blPrpTmainAcci.getData(dbpool, iProposalNo);
        blPrpTitemAcciDetail.getData(dbpool, iProposalNo);
        blPrpTkindDeductible.getData(dbpool, iProposalNo);
        blPrpTkindLimit.getData(dbpool, iProposalNo);
        blPrptmainaccihospital.getData(dbpool, iProposalNo);
    }

 public void getDataE(final DbPool dbpool,final String iProposalNo,String[] familyNos)throws UserException, Exception {
 	
	// Builds the same IN list as getData(DbPool, String, String[]): the chosen family numbers,
	// each escaped and quoted, followed by '1'.
	StringBuffer familyNoBuffer = new StringBuffer();
	for(int i=0; i<familyNos.length; i++){
		familyNoBuffer.append("'").append(escapeSql(familyNos[i])).append("'");
		if(i<familyNos.length-1){
			familyNoBuffer.append(",");
		}
	}
	if(familyNoBuffer.length()>0){
		familyNoBuffer.append(",");
	}
	familyNoBuffer.append("'1'");
	// The pre-detail, traffic-record, car-info, cargo-sub and log holders, and the trailing group
	// loaded at the end of the other loaders, are not loaded here.
	this.blPrpTmain.getData(dbpool,iProposalNo);
	this.blPrpTrenewal.getData(dbpool,iProposalNo);
	this.blPrpTfee.getData(dbpool,iProposalNo);
	this.blPrpTitemCar.getData(dbpool,iProposalNo);
	this.blPrpTcarshipTax.getData(dbpool,iProposalNo);
	this.blPrpTitemCarExt.getData(dbpool,iProposalNo);
	this.blPrpTcarDriver.getData(dbpool,iProposalNo);
	this.blPrpTcarDevice.getData(dbpool,iProposalNo);
	this.blPrpTitemKind.query(dbpool, "ProposalNo='" + escapeSql(iProposalNo) + "' AND familyno in (" + familyNoBuffer.toString() + ") ");
	// Insured persons are also picked up when their RelateSerialNo is in the list, so persons
	// related to a selected family come along. Natures load for the whole proposal without a
	// serial filter.
	String sql="(ProposalNo='"+escapeSql(iProposalNo)+"' AND serialno in ("+familyNoBuffer.toString() +")) or("
					+ "ProposalNo='"+escapeSql(iProposalNo)+"'"
					+"AND relateserialno in("+familyNoBuffer.toString()+"))";
	this.blPrpTinsured.query(dbpool, sql);
	this.blPrpTinsuredNature.query(dbpool, "ProposalNo='" + escapeSql(iProposalNo) + "'");
	// Artifs still use only the serial-number filter, not the related-serial alternative used for
	// insured persons. A related person's artif rows are loaded only when that person's own serial
	// number is in the list.
	this.blPrpTinsuredArtif.query(dbpool, "ProposalNo='" + escapeSql(iProposalNo) + "' AND serialno in (" + familyNoBuffer.toString() + ") ");
	this.blPrpTaddress.getData(dbpool,iProposalNo);
	this.blPrpInquire.getData(dbpool,iProposalNo);
	this.blPrpTmainCasualty.getData(dbpool,iProposalNo);
	this.blPrpTengage.getData(dbpool,iProposalNo);
	this.blPrpTplan.getData(dbpool,iProposalNo);
	this.blPrpTcoins.getData(dbpool,iProposalNo);
	this.blPrpTcoinsDetail.getData(dbpool,iProposalNo);
	this.blPrpTprofit.getData(dbpool,iProposalNo);
	this.blPrpTprofitDetail.getData(dbpool,iProposalNo);
	this.blPrpTlimit.getData(dbpool,iProposalNo);
	this.blPrpTreinsReceive.getData(dbpool,iProposalNo);
	this.blPrpTitemShip.getData(dbpool,iProposalNo);
	this.blPrpTshipDriver.getData(dbpool,iProposalNo);
	this.blPrpTmainProp.getData(dbpool,iProposalNo);
	this.blPrpTmainCargo.getData(dbpool,iProposalNo);
	this.blPrpTitemAgri.getData(dbpool,iProposalNo);
	this.blPrpTitemCargo.getData(dbpool,iProposalNo);
	this.blPrpTitemDevice.getData(dbpool,iProposalNo);
	this.blPrpTitemHouse.getData(dbpool,iProposalNo);
	this.blPrpTitemProp.getData(dbpool,iProposalNo);
	this.blPrpTmainAgri.getData(dbpool,iProposalNo);
	this.blPrpTname.getData(dbpool,iProposalNo);
	this.blPrpTmainCoeff.getData(dbpool,iProposalNo);
	this.blPrpTmainConstruct.getData(dbpool,iProposalNo);
	this.blPrpTmainCredit.getData(dbpool,iProposalNo);
	this.blPrpTmainInvest.getData(dbpool,iProposalNo);
	this.blPrpTmainLiab.getData(dbpool,iProposalNo);
	this.blPrpTmainLoan.getData(dbpool,iProposalNo);
	this.blPrpTmainAgri.getData(dbpool,iProposalNo);
	this.blPrpTmainSub.getData(dbpool,iProposalNo);
	this.blPrpTitemKindAgri.getData(dbpool,iProposalNo);
	this.blPrpExtraBValid.getDataByPropoalNo(dbpool,iProposalNo);
	this.blPrpTexchange.getData(dbpool,iProposalNo);
	this.blPrpTprintExchange.getData(dbpool,iProposalNo);
	this.blPrpTriskProfit.getData(dbpool,iProposalNo);
	this.blPrpTexpense.getData(dbpool,iProposalNo);
	this.blPrpTreinsCeded.getData(dbpool,iProposalNo);
	this.blPrpTbatch.getData(dbpool,iProposalNo);
	this.blPrpTsubsidy.getData(dbpool,iProposalNo);
	this.blPrpTfeild.getData(dbpool,iProposalNo);
	this.blPrpTRiskFactor.getData(dbpool,iProposalNo);
	this.blPrpTmedCompenStandard.getData(dbpool,iProposalNo);
	this.blPrpdcustomerrisklevelsub.getData(dbpool,iProposalNo);
 }
    /**
     * Full load, including the agent-info facades, plan coinsurance and the platform demand rows,
     * which the family-filtered loaders skip. Loads go into the existing holders, so whether old
     * rows remain depends on each getData.
     */
    public void getData(final DbPool dbpool,final String iProposalNo) throws UserException, Exception {
    
        this.blPrpPolicyAgentInfoFacade.getData(dbpool, iProposalNo);
        this.blPrpPolicyAgentInfoTraceFacade.getData(dbpool, iProposalNo);
        this.blPrpTmain.getData(dbpool,iProposalNo);
        this.blPrpTrenewal.getData(dbpool,iProposalNo);
        this.blPrpTfee.getData(dbpool,iProposalNo);
        this.blPrpTitemCar.getData(dbpool,iProposalNo);
        this.blPrpTitemCarExt.getData(dbpool,iProposalNo);
        this.blPrpTcarDriver.getData(dbpool,iProposalNo);
        this.blPrpTcarDevice.getData(dbpool,iProposalNo);
        // Item kinds and insured tables load for every family and serial number here, unlike in
        // the two filtered loaders.
        this.blPrpTitemKind.getData(dbpool,iProposalNo);
        this.blPrpTinsured.getData(dbpool,iProposalNo);
        this.blPrpTinsuredArtif.getData(dbpool,iProposalNo);
        this.blPrpTinsuredNature.getData(dbpool,iProposalNo);
        this.blPrpTaddress.getData(dbpool,iProposalNo);
        this.blPrpInquire.getData(dbpool,iProposalNo);
        this.blPrpTmainCasualty.getData(dbpool,iProposalNo);
        this.blPrpTengage.getData(dbpool,iProposalNo);
        this.blPrpTplan.getData(dbpool,iProposalNo);
        this.blPrpTplanCoins.getData(dbpool,iProposalNo);
        this.blPrpTcoins.getData(dbpool,iProposalNo);
        this.blPrpTcoinsDetail.getData(dbpool,iProposalNo);
        this.blPrpTprofit.getData(dbpool,iProposalNo);
        this.blPrpTprofitDetail.getData(dbpool,iProposalNo);
        this.blPrpTlimit.getData(dbpool,iProposalNo);
        this.blPrpTreinsReceive.getData(dbpool,iProposalNo);
        this.blPrpTitemShip.getData(dbpool,iProposalNo);
        this.blPrpTshipDriver.getData(dbpool,iProposalNo);
        this.blPrpTmainProp.getData(dbpool,iProposalNo);
        this.blPrpTmainCargo.getData(dbpool,iProposalNo);
        this.blPrpTitemAgri.getData(dbpool,iProposalNo);
        this.blPrpTitemCargo.getData(dbpool,iProposalNo);
        this.blPrpTitemDevice.getData(dbpool,iProposalNo);
        this.blPrpTitemHouse.getData(dbpool,iProposalNo);
        this.blPrpTitemProp.getData(dbpool,iProposalNo);
        this.blPrpTmainAgri.getData(dbpool,iProposalNo);
        this.blPrpTname.getData(dbpool,iProposalNo);
        this.blPrpTmainCoeff.getData(dbpool,iProposalNo);
        this.blPrpTmainConstruct.getData(dbpool,iProposalNo);
        this.blPrpTmainCredit.getData(dbpool,iProposalNo);
        this.blPrpTmainInvest.getData(dbpool,iProposalNo);
        this.blPrpTmainLiab.getData(dbpool,iProposalNo);
        this.blPrpTmainLoan.getData(dbpool,iProposalNo);
        this.blPrpTmainAgri.getData(dbpool,iProposalNo);
        this.blPrpTmainSub.getData(dbpool,iProposalNo);
        this.blPrpTitemKindAgri.getData(dbpool,iProposalNo);
        this.blPrpExtraBValid.getDataByPropoalNo(dbpool,iProposalNo);
        this.blPrpTexchange.getData(dbpool,iProposalNo);
        this.blPrpTprintExchange.getData(dbpool,iProposalNo);
        this.blPrpTriskProfit.getData(dbpool,iProposalNo);
        this.blPrpTexpense.getData(dbpool,iProposalNo);
        this.blPrpTreinsCeded.getData(dbpool,iProposalNo);
        this.blPrpTbatch.getData(dbpool,iProposalNo);
        this.blPrpTsubsidy.getData(dbpool,iProposalNo);
        this.blPrpTfeild.getData(dbpool,iProposalNo);
		this.blPrpTcarshipTax.getData(dbpool,iProposalNo);
                // The log holder is loaded only by this full loader, though both save overloads
                // write it and cancel clears it.
                blPrpJLog.getData(dbpool,iProposalNo);
                blPrpTcarshipTaxPreDetail.getData(dbpool, iProposalNo);
                blPrpTtrafficRecord.getData(dbpool, iProposalNo);
                blPrpTcarInfo.getData(dbpool, iProposalNo);
		// Only this loader fills the demand holder. save(DbPool, String, boolean) reads its row 0
		// for the CIJQ certificate update, so a proposal loaded through a filtered loader carries
		// no demand rows into that save.
		this.blCIInsureDemand.getData(dbpool,iProposalNo);
		this.blPrpTRiskFactor.getData(dbpool,iProposalNo);
		this.blPrpTmedCompenStandard.getData(dbpool,iProposalNo);
		this.blPrpdcustomerrisklevelsub.getData(dbpool,iProposalNo);
        blPrpTriskValuat.getData(dbpool, iProposalNo);
        blPrpTbuyer.getData(dbpool, iProposalNo);
        blPrpTdeductible.getData(dbpool, iProposalNo);
        blPrptmaintradecredit.getData(dbpool, iProposalNo);
        blPrpTitemPlane.getData(dbpool, iProposalNo);
        blPrpTitemCredit.getData(dbpool, iProposalNo);
        blPrpTHandler.getData(dbpool, iProposalNo);
        blPrpTmainAcci.getData(dbpool, iProposalNo);
        blPrpTitemAcciDetail.getData(dbpool, iProposalNo);
        blPrpTkindDeductible.getData(dbpool, iProposalNo);
        blPrpTkindLimit.getData(dbpool, iProposalNo);
        blPrptmainaccihospital.getData(dbpool, iProposalNo);
    }

    /**
     * Removes all stored rows of the proposal on the caller's pool, with no transaction handling
     * here. The main table is cancelled near the end, after its detail tables. The renewal table
     * is cancelled twice, and the item-kind agri table is cancelled twice. The tractor sub-table
     * and the platform rows are not handled here; save deals with those separately.
     */
    public void cancel(final DbPool dbpool,
			final String iProposalNo) throws UserException, Exception {
    	
    		this.blPrpPolicyAgentInfoFacade.cancel2(dbpool, iProposalNo);
    		this.blPrpPolicyAgentInfoTraceFacade.cancel1(dbpool, iProposalNo);
    	
    		this.blPrpTriskProfit.cancel(dbpool,iProposalNo);
        	this.blPrpTitemKindAgri.cancel(dbpool,iProposalNo);
            this.blPrpTitemKind.cancel(dbpool,iProposalNo);
            this.blPrpTcarDriver.cancel(dbpool,iProposalNo);
            this.blPrpTcarDevice.cancel(dbpool,iProposalNo);
            this.blPrpTitemCar.cancel(dbpool,iProposalNo);
            this.blPrpTitemCarExt.cancel(dbpool,iProposalNo);
            this.blPrpTplan.cancel(dbpool,iProposalNo);
            this.blPrpTplanCoins.cancel(dbpool,iProposalNo);
            this.blPrpTfee.cancel(dbpool,iProposalNo);
            this.blPrpTengage.cancel(dbpool,iProposalNo);
            this.blPrpTrenewal.cancel(dbpool,iProposalNo);
            this.blPrpTinsured.cancel(dbpool,iProposalNo);
            this.blPrpTinsuredNature.cancel(dbpool,iProposalNo);
            this.blPrpTinsuredArtif.cancel(dbpool,iProposalNo);
            this.blPrpTaddress.cancel(dbpool,iProposalNo);
            this.blPrpInquire.cancel(dbpool,iProposalNo);
            this.blPrpTmainCasualty.cancel(dbpool,iProposalNo);
            this.blPrpTcoinsDetail.cancel(dbpool,iProposalNo);
            this.blPrpTcoins.cancel(dbpool,iProposalNo);
            this.blPrpTprofitDetail.cancel(dbpool,iProposalNo);
            this.blPrpTprofit.cancel(dbpool,iProposalNo);
            this.blPrpTreinsReceive.cancel(dbpool,iProposalNo);
            this.blPrpTitemShip.cancel(dbpool,iProposalNo);
            this.blPrpTshipDriver.cancel(dbpool,iProposalNo);
            this.blPrpTlimit.cancel(dbpool,iProposalNo);
            this.blPrpTcarshipTax.cancel(dbpool,iProposalNo);
            blPrpTcarshipTaxPreDetail.cancel(dbpool,iProposalNo);
            blPrpTtrafficRecord.cancel(dbpool,iProposalNo);
            blPrpJLog.cancel(dbpool,iProposalNo);
            blPrpTcarInfo.cancel(dbpool,iProposalNo);
            this.blPrpTname.cancel(dbpool,iProposalNo);
            this.blPrpTmainProp.cancel(dbpool,iProposalNo);
            this.blPrpTmainCargo.cancel(dbpool,iProposalNo);
            this.blPrpTmainCargoSub.cancel(dbpool,iProposalNo);
            this.blPrpTrenewal.cancel(dbpool,iProposalNo);
            this.blPrpTitemAgri.cancel(dbpool,iProposalNo);
            this.blPrpTsubsidy.cancel(dbpool,iProposalNo);
            this.blPrpTfeild.cancel(dbpool,iProposalNo);
            this.blPrpTitemCargo.cancel(dbpool,iProposalNo);
            this.blPrpTitemDevice.cancel(dbpool,iProposalNo);
            this.blPrpTitemHouse.cancel(dbpool,iProposalNo);
            this.blPrpTitemProp.cancel(dbpool,iProposalNo);
            this.blPrpTmainAgri.cancel(dbpool,iProposalNo);
            this.blPrpTmainCoeff.cancel(dbpool,iProposalNo);
            this.blPrpTmainConstruct.cancel(dbpool,iProposalNo);
            this.blPrpTmainCredit.cancel(dbpool,iProposalNo);
            this.blPrpTmainInvest.cancel(dbpool,iProposalNo);
            this.blPrpTmainLiab.cancel(dbpool,iProposalNo);
            this.blPrpTmainLoan.cancel(dbpool,iProposalNo);
            this.blPrpTmainAgri.cancel(dbpool,iProposalNo);
            this.blPrpTmainSub.cancel(dbpool,iProposalNo);
            this.blPrpTexchange.cancel(dbpool,iProposalNo);
            this.blPrpTprintExchange.cancel(dbpool,iProposalNo);
            this.blPrpTitemKindAgri.cancel(dbpool,iProposalNo);
            // The extra holder is cleared by proposal number through cancelProposalNo, mirroring
            // the setProposalNo call used on it in both save overloads.
            this.blPrpExtraBValid.cancelProposalNo(dbpool,iProposalNo);
            this.blPrpTdangerItem.cancel(dbpool,iProposalNo);
            this.blPrpTdangerTot.cancel(dbpool,iProposalNo);
            this.blPrpTdangerPlan.cancel(dbpool,iProposalNo);
            this.blPrpTdangerUnit.cancel(dbpool,iProposalNo);
            this.blPrpTreinsTrial.cancel(dbpool,iProposalNo);
            this.blPrpTreinsShare.cancel(dbpool,iProposalNo);
            this.blPrpTexpense.cancel(dbpool,iProposalNo);
            this.blPrpTreinsCeded.cancel(dbpool,iProposalNo);
            this.blPrpTbatch.cancel(dbpool,iProposalNo);
        blPrpTbuyer.cancel(dbpool,iProposalNo);
        blPrptmaintradecredit.cancel(dbpool,iProposalNo);
        blPrpTriskValuat.cancel(dbpool,iProposalNo);
        blPrpTdeductible.cancel(dbpool,iProposalNo);
        blPrpTitemPlane.cancel(dbpool,iProposalNo);
        blPrpTitemCredit.cancel(dbpool,iProposalNo);
        blPrpTHandler.cancel(dbpool,iProposalNo);
        blPrpTitemAcciDetail.cancel(dbpool,iProposalNo);
        blPrpTkindDeductible.cancel(dbpool,iProposalNo);
        blPrptmainaccihospital.cancel(dbpool,iProposalNo);
        blPrpTkindLimit.cancel(dbpool,iProposalNo);
        blPrpTmainAcci.cancel(dbpool,iProposalNo);
            this.blPrpTmain.cancel(dbpool,iProposalNo);
            // The risk-factor, medical-compensation and customer risk-level rows are removed after
            // the main row. They are the last steps of the cancel.
            this.blPrpTRiskFactor.cancel(dbpool,iProposalNo);
            this.blPrpTmedCompenStandard.cancel(dbpool,iProposalNo);
            this.blPrpdcustomerrisklevelsub.cancel(dbpool,iProposalNo);
    }

    /**
     * 信息汇总
     * 
     * @throws UserException
     * 
     * @throws Exception
     * 
     */
    public BLProposal ProposalCal() throws UserException, Exception {
        // Sums the amount and premium over all item kinds into row 0 of the main table. Only rows
        // with CalculateFlag "Y" add to the amount, but every row adds its premium; blank values
        // count as 0.
        double sumAmount = 0;

        double sumItemAmount = 0;
        double sumItemPremium = 0;
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        new PubTools();
        prpTmainSchema = this.getBLPrpTmain().getArr(0);
        boolean iFlag = false;
        // More than one fee row means mixed currencies. Each item is then converted to CNY at the
        // rate for the proposal start date. For example, an amount of 100 at a rate of 7 adds 700.
        if (this.getBLPrpTfee().getSize()>1) {
        	iFlag = true;
        }
        for (int i = 0; i < this.getBLPrpTitemKind().getSize(); i++) {       	
        	sumAmount = 0;
            prpTitemKindSchema = this.getBLPrpTitemKind().getArr(i);
            // The flag is compared with equals called on the value, so a row whose CalculateFlag
            // is null throws NullPointerException. Rows with any other flag add 0 to the amount.
            if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
            	sumAmount = Double.parseDouble(ChgData
                        .chgStrZero(prpTitemKindSchema.getAmount()));
            }
            if (iFlag) {
				sumItemAmount +=sumAmount*PubTools.getExchangeRate(prpTitemKindSchema.getCurrency(), "CNY", this.getBLPrpTmain().getArr(0).getStartDate());
				// The rate is looked up separately for the amount and for the premium, each time
				// for the main row's start date. A row with CalculateFlag "N", premium 5 and rate
				// 7 adds 0 to the amount and 35 to the premium.
				sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()))*PubTools.getExchangeRate(prpTitemKindSchema.getCurrency(), "CNY", this.getBLPrpTmain().getArr(0).getStartDate());
			}else{
				// Single-currency example: rows (Y, amount 1000, premium 50) and (N, amount 2000,
				// premium 30) give a sum amount of 1000 and a sum premium of 80.
				sumItemAmount +=sumAmount;
	            sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()));
			}
        }
        if (iFlag) {
        	 prpTmainSchema.setCurrency("CNY");
		}else{
			// With a single currency, the main currency is taken from the last item kind
			// processed. With no item kinds, it comes from the empty schema created above.
			prpTmainSchema.setCurrency(prpTitemKindSchema.getCurrency());
		}
       
        // String.valueOf on a double keeps a decimal part, so a sum of 1000 is stored as "1000.0".
        prpTmainSchema.setSumAmount(String.valueOf(sumItemAmount));
		prpTmainSchema.setSumPremium(String.valueOf(sumItemPremium));
        // Row 0 is removed and the updated schema is appended. This leaves the summary as row 0
        // only when the main table held one row.
        this.getBLPrpTmain().remove(0);
        this.getBLPrpTmain().setArr(prpTmainSchema);

        // Returns this same instance with the updated main row, so callers can chain further
        // calls.
        return this;
    }

    /**
     * Returns true when another proposal for the same plate, plate colour and car kind overlaps
     * this proposal's period. Plates recorded as "暂未上牌" or "工地车" are never checked and return
     * false.
     */
    public boolean checkPeriod() throws UserException, Exception {
        String strPrpTitemCarWherePart = "";
        String strPrpTmainWherePart = "";
        String strProposalTemp = "";
        String strMessage = "";
        int intCount = 0;
        int iCount = 0;
        BLPrpTitemCar blPrpTitemCarTemp = new BLPrpTitemCar();
        BLPrpTmain blPrpTmainTemp = new BLPrpTmain();
        DBPrpCmain dbPrpCmainTemp = new DBPrpCmain();
        // Only row 0 of the car holder is compared, so other cars on a proposal with several car
        // rows are not checked for overlapping periods.
        if(!blPrpTitemCar.getArr(0).getLicenseNo().equals("暂未上牌") && !blPrpTitemCar.getArr(0).getLicenseNo().equals("工地车")){
        	strPrpTitemCarWherePart = "LicenseNo='"
            		+ escapeSql(this.blPrpTitemCar.getArr(0).getLicenseNo()) + "'"
            		+ "AND LicenseColorCode=" + "'"
            		+ escapeSql(this.blPrpTitemCar.getArr(0).getLicenseColorCode()) + "'"
            		+ "AND CarKindCode=" + "'"
            		+ escapeSql(this.blPrpTitemCar.getArr(0).getCarKindCode()) + "'";
        	// The lookup can return this proposal's own stored car row as well as others. The
        	// proposal-number comparison below drops this proposal's own row.
        	blPrpTitemCarTemp.query(strPrpTitemCarWherePart, 0);
        	for (intCount = 0; intCount < blPrpTitemCarTemp.getSize(); intCount++) {

        		// Proposals with '1' at OthFlag positions 2, 3 or 4 are left out of the
        		// comparison.
        		strPrpTmainWherePart = "ProposalNo = '"
        			+ escapeSql(blPrpTitemCarTemp.getArr(intCount).getProposalNo()) + "'" 
        			+ " AND subStr(PrpTmain.OthFlag,4,1)!="+ "'1'"
        			+ " AND subStr(PrpTmain.OthFlag,3,1)!="+ "'1'"
        			+ " AND subStr(PrpTmain.OthFlag,2,1)!="+ "'1'";
        		// The query is keyed by the matched car row's proposal number and the OthFlag
        		// conditions. The overlap test below reads only the first main row it returns.
        		blPrpTmainTemp.query(strPrpTmainWherePart);

        		// Two periods overlap when the other start is on or before this end and the other
        		// end is on or after this start, so touching dates count. The comparison is on the
        		// date strings, so both must use the same sortable format.
        		if (blPrpTmainTemp.getSize() > 0 && blPrpTmainTemp.getArr(0).getStartDate().compareTo(this.blPrpTmain.getArr(0).getEndDate())<=0
        				&& blPrpTmainTemp.getArr(0).getEndDate().compareTo(this.blPrpTmain.getArr(0).getStartDate())>=0) {
        			if (!blPrpTmainTemp.getArr(0).getProposalNo()
        					.equals(this.blPrpTmain.getArr(0).getProposalNo())) {
        				// Numbers of conflicting proposals are appended back to back without a
        				// separator. A proposal is appended once for each of its car rows that
        				// matched the plate lookup.
        				iCount = dbPrpCmainTemp.getInfo(blPrpTmainTemp.getArr(0).getProposalNo());
        				// Matches where getInfo returns 100 are not reported as conflicts.
        				if(iCount!=100){
        					// 出现重复保期存在的保单信息
        					strProposalTemp += blPrpTmainTemp.getArr(0)
        					.getProposalNo();
        				}
        			}
        		}
        	}
            
            // Any collected conflict makes the method return true. The caller does not receive the
            // list of conflicting numbers.
            if (strProposalTemp.length() > 0 && strProposalTemp != null) {
                strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
                return true;
            }
        }else{
        	return false;
        }
        
        return false;
    }
    /**
     * Counts issued policies with the same engine number, risk code and clause type whose period
     * overlaps this proposal's period, and returns true for one or more. The frame number is
     * matched when present, otherwise the VIN.
     */
    public boolean check() throws SQLException,Exception {
    	String strSql = "";
    	String strEngineNo = "";
    	String strFrameNo = "";
    	String strVINNo = "";
    	String strStartDate = "";
    	String strEndDate = "";
    	String strClauseType = "";
    	int intCount = 0;
    	// Only the first car row and the first main row supply the engine, frame, VIN, clause
    	// type, risk code and period used in the count.
    	strEngineNo = escapeSql(blPrpTitemCar.getArr(0).getEngineNo());
    	strFrameNo = escapeSql(blPrpTitemCar.getArr(0).getFrameNo());
    	strVINNo = escapeSql(blPrpTitemCar.getArr(0).getVINNo());
    	strStartDate = escapeSql(blPrpTmain.getArr(0).getStartDate());
    	strEndDate = escapeSql(blPrpTmain.getArr(0).getEndDate());
    	strClauseType = escapeSql(blPrpTitemCar.getArr(0).getClauseType());
    	String strRiskCode = "";
    	strRiskCode = escapeSql(blPrpTitemCar.getArr(0).getRiskCode());
    	// Matches are counted in the issued-policy tables PrpCitemCar and PrpCmain, joined on
    	// PolicyNo. Proposals that have no policy yet are not counted.
    	strSql = "select count(*) from PrpCitemCar a, PrpCmain b  where a.PolicyNo=b.PolicyNo and a.EngineNo='"+strEngineNo+"' and a.riskcode='"+strRiskCode+"' ";
    	// escapeSql keeps a null frame number as null, so a null frame number falls into the VIN
    	// branch just like an empty one.
    	if(strFrameNo != null && !strFrameNo.equals("")){
    		strSql = strSql + " and a.FrameNo='"+strFrameNo+"'";
    	}else{
    		strSql = strSql + " and a.VINNo='"+strVINNo+"'";
    	}
    	// The three clauses cover an end date inside the range, a start date inside the range, and
    	// a policy that fully encloses the range. Policies with OthFlag position 3 set to '1', or
    	// position 4 set to '1' or '2', are ignored.
    	strSql = strSql + " and ((b.EndDate >='"+strStartDate+"' and b.EndDate <='"+strEndDate+"')"
    			 + " or (b.StartDate<='"+strEndDate+"' and b.StartDate>='"+strStartDate+"')"
    			 + " or (b.StartDate<'"+strStartDate+"' and b.EndDate>'"+strEndDate+"'))"
    			 + " and substr(b.OthFlag,3,1)!='1' and (substr(b.OthFlag,4,1)!='1' and substr(b.OthFlag,4,1)!='2') "
    			 + " and a.ClauseType ='"+strClauseType+"' "; 
    	// Example with a range from day 10 to day 20, in one sortable format: a policy from 5 to
    	// 12 matches the first clause, 15 to 25 matches the second, 1 to 30 matches the third, and
    	// 21 to 30 matches none.
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try {
	    	 ResultSet resultSet = dbpool.query(strSql);
	    	 if(resultSet.next()){
	    		 // count(*) without GROUP BY yields exactly one row, so intCount becomes the
	    		 // number of overlapping issued policies.
	    		 intCount = resultSet.getInt(1);
	    		 resultSet.close();
	    	 }
    	 dbpool.close();
         }
         catch (SQLException sqlException) {
             dbpool.close();

             throw sqlException;
         }
         catch (Exception e) {
             dbpool.close();

             throw e;
         }finally {
             dbpool.close();
         }
    	 // One overlapping issued policy is enough to return true. A count of 0 returns false.
    	 if (intCount >= 1) {
    		 return true;
    	 }
    	 return false;
    }

    /**
     * Builds a new proposal from a policy, stamping proposalNo on each copied row. Car,
     * car-extension and car-ship-tax rows keep whatever proposal number they already carry. Fields
     * of this object are not changed, except the risk-profit and subsidy holders, which are this
     * object's own fields and are passed into the result.
     */
    public BLProposal convert(BLPolicy blPolicy,String proposalNo) throws Exception {
    	// The local holders declared below shadow the same-named fields. Each copy loop therefore
    	// fills the new proposal rather than this object, except for the subsidy and risk-profit
    	// holders, which have no local counterpart.
    	BLProposal blProposal = new BLProposal();
    	int i = 0;
    	BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
    	BLPrpTfeild blPrpTfeild = new BLPrpTfeild();
    	new BLPrpInquire();
        new BLPrpTmainCasualty();
        BLPrpTbatch blPrpTbatch = new BLPrpTbatch();
        BLPrpTcarDriver blPrpTcarDriver = new BLPrpTcarDriver();
        BLPrpTcoins blPrpTcoins = new BLPrpTcoins();
        BLPrpTcoinsDetail blPrpTcoinsDetail = new BLPrpTcoinsDetail();
        BLPrpTengage blPrpTengage = new BLPrpTengage();
        BLPrpTfee blPrpTfee = new BLPrpTfee();
        BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
        BLPrpTinsuredArtif blPrpTinsuredArtif = new BLPrpTinsuredArtif();
        BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
        BLPrpTitemAgri blPrpTitemAgri = new BLPrpTitemAgri();
        BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar();
        BLPrpTitemCarExt blPrpTitemCarExt = new BLPrpTitemCarExt();
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
        BLPrpTitemCargo blPrpTitemCargo = new BLPrpTitemCargo();
        BLPrpTitemDevice blPrpTitemDevice = new BLPrpTitemDevice();
        BLPrpTitemHouse blPrpTitemHouse = new BLPrpTitemHouse();
        BLPrpTitemProp blPrpTitemProp = new BLPrpTitemProp();
        BLPrpTitemShip blPrpTitemShip = new BLPrpTitemShip();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();
        BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
        BLPrpTmain blPrpTmain = new BLPrpTmain();
        BLPrpTmainAgri blPrpTmainAgri = new BLPrpTmainAgri();
        BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
        BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
        BLPrpTmainCredit blPrpTmainCredit = new BLPrpTmainCredit();
        BLPrpTmainInvest blPrpTmainInvest = new BLPrpTmainInvest();
        BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();
        BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
        BLPrpTmainProp blPrpTmainProp = new BLPrpTmainProp();
        BLPrpTmainCoeff blPrpTmainCoeff = new BLPrpTmainCoeff();
        BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
        BLPrpTname blPrpTname = new BLPrpTname();
        BLPrpTplan blPrpTplan = new BLPrpTplan();
        BLPrpTrenewal blPrpTrenewal = new BLPrpTrenewal();
        BLPrpTshipDriver blPrpTshipDriver = new BLPrpTshipDriver();
        
        // Each policy getter may return null. Every copy loop below tests for null before reading
        // the size, so a missing policy table leaves the matching holder of the result empty.
        BLPrpCaddress blPrpCaddress = blPolicy.getBLPrpCaddress();
        BLPrpCbatch blPrpCbatch = blPolicy.getBLPrpCbatch();
        BLPrpCcarDriver blPrpCcarDriver = blPolicy.getBLPrpCcarDriver();
        BLPrpCcoins blPrpCcoins = blPolicy.getBLPrpCcoins();
        BLPrpCcoinsDetail blPrpCcoinsDetail = blPolicy.getBLPrpCcoinsDetail();
        BLPrpCengage blPrpCengage = blPolicy.getBLPrpCengage();
        BLPrpCfee blPrpCfee = blPolicy.getBLPrpCfee();
        BLPrpCinsured blPrpCinsured = blPolicy.getBLPrpCinsured();
        BLPrpCinsuredArtif blPrpCinsuredArtif = blPolicy.getBLPrpCinsuredArtif();
        BLPrpCinsuredNature blPrpCinsuredNature = blPolicy.getBLPrpCinsuredNature();
        BLPrpCitemAgri blPrpCitemAgri = blPolicy.getBLPrpCitemAgri();
        BLPrpCitemCar blPrpCitemCar = blPolicy.getBLPrpCitemCar();
        BLPrpCitemCarExt blPrpCitemCarExt = blPolicy.getBLPrpCitemCarExt();
		BLPrpCcarshipTax blPrpCcarshipTax = blPolicy.getBLPrpCcarshipTax();
        BLPrpCitemCargo blPrpCitemCargo = blPolicy.getBLPrpCitemCargo();
        BLPrpCitemDevice blPrpCitemDevice = blPolicy.getBLPrpCitemDevice();
        BLPrpCitemHouse blPrpCitemHouse = blPolicy.getBLPrpCitemHouse();
        BLPrpCitemProp blPrpCitemProp = blPolicy.getBLPrpCitemProp();
        BLPrpCitemShip blPrpCitemShip = blPolicy.getBLPrpCitemShip();
        BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
        BLPrpClimit blPrpClimit = blPolicy.getBLPrpClimit();
        BLPrpCmain blPrpCmain = blPolicy.getBLPrpCmain();
        BLPrpCmainAgri blPrpCmainAgri = blPolicy.getBLPrpCmainAgri();
        BLPrpCmainCargo blPrpCmainCargo = blPolicy.getBLPrpCmainCargo();
        BLPrpCmainConstruct blPrpCmainConstruct = blPolicy.getBLPrpCmainConstruct();
        BLPrpCmainCredit blPrpCmainCredit = blPolicy.getBLPrpCmainCredit();
        BLPrpCmainInvest blPrpCmainInvest = blPolicy.getBLPrpCmainInvest();
        BLPrpCmainLiab blPrpCmainLiab = blPolicy.getBLPrpCmainLiab();
        BLPrpCmainLoan blPrpCmainLoan = blPolicy.getBLPrpCmainLoan();
        BLPrpCmainProp blPrpCmainProp = blPolicy.getBLPrpCmainProp();
        BLPrpCmainCoeff blPrpCmainCoeff = blPolicy.getBLPrpCmainCoeff();
        BLPrpCmainSub blPrpCmainSub = blPolicy.getBLPrpCmainSub();
        BLPrpCname blPrpCname = blPolicy.getBLPrpCname();
        BLPrpCplan blPrpCplan = blPolicy.getBLPrpCplan();
        BLPrpCrenewal blPrpCrenewal = blPolicy.getBLPrpCrenewal();
        BLPrpCshipDriver blPrpCshipDriver = blPolicy.getBLPrpCshipDriver();
        BLPrpCriskProfit blPrpCriskProfit = blPolicy.getBLPrpCriskProfit();
        //项表
        BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
        PrpTitemKindAgriSchema prpTitemKindAgriSchema = new PrpTitemKindAgriSchema();
        // This loop reads from a freshly created, not a policy-sourced, holder.
        for (i = 0; (blPrpCitemKindAgri != null)
        && i < blPrpCitemKindAgri.getSize(); i++) {
        	prpTitemKindAgriSchema = blPrpCitemKindAgri.getArr(0);
        	prpTitemKindAgriSchema.setProposalNo(proposalNo);
        	blPrpTitemKindAgri.setArr(prpTitemKindAgriSchema);
        }
        blProposal.setBlPrpTitemKindAgri(blPrpTitemKindAgri);
        //补贴项表
        BLPrpCsubsidy blPrpCsubsidy = blPolicy.getBLPrpCsubsidy();
        PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
        for (i = 0; (blPrpCsubsidy != null)
        && i < blPrpCsubsidy.getSize(); i++) {
        	prpTsubsidySchema = blPrpCsubsidy.getArr(i);
        	prpTsubsidySchema.setProposalNo(proposalNo);
        	blPrpTsubsidy.setArr(prpTsubsidySchema);
        }
        blProposal.setBLPrpTsubsidy(blPrpTsubsidy);
        
        PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
        for (i = 0; (blPrpCaddress != null)
        && i < blPrpCaddress.getSize(); i++) {
        	// setProposalNo is called on the schema object returned by the policy holder's getArr,
        	// and that object is then added to the new holder. Example: a policy with two address
        	// rows gives two address rows carrying proposalNo.
        	prpTaddressSchema = blPrpCaddress.getArr(i);
        	prpTaddressSchema.setProposalNo(proposalNo);
        	blPrpTaddress.setArr(prpTaddressSchema);
        }
        blProposal.setBLPrpTaddress(blPrpTaddress);
        
        PrpTfeildSchema prpTfeildSchema = new PrpTfeildSchema();
        BLPrpCfeild blPrpCfeild = blPolicy.getBLPrpCfeild();
        for (i = 0; (blPrpCfeild != null)
        && i < blPrpCfeild.getSize(); i++) {
        	prpTfeildSchema = blPrpCfeild.getArr(i);
        	prpTfeildSchema.setProposalNo(proposalNo);
        	blPrpTfeild.setArr(prpTfeildSchema);
        }
        blProposal.setBLPrpTfeild(blPrpTfeild);
        //prpTbatch
        PrpTbatchSchema prpTbatchSchema = new PrpTbatchSchema();
        for (i = 0; (blPrpCbatch != null)
        && i < blPrpCbatch.getSize(); i++) {
        	prpTbatchSchema = blPrpCbatch.getArr(i);
        	prpTbatchSchema.setProposalNo(proposalNo);
        	blPrpTbatch.setArr(prpTbatchSchema);
        }
        blProposal.setBLPrpTbatch(blPrpTbatch);
        //prpTcarDriver
        PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
        for (i = 0; (blPrpCcarDriver != null)
        && i < blPrpCcarDriver.getSize(); i++) {
        	prpTcarDriverSchema = blPrpCcarDriver.getArr(i);
        	prpTcarDriverSchema.setProposalNo(proposalNo);
        	blPrpTcarDriver.setArr(prpTcarDriverSchema);
        }
        blProposal.setBLPrpTcarDriver(blPrpTcarDriver);
        //prpTcoins
        PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
        for (i = 0; (blPrpCcoins != null)
        && i < blPrpCcoins.getSize(); i++) {
        	prpTcoinsSchema = blPrpCcoins.getArr(i);
        	prpTcoinsSchema.setProposalNo(proposalNo);
        	// Coinsurance rows receive the new number both as proposal number and as main proposal
        	// number.
        	prpTcoinsSchema.setMainProposalNo(proposalNo);
        	blPrpTcoins.setArr(prpTcoinsSchema);
        }
        blProposal.setBLPrpTcoins(blPrpTcoins);
        //prpTcoinsDetail
        PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
        for (i = 0; (blPrpCcoinsDetail != null)
        && i < blPrpCcoinsDetail.getSize(); i++) {
        	prpTcoinsDetailSchema = blPrpCcoinsDetail.getArr(i);
        	prpTcoinsDetailSchema.setProposalNo(proposalNo);
        	blPrpTcoinsDetail.setArr(prpTcoinsDetailSchema);
        }
        blProposal.setBLPrpTcoinsDetail(blPrpTcoinsDetail);
        //PrpTengage
        PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
        for (i = 0; (blPrpCengage != null)
        && i < blPrpCengage.getSize(); i++) {
        	prpTengageSchema = blPrpCengage.getArr(i);
        	prpTengageSchema.setProposalNo(proposalNo);
        	blPrpTengage.setArr(prpTengageSchema);
        }
        blProposal.setBLPrpTengage(blPrpTengage);
        //prpTfee
        PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
        for (i = 0; (blPrpCfee != null)
        && i < blPrpCfee.getSize(); i++) {
        	prpTfeeSchema = blPrpCfee.getArr(i);
        	prpTfeeSchema.setProposalNo(proposalNo);
        	blPrpTfee.setArr(prpTfeeSchema);
        }
        blProposal.setBLPrpTfee(blPrpTfee);
        //PrpTinsured
        PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
        for (i = 0; (blPrpCinsured != null)
        && i < blPrpCinsured.getSize(); i++) {
        	prpTinsuredSchema = blPrpCinsured.getArr(i);
        	prpTinsuredSchema.setProposalNo(proposalNo);
        	blPrpTinsured.setArr(prpTinsuredSchema);
        }
        blProposal.setBLPrpTinsured(blPrpTinsured);
        //PrpTinsuredArtif
        PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
        for (i = 0; (blPrpCinsuredArtif != null)
        && i < blPrpCinsuredArtif.getSize(); i++) {
        	prpTinsuredArtifSchema = blPrpCinsuredArtif.getArr(i);
        	prpTinsuredArtifSchema.setProposalNo(proposalNo);
        	blPrpTinsuredArtif.setArr(prpTinsuredArtifSchema);
        }
        blProposal.setBLPrpTinsuredArtif(blPrpTinsuredArtif);
        //PrpTinsuredNature
        PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
        for (i = 0; (blPrpCinsuredNature != null)
        && i < blPrpCinsuredNature.getSize(); i++) {
        	prpTinsuredNatureSchema = blPrpCinsuredNature.getArr(i);
        	prpTinsuredNatureSchema.setProposalNo(proposalNo);
        	blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
        }
        blProposal.setBLPrpTinsuredNature(blPrpTinsuredNature);
        //prpTitemAgri
        PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
        for (i = 0; (blPrpCitemAgri != null)
        && i < blPrpCitemAgri.getSize(); i++) {
        	prpTitemAgriSchema = blPrpCitemAgri.getArr(i);
        	prpTitemAgriSchema.setProposalNo(proposalNo);
        	blPrpTitemAgri.setArr(prpTitemAgriSchema);
        }
        blProposal.setBLPrpTitemAgri(blPrpTitemAgri);
        //prpTitemCar
        PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
        // Car rows, like the car-extension and car-ship-tax rows further down, are stamped here
        // with proposalNo just as the other copied rows are.
        for (i = 0; (blPrpCitemCar != null)
        && i < blPrpCitemCar.getSize(); i++) {
        	prpTitemCarSchema = blPrpCitemCar.getArr(i);
        	prpTitemCarSchema.setProposalNo(proposalNo);
        	blPrpTitemCar.setArr(prpTitemCarSchema);
        }
        blProposal.setBLPrpTitemCar(blPrpTitemCar);
        //prpTitemCarExt
        PrpTitemCarExtSchema prpTitemCarExtSchema = new PrpTitemCarExtSchema();
        for (i = 0; (blPrpCitemCarExt != null)
        && i < blPrpCitemCarExt.getSize(); i++) {
        	prpTitemCarExtSchema = blPrpCitemCarExt.getArr(i);
        	prpTitemCarExtSchema.setProposalNo(proposalNo);
        	blPrpTitemCarExt.setArr(prpTitemCarExtSchema);
        }
        blProposal.setBLPrpTitemCarExt(blPrpTitemCarExt);
		// prpTcarshipTax
		PrpTcarshipTaxSchema prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
		for (i = 0; (blPrpCcarshipTax != null)
				&& i < blPrpCcarshipTax.getSize(); i++) {
			prpTcarshipTaxSchema = blPrpCcarshipTax.getArr(i);
			prpTcarshipTaxSchema.setProposalNo(proposalNo);
			blPrpTcarshipTax.setArr(prpTcarshipTaxSchema);
		}
		blProposal.setBLPrpTcarshipTax(blPrpTcarshipTax);
		//prpTitemCargo
        PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
        for (i = 0; (blPrpCitemCargo != null)
        && i < blPrpCitemCargo.getSize(); i++) {
        	prpTitemCargoSchema = blPrpCitemCargo.getArr(i);
        	prpTitemCargoSchema.setProposalNo(proposalNo);
        	blPrpTitemCargo.setArr(prpTitemCargoSchema);
        }
        blProposal.setBLPrpTitemCargo(blPrpTitemCargo);
        //prpTitemDevice
        PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
        for (i = 0; (blPrpCitemDevice != null)
        && i < blPrpCitemDevice.getSize(); i++) {
        	prpTitemDeviceSchema = blPrpCitemDevice.getArr(i);
        	prpTitemDeviceSchema.setProposalNo(proposalNo);
        	blPrpTitemDevice.setArr(prpTitemDeviceSchema);
        }
        blProposal.setBLPrpTitemDevice(blPrpTitemDevice);
        //prpTitemHouse
        PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
        for (i = 0; (blPrpCitemHouse != null)
        && i < blPrpCitemHouse.getSize(); i++) {
        	prpTitemHouseSchema = blPrpCitemHouse.getArr(i);
        	prpTitemHouseSchema.setProposalNo(proposalNo);
        	blPrpTitemHouse.setArr(prpTitemHouseSchema);
        }
        blProposal.setBLPrpTitemHouse(blPrpTitemHouse);
        //prpTitemProp
        PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
        for (i = 0; (blPrpCitemProp != null)
        && i < blPrpCitemProp.getSize(); i++) {
        	prpTitemPropSchema = blPrpCitemProp.getArr(i);
        	prpTitemPropSchema.setProposalNo(proposalNo);
        	blPrpTitemProp.setArr(prpTitemPropSchema);
        }
        blProposal.setBLPrpTitemProp(blPrpTitemProp);
        //prpTitemShip
        PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
        for (i = 0; (blPrpCitemShip != null)
        && i < blPrpCitemShip.getSize(); i++) {
        	prpTitemShipSchema = blPrpCitemShip.getArr(i);
        	prpTitemShipSchema.setProposalNo(proposalNo);
        	blPrpTitemShip.setArr(prpTitemShipSchema);
        }
        blProposal.setBLPrpTitemShip(blPrpTitemShip);
        //prpTitemKind
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        for (i = 0; (blPrpCitemKind != null)
        && i < blPrpCitemKind.getSize(); i++) {
        	prpTitemKindSchema = blPrpCitemKind.getArr(i);
        	prpTitemKindSchema.setProposalNo(proposalNo);
        	blPrpTitemKind.setArr(prpTitemKindSchema);
        }
        blProposal.setBLPrpTitemKind(blPrpTitemKind);
        //PrpTlimit
        PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
        for (i = 0; (blPrpClimit != null)
        && i < blPrpClimit.getSize(); i++) {
        	prpTlimitSchema = blPrpClimit.getArr(i);
        	prpTlimitSchema.setProposalNo(proposalNo);
        	blPrpTlimit.setArr(prpTlimitSchema);
        }
        blProposal.setBLPrpTlimit(blPrpTlimit);
        //prpTmain
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        // Every policy main row is copied, so row 0 of the result, which the save methods read, is
        // the policy's first main row.
        for (i = 0; (blPrpCmain != null)
        && i < blPrpCmain.getSize(); i++) {
        	prpTmainSchema = blPrpCmain.getArr(i);
        	prpTmainSchema.setProposalNo(proposalNo);
        	blPrpTmain.setArr(prpTmainSchema);
        }
        blProposal.setBLPrpTmain(blPrpTmain);
        //prpTmainAgri
        PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
        for (i = 0; (blPrpCmainAgri != null)
        && i < blPrpCmainAgri.getSize(); i++) {
        	prpTmainAgriSchema = blPrpCmainAgri.getArr(i);
        	prpTmainAgriSchema.setProposalNo(proposalNo);
        	blPrpTmainAgri.setArr(prpTmainAgriSchema);
        }
        blProposal.setBLPrpTmainAgri(blPrpTmainAgri);
        //prpTmainCargo
        PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
        for (i = 0; (blPrpCmainCargo != null)
        && i < blPrpCmainCargo.getSize(); i++) {
        	prpTmainCargoSchema = blPrpCmainCargo.getArr(i);
        	prpTmainCargoSchema.setProposalNo(proposalNo);
        	blPrpTmainCargo.setArr(prpTmainCargoSchema);
        }
        blProposal.setBLPrpTmainCargo(blPrpTmainCargo);
        //prpTmainConstruct
        PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
        for (i = 0; (blPrpCmainConstruct != null)
        && i < blPrpCmainConstruct.getSize(); i++) {
        	prpTmainConstructSchema = blPrpCmainConstruct.getArr(i);
        	prpTmainConstructSchema.setProposalNo(proposalNo);
        	blPrpTmainConstruct.setArr(prpTmainConstructSchema);
        }
        blProposal.setBLPrpTmainConstruct(blPrpTmainConstruct);
        //prpTmainCredit
        PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
        for (i = 0; (blPrpCmainCredit != null)
        && i < blPrpCmainCredit.getSize(); i++) {
        	prpTmainCreditSchema = blPrpCmainCredit.getArr(i);
        	prpTmainCreditSchema.setProposalNo(proposalNo);
        	blPrpTmainCredit.setArr(prpTmainCreditSchema);
        }
        blProposal.setBLPrpTmainCredit(blPrpTmainCredit);
        //prpTmainInvest
        PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
        for (i = 0; (blPrpCmainInvest != null)
        && i < blPrpCmainInvest.getSize(); i++) {
        	prpTmainInvestSchema = blPrpCmainInvest.getArr(i);
        	prpTmainInvestSchema.setProposalNo(proposalNo);
        	blPrpTmainInvest.setArr(prpTmainInvestSchema);
        }
        blProposal.setBLPrpTmainInvest(blPrpTmainInvest);
        PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
        for (i = 0; (blPrpCmainLiab != null)
        && i < blPrpCmainLiab.getSize(); i++) {
        	prpTmainLiabSchema = blPrpCmainLiab.getArr(i);
        	prpTmainLiabSchema.setProposalNo(proposalNo);
        	blPrpTmainLiab.setArr(prpTmainLiabSchema);
        }
        blProposal.setBLPrpTmainLiab(blPrpTmainLiab);
        PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
        for (i = 0; (blPrpCmainLoan != null)
        && i < blPrpCmainLoan.getSize(); i++) {
        	prpTmainLoanSchema = blPrpCmainLoan.getArr(i);
        	prpTmainLoanSchema.setProposalNo(proposalNo);
        	blPrpTmainLoan.setArr(prpTmainLoanSchema);
        }
        blProposal.setBLPrpTmainLoan(blPrpTmainLoan);
        PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
        for (i = 0; (blPrpCmainProp != null)
        && i < blPrpCmainProp.getSize(); i++) {
        	prpTmainPropSchema = blPrpCmainProp.getArr(i);
        	prpTmainPropSchema.setProposalNo(proposalNo);
        	blPrpTmainProp.setArr(prpTmainPropSchema);
        }
        blProposal.setBLPrpTmainProp(blPrpTmainProp);
        PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
        for (i = 0; (blPrpCmainCoeff != null)
        && i < blPrpCmainCoeff.getSize(); i++) {
        	prpTmainCoeffSchema = blPrpCmainCoeff.getArr(i);
        	prpTmainCoeffSchema.setProposalNo(proposalNo);
        	blPrpTmainCoeff.setArr(prpTmainCoeffSchema);
        }
        blProposal.setBLPrpTmainCoeff(blPrpTmainCoeff);
        PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
        for (i = 0; (blPrpCmainSub != null)
        && i < blPrpCmainSub.getSize(); i++) {
        	prpTmainSubSchema = blPrpCmainSub.getArr(i);
        	prpTmainSubSchema.setProposalNo(proposalNo);
        	blPrpTmainSub.setArr(prpTmainSubSchema);
        }
        blProposal.setBLPrpTmainSub(blPrpTmainSub);
        PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
        for (i = 0; (blPrpCname != null)
        && i < blPrpCname.getSize(); i++) {
        	prpTnameSchema = blPrpCname.getArr(i);
        	prpTnameSchema.setProposalNo(proposalNo);
        	blPrpTname.setArr(prpTnameSchema);
        }
        blProposal.setBLPrpTname(blPrpTname);
        PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
        for (i = 0; (blPrpCplan != null)
        && i < blPrpCplan.getSize(); i++) {
        	prpTplanSchema = blPrpCplan.getArr(i);
        	prpTplanSchema.setProposalNo(proposalNo);
        	blPrpTplan.setArr(prpTplanSchema);
        }
        blProposal.setBLPrpTplan(blPrpTplan);
        PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
        for (i = 0; (blPrpCrenewal != null)
        && i < blPrpCrenewal.getSize(); i++) {
        	prpTrenewalSchema = blPrpCrenewal.getArr(i);
        	prpTrenewalSchema.setProposalNo(proposalNo);
        	blPrpTrenewal.setArr(prpTrenewalSchema);
        }
        blProposal.setBLPrpTrenewal(blPrpTrenewal);
        PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
        for (i = 0; (blPrpCshipDriver != null)
        && i < blPrpCshipDriver.getSize(); i++) {
        	prpTshipDriverSchema = blPrpCshipDriver.getArr(i);
        	prpTshipDriverSchema.setProposalNo(proposalNo);
        	blPrpTshipDriver.setArr(prpTshipDriverSchema);
        }
        blProposal.setBLPrpTshipDriver(blPrpTshipDriver);
        PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
        for (i = 0; (blPrpCriskProfit != null)
        && i < blPrpCriskProfit.getSize(); i++) {
        	prpTriskProfitSchema = blPrpCriskProfit.getArr(i);
        	prpTriskProfitSchema.setProposalNo(proposalNo);
        	blPrpTriskProfit.setArr(prpTriskProfitSchema);
        }
        blProposal.setBLPrpTriskProfit(blPrpTriskProfit);
        return blProposal;
    }
    public void calculate(){
    	
    }
    
    /**
     * 获取巨灾项险别清单。
     * 
     * @param iProposalNo
     * @param insuredSerialNo
     * @throws UserException
     * @throws Exception
     */
    public void getHugeItemKindData(final String iProposalNo, final String insuredSerialNo)
            throws UserException, Exception {
        //获取数据库连接
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	//获取主表信息
            this.blPrpTmain.getData(dbpool,iProposalNo);
            // With a null or blank serial number, only the main row is loaded. The insured,
            // item-kind, artif and nature holders keep whatever they held before.
            if(insuredSerialNo != null && insuredSerialNo.trim().length()>0){
            	//获取被保险人信息
            	String condition = " ProposalNo = '" + escapeSql(iProposalNo) + "'"
        			+ " AND (SerialNo = '" + escapeSql(insuredSerialNo) + "'" 
        			+ " OR RelateSerialNo = '" +escapeSql(insuredSerialNo) + "')";
            	// The insured set is the person with this serial number plus every person whose
            	// RelateSerialNo points to it.
            	this.blPrpTinsured.query(dbpool, condition, 0);
            
                //获取项别表信息
                condition = " ProposalNo = '" + escapeSql(iProposalNo) + "'" +" AND FamilyNo = '"+escapeSql(insuredSerialNo) +"'";
                // Item kinds are matched on a FamilyNo equal to the insured serial number, so only
                // that family's kinds are loaded.
                this.blPrpTitemKind.query(dbpool, condition, 0);
                
                //获取人员类别、特殊性质表条件子句
                StringBuffer serialNos = new StringBuffer();
            	// Example: loaded insured rows with serial numbers 3 and 5 give the list '3','5'
            	// for the artif and nature queries.
            	for(int i=0;i<this.blPrpTinsured.getSize();i++ ){
            		serialNos.append("'");
            		serialNos.append(escapeSql(this.blPrpTinsured.getArr(i).getSerialNo()));
            		serialNos.append("'");
            		if(i<this.blPrpTinsured.getSize()-1){
            			serialNos.append(",");
            		}
            	}
            	// When no insured row matched, the list becomes NULL. SerialNo IN (NULL) is never
            	// true in SQL, so artif and nature then load no rows instead of failing on an
            	// empty IN list.
            	condition = " ProposalNo = '" +escapeSql(iProposalNo)+ "'"
    			+" AND SerialNo In (" +(serialNos.length()>0?serialNos.toString():"NULL")+ ")";
            	
            	//获取人员类别表信息
            	this.blPrpTinsuredArtif.query(dbpool, condition, 0);
            	//获取特殊性质表信息
            	this.blPrpTinsuredNature.query(dbpool, condition, 0);
            }
        }catch(Exception e){
        	// Errors are rethrown unchanged, with no logging. The pool still closes in finally.
        	throw e;
        }finally{
        	//关闭数据库连接
        	dbpool.close();
        }
    }
    
    /**
     * 删除被保险人表和险别表相关业务数据
     * 
     * @throws UserException
     * @throws Exception
     */
    public void saveHugeItemKindData(final String insuredSerialNo) throws UserException, Exception {
    	// Within one transaction, deletes the artif, nature and insured rows for the given insured
    	// person and its related persons, and that family's item kinds. It then sets the main flag
    	// to "1", updates the main row and saves the held insured and item-kind lists.
    	String iProposalNo = this.blPrpTmain.getArr(0).getProposalNo();
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            //获取被保险人信息
            String condition = " ProposalNo = '" + escapeSql(iProposalNo) + "'"
            	+" AND (SerialNo = '" +escapeSql(insuredSerialNo)+ "'" 
            	+" OR RelateSerialNo = '" +escapeSql(insuredSerialNo)+ "')";
            // A local holder is used for the lookup, so the insured list that is saved later is
            // not replaced by the rows being deleted.
            BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
            // The lookup runs inside the open transaction, before any delete, so it sees the
            // stored persons that are about to be removed.
            blPrpTinsured.query(dbpool, condition, 0);
            //处理特殊性质、人员类别表条件子句
            StringBuffer serialNos = new StringBuffer();
        	for(int i=0;i<blPrpTinsured.getSize();i++ ){
        		serialNos.append("'");
        		serialNos.append(escapeSql(blPrpTinsured.getArr(i).getSerialNo()));
        		serialNos.append("'");
        		if(i<blPrpTinsured.getSize()-1){
        			serialNos.append(",");
        		}
        	}

        	//删除人员类别表，特殊性质表信息
        	String strSqlStatement = "";
        	// This uses the same NULL fallback as getHugeItemKindData. With no matching insured
        	// rows, the three deletes that use this condition remove nothing.
        	condition = " ProposalNo = '" +escapeSql(iProposalNo)+ "'"
			+" AND SerialNo In (" +(serialNos.length()>0?serialNos.toString():"NULL")+ ")";
        	strSqlStatement = " DELETE FROM PrpTinsuredArtif WHERE " + condition;
        	// Artif and nature rows are deleted before the insured rows whose serial numbers
        	// select them. The insured delete reuses this serial-number condition rather than the
        	// relate condition above.
        	dbpool.delete(strSqlStatement);
        	
        	strSqlStatement = " DELETE FROM PrpTinsuredNature WHERE " + condition;
        	dbpool.delete(strSqlStatement);
        	
        	//删除被保险人表信息
            strSqlStatement = " DELETE FROM PrpTinsured WHERE " + condition;
            
            dbpool.delete(strSqlStatement);
            
            //删除项别表信息
            condition = " ProposalNo = '" + escapeSql(iProposalNo) + "'" +" AND FamilyNo = '"+escapeSql(insuredSerialNo) +"'";
            strSqlStatement = " DELETE FROM PrpTitemkind WHERE " + condition;
            // Only item kinds of this one family are deleted. Kinds of other families stay as
            // stored.
            dbpool.delete(strSqlStatement);
            
            //修改并保存主表数据
            this.getBLPrpTmain().getArr(0).setFlag("1");
            this.getBLPrpTmain().getArr(0).setFlag("1");
            
            // DBPrpTmain updates the stored main row from row 0 instead of going through a full
            // save, so the other main-level tables are left as stored.
            DBPrpTmain dbPrpTmainTemp = new DBPrpTmain();
            dbPrpTmainTemp.setSchema(this.blPrpTmain
                    .getArr(0));
            dbPrpTmainTemp.update(dbpool);
            //保存被保险人及险别信息
            this.blPrpTinsured.save(dbpool);
            this.blPrpTinsuredNature.save(dbpool);
            this.blPrpTinsuredArtif.save(dbpool);
            this.blPrpTitemKind.save(dbpool);
            
            dbpool.commitTransaction();
        } catch (Exception e) {
        	logger.error("saveHugeItemKindData(String)", e);
            dbpool.rollbackTransaction();
            throw e;
        } finally{
        	//关闭数据库连接
        	dbpool.close();
        }
    }
    
    /**
     * 获取投保单最大的序列号
     * 
     * @param proposalNo
     * @return
     * @throws UserException
     * @throws Exception
     */
    public int getMaxInsuredSerialNo(final String proposalNo) throws UserException, Exception {
    	//获取数据库连接
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Returns 1 when no result row comes back. When the proposal has no insured persons, MAX
        // returns SQL NULL, and getInt returns 0 for it.
        int maxSerialNo = 1;
        try {
        	//查询最大序列号
        	ResultSet rs = dbpool.executeQuery("Select max(serialNo) from PrpTinsured Where ProposalNo = '"+escapeSql(proposalNo)+"'");
        	if(rs.next()){
        		maxSerialNo = rs.getInt(1);
        	}
        	rs.close();
        } catch (Exception e) {
        	logger.error("getMaxInsuredSerialNo(String)", e);
            throw e;
        } finally{
        	//关闭数据库连接
        	dbpool.close();
        }
        // The value is returned as found, without adding one.
        return maxSerialNo;
    }

    /**
     * @return Returns the blCICaseDemand.
     */
    public BLCICaseDemand getBLCICaseDemand() {
        return blCICaseDemand;
    }

    /**
     * @param blCICaseDemand
     *            The blCICaseDemand to set.
     */
    public void setBLCICaseDemand(final BLCICaseDemand blCICaseDemand) {
        this.blCICaseDemand = blCICaseDemand;
    }

    /**
     * @return Returns the blCIEndorValid.
     */
    public BLCIEndorValid getBLCIEndorValid() {
        return blCIEndorValid;
    }

    /**
     * @param blCIEndorValid
     *            The blCIEndorValid to set.
     */
    public void setBLCIEndorValid(final BLCIEndorValid blCIEndorValid) {
        this.blCIEndorValid = blCIEndorValid;
    }

    /**
     * @return Returns the blCIInsureDemand.
     */
    public BLCIInsureDemand getBLCIInsureDemand() {
        return blCIInsureDemand;
    }

    /**
     * @param blCIInsureDemand
     *            The blCIInsureDemand to set.
     */
    public void setBLCIInsureDemand(final BLCIInsureDemand blCIInsureDemand) {
        this.blCIInsureDemand = blCIInsureDemand;
    }

    /**
     * @return Returns the blCIInsureDQuery.
     */
    public BLCIInsureDQuery getBLCIInsureDQuery() {
        return blCIInsureDQuery;
    }

    /**
     * @param blCIInsureDQuery
     *            The blCIInsureDQuery to set.
     */
    public void setBLCIInsureDQuery(final BLCIInsureDQuery blCIInsureDQuery) {
        this.blCIInsureDQuery = blCIInsureDQuery;
    }

    /**
     * @return Returns the blCIInsureDemandLoss.
     */
    public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
        return blCIInsureDemandLoss;
    }

    /**
     * @param blCIInsureDemandLoss
     *            The blCIInsureDemandLoss to set.
     */
    public void setBLCIInsureDemandLoss(final BLCIInsureDemandLoss blCIInsureDemandLoss) {
        this.blCIInsureDemandLoss = blCIInsureDemandLoss;
    }

    /**
     * @return Returns the BlCIInsureDemandPay.
     */
    public BLCIInsureDemandPay getBLCIInsureDemandPay() {
        return blCIInsureDemandPay;
    }

    /**
     * @param blCIInsureDemandPay
     *            The blCIInsureDemandPay to set.
     */
    public void setBLCIInsureDemandPay(final BLCIInsureDemandPay blCIInsureDemandPay) {
        this.blCIInsureDemandPay = blCIInsureDemandPay;
    }

    /**
     * @return Returns the blCIInsureValid.
     */
    public BLCIInsureValid getBLCIInsureValid() {
        return blCIInsureValid;
    }

    /**
     * @param blCIInsureValid
     *            The blCIInsureValid to set.
     */
    public void setBLCIInsureValid(final BLCIInsureValid blCIInsureValid) {
        this.blCIInsureValid = blCIInsureValid;
    }

    /**
     * @return the blPrpTitemKindAgri
     */
    public BLPrpTitemKindAgri getBlPrpTitemKindAgri() {
        return blPrpTitemKindAgri;
    }

    /**
     * @param blPrpTitemKindAgri the blPrpTitemKindAgri to set
     */
    public void setBlPrpTitemKindAgri(final BLPrpTitemKindAgri blPrpTitemKindAgri) {
        this.blPrpTitemKindAgri = blPrpTitemKindAgri;
    }

	/**
	 * @return the blPrpTsubsidy
	 */
	public BLPrpTsubsidy getBLPrpTsubsidy() {
		return blPrpTsubsidy;
	}

	/**
	 * @param blPrpTsubsidy the blPrpTsubsidy to set
	 */
	public void setBLPrpTsubsidy(BLPrpTsubsidy blPrpTsubsidy) {
		this.blPrpTsubsidy = blPrpTsubsidy;
	}

	/**
	 * @return Returns the blCIInsureRiskWarning.
	 */
	public BLCIInsureRiskWarning getBlCIInsureRiskWarning() {
		return blCIInsureRiskWarning;
	}

	/**
	 * @param blCIInsureRiskWarning The blCIInsureRiskWarning to set.
	 */
	public void setBlCIInsureRiskWarning(
			BLCIInsureRiskWarning blCIInsureRiskWarning) {
		this.blCIInsureRiskWarning = blCIInsureRiskWarning;
	}
	
    /**
     * @return Returns the bLCIInsureCommission.
     */
    public BLCIInsureCommission getBLCIInsureCommission() {
        return bLCIInsureCommission;
    }
    
    /**
     * @param insureCommission The bLCIInsureCommission to set.
     */
    public void setBLCIInsureCommission(final BLCIInsureCommission insureCommission) {
        bLCIInsureCommission = insureCommission;
    }

    /**
     * @return Returns the bLCIInsureCommiCertificate.
     */
    public BLCIInsureCommiCertificate getBLCIInsureCommiCertificate() {
        return bLCIInsureCommiCertificate;
    }
    
    /**
     * @param insureCommiCertificate The bLCIInsureCommiCertificate to set.
     */
    public void setBLCIInsureCommiCertificate(final BLCIInsureCommiCertificate insureCommiCertificate) {
        bLCIInsureCommiCertificate = insureCommiCertificate;
    }

	public BLPrpTRiskFactor getBLPrpTRiskFactor() {
		return blPrpTRiskFactor;
	}

	public void setBLPrpTRiskFactor(BLPrpTRiskFactor blPrpTRiskFactor) {
		this.blPrpTRiskFactor = blPrpTRiskFactor;
	}

	public BLPrpTmedCompenStandard getBLPrpTmedCompenStandard() {
		return blPrpTmedCompenStandard;
	}

	public void setBLPrpTmedCompenStandard(
			BLPrpTmedCompenStandard blPrpTmedCompenStandard) {
		this.blPrpTmedCompenStandard = blPrpTmedCompenStandard;
	}
    /**
     * @return the blPrpTmainTractorSub
     */
    public BLPrpTmainTractorSub getBlPrpTmainTractorSub() {
        return blPrpTmainTractorSub;
    }

    /**
     * @param blPrpTmainTractorSub the blPrpTmainTractorSub to set
     */
    public void setBlPrpTmainTractorSub(BLPrpTmainTractorSub blPrpTmainTractorSub) {
        this.blPrpTmainTractorSub = blPrpTmainTractorSub;
    }
    
    public BLPrpTplanCoins getBlPrpTplanCoins() {
        return blPrpTplanCoins;
    }

    /**
     * @param blPrpTplanCoins the blPrpTplanCoins to set
     */
    public void setBlPrpTplanCoins(BLPrpTplanCoins blPrpTplanCoins) {
        // Loaded only by the full getData, and saved without a size check by both save overloads.
        // cancel(DbPool, String) clears it right after the plan rows.
        this.blPrpTplanCoins = blPrpTplanCoins;
    }

	public BLPrpdcustomerrisklevelsub getBlPrpdcustomerrisklevelsub() {
		return blPrpdcustomerrisklevelsub;
	}

	public void setBlPrpdcustomerrisklevelsub(
			BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub) {
		this.blPrpdcustomerrisklevelsub = blPrpdcustomerrisklevelsub;
	}

	/**
	 * Doubles single quotes for use inside a quoted SQL literal. For example, O'Neil becomes
	 * O''Neil. Null is returned unchanged.
	 */
	private static String escapeSql(final String value) {
		return value == null ? null : value.replace("'", "''");
	}
    
    
    //PrpTcarshipTaxPreDetail 车船税明细
    private BLPrpTcarshipTaxPreDetail blPrpTcarshipTaxPreDetail = new BLPrpTcarshipTaxPreDetail();

    //PrpTtrafficRecord 交通违规记录
    private BLPrpTtrafficRecord blPrpTtrafficRecord = new BLPrpTtrafficRecord();

    private BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction();

    private BLPRPTCARINFO blPrpTcarInfo = new BLPRPTCARINFO();

    private BLCIVehiclePrice blCIVehiclePrice = new BLCIVehiclePrice();

    private BLPrpTmainCargoSub blPrpTmainCargoSub = new BLPrpTmainCargoSub();

    private BLPrpJLog blPrpJLog  = new BLPrpJLog();

    //车船税相关
    private BLCiinsureTaxType blCiinsureTaxType=new BLCiinsureTaxType();

    private BLCiinsureAnnualTaxType blCiinsureAnnualTaxType=new BLCiinsureAnnualTaxType();

    private BLCiinsureDerateType blCiinsureDerateType=new BLCiinsureDerateType();

    private BLCiinsureTaxRateType blCiinsureTaxRateType=new BLCiinsureTaxRateType();

    private BLCITaxDeclareQurey blciTaxDeclareQurey=new  BLCITaxDeclareQurey();

	public BLPrpTcarshipTaxPreDetail getBLPrpTcarshipTaxPreDetail() 
    {
        return blPrpTcarshipTaxPreDetail;
    }

	public BLPrpTtrafficRecord getBLPrpTtrafficRecord() 
    {
        return blPrpTtrafficRecord;
    }

	 public BLPRPTCARINFO getBLPRPTCARINFO()
     {
		 return blPrpTcarInfo;
	 }

	/**
	 * @return Returns the blCIVehiclePrice.
	 */
	public BLCIVehiclePrice getBLCIVehiclePrice() {
		return blCIVehiclePrice;
	}

	public void setBLPrpTmainCargoSub(BLPrpTmainCargoSub blPrpTmainCargoSub) {
		// Saved when non-empty by both save overloads and cleared by cancel(DbPool, String). Among
		// the loaders, only getData(DbPool, String, String[]) fills it, and no getter for it
		// appears here.
		this.blPrpTmainCargoSub = blPrpTmainCargoSub;
	}

	/**
	 * @return the blCICarShipTaxTransaction
	 */
	public BLCICarShipTaxTransaction getBlCICarShipTaxTransaction() {
		return blCICarShipTaxTransaction;
	}

	public BLPrpJLog getBlPrpJLog() {
		return blPrpJLog;
	}

//车船税相关
public BLCiinsureAnnualTaxType getBlCiinsureAnnualTaxType() {
		return blCiinsureAnnualTaxType;
	}

	public BLCiinsureDerateType getBlCiinsureDerateType() {
		return blCiinsureDerateType;
	}

	public BLCiinsureTaxRateType getBlCiinsureTaxRateType() {
		return blCiinsureTaxRateType;
	}

	public BLCiinsureTaxType getBlCiinsureTaxType() {
		return blCiinsureTaxType;
	}

	public BLCITaxDeclareQurey getBlciTaxDeclareQurey() {
		return blciTaxDeclareQurey;
	}

	private BLPrpTriskValuat blPrpTriskValuat = new BLPrpTriskValuat();
    
    private BLPrpTitemPlane blPrpTitemPlane = new BLPrpTitemPlane();
    
    private BLPrpTmainAcci     blPrpTmainAcci	= new BLPrpTmainAcci();
    private BLPrpTitemAcciDetail blPrpTitemAcciDetail	= new BLPrpTitemAcciDetail();
    private BLPrpTkindDeductible blPrpTkindDeductible	= new BLPrpTkindDeductible();
    private BLPrpTkindLimit   blPrpTkindLimit	= new BLPrpTkindLimit();
    
    private BLPRPTBUYER blPrpTbuyer = new BLPRPTBUYER();
    
    private BLPrpTdeductible blPrpTdeductible = new BLPrpTdeductible();
    
    private BLPrpTitemCredit blPrpTitemCredit = new BLPrpTitemCredit();
    
    private BLPrpTHandler   blPrpTHandler   = new BLPrpTHandler();
    
    private BLPRPTMAINACCIHOSPITAL blPrptmainaccihospital = new BLPRPTMAINACCIHOSPITAL();
    
    private BLPRPTMAINTRADECREDIT blPrptmaintradecredit = new BLPRPTMAINTRADECREDIT();

    public BLPRPTMAINTRADECREDIT getBLPRPTMAINTRADECREDIT() {
      return blPrptmaintradecredit;
    }
    /**
     * @return the blPrptmainaccihospital
     */
    public BLPRPTMAINACCIHOSPITAL getBlPrptmainaccihospital() {
      return blPrptmainaccihospital;
    }

	public BLPrpTitemPlane getBLPrpTitemPlane(){
		return blPrpTitemPlane;
	}

	 public BLPRPTBUYER getBlPrpTbuyer()
     {
		 return blPrpTbuyer;
	 }
	 
	 public BLPrpTdeductible getBLPrpTdeductible()
	 {
		 return blPrpTdeductible;
	 }

	public BLPrpTriskValuat getBlPrpTriskValuat() {
		return blPrpTriskValuat;
	}
	public BLPrpTitemCredit getBlPrpTitemCredit() {
		return blPrpTitemCredit;
	}
	public BLPrpTHandler getBLPrpTHandler() {
		return blPrpTHandler;
	}
	public BLPrpTmainAcci getBlPrpTmainAcci() {
		return blPrpTmainAcci;
	}
	public BLPrpTitemAcciDetail getBlPrpTitemAcciDetail() {
		return blPrpTitemAcciDetail;
	}
	public BLPrpTkindDeductible getBlPrpTkindDeductible() {
		return blPrpTkindDeductible;
	}
	public BLPrpTkindLimit getBlPrpTkindLimit() {
		return blPrpTkindLimit;
	}
}
