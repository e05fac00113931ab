/*
 * Turns a loaded insurance policy into reinsurance interface records and writes them to the
 * database. Callers pass either a policy number, which is loaded first, or a ready BLPolicy. Each
 * entry point either opens its own connection and transaction or uses a DbPool that the caller
 * already has open. A policy whose reinsurance flag is "0" is skipped before any record is built.
 * Otherwise the generate methods run in a fixed order, and each maps one group of policy rows into
 * schema objects on the shared blReinsPolicy. A single save then writes everything through the
 * given connection.
 */
package com.sylarix.reins.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reins.blsvr.BLPrpReinsVerify;
import com.sylarix.reins.schema.FcoClauseSchema;
import com.sylarix.reins.schema.FcoCoinsSchema;
import com.sylarix.reins.schema.FcoItemSchema;
import com.sylarix.reins.schema.FcoPolicySchema;
import com.sylarix.reins.schema.FcoSpecialSchema;
import com.sylarix.reins.schema.FcoTotSchema;
import com.sylarix.reins.schema.FsoPlanSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

public class BLPolicyToReins {

	/**
	 * Collects the policy, item, fee, clause, special, coinsurance and plan rows built by the
	 * generate methods until save(dbPool) writes them. It is created once per instance and is not
	 * cleared between transfers.
	 */
	private BLReinsPolicy blReinsPolicy = new BLReinsPolicy();

