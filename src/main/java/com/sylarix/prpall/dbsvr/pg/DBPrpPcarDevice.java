/*
 * Reads and writes rows of the PrpPcarDevice table through the fields inherited from
 * PrpPcarDeviceSchema, using a two-layer pattern. Pool-taking methods run one statement on the
 * caller's connection and transaction. The no-pool overloads open a DbPool on the DDCCDATASOURCE
 * data source, commit or roll back writes, and close the pool. Lookup, update and delete key on
 * EndorseNo plus SerialNo. Reads turn numeric and date columns back into the String fields the
 * schema holds, so a value may come back in different text from what was written.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance stands for one PrpPcarDevice row, filled by getInfo or set up before insert or
 * update.
 */
public class DBPrpPcarDevice extends PrpPcarDeviceSchema {
  public DBPrpPcarDevice() {
  }

 /**
  * Binds every value with setString, including Quantity, PurchasePrice and BuyDate, so the text
  * must be something the database can convert to the column type. Binding order must match the
  * column list.
  */
 public void insert(DbPool dbPool)throws Exception{
 String SQL = " Insert Into PrpPcarDevice( EndorseNo, PolicyNo, RiskCode, ItemNo," +
              " SerialNo, DeviceName, Currency, Quantity, PurchasePrice, BuyDate," +
              " ActualValue, Remark, Flag)" +
              " values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbPool.prepareStatement(SQL);
int i = 1;
dbPool.setString(i++,getEndorseNo());
dbPool.setString(i++,getPolicyNo());
dbPool.setString(i++,getRiskCode());
dbPool.setString(i++,getItemNo());
dbPool.setString(i++,getSerialNo());
dbPool.setString(i++,getDeviceName());
dbPool.setString(i++,getCurrency());
dbPool.setString(i++,getQuantity());
dbPool.setString(i++,getPurchasePrice());
dbPool.setString(i++,getBuyDate());
dbPool.setString(i++,getActualValue());
dbPool.setString(i++,getRemark());
dbPool.setString(i++,getFlag());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

 /**
  * Commits on success and rolls back and rethrows on failure; finally closes the pool even if the
  * rollback throws. A failure in open propagates before the try, with no rollback or close.
  */
 public void insert()throws Exception{
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }catch(Exception e){
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    }finally{
      dbPool.close();
    }
 }

 /**
  * Deletes every row with this EndorseNo and SerialNo; the update count is not checked, so a key
  * that matches nothing passes silently.
  */
 public void delete(DbPool dbPool,String endorseNo,String serialNo)throws Exception{
String SQL = " Delete From PrpPcarDevice Where EndorseNo = ? And SerialNo = ?";
dbPool.prepareStatement(SQL);
int i = 1;
dbPool.setString(i++,endorseNo);
dbPool.setString(i++,serialNo);
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

 /**
  * Same open, transaction and close pattern as insert(), with the key supplied by the caller.
  */
 public void delete(String endorseNo,String serialNo)throws Exception{
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbPool.beginTransaction();
      delete(dbPool,endorseNo,serialNo);
      dbPool.commitTransaction();
      dbPool.close();
    }catch(Exception e){
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    }finally{
      dbPool.close();
    }
 }

 /**
  * Rewrites all thirteen columns of the row keyed by this object's current EndorseNo and SerialNo.
  * Because SET and WHERE read the same getters, the key cannot change: with SerialNo set to 3, the
  * statement targets the existing row 3, not the row the object was loaded from.
  */
 public void update(DbPool dbPool)throws Exception{
String SQL = " Update PrpPcarDevice Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?," +
" SerialNo = ?, DeviceName = ?, Currency = ?, Quantity = ?, PurchasePrice = ?, BuyDate = ?," +
" ActualValue = ?, Remark = ?, Flag = ?" +
" Where EndorseNo = ? And SerialNo = ?";
    dbPool.prepareStatement(SQL);
   int i = 1;
   dbPool.setString(i++,getEndorseNo());
   dbPool.setString(i++,getPolicyNo());
   dbPool.setString(i++,getRiskCode());
   dbPool.setString(i++,getItemNo());
   dbPool.setString(i++,getSerialNo());
   dbPool.setString(i++,getDeviceName());
   dbPool.setString(i++,getCurrency());
   dbPool.setString(i++,getQuantity());
   dbPool.setString(i++,getPurchasePrice());
   dbPool.setString(i++,getBuyDate());
   dbPool.setString(i++,getActualValue());
   dbPool.setString(i++,getRemark());
   dbPool.setString(i++,getFlag());
   // Parameters 14 and 15 are the WHERE key, taken from the same getters as SET positions 1 and 5.
   dbPool.setString(i++,getEndorseNo());
   dbPool.setString(i++,getSerialNo());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();

  }

