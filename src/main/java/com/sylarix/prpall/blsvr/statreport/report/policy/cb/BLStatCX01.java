/*
 * Builds a report data set listing StatCmain rows whose ClassCode is '05' or '06' and whose
 * EUnderWriteEndDate lies in the requested period. getDataSet reads the period, two grouping
 * dimensions and an optional condition from the report environment, then calls getResultSet.
 * getResultSet turns each dimension into a column expression, has getSql build the query and runs
 * it on the STATDATASOURCE pool. Each fetched record is copied into the instance fields and
 * appended as a row by getRowData. The fields carry values between these steps, so they must run
 * in that order.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

/**
 * 保单及批单清单，按批改签单日期统计，险类为05、06
 */
public class BLStatCX01 implements DataSetFactory {

	/**
	 * Current output row, replaced by getRowData for every record.
	 */
	private Row row = null;
	
	private String strEndDate = "";         //统计期止
	
	/**
	 * Period bounds as passed in; getSql doubles their quotes and compares EUnderWriteEndDate
	 * between them, inclusive at both ends.
	 */
	private String strStartDate = "";       //统计期起
	
	private String strDimension1 = "";      //统计维度1
	
	private String strDimension2 = "";      //统计维度2
	
	private String strComCodeHib = "";      //登陆机构管理名称
	
	/**
	 * SQL fragment appended verbatim after the fixed WHERE terms, so it must continue that clause
	 * (for example start with AND); getSql redirects StatDcompanyLevel references in it to
	 * LastEndorse.
	 */
	private String strConditionWhere = "";  //统计条件
	
	/**
	 * Values of the two dimension columns for the current record.
	 */
	private String dimension1 = "";      //统计维度1
	
	private String dimension2 = "";      //统计维度2
	
	
	/**
	 * This and the following value fields hold the current record between the fetch loop and
	 * getRowData, and are overwritten on every record.
	 */
	private String PolicyNo = "";    //PolicyNo
	
	private String EndorseNo = "";   //批单号
	
	private String InsuredName = "";  //InsuredName
	
	private Date UnderWriteEndDate = null; //UnderWriteDate签单日期
	
	private Date StartDate = null;  //StartDate
	
	private Date EndDate = null;   // EndDate
	
	private String LicenseNo = ""; 
	
	private String ModelCode = ""; 
	
	private String UseNatureCode = ""; 
	
	private double ChgInsured = 0.00;    //ChgInsured
	
	private double Chglimit = 0.00;    //Chglimit
	
	private double BenchMarkPremium = 0.00;			//基准保费

	private double ChgPremium = 0.00;    //保费
	
	private double Commission=0.00;    //佣金
	
	private double SumPremium=0.00;   //实收
	
	private double ChgMiddleCost = 0.00;   //中介费用
	
	private BLStatCommon blStatCommon = new BLStatCommon(); //业务统计公共类
	
	private BLStatDimension blStatDimension = new BLStatDimension(); //维度信息表
	
	/**
	 * Slot i receives the result of strSQL[i]; every non-null slot is closed when getDataSet
	 * finishes.
	 */
	private ResultSet rs[] = new ResultSet[20]; //记录集 
	
	/**
	 * Query texts indexed like rs; getResultSet skips null or empty entries, so only slot 0 runs
	 * here.
	 */
	private String[] strSQL = new String[20];   //主查询
	
	private DataSet ds = new DataSet();         //返回前台的数据集
	
	private DbPool dbPool = new DbPool();       //数据库处理类
	
	private String fieldName1 = "";             //维度字段
	
	private String fieldName2 = "";             //维度字段
	
	private String tableName1 = "";             //维度字段所属表
	
	private String tableName2 = "";             //维度字段所属表
	
	/**
	 * Expressions selected as the first two query columns, built in getResultSet.
	 */
	private String strDimensionTF1 = "";        //维度1
	
	private String strDimensionTF2 = "";        //维度2
	
	private String strTaskCode = "";            //任务号

	//参数初始化程序
	public void setProperties(Properties config) {
	}
	
