/*
 * Stores, reads, counts and lists PrpGJmedCompenStandard rows identified by the three-part key
 * policyNo, endorseNo and serialNo. This object's inherited schema fields serve as the row buffer
 * that insert and update read and getInfo fills. Methods taking a DbPool run their SQL on the
 * caller's connection and leave transactions to the caller. Their counterparts without one open a
 * pool on DDCCDATASOURCE, wrap inserts, deletes and updates in a transaction, and close the pool
 * afterwards. findByConditions builds a Vector of new schema objects from a caller-written query
 * instead of loading this one.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmedCompenStandardSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJmedCompenStandard extends PrpGJmedCompenStandardSchema{
  public DBPrpGJmedCompenStandard(){
  }

  /**
   * All ten columns are bound with setString after String.valueOf, in the order the INSERT lists
   * them. Wherever a getter returns null, String.valueOf turns it into the text null, and that
   * text is what gets bound.
   */
  public void insert(DbPool dbpool) throws Exception{
    String strSQL=
        " Insert Into PrpGJmedCompenStandard( policyNo, endorseNo, serialNo, amountFeeOld, amountFee, proRateOld, proRate, outProRateOld, outProRate, flag) values(?,?,?,?,?,?,?,?,?,?)";
    int i = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(i++,  String.valueOf(getPolicyNo()) );
    dbpool.setString(i++,  String.valueOf(getEndorseNo()) );
    dbpool.setString(i++,  String.valueOf(getSerialNo()) );
    dbpool.setString(i++,  String.valueOf(getAmountFeeOld()) );
    dbpool.setString(i++,  String.valueOf(getAmountFee()) );
    dbpool.setString(i++,  String.valueOf(getProRateOld()) );
    dbpool.setString(i++,  String.valueOf(getProRate()) );
    dbpool.setString(i++,  String.valueOf(getOutProRateOld()) );
    dbpool.setString(i++,  String.valueOf(getOutProRate()) );
    dbpool.setString(i++,  String.valueOf(getFlag()) );
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  };

  public void insert() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      dbpool.beginTransaction();
      insert( dbpool );
      dbpool.commitTransaction() ;
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.rollbackTransaction() ;
      dbpool.close();
      throw ex;
      }
    finally{
      dbpool.close();
    }
  };

  /**
   * A row is deleted only when all three key parts match. Each part goes through String.valueOf,
   * so a null argument is compared as the text null.
   */
  public void delete(DbPool dbpool,String policyNo,String endorseNo,String serialNo) throws Exception{
    String strSQL=
        " Delete From PrpGJmedCompenStandard Where policyNo = ? And endorseNo = ? And serialNo = ?";
    int i = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(i++, String.valueOf(policyNo));
    dbpool.setString(i++, String.valueOf(endorseNo));
    dbpool.setString(i++, String.valueOf(serialNo));
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  };

  /**
   * Opens its own pool and runs the delete as one transaction, rolling back, closing the pool and
   * rethrowing if anything fails.
   */
  public void delete(String policyNo,String endorseNo,String serialNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      dbpool.beginTransaction();
      delete( dbpool ,policyNo,endorseNo,serialNo);
      dbpool.commitTransaction() ;
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.rollbackTransaction() ;
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
    }
  };

  /**
   * Sets all ten columns from this object's fields, then binds the key again for the WHERE clause.
   * Because SET and WHERE read the same getters, the key columns are written back unchanged and
   * only the row already holding this key is rewritten. The bind order matches insert, so the two
   * can be kept in step.
   */
  public void update(DbPool  dbpool) throws Exception{
    String strSQL=
        " Update PrpGJmedCompenStandard Set policyNo = ?, endorseNo = ?, serialNo = ?, amountFeeOld = ?, amountFee = ?, proRateOld = ?, proRate = ?, outProRateOld = ?, outProRate = ?, flag = ? Where policyNo = ? And endorseNo = ? And serialNo = ?";
    int i = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(i++,  String.valueOf(getPolicyNo()) );
    dbpool.setString(i++,  String.valueOf(getEndorseNo()) );
    dbpool.setString(i++,  String.valueOf(getSerialNo()) );
    dbpool.setString(i++,  String.valueOf(getAmountFeeOld()) );
    dbpool.setString(i++,  String.valueOf(getAmountFee()) );
    dbpool.setString(i++,  String.valueOf(getProRateOld()) );
    dbpool.setString(i++,  String.valueOf(getProRate()) );
    dbpool.setString(i++,  String.valueOf(getOutProRateOld()) );
    dbpool.setString(i++,  String.valueOf(getOutProRate()) );
    dbpool.setString(i++,  String.valueOf(getFlag()) );
    // Parameters 11 to 13 repeat the key for the WHERE clause, in the order policyNo, endorseNo,
    // serialNo.
    dbpool.setString(i++,  String.valueOf(getPolicyNo()) );
    dbpool.setString(i++,  String.valueOf(getEndorseNo()) );
    dbpool.setString(i++,  String.valueOf(getSerialNo()) );
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the key part can be wrapped in quotes in getInfo; for example A'B
   * becomes A''B, and null is returned as null.
   */
  private static String quote(String value){
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Commits the update as its own transaction, rolling back and rethrowing on failure.
   */
  public void update() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      dbpool.beginTransaction();
      update( dbpool );
      dbpool.commitTransaction() ;
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.rollbackTransaction() ;
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
    }
  }

  // Returns 0 when the record was found and loaded, 100 otherwise
  public int getInfo(DbPool dbpool,String policyNo,String endorseNo,String serialNo) throws Exception{
    int intResult =0;

    // Each key part is quoted and wrapped in single quotes, serialNo included. For example, P1, E1
    // and 2 give Where policyNo = 'P1' And endorseNo = 'E1' And serialNo = '2'.
    String strSQL=
        new StringBuilder(" Select * From PrpGJmedCompenStandard Where policyNo = '").append(
        quote(policyNo)).append("'").append(  " And endorseNo = " ).append("'").append(quote(endorseNo)).append(
        "'").append(  " And serialNo = " ).append("'").append(quote(serialNo)).append("'" ).toString();
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first matching row is loaded; with no match, this object's fields keep their
    // previous values and 100 is returned.
    if(resultSet.next()) {
      setPolicyNo(resultSet.getString("policyNo"));
      setEndorseNo(resultSet.getString("endorseNo"));
      setSerialNo(resultSet.getString("serialNo"));
      setAmountFeeOld(resultSet.getString("amountFeeOld"));
      setAmountFee(resultSet.getString("amountFee"));
      setProRateOld(resultSet.getString("proRateOld"));
      setProRate(resultSet.getString("proRate"));
      setOutProRateOld(resultSet.getString("outProRateOld"));
      setOutProRate(resultSet.getString("outProRate"));
      setFlag(resultSet.getString("flag"));

      intResult = 0;
    }
    else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Reads through a pool of its own on DDCCDATASOURCE without beginning a transaction, returning
   * getInfo's 0 or 100.
   */
  public int getInfo(String policyNo,String endorseNo,String serialNo) throws Exception{
    int intResult =0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
    dbpool.open(strDataSource);
    try{
      intResult = getInfo(dbpool ,policyNo,endorseNo,serialNo);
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

  public void open(String strSQL){
  };

  public void fetch(int i){
  }

  public void close(){
  }

  public int getCount(DbPool dbpool,String strWhere) throws Exception{
          int intCount=0;
          // strWhere is inserted as given after WHERE, so it must be a complete condition; for
          // example serialNo = '1' counts the rows with that serial number.
          String strSQL=
          new StringBuilder(" SELECT COUNT(*) FROM PrpGJmedCompenStandard WHERE ").append(
          strWhere).toString();
          ResultSet resultSet = dbpool.query(strSQL);
          // COUNT(*) yields one row holding the count; if none comes back, the result stays 0.
          if(resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
          }

          return intCount;
  }

  public int getCount(String strWhere) throws Exception {
          int intCount  =0;
          DbPool dbpool = new DbPool();
          dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
          try {
                  intCount = getCount(dbpool ,strWhere);
                  dbpool.close();
          }
          catch(Exception ex){
            dbpool.close();
            throw ex;
          }
          finally {
                  dbpool.close();
          }

          return intCount;
  }

  /**
   * SQLException and NamingException are explicitly closed over and rethrown; other exceptions
   * also propagate, and finally closes the pool.
   */
  public Vector findByConditions(String sql) throws Exception,SQLException, NamingException {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      v = findByConditions(dbpool,sql);
      dbpool.close();
    }
    catch(SQLException sqle){
      dbpool.close();
      throw sqle;
    }
    catch(NamingException ex){
      dbpool.close();
      throw ex;
    }
    finally{
      dbpool.close();
    }
    return v;
  }
  /**
   * sql is run as given and must return all ten named columns, because each is read by name. Every
   * row becomes a new PrpGJmedCompenStandardSchema, added in result order, and no rows give an
   * empty Vector.
   */
  public Vector findByConditions(DbPool dbpool,String sql) throws SQLException, NamingException{
    Vector bean = new Vector();
    PrpGJmedCompenStandardSchema tPrpGJmedCompenStandardSchema = null ;

    ResultSet rs = dbpool.query(sql);
    while (rs.next()){
        tPrpGJmedCompenStandardSchema  = new PrpGJmedCompenStandardSchema();
        tPrpGJmedCompenStandardSchema.setPolicyNo(rs.getString("policyNo"));
        tPrpGJmedCompenStandardSchema.setEndorseNo(rs.getString("endorseNo"));
        tPrpGJmedCompenStandardSchema.setSerialNo(rs.getString("serialNo"));
        tPrpGJmedCompenStandardSchema.setAmountFeeOld(rs.getString("amountFeeOld"));
        tPrpGJmedCompenStandardSchema.setAmountFee(rs.getString("amountFee"));
        tPrpGJmedCompenStandardSchema.setProRateOld(rs.getString("proRateOld"));
        tPrpGJmedCompenStandardSchema.setProRate(rs.getString("proRate"));
        tPrpGJmedCompenStandardSchema.setOutProRateOld(rs.getString("outProRateOld"));
        tPrpGJmedCompenStandardSchema.setOutProRate(rs.getString("outProRate"));
        tPrpGJmedCompenStandardSchema.setFlag(rs.getString("flag"));
        bean.add( tPrpGJmedCompenStandardSchema );

      }
    rs.close();
    return bean;
  }

  static public void main(String args[]) {
  }

}
