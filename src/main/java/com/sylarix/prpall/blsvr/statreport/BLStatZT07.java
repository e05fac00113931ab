/*
 * Builds a report data set that sets premium, receivable, receivable ageing and planned fee
 * amounts against pairs of dimension values. getDataSet reads dates, dimension codes and a filter
 * from the Env. getResultSet maps each dimension code to a table and column through
 * BLStatDimension, has getSql build up to twenty queries through BLStatCommon, and runs them on
 * one shared connection into the parallel rs array. getDataSet then walks the result sets in a
 * fixed order. Each result row fills one measure, converted to CNY when needed, and getRowData
 * appends it and zeros all amounts. A dimension pair can therefore appear in several rows, one per
 * source query; rows are not merged here.
 */
package com.sylarix.prpall.blsvr.statreport;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.string.ChgData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * <p>Title: 各种维度值对应的保费和应收</p>
 */
public class BLStatZT07 implements DataSetFactory {
	private Row row = null;
	/**
	 * Dates are kept as strings and handed unchanged to BLStatCommon; previousYear1 and
	 * previousYear2 are derived from them.
	 */
	private String strEndDate = "",strStartDate = "";
	/**
	 * Starts as the dimension code from the report macro, defaulting to ClassCode. After
	 * getResultSet runs, getDataSet overwrites it with the column label used to read each result
	 * set.
	 */
	private String strDimension1 = "";
	private String strDimension2 = "";
	/**
	 * Built in getResultSet as tableName + "." + fieldName and passed to every query builder in
	 * getSql.
	 */
	private String strDimensionTF1 = ""; //带表名的维度列名1
	private String strDimensionTF2 = ""; //带表名的维度列名2
	
	private String strComCodeHib = "";  //机构代码字段后缀
	private String strConditionWhere = "";  //输入框内输入的动态条件
	/**
	 * Dimension values of the result row being copied. They are set before each getRowData call
	 * and are not reset by clearVariable.
	 */
	private String dimension1 = "";
	private String dimension2 = "";
	
	/**
	 * Each amount is zero unless the current result loop sets it, because clearVariable runs after
	 * every appended row.
	 */
	private double dbPremium = 0;  //保费
	private double dbYSQC = 0;  //应收期初
	private double dbYSQM = 0;  //应收期末
	
	private double dbYSBF = 0;  //一般为本年度应收列表结果
	private double dbPrePremium = 0;  //上年度保费 
	private double dbPreYSBF = 0;  //上年度应收列表结果
	
	//按跨期天数
	private double dbPremium15 = 0;   //跨期保费_15天
	private double dbPremium30 = 0;  //跨期保费_30天
	private double dbPremium60 = 0;  //跨期保费_60天
	private double dbPremium150 = 0;  //跨期保费_150天
	private double dbPremium180 = 0;  //跨期保费_180天
	private double dbPremiumOtherTime = 0;  //跨期保费_其他

	//应收期末按账龄归类
	private double dbRefFee15 = 0;   //账龄15天
	private double dbRefFee30 = 0;  //账龄30天
	private double dbRefFee60 = 0;  //账龄60天
	private double dbRefFee90 = 0;  //账龄90天
	private double dbRefFee180 = 0;  //账龄180天
	private double dbRefFee360 = 0;  //账龄360天
	private double dbRefFeeOtherTime = 0;  //账龄其他

	//期初期末数字
	private double dbQCPremium = 0;  //普通保单期初
	private double dbQMPremium = 0;  //普通保单期末
	
	/**
	 * Set positive from rs[8] and negated from rs[9], so offsets arrive as separate rows with
	 * negative PlanFee.
	 */
	private double dbPlanFee = 0;  //计划支付手续费
	
