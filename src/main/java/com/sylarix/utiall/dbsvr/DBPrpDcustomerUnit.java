/*
 * Moves one customer record of table PrpDcustomerUnit, keyed by CustomerCode, between the
 * inherited schema fields and the database through DbPool. Most operations come in two forms: one
 * takes a caller's DbPool so several statements can share one connection and transaction, and the
 * other opens its own pool from the DDCCDATASOURCE setting, calls the first form, and closes the
 * pool. Insert and update read this object's getters and bind them in one fixed column order.
 * getInfo loads a single row into this object, while findByConditions and getCount run
 * caller-built SQL, and findByConditions returns a new schema object per row. Each
 * prepared-statement method follows the same order: prepare, bind, execute, close the statement.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcustomerUnitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>功能描述：承保客户类实体类，业务主键：CustomerCode
 */
public class DBPrpDcustomerUnit extends PrpDcustomerUnitSchema{


    /**
     * 将对象插入表
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The 53 column names here, the 53 placeholders below and the 53 setString calls that
        // follow must stay in the same order; adding or moving a column means editing all three
        // lists together, or values land in the wrong columns.
        String strSQL = " Insert Into PrpDcustomerUnit( "
                        + "CustomerCode, "
                        + "Password, "
                        + "ShortHandCode, "
                        + "CustomerCName, "
                        + "CustomerEName, "
                        + "AddressCName, "
                        + "AddressEName, "
                        + "PossessNature, "
                        + "BusinessSource, "
                        + "BusinessSort, "
                        + "CustomerKind, "
                        + "CustomerFlag, "
                        + "OrganizeCode, "
                        + "CreditLevel, "
                        + "LeaderName, "
                        + "PhoneNumber, "
                        + "FaxNumber, "
                        + "Mobile, "
                        + "NetAddress, "
                        + "EmailAddress, "
                        + "PostAddress, "
                        + "PostCode, "
                        + "LinkerName, "
                        + "Bank, "
                        + "Account, "
                        + "IndustryCode, "
                        + "EconomyCode, "
                        + "MeasureCode, "
                        + "FatherCode, "
                        + "SponsorName, "
                        + "BusinessRange, "
                        + "RegistFund, "
                        + "RegionCode, "
                        + "BlackState, "
                        + "NewCustomerCode, "
                        + "ValidStatus, "
                        + "ArticleCode, "
                        + "Flag, "
	                    + "CustomerShortName, "   //合作伙伴中文短码名称
                        + "EmploySum        , "          //员工总数	
                        + "ShareHolderFlag  , "          //股东群体性质	
                        + "RevenueCode      , "          //国税税务登记证号 填写纳税人识别号
                        + "WordRiskRank     , "          //工种风险级别	
                        + "CareerRiskGrade  , " 
                        + "LowerViewFlag    , " 
                        + "HandlerCode      , "           //经办人员代码	
                        + "OperatorCode     , "          //操作人员代码	
                        + "InputDate        , "          //入机日期	
                        + "UpdaterCode      , "        //更新操作人员代码 
                        + "UpdateDate       , "         //更新日期	
                        + "TopLevelFlag     , "         //是否是顶级集团:1-是;0-否	
                        + "Comcode     , "                //归属机构	
                        + "TaxIdentifyCode  "          ///个人/组织机构国税纳税人识别码
                        + ") "
                        + "values("
                        + "?,"         //CustomerCode
                        + "?,"        //Password
                        + "?,"        //ShortHandCode
                        + "?,"        //CustomerCName
                        + "?,"        //CustomerEName
                        + "?,"        //AddressCName
                        + "?,"        //AddressEName
                        + "?,"        //PossessNature
                        + "?,"        //BusinessSource
                        + "?,"        //BusinessSort
                        + "?,"        //CustomerKind
                        + "?,"        //CustomerFlag
                        + "?,"        //OrganizeCode
                        + "?,"        //CreditLevel
                        + "?,"        //LeaderName
                        + "?,"        //PhoneNumber
                        + "?,"        //FaxNumber
                        + "?,"        //Mobile
                        + "?,"        //NetAddress
                        + "?,"        //EmailAddress
                        + "?,"        //PostAddress
                        + "?,"        //PostCode
                        + "?,"        //LinkerName
                        + "?,"        //Bank
                        + "?,"        //Account
                        + "?,"        //IndustryCode
                        + "?,"        //EconomyCode
                        + "?,"        //MeasureCode
                        + "?,"        //FatherCode
                        + "?,"        //SponsorName
                        + "?,"        //BusinessRange
                        + "?,"        //RegistFund
                        + "?,"        //RegionCode
                        + "?,"        //BlackState
                        + "?,"        //NewCustomerCode
                        + "?,"        //ValidStatus
                        + "?,"        //ArticleCode
                        + "?,"        //Flag
                        + "?,"        //CustomerShortName
                        + "?,"        //EmploySum
                        + "?,"        //ShareHolderFlag
                        + "?,"        //RevenueCode
                        + "?,"        //WordRiskRank
                        + "?,"        //CareerRiskGrade
                        + "?,"        //LowerViewFlag
                        + "?,"        //HandlerCode
                        + "?,"        //OperatorCode
                        + "?,"        //InputDate
                        + "?,"        //UpdaterCode
                        + "?,"        //UpdateDate
                        + "?,"        //TopLevelFlag
                        + "?,"        //Comcode
                        + "?"         //TaxIdentifyCode
                        + ")";

	        // 准备SQL语句
	        dbpool.prepareStatement(strSQL);

	        // 为PreparedStatement赋值
	        int index = 1;
	        // JDBC parameters are 1-based, so index starts at 1 and each call binds and then
	        // advances it: CustomerCode takes position 1 and TaxIdentifyCode ends at 53. Every
	        // field, including RegistFund, EmploySum and the InputDate and UpdateDate values, is
	        // bound with setString because the schema getters return strings.
	        dbpool.setString(index++, getCustomerCode());
	        dbpool.setString(index++, getPassword());
	        dbpool.setString(index++, getShortHandCode());
	        dbpool.setString(index++, getCustomerCName());
	        dbpool.setString(index++, getCustomerEName());
	        dbpool.setString(index++, getAddressCName());
	        dbpool.setString(index++, getAddressEName());
	        dbpool.setString(index++, getPossessNature());
	        dbpool.setString(index++, getBusinessSource());
	        dbpool.setString(index++, getBusinessSort());
	        dbpool.setString(index++, getCustomerKind());
	        dbpool.setString(index++, getCustomerFlag());
	        dbpool.setString(index++, getOrganizeCode());
	        dbpool.setString(index++, getCreditLevel());
	        dbpool.setString(index++, getLeaderName());
	        dbpool.setString(index++, getPhoneNumber());
	        dbpool.setString(index++, getFaxNumber());
	        dbpool.setString(index++, getMobile());
	        dbpool.setString(index++, getNetAddress());
	        dbpool.setString(index++, getEmailAddress());
	        dbpool.setString(index++, getPostAddress());
	        dbpool.setString(index++, getPostCode());
	        dbpool.setString(index++, getLinkerName());
	        dbpool.setString(index++, getBank());
	        dbpool.setString(index++, getAccount());
	        dbpool.setString(index++, getIndustryCode());
	        dbpool.setString(index++, getEconomyCode());
	        dbpool.setString(index++, getMeasureCode());
	        dbpool.setString(index++, getFatherCode());
	        dbpool.setString(index++, getSponsorName());
	        dbpool.setString(index++, getBusinessRange());
	        dbpool.setString(index++, getRegistFund());
	        dbpool.setString(index++, getRegionCode());
	        dbpool.setString(index++, getBlackState());
	        dbpool.setString(index++, getNewCustomerCode());
	        dbpool.setString(index++, getValidStatus());
	        dbpool.setString(index++, getArticleCode());
	        dbpool.setString(index++, getFlag());
            // These binds fill positions 39 to 53 and follow the later columns of the list in the
            // same order; their position, not their getter name, decides which column receives
            // them.
            dbpool.setString(index++, getCustomerShortName());
            dbpool.setString(index++, getEmploySum());
            dbpool.setString(index++, getShareHolderFlag());
            dbpool.setString(index++, getRevenueCode());
            dbpool.setString(index++, getWordRiskRank());
            dbpool.setString(index++, getCareerRiskGrade());
            dbpool.setString(index++, getLowerViewFlag());
            dbpool.setString(index++, getHandlerCode());
            dbpool.setString(index++, getOperatorCode());
            dbpool.setString(index++, getInputDate());
            dbpool.setString(index++, getUpdaterCode());
            dbpool.setString(index++, getUpdateDate());
            dbpool.setString(index++, getTopLevelFlag());
            dbpool.setString(index++, getComcode());
            // This is position 53 and must be the last bind; an extra or missing call before it
            // shifts every later value into the wrong column or leaves a placeholder unset.
            dbpool.setString(index++, getTaxIdentifyCode());

	        // 执行SQL语句
	        dbpool.executePreparedUpdate();

	        // 关闭
	        dbpool.closePreparedStatement();
    }

    /**
     * 将对象插入表
     * @throws Exception
     */
    public void insert() throws Exception{
        // The pool is opened from the data source name held in the DDCCDATASOURCE config property,
        // so this form always works on its own connection, separate from any pool a caller holds.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The single insert runs inside its own transaction, so a failure while binding or
        // executing is rolled back instead of leaving a partial change.
        try{
            // 开始事务
            dbpool.beginTransaction();

            // The pooled form does the actual insert; the commit that follows only runs if it
            // returns without throwing.
            insert(dbpool);

            // 提交事务
            dbpool.commitTransaction();

            // 关闭连接池
            dbpool.close();
        }catch(Exception ex)
        {
            // 当发生异常时回滚事务
            dbpool.rollbackTransaction();

            // 关闭连接池
            dbpool.close();

            // The original exception is rethrown after rollback so the caller sees the real cause;
            // the finally block below still runs before it leaves.
            throw ex;
        }
        finally
        {
            // The finally block closes the pool on every exit path, whether the try finished or
            // the catch rethrew.
            dbpool.close();
        }
    }

