/*
 * Stores and reads rows of the HerdSettleList table for one settlement-list record, taking field
 * values from the inherited HerdSettleListSchema getters and setters. Each operation comes in two
 * forms: one takes an open DbPool and only builds and runs a SQL string, and the other opens its
 * own pool on the NXDADataSource source, calls the first form and closes the pool afterwards. The
 * insert, delete and update wrappers also run their call inside a transaction. Every value that
 * this code puts inside a quoted SQL literal first passes through escapeLiteral. Delete, update
 * and getInfo identify a row by matching SettleListCode, EarLabel, FCode, SerialNo and KindCode
 * together.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdSettleListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database operations to the schema bean, so one instance holds both the field values and the
 * code that writes or loads them. getInfo overwrites this object's own fields, while
 * findByConditions returns new schema objects and leaves this one untouched.
 */
public class DBHerdSettleList extends HerdSettleListSchema{
  /**
   * insert without transaction
   * @param dbc
   * @throws Exception
   */
  public void insert(DbPool dbc) throws Exception {
    // Builds one INSERT that names all twenty-two columns in the same order as the values. Every
    // value, including counts such as DeadNumber and amounts such as SettleAmount, is written as a
    // quoted string literal. A new column must therefore be added at the same position in both
    // lists.
    String strSQL =
        " Insert Into HerdSettleList(" +
        " SettleListCode," +
        " EarLabel," +
        " FCode," +
        " FName," +
        " FIdCard," +
        " BreedingAreaCode," +
        " BreedingAreaName," +
        " BankName," +
        " BankAccount," +
        " DamageTime," +
        " ReportTime," +
        " DeadReason," +
        " DeadNumber," +
        " CullNumber," +
        " SettleAmount," +
        " OpCode," +
        " OpTime," +
        " Validity," +
        " Remark," +
        " InsureListCode," +
        " KindCode," +
        " SerialNo" +
        ") values(" +
        "'" + escapeLiteral(getSettleListCode()) + "'," +
        "'" + escapeLiteral(getEarLabel()) + "'," +
        "'" + escapeLiteral(getFCode()) + "'," +
        "'" + escapeLiteral(getFName()) + "'," +
        "'" + escapeLiteral(getFIdCard()) + "'," +
        "'" + escapeLiteral(getBreedingAreaCode()) + "'," +
        "'" + escapeLiteral(getBreedingAreaName()) + "'," +
        "'" + escapeLiteral(getBankName()) + "'," +
        "'" + escapeLiteral(getBankAccount()) + "'," +
        "'" + escapeLiteral(getDamageTime()) + "'," +
        "'" + escapeLiteral(getReportTime()) + "'," +
        "'" + escapeLiteral(getDeadReason()) + "'," +
        "'" + escapeLiteral(getDeadNumber()) + "'," +
        "'" + escapeLiteral(getCullNumber()) + "'," +
        "'" + escapeLiteral(getSettleAmount()) + "'," +
        "'" + escapeLiteral(getOpCode()) + "'," +
        "'" + escapeLiteral(getOpTime()) + "'," +
        "'" + escapeLiteral(getValidity()) + "'," +
        "'" + escapeLiteral(getRemark()) + "'," +
        "'" + escapeLiteral(getInsureListCode()) + "'," +
        "'" + escapeLiteral(getKindCode()) + "'," +
        "'" + escapeLiteral(getSerialNo()) + "'" +
        ")";
     // Runs on the caller's connection and commits nothing here, so the caller's transaction
     // decides whether the row is kept.
     dbc.insert(strSQL);
  }
  /**
   * Doubles each single quote so a value cannot end the surrounding literal early; for example
   * it's becomes it''s, which the database stores as it's.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }
  /**
   * insert with transaction
   * @throws Exception
   */
  public void insert() throws Exception{
    // Opens a fresh pool on the named data source, so the record is written in its own
    // transaction, separate from any connection a caller holds.
    DbPool dbc=new DbPool();
    dbc.open("NXDADataSource");
    try{
      // The transaction begins before the insert and commits after it, so a failure inside
      // insert(dbc) reaches the catch and is rolled back.
      dbc.beginTransaction();
      insert(dbc);
      dbc.commitTransaction();
      dbc.close();
    }catch(Exception e){
      // Undoes the uncommitted insert, then passes the same exception on to the caller.
      dbc.rollbackTransaction();
      dbc.close();
      throw e;
    }finally {
      // Runs on both the success and the failure path, so the pool is released whatever happens
      // above.
      dbc.close();
    }
  }
  /**
   * delete without transaction
   * @param dbc
   * @param strSettleListCode
   * @param strEarLabel
   * @param strFCode
   * @param strSerialNo
   * @param strKindCode
   * @throws Exception
   */
  public void delete(DbPool dbc,String strSettleListCode,String strEarLabel,String strFCode,String strSerialNo,String strKindCode) throws Exception{
    // All five key columns must match, so a key that differs in any one column deletes nothing.
    String strSQL =
         " Delete From HerdSettleList" +
         " Where" +
         " SettleListCode = " + "'" + escapeLiteral(strSettleListCode) + "'" +
         " And EarLabel = " + "'" + escapeLiteral(strEarLabel) + "'" +
         " And FCode = " + "'" + escapeLiteral(strFCode) + "'" +
         " And SerialNo = " + "'" + escapeLiteral(strSerialNo) + "'" +
         " And KindCode = " + "'" + escapeLiteral(strKindCode) + "'";
    // Like insert(dbc), this leaves commit or rollback to whoever owns the connection.
    dbc.delete(strSQL);
  }
  /**
  * delete with transaction
  * @param strSettleListCode
  * @param strEarLabel
  * @param strFCode
  * @param strSerialNo
  * @param strKindCode
  * @throws Exception
  */
 public void delete(String strSettleListCode,String strEarLabel,String strFCode,String strSerialNo,String strKindCode) throws Exception{
    DbPool dbc=new DbPool();
   dbc.open("NXDADataSource");
   try{
     // Follows the same begin, delete, commit sequence as insert(), with rollback and rethrow on
     // failure.
     dbc.beginTransaction();
     delete(dbc,strSettleListCode,strEarLabel,strFCode,strSerialNo,strKindCode);
     dbc.commitTransaction();
     dbc.close();
   }catch(Exception e){
     dbc.rollbackTransaction();
     dbc.close();
     throw e;
   }finally {
     dbc.close();
   }
 }
 /**
  * update without transaction
  * @param dbc
  * @throws Exception
  */
 public void update(DbPool dbc)throws Exception{
    // The WHERE clause reads the key from the same getters used in SET, so the five key columns
    // are rewritten with the values they already match. In effect only the seventeen non-key
    // columns change, and this statement cannot move a row to a new key.
    String strSQL =
        " Update HerdSettleList" +
        " Set" +
        " SettleListCode = " + "'" + escapeLiteral(getSettleListCode()) + "'" + "," +
        " EarLabel = " + "'" + escapeLiteral(getEarLabel()) + "'" + "," +
        " FCode = " + "'" + escapeLiteral(getFCode()) + "'" + "," +
        " FName = " + "'" + escapeLiteral(getFName()) + "'" + "," +
        " FIdCard = " + "'" + escapeLiteral(getFIdCard()) + "'" + "," +
        " BreedingAreaCode = " + "'" + escapeLiteral(getBreedingAreaCode()) + "'" + "," +
        " BreedingAreaName = " + "'" + escapeLiteral(getBreedingAreaName()) + "'" + "," +
        " BankName = " + "'" + escapeLiteral(getBankName()) + "'" + "," +
        " BankAccount = " + "'" + escapeLiteral(getBankAccount()) + "'" + "," +
        " DamageTime = " + "'" + escapeLiteral(getDamageTime()) + "'" + "," +
        " ReportTime = " + "'" + escapeLiteral(getReportTime()) + "'" + "," +
        " DeadReason = " + "'" + escapeLiteral(getDeadReason()) + "'" + "," +
        " DeadNumber = " + "'" + escapeLiteral(getDeadNumber()) + "'" + "," +
        " CullNumber = " + "'" + escapeLiteral(getCullNumber()) + "'" + "," +
        " SettleAmount = " + "'" + escapeLiteral(getSettleAmount()) + "'" + "," +
        " OpCode = " + "'" + escapeLiteral(getOpCode()) + "'" + "," +
        " OpTime = " + "'" + escapeLiteral(getOpTime()) + "'" + "," +
        " Validity = " + "'" + escapeLiteral(getValidity()) + "'" + "," +
        " Remark = " + "'" + escapeLiteral(getRemark()) + "'" + "," +
        " InsureListCode = " + "'" + escapeLiteral(getInsureListCode()) + "'" + "," +
        " KindCode = " + "'" + escapeLiteral(getKindCode()) + "'" + "," +
        " SerialNo = " + "'" + escapeLiteral(getSerialNo()) + "'" +
        " Where" +
        " SettleListCode = " + "'" + escapeLiteral(getSettleListCode()) + "'" +
        " And EarLabel = " + "'" + escapeLiteral(getEarLabel()) + "'" +
        " And FCode = " + "'" + escapeLiteral(getFCode()) + "'" +
        " And SerialNo = " + "'" + escapeLiteral(getSerialNo()) + "'" +
        " And KindCode = " + "'" + escapeLiteral(getKindCode()) + "'";
    // Executes on the caller's connection without committing. An UPDATE that matches no row
    // changes nothing, so a record with a new key needs insert instead.
    dbc.update(strSQL);
 }
 /**
  * update with transaction
  * @throws Exception
  */
 public void update()throws Exception{
    DbPool dbc=new DbPool();
   dbc.open("NXDADataSource");
   try{
     // Uses the same transaction pattern as insert(), so a failed update is rolled back before the
     // exception is rethrown.
     dbc.beginTransaction();
     update(dbc);
     dbc.commitTransaction();
     dbc.close();
   }catch(Exception e){
     dbc.rollbackTransaction();
     dbc.close();
     throw e;
   }finally {
     dbc.close();
   }
 }
 /**
  * Loads the matching record into this object.
  * @param dbc
  * @param strSettleListCode
  * @param strEarLabel
  * @param strFCode
  * @param strSerialNo
  * @param strKindCode
  * @throws Exception
  * @return 0 if a record was found, 100 otherwise
  */
 public int getInfo(DbPool dbc, String strSettleListCode, String strEarLabel,
              String strFCode, String strSerialNo, String strKindCode) throws Exception {
   // Starts as found; only the branch below decides the final value.
   int intResult = 0;
   String strSQL =
         " Select * From HerdSettleList" +
         " Where" +
         " SettleListCode = " + "'" + escapeLiteral(strSettleListCode) + "'" +
         " And EarLabel = " + "'" + escapeLiteral(strEarLabel) + "'" +
         " And FCode = " + "'" + escapeLiteral(strFCode) + "'" +
         " And SerialNo = " + "'" + escapeLiteral(strSerialNo) + "'" +
         " And KindCode = " + "'" + escapeLiteral(strKindCode) + "'";
   // Only the first row returned is read, even if several rows match.
   ResultSet rs = dbc.query(strSQL); 
   if (rs.next()) {
     // Columns are read by name, and each setter overwrites the matching field of this object, so
     // after a hit the object mirrors the stored row.
     setSettleListCode(rs.getString("settleListCode"));
     setEarLabel(rs.getString("earLabel"));
     setFCode(rs.getString("fCode"));
     setFName(rs.getString("fName"));
     setFIdCard(rs.getString("fIdCard"));
     setBreedingAreaCode(rs.getString("breedingAreaCode"));
     setBreedingAreaName(rs.getString("breedingAreaName"));
     setBankName(rs.getString("bankName"));
     setBankAccount(rs.getString("bankAccount"));
     setDamageTime(rs.getString("damageTime"));
     setReportTime(rs.getString("reportTime"));
     setDeadReason(rs.getString("deadReason"));
     setDeadNumber(rs.getString("deadNumber"));
     setCullNumber(rs.getString("cullNumber"));
     setSettleAmount(rs.getString("settleAmount"));
     setOpCode(rs.getString("opCode"));
     setOpTime(rs.getString("opTime"));
     setValidity(rs.getString("validity"));
     setRemark(rs.getString("remark"));
     setInsureListCode(rs.getString("insureListCode"));
     setKindCode(rs.getString("kindCode"));
     setSerialNo(rs.getString("serialNo"));

     intResult = 0;
   } else {
     // When no row is found, no setter runs and the fields keep whatever they held before the
     // call. Callers must test for 100 rather than read the fields.
     intResult = 100;
   }
   rs.close();
   return intResult;
 }
   /**
    * Loads the matching record into this object using its own connection.
    * @param strSettleListCode
    * @param strEarLabel
    * @param strFCode
    * @param strSerialNo
    * @param strKindCode
    * @throws Exception
    * @return 0 if a record was found, 100 otherwise
    */
   public int getInfo(String strSettleListCode, String strEarLabel,
                String strFCode, String strSerialNo, String strKindCode) throws Exception {
     // Uses a plain try rather than a transaction because a lookup writes nothing; the 0 or 100
     // result passes straight through.
     int intResult = 0;
     DbPool dbc = new DbPool();
     String strDataSource = "NXDADataSource";
     dbc.open(strDataSource);
     try{
        intResult=this.getInfo(dbc,strSettleListCode,strEarLabel,strFCode,strSerialNo,strKindCode);
        dbc.close();
     }catch(Exception e){
        dbc.close();
        throw e;
     }finally{
        dbc.close();
     }
     return intResult;
   }

