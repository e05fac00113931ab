/*
 * Converts a stored insurance proposal into an issued policy. The connection-owning
 * proposalToPolicy opens a DbPool transaction and delegates to the overload that takes a
 * connection. That overload settles the policy number from the print number, the number generator
 * or a manual entry, and refuses a proposal that already has a PrpCmain row. It then loads the
 * proposal through getProposalData, marks a renewed prior policy and converts the loaded proposal
 * tables into policy tables under the new number, finishing with a PrpallPolicy summary, the save,
 * the origin copy and the release or return of the number. proposalEvaluatePolicy runs a shorter
 * conversion of whatever blProposal already holds, under a number the caller supplies, and leaves
 * saving to the caller.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicyOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainSub;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPTBUYERSchema;
import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.prpall.schema.PRPTMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPTMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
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
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpInquireSchema;
import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.prpall.schema.PrpTHandlerSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTdeductibleSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTexchangeSchema;
import com.sylarix.prpall.schema.PrpTexpenseSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpTitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpTitemAcciListSchema;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.prpall.schema.PrpTitemCreditSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemPlaneSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpTkindLimitSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainAcciSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSubSchema;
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
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.prpall.schema.PrpTreinsCededSchema;
import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.prpall.schema.PrpTriskProfitSchema;
import com.sylarix.prpall.schema.PrpTriskValuatSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.prpall.schema.PrpTtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpallPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

/**
 * Turns a proposal (the PrpT* tables held in blProposal) into a policy (the PrpC* tables held in
 * blPolicy). Every copied row is stamped with the new policy number. The two collections are
 * instance state, so one instance should convert one proposal; a second run adds rows on top of
 * the first.
 */
public class BLProposalPolicy {

	/**
	 * Holds the proposal rows. It is filled by getProposalData or replaced through setBLProposal,
	 * and every conversion reads from it.
	 */
	private BLProposal blProposal = new BLProposal();

	/**
	 * Collects the policy rows built during conversion. blPolicy.save writes them all in one call.
	 */
	private BLPolicy blPolicy = new BLPolicy();

	// 读取投保单数据
	public void getProposalData(DbPool dbPool, String iProposalNo)
			throws UserException, Exception {
		// Loads every proposal table for iProposalNo into blProposal on the caller's connection.
		// proposalEvaluatePolicy depends on this having run first, because it never loads data
		// itself.
		blProposal.getData(dbPool, iProposalNo);
	}

	// 投保单转为保单，在独立事务中执行
	public String proposalToPolicy(String iProposalNo, String iSessionID)
			throws UserException, Exception {
		
		// Owns its connection for the whole conversion, so the data reads, the writes and the
		// renewal update share one transaction.
		DbPool dbpool = new DbPool();
		// Stays empty unless the delegated call returns normally. It is handed back only after the
		// commit below has succeeded, so a failed conversion ends in an exception rather than an
		// empty result.
		String strPolicyNo = "";
		try {
			// The data source name is read from configuration under DDCCDATASOURCE.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// The transaction has to be open before delegating, because the connection-taking
			// overload calls rollbackTransaction on this same connection when its save step fails.
			dbpool.beginTransaction();

			// Delegates to the connection-taking overload. Any exception it throws reaches the
			// catch below and undoes all writes.
			strPolicyNo = proposalToPolicy(dbpool, iProposalNo, iSessionID);

			// Makes permanent the work done through this connection: the duplicate lookup, the
			// data load, the pairing queries and cancellations, the save and the origin copy. A
			// failure in any of them skips this line and lands in the catch.
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// Rolls back everything done on this connection before the exception is passed on to
			// the caller.
			dbpool.rollbackTransaction();
			// Rethrows the same exception object, so the caller sees the original type and
			// message. The finally block closes the connection before the exception leaves the
			// method.
			throw ex;
		} finally {
			// Closes the connection on success and on failure alike.
			dbpool.close();
		}

		// Reached only after a successful commit, by which time the finally block has already
		// closed the connection.
		return strPolicyNo;
		
	}
	
	// 投保单转为保单，使用给定的数据库连接
	public String proposalToPolicy(DbPool dbpool,String iProposalNo, String iSessionID)
			throws UserException, Exception {
	
		// 取Proposal
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		// Reads the proposal header first, because the risk code, print number, manual type and
		// issuing codes decide how the policy number is obtained.
		dbPrpTmain.getInfo(iProposalNo);

		// One Bill instance serves the whole call. It issues the number below, and in the save
		// step at the end it either deletes that number from the pending pool or puts it back.
		Bill bill = new Bill();
		// Holds the number passed to every Evaluate call further down. It is settled completely
		// before getProposalData runs, so no row is built under a provisional number.
		String strPolicyNo = "";
		// Set only when the proposal has a renewal row. It then names the prior policy whose
		// OthFlag is changed.
		String strOldPolicyNo= "";
		// Working copy of the prior policy's OthFlag while its second character is replaced.
		String strOthFlag = "";
		// Filled from the loaded main row just before the coinsurance loop, where it is the extra
		// third argument to Evaluate.
		String strCoinsFlag = "";
		// The current year is passed to the number generator, so numbers are allocated per
		// calendar year.
		int intYear = new Date().get(Date.YEAR);

		// Membership is tested with indexOf on the configured string, so this is a substring test.
		// A risk code found anywhere in the string counts as listed.
		if (SysConfig.getProperty("PRINTNO_POLICYNO").indexOf(
				dbPrpTmain.getRiskCode()) > -1) {
			// A listed risk code that is missing from NOCHECK_PRINTNO_POLICYNO leaves strPolicyNo
			// empty. The length check further down then rejects the conversion.
			if (SysConfig.getProperty("NOCHECK_PRINTNO_POLICYNO").indexOf(
					dbPrpTmain.getRiskCode()) > -1) {
				// The print number becomes the policy number. The shared number pool is used only
				// when the print number is empty.
				strPolicyNo = dbPrpTmain.getPrintNo();
				// Reached only for risk codes found in both PRINTNO_POLICYNO and
				// NOCHECK_PRINTNO_POLICYNO. With PRINTNO_POLICYNO set to "0501,0507" and risk code
				// "0507", indexOf returns 5 and the code counts as listed. An empty risk code
				// gives indexOf 0 and counts as listed too. getPrintNo must be non-null, since
				// length() is called on it.
				if (dbPrpTmain.getPrintNo().length() == 0) {
					// 这里从大库取
					strPolicyNo = bill.getNo(SysConfig
							.getProperty("POLICY_TABLE"), dbPrpTmain
							.getRiskCode(), dbPrpTmain.getComCode(), intYear,
							iSessionID);
				}
			}
		} else {
			// A new number is generated when the manual type is null or "0", or when the proposal
			// has no policy number yet. Otherwise the number already stored on the proposal is
			// kept.
			if (dbPrpTmain.getManualType()==null || dbPrpTmain.getManualType().equals("0") || 
				dbPrpTmain.getPolicyNo() == null || dbPrpTmain.getPolicyNo().equals("")) {
				// 生成单证号
				// 由配置决定根据管理机构还是签单机构来生成单证号
				String strType = SysConfig.getProperty("BILLNO_POLICY_RULE");
				// BILLNO_POLICY_RULE set exactly to "ComCode" numbers by ComCode. Any other value,
				// including an unset one, numbers by MakeCom.
				if (strType != null && strType.equals("ComCode"))
					strPolicyNo = bill.getNo(SysConfig
							.getProperty("POLICY_TABLE"), dbPrpTmain
							.getRiskCode(), dbPrpTmain.getComCode(), intYear,
							iSessionID);
				else
					strPolicyNo = bill.getNo(SysConfig
							.getProperty("POLICY_TABLE"), dbPrpTmain
							.getRiskCode(), dbPrpTmain.getMakeCom(), intYear,
							iSessionID);
			} else {
				// A manually entered number is used as it stands and does not go through the
				// number generator.
				strPolicyNo = dbPrpTmain.getPolicyNo();
			}
			// 判断投保单是否已经生成保单号码
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// This duplicate check runs only in the non-print-number branch. Print-number risk
			// codes are not checked against existing PrpCmain rows here.
			String strWherePart = "SELECT * FROM PrpCmain WHERE ProposalNo='"
					+ quoteLiteral(iProposalNo) + "'";
			// One existing PrpCmain row for this proposal is enough to stop the conversion. This
			// keeps a proposal from being turned into two policies.
			if (dbPrpCmain.findByConditions(dbpool, strWherePart).size() > 0) {
				// Raised before getProposalData and before any row is built, so blPolicy is still
				// empty. This overload does no rollback here and leaves that to whoever opened the
				// transaction.
				throw new Exception("投保单" + iProposalNo + "已经生成保单!");
			}
		}

		// An empty number at this point means that no source supplied one: the print number, the
		// generator or the manual entry. The message names MakeCom, which assumes MakeCom is
		// non-null.
		if (strPolicyNo.length() == 0) {
			// Like the duplicate check, this rejection happens before the proposal rows are
			// loaded, so a refused proposal leaves both instance collections as they were.
			throw new Exception(dbPrpTmain.getMakeCom().trim()
					+ " 编组的单号没有初始化!");
		}
		// 分别从各表中取出数据放于各Prp%的Collection中
		getProposalData(dbpool, iProposalNo);

		// 生成相应于proposaltable的collection
		// 取得prpcmian表的collection
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		// Starts as an empty instance and is replaced once the first main row has been converted
		// further down.
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		// Holds the prior policy named by the renewal row. Its getData call takes no connection
		// argument, unlike the lookups made on dbpool elsewhere in this method.
		BLPrpCmain blPrpCmainOld = new BLPrpCmain();
		// Replaced by the first row of blPrpCmainOld when a renewal exists. With no renewal rows
		// it stays an empty instance.
		PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();
		// 取得投保单的续保对照信息
		PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
		// Only the first renewal row identifies the prior policy whose flag is updated. Further
		// renewal rows are still copied in the loop below.
		if(blProposal.getBLPrpTrenewal().getSize()>0){
			// Reads the renewal row at index 0. The copy loop further down reads the same row
			// again when it converts all renewal rows.
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(0);
			// The old policy number is used exactly as stored on the renewal row, with no trimming
			// or format check.
			strOldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
            
			// 获得原保单的信息
			blPrpCmainOld.getData(strOldPolicyNo);
			// Assumes the old policy number from the renewal row resolves to at least one PrpCmain
			// row.
			prpCmainSchemaOld = blPrpCmainOld.getArr(0);
			// 修改原保单的othflag字段中的车险续保标识
			strOthFlag = prpCmainSchemaOld.getOthFlag();
			// Sets the second character of OthFlag to "1" and keeps the rest. For example,
			// "000000" becomes "010000". OthFlag must be at least 2 characters long, or substring
			// throws.
			strOthFlag = strOthFlag.substring(0,1)+ "1" + strOthFlag.substring(2,strOthFlag.length());
			// The new flag is set on the row held by blPrpCmainOld, and nothing is written until
			// the update call that follows. Like getData above, that call is made without dbpool,
			// so neither goes through the connection passed to this method.
			prpCmainSchemaOld.setOthFlag(strOthFlag);
			// The old policy is written here, before the new policy is saved. In the
			// single-connection overload, that save runs inside the caller's transaction.
			blPrpCmainOld.update();
		}
		
		// 取得投保单的续保对照collection
		PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
		// Every renewal row is copied, each re-keyed to the new policy number.
		for(int i=0;i<blProposal.getBLPrpTrenewal().getSize();i++){
			// Starts again at index 0, so the row already used for the old-policy update is
			// converted too. With no renewal rows the loop body never runs.
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(i);
			// What Evaluate returns is what goes into the policy collection, not the proposal row
			// itself. Evaluate is given the new policy number as its second argument.
			prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(prpTrenewalSchema,strPolicyNo);
			blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
		}

		// 取得投保单的主表collection
		prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
		// Only the first PrpTmain row becomes a policy main row. getArr(0) is called without a
		// size check, so the proposal load above must have produced at least one main row.
		prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(prpTmainSchema,
				strPolicyNo);
		// The main row converted here is also passed to the PrpallPolicy summary near the end of
		// the method.
		blPolicy.getBLPrpCmain().setArr(prpCmainSchema);

		// 取得投保单的地址collection
		PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
		// The instance created here is overwritten on the first pass. With no address rows,
		// nothing is added and no error is raised.
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
		for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
			prpTaddressSchema = blProposal.getBLPrpTaddress().getArr(i);
			prpCaddressSchema = blPolicy.getBLPrpCaddress().Evaluate(
					prpTaddressSchema, strPolicyNo);
			blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
		}

