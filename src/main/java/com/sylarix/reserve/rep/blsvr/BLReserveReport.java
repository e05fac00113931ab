/*
 * Builds report grids from grouped queries over premium-draw and claim-payment tables, stores each
 * grid cell by cell, and reads stored grids back. Each generate method follows the same path. It
 * builds a WHERE clause from the company code and its lower-level codes, the draw date and the
 * risk category. It runs one query through its own DbPool, maps each result row to a cell with the
 * transfer helpers, fills total rows or derived columns, saves the raw grid through saveReport,
 * and usually returns getResult's copy in ten-thousand units. generateRep0403 combines
 * generateNoduty, which runs generatePremium first, with the 0401 and 0402 grids saved earlier and
 * read back through queryRepReserve. Every generate query also appends the riskcatagory filter
 * that setClassCode stores and getClassCode renders.
 */
package com.sylarix.reserve.rep.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.rep.dto.domain.PrpZreportNewDto;
import com.sylarix.reserve.rep.dto.domain.PrpZreportNewDtoBase;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The state that carries between calls is classCode and the prpZreportNewDtoBase field. Pools,
 * tools and result sets are created inside each method. Two generate calls on one instance
 * therefore differ only by the class filter set in between.
 */
public class BLReserveReport {
	/**
	 * Reassigned by queryRepReserve for each stored cell it reads, and left on the last one.
	 * saveReport declares a local of the same name, so it does not touch this field.
	 */
	private PrpZreportNewDtoBase prpZreportNewDtoBase;
	private String classCodeCondition = "";
	/**
	 * Read by getClassCode each time a generate method builds its SQL. An empty value means no
	 * riskcatagory condition is added.
	 */
	private String classCode = "";

	/**
	 * Must be called before a generate method for the filter to take effect. The value is read
	 * only when a query string is assembled, so changing it afterwards has no effect on a query
	 * already run.
	 */
	public void setClassCode(String classCode){
		if (classCode != null)
			this.classCode = classCode;
		else
			this.classCode = "";
	}

	/**
	 * Returns a fragment that starts with " and", so it can follow any WHERE condition directly.
	 * Example: classCode a'b gives " and riskcatagory='a''b' ", with the quote doubled by sqlText.
	 */
	public String getClassCode(){
		String strCode = "";
		// Because equals is called on classCode before the null test, the null check itself never
		// protects anything. setClassCode keeps the field non-null, so it is never null at this
		// point.
		if (!classCode.equals("") && classCode != null)
			strCode = " and riskcatagory='"+sqlText(classCode)+"' ";
		else
			strCode = "";

		return strCode;
	}

