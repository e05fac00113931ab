/*
 * Maps the PrpZitemAgri table onto the inherited schema bean, moving all fourteen columns between
 * the bean's string getters and setters and the database. Each operation has a form taking a
 * caller's DbPool, which runs one statement with no transaction handling, and a form that opens a
 * pool on the data source named by the DDCCDATASOURCE property, calls the first form, and closes
 * the pool. The insert, delete and update wrappers also begin a transaction, commit on success,
 * and on any exception roll back and rethrow. Rows are identified by ProvisonalNo together with
 * ItemNo, and reads turn numeric columns back into strings.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance itself carries the row: insert and update read its fields, and getInfo fills them.
 */
public class DBPrpZitemAgri extends PrpZitemAgriSchema {
	public DBPrpZitemAgri() {
	}

	public void insert (DbPool dbPool) throws Exception {
		// The fourteen placeholders follow the column list, so the setString calls below must stay
		// in the same order; a new column needs its name, a new "?" and a new call at the matching
		// position.
		String sqlStr = " Insert Into PrpZitemAgri("
			+ " ProvisonalNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, "
			+ " LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, "	
			+ " ItemAge, Density, Remark, Flag)"		
			+ " values("
			+ "?,?,?,?,?,"
			+ "?,?,?,?,?,"
			+ "?,?,?,?) ";
		// iIndex starts at 1 because JDBC parameter indexes are one-based.
		int iIndex = 1;
		dbPool.prepareStatement(sqlStr);
		dbPool.setString(iIndex++,getProvisonalNo());
		dbPool.setString(iIndex++,getRiskCode());
		dbPool.setString(iIndex++,getItemNo());
		dbPool.setString(iIndex++,getLongitudeStart());
		dbPool.setString(iIndex++,getLongitudeEnd());
		dbPool.setString(iIndex++,getLatitudeStart());
		dbPool.setString(iIndex++,getLatitudeEnd());
		dbPool.setString(iIndex++,getUnitCost());
		dbPool.setString(iIndex++,getUnitPrice());
		dbPool.setString(iIndex++,getUnitProduct());
		dbPool.setString(iIndex++,getItemAge());
		dbPool.setString(iIndex++,getDensity());
		dbPool.setString(iIndex++,getRemark());
		dbPool.setString(iIndex++,getFlag());

		dbPool.executePreparedUpdate();
		// Only the statement is closed; the pool stays open, so the caller can run further
		// statements in the same transaction.
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction, so a failure rolls the insert back and the
	 * exception still reaches the caller.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Removes the rows matching both keys, which are bound as strings.
	 */
	public void delete (DbPool dbPool,String sProvisonalNo, String sItemNo) throws Exception {
		String sqlStr = " Delete From PrpZitemAgri "
			+ " Where ProvisonalNo = ? And ItemNo =?";

		dbPool.prepareStatement(sqlStr);
		dbPool.setString(1,sProvisonalNo);
		dbPool.setString(2,sItemNo);

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	/**
	 * Same transaction pattern as insert(): the delete is committed on success and rolled back
	 * before rethrowing on failure.
	 */
	public void delete (String sProvisonalNo, String sItemNo) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool,sProvisonalNo,sItemNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
	}
	}