	/**
	 * Filled from rs[11]; dbPreRefFeeQM comes from rs[2] and dbPrePremiumQM365 from rs[12].
	 */
	private double dbPremium365 = 0;  //本年度期末保费
	private double dbPreRefFeeQM = 0;  //上年末应收
	private double dbPrePremiumQM = 0;  //上年度期末应收
	private double dbPrePremiumQM365 = 0; //上年度期末保费
	private String strTaskCode = "";
	/**
	 * Queried once per dimension in getResultSet; only the first returned entry is read each time.
	 */
	private BLStatDimension blStatDimension = new BLStatDimension();
	/**
	 * Parallel to strSQL: strSQL[i] is executed into rs[i], and a slot whose SQL is null or empty
	 * keeps a null result set. getSql fills slots 0 to 6, 8, 9, 11 and 12, and getDataSet reads
	 * the same slots.
	 */
	private ResultSet rs[] = new ResultSet[20];
	private String[] strSQL = new String[20];

	/**
	 * Holds only the statement most recently prepared in getResultSet's loop.
	 */
	private PreparedStatement pst = null;
	/**
	 * Column order added in getDataSet must match the setData indices 1 to 28 in getRowData.
	 */
	private DataSet ds = new DataSet();
	
	private BLStatCommon blStatCommon = new BLStatCommon();	
	/**
	 * Opened in getResultSet and closed in the finally block of getDataSet.
	 */
	private Connection sqlConn =  null;
	private String tableName1 = "";
	private String fieldName1 = "";
	private String tableName2 = "";
	private String fieldName2 = "";
	/**
	 * One year before strStartDate and strEndDate via generatePreYear. previousYear2 is also the
	 * exchange-rate date and the cut-off for prior-year figures.
	 */
	private String previousYear1 = "";
	private String previousYear2 = "";
	
	public BLStatZT07() {
	}

	public void setProperties(Properties config) {
	}

