/*
 * Reads and writes rows of the PrpTitemCargo table, using the fields inherited from
 * PrpTitemCargoSchema as the row image, with each row identified by the three-part key ProposalNo,
 * ItemNo and LineNo. Methods that take a DbPool only run their statement and leave the connection
 * and transaction to the caller. The matching methods without one open a pool on the
 * DDCCDATASOURCE data source, delegate, and close the pool in a finally block. Writes in the
 * self-opening forms run in their own transaction, which is rolled back before rethrowing on
 * failure. On reads, ItemNo and LineNo come back as integers turned into text, while the other
 * columns are read as strings.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p><strong> DBPrpTitemCargo </strong> 货物标的信息表 .<p>
 */
public class DBPrpTitemCargo extends PrpTitemCargoSchema {

    /**
     * Inserts the current fields as a new row. The eight placeholders are bound in the statement's
     * column order, and ItemNo and LineNo are bound as strings like the rest.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpTitemCargo("
            	 +" ProposalNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag) values(?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLineNo());
        dbpool.setString(index++, getMarks());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getItemDescription());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Self-opening insert: wraps the single insert in its own transaction, committing on success
     * or rolling back before rethrowing.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
     * Deletes by the full three-part key, so only rows for that one line under that one item and
     * proposal are affected. A key that matches nothing is not reported.
     */
    public void delete(DbPool dbpool, String iProposalNo, String iItemNo, String iLineNo)
            throws Exception {
        String strSQL = " Delete From PrpTitemCargo Where "
                + " ProposalNo = ? And ItemNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iItemNo);
        dbpool.setString(3, iLineNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Self-opening delete: runs the keyed delete in its own transaction, rolling back before
     * rethrowing on failure.
     */
    public void delete(String iProposalNo, String iItemNo, String iLineNo)
            throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, iProposalNo, iItemNo, iLineNo);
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
     * Rewrites all eight columns of the row found by the ProposalNo, ItemNo and LineNo now in this
     * object. The same getters fill both the SET list and the WHERE key, so the key columns are
     * rewritten with the values they already hold. Positions 9 to 11 bind that key.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpTitemCargo Set "
               	 +" ProposalNo = ?, RiskCode = ?, ItemNo = ?, LineNo = ?, Marks = ?, Quantity = ?, ItemDescription = ?, Flag = ? Where  ProposalNo = ? And ItemNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLineNo());
        dbpool.setString(index++, getMarks());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getItemDescription());
        dbpool.setString(index++, getFlag());

        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLineNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-opening update: commits update(dbpool) in its own transaction, or rolls it back before
     * rethrowing.
     */
    public void update() throws Exception {


        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * Loads one row by its full key into this object, returning 0 when a row is found and 100 when
     * none is. On 100 the fields are left untouched.
     */
    public int getInfo(DbPool dbpool, String iProposalNo, String iItemNo, String iLineNo)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpTitemCargo Where  ProposalNo = ? And ItemNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iItemNo);
        dbpool.setString(3, iLineNo);

        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
        	   setProposalNo(resultSet.getString("proposalNo"));
               setRiskCode(resultSet.getString("riskCode"));
               // itemNo and lineNo are read with getInt and turned into text, so a stored 3
               // becomes 3 as a string. A SQL NULL becomes 0, because getInt returns 0 for NULL,
               // while getString on the other columns gives null.
               setItemNo(String.valueOf(resultSet.getInt("itemNo")));
               setLineNo(String.valueOf(resultSet.getInt("lineNo")));
               setMarks(resultSet.getString("marks"));
               setQuantity(resultSet.getString("quantity"));
               setItemDescription(resultSet.getString("itemDescription"));
               setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // 100: no matching record
            intResult = 100;
        }

        // Closes the result set and the statement but not the connection, which belongs to the
        // caller's pool.
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * Read-only form: opens its own pool without a transaction and returns the same 0 or 100 code.
     */
    public int getInfo(String iProposalNo, String iItemNo, String iLineNo)
            throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, iProposalNo, iItemNo, iLineNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * open, fetch and close are no-ops that keep no cursor state; multi-row reads go through
     * findByConditions or findByProposalNo.
     */
    public void open(String iWhereClause) {
        return;

    }

    public void fetch(int iFetchCount) {
        return;
    }

    public void close() {
        return;
    }
    
    /**
     * iWhereClause is inserted verbatim after WHERE. For example, ProposalNo = 'P1' And ItemNo = 2
     * counts the lines of item 2. The caller must supply a non-empty condition, since nothing is
     * added around it.
     */
    public int getCount(DbPool dbpool, String iWhereClause) throws Exception{
        int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpTitemCargo WHERE " + iWhereClause;
		ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
        	intCount = resultSet.getInt(1);
			resultSet.close();
        }
		return intCount;
    }


    /**
     * Self-opening count: opens a pool without a transaction, delegates, and closes the pool in
     * finally.
     */
    public int getCount(String iWhereClause) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	intCount = getCount(dbpool, iWhereClause);
			dbpool.close();
        } catch(Exception e){
        	dbpool.close();
        	throw e;
        } finally{
        	dbpool.close();
        }
        return intCount;
	}
    
    
    /**
     * Delegates on its own pool and closes it in finally for any exception. An empty result gives
     * an empty Vector.
     */
    public Vector findByConditions(String iWhereClause) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, iWhereClause);
            dbpool.close();
        } catch (SQLException se) {
            dbpool.close();
            throw se;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }

        return vector;
    }


    /**
     * The argument goes to dbpool.query as the entire statement, not as a condition, so it must be
     * a full query whose result includes all eight columns read below.
     */
    public Vector findByConditions(DbPool dbpool, String iWhereClause) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTitemCargoSchema schema = null;
        ResultSet resultSet = dbpool.query(iWhereClause);
        
        while (resultSet.next()) {
            schema = new PrpTitemCargoSchema();
            schema.setProposalNo(resultSet.getString("proposalNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            // The same integer-to-text conversion as getInfo applies here: a NULL itemNo or lineNo
            // becomes 0 as a string rather than null.
            schema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
            schema.setLineNo(String.valueOf(resultSet.getInt("lineNo")));
            schema.setMarks(resultSet.getString("marks"));
            schema.setQuantity(resultSet.getString("quantity"));
            schema.setItemDescription(resultSet.getString("itemDescription"));
            schema.setFlag(resultSet.getString("flag"));
            vector.add(schema);
        }

        resultSet.close();
        return vector;
    }
    
    
    /**
     * Returns every cargo line of one proposal across all its items, in database order since there
     * is no ORDER BY, or an empty Vector. Both the result set and the statement are closed before
     * returning.
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception{
        Vector vector = new Vector();
        PrpTitemCargoSchema schema = null;
       
        String strSQL = " Select * From PrpTitemCargo Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);

        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            schema = new PrpTitemCargoSchema();
            schema.setProposalNo(resultSet.getString("proposalNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
            schema.setLineNo(String.valueOf(resultSet.getInt("lineNo")));
            schema.setMarks(resultSet.getString("marks"));
            schema.setQuantity(resultSet.getString("quantity"));
            schema.setItemDescription(resultSet.getString("itemDescription"));
            schema.setFlag(resultSet.getString("flag"));
            vector.add(schema);
        }

        resultSet.close();
        dbpool.closePreparedStatement();    	
    	return vector;
    }

    public static void main(String[] args) {


    }


}
