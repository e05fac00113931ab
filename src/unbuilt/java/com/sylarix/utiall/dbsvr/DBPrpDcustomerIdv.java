/*
 * Maps rows of table PrpDcustomerIdv to the inherited schema fields and back, with insert, update,
 * delete, single-row load, count and multi-row search. Each operation comes in two forms. One
 * takes a caller-owned DbPool and only runs SQL on it. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE setting, wraps the call (write calls inside a transaction)
 * and closes the pool. Writes take their values from this object's getters, and getInfo fills it
 * through its setters, so a record must be populated before insert or update, and a successful
 * getInfo overwrites its state.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDcustomerIdvSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean so that the same instance holds the field values that the SQL methods
 * bind and fill.
 */
public class DBPrpDcustomerIdv extends PrpDcustomerIdvSchema
{
	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Doubles every single quote so the value can sit inside a quoted SQL literal: O'Brien
		// becomes O''Brien. A null stays null, and the string concatenation in the callers then
		// writes the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 插入一条记录
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// Column list, placeholders and setter calls must stay in step: 52 columns, 13 groups of
		// four ? marks, and 52 bind calls below in the same order. Adding a column means changing
		// all three.
		String strSQL = " Insert Into PrpDcustomerIdv( " +
		    		" CustomerCode, Password, ShortHandCode, CustomerCName," +
		    		" CustomerEName, AddressCName, AddressEName, IdentifyType," +
		    		" IdentifyNumber, CreditLevel, Sex, Age," +
		    		" Health, OccupationCode, EducationCode, Unit," +
		    		" UnitAddress, CustomerKind, CustomerFlag, PhoneNumber," +
		    		" FaxNumber, Mobile, LinkAddress, PostCode," +
		    		" Pager, Email, Bank, Account," +
		    		" DeathDate, BlackState, NewCustomerCode, ValidStatus," +
		    		" ArticleCode, Flag, BirthDate , NetAddress , " +
		    		" LowerViewFlag, HandlerCode , OperatorCode, InputDate , " +
		    		" UpdaterCode, UpdateDate , TopLevelFlag , RiskLevel , " +
		    		" iscareclaim,cashfocus,validperiod3,nationality,jobtitle,Comcode," +
		    		"residence,occupation" +
		    		")" +
		    		"values " +
		    		"(" +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?," +
		    		"?,?,?,?" +
		    		")";
		// JDBC parameter positions start at 1, so index++ hands out positions 1 through 52 in the
		// order of the column list.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getCustomerCode());
		dbpool.setString(index++,this.getPassword());
		dbpool.setString(index++,this.getShortHandCode());
		dbpool.setString(index++,this.getCustomerCName());
		dbpool.setString(index++,this.getCustomerEName());
		dbpool.setString(index++,this.getAddressCName());
		dbpool.setString(index++,this.getAddressEName());
		dbpool.setString(index++,this.getIdentifyType());
		dbpool.setString(index++,this.getIdentifyNumber());
		dbpool.setString(index++,this.getCreditLevel());
		dbpool.setString(index++,this.getSex());
		// Age is bound with setLong, unlike the text fields around it.
		dbpool.setLong(index++,this.getAge());
		dbpool.setString(index++,this.getHealth());
		dbpool.setString(index++,this.getOccupationCode());
		dbpool.setString(index++,this.getEducationCode());
		dbpool.setString(index++,this.getUnit());
		dbpool.setString(index++,this.getUnitAddress());
		dbpool.setString(index++,this.getCustomerKind());
		dbpool.setString(index++,this.getCustomerFlag());
		dbpool.setString(index++,this.getPhoneNumber());
		dbpool.setString(index++,this.getFaxNumber());
		dbpool.setString(index++,this.getMobile());
		dbpool.setString(index++,this.getLinkAddress());
		dbpool.setString(index++,this.getPostCode());
		dbpool.setString(index++,this.getPager());
		dbpool.setString(index++,this.getEmail());
		dbpool.setString(index++,this.getBank());
		dbpool.setString(index++,this.getAccount());
		// The four date columns (DeathDate, BirthDate, InputDate, UpdateDate) go through
		// setDateTime instead of setString.
		dbpool.setDateTime(index++,this.getDeathDate());
		dbpool.setString(index++,this.getBlackState());
		dbpool.setString(index++,this.getNewCustomerCode());
		dbpool.setString(index++,this.getValidStatus());
		dbpool.setString(index++,this.getArticleCode());
		dbpool.setString(index++,this.getFlag());
		dbpool.setDateTime(index++,this.getBirthDate());
		dbpool.setString(index++,this.getNetAddress());
		dbpool.setString(index++,this.getLowerViewFlag());
		dbpool.setString(index++,this.getHandlerCode());
		dbpool.setString(index++,this.getOperatorCode());
		dbpool.setDateTime(index++,this.getInputDate());
		dbpool.setString(index++,this.getUpdaterCode());
		dbpool.setDateTime(index++,this.getUpdateDate());
		dbpool.setString(index++,this.getTopLevelFlag());
		dbpool.setString(index++,this.getRiskLevel());
		// From here the binding follows the tail of the column list (iscareclaim through
		// occupation), which is ordered differently from the same columns in update.
		dbpool.setString(index++,this.getIscareclaim());
		dbpool.setString(index++,this.getCashfocus());
		dbpool.setString(index++,this.getValidperiod3());
		dbpool.setString(index++,this.getNationality());
		dbpool.setString(index++,this.getJobtitle());
		dbpool.setString(index++,this.getComcode());
		dbpool.setString(index++,this.getResidence());
		dbpool.setString(index++,this.getOccupation());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入一条记录
	 */
	public void insert() throws Exception
	{
		// Opens a DbPool on the data source named by the DDCCDATASOURCE setting. open runs before
		// the try, so if it throws, no rollback or close is attempted.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			// The insert runs in its own transaction and commits on success. On any exception it
			// rolls back, closes, and rethrows the same exception. The finally block also closes
			// the pool on every path.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 删除一条记录
	 */
	public void delete(DbPool dbpool,String customerCode) throws Exception
	{
		// Matches rows by CustomerCode with the value inlined as a quoted literal rather than
		// bound, which is why escapeSql is applied. Transaction handling is left to whoever owns
		// the DbPool.
		String strSQL = " Delete From PrpDcustomerIdv Where CustomerCode = '" +
						escapeSql(customerCode) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 删除一条记录
	 */
	public void delete(String customerCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			// Same begin, commit or rollback, and close pattern as insert(), wrapped around
			// delete(dbpool, customerCode).
			dbpool.beginTransaction();
			delete(dbpool,customerCode);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 更新一条记录
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// The 52 SET columns plus the WHERE key give 53 placeholders. CustomerCode is both set and
		// matched from the same getter, so the key of the row stays the same.
		String strSQL = " Update PrpDcustomerIdv Set "
						+ "CustomerCode =?, "
						+ "Password = ?, "
						+ "ShortHandCode = ?, "
						+ "CustomerCName =?, "
						+ "CustomerEName = ?, "
						+ "AddressCName =?, "
						+ "AddressEName = ?, "
						+ "IdentifyType = ?, "
						+ "IdentifyNumber = ?, "
						+ "CreditLevel = ?, "
						+ "Sex =?, "
						+ "Age = ?, "
						+ "Health =?, "
						+ "OccupationCode = ?, "
						+ "EducationCode =?, "
						+ "Unit = ?, "
						+ "UnitAddress =?, "
						+ "CustomerKind =?, "
						+ "CustomerFlag =?, "
						+ "PhoneNumber = ?, "
						+ "FaxNumber = ?, "
						+ "Mobile =?, "
						+ "LinkAddress =?, "
						+ "PostCode =?, "
						+ "Pager =?, "
						+ "Email =?, "
						+ "Bank =?, "
						+ "Account =?, "
						+ "DeathDate = ?, "
						+ "BlackState = ?, "
						+ "NewCustomerCode =?, "
						+ "ValidStatus =?, "
						+ "ArticleCode =?, "
						+ "Flag =?, "
						+ "BirthDate =?, "
						+ "NetAddress =?, "
						+ "LowerViewFlag =?, "
						+ "HandlerCode =?, "
						+ "OperatorCode = ?, "
						+ "InputDate = ?, "
						+ "UpdaterCode = ?, "
						+ "UpdateDate =?, "
						+ "TopLevelFlag =?, "
						+ "RiskLevel =?, "
						+ "Comcode =?, "
						+ "residence =?, "
						+ "occupation =?, "
						+ "iscareclaim =?, " 
						+ "cashfocus =?, "  
						+ "validperiod3 =?, "
						+ "nationality =?, "
						+ "jobtitle =? "  
						+ "Where CustomerCode =?";

		// 执行SQL语句
		int index = 1;
		// Binding order must match the SET clause exactly. Here Comcode, residence and occupation
		// come before iscareclaim, the reverse of the insert order.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getCustomerCode());
		dbpool.setString(index++,this.getPassword());
		dbpool.setString(index++,this.getShortHandCode());
		dbpool.setString(index++,this.getCustomerCName());
		dbpool.setString(index++,this.getCustomerEName());
		dbpool.setString(index++,this.getAddressCName());
		dbpool.setString(index++,this.getAddressEName());
		dbpool.setString(index++,this.getIdentifyType());
		dbpool.setString(index++,this.getIdentifyNumber());
		dbpool.setString(index++,this.getCreditLevel());
		dbpool.setString(index++,this.getSex());
		dbpool.setLong(index++,this.getAge());
		dbpool.setString(index++,this.getHealth());
		dbpool.setString(index++,this.getOccupationCode());
		dbpool.setString(index++,this.getEducationCode());
		dbpool.setString(index++,this.getUnit());
		dbpool.setString(index++,this.getUnitAddress());
		dbpool.setString(index++,this.getCustomerKind());
		dbpool.setString(index++,this.getCustomerFlag());
		dbpool.setString(index++,this.getPhoneNumber());
		dbpool.setString(index++,this.getFaxNumber());
		dbpool.setString(index++,this.getMobile());
		dbpool.setString(index++,this.getLinkAddress());
		dbpool.setString(index++,this.getPostCode());
		dbpool.setString(index++,this.getPager());
		dbpool.setString(index++,this.getEmail());
		dbpool.setString(index++,this.getBank());
		dbpool.setString(index++,this.getAccount());
		dbpool.setDateTime(index++,this.getDeathDate());
		dbpool.setString(index++,this.getBlackState());
		dbpool.setString(index++,this.getNewCustomerCode());
		dbpool.setString(index++,this.getValidStatus());
		dbpool.setString(index++,this.getArticleCode());
		dbpool.setString(index++,this.getFlag());
		dbpool.setDateTime(index++, this.getBirthDate());
		dbpool.setString(index++,this.getNetAddress());
		dbpool.setString(index++,this.getLowerViewFlag());
		dbpool.setString(index++,this.getHandlerCode());
		dbpool.setString(index++,this.getOperatorCode());
		dbpool.setDateTime(index++,this.getInputDate());
		dbpool.setString(index++,this.getUpdaterCode());
		dbpool.setDateTime(index++,this.getUpdateDate());
		dbpool.setString(index++,this.getTopLevelFlag());
		dbpool.setString(index++,this.getRiskLevel());
		dbpool.setString(index++,this.getComcode());
		dbpool.setString(index++,this.getResidence());
		dbpool.setString(index++,this.getOccupation());
		dbpool.setString(index++,this.getIscareclaim());
		dbpool.setString(index++,this.getCashfocus());
		dbpool.setString(index++,this.getValidperiod3());
		dbpool.setString(index++,this.getNationality());
		dbpool.setString(index++,this.getJobtitle());
		// Parameter 53 fills the WHERE CustomerCode placeholder.
		dbpool.setString(index++,this.getCustomerCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新一条记录
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			// Wraps update(dbpool) in its own transaction, with the same commit, rollback and
			// close handling as insert().
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 取得一条记录
	 */
	public int getInfo(DbPool dbpool,String customerCode) throws Exception
	{
		// Return code is 0 when a row was found and copied into this object, and 100 when none
		// matched. With several matches, only the first row read is used.
		int intResult = 0;
		String strSQL = " Select * From PrpDcustomerIdv Where CustomerCode = '" +
		    			escapeSql(customerCode) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			this.setCustomerCode(resultSet.getString("customerCode"));
			this.setPassword(resultSet.getString("password"));
			this.setShortHandCode(resultSet.getString("shortHandCode"));
			this.setCustomerCName(resultSet.getString("customerCName"));
			this.setCustomerEName(resultSet.getString("customerEName"));
			this.setAddressCName(resultSet.getString("addressCName"));
			this.setAddressEName(resultSet.getString("addressEName"));
			this.setIdentifyType(resultSet.getString("identifyType"));
			this.setIdentifyNumber(resultSet.getString("identifyNumber"));
			this.setCreditLevel(resultSet.getString("creditLevel"));
			this.setSex(resultSet.getString("sex"));
			// Age is read as an int and turned into text, so a NULL age becomes "0", because JDBC
			// getInt returns 0 for SQL NULL.
			this.setAge(resultSet.getInt("age") + "");
			this.setHealth(resultSet.getString("health"));
			this.setOccupationCode(resultSet.getString("occupationCode"));
			this.setEducationCode(resultSet.getString("educationCode"));
			this.setUnit(resultSet.getString("unit"));
			this.setUnitAddress(resultSet.getString("unitAddress"));
			this.setCustomerKind(resultSet.getString("customerKind"));
			this.setCustomerFlag(resultSet.getString("customerFlag"));
			this.setPhoneNumber(resultSet.getString("phoneNumber"));
			this.setFaxNumber(resultSet.getString("faxNumber"));
			this.setMobile(resultSet.getString("mobile"));
			this.setLinkAddress(resultSet.getString("linkAddress"));
			this.setPostCode(resultSet.getString("postCode"));
			this.setPager(resultSet.getString("pager"));
			this.setEmail(resultSet.getString("email"));
			this.setBank(resultSet.getString("bank"));
			this.setAccount(resultSet.getString("account"));
			// Date columns are read with getDate and joined to an empty string. A stored date
			// gives the yyyy-mm-dd text of java.sql.Date.toString, and a NULL gives the text null.
			this.setDeathDate(resultSet.getDate("deathDate") + "");
			this.setBlackState(resultSet.getString("blackState"));
			this.setNewCustomerCode(resultSet.getString("newCustomerCode"));
			this.setValidStatus(resultSet.getString("validStatus"));
			this.setArticleCode(resultSet.getString("articleCode"));
			this.setFlag(resultSet.getString("flag"));
			this.setBirthDate(resultSet.getDate("birthDate") + "");
			this.setNetAddress(resultSet.getString("netAddress"));
			this.setLowerViewFlag(resultSet.getString("lowerViewFlag"));
			this.setHandlerCode(resultSet.getString("handlerCode"));
			this.setOperatorCode(resultSet.getString("operatorCode"));
			this.setInputDate(resultSet.getDate("inputDate") + "");
			this.setUpdaterCode(resultSet.getString("updaterCode"));
			this.setUpdateDate(resultSet.getDate("updateDate") + "");
			this.setTopLevelFlag(resultSet.getString("topLevelFlag"));
			this.setRiskLevel(resultSet.getString("riskLevel"));
			this.setComcode(resultSet.getString("comcode"));
			this.setResidence(resultSet.getString("residence"));
			this.setOccupation(resultSet.getString("occupation"));
			this.setIscareclaim(resultSet.getString("iscareclaim"));
			this.setCashfocus(resultSet.getString("cashfocus"));
			this.setValidperiod3(resultSet.getString("validperiod3"));
			this.setNationality(resultSet.getString("nationality"));
			this.setJobtitle(resultSet.getString("jobtitle")); 
			intResult = 0;
		}
		else
		{
			// 100 marks not found. In that case the fields of this object keep whatever values
			// they held before.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 取得一条记录
	 */
	public int getInfo(String customerCode) throws Exception
	{
		// Read-only, so there is no transaction: it opens the pool, delegates to getInfo(dbpool,
		// customerCode), closes on every path, and returns the 0 or 100 code.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE" );
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool,customerCode);
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 取得一个查询记录集
	 */
	public void open(String strSQL)
	{
	}

	/**
	 * 取得下一条记录
	 */
	public void fetch(int index)
	{
	}

	/**
	 * 关闭查询游标
	 */
	public void close()
	{
	}

	/**
	 * 根据SQL语句查询记录数
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		// Builds COUNT(*) with the caller's WHERE text appended as is, so strWhere must be a
		// complete condition, for example 1=1 to count all rows. No escaping is done here.
		String strSQL =
			" SELECT COUNT(*) FROM PrpDcustomerIdv WHERE " + strWhere;
		// The full statement is handed to SqlUtils.getWherePartForGetCount, and the string it
		// returns is what actually runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row. If no row comes back, 0 is returned.
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 根据SQL语句查询记录数
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		// Opens its own DbPool without a transaction and closes it on success, on failure and in
		// finally.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE" ) );
		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch (Exception exception)
		{
			// 释放连接
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据sql语句返回满足条件的所有记录
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		// Runs caller-supplied SQL through findByConditions(dbpool, strSQL). Only SQLException and
		// NamingException are caught by name, but finally still closes the pool for any other
		// exception.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE" ) );
		try
		{
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch (SQLException sqlException)
		{
			dbpool.close();
			throw sqlException;
		}
		catch (NamingException namingException)
		{
			dbpool.close();
			throw namingException;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * The caller supplies the whole statement, and its result set must expose every column read
	 * below by name, as SELECT * on PrpDcustomerIdv does; otherwise getString throws. Each row
	 * becomes a new PrpDcustomerIdvSchema, not this object. Rows are added to the Vector in result
	 * order, and no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PrpDcustomerIdvSchema prpDcustomerIdvSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			prpDcustomerIdvSchema = new PrpDcustomerIdvSchema();
			prpDcustomerIdvSchema.setCustomerCode(resultSet.getString("customerCode"));
			prpDcustomerIdvSchema.setPassword(resultSet.getString("password"));
			prpDcustomerIdvSchema.setShortHandCode(resultSet.getString("shortHandCode"));
			prpDcustomerIdvSchema.setCustomerCName(resultSet.getString("customerCName"));
			prpDcustomerIdvSchema.setCustomerEName(resultSet.getString("customerEName"));
			prpDcustomerIdvSchema.setAddressCName(resultSet.getString("addressCName"));
			prpDcustomerIdvSchema.setAddressEName(resultSet.getString("addressEName"));
			prpDcustomerIdvSchema.setIdentifyType(resultSet.getString("identifyType"));
			prpDcustomerIdvSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
			prpDcustomerIdvSchema.setCreditLevel(resultSet.getString("creditLevel"));
			prpDcustomerIdvSchema.setSex(resultSet.getString("sex"));
			// Unlike getInfo, age is read as text here, so a NULL age stays null instead of
			// becoming "0".
			prpDcustomerIdvSchema.setAge(resultSet.getString("age"));
			prpDcustomerIdvSchema.setHealth(resultSet.getString("health"));
			prpDcustomerIdvSchema.setOccupationCode(resultSet.getString("occupationCode"));
			prpDcustomerIdvSchema.setEducationCode(resultSet.getString("educationCode"));
			prpDcustomerIdvSchema.setUnit(resultSet.getString("unit"));
			prpDcustomerIdvSchema.setUnitAddress(resultSet.getString("unitAddress"));
			prpDcustomerIdvSchema.setCustomerKind(resultSet.getString("customerKind"));
			prpDcustomerIdvSchema.setCustomerFlag(resultSet.getString("customerFlag"));
			prpDcustomerIdvSchema.setPhoneNumber(resultSet.getString("phoneNumber"));
			prpDcustomerIdvSchema.setFaxNumber(resultSet.getString("faxNumber"));
			prpDcustomerIdvSchema.setMobile(resultSet.getString("mobile"));
			prpDcustomerIdvSchema.setLinkAddress(resultSet.getString("linkAddress"));
			prpDcustomerIdvSchema.setPostCode(resultSet.getString("postCode"));
			prpDcustomerIdvSchema.setPager(resultSet.getString("pager"));
			prpDcustomerIdvSchema.setEmail(resultSet.getString("email"));
			prpDcustomerIdvSchema.setBank(resultSet.getString("bank"));
			prpDcustomerIdvSchema.setAccount(resultSet.getString("account"));
			prpDcustomerIdvSchema.setDeathDate(resultSet.getDate("deathDate") + "");
			prpDcustomerIdvSchema.setBlackState(resultSet.getString("blackState"));
			prpDcustomerIdvSchema.setNewCustomerCode(resultSet.getString("newCustomerCode"));
			prpDcustomerIdvSchema.setValidStatus(resultSet.getString("validStatus"));
			prpDcustomerIdvSchema.setArticleCode(resultSet.getString("articleCode"));
			prpDcustomerIdvSchema.setFlag(resultSet.getString("flag"));
			// birthDate is read with getString, while the other dates use getDate plus an empty
			// string. The text format of this one therefore comes from the driver.
			prpDcustomerIdvSchema.setBirthDate(resultSet.getString("birthDate"));
			prpDcustomerIdvSchema.setNetAddress(resultSet.getString("netAddress"));
			prpDcustomerIdvSchema.setLowerViewFlag(resultSet.getString("lowerViewFlag"));
			prpDcustomerIdvSchema.setHandlerCode(resultSet.getString("handlerCode"));
			prpDcustomerIdvSchema.setOperatorCode(resultSet.getString("operatorCode"));
			prpDcustomerIdvSchema.setInputDate(resultSet.getDate("inputDate") + "");
			prpDcustomerIdvSchema.setUpdaterCode(resultSet.getString("updaterCode"));
			prpDcustomerIdvSchema.setUpdateDate(resultSet.getDate("updateDate") + "");
			prpDcustomerIdvSchema.setTopLevelFlag(resultSet.getString("topLevelFlag"));
			prpDcustomerIdvSchema.setRiskLevel(resultSet.getString("riskLevel"));
			prpDcustomerIdvSchema.setComcode(resultSet.getString("comcode"));
			prpDcustomerIdvSchema.setIscareclaim(resultSet.getString("iscareclaim"));
			prpDcustomerIdvSchema.setCashfocus(resultSet.getString("cashfocus"));
			prpDcustomerIdvSchema.setValidperiod3(resultSet.getString("validperiod3"));
			prpDcustomerIdvSchema.setNationality(resultSet.getString("nationality"));
			prpDcustomerIdvSchema.setJobtitle(resultSet.getString("jobtitle"));
			prpDcustomerIdvSchema.setResidence(resultSet.getString("residence"));
			prpDcustomerIdvSchema.setOccupation(resultSet.getString("occupation"));
			vector.add(prpDcustomerIdvSchema);
		}
		resultSet.close();
		return vector; 
	}

	/**
	 * 根据IdentifyNumber返回客户代码
	 */
	public String findInsuredCodeByIdentifyNumber(DbPool dbPool,String identifyNumber) throws Exception
	{
		// An empty string is returned when no customer has that identify number.
		String insuredCode = "";
		String sql =
			" SELECT * FROM PrpDcustomerIdv WHERE IdentifyNumber=" + "'" + escapeSql(identifyNumber) + "'";
		try
		{
			ResultSet rs = dbPool.query(sql);
			// Every matching row is read and each one overwrites insuredCode. With several matches
			// the last row returned wins, and with no ORDER BY that order is left to the database.
			while (rs.next())
			{
				insuredCode = rs.getString("CustomerCode");
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return insuredCode;
	}

	/**
	 * 根据IdentifyNumber返回客户代码
	 */
	public String findInsuredCodeByIdentifyNumber(String identifyNumber) throws SQLException,Exception
	{
		String insuredCode = "";
		DbPool dbpool = new DbPool();
		// Opens a DbPool, delegates, and closes it on every path. There is no transaction because
		// it only reads.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE" ) );
		try
		{
			insuredCode = findInsuredCodeByIdentifyNumber(dbpool,identifyNumber);
			dbpool.close();
		}
		catch (SQLException sqlException)
		{
			dbpool.close();
			throw sqlException;
		}
		catch (NamingException namingException)
		{
			dbpool.close();
			throw namingException;
		}
		finally
		{
			dbpool.close();
		}
		return insuredCode;
	}
	/**
	 * 根据客户名称、证件类型、证件号码返回客户代码，用于判断唯一性
	 */
	public String findCustomerCodeByNameAndIdentifyNumber(DbPool dbPool,String customerName ,
			String identifyType ,String identifyNumber ) throws Exception
	{
		// An empty result means no record has this name, identify type and number, so the
		// combination is not yet used.
		String insuredCode = "";
		ResultSet rs = null;
		// All three values are escaped and inlined. Only CustomerCode is selected, since that is
		// all the loop reads.
		String sql = " SELECT CustomerCode FROM PrpDcustomerIdv WHERE IdentifyNumber=" + "'"
					+ escapeSql(identifyNumber) + "'"
					+ " And identifyType='"
					+ escapeSql(identifyType)
					+ "'"
					+ " And CustomerCName='"
					+ escapeSql(customerName)
					+ "'";		
		try
		{
			rs = dbPool.query(sql);
			// As in findInsuredCodeByIdentifyNumber, duplicates leave the code of the last row
			// read.
			while (rs.next())
			{
				insuredCode = rs.getString("CustomerCode");
			}
		}
		catch (Exception e)
		{
			throw e;
		} finally {
			// The result set is closed in finally, on success and on failure alike.
			if(rs !=null)rs.close();
		}
		return insuredCode;
	}
	
	public String findCustomerCodeByNameAndIdentifyNumber(
			String customerName , String identifyType ,String identifyNumber) 
	throws SQLException,Exception{
		String insuredCode = "";
		DbPool dbpool = new DbPool();
		// Opens a DbPool on DDCCDATASOURCE, delegates, and closes it on every path. It returns ""
		// when nothing matches.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE" ) );
		try
		{
			insuredCode = findCustomerCodeByNameAndIdentifyNumber(dbpool,customerName,identifyType,identifyNumber);
			dbpool.close();
		}
		catch (SQLException sqlException)
		{
			dbpool.close();
			throw sqlException;
		}
		catch (NamingException namingException)
		{
			dbpool.close();
			throw namingException;
		}
		finally
		{
			dbpool.close();
		}
		return insuredCode;
	}
	public static void main(String[] args)
	{
		
	}
}
