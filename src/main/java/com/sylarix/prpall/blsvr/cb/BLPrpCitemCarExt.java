/*
 * Keeps an in-memory list of PrpCitemCarExt rows and moves them to and from the database through
 * DBPrpCitemCarExt, either on a caller's DbPool or on one it opens from the DDCCDATASOURCE
 * setting. query and getData replace the whole list, the index accessors edit it in place, and
 * save inserts it row by row, so a list is loaded or built before save is called. Evaluate and
 * PEvaluateC build rows from the T and P schemas. getLastLpTimes finds an earlier policy with the
 * same licence number, licence colour code and car kind, and CompensateRefresh recounts a policy's
 * damage counters by classifying loss, person-loss and charge kinds through DamagedKindTypeCheck.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.lp.BLPrpLcharge;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.lp.BLPrpLpersonLoss;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCarExt;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.util.Vector;

public class BLPrpCitemCarExt
{

    /**
     * Starts with an empty list, so getSize returns 0 and save inserts nothing until rows are
     * added or queried.
     */
    public BLPrpCitemCarExt()
    {
        schemas = new Vector();
    }

    /**
     * Drops every row held so far and starts a new empty list; the query methods call it before
     * fetching.
     */
    public void initArr()
        throws Exception
    {
        schemas = new Vector();
    }

    /**
     * Appends at the end of the list; the Vector accepts null and duplicate rows.
     */
    public void setArr(PrpCitemCarExtSchema iPrpCitemCarExtSchema)
        throws Exception
    {
        try
        {
            schemas.add(iPrpCitemCarExtSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Any bad index makes the Vector throw ArrayIndexOutOfBoundsException, which is rethrown as
     * is.
     */
    public PrpCitemCarExtSchema getArr(int index)
        throws Exception
    {
        PrpCitemCarExtSchema prpCitemCarExtSchema = null;
        try
        {
            prpCitemCarExtSchema = (PrpCitemCarExtSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return prpCitemCarExtSchema;
    }

    /**
     * Later rows shift down by one, so indexes taken before the call no longer point to the same
     * rows.
     */
    public void remove(int index)
        throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public int getSize()
        throws Exception
    {
        return schemas.size();
    }

    /**
     * The row limit comes from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value makes
     * the trim or parseInt throw before any query runs.
     */
    public void query(String iWherePart)
        throws UserException, Exception
    {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The where part is put into the SQL text as given, so the caller must quote its own literals.
     * If the limit is positive and the matching row count is above it, UserException(-98, -1003)
     * is thrown and the current list is left untouched; a limit of 0 or below turns the check off.
     */
    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCitemCarExt dbPrpCitemCarExt = new DBPrpCitemCarExt();
        if(iLimitCount > 0 && dbPrpCitemCarExt.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpCitemCarExt.query");
        initArr();
        strSqlStatement = (new StringBuilder(" SELECT * FROM PrpCitemCarExt WHERE ")).append(iWherePart).toString();
        schemas = dbPrpCitemCarExt.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same limit check and list replacement as the pool-less overload, but the rows are read on
     * the caller's DbPool.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCitemCarExt dbPrpCitemCarExt = new DBPrpCitemCarExt();
        if(iLimitCount > 0 && dbPrpCitemCarExt.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpCitemCarExt.query");
        initArr();
        strSqlStatement = (new StringBuilder(" SELECT * FROM PrpCitemCarExt WHERE ")).append(iWherePart).toString();
        schemas = dbPrpCitemCarExt.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the rows in list order on the given pool without starting or ending a transaction,
     * so the caller owns commit and rollback. One DB object is reused, its schema swapped before
     * each insert.
     */
    public void save(DbPool dbpool)
        throws Exception
    {
        DBPrpCitemCarExt dbPrpCitemCarExt = new DBPrpCitemCarExt();
        for(int i = 0; i < schemas.size(); i++)
        {
            dbPrpCitemCarExt.setSchema((PrpCitemCarExtSchema)schemas.get(i));
            dbPrpCitemCarExt.insert(dbpool);
        }

    }

    /**
     * Opens its own connection and wraps all inserts in one transaction. On failure the
     * transaction is rolled back, and the exception is rethrown to the caller.
     */
    public void save()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e) { dbpool.rollbackTransaction(); throw e; } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row of the policy, not only the ones in the list, and joins the caller's
     * transaction.
     */
    public void cancel(DbPool dbpool, String iPolicyNo)
        throws Exception
    {
        String strSqlStatement = "";
        strSqlStatement = (new StringBuilder(" DELETE FROM PrpCitemCarExt WHERE PolicyNo= '")).append(quoteLiteral(iPolicyNo)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Opens its own pool and runs the delete in one transaction; on failure it rolls back and
     * rethrows, and the pool is always closed.
     */
    public void cancel(String iPolicyNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch(Exception e) { dbpool.rollbackTransaction(); throw e; } finally {
            dbpool.close();
        }
    }

    /**
     * The connection is closed whether or not getData returns normally.
     */
    public void getData(String iPolicyNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Replaces the list with the policy's rows read on the given pool.
     */
    public void getData(DbPool dbpool, String iPolicyNo)
        throws Exception
    {
        DBPrpCitemCarExt dbPrpCitemCarExt = new DBPrpCitemCarExt();
        schemas = dbPrpCitemCarExt.findByPolicyNo(dbpool, iPolicyNo);
    }

    /**
     * Copies PolicyNo, RiskCode, ItemNo, the damage counters and times, the factor grade, Flag and
     * FloatingType from a P row into a new C row; NoClaimFavorType and CarGoodsType are not copied
     * here.
     */
    public PrpCitemCarExtSchema PEvaluateC(PrpPitemCarExtSchema iprpPitemCarExtSchema)
        throws Exception
    {
        PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
        prpCitemCarExtSchema.setPolicyNo(iprpPitemCarExtSchema.getPolicyNo());
        prpCitemCarExtSchema.setRiskCode(iprpPitemCarExtSchema.getRiskCode());
        prpCitemCarExtSchema.setItemNo(iprpPitemCarExtSchema.getItemNo());
        prpCitemCarExtSchema.setLastDamagedA(iprpPitemCarExtSchema.getLastDamagedA());
        prpCitemCarExtSchema.setLastDamagedB(iprpPitemCarExtSchema.getLastDamagedB());
        prpCitemCarExtSchema.setThisDamagedA(iprpPitemCarExtSchema.getThisDamagedA());
        prpCitemCarExtSchema.setThisDamagedB(iprpPitemCarExtSchema.getThisDamagedB());
        prpCitemCarExtSchema.setLastDamagedTimes(iprpPitemCarExtSchema.getLastDamagedTimes());
        prpCitemCarExtSchema.setThisDamagedTimes(iprpPitemCarExtSchema.getThisDamagedTimes());
        prpCitemCarExtSchema.setDamagedFactorGrade(iprpPitemCarExtSchema.getDamagedFactorGrade());
        prpCitemCarExtSchema.setFlag(iprpPitemCarExtSchema.getFlag());
        prpCitemCarExtSchema.setFloatingType(iprpPitemCarExtSchema.getFloatingType());
        return prpCitemCarExtSchema;
    }

    /**
     * Replaces the row at icurr; the index must already exist, since set does not grow the list.
     */
    public void setArr(int icurr, PrpCitemCarExtSchema iprpCitemCarExtSchema)
        throws Exception
    {
        try
        {
            schemas.set(icurr, iprpCitemCarExtSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * The loop runs to the end without stopping, so the last match wins: with item numbers "1",
     * "2", "1" a search for "1" returns 2. Stored item numbers are trimmed but iItemNo is not, so
     * " 1" as an argument never matches. No match returns -1.
     */
    public int search(String iItemNo)
        throws Exception
    {
        int icurr = 0;
        int iFindFlag = 0;
        for(int i = 0; i < schemas.size(); i++)
            if(getArr(i).getItemNo().trim().equals(iItemNo))
            {
                icurr = i;
                iFindFlag = 1;
            }

        if(iFindFlag == 0)
            icurr = -1;
        return icurr;
    }

    /**
     * Returns four strings: a day-gap code, ThisDamagedA and ThisDamagedB of the chosen policy,
     * and its policy number. With no qualifying policy the result stays "0", "0", "0", "".
     */
    public String[] getLastLpTimes(String iLicenseNo, String iLicenseColorCode, String iCarKindCode, String iStartDate)
        throws UserException, Exception
    {
        String arrResult[] = new String[4];
        int i = 0;
        int j = 0;
        String strPolicyNo = "";
        String strEndDate = "";
        String strCondition = "";
        BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        DBPrpCitemCarExt dbPrpCitemCarExt = null;
        arrResult[0] = new String("0");
        arrResult[1] = new String("0");
        arrResult[2] = new String("0");
        arrResult[3] = new String("");
        // Each value has its single quotes doubled before being put between quotes.
        strCondition = (new StringBuilder("LicenseNo='")).append(quoteLiteral(iLicenseNo)).append("' AND ").append("LicenseColorCode='").append(quoteLiteral(iLicenseColorCode)).append("' AND ").append("CarKindCode='").append(quoteLiteral(iCarKindCode)).append("'").toString();
        blPrpCitemCar.query(strCondition);
        // Skips policies whose main row has an empty policy number or an UnderWriteFlag other than
        // "1" or "3". It also skips those whose OthFlag has '1' at index 2 when longer than 3
        // characters, or '1' at index 4 when longer than 4 characters.
        for(i = 0; i < blPrpCitemCar.getSize(); i++)
        {
            dbPrpCmain.getInfo(blPrpCitemCar.getArr(i).getPolicyNo());
            if(dbPrpCmain == null || dbPrpCmain.getPolicyNo().equals(""))
                continue;
            if(!dbPrpCmain.getUnderWriteFlag().equals("1") && !dbPrpCmain.getUnderWriteFlag().equals("3"))
                continue;
            if(dbPrpCmain.getOthFlag().length() > 3 && dbPrpCmain.getOthFlag().charAt(2) == '1')
                continue;
            if(dbPrpCmain.getOthFlag().length() > 4 && dbPrpCmain.getOthFlag().charAt(4) == '1')
                continue;
            // The first policy that passes is taken as is and the gap from its end date to
            // iStartDate is stored in slot 0. Slashes are turned into dashes before the dates are
            // parsed.
            if(strPolicyNo.equals(""))
            {
                strPolicyNo = dbPrpCmain.getPolicyNo();
                strEndDate = dbPrpCmain.getEndDate();
                arrResult[0] = (new StringBuilder()).append(PubTools.getDiffDay(new Date(Str.replace(strEndDate, "/", "-")), 0, new Date(Str.replace(iStartDate, "/", "-")), 24)).toString();
                continue;
            }
            // A later policy replaces the kept one only when PubTools.compareDate returns -1 for
            // the kept end date against its end date, and the gap is then recomputed.
            if(PubTools.compareDate(strEndDate, dbPrpCmain.getEndDate()) == -1)
            {
                strPolicyNo = dbPrpCmain.getPolicyNo();
                strEndDate = dbPrpCmain.getEndDate();
                arrResult[0] = (new StringBuilder()).append(PubTools.getDiffDay(new Date(Str.replace(strEndDate, "/", "-")), 0, new Date(Str.replace(iStartDate, "/", "-")), 24)).toString();
            }
        }

        // The day gap becomes a code: a gap of 91 becomes "2", a gap of 90 or less becomes "1".
        if(!strPolicyNo.equals(""))
        {
            dbPrpCitemCarExt = new DBPrpCitemCarExt();
            dbPrpCitemCarExt.getInfo(strPolicyNo);
            arrResult[1] = dbPrpCitemCarExt.getThisDamagedA();
            arrResult[2] = dbPrpCitemCarExt.getThisDamagedB();
            if(Integer.parseInt(arrResult[0]) > 90)
                arrResult[0] = "2";
            else
                arrResult[0] = "1";
            arrResult[3] = strPolicyNo;
        }
        return arrResult;
    }

    /**
     * Rebuilds the policy's counter row from the compensation passed in. strDamagedA and
     * strDamagedB flag whether this compensation has an A-type or B-type item. The history flags
     * track the same for the claim's other compensations, and each counter is raised by at most
     * one per call.
     */
    public void CompensateRefresh(DBPrpLcompensate idbPrpLcompensate)
        throws Exception
    {
        DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpCitemCarExt dbPrpCitemCarExt = new DBPrpCitemCarExt();
        BLPrpLloss blPrpLloss = new BLPrpLloss();
        BLPrpLpersonLoss blPrpLpersonLoss = new BLPrpLpersonLoss();
        BLPrpLcharge blPrpLcharge = new BLPrpLcharge();
        String strSQL = "";
        String strKindType = "";
        String strDamagedA = "0";
        String strDamagedB = "0";
        String strDamagedA_His = "0";
        String strDamagedB_His = "0";
        int intResult = 0;
        int intCount = 0;
        int i = 0;
        int j = 0;
        try
        {
            // Read the stored row for the policy first. The setters below then force ItemNo to "1"
            // and set each damage counter to "0" only when it has no stored value. That means the
            // additions further down start from the stored counts (a NUMBER column reads back as
            // "2.000000" here, so the counts added to drop the zero fraction).
            intResult = dbPrpCitemCarExt.getInfo(idbPrpLcompensate.getPolicyNo());
            dbPrpCitemCarExt.setPolicyNo(idbPrpLcompensate.getPolicyNo());
            dbPrpCitemCarExt.setItemNo("1");
            dbPrpCitemCarExt.setRiskCode(idbPrpLcompensate.getRiskCode());
            dbPrpCitemCarExt.setLastDamagedA(Str.chgStrZero(dbPrpCitemCarExt.getLastDamagedA()));
            dbPrpCitemCarExt.setLastDamagedB(Str.chgStrZero(dbPrpCitemCarExt.getLastDamagedB()));
            // BigDecimal is used so that values with a zero fraction parse: "10.000000" strips to
            // 1E+1, and toPlainString turns it back into "10" for the parseInt calls further down.
            dbPrpCitemCarExt.setThisDamagedA(new java.math.BigDecimal(Str.chgStrZero(dbPrpCitemCarExt.getThisDamagedA())).stripTrailingZeros().toPlainString());
            dbPrpCitemCarExt.setThisDamagedB(new java.math.BigDecimal(Str.chgStrZero(dbPrpCitemCarExt.getThisDamagedB())).stripTrailingZeros().toPlainString());
        }
        catch(Exception e)
        {
            throw new Exception("\u83B7\u53D6PrpCitemCarExt\u8868\u8BB0\u5F55\u5931\u8D25, BLPrpCitemCarExt.java");
        }
        strSQL = (new StringBuilder(" CompensateNo = '")).append(quoteLiteral(idbPrpLcompensate.getCompensateNo())).append("'").toString();
        blPrpLloss.query(strSQL);
        // Losses with kind "A" and fee type "27" are skipped. Losses after them in query order
        // are still classified.
        for(i = 0; i < blPrpLloss.getSize(); i++)
        {
            // The kind A and fee type 27 skip applies only to this compensation's losses; the
            // history loop below has no such test.
            if(blPrpLloss.getArr(i).getKindCode().equals("A") && blPrpLloss.getArr(i).getFeeTypeCode().equals("27"))
                continue;
            // An empty kind type from DamagedKindTypeCheck sets neither flag, so losses with
            // unlisted kinds do not count.
            strKindType = DamagedKindTypeCheck(idbPrpLcompensate.getClaimNo(), blPrpLloss.getArr(i).getKindCode());
            if(strKindType.equals("1"))
                strDamagedA = "1";
            if(strKindType.equals("2"))
                strDamagedB = "1";
        }

        // Person losses and charges are examined unless both flags are already set.
        if(!strDamagedA.equals("1") || !strDamagedB.equals("1"))
        {
            strSQL = (new StringBuilder(" CompensateNo = '")).append(quoteLiteral(idbPrpLcompensate.getCompensateNo())).append("'").toString();
            blPrpLpersonLoss.query(strSQL);
            for(i = 0; i < blPrpLpersonLoss.getSize(); i++)
            {
                strKindType = DamagedKindTypeCheck(idbPrpLcompensate.getClaimNo(), blPrpLpersonLoss.getArr(i).getKindCode());
                if(strKindType.equals("1"))
                    strDamagedA = "1";
                if(strKindType.equals("2"))
                    strDamagedB = "1";
            }

        }
        if(!strDamagedA.equals("1") || !strDamagedB.equals("1"))
        {
            strSQL = (new StringBuilder(" CompensateNo = '")).append(quoteLiteral(idbPrpLcompensate.getCompensateNo())).append("'").toString();
            blPrpLcharge.query(strSQL);
            for(i = 0; i < blPrpLcharge.getSize(); i++)
            {
                strKindType = DamagedKindTypeCheck(idbPrpLcompensate.getClaimNo(), blPrpLcharge.getArr(i).getKindCode());
                if(strKindType.equals("1"))
                    strDamagedA = "1";
                if(strKindType.equals("2"))
                    strDamagedB = "1";
            }

        }
        // Counts every compensation on the claim, the current one included; when the count is 0 no
        // counter changes, but the row is still rewritten below.
        strSQL = (new StringBuilder(" ClaimNo = '")).append(quoteLiteral(idbPrpLcompensate.getClaimNo())).append("'").toString();
        intCount = dbPrpLcompensate.getCount(strSQL);
        // With only this compensation, the flags are added straight to the counters: a stored
        // ThisDamagedA of "2.000000" and an E-kind loss give "3".
        if(intCount == 1)
        {
            dbPrpCitemCarExt.setThisDamagedA((new StringBuilder()).append(Integer.parseInt(dbPrpCitemCarExt.getThisDamagedA()) + Integer.parseInt(strDamagedA)).toString());
            dbPrpCitemCarExt.setThisDamagedB((new StringBuilder()).append(Integer.parseInt(dbPrpCitemCarExt.getThisDamagedB()) + Integer.parseInt(strDamagedB)).toString());
        } else
        if(intCount > 1)
        {
            // For each other compensation of the claim, losses are examined only when it is on the
            // same policy. Its person losses and charges are examined whatever its policy, while
            // either history flag is still unset.
            blPrpLcompensate.query(strSQL);
            for(i = 0; i < blPrpLcompensate.getSize(); i++)
            {
                if(blPrpLcompensate.getArr(i).getCompensateNo().equals(idbPrpLcompensate.getCompensateNo()))
                    continue;
                strSQL = (new StringBuilder(" CompensateNo = '")).append(quoteLiteral(blPrpLcompensate.getArr(i).getCompensateNo())).append("'").toString();
                if(blPrpLcompensate.getArr(i).getPolicyNo().equals(idbPrpLcompensate.getPolicyNo()))
                {
                    blPrpLloss.query(strSQL);
                    for(j = 0; j < blPrpLloss.getSize(); j++)
                    {
                        strKindType = DamagedKindTypeCheck(idbPrpLcompensate.getClaimNo(), blPrpLloss.getArr(j).getKindCode());
                        if(strKindType.equals("1"))
                            strDamagedA_His = "1";
                        if(strKindType.equals("2"))
                            strDamagedB_His = "1";
                    }

                }
                if(!strDamagedA_His.equals("1") || !strDamagedB_His.equals("1"))
                {
                    blPrpLpersonLoss.query(strSQL);
                    for(j = 0; j < blPrpLpersonLoss.getSize(); j++)
                    {
                        strKindType = DamagedKindTypeCheck(idbPrpLcompensate.getClaimNo(), blPrpLpersonLoss.getArr(j).getKindCode());
                        if(strKindType.equals("1"))
                            strDamagedA_His = "1";
                        if(strKindType.equals("2"))
                            strDamagedB_His = "1";
                    }

                }
                if(!strDamagedA_His.equals("1") || !strDamagedB_His.equals("1"))
                {
                    blPrpLcharge.query(strSQL);
                    for(j = 0; j < blPrpLcharge.getSize(); j++)
                    {
                        strKindType = DamagedKindTypeCheck(idbPrpLcompensate.getClaimNo(), blPrpLcharge.getArr(j).getKindCode());
                        if(strKindType.equals("1"))
                            strDamagedA_His = "1";
                        if(strKindType.equals("2"))
                            strDamagedB_His = "1";
                    }

                }
            }
            // A counter goes up only when this compensation has the damage type and no other
            // compensation of the claim had it, so several compensations on one claim raise each
            // counter once.
            if(strDamagedA_His.equals("0") && strDamagedA.equals("1"))
                dbPrpCitemCarExt.setThisDamagedA(String.valueOf(Integer.parseInt(dbPrpCitemCarExt.getThisDamagedA()) + Integer.parseInt(strDamagedA)));
            if(strDamagedB_His.equals("0") && strDamagedB.equals("1"))
                dbPrpCitemCarExt.setThisDamagedB(String.valueOf(Integer.parseInt(dbPrpCitemCarExt.getThisDamagedB()) + Integer.parseInt(strDamagedB)));

        }
        // The row is replaced by delete then insert on the DB object's own connection, with no
        // transaction spanning both steps; if the insert fails the old row is already gone.
        dbPrpCitemCarExt.delete(idbPrpLcompensate.getPolicyNo());
        dbPrpCitemCarExt.insert();
    }

    /**
     * Maps a coverage kind to "1" (A-type), "2" (B-type) or "" for kinds not listed. Kind A is
     * A-type only when no claim row with this claim number matches the EscapeFlag condition; E, J,
     * L, T, U and X are always "1"; B, D1, D2, R and W are always "2".
     */
    public String DamagedKindTypeCheck(String iClaimNo, String iKindCode)
        throws Exception
    {
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        String iWherePart = "";
        int intCount = 0;
        String strKindType = "";
        if(iKindCode.equals("A"))
        {
            iWherePart = (new StringBuilder(" ClaimNo = '")).append(quoteLiteral(iClaimNo)).append("'").append(" AND substr(EscapeFlag,2,2) = 'F'\u3000").toString();
            intCount = dbPrpLclaim.getCount(iWherePart);
            if(intCount <= 0)
                strKindType = "1";
        } else
        if(iKindCode.equals("E") || iKindCode.equals("J") || iKindCode.equals("L") || iKindCode.equals("T") || iKindCode.equals("U") || iKindCode.equals("X"))
            strKindType = "1";
        else
        if(iKindCode.equals("B") || iKindCode.equals("D1") || iKindCode.equals("D2") || iKindCode.equals("R") || iKindCode.equals("W"))
            strKindType = "2";
        return strKindType;
    }

    /**
     * Builds a C row from a T row under the given policy number. Unlike PEvaluateC it copies
     * NoClaimFavorType and CarGoodsType, and it copies ThisDamagedA but not ThisDamagedB.
     */
    public PrpCitemCarExtSchema Evaluate(PrpTitemCarExtSchema iprpTitemCarExtSchema, String strPolicyNo)
        throws Exception
    {
        PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
        prpCitemCarExtSchema.setPolicyNo(strPolicyNo);
        prpCitemCarExtSchema.setRiskCode(iprpTitemCarExtSchema.getRiskCode());
        prpCitemCarExtSchema.setItemNo(iprpTitemCarExtSchema.getItemNo());
        prpCitemCarExtSchema.setLastDamagedA(iprpTitemCarExtSchema.getLastDamagedA());
        prpCitemCarExtSchema.setLastDamagedB(iprpTitemCarExtSchema.getLastDamagedB());
        prpCitemCarExtSchema.setNoClaimFavorType(iprpTitemCarExtSchema.getNoClaimFavorType());
        prpCitemCarExtSchema.setCarGoodsType(iprpTitemCarExtSchema.getCarGoodsType());
        prpCitemCarExtSchema.setLastDamagedTimes(iprpTitemCarExtSchema.getLastDamagedTimes());
        prpCitemCarExtSchema.setThisDamagedTimes(iprpTitemCarExtSchema.getThisDamagedTimes());
        prpCitemCarExtSchema.setDamagedFactorGrade(iprpTitemCarExtSchema.getDamagedFactorGrade());
        prpCitemCarExtSchema.setFlag(iprpTitemCarExtSchema.getFlag());
        prpCitemCarExtSchema.setFloatingType(iprpTitemCarExtSchema.getFloatingType());
        prpCitemCarExtSchema.setThisDamagedA(iprpTitemCarExtSchema.getThisDamagedA());
        return prpCitemCarExtSchema;
    }

    /**
     * Inserts at iCurr and shifts later rows up; iCurr may equal getSize to append, and anything
     * larger throws.
     */
    public void append(int iCurr, PrpCitemCarExtSchema iprpCitemCarExtSchema)
        throws Exception
    {
        try
        {
            schemas.add(iCurr, iprpCitemCarExtSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Doubles each single quote so the value stays inside one SQL string literal: O'Neil becomes
     * O''Neil. A null input returns null, which StringBuilder then appends as the text null.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String args[])
    {
    }

    /**
     * The working list shared by all accessors; query and getData swap in a new list rather than
     * adding to it.
     */
    private Vector schemas;
}
