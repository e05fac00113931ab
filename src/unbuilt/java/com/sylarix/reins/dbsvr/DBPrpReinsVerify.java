/*
 * Persists and reads rows of the PrpReinsVerify table using the schema fields this class inherits,
 * building each SQL statement as text with field values quoted as string literals. Every operation
 * comes in two forms. One takes an open DbPool and only runs its statement, leaving transactions
 * to the caller. The other is a wrapper that opens a pool on the data source named by the
 * DDCCDATASOURCE property, runs the first form and closes the pool. The insert, update and delete
 * wrappers also begin a transaction, commit on success, and roll back and rethrow on any
 * exception; rows are matched by CertiNo in delete, update and getInfo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpReinsVerifySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the column fields with their getters and setters from PrpReinsVerifySchema, so an
 * instance stands for one row: getInfo fills it and insert and update write it.
 */
public class  DBPrpReinsVerify extends PrpReinsVerifySchema{

  /**
   * Writes the current field values as one new row in the fixed eighteen-column order listed. Each
   * text field passes through escapeLiteral, so a value such as O'Neil is sent as 'O''Neil'; the
   * two retention fields are appended without escaping but still inside quotes.
   */
  public void insert(DbPool dbpool)throws Exception {

    String strSQL = new StringBuilder().append(" Insert Into PrpReinsVerify( ")
            .append("ClassCode,").append(" RiskCode,")
            .append(" CertiType,").append(" CertiNo,")
            .append(" ReinsIntent,").append(" ReinsState,")
            .append(" VerifierCode,").append(" ReinsHandleText,")
            .append(" ReinsHandleDate,").append(" OperatorCode,")
            .append(" InputDate,").append(" InputTime,")
            .append(" ModifierCode,").append(" ModifyDate,")
            .append(" ModifyTime,").append(" Flag,")
            .append(" RetentionRate,").append(" RetentionValue")
            .append(") values('").append(escapeLiteral(getClassCode())).append("'")
            .append(",").append("'").append(escapeLiteral(getRiskCode())).append("'")
            .append(",").append("'").append(escapeLiteral(getCertiType())).append("'")
            .append(",").append("'").append(escapeLiteral(getCertiNo())).append("'")
            .append(",").append("'").append(escapeLiteral(getReinsIntent())).append("'")
            .append(",").append("'").append(escapeLiteral(getReinsState())).append("'")
            .append(",").append("'").append(escapeLiteral(getVerifierCode())).append("'")
            .append(",").append("'").append(escapeLiteral(getReinsHandleText())).append("'")
            .append(",").append("'").append(escapeLiteral(getReinsHandleDate())).append("'")
            .append(",").append("'").append(escapeLiteral(getOperatorCode())).append("'")
            .append(",").append("'").append(escapeLiteral(getInputDate())).append("'")
            .append(",").append("'").append(escapeLiteral(getInputTime())).append("'")
            .append(",").append("'").append(escapeLiteral(getModifierCode())).append("'")
            .append(",").append("'").append(escapeLiteral(getModifyDate())).append("'")
            .append(",").append("'").append(escapeLiteral(getModifyTime())).append("'")
            .append(",").append("'").append(escapeLiteral(getFlag())).append("'")
            .append(",").append("'").append(getRetentionRate()).append("'")
            .append(",").append("'").append(getRetentionValue()).append("'")
            .append(")").toString();

    dbpool.insert(strSQL);
  }