	public void update (DbPool dbPool) throws Exception {
		// Sixteen placeholders: fourteen SET values, then the two keys for WHERE. Both keys are
		// bound from the same getters in both places, so the row is found by the bean's current
		// ProvisonalNo and ItemNo and its keys are rewritten with their own values.
		String sqlStr = " Update PrpZitemAgri Set "
			+ " ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, "
			+ " LongitudeStart = ?, LongitudeEnd = ?, LatitudeStart = ?, "
			+ " LatitudeEnd = ?,	UnitCost = ?, UnitPrice = ?, UnitProduct = ?, "
			+ " ItemAge = ?, Density = ?, Remark = ?, Flag = ?"
			+ " Where ProvisonalNo = ? And ItemNo = ?";
		int iIndex = 1;
		dbPool.prepareStatement(sqlStr);
		dbPool.setString(iIndex++,getProvisonalNo());
		dbPool.setString(iIndex++,getRiskCode());
		dbPool.setString(iIndex++,getItemNo());
		dbPool.setString(iIndex++,getLongitudeStart());
		dbPool.setString(iIndex++,getLongitudeEnd());
		dbPool.setString(iIndex++,getLatitudeStart());
		dbPool.setString(iIndex++,getLatitudeEnd());
		dbPool.setString(iIndex++,getUnitCost());
		dbPool.setString(iIndex++,getUnitPrice());
		dbPool.setString(iIndex++,getUnitProduct());
		dbPool.setString(iIndex++,getItemAge());
		dbPool.setString(iIndex++,getDensity());
		dbPool.setString(iIndex++,getRemark());
		dbPool.setString(iIndex++,getFlag());
		dbPool.setString(iIndex++,getProvisonalNo());
		dbPool.setString(iIndex++,getItemNo());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	/**
	 * Same transaction pattern as insert(), wrapped around update(DbPool).
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Returns 0 and fills this bean when a row matches, or 100 when none does, leaving the fields
	 * unchanged; only the first matching row is read.
	 */
	public int getInfo (DbPool dbPool,String sProvisonalNo, String sItemNo) throws Exception {
		int iFlag = 0;
		String sqlStr = " Select * From PrpZitemAgri "
			+ " Where ProvisonalNo = ? And ItemNo = ?";

		dbPool.prepareStatement(sqlStr);
		dbPool.setString(1,sProvisonalNo);
		dbPool.setString(2,sItemNo);

		ResultSet RS = dbPool.executePreparedQuery();
		if (RS.next()) {
			this.setProvisonalNo(RS.getString("provisonalNo"));
		this.setRiskCode(RS.getString("riskCode"));
		// getInt and getDouble return 0 for SQL NULL, so a null ItemNo becomes "0" and a null
		// UnitCost "0.0", while a stored cost of 12.5 becomes "12.5".
		this.setItemNo(String.valueOf(RS.getInt("itemNo")));
		this.setLongitudeStart(RS.getString("longitudeStart"));
		this.setLongitudeEnd(RS.getString("longitudeEnd"));
		this.setLatitudeStart(RS.getString("latitudeStart"));
		this.setLatitudeEnd(RS.getString("latitudeEnd"));
		this.setUnitCost(String.valueOf(RS.getDouble("unitCost")));
		this.setUnitPrice(String.valueOf(RS.getDouble("unitPrice")));
		this.setUnitProduct(String.valueOf(RS.getDouble("unitProduct")));
		this.setItemAge(String.valueOf(RS.getDouble("itemAge")));
		this.setDensity(String.valueOf(RS.getDouble("density")));
		this.setRemark(RS.getString("remark"));
		this.setFlag(RS.getString("flag"));
			iFlag = 0;
		} else {
			iFlag = 100;
		}
		RS.close();
		dbPool.closePreparedStatement();
		return iFlag;
	}
	
	/**
	 * A read only, so no transaction is begun; the pool is closed on both success and failure.
	 */
	public int getInfo (String sProvisonalNo, String sItemNo) throws Exception {
		int iFlag = 0;
		DbPool dbPool = new DbPool();
		String dataSource=SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);
		try {
			iFlag = getInfo(dbPool,sProvisonalNo,sItemNo);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
	} finally {
			dbPool.close();
		}
		return iFlag;
	}

	public void open (String strSQL) {

	}

	public void fetch (int iTimes) {

	}

	public void close () {

	}