	/**
	 * 主程序
	 * @param env 参数
	 * @return 返回结果数据集
	 */
	public DataSet getDataSet(Env env) {
		
		this.strStartDate = env.getParam("strStartDate").toString(); //统计期起期
		this.strEndDate = env.getParam("strEndDate").toString();     //统计期止
		this.strTaskCode = ChgData.nullToString(env.getParam("strTaskCode")); //任务号
		this.strDimension1 = env.getParam("strDimension_1").toString();       //维度1
		this.strDimension2 = env.getParam("strDimension_2").toString();       //维度2
		
		if(env.getParam("strConditionWhere")!=null) {
		     this.strConditionWhere = env.getParam("strConditionWhere").toString();  //维度条件
		}
		// A dimension of null or "A" falls back to ClassCode for the first and RiskCode for the
		// second, so the query always selects two dimension columns.
		if(strDimension1==null || strDimension1.equals("A"))strDimension1="ClassCode";
		if(strDimension2==null || strDimension2.equals("A"))strDimension2="RiskCode";
		
		// getResultSet must run first so that rs[0] is open before the loop below reads it.
		try{
			
			//调用查询数据程序
			getResultSet(env);
			
	    	//返回结果集列名
	    	ds.addColumn(strDimension1);  //统计维度1  0
	    	// Column order must match getRowData, which fills column k through position k+1.
	    	ds.addColumn(strDimension2);  //统计维度2  1
	    	ds.addColumn("PolicyNo");     //PolicyNo         2
	    	ds.addColumn("EndorseNo");    //批单号	        3
	    	ds.addColumn("InsuredName");  //被保险人名称      4
	    	ds.addColumn("UnderWriteEndDate");  //SignDate	        5
	    	ds.addColumn("StartDate");  //StartDate	            6
	    	ds.addColumn("EndDate");    //EndDate            7
	    	ds.addColumn("LicenseNo");  //LicenseNo	        8
	    	ds.addColumn("ModelCode");  //ModelCode    9
	    	ds.addColumn("UseNatureCode");   //车辆用途                  10
	    	ds.addColumn("ChgInsured");  //ChgInsured	                    11
	    	ds.addColumn("Chglimit");    //Chglimit  12
	    	ds.addColumn("BenchMarkPremium");  //BenchMarkPremium	          13
	    	ds.addColumn("ChgPremium");  //ChgPremium	                    14
	    	ds.addColumn("Commission");  //	Commission	                   15
	    	ds.addColumn("SumPremium");  //	SumPremium	                        16
	    	ds.addColumn("ChgMiddleCost");  //	ChgMiddleCost	                    17
	    	
	    	if(strDimension1.equals("ComCode"))strDimension1+=strComCodeHib;
	   		if(strDimension2.equals("ComCode"))strDimension2+=strComCodeHib;
	    	
	    	// Only rs[0] is read; each record becomes one row, in the PolicyNo, CertiNo order set
	    	// by the query.
	    	while(rs[0].next()){
	    		// Read by position because the column names change with the chosen dimensions.
	    		dimension1 = rs[0].getString(1);   //统计维度1的值
	    		dimension2 = rs[0].getString(2);		//统计维度2的值
	    		PolicyNo = rs[0].getString("PolicyNo");    //保单号
	    		EndorseNo = rs[0].getString("EndorseNo");    //批单号
				InsuredName = rs[0].getString("InsuredName");  //被保险人名称
				// getDate yields null for an SQL NULL date, and that null is passed on to the row.
				UnderWriteEndDate = rs[0].getDate("UnderWriteEndDate");    //SignDate
				StartDate = rs[0].getDate("StartDate");   //StartDate
				EndDate = rs[0].getDate("EndDate");   //EndDate
				LicenseNo = rs[0].getString("LicenseNo");   //LicenseNo
				ModelCode = rs[0].getString("ModelCode");   //ModelCode
				UseNatureCode = rs[0].getString("UseNatureCode");  //车辆用途
				// getDouble yields 0 for SQL NULL, so a missing amount shows as 0.00.
				ChgInsured = rs[0].getDouble("ChgInsured");   //ChgInsured
				Chglimit = rs[0].getDouble("Chglimit");  //Chglimit
				BenchMarkPremium = rs[0].getDouble("BenchMarkPremium");  //基准保费
				ChgPremium = rs[0].getDouble("ChgPremium"); //ChgPremium  保费
				Commission=rs[0].getDouble("Commission"); //Commission   佣金
				SumPremium=rs[0].getDouble("SumPremium");  //SumPremium     实收
				ChgMiddleCost=rs[0].getDouble("ChgMiddleCost"); 
				
				getRowData();
	    	}
		}
		catch(SQLException sqle) {
			// SQL and other failures both reach the report engine as ReportError with the original
			// cause attached.
			throw new ReportError(sqle.getMessage(),sqle);
		}
		catch(Exception e) {
			throw new ReportError(e.getMessage(),e);
		}
		finally {
			try {
				// Result sets are closed before the pool; if a close fails the ReportError is
				// thrown, but the inner finally still closes the pool.
				for(int i = 0;i<rs.length;i++) { //关闭结果集
					if(rs[i] != null)
						rs[i].close(); 
				}
			}
			catch (Exception e) {
				throw new ReportError(e.getMessage(),e);
			}
			finally {
				try {
					dbPool.close(); //关闭数据库连接
				}
				catch(SQLException sqle) {
					throw new ReportError(sqle.getMessage(),sqle);
				}
			}
		}
			
		return ds;      //返回结果集
	}
	

