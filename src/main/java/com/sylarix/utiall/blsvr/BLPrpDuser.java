/*
 * Keeps a list of PrpDuserSchema user rows that DBPrpDuser loads, and runs user lookups and
 * credential changes against it. query and queryWithComcname replace the shared schemas list from
 * a caller-supplied WHERE fragment, and getArr, getSize and remove then read what the last load or
 * setArr calls left there. updatePwd and updateAccountPwd reuse query to match the encrypted old
 * credentials, then write new encrypted values to the first matching row through
 * DBPrpDuser.update. translateCode and queryUserComCode call DBPrpDuser directly and do not touch
 * the list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.security.Encrypt;

import java.sql.SQLException;
import java.util.Vector;

public class BLPrpDuser {

	/**
	 * Raw Vector of PrpDuserSchema that every list method shares; initArr and the query methods
	 * swap in a new instance rather than clearing it.
	 */
	private Vector schemas = new Vector();
	/**
	 * 类的构造函数：
	 */
	public BLPrpDuser() {
	}
	/**
	 * 初始化PrpDuser数组
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	/**
	 * 将PrpDuser数组的下iPrpDuserSchema加到最后
	 * @param iPrpDuserSchema PrpDuserSchema
	 */
	public void setArr(PrpDuserSchema iPrpDuserSchema) throws Exception {
		try {
			schemas.add(iPrpDuserSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}
	/**
	 * 得到PrpDuser数组的制定下标处的数据
	 * @param index int 欲得到数据的下标
	 */
	public PrpDuserSchema getArr(int index) throws Exception {
		PrpDuserSchema strItem = null;
		try {
			// An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which is rethrown
			// unchanged.
			strItem = (PrpDuserSchema) (schemas.get(index));
			return strItem;
		} catch (Exception ex) {
			throw ex;
		}
	}
	/**
	 * 删除PrpDuser数组的指定下标处的数据
	 * @param index int 欲删除数据的下标
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down one index, so callers removing in a loop must adjust their
			// index.
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}
	/**
	 * 取PrpDuser数组的大小.
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed, so a missing or non-numeric setting fails
		// before any database work.
		query(iWherePart, Integer.parseInt(
				SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * 根据查询条件查询符合条件的数据
	 * @param iWherePart String
	 * @param iLimitCount int
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		// A limit of zero or less skips the count check; with limit 500 and 501 matches,
		// UserException is thrown before initArr, so the previous list is kept.
		if (iLimitCount > 0) {
			if (dbPrpDuser.getCount(iWherePart) > iLimitCount) {
				throw new UserException( -98, -1003, "BLPrpDuser.query");
			}
		}
		this.initArr();
		// The WHERE fragment is appended verbatim, so any quoting of values is the caller's job,
		// as updatePwd does.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDuser WHERE ")
			.append(iWherePart).toString();
		// The list becomes whatever findByConditions returns; if it throws, the list stays empty
		// from initArr.
		schemas = dbPrpDuser.findByConditions(strSqlStatement);
	}
	/**
	 * 将UserCode转成中文或英文
	 * @param iUserCode String
	 * @param isChinese boolean
	 * @return String
	 */
	public String translateCode(String iUserCode, boolean isChinese) throws
			UserException, Exception {
		// A null or empty code returns "" without a database lookup.
		if (iUserCode == null || iUserCode.equals("")) {
			return "";
		}
		DBPrpDuser db = new DBPrpDuser();
		db.getInfo(iUserCode);

		if (isChinese) {
			return db.getUserName();
		} else {
			// When the English name is null or empty, the Chinese name is returned instead.
			if (db.getUserEName() == null || db.getUserEName().equals("")) {
				return db.getUserName();
			} else {
				return db.getUserEName();
			}
		}
	}
	/**
	 * 修改用户密码
	 * @param userCode String
	 * @param oldPassword String
	 * @param newPassword String
	 * @return boolean
	 */
	public boolean updatePwd(String userCode, String oldPassword,
							 String newPassword) {
		String strSQL = "";
		String strEncriptPwd = "";
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		Encrypt encrypt = new Encrypt();
		PrpDuserSchema prpDuserSchema = new PrpDuserSchema();
		// The expiry base is the time of this call, not the time of the update.
		DateTime PasswordExpireDate = new DateTime(DateTime.current());
		try {
			// Empty inputs return false; a null input throws NullPointerException, which the catch
			// below turns into false.
			if (userCode.equals("") || oldPassword.equals("") ||
				newPassword.equals("")) {
				return false;
			}
			strEncriptPwd = encrypt.getEncryptCode(oldPassword);
			//单引号转义，防止拼入SQL的条件被篡改
			strSQL = new StringBuilder(" userCode='").append(userCode.replace("'", "''"))
				.append("' and password='")
				.append(strEncriptPwd.replace("'", "''")).append("'")
				.toString();
			// Uses the configured row limit and replaces this object's list, so earlier contents
			// are lost.
			this.query(strSQL);
			if (schemas.size() > 0) { //用户名密码正确
				strEncriptPwd = encrypt.getEncryptCode(newPassword);
				// Only the first matching row is changed.
				prpDuserSchema = (PrpDuserSchema) (schemas.get(0));
				prpDuserSchema.setPassword(strEncriptPwd);
				//修改的密码的默认有效期为一个月
				prpDuserSchema.setPasswordExpireDate(PasswordExpireDate.
					addDay(30).
					toString());
				dbPrpDuser.setSchema(prpDuserSchema);
				dbPrpDuser.update();
			} else { //用户名密码错误
				return false;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * 修改财务密码
	 * @param userCode String
	 * @param oldPassword String
	 * @param newPassword String
	 * @param oldSeal String
	 * @param newSeal String
	 * @return boolean
	 */
	public boolean updateAccountPwd(String userCode, String oldPassword,
									String newPassword,
									String oldSeal, String newSeal) {
		String strSQL = "";
		String strEncriptSeal = "";
		String strEncriptPwd = "";
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		Encrypt encrypt = new Encrypt();
		PrpDuserSchema prpDuserSchema = new PrpDuserSchema();

		try {
			if (userCode.equals("") || oldPassword.equals("") ||
				newPassword.equals("") || oldSeal.equals("") ||
				newSeal.equals("")) {
				return false;
			}
			// Both the old password and the old seal must match; unlike updatePwd, the expiry date
			// is left unchanged here.
			strEncriptPwd = encrypt.getEncryptCode(oldPassword);
			strEncriptSeal = encrypt.getEncryptCode(oldSeal);
			//单引号转义，防止拼入SQL的条件被篡改
			strSQL = new StringBuilder(" userCode='").append(userCode.replace("'", "''"))
					  .append("' and password='").
							  append(strEncriptPwd.replace("'", "''")).append(
									  "' And seal='").
							  append(strEncriptSeal.replace("'", "''")).append("'").
					  toString();
			this.query(strSQL);
			if (schemas.size() > 0) { //用户名密码正确
				strEncriptPwd = encrypt.getEncryptCode(newPassword);
				strEncriptSeal = encrypt.getEncryptCode(newSeal);
				prpDuserSchema = (PrpDuserSchema) (schemas.get(0));
				prpDuserSchema.setPassword(strEncriptPwd);
				prpDuserSchema.setSeal(strEncriptSeal);
				dbPrpDuser.setSchema(prpDuserSchema);
				dbPrpDuser.update();
			} else { //用户名密码错误
				return false;
			}
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 根据查询条件查询符合条件的数据
	 * @param iWherePart String
	 * @param iLimitCount int
	 */
	public void queryWithComcname(String iWherePart, int iLimitCount) throws
			UserException, Exception {
		String strSqlStatement = "";
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		this.initArr();
		// An inner join with PrpDcompany excludes users whose comcode has no company row, and the
		// company's Chinese name is returned in the column aliased flag.
		strSqlStatement = new StringBuilder(
				" SELECT PrpDuser.usercode ,PrpDuser.username ,PrpDuser.userename").
											  append(",PrpDuser.password, PrpDuser.seal")
											  .append(",PrpDuser.passwordsetdate,PrpDuser.passwordexpiredate")
											  .
											  append(
													  ",PrpDuser.comcode, PrpDuser.makecom")
											  .
											  append(
													  ",PrpDuser.accountcode,PrpDuser.phone, PrpDuser.mobile")
											  .
											  append(
													  ",PrpDuser.address,PrpDuser.postcode,PrpDuser.email")
											  .
											  append(
													  ",PrpDuser.userflag,PrpDuser.loginsystem, PrpDuser.newusercode")
											  .
											  append(
													  ",PrpDuser.validstatus,PrpDuser.articlecode,PrpDcompany.comcname as flag ")
											  .
											  append(" FROM PrpDcompany,PrpDuser WHERE PrpDuser.comcode = PrpDcompany.comcode AND ")
											  .append(iWherePart)
											  .
											  toString();
		schemas = dbPrpDuser.findByConditions(strSqlStatement);
	}

	/**
	 * 通过userCode查询一个用户所属的管理机构
	 * @param userCode String
	 * @return String
	 */
	public String queryUserComCode(DbPool dbPool, String userCode) throws
			SQLException {
		String comCode = "";
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		// Uses the caller's DbPool, so the lookup runs on connections the caller supplies.
		comCode = dbPrpDuser.queryUserComCode(dbPool, userCode);
		return comCode;
	}
	public static void main(String[] args) {

	}
}
