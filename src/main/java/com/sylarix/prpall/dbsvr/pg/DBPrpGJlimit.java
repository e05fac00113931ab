/*
 * Persists and loads rows of the PrpGJlimit table from the inherited schema fields, where a row is
 * identified by five values: endorsement number, limit grade, limit number, limit type and
 * currency. Every operation has a variant that takes a caller-owned DbPool and neither opens,
 * commits nor closes it. Each also has a wrapper that opens a pool on the DDCCDATASOURCE data
 * source, calls that variant and closes the pool afterwards. The insert, update and delete
 * wrappers also run inside one transaction that is rolled back on failure. Writes use positional
 * prepared-statement parameters, while reads compose literal SQL and map columns back by name.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJlimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one limit row: insert and update write its fields, and getInfo replaces them
 * from the table.
 */
public class DBPrpGJlimit extends PrpGJlimitSchema {
    public DBPrpGJlimit() {
    }
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpGJlimit( EndorseNo, PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag, ChgLimitFee) values(?,?,?,?,?,?,?,?,?,?,?,?)";
        // The setter sequence must stay aligned with the twelve listed columns, since the index
        // advances by one per bind.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getLimitGrade());
        dbpool.setLong(index++,getLimitNo());
        dbpool.setString(index++,getLimitType());
        dbpool.setString(index++,getCurrency());
        dbpool.setDouble(index++,getLimitFee());
        dbpool.setString(index++,getCalculateFlag());
        dbpool.setString(index++,getLimitFlag());
        dbpool.setString(index++,getFlag());
        dbpool.setDouble(index++,getChgLimitFee());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Begins a transaction, so the single insert is committed on success or rolled back before the
     * exception is rethrown; the pool is closed on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    /**
     * All five key parts must match for a row to be removed, so a row that differs only in
     * currency is kept; when nothing matches, nothing is deleted.
     */
    public void delete(DbPool dbpool, String endorseNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
        String strSQL = " Delete From PrpGJlimit Where endorseNo = ? And limitGrade = ? And limitNo = ? And limitType = ? And currency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,endorseNo);
        dbpool.setString(index++,limitGrade);
        dbpool.setString(index++,limitNo);
        dbpool.setString(index++,limitType);
        dbpool.setString(index++,currency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Wraps the pool-based delete in the same transaction handling as insert: commit on success,
     * rollback and rethrow on failure.
     */
    public void delete(String endorseNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool,endorseNo,limitGrade,limitNo,limitType,currency);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    public void update(DbPool dbpool) throws Exception {
        // Binds the twelve SET values followed by the five key values, seventeen parameters in
        // all, in exactly this order.
        String strSQL = " Update PrpGJlimit Set endorseNo = ?, policyNo = ?, riskCode = ?, limitGrade = ?, limitNo = ?, limitType = ?, currency = ?, limitFee = ?, calculateFlag = ?, limitFlag = ?, flag = ?, chgLimitFee = ? Where endorseNo = ? And limitGrade = ? And limitNo = ? And limitType = ? And currency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getLimitGrade());
        dbpool.setLong(index++,getLimitNo());
        dbpool.setString(index++,getLimitType());
        dbpool.setString(index++,getCurrency());
        dbpool.setDouble(index++,getLimitFee());
        dbpool.setString(index++,getCalculateFlag());
        dbpool.setString(index++,getLimitFlag());
        dbpool.setString(index++,getFlag());
        dbpool.setDouble(index++,getChgLimitFee());
        // The WHERE keys come from the same getters as the SET values, so the key columns are
        // rewritten with the values they were matched on. Only the seven non-key columns
        // (policyNo, riskCode, limitFee, calculateFlag, limitFlag, flag, chgLimitFee) can actually
        // change.
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getLimitGrade());
        dbpool.setLong(index++,getLimitNo());
        dbpool.setString(index++,getLimitType());
        dbpool.setString(index++,getCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Wraps the pool-based update in a transaction, rolling back and rethrowing if it fails.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    /**
     * Looks up a row by the full five-part key. It returns 0 after copying that row into this
     * object, or 100 when nothing matches, leaving the fields as they were; only the first
     * matching row is used.
     */
    public int getInfo(DbPool dbpool, String endorseNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
        int intResult = 0;
        ResultSet resultSet = null;
        // Each key value, limitNo included, goes through quoteValue and is wrapped in single
        // quotes, so every comparison is written as a string literal.
        String strSQL = " Select * From PrpGJlimit Where endorseNo = '"+quoteValue(endorseNo)+"'"+" And limitGrade = "+"'"+quoteValue(limitGrade)+"'"+" And limitNo = "+"'"+quoteValue(limitNo)+"'"+" And limitType = "+"'"+quoteValue(limitType)+"'"+" And currency = "+"'"+quoteValue(currency)+"'";
        resultSet = dbpool.query(strSQL);
        if(resultSet.next()){
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setLimitGrade(resultSet.getString("limitGrade"));
            this.setLimitNo(resultSet.getString("limitNo"));
            this.setLimitType(resultSet.getString("limitType"));
            this.setCurrency(resultSet.getString("currency"));
            // Fee columns are read as text and handed to the schema's String-accepting setters,
            // like every other column here.
            this.setLimitFee(resultSet.getString("limitFee"));
            this.setCalculateFlag(resultSet.getString("calculateFlag"));
            this.setLimitFlag(resultSet.getString("limitFlag"));
            this.setFlag(resultSet.getString("flag"));
            this.setChgLimitFee(resultSet.getString("chgLimitFee"));
            intResult = 0;
        }else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    /**
     * A read needs no transaction, but the pool is closed on both the success and the failure
     * paths.
     */
    public int getInfo(String endorseNo, String limitGrade, String limitNo, String limitType, String currency) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool,endorseNo,limitGrade,limitNo,limitType,currency);
            dbpool.close();
        }catch(Exception ex) {
            dbpool.close();
            throw ex;
        }finally {
            dbpool.close();
        }
        return intResult;
    }
    /**
     * Doubles embedded single quotes so the value cannot end the SQL literal early, for example
     * a'b becomes a''b; a null argument returns null.
     */
    private static String quoteValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    public void open(String strSQL) {
    }
    public void fetch(int index) {
    }
    public void close() {
    }
    /**
     * Counts rows matching a caller-written condition appended after WHERE, so strWhere must be
     * non-empty. For example, currency='USD' gives SELECT COUNT(*) FROM PrpGJlimit WHERE
     * currency='USD'. A query that returns no row leaves the count at 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        ResultSet resultSet = null;
        String strSQL = " SELECT COUNT(*) FROM PrpGJlimit WHERE "+strWhere;
        resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * Opens its own pool for the single count and closes it whether the count succeeds or throws.
     */
    public int getCount( String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            intCount = this.getCount(dbpool,strWhere);
            dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intCount;
    }
    /**
     * Delegates to the pool-based overload with a fresh pool. The finally block closes that pool
     * on every path, and callers see the same exceptions the query throws.
     */
    public Vector findByConditions( String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            vector = this.findByConditions(dbpool,strSQL);
            dbpool.close();
        }catch(SQLException ex){
            dbpool.close();
            throw ex;
        }catch(NamingException ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return vector;
    }
    /**
     * Runs strSQL unchanged and converts each row into a new PrpGJlimitSchema, in the order the
     * query returns them. The query must return every column named below, and an empty result
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
        Vector vector = new Vector();
        ResultSet resultSet = null;
        PrpGJlimitSchema prpGJlimitSchema = null;
        resultSet = dbpool.query(strSQL);
        while( resultSet.next()){
            prpGJlimitSchema = new PrpGJlimitSchema();
            prpGJlimitSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpGJlimitSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpGJlimitSchema.setRiskCode(resultSet.getString("riskCode"));
            prpGJlimitSchema.setLimitGrade(resultSet.getString("limitGrade"));
            prpGJlimitSchema.setLimitNo(resultSet.getString("limitNo"));
            prpGJlimitSchema.setLimitType(resultSet.getString("limitType"));
            prpGJlimitSchema.setCurrency(resultSet.getString("currency"));
            prpGJlimitSchema.setLimitFee(resultSet.getString("limitFee"));
            prpGJlimitSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpGJlimitSchema.setLimitFlag(resultSet.getString("limitFlag"));
            prpGJlimitSchema.setFlag(resultSet.getString("flag"));
            prpGJlimitSchema.setChgLimitFee(resultSet.getString("chgLimitFee"));
            vector.add(prpGJlimitSchema);
        }
        resultSet.close();
        return vector;
    }
    public static void main(String[] args) {
    }
}
