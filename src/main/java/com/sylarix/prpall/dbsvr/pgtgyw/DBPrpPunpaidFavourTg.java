/*
 * Maps one PrpPunpaidFavourTg table row to the inherited schema fields and back, keyed by PolicyNo
 * and FavourType. Each operation comes in two forms. One takes a DbPool the caller already opened
 * and leaves transactions and closing to that caller. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, wraps any write in a transaction, and delegates to
 * the first. Inserts and updates bind the seventeen columns in one fixed order from this object's
 * getters, and reads copy result rows back through the setters, either into this object or into
 * new schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPunpaidFavourTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


/**
 * Column fields and their getters and setters come from PrpPunpaidFavourTgSchema, so the column
 * names in the SQL here and the schema's fields must stay in step.
 */
public class DBPrpPunpaidFavourTg extends PrpPunpaidFavourTgSchema
{
  public DBPrpPunpaidFavourTg()
  {
  }

  // Doubles single quotes so a value cannot break out of a quoted SQL literal
  private static String escapeSql(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * The column list and the placeholders must match the setter calls below one to one: seventeen
   * placeholders, bound at indexes 1 to 17. The two dates go through setDateTime and the five
   * amount and rate fields through setDouble, so the getters must return values those calls
   * accept. The prepared statement is closed afterwards, but commit and closing the pool are left
   * to the caller.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    String strSQL = " Insert Into PrpPunpaidFavourTg( EndorseNo, PolicyNo, RiskCode, FavourType, Currency, FavourDate, FavourObject, SumPaid, PolicyPaidRate, PremiumBalance, FavourRate, FavourPremium, FavourText, FavourApproveDate, FavourApproverCode, FavourApproverName, FavourPayFlag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getEndorseNo());
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setString(index++,this.getFavourType());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setDateTime(index++,this.getFavourDate());
    dbpool.setString(index++,this.getFavourObject());
    dbpool.setDouble(index++,this.getSumPaid());
    dbpool.setDouble(index++,this.getPolicyPaidRate());
    dbpool.setDouble(index++,this.getPremiumBalance());
    dbpool.setDouble(index++,this.getFavourRate());
    dbpool.setDouble(index++,this.getFavourPremium());
    dbpool.setString(index++,this.getFavourText());
    dbpool.setDateTime(index++,this.getFavourApproveDate());
    dbpool.setString(index++,this.getFavourApproverCode());
    dbpool.setString(index++,this.getFavourApproverName());
    dbpool.setString(index++,this.getFavourPayFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Runs the pooled insert in its own transaction and commits on success. On any exception it
   * rolls back and rethrows the same exception, so callers still see the failure, and the finally
   * block closes the pool on both paths.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Builds the key filter as literal text rather than placeholders, and both values pass through
   * escapeSql first, so O'Brien becomes O''Brien inside the quotes. A null argument makes
   * escapeSql return null, which StringBuilder appends as the text null.
   */
  public void delete(DbPool dbpool,String PolicyNo,String FavourType) throws Exception
  {
    String strSQL = new StringBuilder(" Delete From PrpPunpaidFavourTg Where PolicyNo = '").append(escapeSql(PolicyNo)).append("'").append(" And FavourType = ").append("'").append(escapeSql(FavourType)).append("'").toString();
    dbpool.delete(strSQL);
  }
  /**
   * Uses the same open, transaction and rollback-then-rethrow sequence as insert(), wrapped around
   * the pooled delete.
   */
  public void delete(String PolicyNo,String FavourType) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      this.delete(dbpool,PolicyNo,FavourType);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  /**
   * Binds the seventeen column values first (indexes 1 to 17), then the key at 18 and 19. The key
   * is read from the same getters as the new values, so the statement matches the row that already
   * holds this object's PolicyNo and FavourType. Changing either field before the call therefore
   * targets a different row rather than renaming the old one.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL = " Update PrpPunpaidFavourTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, FavourType = ?, Currency = ?, FavourDate = ?, FavourObject = ?, SumPaid = ?, PolicyPaidRate = ?, PremiumBalance = ?, FavourRate = ?, FavourPremium = ?, FavourText = ?, FavourApproveDate = ?, FavourApproverCode = ?, FavourApproverName = ?, FavourPayFlag = ? Where PolicyNo = ? And FavourType = ?";

    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getEndorseNo());
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setString(index++,this.getFavourType());
    dbpool.setString(index++,this.getCurrency());
    dbpool.setDateTime(index++,this.getFavourDate());
    dbpool.setString(index++,this.getFavourObject());
    dbpool.setDouble(index++,this.getSumPaid());
    dbpool.setDouble(index++,this.getPolicyPaidRate());
    dbpool.setDouble(index++,this.getPremiumBalance());
    dbpool.setDouble(index++,this.getFavourRate());
    dbpool.setDouble(index++,this.getFavourPremium());
    dbpool.setString(index++,this.getFavourText());
    dbpool.setDateTime(index++,this.getFavourApproveDate());
    dbpool.setString(index++,this.getFavourApproverCode());
    dbpool.setString(index++,this.getFavourApproverName());
    dbpool.setString(index++,this.getFavourPayFlag());
    dbpool.setString(index ++,this.getPolicyNo());
    dbpool.setString(index ++,this.getFavourType());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Transactional wrapper around the pooled update, shaped like insert(): commit on success, roll
   * back and rethrow on failure.
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Returns 0 and fills every field of this object when a matching row exists. It returns 100 and
   * leaves the fields untouched when none does. If several rows match, only the first is read. The
   * key values are escaped and quoted the same way as in delete.
   */
  public int getInfo(DbPool dbpool,String PolicyNo,String FavourType) throws Exception
  {
    int intResult = 0;
    String strSQL = new StringBuilder(" Select * From PrpPunpaidFavourTg Where PolicyNo = '").append(escapeSql(PolicyNo)).append("'").append(" And FavourType = ").append("'").append(escapeSql(FavourType)).append("'").toString();
    ResultSet result = dbpool.query(strSQL);
    if(result.next())
    {
      this.setEndorseNo(result.getString("endorseNo"));
      this.setPolicyNo(result.getString("policyNo"));
      this.setRiskCode(result.getString("riskCode"));
      this.setFavourType(result.getString("favourType"));
      this.setCurrency(result.getString("currency"));
      // The java.sql.Date is turned into text by appending it to a StringBuilder, which gives
      // yyyy-mm-dd; a NULL column appends as the text null.
      this.setFavourDate((new StringBuilder()).append(result.getDate("favourDate")).toString());
      this.setFavourObject(result.getString("favourObject"));
      // Numeric columns are read as strings and handed to the schema's String setters.
      this.setSumPaid(result.getString("sumPaid"));
      this.setPolicyPaidRate(result.getString("policyPaidRate"));
      this.setPremiumBalance(result.getString("premiumBalance"));
      this.setFavourRate(result.getString("favourRate"));
      this.setFavourPremium(result.getString("favourPremium"));
      this.setFavourText(result.getString("favourText"));
      this.setFavourApproveDate((new StringBuilder()).append(result.getDate("favourApproveDate")).toString());
      this.setFavourApproverCode(result.getString("favourApproverCode"));
      this.setFavourApproverName(result.getString("favourApproverName"));
      this.setFavourPayFlag(result.getString("favourPayFlag"));
      intResult = 0;
    }
    else{
      intResult = 100;
    }
    result.close();
    return intResult;
  }
  /**
   * Reads without a transaction. The pool is closed on success and on failure, and exceptions are
   * rethrown unchanged, so the 0 or 100 code reaches the caller only when the query ran.
   */
  public int getInfo(String PolicyNo,String FavourType) throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intResult = this.getInfo(dbpool,PolicyNo,FavourType);
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
    }
    return intResult;
  }

