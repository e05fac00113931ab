/*
 * Stores and loads the insured-party rows of the PrpPinsured table, using the field values this
 * class inherits from PrpPinsuredSchema. Each operation comes in two forms. One form takes the
 * caller's DbPool and runs inside whatever transaction the caller has open. The other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, hands the work to the first
 * form, and closes the pool. Writes in the self-opening form are wrapped in begin and commit, with
 * a rollback on failure, while reads run without a transaction. EndorseNo and SerialNo together
 * select a single row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 客户资料
 *
 */
public class DBPrpPinsured extends PrpPinsuredSchema
{
    /**
     * 插入操作(与事务绑定)
     *
     * @param pool DbPool
     * @throws Exception
     */
    public void insert(DbPool pool) throws Exception
    {
        // The 37 column names here must match, one for one and in the same order, the 37
        // placeholders below and the 37 setString calls that follow. Adding or removing a column
        // means changing all three together.
        String strSQL =
                " Insert Into PrpPinsured( EndorseNo, PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress," +

                     " InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber, CreditLevel," +
                     " PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank, AccountName," +
                     " Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile," +
                     " Email, BenefitFlag, BenefitRate, OccupationGrade, Flag,JourneyEnd,FaxNumber,OccupationName) values" +
                     "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        pool.prepareStatement(strSQL);

        // JDBC parameter indexes start at 1, so q starts there. After the last call q is 38, one
        // past the final placeholder.
        int q = 1;
        // Every value is bound as a string, including the serial numbers and the benefit rate. Any
        // numeric column therefore relies on the text being converted when the statement runs.
        pool.setString(q++, this.getEndorseNo());
        pool.setString(q++, this.getPolicyNo());
        pool.setString(q++, this.getRiskCode());
        pool.setString(q++, this.getSerialNo());
        pool.setString(q++, this.getLanguage());
        pool.setString(q++, this.getInsuredType());
        pool.setString(q++, this.getInsuredCode());
        pool.setString(q++, this.getInsuredName());
        pool.setString(q++, this.getInsuredAddress());
        pool.setString(q++, this.getInsuredNature());
        pool.setString(q++, this.getInsuredFlag());
        pool.setString(q++, this.getInsuredIdentity());
        pool.setString(q++, this.getRelateSerialNo());
        pool.setString(q++, this.getIdentifyType());
        pool.setString(q++, this.getIdentifyNumber());
        pool.setString(q++, this.getCreditLevel());
        pool.setString(q++, this.getPossessNature());
        pool.setString(q++, this.getBusinessSource());
        pool.setString(q++, this.getBusinessSort());
        pool.setString(q++, this.getOccupationCode());
        pool.setString(q++, this.getEducationCode());
        pool.setString(q++, this.getBank());
        pool.setString(q++, this.getAccountName());
        pool.setString(q++, this.getAccount());
        pool.setString(q++, this.getLinkerName());
        pool.setString(q++, this.getPostAddress());
        pool.setString(q++, this.getPostCode());
        pool.setString(q++, this.getPhoneNumber());
        pool.setString(q++, this.getMobile());
        pool.setString(q++, this.getEmail());
        pool.setString(q++, this.getBenefitFlag());
        pool.setString(q++, this.getBenefitRate());
        pool.setString(q++, this.getOccupationGrade());
        pool.setString(q++, this.getFlag());
        pool.setString(q++, this.getJourneyEnd());
        pool.setString(q++, this.getFaxNumber());
        pool.setString(q++, this.getOccupationName());


        // The insert runs inside the caller's transaction and is not committed here. The caller
        // must commit or roll back.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * 插入操作
     *
     * @throws Exception
     */
    public void insert() throws Exception
    {
        // Opens a separate pool on the configured data source, so this insert commits apart from
        // any other work in progress.
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction is begun before handing off because the pool form never commits by
            // itself. The insert becomes durable only at the commit that follows.
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception ex)
        {
            // A failure from the statement or from the commit undoes the transaction. The same
            // exception is then passed on to the caller.
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            // The finally block closes the pool again whichever branch ran before it.
            pool.close();
        }
    }

