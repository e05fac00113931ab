/*
 * Reads and writes rows of the PrpDcarModelNew table using the record held in this object's
 * inherited schema fields. Writes build literal SQL text from the getters, pass each value through
 * quote, and hand the text to a DbPool. Reads copy result-set columns back through setters. Each
 * operation comes in two forms. One takes an open DbPool, so the caller controls the connection
 * and transaction. The other opens its own pool from the DDCCDATASOURCE property, wraps writes in
 * a transaction, and closes the pool. getInfo fills this object itself, while findByConditions
 * returns new PrpDcarModelNewSchema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcarModelNewSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: 数据层处理 </p>
 */
 
public class DBPrpDcarModelNew extends PrpDcarModelNewSchema{
    /**
     * Inserts this object's current field values as one new row through the caller's pool, and so
     * within any transaction the caller has begun. Nothing is committed or closed here.
     */
    public void insert(DbPool dbpool) throws Exception {

        // The column list and the values list are matched by position, so both must keep the same
        // 39 entries in the same order, and a new field has to be added to both. Every value,
        // ValidDate included, is written as a quoted text literal, which leaves conversion to the
        // column type to the database.
        final String strSQL = " Insert Into PrpDcarModelNew(" +
                " ModelCode"+
                ", ShorthandCode"+
                ", ModelName"+
                ", SpellAb"+
                ", ModelId"+
                ", TheftClass"+
                ", DamagedClass"+
                ", TheftClassNew"+
                ", DamagedClassNew"+
                ", CarBrand"+
                ", CarSeriesName"+
                ", CarKind"+
                ", CarStyle"+
                ", AbsFlag"+
                ", TheftProof"+
                ", AirbagCount"+
                ", ExHaustScale"+
                ", TonCount"+
                ", SeatMin"+
                ", SeatMax"+
                ", SeatCount"+
                ", PurchasePrice"+
                ", TransmissionType"+
                ", ProductStatus"+
                ", Factory"+
                ", CarYear"+
                ", RiskScope"+
                ", Coefficient1"+
                ", Coefficient2"+
                ", CountryCode"+
                ", ValidDate"+
                ", ValidStatus"+
                ", Remark"+
                ", RiskType"+
                ", DbRiskType"+
                ", StandardEquipment"+
                ", OptionalEquipment"+
                ", Flag"+
                ", VehArea"+
                ") values("+
                quote(getModelCode()) +
                ","+quote(getShorthandCode()) +
                ","+quote(getModelName()) +
                ","+quote(getSpellAb()) +
                ","+quote(getModelId()) +
                ","+quote(getTheftClass()) +
                ","+quote(getDamagedClass()) +
                ","+quote(getTheftClassNew()) +
                ","+quote(getDamagedClassNew()) +
                ","+quote(getCarBrand()) +
                ","+quote(getCarSeriesName()) +
                ","+quote(getCarKind()) +
                ","+quote(getCarStyle()) +
                ","+quote(getAbsFlag()) +
                ","+quote(getTheftProof()) +
                ","+quote(getAirbagCount()) +
                ","+quote(getExHaustScale()) +
                ","+quote(getTonCount()) +
                ","+quote(getSeatMin()) +
                ","+quote(getSeatMax()) +
                ","+quote(getSeatCount()) +
                ","+quote(getPurchasePrice()) +
                ","+quote(getTransmissionType()) +
                ","+quote(getProductStatus()) +
                ","+quote(getFactory()) +
                ","+quote(getCarYear()) +
                ","+quote(getRiskScope()) +
                ","+quote(getCoefficient1()) +
                ","+quote(getCoefficient2()) +
                ","+quote(getCountryCode()) +
                ","+quote(getValidDate()) +
                ","+quote(getValidStatus()) +
                ","+quote(getRemark()) +
                ","+quote(getRiskType()) +
                ","+quote(getDbRiskType()) +
                ","+quote(getStandardEquipment()) +
                ","+quote(getOptionalEquipment()) +
                ","+quote(getFlag()) +
                ","+quote(getVehArea()) +
                ")";
        dbpool.insert(strSQL);
    }

