/*
 * Maps one row of the FpoEndor table to and from the string-valued fields inherited from
 * FpoEndorSchema. Each write or read comes in two forms. One form takes a caller's DbPool and only
 * prepares, binds, executes and closes its statement. The other opens its own pool on the
 * DDCCDATASOURCE data source and delegates to the first. Writes in that self-opening form are
 * wrapped in a transaction that commits on success and rolls back on any exception. Reads turn
 * every column back into a string, so dates, numbers and SQL NULLs come back in textual form
 * rather than as the exact values written.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoEndorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts on its own inherited fields for single-row insert, update and fetch. findByConditions
 * instead builds fresh FpoEndorSchema objects and leaves this instance untouched.
 */
public class DBFpoEndor extends FpoEndorSchema
{
	 /**
     * 插入新的FpoEndor记录，使用共享的数据库连接池
     * @param pool com.sylarix.utility.database.DbPool
     */
	 public void insert(DbPool pool)
		throws Exception
	 {
		  // The column order here fixes the parameter order. The 68 columns match the 68
		  // placeholders and the 68 setString calls below. Adding a column means changing all
		  // three in the same position.
		  String SQL = " Insert Into "+
			"FpoEndor("+
			"EndorNo, "+
			"EndorDate, "+
			"EndorType, "+
			"EndorDesc, "+
			"NoticeNo, "+
			"PolicyNo, "+
			"MainPolicyNo, "+
			"ContractNo, "+
			"ClassCode, "+
			"RiskCode, "+
			"ComCode, "+
			"UwYear, "+
			"ReportDate, "+
			"InsuredName, "+
			"RegionCode, "+
			"StartDate, "+
			"EndDate, "+
			"StartFixDate, "+
			"EndFixDate, "+
			"StartAddDate, "+
			"EndAddDate, "+
			"BusinessNature, "+
			"ProductNature, "+
			"Region, "+
			"RetroActive, "+
			"RegionFlag, "+
			"ClaimFlag, "+
			"CrestaZone, "+
			"ConstructStru, "+
			"ConstructAge, "+
			"QuakeGrade, "+
			"ItemName, "+
			"ItemAddr, "+
			"TransMode, "+
			"ConveyCode, "+
			"ConveyName, "+
			"ConveyType, "+
			"ConveyFlag, "+
			"MakeYear, "+
			"Distance, "+
			"ConveyGrade, "+
			"Tonnage, "+
			"LoadTon, "+
			"Currency, "+
			"Amount, "+
			"SumAccumulate, "+
			"SumSale, "+
			"Rate, "+
			"Premium, "+
			"BrokerageRate, "+
			"Brokerage, "+
			"NetPremium, "+
			"RiskKind, "+
			"NopayDesc, "+
			"PayTimes, "+
			"EndorTimes, "+
			"BusinessFlag, "+
			"Remarks, "+
			"MakeComCode, "+
			"CreaterCode, "+
			"CreateDTime, "+
			"UpdaterCode, "+
			"UpdateDTime, "+
			"Flag, "+
			"AmountChg, "+
			"PremiumChg, "+
			"PostFlag , "+
			"ComName) "+
			"values(?,?,?,?,?,?,?,?,?,?,"+ //68个?
			   "?,?,?,?,?,?,?,?,?,?,"+
			   "?,?,?,?,?,?,?,?,?,?,"+
			   "?,?,?,?,?,?,?,?,?,?,"+
			   "?,?,?,?,?,?,?,?,?,?,"+
			   "?,?,?,?,?,?,?,?,?,?,"+
			   "?,?,?,?,?,?,?,?)";
		    // JDBC parameter indexes start at 1, and each bind post-increments, so the last bind
		    // uses index 68.
		    int index = 1;
		    // The pool holds a single current prepared statement. It must be prepared here before
		    // any setString, and it is closed at the end so the next call on the same pool can
		    // prepare its own.
		    pool.prepareStatement(SQL);
		    // Every field is bound as a string whatever its column type. Converting date and
		    // numeric text into the column's type is left to the pool and driver.
		    pool.setString(index++, this.getEndorNo());
		    pool.setString(index++, this.getEndorDate());
		    pool.setString(index++, this.getEndorType());
		    pool.setString(index++, this.getEndorDesc());
		    pool.setString(index++, this.getNoticeNo());
		    pool.setString(index++, this.getPolicyNo());
		    pool.setString(index++, this.getMainPolicyNo());
		    pool.setString(index++, this.getContractNo());
		    pool.setString(index++, this.getClassCode());
		    pool.setString(index++, this.getRiskCode());
		    pool.setString(index++, this.getComCode());
		    pool.setString(index++, this.getUwYear());
		    pool.setString(index++, this.getReportDate());
		    pool.setString(index++, this.getInsuredName());
		    pool.setString(index++, this.getRegionCode());
		    pool.setString(index++, this.getStartDate());
		    pool.setString(index++, this.getEndDate());
		    pool.setString(index++, this.getStartFixDate());
		    pool.setString(index++, this.getEndFixDate());
		    pool.setString(index++, this.getStartAddDate());
		    pool.setString(index++, this.getEndAddDate());
		    pool.setString(index++, this.getBusinessNature());
		    pool.setString(index++, this.getProductNature());
		    pool.setString(index++, this.getRegion());
		    pool.setString(index++, this.getRetroActive());
		    pool.setString(index++, this.getRegionFlag());
		    pool.setString(index++, this.getClaimFlag());
		    pool.setString(index++, this.getCrestaZone());
		    pool.setString(index++, this.getConstructStru());
		    pool.setString(index++, this.getConstructAge());
		    pool.setString(index++, this.getQuakeGrade());
		    pool.setString(index++, this.getItemName());
		    pool.setString(index++, this.getItemAddr());
		    pool.setString(index++, this.getTransMode());
		    pool.setString(index++, this.getConveyCode());
		    pool.setString(index++, this.getConveyName());
		    pool.setString(index++, this.getConveyType());
		    pool.setString(index++, this.getConveyFlag());
		    pool.setString(index++, this.getMakeYear());
		    pool.setString(index++, this.getDistance());
		    pool.setString(index++, this.getConveyGrade());
		    pool.setString(index++, this.getTonnage());
		    pool.setString(index++, this.getLoadTon());
		    pool.setString(index++, this.getCurrency());
		    pool.setString(index++, this.getAmount());
		    pool.setString(index++, this.getSumAccumulate());
		    pool.setString(index++, this.getSumSale());
		    pool.setString(index++, this.getRate());
		    pool.setString(index++, this.getPremium());
		    pool.setString(index++, this.getBrokerageRate());
		    pool.setString(index++, this.getBrokerage());
		    pool.setString(index++, this.getNetPremium());
		    pool.setString(index++, this.getRiskKind());
		    pool.setString(index++, this.getNopayDesc());
		    pool.setString(index++, this.getPayTimes());
		    pool.setString(index++, this.getEndorTimes());
		    pool.setString(index++, this.getBusinessFlag());
		    pool.setString(index++, this.getRemarks());
		    pool.setString(index++, this.getMakeComCode());
		    pool.setString(index++, this.getCreaterCode());
		    pool.setString(index++, this.getCreateDTime());
		    pool.setString(index++, this.getUpdaterCode());
		    pool.setString(index++, this.getUpdateDTime());
		    pool.setString(index++, this.getFlag());
		    pool.setString(index++, this.getAmountChg());
		    pool.setString(index++, this.getPremiumChg());
		    pool.setString(index++, this.getPostFlag());
		    pool.setString(index++, this.getComName());
		    
		    // No transaction is opened here. When a caller passes its own pool, the row commits or
		    // rolls back with the caller's transaction, which lets several inserts share one unit
		    // of work.
		    pool.executePreparedUpdate();
		    // The statement is closed only after a successful update. If executePreparedUpdate
		    // throws, this line is skipped and the exception propagates to the caller.
		    pool.closePreparedStatement();
	 }

