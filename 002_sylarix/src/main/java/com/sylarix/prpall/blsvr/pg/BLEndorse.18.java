package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

/**
 * Builds endorsement (P-table) records from policy (C-table) data and rolls policy data back
 * through endorsements. The methods that return blPolicy reload and return this one shared
 * instance, so a second call overwrites what an earlier caller holds.
 */
public class BLEndorse{

	private BLPolicy blPolicy = new BLPolicy();
	
	/**
	 * 根据新旧保单的风险等级数据生成批改表记录，按序号匹配旧记录
	 */
	private void generatePrpPriskProfit(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i=0;
		PrpPriskProfitSchema prpPriskProfitSchema=null;
		PrpCriskProfitSchema prpCriskProfitOldSchema=null;
		PrpCriskProfitSchema prpCriskProfitNewSchema=null;
		PrpCriskProfitSchema prpCriskProfitSchemaTmp=null;
		Hashtable hashriskProfit = new Hashtable();
		
		// When the new policy has fewer rows than the old, nothing is generated at all; the only
		// trace is the stderr line.
		if (iPolicyNew.getBLPrpCriskProfit().getSize()<iPolicyOld.getBLPrpCriskProfit().getSize()){
			System.err.println("BLEndorse.generatePrpPriskProfit: new.size<old.size !!!");
			return;
		}
		
		// Indexes old rows by serial number. If two old rows share a serial number, the later one
		// replaces the earlier in the table.
		for (i=0;i<iPolicyOld.getBLPrpCriskProfit().getSize();i++){
			prpCriskProfitSchemaTmp=iPolicyOld.getBLPrpCriskProfit().getArr(i);
			hashriskProfit.put(prpCriskProfitSchemaTmp.getSerialNo(), prpCriskProfitSchemaTmp);
		}
		
		for (i=0;i<iPolicyNew.getBLPrpCriskProfit().getSize();i++){
			prpCriskProfitNewSchema=iPolicyNew.getBLPrpCriskProfit().getArr(i);
			//新增记录直接取新数据；旧数据中找不到的也按新增处理
			if (prpCriskProfitNewSchema.getFlag().length()>0 && prpCriskProfitNewSchema.getFlag().charAt(0)=='I') { 	prpCriskProfitOldSchema=prpCriskProfitNewSchema;}
			else {
				// Rows not flagged 'I' are matched to an old row by serial number, not by
				// position, so their order in the new policy does not matter.
				prpCriskProfitOldSchema=(PrpCriskProfitSchema)hashriskProfit.get(prpCriskProfitNewSchema.getSerialNo());
				if (prpCriskProfitOldSchema==null) { 
					// This changes the flag on the new policy's own row, not just on the generated
					// record.
					prpCriskProfitNewSchema.setFlag("I");
					prpCriskProfitOldSchema=prpCriskProfitNewSchema;
				}
			}
			prpPriskProfitSchema=new PrpPriskProfitSchema();	
			// Requires the endorsement head to be loaded already, since the endorsement number
			// always comes from its first record.
			prpPriskProfitSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPriskProfitSchema.setPolicyNo(prpCriskProfitOldSchema.getPolicyNo());
			prpPriskProfitSchema.setCurrency(prpCriskProfitOldSchema.getCurrency());
			prpPriskProfitSchema.setAmount(prpCriskProfitOldSchema.getAmount());
			prpPriskProfitSchema.setGrade(prpCriskProfitOldSchema.getGrade());
			prpPriskProfitSchema.setGradeDesc(prpCriskProfitOldSchema.getGradeDesc());
			prpPriskProfitSchema.setItemCode(prpCriskProfitOldSchema.getItemCode());
			prpPriskProfitSchema.setKindCode(prpCriskProfitOldSchema.getKindCode());
			prpPriskProfitSchema.setPremium(prpCriskProfitOldSchema.getPremium());
			prpPriskProfitSchema.setQuantity(prpCriskProfitOldSchema.getQuantity());
			prpPriskProfitSchema.setRiskCode(prpCriskProfitOldSchema.getRiskCode());
			prpPriskProfitSchema.setSerialNo(prpCriskProfitOldSchema.getSerialNo());
			prpPriskProfitSchema.setUnitAmount(prpCriskProfitOldSchema.getUnitAmount());
			//flag取自新数据
			prpPriskProfitSchema.setFlag(prpCriskProfitNewSchema.getFlag());
			getBLPrpPriskProfit().setArr(prpPriskProfitSchema);
		}
	}

