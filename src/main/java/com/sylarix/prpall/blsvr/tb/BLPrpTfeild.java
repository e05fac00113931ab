/*
 * Keeps the fields of one proposal in an in-memory list that callers fill with setArr and read
 * back with getArr and getSize. save writes that list to PrpTfeild one row at a time, and cancel
 * deletes a proposal's rows. getData replaces the list with the stored rows, using either a DbPool
 * the caller passes or one it opens itself. The list is the only state these methods share, and
 * only getData replaces it.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpTfeild</p>
 * <p>Description: 表 PrpTfeild (投保单地块) 的业务逻辑层: holds the fields (地块) of a proposal and reads, saves
 * and deletes them through DbPool, with the values as parameters.</p>
 */
public class BLPrpTfeild {
    /**
     * Rows are held in insertion order and duplicates are kept; getData swaps in a new Vector
     * rather than clearing this one.
     */
    private Vector schemas = new Vector();

    public void setArr(PrpTfeildSchema iPrpTfeildSchema) throws Exception {
        schemas.add(iPrpTfeildSchema);
    }

    public PrpTfeildSchema getArr(int index) throws Exception {
        return (PrpTfeildSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every field held. */
    public void save(DbPool dbpool) throws Exception {
        // Each row gets its own prepared statement, which is closed before the next one. An empty
        // list runs no SQL, and calling save twice inserts the rows twice because the list is not
        // cleared.
        for (int i = 0; i < schemas.size(); i++) {
            PrpTfeildSchema prpTfeildSchema = getArr(i);
            dbpool.prepareInnerStatement("INSERT INTO PrpTfeild (ProposalNo, FeildNo, FeildName, FeildArea, RichFlyCode,"
                    + " RichFlyCName) VALUES (?, ?, ?, ?, ?, ?)");
            dbpool.setString(1, prpTfeildSchema.getProposalNo());
            dbpool.setString(2, prpTfeildSchema.getFeildNo());
            dbpool.setString(3, prpTfeildSchema.getFeildName());
            dbpool.setString(4, prpTfeildSchema.getFeildArea());
            dbpool.setString(5, prpTfeildSchema.getRichFlyCode());
            dbpool.setString(6, prpTfeildSchema.getRichFlyCName());
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
        }
    }

    /** Deletes the fields of the proposal. */
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpTfeild WHERE ProposalNo = ?");
        dbpool.setString(1, iProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void getData(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            // The pool is closed in finally, so it is released even when the read throws.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iProposalNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the fields of the proposal, in field number order. */
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        dbpool.prepareInnerStatement("SELECT ProposalNo, FeildNo, FeildName, FeildArea, RichFlyCode, RichFlyCName"
                + " FROM PrpTfeild WHERE ProposalNo = ? ORDER BY FeildNo");
        dbpool.setString(1, iProposalNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // The list is replaced only after the query has run, so a query that throws leaves the
        // previous contents in place.
        schemas = new Vector();
        while (resultSet.next()) {
            PrpTfeildSchema prpTfeildSchema = new PrpTfeildSchema();
            prpTfeildSchema.setProposalNo(resultSet.getString("ProposalNo"));
            prpTfeildSchema.setFeildNo(resultSet.getString("FeildNo"));
            prpTfeildSchema.setFeildName(resultSet.getString("FeildName"));
            prpTfeildSchema.setFeildArea(resultSet.getString("FeildArea"));
            prpTfeildSchema.setRichFlyCode(resultSet.getString("RichFlyCode"));
            prpTfeildSchema.setRichFlyCName(resultSet.getString("RichFlyCName"));
            schemas.add(prpTfeildSchema);
        }
        resultSet.close();
        dbpool.closePreparedStatement();
    }
}
