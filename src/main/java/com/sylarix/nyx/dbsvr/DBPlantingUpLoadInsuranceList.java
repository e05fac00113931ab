/*
 * Maps rows of the PLANTINGUPLOADINSURANCELIST table to and from the inherited schema bean. It
 * builds SQL text from the bean's getters and fills its setters from result sets. Each operation
 * has a form that takes a caller's DbPool and runs one statement, leaving the connection to the
 * caller, and a form that opens its own pool on NXDADataSource and delegates to it. The insert and
 * delete forms wrap that call in a transaction, commit on success, and on an exception roll back
 * and rethrow. Quoted values pass through sqlLiteral, while getCount and findByConditions use
 * caller text as given.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds no fields; its state is the single row inherited from the schema class, filled either by
 * setters before insert or by getInfo.
 */
public class DBPlantingUpLoadInsuranceList extends PlantingUpLoadInsuranceListSchema {

    /**
     * Writes the current field values as one new row through the caller's pool without starting or
     * ending a transaction, so a caller can group several inserts in one transaction. Every value,
     * the area numbers included, goes in as a quoted text literal that the database converts to
     * the column type.
     */
    public void insert(DbPool dbpool) throws Exception {
        // OperateDate is wrapped in to_date with the pattern 'yyyy-mm-dd', so it must hold
        // hyphenated year-month-day text, the same form getInfo stores back after a read.
        String strSQL = new StringBuilder(" Insert Into PLANTINGUPLOADINSURANCELIST(")
                .append(" InusreListCode, FCode, Phone, ZhiBuKa, FName, FidCard, TaxArea, InsureArea, OperateDate, FieldSource, TeamName, Warrant, AtArea, LittleAreaName, WoodlandArea, Remark)")
                .append(" values(")
                .append("'").append(sqlLiteral(this.getInusreListCode()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getFCode()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getPhone()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getZhiBuKa()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getFName()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getFidCard()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getTaxArea()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getInsureArea()))
                .append("'").append(",").append("to_date('")
                .append(sqlLiteral(this.getOperateDate()))
                .append("'").append(",").append("'yyyy-mm-dd')")
                .append(",").append("'")
                .append(sqlLiteral(this.getFieldSource()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getTeamName()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getWarrant()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getAtArea()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getLittleAreaName()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getWoodlandArea()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getRemark()))
                .append("'").append(")")
                .toString();
        // Whatever the pool's insert throws, such as a key clash or bad date text, propagates to
        // the caller unchanged.
        dbpool.insert(strSQL);
    }

    /**
     * Inserts this row in its own transaction; on failure it rolls back, closes the pool, and
     * rethrows the original exception.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the row keyed by the given InusreListCode and FCode, with both values escaped. A
     * null argument becomes the text null in the condition and so matches only a row holding that
     * text.
     */
    public void delete(DbPool dbpool, String inusreListCode,
                       String fCode) throws Exception {
        String strSQL = new StringBuilder(" Delete From plantingUpLoadInsuranceList")
                .append(" Where InusreListCode = ")
                .append("'")
                .append(sqlLiteral(inusreListCode))
                .append("'")
                .append(" And FCode = ")
                .append("'")
                .append(sqlLiteral(fCode))
                .append("'")
                .toString();
        dbpool.delete(strSQL);
    }

