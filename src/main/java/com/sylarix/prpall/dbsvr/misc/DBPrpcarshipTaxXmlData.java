/*
 * Stores and loads rows of the PrpcarshipTaxXmlData table using the field values held by the
 * inherited schema object. Each operation has two forms. One takes a caller's DbPool and only runs
 * its statement, so it can join a larger transaction. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first form, and closes the pool.
 * Writes also run inside their own transaction. Every statement is built as SQL text, with each
 * value quoted through escape, and the two columns Jsdh and Xh together pick out a single row.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpcarshipTaxXmlDataSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * The getters and setters inherited from the schema class hold the state. insert and update write
 * the current field values, while getInfo overwrites them from the database, so call order on one
 * instance decides what gets written.
 */
public class DBPrpcarshipTaxXmlData extends PrpcarshipTaxXmlDataSchema {
	public DBPrpcarshipTaxXmlData() {

	}

	/**
	 * Makes a value fit inside a single-quoted SQL literal by doubling each quote, so O'Neil
	 * becomes O''Neil. String.valueOf turns a null into the text "null", which is then stored as
	 * the four-letter string rather than as SQL NULL.
	 */
	private static String escape(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	//INSERT COMPONENT 用数据库连接作为参数，适用于事务处理
	public void insert(DbPool dbpool) throws Exception {

		// Lists all 37 columns first and then appends the values in exactly that order, each
		// wrapped in quotes. Adding or moving a column means changing both lists in step, or
		// values land in the wrong columns. The three date columns Jsqq, Jszq and Jsczrq are also
		// sent as quoted text, so their strings must be in a form the database converts to a date.
		String strSQL = new StringBuffer(" Insert Into PrpcarshipTaxXmlData( "
				+ "Jsdh, Xh, Bdh, Nsrsbh, Bbxrmc, dz, Lxdh, Hpys, Hphm, Cpxh, Jdczl, Djrq, Jsrq, "
				+ "Syxz, Skssq, Syzt, Zbzl, Pql, Hdzkrs, Sebzj, Dnyj, Bnyjhkc, Wnbj, Znj, Jnskznjhj, "
				+ "Sfms, Mslx, Mzse, Jmszh, Jmjg, Bxjgmc, Bxjgzzdm, Bxjgdz, Bxjgglbm, Jsqq, Jszq, Jsczrq) "
				+ "values(")
				.append("'")
				.append(escape(getJsdh()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getXh()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getBdh()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getNsrsbh()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getBbxrmc()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getDz()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getLxdh()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getHpys()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getHphm()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getCpxh()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJdczl()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getDjrq()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJsrq()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getSyxz()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getSkssq()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getSyzt()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getZbzl()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getPql()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getHdzkrs()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getSebzj()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getDnyj()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getBnyjhkc()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getWnbj()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getZnj()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJnskznjhj()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getSfms()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getMslx()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getMzse()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJmszh()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJmjg()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getBxjgmc()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getBxjgzzdm()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getBxjgdz()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getBxjgglbm()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJsqq()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJszq()))
				.append("'")
				.append(",")
				.append("'")
				.append(escape(getJsczrq()))
				.append("'")
				.append(")").toString();
		// Runs on the caller's pool with no commit or rollback here; the caller owns the
		// transaction.
		dbpool.insert(strSQL);

	}

	/**
	 * Wraps the pooled insert in its own transaction. On any exception it rolls back, closes the
	 * pool and rethrows the same exception, so nothing is committed. The finally block closes the
	 * pool again on both paths.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Removes every row whose Jsdh and Xh match the arguments, with both escaped as text literals.
	 * It does not touch this object's fields, and it leaves transaction control to whoever
	 * supplied dbpool.
	 */
	public void delete(DbPool dbpool, String jsdh, String xh) throws Exception {

		String strSQL = new StringBuffer(" Delete From PrpcarshipTaxXmlData Where Jsdh = '")
				.append(escape(jsdh)).append("'").append(" And Xh = ")
				.append("'").append(escape(xh)).append("'").toString();
		dbpool.delete(strSQL);

	}

	/**
	 * Opens its own pool and runs the keyed delete in a single transaction, rolling back and
	 * rethrowing if the delete fails.
	 */
	public void delete(String jsdh, String xh) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, jsdh, xh);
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
	 * Rewrites all 37 columns, including the key columns, from the current fields, and locates the
	 * row with a Where on the same current Jsdh and Xh. The key therefore stays as it was, and
	 * this method cannot move a row to a new key. If no row has that key, the statement changes
	 * nothing.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strSQL = new StringBuffer(
				" Update PrpcarshipTaxXmlData Set Jsdh = '").append(escape(getJsdh()))
				.append("'").append(",").append(" Xh = ").append("'")
				.append(escape(getXh())).append("'").append(",").append(" Bdh = ")
				.append("'").append(escape(getBdh())).append("'").append(",")
				.append(" Nsrsbh = ").append("'").append(escape(getNsrsbh()))
				.append("'").append(",").append(" Bbxrmc = ").append("'")
				.append(escape(getBbxrmc())).append("'").append(",").append(" dz = ")
				.append("'").append(escape(getDz())).append("'").append(",")
				.append(" Lxdh = ").append("'").append(escape(getLxdh())).append("'")
				.append(",").append(" Hpys = ").append("'").append(escape(getHpys()))
				.append("'").append(",").append(" Hphm = ").append("'")
				.append(escape(getHphm())).append("'").append(",").append(" Cpxh = ")
				.append("'").append(escape(getCpxh())).append("'").append(",")
				.append(" Jdczl = ").append("'").append(escape(getJdczl())).append("'")
				.append(",").append(" Djrq = ").append("'").append(escape(getDjrq()))
				.append("'").append(",").append(" Jsrq = ").append("'")
				.append(escape(getJsrq())).append("'").append(",").append(" Syxz = ")
				.append("'").append(escape(getSyxz())).append("'").append(",")
				.append(" Skssq = ").append("'").append(escape(getSkssq())).append("'")
				.append(",").append(" Syzt = ").append("'").append(escape(getSyzt()))
				.append("'").append(",").append(" Zbzl = ").append("'")
				.append(escape(getZbzl())).append("'").append(",").append(" Pql = ")
				.append("'").append(escape(getPql())).append("'").append(",")
				.append(" Hdzkrs = ").append("'").append(escape(getHdzkrs())).append("'")
				.append(",").append(" Sebzj = ").append("'").append(escape(getSebzj()))
				.append("'").append(",").append(" Dnyj = ").append("'")
				.append(escape(getDnyj())).append("'").append(",")
				.append(" Bnyjhkc = ").append("'").append(escape(getBnyjhkc())).append("'")
				.append(",").append(" Wnbj = ").append("'").append(escape(getWnbj()))
				.append("'").append(",").append(" Znj = ").append("'")
				.append(escape(getZnj())).append("'").append(",")
				.append(" Jnskznjhj = ").append("'").append(escape(getJnskznjhj())).append("'")
				.append(",").append(" Sfms = ").append("'").append(escape(getSfms()))
				.append("'").append(",").append(" Mslx = ").append("'")
				.append(escape(getMslx())).append("'").append(",").append(" Mzse = ")
				.append("'").append(escape(getMzse())).append("'").append(",")
				.append(" Jmszh = ").append("'").append(escape(getJmszh())).append("'")
				.append(",").append(" Jmjg = ").append("'").append(escape(getJmjg()))
				.append("'").append(",").append(" Bxjgmc = ").append("'")
				.append(escape(getBxjgmc())).append("'").append(",")
				.append(" Bxjgzzdm = ").append("'").append(escape(getBxjgzzdm()))
				.append("'").append(",").append(" Bxjgdz = ").append("'")
				.append(escape(getBxjgdz())).append("'").append(",")
				.append(" Bxjgglbm = ").append("'").append(escape(getBxjgglbm()))
				.append("'").append(",").append(" Jsqq = ").append("'")
				.append(escape(getJsqq())).append("'").append(",").append(" Jszq = ")
				.append("'").append(escape(getJszq())).append("'").append(",")
				.append(" Jsczrq = ").append("'").append(escape(getJsczrq()))
				.append("'").append(" Where Jsdh = ").append("'")
				.append(escape(getJsdh())).append("'").append(" And Xh = ")
				.append("'").append(escape(getXh())).append("'").toString();
		// Runs the built update on the caller's pool without committing.
		dbpool.update(strSQL);

	}

	/**
	 * Runs the pooled update in its own transaction, committing on success and rolling back before
	 * rethrowing on failure.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();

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
	 * Returns 0 after copying the first matching row into this object's fields, or 100 when no row
	 * has the given Jsdh and Xh.
	 */
	public int getInfo(DbPool dbpool, String jsdh, String xh) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuffer(
				" Select * From PrpcarshipTaxXmlData Where Jsdh = '").append(escape(jsdh))
				.append("'").append(" And Xh = ").append("'").append(escape(xh))
				.append("'").toString();
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is read. Because the lookup uses the full two-column key, at most one
		// row is expected.
		if (resultSet.next()) {
			// 设置结果
			this.setJsdh(resultSet.getString("jsdh"));
			this.setXh(resultSet.getString("xh"));
			this.setBdh(resultSet.getString("bdh"));
			this.setNsrsbh(resultSet.getString("nsrsbh"));
			this.setBbxrmc(resultSet.getString("bbxrmc"));
			this.setDz(resultSet.getString("dz"));
			this.setLxdh(resultSet.getString("lxdh"));
			this.setHpys(resultSet.getString("hpys"));
			this.setHphm(resultSet.getString("hphm"));
			this.setCpxh(resultSet.getString("cpxh"));
			this.setJdczl(resultSet.getString("jdczl"));
			this.setDjrq(resultSet.getString("djrq"));
			this.setJsrq(resultSet.getString("jsrq"));
			this.setSyxz(resultSet.getString("syxz"));
			this.setSkssq(resultSet.getString("skssq"));
			this.setSyzt(resultSet.getString("syzt"));
			this.setZbzl(resultSet.getString("zbzl"));
			this.setPql(resultSet.getString("pql"));
			this.setHdzkrs(resultSet.getString("hdzkrs"));
			this.setSebzj(resultSet.getString("sebzj"));
			this.setDnyj(resultSet.getString("dnyj"));
			this.setBnyjhkc(resultSet.getString("bnyjhkc"));
			this.setWnbj(resultSet.getString("wnbj"));
			this.setZnj(resultSet.getString("znj"));
			this.setJnskznjhj(resultSet.getString("jnskznjhj"));
			this.setSfms(resultSet.getString("sfms"));
			this.setMslx(resultSet.getString("mslx"));
			this.setMzse(resultSet.getString("mzse"));
			this.setJmszh(resultSet.getString("jmszh"));
			this.setJmjg(resultSet.getString("jmjg"));
			this.setBxjgmc(resultSet.getString("bxjgmc"));
			this.setBxjgzzdm(resultSet.getString("bxjgzzdm"));
			this.setBxjgdz(resultSet.getString("bxjgdz"));
			this.setBxjgglbm(resultSet.getString("bxjgglbm"));
			// The date columns go through getDate plus an empty string. This stores
			// java.sql.Date's yyyy-mm-dd text and drops any time of day. A NULL column becomes the
			// text "null", which insert or update would later send back as the literal 'null'.
			this.setJsqq(resultSet.getDate("jsqq") + "");
			this.setJszq(resultSet.getDate("jszq") + "");
			this.setJsczrq(resultSet.getDate("jsczrq") + "");

			intResult = 0;
		} else {
			// On the not-found path no setter is called, so the object keeps whatever field values
			// it already had; callers must check for 100 before trusting the fields.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only wrapper that opens a pool without starting a transaction and passes back the 0 or
	 * 100 code from the pooled form.
	 */
	public int getInfo(String jsdh, String xh) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, jsdh, xh);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;

	}

	public void open(String strSQL) {

	}

	public void fetch(int num) {

	}

	public void close() {

	}

	/**
	 * Appends strWhere after WHERE exactly as given, with no escaping. The caller must pass a
	 * complete condition with its own quoting, such as Jsdh = 'A', or 1=1 to count every row.
	 * COUNT(*) always yields one row, so the result is that row's value.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuffer(" SELECT COUNT(*) FROM PrpcarshipTaxXmlData WHERE ")
				.append(strWhere).toString();
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {

			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;

	}

	/**
	 * Counts rows through a temporary pool opened on the configured data source, closing it
	 * whether or not the query fails.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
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
	 * Counts distinct Jsdh values rather than rows. For rows (A,1), (A,2) and (B,1), getCount
	 * gives 3 while this gives 2. Rows with a NULL Jsdh are not counted here.
	 */
	public int getJsdCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuffer(
				" SELECT COUNT(DISTINCT JSDH) FROM PrpcarshipTaxXmlData WHERE ")
				.append(strWhere).toString();
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {

			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;

	}

	/**
	 * Same self-contained pool handling as the getCount wrapper, delegating to the distinct-Jsdh
	 * count.
	 */
	public int getJsdCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			intCount = getJsdCount(dbpool, strWhere);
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
	 * 通过条件查询信息List
	 *
	 * @param strSQL
	 * @return
	 * @throws Exception
	 */
	public java.util.Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL is a whole statement run unchanged. Its result must include every column the
		// pooled form reads by name, from jsdh through jsczrq, for example by using Select *. Only
		// SQLException and NamingException are caught and rethrown by name; any other exception
		// still passes through the finally block, which closes the pool.
		java.util.Vector vData = new java.util.Vector();;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			vData = findByConditions(dbpool, strSQL);

			dbpool.close();

		} catch (SQLException fe) {
			dbpool.close();
			throw fe;

		} catch (NamingException ne) {
			dbpool.close();
			throw ne;

		} finally {
			dbpool.close();
		}

		return vData;
	}

	/**
	 * 通过条件查询信息List,用dbpool作参数，供事务处理使用
	 *
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public java.util.Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Builds one new plain schema object per result row, not a DB object, and adds them to the
		// Vector in the order the query returns them. A query with no rows yields an empty Vector.
		// The date columns are converted to text in the same way as in getInfo.
		java.util.Vector vData = new java.util.Vector();
		PrpcarshipTaxXmlDataSchema InfoSchema = null;
		java.sql.ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// 设置结果
			InfoSchema = new PrpcarshipTaxXmlDataSchema();

			InfoSchema.setJsdh(resultSet.getString("jsdh"));
			InfoSchema.setXh(resultSet.getString("xh"));
			InfoSchema.setBdh(resultSet.getString("bdh"));
			InfoSchema.setNsrsbh(resultSet.getString("nsrsbh"));
			InfoSchema.setBbxrmc(resultSet.getString("bbxrmc"));
			InfoSchema.setDz(resultSet.getString("dz"));
			InfoSchema.setLxdh(resultSet.getString("lxdh"));
			InfoSchema.setHpys(resultSet.getString("hpys"));
			InfoSchema.setHphm(resultSet.getString("hphm"));
			InfoSchema.setCpxh(resultSet.getString("cpxh"));
			InfoSchema.setJdczl(resultSet.getString("jdczl"));
			InfoSchema.setDjrq(resultSet.getString("djrq"));
			InfoSchema.setJsrq(resultSet.getString("jsrq"));
			InfoSchema.setSyxz(resultSet.getString("syxz"));
			InfoSchema.setSkssq(resultSet.getString("skssq"));
			InfoSchema.setSyzt(resultSet.getString("syzt"));
			InfoSchema.setZbzl(resultSet.getString("zbzl"));
			InfoSchema.setPql(resultSet.getString("pql"));
			InfoSchema.setHdzkrs(resultSet.getString("hdzkrs"));
			InfoSchema.setSebzj(resultSet.getString("sebzj"));
			InfoSchema.setDnyj(resultSet.getString("dnyj"));
			InfoSchema.setBnyjhkc(resultSet.getString("bnyjhkc"));
			InfoSchema.setWnbj(resultSet.getString("wnbj"));
			InfoSchema.setZnj(resultSet.getString("znj"));
			InfoSchema.setJnskznjhj(resultSet.getString("jnskznjhj"));
			InfoSchema.setSfms(resultSet.getString("sfms"));
			InfoSchema.setMslx(resultSet.getString("mslx"));
			InfoSchema.setMzse(resultSet.getString("mzse"));
			InfoSchema.setJmszh(resultSet.getString("jmszh"));
			InfoSchema.setJmjg(resultSet.getString("jmjg"));
			InfoSchema.setBxjgmc(resultSet.getString("bxjgmc"));
			InfoSchema.setBxjgzzdm(resultSet.getString("bxjgzzdm"));
			InfoSchema.setBxjgdz(resultSet.getString("bxjgdz"));
			InfoSchema.setBxjgglbm(resultSet.getString("bxjgglbm"));
			InfoSchema.setJsqq(resultSet.getDate("jsqq") + "");
			InfoSchema.setJszq(resultSet.getDate("jszq") + "");
			InfoSchema.setJsczrq(resultSet.getDate("jsczrq") + "");

			// Each schema object is added only after all 37 setters have run, so a failure partway
			// through a row propagates without adding that row.
			vData.add(InfoSchema);
		}

		resultSet.close();

		return vData;
	}

	public static void main(String[] args) {

	}
}