    /**
    * 按客户代码从表中删除
    * @param customerCode  客户代码
    * @throws Exception
    **/
    public void delete(DbPool dbpool, String customerCode) throws Exception
    {
        // Every row whose CustomerCode equals the argument is removed; when none matches the
        // statement still runs and the method returns normally, since no affected-row count is
        // checked.
        String strSQL = " Delete From PrpDcustomerUnit Where CustomerCode = ?";

        // 准备SQL语句
        dbpool.prepareStatement(strSQL);


        // 为PreparedStatement赋值
        dbpool.setString(1, customerCode);

        // 执行SQL语句
        dbpool.executePreparedUpdate();

        // 关闭
        dbpool.closePreparedStatement();
    }

    /**
    * 按客户代码从表中删除
    * @param customerCode      客户代码
    * @throws Exception
    **/
    public void delete(String customerCode) throws Exception
    {
        // As with insert, the pool comes from the DDCCDATASOURCE setting and belongs only to this
        // call.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The delete runs inside a transaction, so a failure leaves the row in place after
        // rollback.
        try{
            // 开始事务
            dbpool.beginTransaction();

            // Only the pooled delete runs between begin and commit, so the transaction covers
            // exactly one statement.
            delete(dbpool, customerCode);

            // 提交事务
            dbpool.commitTransaction();

            // 关闭连接池
            dbpool.close();
        }catch(Exception ex)
        {
            // 当发生异常时回滚事务
            dbpool.rollbackTransaction();

            // 关闭连接池
            dbpool.close();

            // Rethrown after rollback so the caller learns the delete failed; the pool is closed
            // again in finally.
            throw ex;
        }
        finally
        {
            // Closes the pool whichever way the try or catch ended.
            dbpool.close();
        }
    }