    /**
     * Runs delete(dbpool, ...) in its own transaction with the same commit, rollback and rethrow
     * pattern as insert().
     */
    public void delete(String inusreListCode, String fCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, fCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row matching the key into this object and returns 0. If no row matches, it
     * returns 100 and leaves every field as it was, so callers must check the code before reading
     * fields.
     */
    public int getInfo(DbPool dbpool, String inusreListCode,
                       String fCode, String kindCode) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From plantingUpLoadInsuranceList")
                .append(" Where InusreListCode = ")
                .append("'")
                .append(sqlLiteral(inusreListCode))
                .append("'")
                .append(" And FCode = ")
                .append("'")
                .append(sqlLiteral(fCode))
                .append("'")
                .toString();
        ResultSet rsResultSet = dbpool.query(strSQL);
        if (rsResultSet.next()) {
            this.setInusreListCode(rsResultSet.getString("inusreListCode"));
            this.setFCode(rsResultSet.getString("fCode"));
            this.setPhone(rsResultSet.getString("phone"));
            this.setZhiBuKa(rsResultSet.getString("zhiBuKa"));
            this.setFName(rsResultSet.getString("fName"));
            this.setFidCard(rsResultSet.getString("fidCard"));
            // bigDecimalFormat turns a null or empty area into 0, so after a match these two
            // fields hold a number even when the column is empty.
            this.setTaxArea(bigDecimalFormat(rsResultSet.getString("taxArea")));
            this.setInsureArea(bigDecimalFormat(rsResultSet.getString("insureArea")));
            // A java.sql.Date prints as yyyy-mm-dd, which matches the pattern insert uses; a null
            // column yields the text null.
            this.setOperateDate(new StringBuilder().append(rsResultSet.getDate("OperateDate")).toString());
            this.setFieldSource(rsResultSet.getString("FieldSource"));
            this.setTeamName(rsResultSet.getString("TeamName"));
            this.setWarrant(rsResultSet.getString("Warrant"));
            this.setAtArea(rsResultSet.getString("AtArea"));
            this.setLittleAreaName(rsResultSet.getString("LittleAreaName"));
            // WoodlandArea is set only when the column has text, so an empty column keeps whatever
            // value the field had before, unlike the other two areas, which become 0. Non-numeric
            // text makes the BigDecimal constructor throw NumberFormatException.
            if(rsResultSet.getString("WoodlandArea") != null && ! rsResultSet.getString("WoodlandArea").equals("")){
                this.setWoodlandArea(new BigDecimal(rsResultSet.getString("WoodlandArea")));
            }
            this.setRemark(rsResultSet.getString("remark"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rsResultSet.close();
        return intResult;
    }

    /**
     * Opens a pool on NXDADataSource for the read; no transaction is started, and any exception is
     * rethrown after the pool is closed.
     */
    public int getInfo(String inusreListCode, String fCode,
                       String kindCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, inusreListCode, fCode, kindCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }


    public void open(String strSQL) {

    }

    public void fetch(int i) {

    }

    public void close() {

    }

    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete condition; for example,
     * FCode = 'A1' yields SELECT COUNT(*) ... WHERE FCode = 'A1'. The count is read from the first
     * column of the single result row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM plantingUpLoadInsuranceList WHERE ")
                .append(strWhere).toString();
        ResultSet rsResultSet = dbpool.query(strSQL);
        if (rsResultSet.next()) {
            intCount = rsResultSet.getInt(1);
            rsResultSet.close();
        }
        return intCount;
    }

    /**
     * Counts using its own pool on NXDADataSource and rethrows any exception after closing it.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Uses its own pool on NXDADataSource. SQLException and NamingException are rethrown
     * explicitly, and other exceptions pass through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namex) {
            dbpool.close();
            throw namex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL runs exactly as given and must return the columns read below by name, as Select *
     * From plantingUpLoadInsuranceList does. Each row becomes a new plain schema object added in
     * result order, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PlantingUpLoadInsuranceListSchema tPlantingUpLoadInsuranceListSchema = null;
        ResultSet rsResultSet = dbpool.query(strSQL);
        while (rsResultSet.next()) {
            tPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
            tPlantingUpLoadInsuranceListSchema.setInusreListCode(rsResultSet.getString("inusreListCode"));
            tPlantingUpLoadInsuranceListSchema.setFCode(rsResultSet.getString("fCode"));
            // Appending to a StringBuilder turns a null column into the text null for these
            // fields. InusreListCode, FCode, AtArea and LittleAreaName are set directly and stay
            // null.
            tPlantingUpLoadInsuranceListSchema.setPhone(new StringBuilder().append(rsResultSet.getString("phone")).toString());
            tPlantingUpLoadInsuranceListSchema.setZhiBuKa(new StringBuilder().append(rsResultSet.getString("zhiBuKa")).toString());
            tPlantingUpLoadInsuranceListSchema.setFName(new StringBuilder().append(rsResultSet.getString("fName")).toString());
            tPlantingUpLoadInsuranceListSchema.setFidCard(new StringBuilder().append(rsResultSet.getString("fidCard")).toString());
            tPlantingUpLoadInsuranceListSchema.setTaxArea(bigDecimalFormat(rsResultSet.getString("taxArea")));
            tPlantingUpLoadInsuranceListSchema.setInsureArea(bigDecimalFormat(rsResultSet.getString("insureArea")));
            tPlantingUpLoadInsuranceListSchema.setOperateDate(new StringBuilder().append(rsResultSet.getDate("OperateDate")).toString());
            tPlantingUpLoadInsuranceListSchema.setFieldSource(new StringBuilder().append(rsResultSet.getString("FieldSource")).toString());
            tPlantingUpLoadInsuranceListSchema.setTeamName(new StringBuilder().append(rsResultSet.getString("TeamName")).toString());
            tPlantingUpLoadInsuranceListSchema.setWarrant(new StringBuilder().append(rsResultSet.getString("Warrant")).toString());
            tPlantingUpLoadInsuranceListSchema.setAtArea(rsResultSet.getString("AtArea"));
            tPlantingUpLoadInsuranceListSchema.setLittleAreaName(rsResultSet.getString("LittleAreaName"));
            // The guard means bigDecimalFormat only sees non-empty text here, so an empty
            // WoodlandArea stays unset rather than becoming 0.
            if(rsResultSet.getString("WoodlandArea") != null && ! rsResultSet.getString("WoodlandArea").equals("")){
                tPlantingUpLoadInsuranceListSchema.setWoodlandArea(bigDecimalFormat(rsResultSet.getString("WoodlandArea")));
            }
            tPlantingUpLoadInsuranceListSchema.setRemark(new StringBuilder().append(rsResultSet.getString("remark")).toString());
            vector.add(tPlantingUpLoadInsuranceListSchema);
        }
        rsResultSet.close();
        return vector;
    }

    /**
     * Parses yyyy-MM-dd text. An empty string is replaced by 1900-1-1, which the default lenient
     * parser accepts despite the single-digit parts. On a ParseException the stack trace is
     * printed and the current time from the initial new Date() is returned.
     */
    public Date dateFormat(String strDate) {
        Date returnDate = new Date();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        if (("").equals(strDate)) {
            strDate = "1900-1-1";
        }
        try {
            returnDate = df.parse(strDate);
        } catch (ParseException pex) {
            pex.printStackTrace();
        }
        return returnDate;
    }

    /**
     * Null or empty text gives 0, and other text is parsed as is; for example, "12.5" gives 12.5,
     * while "abc" makes the constructor throw NumberFormatException.
     */
    public BigDecimal bigDecimalFormat(String strNum) {
        String strTemp = "";
        if (strNum != null && !strNum.equals("")) {
            strTemp = strNum;
        } else {
            strTemp = "0";
        }
        return new BigDecimal(strTemp);
    }

    /**
     * Doubles each single quote so the value stays inside its surrounding quotes; for example,
     * it's becomes it''s. A null value becomes the four-letter text null.
     */
    private static String sqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String args[]) {

    }
}