	/**
	 * strWhere is appended after WHERE as raw SQL, so it must be a complete condition, such as
	 * "ItemNo > 0", and cannot be empty, or the statement ends at WHERE.
	 */
	public int getCount (DbPool dbPool, String strWhere) throws Exception {
		int iCount = 0 ;
		String strSQL = " SELECT COUNT(*) FROM PrpZitemAgri WHERE " 
		+ strWhere;
		ResultSet rs =  dbPool.query(strSQL);
		// COUNT(*) yields one row, so the 0 default remains only if no row comes back.
		if (rs.next()){
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}
	
	public int getCount (String strWhere) throws Exception {
		int iCount = 0 ;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			iCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
	} finally {
			dbPool.close();
		}
		return iCount;
	}
	
	/**
	 * Catches SQLException and NamingException only to close the pool before rethrowing; other
	 * exceptions pass through the finally block.
	 */
	public Vector findByConditions (String strWhere) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbPool,strWhere);
			dbPool.close();
		} catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return v;
	}
	
	/**
	 * Unlike getCount, the string goes to dbPool.query unchanged, so the caller must pass a full
	 * SELECT whose columns include every name read below; a WHERE fragment alone is not enough.
	 */
	public Vector findByConditions (DbPool dbPool, String strWhere) throws SQLException , NamingException {
		Vector v = new Vector();
		PrpZitemAgriSchema schema = null;
		ResultSet rs = dbPool.query(strWhere);
		while (rs.next()) {
			// A new bean is made for each row, so each Vector element is separate; an empty result
			// gives an empty Vector.
			schema = new PrpZitemAgriSchema();
			schema.setProvisonalNo(rs.getString("provisonalNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(String.valueOf(rs.getInt("itemNo")));
			schema.setLongitudeStart(rs.getString("longitudeStart"));
			schema.setLongitudeEnd(rs.getString("longitudeEnd"));
			schema.setLatitudeStart(rs.getString("latitudeStart"));
			schema.setLatitudeEnd(rs.getString("latitudeEnd"));
			schema.setUnitCost(String.valueOf(rs.getDouble("unitCost")));
			schema.setUnitPrice(String.valueOf(rs.getDouble("unitPrice")));
			schema.setUnitProduct(String.valueOf(rs.getDouble("unitProduct")));
			schema.setItemAge(String.valueOf(rs.getDouble("itemAge")));
			schema.setDensity(String.valueOf(rs.getDouble("density")));
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));

			v.add(schema);
		}
		rs.close();
		return v;
	}
	
	/**
	* Loads all rows with the given provisional number into a Vector
	*/
	public Vector findByProvisonalNo(DbPool dbPool,String iProvisonalNo)
		throws Exception
	{
		// Rows are added in the order the database returns them; no match gives an empty Vector,
		// and the caller's pool is left open.
		Vector v = new Vector();
		PrpZitemAgriSchema schema = null;

		String strSQL = " Select * From PrpZitemAgri "+
			" Where ProvisonalNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1,iProvisonalNo);
		
		ResultSet rs = dbPool.executePreparedQuery();
		while (rs.next()) {
			schema = new PrpZitemAgriSchema();
			schema.setProvisonalNo(rs.getString("provisonalNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(String.valueOf(rs.getInt("itemNo")));
			schema.setLongitudeStart(rs.getString("longitudeStart"));
			schema.setLongitudeEnd(rs.getString("longitudeEnd"));
			schema.setLatitudeStart(rs.getString("latitudeStart"));
			schema.setLatitudeEnd(rs.getString("latitudeEnd"));
			schema.setUnitCost(String.valueOf(rs.getDouble("unitCost")));
			schema.setUnitPrice(String.valueOf(rs.getDouble("unitPrice")));
			schema.setUnitProduct(String.valueOf(rs.getDouble("unitProduct")));
			schema.setItemAge(String.valueOf(rs.getDouble("itemAge")));
			schema.setDensity(String.valueOf(rs.getDouble("density")));
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));

			v.add(schema);
		}
		rs.close();
		dbPool.closePreparedStatement();
		return v;
	}
	public static void main(String[] args) {
	}

}
