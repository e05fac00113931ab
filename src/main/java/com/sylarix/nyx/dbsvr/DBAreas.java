/*
 * Acts as both a row of the Areas table and its data access: DBAreas extends AreasSchema, so
 * insert, update and getInfo read or fill this object's own fields. Each operation has a form that
 * takes a DbPool and builds the SQL text. A matching convenience form opens "NXDADataSource", runs
 * that form, and closes the pool; insert, delete and update also run inside a transaction.
 * findByConditions maps result rows to new AreasSchema objects, and getSupperArea walks the area
 * hierarchy upward.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.AreasSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 表Areas的业务逻辑类，本类继承了AreasSchema
 * <p>
 *
 * @see com.sylarix.nyx.schema.AreasSchema
 */

public class DBAreas extends AreasSchema {

	public DBAreas() {
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * All six fields are written as quoted, escaped string literals in column order; a null field
	 * becomes the text null.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into Areas( Area_Code, Area_Name, Super_Code, Super_Name, Remark, Version) values('"
				+ escapeLiteral(this.getArea_Code())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(this.getArea_Name())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(this.getSuper_Code())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(this.getSuper_Name())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(this.getRemark())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(this.getVersion())
				+ "'" + ")";
		dbpool.insert(strSQL);
	} // public void insert()

	/**
	 * On failure the transaction is rolled back before the exception is rethrown.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	} // public void insert()

	public void delete(DbPool dbpool, String area_Code) throws Exception {
		String strSQL = " Delete From Areas Where Area_Code = '"
				+ escapeLiteral(area_Code) + "'";
		dbpool.delete(strSQL);
	} // public void delete()

	public void delete(String area_Code) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, area_Code);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	} // public void delete()

	public void update(DbPool dbpool) throws Exception {
		// Area_Code is both set and used in the WHERE clause with the same current value. Update
		// therefore rewrites the row with this object's code and cannot change the key; if no row
		// matches, nothing is changed.
		String strSQL = " Update Areas" + " Set Area_Code = " + "'"
				+ escapeLiteral(this.getArea_Code()) + "'" + "," + " Area_Name = " + "'"
				+ escapeLiteral(this.getArea_Name()) + "'" + "," + " Super_Code = " + "'"
				+ escapeLiteral(this.getSuper_Code()) + "'" + "," + " Super_Name = " + "'"
				+ escapeLiteral(this.getSuper_Name()) + "'" + "," + " Remark = " + "'"
				+ escapeLiteral(this.getRemark()) + "'" + "," + " Version = " + "'"
				+ escapeLiteral(this.getVersion()) + "'" + " Where Area_Code = " + "'"
				+ escapeLiteral(this.getArea_Code()) + "'";
		dbpool.update(strSQL);
	} // public void update()

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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

	/**
	 * Fills this object from the first matching row and returns 0. It returns 100 when no row
	 * matches, and in that case leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String area_Code) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From Areas Where Area_Code = '"
				+ escapeLiteral(area_Code) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setArea_Code(resultSet.getString("area_Code"));
			this.setArea_Name(resultSet.getString("area_Name"));
			this.setSuper_Code(resultSet.getString("super_Code"));
			this.setSuper_Name(resultSet.getString("super_Name"));
			this.setRemark(resultSet.getString("remark"));
			this.setVersion(resultSet.getString("version"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Returns the code from the pool form unchanged; the pool is closed whether or not the lookup
	 * throws.
	 */
	public int getInfo(String area_Code) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, area_Code);
			dbpool.close();
		} catch (Exception ex) {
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

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE.
		String strSQL = " SELECT COUNT(*) FROM Areas WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// When no row comes back the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught by name; other exceptions still pass
	 * through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException exp) {
			dbpool.close();
			throw exp;
		} catch (NamingException exp) {
			dbpool.close();
			throw exp;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	/**
	 * 获取区域上级
	 *
	 * @param iComCode
	 *            机构代码
	 * @return 自身及各级上级区域名称
	 * @exception SQLException
	 *                执行查询抛出
	 * @exception Exception
	 *                计算过程中抛出
	 */
	public List<String> getSupperArea(String iComCode) throws Exception, SQLException {
			List<String> areas = new ArrayList<String>();
			DbPool dbpool = new DbPool();
			dbpool.open("NXDADataSource");
			try {
				StringBuffer sqlBuffer = new StringBuffer();
				sqlBuffer.append(" select a.area_name ");
				sqlBuffer.append(" from   areas a ");
				// This Oracle hierarchical query starts at the row whose code is iComCode. Each
				// step follows super_code to the row with that area_code, so the path climbs
				// toward the root, and NOCYCLE stops at a loop instead of raising an error. For a
				// chain C→B→A starting at C, the names of C, B and A are returned. An unknown code
				// gives an empty list.
				sqlBuffer.append(" start with area_code = '" + escapeLiteral(iComCode) +"' ");
				sqlBuffer.append(" connect by NOCYCLE prior a.super_code=a.area_code ");
				ResultSet resultSet = dbpool.executeQuery(sqlBuffer.toString());
				while (resultSet.next()) {
					String lowerComcode = resultSet.getString("area_name");
					areas.add(lowerComcode);
				}
				dbpool.close();
			} catch (SQLException sqlExp) {
				dbpool.close();
				throw sqlExp;
			}
			finally{
				dbpool.close();
		}
		return areas;
	}

	/**
	 * Builds one new AreasSchema per row in result order and leaves this object's fields
	 * untouched. The result set is closed only after the loop completes normally.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, NamingException {
		Vector vector = new Vector();
		AreasSchema areasSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			areasSchema = new AreasSchema();
			areasSchema.setArea_Code(resultSet.getString("area_Code"));
			areasSchema.setArea_Name(resultSet.getString("area_Name"));
			areasSchema.setSuper_Code(resultSet.getString("super_Code"));
			areasSchema.setSuper_Name(resultSet.getString("super_Name"));
			areasSchema.setRemark(resultSet.getString("remark"));
			areasSchema.setVersion(resultSet.getString("version"));

			vector.add(areasSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
