/*
 * Maps one StatCmainLiab row onto the inherited schema fields, and reads and writes that row with
 * SQL text built by hand and run through a DbPool. Each operation has two forms. One runs on a
 * DbPool the caller supplies and does no transaction handling. Its overload opens its own pool on
 * the STATDATASOURCE data source, commits or rolls back writes, and closes the pool. Writes send
 * every field as a quoted string. Reads pass the four date columns through getDate and back to
 * text, so both read paths return dates in the same text form.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/*
 * <p>ClassName: DBStatCmainLiab </p>
 * <p>Description: DB层 Schema，数据库表定义文件 </p>
 */

public class DBStatCmainLiab extends StatCmainLiabSchema {

	/**
	 * Creates an empty record; setters or getInfo fill the fields before insert or update sends
	 * them.
	 */
	public DBStatCmainLiab() {
	}

	/**
	 * Turns any value into text for a quoted SQL literal by doubling each single quote, so a'b
	 * becomes a''b; a null value yields the text null, which is stored as those four letters.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * DB对象插入数据库
	 * 
	 * @dbpool DbPool 数据库连接池
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Twenty-four columns and twenty-four values in matching order; dates, StaffCount and the
		// turnover figures are all sent as quoted text, so the database must accept those strings
		// for its column types.
		String strSQL = " Insert Into StatCmainLiab( CertiNo, CertiType, PolicyNo, RiskCode, RiskKind, CertificateNo, CertificateDate, CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, BusinessSite, InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower, Remark, Flag) "
				+ "values('"
				+ escapeLiteral(getCertiNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getCertiType())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getPolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getRiskKind())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getCertificateNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getCertificateDate())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getCertificateDepart())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getPracticeDate())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getBusinessCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getBusinessDetail())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getBusinessSite())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getInsureArea())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getSaleArea())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getOfficeType())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getOfficeGrade())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getBkWardStartDate())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getBkWardEndDate())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getStaffCount())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getPreTurnOver())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getNowTurnOver())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getElectricPower())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getRemark())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getFlag())
				+ "'"
				+ ")";
		// No transaction is opened here, so the caller's pool decides when the row is committed.
		dbpool.insert(strSQL);
	}

	/**
	 * 方法重载
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A fresh pool is created for each call and opened on the data source named by the
		// STATDATASOURCE setting.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			// The commit comes only after insert returns, so a failed insert never reaches it.
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolling back before the rethrow discards any partial work on the connection, and the
			// caller still receives the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据主键删除数据库中的数据
	 * 
	 * @dbpool DbPool 数据库连接池
	 * @certiNo String
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String certiNo) throws Exception {
		// Removes every row whose CertiNo equals the argument; a value that matches no row deletes
		// nothing.
		String strSQL = " Delete From StatCmainLiab Where CertiNo = " + "'"
				+ escapeLiteral(certiNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 方法重载
	 * 
	 * @certiNo String
	 * @throws Exception
	 */
	public void delete(String certiNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			// The delete and its commit share one transaction, so if the delete throws, the
			// rollback leaves the table as it was.
			dbpool.beginTransaction();
			delete(dbpool, certiNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据主键修改数据库中的记录
	 * 
	 * @dbpool DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// CertiNo appears in both SET and WHERE with the same current value, so the key is
		// rewritten with itself and this method cannot move a row to a new key; all twenty-three
		// other columns are overwritten, including those whose fields are empty.
		String strSQL = " Update StatCmainLiab Set CertiNo = " + "'"
				+ escapeLiteral(getCertiNo()) + "'" + ","
				+ " CertiType = "
				+ "'"
				+ escapeLiteral(getCertiType())
				+ "'"
				+ ","
				+ " PolicyNo = "
				+ "'"
				+ escapeLiteral(getPolicyNo())
				+ "'"
				+ ","
				+ " RiskCode = "
				+ "'"
				+ escapeLiteral(getRiskCode())
				+ "'"
				+ ","
				+ " RiskKind = "
				+ "'"
				+ escapeLiteral(getRiskKind())
				+ "'"
				+ ","
				+ " CertificateNo = "
				+ "'"
				+ escapeLiteral(getCertificateNo())
				+ "'"
				+ ","
				+ " CertificateDate = "
				+ "'"
				+ escapeLiteral(getCertificateDate())
				+ "'"
				+ ","
				+ " CertificateDepart = "
				+ "'"
				+ escapeLiteral(getCertificateDepart())
				+ "'"
				+ ","
				+ " PracticeDate = "
				+ "'"
				+ escapeLiteral(getPracticeDate())
				+ "'"
				+ ","
				+ " BusinessCode = "
				+ "'"
				+ escapeLiteral(getBusinessCode())
				+ "'"
				+ ","
				+ " BusinessDetail = "
				+ "'"
				+ escapeLiteral(getBusinessDetail())
				+ "'"
				+ ","
				+ " BusinessSite = "
				+ "'"
				+ escapeLiteral(getBusinessSite())
				+ "'"
				+ ","
				+ " InsureArea = "
				+ "'"
				+ escapeLiteral(getInsureArea())
				+ "'"
				+ ","
				+ " SaleArea = "
				+ "'"
				+ escapeLiteral(getSaleArea())
				+ "'"
				+ ","
				+ " OfficeType = "
				+ "'"
				+ escapeLiteral(getOfficeType())
				+ "'"
				+ ","
				+ " OfficeGrade = "
				+ "'"
				+ escapeLiteral(getOfficeGrade())
				+ "'"
				+ ","
				+ " BkWardStartDate = "
				+ "'"
				+ escapeLiteral(getBkWardStartDate())
				+ "'"
				+ ","
				+ " BkWardEndDate = "
				+ "'"
				+ escapeLiteral(getBkWardEndDate())
				+ "'"
				+ ","
				+ " StaffCount = "
				+ "'"
				+ escapeLiteral(getStaffCount())
				+ "'"
				+ ","
				+ " PreTurnOver = "
				+ "'"
				+ escapeLiteral(getPreTurnOver())
				+ "'"
				+ ","
				+ " NowTurnOver = "
				+ "'"
				+ escapeLiteral(getNowTurnOver())
				+ "'"
				+ ","
				+ " ElectricPower = "
				+ "'"
				+ escapeLiteral(getElectricPower())
				+ "'"
				+ ","
				+ " Remark = "
				+ "'"
				+ escapeLiteral(getRemark())
				+ "'"
				+ ","
				+ " Flag = "
				+ "'"
				+ escapeLiteral(getFlag()) + "'" + " Where CertiNo = " + "'"
				+ escapeLiteral(getCertiNo())
				+ "'";
		// Runs on the caller's pool; if no row has this CertiNo, the statement matches nothing.
		dbpool.update(strSQL);
	}

	/**
	 * 方法重载
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// update and its commit share one transaction, so a thrown exception leads to the
			// rollback in the catch block.
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获取指定数据记录
	 * 
	 * @dbpool DbPool
	 * @param certiNo
	 *            String
	 * @return 查询成功返回0,否则返回100
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String certiNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From StatCmainLiab Where CertiNo = " + "'"
				+ escapeLiteral(certiNo) + "'";
		// Only the first row is read, so if several rows share the CertiNo the rest are ignored.
		ResultSet resultSet = dbpool.query(strSQL);

		// On a miss no setter runs, and the object keeps whatever values it held before the call.
		if (resultSet.next()) {

			setCertiNo(resultSet.getString("certiNo"));

			setCertiType(resultSet.getString("certiType"));

			setPolicyNo(resultSet.getString("policyNo"));

			setRiskCode(resultSet.getString("riskCode"));

			setRiskKind(resultSet.getString("riskKind"));

			setCertificateNo(resultSet.getString("certificateNo"));

			// getDate returns a java.sql.Date, whose text is year-month-day with dashes and no
			// time of day; a SQL NULL gives null, which String.valueOf turns into the text null.
			setCertificateDate(String.valueOf(resultSet.getDate("certificateDate")));

			setCertificateDepart(resultSet.getString("certificateDepart"));

			// Same date conversion as CertificateDate.
			setPracticeDate(String.valueOf(resultSet.getDate("practiceDate")));

			setBusinessCode(resultSet.getString("businessCode"));

			setBusinessDetail(resultSet.getString("businessDetail"));

			setBusinessSite(resultSet.getString("businessSite"));

			setInsureArea(resultSet.getString("insureArea"));

			setSaleArea(resultSet.getString("saleArea"));

			setOfficeType(resultSet.getString("officeType"));

			setOfficeGrade(resultSet.getString("officeGrade"));

			// Same date conversion as CertificateDate; BkWardEndDate below is handled the same
			// way.
			setBkWardStartDate(String.valueOf(resultSet.getDate("bkWardStartDate")));

			setBkWardEndDate(String.valueOf(resultSet.getDate("bkWardEndDate")));

			// StaffCount is read as text like the other numeric columns, so the field holds the
			// driver's string form of the number.
			setStaffCount(resultSet.getString("staffCount"));

			setPreTurnOver(resultSet.getString("preTurnOver"));

			setNowTurnOver(resultSet.getString("nowTurnOver"));

			setElectricPower(resultSet.getString("electricPower"));

			setRemark(resultSet.getString("remark"));

			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else
			intResult = 100;
		resultSet.close();
		return intResult;
	}

	/**
	 * 获取指定数据记录，方法重载
	 * 
	 * @certiNo String
	 * @return 查询成功返回0,否则返回100
	 * @throws Exception
	 */
	public int getInfo(String certiNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Nothing is written, so no transaction is started; the 0 or 100 result code is passed
			// through unchanged.
			intResult = getInfo(dbpool, certiNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 空实现
	 */
	public void open(String strSQL) {

	}

	/**
	 * 空实现
	 */
	public void fetch(int fetchSize) {
		
	}

	/**
	 * 空实现
	 */
	public void close() {

	}

	/**
	 * 获得符合条件的纪录数目
	 * 
	 * @dbpool DbPool
	 * @param strWhere
	 *            String
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition, for
		// example CertiType = 'A', with any literals already quoted by the caller.
		String strSQL = " SELECT COUNT(*) FROM StatCmainLiab WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// A COUNT(*) without GROUP BY yields one row, so the zero default applies only if the
		// query returns no row at all.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 此方法用于获得符合条件的纪录数目，方法重载
	 * 
	 * @param strWhere
	 *            String
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			// Reuses the pool-taking overload; nothing is written, so no transaction is started.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a whole statement and runs as given; its result must carry every column the
	 * overload below reads, or getString or getDate throws SQLException. Other exceptions from the
	 * inner call are not caught here, but the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		{
			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			try {
				vector = findByConditions(dbpool, strSQL);
				dbpool.close();
			} catch (SQLException sqle) {
				dbpool.close();
				throw sqle;
			} catch (javax.naming.NamingException e) {
				dbpool.close();
				throw e;
			} finally {
				dbpool.close();
			}

		}
		return vector;
	}

	/**
	 * Builds one new StatCmainLiabSchema per result row, in row order, and leaves this object
	 * unchanged; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		StatCmainLiabSchema statCmainLiabSchema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			statCmainLiabSchema = new StatCmainLiabSchema();

			statCmainLiabSchema.setCertiNo(rs.getString("certiNo"));

			statCmainLiabSchema.setCertiType(rs.getString("certiType"));

			statCmainLiabSchema.setPolicyNo(rs.getString("policyNo"));

			statCmainLiabSchema.setRiskCode(rs.getString("riskCode"));

			statCmainLiabSchema.setRiskKind(rs.getString("riskKind"));

			statCmainLiabSchema.setCertificateNo(rs.getString("certificateNo"));

			// Dates use the same getDate and String.valueOf conversion as getInfo, so both read
			// paths give the same text for a given row.
			statCmainLiabSchema.setCertificateDate(String.valueOf(rs
					.getDate("certificateDate")));

			statCmainLiabSchema
					.setCertificateDepart(rs.getString("certificateDepart"));

			statCmainLiabSchema
					.setPracticeDate(String.valueOf(rs.getDate("practiceDate")));

			statCmainLiabSchema.setBusinessCode(rs.getString("businessCode"));

			statCmainLiabSchema
					.setBusinessDetail(rs.getString("businessDetail"));

			statCmainLiabSchema.setBusinessSite(rs.getString("businessSite"));

			statCmainLiabSchema.setInsureArea(rs.getString("insureArea"));

			statCmainLiabSchema.setSaleArea(rs.getString("saleArea"));

			statCmainLiabSchema.setOfficeType(rs.getString("officeType"));

			statCmainLiabSchema.setOfficeGrade(rs.getString("officeGrade"));

			statCmainLiabSchema.setBkWardStartDate(String.valueOf(rs.getDate(
					"bkWardStartDate")));

			statCmainLiabSchema.setBkWardEndDate(String.valueOf(rs
					.getDate("bkWardEndDate")));

			statCmainLiabSchema.setStaffCount(rs.getString("staffCount"));

			statCmainLiabSchema.setPreTurnOver(rs.getString("preTurnOver"));

			statCmainLiabSchema.setNowTurnOver(rs.getString("nowTurnOver"));

			statCmainLiabSchema.setElectricPower(rs.getString("electricPower"));

			statCmainLiabSchema.setRemark(rs.getString("remark"));

			statCmainLiabSchema.setFlag(rs.getString("flag"));

			// Each row becomes its own object, appended in the order the query returned the rows.
			vector.add(statCmainLiabSchema);
		} // end of while rs.next()
		rs.close();
		return vector;
	}

	/**
	 * Empty entry point that does nothing when run.
	 */
	public static void main(String[] args) {
	}
}
