/*
 * Holds a list of coinsurance payment-plan rows in memory and moves them to and from the
 * PrpCplanCoins table. The query, queryFh and getData methods replace the shared schemas vector
 * with rows read through DBPrpCplanCoins, or from PrpCplan through DBPrpCplan. save inserts the
 * held rows, and the cancel methods delete rows by policy or endorsement number. setDelinquentFee
 * deducts a receipt from a stored outstanding balance with a conditional update, so a second
 * deduction against the same balance fails. Overloads without a DbPool open a connection from the
 * DDCCDATASOURCE setting themselves; overloads that take a DbPool leave transaction control to the
 * caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.account.blsvr.BLAccRawVoucher;
import com.sylarix.account.schema.AccRawVoucherSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.dbsvr.cb.DBPrpCplan;
import com.sylarix.prpall.dbsvr.cb.DBPrpCplanCoins;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;

public class BLPrpCplanCoins
{

	/**
	 * Shared row list that the query, getData, getPlanData and queryFh methods replace, and that
	 * save, search, setPolicyNo and getArr read. getSchemas returns this same Vector object, not a
	 * copy.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception
	{
		// A new Vector is assigned rather than the old one cleared, so a Vector handed out earlier
		// by getSchemas keeps its old rows.
		schemas = new Vector();
	}

	public void setArr(PrpCplanCoinsSchema iPrpCplanCoinsSchema) throws Exception
	{
		try
		{
			// Appends at the end of the list; duplicate rows are accepted.
			schemas.add(iPrpCplanCoinsSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public void setArr(PrpCplanCoinsSchema iPrpCplanCoinsSchema, int index) throws Exception
	{
		try
		{
			// setElementAt only overwrites an existing slot; an index at or beyond getSize throws
			// ArrayIndexOutOfBoundsException, which is rethrown.
			schemas.setElementAt(iPrpCplanCoinsSchema, index);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public PrpCplanCoinsSchema getArr(int index) throws Exception
	{
		PrpCplanCoinsSchema iPrpCplanCoinsSchema = null;
		try
		{
			// The cast assumes the slot holds a PrpCplanCoinsSchema; an index out of range throws
			// and is rethrown unchanged.
			iPrpCplanCoinsSchema = (PrpCplanCoinsSchema)schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}
		return iPrpCplanCoinsSchema;
	}

	public void remove(int index) throws Exception
	{
		try
		{
			// Later rows shift down by one, so a caller that removes rows while looping must step
			// its index back.
			schemas.remove(index);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception
	{
		// The row cap comes from the QUERY_LIMIT_COUNT setting; a non-numeric value makes parseInt
		// throw before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{

		String strSqlStatement = "";
		DBPrpCplanCoins dbPrpCplan = new DBPrpCplanCoins();
		// A limit of zero or less skips the count check. Otherwise a count above the limit, for
		// example 501 rows against a limit of 500, raises UserException before the list is
		// touched.
		if (iLimitCount > 0)
		{
			if (dbPrpCplan.getCount(iWherePart) > iLimitCount) { throw new UserException(-98, -1003, "BLPrpCplan.query");}
		}
		// The list is cleared only after the count check passes, so a rejected query leaves the
		// previous rows in place.
		initArr();
		// iWherePart is appended verbatim, so callers pass a complete condition without the WHERE
		// keyword.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCplanCoins WHERE ").append(iWherePart).toString();
		schemas = dbPrpCplan.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{

		String strSqlStatement = "";
		DBPrpCplanCoins dbPrpCplan = new DBPrpCplanCoins();
		if (iLimitCount > 0)
		{
			// Same limit rule as the overload without a pool, but the count is taken through the
			// caller's pool.
			if (dbPrpCplan.getCount(dbpool, iWherePart) > iLimitCount) { throw new UserException(-98, -1003,
					"BLPrpCplanCoins.query");}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCplanCoins WHERE ").append(iWherePart).toString();
		schemas = dbPrpCplan.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * Inserts each held row in list order through one reused DBPrpCplanCoins. A failing insert
	 * throws out of the loop, and the caller's commit or rollback decides what happens to the rows
	 * already inserted.
	 */
	public void save(DbPool dbpool) throws Exception
	{
		DBPrpCplanCoins dbPrpCplan = new DBPrpCplanCoins();
		int i = 0;
		for (i = 0; i < schemas.size(); i++)
		{
			dbPrpCplan.setSchema((PrpCplanCoinsSchema)schemas.get(i));
			dbPrpCplan.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// All inserts run in one transaction, so a failure part way through rolls back every
			// row written by this call.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
		}
		finally
		{
			// The connection is closed in finally, so it is released after both commit and
			// rollback.
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";
		// escapeLiteral doubles single quotes so the policy number stays inside the quoted
		// literal. Every row carrying this PolicyNo is removed, whatever its EndorseNo.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCplanCoins WHERE PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'")
				.toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancelForUndo(DbPool dbpool, String iEndorsNo) throws Exception
	{
		String strSqlStatement = "";
		// Removes only rows tagged with this endorsement number and leaves the policy's other plan
		// rows in place.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCplanCoins WHERE EndorseNo= '").append(escapeLiteral(iEndorsNo)).append("'")
				.toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Same single-transaction pattern as save().
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Delegates to the pooled overload, then closes the connection it opened.
		getData(dbpool, iPolicyNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception
	{
		String strWherePart = "";
		// The ORDER BY clause rides inside the where part because query appends that part straight
		// after WHERE. Rows therefore come back by serial number.
		strWherePart = new StringBuilder("PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("' order by serialno").toString();
		// A limit of 0 disables the row-count check, so a policy loads however many plan rows it
		// has.
		query(dbpool, strWherePart, 0);
	}

	public Vector getSchemas() throws Exception
	{
		return schemas;
	}

	/**
	 * 由暂存共保计划生成共保计划实体类对象
	 * 
	 * @param iPrpTplanCoinsSchema 暂存共保计划实体类对象
	 * @param strPolicyNo 保单号
	 * @return 实体类对象
	 * @throws Exception
	 */
	public PrpCplanCoinsSchema Evaluate(PrpTplanCoinsSchema iPrpTplanCoinsSchema, String strPolicyNo) throws Exception
	{
		// Copies the staging row field by field; only the policy number comes from the argument,
		// so the staging row's own PolicyNo is not used.
		PrpCplanCoinsSchema iPrpCplanCoinsSchema = new PrpCplanCoinsSchema();
		iPrpCplanCoinsSchema.setPolicyNo(strPolicyNo);
		iPrpCplanCoinsSchema.setEndorseNo(iPrpTplanCoinsSchema.getEndorseNo());
		iPrpCplanCoinsSchema.setSerialNo(iPrpTplanCoinsSchema.getSerialNo());
		iPrpCplanCoinsSchema.setCoinsCode(iPrpTplanCoinsSchema.getCoinsCode());
		iPrpCplanCoinsSchema.setPayNo(iPrpTplanCoinsSchema.getPayNo());
		iPrpCplanCoinsSchema.setPayReason(iPrpTplanCoinsSchema.getPayReason());
		iPrpCplanCoinsSchema.setPlanDate(iPrpTplanCoinsSchema.getPlanDate());
		iPrpCplanCoinsSchema.setCurrency(iPrpTplanCoinsSchema.getCurrency());
		iPrpCplanCoinsSchema.setPlanFee(iPrpTplanCoinsSchema.getPlanFee());
		iPrpCplanCoinsSchema.setDelinquentFee(iPrpTplanCoinsSchema.getDelinquentFee());
		iPrpCplanCoinsSchema.setFlag(iPrpTplanCoinsSchema.getFlag());
		iPrpCplanCoinsSchema.setPlanStartDate(iPrpTplanCoinsSchema.getPlanStartDate());
		iPrpCplanCoinsSchema.setPlanRate(iPrpTplanCoinsSchema.getPlanRate());
		iPrpCplanCoinsSchema.setNoTaxPremium(iPrpTplanCoinsSchema.getNoTaxPremium());
		iPrpCplanCoinsSchema.setTaxFee(iPrpTplanCoinsSchema.getTaxFee());

		return iPrpCplanCoinsSchema;
	}

	public void setPolicyNo(String iPolicyNo) throws Exception
	{
		int i = 0;
		PrpCplanCoinsSchema prpCplanCoinsSchema = null;
		// Stamps the same policy number on every held row.
		for (i = 0; i < schemas.size(); i++)
		{
			prpCplanCoinsSchema = new PrpCplanCoinsSchema();
			prpCplanCoinsSchema = (PrpCplanCoinsSchema)schemas.get(i);
			prpCplanCoinsSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCplanCoinsSchema);
		}
	}

	public void setDelinquentFee(DbPool dbpool, String iPolicyNo, String iSerialNo,String CoinsCode,String payReason,
			String iPayFee) throws SQLException, Exception
	{

		String strWherePart = "";
		String strSQL = "";
		int count = 0;
		double dblDelinquentFee = 0.0;
		double dblPayFee = 0.0;

		DBPrpCplanCoins dbPrpCplan = new DBPrpCplanCoins();

		try
		{
			// getInfo loads the row for this policy, serial number, coinsurer code and pay reason
			// into dbPrpCplan; its DelinquentFee is the balance before this payment.
			dbPrpCplan.getInfo(dbpool, iPolicyNo, iSerialNo,CoinsCode,payReason);

			dblPayFee = Double.parseDouble(iPayFee);
			dblDelinquentFee = Double.parseDouble(dbPrpCplan.getDelinquentFee());

			// The 0.005 tolerance absorbs floating-point noise. A balance of 100.00 against a
			// payment of 100.004 gives -0.004 and passes; a payment of 100.01 gives -0.01 and
			// throws.
			if (dblDelinquentFee - dblPayFee < -0.005) { throw new Exception(new StringBuilder(String.valueOf(iPolicyNo)).append("应缴金额")
					.append(dblPayFee).append("大于计划剩余金额").append(dblDelinquentFee).append(",该收据不能签发!").toString());}

			// Remaining balance after this receipt, for example 100.00 - 40.00 = 60.00.
			dblDelinquentFee -= dblPayFee;

			// Besides policy and serial number, the WHERE clause requires DelinquentFee to still
			// equal the value read, rounded to two places. If another receipt changed the balance
			// in between, no row matches.
			strSQL = new StringBuilder(" UPDATE PrpCplanCoins SET DelinquentFee=")
					.append(dblDelinquentFee)
					.append(" WHERE PolicyNo='")
					.append(escapeLiteral(iPolicyNo))
					.append("' AND SerialNo=")
					.append(Integer.parseInt(iSerialNo.trim()))
					.append(" AND DelinquentFee=")
					.append(Str.round(Double.parseDouble(dbPrpCplan.getDelinquentFee()), 2)).toString();

			count = dbpool.executeUpdate(strSQL);
			// Exactly one row must change. Zero changed rows means the balance moved after
			// getInfo, and this is reported as a receipt already issued.
			if (count != 1) { throw new Exception(new StringBuilder("保单").append(iPolicyNo).append("已经签发收据,不能重复签发!").toString());}
		}
		catch (SQLException se)
		{
			throw se;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * 查询计划表中满足条件的记录并实例化schemas
	 * 
	 * @param iCertiType 单证类型
	 * @param iCertiNo 查询起始号码
	 * @throws Exception
	 */
	public void getData(String iCertiType, String iCertiNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iCertiType, iCertiNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iCertiType, String iCertiNo) throws Exception
	{
		String strSQL = "";

		DBPrpCplan dbPrpCplan = new DBPrpCplan();

		// Type E selects endorsement plan rows whose endorsement header has UnderWriteFlag '1'.
		// Type P selects plan rows with no endorsement number on a policy with UnderWriteFlag '1'.
		// Both keep only rows whose outstanding fee is non-zero. Any other type leaves strSQL
		// empty, and that empty string is passed to findByConditions.
		if (iCertiType.equals("E"))
		{
			// iCertiNo is a prefix: LIKE with a trailing % matches every number that starts with
			// it.
			strSQL = new StringBuilder(
					"SELECT PrpCplan.* FROM PrpCplan,PrpPhead WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo AND PrpCplan.EndorseNo LIKE '")
					.append(escapeLiteral(iCertiNo)).append("%' AND PrpPhead.UnderWriteFlag='1' ").append("AND PrpCplan.DelinquentFee<>0")
					.toString();
		}

		if (iCertiType.equals("P"))
		{
			strSQL = new StringBuilder(
					"SELECT PrpCplan.* FROM PrpCplan,PrpCmain WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND PrpCplan.PolicyNo LIKE '")
					.append(escapeLiteral(iCertiNo))
					.append("%' AND PrpCmain.UnderWriteFlag='1' ")
					.append("AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') AND PrpCplan.DelinquentFee<>0")
					.toString();
		}

		// Rows come from PrpCplan through DBPrpCplan, not from PrpCplanCoins, and they replace
		// schemas.
		schemas = dbPrpCplan.findByConditions(dbpool, strSQL);

	}

	public void getData(String iCertiType, String iCertiNo, String iPowerConditionE, String iPowerConditionP)
			throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Opens its own connection, runs the pooled overload with the permission conditions, then
		// closes.
		getData(dbpool, iCertiType, iCertiNo, iPowerConditionE, iPowerConditionP);
		dbpool.close();
	}

	public void getPlanData(String iCertiType, String iSQL, String iPowerConditionE, String iPowerConditionP)
			throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getPlanData(dbpool, iCertiType, iSQL, iPowerConditionE, iPowerConditionP);
		dbpool.close();
	}

	public void getPlanData(DbPool dbpool, String iCertiType, String iSQL, String iPowerConditionE, String iPowerConditionP)
			throws Exception
	{
		String strSQL = "";

		DBPrpCplan dbPrpCplan = new DBPrpCplan();

		// iSQL is a complete statement built by the caller. Only the power condition for the
		// matching type is appended, directly and with no separator, so it must carry its own
		// leading space and joining keyword.
		if (iCertiType.equals("E"))
		{
			strSQL = new StringBuilder(String.valueOf(iSQL)).append(iPowerConditionE).toString();
		}

		if (iCertiType.equals("P"))
		{
			strSQL = new StringBuilder(String.valueOf(iSQL)).append(iPowerConditionP).toString();
		}

		// Any type other than E or P passes an empty statement.
		schemas = dbPrpCplan.findByConditions(dbpool, strSQL);

	}

	public void getPlanDataLimit(String iCertiType, String iSQL1, String iSQL2, String iPowerConditionE,
			String iPowerConditionP) throws UserException, Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The connection is closed in finally whether or not the limit check throws.
			getPlanDataLimit(dbpool, iCertiType, iSQL1, iSQL2, iPowerConditionE, iPowerConditionP);

		}
		catch (UserException ue)
		{
			throw ue;
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getPlanDataLimit(DbPool dbpool, String iCertiType, String iSQL1, String iSQL2, String iPowerConditionE,
			String iPowerConditionP) throws Exception
	{
		String strSQL = "";
		String strSQL1 = "";

		DBPrpCplan dbPrpCplan = new DBPrpCplan();
		try
		{
			if (iCertiType.equals("E"))
			{
				// iSQL1 fetches the rows, and iSQL2 is read as a count in its first column; both
				// get the same power condition.
				strSQL = new StringBuilder(String.valueOf(iSQL1)).append(iPowerConditionE).toString();
				strSQL1 = new StringBuilder(String.valueOf(iSQL2)).append(iPowerConditionE).toString();
			}

			if (iCertiType.equals("P"))
			{
				strSQL = new StringBuilder(String.valueOf(iSQL1)).append(iPowerConditionP).toString();
				strSQL1 = new StringBuilder(String.valueOf(iSQL2)).append(iPowerConditionP).toString();
			}
			// 查出计划表中满足条件的计划表记录条数
			int intCount = 0;
			// Only the first column of the first row is read; an empty result leaves the count at
			// zero.
			ResultSet resultSet = dbpool.query(strSQL1);
			if (resultSet.next())
			{
				intCount = resultSet.getInt(1);
			}
			// The count result set is closed before the row query is issued.
			resultSet.close();

			// SFF_LIMIT_COUNT caps the count. With a limit of 1000, a count of 1001 is rejected
			// before the row query runs.
			if (intCount > Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim())) { throw new UserException(
					-98, -1003, "BLPrpLcee.getRefLcfeeLimit"); }// 判断记录条数，超过则抛出异常

			schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
		}
		catch (UserException ue)
		{
			throw ue;
		}
		catch (Exception e)
		{
			throw e;
		}

	}

	public void getData(DbPool dbpool, String iCertiType, String iCertiNo, String iPowerConditionE, String iPowerConditionP)
			throws Exception
	{
		String strSQL = "";

		DBPrpCplan dbPrpCplan = new DBPrpCplan();

		if (iCertiType.equals("E"))
		{
			// Same statements as the three-argument overload, with the caller's power condition
			// appended after the fee test; the trailing space before it keeps the SQL separate.
			strSQL = new StringBuilder(
					"SELECT PrpCplan.* FROM PrpCplan,PrpPhead WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo AND PrpCplan.EndorseNo LIKE '")
					.append(escapeLiteral(iCertiNo)).append("%' AND PrpPhead.UnderWriteFlag='1' ").append("AND PrpCplan.DelinquentFee<>0 ")
					.append(iPowerConditionE).toString();
		}

		if (iCertiType.equals("P"))
		{
			strSQL = new StringBuilder(
					"SELECT PrpCplan.* FROM PrpCplan,PrpCmain WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND PrpCplan.PolicyNo LIKE '")
					.append(escapeLiteral(iCertiNo))
					.append("%' AND PrpCmain.UnderWriteFlag='1' ")
					.append("AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') AND PrpCplan.DelinquentFee<>0 ")
					.append(iPowerConditionP).toString();
		}

		schemas = dbPrpCplan.findByConditions(dbpool, strSQL);

	}

	/**
	 * 计算溢缴保费
	 * 
	 * @param blPrpPfee 保费表规则业务类
	 * @param strValidDate 保单有效起期
	 * @throws SQLException,Exception
	 */
	public void Append(BLPrpPfee blPrpPfee, String strValidDate) throws SQLException, Exception
	{
		PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
		PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();

		String strRiskCode = "";
		double dbChgPremium1 = 0;
		// New serial numbers continue after the rows already held, for example 3 held rows give
		// serial 4.
		int intCplanCount = this.getSize();
		int i = 0;

		// With no fee rows, nothing is built.
		if (blPrpPfee.getSize() != 0)
		{

			for (i = 0; i < blPrpPfee.getSize(); i++)
			{
				prpPfeeSchema = blPrpPfee.getArr(i);
				// Only non-zero change amounts are added. Each is rounded to two places with
				// Str.round before adding, and the running total is rounded again.
				if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())) != 0)
				{
					dbChgPremium1 = Str
							.round(dbChgPremium1
									+ Str.round(
											Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())), 2), 2);
				}

			}
			// 生成一条保费计划
			intCplanCount = intCplanCount + 1;

			// Policy, endorsement and currency for the new plan come from the first fee row.
			prpPfeeSchema = blPrpPfee.getArr(0);

			prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
			prpCplanSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
			prpCplanSchema.setSerialNo(new StringBuilder().append(intCplanCount).toString());
			prpCplanSchema.setPayNo("0");
			// A positive total gets pay reason R30; zero or a negative total gets P40.
			if (dbChgPremium1 > 0)
			{
				prpCplanSchema.setPayReason("R30");
			}
			else
			{
				prpCplanSchema.setPayReason("P40");
			}
			prpCplanSchema.setPlanDate(strValidDate);
			prpCplanSchema.setCurrency(prpPfeeSchema.getCurrency1());
			// Plan fee and outstanding fee start equal, so getSumPremium's PlanFee minus
			// DelinquentFee counts this plan as zero.
			prpCplanSchema.setPlanFee(new StringBuilder().append(String.valueOf(dbChgPremium1)).toString());
			prpCplanSchema.setDelinquentFee(new StringBuilder().append(String.valueOf(dbChgPremium1)).toString());
			prpCplanSchema.setPlanStartDate(strValidDate);

		}
	}

	/**
	 * 获取帐户表数据
	 * 
	 * @param iCertiType 单证类型
	 * @param iWherePart 查询条件部分
	 * @param iOrderPart 排序部分 原始凭证号码进帐不等于计划表金额集合
	 * @throws Exception
	 */
	public void getAccountData(String iCertiType, String iWherePart, String iOrderPart) throws Exception
	{

		String strSQL = "";
		ResultSet rs = null;
		double dblRawMoney = 0;

		DBPrpCplan dbPrpCplan = new DBPrpCplan();
		PrpCplanSchema schema = null;
		BLAccRawVoucher blAccRawVoucher = new BLAccRawVoucher();
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		AccRawVoucherSchema schemaAcc = null;

		ChgDate chgDate = new ChgDate();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// For E, reads endorsement plan rows joined to their endorsement header and policy.
			// Policies whose fourth OthFlag character is '1' are kept only when a raw voucher of
			// receipt type R00 exists for them in the current or the history table.
			if (iCertiType.equals("E"))
			{
				strSQL = new StringBuilder(
						"SELECT PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCmain.EndDate,PrpPhead.ValidDate AS StartDate,PrpCplan.Currency,PrpCmain.ComCode,PrpCmain.Handler1Code,PrpCplan.PlanFee,PrpCmain.CoinsFlag FROM PrpCplan,PrpPhead,PrpCmain WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo AND PrpPhead.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' AND (SUBSTR(PrpCmain.OthFlag,4,1)<>'1' OR SUBSTR(PrpCmain.OthFlag,4,1)='1' AND PrpCmain.PolicyNo IN (SELECT PolicyNo1 FROM AccRawVoucher WHERE ReceiptType='R00' AND PolicyType1='P' ")
						.append(" UNION SELECT PolicyNo1 FROM AccRawVoucherHis WHERE ReceiptType='R00' AND PolicyType1='P')")
						.append(") AND PrpPhead.UnderWriteFlag IN ('1','3') AND ").append(iWherePart)
						.append(iOrderPart).toString();
			}

			// For P, sums plan fees per policy over rows without an endorsement number and
			// excludes policies whose fourth OthFlag character is '1'. Both types exclude a
			// seventh OthFlag character of 'N' and require UnderWriteFlag 1 or 3.
			if (iCertiType.equals("P"))
			{
				strSQL = new StringBuilder(
						"SELECT PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCmain.EndDate,PrpCmain.StartDate,PrpCplan.Currency,PrpCmain.ComCode,PrpCmain.Handler1Code,SUM(PrpCplan.PlanFee) AS PlanFee,PrpCmain.CoinsFlag FROM PrpCplan,PrpCmain WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') AND ")
						.append("SUBSTR(PrpCmain.othFlag,4,1)<>'1' ")
						.append("AND PrpCmain.UnderWriteFlag IN ('1','3') AND ")
						.append(iWherePart)
						.append(" GROUP BY PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCplan.Currency,")
						.append(
								"PrpCmain.StartDate,PrpCmain.EndDate,PrpCmain.ComCode,PrpCmain.Handler1Code,PrpCmain.CoinsFlag ")
						.append(iOrderPart).toString();
			}
			rs = dbpool.query(strSQL);

			while (rs.next())
			{
				// Result columns are held in fields with other names: SerialNo holds the end date,
				// PlanDate the start date, PayReason the company code, PayNo the handler code and
				// Flag the coinsurance flag.
				schema = new PrpCplanSchema();
				schema.setPolicyNo(rs.getString("PolicyNo"));
				schema.setEndorseNo(rs.getString("EndorseNo"));
				schema.setSerialNo(new StringBuilder().append(rs.getDate("EndDate")).toString());
				schema.setPlanDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
				schema.setCurrency(rs.getString("Currency"));
				schema.setPayReason(rs.getString("ComCode"));
				schema.setPayNo(rs.getString("Handler1Code"));
				schema.setPlanFee(new StringBuilder().append(rs.getDouble("PlanFee")).toString());
				schema.setDelinquentFee("0");
				schema.setFlag(rs.getString("CoinsFlag"));
			}
			rs.close();

			// The second query totals voucher amounts per policy or endorsement number from the
			// current and history tables for item codes 4101 and 2121, dividing each SumMoney by
			// its ExchangeRate. UNION ALL keeps both totals, so one number can yield two rows.
			if (iCertiType.equals("E"))
			{
				strSQL = new StringBuilder(
						"SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucher WHERE PolicyType1='E' AND ItemCode IN ('4101','2121') AND PolicyNo1 IN ")
						.append("(SELECT DISTINCT PrpCplan.EndorseNo FROM PrpCplan,PrpPhead,PrpCmain WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo AND PrpPhead.PolicyNo=PrpCmain.PolicyNo AND ")
						.append("SUBSTR(PrpCmain.OthFlag,7,1)<>'N' AND ").append("PrpPhead.UnderWriteFlag IN ('1','3')")
						.append(" AND ").append(iWherePart).append(")").append(" GROUP BY PolicyNo1 ").append("UNION ALL")
						.append(" SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis")
						.append(" WHERE PolicyType1='E' AND ItemCode IN ('4101','2121')")
						.append(
								" AND PolicyNo1 IN (SELECT DISTINCT PrpCplan.EndorseNo FROM PrpCplan,PrpPhead,PrpCmain")
						.append(" WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo")
						.append(" AND PrpPhead.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N'")
						.append(" AND PrpPhead.UnderWriteFlag IN ('1','3') AND ").append(iWherePart).append(")")
						.append(" GROUP BY PolicyNo1 ").toString();
			}

			if (iCertiType.equals("P"))
			{
				strSQL = new StringBuilder(
						"SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucher WHERE PolicyType1='P' AND ItemCode IN ('4101','2121') AND PolicyNo1 IN ")
						.append("(SELECT DISTINCT PrpCplan.PolicyNo FROM PrpCplan,PrpCmain WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND ")
						.append("SUBSTR(PrpCmain.OthFlag,7,1)<>'N' AND (PrpCplan.EndorseNo IS NULL")
						.append(" OR PrpCplan.EndorseNo='') AND SUBSTR(PrpCmain.OthFlag,4,1)<>'1' ")
						.append(" AND PrpCmain.UnderWriteFlag IN ('1','3') AND ").append(iWherePart).append(")")
						.append(" GROUP BY PolicyNo1 ").append("UNION ALL")
						.append(" SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis")
						.append(" WHERE PolicyType1='P' AND ItemCode IN ('4101','2121')")
						.append(" AND PolicyNo1 IN (SELECT DISTINCT PrpCplan.PolicyNo FROM PrpCplan,PrpCmain")
						.append(" WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N'")
						.append(
								" AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') AND SUBSTR(PrpCmain.OthFlag,4,1)<>'1' ")
						.append(" AND PrpCmain.UnderWriteFlag IN ('1','3') AND ").append(iWherePart).append(")")
						.append(" GROUP BY PolicyNo1 ").toString();

			}
			// Reset so that only this call's voucher totals are held.
			blAccRawVoucher.initArr();
			rs = dbpool.query(strSQL);
			while (rs.next())
			{
				schemaAcc = new AccRawVoucherSchema();
				schemaAcc.setPolicyNo1(rs.getString("PolicyNo1"));
				schemaAcc.setSumMoney(new StringBuilder().append(rs.getDouble("SumMoney")).toString());
				blAccRawVoucher.setArr(schemaAcc);
			}
			rs.close();

			for (int i = 0; i < this.getSize(); i++)
			{
				schema = new PrpCplanSchema();
				double dblPlanFee = 0;

				dblPlanFee = Double.parseDouble(schema.getPlanFee());
				dblRawMoney = 0;

				// Each matching voucher total is added to the raw total and removed, and j steps
				// back so the next entry, now shifted into slot j, is not skipped. Each voucher
				// total is therefore used by at most one plan row.
				for (int j = 0; j < blAccRawVoucher.getSize(); j++)
				{
					schemaAcc = blAccRawVoucher.getArr(j);
					if (iCertiType.equals("E") && schema.getEndorseNo().equals(schemaAcc.getPolicyNo1()))
					{
						dblRawMoney += Double.parseDouble(schemaAcc.getSumMoney());
						blAccRawVoucher.remove(j);
						j--;
						continue;
					}
					if (iCertiType.equals("P") && schema.getPolicyNo().equals(schemaAcc.getPolicyNo1()))
					{
						dblRawMoney += Double.parseDouble(schemaAcc.getSumMoney());
						blAccRawVoucher.remove(j);
						j--;
						continue;
					}
				}

				// A row counts as settled when the gap is under 0.005 for CNY or under 0.1 for
				// other currencies; && binds tighter than ||, so each tolerance pairs with its own
				// currency test. For example, a plan of 100.00 USD with 99.95 received leaves
				// 0.05, which counts as settled.
				if (Math.abs(dblPlanFee - dblRawMoney) < 0.005 && schema.getCurrency().equals("CNY") ||
						Math.abs(dblPlanFee - dblRawMoney) < 0.1 && !schema.getCurrency().equals("CNY"))
				{
					// remove shifts the later rows down, so i is decremented to revisit the same
					// index.
					remove(i);
					i--;
				}
				else
				{
					// Otherwise the gap, rounded to two places, goes into schema's DelinquentFee,
					// for example 100.00 - 60.00 = 40.00.
					schema.setDelinquentFee(String.valueOf(Str.round(dblPlanFee - dblRawMoney, 2)));
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			// The connection is closed even when a query or parse fails.
			dbpool.close();
		}
	}

	public double getSumPremium(String iPolicyNo, String iPlanDate) throws Exception
	{
		double sumPremium = 0;

		DbPool dbpool = new DbPool();
		try
		{
			// open sits inside try, so the finally close runs even if opening fails.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			sumPremium = getSumPremium(dbpool, iPolicyNo, iPlanDate);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}

		return sumPremium;
	}

	public double getSumPremium(DbPool dbpool, String iPolicyNo, String iPlanDate) throws Exception
	{
		double sumPremium = 0;
		String strWherePart = "";
		String strSQL = "";
		ResultSet rs = null;

		try
		{

			// The 1=1 seed gives the appended helper fragments a condition to follow.
			strWherePart = "1=1 ";
			strWherePart += Str.convertString("PolicyNo", iPolicyNo, "=");
			// The '<' operator keeps only plans dated before iPlanDate.
			strWherePart += Str.convertDate("PlanDate", iPlanDate, "<");

			// Sums PlanFee minus DelinquentFee, the part of each plan no longer outstanding. Plans
			// 100/30 and 50/0 give 70 + 50 = 120. SUM over no rows is SQL NULL, which getDouble
			// returns as 0.
			strSQL = new StringBuilder("SELECT SUM(PlanFee-DelinquentFee) FROM PrpCplan WHERE ")
					.append(strWherePart).toString();

			rs = dbpool.query(strSQL);
			if (rs.next())
			{
				sumPremium = rs.getDouble(1);
				rs.close();
			}

		}
		catch (Exception e)
		{
			throw e;
		}

		return sumPremium;
	}

	/**
	 * 生成保费计划实体类对象,
	 * 
	 * @param iPrpPplanSchema 保费计划表规则业务类
	 * @return 实体类对象
	 * @throws Exception
	 */
	public PrpCplanCoinsSchema PEvaluateC(PrpPplanCoinsSchema iPrpPplanSchema) throws Exception
	{

		// Copies iPrpPplanSchema field by field; the endorsement number comes from its EndorseNo1,
		// and unlike Evaluate the policy number also comes from the source row.
		PrpCplanCoinsSchema prpCplanSchema = new PrpCplanCoinsSchema();
		prpCplanSchema.setPolicyNo(iPrpPplanSchema.getPolicyNo());
		prpCplanSchema.setEndorseNo(iPrpPplanSchema.getEndorseNo1());
		prpCplanSchema.setCoinsCode(iPrpPplanSchema.getCoinsCode());
		prpCplanSchema.setSerialNo(iPrpPplanSchema.getSerialNo());
		prpCplanSchema.setPayNo(iPrpPplanSchema.getPayNo());
		prpCplanSchema.setPayReason(iPrpPplanSchema.getPayReason());
		prpCplanSchema.setCurrency(iPrpPplanSchema.getCurrency());
		prpCplanSchema.setPlanDate(iPrpPplanSchema.getPlanDate());
		prpCplanSchema.setPlanFee(iPrpPplanSchema.getPlanFee());
		prpCplanSchema.setDelinquentFee(iPrpPplanSchema.getDelinquentFee());
		prpCplanSchema.setPlanStartDate(iPrpPplanSchema.getPlanStartDate());
		prpCplanSchema.setFlag(iPrpPplanSchema.getFlag());
		prpCplanSchema.setPlanRate(iPrpPplanSchema.getPlanRate());
		prpCplanSchema.setNoTaxPremium(iPrpPplanSchema.getNoTaxPremium());
		prpCplanSchema.setTaxFee(iPrpPplanSchema.getTaxFee());

		return prpCplanSchema;

	}

    public int search(String iSerialNo, String payReason) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        // Scans every row with no early exit, so with duplicates the last match's index wins; -1
        // means no row matched. Stored values are trimmed but the arguments are not, so ' 3' never
        // equals a stored '3'.
        for (int i = 0; i < schemas.size(); i++) {
            if (getArr(i).getSerialNo().trim().equals(iSerialNo) &&
                    getArr(i).getPayReason().trim().equals(payReason)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }

	public void querySumByCurrency1(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		String strSqlStatement = "";
		ResultSet rs = null;
		// Empties the held list before the grouped query runs.
		initArr();
		// Groups PrpCplan plan fees by currency under the caller's condition.
		strSqlStatement = new StringBuilder(" SELECT Currency,Sum(PlanFee) As PlanFee FROM PrpCplan WHERE ")
				.append(iWherePart).append(" Group By Currency").toString();
		rs = dbpool.executeQuery(strSqlStatement);
		while (rs.next())
		{
			// Each result row becomes a schema holding one currency and its total.
			PrpCplanSchema prpCpanShema = new PrpCplanSchema();
			prpCpanShema.setCurrency(rs.getString("Currency"));
			prpCpanShema.setPlanFee(new StringBuilder().append(rs.getDouble("PlanFee")).toString());
		}
	}

	/**
	 * 农险计划3-7补贴
	 * 
	 * @param blPrpPfee 保费表规则业务类
	 * @param strValidDate 保单起期
	 * @param blPolicy 保单业务对象
	 */
	public void AppendAgriPlan(BLPrpPfee blPrpPfee, String strValidDate, BLPolicy blPolicy) throws SQLException,
			Exception
	{
		PrpCplanSchema prpCplanSchema = null;
		PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
		double dbChgPremium1 = 0;
		PrpCsubsidySchema prpCsubsidySchema = null;
		int intCplanCount = this.getSize();
		int i = 0;
		BLPrpCmain blPrpCmainOld = new BLPrpCmain();
		// Reloads the policy's stored main row to get the original total premium, which is the
		// denominator when the change is split across subsidies.
		blPrpCmainOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		double subsidyPremium = 0;
		double dbChgPremium = 0;
		double govChgPremium = 0;
		double sumPremium = Str.round(Double.parseDouble(blPrpCmainOld.getArr(0).getSumPremium()), 2);// 原保单总保费

		if (blPrpPfee.getSize() != 0)
		{

			for (i = 0; i < blPrpPfee.getSize(); i++)
			{
				prpPfeeSchema = blPrpPfee.getArr(i);
				// Non-zero change amounts are summed with two-place rounding at each step, as in
				// Append.
				if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())) != 0)
				{
					dbChgPremium1 = Str
							.round(dbChgPremium1
									+ Str.round(
											Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())), 2), 2);
				}

			}
			// 生成一条保费计划

			prpPfeeSchema = blPrpPfee.getArr(0);

			// 生成补贴计划--start
			for (i = 0; i < blPolicy.getBLPrpCsubsidy().getSize(); i++)
			{
				// Serial numbers continue from the held row count: one per subsidy, then one more
				// for the commercial plan.
				intCplanCount = intCplanCount + 1;
				prpCplanSchema = new PrpCplanSchema();
				prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().getArr(i);

				prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
				prpCplanSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
				prpCplanSchema.setSerialNo(new StringBuilder().append(intCplanCount).toString());
				prpCplanSchema.setPayNo("0");
				prpCplanSchema.setPlanDate(strValidDate);
				prpCplanSchema.setCurrency(prpPfeeSchema.getCurrency1());
				// Each subsidy's share of the total change is proportional to its subsidy premium
				// over the original total. A change of -200.00 with a subsidy of 300.00 and an
				// original total of 1200.00 gives -200.00 × 300 / 1200 = -50.00.
				dbChgPremium = Str.round(dbChgPremium1
						* Str.round(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()), 2) / sumPremium, 2);
				// Formatted with two decimals, and the outstanding fee is set to the same text.
				prpCplanSchema.setPlanFee(new StringBuilder().append(new DecimalFormat("0.00").format(dbChgPremium))
						.toString());
				prpCplanSchema.setDelinquentFee(new StringBuilder().append(prpCplanSchema.getPlanFee()).toString());
				prpCplanSchema.setPlanStartDate(strValidDate);
				prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
				// Subsidy codes 03 through 07 map to pay reasons PS3 through PS7; any other code
				// aborts with a RuntimeException.
				if ("03".equals(prpCsubsidySchema.getSubsidyCode()))
				{
					prpCplanSchema.setPayReason("PS3");
				}
				else if ("04".equals(prpCsubsidySchema.getSubsidyCode()))
				{
					prpCplanSchema.setPayReason("PS4");
				}
				else if ("05".equals(prpCsubsidySchema.getSubsidyCode()))
				{
					prpCplanSchema.setPayReason("PS5");
				}
				else if ("06".equals(prpCsubsidySchema.getSubsidyCode()))
				{
					prpCplanSchema.setPayReason("PS6");
				}
				else if ("07".equals(prpCsubsidySchema.getSubsidyCode()))
				{
					prpCplanSchema.setPayReason("PS7");
				}
				else
				{
					throw new RuntimeException(new StringBuilder("prpCsubsidy.SubsidyCode无此类别[").append(
							prpCsubsidySchema.getSubsidyCode()).append("]!").toString());
				}

				subsidyPremium = Str.round(subsidyPremium
						+ Str.round(Double.parseDouble(blPolicy.getBLPrpCsubsidy().getArr(i).getSubsidyPremium()), 2), 2);

				// 累计补贴变化金额
				govChgPremium = Str.round(dbChgPremium + govChgPremium, 2);

				// 国家补贴扣除退费后金额
				prpCsubsidySchema.setSubsidyPremium(new DecimalFormat("0.00").format(Str.round(Str.round(
						Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()), 2)
						+ dbChgPremium, 2)));
			}
			// 生成补贴计划End

			// 生成商业险计划--start
			intCplanCount = intCplanCount + 1;
			// The commercial plan takes what remains after the subsidy shares, for example -200.00
			// minus -50.00 gives -150.00.
			prpCplanSchema = new PrpCplanSchema();

			prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
			prpCplanSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
			prpCplanSchema.setSerialNo(new StringBuilder().append(intCplanCount).toString());
			prpCplanSchema.setPayNo("0");
			// A positive total gets R30, otherwise P10, where Append uses P40.
			if (dbChgPremium1 > 0)
			{
				prpCplanSchema.setPayReason("R30");
			}
			else
			{
				prpCplanSchema.setPayReason("P10");
			}
			prpCplanSchema.setPlanDate(strValidDate);
			prpCplanSchema.setCurrency(prpPfeeSchema.getCurrency1());
			prpCplanSchema.setPlanFee(new DecimalFormat("0.00").format(Str.round(dbChgPremium1 - govChgPremium, 2)));
			prpCplanSchema.setDelinquentFee(new DecimalFormat("0.00").format(Str.round(dbChgPremium1 - govChgPremium, 2)));
			prpCplanSchema.setPlanStartDate(strValidDate);
			// 生成商业险计划--end

		}
	}

	public void queryFh(String iWherePart) throws UserException, Exception {
	    queryFh(iWherePart, Integer
	            .parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void queryFh(String iWherePart, int iLimitCount) throws
	    UserException, Exception {

	    String strSqlStatement = "";
	    DBPrpCplanCoins dbPrpCplan = new DBPrpCplanCoins();
	    // Same limit rule as query: a limit of zero or less skips the count check.
	    if (iLimitCount > 0) {
	        if (dbPrpCplan.getCount(iWherePart) > iLimitCount) {
	            throw new UserException(-98, -1003, "BLPrpCplan.query");
	        }
	    }
	    initArr();
	    // The inner select renames pay reason GP81 to GE81, so those fees are summed together with
	    // GE81 rows. Totals are grouped by pay reason, rate, currency and coinsurer code.
	    strSqlStatement =  new StringBuilder("select sum(planfee) as planfee , payreason,planrate,currency,CoinsCode from (select planfee,case when payreason='GP81' then 'GE81' else  payreason  end as payreason ,planrate,currency,CoinsCode from PrpcplanCoins where ")
	            .append(iWherePart).
	        append(")group by  payreason,planrate,currency,CoinsCode ").toString();
	    // findByConditionsFh reads the aggregate rows, and they replace schemas.
	    schemas = dbPrpCplan.findByConditionsFh(strSqlStatement);
	}
	
	private static String escapeLiteral(String value)
	{
		// Doubles each single quote for use inside a quoted SQL literal; String.valueOf turns null
		// into the text null rather than throwing.
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
