/*
 * Builds a receivables list: for each payment plan entry of certitype 'P' or 'E' up to a cutoff
 * date, the planned fee in CNY minus what has been paid, plus days overdue and days since
 * StatDate. getDataSet first resolves the two dimension codes into a sort expression, then
 * getResultSet has getSql build one Oracle query and runs it on the STATDATASOURCE pool. Each
 * record is copied into the instance fields and appended as a row by getRowData, and the result
 * sets and pool are closed at the end.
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

/** 应收清单
 */
public class BLStatYSQD implements DataSetFactory {

	/**
	 * Current output row, replaced by getRowData for every record.
	 */
	private Row row = null;
	
	/**
	 * Cutoff applied to payments, their start dates and the policy's StatDate, embedded in
	 * date'...' literals.
	 */
	private String strDate = "";             //统计期止
	
	private String strDimension1 = "";       //统计维度1
	
	private String strDimension2 = "";       //统计维度2
	
	private String strComCodeHib = "";       //登陆机构管理名称
	
	private String strConditionWhere = "";   //统计条件
	
	private String strComCode = ""; //机构
	
	private String strGroupCode = "";    //营销代码
	
	private String strInsuredName = "";  //被保险人名
	
	/**
	 * Reference day for both day counts, which include both ends: the plan date itself counts as
	 * day 1.
	 */
	private String strToday = ""; //当前日期
	
	private Date StartDate = null;  //起保日期
	
	private Date EndDate = null;   //终保日期
	
	private int StatDate = 0;   //账龄天数

	private String strHandler1Code = "";    //保单收保人

	private String strBusinessNature = "";    //业务归属

	private String strHandlerCode = "";   //个人业务员编码

	private String strAgentCode = "";  //外部合作单位编码

    private String strPolicyNo = "";  //保单号

    private String strRiskCode = "";  //主险代码

    private String strEndorseNo = "";  //批单号

	/**
	 * Planned fee times exchange rate minus summed payments; the query drops rows where this is
	 * zero.
	 */
	private double SUMYS = 0;			//应收合计

	private Date strPlanDate = null; 	//交费日期

	private int Today = 0;    //欠费天数
	
	private BLStatCommon blStatCommon = new BLStatCommon(); //业务统计公共类
	
	private BLStatDimension blStatDimension = new BLStatDimension(); //维度信息表
	
	/**
	 * Slot i receives the result of strSQL[i]; only slot 0 is filled, and every non-null slot is
	 * closed at the end.
	 */
	private ResultSet rs[] = new ResultSet[20]; //记录集
	
	private String[] strSQL = new String[20]; //主查询
	
	private DataSet ds = new DataSet();         //返回前台数据集
	
	private DbPool dbPool = new DbPool();       //数据库处理类
	
	private String fieldName1 = "";             //维度字段
	
	private String fieldName2 = "";             //维度字段
	
	private String tableName1 = "";             //维度字段所属表
	
	private String tableName2 = "";             //维度字段所属表
	
	private String strDimensionTF1 = "";        //维度1
	
	private String strDimensionTF2 = "";        //维度2
	
	/**
	 * ORDER BY prefix: the first dimension alone when the second is RiskCode, otherwise both
	 * joined by a comma.
	 */
	private String strDimensionALL = "";        //排序字段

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
		
