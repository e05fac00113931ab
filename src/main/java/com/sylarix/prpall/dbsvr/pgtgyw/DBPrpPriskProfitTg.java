/*
 * Reads and writes rows of the PrpPriskProfitTg table through the inherited schema fields,
 * addressing rows by EndorseNo and PolicyNo. SerialNo appears in no WHERE clause here. Each
 * operation has a form that runs on the caller's DbPool without committing or closing. The other
 * form opens its own pool from the DDCCDATASOURCE property, delegates and closes the pool. Inserts
 * and updates bind current field values as prepared parameters, while deletes and lookups build
 * literal SQL with quote-escaped values. getInfo loads the first matching row into this object,
 * and findByConditions returns a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPriskProfitTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Each instance carries one row's values in its inherited fields, and the methods below read and
 * write those same fields.
 */
public class DBPrpPriskProfitTg extends PrpPriskProfitTgSchema{

/**
 *新增
 */
 public void insert( DbPool dbpool )throws Exception{
    //声明SQL语句
    String strSQL = " Insert Into PrpPriskProfitTg( EndorseNo, PolicyNo, RiskCode, SerialNo, KindCode, ItemCode, Grade, GradeDesc, Currency, UnitAmount, Quantity, Amount, Premium, Remark, Flag, ChgQuantity, ChgAmount, ChgPremium) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // Eighteen placeholders are bound in column-list order, so index ends at 19. SerialNo, Grade,
    // Quantity and ChgQuantity are bound with setInt, and the amount columns use setDouble.
    int index = 1;

    //准备执行声明
    dbpool.prepareStatement( strSQL );
    dbpool.setString(index++ , getEndorseNo());
    dbpool.setString(index++ , getPolicyNo());
    dbpool.setString(index++ , getRiskCode());
    dbpool.setInt(index++ , getSerialNo());
    dbpool.setString(index++ , getKindCode());
    dbpool.setString(index++ , getItemCode());
    dbpool.setInt(index++ , getGrade());
    dbpool.setString(index++ , getGradeDesc());
    dbpool.setString(index++ , getCurrency());
    dbpool.setDouble(index++ , getUnitAmount());
    dbpool.setInt(index++ , getQuantity());
    dbpool.setDouble(index++ , getAmount());
    dbpool.setDouble(index++ , getPremium());
    dbpool.setString(index++ , getRemark());
    dbpool.setString(index++ , getFlag());
    dbpool.setInt(index++ , getChgQuantity());
    dbpool.setDouble(index++ , getChgAmount());
    dbpool.setDouble(index++ , getChgPremium());
    // Runs on the caller's pool with no commit here, so the row is kept only if the caller
    // commits.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * 新增信息
   * @throws Exception
   */
  public void insert()throws Exception{
        // Owns its pool for this call only and commits just this one insert.
        DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    // open sits before the try, so if it throws there is no rollback or close attempt.
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch(Exception e){
      // Undoes the partial work and rethrows the same exception; finally then calls close again
      // after this explicit close.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  //转义单引号,防止条件值破坏SQL语句
  private static String escapeSql(String value){
    // A null argument becomes the text null through String.valueOf, and each single quote is
    // doubled, e.g. D'Angelo becomes D''Angelo, so the value stays inside its quotes.
    return String.valueOf(value).replace("'", "''");
  }

//删除
   public void delete(DbPool dbpool, String sEndorseNo, String sPolicyNo)throws Exception{
    //声明SQL语句
    String strSQL = new StringBuilder( " Delete From PrpPriskProfitTg" ).append( " Where EndorseNo = " ).append( "'" ).append( escapeSql(sEndorseNo) ).append( "'" ).append( " And PolicyNo = " ).append( "'" ).append( escapeSql(sPolicyNo) ).append( "'" ).toString();

    // Deletes every row matching both EndorseNo and PolicyNo, whatever its SerialNo, using quoted
    // literals such as Where EndorseNo = 'E1' And PolicyNo = 'P1'. The change waits on the
    // caller's commit.
    dbpool.delete(strSQL);

  }
 /**
  * Uses the same own-pool transaction pattern as insert(), around one delete.
  */
 public void delete(String sEndorseNo, String sPolicyNo)throws Exception{
   DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      dbpool.beginTransaction();
      this.delete(dbpool,sEndorseNo,sPolicyNo);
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
 * Sets all eighteen columns on every row whose EndorseNo and PolicyNo equal this object's values,
 * so rows that differ only in SerialNo all receive the same values, SerialNo included.
 */
public void update(DbPool dbpool)throws Exception{
    //声明SQL语句
    String strSQL = " Update PrpPriskProfitTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, KindCode = ?, ItemCode = ?, Grade = ?, GradeDesc = ?, Currency = ?, UnitAmount = ?, Quantity = ?, Amount = ?, Premium = ?, Remark = ?, Flag = ?, ChgQuantity = ?, ChgAmount = ?, ChgPremium = ? Where EndorseNo = ? And PolicyNo = ?";
    // There are twenty placeholders: 1 to 18 for SET, 19 and 20 for WHERE, and index is not reset
    // between the groups.
    int index = 1;

    //准备执行声明
    dbpool.prepareStatement( strSQL );
    dbpool.setString(index++ , getEndorseNo());
    dbpool.setString(index++ , getPolicyNo());
    dbpool.setString(index++ , getRiskCode());
    dbpool.setInt(index++ , getSerialNo());
    dbpool.setString(index++ , getKindCode());
    dbpool.setString(index++ , getItemCode());
    dbpool.setInt(index++ , getGrade());
    dbpool.setString(index++ , getGradeDesc());
    dbpool.setString(index++ , getCurrency());
    dbpool.setDouble(index++ , getUnitAmount());
    dbpool.setInt(index++ , getQuantity());
    dbpool.setDouble(index++ , getAmount());
    dbpool.setDouble(index++ , getPremium());
    dbpool.setString(index++ , getRemark());
    dbpool.setString(index++ , getFlag());
    dbpool.setInt(index++ , getChgQuantity());
    dbpool.setDouble(index++ , getChgAmount());
    dbpool.setDouble(index++ , getChgPremium());

    //设置where语句
    dbpool.setString(index++,getEndorseNo());
    // PolicyNo fills position 20, the last placeholder. The WHERE keys come from the same getters
    // as the SET values, so this method never changes a row's EndorseNo or PolicyNo.
    dbpool.setString(index++,getPolicyNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
   /**
    * Wraps update(DbPool) in its own pool and transaction, rolling back and rethrowing on failure.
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
 /**
  * 查询信息
  * @return 找到记录返回0,否则返回100
  * @throws Exception
  */
  public int getInfo(DbPool dbpool, String sEndorseNo, String sPolicyNo)throws Exception{
    int intResult = 0;
    // Uses the same quoting and escaping as delete; only EndorseNo and PolicyNo narrow the match.
    String strSQL = new StringBuilder( " Select * From PrpPriskProfitTg" ).append( " Where EndorseNo = " ).append( "'" ).append( escapeSql(sEndorseNo) ).append( "'" ).append( " And PolicyNo = " ).append( "'" ).append( escapeSql(sPolicyNo) ).append( "'" ).toString();


    ResultSet rs = dbpool.query(strSQL);
    // Reads only the first row; when several rows share these two keys, the one loaded depends on
    // the order the database returns.
    if(rs.next()){
      // All columns, numeric ones too, are fetched with getString and passed to the setters that
      // take strings.
      setEndorseNo(rs.getString( "endorseNo" ));
      setPolicyNo(rs.getString( "policyNo" ));
      setRiskCode(rs.getString( "riskCode" ));
      setSerialNo(rs.getString( "serialNo" ));
      setKindCode(rs.getString( "kindCode" ));
      setItemCode(rs.getString( "itemCode" ));
      setGrade(rs.getString( "grade" ));
      setGradeDesc(rs.getString( "gradeDesc" ));
      setCurrency(rs.getString( "currency" ));
      setUnitAmount(rs.getString( "unitAmount" ));
      setQuantity(rs.getString( "quantity" ));
      setAmount(rs.getString( "amount" ));
      setPremium(rs.getString( "premium" ));
      setRemark(rs.getString( "remark" ));
      setFlag(rs.getString( "flag" ));
      setChgQuantity(rs.getString( "chgQuantity" ));
      setChgAmount(rs.getString( "chgAmount" ));
      setChgPremium(rs.getString( "chgPremium" ));
      intResult = 0;
    }else{
      // A result of 100 means nothing matched, and this object's fields keep their previous
      // values.
      intResult = 100;
    }
    rs.close();
    return intResult;
  }
 /**
  * Runs the lookup on a pool of its own without a transaction and returns the same 0 or 100 code.
  */
 public int getInfo(String sEndorseNo, String sPolicyNo)throws Exception{
     int intResult = 0;
     DbPool dbpool = new DbPool();
     String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
     dbpool.open(strDataSource);
     try{
      intResult = getInfo(dbpool, sEndorseNo, sPolicyNo);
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
   * open, fetch and close are empty, so calling them changes nothing.
   */
  public void open(String where){
  }
  public void fetch(int steps){
  }
  public void close(){
  }

  public int getCount( DbPool dbpool, String strWhere )throws Exception{
     int intCount = 0;
        // strWhere is appended as-is after WHERE, e.g. Flag = '1' yields SELECT COUNT(*) FROM
        // PrpPriskProfitTg WHERE Flag = '1'. The result is passed through
        // SqlUtils.getWherePartForGetCount before execution.
        String strSQL = new StringBuilder( " SELECT COUNT(*) FROM PrpPriskProfitTg WHERE " ).append( strWhere ).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        // If there is no row, intCount stays 0; otherwise the count is read from column 1.
        if(rs.next()){
          intCount = rs.getInt(1);
          rs.close();
        }
        return intCount;
  }

  /**
   * Opens its own pool, without a transaction, just to run the count.
   */
  public int getCount( String strWhere )throws Exception{
    int intCount = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      intCount = getCount(dbpool, strWhere);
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
    // strSQL is a full query executed as given by the pooled overload, not a condition to be
    // wrapped.
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
      vector = findByConditions(dbpool, strSQL);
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
   * Creates a fresh schema object per row instead of filling this one. The Vector lists one
   * independent object per row in result order and is empty, not null, when no row matches.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)throws java.sql.SQLException ,javax.naming.NamingException {
    Vector vector = new Vector();

    PrpPriskProfitTgSchema PrpPriskProfitTgSchema = null;

    // The query must return every column named below, as Select * does, since each is read by its
    // label.
    ResultSet rs = dbpool.query(strSQL);
    while(rs.next()){
      PrpPriskProfitTgSchema = new PrpPriskProfitTgSchema();
      PrpPriskProfitTgSchema.setEndorseNo(rs.getString( "endorseNo" ));
      PrpPriskProfitTgSchema.setPolicyNo(rs.getString( "policyNo" ));
      PrpPriskProfitTgSchema.setRiskCode(rs.getString( "riskCode" ));
      PrpPriskProfitTgSchema.setSerialNo(rs.getString( "serialNo" ));
      PrpPriskProfitTgSchema.setKindCode(rs.getString( "kindCode" ));
      PrpPriskProfitTgSchema.setItemCode(rs.getString( "itemCode" ));
      PrpPriskProfitTgSchema.setGrade(rs.getString( "grade" ));
      PrpPriskProfitTgSchema.setGradeDesc(rs.getString( "gradeDesc" ));
      PrpPriskProfitTgSchema.setCurrency(rs.getString( "currency" ));
      PrpPriskProfitTgSchema.setUnitAmount(rs.getString( "unitAmount" ));
      PrpPriskProfitTgSchema.setQuantity(rs.getString( "quantity" ));
      PrpPriskProfitTgSchema.setAmount(rs.getString( "amount" ));
      PrpPriskProfitTgSchema.setPremium(rs.getString( "premium" ));
      PrpPriskProfitTgSchema.setRemark(rs.getString( "remark" ));
      PrpPriskProfitTgSchema.setFlag(rs.getString( "flag" ));
      PrpPriskProfitTgSchema.setChgQuantity(rs.getString( "chgQuantity" ));
      PrpPriskProfitTgSchema.setChgAmount(rs.getString( "chgAmount" ));
      PrpPriskProfitTgSchema.setChgPremium(rs.getString( "chgPremium" ));
      vector.add(PrpPriskProfitTgSchema);
    }
    rs.close();

    return vector;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args){
  }

}
