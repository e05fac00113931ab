/*
 * Holds a list of PrpLcfeeSchema records for the PrpLcfee table and moves them between memory and
 * the database. Query methods replace the list with rows matching a caller-supplied SQL condition,
 * save inserts every held record, and cancel deletes rows by compensation number. The getRefLcfee
 * methods load underwritten records matched by a compensation number substring, total each
 * record's payment rows from BLPrpJrefRec, and write that total into the Flag field. The
 * two-argument forms also scale amounts by the policy's coinsurance rate and drop records already
 * fully paid. Methods that take a DbPool run on the caller's connection, while the others open and
 * close their own connection to the DDCCDATASOURCE data source.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcfee;
import com.sylarix.prpall.schema.PrpLcfeeSchema;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Vector;

public class BLPrpLcfee {
	/**
	 * The working list shared by all methods; each query or getRefLcfee call replaces it, and
	 * save, getArr and the index-based setters read it by position.
	 */
	private Vector schemas = new Vector();

	/**
	 * 清空对象中所有的记录
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设置提取出来的数据
	 * 
	 * @param iPrpLcfeeSchema
	 *          PrpLcfeeSchema
	 * @throws Exception
	 */
	public void setArr(PrpLcfeeSchema iPrpLcfeeSchema) throws Exception {
		try {
			schemas.add(iPrpLcfeeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 置某一数据
	 * 
	 * @param iPrpLcfeeSchema
	 *          PrpLcfeeSchema
	 * @param index
	 *          int
	 * @throws Exception
	 */
	public void setArr(PrpLcfeeSchema iPrpLcfeeSchema, int index) throws Exception {
		try {
			// Replaces the record at an existing position; Vector.setElementAt throws
			// ArrayIndexOutOfBoundsException when index is not below the current size, so this
			// cannot append.
			schemas.setElementAt(iPrpLcfeeSchema, index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得提取出来的数据
	 * 
	 * @param index
	 *          int
	 * @throws Exception
	 * @return PrpLcfeeSchema
	 */
	public PrpLcfeeSchema getArr(int index) throws Exception {
		PrpLcfeeSchema prpLcfeeSchema = null;
		try {
			prpLcfeeSchema = (PrpLcfeeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLcfeeSchema;
	}

	/**
	 * 删除schemas中的数据
	 * 
	 * @param index
	 *          int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Later records shift down one place, so callers looping by index must step back, as
			// the getRefLcfee loops do with i--.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回查询结果的数量
	 * 
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();

	}

	/**
	 * 查询
	 * 
	 * @param iWherePart
	 *          String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT property; a value that is not a
		// number after trimming makes parseInt throw before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询
	 * 
	 * @param iWherePart
	 *          String
	 * @param iLimitCount
	 *          int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		// A limit of zero or less skips the count entirely; when the count exceeds the limit the
		// exception is thrown before initArr, so records from any earlier query stay in place.
		if (iLimitCount > 0 && dbPrpLcfee.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpLcfee.query");
		}
		initArr();
		// iWherePart is appended as raw SQL after WHERE, so it must be a complete condition on its
		// own.
		strSqlStatement = " SELECT * FROM PrpLcfee WHERE " + iWherePart;
		schemas = dbPrpLcfee.findByConditions(strSqlStatement);
	}

	/**
	 * 查询
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iWherePart
	 *          String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));

	}

	/**
	 * 查询
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iWherePart
	 *          String
	 * @param iLimitCount
	 *          int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		if (iLimitCount > 0 && dbPrpLcfee.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpLcfee.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLcfee WHERE " + iWherePart;
		// The rows are read through the caller's connection, so they see changes already made in
		// that connection's open transaction.
		schemas = dbPrpLcfee.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 保存
	 * 
	 * @param dbpool
	 *          DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		int i = 0;
		// Inserts in list order through one reused DBPrpLcfee; it opens no transaction, so on
		// failure the rows already inserted remain unless the caller rolls back the pool.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpLcfee.setSchema((PrpLcfeeSchema) schemas.get(i));
			dbPrpLcfee.insert(dbpool);
		}
	}

	/**
	 * 保存
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction: any exception rolls back every row of this call
			// and is rethrown, and the connection is closed in every case.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 注销之前保存的信息
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iCompensateNo
	 *          String
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iCompensateNo) throws Exception {
		String strSqlStatement = "";
		// Deletes every PrpLcfee row with this exact compensation number; escapeSql doubles single
		// quotes, so a number such as A'1 is sent as 'A''1'.
		strSqlStatement = " DELETE FROM PrpLcfee" + " WHERE CompensateNo= '" + escapeSql(iCompensateNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 注销之前保存的信息
	 * 
	 * @param iCompensateNo
	 *          String
	 * @throws Exception
	 */
	public void cancel(String iCompensateNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Commits only if the delete succeeds; otherwise it rolls back and rethrows, closing
			// the connection either way.
			cancel(dbpool, iCompensateNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 为其它模块提供数据
	 * 
	 * @param iCompensateNo
	 *          String
	 * @throws Exception
	 */
	public void getData(String iCompensateNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Loads the rows over a connection opened only for this call.
		getData(dbpool, iCompensateNo);
		dbpool.close();
	}

	/**
	 * 为其它模块提供数据
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iCompensateNo
	 *          String
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iCompensateNo) throws Exception {
		String strWherePart = "";
		strWherePart = "CompensateNo= '" + iCompensateNo + "'";
		// A limit of 0 disables the count check, so all rows for the compensation number are
		// loaded regardless of QUERY_LIMIT_COUNT.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 查询已核赔的赔款费用，并汇总已付金额
	 * 
	 * @param iCompensateNo
	 * @throws Exception
	 */
	public void getRefLcfee(String iCompensateNo) throws Exception {
		PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		DecimalFormat format = new DecimalFormat("0.00");
		String strWherePart = "";
		String strSQL = "";
		double sumPaid = 0;// 报案赔款
		double realPayFee = 0; // 已赔款

		try {
			// LIKE with wildcards on both sides matches any compensation number containing
			// iCompensateNo, and the join keeps only records whose PrpLcompensate row has
			// UnderWriteFlag '1'.
			strSQL= "SELECT PrpLcfee.* FROM PrpLcfee,PrpLcompensate WHERE"
				 +" PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo AND"
				 +" PrpLcfee.CompensateNo LIKE '%"+escapeSql(iCompensateNo)+"%'"
				 +" AND PrpLcompensate.UnderWriteFlag='1'";//已核赔的
			
			// The list is replaced directly without initArr; the loop below rewrites each record
			// in place and removes none.
			schemas = dbPrpLcfee.findByConditions(strSQL);

			for (int i = 0; i < getSize(); i++) {
				prpLcfeeSchema = getArr(i);
				sumPaid = Double.parseDouble(prpLcfeeSchema.getSumPaid()); // 报案赔款
				realPayFee = 0;
				// Payment rows are those whose CertiNo equals the record's compensation number and
				// whose Flag does not start with '1'.
				strWherePart = "CertiNo='" + prpLcfeeSchema.getCompensateNo() + "' AND substr(Flag,1,1)<>'1'";
				blPrpJrefRec.query(strWherePart);

				for (int j = 0; j < blPrpJrefRec.getSize(); j++) {
					// Each PayFee string is parsed and added, so payments of 100 and 250.5 give a
					// total of 350.5.
					realPayFee = realPayFee + Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee());
				}

				prpLcfeeSchema.setSumPaid(format.format(sumPaid));
				// The Flag field is overwritten to carry the paid total as text with two decimals,
				// so 350.5 becomes 350.50; SumPaid is reformatted the same way, 1234.5 becoming
				// 1234.50.
				prpLcfeeSchema.setFlag(format.format(realPayFee));
				setArr(prpLcfeeSchema, i);
			}
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 按权限条件查询已核赔且未付清的赔款费用，金额按共保比例折算
	 * 
	 * @param iCompensateNo
	 *          String
	 * @param iPowerCondition
	 *          String
	 * @throws Exception
	 * @return void
	 */
	public void getRefLcfee(String iCompensateNo, String iPowerCondition) throws Exception {
		PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		DecimalFormat format = new DecimalFormat("0.00");
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		BLPrpCcoins blPrpCcoins = null;
		String strWherePart = "";
		String strSQL = "";
		double sumPaid = 0; // 报案赔款
		double realPayFee = 0; // 已赔款
		double dbRate = 0; // 费率
		try {
			// iPowerCondition is appended after the underwriting test, so it must be empty or
			// begin with a connector such as AND; the extra join to PrpCmain lets it refer to
			// policy columns.
			strSQL = "SELECT PrpLcfee.* FROM PrpLcfee,PrpCmain,PrpLcompensate  WHERE"
					+ " PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo AND "
					+ "PrpCmain.PolicyNo=PrpLcompensate.PolicyNo "
					+ " AND PrpLcfee.CompensateNo LIKE '%" + escapeSql(iCompensateNo) + "%'"
					+ " AND PrpLcompensate.UnderWriteFlag='1' "
					+ iPowerCondition;
			schemas = dbPrpLcfee.findByConditions(strSQL);
			for (int i = 0; i < getSize(); i++) {
				prpLcfeeSchema = getArr(i);
				dbPrpCmain.getInfo(prpLcfeeSchema.getPolicyNo());
				// The rate is reset to 1 for each record, so records on policies without the
				// coinsurance flags keep their full amounts.
				dbRate=1;
				// 共保系数
				if (dbPrpCmain.getCoinsFlag().trim().equals("1") || dbPrpCmain.getCoinsFlag().trim().equals("3")) {
					blPrpCcoins = new BLPrpCcoins();
					strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='")
							.append(dbPrpCmain.getPolicyNo().trim()).append("'").toString();
					// Only coinsurance rows with CoinsType '1' for this policy are read, with no
					// count limit; a flagged policy lacking them stops the whole call with a
					// UserException naming the record and policy.
					blPrpCcoins.query(strWherePart, 0);
					if (blPrpCcoins.getSize() <= 0) {
						throw new UserException(-98, -1003, "BLPrpLcfee.getRefLcfee","单号"
								+ prpLcfeeSchema.getCompensateNo() + "相关联的保单" + dbPrpCmain.getPolicyNo().trim()
								+ "没有共保信息，请确认!");
					}
					// CoinsRate is read from the first matching row as a percentage, so a rate of
					// 40 gives a factor of 0.4.
					dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
				}

				// The amount is scaled, then rounded to two decimals: SumPaid 1000 at a factor of
				// 0.4 gives 400.00.
				sumPaid = Str.round(Double.parseDouble(prpLcfeeSchema.getSumPaid()) * dbRate, 2); // 报案赔款
				realPayFee = 0;
				strWherePart = "CertiNo='" + prpLcfeeSchema.getCompensateNo() + "' AND substr(Flag,1,1)<>'1'";
				blPrpJrefRec.query(strWherePart);
				for (int j = 0; j < blPrpJrefRec.getSize(); j++) {
					// Each payment is scaled and rounded separately before summing: payments of
					// 150 and 250 at 0.4 add to 60 + 100 = 160.
					realPayFee += Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee()) * dbRate, 2);
				}

				// Absolute values let negative amounts compare the same way; with SumPaid 400 and
				// paid 160 the record stays, but payments totalling 1000 scale to 400 and the
				// record is dropped as fully paid.
				if (Math.abs(sumPaid) <= Math.abs(realPayFee)) {
					remove(i);
					// Stepping back keeps the next record, which remove shifted into position i,
					// from being skipped; getSize is re-read on each pass, so the shorter list
					// ends the loop correctly.
					i--;
				} else {
					prpLcfeeSchema.setSumPaid(format.format(sumPaid));
					prpLcfeeSchema.setFlag(format.format(realPayFee));
					setArr(prpLcfeeSchema, i);
				}
			}
		} catch (UserException ue) {
			throw ue;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 同getRefLcfee，但在同一连接中查询，并在记录数超过SFF_LIMIT_COUNT时抛出异常
	 * 
	 * @param iCompensateNo
	 *          String
	 * @param iPowerCondition
	 *          String
	 * @throws Exception
	 * @return void
	 */
	public void getRefLcfeeLimit(String iCompensateNo, String iPowerCondition) throws Exception {
		PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		DecimalFormat format = new DecimalFormat("0.00");
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		BLPrpCcoins blPrpCcoins = null;
		String strWherePart = "";
		String strSQL = "";
		double sumPaid = 0; // 报案赔款
		double realPayFee = 0; // 已赔款
		double dbRate = 0; // 费率
		DbPool dbpool = new DbPool();
		// One connection serves the count, the main query and every per-record lookup, and the
		// finally block closes it.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			int intCount = 0; // 记录总数
			// This count must keep the same tables and conditions as the select below, so the
			// limit is checked against the rows that will actually be processed.
			strSQL = "SELECT count(*) FROM PrpLcfee,PrpCmain,PrpLcompensate  WHERE"
					+ " PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo AND "
					+ "PrpCmain.PolicyNo=PrpLcompensate.PolicyNo "
					+ " AND PrpLcfee.CompensateNo LIKE '%" + escapeSql(iCompensateNo) + "%'"
					+ " AND PrpLcompensate.UnderWriteFlag='1' "
					+ iPowerCondition;
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
			}
			resultSet.close();
			// Exceeding SFF_LIMIT_COUNT aborts before any record is loaded, leaving the existing
			// list unchanged; a count equal to the limit is still allowed.
			if (intCount > Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim())) {
				throw new UserException(-98, -1003, "BLPrpLcee.getRefLcfeeLimit");
			}
			strSQL = "SELECT PrpLcfee.* FROM PrpLcfee,PrpCmain,PrpLcompensate  WHERE"
					+ " PrpLcfee.CompensateNo=PrpLcompensate.CompensateNo AND "
					+ "PrpCmain.PolicyNo=PrpLcompensate.PolicyNo "
					+ " AND PrpLcfee.CompensateNo LIKE '%" + escapeSql(iCompensateNo) + "%'"
					+ " AND PrpLcompensate.UnderWriteFlag='1' "
					+ iPowerCondition;
			// From here the steps match the two-argument getRefLcfee, except that every lookup
			// passes the same dbpool.
			schemas = dbPrpLcfee.findByConditions(dbpool, strSQL);
			for (int i = 0; i < getSize(); i++) {
				prpLcfeeSchema = getArr(i);
				dbPrpCmain.getInfo(dbpool, prpLcfeeSchema.getPolicyNo());
				dbRate = 1;
				// 共保系数
				if (dbPrpCmain.getCoinsFlag().trim().equals("1") || dbPrpCmain.getCoinsFlag().trim().equals("3")) {
					blPrpCcoins = new BLPrpCcoins();
					strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='")
							.append(dbPrpCmain.getPolicyNo().trim()).append("'").toString();
					blPrpCcoins.query(dbpool, strWherePart, 0);
					if (blPrpCcoins.getSize() <= 0) {
						throw new UserException(-98, -1003, "BLPrpLcfee.getRefLcfee","单号"
								+ prpLcfeeSchema.getCompensateNo() + "相关联的保单" + dbPrpCmain.getPolicyNo().trim()
								+ "没有共保信息，请确认!");
					}
					dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
				}

				sumPaid = Str.round(Double.parseDouble(prpLcfeeSchema.getSumPaid()) * dbRate, 2); // 报案赔款
				realPayFee = 0;
				strWherePart = "CertiNo='" + prpLcfeeSchema.getCompensateNo() + "' AND substr(Flag,1,1)<>'1'";
				blPrpJrefRec.query(dbpool, strWherePart);
				for (int j = 0; j < blPrpJrefRec.getSize(); j++) {
					realPayFee += Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee()) * dbRate, 2);
				}

				if (Math.abs(sumPaid) <= Math.abs(realPayFee)) {
					remove(i);
					i--;
				} else {
					prpLcfeeSchema.setSumPaid(format.format(sumPaid));
					prpLcfeeSchema.setFlag(format.format(realPayFee));
					setArr(prpLcfeeSchema, i);
				}
			}
		} catch (UserException ue) {
			throw ue;
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 
	 * 查询不按险别进行立支合计
	 * 
	 * @param iWherePart
	 *          String
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySumEndCase(String iWherePart) throws UserException, Exception {
		querySumEndCase(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询
	 * 
	 * @param iWherePart
	 *          String
	 * @param iLimitCount
	 *          int
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySumEndCase(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		if (iLimitCount > 0 && dbPrpLcfee.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpLcfee.query");
		}
		initArr();
		// RiskCode and Currency sit beside an aggregate, so under standard SQL iWherePart must end
		// with a GROUP BY on them; each returned row is then a total rather than an individual fee
		// record.
		strSqlStatement = " SELECT RiskCode,Currency,sum(SumPaid) as SumPaid FROM PrpLcfee WHERE " + iWherePart;
		schemas = dbPrpLcfee.findSumEndCaseByConditions(strSqlStatement);
	}

	/**
	 * 查询
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iWherePart
	 *          String
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySumEndCase(DbPool dbpool, String iWherePart) throws UserException, Exception {
		querySumEndCase(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));

	}

	/**
	 * 查询
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iWherePart
	 *          String
	 * @param iLimitCount
	 *          int
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySumEndCase(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLcfee dbPrpLcfee = new DBPrpLcfee();
		if (iLimitCount > 0 && dbPrpLcfee.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpLcfee.query");
		}
		initArr();
		strSqlStatement = " SELECT RiskCode,Currency,sum(SumPaid) as SumPaid FROM PrpLcfee WHERE " + iWherePart;
		// Identical to the previous form but reads the totals through the caller's connection.
		schemas = dbPrpLcfee.findSumEndCaseByConditions(dbpool, strSqlStatement);

	}

	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside a SQL string literal; null passes
		// through as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
