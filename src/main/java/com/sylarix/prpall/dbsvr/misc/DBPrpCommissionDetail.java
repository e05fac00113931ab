/*
 * Reads and writes rows of the PrpCommissionDetail table, using the fields this object inherits
 * from PrpCommissionDetailSchema. Single rows are located by the pair CertiNo and ItemKindNo,
 * while one delete overload removes every detail row of a CertiNo. As in DBPrpCommission, each
 * operation has a form that runs only its statement on a caller's open DbPool. Most also have a
 * form that opens its own pool on the DDCCDATASOURCE data source, wraps writes in a transaction
 * and closes the pool. Query methods build a new schema object per row, and
 * getSumDisfeeByItemkindno totals fees by policy and item kind.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpCommissionDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: This Class is for PrpCommissionDetail Table ' record operation</p>
 */
public class DBPrpCommissionDetail extends PrpCommissionDetailSchema {

    /**
     * 插入数据
     * @param myDbPool
     * @throws Exception
     */
    public void insert (DbPool myDbPool) throws Exception {
        // The set calls below follow this column order one by one through nIndex. A column added
        // or moved here needs its set call moved to the same place.
        String strSQL = " Insert Into PrpCommissionDetail( CertiNo, CertiType, RiskCode, PolicyNo, ItemKindNo, KindCode, ItemCode, DisRate, Currency, DisFee, serialno, noTaxFee, taxRate, taxFee) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int nIndex = 1;
        myDbPool.prepareStatement (strSQL);
        myDbPool.setString (nIndex ++, getCertiNo ());
        myDbPool.setString (nIndex ++, getCertiType ());
        myDbPool.setString (nIndex ++, getRiskCode ());
        myDbPool.setString (nIndex ++, getPolicyNo ());
        // ItemKindNo is bound as an int here and in update. The delete and getInfo methods instead
        // compare it against a quoted string literal.
        myDbPool.setInt (nIndex ++, getItemKindNo ());
        myDbPool.setString (nIndex ++, getKindCode ());
        myDbPool.setString (nIndex ++, getItemCode ());
        myDbPool.setDouble (nIndex ++, getDisRate ());
        myDbPool.setString (nIndex ++, getCurrency ());
        myDbPool.setDouble (nIndex ++, getDisFee ());
        myDbPool.setInt (nIndex ++, getSerialno ());
        myDbPool.setDouble (nIndex ++, getNoTaxFee ());
        myDbPool.setDouble (nIndex ++, getTaxRate ());
        myDbPool.setDouble (nIndex ++, getTaxFee ());
        // Only the statement is closed. The pool and its transaction remain the caller's to commit
        // and close.
        myDbPool.executePreparedUpdate ();
        myDbPool.closePreparedStatement ();
    }

