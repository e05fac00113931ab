/*
 * Reads and writes PrpPmainProp rows, keyed by EndorseNo alone, through the fields inherited from
 * the schema class. insert and update bind every column through a prepared statement held on the
 * DbPool, with five numeric columns bound as doubles. delete and the single-row read still build
 * SQL text quoted by escapeSql. Each operation has a form that runs on the caller's DbPool, so
 * work can share one connection and transaction, and a form that opens its own connection from the
 * DDCCDATASOURCE setting read through SysConfig. getInfo copies a found row into this object,
 * while findByConditions builds new schema objects from any query.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title : DBPrpPmainProp.java
 * </p>
 * <p>
 * Description: PrpPmainProp的PG层
 * </p>
 */
public class DBPrpPmainProp extends PrpPmainPropSchema {

	/**
	 * 插入方法
	 * @param dbpool
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are 32 columns and 32 placeholders. The set calls below fill them strictly by
		// position through index, so adding or reordering a column means changing the column list,
		// the placeholders and the calls together.
		String strSQL = " Insert Into PrpPmainProp( EndorseNo, PolicyNo, RiskCode, PossessNature, BusinessSource, BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea, HouseCertificate, QuakeFlag, Province, City, County, OtherAdd, Longitude, Latitude, Building, Floor, Area, BuildTime, Architecture, Archremark, ItemType, Repair, RepairTime, Remark, RiskKind, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPossessNature());
		dbpool.setString(index++, this.getBusinessSource());
		dbpool.setString(index++, this.getBusinessSort());
		dbpool.setString(index++, this.getBusinessCode());
		dbpool.setString(index++, this.getBusinessDetail());
		dbpool.setString(index++, this.getBusinessSite());
		dbpool.setString(index++, this.getInsureArea());
		dbpool.setString(index++, this.getStructure());
		// BuildArea, Longitude, Latitude, Floor and Area are the only values bound with setDouble.
		// Every other column is bound as a string.
		dbpool.setDouble(index++, this.getBuildArea());
		dbpool.setString(index++, this.getHouseCertificate());
		dbpool.setString(index++, this.getQuakeFlag());
		dbpool.setString(index++, this.getProvince());
		dbpool.setString(index++, this.getCity());
		dbpool.setString(index++, this.getCounty());
		dbpool.setString(index++, this.getOtherAdd());
		dbpool.setDouble(index++, this.getLongitude());
		dbpool.setDouble(index++, this.getLatitude());
		dbpool.setString(index++, this.getBuilding());
		dbpool.setDouble(index++, this.getFloor());
		dbpool.setDouble(index++, this.getArea());
		dbpool.setString(index++, this.getBuildTime());
		dbpool.setString(index++, this.getArchitecture());
		dbpool.setString(index++, this.getArchremark());
		dbpool.setString(index++, this.getItemType());
		dbpool.setString(index++, this.getRepair());
		dbpool.setString(index++, this.getRepairTime());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入方法
	 * @exception Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool;
		dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs in its own transaction. It is committed on success; on any exception
			// it is rolled back and the exception is rethrown.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// 再进行一次连接的关闭，防止出现没有正常关闭的连接
			dbpool.close();
		}
	}

	/**
	 * 删除方法
	 * @param dbpool,endorseNo
	 * @exception Exception
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		// Only EndorseNo is matched, so every row with that endorsement number is removed. The
		// value is quoted through escapeSql, not bound as a parameter.
		String strSQL = " Delete From PrpPmainProp Where EndorseNo = '" + escapeSql(endorseNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 删除方法
	 * @exception Exception
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Delete, commit and close follow the same pattern as insert. A failure rolls back the
			// delete before the exception is rethrown.
			delete(dbpool, endorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// 再进行一次连接的关闭，防止出现没有正常关闭的连接
			dbpool.close();
		}
	}

	/**
	 * 修改方法
	 * @param dbpool
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// There are 33 placeholders: the 32 SET columns, then the EndorseNo in the WHERE clause.
		// EndorseNo is both set and matched with the same value, so this method never changes a
		// row's key.
		String strSQL = " Update PrpPmainProp Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?, BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, Structure = ?, BuildArea = ?, HouseCertificate = ?, QuakeFlag = ?, Province = ?, City= ?, County= ?, OtherAdd= ?, Longitude= ?, Latitude= ?, Building= ?, Floor= ?, Area= ?, BuildTime= ?, Architecture= ?, Archremark= ?, ItemType= ?, Repair= ?, RepairTime= ?, Remark = ?, RiskKind = ?, Flag = ? Where EndorseNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPossessNature());
		dbpool.setString(index++, this.getBusinessSource());
		dbpool.setString(index++, this.getBusinessSort());
		dbpool.setString(index++, this.getBusinessCode());
		dbpool.setString(index++, this.getBusinessDetail());
		dbpool.setString(index++, this.getBusinessSite());
		dbpool.setString(index++, this.getInsureArea());
		dbpool.setString(index++, this.getStructure());
		dbpool.setDouble(index++, this.getBuildArea());
		dbpool.setString(index++, this.getHouseCertificate());
		dbpool.setString(index++, this.getQuakeFlag());
		dbpool.setString(index++, this.getProvince());
		dbpool.setString(index++, this.getCity());
		dbpool.setString(index++, this.getCounty());
		dbpool.setString(index++, this.getOtherAdd());
		dbpool.setDouble(index++, this.getLongitude());
		dbpool.setDouble(index++, this.getLatitude());
		dbpool.setString(index++, this.getBuilding());
		dbpool.setDouble(index++, this.getFloor());
		dbpool.setDouble(index++, this.getArea());
		dbpool.setString(index++, this.getBuildTime());
		dbpool.setString(index++, this.getArchitecture());
		dbpool.setString(index++, this.getArchremark());
		dbpool.setString(index++, this.getItemType());
		dbpool.setString(index++, this.getRepair());
		dbpool.setString(index++, this.getRepairTime());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFlag());
		// This 33rd parameter fills the WHERE clause. It must stay last to match the placeholder
		// order.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 修改方法
	 * @exception Exception
	 */
	public void update() throws Exception {
		DbPool dbpool;
		dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Runs the update inside its own transaction on a fresh connection. It is committed on
			// success and rolled back before the exception is rethrown.
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// 再进行一次连接的关闭，防止出现没有正常关闭的连接
			dbpool.close();
		}
	}

	/**
	 * 查询方法
	 * @param dbpool,endorseNo
	 * @exception Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;
		// Only the first returned row is copied, even if several rows share this EndorseNo.
		String strSQL = " Select * From PrpPmainProp Where EndorseNo = '" + escapeSql(endorseNo) + "'";
		ResultSet resultSet;
		resultSet = dbpool.query(strSQL);

		// A found row overwrites every field of this object. If no row is found, the fields stay
		// as they were.
		if (resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setPossessNature(resultSet.getString("possessNature"));
			this.setBusinessSource(resultSet.getString("businessSource"));
			this.setBusinessSort(resultSet.getString("businessSort"));
			this.setBusinessCode(resultSet.getString("businessCode"));
			this.setBusinessDetail(resultSet.getString("businessDetail"));
			this.setBusinessSite(resultSet.getString("businessSite"));
			this.setInsureArea(resultSet.getString("insureArea"));
			this.setStructure(resultSet.getString("structure"));
			// getDouble returns 0.0 for SQL NULL, so an empty BuildArea is stored as the text 0.0.
			// A stored 120 reads back as 120.0, and 120.5 reads back as 120.5. The same conversion
			// applies to Longitude, Latitude, Floor and Area.
			this.setBuildArea(resultSet.getDouble("buildArea") + "");
			this.setHouseCertificate(resultSet.getString("houseCertificate"));
			this.setQuakeFlag(resultSet.getString("quakeFlag"));
			this.setProvince(resultSet.getString("province"));
			this.setCity(resultSet.getString("city"));
			this.setCounty(resultSet.getString("county"));
			this.setOtherAdd(resultSet.getString("otherAdd"));
			this.setLongitude(resultSet.getDouble("longitude") + "");
			this.setLatitude(resultSet.getDouble("latitude") + "");
			this.setBuilding(resultSet.getString("building"));
			this.setFloor(resultSet.getDouble("floor") + "");
			this.setArea(resultSet.getDouble("area") + "");
			this.setBuildTime(resultSet.getString("buildTime"));
			this.setArchitecture(resultSet.getString("architecture"));
			this.setArchremark(resultSet.getString("archremark"));
			this.setItemType(resultSet.getString("itemType"));
			this.setRepair(resultSet.getString("repair"));
			this.setRepairTime(resultSet.getString("repairTime"));
			this.setRemark(resultSet.getString("remark"));
			// The label here is written riskkind. JDBC matches column labels without regard to
			// case, so this reads the RiskKind column.
			this.setRiskKind(resultSet.getString("riskkind"));
			this.setFlag(resultSet.getString("flag"));
			// The return code is 0 when a row was loaded and 100 when no row matched. Callers test
			// this value, not an exception, to tell the two apart.
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 查询方法
	 * @exception Exception
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// This is a read, so no transaction is started. The connection is closed whether the
			// lookup returns or throws.
			intResult = getInfo(dbpool, endorseNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 再进行一次连接的关闭，防止出现没有正常关闭的连接
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 打开记录集（空实现）
	 * @param whereClause
	 */
	public void open(String whereClause) {
	}

	/**
	 * 记录集当前光标向下移动（空实现）
	 * @param rowCount
	 */
	public void fetch(int rowCount) {
	}

	/**
	 * 关闭当前记录集（空实现）
	 */
	public void close() {
	}

	/**
	 * 查询方法
	 * @param dbpool, strWhere
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL, so the caller supplies the full condition with its own
		// quoting.
		String strSQL = " SELECT COUNT(*) FROM PrpPmainProp WHERE " + strWhere;
		// The whole COUNT statement, not just the condition, is passed through
		// SqlUtils.getWherePartForGetCount. Whatever it returns is the text that gets executed.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet;
		resultSet = dbpool.query(strSQL);
		// If the query returns no row, the count stays at 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 查询方法
	 * @param strWhere
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool;
		dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Counting runs without a transaction. The connection is closed on both paths before
			// the count or the exception leaves.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 再进行一次连接的关闭，防止出现没有正常关闭的连接
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 查询方法
	 * @param strSQL
	 * @exception Exception
	 */

	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool;
		dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught and rethrown here. Any other
			// exception passes straight through, and the finally block still closes the
			// connection.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlEx) {
			dbpool.close();
			throw sqlEx;
		} catch (NamingException nameEx) {
			dbpool.close();
			throw nameEx;
		} finally {
			// 再进行一次连接的关闭，防止出现没有正常关闭的连接
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 查询方法
	 * @param dbpool, strSQL
	 * @exception Exception
	 */

	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// strSQL is a complete query and is run as given. Each row becomes a new plain schema
		// object, not an instance of this class. If no rows match, an empty Vector is returned,
		// never null.
		Vector schemaSet = new Vector();
		PrpPmainPropSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpPmainPropSchema();
			// The query must return all 32 of these column labels, or the getString or getDouble
			// call for a missing label throws SQLException.
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setPossessNature(rs.getString("possessNature"));
			schema.setBusinessSource(rs.getString("businessSource"));
			schema.setBusinessSort(rs.getString("businessSort"));
			schema.setBusinessCode(rs.getString("businessCode"));
			schema.setBusinessDetail(rs.getString("businessDetail"));
			schema.setBusinessSite(rs.getString("businessSite"));
			schema.setInsureArea(rs.getString("insureArea"));
			schema.setStructure(rs.getString("structure"));
			// As in getInfo, the numeric columns go through getDouble and string concatenation. A
			// NULL becomes 0.0, and a whole number such as 3 becomes 3.0.
			schema.setBuildArea(rs.getDouble("buildArea") + "");
			schema.setHouseCertificate(rs.getString("houseCertificate"));
			schema.setQuakeFlag(rs.getString("quakeFlag"));
			schema.setProvince(rs.getString("province"));
			schema.setCity(rs.getString("city"));
			schema.setCounty(rs.getString("county"));
			schema.setOtherAdd(rs.getString("otherAdd"));
			schema.setLongitude(rs.getDouble("longitude") + "");
			schema.setLatitude(rs.getDouble("latitude") + "");
			schema.setBuilding(rs.getString("building"));
			schema.setFloor(rs.getDouble("floor") + "");
			schema.setArea(rs.getDouble("area") + "");
			schema.setBuildTime(rs.getString("buildTime"));
			schema.setArchitecture(rs.getString("architecture"));
			schema.setArchremark(rs.getString("archremark"));
			schema.setItemType(rs.getString("itemType"));
			schema.setRepair(rs.getString("repair"));
			schema.setRepairTime(rs.getString("repairTime"));
			schema.setRemark(rs.getString("remark"));
			schema.setRiskKind(rs.getString("riskkind"));
			schema.setFlag(rs.getString("flag"));
			schemaSet.add(schema);
		}
		rs.close();
		return schemaSet;
	}

	/**
	 * 转义SQL字符串常量中的单引号，null按"null"处理
	 * @param value
	 */
	private static String escapeSql(Object value) {
		// String.valueOf turns null into the text null. Each single quote is doubled, so a value
		// such as Lee's becomes Lee''s and stays inside the quotes around it.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 测试方法
	 * @param args
	 */
	public static void main(String[] args) {

	}
}