 /**
  * Same commit-or-rollback wrapper as insert(), around the pool form of update.
  */
 public void update()throws Exception{
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }catch(Exception e){
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    }finally{
      dbPool.close();
    }

 }

 /**
  * @return 0 if a row was found, 100 otherwise
  */
 public int getInfo(DbPool dbPool,String endorseNo,String serialNo)throws Exception{
 // Fills this object from the first matching row only and leaves the fields as they were when no
 // row matches, so callers must check the returned state.
 int state=0;
String SQL = " Select * From PrpPcarDevice Where EndorseNo = ? And SerialNo = ?";

 dbPool.prepareStatement(SQL);

 dbPool.setString(1,endorseNo);
 dbPool.setString(2,serialNo);
ResultSet rs = dbPool.executePreparedQuery();

if(rs.next()){
setEndorseNo(rs.getString("endorseNo"));
  setPolicyNo(rs.getString("policyNo"));
  setRiskCode(rs.getString("riskCode"));
  // getInt returns 0 for SQL NULL, so a NULL itemNo, serialNo or quantity becomes the text "0",
  // never null.
  setItemNo(rs.getInt("itemNo")+"");
  setSerialNo(rs.getInt("serialNo")+"");
  setDeviceName(rs.getString("deviceName"));
  setCurrency(rs.getString("currency"));
  setQuantity(rs.getInt("quantity")+"");
  // getDouble text goes through Double.toString, so a price of 1500 reads back as "1500.0", and
  // NULL as "0.0".
  setPurchasePrice(rs.getDouble("purchasePrice")+"");
  // BuyDate is the only converted column that keeps NULL as null; otherwise java.sql.Date.toString
  // gives the yyyy-mm-dd form.
  setBuyDate(rs.getDate("buyDate") == null ? null : rs.getDate("buyDate")+"");
  setActualValue(rs.getDouble("actualValue")+"");
  setRemark(rs.getString("remark"));
  setFlag(rs.getString("flag"));
state=0;
}else{
state=100;
}
// Closes the result set and statement but leaves the pool open for the caller.
rs.close();
 dbPool.closePreparedStatement();
 return state;
}

 /**
  * Runs the lookup on a fresh pool without a transaction and closes the pool on success or
  * failure.
  */
 public int getInfo(String endorseNo,String serialNo)throws Exception{
 int state=0;
  DbPool dbPool = new DbPool();
  String sourceObjName = SysConfig.getProperty("DDCCDATASOURCE");
  dbPool.open(sourceObjName);
  try{
    state=getInfo(dbPool,endorseNo,serialNo);
    dbPool.close();
  }catch(Exception ex){
    dbPool.close();
    throw ex;
  }finally{
    dbPool.close();
  }
 return state;
 }
 public void open(String conditions) {

 }

 public void fetch(int textpartPerPage) {

 }

 public void close() {

 }

 public int getCount(DbPool dbPool,String condition)throws Exception{
   int sqlcount=0;
  // condition is appended after WHERE as is and must be a complete predicate, for example
  // "EndorseNo = 'E1'".
  String SQL = " SELECT COUNT(*) FROM PrpPcarDevice WHERE " + condition;

  ResultSet rs = dbPool.query(SQL);
  // COUNT(*) yields one row; sqlcount keeps 0 only if no row comes back.
  if(rs.next()){
   sqlcount = rs.getInt(1);
   rs.close();
  }

   return sqlcount;
 }

 public int getCount(String condition)throws Exception{
   int sqlcount=0;
    DbPool dbPool = new DbPool();
    String sourceObjName = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(sourceObjName);
    try{
      sqlcount=getCount(dbPool,condition);
      dbPool.close();
    }catch(Exception e){
      dbPool.close();
      throw e;
    }finally{
      dbPool.close();
    }
   return sqlcount;

 }

 /**
  * SQL must be a full SELECT returning every column read by the pool overload. Only SQLException
  * and NamingException get explicit handlers, but finally closes the pool for any exception.
  */
 public Vector findByConditions(String SQL) throws Exception, SQLException,
		NamingException {
    Vector tVector = new Vector();
    DbPool dbPool = new DbPool();
    String sourceObjName = SysConfig.getProperty("DDCCDATASOURCE");
    dbPool.open(sourceObjName);
    try{
      tVector = findByConditions(dbPool,SQL);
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
    return tVector;
  }
 /**
  * Creates one new schema object per row, with the same string conversions as getInfo (NULL
  * numbers become "0" or "0.0"), and leaves this object unchanged; no rows gives an empty Vector.
  */
 public Vector findByConditions(DbPool dbPool, String SQL) throws SQLException, NamingException {
    Vector tVector=new Vector();
    PrpPcarDeviceSchema tPrpPcarDeviceSchema = null;

ResultSet rs = dbPool.query(SQL);
while (rs.next()) {
  tPrpPcarDeviceSchema = new PrpPcarDeviceSchema();
  tPrpPcarDeviceSchema.setEndorseNo(rs.getString("endorseNo"));
  tPrpPcarDeviceSchema.setPolicyNo(rs.getString("policyNo"));
  tPrpPcarDeviceSchema.setRiskCode(rs.getString("riskCode"));
  tPrpPcarDeviceSchema.setItemNo(rs.getInt("itemNo")+"");
  tPrpPcarDeviceSchema.setSerialNo(rs.getInt("serialNo")+"");
  tPrpPcarDeviceSchema.setDeviceName(rs.getString("deviceName"));
  tPrpPcarDeviceSchema.setCurrency(rs.getString("currency"));
  tPrpPcarDeviceSchema.setQuantity(rs.getInt("quantity")+"");
  tPrpPcarDeviceSchema.setPurchasePrice(rs.getDouble("purchasePrice")+"");
  tPrpPcarDeviceSchema.setBuyDate(rs.getDate("buyDate") == null ? null : rs.getDate("buyDate")+"");
  tPrpPcarDeviceSchema.setActualValue(rs.getDouble("actualValue")+"");
  tPrpPcarDeviceSchema.setRemark(rs.getString("remark"));
  tPrpPcarDeviceSchema.setFlag(rs.getString("flag"));
  tVector.add(tPrpPcarDeviceSchema);
}
rs.close();
return tVector;

}

 /**
  * Works like the pool form of findByConditions, but binds EndorseNo as a parameter and closes the
  * prepared statement when done.
  */
 public Vector findByEndorseNo(DbPool dbPool,String iEndorseNo)throws Exception{
    Vector tVector = new Vector();
    PrpPcarDeviceSchema tPrpPcarDeviceSchema = null;
    String SQL = " Select * From PrpPcarDevice Where EndorseNo = ?";
        dbPool.prepareStatement(SQL);
dbPool.setString(1,iEndorseNo);
    ResultSet rs=dbPool.executePreparedQuery();
while (rs.next()) {
  tPrpPcarDeviceSchema = new PrpPcarDeviceSchema();
  tPrpPcarDeviceSchema.setEndorseNo(rs.getString("endorseNo"));
  tPrpPcarDeviceSchema.setPolicyNo(rs.getString("policyNo"));
  tPrpPcarDeviceSchema.setRiskCode(rs.getString("riskCode"));
  tPrpPcarDeviceSchema.setItemNo(rs.getInt("itemNo")+"");
  tPrpPcarDeviceSchema.setSerialNo(rs.getInt("serialNo")+"");
  tPrpPcarDeviceSchema.setDeviceName(rs.getString("deviceName"));
  tPrpPcarDeviceSchema.setCurrency(rs.getString("currency"));
  tPrpPcarDeviceSchema.setQuantity(rs.getInt("quantity")+"");
  tPrpPcarDeviceSchema.setPurchasePrice(rs.getDouble("purchasePrice")+"");
  tPrpPcarDeviceSchema.setBuyDate(rs.getDate("buyDate") == null ? null : rs.getDate("buyDate")+"");
  tPrpPcarDeviceSchema.setActualValue(rs.getDouble("actualValue")+"");
  tPrpPcarDeviceSchema.setRemark(rs.getString("remark"));
  tPrpPcarDeviceSchema.setFlag(rs.getString("flag"));
  tVector.add(tPrpPcarDeviceSchema);
}
rs.close();
dbPool.closePreparedStatement();
return tVector;
  }

 public static void main(String[] args) {
  }
}
