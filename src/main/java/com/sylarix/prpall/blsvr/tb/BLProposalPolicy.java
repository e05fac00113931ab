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
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicyOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dto.domain.PrpTmainDto;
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
import com.sylarix.prpall.schema.PrpCexchangeSchema;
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
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPTBUYERSchema;
import com.sylarix.prpall.schema.PRPTMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPTMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpTHandlerSchema;
import com.sylarix.prpall.schema.PrpTdeductibleSchema;
import com.sylarix.prpall.schema.PrpTitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpTitemCreditSchema;
import com.sylarix.prpall.schema.PrpTitemPlaneSchema;
import com.sylarix.prpall.schema.PrpTkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpTkindLimitSchema;
import com.sylarix.prpall.schema.PrpTmainAcciSchema;
import com.sylarix.prpall.schema.PrpTriskValuatSchema;
import com.sylarix.prpall.schema.PrpInquireSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.prpall.schema.PrpTRiskFactorSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTexchangeSchema;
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
import com.sylarix.reins.out.bl.facade.BLDangerFacade;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.temblor.blsvr.misc.BLTemblorInsuranceList;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicyListOrigin;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.temblor.schema.TemblorPolicyListOriginSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.undwrt.bl.facade.BLPrpallFacade;
import com.sylarix.undwrt.bl.facade.BLReinsFacade;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p><b>Title:</b><i>将投保单所有信息转移到保单</i></p>
 * <p>Description: <i>投保数,生成保单投保单信息所有转移到保单,并生成保单号</i></p>
 */
public class BLProposalPolicy {

	  /**
	   * One logger serves the whole class. proposalToPolicy and autoGenerateEndorYAB0 both log
	   * their failures under the same tag, "proposalToPolicy(DbPool, String, String)", so a failed
	   * endorsement appears in the log under the conversion method's name.
	   */
	  private static final Log logger = LogFactory.getLog(BLProposalPolicy.class);
	/** 投保单业务类为投保单表的操作做准备 */
    private BLProposal blProposal = new BLProposal();

    /** 生成保单模块的业务类对象 */
    private BLPolicy blPolicy = new BLPolicy();

    // 团险批量投保service
    private GroupProposalService groupProposalService = new GroupProposalService();

    /**
     * <p>
     * Description: 根据投保单号取到数据
     * </p>
     * 
     * @param iProposalNo
     *            投保单号
     * @throws UserException
     *             ,Exception
     * 
     */
    public void getProposalData(DbPool dbPool,String iProposalNo) throws
            UserException, Exception {
        // Fills the blProposal field for this proposal number, using the given pool.
        // proposalToPolicy calls it only after its duplicate check. proposalEvaluatePolicy and
        // transferInsureListToPolicyList never call it; they read whatever this method or
        // setBLProposal left in the field.
        blProposal.getData(dbPool,iProposalNo);
    }


    /**
     * <p>
     * Description: 根据投保单信息生成保单
     * </p>
     * 
     * @param iProposalNo
     *            投保单号
     * @throws UserException
     *             ,Exception
     * @return String 保单号
     */
    public String proposalToPolicy(String iProposalNo, String iSessionID ) throws
            UserException, Exception {
    	// This overload owns its own connection and transaction on the DDCCDATASOURCE data source;
    	// use the DbPool overload to join a transaction that is already open.
    	DbPool dbpool = new DbPool();
        // The empty start value never reaches the caller. The inner overload either returns a
        // non-empty number or throws, and a throw skips the return below.
        String strPolicyNo = "";
        try {
        	// Opening the pool and beginning the transaction both sit inside the try. A failure at
        	// either step therefore also passes through rollbackTransaction and close before it is
        	// rethrown.
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			// The inner overload does all the work on this pool, so the commit happens only if
			// every step of the transfer returns without an exception; any exception rolls the
			// whole main-database transaction back and is rethrown to the caller.
			strPolicyNo = proposalToPolicy(dbpool, iProposalNo,iSessionID);
			// This commit covers only work done through dbpool. By this point the inner call has
			// already committed the list updates in the JKX and NXDA data sources, and has written
			// the YAB0 endorsement without this pool, so those remain even if this commit fails.
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// Rolls back everything written through dbpool, such as the policy rows, the origin
			// copy and the virtual item update. If the failure came at or after the save, the
			// inner overload has already returned the number to Bill with putNo before this line
			// runs.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			// The pool is closed on both paths, so a caller never has to close it, and this
			// overload cannot be used to take part in a wider transaction.
			dbpool.close();
		}
        // Reached only after a successful commit, so the number handed back belongs to policy rows
        // that are stored in the main database.
        return strPolicyNo;
    }

