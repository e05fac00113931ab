/*
 * Stores and reads VsLocCode rows, using the fields inherited from VsLocCodeSchema as the record
 * buffer. Each operation comes in two forms. The form that takes a DbPool only prepares, binds and
 * runs its statement. The form without a pool opens one on the DDCCDATASOURCE data source, wraps
 * insert, update and delete in a transaction, and then closes the pool. getInfo loads one row by
 * LoctypeCode into this object's own fields, while findByConditions builds a fresh VsLocCodeSchema
 * for every row of a query the caller writes. getCount and findByConditions take raw SQL text
 * rather than bound parameters.
 */
package com.sylarix.visa.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsLocCodeSchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBVsLocCode </p>
 * <p>Description: DBVsLocCode Utilities</p>
 */

public class DBVsLocCode extends VsLocCodeSchema {
    public DBVsLocCode() {
    }

    /**
     * Binds all 27 columns from this object's getters as strings, in the order of the INSERT
     * column list, so the Nth call fills the Nth placeholder. Adding a column means adding it at
     * the same position in the list, in the placeholders and in the calls. Numeric and date
     * columns such as Height or ReleaseDate are sent as strings too. It runs inside whatever
     * transaction the caller holds on dbpool and never commits.
     */
    public void insert(DbPool dbpool)
            throws Exception {

        //严格按照[字段顺序]进行设置
        String strSQL =
                " Insert Into VsLocCode(" +
                " LoctypeCode, LoctypeName, VisaClass, DesignerCode, DesignerName, ApproverCode, ApproverName, Height, Width, Color, ParValue, PageFormat, CalcUnit, ReleaseDate, StartUseDate, EnduseDate, Obverse, Verso, RiskCode, RiskName, Warning, Ifstd, StdTypeCode, OperatorCode, OperatorName, Remark, Flag) " +
                "values(" +
                " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        dbpool.prepareStatement(strSQL);

        // JDBC parameter positions start at 1; after the last setString the index stands at 28.
        int index = 1;

        //严格按照[字段顺序]进行设置
        dbpool.setString(index++, getLoctypeCode());
        dbpool.setString(index++, getLoctypeName());
        dbpool.setString(index++, getVisaClass());
        dbpool.setString(index++, getDesignerCode());
        dbpool.setString(index++, getDesignerName());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getApproverName());
        dbpool.setString(index++, getHeight());
        dbpool.setString(index++, getWidth());
        dbpool.setString(index++, getColor());
        dbpool.setString(index++, getParValue());
        dbpool.setString(index++, getPageFormat());
        dbpool.setString(index++, getCalcUnit());
        dbpool.setString(index++, getReleaseDate());
        dbpool.setString(index++, getStartUseDate());
        dbpool.setString(index++, getEnduseDate());
        dbpool.setString(index++, getObverse());
        dbpool.setString(index++, getVerso());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getRiskName());
        dbpool.setString(index++, getWarning());
        dbpool.setString(index++, getIfstd());
        dbpool.setString(index++, getStdTypeCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getOperatorName());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Opens its own pool, runs the insert inside a transaction and commits. On any exception it
     * rolls back and rethrows the same exception, and finally closes the pool on every exit. The
     * pool is opened before the try, so a failure to open reaches the caller with no rollback
     * attempt.
     */
    public void insert()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Removes every row whose LoctypeCode equals the argument. If nothing matches, the statement
     * changes no rows and the method returns normally, since it reports nothing either way.
     */
    public void delete(DbPool dbpool, String loctypeCode)
            throws Exception {

        String strSQL =
                " Delete From VsLocCode " +
                " Where LoctypeCode = ?";
        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, loctypeCode);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow.
     */
    public void delete(String loctypeCode)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, loctypeCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Writes all 27 columns, then binds getLoctypeCode() again for the WHERE clause, so the row is
     * found by the key this object currently holds. The key is both set and matched with the same
     * value, so an existing row's key cannot be changed here. After setLoctypeCode("B") on an
     * object loaded as "A", the statement targets rows keyed "B", not "A".
     */
    public void update(DbPool dbpool)
            throws Exception {
        String strSQL =
                " Update VsLocCode Set " +
                "LoctypeCode = ?, LoctypeName = ?, VisaClass = ?, DesignerCode = ?, DesignerName = ?, ApproverCode = ?, ApproverName = ?, Height = ?, Width = ?, Color = ?, ParValue = ?, PageFormat = ?, CalcUnit = ?, ReleaseDate = ?, StartUseDate = ?, EnduseDate = ?, Obverse = ?, Verso = ?, RiskCode = ?, RiskName = ?, Warning = ?, Ifstd = ?, StdTypeCode = ?, OperatorCode = ?, OperatorName = ?, Remark = ?, Flag = ? " +
                " Where LoctypeCode = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;

        dbpool.setString(index++, getLoctypeCode());
        dbpool.setString(index++, getLoctypeName());
        dbpool.setString(index++, getVisaClass());
        dbpool.setString(index++, getDesignerCode());
        dbpool.setString(index++, getDesignerName());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getApproverName());
        dbpool.setString(index++, getHeight());
        dbpool.setString(index++, getWidth());
        dbpool.setString(index++, getColor());
        dbpool.setString(index++, getParValue());
        dbpool.setString(index++, getPageFormat());
        dbpool.setString(index++, getCalcUnit());
        dbpool.setString(index++, getReleaseDate());
        dbpool.setString(index++, getStartUseDate());
        dbpool.setString(index++, getEnduseDate());
        dbpool.setString(index++, getObverse());
        dbpool.setString(index++, getVerso());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getRiskName());
        dbpool.setString(index++, getWarning());
        dbpool.setString(index++, getIfstd());
        dbpool.setString(index++, getStdTypeCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getOperatorName());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());

        // The index is 28 here, the WHERE placeholder that follows the 27 SET values.
        dbpool.setString(index++, getLoctypeCode());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper like insert(), committing the update or rolling it back and
     * rethrowing.
     */
    public void update()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Reads the row with the given LoctypeCode into this object's own fields and returns 0. If no
     * row matches it returns 100 and leaves the fields untouched. Only the first row is read.
     */
    public int getInfo(DbPool dbpool, String loctypeCode)
            throws Exception {

        int intResult = 0;
        String strSQL =
                " Select * From VsLocCode " +
                " Where LoctypeCode =?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, loctypeCode);

        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            //表结构有改动，请注意修改以下内容
            setLoctypeCode(rs.getString("loctypeCode"));
            setLoctypeName(rs.getString("loctypeName"));
            setVisaClass(rs.getString("visaClass"));
            setDesignerCode(rs.getString("designerCode"));
            setDesignerName(rs.getString("designerName"));
            setApproverCode(rs.getString("approverCode"));
            setApproverName(rs.getString("approverName"));
            // getDouble yields 0 for SQL NULL, so a missing height becomes "0.0", while a stored
            // 12.5 becomes "12.5".
            setHeight("" + rs.getDouble("height"));
            setWidth("" + rs.getDouble("width"));
            setColor(rs.getString("color"));
            setParValue("" + rs.getDouble("parValue"));
            setPageFormat(rs.getString("pageFormat"));
            setCalcUnit(rs.getString("calcUnit"));
            // Concatenation turns the java.sql.Date into yyyy-mm-dd text, or into the literal text
            // "null" when the column is SQL NULL.
            setReleaseDate(rs.getDate("releaseDate") + "");
            setStartUseDate(rs.getDate("startUseDate") + "");
            setEnduseDate(rs.getDate("enduseDate") + "");
            setObverse(rs.getString("obverse"));
            setVerso(rs.getString("verso"));
            setRiskCode(rs.getString("riskCode"));
            setRiskName(rs.getString("riskName"));
            // getInt gives 0 for SQL NULL, so Warning reads back as "0" rather than null.
            setWarning("" + rs.getInt("warning"));
            setIfstd(rs.getString("ifstd"));
            setStdTypeCode(rs.getString("stdTypeCode"));
            setOperatorCode(rs.getString("operatorCode"));
            setOperatorName(rs.getString("operatorName"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));

            intResult = 0;
        }
        else {
            intResult = 100;
        }

        rs.close();
        dbpool.closePreparedStatement();

        return intResult;
    }
    /**
     * Opens a pool for a single read with no transaction and closes it in finally, whether the
     * read returns or throws. Returns the same 0/100 code as getInfo(DbPool, String).
     */
    public int getInfo(String loctypeCode)
            throws Exception {
        DbPool dbpool;
        int intResult = 0;

        dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, loctypeCode);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * open, fetch and close have empty bodies and touch neither the database nor this object's
     * fields.
     */
    public void open(String strSQL) {
    }
    public void fetch(int num) {

    }
    public void close() {

    }

    /**
     * Counts rows matching a condition appended verbatim after WHERE, so strWhere must be a
     * complete SQL condition such as LoctypeCode = 'A'. An empty string leaves a bare WHERE, which
     * is invalid SQL. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception {

        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM VsLocCode " +
                        " WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool for the count and closes it in finally; no transaction is used.
     */
    public int getCount(String strWhere)
            throws Exception {

        DbPool dbpool;
        int intCount = 0;

        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;

        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs SQL written by the caller on a fresh pool and returns the resulting schema objects.
     * SQLException and NamingException are caught, the pool is closed and the same exception is
     * rethrown. Any other exception passes through with only the close in finally.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {

        DbPool dbpool;
        Vector vector = new Vector();

        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;

        } catch (NamingException namex) {
            dbpool.close();
            throw namex;
        }

        finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * Executes strSQL as given, so it must return every column read below, for example Select *
     * From VsLocCode Where ...; a missing column makes that getter throw SQLException. Each row
     * becomes a new VsLocCodeSchema in result order. No rows gives an empty Vector, and this
     * object's own fields are never changed.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {

        Vector vector = new Vector();
        VsLocCodeSchema vsLocCodeSchema = null;

        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            vsLocCodeSchema = new VsLocCodeSchema();
            vsLocCodeSchema.setLoctypeCode(rs.getString("loctypeCode"));
            vsLocCodeSchema.setLoctypeName(rs.getString("loctypeName"));
            vsLocCodeSchema.setVisaClass(rs.getString("visaClass"));
            vsLocCodeSchema.setDesignerCode(rs.getString("designerCode"));
            vsLocCodeSchema.setDesignerName(rs.getString("designerName"));
            vsLocCodeSchema.setApproverCode(rs.getString("approverCode"));
            vsLocCodeSchema.setApproverName(rs.getString("approverName"));
            vsLocCodeSchema.setHeight("" + rs.getDouble("height"));
            vsLocCodeSchema.setWidth(""+rs.getDouble("width"));
            vsLocCodeSchema.setColor(rs.getString("color"));
            vsLocCodeSchema.setParValue(""+rs.getDouble("parValue"));
            vsLocCodeSchema.setPageFormat(rs.getString("pageFormat"));
            vsLocCodeSchema.setCalcUnit(rs.getString("calcUnit"));
            // Unlike getInfo, this reads the three dates with getString, so their text follows the
            // driver's format and stays null for SQL NULL.
            vsLocCodeSchema.setReleaseDate(rs.getString("releaseDate"));
            vsLocCodeSchema.setStartUseDate(rs.getString("startUseDate"));
            vsLocCodeSchema.setEnduseDate(rs.getString("enduseDate"));
            vsLocCodeSchema.setObverse(rs.getString("obverse"));
            vsLocCodeSchema.setVerso(rs.getString("verso"));
            vsLocCodeSchema.setRiskCode(rs.getString("riskCode"));
            vsLocCodeSchema.setRiskName(rs.getString("riskName"));
            vsLocCodeSchema.setWarning("" + rs.getInt("warning"));
            vsLocCodeSchema.setIfstd(rs.getString("ifstd"));
            vsLocCodeSchema.setStdTypeCode(rs.getString("stdTypeCode"));
            vsLocCodeSchema.setOperatorCode(rs.getString("operatorCode"));
            vsLocCodeSchema.setOperatorName(rs.getString("operatorName"));
            vsLocCodeSchema.setRemark(rs.getString("remark"));
            vsLocCodeSchema.setFlag(rs.getString("flag"));
            vector.add(vsLocCodeSchema);
        }

        rs.close();

        return vector;
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
      
    }
}
