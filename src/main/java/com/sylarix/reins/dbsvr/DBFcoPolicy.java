/*
 * Maps rows of the FCOPOLICY table to and from the fields inherited from FcoPolicySchema. Each
 * operation comes in two forms. The form that takes a DbPool runs one statement on the caller's
 * open connection and never commits. The form without one opens its own pool from the data source
 * named by the DDCCDATASOURCE setting, runs the DbPool form, and then closes the pool; writes are
 * also wrapped in a transaction that is committed on success and rolled back on failure. Every
 * value is written with setString. On read, date and numeric columns are turned back into strings,
 * filling this instance (getInfo) or new schema objects (findByConditions).
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 本类对数据库表 <code>FCOPOLICY</code> 的访问与其定义是对应的 <br>
 * 
 * <code>&lt;br&gt;</code> 本类提供对一条记录进行保存、修改与删除的方法
 * 本类提供两组方法， <code>&lt;br&gt;</code> 一组自行打开并关闭数据库连接（不带DbPool参数）
 * 一组使用外部数据库连接（带DbPool参数，名字可能相同） <br>
 * 
 */
public class DBFcoPolicy extends FcoPolicySchema {

	/**
	 * 保存当前记录 方法的功能是将本实例的数据保存入数据库中 但不提交事务（即执行Insert后不附带Commit操作，由调用方决定）
	 *  @param dbpool DbPool 一个已经打开了的数据库连接池
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The statement lists 61 columns and has 61 placeholders, and the setString calls below
		// bind them in the same order. A new column needs its name, a placeholder and a setString
		// call, all at the same position, or every later value lands in the wrong column.
		String sql = 
				" Insert Into FcoPolicy( " +
				"NoticeNo, PolicyNo, MainPolicyNo, ContractNo, ClassCode, " +
				"RiskCode, ComCode, UwYear, ReportDate, InsuredName, " +
				"RegionCode, StartDate, EndDate, StartFixDate, EndFixDate, "+
				"StartAddDate, EndAddDate, BusinessNature, ProductNature, Region, "+
				"RetroActive, RegionFlag, ClaimFlag, CrestaZone, ConstructStru, "+
				"ConstructAge, QuakeGrade, ItemName, ItemAddr, TransMode, "+
				"ConveyCode, ConveyName, ConveyType, ConveyFlag, MakeYear, "+
				"Distance, ConveyGrade, Tonnage, LoadTon, Currency, "+
				"Amount, SumAccumulate, SumSale, Rate, Premium, "+
				"BrokerageRate, Brokerage, NetPremium, RiskKind, NopayDesc, "+
				"PayTimes, EndorTimes, BusinessFlag, Remarks, MakeComCode, "+
				"CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, Flag,ComName) "+
				"values(?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?," +
				"?)";
		// JDBC parameter positions start at 1, and each bind post-increments index. The first
		// value goes to position 1 and ComName goes to 61, leaving index at 62.
		int index = 1;
		// The statement must be prepared before any setString call, because the binds below fill
		// the statement that dbpool has just prepared.
		dbpool.prepareStatement(sql);
		// Every column is bound through setString, including dates and amounts, because the schema
		// getters return strings.
		dbpool.setString(index++, this.getNoticeNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getMainPolicyNo());
		dbpool.setString(index++, this.getContractNo());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getReportDate());
		dbpool.setString(index++, this.getInsuredName());
		dbpool.setString(index++, this.getRegionCode());
		dbpool.setString(index++, this.getStartDate());
		dbpool.setString(index++, this.getEndDate());
		dbpool.setString(index++, this.getStartFixDate());
		dbpool.setString(index++, this.getEndFixDate());
		dbpool.setString(index++, this.getStartAddDate());
		dbpool.setString(index++, this.getEndAddDate());
		dbpool.setString(index++, this.getBusinessNature());
		dbpool.setString(index++, this.getProductNature());
		dbpool.setString(index++, this.getRegion());
		dbpool.setString(index++, this.getRetroActive());
		dbpool.setString(index++, this.getRegionFlag());
		dbpool.setString(index++, this.getClaimFlag());
		dbpool.setString(index++, this.getCrestaZone());
		dbpool.setString(index++, this.getConstructStru());
		dbpool.setString(index++, this.getConstructAge());
		dbpool.setString(index++, this.getQuakeGrade());
		dbpool.setString(index++, this.getItemName());
		dbpool.setString(index++, this.getItemAddr());
		dbpool.setString(index++, this.getTransMode());
		dbpool.setString(index++, this.getConveyCode());
		dbpool.setString(index++, this.getConveyName());
		dbpool.setString(index++, this.getConveyType());
		dbpool.setString(index++, this.getConveyFlag());
		dbpool.setString(index++, this.getMakeYear());
		dbpool.setString(index++, this.getDistance());
		dbpool.setString(index++, this.getConveyGrade());
		dbpool.setString(index++, this.getTonnage());
		dbpool.setString(index++, this.getLoadTon());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getAmount());
		dbpool.setString(index++, this.getSumAccumulate());
		dbpool.setString(index++, this.getSumSale());
		dbpool.setString(index++, this.getRate());
		dbpool.setString(index++, this.getPremium());
		dbpool.setString(index++, this.getBrokerageRate());
		dbpool.setString(index++, this.getBrokerage());
		dbpool.setString(index++, this.getNetPremium());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getNopayDesc());
		dbpool.setString(index++, this.getPayTimes());
		dbpool.setString(index++, this.getEndorTimes());
		dbpool.setString(index++, this.getBusinessFlag());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getMakeComCode());
		dbpool.setString(index++, this.getCreaterCode());
		dbpool.setString(index++, this.getCreateDTime());
		dbpool.setString(index++, this.getUpdaterCode());
		dbpool.setString(index++, this.getUpdateDTime());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getComName());

		// Runs the insert without committing; the caller decides whether the transaction on dbpool
		// is committed or rolled back.
		dbpool.executePreparedUpdate();
		// Closes the prepared statement so the same dbpool can prepare the next statement in the
		// caller's sequence.
		dbpool.closePreparedStatement();
	}

	/**
	 * 保存当前记录 方法的功能是将本实例的数据保存入数据库中 提交事务（即执行Insert后附带Commit操作）
	 */
	public void insert() throws Exception {
		// A fresh DbPool is created per call, and the data source name is read from the
		// DDCCDATASOURCE configuration key each time.
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");

		// open is called outside the try, so a failure to connect propagates directly and no
		// rollback is attempted on a transaction that never began.
		pool.open(dataSource);

		try {
			// The insert runs inside a transaction so that the commit on the next lines, or the
			// rollback in the catch block, applies to it as one unit.
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();

		} catch (Exception ex) {
			// On any exception the insert is rolled back, the pool closed, and the original
			// exception rethrown unchanged to the caller.
			pool.rollbackTransaction();
			pool.close();

			throw ex;
		} finally {
			// The finally block closes the pool on both the success and the failure path, after
			// the close already made in that path.
			pool.close();
		}
	}