    /**
    * 更新Schema表
    * @throws Exception
    **/
    public void update(DbPool dbpool) throws Exception
    {
        // All 53 columns are rewritten from this object's current fields, CustomerCode included,
        // so an object loaded with getInfo and changed in one field writes the others back
        // unchanged, but an object with only a few fields set writes whatever the remaining fields
        // hold.
        String strSQL = " Update PrpDcustomerUnit Set " +
                        "CustomerCode = ?," +
                        "Password = ?," +
                        "ShortHandCode = ?," +
                        "CustomerCName = ?," +
                        "CustomerEName = ?," +
                        "AddressCName = ?," +
                        "AddressEName = ?," +
                        "PossessNature = ?," +
                        "BusinessSource = ?," +
                        "BusinessSort = ?," +
                        "CustomerKind = ?," +
                        "CustomerFlag = ?," +
                        "OrganizeCode = ?," +
                        "CreditLevel = ?," +
                        "LeaderName = ?," +
                        "PhoneNumber = ?," +
                        "FaxNumber = ?," +
                        "Mobile = ?," +
                        "NetAddress = ?," +
                        "EmailAddress = ?," +
                        "PostAddress = ?," +
                        "PostCode = ?," +
                        "LinkerName = ?," +
                        "Bank = ?," +
                        "Account = ?," +
                        "IndustryCode = ?," +
                        "EconomyCode = ?," +
                        "MeasureCode = ?," +
                        "FatherCode = ?," +
                        "SponsorName = ?," +
                        "BusinessRange = ?," +
                        "RegistFund = ?," +
                        "RegionCode = ?," +
                        "BlackState = ?," +
                        "NewCustomerCode = ?," +
                        "ValidStatus = ?," +
                        "ArticleCode = ?," +
                        "Flag = ?," +
	                    "CustomerShortName = ?,"+
                        "EmploySum = ?,"      +
                        "ShareHolderFlag = ?,"+
                        "RevenueCode = ?,"    +
                        "WordRiskRank = ?,"   +
                        "CareerRiskGrade = ?,"+
                        "LowerViewFlag = ?,"  +
                        "HandlerCode = ?,"    +
                        "OperatorCode = ?,"   +
                        "InputDate = ?,"      +
                        "UpdaterCode = ?,"    +
                        "UpdateDate = ?,"     +
                        "TopLevelFlag = ?,"   +
                        "Comcode = ?,"        +
                        "TaxIdentifyCode = ?" +
                        " Where CustomerCode = ?";

        // 准备SQL语句
        dbpool.prepareStatement(strSQL);

               // 为PreparedStatement赋值
        int index = 1;
        // Positions 1 to 53 follow the SET list in the same order as the insert binds; position
        // 54, bound last, is the WHERE key.
        dbpool.setString(index++, getCustomerCode());
        dbpool.setString(index++, getPassword());
        dbpool.setString(index++, getShortHandCode());
        dbpool.setString(index++, getCustomerCName());
        dbpool.setString(index++, getCustomerEName());
        dbpool.setString(index++, getAddressCName());
        dbpool.setString(index++, getAddressEName());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setString(index++, getBusinessSort());
        dbpool.setString(index++, getCustomerKind());
        dbpool.setString(index++, getCustomerFlag());
        dbpool.setString(index++, getOrganizeCode());
        dbpool.setString(index++, getCreditLevel());
        dbpool.setString(index++, getLeaderName());
        dbpool.setString(index++, getPhoneNumber());
        dbpool.setString(index++, getFaxNumber());
        dbpool.setString(index++, getMobile());
        dbpool.setString(index++, getNetAddress());
        dbpool.setString(index++, getEmailAddress());
        dbpool.setString(index++, getPostAddress());
        dbpool.setString(index++, getPostCode());
        dbpool.setString(index++, getLinkerName());
        dbpool.setString(index++, getBank());
        dbpool.setString(index++, getAccount());
        dbpool.setString(index++, getIndustryCode());
        dbpool.setString(index++, getEconomyCode());
        dbpool.setString(index++, getMeasureCode());
        dbpool.setString(index++, getFatherCode());
        dbpool.setString(index++, getSponsorName());
        dbpool.setString(index++, getBusinessRange());
        dbpool.setString(index++, getRegistFund());
        dbpool.setString(index++, getRegionCode());
        dbpool.setString(index++, getBlackState());
        dbpool.setString(index++, getNewCustomerCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getArticleCode());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getCustomerShortName());
        dbpool.setString(index++, getEmploySum());
        dbpool.setString(index++, getShareHolderFlag());
        dbpool.setString(index++, getRevenueCode());
        dbpool.setString(index++, getWordRiskRank());
        dbpool.setString(index++, getCareerRiskGrade());
        dbpool.setString(index++, getLowerViewFlag());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getUpdaterCode());
        dbpool.setString(index++, getUpdateDate());
        dbpool.setString(index++, getTopLevelFlag());
        dbpool.setString(index++, getComcode());
        dbpool.setString(index++, getTaxIdentifyCode());
        // The WHERE key comes from the same getter as the first SET value, so this method cannot
        // change a customer's code: if a row stored as A is loaded and the object's code is set to
        // B, the update targets rows whose code is B and leaves row A untouched.
        dbpool.setString(index++, getCustomerCode());

        // 执行SQL语句
        dbpool.executePreparedUpdate();

        // 关闭
        dbpool.closePreparedStatement();
    }

    /**
    * 更新Schema表
    * @throws Exception
    **/
    public void update() throws Exception
    {
        // Opens a private pool from the DDCCDATASOURCE setting, the same way insert and delete do.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The update runs in its own transaction so a failure is rolled back before the exception
        // reaches the caller.
        try{
            // 开始事务
            dbpool.beginTransaction();

            // The pooled update does the work; commit happens only if it returns normally.
            update(dbpool);

            // 提交事务
            dbpool.commitTransaction();

            // 关闭连接池
            dbpool.close();
        }catch(Exception ex)
        {
            // 当发生异常时回滚事务
            dbpool.rollbackTransaction();

            // 关闭连接池
            dbpool.close();

            // Rethrows after rollback; the finally block then closes the pool.
            throw ex;
        }
        finally
        {
            // Runs on every exit path so the connection is released.
            dbpool.close();
        }
    }

    /**
    * 按条件查询数据库数据，返回Schema
    * @return 0--成功   100--不存在
    **/

    public int getInfo(DbPool dbpool, String customerCode) throws
            Exception
    {
        // Result codes follow the method comment: 0 when a row was found and loaded, 100 when no
        // row has this code.
        int intResult = 0;

        // Select * is used and every column below is read by name, so the table's column order
        // does not matter here.
        String strSQL = " Select * From PrpDcustomerUnit Where CustomerCode = ?";

        // 准备SQL语句
        dbpool.prepareStatement(strSQL);

        // 为PreparedStatement赋值
        dbpool.setString(1, customerCode);

        // 执行SQL语句
        ResultSet resultSet = dbpool.executePreparedQuery();

        // 将ResultSet中的纪录填入Schema的数据表中
        if (resultSet.next())
        {
        	// The row is written into this object's own fields through the inherited setters,
        	// replacing whatever it held; JDBC column labels are matched without regard to case,
        	// so both customerCode and CustomerShortName spellings resolve.
        	setCustomerCode(resultSet.getString("customerCode"));
            setPassword(resultSet.getString("password"));
            setShortHandCode(resultSet.getString("shortHandCode"));
            setCustomerCName(resultSet.getString("customerCName"));
            setCustomerEName(resultSet.getString("customerEName"));
            setAddressCName(resultSet.getString("addressCName"));
            setAddressEName(resultSet.getString("addressEName"));
            setPossessNature(resultSet.getString("possessNature"));
            setBusinessSource(resultSet.getString("businessSource"));
            setBusinessSort(resultSet.getString("businessSort"));
            setCustomerKind(resultSet.getString("customerKind"));
            setCustomerFlag(resultSet.getString("customerFlag"));
            setOrganizeCode(resultSet.getString("organizeCode"));
            setCreditLevel(resultSet.getString("creditLevel"));
            setLeaderName(resultSet.getString("leaderName"));
            setPhoneNumber(resultSet.getString("phoneNumber"));
            setFaxNumber(resultSet.getString("faxNumber"));
            setMobile(resultSet.getString("mobile"));
            setNetAddress(resultSet.getString("netAddress"));
            setEmailAddress(resultSet.getString("emailAddress"));
            setPostAddress(resultSet.getString("postAddress"));
            setPostCode(resultSet.getString("postCode"));
            setLinkerName(resultSet.getString("linkerName"));
            setBank(resultSet.getString("bank"));
            setAccount(resultSet.getString("account"));
            setIndustryCode(resultSet.getString("industryCode"));
            setEconomyCode(resultSet.getString("economyCode"));
            setMeasureCode(resultSet.getString("measureCode"));
            setFatherCode(resultSet.getString("fatherCode"));
            setSponsorName(resultSet.getString("sponsorName"));
            setBusinessRange(resultSet.getString("businessRange"));
            // RegistFund is read with getString here, so the value comes back as the database's
            // text form, unlike findByConditions, which reads it as a double.
            setRegistFund(resultSet.getString("registFund"));
            setRegionCode(resultSet.getString("regionCode"));
            setBlackState(resultSet.getString("blackState"));
            setNewCustomerCode(resultSet.getString("newCustomerCode"));
            setValidStatus(resultSet.getString("validStatus"));
            setArticleCode(resultSet.getString("articleCode"));
            setFlag(resultSet.getString("flag"));
            setCustomerShortName(resultSet.getString("CustomerShortName"));
            setEmploySum(resultSet.getString("EmploySum"));
            setShareHolderFlag(resultSet.getString("ShareHolderFlag"));
            setRevenueCode(resultSet.getString("RevenueCode"));
            setWordRiskRank(resultSet.getString("WordRiskRank"));
            setCareerRiskGrade(resultSet.getString("CareerRiskGrade"));
            setLowerViewFlag(resultSet.getString("LowerViewFlag"));
            setHandlerCode(resultSet.getString("HandlerCode"));
            setOperatorCode(resultSet.getString("OperatorCode"));
            setInputDate(resultSet.getString("InputDate"));
            setUpdaterCode(resultSet.getString("UpdaterCode"));
            setUpdateDate(resultSet.getString("UpdateDate"));
            setTopLevelFlag(resultSet.getString("TopLevelFlag"));
            setComcode(resultSet.getString("Comcode"));
            setTaxIdentifyCode(resultSet.getString("TaxIdentifyCode"));
         
            // Only the first row is loaded; if several rows shared this code the rest would be
            // ignored.
            intResult = 0;
        }
        else{
           // On a miss no setter runs, so the object keeps its earlier values; a caller reusing
           // one object must check for 100 rather than trust the fields.
           intResult = 100;
        }


        // 关闭结果集
        resultSet.close();
        // The result set is closed before the prepared statement that produced it.
        dbpool.closePreparedStatement();
        
        // The caller sees 0 or 100 only; failures arrive as exceptions, not as a third code.
        return intResult;
    }

    /**
    * 按条件查询数据库数据，返回Schema
    * @return 0--成功   100--不存在
    **/
    public int getInfo(String customerCode) throws Exception
    {
        // This form starts no transaction because it only reads.
        int intResult = 0;

        // 从数据源中取得JDBC连接
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE setting, like every other
        // self-opening method here.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // The pool is opened before the try, so a failure to open propagates without reaching the
        // close calls below.
        dbpool.open(strDataSource);

        try{
            // The 0 or 100 code from the pooled form is passed straight through.
            intResult = getInfo(dbpool, customerCode);
            dbpool.close();

        }catch(Exception ex)
        {
            dbpool.close();
            // Rethrown unchanged after closing; the finally block closes again on the way out.
            throw ex;
        }
        finally
        {
            // Closes the pool on every exit path.
            dbpool.close();
        }

        // Returns 0 when found and 100 when not, as set by the pooled form.
        return intResult;
    }

    /**
    * 空实现
    * @param strSQL String
    **/
    public void open(String strSQL)
    {

    }

    /**
    * 空实现
    * @param intPageNumber int
    **/
    public void fetch(int intPageNumber)
    {

    }

    /**
    * 空实现
    **/
    public void close()
    {

    }

    /**
    * 根据条件返回查询到的记录数
    * @param strWhere String
    * @return 查询记录数
    */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        // Stays 0 if the query returns no row.
        int intCount = 0;

        // strWhere is appended verbatim after WHERE and must be a complete condition: passing
        // ValidStatus = '1' gives SELECT COUNT(*) FROM PrpDcustomerUnit WHERE ValidStatus = '1',
        // and counting every row needs a condition such as 1=1.
        String strSQL = " SELECT COUNT(*) FROM PrpDcustomerUnit WHERE " +strWhere;

        // This runs through dbpool.query rather than a prepared statement, so nothing is bound and
        // no prepared statement is closed afterwards.
        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next())
        {
            // COUNT(*) yields one row whose first column is the count, read by position because
            // the column has no name in the SQL.
            intCount = resultSet.getInt(1);

            // The result set is closed only inside this branch, after the count has been read.
            resultSet.close();
        }

        return intCount;
    }

    /**
    * 根据条件返回查询到的记录数
    * @param strWhere String
    * @return 查询记录数
    */
    public int getCount(String strWhere) throws Exception
    {
        // Returns 0 if the pooled form throws before assigning, though in that case the exception
        // propagates instead.
        int intCount = 0;

        // 从数据源中取得JDBC连接
        DbPool dbpool = new DbPool();
        // Opens its own pool from DDCCDATASOURCE; no transaction is started because the count only
        // reads.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            // The pooled form builds and runs the COUNT query on this pool.
            intCount = getCount(dbpool, strWhere);

            dbpool.close();
        }catch(Exception ex)
        {
            dbpool.close();
            // Rethrown after closing so the caller sees the failure rather than a count of 0.
            throw ex;
        }
        finally
        {
            // Closes the pool on every path out of the try.
            dbpool.close();
        }

        // The row count for the caller's condition.
        return intCount;
    }

    /**
    * 根据查询语句查询数据库，返回的记录放入Vector的schema中
    * @param strSQL 查询语句
    * @return Vector,包含有Schema的集合
    **/
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException
    {
        // strSQL is a full query, not a WHERE fragment as in getCount, and it is run on a pool
        // opened here from DDCCDATASOURCE.
        Vector vector = new Vector();

        // 从数据源中取得JDBC连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // The returned vector replaces the empty one created above, so on success the caller
            // gets the pooled form's list.
            vector = findByConditions(dbpool, strSQL);

            dbpool.close();
        }
        catch (SQLException sqlex)
        {
            // A SQLException is rethrown after closing; other exception types are not caught here
            // and still pass through the finally block.
            dbpool.close();

            throw sqlex;
        }
        catch (NamingException namingEx)
        {
            // A NamingException is rethrown after closing the pool, like the SQLException case.
            dbpool.close();

            throw namingEx;
        } finally
        {
            // Closes the pool on every exit path, including exceptions not caught above.
            dbpool.close();
        }

        return vector;
    }

    /**
    * 根据查询语句查询数据库，返回的记录放入Vector的schema中
    * @param strSQL 查询语句
    * @return Vector,包含有Schema的集合
    **/
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
            NamingException
    {
        // strSQL must be a full SELECT whose rows carry every column read below, for example
        // Select * From PrpDcustomerUnit Where ValidStatus = '1'; a missing column makes the
        // by-name read throw SQLException.
        Vector vector = new Vector();

        // Holds the object for the current row only; it is replaced on each pass of the loop.
        PrpDcustomerUnitSchema aPrpDcustomerUnitSchema = null;

        // Runs the caller's SQL unchanged through dbpool.query, without a prepared statement or
        // bound values.
        ResultSet resultSet = dbpool.query(strSQL);

        // Each row becomes one schema object; a result with no rows leaves the loop at once.
        while (resultSet.next())
        {
            // A new plain schema object per row keeps the vector's entries independent, and this
            // object's own fields are never touched by this method.
            aPrpDcustomerUnitSchema = new PrpDcustomerUnitSchema();

            aPrpDcustomerUnitSchema.setCustomerCode(resultSet.getString(
                    "customerCode"));
            aPrpDcustomerUnitSchema.setPassword(resultSet.getString("password"));
            aPrpDcustomerUnitSchema.setShortHandCode(resultSet.getString(
                    "shortHandCode"));
            aPrpDcustomerUnitSchema.setCustomerCName(resultSet.getString(
                    "customerCName"));
            aPrpDcustomerUnitSchema.setCustomerEName(resultSet.getString(
                    "customerEName"));
            aPrpDcustomerUnitSchema.setAddressCName(resultSet.getString(
                    "addressCName"));
            aPrpDcustomerUnitSchema.setAddressEName(resultSet.getString(
                    "addressEName"));
            aPrpDcustomerUnitSchema.setPossessNature(resultSet.getString(
                    "possessNature"));
            aPrpDcustomerUnitSchema.setBusinessSource(resultSet.getString(
                    "businessSource"));
            aPrpDcustomerUnitSchema.setBusinessSort(resultSet.getString(
                    "businessSort"));
            aPrpDcustomerUnitSchema.setCustomerKind(resultSet.getString(
                    "customerKind"));
            aPrpDcustomerUnitSchema.setCustomerFlag(resultSet.getString(
                    "customerFlag"));
            aPrpDcustomerUnitSchema.setOrganizeCode(resultSet.getString(
                    "organizeCode"));
            aPrpDcustomerUnitSchema.setCreditLevel(resultSet.getString(
                    "creditLevel"));
            aPrpDcustomerUnitSchema.setLeaderName(resultSet.getString(
                    "leaderName"));
            aPrpDcustomerUnitSchema.setPhoneNumber(resultSet.getString(
                    "phoneNumber"));
            aPrpDcustomerUnitSchema.setFaxNumber(resultSet.getString(
                    "faxNumber"));
            aPrpDcustomerUnitSchema.setMobile(resultSet.getString("mobile"));
            aPrpDcustomerUnitSchema.setNetAddress(resultSet.getString(
                    "netAddress"));
            aPrpDcustomerUnitSchema.setEmailAddress(resultSet.getString(
                    "emailAddress"));
            aPrpDcustomerUnitSchema.setPostAddress(resultSet.getString(
                    "postAddress"));
            aPrpDcustomerUnitSchema.setPostCode(resultSet.getString("postCode"));
            aPrpDcustomerUnitSchema.setLinkerName(resultSet.getString(
                    "linkerName"));
            aPrpDcustomerUnitSchema.setBank(resultSet.getString("bank"));
            aPrpDcustomerUnitSchema.setAccount(resultSet.getString("account"));
            aPrpDcustomerUnitSchema.setIndustryCode(resultSet.getString(
                    "industryCode"));
            aPrpDcustomerUnitSchema.setEconomyCode(resultSet.getString(
                    "economyCode"));
            aPrpDcustomerUnitSchema.setMeasureCode(resultSet.getString(
                    "measureCode"));
            aPrpDcustomerUnitSchema.setFatherCode(resultSet.getString(
                    "fatherCode"));
            aPrpDcustomerUnitSchema.setSponsorName(resultSet.getString(
                    "sponsorName"));
            aPrpDcustomerUnitSchema.setBusinessRange(resultSet.getString(
                    "businessRange"));
            // getDouble returns 0 for SQL NULL, so a null RegistFund becomes 0.0 and a stored 5000
            // becomes 5000.0, unlike getInfo, which keeps the column's text as stored.
            aPrpDcustomerUnitSchema.setRegistFund(String.valueOf(resultSet.getDouble(
                    "registFund")));
            aPrpDcustomerUnitSchema.setRegionCode(resultSet.getString(
                    "regionCode"));
            aPrpDcustomerUnitSchema.setBlackState(resultSet.getString(
                    "blackState"));
            aPrpDcustomerUnitSchema.setNewCustomerCode(resultSet.getString(
                    "newCustomerCode"));
            aPrpDcustomerUnitSchema.setValidStatus(resultSet.getString(
                    "validStatus"));
            aPrpDcustomerUnitSchema.setArticleCode(resultSet.getString(
                    "articleCode"));
            aPrpDcustomerUnitSchema.setFlag(resultSet.getString("flag"));
            aPrpDcustomerUnitSchema.setCustomerShortName(resultSet.getString("CustomerShortName"));
            aPrpDcustomerUnitSchema.setEmploySum(resultSet.getString("EmploySum"));
            aPrpDcustomerUnitSchema.setShareHolderFlag(resultSet.getString("ShareHolderFlag"));
            aPrpDcustomerUnitSchema.setRevenueCode(resultSet.getString("RevenueCode"));
            aPrpDcustomerUnitSchema.setWordRiskRank(resultSet.getString("WordRiskRank"));
            aPrpDcustomerUnitSchema.setCareerRiskGrade(resultSet.getString("CareerRiskGrade"));
            aPrpDcustomerUnitSchema.setLowerViewFlag(resultSet.getString("LowerViewFlag"));
            aPrpDcustomerUnitSchema.setHandlerCode(resultSet.getString("HandlerCode"));
            aPrpDcustomerUnitSchema.setOperatorCode(resultSet.getString("OperatorCode"));
            aPrpDcustomerUnitSchema.setInputDate(resultSet.getString("InputDate"));
            aPrpDcustomerUnitSchema.setUpdaterCode(resultSet.getString("UpdaterCode"));
            aPrpDcustomerUnitSchema.setUpdateDate(resultSet.getString("UpdateDate"));
            aPrpDcustomerUnitSchema.setTopLevelFlag(resultSet.getString("TopLevelFlag"));
            aPrpDcustomerUnitSchema.setComcode(resultSet.getString("Comcode"));
            aPrpDcustomerUnitSchema.setTaxIdentifyCode(resultSet.getString("TaxIdentifyCode"));

            // Rows are added in result-set order, so any ORDER BY in the caller's SQL is kept; no
            // rows gives an empty vector, not null.
            vector.add(aPrpDcustomerUnitSchema);
        }

        // Closes the result set; the pool itself stays open for the caller, who owns it in this
        // form.
        resultSet.close();

        // The vector holds PrpDcustomerUnitSchema objects, one per row read.
        return vector;
    }

    /**
     * The body is empty, so running this class directly does nothing.
     */
    public static void main(String[] args)
    {
    }   
}
