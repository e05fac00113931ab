/*
 * Maps PrpDprofit rows to and from the fields of PrpDprofitSchema, using a five-part key of
 * RiskCode, KindCode, RatePeriod, ProfitCode and Currency. Each operation comes in two forms. One
 * form runs SQL on a caller's DbPool. The other opens its own pool on DDCCDATASOURCE, brackets
 * writes in a transaction and closes the pool on every path. Writes bind typed parameters taken
 * from the bean, getInfo fills this object from one row, and findByConditions builds a Vector of
 * new schema objects from any query.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDprofit extends PrpDprofitSchema{
public DBPrpDprofit(){
}

  /**
   * Thirteen placeholders are bound in column order with DbPool's typed setters: RatePeriod
   * through setLong, ValidDate through setDateTime, the three rates through setDouble and the rest
   * as strings. The column list, placeholder count and setter sequence must change together.
   */
  public void insert(DbPool dbpool) throws Exception {
  String strSQL = " Insert Into PrpDprofit( RiskCode, KindCode, RatePeriod, ValidDate, "
                  +" ProfitFlag, ProfitCode, Currency, LowerRate, "
                  +" Rate, UpperRate, RateDesc, Flag, ValidStatus) values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  int index=1;  //参数索引
  dbpool.prepareStatement(strSQL);
  dbpool.setString(index++,this.getRiskCode());
  dbpool.setString(index++,this.getKindCode());
  dbpool.setLong(index++,this.getRatePeriod());
  dbpool.setDateTime(index++,this.getValidDate());
  dbpool.setString(index++,this.getProfitFlag());
  dbpool.setString(index++,this.getProfitCode());
  dbpool.setString(index++,this.getCurrency());
  dbpool.setDouble(index++,this.getLowerRate());
  dbpool.setDouble(index++,this.getRate());
  dbpool.setDouble(index++,this.getUpperRate());
  dbpool.setString(index++,this.getRateDesc());
  dbpool.setString(index++,this.getFlag());
  dbpool.setString(index++,this.getValidStatus());
  dbpool.executePreparedUpdate();
  dbpool.closePreparedStatement();
  }

  /**
   * Commits only if the insert succeeds; any exception rolls back and is rethrown unchanged, and
   * finally closes the pool.
   */
  public void insert() throws Exception{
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
        throw ex;
    }finally{
      dbpool.close();
    }

  }


  /**
   * All five key parts are bound as strings, RatePeriod included, in the order the WHERE clause
   * lists them; every row matching the full key is removed, and no match is not an error.
   */
  public void delete(DbPool dbpool,String RiskCode,String KindCode,String RatePeriod,String ProfitCode,String Currency) throws Exception{
    String strSQL = " Delete From PrpDprofit Where RiskCode = ?"
                      + " And KindCode = ?"
                      + " And RatePeriod = ?"
                      + " And ProfitCode = ?"
                      + " And Currency = ?";
    int index=1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,RiskCode);
    dbpool.setString(index++,KindCode);
    dbpool.setString(index++,RatePeriod);
    dbpool.setString(index++,ProfitCode);
    dbpool.setString(index++,Currency);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Opens its own pool and deletes inside a transaction, rolling back and rethrowing on failure.
   */
  public void delete(String RiskCode,String KindCode,String RatePeriod,String ProfitCode,String Currency) throws Exception{
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      delete(dbpool,RiskCode,KindCode,RatePeriod,ProfitCode,Currency);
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

  /**
   * Updates all thirteen columns of the row whose key equals this object's current key fields.
   */
  public void update(DbPool dbpool) throws Exception{
    String strSQL = " Update PrpDprofit Set RiskCode =?,KindCode =?,RatePeriod =?,ValidDate =?, "
                    +" ProfitFlag =?,ProfitCode =?,Currency =?,LowerRate =?, "
                    +" Rate =?,UpperRate =?,RateDesc =?,Flag =?,ValidStatus =? "
                    + " Where RiskCode =? "
                    + " And KindCode =? "
                    + " And RatePeriod =? "
                    + " And Currency =?"
                    + " And ProfitCode =?";
    int index=1;  //参数索引
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setString(index++,this.getKindCode());
    dbpool.setLong(index++,this.getRatePeriod());
    dbpool.setDateTime(index++,this.getValidDate());
    dbpool.setString(index++,this.getProfitFlag());
    dbpool.setString(index++,this.getProfitCode());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setDouble(index++,this.getLowerRate());
    dbpool.setDouble(index++,this.getRate());
    dbpool.setDouble(index++,this.getUpperRate());
    dbpool.setString(index++,this.getRateDesc());
    dbpool.setString(index++,this.getFlag());
    dbpool.setString(index++,this.getValidStatus());
    // Parameters 14 to 18 repeat the key from this object's getters, so the key columns are
    // rewritten with unchanged values. This WHERE lists Currency before ProfitCode, unlike delete
    // and getInfo, and these bindings follow that order.
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setString(index++,this.getKindCode());
    dbpool.setLong(index++,this.getRatePeriod());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setString(index++,this.getProfitCode());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure.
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
      throw ex;
    }finally{
      dbpool.close();
    }
  }


  /**
   * Each key part is escaped by quoteLiteral and embedded as a quoted literal, RatePeriod
   * included. Returns 0 and fills this object from the first matching row, or 100 with the fields
   * left unchanged.
   */
  public int getInfo(DbPool dbpool,String RiskCode,String KindCode,String RatePeriod,String ProfitCode,String Currency) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpDprofit Where RiskCode = '"+quoteLiteral(RiskCode)+"'"
                    + " And KindCode = "+"'"+quoteLiteral(KindCode)+"'"
                    + " And RatePeriod = "+"'"+quoteLiteral(RatePeriod)+"'"
                    + " And ProfitCode = "+"'"+quoteLiteral(ProfitCode)+"'"
                    + " And Currency = "+"'"+quoteLiteral(Currency)+"'";
    ResultSet  resultSet= dbpool.query(strSQL);
      if(resultSet.next()){
        this.setRiskCode(resultSet.getString("riskCode"));
        this.setKindCode(resultSet.getString("kindCode"));
        // Typed values become text by concatenation: a ratePeriod of 12 gives "12" and a rate of
        // 0.05 gives "0.05"; SQL NULL numbers read as 0 or 0.0 and a NULL date gives "null".
        // validStatus also gets +"" here, turning NULL into "null", while findByConditions stores
        // it as read.
        this.setRatePeriod(resultSet.getInt("ratePeriod")+"");
        this.setValidDate(resultSet.getDate("validDate")+"");
        this.setProfitFlag(resultSet.getString("profitFlag"));
        this.setProfitCode(resultSet.getString("profitCode"));
        this.setCurrency(resultSet.getString("currency"));
        this.setLowerRate(resultSet.getDouble("lowerrate")+"");
        this.setRate(resultSet.getDouble("rate")+"");
        this.setUpperRate(resultSet.getDouble("upperrate")+"");
        this.setRateDesc(resultSet.getString("rateDesc"));
        this.setFlag(resultSet.getString("flag"));
        this.setValidStatus(resultSet.getString("validStatus")+"");
        intResult = 0;
      }
      else{
        intResult = 100; //record not found
      }
      resultSet.close();
      return intResult;
    }


  /**
   * Only reads, so no transaction is begun; it returns the pool form's 0 or 100.
   */
  public int getInfo(String RiskCode,String KindCode,String RatePeriod,String ProfitCode,String Currency) throws Exception{
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = getInfo(dbpool,RiskCode,KindCode,RatePeriod,ProfitCode,Currency);
      dbpool.close();

    }catch(Exception ex){
      dbpool.close();
      throw ex;
    }
      finally{
        dbpool.close();
      }
    return intResult;
  }

  /**
   * Doubles single quotes, e.g. O'Neil becomes O''Neil, so the value fits inside a '...' literal;
   * null passes through as null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * open, fetch and close have empty bodies and do nothing; this close() is unrelated to the
   * pool's close.
   */
  public void open(String strSQL) {
  }
    public void fetch(int intFetchCount) {
    }

    public void close() {
    }

  /**
   * strWhere is appended verbatim after WHERE and must be a full condition. The text passes
   * through SqlUtils.getWherePartForGetCount before running, and a query returning no row yields
   * 0.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception{
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpDprofit WHERE "
                    + strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if(resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception{
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      intCount = getCount(dbpool,strWhere);

      dbpool.close();

    }catch(Exception ex){
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
    }
    return intCount;
  }


  /**
   * Only SQLException and NamingException have their own handlers; others propagate, and finally
   * still closes the pool.
   */
  public Vector findByConditions(String arg) throws
      Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool,arg);
      dbpool.close();

    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * arg must be a complete SELECT returning every column read below. Each row yields a new
   * PrpDprofitSchema appended in result order, converted as in getInfo except validStatus; an
   * empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool,String arg) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpDprofitSchema  schemaPrpDprofit  = null;
    ResultSet  rs  = dbpool.query(arg);
    while (rs.next()) {
      schemaPrpDprofit = new PrpDprofitSchema();
      schemaPrpDprofit.setRiskCode(rs.getString("riskCode"));
      schemaPrpDprofit.setKindCode(rs.getString("kindCode"));
      schemaPrpDprofit.setRatePeriod(rs.getInt("ratePeriod")+"");
      schemaPrpDprofit.setValidDate(rs.getDate("validDate")+"");
      schemaPrpDprofit.setProfitFlag(rs.getString("profitFlag"));
      schemaPrpDprofit.setProfitCode(rs.getString("profitCode"));
      schemaPrpDprofit.setCurrency(rs.getString("currency"));
      schemaPrpDprofit.setLowerRate(rs.getDouble("lowerrate")+"");
      schemaPrpDprofit.setRate(rs.getDouble("rate")+"");
      schemaPrpDprofit.setUpperRate(rs.getDouble("upperrate")+"");
      schemaPrpDprofit.setRateDesc(rs.getString("rateDesc"));
      schemaPrpDprofit.setFlag(rs.getString("flag"));
      schemaPrpDprofit.setValidStatus(rs.getString("validStatus"));
      vector.add(schemaPrpDprofit);
    }
    rs.close();
    return vector;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String args[]) {
  }
}
