/*
 * Builds a report data set of code and name pairs for two report dimensions read from macros.
 * getDataSet adds three columns, opens a pooled connection named by the STATDATASOURCE setting,
 * and runs executeSql once per dimension. executeSql asks getSqlShowName for a query, stores its
 * result in the shared rs field, then setRsToDs copies the rows into the shared ds, tagging each
 * with its dimension name. Rows from the first dimension come before rows from the second, and the
 * connection is closed only in getDataSet's finally block, so executeSql and setRsToDs need dbPool
 * already open.
 */
package com.sylarix.prpall.blsvr.statreport;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class BLStatShowName implements DataSetFactory {
  /**
   * Created once per instance; getDataSet adds its columns and setRsToDs appends rows to this same
   * object, which getDataSet then returns.
   */
  private DataSet ds       = new DataSet();
  private Row     row      = null;
  /**
   * Written by executeSql and read and closed by setRsToDs, so the query must run before the copy
   * for each dimension.
   */
  private ResultSet rs = null;
  private String strDimension1 = "";
  private String strDimension2 = "";
  private DbPool dbPool = null;
 
  public BLStatShowName() {
  
  }
  public void setProperties(Properties config) {
  
  }

  public DataSet getDataSet(Env env) throws ReportError {
    
    // The checks below give the defaults ClassCode and RiskCode when a macro is unset or
    // empty.
    strDimension1 = env.getMacro("strDimension_1") == null ? null : env.getMacro("strDimension_1").toString();
    strDimension2 = env.getMacro("strDimension_2") == null ? null : env.getMacro("strDimension_2").toString();
    // Nothing stops both dimensions from naming the same thing; with both set to RiskCode, the
    // STATDRISK rows are added twice, each tagged RiskCode.
    if (strDimension1 == null || strDimension1.equals("")){ 
    	strDimension1 = "ClassCode";
    }
    if (strDimension2 == null || strDimension2.equals("")){
    	strDimension2 = "RiskCode";
    }
    
    //依次构建dataset的column，第一列为代码，第二列为代码对应名称
    ds.addColumn("CodeCode");
    ds.addColumn("CName");
    ds.addColumn("Dimension");
    try {
      dbPool = new DbPool();
  	  dbPool.open(SysConfig.getProperty("STATDATASOURCE"));
      //创建dataset，第一个列为对应字段，第二列为字段对应的名称
      executeSql(strDimension1);
      executeSql(strDimension2);
    } catch (SQLException sqle) {
  	  // Both failure kinds are rethrown as ReportError with the original exception kept as the
  	  // cause.
  	  throw new ReportError(sqle.getMessage(), sqle);
  	} catch (Exception e) {
  	  throw new ReportError(e.getMessage(), e);
  	} finally {
  	  try { 
  		// Runs on success and on failure; a failed close is only printed, so a filled ds is still
  		// returned.
  		dbPool.close(); 
  	  } catch (SQLException sqel) { 
  		System.out.println("关闭数据库失败！"); 
  	  }
  	}
    return ds;
  }

  public void executeSql(String strDimension) throws SQLException,Exception{
   	try {
      String strSql = getSqlShowName(strDimension);  //根据条件得到sql语句

      rs = dbPool.executeQuery(strSql);
   	} catch (SQLException sqle) {
   		throw sqle;
   	} catch (Exception e) {
   		throw e;
   	}
   	// Runs only if the query succeeded, because any exception above is rethrown first.
   	setRsToDs(strDimension);
  }
  /**
   * 根据条件得到对字段的sql语句，该语句中包括代码和名称两项
   * @param strDimension String
   * @return String
   */
  public String getSqlShowName(String strDimension){
    
    // Stays empty only for a null or empty dimension, which getDataSet never passes since it
    // applies defaults first.
    String sqlShowName = "";
    
    if (strDimension!= null && !strDimension.equals("")) {
      if (strDimension.equals("ClassCode")) {
    	  sqlShowName = "SELECT CLASSCODE as CodeCode,CLASSNAME as CNAME FROM STATDCLASS WHERE ValidStatus='1'";
      } else if (strDimension.equals("RiskCode")) {
        sqlShowName = "SELECT RISKCODE as CodeCode,RISKCNAME as CNAME FROM STATDRISK";
      } else if (strDimension.equals("BusinessNature")) {
        sqlShowName = "SELECT CODECODE as CodeCode,CODECNAME as CNAME FROM STATDCODE WHERE CodeType='BusinessNature'";
      } else if (strDimension.equals("Handler1Code") || strDimension.equals("HandlerCode") || strDimension.equals("OperatorCode")) {
        sqlShowName = "SELECT USERCODE as CodeCode,USERNAME as CNAME FROM STATDUSER";
      } else if (strDimension.equals("AgentCode1") ||strDimension.equals("AgentCode2")) {
        sqlShowName = "SELECT AgentCode as CodeCode,AgentName as CNAME FROM statDAgent";
      } else if (strDimension.equals("UnderWriteCode") ||strDimension.equals("UnderWrite1Code")) {
        sqlShowName = "SELECT USERCODE as CodeCode,USERNAME as CNAME FROM STATDUSER";
      } else if (strDimension.equals("KindCode")){
      	sqlShowName = "SELECT KINDCODE AS CodeCode,KINDCNAME CNAME FROM StatDKind Where Substr(riskcode,0,2) in ('05','27')";
      } else if (strDimension.equals("ModelCode")) {
        sqlShowName = "SELECT MODELCODE AS CodeCode,MODELNAME AS CNAME FROM STATDCARMODEL";
      } else if (strDimension.equals("ComCode") || strDimension.equals("CenterCode") || strDimension.equals("PayCode") || strDimension.equals("PComCode")) {
        sqlShowName = "SELECT ComCode AS CodeCode,ComCName AS CNAME FROM STATDCOMPANY";
      } else if (strDimension.equals("GroupCode")) {
        sqlShowName = "SELECT GroupCode as CodeCode,GroupName as CNAME FROM StatDsaGroup"; 
      } else if (strDimension.equals("RiskCateGory")) {
        sqlShowName ="SELECT RiskCategoryF as CodeCode,RiskCategoryNameF as CNAME FROM STATDCLASS WHERE ValidStatus='1'";
      } else if(strDimension.equals("PolicyType")){	
    	sqlShowName = "Select CodeCode as CodeCode,CodeCName as CNAME FROM StatTransCode Where CodeType='PolicyType'";
      } else if(strDimension.equals("CarKindCode")){	
      	sqlShowName = "Select CodeCode as CodeCode,CodeCName as CNAME FROM StatDcode Where CodeType='CarKind'";
      } else if(strDimension.equals("UseNatureCode")){	
      	sqlShowName = "Select CodeCode as CodeCode,CodeCName as CNAME FROM StatDcode Where CodeType='UseNature'";
      } else if(strDimension.equals("AimClient")){	
      	sqlShowName = "Select CodeCode as CodeCode,CodeCName as CNAME FROM StatTransCode Where CodeType='AimClient'";
      } else if(strDimension.equals("ShareHolderFlag")){	
      	sqlShowName = "Select CodeCode as CodeCode,CodeCName as CNAME FROM StatTransCode Where CodeType='ShareHolderFlag'";
      } else if(strDimension.equals("CarKind")){	
      	sqlShowName = "Select CodeCode as CodeCode,CodeCName as CNAME FROM StatTransCode Where CodeType='CarKind'";
      } else if(strDimension.equals("ModeCode") || strDimension.equals("AModeCode") || strDimension.equals("BModeCode")){	
      	sqlShowName = "Select CodeCode as CodeCode,CodeCName as CNAME FROM StatTransCode Where CodeType='ModeCode'";
      } else {	//如果为ReportCode,则不用区分dimension
        sqlShowName = "SELECT REPORTCODE AS CodeCode,REPORTNAME AS CNAME FROM STATREPORT";
      }      
    }
    return sqlShowName;
  }

  public void setRsToDs(String strDimension) throws SQLException,Exception {
    try {
      while (rs.next()) {
        // One data set row per result row; columns are read by position, so every query above must
        // select the code first and the name second.
        row = ds.addRow();
        String strCode = rs.getString(1);
        String strName = rs.getString(2);
        row.setData(1, strCode);//首字段为代码
        row.setData(2, strName);//第二字段为名称
        // The dimension tag lets rows from the two queries be told apart in the single combined
        // data set.
        row.setData(3, strDimension); //加入区分的标志,便于查询条件中换上代码
      }
    } catch (SQLException sqle) {
		throw sqle;
	} catch (Exception e) {
		throw e;
	} finally {
      try {
        // Closes rs whether or not the loop failed; an exception from close here replaces any
        // exception already thrown from the loop.
        if (rs != null)rs.close();  //关闭RecordSet
      } catch (SQLException sqle) {
		throw sqle;
	  }
    }
  }

}