    /**
     * Stand-alone insert. It opens a pool on the data source named by the DDCCDATASOURCE property
     * and runs insert(DbPool) inside a transaction of its own.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            // The transaction starts before the insert so that a failure can be rolled back
            // instead of leaving partial work behind.
            dbpool.beginTransaction();
            insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        } catch (final Exception ex) {
            // On any failure the transaction is rolled back, the pool is closed, and the same
            // exception is rethrown to the caller.
            dbpool.rollbackTransaction();

            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose ModelCode equals the given code, without reading or changing this
     * object's fields. A code that matches no row deletes nothing.
     */
    public void delete(DbPool dbpool , String modelCode) throws Exception {
        final String strSQL = " Delete From PrpDcarModelNew Where ModelCode = "+quote(modelCode) ;
        dbpool.delete(strSQL);
    }

    /**
     * Follows the same open, transaction, rollback-on-failure and close pattern as insert(), here
     * wrapped around delete(DbPool, String).
     */
    public void delete(String modelCode) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {

            dbpool.beginTransaction();
            delete(dbpool, modelCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (final Exception ex) {

            dbpool.rollbackTransaction();

            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites all columns of the row whose ModelCode equals this object's current model code,
     * using the current field values.
     */
    public void update(DbPool dbpool) throws Exception {
        // ModelCode appears in both the SET list and the WHERE clause with the same value, so this
        // method cannot change the key of an existing row. If no row has that code, the statement
        // matches nothing.
        final String strSQL = " Update PrpDcarModelNew Set ModelCode = "+quote(getModelCode()) +
                                ", ShorthandCode = " + quote(getShorthandCode()) +
                                ", ModelName = " + quote(getModelName()) +
                                ", SpellAb = " + quote(getSpellAb()) +
                                ", ModelId = " + quote(getModelId()) +
                                ", TheftClass = " + quote(getTheftClass()) +
                                ", DamagedClass = " + quote(getDamagedClass()) +
                                ", TheftClassNew = " + quote(getTheftClassNew()) +
                                ", DamagedClassNew = " + quote(getDamagedClassNew()) +
                                ", CarBrand = " + quote(getCarBrand()) +
                                ", CarSeriesName = " + quote(getCarSeriesName()) +
                                ", CarKind = " + quote(getCarKind()) +
                                ", CarStyle = " + quote(getCarStyle()) +
                                ", AbsFlag = " + quote(getAbsFlag()) +
                                ", TheftProof = " + quote(getTheftProof()) +
                                ", AirbagCount = " + quote(getAirbagCount()) +
                                ", ExHaustScale = " + quote(getExHaustScale()) +
                                ", TonCount = " + quote(getTonCount()) +
                                ", SeatMin = " + quote(getSeatMin()) +
                                ", SeatMax = " + quote(getSeatMax()) +
                                ", SeatCount = " + quote(getSeatCount()) +
                                ", PurchasePrice = " + quote(getPurchasePrice()) +
                                ", TransmissionType = " + quote(getTransmissionType()) +
                                ", ProductStatus = " + quote(getProductStatus()) +
                                ", Factory = " + quote(getFactory()) +
                                ", CarYear = " + quote(getCarYear()) +
                                ", RiskScope = " + quote(getRiskScope()) +
                                ", Coefficient1 = " + quote(getCoefficient1()) +
                                ", Coefficient2 = " + quote(getCoefficient2()) +
                                ", CountryCode = " + quote(getCountryCode()) +
                                ", ValidDate = " + quote(getValidDate()) +
                                ", ValidStatus = " + quote(getValidStatus()) +
                                ", Remark = " + quote(getRemark()) +
                                ", RiskType = " + quote(getRiskType()) +
                                ", DbRiskType = " + quote(getDbRiskType()) +
                                ", StandardEquipment = " + quote(getStandardEquipment()) +
                                ", OptionalEquipment = " + quote(getOptionalEquipment()) +
                                ", Flag = " + quote(getFlag()) +
                                ", VehArea = " + quote(getVehArea()) +
                                " Where ModelCode = " + quote(getModelCode()) ;
        dbpool.update(strSQL);
    }

    /**
     * Runs update(DbPool) in its own transaction on the DDCCDATASOURCE pool and commits only if
     * the update returns normally.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        final String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (final Exception ex) {
            dbpool.rollbackTransaction();

            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row for the given model code into this object's own fields and returns a status: 0
     * when a row was found, 100 when none was. For example, a code with no row returns 100 and
     * leaves every field as it was.
     */
    public int getInfo(DbPool dbpool, String modelCode) throws Exception {
        int intResult = 0;
        final String strSQL = " Select * From PrpDcarModelNew Where ModelCode = "+quote(modelCode) ;
        final ResultSet resultSet = dbpool.query(strSQL);
        // Only the first returned row is read; any further rows with the same code are ignored.
        if (resultSet.next()) {
            setModelCode(resultSet.getString("modelCode"));
            setShorthandCode(resultSet.getString("shorthandCode"));
            setModelName(resultSet.getString("modelName"));
            setSpellAb(resultSet.getString("spellAb"));
            setModelId(resultSet.getString("modelId"));
            setTheftClass(resultSet.getString("theftClass"));
            setDamagedClass(resultSet.getString("damagedClass"));
            setTheftClassNew(resultSet.getString("theftClassNew"));
            setDamagedClassNew(resultSet.getString("damagedClassNew"));
            setCarBrand(resultSet.getString("carBrand"));
            setCarSeriesName(resultSet.getString("carSeriesName"));
            setCarKind(resultSet.getString("carKind"));
            setCarStyle(resultSet.getString("carStyle"));
            setAbsFlag(resultSet.getString("absFlag"));
            setTheftProof(resultSet.getString("theftProof"));
            setAirbagCount(resultSet.getString("airbagCount"));
            setExHaustScale(resultSet.getString("exHaustScale"));
            setTonCount(resultSet.getString("tonCount"));
            setSeatMin(resultSet.getString("seatMin"));
            setSeatMax(resultSet.getString("seatMax"));
            setSeatCount(resultSet.getString("seatCount"));
            setPurchasePrice(resultSet.getString("purchasePrice"));
            setTransmissionType(resultSet.getString("transmissionType"));
            setProductStatus(resultSet.getString("productStatus"));
            setFactory(resultSet.getString("factory"));
            setCarYear(resultSet.getString("carYear"));
            setRiskScope(resultSet.getString("riskScope"));
            setCoefficient1(resultSet.getString("coefficient1"));
            setCoefficient2(resultSet.getString("coefficient2"));
            setCountryCode(resultSet.getString("countryCode"));
            // ValidDate is read as a SQL date and turned into text by string concatenation, which
            // gives the yyyy-mm-dd form of java.sql.Date. A null date becomes the text null rather
            // than a null value.
            setValidDate(resultSet.getDate("validDate") + "");
            setValidStatus(resultSet.getString("validStatus"));
            setRemark(resultSet.getString("remark"));
            setRiskType(resultSet.getString("riskType"));
            setDbRiskType(resultSet.getString("dbRiskType"));
            setStandardEquipment(resultSet.getString("standardEquipment"));
            setOptionalEquipment(resultSet.getString("optionalEquipment"));
            setFlag(resultSet.getString("flag"));
            setVehArea(resultSet.getString("vehArea"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed before returning, in both the found and the not-found branch.
        resultSet.close();
        return intResult;
    }

    /**
     * Opens its own pool for a read-only lookup. No transaction is started, and the pool is closed
     * whether the lookup succeeds or throws.
     */
    public int getInfo(String modelCode) throws Exception {
        int intResult = 0;
        final DbPool dbpool = new DbPool();
        final String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, modelCode);
            dbpool.close();
        } catch (final Exception ex) {
            dbpool.close();
            throw ex;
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
	 * Counts the rows that match a condition supplied by the caller. strWhere is appended as-is
	 * after WHERE, so it must be a complete SQL condition without the keyword, for example
	 * ModelCode = 'A'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpDcarModelNew WHERE "
				+ strWhere;

		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			// COUNT(*) yields one row, and its first column holds the count. intCount stays 0 only
			// if no row comes back.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Wraps getCount(DbPool, String) with a pool opened from DDCCDATASOURCE and closed on every
	 * path; no transaction is used.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

		try {
			intCount = getCount(dbpool, strWhere);

			dbpool.close();
		} catch (final Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Runs a complete query written by the caller on a pool of its own and returns the mapped
	 * rows.
	 */
	public Vector findByConditions(String aSql) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, aSql);
			dbpool.close();
		} catch (final SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (final NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Executes aSql as given and builds one new PrpDcarModelNewSchema per result row, in the order
	 * the query returns them; an empty result gives an empty Vector. Every column is looked up by
	 * name, so the query must return all 39 columns, for example SELECT * FROM PrpDcarModelNew
	 * WHERE followed by a condition. Otherwise the first missing name makes JDBC throw an
	 * SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String aSql)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpDcarModelNewSchema prpDcarModelNewSchema = null;
		ResultSet resultSet = dbpool.query(aSql);
		while (resultSet.next()) {
			// Each row needs a fresh object, because reusing one instance would make every entry
			// in the Vector refer to the values of the last row.
			prpDcarModelNewSchema = new PrpDcarModelNewSchema();
			prpDcarModelNewSchema.setModelCode(resultSet
					.getString("modelCode"));
			prpDcarModelNewSchema.setShorthandCode(resultSet
					.getString("shorthandCode"));
			prpDcarModelNewSchema.setModelName(resultSet
					.getString("modelName"));
			prpDcarModelNewSchema.setSpellAb(resultSet.getString("spellAb"));
			prpDcarModelNewSchema.setModelId(resultSet.getString("modelId"));
			prpDcarModelNewSchema.setTheftClass(resultSet
					.getString("theftClass"));
			prpDcarModelNewSchema.setDamagedClass(resultSet
					.getString("damagedClass"));
			prpDcarModelNewSchema.setTheftClassNew(resultSet
					.getString("theftClassNew"));
			prpDcarModelNewSchema.setDamagedClassNew(resultSet
					.getString("damagedClassNew"));
			prpDcarModelNewSchema.setCarBrand(resultSet.getString("carBrand"));
			prpDcarModelNewSchema.setCarSeriesName(resultSet
					.getString("carSeriesName"));
			prpDcarModelNewSchema.setCarKind(resultSet.getString("carKind"));
			prpDcarModelNewSchema.setCarStyle(resultSet.getString("carStyle"));
			prpDcarModelNewSchema.setAbsFlag(resultSet.getString("absFlag"));
			prpDcarModelNewSchema.setTheftProof(resultSet
					.getString("theftProof"));
			prpDcarModelNewSchema.setAirbagCount(resultSet
					.getString("airbagCount"));
			prpDcarModelNewSchema.setExHaustScale(resultSet
					.getString("exHaustScale"));
			prpDcarModelNewSchema.setTonCount(resultSet.getString("tonCount"));
			prpDcarModelNewSchema.setSeatMin(resultSet.getString("seatMin"));
			prpDcarModelNewSchema.setSeatMax(resultSet.getString("seatMax"));
			prpDcarModelNewSchema.setSeatCount(resultSet.getString("seatCount"));
			prpDcarModelNewSchema.setPurchasePrice(resultSet
					.getString("purchasePrice"));
			prpDcarModelNewSchema.setTransmissionType(resultSet
					.getString("transmissionType"));
			prpDcarModelNewSchema.setProductStatus(resultSet
					.getString("productStatus"));
			prpDcarModelNewSchema.setFactory(resultSet.getString("factory"));
			prpDcarModelNewSchema.setCarYear(resultSet.getString("carYear"));
			prpDcarModelNewSchema.setRiskScope(resultSet.getString("riskScope"));
			prpDcarModelNewSchema.setCoefficient1(resultSet
					.getString("coefficient1"));
			prpDcarModelNewSchema.setCoefficient2(resultSet
					.getString("coefficient2"));
			prpDcarModelNewSchema.setCountryCode(resultSet
					.getString("countryCode"));
			// Converts the date to text the same way getInfo does, so a null date also becomes the
			// text null here.
			prpDcarModelNewSchema.setValidDate(resultSet.getDate("validDate")
					+ "");
			prpDcarModelNewSchema.setValidStatus(resultSet
					.getString("validStatus"));
			prpDcarModelNewSchema.setRemark(resultSet.getString("remark"));
			prpDcarModelNewSchema.setRiskType(resultSet.getString("riskType"));
			prpDcarModelNewSchema.setDbRiskType(resultSet.getString("dbRiskType"));
			prpDcarModelNewSchema.setStandardEquipment(resultSet.getString("standardEquipment"));
			prpDcarModelNewSchema.setOptionalEquipment(resultSet.getString("optionalEquipment"));
			 prpDcarModelNewSchema.setFlag(resultSet.getString("flag"));
             prpDcarModelNewSchema.setVehArea(resultSet.getString("VehArea"));
			vector.add(prpDcarModelNewSchema);
		}
		resultSet.close();
		return vector;
	}
    
    /**
     * Turns any value into a single-quoted SQL string literal and doubles embedded quotes so they
     * stay inside the literal; for example, it's becomes 'it''s'. A null value becomes the quoted
     * text 'null', because String.valueOf on a null Object returns "null".
     */
    private static String quote(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    public static void main(String[] args) {
        
    }
}
