/*
 * Maps one PrpRmainCargoSub row, keyed by ReNewalNo plus SerialNo, onto the inherited schema
 * fields and writes it back with literal SQL built by string concatenation. Each operation comes
 * in two forms. One takes a caller's DbPool and only runs the statement, leaving the transaction
 * and closing to the caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps
 * writes in a transaction, and closes the pool on every path. Field values pass through
 * escapeQuotes before being quoted, while getCount and findByConditions splice caller text in as
 * given.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title:货物从属表
 * </p>
 */

public class DBPrpRmainCargoSub extends PrpRmainCargoSubSchema {
	/*
	 * 构造函数
	 */
	public DBPrpRmainCargoSub() {

	}

	/*
	 * 使用事务处理模式将数据实体类加入到数据库中
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Column list and value list must stay in the same order, nineteen entries each. Every
		// value is quoted as text, so numeric-looking fields such as TonCount and ShipAge go in as
		// strings. A null field becomes the quoted text 'null', because escapeQuotes hands null
		// back and string concatenation renders it that way.
		String strSQL = " Insert Into PrpRmainCargoSub( "
				+ "ReNewalNo, "
				+ "RiskCode, SerialNo, Conveyance, LicenseNo, "
				+ "BrandName, TonCount, RunMiles, TrainNo, "
				+ "TrainName, VoyageNo, ShipName, ShipAge, "
				+ "FlightNo, PlaneModel, SiteName, Remark, "
				+ "ShipCode, Flag) values(" + "'"
				+ escapeQuotes(this.getReNewalNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getSerialNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getConveyance())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getLicenseNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getBrandName())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getTonCount())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRunMiles())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getTrainNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getTrainName())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getVoyageNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getShipName())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getShipAge())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getFlightNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getPlaneModel())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getSiteName())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRemark())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getShipCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getFlag()) + "'" + ")";
		// This form neither begins nor commits a transaction; that is left to whoever supplied
		// dbpool, so several such calls can share one transaction.
		dbpool.insert(strSQL);
	}

	/*
	 * 使用默认的事务处理数据源将数据实体添加到数据库中
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is read from the DDCCDATASOURCE setting on every call, so all
		// self-opening methods in this class use the same configured source.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// A failure from the insert or from the commit is rolled back and rethrown unchanged,
			// so the caller sees the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool whichever path ran, including when
			// rollbackTransaction itself throws.
			dbpool.close();
		}
	}

	/*
	 * 从数据库中删除一条数据实体
	 */
	public void delete(DbPool dbpool, String reNewalNo, String serialNo) throws Exception {
		// Matches on both key columns. For reNewalNo R1 and serialNo 2 the statement reads Delete
		// From PrpRmainCargoSub Where ReNewalNo = 'R1' And SerialNo = '2'.
		String strSQL = " Delete From PrpRmainCargoSub Where ReNewalNo = '" + escapeQuotes(reNewalNo) + "'"
				+ " And SerialNo = " + "'" + escapeQuotes(serialNo) + "'";
		dbpool.delete(strSQL);
	}

