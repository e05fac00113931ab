/*
 * Stores and loads WorkFlowRec rows, using the inherited schema getters and setters as the
 * record's state. Each write builds one SQL string from the current field values, passing every
 * value through escape, and hands it to a DbPool. Each read copies the columns of a ResultSet back
 * into setters. The methods that take a DbPool run inside whatever transaction the caller already
 * holds. The matching forms without a pool open their own pool on the data source named by the
 * DDCCDATASOURCE property, wrap the same call in begin and commit or rollback, and close it. A row
 * is identified by NodeCode, BusinessNo and SerialNo together.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.WorkFlowRecSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBWorkFlowRec </p>
 * <p>Description: DBSchema class file </p>
 * @Database: DDCC
 */
public class DBWorkFlowRec extends WorkFlowRecSchema {
    // @Constructor
    public DBWorkFlowRec() {
    }

    /**
     * Writes all thirteen columns in one statement. Every value, SerialNo, SettleHour and the two
     * time columns included, is sent as a quoted string literal, which leaves any type conversion
     * to the database.
     */
    public void insert(DbPool dbpool) throws Exception {
           String strSQL = " Insert Into WorkFlowRec( NodeCode, NodeName, BusinessNo, SerialNo, CertiType, CertiNo, OperatorCode, HandlerCode, OperateStatus, CommitTime, DealTime, SettleHour, Flag) " +
               "values('" + escape(getNodeCode()) + "'" 
                        + "," +
                        "'" + escape(getNodeName()) + "'" 
                        + "," +
                        "'" + escape(getBusinessNo()) + "'" 
                        + "," +
                        "'" + escape(getSerialNo()) + "'" 
                        + "," +
                        "'" + escape(getCertiType()) + "'" 
                        + "," +
                        "'" + escape(getCertiNo()) + "'" 
                        + "," +
                        "'" + escape(getOperatorCode()) + "'" 
                        + "," +
                        "'" + escape(getHandlerCode()) + "'" 
                        + "," +
                        "'" + escape(getOperateStatus()) + "'" 
                        + "," +
                        "'" + escape(getCommitTime()) + "'" 
                        + "," +
                        "'" + escape(getDealTime()) + "'" 
                        + "," +
                        "'" + escape(getSettleHour()) + "'" 
                        + "," +
                        "'" + escape(getFlag()) + "'" 
                        +")";
           // The statement runs on the caller's pool, so it is committed or rolled back only by
           // whoever owns that pool's transaction.
           dbpool.insert(strSQL);
    }

    /**
     * Gives the insert a transaction of its own. On any exception it rolls back and rethrows the
     * same exception, and the pool is closed whether the call succeeds or fails.
     */
    public void insert() throws Exception {
         DbPool dbpool = new DbPool();
         // The pool must be open before beginTransaction. The data source name comes from
         // configuration under the key DDCCDATASOURCE.
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try {
             dbpool.beginTransaction();
             insert(dbpool);
             dbpool.commitTransaction();
             dbpool.close();
         } catch (Exception e) {
             dbpool.rollbackTransaction();
             dbpool.close();
             throw e;
         } finally {
             dbpool.close();
         }
    }

    /**
     * Matches on all three key columns at once, so only rows equal on NodeCode, BusinessNo and
     * SerialNo are removed. This method reports no row count to the caller.
     */
    public void delete(DbPool dbpool, String nodeCode,String businessNo,String serialNo) throws Exception {
        String strSQL = " Delete From WorkFlowRec Where NodeCode = '"+escape(nodeCode)+"'" 
                        +" And BusinessNo = " + "'" + escape(businessNo) + "'"
                        +" And SerialNo = " + "'" + escape(serialNo) + "'"
                        ;
        
        dbpool.delete(strSQL);
       
    }

    public void delete(String nodeCode,String businessNo,String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, nodeCode,businessNo,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        
    }

