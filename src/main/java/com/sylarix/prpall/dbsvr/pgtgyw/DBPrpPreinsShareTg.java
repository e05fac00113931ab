/*
 * Moves rows of the PrpPreinsShareTg table into and out of this schema object. Each of the six
 * operations comes in two forms: one takes a caller's DbPool and only prepares, binds and runs its
 * statement, and the other opens a pool on the data source configured under DDCCDATASOURCE, calls
 * the first, and closes the pool. The no-pool insert, delete and update forms also begin a
 * transaction, commit it on success, and roll it back on exception. Delete, update and getInfo
 * pick one row by the four key columns EndorseNo, DangerNo, SerialNo and ReinsNo. Reads either
 * fill this object (getInfo) or return new schema objects (findByConditions), and getCount returns
 * COUNT(*).
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPreinsShareTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field values come from the inherited PrpPreinsShareTgSchema accessors: getters supply bind
 * values, with DangerNo, SerialNo and ReinsNo bound by setInt and the rate and amount fields by
 * setDouble, while setters are fed column values read with getString.
 */
public class DBPrpPreinsShareTg extends PrpPreinsShareTgSchema {
  public DBPrpPreinsShareTg() {
  }
  /**
   *方法名 将对象插入到数据库中表PrpPreinsShareTg中
   * @param dbpool 连接池
   */
  public void insert(DbPool dbpool) throws Exception {
    // The 30 columns and the 30 placeholders must stay in the same order as the set calls below,
    // because binding is purely positional.
    String strSQL = " Insert Into PrpPreinsShareTg( EndorseNo, PolicyNo, DangerNo, SerialNo, ReinsMode, TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsName, FReinsCode, PayCode, PayName, ShareRate, Currency, Amount, Premium, CommRate, Commission, TaxRate, OthRate, ChgAmount, ChgPremium, CurrencyFlag, FacFlag, Remarks, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // x is the 1-based JDBC parameter index, and each set call post-increments it. The calls below
    // therefore fill slots 1 to 30 in order. Adding a column means adding a placeholder and a set
    // call at the same position.
    int x = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString( x++ , this.getEndorseNo());
    dbpool.setString( x++ , this.getPolicyNo());
    dbpool.setInt( x++ , this.getDangerNo());
    dbpool.setInt( x++ , this.getSerialNo());
    dbpool.setString( x++ , this.getReinsMode());
    dbpool.setString( x++ , this.getTreatyNo());
    dbpool.setString( x++ , this.getRefNo());
    dbpool.setString( x++ , this.getSectionNo());
    dbpool.setString( x++ , this.getReinsType());
    dbpool.setInt( x++ , this.getReinsNo());
    dbpool.setString( x++ , this.getReinsCode());
    dbpool.setString( x++ , this.getReinsName());
    dbpool.setString( x++ , this.getFReinsName());
    dbpool.setString( x++ , this.getFReinsCode());
    dbpool.setString( x++ , this.getPayCode());
    dbpool.setString( x++ , this.getPayName());
    dbpool.setDouble( x++ , this.getShareRate());
    dbpool.setString( x++ , this.getCurrency());
    dbpool.setDouble( x++ , this.getAmount());
    dbpool.setDouble( x++ , this.getPremium());
    dbpool.setDouble( x++ , this.getCommRate());
    dbpool.setDouble( x++ , this.getCommission());
    dbpool.setDouble( x++ , this.getTaxRate());
    dbpool.setDouble( x++ , this.getOthRate());
    dbpool.setDouble( x++ , this.getChgAmount());
    dbpool.setDouble( x++ , this.getChgPremium());
    dbpool.setString( x++ , this.getCurrencyFlag());
    dbpool.setString( x++ , this.getFacFlag());
    dbpool.setString( x++ , this.getRemarks());
    dbpool.setString( x++ , this.getFlag());
    // Runs on the pool's current connection and does not commit. Inside insert() the row becomes
    // part of the transaction begun there.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The pool is opened before the try, so a failure to open is thrown directly with no rollback
    // or close attempted.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction starts before the insert, so the row is committed only if insert(dbpool)
      // returns normally.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex) {
      // Undoes the partial work and rethrows the same exception. The finally block still runs, so
      // close is reached on success, on failure, and even if the rollback itself throws.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }


  /**
   *方法名 删除数据库中表PrpPreinsShareTg中的一条记录
   * @param dbpool 连接池
   */
  public void delete( DbPool dbpool,String strEndorseNo,String strDangerNo,String strSerialNo,String strReinsNo) throws Exception {
    // The key values arrive as strings and are all bound with setString below. Update instead
    // binds DangerNo, SerialNo and ReinsNo with setInt.
    String strSQL = " Delete From PrpPreinsShareTg Where EndorseNo = ?"
                    + " And DangerNo = ?"
                    + " And SerialNo = ?"
                    + " And ReinsNo = ?";
    int x = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString( x++ , strEndorseNo);
    dbpool.setString( x++ , strDangerNo);
    dbpool.setString( x++ , strSerialNo);
    dbpool.setString( x++ , strReinsNo);
    // The affected-row count is not used. A key that matches no row deletes nothing and raises
    // nothing here.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   *方法名 删除数据库中表PrpPreinsShareTg中的一条记录
   */
  public void delete(String strEndorseNo,String strDangerNo,String strSerialNo,String strReinsNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The same open, begin, commit-or-rollback and close sequence as insert(), applied to the
      // keyed delete.
      dbpool.beginTransaction();
      delete(dbpool,strEndorseNo,strDangerNo,strSerialNo,strReinsNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   *方法名 向数据库中修改数据库表PrpPreinsShareTg
   * @param dbpool 连接池
   */
  public void update(DbPool dbpool) throws Exception{
    // There are 34 placeholders: 30 for the SET list and 4 for the WHERE key. The WHERE key is
    // taken from this object's current fields, not from earlier values. Changing a key field
    // before calling update therefore targets the row matching the new key, rewriting its key
    // columns with identical values; it does not move the old row.
    String strSQL = " Update PrpPreinsShareTg Set EndorseNo = ?, PolicyNo = ?, DangerNo =  ?, SerialNo = ?, ReinsMode = ?, TreatyNo = ?, RefNo = ?, SectionNo = ?, ReinsType = ?, ReinsNo = ?, ReinsCode = ?, ReinsName = ?, FReinsName = ?, FReinsCode = ?, PayCode = ?, PayName = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, CommRate = ?, Commission =?, TaxRate = ?, OthRate = ?, ChgAmount = ?, ChgPremium = ?, CurrencyFlag = ?, FacFlag = ?, Remarks = ?, Flag = ? Where EndorseNo = ? And DangerNo = ? And SerialNo =? And ReinsNo = ?";
    int x = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString( x++ , this.getEndorseNo());
    dbpool.setString( x++ , this.getPolicyNo());
    dbpool.setInt( x++ , this.getDangerNo());
    dbpool.setInt( x++ , this.getSerialNo());
    dbpool.setString( x++ , this.getReinsMode());
    dbpool.setString( x++ , this.getTreatyNo());
    dbpool.setString( x++ , this.getRefNo());
    dbpool.setString( x++ , this.getSectionNo());
    dbpool.setString( x++ , this.getReinsType());
    dbpool.setInt( x++ , this.getReinsNo());
    dbpool.setString( x++ , this.getReinsCode());
    dbpool.setString( x++ , this.getReinsName());
    dbpool.setString( x++ , this.getFReinsName());
    dbpool.setString( x++ , this.getFReinsCode());
    dbpool.setString( x++ , this.getPayCode());
    dbpool.setString( x++ , this.getPayName());
    dbpool.setDouble( x++ , this.getShareRate());
    dbpool.setString( x++ , this.getCurrency());
    dbpool.setDouble( x++ , this.getAmount());
    dbpool.setDouble( x++ , this.getPremium());
    dbpool.setDouble( x++ , this.getCommRate());
    dbpool.setDouble( x++ , this.getCommission());
    dbpool.setDouble( x++ , this.getTaxRate());
    dbpool.setDouble( x++ , this.getOthRate());
    dbpool.setDouble( x++ , this.getChgAmount());
    dbpool.setDouble( x++ , this.getChgPremium());
    dbpool.setString( x++ , this.getCurrencyFlag());
    dbpool.setString( x++ , this.getFacFlag());
    dbpool.setString( x++ , this.getRemarks());
    dbpool.setString( x++ , this.getFlag());
    // Slots 31 to 34 bind the WHERE key from the same getters used for slots 1, 3, 4 and 10.
    dbpool.setString( x++ , this.getEndorseNo());
    dbpool.setInt( x++ , this.getDangerNo());
    dbpool.setInt( x++ , this.getSerialNo());
    dbpool.setInt( x++ , this.getReinsNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   *方法名 向数据库中修改数据库表PrpPreinsShareTg
   */
  public void update() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Wraps update(dbpool) in its own transaction, so all 30 columns are written together or
      // rolled back together.
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   *方法名 按照Key值到数据库检索一个类似记录并将其赋给此对象.
   * @param dbpool 连接池
   * @return 状态 找到为0，未找到为100
   */
  public int getInfo( DbPool dbpool,String strEndorseNo,String strDangerNo,String strSerialNo,String strReinsNo) throws Exception{
    // The result codes are 0 when a row was loaded into this object and 100 when none matched.
    // When nothing matches, the object's fields keep their previous values.
    int intResult = 0;
    String strSQL = " Select * From PrpPreinsShareTg Where EndorseNo = ?"
                    + " And DangerNo = ?"
                    + " And SerialNo = ?"
                    + " And ReinsNo = ?";
    int x = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString( x++ , strEndorseNo);
    dbpool.setString( x++ , strDangerNo);
    dbpool.setString( x++ , strSerialNo);
    dbpool.setString( x++ , strReinsNo);
    ResultSet resulTgSet = dbpool.executePreparedQuery();
    // Only the first matching row is read. If several rows share the key, the rest are ignored.
    if( resulTgSet.next() ) {
      this.setEndorseNo( resulTgSet.getString( "endorseNo"));
      this.setPolicyNo( resulTgSet.getString( "policyNo"));
      this.setDangerNo( resulTgSet.getString( "dangerNo"));
      this.setSerialNo( resulTgSet.getString( "serialNo"));
      this.setReinsMode( resulTgSet.getString( "reinsMode"));
      this.setTreatyNo( resulTgSet.getString( "treatyNo"));
      this.setRefNo( resulTgSet.getString( "refNo"));
      this.setSectionNo( resulTgSet.getString( "sectionNo"));
      this.setReinsType( resulTgSet.getString( "reinsType"));
      this.setReinsNo( resulTgSet.getString( "reinsNo"));
      this.setReinsCode( resulTgSet.getString( "reinsCode"));
      this.setReinsName( resulTgSet.getString( "reinsName"));
      this.setFReinsName( resulTgSet.getString( "fReinsName"));
      this.setFReinsCode( resulTgSet.getString( "fReinsCode"));
      this.setPayCode( resulTgSet.getString( "payCode"));
      this.setPayName( resulTgSet.getString( "payName"));
      this.setShareRate( resulTgSet.getString( "shareRate"));
      this.setCurrency( resulTgSet.getString( "currency"));
      this.setAmount( resulTgSet.getString( "amount"));
      this.setPremium( resulTgSet.getString( "premium"));
      this.setCommRate( resulTgSet.getString( "commRate"));
      this.setCommission( resulTgSet.getString( "commission"));
      this.setTaxRate( resulTgSet.getString( "taxRate"));
      this.setOthRate( resulTgSet.getString( "othRate"));
      this.setChgAmount( resulTgSet.getString( "chgAmount"));
      this.setChgPremium( resulTgSet.getString( "chgPremium"));
      this.setCurrencyFlag( resulTgSet.getString( "currencyFlag"));
      this.setFacFlag( resulTgSet.getString( "facFlag"));
      this.setRemarks( resulTgSet.getString( "remarks"));
    this.setFlag( resulTgSet.getString( "flag"));
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    // The result set is closed before the statement, since the result set belongs to that
    // statement.
    resulTgSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }
  /**
   *方法名 按照Key值到数据库检索一个类似记录并将其赋给此对象.
   * @return 状态 找到为0，未找到为100
   */
  public int getInfo( String strEndorseNo,String strDangerNo,String strSerialNo,String strReinsNo) throws Exception{
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    // No transaction is opened here because the method only reads.
    dbpool.open(strDataSource);
    try {
      // The 0 or 100 code from the pool form is passed through unchanged to the caller.
      intResult = getInfo( dbpool ,strEndorseNo,strDangerNo,strSerialNo,strReinsNo);
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * The body is empty, so calling this has no effect on the object or the database.
   */
  public void open(String strSQL) {
  }

  /**
   * The body is empty; no rows are fetched.
   */
  public void fetch(int intNumber) {
  }

  /**
   * The body is empty. It does not close any DbPool, because each pool is created and closed
   * locally by the methods above.
   */
  public void close() {
  }
  /**
   *方法名 取得PrpPreinsShareTg的记录数
   * @param dbpool 连接池
   * @param strWhere strWhere String 先把调用对象在PrpPreinsShareTg持久层的查询条件写到一个字符串里，格式为“ and a = b and ....”
   * 把该字符串作为参数传入
   * @return 控制码 COUNT(*)
   */
  public int getCount( DbPool dbpool,String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended directly after WHERE with no binding. The composed statement is passed
    // through SqlUtils.getWherePartForGetCount, and the string it returns is what actually runs.
    String strSQL = " SELECT COUNT(*) FROM PrpPreinsShareTg WHERE "+ strWhere;
    strSQL = SqlUtils.getWherePartForGetCount( strSQL );
    ResultSet resultSet = dbpool.query(strSQL);
    // A COUNT(*) query returns one row. If no row comes back, the method returns the initial 0.
    if(resultSet.next())
    {
      intCount = resultSet.getInt( 1 );
      resultSet.close();
    }
    return intCount;
  }
  /**
   *方法名 取得PrpPreinsShareTg的记录数
   * @param strWhere strWhere String 先把调用对象在PrpPreinsShareTg持久层的查询条件写到一个字符串里，格式为“ and a = b and ....”
   * 把该字符串作为参数传入
   * @return 控制码 COUNT(*)
   */
  public int getCount( String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Opens its own pool, delegates to getCount(dbpool, strWhere), and closes the pool on every
      // path after opening.
      intCount = getCount( dbpool,strWhere);
      dbpool.close();
    }
    catch(Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }
  /**
   *方法名 按查询语句取得PrpPreinsShareTg的记录
   * @param strSQL String 完整的查询语句，
   * 格式为“Select * from PrpPreinsShareTg where ....”
   * @return Vector
   */
  public Vector findByConditions( String strSQL) throws Exception, SQLException, NamingException {
    Vector vTgect = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Only SQLException and NamingException are caught and rethrown explicitly. Any other
      // exception still propagates, and the finally block closes the pool either way.
      vTgect = findByConditions(dbpool,strSQL);
      dbpool.close();
    }
    catch( SQLException ex) {
    	 dbpool.close();
        throw ex;
    }catch(NamingException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return vTgect;
  }
  /**
   *方法名 按查询语句取得PrpPreinsShareTg的记录
   * @param dbpool 连接池
   * @param strSQL String 完整的查询语句，
   * 格式为“Select * from PrpPreinsShareTg where ....”
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    // strSQL runs exactly as given, so it must select the lower-case-named columns read below. An
    // empty result yields an empty Vector.
    Vector vector = new Vector();
    PrpPreinsShareTgSchema DBPrpPreinsShareTgTgect = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while(resultSet.next())
    {
        // Each row gets a new plain PrpPreinsShareTgSchema, not a DBPrpPreinsShareTg, so the
        // Vector entries share no state and carry no database methods. They are added in the order
        // the query returns rows.
        DBPrpPreinsShareTgTgect = new  PrpPreinsShareTgSchema();
        DBPrpPreinsShareTgTgect.setEndorseNo( resultSet.getString( "endorseNo"));
        DBPrpPreinsShareTgTgect.setPolicyNo( resultSet.getString( "policyNo"));
        DBPrpPreinsShareTgTgect.setDangerNo( resultSet.getString( "dangerNo"));
        DBPrpPreinsShareTgTgect.setSerialNo( resultSet.getString( "serialNo"));
        DBPrpPreinsShareTgTgect.setReinsMode( resultSet.getString( "reinsMode"));
        DBPrpPreinsShareTgTgect.setTreatyNo( resultSet.getString( "treatyNo"));
        DBPrpPreinsShareTgTgect.setRefNo( resultSet.getString( "refNo"));
        DBPrpPreinsShareTgTgect.setSectionNo( resultSet.getString( "sectionNo"));
        DBPrpPreinsShareTgTgect.setReinsType( resultSet.getString( "reinsType"));
        DBPrpPreinsShareTgTgect.setReinsNo( resultSet.getString( "reinsNo"));
        DBPrpPreinsShareTgTgect.setReinsCode( resultSet.getString( "reinsCode"));
        DBPrpPreinsShareTgTgect.setReinsName( resultSet.getString( "reinsName"));
        DBPrpPreinsShareTgTgect.setFReinsName( resultSet.getString( "fReinsName"));
        DBPrpPreinsShareTgTgect.setFReinsCode( resultSet.getString( "fReinsCode"));
        DBPrpPreinsShareTgTgect.setPayCode( resultSet.getString( "payCode"));
        DBPrpPreinsShareTgTgect.setPayName( resultSet.getString( "payName"));
        DBPrpPreinsShareTgTgect.setShareRate( resultSet.getString( "shareRate"));
        DBPrpPreinsShareTgTgect.setCurrency( resultSet.getString( "currency"));
        DBPrpPreinsShareTgTgect.setAmount( resultSet.getString( "amount"));
        DBPrpPreinsShareTgTgect.setPremium( resultSet.getString( "premium"));
        DBPrpPreinsShareTgTgect.setCommRate( resultSet.getString( "commRate"));
        DBPrpPreinsShareTgTgect.setCommission( resultSet.getString( "commission"));
        DBPrpPreinsShareTgTgect.setTaxRate( resultSet.getString( "taxRate"));
        DBPrpPreinsShareTgTgect.setOthRate( resultSet.getString( "othRate"));
        DBPrpPreinsShareTgTgect.setChgAmount( resultSet.getString( "chgAmount"));
        DBPrpPreinsShareTgTgect.setChgPremium( resultSet.getString( "chgPremium"));
        DBPrpPreinsShareTgTgect.setCurrencyFlag( resultSet.getString( "currencyFlag"));
        DBPrpPreinsShareTgTgect.setFacFlag( resultSet.getString( "facFlag"));
        DBPrpPreinsShareTgTgect.setRemarks( resultSet.getString( "remarks"));
        DBPrpPreinsShareTgTgect.setFlag( resultSet.getString( "flag"));
        vector.add(DBPrpPreinsShareTgTgect);
    }
    resultSet.close();
    return vector;
  }
  /**
   * The body is empty, so running this class directly performs no database work.
   */
  public static void main(String[] argv) {
  }
}