	/**
	 * 根据新旧保单的意健险主信息生成批改表记录，按顺序匹配旧记录
	 */
	private void generatePrpPmainCasualty(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
		int i=0,intOld=0;
		PrpPmainCasualtySchema prpPmainCasualtySchema=null;
		PrpCmainCasualtySchema prpCmainCasualtyOldSchema=null;
		PrpCmainCasualtySchema prpCmainCasualtyNewSchema=null;
		
		if (iPolicyNew.getBLPrpCmainCasualty().getSize()<iPolicyOld.getBLPrpCmainCasualty().getSize()){
			System.err.println("BLEndorse.generatePrpPmainCasualty: new.size<old.size !!!");
			return;
		}		
		for (i=0;i<iPolicyNew.getBLPrpCmainCasualty().getSize();i++){
			// Old rows are matched by position here. Each new row not flagged 'I' takes the next
			// old row in order, so those rows must keep the old order, and there must be no more
			// of them than old rows.
			prpCmainCasualtyNewSchema=iPolicyNew.getBLPrpCmainCasualty().getArr(i);
			//新增记录直接取新数据，否则依次取旧数据
			if (prpCmainCasualtyNewSchema.getFlag().length()>0 && prpCmainCasualtyNewSchema.getFlag().charAt(0)=='I'){ 	prpCmainCasualtyOldSchema=prpCmainCasualtyNewSchema;}
            else { prpCmainCasualtyOldSchema=iPolicyOld.getBLPrpCmainCasualty().getArr(intOld++); }
			prpPmainCasualtySchema=new PrpPmainCasualtySchema();	
			prpPmainCasualtySchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPmainCasualtySchema.setPolicyNo(prpCmainCasualtyOldSchema.getPolicyNo());
			prpPmainCasualtySchema.setRiskCode(prpCmainCasualtyOldSchema.getRiskCode());
			prpPmainCasualtySchema.setBusinessGrade(prpCmainCasualtyOldSchema.getBusinessGrade());
			prpPmainCasualtySchema.setBusinessGradeDesc(prpCmainCasualtyOldSchema.getBusinessGradeDesc());
			prpPmainCasualtySchema.setMainInsuredCount(prpCmainCasualtyOldSchema.getMainInsuredCount());
			prpPmainCasualtySchema.setSubInsuredCount(prpCmainCasualtyOldSchema.getSubInsuredCount());
			prpPmainCasualtySchema.setUnitCount(prpCmainCasualtyOldSchema.getUnitCount());		
			prpPmainCasualtySchema.setOfficeType(prpCmainCasualtyOldSchema.getOfficeType());
			prpPmainCasualtySchema.setRemark(prpCmainCasualtyOldSchema.getRemark());
			//flag取自新数据
			prpPmainCasualtySchema.setFlag(prpCmainCasualtyNewSchema.getFlag());
			// Every generated field except the flag comes from the matched old row. For an 'I'
			// row, that row is the new one itself.
			getBLPrpPmainCasualty().setArr(prpPmainCasualtySchema);
		}
	}

