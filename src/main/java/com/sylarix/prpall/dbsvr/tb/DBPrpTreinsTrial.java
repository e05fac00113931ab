/*
 * Provides database access for the PrpTreinsTrial table, with one row identified by ProposalNo,
 * DangerNo and SerialNo. Writes (insert, update, delete) read their column values from this
 * object's inherited getters. Single-row reads fill this object through its setters, while
 * multi-row reads return new schema objects. Each operation has a variant taking a caller's
 * DbPool, which does no commit or close, and a variant that opens its own pool from the
 * DDCCDATASOURCE property, runs the pool variant, and closes the pool; the write variants also
 * wrap the call in a transaction.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The thirteen column values live in the inherited PrpTreinsTrialSchema fields, so a caller sets
 * them before insert or update, and getInfo overwrites them.
 */
public class DBPrpTreinsTrial extends PrpTreinsTrialSchema {
    public DBPrpTreinsTrial() {
        super();
    }

    /**
     * Binds all thirteen columns as strings, even numeric-looking ones such as ShareRate and
     * Amount. The caller owns the pool and transaction, so nothing is committed here.
     */
    public void insert(DbPool pool) throws Exception {
        String SQL = " Insert Into PrpTreinsTrial( " + "ProposalNo, " + "DangerNo, " + "SerialNo, " + "DangerDesc, " + "ReinsMode, " + "TreatyNo, " + "SectionNo, " + "ShareRate, " + "Currency, " + "Amount, " + "Premium, " + "Commission, " + "Flag) " + "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        pool.prepareStatement(SQL);
        // Placeholders are filled left to right, so the setString order must match the column list
        // in the SQL; adding a column means adding it in both places at the same position.
        int index = 1;
        pool.setString(index++, this.getProposalNo());
        pool.setString(index++, this.getDangerNo());
        pool.setString(index++, this.getSerialNo());
        pool.setString(index++, this.getDangerDesc());
        pool.setString(index++, this.getReinsMode());
        pool.setString(index++, this.getTreatyNo());
        pool.setString(index++, this.getSectionNo());
        pool.setString(index++, this.getShareRate());
        pool.setString(index++, this.getCurrency());
        pool.setString(index++, this.getAmount());
        pool.setString(index++, this.getPremium());
        pool.setString(index++, this.getCommission());
        pool.setString(index++, this.getFlag());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Runs the pool variant inside its own transaction: on any exception the insert is rolled back
     * and the exception is rethrown unchanged.
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Removes at most the row matching all three key parts; a key that matches nothing deletes
     * nothing and raises no error here.
     */
    public void delete(DbPool pool, String iProposalNo,String iDangerNo,String iSerialNo) throws Exception {
        String SQL = " Delete From PrpTreinsTrial Where ProposalNo = ? And DangerNo = ? And SerialNo = ?";
        pool.prepareStatement(SQL);
		pool.setString(1,iProposalNo);
		pool.setString(2,iDangerNo);
		pool.setString(3,iSerialNo);
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Same transaction wrapper as insert(): commit on success, rollback and rethrow on failure.
     */
    public void delete(String iProposalNo,String iDangerNo,String iSerialNo) throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.delete(pool,iProposalNo,iDangerNo,iSerialNo);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Sets every column, including the three key columns, and matches the row in the WHERE clause
     * with the same getters. The key values written therefore equal the ones matched, so this
     * method cannot move a row to a new key. Sixteen placeholders are bound: thirteen values, then
     * three key parts.
     */
    public void update(DbPool pool) throws Exception {
        String SQL = " Update PrpTreinsTrial Set " + "ProposalNo =?, " + "DangerNo =?, " + "SerialNo =?, " + "DangerDesc =?, " + "ReinsMode =?, " + "TreatyNo =?, " + "SectionNo =?, " + "ShareRate =?, " + "Currency =?, " + "Amount =?, " + "Premium =?, " + "Commission =?, " + "Flag =? " + "Where " + "ProposalNo =? And " + "DangerNo =? And " + "SerialNo =?";
        pool.prepareStatement(SQL);
		
        int index = 1;
		pool.setString(index++, this.getProposalNo());
		pool.setString(index++, this.getDangerNo());
		pool.setString(index++, this.getSerialNo());
		pool.setString(index++, this.getDangerDesc());
		pool.setString(index++, this.getReinsMode());
		pool.setString(index++, this.getTreatyNo());
		pool.setString(index++, this.getSectionNo());
		pool.setString(index++, this.getShareRate());
		pool.setString(index++, this.getCurrency());
		pool.setString(index++, this.getAmount());
		pool.setString(index++, this.getPremium());
		pool.setString(index++, this.getCommission());
		pool.setString(index++, this.getFlag());
		// Second binding of the key parts, for the WHERE clause.
		pool.setString(index++, this.getProposalNo());
		pool.setString(index++, this.getDangerNo());
		pool.setString(index++, this.getSerialNo());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Wraps update(pool) in its own transaction, rolling back and rethrowing on failure.
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception ex) {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
    }

    /**
     * Returns 0 when a row is found and copies its columns into this object, or 100 when no row
     * matches, leaving this object's fields as they were. Callers test the return code rather than
     * the fields.
     */
    public int getInfo(DbPool pool, String iProposalNo,String iDangerNo,String iSerialNo) throws Exception {
        int Result = 0;
        String SQL = " Select * From PrpTreinsTrial Where ProposalNo = ? And DangerNo = ? And SerialNo = ?";
        pool.prepareStatement(SQL);
		pool.setString(1,iProposalNo);
		pool.setString(2,iDangerNo);
		pool.setString(3,iSerialNo);
        ResultSet rs = pool.executePreparedQuery();
        // Only the first row is read; with a full key at most one row is expected.
        if (rs.next()) {
            this.setProposalNo(rs.getString("proposalNo"));
            this.setDangerNo(rs.getString("dangerNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setDangerDesc(rs.getString("dangerDesc"));
            this.setReinsMode(rs.getString("reinsMode"));
            this.setTreatyNo(rs.getString("treatyNo"));
            this.setSectionNo(rs.getString("sectionNo"));
            this.setShareRate(rs.getString("shareRate"));
            this.setCurrency(rs.getString("currency"));
            this.setAmount(rs.getString("amount"));
            this.setPremium(rs.getString("premium"));
            this.setCommission(rs.getString("commission"));
            this.setFlag(rs.getString("flag"));
            Result = 0;
        } else {
            Result = 100;
        }
        rs.close();
		pool.closePreparedStatement();
        return Result;
    }

    /**
     * Read only, so no transaction is started; the pool is closed whether the lookup succeeds or
     * throws.
     */
    public int getInfo(String iProposalNo,String iDangerNo,String iSerialNo) throws Exception {
        int Result = 0;
        DbPool pool = new DbPool();
        String DataSource = SysConst.getProperty("DDCCDATASOURCE");
        pool.open(DataSource);
        try {
            Result = getInfo(pool,iProposalNo,iDangerNo,iSerialNo);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return Result;
    }
   
    public void open(String strWhere) {
    }

    public void fetch(int iFetchCount) {
    }

    public void close() {
    }

   /**
    * strWhere is appended as raw SQL text after WHERE, so it must be a complete, non-empty
    * condition; for example "ProposalNo = 'P1'" yields SELECT COUNT(*) FROM PrpTreinsTrial WHERE
    * ProposalNo = 'P1'. The count comes from the first column of the single result row, and stays
    * 0 if no row is returned.
    */
   public int getCount(DbPool pool, String strWhere) throws Exception {
       int count=0;
       String SQL =new StringBuilder(" SELECT COUNT(*) FROM PrpTreinsTrial WHERE ").append(strWhere).toString();
       ResultSet rs=pool.query(SQL);
       if(rs.next()){
        count= rs.getInt(1);
        rs.close();
       }
       return count;
   }

   /**
    * Opens its own pool for the count and closes it on both success and failure.
    */
   public int getCount(String strWhere) throws Exception {
       int count=0;
       DbPool pool=new DbPool();
       pool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try{
        count=getCount(pool,strWhere);
        pool.close();
       }catch(Exception ex){
        pool.close();
        throw ex;
       }finally{
        pool.close();
       }
       return count;
   }
    /**
     * strSQL is a complete query, not a condition; the pool variant executes it and this method
     * only manages the pool's lifetime.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vect = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vect = findByConditions(pool, strSQL);
            pool.close();
        } catch (SQLException e) {
            pool.close();
            throw e;
        } catch (NamingException e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
        return vect;
    }

    /**
     * Each result row becomes a new plain PrpTreinsTrialSchema, so this object's fields are
     * untouched. The query must return all thirteen columns by these names, for example a select
     * of every column from PrpTreinsTrial, or the getString lookups fail. A query with no rows
     * yields an empty Vector.
     */
    public Vector findByConditions(DbPool pool, String strSQL)
            throws SQLException, NamingException {
        Vector vect = new Vector();
        PrpTreinsTrialSchema tSchema = null;
        ResultSet rs = pool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpTreinsTrialSchema();
            tSchema.setProposalNo(rs.getString("proposalNo"));
            tSchema.setDangerNo(rs.getString("dangerNo"));
            tSchema.setSerialNo(rs.getString("serialNo"));
            tSchema.setDangerDesc(rs.getString("dangerDesc"));
            tSchema.setReinsMode(rs.getString("reinsMode"));
            tSchema.setTreatyNo(rs.getString("treatyNo"));
            tSchema.setSectionNo(rs.getString("sectionNo"));
            tSchema.setShareRate(rs.getString("shareRate"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setAmount(rs.getString("amount"));
            tSchema.setPremium(rs.getString("premium"));
            tSchema.setCommission(rs.getString("commission"));
            tSchema.setFlag(rs.getString("flag"));
            vect.add(tSchema);
        }
        rs.close();
        return vect;
    }

    /**
     * Returns every row for one proposal, whatever its DangerNo and SerialNo, each copied into a
     * new schema object in the order the database returns them. An unknown proposal number gives
     * an empty Vector.
     */
    public Vector findByProposalNo(DbPool pool, String iProposalNo) throws Exception {
        Vector vect = new Vector();
        PrpTreinsTrialSchema tSchema = null;
        String SQL = " Select * From PrpTreinsTrial Where ProposalNo = ?";
        pool.prepareStatement(SQL);
		pool.setString(1,iProposalNo);
        ResultSet rs = pool.executePreparedQuery();
        while (rs.next()) {
            tSchema = new PrpTreinsTrialSchema();
            tSchema.setProposalNo(rs.getString("proposalNo"));
            tSchema.setDangerNo(rs.getString("dangerNo"));
            tSchema.setSerialNo(rs.getString("serialNo"));
            tSchema.setDangerDesc(rs.getString("dangerDesc"));
            tSchema.setReinsMode(rs.getString("reinsMode"));
            tSchema.setTreatyNo(rs.getString("treatyNo"));
            tSchema.setSectionNo(rs.getString("sectionNo"));
            tSchema.setShareRate(rs.getString("shareRate"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setAmount(rs.getString("amount"));
            tSchema.setPremium(rs.getString("premium"));
            tSchema.setCommission(rs.getString("commission"));
            tSchema.setFlag(rs.getString("flag"));
            vect.add(tSchema);
        }
        rs.close();
		// Closing the prepared statement releases it on the caller's pool, which stays open for
		// further calls.
		pool.closePreparedStatement();
        return vect;
    }

    public static void main(String[] args) {
    }
}
