/*
 * Keeps the PrpZcarshipTax rows of one provisional number in a list. save inserts each row through
 * one reused DBPrpZcarshipTax, and cancel deletes rows by ProvisonalNo. getData rebuilds the list
 * by first listing the SerialNos and then loading each row by ProvisonalNo and SerialNo.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZcarshipTax;
import com.sylarix.prpall.schema.PrpZcarshipTaxSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpZcarshipTax</p>
 * <p>Description: 表 PrpZcarshipTax (暂保单) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class.</p>
 */
public class BLPrpZcarshipTax {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZcarshipTaxSchema iPrpZcarshipTaxSchema) throws Exception {
        schemas.add(iPrpZcarshipTaxSchema);
    }

    public PrpZcarshipTaxSchema getArr(int index) throws Exception {
        return (PrpZcarshipTaxSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused: setSchema loads each row just before its insert, and an empty
        // list inserts nothing.
        DBPrpZcarshipTax dbPrpZcarshipTax = new DBPrpZcarshipTax();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZcarshipTax.setSchema((PrpZcarshipTaxSchema) schemas.get(i));
            dbPrpZcarshipTax.insert(dbpool);
        }
    }

    /** Deletes the rows of the ProvisonalNo. */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpZcarshipTax WHERE ProvisonalNo = ?");
        dbpool.setString(1, iProvisonalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the ProvisonalNo: their keys first, then each row by its key. */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        // The list is cleared first, so if a getInfo call throws partway, it holds only the rows
        // loaded before that call.
        initArr();
        dbpool.prepareInnerStatement("SELECT SerialNo FROM PrpZcarshipTax WHERE ProvisonalNo = ? ORDER BY SerialNo");
        dbpool.setString(1, iProvisonalNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        Vector keys = new Vector();
        while (resultSet.next()) {
            keys.add(resultSet.getString(1));
        }
        resultSet.close();
        // The key query is read to the end and its statement closed before any getInfo call works
        // on the same dbpool.
        dbpool.closePreparedStatement();
        // There is one key per row, taken in SerialNo order, so the list comes out in that order.
        for (int i = 0; i < keys.size(); i += 1) {
            DBPrpZcarshipTax dbPrpZcarshipTax = new DBPrpZcarshipTax();
            // Each row gets a new DB object, loaded by ProvisonalNo and SerialNo and then copied
            // into a new schema through setSchema.
            dbPrpZcarshipTax.getInfo(dbpool, iProvisonalNo, (String) keys.get(i));
            PrpZcarshipTaxSchema prpZcarshipTaxSchema = new PrpZcarshipTaxSchema();
            prpZcarshipTaxSchema.setSchema(dbPrpZcarshipTax);
            schemas.add(prpZcarshipTaxSchema);
        }
    }
}
