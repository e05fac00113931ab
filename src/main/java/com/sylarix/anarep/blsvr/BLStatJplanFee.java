/*
 * Holds a working list of StatJplanFeeSchema rows for the StatJplanFee table, filled by hand
 * through setArr or replaced by a query, and written back by save. The query methods first count
 * the matching rows and throw a UserException when a positive limit is passed; only then do they
 * swap in what findByConditions returns. save() opens its own pool and puts every insert in one
 * transaction, while save(DbPool) leaves the transaction to the caller. createPlanfee does not use
 * the list: it reads PrpJplanFee rows from one pool, adds CNY and USD rates looked up on a second
 * pool, and inserts each row into the stat pool in its own transaction, recording failures per
 * row.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatJplanFee;
import com.sylarix.anarep.schema.StatJplanFeeSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatJplanFee 
{
    /**
     * Shared by setArr, getArr, remove, getSize, the query methods (which replace it) and save
     * (which inserts each element); getArr and save cast every element to StatJplanFeeSchema, so
     * nothing else should be added.
     */
    private Vector schemas = new Vector();

    public BLStatJplanFee() { }

    public void initArr()
        throws Exception
    {
        // A new Vector is built rather than the old one cleared, so all earlier entries are
        // dropped.
        schemas = new Vector();
    }

    public void setArr(StatJplanFeeSchema iStatJplanFeeSchema)
        throws Exception
    {
        try {
            schemas.addElement(iStatJplanFeeSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public StatJplanFeeSchema getArr(int index)
        throws Exception
    {
        StatJplanFeeSchema StatJplanFeeSchema = null;

        try {
            // An index outside 0 to size-1 makes elementAt throw ArrayIndexOutOfBoundsException,
            // which the catch simply rethrows.
            StatJplanFeeSchema = (StatJplanFeeSchema)schemas.elementAt(index);
        } catch (Exception e) {
            throw e;
        }

        return StatJplanFeeSchema;
    }

    public void remove(int index)
        throws Exception
    {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize()
        throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart)
        throws UserException, Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT property; after trimming, a non-numeric value
        // makes parseInt throw NumberFormatException before any count or select runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatJplanFee DBStatJplanFee = new DBStatJplanFee();

        // A limit of zero or below skips the count. Otherwise, with a limit of 1000 and 1001
        // matching rows, UserException -98/-1003 is thrown and the list keeps its old contents,
        // because initArr runs only after this check.
        if (iLimitCount > 0 && DBStatJplanFee.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLStatJplanFee.query");
        }

        initArr();
        // iWherePart is appended after WHERE exactly as given, so it must be a complete, non-empty
        // SQL condition.
        strSqlStatement = " SELECT * FROM StatJplanFee WHERE " + iWherePart;
        schemas = DBStatJplanFee.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatJplanFee DBStatJplanFee = new DBStatJplanFee();

        // The row count is taken through getCount without dbpool; only the select below uses the
        // given pool.
        if (iLimitCount > 0 && DBStatJplanFee.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLStatJplanFee.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatJplanFee WHERE " + iWherePart;
        schemas = DBStatJplanFee.findByConditions(dbpool, strSqlStatement);
    }
  
    public void save(DbPool dbpool)
        throws Exception
    {
        DBStatJplanFee DBStatJplanFee = new DBStatJplanFee();

        int i = 0;
        // One DBStatJplanFee is reused and loaded with each schema before its insert; the first
        // insert that throws ends the loop, and rows inserted before it are undone only if the
        // caller rolls back.
        for (i=0; i<schemas.size(); i++) {
            DBStatJplanFee.setSchema((StatJplanFeeSchema)schemas.elementAt(i));
            DBStatJplanFee.insert(dbpool);
        }
    }
    
    public void save()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        // The pool is opened on the data source named by the DDCCDATASOURCE property.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The exception is rethrown after the rollback, so callers can tell a failed save
            // from a successful one.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
        	// Runs after either the commit or the rollback, so the pool is closed on both paths.
        	dbpool.close();
        }
    }

  
    public void createPlanfee(DbPool prpDbPool,DbPool statDbPool,DbPool prpDbPoolOther, String strWhere)
        throws SQLException, Exception 
    {
        String sqlStatement = "select CertiType, CertiNo, PolicyNo, SerialNo, PayRefReason, ClaimNo, ClassCode, RiskCode, ContractNo, AppliCode, AppliName, InsuredCode, InsuredName, StartDate, EndDate, ValidDate, PayNo, Currency1, PlanFee, PlanDate, ComCode, MakeCom, AgentCode, Handler1Code, HandlerCode, UnderWriteDate, CoinsFlag, CoinsCode, CoinsName, CoinsType, CenterCode, BranchCode, AccBookType, AccBookCode, YearMonth, VoucherNo, ExchangeRate, PlanFeeCNY, PayRefFee, RealPayRefFee, Flag from PrpJplanFee";

        // A null or empty strWhere reads the whole PrpJplanFee table.
        if (strWhere != null && !strWhere.equals("")) {
            sqlStatement = sqlStatement + " where " + strWhere + " ";
        }
        
        System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始执行提数SQL!");
        System.out.println(sqlStatement);
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始执行提数SQL!");
        FILELOG.println(sqlStatement);
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

        int size = 0;
        // size is counted before the row is processed, so the total logged at the end includes
        // rows that failed.
        while(resultSet.next()) {
        	size++;
        	
        	// stays true until reading the row is done, so only a failed insert is rolled back
        	boolean selectError = true;
        	// A fresh object per row keeps field values from one row out of the next row's insert
        	// or failure key.
        	DBStatJplanFee DBStatJplanFee = new DBStatJplanFee();
        	try {
	        	DBStatJplanFee.setCertiType(resultSet.getString("certiType"));
	        	DBStatJplanFee.setCertiNo(resultSet.getString("certiNo"));
	        	DBStatJplanFee.setPolicyNo(resultSet.getString("policyNo"));
	        	DBStatJplanFee.setSerialNo(resultSet.getString("serialNo"));
	        	DBStatJplanFee.setPayRefReason(resultSet.getString("payRefReason"));
	        	DBStatJplanFee.setClaimNo(resultSet.getString("claimNo"));
	        	DBStatJplanFee.setClassCode(resultSet.getString("classCode"));
	        	DBStatJplanFee.setRiskCode(resultSet.getString("riskCode"));
	        	DBStatJplanFee.setContractNo(resultSet.getString("contractNo"));
	        	DBStatJplanFee.setAppliCode(resultSet.getString("appliCode"));
	        	DBStatJplanFee.setAppliName(resultSet.getString("appliName"));
	        	DBStatJplanFee.setInsuredCode(resultSet.getString("insuredCode"));
	        	DBStatJplanFee.setInsuredName(resultSet.getString("insuredName"));
	        	// Concatenation turns the java.sql.Date into its yyyy-mm-dd text, or into the text
	        	// "null" when the column is null.
	        	DBStatJplanFee.setStartDate(resultSet.getDate("startDate") + "");
	        	DBStatJplanFee.setEndDate(resultSet.getDate("endDate") + "");
	        	DBStatJplanFee.setValidDate(resultSet.getDate("validDate") + "");
	        	DBStatJplanFee.setPayNo(resultSet.getString("payNo"));
	        	DBStatJplanFee.setCurrency1(resultSet.getString("currency1"));
	        	DBStatJplanFee.setPlanFee(resultSet.getString("planFee"));
	        	DBStatJplanFee.setPlanDate(resultSet.getDate("planDate") + "");
	        	DBStatJplanFee.setComCode(resultSet.getString("comCode"));
	        	DBStatJplanFee.setMakeCom(resultSet.getString("makeCom"));
	        	DBStatJplanFee.setAgentCode(resultSet.getString("agentCode"));
	        	DBStatJplanFee.setHandler1Code(resultSet.getString("handler1Code"));
	        	DBStatJplanFee.setHandlerCode(resultSet.getString("handlerCode"));
	        	DBStatJplanFee.setUnderWriteDate(resultSet.getDate("underWriteDate") + "");
	        	DBStatJplanFee.setCoinsFlag(resultSet.getString("coinsFlag"));
	        	DBStatJplanFee.setCoinsCode(resultSet.getString("coinsCode"));
	        	DBStatJplanFee.setCoinsName(resultSet.getString("coinsName"));
	        	DBStatJplanFee.setCoinsType(resultSet.getString("coinsType"));
	        	DBStatJplanFee.setCenterCode(resultSet.getString("centerCode"));
	        	DBStatJplanFee.setBranchCode(resultSet.getString("branchCode"));
	        	DBStatJplanFee.setAccBookType(resultSet.getString("accBookType"));
	        	DBStatJplanFee.setAccBookCode(resultSet.getString("accBookCode"));
	        	DBStatJplanFee.setYearMonth(resultSet.getString("yearMonth"));
	        	DBStatJplanFee.setVoucherNo(resultSet.getString("voucherNo"));
	        	DBStatJplanFee.setExchangeRate(resultSet.getString("exchangeRate"));
	        	DBStatJplanFee.setPlanFeeCNY(resultSet.getString("planFeeCNY"));	        	
	        	DBStatJplanFee.setPayRefFee(resultSet.getString("payRefFee"));
	        	DBStatJplanFee.setRealPayRefFee(resultSet.getString("realPayRefFee"));
	        	DBStatJplanFee.setFlag(resultSet.getString("flag"));

	        	// exchange rates are taken for the day before the later of start date and underwrite date
	        	String currency = DBStatJplanFee.getCurrency1();
	        	String date = "";
	        	if(PubTools.compareDate(DBStatJplanFee.getStartDate(),DBStatJplanFee.getUnderWriteDate()) >= 0) {
	        		date = DBStatJplanFee.getStartDate();
	        	} else {
	        		date = DBStatJplanFee.getUnderWriteDate();
	        	}
	        	Date datResultDate = new Date(date);
	        	ChgDate chgDate = new ChgDate();
	        	// One day is subtracted from the chosen date; the year, month and day text is then
	        	// passed through ChgDate.toFormat to get the date string given to getExchangeRate.
	        	datResultDate.set(Date.DATE, datResultDate.get(Date.DATE) - 1);
	        	date = chgDate.toFormat(datResultDate.getString(Date.YEAR + Date.MONTH + Date.DATE).trim());
	        	
	        	// Both rates are looked up on prpDbPoolOther, from the row's currency1 to CNY and
	        	// to USD, and stored as text through String.valueOf.
	        	String CNYExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther,currency,"CNY",date));
	            DBStatJplanFee.setCNYExchRate(CNYExchRate);
	            String USDExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther,currency,"USD",date));
	            DBStatJplanFee.setUSDExchRate(USDExchRate);
	            
	            selectError = false;
	            // Every row commits on its own, so rows inserted before a later failure stay in
	            // the stat table.
	            statDbPool.beginTransaction();
	            DBStatJplanFee.insert(statDbPool);
	            statDbPool.commitTransaction();
        	} catch (Exception e) {
        		if (!selectError) {
        			statDbPool.rollbackTransaction();
        		}
        		DBStatFailure dbStatFailure = new DBStatFailure();
        		// The failure key joins the certi type, certi number, serial number and pay-ref
        		// reason with "-"; fields not read before the failure contribute whatever the
        		// fresh DB object holds.
        		dbStatFailure.setCertiNo(DBStatJplanFee.getCertiType() + "-" + DBStatJplanFee.getCertiNo() + "-" + DBStatJplanFee.getSerialNo() + 
        								"-" + DBStatJplanFee.getPayRefReason());
        		dbStatFailure.setCertiType("0800");
        		dbStatFailure.setException(e);
        		dbStatFailure.print();
        		dbStatFailure.log();
        		// If storing the failure record also throws, that exception is only printed and
        		// logged, and the loop moves on to the next row.
        		try {
        			dbStatFailure.insert(statDbPool);
        		} catch (Exception ee) {
        			dbStatFailure.setException(ee);
        			dbStatFailure.print();
        			dbStatFailure.log();
        		}
        	}            
        }
        System.out.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取应收应付信息结束!");
        System.out.println("总共提取了" + size + "条数据");
        
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取应收应付信息结束!");
        FILELOG.println("总共提取了" + size + "条数据");
        
        // Reached only when the loop ends normally; an exception thrown outside the per-row catch,
        // for example from next(), leaves this method before the close.
        resultSet.close();
    }
}