  /**
   * Runs insert(DbPool) in its own transaction, so the row is either committed or rolled back
   * before the exception is rethrown; the finally block closes the pool on every path.
   */
  public void insert()throws Exception {

    DbPool  dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//获取DB数据源，从多数据源的系统参数配置文件中
    try{
      dbpool.beginTransaction();    //开始事务
      insert(dbpool);
      dbpool.commitTransaction();  //提交事务
      dbpool.close();
    }catch(Exception ex){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Removes every row whose CertiNo equals the given number, so all rows sharing that number go at
   * once; the number is escaped the same way as insert values.
   */
  public void delete(DbPool dbpool,String certiNo)throws Exception {

    String strSQL = new StringBuilder().append(" Delete From PrpReinsVerify Where ")
            .append("CertiNo = '").append(escapeLiteral(certiNo))
            .append("'").toString();

    dbpool.delete(strSQL);
  }

  /**
   * Same transaction pattern as insert(): delete(DbPool, String) is committed on its own, or
   * rolled back with the exception rethrown.
   */
  public void delete(String certiNo)throws Exception {

    DbPool  dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//获取DB数据源，从多数据源的系统参数配置文件中
    try{
      dbpool.beginTransaction();    //开始事务
      delete(dbpool,certiNo);
      dbpool.commitTransaction();  //提交事务
      dbpool.close();
    }catch(Exception ex){
      dbpool.rollbackTransaction();  //回滚事务
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Overwrites all columns of the rows that match the current CertiNo. The same getter supplies
   * both the SET value and the WHERE value, so this cannot change a row's certificate number;
   * moving a row to another number needs a delete followed by an insert.
   */
  public void update(DbPool dbpool)throws Exception {

    String strSQL = new StringBuilder().append(" Update PrpReinsVerify Set ")
            .append("ClassCode = '").append(escapeLiteral(getClassCode()))
            .append("'").append(",").append(" RiskCode = ")
            .append("'").append(escapeLiteral(getRiskCode()))
            .append("'").append(",").append(" CertiType = ")
            .append("'").append(escapeLiteral(getCertiType()))
            .append("'").append(",").append(" CertiNo = ")
            .append("'").append(escapeLiteral(getCertiNo()))
            .append("'").append(",").append(" ReinsIntent = ")
            .append("'").append(escapeLiteral(getReinsIntent()))
            .append("'").append(",").append(" ReinsState = ")
            .append("'").append(escapeLiteral(getReinsState()))
            .append("'").append(",").append(" VerifierCode = ")
            .append("'").append(escapeLiteral(getVerifierCode()))
            .append("'").append(",").append(" ReinsHandleText = ")
            .append("'").append(escapeLiteral(getReinsHandleText()))
            .append("'").append(",").append(" ReinsHandleDate = ")
            .append("'").append(escapeLiteral(getReinsHandleDate()))
            .append("'").append(",").append(" OperatorCode = ")
            .append("'").append(escapeLiteral(getOperatorCode()))
            .append("'").append(",").append(" InputDate = ")
            .append("'").append(escapeLiteral(getInputDate()))
            .append("'").append(",").append(" InputTime = ")
            .append("'").append(escapeLiteral(getInputTime()))
            .append("'").append(",").append(" ModifierCode = ")
            .append("'").append(escapeLiteral(getModifierCode()))
            .append("'").append(",").append(" ModifyDate = ")
            .append("'").append(escapeLiteral(getModifyDate()))
            .append("'").append(",").append(" ModifyTime = ")
            .append("'").append(escapeLiteral(getModifyTime()))
            .append("'").append(",").append(" Flag = ")
            .append("'").append(escapeLiteral(getFlag()))
            .append("'").append(",").append(" RetentionRate = ")
            .append("'").append(getRetentionRate())
            .append("'").append(",").append(" RetentionValue = ")
            .append("'").append(getRetentionValue())
            .append("'").append(" Where CertiNo = ")
            .append("'").append(escapeLiteral(getCertiNo()))
            .append("'").toString();

    dbpool.update(strSQL);
  }

  /**
   * Wraps update(DbPool) in its own transaction, committing on success and rolling back and
   * rethrowing on failure.
   */
  public void update()throws Exception {

    DbPool  dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//获取DB数据源，从多数据源的系统参数配置文件中
    try{
      dbpool.beginTransaction();    //开始事务
      update(dbpool);
      dbpool.commitTransaction();  //提交事务
      dbpool.close();
    }catch(Exception ex){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Loads the first matching row into this object's fields and returns 0. If no row matches it
   * returns 100 and leaves the fields as they were; only one row is read even when several share
   * the number.
   */
  public int getInfo(DbPool dbpool,String certiNo)throws Exception {

    int intResult = 0;

    String strSQL = new StringBuilder().append(" Select * From PrpReinsVerify Where ")
            .append("CertiNo = '").append(escapeLiteral(certiNo))
            .append("'").toString();

    ResultSet resultSet = dbpool.query(strSQL);

    if(resultSet.next()){

      setClassCode(resultSet.getString("classCode"));
      setRiskCode(resultSet.getString("riskCode"));
      setCertiType(resultSet.getString("certiType"));
      setCertiNo(resultSet.getString("certiNo"));
      setReinsIntent(resultSet.getString("reinsIntent"));
      setReinsState(resultSet.getString("reinsState"));
      setVerifierCode(resultSet.getString("verifierCode"));
      setReinsHandleText(resultSet.getString("reinsHandleText"));
      // Date columns become text through StringBuilder.append, so a java.sql.Date turns into
      // yyyy-mm-dd text and a SQL NULL turns into the four letters null.
      setReinsHandleDate(new StringBuilder().append(resultSet.getDate("reinsHandleDate")).toString());
      setOperatorCode(resultSet.getString("operatorCode"));
      setInputDate(new StringBuilder().append(resultSet.getDate("inputDate")).toString());
      setInputTime(resultSet.getString("inputTime"));
      setModifierCode(resultSet.getString("modifierCode"));
      setModifyDate(new StringBuilder().append(resultSet.getDate("modifyDate")).toString());
      setModifyTime(resultSet.getString("modifyTime"));
      setFlag(resultSet.getString("flag"));
      // getDouble yields 0.0 for a SQL NULL, so an empty retention column reads back as zero.
      setRetentionRate(resultSet.getDouble("retentionRate"));
      setRetentionValue(resultSet.getDouble("retentionValue"));
      intResult = 0;
    }
    else{
      intResult = 100;
    }

    resultSet.close();

    return intResult;
  }

  /**
   * Reads without a transaction: the pool is opened, passed to getInfo(DbPool, String) and closed,
   * and the 0 or 100 result is returned unchanged.
   */
  public int getInfo(String certiNo)throws Exception {

    int intResult = 0;

    DbPool  dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);//获取DB数据源，从多数据源的系统参数配置文件中
    try{
      intResult = getInfo(dbpool,certiNo);
      dbpool.close();
    }catch(Exception ex){
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }

    return intResult;

  }

  public void open(String strSQL) {

  }

  public void fetch( int index) {

  }

  public void close() {

  }

//根据查询条件取得相应的总数
  public int getCount(DbPool dbpool,String strWhere)throws Exception{

    // Counts rows matching strWhere, which is appended verbatim after WHERE. It must therefore be
    // complete condition text carrying its own quoting, such as CertiNo = 'X'. The assembled
    // statement passes through SqlUtils.getWherePartForGetCount before it runs.
    int intCount = 0;
    String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpReinsVerify WHERE ")
            .append(strWhere).toString();

    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);

    // A COUNT query returns one row; if none comes back, the count stays 0.
    if (resultSet.next() ) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

//根据查询条件取得相应的总数
  public int getCount(String strWhere)throws Exception{

    // Opens a pool for a single getCount(DbPool, String) call with no transaction and closes it on
    // every path.
    int intCount = 0;

    DbPool  dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));//获取DB数据源，从多数据源的系统参数配置文件中
    try{
      intCount = getCount( dbpool,strWhere);
      dbpool.close();
    }catch(Exception ex){
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }

    return intCount;
  }

//根据查询条件进行查询
  public Vector findByConditions(String strSQL)throws Exception, SQLException,NamingException {

    // Takes a full SELECT statement rather than a condition, runs it on a freshly opened pool and
    // returns the mapped rows. Only SQLException and NamingException are caught explicitly; the
    // finally block still closes the pool for any failure.
    Vector vector = new Vector();

    DbPool  dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));//获取DB数据源，从多数据源的系统参数配置文件中
    try{
      vector = findByConditions(dbPool,strSQL);
      dbPool.close();
    }catch(SQLException e){
      dbPool.close();
      throw e;
    }catch(NamingException e){
      dbPool.close();
      throw e;
    }finally{
      dbPool.close();
    }

    return vector;
  }

  public Vector findByConditions(DbPool dbPool,String strSQL)throws SQLException,NamingException{

    // Maps each row of the given query, in result order, to a new PrpReinsVerifySchema. Columns
    // are read by name, so the query must return all eighteen of them, for example with Select *;
    // a query with no rows gives an empty Vector.
    Vector vector = new Vector();
    PrpReinsVerifySchema prpReinsVerifySchema = null;

    ResultSet resultSet = dbPool.query(strSQL);

    while(resultSet.next()){

      // A new object per row, so entries in the Vector share no state with each other or with this
      // instance.
      prpReinsVerifySchema = new PrpReinsVerifySchema();

      prpReinsVerifySchema.setClassCode(resultSet.getString("classCode"));
      prpReinsVerifySchema.setRiskCode(resultSet.getString("riskCode"));
      prpReinsVerifySchema.setCertiType(resultSet.getString("certiType"));
      prpReinsVerifySchema.setCertiNo(resultSet.getString("certiNo"));
      prpReinsVerifySchema.setReinsIntent(resultSet.getString("reinsIntent"));
      prpReinsVerifySchema.setReinsState(resultSet.getString("reinsState"));
      prpReinsVerifySchema.setVerifierCode(resultSet.getString("verifierCode"));
      prpReinsVerifySchema.setReinsHandleText(resultSet.getString("reinsHandleText"));
      prpReinsVerifySchema.setReinsHandleDate(new StringBuilder().append(resultSet.getDate("reinsHandleDate")).toString());
      prpReinsVerifySchema.setOperatorCode(resultSet.getString("operatorCode"));
      prpReinsVerifySchema.setInputDate(new StringBuilder().append(resultSet.getDate("inputDate")).toString());
      prpReinsVerifySchema.setInputTime(resultSet.getString("inputTime"));
      prpReinsVerifySchema.setModifierCode(resultSet.getString("modifierCode"));
      prpReinsVerifySchema.setModifyDate(new StringBuilder().append(resultSet.getDate("modifyDate")).toString());
      prpReinsVerifySchema.setModifyTime(resultSet.getString("modifyTime"));
      prpReinsVerifySchema.setFlag(resultSet.getString("flag"));
      prpReinsVerifySchema.setRetentionRate(resultSet.getDouble("retentionRate"));
      prpReinsVerifySchema.setRetentionValue(resultSet.getDouble("retentionValue"));
      vector.add(prpReinsVerifySchema);
    }

    resultSet.close();

    return vector;

  }

	public static void main(String[] args) {
	}

  /**
   * Doubles each single quote so the value stays inside one SQL string literal. String.valueOf
   * turns null into the text null, which is then stored as that text rather than as SQL NULL.
   */
  private static String escapeLiteral(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

}
