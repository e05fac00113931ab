/*
 * Reads and writes rows of the PrpCommission table, using the fields this object inherits from
 * PrpCommissionSchema as the row's values. Each operation has two forms. One takes an already open
 * DbPool and runs only its statement, leaving transactions and closing to the caller, so several
 * calls can share one transaction. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool. Single rows are located by
 * CertiNo, and query methods turn each result row into schema values.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: This Class is for PrpCommission Table ' record operation</p>
 */
public class DBPrpCommission extends PrpCommissionSchema {

    /**
     * 插入数据
     * @param myDbPool
     * @throws Exception
     */
    public void insert (DbPool myDbPool) throws Exception {
        // The set calls below bind positions in the order the columns are listed here, so a column
        // added or moved in this list needs its set call at the same place in the sequence. The
        // tabs between column names act as ordinary SQL whitespace.
        String strSQL = " Insert Into PrpCommission( ClassCode, RiskCode, CertiNo, CertiType, PolicyNo, DisRate, Currency, DisFee, GenerateDate, GenerateTime, SelfRate, serialno,\tnoTaxFee,\ttaxRate,\ttaxFee,\tdutyRatio,\ttransferTax) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Parameter positions start at 1. Each set call uses the current value and then advances
        // it, so the seventeenth column ends up at position 17.
        int nIndex = 1;
        myDbPool.prepareStatement (strSQL);
        myDbPool.setString (nIndex ++, getClassCode ());
        myDbPool.setString (nIndex ++, getRiskCode ());
        myDbPool.setString (nIndex ++, getCertiNo ());
        myDbPool.setString (nIndex ++, getCertiType ());
        myDbPool.setString (nIndex ++, getPolicyNo ());
        myDbPool.setDouble (nIndex ++, getDisRate ());
        myDbPool.setString (nIndex ++, getCurrency ());
        myDbPool.setDouble (nIndex ++, getDisFee ());
        // GenerateDate is bound as a date-time value, while GenerateTime is stored separately as
        // plain text.
        myDbPool.setDateTime (nIndex ++, getGenerateDate ());
        myDbPool.setString (nIndex ++, getGenerateTime ());
        myDbPool.setDouble (nIndex ++, getSelfRate ());
        myDbPool.setInt (nIndex ++, getSerialno ());
        myDbPool.setDouble (nIndex ++, getNoTaxFee ());
        myDbPool.setDouble (nIndex ++, getTaxRate ());
        myDbPool.setDouble (nIndex ++, getTaxFee ());
        myDbPool.setDouble (nIndex ++, getDutyRatio ());
        myDbPool.setDouble(nIndex++, getTransferTax());
        // Only the prepared statement is closed here. The pool stays open, and any transaction
        // stays uncommitted, for the caller.
        myDbPool.executePreparedUpdate ();
        myDbPool.closePreparedStatement ();
    }

    /**
     * Runs insert(DbPool) in its own transaction and commits on success. On any exception it rolls
     * back, closes the pool and rethrows the same exception. The pool is opened before the try, so
     * a failure to open propagates without reaching the rollback.
     */
    public void insert () throws Exception {
        DbPool myDbPool = new DbPool ();
        String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
        myDbPool.open (strDataSource);
        try {
            myDbPool.beginTransaction ();
            insert (myDbPool);
            myDbPool.commitTransaction ();
            myDbPool.close ();
        }
        catch (Exception ex) {
            myDbPool.rollbackTransaction ();
            myDbPool.close ();
            throw ex;
        }
        finally {
            myDbPool.close ();
        }
    }

    /**
     * Removes every row whose CertiNo equals sCertiNo, so all rows sharing that key go together.
     * Single quotes are doubled before the value is placed in the literal, so AB'1 becomes
     * 'AB''1'. String.valueOf turns a null argument into the text null, which then matches only a
     * CertiNo equal to that text.
     */
    public void delete (DbPool myDbPool, String sCertiNo) throws Exception {
        // 单引号转义
        String strSQL = " Delete From PrpCommission Where CertiNo = '" + String.valueOf(sCertiNo).replace("'", "''") + "'";
        myDbPool.delete (strSQL);
    }

