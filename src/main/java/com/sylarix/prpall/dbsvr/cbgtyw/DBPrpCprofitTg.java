/*
 * Persists and reads rows of the PrpCprofitTg table from the fields this object inherits from
 * PrpCprofitTgSchema, keyed by policy number, profit type and item kind number. Each operation has
 * a variant that works on a caller's DbPool and one that opens its own pool on the DDCCDATASOURCE
 * data source, runs the first variant (inside a transaction for writes) and closes the pool.
 * insert and update bind field values as statement parameters, while delete and getInfo splice
 * escaped key strings into literal SQL. Reads fill either this object or new PrpCprofitSchema
 * instances gathered into a Vector.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schematg.PrpCprofitTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCprofitTg extends PrpCprofitTgSchema {
	
	  /**
	   * 插入数据
	   * @param dbPool DbPool
	   * @throws Exception
	   */
	  public void insert(DbPool dbPool) throws Exception {
	    String strSQL;
	    // Fourteen columns and fourteen placeholders; their order must match the set calls that
	    // follow one for one.
	    strSQL=" Insert Into PrpCprofitTg(";
	    strSQL+=" PolicyNo, RiskCode, ProfitType, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag";
	    strSQL+=") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	    // Positions start at 1 as JDBC requires and advance after each bind, ending at 15.
	    int parameterIndex=1;
	    dbPool.prepareStatement(strSQL);

	    dbPool.setString(parameterIndex++,this.getPolicyNo());
	    dbPool.setString(parameterIndex++,this.getRiskCode());
	    dbPool.setString(parameterIndex++,this.getProfitType());
	    dbPool.setLong(parameterIndex++,this.getItemKindNo());
	    dbPool.setString(parameterIndex++,this.getKindCode());
	    dbPool.setString(parameterIndex++,this.getCurrency());
	    dbPool.setDouble(parameterIndex++,this.getDiscount());
	    dbPool.setDouble(parameterIndex++,this.getTotalProfit());
	    dbPool.setString(parameterIndex++,this.getMinusFlag());
	    dbPool.setString(parameterIndex++,this.getHandlerCode());
	    dbPool.setString(parameterIndex++,this.getApproverCode());
	    dbPool.setString(parameterIndex++,this.getOperatorCode());
	    // InputDate is the only date column and is bound through setDateTime rather than
	    // setString.
	    dbPool.setDateTime(parameterIndex++,this.getInputDate());
	    dbPool.setString(parameterIndex++,this.getFlag());

	    // Executes on the caller's pool without committing; the caller decides when the
	    // transaction ends.
	    dbPool.executePreparedUpdate();
	    dbPool.closePreparedStatement();
	  }

	  /**
	   * 在独立的事务中插入数据
	   * @throws Exception
	   */
	  public void insert() throws Exception {
	    // A separate pool on the DDCCDATASOURCE data source gives this insert its own transaction,
	    // committed only if the pooled insert returns normally.
	    DbPool dbPool=new DbPool();
	    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      dbPool.beginTransaction();
	      insert(dbPool);
	      dbPool.commitTransaction();
	      dbPool.close();
	    }
	    catch(Exception ex) {
	      // Any exception rolls the insert back and is rethrown to the caller unchanged.
	      dbPool.rollbackTransaction();
	      dbPool.close();
	      throw ex;
	    }
	    finally {
	      // Runs on every exit, after the close already made in the try or catch branch.
	      dbPool.close();
	    }
	  }


	  /**
	   * 删除数据
	   * @param dbPool DbPool
	   * @throws Exception
	   */
	  public void delete(DbPool dbPool,String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp) throws Exception {
		  String strSQL;
		  // The three key strings are placed into quoted literals after escapeSql doubles their
		  // single quotes, so a ProfitType of a'b is written as 'a''b'; a null key becomes the
		  // literal 'null'.
		  strSQL=" Delete From PrpCprofitTg";
		  strSQL+=" Where PolicyNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(PolicyNoTemp);
		  strSQL+="'";
		  strSQL+=" And ProfitType = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ProfitTypeTemp);
		  strSQL+="'";
		  // ItemKindNo is numeric in the bound statements but is compared here as a quoted string.
		  strSQL+=" And ItemKindNo = ";
		  strSQL+="'";
		  strSQL+=escapeSql(ItemKindNoTemp);
		  strSQL+="'";
		  // Deletes all rows matching the three keys; zero matches is not treated as an error
		  // here.
		  dbPool.delete(strSQL);
	    
	  }



	  /**
	   * 删除输入变量所示的情形
	   * @throws Exception
	   */
	  public void delete( String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp) throws Exception {
	    DbPool dbPool=new DbPool();
	    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      // Mirrors the standalone insert: begin, delegate, commit, or roll back and rethrow on
	      // failure.
	      dbPool.beginTransaction();
	      delete(dbPool,PolicyNoTemp,ProfitTypeTemp,ItemKindNoTemp);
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
	    // All fourteen columns are set, including the three key columns, from the current field
	    // values.
	    strSQL=" Update PrpCprofitTg Set ";
	    strSQL+=" PolicyNo = ?";
	    strSQL+=", RiskCode = ?"; 
	    strSQL+=", ProfitType = ?";
	    strSQL+=", ItemKindNo = ?";
	    strSQL+=", KindCode = ?";
	    strSQL+=", Currency = ?";
	    strSQL+=", Discount = ?";
	    strSQL+=", TotalProfit = ?";
	    strSQL+=", MinusFlag = ?";
	    strSQL+=", HandlerCode = ?";
	    strSQL+=", ApproverCode = ?";
	    strSQL+=", OperatorCode = ?";
	    strSQL+=", InputDate = ?";
	    strSQL+=", Flag = ?";

	    // The WHERE clause uses the same three key fields as the SET clause, so the object must
	    // still carry the stored row's keys for the update to match it.
	    strSQL+=" Where PolicyNo = ?";
	    strSQL+=" And ProfitType = ?";
	    strSQL+=" And ItemKindNo = ?";
	    int parameterIndex=1;
	    dbPool.prepareStatement(strSQL);

	    dbPool.setString(parameterIndex++,this.getPolicyNo() );
	    dbPool.setString(parameterIndex++,this.getRiskCode() );
	    dbPool.setString(parameterIndex++,this.getProfitType() );
	    dbPool.setLong(parameterIndex++,this.getItemKindNo() );
	    dbPool.setString(parameterIndex++,this.getKindCode() );
	    dbPool.setString(parameterIndex++,this.getCurrency() );
	    dbPool.setDouble(parameterIndex++,this.getDiscount() );
	    dbPool.setDouble(parameterIndex++,this.getTotalProfit() );
	    dbPool.setString(parameterIndex++,this.getMinusFlag() );
	    dbPool.setString(parameterIndex++,this.getHandlerCode() );
	    dbPool.setString(parameterIndex++,this.getApproverCode() );
	    dbPool.setString(parameterIndex++,this.getOperatorCode() );
	    dbPool.setDateTime(parameterIndex++,this.getInputDate() );
	    dbPool.setString(parameterIndex++,this.getFlag() );

	    // Positions 15 to 17 bind PolicyNo, ProfitType and ItemKindNo for the WHERE clause, in the
	    // same order as written above.
	    dbPool.setString(parameterIndex++,getPolicyNo() );
        dbPool.setString(parameterIndex++,getProfitType() );
        dbPool.setLong(parameterIndex++,getItemKindNo() );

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
	  public int getInfo(DbPool dbPool,String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp) throws Exception {

		  String strSQL;
		  int intResult=0;
		  // Looks up by the three quoted keys, escaped the same way as in delete.
		  strSQL=" Select * From PrpCprofitTg";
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

		  ResultSet resultSet=dbPool.query(strSQL);
		  // Copies just the first matching row into this object; with no match the fields are left
		  // untouched and 100 is returned.
		  if(resultSet.next()) {
			  this.setPolicyNo(resultSet.getString("policyNo"));
			  this.setRiskCode(resultSet.getString("riskCode"));
			  this.setProfitType(resultSet.getString("profitType"));
			  // getInt then an empty-string append stores the number as text, e.g. 2 becomes "2";
			  // a SQL NULL reads as 0 under JDBC.
			  this.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			  this.setKindCode(resultSet.getString("kindCode"));
			  this.setCurrency(resultSet.getString("currency"));
			  // Discount and TotalProfit pass through getDouble, so 0.9 stays "0.9" while a whole
			  // 100 becomes "100.0".
			  this.setDiscount(resultSet.getDouble("discount")+"");
			  this.setTotalProfit(resultSet.getDouble("totalProfit")+"");
			  this.setMinusFlag(resultSet.getString("minusFlag"));
			  this.setHandlerCode(resultSet.getString("handlerCode"));
			  this.setApproverCode(resultSet.getString("approverCode"));
			  this.setOperatorCode(resultSet.getString("operatorCode"));
			  // java.sql.Date prints as yyyy-mm-dd, so any time of day is dropped; a NULL
			  // InputDate yields the text "null".
			  this.setInputDate(resultSet.getDate("inputDate")+"");
			  this.setFlag(resultSet.getString("flag"));
		      intResult=0;
		  }
		  else {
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
	  public int getInfo( String PolicyNoTemp,String ProfitTypeTemp,String ItemKindNoTemp) throws Exception {
		  // Read-only, so the dedicated pool is opened without a transaction and closed on every
		  // path.
		  int intResult = 0;
		  DbPool dbPool = new DbPool();
		  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		  dbPool.open(strDataSource);
		  try {
		    intResult = getInfo(dbPool,PolicyNoTemp,ProfitTypeTemp,ItemKindNoTemp);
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
		  // strWhere is inserted verbatim and must be a non-empty SQL condition; no escaping is
		  // applied to it.
		  String strSQL=" SELECT COUNT(*) FROM PrpCprofitTg WHERE "+strWhere;
		  // The statement actually run is whatever SqlUtils.getWherePartForGetCount returns for
		  // this text.
		  strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		  ResultSet rs = dbPool.query(strSQL);
		  // The count sits in column 1 of the single COUNT(*) row; if the query yields no row the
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
		  // Exceptions other than SQLException and NamingException are not caught here but still
		  // trigger the finally close.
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
		  PrpCprofitSchema prpCprofitSchema = null;
		  // The caller's SQL is executed as given and must return columns carrying the names read
		  // below.
		  ResultSet resultSet=dbPool.query(strSQL);
		  while(resultSet.next()) {
			  // Each row becomes a new PrpCprofitSchema added in result order; no rows gives an
			  // empty Vector.
			  prpCprofitSchema = new PrpCprofitSchema();
			  prpCprofitSchema.setPolicyNo(resultSet.getString("policyNo"));
			  prpCprofitSchema.setRiskCode(resultSet.getString("riskCode"));
			  prpCprofitSchema.setProfitType(resultSet.getString("profitType"));
			  prpCprofitSchema.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			  prpCprofitSchema.setKindCode(resultSet.getString("kindCode"));
			  prpCprofitSchema.setCurrency(resultSet.getString("currency"));
			  prpCprofitSchema.setDiscount(resultSet.getDouble("discount")+"");
			  prpCprofitSchema.setTotalProfit(resultSet.getDouble("totalProfit")+"");
			  prpCprofitSchema.setMinusFlag(resultSet.getString("minusFlag"));
			  prpCprofitSchema.setHandlerCode(resultSet.getString("handlerCode"));
			  prpCprofitSchema.setApproverCode(resultSet.getString("approverCode"));
			  prpCprofitSchema.setOperatorCode(resultSet.getString("operatorCode"));
			  prpCprofitSchema.setInputDate(resultSet.getDate("inputDate")+"");
			  prpCprofitSchema.setFlag(resultSet.getString("flag"));
			  vector.add(prpCprofitSchema);			  
		  }
		  resultSet.close();
		  return vector;
	  }	  

	  /**
	   * 转义SQL字符串中的单引号
	   */
	  private static String escapeSql(String value) {
		  // Keeps a value inside a single-quoted literal by doubling quotes, e.g. it's becomes
		  // it''s; null is returned as null.
		  return value == null ? null : value.replace("'", "''");
	  }

	public static void main(String[] args) {
		
	}

}
