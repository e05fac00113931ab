/*
 * Reads and writes rows of the PrpPbatch table. The fields inherited from PrpPbatchSchema supply
 * the values bound for writes and receive the values of single-row reads. Each operation has two
 * forms. One takes the caller's DbPool, runs one statement on it and leaves the transaction to the
 * caller. The no-pool overload opens a DbPool on the data source named by the DDCCDATASOURCE
 * setting, wraps writes in a transaction and closes the pool. Lookup, update and delete key on
 * PolicyNo plus SerialNo, while multi-row reads return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance stands for one PrpPbatch row: set its fields before insert or update, or call
 * getInfo to fill them.
 */
public class DBPrpPbatch extends PrpPbatchSchema {
  public DBPrpPbatch() {
  }

 /**
  * Binds all thirteen columns as strings from this object's getters, in the same order as the
  * column list, so adding or moving a column means changing the SQL and the setString sequence
  * together; no commit happens here.
  */
 public void insert(DbPool dbPool)throws Exception{
 String SQL = " Insert Into PrpPbatch( EndorseNo, PolicyNo, RiskCode, SerialNo," +
              " VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency," +
              " SumAmount, SumPremium, Flag)" +
              " values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbPool.prepareStatement(SQL);
// i is the 1-based JDBC parameter index, advanced after each bind, so it ends at 14 after the
// thirteenth value.
int i = 1;
dbPool.setString(i++,getEndorseNo());
dbPool.setString(i++,getPolicyNo());
dbPool.setString(i++,getRiskCode());
dbPool.setString(i++,getSerialNo());
dbPool.setString(i++,getVisaCode());
dbPool.setString(i++,getBillStartNo());
dbPool.setString(i++,getBillEndNo());
dbPool.setString(i++,getBillCount());
dbPool.setString(i++,getVisaStatus());
dbPool.setString(i++,getCurrency());
dbPool.setString(i++,getSumAmount());
dbPool.setString(i++,getSumPremium());
dbPool.setString(i++,getFlag());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

 /**
  * Commits on success; on any failure it rolls back and rethrows the original exception, and
  * finally closes the pool even if rollbackTransaction itself throws. Because open runs before the
  * try, a failure to open propagates with no rollback or close.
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
  * Removes every row matching both key values; the result of executePreparedUpdate is not checked,
  * so a key that matches nothing is not an error.
  */
 public void delete(DbPool dbPool,String policyNo,String serialNo)throws Exception{
String SQL = " Delete From PrpPbatch Where PolicyNo = ? And SerialNo = ?";
dbPool.prepareStatement(SQL);
int i = 1;
dbPool.setString(i++,policyNo);
dbPool.setString(i++,serialNo);
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

 /**
  * Same open, transaction and close pattern as insert(), with the key passed in rather than read
  * from this object.
  */
 public void delete(String policyNo,String serialNo)throws Exception{
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbPool.beginTransaction();
      delete(dbPool,policyNo,serialNo);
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
  * Rewrites all thirteen columns of the row whose key equals this object's current PolicyNo and
  * SerialNo. The same getters feed both SET and WHERE, so this cannot move a row to a new key:
  * with SerialNo changed from 1 to 2, the statement targets the row already keyed 2, not row 1.
  */
 public void update(DbPool dbPool)throws Exception{
String SQL = " Update PrpPbatch Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?," +
" VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?," +
" SumAmount = ?, SumPremium = ?, Flag = ?" +
" Where PolicyNo = ? And SerialNo = ?";
    dbPool.prepareStatement(SQL);
   int i = 1;
   dbPool.setString(i++,getEndorseNo());
   dbPool.setString(i++,getPolicyNo());
   dbPool.setString(i++,getRiskCode());
   dbPool.setString(i++,getSerialNo());
   dbPool.setString(i++,getVisaCode());
   dbPool.setString(i++,getBillStartNo());
   dbPool.setString(i++,getBillEndNo());
   dbPool.setString(i++,getBillCount());
   dbPool.setString(i++,getVisaStatus());
   dbPool.setString(i++,getCurrency());
   dbPool.setString(i++,getSumAmount());
   dbPool.setString(i++,getSumPremium());
   dbPool.setString(i++,getFlag());
   // Parameters 14 and 15 form the WHERE key, re-read from the getters already bound at SET
   // positions 2 and 4.
   dbPool.setString(i++,getPolicyNo());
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
 public int getInfo(DbPool dbPool,String policyNo,String serialNo)throws Exception{
 // Copies only the first matching row into this object. If none matches, the fields keep their
 // earlier values, so callers must check the returned state before using them. JDBC column labels
 // are matched case-insensitively, so the camelCase names resolve to the table's columns.
 int state=0;
String SQL = " Select * From PrpPbatch Where PolicyNo = ? And SerialNo = ?";

 dbPool.prepareStatement(SQL);

 dbPool.setString(1,policyNo);
 dbPool.setString(2,serialNo);
ResultSet rs = dbPool.executePreparedQuery();

if(rs.next()){
setEndorseNo(rs.getString("endorseNo"));
  setPolicyNo(rs.getString("policyNo"));
  setRiskCode(rs.getString("riskCode"));
  setSerialNo(rs.getString("serialNo"));
  setVisaCode(rs.getString("visaCode"));
  setBillStartNo(rs.getString("billStartNo"));
  setBillEndNo(rs.getString("billEndNo"));
  setBillCount(rs.getString("billCount"));
  setVisaStatus(rs.getString("visaStatus"));
  setCurrency(rs.getString("currency"));
  setSumAmount(rs.getString("sumAmount"));
  setSumPremium(rs.getString("sumPremium"));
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
  * Runs the lookup on its own pool without a transaction and closes the pool whether it succeeds
  * or throws.
  */
 public int getInfo(String policyNo,String serialNo)throws Exception{
 int state=0;
  DbPool dbPool = new DbPool();
  String sourceObjName = SysConfig.getProperty("DDCCDATASOURCE");
  dbPool.open(sourceObjName);
  try{
    state=getInfo(dbPool,policyNo,serialNo);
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
  // condition is appended verbatim after WHERE, so it must be a complete SQL predicate; for
  // example "1=1" counts every row.
  String SQL = " SELECT COUNT(*) FROM PrpPbatch WHERE " + condition;

  ResultSet rs = dbPool.query(SQL);
  // COUNT(*) returns one row, so sqlcount holds the count; it stays 0 only when the query yields
  // no row.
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
  * SQL must be a full SELECT returning every column name that the pool overload reads, typically
  * Select * From PrpPbatch with a filter. Other exception types are not caught here, but they
  * still pass through finally, which closes the pool.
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
  * Builds one new PrpPbatchSchema per row, in result-set order, and leaves this object's fields
  * untouched; an empty result gives an empty Vector.
  */
 public Vector findByConditions(DbPool dbPool, String SQL) throws SQLException, NamingException {
    Vector tVector=new Vector();
    PrpPbatchSchema tPrpPbatchSchema = null;

ResultSet rs = dbPool.query(SQL);
while (rs.next()) {
  tPrpPbatchSchema = new PrpPbatchSchema();
  tPrpPbatchSchema.setEndorseNo(rs.getString("endorseNo"));
  tPrpPbatchSchema.setPolicyNo(rs.getString("policyNo"));
  tPrpPbatchSchema.setRiskCode(rs.getString("riskCode"));
  tPrpPbatchSchema.setSerialNo(rs.getString("serialNo"));
  tPrpPbatchSchema.setVisaCode(rs.getString("visaCode"));
  tPrpPbatchSchema.setBillStartNo(rs.getString("billStartNo"));
  tPrpPbatchSchema.setBillEndNo(rs.getString("billEndNo"));
  tPrpPbatchSchema.setBillCount(rs.getString("billCount"));
  tPrpPbatchSchema.setVisaStatus(rs.getString("visaStatus"));
  tPrpPbatchSchema.setCurrency(rs.getString("currency"));
  tPrpPbatchSchema.setSumAmount(rs.getString("sumAmount"));
  tPrpPbatchSchema.setSumPremium(rs.getString("sumPremium"));
  tPrpPbatchSchema.setFlag(rs.getString("flag"));
  tVector.add(tPrpPbatchSchema);
}
rs.close();
return tVector;

}

 /**
  * Works like the pool form of findByConditions, but binds EndorseNo as a parameter and also
  * closes the prepared statement afterwards.
  */
 public Vector findByEndorseNo(DbPool dbPool,String iEndorseNo)throws Exception{
    Vector tVector = new Vector();
    PrpPbatchSchema tPrpPbatchSchema = null;
    String SQL = " Select * From PrpPbatch Where EndorseNo = ?";
        dbPool.prepareStatement(SQL);
dbPool.setString(1,iEndorseNo);
    ResultSet rs=dbPool.executePreparedQuery();
while (rs.next()) {
  tPrpPbatchSchema = new PrpPbatchSchema();
  tPrpPbatchSchema.setEndorseNo(rs.getString("endorseNo"));
  tPrpPbatchSchema.setPolicyNo(rs.getString("policyNo"));
  tPrpPbatchSchema.setRiskCode(rs.getString("riskCode"));
  tPrpPbatchSchema.setSerialNo(rs.getString("serialNo"));
  tPrpPbatchSchema.setVisaCode(rs.getString("visaCode"));
  tPrpPbatchSchema.setBillStartNo(rs.getString("billStartNo"));
  tPrpPbatchSchema.setBillEndNo(rs.getString("billEndNo"));
  tPrpPbatchSchema.setBillCount(rs.getString("billCount"));
  tPrpPbatchSchema.setVisaStatus(rs.getString("visaStatus"));
  tPrpPbatchSchema.setCurrency(rs.getString("currency"));
  tPrpPbatchSchema.setSumAmount(rs.getString("sumAmount"));
  tPrpPbatchSchema.setSumPremium(rs.getString("sumPremium"));
  tPrpPbatchSchema.setFlag(rs.getString("flag"));
  tVector.add(tPrpPbatchSchema);
}
rs.close();
dbPool.closePreparedStatement();
return tVector;
  }

 public static void main(String[] args) {
  }
}