	// doubles single quotes so that the value stays inside its SQL string literal
	private static String sqlText(String value){
		// A null input returns null. When that result is concatenated into a query, Java string
		// concatenation renders it as the four letters null.
		if (value == null)
			return null;
		// Sized to the input length; the buffer grows by one character for each quote doubled.
		// Example: x'y becomes x''y, four characters from three.
		StringBuffer buffer = new StringBuffer(value.length());
		for (int k = 0; k < value.length(); k++){
			char c = value.charAt(k);
			if (c == '\'')
				buffer.append('\'');
			buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * Fills a class-by-kind grid of premium sums from PrpNoDutyDrawSum, one column per Premium
	 * alias, with the last row as column totals. It stores the grid under the fixed code
	 * RepReserve01 whatever strReportCode holds. transferClassToRow returns rows up to 17, so
	 * intRowCount must be at least 18; with exactly 18, row 17 is also the total row.
	 */
	public double[][] generateRep01(String strReportCode,String strComCode,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		// Java zero-fills the array, so cells with no matching result row stay 0 and the +=
		// accumulation below can start at once.
		double[][] Report = new double[intRowCount][intColCount];
		int i =0;
		// Starting with " 1=1" lets every later clause begin with AND, whether or not the company
		// or date clause is added.
		String strSQL ="",strCondition = " 1=1";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		HashMap hashComCode = new HashMap(180);
		BLStatCreate blStatCreate = new BLStatCreate();

		// An empty code or "00000000" means no company filter. Otherwise the code itself and every
		// lower-level code from getLowerComCode go into one IN list.
		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			// Example: company A1 with lower codes A11 and A12 yields " AND ComCode IN
			// ('A1','A11','A12') ". An empty array from getLowerComCode leaves just the company
			// itself in the list.
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(int j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}

		if(!strDrawDate.equals(""))
		{
			// Unlike Rep02 and Rep03, the date is compared as a date literal, so strDrawDate must
			// be in the YYYY-MM-DD form that a SQL date literal takes.
			strCondition += " AND DrawDate= date'"+sqlText(strDrawDate)+"'";
		}

		// Added unconditionally, so only DrawWay 0 rows are counted even when no company or date
		// filter applies.
		strCondition += " AND DrawWay='0'";

		try
		{
			// Each decode keeps an amount only for one CertiType and yields 0 otherwise.
			// Premium1-3 are draw, back and draw minus back for type 0, Premium4-6 the same for
			// type 1, and Premium7-9 for type 2. Grouping by class, kind and currency gives one
			// result row per combination, and several such rows can land in the same grid row.
			strSQL ="Select ClassCode as ClassCode," +
					"KindCode as KindCode," +
					"Currency as Currency," +
					"sum(decode(CertiType,0,DrawPremium,0)) as Premium1," +
					"sum(decode(CertiType,0,BackPremium,0)) as Premium2," +
					"sum(decode(CertiType,0,DrawPremium,0)-decode(CertiType,0,BackPremium,0)) as Premium3," +
					"sum(decode(CertiType,1,DrawPremium,0)) as Premium4," +
					"sum(decode(CertiType,1,BackPremium,0)) as Premium5," +
					"sum(decode(CertiType,1,DrawPremium,0)-decode(CertiType,1,BackPremium,0)) as Premium6," +
					"sum(decode(CertiType,2,DrawPremium,0)) as Premium7," +
					"sum(decode(CertiType,2,BackPremium,0)) as Premium8," +
					"sum(decode(CertiType,2,DrawPremium,0)-decode(CertiType,2,BackPremium,0)) as Premium9 from PrpNoDutyDrawSum WHERE "+strCondition+getClassCode()+" Group by ClassCode,KindCode,Currency";
			// The full SQL text is written to standard output on each call.
			System.out.println("strSQLREP01========"+strSQL);
			// This method looks up the data source name through SysConst, while the later reports
			// use SysConfig with the same key.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				// Rows come from class and kind codes. The last row, intRowCount-1, accumulates
				// the column totals.
				intRowNo = transferClassToRow(rs.getString("ClassCode"),rs.getString("KindCode"));;
				// Column i reads Premium(i+1). intColCount must therefore be 9 or less, matching
				// the nine Premium aliases in the query.
				for(i=0;i<intColCount;i++){
					// Both currency branches add the same amount, so amounts in every currency are
					// summed together unconverted.
					if(rs.getString("Currency").equals("CNY")){
						Report[intRowNo][i] += rs.getDouble("Premium"+(i+1));
						Report[intRowCount-1][i] += rs.getDouble("Premium"+(i+1));
					}else{
						Report[intRowNo][i] += rs.getDouble("Premium"+(i+1));
						Report[intRowCount-1][i] += rs.getDouble("Premium"+(i+1));
					}
				}
			}
			// Closed only when the loop finishes normally. On failure the finally block still
			// closes the pool.
			rs.close();

			// The unscaled grid is saved with an empty risk category. The scaled copy is made only
			// afterwards, for the return value.
			saveReport("RepReserve01",strComCode,"",strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			// Rethrown unchanged after nothing is logged, so the caller sees the original
			// exception. The finally block still runs.
			throw e;

		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			// Runs on every path. saveReport opens and closes its own pool, so this close releases
			// only the query connection.
			dbpool.close();
		}

		// The cells are saved in raw units and returned rounded to ten-thousand units. Stored
		// values and returned values therefore differ by that scale.
		return getResult(Report,intRowCount,intColCount);
	}



	/**
	 * Fills a class-by-kind grid from CertiType 2 draws. Columns are NoDutyMonth bands from
	 * transferMonthToCol (0-3), the last column holds row totals, and the last row holds column
	 * totals. intColCount must be at least 5, or band 3 shares the row-total column. Example:
	 * NoDutyMonth 18 goes to column 1.
	 */
	public double[][] generateRep02(String strReportCode,String strComCode,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		int i =0;
		String strSQL ="",strCondition = " 1=1";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		HashMap hashComCode = new HashMap(180);
		BLStatCreate blStatCreate = new BLStatCreate();

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(int j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
	    if (!strDrawDate.equals(""))
		{
			// Here the date is compared as a plain string literal, not as a date literal as in
			// Rep01.
			strCondition += " AND DrawDate='"+sqlText(strDrawDate)+"'";
		}
	    strCondition +=" AND DrawWay='0'";
	    // Only CertiType 2 rows are read, so the grid carries one certificate type.
	    strCondition +=" AND CertiType='2'";
		try
		{
			// Adding NoDutyMonth to the grouping gives separate result rows per band. Their
			// amounts then reach the band column via transferMonthToCol.
			strSQL = "Select ClassCode as ClassCode,KindCode as KindCode,NoDutyMonth as NoDutyMonth,Currency as Currency,sum(DrawPremium) as Premium from PrpNoDutyDrawSum WHERE "+strCondition+getClassCode()+" Group by ClassCode,KindCode,NoDutyMonth,Currency";
			System.out.println("strSQLREP02========"+strSQL);
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				intRowNo = transferClassToRow(rs.getString("ClassCode"),rs.getString("KindCode"));;
				// JDBC getInt returns 0 for a NULL month, and transferMonthToCol puts 0 into
				// column 0.
				intColNo = transferMonthToCol(rs.getInt("NoDutyMonth"));
				if(rs.getString("Currency").equals("CNY")){
					Report[intRowNo][intColNo] +=rs.getDouble("Premium");
					// Each amount goes into its own cell, its row total in the last column, and
					// its column total in the last row. The grand-total cell is then filled only
					// from the row totals, in the loop below.
					Report[intRowNo][intColCount-1] +=rs.getDouble("Premium");
					Report[intRowCount-1][intColNo] += rs.getDouble("Premium");
				}else{
					Report[intRowNo][intColNo] +=rs.getDouble("Premium");
					Report[intRowNo][intColCount-1] +=rs.getDouble("Premium");
					Report[intRowCount-1][intColNo] += rs.getDouble("Premium");
				}
			}
			rs.close();
			// The loop stops before the last row so the total row is not added to itself.
			for(i=0;i< intRowCount-1;i++)
				Report[intRowCount-1][intColCount-1] +=Report[i][intColCount-1];

			// Saved under the fixed code RepReserve02 with an empty category. The total row and
			// column are saved with the other cells.
			saveReport("RepReserve02",strComCode,"",strDrawDate,intRowCount,intColCount,Report);

		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return getResult(Report,intRowCount,intColCount);
	}



	/**
	 * Same layout and totals as generateRep02, but columns are bands of PolicyMonth instead of
	 * NoDutyMonth. It is saved under RepReserve03.
	 */
	public double[][] generateRep03(String strReportCode,String strComCode,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		int i =0;
		String strSQL ="",strCondition = " 1=1";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		HashMap hashComCode = new HashMap(180);
		BLStatCreate blStatCreate = new BLStatCreate();

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(int j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
	    if (!strDrawDate.equals(""))
		{
			strCondition += " AND DrawDate='"+sqlText(strDrawDate)+"'";
		}
	    strCondition +=" AND DrawWay='0'";

	    strCondition +=" AND CertiType='2'";

		try
		{
			// The grouping includes PolicyMonth, so each band is a separate result row. Unlike the
			// neighbouring reports, this SQL is not printed.
			strSQL = "Select ClassCode as ClassCode,KindCode as KindCode,PolicyMonth as PolicyMonth,Currency as Currency,sum(DrawPremium) as Premium from PrpNoDutyDrawSum WHERE "+strCondition+getClassCode()+" Group by ClassCode,KindCode,PolicyMonth,Currency";
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				intRowNo = transferClassToRow(rs.getString("ClassCode"),rs.getString("KindCode"));
				// Same band rule as Rep02. Example: PolicyMonth 30 goes to column 2, and 40 to
				// column 3.
				intColNo = transferMonthToCol(rs.getInt("PolicyMonth"));
				if(rs.getString("Currency").equals("CNY")){
					Report[intRowNo][intColNo] +=rs.getDouble("Premium");
					Report[intRowNo][intColCount-1] +=rs.getDouble("Premium");
					Report[intRowCount-1][intColNo] += rs.getDouble("Premium");
				}else{
					Report[intRowNo][intColNo] +=rs.getDouble("Premium");
					Report[intRowNo][intColCount-1] +=rs.getDouble("Premium");
					Report[intRowCount-1][intColNo] += rs.getDouble("Premium");
				}
			}
			rs.close();
			for(i=0;i< intRowCount-1;i++)
				Report[intRowCount-1][intColCount-1] +=Report[i][intColCount-1];

			// The raw grid, with its total row and column, is replaced in storage for this company
			// and month.
			saveReport("RepReserve03",strComCode,"",strDrawDate,intRowCount,intColCount,Report);

		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return getResult(Report,intRowCount,intColCount);
	}



	/**
	 * Fills a grid by accident month and pay flag from PrpLRForecastPaid. Rows 0-10 come from
	 * transferAccidentMonthToRow and row intRowCount-1 holds the totals. Columns 0-11 come from
	 * transferPayFlagToCol, column 14 holds case counts, and columns 12 and 13 are derived.
	 * generateRep0403 reads the stored grid back as 12 rows by 15 columns, so those are the sizes
	 * that keep both in step.
	 */
	public double[][] generateRep0401(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];

		double sumPaid = 0;
		int i = 0, j = 0;
		String strSQL ="",strCondition = " 1=1";
		String strPayFlag = "";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLCommon blCommon = new BLCommon();
		BLStatCreate blStatCreate = new BLStatCreate();

		// This is the year-month twelve months back from the draw date, at offset 0. It is the
		// reference point that accident months are measured against to pick rows.
		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
		// Rows with ComCode Top are excluded, whether or not a company list was added above.
		strCondition += " AND ComCode!='Top'";

		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			// sqlText is applied to the category before getWhereRiskCatagory builds its fragment
			// from it.
			strCondition+=" AND "+blCommon.getWhereRiskCatagory(sqlText(strRiskCatagory));
		}
	    if (!strDrawDate.equals(""))
		{
	    	// Fewer than three yearly periods since the system opening means a single month is
	    	// used. Otherwise the whole reporting period is used.
	    	if(pubTools.getYearMonthMinus(strReportMonth,"2005","12")<3)
	    		strCondition += " AND PaymentMonth='"+pubTools.getPreYearMonth(strDrawDate,"1",0)+"'";
	    	else
	    		strCondition += " AND PaymentMonth='"+strReportMonth+"'";
		}

	    strCondition +=" AND DrawWay='0'";


	    // Eighteen flags are accepted. Any flag that transferPayFlagToCol does not map would go to
	    // column 0, so this list also limits what can reach that column.
	    strCondition +=" AND PayFlag in('01','02','07','08','41','43','03','04','11','12','44','45','05','06','46','47','14','51')";
		try
		{
			// For flags 05, 06, 44 and 45, SumPaid counts only where ComCode equals strComCode
			// itself, so those flags ignore the lower-level companies in the IN list. Every other
			// flag sums SumPaid for all listed companies. UnEndCount sums SumTimes for flag 51
			// alone.
			strSQL = "Select AccidentMonth as AccidentMonth,PayFlag as PayFlag," +
						"sum(decode(PayFlag,'05',decode(ComCode,'"+sqlText(strComCode)+"',SumPaid,0)," +
							"'06',decode(ComCode,'"+sqlText(strComCode)+"',SumPaid,0)"+
							",'44',decode(ComCode,'"+sqlText(strComCode)+"',SumPaid,0)"+
							",'45',decode(ComCode,'"+sqlText(strComCode)+"',SumPaid,0)"+
							",SumPaid)) as SumPaidCNY"+
						",sum(decode(PayFlag,'51',SumTimes,0)) as UnEndCount"+
						" from PrpLRForecastPaid WHERE "+strCondition+getClassCode()+" AND RiskCatagory IS NOT NULL "+" Group by AccidentMonth,PayFlag";
			System.out.println("strSQLREP0401========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				strPayFlag = rs.getString("PayFlag");
				// The reference month passed here is strReportMonth, even when the PaymentMonth
				// filter above used the one-month form.
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				// Flag 51 carries a case count, not money. It is multiplied by 10000 so that
				// getResult's division returns the plain count in column 14.
				if (!strPayFlag.equals("51")){
					// strReportCode still holds the base code here, because the category suffix is
					// appended only just before saving. Flags 46 and 47 land in columns 10 and 11.
					intColNo = transferPayFlagToCol(strPayFlag,strReportCode);
					if(strPayFlag.equals("07")||strPayFlag.equals("08")
							||strPayFlag.equals("43")||strPayFlag.equals("11")||strPayFlag.equals("12")
							||strPayFlag.equals("45")||strPayFlag.equals("06")){
							sumPaid=rs.getDouble("SumPaidCNY");
					}else{
						sumPaid=rs.getDouble("SumPaidCNY");
					}
					// Each amount goes to its accident-month row and to the total row. The total
					// row therefore equals the sum of rows 0 to intRowCount-2.
					Report[intRowNo][intColNo] += sumPaid;
					Report[intRowCount-1][intColNo] += sumPaid;
				}else{
					Report[intRowNo][14] +=rs.getInt("UnEndCount")*10000;
					Report[intRowCount-1][14] += rs.getInt("UnEndCount")*10000;
				}
			}
			rs.close();

			// These derived columns are computed after all rows are read, including the total row.
			// The total row is thus derived from summed columns and not summed separately. Column
			// 12 adds the even columns 0-8 and subtracts 11; column 13 also subtracts the odd
			// columns 1-9.
			for(j=0;j<intRowCount;j++){
				// Worked example: columns 0, 2, 4, 6 and 8 holding 5, 3, 2, 1 and 0, with column
				// 11 at 4, give column 12 = 5+3+2+1+0-4 = 7.
				Report[j][12]=Report[j][0]
				+Report[j][2]
				+Report[j][4]
				+Report[j][6]
				+Report[j][8]
				-Report[j][11];
				Report[j][13]=Report[j][0]
				-Report[j][1]
				+Report[j][2]
				-Report[j][3]
				+Report[j][4]
				-Report[j][5]
				+Report[j][6]
				-Report[j][7]
				+Report[j][8]
				-Report[j][9]
				-Report[j][11];
			}

			// Stored under the base code plus the risk category. Readers such as generateRep0403
			// must append the same suffix.
			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			// The raw grid, including the derived columns and counts scaled by 10000, is what
			// generateRep0403 later reads and divides back down.
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);

		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return getResult(Report,intRowCount,intColCount);
	}

	/**
	 * Fills an accident-month grid from PrpLRprepareData. Flags 20, 23, 21, 24, 22, 25, 33 and 34
	 * go to columns 0-7, the flag-13 case count goes to column 10, and columns 8 and 9 are
	 * derived. generateRep0403 reads this grid as 12 rows by 11 columns.
	 */
	public double[][] generateRep0402(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		double sumPaid = 0;
		int i = 0, j = 0;
		String strSQL ="",strCondition = " 1=1";
		String strPayFlag = "";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLCommon blCommon = new BLCommon();
		BLStatCreate blStatCreate = new BLStatCreate();

		// This reference month is used both by the period test below and by the row mapping in the
		// loop.
		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
		strCondition += " AND ComCode!='Top'";
		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			strCondition+=" AND "+blCommon.getWhereRiskCatagory(sqlText(strRiskCatagory));
		}
	    if (!strDrawDate.equals(""))
		{

	    	// For three or more periods, ten yearly months at offsets 0-9 are listed explicitly.
	    	// Otherwise the range runs from the opening month up to the month before the draw
	    	// date.
	    	if(pubTools.getYearMonthMinus(strReportMonth,"2005","12")>=3)
	    		{
	    			// Ten months are listed, at offsets 0 through 9 of getPreYearMonth with "12".
	    			// The same ten values restrict PaymentMonth below, so both columns are
	    			// filtered to one set.
	    			strCondition += " AND AccidentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
		    		for(i=1;i<10;i++)
		    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
		    		strCondition += " )";
		    		strCondition += " AND PaymentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
		    		for(i=1;i<10;i++)
		    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
		    		strCondition += " )";
	    		}
	    	else
	    		{
		    		// BETWEEN compares these month strings as text. Both ends are inclusive, and
		    		// values must share one fixed width for the range to be ordered.
		    		strCondition += " AND AccidentMonth BETWEEN '200508' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";
		    		strCondition += " AND PaymentMonth BETWEEN '200508' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";

	    		}
		}

	    // Flag 13 is accepted alongside the money flags. It is handled separately in the loop
	    // because it carries a count.
	    strCondition +=" AND PayFlag in('20','23','21','24','22','25','33','34','13')";

		try
		{

			// sum(SumPaid) adds all amounts of a flag within an accident month. EndCaseCount keeps
			// SumTimes only for flag 13, and is 0 for every other flag's result row.
			strSQL = "Select AccidentMonth as AccidentMonth,PayFlag as PayFlag,"+
						"sum(SumPaid) as SumPaidCNY,"+
						"sum(decode(PayFlag,'13',SumTimes,0)) as EndCaseCount"+
						" from PrpLRprepareData WHERE "+strCondition+getClassCode()+" AND RiskCatagory IS NOT NULL "+" Group by AccidentMonth,PayFlag";
			System.out.println("strSQLREP0402========"+strSQL);

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				strPayFlag=rs.getString("PayFlag");
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				// Flag 13 is a closed-case count, scaled by 10000 into column 10 for the same
				// rounding reason as the counts in Rep0401.
				if (!strPayFlag.equals("13")){
				// The base code RepReserve0402 selects the second mapping table in
				// transferPayFlagToCol.
				intColNo = transferPayFlagToCol(strPayFlag,strReportCode);
				if(strPayFlag.equals("23") ||strPayFlag.equals("24")||strPayFlag.equals("25")){
					sumPaid=rs.getDouble("SumPaidCNY");
				}else{
					sumPaid=rs.getDouble("SumPaidCNY");
				}
				// Adds to the month row and to the total row, the same way Rep0401 does.
				Report[intRowNo][intColNo] += sumPaid;
				Report[intRowCount-1][intColNo] += sumPaid;
				}else{
					Report[intRowNo][10] +=rs.getInt("EndCaseCount")*10000;
					Report[intRowCount-1][10] += rs.getInt("EndCaseCount")*10000;
				}
			}
			rs.close();

			// Column 8 adds columns 0, 2 and 4 and subtracts 6. Column 9 nets each pair first,
			// then subtracts 7.
			for(j=0;j<intRowCount;j++){
				// Worked example: columns 0-7 holding 10, 4, 6, 1, 2, 0, 3 and 5 give column 8 =
				// 10+6+2-3 = 15 and column 9 = 10-4+6-1+2-0-5 = 8.
				Report[j][8]=Report[j][0]
				+Report[j][2]
				+Report[j][4]
				-Report[j][6];
				Report[j][9]=Report[j][0]
				-Report[j][1]
				+Report[j][2]
				-Report[j][3]
				+Report[j][4]
				-Report[j][5]
				-Report[j][7];
			}
			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);

		}

