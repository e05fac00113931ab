/*
 * Maps a PrpRmainCasualty row, keyed by ReNewalNo alone, onto the inherited schema fields and
 * stores it with literal SQL built by concatenation. Every operation has a pooled form that only
 * runs its statement and a form that opens a pool on the DDCCDATASOURCE source, adds a transaction
 * around writes, and closes the pool afterwards. Field values are quoted after escapeQuotes
 * doubles their single quotes, whereas condition and query strings from callers are used
 * unchanged.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title:团体意外险属性表
 * </p>
 */

public class DBPrpRmainCasualty extends PrpRmainCasualtySchema {
	/*
	 * 构造函数
	 */
	public DBPrpRmainCasualty() {

	}

	/*
	 * 使用事务处理模式将数据实体类加入到数据库中
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Ten columns and ten values in matching order, all quoted as text, including the counts
		// UnitCount, MainInsuredCount and SunInsuredCount. A null field is stored as the quoted
		// text 'null'.
		String strSQL = " Insert Into PrpRmainCasualty( "
				+ "ReNewalNo, "
				+ "RiskCode, BusinessGrade, BusinessGradeDesc, UnitCount, "
				+ "MainInsuredCount, SunInsuredCount, Remark, Flag, "
				+ "OfficeType) values(" + "'" + escapeQuotes(this.getReNewalNo()) + "'"
				+ "," + "'" + escapeQuotes(this.getRiskCode()) + "'" + "," + "'"
				+ escapeQuotes(this.getBusinessGrade()) + "'" + "," + "'"
				+ escapeQuotes(this.getBusinessGradeDesc()) + "'" + "," + "'"
				+ escapeQuotes(this.getUnitCount()) + "'" + "," + "'"
				+ escapeQuotes(this.getMainInsuredCount()) + "'" + "," + "'"
				+ escapeQuotes(this.getSunInsuredCount()) + "'" + "," + "'" + escapeQuotes(this.getRemark())
				+ "'" + "," + "'" + escapeQuotes(this.getFlag()) + "'" + "," + "'"
				+ escapeQuotes(this.getOfficeType()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/*
	 * 使用默认的事务处理数据源将数据实体添加到数据库中
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// Opens the configured data source, then begins a transaction so a failed insert or commit
		// can be rolled back.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolls back and rethrows the original exception; the finally block still closes the
			// pool afterwards.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/*
	 * 从数据库中删除一条数据实体
	 */
	public void delete(DbPool dbpool, String reNewalNo) throws Exception {
		// ReNewalNo is the only condition, so every row with that value is removed. For R1 the
		// statement reads Delete From PrpRmainCasualty Where ReNewalNo = 'R1'.
		String strSQL = " Delete From PrpRmainCasualty Where ReNewalNo = '" + escapeQuotes(reNewalNo)
				+ "'";
		dbpool.delete(strSQL);
	}

	/*
	 * 使用默认的事务处理数据源从数据库中删除一条数据实体
	 */
	public void delete(String reNewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, reNewalNo);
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
		// ReNewalNo is both set and matched from the same getter, so the key itself can never
		// change here. After altering it on the object, the statement targets the row with the new
		// value instead.
		String strSQL = " Update PrpRmainCasualty Set ReNewalNo = '"
				+ escapeQuotes(this.getReNewalNo()) + "'" + "," + " RiskCode = " + "'"
				+ escapeQuotes(this.getRiskCode()) + "'" + "," + " BusinessGrade = " + "'"
				+ escapeQuotes(this.getBusinessGrade()) + "'" + "," + " BusinessGradeDesc = "
				+ "'" + escapeQuotes(this.getBusinessGradeDesc()) + "'" + ","
				+ " UnitCount = " + "'" + escapeQuotes(this.getUnitCount()) + "'" + ","
				+ " MainInsuredCount = " + "'" + escapeQuotes(this.getMainInsuredCount())
				+ "'" + "," + " SunInsuredCount = " + "'"
				+ escapeQuotes(this.getSunInsuredCount()) + "'" + "," + " Remark = " + "'"
				+ escapeQuotes(this.getRemark()) + "'" + "," + " Flag = " + "'"
				+ escapeQuotes(this.getFlag()) + "'" + "," + " OfficeType = " + "'"
				+ escapeQuotes(this.getOfficeType()) + "'" + " Where ReNewalNo = " + "'"
				+ escapeQuotes(this.getReNewalNo()) + "'";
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
	public int getInfo(DbPool dbpool, String reNewalNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpRmainCasualty Where ReNewalNo = '" + escapeQuotes(reNewalNo)
				+ "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is loaded. A hit overwrites all ten fields and yields 0; no
		// row leaves the object unchanged and yields 100.
		if (resultSet.next()) {
			this.setReNewalNo(resultSet.getString("reNewalNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setBusinessGrade(resultSet.getString("businessGrade"));
			this.setBusinessGradeDesc(resultSet.getString("businessGradeDesc"));
			this.setUnitCount(resultSet.getString("unitCount"));
			this.setMainInsuredCount(resultSet.getString("mainInsuredCount"));
			this.setSunInsuredCount(resultSet.getString("sunInsuredCount"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setOfficeType(resultSet.getString("officeType"));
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
	public int getInfo(String reNewalNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Plain read on its own pool without a transaction; the result code is returned as the
			// pooled overload gave it.
			intResult = this.getInfo(dbpool, reNewalNo);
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
		// strWhere follows WHERE verbatim and unquoted, so it must be a full, already escaped
		// condition; an empty string leaves a bare WHERE.
		String strSQL = " SELECT COUNT(*) FROM PrpRmainCasualty WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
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
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// strSql must be a complete query returning the columns mapped by name in the pooled
			// overload.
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
		PrpRmainCasualtySchema subPrpRmainCasualty = null;
		ResultSet resultSet = dbpool.query(strSql);
		while (resultSet.next()) {
			// A new schema object per row keeps this instance's fields unchanged; with no rows the
			// returned Vector is empty, not null.
			subPrpRmainCasualty = new PrpRmainCasualtySchema();
			subPrpRmainCasualty.setReNewalNo(resultSet.getString("reNewalNo"));
			subPrpRmainCasualty.setRiskCode(resultSet.getString("riskCode"));
			subPrpRmainCasualty.setBusinessGrade(resultSet
					.getString("businessGrade"));
			subPrpRmainCasualty.setBusinessGradeDesc(resultSet
					.getString("businessGradeDesc"));
			subPrpRmainCasualty.setUnitCount(resultSet.getString("unitCount"));
			subPrpRmainCasualty.setMainInsuredCount(resultSet
					.getString("mainInsuredCount"));
			subPrpRmainCasualty.setSunInsuredCount(resultSet
					.getString("sunInsuredCount"));
			subPrpRmainCasualty.setRemark(resultSet.getString("remark"));
			subPrpRmainCasualty.setFlag(resultSet.getString("flag"));
			subPrpRmainCasualty.setOfficeType(resultSet.getString("officeType"));
			vector.add(subPrpRmainCasualty);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Doubles each single quote so the value stays inside its quotes; a'b becomes a''b. null
	 * passes through as null.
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