	/**
	 * 获得主查询结果集
	 * @param env 参数
	 */
	public void getResultSet(Env env) {
		
		// Each dimension code is looked up in the dimension table and its first record (getArr(0))
		// supplies the table and field, so the code must exist there.
		try {	
			//查询第一个统计维度所对应的表与字段
			blStatDimension.query("DimensionCode='" + strDimension1.replace("'", "''") + "'");
			tableName1 = blStatDimension.getArr(0).getTableName();
			fieldName1 = blStatDimension.getArr(0).getFieldName();
			
			//查询第二个统计维度所对应的表与字段
			blStatDimension.query("DimensionCode='" + strDimension2.replace("'", "''") + "'");
			tableName2 = blStatDimension.getArr(0).getTableName();
			fieldName2= blStatDimension.getArr(0).getFieldName();
			
			// ComCode is qualified with LastEndorse, the alias of StatCmain in the main query;
			// other fields take table.field, so table T and field F give T.F.
			if(fieldName1.equals("ComCode")) { //设置显示第一维度
				strDimensionTF1 = "LastEndorse." + fieldName1;
			}
			else {
				strDimensionTF1 = tableName1 + "." + fieldName1;
			}
			
			if(fieldName2.equals("ComCode")) { //设置显示第二维度
				fieldName2+=strComCodeHib;
				strDimensionTF2 = "LastEndorse." + fieldName2;
			}
			else {
				strDimensionTF2 = tableName2 + "." + fieldName2;
			}
			
			strDimension1.equals("BandPremium");
			strDimension2.equals("BandPremium");
			
			strDimension1.equals("BandAmount");
			strDimension2.equals("BandAmount");
			
			strDimension1.equals("BandLimit");
			strDimension2.equals("BandLimit");
			
			// These dimensions replace the looked-up column with the band expression from
			// blStatCommon.getBand; InsureType uses the ContractNo band. Running after the lookup,
			// they override it.
			if(strDimension1.equals("SeatCount"))
			strDimensionTF1 = this.blStatCommon.getBand("SeatCount");
			if(strDimension2.equals("SeatCount"))
			strDimensionTF2 = this.blStatCommon.getBand("SeatCount");
			
			if(strDimension1.equals("TonCount"))
			strDimensionTF1 = this.blStatCommon.getBand("TonCount");
			if(strDimension2.equals("TonCount"))
			strDimensionTF2 = this.blStatCommon.getBand("TonCount");
			
			if(strDimension1.equals("SumQuantity"))
			strDimensionTF1 = this.blStatCommon.getBand("SumQuantity");
			if(strDimension2.equals("SumQuantity"))
			strDimensionTF2 = this.blStatCommon.getBand("SumQuantity");
			
			if(strDimension1.equals("InsureType"))
			strDimensionTF1 = this.blStatCommon.getBand("ContractNo");
			if(strDimension2.equals("InsureType"))
			strDimensionTF2 = this.blStatCommon.getBand("ContractNo");
			
			
			// getSql needs both dimension expressions set above; the pool is opened only once the
			// SQL text is complete.
			getSql();  //调用主查询sql生成程序
			dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
			// Each non-empty query runs on the same connection; its result set stays open for
			// getDataSet to read and close.
			for(int i = 0;i<strSQL.length;i++) //打开结果集
			{
				if(strSQL[i] != null && !strSQL[i].equals(""))
				{
					System.out.println("strSQL["+i+"]===="+strSQL[i]);
					rs[i] = dbPool.executeQuery(strSQL[i]);  //将查询结果放在rs数组中
				}
			}
		}
		catch(SQLException sqle) {
			throw new ReportError(sqle.getMessage(),sqle);
		}
		catch(Exception e) {
			throw new ReportError(e.getMessage(),e);
		}
	}
	
