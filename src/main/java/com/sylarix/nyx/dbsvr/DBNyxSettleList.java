/*
 * Reads and writes rows of the NyxSettleList table using the field values inherited from
 * NyxSettleListSchema, building each SQL statement as text. Every value is embedded as a quoted
 * literal through literalText. Most operations come in two forms. One takes a caller's DbPool, so
 * several calls can share one connection and transaction. The other opens its own pool, runs the
 * first form and closes the pool. A row is identified by six columns: SettleListCode, Fcode,
 * KindCode, NODETYPE, IndexofSettle and ItemCode.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxSettleListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DBNyxSettleList 理赔清单表的数据库访问类
 */
public class DBNyxSettleList extends NyxSettleListSchema {


    /**
     * Fields hold whatever the parent constructor sets; fill them with the inherited setters
     * before calling insert or update.
     */
    public DBNyxSettleList() {
    }

    /**
     * Turns any value into text for a single-quoted SQL literal by doubling each single quote, so
     * O'Brien becomes O''Brien. String.valueOf turns null into the four letters null, so a null
     * field is stored as the text 'null', not as SQL NULL. A BigDecimal is rendered with its
     * toString, so 12.50 becomes '12.50'.
     */
    private static String literalText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /* @Method:
    *
    * @Param: [DbPool]
    * @return: void
    * @Description: 插入当前记录
    */
    public void insert(DbPool dbp) throws Exception {
        // The 32 column names and the 32 values must stay in the same order, because the database
        // pairs them by position. Numeric columns are quoted too. OpTime is not in this column
        // list, even though update writes it.
        String strSQL = " Insert Into NyxSettleList("
                +
                " SettleListCode, Fcode, KindCode, ItemCode, ClassCode, RiskCode, InsureArea, SumInsured, ZhiBuKa, Fname, FIDCARD, FareaCode, InusreListCode, GrowingSeason, LossRate, SettleArea, SettleSum, OpCode, Remark, Validity, SETTLEDATE, CLAIMRATE, NODETYPE, IndexofSettle, Phone, Bank, FieldSource, FcodeModify, WARRANT, TaxArea, AtArea, LittleAreaName"
                +
                ") values(" + "'"
                +
                literalText(this.getSettleListCode()) + "'" + "," + "'" +
                literalText(this.getFcode()) + "'" + "," + "'" +
                literalText(this.getKindCode()) + "'" + "," + "'" +
                literalText(this.getItemCode()) + "'" + "," + "'" +
                literalText(this.getClassCode()) + "'" + "," + "'" +
                literalText(this.getRiskCode()) + "'" + "," + "'" +
                literalText(this.getInsureArea()) + "'" + "," + "'" +
                literalText(this.getSumInsured()) + "'" + "," + "'" +
                literalText(this.getZhiBuKa()) + "'" + "," + "'" +
                literalText(this.getFname()) + "'" + "," + "'" +
                literalText(this.getFidcard()) + "'" + "," + "'" +
                literalText(this.getFareaCode()) + "'" + "," + "'" +
                literalText(this.getInusreListCode()) + "'" + "," + "'" +
                literalText(this.getGrowingSeason()) + "'" + "," + "'" +
                literalText(this.getLossRate()) + "'" + "," + "'" +
                literalText(this.getSettleArea()) + "'" + "," + "'" +
                literalText(this.getSettleSum()) + "'" + "," + "'" +
                literalText(this.getOpCode()) + "'" + "," + "'" +
                literalText(this.getRemark()) + "'" + "," + "'" +
                literalText(this.getValidity()) + "'" + "," + "'" +
                literalText(this.getSettleDate()) + "'" + "," + "'" +
                literalText(this.getClaimRate()) + "'" + "," + "'" +
                literalText(this.getNodeType()) + "'" + "," + "'" +
                literalText(this.getIndexofSettle()) + "'" + "," + "'" +
                literalText(this.getPhone()) + "'" + "," + "'" +
                literalText(this.getBank()) + "'" + "," + "'" +
                literalText(this.getFieldSource()) + "'" + "," + "'" +
                literalText(this.getFcodeModify()) + "'" + "," + "'" +
                literalText(this.getWarrant()) + "'" + "," + "'" +
                literalText(this.getTaxArea()) + "'" + "," + "'" +
                literalText(this.getAtArea()) + "'" + "," + "'" +
                literalText(this.getLittleAreaName()) + "'" + ")";
        // Runs on the caller's pool; committing or rolling back is left to whoever owns that pool.
        dbp.insert(strSQL);
    }

