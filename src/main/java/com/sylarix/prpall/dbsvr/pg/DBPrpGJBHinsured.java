/*
 * Reads and writes rows of the PrpGJBHinsured table through the field getters and setters
 * inherited from PrpGJBHinsuredSchema, with rows keyed by endorsement number. Each operation comes
 * in two forms. One runs its SQL on a DbPool the caller has already opened, so several calls can
 * share one transaction. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property and closes it afterwards. Insert binds values through a prepared
 * statement, while delete, update and the lookups build SQL text and pass string values through
 * escapeQuotes.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHinsuredSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds only persistence to the inherited field storage, so a populated instance is the row that
 * insert or update writes and the target that getInfo fills.
 */
public class DBPrpGJBHinsured extends PrpGJBHinsuredSchema
{    
    public DBPrpGJBHinsured()
    {
    }
    
    /**
     * Inserts this object's current field values as one new row on the caller's pool, leaving
     * commit or rollback to the caller. Values are bound to placeholders rather than concatenated,
     * so quotes inside them need no escaping here.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSql,strInsuredName,strInsuredAddress,strPostAddress;        
        
        // Insured name, insured address and postal address are read into locals first and bound at
        // placeholders 8, 9 and 26; every other value is bound straight from its getter.
        strInsuredName = getInsuredName();
        strInsuredAddress = getInsuredAddress();
        strPostAddress = getPostAddress();
        
        // Lists 35 columns against 35 placeholders, written as three rows of ten plus one of five;
        // the column count, the placeholder count and the binds below must stay equal or the
        // statement fails.
        strSql = " Insert Into PrpGJBHinsured" +
                 "(" + 
                    " EndorseNo, PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName," +
                    " InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType," +
                    " IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode," +
                    " EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber," +
                    " Mobile, Email, BenefitFlag, BenefitRate, OccupationGrade, RiskLevel, Flag" +
               ") values"+
               "("+
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?,?,?,?,?,?," +
                    "?,?,?,?,?"+
                ")";
        
        // Placeholder positions start at 1 and each index++ moves to the next one, so the bind
        // order must follow the column list exactly; for example BenefitRate is the 32nd column
        // and is bound with setDouble at index 32.
        int index = 1;
        dbpool.prepareStatement(strSql);
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        // SerialNo here and RelateSerialNo below are bound as long values and BenefitRate as a
        // double; every other column is bound as a string.
        dbpool.setLong(index++,getSerialNo());
        dbpool.setString(index++,getLanguage());
        dbpool.setString(index++,getInsuredType());
        dbpool.setString(index++,getInsuredCode());
        dbpool.setString(index++,strInsuredName);
        dbpool.setString(index++,strInsuredAddress);
        dbpool.setString(index++,getInsuredNature());
        dbpool.setString(index++,getInsuredFlag());
        dbpool.setString(index++,getInsuredIdentity());
        dbpool.setLong(index++,getRelateSerialNo());
        dbpool.setString(index++,getIdentifyType());
        dbpool.setString(index++,getIdentifyNumber());
        dbpool.setString(index++,getCreditLevel());
        dbpool.setString(index++,getPossessNature());
        dbpool.setString(index++,getBusinessSource());
        dbpool.setString(index++,getBusinessSort());
        dbpool.setString(index++,getOccupationCode());
        dbpool.setString(index++,getEducationCode());
        dbpool.setString(index++,getBank());
        dbpool.setString(index++,getAccountName());
        dbpool.setString(index++,getAccount());
        dbpool.setString(index++,getLinkerName());
        dbpool.setString(index++,strPostAddress);
        dbpool.setString(index++,getPostCode());
        dbpool.setString(index++,getPhoneNumber());
        dbpool.setString(index++,getMobile());
        dbpool.setString(index++,getEmail());
        dbpool.setString(index++,getBenefitFlag());
        dbpool.setDouble(index++,getBenefitRate());
        dbpool.setString(index++,getOccupationGrade());
        dbpool.setString(index++,getRiskLevel());       
        dbpool.setString(index++,getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert that opens a pool on the DDCCDATASOURCE data source, runs
     * insert(dbpool) inside its own transaction and commits. If opening the pool throws, the
     * exception leaves before the try block, so no rollback is attempted.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Any failure inside the try, a failed commit included, is rolled back and the
            // original exception is rethrown to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // The finally block closes the pool on every path, including the paths that already
            // closed it above.
            dbpool.close();
        }
    }   

    /**
     * Removes every row whose endorseNo equals the argument, on the caller's pool and without
     * committing. escapeQuotes doubles any single quote so the key stays one SQL string literal;
     * for example A1'B is sent as 'A1''B'.
     */
    public void delete(DbPool dbpool, String endorseNo) throws Exception
    {
        String sql;
        
        sql = " Delete From PrpGJBHinsured Where endorseNo = '" + escapeQuotes(endorseNo) + "'";       
        dbpool.delete(sql);        
    }

