/*
 * Reads and writes rows of the FxReport table, using the report fields inherited from the schema
 * object. Each operation comes in two forms. One takes a caller's DbPool, so several calls can
 * share one connection and transaction. The other opens its own pool on the data source named by
 * the DDCCDATASOURCE property, delegates to the first form, and closes the pool. Insert, update
 * and delete build SQL text by concatenation, passing each quoted value through escapeSql, while
 * lookups copy result columns into this object or into new schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FxReportSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:表DBFXREPORT数据库表类</p>
 *
 * <p>Description: 数据库表类</p>
 */
public class DBFxReport extends FxReportSchema  {

    /**
	 * method1 插入纪录（1）
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL;
		// Each of the twelve values is wrapped in single quotes, so every column is sent as a
		// string literal. A null getter result becomes the text null inside quotes, because
		// escapeSql returns null and string concatenation prints it as null.
		strSQL=" Insert Into FxReport( ReportCode, ReportType, ReportName, TemplateName, SelectStr1, SelectStr2, WhereStr, GroupBy, OrderBy, ReportService, ValidStatus, Flag"
			+ ") values('"+
			escapeSql(getReportCode())+"'"+","+"'"+
			escapeSql(getReportType())+"'"+","+"'"+
			escapeSql(getReportName())+"'"+","+"'"+
			escapeSql(getTemplateName())+"'"+","+"'"+
			escapeSql(getSelectStr1())+"'"+","+"'"+
			escapeSql(getSelectStr2())+"'"+","+"'"+
			escapeSql(getWhereStr())+"'"+","+"'"+
			escapeSql(getGroupBy())+"'"+","+"'"+
			escapeSql(getOrderBy())+"'"+","+"'"+
			escapeSql(getReportService())+"'"+","+"'"+
			escapeSql(getValidStatus())+"'"+","+"'"+
			escapeSql(getFlag())+"'"+")";
		dbpool.insert(strSQL);
    }

	 /**
	 * method1 插入纪录（2）
	 */
	public void insert() throws Exception{
		// Opens a fresh pool on the configured data source and runs the insert inside a
		// transaction. On success the transaction is committed; on any exception it is rolled back
		// and the exception rethrown. The pool is closed on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    	try{
			dbpool.beginTransaction();
			insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex ;
        }finally{
			dbpool.close();
        }
   }

   /**
	 * method1 删除纪录（1）
	 */
	public void delete(DbPool dbpool,String reportCode)throws Exception{
		String strSQL;
		// Only the report code selects the rows to delete; the other fields of this object play no
		// part.
		strSQL=" Delete From FxReport Where ReportCode = '"+escapeSql(reportCode)+"'";
		dbpool.delete(strSQL);
	 }

	/**
	 * method1 删除纪录（2）
	 */
	public void delete(String reportCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try{
			// Uses the same open, transaction and close pattern as insert(), applied to the
			// delete.
			dbpool.beginTransaction();
			delete(dbpool,reportCode);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex ;
		}finally{
			dbpool.close();
        }
	}

   /**
	 * method1 更新纪录（1）
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL;
		// ReportCode is both set and used as the WHERE key, and both come from the same getter. So
		// this can change every other column but cannot rename a report; the row changed is the
		// one whose code equals this object's current code.
		strSQL=" Update FxReport Set "+
			" ReportCode = "+"'"+escapeSql(getReportCode())+"'"+","+
			" ReportType = "+"'"+escapeSql(getReportType())+"'"+","+
			" ReportName = "+"'"+escapeSql(getReportName())+"'"+","+
			" TemplateName = "+"'"+escapeSql(getTemplateName())+"'"+","+
			" SelectStr1 = "+"'"+escapeSql(getSelectStr1())+"'"+","+
			" SelectStr2 = "+"'"+escapeSql(getSelectStr2())+"'"+","+
			" WhereStr = "+"'"+escapeSql(getWhereStr())+"'"+","+
			" GroupBy = "+"'"+escapeSql(getGroupBy())+"'"+","+
			" OrderBy = "+"'"+escapeSql(getOrderBy())+"'"+","+
			" ReportService = "+"'"+escapeSql(getReportService())+"'"+","+
			" ValidStatus = "+"'"+escapeSql(getValidStatus())+"'"+","+
			" Flag = "+"'"+escapeSql(getFlag())+"'"+
			" Where ReportCode = "+"'"+escapeSql(getReportCode())+"'";
		dbpool.update(strSQL);
	}

    /**
	  * method1 更新纪录（2）
	  */
	  public void update() throws Exception{
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
          dbpool.beginTransaction();
          update(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
        }catch(Exception ex){
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex ;
        }finally{
          dbpool.close();
        }
    }

	/**
	 * method1 查询纪录（1）
	 */
	public int getInfo(DbPool dbpool,String reportCode) throws Exception{
		int intResult=0;
		String strSQL;
		// Loads the matching row into this object's own fields; if several rows match, only the
		// first one read is copied.
		strSQL=" Select * From FxReport Where ReportCode = "+"'"+escapeSql(reportCode)+"'";
		ResultSet rs =dbpool.query(strSQL);
		// Returns 0 when a row is found and 100 when none is. For example, getInfo(pool, "R01")
		// with no R01 row leaves the fields as they were and returns 100.
		if (rs.next()){
			setReportCode(rs.getString("reportCode"));
			setReportType(rs.getString("reportType"));
			setReportName(rs.getString("reportName"));
			setTemplateName(rs.getString("templateName"));
			setSelectStr1(rs.getString("selectStr1"));
			setSelectStr2(rs.getString("selectStr2"));
			setWhereStr(rs.getString("whereStr"));
			setGroupBy(rs.getString("groupBy"));
			setOrderBy(rs.getString("orderBy"));
			setReportService(rs.getString("reportService"));
			setValidStatus(rs.getString("validStatus"));
			setFlag(rs.getString("flag"));
			intResult=0;
		}else{intResult=100;}
		rs.close();
		return intResult;
   }

	/**
	 * method1 查询纪录（2）
	 */
	public int getInfo(String reportCode)throws Exception{
		int intResult=0;
		DbPool dbpool = new DbPool();
		// The lookup only reads, so no transaction is begun; the pool is still closed whether it
		// succeeds or throws.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool,reportCode);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
           	throw ex ;
        }finally{
          	dbpool.close();
        }
        return intResult;
	}

    /**
	 * 选择查询
	 */
	public void open(String strwhere) {}

	/**
	 * 提取下一个记录
	 */
	public void fetch(int upCount) {}

	/**
	 * 关闭客户端
	 */
	public void close() {}


	/**
	 * method1 根据条件取表数量（1）
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{

		int intCount=0;
		String strSQL;
		// strWhere is appended as given, without escapeSql, so the caller supplies a complete,
		// already-quoted condition. The whole statement then passes through
		// SqlUtils.getWherePartForGetCount before it runs.
		strSQL=" SELECT COUNT(*) FROM FxReport WHERE " + strWhere;
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) yields one row, so the count is read from column 1; if no row comes back the
		// method returns 0.
		if (rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

   	/**
	 * method1 根据条件取表数量（2）
	 */
	public int getCount(String strWhere) throws Exception{

		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex ;
		}
		finally
		{
			dbpool.close();
		}
        return intCount;

	}
	/**
	 通用条件查询
	 */
	public Vector findByConditions(String strSql)
		throws Exception,SQLException,NamingException {
		// Only SQLException and NamingException are caught by name. Any other exception still
		// leaves through the finally block, which closes the pool.
		Vector vector = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(pool,strSql);
			pool.close();
		}catch(SQLException sqle) {
                pool.close();
                throw sqle;
       	}catch(NamingException ne) {
                pool.close();
                throw ne;
       	}finally {
			pool.close();
		}
		return vector;
	}

	/**
	 * Runs strSql exactly as supplied and turns each result row into a new FxReportSchema, in
	 * result order. The query must return the twelve columns read below by name, and an empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSql)
		throws SQLException,NamingException {
		Vector vector = new Vector();
		FxReportSchema ttFxReportSchema = null;
		ResultSet rs = dbpool.query(strSql);

		while(rs.next())
			{
			ttFxReportSchema = new FxReportSchema();
			ttFxReportSchema.setReportCode(rs.getString("reportCode"));
			ttFxReportSchema.setReportType(rs.getString("reportType"));
			ttFxReportSchema.setReportName(rs.getString("reportName"));
			ttFxReportSchema.setTemplateName(rs.getString("templateName"));
			ttFxReportSchema.setSelectStr1(rs.getString("selectStr1"));
			ttFxReportSchema.setSelectStr2(rs.getString("selectStr2"));
			ttFxReportSchema.setWhereStr(rs.getString("whereStr"));
			ttFxReportSchema.setGroupBy(rs.getString("groupBy"));
			ttFxReportSchema.setOrderBy(rs.getString("orderBy"));
			ttFxReportSchema.setReportService(rs.getString("reportService"));
			ttFxReportSchema.setValidStatus(rs.getString("validStatus"));
			ttFxReportSchema.setFlag(rs.getString("flag"));
			vector.add(ttFxReportSchema);
			}
		rs.close();
		return vector;
	}

	private static String escapeSql(String value)
	{
		// Doubles each single quote, so a value such as it's becomes it''s inside a quoted SQL
		// literal; null is passed through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args)
	{
	}
}