    public void update(DbPool dbpool) throws Exception {
          // Every column is set from the current fields, the key columns included, and the WHERE
          // clause uses those same field values. Only the row whose keys already equal the fields
          // is changed, so the key columns are in effect rewritten with the values they already
          // hold.
          String  strSQL = " Update WorkFlowRec Set NodeCode = '"+escape(getNodeCode())+"'" 
                            + "," +     " NodeName = " + "'" + escape(getNodeName()) + "'"
                            + "," +     " BusinessNo = " + "'" + escape(getBusinessNo()) + "'"
                            + "," +     " SerialNo = " + "'" + escape(getSerialNo()) + "'"
                            + "," +     " CertiType = " + "'" + escape(getCertiType()) + "'"
                            + "," +     " CertiNo = " + "'" + escape(getCertiNo()) + "'"
                            + "," +     " OperatorCode = " + "'" + escape(getOperatorCode()) + "'"
                            + "," +     " HandlerCode = " + "'" + escape(getHandlerCode()) + "'"
                            + "," +     " OperateStatus = " + "'" + escape(getOperateStatus()) + "'"
                            + "," +     " CommitTime = " + "'" + escape(getCommitTime()) + "'"
                            + "," +     " DealTime = " + "'" + escape(getDealTime()) + "'"
                            + "," +     " SettleHour = " + "'" + escape(getSettleHour()) + "'"
                            + "," +     " Flag = " + "'" + escape(getFlag()) + "'"
                            +" Where NodeCode = " + "'" + escape(getNodeCode()) + "'"+" And BusinessNo = " + "'" + escape(getBusinessNo()) + "'"+" And SerialNo = " + "'" + escape(getSerialNo()) + "'";
          dbpool.update(strSQL);
    }
    
    

