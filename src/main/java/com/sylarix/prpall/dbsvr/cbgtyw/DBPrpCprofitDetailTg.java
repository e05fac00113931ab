/*
 * Persists and reads rows of the PrpCprofitDetailTg table using the fields this object inherits
 * from PrpCprofitDetailTgSchema. Each write or lookup comes in two forms. One takes a caller's
 * DbPool and only issues SQL. The other opens its own pool on the DDCCDATASOURCE data source, runs
 * the first form (inside a transaction for writes) and closes the pool. insert and update bind the
 * current field values as statement parameters, while delete and getInfo build literal SQL from
 * five key strings passed through escapeSql, and query results land either in this object or in
 * new PrpCprofitDetailSchema instances collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schematg.PrpCprofitDetailTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCprofitDetailTg extends PrpCprofitDetailTgSchema {
	
	  /**
	   * 插入数据
	   * @param dbPool DbPool
	   * @throws Exception
	   */
	  public void insert(DbPool dbPool) throws Exception {
	    String strSQL;
	    // The column list and the fifteen placeholders must stay in the same order as the set
	    // calls below; adding a column means changing all three places together.
	    strSQL=" Insert Into PrpCprofitDetailTg(";
	    strSQL+=" PolicyNo, RiskCode, ProfitType, ProfitPeriod, ItemKindNo, KindCode, KindName, ProfitCode, ProfitName, SerialNo, Condition, FieldValue, ProfitRate, ChooseFlag, Flag";
	    strSQL+=") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	    // JDBC parameter positions start at 1; each set call uses the current index and then
	    // advances it, so after the fifteen binds the index is 16.
	    int parameterIndex=1;
	    dbPool.prepareStatement(strSQL);

	    dbPool.setString(parameterIndex++,this.getPolicyNo());
	    dbPool.setString(parameterIndex++,this.getRiskCode());
	    dbPool.setString(parameterIndex++,this.getProfitType());
	    dbPool.setLong(parameterIndex++,this.getProfitPeriod());
	    dbPool.setLong(parameterIndex++,this.getItemKindNo());
	    dbPool.setString(parameterIndex++,this.getKindCode());
	    dbPool.setString(parameterIndex++,this.getKindName());
	    dbPool.setString(parameterIndex++,this.getProfitCode());
	    dbPool.setString(parameterIndex++,this.getProfitName());
	    dbPool.setLong(parameterIndex++,this.getSerialNo());
	    dbPool.setString(parameterIndex++,this.getCondition());
	    dbPool.setDouble(parameterIndex++,this.getFieldValue());
	    dbPool.setDouble(parameterIndex++,this.getProfitRate());
	    dbPool.setString(parameterIndex++,this.getChooseFlag());
	    dbPool.setString(parameterIndex++,this.getFlag());

	    // Runs the bound insert on the caller's pool and releases the statement; no commit happens
	    // here, so the caller owns the transaction.
	    dbPool.executePreparedUpdate();
	    dbPool.closePreparedStatement();
	  }

	  /**
	   * 在独立的事务中插入数据
	   * @throws Exception
	   */
	  public void insert() throws Exception {
	    // Opens a fresh pool on the data source named by the DDCCDATASOURCE property, so the
	    // insert runs apart from any transaction the caller may already hold.
	    DbPool dbPool=new DbPool();
	    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      dbPool.beginTransaction();
	      insert(dbPool);
	      dbPool.commitTransaction();
	      dbPool.close();
	    }
	    catch(Exception ex) {
	      // On any failure the insert is rolled back and the original exception is rethrown
	      // unchanged.
	      dbPool.rollbackTransaction();
	      dbPool.close();
	      throw ex;
	    }
	    finally {
	      // The finally block closes the pool on every exit path, after the close calls in the try
	      // and catch branches.
	      dbPool.close();
	    }
	  }


	  /**
	   * 删除数据
	   * @param dbPool DbPool
	   * @throws Exception
	   */
	  public void delete(DbPool dbPool,String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp,String ProfitCodeTemp,String SerialNoTemp) throws Exception {
		  String strSQL;
		  // Builds a literal statement instead of binding parameters; each key is quoted after
		  // escapeSql doubles its single quotes, e.g. policy A'1 becomes 'A''1'. A null argument
		  // concatenates as the text null, giving the condition = 'null'.
		  strSQL=" Delete From PrpCprofitDetailTg";
		  strSQL+=" Where PolicyNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(PolicyNoTemp);
		  strSQL+="'";
		  strSQL+=" And ProfitType = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ProfitTypeTemp);
		  strSQL+="'";
		  // ItemKindNo and SerialNo arrive as strings and are compared as quoted literals, leaving
		  // any conversion to the database.
		  strSQL+=" And ItemKindNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ItemKindNoTemp);
		  strSQL+="'";
		  strSQL+=" And ProfitCode = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ProfitCodeTemp);
		  strSQL+="'";
		  strSQL+=" And SerialNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(SerialNoTemp);
		  strSQL+="'";
		  // Removes every row matching all five key values; if none match, nothing changes and no
		  // error is raised here.
		  dbPool.delete(strSQL);
	    
	  }



	  /**
	   * 删除输入变量所示的情形
	   * @throws Exception
	   */
	  public void delete( String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp,String ProfitCodeTemp,String SerialNoTemp) throws Exception {
	    DbPool dbPool=new DbPool();
	    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      // Same open, transaction, rollback and close sequence as the standalone insert, with the
	      // five key strings handed unchanged to the pooled delete.
	      dbPool.beginTransaction();
	      delete(dbPool,PolicyNoTemp,ProfitTypeTemp,ItemKindNoTemp,ProfitCodeTemp,SerialNoTemp);
	      dbPool.commitTransaction();
	      dbPool.close();
	    }
	    catch(Exception ex) {
	      dbPool.rollbackTransaction();
	      dbPool.close();
	      throw ex;
	    }
	    finally {
	      dbPool.close();
	    }
	  }




	  /**
	   * 更改数据
	   * @param dbPool DbPool
	   * @throws Exception
	   */
	  public void update(DbPool dbPool) throws Exception {
	    String strSQL;
	    // Sets all fifteen columns, key columns included, from this object's fields, so the key
	    // columns are written back with the same values used to find the row.
	    strSQL=" Update PrpCprofitDetailTg Set ";
	    strSQL+=" PolicyNo = ?";
	    strSQL+=", RiskCode = ?"; 
	    strSQL+=", ProfitType = ?";
	    strSQL+=", ProfitPeriod = ?";
	    strSQL+=", ItemKindNo = ?";
	    strSQL+=", KindCode = ?";
	    strSQL+=", KindName = ?";
	    strSQL+=", ProfitCode = ?";
	    strSQL+=", ProfitName = ?";
	    strSQL+=", SerialNo = ?";
	    strSQL+=", Condition = ?";
	    strSQL+=", FieldValue = ?";
	    strSQL+=", ProfitRate = ?";
	    strSQL+=", ChooseFlag = ?";
	    strSQL+=", Flag = ?";

	    // The row is located by the object's own current key fields rather than separate
	    // arguments; because the same fields feed SET and WHERE, a changed key field makes the
	    // WHERE look for the new key, not the stored one.
	    strSQL+=" Where PolicyNo = ?";
	    strSQL+=" And ProfitType = ?";
	    strSQL+=" And ItemKindNo = ?";
	    strSQL+=" And ProfitCode = ?";
	    strSQL+=" And SerialNo = ?";
	    int parameterIndex=1;
	    dbPool.prepareStatement(strSQL);

	    dbPool.setString(parameterIndex++,this.getPolicyNo() );
	    dbPool.setString(parameterIndex++,this.getRiskCode() );
	    dbPool.setString(parameterIndex++,this.getProfitType() );
	    dbPool.setLong(parameterIndex++,this.getProfitPeriod() );
	    dbPool.setLong(parameterIndex++,this.getItemKindNo() );
	    dbPool.setString(parameterIndex++,this.getKindCode() );
	    dbPool.setString(parameterIndex++,this.getKindName() );
	    dbPool.setString(parameterIndex++,this.getProfitCode() );
	    dbPool.setString(parameterIndex++,this.getProfitName() );
	    dbPool.setLong(parameterIndex++,this.getSerialNo() );
	    dbPool.setString(parameterIndex++,this.getCondition() );
	    dbPool.setDouble(parameterIndex++,this.getFieldValue() );
	    dbPool.setDouble(parameterIndex++,this.getProfitRate() );
	    dbPool.setString(parameterIndex++,this.getChooseFlag() );
	    dbPool.setString(parameterIndex++,this.getFlag() );

	    // Positions 16 to 20 bind the WHERE keys in the order PolicyNo, ProfitType, ItemKindNo,
	    // ProfitCode, SerialNo, matching the clause above, for 20 parameters in all.
	    dbPool.setString(parameterIndex++,getPolicyNo() );
        dbPool.setString(parameterIndex++,getProfitType() );
        dbPool.setLong(parameterIndex++,getItemKindNo() );
        dbPool.setString(parameterIndex++,getProfitCode() );
        dbPool.setLong(parameterIndex++,getSerialNo() );

	    dbPool.executePreparedUpdate();
	    dbPool.closePreparedStatement();
	  }



	  /**
	   * 在独立的事务中更改当前对象对应的数据
	   * @throws Exception
	   */
	  public void update() throws Exception {
	    DbPool dbPool=new DbPool();
	    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      dbPool.beginTransaction();
	      update(dbPool);
	      dbPool.commitTransaction();
	      dbPool.close();
	    }
	    catch(Exception ex) {
	    	dbPool.rollbackTransaction();
	    	dbPool.close();
	      throw ex;
	    }
	    finally {
	      dbPool.close();
	    }
	  }

	  /**
	   * 根据主键获取数据
	   * @return 0表示查到数据，100表示未查到

	   * @throws Exception
	   */
	  public int getInfo(DbPool dbPool,String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp,String ProfitCodeTemp,String SerialNoTemp) throws Exception {

		  String strSQL;
		  int intResult=0;
		  // Selects by the same five quoted keys as delete, with single quotes escaped the same
		  // way.
		  strSQL=" Select * From PrpCprofitDetailTg";
		  strSQL+=" Where PolicyNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(PolicyNoTemp);
		  strSQL+="'";
		  strSQL+=" And ProfitType = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ProfitTypeTemp);
		  strSQL+="'";
		  strSQL+=" And ItemKindNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ItemKindNoTemp);
		  strSQL+="'";
		  strSQL+=" And ProfitCode = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ProfitCodeTemp);
		  strSQL+="'";
		  strSQL+=" And SerialNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(SerialNoTemp);
		  strSQL+="'";

		  ResultSet resultSet=dbPool.query(strSQL);
		  // Only the first returned row is copied into this object; further matches are ignored,
		  // and when nothing matches the fields keep their previous values.
		  if(resultSet.next()) {
			  this.setPolicyNo(resultSet.getString("policyNo"));
			  this.setRiskCode(resultSet.getString("riskCode"));
			  this.setProfitType(resultSet.getString("profitType"));
			  // Integer columns are read with getInt and turned into strings by appending an empty
			  // string, so 3 becomes "3"; under JDBC a SQL NULL reads as 0 and is stored as "0".
			  this.setProfitPeriod(resultSet.getInt("profitPeriod")+"");
			  this.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			  this.setKindCode(resultSet.getString("kindCode"));
			  this.setKindName(resultSet.getString("kindName"));
			  this.setProfitCode(resultSet.getString("profitCode"));
			  this.setProfitName(resultSet.getString("profitName"));
			  this.setSerialNo(resultSet.getInt("serialNo")+"");
			  this.setCondition(resultSet.getString("condition"));
			  // Decimal columns go through getDouble, so 0.15 becomes "0.15" and a whole value
			  // such as 5 becomes "5.0".
			  this.setFieldValue(resultSet.getDouble("fieldValue")+"");
			  this.setProfitRate(resultSet.getDouble("profitRate")+"");
			  this.setChooseFlag(resultSet.getString("chooseFlag"));
			  this.setFlag(resultSet.getString("flag"));
		      intResult=0;
		  }
		  else {
		    // 100 signals no matching row; callers test this code rather than catching an
		    // exception.
		    intResult=100;
		  }
		  resultSet.close();
		  return intResult;
	  }


	  /**
	   * 使用独立的连接根据主键获取数据
	   * @return 0表示查到数据，100表示未查到

	   * @throws Exception
	   */
	  public int getInfo( String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp,String ProfitCodeTemp,String SerialNoTemp) throws Exception {
		  int intResult = 0;
		  // Opens its own pool and only reads, so no transaction is started; the status code from
		  // the pooled getInfo is returned as is.
		  DbPool dbPool = new DbPool();
		  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		  dbPool.open(strDataSource);
		  try {
		    intResult = getInfo(dbPool,PolicyNoTemp,ProfitTypeTemp,ItemKindNoTemp,ProfitCodeTemp,SerialNoTemp);
		    dbPool.close();
		  }
		  catch (Exception e) {
		    dbPool.close();
		    throw e;
		  }

		  finally {
		    dbPool.close();
		  }
		  return intResult;
	  }



	  /**
	   * 空实现
	   */
	  public void open(String strSQL) {
	  }

	  /**
	   * 空实现
	   */
	  public void fetch(int intCursorLocation) {
	  }

	  /**
	   * 空实现
	   */
	  public void close() {
	  }


	  /**
	   * 根据查询条件获取查询总数
	   */
	  public int getCount(DbPool dbPool,String strWhere) throws Exception{
		  int intCount = 0;
		  // strWhere is appended verbatim after WHERE, so it must be a non-empty SQL condition;
		  // its text is not escaped here.
		  String strSQL=" SELECT COUNT(*) FROM PrpCprofitDetailTg WHERE "+strWhere;
		  // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and
		  // whatever that returns is what gets executed.
		  strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		  ResultSet rs = dbPool.query(strSQL);
		  // COUNT(*) yields a single row whose first column is the count; if no row comes back the
		  // method returns 0.
		  if(rs.next()){
			  intCount = rs.getInt(1);
			  rs.close();
		  }
		  return intCount;
	  }


	  /**
	   * 根据查询条件获取查询总数, 使用独立只供查询总数的连接
	   */
	  public int getCount(String strWhere) throws Exception{
		  int intCount = 0;
		  DbPool dbPool = new DbPool();
		  dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		  try {
		    intCount = getCount(dbPool,strWhere);
		    dbPool.close();
		  }
		  catch(Exception e) {
			  dbPool.close();
		    throw e;
		  }

		  finally {
			  dbPool.close();
		 }
		 return intCount;
	  }


	  /**
	   * 使用独立的连接根据查询SQL获取数据
	   * @return 查询结果

	   * @throws Exception、SQLException、NamingException
	   */
	  public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException{
		  // Only SQLException and NamingException get explicit catch branches; any other exception
		  // still passes through the finally close before reaching the caller.
		  Vector vector = new Vector();
		  DbPool dbPool = new DbPool();
		  dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	 		  try {
	 			  vector = findByConditions(dbPool,strSQL);
	 			  dbPool.close();
	 		  }
	 		  catch(SQLException sqlex) {
	 			  dbPool.close();
	 			  throw sqlex;			  
	 		  }
	 		  catch(javax.naming.NamingException nameex) {
	 			  dbPool.close();
	 			  throw nameex;			  
	 		  }
	 		  finally {
	 			  dbPool.close();
	 		 }
	 		 return vector;
	  }


	  /**
	   * 根据查询SQL获取数据
	   * @return 查询结果

	   * @throws SQLException、NamingException
	   */
	  public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException{
		  Vector vector = new Vector();
		  PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		  // strSQL runs exactly as supplied, so its result must carry the column names read below;
		  // JDBC matches these labels without regard to case.
		  ResultSet resultSet=dbPool.query(strSQL);
		  while(resultSet.next()) {
			  // A new PrpCprofitDetailSchema is built per row, not this object, so the Vector
			  // holds separate records in result order; an empty result yields an empty Vector.
			  prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			  prpCprofitDetailSchema.setPolicyNo(resultSet.getString("policyNo"));
			  prpCprofitDetailSchema.setRiskCode(resultSet.getString("riskCode"));
			  prpCprofitDetailSchema.setProfitType(resultSet.getString("profitType"));
			  prpCprofitDetailSchema.setProfitPeriod(resultSet.getInt("profitPeriod")+"");
			  prpCprofitDetailSchema.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			  prpCprofitDetailSchema.setKindCode(resultSet.getString("kindCode"));
			  prpCprofitDetailSchema.setKindName(resultSet.getString("kindName"));
			  prpCprofitDetailSchema.setProfitCode(resultSet.getString("profitCode"));
			  prpCprofitDetailSchema.setProfitName(resultSet.getString("profitName"));
			  prpCprofitDetailSchema.setSerialNo(resultSet.getInt("serialNo")+"");
			  prpCprofitDetailSchema.setCondition(resultSet.getString("condition"));
			  prpCprofitDetailSchema.setFieldValue(resultSet.getDouble("fieldValue")+"");
			  prpCprofitDetailSchema.setProfitRate(resultSet.getDouble("profitRate")+"");
			  prpCprofitDetailSchema.setChooseFlag(resultSet.getString("chooseFlag"));
			  prpCprofitDetailSchema.setFlag(resultSet.getString("flag"));
			  vector.add(prpCprofitDetailSchema);			  
		  }
		  resultSet.close();
		  return vector;
	  }	  

	  /**
	   * 转义SQL字符串中的单引号
	   */
	  private static String escapeSql(String value) {
		  // Doubles each single quote so a value stays inside its SQL literal, e.g. O'B becomes
		  // O''B; null passes through as null.
		  return value == null ? null : value.replace("'", "''");
	  }

	public static void main(String[] args) {
		
	}

}