   public void open(String strSQL){
   }
   public void fetch(int fetchCount){
   }
   public void close(){
   }
   /**
    * Counts the rows that match a condition supplied by the caller. strWhere is appended exactly
    * as given after WHERE, so it must be a complete, non-empty condition. For example, KindCode =
    * '01' produces SELECT COUNT(*) FROM HerdSettleList WHERE KindCode = '01'.
    */
   public int getCount(DbPool dbc,String strWhere) throws Exception{
     int intCount = 0;
     String strSQL = " SELECT COUNT(*) FROM HerdSettleList WHERE " + strWhere;
     ResultSet rs=dbc.query(strSQL);
     // Reads the single count column by position; if no row comes back, the method returns 0.
     if(rs.next()){
        intCount=rs.getInt(1);
        rs.close();
     }
     return intCount;
   }

  /**
   * 
   * @param strWhere String
   * @throws Exception
   * @return int
   */
  public int getCount(String strWhere) throws Exception{
     int intCount=0;
     DbPool dbc=new DbPool();
     // Opens a pool only for this count and closes it in the finally block on every path.
     dbc.open("NXDADataSource");
     try{
        intCount=getCount(dbc,strWhere);
        dbc.close();
     }catch(Exception e){
        dbc.close();
        throw e;
     }finally{
        dbc.close();
     }
     return intCount;
   }
  /**
   * 
   * @param strSQL String
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
     // Takes a complete SELECT statement, not just a condition, and runs it through
     // findByConditions(dbc, strSQL) on a pool of its own.
     Vector vet = new Vector();
     DbPool dbc=new DbPool();
     dbc.open("NXDADataSource");
     try{
        vet=this.findByConditions(dbc,strSQL);
        dbc.close();
     }catch(SQLException exsql){
        dbc.close();
        throw exsql;
     }catch(NamingException exname){
        dbc.close();
        throw exname;
     }finally {
        dbc.close();
     }
     return vet;
  }
  /**
   * 
   * @param dbc DbPool
   * @param strSQL String
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbc,String strSQL)throws SQLException,NamingException{
    // Returns an empty Vector when the query matches no rows.
    Vector vet = new Vector();
    HerdSettleListSchema herdsettlelistschema = null;
    // The query must return every column that is read by name below, for example Select * From
    // HerdSettleList Where ...; otherwise getString throws SQLException.
    ResultSet rs=dbc.query(strSQL);
    while(rs.next()){
         // A new schema object is created for each row so that every element of the vector stays
         // independent. Reusing one object would leave every element holding the last row.
         herdsettlelistschema =new HerdSettleListSchema();
         herdsettlelistschema.setSettleListCode(rs.getString("settleListCode"));
         herdsettlelistschema.setEarLabel(rs.getString("earLabel"));
         herdsettlelistschema.setFCode(rs.getString("fCode"));
         herdsettlelistschema.setFName(rs.getString("fName"));
         herdsettlelistschema.setFIdCard(rs.getString("fIdCard"));
         herdsettlelistschema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
         herdsettlelistschema.setBreedingAreaName(rs.getString("breedingAreaName"));
         herdsettlelistschema.setBankName(rs.getString("bankName"));
         herdsettlelistschema.setBankAccount(rs.getString("bankAccount"));
         herdsettlelistschema.setDamageTime(rs.getString("damageTime"));
         herdsettlelistschema.setReportTime(rs.getString("reportTime"));
         herdsettlelistschema.setDeadReason(rs.getString("deadReason"));
         herdsettlelistschema.setDeadNumber(rs.getString("deadNumber"));
         herdsettlelistschema.setCullNumber(rs.getString("cullNumber"));
         herdsettlelistschema.setSettleAmount(rs.getString("settleAmount"));
         herdsettlelistschema.setOpCode(rs.getString("opCode"));
         herdsettlelistschema.setOpTime(rs.getString("opTime"));
         herdsettlelistschema.setValidity(rs.getString("validity"));
         herdsettlelistschema.setRemark(rs.getString("remark"));
         herdsettlelistschema.setInsureListCode(rs.getString("insureListCode"));
         herdsettlelistschema.setKindCode(rs.getString("kindCode"));
         herdsettlelistschema.setSerialNo(rs.getString("serialNo"));
         // Rows are added in the order the query returns them, so an ORDER BY in strSQL fixes the
         // order of the vector.
         vet.add(herdsettlelistschema);
    }
    rs.close();
    return vet; 
  }
  public static void main(String[] args) {
  }
}
