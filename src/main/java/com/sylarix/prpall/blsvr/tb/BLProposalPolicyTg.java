/*
 * Turns one insurance proposal into an issued policy and then does the follow-up work that issuing
 * needs. proposalToPolicy reuses the proposal's own policy number or draws one from Bill, and
 * refuses a proposal that was already issued. It then copies each proposal table to its policy
 * table. Proposals picked by the TGYWRISK rule are inserted row by row from the ...Tg tables; all
 * others are gathered in the blPolicy field and saved in one call. After the save it links list
 * tables in other data sources to the new policy, sends effective-amount records for agricultural
 * proposals, and for some non-TG policies builds an endorsement on a master policy. The blProposal
 * and blPolicy fields carry state between these calls, so blProposal must be filled, through
 * getProposalData or setBLProposal, before any method that reads it.
 */
package com.sylarix.prpall.blsvr.tb;
import com.sylarix.jkx.blsvr.BLMedicalInsuranceList;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.blsvr.BLMedicalPolicyList;
import com.sylarix.jkx.blsvr.BLMedicalPolicyListOrigin;
import com.sylarix.jkx.schema.MedicalInsuranceListSchema;
import com.sylarix.jkx.schema.MedicalInsureMainListSchema;
import com.sylarix.jkx.schema.MedicalPolicyListOriginSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.blsvr.BLHouseInsuranceList;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxInsuranceList;
import com.sylarix.nyx.blsvr.BLNyxPolicyList;
import com.sylarix.nyx.blsvr.BLNyxPolicyListOrigin;
import com.sylarix.nyx.blsvr.BLPlanting31InsuranceList;
import com.sylarix.nyx.blsvr.BLPlanting31PolicyList;
import com.sylarix.nyx.blsvr.BLPlanting31PolicyListOrigin;
import com.sylarix.nyx.blsvr.BLPlantingCCirculationList;
import com.sylarix.nyx.blsvr.BLPlantingCCirculationListOrigin;
import com.sylarix.nyx.blsvr.BLPlantingInsuranceList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyList;
import com.sylarix.nyx.blsvr.BLPlantingPolicyListOrigin;
import com.sylarix.nyx.blsvr.BLPlantingTCirculationList;
import com.sylarix.nyx.blsvr.BLZH03InsuranceList;
import com.sylarix.nyx.blsvr.BLZH03PolicyList;
import com.sylarix.nyx.blsvr.BLZH03PolicyListOrigin;
import com.sylarix.nyx.dbsvr.DBHerdPolicyList;
import com.sylarix.nyx.dbsvr.DBHerdPolicyListOrigin;
import com.sylarix.nyx.dbsvr.DBHousePolicyList;
import com.sylarix.nyx.dbsvr.DBHousePolicyListOrigin;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.nyx.schema.NyxInsuranceListSchema;
import com.sylarix.nyx.schema.NyxPolicyListOriginSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.nyx.schema.Planting31InsuranceListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListOriginSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.nyx.schema.PlantingCCirculationListOriginSchema;
import com.sylarix.nyx.schema.PlantingCCirculationListSchema;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListOriginSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.PlantingTCirculationListSchema;
import com.sylarix.nyx.schema.ZH03InsuranceListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListOriginSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicyOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsDetailOriginTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsDetailTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsOriginTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeeOriginTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredArtifTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredNatureTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindOriginTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainOriginTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanCoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCrenewalTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCsubsidyTg;
import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPheadTg;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTaddressTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTcoinsDetailTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTcoinsTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTengageTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTexchangeTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTexpenseTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTfeeTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTfeildTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTinsuredArtifTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTinsuredNatureTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTinsuredTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTitemAgriTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTitemKindAgriTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTitemKindTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainAgriTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainSubTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTmainTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTplanCoinsTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTplanTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTrenewalTg;
import com.sylarix.prpall.dbsvr.tbtgyw.DBPrpTsubsidyTg;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.pubfun.GroupProposalService;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpInquireSchema;
import com.sylarix.prpall.schema.PrpTRiskFactorSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTexpenseSchema;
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
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.prpall.schema.PrpTmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.prpall.schema.PrpTreinsCededSchema;
import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.prpall.schema.PrpTriskProfitSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.prpall.schema.PrpdcustomerrisklevelsubSchema;
import com.sylarix.prpall.schematg.PrpTrenewalTgSchema;
import com.sylarix.prpall.schematg.PrpCrenewalTgSchema;
import com.sylarix.prpall.schematg.PrpTaddressTgSchema;
import com.sylarix.prpall.schematg.PrpTcoinsDetailTgSchema;
import com.sylarix.prpall.schematg.PrpTcoinsTgSchema;
import com.sylarix.prpall.schematg.PrpTengageTgSchema;
import com.sylarix.prpall.schematg.PrpTfeeTgSchema;
import com.sylarix.prpall.schematg.PrpTinsuredArtifTgSchema;
import com.sylarix.prpall.schematg.PrpTinsuredNatureTgSchema;
import com.sylarix.prpall.schematg.PrpTinsuredTgSchema;
import com.sylarix.prpall.schematg.PrpTitemKindAgriTgSchema;
import com.sylarix.prpall.schematg.PrpTitemKindTgSchema;
import com.sylarix.prpall.schematg.PrpTmainSubTgSchema;
import com.sylarix.prpall.schematg.PrpTplanCoinsTgSchema;
import com.sylarix.prpall.schematg.PrpTplanTgSchema;
import com.sylarix.temblor.blsvr.misc.BLTemblorInsuranceList;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicyListOrigin;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.temblor.schema.TemblorPolicyListOriginSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import java.text.SimpleDateFormat;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.client.NyxEffctiveAmoutSaveClient;
import com.sylarix.client.dto.NyxEffectiveAmountDto;
import com.sylarix.nyx.blsvr.BLHerdInsuranceList;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpTexchangeSchema;
import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.reins.out.bl.facade.BLDangerFacade;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.undwrt.bl.facade.BLPrpallFacade;
import com.sylarix.undwrt.bl.facade.BLReinsFacade;

/**
 * The methods here only ever add rows to blPolicy and never clear it, so giving each conversion
 * its own instance keeps rows from different proposals apart. blProposal works the same way,
 * through getProposalData or a setter.
 */
public class BLProposalPolicyTg
{

    /**
     * Used only for the debug message when the policy number is empty.
     */
    private static final Log logger = LogFactory.getLog(BLProposalPolicyTg.class); 
	
	//投保数据库操作类
	private BLProposal blProposal = new BLProposal();
	
	//承保数据库操作类
	private BLPolicy blPolicy = new BLPolicy();
	
    /**
     * Used after the main save to update the virtual item of group proposals. It is an instance
     * field, so every conversion on this object shares it.
     */
    private GroupProposalService groupProposalService = new GroupProposalService();

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil. A null comes back as null, and string concatenation then writes the text
	 * null into the query.
	 */
	private static String escapeSql(String value)
	{
		// proposalToPolicy and ToSaveEffAmountTg use this helper for every quoted value.
		// ToSaveEffAmount uses toSqlText and the later methods use quoteLiteral; both do the same
		// replacement.
		return value == null ? null : value.replace("'", "''");
	}
    
	/**
	 * Loads the whole proposal into blProposal. Every later loop over blProposal's lists reads
	 * what this call loaded.
	 */
	public void getProposalData(DbPool pool, String iProposalNo) throws UserException, Exception
	{	
		// The read goes through the caller's pool, the same pool the inner proposalToPolicy later
		// passes to blPolicy.save.
		blProposal.getData(pool, iProposalNo);
	}
	
	/**
	 * Opens its own connection and wraps the conversion in one transaction. Any exception rolls
	 * back and is rethrown, and the connection is always closed. The returned string is the policy
	 * number that was generated or reused.
	 */
	public String proposalToPolicy(String iProposalNo, String iSessionID) throws UserException, Exception
	{
		// A fresh pool for each call. The inner proposalToPolicy never opens, commits or closes
		// it, so this method alone controls its whole life.
		DbPool pool = new DbPool();
		// The inner call throws instead of returning an empty number, so a normal return from here
		// always carries a non-empty policy number.
		String strPolicyNo = "";
		try {
			// The DDCCDATASOURCE property names the data source for the main policy tables.
			pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// The transaction starts before any conversion work, so the duplicate check,
			// blPolicy.save and policyToOriginPolicy all run inside it.
			pool.beginTransaction();		
			// All reads and writes of the main conversion share this pool, so they commit or roll
			// back together. The list tables written later use their own connections.
			strPolicyNo = proposalToPolicy(pool, iProposalNo, iSessionID);
			// The list-table transactions, the cMmanfieldlistToC insert and the effective-amount
			// save have already finished on their own connections by the time this commit runs. A
			// rollback here does not undo them.
			pool.commitTransaction();
		}catch (Exception ex) {
			// Rollback runs before the rethrow. The finally block then closes the pool whether the
			// commit succeeded or not.
			pool.rollbackTransaction();
			// The original exception goes to the caller unchanged. By this point the inner method
			// has already logged it and handed the policy number back to Bill.
			throw ex;
		}
		finally{
			pool.close();	
		}
		return strPolicyNo;
	}
	
