/*
 * Maps one HouseEndorHead row, keyed by InusreListCode, between the table and the inherited schema
 * fields. Each SQL statement is built by string concatenation, with single quotes in values
 * doubled. Every operation has two forms: one takes a caller's DbPool, so several calls can share
 * a connection and transaction; the other opens the NXDADataSource pool, delegates to the first
 * form and closes the pool. The write forms wrap that call in a transaction that commits on
 * success, or rolls back and rethrows on failure, while the read forms begin no transaction. The
 * open, fetch, close and main members have empty bodies.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HouseendorheadSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 核退表头
 *
 */
public class DBHouseEndorHead extends HouseendorheadSchema {

    /**
     * Writes the six current field values as one new row, each quoted and passed through
     * escapeQuotes, so a value O'Neil is sent as O''Neil; any transaction belongs to the caller's
     * pool.
     */
    public void insert(DbPool db) throws Exception {

        String strSQL = " Insert Into HouseEndorHead"
                + "( InusreListCode, EndorseNo, PolicyNo, RiskCode, ListFlag, EndorFlag)"
                + " values("
                + "'" +  escapeQuotes(getInusrelistcode()) + "'"
                + "," +  "'" + escapeQuotes(getEndorseno()) + "'"
                + "," +  "'" + escapeQuotes(getPolicyno()) + "'"
                + "," +  "'" + escapeQuotes(getRiskcode())+ "'"
                + "," +  "'" + escapeQuotes(getListflag()) + "'"
                + "," +  "'" + escapeQuotes(getEndorflag()) + "'"
                + ")";
        db.insert(strSQL);
    }

