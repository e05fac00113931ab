/*
 * A data-access class for the StatCitemProp table, built on a schema class whose eight string
 * fields map one-to-one to the table's columns. Insert, delete, update, lookup, count and search
 * each come in two forms. One form takes an already open DbPool, builds SQL text by string
 * concatenation and runs it. The other opens a pool on the data source named by the STATDATASOURCE
 * setting, calls the first form, wraps writes in a transaction, and closes the pool. Rows are
 * addressed by the CertiNo and ItemNo pair.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited getters and setters hold the current row, which insert and update write and
 * getInfo fills.
 */
public class DBStatCitemProp extends StatCitemPropSchema
{

	  //转义字符串中的单引号，用于拼接SQL字面量
	  private static String escapeSql(String value) {
	    // Doubles each single quote so the value stays inside one quoted literal, e.g. O'Neil
	    // becomes O''Neil. A null passes through and concatenation turns it into the text null, so
	    // a null field is written as 'null' and not as SQL NULL.
	    return value == null ? null : value.replace("'", "''");
	  }

	  //插入记录
	  public void insert(DbPool dbpool)  throws Exception
	  {
	    // The value order must match the column list, and every column, Flag included, is written
	    // as a quoted string literal.
	    String strSQL = " Insert Into StatCitemProp( CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, RiskGrade, Remark, Flag)"+
	                    " values('" + escapeSql(getCertiNo()) + "'"+","+"'"+escapeSql(getCertiType())+"'"+","+"'"+escapeSql(getPolicyNo())+"'"+","+"'"+escapeSql(getRiskCode())+"'"+","+"'"+escapeSql(getItemNo())+"'"+","+"'"+escapeSql(getRiskGrade())+"'"+","+"'"+escapeSql(getRemark())+"'"+","+"'"+escapeSql(getFlag())+"'"+")";
	    // Nothing is committed here; the caller owns the pool and its transaction.
	    dbpool.insert(strSQL);
	  }
	  
	  public void insert()  throws Exception
	 {
		 DbPool dbpool = new DbPool();
		
		// The data source name comes from configuration, so each wrapper method targets whatever
		// STATDATASOURCE names at call time.
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		 dbpool.open(strDataSource);
		 try{
			 // The transaction lets a failed insert be rolled back before the exception reaches
			 // the caller.
			 dbpool.beginTransaction();
			 insert(dbpool);
			 dbpool.commitTransaction();
			 dbpool.close();
		 }catch(Exception ex){
			 // Rollback runs for any exception, and the original exception is then rethrown
			 // unchanged.
			 dbpool.rollbackTransaction();
			 dbpool.close();
			 throw ex;
		 }finally{
			 dbpool.close();
		 }
	 }
	  //删除记录
	  public void delete(DbPool dbpool, String CertiNo, String ItemNo) throws Exception {
	    // Both keys must match, so at most the rows for one CertiNo and ItemNo pair are removed.
	    String strSQL = " Delete From StatCitemProp Where CertiNo = '" + escapeSql(CertiNo) + "'" +" And ItemNo = "+"'"+escapeSql(ItemNo)+"'";
	    dbpool.delete(strSQL);
	  }

	  public void delete(String CertiNo, String ItemNo) throws Exception {
		  DbPool dbpool = new DbPool();
			
			String strDataSource = SysConfig.getProperty("STATDATASOURCE");
			 dbpool.open(strDataSource);
		    try
		    {
		    	dbpool.beginTransaction();
			    delete(dbpool, CertiNo, ItemNo);
			    dbpool.commitTransaction();
			    dbpool.close();
		    }
		    catch (Exception ex)
		    {
		    	dbpool.rollbackTransaction();
		    	dbpool.close();
		        throw ex;
			}finally{
				dbpool.close();
			}
		  }

	  //更新记录
	  public void update(DbPool dbpool)  throws Exception  {
	    // The WHERE clause uses the same key fields that the SET clause writes. Changing CertiNo
	    // or ItemNo on this object before calling update therefore targets the row that already
	    // has the new key, not the old row.
	    String strSQL = " Update StatCitemProp Set"+
	    				" CertiNo = '"+escapeSql(getCertiNo())+"'"+","+
	    				" CertiType = "+"'"+escapeSql(getCertiType())+"'"+","+
	    				" PolicyNo = "+"'"+escapeSql(getPolicyNo())+"'"+","+
	    				" RiskCode = "+"'"+escapeSql(getRiskCode())+"'"+","+
	    				" ItemNo = "+"'"+escapeSql(getItemNo())+"'"+","+
	    				" RiskGrade = "+"'"+escapeSql(getRiskGrade())+"'"+","+
	    				" Remark = "+"'"+escapeSql(getRemark())+"'"+","+
	    				" Flag = "+"'"+escapeSql(getFlag())+"'"+
	    				" Where CertiNo = "+"'"+escapeSql(getCertiNo())+"'"+ " And ItemNo = "+"'"+escapeSql(getItemNo())+"'";
	    dbpool.update(strSQL);
	  } 