	/**用于按某特定批单恢复保单数据
	 */
	public BLPolicy resumeEndorse(String strEndorseNo,BLPolicy iBLPolicy) throws UserException, Exception {
		// Loads this endorsement's data before any table is reversed, because every backWard call
		// below reads it.
		getData(strEndorseNo);
		// Reverses the endorsement table by table into the caller's policy. The same object is
		// changed in place and returned.
		iBLPolicy.setBLPrpCmain(getBLPrpPmain().backWard(iBLPolicy.getBLPrpCmain()));
		iBLPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(iBLPolicy.getBLPrpCmainProp()));
		iBLPolicy.setBLPrpCmainAgri(getBLPrpPmainAgri().backWard(iBLPolicy.getBLPrpCmainAgri()));
		iBLPolicy.setBLPrpCmainLoan(getBLPrpPmainLoan().backWard(iBLPolicy.getBLPrpCmainLoan()));
		iBLPolicy.setBLPRPCCARINFO(getBLPRPPCARINFO().backWard(iBLPolicy.getBLPRPCCARINFO()));
		iBLPolicy.setBLPrpCmainConstruct(getBLPrpPmainConstruct().backWard(iBLPolicy.getBLPrpCmainConstruct()));
		iBLPolicy.setBLPrpCmainLiab(getBLPrpPmainLiab().backWard(iBLPolicy.getBLPrpCmainLiab()));
		iBLPolicy.setBLPRPCMAINTRADECREDIT(getBlPrpPmainTradeCredit().backWard(iBLPolicy.getBLPRPCMAINTRADECREDIT()));
		iBLPolicy.setBLPrpCmainCargo(getBLPrpPmainCargo().backWard(iBLPolicy.getBLPrpCmainCargo()));
		iBLPolicy.setBLPrpCmainInvest(getBLPrpPmainInvest().backWard(iBLPolicy.getBLPrpCmainInvest()));
		iBLPolicy.setBLPrpCmainCoeff(getBLPrpPmainCoeff().backWard(iBLPolicy.getBLPrpCmainCoeff()));
		iBLPolicy.setBLPrpCmainCredit(getBLPrpPmainCredit().backWard(iBLPolicy.getBLPrpCmainCredit()));
		iBLPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(iBLPolicy.getBLPrpCitemCar()));
		iBLPolicy.setBLPrpCcarshipTax(getBLPrpPcarshipTax().backWard(iBLPolicy.getBLPrpCcarshipTax()));
		iBLPolicy.setBLPrpCitemCarExt(getBLPrpPitemCarExt().backWard(iBLPolicy.getBLPrpCitemCarExt()));
		// From here on, the tables are reversed with backWardForResume; the tables above use
		// backWard.
		iBLPolicy.setBLPrpCitemShip(getBLPrpPitemShip().backWardForResume(iBLPolicy.getBLPrpCitemShip()));
		iBLPolicy.setBLPrpCitemHouse(getBLPrpPitemHouse().backWardForResume(iBLPolicy.getBLPrpCitemHouse()));
		iBLPolicy.setBLPrpCitemCargo(getBLPrpPitemCargo().backWardForResume(iBLPolicy.getBLPrpCitemCargo()));
		iBLPolicy.setBLPrpCcarDriver(getBLPrpPcarDriver().backWardForResume(iBLPolicy.getBLPrpCcarDriver()));
		iBLPolicy.setBLPrpCshipDriver(getBLPrpPshipDriver().backWardForResume(iBLPolicy.getBLPrpCshipDriver()));
		iBLPolicy.setBLPrpCprofitDetail(getBLPrpPprofitDetail().backWardForResume(iBLPolicy.getBLPrpCprofitDetail()));
		iBLPolicy.setBLPrpCprofit(getBLPrpPprofit().backWardForResume(iBLPolicy.getBLPrpCprofit()));
		iBLPolicy.setBLPrpCaddress(getBLPrpPaddress().backWardForResume(iBLPolicy.getBLPrpCaddress()));
		iBLPolicy.setBlPrpCriskValuat(getBlPrpPriskValuat().backWardForResume(iBLPolicy.getBlPrpCriskValuat()));
		iBLPolicy.setBLPrpCname(getBLPrpPname().backWardForResume(iBLPolicy.getBLPrpCname()));
		iBLPolicy.setBLPrpCinsured(getBLPrpPinsured().backWardForResume(iBLPolicy.getBLPrpCinsured()));
		iBLPolicy.setBLPrpCinsuredNature(getBLPrpPinsuredNature().backWardForResume(iBLPolicy.getBLPrpCinsuredNature()));
		iBLPolicy.setBLPrpCinsuredArtif(getBLPrpPinsuredArtif().backWardForResume(iBLPolicy.getBLPrpCinsuredArtif()));
		iBLPolicy.setBLPrpClimit(getBLPrpPlimit().backWardForResume(iBLPolicy.getBLPrpClimit()));
		iBLPolicy.setBLPrpCdeductible(getBLPrpPdeductible().backWardForResume(iBLPolicy.getBLPrpCdeductible()));
		iBLPolicy.setBLPrpCengage(getBLPrpPengage().backWardForResume(iBLPolicy.getBLPrpCengage()));
		iBLPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForResume(iBLPolicy.getBLPrpCitemKind()));
		iBLPolicy.setBLPrpCexchange(getBLPrpPexchange().backWardForResume(iBLPolicy.getBLPrpCexchange()));
		iBLPolicy.setBLPrpCriskProfit(getBLPrpPriskProfit().backWardForResume(iBLPolicy.getBLPrpCriskProfit()));
		iBLPolicy.setBLPrpCexpense(getBLPrpPexpense().backWardForResume(iBLPolicy.getBLPrpCexpense()));
		iBLPolicy.setBLPrpCreinsCeded(getBLPrpPreinsCeded().backWardForResume(iBLPolicy.getBLPrpCreinsCeded()));
		iBLPolicy.setBLPrpCmainCargoSub(getBLPrpPmainCargoSub().backWardForResume(iBLPolicy.getBLPrpCmainCargoSub()));
		iBLPolicy.setBLPrpCitemCredit(getBlPrpPitemCredit().backWardForResume(iBLPolicy.getBLPrpCitemCredit()));
		iBLPolicy.setBLPrpCHandler(getBLPrpPHandler().backWardForResume(iBLPolicy.getBLPrpCHandler()));	
		iBLPolicy.setBlPrpCsubsidy(getBlPrpPsubsidy().backWardForResume(iBLPolicy.getBlPrpCsubsidy()));
		
		return iBLPolicy;
		
	}
	/**用于取得某特定批单所属保单在该批单时的保单整体信息，并返回BLPolicy
	 */
	public BLPolicy forWard(DbPool dbpool,String strEndorseNo, String strPolicyNo) throws UserException, Exception {		
		PrpPheadSchema prpPheadSchema 	= new PrpPheadSchema();
		int i=0;
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// 取保单最新信息
		blPolicy.getData(dbpool,strPolicyNo);
		// 单引号转义，防止SQL注入
		String strPolicyNoSql = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");
		String strEndorseNoSql = strEndorseNo == null ? null : strEndorseNo.replace("'", "''");
		// 取出该批单之后的所有批单
		String iWherePart = "PolicyNo = '" + strPolicyNoSql + "' AND "
			+ "EndorseNo>'"+strEndorseNoSql+"'" + 
			" ORDER BY EndorDate DESC,EndorseNo DESC";
		// Only endorsements with a larger number than the given one are fetched, so the given
		// endorsement itself is not undone. The result is the policy as it stood right after it.
		// The comparison is on the endorsement-number strings.
		blPrpPhead.query(dbpool,iWherePart,0);
		// 逐个批单回滚
		for(i=0;i<blPrpPhead.getSize();i++){
			prpPheadSchema  = blPrpPhead.getArr(i);
			// Rolls back newest first, matching the query order. Each step starts from the state
			// the later endorsements left behind, so the order must not change.
			backWard(dbpool,prpPheadSchema.getEndorseNo());	
		}
		return blPolicy;		
	}
	
	
	/**用于取得此保单的原始保单信息	 
	 */
	public BLPolicy getOriginalPolicy(DbPool dbpool,String strPolicyNo) throws UserException, Exception {	
		
		BLPrpPhead blPrpPhead=new BLPrpPhead();
		PrpPheadSchema prpPheadSchema=new PrpPheadSchema();
		// 单引号转义，防止SQL注入
		String strPolicyNoSql = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");
		// 取出该保单所有的批单
		String iWherePart = "PolicyNo = '" + strPolicyNoSql + "' AND "+ 
							"UnderWriteFlag IN ('1','3')" + 
							" ORDER BY EndorDate DESC,EndorseNo DESC";
		int i=0;

		// 取保单最新信息
		blPolicy.getData(dbpool,strPolicyNo);

		// Any endorsement number qualifies here. Every endorsement whose UnderWriteFlag is '1' or
		// '3' is undone, newest first, and endorsements with other flags are left applied.
		blPrpPhead.query(dbpool,iWherePart,0);

		// 逐个批单回滚
		for(i=0;i<blPrpPhead.getSize();i++){
			prpPheadSchema  = blPrpPhead.getArr(i);
			backWard(dbpool,prpPheadSchema.getEndorseNo());	
		}
		return blPolicy;		
	}	
	/**
	 * 按指定批单回滚保单数据
	 */
	
	public void backWard(DbPool dbpool,String strEndorseNo) throws UserException, Exception {
		// Replaces this object's endorsement data, then rolls the shared blPolicy back through it.
		// This reverses fewer tables than resumeEndorse, but it also reverses the fee table, which
		// resumeEndorse does not.
		getData(dbpool,strEndorseNo);
		blPolicy.setBLPrpCmain(getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
		blPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(blPolicy.getBLPrpCmainProp()));
		blPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
		blPolicy.setBLPrpCaddress(getBLPrpPaddress().backWard(blPolicy.getBLPrpCaddress()));
		blPolicy.setBlPrpCriskValuat(getBlPrpPriskValuat().backWard(blPolicy.getBlPrpCriskValuat()));
		blPolicy.setBLPrpCfee(getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));
		blPolicy.setBLPrpCinsured(getBLPrpPinsured().backWard(blPolicy.getBLPrpCinsured()));
		blPolicy.setBLPrpClimit(getBLPrpPlimit().backWard(blPolicy.getBLPrpClimit()));
		blPolicy.setBLPrpCdeductible(getBLPrpPdeductible().backWard(blPolicy.getBLPrpCdeductible()));
		// Item kinds are reversed with backWardForStat, unlike the other tables in this method.
		blPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForStat(blPolicy.getBLPrpCitemKind()));
		blPolicy.setBLPrpCitemCredit(getBlPrpPitemCredit().backWard(blPolicy.getBLPrpCitemCredit()));
		blPolicy.setBLPrpCHandler(getBLPrpPHandler().backWard(blPolicy.getBLPrpCHandler()));
		blPolicy.setBlPrpCsubsidy(getBlPrpPsubsidy().backWard(blPolicy.getBlPrpCsubsidy()));
	}
}
