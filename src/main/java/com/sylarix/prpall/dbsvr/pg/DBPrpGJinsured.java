/*
 * Stores and reads the PrpGJinsured rows of one endorsement, keyed by EndorseNo plus SerialNo, by
 * mapping the inherited schema fields to and from SQL. Each operation comes in two forms. One runs
 * on a DbPool the caller supplies, so several calls can share one connection and transaction. The
 * other opens its own pool from the DDCCDATASOURCE property, delegates to the first form and
 * closes the pool. Writes bind the schema getters to prepared statements. Reads copy result
 * columns back through the schema setters: getInfo fills this object, while findByConditions fills
 * new PrpGJinsuredSchema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJinsuredSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**每一张单证中客户信息表（包括投保人、被保人、受益人）的持久存储类，实现客户信息的插入、更新、删除、查询等基本功能;
 * 在本表中：
 * 投保人、被保人、受益人以 InsuredType 进行区分
 * 
 */
public class DBPrpGJinsured extends PrpGJinsuredSchema
{

	/** 向数据库客户信息表中插入一条客户信息 */
	public void insert(DbPool dbPool) throws Exception
	{
		String insuredName, insuredAddress, postAddress;
		insuredName = this.getInsuredName();
		insuredAddress = this.getInsuredAddress();
		postAddress = this.getPostAddress();

		// The column list and the 35 placeholders are matched by position, so the binds below must
		// follow exactly this column order. Adding a column means adding a name here, a "?" here
		// and a setter at the same place below.
		String sSQL = " Insert Into PrpGJinsured("
				+ " EndorseNo, PolicyNo, RiskCode, SerialNo, Language, InsuredType"
				+ ", InsuredCode, InsuredName, InsuredAddress, InsuredNature"
				+ ", InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType,"
				+ " IdentifyNumber, CreditLevel, PossessNature, BusinessSource,"
				+ " BusinessSort, OccupationCode, EducationCode, Bank, AccountName,"
				+ " Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitFlag,"
				+ " BenefitRate, OccupationGrade, RiskLevel, Flag"
				+ ") values("
				+ "?,?,?,?,?,?," + "?,?,?,?," + "?,?,?,?," + "?,?,?,?,"
				+ "?,?,?,?,?," + "?,?,?,?,?,?,?,?," + "?,?,?,?" + ")";
		// i starts at 1, the first JDBC parameter index, and moves up after each bind, so it is 36
		// once Flag has been bound.
		int i = 1;
		dbPool.prepareStatement(sSQL);
		dbPool.setString(i++, getEndorseNo());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		// SerialNo and RelateSerialNo are bound as longs and BenefitRate as a double. Every other
		// column is bound as a string.
		dbPool.setLong(i++, getSerialNo());
		dbPool.setString(i++, getLanguage());
		dbPool.setString(i++, getInsuredType());
		dbPool.setString(i++, getInsuredCode());
		dbPool.setString(i++, insuredName);
		dbPool.setString(i++, insuredAddress);
		dbPool.setString(i++, getInsuredNature());
		dbPool.setString(i++, getInsuredFlag());
		dbPool.setString(i++, getInsuredIdentity());
		dbPool.setLong(i++, getRelateSerialNo());
		dbPool.setString(i++, getIdentifyType());
		dbPool.setString(i++, getIdentifyNumber());
		dbPool.setString(i++, getCreditLevel());
		dbPool.setString(i++, getPossessNature());
		dbPool.setString(i++, getBusinessSource());
		dbPool.setString(i++, getBusinessSort());
		dbPool.setString(i++, getOccupationCode());
		dbPool.setString(i++, getEducationCode());
		dbPool.setString(i++, getBank());
		dbPool.setString(i++, getAccountName());
		dbPool.setString(i++, getAccount());
		dbPool.setString(i++, getLinkerName());
		dbPool.setString(i++, postAddress);
		dbPool.setString(i++, getPostCode());
		dbPool.setString(i++, getPhoneNumber());
		dbPool.setString(i++, getMobile());
		dbPool.setString(i++, getEmail());
		dbPool.setString(i++, getBenefitFlag());
		dbPool.setDouble(i++, getBenefitRate());
		dbPool.setString(i++, getOccupationGrade());
		dbPool.setString(i++, getRiskLevel());
		dbPool.setString(i++, getFlag());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/** 向数据库客户信息表中插入一条客户信息 */
	public void insert() throws Exception
	{
		// The pool is opened outside the try, so a failure while opening is thrown before any
		// transaction exists.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			// The transaction starts before the insert so the commit, or the rollback in the
			// catch, covers the statement. The caught exception is rethrown so the caller still
			// sees the original failure.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally
		{
			dbPool.close();
		}
	}
	
	/** 向数据库客户信息表中删除指定的一条客户信息 */
	public void delete(DbPool dbPool, String sEndorseNo, String sSerialNo)
			throws Exception
	{
		// Removes every row whose endorseNo and serialNo match the two arguments. A pair that
		// matches no row deletes nothing.
		String sSQL = " Delete From PrpGJinsured" + " Where endorseNo = ?"
				+ " And serialNo = ?";
		dbPool.prepareStatement(sSQL);
		dbPool.setString(1, sEndorseNo);
		dbPool.setString(2, sSerialNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/** 向数据库客户信息表中删除指定的一条客户信息 */
	public void delete(String sEndorseNo, String sSerialNo) throws Exception
	{
		// The delete runs inside its own transaction and is rolled back if it throws, the same way
		// insert() handles its statement.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			delete(dbPool, sEndorseNo, sSerialNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally
		{
			dbPool.close();
		}
	}

	/** 向数据库客户信息表中更新（一条或多条）客户信息 */
	public void update(DbPool dbPool) throws Exception
	{
		// There are 35 SET parameters and 2 WHERE parameters, 37 in all. The SET list ends flag,
		// occupationGrade, riskLevel, unlike the column order in insert, so the binds below follow
		// this order and not insert's.
		String sSQL = " Update PrpGJinsured Set"
				+ " endorseNo = ?, policyNo = ?, riskCode = ?, serialNo = ?,"
				+ " language = ?, insuredType = ?, insuredCode = ?, insuredName = ?,"
				+ " insuredAddress = ?, insuredNature = ?, insuredFlag = ?,"
				+ " insuredIdentity = ?, relateSerialNo = ?, identifyType = ?,"
				+ " identifyNumber = ?, creditLevel = ?, possessNature = ?,"
				+ " businessSource = ?, businessSort = ?, occupationCode = ?,"
				+ " educationCode = ?, bank = ?, accountName = ?, account = ?,"
				+ " linkerName = ?, postAddress = ?, postCode = ?, phoneNumber = ?,"
				+ " mobile = ?, email = ?, benefitFlag = ?, benefitRate = ?,"
				+ " flag = ?, occupationGrade = ?, riskLevel = ?"
				+ " Where endorseNo = ? And serialNo = ?";
		int i = 1;
		dbPool.prepareStatement(sSQL);
		dbPool.setString(i++, getEndorseNo());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setLong(i++, getSerialNo());
		dbPool.setString(i++, getLanguage());
		dbPool.setString(i++, getInsuredType());
		dbPool.setString(i++, getInsuredCode());
		dbPool.setString(i++, getInsuredName());
		dbPool.setString(i++, getInsuredAddress());
		dbPool.setString(i++, getInsuredNature());
		dbPool.setString(i++, getInsuredFlag());
		dbPool.setString(i++, getInsuredIdentity());
		dbPool.setLong(i++, getRelateSerialNo());
		dbPool.setString(i++, getIdentifyType());
		dbPool.setString(i++, getIdentifyNumber());
		dbPool.setString(i++, getCreditLevel());
		dbPool.setString(i++, getPossessNature());
		dbPool.setString(i++, getBusinessSource());
		dbPool.setString(i++, getBusinessSort());
		dbPool.setString(i++, getOccupationCode());
		dbPool.setString(i++, getEducationCode());
		dbPool.setString(i++, getBank());
		dbPool.setString(i++, getAccountName());
		dbPool.setString(i++, getAccount());
		dbPool.setString(i++, getLinkerName());
		dbPool.setString(i++, getPostAddress());
		dbPool.setString(i++, getPostCode());
		dbPool.setString(i++, getPhoneNumber());
		dbPool.setString(i++, getMobile());
		dbPool.setString(i++, getEmail());
		dbPool.setString(i++, getBenefitFlag());
		dbPool.setDouble(i++, getBenefitRate());
		dbPool.setString(i++, getFlag());
		dbPool.setString(i++, getOccupationGrade());
		dbPool.setString(i++, getRiskLevel());
		// The WHERE keys come from the same getters as the SET values. The row is therefore
		// located by this object's current endorseNo and serialNo, and those two key columns are
		// rewritten with the values they already hold.
		dbPool.setString(i++, getEndorseNo());
		dbPool.setLong(i++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/** 向数据库客户信息表中更新（一条或多条）客户信息 */
	public void update() throws Exception
	{
		// The update is committed only if update(dbPool) returns normally. Otherwise it is rolled
		// back and the exception is rethrown.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally
		{
			dbPool.close();
		}
	}

	/** 按关键字从数据库客户信息表中读取指定的一条客户信息 */
	public int getInfo(DbPool dbPool, String sEndorseNo, String sSerialNo)
			throws Exception
	{
		int signal = 0;
		// Both keys are placed in the SQL as quoted literals. Before that, each is passed to
		// Str.replace with a single quote and a doubled quote, the SQL form for a quote inside a
		// literal.
		String sSQL = " Select * From PrpGJinsured" + " Where endorseNo = "
				+ "'" + Str.replace(sEndorseNo, "'", "''") + "'"
				+ " And serialNo = " + "'"
				+ Str.replace(sSerialNo, "'", "''") + "'";
		ResultSet rs = dbPool.query(sSQL);
		// Only the first matching row is copied into this object. Any further rows are ignored.
		if (rs.next())
		{
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setSerialNo(rs.getString("serialNo"));
			setLanguage(rs.getString("language"));
			setInsuredType(rs.getString("insuredType"));
			setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setInsuredAddress(rs.getString("insuredAddress"));
			setInsuredNature(rs.getString("insuredNature"));
			setInsuredFlag(rs.getString("insuredFlag"));
			setInsuredIdentity(rs.getString("insuredIdentity"));
			setRelateSerialNo(rs.getString("relateSerialNo"));
			setIdentifyType(rs.getString("identifyType"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setCreditLevel(rs.getString("creditLevel"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setBusinessSort(rs.getString("businessSort"));
			setOccupationCode(rs.getString("occupationCode"));
			setEducationCode(rs.getString("educationCode"));
			setBank(rs.getString("bank"));
			setAccountName(rs.getString("accountName"));
			setAccount(rs.getString("account"));
			setLinkerName(rs.getString("linkerName"));
			setPostAddress(rs.getString("postAddress"));

			setPostCode(rs.getString("postCode"));
			setPhoneNumber(rs.getString("phoneNumber"));
			setMobile(rs.getString("mobile"));
			setEmail(rs.getString("email"));
			setBenefitFlag(rs.getString("benefitFlag"));
			setBenefitRate(rs.getString("benefitRate"));
			setFlag(rs.getString("flag"));
			setOccupationGrade(rs.getString("occupationGrade"));
			setRiskLevel(rs.getString("riskLevel"));

			// A return of 0 means a row was found and this object now holds its values.
			signal = 0;
		} else
		{
			// A return of 100 means no row matched. In that case no setter has run, so this object
			// keeps whatever fields it had before the call.
			signal = 100;
		}
		rs.close();
		return signal;
	}

	/** 按关键字从数据库客户信息表中读取指定的一条客户信息 */
	public int getInfo(String sEndorseNo, String sSerialNo) throws Exception
	{
		// Reads open no transaction. The pool is only opened, used for the single query and
		// closed.
		DbPool dbPool = new DbPool();
		int signal = 0;
		String sDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(sDataSource);
		try
		{
			signal = getInfo(dbPool, sEndorseNo, sSerialNo);
			dbPool.close();
		} catch (Exception e)
		{
			dbPool.close();
			throw e;
		} finally
		{
			dbPool.close();
		}
		return signal;
	}

	public void open(String sSQL)
	{

	}

	public void fetch(int iRow)
	{

	}

	public void close()
	{

	}

	/** 按条件判断数据库中符合条件的数量 */
	public int getCount(DbPool dbPool, String sWhereClause) throws Exception
	{
		int nCount = 0;
		// sWhereClause is appended after "WHERE" exactly as given, so it must be a non-empty
		// condition without the keyword. For example, "PolicyNo = 'P1'" gives "SELECT COUNT(*)
		// FROM PrpGJinsured WHERE PolicyNo = 'P1'".
		String strSQL = " SELECT COUNT(*) FROM PrpGJinsured WHERE "
				+ sWhereClause;
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next())
		{
			// A COUNT(*) query yields one row, so the first column of that row is the count.
			// nCount stays 0 only if no row comes back.
			nCount = rs.getInt(1);
			rs.close();
		}
		return nCount;
	}

	/** 按条件判断数据库中符合条件的数量 */
	public int getCount(String sWhereClause) throws Exception
	{
		int nCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			// Like getInfo(String, String), this form opens no transaction.
			nCount = getCount(dbPool, sWhereClause);
			dbPool.close();
		} catch (Exception e)
		{
			dbPool.close();
			throw e;
		} finally
		{
			dbPool.close();
		}
		return nCount;
	}

	/** 按给定的SQL查询数据库中符合条件的一条或多条客户信息 */
	public Vector findByConditions(String sSQL) throws Exception,
			SQLException, NamingException
	{
		// Only SQLException and NamingException are caught here to close the pool before
		// rethrowing. The finally block closes it on any other exit.
		Vector tVector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			tVector = findByConditions(dbPool, sSQL);
			dbPool.close();
		} catch (SQLException sqe)
		{
			dbPool.close();
			throw sqe;
		} catch (NamingException ne)
		{
			dbPool.close();
			throw ne;
		} finally
		{
			dbPool.close();
		}
		return tVector;
	}

	/** 按给定的SQL查询客户信息 */
	public Vector findByConditions(DbPool dbPool, String sSQL)
			throws SQLException, NamingException
	{
		// Holds one PrpGJinsuredSchema per result row, in the order the query returns them. A
		// query with no rows returns an empty Vector rather than null.
		Vector DBSet = new Vector();
		PrpGJinsuredSchema tSchema = null;
		// sSQL is a complete statement run as given. Its result must contain every column read
		// below, as "Select * From PrpGJinsured Where ..." does, or the matching rs.getString call
		// fails.
		ResultSet rs = dbPool.query(sSQL);
		while (rs.next())
		{
			// A new object is built for each row so that the entries added to the Vector stay
			// independent. The entries are plain PrpGJinsuredSchema objects, not DBPrpGJinsured,
			// so they carry no database methods.
			tSchema = new PrpGJinsuredSchema();

			tSchema.setEndorseNo(rs.getString("endorseNo"));
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setSerialNo(rs.getString("serialNo"));
			tSchema.setLanguage(rs.getString("language"));
			tSchema.setInsuredType(rs.getString("insuredType"));
			tSchema.setInsuredCode(rs.getString("insuredCode"));
			tSchema.setInsuredName(rs.getString("insuredName"));
			tSchema.setInsuredAddress(rs.getString("insuredAddress"));
			tSchema.setInsuredNature(rs.getString("insuredNature"));
			tSchema.setInsuredFlag(rs.getString("insuredFlag"));
			tSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
			tSchema.setRelateSerialNo(rs.getString("relateSerialNo"));
			tSchema.setIdentifyType(rs.getString("identifyType"));
			tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			tSchema.setCreditLevel(rs.getString("creditLevel"));
			tSchema.setPossessNature(rs.getString("possessNature"));
			tSchema.setBusinessSource(rs.getString("businessSource"));
			tSchema.setBusinessSort(rs.getString("businessSort"));
			tSchema.setOccupationCode(rs.getString("occupationCode"));
			tSchema.setEducationCode(rs.getString("educationCode"));
			tSchema.setBank(rs.getString("bank"));
			tSchema.setAccountName(rs.getString("accountName"));
			tSchema.setAccount(rs.getString("account"));
			tSchema.setLinkerName(rs.getString("linkerName"));
			tSchema.setPostAddress(rs.getString("postAddress"));
			tSchema.setPostCode(rs.getString("postCode"));
			tSchema.setPhoneNumber(rs.getString("phoneNumber"));
			tSchema.setMobile(rs.getString("mobile"));
			tSchema.setEmail(rs.getString("email"));
			tSchema.setBenefitFlag(rs.getString("benefitFlag"));
			tSchema.setBenefitRate(rs.getString("benefitRate"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setOccupationGrade(rs.getString("occupationGrade"));
			tSchema.setRiskLevel(rs.getString("riskLevel"));

			DBSet.add(tSchema);
		}
		rs.close();
		return DBSet;
	}

	public static void main(String[] args)
	{

	}

}
