/*
 * Maps rows of the PRPCPKINDDEDUCTIBLE table to and from the schema object it extends, by building
 * SQL text from the object's getters and running it through a DbPool. Each operation comes in two
 * forms. One takes the caller's DbPool and only builds and runs its statement. The other opens its
 * own pool from the DDCCDATASOURCE property, wraps the first form in a transaction when it writes,
 * and closes the pool. Rows are keyed by POLICYNO together with DEDUCTIBLENO in delete, update and
 * getInfo, and every value placed inside a quoted literal goes through escape, so all twenty
 * columns are written as strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the column fields and their getters and setters from PrpCPkindDeductibleSchema, so an
 * instance carries one row's values for the write methods and receives them from getInfo.
 */
public class DBPrpCPkindDeductible extends PrpCPkindDeductibleSchema {
public DBPrpCPkindDeductible() {
}
    /**
     * insert记录
    */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the values list follow the same order of twenty columns, so a new
        // column must be added to both at the same position. Each value is quoted, so a null
        // getter result is stored as an empty string literal.
        String strSQL = " Insert Into "
                +"PRPCPKINDDEDUCTIBLE( POLICYNO, PROPOSALNO, RISKCODE, PROJECTCODE, ITEMNO, ITEMDETAILNO, ITEMKINDNO, KINDCODE, LIABCODE, DEDUCTIBLENO, DEDUCTIBLELEVEL, DEDUCTIBLECODE, DEDUCTIBLENAME, DEDUCTIBLETYPE, CURRENCY, DEDUCTIBLE, REMARK, DEDUCTIBLEUPEDGE, DEDUCTIBLEDOWNEDGE, FLAG) "
                   +"values("+"'"+escape(getPOLICYNO())+"'"+","
                             +"'"+escape(getPROPOSALNO())+"'"+","
                             +"'"+escape(getRISKCODE())+"'"+","
                             +"'"+escape(getPROJECTCODE())+"'"+","
                             +"'"+escape(getITEMNO())+"'"+","
                             +"'"+escape(getITEMDETAILNO())+"'"+","
                             +"'"+escape(getITEMKINDNO())+"'"+","
                             +"'"+escape(getKINDCODE())+"'"+","
                             +"'"+escape(getLIABCODE())+"'"+","
                             +"'"+escape(getDEDUCTIBLENO())+"'"+","
                             +"'"+escape(getDEDUCTIBLELEVEL())+"'"+","
                             +"'"+escape(getDEDUCTIBLECODE())+"'"+","
                             +"'"+escape(getDEDUCTIBLENAME())+"'"+","
                             +"'"+escape(getDEDUCTIBLETYPE())+"'"+","
                             +"'"+escape(getCURRENCY())+"'"+","
                             +"'"+escape(getDEDUCTIBLE())+"'"+","
                             +"'"+escape(getREMARK())+"'"+","
                             +"'"+escape(getDEDUCTIBLEUPEDGE())+"'"+","
                             +"'"+escape(getDEDUCTIBLEDOWNEDGE())+"'"+","
                             +"'"+escape(getFLAG())+"'"
                            +")";
        // Runs on the caller's pool without beginning, committing or closing anything, so the
        // caller controls both the transaction and the pool's lifetime.
        dbpool.insert(strSQL);
    }

    /**
     * Self-contained form: opens a pool on the data source named by the DDCCDATASOURCE property,
     * inserts within one transaction and commits.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // Opening happens before the try, so if it throws, no rollback or close is attempted in
        // this method.
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
            } catch(Exception e){
                // On any failure the transaction is rolled back, and then the same exception is
                // rethrown to the caller.
                dbpool.rollbackTransaction();
                dbpool.close();
                throw e;
            }finally{
                // The finally block closes the pool on both the success and failure paths, in
                // addition to the closes inside try and catch.
                dbpool.close();
          }
    }

    /**
     * delete记录
    */
    public void delete(DbPool dbpool,String POLICYNO,String DEDUCTIBLENO)throws Exception
    {
        // Deletes every row matching both keys. If none match, the statement still runs and no row
        // is removed.
        String strSQL = " Delete From PRPCPKINDDEDUCTIBLE"
                        +" Where POLICYNO = "+"'"+escape(POLICYNO)+"'"
                        +" And DEDUCTIBLENO = "+"'"+escape(DEDUCTIBLENO)+"'"
                        ;
        dbpool.delete(strSQL);
    }

    /**
     * Follows the same open, transaction and commit pattern as the no-argument insert, passing the
     * two key values through.
     */
    public void delete(String POLICYNO,String DEDUCTIBLENO)throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool,POLICYNO,DEDUCTIBLENO);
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
     * update记录
    */
    public void update(DbPool dbpool) throws Exception {
        // Overwrites all twenty columns of the row whose POLICYNO and DEDUCTIBLENO equal the
        // object's current values. Because the WHERE clause reads the same getters as the SET
        // list, the keys are rewritten with their own values, so this method cannot move a row to
        // new keys.
        String strSQL = " Update PRPCPKINDDEDUCTIBLE Set"

                        +" POLICYNO = "+"'"+escape(getPOLICYNO())+"'"
                        +","+" PROPOSALNO = "+"'"+escape(getPROPOSALNO())+"'"
                        +","+" RISKCODE = "+"'"+escape(getRISKCODE())+"'"
                        +","+" PROJECTCODE = "+"'"+escape(getPROJECTCODE())+"'"
                        +","+" ITEMNO = "+"'"+escape(getITEMNO())+"'"
                        +","+" ITEMDETAILNO = "+"'"+escape(getITEMDETAILNO())+"'"
                        +","+" ITEMKINDNO = "+"'"+escape(getITEMKINDNO())+"'"
                        +","+" KINDCODE = "+"'"+escape(getKINDCODE())+"'"
                        +","+" LIABCODE = "+"'"+escape(getLIABCODE())+"'"
                        +","+" DEDUCTIBLENO = "+"'"+escape(getDEDUCTIBLENO())+"'"
                        +","+" DEDUCTIBLELEVEL = "+"'"+escape(getDEDUCTIBLELEVEL())+"'"
                        +","+" DEDUCTIBLECODE = "+"'"+escape(getDEDUCTIBLECODE())+"'"
                        +","+" DEDUCTIBLENAME = "+"'"+escape(getDEDUCTIBLENAME())+"'"
                        +","+" DEDUCTIBLETYPE = "+"'"+escape(getDEDUCTIBLETYPE())+"'"
                        +","+" CURRENCY = "+"'"+escape(getCURRENCY())+"'"
                        +","+" DEDUCTIBLE = "+"'"+escape(getDEDUCTIBLE())+"'"
                        +","+" REMARK = "+"'"+escape(getREMARK())+"'"
                        +","+" DEDUCTIBLEUPEDGE = "+"'"+escape(getDEDUCTIBLEUPEDGE())+"'"
                        +","+" DEDUCTIBLEDOWNEDGE = "+"'"+escape(getDEDUCTIBLEDOWNEDGE())+"'"
                        +","+" FLAG = "+"'"+escape(getFLAG())+"'"

                        +" Where POLICYNO = "+"'"+escape(getPOLICYNO())+"'"
                        +" And DEDUCTIBLENO = "+"'"+escape(getDEDUCTIBLENO())+"'"
                        ;
        dbpool.update(strSQL);
   }

    /**
     * Wraps update(dbpool) in its own pool and transaction, as insert() does.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * select记录
    */
    public int getInfo(DbPool dbpool,String POLICYNO,String DEDUCTIBLENO)throws Exception{
        // Returns 0 when a row is found and its values are copied into this object. Returns 100
        // when the query yields no row, and in that case the object's fields are left as they
        // were.
        int intResult = 0;
        String strSQL = " Select * From PRPCPKINDDEDUCTIBLE"
                        +" Where POLICYNO = "+"'"+escape(POLICYNO)+"'"
                        +" And DEDUCTIBLENO = "+"'"+escape(DEDUCTIBLENO)+"'"
                        ;
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read, and any further matches for the same keys are ignored.
        if(resultSet.next()){
            this.setPOLICYNO(resultSet.getString("POLICYNO"));
            this.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            this.setRISKCODE(resultSet.getString("RISKCODE"));
            this.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            this.setITEMNO(resultSet.getString("ITEMNO"));
            this.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
            this.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
            this.setKINDCODE(resultSet.getString("KINDCODE"));
            this.setLIABCODE(resultSet.getString("LIABCODE"));
            this.setDEDUCTIBLENO(resultSet.getString("DEDUCTIBLENO"));
            this.setDEDUCTIBLELEVEL(resultSet.getString("DEDUCTIBLELEVEL"));
            this.setDEDUCTIBLECODE(resultSet.getString("DEDUCTIBLECODE"));
            this.setDEDUCTIBLENAME(resultSet.getString("DEDUCTIBLENAME"));
            this.setDEDUCTIBLETYPE(resultSet.getString("DEDUCTIBLETYPE"));
            // JDBC column lookup by label is case-insensitive, so cURRENCY reads the CURRENCY
            // column.
            this.setCURRENCY(resultSet.getString("cURRENCY"));
            this.setDEDUCTIBLE(resultSet.getString("DEDUCTIBLE"));
            this.setREMARK(resultSet.getString("REMARK"));
            this.setDEDUCTIBLEUPEDGE(resultSet.getString("DEDUCTIBLEUPEDGE"));
            this.setDEDUCTIBLEDOWNEDGE(resultSet.getString("DEDUCTIBLEDOWNEDGE"));
            this.setFLAG(resultSet.getString("FLAG"));
            intResult = 0;
        }else{
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only, so it opens no transaction. It returns the same 0 or 100 code that
     * getInfo(dbpool, ...) produces.
     */
    public int getInfo(String POLICYNO,String DEDUCTIBLENO)throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,POLICYNO,DEDUCTIBLENO);
            dbpool.close();
            } catch(Exception e){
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

    public void fetch(int intFetchCount)
    {
      
    }

    public void close()
    {
    }

   /**
     * 得到此页面的记录总数
     */
    public int getCount(DbPool dbpool,String strWhere)throws Exception
    {
        int intCount=0;
        // strWhere is appended unescaped after WHERE, so the caller must pass a complete SQL
        // condition. For example, "POLICYNO = 'P1'" gives SELECT COUNT(*) FROM PRPCPKINDDEDUCTIBLE
        // WHERE POLICYNO = 'P1', while an empty string leaves WHERE with no condition.
        String strSQL = " SELECT COUNT(*) FROM PRPCPKINDDEDUCTIBLE WHERE "
                      +strWhere
                      ;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row even when nothing matches, giving 0 in that case. The result set
        // is closed only inside this branch.
        if(resultSet.next()){
            intCount=resultSet.getInt(1);
            resultSet.close();
        }
        return  intCount;
    }
     /**
      * Opens its own pool on the DDCCDATASOURCE data source and returns getCount(dbpool,
      * strWhere).
      */
     public int getCount(String strWhere)throws Exception
     {
         int intCount=0;
         DbPool dbpool = new DbPool();
         String strDatasource = SysConst.getProperty("DDCCDATASOURCE") ;
         dbpool.open(strDatasource);
         try
         {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
         }
         catch(Exception e)
         {
            dbpool.close();
            throw e;
         }
         finally
         {
             dbpool.close();
         }
         return intCount;
     }

    /**
      * 根据条件返回记录集合
      */
    public Vector findByConditions(String strSQL)  throws Exception, SQLException, NamingException
    {
               Vector vector = new Vector();
          DbPool dbpool = new DbPool();
          String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
          // The pool is opened before the try, so a failure here reaches the caller without
          // passing through the catch blocks.
          dbpool.open(strDataSource);
          try
          {
              vector = findByConditions(dbpool,strSQL);
              dbpool.close();
         }
         catch(SQLException e)
         {
            // Only SQLException and NamingException are caught explicitly. Other exception types
            // pass straight to finally, which still closes the pool.
            dbpool.close();
            throw e;
         }
          catch(NamingException e)
         {
            dbpool.close();
            throw e;
         }
         finally
         {
            dbpool.close();
         }
             return vector;
    }

    /**
     * 根据条件返回记录集合
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
    {
        // strSQL is run exactly as given, so it must return every column read below by name. Each
        // row becomes a new PrpCPkindDeductibleSchema, not a DBPrpCPkindDeductible, added in
        // result order, and a query with no rows returns an empty vector.
        Vector vector = new Vector();
        PrpCPkindDeductibleSchema pRPCPKINDDEDUCTIBLESchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next())
        {
           // A fresh object is created for each row because the vector keeps references. Reusing
           // one instance would leave every element holding the last row's values.
           pRPCPKINDDEDUCTIBLESchema = new PrpCPkindDeductibleSchema();              pRPCPKINDDEDUCTIBLESchema.setPOLICYNO(resultSet.getString("POLICYNO"));
				pRPCPKINDDEDUCTIBLESchema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
				pRPCPKINDDEDUCTIBLESchema.setRISKCODE(resultSet.getString("RISKCODE"));
				pRPCPKINDDEDUCTIBLESchema.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
				pRPCPKINDDEDUCTIBLESchema.setITEMNO(resultSet.getString("ITEMNO"));
				pRPCPKINDDEDUCTIBLESchema.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
				pRPCPKINDDEDUCTIBLESchema.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
				pRPCPKINDDEDUCTIBLESchema.setKINDCODE(resultSet.getString("KINDCODE"));
				pRPCPKINDDEDUCTIBLESchema.setLIABCODE(resultSet.getString("LIABCODE"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLENO(resultSet.getString("DEDUCTIBLENO"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLELEVEL(resultSet.getString("DEDUCTIBLELEVEL"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLECODE(resultSet.getString("DEDUCTIBLECODE"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLENAME(resultSet.getString("DEDUCTIBLENAME"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLETYPE(resultSet.getString("DEDUCTIBLETYPE"));
				pRPCPKINDDEDUCTIBLESchema.setCURRENCY(resultSet.getString("cURRENCY"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLE(resultSet.getString("DEDUCTIBLE"));
				pRPCPKINDDEDUCTIBLESchema.setREMARK(resultSet.getString("REMARK"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLEUPEDGE(resultSet.getString("DEDUCTIBLEUPEDGE"));
				pRPCPKINDDEDUCTIBLESchema.setDEDUCTIBLEDOWNEDGE(resultSet.getString("DEDUCTIBLEDOWNEDGE"));
				pRPCPKINDDEDUCTIBLESchema.setFLAG(resultSet.getString("FLAG"));

           vector.add(pRPCPKINDDEDUCTIBLESchema);
        }
        resultSet.close();
        return vector;
    }



    /**
     * Turns a value into text for a quoted SQL literal: null becomes an empty string and each
     * single quote is doubled. For example, O'Brien is written as 'O''Brien' once the callers add
     * the surrounding quotes.
     */
    private static String escape(Object value) {
        return value == null ? "" : String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {

    }
}