	  public void update()  throws Exception  {
		  DbPool dbpool = new DbPool();
			
			String strDataSource = SysConfig.getProperty("STATDATASOURCE");
			 dbpool.open(strDataSource);
		  try{
			  dbpool.beginTransaction();
		      update(dbpool);
			  dbpool.commitTransaction();
			  dbpool.close();
		  }catch(Exception ex){
			  dbpool.rollbackTransaction();
			  dbpool.close();
			  throw ex;
		  }finally{
			  dbpool.close();
		  }
	  }
	  
	  //查询一条记录
	  public  int getInfo(DbPool dbpool, String CertiNo, String ItemNo) throws Exception {
	    int intResult = 0;
	    String strSQL = " Select * From StatCitemProp"+
	    				" Where CertiNo = '" + escapeSql(CertiNo) + "'" +" And ItemNo = "+"'"+escapeSql(ItemNo)+"'";
	    ResultSet rs = dbpool.query(strSQL);
	    // Only the first matching row is read into this object's fields.
	    if (rs.next()){
	    	setCertiNo(rs.getString("certiNo"));
            setCertiType(rs.getString("certiType"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setRiskGrade(rs.getString("riskGrade"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
			intResult =0;
	    }else{
	    	// Returns 0 when a row was found and 100 when none was. On 100 the object's fields
	    	// keep their previous values.
	    	intResult = 100;
	    }
	    rs.close();
	    return intResult;
	  }

	  public  int getInfo(String CertiNo, String ItemNo) throws Exception {
		  DbPool dbpool = new DbPool();
			
			String strDataSource = SysConfig.getProperty("STATDATASOURCE");
			 dbpool.open(strDataSource);
			 int intResult = 0;
		    try
		    {
		      // This is a read, so no transaction is started.
		      intResult = getInfo(dbpool, CertiNo, ItemNo);
		      dbpool.close();
		    }
		    catch (Exception ex)
		    {
		    	dbpool.close();
		    	throw ex;
		  }  finally{
			  dbpool.close();
		  }
		  return intResult;
	  }

	  /**
	   * open, fetch and close have empty bodies and do nothing when called.
	   */
	  public void open(String afterWhereOrderby) {
	  }
	  public void fetch(int n) {
	  }
	  public void close() {
	  }

	  //得到记录总数
	  public int getCount(DbPool dbpool, String strWhere) throws Exception {
	    int intCount = 0;
	    // strWhere is placed after WHERE as given, with no quote doubling. The caller must pass a
	    // complete condition such as CertiNo = 'A1'.
	    String strSQL = " SELECT COUNT(*) FROM StatCitemProp WHERE " + strWhere;
	    ResultSet rs = dbpool.query(strSQL);
	    // If the query returns no row, the count stays 0.
	    if (rs.next()) {
	      intCount = rs.getInt(1);
	      rs.close();
	    }
	    return intCount;
	  }

	  public int getCount(String strWhere) throws Exception {
	    int intCount = 0;
	    DbPool dbpool = new DbPool();
	    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
	    try{
	    	intCount = getCount(dbpool, strWhere);
		    dbpool.close();
		    
		}catch(Exception e){
			dbpool.close();
			throw e;
	    }
		finally{
			dbpool.close();
		}
		return intCount;
	  }

	  //通过条件查询记录
	  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	    Vector  vector = new Vector();
	    StatCitemPropSchema tStatCitemPropSchema = null;
	    ResultSet rs = dbpool.query(strSQL);

	    while (rs.next()) {
	      // Each row gets its own new schema object, so this object's own fields are never changed
	      // by a search.
	      tStatCitemPropSchema = new StatCitemPropSchema();

	      tStatCitemPropSchema.setCertiNo(rs.getString("certiNo"));
          tStatCitemPropSchema.setCertiType(rs.getString("certiType"));
          tStatCitemPropSchema.setPolicyNo(rs.getString("policyNo"));
          tStatCitemPropSchema.setRiskCode(rs.getString("riskCode"));
          tStatCitemPropSchema.setItemNo(rs.getString("itemNo"));
          tStatCitemPropSchema.setRiskGrade(rs.getString("riskGrade"));
          tStatCitemPropSchema.setRemark(rs.getString("remark"));
          tStatCitemPropSchema.setFlag(rs.getString("flag"));
	      vector.add(tStatCitemPropSchema);
	    }
	    rs.close();
	    return vector;
	  }

	  /**
	   * Other exception types are not caught here, but the finally block still closes the pool
	   * before they propagate.
	   */
	  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
	    Vector vector = new Vector();
	    DbPool dbpool = new DbPool();
	    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
	    try{
		    vector = findByConditions(dbpool, strSQL);
		    dbpool.close();
	    }catch (SQLException ex){
	    	dbpool.close();
	    	throw ex;
	    }catch (NamingException ex)
	    {
	    	dbpool.close();
	    	throw ex;
	    }
		finally{
			dbpool.close();
		}
	    return vector;
	  }

	  /**
	   * The body is empty, so running the class does nothing.
	   */
	  public static void main(String[] args) {
	  }
	}