	/**
	 * Opens its own connection and transaction, then rolls back if the transfer fails. The
	 * exception is rethrown after the rollback.
	 */
	public void policyToReins(BLPolicy blPolicy) throws UserException,Exception{
		
		DbPool dbpool = new DbPool();
		String strPolicyReinsFlag = "";
		
		// The flag is read from the first main row before any connection is opened, so a policy
		// with flag "0" returns without touching the database. getArr(0) expects at least one main
		// row.
		strPolicyReinsFlag = blPolicy.getBLPrpCmain().getArr(0).getReinsFlag();
		if(!this.checkPolicyToReins(strPolicyReinsFlag)) return;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Runs the generate-and-save overload inside this transaction. That overload checks
			// the flag a second time, which gives the same result.
			this.policyToReins(dbpool,blPolicy);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			// The connection is closed on every path, whether the transfer commits, rolls back or
			// throws.
			dbpool.close();
		}		
	}

	/**
	 * Transfer using a transaction the caller owns. Errors in the generate or save steps are
	 * printed and rethrown to the caller.
	 */
	public void policyToReins(DbPool dbPool,BLPolicy blPolicy) throws UserException,Exception{
		
		String strPolicyReinsFlag = "";
		
		strPolicyReinsFlag = blPolicy.getBLPrpCmain().getArr(0).getReinsFlag();
		if(!this.checkPolicyToReins(strPolicyReinsFlag)) return;
		try {
			this.generateFcoPolicy(blPolicy);
			this.generateFcoItem(blPolicy);
			this.generateFcoTot(blPolicy);
			this.generateFcoClause(blPolicy);
			this.generateFcoSpecial(blPolicy);
			this.generateFcoCoins(blPolicy);
			this.generateFsoPlan(blPolicy);
			this.blReinsPolicy.save(dbPool);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Same open/transaction/rollback pattern as the BLPolicy overload, but the connection-taking
	 * overload loads the policy itself.
	 */
	public void policyToReins(String iPolicyNo) throws UserException,Exception{
		
		DbPool dbpool = new DbPool();

		if(!this.checkPolicyToReins(iPolicyNo)) return;

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.policyToReins(dbpool,iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}		
	}

	/**
	 * Loads the policy by its trimmed number, then maps and saves it through the caller's
	 * connection, which stays uncommitted. The caller owns commit, rollback and close.
	 */
	public void policyToReins(DbPool dbPool,String iPolicyNo) throws UserException,Exception{
		
		BLPolicy blPolicy = new BLPolicy();
		String strPolicyReinsFlag = "";

		blPolicy.getData(iPolicyNo.trim());
		// An unknown policy number yields no main row, and the method returns quietly instead of
		// failing on getArr(0).
		if(blPolicy.getBLPrpCmain().getSize() == 0)  return;
		strPolicyReinsFlag = blPolicy.getBLPrpCmain().getArr(0).getReinsFlag();
		if(!this.checkPolicyToReins(strPolicyReinsFlag)) return;
		try {
			this.generateFcoPolicy(blPolicy);
			this.generateFcoItem(blPolicy);
			this.generateFcoTot(blPolicy);
			this.generateFcoClause(blPolicy);
			this.generateFcoSpecial(blPolicy);
			this.generateFcoCoins(blPolicy);
			this.generateFsoPlan(blPolicy);
			// Nothing reaches the database until every generate step has finished, so a failure
			// while mapping leaves no rows written.
			this.blReinsPolicy.save(dbPool);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Only a trimmed value of exactly "0" blocks the transfer. Every other value, including an
	 * empty string or "1", returns true. For example, " 0 " gives false and "2" gives true. A null
	 * argument throws a NullPointerException on trim().
	 */
	public boolean checkPolicyToReins(String iPolicyReinsFlag) throws UserException,Exception{
		
		boolean blnReturn = false;
		
		if(!iPolicyReinsFlag.trim().equals("0")){
			blnReturn = true;
			return blnReturn;
		}
		return blnReturn;
	}
	
	/**
	 * Builds the single header record from the first main row and its optional construction,
	 * liability, item, ship, cargo, property and limit rows. Each optional group is read only when
	 * it has at least one row, so absent groups leave their fields unset.
	 */
	private void generateFcoPolicy(BLPolicy blPolicy) throws UserException,Exception{
		
		String strFormat = "yyyy-MM-dd";
		ChgDate chgDate = new ChgDate();
		String strClassCode = "";
		String strRiskCode = "";
		String strMakeYear = "";
		String strFlag = "";
		Str str = new Str();
		String strBusinessFlag = "";
		
		String strCurrency = "";
		String strCoinsFlag = "";
		String strReinsFlag = "";
		String strZBReinsFlag = "";
		
		String strPolicyNo = "";
		String strRemarks = "";
		
		String strLimitType = "";
		
		int i = 0;
		int j = 0;
		
		double dblAmount    = 0.0;
		double dblSumAccumulate = 0.0;
		double dblSumSale = 0.0;
		double dblPremium  = 0.0;
		double dblRate     = 0.0;
		String strRate     = "0.00";
		
		String strCondition = "";
		
		DecimalFormat iDecimalFormat  = new DecimalFormat("0.00");
		FcoPolicySchema fcoPolicySchema = null;
		BLPrpReinsVerify blPrpReinsVerify = new BLPrpReinsVerify();
		BLPrpDcompany  blPrpDcompany = new BLPrpDcompany();
		

		strClassCode = blPolicy.getBLPrpCmain().getArr(0).getClassCode().trim();
		strRiskCode  = blPolicy.getBLPrpCmain().getArr(0).getRiskCode().trim();
		strPolicyNo  = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().trim();
		
		//对单据表赋值
		fcoPolicySchema = new FcoPolicySchema();

		fcoPolicySchema.setNoticeNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		fcoPolicySchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		//原单号取保单号
		fcoPolicySchema.setMainPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		fcoPolicySchema.setContractNo(blPolicy.getBLPrpCmain().getArr(0).getContractNo());
		fcoPolicySchema.setClassCode(blPolicy.getBLPrpCmain().getArr(0).getClassCode());
		fcoPolicySchema.setRiskCode(blPolicy.getBLPrpCmain().getArr(0).getRiskCode());
		fcoPolicySchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
		// Looks up the issuing company by code and takes the first matching row's Chinese name. A
		// code with no company row would fail on getArr(0).
		strCondition = " ComCode ='"+blPolicy.getBLPrpCmain().getArr(0).getComCode()+"'";
		blPrpDcompany.query(strCondition);
		fcoPolicySchema.setComName(blPrpDcompany.getArr(0).getComCName());
		// The underwriting year is the first four characters of the start date, so the start date
		// must have at least four characters.
		fcoPolicySchema.setUwYear(blPolicy.getBLPrpCmain().getArr(0).getStartDate().substring(0,4));
		fcoPolicySchema.setReportDate(chgDate.getCurrentTime(strFormat));
		fcoPolicySchema.setInsuredName(blPolicy.getBLPrpCmain().getArr(0).getInsuredName());
		//地区码置空
		fcoPolicySchema.setRegionCode("");
		fcoPolicySchema.setStartDate(blPolicy.getBLPrpCmain().getArr(0).getStartDate());
		fcoPolicySchema.setEndDate(blPolicy.getBLPrpCmain().getArr(0).getEndDate());
		fcoPolicySchema.setStartFixDate(blPolicy.getBLPrpCmain().getArr(0).getStartDate());
		fcoPolicySchema.setEndFixDate(blPolicy.getBLPrpCmain().getArr(0).getEndDate());
		if(blPolicy.getBLPrpCmainConstruct().getSize() > 0){
			fcoPolicySchema.setStartAddDate(blPolicy.getBLPrpCmainConstruct().getArr(0).getStartAddDate());
			fcoPolicySchema.setEndAddDate(blPolicy.getBLPrpCmainConstruct().getArr(0).getEndAddDate());
			fcoPolicySchema.setConstructStru(blPolicy.getBLPrpCmainConstruct().getArr(0).getConstructStruct());
			fcoPolicySchema.setConstructAge(str.chgStrZero(blPolicy.getBLPrpCmainConstruct().getArr(0).getConstructAge()));
			fcoPolicySchema.setQuakeGrade(blPolicy.getBLPrpCmainConstruct().getArr(0).getQuakeGrade());
		}
		if(blPolicy.getBLPrpCmainLiab().getSize() > 0){
			fcoPolicySchema.setBusinessNature(blPolicy.getBLPrpCmainLiab().getArr(0).getBusinessCode());
			fcoPolicySchema.setRetroActive(blPolicy.getBLPrpCmainLiab().getArr(0).getBkWardStartDate());
			fcoPolicySchema.setClaimFlag(blPolicy.getBLPrpCmainLiab().getArr(0).getClaimFlag());
			// This address can be replaced below by the ship's make factory for class "11",
			// because the ship block runs later.
			fcoPolicySchema.setItemAddr(blPolicy.getBLPrpCmainLiab().getArr(0).getSaleArea());
		}
		if(blPolicy.getBLPrpCitemKind().getSize() > 0){
			fcoPolicySchema.setProductNature(blPolicy.getBLPrpCitemKind().getArr(0).getItemCode());
		}
		fcoPolicySchema.setRegion(blPolicy.getBLPrpCmain().getArr(0).getJudicalScope());
		//若为涉外则地域标志置为1
		if(blPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("11")){
			if(blPolicy.getBLPrpCmain().getArr(0).getPolicyType().equals("13")){
				fcoPolicySchema.setRegionFlag("0");			
			}
			if(blPolicy.getBLPrpCmain().getArr(0).getPolicyType().equals("14")){
				fcoPolicySchema.setRegionFlag("1");
			}
		}else if((blPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("09"))||(blPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("10"))){
			fcoPolicySchema.setRegionFlag("1");
		}else{
			fcoPolicySchema.setRegionFlag(blPolicy.getBLPrpCmain().getArr(0).getJudicalCode());
		}
		//该标志在接口中未使用，置空即可
		fcoPolicySchema.setCrestaZone("");
		// The item name comes from a different source per class: ship owner for "11", construction
		// name for "07" and "08", and the first item-kind detail name for everything else.
		if(strClassCode.equalsIgnoreCase("11") ){
			if( blPolicy.getBLPrpCitemShip().getSize() > 0){
				fcoPolicySchema.setItemName(blPolicy.getBLPrpCitemShip().getArr(0).getShipOwner());
				fcoPolicySchema.setItemAddr(blPolicy.getBLPrpCitemShip().getArr(0).getMakeFactory());
			}
		}else if(strClassCode.equalsIgnoreCase("07") || strClassCode.equalsIgnoreCase("08")){
			if(blPolicy.getBLPrpCmainConstruct().getSize() > 0){
				fcoPolicySchema.setItemName(blPolicy.getBLPrpCmainConstruct().getArr(0).getConstructName());
			}
		}else{
			if( blPolicy.getBLPrpCitemKind().getSize() > 0){
				fcoPolicySchema.setItemName(blPolicy.getBLPrpCitemKind().getArr(0).getItemDetailName());
			}
		}
		if( blPolicy.getBLPrpCitemShip().getSize() > 0){
			fcoPolicySchema.setConveyCode(blPolicy.getBLPrpCitemShip().getArr(0).getShipCode());
		}
		if( strClassCode.equalsIgnoreCase("09") || strClassCode.equalsIgnoreCase("10") ){
			fcoPolicySchema.setRegionFlag("1");
			if( blPolicy.getBLPrpCmainCargo().getSize() > 0){
				fcoPolicySchema.setConveyName(blPolicy.getBLPrpCmainCargo().getArr(0).getBLNo());
				fcoPolicySchema.setTransMode(blPolicy.getBLPrpCmainCargo().getArr(0).getConveyance());
			}
		}
		else if( strClassCode.equalsIgnoreCase("11") ){
			if( blPolicy.getBLPrpCitemShip().getSize() > 0){
				// The Chinese and English ship names are joined with no separator.
				fcoPolicySchema.setConveyName(blPolicy.getBLPrpCitemShip().getArr(0).getShipCName()+blPolicy.getBLPrpCitemShip().getArr(0).getShipEName());
			}
		}
		if( blPolicy.getBLPrpCitemShip().getSize() > 0){
			fcoPolicySchema.setConveyType(blPolicy.getBLPrpCitemShip().getArr(0).getShipTypeCode());
			fcoPolicySchema.setConveyFlag(blPolicy.getBLPrpCitemShip().getArr(0).getShipFlag());
			//建造年月只取前四位年份
			strMakeYear = blPolicy.getBLPrpCitemShip().getArr(0).getMakeYearMonth().trim();
			// The make year is set only when the trimmed value has at least four characters.
			// Shorter values leave MakeYear unset.
			if(strMakeYear.length() >= 4) {
				strMakeYear = strMakeYear.substring(0,4);
				fcoPolicySchema.setMakeYear(strMakeYear);
			}
			fcoPolicySchema.setConveyGrade(blPolicy.getBLPrpCitemShip().getArr(0).getStepHull());
			fcoPolicySchema.setTonnage(str.chgStrZero(blPolicy.getBLPrpCitemShip().getArr(0).getTonCount()));
			fcoPolicySchema.setLoadTon(str.chgStrZero(blPolicy.getBLPrpCitemShip().getArr(0).getLoadTon()));
			fcoPolicySchema.setDistance(blPolicy.getBLPrpCitemShip().getArr(0).getSailAreaName());
		}
		// For cargo classes this replaces any sail-area distance set above. The loop counter i is
		// still 0 here, so the first cargo row's start, via and end site names are joined.
		if((strClassCode.equalsIgnoreCase("09") || strClassCode.equalsIgnoreCase("10")) && blPolicy.getBLPrpCmainCargo().getSize() > 0){
			fcoPolicySchema.setDistance(blPolicy.getBLPrpCmainCargo().getArr(i).getStartSiteName() + 
										blPolicy.getBLPrpCmainCargo().getArr(i).getViaSiteName() + 
										blPolicy.getBLPrpCmainCargo().getArr(i).getEndSiteName());
		}
		// 币种
		strCurrency = blPolicy.getBLPrpCmain().getArr(0).getCurrency();
		fcoPolicySchema.setCurrency(strCurrency);
		dblAmount = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumAmount()));
		dblPremium = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumPremium()));
		//取汇总限额
		if( blPolicy.getBLPrpClimit().getSize() > 0){
			// Only the first limit row matching this limit type, the policy currency, grade "0"
			// and limit number "1" is used. With no match, SumAccumulate stays 0.0. A risk code
			// not mapped by getLimitType gives an empty type, which matches only limit rows whose
			// flag is empty.
			strLimitType = this.getLimitType(strRiskCode);
			for(j=0;j<blPolicy.getBLPrpClimit().getSize();j++){
				if(blPolicy.getBLPrpClimit().getArr(j).getLimitFlag().equals(strLimitType) && blPolicy.getBLPrpClimit().getArr(j).getCurrency().equals(strCurrency) && blPolicy.getBLPrpClimit().getArr(j).getLimitGrade().equals("0") && blPolicy.getBLPrpClimit().getArr(j).getLimitNo().equals("1")){
					dblSumAccumulate = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpClimit().getArr(j).getLimitFee()));
					break;
				}
			}
		}
		//固定传保单表的总保险金额
		dblSumSale = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumAmount()));
		fcoPolicySchema.setAmount(Double.toString(dblAmount));
		fcoPolicySchema.setSumAccumulate(String.valueOf(dblSumAccumulate));
		fcoPolicySchema.setSumSale(String.valueOf(dblSumSale));
		//保费
		fcoPolicySchema.setPremium(Double.toString(dblPremium));
		if(dblAmount != 0){
			// The rate is per thousand of the sum insured. For example, premium 1500 on amount
			// 1,000,000 gives 1.5, which is formatted as "1.50". A zero amount skips the division
			// and keeps "0.00".
			dblRate=((dblPremium/dblAmount)*1000);
			strRate =iDecimalFormat.format(dblRate);
		}
		fcoPolicySchema.setRate(strRate);
		fcoPolicySchema.setBrokerageRate("0");
		fcoPolicySchema.setBrokerage("");
		fcoPolicySchema.setNetPremium(Double.toString(dblPremium));
		if(strClassCode.equalsIgnoreCase("01")) {
			if(blPolicy.getBLPrpCmainProp().getSize() > 0){
				fcoPolicySchema.setRiskKind(blPolicy.getBLPrpCmainProp().getArr(0).getRiskKind());
			}
		}
		else if(strClassCode.equalsIgnoreCase("07") || strClassCode.equalsIgnoreCase("08")) {
			if(blPolicy.getBLPrpCmainConstruct().getSize() > 0){
				fcoPolicySchema.setRiskKind(blPolicy.getBLPrpCmainConstruct().getArr(0).getRiskKind());
			}
		}
		fcoPolicySchema.setNopayDesc("");
		fcoPolicySchema.setPayTimes(str.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getPayTimes()));
		fcoPolicySchema.setEndorTimes(str.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getEndorseTimes()));
		strCurrency = blPolicy.getBLPrpCmain().getArr(0).getCurrency();
		// The comparison ignores case, so "cny" also counts as local currency. Every other
		// currency, including an empty one, gives "1".
		if(strCurrency.equalsIgnoreCase("CNY")){
			strBusinessFlag = "0";
		}
		else strBusinessFlag = "1";
		fcoPolicySchema.setBusinessFlag(strBusinessFlag);
		blPrpReinsVerify.getData(strPolicyNo);
		if(blPrpReinsVerify.getSize() > 0) {
			// The first verification row's reinsurance intent becomes the remarks. With no row,
			// the remarks stay empty.
			strRemarks = blPrpReinsVerify.getArr(0).getReinsIntent();
		}
		fcoPolicySchema.setRemarks(strRemarks);
		fcoPolicySchema.setMakeComCode(blPolicy.getBLPrpCmain().getArr(0).getMakeCom());
		fcoPolicySchema.setCreaterCode(blPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
		String strInputDate = blPolicy.getBLPrpCmain().getArr(0).getInputDate().trim();
		//对建立时间转换一下格式
		strInputDate =	strInputDate.substring(0,4)+ "-" + strInputDate.substring(5,7) + "-" + strInputDate.substring(8,10)+" 00:00";
		fcoPolicySchema.setCreateDTime(strInputDate);
		strCoinsFlag = blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag().trim();
		strReinsFlag = blPolicy.getBLPrpCmain().getArr(0).getReinsFlag().trim();
		// Coinsurance flags "1" to "4" become "1", or "2" if any coinsurance row has type "3". Any
		// other value is passed through trimmed.
		if(strCoinsFlag.equals("1") || strCoinsFlag.equals("2") || strCoinsFlag.equals("3") || strCoinsFlag.equals("4")){
			strCoinsFlag = "1";
			for(i=0;i<blPolicy.getBLPrpCcoins().getSize();i++){
				if(blPolicy.getBLPrpCcoins().getArr(i).getCoinsType().trim().equals("3")){
					strCoinsFlag = "2";
					break;
				}
			}
		}
		// Reinsurance flags "1" and "3" map to "0", and "2" maps to "1". Any other value leaves
		// this part empty, which shortens the composite flag by one character.
		if(strReinsFlag.equals("1") || strReinsFlag.equals("3")){
			strZBReinsFlag = "0";
		}else if(strReinsFlag.equals("2")){
			strZBReinsFlag = "1";
		}
		// Example: coinsurance "2" with a type-"3" row and reinsurance flag "2" give "001" + "2" +
		// "000" + "1" + "00" = "0012000100".
		strFlag = "001" + strCoinsFlag + "000" + strZBReinsFlag + "00";
		fcoPolicySchema.setFlag(strFlag);
		
		this.blReinsPolicy.getBLFcoPolicy().setArr(fcoPolicySchema);
	}

	/**
	 * Maps a trimmed risk code to a limit type through fixed lists: "03", "04", "02" or "05". Any
	 * code not listed returns an empty string.
	 */
	private String getLimitType(String iRiskCode){

		String strLimitType = "";

		//按险种代码取限额类型
		iRiskCode = iRiskCode.trim();
		if(iRiskCode.equals("ZFL") || iRiskCode.equals("1502") || iRiskCode.equals("1801") || iRiskCode.equals("1802") || iRiskCode.equals("1602") || iRiskCode.equals("ZAG") || iRiskCode.equals("ZAL") || iRiskCode.equals("ZCY")) strLimitType ="03";  
		else{
			if(iRiskCode.equals("1809") || iRiskCode.equals("1904") || iRiskCode.equals("1501") || iRiskCode.equals("1506") || iRiskCode.equals("ZAM") || iRiskCode.equals("ZAN")) strLimitType = "04"; 
			else{
				if( iRiskCode.equals("ZFG")) strLimitType = "02";
				else{
					if( iRiskCode.equals("ZAO"))	strLimitType = "05";
				}
			}
		}		
		return strLimitType;
	}

	/**
	 * Adds one item record per item-kind row, copying amounts, rate, deductible and flag, and
	 * leaving contractor, postcode, well type and depth empty.
	 */
	private void generateFcoItem(BLPolicy blPolicy) throws UserException,Exception{
		
		String strCalculateFlag = "";
		
		int i = 0;
		
		FcoItemSchema fcoItemSchema = null;
		String strAddressNo = "";
		
		Str str = new Str();
		
		int j = 0;
		
		double dblAmount = 0.0;
		double dblPremium = 0.0;
		double dblDeductible = 0.0;
		
		for(i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
			fcoItemSchema = new FcoItemSchema();
			fcoItemSchema.setNoticeNo(blPolicy.getBLPrpCitemKind().getArr(i).getPolicyNo());
			fcoItemSchema.setPolicyNo(blPolicy.getBLPrpCitemKind().getArr(i).getPolicyNo());
			fcoItemSchema.setSerialNo(str.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
			fcoItemSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(i).getRiskCode());
			fcoItemSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(i).getKindCode());
			fcoItemSchema.setItemName(blPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName());
			strAddressNo = blPolicy.getBLPrpCitemKind().getArr(i).getAddressNo();//回填根据
			// The item address comes from the first address row whose trimmed number equals the
			// item's trimmed address number. With no match, ItemAddr is left unset.
			for(j=0;j<blPolicy.getBLPrpCaddress().getSize();j++){
				if(blPolicy.getBLPrpCaddress().getArr(j).getAddressNo().trim().equals(strAddressNo.trim())){
					fcoItemSchema.setItemAddr(blPolicy.getBLPrpCaddress().getArr(j).getAddressName());
					break;
				}
			}
			fcoItemSchema.setContractor("");
			fcoItemSchema.setPostCode("");
			fcoItemSchema.setWellType("");
			fcoItemSchema.setDeep("");
			fcoItemSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(i).getCurrency());
			dblAmount = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getAmount()));
			dblPremium = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
			dblDeductible = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getDeductible()));
			fcoItemSchema.setAmount(String.valueOf(dblAmount));
			fcoItemSchema.setSumAccumulate("0");
			fcoItemSchema.setRate(str.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getRate()));
			// Only a trimmed "Y" gives calculate flag "1". Anything else, including an empty
			// value, gives "0".
			if(blPolicy.getBLPrpCitemKind().getArr(i).getCalculateFlag().trim().equals("Y"))  strCalculateFlag = "1";
			else strCalculateFlag = "0";
			fcoItemSchema.setCalculateFlag(strCalculateFlag);
			fcoItemSchema.setPremium(String.valueOf(dblPremium));
			// The deductible is stored in the Nopay field.
			fcoItemSchema.setNopay(String.valueOf(dblDeductible));
			fcoItemSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(i).getFlag());
			this.blReinsPolicy.getBLFcoItem().setArr(fcoItemSchema);
		}
	}

	/**
	 * Adds one total record per fee row. Each row converts its amounts from the fee's currency
	 * into the main policy currency at the rate for the policy start date.
	 */
	private void generateFcoTot(BLPolicy blPolicy) throws UserException,Exception{
		
		
		double dblExchRate = 0.0;
		double dblAmount = 0.0;
		double dblPremium = 0.0;
		double dblAmountEx= 0.0;
		double dblPremiumEx = 0.0;

		Str str = new Str();
		String strExchDate = "";
		String strBaseCurrency ="";
		String strExchCurrency ="";
		int	i = 0;
		FcoTotSchema fcoTotSchema = null;
		PubTools pubTools = new PubTools();
				
		
		for(i=0;i<blPolicy.getBLPrpCfee().getSize();i++){
			fcoTotSchema = new FcoTotSchema();
			fcoTotSchema.setNoticeNo(blPolicy.getBLPrpCfee().getArr(i).getPolicyNo());
			fcoTotSchema.setPolicyNo(blPolicy.getBLPrpCfee().getArr(i).getPolicyNo());
			fcoTotSchema.setRiskCode(blPolicy.getBLPrpCfee().getArr(i).getRiskCode());
			//币种
			strExchCurrency = blPolicy.getBLPrpCmain().getArr(0).getCurrency().trim();	
			strExchDate = blPolicy.getBLPrpCmain().getArr(0).getStartDate();
			strBaseCurrency = blPolicy.getBLPrpCfee().getArr(i).getCurrency().trim();	
			fcoTotSchema.setSCurrency(strBaseCurrency);
			// The rate converts from the fee currency (source) to the policy currency (target).
			// For example, amount 1000 at rate 7 gives AmountEx 7000.
			dblExchRate = pubTools.getExchangeRate(strBaseCurrency,strExchCurrency, strExchDate);
			//金额、保费
			dblAmount = Double.parseDouble(blPolicy.getBLPrpCfee().getArr(i).getAmount());
			dblPremium = Double.parseDouble(blPolicy.getBLPrpCfee().getArr(i).getPremium());
			fcoTotSchema.setAmount(Double.toString(dblAmount));
			fcoTotSchema.setPremium(Double.toString(dblPremium));
			dblAmountEx = dblAmount * dblExchRate;
			dblPremiumEx = dblPremium * dblExchRate;
			fcoTotSchema.setExchRate(Double.toString(dblExchRate));
			fcoTotSchema.setTCurrency(strExchCurrency);
			fcoTotSchema.setAmountEx(Double.toString(dblAmountEx));
			fcoTotSchema.setPremiumEx(Double.toString(dblPremiumEx));
            fcoTotSchema.setFlag(blPolicy.getBLPrpCfee().getArr(i).getFlag());
 			this.blReinsPolicy.getBLFcoTot().setArr(fcoTotSchema);
		}		
	
	}

	private void generateFcoClause(BLPolicy blPolicy) throws UserException,Exception{
		
		int i = 0;

		FcoClauseSchema fcoClauseSchema = null;
		
		for(i=0;i<blPolicy.getBLPrpCengage().getSize();i++){
			fcoClauseSchema = new FcoClauseSchema();
			fcoClauseSchema.setNoticeNo(blPolicy.getBLPrpCengage().getArr(i).getPolicyNo());
			// Clause serial numbers are the zero-based loop index, so the first clause gets "0".
			fcoClauseSchema.setSerialNo(String.valueOf(i));
			fcoClauseSchema.setClauseCode(blPolicy.getBLPrpCengage().getArr(i).getClauseCode());
			fcoClauseSchema.setClauseTitle(blPolicy.getBLPrpCengage().getArr(i).getClauses());
			this.blReinsPolicy.getBLFcoClause().setArr(fcoClauseSchema);
		}
	}

	/**
	 * Adds one special record per reinsurance-receive row, copying reinsurer, final reinsurer and
	 * payer codes and names, plus the share, commission, tax and other rates.
	 */
	private void generateFcoSpecial(BLPolicy blPolicy) throws UserException,Exception{
		
		int i = 0;
		
		Str str = new Str();

		FcoSpecialSchema fcoSpecialSchema = null;
		
		for(i=0;i<blPolicy.getBLPrpCreinsReceive().getSize();i++){
			fcoSpecialSchema = new FcoSpecialSchema();
			fcoSpecialSchema.setNoticeNo(blPolicy.getBLPrpCreinsReceive().getArr(i).getPolicyNo());
			fcoSpecialSchema.setPolicyNo(blPolicy.getBLPrpCreinsReceive().getArr(i).getPolicyNo());
			fcoSpecialSchema.setReinsNo(blPolicy.getBLPrpCreinsReceive().getArr(i).getSerialNo());
			fcoSpecialSchema.setReinsCode(blPolicy.getBLPrpCreinsReceive().getArr(i).getReinsCode());
			fcoSpecialSchema.setReinsName(blPolicy.getBLPrpCreinsReceive().getArr(i).getReinsName());
			fcoSpecialSchema.setFReinsCode(blPolicy.getBLPrpCreinsReceive().getArr(i).getFinalReinsCode());
			fcoSpecialSchema.setFReinsName(blPolicy.getBLPrpCreinsReceive().getArr(i).getFinalReinsName());
			fcoSpecialSchema.setPayCode(blPolicy.getBLPrpCreinsReceive().getArr(i).getPayCode());
			fcoSpecialSchema.setPayName(blPolicy.getBLPrpCreinsReceive().getArr(i).getPayName());
			fcoSpecialSchema.setShareRate(str.chgStrZero(blPolicy.getBLPrpCreinsReceive().getArr(i).getShareRate()));
			fcoSpecialSchema.setCommRate(str.chgStrZero(blPolicy.getBLPrpCreinsReceive().getArr(i).getCommRate()));
			fcoSpecialSchema.setTaxRate(str.chgStrZero(blPolicy.getBLPrpCreinsReceive().getArr(i).getTaxRate()));
			fcoSpecialSchema.setOthRate(str.chgStrZero(blPolicy.getBLPrpCreinsReceive().getArr(i).getOthRate()));
            fcoSpecialSchema.setFlag(blPolicy.getBLPrpCreinsReceive().getArr(i).getFlag());
			this.blReinsPolicy.getBLFcoSpecial().setArr(fcoSpecialSchema);
		}
	}

	private void generateFcoCoins(BLPolicy blPolicy) throws UserException,Exception{
		
		int i = 0;

		Str str = new Str();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		FcoCoinsSchema fcoCoinsSchema = null;
		String strComCode = "";
		
		// With no coinsurance rows, a single row is written for the policy's own company, with
		// type "1", serial "1" and a 100 share.
		if(blPolicy.getBLPrpCcoins().getSize()==0){
			fcoCoinsSchema = new FcoCoinsSchema();
			fcoCoinsSchema.setNoticeNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			fcoCoinsSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			fcoCoinsSchema.setSerialNo("1");
			fcoCoinsSchema.setCoinsType("1");
			//共保编码为该保单机构代码 
			strComCode =blPolicy.getBLPrpCmain().getArr(0).getComCode(); 
			fcoCoinsSchema.setCoinsCode(strComCode);
			fcoCoinsSchema.setCoinsName(blPrpDcompany.translateCode(strComCode,true));//共保名称从机构代码表查
			fcoCoinsSchema.setShareRate("100");
			fcoCoinsSchema.setRetentionRate("0");
			fcoCoinsSchema.setRetentionFlag("0");
			this.blReinsPolicy.getBLFcoCoins().setArr(fcoCoinsSchema);
		}
		
		for(i=0;i<blPolicy.getBLPrpCcoins().getSize();i++){
			fcoCoinsSchema = new FcoCoinsSchema();
			fcoCoinsSchema.setNoticeNo(blPolicy.getBLPrpCcoins().getArr(i).getPolicyNo());
			fcoCoinsSchema.setPolicyNo(blPolicy.getBLPrpCcoins().getArr(i).getPolicyNo());
			fcoCoinsSchema.setSerialNo(blPolicy.getBLPrpCcoins().getArr(i).getSerialNo());
			// Trimmed types "1" and "2" are sent as "1", and every other type is sent as "2".
			if(blPolicy.getBLPrpCcoins().getArr(i).getCoinsType().trim().equals("1") || blPolicy.getBLPrpCcoins().getArr(i).getCoinsType().trim().equals("2"))
			{
				fcoCoinsSchema.setCoinsType("1");
			}
			else
			fcoCoinsSchema.setCoinsType("2");
			fcoCoinsSchema.setCoinsCode(blPolicy.getBLPrpCcoins().getArr(i).getCoinsCode());
			fcoCoinsSchema.setCoinsName(blPolicy.getBLPrpCcoins().getArr(i).getCoinsName());
			fcoCoinsSchema.setShareRate(str.chgStrZero(blPolicy.getBLPrpCcoins().getArr(i).getCoinsRate()));
			fcoCoinsSchema.setRetentionRate("0");
			fcoCoinsSchema.setRetentionFlag("0");
			this.blReinsPolicy.getBLFcoCoins().setArr(fcoCoinsSchema);
		}
	}

	private void generateFcoPlane(BLPolicy blPolicy) throws UserException,Exception{
		
	}

	/**
	 * Adds one payment-plan record per plan row. Serial and pay numbers and the fee go through
	 * chgStrZero, and the fee is then re-emitted as a double string.
	 */
	private void generateFsoPlan(BLPolicy blPolicy) throws UserException,Exception{
		
		int i = 0;

		Str str = new Str();

		FsoPlanSchema fsoPlanSchema = null;
		
		double dblPlanFee = 0.0;
		
		for(i=0;i<blPolicy.getBLPrpCplan().getSize();i++){
			fsoPlanSchema = new FsoPlanSchema();
			fsoPlanSchema.setNoticeNo(blPolicy.getBLPrpCplan().getArr(i).getPolicyNo());
			fsoPlanSchema.setPolicyNo(blPolicy.getBLPrpCplan().getArr(i).getPolicyNo());
			fsoPlanSchema.setSerialNo(str.chgStrZero(blPolicy.getBLPrpCplan().getArr(i).getSerialNo()));
			fsoPlanSchema.setEndorNo(blPolicy.getBLPrpCplan().getArr(i).getEndorseNo());
			fsoPlanSchema.setPayNo(str.chgStrZero(blPolicy.getBLPrpCplan().getArr(i).getPayNo()));
			fsoPlanSchema.setPlanDate(blPolicy.getBLPrpCplan().getArr(i).getPlanDate());
			fsoPlanSchema.setCurrency(blPolicy.getBLPrpCplan().getArr(i).getCurrency());
			dblPlanFee = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCplan().getArr(i).getPlanFee()));
			fsoPlanSchema.setPlanFee(String.valueOf(dblPlanFee));
            fsoPlanSchema.setFlag(blPolicy.getBLPrpCplan().getArr(i).getFlag());
			this.blReinsPolicy.getBLFsoPlan().setArr(fsoPlanSchema);
		}		
	}
	public static void main(String[] args) {
	}
}