		// Quotes are doubled here, before getSql places these values inside date literals.
		strDate = env.getParam("strStatistDate").toString().replace("'", "''");     //截至日期
		strToday = env.getParam("strEndDate").toString().replace("'", "''");     //当前系统日期
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));  //任务号
		strDimension1 = ChgData.nullToString(env.getParam("strDimension_1"));        //统计维度1
		strDimension2 = ChgData.nullToString(env.getParam("strDimension_2"));        //统计维度2
		
		if(env.getParam("strConditionWhere")!=null) {
             this.strConditionWhere = env.getParam("strConditionWhere").toString();  //统计条件
		}
		// A dimension of null or "A" falls back to ClassCode or RiskCode.
		if(strDimension1==null || strDimension1.equals("A"))strDimension1="ClassCode";
		if(strDimension2==null || strDimension2.equals("A"))strDimension2="RiskCode";
		try{
			// A fresh BLStatDimension is made for each lookup; this local hides the field of the
			// same name.
			BLStatDimension blStatDimension;
			// ClassCode sorts by LastEndorse.ComCode without a lookup; any other code takes
			// table.field from its first dimension record.
			if(strDimension1.equals("ClassCode")) {
				strDimensionTF1 = "LastEndorse.ComCode";
			}
		 else{
			      blStatDimension = new BLStatDimension();
			      blStatDimension.query("DimensionCode='" + strDimension1.replace("'", "''") + "'");
			      tableName1 = blStatDimension.getArr(0).getTableName();
			      fieldName1 = blStatDimension.getArr(0).getFieldName();
			      strDimensionTF1 = tableName1 + "." + fieldName1;
		      }
		      // A second dimension of RiskCode adds nothing to the sort; otherwise its expression
		      // is appended, so "A.X" and "B.Y" give "A.X,B.Y".
		      if(strDimension2.equals("RiskCode")) {
		    	  strDimensionALL = strDimensionTF1;
		      }
		 else {
		             blStatDimension = new BLStatDimension();
			         blStatDimension.query("DimensionCode='" + strDimension2.replace("'", "''") + "'");
			         tableName2 = blStatDimension.getArr(0).getTableName();
			         fieldName2 = blStatDimension.getArr(0).getFieldName();
			         strDimensionTF2 = tableName2 + "." + fieldName2;
			         strDimensionALL=strDimensionTF1+"," + strDimensionTF2;
		}

		System.out.println("strDimensionALL="+strDimensionALL);
		}
		catch(ReportError re){
			throw re;
		}
		catch(Exception e){
			throw new ReportError(e.getMessage(), e);
		}
		
		// The dimension step must finish first, because getSql puts strDimensionALL into ORDER BY.
		try{
			getResultSet(env);  //调用查询数据程序
			
	    	//返回结果集列名
	    	ds.addColumn("ComCode");  //机构
	    	ds.addColumn("GroupCode");  //营销代码
	    	ds.addColumn("Handler1Code");     //保单收保人
	    	ds.addColumn("InsuredName");    //被保险人名
	    	ds.addColumn("BusinessNature");  //业务归属
	    	ds.addColumn("HandlerCode");  //个人业务员编码
	    	ds.addColumn("AgentCode");	        //外部合作单位编码
	    	ds.addColumn("StartDate");    //起保日期
	    	ds.addColumn("EndDate");  //终保日期
	    	ds.addColumn("SUMYS");  //应收合计
	    	ds.addColumn("PolicyNo");   //保单号
            ds.addColumn("RiskCode");  //主险代码
	    	ds.addColumn("EndorseNo");     //批单号
	    	ds.addColumn("PlanDate");  //交费日期
	    	ds.addColumn("Today");  //欠费天数
	    	ds.addColumn("StatDate");  //账龄天数

	    	// Only rs[0] is read; records arrive in dimension then plan date order.
	    	while(rs[0].next()){
	    		strComCode = rs[0].getString("ComCode");
	    		strGroupCode = rs[0].getString("GroupCode");    //营销代码
				strHandler1Code = rs[0].getString("Handler1Code");    //保单收保人
				strInsuredName = rs[0].getString("InsuredName");    //被保险人名
				strBusinessNature = rs[0].getString("BusinessNature");    //业务归属
				strHandlerCode = rs[0].getString("HandlerCode");   //个人业务员编码
				strAgentCode = rs[0].getString("AgentCode");    //外部合作单位编码
				StartDate = rs[0].getDate("StartDate");   //StartDate
				EndDate = rs[0].getDate("EndDate");   //EndDate
				// getDouble and getInt yield 0 for SQL NULL.
				SUMYS = rs[0].getDouble("SUMYS");   //SUMYS
				strPolicyNo = rs[0].getString("PolicyNo");  //保单号
                strRiskCode = rs[0].getString("RiskCode");    //主险代码
                strEndorseNo = rs[0].getString("EndorseNo");
				strPlanDate = rs[0].getDate("PlanDate");  //交费日期
				Today = rs[0].getInt("Today");
				StatDate = rs[0].getInt("StatDate");

				getRowData();
	    	}
		}catch(SQLException sqle) {
			throw new ReportError(sqle.getMessage(),sqle);
		}
		catch(Exception e) {
			throw new ReportError(e.getMessage(),e);
		}
		finally {
			// Result sets are closed first; if a close fails, the inner finally still closes the
			// pool.
			try {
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
		
		try {	
			// The SQL is built before the pool is opened; each non-empty entry then runs on the
			// same connection.
			getSql();  //调用主查询sql生成程序
			dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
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
	 * Appends one row; positions 1 to 16 follow the order of the 16 columns added in getDataSet.
	 */
	public void getRowData(){
		
		row = ds.addRow();
		
		row.setData(1, strComCode);       //机构
		row.setData(2, strGroupCode);       //代码
		row.setData(3, strHandler1Code);         //保单收保人
		row.setData(4, strInsuredName);    //被保险人名
		row.setData(5, strBusinessNature);   //业务归属
		row.setData(6, strHandlerCode);        //个人业务员编码
		row.setData(7, strAgentCode);         //外部合作单位编码
		row.setData(8, StartDate);
		row.setData(9, EndDate);
		row.setDataDouble(10, SUMYS); //应收合计
		row.setData(11, strPolicyNo); //保单号
		row.setData(12, strRiskCode);  //主险代码
		row.setData(13, strEndorseNo);  //批单号
		row.setData(14, strPlanDate);  //交费日期
		row.setDataInt(15, Today);  //欠费天数
		row.setDataInt(16, StatDate);  //账龄天数

	}

	public void getSql() {
		
        strSQL[0] = "select LastEndorse.ComCode,LastEndorse.GroupCode,LastEndorse.Handler1Code,LastEndorse.InsuredName,LastEndorse.BusinessNature, LastEndorse.HandlerCode,LastEndorse.AgentCode,";
        // Today counts inclusively: a plan date equal to strToday gives 1, one day earlier gives
        // 2.
        strSQL[0] += "LastEndorse.StartDate,LastEndorse.EndDate, LastEndorse.PolicyNo,LastEndorse.RiskCode,LastEndorse.CertiNo as EndorseNo, b.plandate," +
				"date'"+strToday+"'+1-b.plandate as Today,";
		// decode turns a missing payment sum into 0: planfee 100 at rate 1 with payments of 30
		// gives 70, and with no payments gives 100.
		strSQL[0] += " b.planfee*b.cnyexchrate-decode(c.payreffee,null,0,c.payreffee) as SUMYS," +
				" date'"+strToday+"'+1-LastEndorse.StatDate as StatDate";
        // Subquery c totals payments in CNY per certino, certitype, payrefreason and serialno,
        // counting only those dated and started by the cutoff.
        strSQL[0] += " from statcmain LastEndorse,statjplanfee b,(select certino,certitype,payrefreason,serialno,";
        strSQL[0] += " sum(payreffee*cnyexchrate) payreffee";
        strSQL[0] += " from statjpayrefrec where payrefdate<=date'"+strDate+"'";
        strSQL[0] += " and startdate<=date'"+strDate+"'";
        strSQL[0] += " and payreftimes <1000";
        // When coinsflag is '1', payments with reason R81 or P81 are left out; other coinsflag
        // values keep every reason.
        strSQL[0] += " and (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81' or coinsflag!='1')";
        strSQL[0] += " group by certino,certitype,payrefreason,serialno) c,StatDcompanyLevel";
        // The (+) outer joins keep plan entries with no payments, and matching all four keys gives
        // each entry only its own payment total.
        strSQL[0] += " where LastEndorse.certino=b.certino and b.certino=c.certino(+) and b.certitype=c.certitype(+)" +
				" and b.payrefreason=c.payrefreason(+) and b.serialno=c.serialno(+)" +
				" and LastEndorse.ComCode = StatDcompanyLevel.ComCode";
        strSQL[0] += " and b.certitype in ('P','E') ";
        // Fully settled entries, with a balance of zero, are excluded.
        strSQL[0] += " and b.planfee*b.cnyexchrate-decode(c.payreffee,null,0,c.payreffee)<>0";
        strSQL[0] += " and LastEndorse.statdate<=date'"+strDate+"'";
        // A policy is dropped entirely if any endortype '19' record exists for it by the cutoff.
        strSQL[0] += " and not exists (select 1 from statcmain where endortype='19'";
        strSQL[0] += " and statdate<=date'"+strDate+"' and policyno=LastEndorse.policyno)";
        // decode maps a NULL endortype to '1', so such rows pass the NOT IN test instead of
        // evaluating to unknown.
        strSQL[0] += " and decode(LastEndorse.endortype,null,'1',LastEndorse.endortype) not in ('56','58')";
        // A NULL othflag gives a NULL substr, so the comparison is not true and the row is
        // dropped.
        strSQL[0] += " and LastEndorse.riskcode<>'YAB0' and substr(LastEndorse.othflag,8,1)<>'N'";
        // Appended verbatim, so the condition must continue the WHERE clause.
        strSQL[0] +=" "+this.strConditionWhere;
        // Within each dimension group, plan entries are listed oldest first.
        strSQL[0] += " order by "+strDimensionALL+"," +
					" b.plandate ASC";	
	}

	public void clearVariable(){
		
	}
}