		// 取得投保单的被保险人collection
		PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		// Apart from the coinsurance flag and the main and last plan rows used for the summary, no
		// value computed in one table loop is passed into another. Each loop only reads one
		// blProposal collection and writes one blPolicy collection.
		for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
			prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().Evaluate(
					prpTinsuredSchema, strPolicyNo);
			blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
		}

		// 取得投保单的被保人行业类别collection
		PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		// Nature rows come from their own proposal collection. Nothing in this loop matches them
		// to the insured rows converted just above.
		for (int i = 0; i < blProposal.getBLPrpTinsuredNature().getSize(); i++) {
			prpTinsuredNatureSchema = blProposal.getBLPrpTinsuredNature()
					.getArr(i);
			prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature()
					.Evaluate(prpTinsuredNatureSchema, strPolicyNo);
			blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
		}

		// 取得投保单的被保人人员collection
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
		// Person rows are likewise converted on their own, with no index or key carried over from
		// the insured loop.
		for (int i = 0; i < blProposal.getBLPrpTinsuredArtif().getSize(); i++) {
			prpTinsuredArtifSchema = blProposal.getBLPrpTinsuredArtif()
					.getArr(i);
			prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif()
					.Evaluate(prpTinsuredArtifSchema, strPolicyNo);
			blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
		}

		// 取得投保单的标的车collection
		PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		// Car rows are copied by both public conversions. The extension, tax, pre-detail and
		// traffic tables that follow are converted only by this method.
		for (int i = 0; i < blProposal.getBLPrpTitemCar().getSize(); i++) {
			prpTitemCarSchema = blProposal.getBLPrpTitemCar().getArr(i);
			prpCitemCarSchema = blPolicy.getBLPrpCitemCar().Evaluate(
					prpTitemCarSchema, strPolicyNo);
			blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
		}

		// 取得投保单的标的车扩展信息collection
		PrpTitemCarExtSchema prpTitemCarExtSchema = new PrpTitemCarExtSchema();
		PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
		// proposalEvaluatePolicy has no loop for car extension rows, so this table reaches the
		// policy only through this method.
		for (int i = 0; i < blProposal.getBLPrpTitemCarExt().getSize(); i++) {
			prpTitemCarExtSchema = blProposal.getBLPrpTitemCarExt().getArr(i);
			prpCitemCarExtSchema = blPolicy.getBLPrpCitemCarExt().Evaluate(
					prpTitemCarExtSchema, strPolicyNo);
			blPolicy.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
		}
		
		// 取得投保单的车船税collection
        PrpTcarshipTaxSchema prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
        // This local variable reuses the class name PrpCcarshipTaxSchema, so inside this block the
        // name refers to the variable, not the type.
        PrpCcarshipTaxSchema PrpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
        // Tax rows also have no counterpart loop in proposalEvaluatePolicy.
        for(int i=0;i<blProposal.getBLPrpTcarshipTax().getSize();i++){
            prpTcarshipTaxSchema = blProposal.getBLPrpTcarshipTax().getArr(i);
            // Each tax row is re-keyed to the new policy number before it is added.
            PrpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().Evaluate(prpTcarshipTaxSchema,strPolicyNo);
            blPolicy.getBLPrpCcarshipTax().setArr(PrpCcarshipTaxSchema);
        }

        // 取得投保单的车船税PreDetail的collection
        PrpTcarshipTaxPreDetailSchema prpTcarshipTaxPreDetailSchema = new PrpTcarshipTaxPreDetailSchema();
        // This variable also shadows its own class name. Any later static reference to
        // PrpCcarshipTaxPreDetailSchema in this scope would resolve to the variable.
        PrpCcarshipTaxPreDetailSchema PrpCcarshipTaxPreDetailSchema = new PrpCcarshipTaxPreDetailSchema();
        // Pre-detail rows are converted separately from the tax rows above. Nothing in this loop
        // links a detail row to its tax row.
        for(int i=0;i<blProposal.getBLPrpTcarshipTaxPreDetail().getSize();i++){
            prpTcarshipTaxPreDetailSchema = blProposal.getBLPrpTcarshipTaxPreDetail().getArr(i);
            PrpCcarshipTaxPreDetailSchema = blPolicy.getBLPrpCcarshipTaxPreDetail().Evaluate(prpTcarshipTaxPreDetailSchema,strPolicyNo);
            blPolicy.getBLPrpCcarshipTaxPreDetail().setArr(PrpCcarshipTaxPreDetailSchema);
        }
		// 取得投保单的标的车交通违规记录
		PrpTtrafficRecordSchema prpTtrafficRecordSchema = new PrpTtrafficRecordSchema();
		PrpCtrafficRecordSchema prpCtrafficRecordSchema = new PrpCtrafficRecordSchema();
		// Traffic records are converted only here. proposalEvaluatePolicy does not copy this
		// table.
		for (int i = 0; i < blProposal.getBLPrpTtrafficRecord().getSize(); i++) {
			prpTtrafficRecordSchema = blProposal.getBLPrpTtrafficRecord()
					.getArr(i);
			prpCtrafficRecordSchema = blPolicy.getBLPrpCtrafficRecord().Evaluate(prpTtrafficRecordSchema, strPolicyNo);
			blPolicy.getBLPrpCtrafficRecord().setArr(prpCtrafficRecordSchema);
		}
		
		// 取得投保单的标的险别collection
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		// The method does not check whether any kind rows exist. A proposal without them still
		// yields a policy main row, and the save goes ahead.
		for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
			prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
			prpCitemKindSchema = blPolicy.getBLPrpCitemKind().Evaluate(
					prpTitemKindSchema, strPolicyNo);
			blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}

		// 取得投保单的险种财产collection
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		// The main-level tables from here through the investment rows are handled the same way by
		// both public conversions: one Evaluate call per proposal row, given the new number.
		for (int i = 0; i < blProposal.getBLPrpTmainProp().getSize(); i++) {
			prpTmainPropSchema = blProposal.getBLPrpTmainProp().getArr(i);
			prpCmainPropSchema = blPolicy.getBLPrpCmainProp().Evaluate(
					prpTmainPropSchema, strPolicyNo);
			blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		}

		// 取得投保单的险种责任collection
		PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainLiab().getSize(); i++) {
			prpTmainLiabSchema = blProposal.getBLPrpTmainLiab().getArr(i);
			prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().Evaluate(
					prpTmainLiabSchema, strPolicyNo);
			blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
		}

		// 取得投保单的险种农业collection
		PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainAgri().getSize(); i++) {
			prpTmainAgriSchema = blProposal.getBLPrpTmainAgri().getArr(i);
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().Evaluate(
					prpTmainAgriSchema, strPolicyNo);
			blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
		}

		// 取得投保单的险种货物collection
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainCargo().getSize(); i++) {
			prpTmainCargoSchema = blProposal.getBLPrpTmainCargo().getArr(i);
			prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().Evaluate(
					prpTmainCargoSchema, strPolicyNo);
			blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
		}
		
		// 取得投保单的险种货物子险collection
		PrpTmainCargoSubSchema prpTmainCargoSubSchema = new PrpTmainCargoSubSchema();
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
		// The cargo sub rows come from their own collection and are not nested under the cargo
		// rows converted just above.
		for(int i=0;i<blProposal.getBLPrpTmainCargoSub().getSize();i++){
			prpTmainCargoSubSchema = blProposal.getBLPrpTmainCargoSub().getArr(i);
			prpCmainCargoSubSchema = blPolicy.getBLPrpCmainCargoSub().Evaluate(prpTmainCargoSubSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
		}

		// 取得投保单的险种系数collection
		PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
		PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainCoeff().getSize(); i++) {
			prpTmainCoeffSchema = blProposal.getBLPrpTmainCoeff().getArr(i);
			prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().Evaluate(
					prpTmainCoeffSchema, strPolicyNo);
			blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
		}

		// 取得投保单的险种工程collection
		PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainConstruct().getSize(); i++) {
			prpTmainConstructSchema = blProposal.getBLPrpTmainConstruct()
					.getArr(i);
			prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct()
					.Evaluate(prpTmainConstructSchema, strPolicyNo);
			blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
		}

		// 取得投保单的险种信用collection
		PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
		PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainCredit().getSize(); i++) {
			prpTmainCreditSchema = blProposal.getBLPrpTmainCredit().getArr(i);
			prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().Evaluate(
					prpTmainCreditSchema, strPolicyNo);
			blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
		}

		// 取得投保单的险种借款collection
		PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainLoan().getSize(); i++) {
			prpTmainLoanSchema = blProposal.getBLPrpTmainLoan().getArr(i);
			prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().Evaluate(
					prpTmainLoanSchema, strPolicyNo);
			blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
		}
		// 取得投保单的车辆相关信息collection
		PRPTCARINFOSchema prpTcarInfoSchema = new PRPTCARINFOSchema();
		PRPCCARINFOSchema prpCcarInfoSchema = new PRPCCARINFOSchema();
		// Car info rows are converted after the loan rows, here and in proposalEvaluatePolicy,
		// even though the other car tables come much earlier.
		for (int i = 0; i < blProposal.getBLPRPTCARINFO().getSize(); i++) {
			prpTcarInfoSchema = blProposal.getBLPRPTCARINFO().getArr(i);
			prpCcarInfoSchema = blPolicy.getBLPRPCCARINFO().Evaluate(
					prpTcarInfoSchema, strPolicyNo);
			blPolicy.getBLPRPCCARINFO().setArr(prpCcarInfoSchema);
		}
		
		// 取得投保单的险种投资collection
		PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
		PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainInvest().getSize(); i++) {
			prpTmainInvestSchema = blProposal.getBLPrpTmainInvest().getArr(i);
			prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().Evaluate(
					prpTmainInvestSchema, strPolicyNo);
			blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
		}

		// 取得投保单的标的农业collection
		PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
		PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
		// The item-level tables from here through the ship driver rows also appear in
		// proposalEvaluatePolicy, in the same order.
		for (int i = 0; i < blProposal.getBLPrpTitemAgri().getSize(); i++) {
			prpTitemAgriSchema = blProposal.getBLPrpTitemAgri().getArr(i);
			prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().Evaluate(
					prpTitemAgriSchema, strPolicyNo);
			blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
		}

		// 取得投保单的标的货物collection
		PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemCargo().getSize(); i++) {
			prpTitemCargoSchema = blProposal.getBLPrpTitemCargo().getArr(i);
			prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().Evaluate(
					prpTitemCargoSchema, strPolicyNo);
			blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
		}

		// 取得投保单的标的设备collection
		PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemDevice().getSize(); i++) {
			prpTitemDeviceSchema = blProposal.getBLPrpTitemDevice().getArr(i);
			prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().Evaluate(
					prpTitemDeviceSchema, strPolicyNo);
			blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
		}

		// 取得投保单的标的飞机collection
		PrpTitemPlaneSchema prpTitemPlaneSchema = new PrpTitemPlaneSchema();
		PrpCitemPlaneSchema prpCitemPlaneSchema = new PrpCitemPlaneSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemPlane().getSize(); i++) {
			prpTitemPlaneSchema = blProposal.getBLPrpTitemPlane().getArr(i);
			prpCitemPlaneSchema = blPolicy.getBLPrpCitemPlane().Evaluate(
					prpTitemPlaneSchema, strPolicyNo);
			blPolicy.getBLPrpCitemPlane().setArr(prpCitemPlaneSchema);
		}

		// 取得投保单的标的房屋collection
		PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemHouse().getSize(); i++) {
			prpTitemHouseSchema = blProposal.getBLPrpTitemHouse().getArr(i);
			prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().Evaluate(
					prpTitemHouseSchema, strPolicyNo);
			blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
		}

		// 取得投保单的标的财产collection
		PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
		PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemProp().getSize(); i++) {
			prpTitemPropSchema = blProposal.getBLPrpTitemProp().getArr(i);
			prpCitemPropSchema = blPolicy.getBLPrpCitemProp().Evaluate(
					prpTitemPropSchema, strPolicyNo);
			blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}

		// 取得投保单的标的船舶collection
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemShip().getSize(); i++) {
			prpTitemShipSchema = blProposal.getBLPrpTitemShip().getArr(i);
			prpCitemShipSchema = blPolicy.getBLPrpCitemShip().Evaluate(
					prpTitemShipSchema, strPolicyNo);
			blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
		}

		// 取得投保单的标的船舶司机信息collection
		PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
		PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
		for (int i = 0; i < blProposal.getBLPrpTshipDriver().getSize(); i++) {
			prpTshipDriverSchema = blProposal.getBLPrpTshipDriver().getArr(i);
			prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().Evaluate(
					prpTshipDriverSchema, strPolicyNo);
			blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
		}

		// 取得投保单的费用collection
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		// Fee rows are passed through Evaluate like the others. This method recalculates no
		// amounts.
		for (int i = 0; i < blProposal.getBLPrpTfee().getSize(); i++) {
			prpTfeeSchema = blProposal.getBLPrpTfee().getArr(i);
			prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(prpTfeeSchema,
					strPolicyNo);
			blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
		}

		// 取得投保单的共保保额collection
		PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		// 取得共保标志
		strCoinsFlag = blProposal.getBLPrpTmain().getArr(0).getCoinsFlag();
		// Every coinsurance row is converted with the same flag, read once above.
		for (int i = 0; i < blProposal.getBLPrpTcoins().getSize(); i++) {
			// Every coinsurance row is passed the main row's flag, however many coinsurance rows
			// the proposal has.
			prpTcoinsSchema = blProposal.getBLPrpTcoins().getArr(i);
			prpCcoinsSchema = blPolicy.getBLPrpCcoins().Evaluate(
					prpTcoinsSchema, strPolicyNo, strCoinsFlag);
			blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
		}

		// 取得投保单的共保信息collection
		PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
		// Detail rows are converted after all coinsurance rows and are not paired with them in
		// this loop.
		for (int i = 0; i < blProposal.getBLPrpTcoinsDetail().getSize(); i++) {
			prpTcoinsDetailSchema = blProposal.getBLPrpTcoinsDetail()
					.getArr(i);
			prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail()
					.Evaluate(prpTcoinsDetailSchema, strPolicyNo);
			blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
		}

		// 取得投保单的多标的信息collection
		PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
		PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
		// After this loop prpCplanSchema holds the last plan row converted. If there are no plan
		// rows, it stays the empty instance. That value feeds the PrpallPolicy summary.
		for (int i = 0; i < blProposal.getBLPrpTplan().getSize(); i++) {
			// Example: with plan rows P1, P2 and P3, the variable ends up holding the converted
			// P3, and that row alone reaches the summary Evaluate.
			prpTplanSchema = blProposal.getBLPrpTplan().getArr(i);
			prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(prpTplanSchema,
					strPolicyNo);
			blPolicy.getBLPrpCplan().setArr(prpCplanSchema);
		}

		// 取得投保单的特别约定collection
		PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		// Special-term rows are converted one for one, with no filtering.
		for (int i = 0; i < blProposal.getBLPrpTengage().getSize(); i++) {
			prpTengageSchema = blProposal.getBLPrpTengage().getArr(i);
			prpCengageSchema = blPolicy.getBLPrpCengage().Evaluate(
					prpTengageSchema, strPolicyNo);
			blPolicy.getBLPrpCengage().setArr(prpCengageSchema);
		}

		// 取得投保单的相关人collection
		PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
		// Related-party rows are converted one for one under the new number.
		for (int i = 0; i < blProposal.getBLPrpTname().getSize(); i++) {
			prpTnameSchema = blProposal.getBLPrpTname().getArr(i);
			prpCnameSchema = blPolicy.getBLPrpCname().Evaluate(prpTnameSchema,
					strPolicyNo);
			blPolicy.getBLPrpCname().setArr(prpCnameSchema);
		}

		// 取得投保单的车辆司机collection
		PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
		// Driver rows for cars are separate from the ship driver rows converted earlier.
		for (int i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); i++) {
			prpTcarDriverSchema = blProposal.getBLPrpTcarDriver().getArr(i);
			prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().Evaluate(
					prpTcarDriverSchema, strPolicyNo);
			blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
		}

		// 取得投保单的车辆设备collection
		PrpTcarDeviceSchema prpTcarDeviceSchema = new PrpTcarDeviceSchema();
		PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
		// Car device rows are the last table converted before the pairing rules.
		for (int i = 0; i < blProposal.getBLPrpTcarDevice().getSize(); i++) {
			prpTcarDeviceSchema = blProposal.getBLPrpTcarDevice().getArr(i);
			prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().Evaluate(
					prpTcarDeviceSchema, strPolicyNo);
			blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
		}

		// 取得投保单的主附险配对collection
		PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
		// The same prpCmainSubSchema instance is filled on each path below that builds a row from
		// scratch, and it is then added to blPolicy.
		PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
		// Main/sub pairing is rebuilt by querying the database per main row. Rows in blProposal's
		// own main-sub collection are not copied, unlike in proposalEvaluatePolicy.
		for (int i = 0; i < blProposal.getBLPrpTmain().getSize(); i++) {
			// Walks every loaded main row, even though only the first was turned into PrpCmain
			// above. A second main row would still drive its own pairing lookup here.
			prpTmainSchema = blProposal.getBLPrpTmain().getArr(i);
			// The risk code picks one of three pairing rules below: "0507"; "0501" or "0508"; and
			// everything else.
			String riskcode = prpTmainSchema.getRiskCode();
			// The proposal number used in the pairing queries comes from the main row rather than
			// from iProposalNo.
			String proposalno = prpTmainSchema.getProposalNo();
			// Fresh query holders are created on each pass, so results from one main row do not
			// carry into the next.
			BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
			// A separate holder is used for cancel, so blPrpCmainSub keeps the query result that
			// the row was taken from.
			BLPrpCmainSub blPrpCmainSubC = new BLPrpCmainSub();
			// For risk code "0507", this proposal is looked up as the MainPolicyNo of the pairing
			// rows.
			if ("0507".equals(riskcode)) {
				// The value is escaped with quoteLiteral before it is placed in the condition,
				// which is run on dbpool.
				blPrpTmainSub.query(dbpool, "MainPolicyNo = '" + quoteLiteral(proposalno)
						+ "'");
				// Only a first pairing row whose Flag is "111" is handled on this path. Other
				// flags for "0507" add no pairing.
				if (blPrpTmainSub.getSize() > 0
						&& "111".equals(blPrpTmainSub.getArr(0).getFlag())) {
					// Checks whether the paired proposal has already become a policy. That decides
					// between re-pointing the existing pairing and building a new one.
					blPrpCmain.query(dbpool, "proposalno ='"
							+ quoteLiteral(blPrpTmainSub.getArr(0).getProposalNo()) + "'");
					// Example: if the pairing row names proposal T2 and PrpCmain has a row whose
					// proposalno is T2, the existing pairing is looked up and re-pointed. If
					// PrpCmain has no such row, a new pairing row is built from the proposal's
					// pairing row.
					if (blPrpCmain.getSize() > 0) {
						// Looks up the existing pairing through the paired policy's number in the
						// policyno column. If none is found, nothing is added for this main row.
						blPrpCmainSub.query(dbpool, "policyno = '"
								+ quoteLiteral(blPrpCmain.getArr(0).getPolicyNo()) + "'");
						if (blPrpCmainSub.getSize() > 0) {
							// Re-uses the existing policy-side pairing and points its main side at
							// the new policy number.
							prpCmainSubSchema = blPrpCmainSub.getArr(0);
							// Only the main side changes. The sub side keeps the paired policy's
							// number, and the row keeps its flag and remark.
							prpCmainSubSchema.setMainPolicyNo(strPolicyNo);
							blPolicy.getBLPrpCmainSub().setArr(
									prpCmainSubSchema);
							// Cancels the old pairing record by the paired policy number, after
							// the re-pointed copy has been queued for saving.
							blPrpCmainSubC.cancel(dbpool, blPrpCmainSub.getArr(
									0).getPolicyNo());
						}
					} else {
						// The paired proposal has no policy yet, so its proposal number stands in
						// as the sub policy number.
						prpCmainSubSchema.setPolicyNo(blPrpTmainSub.getArr(0)
								.getProposalNo());
						// Here this proposal is the main side of the pair, so its new number goes
						// into MainPolicyNo and the paired proposal fills PolicyNo.
						prpCmainSubSchema.setMainPolicyNo(strPolicyNo);
						prpCmainSubSchema.setFlag(blPrpTmainSub.getArr(0)
								.getFlag());
						prpCmainSubSchema.setRemark(blPrpTmainSub.getArr(0)
								.getRemark());
						blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
					}
				}
			}else if("0501".equals(riskcode) || "0508".equals(riskcode)){
				// For "0501" and "0508" the proposal is looked up by its own Proposalno, as the
				// sub side. This is the reverse of the "0507" rule.
				blPrpTmainSub.query(dbpool, "Proposalno = '" + quoteLiteral(proposalno)
						+ "'");
				if (blPrpTmainSub.getSize() > 0
						&& "111".equals(blPrpTmainSub.getArr(0).getFlag())) {
					// Here the pairing's MainPolicyNo is matched against PrpCmain's proposalno
					// column to find the main policy that was already issued.
					blPrpCmain.query(dbpool, "proposalno ='"
							+ quoteLiteral(blPrpTmainSub.getArr(0).getMainPolicyNo()) + "'");
					// Example: if the pairing row's MainPolicyNo holds proposal T1 and PrpCmain
					// has a row whose proposalno is T1, that policy's number finds the existing
					// pairing. Otherwise the pairing is rebuilt from the proposal row.
					if (blPrpCmain.getSize() > 0) {
						blPrpCmainSub.query(dbpool, "MainPolicyNo = '"
								+ quoteLiteral(blPrpCmain.getArr(0).getPolicyNo()) + "'");
						if (blPrpCmainSub.getSize() > 0) {
							prpCmainSubSchema = blPrpCmainSub.getArr(0);
							// The old sub number has to be read before setPolicyNo overwrites it
							// on the same object, because the cancel call below needs the old
							// value.
							String strOldSubPolicyNo = prpCmainSubSchema.getPolicyNo();
							// The existing pairing is re-pointed so that its sub side carries the
							// new policy number.
							prpCmainSubSchema.setPolicyNo(strPolicyNo);
							blPolicy.getBLPrpCmainSub().setArr(
									prpCmainSubSchema);
							// Cancels by the old sub number saved above. The re-pointed row is
							// already in blPolicy and is written by the later save.
							blPrpCmainSubC.cancel(dbpool, strOldSubPolicyNo);
						}
					} else {
						// No issued main policy exists yet, so the pairing keeps the main
						// proposal's MainPolicyNo as recorded.
						prpCmainSubSchema.setPolicyNo(strPolicyNo);
						prpCmainSubSchema.setMainPolicyNo(blPrpTmainSub.getArr(0)
								.getMainPolicyNo());
						prpCmainSubSchema.setFlag(blPrpTmainSub.getArr(0)
								.getFlag());
						prpCmainSubSchema.setRemark(blPrpTmainSub.getArr(0)
								.getRemark());
						blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
					}
				} else if (blPrpTmainSub.getSize() > 0
						&& !"111".equals(blPrpTmainSub.getArr(0).getFlag())) {
					// A first pairing row with any flag other than "111" is copied as is, with
					// this policy as the sub side and no lookup of an issued main policy.
					prpCmainSubSchema.setPolicyNo(strPolicyNo);
					prpCmainSubSchema.setMainPolicyNo(blPrpTmainSub.getArr(0)
							.getMainPolicyNo());
					prpCmainSubSchema.setFlag(blPrpTmainSub.getArr(0)
							.getFlag());
					prpCmainSubSchema.setRemark(blPrpTmainSub.getArr(0)
							.getRemark());
					blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
				}
			}else {
				// For all other risk codes, the first pairing row for this proposal is copied with
				// the new policy number as its sub side.
				blPrpTmainSub.query(dbpool, "Proposalno = '" + quoteLiteral(proposalno) + "'");
				// No flag test applies in this branch. Any first pairing row found is copied.
				if (blPrpTmainSub.getSize() > 0) {
					prpCmainSubSchema.setPolicyNo(strPolicyNo);
					prpCmainSubSchema.setMainPolicyNo(blPrpTmainSub.getArr(0)
							.getMainPolicyNo());
					prpCmainSubSchema.setFlag(blPrpTmainSub.getArr(0).getFlag());
					prpCmainSubSchema.setRemark(blPrpTmainSub.getArr(0)
							.getRemark());

					// Only the row at index 0 of the query result is used. Further pairing rows
					// for the same proposal are not copied.
					blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
				}
			}
		}

		// 取得投保单的限额collection
		PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		// Limit rows are converted one for one. The kind-level limits come later, from their own
		// collection.
		for (int i = 0; i < blProposal.getBLPrpTlimit().getSize(); i++) {
			prpTlimitSchema = blProposal.getBLPrpTlimit().getArr(i);
			prpClimitSchema = blPolicy.getBLPrpClimit().Evaluate(
					prpTlimitSchema, strPolicyNo);
			blPolicy.getBLPrpClimit().setArr(prpClimitSchema);
		}

		// 取得投保单的免赔率collection
		PrpTdeductibleSchema prpTdeductibleSchema = new PrpTdeductibleSchema();
		PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();
		// Deductible rows here are separate from the kind-level deductibles converted near the
		// end.
		for (int i = 0; i < blProposal.getBLPrpTdeductible().getSize(); i++) {
			prpTdeductibleSchema = blProposal.getBLPrpTdeductible().getArr(i);
			prpCdeductibleSchema = blPolicy.getBLPrpCdeductible().Evaluate(
					prpTdeductibleSchema, strPolicyNo);
			blPolicy.getBLPrpCdeductible().setArr(prpCdeductibleSchema);
		}

		// 取得投保单的风险评估collection
		PrpTriskValuatSchema prpTRiskValuatSchema = new PrpTriskValuatSchema();
		PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();
		// The risk valuation collection is read through getBlPrpTriskValuat and written through
		// getBlPrpCriskValuat.
		for (int i = 0; i < blProposal.getBlPrpTriskValuat().getSize(); i++) {
			prpTRiskValuatSchema = blProposal.getBlPrpTriskValuat().getArr(i);
			prpCRiskValuatSchema = blPolicy.getBlPrpCriskValuat().Evaluate(
					prpTRiskValuatSchema, strPolicyNo);
			blPolicy.getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
		}

		// 取得投保单的PrpTprofit collection
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		// Profit rows are converted before their detail rows, each set from its own collection.
		for (int i = 0; i < blProposal.getBLPrpTprofit().getSize(); i++) {
			prpTprofitSchema = blProposal.getBLPrpTprofit().getArr(i);
			prpCprofitSchema = blPolicy.getBLPrpCprofit().Evaluate(
					prpTprofitSchema, strPolicyNo);
			blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
		}

		// 取得投保单的PrpTprofitDetail collection
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		for (int i = 0; i < blProposal.getBLPrpTprofitDetail().getSize(); i++) {
			prpTprofitDetailSchema = blProposal.getBLPrpTprofitDetail().getArr(
					i);
			prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail()
					.Evaluate(prpTprofitDetailSchema, strPolicyNo);
			blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
		}

		// 取得投保单的分入业务collection
		PrpTreinsReceiveSchema prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
		PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
		// Received-reinsurance rows are converted one for one under the new number.
		for (int i = 0; i < blProposal.getBLPrpTreinsReceive().getSize(); i++) {
			prpTreinsReceiveSchema = blProposal.getBLPrpTreinsReceive()
					.getArr(i);
			prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().Evaluate(
					prpTreinsReceiveSchema, strPolicyNo);
			blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
		}

		// 取得投保单的错误校验信息collection
		if (blProposal.getBLPrpExtraBValid().getSize() > 0) {
			// The whole validation collection is handed over as one object instead of being
			// converted row by row, and no policy number goes with it. An empty collection leaves
			// blPolicy's own collection in place.
			blPolicy.setBLPrpExtraBValid(blProposal.getBLPrpExtraBValid());
		}
		// 取得投保单的PrpTexchange collection
		PrpTexchangeSchema prpTexchangeSchema = new PrpTexchangeSchema();
		PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
		for (int i = 0; i < blProposal.getBLPrpTexchange().getSize(); i++) {
			prpTexchangeSchema = blProposal.getBLPrpTexchange().getArr(i);
			prpCexchangeSchema = blPolicy.getBLPrpCexchange().Evaluate(prpTexchangeSchema, strPolicyNo);
			blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
		}
		//询价记录
		PrpInquireSchema prpTInquireSchema = new PrpInquireSchema();
		PrpInquireSchema prpCInquireSchema = new PrpInquireSchema();
		// Inquiry rows use one schema type on both sides. Evaluate only re-keys them to the policy
		// number.
		for(int i=0;i<blProposal.getBLPrpInquire().getSize();i++){
			// Inquiry rows are copied only by this method. proposalEvaluatePolicy has no inquiry
			// loop.
			prpTInquireSchema = blProposal.getBLPrpInquire().getArr(i);
			prpCInquireSchema = blPolicy.getBLPrpInquire().Evaluate(prpTInquireSchema,strPolicyNo);
			blPolicy.getBLPrpInquire().setArr(prpCInquireSchema);
		}
		
		//取得PRPTMAINCASUALTY的信息
		PrpTmainCasualtySchema prpTmainCasualtySchema =new PrpTmainCasualtySchema();
		PrpCmainCasualtySchema prpCmainCasualtySchema  =new PrpCmainCasualtySchema();
		// Casualty rows are also converted only here.
		for(int i=0;i<blProposal.getBLPrpTmainCasualty().getSize();i++){
			prpTmainCasualtySchema = blProposal.getBLPrpTmainCasualty().getArr(i);
			prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().Evaluate(prpTmainCasualtySchema,strPolicyNo);
			blPolicy.getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
		}
		//取得PRPTRISKPROFIT
		PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
		PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();
		for(int i=0;i< blProposal.getBLPrpTriskProfit().getSize();i++){
			prpTriskProfitSchema =blProposal.getBLPrpTriskProfit().getArr(i);
			prpCriskProfitSchema =blPolicy.getBLPrpCriskProfit().Evaluate(prpTriskProfitSchema,strPolicyNo);
			blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
		}
		//取得PRPTEXPENSE
		PrpTexpenseSchema prpTexpenseSchema = new PrpTexpenseSchema();
		PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
		// Expense rows are converted only by this method.
		for(int i=0;i<blProposal.getBLPrpTexpense().getSize();i++){
			prpTexpenseSchema = blProposal.getBLPrpTexpense().getArr(i);
			prpCexpenseSchema = blPolicy.getBLPrpCexpense().Evaluate(prpTexpenseSchema,strPolicyNo);
			blPolicy.getBLPrpCexpense().setArr(prpCexpenseSchema);
		}
		//取得投保单的分出业务collection
		PrpTreinsCededSchema prpTreinsCededSchema = new PrpTreinsCededSchema();
		PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
		// Ceded-reinsurance rows have no counterpart loop in proposalEvaluatePolicy.
		for(int i=0;i<blProposal.getBLPrpTreinsCeded().getSize();i++){
			prpTreinsCededSchema = blProposal.getBLPrpTreinsCeded().getArr(i);
			prpCreinsCededSchema = blPolicy.getBLPrpCreinsCeded().Evaluate(prpTreinsCededSchema,strPolicyNo);
			blPolicy.getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
		}
		
		//取得投保单的代理人信息collection
		PrpTAgentSchema prpTAgentSchema = new PrpTAgentSchema();
		PrpCAgentSchema prpCAgentSchema = new PrpCAgentSchema();
		// Agent rows are converted by both public conversions.
		for(int i=0;i<blProposal.getBLPrpTAgent().getSize();i++){
			prpTAgentSchema = blProposal.getBLPrpTAgent().getArr(i);
			prpCAgentSchema = blPolicy.getBLPrpCAgent().Evaluate(prpTAgentSchema,strPolicyNo);
			blPolicy.getBLPrpCAgent().setArr(prpCAgentSchema);
		}
		
		//取批次信息
		PrpTbatchSchema prpTbatchSchema = new PrpTbatchSchema();
		PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();
		// Batch rows are converted only here.
		for(int i=0; i<blProposal.getBLPrpTbatch().getSize(); i++){
			prpTbatchSchema = blProposal.getBLPrpTbatch().getArr(i);
			prpCbatchSchema = blPolicy.getBLPrpCbatch().Evaluate(prpTbatchSchema,strPolicyNo);
			blPolicy.getBLPrpCbatch().setArr(prpCbatchSchema);
		}
		
		//取标的信用信息
		PrpTitemCreditSchema prpTitemCreditSchema = new PrpTitemCreditSchema();
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		for(int i=0; i<blProposal.getBlPrpTitemCredit().getSize(); i++){
			prpTitemCreditSchema = blProposal.getBlPrpTitemCredit().getArr(i);
			prpCitemCreditSchema = blPolicy.getBLPrpCitemCredit().Evaluate(prpTitemCreditSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCredit().setArr(prpCitemCreditSchema);
		}
		
		//取经办人信息
		PrpTHandlerSchema prpTHandlerSchema = new PrpTHandlerSchema();
		PrpCHandlerSchema prpCHandlerSchema = new PrpCHandlerSchema();
		// Handler rows are converted here without the console output that proposalEvaluatePolicy
		// prints for each one.
		for(int i=0; i<blProposal.getBLPrpTHandler().getSize(); i++){
			prpTHandlerSchema = blProposal.getBLPrpTHandler().getArr(i);
			prpCHandlerSchema = blPolicy.getBLPrpCHandler().Evaluate(prpTHandlerSchema,strPolicyNo);
			blPolicy.getBLPrpCHandler().setArr(prpCHandlerSchema);
		}
		
		//取补贴信息
		PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchame = new PrpCsubsidySchema();
		for(int i=0; i<blProposal.getBlPrpTsubsidy().getSize(); i++){
			prpTsubsidySchema = blProposal.getBlPrpTsubsidy().getArr(i);
			prpCsubsidySchame = blPolicy.getBlPrpCsubsidy().Evaluate(prpTsubsidySchema,strPolicyNo);
			blPolicy.getBlPrpCsubsidy().setArr(prpCsubsidySchame);
		}
		
		//取意外险信息
		PrpTmainAcciSchema prpTmainAcciSchema = new PrpTmainAcciSchema();
		PrpCmainAcciSchema prpCmainAcciSchema = new PrpCmainAcciSchema();
		for(int i=0; i<blProposal.getBlPrpTmainAcci().getSize(); i++){
			prpTmainAcciSchema = blProposal.getBlPrpTmainAcci().getArr(i);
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
		
		//取标的被保险人信息
		PrpTitemAcciListSchema prpTitemAcciListSchema = new PrpTitemAcciListSchema();
		PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
		for(int i=0; i<blProposal.getBlPrpTitemAcciList().getSize(); i++){
			prpTitemAcciListSchema = blProposal.getBlPrpTitemAcciList().getArr(i);
			prpCitemAcciListSchema = blPolicy.getBlPrpCitemAcciList().Evaluate(prpTitemAcciListSchema,strPolicyNo);
			blPolicy.getBlPrpCitemAcciList().setArr(prpCitemAcciListSchema);
		}
		
		//取标的受益人信息
		PrpTitemAcciBenefitSchema prpTitemAcciBenefitSchema = new PrpTitemAcciBenefitSchema();
		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
		for(int i=0; i<blProposal.getBlPrpTitemAcciBenefit().getSize(); i++){
			prpTitemAcciBenefitSchema = blProposal.getBlPrpTitemAcciBenefit().getArr(i);
			prpCitemAcciBenefitSchema = blPolicy.getBlPrpCitemAcciBenefit().Evaluate(prpTitemAcciBenefitSchema,strPolicyNo);
			blPolicy.getBlPrpCitemAcciBenefit().setArr(prpCitemAcciBenefitSchema);
		}
		
		//取险别的免赔率信息
		PrpTkindDeductibleSchema prpTkindDeductibleSchema = new PrpTkindDeductibleSchema();
		PrpCkindDeductibleSchema prpCkindDeductibleSchema = new PrpCkindDeductibleSchema();
		// The kind-level deductible and limit rows are converted by both public methods, after the
		// accident tables.
		for(int i=0; i<blProposal.getBlPrpTkindDeductible().getSize(); i++){
			prpTkindDeductibleSchema = blProposal.getBlPrpTkindDeductible().getArr(i);
			prpCkindDeductibleSchema = blPolicy.getBlPrpCkindDeductible().Evaluate(prpTkindDeductibleSchema,strPolicyNo);
			blPolicy.getBlPrpCkindDeductible().setArr(prpCkindDeductibleSchema);
		}
		
		//取险别的限额信息
		PrpTkindLimitSchema prpTkindLimitSchema = new PrpTkindLimitSchema();
		PrpCkindLimitSchema prpCkindLimitSchema = new PrpCkindLimitSchema();
		for(int i=0; i<blProposal.getBlPrpTkindLimit().getSize(); i++){
			prpTkindLimitSchema = blProposal.getBlPrpTkindLimit().getArr(i);
			prpCkindLimitSchema = blPolicy.getBlPrpCkindLimit().Evaluate(prpTkindLimitSchema,strPolicyNo);
			blPolicy.getBlPrpCkindLimit().setArr(prpCkindLimitSchema);
		}
		
		//意外险指定医院
		PRPTMAINACCIHOSPITALSchema prpThospital = new PRPTMAINACCIHOSPITALSchema();
		PRPCMAINACCIHOSPITALSchema prpChospital = new PRPCMAINACCIHOSPITALSchema();
		// Hospital rows are converted by both public methods, each row passed the new number.
		for(int i=0; i<blProposal.getBlPrptmainaccihospital().getSize(); i++){
			prpThospital = blProposal.getBlPrptmainaccihospital().getArr(i);
			prpChospital = blPolicy.getBlPrpcmainaccihospital().Evaluate(prpThospital,strPolicyNo);
			blPolicy.getBlPrpcmainaccihospital().setArr(prpChospital);
		}
		
		//取PRPTMAINTRADECREDIT表
		PRPTMAINTRADECREDITSchema prpTmaintradecredit = new PRPTMAINTRADECREDITSchema();
		PRPCMAINTRADECREDITSchema prpCmaintradecredit = new PRPCMAINTRADECREDITSchema();
		for(int i=0; i<blProposal.getBLPRPTMAINTRADECREDIT().getSize(); i++){
			prpTmaintradecredit = blProposal.getBLPRPTMAINTRADECREDIT().getArr(i);
			prpCmaintradecredit = blPolicy.getBLPRPCMAINTRADECREDIT().Evaluate(prpTmaintradecredit,strPolicyNo);
			blPolicy.getBLPRPCMAINTRADECREDIT().setArr(prpCmaintradecredit);
		}
		
		//取PRPTBUYER表
		PRPTBUYERSchema prpTBuyer = new PRPTBUYERSchema();
		PRPCBUYERSchema prpCBuyer = new PRPCBUYERSchema();
		// Buyer rows are converted only by this method. They are the last table before the summary
		// row.
		for(int i=0; i<blProposal.getBlPrpTbuyer().getSize(); i++){
			prpTBuyer = blProposal.getBlPrpTbuyer().getArr(i);
			prpCBuyer = blPolicy.getBLPRPCBUYER().Evaluate(prpTBuyer,strPolicyNo);
			blPolicy.getBLPRPCBUYER().setArr(prpCBuyer);
		}		

		// 填入prpallPolicy表数据
		PrpallPolicySchema prpallPolicySchema = new PrpallPolicySchema();
		// The summary row is built from the converted main row and the last plan row seen above.
		prpallPolicySchema = blPolicy.getBLPrpallPolicy().Evaluate(
				prpCmainSchema, prpCplanSchema, strPolicyNo);
		// The summary row is added just before saving. proposalEvaluatePolicy builds no summary
		// row.
		blPolicy.getBLPrpallPolicy().setArr(prpallPolicySchema);

		// The save, the origin copy and the number release form one step. A failure in any of them
		// rolls the work back together.
		try {
			// Writes all collected policy rows through the given connection. If it throws, the
			// origin copy and the number deletion are skipped and the catch takes over. Failures
			// earlier in this method are not caught here.
			blPolicy.save(dbpool);
			BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
			// Copies the freshly saved policy into the origin-policy tables on the same
			// connection, so those tables start out identical to the policy.
			blPolicyOrigin.policyToOriginPolicy(dbpool, blPolicy);
			// Removes the used number from the pending pool only after the save has succeeded.
			bill.deleteNo("prpcmain", strPolicyNo);
		} catch (Exception ex) {
			// The work is rolled back and the number returned to the pool, then the exception is
			// passed on to the caller.
			System.err.println("出错了-=-==-=-=-=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-==-==-");
			// The stack trace goes to standard error before the rollback, so the failure is logged
			// even if the rollback itself throws.
			ex.printStackTrace();

			// 回滚，大库回滚
			dbpool.rollbackTransaction();
			System.err.println("回滚完成-=-==-=-=-=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-==-==-");
			// 单证号回流
			bill.putNo("prpcmain", strPolicyNo);
			// Rethrown after the number has been put back. When the connection-owning overload is
			// the caller, its own catch then runs rollbackTransaction again on the same
			// connection.
			throw ex;
		}
		// Returned only after the save, the origin copy and the number deletion have all
		// succeeded. This overload never commits or closes the connection, which is left to its
		// caller.
		return strPolicyNo;
		
	}

	/**
	 * Builds the policy collections in memory from an already loaded blProposal under the given
	 * policy number. Nothing is saved here and no number is allocated. Callers must load or set
	 * blProposal first.
	 */
	public String proposalEvaluatePolicy( String iPolicyNo)
			throws UserException, Exception {

		// Takes iPolicyNo without trimming. Every Evaluate call below is passed it unchanged.
		String strPolicyNo = "";
		String strOldPolicyNo= "";
		String strOthFlag = "";
		String strCoinsFlag = "";

		
		// iPolicyNo must not be null, since length() is called on the copy right after.
		strPolicyNo = iPolicyNo;
		// An empty number ends the method early and returns the empty string. No rows are built in
		// that case.
		if (strPolicyNo.length() == 0) {
			// The message goes to standard output and nothing is thrown, so a caller must check
			// for an empty result to detect this case.
			System.out.println(" 编组的单号没有初始化!");
			return strPolicyNo;
		}

		// 生成相应于proposaltable的collection
		// 取得prpcmian表的collection
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		BLPrpCmain blPrpCmainOld = new BLPrpCmain();
		PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();
		// 取得投保单的续保对照信息
		PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
		// As in proposalToPolicy, the first renewal row's old policy has character 2 of its
		// OthFlag set to "1" and is updated immediately. This is a database write even though the
		// rest of the method only works in memory.
		if(blProposal.getBLPrpTrenewal().getSize()>0){
			// This method never calls getProposalData, so the renewal rows are whatever blProposal
			// held when the method was called.
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(0);
			strOldPolicyNo = prpTrenewalSchema.getOldPolicyNo();
            
			// 获得原保单的信息
			blPrpCmainOld.getData(strOldPolicyNo);
			// getArr(0) is taken without a size check, as in proposalToPolicy.
			prpCmainSchemaOld = blPrpCmainOld.getArr(0);
			// 修改原保单的othflag字段中的车险续保标识
			strOthFlag = prpCmainSchemaOld.getOthFlag();
			// For example, "0000" becomes "0100". The flag must have at least 2 characters.
			strOthFlag = strOthFlag.substring(0,1)+ "1" + strOthFlag.substring(2,strOthFlag.length());
			prpCmainSchemaOld.setOthFlag(strOthFlag);
			// update receives no DbPool argument, so nothing here ties this write to a connection
			// the caller holds.
			blPrpCmainOld.update();
		}
		
		// 取得投保单的续保对照collection
		PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
		// Renewal rows are copied under the caller's number after the old-policy update has
		// already been issued.
		for(int i=0;i<blProposal.getBLPrpTrenewal().getSize();i++){
			prpTrenewalSchema = blProposal.getBLPrpTrenewal().getArr(i);
			prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(prpTrenewalSchema,strPolicyNo);
			blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
		}

		// 取得投保单的主表collection
		prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
		// As in proposalToPolicy, only the first main row is converted, so blProposal must hold at
		// least one.
		prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(prpTmainSchema,
				strPolicyNo);
		blPolicy.getBLPrpCmain().setArr(prpCmainSchema);

		// 取得投保单的地址collection
		PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
		for (int i = 0; i < blProposal.getBLPrpTaddress().getSize(); i++) {
			prpTaddressSchema = blProposal.getBLPrpTaddress().getArr(i);
			prpCaddressSchema = blPolicy.getBLPrpCaddress().Evaluate(
					prpTaddressSchema, strPolicyNo);
			blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
		}

		// 取得投保单的被保险人collection
		PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
			prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().Evaluate(
					prpTinsuredSchema, strPolicyNo);
			blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
		}

		// 取得投保单的被保人行业类别collection
		PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		for (int i = 0; i < blProposal.getBLPrpTinsuredNature().getSize(); i++) {
			prpTinsuredNatureSchema = blProposal.getBLPrpTinsuredNature()
					.getArr(i);
			prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature()
					.Evaluate(prpTinsuredNatureSchema, strPolicyNo);
			blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
		}

		// 取得投保单的被保人人员collection
		PrpTinsuredArtifSchema prpTinsuredArtifSchema = new PrpTinsuredArtifSchema();
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
		for (int i = 0; i < blProposal.getBLPrpTinsuredArtif().getSize(); i++) {
			prpTinsuredArtifSchema = blProposal.getBLPrpTinsuredArtif()
					.getArr(i);
			prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif()
					.Evaluate(prpTinsuredArtifSchema, strPolicyNo);
			blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
		}

		// 取得投保单的标的车collection
		PrpTitemCarSchema prpTitemCarSchema = new PrpTitemCarSchema();
		PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		// After the car rows, this method goes straight to the kind rows. The extension, tax,
		// pre-detail and traffic tables converted by proposalToPolicy are not copied here.
		for (int i = 0; i < blProposal.getBLPrpTitemCar().getSize(); i++) {
			prpTitemCarSchema = blProposal.getBLPrpTitemCar().getArr(i);
			prpCitemCarSchema = blPolicy.getBLPrpCitemCar().Evaluate(
					prpTitemCarSchema, strPolicyNo);
			blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
		}

		// 取得投保单的标的险别collection
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
			prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
			prpCitemKindSchema = blPolicy.getBLPrpCitemKind().Evaluate(
					prpTitemKindSchema, strPolicyNo);
			blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
		}

		// 取得投保单的险种财产collection
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainProp().getSize(); i++) {
			prpTmainPropSchema = blProposal.getBLPrpTmainProp().getArr(i);
			prpCmainPropSchema = blPolicy.getBLPrpCmainProp().Evaluate(
					prpTmainPropSchema, strPolicyNo);
			blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		}

		// 取得投保单的险种责任collection
		PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainLiab().getSize(); i++) {
			prpTmainLiabSchema = blProposal.getBLPrpTmainLiab().getArr(i);
			prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().Evaluate(
					prpTmainLiabSchema, strPolicyNo);
			blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
		}

		// 取得投保单的险种农业collection
		PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainAgri().getSize(); i++) {
			prpTmainAgriSchema = blProposal.getBLPrpTmainAgri().getArr(i);
			prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().Evaluate(
					prpTmainAgriSchema, strPolicyNo);
			blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
		}

		// 取得投保单的险种货物collection
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainCargo().getSize(); i++) {
			prpTmainCargoSchema = blProposal.getBLPrpTmainCargo().getArr(i);
			prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().Evaluate(
					prpTmainCargoSchema, strPolicyNo);
			blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
		}
		
		// 取得投保单的险种货物子险collection
		PrpTmainCargoSubSchema prpTmainCargoSubSchema = new PrpTmainCargoSubSchema();
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
		for(int i=0;i<blProposal.getBLPrpTmainCargoSub().getSize();i++){
			prpTmainCargoSubSchema = blProposal.getBLPrpTmainCargoSub().getArr(i);
			prpCmainCargoSubSchema = blPolicy.getBLPrpCmainCargoSub().Evaluate(prpTmainCargoSubSchema,strPolicyNo);
			blPolicy.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
		}

		// 取得投保单的险种系数collection
		PrpTmainCoeffSchema prpTmainCoeffSchema = new PrpTmainCoeffSchema();
		PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainCoeff().getSize(); i++) {
			prpTmainCoeffSchema = blProposal.getBLPrpTmainCoeff().getArr(i);
			prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().Evaluate(
					prpTmainCoeffSchema, strPolicyNo);
			blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
		}

		// 取得投保单的险种工程collection
		PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainConstruct().getSize(); i++) {
			prpTmainConstructSchema = blProposal.getBLPrpTmainConstruct()
					.getArr(i);
			prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct()
					.Evaluate(prpTmainConstructSchema, strPolicyNo);
			blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
		}

		// 取得投保单的险种信用collection
		PrpTmainCreditSchema prpTmainCreditSchema = new PrpTmainCreditSchema();
		PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainCredit().getSize(); i++) {
			prpTmainCreditSchema = blProposal.getBLPrpTmainCredit().getArr(i);
			prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().Evaluate(
					prpTmainCreditSchema, strPolicyNo);
			blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
		}

		// 取得投保单的险种借款collection
		PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainLoan().getSize(); i++) {
			prpTmainLoanSchema = blProposal.getBLPrpTmainLoan().getArr(i);
			prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().Evaluate(
					prpTmainLoanSchema, strPolicyNo);
			blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
		}
		// 取得投保单的车辆相关信息collection
		PRPTCARINFOSchema prpTcarInfoSchema = new PRPTCARINFOSchema();
		PRPCCARINFOSchema prpCcarInfoSchema = new PRPCCARINFOSchema();
		for (int i = 0; i < blProposal.getBLPRPTCARINFO().getSize(); i++) {
			prpTcarInfoSchema = blProposal.getBLPRPTCARINFO().getArr(i);
			prpCcarInfoSchema = blPolicy.getBLPRPCCARINFO().Evaluate(
					prpTcarInfoSchema, strPolicyNo);
			blPolicy.getBLPRPCCARINFO().setArr(prpCcarInfoSchema);
		}
		
		// 取得投保单的险种投资collection
		PrpTmainInvestSchema prpTmainInvestSchema = new PrpTmainInvestSchema();
		PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
		for (int i = 0; i < blProposal.getBLPrpTmainInvest().getSize(); i++) {
			prpTmainInvestSchema = blProposal.getBLPrpTmainInvest().getArr(i);
			prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().Evaluate(
					prpTmainInvestSchema, strPolicyNo);
			blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
		}

		// 取得投保单的标的农业collection
		PrpTitemAgriSchema prpTitemAgriSchema = new PrpTitemAgriSchema();
		PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemAgri().getSize(); i++) {
			prpTitemAgriSchema = blProposal.getBLPrpTitemAgri().getArr(i);
			prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().Evaluate(
					prpTitemAgriSchema, strPolicyNo);
			blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
		}

		// 取得投保单的标的货物collection
		PrpTitemCargoSchema prpTitemCargoSchema = new PrpTitemCargoSchema();
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemCargo().getSize(); i++) {
			prpTitemCargoSchema = blProposal.getBLPrpTitemCargo().getArr(i);
			prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().Evaluate(
					prpTitemCargoSchema, strPolicyNo);
			blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
		}

		// 取得投保单的标的设备collection
		PrpTitemDeviceSchema prpTitemDeviceSchema = new PrpTitemDeviceSchema();
		PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemDevice().getSize(); i++) {
			prpTitemDeviceSchema = blProposal.getBLPrpTitemDevice().getArr(i);
			prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().Evaluate(
					prpTitemDeviceSchema, strPolicyNo);
			blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
		}

		// 取得投保单的标的飞机collection
		PrpTitemPlaneSchema prpTitemPlaneSchema = new PrpTitemPlaneSchema();
		PrpCitemPlaneSchema prpCitemPlaneSchema = new PrpCitemPlaneSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemPlane().getSize(); i++) {
			prpTitemPlaneSchema = blProposal.getBLPrpTitemPlane().getArr(i);
			prpCitemPlaneSchema = blPolicy.getBLPrpCitemPlane().Evaluate(
					prpTitemPlaneSchema, strPolicyNo);
			blPolicy.getBLPrpCitemPlane().setArr(prpCitemPlaneSchema);
		}

		// 取得投保单的标的房屋collection
		PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemHouse().getSize(); i++) {
			prpTitemHouseSchema = blProposal.getBLPrpTitemHouse().getArr(i);
			prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().Evaluate(
					prpTitemHouseSchema, strPolicyNo);
			blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
		}

		// 取得投保单的标的财产collection
		PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
		PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemProp().getSize(); i++) {
			prpTitemPropSchema = blProposal.getBLPrpTitemProp().getArr(i);
			prpCitemPropSchema = blPolicy.getBLPrpCitemProp().Evaluate(
					prpTitemPropSchema, strPolicyNo);
			blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}

		// 取得投保单的标的船舶collection
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		for (int i = 0; i < blProposal.getBLPrpTitemShip().getSize(); i++) {
			prpTitemShipSchema = blProposal.getBLPrpTitemShip().getArr(i);
			prpCitemShipSchema = blPolicy.getBLPrpCitemShip().Evaluate(
					prpTitemShipSchema, strPolicyNo);
			blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
		}

		// 取得投保单的标的船舶司机信息collection
		PrpTshipDriverSchema prpTshipDriverSchema = new PrpTshipDriverSchema();
		PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
		for (int i = 0; i < blProposal.getBLPrpTshipDriver().getSize(); i++) {
			prpTshipDriverSchema = blProposal.getBLPrpTshipDriver().getArr(i);
			prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().Evaluate(
					prpTshipDriverSchema, strPolicyNo);
			blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
		}

		// 取得投保单的费用collection
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		for (int i = 0; i < blProposal.getBLPrpTfee().getSize(); i++) {
			prpTfeeSchema = blProposal.getBLPrpTfee().getArr(i);
			prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(prpTfeeSchema,
					strPolicyNo);
			blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
		}

		// 取得投保单的共保保额collection
		PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		// 取得共保标志
		strCoinsFlag = blProposal.getBLPrpTmain().getArr(0).getCoinsFlag();
		// The flag is read from the first main row again, and each coinsurance conversion is
		// passed that one value.
		for (int i = 0; i < blProposal.getBLPrpTcoins().getSize(); i++) {
			prpTcoinsSchema = blProposal.getBLPrpTcoins().getArr(i);
			prpCcoinsSchema = blPolicy.getBLPrpCcoins().Evaluate(
					prpTcoinsSchema, strPolicyNo, strCoinsFlag);
			blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
		}

		// 取得投保单的共保信息collection
		PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
		for (int i = 0; i < blProposal.getBLPrpTcoinsDetail().getSize(); i++) {
			prpTcoinsDetailSchema = blProposal.getBLPrpTcoinsDetail()
					.getArr(i);
			prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail()
					.Evaluate(prpTcoinsDetailSchema, strPolicyNo);
			blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
		}

		// 取得投保单的多标的信息collection
		PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
		PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
		for (int i = 0; i < blProposal.getBLPrpTplan().getSize(); i++) {
			prpTplanSchema = blProposal.getBLPrpTplan().getArr(i);
			prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(prpTplanSchema,
					strPolicyNo);
			blPolicy.getBLPrpCplan().setArr(prpCplanSchema);
		}

		// 取得投保单的特别约定collection
		PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (int i = 0; i < blProposal.getBLPrpTengage().getSize(); i++) {
			prpTengageSchema = blProposal.getBLPrpTengage().getArr(i);
			prpCengageSchema = blPolicy.getBLPrpCengage().Evaluate(
					prpTengageSchema, strPolicyNo);
			blPolicy.getBLPrpCengage().setArr(prpCengageSchema);
		}

		// 取得投保单的相关人collection
		PrpTnameSchema prpTnameSchema = new PrpTnameSchema();
		PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
		for (int i = 0; i < blProposal.getBLPrpTname().getSize(); i++) {
			prpTnameSchema = blProposal.getBLPrpTname().getArr(i);
			prpCnameSchema = blPolicy.getBLPrpCname().Evaluate(prpTnameSchema,
					strPolicyNo);
			blPolicy.getBLPrpCname().setArr(prpCnameSchema);
		}

		// 取得投保单的车辆司机collection
		PrpTcarDriverSchema prpTcarDriverSchema = new PrpTcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
		for (int i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); i++) {
			prpTcarDriverSchema = blProposal.getBLPrpTcarDriver().getArr(i);
			prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().Evaluate(
					prpTcarDriverSchema, strPolicyNo);
			blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
		}

		// 取得投保单的车辆设备collection
		PrpTcarDeviceSchema prpTcarDeviceSchema = new PrpTcarDeviceSchema();
		PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
		for (int i = 0; i < blProposal.getBLPrpTcarDevice().getSize(); i++) {
			prpTcarDeviceSchema = blProposal.getBLPrpTcarDevice().getArr(i);
			prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().Evaluate(
					prpTcarDeviceSchema, strPolicyNo);
			blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
		}

		// 取得投保单的主附险配对collection
		PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
		PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();
		// Here pairing rows are copied straight from blProposal through Evaluate. There are no
		// per-risk-code database lookups and no cancellation of existing pairings.
		for (int i = 0; i < blProposal.getBLPrpTmainSub().getSize(); i++) {
			// Example: two pairing rows in blProposal give two policy pairing rows here.
			// proposalToPolicy builds at most one pairing row per main row, from database queries
			// instead.
			prpTmainSubSchema = blProposal.getBLPrpTmainSub().getArr(i);
			prpCmainSubSchema = blPolicy.getBLPrpCmainSub().Evaluate(
					prpTmainSubSchema, strPolicyNo);
			blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
		}

		// 取得投保单的限额collection
		PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		for (int i = 0; i < blProposal.getBLPrpTlimit().getSize(); i++) {
			prpTlimitSchema = blProposal.getBLPrpTlimit().getArr(i);
			prpClimitSchema = blPolicy.getBLPrpClimit().Evaluate(
					prpTlimitSchema, strPolicyNo);
			blPolicy.getBLPrpClimit().setArr(prpClimitSchema);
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
			prpCRiskValuatSchema = blPolicy.getBlPrpCriskValuat().Evaluate(
					prpTRiskValuatSchema, strPolicyNo);
			blPolicy.getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
		}

		// 取得投保单的PrpTprofit collection
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		for (int i = 0; i < blProposal.getBLPrpTprofit().getSize(); i++) {
			prpTprofitSchema = blProposal.getBLPrpTprofit().getArr(i);
			prpCprofitSchema = blPolicy.getBLPrpCprofit().Evaluate(
					prpTprofitSchema, strPolicyNo);
			blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
		}

		// 取得投保单的PrpTprofitDetail collection
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		for (int i = 0; i < blProposal.getBLPrpTprofitDetail().getSize(); i++) {
			prpTprofitDetailSchema = blProposal.getBLPrpTprofitDetail().getArr(
					i);
			prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail()
					.Evaluate(prpTprofitDetailSchema, strPolicyNo);
			blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
		}

		// 取得投保单的分入业务collection
		PrpTreinsReceiveSchema prpTreinsReceiveSchema = new PrpTreinsReceiveSchema();
		PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
		for (int i = 0; i < blProposal.getBLPrpTreinsReceive().getSize(); i++) {
			prpTreinsReceiveSchema = blProposal.getBLPrpTreinsReceive()
					.getArr(i);
			prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().Evaluate(
					prpTreinsReceiveSchema, strPolicyNo);
			blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
		}

		// 取得投保单的错误校验信息collection
		if (blProposal.getBLPrpExtraBValid().getSize() > 0) {
			// As in proposalToPolicy, the validation collection is shared as a whole object rather
			// than converted.
			blPolicy.setBLPrpExtraBValid(blProposal.getBLPrpExtraBValid());
		}
		// 取得投保单的PrpTexchange collection
        PrpTexchangeSchema prpTexchangeSchema = new PrpTexchangeSchema();
        PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
        // After the exchange rows this method goes straight to the risk-profit rows. Inquiry,
        // casualty, expense, ceded-reinsurance and batch rows are not copied here.
        for (int i =0; i < blProposal.getBLPrpTexchange().getSize();i++){
            prpTexchangeSchema = blProposal.getBLPrpTexchange().getArr(i);
            prpCexchangeSchema = blPolicy.getBLPrpCexchange().Evaluate(prpTexchangeSchema,strPolicyNo);
            blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
        }
		//取得PRPTRISKPROFIT
		PrpTriskProfitSchema prpTriskProfitSchema = new PrpTriskProfitSchema();
		PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();
		for(int i=0;i< blProposal.getBLPrpTriskProfit().getSize();i++){
			prpTriskProfitSchema =blProposal.getBLPrpTriskProfit().getArr(i);
			prpCriskProfitSchema =blPolicy.getBLPrpCriskProfit().Evaluate(prpTriskProfitSchema,strPolicyNo);
			blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
		}
				
		//取得投保单的代理人信息collection
		PrpTAgentSchema prpTAgentSchema = new PrpTAgentSchema();
		PrpCAgentSchema prpCAgentSchema = new PrpCAgentSchema();
		for(int i=0;i<blProposal.getBLPrpTAgent().getSize();i++){
			prpTAgentSchema = blProposal.getBLPrpTAgent().getArr(i);
			prpCAgentSchema = blPolicy.getBLPrpCAgent().Evaluate(prpTAgentSchema,strPolicyNo);
			blPolicy.getBLPrpCAgent().setArr(prpCAgentSchema);
		}
		// 取标的信用信息
		PrpTitemCreditSchema prpTitemCreditSchema = new PrpTitemCreditSchema();
		PrpCitemCreditSchema prpCitemCreditSchema = new PrpCitemCreditSchema();
		for(int i=0; i<blProposal.getBlPrpTitemCredit().getSize(); i++){
			prpTitemCreditSchema = blProposal.getBlPrpTitemCredit().getArr(i);
			prpCitemCreditSchema = blPolicy.getBLPrpCitemCredit().Evaluate(prpTitemCreditSchema,strPolicyNo);
			blPolicy.getBLPrpCitemCredit().setArr(prpCitemCreditSchema);
		}
		//取经办人信息
		PrpTHandlerSchema prpTHandlerSchema = new PrpTHandlerSchema();
		PrpCHandlerSchema prpCHandlerSchema = new PrpCHandlerSchema();
		for(int i=0; i<blProposal.getBLPrpTHandler().getSize(); i++){
			prpTHandlerSchema = blProposal.getBLPrpTHandler().getArr(i);
			prpCHandlerSchema = blPolicy.getBLPrpCHandler().Evaluate(prpTHandlerSchema,strPolicyNo);
			// Prints a fixed marker to standard output once for each handler row converted.
			System.out.println("come in here 111111111");
			blPolicy.getBLPrpCHandler().setArr(prpCHandlerSchema);
		}
		
		//取补贴信息
		PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchame = new PrpCsubsidySchema();
		for(int i=0; i<blProposal.getBlPrpTsubsidy().getSize(); i++){
			prpTsubsidySchema = blProposal.getBlPrpTsubsidy().getArr(i);
			prpCsubsidySchame = blPolicy.getBlPrpCsubsidy().Evaluate(prpTsubsidySchema,strPolicyNo);
			blPolicy.getBlPrpCsubsidy().setArr(prpCsubsidySchame);
		}
		
		//取意外险信息
		PrpTmainAcciSchema prpTmainAcciSchema = new PrpTmainAcciSchema();
		PrpCmainAcciSchema prpCmainAcciSchema = new PrpCmainAcciSchema();
		for(int i=0; i<blProposal.getBlPrpTmainAcci().getSize(); i++){
			prpTmainAcciSchema = blProposal.getBlPrpTmainAcci().getArr(i);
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
		
		//取标的被保险人信息
		PrpTitemAcciListSchema prpTitemAcciListSchema = new PrpTitemAcciListSchema();
		PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
		for(int i=0; i<blProposal.getBlPrpTitemAcciList().getSize(); i++){
			prpTitemAcciListSchema = blProposal.getBlPrpTitemAcciList().getArr(i);
			prpCitemAcciListSchema = blPolicy.getBlPrpCitemAcciList().Evaluate(prpTitemAcciListSchema,strPolicyNo);
			blPolicy.getBlPrpCitemAcciList().setArr(prpCitemAcciListSchema);
		}
		
		//取标的受益人信息
		PrpTitemAcciBenefitSchema prpTitemAcciBenefitSchema = new PrpTitemAcciBenefitSchema();
		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
		for(int i=0; i<blProposal.getBlPrpTitemAcciBenefit().getSize(); i++){
			prpTitemAcciBenefitSchema = blProposal.getBlPrpTitemAcciBenefit().getArr(i);
			prpCitemAcciBenefitSchema = blPolicy.getBlPrpCitemAcciBenefit().Evaluate(prpTitemAcciBenefitSchema,strPolicyNo);
			blPolicy.getBlPrpCitemAcciBenefit().setArr(prpCitemAcciBenefitSchema);
		}
		
		//取险别的免赔率信息
		PrpTkindDeductibleSchema prpTkindDeductibleSchema = new PrpTkindDeductibleSchema();
		PrpCkindDeductibleSchema prpCkindDeductibleSchema = new PrpCkindDeductibleSchema();
		for(int i=0; i<blProposal.getBlPrpTkindDeductible().getSize(); i++){
			prpTkindDeductibleSchema = blProposal.getBlPrpTkindDeductible().getArr(i);
			prpCkindDeductibleSchema = blPolicy.getBlPrpCkindDeductible().Evaluate(prpTkindDeductibleSchema,strPolicyNo);
			blPolicy.getBlPrpCkindDeductible().setArr(prpCkindDeductibleSchema);
		}
		
		//取险别的限额信息
		PrpTkindLimitSchema prpTkindLimitSchema = new PrpTkindLimitSchema();
		PrpCkindLimitSchema prpCkindLimitSchema = new PrpCkindLimitSchema();
		for(int i=0; i<blProposal.getBlPrpTkindLimit().getSize(); i++){
			prpTkindLimitSchema = blProposal.getBlPrpTkindLimit().getArr(i);
			prpCkindLimitSchema = blPolicy.getBlPrpCkindLimit().Evaluate(prpTkindLimitSchema,strPolicyNo);
			blPolicy.getBlPrpCkindLimit().setArr(prpCkindLimitSchema);
		}
		
		//意外险指定医院
		PRPTMAINACCIHOSPITALSchema prpThospital = new PRPTMAINACCIHOSPITALSchema();
		PRPCMAINACCIHOSPITALSchema prpChospital = new PRPCMAINACCIHOSPITALSchema();
		for(int i=0; i<blProposal.getBlPrptmainaccihospital().getSize(); i++){
			prpThospital = blProposal.getBlPrptmainaccihospital().getArr(i);
			prpChospital = blPolicy.getBlPrpcmainaccihospital().Evaluate(prpThospital,strPolicyNo);
			blPolicy.getBlPrpcmainaccihospital().setArr(prpChospital);
		}
		
		//取PRPTMAINTRADECREDIT表
		PRPTMAINTRADECREDITSchema prpTmaintradecredit = new PRPTMAINTRADECREDITSchema();
		PRPCMAINTRADECREDITSchema prpCmaintradecredit = new PRPCMAINTRADECREDITSchema();
		// Trade-credit rows are the last table copied. Buyer rows and the PrpallPolicy summary,
		// which proposalToPolicy adds, are not built here.
		for(int i=0; i<blProposal.getBLPRPTMAINTRADECREDIT().getSize(); i++){
			prpTmaintradecredit = blProposal.getBLPRPTMAINTRADECREDIT().getArr(i);
			prpCmaintradecredit = blPolicy.getBLPRPCMAINTRADECREDIT().Evaluate(prpTmaintradecredit,strPolicyNo);
			blPolicy.getBLPRPCMAINTRADECREDIT().setArr(prpCmaintradecredit);
		}
		// Returns the number unchanged. The caller is expected to save blPolicy, which it can
		// fetch through getBLPolicy.
		return strPolicyNo;
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal. For example,
	 * "A'B" becomes "A''B". A null input returns null, which string concatenation turns into the
	 * text null.
	 */
	private static String quoteLiteral(String value) {
		if (value == null) {
			return null;
		}
		// String.replace changes every occurrence, so "it's ''ok" becomes "it''s ''''ok".
		// Backslashes and other characters pass through unchanged.
		return value.replace("'", "''");
	}
	
	/**
	 * Returns the field itself, so rows that either conversion adds later show up in the object
	 * the caller already holds.
	 */
	public BLPolicy getBLPolicy() {
		return blPolicy;
	}
	
	/**
	 * Returns the same BLProposal object that the conversions read, so changes the caller makes to
	 * it affect a later proposalEvaluatePolicy run.
	 */
	public BLProposal getBLProposal() {
		return blProposal;
	}
	
	/**
	 * Replacing the proposal lets proposalEvaluatePolicy run on data that was loaded elsewhere.
	 */
	public void setBLProposal(BLProposal iBLProposal) {
		// Stores the reference as given. A null argument makes any later conversion throw a
		// NullPointerException on its first use of blProposal.
		blProposal = iBLProposal;
	}
	
	/**
	 * Replacing the policy collection means that later conversions add their rows to the given
	 * instance.
	 */
	public void setBLPolicy(BLPolicy iBLPolicy) {
		// The previous collection is dropped from this instance, and rows already added to it are
		// not carried over.
		blPolicy = iBLPolicy;
	}
	
}