    /**
     * <p>
     * Description: 根据投保单信息生成保单
     * </p>
     * 
     * @param iProposalNo
     *            投保单号
     * @throws UserException
     *             ,Exception
     * @return String 保单号
     */
    public String proposalToPolicy(DbPool dbpool , String iProposalNo, String iSessionID ) throws
            UserException, Exception {
    	// The proposal main row is read here on its own only to choose the policy number; the full
    	// proposal is loaded later through getProposalData, after the duplicate check.
    	DBPrpTmain dbPrpTmain = new DBPrpTmain();
    	// getInfo is called without the pool, so this read of PrpTmain does not use the caller's
    	// connection or its open transaction. Only RiskCode, ManualType, PolicyNo, ComCode and
    	// MakeCom are taken from this object; everything that is copied comes from blProposal
    	// later.
    	dbPrpTmain.getInfo(iProposalNo);
    	// A single Bill object handles the whole life of the number in this call. getNo draws it,
    	// deleteNo releases it once every save has succeeded, and putNo hands it back in the catch
    	// at the end.
    	Bill bill = new Bill();//生成单号的业务类
    	String strPolicyNo = "";//保单号
    	String strOldPolicyNo = "";//原保单号
    	String strOthFlag = "";  //把原保单的 经营渠道标志,改成人保标志“1”
    	String strCoinsFlag = "";//共保标志
        String strRiskCode = "";//险种代码
        // The current calendar year is passed to the number generator, so the same proposal
        // converted in a different year draws from that year's sequence.
        int intYear = new Date().get(Date.YEAR);//当前年份
        // strRiskCode comes from this early PrpTmain read, not from blProposal. It is the value
        // that every risk-code branch after the save tests, and it also decides whether the
        // group-proposal step runs.
        strRiskCode = dbPrpTmain.getRiskCode();

        // A proposal whose ManualType is set and not "0" and which already carries a non-empty
        // PolicyNo keeps that number; any other proposal gets a freshly generated one. A null or
        // "0" ManualType always means a generated number, even if PolicyNo is filled.
        if (dbPrpTmain.getManualType() != null &&
        		!dbPrpTmain.getManualType().equals("0") && dbPrpTmain.getPolicyNo()!=null && !dbPrpTmain.getPolicyNo().equals("")) {//若存在保单号--》走手录业务使用的传统录单保单号
            // On this path Bill draws nothing, and the number is used exactly as stored on the
            // proposal. The catch at the end still passes it to putNo, and the success path still
            // passes it to deleteNo, just as for a generated number.
            strPolicyNo = dbPrpTmain.getPolicyNo();//保单号
        } else {
            // When BILLNO_POLICY_RULE is exactly "ComCode" the number is drawn per ComCode; any
            // other value, or no setting at all, draws it per MakeCom.
            String strType = SysConfig.getProperty("BILLNO_POLICY_RULE");
            // The comparison is exact and case-sensitive. A setting of "ComCode" uses the
            // proposal's ComCode, while "comcode", "ComCode " or an unset value all fall through
            // to the MakeCom call below.
            if (strType != null && strType.equals("ComCode")) {//按承保机构生成单号
                // The number comes from Bill for the table named by POLICY_TABLE and the given
                // risk code, company and year; the session id is handed to Bill along with it.
                strPolicyNo = bill.getNo(SysConfig.getProperty("POLICY_TABLE"),
                                         dbPrpTmain.getRiskCode(),
                                         dbPrpTmain.getComCode(),intYear,iSessionID);
            }
            else {
                // This is the default rule. The number is drawn for the proposal's MakeCom, using
                // the same table setting, risk code, year and session id as the ComCode path.
                strPolicyNo = bill.getNo(SysConfig.getProperty("POLICY_TABLE"),
                                         dbPrpTmain.getRiskCode(),
                                         dbPrpTmain.getMakeCom(),intYear,iSessionID);
            }
        }

        // DBPrpCmain is used only for the duplicate check below. Unlike the PrpTmain read above,
        // that check goes through dbpool.
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
    	// A proposal may become a policy only once, so any PrpCmain row already carrying this
    	// ProposalNo stops the conversion before anything is written.
    	String strWherePart = "SELECT * FROM PrpCmain WHERE ProposalNo='"
            + escapeSql(iProposalNo) + "'";
    	// The check runs on the caller's pool, so it also sees policy rows written earlier in the
    	// same open transaction.
    	if(dbPrpCmain.findByConditions(dbpool,strWherePart).size()>0){
            // When this exception is thrown after a number was generated, the number is not handed
            // back, because the putNo call sits only in the save block further down.
            throw new Exception("投保单" + iProposalNo + "已经生成保单!");
        }
        // An empty number means the generator had nothing for this company; the message names
        // MakeCom even when the ComCode rule was used.
        if (strPolicyNo.length() == 0) {
            // Reached only when the generator returned an empty string. A manual number cannot be
            // empty here, because the manual path is taken only when PolicyNo is non-empty.
            // MakeCom is trimmed for the message, so " 3101 " appears as "3101".
            throw new Exception(dbPrpTmain.getMakeCom().trim() +
                                " 编组的单号没有初始化!");
        }
        // Everything copied below is read from blProposal, so this load must come after the
        // duplicate check and before any copy loop.
        this.getProposalData(dbpool, iProposalNo);

        //下面是数据转移操作  个人车险
        //PrpTmainSchema
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        // The empty PrpCmainSchema created here is replaced by the Evaluate result further down,
        // before it is read.
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        // Used only for the renewal step: it loads the old policy named on the first renewal row,
        // changes that policy's OthFlag and writes it back.
        BLPrpCmain blPrpCmainOld = new BLPrpCmain();//用于从原保单取数据并修改
        PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();//原保单
        PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
        // Only the first renewal row is used to find the old policy; any further renewal rows are
        // copied below but do not touch an old policy.
        if (this.blProposal.getBLPrpTrenewal().getSize() > 0) {
            prpTrenewalSchema = this.blProposal.getBLPrpTrenewal().getArr(0);
            strOldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
            // getData takes no pool, so the old policy is read outside the caller's transaction,
            // just as it is written outside it a few lines below.
            blPrpCmainOld.getData(strOldPolicyNo);//保单
            // Assumes the old policy number from the renewal row matches a PrpCmain row; getArr(0)
            // is read without a size check.
            prpCmainSchemaOld = blPrpCmainOld.getArr(0);
            // OthFlag is read from row 0 of the loaded old policy. A flag of null or shorter than
            // two characters makes the substring step below throw, and the conversion then fails
            // before any policy row is built.
            strOthFlag = prpCmainSchemaOld.getOthFlag();  //把原保单的 经营渠道标志,改成人保标志“1”
            // Replaces the second character of OthFlag with "1" and keeps every other character.
            // Example: "0000000000" becomes "0100000000". The flag must be at least two characters
            // long, or substring(2, ...) throws.
            strOthFlag = strOthFlag.substring(0,1) + "1"
                         + strOthFlag.substring(2,strOthFlag.length());
            prpCmainSchemaOld.setOthFlag(strOthFlag);
            // The old policy is updated through BLPrpCmain.update() with no pool argument, so this
            // write does not go through the pool passed to this method.
            blPrpCmainOld.update();
        }
        //PrpTrenewalSchema
        PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
        // Every copy loop below has the same shape: take each proposal row, let the matching
        // policy-side Evaluate build a policy row stamped with strPolicyNo, and append it to
        // blPolicy. An empty proposal table leaves the policy table empty.
        for (int i = 0; i < this.blProposal.getBLPrpTrenewal().getSize(); i++) {
            // Every renewal row, including the first, becomes a PrpCrenewal row under the new
            // policy number. The OthFlag change above is a separate step and happens once, however
            // many renewal rows there are.
            prpTrenewalSchema = this.blProposal.getBLPrpTrenewal().getArr(i);
            prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(
                prpTrenewalSchema, strPolicyNo);
            blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }
        //PrpCmainSchema
        prpTmainSchema = this.blProposal.getBLPrpTmain().getArr(0);
        // Only row 0 of the proposal main list is used, so the proposal load must have found its
        // main row. Any further main rows on the proposal are not copied.
        prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(prpTmainSchema,
            strPolicyNo);
        // prpCmainSchema is kept after this step and supplies the codes for the workflow task
        // raised at the end of the method.
        blPolicy.getBLPrpCmain().setArr(prpCmainSchema);
        //PrpTaddressSchema
        PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
        // In these copy blocks, the schema objects created with new before each loop are replaced
        // on the first pass. When the proposal table is empty they stay blank and are not passed
        // on.
        PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
        // The loop bound calls getSize() on every pass, so it always reflects the proposal list's
        // current length. Nothing inside the loop changes that list.
        for (int i = 0; i < this.blProposal.getBLPrpTaddress().getSize(); i++) {
            prpTaddressSchema = this.blProposal.getBLPrpTaddress().getArr(i);
            prpCaddressSchema = blPolicy.getBLPrpCaddress().Evaluate(
                    prpTaddressSchema, strPolicyNo);
            blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
        }
        
        //PrpPolicyAgentInfoDto
        PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
        // Agent info and agent trace rows are copied with the policy number like the schema
        // tables, though they are held as DTOs on a facade object.
        for (int i = 0; i < this.blProposal.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
        	// The same variable first holds the proposal's agent DTO and then the DTO returned by
        	// the policy-side Evaluate. After the loop it holds the last policy-side DTO.
        	prpPolicyAgentInfoDto = this.blProposal.getBlPrpPolicyAgentInfoFacade().getArr(i);
        	prpPolicyAgentInfoDto = blPolicy.getBlPrpPolicyAgentInfoFacade().Evaluate(
        		prpPolicyAgentInfoDto, strPolicyNo);
            blPolicy.getBlPrpPolicyAgentInfoFacade().setArr(prpPolicyAgentInfoDto);
        }
        
        //PrpPolicyAgentInfoTraceDto
        PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
        // Agent trace rows are copied independently of the agent info rows above. A proposal may
        // carry trace rows without info rows, and each list is copied as it stands.
        for (int i = 0; i < this.blProposal.getBlPrpPolicyAgentInfoTraceFacade().getSize(); i++) {
        	prpPolicyAgentInfoTraceDto = this.blProposal.getBlPrpPolicyAgentInfoTraceFacade().getArr(i);
        	prpPolicyAgentInfoTraceDto = blPolicy.getBlPrpPolicyAgentInfoTraceFacade().Evaluate(
        		prpPolicyAgentInfoTraceDto, strPolicyNo);
            blPolicy.getBlPrpPolicyAgentInfoTraceFacade().setArr(prpPolicyAgentInfoTraceDto);
        }
        
        //PrpTinsuredSchema
        PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
        PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
        // Insured rows, their nature rows and their artificial-person rows sit in three separate
        // proposal lists and are copied in three separate loops. A row in one list does not pull
        // in rows from the others.
        for (int i = 0; i < this.blProposal.getBLPrpTinsured().getSize(); i++) {
            prpTinsuredSchema = this.blProposal.getBLPrpTinsured().getArr(i);
            prpCinsuredSchema = blPolicy.getBLPrpCinsured().Evaluate(
                prpTinsuredSchema, strPolicyNo);
            blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
        }
        //PrpTinsuredNatureSchema
        PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = new
            PrpCinsuredNatureSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTinsuredNature().getSize(); i++) {
            prpTinsuredNatureSchema = this.blProposal.getBLPrpTinsuredNature().
                                      getArr(i);
            // Nature rows are copied in the order the proposal list holds them, each stamped only
            // with the new policy number.
            prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().Evaluate(
                prpTinsuredNatureSchema, strPolicyNo);
            blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
        }
        //PrpTinsuredArtifSchema
        PrpTinsuredArtifSchema prpTinsuredArtifSchema = new
            PrpTinsuredArtifSchema();
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = new
            PrpCinsuredArtifSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTinsuredArtif().getSize(); i++) {
            prpTinsuredArtifSchema = this.blProposal.getBLPrpTinsuredArtif().
                                     getArr(i);
            // Artificial-person rows go into their own policy list; they are not merged into the
            // insured rows copied above.
            prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().Evaluate(
                prpTinsuredArtifSchema, strPolicyNo);
            blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
        }
        //PrpTitemCarSchema
        PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
        PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
        // Vehicle rows come from the proposal's vehicle list. Their extension rows are copied in
        // the next loop from a list of their own, so a vehicle with no extension row on the
        // proposal gets none on the policy.
        for (int i = 0; i < this.blProposal.getBLPrpTitemCar().getSize(); i++) {
            prpTitemCarSchema = this.blProposal.getBLPrpTitemCar().getArr(i);
            prpCitemCarSchema = blPolicy.getBLPrpCitemCar().Evaluate(
                prpTitemCarSchema, strPolicyNo);
            blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
        }
        //PrpTitemCarExtSchema
        PrpTitemCarExtSchema prpTitemCarExtSchema = new PrpTitemCarExtSchema();
        PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemCarExt().getSize(); i++) {
            prpTitemCarExtSchema = this.blProposal.getBLPrpTitemCarExt().getArr(i);
            // The extension rows are built with the same two-argument Evaluate as the vehicle
            // rows: the source row and the policy number.
            prpCitemCarExtSchema = blPolicy.getBLPrpCitemCarExt().Evaluate(
            		prpTitemCarExtSchema, strPolicyNo);
            blPolicy.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
        }
        
        //PrpTitemKindSchema
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemKind().getSize(); i++) {
            // Coverage rows of the new policy come from the proposal's coverage list.
            // autoGenerateEndorYAB0 later reads coverage rows of the master policy, which it loads
            // separately, not these.
            prpTitemKindSchema = this.blProposal.getBLPrpTitemKind().getArr(i);
            prpCitemKindSchema = blPolicy.getBLPrpCitemKind().Evaluate(
                prpTitemKindSchema, strPolicyNo);
            blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
        }
        //PrpTitemKindAgriSchema
        PrpTitemKindAgriSchema prpTitemKindAgriSchema = new PrpTitemKindAgriSchema();
        PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
        for (int i = 0; i < this.blProposal.getBlPrpTitemKindAgri().getSize(); i++) {
        	// The proposal and the policy use the getter spellings getBlPrpTitemKindAgri and
        	// getBlPrpCitemKindAgri, with a lower-case "l", for agricultural coverage rows.
        	prpTitemKindAgriSchema = this.blProposal.getBlPrpTitemKindAgri().getArr(i);
        	prpCitemKindAgriSchema = blPolicy.getBlPrpCitemKindAgri().Evaluate(
        			prpTitemKindAgriSchema, strPolicyNo);
            blPolicy.getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
        }
        //PrpTcarshipTaxSchema
        PrpTcarshipTaxSchema prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
        // This local variable has the same name as its class. For the rest of the method, a bare
        // PrpCcarshipTaxSchema in an expression names this variable, because Java prefers a
        // variable over a type of the same name in that position.
        PrpCcarshipTaxSchema PrpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
        
        if (logger.isDebugEnabled()) {
            // Debug output of how many vehicle and vessel tax rows the proposal holds before they
            // are copied.
            logger.debug("proposalToPolicy(DbPool, String, String) - ========zhuan zhuan "+this.blProposal.getBLPrpTcarshipTax().getSize());
        }
        
		for (int i = 0; i < this.blProposal.getBLPrpTcarshipTax().getSize(); i++) {

			prpTcarshipTaxSchema = this.blProposal.getBLPrpTcarshipTax()
					.getArr(i);
			// Each tax row is built through the variable that shares its class's name, and is then
			// appended to the policy's tax list.
			PrpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().Evaluate(
					prpTcarshipTaxSchema, strPolicyNo);
			blPolicy.getBLPrpCcarshipTax().setArr(PrpCcarshipTaxSchema);
		}
        //下面是商业险-企业财险
        //PrpTmainPropSchema
        PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
        PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
        // These property rows are read again from blProposal after the save. For risk codes "0310"
        // and "0312" their HouseCertificate supplies the list code to link.
        for (int i = 0; i < this.blProposal.getBLPrpTmainProp().getSize(); i++) {
            prpTmainPropSchema = this.blProposal.getBLPrpTmainProp().getArr(i);
            prpCmainPropSchema = blPolicy.getBLPrpCmainProp().Evaluate(
                prpTmainPropSchema, strPolicyNo);
            blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
        }
        //PrpTmainLiabSchema
        PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
        PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainLiab().getSize(); i++) {
            prpTmainLiabSchema = this.blProposal.getBLPrpTmainLiab().getArr(i);
            prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().Evaluate(
                prpTmainLiabSchema, strPolicyNo);
            blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
        }
        //PrpTmainAgriSchema
        PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
        PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
        // Agricultural main rows are read again after the save. Their RelationListNo, and in one
        // branch their CirculationCode, name the NYX lists that get linked to the new policy.
        for (int i = 0; i < this.blProposal.getBLPrpTmainAgri().getSize(); i++) {
        	prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(i);
        	prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().Evaluate(
        			prpTmainAgriSchema, strPolicyNo);
            blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
        }
        //PrpTmainCargoSchema
        PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
        PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
        // Cargo main rows are copied one-for-one. The cargo item rows are a different list and are
        // copied further down.
        for (int i = 0; i < this.blProposal.getBLPrpTmainCargo().getSize(); i++) {
        	prpTmainCargoSchema = this.blProposal.getBLPrpTmainCargo().getArr(i);
        	prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().Evaluate(
        			prpTmainCargoSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
        }
        //PrpTmainCoeffSchema
        PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
        PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainCoeff().getSize(); i++) {
        	prpTmainCoeffSchema = this.blProposal.getBLPrpTmainCoeff().getArr(i);
        	prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().Evaluate(
        			prpTmainCoeffSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
        }
        //PrpTmainConstructSchema
        PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
        PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainConstruct().getSize(); i++) {
        	prpTmainConstructSchema = this.blProposal.getBLPrpTmainConstruct().getArr(i);
        	prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().Evaluate(
        			prpTmainConstructSchema, strPolicyNo);
            blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
        }
        //PrpTmainCreditSchema
        PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
        PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
        // Credit main rows are copied here; the item-level credit rows come from a separate
        // proposal list near the end of the copy blocks.
        for (int i = 0; i < this.blProposal.getBLPrpTmainCredit().getSize(); i++) {
        	prpTmainCreditSchema = this.blProposal.getBLPrpTmainCredit().getArr(i);
        	prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().Evaluate(
        			prpTmainCreditSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
        }
        //PrpTmainLoanSchema
        PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
        PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainLoan().getSize(); i++) {
        	prpTmainLoanSchema = this.blProposal.getBLPrpTmainLoan().getArr(i);
        	prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().Evaluate(
        			prpTmainLoanSchema, strPolicyNo);
            blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
        }
        //PrpTmainInvestSchema
        PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
        PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainInvest().getSize(); i++) {
        	prpTmainInvestSchema = this.blProposal.getBLPrpTmainInvest().getArr(i);
        	prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().Evaluate(
        			prpTmainInvestSchema, strPolicyNo);
            blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
        }
        
        
      //PrpTitemAgriSchema 
        PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
        PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
        // Agricultural item rows are copied separately from the agricultural main rows above, and
        // neither list is read by the other's loop.
        for (int i = 0; i < this.blProposal.getBLPrpTitemAgri().getSize(); i++) {
            prpTitemAgriSchema = this.blProposal.getBLPrpTitemAgri().getArr(i);
            prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().Evaluate(
                    prpTitemAgriSchema, strPolicyNo);
                blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
        }
            //PrpTitemCargoSchema 
        PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
        PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemCargo().getSize(); i++) {
            prpTitemCargoSchema = this.blProposal.getBLPrpTitemCargo().getArr(i);
            prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().Evaluate(
                    prpTitemCargoSchema, strPolicyNo);
                blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
        }
            //PrpTitemDeviceSchema
        PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
        PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemDevice().getSize(); i++) {
            prpTitemDeviceSchema = this.blProposal.getBLPrpTitemDevice().getArr(i);
            prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().Evaluate(
                    prpTitemDeviceSchema, strPolicyNo);
                blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
        }
        //PrpTitemHouseSchema
        PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        // House item rows are copied here. For "0310" and "0312", the house list rows in the NXDA
        // data source are handled after the save through the property main rows, not through
        // these.
        for (int i = 0; i < this.blProposal.getBLPrpTitemHouse().getSize(); i++) {
            prpTitemHouseSchema = this.blProposal.getBLPrpTitemHouse().getArr(i);
            prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().Evaluate(
                    prpTitemHouseSchema, strPolicyNo);
                blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
        }
        //PrpTitemPropSchema
        PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
        PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemProp().getSize(); i++) {
            prpTitemPropSchema = this.blProposal.getBLPrpTitemProp().getArr(i);
            prpCitemPropSchema = blPolicy.getBLPrpCitemProp().Evaluate(
                prpTitemPropSchema, strPolicyNo);
            blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
        }
        //PrpTitemShipSchema
        PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
        PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemShip().getSize(); i++) {
            prpTitemShipSchema = this.blProposal.getBLPrpTitemShip().getArr(i);
            prpCitemShipSchema = blPolicy.getBLPrpCitemShip().Evaluate(
                    prpTitemShipSchema, strPolicyNo);
                blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
        }
        //PrpTshipDriverSchema
        PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
        PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
        // Ship driver rows are copied independently of the ship item rows in the loop above.
        for (int i = 0; i < this.blProposal.getBLPrpTshipDriver().getSize(); i++) {
            prpTshipDriverSchema = this.blProposal.getBLPrpTshipDriver().getArr(i);
            prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().Evaluate(
                    prpTshipDriverSchema, strPolicyNo);
                blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }
        //Fee
        PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
        PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
        // Fee rows keep the order of the proposal's fee list. The master policy's fee rows edited
        // in autoGenerateEndorYAB0 are loaded separately and are not these.
        for (int i = 0; i < this.blProposal.getBLPrpTfee().getSize(); i++) {
            prpTfeeSchema = this.blProposal.getBLPrpTfee().getArr(i);
            prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(
                prpTfeeSchema, strPolicyNo);
            blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
        }
        //CoinsSchema
        PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
        PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
        // The coinsurance flag comes from the proposal main row and is handed to every coinsurance
        // row's Evaluate, so all copied rows are built with the same flag.
        strCoinsFlag = this.blProposal.getBLPrpTmain().getArr(0).getCoinsFlag(); //共保标志
        // Coinsurance rows are the only rows here whose Evaluate takes a third argument besides
        // the source row and the policy number.
        for (int i = 0; i < this.blProposal.getBLPrpTcoins().getSize(); i++) {
            prpTcoinsSchema = this.blProposal.getBLPrpTcoins().getArr(i);
            prpCcoinsSchema = blPolicy.getBLPrpCcoins().Evaluate(
                prpTcoinsSchema, strPolicyNo, strCoinsFlag);
            blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
        }
        //CoinsDetailSchema
        PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTcoinsDetail().getSize(); i++) {
            prpTcoinsDetailSchema = this.blProposal.getBLPrpTcoinsDetail().getArr(i);
            prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().Evaluate(
            		prpTcoinsDetailSchema, strPolicyNo);
            blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
        }
        //PlanSchema
        PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        // Payment plan rows of the new policy are copied here. The extra plan row added in
        // autoGenerateEndorYAB0 goes onto the master policy, not onto this one.
        for (int i = 0; i < this.blProposal.getBLPrpTplan().getSize(); i++) {
            prpTplanSchema = this.blProposal.getBLPrpTplan().getArr(i);
            prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(
                prpTplanSchema, strPolicyNo);
            blPolicy.getBLPrpCplan().setArr(prpCplanSchema);
        }
        //PlanCoinsSchema
        PrpTplanCoinsSchema prpTplanCoinsSchema = new PrpTplanCoinsSchema();
        PrpCplanCoinsSchema prpCplanCoinsSchema = new PrpCplanCoinsSchema();
        // Plan coinsurance rows use the lower-case getter getBlPrpTplanCoins on the proposal and
        // getBlPrpCplanCoins on the policy.
        for (int i = 0; i < this.blProposal.getBlPrpTplanCoins().getSize(); i++) {
        	prpTplanCoinsSchema = this.blProposal.getBlPrpTplanCoins().getArr(i);
        	prpCplanCoinsSchema = blPolicy.getBlPrpCplanCoins().Evaluate(
        			prpTplanCoinsSchema, strPolicyNo);
            blPolicy.getBlPrpCplanCoins().setArr(prpCplanCoinsSchema);
        }
        //EngageSchema
        PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
        PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
        // Special agreement rows and their name rows (the next loop) are two separate lists, each
        // copied in full.
        for (int i = 0; i < this.blProposal.getBLPrpTengage().getSize(); i++) {
            prpTengageSchema = this.blProposal.getBLPrpTengage().getArr(i);
            prpCengageSchema = blPolicy.getBLPrpCengage().Evaluate(
                prpTengageSchema, strPolicyNo);
            blPolicy.getBLPrpCengage().setArr(prpCengageSchema);
        }
        //EngageNameSchema
        PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
        PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTname().getSize(); i++) {
            prpTnameSchema = this.blProposal.getBLPrpTname().getArr(i);
            prpCnameSchema = blPolicy.getBLPrpCname().Evaluate(
                prpTnameSchema, strPolicyNo);
            blPolicy.getBLPrpCname().setArr(prpCnameSchema);
        }
        //CarDriverSchema
        PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
        PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTcarDriver().getSize(); i++) {
            prpTcarDriverSchema = this.blProposal.getBLPrpTcarDriver().getArr(i);
            prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().Evaluate(
                prpTcarDriverSchema, strPolicyNo);
            blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
        }
        //CarDeviceSchema
        PrpTcarDeviceSchema prpTcarDeviceSchema = new PrpTcarDeviceSchema();
        PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTcarDevice().getSize(); i++) {
            prpTcarDeviceSchema = this.blProposal.getBLPrpTcarDevice().getArr(i);
            prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().Evaluate(
            		prpTcarDeviceSchema, strPolicyNo);
            blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
        }
        //PrpTmainSubSchema
        PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
        PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
        // Sub-main rows are copied like the other main-level extension tables, one policy row for
        // each proposal row.
        for (int i = 0; i < this.blProposal.getBLPrpTmainSub().getSize(); i++) {
        	prpTmainSubSchema = this.blProposal.getBLPrpTmainSub().getArr(i);
        	prpCmainSubSchema = blPolicy.getBLPrpCmainSub().Evaluate(
        			prpTmainSubSchema, strPolicyNo);
        	blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
        }
        //PrpTlimitSchema
        PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
        PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTlimit().getSize(); i++) {
        	prpTlimitSchema = this.blProposal.getBLPrpTlimit().getArr(i);
        	prpClimitSchema = blPolicy.getBLPrpClimit().Evaluate(
        			prpTlimitSchema, strPolicyNo);
        	blPolicy.getBLPrpClimit().setArr(prpClimitSchema);
        }
        //PrpTprofitSchema
        PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
        PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTprofit().getSize(); i++) {
        	prpTprofitSchema = this.blProposal.getBLPrpTprofit().getArr(i);
        	prpCprofitSchema = blPolicy.getBLPrpCprofit().Evaluate(
        			prpTprofitSchema, strPolicyNo);
        	blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
        }
        //PrpTprofitDetailSchema
        PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTprofitDetail().getSize(); i++) {
        	prpTprofitDetailSchema = this.blProposal.getBLPrpTprofitDetail().getArr(i);
        	prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().Evaluate(
        			prpTprofitDetailSchema, strPolicyNo);
        	blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
        }
        //PrpTreinsReceiveSchema
        PrpTreinsReceiveSchema prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
        PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
        // Inward reinsurance rows are copied here. The ceded reinsurance rows come from a
        // different list further down.
        for (int i = 0; i < this.blProposal.getBLPrpTreinsReceive().getSize(); i++) {
        	prpTreinsReceiveSchema = this.blProposal.getBLPrpTreinsReceive().getArr(i);
        	prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().Evaluate(
        			prpTreinsReceiveSchema, strPolicyNo);
        	blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
        }
        //PrpCextraBvalidSchema
        if (this.blProposal.getBLPrpExtraBValid().getSize() > 0) {
            // The proposal's list object is handed to the policy whole, with no Evaluate step, so
            // its rows get no policy number stamped here. When the proposal list is empty,
            // blPolicy keeps its own list.
            blPolicy.setBLPrpExtraBValid(this.blProposal.getBLPrpExtraBValid());
        }
        //PrpTexchangeSchema
        PrpTexchangeSchema prpTexchangeSchema = new PrpTexchangeSchema();
        PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTexchange().getSize(); i++) {
            prpTexchangeSchema = this.blProposal.getBLPrpTexchange().getArr(i);
            prpCexchangeSchema = blPolicy.getBLPrpCexchange().Evaluate(
            		prpTexchangeSchema, strPolicyNo);
            blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
        }
        //PrpInquireSchema
        PrpInquireSchema prpTInquireSchema = new PrpInquireSchema();
        PrpInquireSchema prpCInquireSchema = new PrpInquireSchema();
        // Inquiry rows use the same schema class on both sides; only Evaluate's policy number
        // tells the policy copy apart.
        for (int i = 0; i < this.blProposal.getBLPrpInquire().getSize(); i++) {
        	prpTInquireSchema = this.blProposal.getBLPrpInquire().getArr(i);
        	prpCInquireSchema = blPolicy.getBLPrpInquire().Evaluate(
        			prpTInquireSchema, strPolicyNo);
        	blPolicy.getBLPrpInquire().setArr(prpCInquireSchema);
        }
        //PrpTmainCasualtySchema
        PrpTmainCasualtySchema prpTmainCasualtySchema = new PrpTmainCasualtySchema();
        PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
        
        // Casualty rows are read again after the save. Risk code "2607" takes the list code from
        // TravelGroupNo and "ZH03" takes it from Remark.
        for(int i=0;i < this.blProposal.getBLPrpTmainCasualty().getSize();i++){
        	
        prpTmainCasualtySchema = this.blProposal.getBLPrpTmainCasualty().getArr(i);	
        prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().Evaluate(prpTmainCasualtySchema, strPolicyNo) ;
        blPolicy.getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
        }
        //PrpTriskProfitSchema
        PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
        PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();
        // Risk profit rows are copied after the casualty rows; the order of these blocks only
        // decides the order in which rows are appended.
        for (int i = 0; i < this.blProposal.getBLPrpTriskProfit().getSize(); i++) {
        	prpTriskProfitSchema = this.blProposal.getBLPrpTriskProfit().getArr(i);
        	prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().Evaluate(
        			prpTriskProfitSchema, strPolicyNo);
        	blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
        }
        //PrpTexpenseSchema
        PrpTexpenseSchema prpTexpenseSchema = new PrpTexpenseSchema();
        PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
        // Expense rows are copied one-for-one with the new policy number.
        for (int i = 0; i < this.blProposal.getBLPrpTexpense().getSize(); i++) {
        	prpTexpenseSchema = this.blProposal.getBLPrpTexpense().getArr(i);
        	prpCexpenseSchema = blPolicy.getBLPrpCexpense().Evaluate(
        			prpTexpenseSchema, strPolicyNo);
        	blPolicy.getBLPrpCexpense().setArr(prpCexpenseSchema);
        }
        //PrpTreinsCededSchema
        PrpTreinsCededSchema prpTreinsCededSchema = new PrpTreinsCededSchema();
        PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTreinsCeded().getSize(); i++) {
        	prpTreinsCededSchema = this.blProposal.getBLPrpTreinsCeded().getArr(i);
        	prpCreinsCededSchema = blPolicy.getBLPrpCreinsCeded().Evaluate(
        			prpTreinsCededSchema, strPolicyNo);
        	blPolicy.getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
        }
		/*
		 * PrpTsubsidySchema
		 */
		PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
		// Subsidy rows are the last rows copied by proposalEvaluatePolicy as well; here further
		// lists follow.
		for (int i = 0; i < this.blProposal.getBLPrpTsubsidy().getSize(); i++) {
			prpTsubsidySchema = this.blProposal.getBLPrpTsubsidy().getArr(i);
			prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().Evaluate(prpTsubsidySchema, strPolicyNo);
			blPolicy.getBLPrpCsubsidy().setArr(prpCsubsidySchema);
		}

		//PrpTfeildSchema
        PrpTfeildSchema prpTfeildSchema = new PrpTfeildSchema();
        PrpCfeildSchema prpCfeildSchema = new PrpCfeildSchema();
        // Field rows use the list spelled getBLPrpTfeild on the proposal and getBLPrpCfeild on the
        // policy.
        for (int i = 0; i < this.blProposal.getBLPrpTfeild().getSize(); i++) {
        	prpTfeildSchema = this.blProposal.getBLPrpTfeild().getArr(i);
        	prpCfeildSchema = blPolicy.getBLPrpCfeild().Evaluate(
        			prpTfeildSchema, strPolicyNo);
        	blPolicy.getBLPrpCfeild().setArr(prpCfeildSchema);
        }
        //Batch
        PrpTbatchSchema prpTbatchSchema = new PrpTbatchSchema();
        PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();
        // Batch rows are copied here, next to the risk factor and medical compensation standard
        // lists below.
        for (int i = 0; i < this.blProposal.getBLPrpTbatch().getSize(); i++) {
            prpTbatchSchema = this.blProposal.getBLPrpTbatch().getArr(i);
            prpCbatchSchema = blPolicy.getBLPrpCbatch().Evaluate(
                prpTbatchSchema, strPolicyNo);
            blPolicy.getBLPrpCbatch().setArr(prpCbatchSchema);
        }
        //PrpTRiskFactorSchema
        PrpTRiskFactorSchema prpTRiskFactorSchema = new PrpTRiskFactorSchema();
        PrpCRiskFactorSchema prpCRiskFactorSchema = new PrpCRiskFactorSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTRiskFactor().getSize(); i++) {
        	prpTRiskFactorSchema = this.blProposal.getBLPrpTRiskFactor().getArr(i);
        	prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().Evaluate(
        			prpTRiskFactorSchema, strPolicyNo);
        	blPolicy.getBLPrpCRiskFactor().setArr(prpCRiskFactorSchema);
        }
        //PrpTmedCompenStandardSchema
        PrpTmedCompenStandardSchema prpTmedCompenStandardSchema = new PrpTmedCompenStandardSchema();
        PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmedCompenStandard().getSize(); i++) {
        	prpTmedCompenStandardSchema = this.blProposal.getBLPrpTmedCompenStandard().getArr(i);
        	prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard().Evaluate(
        			prpTmedCompenStandardSchema, strPolicyNo);
        	blPolicy.getBLPrpCmedCompenStandard().setArr(prpCmedCompenStandardSchema);
        }
        //PrpdcustomerrisklevelsubSchema
        if (blPolicy.getBlPrpdcustomerrisklevelsub() == null || blPolicy.getBlPrpdcustomerrisklevelsub().getSize() <= 0){
        	PrpdcustomerrisklevelsubSchema prpdcustomerrisklevelsubSchema1 = new PrpdcustomerrisklevelsubSchema();
	        PrpdcustomerrisklevelsubSchema prpdcustomerrisklevelsubSchema2 = new PrpdcustomerrisklevelsubSchema();
	        for (int i = 0; i < this.blProposal.getBlPrpdcustomerrisklevelsub().getSize(); i++) {
	        	prpdcustomerrisklevelsubSchema1 = this.blProposal.getBlPrpdcustomerrisklevelsub().getArr(i);
	        	// Evaluate is called on the proposal's list object here, not on the policy's, and
	        	// its result is appended to the policy's list.
	        	prpdcustomerrisklevelsubSchema2 = blProposal.getBlPrpdcustomerrisklevelsub().Evaluate(
	        			prpdcustomerrisklevelsubSchema1, strPolicyNo);
	        	blPolicy.getBlPrpdcustomerrisklevelsub().setArr(prpdcustomerrisklevelsubSchema2);
	        }
        }

		// 取得投保单的标的飞机collection
		PrpTitemPlaneSchema prpTitemPlaneSchema = new PrpTitemPlaneSchema();
		PrpCitemPlaneSchema prpCitemPlaneSchema = new PrpCitemPlaneSchema();
		// From here on the proposal lists are reached through blProposal without "this.", which
		// names the same field.
		for (int i = 0; i < blProposal.getBLPrpTitemPlane().getSize(); i++) {
			prpTitemPlaneSchema = blProposal.getBLPrpTitemPlane().getArr(i);
			prpCitemPlaneSchema = blPolicy.getBLPrpCitemPlane().Evaluate(
					prpTitemPlaneSchema, strPolicyNo);
			blPolicy.getBLPrpCitemPlane().setArr(prpCitemPlaneSchema);
		}

		// 取得投保单的免赔率collection
		PrpTdeductibleSchema prpTdeductibleSchema = new PrpTdeductibleSchema();
		PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();
		for (int i = 0; i < blProposal.getBLPrpTdeductible().getSize(); i++) {
			prpTdeductibleSchema = blProposal.getBLPrpTdeductible().getArr(i);
			prpCdeductibleSchema = blPolicy.getBLPrpCdeductible().Evaluate(
					prpTdeductibleSchema, strPolicyNo);
			blPolicy.getBLPrpCdeductible().setArr(prpCdeductibleSchema);
		}

		// 取得投保单的风险评估collection
		PrpTriskValuatSchema prpTRiskValuatSchema = new PrpTriskValuatSchema();
		PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();
		for (int i = 0; i < blProposal.getBlPrpTriskValuat().getSize(); i++) {
			prpTRiskValuatSchema = blProposal.getBlPrpTriskValuat().getArr(i);
			// Risk valuation rows use lower-case getters, getBlPrpTriskValuat and
			// getBlPrpCriskValuat, on the two sides.
			prpCRiskValuatSchema = blPolicy.getBlPrpCriskValuat().Evaluate(
					prpTRiskValuatSchema, strPolicyNo);
			blPolicy.getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
		}

		//取标的信用信息
		PrpTitemCreditSchema prpTitemCreditSchema = new PrpTitemCreditSchema();
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		for(int i=0; i<blProposal.getBlPrpTitemCredit().getSize(); i++){
			prpTitemCreditSchema = blProposal.getBlPrpTitemCredit().getArr(i);
			// The proposal getter is getBlPrpTitemCredit while the policy getter is
			// getBLPrpCitemCredit; both refer to item-level credit rows.
			prpCitemCreditSchema = blPolicy.getBLPrpCitemCredit().Evaluate(prpTitemCreditSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCredit().setArr(prpCitemCreditSchema);
		}
		
		//取经办人信息
		PrpTHandlerSchema prpTHandlerSchema = new PrpTHandlerSchema();
		PrpCHandlerSchema prpCHandlerSchema = new PrpCHandlerSchema();
		for(int i=0; i<blProposal.getBLPrpTHandler().getSize(); i++){
			prpTHandlerSchema = blProposal.getBLPrpTHandler().getArr(i);
			prpCHandlerSchema = blPolicy.getBLPrpCHandler().Evaluate(prpTHandlerSchema,strPolicyNo);
			blPolicy.getBLPrpCHandler().setArr(prpCHandlerSchema);
		}
		
		//取意外险信息
		PrpTmainAcciSchema prpTmainAcciSchema = new PrpTmainAcciSchema();
		PrpCmainAcciSchema prpCmainAcciSchema = new PrpCmainAcciSchema();
		for(int i=0; i<blProposal.getBlPrpTmainAcci().getSize(); i++){
			prpTmainAcciSchema = blProposal.getBlPrpTmainAcci().getArr(i);
			// Accident main rows and, in the next loop, accident item detail rows are copied from
			// two separate lists.
			prpCmainAcciSchema = blPolicy.getBlPrpCmainAcci().Evaluate(prpTmainAcciSchema,strPolicyNo);
			blPolicy.getBlPrpCmainAcci().setArr(prpCmainAcciSchema);
		}
		
		//取标的意外险明细信息
		PrpTitemAcciDetailSchema prpTitemAcciDetailSchema = new PrpTitemAcciDetailSchema();
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
		for(int i=0; i<blProposal.getBlPrpTitemAcciDetail().getSize(); i++){
			prpTitemAcciDetailSchema = blProposal.getBlPrpTitemAcciDetail().getArr(i);
			prpCitemAcciDetailSchema = blPolicy.getBlPrpCitemAcciDetail().Evaluate(prpTitemAcciDetailSchema,strPolicyNo);
			blPolicy.getBlPrpCitemAcciDetail().setArr(prpCitemAcciDetailSchema);
		}
		
		//取险别的免赔率信息
		PrpTkindDeductibleSchema prpTkindDeductibleSchema = new PrpTkindDeductibleSchema();
		PrpCkindDeductibleSchema prpCkindDeductibleSchema = new PrpCkindDeductibleSchema();
		for(int i=0; i<blProposal.getBlPrpTkindDeductible().getSize(); i++){
			prpTkindDeductibleSchema = blProposal.getBlPrpTkindDeductible().getArr(i);
			// Per-coverage deductible rows are kept apart from the policy-wide deductible rows
			// copied earlier.
			prpCkindDeductibleSchema = blPolicy.getBlPrpCkindDeductible().Evaluate(prpTkindDeductibleSchema,strPolicyNo);
			blPolicy.getBlPrpCkindDeductible().setArr(prpCkindDeductibleSchema);
		}
		
		//取险别的限额信息
		PrpTkindLimitSchema prpTkindLimitSchema = new PrpTkindLimitSchema();
		PrpCkindLimitSchema prpCkindLimitSchema = new PrpCkindLimitSchema();
		for(int i=0; i<blProposal.getBlPrpTkindLimit().getSize(); i++){
			prpTkindLimitSchema = blProposal.getBlPrpTkindLimit().getArr(i);
			// Per-coverage limit rows are kept apart from the policy-wide limit rows copied
			// earlier.
			prpCkindLimitSchema = blPolicy.getBlPrpCkindLimit().Evaluate(prpTkindLimitSchema,strPolicyNo);
			blPolicy.getBlPrpCkindLimit().setArr(prpCkindLimitSchema);
		}
		
		//意外险指定医院
		PRPTMAINACCIHOSPITALSchema prpThospital = new PRPTMAINACCIHOSPITALSchema();
		PRPCMAINACCIHOSPITALSchema prpChospital = new PRPCMAINACCIHOSPITALSchema();
		for(int i=0; i<blProposal.getBlPrptmainaccihospital().getSize(); i++){
			prpThospital = blProposal.getBlPrptmainaccihospital().getArr(i);
			// Each designated-hospital row of the accident cover becomes one policy-side hospital
			// row.
			prpChospital = blPolicy.getBlPrpcmainaccihospital().Evaluate(prpThospital,strPolicyNo);
			blPolicy.getBlPrpcmainaccihospital().setArr(prpChospital);
		}
		
		//取PRPTMAINTRADECREDIT表
		PRPTMAINTRADECREDITSchema prpTmaintradecredit = new PRPTMAINTRADECREDITSchema();
		PRPCMAINTRADECREDITSchema prpCmaintradecredit = new PRPCMAINTRADECREDITSchema();
		for(int i=0; i<blProposal.getBLPRPTMAINTRADECREDIT().getSize(); i++){
			prpTmaintradecredit = blProposal.getBLPRPTMAINTRADECREDIT().getArr(i);
			// Trade credit main rows use the upper-case getters getBLPRPTMAINTRADECREDIT and
			// getBLPRPCMAINTRADECREDIT.
			prpCmaintradecredit = blPolicy.getBLPRPCMAINTRADECREDIT().Evaluate(prpTmaintradecredit,strPolicyNo);
			blPolicy.getBLPRPCMAINTRADECREDIT().setArr(prpCmaintradecredit);
		}
		
		//取PRPTBUYER表
		PRPTBUYERSchema prpTBuyer = new PRPTBUYERSchema();
		PRPCBUYERSchema prpCBuyer = new PRPCBUYERSchema();
		for(int i=0; i<blProposal.getBlPrpTbuyer().getSize(); i++){
			prpTBuyer = blProposal.getBlPrpTbuyer().getArr(i);
			// Buyer rows are the last table copied before the save. The proposal getter is
			// getBlPrpTbuyer and the policy getter is getBLPRPCBUYER.
			prpCBuyer = blPolicy.getBLPRPCBUYER().Evaluate(prpTBuyer,strPolicyNo);
			blPolicy.getBLPRPCBUYER().setArr(prpCBuyer);
		}		


        //保存数据
        try{
        	// From here on, a policy number has been consumed. Any exception from this point to
        	// the end of the block returns the number through putNo before it is rethrown.
        	blPolicy.save(dbpool);
            
            // Risk code "2607" copies the medical list data in the JKX data source. Each casualty
            // row's TravelGroupNo names the list code.
            if("2607".equals(strRiskCode)){
            	// Reused for each matching casualty row. It ends up holding row 0 of the header
            	// list from the latest query.
            	MedicalInsureMainListSchema iMedicalInsureMainListSchema = null;
            	// Created once and queried again for each casualty row. Its content after each
            	// query decides whether that row's block runs.
            	BLMedicalInsureMainList blInsureMainList = new BLMedicalInsureMainList();
            	
            	MedicalInsureMainListSchema iMedicalInsureMainListSchema1 = null;
            	BLMedicalInsureMainList blInsureMainList1 = new BLMedicalInsureMainList();
            	
    			prpTmainCasualtySchema = new PrpTmainCasualtySchema();
                // Casualty rows come from blProposal, that is, from the proposal as loaded before
                // the save, not from the stored policy.
                for (int prpTmainCasualtyIndex = 0; prpTmainCasualtyIndex < this.blProposal.getBLPrpTmainCasualty().getSize();  prpTmainCasualtyIndex++) {
        			prpTmainCasualtySchema = this.blProposal.getBLPrpTmainCasualty().getArr(prpTmainCasualtyIndex);
        			// The list code is matched with LIKE, so any % or _ inside TravelGroupNo acts
        			// as a wildcard.
        			String strSql = " inusreListCode like '" + escapeSql(prpTmainCasualtySchema.getTravelGroupNo()) + "'";
        			// The same BLMedicalInsureMainList object is queried again for every casualty
        			// row; only its first match is used each time.
        			blInsureMainList.query(strSql);
        			// When no header matches this code, the casualty row is skipped without error
        			// and the conversion goes on. A proposal whose list was never uploaded still
        			// becomes a policy.
        			if(blInsureMainList.getSize()>0)
        			{
        		    	// Each matched list gets its own pool and transaction on JKXDataSource.
        		    	// Once committed, that work stays even if a later step here throws and the
        		    	// main transaction rolls back.
        		    	DbPool dbpoolJKX = new DbPool();
        		    	// The JKX pool is opened before the try. If opening fails, the exception
        		    	// goes straight to the outer catch, with no rollback call on this pool.
        		    	dbpoolJKX.open("JKXDataSource");
        		    	try {
        		    		dbpoolJKX.beginTransaction();
        		    			
        		    		iMedicalInsureMainListSchema = new MedicalInsureMainListSchema();
        		    		// Only the first header returned is used, even when LIKE matched
        		    		// several.
        		    		iMedicalInsureMainListSchema = blInsureMainList.getArr(0);
        		    		String sRiskcode = iMedicalInsureMainListSchema.getRiskCode();
        		    		// The list header gets the new policy number and a Validity of "2"
        		    		// before its detail rows are copied.
        		    		iMedicalInsureMainListSchema.setPolicyNo(strPolicyNo);
        		    		iMedicalInsureMainListSchema.setValidity("2");
        		    		blInsureMainList.setArr(iMedicalInsureMainListSchema);
        	        		// The header is updated through dbpoolJKX, so it commits or rolls back
        	        		// together with the detail copies below.
        	        		blInsureMainList.update(dbpoolJKX);
        	        		MedicalInsuranceListSchema medicalInsuranceListSchema= null;
        	        		MedicalPolicyListSchema medicalPolicyListSchema = null;
        	        		MedicalPolicyListOriginSchema medicalPolicyListOriginSchema = null;
        	            	// The policy-list, origin-list and source-list objects are created
        	            	// anew for each matched header. Rows from one list therefore never
        	            	// appear in the next header's save.
        	            	BLMedicalPolicyList blMedicalPolicyList = new BLMedicalPolicyList();
        	            	BLMedicalPolicyListOrigin blMedicalPolicyListOrigin = new BLMedicalPolicyListOrigin();
        	            	BLMedicalInsuranceList blMedicalInsuranceList = new BLMedicalInsuranceList();
        	            	// The detail rows are looked up by the header's own InusreListCode,
        	            	// not by the code used in the query above.
        	            	blMedicalInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());
        	                if (blMedicalInsuranceList != null && blMedicalInsuranceList.getSize() > 0) {
        	                	// Each source detail row gives exactly one policy-list row and one
        	                	// origin row, both built from the same source row.
        	                	for(int i=0;i<blMedicalInsuranceList.getSize();i++){
        	                		medicalInsuranceListSchema = new MedicalInsuranceListSchema();
        	                		medicalPolicyListSchema = new MedicalPolicyListSchema();
        	                		medicalPolicyListOriginSchema = new MedicalPolicyListOriginSchema();
        	                		medicalInsuranceListSchema = blMedicalInsuranceList.getArr(i);
        	                		//生成医保信息并保存数据库
	                		        	medicalPolicyListSchema = blMedicalPolicyList.Evaluate(medicalInsuranceListSchema);
	                		        	// IndexCode is 1-based and follows the order of the source
	                		        	// detail rows: the third row gets "3". The policy list and
	                		        	// its origin backup get the same index.
	                		        	medicalPolicyListSchema.setIndexCode(String.valueOf(i+1));
	                		        //生成保单信息备份List
	                		        	medicalPolicyListOriginSchema = blMedicalPolicyListOrigin.Evaluate(medicalInsuranceListSchema);
	                		        	medicalPolicyListOriginSchema.setIndexCode(String.valueOf(i+1));

	                		    	// Both rows are appended before the next source row is read,
	                		    	// so the two lists stay in step and end with the same length.
	                		    	blMedicalPolicyList.setArr(medicalPolicyListSchema);
	                		    	blMedicalPolicyListOrigin.setArr(medicalPolicyListOriginSchema);
        	                	}
	        	            	// The policy list and origin list are saved only when detail rows
	        	            	// exist; with none, only the header update is committed.
	        	            	blMedicalPolicyList.save(dbpoolJKX);
		            		    // The origin list is saved after the policy list, in the same
		            		    // transaction. If this save throws, the policy-list rows and the
		            		    // header update roll back as well.
		            		    blMedicalPolicyListOrigin.save(dbpoolJKX);
	                	        }
        		    		// Commits the header and its detail copies for this header only.
        		    		// Headers matched for earlier casualty rows were committed in their
        		    		// own transactions and are not affected by a later failure.
        		    		dbpoolJKX.commitTransaction();
        		    		// The pool is closed here, in the catch and again in finally, so close
        		    		// must tolerate being called on a pool that is already closed.
        		    		dbpoolJKX.close();
        	        	} catch (Exception e) {
        	        		// Rolls back only this header's JKX work. The rethrown exception then
        	        		// reaches the outer catch, which hands the policy number back to Bill.
        	        		dbpoolJKX.rollbackTransaction();
        	        		dbpoolJKX.close();
        	        		throw e;
        	        	} finally {
        	        		dbpoolJKX.close();
        	        	}
                	}
                }
            }
            
            // Risk codes "0310" and "0312" take the list code from HouseCertificate on each
            // property main row and work in NXDADataSource.
            if("0310".equals(strRiskCode) || "0312".equals(strRiskCode)){
            	// Declared once for the "0310"/"0312" branch and overwritten with row 0 of each
            	// matching header list.
            	InsureMainListSchema iInsureMainListSchema = null;
            	// One header list object serves every property row in this branch and is refilled
            	// by each query.
            	BLInsureMainList blInsureMainList = new BLInsureMainList();
            	
    			// The variable is reset here and then reused as the loop variable over the
    			// proposal's property rows.
    			prpTmainPropSchema = new PrpTmainPropSchema();
                for (int prpTmainPropIndex = 0; prpTmainPropIndex < this.blProposal.getBLPrpTmainProp().getSize();  prpTmainPropIndex++) {
        			prpTmainPropSchema = this.blProposal.getBLPrpTmainProp().getArr(prpTmainPropIndex);
        			// The property row's HouseCertificate is used as the list code. A null
        			// certificate makes escapeSql return null, and the condition then compares
        			// against the literal text 'null'.
        			String strSql = " inusreListCode like '" + escapeSql(prpTmainPropSchema.getHouseCertificate()) + "'";
        			blInsureMainList.query(strSql);
                    if(blInsureMainList.getSize()>0){
                    	DbPool dbpoolNYX = new DbPool();
                    	// NXDADataSource is named literally, while the main data source in the
                    	// first overload comes from the DDCCDATASOURCE setting.
                    	dbpoolNYX.open("NXDADataSource");
                    	try {
                    		dbpoolNYX.beginTransaction();
                    		
                    		iInsureMainListSchema = new InsureMainListSchema();
                    		// Only row 0 of the query result is linked to the policy, even if LIKE
                    		// matched several headers.
                    		iInsureMainListSchema = blInsureMainList.getArr(0);			
                    		iInsureMainListSchema.setPolicyNo(strPolicyNo);
                    		iInsureMainListSchema.setValidity("2");
                    		blInsureMainList.setArr(iInsureMainListSchema);
                    		// Here the header update is followed by set-based inserts, rather than
                    		// by the row-by-row Evaluate copies the other branches use.
                    		blInsureMainList.update(dbpoolNYX);
                    		
                        	//将最终清单中的信息保存到农险清单信息表中
                    		BLHouseInsuranceList blHouseInsuranceList = new BLHouseInsuranceList();
                    		// The house detail rows are counted first, and the two set-based
                    		// inserts run only when at least one row exists for this list code.
                    		String strWhereTemp = "INUSRELISTCODE='"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'";
                            // getCount is called without the pool, so the count is read outside
                            // this transaction. A count of zero leaves only the header update to
                            // commit.
                            int countTemp = blHouseInsuranceList.getCount(strWhereTemp);
                            if(countTemp>0){
                            	DBHousePolicyList dBHousePolicyList = new DBHousePolicyList();
                            	// DBHousePolicyList and DBHousePolicyListOrigin take only the list
                            	// code and do the copy on their own inside this pool's
                            	// transaction.
                            	dBHousePolicyList.insert(dbpoolNYX,blInsureMainList.getArr(0).getInusreListCode());
                            	DBHousePolicyListOrigin dBHousePolicyListOrigin = new DBHousePolicyListOrigin();
                            	dBHousePolicyListOrigin.insert(dbpoolNYX,blInsureMainList.getArr(0).getInusreListCode());
                            }
                        	
                    		dbpoolNYX.commitTransaction();
                    		// Closed right after the commit; the finally block below calls close
                    		// again.
                    		dbpoolNYX.close();
                    	} catch (Exception e) {
                    		// Rolls back the header update and any inserts for this property row
                    		// only. Earlier property rows keep their committed links.
                    		dbpoolNYX.rollbackTransaction();
                    		dbpoolNYX.close();
                    		throw e;
                    	} finally {
                    		dbpoolNYX.close();
                    	}
                    }
                }
            }
            
            // Risk code "ZH03" takes the list code from the Remark field of each casualty row.
            if("ZH03".equals(strRiskCode)){
            	// Declared once for the ZH03 branch and overwritten with the first header matched
            	// for each casualty row.
            	InsureMainListSchema iInsureMainListSchema = null;
            	BLInsureMainList blInsureMainList = new BLInsureMainList();
            	
    			prpTmainCasualtySchema = new PrpTmainCasualtySchema();
                for (int prpTmainCasualtyIndex = 0; prpTmainCasualtyIndex < this.blProposal.getBLPrpTmainCasualty().getSize();  prpTmainCasualtyIndex++) {
        			prpTmainCasualtySchema = this.blProposal.getBLPrpTmainCasualty().getArr(prpTmainCasualtyIndex);
        			String strSql = " inusreListCode like '" + escapeSql(prpTmainCasualtySchema.getRemark()) + "'";
        			// The shared header list is queried again for every casualty row, using that
        			// row's Remark as the code.
        			blInsureMainList.query(strSql);
                    if(blInsureMainList.getSize()>0){
                    	DbPool dbpoolNYX = new DbPool();
                    	dbpoolNYX.open("NXDADataSource");
                    	try {
                    		dbpoolNYX.beginTransaction();
                    		
                    		iInsureMainListSchema = new InsureMainListSchema();
                    		// Only the first header is taken, even when several match.
                    		iInsureMainListSchema = blInsureMainList.getArr(0);			
                    		iInsureMainListSchema.setPolicyNo(strPolicyNo);
                    		iInsureMainListSchema.setValidity("2");
                    		blInsureMainList.setArr(iInsureMainListSchema);
                    		// The header gets the policy number and Validity "2" in the same
                    		// transaction as the ZH03 detail copies below.
                    		blInsureMainList.update(dbpoolNYX);
                    		ZH03InsuranceListSchema zH03InsuranceListSchema = null;
                    		ZH03PolicyListSchema zH03PolicyListSchema = null;
                    		ZH03PolicyListOriginSchema zH03ZH03PolicyListOriginSchema = null;
                            BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
                            BLZH03PolicyListOrigin bLZH03ZH03PolicyListOrigin = new BLZH03PolicyListOrigin();
                            // New list objects are created for every matched header, so each save
                            // carries only that header's rows.
                            BLZH03InsuranceList bLZH03InsuranceList = new BLZH03InsuranceList();
                            // query1 is used for ZH03 detail rows, while other list types use
                            // query, getData or queryUnlimited.
                            bLZH03InsuranceList.query1(" inusreListCode like '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
                            if (bLZH03InsuranceList != null && bLZH03InsuranceList.getSize() > 0) {
                            	// Unlike the medical and planting lists, ZH03 policy rows get no
                            	// IndexCode here.
                            	for(int i=0;i<bLZH03InsuranceList.getSize();i++){
	                            	zH03InsuranceListSchema = new ZH03InsuranceListSchema();
	                            	zH03PolicyListSchema = new ZH03PolicyListSchema();
	                            	zH03ZH03PolicyListOriginSchema = new ZH03PolicyListOriginSchema();
	                            	zH03InsuranceListSchema = bLZH03InsuranceList.getArr(i);
	                            	// Each source row gives one policy row and one origin row;
	                            	// ZH03 rows are appended in source order.
	                            	zH03PolicyListSchema = bLZH03PolicyList.Evaluate(zH03InsuranceListSchema);
	                        	    zH03ZH03PolicyListOriginSchema = bLZH03ZH03PolicyListOrigin.Evaluate(zH03InsuranceListSchema);
	                        	    // The policy row and the origin row are appended together,
	                        	    // keeping the two lists the same length.
	                        	    bLZH03PolicyList.setArr(zH03PolicyListSchema);
	                        	    bLZH03ZH03PolicyListOrigin.setArr(zH03ZH03PolicyListOriginSchema);
                            	}
                            }
                        	// Save runs even when no detail row was found, which is then a save of
                        	// empty lists.
                        	bLZH03PolicyList.save(dbpoolNYX);
                        	bLZH03ZH03PolicyListOrigin.save(dbpoolNYX);	
                    		// Commits this header's update and detail copies. Earlier casualty
                    		// rows were committed separately.
                    		dbpoolNYX.commitTransaction();
                    		dbpoolNYX.close();
                    	} catch (Exception e) {
                    		// Rolls back only this header's NYX work before rethrowing to the
                    		// outer catch, which returns the policy number.
                    		dbpoolNYX.rollbackTransaction();
                    		dbpoolNYX.close();
                    		throw e;
                    	} finally {
                    		dbpoolNYX.close();
                    	}
                    }
                }
            }
            
            // Risk codes "3141", "3147" and "3140" take the list code from RelationListNo on each
            // agricultural main row.
            if("3141".equals(strRiskCode)||"3147".equals(strRiskCode)||"3140".equals(strRiskCode)){
            	// Declared for the "3141"/"3147"/"3140" branch and reused for the first matched
            	// header of each agricultural row.
            	InsureMainListSchema iInsureMainListSchema = null;
            	BLInsureMainList blInsureMainList = new BLInsureMainList();
            	
    			prpTmainAgriSchema = new PrpTmainAgriSchema();
    			// Loops over the proposal's agricultural main rows. Each row whose RelationListNo
    			// matches a header gets its own NYX transaction.
    			for (int prpTmainAgriIndex = 0; prpTmainAgriIndex < this.blProposal.getBLPrpTmainAgri().getSize();  prpTmainAgriIndex++) {
        			prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(prpTmainAgriIndex);
        			String strSql = " inusreListCode like '" + escapeSql(prpTmainAgriSchema.getRelationListNo()) + "'";
        			// The header list object is shared across agricultural rows and refilled by
        			// each query.
        			blInsureMainList.query(strSql);
        			if(blInsureMainList.getSize()>0){
                    	DbPool dbpoolNYX = new DbPool();
                    	dbpoolNYX.open("NXDADataSource");
                    	try {
                    		dbpoolNYX.beginTransaction();
                    		
                    		iInsureMainListSchema = new InsureMainListSchema();
                    		// Only row 0 of the matched headers is linked.
                    		iInsureMainListSchema = blInsureMainList.getArr(0);			
                    		iInsureMainListSchema.setPolicyNo(strPolicyNo);
                    		iInsureMainListSchema.setValidity("2");
                    		blInsureMainList.setArr(iInsureMainListSchema);
                    		// The header update comes before the detail copy, so both commit
                    		// together or neither does.
                    		blInsureMainList.update(dbpoolNYX);
                    		Planting31InsuranceListSchema iPlanting31InsuranceListSchema = null;
                    		Planting31PolicyListSchema iPlanting31PolicyListSchema = null;
                    		Planting31PolicyListOriginSchema iPlanting31PolicyListOriginSchema = null;
                            BLPlanting31PolicyList blPlanting31PolicyList = new BLPlanting31PolicyList();
                            BLPlanting31PolicyListOrigin blPlanting31PolicyListOrigin = new BLPlanting31PolicyListOrigin();
                            // A fresh source list is built for each header, so rows from another
                            // agricultural row's list do not leak in.
                            BLPlanting31InsuranceList blPlanting31InsuranceList = new BLPlanting31InsuranceList();
                            // Planting31 detail rows are fetched with query and LIKE on the
                            // header's own list code.
                            blPlanting31InsuranceList.query(" inusreListCode like '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
                            if (blPlanting31InsuranceList != null && blPlanting31InsuranceList.getSize() > 0) {
                            	// Planting31 rows get no IndexCode here, so any numbering is left
                            	// to Evaluate.
                            	for(int i=0;i<blPlanting31InsuranceList.getSize();i++){
	                            	iPlanting31PolicyListSchema = new Planting31PolicyListSchema();
	                            	iPlanting31PolicyListOriginSchema = new Planting31PolicyListOriginSchema();
	                            	iPlanting31InsuranceListSchema = blPlanting31InsuranceList.getArr(i);
	                            	// Each source row gives one policy row and one origin row,
	                            	// built by the two separate Evaluate methods.
	                            	iPlanting31PolicyListSchema = blPlanting31PolicyList.Evaluate(iPlanting31InsuranceListSchema);
	                            	iPlanting31PolicyListOriginSchema = blPlanting31PolicyListOrigin.Evaluate(iPlanting31InsuranceListSchema);
	                            	blPlanting31PolicyList.setArr(iPlanting31PolicyListSchema);
	                            	blPlanting31PolicyListOrigin.setArr(iPlanting31PolicyListOriginSchema);
                            	}
                        	}
	                        // The two lists are saved even when no detail row was found, as in the
	                        // ZH03 branch.
	                        blPlanting31PolicyList.save(dbpoolNYX);
	                        blPlanting31PolicyListOrigin.save(dbpoolNYX);
	                        // Commits this agricultural row's header and detail copies; an earlier
	                        // row's transaction is already finished.
	                        dbpoolNYX.commitTransaction();
	                        dbpoolNYX.close();
	                    } catch (Exception e) {
	                		// Only this row's NYX transaction is rolled back; the exception then
	                		// goes to the outer catch.
	                		dbpoolNYX.rollbackTransaction();
	                		dbpoolNYX.close();
	                		throw e;
	                    } finally {
	                		dbpoolNYX.close();
	                    }
                	}
                }
            }
            
        	// These two settings hold risk codes for single-farmer and multi-farmer lists. They
        	// are matched with contains(), so a code found as a substring anywhere in the value
        	// counts. Example: "31" matches a setting of "3101,3102".
        	String plantingbreedingFarmerListSingleFlag = SysConfig.getProperty("NYX_SINGLE_FARMER_LIST_FLAG");
    		// Example: with NYX_SINGLE_FARMER_LIST_FLAG set to "3141,3149" and risk code "3141",
    		// both the fixed-code "3141" block above and this block run for the same proposal.
    		String plantingbreedingFarmerListMultiFlag = SysConfig.getProperty("NYX_MULTIPLE_FARMER_LIST_FLAG");

    		// Both settings are dereferenced without a null check, so each must be configured for
    		// this line to run.
    		if(plantingbreedingFarmerListSingleFlag.contains(strRiskCode) || plantingbreedingFarmerListMultiFlag.contains(strRiskCode)){
            	//生成单证
            	InsureMainListSchema iInsureMainListSchema = null;
            	// This block links headers in the same way as the "3141" block, but copies detail
            	// rows from the general NYX insurance list.
            	BLInsureMainList blInsureMainList = new BLInsureMainList();
            	
    			prpTmainAgriSchema = new PrpTmainAgriSchema();
    			// The index is declared outside the loop but is only used inside it.
    			int prpTmainAgriIndex = 0;
    			// A risk code may satisfy this test and also the fixed code tests above; every
    			// matching block runs, one after another.
    			for ( prpTmainAgriIndex = 0; prpTmainAgriIndex < this.blProposal.getBLPrpTmainAgri().getSize();  prpTmainAgriIndex++) {
        			prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(prpTmainAgriIndex);
        			String strSql = " inusreListCode like '" + escapeSql(prpTmainAgriSchema.getRelationListNo()) + "'";
        			// Each agricultural row's RelationListNo is matched with LIKE, so a code
        			// containing % or _ can match other headers.
        			blInsureMainList.query(strSql);
        			if(blInsureMainList.getSize()>0){
                    	DbPool dbpoolNYX = new DbPool();
                    	dbpoolNYX.open("NXDADataSource");
                    	try {
                    		dbpoolNYX.beginTransaction();
                    		
                    		iInsureMainListSchema = new InsureMainListSchema();
                    		// Only the first matched header is taken and given the new policy
                    		// number.
                    		iInsureMainListSchema = blInsureMainList.getArr(0);			
                    		iInsureMainListSchema.setPolicyNo(strPolicyNo);
                    		iInsureMainListSchema.setValidity("2");
                    		blInsureMainList.setArr(iInsureMainListSchema);
                    		// The header update runs through dbpoolNYX, inside the same
                    		// transaction as the farmer list copy.
                    		blInsureMainList.update(dbpoolNYX);
									NyxInsuranceListSchema iNyxInsuranceListSchema = null;
									NyxPolicyListSchema iNyxPolicyListSchema = null;
									NyxPolicyListOriginSchema iNyxPolicyListOriginSchema = null;
                            		BLNyxPolicyList blNyxPolicyList = new BLNyxPolicyList();
                            		BLNyxPolicyListOrigin blNyxPolicyListOrigin = new BLNyxPolicyListOrigin();
                            		BLNyxInsuranceList blNyxInsuranceList = new BLNyxInsuranceList();
                            		
                            		// queryUnlimited is used so that every farmer row of the list
                            		// is copied.
                            		blNyxInsuranceList.queryUnlimited(" inusreListCode like '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
                            		
                                    if (blNyxInsuranceList != null && blNyxInsuranceList.getSize() > 0) {
                                    	for(int i=0;i<blNyxInsuranceList.getSize();i++){
                                    		iNyxPolicyListSchema = new NyxPolicyListSchema();
                                    		iNyxPolicyListOriginSchema = new NyxPolicyListOriginSchema();
                                    		iNyxInsuranceListSchema = blNyxInsuranceList.getArr(i);
                                    		// Each farmer row gives one policy-list row and one
                                    		// origin row, built from the same source row.
                                    		iNyxPolicyListSchema = blNyxPolicyList.Evaluate(iNyxInsuranceListSchema);
                                    		iNyxPolicyListOriginSchema = blNyxPolicyListOrigin.Evaluate(iNyxInsuranceListSchema);
                                    		blNyxPolicyList.setArr(iNyxPolicyListSchema);
        	                		    	blNyxPolicyListOrigin.setArr(iNyxPolicyListOriginSchema);
        	                		    }
                                    }
                                    // Saved even when no farmer row exists, in which case empty
                                    // lists are saved.
                                    blNyxPolicyList.save(dbpoolNYX);
		            				blNyxPolicyListOrigin.save(dbpoolNYX);
	                        // Commits this header and its farmer rows. A later failure does not
	                        // undo it.
	                        dbpoolNYX.commitTransaction();
	                        dbpoolNYX.close();
	                    } catch (Exception e) {
	                		// Rolls back this agricultural row's NYX work only, then rethrows to
	                		// the outer catch.
	                		dbpoolNYX.rollbackTransaction();
	                		dbpoolNYX.close();
	                		throw e;
	                    } finally {
	                		dbpoolNYX.close();
	                    }
                	}
                }
            }
            // Risk code "0311" finds its list header by ProposalNo, not by a list code held on the
            // proposal, and looks up detail rows with = rather than LIKE.
            if("0311".equals(strRiskCode)){
            	// The "0311" branch has no loop over proposal rows; it links at most the first
            	// header found for the proposal.
            	InsureMainListSchema iInsureMainListSchema = null;
            	BLInsureMainList blInsureMainList = new BLInsureMainList();
        		// The header is matched exactly on the proposal number, so LIKE wildcards play no
        		// part here.
        		String strSql = " proposalno = '" + escapeSql(iProposalNo) + "'";
        		// Queried once; when no header exists, the branch writes nothing and the
        		// conversion continues.
        		blInsureMainList.query(strSql);
                if(blInsureMainList.getSize()>0){
                	DbPool dbpoolNYX = new DbPool();
                	dbpoolNYX.open("NXDADataSource");
                	try {
                		dbpoolNYX.beginTransaction();
                		
                		iInsureMainListSchema = new InsureMainListSchema();
                		iInsureMainListSchema = blInsureMainList.getArr(0);			
                		// The header gets the new policy number and Validity "2" before the
                		// earthquake detail rows are copied.
                		iInsureMainListSchema.setPolicyNo(strPolicyNo);
                		iInsureMainListSchema.setValidity("2");
                		blInsureMainList.setArr(iInsureMainListSchema);
                		blInsureMainList.update(dbpoolNYX);
                		
                		TemblorInsuranceListSchema iTemblorInsuranceListSchema = null;
                		TemblorPolicylistSchema iTemblorPolicylistSchema = null;
                		TemblorPolicyListOriginSchema iTemblorPolicyListOriginSchema = null;
                		// A new list object is made for the earthquake policy rows and one for
                		// their origin copies.
                		BLTemblorPolicylist blTemblorPolicyList = new BLTemblorPolicylist();
                		BLTemblorPolicyListOrigin blTemblorPolicyListOrigin = new BLTemblorPolicyListOrigin();
                		BLTemblorInsuranceList blTemblorInsuranceList = new BLTemblorInsuranceList();
                		
                		// The detail rows are matched on the header's own list code with =.
                		blTemblorInsuranceList.query(" inusreListCode = '"+escapeSql(blInsureMainList.getArr(0).getInusreListCode())+"'");
                		
                		if (blTemblorInsuranceList != null && blTemblorInsuranceList.getSize() > 0) {
                			for(int i=0;i<blTemblorInsuranceList.getSize();i++){
                				iTemblorPolicylistSchema = new TemblorPolicylistSchema();
                				iTemblorPolicyListOriginSchema = new TemblorPolicyListOriginSchema();
                				iTemblorInsuranceListSchema = blTemblorInsuranceList.getArr(i);
                				// Each source row gives one policy-list row, whose dates are then
                				// overwritten from the source row as the comment below says.
                				iTemblorPolicylistSchema = blTemblorPolicyList.Evaluate(iTemblorInsuranceListSchema);
            					// The earthquake policy list copies its start and end dates
            					// straight from each insurance list row after Evaluate.
            					iTemblorPolicylistSchema.setStartDate(iTemblorInsuranceListSchema.getStartDate());
            					iTemblorPolicylistSchema.setEndDate(iTemblorInsuranceListSchema.getEndDate());
            					// IndexCode runs 1, 2, 3 in detail-row order and matches between
            					// the policy list and its origin copy.
            					iTemblorPolicylistSchema.setIndexCode(String.valueOf(i+1));
            					iTemblorPolicyListOriginSchema = blTemblorPolicyListOrigin.Evaluate(iTemblorInsuranceListSchema);
            					iTemblorPolicyListOriginSchema.setIndexCode(String.valueOf(i+1));
            					
                				// The policy row and the origin row are appended together, so the
                				// two lists stay the same length.
                				blTemblorPolicyList.setArr(iTemblorPolicylistSchema);
                				blTemblorPolicyListOrigin.setArr(iTemblorPolicyListOriginSchema);
                    		}
                		}
                		// Saved even without detail rows; the header update is then the only
                		// change that is committed.
                		blTemblorPolicyList.save(dbpoolNYX);
                		blTemblorPolicyListOrigin.save(dbpoolNYX);
                		// Commits the header and the earthquake rows in one step.
                		dbpoolNYX.commitTransaction();
                		dbpoolNYX.close();
                	} catch (Exception e) {
                		// Rolls back the "0311" header change and any copies, then rethrows to the
                		// outer catch.
                		dbpoolNYX.rollbackTransaction();
                		dbpoolNYX.close();
                		throw e;
                	} finally {
                		dbpoolNYX.close();
                	}
                }
            }
            
            // Breeding and planting risk codes come from configuration and are matched with
            // indexOf, which also counts substring hits. A missing setting counts as no match.
            String breedingFarmerListFlag =SysConfig.getProperty("BREEDING_FARMER_LIST_FLAG");
            // The key is read exactly as spelled, PLNATING_FARMER_LIST_FLAG. A setting stored
            // under another spelling is not found and counts as no match.
            String plantingFarmerListFlag =SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG");		
            // Example: with BREEDING_FARMER_LIST_FLAG set to "3224,3225", a risk code of "322"
            // also matches, because indexOf finds it inside "3224".
            if((breedingFarmerListFlag != null && breedingFarmerListFlag.indexOf(strRiskCode) > -1) ||(plantingFarmerListFlag != null && plantingFarmerListFlag.indexOf(strRiskCode) > -1)){
            	//生成单证
            	InsureMainListSchema iInsureMainListSchema = null;
            	// Holds the main list header matched through RelationListNo; blInsureMainList1
            	// below holds the circulation header matched through CirculationCode.
            	BLInsureMainList blInsureMainList = new BLInsureMainList();
            	InsureMainListSchema iInsureMainListSchema1 = null;
            	BLInsureMainList blInsureMainList1 = new BLInsureMainList();
    			// Reset and then reused as the loop variable over the proposal's agricultural
    			// rows.
    			prpTmainAgriSchema = new PrpTmainAgriSchema();
    			// Each agricultural row is handled on its own, with its own NYX transaction
    			// whenever its main header exists.
    			for (int prpTmainAgriIndex = 0; prpTmainAgriIndex < this.blProposal.getBLPrpTmainAgri().getSize();  prpTmainAgriIndex++) {
        			prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(prpTmainAgriIndex);
        			String strSql = " inusreListCode like '" + escapeSql(prpTmainAgriSchema.getRelationListNo()) + "'";
        			// CirculationCode names an optional second list (the circulation list). It is
        			// queried alongside the main list but only used when the main list exists.
        			String strSql1 = " inusreListCode like '" + escapeSql(prpTmainAgriSchema.getCirculationCode()) + "'";
        			blInsureMainList.query(strSql);
        			// The circulation query runs for every agricultural row, even when no main
        			// header is found and the result goes unused.
        			blInsureMainList1.query(strSql1);
        			// Without a main header, the circulation header is left untouched even if it
        			// exists.
        			if(blInsureMainList.getSize()>0){
                    	DbPool dbpoolNYX = new DbPool();
                    	dbpoolNYX.open("NXDADataSource");
                    	try {
                    		dbpoolNYX.beginTransaction();
                    		iInsureMainListSchema = new InsureMainListSchema();
                    		iInsureMainListSchema = blInsureMainList.getArr(0);			
                    		// The header's own risk code decides both the inner check and the
                    		// choice between the planting and herd branches below.
                    		String riskCode = iInsureMainListSchema.getRiskCode();
                    		// The list header's own risk code is tested against the breeding
                    		// setting, while the proposal's risk code is tested against the
                    		// planting setting.
                    		if((breedingFarmerListFlag != null && breedingFarmerListFlag.indexOf(riskCode) > -1) ||(plantingFarmerListFlag != null && plantingFarmerListFlag.indexOf(strRiskCode) > -1)){
                    			//先生成保单清单，再根据流转清单生成流转保单清单
                    			
    	            			iInsureMainListSchema.setPolicyNo(strPolicyNo);
    	            			iInsureMainListSchema.setValidity("2");
    	                    	blInsureMainList.setArr(iInsureMainListSchema);
    	                    	// The main header is updated before the circulation header, in the
    	                    	// same transaction.
    	                    	blInsureMainList.update(dbpoolNYX);
    	                    	
    	                    	// The circulation list header, if any, gets the same policy number
    	                    	// and Validity "2" in the same transaction as the main list.
    	                    	if(blInsureMainList1.getSize()>0){
        	            			iInsureMainListSchema1 = new InsureMainListSchema();
        	            			// Only the first circulation header is linked.
        	            			iInsureMainListSchema1 = blInsureMainList1.getArr(0);
        	            			
        	            			
        	            			iInsureMainListSchema1.setPolicyNo(strPolicyNo);
        	            			iInsureMainListSchema1.setValidity("2");
        		                	blInsureMainList1.setArr(iInsureMainListSchema1);
        		                	// The circulation header update goes through dbpoolNYX and
        		                	// commits with the main header.
        		                	blInsureMainList1.update(dbpoolNYX);
    	                    	}
    	                    	
    	                    	// The planting branch is chosen by the list header's risk code.
    	                    	// Any other header that passed the check above takes the herd
    	                    	// branch.
    	                    	if(plantingFarmerListFlag != null && plantingFarmerListFlag.indexOf(riskCode) > -1){
                    				//将最终清单中的信息保存到种植险清单信息表中
                                	PlantingInsuranceListSchema plantingInsuranceListSchema= null;
                                	PlantingPolicyListSchema plantingPolicyListSchema = null;
                                	PlantingPolicyListOriginSchema plantingPolicyListOriginSchema = null;
                                	BLPlantingPolicyList blPlantingPolicyList = new BLPlantingPolicyList();
                                	BLPlantingPolicyListOrigin blPlantingPolicyListOrigin = new BLPlantingPolicyListOrigin();
                                	BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();
                                	// Planting detail rows are loaded with getData, which takes no
                                	// pool, so the read is outside this transaction.
                                	blPlantingInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());
                                    if (blPlantingInsuranceList != null && blPlantingInsuranceList.getSize() > 0) {
                                    	for(int i=0;i<blPlantingInsuranceList.getSize();i++){
                                    		plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                                    		plantingPolicyListSchema = new PlantingPolicyListSchema();
                                    		plantingPolicyListOriginSchema = new PlantingPolicyListOriginSchema();
                                    		plantingInsuranceListSchema = blPlantingInsuranceList.getArr(i);
        	                		        	plantingPolicyListSchema = blPlantingPolicyList.Evaluate(plantingInsuranceListSchema);
        	                		        	// Example: the first planting row gets IndexCode
        	                		        	// "1", and its origin copy gets "1" too.
        	                		        	plantingPolicyListSchema.setIndexCode(String.valueOf(i+1));
        	                		        	plantingPolicyListOriginSchema = blPlantingPolicyListOrigin.Evaluate(plantingInsuranceListSchema);
        	                		        	plantingPolicyListOriginSchema.setIndexCode(String.valueOf(i+1));
        	                		        	blPlantingPolicyList.setArr(plantingPolicyListSchema);
        	                		        	blPlantingPolicyListOrigin.setArr(plantingPolicyListOriginSchema);
                                    	}
                                    }
                                    // The planting lists are saved even when no detail row was
                                    // found.
                                    blPlantingPolicyList.save(dbpoolNYX);
    	            				blPlantingPolicyListOrigin.save(dbpoolNYX);
    	            				
    	            				// Circulation detail rows are copied only when a circulation
    	            				// header was found for CirculationCode.
    	            				if(blInsureMainList1.getSize()>0){
    	            				
            	            				//将最终清单中的信息保存到种植险流转清单信息表中
                        	            	PlantingTCirculationListSchema plantingTCirculationListSchema= null;
                        	            	PlantingCCirculationListSchema plantingCCirculationListSchema = null;
                        	            	PlantingCCirculationListOriginSchema plantingCCirculationListOriginSchema = null;
                                        	BLPlantingCCirculationList blPlantingCCirculationList = new BLPlantingCCirculationList();
                                        	BLPlantingCCirculationListOrigin blPlantingCCirculationListOrigin = new BLPlantingCCirculationListOrigin();
                                        	BLPlantingTCirculationList blPlantingTCirculationList = new BLPlantingTCirculationList();
                                        	// Circulation detail rows are loaded with the
                                        	// circulation header's list code, not the main
                                        	// header's.
                                        	blPlantingTCirculationList.getData(blInsureMainList1.getArr(0).getInusreListCode());
                                            if (blPlantingTCirculationList != null && blPlantingTCirculationList.getSize() > 0) {
                                            	for(int i=0;i<blPlantingTCirculationList.getSize();i++){
                                            		plantingTCirculationListSchema = new PlantingTCirculationListSchema();
                                            		plantingCCirculationListSchema = new PlantingCCirculationListSchema();
                                            		plantingCCirculationListOriginSchema = new PlantingCCirculationListOriginSchema();
                                            		plantingTCirculationListSchema = blPlantingTCirculationList.getArr(i);
                        	                		        	// Each circulation source row gives one policy-side
                        	                		        	// circulation row and one origin row.
                        	                		        	plantingCCirculationListSchema = blPlantingCCirculationList.Evaluate(plantingTCirculationListSchema);
                        	                		        	// Circulation rows are numbered from 1 on their own,
                        	                		        	// separate from the planting list numbering.
                        	                		        	plantingCCirculationListSchema.setIndexCode(String.valueOf(i+1));
                        	                		        	plantingCCirculationListOriginSchema = blPlantingCCirculationListOrigin.Evaluate(plantingTCirculationListSchema);
                        	                		        	plantingCCirculationListOriginSchema.setIndexCode(String.valueOf(i+1));
                        	                		        	blPlantingCCirculationList.setArr(plantingCCirculationListSchema);
                        	                		        	blPlantingCCirculationListOrigin.setArr(plantingCCirculationListOriginSchema);
                                            	}
                                            }
                                            // The circulation lists are saved in the same
                                            // transaction as the planting lists above.
                                            blPlantingCCirculationList.save(dbpoolNYX);
        	            				blPlantingCCirculationListOrigin.save(dbpoolNYX);
    	            				}
    	            				
                    			}else{
                    				// Taken when the header's risk code is not in the planting
                    				// setting. The herd copy is then done with RelationListNo, not
                    				// with the header's own list code.
                    				DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
                        			DBHerdPolicyListOrigin dbHerdPolicyListOrigin = new DBHerdPolicyListOrigin();
                        			// The herd copy is done by the DB classes from RelationListNo
                        			// inside this pool's transaction.
                        			dbHerdPolicyList.Evaluate(prpTmainAgriSchema.getRelationListNo(),dbpoolNYX);
                        			dbHerdPolicyListOrigin.Evaluate(prpTmainAgriSchema.getRelationListNo(),dbpoolNYX);
                    			}
                    		}
    	                    // If the header fails the inner check, nothing was written and this
    	                    // commit ends an empty transaction.
    	                    dbpoolNYX.commitTransaction();
    	                    dbpoolNYX.close();
    		            }catch (Exception e) {
    		                // Rolls back the main and circulation header updates and any detail
    		                // copies for this agricultural row, then rethrows.
    		                dbpoolNYX.rollbackTransaction();
    		                dbpoolNYX.close();
    		                throw e;
    		            } finally {
    		                dbpoolNYX.close();
    		            }
                	}
                }
            }

            
            
        	//保存保单信息
             BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
         	 // The origin copy is made from the blPolicy that was just saved and runs on the same
         	 // pool, so it commits or rolls back with the policy.
         	 blPolicyOrigin.policyToOriginPolicy(dbpool, blPolicy);

            //若是集合单投保虚拟险,则通知虚拟险集合单信息已被复制到保单	
            if(GroupProposalService.isGroupProposal(strRiskCode)){    	
            	// For group proposal risk codes, the virtual items are told which policy came from
            	// which proposal, using the ProposalNo now on the policy main row.
            	groupProposalService.updateVirtualItem(dbpool,strPolicyNo,blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
            }
        	// The policy number is released from the bill register only after every save above has
        	// succeeded.
        	bill.deleteNo("prpcmain", strPolicyNo);

			// 发任务
			String strEndorNo = autoGenerateEndorYAB0(this.blPolicy);

			// A null endorsement number means no endorsement was needed, and no workflow task is
			// started.
			if (strEndorNo != null){
				// Reached only when autoGenerateEndorYAB0 returned a number. By then deleteNo has
				// already run, so an exception from start reaches the catch below, which passes
				// the policy number to putNo.
				BLTaskFacade blTaskFacade = new BLTaskFacade();
				// The task is started with type "11" and "E" for the new endorsement, using codes
				// from the policy main row built earlier.
				blTaskFacade.start(true, "11", "E", strEndorNo, prpCmainSchema
						.getRiskCode(), prpCmainSchema.getClassCode(),
						prpCmainSchema.getComCode(), prpCmainSchema
								.getMakeCom(), prpCmainSchema
								.getOperatorCode(), prpCmainSchema
								.getHandlerCode(),
						prpCmainSchema.getHandler1Code(), prpCmainSchema
								.getContractNo());
			}

            // Returns the manual or generated number. The caller's transaction on dbpool is still
            // open and is not committed here.
            return strPolicyNo;
  		} catch (Exception ex) {
  			// On any failure the number goes back to the register through putNo so it can be
  			// issued again; the exception is rethrown and the caller's transaction decides what
  			// rolls back.
  			logger.error("proposalToPolicy(DbPool, String, String)", ex);
  			//出错退保单号
  			bill.putNo("prpcmain", strPolicyNo);
  			// Rethrown after putNo, so the caller sees the original exception and decides whether
  			// its transaction rolls back.
  			throw ex;
  		}

    }
    
    
    
    
    /*
     * 团险分单生成清单
     */
	public boolean cMmanfieldlistToC(String iBussinessNo,String userCode,String type) throws Exception {
        	
        // Opens its own pool, so this copy commits on its own, independently of any policy
        // conversion transaction.
        DbPool dbpool = new DbPool();
		// The list tables live in NXDADataSource, named literally as in the list branches of
		// proposalToPolicy.
		dbpool.open("NXDADataSource");
    	try {
    		dbpool.beginTransaction();
            // Holds a whole INSERT ... SELECT statement, despite its name.
            String strWhere = "";
            // Only an exact "P" picks the proposal source; null or any other value takes the
            // policy branch.
            if("P".equals(type)){
            	 // Proposal source: rows come from cmtmanfieldlist for every list header whose
            	 // proposalno equals iBussinessNo. Created and updated columns both get userCode
            	 // and the database's sysdate.
            	 strWhere = " insert into cmcmanfieldlist c " +
             			" (c.insurelistcode, " +
             			" c.fCode, " +
             			" c.itemCode, " +
             			" c.idCard, " +
             			" c.kindCode, " +
             			" c.idType, " +
             			" c.name, " +
             			" c.sex, " +
             			" c.relation, " +
             			" c.industryCategory, " +
             			" c.sumAmount, " +
             			" c.sumPremium, " +
             			" c.rate, " +
             			" c.fPremium, " +
             			" c.centralPremium, " +
             			" c.provincePremium, " +
             			" c.cityPremium, " +
             			" c.townPremium, " +
             			" c.otherPremium, " +
             			" c.createdBy , " +
             			" c.createdTime, " +
             			" c.updatedBy , " +
             			" c.updatedTime " +
             			" ) " +
            		     " select t.insureListCode, " +
            		     " t.fCode, " +
            		     " t.itemCode, " +
            		     " t.idCard, " +
            		     " t.kindCode, " +
            		     " t.idType, " +
            		     " t.name, " +
            		     " t.sex, " +
            		     " t.relation, " +
            		     " t.industryCategory, " +
            		     " t.sumAmount, " +
            		     " t.sumPremium, " +
            		     " t.rate, " +
            		     " t.fPremium, " +
            		     " t.centralPremium, " +
            		     " t.provincePremium, " +
            		     " t.cityPremium, " +
            		     " t.townPremium, " +
            		     " t.otherPremium, " +
            		     " '"+escapeSql(userCode)+"', " +
            		     " sysdate, " +
            		     " '"+escapeSql(userCode)+"', " +
            		     " sysdate " +
            		     " from cmtmanfieldlist t " +
            		     " where t.insurelistcode in (select p.inusrelistcode " +
            		     "  from insuremainlist p " +
            		     " where p.proposalno = '" + escapeSql(iBussinessNo) + "') ";
            }else{
            	 // Policy source: rows come from cmcpmanfieldlist for every list header whose
            	 // policyNo equals iBussinessNo. Created and updated columns both get userCode and
            	 // sysdate.
            	 strWhere = " insert into cmcmanfieldlist c " +
            			" (c.insurelistcode, " +
            			" c.fCode, " +
            			" c.itemCode, " +
            			" c.idCard, " +
            			" c.kindCode, " +
            			" c.idType, " +
            			" c.name, " +
            			" c.sex, " +
            			" c.relation, " +
            			" c.industryCategory, " +
            			" c.sumAmount, " +
            			" c.sumPremium, " +
            			" c.rate, " +
            			" c.fPremium, " +
            			" c.centralPremium, " +
            			" c.provincePremium, " +
            			" c.cityPremium, " +
            			" c.townPremium, " +
            			" c.otherPremium, " +
            			" c.createdBy , " +
            			" c.createdTime, " +
            			" c.updatedBy , " +
            			" c.updatedTime " +
            			" ) " +
           		     " select t.insureListCode, " +
           		     " t.fCode, " +
           		     " t.itemCode, " +
           		     " t.idCard, " +
           		     " t.kindCode, " +
           		     " t.idType, " +
           		     " t.name, " +
           		     " t.sex, " +
           		     " t.relation, " +
           		     " t.industryCategory, " +
           		     " t.sumAmount, " +
           		     " t.sumPremium, " +
           		     " t.rate, " +
           		     " t.fPremium, " +
           		     " t.centralPremium, " +
           		     " t.provincePremium, " +
           		     " t.cityPremium, " +
           		     " t.townPremium, " +
           		     " t.otherPremium, " +
           		     " '"+escapeSql(userCode)+"', " +
           		     " sysdate, " +
           		     " '"+escapeSql(userCode)+"', " +
           		     " sysdate " +
           		     " from cmcpmanfieldlist t " +
           		     " where t.insurelistcode in (select p.inusrelistcode " +
           		     "  from insuremainlist p " +
           		     " where p.policyNo = '" + escapeSql(iBussinessNo) + "') ";
            }

    		// A single INSERT ... SELECT copies every matching row in one statement, so the copy
    		// is all or nothing.
    		dbpool.executeUpdate(strWhere);
    		
    		// Commits the copied rows. When no header matched, nothing was inserted and the commit
    		// still succeeds.
    		dbpool.commitTransaction();
    		dbpool.close();
    	} catch (Exception e) {
    		// Rolls back a partial insert before the fixed message is thrown.
    		dbpool.rollbackTransaction();
    		dbpool.close();
    		// The original exception is dropped and replaced by a fixed message, so its cause is
    		// not passed on to the caller.
    		throw new Exception("3129草莓组合险连带被保险人清单转C失败！");
    	} finally {
    		dbpool.close();
    	}
		// Success returns false and failure throws, so the boolean does not tell the two outcomes
		// apart.
		return false;
	}
	
	
	
    /**
     * <p>
     * Description: 自动生成清单启运YAB0批单
     * </p>
     * 
     * @throws Exception
     * 
     */
    public String autoGenerateEndorYAB0(BLPolicy blPolicy) throws Exception {
    	// A local Bill, separate from the one in proposalToPolicy. putNo here returns the
    	// endorsement number, not the policy number.
    	Bill bill = new Bill();//生成单号的业务类
    	// Stays null until getNo succeeds. Every early return gives null, which proposalToPolicy
    	// reads as "no endorsement".
    	String strBizNo = null;
		
        //1、逻辑判断
    	BLPrpCmain blPrpCmainSmall = blPolicy.getBLPrpCmain();
        // Row 0 of the passed policy's main list is the small policy. When called from
        // proposalToPolicy, it is the row just built and saved.
        PrpCmainSchema prpCmainSchemaSmall = blPrpCmainSmall.getArr(0);
        // equals is called on this value inside the try below, so a null class code ends in the
        // catch, which hands a null number to putNo and rethrows.
        String classCode = prpCmainSchemaSmall.getClassCode();
        // The emptiness test uses "".equals, so a null ContractNo passes it and goes on to getData
        // with null.
        String contractNo = prpCmainSchemaSmall.getContractNo();
        // The operator code on the endorsement header is taken from the small policy's OperatorCode
        // field.
        String strUserCode = prpCmainSchemaSmall.getOperatorCode();
    	try{
    		// BLEndorse collects the endorsement header built below, works out the endorsement and
    		// saves it.
    		BLEndorse blEndorse = new BLEndorse();
    		//险种判断class != '09'时不用生成
    		if(!classCode.equals("09")){
    			// Only class "09" continues. Every other class returns null before anything is
    			// read or written.
    			return null;
    		}
    		//大保单编号为空不用生成
    		if("".equals(contractNo)){
    			return null;
    		}
    		//大保单都没有不用生成
    		BLPrpCmain blPrpCmain = new BLPrpCmain();
    		// Loads the master policy's main rows by ContractNo, without a pool.
    		blPrpCmain.getData(contractNo);
    		// A ContractNo that names no stored policy returns null, so the small policy stays
    		// saved with no endorsement.
    		if(blPrpCmain.getSize() == 0){
    			return null;
    		}
    		//产生YAB1批单的时候不用生成
    		else{
    			// A master policy whose risk code is "YAB1" gets no YAB0 endorsement.
    			if ("YAB1".equals(blPrpCmain.getArr(0).getRiskCode())){
    				return null;
    			}
    		}
    		//生成YAB0批单
    		
    		//生成批单需要的大保单版本信息
    		BLPolicy blPolicyBigOld = new BLPolicy();
    		// The master policy is loaded twice: one copy stays unchanged as the before-image and
    		// the other is edited, and the endorsement is worked out from the difference.
    		blPolicyBigOld.getData(contractNo);
    		
    		//生成批单需要大保单信息
    		BLPolicy blPolicyBigNew = new BLPolicy();
    		// Both loads read the same stored master policy. From here on only blPolicyBigNew is
    		// edited.
    		blPolicyBigNew.getData(contractNo);
    		
    		//加入批改信息
    		BLPrpCmain blPrpCmainBigNew = blPolicyBigNew.getBLPrpCmain();
    		// Only row 0 of the master's coverage list and row 0 of its fee list are changed
    		// below; any further rows keep their stored values.
    		BLPrpCitemKind blPrpCitemKindBigNew = blPolicyBigNew.getBLPrpCitemKind();
    		BLPrpCfee blPrpCfeeBigNew = blPolicyBigNew.getBLPrpCfee();
    		BLPrpCplan blPrpCplanBigNew = blPolicyBigNew.getBLPrpCplan();

    		
            //保额
    		PrpCmainSchema prpCmainSchemaBigNew = blPrpCmainBigNew.getArr(0);
            // Amounts are stored as strings and parsed as double; an empty or non-numeric value
            // throws NumberFormatException.
            double sumAmountSmall = Double.parseDouble(blPrpCmainSmall.getArr(0).getSumAmount());//小保单的保额	
            // Example: master "500000" and small "120000" give a remaining amount of 380000.0,
            // stored as "380000.0" by String.valueOf.
            double sumAmountBigNew  = Double.parseDouble(prpCmainSchemaBigNew.getSumAmount());//大保单的保额
            //大保单保额与小保单保额的差
            double leaveAmount = sumAmountBigNew - sumAmountSmall;
            // Equal amounts give 0.0 and pass; only a small amount above the master's throws. That
            // UserException is caught below, so it too ends in putNo with a null number.
            if (leaveAmount < 0){
            	throw new com.sylarix.sysframework.exceptionlog.UserException(-98,-9999,"小保单保额数据有误：","小保单的保额不能超过预约协议的大保单的总保额！<br><br>");
            }
            // The master main row now holds the remaining amount, not its original total.
            prpCmainSchemaBigNew.setSumAmount(String.valueOf(leaveAmount));//更新大保单的保额为保额的差
            //保费
            double sumPremiumSmall = Double.parseDouble(blPrpCmainSmall.getArr(0).getSumPremium());//小保单的保费	
            // Premiums follow the amount rules. Example: master "10000" and small "2500" leave
            // "7500.0".
            double sumPremiumBigNew  = Double.parseDouble(prpCmainSchemaBigNew.getSumPremium());//大保单的保费
            //大保单保费与小保单保费的差
            double leavePremium = sumPremiumBigNew - sumPremiumSmall;
            // A small premium above the master's throws the same way; equal premiums leave 0.0 and
            // pass.
            if (leavePremium < 0){
            	throw new com.sylarix.sysframework.exceptionlog.UserException(-98,-9999,"小保单保费数据有误：","小保单的保费不能超过预约协议的大保单的总保费！<br><br>");
            }
            // The master main row now holds the remaining premium.
            prpCmainSchemaBigNew.setSumPremium(String.valueOf(leavePremium));
            
            //责任明细
            PrpCitemKindSchema prpCitemKindSchemaBigNew = blPrpCitemKindBigNew.getArr(0);
          //保额
            prpCitemKindSchemaBigNew.setAmount(String.valueOf(leaveAmount));
          //保费
            prpCitemKindSchemaBigNew.setPremium(String.valueOf(leavePremium));
            //标志
            String strFlag = prpCitemKindSchemaBigNew.getFlag();
            	// The first character of the coverage Flag becomes "U" and the rest is kept.
            	// Example: "I01" becomes "U01", and an empty flag becomes "U". A null flag would
            	// throw.
            	if (strFlag.length() == 0){
            		strFlag = "U";
            	}
            	else{
            		strFlag = "U"+strFlag.substring(1,strFlag.length());
            	}
            // The changed flag is written to row 0 of the master's coverage rows, alongside the
            // amount and premium set above.
            prpCitemKindSchemaBigNew.setFlag(strFlag);
            
          //新险别的保额，保费的增减变化
            PrpCfeeSchema prpCfeeSchemaBigNew = blPrpCfeeBigNew.getArr(0);            
            //保额
            prpCfeeSchemaBigNew.setAmount(String.valueOf(leaveAmount));
            // Amount, Amount1 and Amount2 all get the same remaining amount, and Premium, Premium1
            // and Premium2 all get the same remaining premium.
            prpCfeeSchemaBigNew.setAmount1(String.valueOf(leaveAmount));
            // Row 0 of the master's fee list ends with the same remaining amount in Amount,
            // Amount1 and Amount2.
            prpCfeeSchemaBigNew.setAmount2(String.valueOf(leaveAmount));
            //保费
            prpCfeeSchemaBigNew.setPremium(String.valueOf(leavePremium));
            prpCfeeSchemaBigNew.setPremium1(String.valueOf(leavePremium));
            // The premium fields are set before Flag "U", which marks the fee row as changed.
            prpCfeeSchemaBigNew.setPremium2(String.valueOf(leavePremium));
            //标志
            prpCfeeSchemaBigNew.setFlag("U");
            
            //批单头
    		String strValidDate = blPrpCmainSmall.getArr(0).getStartDate();//保险起期
    		// The entry date is today, while the endorsement takes effect from the small policy's
    		// start date, at hour "0".
    		String strInputDate = new ChgDate().getCurrentTime("yyyy-MM-dd");//批单录入日
            // A new endorsement header; it is filled field by field below and handed to BLEndorse.
            PrpPheadSchema prpPheadSchemaBigNew = new PrpPheadSchema();
            
    		// The endorsement number is drawn from the table named by ENDORSRE_TABLE, keyed by the
    		// master policy number.
    		strBizNo = bill.getNo(SysConfig.getProperty("ENDORSRE_TABLE"), blPolicyBigNew.getBLPrpCmain().getArr(0).getPolicyNo());
            
    		// The header carries the number drawn above, so this same number is what a failure
    		// hands back through putNo.
    		prpPheadSchemaBigNew.setEndorseNo(strBizNo);// SET 批单号
    		// MakeCom on the endorsement is the master policy's ComCode, not its MakeCom.
    		prpPheadSchemaBigNew.setMakeCom(prpCmainSchemaBigNew.getComCode());//填入承保单位
    		prpPheadSchemaBigNew.setEndorDate(strInputDate);
    		prpPheadSchemaBigNew.setValidDate(strValidDate);
    		// ValidHour "0" makes the endorsement effective from the start of the small policy's
    		// start date.
    		prpPheadSchemaBigNew.setValidHour("0");
    		prpPheadSchemaBigNew.setOperatorCode(strUserCode);
    		prpPheadSchemaBigNew.setInputDate(strInputDate);
    		// InputHour is fixed at "0", just like ValidHour.
    		prpPheadSchemaBigNew.setInputHour("0");
    		// Endorsement type "56" is fixed for this automatic endorsement.
    		prpPheadSchemaBigNew.setEndorType("56");//批改类型
    		// The header is appended to the endorsement's header list before the calculation step
    		// reads it.
    		blEndorse.getBLPrpPhead().setArr(prpPheadSchemaBigNew);
    		
    		//新增一条缴费计划
    		PrpCplanSchema prpCplanSchemaBigNew = new PrpCplanSchema();
    		// The new plan row carries the endorsement number, which ties it to this endorsement.
    		prpCplanSchemaBigNew.setEndorseNo(strBizNo);//批单号
    		// The plan row belongs to the master policy, not to the small policy.
    		prpCplanSchemaBigNew.setPolicyNo(prpCmainSchemaBigNew.getPolicyNo());//保单号
    		// The new plan row is numbered after the master's existing plan rows. Example: three
    		// rows give serial "4".
    		prpCplanSchemaBigNew.setSerialNo(String.valueOf(blPrpCplanBigNew.getSize()+1));//序号
    		// PayNo "0" and PayReason "P10" are fixed values for this plan row.
    		prpCplanSchemaBigNew.setPayNo("0");//分期号
    		prpCplanSchemaBigNew.setPayReason("P10");//应缴原因
    		// The plan date is the small policy's start date, the same date as the endorsement's
    		// valid date.
    		prpCplanSchemaBigNew.setPlanDate(strValidDate);//应缴日期
    		// The currency is taken from the master policy's main row.
    		prpCplanSchemaBigNew.setCurrency(prpCmainSchemaBigNew.getCurrency());//币别
    		// PlanFee and DelinquentFee hold the small policy's premium as a negative value.
    		// Example: 1200 gives "-1200.0".
    		prpCplanSchemaBigNew.setPlanFee(String.valueOf(0-sumPremiumSmall));//应缴保费 用负数
    		// PlanRate is left empty, because the row carries only a fixed fee.
    		prpCplanSchemaBigNew.setPlanRate("");//应缴比例
    		prpCplanSchemaBigNew.setDelinquentFee(String.valueOf(0-sumPremiumSmall));//欠交保费 用负数
    		// The plan's insurance start date also equals the small policy's start date.
    		prpCplanSchemaBigNew.setPlanStartDate(strValidDate);//保险开始日期
    		// The new plan row is flagged "I" and is added to the master's plan list before the
    		// endorsement is worked out.
    		prpCplanSchemaBigNew.setFlag("I");//标志
    		blPrpCplanBigNew.setArr(prpCplanSchemaBigNew);

    		
    		// The steps run in a fixed order: evaluate, webAfterCal, raise EndorseTimes,
    		// generatePtext, settleBeforeSave, then save. Each later step works on blPolicyBigNew
    		// as changed by the earlier ones.
    		blEndorse.evaluateFromPolicyToEndor(blPolicyBigOld,blPolicyBigNew);
    		// Runs on the edited master after the endorsement rows are worked out, and before the
    		// endorsement count is raised.
    		blEndorse.webAfterCal(blPolicyBigNew);
    		// EndorseTimes must parse as an integer; it is raised by one after the endorsement is
    		// worked out, so "3" becomes "4".
    		int iEndorsetimes = Integer.parseInt(blPolicyBigNew.getBLPrpCmain().getArr(0).getEndorseTimes());
    		blPolicyBigNew.getBLPrpCmain().getArr(0).setEndorseTimes(""+(iEndorsetimes + 1)+"");//批改次数
    		// The endorsement text is generated after EndorseTimes has been raised, so it sees the
    		// new count.
    		blEndorse.generatePtext(blPolicyBigNew);
    		// The last preparation step before the save below.
    		blEndorse.settleBeforeSave(blPolicyBigNew);
    		// BLEndorse.save is called without the caller's pool, so this endorsement is written
    		// outside the proposal-to-policy transaction.
    		blEndorse.save(blPolicyBigNew);
    		// Returned to proposalToPolicy, which starts a workflow task with this number.
    		return strBizNo;
    	}catch(Exception e){
    		// Logged under the conversion method's tag, so endorsement failures appear under
    		// proposalToPolicy in the log.
    		logger.error("proposalToPolicy(DbPool, String, String)", e);
			// On failure the endorsement number is returned to the register; if the failure came
			// before getNo, strBizNo is still null when it is returned.
			bill.putNo(SysConfig.getProperty("ENDORSRE_TABLE"), strBizNo);//批单号
    		// The rethrown exception lands in proposalToPolicy's catch, which then also returns
    		// the policy number to Bill.
    		throw e;
    	}
    }
    /**
     * <p>
     * Description:投保单生成保单时，保单的评估
     * </p>
     * 
     * @param iPolicyNo
     *            保单号
     * @throws UserException
     *             ,Exception
     * @return String 保单号
     */
    public String proposalEvaluatePolicy(String iPolicyNo ) throws
            UserException, Exception {

        // This method draws no number and runs no duplicate check; the number comes entirely from
        // the caller.
        String strPolicyNo = "";//保单号
    	PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        String strOldPolicyNo = "";//原保单号
    	String strOthFlag = "";  //把原保单的 经营渠道标志,改成人保标志“1”
    	String strCoinsFlag = "";//共保标志

    	// Fewer tables are copied here than in proposalToPolicy. For example, no agent, vehicle
    	// extension, vehicle tax, casualty, accident, handler or deductible rows are built.
    	strPolicyNo = iPolicyNo ;

    	// An empty policy number stops here, before the old policy is touched or any rows are
    	// copied, and the empty string is returned.
    	if (strPolicyNo.length() == 0) {
            // An empty number is only logged at debug level; unlike proposalToPolicy, nothing is
            // thrown.
            if (logger.isDebugEnabled()) {
				logger.debug("proposalEvaluatePolicy(String) -  编组的单号没有初始化!");
            }
            // Returns "" with blPolicy unchanged.
            return strPolicyNo;
        }
    	
        // Used only to load and rewrite the old policy named on the first renewal row.
        BLPrpCmain blPrpCmainOld = new BLPrpCmain();//用于从原保单取数据并修改
        PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();//原保单
        PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
        // Unlike the rest of this method, this renewal step writes to the database: the old
        // policy's OthFlag gets "1" as its second character right away. Example: "0000" becomes
        // "0100".
        if (this.blProposal.getBLPrpTrenewal().getSize() > 0) {
            prpTrenewalSchema = this.blProposal.getBLPrpTrenewal().getArr(0);
            strOldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
            // getData takes no pool, and getArr(0) below is read without a size check, as in
            // proposalToPolicy.
            blPrpCmainOld.getData(strOldPolicyNo);//保单
            prpCmainSchemaOld = blPrpCmainOld.getArr(0);
            strOthFlag = prpCmainSchemaOld.getOthFlag();  //把原保单的 经营渠道标志,改成人保标志“1”
            strOthFlag = strOthFlag.substring(0,1) + "1"
                         + strOthFlag.substring(2,strOthFlag.length());
            prpCmainSchemaOld.setOthFlag(strOthFlag);
            blPrpCmainOld.update();
        }
        //PrpTrenewalSchema
        PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
        // From here on rows are only appended to blPolicy in memory and nothing is saved. Storing
        // them is left to whoever takes blPolicy through getBLPolicy.
        for (int i = 0; i < this.blProposal.getBLPrpTrenewal().getSize(); i++) {
            prpTrenewalSchema = this.blProposal.getBLPrpTrenewal().getArr(i);
            prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(
                prpTrenewalSchema, strPolicyNo);
            blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }
        //PrpCmainSchema
        prpTmainSchema = this.blProposal.getBLPrpTmain().getArr(0);
        // Row 0 of the proposal main list becomes the policy main row under the given number.
        prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(prpTmainSchema,
            strPolicyNo);
        blPolicy.getBLPrpCmain().setArr(prpCmainSchema);
        //PrpTaddressSchema
        PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
        PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
        // Address rows are copied in proposal order under the given number.
        for (int i = 0; i < this.blProposal.getBLPrpTaddress().getSize(); i++) {
            prpTaddressSchema = this.blProposal.getBLPrpTaddress().getArr(i);
            prpCaddressSchema = blPolicy.getBLPrpCaddress().Evaluate(
                    prpTaddressSchema, strPolicyNo);
            blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
        }
        //PrpTinsuredSchema
        PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
        PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
        // Insured rows, then their nature and artificial-person rows, are copied from three
        // separate lists.
        for (int i = 0; i < this.blProposal.getBLPrpTinsured().getSize(); i++) {
            prpTinsuredSchema = this.blProposal.getBLPrpTinsured().getArr(i);
            prpCinsuredSchema = blPolicy.getBLPrpCinsured().Evaluate(
                prpTinsuredSchema, strPolicyNo);
            blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
        }
        //PrpTinsuredNatureSchema
        PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = new
            PrpCinsuredNatureSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTinsuredNature().getSize(); i++) {
            prpTinsuredNatureSchema = this.blProposal.getBLPrpTinsuredNature().
                                      getArr(i);
            prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().Evaluate(
                prpTinsuredNatureSchema, strPolicyNo);
            blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
        }
        //PrpTinsuredArtifSchema
        PrpTinsuredArtifSchema prpTinsuredArtifSchema = new
            PrpTinsuredArtifSchema();
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = new
            PrpCinsuredArtifSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTinsuredArtif().getSize(); i++) {
            prpTinsuredArtifSchema = this.blProposal.getBLPrpTinsuredArtif().
                                     getArr(i);
            prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().Evaluate(
                prpTinsuredArtifSchema, strPolicyNo);
            blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
        }
        //PrpTitemCarSchema
        PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
        PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
        // Vehicle rows are copied here, but no vehicle extension rows are copied in this method.
        for (int i = 0; i < this.blProposal.getBLPrpTitemCar().getSize(); i++) {
            prpTitemCarSchema = this.blProposal.getBLPrpTitemCar().getArr(i);
            prpCitemCarSchema = blPolicy.getBLPrpCitemCar().Evaluate(
                prpTitemCarSchema, strPolicyNo);
            blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
        }
        //PrpTitemKindSchema
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        // Coverage rows are copied; the agricultural coverage rows copied by proposalToPolicy are
        // not copied here.
        for (int i = 0; i < this.blProposal.getBLPrpTitemKind().getSize(); i++) {
            prpTitemKindSchema = this.blProposal.getBLPrpTitemKind().getArr(i);
            prpCitemKindSchema = blPolicy.getBLPrpCitemKind().Evaluate(
                prpTitemKindSchema, strPolicyNo);
            blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
        }
        //PrpTmainPropSchema
        PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
        PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
        // Main-level extension tables follow, from property through investment, as in
        // proposalToPolicy.
        for (int i = 0; i < this.blProposal.getBLPrpTmainProp().getSize(); i++) {
            prpTmainPropSchema = this.blProposal.getBLPrpTmainProp().getArr(i);
            prpCmainPropSchema = blPolicy.getBLPrpCmainProp().Evaluate(
                prpTmainPropSchema, strPolicyNo);
            blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
        }
        //PrpTmainLiabSchema
        PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
        PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainLiab().getSize(); i++) {
            prpTmainLiabSchema = this.blProposal.getBLPrpTmainLiab().getArr(i);
            prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().Evaluate(
                prpTmainLiabSchema, strPolicyNo);
            blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
        }
        //PrpTmainAgriSchema
        PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
        PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainAgri().getSize(); i++) {
        	prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(i);
        	prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().Evaluate(
        			prpTmainAgriSchema, strPolicyNo);
            blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
        }
        //PrpTmainCargoSchema
        PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
        PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainCargo().getSize(); i++) {
        	prpTmainCargoSchema = this.blProposal.getBLPrpTmainCargo().getArr(i);
        	prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().Evaluate(
        			prpTmainCargoSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
        }
        //PrpTmainCoeffSchema
        PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
        PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainCoeff().getSize(); i++) {
        	prpTmainCoeffSchema = this.blProposal.getBLPrpTmainCoeff().getArr(i);
        	prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().Evaluate(
        			prpTmainCoeffSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
        }
        //PrpTmainConstructSchema
        PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
        PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainConstruct().getSize(); i++) {
        	prpTmainConstructSchema = this.blProposal.getBLPrpTmainConstruct().getArr(i);
        	prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().Evaluate(
        			prpTmainConstructSchema, strPolicyNo);
            blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
        }
        //PrpTmainCreditSchema
        PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
        PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainCredit().getSize(); i++) {
        	prpTmainCreditSchema = this.blProposal.getBLPrpTmainCredit().getArr(i);
        	prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().Evaluate(
        			prpTmainCreditSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
        }
        //PrpTmainLoanSchema
        PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
        PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainLoan().getSize(); i++) {
        	prpTmainLoanSchema = this.blProposal.getBLPrpTmainLoan().getArr(i);
        	prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().Evaluate(
        			prpTmainLoanSchema, strPolicyNo);
            blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
        }
        //PrpTmainInvestSchema
        PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
        PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainInvest().getSize(); i++) {
        	prpTmainInvestSchema = this.blProposal.getBLPrpTmainInvest().getArr(i);
        	prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().Evaluate(
        			prpTmainInvestSchema, strPolicyNo);
            blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
        }
      //PrpTitemAgriSchema 
        PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
        PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
        // Item tables for agriculture, cargo, device, house, property and ship are copied next.
        for (int i = 0; i < this.blProposal.getBLPrpTitemAgri().getSize(); i++) {
            prpTitemAgriSchema = this.blProposal.getBLPrpTitemAgri().getArr(i);
            prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().Evaluate(
                    prpTitemAgriSchema, strPolicyNo);
                blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
        }
          //PrpTitemCargoSchema 
        PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
        PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemCargo().getSize(); i++) {
            prpTitemCargoSchema = this.blProposal.getBLPrpTitemCargo().getArr(i);
            prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().Evaluate(
                    prpTitemCargoSchema, strPolicyNo);
                blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
        }
          //PrpTitemDeviceSchema
        PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
        PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemDevice().getSize(); i++) {
            prpTitemDeviceSchema = this.blProposal.getBLPrpTitemDevice().getArr(i);
            prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().Evaluate(
                    prpTitemDeviceSchema, strPolicyNo);
                blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
        }

        //PrpTitemHouseSchema
        PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemHouse().getSize(); i++) {
            prpTitemHouseSchema = this.blProposal.getBLPrpTitemHouse().getArr(i);
            prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().Evaluate(
                    prpTitemHouseSchema, strPolicyNo);
                blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
        }
        //PrpTitemPropSchema
        PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
        PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemProp().getSize(); i++) {
            prpTitemPropSchema = this.blProposal.getBLPrpTitemProp().getArr(i);
            prpCitemPropSchema = blPolicy.getBLPrpCitemProp().Evaluate(
                prpTitemPropSchema, strPolicyNo);
            blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
        }
        //PrpTitemShipSchema
        PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
        PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTitemShip().getSize(); i++) {
            prpTitemShipSchema = this.blProposal.getBLPrpTitemShip().getArr(i);
            prpCitemShipSchema = blPolicy.getBLPrpCitemShip().Evaluate(
                    prpTitemShipSchema, strPolicyNo);
                blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
        }
        //PrpTshipDriverSchema
        PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
        PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTshipDriver().getSize(); i++) {
            prpTshipDriverSchema = this.blProposal.getBLPrpTshipDriver().getArr(i);
            prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().Evaluate(
                    prpTshipDriverSchema, strPolicyNo);
                blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }
        //Fee
        PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
        PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
        // Fee rows are copied in proposal order.
        for (int i = 0; i < this.blProposal.getBLPrpTfee().getSize(); i++) {
            prpTfeeSchema = this.blProposal.getBLPrpTfee().getArr(i);
            prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(
                prpTfeeSchema, strPolicyNo);
            blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
        }
        //CoinsSchema
        PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
        PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
        // The proposal's coinsurance flag is passed to every copied coinsurance row.
        strCoinsFlag = this.blProposal.getBLPrpTmain().getArr(0).getCoinsFlag(); //共保标志
        for (int i = 0; i < this.blProposal.getBLPrpTcoins().getSize(); i++) {
            prpTcoinsSchema = this.blProposal.getBLPrpTcoins().getArr(i);
            prpCcoinsSchema = blPolicy.getBLPrpCcoins().Evaluate(
                prpTcoinsSchema, strPolicyNo, strCoinsFlag);
            blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
        }
        //CoinsDetailSchema
        PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTcoinsDetail().getSize(); i++) {
            prpTcoinsDetailSchema = this.blProposal.getBLPrpTcoinsDetail().getArr(i);
            prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().Evaluate(
            		prpTcoinsDetailSchema, strPolicyNo);
            blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
        }
        //PlanSchema
        PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        // Plan rows are copied, but plan coinsurance rows are not.
        for (int i = 0; i < this.blProposal.getBLPrpTplan().getSize(); i++) {
            prpTplanSchema = this.blProposal.getBLPrpTplan().getArr(i);
            prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(
                prpTplanSchema, strPolicyNo);
            blPolicy.getBLPrpCplan().setArr(prpCplanSchema);
        }
        //EngageSchema
        PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
        PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTengage().getSize(); i++) {
            prpTengageSchema = this.blProposal.getBLPrpTengage().getArr(i);
            prpCengageSchema = blPolicy.getBLPrpCengage().Evaluate(
                prpTengageSchema, strPolicyNo);
            blPolicy.getBLPrpCengage().setArr(prpCengageSchema);
        }
        //EngageNameSchema
        PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
        PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTname().getSize(); i++) {
            prpTnameSchema = this.blProposal.getBLPrpTname().getArr(i);
            prpCnameSchema = blPolicy.getBLPrpCname().Evaluate(
                prpTnameSchema, strPolicyNo);
            blPolicy.getBLPrpCname().setArr(prpCnameSchema);
        }
        //CarDriverSchema
        PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
        PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTcarDriver().getSize(); i++) {
            prpTcarDriverSchema = this.blProposal.getBLPrpTcarDriver().getArr(i);
            prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().Evaluate(
                prpTcarDriverSchema, strPolicyNo);
            blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
        }
        //CarDeviceSchema
        PrpTcarDeviceSchema prpTcarDeviceSchema = new PrpTcarDeviceSchema();
        PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTcarDevice().getSize(); i++) {
            prpTcarDeviceSchema = this.blProposal.getBLPrpTcarDevice().getArr(i);
            prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().Evaluate(
            		prpTcarDeviceSchema, strPolicyNo);
            blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
        }
        //PrpTmainSubSchema
        PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
        PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTmainSub().getSize(); i++) {
        	prpTmainSubSchema = this.blProposal.getBLPrpTmainSub().getArr(i);
        	prpCmainSubSchema = blPolicy.getBLPrpCmainSub().Evaluate(
        			prpTmainSubSchema, strPolicyNo);
        	blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
        }
        //PrpTlimitSchema
        PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
        PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
        // Limit, profit and profit detail rows follow, each from its own proposal list.
        for (int i = 0; i < this.blProposal.getBLPrpTlimit().getSize(); i++) {
        	prpTlimitSchema = this.blProposal.getBLPrpTlimit().getArr(i);
        	prpClimitSchema = blPolicy.getBLPrpClimit().Evaluate(
        			prpTlimitSchema, strPolicyNo);
        	blPolicy.getBLPrpClimit().setArr(prpClimitSchema);
        }
        //PrpTprofitSchema
        PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
        PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTprofit().getSize(); i++) {
        	prpTprofitSchema = this.blProposal.getBLPrpTprofit().getArr(i);
        	prpCprofitSchema = blPolicy.getBLPrpCprofit().Evaluate(
        			prpTprofitSchema, strPolicyNo);
        	blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
        }
        //PrpTprofitDetailSchema
        PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTprofitDetail().getSize(); i++) {
        	prpTprofitDetailSchema = this.blProposal.getBLPrpTprofitDetail().getArr(i);
        	prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().Evaluate(
        			prpTprofitDetailSchema, strPolicyNo);
        	blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
        }
        //PrpTreinsReceiveSchema
        PrpTreinsReceiveSchema prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
        PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
        // Inward reinsurance rows are copied; ceded reinsurance rows are not copied in this
        // method.
        for (int i = 0; i < this.blProposal.getBLPrpTreinsReceive().getSize(); i++) {
        	prpTreinsReceiveSchema = this.blProposal.getBLPrpTreinsReceive().getArr(i);
        	prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().Evaluate(
        			prpTreinsReceiveSchema, strPolicyNo);
        	blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
        }
        //PrpCextraBvalidSchema
        if (this.blProposal.getBLPrpExtraBValid().getSize() > 0) {
            // As in proposalToPolicy, the whole proposal list object is handed over with no
            // Evaluate step.
            blPolicy.setBLPrpExtraBValid(this.blProposal.getBLPrpExtraBValid());
        }
        //PrpTexchangeSchema
        PrpTexchangeSchema prpTexchangeSchema = new PrpTexchangeSchema();
        PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
        for (int i = 0; i < this.blProposal.getBLPrpTexchange().getSize(); i++) {
            prpTexchangeSchema = this.blProposal.getBLPrpTexchange().getArr(i);
            prpCexchangeSchema = blPolicy.getBLPrpCexchange().Evaluate(
            		prpTexchangeSchema, strPolicyNo);
            blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
        }
      //PrpTriskProfitSchema
        PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
        PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();
        // Risk profit rows are copied; the expense rows copied by proposalToPolicy are not.
        for (int i = 0; i < this.blProposal.getBLPrpTriskProfit().getSize(); i++) {
        	prpTriskProfitSchema = this.blProposal.getBLPrpTriskProfit().getArr(i);
        	prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().Evaluate(
        			prpTriskProfitSchema, strPolicyNo);
        	blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
        }
       

 		PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
 		PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
 		// Subsidy rows are the last table copied by this method.
 		for (int i = 0; i < this.blProposal.getBLPrpTsubsidy().getSize(); i++) {
 			prpTsubsidySchema = this.blProposal.getBLPrpTsubsidy().getArr(i);
 			prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().Evaluate(prpTsubsidySchema, strPolicyNo);
 			blPolicy.getBLPrpCsubsidy().setArr(prpCsubsidySchema);
 		}
        // Returns the caller's number unchanged; the rows stay in memory on blPolicy.
        return strPolicyNo;
    }
    /**
     * <p>
     * Description:返回此实例的blPolicy变量
     * </p>
     * 
     * @return BLPolicy blPolicy
     */
    public BLPolicy getBLPolicy() {
        // Returns the field itself, so the caller sees the rows that proposalToPolicy or
        // proposalEvaluatePolicy appended, and can save them.
        return this.blPolicy;
    }

    /**
     * <p>
     * Description:返回此实例的blProposal变量
     * </p>
     * 
     * @return BLProposal blProposal
     */
    public BLProposal getBLProposal() {
        // The same object that proposalToPolicy fills through getProposalData.
        return this.blProposal;
    }

    /**
     * <p>
     * Description:设置此实例的blProposal变量
     * </p>
     * 
     * @param iBLProposal
     *            指定的blProposal对象
     */
    public void setBLProposal(BLProposal iBLProposal) {
        // Lets a caller hand in a proposal loaded elsewhere. proposalEvaluatePolicy and
        // transferInsureListToPolicyList read it without loading it themselves.
        this.blProposal = iBLProposal;
    }

    /**
     * <p>
     * Description:设置此实例的blPolicy变量
     * </p>
     * 
     * @param iBLPolicy
     *            指定的blPolicy对象
     */
    public void setBLPolicy(BLPolicy iBLPolicy) {
        // If blPolicy is replaced before proposalToPolicy runs, the copies are appended to the
        // given object and saved from it.
        this.blPolicy = iBLPolicy;
    }

    /**
     * <p>
     * Description: 把投保单转化为保单方法
     * </p>
     * 
     * @param iProposalNo
     *            投保单号
     * @return String 保单号
     * 
     */
    public String ProposalnoToPolicyCar(String iProposalNo,
                                        String iUserCode) throws
            UserException, Exception {
   	 // This Date is the imported utility class from com.sylarix.utility.string, not
   	 // java.util.Date.
   	 Date date = new Date();
   	 // The underwriting start and end dates both take the first ten characters of Date.toString().
   	 String strDate = date.toString().substring(0, 10);
   	 // Returned empty when no PrpCmain row exists for the proposal after the feedback step; this
   	 // method does not throw in that case.
   	 String policyNo = "";
   	 
     DBPrpTmain dbPrpTmain  = new DBPrpTmain();
     // Reads the proposal main row without a pool; the update below writes it the same way.
     dbPrpTmain.getInfo(iProposalNo);//获得投保单的信息
     
     // The underwriting flag "3", the fixed code and the name are written with update() before the
     // transaction below opens, so they stay even if the feedback step fails.
     dbPrpTmain.setUnderWriteFlag("3");
     dbPrpTmain.setUnderWriteCode("99999999");
     dbPrpTmain.setUnderWriteName("自动核保");
     dbPrpTmain.setUnderWriteEndDate(strDate);
     dbPrpTmain.setUnderwritestartdate(strDate);
     // Both underwriting dates get the same value, so the underwriting start and end fall on the
     // same day.
     dbPrpTmain.update();                                                                 //改变核保标志为3
     //判断标的是否是特殊标的分入
     
     BLDangerFacade blDangerFacade = new BLDangerFacade();
     // Danger information for the proposal is loaded before the reinsurance simulation; both steps
     // run before the feedback transaction, outside it.
     blDangerFacade.getTDangerInfo(iProposalNo);
     //生成分入临分保单
	 BLPrpallFacade blPrpallFacade = new BLPrpallFacade();
	
	 // The "T" argument is passed to the facades together with the proposal number; the class code
	 // for the reinsurance simulation is read from the PrpTmain DTO.
	 PrpTmainDto prpTmainDto = blPrpallFacade.getPrpTmain(iProposalNo, "T");
	 //使用险种+归属关系+特殊标志分入分保方案
	 BLReinsFacade blReinsFacade  = new BLReinsFacade();
	 // The simulation takes the proposal number, the class code from the DTO and "T". getPrpTmain
	 // must therefore have found the proposal, or getClassCode cannot be read.
	 blReinsFacade.simulateRepolicyByDangerNo(iProposalNo,prpTmainDto.getClassCode(),"T");
     
     // DBManager names its data source "ddccDataSource" literally, while proposalToPolicy reads
     // the name from the DDCCDATASOURCE setting.
     DBManager dbManager  = new DBManager();
     try{
     // Opening happens inside the try, so a failure to open also goes through rollbackTransaction
     // and close.
     dbManager.open("ddccDataSource");
     dbManager.beginTransaction();
     BLPrpFeedBackAction blPrpFeedBackAction = new BLPrpFeedBackAction();
     // echoPrp runs inside its own transaction, which is committed before the policy lookup below.
     blPrpFeedBackAction.echoPrp("T", iProposalNo, iUserCode,dbManager);
     // Commits the feedback work before the policy lookup below; the finally block closes the
     // manager again.
     dbManager.commitTransaction();
     dbManager.close();
     } catch (Exception e) {
     	// Rolls back only the feedback transaction; the underwriting columns written earlier stay.
     	dbManager.rollbackTransaction();
         // Rethrown as is, so the caller gets no policy number when the feedback step fails.
         throw e;
     } finally {
     	dbManager.close();
     }
     
     
     // The lookup runs after the feedback commit and goes through BLPrpCmain.query without a
     // manager or pool.
     BLPrpCmain blPrpCmain = new BLPrpCmain();
     // The policy is found by ProposalNo after the feedback step; when several rows match, only
     // the first is used.
     blPrpCmain.query("ProposalNo='" + escapeSql(iProposalNo) + "'");
     
     // With no matching row, policyNo stays "" and is returned as such.
     if (blPrpCmain.getSize()>0){
    	 // Only the first matching policy's number is taken.
    	 policyNo = blPrpCmain.getArr(0).getPolicyNo();
     }
     return policyNo;
    }
    
    
    
    
    
	/** 
	 * @Description: 把清单传到保单
	 * @Title: transferInsureListToPolicyList 
	 * @param strPolicyNo 保单号
	 * @throws Exception
	 */
	 public void transferInsureListToPolicyList(String strPolicyNo) throws Exception {
		 	//生成单证
	    	InsureMainListSchema iInsureMainListSchema = null;
	    	// One header list object is reused for every agricultural row and refilled by each
	    	// query.
	    	BLInsureMainList blInsureMainList = new BLInsureMainList();
	    	// Overwritten with each agricultural row read from blProposal, which must already be
	    	// loaded.
	    	PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
			// Each agricultural row whose RelationListNo names a header is linked to strPolicyNo
			// in its own NYX transaction.
			for (int prpTmainAgriIndex = 0; prpTmainAgriIndex < this.blProposal.getBLPrpTmainAgri().getSize();  prpTmainAgriIndex++) {
				prpTmainAgriSchema = this.blProposal.getBLPrpTmainAgri().getArr(prpTmainAgriIndex);
				// Here the list code is matched exactly with =, not with LIKE as in
				// proposalToPolicy.
				String strSql = " inusreListCode = '" + escapeSql(prpTmainAgriSchema.getRelationListNo()) + "'";
				// A null RelationListNo makes escapeSql return null, and the condition then
				// compares against the literal text 'null'.
				blInsureMainList.query(strSql);
				// Without a matching header, the row is skipped and nothing is opened.
				if(blInsureMainList.getSize()>0){
		        	DbPool dbpoolNYX = new DbPool();
		        	// NXDADataSource is opened before the try, so an open failure is thrown
		        	// directly, without a rollback call.
		        	dbpoolNYX.open("NXDADataSource");
		        	try {
		        		dbpoolNYX.beginTransaction();
		        		
		        		iInsureMainListSchema = new InsureMainListSchema();
		        		// Only the first matched header is linked.
		        		iInsureMainListSchema = blInsureMainList.getArr(0);			
		        		// The header's risk code is read but no branch depends on it; every
		        		// matched list is treated as a planting list.
		        		String riskCode = iInsureMainListSchema.getRiskCode();
		        			iInsureMainListSchema.setPolicyNo(strPolicyNo);
		        			iInsureMainListSchema.setValidity("2");
		                	blInsureMainList.setArr(iInsureMainListSchema);
		                	// The header gets the policy number and Validity "2" inside this
		                	// transaction, together with the planting copy below.
		                	blInsureMainList.update(dbpoolNYX);
		                	
		    				//将最终清单中的信息保存到种植险清单信息表中
		                	PlantingInsuranceListSchema plantingInsuranceListSchema= null;
		                	PlantingPolicyListSchema plantingPolicyListSchema = null;
		                	PlantingPolicyListOriginSchema plantingPolicyListOriginSchema = null;
		                	BLPlantingPolicyList blPlantingPolicyList = new BLPlantingPolicyList();
		                	BLPlantingPolicyListOrigin blPlantingPolicyListOrigin = new BLPlantingPolicyListOrigin();
		                	BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();
		                	// Detail rows are loaded with getData on the header's list code,
		                	// without a pool.
		                	blPlantingInsuranceList.getData(blInsureMainList.getArr(0).getInusreListCode());
		                    if (blPlantingInsuranceList != null && blPlantingInsuranceList.getSize() > 0) {
		                    	for(int i=0;i<blPlantingInsuranceList.getSize();i++){
		                    		plantingInsuranceListSchema = new PlantingInsuranceListSchema();
		                    		plantingPolicyListSchema = new PlantingPolicyListSchema();
		                    		plantingPolicyListOriginSchema = new PlantingPolicyListOriginSchema();
		                    		plantingInsuranceListSchema = blPlantingInsuranceList.getArr(i);
		                    		plantingPolicyListSchema = blPlantingPolicyList.Evaluate(plantingInsuranceListSchema);
		                    		// IndexCode numbering starts at 1 for each list and is the
		                    		// same for the policy row and its origin copy.
		                    		plantingPolicyListSchema.setIndexCode(String.valueOf(i+1));
		                    		plantingPolicyListOriginSchema = blPlantingPolicyListOrigin.Evaluate(plantingInsuranceListSchema);
		                    		plantingPolicyListOriginSchema.setIndexCode(String.valueOf(i+1));
		                    		
		                    		blPlantingPolicyList.setArr(plantingPolicyListSchema);
		                    		blPlantingPolicyListOrigin.setArr(plantingPolicyListOriginSchema);
		                    	}
		                    }
		                    // Saved even when no planting row was found.
		                    blPlantingPolicyList.save(dbpoolNYX);
		    				blPlantingPolicyListOrigin.save(dbpoolNYX);
		                    // Commits this header and its planting rows; earlier agricultural rows
		                    // have already committed.
		                    dbpoolNYX.commitTransaction();
		                    dbpoolNYX.close();
		                } catch (Exception e) {
		                	// Rolls back this row's NYX work and rethrows; rows linked for earlier
		                	// agricultural rows stay committed.
		                	dbpoolNYX.rollbackTransaction();
		                	dbpoolNYX.close();
		                    throw e;
		                } finally {
		                	dbpoolNYX.close();
		                }
		        	}
		        }
	 		}

	/**
	 * 转义SQL字符串中的单引号，防止SQL注入
	 */
	private static String escapeSql(String value) {
		// Each single quote is doubled, so it's becomes it''s inside the quoted SQL value. A null
		// input returns null, and when concatenated into SQL that shows up as the text null.
		return value == null ? null : value.replace("'", "''");
	}

}
