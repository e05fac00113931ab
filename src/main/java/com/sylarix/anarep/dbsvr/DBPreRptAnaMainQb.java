/*
 * Reads and writes rows of the PreRptAnaMainQb table by building SQL text, either from the schema
 * fields this class inherits or from values and SQL the caller supplies. Each of the six
 * operations comes as a pair. One variant takes an already open DbPool and only builds and runs
 * the statement. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, runs the first variant, and closes the pool; insert, delete and update also wrap that
 * run in a transaction. Rows are identified by twelve key columns. getInfo loads one matching row
 * back into this object's fields, while findByConditions returns fresh schema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptAnaMainSchemaQb;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for the PreRptAnaMainQb table.
 */
public class DBPreRptAnaMainQb extends PreRptAnaMainSchemaQb
{
    /**
     * Builds an INSERT that lists all 32 columns and takes each value from the matching getter of
     * this object. Every value is wrapped in single quotes as text, so converting it to a numeric
     * column type is left to the database. It runs on the caller's pool, so the caller owns the
     * connection and any transaction, and any exception from DbPool.insert propagates unchanged.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The column list and the value list below must stay aligned one to one; a new column has
        // to be added to both at the same position.
        String strSQL = " Insert Into PreRptAnaMainQb" +
                        "( StatisDate, ClassCode, RiskCode, " +
                        "ComCode, AgentCode, Handler1Code, " +
                        "UseNatureCode, BusinessNature, " +
                        "MotorcadeFlag, CarKindCode, UseYears, " +
                        "InsuredNature, PolicyCount, SumAmount, " +
                        "SumPremium, PurchasePrice, RealPremium, " +
                        "ThirdAmount, CarDemAmount, TuiBCount, " +
                        "TuiBPremium, RegistCount, ClaimCount, " +
                        "EndCaseCount, EndCaseFee, EndCaseAvgFee, " +
                        "RegistRate, EndCasePayRate, UnEndCaseCount, " +
                        "UnEndCaseFee, EndCaseRate, Tcol) " +
                        "values(" + "'" + getStatisDate() + "'" +
                        "," + "'" + getClassCode() + "'" +
                        "," + "'" + getRiskCode() + "'" +
                        "," + "'" + getComCode() + "'" +
                        "," + "'" + getAgentCode() + "'" +
                        "," + "'" + getHandler1Code() + "'" +
                        "," + "'" + getUseNatureCode() + "'" +
                        "," + "'" + getBusinessNature() + "'" +
                        "," + "'" + getMotorcadeFlag() + "'" +
                        "," + "'" + getCarKindCode() + "'" +
                        "," + "'" + getUseYears() + "'" +
                        "," + "'" + getInsuredNature() + "'" +
                        "," + "'" + getPolicyCount() + "'" +
                        "," + "'" + getSumAmount() + "'" +
                        "," + "'" + getSumPremium() + "'" +
                        "," + "'" + getPurchasePrice() + "'" +
                        "," + "'" + getRealPremium() + "'" +
                        "," + "'" + getThirdAmount() + "'" +
                        "," + "'" + getCarDemAmount() + "'" +
                        "," + "'" + getTuiBCount() + "'" +
                        "," + "'" + getTuiBPremium() + "'" +
                        "," + "'" + getRegistCount() + "'" +
                        "," + "'" + getClaimCount() + "'" +
                        "," + "'" + getEndCaseCount() + "'" +
                        "," + "'" + getEndCaseFee() + "'" +
                        "," + "'" + getEndCaseAvgFee() + "'" +
                        "," + "'" + getRegistRate() + "'" +
                        "," + "'" + getEndCasePayRate() + "'" +
                        "," + "'" + getUnEndCaseCount() + "'" +
                        "," + "'" + getUnEndCaseFee() + "'" +
                        "," + "'" + getEndCaseRate() + "'" +
                        "," + "'" + getTcol() + "'" +
                        ")";
        dbpool.insert(strSQL);
    }

    /**
     * Inserts this object's current field values as one row, using a pool and transaction that
     * belong to this call alone.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // Every self-managed method in this class reads this same configuration key, so all of
        // them work against the same database.
        String  strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        // The pool is opened before the try block, so an exception thrown by open is not followed
        // by a rollback or close here.
        dbpool.open(strDataSource);
        try
        {
            // The insert and the commit share one transaction, so a failure before the commit is
            // undone by the rollback in the catch block.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Rolls back the open transaction, then rethrows the original exception so the caller
            // still sees why the write failed.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // The finally block closes the pool again after the close in try or catch, so
            // DbPool.close is reached more than once per call and has to accept that.
            dbpool.close();
        }
    }

    /**
     * Deletes the rows whose twelve key columns equal the given values exactly. Unlike getInfo, a
     * blank argument is not turned into an IS NULL test. Passing an empty string matches only rows
     * that store an empty string, and a row holding NULL in that column is kept, because NULL = ''
     * is not true in SQL.
     */
    public void delete(DbPool dbpool, String statisDate, String classCode,
            String riskCode,
            String comCode, String agentCode, String hander1Code,
            String useNatureCode, String businessNature,
            String motorcadeFlag, String carKindCode, String useYears,
            String insuredNature ) throws Exception
    {
        String strSQL = " Delete From PreRptAnaMainQb" +
                        " Where StatisDate = '" + statisDate + "'" +
                        " And ClassCode = " + "'" + classCode + "'" +
                        " And RiskCode = " + "'" + riskCode + "'" +
                        " And ComCode = " + "'" + comCode + "'" +
                        " And AgentCode = " + "'" + agentCode + "'" +
                        " And Handler1Code = " + "'" + hander1Code + "'" +
                        " And UseNatureCode = " + "'" + useNatureCode + "'" +
                        " And BusinessNature = " + "'" + businessNature + "'" +
                        " And MotorcadeFlag = " + "'" + motorcadeFlag + "'" +
                        " And CarKindCode = " + "'" + carKindCode + "'" +
                        " And UseYears = " + "'" + useYears + "'" +
                        " And InsuredNature = " + "'" + insuredNature + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Runs the twelve-column delete on a fresh pool inside its own transaction, committing on
     * success and rolling back and rethrowing on any exception.
     */
    public void delete(String statisDate, String classCode, String riskCode,
            String comCode,
            String agentCode, String hander1Code, String useNatureCode,
            String businessNature, String motorcadeFlag, String carKindCode,
            String useYears, String insuredNature) throws Exception
    {
        DbPool dbpool = new DbPool();
        String  strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, statisDate, classCode, riskCode, comCode, agentCode,
                   hander1Code, useNatureCode, businessNature, motorcadeFlag,
                   carKindCode,
                   useYears, insuredNature);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Rewrites the row whose twelve key columns equal this object's current key fields. The SET
     * list also assigns those same twelve values, so the key columns keep their contents and only
     * the twenty measure columns change. Changing a key field on this object changes the WHERE
     * clause as well, so this method cannot move a row to a new key.
     */
    public void update(DbPool dbpool)
    throws Exception
    {
        String strSQL = " Update PreRptAnaMainQb Set StatisDate = '" + getStatisDate() + "'" +
                        "," + " ClassCode = " + "'" + getClassCode() + "'" +
                        "," + " RiskCode = " + "'" + getRiskCode() + "'" +
                        "," + " ComCode = " + "'" + getComCode() + "'" +
                        "," + " AgentCode = " + "'" + getAgentCode() + "'" +
                        "," + " Handler1Code = " + "'" + getHandler1Code() + "'" +
                        "," + " UseNatureCode = " + "'" + getUseNatureCode() + "'" +
                        "," + " BusinessNature = " + "'" + getBusinessNature() + "'" +
                        "," + " MotorcadeFlag = " + "'" + getMotorcadeFlag() + "'" +
                        "," + " CarKindCode = " + "'" + getCarKindCode() + "'" +
                        "," + " UseYears = " + "'" + getUseYears() + "'" +
                        "," + " InsuredNature = " + "'" + getInsuredNature() + "'" +
                        "," + " PolicyCount = " + "'" + getPolicyCount() + "'" +
                        "," + " SumAmount = " + "'" + getSumAmount() + "'" +
                        "," + " SumPremium = " + "'" + getSumPremium() + "'" +
                        "," + " PurchasePrice = " + "'" + getPurchasePrice() + "'" +
                        "," + " RealPremium = " + "'" + getRealPremium() + "'" +
                        "," + " ThirdAmount = " + "'" + getThirdAmount() + "'" +
                        "," + " CarDemAmount = " + "'" + getCarDemAmount() + "'" +
                        "," + " TuiBCount = " + "'" + getTuiBCount() + "'" +
                        "," + " TuiBPremium = " + "'" + getTuiBPremium() + "'" +
                        "," + " RegistCount = " + "'" + getRegistCount() + "'" +
                        "," + " ClaimCount = " + "'" + getClaimCount() + "'" +
                        "," + " EndCaseCount = " + "'" + getEndCaseCount() + "'" +
                        "," + " EndCaseFee = " + "'" + getEndCaseFee() + "'" +
                        "," + " EndCaseAvgFee = " + "'" + getEndCaseAvgFee() + "'" +
                        "," + " RegistRate = " + "'" + getRegistRate() + "'" +
                        "," + " EndCasePayRate = " + "'" + getEndCasePayRate() + "'" +
                        "," + " UnEndCaseCount = " + "'" + getUnEndCaseCount() + "'" +
                        "," + " UnEndCaseFee = " + "'" + getUnEndCaseFee() + "'" +
                        "," + " EndCaseRate = " + "'" + getEndCaseRate() + "'" +
                        "," + " Tcol = " + "'" + getTcol() + "'" +
                        " Where StatisDate = " + "'" + getStatisDate() + "'" +
                        " And ClassCode = " + "'" + getClassCode() + "'" +
                        " And RiskCode = " + "'" + getRiskCode() + "'" +
                        " And ComCode = " + "'" + getComCode() + "'" +
                        " And AgentCode = " + "'" + getAgentCode() + "'" +
                        " And Handler1Code = " + "'" + getHandler1Code() + "'" +
                        " And UseNatureCode = " + "'" + getUseNatureCode() + "'" +
                        " And BusinessNature = " + "'" + getBusinessNature() + "'" +
                        " And MotorcadeFlag = " + "'" + getMotorcadeFlag() + "'" +
                        " And CarKindCode = " + "'" + getCarKindCode() + "'" +
                        " And UseYears = " + "'" + getUseYears() + "'" +
                        " And InsuredNature = " + "'" + getInsuredNature() + "'";
        // The number of rows affected is not checked, so when no row matches the key, the call
        // completes without changing anything.
        dbpool.update(strSQL);
    }

    /**
     * Updates the matching row through a pool and transaction owned by this call, rolling back and
     * rethrowing if the update fails.
     */
    public void update()
    throws Exception
    {
        DbPool dbpool = new DbPool();
        String  strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Looks up one row and, if one is found, copies all 32 of its columns into this object's
     * fields. It returns 0 when a row was loaded and 100 when none matched. Six keys are always
     * compared exactly, while the other six are optional and are handled by the branches below.
     */
    public int getInfo( DbPool dbpool, String statisDate,
                        String classCode, String riskCode, String comCode,
                        String agentCode, String hander1, String useNature,
                        String busiNature, String motorcadeFlag,
                        String carKind, String useYears, String insuredNature )
            throws Exception
    {
        int intResult = 0;
        // StatisDate, ClassCode, RiskCode, ComCode, Handler1Code and MotorcadeFlag are compared
        // using the arguments exactly as given; only the remaining six keys are tested for null or
        // blank.
        String strSQL = " Select * From PreRptAnaMainQb" +
                        " Where StatisDate = '" + statisDate + "'" +
                        " And ClassCode = " + "'" + classCode + "'" +
                        " And RiskCode = " + "'" + riskCode + "'" +
                        " And ComCode = " + "'" + comCode + "'" +
                        " And Handler1Code = " + "'" + hander1 + "'" +
                        " And MotorcadeFlag = " + "'" + motorcadeFlag + "'";
        // A key counts as absent when it is null or trims to empty. A present value is inserted
        // untrimmed, so " A1" is compared together with its leading space.
        if( agentCode != null && !agentCode.trim().equals("") )
        {
              strSQL += " And AgentCode = '" + agentCode + "'" ;
        }
        else
        {
              // An absent key matches rows storing either NULL or an empty string. For example,
              // agentCode "  " appends (AgentCode Is NULL Or AgentCode=''), while agentCode "A1"
              // appends AgentCode = 'A1'.
              strSQL += " And (AgentCode Is NULL Or AgentCode='') " ;
        }
        if( useNature != null && !useNature.trim().equals("") )
        {
              strSQL += " And UseNatureCode = '" + useNature + "'";
        }
        else
        {
              strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='')";
        }
        if( busiNature != null && !busiNature.trim().equals("") )
        {
              strSQL += " And BusinessNature = '" + busiNature + "'";
        }
        else
        {
              strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
        }
        if( carKind != null && !carKind.trim().equals("") )
        {
              strSQL += " And CarKindCode = '" + carKind + "'" ;
        }
        else
        {
              strSQL += " And (CarKindCode Is NULL Or CarKindCode='') " ;
        }
        // UseYears is matched as quoted text here, but the loader below reads it back with getInt.
        if( useYears != null && !useYears.trim().equals("") )
        {
              strSQL += " And UseYears = '" + useYears + "'";
        }
        else
        {
              strSQL += " And (UseYears Is NULL Or UseYears='') ";
        }
        if( insuredNature != null && !insuredNature.trim().equals("") )
        {
              strSQL += " And InsuredNature = '" + insuredNature + "'";
        }
        else
        {
              strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
        }
        // Only the first row of the result is used; any further matching rows are ignored.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            // The column labels are written in lower camel case; JDBC looks labels up without
            // regard to case, so they resolve against the table's column names.
            setStatisDate(resultSet.getString("statisDate"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setComCode(resultSet.getString("comCode"));
            setAgentCode(resultSet.getString("agentCode"));
            setHandler1Code(resultSet.getString("handler1Code"));
            setUseNatureCode(resultSet.getString("useNatureCode"));
            setBusinessNature(resultSet.getString("businessNature"));
            setMotorcadeFlag(resultSet.getString("motorcadeFlag"));
            setCarKindCode(resultSet.getString("carKindCode"));
            // Numeric columns are read as int or double and turned back into text by appending an
            // empty string. A double 1200 becomes "1200.0" and an int 3 becomes "3". A SQL NULL
            // becomes "0" or "0.0", because getInt and getDouble return zero for NULL.
            setUseYears(resultSet.getInt("useYears") + "");
            setInsuredNature(resultSet.getString("insuredNature"));
            setPolicyCount(resultSet.getInt("policyCount") + "");
            setSumAmount(resultSet.getDouble("sumAmount") + "");
            setSumPremium(resultSet.getDouble("sumPremium") + "");
            setPurchasePrice(resultSet.getDouble("purchasePrice") + "");
            setRealPremium(resultSet.getDouble("realPremium") + "");
            setThirdAmount(resultSet.getDouble("thirdAmount") + "");
            setCarDemAmount(resultSet.getDouble("carDemAmount") + "");
            setTuiBCount(resultSet.getInt("tuiBCount") + "");
            setTuiBPremium(resultSet.getDouble("tuiBPremium") + "");
            setRegistCount(resultSet.getInt("registCount") + "");
            setClaimCount(resultSet.getInt("claimCount") + "");
            setEndCaseCount(resultSet.getInt("endCaseCount") + "");
            setEndCaseFee(resultSet.getDouble("endCaseFee") + "");
            setEndCaseAvgFee(resultSet.getDouble("endCaseAvgFee") + "");
            setRegistRate(resultSet.getDouble("registRate") + "");
            setEndCasePayRate(resultSet.getDouble("endCasePayRate") + "");
            setUnEndCaseCount(resultSet.getInt("unEndCaseCount") + "");
            setUnEndCaseFee(resultSet.getInt("unEndCaseFee") + "");
            setEndCaseRate(resultSet.getDouble("endCaseRate") + "");
            setTcol(resultSet.getString("tcol"));

            // 0 means a row was found and the fields now hold its values.
            intResult = 0;
        }
        else
        {
            // 100 means no row matched, and the fields keep whatever they held before the call.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Opens its own pool for a single lookup without a transaction, since nothing is written, and
     * returns the lookup's 0 or 100 unchanged.
     */
    public int getInfo( String statisDate, String classCode, String riskCode,
                        String comCode, String agentCode, String hander1,
                        String useNature, String busiNature, String motorcadeFlag,
                        String carKind, String useYears, String insuredNature )
    throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String  strDataSource = SysConfig.getProperty( "DDCCDATASOURCE" );
        // As with the writers, open runs before the try block, so the pool is closed only if
        // opening succeeded.
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo( dbpool, statisDate, classCode, riskCode, comCode,
                                 agentCode, hander1, useNature, busiNature, motorcadeFlag,
                                 carKind, useYears, insuredNature);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strOrder)
    {

    }

    public void fetch(int intFetchCount)
    {

    }

    public void close()
    {

    }

    /**
     * Counts the rows that satisfy strCondition. The condition is appended verbatim after WHERE,
     * so it must be a complete, non-empty SQL predicate, for example ComCode = 'C1' And RiskCode =
     * 'R1'. An empty string leaves a bare WHERE that the database rejects.
     */
    public int getCount(DbPool dbpool, String strCondition)
    throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PreRptAnaMainQb WHERE " + strCondition;

        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            // COUNT(*) yields exactly one row for any accepted query, so this branch normally
            // runs; the initial zero is returned only if no row comes back.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs the same count on a pool it opens itself; no transaction is begun because only a read
     * is made.
     */
    public int getCount(String strCondition)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String  strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intCount = getCount(dbpool,strCondition);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Returns the rows produced by sCondition as schema objects. Only SQLException and
     * NamingException are caught by name; any other exception passes straight through, and the
     * finally block still closes the pool.
     */
    public Vector findByConditions(String sCondition)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String  strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            // The connection and the query both belong to this call; the caller receives only the
            // filled Vector.
            vector = findByConditions(dbpool, sCondition);
            dbpool.close();
        }
        catch(SQLException se)
        {
            dbpool.close();
            throw se;
        }
        catch(NamingException ne)
        {
            dbpool.close();
            throw ne;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Despite its name, strCondition is run as the whole statement rather than appended to a WHERE
     * clause, so callers pass a full SELECT such as Select * From PreRptAnaMainQb Where ComCode =
     * 'C1'. Every one of the 32 columns read below must be in its result, or the getter for the
     * missing label throws SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strCondition)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PreRptAnaMainSchemaQb schemaDBTemp = null;
        ResultSet resultSet = dbpool.query(strCondition);
        while( resultSet.next() )
        {
            // A new plain schema object is created for each row, so each Vector element is
            // separate from the others and this object's own fields are not touched.
            schemaDBTemp = new PreRptAnaMainSchemaQb();
            schemaDBTemp.setStatisDate(resultSet.getString("statisDate"));
            schemaDBTemp.setClassCode(resultSet.getString("classCode"));
            schemaDBTemp.setRiskCode(resultSet.getString("riskCode"));
            schemaDBTemp.setComCode(resultSet.getString("comCode"));
            schemaDBTemp.setAgentCode(resultSet.getString("agentCode"));
            schemaDBTemp.setHandler1Code(resultSet.getString("handler1Code"));
            schemaDBTemp.setUseNatureCode(resultSet.getString("useNatureCode"));
            schemaDBTemp.setBusinessNature(resultSet.getString("businessNature"));
            schemaDBTemp.setMotorcadeFlag(resultSet.getString("motorcadeFlag"));
            schemaDBTemp.setCarKindCode(resultSet.getString("carKindCode"));
            schemaDBTemp.setUseYears(resultSet.getInt("useYears") + "");
            schemaDBTemp.setInsuredNature(resultSet.getString("insuredNature"));
            schemaDBTemp.setPolicyCount(resultSet.getInt("policyCount") + "");
            schemaDBTemp.setSumAmount(resultSet.getDouble("sumAmount") + "");
            schemaDBTemp.setSumPremium(resultSet.getDouble("sumPremium") + "");
            schemaDBTemp.setPurchasePrice(resultSet.getDouble("purchasePrice") + "");
            schemaDBTemp.setRealPremium(resultSet.getDouble("realPremium") + "");
            schemaDBTemp.setThirdAmount(resultSet.getDouble("thirdAmount") + "");
            schemaDBTemp.setCarDemAmount(resultSet.getDouble("carDemAmount") + "");
            schemaDBTemp.setTuiBCount(resultSet.getInt("tuiBCount") + "");
            schemaDBTemp.setTuiBPremium(resultSet.getDouble("tuiBPremium") + "");
            schemaDBTemp.setRegistCount(resultSet.getInt("registCount") + "");
            schemaDBTemp.setClaimCount(resultSet.getInt("claimCount") + "");
            schemaDBTemp.setEndCaseCount(resultSet.getInt("endCaseCount") + "");
            schemaDBTemp.setEndCaseFee(resultSet.getDouble("endCaseFee") + "");
            schemaDBTemp.setEndCaseAvgFee(resultSet.getDouble("endCaseAvgFee") + "");
            schemaDBTemp.setRegistRate(resultSet.getDouble("registRate") + "");
            schemaDBTemp.setEndCasePayRate(resultSet.getDouble("endCasePayRate") + "");
            schemaDBTemp.setUnEndCaseCount(resultSet.getInt("unEndCaseCount") + "");
            schemaDBTemp.setUnEndCaseFee(resultSet.getInt("unEndCaseFee") + "");
            schemaDBTemp.setEndCaseRate(resultSet.getDouble("endCaseRate") + "");
            schemaDBTemp.setTcol(resultSet.getString("tcol"));
            // Rows are added in the order the query returns them; an empty result gives an empty
            // Vector, not null.
            vector.add(schemaDBTemp);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}
