/*
 * Keeps an in-memory Vector of PrpCproject rows (plan fee, remaining DelinquentFee, plan dates)
 * and moves them between that list and the database, through DBPrpCproject or through SQL run
 * directly on a DbPool. The loaders (query, getData, getPlanData, getPlanDataLimit) replace the
 * whole list with the rows a statement returns. save inserts the rows in list order, and cancel
 * deletes by policy number. Overloads without a DbPool open one from the DDCCDATASOURCE setting,
 * delegate to the DbPool overload and close it; the writing ones wrap that call in a transaction.
 * setDelinquentFee deducts a payment from one stored row, and Append builds a new plan row in the
 * list from cost rows.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPcost;
import com.sylarix.prpall.dbsvr.cb.DBPrpCproject;
import com.sylarix.prpall.schema.PrpCprojectSchema;
import com.sylarix.prpall.schema.PrpPcostSchema;
import com.sylarix.prpall.schema.PrpPprojectSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLPrpCproject {
	/**
	 * Shared by every method. Loaders assign a new Vector rather than clearing this one, so a
	 * Vector taken earlier through getSchemas keeps the old rows.
	 */
	private Vector schemas = new Vector();

	public BLPrpCproject() {
	}
	/**
	 * 
	 * 将集合的内容初始化
	 * 
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 
	 * 把一条记录的schema放入集合
	 * 
	 * @param iPrpCprojectSchema
	 *            欲放入集合的schema
	 * 
	 */
	public void setArr(PrpCprojectSchema iPrpCprojectSchema) throws Exception {
		try {
			schemas.add(iPrpCprojectSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Replaces the row at an existing position. Vector.setElementAt throws
	 * ArrayIndexOutOfBoundsException unless 0 <= index < getSize().
	 */
	public void setArr(PrpCprojectSchema iPrpCprojectSchema, int index) throws Exception {
		try {
			schemas.setElementAt(iPrpCprojectSchema, index);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 
	 * 从集合中得到一条记录
	 * 
	 * @param index
	 *            欲得到的记录的索引号
	 * 
	 * @return 所得到的记录
	 * 
	 */
	public PrpCprojectSchema getArr(int index) throws Exception {

		PrpCprojectSchema prpCprojectSchema = null;
		try {
			prpCprojectSchema = (PrpCprojectSchema) schemas.get(index);
			return prpCprojectSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * 从集合中删除一条记录
	 * 
	 * @param index
	 *            欲删除的记录的索引号
	 * 
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * 得到集合的容量大小
	 * 
	 * @return 集合中的记录个数
	 * 
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws
	UserException, Exception {
		String strSqlStatement = "";
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		// A limit of 0 or below skips the count check. Otherwise the matching rows are counted
		// first, and the method stops with UserException -98/-1003 while the list is untouched;
		// for example, a limit of 500 with 501 matches throws.
		if (iLimitCount > 0) {
			if (dbPrpCproject.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,-1003,"BLPrpCproject.query");
			}
		}
		// The list is emptied before the fetch, so if findByConditions fails the object is left
		// with no rows rather than the old ones.
		initArr();
		// iWherePart is appended as given, so callers pass only the condition text, without the
		// WHERE keyword.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCproject WHERE ").
		append(iWherePart).toString();
		schemas = dbPrpCproject.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		if (iLimitCount > 0) {
			// The count check calls getCount without the passed pool; only the row fetch below
			// uses the caller's connection.
			if (dbPrpCproject.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCproject.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCproject WHERE ").
		append(iWherePart).toString();
		schemas = dbPrpCproject.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * 把集合的内容写入数据库
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DBPrpCproject is reused, loaded with each row in turn and inserted. No transaction
		// is started here, so the caller owns commit or rollback of rows already inserted when a
		// later insert fails.
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCproject.setSchema((PrpCprojectSchema) schemas.get(i));
			dbPrpCproject.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Begins the transaction before inserting. Any exception rolls back the rows inserted
			// so far and is rethrown, and the connection is closed in finally on both paths.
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
     * 注销记录信息
     */
    public void cancel(DbPool iDbPool, String iPolicyNo) throws Exception {
        //声明语句
        String strSqlStatement = "";
        //删除SQL语句
        strSqlStatement =
                new StringBuilder().append(" DELETE FROM PrpCproject WHERE PolicyNo= '").
                append(escapeSql(iPolicyNo)).append("'").toString();
        //执行语句
        iDbPool.delete(strSqlStatement);
    }
	/**
	 * 批注注销应交保费表信息
	 */
	public void cancelForUndo(DbPool iDbPool, String iEndorsNo) throws Exception {
	    //声明语句
	    String strSqlStatement = "";
	    //删除SQL语句
	    strSqlStatement =
	            new StringBuilder().append(" DELETE FROM PrpCproject WHERE EndorseNo= '").
	            append(escapeSql(iEndorsNo)).append("'").toString();
	    //执行语句
	    iDbPool.delete(strSqlStatement);
	}

    /**
     * Deletes the policy's rows in its own transaction: commit on success, rollback and rethrow on
     * failure, close in finally.
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

	/**
	 * 根据保单号从数据库中得到明细信息
	 * 
	 * @param iPolicyNo
	 *            保单号
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Read-only, so no transaction is opened; the connection is still closed in finally.
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		// Replaces the list with every stored row for the policy.
		schemas = dbPrpCproject.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * 得到集合
	 * 
	 * @return 集合
	 */
	public Vector getSchemas() throws Exception {
		return schemas;
	}

	/**
	 * Stamps the given policy number onto every row already in the list, changing the row objects
	 * in place.
	 */
	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCprojectSchema prpCprojectSchema = null;
		for (i = 0; i < schemas.size(); i++) {
			prpCprojectSchema = new PrpCprojectSchema();
			prpCprojectSchema = (PrpCprojectSchema) schemas.get(i);
			prpCprojectSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCprojectSchema);
		}
	}

	/**
	 * 根据保单号和序号,从计划剩余金额中扣减本次应缴金额
	 * 
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @param iPayFee
	 * @throws SQLException
	 * @throws Exception
	 */
	public void setDelinquentFee(DbPool dbpool, String iPolicyNo,
			                      String iSerialNo, String iPayFee) throws SQLException, Exception {

		String strWherePart = "";
		double dblDelinquentFee = 0;
		double dblPayFee = 0;
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		try {
			// getInfo loads the row for this policy and serial number into dbPrpCproject, and its
			// DelinquentFee is taken as the amount still owed.
			dbPrpCproject.getInfo(dbpool, iPolicyNo, iSerialNo);
			dblPayFee = Double.parseDouble(iPayFee);
			dblDelinquentFee = Double.parseDouble(dbPrpCproject.getDelinquentFee());
			// The payment may exceed the remaining amount by up to 0.005, to absorb double
			// rounding. With 100.00 owed, a payment of 100.004 gives -0.004 and passes, while
			// 100.01 gives -0.01 and throws.
			if ((dblDelinquentFee - dblPayFee) < -0.005) {
				throw new Exception(iPolicyNo + "应缴金额" + dblPayFee + "大于计划剩余金额"
						+ dblDelinquentFee + ",该收据不能签发!");
			}
			dblDelinquentFee -= dblPayFee;
			// The WHERE clause repeats the DelinquentFee just read, rounded to 2 places, so the
			// update matches only if the stored amount has not changed since getInfo. The new
			// amount is written as the raw double result. A serial number that is not an integer
			// throws NumberFormatException here.
			String strSQL = new StringBuilder().append(" UPDATE PrpCproject SET DelinquentFee=").append(dblDelinquentFee).append(" WHERE PolicyNo='").append(escapeSql(iPolicyNo)).append("' AND SerialNo=").append(Integer.parseInt(iSerialNo.trim())).append(" AND DelinquentFee=").append(Str.round(Double.parseDouble(dbPrpCproject.getDelinquentFee()), 2)).
			     toString();
			int count = dbpool.executeUpdate(strSQL);
			// Any count other than 1 is reported as a receipt already issued. For example, two
			// calls both read 100; the first writes 40, and the second's condition
			// DelinquentFee=100 then matches 0 rows, so it throws.
			if (count != 1) {
				throw new Exception(new StringBuilder().append("保单").append(
						iPolicyNo).append("已经签发收据,不能重复签发!").
						toString());
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	public void getData(String iCertiType, String iCertiNo,
			String iPowerConditionE, String iPowerConditionP) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Opens a connection, delegates to the DbPool overload and closes it; there is no
		// transaction because this only reads.
		getData(dbpool, iCertiType, iCertiNo, iPowerConditionE, iPowerConditionP);
		dbpool.close();
	}

	public void getPlanData(String iCertiType, String iSQL,
			String iPowerConditionE, String iPowerConditionP) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getPlanData(dbpool, iCertiType, iSQL, iPowerConditionE, iPowerConditionP);
		dbpool.close();
	}

	public void getPlanData(DbPool dbpool, String iCertiType, String iSQL,
			String iPowerConditionE, String iPowerConditionP) throws Exception {
		String strSQL = "";
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		// iSQL is a full statement ending where the power condition can be appended: the E
		// condition for type "E", the P condition for "P". Any other type leaves strSQL empty when
		// it reaches findByConditions, and a null type throws NullPointerException.
		if (iCertiType.equals("E")) {
			strSQL = new StringBuilder().append(iSQL).append(iPowerConditionE).
			     toString();
		}
		if (iCertiType.equals("P")) {
			strSQL = new StringBuilder().append(iSQL).append(iPowerConditionP).
			     toString();
		}
		schemas = dbPrpCproject.findByConditions(dbpool, strSQL);
	}
	public void getPlanDataLimit(String iCertiType, String iSQL1, String iSQL2, String iPowerConditionE, String iPowerConditionP) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getPlanDataLimit(dbpool, iCertiType, iSQL1, iSQL2, iPowerConditionE, iPowerConditionP);
		}
		catch(UserException ue){
			throw ue;
		}
		catch(Exception e){
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * iSQL1 fetches the rows and iSQL2 must return a count in its first column. Both get the same
	 * power condition for the type, as in getPlanData.
	 */
	public void getPlanDataLimit(DbPool dbpool, String iCertiType, String iSQL1, String iSQL2, 
			String iPowerConditionE, String iPowerConditionP) 
	throws Exception {
		String strSQL = "";
		String strSQL1 = "";
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		try{
			if (iCertiType.equals("E")) {
				strSQL = new StringBuilder().append(iSQL1).append(iPowerConditionE).toString();
				strSQL1 = new StringBuilder().append(iSQL2).append(iPowerConditionE).toString();
			}
			if (iCertiType.equals("P")) {
				strSQL = new StringBuilder().append(iSQL1).append(iPowerConditionP).toString();
				strSQL1 = new StringBuilder().append(iSQL2).append(iPowerConditionP).toString();
			}
			int intCount = 0;
			ResultSet resultSet = dbpool.query(strSQL1);
			//得到收费笔数
			if(resultSet.next()){
				intCount = resultSet.getInt(1);
			}
			resultSet.close();
			// The limit is the SFF_LIMIT_COUNT setting. With a limit of 1000 and a count of 1200,
			// UserException -98/-1003 is thrown and the list keeps its previous rows.
			if(intCount>Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim())){
				throw new UserException(-98,-1003,"BLPrpLcee.getRefLcfeeLimit");
			}	
			schemas = dbPrpCproject.findByConditions(dbpool, strSQL);
		}
		catch(UserException ue){
			throw ue;
		}
		catch(Exception e){
			throw e;
		}
	}

	public void getData(DbPool dbpool, String iCertiType, String iCertiNo,
			String iPowerConditionE, String iPowerConditionP) throws Exception {
		String strSQL = "";
		DBPrpCproject dbPrpCproject = new DBPrpCproject();
		// For "E", rows are joined to PrpPhead on EndorseNo and matched when the endorsement
		// number contains iCertiNo. Only rows with UnderWriteFlag '1' and a nonzero DelinquentFee
		// are kept. escapeSql handles only quotes, so % or _ in iCertiNo still act as LIKE
		// wildcards.
		if (iCertiType.equals("E")) {
			strSQL = new StringBuilder().append("SELECT PrpCproject.* FROM PrpCproject,PrpPhead WHERE PrpCproject.EndorseNo=PrpPhead.EndorseNo AND PrpCproject.EndorseNo LIKE '%").append(escapeSql(iCertiNo)).append("%' AND PrpPhead.UnderWriteFlag='1' ".toString()).append("AND PrpCproject.DelinquentFee<>0 ").append(iPowerConditionE).toString();
		}
		if (iCertiType.equals("P")) {
			// For "P", the join is to PrpCmainCovernote on PolicyNo with the same flag and fee
			// filters. Rows whose EndorseNo is set are excluded, so endorsement rows never appear
			// here. The power condition is appended raw and must begin with its own connector,
			// such as AND.
			strSQL = new StringBuilder().append("SELECT PrpCproject.* FROM PrpCproject,PrpCmainCovernote WHERE PrpCproject.PolicyNo=PrpCmainCovernote.PolicyNo AND PrpCproject.PolicyNo LIKE '%").append(escapeSql(iCertiNo)).append("%' AND PrpCmainCovernote.UnderWriteFlag='1' ".toString()).append("AND (PrpCproject.EndorseNo IS NULL OR PrpCproject.EndorseNo='') AND PrpCproject.DelinquentFee<>0 ").append(iPowerConditionP).toString();
		}
		schemas = dbPrpCproject.findByConditions(dbpool, strSQL);
	}
    /**
     * 根据核保信息向集合中追加一条计划记录
     * @param blPrpPcost BLPrpPcost
     * @param strValidDate String
     * @throws SQLException
     * @throws Exception
     */
    public void Append(BLPrpPcost blPrpPcost, String strValidDate) throws
            SQLException, Exception {
        //声明PrpCprojectSchema
        PrpCprojectSchema prpCprojectSchema = new PrpCprojectSchema();
        //声明PrpPcostSchema
        PrpPcostSchema prpPcostSchema = new PrpPcostSchema();
        //声明变量 - 险种
        String strRiskCode = "";
        // Sums ChgPremium1 over every cost row; each value goes through ChgData.chgStrZero before
        // parsing. The new row's serial number is the list size plus 1, so with 2 rows held it
        // gets "3". Policy, endorsement and currency come from the first cost row. A positive
        // total gives PayReason R30, and zero or negative gives P40; for example, 120.5 and -20.5
        // total 100.0, so R30. PlanFee and DelinquentFee both start at the total. An empty
        // blPrpPcost appends nothing.
        double dbChgPremium1 = 0;
        //声明变量，int - 序列号
        int intCprojectCount = getSize();
        //声明变量 - 循环次数
        int i = 0;
        //是否有核保信息
        if (blPrpPcost.getSize() != 0) {
            //各行变化保费相加
            for (i = 0; i < blPrpPcost.getSize(); i++) {
                //取得每行值
                prpPcostSchema = blPrpPcost.getArr(i);
                //保费是否不为0
                if (Double.
                    parseDouble(ChgData.chgStrZero(prpPcostSchema.
                                                   getChgPremium1())) != 0) {
                    //当前保费相加
                    dbChgPremium1 +=
                            Double.parseDouble(ChgData.chgStrZero(prpPcostSchema.
                            getChgPremium1()));
                }
            }
            //序号添 1
            intCprojectCount++;
            //取得PrpPcostSchema
            prpPcostSchema = blPrpPcost.getArr(0);
            //保单号
            prpCprojectSchema.setPolicyNo(prpPcostSchema.getPolicyNo());
            //批单号
            prpCprojectSchema.setEndorseNo(prpPcostSchema.getEndorseNo());
            //序号
            prpCprojectSchema.setSerialNo(new StringBuilder().append(
                    intCprojectCount).toString());
            //收据号
            prpCprojectSchema.setPayNo("0");
            //保费是否大于0
            if (dbChgPremium1 > 0) {
                //清分收费原因
                prpCprojectSchema.setPayReason("R30");
            }
            else {
                //分期退费
                prpCprojectSchema.setPayReason("P40");
            }
            //计划收费/退费日期
            prpCprojectSchema.setPlanDate(strValidDate);
            //币种
            prpCprojectSchema.setCurrency(prpPcostSchema.getCurrency1());
            //计划收费金额
            prpCprojectSchema.setPlanFee(new StringBuilder().append(String.
                    valueOf(dbChgPremium1)).toString());
            //计划剩余金额
            prpCprojectSchema.setDelinquentFee(new StringBuilder().append(String.
                    valueOf(dbChgPremium1)).toString());
            //计划起始日期
            prpCprojectSchema.setPlanStartDate(strValidDate);
            //逐条累加存到Vector里面
            setArr(prpCprojectSchema);
        }
    }
	/**
	 * 计算计划日期之前已收总保费
	 */
	public double getSumPremium(String iPolicyNo, String iPlanDate) throws Exception {
		double sumPremium = 0;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// Opens a connection, delegates, and closes it in finally whether or not the sum
			// succeeds.
			sumPremium = getSumPremium(dbpool, iPolicyNo, iPlanDate);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
		return sumPremium;
	}	

	public double getSumPremium(DbPool iDbpool, String iPolicyNo,
			String iPlanDate) throws Exception {
		double sumPremium = 0;
		String strWherePart = "";
		String strSQL = "";
		try {
			strWherePart = "1=1 ";
			strWherePart += Str.convertString("PolicyNo",iPolicyNo,"=");
			strWherePart += Str.convertDate("PlanDate", iPlanDate, "<");
			// PlanFee minus DelinquentFee is the part of each plan already paid, summed over rows
			// of the policy whose PlanDate is before iPlanDate. When no row matches, SUM yields
			// SQL NULL, which getDouble reads as 0.
			strSQL = new StringBuilder().append(
					"SELECT SUM(PlanFee-DelinquentFee) FROM PrpCproject WHERE ")
					.append(strWherePart).toString();
			
			ResultSet rs = iDbpool.query(strSQL);
			if (rs.next()) {
				sumPremium = rs.getDouble(1);
				rs.close();
			}
		} catch (Exception e) {
			throw e;
		}
		return sumPremium;
	}	
	
	public double getSumPremiumCovernote(String iPolicyNo) throws Exception {
		double sumPremium = 0;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			sumPremium = getSumPremiumCovernote(dbpool, iPolicyNo);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
		return sumPremium;
	}	

	public double getSumPremiumCovernote(DbPool iDbpool, String iPolicyNo) throws Exception {
		double sumPremium = 0;
		String strWherePart = "";
		String strSQL = "";
		try {
			strWherePart = "1=1 ";
			strWherePart += Str.convertString("PolicyNo",iPolicyNo,"=");
			// Totals PlanFee over all plan rows of the policy, with no date filter; no matching
			// rows gives 0 for the same reason as getSumPremium.
			strSQL = new StringBuilder().append(
					"SELECT SUM(PlanFee) FROM PrpCproject WHERE ")
					.append(strWherePart).toString();
			
			ResultSet rs = iDbpool.query(strSQL);
			if (rs.next()) {
				sumPremium = rs.getDouble(1);
				rs.close();
			}
		} catch (Exception e) {
			throw e;
		}
		return sumPremium;
	}

	/**
	 * 将PrpPprojectSchema转换为PrpCprojectSchema
	 * 
	 * @param iPrpPprojectSchema
	 * @return 转换后的PrpCprojectSchema
	 */
	public PrpCprojectSchema PEvaluateC(PrpPprojectSchema iPrpPprojectSchema) throws
			Exception {
		// Builds a new C-side row field by field from a P-side row, without touching the list.
		// EndorseNo is taken from the source's EndorseNo1 field.
		PrpCprojectSchema prpCprojectSchema = new PrpCprojectSchema();
		prpCprojectSchema.setPolicyNo(iPrpPprojectSchema.getPolicyNo());
		prpCprojectSchema.setEndorseNo(iPrpPprojectSchema.getEndorseNo1());
		prpCprojectSchema.setSerialNo(iPrpPprojectSchema.getSerialNo());
		prpCprojectSchema.setPayNo(iPrpPprojectSchema.getPayNo());
		prpCprojectSchema.setPayReason(iPrpPprojectSchema.getPayReason());
		prpCprojectSchema.setCurrency(iPrpPprojectSchema.getCurrency());
		prpCprojectSchema.setPlanDate(iPrpPprojectSchema.getPlanDate());
		prpCprojectSchema.setPlanFee(iPrpPprojectSchema.getPlanFee());
		prpCprojectSchema.setDelinquentFee(iPrpPprojectSchema.getDelinquentFee());
		prpCprojectSchema.setPlanStartDate(iPrpPprojectSchema.getPlanStartDate());
		prpCprojectSchema.setFlag(iPrpPprojectSchema.getFlag());
		return prpCprojectSchema;
	}
	
    /**
     * 查找
     * @param iSerialNo 序号
     * @param iPayNo 收据号
     * @throws Exception
     */
    public int search(String iSerialNo, String iPayNo) throws Exception {
        //声明当前位置
        int icurr = 0;
        //声明 查找标志 0-没有找到 1-找到
        int iFindFlag = 0;
        //从集合中循环查找
        for (int i = 0; i < schemas.size(); i++) {
            //判断序号和收据号是否都与传入参数相符
            if ( (getArr(i).getSerialNo().trim()).equals(iSerialNo) &&
                (getArr(i).getPayNo().trim()).equals(iPayNo)) {
                //得到当前位置
                icurr = i;
                //标志找到
                iFindFlag = 1;
            }
        }
        //是否没找到
        if (iFindFlag == 0) {
            //返回-1
            icurr = -1;
        }
        //返回当前位置
        return icurr;
    }

	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside a '...' literal. A null passes
		// through, and StringBuilder then appends it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
