/*
 * Writes and reads rows of the PrpZmainCoeff table from the coefficient, remark and flag fields of
 * the inherited schema object, keyed by ProvisonalNo alone. Each write or read has a form that
 * runs on a DbPool the caller supplies, and a form that opens its own pool on the DDCCDATASOURCE
 * data source and wraps writes in a transaction. Coefficients are bound as strings on write but
 * read back with getDouble and turned into strings, so they return in Java double text form.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Every keyed operation here matches on ProvisonalNo only; RiskCode is stored but never used to
 * select rows.
 */
public class DBPrpZmainCoeff extends com.sylarix.prpall.schema.PrpZmainCoeffSchema {
    public void insert(DbPool dbpool) throws Exception {
        // Ten placeholders, filled in column-list order: the key, the risk code, the six
        // coefficients, Remark, then Flag.
        String strSQL = " Insert Into PrpZmainCoeff( ProvisonalNo, RiskCode, Coefficient1, Coefficient2, Coefficient3, Coefficient4, Coefficient5, Coefficient6, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,getProvisonalNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getCoefficient1());
        dbpool.setString(index++,getCoefficient2());
        dbpool.setString(index++,getCoefficient3());
        dbpool.setString(index++,getCoefficient4());
        dbpool.setString(index++,getCoefficient5());
        dbpool.setString(index++,getCoefficient6());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in its own transaction on a pool opened from the DDCCDATASOURCE property
     * via SysConfig. It commits on success; on failure it rolls back and rethrows the same
     * exception. The pool is closed either way.
     */
    public void insert()  throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Deletes every row carrying this ProvisonalNo, whatever its RiskCode, since no other column
     * narrows the match.
     */
    public void delete(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSQL = " Delete From PrpZmainCoeff Where ProvisonalNo =?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String iProvisonalNo)  throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
             dbpool.beginTransaction();
             delete(dbpool,iProvisonalNo);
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
        // ProvisonalNo is both set and matched from the same getter, so the key column is
        // rewritten unchanged. Every row with that ProvisonalNo receives the same ten values.
        String strSQL = " Update PrpZmainCoeff Set ProvisonalNo = ?, RiskCode = ?, Coefficient1 = ?, Coefficient2 = ?, Coefficient3 = ?, Coefficient4 = ?, Coefficient5 = ?, Coefficient6 = ?, Remark = ?, Flag = ? Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,getProvisonalNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getCoefficient1());
        dbpool.setString(index++,getCoefficient2());
        dbpool.setString(index++,getCoefficient3());
        dbpool.setString(index++,getCoefficient4());
        dbpool.setString(index++,getCoefficient5());
        dbpool.setString(index++,getCoefficient6());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getFlag());
        // Slot 11 is the WHERE key and carries the same value as slot 1.
        dbpool.setString(index++,getProvisonalNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(DbPool), with the same commit, rollback and close
     * handling as insert().
     */
    public void update()  throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Fills this object from the first row having the key and returns 0. When there is no such
     * row, the fields are left as they were.
     */
    public int getInfo(DbPool dbpool, String iProvisonalNo)  throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PrpZmainCoeff Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,iProvisonalNo);
        ResultSet tRs=dbpool.executePreparedQuery();
        if(tRs.next()){
            setProvisonalNo(tRs.getString("provisonalNo"));
            setRiskCode(tRs.getString("riskCode"));
            // getDouble turns SQL NULL into 0.0, so a missing coefficient reads back as "0.0", and
            // a stored 2 reads back as "2.0" rather than "2". Callers comparing these strings with
            // what was written must allow for that.
            setCoefficient1(String.valueOf(tRs.getDouble("coefficient1")));
            setCoefficient2(String.valueOf(tRs.getDouble("coefficient2")));
            setCoefficient3(String.valueOf(tRs.getDouble("coefficient3")));
            setCoefficient4(String.valueOf(tRs.getDouble("coefficient4")));
            setCoefficient5(String.valueOf(tRs.getDouble("coefficient5")));
            setCoefficient6(String.valueOf(tRs.getDouble("coefficient6")));
            setRemark(tRs.getString("remark"));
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
      * Read-only wrapper: no transaction is opened, the pool is closed on every path, and
      * exceptions are passed on.
      */
     public int getInfo(String iProvisonalNo)  throws Exception{
         int intResult = 0;
         DbPool dbpool = new DbPool();
         String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
         try{
             intResult = getInfo(dbpool,iProvisonalNo);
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
   * strWhere is appended verbatim after WHERE. For example, RiskCode = 'R' counts the
   * PrpZmainCoeff rows having that risk code. Returns 0 if no row comes back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception{
       int intCount = 0;
       String strSQL = " SELECT COUNT(*)"+
           " FROM PrpZmainCoeff"+
           " WHERE "+strWhere;
           ResultSet tRs = dbpool.query(strSQL);
           if(tRs.next()){
               intCount =tRs.getInt(1);
               tRs.close();
           }
       return intCount;
   }

   public int getCount(String strWhere ) throws Exception{
       int intCount =0;
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * SQLException and NamingException are caught only to close the pool and are then rethrown.
   * Other exceptions leave through the finally block, which also closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
          Vector vector = new Vector();
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
    * Runs the caller's complete SQL and maps every row, by column label, into a new
    * PrpZmainCoeffSchema using the same double-to-string conversion as getInfo. This object's own
    * fields are untouched, and no match gives an empty Vector.
    */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
       Vector vector = new Vector();
       PrpZmainCoeffSchema  prpZmainCoeffSchema = null;
           ResultSet tRs = dbpool.query(strSQL);
           while(tRs.next()){
               prpZmainCoeffSchema  = new PrpZmainCoeffSchema();
               prpZmainCoeffSchema.setProvisonalNo(tRs.getString("provisonalNo"));
               prpZmainCoeffSchema.setRiskCode(tRs.getString("riskCode"));
               prpZmainCoeffSchema.setCoefficient1(String.valueOf(tRs.getDouble("coefficient1")));
               prpZmainCoeffSchema.setCoefficient2(String.valueOf(tRs.getDouble("coefficient2")));
               prpZmainCoeffSchema.setCoefficient3(String.valueOf(tRs.getDouble("coefficient3")));
               prpZmainCoeffSchema.setCoefficient4(String.valueOf(tRs.getDouble("coefficient4")));
               prpZmainCoeffSchema.setCoefficient5(String.valueOf(tRs.getDouble("coefficient5")));
               prpZmainCoeffSchema.setCoefficient6(String.valueOf(tRs.getDouble("coefficient6")));
               prpZmainCoeffSchema.setRemark(tRs.getString("remark"));
               prpZmainCoeffSchema.setFlag(tRs.getString("flag"));
               vector.add(prpZmainCoeffSchema);
           }
           tRs.close();
      return vector;
  }

    /**
     * Loads all coefficient rows stored for the given provisional number.
     * @param dbpool
     * @param iProvisonalNo
     * @return Vector
     * @throws Exception
     */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Unlike getInfo, which keeps only the first matching row and writes it into this object,
        // this collects each row having the key into a separate schema object. It binds the key as
        // a parameter instead of taking caller SQL, and it leaves the pool open for the caller.
        Vector vector = new Vector();
        PrpZmainCoeffSchema  prpZmainCoeffSchema = null;
        String strSQL = " Select * From PrpZmainCoeff Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iProvisonalNo);
        ResultSet tRs=dbpool.executePreparedQuery();
        while(tRs.next()){
               prpZmainCoeffSchema  = new PrpZmainCoeffSchema();
               prpZmainCoeffSchema.setProvisonalNo(tRs.getString("provisonalNo"));
               prpZmainCoeffSchema.setRiskCode(tRs.getString("riskCode"));
               prpZmainCoeffSchema.setCoefficient1(String.valueOf(tRs.getDouble("coefficient1")));
               prpZmainCoeffSchema.setCoefficient2(String.valueOf(tRs.getDouble("coefficient2")));
               prpZmainCoeffSchema.setCoefficient3(String.valueOf(tRs.getDouble("coefficient3")));
               prpZmainCoeffSchema.setCoefficient4(String.valueOf(tRs.getDouble("coefficient4")));
               prpZmainCoeffSchema.setCoefficient5(String.valueOf(tRs.getDouble("coefficient5")));
               prpZmainCoeffSchema.setCoefficient6(String.valueOf(tRs.getDouble("coefficient6")));
               prpZmainCoeffSchema.setRemark(tRs.getString("remark"));
               prpZmainCoeffSchema.setFlag(tRs.getString("flag"));
               vector.add(prpZmainCoeffSchema);
          }
          tRs.close();
          dbpool.closePreparedStatement();
          return vector;
    }

    public static void main(String[] args){
    }

}