    /**
     * 删除操作(与事务绑定)
     *
     * @param pool DbPool
     * @throws Exception
     */
    public void delete(DbPool pool, String strEndorseNo, String strSerialNo) throws
            Exception
    {
        // Both key parts are needed to target one insured entry of an endorsement. A pair that
        // matches no row deletes nothing and raises no SQL error.
        String strSQL = " Delete From PrpPinsured Where EndorseNo = ? And SerialNo = ?";
        pool.prepareStatement(strSQL);
        int q = 1;
        pool.setString(q++, strEndorseNo);
        pool.setString(q++, strSerialNo);
        // As with insert, this runs in the caller's transaction and is not committed here.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();

    }

    /**
     * 删除操作
     *
     * @throws Exception
     */
    public void delete(String strEndorseNo, String strSerialNo) throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Same pattern as insert(): begin, hand off to the pool form, commit, and on any
            // failure roll back and rethrow.
            pool.beginTransaction();
            this.delete(pool, strEndorseNo, strSerialNo);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * 更新操作(与事务绑定)
     *
     * @param pool DbPool
     * @throws Exception
     */
    public void update(DbPool pool) throws Exception
    {
        // Rewrites all 37 columns of the row whose EndorseNo and SerialNo equal this object's
        // current values. The same getters feed both the SET list and the WHERE clause. The key
        // columns are therefore written back with the values they already have, so this method
        // cannot move a record to a new key. Moving a record takes a delete followed by an insert.
        String strSQL = "Update PrpPinsured Set EndorseNo=?,PolicyNo=?,RiskCode=?,SerialNo=?,Language=?,InsuredType=?,InsuredCode=?,InsuredName=?,InsuredAddress=?,InsuredNature=?,InsuredFlag=?,InsuredIdentity=?,RelateSerialNo=?,IdentifyType=?,IdentifyNumber=?,CreditLevel=?,PossessNature=?,BusinessSource=?,BusinessSort=?,OccupationCode=?,EducationCode=?,Bank=?,AccountName=?,Account=?,LinkerName=?,PostAddress=?,PostCode=?,PhoneNumber=?,Mobile=?,Email=?,BenefitFlag=?,BenefitRate=?,OccupationGrade=?,Flag=?,JourneyEnd=?,FaxNumber=?,OccupationName=? Where EndorseNo=? And SerialNo=?";
        pool.prepareStatement(strSQL);

        // Parameters 1 to 37 fill the SET list in column order, and 38 and 39 fill the WHERE
        // clause.
        int q = 1;
        pool.setString(q++, this.getEndorseNo());
        pool.setString(q++, this.getPolicyNo());
        pool.setString(q++, this.getRiskCode());
        pool.setString(q++, this.getSerialNo());
        pool.setString(q++, this.getLanguage());
        pool.setString(q++, this.getInsuredType());
        pool.setString(q++, this.getInsuredCode());
        pool.setString(q++, this.getInsuredName());
        pool.setString(q++, this.getInsuredAddress());
        pool.setString(q++, this.getInsuredNature());
        pool.setString(q++, this.getInsuredFlag());
        pool.setString(q++, this.getInsuredIdentity());
        pool.setString(q++, this.getRelateSerialNo());
        pool.setString(q++, this.getIdentifyType());
        pool.setString(q++, this.getIdentifyNumber());
        pool.setString(q++, this.getCreditLevel());
        pool.setString(q++, this.getPossessNature());
        pool.setString(q++, this.getBusinessSource());
        pool.setString(q++, this.getBusinessSort());
        pool.setString(q++, this.getOccupationCode());
        pool.setString(q++, this.getEducationCode());
        pool.setString(q++, this.getBank());
        pool.setString(q++, this.getAccountName());
        pool.setString(q++, this.getAccount());
        pool.setString(q++, this.getLinkerName());
        pool.setString(q++, this.getPostAddress());
        pool.setString(q++, this.getPostCode());
        pool.setString(q++, this.getPhoneNumber());
        pool.setString(q++, this.getMobile());
        pool.setString(q++, this.getEmail());
        pool.setString(q++, this.getBenefitFlag());
        pool.setString(q++, this.getBenefitRate());
        pool.setString(q++, this.getOccupationGrade());
        pool.setString(q++, this.getFlag());
        pool.setString(q++, this.getJourneyEnd());
        pool.setString(q++, this.getFaxNumber());
        pool.setString(q++, this.getOccupationName());
        // These two bindings supply the WHERE key and must stay last, after every SET value.
        pool.setString(q++, this.getEndorseNo());
        pool.setString(q++, this.getSerialNo());

        // If no row has this key, nothing is changed and no row is created. The method does not
        // report how many rows were affected.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * 更新操作
     *
     * @throws Exception
     */
    public void update() throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Same begin, delegate, commit sequence as insert(), with a rollback and rethrow on
            // failure.
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception ex)
        {
            pool.rollbackTransaction();
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * 取得单个对象信息(与事务绑定)
     *
     * @param pool DbPool
     * @return int
     * @throws Exception
     */
    public int getInfo(DbPool pool, String strEndorseNo, String strSerialNo) throws Exception
    {
        int intResult = 0;
        // Columns are read below by name, so their order in the table does not matter. Every name
        // read must still exist in the result.
        String strSQL = " Select * From PrpPinsured Where EndorseNo = ? And SerialNo = ?";
        pool.prepareStatement(strSQL);
        pool.setString(1, strEndorseNo);
        pool.setString(2, strSerialNo);

        ResultSet rs = pool.executePreparedQuery();
        // Only the first returned row is used, since the two key values are expected to select at
        // most one.
        if (rs.next())
        {
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // The serial number is read as an int and turned back into text. A stored 3 becomes
            // "3", and a SQL NULL becomes "0" because getInt returns 0 for NULL.
            this.setSerialNo("" + rs.getInt("serialNo"));
            this.setLanguage(rs.getString("language"));
            this.setInsuredType(rs.getString("insuredType"));
            this.setInsuredCode(rs.getString("insuredCode"));
            this.setInsuredName(rs.getString("insuredName"));
            this.setInsuredAddress(rs.getString("insuredAddress"));
            this.setInsuredNature(rs.getString("insuredNature"));
            this.setInsuredFlag(rs.getString("insuredFlag"));
            this.setInsuredIdentity(rs.getString("insuredIdentity"));
            // The related serial number goes through the same int conversion, so a NULL comes back
            // as "0" rather than null.
            this.setRelateSerialNo("" + rs.getInt("relateSerialNo"));
            this.setIdentifyType(rs.getString("identifyType"));
            this.setIdentifyNumber(rs.getString("identifyNumber"));
            this.setCreditLevel(rs.getString("creditLevel"));
            this.setPossessNature(rs.getString("possessNature"));
            this.setBusinessSource(rs.getString("businessSource"));
            this.setBusinessSort(rs.getString("businessSort"));
            this.setOccupationCode(rs.getString("occupationCode"));
            this.setEducationCode(rs.getString("educationCode"));
            this.setBank(rs.getString("bank"));
            this.setAccountName(rs.getString("accountName"));
            this.setAccount(rs.getString("account"));
            this.setLinkerName(rs.getString("linkerName"));
            this.setPostAddress(rs.getString("postAddress"));
            this.setPostCode(rs.getString("postCode"));
            this.setPhoneNumber(rs.getString("phoneNumber"));
            this.setMobile(rs.getString("mobile"));
            this.setEmail(rs.getString("email"));
            this.setBenefitFlag(rs.getString("benefitFlag"));
            // Reading through getDouble formats the rate as Java double text. A stored 15 becomes
            // "15.0" and NULL becomes "0.0", which can differ from the text that was inserted.
            this.setBenefitRate("" + rs.getDouble("benefitRate"));
            this.setOccupationGrade(rs.getString("occupationGrade"));
            this.setFlag(rs.getString("flag"));
            this.setJourneyEnd(rs.getString("journeyEnd"));
            // JDBC matches column labels without regard to case, so this capitalised name finds
            // the same column as the lower-case names around it.
            this.setFaxNumber(rs.getString("FaxNumber"));
            this.setOccupationName(rs.getString("occupationName"));

            // Result 0 means a row was found and this object's fields now hold its values.
            intResult = 0;
        }
        else
        {
            // Result 100 means no row matched. No setter runs in that case, so the fields keep
            // whatever values they held before the call.
            intResult = 100;
        }

        // The result set is closed before the prepared statement. The pool stays open for the
        // caller.
        rs.close();
        pool.closePreparedStatement();
        return intResult;
    }

    /**
     * 取得单个对象信息
     *
     * @return int
     * @throws Exception
     */
    public int getInfo(String strEndorseNo, String strSerialNo) throws Exception
    {
        // Only a select is performed, so no transaction is begun. The result code from the pool
        // form, 0 or 100, is returned unchanged.
        int intResult = 0;
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try
        {
            intResult = this.getInfo(pool, strEndorseNo, strSerialNo);
            pool.close();
        }
        catch (Exception ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
        return intResult;
    }

    /**
     * 批量查询
     *
     * @param strSql String
     */
    public void open(String strSql)
    {
    }

    /**
     * 遍历取得集合元素
     *
     * @param index int
     */
    public void fetch(int index)
    {
    }

    /**
     * 关闭批量查询
     *
     */
    public void close()
    {
    }

    /**
     * 根据SQL语句查询
     *
     * @param pool DbPool
     * @throws Exception
     */
    public int getCount(DbPool pool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended as is after WHERE, so it must be a full condition without the
        // keyword. For example, "EndorseNo = 'E1'" gives SELECT COUNT(*) FROM PrpPinsured WHERE
        // EndorseNo = 'E1'. An empty string leaves a bare WHERE, and the query fails.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPinsured WHERE ").append(
                strWhere).toString();

        ResultSet rs = pool.query(strSQL);
        // A COUNT(*) query returns one row even when nothing matches, so a condition that matches
        // no rows still enters this branch and yields 0.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 根据SQL语句查询
     *
     * @param strWhere String
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Counting reads only, so this runs without a transaction. The count from the pool
            // form is returned after the pool is closed.
            intCount = this.getCount(pool, strWhere);
            pool.close();
        }
        catch (Exception ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
        return intCount;
    }


    /**
     * 根据SQL语句查询
     *
     * @param strSQL String
     * @throws Exception
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // A SQLException or NamingException closes the pool and is rethrown. Any other
            // exception also leaves through the finally block, which closes the pool as well.
            vector = this.findByConditions(pool, strSQL);
            pool.close();
        }
        catch (SQLException ex)
        {
            pool.close();
            throw ex;
        }
        catch (NamingException ex)
        {
            pool.close();
            throw ex;
        }
        finally
        {
            pool.close();
        }
        return vector;
    }

    /**
     * 根据SQL语句查询(与事务绑定)
     *
     * @param pool DbPool
     * @throws Exception
     */
    public Vector findByConditions(DbPool pool, String strSQL) throws SQLException,
            NamingException
    {
        // Unlike getInfo, each matching row becomes a new PrpPinsuredSchema instead of filling
        // this object, so this object's own fields stay unchanged. A query with no rows returns an
        // empty vector.
        Vector vector = new Vector();
        PrpPinsuredSchema schema = null;

        // strSQL runs as a complete statement, not a condition. It must select every column read
        // below by name, for example Select * From PrpPinsured Where PolicyNo = 'P1'. A column
        // missing from the select list makes getString throw SQLException.
        ResultSet resultSet = pool.query(strSQL);
        while (resultSet.next())
        {
            schema = new PrpPinsuredSchema();
            schema.setEndorseNo(resultSet.getString("endorseNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            // The same int and double conversions as in getInfo apply here. A NULL serial number
            // comes back as "0", and a rate of 15 comes back as "15.0".
            schema.setSerialNo("" + resultSet.getInt("serialNo"));
            schema.setLanguage(resultSet.getString("language"));
            schema.setInsuredType(resultSet.getString("insuredType"));
            schema.setInsuredCode(resultSet.getString("insuredCode"));
            schema.setInsuredName(resultSet.getString("insuredName"));
            schema.setInsuredAddress(resultSet.getString("insuredAddress"));
            schema.setInsuredNature(resultSet.getString("insuredNature"));
            schema.setInsuredFlag(resultSet.getString("insuredFlag"));
            schema.setInsuredIdentity(resultSet.getString("insuredIdentity"));
            schema.setRelateSerialNo("" + resultSet.getInt("relateSerialNo"));
            schema.setIdentifyType(resultSet.getString("identifyType"));
            schema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            schema.setCreditLevel(resultSet.getString("creditLevel"));
            schema.setPossessNature(resultSet.getString("possessNature"));
            schema.setBusinessSource(resultSet.getString("businessSource"));
            schema.setBusinessSort(resultSet.getString("businessSort"));
            schema.setOccupationCode(resultSet.getString("occupationCode"));
            schema.setEducationCode(resultSet.getString("educationCode"));
            schema.setBank(resultSet.getString("bank"));
            schema.setAccountName(resultSet.getString("accountName"));
            schema.setAccount(resultSet.getString("account"));
            schema.setLinkerName(resultSet.getString("linkerName"));
            schema.setPostAddress(resultSet.getString("postAddress"));
            schema.setPostCode(resultSet.getString("postCode"));
            schema.setPhoneNumber(resultSet.getString("phoneNumber"));
            schema.setMobile(resultSet.getString("mobile"));
            schema.setEmail(resultSet.getString("email"));
            schema.setBenefitFlag(resultSet.getString("benefitFlag"));
            schema.setBenefitRate("" + resultSet.getDouble("benefitRate"));
            schema.setOccupationGrade(resultSet.getString("occupationGrade"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setJourneyEnd(resultSet.getString("journeyEnd"));
            schema.setFaxNumber(resultSet.getString("FaxNumber"));
            schema.setOccupationName(resultSet.getString("occupationName"));
        vector.add(schema);
    }
        // Only the result set is closed here. No prepared statement was opened, because the text
        // went through pool.query.
        resultSet.close();
        return vector;
    }

    /**
     * 根据批单号进行查询(与事务绑定)
     *
     * @param pool DbPool
     * @throws Exception
     */
    public Vector findByEndorseNo(DbPool pool, String iEndorseNo) throws Exception
    {
        Vector vector = new Vector();
        PrpPinsuredSchema schema = null;

        // Returns every insured entry of one endorsement, one schema per SerialNo. No ORDER BY is
        // given, so the rows come in whatever order the database returns them.
        String strSQL = " Select * From PrpPinsured Where EndorseNo = ?";
        pool.prepareStatement(strSQL);
        pool.setString(1, iEndorseNo);

        ResultSet resultSet = pool.executePreparedQuery();
        while (resultSet.next())
        {
            schema = new PrpPinsuredSchema();
            schema.setEndorseNo(resultSet.getString("endorseNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            // Serial numbers and the benefit rate are converted through int and double exactly as
            // in getInfo, so NULLs appear as "0" and "0.0".
            schema.setSerialNo("" + resultSet.getInt("serialNo"));
            schema.setLanguage(resultSet.getString("language"));
            schema.setInsuredType(resultSet.getString("insuredType"));
            schema.setInsuredCode(resultSet.getString("insuredCode"));
            schema.setInsuredName(resultSet.getString("insuredName"));
            schema.setInsuredAddress(resultSet.getString("insuredAddress"));
            schema.setInsuredNature(resultSet.getString("insuredNature"));
            schema.setInsuredFlag(resultSet.getString("insuredFlag"));
            schema.setInsuredIdentity(resultSet.getString("insuredIdentity"));
            schema.setRelateSerialNo("" + resultSet.getInt("relateSerialNo"));
            schema.setIdentifyType(resultSet.getString("identifyType"));
            schema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            schema.setCreditLevel(resultSet.getString("creditLevel"));
            schema.setPossessNature(resultSet.getString("possessNature"));
            schema.setBusinessSource(resultSet.getString("businessSource"));
            schema.setBusinessSort(resultSet.getString("businessSort"));
            schema.setOccupationCode(resultSet.getString("occupationCode"));
            schema.setEducationCode(resultSet.getString("educationCode"));
            schema.setBank(resultSet.getString("bank"));
            schema.setAccountName(resultSet.getString("accountName"));
            schema.setAccount(resultSet.getString("account"));
            schema.setLinkerName(resultSet.getString("linkerName"));
            schema.setPostAddress(resultSet.getString("postAddress"));
            schema.setPostCode(resultSet.getString("postCode"));
            schema.setPhoneNumber(resultSet.getString("phoneNumber"));
            schema.setMobile(resultSet.getString("mobile"));
            schema.setEmail(resultSet.getString("email"));
            schema.setBenefitFlag(resultSet.getString("benefitFlag"));
            schema.setBenefitRate("" + resultSet.getDouble("benefitRate"));
            schema.setOccupationGrade(resultSet.getString("occupationGrade"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setJourneyEnd(resultSet.getString("journeyEnd"));
            schema.setFaxNumber(resultSet.getString("FaxNumber"));
            schema.setOccupationName(resultSet.getString("occupationName"));
            // Each row gets its own new schema object, so no two elements of the vector share
            // state.
            vector.add(schema);
        }
        resultSet.close();
        // The prepared statement is closed after its result set, and the caller's pool is left
        // open for further work in the same transaction.
        pool.closePreparedStatement();
        return vector;
    }

    /**
     * 主函数
     *
     * @param args String[]
     */
    public static void main(String[] args)
    {
    }


}