    /**
     * Wraps delete(dbpool, endorseNo) in the same open, transaction and commit-or-rollback pattern
     * that insert() uses.
     */
    public void delete(String endorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
                
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo);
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
     * Rewrites all 35 columns of the matching rows with this object's current field values, on the
     * caller's pool. The WHERE clause matches on endorseNo alone, so every row carrying that
     * endorsement number receives the same values.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String sql;
        
        // Every value, numeric ones included, is written as a quoted literal. serialNo,
        // relateSerialNo and benefitRate are concatenated directly, while all the other values
        // pass through escapeQuotes. endorseNo is set to its own value because it is also the key
        // in the WHERE clause.
        sql = " Update PrpGJBHinsured Set" +
                " endorseNo = '" + escapeQuotes(getEndorseNo()) + "'" + "," +
                " policyNo = " + "'" + escapeQuotes(getPolicyNo()) + "'" + "," +
                " riskCode = " + "'" + escapeQuotes(getRiskCode()) + "'" + "," +
                " serialNo = " + "'" + getSerialNo() + "'" + "," +
                " language = " + "'" + escapeQuotes(getLanguage()) + "'" + "," +
                " insuredType = " + "'" + escapeQuotes(getInsuredType()) + "'" + "," +
                " insuredCode = " + "'" + escapeQuotes(getInsuredCode()) + "'" + "," +
                " insuredName = " + "'" + escapeQuotes(getInsuredName()) + "'" + "," +
                " insuredAddress = " + "'" + escapeQuotes(getInsuredAddress()) + "'" + "," +
                " insuredNature = " + "'" + escapeQuotes(getInsuredNature()) + "'" + "," +
                " insuredFlag = " + "'" + escapeQuotes(getInsuredFlag()) + "'" + "," +
                " insuredIdentity = " + "'" + escapeQuotes(getInsuredIdentity()) + "'" + "," +
                " relateSerialNo = " + "'" + getRelateSerialNo() + "'" + "," +
                " identifyType = " + "'" + escapeQuotes(getIdentifyType()) + "'" + "," +
                " identifyNumber = " + "'" + escapeQuotes(getIdentifyNumber()) + "'" + "," +
                " creditLevel = " + "'" + escapeQuotes(getCreditLevel()) + "'" + "," +
                " possessNature = " + "'" + escapeQuotes(getPossessNature()) + "'" + "," +
                " businessSource = " + "'" + escapeQuotes(getBusinessSource()) + "'" + "," +
                " businessSort = " + "'" + escapeQuotes(getBusinessSort()) + "'" + "," +
                " occupationCode = " + "'" + escapeQuotes(getOccupationCode()) + "'" + "," +
                " educationCode = " + "'" + escapeQuotes(getEducationCode()) + "'" + "," +
                " bank = " + "'" + escapeQuotes(getBank()) + "'" + "," +
                " accountName = " + "'" + escapeQuotes(getAccountName()) + "'" + "," +
                " account = " + "'" + escapeQuotes(getAccount()) + "'" + "," +
                " linkerName = " + "'" + escapeQuotes(getLinkerName()) + "'" + "," +
                " postAddress = " + "'" + escapeQuotes(getPostAddress()) + "'" + "," +
                " postCode = " + "'" + escapeQuotes(getPostCode()) + "'" + "," +
                " phoneNumber = " + "'" + escapeQuotes(getPhoneNumber()) + "'" + "," +
                " mobile = " + "'" + escapeQuotes(getMobile()) + "'" + "," +
                " email = " + "'" + escapeQuotes(getEmail()) + "'" + "," +
                " benefitFlag = " + "'" + escapeQuotes(getBenefitFlag()) + "'" + "," +
                " benefitRate = " + "'" + getBenefitRate() + "'" + "," +
                " flag = " + "'" + escapeQuotes(getFlag()) + "'" + "," +
                " occupationGrade = " + "'" + escapeQuotes(getOccupationGrade()) + "'" + "," +
                " riskLevel = " + "'" + escapeQuotes(getRiskLevel()) + "'" + 
              " Where endorseNo = " + "'" + escapeQuotes(getEndorseNo()) + "'";
        