	/**
	 * Converts one proposal into a policy on the caller's pool and returns the policy number.
	 * There are two paths. If characters two to five of the proposal number appear in the TGYWRISK
	 * rule, rows are read from the ...Tg tables and inserted directly into the matching C tables.
	 * Otherwise the proposal is loaded into blProposal, copied into blPolicy, and saved at the
	 * end. After the main save, list tables in other data sources are updated per risk code.
	 */
	public String proposalToPolicy(DbPool pool, String iProposalNo, String iSessionID) throws UserException, Exception
	{
		// On the TG path this object holds the T main row. Its Evaluate builds the C main row, its
		// CoinsFlag feeds the TG coinsurance conversion, and it is passed to ToSaveEffAmountTg.
		DBPrpTmainTg dbPrpTmainTg = new DBPrpTmainTg();
		// First used only as the query object for the TG duplicate check. On the TG path it is
		// then replaced by the Evaluate result, which is inserted as the new TG main row and later
		// passed to ToSaveEffAmountTg.
		DBPrpCmainTg dbPrpCmainTg = new DBPrpCmainTg();
		DBPrpPheadTg dbPrpPheadTg = new DBPrpPheadTg();
		//为TG业务开发的
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		// The rule is one string, and the path test below uses contains on it. Any substring match
		// selects the TG path, not only a whole entry.
		String tgywRisk = blUtiPlatConfigRuleFacade.findByPrimaryKey("newagriprpall", "TGYWRISK", 1).getRule();
		SimpleDateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd"); 
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		// This load fills the fallback fields used below, including MakeCom in the empty-number
		// error message, even when the TG path is taken.
		dbPrpTmain.getInfo(iProposalNo);
		// One Bill instance draws the number, releases it with deleteNo after success, and returns
		// it with putNo on failure. All three calls therefore go through the same object.
		Bill bill = new Bill();
		String strPolicyNo = "";
		// Filled only when a renewal row exists. It is used only to find the old policy whose
		// OthFlag is marked.
		String strOldPolicyNo = "";
		// The old policy's OthFlag. It is rewritten with a 1 in its second position and saved
		// back.
		String strOthFlag = "";
		// Set only from blProposal's first main row, so on the TG path it stays empty. The TG
		// coinsurance conversion uses the TG main row's flag instead.
		String strCoinsFlag = "";
		String strRiskCode = "";
		// The policy number is drawn against the current calendar year, not the proposal's dates.
		int intYear = new Date().get(Date.YEAR);
		// This is the non-TG row's risk code. On the TG path the branch below overwrites it with
		// the TG row's code, so later risk-code tests always see the code of the path that was
		// taken.
		strRiskCode = dbPrpTmain.getRiskCode();
		// These five values come from whichever main row the path chooses. They decide between
		// reusing and drawing a policy number, and they feed the arguments to Bill.
		String ManualType="";
		String PolicyNo="";
		String RiskCode="";
		String ComCode="";
		String MakeCom="";
		
		//TG业务 获取出单时需要的信息
		if  (tgywRisk.contains(iProposalNo.substring(1, 5)))  {
			// The test above looks at characters at indexes 1 to 4 of the proposal number.
			// Example: for proposal number A1234B the rule is searched for 1234. A proposal number
			// shorter than five characters makes substring throw.
			dbPrpTmainTg.getInfo(iProposalNo);
			strRiskCode = dbPrpTmainTg.getRiskCode();
			ManualType=dbPrpTmainTg.getManualType();
			PolicyNo=dbPrpTmainTg.getPolicyNo();
			RiskCode=dbPrpTmainTg.getRiskCode();
			ComCode=dbPrpTmainTg.getComCode();
			MakeCom=dbPrpTmainTg.getMakeCom();
		} else {
			// Loads the same row a second time into the same object. The fields read just below
			// come from this second load.
			dbPrpTmain.getInfo(iProposalNo);
			strRiskCode = dbPrpTmain.getRiskCode();
			ManualType=dbPrpTmain.getManualType();
			PolicyNo=dbPrpTmain.getPolicyNo();
			RiskCode=dbPrpTmain.getRiskCode();
			ComCode=dbPrpTmain.getComCode();
			MakeCom=dbPrpTmain.getMakeCom();
		}
		
		// A proposal that already carries a policy number and a non-null ManualType keeps that
		// number. Otherwise a new number is drawn from Bill. An empty PolicyNo counts as having no
		// number.
		if (ManualType !=null  &&  PolicyNo !=null && !PolicyNo.equals("")) {
			// On the TG path the reused number comes from the TG row. On the other path it is read
			// again from the non-TG row, which is the same value PolicyNo already holds.
			if  (tgywRisk.contains(iProposalNo.substring(1, 5)))  {
				strPolicyNo = PolicyNo;
			}else{
			strPolicyNo = dbPrpTmain.getPolicyNo();
			}
		}else{
			// BILLNO_POLICY_RULE equal to ComCode numbers by the proposal's ComCode. Any other
			// value, or no value, numbers by MakeCom. The two calls also differ in which risk code
			// variable they pass.
			String strType = SysConfig.getProperty("BILLNO_POLICY_RULE");
			// Both calls pass the POLICY_TABLE property, the current year and the session ID.
			// strRiskCode and RiskCode are set from the same row on both paths, so the two calls
			// receive the same risk code.
			if(strType != null && strType.equals("ComCode")){
				// Numbered by the company code stored on the proposal.
				strPolicyNo = bill.getNo(SysConfig.getProperty("POLICY_TABLE"),strRiskCode,ComCode,intYear,iSessionID);
			}else{
				// Numbered by the MakeCom of the proposal. This also applies when the property is
				// missing, because a null strType fails the test above.
				strPolicyNo = bill.getNo(SysConfig.getProperty("POLICY_TABLE"),RiskCode,MakeCom,intYear,iSessionID);
			}
		}
				
		// Duplicate check: a proposal may become a policy only once. This check runs before any
		// insert, so a second attempt fails without writing anything.
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		//判断当前投保单是否已经出单
		{
			// Each path checks only its own C main table: PrpCmainTg for TG proposals and PrpCmain
			// for the others.
			if  (tgywRisk.contains(iProposalNo.substring(1, 5)))  {
				// The proposal number is quoted into the SQL, so it goes through escapeSql.
				String strWherePart = "SELECT * FROM PrpCmainTg WHERE ProposalNo='"+ escapeSql(iProposalNo) + "'";
				// One existing row is enough to refuse the conversion. Because the policy number
				// has already been drawn at this point, the exception leaves Bill holding it; the
				// catch that calls putNo only covers the later save stage.
				if (dbPrpCmainTg.findByConditions(pool, strWherePart).size() > 0 )
					throw new Exception("投保单" + iProposalNo + "已经生成保单!");
			} else {
				String strWherePart = "SELECT * FROM PrpCmain WHERE ProposalNo='"+ escapeSql(iProposalNo) + "'";
				if (dbPrpCmain.findByConditions(pool, strWherePart).size() > 0 )
					throw new Exception("投保单" + iProposalNo + "已经生成保单!");
			}
			
		}
		// A blank number here means Bill returned nothing, or the manual number was empty. The
		// message always uses the MakeCom of the non-TG main row.
		if(strPolicyNo.length() == 0)
			throw new Exception(dbPrpTmain.getMakeCom().trim() + " 编组的单号没有初始化!");
		
		
		//TG业务的tmain表
		DBPrpTmainTg DBPrpTmainTg1 = new DBPrpTmainTg();
		
		//查询出的tg临时表信息
		DBPrpTfeeTg	DBPrpTfeeTg1 = new DBPrpTfeeTg();
		// Each helper reads one TG proposal table. The main, agri main, expense and field tables
		// are loaded as single rows with getInfo; all the others come back as vectors of rows.
		DBPrpTitemKindTg DBPrpTitemKindTg1 = new DBPrpTitemKindTg();
		DBPrpTinsuredTg DBPrpTinsuredTg1 = new DBPrpTinsuredTg();
		DBPrpTinsuredNatureTg DBPrpTinsuredNatureTg1 = new DBPrpTinsuredNatureTg();
		DBPrpTaddressTg DBPrpTaddressTg1 = new DBPrpTaddressTg();
		DBPrpTengageTg DBPrpTengageTg1 = new DBPrpTengageTg();
		DBPrpTplanTg DBPrpTplanTg1 = new DBPrpTplanTg();
		DBPrpTplanCoinsTg DBPrpTplanCoinsTg1 = new DBPrpTplanCoinsTg();
	    DBPrpTcoinsTg DBPrpTcoinsTg1 = new DBPrpTcoinsTg();
	    DBPrpTcoinsDetailTg DBPrpTcoinsDetailTg1 = new DBPrpTcoinsDetailTg();
	    DBPrpTitemAgriTg DBPrpTitemAgriTg1 = new DBPrpTitemAgriTg();
	    DBPrpTmainAgriTg DBPrpTmainAgriTg1 = new DBPrpTmainAgriTg();
	    DBPrpTmainSubTg DBPrpTmainSubTg1 = new DBPrpTmainSubTg();
	    //TG添加
	    DBPrpTsubsidyTg	DBPrpTsubsidyTg1 = new DBPrpTsubsidyTg();
	    DBPrpTitemKindAgriTg DBPrpTitemKindAgriTg1 = new DBPrpTitemKindAgriTg();
	    DBPrpTexchangeTg DBPrpTexchangeTg1 = new DBPrpTexchangeTg();
	    DBPrpTexpenseTg DBPrpTexpenseTg1 = new DBPrpTexpenseTg();
	    DBPrpTfeildTg DBPrpTfeildTg1 = new DBPrpTfeildTg();
		DBPrpTrenewalTg DBPrpTrenewalTg1 = new DBPrpTrenewalTg();
		DBPrpTinsuredArtifTg DBPrpTinsuredArtifTg1 = new DBPrpTinsuredArtifTg();
	    // These vectors start empty, so on the non-TG path every TG conversion loop below does
	    // nothing.
	    Vector<PrpTitemKindTgSchema> vectorTitemKindTg = new Vector<PrpTitemKindTgSchema>();
	    // The vectors are filled only on the TG path. Because they are never null, the loops below
	    // need no null check on either path.
	    Vector<PrpTfeeTgSchema> vectorTfeeTg = new Vector<PrpTfeeTgSchema>();
		Vector<PrpTinsuredTgSchema> vectorTinsuredTg = new Vector<PrpTinsuredTgSchema>();
		Vector<PrpTinsuredNatureTgSchema> vectorTinsuredNatureTg = new Vector<PrpTinsuredNatureTgSchema>();
		Vector<PrpTaddressTgSchema> vectorTaddressTg = new Vector<PrpTaddressTgSchema>();
		Vector<PrpTengageTgSchema> vectorTengageTg = new Vector<PrpTengageTgSchema>();
		Vector<PrpTplanTgSchema> vectorTplanTg = new Vector<PrpTplanTgSchema>();
		Vector<PrpTplanCoinsTgSchema> vectorTplanCoinsTg = new Vector<PrpTplanCoinsTgSchema>();
		Vector<PrpTcoinsTgSchema> vectorTcoinsTg = new Vector<PrpTcoinsTgSchema>();
		// TG subsidy rows are read into the plain PrpTsubsidySchema type rather than a ...TgSchema
		// type.
		Vector<PrpTsubsidySchema> vectorTsubsidy = new Vector<PrpTsubsidySchema>();
		Vector<PrpTcoinsDetailTgSchema> vectorTcoinsDetailTg = new Vector<PrpTcoinsDetailTgSchema>();
		Vector<PrpTitemAgriSchema> vectorTitemAgri= new  Vector<PrpTitemAgriSchema>();
		Vector<PrpTmainSubTgSchema> vectorTmainSubTg= new Vector<PrpTmainSubTgSchema>();
		Vector<PrpTitemKindAgriTgSchema> vectorTitemKindAgriTg= new Vector<PrpTitemKindAgriTgSchema>();
		Vector<Object> vectorTexchangeTg= new Vector<Object>();
		Vector<PrpTrenewalTgSchema> vectorTrenewalTg= new Vector<PrpTrenewalTgSchema>();
		Vector<PrpTinsuredArtifTgSchema> vectorTinsuredArtifTg=new Vector<PrpTinsuredArtifTgSchema>();
	    //判断是否是TG业务
		if (tgywRisk.contains(iProposalNo.substring(1, 5)))  {
			// Loads the TG main row a second time into a separate object. The conversion below
			// builds the C main row from dbPrpTmainTg, which was loaded at the top.
			DBPrpTmainTg1.getInfo(iProposalNo);
		    // Every TG query selects by the quote-escaped proposal number. Rows are inserted below
		    // in the order findByConditions returns them.
		    vectorTfeeTg = DBPrpTfeeTg1.findByConditions("select * from PrpTfeeTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
		    vectorTsubsidy=DBPrpTsubsidyTg1.findByConditions("select * from PrpTsubsidyTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
			vectorTitemKindTg = DBPrpTitemKindTg1.findByConditions("select * from PrpTitemKindTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
			vectorTinsuredTg = DBPrpTinsuredTg1.findByConditions("select * from PrpTinsuredTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
		    vectorTinsuredNatureTg = DBPrpTinsuredNatureTg1.findByConditions("select * from PrpTinsuredNatureTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
			vectorTaddressTg =  DBPrpTaddressTg1.findByConditions("select * from PrpTaddressTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
	        vectorTengageTg = DBPrpTengageTg1.findByConditions("select * from PrpTengageTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
	        vectorTplanTg = DBPrpTplanTg1.findByConditions("select * from PrpTplanTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
	    	vectorTplanCoinsTg = DBPrpTplanCoinsTg1.findByConditions("select * from PrpTplanCoinsTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
	    	vectorTcoinsTg = DBPrpTcoinsTg1.findByConditions("select * from PrpTcoinsTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
		    vectorTcoinsDetailTg=  DBPrpTcoinsDetailTg1.findByConditions("select * from PrpTcoinsDetailTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
		    vectorTinsuredArtifTg = DBPrpTinsuredArtifTg1.findByConditions("select * from PrpTinsuredArtifTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");		    
		    // Loaded as a single object. Later, a non-empty ProposalNo on it is the only test for
		    // whether a TG agri main row exists.
		    DBPrpTmainAgriTg1.getInfo(iProposalNo);
		    vectorTmainSubTg = DBPrpTmainSubTg1.findByConditions("select * from PrpTmainSubTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
		    vectorTitemKindAgriTg = DBPrpTitemKindAgriTg1.findByConditions("select * from PrpTitemKindAgriTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
		    DBPrpTexpenseTg1.getInfo(iProposalNo);
		    DBPrpTfeildTg1.getInfo(iProposalNo);
		    // All TG renewal rows are read. Only the first decides which old policy is marked,
		    // while every row is copied.
		    vectorTrenewalTg = DBPrpTrenewalTg1.findByConditions("select * from PrpTrenewalTg p where p.proposalNo='"+ escapeSql(iProposalNo) + "'");
		}else{
			// Non-TG path: blProposal is filled only here, so on the TG path its lists are
			// whatever a fresh BLProposal holds.
			getProposalData(pool, iProposalNo);
		}
		
		// Filled only on the non-TG path. It is still passed to ToSaveEffAmount when the
		// policy-number test picks that method, and there its SystemFlag decides whether anything
		// happens.
		PrpTmainSchema      prpTmainSchema = new PrpTmainSchema();
		
		// Reads the old TG policy named by the first TG renewal row.
		DBPrpCmainTg     dbPrpCmainOldTg = new DBPrpCmainTg();
		PrpCmainSchema   prpCmainSchemaOld = new PrpCmainSchema();
		
		PrpTrenewalSchema	prpTrenewalSchema = new PrpTrenewalSchema();
		PrpTrenewalTgSchema	prpTrenewalSchemaTg = new PrpTrenewalTgSchema();
		
		//续保时更新原保单的OthFlag
        if(vectorTrenewalTg.size()>0){
			// Only the first renewal row is used to mark an old policy.
			prpTrenewalSchemaTg = vectorTrenewalTg.get(0);
		    strOldPolicyNo= prpTrenewalSchemaTg.getOldPolicyNo();		    
		    // getInfo loads the old TG main row by policy number. The update below writes back
		    // this same object.
		    dbPrpCmainOldTg.getInfo(strOldPolicyNo);
			strOthFlag = dbPrpCmainOldTg.getOthFlag();
			// Sets the second character to 1 and keeps the rest. Example: 0010 becomes 0110. An
			// OthFlag shorter than two characters makes substring throw
			// StringIndexOutOfBoundsException.
			strOthFlag = strOthFlag.substring(0,1)+"1"+strOthFlag.substring(2,strOthFlag.length());
			dbPrpCmainOldTg.setOthFlag(strOthFlag);			
			// The old policy is marked before any row of the new policy is written.
			dbPrpCmainOldTg.update();
		}
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		BLPrpCmain blPrpCmainOld = new BLPrpCmain();
		// The same renewal marking for the non-TG path. It uses the first row that blPolicy finds
		// for the old policy number.
		if (blProposal.getBLPrpTrenewal().getSize()>0){
			// The non-TG renewal list comes from blProposal, which on the TG path was never loaded
			// by this method.
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(0);
			strOldPolicyNo= prpTrenewalSchema.getOldPolicyNo();
			blPrpCmainOld.getData(strOldPolicyNo);
			// getArr(0) assumes getData found the old policy number. If nothing matched, this line
			// fails before anything is updated.
			prpCmainSchemaOld= blPrpCmainOld.getArr(0);
			strOthFlag = prpCmainSchemaOld.getOthFlag();
			// The same second-character rewrite as on the TG path. Example: 1000 becomes 1100.
			strOthFlag = strOthFlag.substring(0,1)+"1"+strOthFlag.substring(2,strOthFlag.length());
			prpCmainSchemaOld.setOthFlag(strOthFlag);			
			// update writes back the rows getData loaded, including the first row with its changed
			// OthFlag.
			blPrpCmainOld.update();
		}
		PrpCrenewalTgSchema prpCrenewalSchemaTg = new PrpCrenewalTgSchema();
		
		// Every TG renewal row, not only the first, is copied to the C table under the new policy
		// number.
		for (int i=0;i<vectorTrenewalTg.size();i++){
			prpTrenewalSchemaTg = vectorTrenewalTg.get(i);
			// Each TG schema converts itself: Evaluate takes the row and the new policy number and
			// returns a DB object whose insert writes the C row.
			DBPrpCrenewalTg dbPrpCrenewalTg = prpTrenewalSchemaTg.Evaluate(prpTrenewalSchemaTg,strPolicyNo);
			// Inserted at once, before the main C row exists on the TG path. The order of the TG
			// inserts follows the order of these loops.
			dbPrpCrenewalTg.insert();
		}
		PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
		// Non-TG renewal rows are only queued in blPolicy here. They are written when
		// blPolicy.save runs.
		for (int i=0;i<blProposal.getBLPrpTrenewal().getSize();i++)
		{
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(i);
			// Evaluate builds the C renewal schema from the T row with the new policy number.
			// setArr adds it to blPolicy's list.
			prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(prpTrenewalSchema,strPolicyNo);
			blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
		}
		
		// The TG main row is inserted at once. A second, unchanged copy goes into the Origin table
		// so the issued values stay on record.
		if (tgywRisk.contains(iProposalNo.substring(1, 5)))  {
			// The loaded T main row becomes a C main row carrying the new number. It replaces the
			// object that was used only for the duplicate check.
			dbPrpCmainTg = dbPrpTmainTg.Evaluate(dbPrpTmainTg, strPolicyNo);
			dbPrpCmainTg.insert();
			//保存一份原始表
			DBPrpCmainOriginTg dbPrpCmainOriginTg = dbPrpCmainTg.evaluate(dbPrpCmainTg);			
			// The Origin copy is built from the C row after it has been inserted, so both rows
			// hold the same values.
			dbPrpCmainOriginTg.insert();
		} else {
			// The non-TG path takes only the first main row of the proposal.
			prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
			// The C schema is kept in prpCmainSchema because the workflow task and ToSaveEffAmount
			// read it after the save.
			prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(prpTmainSchema,strPolicyNo);
			// This main row becomes blPolicy's first main row. autoGenerateEndorYAB0 and the
			// group-proposal update read getArr(0) from it.
			blPolicy.getBLPrpCmain().setArr(prpCmainSchema);
		}
		
		
		//插入 TG 的C表
		
		
		//转化地址表
		PrpTaddressTgSchema prpTaddressTgSchema = new PrpTaddressTgSchema();
		// From here on, each TG loop turns a T row into its C row under strPolicyNo and inserts it
		// immediately. Each RIIS loop only adds to blPolicy, which is saved later in one call.
		for (int i=0;i<vectorTaddressTg.size();i++)
		{
			prpTaddressTgSchema = vectorTaddressTg.get(i);
			// Only the policy number is set by this conversion call. The other columns come from
			// the T row.
			DBPrpCaddressTg dbPrpCaddressTg = prpTaddressTgSchema.Evaluate(prpTaddressTgSchema,strPolicyNo);
			// Each address is inserted separately, so a failure part way through leaves the
			// earlier inserts to the caller's transaction handling.
			dbPrpCaddressTg.insert();
		}
		//转化被保险人表
		PrpTinsuredTgSchema prpTinsuredTgSchema = new PrpTinsuredTgSchema();
		for (int i=0;i<vectorTinsuredTg.size();i++)
		{
			prpTinsuredTgSchema = vectorTinsuredTg.get(i);
			// Insured rows keep their count and order; two identical T rows give two C rows.
			DBPrpCinsuredTg dbPrpCinsuredTg = prpTinsuredTgSchema.Evaluate(prpTinsuredTgSchema,strPolicyNo);
			dbPrpCinsuredTg.insert();
		}
		//转化被保险人性质表
		PrpTinsuredNatureTgSchema prpTinsuredNatureTgSchema = new PrpTinsuredNatureTgSchema();
		for (int i=0;i<vectorTinsuredNatureTg.size();i++)
		{
			prpTinsuredNatureTgSchema = vectorTinsuredNatureTg.get(i);
			// Nature rows are converted without looking at the insured rows, so each one is
			// inserted whether or not a matching insured row exists.
			DBPrpCinsuredNatureTg dbPrpPrpCinsuredNatureTg = prpTinsuredNatureTgSchema.Evaluate(prpTinsuredNatureTgSchema,strPolicyNo);
			dbPrpPrpCinsuredNatureTg.insert();
		}
		//被保人企业性质对照表的转化
		PrpTinsuredArtifTgSchema prpTinsuredArtifTgSchema = new PrpTinsuredArtifTgSchema();
		for (int i=0;i<vectorTinsuredArtifTg.size();i++){
			prpTinsuredArtifTgSchema = vectorTinsuredArtifTg.get(i);
			// Artif rows follow the same one-to-one copy under the new policy number.
			DBPrpCinsuredArtifTg dbPrpPrpCinsuredArtifTg = prpTinsuredArtifTgSchema.Evaluate(prpTinsuredArtifTgSchema,strPolicyNo);
			dbPrpPrpCinsuredArtifTg.insert();
		}
		
		
		//转化险别表
		PrpTitemKindTgSchema prpTitemKindTgSchema = new PrpTitemKindTgSchema();
		// Each item-kind row also gets an Origin copy, made from the C row just inserted, so both
		// tables carry the same values.
		for (int i=0;i<vectorTitemKindTg.size();i++)
		{
			prpTitemKindTgSchema = vectorTitemKindTg.get(i);
			DBPrpCitemKindTg dbPrpCitemKindTg = prpTitemKindTgSchema.Evaluate(prpTitemKindTgSchema,strPolicyNo);
			dbPrpCitemKindTg.insert();
			DBPrpCitemKindOriginTg db = dbPrpCitemKindTg.evaluateTOrigin(dbPrpCitemKindTg);
			db.insert();
			
		}
		//转化农险险别表
		PrpTitemKindAgriTgSchema prpTitemKindAgriTgSchema = new PrpTitemKindAgriTgSchema();
		for (int i=0;i<vectorTitemKindAgriTg.size();i++)
		{
			prpTitemKindAgriTgSchema = vectorTitemKindAgriTg.get(i);
			// Agri item-kind rows get no Origin copy, unlike the plain item-kind rows above.
			DBPrpCitemKindAgriTg dbPrpCitemKindAgriTg = prpTitemKindAgriTgSchema.Evaluate(prpTitemKindAgriTgSchema,strPolicyNo);
			dbPrpCitemKindAgriTg.insert();
		}
		//RIIS地址
		PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
		for (int i=0;i<blProposal.getBLPrpTaddress().getSize();i++)
		{
			prpTaddressSchema = blProposal.getBLPrpTaddress().getArr(i);
			// Address rows for non-TG policies are only queued here. blPolicy.save writes them
			// after all conversion loops have run.
			prpCaddressSchema = blPolicy.getBLPrpCaddress().Evaluate(prpTaddressSchema,strPolicyNo);
			blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
		}
		//RIIS被保险人
		PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		for (int i=0;i<blProposal.getBLPrpTinsured().getSize();i++)
		{
			prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
			// Insured rows keep the order blProposal loaded them in.
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().Evaluate(prpTinsuredSchema,strPolicyNo);
			blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
		}
		//RIIS被保险人性质
		PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		for (int i=0;i<blProposal.getBLPrpTinsuredNature().getSize();i++) {
			prpTinsuredNatureSchema = blProposal.getBLPrpTinsuredNature().getArr(i);
			prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().Evaluate(prpTinsuredNatureSchema,strPolicyNo);
			blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
		}
		//被保人企业性质对照表的转化
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
		for (int i=0;i<blProposal.getBLPrpTinsuredArtif().getSize();i++){
			prpTinsuredArtifSchema = blProposal.getBLPrpTinsuredArtif().getArr(i);
			prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().Evaluate(prpTinsuredArtifSchema,strPolicyNo);
			blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
		}	
		//转化车险标的信息
		PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		for (int i=0;i<blProposal.getBLPrpTitemCar().getSize();i++)
		{
			prpTitemCarSchema = blProposal.getBLPrpTitemCar().getArr(i);
			// Car rows exist only for proposals that have them; when the list is empty the loop
			// adds nothing.
			prpCitemCarSchema = blPolicy.getBLPrpCitemCar().Evaluate(prpTitemCarSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
		}
		
		//转化车险扩展
		PrpTitemCarExtSchema prpTitemCarExtSchema = new PrpTitemCarExtSchema();
		PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
		for (int i=0;i<blProposal.getBLPrpTitemCarExt().getSize();i++)
		{
			prpTitemCarExtSchema = blProposal.getBLPrpTitemCarExt().getArr(i);
			prpCitemCarExtSchema = blPolicy.getBLPrpCitemCarExt().Evaluate(prpTitemCarExtSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
		}
		
		//RIIS险别
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		for (int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++)
		{
			prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
			// The RIIS item-kind rows are copied as they are. ToSaveEffAmount later reads the T
			// item-kind rows from the database again and does not use these copies.
			prpCitemKindSchema = blPolicy.getBLPrpCitemKind().Evaluate(prpTitemKindSchema,strPolicyNo);
			blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}
		//RIIS农险险别
		PrpTitemKindAgriSchema prpTitemKindAgriSchema = new PrpTitemKindAgriSchema();
		PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
		for (int i=0;i<blProposal.getBlPrpTitemKindAgri().getSize();i++)
		{
			prpTitemKindAgriSchema = blProposal.getBlPrpTitemKindAgri().getArr(i);
			// Agri item-kind rows are kept in their own list in blPolicy, separate from the plain
			// item-kind rows.
			prpCitemKindAgriSchema = blPolicy.getBlPrpCitemKindAgri().Evaluate(prpTitemKindAgriSchema,strPolicyNo);
			blPolicy.getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
		}
		
		//RIIS车船税
		PrpTcarshipTaxSchema prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
		PrpCcarshipTaxSchema PrpCcarshipTaxSchema1 = new PrpCcarshipTaxSchema();
		// The guard keeps the message string from being built when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("proposalToPolicy(DbPool, String, String) - ========zhuan zhuan " + blProposal.getBLPrpTcarshipTax().getSize());
		}
		for (int i=0;i<blProposal.getBLPrpTcarshipTax().getSize();i++)
		{
			prpTcarshipTaxSchema = blProposal.getBLPrpTcarshipTax().getArr(i);
			// Car-ship tax rows are copied one for one, like every other RIIS table.
			PrpCcarshipTaxSchema1 = blPolicy.getBLPrpCcarshipTax().Evaluate(prpTcarshipTaxSchema,strPolicyNo);
			blPolicy.getBLPrpCcarshipTax().setArr(PrpCcarshipTaxSchema1);
			
		}
		
		//RIIS财产主表
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		for (int i=0;i<blProposal.getBLPrpTmainProp().getSize();i++)
		{
			prpTmainPropSchema = blProposal.getBLPrpTmainProp().getArr(i);
			// Property main rows are read again after the save: for risks 0310 and 0312 their
			// HouseCertificate names the list to link.
			prpCmainPropSchema = blPolicy.getBLPrpCmainProp().Evaluate(prpTmainPropSchema,strPolicyNo);
			blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		}
		//RIIS责任险主表
		PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
		for (int i=0;i<blProposal.getBLPrpTmainLiab().getSize();i++)
		{
			prpTmainLiabSchema = blProposal.getBLPrpTmainLiab().getArr(i);
			prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().Evaluate(prpTmainLiabSchema,strPolicyNo);
			blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
		}
		//转化农险主表
		if(DBPrpTmainAgriTg1!=null && DBPrpTmainAgriTg1.getProposalNo()!= null && !"".equals(DBPrpTmainAgriTg1.getProposalNo())){
			// The TG agri main row is inserted at once with the new policy number. Its
			// RelationListNo and CirculationCode are used again after the save to link the list
			// tables.
			DBPrpCmainAgriTg dbPrpCmainAgriTg = DBPrpTmainAgriTg1.Evaluate(DBPrpTmainAgriTg1,strPolicyNo);
			dbPrpCmainAgriTg.insert();
		}
		//农险主表
		PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();		
		// These agri main rows are read again after the save, where their RelationListNo and
		// CirculationCode name the list headers to link.
		for (int i=0;i<blProposal.getBLPrpTmainAgri().getSize();i++)
		{
			prpTmainAgriSchema = blProposal.getBLPrpTmainAgri().getArr(i);
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().Evaluate(prpTmainAgriSchema,strPolicyNo);
			blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
		}
		//RIIS货物主表
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		for (int i=0;i<blProposal.getBLPrpTmainCargo().getSize();i++)
		{
			prpTmainCargoSchema = blProposal.getBLPrpTmainCargo().getArr(i);
			prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().Evaluate(prpTmainCargoSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
		}
		//RIIS专业系数
		PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
		PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
		for (int i=0;i<blProposal.getBLPrpTmainCoeff().getSize();i++)
		{
			prpTmainCoeffSchema = blProposal.getBLPrpTmainCoeff().getArr(i);
			prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().Evaluate(prpTmainCoeffSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
		}
		//RIIS建安主表
		PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
		for (int i=0;i<blProposal.getBLPrpTmainConstruct().getSize();i++)
		{
			prpTmainConstructSchema = blProposal.getBLPrpTmainConstruct().getArr(i);
			prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().Evaluate(prpTmainConstructSchema,strPolicyNo);
			blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
		}
		//RIIS信用险主表
		PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
		PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
		for (int i=0;i<blProposal.getBLPrpTmainCredit().getSize();i++)
		{
			prpTmainCreditSchema = blProposal.getBLPrpTmainCredit().getArr(i);
			prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().Evaluate(prpTmainCreditSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
		}
		//RIIS贷款主表
		PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		for (int i=0;i<blProposal.getBLPrpTmainLoan().getSize();i++)
		{
			prpTmainLoanSchema = blProposal.getBLPrpTmainLoan().getArr(i);
			prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().Evaluate(prpTmainLoanSchema,strPolicyNo);
			blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
		}
		//RIIS主表投资者
		PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
		PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
		for (int i=0;i<blProposal.getBLPrpTmainInvest().getSize();i++)
		{
			prpTmainInvestSchema = blProposal.getBLPrpTmainInvest().getArr(i);
			prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().Evaluate(prpTmainInvestSchema,strPolicyNo);
			blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
		}
		//RIIS农险标的子表
		PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
		PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
		for (int i=0;i<blProposal.getBLPrpTitemAgri().getSize();i++)
		{
			prpTitemAgriSchema = blProposal.getBLPrpTitemAgri().getArr(i);
			prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().Evaluate(prpTitemAgriSchema,strPolicyNo);
			blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
		}
		PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();

		for (int i=0;i<blProposal.getBLPrpTitemCargo().getSize();i++)
		{
			prpTitemCargoSchema = blProposal.getBLPrpTitemCargo().getArr(i);
			prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().Evaluate(prpTitemCargoSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
		}
		
		//设备详细资料提交赋值到保单
		PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();

		for (int i=0;i<blProposal.getBLPrpTitemDevice().getSize();i++)
		{
			prpTitemDeviceSchema = blProposal.getBLPrpTitemDevice().getArr(i);
			prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().Evaluate(prpTitemDeviceSchema,strPolicyNo);
			blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
		}
		
		//房屋建筑结构资料提交赋值到保单
		PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		for (int i=0;i<blProposal.getBLPrpTitemHouse().getSize();i++)
		{
			prpTitemHouseSchema = blProposal.getBLPrpTitemHouse().getArr(i);
			prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().Evaluate(prpTitemHouseSchema,strPolicyNo);
			blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
		}
		
		//财产险明细资料提交赋值到保单
		PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
		PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
		for (int i=0;i<blProposal.getBLPrpTitemProp().getSize();i++)
		{
			prpTitemPropSchema = blProposal.getBLPrpTitemProp().getArr(i);
			prpCitemPropSchema = blPolicy.getBLPrpCitemProp().Evaluate(prpTitemPropSchema,strPolicyNo);
			blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}
		
		//船舶标的及船员信息
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		for (int i=0;i<blProposal.getBLPrpTitemShip().getSize();i++){
			prpTitemShipSchema = blProposal.getBLPrpTitemShip().getArr(i);
			prpCitemShipSchema = blPolicy.getBLPrpCitemShip().Evaluate(prpTitemShipSchema,strPolicyNo);
			blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
		}	
		PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
		PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
		for (int i=0;i<blProposal.getBLPrpTshipDriver().getSize();i++){
			prpTshipDriverSchema = blProposal.getBLPrpTshipDriver().getArr(i);
			prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().Evaluate(prpTshipDriverSchema,strPolicyNo);
			blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
		}	  
		
		//RIIS保费
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		// Fee rows for non-TG policies get no Origin copy here. policyToOriginPolicy receives the
		// whole blPolicy after the save.
		for (int i=0;i<blProposal.getBLPrpTfee().getSize();i++)
		{
			prpTfeeSchema = blProposal.getBLPrpTfee().getArr(i);
			prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(prpTfeeSchema,strPolicyNo);
			blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
		}
		
		//RIIS共保信息
		PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		// CoinsFlag is read from the proposal's first main row and passed to every coinsurance
		// conversion. It stays empty when there is no main row.
		if (blProposal.getBLPrpTmain()!=null &&  blProposal.getBLPrpTmain().getSize()>0
				&& blProposal.getBLPrpTmain().getArr(0)!=null  &&  !"".equals(blProposal.getBLPrpTmain().getArr(0))) {
				// Read once and used for every RIIS coinsurance row below.
				strCoinsFlag = blProposal.getBLPrpTmain().getArr(0).getCoinsFlag();
		}
		for (int i=0;i<blProposal.getBLPrpTcoins().getSize();i++)
		{
			prpTcoinsSchema = blProposal.getBLPrpTcoins().getArr(i);
			// The extra flag argument makes this Evaluate differ from the other conversions, which
			// take only the row and the policy number.
			prpCcoinsSchema = blPolicy.getBLPrpCcoins().Evaluate(prpTcoinsSchema,strPolicyNo,strCoinsFlag);
			blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
		}
		
		
		
		 //转化保费表                                                        
	    
	    PrpTfeeTgSchema     prpTfeeTgSchema = new PrpTfeeTgSchema();
		
	    // Fee rows are inserted together with an Origin copy of each C row.
	    for (int i=0;i<vectorTfeeTg.size();i++)
		{
			 // Fee rows are read from the vector loaded at the top of the TG path.
			 prpTfeeTgSchema = vectorTfeeTg.get(i);
			 DBPrpCfeeTg dbPrpCfeeTg = prpTfeeTgSchema.Evaluate(prpTfeeTgSchema,strPolicyNo);
			 // The C fee row is inserted first, and its Origin copy is built from it afterwards.
			 dbPrpCfeeTg.insert();
			 //保存一份原始表
			 DBPrpCfeeOriginTg dbPrpCfeeOriginTg = dbPrpCfeeTg.evaluate(dbPrpCfeeTg);
			 dbPrpCfeeOriginTg.insert();
		}
		
		
		
	
		//转化共保主表
		PrpTcoinsTgSchema prpTcoinsTgSchema = new PrpTcoinsTgSchema();
		// TG coinsurance takes its flag from the TG main row loaded at the start, not from
		// blProposal.
		for (int i=0;i<vectorTcoinsTg.size();i++)
		{
			// The coinsurance rows take their flag from dbPrpTmainTg.
			prpTcoinsTgSchema = vectorTcoinsTg.get(i);
			DBPrpCcoinsTg dbPrpCcoinsTg = prpTcoinsTgSchema.Evaluate(prpTcoinsTgSchema,strPolicyNo,dbPrpTmainTg.getCoinsFlag());
			dbPrpCcoinsTg.insert();
			//保存一份原始表
			DBPrpCcoinsOriginTg db = dbPrpCcoinsTg.evaluate(dbPrpCcoinsTg);
			db.insert();
		}
		
		
		
	    //转化共保明细表
		PrpTcoinsDetailTgSchema prpTcoinsDetailTgSchema = new PrpTcoinsDetailTgSchema();
		// Coinsurance detail rows also get an Origin copy each.
		for (int i=0;i<vectorTcoinsDetailTg.size();i++)
		{
			prpTcoinsDetailTgSchema = vectorTcoinsDetailTg.get(i);
			DBPrpCcoinsDetailTg dbPrpCcoinsDetailTg = prpTcoinsDetailTgSchema.Evaluate(prpTcoinsDetailTgSchema,strPolicyNo);
			// Each detail row is inserted, then copied to the Origin table from the inserted
			// object.
			dbPrpCcoinsDetailTg.insert();
			//保存一份原始表
			DBPrpCcoinsDetailOriginTg db = dbPrpCcoinsDetailTg.evaluate(dbPrpCcoinsDetailTg);
			db.insert();
		}
		
		
		
		
	    //转化计划表
		PrpTplanTgSchema prpTplanTgSchema = new PrpTplanTgSchema();
		// Plan rows get no Origin copy, and neither do the plan-coinsurance, engage or subsidy
		// rows that follow.
		for (int i=0;i<vectorTplanTg.size();i++)
		{
			prpTplanTgSchema = vectorTplanTg.get(i);
			DBPrpCplanTg dbPrpCplanTg = prpTplanTgSchema.Evaluate(prpTplanTgSchema,strPolicyNo);
			dbPrpCplanTg.insert();
		}
		
		
	    //转化计划共保表
		PrpTplanCoinsTgSchema prpTplanCoinsTgSchema = new PrpTplanCoinsTgSchema();
		for (int i=0;i<vectorTplanCoinsTg.size();i++)
		{
			prpTplanCoinsTgSchema = vectorTplanCoinsTg.get(i);
			// Plan-coinsurance rows are converted by themselves and do not depend on the plan rows
			// above.
			DBPrpCplanCoinsTg dbPrpCplanCoinsTg = prpTplanCoinsTgSchema.Evaluate(prpTplanCoinsTgSchema,strPolicyNo);
			dbPrpCplanCoinsTg.insert();
		}
		
		
		//转化特别约定表
		PrpTengageTgSchema prpTengageTgSchema = new PrpTengageTgSchema();
		for (int i=0;i<vectorTengageTg.size();i++)
		{
			prpTengageTgSchema = vectorTengageTg.get(i);
			// Engage rows are inserted one per T row under the new number.
			DBPrpCengageTg dbPrpCengageTg = prpTengageTgSchema.Evaluate(prpTengageTgSchema,strPolicyNo);
			dbPrpCengageTg.insert();
		}
		
		
		//转化补贴表
		DBPrpCsubsidyTg DBPrpCsubsidyTg1 = new DBPrpCsubsidyTg();
		// Placeholders. Both are overwritten inside the loop before they are used.
		PrpTsubsidySchema   prpTsubsidySchema1 = new PrpTsubsidySchema();
		// TG subsidy rows are read into PrpTsubsidySchema objects, and each row converts itself to
		// a DBPrpCsubsidyTg before insert.
		for (int i=0;i<vectorTsubsidy.size();i++)
		{
			prpTsubsidySchema1 = vectorTsubsidy.get(i);
			// Evaluate on the subsidy schema returns the TG C object, while the RIIS subsidy loop
			// later uses blPolicy's own Evaluate on the same schema type.
			DBPrpCsubsidyTg1 = prpTsubsidySchema1.Evaluate(prpTsubsidySchema1,strPolicyNo);
			DBPrpCsubsidyTg1.insert();
		}
		
		
		//RIIS共保明细信息
		PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
		for (int i=0;i<blProposal.getBLPrpTcoinsDetail().getSize();i++)
		{
			prpTcoinsDetailSchema = blProposal.getBLPrpTcoinsDetail().getArr(i);
			// Coinsurance detail rows do not take the flag that the coinsurance rows receive.
			prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().Evaluate(prpTcoinsDetailSchema,strPolicyNo);
			blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
		}
		//RIIS保单计划
		PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
		PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
		for (int i=0;i<blProposal.getBLPrpTplan().getSize();i++)
		{
			prpTplanSchema = blProposal.getBLPrpTplan().getArr(i);
			// Plan rows join blPolicy in the order blProposal holds them. autoGenerateEndorYAB0
			// later numbers a new plan row from the size of a plan list, though that list belongs
			// to the master policy.
			prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(prpTplanSchema,strPolicyNo);
			blPolicy.getBLPrpCplan().setArr(prpCplanSchema);
		}
		//RIIS保单计划共保人
		PrpTplanCoinsSchema prpTplanCoinsSchema = new PrpTplanCoinsSchema();
		PrpCplanCoinsSchema prpCplanCoinsSchema = new PrpCplanCoinsSchema();
		for (int i=0;i<blProposal.getBlPrpTplanCoins().getSize();i++)
		{
			prpTplanCoinsSchema = blProposal.getBlPrpTplanCoins().getArr(i);
			// Plan coinsurers are copied by themselves, like the TG plan-coinsurance rows.
			prpCplanCoinsSchema = blPolicy.getBlPrpCplanCoins().Evaluate(prpTplanCoinsSchema,strPolicyNo);
			blPolicy.getBlPrpCplanCoins().setArr(prpCplanCoinsSchema);
		}
		//RIIS特别约定
		PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (int i=0;i<blProposal.getBLPrpTengage().getSize();i++)
		{
			prpTengageSchema = blProposal.getBLPrpTengage().getArr(i);
			prpCengageSchema = blPolicy.getBLPrpCengage().Evaluate(prpTengageSchema,strPolicyNo);
			blPolicy.getBLPrpCengage().setArr(prpCengageSchema);
		}
		//RIIS保单明细信息
		PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
		for (int i=0;i<blProposal.getBLPrpTname().getSize();i++)
		{
			prpTnameSchema = blProposal.getBLPrpTname().getArr(i);
			prpCnameSchema = blPolicy.getBLPrpCname().Evaluate(prpTnameSchema,strPolicyNo);
			blPolicy.getBLPrpCname().setArr(prpCnameSchema);
		}
		//RIIS车辆驾驶人
		PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
		for (int i=0;i<blProposal.getBLPrpTcarDriver().getSize();i++)
		{
			prpTcarDriverSchema = blProposal.getBLPrpTcarDriver().getArr(i);
			prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().Evaluate(prpTcarDriverSchema,strPolicyNo);
			blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
		}
		//RIIS车辆特有设备
		PrpTcarDeviceSchema prpTcarDeviceSchema = new PrpTcarDeviceSchema();
		PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
		for (int i=0;i<blProposal.getBLPrpTcarDevice().getSize();i++)
		{
			prpTcarDeviceSchema = blProposal.getBLPrpTcarDevice().getArr(i);
			prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().Evaluate(prpTcarDeviceSchema,strPolicyNo);
			blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
		}
		//RIIS主附险关联表
		PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
		PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
		for (int i=0;i<blProposal.getBLPrpTmainSub().getSize();i++)
		{
			prpTmainSubSchema = blProposal.getBLPrpTmainSub().getArr(i);
			// Main-sub rows for non-TG policies go into blPolicy. The TG main-sub rows read at the
			// top are not converted in this method.
			prpCmainSubSchema = blPolicy.getBLPrpCmainSub().Evaluate(prpTmainSubSchema,strPolicyNo);
			blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
		}
		//RIIS保单限额/免赔
		PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		for (int i=0;i<blProposal.getBLPrpTlimit().getSize();i++)
		{
			prpTlimitSchema = blProposal.getBLPrpTlimit().getArr(i);
			prpClimitSchema = blPolicy.getBLPrpClimit().Evaluate(prpTlimitSchema,strPolicyNo);
			blPolicy.getBLPrpClimit().setArr(prpClimitSchema);
		}
		//RIIS保单优惠表
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		for (int i=0;i<blProposal.getBLPrpTprofit().getSize();i++)
		{
			prpTprofitSchema = blProposal.getBLPrpTprofit().getArr(i);
			prpCprofitSchema = blPolicy.getBLPrpCprofit().Evaluate(prpTprofitSchema,strPolicyNo);
			blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
		}
		//RIIS保单优惠明细表
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		for (int i=0;i<blProposal.getBLPrpTprofitDetail().getSize();i++)
		{
			prpTprofitDetailSchema = blProposal.getBLPrpTprofitDetail().getArr(i);
			prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().Evaluate(prpTprofitDetailSchema,strPolicyNo);
			blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
		}
		//RIIS分入信息
		PrpTreinsReceiveSchema prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
		PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
		for (int i=0;i<blProposal.getBLPrpTreinsReceive().getSize();i++)
		{
			prpTreinsReceiveSchema = blProposal.getBLPrpTreinsReceive().getArr(i);
			prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().Evaluate(prpTreinsReceiveSchema,strPolicyNo);
			blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
		}
		// Extra validity data is passed on as the same object, and only when the proposal has
		// some.
		if(blProposal.getBLPrpExtraBValid().getSize()>0){
			// Handed over only when the proposal has some, so an empty proposal list leaves
			// blPolicy's own value in place.
			blPolicy.setBLPrpExtraBValid(blProposal.getBLPrpExtraBValid());
		}
		
		//保存询价主表
		PrpInquireSchema prpTInquireSchema = new PrpInquireSchema();
		PrpInquireSchema prpCInquireSchema = new PrpInquireSchema();
		for (int i=0;i<blProposal.getBLPrpInquire().getSize();i++){
			prpTInquireSchema = blProposal.getBLPrpInquire().getArr(i);
			// PrpInquireSchema is used for both sides; Evaluate returns the same type stamped with
			// the new policy number.
			prpCInquireSchema = blPolicy.getBLPrpInquire().Evaluate(prpTInquireSchema,strPolicyNo);
			blPolicy.getBLPrpInquire().setArr(prpCInquireSchema);
		}
		
		PrpTmainCasualtySchema prpTmainCasualtySchema = new PrpTmainCasualtySchema();
		PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
		for (int i=0;i<blProposal.getBLPrpTmainCasualty().getSize();i++){
			prpTmainCasualtySchema = blProposal.getBLPrpTmainCasualty().getArr(i);
			// Casualty rows are read again after the save: for 2607 their TravelGroupNo names the
			// list, and for ZH03 their Remark does.
			prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().Evaluate(prpTmainCasualtySchema,strPolicyNo);
			blPolicy.getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
		}
		
		PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
		PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();
		for(int i = 0;i<blProposal.getBLPrpTriskProfit().getSize();i++){
			prpTriskProfitSchema = blProposal.getBLPrpTriskProfit().getArr(i);
			prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().Evaluate(prpTriskProfitSchema,strPolicyNo);
			blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
		}
		
		
		PrpTexpenseSchema prpTexpenseSchema = new PrpTexpenseSchema();
		PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
		for(int i = 0;i<blProposal.getBLPrpTexpense().getSize();i++){
			prpTexpenseSchema = blProposal.getBLPrpTexpense().getArr(i);
			prpCexpenseSchema = blPolicy.getBLPrpCexpense().Evaluate(prpTexpenseSchema,strPolicyNo);
			blPolicy.getBLPrpCexpense().setArr(prpCexpenseSchema);
		}
		
		PrpTreinsCededSchema prpTreinsCededSchema = new PrpTreinsCededSchema();
		PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
		for(int i = 0;i<blProposal.getBLPrpTreinsCeded().getSize();i++){
			prpTreinsCededSchema = blProposal.getBLPrpTreinsCeded().getArr(i);
			prpCreinsCededSchema = blPolicy.getBLPrpCreinsCeded().Evaluate(prpTreinsCededSchema,strPolicyNo);
			blPolicy.getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
		}

		PrpTsubsidySchema   prpTsubsidySchema = new PrpTsubsidySchema();
		PrpCsubsidySchema   prpCsubsidySchema = new PrpCsubsidySchema();
		for(int i = 0;i<blProposal.getBLPrpTsubsidy().getSize();i++){
			prpTsubsidySchema = blProposal.getBLPrpTsubsidy().getArr(i);
			// Uses the same schema type as the TG subsidy rows but converts through blPolicy's
			// list, so the result lands in blPolicy rather than in a direct insert.
			prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().Evaluate(prpTsubsidySchema,strPolicyNo);
			blPolicy.getBLPrpCsubsidy().setArr(prpCsubsidySchema);
		}

		PrpTfeildSchema   prpTfeildSchema = new PrpTfeildSchema();
		PrpCfeildSchema   prpCfeildSchema = new PrpCfeildSchema();
		for(int i = 0;i<blProposal.getBLPrpTfeild().getSize();i++){
			prpTfeildSchema = blProposal.getBLPrpTfeild().getArr(i);
			prpCfeildSchema = blPolicy.getBLPrpCfeild().Evaluate(prpTfeildSchema,strPolicyNo);
			blPolicy.getBLPrpCfeild().setArr(prpCfeildSchema);
		}

		PrpTbatchSchema   prpTbatchSchema = new PrpTbatchSchema();
		PrpCbatchSchema   prpCbatchSchema = new PrpCbatchSchema();
		for(int i = 0;i<blProposal.getBLPrpTbatch().getSize();i++){
			prpTbatchSchema = blProposal.getBLPrpTbatch().getArr(i);
			prpCbatchSchema = blPolicy.getBLPrpCbatch().Evaluate(prpTbatchSchema,strPolicyNo);
			blPolicy.getBLPrpCbatch().setArr(prpCbatchSchema);
		}
		//风险因子信息
		PrpTRiskFactorSchema prpTRiskFactorSchema = new PrpTRiskFactorSchema();
		PrpCRiskFactorSchema prpCRiskFactorSchema = new PrpCRiskFactorSchema();
		for(int i = 0;i<blProposal.getBLPrpTRiskFactor().getSize();i++){
			prpTRiskFactorSchema = blProposal.getBLPrpTRiskFactor().getArr(i);
			// Risk factor rows are queued like the others and written by blPolicy.save.
			prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().Evaluate(prpTRiskFactorSchema,strPolicyNo);
			blPolicy.getBLPrpCRiskFactor().setArr(prpCRiskFactorSchema);
		}
		
		//保存保单人员工伤赔偿基数
		PrpTmedCompenStandardSchema prpTmedCompenStandardSchema = new PrpTmedCompenStandardSchema();
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
		
		for(int i = 0;i<blProposal.getBLPrpTmedCompenStandard().getSize();i++){
			prpTmedCompenStandardSchema = blProposal.getBLPrpTmedCompenStandard().getArr(i);
			// Compensation standard rows are copied one per proposal row.
			prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard().Evaluate(prpTmedCompenStandardSchema,strPolicyNo);
			blPolicy.getBLPrpCmedCompenStandard().setArr(prpCmedCompenStandardSchema);
		}
		//风险等级详情信息
		if(blPolicy.getBlPrpdcustomerrisklevelsub()==null || blPolicy.getBlPrpdcustomerrisklevelsub().getSize()<=0){
			// This block runs only while blPolicy has no risk-level rows, so a blPolicy that
			// already carries them keeps its own and nothing is added.
			PrpdcustomerrisklevelsubSchema prpTriskSubSchema = new PrpdcustomerrisklevelsubSchema();
			PrpdcustomerrisklevelsubSchema prpCriskSubSchema = new PrpdcustomerrisklevelsubSchema();

			for (int i = 0; i < blProposal.getBlPrpdcustomerrisklevelsub().getSize(); i++) {
				prpTriskSubSchema = blProposal.getBlPrpdcustomerrisklevelsub().getArr(i);
				// Evaluate is called on blProposal's list here, while the other loops call it on
				// blPolicy's list. The result is still added to blPolicy.
				prpCriskSubSchema = blProposal.getBlPrpdcustomerrisklevelsub()
						.Evaluate(prpTriskSubSchema, strPolicyNo);
				blPolicy.getBlPrpdcustomerrisklevelsub().setArr(prpCriskSubSchema);
			}
		}
		
		// Everything from here on runs under a catch block that hands the policy number back to
		// Bill and rethrows.
		try
		{
			// TG rows were already inserted above. Only non-TG policies are saved through
			// blPolicy. The test here uses the risk code, not the proposal number.
			if(!tgywRisk.contains(strRiskCode)) blPolicy.save(pool);
		    
		    
			// The 2607 health lists live in the JKXDataSource data source and are changed on a
			// separate connection with its own transaction. That commit does not depend on the
			// outcome of the caller's transaction.
			if(("2607").equals(strRiskCode)){
				// The list work for each risk code runs after the main save, inside the same try,
				// so a failure in it returns the number to Bill.
				MedicalInsureMainListSchema iMedicalInsureMainListSchema = null;
				BLMedicalInsureMainList blInsureMainList = new BLMedicalInsureMainList();
				MedicalInsureMainListSchema iMedicalInsureMainListSchema_jkx = null;
				BLMedicalInsureMainList blInsureMainList_jkx = new BLMedicalInsureMainList();

				prpTmainCasualtySchema = new PrpTmainCasualtySchema();
				// Each casualty row's TravelGroupNo is looked up separately. A row with no
				// matching header is skipped without error.
				for(int i=0;i<blProposal.getBLPrpTmainCasualty().getSize();i++){
					prpTmainCasualtySchema = blProposal.getBLPrpTmainCasualty().getArr(i);
					// The group number is compared with like after quote escaping. % or _ inside
					// the value still act as wildcards.
					String str = " inusreListCode like '"+escapeSql(prpTmainCasualtySchema.getTravelGroupNo())+"'";
					// blInsureMainList is reused for every casualty row; getArr(0) below reads the
					// first row after this query.
					blInsureMainList.query(str);

					// Only the first matching list header is linked. It gets the new policy number
					// and validity 2.
					if(blInsureMainList.getSize()>0){
						// Each matched header gets its own connection and transaction, so a
						// failure on a later casualty row leaves earlier rows committed.
						DbPool pool1 = new DbPool();

						// Opened before the try, so if open throws, neither rollback nor close
						// runs for this pool.
						pool1.open("JKXDataSource");
					
						try {
							pool1.beginTransaction();

						iMedicalInsureMainListSchema = new MedicalInsureMainListSchema();
						// The header object is changed in place and put back through setArr before
						// update.
						iMedicalInsureMainListSchema = blInsureMainList.getArr(0);
						String riskCode = iMedicalInsureMainListSchema.getRiskCode();

							// The header is linked to the new policy and its validity set to 2 in
							// the same update.
							iMedicalInsureMainListSchema.setPolicyNo(strPolicyNo);
							iMedicalInsureMainListSchema.setValidity("2");
							blInsureMainList.setArr(iMedicalInsureMainListSchema);
							// Runs on pool1, so the header change commits or rolls back together
							// with the list rows written below.
							blInsureMainList.update(pool1);

						

							MedicalInsuranceListSchema iMedicalInsuranceListSchema = null;
							MedicalPolicyListSchema iMedicalPolicyListSchema = null;
							MedicalPolicyListOriginSchema iMedicalPolicyListOriginSchema = null;
							BLMedicalPolicyList bLMedicalPolicyList = new BLMedicalPolicyList();
							BLMedicalPolicyListOrigin blMedicalPolicyListOrigin = new BLMedicalPolicyListOrigin();
							BLMedicalInsuranceList bLMedicalInsuranceList = new BLMedicalInsuranceList();
							// Loaded by the header's list code, not by the casualty row's group
							// number.
							bLMedicalInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());
							if(bLMedicalInsuranceList!= null && bLMedicalInsuranceList.getSize()>0){
								// Insurance-list rows become policy-list rows and Origin rows,
								// numbered from 1 in read order. For example, three rows get
								// IndexCode 1, 2 and 3.
								for(int j=0;j<bLMedicalInsuranceList.getSize();j++){
									iMedicalInsuranceListSchema = new MedicalInsuranceListSchema();
							        iMedicalPolicyListSchema = new MedicalPolicyListSchema();
							        iMedicalPolicyListOriginSchema = new MedicalPolicyListOriginSchema();
							        iMedicalInsuranceListSchema = bLMedicalInsuranceList.getArr(j);
							        // The policy-list row and the Origin row are built separately
							        // from the same insurance-list row.
							        iMedicalPolicyListSchema = bLMedicalPolicyList.Evaluate(iMedicalInsuranceListSchema);
							        // Index codes restart at 1 for every header, because j starts
							        // at 0 for each casualty row.
							        iMedicalPolicyListSchema.setIndexCode(String.valueOf(j+1));
							        iMedicalPolicyListOriginSchema = blMedicalPolicyListOrigin.Evaluate(iMedicalInsuranceListSchema);
							        iMedicalPolicyListOriginSchema.setIndexCode(String.valueOf(j+1));
							        bLMedicalPolicyList.setArr(iMedicalPolicyListSchema);
							        blMedicalPolicyListOrigin.setArr(iMedicalPolicyListOriginSchema);
								}
								// Both saves run on pool1 before the commit, so the policy-list
								// and Origin rows are written together or not at all.
								bLMedicalPolicyList.save(pool1);
								blMedicalPolicyListOrigin.save(pool1);
							}

						// close also runs in the catch and finally blocks, so the connection can
						// be closed more than once on the same path.
						pool1.commitTransaction();
						// Reached only after a successful commit.
						pool1.close();
						}catch (Exception ex) {
							// Only this header's changes are undone. Headers committed for earlier
							// casualty rows stay.
							pool1.rollbackTransaction();
							pool1.close();
							throw ex;
						}
						finally{
							pool1.close();
						}
					}
				}
			
			}
			
			//产业险清单信息生成
			if(("0310").equals(strRiskCode) || ("0312").equals(strRiskCode)){
				// These list tables live in NXDADataSource, not JKXDataSource like the health
				// lists.
				InsureMainListSchema iInsureMainListSchema = null;
				BLInsureMainList blInsureMainList = new BLInsureMainList();
				prpTmainPropSchema = new PrpTmainPropSchema();
				// For 0310 and 0312 each property main row's HouseCertificate holds the list code
				// to look up.
				for(int j=0;j<blProposal.getBLPrpTmainProp().getSize();j++){
					prpTmainPropSchema = blProposal.getBLPrpTmainProp().getArr(j);
					String str = " inusreListCode like '"+escapeSql(prpTmainPropSchema.getHouseCertificate())+"'";
					blInsureMainList.query(str);

					// A property row whose code finds no header is skipped.
					if(blInsureMainList.getSize()>0){
						// Each match gets its own connection, as in the health branch.
						DbPool pool1 = new DbPool();

						pool1.open("NXDADataSource");
						try {
							pool1.beginTransaction();//事务开始
						iInsureMainListSchema = new InsureMainListSchema();
						iInsureMainListSchema = blInsureMainList.getArr(0);

							iInsureMainListSchema.setPolicyNo(strPolicyNo);
							iInsureMainListSchema.setValidity("2");
							blInsureMainList.setArr(iInsureMainListSchema);
							// The header is updated on pool1 before the house lists are written,
							// so both commit together.
							blInsureMainList.update(pool1);
							
							BLHouseInsuranceList bLHouseInsuranceList = new BLHouseInsuranceList();
						    // The list code is escaped again here because it is read back from the
						    // header row.
						    String where = "INUSRELISTCODE='"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'";
						    // The house policy lists are filled only when the insurance list has
						    // rows. Both inserts are keyed by the list code.
						    int countTemp = bLHouseInsuranceList.getCount(where);
						    // With no insurance-list rows, only the header update is committed.
						    if(countTemp > 0){
						     	DBHousePolicyList initHousePolicyList = new DBHousePolicyList();//清单1
						     	// insert takes the pool and the list code, so it joins this
						     	// transaction.
						     	initHousePolicyList.insert(pool1,blInsureMainList.getArr(0).getInusreListCode());
						     	DBHousePolicyListOrigin initHousePolicyListOrigin = new DBHousePolicyListOrigin();//清单2
						     	// The Origin house list is written from the same list code in the
						     	// same transaction.
						     	initHousePolicyListOrigin.insert(pool1,blInsureMainList.getArr(0).getInusreListCode());
						 	}

						pool1.commitTransaction();//事务提交
						pool1.close();
						}catch (Exception ex) {
							pool1.rollbackTransaction();
							pool1.close();
							throw ex;
						}
						finally{
							pool1.close();
						}
					}
				}
			
			}
			// For ZH03, the remark field of each casualty row holds the list code.
			if(("ZH03").equals(strRiskCode)){
				// ZH03 links the same header table as 0310 and 0312, through NXDADataSource.
				InsureMainListSchema iInsureMainListSchema = null;
				BLInsureMainList blInsureMainList = new BLInsureMainList();
				prpTmainCasualtySchema = new PrpTmainCasualtySchema();
				// One transaction per casualty row whose Remark finds a header.
				for(int j=0;j<blProposal.getBLPrpTmainCasualty().getSize();j++){
					prpTmainCasualtySchema = blProposal.getBLPrpTmainCasualty().getArr(j);
					String str = " inusreListCode like '"+escapeSql(prpTmainCasualtySchema.getRemark())+"'";
					blInsureMainList.query(str);

					if(blInsureMainList.getSize()>0){
						DbPool pool1 = new DbPool();

						pool1.open("NXDADataSource");
						try {
							pool1.beginTransaction();//事务
						iInsureMainListSchema = new InsureMainListSchema();
						iInsureMainListSchema = blInsureMainList.getArr(0);

							iInsureMainListSchema.setPolicyNo(strPolicyNo);
							iInsureMainListSchema.setValidity("2");
							blInsureMainList.setArr(iInsureMainListSchema);
							// The header gets the new policy number and validity 2 before its ZH03
							// lists are built.
							blInsureMainList.update(pool1);

						ZH03InsuranceListSchema iZH03InsuranceListSchema = null;
						ZH03PolicyListSchema iZH03PolicyListSchema = null;
						ZH03PolicyListOriginSchema iZH03PolicyListOriginSchema = null;
						BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
						BLZH03PolicyListOrigin blZH03PolicyListOrigin = new BLZH03PolicyListOrigin();
						BLZH03InsuranceList bLZH03InsuranceList = new BLZH03InsuranceList();
						// query1 reads the ZH03 insurance list with like on the header's list
						// code.
						bLZH03InsuranceList.query1(" inusreListCode like '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
						if(bLZH03InsuranceList!= null && bLZH03InsuranceList.getSize()>0){
							for(int k=0;k<bLZH03InsuranceList.getSize();k++){
								iZH03InsuranceListSchema = new ZH03InsuranceListSchema();
						        iZH03PolicyListSchema = new ZH03PolicyListSchema();
						        iZH03PolicyListOriginSchema = new ZH03PolicyListOriginSchema();
						        iZH03InsuranceListSchema = bLZH03InsuranceList.getArr(k);
						        // Each insurance-list row yields one policy-list row and one
						        // Origin row, in read order.
						        iZH03PolicyListSchema = bLZH03PolicyList.Evaluate(iZH03InsuranceListSchema);
						        iZH03PolicyListOriginSchema = blZH03PolicyListOrigin.Evaluate(iZH03InsuranceListSchema);
						        bLZH03PolicyList.setArr(iZH03PolicyListSchema);
						        blZH03PolicyListOrigin.setArr(iZH03PolicyListOriginSchema);
							}
						}
						// Unlike the other branches, save runs even when no insurance-list rows
						// were found. No IndexCode is set here.
						bLZH03PolicyList.save(pool1);
						// The Origin rows are saved on the same pool after the policy-list rows.
						blZH03PolicyListOrigin.save(pool1);
						pool1.commitTransaction();//事务
						pool1.close();
						}catch (Exception ex) {
							pool1.rollbackTransaction();//事务
							pool1.close();
							throw ex;
						}
						finally{
							pool1.close();
						}
					}
				}
			}
			/**
			 * 如果是3141、3147、3140，投保清单新增
			 */
			if(("3141").equals(strRiskCode)||("3147").equals(strRiskCode)||("3140").equals(strRiskCode)){
				// The header lists for 3141, 3147 and 3140 come from each agri main row, not from
				// a casualty or property row.
				InsureMainListSchema iInsureMainListSchema = null;
				BLInsureMainList blInsureMainList = new BLInsureMainList();
				prpTmainAgriSchema = new PrpTmainAgriSchema();
				int i = 0;
				// One transaction per agri main row whose RelationListNo finds a header.
				for(int j=0;j<blProposal.getBLPrpTmainAgri().getSize();j++){
					prpTmainAgriSchema = blProposal.getBLPrpTmainAgri().getArr(j);
					// RelationListNo is matched with like, so % or _ inside it widen the match.
					String str = " inusreListCode like '"+escapeSql(prpTmainAgriSchema.getRelationListNo())+"'";
					blInsureMainList.query(str);
						
					if(blInsureMainList.getSize()>0){
						DbPool pool4 = new DbPool();
						pool4.open("NXDADataSource");
						try {
							pool4.beginTransaction();//事务开始
							iInsureMainListSchema = new InsureMainListSchema();
							iInsureMainListSchema = blInsureMainList.getArr(0);
							
								iInsureMainListSchema.setPolicyNo(strPolicyNo);
								iInsureMainListSchema.setValidity("2");
								blInsureMainList.setArr(iInsureMainListSchema);
								// The header update and the planting-31 lists share pool4 and
								// commit together.
								blInsureMainList.update(pool4);
								
								
								Planting31InsuranceListSchema iPlanting31InsuranceListSchema = null;
								Planting31PolicyListSchema iPlanting31PolicyListSchema = null;
								Planting31PolicyListOriginSchema iPlanting31PolicyListOriginSchema = null;
								BLPlanting31PolicyList bLPlanting31PolicyList = new BLPlanting31PolicyList();
								BLPlanting31PolicyListOrigin blPlanting31PolicyListOrigin = new BLPlanting31PolicyListOrigin();
								BLPlanting31InsuranceList bLPlanting31InsuranceList = new BLPlanting31InsuranceList();
								// Looked up by the header's list code read back from the header
								// row.
								bLPlanting31InsuranceList.query(" inusreListCode like '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
								if(bLPlanting31InsuranceList!= null && bLPlanting31InsuranceList.getSize()>0){
									for(int k=0;k<bLPlanting31InsuranceList.getSize();k++){
										//初始化承保清单
								        iPlanting31PolicyListSchema = new Planting31PolicyListSchema();
								        iPlanting31PolicyListOriginSchema = new Planting31PolicyListOriginSchema();
								        
								        iPlanting31InsuranceListSchema = bLPlanting31InsuranceList.getArr(k);
								        // These rows get no IndexCode, unlike the health and
								        // planting branches.
								        iPlanting31PolicyListSchema = bLPlanting31PolicyList.Evaluate(iPlanting31InsuranceListSchema);
								        iPlanting31PolicyListOriginSchema = blPlanting31PolicyListOrigin.Evaluate(iPlanting31InsuranceListSchema);
								        
								        bLPlanting31PolicyList.setArr(iPlanting31PolicyListSchema);
								        blPlanting31PolicyListOrigin.setArr(iPlanting31PolicyListOriginSchema);
									}
								}
								// Saved even when the planting-31 insurance list had no rows, as
								// in the ZH03 branch.
								bLPlanting31PolicyList.save(pool4);
								blPlanting31PolicyListOrigin.save(pool4);
							pool4.commitTransaction();//事务提交		
							pool4.close();
						}catch (Exception ex) {
							pool4.rollbackTransaction();
							pool4.close();
							throw ex;
						}
						finally{
							pool4.close();
						}
					}
				}
			    
				
			}

			/**
			 * 如果是配置在NYX中的种养殖险，承保清单新增
			 */
			BLUtiPlatConfigFacade blUtiPlatConfigFacade = new BLUtiPlatConfigFacade();

			// The NYX parameter is a string of risk codes matched with contains, so a code that
			// appears inside a longer entry also matches. A missing parameter row or value would
			// throw here.
			String plantingbreedingFarmerListSingleFlag = blUtiPlatConfigFacade.findByPrimaryKey("newagriprpall", "NYX").getParamValue();
			// The if blocks for each risk code are independent. A code that is in NYX and also in
			// 3141/3147/3140 or in HERD/PLANTING runs several blocks, each updating the header
			// again.
			if(plantingbreedingFarmerListSingleFlag.contains(strRiskCode)){
				InsureMainListSchema iInsureMainListSchema = null;
				BLInsureMainList blInsureMainList = new BLInsureMainList();
				prpTmainAgriSchema = new PrpTmainAgriSchema();
				int i = 0;
				// NYX lists are keyed by each agri main row's RelationListNo, like the planting-31
				// branch.
				for(int j=0;j<blProposal.getBLPrpTmainAgri().getSize();j++){
					prpTmainAgriSchema = blProposal.getBLPrpTmainAgri().getArr(j);
					String str = " inusreListCode like '"+escapeSql(prpTmainAgriSchema.getRelationListNo())+"'";
					blInsureMainList.query(str);
					if(blInsureMainList.getSize()>0){
						DbPool pool4 = new DbPool();
						pool4.open("NXDADataSource");
						try {
							pool4.beginTransaction();
							iInsureMainListSchema = new InsureMainListSchema();
							iInsureMainListSchema = blInsureMainList.getArr(0);

								iInsureMainListSchema.setPolicyNo(strPolicyNo);
								iInsureMainListSchema.setValidity("2");
								blInsureMainList.setArr(iInsureMainListSchema);
								// The header is changed on pool4, so the NYX lists and the header
								// commit together.
								blInsureMainList.update(pool4);
								
								NyxInsuranceListSchema iNyxInsuranceListSchema = null;//初始化清单
								NyxPolicyListSchema iNyxPolicyListSchema = null;
								NyxPolicyListOriginSchema iNyxPolicyListOriginSchema = null;
								BLNyxPolicyList bLNyxPolicyList = new BLNyxPolicyList();
								BLNyxPolicyListOrigin blNyxPolicyListOrigin = new BLNyxPolicyListOrigin();
								BLNyxInsuranceList bLNyxInsuranceList = new BLNyxInsuranceList();
								// queryUnlimited loads every matching insurance-list row, and each
								// row becomes one policy-list row and one Origin row.
								bLNyxInsuranceList.queryUnlimited(" inusreListCode like '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
								// With no NYX insurance rows, the two saves below run on empty
								// lists.
								if(bLNyxInsuranceList!= null && bLNyxInsuranceList.getSize()>0){
									for(int k=0;k<bLNyxInsuranceList.getSize();k++){
								        iNyxPolicyListSchema = new NyxPolicyListSchema();
								        iNyxPolicyListOriginSchema = new NyxPolicyListOriginSchema();
								        
								        iNyxInsuranceListSchema = bLNyxInsuranceList.getArr(k);
								        iNyxPolicyListSchema = bLNyxPolicyList.Evaluate(iNyxInsuranceListSchema);//匹配
								        iNyxPolicyListOriginSchema = blNyxPolicyListOrigin.Evaluate(iNyxInsuranceListSchema);
								        
								        bLNyxPolicyList.setArr(iNyxPolicyListSchema);
								        blNyxPolicyListOrigin.setArr(iNyxPolicyListOriginSchema);
									}
								}
								
								// NYX rows are saved without IndexCode, like the planting-31 rows.
								bLNyxPolicyList.save(pool4);
								blNyxPolicyListOrigin.save(pool4);
							//提交
							pool4.commitTransaction();
							pool4.close();
						}catch (Exception ex) {
							pool4.rollbackTransaction();
							pool4.close();
							throw ex;
						}
						finally{
							pool4.close();
						}
					}
				}
			}

			/**
			 * 如果是大灾险
			 */
			if(("0311").equals(strRiskCode)){
				// The 0311 branch runs at most once, since it looks up headers by proposal number
				// instead of looping over proposal rows.
				InsureMainListSchema iInsureMainListSchema = null;
				BLInsureMainList blInsureMainList = new BLInsureMainList();
				// The header is found by the proposal number itself.
				String str = " proposalno = '"+escapeSql(iProposalNo)+"'";
				blInsureMainList.query(str);

				// Only the first header found is linked, even if several carry this proposal
				// number.
				if(blInsureMainList.getSize()>0){
					DbPool pool6 = new DbPool();
					pool6.open("NXDADataSource");
					try {
						pool6.beginTransaction();
						iInsureMainListSchema = new InsureMainListSchema();
						iInsureMainListSchema = blInsureMainList.getArr(0);
						
						iInsureMainListSchema.setPolicyNo(strPolicyNo);
						iInsureMainListSchema.setValidity("2");
						blInsureMainList.setArr(iInsureMainListSchema);
						// The header update and the list rows share pool6.
						blInsureMainList.update(pool6);
								
								
								TemblorInsuranceListSchema iTemblorInsuranceListSchema = null;
								TemblorPolicylistSchema iTemblorPolicylistSchema = null;
								TemblorPolicyListOriginSchema iTemblorPolicyListOriginSchema = null;
								BLTemblorPolicylist bLTemblorPolicyList = new BLTemblorPolicylist();
								BLTemblorPolicyListOrigin bLTemblorPolicyListOrigin = new BLTemblorPolicyListOrigin();
								BLTemblorInsuranceList bLTemblorInsuranceList = new BLTemblorInsuranceList();
								// The insurance list is matched with = here, not like.
								bLTemblorInsuranceList.query(" inusreListCode = '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
								// With no rows the saves below still run, on empty lists.
								if(bLTemblorInsuranceList!= null && bLTemblorInsuranceList.getSize()>0){
									for(int k=0;k<bLTemblorInsuranceList.getSize();k++){
										//初始化承保清单
								        iTemblorPolicylistSchema = new TemblorPolicylistSchema();
								        iTemblorPolicyListOriginSchema = new TemblorPolicyListOriginSchema();
								        
								        iTemblorInsuranceListSchema = bLTemblorInsuranceList.getArr(k);
								        // Evaluate builds the policy-list row first. The start and
								        // end dates are then copied onto it explicitly.
								        iTemblorPolicylistSchema = bLTemblorPolicyList.Evaluate(iTemblorInsuranceListSchema);
								        // Start and end dates are copied again after Evaluate, so
								        // the policy list keeps each row's own period. IndexCode
								        // is numbered from 1.
								        iTemblorPolicylistSchema.setStartDate(iTemblorInsuranceListSchema.getStartDate());
								        // End date taken straight from the insurance-list row.
								        iTemblorPolicylistSchema.setEndDate(iTemblorInsuranceListSchema.getEndDate());
								        
								        iTemblorPolicylistSchema.setIndexCode(String.valueOf(k+1));
								        // The Origin row gets no explicit dates, only the same
								        // IndexCode.
								        iTemblorPolicyListOriginSchema = bLTemblorPolicyListOrigin.Evaluate(iTemblorInsuranceListSchema);
								        iTemblorPolicyListOriginSchema.setIndexCode(String.valueOf(k+1));
								        
								        bLTemblorPolicyList.setArr(iTemblorPolicylistSchema);
								        bLTemblorPolicyListOrigin.setArr(iTemblorPolicyListOriginSchema);
									}
								}
								// Both 0311 lists are saved on pool6 before its commit.
								bLTemblorPolicyList.save(pool6);
								bLTemblorPolicyListOrigin.save(pool6);
						
						pool6.commitTransaction();
						pool6.close();
					}catch (Exception ex) {
						pool6.rollbackTransaction();
						pool6.close();
						throw ex;
					}
					finally{
						pool6.close();
					}
				}
			}

			
			
			/**
			 * 如果是养殖险或种植险，承保清单更新
			 */
			final String breedingFarmerListFlag = blUtiPlatConfigFacade.findByPrimaryKey("newagriprpall", "HERD").getParamValue();
			// HERD and PLANTING are read together. Either one being null is allowed by the tests
			// below.
			final String plantingFarmerListFlag = blUtiPlatConfigFacade.findByPrimaryKey("newagriprpall", "PLANTING").getParamValue();

			// HERD and PLANTING are code strings matched with indexOf. A null parameter skips that
			// kind of list.
			if ((breedingFarmerListFlag != null && breedingFarmerListFlag.indexOf(strRiskCode) > -1) ||
					(plantingFarmerListFlag != null && plantingFarmerListFlag.indexOf(strRiskCode) > -1)){
					// The first header list is for the insurance list named by RelationListNo, the
					// second for the circulation list named by CirculationCode.
					InsureMainListSchema iInsureMainListSchema = null;
					BLInsureMainList blInsureMainList = new BLInsureMainList();
					InsureMainListSchema iInsureMainListSchema1 = null;
					BLInsureMainList blInsureMainList1 = new BLInsureMainList();
					// The non-TG path takes list codes from blProposal. The TG path below takes
					// them from the TG agricultural main row.
					if(!tgywRisk.contains(strRiskCode))  {
									// Each agri main row is handled separately, with its own
									// headers and its own transaction.
									for(int j=0;j<blProposal.getBLPrpTmainAgri().getSize();j++){
									prpTmainAgriSchema = blProposal.getBLPrpTmainAgri().getArr(j);
									String str = " inusreListCode like '"+escapeSql(prpTmainAgriSchema.getRelationListNo())+"'";
									// CirculationCode names a second list header, the circulation
									// list. It is updated only if a matching header is found.
									String str1 = " inusreListCode like '"+escapeSql(prpTmainAgriSchema.getCirculationCode())+"'";
									// The circulation query runs even when the main header is not
									// found. Its result is used only inside the block below.
									blInsureMainList.query(str);
									blInsureMainList1.query(str1);
									// Without a main header nothing is written for this row, even
									// when a circulation header exists.
									if(blInsureMainList.getSize()>0){
										// A separate connection per agri row, so the rows succeed
										// or fail one by one.
										DbPool pool2 = new DbPool();
			
										pool2.open("NXDADataSource");
										try {
												
											pool2.beginTransaction();
											iInsureMainListSchema = new InsureMainListSchema();
											iInsureMainListSchema = blInsureMainList.getArr(0);
											// The header's own risk code, which can differ from
											// the policy's risk code.
											String riskCode = iInsureMainListSchema.getRiskCode();
									// The herd check uses the list header's own risk code, while
									// the planting check uses the policy's risk code. Changing
									// either code changes which headers are updated.
									if((breedingFarmerListFlag != null && breedingFarmerListFlag.indexOf(riskCode) > -1) || (plantingFarmerListFlag != null && plantingFarmerListFlag.indexOf(strRiskCode) > -1)){
			
														// The main header is linked only when the flag test
														// above passes.
														iInsureMainListSchema.setPolicyNo(strPolicyNo);
														iInsureMainListSchema.setValidity("2");
														blInsureMainList.setArr(iInsureMainListSchema);
														blInsureMainList.update(pool2);
														// The circulation header is updated on the same
														// pool2, so both headers commit together.
														if (blInsureMainList1.getSize() > 0) {
															iInsureMainListSchema1 = new InsureMainListSchema();
															iInsureMainListSchema1 = blInsureMainList1.getArr(0);
															iInsureMainListSchema1.setPolicyNo(strPolicyNo);
															iInsureMainListSchema1.setValidity("2");
															blInsureMainList1.setArr(iInsureMainListSchema1);
															blInsureMainList1.update(pool2);
														}
														// A list whose own risk code is in PLANTING gets
														// planting and circulation lists. Any other matched
														// list is treated as herd.
														if (plantingFarmerListFlag !=null && plantingFarmerListFlag.indexOf(riskCode) > -1) {
															PlantingInsuranceListSchema iPlantingInsuranceListSchema = null;
															PlantingPolicyListSchema iPlantingPolicyListSchema = null;
															PlantingPolicyListOriginSchema iPlantingPolicyListOriginSchema = null;
															BLPlantingPolicyList blPlantingPolicyList = new BLPlantingPolicyList();
															BLPlantingPolicyListOrigin blPlantingPolicyListOrigin = new BLPlantingPolicyListOrigin();
															BLPlantingInsuranceList bLPlantingInsuranceList = new BLPlantingInsuranceList();
															// getData loads the planting insurance list by the
															// main header's list code.
															bLPlantingInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());
															if (bLPlantingInsuranceList != null && bLPlantingInsuranceList.getSize() > 0) {
																for (int k = 0; k < bLPlantingInsuranceList.getSize(); k++) {
																	//初始化承保清单
																	iPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
																	iPlantingPolicyListSchema = new PlantingPolicyListSchema();
																	iPlantingPolicyListOriginSchema = new PlantingPolicyListOriginSchema();
																	iPlantingInsuranceListSchema = bLPlantingInsuranceList.getArr(k);
																	// Each insurance-list row becomes a policy-list row
																	// numbered from 1.
																	iPlantingPolicyListSchema = blPlantingPolicyList.Evaluate(iPlantingInsuranceListSchema);
																	// Rows are numbered from 1 in read order, and the
																	// Origin row gets the same number.
																	iPlantingPolicyListSchema.setIndexCode(String.valueOf(k+1));
																	iPlantingPolicyListOriginSchema = blPlantingPolicyListOrigin.Evaluate(iPlantingInsuranceListSchema);
																	iPlantingPolicyListOriginSchema.setIndexCode(String.valueOf(k+1));
																	blPlantingPolicyList.setArr(iPlantingPolicyListSchema);
																	blPlantingPolicyListOrigin.setArr(iPlantingPolicyListOriginSchema);
																}
															}
															// Saved on pool2 even when the insurance list had no
															// rows.
															blPlantingPolicyList.save(pool2);
															blPlantingPolicyListOrigin.save(pool2);
															// Circulation lists are built only when a
															// circulation header was found for this agri row.
															if (blInsureMainList1.getSize()>0) {
																PlantingTCirculationListSchema iPlantingTCirculationListSchema = null;
																PlantingCCirculationListSchema iPlantingCCirculationListSchema = null;
																PlantingCCirculationListOriginSchema iPlantingCCirculationListOriginSchema = null;
																BLPlantingCCirculationList blPlantingCCirculationList = new BLPlantingCCirculationList();
																BLPlantingCCirculationListOrigin blPlantingCCirculationListOrigin = new BLPlantingCCirculationListOrigin();
																BLPlantingTCirculationList bLPlantingTCirculationList = new BLPlantingTCirculationList();
																// Loaded by the circulation header's own code, not
																// the insurance header's.
																bLPlantingTCirculationList.getData(blInsureMainList1.getArr(0).getInusreListCode());
																if (bLPlantingTCirculationList != null && bLPlantingTCirculationList.getSize() > 0) {
																	for (int k = 0; k < bLPlantingTCirculationList.getSize(); k++) {
																		//初始化流转清单
																		iPlantingTCirculationListSchema = new PlantingTCirculationListSchema();
																		iPlantingCCirculationListSchema = new PlantingCCirculationListSchema();
																		iPlantingCCirculationListOriginSchema = new PlantingCCirculationListOriginSchema();
																		iPlantingTCirculationListSchema = bLPlantingTCirculationList.getArr(k);
																		// Each circulation row becomes a C row and an Origin
																		// row with the same IndexCode, counted from 1.
																		iPlantingCCirculationListSchema = blPlantingCCirculationList.Evaluate(iPlantingTCirculationListSchema);
																		iPlantingCCirculationListSchema.setIndexCode(String.valueOf(k+1));
																		iPlantingCCirculationListOriginSchema = blPlantingCCirculationListOrigin.Evaluate(iPlantingTCirculationListSchema);
																		iPlantingCCirculationListOriginSchema.setIndexCode(String.valueOf(k+1));
																		blPlantingCCirculationList.setArr(iPlantingCCirculationListSchema);
																		blPlantingCCirculationListOrigin.setArr(iPlantingCCirculationListOriginSchema);
																	}
																}

																// Circulation rows are saved on pool2 with the
																// planting rows, so all of them commit or roll back
																// together.
																blPlantingCCirculationList.save(pool2);
																blPlantingCCirculationListOrigin.save(pool2);
															}
														}else{
			
															DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
														  	DBHerdPolicyListOrigin dbHerdPolicyListOrigin = new DBHerdPolicyListOrigin();
			
														  	// Herd lists are built from RelationListNo on the
														  	// same connection, so they commit with the header
														  	// update.
														  	dbHerdPolicyList.Evaluate(prpTmainAgriSchema.getRelationListNo(), pool2);
														  	// The Origin herd list is built from the same
														  	// RelationListNo on pool2.
														  	dbHerdPolicyListOrigin.Evaluate(prpTmainAgriSchema.getRelationListNo(), pool2);
														}
													}	
												// Also reached when the flag test fails; the
												// transaction then commits with no changes.
												pool2.commitTransaction();
												pool2.close();
											}catch (Exception ex) {
												// Only this agri row's header, lists and circulation
												// rows are undone.
												pool2.rollbackTransaction();
												pool2.close();
												throw ex;
											}
											finally{
												pool2.close();
											}
										}
									}
							} else {
								// The TG path has only one agri main row, so this block runs at
								// most once.
								if(DBPrpTmainAgriTg1!=null && DBPrpTmainAgriTg1.getProposalNo()!= null && !"".equals(DBPrpTmainAgriTg1.getProposalNo())
									 ) {	
									 	// prpTmainAgriSchema is reused as a holder for the TG
									 	// codes, so the list code lines below stay the same as in
									 	// the non-TG branch.
									 	prpTmainAgriSchema.setRelationListNo(DBPrpTmainAgriTg1.getRelationListNo());
										// The TG CirculationCode is copied in the same way, so the
										// circulation lookup matches the non-TG branch.
										prpTmainAgriSchema.setCirculationCode(DBPrpTmainAgriTg1.getCirculationCode());
										String str = " inusreListCode like '"+escapeSql(prpTmainAgriSchema.getRelationListNo())+"'";
										String str1 = " inusreListCode like '"+escapeSql(prpTmainAgriSchema.getCirculationCode())+"'";
										// The header query and the circulation query run one after
										// the other, as in the non-TG branch.
										blInsureMainList.query(str);
										
										blInsureMainList1.query(str1);
										
										
										// Without a main header nothing is written, even if the
										// circulation header exists.
										if(blInsureMainList.getSize()>0){
											DbPool pool2 = new DbPool();
												pool2.open("NXDADataSource");
												try {
														
													pool2.beginTransaction();
													iInsureMainListSchema = new InsureMainListSchema();
													iInsureMainListSchema = blInsureMainList.getArr(0);
													String riskCode = iInsureMainListSchema.getRiskCode();
								 			// The same test as the non-TG branch: the header's
								 			// risk code is checked against HERD, the policy's risk
								 			// code against PLANTING.
								 			if((breedingFarmerListFlag != null && breedingFarmerListFlag.indexOf(riskCode) > -1) || (plantingFarmerListFlag != null && plantingFarmerListFlag.indexOf(strRiskCode) > -1)){
												iInsureMainListSchema.setPolicyNo(strPolicyNo);
												iInsureMainListSchema.setValidity("2");
												blInsureMainList.setArr(iInsureMainListSchema);
												// The header is linked on pool2, so it commits with
												// the list rows below.
												blInsureMainList.update(pool2);
												if (blInsureMainList1.getSize() > 0) {
													iInsureMainListSchema1 = new InsureMainListSchema();
													iInsureMainListSchema1 = blInsureMainList1.getArr(0);
													iInsureMainListSchema1.setPolicyNo(strPolicyNo);
													iInsureMainListSchema1.setValidity("2");
													blInsureMainList1.setArr(iInsureMainListSchema1);
													blInsureMainList1.update(pool2);
												}
												if (plantingFarmerListFlag !=null && plantingFarmerListFlag.indexOf(riskCode) > -1) {
													PlantingInsuranceListSchema iPlantingInsuranceListSchema = null;
													PlantingPolicyListSchema iPlantingPolicyListSchema = null;
													PlantingPolicyListOriginSchema iPlantingPolicyListOriginSchema = null;
													BLPlantingPolicyList blPlantingPolicyList = new BLPlantingPolicyList();
													BLPlantingPolicyListOrigin blPlantingPolicyListOrigin = new BLPlantingPolicyListOrigin();
													BLPlantingInsuranceList bLPlantingInsuranceList = new BLPlantingInsuranceList();
													// The planting list comes from the header found
													// through the TG RelationListNo.
													bLPlantingInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());
													if (bLPlantingInsuranceList != null && bLPlantingInsuranceList.getSize() > 0) {
														for (int k = 0; k < bLPlantingInsuranceList.getSize(); k++) {
															//初始化承保清单
															iPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
															iPlantingPolicyListSchema = new PlantingPolicyListSchema();
															iPlantingPolicyListOriginSchema = new PlantingPolicyListOriginSchema();
															iPlantingInsuranceListSchema = bLPlantingInsuranceList.getArr(k);
															iPlantingPolicyListSchema = blPlantingPolicyList.Evaluate(iPlantingInsuranceListSchema);
															iPlantingPolicyListSchema.setIndexCode(String.valueOf(k+1));
															iPlantingPolicyListOriginSchema = blPlantingPolicyListOrigin.Evaluate(iPlantingInsuranceListSchema);
															iPlantingPolicyListOriginSchema.setIndexCode(String.valueOf(k+1));
															blPlantingPolicyList.setArr(iPlantingPolicyListSchema);
															blPlantingPolicyListOrigin.setArr(iPlantingPolicyListOriginSchema);
														}
													}
													blPlantingPolicyList.save(pool2);
													blPlantingPolicyListOrigin.save(pool2);
													// Circulation lists are built only when the TG
													// CirculationCode found a header.
													if (blInsureMainList1.getSize()>0) {
														PlantingTCirculationListSchema iPlantingTCirculationListSchema = null;
														PlantingCCirculationListSchema iPlantingCCirculationListSchema = null;
														PlantingCCirculationListOriginSchema iPlantingCCirculationListOriginSchema = null;
														BLPlantingCCirculationList blPlantingCCirculationList = new BLPlantingCCirculationList();
														BLPlantingCCirculationListOrigin blPlantingCCirculationListOrigin = new BLPlantingCCirculationListOrigin();
														BLPlantingTCirculationList bLPlantingTCirculationList = new BLPlantingTCirculationList();
														bLPlantingTCirculationList.getData(blInsureMainList1.getArr(0).getInusreListCode());
														if (bLPlantingTCirculationList != null && bLPlantingTCirculationList.getSize() > 0) {
															for (int k = 0; k < bLPlantingTCirculationList.getSize(); k++) {
																//初始化流转清单
																iPlantingTCirculationListSchema = new PlantingTCirculationListSchema();
																iPlantingCCirculationListSchema = new PlantingCCirculationListSchema();
																iPlantingCCirculationListOriginSchema = new PlantingCCirculationListOriginSchema();
																iPlantingTCirculationListSchema = bLPlantingTCirculationList.getArr(k);
																iPlantingCCirculationListSchema = blPlantingCCirculationList.Evaluate(iPlantingTCirculationListSchema);
																iPlantingCCirculationListSchema.setIndexCode(String.valueOf(k+1));
																iPlantingCCirculationListOriginSchema = blPlantingCCirculationListOrigin.Evaluate(iPlantingTCirculationListSchema);
																iPlantingCCirculationListOriginSchema.setIndexCode(String.valueOf(k+1));
																blPlantingCCirculationList.setArr(iPlantingCCirculationListSchema);
																blPlantingCCirculationListOrigin.setArr(iPlantingCCirculationListOriginSchema);
															}
														}

														blPlantingCCirculationList.save(pool2);
														blPlantingCCirculationListOrigin.save(pool2);
													}
												}else{
	
													DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
												 	DBHerdPolicyListOrigin dbHerdPolicyListOrigin = new DBHerdPolicyListOrigin();
												 	
												 	// Herd lists for TG use the RelationListNo copied
												 	// from the TG agri row above.
												 	dbHerdPolicyList .Evaluate(prpTmainAgriSchema.getRelationListNo(), pool2);
												 	dbHerdPolicyListOrigin.Evaluate(prpTmainAgriSchema.getRelationListNo(), pool2);
												}
											}	
												// Commits the TG header, any circulation header and
												// all list rows together.
												pool2.commitTransaction();
												pool2.close();
											}catch (Exception ex) {
												pool2.rollbackTransaction();
												pool2.close();
												throw ex;
											}
											finally{
												pool2.close();
											}
										}
										
								}	
							}
					}
					// Only non-TG policies get Origin copies through BLPolicyOrigin. TG Origin
					// rows were inserted table by table above.
					if(!tgywRisk.contains(strRiskCode)) {
					    BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
					    // Runs on the caller's pool after blPolicy.save, so the Origin rows belong
					    // to the caller's transaction.
					    blPolicyOrigin.policyToOriginPolicy(pool,blPolicy);
					   }
			    //团体投保单更新虚拟项目
		        if(GroupProposalService.isGroupProposal(strRiskCode)){
		            // For a group policy, the proposal number is read from blPolicy's first main
		            // row, so this needs blPolicy to have one.
		            groupProposalService.updateVirtualItem(pool, strPolicyNo, blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
		         
		        }
			
			// The number is released from Bill's pending pool only after every write above
			// succeeded.
			bill.deleteNo("prpcmain", strPolicyNo);
			// This test uses characters two to five of the policy number, while earlier tests use
			// the proposal number. The policy number must be at least five characters long.
			if (tgywRisk.contains(strPolicyNo.substring(1, 5)))  {
				// ToSaveEffAmountTg receives the TG main rows, ToSaveEffAmount the non-TG schemas.
				// Each does nothing unless the system flag is agri, and each throws if the save
				// client reports 9999.
				ToSaveEffAmountTg(iProposalNo,strPolicyNo,dbPrpTmainTg,dbPrpCmainTg);
			}
			else
			{ToSaveEffAmount(iProposalNo,strPolicyNo,prpTmainSchema,prpCmainSchema);}
			// null means that no endorsement was made, so no workflow task is started. A non-null
			// number starts one below.
			String strEndorNo = "";
			//自动生成YAB0批单
			if (tgywRisk.contains(strRiskCode))  {
				// TG policies get no automatic YAB0 endorsement, so no workflow task is started
				// for them.
				strEndorNo = null;
			} 
			else 
			{	strEndorNo = autoGenerateEndorYAB0(blPolicy); }
			// A workflow task starts only when an endorsement number was produced. It takes its
			// fields from the non-TG C main row.
			if (strEndorNo != null)
			{
				// Reached only on the non-TG path, where prpCmainSchema holds the main C row.
				BLTaskFacade blTaskFacade = new BLTaskFacade();
				// The literal arguments are passed unchanged. The remaining ones come from
				// prpCmainSchema, so the task carries the small policy's codes and handlers.
				blTaskFacade.start(true,"11","E",strEndorNo,prpCmainSchema.getRiskCode(),prpCmainSchema.getClassCode(),prpCmainSchema.getComCode(),prpCmainSchema.getMakeCom(),prpCmainSchema.getOperatorCode(),prpCmainSchema.getHandlerCode(),prpCmainSchema.getHandler1Code(),prpCmainSchema.getContractNo());
			}
		}
		catch (Exception ex)
		{ 
			// Logged before the number is returned to Bill, so the log holds the original failure.
			logger.error("proposalToPolicy(DbPool, String, String)", ex);

        	// On any failure the policy number goes back to Bill so it can be issued again, and
        	// then the exception is rethrown for the caller to roll back.
        	bill.putNo("prpcmain", strPolicyNo);
			// Rethrown unchanged, so the caller's rollback runs on the main pool.
			throw ex;
		}
		
		
		return strPolicyNo;
		
	}
	

/**
 * Builds the effective amount records for agricultural proposals and saves them
 * through the client.
 */

    /**
     * Builds one effective-amount record per matching insured-list row for an agricultural
     * proposal, and sends them all to the save client in a single call. Only proposals whose
     * system flag is "agri" are handled; any other flag does nothing. Liabilities with a limited
     * period (Times not "0") share a fixed TimesAmount across list rows in proportion to each
     * row's area or head count. Ordinary liabilities (Times "0") multiply each row's area or head
     * count by the kind's UnitAmount. Throws ParseException if any start or end date is not in
     * yyyy-MM-dd form.
     */
    private void ToSaveEffAmountTg(String iProposalNo, String iBussinessNo, DBPrpTmainTg iPrpTmainTg,
            DBPrpCmainTg iPrpCmainTg) throws Exception, UserException, ParseException {
        // Any flag other than agri, including null, skips everything, and the method returns
        // without saving.
        if ("agri".equals(iPrpTmainTg.getSystemFlag())) {
            // Risk 3129 first runs cMmanfieldlistToC with flag "P" before any effective amounts
            // are built.
            if ("3129".equals(iPrpTmainTg.getRiskCode())) {
                // cMmanfieldlistToC commits in its own NXDADataSource transaction, so its rows
                // stay even if building the amounts fails later. It returns false on success and
                // throws on failure, so its result is not needed.
                this.cMmanfieldlistToC(iProposalNo, iPrpCmainTg.getOperatorCode(), "P");
            }
            // All records are collected here and sent to the client in one call at the end.
            List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<NyxEffectiveAmountDto>();
            // Every start and end date read below must be in yyyy-MM-dd form, or parse throws and
            // no records are saved.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The TG item-kind rows are read from the database again rather than taken from the
            // vectors read in proposalToPolicy.
            DBPrpTitemKindTg blPrpTitemKind = new DBPrpTitemKindTg();
            Vector<PrpTitemKindTgSchema> vector = new Vector<PrpTitemKindTgSchema>();

            // Holds only the kinds whose CalculateFlag is Y. Both passes below walk this list.
            List<PrpTitemKindTgSchema> prpTitemKindSchemaList = new ArrayList<PrpTitemKindTgSchema>();
            vector = blPrpTitemKind
                    .findByConditions(" select * from prptitemkindTg where proposalNo='" + escapeSql(iProposalNo) + "'");
            // These four builders become SQL fragments that start with " and ...". They are only
            // appended to a query when their list is not empty, so an unfilled builder is never
            // used.
            StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
            // Item codes get a builder of their own, so kindCode and itemCode are filtered
            // separately in every query.
            StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");

            // A second pair of builders for the timed liabilities, so the timed and ordinary
            // queries never share a filter.
            StringBuffer kindCodeTimesSql = new StringBuffer(" and kindCode in( ");
            StringBuffer itemCodeTimesSql = new StringBuffer(" and itemCode in( ");

            // Only kinds whose CalculateFlag is "Y" take part. Every other kind gets no
            // effective-amount record.
            for (int i = 0; i < vector.size(); i++) {
                if ("Y".equals(vector.get(i).getCalculateFlag())) {
                    //农险险种信息
                    prpTitemKindSchemaList.add(vector.get(i));
                }
            }
            DBPrpTitemKindAgriTg blPrpTitemKindAgri = new DBPrpTitemKindAgriTg();
            // The agri rows of timed liabilities. Their TimesAmount, Times and dates drive the
            // timed records.
            List<PrpTitemKindAgriTgSchema> prpTitemKindAgriSchemaListTimes = new ArrayList<PrpTitemKindAgriTgSchema>();
            // The item-kind rows of ordinary liabilities. Their UnitAmount and codes drive the
            // ordinary records.
            List<PrpTitemKindTgSchema> prpTitemKindSchemaList2 = new ArrayList<PrpTitemKindTgSchema>();
            Vector<PrpTitemKindAgriTgSchema> vector1 = new Vector<PrpTitemKindAgriTgSchema>();
            // Agri rows are matched to item-kinds by ItemKindNo.
            vector1 = blPrpTitemKindAgri.findByConditions(
                    "select * from PrpTitemKindAgriTg where proposalNo='" + escapeSql(iProposalNo) + "'");
            // After the first pass this holds the ItemKindNo of the last timed row matched, or ""
            // if none matched. The second pass skips agri rows with that one number only.
            String ItemKindNo = "";
            // kindCodes and itemCodes grow together, one entry of each per ordinary match, so
            // index i in both refers to the same item-kind.
            List<String> kindCodes = new ArrayList<String>();
            List<String> itemCodes = new ArrayList<String>();

            // The timed code lists also grow in step, one pair per timed match.
            List<String> kindCodeTimes = new ArrayList<String>();
            List<String> itemCodeTimes = new ArrayList<String>();
            // With no agri rows at all, both code lists stay empty, no list query runs, and
            // nothing is saved.
            if (vector1.size() > 0) {
                // Every agri row with the same ItemKindNo is checked for each calculated kind, so
                // a kind with two timed agri rows adds its codes twice.
                for (PrpTitemKindTgSchema prpTitemKindSchema : prpTitemKindSchemaList) {
                    for (int i = 0; i < vector1.size(); i++) {
                        // A timed liability needs its start date, end date, distributing rate and
                        // times amount all present, and Times other than "0". A row that fails any
                        // of these is left out of both passes unless its Times is exactly "0".
                        if (vector1.get(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())) {
                            //限免起期
                            if (vector1.get(i).getStartDate() != null && vector1.get(i).getEndDate() != null
                                    && vector1.get(i).getDistributingRate() != null && vector1.get(i).getTimesAmount() != null
                                    && !"0".equals(vector1.get(i).getTimes())) {
                                ItemKindNo = vector1.get(i).getItemKindNo();
                                // Codes are escaped here, when added, so the IN lists built below
                                // can quote them directly.
                                kindCodeTimes.add(escapeSql(prpTitemKindSchema.getKindCode()));
                                // The item code is escaped when it is added, like the kind code.
                                itemCodeTimes.add(escapeSql(prpTitemKindSchema.getItemCode()));
                                // The agri row itself is kept for its TimesAmount, Times and
                                // dates.
                                prpTitemKindAgriSchemaListTimes.add(vector1.get(i));
                            }
                        }
                    }
                }
                for (PrpTitemKindTgSchema prpTitemKindSchema : prpTitemKindSchemaList) {
                    for (int i = 0; i < vector1.size(); i++) {
                        // This pass collects the ordinary liabilities, the rows with Times "0".
                        // They are costed by unit amount over the insurance period of the main
                        // proposal.
                        if (!ItemKindNo.equals(vector1.get(i).getItemKindNo())) {
                            // Only agri rows of this item-kind are considered.
                            if (vector1.get(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())) {
                                if ("0".equals(vector1.get(i).getTimes())) {
                                    kindCodes.add(escapeSql(prpTitemKindSchema.getKindCode()));
                                    itemCodes.add(escapeSql(prpTitemKindSchema.getItemCode()));
                                    // The item-kind row is kept for its UnitAmount, and its codes
                                    // must match each list row exactly later.
                                    prpTitemKindSchemaList2.add(prpTitemKindSchema);
                                }
                            }
                        }
                    }
                }
            }
            // Quoted codes are grouped 1000 at a time, and each new group is opened with " ) OR
            // kindCode In ( ". The 1000th code (i == 999) gets no trailing comma because the next
            // group supplies its own opening. Example: 1001 codes give "in( 'c0',...,'c999' ) OR
            // kindCode In ( 'c1000' )". The item codes are split at the same places, so both lists
            // keep the same length and order.
            if (kindCodes.size() > 0) {
                for (int i = 0; i < kindCodes.size(); i++) {
                    // Example: with 3 codes the builder ends up as in( 'k1','k2','k3' ) once the
                    // closing parenthesis is added below.
                    if (i < 1000) {
                        // The last code takes no trailing comma.
                        if (i == kindCodes.size() - 1) {
                            kindCodeSql.append("'" + kindCodes.get(i) + "'");
                            itemCodeSql.append("'" + itemCodes.get(i) + "'");
                        } else if (i == 999) {
                            kindCodeSql.append("'" + kindCodes.get(i) + "'");
                            itemCodeSql.append("'" + itemCodes.get(i) + "'");
                        } else {
                            kindCodeSql.append("'" + kindCodes.get(i) + "'" + ",");
                            itemCodeSql.append("'" + itemCodes.get(i) + "'" + ",");
                        }
                    } else {
                        if (i == 1000) {
                            if (i == kindCodes.size() - 1) {
                                // This happens when there are exactly 1001 codes: the second group
                                // opens and closes around one code.
                                kindCodeSql.append(" ) OR kindCode In ( '" + kindCodes.get(i) + "'");
                                itemCodeSql.append(" ) OR itemCode In ( '" + itemCodes.get(i) + "'");
                            } else {
                                // With more than 1001 codes, the second group opens with its first
                                // code and a trailing comma.
                                kindCodeSql.append(" ) OR kindCode In ( '" + kindCodes.get(i) + "',");
                                itemCodeSql.append(" ) OR itemCode In ( '" + itemCodes.get(i) + "',");
                            }
                        } else {
                            if (i == kindCodes.size() - 1) {
                                // The final code of the second group is written with a leading
                                // space and no comma.
                                kindCodeSql.append(" '" + kindCodes.get(i) + "'");
                                itemCodeSql.append(" '" + itemCodes.get(i) + "'");
                            } else {
                                kindCodeSql.append("'" + kindCodes.get(i) + "',");
                                itemCodeSql.append("'" + itemCodes.get(i) + "',");
                            }
                        }
                    }
                }
                // Closes the last open group. This is only reached when at least one code was
                // appended, so an empty "in( )" is never produced.
                if (kindCodes.size() > 0) {
                    kindCodeSql.append(" )");
                    itemCodeSql.append(" )");
                }
            }
            // This builds the same grouped IN lists as above, from the codes of the timed
            // liabilities.
            if (kindCodeTimes.size() > 0) {
                // Same grouping rules as above, applied to the timed codes and their builders.
                for (int i = 0; i < kindCodeTimes.size(); i++) {
                    if (i < 1000) {
                        if (i == kindCodeTimes.size() - 1) {
                            kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "'");
                            itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "'");
                        } else if (i == 999) {
                            kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "'");
                            itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "'");
                        } else {
                            kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "'" + ",");
                            itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "'" + ",");
                        }
                    } else {
                        if (i == 1000) {
                            if (i == kindCodeTimes.size() - 1) {
                                kindCodeTimesSql.append(" ) OR kindCode In ( '" + kindCodeTimes.get(i) + "'");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '" + itemCodeTimes.get(i) + "'");
                            } else {
                                kindCodeTimesSql.append(" ) OR kindCode In ( '" + kindCodeTimes.get(i) + "',");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '" + itemCodeTimes.get(i) + "',");
                            }
                        } else {
                            if (i == kindCodeTimes.size() - 1) {
                                kindCodeTimesSql.append(" '" + kindCodeTimes.get(i) + "'");
                                itemCodeTimesSql.append(" '" + itemCodeTimes.get(i) + "'");
                            } else {
                                kindCodeTimesSql.append("'" + kindCodeTimes.get(i) + "',");
                                itemCodeTimesSql.append("'" + itemCodeTimes.get(i) + "',");
                            }
                        }
                    }
                }
                if (kindCodeTimes.size() > 0) {
                    kindCodeTimesSql.append(" )");
                    itemCodeTimesSql.append(" )");
                }
            }

            DBPrpTmainAgriTg blPrpTmainAgri = new DBPrpTmainAgriTg();
            // The relation list number from the agri main record chooses the insured list. Only
            // its first match (getArr(0)) is used from here on.
            blPrpTmainAgri.getInfo(iProposalNo);
            // Used only for its first row's list code; later queries read getArr(0).
            BLInsureMainList blInsureMainList = new BLInsureMainList();
            // The relation list number is matched with like, so % or _ in it widen the match.
            String strSql = " inusreListCode like '" + escapeSql(blPrpTmainAgri.getRelationListNo()) + "'";
            blInsureMainList.query(strSql);
            // Each list type has one object for timed rows and one for ordinary rows. An object
            // that is never queried has size 0 in the tests below.
            BLPlanting31InsuranceList blPlanting31InsuranceList = new BLPlanting31InsuranceList();
            BLPlanting31InsuranceList blPlanting31InsuranceListTimes = new BLPlanting31InsuranceList();
            BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();
            BLPlantingInsuranceList blPlantingInsuranceListTimes = new BLPlantingInsuranceList();
            BLNyxInsuranceList blNyxInsuranceList = new BLNyxInsuranceList();
            BLNyxInsuranceList blNyxInsuranceListTimes = new BLNyxInsuranceList();
            BLHerdInsuranceList blHerdInsuranceList = new BLHerdInsuranceList();
            BLHerdInsuranceList blHerdInsuranceListTimes = new BLHerdInsuranceList();
            // If no insured list matches, no detail list is queried and nothing is saved.
            if (blInsureMainList.getSize() > 0) {
                // Queried only when timed liabilities exist, so an unfinished timed builder is
                // never sent.
                if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                    // The list tables are tried in a fixed order: planting 31, then planting, then
                    // nyx, then herd. A later table is queried only when every earlier one
                    // returned no rows, so at most one kind of list feeds the records.
                    blPlanting31InsuranceListTimes.query(" inusreListCode like '"
                            + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' "
                            + kindCodeTimesSql.toString() + itemCodeTimesSql.toString(), 0);
                }
                // Queried only when ordinary liabilities exist, for the same reason.
                if (prpTitemKindSchemaList2.size() > 0) {
                    // The trailing space after riskCode separates it from the builder text that
                    // follows.
                    blPlanting31InsuranceList.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                            + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' " + kindCodeSql.toString() + itemCodeSql.toString(),
                            0);
                }
                // Rows in either planting-31 list select this branch, and the other list types are
                // then never queried.
                if (blPlanting31InsuranceListTimes.getSize() > 0 || blPlanting31InsuranceList.getSize() > 0) {
                    // For planting 31, the share base is the sum of all timed rows' insure areas.
                    // Example: rows of 30 and 70 give a base of 100.
                    BigDecimal insureArea = new BigDecimal(0);
                    //获取31险种的总面积
                    for (int i = 0; i < blPlanting31InsuranceListTimes.getSize(); i++) {
                        // Each timed row's area is added to the base; a null area makes add throw.
                        insureArea = insureArea.add(blPlanting31InsuranceListTimes.getArr(i).getInsureArea());
                    }
                    //插入有效保额表数据
                    if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                        // Every timed agri row is paired with every timed list row without
                        // matching codes. Example: 2 agri rows and 3 list rows give 6 records.
                        for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                            for (int i = 0; i < blPlanting31InsuranceListTimes.getSize(); i++) {
                                // The share is the row's area divided by the base and rounded to 2
                                // places, then multiplied by TimesAmount. Example: 30 / 100 =
                                // 0.30, and 0.30 × 1000 = 300.00. A row with 1 of 3 units gets
                                // 0.33, not one third.
                                if (insureArea != null) {
                                    // Starts at 0.0, and that is the recorded amount when the
                                    // row's area is zero.
                                    Double amout = 0.0;
                                    // A row with zero area still produces a record, with amount
                                    // 0.0. The division is skipped for it.
                                    if (blPlanting31InsuranceListTimes.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                        // The share is fixed to 2 decimals before it is
                                        // multiplied. Example: areas 20 and 60 give a base of 80;
                                        // 20/80 = 0.25, and 0.25 × 1200 = 300.00.
                                        BigDecimal timesAmount = blPlanting31InsuranceListTimes.getArr(i).getInsureArea()
                                                .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                        prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                        // The product is rebuilt from its string and rounded to 2
                                        // places before it becomes a double.
                                        amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                .doubleValue();
                                    }
                                    // Business number and policy number both take iBussinessNo.
                                    // Change amount and serial number always start at 0.
                                    NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                    nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                    nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                    // The risk, kind and item codes come from the list row, not
                                    // from the proposal.
                                    nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceListTimes.getArr(i).getRiskCode());
                                    nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceListTimes.getArr(i).getKindCode());
                                    nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceListTimes.getArr(i).getItemCode());
                                    nyxEffectiveAmountDto.setChgAmount(0.0);
                                    nyxEffectiveAmountDto.setSerialNo(0);
                                    nyxEffectiveAmountDto.setAmount(amout);
                                    // fCode is copied from the list row as it stands.
                                    nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceListTimes.getArr(i).getFCode());
                                    // The flag carries the Times value as an integer. A Times
                                    // value that is not numeric throws NumberFormatException.
                                    nyxEffectiveAmountDto.setFlag(Integer.parseInt(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                    // Timed records use the limited period from the agri row, not
                                    // the period of the proposal.
                                    nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                    // The end date comes from the agri row, like the start date,
                                    // and must also be in yyyy-MM-dd form.
                                    nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                }
                            }
                        }
                    }
                    // Ordinary records are only written for list rows whose kind code and item
                    // code both equal the liability's codes.
                    if (prpTitemKindSchemaList2.size() > 0) {
                        // Each ordinary item-kind is compared with every ordinary list row.
                        for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                            for (int i = 0; i < blPlanting31InsuranceList.getSize(); i++) {
                                if (prpTitemKindSchemaList2.get(j).getKindCode()
                                        .equals(blPlanting31InsuranceList.getArr(i).getKindCode())) {
                                    if (prpTitemKindSchemaList2.get(j).getItemCode()
                                            .equals(blPlanting31InsuranceList.getArr(i).getItemCode())) {
                                        // Stays 0.0 for a zero-area row, which still yields a
                                        // record.
                                        Double amout = 0.0;
                                        if (blPlanting31InsuranceList.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                            // Amount = area × UnitAmount, rounded to 2 places.
                                            // Example: 12.5 × 40 = 500.00.
                                            BigDecimal timesAmount = blPlanting31InsuranceList.getArr(i).getInsureArea().multiply(
                                                    new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                            // Example: an area of 12.5 with UnitAmount 40 gives
                                            // 500.00.
                                            amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                    .doubleValue();
                                        }
                                        NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceList.getArr(i).getRiskCode());
                                        nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceList.getArr(i).getKindCode());
                                        nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceList.getArr(i).getItemCode());
                                        nyxEffectiveAmountDto.setChgAmount(0.0);
                                        nyxEffectiveAmountDto.setSerialNo(0);
                                        nyxEffectiveAmountDto.setAmount(amout);
                                        nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceList.getArr(i).getFCode());
                                        //非限免责任
                                        nyxEffectiveAmountDto.setFlag(0);
                                        // Ordinary records cover the full period of the main
                                        // proposal.
                                        nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                        // The end date of the main proposal closes every ordinary
                                        // record.
                                        nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                        nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when neither planting-31 query returned rows.
                    if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                        // The planting query has the same shape as the planting-31 one: list code,
                        // risk code and the timed builders.
                        blPlantingInsuranceListTimes.query(" inusreListCode like '"
                                + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' "
                                + kindCodeTimesSql.toString() + itemCodeTimesSql.toString(), 0);
                    }
                    if (prpTitemKindSchemaList2.size() > 0) {
                        blPlantingInsuranceList.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                                + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "' " + kindCodeSql.toString() + itemCodeSql.toString(),
                                0);
                    }
                    // Rows in either planting list select this branch, and nyx and herd are then
                    // never queried.
                    if (blPlantingInsuranceList.getSize() > 0 || blPlantingInsuranceListTimes.getSize() > 0) {
                        // In this branch, the share base is the sum of the timed rows' areas. It
                        // stays null when there are no timed rows.
                        BigDecimal insureArea = null;
                        for (int i = 0; i < blPlantingInsuranceListTimes.getSize(); i++) {
                            // The first row sets the base and later rows add to it. Example: 15,
                            // 25 and 60 give a base of 100.
                            insureArea = insureArea == null ? blPlantingInsuranceListTimes.getArr(i).getInsureArea() : insureArea.add(blPlantingInsuranceListTimes.getArr(i).getInsureArea());
                        }
                        //插入有效保额表数据
                        if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                            for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                                for (int i = 0; i < blPlantingInsuranceListTimes.getSize(); i++) {
                                    // A null base means there are no timed list rows, so no timed
                                    // record is written.
                                    if (insureArea != null) {
                                        // Zero-area rows keep this 0.0 amount.
                                        Double amout = 0.0;
                                        if (blPlantingInsuranceListTimes.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                            // Example: with a base of 100, a row of 25 gets 0.25;
                                            // times a TimesAmount of 4000 that is 1000.00.
                                            BigDecimal timesAmount = blPlantingInsuranceListTimes.getArr(i).getInsureArea()
                                                    .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                            prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                            amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                    .doubleValue();
                                        }
                                        NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                        nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceListTimes.getArr(i).getRiskCode());
                                        nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceListTimes.getArr(i).getKindCode());
                                        nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceListTimes.getArr(i).getItemCode());
                                        nyxEffectiveAmountDto.setChgAmount(0.0);
                                        nyxEffectiveAmountDto.setSerialNo(0);
                                        nyxEffectiveAmountDto.setAmount(amout);
                                        nyxEffectiveAmountDto.setfCode(blPlantingInsuranceListTimes.getArr(i).getFCode());
                                        // Integer.valueOf here and parseInt in the planting-31
                                        // branch both throw on a non-numeric Times.
                                        nyxEffectiveAmountDto
                                                .setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                        nyxEffectiveAmountDto
                                                .setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                        nyxEffectiveAmountDto
                                                .setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                        nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                    }
                                }
                            }
                        }
                        // Ordinary planting records need both the kind code and the item code to
                        // match, with String.equals.
                        if (prpTitemKindSchemaList2.size() > 0) {
                            for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                                for (int i = 0; i < blPlantingInsuranceList.getSize(); i++) {
                                    if (prpTitemKindSchemaList2.get(j).getKindCode()
                                            .equals(blPlantingInsuranceList.getArr(i).getKindCode())) {
                                        if (prpTitemKindSchemaList2.get(j).getItemCode()
                                                .equals(blPlantingInsuranceList.getArr(i).getItemCode())) {
                                            Double amout = 0.0;
                                            // A zero area skips the multiplication and records
                                            // 0.0.
                                            if (blPlantingInsuranceList.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                                BigDecimal timesAmount = blPlantingInsuranceList.getArr(i).getInsureArea()
                                                        .multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                amout = new BigDecimal(timesAmount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                                        .doubleValue();
                                            }
                                            NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceList.getArr(i).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceList.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceList.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(0.0);
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(amout);
                                            nyxEffectiveAmountDto.setfCode(blPlantingInsuranceList.getArr(i).getFCode());
                                            //非限免责任
                                            nyxEffectiveAmountDto.setFlag(0);
                                            // Ordinary planting records use the main proposal's
                                            // start and end dates.
                                            nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                            nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                            // Unlike the planting queries, there is no space between the risk code
                            // quote and the appended " and" fragments. Those fragments begin with
                            // a space of their own.
                            blNyxInsuranceListTimes.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                                    + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "'" + kindCodeTimesSql.toString()
                                    + itemCodeTimesSql.toString(), 0);
                        }
                        // The ordinary nyx query is built the same way as the timed one.
                        if (prpTitemKindSchemaList2.size() > 0) {
                            blNyxInsuranceList.query(" inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode())
                                    + "' and riskCode='" + escapeSql(iPrpTmainTg.getRiskCode()) + "'" + kindCodeSql.toString()
                                    + itemCodeSql.toString(), 0);
                        }
                        // Rows in either nyx list select this branch. Herd is queried only if both
                        // are empty.
                        if (blNyxInsuranceList.getSize() > 0 || blNyxInsuranceListTimes.getSize() > 0) {
                            // The base again comes from the last timed row only: its insure number
                            // for livestock risks, and its insure area otherwise.
                            BigDecimal insureArea = null;
                            // livestock risks (32xx except 3224) are counted by head, the others by area
                            for (int i = 0; i < blNyxInsuranceListTimes.getSize(); i++) {
                                // substring(0, 2) needs a risk code of at least two characters.
                                if ("32".equals(iPrpTmainTg.getRiskCode().substring(0, 2))
                                        && !"3224".equals(iPrpTmainTg.getRiskCode())) {
                                    // Each timed row overwrites the base. Example: head counts 40
                                    // then 60 leave a base of 60, so the row with 40 gets 40/60 =
                                    // 0.67 of TimesAmount.
                                    insureArea = blNyxInsuranceListTimes.getArr(i).getInsureNumber();
                                } else {
                                    // For other risks the base is the last row's area instead of
                                    // its head count.
                                    insureArea = blNyxInsuranceListTimes.getArr(i).getInsureArea();
                                }
                            }
                            //插入有效保额表数据
                            if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                                for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                                    for (int i = 0; i < blNyxInsuranceListTimes.getSize(); i++) {
                                        // A null base means that no timed nyx row was read.
                                        if (insureArea != null) {
                                            BigDecimal timesAmount = new BigDecimal("0");
                                            Double amout = 0.0;
                                            // The same livestock test picks insure number or
                                            // insure area for each row, so the numerator and the
                                            // base always use the same measure.
                                            if ("32".equals(iPrpTmainTg.getRiskCode().substring(0, 2))
                                                    && !"3224".equals(iPrpTmainTg.getRiskCode())) {
                                                // A zero head count leaves the amount at 0.0.
                                                if (blNyxInsuranceListTimes.getArr(i).getInsureNumber().doubleValue() != 0.0) {
                                                    // Example: base 50 and a row of 20 head give 0.40;
                                                    // times 3000 that is 1200.00.
                                                    timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureNumber()
                                                            .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                                    prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                                    amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                            BigDecimal.ROUND_HALF_UP).doubleValue();
                                                }
                                            } else {
                                                // The area variant of the same share calculation.
                                                if (blNyxInsuranceListTimes.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                                    timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureArea()
                                                            .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(
                                                                    prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                                    amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                            BigDecimal.ROUND_HALF_UP).doubleValue();
                                                }
                                            }
                                            NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                            nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceListTimes.getArr(i).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blNyxInsuranceListTimes.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blNyxInsuranceListTimes.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(0.0);
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(amout);
                                            // This list type supplies its code through getFcode.
                                            nyxEffectiveAmountDto.setfCode(blNyxInsuranceListTimes.getArr(i).getFcode());
                                            nyxEffectiveAmountDto
                                                    .setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                            nyxEffectiveAmountDto.setStartDate(
                                                    sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                            nyxEffectiveAmountDto
                                                    .setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                            }
                            // Ordinary nyx records, one per matching kind and row pair.
                            if (prpTitemKindSchemaList2.size() > 0) {
                                for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                                    for (int i = 0; i < blNyxInsuranceList.getSize(); i++) {
                                        if (prpTitemKindSchemaList2.get(j).getKindCode()
                                                .equals(blNyxInsuranceList.getArr(i).getKindCode())) {
                                            if (prpTitemKindSchemaList2.get(j).getItemCode()
                                                    .equals(blNyxInsuranceList.getArr(i).getItemCode())) {
                                                Double amout = 0.0;
                                                BigDecimal timesAmount = new BigDecimal("0");
                                                // For livestock risks the unit amount is multiplied
                                                // by the head count. For every other risk it is
                                                // multiplied by the area.
                                                if ("32".equals(iPrpTmainTg.getRiskCode().substring(0, 2))
                                                        && !"3224".equals(iPrpTmainTg.getRiskCode())) {
                                                    // A zero head count yields a 0.0 record.
                                                    if (blNyxInsuranceList.getArr(i).getInsureNumber().doubleValue() != 0.0) {
                                                        // Example: 18 head × 250 gives 4500.00.
                                                        timesAmount = blNyxInsuranceList.getArr(i).getInsureNumber().multiply(
                                                                new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                        amout = new BigDecimal(timesAmount.toString())
                                                                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                    }
                                                } else {
                                                    // The area variant. Example: 8.4 × 125 gives
                                                    // 1050.00.
                                                    if (blNyxInsuranceList.getArr(i).getInsureArea().doubleValue() != 0.0) {
                                                        timesAmount = blNyxInsuranceList.getArr(i).getInsureArea().multiply(
                                                                new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                        amout = new BigDecimal(timesAmount.toString())
                                                                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                    }
                                                }
                                                NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                                nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                                nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                                nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceList.getArr(i).getRiskCode());
                                                nyxEffectiveAmountDto.setKindCode(blNyxInsuranceList.getArr(i).getKindCode());
                                                nyxEffectiveAmountDto.setItemCode(blNyxInsuranceList.getArr(i).getItemCode());
                                                nyxEffectiveAmountDto.setChgAmount(0.0);
                                                nyxEffectiveAmountDto.setSerialNo(0);
                                                nyxEffectiveAmountDto.setAmount(amout);
                                                nyxEffectiveAmountDto.setfCode(blNyxInsuranceList.getArr(i).getFcode());
                                                //非限免责任
                                                nyxEffectiveAmountDto.setFlag(0);
                                                nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                                nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                                nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                                // The herd list query has no riskCode filter, unlike the other
                                // three lists. Only the list code and the kind and item codes
                                // limit it.
                                blHerdInsuranceListTimes.query(" inusreListCode like '"
                                        + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "'" + kindCodeTimesSql.toString()
                                        + itemCodeTimesSql.toString(), 0);
                            }
                            // Ordinary herd query, filtered only by the list code and the ordinary
                            // builders.
                            if (prpTitemKindSchemaList2.size() > 0) {
                                blHerdInsuranceList.query(
                                        " inusreListCode like '" + escapeSql(blInsureMainList.getArr(0).getInusreListCode()) + "'"
                                                + kindCodeSql.toString() + itemCodeSql.toString(),
                                        0);
                            }
                            // Reached only when the planting-31, planting and nyx lists were all
                            // empty.
                            if (blHerdInsuranceList.getSize() > 0 || blHerdInsuranceListTimes.getSize() > 0) {
                                BigDecimal insureArea = null;
                                // insureArea ends as the last timed row's head count.
                                for (int i = 0; i < blHerdInsuranceListTimes.getSize(); i++) {
                                    // In this branch, insure number is parsed from its string
                                    // form. A non-numeric value throws NumberFormatException. The
                                    // base is the last timed row's number.
                                    insureArea = new BigDecimal(blHerdInsuranceListTimes.getArr(i).getInsureNumber());
                                }
                                //插入有效保额表数据
                                if (prpTitemKindAgriSchemaListTimes.size() > 0) {
                                    // Each timed agri row is paired with every timed herd row.
                                    for (int j = 0; j < prpTitemKindAgriSchemaListTimes.size(); j++) {
                                        for (int i = 0; i < blHerdInsuranceListTimes.getSize(); i++) {
                                            if (insureArea != null) {
                                                Double amout = 0.0;
                                                // Zero-head rows still produce a record, with amount
                                                // 0.0.
                                                if (Double.valueOf(blHerdInsuranceListTimes.getArr(i).getInsureNumber())
                                                        .doubleValue() != 0.0) {
                                                    // The head count string is parsed twice, once for
                                                    // the zero test and once for the division. Example:
                                                    // base 40 and a row of 10 give 0.25, and with
                                                    // TimesAmount 8000 that is 2000.00.
                                                    BigDecimal timesAmount = new BigDecimal(
                                                            blHerdInsuranceListTimes.getArr(i).getInsureNumber())
                                                                    .divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(
                                                                            new BigDecimal(
                                                                                    prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));
                                                    amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                            BigDecimal.ROUND_HALF_UP).doubleValue();
                                                }
                                                NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                                nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                                nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                                // Herd records take the risk code from the main
                                                // proposal, not from the list row.
                                                nyxEffectiveAmountDto.setRiskCode(iPrpTmainTg.getRiskCode());
                                                // Kind and item codes come from the herd row, while
                                                // the risk code comes from the proposal.
                                                nyxEffectiveAmountDto.setKindCode(blHerdInsuranceListTimes.getArr(i).getKindCode());
                                                nyxEffectiveAmountDto.setItemCode(blHerdInsuranceListTimes.getArr(i).getItemCode());
                                                nyxEffectiveAmountDto.setChgAmount(0.0);
                                                nyxEffectiveAmountDto.setSerialNo(0);
                                                nyxEffectiveAmountDto.setAmount(amout);
                                                // The herd list supplies its code through getFCode.
                                                nyxEffectiveAmountDto.setfCode(blHerdInsuranceListTimes.getArr(i).getFCode());
                                                nyxEffectiveAmountDto.setFlag(
                                                        Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
                                                nyxEffectiveAmountDto.setStartDate(
                                                        sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
                                                nyxEffectiveAmountDto
                                                        .setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
                                                nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                            }
                                        }
                                    }
                                }
                                // Ordinary herd records, one per matching kind and row pair.
                                if (prpTitemKindSchemaList2.size() > 0) {
                                    for (int j = 0; j < prpTitemKindSchemaList2.size(); j++) {
                                        for (int i = 0; i < blHerdInsuranceList.getSize(); i++) {
                                            if (prpTitemKindSchemaList2.get(j).getKindCode()
                                                    .equals(blHerdInsuranceList.getArr(i).getKindCode())) {
                                                if (prpTitemKindSchemaList2.get(j).getItemCode()
                                                        .equals(blHerdInsuranceList.getArr(i).getItemCode())) {
                                                    Double amout = 0.0;
                                                    if (Double.valueOf(blHerdInsuranceList.getArr(i).getInsureNumber())
                                                            .doubleValue() != 0.0) {
                                                        // Amount = head count × UnitAmount. Example: 20 head
                                                        // × 150 = 3000.00.
                                                        BigDecimal timesAmount = new BigDecimal(
                                                                blHerdInsuranceList.getArr(i).getInsureNumber()).multiply(new BigDecimal(
                                                                        prpTitemKindSchemaList2.get(j).getUnitAmount()));
                                                        // The head-count product rounded to 2 decimals.
                                                        amout = new BigDecimal(timesAmount.toString()).setScale(2,
                                                                BigDecimal.ROUND_HALF_UP).doubleValue();
                                                    }
                                                    NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
                                                    nyxEffectiveAmountDto.setBusinessNo(iBussinessNo);
                                                    nyxEffectiveAmountDto.setPolicyNo(iBussinessNo);
                                                    // The proposal's risk code, as for the timed herd
                                                    // records.
                                                    nyxEffectiveAmountDto.setRiskCode(iPrpTmainTg.getRiskCode());
                                                    nyxEffectiveAmountDto.setKindCode(blHerdInsuranceList.getArr(i).getKindCode());
                                                    nyxEffectiveAmountDto.setItemCode(blHerdInsuranceList.getArr(i).getItemCode());
                                                    nyxEffectiveAmountDto.setChgAmount(0.0);
                                                    nyxEffectiveAmountDto.setSerialNo(0);
                                                    nyxEffectiveAmountDto.setAmount(amout);
                                                    nyxEffectiveAmountDto.setfCode(blHerdInsuranceList.getArr(i).getFCode());
                                                    //非限免责任
                                                    nyxEffectiveAmountDto.setFlag(0);
                                                    nyxEffectiveAmountDto.setStartDate(sdf.parse(iPrpTmainTg.getStartDate()));
                                                    nyxEffectiveAmountDto.setEndDate(sdf.parse(iPrpTmainTg.getEndDate()));
                                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // The save client is called only when at least one record was built. An empty result
            // causes no call and no error.
            if (nyxEffectiveAmountDtoList.size() > 0) {
                // The elapsed time of the save call is measured from here.
                long startTime = System.currentTimeMillis();
                // A new client for each call.
                NyxEffctiveAmoutSaveClient nyxEffctiveAmoutSaveClient = new NyxEffctiveAmoutSaveClient();
                String status = nyxEffctiveAmoutSaveClient.saveNyxEffctiveAmout(nyxEffectiveAmountDtoList);
                long endTime = System.currentTimeMillis();
                // Writes the save call's elapsed time, in milliseconds, to standard output.
                System.out.println(endTime - startTime + "-------------------------------");
                // Status "9999" from the client is treated as failure and raised as an exception,
                // so the caller cannot go on unaware that the save did not happen.
                if ("9999".equals(status)) {
                    // A plain Exception. proposalToPolicy catches it, logs it, hands the number
                    // back to Bill and rethrows it.
                    throw new Exception("有效保额表保存失败！");
                }
            }
        }
    }
	
	/**
	 * Doubles single quotes so a value can sit inside a quoted SQL literal. A null value stays
	 * null and is concatenated as the text "null".
	 */
	private static String toSqlText(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Builds effective-amount records for an agricultural proposal and sends them in one batch.
	 * The list tables are tried in a fixed order: planting 31, then planting, then nyx, then herd.
	 * The first table that returns rows is the one used. Only the "agri" system flag does
	 * anything.
	 */
	private void ToSaveEffAmount(String iProposalNo,String policyNo,PrpTmainSchema prpTmainSchema,PrpCmainSchema prpCmainSchema) throws Exception,UserException,ParseException  {
		// The flag is read from the proposal main schema passed in, which proposalToPolicy fills
		// only on its non-TG path.
		if("agri".equals(prpTmainSchema.getSystemFlag())){
			// Risk code 3129 first calls cMmanfieldlistToC with the "P" flag. This happens before
			// any list data is read.
			if("3129".equals(prpTmainSchema.getRiskCode())){
				// cMmanfieldlistToC commits on its own connection before the list data is read, so
				// its rows stay even if this method fails later.
				cMmanfieldlistToC(iProposalNo,prpCmainSchema.getOperatorCode(),"P");
			}
			
			// Records are only collected here. Nothing is sent until every branch has finished.
			List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<NyxEffectiveAmountDto>();
			// Reused for each query string built below.
			String strSql = null;
			//定义一个时间格式化SimpleDateFormat
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			//取得险种明细信息
			BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
			// Only item-kinds with calculateFlag "Y" take part. All others are ignored.
			blPrpTitemKind.getData(iProposalNo);
			
			// Builder for the ordinary kind codes; it starts unfinished and is closed only when
			// codes exist.
			StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
			StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");
			StringBuffer kindCodeTimesSql = new StringBuffer(" and kindCode in( ");
			StringBuffer itemCodeTimesSql = new StringBuffer(" and itemCode in( ");
			//筛选计算标志为Y的险别
			List<PrpTitemKindSchema> prpTitemKindSchemaList = new ArrayList<PrpTitemKindSchema>();
			// Keeps only the calculated kinds; both passes below walk this filtered list.
			for(int i=0;i<blPrpTitemKind.getSize();i++){
				if("Y".equals(blPrpTitemKind.getArr(i).getCalculateFlag())){
					prpTitemKindSchemaList.add(blPrpTitemKind.getArr(i));
				}
			}
			
			//取得险种明细
			BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();
			// Agri rows of timed liabilities. Their TimesAmount, Times and dates are used later.
			List<PrpTitemKindAgriSchema> prpTitemKindAgriSchemaListTimes = new ArrayList<PrpTitemKindAgriSchema>();
			List<PrpTitemKindSchema> prpTitemKindSchemaList2 = new ArrayList<PrpTitemKindSchema>();
			// Loaded by proposal number, in the same way as the item kinds.
			blPrpTitemKindAgri.getData(iProposalNo);
			// Holds the ItemKindNo of the last timed agri row matched, or "" when none matched.
			String ItemKindNo = "";
			List<String> kindCodes = new ArrayList<String>();
			List<String> itemCodes = new ArrayList<String>();
			List<String> kindCodeTimes = new ArrayList<String>();
			List<String> itemCodeTimes = new ArrayList<String>();
			// With no agri rows, both code lists stay empty. No list query runs and nothing is
			// saved.
			if(blPrpTitemKindAgri.getSize()>0){
				// Outer loop over calculated item-kinds, inner loop over all agri rows.
				for(PrpTitemKindSchema prpTitemKindSchema : prpTitemKindSchemaList){
				  for(int i=0;i<blPrpTitemKindAgri.getSize();i++){
					//查询险别次数 > 0的险别
					if(blPrpTitemKindAgri.getArr(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())
						&&blPrpTitemKindAgri.getArr(i).getStartDate()!=null
						&&blPrpTitemKindAgri.getArr(i).getEndDate()!=null
						&&blPrpTitemKindAgri.getArr(i).getDistributingRate()!=null
						&&blPrpTitemKindAgri.getArr(i).getTimesAmount()!=null
						&&!"0".equals(blPrpTitemKindAgri.getArr(i).getTimes())){
						// ItemKindNo keeps only the last matching times entry. The second pass
						// excludes that one number, so an item-kind with both times and zero-times
						// rows under it is not reported twice.
						ItemKindNo = blPrpTitemKindAgri.getArr(i).getItemKindNo();
						// Codes are escaped when they are added, so the IN lists can quote them
						// directly.
						kindCodeTimes.add(toSqlText(prpTitemKindSchema.getKindCode()));
						itemCodeTimes.add(toSqlText(prpTitemKindSchema.getItemCode()));
						// The agri row is kept for its TimesAmount, Times and period.
						prpTitemKindAgriSchemaListTimes.add(blPrpTitemKindAgri.getArr(i));
					 }
				  }
				}
				// The second pass collects ordinary liabilities, the rows whose Times is 0.
				for(PrpTitemKindSchema prpTitemKindSchema : prpTitemKindSchemaList){
				  for(int i=0;i<blPrpTitemKindAgri.getSize();i++){
					//查询险别次数 == 0的险别
					if(!ItemKindNo.equals(blPrpTitemKindAgri.getArr(i).getItemKindNo())&&blPrpTitemKindAgri.getArr(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())
						  && "0".equals(blPrpTitemKindAgri.getArr(i).getTimes())){
					  // Escaped like the timed codes.
					  kindCodes.add(toSqlText(prpTitemKindSchema.getKindCode()));
					  itemCodes.add(toSqlText(prpTitemKindSchema.getItemCode()));
					  // The whole item-kind is kept so that its UnitAmount can be read later.
					  prpTitemKindSchemaList2.add(prpTitemKindSchema);
					 }
				 }
			   }
			}
			
			if(kindCodes.size()>0){
				for(int i = 0;i<kindCodes.size();i++){
					// The first 1000 values close the first IN list. From index 1000 on, values go
					// into a second list joined by OR. Example: 1001 codes give "in('a',…,'z' ) OR
					// kindCode In ( 'x' )". Index 999 takes no trailing comma because the list
					// closes there.
					if(i<1000){
						// Index 999 closes the first group without a comma, because index 1000
						// opens the next group with its own quote.
						if(i==kindCodes.size()-1||i==999){
							kindCodeSql.append("'"+kindCodes.get(i)+"'");
							itemCodeSql.append("'"+itemCodes.get(i)+"'");
						}else{
							kindCodeSql.append("'"+kindCodes.get(i)+"'"+",");
							itemCodeSql.append("'"+itemCodes.get(i)+"'"+",");
						}
					}else{
						// Index 1000 opens the second list. Later indices only append values, so a
						// third list is never started.
						if(i==1000){
							// Exactly 1001 codes: the second group opens and holds one code.
							if(i==kindCodes.size()-1){
								kindCodeSql.append(" ) OR kindCode In ( '"+kindCodes.get(i)+"'");
								itemCodeSql.append(" ) OR itemCode In ( '"+itemCodes.get(i)+"'");	
							}else{
								kindCodeSql.append(" ) OR kindCode In ( '"+kindCodes.get(i)+"',");
								itemCodeSql.append(" ) OR itemCode In ( '"+itemCodes.get(i)+"',");
							}	
						}else{
							// The last code of the second group gets a leading space and no comma.
							if(i==kindCodes.size()-1){//SQL 为末尾
								kindCodeSql.append(" '"+kindCodes.get(i)+"'");
								itemCodeSql.append(" '"+itemCodes.get(i)+"'");
							}else{
								kindCodeSql.append("'"+kindCodes.get(i)+"',");
								itemCodeSql.append("'"+itemCodes.get(i)+"',");
							}	
						}
					}
				}
				// The closing parenthesis is added only when values exist. With no codes, the
				// fragment stays an unfinished " and kindCode in( " and must not be used. The
				// queries below are only run when the matching list is non-empty.
				if(kindCodes.size()>0){
					// Closes the only open group. Example: 2 codes give " and kindCode in( 'a','b'
					// )".
					kindCodeSql.append(" )");
					itemCodeSql.append(" )");
				}
			}
			
			
			if(kindCodeTimes.size()>0){
				for(int i = 0;i<kindCodeTimes.size();i++){
					// Same chunking as for the zero-times codes, applied to the times codes.
					if(i<1000){
						// Index 999 ends the first timed group, as for the ordinary codes.
						if(i==kindCodeTimes.size()-1||i==999){
							kindCodeTimesSql.append("'"+kindCodeTimes.get(i)+"'");
							itemCodeTimesSql.append("'"+itemCodeTimes.get(i)+"'");
						}else{
							kindCodeTimesSql.append("'"+kindCodeTimes.get(i)+"'"+",");
							itemCodeTimesSql.append("'"+itemCodeTimes.get(i)+"'"+",");
						}
					}else{
						if(i==1000){
							if(i==kindCodeTimes.size()-1){
								kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeTimes.get(i)+"'");
								itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeTimes.get(i)+"'");	
							}else{
								kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeTimes.get(i)+"',");
								itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeTimes.get(i)+"',");
							}	
						}else{
							if(i==kindCodeTimes.size()-1){//SQL 为末尾
								kindCodeTimesSql.append(" '"+kindCodeTimes.get(i)+"'");
								itemCodeTimesSql.append(" '"+itemCodeTimes.get(i)+"'");
							}else{
								kindCodeTimesSql.append("'"+kindCodeTimes.get(i)+"',");
								itemCodeTimesSql.append("'"+itemCodeTimes.get(i)+"',");
							}	
						}
					}
				}
				// Closes the timed builders when at least one timed code exists.
				if(kindCodeTimes.size()>0){
					kindCodeTimesSql.append(" )");
					itemCodeTimesSql.append(" )");
				}
			}
				
			//取得保单信息
			BLPrpTmainAgri blPrpTmainAgri = new BLPrpTmainAgri();
			// Loaded by proposal number; several rows may come back but only the first is used.
			blPrpTmainAgri.getData(iProposalNo);
			//取得保单表
			BLInsureMainList blInsureMainList = new BLInsureMainList();
			// Assumes the agri main table has at least one row for the proposal. getArr(0) is read
			// unconditionally.
			strSql = " inusreListCode like '"+toSqlText(blPrpTmainAgri.getArr(0).getRelationListNo())+"'";
			blInsureMainList.query(strSql);
					
			// Each list type has separate objects for timed and ordinary rows. An object that is
			// never queried reports size 0.
			BLPlanting31InsuranceList blPlanting31InsuranceList = new BLPlanting31InsuranceList();
			BLPlanting31InsuranceList blPlanting31InsuranceListTimes = new BLPlanting31InsuranceList();
			BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();
			BLPlantingInsuranceList blPlantingInsuranceListTimes = new BLPlantingInsuranceList();
			BLNyxInsuranceList blNyxInsuranceList = new BLNyxInsuranceList();
			BLNyxInsuranceList blNyxInsuranceListTimes = new BLNyxInsuranceList();
			BLHerdInsuranceList blHerdInsuranceList = new BLHerdInsuranceList();
			BLHerdInsuranceList blHerdInsuranceListTimes = new BLHerdInsuranceList();
			// Without an insure-main row, no amounts are built.
			if(blInsureMainList.getSize()>0){
				// The timed query is sent only when timed liabilities exist, so an unfinished
				// timed builder is never used.
				if(prpTitemKindAgriSchemaListTimes.size()>0){
					// The IN fragments are appended after the risk-code filter. Both the kind list
					// and the item list constrain the rows returned.
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
					// The second argument 0 is passed unchanged to every list query in this
					// method.
					blPlanting31InsuranceListTimes.query(strSql,0);
				}
				
				// The ordinary query is sent only when ordinary liabilities exist.
				if(prpTitemKindSchemaList2.size()>0){
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeSql.toString()+itemCodeSql.toString();
					blPlanting31InsuranceList.query(strSql,0);
				}
				
				// Rows in either planting-31 list select this branch, and no other list table is
				// queried.
				if(blPlanting31InsuranceListTimes.getSize()>0||blPlanting31InsuranceList.getSize()>0){
					// In the 31-list branch, the total is the sum of all times rows' areas. Each
					// row's amount is its share of that sum.
					BigDecimal insureArea = new BigDecimal(0);
					// Summed over all timed rows. A null area makes add throw.
					for(int i=0;i<blPlanting31InsuranceListTimes.getSize();i++){
						// Example: timed rows of 12.5 and 37.5 give a base of 50.
						insureArea = insureArea.add(blPlanting31InsuranceListTimes.getArr(i).getInsureArea());
					}
					
				 //将有次数的有效保险金额做分摊
					if(prpTitemKindAgriSchemaListTimes.size()>0){
						// Every times item-kind is paired with every times row. Rows are not
						// matched on kindCode or itemCode, so n kinds and m rows give n×m DTOs.
						for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
							// The list rows are walked once for each timed item-kind.
							for(int i=0;i<blPlanting31InsuranceListTimes.getSize();i++){
								//有效保险金额 = 保险面积占比 * 次数保额（timesAmount）
								if(insureArea!=null){
									// Stays 0.00 for a zero-area row.
									Double amout = 0.00;
									// A zero area skips the division, but a DTO is still added
									// with an amount of 0.00.
									if(blPlanting31InsuranceListTimes.getArr(i).getInsureArea().doubleValue()!=0){
										// The share is rounded to 2 decimals before it is
										// multiplied. Example: areas 30 and 70 give a total of
										// 100. With a timesAmount of 5000, the shares are 0.30 →
										// 1500.00 and 0.70 → 3500.00. An area of 1 out of 3 gives
										// 0.33, not a third, so the shares need not add up to
										// exactly the timesAmount.
										BigDecimal timesAmount = blPlanting31InsuranceListTimes.getArr(i).getInsureArea().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
									// The product is rounded to 2 decimals before it becomes a
									// double.
									amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
									}
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									// businessNo and policyNo are both set to the policy number.
									nyxEffectiveAmountDto.setBusinessNo(policyNo);
									nyxEffectiveAmountDto.setPolicyNo(policyNo);
									// The codes come from the list row, so each record describes
									// that row.
									nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceListTimes.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceListTimes.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceListTimes.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(0.00);
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(amout);
									nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceListTimes.getArr(i).getFCode());
									// The times count becomes the DTO flag. Rows without times
									// always get flag 0. Integer.parseInt throws on a non-numeric
									// times value.
									nyxEffectiveAmountDto.setFlag(Integer.parseInt(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
									// The times item-kind carries its own period in yyyy-MM-dd
									// format. Rows without times use the policy's start and end
									// dates instead. A date in any other format throws
									// ParseException.
									nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
									// The end date is parsed the same way as the start date.
									nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}
						}
					}
				
				 //将无次数的有效保险金额做分摊
				 if(prpTitemKindSchemaList2.size()>0){
					 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
							// Each ordinary item-kind is compared with every ordinary row.
							for(int i=0;i<blPlanting31InsuranceList.getSize();i++){
								// Rows without times are kept only when both kindCode and itemCode
								// match the item-kind. A row matching several item-kinds yields
								// one DTO per match.
								if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blPlanting31InsuranceList.getArr(i).getKindCode())
										&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blPlanting31InsuranceList.getArr(i).getItemCode())){
									//有效保险金额 = 保险面积 * 保额
									Double amout = 0.00;
									// A zero area records 0.00 without multiplying.
									if(blPlanting31InsuranceList.getArr(i).getInsureArea().doubleValue()!=0){
										// Rows without times are valued as area × unitAmount, with
										// no proportional share. Example: 12.5 × 400 = 5000.00.
										BigDecimal timesAmount = blPlanting31InsuranceList.getArr(i).getInsureArea().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
										// The product is rounded to 2 decimals.
										amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
										}
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									nyxEffectiveAmountDto.setBusinessNo(policyNo);
									nyxEffectiveAmountDto.setPolicyNo(policyNo);
									nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceList.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceList.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceList.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(0.00);
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(amout);
									nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceList.getArr(i).getFCode());
									nyxEffectiveAmountDto.setFlag(0);
									// Ordinary records cover the main proposal's period.
									nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
									nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}	
							}
				 }
				}else{
				//查询种植险扣表
				if(prpTitemKindAgriSchemaListTimes.size()>0){
					// This is reached only when the planting 31 lists returned no rows for either
					// query.
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
					// The planting query has the same shape as the planting-31 one.
					blPlantingInsuranceListTimes.query(strSql,0);
				}
				
				// The ordinary planting query also runs only when ordinary kinds exist.
				if(prpTitemKindSchemaList2.size()>0){
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeSql.toString()+itemCodeSql.toString();
					blPlantingInsuranceList.query(strSql,0);
				}
				
					// Rows in either planting list select this branch.
					if(blPlantingInsuranceList.getSize()>0||blPlantingInsuranceListTimes.getSize()>0){
						BigDecimal insureArea = null;
						// insureArea is the total area of all times rows. It stays null when there
						// are no times rows, and then no times
						// DTOs are produced.
						for(int i=0;i<blPlantingInsuranceListTimes.getSize();i++){
							// The first row sets the base and later rows add to it. Example: 10,
							// 30 and 60 make 100.
							insureArea = insureArea == null ? blPlantingInsuranceListTimes.getArr(i).getInsureArea() : insureArea.add(blPlantingInsuranceListTimes.getArr(i).getInsureArea());
						}
					 //将有次数的有效保险金额做分摊
						if(prpTitemKindAgriSchemaListTimes.size()>0){
							for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
								for(int i=0;i<blPlantingInsuranceListTimes.getSize();i++){
									//有效保险金额 = 保险面积占比 * 次数保额（timesAmount）
									if(insureArea!=null){
										Double amout = 0.00;
										// Zero-area rows keep the 0.00 amount.
										if(blPlantingInsuranceListTimes.getArr(i).getInsureArea().doubleValue()!=0){
											// Example: a row of 30 over a base of 100 gives 0.30;
											// times 2000 that is 600.00.
											BigDecimal timesAmount = blPlantingInsuranceListTimes.getArr(i).getInsureArea().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
											amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
											}
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(policyNo);
										nyxEffectiveAmountDto.setPolicyNo(policyNo);
										nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceListTimes.getArr(i).getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceListTimes.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceListTimes.getArr(i).getItemCode());
										nyxEffectiveAmountDto.setChgAmount(0.00);
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(amout);
										nyxEffectiveAmountDto.setfCode(blPlantingInsuranceListTimes.getArr(i).getFCode());
										// Times must be numeric text for Integer.valueOf.
										nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
										nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}
							}
						}
					
					 //将无次数的有效保险金额做分摊
					 if(prpTitemKindSchemaList2.size()>0){
						 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
								for(int i=0;i<blPlantingInsuranceList.getSize();i++){
									// Both the kind code and the item code must match exactly.
									if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blPlantingInsuranceList.getArr(i).getKindCode())
											&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blPlantingInsuranceList.getArr(i).getItemCode())){
										//有效保险金额 = 保险面积 * 保额
										Double amout = 0.00;
										if(blPlantingInsuranceList.getArr(i).getInsureArea().doubleValue()!=0){
											// Example: an area of 6 with UnitAmount 350 gives
											// 2100.00.
											BigDecimal timesAmount = blPlantingInsuranceList.getArr(i).getInsureArea().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
											amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
											}
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(policyNo);
										nyxEffectiveAmountDto.setPolicyNo(policyNo);
										nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceList.getArr(i).getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceList.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceList.getArr(i).getItemCode());
										nyxEffectiveAmountDto.setChgAmount(0.00);
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(amout);
										nyxEffectiveAmountDto.setfCode(blPlantingInsuranceList.getArr(i).getFCode());
										nyxEffectiveAmountDto.setFlag(0);
										// The ordinary records use the proposal's own period.
										nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
										}
									}	
								}
					 }
					}else{
						//查询牲畜险扣表
						if(prpTitemKindAgriSchemaListTimes.size()>0){
							// This is reached only when planting 31 and planting both returned no
							// rows.
							strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"'"+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
							// Reached only when planting-31 and planting both returned no rows.
							blNyxInsuranceListTimes.query(strSql,0);
						}
						
						if(prpTitemKindSchemaList2.size()>0){
							// The ordinary nyx query is built like the timed one.
							strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"'"+kindCodeSql.toString()+itemCodeSql.toString();
							blNyxInsuranceList.query(strSql,0);
						}
						
							// Rows in either nyx list select this branch, and herd is then not
							// queried.
							if(blNyxInsuranceList.getSize()>0||blNyxInsuranceListTimes.getSize()>0){
								BigDecimal insureArea = null;
								// As the loop stands, insureArea ends up holding the last row's
								// value. It is not a sum. Each row's share below is divided by
								// that single value.
								for(int i=0;i<blNyxInsuranceListTimes.getSize();i++){
									// For risk codes that start with "32", except "3224", the
									// insured number is the base. All other codes use the insured
									// area. The same test is repeated below so that the total and
									// the per-row value come from the same column. substring(0, 2)
									// throws if the risk code is shorter than two characters.
									if("32".equals(prpTmainSchema.getRiskCode().substring(0, 2))&&!"3224".equals(prpTmainSchema.getRiskCode())){
										// Livestock risks take the head count as the base.
										insureArea = blNyxInsuranceListTimes.getArr(i).getInsureNumber();
									}else{
										// Other risks take the area as the base.
										insureArea = blNyxInsuranceListTimes.getArr(i).getInsureArea();
									}
								}
							 //将有次数的有效保险金额做分摊
								if(prpTitemKindAgriSchemaListTimes.size()>0){
									// Every timed item-kind is paired with every timed nyx row.
									for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
										for(int i=0;i<blNyxInsuranceListTimes.getSize();i++){
											//有效保险金额 = 保险数量（或面积）占比 * 次数保额（timesAmount）
											if(insureArea!=null){
												BigDecimal timesAmount = new BigDecimal("0");
												Double amout = 0.00;
												// The same risk-code test picks head count or area
												// for each row.
												if("32".equals(prpTmainSchema.getRiskCode().substring(0, 2))&&!"3224".equals(prpTmainSchema.getRiskCode())){
													if(blNyxInsuranceListTimes.getArr(i).getInsureNumber().doubleValue()!=0){
														// Example: a base of 50 head and a row of 20 head
														// give 0.40; times 3000 that is 1200.00.
														timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureNumber().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}										
												}else{
													if(blNyxInsuranceListTimes.getArr(i).getInsureArea().doubleValue()!=0){
														// The area variant of the same share calculation.
														timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureArea().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}
												}
												NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
												nyxEffectiveAmountDto.setBusinessNo(policyNo);
												nyxEffectiveAmountDto.setPolicyNo(policyNo);
												nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceListTimes.getArr(i).getRiskCode());
												nyxEffectiveAmountDto.setKindCode(blNyxInsuranceListTimes.getArr(i).getKindCode());
												nyxEffectiveAmountDto.setItemCode(blNyxInsuranceListTimes.getArr(i).getItemCode());
												nyxEffectiveAmountDto.setChgAmount(0.00);
												nyxEffectiveAmountDto.setSerialNo(0);
												nyxEffectiveAmountDto.setAmount(amout);
												// The nyx list supplies its code through getFcode.
												nyxEffectiveAmountDto.setfCode(blNyxInsuranceListTimes.getArr(i).getFcode());
												nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
												nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
												nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
												nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
												}
										}
									}
								}
							
							 //将无次数的有效保险金额做分摊
							 if(prpTitemKindSchemaList2.size()>0){
								 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
										for(int i=0;i<blNyxInsuranceList.getSize();i++){
											if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blNyxInsuranceList.getArr(i).getKindCode())
													&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blNyxInsuranceList.getArr(i).getItemCode())){
												//有效保险金额 = 保险数量（或面积） * 保额
												Double amout = 0.00;
												// Starts at zero; a zero measure leaves the amount
												// at 0.00.
												BigDecimal timesAmount = new BigDecimal("0");
												// The same livestock test as the timed records.
												if("32".equals(prpTmainSchema.getRiskCode().substring(0, 2))&&!"3224".equals(prpTmainSchema.getRiskCode())){
													if(blNyxInsuranceList.getArr(i).getInsureNumber().doubleValue()!=0){
														// Example: 15 head × 200 gives 3000.00.
														timesAmount = blNyxInsuranceList.getArr(i).getInsureNumber().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
													}
												}else{
													if(blNyxInsuranceList.getArr(i).getInsureArea().doubleValue()!=0){
														// The area variant. Example: 4.5 × 600 gives
														// 2700.00.
														timesAmount = blNyxInsuranceList.getArr(i).getInsureArea().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
													}
												}
												NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
												nyxEffectiveAmountDto.setBusinessNo(policyNo);
												nyxEffectiveAmountDto.setPolicyNo(policyNo);
												nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceList.getArr(i).getRiskCode());
												nyxEffectiveAmountDto.setKindCode(blNyxInsuranceList.getArr(i).getKindCode());
												nyxEffectiveAmountDto.setItemCode(blNyxInsuranceList.getArr(i).getItemCode());
												nyxEffectiveAmountDto.setChgAmount(0.00);
												nyxEffectiveAmountDto.setSerialNo(0);
												nyxEffectiveAmountDto.setAmount(amout);
												nyxEffectiveAmountDto.setfCode(blNyxInsuranceList.getArr(i).getFcode());
												nyxEffectiveAmountDto.setFlag(0);
												nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
												nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
												nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
												}
											}	
										}
							 }
							}else{
						    //查询畜牧险扣表
							if(prpTitemKindAgriSchemaListTimes.size()>0){
								// The herd query has no riskCode filter. DTOs in this branch take
								// the risk code from the policy instead of from the row.
								strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"'"+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
								// Reached only when planting-31, planting and nyx all returned no
								// rows.
								blHerdInsuranceListTimes.query(strSql,0);
							}
							
							if(prpTitemKindSchemaList2.size()>0){
								strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"'"+kindCodeSql.toString()+itemCodeSql.toString();
								// The ordinary herd query, filtered by the list code and the
								// ordinary builders only.
								blHerdInsuranceList.query(strSql,0);
							}
								
							// Either herd list having rows selects this final branch. With none,
							// no records come from any list.
							if(blHerdInsuranceList.getSize()>0||blHerdInsuranceListTimes.getSize()>0){
								BigDecimal insureArea = null;
								// insureArea ends as the last times row's insured number, which is
								// parsed from a string. A non-numeric insured number throws
								// NumberFormatException here.
								for(int i=0;i<blHerdInsuranceListTimes.getSize();i++){
									insureArea = new BigDecimal(blHerdInsuranceListTimes.getArr(i).getInsureNumber());
								}
								 //将有次数的有效保险金额做分摊
									if(prpTitemKindAgriSchemaListTimes.size()>0){
										// Each timed item-kind is paired with every timed herd
										// row.
										for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
											for(int i=0;i<blHerdInsuranceListTimes.getSize();i++){
												//有效保险金额 = 保险数量占比 * 次数保额（timesAmount）
												if(insureArea!=null){
													Double amout = 0.00;
													// The head-count string is parsed for the zero test
													// and again for the division.
													if(Double.valueOf(blHerdInsuranceListTimes.getArr(i).getInsureNumber()).doubleValue()!=0){
														// Example: a base of 40 and a row of 10 head give
														// 0.25; times 8000 that is 2000.00.
														BigDecimal timesAmount = new BigDecimal(blHerdInsuranceListTimes.getArr(i).getInsureNumber()).divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}
													NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
													nyxEffectiveAmountDto.setBusinessNo(policyNo);
													nyxEffectiveAmountDto.setPolicyNo(policyNo);
													// Herd records carry the proposal's risk code rather
													// than the list row's.
													nyxEffectiveAmountDto.setRiskCode(prpTmainSchema.getRiskCode());
													nyxEffectiveAmountDto.setKindCode(blHerdInsuranceListTimes.getArr(i).getKindCode());
													nyxEffectiveAmountDto.setItemCode(blHerdInsuranceListTimes.getArr(i).getItemCode());
													nyxEffectiveAmountDto.setChgAmount(0.00);
													nyxEffectiveAmountDto.setSerialNo(0);
													nyxEffectiveAmountDto.setAmount(amout);
													nyxEffectiveAmountDto.setfCode(blHerdInsuranceListTimes.getArr(i).getFCode());
													nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
													nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
													nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
													nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
													}
											}
										}
									}
								
								 //将无次数的有效保险金额做分摊
								 if(prpTitemKindSchemaList2.size()>0){
									 // The map is keyed by fCode and exists only for this herd
									 // branch. The other branches emit one DTO per matching row,
									 // even when fCodes repeat.
									 Map<String, NyxEffectiveAmountDto> map = new HashMap<String, NyxEffectiveAmountDto>();
									 // Each ordinary item-kind is matched against every herd row.
									 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
											for(int i=0;i<blHerdInsuranceList.getSize();i++){
												if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blHerdInsuranceList.getArr(i).getKindCode())
														&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blHerdInsuranceList.getArr(i).getItemCode())){
													//有效保险金额 = 保险数量 * 保额
													Double amout = 0.00;
													// A zero head count adds 0.00 to the fCode's total.
													if(Double.valueOf(blHerdInsuranceList.getArr(i).getInsureNumber()).doubleValue()!=0){
														// Example: 20 head × 150 gives 3000.00.
														BigDecimal timesAmount = new BigDecimal(blHerdInsuranceList.getArr(i).getInsureNumber()).multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}
													NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
													nyxEffectiveAmountDto.setBusinessNo(policyNo);
													nyxEffectiveAmountDto.setPolicyNo(policyNo);
													// The proposal's risk code, as for the timed herd
													// records.
													nyxEffectiveAmountDto.setRiskCode(prpTmainSchema.getRiskCode());
													nyxEffectiveAmountDto.setKindCode(blHerdInsuranceList.getArr(i).getKindCode());
													nyxEffectiveAmountDto.setItemCode(blHerdInsuranceList.getArr(i).getItemCode());
													nyxEffectiveAmountDto.setChgAmount(0.00);
													nyxEffectiveAmountDto.setSerialNo(0);
													nyxEffectiveAmountDto.setAmount(amout);
													nyxEffectiveAmountDto.setfCode(blHerdInsuranceList.getArr(i).getFCode());
													nyxEffectiveAmountDto.setFlag(0);
													nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
													nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
													//同一fCode的有效保险金额累加
													if(map.containsKey(nyxEffectiveAmountDto.getfCode())){
														 // Example: two rows with the same fCode and amounts
														 // 300.00 and 450.00 leave one record of 750.00. The
														 // sum is a double and is not rounded again.
														 Double effectiveAmount = map.get(nyxEffectiveAmountDto.getfCode()).getAmount();
														 map.get(nyxEffectiveAmountDto.getfCode()).setAmount(effectiveAmount+amout);
													}else{
														// The first record for an fCode is kept with its
														// kind and item codes, and later rows only add to
														// its amount.
														map.put(nyxEffectiveAmountDto.getfCode(), nyxEffectiveAmountDto);
														// Only first-seen fCodes enter the output list, so
														// it holds one ordinary herd record per fCode.
														nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
													}
													}
												}	
											}
								 }
								}
							
							}
						}
					
					
				}
				
			}
			
	// The save call is made only when at least one DTO was built.
	if (nyxEffectiveAmountDtoList.size() > 0) {
		// The timing covers only the client call.
		long n1 = System.currentTimeMillis();
		// 保存有效保险金额
		NyxEffctiveAmoutSaveClient ny = new NyxEffctiveAmoutSaveClient();
		String status = ny.saveNyxEffctiveAmout(nyxEffectiveAmountDtoList);
		long n2 = System.currentTimeMillis();
		// Prints the elapsed milliseconds of the save call to standard output.
		System.out.println((n2 - n1) + "-------------------------------");
		// A "9999" status from the save client is the only result treated as failure. Any other
		// status, including null, lets the method return normally.
		if ("9999".equals(status)) {
			// A plain Exception with a fixed message; proposalToPolicy logs it and rethrows it.
			throw new Exception("有效保额表保存失败！");
		}
	}
						
					
			
        }
	
	}

	/**
	 * 将被保险人清单信息转入cmcmanfieldlist表
	 * @param iBussinessNo 业务号（投保单号或保单号）
	 * @param userCode 操作员代码
	 * @param type type=P 时按投保单号取cmtmanfieldlist，否则按保单号取cmcpmanfieldlist
	 * @return 始终返回false
	 * @throws Exception 转换失败时抛出
	 */
	public boolean cMmanfieldlistToC(String iBussinessNo, String userCode, String type) throws Exception {
        // Opens its own NXDADataSource connection, so the insert commits separately from any
        // caller transaction.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The single INSERT runs inside this transaction.
            dbpool.beginTransaction();
            String strWhere = "";
            // 单引号转义，防止拼接的SQL被注入
            String safeUserCode = userCode == null ? null : userCode.replace("'", "''");
            // The business number is escaped the same way as the user code.
            String safeBussinessNo = iBussinessNo == null ? null : iBussinessNo.replace("'", "''");
            
            // Any type other than P, including null, takes the policy-number branch.
            if ("P".equals(type)) {// 按投保单号
	            // Copies each list row's columns one for one, putting the user code into createdBy
	            // and updatedBy and the database sysdate into both times. The rows come from every
	            // cmtmanfieldlist row whose list code belongs to a header with this proposal
	            // number.
	            strWhere = " insert into cmcmanfieldlist c "  
	            + " ("  
	            + "c.insurelistcode, "  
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
	            + " '" + safeUserCode + "', "  
	            + " sysdate, "  
	            + " '" + safeUserCode + "', "  
	            + " sysdate "  
	            + " from cmtmanfieldlist t "  
	            + " where t.insurelistcode in (select p.inusrelistcode "  
	            + "  from insuremainlist p "  
	            + " where p.proposalno = '"+safeBussinessNo+"') ";
            } else { // 按保单号
	            // The same column list as the P branch. Only the source table, cmcpmanfieldlist,
	            // and the header filter on policyNo differ.
	            strWhere = " insert into cmcmanfieldlist c "  
	                    + " ("  
	                    + "c.insurelistcode, "  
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
	                    + " '" + safeUserCode + "', "  
	                    + " sysdate, "  
	                    + " '" + safeUserCode + "', "  
	                    + " sysdate "  
	                    + " from cmcpmanfieldlist t "  
	                    + " where t.insurelistcode in (select p.inusrelistcode "  
	                    + "  from insuremainlist p "  
	                    + " where p.policyNo = '"+safeBussinessNo+"') ";
            }
            // Runs the single INSERT … SELECT. When no rows match, nothing is inserted and the
            // method still commits.
            dbpool.executeUpdate(strWhere);
            dbpool.commitTransaction();
            // Closed here after the commit and again in finally.
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Rolls back the insert before the fixed message replaces the exception.
            dbpool.rollbackTransaction();
            dbpool.close();
            // The original exception is not attached, so only this message reaches the caller.
            throw new Exception("3129草莓组合险连带被保险人清单转C失败！");
        }finally{
        	dbpool.close();
        }return false;
    }
	
	/**
	 * 根据小保单扣减其主保单（contractNo）的保额保费，并为主保单生成批单<br>
	 * <p>
	 * 目前只处理主保单的第一条标的、费用记录
	 * </p>
	 * @param blPolicy 小保单
	 * @return 新批单号；非09险类、无主保单或主保单险种为YAB1时返回null
	 * @throws Exception
	 */
	public String autoGenerateEndorYAB0(BLPolicy blPolicy) throws Exception
	{
		// Draws the endorsement number and, on failure, takes it back.
		Bill bill = new Bill();
		// Stays null until getNo runs.
		String strBizNo = null;
		String classCode = "";
		BLPrpCmain blPrpCmainSmall = blPolicy.getBLPrpCmain();
		// The small policy's first main row; blPolicy must already hold it.
		PrpCmainSchema prpCmainSchemaSmall = blPrpCmainSmall.getArr(0);
		classCode = prpCmainSchemaSmall.getClassCode();
		// An empty contract number means there is no master policy and ends the method with null.
		String contractNo = prpCmainSchemaSmall.getContractNo();
		String strUserCode = prpCmainSchemaSmall.getOperatorCode();
		try{
			BLEndorse blEndorse = new BLEndorse();
			// A null class code makes equals throw here. Any class code other than 09, or an empty
			// contract number, returns null before the master policy is read.
			if(!classCode.equals("09") || "".equals(contractNo)){ //非09险类，或者无主保单
				return null;
			}
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			// The master policy is found by the small policy's contract number.
			blPrpCmain.getData(contractNo);
			// A missing master policy, or one with risk code YAB1, returns null without an
			// endorsement.
			if(blPrpCmain.getSize()==0 || "YAB1".equals(blPrpCmain.getArr(0).getRiskCode()))//主保单不存在，或主保单险种为YAB1
			{
				return null;
			}

			BLPolicy blPolicyBigOld = new BLPolicy(); //修改前的主保单
			// The before image stays unchanged and is passed to evaluateFromPolicyToEndor with the
			// edited copy.
			blPolicyBigOld.getData(contractNo);
			BLPolicy blPolicyBigNew = new BLPolicy(); //修改后的主保单
			// A second, independent load of the same master policy, which is edited below.
			blPolicyBigNew.getData(contractNo);
			BLPrpCmain blPrpCmainBigNew = blPolicyBigNew.getBLPrpCmain();
			BLPrpCitemKind blPrpCitemKindBigNew = blPolicyBigNew.getBLPrpCitemKind();
			BLPrpCfee blPrpCfeeBigNew = blPolicyBigNew.getBLPrpCfee();
			BLPrpCplan blPrpCplanBigNew = blPolicyBigNew.getBLPrpCplan();

			PrpCmainSchema prpCmainSchemaBigNew = blPrpCmainBigNew.getArr(0);
			// Amounts are stored as text and parsed as double; a non-numeric value throws
			// NumberFormatException.
			double sumAmountSmall = Double.parseDouble(blPrpCmainSmall.getArr(0).getSumAmount());
			double sumAmountBigNew = Double.parseDouble(prpCmainSchemaBigNew.getSumAmount());
			// Example: a master amount of 1,000,000 and a small one of 300,000 leave 700,000.
			double leaveAmount = sumAmountBigNew - sumAmountSmall;
			// A negative remainder stops the endorsement with a user error.
			if(leaveAmount<0)
			{
				throw new com.sylarix.sysframework.exceptionlog.UserException(-98, -9999, "小保单保额数据有误：", "小保单的保额不能超过预约协议的大保单的总保额！<br><br>");
			}
			// Stored back as the text of a double, for example 700000.0.
			prpCmainSchemaBigNew.setSumAmount(String.valueOf(leaveAmount));
			
			double sumPremiumSmall = Double.parseDouble(blPrpCmainSmall.getArr(0).getSumPremium());
			double sumPremiumBigNew = Double.parseDouble(prpCmainSchemaBigNew.getSumPremium());
			// Example: a master premium of 5,000 less 1,200 leaves 3,800.
			double leavePremium = sumPremiumBigNew - sumPremiumSmall;
			if(leavePremium<0)
			{
				throw new com.sylarix.sysframework.exceptionlog.UserException(-98, -9999, "小保单保费数据有误：", "小保单的保费不能超过预约协议的大保单的总保费！<br><br>");
			}
			// Stored back as text, for example 3800.0.
			prpCmainSchemaBigNew.setSumPremium(String.valueOf(leavePremium));

			//只处理第一条标的记录
			PrpCitemKindSchema prpCitemKindSchemaBigNew = blPrpCitemKindBigNew.getArr(0);
			// The first item-kind row is set to the whole remaining amount and premium of the
			// master policy.
			prpCitemKindSchemaBigNew.setAmount(String.valueOf(leaveAmount));
			prpCitemKindSchemaBigNew.setPremium(String.valueOf(leavePremium));
			// getFlag must not be null.
			String strFlag = prpCitemKindSchemaBigNew.getFlag();
			// An empty flag becomes U. Otherwise U replaces only the first character, so 0100
			// becomes U100.
			if(strFlag.length()==0)
			{
				strFlag = "U";
			}
			else
			{
				strFlag = "U" + strFlag.substring(1, strFlag.length());
			}
			prpCitemKindSchemaBigNew.setFlag(strFlag);

			//只处理第一条费用记录
			PrpCfeeSchema prpCfeeSchemaBigNew = blPrpCfeeBigNew.getArr(0);
			// The three amount columns of the first fee row all take the remaining amount, and the
			// premium columns below take the remaining premium.
			prpCfeeSchemaBigNew.setAmount(String.valueOf(leaveAmount));
			prpCfeeSchemaBigNew.setAmount1(String.valueOf(leaveAmount));
			prpCfeeSchemaBigNew.setAmount2(String.valueOf(leaveAmount));
			prpCfeeSchemaBigNew.setPremium(String.valueOf(leavePremium));
			prpCfeeSchemaBigNew.setPremium1(String.valueOf(leavePremium));
			prpCfeeSchemaBigNew.setPremium2(String.valueOf(leavePremium));
			prpCfeeSchemaBigNew.setFlag("U");

			// The endorsement takes effect on the small policy's start date.
			String strValidDate = blPrpCmainSmall.getArr(0).getStartDate();
			// Today's date in yyyy-MM-dd form serves as both the endorsement date and the input
			// date.
			String strInputDate = new ChgDate().getCurrentTime("yyyy-MM-dd");
			//批单头
			PrpPheadSchema prpPheadSchemaBigNew = new PrpPheadSchema();
			// The number is drawn against the master policy number; if a later step throws, the
			// catch hands it back.
			strBizNo = bill.getNo(SysConfig.getProperty("ENDORSRE_TABLE"), blPolicyBigNew.getBLPrpCmain().getArr(0).getPolicyNo());
			prpPheadSchemaBigNew.setEndorseNo(strBizNo);
			// The master policy's ComCode becomes the endorsement's MakeCom.
			prpPheadSchemaBigNew.setMakeCom(prpCmainSchemaBigNew.getComCode());
			prpPheadSchemaBigNew.setEndorDate(strInputDate);
			prpPheadSchemaBigNew.setValidDate(strValidDate);
			prpPheadSchemaBigNew.setValidHour("0");
			prpPheadSchemaBigNew.setOperatorCode(strUserCode);
			prpPheadSchemaBigNew.setInputDate(strInputDate);
			prpPheadSchemaBigNew.setInputHour("0");
			prpPheadSchemaBigNew.setEndorType("56");
			// The header is added to blEndorse before evaluation, so the later steps see it.
			blEndorse.getBLPrpPhead().setArr(prpPheadSchemaBigNew);
			
			PrpCplanSchema prpCplanSchemaBigNew = new PrpCplanSchema();
			prpCplanSchemaBigNew.setEndorseNo(strBizNo);
			prpCplanSchemaBigNew.setPolicyNo(prpCmainSchemaBigNew.getPolicyNo());
			// SerialNo continues after the master's existing plan rows. Example: with 3 existing
			// rows the new one gets 4.
			prpCplanSchemaBigNew.setSerialNo(String.valueOf(blPrpCplanBigNew.getSize()+1));
			prpCplanSchemaBigNew.setPayNo("0");
			prpCplanSchemaBigNew.setPayReason("P10");
			prpCplanSchemaBigNew.setPlanDate(strValidDate);
			prpCplanSchemaBigNew.setCurrency(prpCmainSchemaBigNew.getCurrency());
			// The small premium as a negative fee. Example: 1200.0 becomes -1200.0.
			prpCplanSchemaBigNew.setPlanFee(String.valueOf(0-sumPremiumSmall));
			prpCplanSchemaBigNew.setPlanRate("");
			prpCplanSchemaBigNew.setDelinquentFee(String.valueOf(0-sumPremiumSmall));
			prpCplanSchemaBigNew.setPlanStartDate(strValidDate);
			prpCplanSchemaBigNew.setFlag("I");
			// The new plan row is added to the master's plan list before the endorsement is
			// evaluated, so it is part of the edited image.
			blPrpCplanBigNew.setArr(prpCplanSchemaBigNew);

			// The order is fixed: evaluation from both images, then webAfterCal, the endorse-count
			// increase, generatePtext and settleBeforeSave, all on the edited image before save.
			blEndorse.evaluateFromPolicyToEndor(blPolicyBigOld, blPolicyBigNew);
			blEndorse.webAfterCal(blPolicyBigNew);
			int iEndorsetimes = Integer.parseInt(blPolicyBigNew.getBLPrpCmain().getArr(0).getEndorseTimes());
			// EndorseTimes is stored as text; example: 2 becomes 3.
			blPolicyBigNew.getBLPrpCmain().getArr(0).setEndorseTimes(iEndorsetimes + 1+"");
			blEndorse.generatePtext(blPolicyBigNew);
			blEndorse.settleBeforeSave(blPolicyBigNew);
			// The endorsement save is the last step, and only then is the number returned.
			blEndorse.save(blPolicyBigNew);
			return strBizNo;
		}
		catch(Exception e){
			logger.error("proposalToPolicy(DbPool, String, String)", e);
			bill.putNo(SysConfig.getProperty("ENDORSRE_TABLE"), strBizNo);
			// Rethrown unchanged after the number is handed back.
			throw e;
		}
	}