  /**
   * open, fetch and close have empty bodies, so calling them has no effect.
   */
  public void open(String strSQL)
  {

  }

  public void fetch(int index)
  {

  }

  public void close()
  {

  }

  /**
   * strWhere is appended after WHERE as raw text, so the caller must supply a complete condition
   * and handle its own quoting. The assembled statement goes through
   * SqlUtils.getWherePartForGetCount, and its result is what runs. The count is read from the
   * first column of the first row; if no row comes back, the result stays 0.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPunpaidFavourTg WHERE ").append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rst = dbpool.query(strSQL);
    if (rst.next())
    {
      intCount = rst.getInt(1);
      rst.close();
    }

    return intCount;
  }

  /**
   * Opens its own pool for a single count query; no transaction is started, and exceptions are
   * rethrown after closing.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = this.getCount(dbpool,strWhere);
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }
  /**
   * arg is a whole SQL statement, not a condition, and it must select the seventeen columns the
   * pooled overload reads. SQLException and NamingException are rethrown after closing, and the
   * finally block closes the pool on every path.
   */
  public Vector findByConditions(String arg) throws Exception, SQLException,NamingException
  {
    Vector vect = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
        vect = findByConditions(dbpool,arg);
        dbpool.close();
     }
     catch (SQLException ex)
     {
        dbpool.close();
        throw ex;
     }
    catch(NamingException e){
        dbpool.close();
        throw e;
    }
     finally
     {
       dbpool.close();
     }
     return vect;

  }
  /**
   * Builds a fresh schema object for each result row, so the Vector holds one independent entry
   * per row in query order. The Vector is empty when no row matches. Dates become text the same
   * way as in getInfo.
   */
  public Vector findByConditions(DbPool dbpool,String arg) throws SQLException,NamingException
  {
    Vector vect = new Vector();
    PrpPunpaidFavourTgSchema myPrpPunpaidFavourTgSchema = null;
    ResultSet rst = dbpool.query(arg);
    while (rst.next()){
      myPrpPunpaidFavourTgSchema = new PrpPunpaidFavourTgSchema();
      myPrpPunpaidFavourTgSchema.setEndorseNo(rst.getString("endorseNo"));
      myPrpPunpaidFavourTgSchema.setPolicyNo(rst.getString("policyNo"));
      myPrpPunpaidFavourTgSchema.setRiskCode(rst.getString("riskCode"));
      myPrpPunpaidFavourTgSchema.setFavourType(rst.getString("favourType"));
      myPrpPunpaidFavourTgSchema.setCurrency(rst.getString("currency"));
      myPrpPunpaidFavourTgSchema.setFavourDate((new StringBuilder()).append(rst.getDate("favourDate")).toString());
      myPrpPunpaidFavourTgSchema.setFavourObject(rst.getString("favourObject"));
      myPrpPunpaidFavourTgSchema.setSumPaid(rst.getString("sumPaid"));
      myPrpPunpaidFavourTgSchema.setPolicyPaidRate(rst.getString("policyPaidRate"));
      myPrpPunpaidFavourTgSchema.setPremiumBalance(rst.getString("premiumBalance"));
      myPrpPunpaidFavourTgSchema.setFavourRate(rst.getString("favourRate"));
      myPrpPunpaidFavourTgSchema.setFavourPremium(rst.getString("favourPremium"));
      myPrpPunpaidFavourTgSchema.setFavourText(rst.getString("favourText"));
      myPrpPunpaidFavourTgSchema.setFavourApproveDate((new StringBuilder()).append(rst.getDate("favourApproveDate")).toString());
      myPrpPunpaidFavourTgSchema.setFavourApproverCode(rst.getString("favourApproverCode"));
      myPrpPunpaidFavourTgSchema.setFavourApproverName(rst.getString("favourApproverName"));
      myPrpPunpaidFavourTgSchema.setFavourPayFlag(rst.getString("favourPayFlag"));
      vect.add(myPrpPunpaidFavourTgSchema);
    }
    rst.close();
    return vect;

  }

    /**
     * main has an empty body and is not called by any code in this class.
     */
    public static void main(String[] args) {

    }
}
