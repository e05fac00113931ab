/*
 * Maps rows of the PrpZinsured table onto the fields inherited from PrpZinsuredSchema, and runs
 * insert, delete, update, single-row load, count and multi-row queries against that table. Most
 * operations come in two forms. One takes a caller's DbPool, does no transaction handling and
 * leaves the connection open. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, wraps writes in a transaction and closes the pool. Reads copy each
 * column into a schema object, turning the numeric columns serialNo, relateSerialNo and
 * benefitRate into strings.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DBPrpZinsured.java
 * 
 *         实现了数据库表PrpZinsured对应的属性以及数据库的增删改操作
 *         欲使用DBPrpZinsured类对象向数据库中加入数据应先向该类的属性赋值，然后调用insert()函数
 *         欲从数据库中删除数据，调用delete()函数即可，无需初始化属性
 *         欲更新数据，首先必须知道更新的条件，使用update()方法
 *         有关get/set函数提供了数据库类的各属性值
 *         findByConditions(DbPool, String)是在现有连接的基础上进行查询
 *         findByConditions(String strSQL)本方法自行打开/关闭数据库连接
 */
public class DBPrpZinsured extends PrpZinsuredSchema {

	/**
	 * 在现有数据库连接的基础上进行插入操作
	 * 
	 * @param dbpool
	 *            已有的数据库连接池
	 * @exception Exception
	 *                ,SQLExcepiton
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list names 34 columns and the values clause has 34 placeholders (four rows of
		// eight plus two). The bindings below must follow this exact order, so a new column has to
		// be added at the same position in both places.
		String strSQL = " Insert Into PrpZinsured( "
				+ "ProvisonalNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress,"
				+ " InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber,"
				+ " CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank,"
				+ " AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitFlag,"
				+ " BenefitRate, OccupationGrade, FaxNumber, Flag"
				+ ") values(?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,"
				+ "?,?)";

		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1, and each setString post-increments i, so after the
		// last binding i is 35.
		int i = 1;

		// Every value is bound through setString, including SerialNo, RelateSerialNo and
		// BenefitRate, which the read methods fetch back as numbers.
		dbpool.setString(i++, this.getProvisonalNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getLanguage());
		dbpool.setString(i++, this.getInsuredType());
		dbpool.setString(i++, this.getInsuredCode());
		dbpool.setString(i++, this.getInsuredName());
		dbpool.setString(i++, this.getInsuredAddress());
		dbpool.setString(i++, this.getInsuredNature());
		dbpool.setString(i++, this.getInsuredFlag());
		dbpool.setString(i++, this.getInsuredIdentity());
		dbpool.setString(i++, this.getRelateSerialNo());
		dbpool.setString(i++, this.getIdentifyType());
		dbpool.setString(i++, this.getIdentifyNumber());
		dbpool.setString(i++, this.getCreditLevel());
		dbpool.setString(i++, this.getPossessNature());
		dbpool.setString(i++, this.getBusinessSource());
		dbpool.setString(i++, this.getBusinessSort());
		dbpool.setString(i++, this.getOccupationCode());
		dbpool.setString(i++, this.getEducationCode());
		dbpool.setString(i++, this.getBank());
		dbpool.setString(i++, this.getAccountName());
		dbpool.setString(i++, this.getAccount());
		dbpool.setString(i++, this.getLinkerName());
		dbpool.setString(i++, this.getPostAddress());
		dbpool.setString(i++, this.getPostCode());
		dbpool.setString(i++, this.getPhoneNumber());
		dbpool.setString(i++, this.getMobile());
		dbpool.setString(i++, this.getEmail());
		dbpool.setString(i++, this.getBenefitFlag());
		dbpool.setString(i++, this.getBenefitRate());
		dbpool.setString(i++, this.getOccupationGrade());
		dbpool.setString(i++, this.getFaxNumber());
		dbpool.setString(i++, this.getFlag());

		// The statement runs without any commit or rollback here; the caller's transaction decides
		// whether the row persists, as the no-argument insert shows.
		dbpool.executePreparedUpdate();

		// Only the prepared statement is released; the pool stays open for the caller's further
		// work.
		dbpool.closePreparedStatement();
	}

	/**
	 * 自行打开/关闭数据库连接的插入方法
	 * 
	 * @exception Exception
	 *                ,SQLExcepiton
	 */
	public void insert() throws Exception {
		// Each call opens a fresh pool, so this insert runs on its own connection and in its own
		// transaction, separate from any other work the caller has in progress.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The transaction starts only after the pool is open, and the commit follows the
			// insert so the row becomes visible only when it succeeded.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// On any exception the insert is rolled back first, and then the same exception is
			// rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 在现有数据库连接的基础上进行删除操作
	 * 
	 * @param dbpool
	 *            已有的数据库连接池
	 * @exception Exception
	 *                ,SQLExcepiton
	 */
	public void delete(DbPool dbpool, String strProvisonalNo, String strSerialNo) throws Exception {
		// The row is chosen only by the composite key passed in, and no attribute of this object
		// is read, so an uninitialised instance can delete rows. The number of removed rows isn't
		// inspected.
		String strSQL = " Delete From PrpZinsured "
				+ "Where ProvisonalNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);
		int i = 1;

		dbpool.setString(i++, strProvisonalNo);
		dbpool.setString(i++, strSerialNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 自行打开/关闭数据库连接的删除方法
	 * 
	 * @exception Exception
	 *                ,SQLExcepiton
	 */
	public void delete(String strProvisonalNo, String strSerialNo) throws Exception {
		// Same open, begin, commit or roll back, and close pattern as the self-contained insert,
		// applied to the key-based delete.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, strProvisonalNo, strSerialNo);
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
	 * 在现有数据库连接的基础上进行更新操作
	 * 
	 * @param dbpool
	 *            已有的数据库连接池
	 * @exception Exception
	 *                ,SQLExcepiton
	 */
	public void update(DbPool dbpool) throws Exception {
		// All 34 columns are set, including the key columns themselves, and two more placeholders
		// in the Where clause make 36. Both the Set and Where key values come from this object's
		// getters, so the row is found by its current key. For example, with ProvisonalNo P1 and
		// SerialNo 2, row P1/2 is rewritten and its key columns keep the same values. This method
		// therefore cannot move a row to a new key.
		String strSQL = " Update PrpZinsured Set "
				+ "ProvisonalNo = ?, RiskCode = ?, SerialNo = ?, Language = ?, InsuredType = ?, InsuredCode = ?,"
				+ " InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, InsuredFlag = ?, InsuredIdentity = ?,"
				+ " RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?, CreditLevel = ?, PossessNature = ?,"
				+ " BusinessSource = ?, BusinessSort = ?, OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName = ?,"
				+ " Account = ?, LinkerName = ?, PostAddress = ?, PostCode = ?, PhoneNumber = ?, Mobile = ?, Email = ?,"
				+ " BenefitFlag = ?, BenefitRate = ?, OccupationGrade = ?, FaxNumber = ?, Flag = ? "
				+ "Where ProvisonalNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;

		dbpool.setString(i++, this.getProvisonalNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getSerialNo());
		dbpool.setString(i++, this.getLanguage());
		dbpool.setString(i++, this.getInsuredType());
		dbpool.setString(i++, this.getInsuredCode());
		dbpool.setString(i++, this.getInsuredName());
		dbpool.setString(i++, this.getInsuredAddress());
		dbpool.setString(i++, this.getInsuredNature());
		dbpool.setString(i++, this.getInsuredFlag());
		dbpool.setString(i++, this.getInsuredIdentity());
		dbpool.setString(i++, this.getRelateSerialNo());
		dbpool.setString(i++, this.getIdentifyType());
		dbpool.setString(i++, this.getIdentifyNumber());
		dbpool.setString(i++, this.getCreditLevel());
		dbpool.setString(i++, this.getPossessNature());
		dbpool.setString(i++, this.getBusinessSource());
		dbpool.setString(i++, this.getBusinessSort());
		dbpool.setString(i++, this.getOccupationCode());
		dbpool.setString(i++, this.getEducationCode());
		dbpool.setString(i++, this.getBank());
		dbpool.setString(i++, this.getAccountName());
		dbpool.setString(i++, this.getAccount());
		dbpool.setString(i++, this.getLinkerName());
		dbpool.setString(i++, this.getPostAddress());
		dbpool.setString(i++, this.getPostCode());
		dbpool.setString(i++, this.getPhoneNumber());
		dbpool.setString(i++, this.getMobile());
		dbpool.setString(i++, this.getEmail());
		dbpool.setString(i++, this.getBenefitFlag());
		dbpool.setString(i++, this.getBenefitRate());
		dbpool.setString(i++, this.getOccupationGrade());
		dbpool.setString(i++, this.getFaxNumber());
		dbpool.setString(i++, this.getFlag());

		// Indexes 35 and 36 fill the Where clause with the same key values already written at
		// indexes 1 and 3.
		dbpool.setString(i++, this.getProvisonalNo());
		dbpool.setString(i++, this.getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

    /**
     * 自行打开/关闭数据库连接的更新方法
     * 
     * @exception Exception
     *                ,SQLExcepiton
     */
    public void update() throws Exception {
        // Wraps the connection-based update in its own transaction on a fresh pool, rolling back
        // and rethrowing on failure.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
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
	 * 根据主键值读取一条投保人信息到本对象，找到返回0，否则返回100
	 * 
	 * @param dbpool
	 *            已有的数据库连接池
	 * @exception Exception
	 *                ,SQLException
	 */
	public int getInfo(DbPool dbpool, String strProvisonalNo, String strSerialNo) throws Exception {
		// Returns 0 when the key matches a row and 100 when it doesn't.
		int intResult = 0;
		String strSQL = " Select * From PrpZinsured Where ProvisonalNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;

		dbpool.setString(i++, strProvisonalNo);
		dbpool.setString(i++, strSerialNo);

		// Only the first row is read; the key columns in the Where clause select at most the one
		// intended record.
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setProvisonalNo(rs.getString("provisonalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// getInt is prefixed with an empty string to produce text, so a stored 3 becomes "3".
			// A SQL NULL becomes "0", because getInt returns 0 for NULL.
			this.setSerialNo("" + rs.getInt("serialNo"));
			this.setLanguage(rs.getString("language"));
			this.setInsuredType(rs.getString("insuredType"));
			this.setInsuredCode(rs.getString("insuredCode"));
			this.setInsuredName(rs.getString("insuredName"));
			this.setInsuredAddress(rs.getString("insuredAddress"));
			this.setInsuredNature(rs.getString("insuredNature"));
			this.setInsuredFlag(rs.getString("insuredFlag"));
			this.setInsuredIdentity(rs.getString("insuredIdentity"));
			this.setRelateSerialNo("" + rs.getInt("relateSerialNo"));
			this.setIdentifyType(rs.getString("identifyType"));
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setCreditLevel(rs.getString("creditLevel"));
			this.setPossessNature(rs.getString("possessNature"));
			this.setBusinessSource(rs.getString("businessSource"));
			this.setBusinessSort(rs.getString("businessSort"));
			this.setOccupationCode(rs.getString("occupationCode"));
			this.setEducationCode(rs.getString("educationCode"));
			this.setBank(rs.getString("bank"));
			this.setAccountName(rs.getString("accountName"));
			this.setAccount(rs.getString("account"));
			this.setLinkerName(rs.getString("linkerName"));
			this.setPostAddress(rs.getString("postAddress"));
			this.setPostCode(rs.getString("postCode"));
			this.setPhoneNumber(rs.getString("phoneNumber"));
			this.setMobile(rs.getString("mobile"));
			this.setEmail(rs.getString("email"));
			this.setBenefitFlag(rs.getString("benefitFlag"));
			// getDouble turns a stored 1 into "1.0" and 0.25 into "0.25". A NULL becomes "0.0", so
			// the text read back can differ from the text that was inserted.
			this.setBenefitRate("" + rs.getDouble("benefitRate"));
			this.setOccupationGrade(rs.getString("occupationGrade"));
			// The label is written in a different case from the others, which still works because
			// JDBC column-name lookup ignores case.
			this.setFaxNumber(rs.getString("FaxNumber"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// On no match none of the setters run, so this object keeps whatever values it had.
			// Callers must check the return code before reading the fields.
			intResult = 100;
		}		
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 自行打开/关闭数据库连接的getInfo()函数
	 * 
	 * @exception Exception
	 *                ,SQLException
	 */
	public int getInfo(String strProvisonalNo, String strSerialNo) throws Exception {
		// A read needs no transaction, so this only opens a pool, delegates to the
		// connection-based getInfo and closes the pool.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, strProvisonalNo, strSerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open()函数，空实现
	 * 
	 * @param strSQL
	 *            当前的SQL语句
	 */
	public void open(String strSQL) {

	}

	/**
	 * 定位函数，空实现
	 * 
	 * @param intType
	 *            定位类型
	 */
	public void fetch(int intType) {

	}

	/**
	 * close()函数，空实现
	 */
	public void close() {

	}

	/**
	 * 根据指定条件返回记录数
	 * 
	 * @param dbpool
	 *            已有的数据库连接池
	 * @param strWhere
	 *            WHERE 子句
	 * @return 指定条件的记录数
	 * @exception SQLException,
	 *                NamingException
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended verbatim after WHERE rather than bound as a parameter. The caller
		// must therefore pass a complete SQL condition, with its own quoting of literals, such as
		// ProvisonalNo = 'P1'.
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZinsured WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) yields one row even when nothing matches, so the result is then 0. The initial
		// 0 only remains if the query returns no row at all.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 自行打开/关闭数据库连接的返回指定条件记录数方法
	 * 
	 * @param strWhere
	 *            WHERE 子句
	 * @return 指定条件的记录数
	 * @exception SQLException,
	 *                NamingException
	 */
	public int getCount(String strWhere) throws Exception {
		// Self-contained form of getCount, using its own pool for the single query and closing the
		// pool afterwards.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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

	/**
	 * 查询并返回结果集对象数组
	 * 
	 * @param strSQL
	 *            当前的SQL语句
	 * @return 查询结果对象数组
	 * @exception SQLException,
	 *                NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// strSQL is a whole statement passed through to the pool-based overload. Only SQLException
		// and NamingException have explicit handlers, but the finally block closes the pool for
		// any exception.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 查询并返回结果集对象数组
	 * 
	 * @param dbpool
	 *            已有的数据库连接池
	 * @return 查询结果对象数组
	 * @exception SQLException,
	 *                NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// strSQL runs exactly as given, and its select list must supply every column named below,
		// or the lookup by name fails. Each row becomes a plain PrpZinsuredSchema rather than a
		// DBPrpZinsured, and a query with no rows returns an empty Vector.
		Vector vector = new Vector();
		PrpZinsuredSchema item = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			item = new PrpZinsuredSchema();
			item.setProvisonalNo(rs.getString("provisonalNo"));
			item.setRiskCode(rs.getString("riskCode"));
			// The numeric columns get the same conversions as in getInfo: NULL serial numbers
			// become "0" and the rate is read as a double, such as "1.0".
			item.setSerialNo("" + rs.getInt("serialNo"));
			item.setLanguage(rs.getString("language"));
			item.setInsuredType(rs.getString("insuredType"));
			item.setInsuredCode(rs.getString("insuredCode"));
			item.setInsuredName(rs.getString("insuredName"));
			item.setInsuredAddress(rs.getString("insuredAddress"));
			item.setInsuredNature(rs.getString("insuredNature"));
			item.setInsuredFlag(rs.getString("insuredFlag"));
			item.setInsuredIdentity(rs.getString("insuredIdentity"));
			item.setRelateSerialNo("" + rs.getInt("relateSerialNo"));
			item.setIdentifyType(rs.getString("identifyType"));
			item.setIdentifyNumber(rs.getString("identifyNumber"));
			item.setCreditLevel(rs.getString("creditLevel"));
			item.setPossessNature(rs.getString("possessNature"));
			item.setBusinessSource(rs.getString("businessSource"));
			item.setBusinessSort(rs.getString("businessSort"));
			item.setOccupationCode(rs.getString("occupationCode"));
			item.setEducationCode(rs.getString("educationCode"));
			item.setBank(rs.getString("bank"));
			item.setAccountName(rs.getString("accountName"));
			item.setAccount(rs.getString("account"));
			item.setLinkerName(rs.getString("linkerName"));
			item.setPostAddress(rs.getString("postAddress"));
			item.setPostCode(rs.getString("postCode"));
			item.setPhoneNumber(rs.getString("phoneNumber"));
			item.setMobile(rs.getString("mobile"));
			item.setEmail(rs.getString("email"));
			item.setBenefitFlag(rs.getString("benefitFlag"));
			item.setBenefitRate("" + rs.getDouble("benefitRate"));
			item.setOccupationGrade(rs.getString("occupationGrade"));
			item.setFaxNumber(rs.getString("FaxNumber"));
			item.setFlag(rs.getString("flag"));
			vector.add(item);
		}
		rs.close();
		return vector;
	}

	/**
     * 根据投保单号返回该投保单下的所有投保人信息
     * 
     * @param dbpool
     *            已有的数据库连接池
     * @exception Exception
     *                ,SQLException
     */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
    	// The provisional number is bound as a parameter, and every insured row under it is
    	// returned. There is no ORDER BY, so the order of the Vector is whatever the database
    	// returns.
    	Vector vInfo = new Vector();
        PrpZinsuredSchema item = null;
        String strSQL = " Select * From PrpZinsured Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        int intIndex = 1;
        dbpool.setString(intIndex++, iProvisonalNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
        	item = new PrpZinsuredSchema();
        	item.setProvisonalNo(rs.getString("provisonalNo"));
            item.setRiskCode(rs.getString("riskCode"));
            item.setSerialNo("" + rs.getInt("serialNo"));
            item.setLanguage(rs.getString("language"));
            item.setInsuredType(rs.getString("insuredType"));
            item.setInsuredCode(rs.getString("insuredCode"));
            item.setInsuredName(rs.getString("insuredName"));
            item.setInsuredAddress(rs.getString("insuredAddress"));
            item.setInsuredNature(rs.getString("insuredNature"));
            item.setInsuredFlag(rs.getString("insuredFlag"));
            item.setInsuredIdentity(rs.getString("insuredIdentity"));
            item.setRelateSerialNo("" + rs.getInt("relateSerialNo"));
            item.setIdentifyType(rs.getString("identifyType"));
            item.setIdentifyNumber(rs.getString("identifyNumber"));
            item.setCreditLevel(rs.getString("creditLevel"));
            item.setPossessNature(rs.getString("possessNature"));
            item.setBusinessSource(rs.getString("businessSource"));
            item.setBusinessSort(rs.getString("businessSort"));
            item.setOccupationCode(rs.getString("occupationCode"));
            item.setEducationCode(rs.getString("educationCode"));
            item.setBank(rs.getString("bank"));
            item.setAccountName(rs.getString("accountName"));
            item.setAccount(rs.getString("account"));
            item.setLinkerName(rs.getString("linkerName"));
            item.setPostAddress(rs.getString("postAddress"));
            item.setPostCode(rs.getString("postCode"));
            item.setPhoneNumber(rs.getString("phoneNumber"));
            item.setMobile(rs.getString("mobile"));
            item.setEmail(rs.getString("email"));
            item.setBenefitFlag(rs.getString("benefitFlag"));
            item.setBenefitRate("" + rs.getDouble("benefitRate"));
            item.setOccupationGrade(rs.getString("occupationGrade"));
            item.setFaxNumber(rs.getString("FaxNumber"));
            item.setFlag(rs.getString("flag"));
            vInfo.add(item);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return vInfo;
    }
    
	/**
	 * 根据投保单号返回投保人最大序列号
	 * 
	 * @param strProvisonalNo 投保单号
	 * @exception SQLException,
	 *                NamingException
	 * @return int 返回投保人最大序列号
	 */
	public int getMaxSerialNo(String strProvisonalNo) throws Exception, SQLException {
		// MAX over no matching rows returns one row holding NULL, and getInt turns that into 0. A
		// caller that adds one to the result therefore gets 1 for the first insured under a new
		// provisional number, and 4 when serials 1 to 3 exist.
		int intMaxSerialNo = 0;
		String strSQL = " SELECT MAX(SerialNo) FROM PrpZinsured WHERE ProvisonalNo = ?";
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// There is no overload that accepts a caller's pool; this method always opens its own
		// connection and closes it in finally.
		dbpool.open(strDataSource);
		try {
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, strProvisonalNo);
			ResultSet rs = dbpool.executePreparedQuery();
			// The rows are closed only inside this branch, but the aggregate always yields a row,
			// so the branch runs whenever the query succeeds.
			if (rs.next()) {
				intMaxSerialNo = rs.getInt(1);
				rs.close();
			}
			dbpool.closePreparedStatement();
		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
		return intMaxSerialNo;
	}
	
	/**
	 * 测试方法
	 * @param args
	 */
	public static void main(String[] args) {

	}

	/**
	 * 在现有数据库连接的基础上查询，只返回投保单号
	 * 
	 * @exception SQLException,
	 *                NamingException
	 */
	public Vector queryByIdentifyNumber(DbPool dbpool, String strSQL) throws 
		SQLException, NamingException {
		// Only the provisonalNo column is read, so strSQL must select it, and the other fields of
		// each returned item are left unset. The pool stays open for the caller.
		Vector vector = new Vector();
		PrpZinsuredSchema item = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			item = new PrpZinsuredSchema();
			item.setProvisonalNo(rs.getString("provisonalNo"));		
			vector.add(item);
		}
		rs.close();
		return vector;
	}
	    
}