		catch (SQLException e)
		{
			// The stack trace is printed and the same exception is rethrown. The finally block
			// then closes the pool.
			e.printStackTrace();
			throw e;
		}
		catch (Exception e){
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

		return getResult(Report,intRowCount,intColCount);
	}


	/**
	 * Combines three sources into one grid. generateNoduty supplies premium columns 0 and 1 and
	 * CertiType columns 3 and 4. The stored 0401 and 0402 grids supply columns 9 and 10, and
	 * differences and percentages fill the rest. The loop indexes the 12-row source arrays by j,
	 * so intRowCount must not exceed 12, and intColCount must be at least 13 for column 12.
	 */
	public double[][] generateRep0403(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		double[][] Report = new double[intRowCount][intColCount];
		// These allocations are replaced by the arrays queryRepReserve returns. Their sizes only
		// document the expected shapes.
		double[][] Report0401 = new double[12][15];
		double[][] Report0402 = new double[12][11];
		double sumPaid = 0;
		int i=0,j=0;
		String strReportCode0401="RepReserve0401",strReportCode0402="RepReserve0402";
		try
		{

			if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
				strReportCode0401+=strRiskCatagory;
				strReportCode0402+=strRiskCatagory;
			}
			// generateNoduty runs generatePremium first. Its saved and rounded result fills
			// columns 0, 1, 3 and 4 before the ratios are derived.
			Report = generateNoduty(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount);

			// The 0401 and 0402 tables must already be stored for the same company, category and
			// month. Missing ones read back as zeros. The table shapes 12x15 and 12x11 must match
			// what was saved.
			Report0401 = queryRepReserve(strReportCode0401,strComCode,"",strDrawDate,12,15);
			Report0402 = queryRepReserve(strReportCode0402,strComCode,"",strDrawDate,12,11);

			for (j=0;j<intRowCount;j++){
				// Worked example: columns 0 and 1 at 100 and 40 give column 2 = 60. Columns 3 and
				// 4 at 30 and 10 give column 5 = 20. Column 6 is 100-30 = 70, column 7 is 40-10 =
				// 30, and column 8 is 60-20 = 40.
				Report[j][2]= Report[j][0]-Report[j][1];
				Report[j][5]= Report[j][3]-Report[j][4];
				Report[j][6]= Report[j][0]-Report[j][3];
				Report[j][7]= Report[j][1]-Report[j][4];
				Report[j][8]= Report[j][2]-Report[j][5];
				// Both sources are already rounded to ten-thousand units, so column 9 and column
				// 10 are sums of rounded values.
				Report[j][9]=Report0401[j][12]+Report0402[j][8];
				Report[j][10]=Report0401[j][13]+Report0402[j][9];

				// The percentage is set only when the divisor is non-zero. A zero divisor leaves
				// the cell at 0 instead of producing infinity or NaN.
				if(Report[j][6]!=0)
					Report[j][11]=Report[j][9]/Report[j][6]*1.0*100;

				if(Report[j][8]!=0)
					Report[j][12]=Report[j][10]/Report[j][8]*1.0*100;
			}



			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;

			// This grid is already in ten-thousand units, unlike the raw grids the other reports
			// save under their codes. Reading it back through queryRepReserve would divide it once
			// more.
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);

		}
		catch (SQLException e)
		{
			e.printStackTrace();
			// No pool is opened directly in this method, so there is no finally block. Each called
			// method closes its own pool.
			throw e;
		}
		// The ratio columns are returned as computed, not passed through getResult again, because
		// the inputs are already in ten-thousand units.
		return Report;
	}


	/**
	 * Fills columns 0 and 1 of an accident-month grid with the flag 27 and flag 35 sums, plus the
	 * total row. It saves the raw grid under strReportCode with the category appended and returns
	 * it unscaled. generateNoduty relies on that, because it adds more raw amounts before scaling.
	 */
	public double[][] generatePremium(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int i=0,j=0,intColNo = 0,intRowNo = 0;
		double sumPaid = 0;
		double[][] Report = new double[intRowCount][intColCount];
		String strYearMonth = "";
		String CenterCode[] = new String[1];
		PubTools pubTools = new PubTools();
		String strSQL ="",strCondition = " 1=1";
		String strPayFlag = "";

		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);

		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLCommon blCommon = new BLCommon();
		BLStatCreate blStatCreate = new BLStatCreate();

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
		strCondition += " AND ComCode!='Top'";
		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			strCondition+=" AND "+blCommon.getWhereRiskCatagory(sqlText(strRiskCatagory));
		}

	    // There is no empty-date guard here, unlike generateRep0402, so the month condition is
	    // always built from strDrawDate.
	    if(pubTools.getYearMonthMinus(strReportMonth,"2005","12")>=3)
    		{
    			strCondition += " AND AccidentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
	    		for(i=1;i<10;i++)
	    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
	    		strCondition += " )";
	    		strCondition += " AND PaymentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
	    		for(i=1;i<10;i++)
	    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
	    		strCondition += " )";
    		}
    	else
    		{
	    		// The lower bound '200599' is not a real month, so string comparison starts after
	    		// every 2005 month.
	    		strCondition += " AND AccidentMonth BETWEEN '200599' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";
	    		strCondition += " AND PaymentMonth BETWEEN '200599' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";

    		}

	    // Only flags 27 and 35 are read, and those are exactly the two branches in the loop below.
	    // The query has no DrawWay condition.
	    strCondition +=" AND PayFlag in('27','35')";

	    try
		{
	    	strSQL = "Select AccidentMonth,PayFlag,sum(SumPaid) as SumPaidCNY from PrpLRPrepareData "+
			"WHERE "+strCondition+getClassCode()+" Group by AccidentMonth,PayFlag";

			System.out.println("strSQLREP0403-Premium========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()){
				strPayFlag=rs.getString("PayFlag");
				sumPaid=rs.getDouble("SumPaidCNY");
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				// A flag other than 27 or 35 would be skipped, not added to column 0.
				if(strPayFlag.equals("27")){
					Report[intRowNo][0] += sumPaid;
					Report[intRowCount-1][0] += sumPaid;
				}else if(strPayFlag.equals("35")){
					Report[intRowNo][1] += sumPaid;
					Report[intRowCount-1][1] += sumPaid;
				}
			}
			rs.close();
			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;

			// When generateRep0403 drives this call with its own code, this save is overwritten by
			// generateRep0403's final save under the same key. saveReport deletes before it
			// inserts.
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e){
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return Report;
	}


	/**
	 * Starts from generatePremium's raw grid. It adds CertiType 0 and 1 draw-minus-back sums into
	 * the columns that transferPayFlagToCol gives for strReportCode, saves under RepReserve0403
	 * and returns the scaled copy. strReportCode must equal RepReserve0403 exactly, or those sums
	 * go to column 0 and merge with the flag-27 premiums.
	 */
	public double[][] generateNoduty(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		double sumNoDuty = 0;
		int i=0,j=0;

		// generatePremium opens, uses and closes its own pool and saves its table before this
		// method opens a pool. The array allocated above is replaced by the returned grid.
		Report=generatePremium(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount);

		String strSQL ="",strCondition = " 1=1";
		String strCertiType = "";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLStatCreate blStatCreate = new BLStatCreate();

		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode  IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ")";
		}
		strCondition += " AND ComCode!='Top'";

		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			// The category is matched with direct equality here, not through getWhereRiskCatagory
			// as in generatePremium.
			strCondition+=" AND RiskCatagory = '"+sqlText(strRiskCatagory)+"'";
		}
	    strCondition +=" AND DrawWay='0'";
	    strCondition +=" AND CertiType in('0','1')";

		try
		{
			// Only one DrawMonth is read, namely strReportMonth with "12" appended. The row index
			// comes from the first four characters of DrawMonth, compared against strReportMonth
			// by transferAccidentMonthToRow.
			strSQL ="Select DrawMonth,CertiType as CertiType,sum(DrawPremium-BackPremium) as SumNoDuty"+
				" from PrpNoDutyDrawSum WHERE "+strCondition+getClassCode()+" AND DrawMonth='"+strReportMonth.trim()+"12"+"'"+" Group by DrawMonth,CertiType";
			System.out.println("strSQLREPNoduty========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()){
				strCertiType=rs.getString("CertiType");
				intRowNo = transferAccidentMonthToRow(rs.getString("DrawMonth").substring(0,4),strReportMonth,10);
				intColNo = transferPayFlagToCol(strCertiType,strReportCode);

				sumNoDuty=rs.getDouble("SumNoDuty");
				// Adds to the row and to the total row, so the total row of columns 3 and 4
				// matches its rows in the same way as columns 0 and 1.
				Report[intRowNo][intColNo] += sumNoDuty;
				Report[intRowCount-1][intColNo] += sumNoDuty;
			}
			rs.close();

			// This is saved under the fixed code without the risk-category suffix, then saved
			// again by generateRep0403 under the suffixed code.
			saveReport("RepReserve0403",strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		// The returned grid is scaled here. generateRep0403 then works in ten-thousand units
		// without scaling again.
		return getResult(Report,intRowCount,intColCount);
	}


	/**
	 * Fills an accident-month by payment-month grid from PrpLRForecastPaid. Rows 0-10 come from
	 * the accident month and columns 0-9 from the payment month, both measured against the
	 * reference month. Columns 10 and 11 are derived, with their totals in row 11.
	 */
	public double[][] generateRep05(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		double sumPaid = 0;
		int i = 0, j = 0;
		String strSQL ="",strCondition = " 1=1";
		String strPayFlag = "";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLCommon blCommon = new BLCommon();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);
		// While fewer than three periods have passed since OPEN_YEAR, the reference month switches
		// to the one-month form. The later filter and decode therefore use that month.
		if(pubTools.getYearMonthMinus(strReportMonth, SysConfig.getProperty("OPEN_YEAR"),"12")<3)
			strReportMonth = pubTools.getPreYearMonth(strDrawDate,"1",0);
		else
			strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
		strCondition += " AND ComCode!='Top'";

		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			strCondition+=" AND "+blCommon.getWhereRiskCatagory(sqlText(strRiskCatagory));
		}
	    // This test uses strReportMonth as reassigned above. In the one-month case it therefore
	    // measures from that month, not from the twelve-month form.
	    if (pubTools.getYearMonthMinus(strReportMonth, SysConfig.getProperty("OPEN_YEAR"),"12")>=3)
		{
	    	strCondition += " AND AccidentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
    		for(i=1;i<10;i++)
    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
    		strCondition += " )";
    		strCondition += " AND PaymentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
    		for(i=1;i<10;i++)
    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
    		strCondition += " )";
		}
		else
		{
			// Both bounds come from SysConfig and PubTools. The lower bound OPEN_MONTH is a
			// configuration value, not a literal in this code.
			strCondition += " AND AccidentMonth BETWEEN '"+SysConfig.getProperty("OPEN_MONTH")+"' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";
			strCondition += " AND PaymentMonth BETWEEN '"+SysConfig.getProperty("OPEN_MONTH")+"' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";
		}

	    strCondition +=" AND DrawWay='0'";

	    strCondition +=" AND PayFlag in('20','23','21','24','01','07','03','11','41','43','44','45')";
		try
		{
			// The 20/23 and 21/24 nets count for every payment month. The 01/07, 03/11 and 41/43
			// nets count only when PaymentMonth equals strReportMonth, and the 44/45 net does so
			// only for the company's own ComCode. Grouping by both months gives one amount per
			// cell.
			strSQL = "Select AccidentMonth,PaymentMonth,"+
				"sum(decode(PayFlag,'20',SumPaid,0)-decode(PayFlag,'23',SumPaid,0) "+
				"+decode(PayFlag,'21',SumPaid,0)-decode(PayFlag,'24',SumPaid,0) "+
				"+decode(PaymentMonth,'"+strReportMonth+"',decode(PayFlag,'01',SumPaid,0)-decode(PayFlag,'07',SumPaid,0),0)" +
				" +decode(PaymentMonth,'"+strReportMonth+"',decode(PayFlag,'03',SumPaid,0)-decode(PayFlag,'11',SumPaid,0),0)" +
				" +decode(PaymentMonth,'"+strReportMonth+"',decode(PayFlag,'41',SumPaid,0)-decode(PayFlag,'43',SumPaid,0),0)" +
				" +decode(ComCode,'"+sqlText(strComCode)+"',decode(PaymentMonth,'"+strReportMonth+"',decode(PayFlag,'44',SumPaid,0)-decode(PayFlag,'45',SumPaid,0),0),0)"+
				" ) as SumPaid" +
				" from PrpLRForecastPaid"+
				" WHERE "+strCondition +getClassCode()+" AND RiskCatagory IS NOT NULL "+
				" Group by AccidentMonth,PaymentMonth";
			System.out.println("strSQLREP05========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next())
			{
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				// The result row's PaymentMonth is measured against the reference month, giving
				// columns 0-9. That leaves columns 10 and 11 free for the derived values.
				intColNo = transferPaymentMonthToRow(rs.getString("PaymentMonth"),strReportMonth,10);
				sumPaid = rs.getDouble("SumPaid");
				Report[intRowNo][intColNo] += sumPaid;
			}
			rs.close();

			// The loop skips the total row. It accumulates the differences into row 11, so
			// intRowCount is effectively assumed to be 12.
			for(i=0;i< intRowCount-1;i++){
				// Worked example: columns 9, 8 and 7 at 50, 30 and 20 give column 10 = 20 and
				// column 11 = 30, and row 11 adds each of them.
				Report[i][10]=Report[i][9]-Report[i][8];
				Report[i][11]=Report[i][9]-Report[i][7];
				Report[11][10]+=Report[i][10];
				Report[11][11]+=Report[i][11];
			}


			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			// Only columns 10 and 11 have totals in row 11. The other cells of that row hold
			// whatever the query mapped there, if anything.
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		finally
		{
			dbpool.close();
		}
		return getResult(Report,intRowCount,intColCount);
	}


	/**
	 * Same accident-by-payment layout as Rep05. Cells hold the 20/23 plus 21/24 nets, column 10
	 * the flag-50 case counts, and column 11 the flag-13 counts minus the flag-50 counts. Payment
	 * columns stop at 9, so the counts in 10 and 11 do not collide with amounts.
	 */
	public double[][] generateRep06(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		double sumPaid = 0;
		int i = 0, j = 0;
		String strSQL ="",strCondition = " 1=1";
		String strPayFlag = "";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLCommon blCommon = new BLCommon();
		BLStatCreate blStatCreate = new BLStatCreate();

		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
		strCondition += " AND ComCode!='Top'";
		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			strCondition+=" AND "+blCommon.getWhereRiskCatagory(sqlText(strRiskCatagory));
		}
	    if (pubTools.getYearMonthMinus(strReportMonth, SysConfig.getProperty("OPEN_YEAR"),"12")>=3)
		{
	    	strCondition += " AND AccidentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
    		for(i=1;i<10;i++)
    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
    		strCondition += " )";
    		strCondition += " AND PaymentMonth in('"+pubTools.getPreYearMonth(strDrawDate,"12",0)+"'";
    		for(i=1;i<10;i++)
    			strCondition += ",'"+pubTools.getPreYearMonth(strDrawDate,"12",i)+"'";
    		strCondition += " )";
		}
		else
		{
			strCondition += " AND AccidentMonth BETWEEN '"+SysConfig.getProperty("OPEN_MONTH")+"' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";
			strCondition += " AND PaymentMonth BETWEEN '"+SysConfig.getProperty("OPEN_MONTH")+"' AND '"+pubTools.getPreYearMonth(strDrawDate,"1",0) +"'";
		}
	    strCondition +=" AND DrawWay='0'";

	    strCondition +=" AND PayFlag in('20','23','21','24','13','50')";
		try
		{
			strSQL = "Select AccidentMonth,PaymentMonth,"+
			"sum(decode(PayFlag,'20',SumPaid,0)-decode(PayFlag,'23',SumPaid,0) "+
			"+decode(PayFlag,'21',SumPaid,0)-decode(PayFlag,'24',SumPaid,0) ) as SumPaid" +
			",sum(decode(PayFlag,'50',SumTimes,0)) as PayEndCase" +
			",sum(decode(PayFlag,'13',SumTimes,0)-decode(PayFlag,'50',SumTimes,0)) as NoPayEndCase" +
			" from PrpLRForecastPaid"+
			" WHERE "+strCondition+getClassCode()+" AND RiskCatagory IS NOT NULL "+
			" Group by AccidentMonth,PaymentMonth";
			System.out.println("strSQLREP06========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next())
			{
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				intColNo = transferPaymentMonthToRow(rs.getString("PaymentMonth"),strReportMonth,10);
				sumPaid = rs.getDouble("SumPaid");
				// The money sum is added for every result row, including rows whose counts are
				// zero.
				Report[intRowNo][intColNo] += sumPaid;
				// Counts are scaled by 10000 so they survive getResult's division as plain counts.
				// Note that these rows are not added into a total row.
				if(rs.getDouble("PayEndCase")!=0)
					Report[intRowNo][10] += rs.getDouble("PayEndCase")*10000;
				if(rs.getDouble("NoPayEndCase")!=0)
					Report[intRowNo][11] += rs.getDouble("NoPayEndCase")*10000;
			}
			rs.close();
			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return getResult(Report,intRowCount,intColCount);
	}

	/**
	 * Reads flags 41, 43, 44 and 45 for one payment month. It adds the 41/43 net and, for the
	 * company's own code only, the 44/45 net. Because the filter fixes a single PaymentMonth,
	 * every result row gets the same column from transferPaymentMonthToRow, and only the accident
	 * month spreads amounts over rows.
	 */
	public double[][] generateRep07(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		double sumPaid = 0;
		int i = 0, j = 0;
		String strSQL ="",strCondition = " 1=1";
		String strPayFlag = "";

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLCommon blCommon = new BLCommon();
		BLStatCreate blStatCreate = new BLStatCreate();

		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);

		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
		strCondition += " AND ComCode!='Top'";
		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			strCondition+=" AND "+blCommon.getWhereRiskCatagory(sqlText(strRiskCatagory));
		}
	    if (!strDrawDate.equals(""))
		{
	    	// In the one-month case the month string gets "12" appended. Otherwise strReportMonth
	    	// is used as it stands.
	    	if(pubTools.getYearMonthMinus(strReportMonth, SysConfig.getProperty("OPEN_YEAR"),"12")<3)
	    		strCondition += " AND PaymentMonth='"+strReportMonth+"12'";
	    	else
	    		strCondition += " AND PaymentMonth='"+strReportMonth+"'";
		}
	    strCondition +=" AND DrawWay='0'";
	    strCondition +=" AND PayFlag in('41','43','44','45')";
		try
		{
			// The 44/45 part is added only where ComCode equals strComCode. Lower-level companies
			// in the IN list contribute just their 41/43 amounts.
			strSQL = "Select AccidentMonth,PaymentMonth,"+
			"sum(decode(PayFlag,'41',SumPaid,0)-decode(PayFlag,'43',SumPaid,0) +decode(ComCode,'"+sqlText(strComCode)+
			"',(decode(PayFlag,'44',SumPaid,0)-decode(PayFlag,'45',SumPaid,0)),0)"+
			" ) as SumPaid"+
			" from PrpLRForecastPaid"+
			" WHERE "+strCondition+getClassCode()+" AND RiskCatagory IS NOT NULL "+
			" Group by AccidentMonth,PaymentMonth";
			System.out.println("strSQLREP07========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				intColNo = transferPaymentMonthToRow(rs.getString("PaymentMonth"),strReportMonth,10);
				sumPaid = rs.getDouble("SumPaid");
				// Cells are added, not overwritten. Result rows that map to the same cell
				// accumulate.
				Report[intRowNo][intColNo] += sumPaid;
			}
			rs.close();
			// Only column 9 gets a total, in the fixed row 11.
			for(i=0;i< intRowCount-1;i++){
				Report[11][9] +=Report[i][9];
			}
			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			// The raw grid is saved. The total in row 11 is computed before saving, so it is
			// stored too.
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return getResult(Report,intRowCount,intColCount);
	}

	/**
	 * Counts flag-50 cases by accident month and payment month, with no month filter, from
	 * PrpLRForecastPaid. Months more than nine apart from the reference month collapse into row or
	 * column 0 and accumulate there. The grid is saved and returned as raw counts.
	 */
	public double[][] generateRep0801(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int j = 0;
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		int sumTimes = 0;

		String strSQL ="",strCondition = " 1=1";
		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		try
		{
			// Computed inside the try block here, so a failure in getPreYearMonth is caught,
			// printed and rethrown like a query failure.
			String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);
			if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
			{
				String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
				strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
				for(j=0; j<arrComCodeTemp.length; j++)
				{
					strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
				}
				strCondition += ") ";
			}
			strCondition += " AND ComCode!='Top'";
			if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
				strCondition+=" AND RiskCatagory = '"+sqlText(strRiskCatagory)+"'";
			}

		    strCondition +=" AND DrawWay='0'";
		    strCondition +=" AND PayFlag ='50'";
		    strSQL ="Select AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth," +
		    		"sum(SumTimes) as SumTimes from PrpLRForecastPaid WHERE "+strCondition+getClassCode()+" AND RiskCatagory IS NOT NULL "+
		    		" Group by AccidentMonth,PaymentMonth";
			System.out.println("strSQLREP0801========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				intColNo = transferPaymentMonthToRow(rs.getString("PaymentMonth"),strReportMonth,10);
				sumTimes = rs.getInt("SumTimes");
				// getInt returns 0 for a NULL sum, so such a result row adds nothing.
				Report[intRowNo][intColNo] += sumTimes;
			}
			rs.close();

			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e){
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		// Counts are returned unrounded, unlike the money reports, which go through getResult.
		return Report;
	}

	/**
	 * Same layout as Rep0801, but for flag-51 counts and restricted to one payment month. Every
	 * result row therefore shares one column, as in Rep07.
	 */
	public double[][] generateRep0802(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		int sumTimes = 0;
		int j = 0;

		String strSQL ="",strCondition = " 1=1";
		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		try
		{
			String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);
			if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
			{
				String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
				strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
				for(j=0; j<arrComCodeTemp.length; j++)
				{
					strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
				}
				strCondition += ") ";
			}
			strCondition += " AND ComCode!='Top'";
			if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
				strCondition+=" AND RiskCatagory = '"+sqlText(strRiskCatagory)+"'";
			}
			if (!strDrawDate.equals("")){
			    // The comparison base here is the literal month string, unlike the OPEN_YEAR
			    // setting used in Rep07.
			    if(pubTools.getYearMonthMinus(strReportMonth,"200508","12")<3)
			    	strCondition += " AND PaymentMonth='"+strReportMonth+"12'";
			    else
			    	strCondition += " AND PaymentMonth='"+strReportMonth+"'";
			}
		    strCondition +=" AND DrawWay='0'";
		    strCondition +=" AND PayFlag ='51'";
			strSQL ="Select AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth," +
			"sum(SumTimes) as SumTimes from PrpLRForecastPaid WHERE "+strCondition+getClassCode()+" AND RiskCatagory IS NOT NULL "+
			" Group by AccidentMonth,PaymentMonth";
			System.out.println("strSQLREP0802========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				intColNo = transferPaymentMonthToRow(rs.getString("PaymentMonth"),strReportMonth,10);
				sumTimes = rs.getInt("SumTimes");
				Report[intRowNo][intColNo] += sumTimes;
			}
			rs.close();

			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			// SQLException is rethrown without printing, unlike other exceptions in the next
			// catch.
			throw e;
		}
		catch (Exception e){
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return Report;
	}

	/**
	 * Same layout as Rep0801, but for flag-52 counts, again without a month filter. The raw counts
	 * are saved and returned.
	 */
	public double[][] generateRep0803(String strReportCode,String strComCode,String strRiskCatagory,String strDrawDate,int intRowCount,int intColCount) throws SQLException,Exception{
		int j = 0;
		int intRowNo = 0;
		int intColNo = 0;
		double[][] Report = new double[intRowCount][intColCount];
		int sumTimes = 0;

		String strSQL ="",strCondition = " 1=1";
		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		HashMap hashComCode = new HashMap(180);
		BLStatCreate blStatCreate = new BLStatCreate();

		String strReportMonth = pubTools.getPreYearMonth(strDrawDate,"12",0);
		if((!strComCode.equals("")) && (!strComCode.equals("00000000")))
		{
			String arrComCodeTemp[] = blStatCreate.getLowerComCode(strComCode);
			strCondition += " AND ComCode IN ('"+sqlText(strComCode) + "'";
			for(j=0; j<arrComCodeTemp.length; j++)
			{
				strCondition +=",'"+sqlText(arrComCodeTemp[j]) + "'";
			}
			strCondition += ") ";
		}
		strCondition += " AND ComCode!='Top'";
		if((strRiskCatagory != null)&&(!strRiskCatagory.equals(""))){
			// Direct category equality, as in Rep0801 and Rep0802, not the getWhereRiskCatagory
			// fragment.
			strCondition+=" AND RiskCatagory ='"+sqlText(strRiskCatagory)+"'";
		}

	    strCondition +=" AND DrawWay='0'";
	    strCondition +=" AND PayFlag ='52'";
		try
		{
			strSQL ="Select AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth,sum(SumTimes) as SumTimes from PrpLRForecastPaid WHERE "+strCondition+getClassCode()+" AND RiskCatagory IS NOT NULL "+
				" Group by AccidentMonth,PaymentMonth";
			System.out.println("strSQLREP0803========"+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()){
				intRowNo = transferAccidentMonthToRow(rs.getString("AccidentMonth"),strReportMonth,10);
				intColNo = transferPaymentMonthToRow(rs.getString("PaymentMonth"),strReportMonth,10);
				sumTimes = rs.getInt("SumTimes");
				Report[intRowNo][intColNo] += sumTimes;
			}
			rs.close();

			if(strRiskCatagory != null&&(!strRiskCatagory.equals("")))
				strReportCode+=strRiskCatagory;
			saveReport(strReportCode,strComCode,strRiskCatagory,strDrawDate,intRowCount,intColCount,Report);
		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			// The result set is closed again here; this also covers the case where the query
			// failed before the close above.
			if(rs!=null)rs.close();
			dbpool.close();
		}
		return Report;
	}

	/**
	 * Replaces the whole report for one code, month and company. All cells are deleted and
	 * reinserted in one transaction, so readers see the old table or the new one. An empty company
	 * code is stored as "00000000".
	 */
	public void saveReport(String iReportCode,String iComCode,String strRiskCatagory,String ReportDate,int iRowCount,int iColCount,double[][] iReport) throws SQLException,Exception{
			PubTools pubTools = new PubTools();
			PrpZreportNewDtoBase prpZreportNewDtoBase = null;
			Collection collection = new ArrayList();
			DbPool dbpool = new DbPool();
		try{
			// The delete key is report code, month and company, not row or column. A rerun with a
			// smaller grid still removes every older cell.
			String strCondition = " 1=1 AND ReportCode='"+sqlText(iReportCode)+"'"+
			" AND YearMonth='"+sqlText(pubTools.getPreYearMonth(ReportDate,"1",0))+"'";

			if(iComCode.equals(""))
				strCondition += " AND ComCode='00000000'";
			else
				strCondition += " AND ComCode='"+sqlText(iComCode)+"'";

			for (int i = 0; i < iRowCount; i++)
			{
				for (int j = 0; j < iColCount; j++)
				{
					prpZreportNewDtoBase = new PrpZreportNewDtoBase();
					if(iComCode.equals(""))
						prpZreportNewDtoBase.setComCode("00000000");
					else
						prpZreportNewDtoBase.setComCode(iComCode);


					prpZreportNewDtoBase.setReportcode(iReportCode);
					prpZreportNewDtoBase.setYearMonth(pubTools.getPreYearMonth(ReportDate,"1",0));
					// RecordType 1 and ClassCode 0 are fixed for every stored cell. Only row,
					// column and amount vary within one report.
					prpZreportNewDtoBase.setRecordType("1");

					// Row and column are stored as decimal text. queryRepReserve parses them back
					// into array indexes.
					prpZreportNewDtoBase.setRowNo(i+"");
					prpZreportNewDtoBase.setColNo(j+"");
					prpZreportNewDtoBase.setClassCode("0");

					// Java's double-to-string form is stored. Example: 12345.0 is stored as
					// 12345.0, and Double.parseDouble in queryRepReserve reads it back exactly.
					prpZreportNewDtoBase.setPayFee(iReport[i][j]+"");
					collection.add(prpZreportNewDtoBase);
				}
			}
			System.out.println("strCondition===="+strCondition);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// The transaction starts after the collection is built, so building cells never holds
			// a transaction open.
			dbpool.beginTransaction();
			BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
			// The delete must come before the insert in the same transaction, or rerunning a
			// report would duplicate its cells.
			blPrpZreportNew.delete(dbpool,strCondition);
			blPrpZreportNew.saveSchema(collection,dbpool);

			dbpool.commitTransaction();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			// Only SQLException triggers rollbackTransaction here. Any other exception is rethrown
			// by the next catch, and the pool is then closed in finally.
			dbpool.rollbackTransaction();
			throw e;
		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Maps a class code, and for classes 05 and 06 also a kind code, to a grid row. Example: 05
	 * with kind B1 gives 7, 06 with kind C gives 9, and an unlisted code such as 99 gives 17. A
	 * null class code throws NullPointerException at the first equals; a null kind code does so
	 * only for 05 and 06.
	 */
	public int transferClassToRow(String iClassCode,String iKindCode) throws Exception{
		int intReturn = 0;

		// selects which company's class-code mapping applies
		String strCompany = "0";

		// strCompany is fixed to "0", so only the numeric class-code table below is ever used. The
		// letter-code tables for "1" and "2" are never reached. Row 5 is produced only by those
		// letter tables.
		if(strCompany.equals("0")){

			// The order matters only for readability: each code appears in one branch, so no
			// earlier branch shadows a later one.
			if (iClassCode.equals("01") ||iClassCode.equals("02"))
				intReturn = 0;
			else if (iClassCode.equals("03")|| iClassCode.equals("04"))
				intReturn = 1;
			else if (iClassCode.equals("07")|| iClassCode.equals("08"))
				intReturn = 2;
			else if (iClassCode.equals("15")|| iClassCode.equals("16")|| iClassCode.equals("17")
					|| iClassCode.equals("18")|| iClassCode.equals("19"))
				intReturn = 3;
			else if (iClassCode.equals("21"))
				intReturn = 3;
			else if (iClassCode.equals("22"))
				intReturn = 4;
			else if (iClassCode.equals("05")||iClassCode.equals("06"))
				if (iKindCode.equals("B")||iKindCode.equals("B1"))
					intReturn = 7;
				else if (iKindCode.equals("A"))
					intReturn = 8;
				else
					intReturn = 9;
			else if (iClassCode.equals("20"))
				intReturn = 6;
			else if (iClassCode.equals("11"))
				intReturn = 10;
			else if (iClassCode.equals("09")|| iClassCode.equals("10"))
				intReturn = 11;
			else if (iClassCode.equals("12")|| iClassCode.equals("13")|| iClassCode.equals("14"))
				intReturn = 12;
			else if (iClassCode.equals("28"))
				intReturn = 13;
			else if (iClassCode.equals("26"))
				intReturn = 14;
			else if (iClassCode.equals("27"))
				intReturn = 15;
			else if (iClassCode.equals("29"))
				intReturn = 16;
			else
				intReturn = 17;
		}else if(strCompany.equals("1")){
			if(iClassCode.equals("Q"))
				intReturn = 0;
			else if(iClassCode.equals("J"))
				intReturn = 1;
			else if(iClassCode.equals("G"))
				intReturn = 2;
			else if(iClassCode.equals("Z"))
				intReturn = 3;
			else if(iClassCode.equals("X"))
				intReturn = 4;
			else if(iClassCode.equals("B"))
				intReturn = 5;
			else if(iClassCode.equals("D"))
				if(iKindCode.equals("B")||iKindCode.equals("B1"))
					intReturn = 7;
				else if(iKindCode.equals("A"))
					intReturn = 8;
				else
					intReturn = 9;
			else if(iClassCode.equals("C"))
				intReturn = 10;
			else if(iClassCode.equals("Y"))
				intReturn = 11;
			else if(iClassCode.equals("A")||iClassCode.equals("K")
					||iClassCode.equals("N")||iClassCode.equals("O"))
				intReturn = 12;
			else if(iClassCode.equals("H")||iClassCode.equals("I"))
				intReturn = 13;
			else if(iClassCode.equals("W"))
				intReturn = 14;
			else if(iClassCode.equals("E"))
				intReturn = 15;
			else if(iClassCode.equals("29"))
				intReturn = 16;
			else
				intReturn = 17;
		}else if(strCompany.equals("2")){
			// This table differs from the "1" table only in that M also maps to row 13.
			if(iClassCode.equals("Q"))
				intReturn = 0;
			else if(iClassCode.equals("J"))
				intReturn = 1;
			else if(iClassCode.equals("G"))
				intReturn = 2;
			else if(iClassCode.equals("Z"))
				intReturn = 3;
			else if(iClassCode.equals("X"))
				intReturn = 4;
			else if(iClassCode.equals("B"))
				intReturn = 5;
			else if(iClassCode.equals("D"))
				if(iKindCode.equals("B")||iKindCode.equals("B1"))
					intReturn = 7;
				else if(iKindCode.equals("A"))
					intReturn = 8;
				else
					intReturn = 9;
			else if(iClassCode.equals("C"))
				intReturn = 10;
			else if(iClassCode.equals("Y"))
				intReturn = 11;
			else if(iClassCode.equals("A")||iClassCode.equals("K")
					||iClassCode.equals("N")||iClassCode.equals("O"))
				intReturn = 12;
			else if(iClassCode.equals("H")||iClassCode.equals("I")||iClassCode.equals("M"))
				intReturn = 13;
			else if(iClassCode.equals("W"))
				intReturn = 14;
			else if(iClassCode.equals("E"))
				intReturn = 15;
			else if(iClassCode.equals("29"))
				intReturn = 16;
			else
				intReturn = 17;
		}

		return intReturn;
	}

	/**
	 * Worked example: 12 gives 0, 24 gives 1, 25 gives 2, 36 gives 2 and 37 gives 3.
	 */
	public int transferMonthToCol(int iMonth) throws Exception{
		int intReturn = 0;
		// The bands are 0-12, 13-24, 25-36 and above 36 months. Zero and negative months fall into
		// column 0.
		if(iMonth<=12)
			intReturn = 0;
		else if(iMonth>12&&iMonth<=24)
			intReturn = 1;
		else if(iMonth>24&&iMonth<=36)
			intReturn = 2;
		// This is a separate if, not part of the else-if chain. It still gives column 3 for any
		// value above 36.
		if(iMonth>36)
			intReturn = 3;
		return intReturn;
	}

	/**
	 * Callers pass the reference month as strPaymentMonth and 10 as intMonth, giving rows 0 to 10.
	 * In a 12-row grid that leaves row 11 for totals.
	 */
	public int transferAccidentMonthToRow(String strAccidentMonth,String strPaymentMonth,int intMonth) throws Exception{
		int intReturn = 0;
		PubTools pubTools = new PubTools();
		// The difference is computed twice with the same arguments. Rows count back from intMonth:
		// a difference of 0 maps to row intMonth, 9 maps to row intMonth-9. Any difference above 9
		// falls into row 0, so older months collapse into the first row.
		if(pubTools.getYearMonthMinus(strAccidentMonth, strPaymentMonth,"12")<=9)
			intReturn = intMonth - pubTools.getYearMonthMinus(strAccidentMonth, strPaymentMonth,"12");
		else
			intReturn = 0;

		return intReturn;
	}

	/**
	 * Callers pass the result row's PaymentMonth as the first argument and the reference month
	 * second. The result therefore depends on the payment month, not the accident month.
	 */
	public int transferPaymentMonthToRow(String strAccidentMonth,String strPaymentMonth,int intMonth) throws Exception{
		int intReturn = 0;
		PubTools pubTools = new PubTools();
		// Same as the row mapping but shifted left by one. With intMonth 10, a difference of 0
		// gives column 9 and 9 gives column 0; differences above 9 also land in column 0.
		if(pubTools.getYearMonthMinus(strAccidentMonth, strPaymentMonth,"12")<=9)
			intReturn = intMonth-1 -pubTools.getYearMonthMinus(strAccidentMonth, strPaymentMonth,"12");
		else
			intReturn = 0;
		return intReturn;
	}

	public int transferPayFlagToCol(String strPayFlag,String strReportCode) throws Exception{

		int intReturn = 0;

		// Report codes are matched exactly. Callers must pass the base code here, before the risk
		// category is appended, or every flag maps to column 0.
		if(strReportCode.equals("RepReserve0401")){
			if (strPayFlag.equals("01") ||strPayFlag.equals("02"))
				intReturn = 0;
			else if (strPayFlag.equals("07")||strPayFlag.equals("08"))
				intReturn = 1;
			else if (strPayFlag.equals("41"))
				intReturn = 2;
			else if (strPayFlag.equals("43"))
				intReturn = 3;
			else if (strPayFlag.equals("03")||strPayFlag.equals("04"))
				intReturn = 4;
			else if (strPayFlag.equals("11")||strPayFlag.equals("12"))
				intReturn = 5;
			else if (strPayFlag.equals("44"))
				intReturn = 6;
			else if (strPayFlag.equals("45"))
				intReturn = 7;
			else if (strPayFlag.equals("05"))
				intReturn = 8;
			else if (strPayFlag.equals("06"))
				intReturn = 9;
			else if (strPayFlag.equals("46"))
				intReturn = 10;
			else if (strPayFlag.equals("47"))
				intReturn = 11;
			else if (strPayFlag.equals("14"))
				intReturn = 14;
		}else if(strReportCode.equals("RepReserve0402")){
			// Each paid flag sits next to its counterpart, in pairs 20/23, 21/24 and 22/25. Column
			// 9 in generateRep0402 nets those pairs by alternating signs.
			if(strPayFlag.equals("20"))
				intReturn = 0;
			else if(strPayFlag.equals("23"))
				intReturn = 1;
			else if(strPayFlag.equals("21"))
				intReturn = 2;
			else if(strPayFlag.equals("24"))
				intReturn = 3;
			else if(strPayFlag.equals("22"))
				intReturn = 4;
			else if(strPayFlag.equals("25"))
				intReturn = 5;
			else if(strPayFlag.equals("33"))
				intReturn = 6;
			else if(strPayFlag.equals("34"))
				intReturn = 7;
		}else if(strReportCode.equals("RepReserve0403")){
			// Here the flag is a CertiType, not a PayFlag. 0 and 1 go to columns 3 and 4, which
			// generateNoduty fills on top of the premium columns 0 and 1.
			if(strPayFlag.equals("0"))
				intReturn = 3;
			else if(strPayFlag.equals("1"))
				intReturn = 4;
		}
		// An unknown flag or report code returns 0. Its amount is therefore added into column 0,
		// not rejected.
		return intReturn;
	}
	/**
	 * Rebuilds a grid from the stored cells of one code, company and month, then scales it.
	 * strClassCode is appended to the code the same way the generate methods append the category,
	 * and generateRep0403 passes an empty value and appends its own suffix instead. Cells not
	 * stored stay 0.
	 */
	public double[][] queryRepReserve(String strReportCode,String strComCode,String strClassCode,String strReportDate,int iRowCount,int iColCount) throws SQLException,Exception {

		double[][] Report = new double[iRowCount][iColCount];
		PubTools pubTools = new PubTools();
		PrpZreportNewDto prpZreportNewDto = null;
		ArrayList arrResult = null;
		int intResultSize = 0;

		String strCondition = "1=1";

		if((strClassCode != null)&&(!strClassCode.equals("")))
			strReportCode+=strClassCode;
		// An empty report code or date drops its filter; an empty company code reads the
		// "00000000" code that saveReport stores. With code and date empty, many stored cells
		// are read, and cells sharing a row and column overwrite each other.
		if (!strReportCode.equals(""))
			strCondition += " AND ReportCode='" + sqlText(strReportCode) + "'";
		if (!strComCode.equals(""))
			strCondition += " AND ComCode='" + sqlText(strComCode) + "'";
		else
			strCondition += " AND ComCode='00000000'";
		if (!strReportDate.equals(""))
			strCondition += " AND YearMonth='" + sqlText(pubTools.getPreYearMonth(strReportDate,"1",0))+"'";

		try {
			 BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
			 // Every DTO that findByConditions returns for the condition is copied into a new list
			 // before iteration.
			 arrResult =  new ArrayList(blPrpZreportNew.findByConditions(strCondition));

			 if (arrResult != null) {
						 intResultSize = arrResult.size();
						 for(int i=0;i<intResultSize;i++){
							 prpZreportNewDtoBase = new PrpZreportNewDtoBase();
							 prpZreportNewDtoBase = (PrpZreportNewDtoBase)arrResult.get(i);
							 // The row and column numbers stored as text must fit within iRowCount
							 // and iColCount, or the array index throws.
							 Report[Integer.parseInt(prpZreportNewDtoBase.getRowNo())][Integer.parseInt(prpZreportNewDtoBase.getColNo())] = Double.parseDouble(prpZreportNewDtoBase.getPayFee());
						 }
					}
			}
		catch (SQLException e)
		{
			throw e;
		}
		// The stored values are already raw amounts. Running them through getResult divides them
		// by 10000 again, so callers receive ten-thousand units.
		return getResult(Report,iRowCount,iColCount);
	}

	/**
	 * Counts stored cells for a key. Unlike queryRepReserve, an empty company code adds no ComCode
	 * condition, so the count then spans every company.
	 */
	public int findRepReserve(String strReportCode,String strComCode,String strClassCode,String strReportDate) throws SQLException,Exception {
		int intReturn = 0;
		PubTools pubTools = new PubTools();

		String strCondition = "1=1";

		// The suffix is appended before the emptiness test below. A non-empty class code therefore
		// filters even when strReportCode is empty.
		if((strClassCode != null)&&(!strClassCode.equals("")))
			strReportCode+=strClassCode;
		if (!strReportCode.equals(""))
			strCondition += " AND ReportCode='" + sqlText(strReportCode) + "'";
		if (!strComCode.equals(""))
			strCondition += " AND ComCode='" + sqlText(strComCode) + "'";
		if (!strReportDate.equals(""))
			strCondition += " AND YearMonth='" + sqlText(pubTools.getPreYearMonth(strReportDate,"1",0))+"'";

		try {
			 BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
			 // The count of stored cells, not of reports. Zero means nothing is saved for this
			 // key.
			 intReturn = blPrpZreportNew.findByConditions(strCondition).size();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			intReturn = 0;
			throw e;
		}
		return intReturn;
	}

	// converts each cell to units of ten thousand, rounding half away from zero
	public double[][] getResult(double[][] iReport,int intRowCount,int intColCount) throws Exception{

		long intsumamount = 0,intmodamount = 0;

		double[][] Report = new double[intRowCount][intColCount];
		try{
			for (int i = 0; i < intRowCount; i++){
				for (int j = 0; j < intColCount; j++){
					// Zero falls to the else branch and stays 0.
					if((long)iReport[i][j] > 0){
						intsumamount = (long)iReport[i][j] / 10000;
						intmodamount = (long)iReport[i][j] % 10000;
						if(intmodamount >= 5000)intsumamount += 1;
						Report[i][j] = intsumamount;
					}else{
						intsumamount = (long)iReport[i][j] / 10000;
						intmodamount = (long)iReport[i][j] % 10000;
						// For a negative value, Java's remainder is negative or zero, hence the
						// comparison with -5000 rather than 5000.
						if(intmodamount <= -5000)intsumamount -= 1;
						Report[i][j] = intsumamount;
					}
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		return Report;
	}
}