	/**
    * 插入新的FpoEndor记录，使用新的数据库连接
    */
	public void insert()
		throws Exception
	{
		 // A new pool is created per call and never shared, so it affects nothing outside this
		 // method.
		 DbPool pool = new DbPool();
		 // The data source name is read from SysConfig on each call rather than cached.
		 pool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		 try
		 {
			 // The transaction begins before delegating, so the delegated insert runs inside it
			 // and is made permanent only by the commit that follows.
			 pool.beginTransaction();
			 insert(pool);
			 pool.commitTransaction();
			 pool.close();
		 }
		 catch (Exception e)
		 {
			 // Any exception from begin, insert or commit lands here. The partial work is rolled
			 // back before the original exception is rethrown unchanged.
			 pool.rollbackTransaction();
			 pool.close();
			 throw e;
		 }
		 finally
		 {
			 // finally runs on both the success and the failure path after close has already been
			 // called there. On every path close is therefore invoked at least twice per call.
			 pool.close();
		 }
    }
    
	 /**
     * 删除FpoEndor记录，使用共享的数据库连接池
     * @param pool com.sylarix.utility.database.DbPool
     */
	 public void delete(DbPool pool, String strNo)
		throws Exception
	 {
		  // Matches on EndorNo alone. No match deletes nothing without an error, while several
		  // rows sharing the number would all be removed.
		  String SQL=" Delete From FpoEndor Where EndorNo = ?";
		  pool.prepareStatement(SQL);
		  pool.setString(1,strNo);
		  pool.executePreparedUpdate();
		  pool.closePreparedStatement();
     }