    public void insert() throws Exception {

        // Uses its own pool and transaction, so the insert commits alone; on any exception it
        // rolls back and rethrows the same exception, and the finally block closes the pool on
        // both paths.
        DbPool db = new DbPool();
        db.open("NXDADataSource");

        try{
            db.beginTransaction();
            insert(db);
            db.commitTransaction();
            db.close();
        } catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        } finally {
            db.close();
        }
    }

    /**
     * Removes every row whose InusreListCode equals the argument, which may be zero, one or many
     * rows.
     */
    public void delete(DbPool db, String strIdentifyNumber) throws Exception {

        String strSQL = " Delete From HouseEndorHead" +
                        " Where InusreListCode = '" + escapeQuotes(strIdentifyNumber) + "'";
        db.delete(strSQL);
    }

    /**
     * 删除数据库中的指定数据
     */
    public void delete(String strIdentifyNumber) throws Exception {

        DbPool db = new DbPool();
        db.open("NXDADataSource");

        try{
            db.beginTransaction();
            delete(db, strIdentifyNumber);
            db.commitTransaction();
            db.close();
        } catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        } finally {
            db.close();
        }
    }

    /**
     * The key column is both set and matched from the same getter, so this rewrites the other five
     * columns of the row whose key equals the current value. For key A1 the clause reads Where
     * InusreListCode = 'A1', so a row cannot be moved to a new key this way.
     */
    public void update(DbPool db) throws Exception {

        String strSQL = " Update HouseEndorHead Set"
                + " InusreListCode = " + "'" + escapeQuotes(getInusrelistcode()) + "'"
                + "," + " EndorseNo = " + "'" + escapeQuotes(getEndorseno()) + "'"
                + "," + " PolicyNo = " + "'" + escapeQuotes(getPolicyno()) + "'"
                + "," + " RiskCode = " + "'" + escapeQuotes(getRiskcode()) + "'"
                + "," + " ListFlag = " + "'" + escapeQuotes(getListflag()) + "'"
                + "," + " EndorFlag = " + "'" + escapeQuotes(getEndorflag()) + "'"
                + " Where InusreListCode = "+ "'" + escapeQuotes(getInusrelistcode()) + "'";

        db.update(strSQL);
    }

    public void update() throws Exception {

        DbPool db = new DbPool();
        db.open("NXDADataSource");

        try{
            db.beginTransaction();

            update(db);

            db.commitTransaction();
            db.close();
        } catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        } finally {
            db.close();
        }
    }

    /**
     * Copies the first matching row into this object's fields and returns 0; when nothing matches,
     * the fields stay as they were and 100 is returned.
     */
    public int getInfo(DbPool db, String strIdentifyNumber) throws Exception {

        int iError = 0;

        String SQL = " Select * From HouseEndorHead" +
                     " Where InusreListCode = '" + escapeQuotes(strIdentifyNumber) + "'";

        ResultSet rs = db.query(SQL);

        if(rs.next()) {

            setInusrelistcode(rs.getString("inusreListCode"));
            setEndorseno(rs.getString("endorseNo"));
            setPolicyno(rs.getString("policyNo"));
            setRiskcode(rs.getString("riskCode"));
            setListflag(rs.getString("listFlag"));
            setEndorflag(rs.getString("endorFlag"));
            iError = 0;

        } else {
            iError = 100;
        }
        rs.close();
        return iError;
    }

    public int getInfo(String strIdentifyNumber) throws Exception {

        int iError = 0;
        // Read-only, so no transaction is begun; the pool is closed whether the lookup succeeds or
        // throws.
        DbPool db  = new DbPool();
        String dsName = "NXDADataSource";

        db.open(dsName);

        try {
            iError = getInfo(db, strIdentifyNumber);
            db.close();
        }catch (Exception e) {
            db.close();
            throw e;
        }finally {
            db.close();
        }

        return iError;
    }

    public void open(String SQL){}
    public void fetch(int RecordCount){}
    public void close(){}

    /**
     * strWhere is appended after WHERE as given, so it must be a full condition such as PolicyNo =
     * 'P1'; the result is 0 if the query yields no row.
     */
    public int getCount(DbPool db, String strWhere) throws Exception {
        int count = 0;

        String strSQL = " SELECT COUNT(*) FROM HouseEndorHead WHERE ";

        strSQL = strSQL + strWhere;

        ResultSet rs = db.query(strSQL);

        if(rs.next()) {
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }

    public int getCount(String strWhere) throws Exception {
        int count = 0;
        DbPool db = new DbPool();
        db.open("NXDADataSource");
        try
        {
            count = getCount(db, strWhere);

            db.close();
        }
        catch(Exception e){
            db.close();
            throw e;
        }
        finally{
            db.close();
        }

        return count;
    }

    /**
     * Only SQLException and NamingException are caught here, but the finally block still closes
     * the pool for any other exception.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
    {
        Vector ret = new Vector();
        DbPool db = new DbPool();
        db.open("NXDADataSource");

        try
        {
            ret = findByConditions(db, strWhere);
            db.close();
        }
        catch(SQLException e)
        {
            db.close();
            throw e;
        }
        catch(NamingException e){
            db.close();
            throw e;
        }
        finally{
            db.close();
        }

        return ret;
    }

    /**
     * strWhere is run as the whole query, so the caller passes a complete SELECT that returns the
     * six named columns; each row becomes a new schema object in result order, and no match gives
     * an empty Vector.
     */
    public Vector findByConditions(DbPool db, String strWhere) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        HouseendorheadSchema mouseEndorHeadSchema = null;

        java.sql.ResultSet rs = db.query(strWhere);

        while(rs.next()) {
            mouseEndorHeadSchema = new HouseendorheadSchema();

            mouseEndorHeadSchema.setInusrelistcode(rs.getString("inusreListCode"));
            mouseEndorHeadSchema.setEndorseno(rs.getString("endorseNo"));
            mouseEndorHeadSchema.setPolicyno(rs.getString("policyNo"));
            mouseEndorHeadSchema.setRiskcode(rs.getString("riskCode"));
            mouseEndorHeadSchema.setListflag(rs.getString("listFlag"));
            mouseEndorHeadSchema.setEndorflag(rs.getString("endorFlag"));

            vector.add(mouseEndorHeadSchema);
        }

        rs.close();
        return vector;

    }

    /**
     * Doubles each single quote so a value stays inside its SQL literal; null comes back as null,
     * which concatenation then writes as the text null between the quotes.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String argv[])
    {
    }

}