        dbpool.update(sql);               
    }

    /**
     * Opens its own pool and runs update(dbpool) in a transaction that commits on success, or
     * rolls back on any exception before rethrowing it.
     */
    public void update() throws Exception 
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Loads the first row whose endorseNo matches into this object's fields and returns 0. If no
     * row matches, it returns 100 and leaves the fields unchanged. Further matching rows are
     * ignored, and every column, numeric ones included, is read as a string and handed to the
     * setters.
     */
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception
    {
        int intResult = 0;
        ResultSet rs;    
        String sql;    
        
        sql = " Select * From PrpGJBHinsured Where endorseNo = '" + escapeQuotes(endorseNo) + "'";
        rs = dbpool.query(sql);        
        if (rs.next())  //找到数据
        {
            setEndorseNo(rs.getString("endorseNo"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setSerialNo(rs.getString("serialNo"));
            setLanguage(rs.getString("language"));
            setInsuredType(rs.getString("insuredType"));
            setInsuredCode(rs.getString("insuredCode"));
            setInsuredName(rs.getString("insuredName"));
            setInsuredAddress(rs.getString("insuredAddress"));
            setInsuredNature(rs.getString("insuredNature"));
            setInsuredFlag(rs.getString("insuredFlag"));
            setInsuredIdentity(rs.getString("insuredIdentity"));
            setRelateSerialNo(rs.getString("relateSerialNo"));
            setIdentifyType(rs.getString("identifyType"));
            setIdentifyNumber(rs.getString("identifyNumber"));
            setCreditLevel(rs.getString("creditLevel"));
            setPossessNature(rs.getString("possessNature"));
            setBusinessSource(rs.getString("businessSource"));
            setBusinessSort(rs.getString("businessSort"));
            setOccupationCode(rs.getString("occupationCode"));
            setEducationCode(rs.getString("educationCode"));
            setBank(rs.getString("bank"));
            setAccountName(rs.getString("accountName"));
            setAccount(rs.getString("account"));
            setLinkerName(rs.getString("linkerName"));
            setPostAddress(rs.getString("postAddress"));
            setPostCode(rs.getString("postCode"));
            setPhoneNumber(rs.getString("phoneNumber"));
            setMobile(rs.getString("mobile"));
            setEmail(rs.getString("email"));
            setBenefitFlag(rs.getString("benefitFlag"));
            setBenefitRate(rs.getString("benefitRate"));
            setFlag(rs.getString("flag"));
            setOccupationGrade(rs.getString("occupationGrade"));
            setRiskLevel(rs.getString("riskLevel"));
            intResult = 0;               
        }
        else{
                intResult = 100;
        }
        rs.close();
        return(intResult);
    }

    /**
     * Read-only lookup on its own pool that starts no transaction, passes through the 0 or 100
     * from getInfo(dbpool, endorseNo), and closes the pool whether the lookup succeeds or throws.
     */
    public int getInfo(String endorseNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        
        dbpool.open(strDataSource);
        try
        {            
            intResult = getInfo(dbpool, endorseNo);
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
        
        return(intResult);
    }
    
    /**
     * open, fetch and close below have empty bodies, so calling them affects no query, pool or
     * field.
     */
    public void open(String strWhere)
    {
    
    }
    
    public void fetch(int intFetchCount)
    {
    
    }
    
    public void close()
    {
    }

    /**
     * Counts the rows matching strWhere, which is appended as given after WHERE and so must be a
     * complete, non-empty condition. For example, passing policyNo = 'P1' runs SELECT COUNT(*)
     * FROM PrpGJBHinsured WHERE policyNo = 'P1'. The method returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        ResultSet rs;
        String sql;   
        
        sql = " SELECT COUNT(*) FROM PrpGJBHinsured WHERE " + strWhere;
        rs = dbpool.query(sql);
        if (rs.next())  //找到数据
        {
            // COUNT(*) yields a single row, and its value is read by column position 1.
            intCount = rs.getInt(1);
            rs.close();
        }
        return(intCount);        
    }

    /**
     * Runs getCount(dbpool, strWhere) on a pool it opens and closes itself, without starting a
     * transaction.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;        
        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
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

        return(intCount);
    }
    
    /**
     * Opens its own pool, runs findByConditions(dbpool, strWhereSql) and returns that Vector.
     * SQLException and NamingException are caught only to close the pool before rethrowing; other
     * exceptions pass straight through, and the finally block closes the pool on every path.
     */
    public Vector findByConditions(String strWhereSql) throws Exception, SQLException,NamingException
    {
        Vector vResult = new Vector();
        
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
                //得到结果集
                vResult = findByConditions(dbpool,strWhereSql);            
                dbpool.close();
        }
        catch(SQLException e){
                dbpool.close();
                throw e;
        }
        catch(javax.naming.NamingException e){
                dbpool.close();
                throw e;           
        }finally{
                dbpool.close();
        }
        return vResult;
    }

    /**
     * Whatever its name says, strWhereSql goes to dbpool.query unchanged as the whole statement,
     * so it must be a complete SELECT whose result holds every column read below. Each row becomes
     * a new PrpGJBHinsuredSchema, not a DBPrpGJBHinsured, and is added in result order. No rows
     * gives an empty Vector, and this object's own fields are never touched.
     */
    public Vector findByConditions(DbPool dbpool,String strWhereSql) throws SQLException,NamingException
    {
        Vector vResult = new Vector();
        PrpGJBHinsuredSchema tPrpGJBHinsuredSchema = null;
        ResultSet rs = null;
        //执行查询
        rs = dbpool.query(strWhereSql);
        while(rs.next())
        {
            // A fresh schema object per row keeps each Vector entry separate from the objects
            // built on later iterations.
            tPrpGJBHinsuredSchema = new PrpGJBHinsuredSchema();           
            tPrpGJBHinsuredSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpGJBHinsuredSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpGJBHinsuredSchema.setRiskCode(rs.getString("riskCode"));
            tPrpGJBHinsuredSchema.setSerialNo(rs.getString("serialNo"));
            tPrpGJBHinsuredSchema.setLanguage(rs.getString("language"));
            tPrpGJBHinsuredSchema.setInsuredType(rs.getString("insuredType"));
            tPrpGJBHinsuredSchema.setInsuredCode(rs.getString("insuredCode"));
            tPrpGJBHinsuredSchema.setInsuredName(rs.getString("insuredName"));
            tPrpGJBHinsuredSchema.setInsuredAddress(rs.getString("insuredAddress"));
            tPrpGJBHinsuredSchema.setInsuredNature(rs.getString("insuredNature"));
            tPrpGJBHinsuredSchema.setInsuredFlag(rs.getString("insuredFlag"));
            tPrpGJBHinsuredSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
            tPrpGJBHinsuredSchema.setRelateSerialNo(rs.getString("relateSerialNo"));
            tPrpGJBHinsuredSchema.setIdentifyType(rs.getString("identifyType"));
            tPrpGJBHinsuredSchema.setIdentifyNumber(rs.getString("identifyNumber"));
            tPrpGJBHinsuredSchema.setCreditLevel(rs.getString("creditLevel"));
            tPrpGJBHinsuredSchema.setPossessNature(rs.getString("possessNature"));
            tPrpGJBHinsuredSchema.setBusinessSource(rs.getString("businessSource"));
            tPrpGJBHinsuredSchema.setBusinessSort(rs.getString("businessSort"));
            tPrpGJBHinsuredSchema.setOccupationCode(rs.getString("occupationCode"));
            tPrpGJBHinsuredSchema.setEducationCode(rs.getString("educationCode"));
            tPrpGJBHinsuredSchema.setBank(rs.getString("bank"));
            tPrpGJBHinsuredSchema.setAccountName(rs.getString("accountName"));
            tPrpGJBHinsuredSchema.setAccount(rs.getString("account"));
            tPrpGJBHinsuredSchema.setLinkerName(rs.getString("linkerName"));
            tPrpGJBHinsuredSchema.setPostAddress(rs.getString("postAddress"));
            tPrpGJBHinsuredSchema.setPostCode(rs.getString("postCode"));
            tPrpGJBHinsuredSchema.setPhoneNumber(rs.getString("phoneNumber"));
            tPrpGJBHinsuredSchema.setMobile(rs.getString("mobile"));
            tPrpGJBHinsuredSchema.setEmail(rs.getString("email"));
            tPrpGJBHinsuredSchema.setBenefitFlag(rs.getString("benefitFlag"));
            tPrpGJBHinsuredSchema.setBenefitRate(rs.getString("benefitRate"));
            tPrpGJBHinsuredSchema.setFlag(rs.getString("flag"));
            tPrpGJBHinsuredSchema.setOccupationGrade(rs.getString("occupationGrade"));
            tPrpGJBHinsuredSchema.setRiskLevel(rs.getString("riskLevel"));
            
            vResult.add(tPrpGJBHinsuredSchema);
        }
        rs.close();
        return vResult;
    }

    //doubles single quotes so a value can sit inside a SQL string literal; null stays null
    private static String escapeQuotes(String value)
    {
        // For example, a value of A'B becomes A''B, which inside the surrounding quotes reads back
        // as A'B.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point, so running the class directly does nothing.
     */
    public static void main(String[] args)
    {
    }
}
