/*
 * Reads and writes rows of the PrpCPmainLoanTg table, keyed by PolicyNo, using the loan fields
 * held by the inherited schema. Each operation comes in two forms. One form takes a caller's
 * DbPool: it only prepares, binds and runs the statement, and leaves the connection and
 * transaction to the caller. The other form opens its own pool from the DDCCDATASOURCE property,
 * wraps the write in a transaction, and closes the pool afterwards. insert and update bind this
 * object's getters in a fixed column order, getInfo copies the first matching row into this
 * object, and findByConditions builds a new PrpCPmainLoanSchema for each row.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schematg.PrpCPmainLoanTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every column field and its getter and setter from PrpCPmainLoanTgSchema, so an instance
 * is both the data holder and the code that stores it; set the fields before insert or update, and
 * read them after getInfo.
 */
public class DBPrpCPmainLoanTg extends PrpCPmainLoanTgSchema
{
    public DBPrpCPmainLoanTg()
    {

    }

    /**
    * 作用：数据库操作之插入
    */
    public void insert(DbPool p) throws Exception
    {
       // Lists 43 columns and has exactly 43 placeholders (10+10+10+10+3). Any column added or
       // removed here needs a matching placeholder and a matching set call below, at the same
       // position, or every later value shifts into the wrong column.
       String strSQL = " Insert Into PrpCPmainLoanTg( " +
                       "PolicyNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, WarrantorCode, WarrantorName, LoanNo1, LoanNo2, InstallmentFlag, " +
                       "DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, LoanUsage, LoanStartDate, LoanEndDate, LoanYear, PlanAmount, " +
                       "FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, RepaidType, PaidTimes, PerRepaidAmount, Remark, Flag, WarrantorAddress,LoanInterest,InitialCreditorName," +
                       "ContactAddress,LinkMan,ContactNumber,AccReceiveAmount,RepurchaseDate,BondAmount,EffectiveProperty,LoanAddress) " +
                       " values(" +
                       "?,?,?,?,?,?,?,?,?,?," + // 1-10
                       "?,?,?,?,?,?,?,?,?,?," + //11-20
                       "?,?,?,?,?,?,?,?,?,?," + //21-30
                       "?,?,?,?,?,?,?,?,?,?," + //31-40
                       "?,?,?)" ; //41-43

       // Parameter positions are 1-based, as in JDBC, and each set call below uses the current
       // index and then advances it by one, so the order of the calls alone decides which column
       // each value goes to.
       int iParmIndex = 1;

       p.prepareStatement(strSQL);

       p.setString(iParmIndex++,this.getPolicyNo());
       p.setString(iParmIndex++,this.getRiskCode());
       p.setString(iParmIndex++,this.getRiskKind());
       p.setString(iParmIndex++,this.getGuaranteeType());
       p.setString(iParmIndex++,this.getGuaranteeName());
       p.setString(iParmIndex++,this.getMortgageNo());
       p.setString(iParmIndex++,this.getWarrantorCode());
       p.setString(iParmIndex++,this.getWarrantorName());
       p.setString(iParmIndex++,this.getLoanNo1());
       p.setString(iParmIndex++,this.getLoanNo2());
       p.setString(iParmIndex++,this.getInstallmentFlag());
       // Date columns are bound with setDateTime rather than setString; this type choice has to
       // match the column's SQL type.
       p.setDateTime(iParmIndex++,this.getDeliverDate());
       p.setString(iParmIndex++,this.getLoanContractNo());
       p.setString(iParmIndex++,this.getLoanWay());
       p.setString(iParmIndex++,this.getLoanNature());
       p.setString(iParmIndex++,this.getLoanBankCode());
       p.setString(iParmIndex++,this.getLoanBankName());
       p.setString(iParmIndex++,this.getLoanUsage());
       p.setDateTime(iParmIndex++,this.getLoanStartDate());
       p.setDateTime(iParmIndex++,this.getLoanEndDate());
       // LoanYear is bound as an int and PaidTimes further down as a long, while the amount and
       // rate columns are bound as doubles; each setter must match its column in the list above.
       p.setInt(iParmIndex++,this.getLoanYear());
       p.setDouble(iParmIndex++,this.getPlanAmount());
       p.setDouble(iParmIndex++,this.getFirstRate());
       p.setDouble(iParmIndex++,this.getFirstPaid());
       p.setString(iParmIndex++,this.getCurrency());
       p.setDouble(iParmIndex++,this.getLoanAmount());
       p.setDouble(iParmIndex++,this.getLoanRate());
       p.setString(iParmIndex++,this.getRepaidType());
       p.setLong(iParmIndex++,this.getPaidTimes());
       p.setDouble(iParmIndex++,this.getPerRepaidAmount());
       p.setString(iParmIndex++,this.getRemark());
       p.setString(iParmIndex++,this.getFlag());
       p.setString(iParmIndex++,this.getWarrantorAddress());
       p.setString(iParmIndex++,this.getLoanInterest());
       p.setString(iParmIndex++,this.getInitialCreditorName());
       p.setString(iParmIndex++,this.getContactAddress());
       p.setString(iParmIndex++,this.getLinkMan());
       p.setString(iParmIndex++,this.getContactNumber());
       p.setString(iParmIndex++,this.getAccReceiveAmount());
       p.setDateTime(iParmIndex++,this.getRepurchaseDate());
       p.setString(iParmIndex++,this.getBondAmount());
       p.setString(iParmIndex++,this.getEffectiveProperty());
       p.setString(iParmIndex++,this.getLoanAddress());

       // Runs the insert and then releases the prepared statement so the same pool can prepare the
       // next one. No commit happens here; the caller's transaction decides whether the row is
       // kept.
       p.executePreparedUpdate();
       p.closePreparedStatement();
    }