    /**
     * Same open, transaction, commit, rollback-and-rethrow pattern as insert(), around the
     * single-key delete.
     */
    public void delete (String sCertiNo) throws Exception {
        DbPool myDbPool = new DbPool ();
        String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
        myDbPool.open (strDataSource);
        try {
            myDbPool.beginTransaction ();
            delete (myDbPool, sCertiNo);
            myDbPool.commitTransaction ();
            myDbPool.close ();
        }
        catch (Exception ex) {
            myDbPool.rollbackTransaction ();
            myDbPool.close ();
            throw ex;
        }
        finally {
            myDbPool.close ();
        }
    }

    public void update (DbPool myDbPool) throws Exception {
        // CertiNo is bound twice from getCertiNo: once as a new value in the SET list and once as
        // the WHERE key. Because of this the key itself never changes, and every row with that
        // CertiNo receives the same values. This method cannot move a record to a different
        // CertiNo.
        String strSQL = " Update PrpCommission Set ClassCode =?, RiskCode =?, CertiNo =?, CertiType =?, PolicyNo = ?, DisRate = ?, Currency = ?, DisFee = ?, GenerateDate =?, GenerateTime = ?, SelfRate = ?, serialno=?, noTaxFee=?, taxRate=?, taxFee=?, dutyRatio=?, transferTax=?  Where CertiNo = ?";
        int nIndex = 1;
        myDbPool.prepareStatement (strSQL);

        myDbPool.setString (nIndex ++, getClassCode ());
        myDbPool.setString (nIndex ++, getRiskCode ());
        myDbPool.setString (nIndex ++, getCertiNo ());
        myDbPool.setString (nIndex ++, getCertiType ());
        myDbPool.setString (nIndex ++, getPolicyNo ());
        myDbPool.setDouble (nIndex ++, getDisRate ());
        myDbPool.setString (nIndex ++, getCurrency ());
        myDbPool.setDouble (nIndex ++, getDisFee ());
        myDbPool.setDateTime (nIndex ++, getGenerateDate ());
        myDbPool.setString (nIndex ++, getGenerateTime ());
        myDbPool.setDouble (nIndex ++, getSelfRate ());
        myDbPool.setInt (nIndex ++, getSerialno ());
        myDbPool.setDouble (nIndex ++, getNoTaxFee ());
        myDbPool.setDouble (nIndex ++, getTaxRate ());
        myDbPool.setDouble (nIndex ++, getTaxFee ());
        myDbPool.setDouble (nIndex ++, getDutyRatio ());
        myDbPool.setDouble(nIndex++, getTransferTax());
        // Eighteenth position, the WHERE key, follows the seventeen SET values.
        myDbPool.setString (nIndex ++, getCertiNo ());
        myDbPool.executePreparedUpdate ();
        myDbPool.closePreparedStatement ();
    }

    /**
     * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on failure.
     */
    public void update () throws Exception {
        DbPool myDbPool = new DbPool ();
        String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
        myDbPool.open (strDataSource);
        try {
            myDbPool.beginTransaction ();
            update (myDbPool);
            myDbPool.commitTransaction ();
            myDbPool.close ();
        }
        catch (Exception ex) {
            myDbPool.rollbackTransaction ();
            myDbPool.close ();
            throw ex;
        }
        finally {
            myDbPool.close ();
        }
    }