	public DataSet getDataSet(Env env) {
		//read Parameter
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
		// strStartDate, strEndDate and strComCodeHib must be present, because toString is called
		// on them before the try block.
		strStartDate = env.getParam("strStartDate").toString();
		strEndDate = env.getParam("strEndDate").toString();
		
		//取上年开始日期
		previousYear1 = blStatCommon.generatePreYear(strStartDate);
		//取上年截止日期
		previousYear2 = blStatCommon.generatePreYear(strEndDate);	
		
		strDimension1 = env.getMacro("strDimension_1").toString();
		strDimension2 = env.getMacro("strDimension_2").toString();
		if (env.getParam("strConditionWhere")!=null)
		   strConditionWhere =  env.getParam("strConditionWhere").toString();
		strComCodeHib = env.getParam("strComCodeHib").toString();
		
		// The code "A" selects the default dimensions ClassCode and RiskCode.
		if (strDimension1 == null || strDimension1.equals("A")){
			strDimension1 = "ClassCode";
		}
		if (strDimension2 == null || strDimension2.equals("A")){
			strDimension2 = "RiskCode";
		}

		// getResultSet must run first: it sets fieldName1 and fieldName2 and opens every result
		// set read below.
		try {
			//call the method to read data
			getResultSet(env);
			// The first two columns are named after the dimension codes, the rest after measures.
			// Column n is written by setData(n, ...) in getRowData.
			ds.addColumn(strDimension1);
			ds.addColumn(strDimension2);
			ds.addColumn("SumPremium");
			ds.addColumn("YSQC");
			ds.addColumn("YSQM");
			ds.addColumn("YSBF");
			ds.addColumn("PrePremium");
			ds.addColumn("PreYSBF");
			ds.addColumn("Premium15");
			ds.addColumn("Premium30");
			ds.addColumn("Premium60");
			ds.addColumn("Premium150");
			ds.addColumn("Premium180");
			ds.addColumn("PremiumOtherTime");
			ds.addColumn("RefFee15");
			ds.addColumn("RefFee30");
			ds.addColumn("RefFee60");
			ds.addColumn("RefFee90");
			ds.addColumn("RefFee180");
			ds.addColumn("RefFee360");
			ds.addColumn("RefFeeOtherTime");
			ds.addColumn("QCPremium");
			ds.addColumn("QMPremium");
		 	ds.addColumn("PlanFee");
		 	ds.addColumn("Premium365");
		 	ds.addColumn("PreRefFeeQM");
			ds.addColumn("PrePremiumQM");
			ds.addColumn("PrePremiumQM365");

			// From here on the dimensions are column labels, not codes, because the result sets
			// are read by column name.
			strDimension1 = fieldName1;
			strDimension2 = fieldName2;
			if (strDimension1.equals("ComCode")){
				strDimension1 = strDimension1 + strComCodeHib;
			}
			if (strDimension2.equals("ComCode")){
				strDimension2 = strDimension2 + strComCodeHib;
			}
			// A stored field name of "OthFlag,1,1)" is replaced with the full substr expression on
			// LastEndorse. The result set column is then looked up by that expression text instead
			// of the stored fragment.
			if (strDimension1.equals("OthFlag,1,1)")){
				strDimension1 = "substr(LastEndorse.OthFlag,1,1)";
			}
			if (strDimension2.equals("OthFlag,1,1)")){
				strDimension2 = "substr(LastEndorse.OthFlag,1,1)";
			}
			if (strDimension1.equals("OthFlag,15,1)")){
				strDimension1 = "substr(LastEndorse.OthFlag,15,1)";
			}
			if (strDimension2.equals("OthFlag,15,1)")){
				strDimension2 = "substr(LastEndorse.OthFlag,15,1)";
			}
			//读取本期保费
			while (rs[0].next()) {
				dimension1 = rs[0].getString(strDimension1);
				dimension2 = rs[0].getString(strDimension2);
				dbPremium = rs[0].getDouble("Premium");
				getRowData();
			}

			//读取期初应收
			while (rs[1].next()) {
				
				dimension1 = rs[1].getString(strDimension1);
				dimension2 = rs[1].getString(strDimension2);
				// A null currency goes to the else branch and is passed to getExchangeRate as it
				// is.
				String Currency1 = rs[1].getString("Currency1");
				// CNY amounts are copied as they are. Other currencies are multiplied by the rate
				// to CNY on the day before the start date, matching the opening-balance query
				// date. For example, a SumRefFee of 100 at a rate of 7.1 gives 710.
				if (Currency1 != null && Currency1.equals("CNY")) {
					dbYSQC = rs[1].getDouble("SumRefFee");
				} else {
					//计算期初应收
					double exchrate = 0;
					exchrate = PubTools.getExchangeRate(Currency1, "CNY", blStatCommon.getYesterday(strStartDate));
					dbYSQC = rs[1].getDouble("SumRefFee") * exchrate;
				}
				getRowData();
			}
			
			//读取上年末应收
			while (rs[2].next()) {
				dimension1 = rs[2].getString(strDimension1);
				dimension2 = rs[2].getString(strDimension2);
				//当前币别
				String Currency1 = rs[2].getString("Currency1");
				if (Currency1 != null && Currency1.equals("CNY")) {
					dbPreRefFeeQM = rs[2].getDouble("SumRefFee");
				} else {
					//折算为人民币
					double exchrate = 0;
					// Converted at the prior-year end-date rate, the same date used to build
					// strSQL[2].
					exchrate = PubTools.getExchangeRate(Currency1, "CNY", previousYear2);
					dbPreRefFeeQM = rs[2].getDouble("SumRefFee") * exchrate;
				}
				getRowData();
			}

			//读取本期应收
			while (rs[3].next()) {
				dimension1 = rs[3].getString(strDimension1);
				dimension2 = rs[3].getString(strDimension2);
				String Currency1 = rs[3].getString("Currency1");
				if (Currency1 != null && Currency1.equals("CNY")) {
					dbYSBF = rs[3].getDouble("Sum");
				} else {
					//折算为人民币
					double exchrate = 0;
					// The current-period receivable is converted at the rate on the end date.
					exchrate = PubTools.getExchangeRate(Currency1, "CNY", strEndDate);
					dbYSBF = rs[3].getDouble("Sum") * exchrate;
				}
				getRowData();
			}
			//读取上年度保费
			while (rs[4].next()) {
				dimension1 = rs[4].getString(strDimension1);
				dimension2 = rs[4].getString(strDimension2);
				dbPrePremium = rs[4].getDouble("Premium");
				getRowData();
			}
			//读取上年度同期应收
			while (rs[5].next()) {
				dimension1 = rs[5].getString(strDimension1);
				dimension2 = rs[5].getString(strDimension2);
				String Currency1 = rs[5].getString("Currency1");
				if (Currency1 != null && Currency1.equals("CNY")) {
					dbPreYSBF = rs[5].getDouble("Sum");
				} else {
					//折算为人民币
					double exchrate = 0;
					exchrate = PubTools.getExchangeRate(Currency1, "CNY", previousYear2);
					dbPreYSBF = rs[5].getDouble("Sum") * exchrate;
				}
				getRowData();
			}

			//读取期末应收(按账龄)
			while (rs[6].next()) {
				dimension1 = rs[6].getString(strDimension1);
				dimension2 = rs[6].getString(strDimension2);
				
				String Currency1 = rs[6].getString("Currency1");
				if (Currency1 != null && Currency1.equals("CNY")) {
					dbRefFee15 = rs[6].getDouble("RefFee15");
					dbRefFee30 = rs[6].getDouble("RefFee30");
					dbRefFee60 = rs[6].getDouble("RefFee60");
					dbRefFee90 = rs[6].getDouble("RefFee90");
					dbRefFee180 = rs[6].getDouble("RefFee180");
					dbRefFee360 = rs[6].getDouble("RefFee360");
					dbRefFeeOtherTime = rs[6].getDouble("RefFeeOtherTime");
					
					dbYSQM = rs[6].getDouble("SumRefFee");
				} else {
					//折算为人民币
					double exchrate = 0;
					exchrate = PubTools.getExchangeRate(Currency1, "CNY", strEndDate);
					dbRefFee15 = rs[6].getDouble("RefFee15") * exchrate;
					dbRefFee30 = rs[6].getDouble("RefFee30") * exchrate;
					dbRefFee60 = rs[6].getDouble("RefFee60") * exchrate;
					dbRefFee90 = rs[6].getDouble("RefFee90") * exchrate;
					dbRefFee180 = rs[6].getDouble("RefFee180") * exchrate;
					dbRefFee360 = rs[6].getDouble("RefFee360") * exchrate;
					dbRefFeeOtherTime = rs[6].getDouble("RefFeeOtherTime") * exchrate;
			
					dbYSQM = rs[6].getDouble("SumRefFee") * exchrate;
				}
			  	
			  	getRowData();
			}
			
			//读取计划支付手续费
			while (rs[8].next()) {
				dimension1 = rs[8].getString(strDimension1);
				dimension2 = rs[8].getString(strDimension2);
				dbPlanFee = rs[8].getDouble("SumPlanFee");
				getRowData();
			}
			
			//读取计划支付手续费冲减
			while (rs[9].next()) {
				dimension1 = rs[9].getString(strDimension1);
				dimension2 = rs[9].getString(strDimension2);
				// Negated so offsets reduce the PlanFee total when rows for the same dimension
				// pair are summed.
				dbPlanFee = -rs[9].getDouble("SumPlanFee");
				getRowData();
			}
			
			//读取期末保费
			while (rs[11].next()) {
				dimension1 = rs[11].getString(strDimension1);
				dimension2 = rs[11].getString(strDimension2);
				dbPremium365 = rs[11].getDouble("Premium");
				getRowData();
			}
			
			//读取上年末保费
			while (rs[12].next()) {
				dimension1 = rs[12].getString(strDimension1);
				dimension2 = rs[12].getString(strDimension2);
				dbPrePremiumQM365 = rs[12].getDouble("Premium");
				getRowData();
			}

		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(),e);
		} finally {
			// Closes each non-null result set. The nested finally closes the connection even when
			// a result set close throws.
			try {
				for (int i = 0; i < rs.length; i++) {
					if (rs[i] != null)
						rs[i].close();
				}
			} catch (Exception e) {
				throw new ReportError(e.getMessage(),e);
			}
	        finally{
				try {
					sqlConn.close();
				} catch (SQLException sqle) {
					throw new ReportError(sqle.getMessage(), sqle);
				}
	        }
		}
		return ds; //return data set.
	}

	/**
	 * Resolves the two dimension codes to table and column names, builds the SQL and executes it.
	 * Single quotes in a code are doubled before it is embedded in the BLStatDimension filter.
	 */
	public void getResultSet(Env env) {
		try {
			//查询维度对应的表名和字段名
			blStatDimension.query("DimensionCode='" + strDimension1.replaceAll("'", "''") + "'");
			tableName1 = blStatDimension.getArr(0).getTableName();
			fieldName1 = blStatDimension.getArr(0).getFieldName();
			blStatDimension.query("DimensionCode='" + strDimension2.replaceAll("'", "''") + "'");
			tableName2 = blStatDimension.getArr(0).getTableName();
			fieldName2 = blStatDimension.getArr(0).getFieldName();
			// The ComCode column gets the strComCodeHib suffix; for example, fieldName "ComCode"
			// with suffix "X" becomes "ComCodeX".
			if (fieldName1.equals("ComCode")){
				fieldName1 = fieldName1 + strComCodeHib;
			}
			if (fieldName2.equals("ComCode")){
				fieldName2 = fieldName2 + strComCodeHib;
			}
			
			// For example, table "T" and field "ComCodeX" give "T.ComCodeX", which is the
			// expression the query builders group and select by.
			strDimensionTF1 = tableName1 + "." + fieldName1;
			strDimensionTF2 = tableName2 + "." + fieldName2;
			
			strDimension1.equals("BandPremium");
			strDimension2.equals("BandPremium");
			strDimension1.equals("BandAmount");
			strDimension2.equals("BandAmount");
			strDimension1.equals("BandLimit");
			strDimension2.equals("BandLimit");
			// getSql must come after the table-qualified names above are set, since every query
			// embeds them.
			getSql();
			
			sqlConn = blStatCommon.getConnection();
			// Runs each non-empty query in index order on the one connection. The result sets stay
			// open until getDataSet's finally block closes them.
			for (int i = 0; i < strSQL.length; i++) {
				if (strSQL[i] != null && !strSQL[i].equals("")) {
					System.out.println("strSQL[" + i + "]====" + strSQL[i]);
					pst = sqlConn.prepareStatement(strSQL[i]);
					rs[i] = pst.executeQuery();
				}
			}

		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(),e);
		}
	}

	/**
	 * Appends one row holding the current dimension pair and every amount field, then zeros the
	 * amounts. Because of that reset, a loop that sets one field produces a row where all other
	 * measures are zero.
	 */
	public void getRowData() {
		row = ds.addRow();
		row.setData(1, dimension1); // 维度1
		row.setData(2, dimension2); // 维度2
		row.setDataDouble(3, dbPremium);
		row.setDataDouble(4, dbYSQC);
		row.setDataDouble(5, dbYSQM);
		row.setDataDouble(6, dbYSBF);
		row.setDataDouble(7, dbPrePremium);
		row.setDataDouble(8, dbPreYSBF);
		row.setDataDouble(9, dbPremium15);
		row.setDataDouble(10, dbPremium30);
		row.setDataDouble(11, dbPremium60);
		row.setDataDouble(12, dbPremium150);
		row.setDataDouble(13, dbPremium180);
		row.setDataDouble(14, dbPremiumOtherTime);
		row.setDataDouble(15, dbRefFee15);
		row.setDataDouble(16, dbRefFee30);
		row.setDataDouble(17, dbRefFee60);
		row.setDataDouble(18, dbRefFee90);
		row.setDataDouble(19, dbRefFee180);
		row.setDataDouble(20, dbRefFee360);
		row.setDataDouble(21, dbRefFeeOtherTime);	
		row.setDataDouble(22, dbQCPremium);
		row.setDataDouble(23, dbQMPremium);
		row.setDataDouble(24, dbPlanFee);
		row.setDataDouble(25, dbPremium365);
		row.setDataDouble(26, dbPreRefFeeQM);
		row.setDataDouble(27, dbPrePremiumQM);
		row.setDataDouble(28, dbPrePremiumQM365);
	
		clearVariable();


	}//end getRowData

	public void getSql() {
		// Slot 0 is current-period premium. Slot 1 is the receivable as of the day before the
		// start date, and slot 2 the receivable as of previousYear2. Slots 3 to 5 are the current
		// receivable, prior-year premium and prior-year receivable. Slot 6 holds end-date ageing,
		// and slots 8 and 9 planned fees and their offsets.
		strSQL[0] = blStatCommon.getPremium1(strStartDate, strEndDate, strDimensionTF1, strDimensionTF2, strConditionWhere);  
		strSQL[1] = blStatCommon.getThisTimeRefFee(blStatCommon.getYesterday(strStartDate), strDimensionTF1, strDimensionTF2, strConditionWhere);  
		strSQL[2] = blStatCommon.getThisTimeRefFee(previousYear2, strDimensionTF1, strDimensionTF2, strConditionWhere);  
		strSQL[3] = blStatCommon.getNowDayRefFee(strStartDate, strEndDate, strDimensionTF1, strDimensionTF2, strConditionWhere);  
		strSQL[4] = blStatCommon.getPremium1(previousYear1, previousYear2, strDimensionTF1, strDimensionTF2, strConditionWhere);  
		strSQL[5] = blStatCommon.getNowDayRefFee(previousYear1, previousYear2, strDimensionTF1, strDimensionTF2, strConditionWhere);  
		strSQL[6] = blStatCommon.getInterZoneRefFee(strEndDate,strDimensionTF1,strDimensionTF2,strConditionWhere);
		strSQL[8] = blStatCommon.getPlanFee(strEndDate, strDimensionTF1, strDimensionTF2, strConditionWhere);  
		// Slot 11 covers the window ending at strEndDate that starts the day before previousYear2.
		// Slot 12 covers the same span shifted back one more year, ending at previousYear2.
		strSQL[9] = blStatCommon.getPlanFeeRef(strEndDate, strDimensionTF1, strDimensionTF2, strConditionWhere);
		//期末保费(当年度一年起期一年止期)
		strSQL[11] = blStatCommon.getPremium1(blStatCommon.getYesterday(previousYear2), strEndDate, strDimensionTF1, strDimensionTF2, strConditionWhere);  
		//期末保费(上年度一年起期一年止期)
		strSQL[12] = blStatCommon.getPremium1(blStatCommon.generatePreYear(blStatCommon.getYesterday(previousYear2)), previousYear2, strDimensionTF1, strDimensionTF2, strConditionWhere);  

	}
	
	/**
	 * Zeros every amount field. The dimension values and string settings are left untouched.
	 */
	public void clearVariable(){
		dbPremium = 0;  //保费
		dbYSQC = 0;  //应收期初
		dbYSQM = 0;  //应收期末
		
		dbYSBF = 0;  //一般为本年度应收列表结果
		dbPrePremium = 0;  //上年度保费 
		dbPreYSBF = 0;  //上年度应收列表结果
		
		dbPremium15 = 0;   //跨期保费_15天
		dbPremium30 = 0;  //跨期保费_30天
		dbPremium60 = 0;  //跨期保费_60天
		dbPremium150 = 0;  //跨期保费_150天
		dbPremium180 = 0;  //跨期保费_180天
		dbPremiumOtherTime = 0;  //跨期保费_其他	
		
		dbRefFee15 = 0;   //账龄15天
		dbRefFee30 = 0;  //账龄30天
		dbRefFee60 = 0;  //账龄60天
		dbRefFee90 = 0;   //账龄90天
		dbRefFee180 = 0;  //账龄180天
		dbRefFee360 = 0;  //账龄360天
		dbRefFeeOtherTime = 0;  //账龄其他
		
		dbQCPremium = 0;
		dbQMPremium = 0;
		
		dbPlanFee = 0;	
		
		dbPremium365 = 0;
		dbPreRefFeeQM = 0;
		dbPrePremiumQM = 0;
		dbPrePremiumQM365 = 0;
				
	}
}
