/*
 * Stores and reads rows of the PrpCaddress table using the address fields inherited from the
 * schema. Each operation comes in two forms. One form takes a caller-supplied DbPool and only
 * prepares, binds and runs its statement. The other form opens a pool on the data source named by
 * the DDCCDATASOURCE property, delegates to the first form and closes the pool, wrapping writes in
 * a transaction that is committed on success and rolled back on failure. getInfo loads one row
 * into this object, while findByPolicyNo and findByConditions return a Vector of new
 * PrpCaddressSchema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that insert and update can bind this instance's own fields and getInfo can
 * fill them in place.
 */
public class DBPrpCaddress extends PrpCaddressSchema {
	public DBPrpCaddress() {
	}

	/**
	 * Binds eight values in the order of the column list, so positions 1 to 8 must stay in step
	 * with it whenever a column is added or moved. It neither commits nor closes anything: the
	 * caller owns dbs and any transaction on it.
	 */
	public void insert(DbPool dbs) throws Exception {
		String tSQL = "";
		String addressName = "";
		addressName = getAddressName();
		tSQL = " Insert Into PrpCaddress( PolicyNo, RiskCode, ProjectName, AddressNo, AddressCode, AddressName, Flag,PostCode) values(?,?,?,?,?,?,?,?)"; 
		dbs.prepareStatement(tSQL);
		dbs.setString(1, getPolicyNo());
		dbs.setString(2, getRiskCode());
		dbs.setString(3, getProjectName());
		dbs.setString(4, getAddressNo());
		dbs.setString(5, getAddressCode());
		dbs.setString(6, addressName);
		dbs.setString(7, getFlag());
		dbs.setString(8, getPostCode());
		dbs.executePreparedUpdate();
		dbs.closePreparedStatement();
	}

	/**
	 * The begin, insert, commit order makes the write all-or-nothing. If binding or execution
	 * throws, the rollback runs before the same exception is rethrown. Once open has succeeded,
	 * the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			dbs.beginTransaction();
			insert(dbs);
			dbs.commitTransaction();
			dbs.close();
		} catch (Exception e) {
			dbs.rollbackTransaction();
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
	}

	/**
	 * Removes the rows matching both PolicyNo and AddressNo. ipos advances once per bind, so the
	 * values follow the order of the placeholders.
	 */
	public void delete(DbPool dbs, String iPolicyNo, String iAddressNo)
			throws Exception {
		String tSQL = "";
		int ipos = 0;
		tSQL = " Delete From PrpCaddress Where PolicyNo = ? And AddressNo = ?";
		dbs.prepareStatement(tSQL);
		ipos = 1;
		dbs.setString(ipos++, iPolicyNo);
		dbs.setString(ipos++, iAddressNo);
		dbs.executePreparedUpdate();
		dbs.closePreparedStatement();
	}