     /**
     * 作用：数据库操作之插入，在事务中执行
     */
    public void insert() throws Exception
    {
        // Opens a fresh pool on the data source named by the DDCCDATASOURCE configuration
        // property, so this overload cannot join a transaction the caller has already started.
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));// 打开数据库

        try
        {
            // The single insert runs between begin and commit, so a failure inside it leaves
            // nothing written.
            p.beginTransaction();
            this.insert(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            // On any failure the transaction is rolled back before the exception is rethrown
            // unchanged, so callers still see the original error.
            p.rollbackTransaction();
            p.close();

            throw ex;
        }
        finally
        {
            p.close();
        }
    }

    /**
    * 作用：数据库删除操作
    */
    public void delete(DbPool p, String strWhere) throws Exception
    {
       // Deletes every row whose PolicyNo equals the argument. Despite its name, strWhere is bound
       // as the key value, not used as a condition clause.
       String strSQL = " Delete From PrpCPmainLoanTg Where PolicyNo = ?";
       p.prepareStatement(strSQL);
       p.setString(1, strWhere);
       p.executePreparedUpdate();
       p.closePreparedStatement();
    }

    /**
    * 作用：数据库删除操作
    */
    public void delete(String strWhere) throws Exception
    {
        // Same transactional wrapper as insert(): open pool, begin, delete, commit, and roll back
        // and rethrow on failure.
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));// 打开数据库

        try
        {
            p.beginTransaction();
            this.delete(p, strWhere);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();

            throw ex;
        }
        finally
        {
            p.close();
        }
    }

    /**
    * 作用：数据库操作之更新
    */
    public void update(DbPool p) throws Exception
    {
        // Sets all 43 columns, PolicyNo included, and selects the row by PolicyNo, giving 44
        // parameters in all. The SET order must stay the same as the set calls below.
        String strSQL = " Update PrpCPmainLoanTg Set " +
                        "PolicyNo = ?, RiskCode = ?, RiskKind = ?, GuaranteeType = ?, GuaranteeName = ?, MortgageNo = ?, WarrantorCode = ?, WarrantorName = ?, LoanNo1 = ?, LoanNo2 = ?, InstallmentFlag = ?, " +
                        "DeliverDate = ?, LoanContractNo = ?, LoanWay = ?, LoanNature = ?, LoanBankCode = ?, LoanBankName = ?, LoanUsage = ?, LoanStartDate = ?, LoanEndDate = ?, LoanYear = ?, PlanAmount = ?, " +
                        "FirstRate = ?, FirstPaid = ?, Currency = ?, LoanAmount = ?, LoanRate = ?, RepaidType = ?, PaidTimes = ?, PerRepaidAmount = ?, Remark = ?, Flag = ?, WarrantorAddress = ?,LoanInterest = ?, InitialCreditorName =?,"+
                        "ContactAddress =?,LinkMan =?,ContactNumber =?,AccReceiveAmount =?,RepurchaseDate =?,BondAmount =?,EffectiveProperty =?, LoanAddress = ?" +
                        " Where PolicyNo = ?" +
                        "";

        int iParmIndex = 1;

        p.prepareStatement(strSQL);

        // Same binding order as insert; positions 1 to 43 fill the SET list.
        p.setString(iParmIndex++,this.getPolicyNo());
        p.setString(iParmIndex++,this.getRiskCode());
        p.setString(iParmIndex++,this.getRiskKind());
        p.setString(iParmIndex++,this.getGuaranteeType());
        p.setString(iParmIndex++,this.getGuaranteeName());
        p.setString(iParmIndex++,this.getMortgageNo());
        p.setString(iParmIndex++,this.getWarrantorCode());
        p.setString(iParmIndex++,this.getWarrantorName());
        p.setString(iParmIndex++,this.getLoanNo1());
        p.setString(iParmIndex++,this.getLoanNo2());
        p.setString(iParmIndex++,this.getInstallmentFlag());
        p.setDateTime(iParmIndex++,this.getDeliverDate());
        p.setString(iParmIndex++,this.getLoanContractNo());
        p.setString(iParmIndex++,this.getLoanWay());
        p.setString(iParmIndex++,this.getLoanNature());
        p.setString(iParmIndex++,this.getLoanBankCode());
        p.setString(iParmIndex++,this.getLoanBankName());
        p.setString(iParmIndex++,this.getLoanUsage());
        p.setDateTime(iParmIndex++,this.getLoanStartDate());
        p.setDateTime(iParmIndex++,this.getLoanEndDate());
        p.setInt(iParmIndex++,this.getLoanYear());
        p.setDouble(iParmIndex++,this.getPlanAmount());
        p.setDouble(iParmIndex++,this.getFirstRate());
        p.setDouble(iParmIndex++,this.getFirstPaid());
        p.setString(iParmIndex++,this.getCurrency());
        p.setDouble(iParmIndex++,this.getLoanAmount());
        p.setDouble(iParmIndex++,this.getLoanRate());
        p.setString(iParmIndex++,this.getRepaidType());
        p.setLong(iParmIndex++,this.getPaidTimes());
        p.setDouble(iParmIndex++,this.getPerRepaidAmount());
        p.setString(iParmIndex++,this.getRemark());
        p.setString(iParmIndex++,this.getFlag());
        p.setString(iParmIndex++,this.getWarrantorAddress());
        p.setString(iParmIndex++,this.getLoanInterest());
        p.setString(iParmIndex++,this.getInitialCreditorName());
        p.setString(iParmIndex++,this.getContactAddress());
        p.setString(iParmIndex++,this.getLinkMan());
        p.setString(iParmIndex++,this.getContactNumber());
        p.setString(iParmIndex++,this.getAccReceiveAmount());
        p.setDateTime(iParmIndex++,this.getRepurchaseDate());
        p.setString(iParmIndex++,this.getBondAmount());
        p.setString(iParmIndex++,this.getEffectiveProperty());
        p.setString(iParmIndex++,this.getLoanAddress());

        // Position 44 binds the WHERE key from the same getter used for the SET's PolicyNo, so the
        // key column is rewritten with its own value. An update can therefore never move a row to
        // a new policy number, and if no row has that key nothing changes and no error is raised
        // here.
        p.setString(iParmIndex++,this.getPolicyNo());

        p.executePreparedUpdate();
        p.closePreparedStatement();
    }

    /**
    * 作用：数据库操作之更新，在事务中执行
    */
    public void update() throws Exception
    {
        // Opens its own pool and runs update(p) in a transaction, with rollback and rethrow on
        // failure, as the other write wrappers do.
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));// 打开数据库

        try
        {
            p.beginTransaction();
            this.update(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
    }

   /**
    * 作用：在数据库中查询数据之Info方法
    * 参数：保单号码
    * 返回：找到记录返回0，否则返回100
    */
 public int getInfo(DbPool p, String strWhere)
     throws Exception {
     int iResults = 0;

     // The policy number is bound as a parameter rather than joined into the text, so any string
     // is matched literally.
     String strSQL = " Select * From PrpCPmainLoanTg Where PolicyNo = ?";
     p.prepareStatement(strSQL);
     p.setString(1, strWhere);

     ResultSet rs = p.executePreparedQuery();
     // Only the first row is read; if several rows share the PolicyNo, the rest are ignored.
     if (rs.next()) {
          this.setPolicyNo(rs.getString("policyNo"));
          this.setRiskCode(rs.getString("riskCode"));
          this.setRiskKind(rs.getString("riskKind"));
          this.setGuaranteeType(rs.getString("guaranteeType"));
          this.setGuaranteeName(rs.getString("guaranteeName"));
          this.setMortgageNo(rs.getString("mortgageNo"));
          this.setWarrantorCode(rs.getString("warrantorCode"));
          this.setWarrantorName(rs.getString("warrantorName"));
          this.setLoanNo1(rs.getString("loanNo1"));
          this.setLoanNo2(rs.getString("loanNo2"));
          this.setInstallmentFlag(rs.getString("installmentFlag"));
          // JDBC's getDate returns null for SQL NULL, and joining null with "" gives the text
          // "null", so an empty date column reaches the schema as "null" rather than as an empty
          // string.
          this.setDeliverDate(rs.getDate("deliverDate") + "");
          this.setLoanContractNo(rs.getString("loanContractNo"));
          this.setLoanWay(rs.getString("loanWay"));
          this.setLoanNature(rs.getString("loanNature"));
          this.setLoanBankCode(rs.getString("loanBankCode"));
          this.setLoanBankName(rs.getString("loanBankName"));
          this.setLoanUsage(rs.getString("loanUsage"));
          this.setLoanStartDate(rs.getDate("loanStartDate") + "");
          this.setLoanEndDate(rs.getDate("loanEndDate") + "");
          // Numeric columns are turned into text through Java's default formatting. For example, a
          // LoanYear of 3 becomes "3" and a PlanAmount of 1500 becomes "1500.0". Under JDBC a NULL
          // number reads as 0, giving "0" or "0.0".
          this.setLoanYear(rs.getInt("loanYear") + "");
          this.setPlanAmount(rs.getDouble("planAmount") + "");
          this.setFirstRate(rs.getDouble("firstRate") + "");
          this.setFirstPaid(rs.getDouble("firstPaid") + "");
          this.setCurrency(rs.getString("currency"));
          this.setLoanAmount(rs.getDouble("loanAmount") + "");
          this.setLoanRate(rs.getDouble("loanRate") + "");
          this.setRepaidType(rs.getString("repaidType"));
          this.setPaidTimes(rs.getInt("paidTimes") + "");
          this.setPerRepaidAmount(rs.getDouble("perRepaidAmount") + "");
          this.setRemark(rs.getString("remark"));
          this.setFlag(rs.getString("flag"));
          this.setWarrantorAddress(rs.getString("warrantorAddress"));
          this.setLoanInterest(rs.getString("loanInterest"));
          this.setInitialCreditorName(rs.getString("InitialCreditorName"));
          this.setContactAddress(rs.getString("ContactAddress"));
          this.setLinkMan(rs.getString("LinkMan"));
          this.setContactNumber(rs.getString("ContactNumber"));
          this.setAccReceiveAmount(rs.getString("AccReceiveAmount"));
          this.setRepurchaseDate(rs.getDate("RepurchaseDate") + "");
          this.setBondAmount(rs.getString("BondAmount"));
          this.setEffectiveProperty(rs.getString("EffectiveProperty"));
          this.setLoanAddress(rs.getString("loanAddress"));
          // 0 means a row was found and this object now holds it. On 100, below, no setter has
          // run, so the fields keep whatever values they had before the call.
          iResults = 0;
     } else {
          iResults = 100;
     }

     // Closes the result set before the statement, which releases both before the caller reuses
     // the pool.
     rs.close();
     p.closePreparedStatement();
     return iResults;
    }

    /**
    * 作用：在数据库中查询数据之Info方法
    * 参数：保单号码
    * 返回：找到记录返回0，否则返回100
    */
    public int getInfo(String strWhere) throws Exception
    {

        int iResults = 0;
        DbPool p = new DbPool();
        // Reading needs no transaction, so this wrapper only opens the pool, delegates and closes
        // it, and passes on any exception from the query.
        String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");

        p.open(strDataSource);

        try
        {
            iResults = this.getInfo(p, strWhere);
            p.close();
        }
        catch (Exception ex)
        {
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }

        return iResults;

    }

  /**
   * 作用：在数据库中查询数据之Open方法
   */
  public void open(String strWhere)
  {

  }
  /**
   * 作用：在数据库中查询数据之Fetch方法
   */
  public void fetch(int iFetchCount)
  {

  }
  /**
   * 作用：在数据库中查询数据之Close方法
   */
  public void close()
  {

  }
  /**
   * 作用：在数据库中查询数据之Count方法，得到满足条件的数据的总条数
   */
  public int getCount(DbPool p, String strWhere)
     throws Exception
  {
    int iCount = 0;

    // Here strWhere is joined directly into the SQL as a condition, unlike getInfo and delete, so
    // it must be a complete, valid predicate that the caller has already made safe.
    String strSQL = " SELECT COUNT(*) FROM PrpCPmainLoanTg WHERE " + strWhere;
    // The assembled count statement is passed through SqlUtils.getWherePartForGetCount before it
    // is run; the text that actually executes is whatever that call returns.
    strSQL = SqlUtils
         .getWherePartForGetCount(strSQL);

    // Runs as a plain query, not a prepared one, because the condition arrives as ready-made SQL
    // text.
    ResultSet rs = p.query(strSQL);
    if (rs.next())
    {
       // COUNT(*) always returns one row, so this reads the single total; 0 is returned only if no
       // row comes back at all.
       iCount = rs.getInt(1);
       rs.close();
    }

    return iCount;
  }

  public int getCount(String strWhere)
     throws Exception
  {

    // Opens the configured data source, counts, and closes the pool without a transaction, since
    // the count only reads.
    int iResults = 0;
    DbPool p = new DbPool();
    p.open(SysConfig.getProperty("DDCCDATASOURCE"));// 打开数据库

    try
    {
       iResults = getCount(p, strWhere);
       p.close();
    }
    catch (Exception ex)
    {
       p.close();
       throw ex;
    }
    finally
       {
         p.close();
       }

    return iResults;

  }

    /**
    * 作用：在数据库中查询数据之Find方法，参数为完整的SQL语句
    */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
    {
        // The argument is a full SQL statement, not a condition; it is passed on unchanged to the
        // DbPool overload.
        Vector v = new Vector();
        DbPool p = new DbPool();
        p.open(SysConfig.getProperty("DDCCDATASOURCE"));// 打开数据库
        try
        {
            // Only SQLException and NamingException have their own catch clauses here; any other
            // exception still reaches the caller through the throws clause.
            v = this.findByConditions(p, strWhere);
            p.close();
        }
        catch (SQLException sql)
        {
            p.close();
            throw sql;
        }
        catch (NamingException ne)
        {
            p.close();
            throw ne;
        }
        finally
            {
                p.close();
            }

        return v;

    }

/**
 * 作用：在数据库中查询数据之Find方法，参数为完整的SQL语句
 */
public Vector findByConditions(DbPool p, String strWhere) throws SQLException,
    NamingException {
    Vector v = new Vector();
    //查询
    PrpCPmainLoanSchema tPrpCPmainLoanSchema = null;
    // The text is run exactly as given, so its select list must include every column read by name
    // below. Under JDBC, asking for a column label that is not in the result raises an
    // SQLException.
    String strSQL = strWhere;

    ResultSet rs = p.query(strSQL);
    //生成Schema类的实例,并且保存到Vector中

    while (rs.next()) {
         // Each row gets a new PrpCPmainLoanSchema, so the returned objects share no state with
         // each other or with this instance.
         tPrpCPmainLoanSchema = new PrpCPmainLoanSchema();
         tPrpCPmainLoanSchema.setPolicyNo(rs.getString("policyNo"));
         tPrpCPmainLoanSchema.setRiskCode(rs.getString("riskCode"));
         tPrpCPmainLoanSchema.setRiskKind(rs.getString("riskKind"));
         tPrpCPmainLoanSchema.setGuaranteeType(rs.getString("guaranteeType"));
         tPrpCPmainLoanSchema.setGuaranteeName(rs.getString("guaranteeName"));
         tPrpCPmainLoanSchema.setMortgageNo(rs.getString("mortgageNo"));
         tPrpCPmainLoanSchema.setWarrantorCode(rs.getString("warrantorCode"));
         tPrpCPmainLoanSchema.setWarrantorName(rs.getString("warrantorName"));
         tPrpCPmainLoanSchema.setLoanNo1(rs.getString("loanNo1"));
         tPrpCPmainLoanSchema.setLoanNo2(rs.getString("loanNo2"));
         tPrpCPmainLoanSchema.
             setInstallmentFlag(rs.getString("installmentFlag"));
         // Dates and numbers are turned into text here exactly as in getInfo, so a NULL date again
         // becomes "null" and a NULL amount becomes "0.0".
         tPrpCPmainLoanSchema.setDeliverDate(rs.getDate("deliverDate") + "");
         tPrpCPmainLoanSchema.
             setLoanContractNo(rs.getString("loanContractNo"));
         tPrpCPmainLoanSchema.setLoanWay(rs.getString("loanWay"));
         tPrpCPmainLoanSchema.setLoanNature(rs.getString("loanNature"));
         tPrpCPmainLoanSchema.setLoanBankCode(rs.getString("loanBankCode"));
         tPrpCPmainLoanSchema.setLoanBankName(rs.getString("loanBankName"));
         tPrpCPmainLoanSchema.setLoanUsage(rs.getString("loanUsage"));
         tPrpCPmainLoanSchema.
             setLoanStartDate(rs.getDate("loanStartDate") + "");
         tPrpCPmainLoanSchema.setLoanEndDate(rs.getDate("loanEndDate") + "");
         tPrpCPmainLoanSchema.setLoanYear(rs.getInt("loanYear") + "");
         tPrpCPmainLoanSchema.setPlanAmount(rs.getDouble("planAmount") + "");
         tPrpCPmainLoanSchema.setFirstRate(rs.getDouble("firstRate") + "");
         tPrpCPmainLoanSchema.setFirstPaid(rs.getDouble("firstPaid") + "");
         tPrpCPmainLoanSchema.setCurrency(rs.getString("currency"));
         tPrpCPmainLoanSchema.
             setLoanAmount(rs.getDouble("loanAmount") + "");
         tPrpCPmainLoanSchema.setLoanRate(rs.getDouble("loanRate") + "");
         tPrpCPmainLoanSchema.setRepaidType(rs.getString("repaidType"));
         tPrpCPmainLoanSchema.setPaidTimes(rs.getInt("paidTimes") + "");
         tPrpCPmainLoanSchema.
             setPerRepaidAmount(rs.getDouble("perRepaidAmount") + "");
         tPrpCPmainLoanSchema.setRemark(rs.getString("remark"));
         tPrpCPmainLoanSchema.setFlag(rs.getString("flag"));
         tPrpCPmainLoanSchema.setWarrantorAddress(rs.getString("warrantorAddress"));
         tPrpCPmainLoanSchema.setLoanInterest(rs.getString("loanInterest"));
         tPrpCPmainLoanSchema.setInitialCreditorName(rs.getString("InitialCreditorName"));
         tPrpCPmainLoanSchema.setContactAddress(rs.getString("ContactAddress"));
         tPrpCPmainLoanSchema.setLinkMan(rs.getString("LinkMan"));
         tPrpCPmainLoanSchema.setContactNumber(rs.getString("ContactNumber"));
         tPrpCPmainLoanSchema.setAccReceiveAmount(rs.getString("AccReceiveAmount"));
         tPrpCPmainLoanSchema.setRepurchaseDate(rs.getDate("RepurchaseDate") + "");
         tPrpCPmainLoanSchema.setBondAmount(rs.getString("BondAmount"));
         tPrpCPmainLoanSchema.setEffectiveProperty(rs.getString("EffectiveProperty"));
         tPrpCPmainLoanSchema.setLoanAddress(rs.getString("loanAddress"));
         // Rows are added in the order the result set returns them; with no ORDER BY in the
         // supplied SQL, that order is not fixed. A query with no rows returns an empty Vector,
         // not null.
         v.add(tPrpCPmainLoanSchema);

    }

    // Only the result set is closed here; the pool and its connection remain the caller's to
    // close.
    rs.close();
    return v;

}


    public static void main(String[] args)
    {

    }

}