/**
 * Copies one proposal's data, held in blProposal as PrpT* records, into blPolicy as the matching
 * PrpC* records under a given policy number. Both fields start empty, so the copy only has content
 * if blProposal is loaded before proposalEvaluatePolicy runs.
 */
	
	//将此次投保数据放入保单基础数据正式表
	public String proposalEvaluatePolicy(String iPolicyNo)throws UserException,Exception{
		String strPolicyNo = "";
		String strOldPolicyNo = "";//旧保单号
		String strOthFlag = "";//特殊业务标记
		String strCoinsFlag = "";
		// Copies fewer tables than proposalToPolicy: no car extension, agri item-kind, car-ship
		// tax, plan coinsurance, inquire, casualty, expense, ceded, field, batch, risk factor,
		// compensation standard or risk-level rows. It does copy exchange rows, which
		// proposalToPolicy does not.
		strPolicyNo = iPolicyNo;
		// An empty number is treated as "not initialised", and nothing is copied.
		if (strPolicyNo.length() == 0) {
			if(logger.isDebugEnabled())
    		logger.debug("proposalEvaluatePolicy(String) -  编组的单号没有初始化!");
			// The empty input is returned unchanged, so a caller can test for it.
			return strPolicyNo;
		}
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		BLPrpCmain blPrpCmainOld = new BLPrpCmain();
		PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();
		PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
		// Only the first renewal record is used to find and flag the old policy. Any further
		// renewal records are still copied below, but their old policies are left as they are.
		if(blProposal.getBLPrpTrenewal().getSize()>0){
			// Only the first renewal row decides which old policy is marked.
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(0);
			strOldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
			blPrpCmainOld.getData(strOldPolicyNo);
			// Assumes the old policy number matched at least one row, because getArr(0) is read
			// without checking the size first.
			prpCmainSchemaOld = blPrpCmainOld.getArr(0);
			// A null OthFlag makes the substring below throw.
			strOthFlag = prpCmainSchemaOld.getOthFlag();
			// Sets the second character of the old policy's OthFlag to "1" and keeps the rest,
			// e.g. "0000" becomes "0100". The flag must be at least two characters long, or
			// substring throws StringIndexOutOfBoundsException.
			strOthFlag = strOthFlag.substring(0,1)+"1"+strOthFlag.substring(2,strOthFlag.length());
		    prpCmainSchemaOld.setOthFlag(strOthFlag);
			// This update writes the flagged old policy straight away, separately from the new
			// policy rows collected in blPolicy. If a later step throws, the old policy stays
			// flagged unless the caller's transaction rolls it back.
			blPrpCmainOld.update();
		}
		PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
		// Renewal rows are copied whether or not the old-policy step above ran. With no renewal
		// rows, both steps are skipped.
		for(int i=0;i<blProposal.getBLPrpTrenewal().getSize();i++){
			// Every renewal row is copied under the new policy number.
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(i);
			prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(prpTrenewalSchema,strPolicyNo);
			blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
		}	
		// Exactly one main proposal row is expected. getArr(0) is read without checking the size,
		// so an unloaded proposal fails here.
		prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
		// Each Evaluate call builds the policy-side record from a proposal record and stamps it
		// with strPolicyNo. That way every copied table refers to the same new policy.
		prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(prpTmainSchema,strPolicyNo);
		// This becomes blPolicy's main row, from which any later save takes the policy's header
		// data.
		blPolicy.getBLPrpCmain().setArr(prpCmainSchema);
		
		PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
		// Each loop below follows the same pattern: read proposal row i, convert it, and append it
		// to the policy list. An empty proposal list simply adds nothing for that table.
		for(int i=0;i<blProposal.getBLPrpTaddress().getSize();i++){
			// Each address copy carries the new policy number.
			prpTaddressSchema = blProposal.getBLPrpTaddress().getArr(i);
			prpCaddressSchema = blPolicy.getBLPrpCaddress().Evaluate(prpTaddressSchema,strPolicyNo);
			blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
		}
			
		//将被保险人数据表转入PrpCinsured表
		PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		for(int i=0;i<blProposal.getBLPrpTinsured().getSize();i++){
			prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
			// Insured rows keep the order blProposal holds them in.
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().Evaluate(prpTinsuredSchema,strPolicyNo);
			blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
		}
		PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		for(int i=0;i<blProposal.getBLPrpTinsuredNature().getSize();i++){
			prpTinsuredNatureSchema = blProposal.getBLPrpTinsuredNature().getArr(i);
			prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().Evaluate(prpTinsuredNatureSchema,strPolicyNo);
			blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
		}
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
		for(int i=0;i<blProposal.getBLPrpTinsuredArtif().getSize();i++){
			prpTinsuredArtifSchema = blProposal.getBLPrpTinsuredArtif().getArr(i);
			prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().Evaluate(prpTinsuredArtifSchema,strPolicyNo);
			blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
		}
		//将承保车辆数据表转入PrpCitemCar表
		PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		for(int i=0;i<blProposal.getBLPrpTitemCar().getSize();i++){
			prpTitemCarSchema = blProposal.getBLPrpTitemCar().getArr(i);
			prpCitemCarSchema = blPolicy.getBLPrpCitemCar().Evaluate(prpTitemCarSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
		}
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		for(int i=0;i<blProposal.getBLPrpTitemKind().getSize();i++){
			prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
			// Item-kind rows are copied without the agri item-kind rows that proposalToPolicy also
			// copies.
			prpCitemKindSchema = blPolicy.getBLPrpCitemKind().Evaluate(prpTitemKindSchema,strPolicyNo);
			blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}
			
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		for(int i=0;i<blProposal.getBLPrpTmainProp().getSize();i++){
			prpTmainPropSchema = blProposal.getBLPrpTmainProp().getArr(i);
			prpCmainPropSchema = blPolicy.getBLPrpCmainProp().Evaluate(prpTmainPropSchema,strPolicyNo);
			blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		}
			
		PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
		for(int i=0;i<blProposal.getBLPrpTmainLiab().getSize();i++){
			prpTmainLiabSchema = blProposal.getBLPrpTmainLiab().getArr(i);
			prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().Evaluate(prpTmainLiabSchema,strPolicyNo);
			blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
		}
		//动植物
		PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
		for(int i=0;i<blProposal.getBLPrpTmainAgri().getSize();i++){
			prpTmainAgriSchema = blProposal.getBLPrpTmainAgri().getArr(i);
			// Agri main rows carry RelationListNo, which transferInsureListToPolicyList reads from
			// blProposal, not from these copies.
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().Evaluate(prpTmainAgriSchema,strPolicyNo);
			blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
		}
		//运输货物
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		for(int i=0;i<blProposal.getBLPrpTmainCargo().getSize();i++){
			prpTmainCargoSchema = blProposal.getBLPrpTmainCargo().getArr(i);
			prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().Evaluate(prpTmainCargoSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
		}
		//调整系数
		PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
		PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
		for(int i=0;i<blProposal.getBLPrpTmainCoeff().getSize();i++){
		    prpTmainCoeffSchema = blProposal.getBLPrpTmainCoeff().getArr(i);
		    prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().Evaluate(prpTmainCoeffSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
		}
		//工程担保
		PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
		for(int i=0;i<blProposal.getBLPrpTmainConstruct().getSize();i++){
		    prpTmainConstructSchema = blProposal.getBLPrpTmainConstruct().getArr(i);
		    prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().Evaluate(prpTmainConstructSchema,strPolicyNo);
			blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
		}
		//信用保证
		PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
		PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
		for(int i=0;i<blProposal.getBLPrpTmainCredit().getSize();i++){
		    prpTmainCreditSchema = blProposal.getBLPrpTmainCredit().getArr(i);
		    prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().Evaluate(prpTmainCreditSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
		}		
		//贷款数据
		PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		for(int i=0;i<blProposal.getBLPrpTmainLoan().getSize();i++){
		   prpTmainLoanSchema = blProposal.getBLPrpTmainLoan().getArr(i);
		   prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().Evaluate(prpTmainLoanSchema,strPolicyNo);
			blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
		}		
		//投资保险数据
		PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
		PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
		for(int i=0;i<blProposal.getBLPrpTmainInvest().getSize();i++){
		   prpTmainInvestSchema = blProposal.getBLPrpTmainInvest().getArr(i);
		   prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().Evaluate(prpTmainInvestSchema,strPolicyNo);
			blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
		}
	   //将承保动植物数据表转入PrpCitemAgri表
		PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
		PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
		for(int i=0;i<blProposal.getBLPrpTitemAgri().getSize();i++){
			prpTitemAgriSchema = blProposal.getBLPrpTitemAgri().getArr(i);
			prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().Evaluate(prpTitemAgriSchema,strPolicyNo);
			blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
		}
		//将承保货物运输数据表转入PrpCitemCargo表
		PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		for(int i=0;i<blProposal.getBLPrpTitemCargo().getSize();i++){
			prpTitemCargoSchema = blProposal.getBLPrpTitemCargo().getArr(i);
			prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().Evaluate(prpTitemCargoSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
		}
		//将承保设备数据表转入PrpCitemDevice表
		PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		for(int i=0;i<blProposal.getBLPrpTitemDevice().getSize();i++){
			prpTitemDeviceSchema = blProposal.getBLPrpTitemDevice().getArr(i);
			prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().Evaluate(prpTitemDeviceSchema,strPolicyNo);
			blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
		}
		//将承保房屋表转入PrpCitemHouse表
		PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		for(int i=0;i<blProposal.getBLPrpTitemHouse().getSize();i++){
			prpTitemHouseSchema = blProposal.getBLPrpTitemHouse().getArr(i);
			prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().Evaluate(prpTitemHouseSchema,strPolicyNo);
			blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
		}
		//将承保其他标的物表转入PrpCitemProp表
		PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
		PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
		for(int i=0;i<blProposal.getBLPrpTitemProp().getSize();i++){
			prpTitemPropSchema = blProposal.getBLPrpTitemProp().getArr(i);
			prpCitemPropSchema = blPolicy.getBLPrpCitemProp().Evaluate(prpTitemPropSchema,strPolicyNo);
			blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}
		//将船舶基本信息表转入PrpCitemShip表
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		for(int i=0;i<blProposal.getBLPrpTitemShip().getSize();i++){
			prpTitemShipSchema = blProposal.getBLPrpTitemShip().getArr(i);
			prpCitemShipSchema = blPolicy.getBLPrpCitemShip().Evaluate(prpTitemShipSchema,strPolicyNo);
			blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
		}
		//将船舶驾驶人员信息表转入PrpCshipDriver表
		PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
		PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
		for(int i=0;i<blProposal.getBLPrpTshipDriver().getSize();i++){
			prpTshipDriverSchema = blProposal.getBLPrpTshipDriver().getArr(i);
			prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().Evaluate(prpTshipDriverSchema,strPolicyNo);
			blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
		}
		//将PrpTfee表转入PrpCfee表
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
		// Fee rows carry over unchanged in count, one policy fee row for each proposal fee row.
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		for(int i=0;i<blProposal.getBLPrpTfee().getSize();i++){
			prpTfeeSchema = blProposal.getBLPrpTfee().getArr(i);
			// One fee row per proposal fee row, with no Origin copy made here.
			prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(prpTfeeSchema,strPolicyNo);
			blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);	
		}
		//将共保信息表转入PrpCcoins表
		PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		// The coinsurance flag comes from the main proposal row, not from each coinsurance row, so
		// every PrpCcoins record is evaluated with the same flag.
		strCoinsFlag = blProposal.getBLPrpTmain().getArr(0).getCoinsFlag();
		// Every coinsurance row receives the same flag from the main row.
		for(int i=0;i<blProposal.getBLPrpTcoins().getSize();i++){
			prpTcoinsSchema = blProposal.getBLPrpTcoins().getArr(i);
			prpCcoinsSchema = blPolicy.getBLPrpCcoins().Evaluate(prpTcoinsSchema,strPolicyNo,strCoinsFlag);
			blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);	
		}	
		//将共保信息子表转入PrpCcoinsDetail表
		PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
		for(int i=0;i<blProposal.getBLPrpTcoinsDetail().getSize();i++){
			prpTcoinsDetailSchema = blProposal.getBLPrpTcoinsDetail().getArr(i);
			prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().Evaluate(prpTcoinsDetailSchema,strPolicyNo);
			blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
		}
		//将分期信息表转入PrpCplan表
		PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
		// Instalment plan rows are copied one for one. Their order in blPolicy is the order in
		// which they were read from the proposal.
		PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
		for(int i=0;i<blProposal.getBLPrpTplan().getSize();i++){
			prpTplanSchema = blProposal.getBLPrpTplan().getArr(i);
			// Plan rows keep their order, so their serial numbers carry over as Evaluate sets
			// them.
			prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(prpTplanSchema,strPolicyNo);
			blPolicy.getBLPrpCplan().setArr(prpCplanSchema);	
		}
		//将PrpTengage表转入PrpCengage表
		PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for(int i=0;i<blProposal.getBLPrpTengage().getSize();i++){
			prpTengageSchema = blProposal.getBLPrpTengage().getArr(i);
			prpCengageSchema = blPolicy.getBLPrpCengage().Evaluate(prpTengageSchema,strPolicyNo);
			blPolicy.getBLPrpCengage().setArr(prpCengageSchema);	
		}	
		//将PrpTname表转入PrpCname表
		PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
		for(int i=0;i<blProposal.getBLPrpTname().getSize();i++){
			prpTnameSchema = blProposal.getBLPrpTname().getArr(i);
			prpCnameSchema = blPolicy.getBLPrpCname().Evaluate(prpTnameSchema,strPolicyNo);
			blPolicy.getBLPrpCname().setArr(prpCnameSchema);	
		}
		//将车辆驾驶人员信息表转入PrpCcarDriver表
		PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
		for(int i=0;i<blProposal.getBLPrpTcarDriver().getSize();i++){
			prpTcarDriverSchema = blProposal.getBLPrpTcarDriver().getArr(i);
			prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().Evaluate(prpTcarDriverSchema,strPolicyNo);
			blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
		}
		//将车辆附加设备信息表转入PrpCcarDevice表
		PrpTcarDeviceSchema prpTcarDeviceSchema = new PrpTcarDeviceSchema();
		PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
		for(int i=0;i<blProposal.getBLPrpTcarDevice().getSize();i++){
			prpTcarDeviceSchema = blProposal.getBLPrpTcarDevice().getArr(i);
			prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().Evaluate(prpTcarDeviceSchema,strPolicyNo);
			blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
		}
		//主信息补充表
		PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
		PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
		for(int i=0;i<blProposal.getBLPrpTmainSub().getSize();i++){
		    prpTmainSubSchema = blProposal.getBLPrpTmainSub().getArr(i);
		    prpCmainSubSchema = blPolicy.getBLPrpCmainSub().Evaluate(prpTmainSubSchema,strPolicyNo);
			blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
		}
		//将限额信息表转入PrpClimit表
		PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		for(int i=0;i<blProposal.getBLPrpTlimit().getSize();i++){
			prpTlimitSchema = blProposal.getBLPrpTlimit().getArr(i);
			prpClimitSchema = blPolicy.getBLPrpClimit().Evaluate(prpTlimitSchema,strPolicyNo);
			blPolicy.getBLPrpClimit().setArr(prpClimitSchema);	
		}
		//将PrpTprofit表转入PrpCprofit表
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		for(int i=0;i<blProposal.getBLPrpTprofit().getSize();i++){
			prpTprofitSchema = blProposal.getBLPrpTprofit().getArr(i);
			prpCprofitSchema = blPolicy.getBLPrpCprofit().Evaluate(prpTprofitSchema,strPolicyNo);
			blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
		}
		//将PrpTprofitDetail表转入PrpCprofitDetail表
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		for(int i=0;i<blProposal.getBLPrpTprofitDetail().getSize();i++){
			prpTprofitDetailSchema = blProposal.getBLPrpTprofitDetail().getArr(i);
			prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().Evaluate(prpTprofitDetailSchema,strPolicyNo);
			blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
		}
		//再保险接收信息表
		PrpTreinsReceiveSchema prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
		PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
		for(int i=0;i<blProposal.getBLPrpTreinsReceive().getSize();i++){
			prpTreinsReceiveSchema = blProposal.getBLPrpTreinsReceive().getArr(i);
			prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().Evaluate(prpTreinsReceiveSchema,strPolicyNo);
			blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
		}
		//PrpExtraBValid数据直接交给保单
		if(blProposal.getBLPrpExtraBValid().getSize()>0){
			blPolicy.setBLPrpExtraBValid(blProposal.getBLPrpExtraBValid());
		}
		//汇率信息表
		PrpTexchangeSchema prpTexchangeSchema = new PrpTexchangeSchema();
		PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
		// Exchange rows are copied only by this method.
		for(int i=0;i<blProposal.getBLPrpTexchange().getSize();i++){
		    prpTexchangeSchema = blProposal.getBLPrpTexchange().getArr(i);
		    prpCexchangeSchema = blPolicy.getBLPrpCexchange().Evaluate(prpTexchangeSchema,strPolicyNo);
			blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
		}
		//分险种盈余信息表
		PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
		PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();
		for(int i=0;i<blProposal.getBLPrpTriskProfit().getSize();i++){
			prpTriskProfitSchema = blProposal.getBLPrpTriskProfit().getArr(i);
			prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().Evaluate(prpTriskProfitSchema,strPolicyNo);
			blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
		}
		//补贴信息表
		PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
		for(int i=0;i<blProposal.getBLPrpTsubsidy().getSize();i++){
			prpTsubsidySchema = blProposal.getBLPrpTsubsidy().getArr(i);
			// Subsidy rows go through blPolicy's Evaluate like the other tables.
			prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().Evaluate(prpTsubsidySchema,strPolicyNo);
			blPolicy.getBLPrpCsubsidy().setArr(prpCsubsidySchema);
		}
		// Returns the number it was given; the rows stay in blPolicy until a caller saves them.
		return strPolicyNo;
	}

    public BLPolicy getBLPolicy() {
        return this.blPolicy;
    }

    public BLProposal getBLProposal() {
        return this.blProposal;
    }

    /**
     * A caller can supply an already loaded proposal here instead of calling getProposalData;
     * every method reads whichever object is set at that moment.
     */
    public void setBLProposal(BLProposal iBLProposal) {
        this.blProposal = iBLProposal;
    }

    /**
     * Rows gathered in the previous blPolicy are no longer reachable through this class after the
     * swap.
     */
    public void setBLPolicy(BLPolicy iBLPolicy) {
        this.blPolicy = iBLPolicy;
    }

    /**
     * Doubles single quotes so a value can be placed inside a quoted SQL literal; null passes
     * through as null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 自动核保通过投保单，做分保模拟和核保回写，返回生成的保单号（未生成时为空串）
     */
    public String ProposalnoToPolicyCar(String iProposalNo, String iUserCode) throws UserException, Exception {
        // Built from the current time, and its text form gives both underwriting dates.
        Date date = new Date();
        String strDate = date.toString().substring(0, 10);
        // Stays empty if no policy row is found at the end.
        String policyNo = "";

        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        // Loaded without a pool, and written back by update below before the reinsurance steps.
        dbPrpTmain.getInfo(iProposalNo);
        // Marks the proposal as passed by automatic underwriting; start and end date are both
        // today, taken as the first ten characters of the date string.
        dbPrpTmain.setUnderWriteFlag("3");
        // The fixed code and name record the automatic underwriter.
        dbPrpTmain.setUnderWriteCode("99999999");
        dbPrpTmain.setUnderWriteName("自动核保");
        dbPrpTmain.setUnderWriteEndDate(strDate);
        dbPrpTmain.setUnderwritestartdate(strDate);
        // Written at once, outside the feedback transaction opened later.
        dbPrpTmain.update();

        BLDangerFacade blDangerFacade = new BLDangerFacade();
        // Loads the danger information that the simulation below needs.
        blDangerFacade.getTDangerInfo(iProposalNo);
        BLPrpallFacade blPrpallFacade = new BLPrpallFacade();
        // Read only for its class code.
        PrpTmainDto prpTmainDto = blPrpallFacade.getPrpTmain(iProposalNo, "T");
        BLReinsFacade blReinsFacade = new BLReinsFacade();
        // The reinsurance simulation runs in "T" mode with the class code of the proposal just
        // read; it needs the danger info loaded on the line before it.
        blReinsFacade.simulateRepolicyByDangerNo(iProposalNo, prpTmainDto.getClassCode(), "T");

        DBManager dbManager = new DBManager();
        try {
            // ddccDataSource is named directly here, while proposalToPolicy reads its data source
            // from the DDCCDATASOURCE property.
            dbManager.open("ddccDataSource");
            dbManager.beginTransaction();
            BLPrpFeedBackAction blPrpFeedBackAction = new BLPrpFeedBackAction();
            // The feedback write runs in its own transaction on ddccDataSource, after the proposal
            // update and the reinsurance simulation, which are not part of it; a rollback here
            // leaves those earlier changes in place.
            blPrpFeedBackAction.echoPrp("T", iProposalNo, iUserCode, dbManager);
            // Commits only the feedback write. The proposal update and the simulation were already
            // done before this transaction began.
            dbManager.commitTransaction();
            // The close in finally runs again after this close, so the same manager is closed
            // twice on success.
            dbManager.close();
        } catch (Exception e) {
            // Undoes only the feedback write before rethrowing.
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }

        // Read after the feedback commit, so a policy written by that step can be found.
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        // Only the first matching row is read; if the rows written by the feedback step do not
        // include a policy for this proposal, the method returns the empty string set above.
        blPrpCmain.query("ProposalNo='" + quoteLiteral(iProposalNo) + "'");
        if (blPrpCmain.getSize() > 0) {
            // Only the first matching row's policy number is returned.
            policyNo = blPrpCmain.getArr(0).getPolicyNo();
        }
        return policyNo;
    }

    /**
     * 把农险投保清单关联到保单，并由投保清单生成保单清单和原始保单清单
     *
     * @param strPolicyNo:保单号
     * @throws Exception
     */
    public void transferInsureListToPolicyList(String strPolicyNo) throws Exception {

        InsureMainListSchema iInsureMainListSchema = null;
        // One header object is reused for every agri row.
        BLInsureMainList blInsureMainList = new BLInsureMainList();
        // Placeholder, replaced by each agri row in the loop.
        PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
        // Each agricultural row on the proposal names one insure list; rows whose list is not
        // found are skipped without error.
        for (int prpTmainAgriIndex = 0; prpTmainAgriIndex < this.blProposal.getBLPrpTmainAgri().getSize(); prpTmainAgriIndex++) {
            // Rows are taken from blProposal, which must be loaded before this call.
            prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(prpTmainAgriIndex);
            // Single quotes in the relation list number are doubled before it is put into the SQL
            // literal.
            String strSql = " inusreListCode = '" + quoteLiteral(prpTmainAgriSchema.getRelationListNo()) + "'";
            // Matched with =, so only an exact list code links, unlike the like matching in
            // proposalToPolicy.
            blInsureMainList.query(strSql);
            // Every matched list gets its own transaction on NXDADataSource, so a failure on a
            // later row leaves earlier rows committed.
            if (blInsureMainList.getSize() > 0) {
                // A new NXDADataSource connection for each matched agri row.
                DbPool dbpoolNYX = new DbPool();
                // Opened before the try, so a failed open skips rollback and close.
                dbpoolNYX.open("NXDADataSource");
                try {
                    dbpoolNYX.beginTransaction();
                    iInsureMainListSchema = new InsureMainListSchema();
                    // Only the first list returned by the query is linked; it is given the policy
                    // number and validity "2".
                    iInsureMainListSchema = blInsureMainList.getArr(0);
                    iInsureMainListSchema.getRiskCode();
                    iInsureMainListSchema.setPolicyNo(strPolicyNo);
                    iInsureMainListSchema.setValidity("2");
                    blInsureMainList.setArr(iInsureMainListSchema);
                    // The header update shares dbpoolNYX with the planting lists.
                    blInsureMainList.update(dbpoolNYX);

                    PlantingInsuranceListSchema plantingInsuranceListSchema = null;
                    PlantingPolicyListSchema plantingPolicyListSchema = null;
                    PlantingPolicyListOriginSchema plantingPolicyListOriginSchema = null;
                    BLPlantingPolicyList blPlantingPolicyList = new BLPlantingPolicyList();
                    BLPlantingPolicyListOrigin blPlantingPolicyListOrigin = new BLPlantingPolicyListOrigin();

                    BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();

                    // Every matched list is treated as a planting list; there is no HERD or
                    // PLANTING test here, unlike proposalToPolicy.
                    blPlantingInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());

                    if (blPlantingInsuranceList != null && blPlantingInsuranceList.getSize() > 0) {
                        for (int i = 0; i < blPlantingInsuranceList.getSize(); i++) {
                            plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                            plantingPolicyListSchema = new PlantingPolicyListSchema();
                            plantingPolicyListOriginSchema = new PlantingPolicyListOriginSchema();

                            plantingInsuranceListSchema = blPlantingInsuranceList.getArr(i);
                            // Evaluate maps the insurance row to a policy-list row.
                            plantingPolicyListSchema = blPlantingPolicyList.Evaluate(plantingInsuranceListSchema);
                            // IndexCode counts from 1 in the order the insurance list rows were
                            // read; both copies of each row get the same index.
                            plantingPolicyListSchema.setIndexCode(String.valueOf(i + 1));
                            // The Origin row is built separately from the same insurance row.
                            plantingPolicyListOriginSchema = blPlantingPolicyListOrigin.Evaluate(plantingInsuranceListSchema);
                            plantingPolicyListOriginSchema.setIndexCode(String.valueOf(i + 1));
                            blPlantingPolicyList.setArr(plantingPolicyListSchema);
                            blPlantingPolicyListOrigin.setArr(plantingPolicyListOriginSchema);
                        }
                    }

                    // Both lists are saved even when the insurance list is empty, and in the same
                    // transaction as the insure list update, so an error in either save rolls that
                    // update back too.
                    blPlantingPolicyList.save(dbpoolNYX);
                    // The Origin rows are saved after the policy-list rows, on the same pool.
                    blPlantingPolicyListOrigin.save(dbpoolNYX);

                    // Commits the header, policy-list and Origin rows of this agri row together.
                    dbpoolNYX.commitTransaction();
                    dbpoolNYX.close();
                } catch (Exception exception) {
                    // The pool is closed here and again in finally before the exception is
                    // rethrown.
                    dbpoolNYX.rollbackTransaction();
                    dbpoolNYX.close();
                    // Rethrown unchanged. Agri rows handled before this one stay committed.
                    throw exception;
                } finally {
                    dbpoolNYX.close();
                }
            }
        }
    }
}