    /**
     * Copies the first row with the given CertiNo into this object's own fields and returns 0.
     * When no row matches, the fields are left as they were and 100 is returned. If several rows
     * match, only the first one the database returns is used.
     */
    public int getInfo (DbPool myDbPool, String sCertiNo) throws Exception {
                    int intResult = 0;
                                    // 单引号转义
                                    String strSQL = " Select * From PrpCommission Where CertiNo = '" +
                                                            String.valueOf(sCertiNo).replace("'", "''") + "'";
                                    ResultSet resultSet = myDbPool.query (strSQL);
                                    if (resultSet.next ()) {
                                                                                    setClassCode (resultSet.getString ("classCode"));
                                                                                    setRiskCode (resultSet.getString ("riskCode"));
                                                                                    setCertiNo (resultSet.getString ("certiNo"));
                                                                                    setCertiType (resultSet.getString ("certiType"));
                                                                                    setPolicyNo (resultSet.getString ("policyNo"));
                                                                                    setDisRate (resultSet.getString ("disRate"));
                                                                                    setCurrency (resultSet.getString ("currency"));
                                                                                    setDisFee (resultSet.getString ("disFee"));
                                                                                    // Concatenating with an empty string gives
                                                                                    // java.sql.Date's yyyy-mm-dd text, or the text null
                                                                                    // when the column is SQL NULL.
                                                                                    setGenerateDate ("" + resultSet.getDate ("generateDate"));
                                                                                    setGenerateTime (resultSet.getString ("generateTime"));
                                                                                    setSelfRate (resultSet.getString ("selfRate"));
                                                                                    // For a SQL NULL serialno, getInt yields 0.
                                                                                    setSerialno(resultSet.getInt("serialno"));
                                                                                    setNoTaxFee(resultSet.getString("noTaxFee"));
                                                                                    setTaxRate(resultSet.getString("taxRate"));
                                                                                    setTaxFee(resultSet.getString("taxFee"));
                                                                                    setDutyRatio(resultSet.getString("dutyRatio"));
                                                                                    setTransferTax(resultSet.getString("transferTax"));
                            intResult = 0;
                    }
                    else {
                            intResult = 100;
                    }
                    // The result set is closed on both the found and not-found paths before the
                    // code is returned.
                    resultSet.close ();
                    return intResult;
    }

    /**
     * Opens its own pool for a read-only lookup without a transaction and passes back getInfo's
     * code of 0 or 100.
     */
    public int getInfo (String sCertiNo) throws Exception {
        int intResult = 0;
        DbPool myDbPool = new DbPool ();
        String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
        myDbPool.open (strDataSource);
        try {
            intResult = getInfo (myDbPool, sCertiNo);
            myDbPool.close ();
        }
        catch (Exception ex) {
            myDbPool.close ();
            throw ex;
        }
        finally {
            myDbPool.close ();
        }
        return intResult;
    }

    public void open (String strSQL) {}

    public void fetch (int nCurrentPage) {}

    public void close() {}

    //  通过过一组条件求总数,返回该表的记录个数.
    public int getCount(DbPool myDbPool, String strPara)throws Exception{
        int nCount =0;
        // strPara is raw SQL appended directly after WHERE, so the caller must pass a complete
        // condition with its own quoting, such as CertiNo = 'X'. The joined text then goes through
        // SqlUtils.getWherePartForGetCount before it is run.
        String strSQL = " SELECT COUNT(*)"
                        + " FROM PrpCommission WHERE ";
        strSQL = strSQL + strPara;
        strSQL = SqlUtils.getWherePartForGetCount( strSQL);
        ResultSet resultSet = myDbPool.query ( strSQL);
        // COUNT(*) returns a single row. nCount stays 0 only if the query yields no row at all.
        if(resultSet.next()){
           nCount = resultSet.getInt(1);
           resultSet.close();
        }
        return nCount;
    }

     //  通过过一组条件求总数,返回该表的记录个数.
     public int getCount(String strPara)throws Exception{
         // Runs getCount(DbPool, String) on a pool it opens and closes itself, without a
         // transaction.
         int nCount = 0;
         DbPool myDbPool = new DbPool();
         String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
         myDbPool.open(strDataSource);
         try{
             nCount = getCount(myDbPool, strPara);
             myDbPool.close();
         }catch(Exception ex){
             myDbPool.close();
             throw ex;
         }finally{
             myDbPool.close();
         }
         return nCount;
     }

    /**
     * 依据条件查询 PrpCommission表的各个记录.
     * @param strSQL String 必须指定要查询的字段以及条件.
     * @return Vector 代表查询结果各个记录的PrpCommissionSchema对象的容器.
     * 具体键值参见PrpCommissionSchema类. 可以为空.
     */
    public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException{
        // The empty Vector is replaced by the inner method's result, which is empty when nothing
        // matches. Exceptions other than SQLException and NamingException are not caught here;
        // they pass through after the finally block closes the pool.
        Vector vector = new Vector();
        DbPool myDbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        myDbPool.open(strDataSource);
        try{
            vector = findByConditions(myDbPool, strSQL);
            myDbPool.close();
        }catch(SQLException sqlex){
            myDbPool.close();
            throw sqlex;
        }catch(NamingException namingex){
            myDbPool.close();
            throw namingex;
        }finally{
            myDbPool.close();
        }
        return vector;
    }

