/*
 * Stores and reads PrpPitemCredit rows, the credit card items of an endorsement, by building SQL
 * text from this object's own schema fields and passing it to a DbPool. Delete, update and
 * single-row lookup find a row by EndorseNo together with ItemNo. Each operation has two forms.
 * One runs on a pool the caller has already opened and whose transaction the caller controls. The
 * other opens a pool on the data source named by the DDCCDATASOURCE property, runs the first form,
 * and closes the pool. Reads copy columns back through this object's setters or into new schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Column values come from the getters and setters inherited from PrpPitemCreditSchema, so an
 * instance is both the record and its data access object.
 */
public class DBPrpPitemCredit extends PrpPitemCreditSchema {


    /**
     * Writes all sixteen columns in the order of the column list. Every value, including Quantity,
     * CreditLine and LimitFee, is sent as a quoted text literal, so the database must accept text
     * for each column.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPitemCredit( "
            + "EndorseNo, PolicyNo, RiskCode, ItemNo, CreditCardType, BankName, CreditCardName, CreditCardNo, Quantity, Currency, CreditLine, LimitFee, ExpirationDate, RelInsured, Remark, Flag) values("

            + "'" + escape(getEndorseNo()) + "'" + ","
            + "'" + escape(getPolicyNo()) + "'" + ","
            + "'" + escape(getRiskCode()) + "'" + ","
            + "'" + escape(getItemNo()) + "'" + ","
            + "'" + escape(getCreditCardType()) + "'" + ","
            + "'" + escape(getBankName()) + "'" + ","
            + "'" + escape(getCreditCardName()) + "'" + ","
            + "'" + escape(getCreditCardNo()) + "'" + ","
            + "'" + escape(getQuantity()) + "'" + ","
            + "'" + escape(getCurrency()) + "'" + ","
            + "'" + escape(getCreditLine()) + "'" + ","
            + "'" + escape(getLimitFee()) + "'" + ","
            + "'" + escape(getExpirationDate()) + "'" + ","
            + "'" + escape(getRelInsured()) + "'" + ","
            + "'" + escape(getRemark()) + "'" + ","
            + "'" + escape(getFlag()) + "'" + ")";

        dbpool.insert(strSQL);

    }

    /**
     * Runs the insert in its own transaction, so the row is committed once this returns. On any
     * exception it rolls back and rethrows the same exception to the caller.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on every call rather than cached.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The transaction must begin before the insert so the rollback in the catch block has
            // work to undo.
            dbpool.beginTransaction();

            this.insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw e;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Removes the rows whose EndorseNo and ItemNo both match the arguments. Both key values go
     * through escape before they are placed in the quotes.
     */
    public void delete(DbPool dbpool,
                       String endorseNo,
                       String itemNo) throws Exception {
        String strSQL = " Delete From PrpPitemCredit Where EndorseNo = '" + escape(endorseNo) + "'" +
                        " And ItemNo = " + "'" + escape(itemNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String endorseNo,
                       String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, endorseNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * The WHERE clause uses the current EndorseNo and ItemNo fields. The SET clause writes those
     * same two values back, so this method cannot move a row to a new key. To change a key, delete
     * the row and insert it again.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPitemCredit Set EndorseNo = '" + escape(getEndorseNo()) + "'" + "," +
                        " PolicyNo = " + "'" + escape(getPolicyNo()) + "'" + "," +
                        " RiskCode = " + "'" + escape(getRiskCode()) + "'" + "," +
                        " ItemNo = " + "'" + escape(getItemNo()) + "'" + "," +
                        " CreditCardType = " + "'" + escape(getCreditCardType()) + "'" + "," +
                        " BankName = " + "'" + escape(getBankName()) + "'" + "," +
                        " CreditCardName = " + "'" + escape(getCreditCardName()) + "'" + "," +
                        " CreditCardNo = " + "'" + escape(getCreditCardNo()) + "'" + "," +
                        " Quantity = " + "'" + escape(getQuantity()) + "'" + "," +
                        " Currency = " + "'" + escape(getCurrency()) + "'" + "," +
                        " CreditLine = " + "'" + escape(getCreditLine()) + "'" + "," +
                        " LimitFee = " + "'" + escape(getLimitFee()) + "'" + "," +
                        " ExpirationDate = " + "'" + escape(getExpirationDate()) + "'" + "," +
                        " RelInsured = " + "'" + escape(getRelInsured()) + "'" + "," +
                        " Remark = " + "'" + escape(getRemark()) + "'" + "," +
                        " Flag = " + "'" + escape(getFlag()) + "'" +
                        " Where EndorseNo = " + "'" + escape(getEndorseNo()) + "'" +
                        " And ItemNo = " + "'" + escape(getItemNo()) + "'";

        dbpool.update(strSQL);
    }

    public void update() throws Exception {

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();

            this.update(dbpool);

            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first matching row into this object and returns 0. If no row matches it returns
     * 100 and leaves every field as it was, so callers must check the result before trusting the
     * fields.
     */
    public int getInfo(DbPool dbpool,
                       String endorseNo,
                       String itemNo) throws Exception {
        int intResult = 0;

        String strSQL = " Select * From PrpPitemCredit Where EndorseNo = '" + escape(endorseNo) + "'" +
                        " And ItemNo = " + "'" + escape(itemNo) + "'";
        ResultSet res = dbpool.query(strSQL);
        if (res.next()) {

            setEndorseNo(res.getString("endorseNo"));
            setPolicyNo(res.getString("policyNo"));
            setRiskCode(res.getString("riskCode"));
            setItemNo(res.getString("itemNo"));
            setCreditCardType(res.getString("creditCardType"));
            setBankName(res.getString("bankName"));
            setCreditCardName(res.getString("creditCardName"));
            setCreditCardNo(res.getString("creditCardNo"));
            setQuantity(res.getString("quantity"));
            setCurrency(res.getString("currency"));
            setCreditLine(res.getString("creditLine"));
            setLimitFee(res.getString("limitFee"));
            // getDate returns a java.sql.Date, and joining it with an empty string gives its
            // yyyy-mm-dd text. Any time of day is not kept in the string field.
            setExpirationDate(res.getDate("expirationDate") + "");
            setRelInsured(res.getString("relInsured"));
            setRemark(res.getString("remark"));
            setFlag(res.getString("flag"));

            intResult = 0;

        }

        else {
            intResult = 100; //数据库无此记录
        }

        res.close();

        return intResult;
    }

    /**
     * Only reads data, so unlike insert, update and delete it opens no transaction.
     */
    public int getInfo(String endorseNo,
                       String itemNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, endorseNo, itemNo);

            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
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
     * strWhere is placed after WHERE exactly as given and is not escaped, so the caller must pass
     * a complete condition and quote its own literals. For example, EndorseNo = 'E1' produces
     * SELECT COUNT(*) FROM PrpPitemCredit WHERE EndorseNo = 'E1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        String strSQL = " SELECT COUNT(*) FROM PrpPitemCredit WHERE " + strWhere;
        ResultSet res = dbpool.query(strSQL);

        // COUNT(*) normally returns one row; if none comes back the count stays 0.
        if (res.next()) {
            intCount = res.getInt(1);
            res.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intCount = getCount(dbpool, strWhere);

            dbpool.close();

        } catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool and delegates to the pool-taking form. The finally block closes the pool
     * whether the query succeeds or fails.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e1) {
            dbpool.close();
            throw e1;
        } catch (NamingException e2) {
            dbpool.close();
            throw e2;
        }
        finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs the caller's complete SQL as given. The result must include every column named below,
     * because each is read by name. Rows become entries in the Vector in the order the query
     * returns them, and a query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPitemCreditSchema schema = null;

        ResultSet res = dbpool.query(strSQL);

        while (res.next()) {
            // A new object for each row keeps the Vector's entries independent of one another and
            // of this instance.
            schema = new PrpPitemCreditSchema();

            schema.setEndorseNo(res.getString("endorseNo"));
            schema.setPolicyNo(res.getString("policyNo"));
            schema.setRiskCode(res.getString("riskCode"));
            schema.setItemNo(res.getString("itemNo"));
            schema.setCreditCardType(res.getString("creditCardType"));
            schema.setBankName(res.getString("bankName"));
            schema.setCreditCardName(res.getString("creditCardName"));
            schema.setCreditCardNo(res.getString("creditCardNo"));
            schema.setQuantity(res.getString("quantity"));
            schema.setCurrency(res.getString("currency"));
            schema.setCreditLine(res.getString("creditLine"));
            schema.setLimitFee(res.getString("limitFee"));
            // The expiration date is converted to text the same way as in getInfo, as yyyy-mm-dd
            // with no time part.
            schema.setExpirationDate(res.getDate("expirationDate") + "");
            schema.setRelInsured(res.getString("relInsured"));
            schema.setRemark(res.getString("remark"));
            schema.setFlag(res.getString("flag"));

            vector.add(schema);

        }
        res.close();
        return vector;

    }


    /**
     * Turns a value into text and doubles each single quote so it can sit inside a quoted SQL
     * literal. For example, a'b becomes a''b and appears in the statement as 'a''b'.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {

    }
}