    /**
     * 删除FpoEndor记录，使用新的数据库连接
     */
    public void delete(String strNo)
		throws Exception
	{
		// Follows the same open, begin, delegate, commit, and rollback-on-failure sequence as
		// insert().
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			pool.beginTransaction();
			delete(pool, strNo);
			pool.commitTransaction();
			pool.close();
		}
		catch (Exception e)
		{
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}
		finally
		{
			pool.close();
		}
	}

    /**
     * 更新FpoEndor记录，使用共享数据池
     * @param pool com.sylarix.utility.database.DbPool
     */
	public void update(DbPool pool)
		throws Exception
	{
		// The SET list mirrors the insert column order. It ends with a WHERE placeholder, giving
		// 69 parameters in total.
		String SQL = " Update " +
			"FpoEndor Set "+
			"EndorNo = ?, "+
			"EndorDate = ?, "+
			"EndorType = ?, "+
			"EndorDesc = ?, "+
			"NoticeNo = ?, "+
			"PolicyNo = ?, "+
			"MainPolicyNo = ?, "+
			"ContractNo = ?, "+
			"ClassCode = ?, "+
			"RiskCode = ?, "+
			"ComCode = ?, "+
			"UwYear = ?, "+
			"ReportDate = ?, "+
			"InsuredName = ?, "+
			"RegionCode = ?, "+
			"StartDate = ?, "+
			"EndDate = ?, "+
			"StartFixDate = ?, "+
			"EndFixDate = ?, "+
			"StartAddDate = ?, "+
			"EndAddDate = ?, "+
			"BusinessNature = ?, "+
			"ProductNature = ?, "+
			"Region = ?, "+
			"RetroActive = ?, "+
			"RegionFlag = ?, "+
			"ClaimFlag = ?, "+
			"CrestaZone = ?, "+
			"ConstructStru = ?, "+
			"ConstructAge = ?, "+
			"QuakeGrade = ?, "+
			"ItemName = ?, "+
			"ItemAddr = ?, "+
			"TransMode = ?, "+
			"ConveyCode = ?, "+
			"ConveyName = ?, "+
			"ConveyType = ?, "+
			"ConveyFlag = ?, "+
			"MakeYear = ?, "+
			"Distance = ?, "+
			"ConveyGrade = ?, "+
			"Tonnage = ?, "+
			"LoadTon = ?, "+
			"Currency = ?, "+
			"Amount = ?, "+
			"SumAccumulate = ?, "+
			"SumSale = ?, "+
			"Rate = ?, "+
			"Premium = ?, "+
			"BrokerageRate = ?, "+
			"Brokerage = ?, "+
			"NetPremium = ?, "+
			"RiskKind = ?, "+
			"NopayDesc = ?, "+
			"PayTimes = ?, "+
			"EndorTimes = ?, "+
			"BusinessFlag = ?, "+
			"Remarks = ?, "+
			"MakeComCode = ?, "+
			"CreaterCode = ?, "+
			"CreateDTime = ?, "+
			"UpdaterCode = ?, "+
			"UpdateDTime = ?, "+
			"Flag = ?, "+
			"AmountChg = ?, "+
			"PremiumChg = ?, "+
			"PostFlag = ?, "+
			"ComName = ? "+
			"Where EndorNo = ?";
		// Parameters 1 to 68 fill the SET clause in column order, and parameter 69 fills the WHERE
		// clause.
		int index = 1;
		pool.prepareStatement(SQL);
		// EndorNo is both assigned and used as the key from the same getter. The matched row keeps
		// its number, so changing a record's number is not possible through this method.
		pool.setString(index++, this.getEndorNo());
		pool.setString(index++, this.getEndorDate());
		pool.setString(index++, this.getEndorType());
		pool.setString(index++, this.getEndorDesc());
		pool.setString(index++, this.getNoticeNo());
		pool.setString(index++, this.getPolicyNo());
		pool.setString(index++, this.getMainPolicyNo());
		pool.setString(index++, this.getContractNo());
		pool.setString(index++, this.getClassCode());
		pool.setString(index++, this.getRiskCode());
		pool.setString(index++, this.getComCode());
		pool.setString(index++, this.getUwYear());
		pool.setString(index++, this.getReportDate());
		pool.setString(index++, this.getInsuredName());
		pool.setString(index++, this.getRegionCode());
		pool.setString(index++, this.getStartDate());
		pool.setString(index++, this.getEndDate());
		pool.setString(index++, this.getStartFixDate());
		pool.setString(index++, this.getEndFixDate());
		pool.setString(index++, this.getStartAddDate());
		pool.setString(index++, this.getEndAddDate());
		pool.setString(index++, this.getBusinessNature());
		pool.setString(index++, this.getProductNature());
		pool.setString(index++, this.getRegion());
		pool.setString(index++, this.getRetroActive());
		pool.setString(index++, this.getRegionFlag());
		pool.setString(index++, this.getClaimFlag());
		pool.setString(index++, this.getCrestaZone());
		pool.setString(index++, this.getConstructStru());
		pool.setString(index++, this.getConstructAge());
		pool.setString(index++, this.getQuakeGrade());
		pool.setString(index++, this.getItemName());
		pool.setString(index++, this.getItemAddr());
		pool.setString(index++, this.getTransMode());
		pool.setString(index++, this.getConveyCode());
		pool.setString(index++, this.getConveyName());
		pool.setString(index++, this.getConveyType());
		pool.setString(index++, this.getConveyFlag());
		pool.setString(index++, this.getMakeYear());
		pool.setString(index++, this.getDistance());
		pool.setString(index++, this.getConveyGrade());
		pool.setString(index++, this.getTonnage());
		pool.setString(index++, this.getLoadTon());
		pool.setString(index++, this.getCurrency());
		pool.setString(index++, this.getAmount());
		pool.setString(index++, this.getSumAccumulate());
		pool.setString(index++, this.getSumSale());
		pool.setString(index++, this.getRate());
		pool.setString(index++, this.getPremium());
		pool.setString(index++, this.getBrokerageRate());
		pool.setString(index++, this.getBrokerage());
		pool.setString(index++, this.getNetPremium());
		pool.setString(index++, this.getRiskKind());
		pool.setString(index++, this.getNopayDesc());
		pool.setString(index++, this.getPayTimes());
		pool.setString(index++, this.getEndorTimes());
		pool.setString(index++, this.getBusinessFlag());
		pool.setString(index++, this.getRemarks());
		pool.setString(index++, this.getMakeComCode());
		pool.setString(index++, this.getCreaterCode());
		pool.setString(index++, this.getCreateDTime());
		pool.setString(index++, this.getUpdaterCode());
		pool.setString(index++, this.getUpdateDTime());
		pool.setString(index++, this.getFlag());
		pool.setString(index++, this.getAmountChg());
		pool.setString(index++, this.getPremiumChg());
		pool.setString(index++, this.getPostFlag());
		pool.setString(index++, this.getComName());
		// This 69th bind selects the row. With EndorNo "E1" the statement sets EndorNo = 'E1'
		// where EndorNo = 'E1'.
		pool.setString(index++, this.getEndorNo());
		
		// Zero matching rows is not treated as an error, so updating a missing number silently
		// changes nothing.
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
    }

    /**
     * 更新FpoEndor记录，使用新的数据池
     */
	public void update()
		throws Exception
	{
		// Same transactional wrapper as insert() and delete(), around update(pool).
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		}
		catch (Exception e)
		{
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}
		finally
		{
			pool.close();
		}
	}

    /**
     * 获得FpoEndor记录的数据，使用共享的数据库连接池
     * @param pool com.sylarix.utility.database.DbPool
     * @return int 找到记录返回0，否则返回100
     */
    public int getInfo(DbPool pool,String strNo)
		throws Exception
	{
		// The state code starts at 0 and becomes 100 when no row matches. This follows the SQL
		// convention of 100 for "not found".
		int intState = 0;
		// Selects all columns and reads them back by name below. The column labels in the table
		// must therefore match these names.
		String SQL = " Select * From FpoEndor Where EndorNo = ?";
		pool.prepareStatement(SQL);
		pool.setString(1,strNo);
		// Only the first row is read. If several rows share the number, the others are ignored.
		ResultSet RS = pool.executePreparedQuery();
		if (RS.next())
		{
			// The fetched values overwrite this object's own fields in place. Fields are changed
			// only when a row exists; otherwise they keep their previous values.
			setEndorNo(RS.getString("endorNo"));
			// A java.sql.Date prints as year-month-day. A SQL NULL date gives null, and
			// concatenation turns it into the four-letter string "null" rather than leaving the
			// field null or empty.
			setEndorDate(RS.getDate("endorDate")+"");
			setEndorType(RS.getString("endorType"));
			setEndorDesc(RS.getString("endorDesc"));
			setNoticeNo(RS.getString("noticeNo"));
			setPolicyNo(RS.getString("policyNo"));
			setMainPolicyNo(RS.getString("mainPolicyNo"));
			setContractNo(RS.getString("contractNo"));
			setClassCode(RS.getString("classCode"));
			setRiskCode(RS.getString("riskCode"));
			setComCode(RS.getString("comCode"));
			setUwYear(RS.getString("uwYear"));
			setReportDate(RS.getDate("reportDate")+"");
			setInsuredName(RS.getString("insuredName"));
			setRegionCode(RS.getString("regionCode"));
			setStartDate(RS.getDate("startDate")+"");
			setEndDate(RS.getDate("endDate")+"");
			setStartFixDate(RS.getDate("startFixDate")+"");
			setEndFixDate(RS.getDate("endFixDate")+"");
			setStartAddDate(RS.getDate("startAddDate")+"");
			setEndAddDate(RS.getDate("endAddDate")+"");
			setBusinessNature(RS.getString("businessNature"));
			setProductNature(RS.getString("productNature"));
			setRegion(RS.getString("region"));
			setRetroActive(RS.getString("retroActive"));
			setRegionFlag(RS.getString("regionFlag"));
			setClaimFlag(RS.getString("claimFlag"));
			setCrestaZone(RS.getString("crestaZone"));
			setConstructStru(RS.getString("constructStru"));
			// getDouble returns 0.0 for SQL NULL, and appending "" always adds a decimal part. A
			// stored 25 comes back as "25.0", and a NULL comes back as "0.0".
			setConstructAge(RS.getDouble("constructAge")+"");
			setQuakeGrade(RS.getString("quakeGrade"));
			setItemName(RS.getString("itemName"));
			setItemAddr(RS.getString("itemAddr"));
			setTransMode(RS.getString("transMode"));
			setConveyCode(RS.getString("conveyCode"));
			setConveyName(RS.getString("conveyName"));
			setConveyType(RS.getString("conveyType"));
			setConveyFlag(RS.getString("conveyFlag"));
			setMakeYear(RS.getString("makeYear"));
			setDistance(RS.getString("distance"));
			setConveyGrade(RS.getString("conveyGrade"));
			setTonnage(RS.getDouble("tonnage")+"");
			setLoadTon(RS.getDouble("loadTon")+"");
			setCurrency(RS.getString("currency"));
			// The same double-to-text rule applies to the money fields. A premium of 1500 is read
			// back as "1500.0", not the "1500" that may have been written.
			setAmount(RS.getDouble("amount")+"");
			setSumAccumulate(RS.getDouble("sumAccumulate")+"");
			setSumSale(RS.getDouble("sumSale")+"");
			setRate(RS.getDouble("rate")+"");
			setPremium(RS.getDouble("premium")+"");
			setBrokerageRate(RS.getDouble("brokerageRate")+"");
			setBrokerage(RS.getDouble("brokerage")+"");
			setNetPremium(RS.getDouble("netPremium")+"");
			setRiskKind(RS.getString("riskKind"));
			setNopayDesc(RS.getString("nopayDesc"));
			// getInt returns 0 for SQL NULL, so a missing count reads as "0" with no decimal part,
			// unlike the double-backed fields.
			setPayTimes(RS.getInt("payTimes")+"");
			setEndorTimes(RS.getInt("endorTimes")+"");
			setBusinessFlag(RS.getString("businessFlag"));
			setRemarks(RS.getString("remarks"));
			setMakeComCode(RS.getString("makeComCode"));
			setCreaterCode(RS.getString("createrCode"));
			// The timestamp columns are read with getString. Their text form comes from the
			// driver, unlike the date columns above, which go through getDate.
			setCreateDTime(RS.getString("createDTime"));
			setUpdaterCode(RS.getString("updaterCode"));
			setUpdateDTime(RS.getString("updateDTime"));
			setFlag(RS.getString("flag"));
			setAmountChg(RS.getDouble("amountChg")+"");
			setPremiumChg(RS.getDouble("premiumChg")+"");
			setPostFlag(RS.getString("postFlag"));
			setComName(RS.getString("comName"));
			
			// This branch sets 0 again explicitly, so the value depends only on whether a row was
			// found.
			intState = 0;
		}
		else
			intState = 100;
		// The result set is closed before its statement, and both are closed only on the normal
		// path.
		RS.close();
		pool.closePreparedStatement();
		return intState;
	}

	/**
    * 获得FpoEndor记录的数据，使用新的数据库连接
    * @return int 找到记录返回0，否则返回100
    */
	public int getInfo(String strNo)
		throws Exception
	{
		// Reads need no transaction, so this wrapper only opens the pool, delegates and closes.
		int intState = 0;
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(dataSource);
		try
		{
			// The 0 or 100 state from the pooled overload is passed straight back to the caller.
			intState = getInfo(pool,strNo);
			pool.close();
		}
		catch (Exception e)
		{
			pool.close();
			throw e;
		}
		finally
		{
			pool.close();
		}
		return intState;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int NumsFetch)
	{
	}

	public void close()
	{
	}

	/**
	 * Counts rows matching a caller-supplied predicate by running a plain query, without binding
	 * any parameters.
	 */
	public int getCount(DbPool pool, String Wherepart)
		throws Exception
	{
		int intRS=0;
		// Wherepart is appended verbatim after WHERE, so it must be a complete SQL condition.
		// Passing "EndorNo = 'E1'" produces "... FROM FpoEndor WHERE EndorNo = 'E1'".
		String SQL=" SELECT COUNT(*) FROM FpoEndor WHERE "+Wherepart;
		ResultSet RS = pool.query(SQL);
		// COUNT(*) always yields one row, so the first column holds the count. intRS stays 0 only
		// if no row is returned.
		if (RS.next())
		{
			intRS = RS.getInt(1);
			RS.close();
		}
		return intRS;
	}

	/**
	 * Opens its own pool on DDCCDATASOURCE for a single count and closes it on every path.
	 */
	public int getCount(String Wherepart)
		throws Exception
	{
		int intRS = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			intRS = getCount(pool,Wherepart);
			pool.close();
		}
		catch (Exception e)
		{
			pool.close();
			throw e;
		}
		finally
		{
			pool.close();
		}
		return intRS;
	}

	/**
    * 根据自定义SQL，查询FpoEndor结果集，使用新数据连接
    * @return Vector，元素为com.sylarix.reins.schema.FpoEndorSchema
    */
    public Vector findByConditions(String conditions)
		throws  Exception, SQLException, NamingException
	{
		// The empty vector is replaced by the delegate's result, so it is returned only if the
		// delegate does not return normally.
		Vector vecResult = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			// Only SQLException and NamingException are caught and rethrown below. Any other
			// exception still passes through finally, so the pool is closed either way.
			vecResult = findByConditions(pool, conditions);
			pool.close();
		}
		catch (SQLException se)
		{
			pool.close();
			throw se;
		}
		catch ( NamingException ne )
		{
			pool.close();
			throw ne;
		}
		finally
		{
			pool.close();
		}

		return vecResult;
    }

    /**
     * 根据自定义SQL，查询FpoEndor结果集
     * @param pool com.sylarix.utility.database.DbPool
     * @return Vector，元素为com.sylarix.reins.schema.FpoEndorSchema
     */
    public Vector findByConditions(DbPool pool, String conditions)
		throws SQLException, NamingException
	{
		// Unlike getCount, conditions here is run as the whole SQL text. It must be a complete
		// query whose rows carry every column read below; otherwise getString or getDouble fails
		// on the missing label.
		Vector vecResult = new Vector();
		FpoEndorSchema mSchema = null;
		// Every row of the result is mapped, so an empty result gives an empty vector rather than
		// null.
		ResultSet RS = pool.query(conditions);
		while(RS.next())
		{
			// A new schema object is made for each row so the vector's elements never share state.
			mSchema = new FpoEndorSchema();
			mSchema.setEndorNo(RS.getString("endorNo"));
			// The same conversions as getInfo apply per row: a NULL date becomes "null" and a NULL
			// number becomes "0.0" or "0".
			mSchema.setEndorDate(RS.getDate("endorDate")+"");
			mSchema.setEndorType(RS.getString("endorType"));
			mSchema.setEndorDesc(RS.getString("endorDesc"));
			mSchema.setNoticeNo(RS.getString("noticeNo"));
			mSchema.setPolicyNo(RS.getString("policyNo"));
			mSchema.setMainPolicyNo(RS.getString("mainPolicyNo"));
			mSchema.setContractNo(RS.getString("contractNo"));
			mSchema.setClassCode(RS.getString("classCode"));
			mSchema.setRiskCode(RS.getString("riskCode"));
			mSchema.setComCode(RS.getString("comCode"));
			mSchema.setUwYear(RS.getString("uwYear"));
			mSchema.setReportDate(RS.getDate("reportDate")+"");
			mSchema.setInsuredName(RS.getString("insuredName"));
			mSchema.setRegionCode(RS.getString("regionCode"));
			mSchema.setStartDate(RS.getDate("startDate")+"");
			mSchema.setEndDate(RS.getDate("endDate")+"");
			mSchema.setStartFixDate(RS.getDate("startFixDate")+"");
			mSchema.setEndFixDate(RS.getDate("endFixDate")+"");
			mSchema.setStartAddDate(RS.getDate("startAddDate")+"");
			mSchema.setEndAddDate(RS.getDate("endAddDate")+"");
			mSchema.setBusinessNature(RS.getString("businessNature"));
			mSchema.setProductNature(RS.getString("productNature"));
			mSchema.setRegion(RS.getString("region"));
			mSchema.setRetroActive(RS.getString("retroActive"));
			mSchema.setRegionFlag(RS.getString("regionFlag"));
			mSchema.setClaimFlag(RS.getString("claimFlag"));
			mSchema.setCrestaZone(RS.getString("crestaZone"));
			mSchema.setConstructStru(RS.getString("constructStru"));
			mSchema.setConstructAge(RS.getDouble("constructAge")+"");
			mSchema.setQuakeGrade(RS.getString("quakeGrade"));
			mSchema.setItemName(RS.getString("itemName"));
			mSchema.setItemAddr(RS.getString("itemAddr"));
			mSchema.setTransMode(RS.getString("transMode"));
			mSchema.setConveyCode(RS.getString("conveyCode"));
			mSchema.setConveyName(RS.getString("conveyName"));
			mSchema.setConveyType(RS.getString("conveyType"));
			mSchema.setConveyFlag(RS.getString("conveyFlag"));
			mSchema.setMakeYear(RS.getString("makeYear"));
			mSchema.setDistance(RS.getString("distance"));
			mSchema.setConveyGrade(RS.getString("conveyGrade"));
			mSchema.setTonnage(RS.getDouble("tonnage")+"");
			mSchema.setLoadTon(RS.getDouble("loadTon")+"");
			mSchema.setCurrency(RS.getString("currency"));
			mSchema.setAmount(RS.getDouble("amount")+"");
			mSchema.setSumAccumulate(RS.getDouble("sumAccumulate")+"");
			mSchema.setSumSale(RS.getDouble("sumSale")+"");
			mSchema.setRate(RS.getDouble("rate")+"");
			mSchema.setPremium(RS.getDouble("premium")+"");
			mSchema.setBrokerageRate(RS.getDouble("brokerageRate")+"");
			mSchema.setBrokerage(RS.getDouble("brokerage")+"");
			mSchema.setNetPremium(RS.getDouble("netPremium")+"");
			mSchema.setRiskKind(RS.getString("riskKind"));
			mSchema.setNopayDesc(RS.getString("nopayDesc"));
			mSchema.setPayTimes(RS.getInt("payTimes")+"");
			mSchema.setEndorTimes(RS.getInt("endorTimes")+"");
			mSchema.setBusinessFlag(RS.getString("businessFlag"));
			mSchema.setRemarks(RS.getString("remarks"));
			mSchema.setMakeComCode(RS.getString("makeComCode"));
			mSchema.setCreaterCode(RS.getString("createrCode"));
			mSchema.setCreateDTime(RS.getString("createDTime"));
			mSchema.setUpdaterCode(RS.getString("updaterCode"));
			mSchema.setUpdateDTime(RS.getString("updateDTime"));
			mSchema.setFlag(RS.getString("flag"));
			mSchema.setAmountChg(RS.getDouble("amountChg")+"");
			mSchema.setPremiumChg(RS.getDouble("premiumChg")+"");
			mSchema.setPostFlag(RS.getString("postFlag"));
			mSchema.setComName(RS.getString("comName"));
			
			// Elements are appended in the order the query returns rows. Without an ORDER BY in
			// conditions, that order is whatever the database produces.
			vecResult.add(mSchema);
		}

	// Only the result set is closed here. The pool, and with it the connection, stays open for the
	// caller, who owns it in this overload.
	RS.close();
	return vecResult;
    }
    public static void main(String[] args) {
    }
}