    public void update() throws Exception {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();
                update(dbpool);
                dbpool.commitTransaction();
                dbpool.close();
            } catch (Exception e) {
                dbpool.rollbackTransaction();
                dbpool.close();
                throw e;
            } finally {
                dbpool.close();
            }
            
    }

    /**
     * Loads the matching row into this object and returns 0. When no row matches, it returns 100
     * and leaves the fields as they were. If several rows match, only the first one the query
     * returns is read.
     */
    public int getInfo(DbPool dbpool, String nodeCode,String businessNo,String serialNo) throws Exception {
        int intResult = 0;
            String strSQL = " Select * From WorkFlowRec Where NodeCode = '"+escape(nodeCode)+"'" 
                            +" And BusinessNo = " + "'" + escape(businessNo) + "'"
                            +" And SerialNo = " + "'" + escape(serialNo) + "'"
                            ;
          
            ResultSet resultSet = dbpool.query(strSQL);
            if(resultSet.next())
            {
                this.setNodeCode(resultSet.getString("nodeCode"));
                this.setNodeName(resultSet.getString("nodeName"));
                this.setBusinessNo(resultSet.getString("businessNo"));
                // getInt returns 0 for an SQL NULL, so a null SerialNo is stored as "0". A value
                // of 7 becomes "7".
                this.setSerialNo((new Integer(resultSet.getInt("serialNo"))).toString());
                this.setCertiType(resultSet.getString("certiType"));
                this.setCertiNo(resultSet.getString("certiNo"));
                this.setOperatorCode(resultSet.getString("operatorCode"));
                this.setHandlerCode(resultSet.getString("handlerCode"));
                this.setOperateStatus(resultSet.getString("operateStatus"));
                // getDate yields a java.sql.Date whose text form is yyyy-mm-dd, so no time-of-day
                // part survives the conversion. A null column concatenates to the text "null".
                this.setCommitTime(resultSet.getDate("commitTime")+"");
                this.setDealTime(resultSet.getDate("dealTime")+"");
                // SettleHour follows the same getInt path as SerialNo, so NULL reads back as "0".
                this.setSettleHour((new Integer(resultSet.getInt("settleHour"))).toString());
                this.setFlag(resultSet.getString("flag"));
                intResult = 0;
            }
            else
            {
               intResult = 100;
            }
            
            resultSet.close();
            return intResult;
    }

     /**
      * A read only, so no transaction is begun. The pool is still closed on both the success and
      * the failure path.
      */
     public int getInfo(String nodeCode,String businessNo,String serialNo) throws Exception {
         int intResult = 0;
         DbPool dbpool = new DbPool();
         String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
          try {
                intResult = getInfo(dbpool, nodeCode,businessNo,serialNo);
                dbpool.close();
            } catch (Exception e) {
                dbpool.close();
                throw e;
            } finally {
                dbpool.close();
            }     
            
            return intResult;
     }

    public void open(String strSQL) {
        
    }

    public void fetch(int index) {
        
    }

    public void close() {
        
    }

     /**
      * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
      * NodeCode = 'A1'. The assembled statement is passed through
      * SqlUtils.getWherePartForGetCount, and whatever that returns is what gets executed.
      */
     public int getCount(DbPool dbpool, String strWhere) throws Exception {
            int intCount = 0;
            String strSQL = " SELECT COUNT(*) FROM WorkFlowRec WHERE " + strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
           
            ResultSet resultSet = dbpool.query(strSQL);
            
            // COUNT(*) yields one row. If none comes back, the count stays at its initial 0.
            if(resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            
            return intCount;
        }
        
        public int getCount(String strWhere) throws Exception {
            int intCount = 0;
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
             try {
                 intCount = getCount(dbpool, strWhere);
                 dbpool.close();
             } catch (Exception e) {
                 dbpool.close();
                 throw e;
             } finally {
                 dbpool.close();
             }
            
            return intCount;
        }
        
        /**
         * Only SQLException and NamingException are caught explicitly. Any other exception still
         * passes through finally, so the pool is closed before the exception propagates.
         */
        public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
            Vector vector = new Vector();
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
           try {
                vector = findByConditions(dbpool, strSQL);
                dbpool.close();
            } catch (SQLException ex1) {
                dbpool.close();
                throw ex1;
            } catch (NamingException ex2) {
                dbpool.close();
                throw ex2;
            } finally {
                dbpool.close();
            }
            
            return vector;
        }

    /**
     * strSQL must be a full SELECT that returns every column read below by name. Each row becomes
     * a plain WorkFlowRecSchema rather than a DBWorkFlowRec, and the rows are added in the order
     * the query returns them. An empty result yields an empty Vector, never null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        WorkFlowRecSchema workFlowRecSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        
        while(resultSet.next())
        {
          workFlowRecSchema = new WorkFlowRecSchema();
          workFlowRecSchema .setNodeCode(resultSet.getString("nodeCode"));
          workFlowRecSchema .setNodeName(resultSet.getString("nodeName"));
          workFlowRecSchema .setBusinessNo(resultSet.getString("businessNo"));
          workFlowRecSchema .setSerialNo((new Integer(resultSet.getInt("serialNo"))).toString());
          workFlowRecSchema .setCertiType(resultSet.getString("certiType"));
          workFlowRecSchema .setCertiNo(resultSet.getString("certiNo"));
          workFlowRecSchema .setOperatorCode(resultSet.getString("operatorCode"));
          workFlowRecSchema .setHandlerCode(resultSet.getString("handlerCode"));
          workFlowRecSchema .setOperateStatus(resultSet.getString("operateStatus"));
          workFlowRecSchema .setCommitTime(resultSet.getDate("commitTime")+"");
          workFlowRecSchema .setDealTime(resultSet.getDate("dealTime")+"");
          workFlowRecSchema .setSettleHour((new Integer(resultSet.getInt("settleHour"))).toString());
          workFlowRecSchema .setFlag(resultSet.getString("flag"));
          vector.add(workFlowRecSchema);
        } 
        resultSet.close();  
        return vector;
    }

    /**
     * String.valueOf turns null into the text "null". Each single quote is doubled so the value
     * stays inside its surrounding literal, for example it's becomes 'it''s'.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