	/**
	 * Runs the delete in its own transaction, with the same commit, rollback and close handling as
	 * insert().
	 */
	public void delete(String iPolicyNo, String iAddressNo) throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			dbs.beginTransaction();
			delete(dbs, iPolicyNo, iAddressNo);
			dbs.commitTransaction();
			dbs.close();
		} catch (Exception e) {
			dbs.rollbackTransaction();
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
	}

	/**
	 * Rewrites every column of the row identified by this object's current PolicyNo and AddressNo.
	 */
	public void update(DbPool dbs) throws Exception {
		String tSQL = "";
		String addressName = "";
		addressName = getAddressName();
		tSQL = " Update PrpCaddress Set PolicyNo = ?, RiskCode = ?, ProjectName = ?, AddressNo = ?, "
				+ " AddressCode = ?, AddressName = ?, Flag = ?, PostCode = ? Where PolicyNo = ? And AddressNo = ?";
		dbs.prepareStatement(tSQL);
		dbs.setString(1, getPolicyNo());
		dbs.setString(2, getRiskCode());
		dbs.setString(3, getProjectName());
		dbs.setString(4, getAddressNo());
		dbs.setString(5, getAddressCode());
		dbs.setString(6, addressName);
		dbs.setString(7, getFlag());
		dbs.setString(8, getPostCode());
		// Parameters 9 and 10 reuse the key getters already bound at 1 and 4. The WHERE therefore
		// matches the row whose keys equal the current values, and the key columns are written
		// back with those same values.
		dbs.setString(9, getPolicyNo());
		dbs.setString(10, getAddressNo());
		dbs.executePreparedUpdate();
		dbs.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			dbs.beginTransaction();
			update(dbs);
			dbs.commitTransaction();
			dbs.close();
		} catch (Exception e) {
			dbs.rollbackTransaction();
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
	}

	/**
	 * Returns 0 after copying the first matching row into this object. Returns 100 when no row
	 * matches, in which case the fields keep their earlier values.
	 */
	public int getInfo(DbPool dbs, String iPolicyNo, String iAddressNo)
			throws Exception {
		String tSQL = "";
		int tResult = 0;
		ResultSet rst = null;
		tSQL = " Select * From PrpCaddress Where PolicyNo = ? And AddressNo = ?";
		dbs.prepareStatement(tSQL);
		dbs.setString(1, iPolicyNo);
		dbs.setString(2, iAddressNo);
		rst = dbs.executePreparedQuery();
		if (rst.next()) {
			setPolicyNo(rst.getString("policyNo"));
			setRiskCode(rst.getString("riskCode"));
			setProjectName(rst.getString("projectName"));
			// AddressNo is read as an int and turned back into text, so a stored 7 becomes "7" and
			// a SQL NULL, which getInt reads as 0, becomes "0".
			setAddressNo(rst.getInt("addressNo") + "");
			setAddressCode(rst.getString("addressCode"));
			setAddressName(rst.getString("addressName"));
			setFlag(rst.getString("flag"));
			setPostCode(rst.getString("PostCode"));
			tResult = 0;
		} else
			tResult = 100;
		rst.close();
		dbs.closePreparedStatement();
		return tResult;
	}

	/**
	 * A lookup writes nothing, so no transaction is started. The pool is closed in the finally
	 * block whether the read succeeds or throws.
	 */
	public int getInfo(String iPolicyNo, String iAddressNo) throws Exception {
		String sconfig = "";
		int tResult = 0;
		DbPool dbs = new DbPool();
		sconfig = "DDCCDATASOURCE";
		String sDataSource = SysConfig.getProperty(sconfig);
		dbs.open(sDataSource);
		try {
			tResult = getInfo(dbs, iPolicyNo, iAddressNo);
			dbs.close();
		} catch (Exception e) {
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
		return tResult;
	}

	public void open(String sWhere) {
	}

	public void fetch(int iFetchCount) {
	}

	public void close() {
	}

	/**
	 * 获得符合条件的记录数
	 */
	public int getCount(DbPool dbs, String sWhere) throws Exception {
		String tSQL = "";
		int intCount = 0;
		// sWhere is appended verbatim after the WHERE keyword, so it must be a non-empty
		// condition. For example, "PolicyNo='P1'" yields " SELECT COUNT(*) FROM PrpCaddress WHERE
		// PolicyNo='P1'". If the query returns no row, intCount stays 0.
		tSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCaddress WHERE ")
				.append(sWhere).toString();
		ResultSet rs = dbs.query(tSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String sWhere) throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		int iCount = 0;
		dbs.open(sDataSource);
		try {
			iCount = getCount(dbs, sWhere);
			dbs.close();
		} catch (Exception e) {
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
		return iCount;
	}

	/**
	 * Only SQLException and NamingException are caught, closed over and rethrown. Any other
	 * exception still passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String sWhere) throws Exception,
			SQLException, NamingException {
		String sDataSource = "";
		Vector vData = new Vector();
		DbPool dbs = new DbPool();
		sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			vData = findByConditions(dbs, sWhere);
			dbs.close();
		} catch (SQLException ex1) {
			dbs.close();
			throw ex1;
		} catch (NamingException ex2) {
			dbs.close();
			throw ex2;
		} finally {
			dbs.close();
		}
		return vData;
	}

	/**
	 * Returns every address of one policy as new schema objects and leaves this instance
	 * untouched. The Vector is empty when the policy has no rows.
	 */
	public Vector findByPolicyNo(DbPool dbs, String iPolicyNo) throws Exception {
		String tSQL = "";
		PrpCaddressSchema schema = null;
		ResultSet rst = null;
		Vector tSet = new Vector();
		tSQL = " Select * From PrpCaddress Where PolicyNo = ?";
		dbs.prepareStatement(tSQL);
		dbs.setString(1, iPolicyNo);
		rst = dbs.executePreparedQuery();
		while (rst.next()) {
			schema = new PrpCaddressSchema();
			schema.setPolicyNo(rst.getString("policyNo"));
			schema.setRiskCode(rst.getString("riskCode"));
			schema.setAddressNo(rst.getInt("addressNo") + "");
			schema.setAddressCode(rst.getString("addressCode"));
			schema.setAddressName(rst.getString("addressName"));
			schema.setFlag(rst.getString("flag"));
			schema.setProjectName(rst.getString("projectName"));
			schema.setPostCode(rst.getString("PostCode"));
			tSet.add(schema);
		}
		rst.close();
		dbs.closePreparedStatement();
		return tSet;
	}

	public Vector findByConditions(DbPool dbs, String sWhere)
			throws SQLException, NamingException {
		Vector tSet = new Vector();
		ResultSet rst = null;
		PrpCaddressSchema schema = null;
		// Unlike getCount, sWhere here is run as the whole statement, so the caller passes a full
		// query such as " Select * From PrpCaddress Where PolicyNo='P1'". Its result must include
		// every column read below.
		rst = dbs.query(sWhere);
		while (rst.next()) {
			schema = new PrpCaddressSchema();
			schema.setPolicyNo(rst.getString("policyNo"));
			schema.setRiskCode(rst.getString("riskCode"));
			schema.setAddressNo(rst.getInt("addressNo") + "");
			schema.setAddressCode(rst.getString("addressCode"));
			schema.setAddressName(rst.getString("addressName"));
			schema.setFlag(rst.getString("flag"));
			schema.setProjectName(rst.getString("projectName"));
			schema.setPostCode(rst.getString("PostCode"));
			tSet.add(schema);
		}
		rst.close();
		return tSet;
	}

	public static void main(String[] args) {
	}
}