    /**
     * strSQL must be a complete SELECT whose result includes every column read below, from
     * classCode to transferTax. If one is missing, getString throws SQLException. Each row becomes
     * a new PrpCommissionSchema rather than filling this object, and rows are added in the order
     * the query returns them.
     */
    public Vector findByConditions(DbPool myDbPool, String strSQL)
                        throws SQLException,NamingException{
        Vector vector = new Vector();
        PrpCommissionSchema prpcommissionSchema = null;
        ResultSet resultSet = myDbPool.query(strSQL);
        while (resultSet.next()) {
            prpcommissionSchema = new PrpCommissionSchema();
            prpcommissionSchema.setClassCode(resultSet.getString("classCode"));
            prpcommissionSchema.setRiskCode(resultSet.getString("riskCode"));
            prpcommissionSchema.setCertiNo(resultSet.getString("certiNo"));
            prpcommissionSchema.setCertiType(resultSet.getString("certiType"));
            prpcommissionSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpcommissionSchema.setDisRate(resultSet.getString("disRate"));
            prpcommissionSchema.setCurrency(resultSet.getString("currency"));
            prpcommissionSchema.setDisFee(resultSet.getString("disFee"));
            prpcommissionSchema.setGenerateDate("" + resultSet.getDate("generateDate"));
            prpcommissionSchema.setGenerateTime(resultSet.getString("generateTime"));
            prpcommissionSchema.setSelfRate(resultSet.getString("selfRate"));
            prpcommissionSchema.setSerialno(resultSet.getInt("serialno"));
            prpcommissionSchema.setNoTaxFee(resultSet.getString("noTaxFee"));
            prpcommissionSchema.setTaxRate(resultSet.getString("taxRate"));
            prpcommissionSchema.setTaxFee(resultSet.getString("taxFee"));
            prpcommissionSchema.setDutyRatio(resultSet.getString("dutyRatio"));
            prpcommissionSchema.setTransferTax(resultSet.getString("transferTax"));
            vector.add( prpcommissionSchema);
        }
        resultSet.close();
        return vector;
    }


    /*
     * 汇总不同币别的手续费
     * */
    public Vector sumByCurrency(DbPool myDbPool, String strSQL)
    throws SQLException, NamingException {
        // The query must return columns labelled CURRENCY and DISFEE, for instance currency with
        // sum(disfee) as disfee grouped by currency. Each row yields a schema object with only
        // those two fields set, so a row (USD, 300) gives currency USD and fee 300.
        Vector vector = new Vector();
        PrpCommissionSchema prpCommissionSchema = null;
        ResultSet resultSet = myDbPool.query(strSQL);
        while (resultSet.next()) {
            prpCommissionSchema = new PrpCommissionSchema();
            prpCommissionSchema.setCurrency( resultSet.getString( "CURRENCY" ) );
            prpCommissionSchema.setDisFee( resultSet.getString( "DISFEE" ) );
            vector.add(prpCommissionSchema);
        }
        resultSet.close();
        return vector;
    }

    /*
    * 汇总不同币别的手续费
    * */
   public Vector sumByCurrency(String strSQL) throws Exception,SQLException, NamingException {
        // Opens its own pool, runs the currency summary query on it, and closes the pool whether
        // or not the query succeeds.
        Vector vector = new Vector();
        DbPool myDbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        myDbPool.open(strDataSource);
        try {
            vector = sumByCurrency(myDbPool, strSQL);
            myDbPool.close();
        } catch (SQLException sqlex) {
            myDbPool.close();
            throw sqlex;
        } catch (NamingException namingex) {
            myDbPool.close();
            throw namingex;
        } finally {
            myDbPool.close();
        }
        return vector;
    }

    public static void main (String[] args) {

    }

}
