/*
 * Reads and writes rows of the PrpCmainLoan table, keyed by PolicyNo, using the fields inherited
 * from PrpCmainLoanSchema as the row's values. Each operation comes in two forms: one takes a
 * caller's DbPool and runs only its statement, the other opens its own pool from the
 * DDCCDATASOURCE setting, runs the first form and closes the pool. The three writing forms
 * (insert, delete, update) also wrap that call in begin and commit, with rollback on failure.
 * Inserts and updates bind the object's getters positionally into prepared statements, while reads
 * copy columns back through the setters as text, either onto this object (getInfo) or into new
 * schema objects collected in a Vector (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
*
* <p>Title: DBPrpCmainLoan</p>
*
* <p>Description: PrpCmainLoan的DB层</p>
*/
public class DBPrpCmainLoan extends PrpCmainLoanSchema
{
    public DBPrpCmainLoan()
    {
    }

    /**
     * 在数据库中插入需要的数据
     * @param dbpool
     * @throws java.lang.Exception
     */
    public void insert( DbPool dbpool ) throws Exception
    {
        // Names 43 columns; the setter calls below bind values in this same order, so a column
        // added, removed or moved here must be matched at the same position among the setters, or
        // values land in the wrong columns.
        String strSQL =
        " Insert Into PrpCmainLoan( " +
        " PolicyNo, " +
        " RiskCode, " +
        " RiskKind, " +
        " GuaranteeType, " +
        " GuaranteeName, " +
        " MortgageNo, " +
        " WarrantorCode, " +
        " WarrantorName, " +
        " LoanNo1, " +
        " LoanNo2, " +
        " InstallmentFlag, " +
        " DeliverDate, " +
        " LoanContractNo, " +
        " LoanWay, " +
        " LoanNature, " +
        " LoanBankCode, " +
        " LoanBankName, " +
        " LoanUsage, " +
        " LoanStartDate, " +
        " LoanEndDate, " +
        " LoanYear, " +
        " PlanAmount, " +
        " FirstRate, " +
        " FirstPaid, " +
        " Currency, " +
        " LoanAmount, " +
        " LoanRate, " +
        " RepaidType, " +
        " PaidTimes, " +
        " PerRepaidAmount, " +
        " Remark, " +
        " Flag, " +
        " WarrantorAddress, " +
        " LoanInterest, " +
        " InitialCreditorName, " +
        " ContactAddress, " +
        " LinkMan, " +
        " ContactNumber, " +
        " AccReceiveAmount, " +
        " RepurchaseDate, " +
        " BondAmount, " +
        " EffectiveProperty, " +
        " LoanAddress " +
        " ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // JDBC placeholder positions start at 1; the post-increment hands out 1, 2, 3 and so on,
        // so PolicyNo binds to position 1 and LoanAddress, the last setter, to position 43.
        int intFieldIndex = 1;
        // The statement must be prepared before any setter runs, because the setters bind into the
        // statement the pool currently holds.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(intFieldIndex++, this.getPolicyNo());
        dbpool.setString(intFieldIndex++, this.getRiskCode());
        dbpool.setString(intFieldIndex++, this.getRiskKind());
        dbpool.setString(intFieldIndex++, this.getGuaranteeType());
        dbpool.setString(intFieldIndex++, this.getGuaranteeName());
        dbpool.setString(intFieldIndex++, this.getMortgageNo());
        dbpool.setString(intFieldIndex++, this.getWarrantorCode());
        dbpool.setString(intFieldIndex++, this.getWarrantorName());
        dbpool.setString(intFieldIndex++, this.getLoanNo1());
        dbpool.setString(intFieldIndex++, this.getLoanNo2());
        dbpool.setString(intFieldIndex++, this.getInstallmentFlag());
        // Date columns are bound through setDateTime, and numeric ones through setInt, setDouble
        // or setLong; a new column needs the setter that matches its type.
        dbpool.setDateTime(intFieldIndex++, this.getDeliverDate());
        dbpool.setString(intFieldIndex++, this.getLoanContractNo());
        dbpool.setString(intFieldIndex++, this.getLoanWay());
        dbpool.setString(intFieldIndex++, this.getLoanNature());
        dbpool.setString(intFieldIndex++, this.getLoanBankCode());
        dbpool.setString(intFieldIndex++, this.getLoanBankName());
        dbpool.setString(intFieldIndex++, this.getLoanUsage());
        dbpool.setDateTime(intFieldIndex++, this.getLoanStartDate());
        dbpool.setDateTime(intFieldIndex++, this.getLoanEndDate());
        dbpool.setInt(intFieldIndex++, this.getLoanYear());
        dbpool.setDouble(intFieldIndex++, this.getPlanAmount());
        dbpool.setDouble(intFieldIndex++, this.getFirstRate());
        dbpool.setDouble(intFieldIndex++, this.getFirstPaid());
        dbpool.setString(intFieldIndex++, this.getCurrency());
        dbpool.setDouble(intFieldIndex++, this.getLoanAmount());
        dbpool.setDouble(intFieldIndex++, this.getLoanRate());
        dbpool.setString(intFieldIndex++, this.getRepaidType());
        dbpool.setLong(intFieldIndex++, this.getPaidTimes());
        dbpool.setDouble(intFieldIndex++, this.getPerRepaidAmount());
        dbpool.setString(intFieldIndex++, this.getRemark());
        dbpool.setString(intFieldIndex++, this.getFlag());
        dbpool.setString(intFieldIndex++, this.getWarrantorAddress());
        dbpool.setString(intFieldIndex++, this.getLoanInterest());
        dbpool.setString(intFieldIndex++, this.getInitialCreditorName());
        dbpool.setString(intFieldIndex++, this.getContactAddress());
        dbpool.setString(intFieldIndex++, this.getLinkMan());
        dbpool.setString(intFieldIndex++, this.getContactNumber());
        dbpool.setString(intFieldIndex++, this.getAccReceiveAmount());
        dbpool.setDateTime(intFieldIndex++, this.getRepurchaseDate());
        dbpool.setString(intFieldIndex++, this.getBondAmount());
        dbpool.setString(intFieldIndex++, this.getEffectiveProperty());
        dbpool.setString(intFieldIndex++, this.getLoanAddress());

        // Any database error, such as a constraint violation, propagates from here to the caller
        // unchanged; the affected-row count is not used.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 在数据库中插入需要的数据
     * @throws java.lang.Exception
     */
    public void insert() throws Exception
    {
        DbPool dbpool = null;
        // The data source name is read from system configuration under the DDCCDATASOURCE key on
        // every call; every self-contained method in this class uses the same key.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool = new DbPool();
        dbpool.open(strDataSource);
        try
        {
            // The insert runs in its own transaction; callers that need several writes to commit
            // together should use insert(DbPool) with a pool whose transaction they manage, since
            // that form neither begins nor commits.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Any failure in the insert or the commit is rolled back, and then the original
            // exception is rethrown so the caller sees the real cause; the finally block closes
            // the pool on both paths.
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
     * 删除数据库中对应的数据
     * @param dbpool
     * @throws java.lang.Exception
     */
    public void delete( DbPool dbpool, String policyNo ) throws Exception
    {
        // Removes every row whose PolicyNo equals the argument, not just one; a policy number with
        // no rows deletes nothing and raises no error.
        String strSQL =
        " Delete From PrpCmainLoan Where PolicyNo = ?";

        int intFieldIndex = 1;
        // The policy number is bound as a parameter here, so unlike getInfo it needs no manual
        // quote escaping.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(intFieldIndex++, policyNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除数据库中对应的数据
     * @throws java.lang.Exception
     */
    public void delete(String policyNo) throws Exception
    {
        DbPool dbpool = null;
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool = new DbPool();
        dbpool.open(strDataSource);

        try
        {
            // Same begin, run, commit and rollback-on-failure sequence as insert().
            dbpool.beginTransaction();
            delete(dbpool,policyNo);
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
     * 更新数据库中的内容
     * @param dbpool
     * @throws java.lang.Exception
     */
    public void update( DbPool dbpool ) throws Exception
    {
        // Every column, PolicyNo included, is rewritten, and the WHERE key is bound from the same
        // getter, so this only rewrites rows under the object's current policy number and cannot
        // move a row to a new one; every column is overwritten with whatever the object's getters
        // return.
        String strSQL =
        " Update PrpCmainLoan Set " +
        " PolicyNo = ?, " +
        " RiskCode = ?, " +
        " RiskKind = ?, " +
        " GuaranteeType = ?, " +
        " GuaranteeName = ?, " +
        " MortgageNo = ?, " +
        " WarrantorCode = ?, " +
        " WarrantorName = ?, " +
        " LoanNo1 = ?, " +
        " LoanNo2 = ?, " +
        " InstallmentFlag = ?, " +
        " DeliverDate = ?, " +
        " LoanContractNo = ?, " +
        " LoanWay = ?, " +
        " LoanNature = ?, " +
        " LoanBankCode = ?, " +
        " LoanBankName = ?, " +
        " LoanUsage = ?, " +
        " LoanStartDate = ?, " +
        " LoanEndDate = ?, " +
        " LoanYear = ?, " +
        " PlanAmount = ?, " +
        " FirstRate = ?, " +
        " FirstPaid = ?, " +
        " Currency = ?, " +
        " LoanAmount = ?, " +
        " LoanRate = ?, " +
        " RepaidType = ?, " +
        " PaidTimes = ?, " +
        " PerRepaidAmount = ?, " +
        " Remark = ?, " +
        " Flag = ?, " +
        " WarrantorAddress = ?, " +
        " LoanInterest = ?, " +
        " InitialCreditorName =?, " +
        " ContactAddress =?, " +
        " LinkMan =?, " +
        " ContactNumber =?, " +
        " AccReceiveAmount =?, " +
        " RepurchaseDate =?, " +
        " BondAmount =?, " +
        " EffectiveProperty =?, " +
        " LoanAddress = ? " +
        " Where PolicyNo = ?";

        int intFieldIndex = 1;
        dbpool.prepareStatement(strSQL);
        // The 43 SET values are bound in the order of the SET list above, and one more value
        // follows for the WHERE clause, making 44 in total.
        dbpool.setString(intFieldIndex++, this.getPolicyNo());
        dbpool.setString(intFieldIndex++, this.getRiskCode());
        dbpool.setString(intFieldIndex++, this.getRiskKind());
        dbpool.setString(intFieldIndex++, this.getGuaranteeType());
        dbpool.setString(intFieldIndex++, this.getGuaranteeName());
        dbpool.setString(intFieldIndex++, this.getMortgageNo());
        dbpool.setString(intFieldIndex++, this.getWarrantorCode());
        dbpool.setString(intFieldIndex++, this.getWarrantorName());
        dbpool.setString(intFieldIndex++, this.getLoanNo1());
        dbpool.setString(intFieldIndex++, this.getLoanNo2());
        dbpool.setString(intFieldIndex++, this.getInstallmentFlag());
        dbpool.setDateTime(intFieldIndex++, this.getDeliverDate());
        dbpool.setString(intFieldIndex++, this.getLoanContractNo());
        dbpool.setString(intFieldIndex++, this.getLoanWay());
        dbpool.setString(intFieldIndex++, this.getLoanNature());
        dbpool.setString(intFieldIndex++, this.getLoanBankCode());
        dbpool.setString(intFieldIndex++, this.getLoanBankName());
        dbpool.setString(intFieldIndex++, this.getLoanUsage());
        dbpool.setDateTime(intFieldIndex++, this.getLoanStartDate());
        dbpool.setDateTime(intFieldIndex++, this.getLoanEndDate());
        dbpool.setInt(intFieldIndex++, this.getLoanYear());
        dbpool.setDouble(intFieldIndex++, this.getPlanAmount());
        dbpool.setDouble(intFieldIndex++, this.getFirstRate());
        dbpool.setDouble(intFieldIndex++, this.getFirstPaid());
        dbpool.setString(intFieldIndex++, this.getCurrency());
        dbpool.setDouble(intFieldIndex++, this.getLoanAmount());
        dbpool.setDouble(intFieldIndex++, this.getLoanRate());
        dbpool.setString(intFieldIndex++, this.getRepaidType());
        dbpool.setLong(intFieldIndex++, this.getPaidTimes());
        dbpool.setDouble(intFieldIndex++, this.getPerRepaidAmount());
        dbpool.setString(intFieldIndex++, this.getRemark());
        dbpool.setString(intFieldIndex++, this.getFlag());
        dbpool.setString(intFieldIndex++, this.getWarrantorAddress());
        dbpool.setString(intFieldIndex++, this.getLoanInterest());
        dbpool.setString(intFieldIndex++, this.getInitialCreditorName());
        dbpool.setString(intFieldIndex++, this.getContactAddress());
        dbpool.setString(intFieldIndex++, this.getLinkMan());
        dbpool.setString(intFieldIndex++, this.getContactNumber());
        dbpool.setString(intFieldIndex++, this.getAccReceiveAmount());
        dbpool.setDateTime(intFieldIndex++, this.getRepurchaseDate());
        dbpool.setString(intFieldIndex++, this.getBondAmount());
        dbpool.setString(intFieldIndex++, this.getEffectiveProperty());
        dbpool.setString(intFieldIndex++, this.getLoanAddress());

        //where条件
        dbpool.setString(intFieldIndex++, this.getPolicyNo());

        // If no row has this PolicyNo, the update changes nothing and raises no error because the
        // affected-row count is not checked, so the row must already exist, for example through
        // insert.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新数据库中的内容
     * @throws java.lang.Exception
     */
    public void update() throws Exception
    {
        // Same begin, run, commit and rollback-on-failure sequence as insert().
        DbPool dbpool = null;
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool = new DbPool();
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
     * 获取数据信息
     * @param dbpool
     * @return
     * @throws java.lang.Exception
     */
    public int getInfo( DbPool dbpool, String policyNo ) throws Exception
    {
        // Return codes: 0 when a row was found and copied onto this object, 100 when no row
        // matched.
        int intResult = 0;

        // 转义单引号，避免拼接SQL时被注入
        String strPolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
        // A null policyNo turns into the text null inside the quotes, so the query then looks for
        // that literal key. For example, the input AB'1 becomes AB''1, which gives the clause
        // WHERE PolicyNo = 'AB''1'.
        String strSQL =
        " Select * From PrpCmainLoan Where PolicyNo = '"+ strPolicyNo +"'";

        ResultSet rs = dbpool.query(strSQL);

        // Only the first row is read. If several rows share the policy number, the rest are
        // ignored, and since the query has no ORDER BY the database decides which row comes first.
        if( rs.next() )
        {
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setRiskKind(rs.getString("riskKind"));
            setGuaranteeType(rs.getString("guaranteeType"));
            setGuaranteeName(rs.getString("guaranteeName"));
            setMortgageNo(rs.getString("mortgageNo"));
            setWarrantorCode(rs.getString("warrantorCode"));
            setWarrantorName(rs.getString("warrantorName"));
            setLoanNo1(rs.getString("loanNo1"));
            setLoanNo2(rs.getString("loanNo2"));
            setInstallmentFlag(rs.getString("installmentFlag"));
            // A date column becomes text by string concatenation: a java.sql.Date prints as
            // yyyy-mm-dd, and a NULL column gives a null reference, which becomes the four-letter
            // text null.
            setDeliverDate(rs.getDate("deliverDate")+"");
            setLoanContractNo(rs.getString("loanContractNo"));
            setLoanWay(rs.getString("loanWay"));
            setLoanNature(rs.getString("loanNature"));
            setLoanBankCode(rs.getString("loanBankCode"));
            setLoanBankName(rs.getString("loanBankName"));
            setLoanUsage(rs.getString("loanUsage"));
            setLoanStartDate(rs.getDate("loanStartDate")+"");
            setLoanEndDate(rs.getDate("loanEndDate")+"");
            // Numeric getters return 0 for SQL NULL, so a NULL LoanYear becomes "0" and a NULL
            // amount becomes "0.0"; a stored amount of 1500 reads back as "1500.0".
            setLoanYear(rs.getInt("loanYear")+"");
            setPlanAmount(rs.getDouble("planAmount")+"");
            setFirstRate(rs.getDouble("firstRate")+"");
            setFirstPaid(rs.getDouble("firstPaid")+"");
            setCurrency(rs.getString("currency"));
            setLoanAmount(rs.getDouble("loanAmount")+"");
            setLoanRate(rs.getDouble("loanRate")+"");
            setRepaidType(rs.getString("repaidType"));
            // PaidTimes is read with getInt and turned into text the same way, so a NULL value
            // reads back as "0".
            setPaidTimes(rs.getInt("paidTimes")+"");
            setPerRepaidAmount(rs.getDouble("perRepaidAmount")+"");
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            setWarrantorAddress(rs.getString("warrantorAddress"));
            setLoanInterest(rs.getString("loanInterest"));
            setInitialCreditorName(rs.getString("InitialCreditorName"));
            setContactAddress( rs.getString("ContactAddress") );
            setLinkMan( rs.getString("LinkMan") );
            setContactNumber( rs.getString("ContactNumber") );
            setAccReceiveAmount( rs.getString("AccReceiveAmount") );
            setRepurchaseDate( rs.getDate("RepurchaseDate")+"" );
            setBondAmount( rs.getString("BondAmount") );
            setEffectiveProperty( rs.getString("EffectiveProperty") );
            setLoanAddress(rs.getString("loanAddress"));

            intResult = 0;
        }
        else
        {
            // On 100 the object's fields are not touched and keep whatever values they held before
            // the call.
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * 获取数据信息
     * @return
     * @throws java.lang.Exception
     */
    public int getInfo(String policyNo) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = null;
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool = new DbPool();
        dbpool.open(strDataSource);

        try
        {
            // This read starts no transaction, and the pool is closed whether the lookup returns
            // normally or throws.
            intResult = getInfo(dbpool,policyNo);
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

        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * 获取匹配条件下的记录数
     * @param dbpool
     * @return
     * @throws java.lang.Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;

        // strWhere is appended after WHERE exactly as given, so it must be a complete condition.
        // For example, PolicyNo = 'X' builds SELECT COUNT(*) FROM PrpCmainLoan WHERE PolicyNo =
        // 'X'.
        String strSQL =
        " SELECT COUNT(*) FROM PrpCmainLoan WHERE " + strWhere;

        // The SQL that actually runs is whatever SqlUtils.getWherePartForGetCount returns for the
        // text built above.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        // COUNT(*) yields a single row, which is read by column position 1; intCount stays 0 if no
        // row comes back.
        if( rs.next() )
        {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * 获取匹配条件下的记录数
     * @return
     * @throws java.lang.Exception
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        DbPool dbpool = null;
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool = new DbPool();
        dbpool.open(strDataSource);

        try
        {
            // A read-only wrapper like getInfo(String): it starts no transaction and returns the
            // count from the pool-taking overload.
            intCount = getCount(dbpool,strWhere);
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
     * 通过各种条件查询数据
     * @param strSQL 与查询相关的条件
     * @return 包含查询结果的向量
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions( String strSQL )
    throws Exception, SQLException, NamingException
    {
        // Starts as an empty Vector and is replaced by the result of the pool-taking overload.
        Vector vector = new Vector();

        DbPool dbpool = null;

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool = new DbPool();
        dbpool.open(strDataSource);

        try
        {
            // SQLException and NamingException are caught and rethrown after closing; any other
            // exception still leaves through the throws Exception clause, and the finally block
            // closes the pool in every case.
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch(SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch(NamingException e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }

        return vector;
    }

    /**
     * strSQL runs as a complete query, not as a condition to append, so it must return every
     * column read below by name; a missing column makes getString or getDate throw SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        // The result is never null; a query that returns no rows gives an empty Vector.
        Vector vector = new Vector();

        PrpCmainLoanSchema prpCmainLoanSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next())
        {
            // Each row gets a fresh PrpCmainLoanSchema, so the Vector's entries are separate
            // objects of the plain schema type, not DBPrpCmainLoan instances.
            prpCmainLoanSchema = new PrpCmainLoanSchema();

            prpCmainLoanSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCmainLoanSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCmainLoanSchema.setRiskKind(resultSet.getString("riskKind"));
            prpCmainLoanSchema.setGuaranteeType(resultSet.getString("guaranteeType"));
            prpCmainLoanSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
            prpCmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo"));
            prpCmainLoanSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
            prpCmainLoanSchema.setWarrantorName(resultSet.getString("warrantorName"));
            prpCmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
            prpCmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
            prpCmainLoanSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
            // The same conversions as getInfo apply: dates print as yyyy-mm-dd or become the text
            // null, and numbers read 0 for NULL, so a stored loan amount of 2500 becomes "2500.0".
            prpCmainLoanSchema.setDeliverDate(resultSet.getDate("deliverDate")+"");
            prpCmainLoanSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
            prpCmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
            prpCmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
            prpCmainLoanSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
            prpCmainLoanSchema.setLoanBankName(resultSet.getString("loanBankName"));
            prpCmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
            prpCmainLoanSchema.setLoanStartDate(resultSet.getDate("loanStartDate")+"");
            prpCmainLoanSchema.setLoanEndDate(resultSet.getDate("loanEndDate")+"");
            prpCmainLoanSchema.setLoanYear(resultSet.getInt("loanYear")+"");
            prpCmainLoanSchema.setPlanAmount(resultSet.getDouble("planAmount")+"");
            prpCmainLoanSchema.setFirstRate(resultSet.getDouble("firstRate")+"");
            prpCmainLoanSchema.setFirstPaid(resultSet.getDouble("firstPaid")+"");
            prpCmainLoanSchema.setCurrency(resultSet.getString("currency"));
            prpCmainLoanSchema.setLoanAmount(resultSet.getDouble("loanAmount")+"");
            prpCmainLoanSchema.setLoanRate(resultSet.getDouble("loanRate")+"");
            prpCmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
            prpCmainLoanSchema.setPaidTimes(resultSet.getInt("paidTimes")+"");
            prpCmainLoanSchema.setPerRepaidAmount(resultSet.getDouble("perRepaidAmount")+"");
            prpCmainLoanSchema.setRemark(resultSet.getString("remark"));
            prpCmainLoanSchema.setFlag(resultSet.getString("flag"));
            prpCmainLoanSchema.setWarrantorAddress(resultSet.getString("warrantorAddress"));
            prpCmainLoanSchema.setLoanInterest(resultSet.getString("loanInterest"));
            prpCmainLoanSchema.setInitialCreditorName(resultSet.getString("InitialCreditorName"));
            prpCmainLoanSchema.setContactAddress( resultSet.getString("ContactAddress") );
            prpCmainLoanSchema.setLinkMan( resultSet.getString("LinkMan") );
            prpCmainLoanSchema.setContactNumber( resultSet.getString("ContactNumber") );
            prpCmainLoanSchema.setAccReceiveAmount( resultSet.getString("AccReceiveAmount") );
            prpCmainLoanSchema.setRepurchaseDate( resultSet.getDate("RepurchaseDate")+"" );
            prpCmainLoanSchema.setBondAmount( resultSet.getString("BondAmount") );
            prpCmainLoanSchema.setEffectiveProperty( resultSet.getString("EffectiveProperty") );
            prpCmainLoanSchema.setLoanAddress(resultSet.getString("loanAddress"));

            // Rows are appended in the order the query returns them, so any ordering must come
            // from an ORDER BY in strSQL.
            vector.add(prpCmainLoanSchema);
        }

        resultSet.close();

        return vector;
    }

    public static void main(String[] args)
    {
    }
}
