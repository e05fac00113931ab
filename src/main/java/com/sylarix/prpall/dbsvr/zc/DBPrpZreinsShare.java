/*
 * Reads and writes rows of the PrpZreinsShare table, copying 27 columns to and from the fields
 * inherited from PrpZreinsShareSchema. Most operations come in two forms. One takes a DbPool the
 * caller has already opened and leaves opening, transactions and closing to the caller. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, delegates to the
 * first form, and always closes the pool. Single rows are found by the four columns ProvisonalNo,
 * DangerNo, SerialNo and ReinsNo. getInfo loads a row into this object, while the find methods
 * return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZreinsShare extends PrpZreinsShareSchema
{
 public DBPrpZreinsShare()
 {
 }
 /**
  * Binds every field through setString in the order of the column list, numeric-looking fields
  * such as ShareRate and Amount included. Adding a column means adding it at the same position in
  * both the column list and the binding sequence, or every later value lands in the wrong column.
  * The caller owns the pool and any transaction.
  */
 public void insert(DbPool dbpool) throws Exception
 {
   String strSQL = " Insert Into PrpZreinsShare( ProvisonalNo, DangerNo, SerialNo, ReinsMode, TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, ShareRate, Currency, Amount, Premium, CommRate, Commission, TaxRate, OthRate, CurrencyFlag, FacFlag, Remarks, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

   dbpool.prepareStatement(strSQL);
   // Parameter positions start at 1, and each index++ moves to the next placeholder, so the 27
   // calls below fill placeholders 1 to 27.
   int index = 1;
   dbpool.setString(index++,this.getProvisonalNo());
   dbpool.setString(index++,this.getDangerNo());
   dbpool.setString(index++,this.getSerialNo());
   dbpool.setString(index++,this.getReinsMode());
   dbpool.setString(index++,this.getTreatyNo());
   dbpool.setString(index++,this.getRefNo());
   dbpool.setString(index++,this.getSectionNo());
   dbpool.setString(index++,this.getReinsType());
   dbpool.setString(index++,this.getReinsNo());
   dbpool.setString(index++,this.getReinsCode());
   dbpool.setString(index++,this.getReinsName());
   dbpool.setString(index++,this.getFReinsCode());
   dbpool.setString(index++,this.getFReinsName());
   dbpool.setString(index++,this.getPayCode());
   dbpool.setString(index++,this.getPayName());
   dbpool.setString(index++,this.getShareRate());
   dbpool.setString(index++,this.getCurrency());
   dbpool.setString(index++,this.getAmount());
   dbpool.setString(index++,this.getPremium());
   dbpool.setString(index++,this.getCommRate());
   dbpool.setString(index++,this.getCommission());
   dbpool.setString(index++,this.getTaxRate());
   dbpool.setString(index++,this.getOthRate());
   dbpool.setString(index++,this.getCurrencyFlag());
   dbpool.setString(index++,this.getFacFlag());
   dbpool.setString(index++,this.getRemarks());
   dbpool.setString(index++,this.getFlag());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
 }

  /**
   * Opens a dedicated pool, runs insert(dbpool) inside a transaction and commits. On any exception
   * it rolls back and rethrows the same exception. The finally block closes the pool whichever way
   * the try ends.
   */
  public void insert() throws Exception
  {
    DbPool dbpool = new DbPool();
    // The data source name is looked up from configuration on every call rather than cached.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      this.insert(dbpool);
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
   * Removes every row whose four key columns equal the given values. The update result is not
   * inspected, so deleting zero rows is not reported back to the caller.
   */
  public void delete(DbPool dbpool,String iProvisonalNo,String iDangerNo,String iSerialNo,String iReinsNo) throws Exception
   {
     String strSQL = " Delete From PrpZreinsShare Where ProvisonalNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";
     dbpool.prepareStatement(strSQL);
     dbpool.setString(1,iProvisonalNo );
     dbpool.setString(2,iDangerNo );
     dbpool.setString(3,iSerialNo );
     dbpool.setString(4,iReinsNo );
     dbpool.executePreparedUpdate();
     dbpool.closePreparedStatement();
   }

   /**
    * Same pattern as insert(): its own pool and transaction, rollback and rethrow on failure,
    * close in finally.
    */
   public void delete(String iProvisonalNo,String iDangerNo,String iSerialNo,String iReinsNo) throws Exception
   {
   	   DbPool dbpool = new DbPool();
   	   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
   	   dbpool.open(strDataSource);
   	   try
   	   {
   	   	  dbpool.beginTransaction();
   	   	  this.delete(dbpool,iProvisonalNo,iDangerNo,iSerialNo,iReinsNo);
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
   * The SET clause rewrites all 27 columns, the four key columns included, from the current field
   * values. The WHERE clause reads the same four getters, so the key columns are set to the values
   * they already hold. This method therefore cannot change a key: for example, if getSerialNo()
   * returns "2", only the row whose SerialNo is "2" is touched.
   */
  public void update(DbPool dbpool) throws Exception
  {
     String strSQL = " Update PrpZreinsShare Set ProvisonalNo =?, DangerNo =?, SerialNo =?, ReinsMode =?, TreatyNo =?, RefNo =?, SectionNo =?, ReinsType =?, ReinsNo =?, ReinsCode =?, ReinsName =?, FReinsCode =?, FReinsName =?, PayCode =?, PayName =?, ShareRate =?, Currency =?, Amount =?, Premium =?, CommRate =?, Commission =?, TaxRate =?, OthRate =?, CurrencyFlag =?, FacFlag =?, Remarks =?, Flag =? Where ProvisonalNo =? And DangerNo =? And SerialNo =? And ReinsNo =?";
     dbpool.prepareStatement(strSQL);
     int index = 1;
     dbpool.setString(index++,this.getProvisonalNo());
     dbpool.setString(index++,this.getDangerNo());
     dbpool.setString(index++,this.getSerialNo());
     dbpool.setString(index++,this.getReinsMode());
     dbpool.setString(index++,this.getTreatyNo());
     dbpool.setString(index++,this.getRefNo());
     dbpool.setString(index++,this.getSectionNo());
     dbpool.setString(index++,this.getReinsType());
     dbpool.setString(index++,this.getReinsNo());
     dbpool.setString(index++,this.getReinsCode());
     dbpool.setString(index++,this.getReinsName());
     dbpool.setString(index++,this.getFReinsCode());
     dbpool.setString(index++,this.getFReinsName());
     dbpool.setString(index++,this.getPayCode());
     dbpool.setString(index++,this.getPayName());
     dbpool.setString(index++,this.getShareRate());
     dbpool.setString(index++,this.getCurrency());
     dbpool.setString(index++,this.getAmount());
     dbpool.setString(index++,this.getPremium());
     dbpool.setString(index++,this.getCommRate());
     dbpool.setString(index++,this.getCommission());
     dbpool.setString(index++,this.getTaxRate());
     dbpool.setString(index++,this.getOthRate());
     dbpool.setString(index++,this.getCurrencyFlag());
     dbpool.setString(index++,this.getFacFlag());
     dbpool.setString(index++,this.getRemarks());
     dbpool.setString(index++,this.getFlag());
     // These last four bindings, at positions 28 to 31, fill the WHERE clause rather than the SET
     // clause.
     dbpool.setString(index++,this.getProvisonalNo());
     dbpool.setString(index++,this.getDangerNo());
     dbpool.setString(index++,this.getSerialNo());
     dbpool.setString(index++,this.getReinsNo());
     dbpool.executePreparedUpdate();
     dbpool.closePreparedStatement();
  }

 /**
  * Wraps update(dbpool) in its own pool and transaction, rolling back and rethrowing on failure.
  */
 public void update() throws Exception
 {
     DbPool dbpool = new DbPool();
     String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
     dbpool.open(strDataSource);
     try
     {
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

  // Returns 0 when the row was found and loaded, 100 when no row matches.
  public int getInfo(DbPool dbpool,String iProvisonalNo,String iDangerNo,String iSerialNo,String iReinsNo) throws Exception
 {
   int intResult = 0;
   ResultSet resultSet = null;
   String strSQL = " Select * From PrpZreinsShare Where ProvisonalNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(1,iProvisonalNo );
   dbpool.setString(2,iDangerNo );
   dbpool.setString(3,iSerialNo );
   dbpool.setString(4,iReinsNo );
   // The query uses the same four-column key as delete and update.
   resultSet = dbpool.executePreparedQuery();

   // Only the first matching row is read; any further matches are ignored. JDBC matches column
   // labels without regard to case, so the lower-camel names below find the table's columns.
   if(resultSet.next())
   {

this.setProvisonalNo(resultSet.getString("provisonalNo"));
this.setDangerNo(resultSet.getString("dangerNo"));
this.setSerialNo(resultSet.getString("serialNo"));
this.setReinsMode(resultSet.getString("reinsMode"));
this.setTreatyNo(resultSet.getString("treatyNo"));
this.setRefNo(resultSet.getString("refNo"));
this.setSectionNo(resultSet.getString("sectionNo"));
this.setReinsType(resultSet.getString("reinsType"));
this.setReinsNo(resultSet.getString("reinsNo"));
this.setReinsCode(resultSet.getString("reinsCode"));
this.setReinsName(resultSet.getString("reinsName"));
this.setFReinsCode(resultSet.getString("fReinsCode"));
this.setFReinsName(resultSet.getString("fReinsName"));
this.setPayCode(resultSet.getString("payCode"));
this.setPayName(resultSet.getString("payName"));
this.setShareRate(resultSet.getString("shareRate"));
this.setCurrency(resultSet.getString("currency"));
this.setAmount(resultSet.getString("amount"));
this.setPremium(resultSet.getString("premium"));
this.setCommRate(resultSet.getString("commRate"));
this.setCommission(resultSet.getString("commission"));
this.setTaxRate(resultSet.getString("taxRate"));
this.setOthRate(resultSet.getString("othRate"));
this.setCurrencyFlag(resultSet.getString("currencyFlag"));
this.setFacFlag(resultSet.getString("facFlag"));
this.setRemarks(resultSet.getString("remarks"));
this.setFlag(resultSet.getString("flag"));

     intResult = 0;
   }else{
     // When nothing matches, the fields of this object keep whatever values they held before the
     // call.
     intResult = 100;
   }
   resultSet.close();
   dbpool.closePreparedStatement();
   return intResult;
  }

/**
 * Read-only, so no transaction is started. It passes through the 0 or 100 code from
 * getInfo(dbpool, ...).
 */
public int getInfo(String iProvisonalNo,String iDangerNo,String iSerialNo,String iReinsNo) throws Exception
{
  int intResult = 0;
  DbPool dbpool = new DbPool();
  String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try
  {
    intResult = this.getInfo(dbpool,iProvisonalNo,iDangerNo,iSerialNo,iReinsNo);
    dbpool.close();
  }catch(Exception e){
    dbpool.close();
    throw e;
  }finally{
  	dbpool.close();
  }
  return intResult;
}

public void open(String strSQL)
{

}
 public void fetch(int fetchNum)
 {

 }

 public void close()
{

}

  /**
   * strWhere is appended verbatim after WHERE, so the caller supplies a complete condition. For
   * example, "ProvisonalNo = 'P1'" produces " SELECT COUNT(*) FROM PrpZreinsShare WHERE
   * ProvisonalNo = 'P1'". It runs through dbpool.query instead of a prepared statement, so there
   * is no prepared statement to close.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZreinsShare WHERE ").append(strWhere).toString();
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields one row, so this branch runs whenever the query succeeds. The result set is
    // closed inside it.
    if(resultSet.next())
    {
         intCount = resultSet.getInt(1);
         resultSet.close();
    }
     return intCount;
  }
 /**
  * Opens its own pool for a single count and closes it in finally. No transaction is used because
  * it only reads.
  */
 public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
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
 /**
  * Unlike getCount, strSQL here is a whole statement executed as given, not a WHERE fragment. Its
  * result must expose every column label read in findByConditions(dbpool, strSQL). Exceptions
  * other than SQLException and NamingException also propagate, and finally still closes the pool.
  */
 public Vector findByConditions(String strSQL)throws Exception,SQLException, NamingException
  {

   Vector vector = new Vector();
   DbPool dbpool = new DbPool();
   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try
   {
	 vector = findByConditions(dbpool,strSQL);
     dbpool.close();
   }catch(SQLException sqlX){
     dbpool.close();
     throw sqlX;
   }catch(NamingException nameX){
   	 dbpool.close();
   	 throw nameX;
   }finally{
   	 dbpool.close();
   }
    return vector;
  }

 /**
  * Runs the caller's SQL on an open pool and turns each row into a plain PrpZreinsShareSchema, not
  * a DBPrpZreinsShare. When no rows come back, an empty Vector is returned.
  */
 public Vector findByConditions(DbPool dbpool,String strSQL)throws SQLException, NamingException
 {
	  Vector vector = new Vector();
      PrpZreinsShareSchema prpZreinsShareSchema = null;
      ResultSet resultSet = dbpool.query(strSQL);
      while(resultSet.next())
      {
        // A fresh object per row keeps the Vector entries distinct. Reusing one instance would
        // leave every entry holding the last row's values.
        prpZreinsShareSchema = new PrpZreinsShareSchema();

prpZreinsShareSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
prpZreinsShareSchema.setDangerNo(resultSet.getString("dangerNo"));
prpZreinsShareSchema.setSerialNo(resultSet.getString("serialNo"));
prpZreinsShareSchema.setReinsMode(resultSet.getString("reinsMode"));
prpZreinsShareSchema.setTreatyNo(resultSet.getString("treatyNo"));
prpZreinsShareSchema.setRefNo(resultSet.getString("refNo"));
prpZreinsShareSchema.setSectionNo(resultSet.getString("sectionNo"));
prpZreinsShareSchema.setReinsType(resultSet.getString("reinsType"));
prpZreinsShareSchema.setReinsNo(resultSet.getString("reinsNo"));
prpZreinsShareSchema.setReinsCode(resultSet.getString("reinsCode"));
prpZreinsShareSchema.setReinsName(resultSet.getString("reinsName"));
prpZreinsShareSchema.setFReinsCode(resultSet.getString("fReinsCode"));
prpZreinsShareSchema.setFReinsName(resultSet.getString("fReinsName"));
prpZreinsShareSchema.setPayCode(resultSet.getString("payCode"));
prpZreinsShareSchema.setPayName(resultSet.getString("payName"));
prpZreinsShareSchema.setShareRate(resultSet.getString("shareRate"));
prpZreinsShareSchema.setCurrency(resultSet.getString("currency"));
prpZreinsShareSchema.setAmount(resultSet.getString("amount"));
prpZreinsShareSchema.setPremium(resultSet.getString("premium"));
prpZreinsShareSchema.setCommRate(resultSet.getString("commRate"));
prpZreinsShareSchema.setCommission(resultSet.getString("commission"));
prpZreinsShareSchema.setTaxRate(resultSet.getString("taxRate"));
prpZreinsShareSchema.setOthRate(resultSet.getString("othRate"));
prpZreinsShareSchema.setCurrencyFlag(resultSet.getString("currencyFlag"));
prpZreinsShareSchema.setFacFlag(resultSet.getString("facFlag"));
prpZreinsShareSchema.setRemarks(resultSet.getString("remarks"));
prpZreinsShareSchema.setFlag(resultSet.getString("flag"));

        // Rows are added in the order the result set returns them, so any ordering comes from the
        // caller's SQL.
        vector.add(prpZreinsShareSchema);
      }
      resultSet.close();
     return vector;
 }
     /**
      * Returns all rows sharing one ProvisonalNo, whatever their DangerNo, SerialNo and ReinsNo,
      * as new schema objects. The value is bound as a parameter, so it goes into the query as data
      * rather than as SQL text. The caller must supply an open pool and close it afterwards.
      */
     public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception
     {
                 Vector vector = new Vector();
                 PrpZreinsShareSchema prpZreinsShareSchema = null;
                 ResultSet resultSet = null;
                 String strSQL = " Select * From PrpZreinsShare Where ProvisonalNo = ?";
                 dbpool.prepareStatement(strSQL);
                 dbpool.setString(1,iProvisonalNo );
                 resultSet = dbpool.executePreparedQuery();
                 // Each row gets its own PrpZreinsShareSchema, filled column by column in the same
                 // order used by findByConditions. The Vector is empty when the ProvisonalNo has
                 // no rows.
                 while(resultSet.next())
                 {
                    prpZreinsShareSchema = new PrpZreinsShareSchema();

prpZreinsShareSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
prpZreinsShareSchema.setDangerNo(resultSet.getString("dangerNo"));
prpZreinsShareSchema.setSerialNo(resultSet.getString("serialNo"));
prpZreinsShareSchema.setReinsMode(resultSet.getString("reinsMode"));
prpZreinsShareSchema.setTreatyNo(resultSet.getString("treatyNo"));
prpZreinsShareSchema.setRefNo(resultSet.getString("refNo"));
prpZreinsShareSchema.setSectionNo(resultSet.getString("sectionNo"));
prpZreinsShareSchema.setReinsType(resultSet.getString("reinsType"));
prpZreinsShareSchema.setReinsNo(resultSet.getString("reinsNo"));
prpZreinsShareSchema.setReinsCode(resultSet.getString("reinsCode"));
prpZreinsShareSchema.setReinsName(resultSet.getString("reinsName"));
prpZreinsShareSchema.setFReinsCode(resultSet.getString("fReinsCode"));
prpZreinsShareSchema.setFReinsName(resultSet.getString("fReinsName"));
prpZreinsShareSchema.setPayCode(resultSet.getString("payCode"));
prpZreinsShareSchema.setPayName(resultSet.getString("payName"));
prpZreinsShareSchema.setShareRate(resultSet.getString("shareRate"));
prpZreinsShareSchema.setCurrency(resultSet.getString("currency"));
prpZreinsShareSchema.setAmount(resultSet.getString("amount"));
prpZreinsShareSchema.setPremium(resultSet.getString("premium"));
prpZreinsShareSchema.setCommRate(resultSet.getString("commRate"));
prpZreinsShareSchema.setCommission(resultSet.getString("commission"));
prpZreinsShareSchema.setTaxRate(resultSet.getString("taxRate"));
prpZreinsShareSchema.setOthRate(resultSet.getString("othRate"));
prpZreinsShareSchema.setCurrencyFlag(resultSet.getString("currencyFlag"));
prpZreinsShareSchema.setFacFlag(resultSet.getString("facFlag"));
prpZreinsShareSchema.setRemarks(resultSet.getString("remarks"));
prpZreinsShareSchema.setFlag(resultSet.getString("flag"));

                     vector.add(prpZreinsShareSchema);
                  }
                  resultSet.close();
                  // The prepared statement is closed only after the result set has been fully read
                  // and closed, since rows are pulled from it inside the loop above.
                  dbpool.closePreparedStatement();
                  return vector;

      }
   public static void main(String[] args)
   {
   }
}
