/*
 * Holds a working list of StatLchargeSchema rows for the StatLcharge table, filled through setArr,
 * replaced by the query methods, or appended to by createDBStatLCharge, and written by save. The
 * query methods count the matching rows against a limit before replacing the list. save() opens a
 * pool on DDCCDATASOURCE, inserts every row in one transaction and rolls back on any error.
 * createDBStatLCharge reads PrpLcharge rows, optionally for one compensation number, and copies
 * them into schemas that carry exchange rates given by the caller. It only adds them to the list,
 * so save must be called afterwards to store them.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatLcharge;
import com.sylarix.anarep.schema.StatLchargeSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatLcharge 
{
    /**
     * getArr and save cast every element to StatLchargeSchema; the query methods replace the list,
     * while setArr and createDBStatLCharge append to it.
     */
    private Vector schemas = new Vector();

    public BLStatLcharge() { }

    public void initArr()
        throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(StatLchargeSchema iStatLchargeSchema)
        throws Exception
    {
        try {
            schemas.addElement(iStatLchargeSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public StatLchargeSchema getArr(int index)
        throws Exception
    {
        StatLchargeSchema StatLchargeSchema = null;

        try {
            // An index outside 0 to size-1 makes elementAt throw ArrayIndexOutOfBoundsException,
            // which is rethrown unchanged.
            StatLchargeSchema = (StatLchargeSchema)schemas.elementAt(index);
        } catch (Exception e) {
            throw e;
        }

        return StatLchargeSchema;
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
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
        String strSqlStatement = "";
        DBStatLcharge DBStatLcharge = new DBStatLcharge();

        // A limit of zero or below skips the count; a count above a positive limit throws
        // UserException -98/-1003 before initArr, so the old list is kept.
        if (iLimitCount > 0 && DBStatLcharge.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLStatLcharge.query");
        }

        initArr();
        // iWherePart goes after WHERE as given and must be a complete condition.
        strSqlStatement = " SELECT * FROM StatLcharge WHERE " + iWherePart;
        schemas = DBStatLcharge.findByConditions(strSqlStatement);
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
        DBStatLcharge DBStatLcharge = new DBStatLcharge();

        // The count uses getCount without dbpool, while the select below runs on the given pool.
        if (iLimitCount > 0 && DBStatLcharge.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLStatLcharge.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatLcharge WHERE " + iWherePart;
        schemas = DBStatLcharge.findByConditions(dbpool, strSqlStatement);
    }
  
    public void save(DbPool dbpool)
        throws Exception
    {
        DBStatLcharge DBStatLcharge = new DBStatLcharge();

        int i = 0;
        // The first insert that throws ends the loop; earlier inserts are kept or undone according
        // to the caller's transaction.
        for (i=0; i<schemas.size(); i++) {
            DBStatLcharge.setSchema((StatLchargeSchema)schemas.elementAt(i));
            DBStatLcharge.insert(dbpool);
        }
    }
    
    public void save()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Any error is rolled back and then passed to the caller.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
        	dbpool.close();
        }
    }

  
    public void createDBStatLCharge(DbPool prpDbPool,String compensateNo, String CNYExchRate, String USDExchRate)
        throws SQLException, Exception 
    {
        String sqlStatement = "select CompensateNo, RiskCode, PolicyNo, SerialNo, KindCode, ChargeCode, ChargeName, Currency, ChargeAmount, SumRealPay, InputDate, Flag from PrpLcharge ";

        if (compensateNo != null && !compensateNo.equals("")) {
            // Single quotes are doubled so the value stays inside the SQL literal; for example A'1
            // becomes 'A''1'. A null or empty number selects all PrpLcharge rows.
            sqlStatement = sqlStatement + " where CompensateNo = '" + compensateNo.replace("'", "''") + "' ";
        }
        
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始执行提取赔款费用信息的SQL!");
        FILELOG.println(sqlStatement);
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

        // Rows are appended without initArr, so repeated calls add rows from each compensation
        // number to what the list already holds.
        while(resultSet.next()) {
        	StatLchargeSchema statLchargeSchema = new StatLchargeSchema();
        	statLchargeSchema.setCompensateNo(resultSet.getString("compensateNo"));
        	statLchargeSchema.setRiskCode(resultSet.getString("riskCode"));
        	statLchargeSchema.setPolicyNo(resultSet.getString("policyNo"));
        	statLchargeSchema.setSerialNo(resultSet.getString("serialNo"));
        	statLchargeSchema.setKindCode(resultSet.getString("kindCode"));
        	statLchargeSchema.setChargeCode(resultSet.getString("chargeCode"));
        	statLchargeSchema.setChargeName(resultSet.getString("chargeName"));
        	statLchargeSchema.setCurrency(resultSet.getString("currency"));
        	statLchargeSchema.setChargeAmount(resultSet.getString("chargeAmount"));
        	statLchargeSchema.setSumRealPay(resultSet.getString("sumRealPay"));
        	statLchargeSchema.setFlag(resultSet.getString("flag"));
            // InputDate is passed as a java.sql.Date, not as text like the other fields.
            statLchargeSchema.setInputDate(resultSet.getDate("InputDate"));
        	// The same caller-given CNY and USD rates go on every row, whatever that row's
        	// currency column holds.
        	statLchargeSchema.setCNYExchRate(CNYExchRate);
        	statLchargeSchema.setUSDExchRate(USDExchRate);
        	
        	schemas.add(statLchargeSchema);
        }
        
        // Reached only if the loop finishes; an exception from next() or a getter leaves the
        // method before this close.
        resultSet.close();
    }
}