	/**
	 * Appends one row from the current field values; positions 1 to 18 follow the order of the 18
	 * columns added in getDataSet.
	 */
	public void getRowData(){
		
		row = ds.addRow();
		
		row.setData(1,this.dimension1);       //统计维度1
		row.setData(2,this.dimension2);       //统计维度2
		row.setData(3,this.PolicyNo);         //保单号
		row.setData(4,this.EndorseNo);   //批单号
		row.setData(5,this.InsuredName);         //InsuredName
		row.setData(6,this.UnderWriteEndDate);    //SignDate
		row.setData(7,this.StartDate);          //起保    
		row.setData(8,this.EndDate);        //终保日期         
		row.setData(9,this.LicenseNo);       //车辆号码
		row.setData(10,this.ModelCode);        //车辆型号
		row.setData(11,this.UseNatureCode);         //车辆用途
		row.setDataDouble(12,this.ChgInsured);
		row.setDataDouble(13,this.Chglimit);  
		row.setDataDouble(14,this.BenchMarkPremium);  //基准保费
		row.setDataDouble(15,this.ChgPremium);   //保费
		row.setDataDouble(16,this.Commission);   //佣金
		row.setDataDouble(17,this.SumPremium);   //实收
		row.setDataDouble(18,this.ChgMiddleCost);           //中介费用
	}
	
	/**
	 * 获得主查询sql
	 */
	public void getSql() {
		
		// The query reads only StatCmain under the alias LastEndorse, so conditions written
		// against StatDcompanyLevel are pointed at that alias; the name has no regex
		// metacharacters, so replaceAll matches it literally.
		this.strConditionWhere = this.strConditionWhere.replaceAll("StatDcompanyLevel", "LastEndorse");  //机构名替换
		
		// Dimension expressions come first so getDataSet can read them as columns 1 and 2.
		strSQL[0] = "SELECT " + strDimensionTF1 + "," + strDimensionTF2 + ",";
		// Aliases give the column names the fetch loop reads: CertiNo as EndorseNo,
		// ChgBenchMarkPremium as BenchMarkPremium, DisPremium as ChgMiddleCost.
		strSQL[0] += " PolicyNo,CertiNo as EndorseNo,InsuredName,UnderWriteEndDate,StartDate,";
		strSQL[0] += " EndDate,LicenseNo,ModelCode,UseNatureCode,ChgInsured,";
		strSQL[0] += " Chglimit,ChgBenchMarkPremium as BenchMarkPremium,ChgPremium,Commission,";
		strSQL[0] += " SumPremium, DisPremium as ChgMiddleCost";
		strSQL[0] += " FROM StatCmain LastEndorse ";
		strSQL[0] += " WHERE ClassCode in ('05','06')";  //ClassCode险类
		// A NULL EndorType must be admitted explicitly, because EndorType<>'56' is not true for
		// NULL in SQL.
		strSQL[0] += " AND (EndorType<>'56' or EndorType IS NULL)";
		strSQL[0] += " AND EUnderWriteEndDate Between '" + this.strStartDate.replace("'", "''") + "'";//批改签单日期
		strSQL[0] += " AND '" + this.strEndDate.replace("'", "''") + "'";
		// The leading space keeps the condition from running into the date literal.
		strSQL[0] += " " + this.strConditionWhere;
		// Sorting by PolicyNo then CertiNo keeps all rows of one policy together.
		strSQL[0] += " ORDER BY PolicyNo,CertiNo";


	}
	public void clearVariable(){
		
	}

}
