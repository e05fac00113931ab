/*
 * Persists and reads rows of the PrpCitemDeviceTg table, using the device fields carried by the
 * inherited schema getters and setters. Each operation comes in two forms: one that works on a
 * DbPool the caller supplies, and one that opens its own pool from the DDCCDATASOURCE property,
 * wraps writes in a transaction and closes the pool afterwards. Inserts and updates bind this
 * object's current field values in a fixed column order. getInfo copies one matching row back into
 * this object, while findByConditions turns each row of an arbitrary query into a new
 * PrpCitemDeviceSchema. Rows are keyed by PolicyNo together with ItemNo.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schematg.PrpCitemDeviceTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the TG schema, so every getter used for binding and every setter used for loading acts
 * on this instance's own fields; one instance serves as one row buffer.
 */
public class DBPrpCitemDeviceTg extends PrpCitemDeviceTgSchema {
    /**
     * Binds the 31 column values of this object into a prepared insert on the given pool and runs
     * it, leaving transaction control and closing the pool to the caller. Binding is purely
     * positional, so the placeholder count and the setter order must match the column list
     * exactly.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpCitemDeviceTg( PolicyNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo, underpanNo, frameNo, yearoldRate, Gps, DeviceType, ProductType, policyNumber, policyNumberGene, policyProductGene) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Placeholder positions are 1-based; each index++ binds at the current position and then
        // advances, so PolicyNo takes 1 and policyProductGene takes 31.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemNo is bound as a long and policyNumber below as an int, while the other numeric
        // columns go in as doubles.
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getDeviceNo());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getMakeFactory());
        dbpool.setString(index++, getMakeYear());
        dbpool.setString(index++, getFuelName());
        dbpool.setDouble(index++, getPreUseTemperature());
        dbpool.setDouble(index++, getRealUseTemperature());
        dbpool.setDouble(index++, getPreUsePressure());
        dbpool.setDouble(index++, getRealUsePressure());
        dbpool.setDouble(index++, getCapacity());
        // UseDate and MakeDate go through the pool's setDateTime binding rather than setString.
        dbpool.setDateTime(index++, getUseDate());
        dbpool.setString(index++, getUsage());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getDeviceName());
        dbpool.setDateTime(index++, getMakeDate());
        dbpool.setString(index++, getHolder());
        dbpool.setString(index++, getPawner());
        dbpool.setString(index++, getEngineNo());
        dbpool.setString(index++, getUnderpanNo());
        dbpool.setString(index++, getFrameNo());
        dbpool.setDouble(index++, getYearoldRate());
        dbpool.setString(index++, getGPS());
        dbpool.setString(index++, getDeviceType());
        dbpool.setString(index++, getProductType());
        dbpool.setInt(index++, getPolicyNumber());
        dbpool.setDouble(index++, getPolicyNumberGene());
        dbpool.setDouble(index++, getPolicyProductGene());

        dbpool.executePreparedUpdate();
        // If the update above throws, this close is skipped and the exception passes straight to
        // the caller.
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled insert in its own transaction on a pool opened from the DDCCDATASOURCE
     * property. It commits on success, rolls back and rethrows the same exception on failure, and
     * closes the pool on every path through the finally block.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction begins before the insert so that the rollback in the catch block
            // covers it.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the rows whose PolicyNo and ItemNo match by building literal SQL text rather than
     * binding parameters; the caller's pool and any open transaction are used as given.
     */
    public void delete(DbPool dbpool, String policyNo, String _ItemNo)
            throws Exception {
        // Each single quote in a key is doubled so it stays inside the quoted literal, e.g.
        // policyNo AB'1 becomes 'AB''1'. String.valueOf turns a null key into the text null, which
        // is then matched literally.
        String strSQL = new StringBuilder(" Delete From PrpCitemDeviceTg Where PolicyNo = '")
                .append(String.valueOf(policyNo).replace("'", "''")).append("'").append(" And ItemNo = ")
                .append("'").append(String.valueOf(_ItemNo).replace("'", "''")).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Opens its own pool and wraps the delete in a transaction, committing on success and rolling
     * back and rethrowing on failure.
     */
    public void delete(String policyNo, String _ItemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, _ItemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the row identified by this object's PolicyNo and ItemNo with the
     * object's current values. It uses 33 positional placeholders: 31 for the SET list and two for
     * the WHERE clause.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpCitemDeviceTg Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, MakeFactory = ?, MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, PreUsePressure = ?, RealUsePressure = ?, Capacity = ?, UseDate = ?, Usage = ?, Remark = ?, Flag = ?, DeviceName = ?, MakeDate = ?, Holder = ?, pawner = ?, engineNo = ?, underpanNo = ?, frameNo = ?, yearoldRate = ?, Gps = ?, DeviceType = ?, ProductType = ?, policyNumber = ?, policyNumberGene = ?, policyProductGene = ? Where PolicyNo = ? And ItemNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getDeviceNo());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getMakeFactory());
        dbpool.setString(index++, getMakeYear());
        dbpool.setString(index++, getFuelName());
        dbpool.setDouble(index++, getPreUseTemperature());
        dbpool.setDouble(index++, getRealUseTemperature());
        dbpool.setDouble(index++, getPreUsePressure());
        dbpool.setDouble(index++, getRealUsePressure());
        dbpool.setDouble(index++, getCapacity());
        dbpool.setDateTime(index++, getUseDate());
        dbpool.setString(index++, getUsage());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getDeviceName());
        dbpool.setDateTime(index++, getMakeDate());
        dbpool.setString(index++, getHolder());
        dbpool.setString(index++, getPawner());
        dbpool.setString(index++, getEngineNo());
        dbpool.setString(index++, getUnderpanNo());
        dbpool.setString(index++, getFrameNo());
        dbpool.setDouble(index++, getYearoldRate());
        dbpool.setString(index++, getGPS());
        dbpool.setString(index++, getDeviceType());
        dbpool.setString(index++, getProductType());
        dbpool.setInt(index++, getPolicyNumber());
        dbpool.setDouble(index++, getPolicyNumberGene());
        dbpool.setDouble(index++, getPolicyProductGene());

        // The WHERE placeholders reuse the key values just bound in the SET list. The key columns
        // are therefore rewritten with what they already hold, and only the row already carrying
        // this key is changed.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getItemNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Uses the same transaction wrapper as insert(): begin, run the pooled update, then commit, or
     * roll back and rethrow, with the pool closed in the finally block.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row matching PolicyNo and ItemNo into this object's fields and returns 0.
     * When no row matches, it returns 100 and leaves every field unchanged. The key is embedded as
     * quoted literal text with single quotes doubled, as in delete.
     */
    public int getInfo(DbPool dbpool, String policyNo, String _ItemNo)
            throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpCitemDeviceTg Where PolicyNo = '")
                .append(String.valueOf(policyNo).replace("'", "''")).append("'").append(" And ItemNo = ")
                .append("'").append(String.valueOf(_ItemNo).replace("'", "''")).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read; any further rows with the same key are ignored.
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // Numeric columns come back through the string setters: getInt of 3 is stored as "3"
            // and getDouble of 12.5 as "12.5". A SQL NULL reads as 0 or 0.0 and is stored as "0"
            // or "0.0".
            this.setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
            this.setDeviceNo(resultSet.getString("deviceNo"));
            this.setModel(resultSet.getString("model"));
            this.setMakeFactory(resultSet.getString("makeFactory"));
            this.setMakeYear(resultSet.getString("makeYear"));
            this.setFuelName(resultSet.getString("fuelName"));
            this
                    .setPreUseTemperature(new StringBuilder().append(resultSet.getDouble("preUseTemperature"))
                            .toString());
            this.setRealUseTemperature(new StringBuilder().append(resultSet.getDouble("realUseTemperature"))
                    .toString());
            this
                    .setPreUsePressure(new StringBuilder().append(resultSet.getDouble("preUsePressure"))
                            .toString());
            this
                    .setRealUsePressure(new StringBuilder().append(resultSet.getDouble("realUsePressure"))
                            .toString());
            this.setCapacity(new StringBuilder().append(resultSet.getDouble("capacity")).toString());
            // Dates are read with getDate, whose java.sql.Date text has the form yyyy-mm-dd, so no
            // time of day is kept. StringBuilder.append renders a NULL date as the text null.
            this.setUseDate(new StringBuilder().append(resultSet.getDate("useDate")).toString());
            this.setUsage(resultSet.getString("usage"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            this.setDeviceName(resultSet.getString("devicename"));
            this.setMakeDate(new StringBuilder().append(resultSet.getDate("makedate")).toString());
            this.setHolder(resultSet.getString("holder"));
            this.setPawner(resultSet.getString("pawner"));
            this.setEngineNo(resultSet.getString("engineNo"));
            this.setUnderpanNo(resultSet.getString("underpanNo"));
            this.setFrameNo(resultSet.getString("frameNo"));
            this.setYearoldRate(new StringBuilder().append(resultSet.getDouble("yearoldRate")).toString());
            this.setGPS(resultSet.getString("gps"));
            this.setDeviceType(resultSet.getString("deviceType"));
            this.setProductType(resultSet.getString("productType"));
            this.setPolicyNumber(new StringBuilder().append(resultSet.getInt("policyNumber")).toString());
            this.setPolicyNumberGene(new StringBuilder().append(resultSet.getDouble("policyNumberGene"))
                    .toString());
            this
                    .setPolicyProductGene(new StringBuilder().append(resultSet.getDouble("policyProductGene"))
                            .toString());

            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * Performs a read-only lookup, with no transaction, on a pool it opens itself. Exceptions from
     * the query are rethrown after the pool is closed, and the found or not-found code from the
     * pooled getInfo is returned unchanged.
     */
    public int getInfo(String policyNo, String _ItemNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo, _ItemNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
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
     * Counts the rows matching strWhere, which is appended verbatim after WHERE and so must be a
     * complete condition, e.g. PolicyNo = 'P1'. The assembled statement passes through
     * SqlUtils.getWherePartForGetCount before it runs, and 0 is returned when the query yields no
     * row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCitemDeviceTg WHERE ")
                .append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // Column 1 holds the COUNT(*) value.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a single count and closes it on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;

    }

    /**
     * Runs a complete SELECT supplied by the caller on a pool it opens itself and returns the
     * mapped rows. SQLException and NamingException are caught and rethrown after closing, and any
     * other exception still passes through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Executes strSQL exactly as given and maps each row, in result-set order, into a new
     * PrpCitemDeviceSchema. It uses the same column-to-setter mapping and string conversions as
     * getInfo, so the query must return every column read below. An empty result yields an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemDeviceSchema prpCitemDeviceSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {

            // A fresh schema is needed for each row because the Vector holds references; reusing
            // one object would leave every element showing the last row.
            prpCitemDeviceSchema = new PrpCitemDeviceSchema();
            prpCitemDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCitemDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCitemDeviceSchema.setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
            prpCitemDeviceSchema.setDeviceNo(resultSet.getString("deviceNo"));
            prpCitemDeviceSchema.setModel(resultSet.getString("model"));
            prpCitemDeviceSchema.setMakeFactory(resultSet.getString("makeFactory"));
            prpCitemDeviceSchema.setMakeYear(resultSet.getString("makeYear"));
            prpCitemDeviceSchema.setFuelName(resultSet.getString("fuelName"));
            prpCitemDeviceSchema.setPreUseTemperature(new StringBuilder().append(
                    resultSet.getDouble("preUseTemperature")).toString());
            prpCitemDeviceSchema.setRealUseTemperature(new StringBuilder().append(
                    resultSet.getDouble("realUseTemperature")).toString());
            prpCitemDeviceSchema.setPreUsePressure(new StringBuilder().append(resultSet.getDouble("preUsePressure"))
                    .toString());
            prpCitemDeviceSchema.setRealUsePressure(new StringBuilder().append(resultSet.getDouble("realUsePressure"))
                    .toString());
            prpCitemDeviceSchema.setCapacity(new StringBuilder().append(resultSet.getDouble("capacity")).toString());
            prpCitemDeviceSchema.setUseDate(new StringBuilder().append(resultSet.getDate("useDate")).toString());
            prpCitemDeviceSchema.setUsage(resultSet.getString("usage"));
            prpCitemDeviceSchema.setRemark(resultSet.getString("remark"));
            prpCitemDeviceSchema.setFlag(resultSet.getString("flag"));
            prpCitemDeviceSchema.setDeviceName(resultSet.getString("devicename"));
            prpCitemDeviceSchema.setMakeDate(new StringBuilder().append(resultSet.getDate("makedate")).toString());
            prpCitemDeviceSchema.setHolder(resultSet.getString("holder"));
            prpCitemDeviceSchema.setPawner(resultSet.getString("pawner"));
            prpCitemDeviceSchema.setEngineNo(resultSet.getString("engineNo"));
            prpCitemDeviceSchema.setUnderpanNo(resultSet.getString("underpanNo"));
            prpCitemDeviceSchema.setFrameNo(resultSet.getString("frameNo"));
            prpCitemDeviceSchema.setYearoldRate(new StringBuilder().append(resultSet.getDouble("yearoldRate")).toString());
            prpCitemDeviceSchema.setGPS(resultSet.getString("gps"));
            prpCitemDeviceSchema.setDeviceType(resultSet.getString("deviceType"));
            prpCitemDeviceSchema.setProductType(resultSet.getString("productType"));
            prpCitemDeviceSchema.setPolicyNumber(new StringBuilder().append(resultSet.getInt("policyNumber")).toString());
            prpCitemDeviceSchema.setPolicyNumberGene(new StringBuilder().append(resultSet.getDouble("policyNumberGene")).toString());
            prpCitemDeviceSchema.setPolicyProductGene(new StringBuilder().append(resultSet.getDouble("policyProductGene")).toString());

            vector.add(prpCitemDeviceSchema);

        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