	/**
	 * 删除一条记录 方法的功能是根据条件删除符合条件的记录 但不提交事务（即执行Delete后不附带Commit操作，由调用方决定）
	 * 
	 * @param dbpool
	 *            DbPool 一个已经打开了的数据库连接池
	 * @param noticeNo
	 *            String 通知单号
	 */
	public void delete(DbPool dbpool, String noticeNo) throws Exception {
		// Removes every row whose NoticeNo equals the argument. The affected-row count from
		// executePreparedUpdate is not checked, so a key that matches no row completes without
		// error.
		String sql = " Delete From FcoPolicy Where NoticeNo = ?";

		dbpool.prepareStatement(sql);
		// The key is bound as a parameter rather than joined into the SQL text, so its characters
		// never change the statement.
		dbpool.setString(1, noticeNo);

		dbpool.executePreparedUpdate();
		// The statement is closed but not committed; the caller owns the transaction on dbpool.
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除一条记录 方法的功能是根据条件删除符合条件的记录 提交事务（即执行Delete后附带Commit操作，不由调用方决定）
	 */
	public void delete(String noticeNo) throws Exception {
		// Same open, begin, run, commit pattern as insert(): a failure rolls back the delete and
		// rethrows the exception after closing the pool.
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");

		pool.open(dataSource);

		try {
			pool.beginTransaction();
			delete(pool, noticeNo);
			pool.commitTransaction();
			pool.close();

		} catch (Exception ex) {
			pool.rollbackTransaction();
			pool.close();

			throw ex;
		} finally {
			pool.close();
		}
	}

	/**
	 * 修改当前记录 方法的功能是将本实例的数据保存入数据库中 但不提交事务（即执行Update后不附带Commit操作，由调用方决定）
	 * 
	 * @param dbpool
	 *            DbPool 一个已经打开了的数据库连接池
	 */
	public void update(DbPool dbpool) throws Exception {
		// The statement has 61 SET assignments in the same order as the insert column list, plus a
		// WHERE clause, making 62 parameters in all.
		String sql = 
				" Update FcoPolicy Set " +
				"NoticeNo = ?, PolicyNo = ?, MainPolicyNo = ?, ContractNo = ?, ClassCode = ?, "+
				"RiskCode = ?, ComCode = ?, UwYear = ?, ReportDate = ?, InsuredName = ?, "+
				"RegionCode = ?, StartDate = ?, EndDate = ?, StartFixDate = ?, EndFixDate = ?, "+
				"StartAddDate = ?, EndAddDate = ?, BusinessNature = ?, ProductNature = ?, Region = ?, "+
				"RetroActive = ?, RegionFlag = ?, ClaimFlag = ?, CrestaZone = ?, ConstructStru = ?, "+
				"ConstructAge = ?, QuakeGrade = ?, ItemName = ?, ItemAddr = ?, TransMode = ?, "+
				"ConveyCode = ?, ConveyName = ?, ConveyType = ?, ConveyFlag = ?, MakeYear = ?, "+
				"Distance = ?, ConveyGrade = ?, Tonnage = ?, LoadTon = ?, Currency = ?, "+
				"Amount = ?, SumAccumulate = ?, SumSale = ?, Rate = ?, Premium = ?, "+
				"BrokerageRate = ?, Brokerage = ?, NetPremium = ?, RiskKind = ?, NopayDesc = ?, "+
				"PayTimes = ?, EndorTimes = ?, BusinessFlag = ?, Remarks = ?, MakeComCode = ?, "+
				"CreaterCode = ?, CreateDTime = ?, UpdaterCode = ?, UpdateDTime = ?, Flag = ?, ComName = ? "+
				"Where NoticeNo = ?";

		int index = 1;
		dbpool.prepareStatement(sql);
		// NoticeNo is assigned from the same getter that supplies the WHERE key at position 62, so
		// it is set to its own value. Changing a record's NoticeNo therefore needs a delete
		// followed by an insert.
		dbpool.setString(index++, this.getNoticeNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getMainPolicyNo());
		dbpool.setString(index++, this.getContractNo());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getReportDate());
		dbpool.setString(index++, this.getInsuredName());
		dbpool.setString(index++, this.getRegionCode());
		dbpool.setString(index++, this.getStartDate());
		dbpool.setString(index++, this.getEndDate());
		dbpool.setString(index++, this.getStartFixDate());
		dbpool.setString(index++, this.getEndFixDate());
		dbpool.setString(index++, this.getStartAddDate());
		dbpool.setString(index++, this.getEndAddDate());
		dbpool.setString(index++, this.getBusinessNature());
		dbpool.setString(index++, this.getProductNature());
		dbpool.setString(index++, this.getRegion());
		dbpool.setString(index++, this.getRetroActive());
		dbpool.setString(index++, this.getRegionFlag());
		dbpool.setString(index++, this.getClaimFlag());
		dbpool.setString(index++, this.getCrestaZone());
		dbpool.setString(index++, this.getConstructStru());
		dbpool.setString(index++, this.getConstructAge());
		dbpool.setString(index++, this.getQuakeGrade());
		dbpool.setString(index++, this.getItemName());
		dbpool.setString(index++, this.getItemAddr());
		dbpool.setString(index++, this.getTransMode());
		dbpool.setString(index++, this.getConveyCode());
		dbpool.setString(index++, this.getConveyName());
		dbpool.setString(index++, this.getConveyType());
		dbpool.setString(index++, this.getConveyFlag());
		dbpool.setString(index++, this.getMakeYear());
		dbpool.setString(index++, this.getDistance());
		dbpool.setString(index++, this.getConveyGrade());
		dbpool.setString(index++, this.getTonnage());
		dbpool.setString(index++, this.getLoadTon());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getAmount());
		dbpool.setString(index++, this.getSumAccumulate());
		dbpool.setString(index++, this.getSumSale());
		dbpool.setString(index++, this.getRate());
		dbpool.setString(index++, this.getPremium());
		dbpool.setString(index++, this.getBrokerageRate());
		dbpool.setString(index++, this.getBrokerage());
		dbpool.setString(index++, this.getNetPremium());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getNopayDesc());
		dbpool.setString(index++, this.getPayTimes());
		dbpool.setString(index++, this.getEndorTimes());
		dbpool.setString(index++, this.getBusinessFlag());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getMakeComCode());
		dbpool.setString(index++, this.getCreaterCode());
		dbpool.setString(index++, this.getCreateDTime());
		dbpool.setString(index++, this.getUpdaterCode());
		dbpool.setString(index++, this.getUpdateDTime());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getComName());
		// The 62nd parameter is the WHERE key. If no row has this NoticeNo, nothing changes and no
		// exception is raised by the code shown.
		dbpool.setString(index++, this.getNoticeNo());

		dbpool.executePreparedUpdate();
		// No commit here; changes stay pending in the caller's transaction until the caller
		// commits.
		dbpool.closePreparedStatement();
	}

	/**
	 * 修改当前记录 方法的功能是将本实例的数据保存入数据库中 提交事务（即执行Update后附带Commit操作）
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");

		pool.open(dataSource);

		try {
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();

		} catch (Exception ex) {
			pool.rollbackTransaction();
			pool.close();

			throw ex;
		} finally {
			pool.close();
		}
	}

	/**
	 * 根据提供的条件，取得一条符合条件的记录 结果将保存在本对象中
	 * 
	 * @param dbpool
	 *            DbPool 一个已经打开了的数据库连接池
	 * @param noticeNo
	 *            String 通知单号
	 * @return 数据库操作结果码， Int型。 所找记录不存在，返回100； 找到所要记录，返回0
	 */
	public int getInfo(DbPool dbpool, String noticeNo) throws Exception {
		// The result code is 0 when a row is found and 100 when none is, as documented above; a
		// caller must test it before trusting the instance's fields.
		int intResult = 0;
		// Columns are read by name, not position, so the table's column order does not affect the
		// mapping below.
		String sql = " Select * From FcoPolicy Where NoticeNo = ?";

		dbpool.prepareStatement(sql);
		dbpool.setString(1, noticeNo);

		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is copied into this instance; any further rows with the same
		// NoticeNo are ignored.
		if (rs.next()) {
			this.setNoticeNo(rs.getString("noticeNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setMainPolicyNo(rs.getString("mainPolicyNo"));
			this.setContractNo(rs.getString("contractNo"));
			this.setClassCode(rs.getString("classCode"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setComCode(rs.getString("comCode"));
			this.setUwYear(rs.getString("uwYear"));
			// Date columns are concatenated with the empty string, so a java.sql.Date becomes its
			// yyyy-mm-dd text. An SQL NULL date becomes the four-character string "null", not a
			// Java null.
			this.setReportDate("" + rs.getDate("reportDate"));
			this.setInsuredName(rs.getString("insuredName"));
			this.setRegionCode(rs.getString("regionCode"));
			this.setStartDate("" + rs.getDate("startDate"));
			this.setEndDate("" + rs.getDate("endDate"));
			this.setStartFixDate("" + rs.getDate("startFixDate"));
			this.setEndFixDate("" + rs.getDate("endFixDate"));
			this.setStartAddDate("" + rs.getDate("startAddDate"));
			this.setEndAddDate("" + rs.getDate("endAddDate"));
			this.setBusinessNature(rs.getString("businessNature"));
			this.setProductNature(rs.getString("productNature"));
			this.setRegion(rs.getString("region"));
			this.setRetroActive(rs.getString("retroActive"));
			this.setRegionFlag(rs.getString("regionFlag"));
			this.setClaimFlag(rs.getString("claimFlag"));
			this.setCrestaZone(rs.getString("crestaZone"));
			this.setConstructStru(rs.getString("constructStru"));
			// getDouble returns 0 for SQL NULL, so a missing value is read back as "0.0"; a stored
			// 12 is read back as "12.0".
			this.setConstructAge(""+rs.getDouble("constructAge"));
			this.setQuakeGrade(rs.getString("quakeGrade"));
			this.setItemName(rs.getString("itemName"));
			this.setItemAddr(rs.getString("itemAddr"));
			this.setTransMode(rs.getString("transMode"));
			this.setConveyCode(rs.getString("conveyCode"));
			this.setConveyName(rs.getString("conveyName"));
			this.setConveyType(rs.getString("conveyType"));
			this.setConveyFlag(rs.getString("conveyFlag"));
			this.setMakeYear(rs.getString("makeYear"));
			this.setDistance(rs.getString("distance"));
			this.setConveyGrade(rs.getString("conveyGrade"));
			this.setTonnage(""+rs.getDouble("tonnage"));
			this.setLoadTon(""+rs.getDouble("loadTon"));
			this.setCurrency(rs.getString("currency"));
			this.setAmount(""+rs.getDouble("amount"));
			this.setSumAccumulate(""+rs.getDouble("sumAccumulate"));
			this.setSumSale(""+rs.getDouble("sumSale"));
			this.setRate(""+rs.getDouble("rate"));
			this.setPremium(""+rs.getDouble("premium"));
			this.setBrokerageRate(""+rs.getDouble("brokerageRate"));
			this.setBrokerage(""+rs.getDouble("brokerage"));
			this.setNetPremium(""+rs.getDouble("netPremium"));
			this.setRiskKind(rs.getString("riskKind"));
			this.setNopayDesc(rs.getString("nopayDesc"));
			// getInt also returns 0 for NULL, so PayTimes and EndorTimes read back as "0" when
			// empty; a stored 3 becomes "3".
			this.setPayTimes(""+rs.getInt("payTimes"));
			this.setEndorTimes(""+rs.getInt("endorTimes"));
			this.setBusinessFlag(rs.getString("businessFlag"));
			this.setRemarks(rs.getString("remarks"));
			this.setMakeComCode(rs.getString("makeComCode"));
			this.setCreaterCode(rs.getString("createrCode"));
			// CreateDTime and UpdateDTime are read with getString, unlike the date columns above,
			// so they keep whatever text form the driver returns.
			this.setCreateDTime(rs.getString("createDTime"));
			this.setUpdaterCode(rs.getString("updaterCode"));
			this.setUpdateDTime(rs.getString("updateDTime"));
			this.setFlag(rs.getString("flag"));
			this.setComName(rs.getString("comName"));

			intResult = 0;

		} else
			intResult = 100;

		// The result set and statement are closed before returning, so dbpool can prepare another
		// statement.
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * 根据提供的条件，取得一条符合条件的记录 结果将保存在本对象中
	 * 
	 * @return 数据库操作结果码， Int型。 所找记录不存在，返回100； 找到所要记录，返回0
	 */
	public int getInfo(String noticeNo) throws Exception {
		// The read runs without a transaction, so there is nothing to commit or roll back; the
		// pool is only opened and closed.
		int intResult = 0;
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");

		pool.open(dataSource);
		try {

			// Delegates to the DbPool form, which fills this instance, and returns its code of 0
			// or 100.
			intResult = getInfo(pool, noticeNo);
			pool.close();

		} catch (Exception ex) {
			pool.close();
			throw ex;
		} finally {
			pool.close();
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
	public void fetch(int index) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}

	/**
	 * 根据提供的条件，取得满足条件的记录数
	 * 
	 * @param strWhere
	 *            String 查询条件
	 * @return 满足条件的记录数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition. For
		// example, "ClassCode = 'A'" produces SELECT COUNT(*) FROM FcoPolicy WHERE ClassCode =
		// 'A', and "1=1" counts every row.
		String sql = " SELECT COUNT(*) FROM FcoPolicy WHERE " + strWhere;
		// The text runs through dbpool.query as plain SQL, not as a prepared statement, so no
		// parameters are bound.
		ResultSet rs = dbpool.query(sql);
		// COUNT(*) returns exactly one row in standard SQL. intCount stays 0 only if that row is
		// absent, and in that case the result set is not closed here.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据提供的条件，取得满足条件的记录数
	 * 
	 * @param strWhere
	 *            String 查询条件
	 * @return 满足条件的记录数
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool from DDCCDATASOURCE, counts without a transaction, and closes the
		// pool on every path before returning.
		int intCount = 0;
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");

		pool.open(dataSource);

		try {
			intCount = getCount(pool, strWhere);
			pool.close();

		} catch (Exception ex) {
			pool.close();

			throw ex;
		} finally {
			pool.close();
		}

		return intCount;
	}

	/**
	 * 根据条件，取得符合条件的多条记录，将这些记录集存放入Vector中
	 * 
	 * @param strSQL
	 *            String 查询语句
	 * @return vector 存放有符合条件记录的Vector；没有记录时返回为空的Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		// This empty Vector is replaced by the one returned from the DbPool form; it is returned
		// as is only if that call does not complete.
		Vector vResult = new Vector();
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");

		pool.open(dataSource);
		try {

			// SQLException and NamingException are caught, the pool closed and the exception
			// rethrown. Any other exception skips those handlers but still reaches the finally
			// close.
			vResult = findByConditions(pool, strSQL);
			pool.close();
		} catch (SQLException sqle) {
			pool.close();
			throw sqle;
		} catch (NamingException ne) {
			pool.close();
			throw ne;
		} finally {
			pool.close();
		}

		return vResult;
	}

	/**
	 * 根据条件，取得符合条件的多条记录，将这些记录集存放入Vector中
	 * 
	 * @param dbpool
	 *            DbPool 数据库连接池
	 * @param strSQL
	 *            String 查询语句
	 * @return vector 存放有符合条件记录的Vector；没有记录时返回为空的Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException {
		// An empty Vector is returned when the query yields no rows; it is never null.
		Vector vResult = new Vector();
		FcoPolicySchema oneSchema = null;
		// strSQL is run unchanged as a full query. It must return every column named below (for
		// example SELECT * FROM FcoPolicy ...), or getString throws an SQLException for the
		// missing column.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// A new FcoPolicySchema is built for each row, so the elements share no state. They
			// are plain schema objects, not DBFcoPolicy instances, and have no insert or update
			// methods.
			oneSchema = new FcoPolicySchema();
			oneSchema.setNoticeNo(rs.getString("noticeNo"));
			oneSchema.setPolicyNo(rs.getString("policyNo"));
			oneSchema.setMainPolicyNo(rs.getString("mainPolicyNo"));
			oneSchema.setContractNo(rs.getString("contractNo"));
			oneSchema.setClassCode(rs.getString("classCode"));
			oneSchema.setRiskCode(rs.getString("riskCode"));
			oneSchema.setComCode(rs.getString("comCode"));
			oneSchema.setUwYear(rs.getString("uwYear"));
			// Dates and numbers are converted exactly as in getInfo: a NULL date becomes "null", a
			// NULL number becomes "0.0" or "0".
			oneSchema.setReportDate("" + rs.getDate("reportDate"));
			oneSchema.setInsuredName(rs.getString("insuredName"));
			oneSchema.setRegionCode(rs.getString("regionCode"));
			oneSchema.setStartDate("" + rs.getDate("startDate"));
			oneSchema.setEndDate("" + rs.getDate("endDate"));
			oneSchema.setStartFixDate("" + rs.getDate("startFixDate"));
			oneSchema.setEndFixDate("" + rs.getDate("endFixDate"));
			oneSchema.setStartAddDate("" + rs.getDate("startAddDate"));
			oneSchema.setEndAddDate("" + rs.getDate("endAddDate"));
			oneSchema.setBusinessNature(rs.getString("businessNature"));
			oneSchema.setProductNature(rs.getString("productNature"));
			oneSchema.setRegion(rs.getString("region"));
			oneSchema.setRetroActive(rs.getString("retroActive"));
			oneSchema.setRegionFlag(rs.getString("regionFlag"));
			oneSchema.setClaimFlag(rs.getString("claimFlag"));
			oneSchema.setCrestaZone(rs.getString("crestaZone"));
			oneSchema.setConstructStru(rs.getString("constructStru"));
			oneSchema.setConstructAge(""+rs.getDouble("constructAge"));
			oneSchema.setQuakeGrade(rs.getString("quakeGrade"));
			oneSchema.setItemName(rs.getString("itemName"));
			oneSchema.setItemAddr(rs.getString("itemAddr"));
			oneSchema.setTransMode(rs.getString("transMode"));
			oneSchema.setConveyCode(rs.getString("conveyCode"));
			oneSchema.setConveyName(rs.getString("conveyName"));
			oneSchema.setConveyType(rs.getString("conveyType"));
			oneSchema.setConveyFlag(rs.getString("conveyFlag"));
			oneSchema.setMakeYear(rs.getString("makeYear"));
			oneSchema.setDistance(rs.getString("distance"));
			oneSchema.setConveyGrade(rs.getString("conveyGrade"));
			oneSchema.setTonnage(""+rs.getDouble("tonnage"));
			oneSchema.setLoadTon(""+rs.getDouble("loadTon"));
			oneSchema.setCurrency(rs.getString("currency"));
			oneSchema.setAmount(""+rs.getDouble("amount"));
			oneSchema.setSumAccumulate(""+rs.getDouble("sumAccumulate"));
			oneSchema.setSumSale(""+rs.getDouble("sumSale"));
			oneSchema.setRate(""+rs.getDouble("rate"));
			oneSchema.setPremium(""+rs.getDouble("premium"));
			oneSchema.setBrokerageRate(""+rs.getDouble("brokerageRate"));
			oneSchema.setBrokerage(""+rs.getDouble("brokerage"));
			oneSchema.setNetPremium(""+rs.getDouble("netPremium"));
			oneSchema.setRiskKind(rs.getString("riskKind"));
			oneSchema.setNopayDesc(rs.getString("nopayDesc"));
			oneSchema.setPayTimes(""+rs.getInt("payTimes"));
			oneSchema.setEndorTimes(""+rs.getInt("endorTimes"));
			oneSchema.setBusinessFlag(rs.getString("businessFlag"));
			oneSchema.setRemarks(rs.getString("remarks"));
			oneSchema.setMakeComCode(rs.getString("makeComCode"));
			oneSchema.setCreaterCode(rs.getString("createrCode"));
			oneSchema.setCreateDTime(rs.getString("createDTime"));
			oneSchema.setUpdaterCode(rs.getString("updaterCode"));
			oneSchema.setUpdateDTime(rs.getString("updateDTime"));
			oneSchema.setFlag(rs.getString("flag"));
			oneSchema.setComName(rs.getString("comName"));

			// Rows are added in the order the result set returns them, so any ordering must come
			// from an ORDER BY in strSQL.
			vResult.add(oneSchema);
		}

		// Only the result set is closed here; no prepared statement was opened in this method.
		rs.close();
		return vResult;
	}

	/**
	 * Has an empty body, so running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}