    /**
     * Opens its own connection on NXDADataSource and wraps the single insert in a transaction. Any
     * failure is rolled back and rethrown unchanged.
     */
    public void insert() throws Exception {
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            dbp.beginTransaction();
            insert(dbp);
            dbp.commitTransaction();
            // The pool is closed here on success, in the catch on failure, and again in finally on
            // every path, so the code relies on close being callable more than once.
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    /**
     * <p>
     * Description: delete
     * </p>
     *
     * @param dbp
     * @param for_SettleListCode
     * @param va_Fcode
     * @param va_KindCode
     * @param va_NODETYPE
     * @param va_IndexofSettle
     * @param va_ItemCode
     * @throws Exception
     */
    public void delete(DbPool dbp, String for_SettleListCode, String va_Fcode, String va_KindCode, String va_NODETYPE, String va_IndexofSettle, String va_ItemCode) throws Exception {
        // Every one of the six key columns must match for a row to be removed; a key that matches
        // no row deletes nothing. Each argument goes through literalText, so a null argument
        // compares against the text 'null'.
        String strSQL = " Delete From NyxSettleList"
                +
                " Where SettleListCode = " + "'"
                +
                literalText(for_SettleListCode) + "'" +
                " And Fcode = " + "'"
                +
                literalText(va_Fcode) + "'" +
                " And KindCode = " + "'"
                +
                literalText(va_KindCode) + "'" +
                " And NODETYPE = " + "'"
                +
                literalText(va_NODETYPE) + "'" +
                " And IndexofSettle = " + "'"
                +
                literalText(va_IndexofSettle) + "'" +
                " And ItemCode = " + "'"
                +
                literalText(va_ItemCode) + "'";

        // Commit is left to the pool's owner, as with insert.
        dbp.delete(strSQL);

    }

    /* @Method:
    *
    * @Param: [String, String, String, String, String, String]
    * @return: void
    * @Description: 函数重载
    */
    public void delete(String for_SettleListCode, String va_Fcode, String va_KindCode, String va_NODETYPE, String va_IndexofSettle, String va_ItemCode) throws Exception {
        // Same transaction pattern as the insert wrapper: begin, delete, commit, or roll back and
        // rethrow.
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            dbp.beginTransaction();
            delete(dbp, for_SettleListCode, va_Fcode, va_KindCode, va_NODETYPE, va_IndexofSettle, va_ItemCode);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    /**
     * <p>
     * Description: update
     * </p>
     *
     * @param dbp
     * @throws java.lang.Exception
     */
    public void update(DbPool dbp) throws Exception {
        // Sets all columns, including the six key columns, from the current fields. The WHERE
        // clause reads the same six getters, so the key values written always equal the ones
        // matched and the key itself cannot be changed through this method. Unlike insert, OpTime
        // is included here. If no row has that key, nothing is changed.
        String strSQL = " Update NyxSettleList"
                +
                " Set" +
                " SettleListCode = " + "'"
                +
                literalText(this.getSettleListCode()) + "'" + "," +
                " Fcode = " + "'"
                +
                literalText(this.getFcode()) + "'" + "," +
                " KindCode = " + "'"
                +
                literalText(this.getKindCode()) + "'" + "," +
                " ItemCode = " + "'"
                +
                literalText(this.getItemCode()) + "'" + "," +
                " ClassCode = " + "'"
                +
                literalText(this.getClassCode()) + "'" + "," +
                " RiskCode = " + "'"
                +
                literalText(this.getRiskCode()) + "'" + "," +
                " InsureArea = " + "'"
                +
                literalText(this.getInsureArea()) + "'" + "," +
                " SumInsured = " + "'"
                +
                literalText(this.getSumInsured()) + "'" + "," +
                " ZhiBuKa = " + "'"
                +
                literalText(this.getZhiBuKa()) + "'" + "," +
                " Fname = " + "'"
                +
                literalText(this.getFname()) + "'" + "," +
                " FIDCARD = " + "'"
                +
                literalText(this.getFidcard()) + "'" + "," +
                " FareaCode = " + "'"
                +
                literalText(this.getFareaCode()) + "'" + "," +
                " InusreListCode = " + "'"
                +
                literalText(this.getInusreListCode()) + "'" + "," +
                " GrowingSeason = " + "'"
                +
                literalText(this.getGrowingSeason()) + "'" + "," +
                " LossRate = " + "'"
                +
                literalText(this.getLossRate()) + "'" + "," +
                " SettleArea = " + "'"
                +
                literalText(this.getSettleArea()) + "'" + "," +
                " SettleSum = " + "'"
                +
                literalText(this.getSettleSum()) + "'" + "," +
                " OpCode = " + "'"
                +
                literalText(this.getOpCode()) + "'" + "," +
                " OpTime = " + "'"
                +
                literalText(this.getOpTime()) + "'" + "," +
                " Remark = " + "'"
                +
                literalText(this.getRemark()) + "'" + "," +
                " Validity = " + "'"
                +
                literalText(this.getValidity()) + "'" + "," +
                " SETTLEDATE = " + "'"
                +
                literalText(this.getSettleDate()) + "'" + "," +
                " CLAIMRATE = " + "'"
                +
                literalText(this.getClaimRate()) + "'" + "," +
                " NODETYPE = " + "'"
                +
                literalText(this.getNodeType()) + "'" + "," +
                " IndexofSettle = " + "'"
                +
                literalText(this.getIndexofSettle()) + "'" + "," +
                " Phone = " + "'"
                +
                literalText(this.getPhone()) + "'" + "," +
                " Bank = " + "'"
                +
                literalText(this.getBank()) + "'" + "," +
                " FieldSource = " + "'"
                +
                literalText(this.getFieldSource()) + "'" + "," +
                " FcodeModify = " + "'"
                +
                literalText(this.getFcodeModify()) + "'" + "," +
                " WARRANT = " + "'"
                +
                literalText(this.getWarrant()) + "'" + "," +
                " TaxArea = " + "'"
                +
                literalText(this.getTaxArea()) + "'" + "," +
                " AtArea = " + "'"
                +
                literalText(this.getAtArea()) + "'" + "," +
                " LittleAreaName = " + "'"
                +
                literalText(this.getLittleAreaName()) + "'" +
                " Where SettleListCode = " + "'"
                +
                literalText(this.getSettleListCode()) + "'" +
                " And Fcode = " + "'"
                +
                literalText(this.getFcode()) + "'" +
                " And KindCode = " + "'"
                +
                literalText(this.getKindCode()) + "'" +
                " And NODETYPE = " + "'"
                +
                literalText(this.getNodeType()) + "'" +
                " And IndexofSettle = " + "'"
                +
                literalText(this.getIndexofSettle()) + "'" +
                " And ItemCode = " + "'"
                +
                literalText(this.getItemCode()) + "'";
        // Runs inside the caller's transaction, if the caller began one.
        dbp.update(strSQL);

    }

    /**
     * Opens NXDADataSource, runs the update in its own transaction, and rolls back and rethrows on
     * any exception.
     */
    public void update() throws Exception {
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            dbp.beginTransaction();
            update(dbp);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception e) {
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
    }

    /**
     * <p>
     * Description: getInfo
     * </p>
     *
     * @param dbp
     * @param for_SettleListCode
     * @param va_Fcode
     * @param va_KindCode
     * @param va_NODETYPE
     * @param va_IndexofSettle
     * @param va_ItemCode
     * @return 0 if a record was found, 100 otherwise
     * @throws java.lang.Exception
     */
    public int getInfo(DbPool dbp, String for_SettleListCode, String va_Fcode, String va_KindCode, String va_NODETYPE, String va_IndexofSettle, String va_ItemCode) throws Exception {
        // Starts at 0 and is overwritten on both branches below.
        int intResult = 0;
        // Selects every column for one six-part key; the column reads below need all of them
        // present in the result.
        String strSQL = " Select *"
                +
                " From NyxSettleList"
                +
                " Where SettleListCode = " + "'"
                +
                literalText(for_SettleListCode) + "'" +
                " And Fcode = " + "'"
                +
                literalText(va_Fcode) + "'" +
                " And KindCode = " + "'"
                +
                literalText(va_KindCode) + "'" +
                " And NODETYPE = " + "'"
                +
                literalText(va_NODETYPE) + "'" +
                " And IndexofSettle = " + "'"
                +
                literalText(va_IndexofSettle) + "'" +
                " And ItemCode = " + "'"
                +
                literalText(va_ItemCode) + "'";

        // Only the first row is read. The six-column key is expected to match at most one row, and
        // any further rows are ignored.
        ResultSet rs = dbp.query(strSQL);

        if (rs.next()) {
            // JDBC matches column labels without regard to case, so mixed spellings such as
            // sETTLEDATE still find the SETTLEDATE column.
            this.setSettleListCode(rs.getString("settleListCode"));
            this.setFcode(rs.getString("fcode"));
            this.setKindCode(rs.getString("kindCode"));
            this.setItemCode(rs.getString("itemCode"));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setInsureArea(rs.getBigDecimal("insureArea"));
            this.setSumInsured(rs.getBigDecimal("sumInsured"));
            this.setZhiBuKa(rs.getString("zhiBuKa"));
            this.setFname(rs.getString("fname"));
            this.setFidcard(rs.getString("fIDCARD"));
            this.setFareaCode(rs.getString("fareaCode"));
            this.setInusreListCode(rs.getString("inusreListCode"));
            this.setGrowingSeason(rs.getBigDecimal("growingSeason"));
            this.setLossRate(rs.getBigDecimal("lossRate"));
            this.setSettleArea(rs.getBigDecimal("settleArea"));
            this.setSettleSum(rs.getBigDecimal("settleSum"));
            this.setOpCode(rs.getString("opCode"));
            this.setOpTime(rs.getDate("opTime"));
            this.setRemark(rs.getString("remark"));
            this.setValidity(rs.getString("validity"));
            // SETTLEDATE is read as a java.sql.Date and turned into text, for example 2020-05-01.
            // A NULL date becomes the text null, which a later insert or update writes back as the
            // literal 'null'.
            this.setSettleDate(rs.getDate("sETTLEDATE") + "");
            this.setClaimRate(rs.getBigDecimal("cLAIMRATE"));
            this.setNodeType(rs.getString("nODETYPE"));
            this.setIndexofSettle(rs.getBigDecimal("indexofSettle"));
            this.setPhone(rs.getString("phone"));
            this.setBank(rs.getString("bank"));
            this.setFieldSource(rs.getString("fieldSource"));
            this.setFcodeModify(rs.getString("fcodeModify"));
            this.setWarrant(rs.getString("wARRANT"));
            this.setTaxArea(rs.getBigDecimal("taxArea"));
            this.setAtArea(rs.getString("atArea"));
            this.setLittleAreaName(rs.getString("littleAreaName"));
            intResult = 0;
        } else {
            // 100 signals that no row matched. In that case no field is touched, so the object
            // keeps its earlier values.
            intResult = 100;
        }

        rs.close();
        return intResult;
    }

    /* @Method:
    *
    * @Param: [String, String, String, String, String, String]
    * @return: int
    * @Description: 函数重载
    */
    public int getInfo(String for_SettleListCode, String va_Fcode, String va_KindCode, String va_NODETYPE, String va_IndexofSettle, String va_ItemCode) throws Exception {
        // Read-only, so no transaction is begun. The data source name comes from
        // SysConst.getProperty("NXDADataSource"), while the other wrappers pass the literal name
        // directly.
        int intResult = 0;
        DbPool dbp = new DbPool();
        String strDataSource = SysConst.getProperty("NXDADataSource");
        dbp.open(strDataSource);
        try {
            // A 100 result is returned normally; only database errors reach the catch, which
            // closes the pool and rethrows.
            intResult = getInfo(dbp, for_SettleListCode, va_Fcode, va_KindCode, va_NODETYPE, va_IndexofSettle, va_ItemCode);
            dbp.close();
        } catch (Exception e) {
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
        return intResult;
    }

    /**
     * Has an empty body and does nothing; reading goes through getInfo and findByConditions.
     */
    public void open(String os_str) {

    }

    /**
     * Has an empty body; it does not move through any result.
     */
    public void fetch(int fetchNum) {
    }

    /**
     * Has an empty body and releases nothing; each wrapper closes its own DbPool.
     */
    public void close() {

    }

    /**
     * <p>
     * Description: getCount
     * </p>
     *
     * @param dbp
     * @param sc_str where clause
     * @throws java.lang.Exception
     * @return: int
     */
    public int getCount(DbPool dbp, String sc_str) throws Exception {
        int intCount = 0;

        // sc_str is appended after WHERE exactly as given, with no quoting through literalText.
        // The caller must pass a complete condition, for example Fcode = '001' with its own
        // quotes. An empty string leaves a bare WHERE, which the database rejects.
        String strSQL = " SELECT COUNT(*) FROM NyxSettleList WHERE " + sc_str;
        ResultSet rs = dbp.query(strSQL);

        // COUNT(*) yields one row even when nothing matches, so the usual result for an empty
        // match is rs.getInt(1) giving 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Read-only wrapper on NXDADataSource with no transaction. It passes sc_str through unchanged
     * and rethrows any failure after closing the pool.
     */
    public int getCount(String sc_str) throws Exception {
        int intCount = 0;
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            intCount = getCount(dbp, sc_str);
            dbp.close();
        } catch (Exception e) {
            dbp.close();
            throw e;
        } finally {
            dbp.close();
        }
        return intCount;
    }

    /**
     * <p>
     * Description: findByConditions
     * </p>
     *
     * @param strSQL
     * @return Vector
     * @throws java.lang.Exception
     * @throws java.sql.SQLException
     * @throws javax.naming.NamingException
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {

        // Starts as an empty Vector, which is replaced by the result of the pooled overload.
        Vector v = new Vector();

        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        // Only SQLException and NamingException are caught and rethrown here. Any other exception
        // still passes through finally, which closes the pool.
        try {
            v = findByConditions(dbp, strSQL);
            dbp.close();
        } catch (SQLException ex) {
            dbp.close();
            throw ex;
        } catch (NamingException ex) {
            dbp.close();
            throw ex;
        } finally {
            dbp.close();
        }

        return v;

    }

    /**
     * strSQL must be a full SELECT whose result carries every column read below by name; a query
     * missing any of them throws SQLException.
     */
    public Vector findByConditions(DbPool dbp, String strSQL)
            throws SQLException, NamingException {

        Vector v = null;
        v = new Vector();
        NyxSettleListSchema tempItem = null;

        ResultSet rs = dbp.query(strSQL);
        // Each row becomes a fresh NyxSettleListSchema, not a DBNyxSettleList, so the returned
        // items have none of this class's database methods. No rows gives an empty Vector, never
        // null.
        while (rs.next()) {
            tempItem = new NyxSettleListSchema();

            tempItem.setSettleListCode(rs.getString("settleListCode"));
            tempItem.setFcode(rs.getString("fcode"));
            tempItem.setKindCode(rs.getString("kindCode"));
            tempItem.setItemCode(rs.getString("itemCode"));
            tempItem.setClassCode(rs.getString("classCode"));
            tempItem.setRiskCode(rs.getString("riskCode"));
            tempItem.setInsureArea(rs.getBigDecimal("insureArea"));
            tempItem.setSumInsured(rs.getBigDecimal("sumInsured"));
            tempItem.setZhiBuKa(rs.getString("zhiBuKa"));
            tempItem.setFname(rs.getString("fname"));
            tempItem.setFidcard(rs.getString("fIDCARD"));
            tempItem.setFareaCode(rs.getString("fareaCode"));
            tempItem.setInusreListCode(rs.getString("inusreListCode"));
            tempItem.setGrowingSeason(rs.getBigDecimal("growingSeason"));
            tempItem.setLossRate(rs.getBigDecimal("lossRate"));
            tempItem.setSettleArea(rs.getBigDecimal("settleArea"));
            tempItem.setSettleSum(rs.getBigDecimal("settleSum"));
            tempItem.setOpCode(rs.getString("opCode"));
            tempItem.setOpTime(rs.getDate("opTime"));
            tempItem.setRemark(rs.getString("remark"));
            tempItem.setValidity(rs.getString("validity"));
            // Same conversion as in getInfo: a NULL SETTLEDATE becomes the text null.
            tempItem.setSettleDate(rs.getDate("sETTLEDATE") + "");
            tempItem.setClaimRate(rs.getBigDecimal("cLAIMRATE"));
            tempItem.setNodeType(rs.getString("nODETYPE"));
            tempItem.setIndexofSettle(rs.getBigDecimal("indexofSettle"));
            tempItem.setPhone(rs.getString("phone"));
            tempItem.setBank(rs.getString("bank"));
            tempItem.setFieldSource(rs.getString("fieldSource"));
            tempItem.setFcodeModify(rs.getString("fcodeModify"));
            tempItem.setWarrant(rs.getString("wARRANT"));
            tempItem.setTaxArea(rs.getBigDecimal("taxArea"));
            tempItem.setAtArea(rs.getString("atArea"));
            tempItem.setLittleAreaName(rs.getString("littleAreaName"));

            // Rows are added in the order the query returns them, so any ORDER BY in strSQL
            // carries through to the Vector.
            v.add(tempItem);
        }
        rs.close();
        return v;
    }

    /**
     * Has an empty body and runs nothing.
     */
    public static void main(String[] args) {
    }

}
