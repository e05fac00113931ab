/*
 * Builds the S20201 report lines for one organisation and date range from account balance tables,
 * for the current period and for the year to date. generate first resolves which organisation
 * scope applies (branch, centre or whole-company) and turns the dates into yyyyMM bounds, keeping
 * both in fields. It then calls generateBalance and generateAllocBal once per item code and
 * period. Each call sums debit minus credit per currency through getSumBalance, converts the sums
 * to CNY and passes the signed total to BLStatCreate, which adds it to the shared BLPrpZreportNew.
 * The order of calls matters, because the 4101 calls store the two premium totals that later
 * allocated items are scaled by.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.account.blsvr.BLAccDetailBalTrace;
import com.sylarix.account.blsvr.BLAccDetailBalance;
import com.sylarix.account.blsvr.BLAccMonthTrace;
import com.sylarix.account.blsvr.BLAccSumBalTrace;
import com.sylarix.account.blsvr.BLAccSumBalance;
import com.sylarix.account.dbsvr.DBAccExchRate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatS20201 {

  /**
   * At most one of branchCode, centerCode and manageCode is non-empty after generate, and the
   * generate* methods check them in that order to choose the tables and the organisation filter.
   */
  private String branchCode="";
  private String centerCode="";
  private String manageCode="";
  private String yearMonthBegin="";	//YearMonth字段开始值yyyyMM
  private String yearMonthEnd="";		//YearMonth字段结束值yyyyMM
  private String yearMonth01="";		//本年度起始yyyyMM
  private String yearMonth12="";		//本年度终止yyyyMM
  /**
   * Set by generateAllocBal for item 4101 and used as the divisor of the allocation ratio; a zero
   * value makes the other allocated items write nothing.
   */
  private double SumPremium=0d;
  /**
   * Set by generateBalance for item 4101 and used as the numerator of the allocation ratio.
   */
  private double SumPremiumD=0d;
  
  /**
   * Replaced by the report passed to generate; every report row produced by this class is added to
   * it.
   */
  private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

  private static final Log logger = LogFactory.getLog(BLStatS20201.class);

  public BLStatS20201() {
  }

  /**
   * Returns 0 on success and 1 when building the rows fails; a bad date instead makes it throw, so
   * the caller never gets 1 for that case.
   */
  public int generate(String iComCode, String iStartDate,
		  String iEndDate, BLPrpZreportNew iBLPrpZreportNew) throws Exception {
	  int intResult = 0;
	  String strPeriod = "";
	  blPrpZreportNew = iBLPrpZreportNew;
	  
	  DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();		//机构对象dbPrpDcompany
	  BLPrpDcompany blPrpDcompany = new BLPrpDcompany();		//机构工具对象blPrpDcompany
	
	  // If the company has no accounting unit, the centre code comes from BLPrpDcompany; otherwise
	  // the accounting unit's record is loaded and its CenterFlag decides whether its code is used
	  // as a centre code or a branch code.
	  dbPrpDcompany.getInfo(iComCode);
	  if(dbPrpDcompany.getAcntUnit() == null || dbPrpDcompany.getAcntUnit().trim().equals("")) {
		  centerCode = blPrpDcompany.getCenterCode(iComCode);
	  } else {
		  dbPrpDcompany.getInfo(dbPrpDcompany.getAcntUnit());
		  if(dbPrpDcompany.getCenterFlag().equals("1")) {
			  centerCode = dbPrpDcompany.getComCode();
		  } else {
			  branchCode = dbPrpDcompany.getComCode();
		  }
	  }
	  
	  // The code 00000000 is moved into manageCode and centerCode is cleared, so the queries take
	  // the whole-company branch with no organisation filter.
	  if (centerCode.equals("00000000")) {
		  manageCode = centerCode;
		  centerCode = "";
	  }

	  
	  try {
		  // Dates are expected as yyyy-MM-dd or similar; for example 2020-03-15 gives 202003 and
		  // an end date of 2020-11-30 gives yearMonth01 = 202001. A string shorter than seven
		  // characters throws at substring, and the exception is rethrown after intResult is set.
		  yearMonthBegin = iStartDate.substring(0,4) + iStartDate.substring(5,7);
		  yearMonthEnd = iEndDate.substring(0,4) + iEndDate.substring(5,7);
		  yearMonth01 = iEndDate.substring(0,4) + "01";
		  yearMonth12 = iEndDate.substring(0,4) + "12";
		  if (!isYearMonth(yearMonthBegin) || !isYearMonth(yearMonthEnd)) {
			  throw new IllegalArgumentException("Invalid date: " + iStartDate + ", " + iEndDate);
		  }
	  } catch(Exception e) {
		  intResult = 1;
		  throw e;
	  }

	  // Within each period, generateBalance("4101") must run before generateAllocBal("4101"), and
	  // both must run before the allocated items 4441, 4451 and 4212, because those items read
	  // SumPremiumD and SumPremium. The BN block recomputes both totals for the year-to-date range
	  // before its own allocations.
	  try {
		  
		  //本期
		  strPeriod = "BQ";
		  generateBalance("4101", strPeriod,-1);
		  generateAllocBal("4101", strPeriod,-1);
		  generateBalance("4102", strPeriod,-1);
		  generateBalance("4103", strPeriod,-1);
		  generateBalance("4401", strPeriod,1);
		  generateBalance("4201", strPeriod,-1);
		  generateBalance("4421", strPeriod,1);
		  generateBalance("4422", strPeriod,1);
		  generateBalance("4424", strPeriod,1);
		  generateBalance("4431", strPeriod,1);
		  generateAllocBal("4441", strPeriod,1);
		  generateAllocBal("4451", strPeriod,1);
		  generateBalance("4203", strPeriod,-1);
		  generateBalance("4521", strPeriod,1);
		  generateBalance("4501", strPeriod,1);
		  generateBalance("4211", strPeriod,-1);
		  generateBalance("4502", strPeriod,1);
		  generateAllocBal("4212", strPeriod,-1);
		  generateBalance("4511", strPeriod,1);
		  generateBalance("4221", strPeriod,-1);
		  
		  //本年累计
		  strPeriod = "BN";
		  generateBalance("4101", strPeriod,-1);
		  generateAllocBal("4101", strPeriod,-1);
		  generateBalance("4102", strPeriod,-1);
		  generateBalance("4103", strPeriod,-1);
		  generateBalance("4401", strPeriod,1);
		  generateBalance("4201", strPeriod,-1);
		  generateBalance("4421", strPeriod,1);
		  generateBalance("4422", strPeriod,1);
		  generateBalance("4424", strPeriod,1);
		  generateBalance("4431", strPeriod,1);
		  generateAllocBal("4441", strPeriod,1);
		  generateAllocBal("4451", strPeriod,1);
		  generateBalance("4203", strPeriod,-1);
		  generateBalance("4521", strPeriod,1);
		  generateBalance("4501", strPeriod,1);
		  generateBalance("4211", strPeriod,-1);
		  generateBalance("4502", strPeriod,1);
		  generateAllocBal("4212", strPeriod,-1);
		  generateBalance("4511", strPeriod,1);
		  generateBalance("4221", strPeriod,-1);

	  } catch(Exception e) {
		  logger.error("generate(String, String, String, BLPrpZreportNew)", e);
		  intResult = 1;
	  }
	  return intResult;
  }
  
  /**
   * iIntFlag is +1 or −1 and fixes the report sign of the debit-minus-credit sum; for example, a
   * net credit of 500 gives −500 × −1 = 500. generate must have set the organisation and yyyyMM
   * fields before this is called.
   */
  public void generateBalance(String iItemCode, String iPeriod, int iIntFlag) throws Exception {
	  double dblSumBalance = 0.00;				//计算的总金额
	  double dblRate = 0d;		//汇率
	  //科目发生额明细表
	  BLAccDetailBalance blAccDetailBalanceMonth = new BLAccDetailBalance();
	  BLAccDetailBalTrace blAccDetailBalanceHis = new BLAccDetailBalTrace();
	  //科目发生额汇总表
	  BLAccSumBalance blAccSumBalanceMonth = new BLAccSumBalance();
	  BLAccSumBalTrace blAccSumBalanceHis = new BLAccSumBalTrace();
	  StatSerialNoSchema statSerialNoSchema = null;
	  String strSQL = "";
	  
	  String startYearMonth = "";
	  String endYearMonth = "";
	  
	  BLStatSerial blStatSerial = new BLStatSerial();
	  BLStatCreate blStatCreate = new BLStatCreate();
	  
	  // BQ uses the requested months; BN runs from January of the end date's year up to the end
	  // month.
	  if(iPeriod.equals("BQ")){
		  startYearMonth = yearMonthBegin;
		  endYearMonth = yearMonthEnd;
	  }
	  if(iPeriod.equals("BN")){
		  startYearMonth = yearMonth01;
		  endYearMonth = yearMonthEnd;
	  }
	  
	  try {
		  //当月数据
		  if(!branchCode.equals("")) {
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccDetailBalance A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.F26='" + branchCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx LIKE '%D/%'"
				  	+ " GROUP BY B.Currency";

			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
			  //历史数据
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccDetailBalTrace A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.F26='" + branchCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx LIKE '%D/%'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
			  
		  } else if(!centerCode.equals("")) {
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalance A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.CenterCode='" + centerCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx LIKE '%D/%'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
			  
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalTrace A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.CenterCode='" + centerCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx LIKE '%D/%'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
			  
		  } else if(!manageCode.equals("")) {
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalance A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx LIKE '%D/%'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalTrace A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx LIKE '%D/%'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
		  }

		  // Records the item-4101 total from this query form as the numerator of the allocation
		  // ratio used by generateAllocBal.
		  if (iItemCode.equals("4101")) {
			  SumPremiumD = dblSumBalance;
		  }

		  //生成报表
		  statSerialNoSchema = blStatSerial.getSerialNoForS20201(iItemCode, "", iPeriod);
		  if (statSerialNoSchema.getNum() != 0) {
			  blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblSumBalance, blPrpZreportNew);
		  }
	  } catch (Exception e) {
		  throw e;
	  }
  }

  /**
   * Unlike generateBalance, the branch queries have no DirectionIdx filter, while the centre and
   * whole-company queries require DirectionIdx = '00'. For item 4101 the result is only stored in
   * SumPremium and nothing is written.
   */
  public void generateAllocBal(String iItemCode, String iPeriod, int iIntFlag) throws Exception {
	  double dblSumBalance = 0.00;				//计算的总金额
	  double dblRate = 0d;		//汇率
	  //科目发生额明细表
	  BLAccDetailBalance blAccDetailBalanceMonth = new BLAccDetailBalance();
	  BLAccDetailBalTrace blAccDetailBalanceHis = new BLAccDetailBalTrace();
	  //科目发生额汇总表
	  BLAccSumBalance blAccSumBalanceMonth = new BLAccSumBalance();
	  BLAccSumBalTrace blAccSumBalanceHis = new BLAccSumBalTrace();
	  StatSerialNoSchema statSerialNoSchema = null;
	  String strSQL = "";
	  
	  String startYearMonth = "";
	  String endYearMonth = "";
	  
	  BLStatSerial blStatSerial = new BLStatSerial();
	  BLStatCreate blStatCreate = new BLStatCreate();
	  
	  if(iPeriod.equals("BQ")){
		  startYearMonth = yearMonthBegin;
		  endYearMonth = yearMonthEnd;
	  }
	  if(iPeriod.equals("BN")){
		  startYearMonth = yearMonth01;
		  endYearMonth = yearMonthEnd;
	  }
	  
	  try {
		  
		  
		  if(!branchCode.equals("")) {
			  //当月数据
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccDetailBalance A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.F26='" + branchCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "'"
				  	+ " GROUP BY B.Currency";

			  dblSumBalance = iIntFlag * getSumBalance(strSQL);
			  
			  //历史数据
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccDetailBalTrace A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.F26='" + branchCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
			  
		  } else if(!centerCode.equals("")) {
			  //当月数据
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalance A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.CenterCode='" + centerCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx = '00'"
				  	+ " GROUP BY B.Currency";

			  dblSumBalance = iIntFlag * getSumBalance(strSQL);
			 
			  //历史数据
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalTrace A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.CenterCode='" + centerCode + "'"
				  	+ " AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx = '00'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
			  
		  } else if(!manageCode.equals("")) {
			  //当月数据
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalance A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx = '00'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance = iIntFlag * getSumBalance(strSQL);
			 
			  //历史数据
			  strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency "
				  	+ "FROM AccSumBalTrace A,AccBook B "
				  	+ "WHERE A.AccBookType=B.AccBookType "
				  	+ "AND A.AccBookCode=B.AccBookCode "
				  	+ "AND A.YearMonth BETWEEN '"
				  	+ startYearMonth + "' "
				  	+ "AND '"+ endYearMonth + "'"
				  	+ " AND A.ItemCode='" + iItemCode + "' "
				  	+ "AND A.DirectionIdx = '00'"
				  	+ " GROUP BY B.Currency";
			  dblSumBalance += iIntFlag * getSumBalance(strSQL);
		  }

		  if (iItemCode.equals("4101")) {
			  SumPremium = dblSumBalance;
			  return;
		  }
		  
		  // Skips the item without writing a row, so the division below never runs with a zero
		  // divisor.
		  if (SumPremium == 0d) {
			  return;
		  }

		  //按比例分摊
		  dblSumBalance = Str.round(dblSumBalance * SumPremiumD / SumPremium, 2);
		  //生成报表
		  statSerialNoSchema = blStatSerial.getSerialNoForS20201(iItemCode, "", iPeriod);
		  if (statSerialNoSchema.getNum() != 0) {
			  blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblSumBalance, blPrpZreportNew);
		  }
	  } catch (Exception e) {
		  throw e;
	  }
  }

  //按币种汇总金额并折算为人民币
  private double getSumBalance(String iStrSQL) throws Exception {
	  DbPool dbpool;			//数据库连接池

	  double dblReturn = 0.00;								//sum
	  Vector schemas = new Vector();					//sum item
	  ResultSet rs;															//结果集

	  String[] arrBalance = null;																//sum item: 0:subsum, 1:currency
	  double dblChgRate = 0d;

	  BLAccMonthTrace blAccMonthTrace = new BLAccMonthTrace();

	  dbpool = new DbPool();
	  // Opens its own pool on the DDCCDATASOURCE data source for each call, and the finally block
	  // closes it whether the query succeeds or fails.
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));    // 连接字符串

	  try {
		  rs = dbpool.query(iStrSQL);
		  // Rows are buffered first so that the result set is closed before the exchange-rate
		  // lookups reuse the same pool. getDouble returns 0 for a NULL sum.
		  while (rs.next()) {
			  arrBalance = new String[2];
			  arrBalance[0] = rs.getDouble(1) + "";	//subsum
			  arrBalance[1] = rs.getString(2);		//Currency
			  schemas.add(arrBalance);
		  }
		  rs.close();

		  for (int i = 0; i < schemas.size(); i++) {
			  arrBalance = (String[]) schemas.get(i);
			  DBAccExchRate dbAccExchRate = new DBAccExchRate();
			  dbAccExchRate.getInfo(dbpool, arrBalance[1], "CNY", "4");
			  // A blank rate is treated as 1; for example, USD 100 at 6.5 gives 650.00, and a 50
			  // subtotal with a blank rate adds 50, for a total of 700.00.
			  if (dbAccExchRate.getExchangeRate().trim().equals("")) {
				  dblChgRate = 1d;
			  } else {
				  dblChgRate = Double.parseDouble(dbAccExchRate.getExchangeRate().trim());		//Exchange Rate
			  }

			  dblReturn += Str.round(Double.parseDouble(arrBalance[0]) * dblChgRate, 2);
		  }
		  return dblReturn;
	  } catch (SQLException se) {
		  throw se;
	  } finally {
		  dbpool.close();
	  }
  }

  /**
   * Checks shape only: any six digits pass, such as 202003, while null or 2020-0 fail.
   */
  private static boolean isYearMonth(String iYearMonth) {
	  return iYearMonth != null && iYearMonth.matches("[0-9]{6}");
  }

  public static void main(String[] args) {
  }

}