	/*
	 * 使用默认的事务处理数据源从数据库中删除一条数据实体
	 */
	public void delete(String reNewalNo, String serialNo) throws Exception {
		// Same open, begin, commit or roll back, close sequence as insert(), here around the
		// pooled delete.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, reNewalNo, serialNo);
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

	/*
	 * 使用事务处理模式更新数据实体类
	 */
	public void update(DbPool dbpool) throws Exception {
		// The key columns appear both in SET and in WHERE with the object's current values, so
		// this cannot move a row to a new key. After changing ReNewalNo or SerialNo on the object,
		// the WHERE looks for the new key and the old row is left as it was.
		String strSQL = " Update PrpRmainCargoSub Set ReNewalNo = '"
				+ escapeQuotes(this.getReNewalNo()) + "'" + "," + " RiskCode = " + "'"
				+ escapeQuotes(this.getRiskCode()) + "'" + "," + " SerialNo = " + "'"
				+ escapeQuotes(this.getSerialNo()) + "'" + "," + " Conveyance = " + "'"
				+ escapeQuotes(this.getConveyance()) + "'" + "," + " LicenseNo = " + "'"
				+ escapeQuotes(this.getLicenseNo()) + "'" + "," + " BrandName = " + "'"
				+ escapeQuotes(this.getBrandName()) + "'" + "," + " TonCount = " + "'"
				+ escapeQuotes(this.getTonCount()) + "'" + "," + " RunMiles = " + "'"
				+ escapeQuotes(this.getRunMiles()) + "'" + "," + " TrainNo = " + "'"
				+ escapeQuotes(this.getTrainNo()) + "'" + "," + " TrainName = " + "'"
				+ escapeQuotes(this.getTrainName()) + "'" + "," + " VoyageNo = " + "'"
				+ escapeQuotes(this.getVoyageNo()) + "'" + "," + " ShipName = " + "'"
				+ escapeQuotes(this.getShipName()) + "'" + "," + " ShipAge = " + "'"
				+ escapeQuotes(this.getShipAge()) + "'" + "," + " FlightNo = " + "'"
				+ escapeQuotes(this.getFlightNo()) + "'" + "," + " PlaneModel = " + "'"
				+ escapeQuotes(this.getPlaneModel()) + "'" + "," + " SiteName = " + "'"
				+ escapeQuotes(this.getSiteName()) + "'" + "," + " Remark = " + "'"
				+ escapeQuotes(this.getRemark()) + "'" + "," + " ShipCode = " + "'"
				+ escapeQuotes(this.getShipCode()) + "'" + "," + " Flag = " + "'"
				+ escapeQuotes(this.getFlag()) + "'" + " Where ReNewalNo = " + "'"
				+ escapeQuotes(this.getReNewalNo()) + "'" + " And SerialNo = " + "'"
				+ escapeQuotes(this.getSerialNo()) + "'";
		dbpool.update(strSQL);
	}

	/*
	 * 使用默认的事务处理数据源更新数据实体类
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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

	/*
	 * 以指定的主键为条件,从数据库中读取一条记录来刷新当前对象的属性,找不到记录时返回100
	 */
	public int getInfo(DbPool dbpool, String reNewalNo, String serialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpRmainCargoSub Where ReNewalNo = '" + escapeQuotes(reNewalNo) + "'"
				+ " And SerialNo = " + "'" + escapeQuotes(serialNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first returned row is read. A found row overwrites all nineteen fields and
		// yields 0. A missing row leaves every field of this object unchanged and yields 100.
		// Column labels are given in lower camel case, which JDBC matches without regard to case.
		if (resultSet.next()) {
			this.setReNewalNo(resultSet.getString("reNewalNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setConveyance(resultSet.getString("conveyance"));
			this.setLicenseNo(resultSet.getString("licenseNo"));
			this.setBrandName(resultSet.getString("brandName"));
			this.setTonCount(resultSet.getString("tonCount"));
			this.setRunMiles(resultSet.getString("runMiles"));
			this.setTrainNo(resultSet.getString("trainNo"));
			this.setTrainName(resultSet.getString("trainName"));
			this.setVoyageNo(resultSet.getString("voyageNo"));
			this.setShipName(resultSet.getString("shipName"));
			this.setShipAge(resultSet.getString("shipAge"));
			this.setFlightNo(resultSet.getString("flightNo"));
			this.setPlaneModel(resultSet.getString("planeModel"));
			this.setSiteName(resultSet.getString("siteName"));
			this.setRemark(resultSet.getString("remark"));
			this.setShipCode(resultSet.getString("shipCode"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/*
	 * 使用默认的数据源,以指定的主键为条件从数据库中读取一条记录来刷新当前对象的属性
	 */
	public int getInfo(String reNewalNo, String serialNo) throws Exception {
		// Reads without beginning a transaction; the 0 or 100 result from the pooled overload is
		// passed through unchanged.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, reNewalNo, serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String theCondition) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/*
	 * 从数据库中获取满足指定条件的记录数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE with no quoting, so it must be a complete
		// condition whose values are already escaped. For strWhere RiskCode = 'X' the statement
		// becomes SELECT COUNT(*) FROM PrpRmainCargoSub WHERE RiskCode = 'X'.
		String strSQL = " SELECT COUNT(*) FROM PrpRmainCargoSub WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// The count is read from column 1; if no row came back the method yields 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/*
	 * 使用默认的数据源从数据库中获取满足指定条件的记录数
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/*
	 * 从数据库中获取所有满足指定的条件的数据实体
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		// strSql is a whole statement, not a condition, and runs as given. It must return every
		// column the pooled overload reads by name.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/*
	 * 从数据库中获取所有满足指定的条件的数据实体
	 */
	public Vector findByConditions(DbPool dbpool, String strSql)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpRmainCargoSubSchema subPrpRmainCargoSub = null;
		// Each row becomes a fresh PrpRmainCargoSubSchema, so this object's own fields stay
		// untouched. An empty result gives an empty Vector rather than null.
		ResultSet resultSet = dbpool.query(strSql);
		while (resultSet.next()) {
			subPrpRmainCargoSub = new PrpRmainCargoSubSchema();
			subPrpRmainCargoSub.setReNewalNo(resultSet.getString("reNewalNo"));
			subPrpRmainCargoSub.setRiskCode(resultSet.getString("riskCode"));
			subPrpRmainCargoSub.setSerialNo(resultSet.getString("serialNo"));
			subPrpRmainCargoSub.setConveyance(resultSet.getString("conveyance"));
			subPrpRmainCargoSub.setLicenseNo(resultSet.getString("licenseNo"));
			subPrpRmainCargoSub.setBrandName(resultSet.getString("brandName"));
			subPrpRmainCargoSub.setTonCount(resultSet.getString("tonCount"));
			subPrpRmainCargoSub.setRunMiles(resultSet.getString("runMiles"));
			subPrpRmainCargoSub.setTrainNo(resultSet.getString("trainNo"));
			subPrpRmainCargoSub.setTrainName(resultSet.getString("trainName"));
			subPrpRmainCargoSub.setVoyageNo(resultSet.getString("voyageNo"));
			subPrpRmainCargoSub.setShipName(resultSet.getString("shipName"));
			subPrpRmainCargoSub.setShipAge(resultSet.getString("shipAge"));
			subPrpRmainCargoSub.setFlightNo(resultSet.getString("flightNo"));
			subPrpRmainCargoSub.setPlaneModel(resultSet.getString("planeModel"));
			subPrpRmainCargoSub.setSiteName(resultSet.getString("siteName"));
			subPrpRmainCargoSub.setRemark(resultSet.getString("remark"));
			subPrpRmainCargoSub.setShipCode(resultSet.getString("shipCode"));
			subPrpRmainCargoSub.setFlag(resultSet.getString("flag"));
			vector.add(subPrpRmainCargoSub);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Doubles each single quote so a value stays one SQL string literal; ship's becomes ship''s.
	 * null is returned as null, not as an empty string.
	 */
	private static String escapeQuotes(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	public static void main(String[] args) {

	}

}