    /**
     * Unlike DBPrpCommission.insert(), the property lookup and open call sit inside the try. A
     * failure there also reaches the rollback-and-rethrow path.
     */
    public void insert () throws Exception {
        DbPool myDbPool = new DbPool ();
        try {
            String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
            myDbPool.open (strDataSource);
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
     * Deletes only the row matching both keys. Both values have single quotes doubled and are
     * written as string literals, so item kind 2 appears as '2' in the statement. A null argument
     * becomes the text null through String.valueOf.
     */
    public void delete (DbPool myDbPool, String sCertiNo, String sItemKindNo) throws Exception {
        // 单引号转义
        String strSQL = " Delete From PrpCommissionDetail Where CertiNo = '" + String.valueOf(sCertiNo).replace("'", "''") + "'" +
                        " And ItemKindNo = " + "'" + String.valueOf(sItemKindNo).replace("'", "''") + "'";
        myDbPool.delete (strSQL);
    }

    /**
     * 删除所有与业务关联的佣金明细
     * @param myDbPool
     * @param sCertiNo
     * @throws Exception
     */
    public void delete(DbPool myDbPool, String sCertiNo) throws Exception {
    	// Removes every detail row of the certificate regardless of ItemKindNo. No self-opening
    	// form of this overload exists, so it always runs in the caller's pool and transaction.
    	String strSQL = " Delete From PrpCommissionDetail Where CertiNo = '" + String.valueOf(sCertiNo).replace("'", "''") + "'";

        myDbPool.delete (strSQL);
    }

    /**
     * Runs the two-key delete in its own transaction. It commits on success and rolls back, closes
     * and rethrows on any exception.
     */
    public void delete (String sCertiNo, String sItemKindNo) throws Exception {
        DbPool myDbPool = new DbPool ();
        try {
            String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
            myDbPool.open (strDataSource);
            myDbPool.beginTransaction ();
            delete (myDbPool, sCertiNo, sItemKindNo);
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
        // CertiNo and ItemKindNo are each bound twice from the same getters: as new values in the
        // SET list and again as WHERE keys. The statement therefore rewrites the other twelve
        // columns of the row identified by the current key pair and leaves the keys as they are.
        String strSQL = " Update PrpCommissionDetail Set CertiNo =?, CertiType = ?, RiskCode = ?, PolicyNo = ?, ItemKindNo = ?, KindCode = ?, ItemCode = ?, DisRate = ?, Currency = ?, DisFee =?, serialno =?, noTaxFee =?, taxRate =?, taxFee =?  Where CertiNo = ? And ItemKindNo = ?";
        int nIndex = 1;
        myDbPool.prepareStatement (strSQL);

        myDbPool.setString (nIndex ++, getCertiNo ());
        myDbPool.setString (nIndex ++, getCertiType ());
        myDbPool.setString (nIndex ++, getRiskCode ());
        myDbPool.setString (nIndex ++, getPolicyNo ());
        myDbPool.setInt (nIndex ++, getItemKindNo ());
        myDbPool.setString (nIndex ++, getKindCode ());
        myDbPool.setString (nIndex ++, getItemCode ());
        myDbPool.setDouble (nIndex ++, getDisRate ());
        myDbPool.setString (nIndex ++, getCurrency ());
        myDbPool.setDouble (nIndex ++, getDisFee ());
        myDbPool.setInt (nIndex ++, getSerialno ());
        myDbPool.setDouble (nIndex ++, getNoTaxFee ());
        myDbPool.setDouble (nIndex ++, getTaxRate ());
        myDbPool.setDouble (nIndex ++, getTaxFee ());
        // Positions 15 and 16 are the WHERE keys, after the fourteen SET values.
        myDbPool.setString (nIndex ++, getCertiNo ());
        myDbPool.setInt (nIndex ++, getItemKindNo ());
        myDbPool.executePreparedUpdate ();
        myDbPool.closePreparedStatement ();
    }

    /**
     * Wraps update(DbPool) in its own transaction, opening the pool inside the try so open
     * failures also roll back and rethrow.
     */
    public void update () throws Exception {
        DbPool myDbPool = new DbPool ();
        try {
            String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
            myDbPool.open (strDataSource);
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
     * Fills this object from the first row matching both keys and returns 0. When no row matches,
     * it returns 100 and leaves the fields untouched.
     */
    public int getInfo (DbPool myDbPool, String sCertiNo, String sItemKindNo) throws
            Exception {
                    int intResult = 0;
                                    // 单引号转义
                                    String strSQL = " Select * From PrpCommissionDetail Where CertiNo = '" +
                                                            String.valueOf(sCertiNo).replace("'", "''") + "'" +
                                                            " And ItemKindNo = " + "'" +
                                                            String.valueOf(sItemKindNo).replace("'", "''") + "'";
                                    ResultSet resultSet = myDbPool.query (strSQL);
                                    if (resultSet.next ()) {
                                                                                    setCertiNo (resultSet.getString ("certiNo"));
                                                                                    setCertiType (resultSet.getString ("certiType"));
                                                                                    setRiskCode (resultSet.getString ("riskCode"));
                                                                                    setPolicyNo (resultSet.getString ("policyNo"));
                                                                                    setItemKindNo (resultSet.getString ("itemKindNo"));
                                                                                    setKindCode (resultSet.getString ("kindCode"));
                                                                                    setItemCode (resultSet.getString ("itemCode"));
                                                                                    setDisRate (resultSet.getString ("disRate"));
                                                                                    setCurrency (resultSet.getString ("currency"));
                                                                                    setDisFee (resultSet.getString ("disFee"));
                                                                                    // For a SQL NULL serialno, getInt yields 0.
                                                                                    setSerialno (resultSet.getInt ("serialno"));
                                                                                    setNoTaxFee (resultSet.getString ("noTaxFee"));
                                                                                    setTaxRate (resultSet.getString ("taxRate"));
                                                                                    setTaxFee (resultSet.getString ("taxFee"));
                            intResult = 0;
                    }
                    else {
                            intResult = 100;
                    }
                    // Closed on both the found and not-found paths before the code is returned.
                    resultSet.close ();
                    return intResult;
    }

    /**
     * Read-only lookup on a pool it opens itself, with no transaction. It passes back getInfo's 0
     * or 100.
     */
    public int getInfo (String sCertiNo, String sItemKindNo) throws Exception {
        int intResult = 0;
        DbPool myDbPool = new DbPool ();
        String strDataSource = SysConst.getProperty ("DDCCDATASOURCE");
        try {
            myDbPool.open (strDataSource);
            intResult = getInfo (myDbPool, sCertiNo, sItemKindNo);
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
        // strPara is raw SQL placed after WHERE, so it must be a full condition with its own
        // quoting. The text then passes through SqlUtils.getWherePartForGetCount before it is
        // queried.
        String strSQL = " SELECT COUNT(*)"
                        + " FROM PrpCommissionDetail WHERE ";
        strSQL = strSQL + strPara;
        strSQL = SqlUtils.getWherePartForGetCount( strSQL);
        ResultSet resultSet = myDbPool.query ( strSQL);
        // nCount stays 0 only when the query returns no row.
        if(resultSet.next()){
           nCount = resultSet.getInt(1);
           resultSet.close();
        }
        return nCount;
    }

     //  通过过一组条件求总数,返回该表的记录个数.
     public int getCount(String strPara)throws Exception{
         // Runs the count on a pool it opens and closes itself, without a transaction.
         int nCount = 0;
         DbPool myDbPool = new DbPool();
         try{
        	 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        	 myDbPool.open(strDataSource);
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
     * 依据条件查询 PrpCommissionDetail表的各个记录.
     * @param strSQL String 必须指定要查询的字段以及条件.
     * @return Vector 代表查询结果各个记录的PrpCommissionDetailSchema对象的容器.
     * 具体键值参见PrpCommissionDetailSchema类. 可以为空.
     */
    public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException{
        // The fresh Vector is replaced by the inner method's result, which is empty when nothing
        // matches. Only SQLException and NamingException are caught; other exceptions pass through
        // after finally closes the pool.
        Vector vector = new Vector();
        DbPool myDbPool = new DbPool();
        try{
        	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        	myDbPool.open(strDataSource);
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
     * strSQL must be a complete SELECT returning every column read below, from certiNo to taxFee,
     * or getString throws SQLException. Each row becomes a new PrpCommissionDetailSchema, added in
     * query order.
     */
    public Vector findByConditions(DbPool myDbPool, String strSQL)
                        throws SQLException,NamingException{
        Vector vector = new Vector();
        PrpCommissionDetailSchema prpcommissionDetailSchema = null;
        ResultSet resultSet = myDbPool.query(strSQL);
        while (resultSet.next()) {
            prpcommissionDetailSchema = new PrpCommissionDetailSchema();
            prpcommissionDetailSchema.setCertiNo(resultSet.getString("certiNo"));
            prpcommissionDetailSchema.setCertiType(resultSet.getString("certiType"));
            prpcommissionDetailSchema.setRiskCode(resultSet.getString("riskCode"));
            prpcommissionDetailSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpcommissionDetailSchema.setItemKindNo(resultSet.getString("itemKindNo"));
            prpcommissionDetailSchema.setKindCode(resultSet.getString("kindCode"));
            prpcommissionDetailSchema.setItemCode(resultSet.getString("itemCode"));
            prpcommissionDetailSchema.setDisRate(resultSet.getString("disRate"));
            prpcommissionDetailSchema.setCurrency(resultSet.getString("currency"));
            prpcommissionDetailSchema.setDisFee(resultSet.getString("disFee"));
            prpcommissionDetailSchema.setSerialno(resultSet.getInt("serialno"));
            prpcommissionDetailSchema.setNoTaxFee(resultSet.getString("noTaxFee"));
            prpcommissionDetailSchema.setTaxRate(resultSet.getString("taxRate"));
            prpcommissionDetailSchema.setTaxFee(resultSet.getString("taxFee"));
            vector.add( prpcommissionDetailSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 查询政策明细内分别按不同险别与不同币别汇总一个保单对应的手续费之和
     * @param myDbPool
     * @param strSQL
     * @return Vector
     * @throws SQLException
     */
    public Vector sumByCurrency(DbPool myDbPool, String strSQL)
    			throws SQLException, NamingException {
        // The query must return columns labelled CURRENCY, DISFEE and ITEMKINDNO, for instance a
        // grouping by item kind and currency with sum(disfee) aliased as DISFEE. Each row yields a
        // schema object holding only those three values, so a row (USD, 120.5, 1) gives currency
        // USD, fee 120.5 and item kind 1.
        Vector vector = new Vector();
        PrpCommissionDetailSchema prpCommissionDetailSchema = null;
        ResultSet resultSet = myDbPool.query(strSQL);
        while (resultSet.next()) {
            prpCommissionDetailSchema = new PrpCommissionDetailSchema();
            prpCommissionDetailSchema.setCurrency( resultSet.getString( "CURRENCY" ) );
            prpCommissionDetailSchema.setDisFee( resultSet.getString( "DISFEE" ) );
            prpCommissionDetailSchema.setItemKindNo( resultSet.getString( "ITEMKINDNO"));
            vector.add(prpCommissionDetailSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 查询政策明细内分别按不同险别与不同币别汇总一个保单对应的手续费之和
     * @param strSQL
     * @return Vector
     * @throws SQLException
     */
    public Vector sumByCurrency(String strSQL) throws Exception, SQLException, NamingException {
        // The pool is opened before the try, so an open failure propagates directly. Otherwise the
        // pool is closed after the summary query whether or not it succeeds.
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

    /**
     * Sums disfee over the rows of one policy and item kind, matching on PolicyNo rather than
     * CertiNo. The total comes back as the text the driver gives for it. SUM over no rows gives
     * SQL NULL, which the null check turns into the initial "0". Rows with fees 100 and 50 yield
     * the driver's text for 150.
     */
    public String getSumDisfeeByItemkindno(DbPool myDbPool, String sPolicyNo, String sItemKindNo)
                throws SQLException{
        String sumDisFee = "0";
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append(" select sum(disfee) as sumdisfee ");
        sqlBuffer.append(" from prpcommissiondetail ");
        sqlBuffer.append(" where policyno='" + String.valueOf(sPolicyNo).replace("'", "''") + "'" +
                         " and itemkindno='" + String.valueOf(sItemKindNo).replace("'", "''") + "'" );
        ResultSet resultSet = myDbPool.query( sqlBuffer.toString() );
        // The aggregate returns one row, so the loop body runs once and keeps its value only when
        // it is not null.
        while(resultSet.next()){
            String value = resultSet.getString("sumdisfee");
            if (value != null) {
                sumDisFee = value;
            }
        }
        return sumDisFee;
    }

    /**
     * Uses a pool it opens itself, with no transaction. SQLException closes the pool and is
     * rethrown, and any other exception still passes through the finally close.
     */
    public String getSumDisfeeByItemkindno(String sPolicyNo, String sItemKindNo)
                throws UserException,Exception{
        String sumDisFee = "0";
        DbPool myDbPool = new DbPool();
        try {
        	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        	myDbPool.open(strDataSource);
        	sumDisFee = getSumDisfeeByItemkindno(myDbPool, sPolicyNo, sItemKindNo);
        } catch (SQLException sqlex) {
            myDbPool.close();
            throw sqlex;
        } finally {
            myDbPool.close();
        }
        return sumDisFee;
    }

    public static void main (String[] args) {

    }

}
