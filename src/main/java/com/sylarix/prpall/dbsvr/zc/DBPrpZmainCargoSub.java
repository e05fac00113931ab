/*
 * Writes and reads rows of the PrpZmainCargoSub table using the field values held by the inherited
 * schema object. Each operation has two forms. One runs on a DbPool that the caller supplies, so
 * several calls can share one connection and transaction. The other opens a pool on the data
 * source named by the DDCCDATASOURCE property, calls the pooled form, and closes the pool. Writes
 * take their values from the getters and bind them all as strings. getInfo copies a matched row
 * back through the setters, while findByConditions builds a separate schema object for each row.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Rows are keyed by the pair ProvisonalNo and SerialNo, which delete, update and getInfo all use
 * in their WHERE clauses.
 */
public class DBPrpZmainCargoSub extends com.sylarix.prpall.schema.PrpZmainCargoSubSchema {
    public void insert(DbPool dbpool) throws Exception {
        // The nineteen placeholders are filled in the same order as the column list, so adding or
        // moving a column means changing both the list and the setString sequence at the same
        // position. Every value, including TonCount, RunMiles and ShipAge, is bound as a string.
        String strSQL = " Insert Into PrpZmainCargoSub( ProvisonalNo, RiskCode, SerialNo, Conveyance, LicenseNo, BrandName, TonCount, RunMiles, TrainNo, TrainName, VoyageNo, ShipName, ShipAge, FlightNo, PlaneModel, SiteName, Remark, ShipCode, Flag)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
        dbpool.prepareStatement(strSQL);
        // Prepared-statement parameters are one-based, and each setString consumes the next slot,
        // so ProvisonalNo lands in slot 1 and Flag in slot 19.
        int index = 1;
        dbpool.setString(index++,getProvisonalNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getSerialNo());
        dbpool.setString(index++,getConveyance());
        dbpool.setString(index++,getLicenseNo());
        dbpool.setString(index++,getBrandName());
        dbpool.setString(index++,getTonCount());
        dbpool.setString(index++,getRunMiles());
        dbpool.setString(index++,getTrainNo());
        dbpool.setString(index++,getTrainName());
        dbpool.setString(index++,getVoyageNo());
        dbpool.setString(index++,getShipName());
        dbpool.setString(index++,getShipAge());
        dbpool.setString(index++,getFlightNo());
        dbpool.setString(index++,getPlaneModel());
        dbpool.setString(index++,getSiteName());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getShipCode());
        dbpool.setString(index++,getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) as its own transaction. It commits on success; on failure it rolls back
     * and rethrows the original exception. The pool is closed on either path.
     */
    public void insert()  throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
             dbpool.beginTransaction();
             insert(dbpool);
             dbpool.commitTransaction();
             dbpool.close();
        }
        catch(Exception exc){
             dbpool.rollbackTransaction();
             dbpool.close();
             throw exc;
        }
        finally{dbpool.close();}
    }

    /**
     * Removes only the row matching both keys; other serial numbers under the same ProvisonalNo
     * remain.
     */
    public void delete(DbPool dbpool, String iProvisonalNo,  String iSerialNo) throws Exception {
        String strSQL = " Delete From PrpZmainCargoSub Where ProvisonalNo =  ?  And SerialNo =  ? ";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,iProvisonalNo);
        dbpool.setString(index++,iSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around delete(DbPool, String, String), with the same commit, rollback
     * and close handling as insert().
     */
    public void delete(String iProvisonalNo,  String iSerialNo)  throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
             dbpool.beginTransaction();
             delete(dbpool,iProvisonalNo,iSerialNo);
             dbpool.commitTransaction();
             dbpool.close();
        }
        catch(Exception exc){
             dbpool.rollbackTransaction();
             dbpool.close();
             throw exc;
        }
        finally{dbpool.close();}
    }

    public void update(DbPool dbpool)  throws Exception{
        // ProvisonalNo and SerialNo appear in both SET and WHERE, and both take the object's
        // current getters. The row is therefore found by its present key and its key columns are
        // rewritten with identical values, so this method cannot move a row to a new key.
        // Parameters 1 to 19 fill the SET list, and 20 and 21 fill the WHERE keys.
        String strSQL = " Update PrpZmainCargoSub Set ProvisonalNo = ?, RiskCode = ?, SerialNo = ?, Conveyance = ?, LicenseNo = ?, BrandName = ?, TonCount = ?, RunMiles = ?, TrainNo = ?, TrainName = ?, VoyageNo = ?, ShipName = ?, ShipAge = ?, FlightNo = ?, PlaneModel = ?, SiteName = ?, Remark = ?, ShipCode = ?, Flag = ? Where ProvisonalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,getProvisonalNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getSerialNo());
        dbpool.setString(index++,getConveyance());
        dbpool.setString(index++,getLicenseNo());
        dbpool.setString(index++,getBrandName());
        dbpool.setString(index++,getTonCount());
        dbpool.setString(index++,getRunMiles());
        dbpool.setString(index++,getTrainNo());
        dbpool.setString(index++,getTrainName());
        dbpool.setString(index++,getVoyageNo());
        dbpool.setString(index++,getShipName());
        dbpool.setString(index++,getShipAge());
        dbpool.setString(index++,getFlightNo());
        dbpool.setString(index++,getPlaneModel());
        dbpool.setString(index++,getSiteName());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getShipCode());
        dbpool.setString(index++,getFlag());
        dbpool.setString(index++,getProvisonalNo());
        dbpool.setString(index++,getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(DbPool): commit on success, rollback and rethrow on
     * failure, pool closed either way.
     */
    public void update()  throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
             dbpool.beginTransaction();
             update(dbpool);
             dbpool.commitTransaction();
             dbpool.close();
        }
        catch(Exception exc){
             dbpool.rollbackTransaction();
             dbpool.close();
             throw exc;
        }
        finally{dbpool.close();}
    }

    /**
     * Loads the row with the given keys into this object's own fields and returns 0 when found.
     * When no row matches, the fields keep whatever they held before. Columns are read by label,
     * so the table must expose these column names.
     */
    public int getInfo(DbPool dbpool, String iProvisonalNo,  String iSerialNo)  throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PrpZmainCargoSub Where ProvisonalNo =  ?  And SerialNo =  ? ";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,iProvisonalNo);
        dbpool.setString(index++,iSerialNo);
        ResultSet tRs=dbpool.executePreparedQuery();
        // Only the first row is read; if the key pair matched several rows, the rest are ignored.
        if(tRs.next()){
            setProvisonalNo(tRs.getString("provisonalNo"));
            setRiskCode(tRs.getString("riskCode"));
            setSerialNo(tRs.getString("serialNo"));
            setConveyance(tRs.getString("conveyance"));
            setLicenseNo(tRs.getString("licenseNo"));
            setBrandName(tRs.getString("brandName"));
            setTonCount(tRs.getString("tonCount"));
            setRunMiles(tRs.getString("runMiles"));
            setTrainNo(tRs.getString("trainNo"));
            setTrainName(tRs.getString("trainName"));
            setVoyageNo(tRs.getString("voyageNo"));
            setShipName(tRs.getString("shipName"));
            setShipAge(tRs.getString("shipAge"));
            setFlightNo(tRs.getString("flightNo"));
            setPlaneModel(tRs.getString("planeModel"));
            setSiteName(tRs.getString("siteName"));
            setRemark(tRs.getString("remark"));
            setShipCode(tRs.getString("shipCode"));
            setFlag(tRs.getString("flag"));
            intResult = 0;
        }
        else{
            // 100 signals that no matching row was found
            intResult = 100;
        }
        tRs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

     /**
      * Because this only reads, it opens no transaction, unlike the write wrappers. It opens the
      * pool, delegates, closes the pool on every path, and passes any exception on.
      */
     public int getInfo(String iProvisonalNo,  String iSerialNo)  throws Exception{
         int intResult = 0;
         DbPool dbpool = new DbPool();
         String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
         try{
             intResult = getInfo(dbpool,iProvisonalNo,iSerialNo);
             dbpool.close();
         }
         catch(Exception exc){
             dbpool.close();
             throw exc;
         }
         finally{dbpool.close();}
         return intResult;
     }

	  public void open(String strWhere)  {
	  }

	  public void fetch(int iOpenCount)  {
	  }

	 public void close( ) {
	 }

  /**
   * Returns the number of rows matching strWhere, which is appended verbatim after WHERE, so the
   * caller supplies a complete condition. For example, ProvisonalNo = 'X' yields SELECT COUNT(*)
   * FROM PrpZmainCargoSub WHERE ProvisonalNo = 'X'.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception{
       int intCount = 0;
       String strSQL = " SELECT COUNT(*)"+
           " FROM PrpZmainCargoSub"+
           " WHERE "+strWhere;
           ResultSet tRs = dbpool.query(strSQL);
           // COUNT(*) returns a single row, so this branch normally runs; if no row came back,
           // intCount stays 0.
           if(tRs.next()){
               intCount =tRs.getInt(1);
               tRs.close();
           }
       return intCount;
   }

   public int getCount(String strWhere ) throws Exception{
       int intCount =0;
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try{
           intCount = getCount(dbpool,strWhere);
           dbpool.close();
       }
       catch(Exception exc){
           dbpool.close();
           throw exc;
       }
       finally{dbpool.close();}
       return intCount;
   }

  /**
   * Opens its own pool, runs the given full SQL through the pooled overload, and closes the pool.
   * SQLException and NamingException are caught only to close the pool before rethrowing. Any
   * other exception still passes through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
          Vector vector = new Vector();
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          try{
               vector = findByConditions(dbpool,strSQL);
               dbpool.close();
          }
          catch(SQLException exc){
             dbpool.close();
             throw exc;
          }
          catch(NamingException exc){
             dbpool.close();
             throw exc;
          }

          finally{dbpool.close();}
          return vector;
   }

   /**
    * strSQL is a complete statement executed as given, and it must return columns with the table's
    * names, such as Select * From PrpZmainCargoSub with a condition. Each row is read by column
    * label into a fresh PrpZmainCargoSubSchema, this object's own fields are left untouched, and
    * no match yields an empty Vector rather than null.
    */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
       Vector vector = new Vector();
       PrpZmainCargoSubSchema  prpZmainCargoSubSchema = null;
           ResultSet tRs = dbpool.query(strSQL);
           while(tRs.next()){
               prpZmainCargoSubSchema  = new PrpZmainCargoSubSchema();
               prpZmainCargoSubSchema.setProvisonalNo(tRs.getString("provisonalNo"));
               prpZmainCargoSubSchema.setRiskCode(tRs.getString("riskCode"));
               prpZmainCargoSubSchema.setSerialNo(tRs.getString("serialNo"));
               prpZmainCargoSubSchema.setConveyance(tRs.getString("conveyance"));
               prpZmainCargoSubSchema.setLicenseNo(tRs.getString("licenseNo"));
               prpZmainCargoSubSchema.setBrandName(tRs.getString("brandName"));
               prpZmainCargoSubSchema.setTonCount(tRs.getString("tonCount"));
               prpZmainCargoSubSchema.setRunMiles(tRs.getString("runMiles"));
               prpZmainCargoSubSchema.setTrainNo(tRs.getString("trainNo"));
               prpZmainCargoSubSchema.setTrainName(tRs.getString("trainName"));
               prpZmainCargoSubSchema.setVoyageNo(tRs.getString("voyageNo"));
               prpZmainCargoSubSchema.setShipName(tRs.getString("shipName"));
               prpZmainCargoSubSchema.setShipAge(tRs.getString("shipAge"));
               prpZmainCargoSubSchema.setFlightNo(tRs.getString("flightNo"));
               prpZmainCargoSubSchema.setPlaneModel(tRs.getString("planeModel"));
               prpZmainCargoSubSchema.setSiteName(tRs.getString("siteName"));
               prpZmainCargoSubSchema.setRemark(tRs.getString("remark"));
               prpZmainCargoSubSchema.setShipCode(tRs.getString("shipCode"));
               prpZmainCargoSubSchema.setFlag(tRs.getString("flag"));
               vector.add(prpZmainCargoSubSchema);
           }
           tRs.close();
      return vector;
  }
    public static void main(String[] args){
    }

}
