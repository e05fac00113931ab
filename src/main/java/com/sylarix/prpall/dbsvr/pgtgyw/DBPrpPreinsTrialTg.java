/*
 * Maps rows of the PrpPreinsTrialTg table to and from the inherited schema fields, keyed by
 * EndorseNo, DangerNo and SerialNo. Each operation comes in two forms. One runs on a DbPool the
 * caller supplies and leaves transactions and closing to the caller. The other opens its own pool
 * from the DDCCDATASOURCE property, delegates to the pooled form and closes the pool. Inserts and
 * updates bind the object's current field values as prepared parameters, while deletes and lookups
 * build literal SQL with quote-escaped key values. getInfo fills this object from the first
 * matching row, whereas findByConditions builds a fresh schema object for each row.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPreinsTrialTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Each instance is both the holder of one row's values, through the inherited fields and
 * accessors, and the object that writes or reads that row.
 */
public class DBPrpPreinsTrialTg extends PrpPreinsTrialTgSchema{
  //新增
  public void insert( DbPool dbpool )throws Exception{
    //声明SQL语句
    String strSQL = " Insert Into PrpPreinsTrialTg( EndorseNo, PolicyNo, DangerNo, SerialNo, DangerDesc, ReinsMode, TreatyNo, SectionNo, ShareRate, Currency, Amount, Premium, Commission, ChgAmount, ChgPremium, ChgCommission, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Placeholder positions start at 1 and index advances once per bind, ending at 18 after the
    // seventeenth value, so the setX calls below must stay in the same order as the column list.
    int index = 1;

    dbpool.prepareStatement( strSQL );
    dbpool.setString(index++ , getEndorseNo());
    dbpool.setString(index++ , getPolicyNo());
    // DangerNo and SerialNo are bound with setInt, unlike the text columns around them.
    dbpool.setInt(index++ , getDangerNo());
    dbpool.setInt(index++ , getSerialNo());
    dbpool.setString(index++ , getDangerDesc());
    dbpool.setString(index++ , getReinsMode());
    dbpool.setString(index++ , getTreatyNo());
    dbpool.setString(index++ , getSectionNo());
    dbpool.setDouble(index++ , getShareRate());
    dbpool.setString(index++ , getCurrency());
    dbpool.setDouble(index++ , getAmount());
    dbpool.setDouble(index++ , getPremium());
    dbpool.setDouble(index++ , getCommission());
    dbpool.setDouble(index++ , getChgAmount());
    dbpool.setDouble(index++ , getChgPremium());
    dbpool.setDouble(index++ , getChgCommission());
    dbpool.setString(index++ , getFlag());
    // Runs the insert on the caller's pool without committing; the commit belongs to whoever began
    // the transaction.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  //新增
  public void insert()throws Exception{
    // This variant owns a pool for the length of one call and commits only this single insert.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    // The pool is opened before the try, so a failure here propagates without any rollback or
    // close attempt.
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      // Rolls back so a failed insert leaves nothing pending, then rethrows the original exception
      // to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      // The finally block runs on every path, after the explicit closes above, so close is still
      // attempted even if rollback itself throws.
      dbpool.close();
    }
  }
  //转义单引号,防止条件值破坏SQL语句
  private static String escapeSql(String value){
    // String.valueOf turns a null key into the text null, so a null argument is compared with the
    // string 'null' rather than SQL NULL. Each single quote is doubled, e.g. O'Hara becomes
    // O''Hara, so the value stays inside its surrounding quotes.
    return String.valueOf(value).replace("'", "''");
  }
  /**
   * Removes the row whose three key columns equal the given values. All three, including DangerNo
   * and SerialNo, arrive as strings and are written as quoted literals, e.g. Where EndorseNo =
   * 'E1' And DangerNo = '2' And SerialNo = '1'.
   */
  public void delete(DbPool dbpool, String sEndorseNo, String sDangerNo, String sSerialNo)throws Exception{
    //声明SQL语句
    String strSQL = new StringBuilder( " Delete From PrpPreinsTrialTg" ).append( " Where EndorseNo = " ).append( "'" ).append( escapeSql(sEndorseNo) ).append( "'" ).append( " And DangerNo = " ).append( "'" ).append( escapeSql(sDangerNo) ).append( "'" ).append( " And SerialNo = " ).append( "'" ).append( escapeSql(sSerialNo) ).append( "'" ).toString();

    // Runs through the caller's pool without a commit, so the deletion stays pending in the
    // caller's transaction.
    dbpool.delete(strSQL);

  }
  /**
   * Uses the same open, begin, commit, rollback-on-failure and close sequence as the no-argument
   * insert, around a single delete.
   */
  public void delete(String sEndorseNo, String sDangerNo, String sSerialNo)throws Exception{
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      this.delete(dbpool,sEndorseNo,sDangerNo,sSerialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }
  /**
   * Rewrites all seventeen columns of the row found by the object's current EndorseNo, DangerNo
   * and SerialNo. Because the key values in SET and WHERE come from the same getters, the key
   * columns are rewritten with the values they already hold.
   */
  public void update(DbPool dbpool)throws Exception{
    //声明SQL语句
    String strSQL = " Update PrpPreinsTrialTg Set EndorseNo = ?, PolicyNo = ?, DangerNo = ?, SerialNo = ?, DangerDesc = ?, ReinsMode = ?, TreatyNo = ?, "
            + "SectionNo =?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, Commission = ?, ChgAmount = ?, ChgPremium = ?, ChgCommission = ?, "
            + "Flag =? Where EndorseNo = ? And DangerNo = ? And SerialNo = ?";
    // There are twenty placeholders: positions 1 to 17 for SET and 18 to 20 for WHERE, so index
    // runs through both groups without being reset.
    int index = 1;

    //准备执行声明
    dbpool.prepareStatement( strSQL );
    dbpool.setString(index++ , getEndorseNo());
    dbpool.setString(index++ , getPolicyNo());
    dbpool.setInt(index++ , getDangerNo());
    dbpool.setInt(index++ , getSerialNo());
    dbpool.setString(index++ , getDangerDesc());
    dbpool.setString(index++ , getReinsMode());
    dbpool.setString(index++ , getTreatyNo());
    dbpool.setString(index++ , getSectionNo());
    dbpool.setDouble(index++ , getShareRate());
    dbpool.setString(index++ , getCurrency());
    dbpool.setDouble(index++ , getAmount());
    dbpool.setDouble(index++ , getPremium());
    dbpool.setDouble(index++ , getCommission());
    dbpool.setDouble(index++ , getChgAmount());
    dbpool.setDouble(index++ , getChgPremium());
    dbpool.setDouble(index++ , getChgCommission());
    dbpool.setString(index++ , getFlag());

    //设置where语句
    dbpool.setString(index++,getEndorseNo());
    // DangerNo and SerialNo take positions 19 and 20 and must follow EndorseNo in this order to
    // match the WHERE clause.
    dbpool.setInt(index++,getDangerNo());
    dbpool.setInt(index++,getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
   /**
    * Wraps update(DbPool) in its own pool and transaction, committing on success and rolling back
    * then rethrowing on failure.
    */
   public void update()throws Exception{
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }
  //查询信息,找到记录返回0,否则返回100
  public int getInfo(DbPool dbpool, String sEndorseNo, String sDangerNo, String sSerialNo)throws Exception{
    int intResult = 0;
    // Key values are quoted and escaped the same way as in delete, so the numeric keys are
    // compared as text literals.
    String strSQL = new StringBuilder( " Select * From PrpPreinsTrialTg" ).append( " Where EndorseNo = " ).append( "'" ).append( escapeSql(sEndorseNo) ).append( "'" ).append( " And DangerNo = " ).append( "'" ).append( escapeSql(sDangerNo) ).append( "'" ).append( " And SerialNo = " ).append( "'" ).append( escapeSql(sSerialNo) ).append( "'" ).toString();


    ResultSet rs = dbpool.query(strSQL);
    // Only the first row is read; if several rows share the key, which one fills the object
    // depends on the row order the database returns.
    if(rs.next()){
      // Every column is read with getString, numeric ones included, and handed to the setters that
      // take strings; the column labels are given in lower camel case.
      setEndorseNo(rs.getString( "endorseNo" ));
      setPolicyNo(rs.getString( "policyNo" ));
      setDangerNo(rs.getString( "dangerNo" ));
      setSerialNo(rs.getString( "serialNo" ));
      setDangerDesc(rs.getString( "dangerDesc" ));
      setReinsMode(rs.getString( "reinsMode" ));
      setTreatyNo(rs.getString( "treatyNo" ));
      setSectionNo(rs.getString( "sectionNo" ));
      setShareRate(rs.getString( "shareRate" ));
      setCurrency(rs.getString( "currency" ));
      setAmount(rs.getString( "amount" ));
      setPremium(rs.getString( "premium" ));
      setCommission(rs.getString( "commission" ));
      setChgAmount(rs.getString( "chgAmount" ));
      setChgPremium(rs.getString( "chgPremium" ));
      setChgCommission(rs.getString( "chgCommission" ));
      setFlag(rs.getString( "flag" ));
      intResult = 0;
    }else{
      // A result of 100 means no row matched, and the object's fields keep whatever values they
      // held before the call.
      intResult = 100;
    }
    rs.close();
    return intResult;
  }
 /**
  * Opens a pool for the lookup only, with no transaction, and returns the 0 or 100 code from the
  * pooled form.
  */
 public int getInfo(String sEndorseNo, String sDangerNo, String sSerialNo)throws Exception{
     int intResult = 0;
     DbPool dbpool = new DbPool();
     String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
     dbpool.open(strDataSource);
     try{
      intResult = getInfo(dbpool,sEndorseNo,sDangerNo,sSerialNo);
      dbpool.close();
    }catch(Exception e){
            dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
     return intResult;
  }
  /**
   * open, fetch and close have empty bodies, so calling them has no effect on this object or on
   * any pool.
   */
  public void open(String where){

  }
  public void fetch(int steps){

  }
  public void close(){

  }

  /**
   * strWhere is appended unchanged after WHERE, e.g. Flag = '1' gives SELECT COUNT(*) FROM
   * PrpPreinsTrialTg WHERE Flag = '1'. The whole statement is then passed through
   * SqlUtils.getWherePartForGetCount before it runs.
   */
  public int getCount( DbPool dbpool, String strWhere )throws Exception{
     int intCount = 0;
    String strSQL = new StringBuilder( " SELECT COUNT(*) FROM PrpPreinsTrialTg WHERE " ).append( strWhere ).toString();

    strSQL = SqlUtils.getWherePartForGetCount( strSQL );

    ResultSet rs =dbpool.query( strSQL );
    // Returns 0 when the query yields no row; otherwise the first column of the first row is the
    // count.
    if(rs.next()){
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  //根据条件统计记录数
  public int getCount( String strWhere )throws Exception{
    // Opens its own pool without a transaction and returns the count from the pooled overload.
    int intCount = 0;
       DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intCount = getCount( dbpool,strWhere);
      dbpool.close();
    }catch(Exception e){
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
    return intCount;
  }
  //根据一定的条件查找一个Vector集合的数据
  public Vector findByConditions(String strSQL)throws Exception ,java.sql.SQLException ,javax.naming.NamingException {
    // strSQL is a complete statement run as given, not a condition, and its result must carry
    // every column the pooled overload reads by name.
    Vector vector = new Vector();
        DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      vector = findByConditions( dbpool,strSQL);
      dbpool.close();
    }catch(java.sql.SQLException sqle){
      dbpool.close();
      throw sqle;
    }catch(javax.naming.NamingException be){
      dbpool.close();
      throw be;
    }finally{
          dbpool.close();
    }
    return vector;
  }
  /**
   * Builds a new schema object for each row rather than filling this one. The returned Vector
   * holds one independent object per row in result order and is empty, not null, when nothing
   * matches.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)throws java.sql.SQLException ,javax.naming.NamingException {
    Vector vector = new Vector();
    PrpPreinsTrialTgSchema PrpPreinsTrialTgSchema =null;

    // The query must return every column named below, as Select * does, because JDBC getString
    // throws SQLException for an unknown column label.
    ResultSet rs = dbpool.query(strSQL);
    while(rs.next()){
      PrpPreinsTrialTgSchema = new PrpPreinsTrialTgSchema();
      PrpPreinsTrialTgSchema.setEndorseNo(rs.getString( "endorseNo" ));
            PrpPreinsTrialTgSchema.setPolicyNo(rs.getString( "policyNo" ));
            PrpPreinsTrialTgSchema.setDangerNo(rs.getString( "dangerNo" ));
            PrpPreinsTrialTgSchema.setSerialNo(rs.getString( "serialNo" ));
            PrpPreinsTrialTgSchema.setDangerDesc(rs.getString( "dangerDesc" ));
            PrpPreinsTrialTgSchema.setReinsMode(rs.getString( "reinsMode" ));
            PrpPreinsTrialTgSchema.setTreatyNo(rs.getString( "treatyNo" ));
            PrpPreinsTrialTgSchema.setSectionNo(rs.getString( "sectionNo" ));
            PrpPreinsTrialTgSchema.setShareRate(rs.getString( "shareRate" ));
            PrpPreinsTrialTgSchema.setCurrency(rs.getString( "currency" ));
            PrpPreinsTrialTgSchema.setAmount(rs.getString( "amount" ));
            PrpPreinsTrialTgSchema.setPremium(rs.getString( "premium" ));
            PrpPreinsTrialTgSchema.setCommission(rs.getString( "commission" ));
            PrpPreinsTrialTgSchema.setChgAmount(rs.getString( "chgAmount" ));
            PrpPreinsTrialTgSchema.setChgPremium(rs.getString( "chgPremium" ));
            PrpPreinsTrialTgSchema.setChgCommission(rs.getString( "chgCommission" ));
            PrpPreinsTrialTgSchema.setFlag(rs.getString( "flag" ));
            vector.add(PrpPreinsTrialTgSchema);
    }
    rs.close();
    return vector;
  }
  /**
   * Empty entry point; running the class directly does nothing.
   */
  public static void main(String[] args){}

}
