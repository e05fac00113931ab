/*
 * Fills an S205 statistics report for an organisation and its subordinate organisations over a
 * date range, writing into a caller-supplied BLPrpZreportNew. Generate stores the organisation and
 * dates in fields and resets the running totals. It then runs the underwriting pass, the claims
 * pass and three ratio passes in that order, stopping at the first pass that returns 0. The two
 * counting passes add counts and CNY-converted amounts under serials chosen per business nature.
 * The ratio passes read the PayFee values those passes left in the report, at fixed positions in
 * blocks of 20 rows, and write percentages back.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;

public class BLStatS205 {

	
	
	/**
	 * Organisation code and period bounds, set by Generate and spliced into every query's ComCode
	 * list and BETWEEN bounds.
	 */
	private String ComCode="";
	private String StartDate="";
	private String EndDate="";

	/**
	 * Null until Generate runs; every query method loops over it, so calling one of them first
	 * fails before any query is sent.
	 */
	private String[] arrComCode = null; //下级机构代码
	
	/**
	 * Report being filled; Generate replaces this default instance with the caller's, and the
	 * ratio passes address its rows by getArr index.
	 */
	private BLPrpZreportNew blPrpZreportNew=new BLPrpZreportNew();
	/**
	 * Period totals in CNY accumulated by the ratio passes; only Generate resets them, so calling
	 * a ratio pass again directly adds onto the previous totals.
	 */
	private double sumAmount;
	private double sumPremium;
	private double sumPaid;
	/**
	 * Used by the ratio passes to write percentages; Generate and the two counting passes use
	 * their own local instances instead.
	 */
	private BLStatCreate blStatCreate=new BLStatCreate();
	
	
	/*---------------------------------------------------------------------
	 -- Function       : Generate
	 -- Purpose        : 根据起止时间生成S205表数据
	 -- Inputs         : iComCode.机构,iStartDate.签单开始时间,iEndDate.签单结束时间,blPrpZreportNew.需载入S205的报表
	 -- Outputs        : 1.成功,0.失败
	 ---------------------------------------------------------------------*/	
	public int Generate(String iComCode,String iStartDate,String iEndDate,BLPrpZreportNew iBLPrpZreportNew) throws Exception{
		// Starts at 1 so that a run where every pass succeeds reports success.
		int intResult=1;
		ComCode=iComCode;
		StartDate=iStartDate;
		EndDate=iEndDate;
		sumAmount=0;
		sumPremium=0;
		sumPaid=0;
		
		blPrpZreportNew=iBLPrpZreportNew;
		BLStatCreate blStatCreate = new BLStatCreate();
		// The returned codes are appended after ComCode in every IN list built later, so an
		// organisation's figures include its subordinates.
		arrComCode=blStatCreate.getLowerComCode(iComCode);
		
		// Counting passes come first because the ratio passes divide PayFee values these write
		// into the report; a 0 here skips everything after it, but rows already added stay in the
		// report.
		intResult=GenerateCB();  //承保信息统计

		if(intResult==0){
			return intResult;
		}
		
		intResult=GeneratePaid();  //理赔信息统计

		if(intResult==0){
			return intResult;
		}
			
		
		// An exception from a ratio pass is caught here, printed and turned into a 0 result rather
		// than propagated.
		try {
			generateAmountPremiumRate();
			generateSumPaidRate();
			
			generatePaidRate();
		}
		catch (Exception e) {
			intResult=0;
			e.printStackTrace();
		}		
		return intResult;
	}
	
	
	/*---------------------------------------------------------------------
	 -- Function       : GenerateCB
	 -- Purpose        : 根据起止时间生成S205承保表
	 -- Return         : 1.成功,0.失败
	 ---------------------------------------------------------------------*/	
	public int GenerateCB() throws Exception{
		int intResult=1;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String strPolicyNo="";
		String strClassCode="";
		String strCurrency="";
		String strBusinessNature="";
		double sumamount=0;
		double sumpremium=0;
		String strSQL="";	
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();//返回指定业务性质的Serial
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		
		try{
			// Builds ComCode IN ('C0','C1',...): for ComCode C0 with subordinates C1 and C2 the
			// list holds three quoted codes.
			String strComCondition=" AND ComCode IN ('" + quoteLiteral(ComCode) + "'";
			for(int j=0;j<arrComCode.length;j++){
				strComCondition+=",'" + quoteLiteral(arrComCode[j]) + "'";
			}
			strComCondition+=") ";
			
			// Selects policies whose later date of UnderWriteEndDate and StartDate falls within
			// the period. Each OR branch puts one date in range and requires it to be no earlier
			// than the other, so a policy underwritten before the period but starting inside it is
			// still counted. It also requires business natures 1 to 4 and an 8th OthFlag character
			// other than N.
			strSQL=" (UnderWriteEndDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" + quoteLiteral(EndDate) + "' AND UnderWriteEndDate >= StartDate OR " +
					" StartDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" + quoteLiteral(EndDate) + "' AND StartDate >= UnderWriteEndDate) AND BusinessNature IN ('1','2','3','4')" +//<-保单起期在统计期间内的
			" AND SUBSTR(PrpCmain.OthFlag,8,1)<>'N' " + //不能是出单录入不全的
			strComCondition +	
			" ORDER BY PolicyNo";
			
			blPrpCmain.query(strSQL,0);
			

			// Each policy contributes to three serials of its business nature: 1 to the count, its
			// CNY sum insured and its CNY premium; when the count serial has Num 0, the policy is
			// skipped entirely.
			for (int i=0;i<blPrpCmain.getSize();i++){
				
					sumamount=0;
					sumpremium=0;
					prpCmainSchema = blPrpCmain.getArr(i);	
					strPolicyNo = prpCmainSchema.getPolicyNo();
					if(strPolicyNo==null||strPolicyNo.length()==0) continue; 
					
					strClassCode = prpCmainSchema.getClassCode();//大险种
					strCurrency = prpCmainSchema.getCurrency();
					strBusinessNature=prpCmainSchema.getBusinessNature();
					
					statSerialNoSchema = blStatSerial.getSerialNoForS205(strBusinessNature,"cbsl");//保单数
					if(statSerialNoSchema.getNum()==0){ 
						continue;
					}
					      //保单数
					blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);	
					
					sumamount=Double.parseDouble(prpCmainSchema.getSumAmount());
					sumpremium=Double.parseDouble(prpCmainSchema.getSumPremium());
					
					
					// Non-CNY amounts are multiplied by the rate on the policy start date, e.g.
					// 1000 at a rate of 7.1 adds 7100 to the sum insured.
					if(!strCurrency.equals("CNY")){
						sumamount*=pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());    //累计保额
						sumpremium*=pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());    //累计保费
					}
					
					
					statSerialNoSchema = blStatSerial.getSerialNoForS205(strBusinessNature,"cbbe");      //累计保额
					
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumamount,blPrpZreportNew);
					
					statSerialNoSchema = blStatSerial.getSerialNoForS205(strBusinessNature,"cbbf");      //累计保费
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumpremium,blPrpZreportNew);
						
				}			
			
		}catch(Exception e){
			// Any failure in the loop ends the pass with 0; amounts already added for earlier rows
			// are not removed.
			intResult=0;
		}
		return intResult;
	}
	


	/*---------------------------------------------------------------------
	 -- Function       : GeneratePaid
	 -- Purpose        : 根据起止时间生成S205理赔表
	 -- Return         : 1.成功,0.失败
	 ---------------------------------------------------------------------*/	
	public int GeneratePaid() throws Exception{
		int intResult=1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		String strCompensateNo="";
		String strClaimNo="";
		String strPolicyNo="";
		String strClassCode="";
		String strCurrency="";
		String strBusinessNature="";
		double sumpaid=0;
		String strSQL="";	
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();//返回指定业务性质的Serial
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		
		try{
			String strComCondition=" AND ComCode IN ('" + quoteLiteral(ComCode) + "'";
			for(int j=0;j<arrComCode.length;j++){
				strComCondition+=",'" + quoteLiteral(arrComCode[j]) + "'";
			}
			strComCondition+=") ";
			
			//结案日期在统计期间内的赔案
			strSQL=" EndCaseDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" + quoteLiteral(EndDate) + "' " +
			strComCondition +	
			" ORDER BY ClaimNo";
			blPrpLclaim.query(strSQL,0);

			for (int i=0;i<blPrpLclaim.getSize();i++){
					sumpaid=0;
					
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strPolicyNo = prpLclaimSchema.getPolicyNo();
					// The business nature comes from the claim's policy, loaded by policy number
					// into one DBPrpCmain reused for every claim.
					dbPrpCmain.getInfo(strPolicyNo);
					strClassCode = prpLclaimSchema.getClassCode();
					strCurrency = prpLclaimSchema.getCurrency();
					strBusinessNature=dbPrpCmain.getBusinessNature();
					
					statSerialNoSchema = blStatSerial.getSerialNoForS205(strBusinessNature,"pfsl");
					if(statSerialNoSchema.getNum()==0){ 
						continue;
					}
					blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);
					
					sumpaid=Double.parseDouble(prpLclaimSchema.getSumPaid());
					// Paid amounts are converted at the rate on the claim's closing date, not the
					// policy start date.
					if(!strCurrency.equals("CNY")){
						sumpaid*=pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getEndCaseDate());  //变成人民币
					}		
					
					statSerialNoSchema = blStatSerial.getSerialNoForS205(strBusinessNature,"pfje");
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
				}
			
		}catch(Exception e){
			intResult=0;
		}
		return intResult;
	}	
	
		

	/*---------------------------------------------------------------------
	 -- Function       : generatePaidRate
	 -- Purpose        : 理赔平均赔款
	 -- Return         : void
	 ---------------------------------------------------------------------*/
	public void generatePaidRate() throws Exception {

		StatSerialNoSchema statSerialNoSchema = null;
		
		try {
			double dblRate = 0;
			// Walks blocks of 20 report rows starting at index 18. In the first block it divides
			// row 14 by row 2 into serial 19, and row 15 by row 3 into serial 20, as percentages
			// rounded to two places; all offsets shift by 20 per block.
			for (int i = 18; i < blPrpZreportNew.getSize(); i += 20) {
				// A zero denominator skips the write for that serial. Example: row 14 = 500 and
				// row 2 = 4 give round(500*100/4, 2) = 12500.00 written to serial 19.
				if(Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(i-16).getPayFee()))!=0){
					dblRate=0;
					dblRate =Str.round(Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(i-4).getPayFee()))*100/Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(i-16).getPayFee())),2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(i+1);
					
					blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblRate, blPrpZreportNew);
				}
				if(Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(i+1-16).getPayFee()))!=0){
					dblRate=0;
					dblRate =Str.round(Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(i+1-4).getPayFee()))*100/Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(i+1-16).getPayFee())),2);					
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(i+2);
					blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblRate, blPrpZreportNew);
					
				}
			}

		} catch (SQLException se) {
			// Exceptions are rethrown unchanged; Generate turns them into a 0 result.
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/*---------------------------------------------------------------------
	 -- Function       : generateAmountPremiumRate
	 -- Purpose        : 计算保额、保费分解率
	 ---------------------------------------------------------------------*/
	public void generateAmountPremiumRate() throws Exception {
		String startDate = "";
		String endDate = "";
		
		int count = 0;
		StatSerialNoSchema statSerialNoSchema = null;

		
		startDate=StartDate;
		endDate=EndDate;


		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PrpCmainSchema prpCmainSchema=new PrpCmainSchema();
		double sumamount = 0;
		double sumpremium=0;
		String strPolicyNo="";
		String strCurrency="";
		String strClassCode="";
		String strBusinessNature="";

		PubTools pubTools = new PubTools();
		
		try {
			String strComCondition=" AND ComCode IN ('" + quoteLiteral(ComCode) + "'";
			for(int j=0;j<arrComCode.length;j++){
				strComCondition+=",'" + quoteLiteral(arrComCode[j]) + "'";
			}
			strComCondition+=" ) ";
			
			// Uses the same period and organisation conditions as GenerateCB, but without the
			// business-nature filter or serial lookup, so the totals cover every business nature.
			// Grouping by Currency and StartDate lets each group be converted with one exchange
			// rate.
			String strSQL=" (UnderWriteEndDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" + quoteLiteral(EndDate) + "' AND UnderWriteEndDate >= StartDate OR " +
					" StartDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" + quoteLiteral(EndDate) + "' AND StartDate >= UnderWriteEndDate) " +//<-保单起期在统计期间内的
			" AND SUBSTR(PrpCmain.OthFlag,8,1)<>'N' " + //不能是出单录入不全的
			strComCondition +
			"GROUP BY Currency,StartDate";
			blPrpCmain.querySum1(strSQL);

			for (int i=0;i<blPrpCmain.getSize();i++){
					sumamount=0;
					sumpremium=0;
					prpCmainSchema = blPrpCmain.getArr(i);	
					strCurrency = prpCmainSchema.getCurrency();
					sumamount=Double.parseDouble(prpCmainSchema.getSumAmount());
					sumpremium=Double.parseDouble(prpCmainSchema.getSumPremium());
					
					if(!strCurrency.equals("CNY")){
						sumamount*=pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());    //累计保额
						sumpremium*=pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());    //累计保费
					}
					// Totals are added to the fields rather than to locals, relying on Generate's
					// reset.
					sumAmount+=sumamount;
					sumPremium+=sumpremium;
				}
			
		
			
			double dblRate = 0;
			// For each block of 20 rows starting at index 4, row 2 over the total sum insured goes
			// to serial 5, and row 6 over the total premium goes to serial 9. Example: row 2 = 250
			// and sumAmount = 1000 give 25.00.
			for (int j = 4; j < blPrpZreportNew.getSize(); j = j + 20) {
				// A zero total skips that ratio in every block.
				if(sumAmount!=0){
					dblRate=0;
					dblRate = Str.round(Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(j-2).getPayFee()))*100/sumAmount,2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(j+1);
					blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblRate, blPrpZreportNew);
				}
				if(sumPremium!=0){
					dblRate=0;
					dblRate = Str.round(Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(j+4-2).getPayFee()))*100/sumPremium,2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(j+4+1);
					blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblRate, blPrpZreportNew);
				}
				
			}			

		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}
	


	/**
	 * Sums all period claim payments in CNY into sumPaid, then writes each block's paid amount as
	 * a percentage of that total.
	 */
	public void generateSumPaidRate() throws Exception {
		String startDate = "";
		String endDate = "";
		
		int count = 0;
		StatSerialNoSchema statSerialNoSchema = null;

		startDate=StartDate;
		endDate=EndDate;

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		PrpLclaimSchema prpLclaimSchema=new PrpLclaimSchema();
		double sumpaid=0;
		String strPolicyNo="";
		String strCurrency="";
		String strClassCode="";
		String strBusinessNature="";

		PubTools pubTools = new PubTools();
		
		try {
			String strComCondition=" AND ComCode IN ('" + quoteLiteral(ComCode) + "'";
			for(int j=0;j<arrComCode.length;j++){
				strComCondition+=",'" + quoteLiteral(arrComCode[j]) + "'";
			}
			strComCondition+=" ) ";
			
			// Claim totals use the same closing-date window as GeneratePaid, grouped by currency
			// and closing date so that each group converts at that date's rate. No business-nature
			// filter applies.
			String strSQL=" EndCaseDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" + quoteLiteral(EndDate) + "' " +
			strComCondition +
			" GROUP BY Currency,EndCaseDate";
			blPrpLclaim.querySum1(strSQL);

			for (int i=0;i<blPrpLclaim.getSize();i++){
					sumpaid=0;
					prpLclaimSchema = blPrpLclaim.getArr(i);
					
					strCurrency = prpLclaimSchema.getCurrency();
					sumpaid=Double.parseDouble(prpLclaimSchema.getSumPaid());
					
					if(!strCurrency.equals("CNY")){
						sumpaid*=pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getEndCaseDate());  //变成人民币
					}
					sumPaid+=sumpaid;
				
				}
			
			double dblRate = 0;
			// Rows 14, 34, 54 and so on are divided by the total paid and written to serials 17,
			// 37, 57 and so on. Example: row 14 = 300 with sumPaid = 1200 gives 25.00.
			for (int j = 16; j < blPrpZreportNew.getSize(); j = j + 20) {
				if(sumPaid!=0){
					dblRate=0;
					dblRate = Str.round(Double.parseDouble(Str.chgStrZero(blPrpZreportNew.getArr(j-2).getPayFee()))*100/sumPaid,2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(j+1);
					blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblRate, blPrpZreportNew);
				}
				
			}			

		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}


	/**
	 * Doubles each single quote so the value stays inside the surrounding quoted literal in the
	 * built SQL; null is returned as null, which string concatenation renders as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}


	public static void main(String[] args) {

	}
}
